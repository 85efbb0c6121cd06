package zendeTro;

import java.awt.Color;
import java.awt.Component;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/*
 * Panel of area monitoring boxes: mouse interaction with the area panels, selection of areas,
 * and the lists of open and alarm inputs for sensors, tamper and mask.
 */
public class MonitorAree extends javax.swing.JPanel {

    /**
     * Percentages passed to resizeImage for the checkbox icons; both are 0 unless assigned.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;

    /**
     * Keys are the keys of getNomiAree, values the area names cut at the first newline. It stays
     * null until setAreeSelezionate is called, so a click before that throws NullPointerException.
     */
    private LinkedHashMap IndiciAreeSelezionate;
  
    /**
     * Keyed by input ID as text from the incoming list, valued by the name from getNomiIngressi
     * for that ID.
     */
    private LinkedHashMap<String, String> ingressiAperti_sensore = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiAperti_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiAperti_mask = new LinkedHashMap<String, String>();

    private LinkedHashMap<String, String> ingressiAllarme_sensore = new LinkedHashMap<String, String>();

    private ConfigurazioneCentrale ConfigurazioneCentrale;


    public void panelMouseClicked(java.awt.event.MouseEvent evt, javax.swing.JPanel panel, String nomeArea, javax.swing.JLabel BoxArea) {
        Color selezionato = new Color(230, 230, 230);
        Color entered = new Color(204, 204, 255);
        // Both checkbox icons are loaded and scaled again on every click.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon nonSelezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        ImageIcon Selezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Color c = panel.getBackground();
        // Selection state is kept only in the background colour: a panel counts as selected
        // exactly when its background equals selezionato, so these colours must match those in
        // panelMouseEntered and panelMouseExited. A deselected panel takes the entered colour
        // because the pointer is still over it.
        if (c.equals(selezionato)) {
            panel.setBackground(entered);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    JPanel temp = (JPanel) comp[k];
                    // Nested panels are recoloured only when they hold more than one component. A
                    // child that is not a JPanel throws ClassCastException, which is swallowed
                    // after the child itself has already been recoloured.
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }
                } catch (Exception ex) {
                }

            }
            for (int i = 0; i < keyAree.length; i++) {
                String nomeTemp = (String) NomiAree.get(keyAree[i]);
                String nn = "";
                int ind = -1;
                // Only the text before the first newline is compared, case-insensitively, with
                // nomeArea. The first matching area wins, so two areas sharing a first line cannot
                // be toggled separately.
                ind = nomeTemp.indexOf("\n");
                if (ind != -1) {
                    nn = nomeTemp.substring(0, ind);
                    nomeTemp = nn;
                }
                if (nomeTemp.equalsIgnoreCase(nomeArea)) {
                    // Removing a key that is not in the map returns null, which is then printed.
                    Object obj=IndiciAreeSelezionate.remove(keyAree[i]);
                    System.out.println(obj+" was Removed");
                    BoxArea.setIcon(nonSelezionato);
                    break;
                }
            }
        } else {
            panel.setBackground(selezionato);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(selezionato);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(selezionato);
                        }
                    }
                } catch (Exception ex) {
                }
            }
            for (int i = 0; i < keyAree.length; i++) {
                String nomeTemp = (String) NomiAree.get(keyAree[i]);
                String nn = "";
                int ind = -1;
                ind = nomeTemp.indexOf("\n");
                if (ind != -1) {
                    nn = nomeTemp.substring(0, ind);
                    nomeTemp = nn;
                }
                if (nomeTemp.equalsIgnoreCase(nomeArea)) {
                    // The stored value is the name cut at the first newline, not the full
                    // configured name.
                    IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
                    System.out.println(nomeTemp+" was added");
                    BoxArea.setIcon(Selezionato);
                    break;
                }
            }
        }

    }

    public void panelMouseEntered(java.awt.event.MouseEvent evt, javax.swing.JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);
        Color c = panel.getBackground();
        // Selected panels keep their colour while hovered, so the highlight never hides the
        // selection.
        if (!c.equals(entered) && !c.equals(selezionato)) {
            panel.setBackground(entered);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }
                } catch (Exception ex) {
                }

            }
        }
    }

    public void panelMouseExited(java.awt.event.MouseEvent evt, javax.swing.JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);

        Color c = panel.getBackground();
        // Selected panels are not reset on exit; only highlighted ones return to the exited
        // colour.
        if (!c.equals(exited) && !c.equals(selezionato)) {
            panel.setBackground(exited);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(exited);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(exited);
                        }
                    }
                } catch (Exception ex) {
                }
                
            }
        }
    }


    /**
     * returns a LinkedHashMap with keys equals to the index of the selected areas
     * (i.e. the areas for whom the relative boxes are selected), and values equals to
     * the names of the selected areas
     *
     */
    public LinkedHashMap getAreeSelezionate() {
        // The field itself is returned, not a copy, so later clicks change the map the caller
        // holds.
        return IndiciAreeSelezionate;
    }

    /**
     * sets a LinkedHashMap with keys equals to the index of the selected areas
     * (i.e. the areas for whom the relative boxes are selected), and values equals to
     * the names of the selected areas
     *
     */
    public void setAreeSelezionate(LinkedHashMap indici) {
        // The map is kept by reference, so clicks add to and remove from the caller's map.
        this.IndiciAreeSelezionate = indici;
    }

    /**
     * Sets the lists of open inputs, SENSOR type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param contAperti - String containing the list of ID separated by !&&!
     */
    public void SetIngressiAperti_Sensore(String contAperti) {
        

        // The area count and keys are read once, so the whole update uses the same list of areas.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_sensore.values();
        Object keysIng[] = ingressiAperti_sensore.keySet().toArray();

        // values() is a live view of ingressiAperti_sensore, so removing every element of coll
        // from it leaves the map empty. keysIng is copied beforehand, so the IDs that were open
        // before are still known for the redraw below.
        ingressiAperti_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            // numeroAree must not exceed the number of area keys, or key[j] throws
            // ArrayIndexOutOfBoundsException; only the first numeroAree areas in key order are
            // checked.
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    // Area input maps are keyed by Integer while the open-input maps are keyed by
                    // String, hence the parse.
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());

                    }

                } catch (NullPointerException ex) {//the area has no associated inputs
                }
            }
        }
        // "!&&!" is used as a regular expression, but none of its characters is special, so the
        // split is on the literal text. An empty contAperti gives one empty element, and leading
        // or doubled separators give empty elements too, which the check below skips; trailing
        // separators are dropped. Example: "3!&&!!&&!7" gives "3", "", "7".
        String NuoviIngressiAperti[] = contAperti.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // Duplicates are checked on the ID text exactly as received, while the lookups below
            // go through Integer.parseInt, so "07" and "7" are kept as two entries for the same
            // input. A non-numeric ID throws NumberFormatException out of this method.
            if (!ingressiAperti_sensore.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_sensore.put(ID, nome);

                // There is no break, so an input tied to several areas redraws each of them, and
                // an area holding several new inputs is redrawn once per input.
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());

                        }

                    } catch (NullPointerException ex) {
                    }
                }

            }
        }
        
        

    }


    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        try {//Put the inputs to the not open state
            // The group maps are indexed by group number. An out-of-range numGruppo or a missing
            // map ends the method through the outer catch, leaving the open list as it was.
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            // Only IDs of this group leave the open list; inputs reported open for other groups
            // stay. Example: with 4 and 9 open and only 4 in the group, 9 stays.
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_sensore.containsKey(keySet[ii].toString())) {
                    ingressiAperti_sensore.remove(keySet[ii].toString());

                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

            // A parse error here is swallowed by the outer catch; IDs added before the failing one
            // stay in the list.
            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_sensore.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_sensore.put(ID, nome);
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

        } catch (Exception ex) {//errors, e.g. a missing group map, are ignored
        }

    }

    /**
     * Sets the lists of open inputs, TAMPER type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param IngressiAperti - String containing the list of ID separated by !&&!
     */

    public void SetIngressiAperti_Tamper(String IngressiAperti) {
        

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_tamper.values();
        Object keysIng[] = ingressiAperti_tamper.keySet().toArray();
        // As in the sensor list, this empties the map after the key snapshot.
        ingressiAperti_tamper.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());

                    }

                } catch (NullPointerException ex) {
                }
            }
        }



        String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if (!ingressiAperti_tamper.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());

                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }

        }
      
    }
    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */

    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        try {

            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_tamper.containsKey(keySet[ii].toString())) {
                    ingressiAperti_tamper.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_tamper.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_tamper.put(ID, nome);

                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

        } catch (Exception ex) {
        }

    }
