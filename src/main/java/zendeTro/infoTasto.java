/*
 * Pairs an icon with an alarm flag; the constructor sets neither, so both start at their defaults.
 */
package zendeTro;

import javax.swing.Icon;

class infoTasto {
        Icon icona;
        /**
         * Stays false until setAllarme is called.
         */
        boolean InAllarme;
        public infoTasto() {
        }
        public void setIcona (Icon ic){
            icona=ic;
        }
        public Icon getIcona(){
            return icona;
        }
        public void setAllarme(boolean nuovo){
            InAllarme=nuovo;
        }
        public boolean getAllarme(){
            return InAllarme;
        }
    }
