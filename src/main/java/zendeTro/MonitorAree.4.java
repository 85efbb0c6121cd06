package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each kind of input state, a map from input ID as a String to input name,
 * in insertion order. Each setter changes one map and refreshes the row of every area that
 * contains an input it added or removed.
 */
public class MonitorAree extends JPanel {
    private LinkedHashMap<String, String> ingressiMemAllarme_mancataRisposta = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiGuasto_Batteria = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiMemGuasto_Batteria = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiMemAllarme_sensore = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ingressiMemAllarme_tamper = new LinkedHashMap<>();
    /**
     * This field has the same name as its type, so every ConfigurazioneCentrale.x() call in this
     * class is an instance call on this field, not a static one. It must be set before any setter
     * runs, because a null here throws outside every try block.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Updates only the entries of the given group: its inputs currently listed are dropped and
     * their areas refreshed, then the IDs in the argument are added. Entries of other groups are
     * kept.
     */
    public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme per mancata risposta e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // key is indexed from 0 to numeroAree - 1, so the number of active areas must not exceed
        // the number of entries in getNomiAree, and only the first numeroAree areas in that map's
        // order are checked.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
            else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above: groups 0 to 5 become indices 10 to 15, and groups
        // from 6 up start at 24 (6 gives 24, 7 gives 25), so indices 16 to 23 are never reached
        // from here.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            // Group keys are turned into strings to match the String keys of this map. Inputs of
            // the group that are not currently listed cause no refresh.
            if (ingressiMemAllarme_mancataRisposta.containsKey (keySet[ii].toString ()) ){
                ingressiMemAllarme_mancataRisposta.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                // The entry is already removed when the rows are refreshed, so a refresh that
                // reads this map no longer sees it.
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        // This map is keyed by the ID as a String, while the area maps are keyed
                        // by Integer, hence the parse. Any NullPointerException here is swallowed,
                        // whether it comes from an area with no input map or from the row refresh,
                        // and the next area is checked. A non-numeric ID throws
                        // NumberFormatException, which is not caught.
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        // split takes a regular expression, but !&&! has no special characters, so it splits
        // literally: "3!&&!7" gives 3 and 7. An empty argument gives a single empty part, which is
        // skipped below. Trailing empty parts are dropped by split.
        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            // IDs already present are skipped, so an ID repeated in one message is added and
            // refreshed only once. An ID that is not a number throws at the parse below, before
            // put, and IDs earlier in the message stay added.
            if (ingressiMemAllarme_mancataRisposta.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get(Integer.parseInt(ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_mancataRisposta.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    // An area is refreshed once for each new input it contains, so one call can
                    // refresh the same area several times.
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressi_GuastoBatteria(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia

            Collection coll = ingressiGuasto_Batteria.values();
            Object[] keysIng = ingressiGuasto_Batteria.keySet().toArray();
            // values() is a live view of this same map, so removeAll given that view as argument
            // removes every entry. The keys are copied into keysIng first, otherwise the loop
            // below would have nothing left to refresh.
            ingressiGuasto_Batteria.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

            // Every area holding a dropped input is refreshed, even if that input is added back in
            // the step below.
            for (int i = 0; i < keysIng.length; i++){
                String id = keysIng[i].toString ();
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //do nothing;
                    }
                }
            }



        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            // Same rule as in the other setters: empty parts and IDs already added from this
            // message are skipped.
            if (ingressiGuasto_Batteria.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID))) {
                        aggiorna_customRowAree (nomeArea.toString ());
                    }
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Like SetIngressi_GuastoBatteria, but only the listed inputs of the given group are dropped
     * first; entries of other groups stay.
     */
    public void SetIngressi_GuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
            else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above with the same rule: 0 to 5 become 10 to 15, 6 becomes
        // 24, 7 becomes 25.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiGuasto_Batteria.containsKey (keySet[ii].toString ()) ){
                ingressiGuasto_Batteria.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiGuasto_Batteria.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole memory set: every current entry is dropped and its areas refreshed, then
     * the IDs in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressi_MemGuastoBatteria(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia

            Collection coll = ingressiMemGuasto_Batteria.values();
            Object[] keysIng = ingressiMemGuasto_Batteria.keySet().toArray();
            // Empties the map through its own values view; keysIng was copied just before, so the
            // dropped IDs are still known.
            ingressiMemGuasto_Batteria.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

            for (int i = 0; i < keysIng.length; i++){
                String id = keysIng[i].toString ();
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //do nothing;
                    }
                }
            }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemGuasto_Batteria.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID))) {
                        aggiorna_customRowAree (nomeArea.toString ());
                    }
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Only the listed inputs of the given group are dropped before the new IDs are added; entries
     * of other groups stay.
     */
    public void SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
        else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above with the same rule: 0 to 5 become 10 to 15, 6 becomes
        // 24, 7 becomes 25.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiMemGuasto_Batteria.containsKey (keySet[ii].toString ()) ){
                ingressiMemGuasto_Batteria.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemGuasto_Batteria.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressiMemAllarme_Sensore(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme sensore e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        Collection coll = ingressiMemAllarme_sensore.values();
        Object[] keysIng = ingressiMemAllarme_sensore.keySet().toArray();
        // Empties the map through its own values view; keysIng was copied just before, so the
        // dropped IDs are still known.
        ingressiMemAllarme_sensore.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

        for (int i = 0; i < keysIng.length; i++){
            String id = keysIng[i].toString ();
            for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //do nothing;
                }
            }
        }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_sensore.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_sensore.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Only the listed inputs of the given group are dropped before the new IDs are added; entries
     * of other groups stay.
     */
    public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme sensore e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiMemAllarme_sensore.containsKey (keySet[ii].toString ()) ){
                ingressiMemAllarme_sensore.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_sensore.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_sensore.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressiMemAllarme_Tamper(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme tamper e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        Collection coll = ingressiMemAllarme_tamper.values();
        Object[] keysIng = ingressiMemAllarme_tamper.keySet().toArray();
        // Empties the map through its own values view; keysIng was copied just before, so the
        // dropped IDs are still known.
        ingressiMemAllarme_tamper.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

        for (int i = 0; i < keysIng.length; i++){
            String id = keysIng[i].toString ();
            for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //do nothing;
                }
            }
        }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_tamper.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_tamper.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }


}
