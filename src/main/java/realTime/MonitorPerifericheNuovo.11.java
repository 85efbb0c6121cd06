package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each group of peripherals, a map from device index to a map of labels. The
 * fault methods add or remove one label entry per device and then call the shared update step.
 */
public class MonitorPerifericheNuovo extends JPanel {
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Outer key is the Integer device index taken from the configuration. Each value is a
     * LinkedHashMap of labels keyed by strings such as "3guasto_fusibile".
     */
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere;
    private LinkedHashMap arrayDiLettori;
    private LinkedHashMap arrayDiEspUscite;
    private LinkedHashMap altriArray;


    /**
     * For each configured device whose name is among the values of the argument, stores a grey
     * fault label in that device's map. For every other device it removes that entry, so after the
     * call the entries match the list given. An empty map clears them all. A null map throws at
     * the Centrale check, which always runs. The argument is only read.
     */
    public void setPerifericheGuaste_fusibile3(LinkedHashMap perifericheEscluse) {

        // This is the same map object, not a copy, and it is only queried here.
        LinkedHashMap PerifericheEscluse = perifericheEscluse;

        //leggo e carico le espansioni di ingresso
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        // val and key come from the same map, so they have the same length. The name is then
        // fetched again by key.
        for (int i = 0; i < val.length; i++) {
            // Configuration values must be Strings, otherwise the cast throws ClassCastException.
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            LinkedHashMap ArrayAreaSelezionata;
            int indiceArray = 0;
            // Matching uses the values of the excluded map, and its keys play no part. A name
            // shared by devices in different groups flags all of them.
            if (PerifericheEscluse.containsValue(temp)) {
                // The configuration key must be a decimal integer string, otherwise
                // NumberFormatException stops the update midway. The parsed int is boxed to
                // Integer, so arrayDiEspIngressi must be keyed by Integer, not by String.
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                // The label text is the device name. Font style 1 is Font.BOLD at 14 points, and
                // the grey 153,153,153 is used for every fault label.
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));

                // Only the first label for a device is kept. If the entry exists, the new label is
                // dropped and the stored component stays the same across repeated calls. The key
                // is the index plus the suffix, e.g. index 3 gives "3guasto_fusibile".
                if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayAreaSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                // This puts the same map back under its existing key, so the LinkedHashMap keeps
                // its original position.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                // Unlike the branch above, this one tolerates a device with no map yet. Then there
                // is nothing to clear.
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                if (ArrayAreaSelezionata != null) {
                    if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        // Clears the fault for a device that is no longer in the list.
                        ArrayAreaSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }

        //leggo e carico le tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }




        //leggo e carico i lettori di chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico le espansioni di uscita
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico centrale
        String temp = "Centrale";
        LinkedHashMap ArrayPerifSelezionata;
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // Centrale is fixed at index 0 of altriArray with key "0guasto_fusibile3". The suffix
            // keeps it apart from "0guasto_fusibile4", written by setPerifericheGuaste_fusibile4.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile3", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile3");
                }
            }
        }

        //leggo e carico combinatore
        temp = "Combinatore";

        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            // Combinatore is fixed at index 1. It is matched by the name "Combinatore", but its
            // label reads "Comunicatore".
            indiceArray = 1;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile3", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile3");
                }
            }
        }

        // Called once, after all six groups are updated, so it sees the complete set of entries.
        aggiornaPerifericheAbilitate_e_Colora();
    }







    /**
     * Works like setPerifericheGuaste_fusibile3 and differs only in the altriArray keys. The four
     * peripheral groups use the same "guasto_fusibile" key as that method, so whichever of the two
     * runs last decides whether a peripheral keeps its fault entry.
     */
    public void setPerifericheGuaste_fusibile4(LinkedHashMap perifericheEscluse) {

        LinkedHashMap PerifericheEscluse = perifericheEscluse;

        //leggo e carico le espansioni di ingresso
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            LinkedHashMap ArrayAreaSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                // The configuration key must parse as an int and is used as an Integer key. A
                // non-numeric key throws NumberFormatException and leaves the groups partly
                // updated.
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));

                // Only the first label is kept, e.g. index 2 gives "2guasto_fusibile".
                if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayAreaSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                if (ArrayAreaSelezionata != null) {
                    if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayAreaSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }

        //leggo e carico le tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }




        //leggo e carico i lettori di chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico le espansioni di uscita
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico centrale
        String temp = "Centrale";
        LinkedHashMap ArrayPerifSelezionata;
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // The key is "0guasto_fusibile4", distinct from the "0guasto_fusibile3" entry of the
            // fuse 3 method, so both can be present at once.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile4") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile4", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile4") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile4");
                }
            }
        }

        //leggo e carico combinatore
        temp = "Combinatore";

        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // Here the key is "1guasto_fusibile", without the 4 suffix used for Centrale. It is
            // also distinct from the "1guasto_fusibile3" written by the fuse 3 method.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                // The check and removal use the same key as the insertion above, so the entry is
                // cleared when Combinatore leaves the list.
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                }
            }
        }

        // Runs only after every group has been updated.
        aggiornaPerifericheAbilitate_e_Colora();
    }


}
