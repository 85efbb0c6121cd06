package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Status panel for the areas. Every setter follows the same pattern: update one of the
 * key-to-itself maps below, then call aggiorna_customRowAree for each area whose row may have
 * changed, covering both areas that lost an entry and areas that gained one.
 */
public class MonitorAree extends JPanel {

    /**
     * Raw map from area name to its row renderer. The WiFi setters cast the entries to
     * MyCustomRowAreeRenderer_1.
     */
    private LinkedHashMap MappaRowAree;

    /**
     * Each of these maps is used as an insertion-ordered set: the key and the value are always the
     * same string.
     */
    private LinkedHashMap<String, String> areeInseriteAH = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> areeInseriteIP = new LinkedHashMap(); // area->area;
    /**
     * Union of the areas set through SetAreeInseriteAH and SetAreeInseriteIP. Each of those
     * setters removes its own previous areas from this map before adding the new ones.
     */
    private LinkedHashMap<String, String> areeInserite = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> areeAperteAH = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> areeAperte = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile2 = new LinkedHashMap(); // periferica->periferica;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile3 = new LinkedHashMap(); // periferica->periferica;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile4 = new LinkedHashMap(); // periferica->periferica;
    /**
     * Every setter except the three area setters dereferences this on entry, so it must be
     * assigned before they are called.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private String guastiWifi = "";
    private String memGuastiWifi = "";
    private String anomalieWifi = "";


    /**
     * Replaces the whole fuse-2 anomaly set with the peripherals in the "!&&!"-separated list.
     * Areas holding an old or a new peripheral are refreshed.
     */
    public void SetPerifericheAnomalia_fusibile2(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key, values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        // Area keys in the name map's iteration order. Only the first getNumeroAreeAttive() of
        // them are examined below.
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // Snapshot the old peripherals into an array before emptying the map, so the areas that
        // held them can still be refreshed afterwards.
        Collection coll = perifericheAnomalia_fusibile2.values();
        values = perifericheAnomalia_fusibile2.values().toArray();
        // Removing the view's own contents from itself empties the map. The refresh loop below
        // runs after this, on the emptied set.
        perifericheAnomalia_fusibile2.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                // Peripherals are matched against the values of the area's association map, not
                // its keys.
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                // An area with no association map, or a null name, throws NullPointerException
                // here. Such areas are skipped without a refresh.
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }

            }
        }


        // String.split drops trailing empty strings but keeps leading or inner ones. For example,
        // "P1!&&!P2!&&!" gives [P1, P2], and "!&&!P1" gives ["", P1].
        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            // Empty pieces and repeated names are skipped. A peripheral listed twice is stored and
            // refreshed only once.
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Like SetPerifericheAnomalia_fusibile2, but it clears only the peripherals of group
     * numGruppo. Anomalies of peripherals outside that group are kept, and the new list is added
     * on top.
     */
    public void SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // numGruppo indexes an array directly, so it must lie within the array's bounds.
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        // A group peripheral that has no current anomaly is left alone and triggers no refresh.
        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile2.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile2.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        // Same merge as in SetPerifericheAnomalia_fusibile2. A name already present, whether kept
        // from another group or just re-added, causes no second refresh.
        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all behaviour as SetPerifericheAnomalia_fusibile2, applied to the fuse-3 set.
     */
    public void SetPerifericheAnomalia_fusibile3(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key,
                values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAnomalia_fusibile3.values();
        values = perifericheAnomalia_fusibile3.values().toArray();
        perifericheAnomalia_fusibile3.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same group-scoped replacement as SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo, applied
     * to the fuse-3 set.
     */
    public void SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile3.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile3.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all behaviour as SetPerifericheAnomalia_fusibile2, applied to the fuse-4 set.
     */
    public void SetPerifericheAnomalia_fusibile4(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key,
                values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAnomalia_fusibile4.values();
        values = perifericheAnomalia_fusibile4.values().toArray();
        perifericheAnomalia_fusibile4.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same group-scoped replacement as SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo, applied
     * to the fuse-4 set.
     */
    public void SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile4.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile4.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Stores the WiFi fault string and pushes it to the row of every active area associated with
     * the peripheral named by getNomeKappaWifi().
     */
    public void setGuastiWIFI(String guasti) {
        guastiWifi = guasti;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                // Areas not associated with that peripheral keep whatever WiFi string their
                // renderer already had.
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    // If no renderer is registered for the area, customRd is null. The resulting
                    // NullPointerException is caught, so that area is neither updated nor
                    // refreshed.
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setGuaWifi(guastiWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Same propagation as setGuastiWIFI, carrying the stored WiFi fault memory string.
     */
    public void setMemGuastiWIFI(String guasti) {
        memGuastiWifi = guasti;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setMemGuaWifi(memGuastiWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Same propagation as setGuastiWIFI, carrying the WiFi anomaly string.
     */
    public void setAnomalieWIFI(String anomalie) {
        anomalieWifi = anomalie;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setAnomWifi(anomalieWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Replaces the AH set of inserted areas and keeps the union map areeInserite in step with it.
     * Unlike the peripheral setters, this does not consult the configuration.
     */
    public void SetAreeInseriteAH(String AreeInserite) {
        int i;
        String NuoveAreeInserite[];
        // Both arrays are snapshots taken before any removal. The loop below changes areeInserite,
        // but these arrays are not updated with it.
        Object[] key = areeInseriteAH.keySet().toArray(),// aree
                values = areeInserite.values().toArray();// aree
        LinkedHashMap NomiAree;

        NomiAree = new LinkedHashMap();
        for (i = 0; i < areeInseriteAH.size(); i++) {
            if (areeInserite.containsKey(key[i].toString())) {
                areeInserite.remove(key[i].toString());
                aggiorna_customRowAree(values[i].toString());
            }
        }

        // The values view is passed to removeAll on itself, which empties areeInseriteAH. The
        // previous AH areas were already taken out of the union above.
        Collection<String> coll = areeInseriteAH.values();

        areeInseriteAH.values().removeAll(coll);
        // Empty pieces are not filtered here. An empty input string yields one "" entry, which is
        // stored and refreshed like an area name.
        NuoveAreeInserite = AreeInserite.split("!&&!");
        for (i = 0; i < NuoveAreeInserite.length; i++) {
            // A repeated name in the list is stored and refreshed only once.
            if (!areeInseriteAH.containsKey(NuoveAreeInserite[i])) {
                areeInseriteAH.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                areeInserite.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                aggiorna_customRowAree(NuoveAreeInserite[i]);

            }
        }
    }

    /**
     * Same replacement as SetAreeInseriteAH, for the IP set of inserted areas. It shares the union
     * map areeInserite.
     */
    public void SetAreeInseriteIP(String AreeInserite) {
        int i;
        String NuoveAreeInserite[];
        Object[] key = areeInseriteIP.keySet().toArray(),// aree
                values = areeInserite.values().toArray();// aree

        for (i = 0; i < areeInseriteIP.size(); i++) {
            if (areeInserite.containsKey(key[i].toString())) {
                areeInserite.remove(key[i].toString());
                aggiorna_customRowAree(values[i].toString());

            }
        }

        Collection<String> coll = areeInseriteIP.values();

        // Empties areeInseriteIP. The previous IP areas were already removed from the union in the
        // loop above.
        areeInseriteIP.values().removeAll(coll);
        NuoveAreeInserite = AreeInserite.split("!&&!");
        for (i = 0; i < NuoveAreeInserite.length; i++) {
            if (!areeInseriteIP.containsKey(NuoveAreeInserite[i])) {
                areeInseriteIP.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);

                areeInserite.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                aggiorna_customRowAree(NuoveAreeInserite[i]);


            }

        }
    }

    /**
     * Same replacement as SetAreeInseriteAH, for the AH set of open areas and its companion map
     * areeAperte.
     */
    public void SetAreeAperteAH(String AreeAperte) {
        int i;
        String NuoveAreeAperte[];
        Object[] key = areeAperteAH.keySet().toArray(),// aree aperte
                values = areeAperte.values().toArray();// aree aperte

        for (i = 0; i < areeAperteAH.size(); i++) {
            if (areeAperte.containsKey(key[i].toString())) {
                areeAperte.remove(key[i].toString());
                aggiorna_customRowAree(values[i].toString());
            }
        }
        Collection<String> coll = areeAperteAH.values();

        // Empties areeAperteAH once the previous areas have been taken out of areeAperte and
        // refreshed.
        areeAperteAH.values().removeAll(coll);
        NuoveAreeAperte = AreeAperte.split("!&&!");
        for (i = 0; i < NuoveAreeAperte.length; i++) {
            if (!areeAperteAH.containsKey(NuoveAreeAperte[i])) {
                areeAperteAH.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }

        }
    }

}
