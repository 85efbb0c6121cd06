package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/*
 * Setters that update the maps of inputs in alarm memory (tamper and mask), of excluded and
 * auto-excluded inputs and of peripherals with an open tamper, and refresh the areas affected
 * by each change.
 */
public class MonitorAree extends JPanel {

    /**
     * Keyed by input ID as a decimal string; the value is the input name from getNomiIngressi,
     * which is null when the ID has no name there and is stored anyway.
     */
    private LinkedHashMap<String, String> ingressiMemAllarme_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiMemAllarme_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiEsclusi_sensore = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiAutoEsclusi_sensore = new LinkedHashMap<String, String>();
    /**
     * Key and value are both the peripheral string as received, so the values double as the list
     * of open peripherals.
     */
    private LinkedHashMap<String, String> perifericheAperte_tamper = new LinkedHashMap<String, String>();
    /**
     * Calls written as ConfigurazioneCentrale.x() go through this field, because a variable name
     * takes precedence over the type name. It must be non-null before any setter runs.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Updates tamper alarm memory for group numGruppo only: the group's inputs are removed, then
     * the listed IDs are added, and inputs of other groups keep their entries. IngressiMemAllarme
     * holds IDs joined by "!&&!", for example "12!&&!7". numGruppo must be a valid index of
     * getHashMapNomiIngressiInGruppi().
     */
    public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // Only the first numeroAree keys of getNomiAree are visited, so numeroAree must not exceed
        // that map's size or key[j] throws.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DI MEMORIA DI ALLARME GLI INGRESSI DEL GRUPPO, SE ESISTONO
        for (int ii = 0; ii < keySet.length; ii++) {
            // Removal runs before adding, so group inputs still in the new list come back in the
            // second loop and the others stay removed. Each area row is refreshed after the map
            // changes, so it reads the updated state.
            if (ingressiMemAllarme_tamper.containsKey(keySet[ii].toString())) {
                ingressiMemAllarme_tamper.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    // A NullPointerException means the area has no map of inputs or a null name,
                    // and that area is skipped.
                    try {
                        // Area maps are keyed by Integer, so the string ID is parsed. A
                        // non-numeric ID throws NumberFormatException, which this catch does not
                        // stop.
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        // An empty string splits into one empty element, which is skipped below. Trailing
        // separators produce no elements.
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // The containsKey guard means a duplicate ID in the list is added and refreshes its
            // areas only once.
            if ((!ingressiMemAllarme_tamper.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_tamper.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            // An area can be refreshed several times in one call, once for each
                            // matching input.
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }

    /**
     * Replaces the whole mask memory with the listed IDs: every earlier entry is dropped, its
     * areas are refreshed, then the new IDs are added.
     */
    public void SetIngressiMemAllarme_Mask(String IngressiMemAllarme) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // coll is the live value view of this same map, so every value matches it and the map ends
        // empty.
        Collection coll = ingressiMemAllarme_mask.values();
        // The keys are copied before the map is emptied; without the copy the areas that held them
        // could not be refreshed.
        Object[] keysIng = ingressiMemAllarme_mask.keySet().toArray();
        ingressiMemAllarme_mask.values().removeAll(coll);

        // AGGIORNO AREA CHE CONTIENE GLI INGRESSI CHE PRIMA ERANO APERTI
        for (int i = 0; i
                < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j
                    < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j

        }

        // AGGIUNGO I NUOVI INGRESSI APERTI
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // A duplicate or empty ID adds nothing and triggers no refresh.
            if ((!ingressiMemAllarme_mask.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Same rules as the tamper group setter, applied to mask memory: only the inputs of group
     * numGruppo are cleared before the new list is added.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DI MEMORIA DI ALLARME GLI INGRESSI DEL GRUPPO, SE ESISTONO
        for (int ii = 0; ii < keySet.length; ii++) {
            // The group's inputs are removed before the listed ones are re-added, so inputs still
            // reported stay in the map.
            if (ingressiMemAllarme_mask.containsKey(keySet[ii].toString())) {
                ingressiMemAllarme_mask.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiMemAllarme_mask.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }

    }
    // SENSORI ESCLUSI

    public void SetIngressiEsclusi_Sensore(String IngressiEsclusi) {
        // Replaces the whole set of excluded inputs with the listed IDs and refreshes areas both
        // for the old entries and for the new ones.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = ingressiEsclusi_sensore.values();
        Object[] keysIng = ingressiEsclusi_sensore.keySet().toArray();
        // The value view matches itself in full, so this empties the map after keysIng has kept
        // the old IDs.
        ingressiEsclusi_sensore.values().removeAll(coll);

        // AGGIORNO AREA CHE PRIMA CONTENEVA SENSORI ESCLUSI
        for (int i = 0; i < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO I SENSORI ATTUALMENTE ESCLUSI
        String[] NuoviIngressiAperti = IngressiEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiEsclusi_sensore.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Any exception here, such as a bad group index or a non-numeric ID, silently ends the update.
     * Entries already removed or added stay as they are, and any remaining areas are not
     * refreshed.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        try {
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DEGLI INGRESSI ESCLUSI GLI INGRESSI DEL GRUPPO, SE ESISTONO
            for (int ii = 0; ii < keySet.length; ii++) {
                // Only the group's inputs leave the map; excluded inputs of other groups keep
                // their entries.
                if (ingressiEsclusi_sensore.containsKey(keySet[ii].toString())) {
                    ingressiEsclusi_sensore.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                aggiorna_customRowAree(nomeArea.toString());
                            }
                        } catch (NullPointerException ex) {
                        }
                    }//for j
                }
            }
            String[] NuoviIngressiAperti = IngressiEsclusi.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if ((!ingressiEsclusi_sensore.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiEsclusi_sensore.put(ID, nome);

                    for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                aggiorna_customRowAree(nomeArea.toString());
                            }
                        } catch (NullPointerException ex) {
                        }
                    }//for j

                }
            }

        } catch (Exception ex) {
        }
    }

    // SENSORI AUTOESCLUSI
    public void SetIngressiAutoEsclusi_Sensore(String IngressiAutoEsclusi) {
        // Replaces the whole set of auto-excluded inputs; the old IDs are kept in keysIng so their
        // areas can be refreshed after the map is emptied.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // AGGIORNO AREA CHE PRIMA CONTENEVA I SENSORI AUTOESCLUSI
        Collection coll = ingressiAutoEsclusi_sensore.values();
        Object[] keysIng = ingressiAutoEsclusi_sensore.keySet().toArray();
        // coll is this map's own value view, so every entry is removed.
        ingressiAutoEsclusi_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO I NUOVI SENSORI AUTOESCLUSI
        String[] NuoviIngressiAperti = IngressiAutoEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // An empty or already present ID is skipped.
            if ((!ingressiAutoEsclusi_sensore.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAutoEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Unlike the excluded-input group setter, nothing here catches exceptions, so a bad group
     * index or a non-numeric ID reaches the caller with the map partly updated.
     */
    public void SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAutoEsclusi) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();
        for (int ii = 0; ii < keySet.length; ii++) {
            // Only inputs of group numGruppo are removed; the listed IDs are then added back
            // below.
            if (ingressiAutoEsclusi_sensore.containsKey(keySet[ii].toString())) {
                ingressiAutoEsclusi_sensore.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        String[] NuoviIngressiAperti = IngressiAutoEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiAutoEsclusi_sensore.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAutoEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }
    }

    /**
     * Replaces the whole set of peripherals with an open tamper. Peripherals are compared as
     * strings, with no number parsing.
     */
    public void SetPerifericheAperte_Tamper(String perifericheAperte) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAperte_tamper.values();
        // Values equal keys in this map, so copying the values keeps the old peripherals before
        // the map is emptied.
        Object[] values = perifericheAperte_tamper.values().toArray();
        perifericheAperte_tamper.values().removeAll(coll);

        // AGGIORNO LE AREE CHE PRIMA CONTENEVANO IL SENSORE TAMPER APERTO
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    // Peripherals are looked up among the values of the area map, not its keys.
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO LE NUOVE PERIFERICHE APERTE DI TAMPER
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            // An empty element from the split, or a peripheral already present, is skipped.
            if ((!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i])) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAperte[i])) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }

    public void SetPerifericheAperte_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAperte) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();


        // The group's peripherals are the values of its map; they are compared with the keys of
        // perifericheAperte_tamper.
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // The loop runs size() times, which equals valueSet.length because both come from the same
        // map.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAperte_tamper.containsKey(valueSet[ii].toString())) {
                // Only the group's peripherals are removed; open peripherals of other groups stay.
                perifericheAperte_tamper.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        // AGGIUNGO LE NUOVE PERIFERICHE APERTE DI TAMPER
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            // Peripherals still reported for the group return here after the removal above, so the
            // area rows show them again.
            if ((!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i])) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAperte[i])) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }
}
