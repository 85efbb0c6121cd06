/*
 * Keeps a set of state flags for each area named by ConfigurazioneCentrale.getNomiAree(), and
 * draws those areas as a column of coloured, clickable labels inside AreeAbilitatePanel. Each set*
 * method receives a map whose values are area names. It adds or removes one "<areaIndex><state>"
 * entry in that area's inner map in arrayDiAree, then calls aggiornaAreeAbilitate_e_Colora. That
 * method rebuilds the whole list and gives each label the colour of the highest-priority state
 * present. Clicking a label toggles a yellow background and adds or removes the area in
 * IndiciAreeSelezionate, which callers read through getAreeSelezionateInPanelAreeAbilitate. The
 * constructor must call initComponents before resizeFinestra, and every aggiornaPanel* method
 * forwards its panel to the embedded MonitorAreeNuovo_a.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MonitorAreeNuovo extends JPanel {

    // Elementi AFC/////////////////////////////////////////////////////////////

    private LinkedHashMap IndiciAreeSelezionate;        // HashMap che conterrà le aree che saranno selezionate
    /**
     * The outer key is the configured area key. Each inner LinkedHashMap maps strings such as
     * "3allarme" (parsed area index plus state suffix) to a JLabel carrying the area name and that
     * state's foreground colour.
     */
    private LinkedHashMap arrayDiAree;    // HashMap che conterrà tutte le aree configurate
    /**
     * Source of area keys and names. Every setter and the click handler re-read getNomiAree() from
     * it on each call instead of caching the names.
     */
    private obrenia.ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Placed in the centre of statoAree by the constructor. It receives every panel passed to the
     * aggiornaPanel* forwarding methods, so it must exist before any of them is called.
     */
    private MonitorAreeNuovo_a monitorStatoAree;
    /**
     * Cleared and refilled with a scroll pane of labels by aggiornaAreeAbilitate_e_Colora after
     * every state change; its GroupLayout from initComponents is replaced with a BorderLayout on
     * the first refill.
     */
    private javax.swing.JPanel AreeAbilitatePanel;
    /**
     * Header across the top of this panel; resizeFinestra scales its font by the screen-width
     * ratio.
     */
    private javax.swing.JLabel jLabel1;
    /**
     * Narrow west column built by initComponents; the constructor hides it and removes it from
     * this panel.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Bottom strip, 995x10 in the designer layout, that stays in the panel.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * Title above AreeAbilitatePanel inside listaPanel; its font is scaled by the width ratio in
     * resizeFinestra.
     */
    private javax.swing.JLabel listaAreeLabel;
    /**
     * Holds listaAreeLabel and AreeAbilitatePanel. When the constructor detaches it, both children
     * leave this panel's hierarchy together with it.
     */
    private javax.swing.JPanel listaPanel;
    /**
     * Hosts monitorStatoAree in its centre; aggiornaDimensioni moves it into the centre of this
     * panel and sizes it to the panel.
     */
    private javax.swing.JPanel statoAree;
    

    /**
     * Example: names {1:"Hall", 2:"Office"} give arrayDiAree {1:{}, 2:{}}, and
     * IndiciAreeSelezionate starts empty, so nothing is listed or selected until a setter or a
     * click changes state.
     */
    public MonitorAreeNuovo(obrenia.ConfigurazioneCentrale Configurazione) {
        
        // Creates every component field and its designer size. resizeFinestra reads those sizes
        // and fonts, so it has to run after this call.
        initComponents();
        // Scales the preferred sizes and the header fonts to the current screen before the
        // constructor reads this panel's preferred size below.
        resizeFinestra();
        
        jPanel1.setVisible(false);                      // Attribuisco invisibilità ai Panel per creare le colonne
        listaPanel.setVisible(false);
        // Removing listaPanel also removes its child AreeAbilitatePanel from this panel's
        // hierarchy. The field still holds the reference that aggiornaAreeAbilitate_e_Colora
        // refills.
        remove(jPanel1);
        remove(listaPanel);
        
        // Overwrites the scaled statoAree size computed in resizeFinestra with the scaled size of
        // the whole panel, since the two columns beside it have just been removed.
        statoAree.setPreferredSize(this.getPreferredSize());
        
        ConfigurazioneCentrale = Configurazione;
        // Created once and owned by this panel; all eighteen aggiornaPanel* methods dereference it
        // without a null check.
        monitorStatoAree = new MonitorAreeNuovo_a();
        // statoAree uses the BorderLayout set in initComponents, so CENTER lets the embedded
        // monitor take its whole area.
        statoAree.add(monitorStatoAree, BorderLayout.CENTER);

        ///////////////////////////////////////////////////////////////////////

        arrayDiAree = new LinkedHashMap();

            Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
            // Keys are taken from the same configuration map, so arrayDiAree keeps the
            // configuration's iteration order, which becomes the top-to-bottom row order of the
            // drawn list.
            Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

            // The bound re-reads size() on each pass. It matches key.length only while the
            // configuration map is unchanged during construction.
            for(int i=0; i<ConfigurazioneCentrale.getNomiAree().size(); i++){

                // The original key object is stored here, while the setters look areas up with the
                // boxed int parsed from the key's text. An inner map is therefore found only when
                // the configured keys are Integer objects.
                arrayDiAree.put(key[i], new LinkedHashMap());
            }

        // Starts empty. Only labelMouseClicked or setAreeSelezionateInPanelAreeAbilitate change
        // which map holds the selection.
        IndiciAreeSelezionate = new LinkedHashMap();
    }

    ///////////////////////////////////////////////////////////////////////////
    
    private void resizeFinestra(){

        // Ratios are integer percentages against a 1280x1024 reference, truncated at every
        // division. Example on 1920x1080: width 1920*100/1280=150 and height 1080*100/1024=105, so
        // the designer 995x143 becomes 1492x150.
        int W = 1280;
        int H = 1024;
        // The ratio uses the full screen size rather than the window's bounds, so the result
        // depends only on the display the toolkit reports.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // Example at 1366x768: 76800/1024=75, so heights shrink to three quarters. A 1024-line
        // screen gives exactly 100 and leaves heights unchanged.
        int PercRiduzioneAltezza = height*100/H;
        // Same display: 136600/1280=106 (truncated from 106.7), so widths grow by 6 percent.
        int PercRiduzioneLarghezza = width*100/W;
        Dimension dim = this.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        // Multiplying before dividing keeps precision. For example 995*106/100=1054, whereas
        // dividing 106/100 first would give 1 and leave the width at 995.
        Dimension dim1=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        this.setPreferredSize(dim1);
        
        // jLabel1
        Font font1 = jLabel1.getFont();
        // Font sizes follow only the width ratio. A 14-point header on a 1920-wide screen becomes
        // 14*150/100=21.
        x = jLabel1.getFont().getSize();
        x = x*PercRiduzioneLarghezza/100;
        // A new Font is built from the old name and style with the scaled size, because Font
        // objects are immutable.
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(),x));
        
        // listaPanel
        dim = listaPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        // Example on 1920x1080: listaPanel 220x145 becomes 330x152 (220*150/100, 15225/100).
        dim1=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        listaPanel.setPreferredSize(dim1);
        
        // listaAreeLabel
        font1 = listaAreeLabel.getFont();
        x = listaAreeLabel.getFont().getSize();
        x = x*PercRiduzioneLarghezza/100;
        // Same width-based scaling as the header, applied to the list title.
        listaAreeLabel.setFont(new Font(font1.getFontName(), font1.getStyle(),x));
        
        // AreeAbilitatePanel
        dim = AreeAbilitatePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        // On 1920x1080 the designer 300x125 becomes 450x131. aggiornaAreeAbilitate_e_Colora sizes
        // its scroll pane from this panel's actual size, not from this preferred size.
        dim1=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        AreeAbilitatePanel.setPreferredSize(dim1);
        
        // statoAree
        dim = statoAree.getPreferredSize();
        x = dim.width;
        y = dim.height;
        // 775x145 becomes 1162x152 on 1920x1080, though the constructor replaces this value right
        // after resizeFinestra returns.
        dim1=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        statoAree.setPreferredSize(dim1);
        
        // jPanel1
        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        // jPanel1's 10x145 is scaled like the others even though the constructor hides and removes
        // it afterwards.
        jPanel1.setPreferredSize(dim1);
        

    }

    ////////////////////////////////////////////////////////////////////////////

    public void aggiornaDimensioni(){

            // Copies the panel's current laid-out size, so the call is meaningful only after the
            // panel has been shown. Before that, getSize() is 0x0.
            Dimension dim = getSize();
            statoAree.setPreferredSize(dim);
            // statoAree is already a child, at EAST from initComponents. add() first detaches it
            // and then re-inserts it at CENTER, so after the first call it fills the middle
            // region.
            add(statoAree, BorderLayout.CENTER);
            dim = statoAree.getSize();

    }

    // SetAree //////////////////////////////////////////////////////////////
    
    public void setAreeInserite(LinkedHashMap areeInserite){

        // Unlike every other setter, inserito and disinserito exclude each other. After a call,
        // each area whose inner map is found holds exactly one of the two keys: red (255,0,0)
        // "inserito" if its name is listed, green (0,204,0) "disinserito" otherwise.
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        // key and val are read from the same map. The loop re-reads each name through get(key[i]),
        // which assumes getNomiAree() returns the same contents on every call.
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeInserite = areeInserite;

        for(int i=0; i<val.length; i++){

            // The cast requires configured names to be Strings; any other value type throws
            // ClassCastException here.
            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Only the argument's values are compared, with exact, case-sensitive String.equals,
            // so its keys are ignored. Example: argument {7:"Hall"} with configuration {1:"Hall",
            // 2:"Office"} marks area 1 inserito and area 2 disinserito. An empty map marks every
            // area disinserito, and a null map throws.
            if(AreeInserite.containsValue(temp)){

                    // Precondition: the key's text parses as an int ("3", or "03" giving 3),
                    // otherwise NumberFormatException. If no inner map is stored under that boxed
                    // Integer, get returns null and the containsKey below throws.
                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionato = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // This font does not reach the screen. The redraw copies only the text and
                    // foreground of the stored label and builds its own font from the screen
                    // ratio.
                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 0, 0));

                    // If the area is already inserito, the stored label stays and nothing changes,
                    // so repeating a call with the same list is idle.
                    if(!ArrayAreaSelezionato.containsKey((indiceArray+"inserito"))){

                        ArrayAreaSelezionato.put((indiceArray+"inserito"), label);
                        // disinserito is dropped only on the switch to inserito, which is what
                        // keeps the two keys mutually exclusive.
                        if(ArrayAreaSelezionato.containsKey((indiceArray+"disinserito"))){

                            ArrayAreaSelezionato.remove((indiceArray+"disinserito"));
                        }
                    }

                    // The inner map was changed in place. Re-putting an existing key in a
                    // LinkedHashMap keeps its original position, so the row order does not move.
                    arrayDiAree.put(indiceArray, ArrayAreaSelezionato);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionato = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    // Green disinserito is checked first in the redraw, so any other state key in
                    // the same inner map replaces it.
                    label.setForeground(new Color(0, 204, 0));

                    if(!ArrayAreaSelezionato.containsKey((indiceArray+"disinserito"))){

                        ArrayAreaSelezionato.put((indiceArray+"disinserito"), label);
                        // Mirror of the inserito branch: switching to disinserito removes the red
                        // label.
                        if(ArrayAreaSelezionato.containsKey((indiceArray+"inserito"))){

                            ArrayAreaSelezionato.remove((indiceArray+"inserito"));
                        }
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionato);
            }
        }

        // Every setter ends with a full rebuild of the list, so even a one-area change re-creates
        // every row.
        aggiornaAreeAbilitate_e_Colora();
    }
    
    /**
     * Adds the orange (255,153,51) "aperto" flag to listed areas and clears it from the rest.
     * Unlike inserito, it coexists with every other flag. In the redraw it overrides inserito and
     * disinserito, but esc_ape, escluse and every later group can hide it.
     */
    public void setAreeAperte(LinkedHashMap areeAperte){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAperte = areeAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Matching is by exact name. "hall" in the argument does not flag a configured "Hall",
            // unlike the case-insensitive match in labelMouseClicked.
            if(AreeAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 153, 51));

                    // Put only when absent, so the label built on the first call that listed the
                    // area stays until the flag is cleared.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"aperto"))){

                        ArrayAreaSelezionata.put((indiceArray+"aperto"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means cleared: the argument is the full set of areas in this
                    // state, and an empty map removes aperto from every area.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"aperto"))){

                        ArrayAreaSelezionata.remove((indiceArray+"aperto"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Same scheme as setAreeAperte with the key "aperto_sensore" and the same orange. Because all
     * five aperto variants share that colour, an area shows as open while any one of them is set.
     */
    public void setAreeAperte_sensore(LinkedHashMap areeAperte){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAperte = areeAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: configuration {4:"Store"} and argument {x:"Store"} add "4aperto_sensore". A
            // later call whose values lack "Store" removes it.
            if(AreeAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 153, 51));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"aperto_sensore"))){

                        ArrayAreaSelezionata.put((indiceArray+"aperto_sensore"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Only this variant is removed, so an area still flagged by setAreeAperte or
                    // another aperto setter keeps the orange label.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"aperto_sensore"))){

                        ArrayAreaSelezionata.remove((indiceArray+"aperto_sensore"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Third aperto variant, key "aperto_tamper", orange (255,153,51). Each aperto setter owns only
     * its own key and never touches the others.
     */
    public void setAreeAperte_tamper(LinkedHashMap areeAperte){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAperte = areeAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // The argument is compared by values only, so the caller may key it however it likes
            // as long as the values are configured area names.
            if(AreeAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 153, 51));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"aperto_tamper"))){

                        ArrayAreaSelezionata.put((indiceArray+"aperto_tamper"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // An empty argument clears aperto_tamper everywhere without affecting the
                    // other aperto keys.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"aperto_tamper"))){

                        ArrayAreaSelezionata.remove((indiceArray+"aperto_tamper"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fourth aperto variant, key "aperto_mask", orange like the rest of the group. It is cleared
     * for any configured area whose name is missing from the argument.
     */
    public void setAreeAperte_mask(LinkedHashMap areeAperte){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAperte = areeAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 153, 51));

                    // Put only when missing; repeated calls listing the same area keep the first
                    // stored label.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"aperto_mask"))){

                        ArrayAreaSelezionata.put((indiceArray+"aperto_mask"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"aperto_mask"))){

                        ArrayAreaSelezionata.remove((indiceArray+"aperto_mask"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
     /**
      * Fifth aperto variant. The method name is plural, but the stored key is the singular
      * "aperto_tamperPeriferica", the exact string the redraw looks for.
      */
     public void setAreeAperte_tamperPeriferiche(LinkedHashMap areeAperte){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAperte = areeAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 153, 51));

                    // The key must stay spelled as kk4 in the aperto block of
                    // aggiornaAreeAbilitate_e_Colora; otherwise the flag would be stored but never
                    // drawn.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"aperto_tamperPeriferica"))){

                        ArrayAreaSelezionata.put((indiceArray+"aperto_tamperPeriferica"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"aperto_tamperPeriferica"))){

                        ArrayAreaSelezionata.remove((indiceArray+"aperto_tamperPeriferica"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Dark red (102,0,0) "allarme" flag. The allarme group is checked near the end of the redraw,
     * so it hides every state checked before it; only mem_guaste, anomalia and guaste can override
     * an alarm.
     */
    public void setAreeAllarme(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: an area with "2inserito" (red) and "2allarme" is drawn dark red, because
            // the allarme check comes after the inserito check.
            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Clearing removes only this key. An area stays dark red while any of the nine
                    // allarme variants remains set.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Second allarme variant, key "allarme_sensore", in the same (102,0,0) as the whole group.
     * Setting or clearing it leaves the other allarme keys untouched.
     */
    public void setAreeAllarme_sensore(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    // Stored once per area; a call that lists the area again does not replace the
                    // label.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_sensore"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_sensore"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_sensore"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_sensore"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Third allarme variant, key "allarme_tamper". Like every allarme setter, it treats the
     * argument as the complete list of areas in this state.
     */
    public void setAreeAllarme_tamper(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamper"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_tamper"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Unlisted areas lose only allarme_tamper; their other alarm flags still
                    // colour the label.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamper"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_tamper"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Fourth allarme variant, key "allarme_mask", dark red (102,0,0).
     */
    public void setAreeAllarme_mask(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Exact-name match against the argument's values; duplicate configured names are all
            // flagged by a single entry.
            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_mask"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_mask"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_mask"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_mask"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fifth allarme variant. The method name is plural, but the key is "allarme_tamperPeriferica",
     * which matches kk4 in the redraw's allarme block.
     */
    public void setAreeAllarme_tamperPeriferiche(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamperPeriferica"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_tamperPeriferica"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // An empty argument clears this variant on every configured area.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamperPeriferica"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_tamperPeriferica"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Sixth allarme variant, key "allarme_tamperSoftware", dark red like the rest of the group.
     */
    public void setAreeAllarme_tamperSoftware(LinkedHashMap areeAllarme) {
        
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    // Put only if absent, keeping the label created on the first flagged call.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamperSoftware"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_tamperSoftware"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_tamperSoftware"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_tamperSoftware"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
  
    
    /**
     * Seventh allarme variant, key "allarme_comunicazione". Its colour matches the group, so which
     * variant the redraw finds first makes no visible difference.
     */
    public void setAreeAllarme_comunicazione(LinkedHashMap areeAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // A null argument throws here before any area is changed; an empty one clears the flag
            // everywhere.
            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_comunicazione"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_comunicazione"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Eighth allarme variant, key "allarme_comunicazioneZoneRadio", the same string the redraw
     * checks as kk7.
     */
    public void setAreeAllarme_comunicazioneZoneRadio(LinkedHashMap areeAllarme) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazioneZoneRadio"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_comunicazioneZoneRadio"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Areas missing from the argument lose only this variant.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazioneZoneRadio"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_comunicazioneZoneRadio"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    /**
     * Ninth and last allarme variant, key "allarme_jammerZoneRadio", checked as kk8 in the redraw.
     */
    public void setAreeAllarme_jammerZoneRadio(LinkedHashMap areeAllarme) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();


        LinkedHashMap AreeAllarme = areeAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(102, 0, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_jammerZoneRadio"))){

                        ArrayAreaSelezionata.put((indiceArray+"allarme_jammerZoneRadio"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared for unlisted areas; the other allarme keys stay as they are.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"allarme_jammerZoneRadio"))){

                        ArrayAreaSelezionata.remove((indiceArray+"allarme_jammerZoneRadio"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Blue (0,0,255) "mem_allarme" flag. This group is checked after escluse and before
     * anom_serv_esc, gua_serv_esc, soccorso, rapina and the allarme group, so a current alarm
     * hides an alarm memory.
     */
    public void setAreeMemoriaAllarme(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "5escluse" plus "5mem_allarme" draws blue, because memory is checked after
            // exclusion; adding "5allarme" then turns the label dark red.
            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means the memory flag for this area is cleared on this call.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Second mem_allarme variant, key "mem_allarme_sensore", blue like the rest of its group.
     */
    public void setAreeMemoriaAllarme_sensore(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    // Stored once; later calls that still list the area leave the label as it is.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_sensore"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_sensore"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_sensore"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_sensore"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Third mem_allarme variant, key "mem_allarme_tamper". It shares the group's blue, so the area
     * stays blue while any memory variant is set.
     */
    public void setAreeMemoriaAllarme_tamper(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_tamper"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Removal touches only this variant.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_tamper"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fourth mem_allarme variant, key "mem_allarme_mask".
     */
    public void setAreeMemoriaAllarme_mask(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // The argument is read only through containsValue, so its keys and order do not
            // matter.
            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_mask"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_mask"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_mask"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_mask"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fifth mem_allarme variant. The method name says Periferiche, but the key is
     * "mem_allarme_tamperPeriferica", matched by kk4 in the memory block.
     */
    public void setAreeMemoriaAllarme_tamperPeriferiche(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamperPeriferica"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_tamperPeriferica"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // An empty argument clears this variant for every configured area.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamperPeriferica"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_tamperPeriferica"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Sixth mem_allarme variant, key "mem_allarme_tamperSoftware", blue (0,0,255).
     */
    public void setAreeMemoriaAllarme_tamperSoftware(LinkedHashMap areeMemAllarme) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    // Put only when missing, so the first label built for this state persists
                    // until cleared.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamperSoftware"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_tamperSoftware"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamperSoftware"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_tamperSoftware"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Seventh mem_allarme variant, key "mem_allarme_comunicazione".
     */
    public void setAreeMemoriaAllarme_comunicazione(LinkedHashMap areeMemAllarme){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_comunicazione"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_comunicazione"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Unlisted areas lose this flag only.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_comunicazione"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_comunicazione"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }


    /**
     * The key written is "mem_allarme_comunicazioneRadio", without "Zone", which is the exact
     * string the redraw checks as kk7. Renaming only one side would leave the flag stored but
     * never drawn.
     */
    public void setAreeMemoriaAllarme_comunicazioneZoneRadio(LinkedHashMap areeMemAllarme) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    // Key spelling must match kk7 in the memory block of
                    // aggiornaAreeAbilitate_e_Colora.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_comunicazioneRadio"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_comunicazioneRadio"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_comunicazioneRadio"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_comunicazioneRadio"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    /**
     * Last mem_allarme variant, key "mem_allarme_jammerRadio", checked as kk8 in the redraw's
     * memory block.
     */
    public void setAreeMemoriaAllarme_jammerRadio(LinkedHashMap areeMemAllarme) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemAllarme = areeMemAllarme;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemAllarme.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 0, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_jammerRadio"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_allarme_jammerRadio"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared when the area's name is absent from the argument.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_jammerRadio"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_allarme_jammerRadio"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Grey (153,153,153) "guaste" flag. The guaste group is checked last in the redraw, so a fault
     * flag overrides every other state, including a current alarm.
     */
    public void setAreeGuaste(LinkedHashMap areeGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuaste = areeGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: an area with "2allarme" and "2guaste" is drawn grey, because the guaste
            // check runs after the allarme check.
            if(AreeGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 153));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guaste"))){

                        ArrayAreaSelezionata.put((indiceArray+"guaste"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Once every guaste variant is cleared, the label falls back to the
                    // next-highest state still present, such as anomalia or allarme.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guaste"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guaste"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Second guaste variant, key "guaste_batteria", grey like "guaste".
     */
    public void setAreeGuaste_batteria(LinkedHashMap areeGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuaste = areeGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 153));

                    // Added once per area and kept until an unlisting call removes it.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guaste_batteria"))){

                        ArrayAreaSelezionata.put((indiceArray+"guaste_batteria"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guaste_batteria"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guaste_batteria"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Third guaste variant, key "guaste_rete", grey (153,153,153).
     */
    public void setAreeGuaste_rete(LinkedHashMap areeGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuaste = areeGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Exact-name match; area names must be written as configured.
            if(AreeGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 153));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guaste_rete"))){

                        ArrayAreaSelezionata.put((indiceArray+"guaste_rete"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guaste_rete"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guaste_rete"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }
    
    
    /**
     * Fourth guaste variant, key "guaste_fusibile1", grey like the group's first two variants.
     */
    public void setAreeGuaste_fusibile1(LinkedHashMap areeGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuaste = areeGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 153));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guaste_fusibile1"))){

                        ArrayAreaSelezionata.put((indiceArray+"guaste_fusibile1"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared for every configured area missing from the argument.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guaste_fusibile1"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guaste_fusibile1"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Last guaste variant. It writes "guaste_batteriaContatto", not a mem_ key, despite the
     * parameter's name, and it is the one member of the group with a different colour.
     */
    public void setAreeGuaste_batteriaContatto(LinkedHashMap areeMemGuaste) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    // Same RGB as the mem_guaste group, so this fault and a fault memory look
                    // alike in the list.
                    label.setForeground(new Color(204, 204, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guaste_batteriaContatto"))){

                        ArrayAreaSelezionata.put((indiceArray+"guaste_batteriaContatto"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guaste_batteriaContatto"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guaste_batteriaContatto"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Yellow (204,204,0) "mem_guaste" flag. This group is checked right after allarme, so it hides
     * an alarm, and anomalia or guaste can in turn hide it.
     */
    public void setAreeMemGuaste(LinkedHashMap areeMemGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "4allarme" plus "4mem_guaste" draws yellow, while adding "4anomalia"
            // switches the label to (153,153,255).
            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 204, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_guaste"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means cleared; the argument is the complete set for this state.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_guaste"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Second mem_guaste variant, key "mem_guaste_batteria", yellow like the group.
     */
    public void setAreeMemGuaste_batteria(LinkedHashMap areeMemGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 204, 0));

                    // Put only once; repeating the call keeps the stored label.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_batteria"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_guaste_batteria"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_batteria"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_guaste_batteria"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Third mem_guaste variant, key "mem_guaste_rete".
     */
    public void setAreeMemGuaste_rete(LinkedHashMap areeMemGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 204, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_rete"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_guaste_rete"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Removes only this variant, so other fault memories keep the area yellow.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_rete"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_guaste_rete"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fourth mem_guaste variant, key "mem_guaste_fusibile1", yellow (204,204,0).
     */
    public void setAreeMemGuaste_fusibile1(LinkedHashMap areeMemGuaste){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // An empty argument clears this variant on all areas; a null one throws.
            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 204, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_fusibile1"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_guaste_fusibile1"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_fusibile1"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_guaste_fusibile1"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fifth mem_guaste variant, key "mem_guaste_batteriaContatto", matched by kk4 in the redraw's
     * mem_guaste block.
     */
    public void setAreeMemGuaste_batteriaContatto(LinkedHashMap areeMemGuaste) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeMemGuaste = areeMemGuaste;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeMemGuaste.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 204, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_batteriaContatto"))){

                        ArrayAreaSelezionata.put((indiceArray+"mem_guaste_batteriaContatto"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared for unlisted areas only.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guaste_batteriaContatto"))){

                        ArrayAreaSelezionata.remove((indiceArray+"mem_guaste_batteriaContatto"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Light-blue (0,153,255) "escluse" flag. The escluse group is checked after aperto and
     * esc_ape, so an exclusion hides an open state but yields to alarm memory and every later
     * state.
     */
    public void setAreeEscluse(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "6aperto" plus "6escluse" draws light blue instead of orange.
            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Clearing exclusion lets a still-present aperto or esc_ape flag show again.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Second escluse variant, key "escluse_sensore", light blue like the group.
     */
    public void setAreeEscluse_sensore(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    // Stored once and kept until an unlisting call.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse_sensore"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse_sensore"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse_sensore"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse_sensore"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Third escluse variant, key "escluse_tamper".
     */
    public void setAreeEscluse_tamper(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamper"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse_tamper"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Only this variant is removed here.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamper"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse_tamper"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fourth escluse variant, key "escluse_mask", light blue (0,153,255).
     */
    public void setAreeEscluse_mask(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Matching uses the argument's values only, with exact case.
            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse_mask"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse_mask"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse_mask"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse_mask"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fifth escluse variant, key "escluse_tamperPeriferica"; this method name is singular, unlike
     * its aperto and allarme counterparts.
     */
    public void setAreeEscluse_tamperPeriferica(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamperPeriferica"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse_tamperPeriferica"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Unlisted areas lose only this flag.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamperPeriferica"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse_tamperPeriferica"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Sixth and last escluse variant, key "escluse_tamperSoftware", checked as kk5 in the redraw.
     */
    public void setAreeEscluse_tamperSoftware(LinkedHashMap areeEscluse){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluse = areeEscluse;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeEscluse.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 153, 255));

                    // Put only if absent.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamperSoftware"))){

                        ArrayAreaSelezionata.put((indiceArray+"escluse_tamperSoftware"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"escluse_tamperSoftware"))){

                        ArrayAreaSelezionata.remove((indiceArray+"escluse_tamperSoftware"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Lavender (153,153,255) "anomalia" flag. The anomalia group is checked after mem_guaste and
     * before guaste, so only a fault flag can hide it.
     */
    public void setAreeAnomalia(LinkedHashMap areeAnomalia){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAnomalia = areeAnomalia;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "3mem_guaste" plus "3anomalia" draws lavender; adding "3guaste_rete" turns
            // the label grey.
            if(AreeAnomalia.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"anomalia"))){

                        ArrayAreaSelezionata.put((indiceArray+"anomalia"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means cleared for this call.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"anomalia"))){

                        ArrayAreaSelezionata.remove((indiceArray+"anomalia"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Second anomalia variant, key "anomalia_batteria", lavender like the group.
     */
    public void setAreeAnomalia_batteria(LinkedHashMap areeAnomalia){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAnomalia = areeAnomalia;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAnomalia.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 255));

                    // Added once; later listings keep the first label.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_batteria"))){

                        ArrayAreaSelezionata.put((indiceArray+"anomalia_batteria"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_batteria"))){

                        ArrayAreaSelezionata.remove((indiceArray+"anomalia_batteria"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Third anomalia variant, key "anomalia_rete".
     */
    public void setAreeAnomalia_rete(LinkedHashMap areeAnomalia){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAnomalia = areeAnomalia;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAnomalia.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_rete"))){

                        ArrayAreaSelezionata.put((indiceArray+"anomalia_rete"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Removal leaves the other anomalia keys as they are.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_rete"))){

                        ArrayAreaSelezionata.remove((indiceArray+"anomalia_rete"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Fourth and last anomalia variant, key "anomalia_fusibile1", checked as kk3 in the anomalia
     * block.
     */
    public void setAreeAnomalia_fusibile1(LinkedHashMap areeAnomalia){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAnomalia = areeAnomalia;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Exact-name match on the argument's values.
            if(AreeAnomalia.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 153, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_fusibile1"))){

                        ArrayAreaSelezionata.put((indiceArray+"anomalia_fusibile1"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"anomalia_fusibile1"))){

                        ArrayAreaSelezionata.remove((indiceArray+"anomalia_fusibile1"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Green (0,102,0) "soccorso" flag. It is checked after the two service-excluded states and
     * before preallarme_rapina, so it hides everything from disinserito through alarm memory.
     */
    public void setAreeSoccorso(LinkedHashMap areeSoccorso){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeSoccorso = areeSoccorso;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "1mem_allarme" plus "1soccorso" draws green (0,102,0) rather than blue.
            if(AreeSoccorso.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 102, 0));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"soccorso"))){

                        ArrayAreaSelezionata.put((indiceArray+"soccorso"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // An empty argument clears soccorso on every area.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"soccorso"))){

                        ArrayAreaSelezionata.remove((indiceArray+"soccorso"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Cyan (0,204,204) "rapina" flag. It is checked right after preallarme_rapina, so a full
     * rapina hides a pre-alarm, and guastoHW or any later state hides rapina.
     */
    public void setAreeRapina(LinkedHashMap areeRapina){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeRapina = areeRapina;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Stored under "<index>rapina"; the suffix "preallarme_rapina" is a different key, so
            // the two flags do not collide.
            if(AreeRapina.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(0, 204, 204));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"rapina"))){

                        ArrayAreaSelezionata.put((indiceArray+"rapina"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared for areas whose name is absent from the argument.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"rapina"))){

                        ArrayAreaSelezionata.remove((indiceArray+"rapina"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Pink (255,204,204) "preallarme_rapina" flag, checked after soccorso and before rapina in the
     * redraw.
     */
    public void setAreePreallarmeRapina(LinkedHashMap areePreallarmeRapina){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreePreallarmeRapina = areePreallarmeRapina;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreePreallarmeRapina.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 204, 204));

                    // Put only if missing, keeping the first label.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"preallarme_rapina"))){

                        ArrayAreaSelezionata.put((indiceArray+"preallarme_rapina"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"preallarme_rapina"))){

                        ArrayAreaSelezionata.remove((indiceArray+"preallarme_rapina"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Magenta (204,0,204) "guastoHW" flag, checked after rapina and before pausa_riciclo, so it
     * hides a rapina.
     */
    public void setAreeGuastoHardware(LinkedHashMap areeGuastoHardware){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuastoHardware = areeGuastoHardware;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeGuastoHardware.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(204, 0, 204));

                    // Key "guastoHW" is not part of the guaste group, so it does not get that
                    // group's top priority.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"guastoHW"))){

                        ArrayAreaSelezionata.put((indiceArray+"guastoHW"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"guastoHW"))){

                        ArrayAreaSelezionata.remove((indiceArray+"guastoHW"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Yellow (255,255,0) "pausa_riciclo" flag, checked after guastoHW; ronda, ins_stra, preavviso
     * and the four final groups can hide it.
     */
    public void setAreePausaRicicloAllarmi(LinkedHashMap areePausaRiciclo){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreePausaRiciclo = areePausaRiciclo;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreePausaRiciclo.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 255, 0));

                    // Added once and kept until an unlisting call clears it.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"pausa_riciclo"))){

                        ArrayAreaSelezionata.put((indiceArray+"pausa_riciclo"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"pausa_riciclo"))){

                        ArrayAreaSelezionata.remove((indiceArray+"pausa_riciclo"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Pink (255,102,255) "ronda" flag, checked right after pausa_riciclo, so ronda wins when both
     * are set.
     */
    public void setAreeRonda(LinkedHashMap areeRonda){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeRonda = areeRonda;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeRonda.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(255, 102, 255));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"ronda"))){

                        ArrayAreaSelezionata.put((indiceArray+"ronda"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means cleared.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"ronda"))){

                        ArrayAreaSelezionata.remove((indiceArray+"ronda"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Light-green (153,255,153) "preavviso" flag, checked after ins_stra and just before the
     * allarme group, so an alarm hides it.
     */
    public void setAreeAreePreavviso(LinkedHashMap areePreavviso){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreePreavviso = areePreavviso;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreePreavviso.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(153, 255, 153));

                    // Put only if absent.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"preavviso"))){

                        ArrayAreaSelezionata.put((indiceArray+"preavviso"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"preavviso"))){

                        ArrayAreaSelezionata.remove((indiceArray+"preavviso"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Dark-green (13,47,42) "esc_ape" flag. It is checked right after the aperto group and before
     * escluse, so it hides an open state but an exclusion hides it.
     */
    public void setEscluseAperte(LinkedHashMap areeEscluseAperte) {

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeEscluseAperte = areeEscluseAperte;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Example: "2aperto_mask" plus "2esc_ape" draws (13,47,42); adding "2escluse" turns it
            // light blue.
            if(AreeEscluseAperte.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(13, 47, 42));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"esc_ape"))){

                        ArrayAreaSelezionata.put((indiceArray+"esc_ape"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Cleared for unlisted areas.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"esc_ape"))){

                        ArrayAreaSelezionata.remove((indiceArray+"esc_ape"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Rose (189,126,126) "ins_stra" flag, checked after ronda and before preavviso.
     */
    public void setAreeInsStraordinario(LinkedHashMap areeInsStra){

        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeInsStra = areeInsStra;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeInsStra.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(189, 126, 126));

                    // Stored once and kept until cleared.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"ins_stra"))){

                        ArrayAreaSelezionata.put((indiceArray+"ins_stra"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    if(ArrayAreaSelezionata.containsKey((indiceArray+"ins_stra"))){

                        ArrayAreaSelezionata.remove((indiceArray+"ins_stra"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
    }

    
    /**
     * Purple (88,41,152) "gua_serv_esc" flag, checked right after anom_serv_esc, so it wins when
     * both are set; soccorso and every later state hide it.
     */
    public void setGuastiServEsclusi (LinkedHashMap areeGuastiServEsclusi){
        
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeGuastiServEsclusi = areeGuastiServEsclusi;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            // Exact-name match against the argument's values.
            if(AreeGuastiServEsclusi.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(88, 41, 152));

                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"gua_serv_esc"))){

                        ArrayAreaSelezionata.put((indiceArray+"gua_serv_esc"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // An empty argument clears this flag for every area.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"gua_serv_esc"))){

                        ArrayAreaSelezionata.remove((indiceArray+"gua_serv_esc"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
        
    }
    /**
     * Violet (104,10,251) "anom_serv_esc" flag. It is checked after alarm memory and just before
     * gua_serv_esc, which hides it.
     */
    public void setAnomaliaServEsclusi (LinkedHashMap areeAnomaliaServEsclusi){
        
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap AreeAnomaliaServEsclusi = areeAnomaliaServEsclusi;

        for(int i=0; i<val.length; i++){

            String temp = (String) ConfigurazioneCentrale.getNomiAree().get(key[i]);

            int indiceArray = 0;

            if(AreeAnomaliaServEsclusi.containsValue(temp)){

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    Font font = new Font("Cambria", Font.BOLD, 14);
                    JLabel label = new JLabel(temp);
                    label.setFont(font);

                    label.setForeground(new Color(104, 10, 251));

                    // Put only once per area.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"anom_serv_esc"))){

                        ArrayAreaSelezionata.put((indiceArray+"anom_serv_esc"), label);
                    }

                    arrayDiAree.put(indiceArray, ArrayAreaSelezionata);

            }else{

                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiAree.get(indiceArray);

                    // Not listed means cleared.
                    if(ArrayAreaSelezionata.containsKey((indiceArray+"anom_serv_esc"))){

                        ArrayAreaSelezionata.remove((indiceArray+"anom_serv_esc"));
                    }
            }
        }

        aggiornaAreeAbilitate_e_Colora();
        
    }

    ////////////////////////////////////////////////////////////////////////////

    public void aggiornaAreeAbilitate_e_Colora(){

            ////////////////////////////////////////////////////////////////////
            AreeAbilitatePanel.removeAll();     // Pulisco il pannello per eventuali disegni precedenti

            // Rows grow by one for each area that has any flag. The column stays 0, so the list is
            // a single column in arrayDiAree's insertion order.
            int IndiceRiga = 0;

            int IndiceColonna = 0;

            // Replaces the designer GroupLayout. removeAll above discards the previous scroll
            // pane, so each call builds the whole list from scratch.
            AreeAbilitatePanel.setLayout(new BorderLayout());
             // Same grey (230,230,230) as the label backgrounds and the deselected colour in the
             // mouse handlers.
             AreeAbilitatePanel.setBackground(new Color (230, 230, 230));
             AreeAbilitatePanel.removeComponentListener(null);
            
            // Creo panel intermedio per raccogliere le label
            
            JPanel temp = new JPanel(); 
            
            // GridBagLayout places each label at its own gridy, and this panel becomes the scroll
            // pane's view below.
            temp.setLayout(new GridBagLayout());
            temp.setBackground(new Color (230, 230, 230));
            
            ////////////////////////////////////////////////////////////////////
            
            Object []key = arrayDiAree.keySet().toArray();      // Tutti gli indici delle aree possibili

            // Visits every configured area; those without flags are skipped by the length check
            // below and take no row.
            for(int i=0; i<arrayDiAree.size(); i++){

                    LinkedHashMap arrayAreaSelezionato = (LinkedHashMap) arrayDiAree.get(key[i]);   /*

                                                         Per ogni area della lista delle aree ricavo
                                                         la stringa dall'HashMap interno in modo da
                                                         poterne colorare la label.
                                                        */

                    // Per ogni area controllo con una serie di ".containsKey" i diversi stati
                    // (allarme, aperta, inserita, disinserita, ...): l'ultimo stato trovato determina la label


                    Object [] values = arrayAreaSelezionato.values().toArray();
                    // keySet is a live view of the inner map and is used here only for membership
                    // tests.
                    Set keySet = arrayAreaSelezionato.keySet();

                    // Fallback with empty text, used only if none of the keys checked below is
                    // present.
                    JLabel label = new JLabel();

                    // Areas with an empty inner map are skipped entirely: no label, no row and no
                    // change to IndiceRiga. Example: with flags only on areas 1 and 3, they occupy
                    // rows 0 and 1.
                    if(values.length > 0){

                            // Each later match reassigns label, so the last matching key wins.
                            // Priority rises down the method, from disinserito (lowest) to the
                            // guaste group (highest). Example: "2inserito" with "2allarme" gives
                            // the dark red alarm label, and adding "2guaste" makes it grey.
                            String kk = key[i].toString() + "disinserito";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            kk = key[i].toString() + "inserito";

                            // setAreeInserite keeps inserito and disinserito exclusive, so at most
                            // one of these first two assignments happens.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // area aperta
                            kk = key[i].toString() + "aperto";
                            // All five aperto keys carry orange (255,153,51), so any of them shows
                            // the area as open unless a later state overrides it.
                            String kk1 = key[i].toString() + "aperto_sensore";
                            String kk2 = key[i].toString() + "aperto_tamper";
                            String kk3 = key[i].toString() + "aperto_mask";
                            String kk4 = key[i].toString() + "aperto_tamperPeriferica";
                            
                            // Within a group only the first present key is taken. Every variant
                            // carries the same area name and, except guaste_batteriaContatto in
                            // (204,204,0), the group's foreground color, so the choice inside the
                            // chain changes what is drawn only in the guaste group.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}

                            // /////////////////////////////////////////////////////////////

                            kk = key[i].toString() + "esc_ape";

                            // esc_ape overrides the aperto group, and the escluse group checked
                            // next overrides esc_ape.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // escluse
                            kk = key[i].toString() + "escluse"; 
                            // Escluse variants, all (0,153,255); any one of them hides both aperto
                            // and esc_ape.
                            kk1 = key[i].toString() + "escluse_sensore";  
                            kk2 = key[i].toString() + "escluse_tamper";
                            kk3 = key[i].toString() + "escluse_mask";
                            kk4 = key[i].toString() + "escluse_tamperPeriferica";
                            String kk5 = key[i].toString() + "escluse_tamperSoftware";
                            
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}
                            else if(keySet.contains(kk5)) {label = (JLabel) arrayAreaSelezionato.get(kk5);}


                            // /////////////////////////////////////////////////////////////

                            // memoria allarme
                            kk = key[i].toString() + "mem_allarme"; 
                            // Alarm-memory variants, all blue (0,0,255). kk7 and kk8 must equal
                            // the keys written by setAreeMemoriaAllarme_comunicazioneZoneRadio and
                            // setAreeMemoriaAllarme_jammerRadio.
                            kk1 = key[i].toString() + "mem_allarme_sensore";  
                            kk2 = key[i].toString() + "mem_allarme_tamper";
                            kk3 = key[i].toString() + "mem_allarme_mask";
                            kk4 = key[i].toString() + "mem_allarme_tamperPeriferica";
                            kk5 = key[i].toString() + "mem_allarme_tamperSoftware";
                            String kk6 = key[i].toString() + "mem_allarme_comunicazione";
                            String kk7 = key[i].toString() + "mem_allarme_comunicazioneRadio";
                            String kk8 = key[i].toString() + "mem_allarme_jammerRadio";
                            
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}
                            else if(keySet.contains(kk5)) {label = (JLabel) arrayAreaSelezionato.get(kk5);}
                            else if(keySet.contains(kk6)) {label = (JLabel) arrayAreaSelezionato.get(kk6);}
                            else if(keySet.contains(kk7)) {label = (JLabel) arrayAreaSelezionato.get(kk7);}
                            else if(keySet.contains(kk8)) {label = (JLabel) arrayAreaSelezionato.get(kk8);}

                            // /////////////////////////////////////////////////////////////
                            
                            kk = key[i].toString() + "anom_serv_esc"; 

                            // anom_serv_esc is checked before gua_serv_esc, so an area with both
                            // shows the gua_serv_esc colour.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            kk = key[i].toString() + "gua_serv_esc"; 

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in memoria di soccorso viene usato il JLabel "soccorso"

                            kk = key[i].toString() + "soccorso";

                            // soccorso overrides every state above it, including alarm memory and
                            // the two service-excluded states.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in preallarme rapina viene usato il JLabel "preallarme_rapina" 
                            kk = key[i].toString() + "preallarme_rapina";

                            // preallarme_rapina is checked before rapina, so a full rapina flag
                            // hides it.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in memoria di rapina viene usato il JLabel "rapina" 
                            kk = key[i].toString() + "rapina";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in guasto hardware viene usato il JLabel "guastoHW" 
                            kk = key[i].toString() + "guastoHW";

                            // guastoHW, checked after rapina, hides it.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            
                             // /////////////////////////////////////////////////////////////

                            // se l'area è in pausa riciclo viene usato il JLabel "pausa_riciclo" 
                            kk = key[i].toString() + "pausa_riciclo";

                            // pausa_riciclo is checked before ronda, so ronda decides the colour
                            // when both are set.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in ronda
                            kk = key[i].toString() + "ronda";

                            if(keySet.contains(kk)) {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in inserimento straordinario
                            kk = key[i].toString() + "ins_stra";

                            // ins_stra is followed by preavviso, which overrides it when both are
                            // present.
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in preavviso
                            kk = key[i].toString() + "preavviso";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in allarme viene usato il JLabel "allarme" 
                            kk = key[i].toString() + "allarme"; 
                            // Alarm variants, all (102,0,0). Any one of them overrides every
                            // single state checked above, so only the three groups after this one
                            // can hide an alarm.
                            kk1 = key[i].toString() + "allarme_sensore";  
                            kk2 = key[i].toString() + "allarme_tamper";
                            kk3 = key[i].toString() + "allarme_mask";
                            kk4 = key[i].toString() + "allarme_tamperPeriferica";
                            kk5 = key[i].toString() + "allarme_tamperSoftware";
                            kk6 = key[i].toString() + "allarme_comunicazione";
                            kk7 = key[i].toString() + "allarme_comunicazioneZoneRadio";
                            kk8 = key[i].toString() + "allarme_jammerZoneRadio";
                            
                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}
                            else if(keySet.contains(kk5)) {label = (JLabel) arrayAreaSelezionato.get(kk5);}
                            else if(keySet.contains(kk6)) {label = (JLabel) arrayAreaSelezionato.get(kk6);}
                            else if(keySet.contains(kk7)) {label = (JLabel) arrayAreaSelezionato.get(kk7);}
                            else if(keySet.contains(kk8)) {label = (JLabel) arrayAreaSelezionato.get(kk8);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in memoria di guasto viene usato il JLabel "mem_guaste" 
                            kk = key[i].toString() + "mem_guaste";
                            // mem_guaste variants, all (204,204,0); they override an alarm.
                            kk1 = key[i].toString() + "mem_guaste_batteria";
                            kk2 = key[i].toString() + "mem_guaste_rete";
                            kk3 = key[i].toString() + "mem_guaste_fusibile1";
                            kk4 = key[i].toString() + "mem_guaste_batteriaContatto";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}

                            // /////////////////////////////////////////////////////////////

                            // se l'area è in anomalia viene usato il JLabel "anomalia" 
                            kk = key[i].toString() + "anomalia";
                            // anomalia variants, all (153,153,255); they override both fault
                            // memory and alarm.
                            kk1 = key[i].toString() + "anomalia_batteria";
                            kk2 = key[i].toString() + "anomalia_rete";
                            kk3 = key[i].toString() + "anomalia_fusibile1";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}


                            // /////////////////////////////////////////////////////////////

                            // se l'area è in guasto viene usato il JLabel "guaste" 
                            kk = key[i].toString() + "guaste";
                            // The guaste group is checked last, so any fault flag decides the
                            // label of its area.
                            kk1 = key[i].toString() + "guaste_batteria";
                            kk2 = key[i].toString() + "guaste_rete";
                            kk3 = key[i].toString() + "guaste_fusibile1";
                            kk4 = key[i].toString() + "guaste_batteriaContatto";

                            if(keySet.contains(kk))     {label = (JLabel) arrayAreaSelezionato.get(kk);}
                            else if(keySet.contains(kk1)) {label = (JLabel) arrayAreaSelezionato.get(kk1);}
                            else if(keySet.contains(kk2)) {label = (JLabel) arrayAreaSelezionato.get(kk2);}
                            else if(keySet.contains(kk3)) {label = (JLabel) arrayAreaSelezionato.get(kk3);}
                            else if(keySet.contains(kk4)) {label = (JLabel) arrayAreaSelezionato.get(kk4);}

                            // /////////////////////////////////////////////////////////////


                            int W = 1280;
                            // Recomputed for every listed area on every redraw. The label font
                            // follows the height ratio; a 768-line screen gives 76800/1024=75.
                            int H = 1024;
                            java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                            int height = (int) screenSize.height;
                            int width = (int) screenSize.width;
                            int PercRiduzioneAltezza = height*100/H;
                            int PercRiduzioneLarghezza = width*100/W;
                           
                            // Only the chosen stored label's text and colour are copied. The
                            // stored JLabel is never added to a container, so it can be reused on
                            // each redraw without being moved between parents.
                            String testo = label.getText();

                            Font font = label.getFont();
                            Color c = label.getForeground();
                            // Font size is 14*P/100 with integer truncation: 75 gives 10, 100
                            // gives 14, and 105 (a 1080-line screen) gives 14.
                            font = new Font("Cambria", Font.BOLD, 14*PercRiduzioneAltezza/100);
                            // final so the anonymous listener can capture it. Each redraw creates
                            // fresh labels with the plain (230,230,230) background, so an earlier
                            // yellow highlight is not carried over, while IndiciAreeSelezionate
                            // keeps its entries.
                            final JLabel labelPlot = new JLabel(testo);
                            labelPlot.setBackground(new Color(230, 230, 230));
                            labelPlot.setForeground(c);
                            labelPlot.setFont(font);
                            // Opaque is needed for the background to be painted; the click and
                            // hover handlers read and set that background as the label's selection
                            // state.
                            labelPlot.setOpaque(true);
                            
                            GridBagConstraints gridBagConstraints = new GridBagConstraints();
                            gridBagConstraints.gridx = IndiceColonna;
                            gridBagConstraints.gridy = IndiceRiga;
                            gridBagConstraints.gridwidth = 1;
                            // Leaves 1 px above and below and 7 px left and right of each label.
                            gridBagConstraints.insets = new java.awt.Insets (1, 7, 1, 7); //(int top, int left, int bottom, int right)
                            temp.add(labelPlot, gridBagConstraints);
                            
                            //mostro tutte le aree abilitate
                            labelPlot.addMouseListener(new java.awt.event.MouseAdapter() {
                                // Delegates to labelMouseClicked, which maps the label's text back
                                // to a configured area key.
                                public void mouseClicked(MouseEvent evt) {
                                    labelMouseClicked(evt, labelPlot);
                                }
                                // Hover tint, applied by labelMouseEntered only while the label is
                                // not selected.
                                public void mouseEntered ( MouseEvent evt){
                                    labelMouseEntered(evt, labelPlot );
                                }
                                // Restores the plain grey through labelMouseExited unless the
                                // label is selected.
                                public void mouseExited ( MouseEvent evt){
                                    labelMouseExited(evt, labelPlot );
                                }
                            });
                            
                            // Each listed area takes the next row in the single column.
                            IndiceRiga++;                      // Aumento l'indice di riga !!!
                            
                    }
            }
            ////////////////////////////////////////////////////////////////////////////////////
            // scroll
            Dimension dim = AreeAbilitatePanel.getSize();
            JScrollPane scrollArea = new JScrollPane(temp);
            // Sized from AreeAbilitatePanel's current size minus 5 px. If the panel has not been
            // laid out, getSize() is 0x0 and this gives -5x-5.
            int x=dim.width-5;
            int y=dim.height-5; 
            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground (new Color (230, 230, 230));            // Setto il colore
            scrollArea.setBorder(null);      // Cornice
            scrollArea.setOpaque(false);         // Per rendere trasparente aspetto
            scrollArea.setVisible(true);
            // CENTER in the BorderLayout set above lets the scroll pane fill the panel.
            AreeAbilitatePanel.add(scrollArea,BorderLayout.CENTER);
            
            
            
            AreeAbilitatePanel.revalidate();                // Rivalida la struttura
            AreeAbilitatePanel.repaint();                   // Ridisegna il tutto

    }

    ///////////////////////////////////////////////////////////////////////////

    public void aggiornaPanelInsDis(javax.swing.JPanel aree){

            // Passes the caller's panel straight to monitorStatoAree; this class keeps no
            // reference to it.
            monitorStatoAree.aggiornaPanelInsDis(aree);

    }


    public void aggiornaPanelAreeAperte(javax.swing.JPanel aree){

            // Forwarded unchanged to the method of the same name on monitorStatoAree.
            monitorStatoAree.aggiornaPanelAreeAperte(aree);

    }


    public void aggiornaPanelAreeAllarme(javax.swing.JPanel aree){

            // Forwarded unchanged; this panel's own alarm colours come from the set* methods
            // instead.
            monitorStatoAree.aggiornaPanelAreeAllarme(aree);

    }


    public void aggiornaPanelAreeMemAllarme(javax.swing.JPanel aree){

            // Forwarded to the same-named method on monitorStatoAree.
            monitorStatoAree.aggiornaPanelAreeMemAllarme(aree);

    }


    public void aggiornaPanelGuasti(javax.swing.JPanel aree){

            // The target's name differs: this forwards to aggiornaPanelAreeGuaste.
            monitorStatoAree.aggiornaPanelAreeGuaste(aree);

    }

    
    public void aggiornaPanelMemGuasti(javax.swing.JPanel aree){

            // Forwards to aggiornaPanelAreeMemGuaste on monitorStatoAree.
            monitorStatoAree.aggiornaPanelAreeMemGuaste(aree);

    }


    public void aggiornaPanelEscluse(javax.swing.JPanel aree){

            // Forwards to aggiornaPanelAreeEscluse on monitorStatoAree.
            monitorStatoAree.aggiornaPanelAreeEscluse(aree);

    }
    
    
    public void aggiornaPanelAnomalie(JPanel aree) {

            // Forwarded unchanged to the same-named method.
            monitorStatoAree.aggiornaPanelAnomalie(aree);

    }

    
    // Visualizzazione memoria di soccorso
    public void aggiornaPanelSoccorso(JPanel aree){

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelSoccorso(aree);

    }

    public void aggiornaPanelRapina(JPanel aree){

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelRapina(aree);

    }
    
    public void aggiornaPanelPreallarmeRapina(JPanel aree) {

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelPreallarmeRapina(aree);

    }

    public void aggiornaPanelGaustoHardware(JPanel aree){

            // The method name is spelled "Gausto" here and on the target, and the two must match
            // for the call to compile.
            monitorStatoAree.aggiornaPanelGaustoHardware(aree);

    }

    public void aggiornaPanelPausaRicicloAllarmi(JPanel aree){

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelPausaRicicloAllarmi(aree);

    }

    public void aggiornaPanelRonda(JPanel aree){

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelRonda(aree);

    }

    public void aggiornaPanelPreavviso(JPanel aree){

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelPreavviso(aree);

    }

    public void aggiornaPanelInsStraordinario(JPanel aree) {

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelInsStraordinario(aree);

    }

    
    public void aggiornaPanelEscluseAperte(JPanel aree) {

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelEscluseAperte(aree);

    }
    
    public void aggiornaPanelGuastiServEsclusi(JPanel aree) {

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelGuastiServEsclusi(aree);
    }
    public void aggiornaPanelAnomaliaServEsclusi(JPanel aree) {

            // Forwarded unchanged to monitorStatoAree.
            monitorStatoAree.aggiornaPanelAnomaliaServEsclusi(aree);
    }
    
    ////////////////////////////////////////////////////////////////////////////

    public void labelMouseClicked(java.awt.event.MouseEvent evt, JLabel label) {


        // The label's background is its selection state, and yellow (255,255,153) means selected.
        // Example: clicking a grey or hover-tinted "Hall" label turns it yellow and puts 1 to
        // "Hall" in IndiciAreeSelezionate; a second click restores grey and removes key 1.
        Color selezionato = new Color(255, 255, 153); // Colore di area selezionata //giallino
        Color deselezionato = new Color (230, 230, 230);
       
        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        // Names are compared case-insensitively with the label text, which requires every
        // configured key to map to a non-null String.
        Object []keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();


                Color c = label.getBackground();

                // Color.equals compares RGB and alpha, so the hover colour (204,204,255) counts as
                // unselected and a click on a hovered label selects it.
                if(c.equals(selezionato)){

                        // The deselected colour is the list's plain grey, the same value
                        // labelMouseExited restores.
                        label.setBackground(deselezionato);

                        for(int i=0; i<keyAree.length; i++){

                                String nomeTemp = (String) NomiAree.get(keyAree[i]);

                                // break makes the first configured area with a matching name win,
                                // so two names differing only in case resolve to the earlier one.
                                if(nomeTemp.equalsIgnoreCase(label.getText())){

                                        // remove returns the stored name, or null if this key was
                                        // not in the current map, for example after
                                        // setAreeSelezionateInPanelAreeAbilitate swapped the map.
                                        Object obj = IndiciAreeSelezionate.remove(keyAree[i]);
                                        // Console trace only; it prints "null was Removed" when
                                        // nothing was removed.
                                        System.out.println(obj + " was Removed");

                                        break;
                                }
                        }

                }else{

                        label.setBackground(selezionato);

                        for(int i=0; i<keyAree.length; i++){

                                String nomeTemp = (String) NomiAree.get(keyAree[i]);

                                if(nomeTemp.equalsIgnoreCase(label.getText())){

                                        // Keyed by the original configuration key, so the map
                                        // mirrors getNomiAree's key and name pairs for the chosen
                                        // areas, and a repeated selection overwrites its entry.
                                        IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
                                        System.out.println(nomeTemp + " was added");

                                        break;
                                }
                        }
                }
        }
    

    ////////////////////////////////////////////////////////////////////////////
    
    public void labelMouseEntered(java.awt.event.MouseEvent evt, JLabel label) {
        // Tints only unselected labels, so a yellow selection survives the pointer passing over
        // it.
        Color entered = new Color(204, 204, 255);;
        Color deselezionato = new Color (230, 230, 230);
        Color selezionato = new Color (255, 255, 153);
                
                Color c = label.getBackground();
            
                // Any background other than the hover tint or yellow, normally the plain grey,
                // becomes the hover colour.
                if (!c.equals(entered) && !c.equals(selezionato)){
                label.setBackground(entered); 
                }
    }
            
    ////////////////////////////////////////////////////////////////////////////
    
    public void labelMouseExited(MouseEvent evt, JLabel label) {
        // Undoes labelMouseEntered's tint on exit but leaves a selected label yellow.
        Color entered = new Color(204, 204, 255);;
        Color exited = new Color (230, 230, 230);
        Color selezionato = new Color (255, 255, 153);
                
                Color c = label.getBackground();
            
                // A label that is already grey is left as it is.
                if (!c.equals(exited) && !c.equals(selezionato) ) {
                label.setBackground (exited); 
                }
    }

    ////////////////////////////////////////////////////////////////////////////

    public LinkedHashMap getAreeSelezionateInPanelAreeAbilitate(){return IndiciAreeSelezionate;}
    /**
     * Replaces the selection map by reference, and the getter above returns this same live map.
     * Later clicks mutate the caller's map, a null argument makes the next click throw, and labels
     * already drawn keep their current backgrounds.
     */
    public void setAreeSelezionateInPanelAreeAbilitate (LinkedHashMap indici){ IndiciAreeSelezionate = indici;}
    
    
    /**
     * Builds the designer layout: jLabel1 at PAGE_START, jPanel1 at WEST, listaPanel at CENTER,
     * statoAree at EAST and jPanel2 at SOUTH. Colours, fonts and texts come from the ResourceMap.
     * The pixel sizes here are the 1280x1024 reference values that resizeFinestra scales.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        listaPanel = new javax.swing.JPanel();
        AreeAbilitatePanel = new javax.swing.JPanel();
        listaAreeLabel = new javax.swing.JLabel();
        statoAree = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();

        // Resources are looked up for this class through the ObreniaApp application context.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAreeNuovo.class);
        // Every colour, font and text below is read from this map by "<componentName>.<property>"
        // keys.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2)); // NOI18N
        setName("Form"); // NOI18N
        // 995x143 is the unscaled size that resizeFinestra multiplies by the screen ratios.
        setPreferredSize(new java.awt.Dimension(995, 143));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // The 10x145 designer size is scaled in resizeFinestra even though the constructor later
        // removes this panel.
        jPanel1.setPreferredSize(new java.awt.Dimension(10, 145));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // A single gap of minimum 0, preferred 10 and unbounded maximum makes the empty panel 10
        // wide by default and free to stretch; the vertical gap does the same with 139.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 139, Short.MAX_VALUE)
        );

        // Added here and then hidden and removed again by the constructor.
        add(jPanel1, java.awt.BorderLayout.WEST);

        listaPanel.setBackground(resourceMap.getColor("listaPanel.background")); // NOI18N
        listaPanel.setName("listaPanel"); // NOI18N
        // 220x145 designer size, scaled in resizeFinestra.
        listaPanel.setPreferredSize(new java.awt.Dimension(220, 145));
        listaPanel.setLayout(new java.awt.BorderLayout());

        AreeAbilitatePanel.setBackground(resourceMap.getColor("AreeAbilitatePanel.background")); // NOI18N
        AreeAbilitatePanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("AreeAbilitatePanel.border.lineColor"))); // NOI18N
        AreeAbilitatePanel.setName("AreeAbilitatePanel"); // NOI18N
        // Non-opaque, so the background colour set on this panel is not painted.
        AreeAbilitatePanel.setOpaque(false);
        AreeAbilitatePanel.setPreferredSize(new java.awt.Dimension(300, 125));

        javax.swing.GroupLayout AreeAbilitatePanelLayout = new javax.swing.GroupLayout(AreeAbilitatePanel);
        // Replaced by a BorderLayout on the first aggiornaAreeAbilitate_e_Colora call.
        AreeAbilitatePanel.setLayout(AreeAbilitatePanelLayout);
        AreeAbilitatePanelLayout.setHorizontalGroup(
            AreeAbilitatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 204, Short.MAX_VALUE)
        );
        AreeAbilitatePanelLayout.setVerticalGroup(
            AreeAbilitatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 119, Short.MAX_VALUE)
        );

        // The list area fills listaPanel below the title label.
        listaPanel.add(AreeAbilitatePanel, java.awt.BorderLayout.CENTER);

        listaAreeLabel.setBackground(resourceMap.getColor("listaAreeLabel.background")); // NOI18N
        listaAreeLabel.setFont(resourceMap.getFont("listaAreeLabel.font")); // NOI18N
        listaAreeLabel.setForeground(resourceMap.getColor("listaAreeLabel.foreground")); // NOI18N
        listaAreeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        listaAreeLabel.setText(resourceMap.getString("listaAreeLabel.text")); // NOI18N
        listaAreeLabel.setToolTipText(resourceMap.getString("listaAreeLabel.toolTipText")); // NOI18N
        listaAreeLabel.setName("listaAreeLabel"); // NOI18N
        listaAreeLabel.setOpaque(true);
        // PAGE_START keeps the title above the list.
        listaPanel.add(listaAreeLabel, java.awt.BorderLayout.PAGE_START);

        // Added at CENTER here, but the constructor removes listaPanel right after resizeFinestra.
        add(listaPanel, java.awt.BorderLayout.CENTER);

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setName("statoAree"); // NOI18N
        // 775x145 designer size; the constructor replaces it with the whole panel's scaled size.
        statoAree.setPreferredSize(new java.awt.Dimension(775, 145));
        statoAree.setLayout(new java.awt.BorderLayout());

        // EAST here; aggiornaDimensioni later moves it to CENTER.
        add(statoAree, java.awt.BorderLayout.EAST);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // Header across the full width at the top of the panel.
        add(jLabel1, java.awt.BorderLayout.PAGE_START);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // As wide as the whole designer panel, 995, and 10 tall.
        jPanel2.setPreferredSize(new java.awt.Dimension(995, 10));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 991, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        // Bottom spacer; unlike jPanel1 it stays in the layout.
        add(jPanel2, java.awt.BorderLayout.SOUTH);
    }                        
}
