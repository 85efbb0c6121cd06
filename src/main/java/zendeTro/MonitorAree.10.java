package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each fault or anomaly kind, the peripherals currently signalled, and
 * refreshes the row of every area linked to a peripheral whenever that peripheral enters or leaves
 * a set. In all five maps, key and value are the same peripheral name, kept in insertion order.
 */
@SuppressWarnings("serial")
public class MonitorAree extends JPanel {

	// ATTRIBUTI DI CLASSE

	// HashMap delle periferiche in guasto/anomalia
	private LinkedHashMap<String, String> perifericheMemGuaste_fusibile3 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheMemGuaste_fusibile4 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_batteria = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_rete = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_fusibile = new LinkedHashMap<String, String>();

	// Copia della configurazione in esercizio
	private ConfigurazioneCentrale ConfigurazioneCentrale;

	/**
	 * Partial replacement: only peripherals belonging to group numGruppo are dropped from
	 * perifericheMemGuaste_fusibile3, and entries of other groups stay. Then the new list is
	 * inserted. numGruppo must be a valid index into getHashMapNomiPerifericheInGruppi(), and
	 * perifericheMemGuaste must not be null.
	 */
	public void SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(int numGruppo, final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        // toArray copies the group's names, so removals from the signalled map never touch the
        // configuration's group map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // The bound is the group's size, which equals valueSet.length because valueSet was copied
        // from the same map just before.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheMemGuaste_fusibile3.containsKey(valueSet[ii].toString())) {
                // A group member that is also in the new list is removed here and put again below.
                // It moves to the end of the insertion order, and its areas are refreshed twice.
                perifericheMemGuaste_fusibile3.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    // key holds the area keys in getNomiAree() order. numeroAree must not exceed
                    // their count, or key[j] throws ArrayIndexOutOfBoundsException. With fewer
                    // active areas than names, only the first numeroAree names are checked.
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    // The cast runs before the try, so a value that is not a LinkedHashMap throws
                    // ClassCastException out of the method. A missing area only gives null, which
                    // the catch below absorbs.
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    // An area with no entry in getHashMapPerifericheAssociateAdAree() yields null,
                    // and containsValue then throws; this catch skips that area. Any other
                    // NullPointerException in the block, including one raised inside
                    // aggiorna_customRowAree, is swallowed the same way, and the loop goes on with
                    // the next area.
                    try {
                        // The peripheral name is matched against the association map's values, not
                        // its keys.
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            // There is one call per area per matching peripheral, so an area
                            // holding three changed peripherals is refreshed three times.
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// split takes a regular expression, but "!&&!" holds no metacharacters, so it splits on
		// that literal text. For example, "A!&&!!&&!B" gives "A", "", "B", and trailing empty
		// pieces are dropped.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			// Empty pieces are skipped here, so an empty input string, which splits into one empty
			// piece, adds nothing and only the removals take effect. A name repeated in the input,
			// or already stored, is put and refreshed only once.
			if (!perifericheMemGuaste_fusibile3
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile3.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement: every stored peripheral is removed and its areas refreshed, then the
	 * "!&&!"-separated list is inserted. A name present in both the old and the new list refreshes
	 * its areas twice and ends up stored again. perifericheMemGuaste must not be null, or split
	 * throws.
	 */
	public void SetPerifericheMemGuaste_fusibile4(final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheMemGuaste_fusibile4.values();
        // toArray copies the names before the map is emptied on the next line. coll is a live view
        // of the same map, so it is empty afterwards, and iterating coll instead would refresh no
        // area.
        Object[] values = perifericheMemGuaste_fusibile4.values().toArray();
        // Assicuro che la Hashmap perifericheMemGuaste_fusibile4 sia vuota
        perifericheMemGuaste_fusibile4.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            // These are the names that were stored before the clearing, so every area that held
            // one of them gets refreshed.
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    // The peripheral name is matched against the area's associated values; areas
                    // without an association map are skipped by the catch.
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }


		// Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// Empty pieces and names already re-added in this call are skipped, so each distinct name
		// is put once.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			if (!perifericheMemGuaste_fusibile4
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile4.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheMemGuaste_fusibile4: only members of group numGruppo are
	 * removed, then the new list is inserted. numGruppo must be a valid array index.
	 */
	public void SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(int numGruppo, final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        // This is a copy of the group's names, taken before any removal.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheMemGuaste_fusibile4.containsKey(valueSet[ii].toString())) {
                // A member also present in the new list is re-put below, moving to the end of the
                // order with a double refresh.
                perifericheMemGuaste_fusibile4.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			if (!perifericheMemGuaste_fusibile4
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile4.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement on perifericheAnomalia_batteria: all entries are removed with their areas
	 * refreshed, then the new list is inserted. A null argument makes split throw after the
	 * removals are already done.
	 */
	public void SetPerifericheAnomalia_batteria(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_batteria.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_batteria.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_batteria sia vuota
        perifericheAnomalia_batteria.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }
        
        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_batteria
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheAnomalia_batteria: entries outside group numGruppo survive
	 * the call.
	 */
	public void SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_batteria.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_batteria.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_batteria
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement on perifericheAnomalia_rete: all entries are removed with their areas
	 * refreshed, then the new list is inserted. A null argument makes split throw after the
	 * removals are already done.
	 */
	public void SetPerifericheAnomalia_rete(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_rete.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_rete.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_rete sia vuota
        perifericheAnomalia_rete.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }
        
        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_rete
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheAnomalia_rete: entries outside group numGruppo survive the
	 * call.
	 */
	public void SetPerifericheAnomalia_rete_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_rete.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_rete.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_rete
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * This method works on perifericheAnomalia_fusibile, with full replacement: everything stored
	 * is removed and refreshed before the new list is inserted.
	 */
	public void SetPerifericheAnomalia_fusibile1(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_fusibile.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_fusibile.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_fusibile sia vuota
        perifericheAnomalia_fusibile.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_fusibile
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * This method works on perifericheAnomalia_fusibile, with partial replacement: only members of
	 * group numGruppo are removed before the new list is inserted.
	 */
	public void SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_fusibile.containsKey(valueSet[ii].toString())) {
                // A member also present in the new list is re-put below, moving to the end of the
                // order with a double refresh.
                perifericheAnomalia_fusibile.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_fusibile
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
						if (PerifericheAssociatiArea_iesima
								.containsValue(NuovePerifericheAnomalia[i]
										.toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {
						// Non fare nulla
					}
                }
			}
		}
	}

}
