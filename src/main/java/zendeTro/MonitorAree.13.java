package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

/**
 * Each alarm type keeps a per-source map (AH or IP) and a shared map with the rows the panel
 * shows. Every map is used as an ordered set: key and value are always the same area name, kept in
 * insertion order.
 */
public class MonitorAree extends JPanel{
    private LinkedHashMap<String, String> areeAllarmeAH_tamperSW=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeAH_p_com_ZoneRadio=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeAH_jammer_ZoneRadio=new LinkedHashMap<>();

    //aree associate a ingressi digitali su centrale IP
    private LinkedHashMap<String, String> areeAllarmeIP=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_mask=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamperServ=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamperSW=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_p_com=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_p_com_ZoneRadio=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_jammer_ZoneRadio=new LinkedHashMap<>();

    //aree associate a ingressi digitali e analogici su centrale Legacy
    private LinkedHashMap<String, String> areeAllarme=new LinkedHashMap<>();
    /**
     * Shared maps of this group are filled by the IP setters below, each from its own IP map. An
     * area leaves a shared map only through the setter whose source map held it.
     */
    private LinkedHashMap<String, String> areeAllarme_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_mask=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_tamperServ=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_tamperSW=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_p_com=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_p_zoneRadio=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarme_jammerRadio=new LinkedHashMap<>();

    //Aree associate alla memoria allarmi;
    private LinkedHashMap<String, String> areeMemAllarmeAH=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_mask=new LinkedHashMap<>();

    /**
     * Shared memory maps are filled only by the SetAreeMemAllarmeAH setters, each from the
     * matching areeMemAllarmeAH map.
     */
    private LinkedHashMap<String, String> areeMemAllarme=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarme_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarme_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarme_mask=new LinkedHashMap<>();


