package zendeTro;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

// Updates the input and output state shown on the map panel: memory-alarm masks,
// excluded inputs and active outputs, both for a whole set and for a single group.
public class MonitorMappa extends JPanel implements ActionListener {
    /**
     * Every public setter below is a no-op while this is empty, so updates received before any map
     * is loaded are dropped, not queued.
     */
    LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<Integer, Mappa>();
    /**
     * Set to false only when the type menu was actually found and removed from contentPane.
     */
    private boolean visualizzato = false;
    private ConfigurazioneCentrale confCentrale;
    /**
     * Keyed by input ID as a String, the same form as the tokens parsed from the update strings.
     * Static, so shared by every MonitorMappa instance.
     */
    private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
    private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite;
    /**
     * Looked up with an Integer key, unlike the String-keyed label and state maps.
     */
    private static LinkedHashMap NomiIngressi;
    private static LinkedHashMap NomiUscite;
    private static JLayeredPane contentPane;                                 
    /**
     * Holds the input IDs currently shown with a memory-alarm mask, keyed by String ID, with the
     * name from NomiIngressi as value. The value may be null when NomiIngressi has no entry for
     * that ID.
     */
    private LinkedHashMap ingressiMemAllarme_masch = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_sensore = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_masch = new LinkedHashMap();
    private LinkedHashMap usciteAttive = new LinkedHashMap();
    private static JPanel PmenuTipo; // menu visualizza tipo
    
    
    /**
     * Replaces the whole memory-alarm mask set with the IDs in NuoviIngressiAllarme, separated by
     * "!&&!". For example, "3!&&!7" leaves exactly inputs 3 and 7 marked.
     */
    public void SetIngressiMemAllarme_Mask(String NuoviIngressiAllarme ) {
        if (!raccoltaMappe.isEmpty()) {
            
            // Container.remove(int) throws when getIndexOf returns -1 because the menu is not
            // shown. The empty catch turns that into "nothing to remove" and leaves visualizzato
            // unchanged.
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}

            // coll is the live values view of the same map, so removing all of it empties the map,
            // like clear().
            Collection coll = ingressiMemAllarme_masch.values();
            // The keys are copied before the map is emptied. Without this copy, no IDs would be
            // left to switch off on the labels below.
            Object[] keys = ingressiMemAllarme_masch.keySet().toArray();

            // ripulisce la mappa
            ingressiMemAllarme_masch.values().removeAll(coll);

            //disabilito colore memoria allarme masch
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setMemAllarmeMask( false);
                    labelIngressi.get(id).aggiorna();
            }

            }
            // Aggiungo i nuovi ed abilito il colore
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");
            // Every previous ID has been reset before this point, so IDs missing from the new list
            // end up off. An empty input gives [""], which is skipped, so it just clears
            // everything. A leading separator also yields an empty token. Trailing separators
            // produce no tokens.
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                // The containsKey check makes a repeated ID in the list count once.
                if (!ingressiMemAllarme_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                    // Each token must be a decimal integer. Otherwise parseInt throws, and the
                    // tokens after it are not applied.
                    ingressiMemAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    // IDs without a label are still recorded in the state map. Only their drawing
                    // is skipped.
                    if (labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setMemAllarmeMask( true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    /**
     * Same as SetIngressiMemAllarme_Mask, but only inputs of group numGruppo are reset first.
     * Masks belonging to other groups are kept.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo,
                                                             String IngressiAllarme) {

        if (!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            // numGruppo indexes the array directly, so it must lie between 0 and length - 1. A
            // null entry means nothing is reset, but the new IDs are still added.
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if (IngressiDelGruppo != null) {

                //disabilito memoria allarme masch del gruppo
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                // Keys are converted with toString, so Integer keys in the group map match the
                // String keys used here.
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    ingressiMemAllarme_masch.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setMemAllarmeMask(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito la memoria allarme masch
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                // An ID already present, for example one set by another group's update, is
                // skipped. Its label is already on.
                if (!ingressiMemAllarme_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiAllarme[i].equalsIgnoreCase("")){
                    ingressiMemAllarme_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setMemAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    /**
     * Replaces the whole set of excluded-sensor inputs. Uses the same token format and
     * reset-then-set order as SetIngressiMemAllarme_Mask.
     */
    public void SetIngressiEsclusi_Sensore(String IngressiEsclusi) {
        if (!raccoltaMappe.isEmpty()) {
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}

                // Snapshot of keys and live values. Emptying the map below must come after the
                // keys are copied.
                Collection coll = ingressiEscluso_sensore.values();
                Object[] keys = ingressiEscluso_sensore.keySet().toArray();

                // ripulisce la mappa
                ingressiEscluso_sensore.values().removeAll(coll);

                //disabilito escluso_sensore
                for (int i=0; i<keys.length; i++)  {
                    String id = keys[i].toString();
                    if(labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setEscluso(false);
                        labelIngressi.get(id).aggiorna();
                    }

                }

                // Aggiungo i nuovi ed abilito l'escluso_sensore
                String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
                for (int i=0; i<NuoviIngressiEsclusi.length; i++) {
                    String ID = NuoviIngressiEsclusi[i];
                    if (!ingressiEscluso_sensore.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                        ingressiEscluso_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                        if (labelIngressi.containsKey(ID)) {
                            labelIngressi.get(ID).setEscluso(true);
                            labelIngressi.get(ID).aggiorna();
                    }
                }

            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group-scoped variant: only the excluded-sensor flags of group numGruppo are reset before the
     * new IDs are applied.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {

        if(!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}
            

            if (IngressiDelGruppo != null){

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for (int ii = 0; ii < keySet.length; ii++) {
                        String id = keySet[ii].toString();
                        ingressiEscluso_sensore.remove(id);
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEscluso(false);
                            labelIngressi.get(id).aggiorna();
                    }

                    }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_sensore.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_sensore.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEscluso(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Replaces the whole set of tamper-excluded inputs, with the same reset-then-set order.
     */
    public void SetIngressiEsclusi_Tamper(String IngressiEsclusi) {
        if(! raccoltaMappe.isEmpty()){
                try {
                    // Rimuove il menu tipo se visualizzato
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato = false;
                } catch(Exception ex){}

                    Collection coll = ingressiEscluso_tamper.values();
                    Object[] keys = ingressiEscluso_tamper.keySet().toArray();

                    // ripulisce la mappa
                    ingressiEscluso_tamper.values().removeAll(coll);

                    //disabilito escluso_tamper
                    for(int i=0; i<keys.length; i++) {
                        String id = keys[i].toString();
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEsclusoTamper(false);
                            labelIngressi.get(id).aggiorna();
                    }

                }

                // Aggiungo i nuovi ed abilito l'escluso_tamper
                String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
                for(int i=0; i<NuoviIngressiEsclusi.length; i++) {
                    String ID = NuoviIngressiEsclusi[i];
                    if(!ingressiEscluso_tamper.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                        ingressiEscluso_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                        if(labelIngressi.containsKey(ID)) {
                            labelIngressi.get(ID).setEsclusoTamper(true);
                            labelIngressi.get(ID).aggiorna();
                    }
                }

            }

               // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group-scoped variant for tamper exclusion. numGruppo must be a valid index into the group
     * array.
     */
    public void SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        if(!raccoltaMappe.isEmpty()){
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch(Exception ex){}


            if(IngressiDelGruppo != null){

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for(int ii=0;ii<keySet.length;ii++){
                        String id = keySet[ii].toString();
                        ingressiEscluso_tamper.remove(id);
                        if(labelIngressi.containsKey(id)){
                            labelIngressi.get(id).setEsclusoTamper(false);
                            labelIngressi.get(id).aggiorna();
                    }

                }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_tamper.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setEsclusoTamper(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }


    }

    /**
     * Replaces the whole set of mask-excluded inputs, with the same reset-then-set order.
     */
    public void SetIngressiEsclusi_Mask(String IngressiEsclusi) {

        if(! raccoltaMappe.isEmpty()){
                try {
                    // Rimuove il menu tipo se visualizzato
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato = false;
                } catch(Exception ex) {}

                Collection coll = ingressiEscluso_masch.values();
                Object[] keys = ingressiEscluso_masch.keySet().toArray();

                // ripulisce la mappa
                ingressiEscluso_masch.values().removeAll(coll);

                //disabilito escluso_masch
                for(int i=0; i<keys.length; i++) {
                    String id = keys[i].toString();
                    if(labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setEsclusoMask(false);
                        labelIngressi.get(id).aggiorna();
                }

            }

            // Aggiungo i nuovi ed abilito l'escluso_masch
            String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuoviIngressiEsclusi.length; i++) {
                String ID = NuoviIngressiEsclusi[i];
                if(!ingressiEscluso_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                    ingressiEscluso_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEsclusoMask(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }

            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group-scoped variant for mask exclusion. Entries of other groups are left as they are.
     */
    public void SetIngressiEsclusi_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        
        if(!raccoltaMappe.isEmpty()){
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if(IngressiDelGruppo != null) {

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for(int ii=0; ii<keySet.length; ii++) {
                        String id = keySet[ii].toString();
                        ingressiEscluso_masch.remove(id);
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEsclusoMask(false);
                            labelIngressi.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEsclusoMask(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Replaces the whole set of active outputs. IDs are output numbers looked up in labelUscite
     * and NomiUscite.
     */
    public void SetUsciteAttive(String uscAttive) {

       if(!raccoltaMappe.isEmpty()){
            try {
                //Rimuovo il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch(Exception ex) {}

            Collection coll = usciteAttive.values();
            Object[] keys = usciteAttive.keySet().toArray();

            // ripulisce la mappa
            usciteAttive.values().removeAll(coll);

            //disabilito uscite attive
            for(int i=0; i<keys.length; i++) {
                String id = keys[i].toString();
                if(labelUscite.containsKey(id)) {
                    labelUscite.get(id).setAttiva(false);
                    labelUscite.get(id).aggiorna();
                }
        }

        // Aggiungo i nuovi ed abilito le uscite attive
                String[] NuoviUsciteAttive = uscAttive.split("!&&!");
                for(int i=0; i<NuoviUsciteAttive.length; i++) {
                    String ID = NuoviUsciteAttive[i];
                    if(!usciteAttive.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                        // The token must parse as an integer, because NomiUscite is read with an
                        // Integer key.
                        usciteAttive.put(ID,NomiUscite.get(Integer.parseInt(ID)));
                        if (labelUscite.containsKey(ID)) {
                            labelUscite.get(ID).setAttiva(true);
                            labelUscite.get(ID).aggiorna();
                    }
                }
        }

            // aggiorna il contentPane
                contentPane.revalidate();
                contentPane.repaint();
        }
    }

    /**
     * Group-scoped variant for outputs. Only the outputs of group numGruppo are switched off
     * before the new list is applied.
     */
    public void SetUsciteAttive_AssegnatoIlGruppo(int numGruppo, String uscAttive) {
        if(!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            // Uses the output group array, so numGruppo must be a valid index there.
            LinkedHashMap UsciteDelGruppo = confCentrale.getHashMapNomiUsciteInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if(UsciteDelGruppo != null) {

                    //disabilito uscite attive del gruppo
                    Object[] keySet = UsciteDelGruppo.keySet().toArray();
                    for(int ii=0; ii<keySet.length; ii++){
                        String id = keySet[ii].toString();
                        usciteAttive.remove(id);
                        if(labelUscite.containsKey(id)) {
                            labelUscite.get(id).setAttiva(false);
                            labelUscite.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito l'uscite attive
            String[] NuoveUsciteAttive = uscAttive.split("!&&!");
            for(int i=0; i<NuoveUsciteAttive.length; i++) {
                String ID = NuoveUsciteAttive[i];
                if(!usciteAttive.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuoveUsciteAttive[i].equalsIgnoreCase("")){
                    usciteAttive.put(ID,NomiUscite.get(Integer.parseInt(ID)));
                    if(labelUscite.containsKey(ID)) {
                        labelUscite.get(ID).setAttiva(true);
                        labelUscite.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Returns the outputs whose type is not "DISABILITATA" (case-insensitive), in the order of
     * confCentrale.getNomiUscite(). Keys must be Integer.
     */
    private LinkedHashMap GetNomiUscite() {

                LinkedHashMap results = new LinkedHashMap();
                LinkedHashMap NomiUscite = confCentrale.getNomiUscite();
                LinkedHashMap TipoUscite = confCentrale.getTipoUscita();

                Object[] keys = NomiUscite.keySet().toArray();

                for(int i=0; i<keys.length; i++){
                    try{
                        // If the type lookup fails, for example with no type entry for the key,
                        // the catch still includes the output. So only an explicit DISABILITATA
                        // type leaves an output out.
                        if(!TipoUscite.get(keys[i]).toString().equalsIgnoreCase("DISABILITATA")) {
                            results.put( (Integer)keys[i] ,NomiUscite.get((Integer)keys[i]));
                        }
                    }
                    catch(Exception ex){
                        results.put((Integer) keys[i], NomiUscite.get((Integer) keys[i]));
                    }
                }

                return results;
    }

}
