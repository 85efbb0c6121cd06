package zendeTro;

import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each alarm kind, the set of peripherals currently reported. Whenever a
 * peripheral enters or leaves one of these sets, it asks for the area rows containing that
 * peripheral to be refreshed.
 */
public class MonitorAree extends JPanel {

    /**
     * Each map stores the peripheral name as both key and value. The key serves the duplicate
     * check, and the values are what gets snapshotted and matched against the areas. Insertion
     * order decides the order of the refresh calls when a map is cleared.
     */
    private LinkedHashMap<String, String> perifericheAllarme_tamper = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_tamperSW = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_comunicazione = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_jammer = new LinkedHashMap<>();
    /**
     * The memory maps are separate from the live alarm maps of the same kind, so setting one list
     * never touches the other.
     */
    private LinkedHashMap<String, String> perifericheMemAllarme_jammer = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheMemAllarme_tamper = new LinkedHashMap<>();

    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Replaces the whole jammer set with the names in perifericheAllarme. The areas of both the
     * dropped and the new peripherals are refreshed, so a peripheral present in both the old and
     * the new list has its areas refreshed twice.
     */
    public void SetPerifericheAllarme_Jammer(String perifericheAllarme) {

        // This count, not the size of the area-name map, decides how many areas each peripheral is
        // matched against.
        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_jammer.values();
        // The snapshot has to be taken before the next line empties the map. coll is a live view
        // and is empty once that line runs, and the loop below walks this copy to refresh the
        // areas of the peripherals that were dropped.
        Object[] values = this.perifericheAllarme_jammer.values().toArray();

        // Removing the live view from itself empties the map, so each call replaces the previous
        // list rather than merging with it. The area refresh calls below run only after the map is
        // already empty.
        this.perifericheAllarme_jammer.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                // Only the first numeroAree keys of getNomiAree are visited, in the order its
                // keySet returns them. An area is refreshed once for each matching peripheral, so
                // an area holding three changed peripherals is refreshed three times.
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                // An area with no entry in the association map gives null above. The
                // NullPointerException is swallowed, so that area is skipped and the remaining
                // areas are still checked.
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }
        // The list arrives as names joined by "!&&!". For "P1!&&!P2!&&!P1" the split gives three
        // items, and P1 is added once. Its second occurrence fails the containsKey check, so its
        // areas are refreshed only once for it. An empty argument gives one empty item, which is
        // skipped, so the map stays empty. A null argument throws here, after the map has already
        // been emptied.
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // The equalsIgnoreCase("") test excludes only empty items. A name made of blanks is
            // kept as it is.
            if (perifericheAllarme_jammer.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_jammer.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    // The match is on the map's values, so a peripheral counts as belonging to an
                    // area only if its exact name, case included, is stored there as a value.
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the tamper set.
     */
    public void SetPerifericheAllarme_Tamper(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_tamper.values();
        Object[] values = this.perifericheAllarme_tamper.values().toArray();

        this.perifericheAllarme_tamper.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Updates the tamper set for one group. Members of group numGruppo are dropped first, then the
     * listed names are added.
     */
    public void SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // This lookup is outside any try, so the entry at numGruppo must exist and be non-null.
        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Only members of the given group are removed, and only those that were actually in the
        // set trigger an area refresh. Peripherals of other groups keep their state, so this
        // method merges with the current set rather than replacing it.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamper.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_tamper.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        // The names added here are not checked against the group just cleared. Any listed name
        // goes into the set, with the same empty-item and duplicate rules as the replace-all
        // setters.
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the TamperSW set.
     */
    public void SetPerifericheAllarme_TamperSW(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_tamperSW.values();
        Object[] values = this.perifericheAllarme_tamperSW.values().toArray();

        this.perifericheAllarme_tamperSW.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Group variant for the TamperSW set. It works like the tamper group method except for the
     * index offset below.
     */
    public void SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // TamperSW groups are read 8 slots past the index passed in. For example, numGruppo 2
        // reads entry 10, so numGruppo + 8 must be a valid index into the group array.
        int numGruppo1 = numGruppo + 8;

        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamperSW.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_tamperSW.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the communication set.
     */
    public void SetPerifericheAllarme_Comunicazione(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_comunicazione.values();
        Object[] values = this.perifericheAllarme_comunicazione.values().toArray();

        this.perifericheAllarme_comunicazione.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Group variant for the communication set. It uses numGruppo without an offset, like the
     * tamper group method.
     */
    public void SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // As in the tamper group method, this lookup is outside any try, so the entry at numGruppo
        // must exist and be non-null.
        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_comunicazione.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_comunicazione.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Replace-all setter for the jammer memory set. The live jammer set is left as it is.
     */
    public void SetPerifericheMemAllarme_Jammer(String perifericheMemAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in memoria d'allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheMemAllarme_jammer.values();
        Object[] values = this.perifericheMemAllarme_jammer.values().toArray();

        this.perifericheMemAllarme_jammer.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }
        String NuovePerifericheMemAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
            if (perifericheMemAllarme_jammer.containsKey(NuovePerifericheMemAllarme[i]) == false && NuovePerifericheMemAllarme[i].equalsIgnoreCase("") == false) {
                perifericheMemAllarme_jammer.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Replace-all setter for the tamper memory set. The live tamper set is left as it is.
     */
    public void SetPerifericheMemAllarme_Tamper(String perifericheMemAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in memoria d'allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheMemAllarme_tamper.values();
        Object[] values = this.perifericheMemAllarme_tamper.values().toArray();

        this.perifericheMemAllarme_tamper.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }
        String NuovePerifericheMemAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
            if (perifericheMemAllarme_tamper.containsKey(NuovePerifericheMemAllarme[i]) == false && NuovePerifericheMemAllarme[i].equalsIgnoreCase("") == false) {
                perifericheMemAllarme_tamper.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

}