    /**
     * Replaces the areas reported by the AH source for this type. Old ones leave the shared map
     * areeAllarme_p_zoneRadio, new ones enter it, and aggiorna_customRowAree is called for each
     * area touched. SetAreeAllarmeIP_com_zoneRadio also writes the shared map. Each setter removes
     * only the keys its own source map held.
     */
    public LinkedHashMap SetAreeAllarmeAH_com_zoneRadio(String AreeAllarme){
        LinkedHashMap ingressiRadioAssociati=new LinkedHashMap<>();
        // Snapshot of the previous keys. The source map is not changed inside this loop, so its
        // size stays equal to the array length.
        Object[] key=areeAllarmeAH_p_com_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeAH_p_com_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_zoneRadio.containsKey(key[i].toString())) {
                // An area present both before and after the update is removed here and put back
                // below, so aggiorna_customRowAree runs twice for it.
                areeAllarme_p_zoneRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeAH_p_com_ZoneRadio.values();
        // values() is a live view of the same map, so removing every value it holds empties the
        // map. This must come after the loop above, which still needs the old keys to know which
        // areas to take out of the shared map.
        areeAllarmeAH_p_com_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        // split reads "!&&!" as a regex, but it has no special characters, so it splits on that
        // literal text. "A!&&!B!&&!" gives A and B because trailing empty pieces are dropped. An
        // empty argument gives one area named by the empty string. A null argument throws here,
        // after the old areas have already been removed.
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            // Skips an area repeated in the same string, so each distinct area is stored and
            // refreshed once, in the order it first appears.
            if(!areeAllarmeAH_p_com_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeAH_p_com_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_zoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
        return ingressiRadioAssociati;
    }

    /**
     * Returns the live shared map, not a copy, so later setter calls show through it. This is the
     * same map getAreaAllarme_rispostaZoneRadio returns.
     */
    public LinkedHashMap getAreeAllarme_com_zoneRadio(){
        return this.areeAllarme_p_zoneRadio;
    }


    /**
     * Same replace cycle as SetAreeAllarmeAH_com_zoneRadio, using areeAllarmeAH_jammer_ZoneRadio
     * and the shared map areeAllarme_jammerRadio. SetAreeAllarmeIP_jammerRadio also writes the
     * shared map.
     */
    public void SetAreeAllarmeAH_jammerRadio(String AreeAllarme){
        Object[] key=areeAllarmeAH_jammer_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeAH_jammer_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_jammerRadio.containsKey(key[i].toString())) {
                areeAllarme_jammerRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeAH_jammer_ZoneRadio.values();
        areeAllarmeAH_jammer_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeAH_jammer_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeAH_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Returns the same live map as getAreeAllarme_com_zoneRadio.
     */
    public LinkedHashMap getAreaAllarme_rispostaZoneRadio(){
        return areeAllarme_p_zoneRadio;
    }


    //metodi per la centrale IP
    public void SetAreeAllarmeIP(String AreeAllarme){
        // Replaces the areas the IP source lists in areeAllarmeIP. Old ones are taken out of the
        // shared map areeAllarme before the new list is split on "!&&!" and added to both maps.
        Object[] key=areeAllarmeIP.keySet().toArray();
        for(int i=0; i<areeAllarmeIP.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme.containsKey(key[i].toString())) {
                areeAllarme.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP.values();
        areeAllarmeIP.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }


    /**
     * Same replace cycle for contatto: areeAllarmeIP_contatto feeds the shared map
     * areeAllarme_contatto.
     */
    public void SetAreeAllarmeIP_contatto(String AreeAllarme){
        Object[] key=areeAllarmeIP_contatto.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_contatto.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_contatto.containsKey(key[i].toString())) {
                areeAllarme_contatto.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_contatto.values();
        areeAllarmeIP_contatto.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_contatto.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamper: areeAllarmeIP_tamper feeds the shared map areeAllarme_tamper.
     */
    public void SetAreeAllarmeIP_tamper(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamper.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamper.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamper.containsKey(key[i].toString())) {
                areeAllarme_tamper.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamper.values();
        areeAllarmeIP_tamper.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamper.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for mask: areeAllarmeIP_mask feeds the shared map areeAllarme_mask.
     */
    public void SetAreeAllarmeIP_mask(String AreeAllarme){
        Object[] key=areeAllarmeIP_mask.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_mask.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_mask.containsKey(key[i].toString())) {
                areeAllarme_mask.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_mask.values();
        areeAllarmeIP_mask.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_mask.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamperServ: areeAllarmeIP_tamperServ feeds the shared map
     * areeAllarme_tamperServ.
     */
    public void SetAreeAllarmeIP_tamperServ(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamperServ.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamperServ.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamperServ.containsKey(key[i].toString())) {
                areeAllarme_tamperServ.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamperServ.values();
        areeAllarmeIP_tamperServ.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamperServ.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamperSW: areeAllarmeIP_tamperSW feeds the shared map
     * areeAllarme_tamperSW.
     */
    public void SetAreeAllarmeIP_tamperSW(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamperSW.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamperSW.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamperSW.containsKey(key[i].toString())) {
                areeAllarme_tamperSW.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamperSW.values();
        areeAllarmeIP_tamperSW.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamperSW.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for p_com: areeAllarmeIP_p_com feeds the shared map areeAllarme_p_com.
     */
    public void SetAreeAllarmeIP_p_com(String AreeAllarme){
        Object[] key=areeAllarmeIP_p_com.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_p_com.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_com.containsKey(key[i].toString())) {
                areeAllarme_p_com.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_p_com.values();
        areeAllarmeIP_p_com.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_p_com.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * IP counterpart of SetAreeAllarmeAH_com_zoneRadio. Both write areeAllarme_p_zoneRadio, and
     * this one removes only the keys held in areeAllarmeIP_p_com_ZoneRadio.
     */
    public void SetAreeAllarmeIP_com_zoneRadio(String AreeAllarme){
        Object[] key=areeAllarmeIP_p_com_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_p_com_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_zoneRadio.containsKey(key[i].toString())) {
                areeAllarme_p_zoneRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_p_com_ZoneRadio.values();
        areeAllarmeIP_p_com_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_p_com_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_p_com_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_zoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * IP counterpart of SetAreeAllarmeAH_jammerRadio. Both write areeAllarme_jammerRadio, and this
     * one removes only the keys held in areeAllarmeIP_jammer_ZoneRadio.
     */
    public void SetAreeAllarmeIP_jammerRadio(String AreeAllarme){
        Object[] key=areeAllarmeIP_jammer_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_jammer_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_jammerRadio.containsKey(key[i].toString())) {
                areeAllarme_jammerRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_jammer_ZoneRadio.values();
        areeAllarmeIP_jammer_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_jammer_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }



    //Metodi per la memoria allarmi

    public void SetAreeMemAllarmeAH(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH.keySet().toArray();
        // Memory alarms follow the same replace cycle. areeMemAllarmeAH holds what the AH source
        // last sent, and areeMemAllarme is the shared map updated from it.
        for(int i=0; i<areeMemAllarmeAH.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme.containsKey(key[i].toString())) {
                areeMemAllarme.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH.values();
        areeMemAllarmeAH.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for contatto memory: areeMemAllarmeAH_contatto feeds
     * areeMemAllarme_contatto.
     */
    public void SetAreeMemAllarmeAH_contatto(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_contatto.keySet().toArray();
        for(int i=0; i<areeMemAllarmeAH_contatto.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_contatto.containsKey(key[i].toString())) {
                areeMemAllarme_contatto.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_contatto.values();
        areeMemAllarmeAH_contatto.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_contatto.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }


    //tamper
    public void SetAreeMemAllarmeAH_tamper(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_tamper.keySet().toArray();
        // Same replace cycle for tamper memory: areeMemAllarmeAH_tamper feeds
        // areeMemAllarme_tamper.
        for(int i=0; i<areeMemAllarmeAH_tamper.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_tamper.containsKey(key[i].toString())) {
                areeMemAllarme_tamper.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_tamper.values();
        areeMemAllarmeAH_tamper.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_tamper.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }


    //mask
    public void SetAreeMemAllarmeAH_mask(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_mask.keySet().toArray();
        // Same replace cycle for mask memory: areeMemAllarmeAH_mask feeds areeMemAllarme_mask.
        for(int i=0; i<areeMemAllarmeAH_mask.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_mask.containsKey(key[i].toString())) {
                areeMemAllarme_mask.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_mask.values();
        areeMemAllarmeAH_mask.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_mask.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }
}