/**
     * Sets the lists of open inputs, MASK type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param IngressiAperti - String containing the list of ID separated by !&&!
     */
    
    public void SetIngressiAperti_Mask(String IngressiAperti) {
        
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_mask.values();
        Object keysIng[] = ingressiAperti_mask.keySet().toArray();
        // As in the sensor list, this empties the map after the key snapshot.
        ingressiAperti_mask.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }

        
        String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");//nuove linee aperte
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if (!ingressiAperti_mask.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                            
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }

        }
       
    }

    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

            // There is no enclosing try here: an out-of-range numGruppo, a missing group map or a
            // non-numeric ID propagates to the caller.
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_mask.containsKey(keySet[ii].toString())) {
                    ingressiAperti_mask.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }


            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_mask.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_mask.put(ID, nome);
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }
    }


    /**
     * Sets the lists of alarm state inputs, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an alarm input belongs to an area, the custom row of that area is updated.
     * 
     * @param IngressiAllarme - String containing the list of ID separated by !&&!
     */
    public void SetIngressiAllarme_Sensore(String IngressiAllarme) {
        String ID = "";

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_sensore.values();
        Object keysIng[] = ingressiAllarme_sensore.keySet().toArray();
        // The alarm list is emptied and rebuilt on every call, like the open lists.
        ingressiAllarme_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previous alarm inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }

        String NuoviIngressiAperti[] = IngressiAllarme.split("!&&!");//nuove linee in allarme
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            ID = NuoviIngressiAperti[i];
            if (!ingressiAllarme_sensore.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

    }

}
