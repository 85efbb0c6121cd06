package zendeTro;

import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each kind of memorised fault (battery, network and three fuses), the set
 * of devices in fault. Whenever a set changes, it refreshes the rows of the areas holding those
 * devices. Areas are matched through the area-to-device maps of ConfigurazioneCentrale, not
 * through the room a device belongs to.
 */
public class MonitorAree extends JPanel{
	/**
	 * Variabili che contengono le liste periferiche guaste
	 * La chiave e il valore contengono entrambi l'identificativo della periferica guasta
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_batteria = new LinkedHashMap<String,String>();
	/**
	 * Same key-equals-value rule as the battery map. LinkedHashMap keeps devices in the order they
	 * were first added.
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_rete = new LinkedHashMap<String,String>();
	/**
	 * Filled by SetPerifericheMemGuaste_fusibile1 and its group variant, even though its own name
	 * carries no number.
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile = new LinkedHashMap<String,String>();
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile2 = new LinkedHashMap<String,String>();
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile3 = new LinkedHashMap<String,String>();
	
	/**
	 * The field has the same name as its type, so every ConfigurazioneCentrale.getX() call in this
	 * class goes to this instance. It must be set before any setter runs, because the calls
	 * outside the try blocks would otherwise throw NullPointerException.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
	/*---------------------------------------------------------------------------------------------------
	 * Serie di metodi per settare gli allarmi in memoria delle periferiche in base 
	 * al gruppo periferiche associate invece che alla stanza d'appartenenza delle periferiche
	 * -------------------------------------------------------------------------------------------------*/
	
	public void SetPerifericheMemGuaste_batteria(String perifericheMemGuaste) {
		
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		// Replaces the whole battery fault set with the devices listed in perifericheMemGuaste,
		// separated by "!&&!". Only the first numeroAree keys of getNomiAree are visited, in its
		// iteration order, so numeroAree must not exceed the key count or key[j] throws
		// ArrayIndexOutOfBoundsException.
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_batteria.values();
		// The snapshot must be taken before the map is emptied, because the loop below needs the
		// old devices to refresh the areas that showed them.
		Object[] values = perifericheMemGuaste_batteria.values().toArray();
		// coll is the live view of this same map, so removeAll empties
		// perifericheMemGuaste_batteria completely.
		perifericheMemGuaste_batteria.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				// The device map of an area is looked up by the area name returned for key[j], not
				// by the key itself.
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					// A null device map for an area lands in the catch, and so does any
					// NullPointerException thrown by aggiorna_customRowAree. Both are ignored and
					// the loop goes on with the next area.
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						// An area is refreshed once per matching device, so an area that held
						// three old faults is refreshed three times.
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			// split takes a regular expression, but "!" and "&" have no special meaning there, so
			// the separator is matched literally. For example, "P1!&&!P2!&&!" gives ["P1", "P2"],
			// since trailing empty strings are dropped. An empty input gives [""], which the check
			// below skips.
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					// Key and value both hold the id, so containsKey is the membership test, and a
					// device repeated in the input is added and refreshed only once. Because the
					// map was emptied above, a device present both before and after this call
					// refreshes its areas twice: once while clearing and once here.
					perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
			
	}	
	
	/**
	 * Works like SetPerifericheMemGuaste_batteria, but only the faults of devices in group
	 * numGruppo are removed first, and faults of other groups stay. numGruppo must be a valid
	 * index into getHashMapNomiPerifericheInGruppi(). New entries are added whether or not they
	 * belong to that group.
	 */
	public void SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		// Group devices are matched by the toString of the group map's values against the fault
		// map's keys.
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_batteria.containsKey(valueSet[ii].toString())) {
				// The device leaves the map before its areas are refreshed. Only devices that were
				// actually in fault trigger a refresh here.
				perifericheMemGuaste_batteria.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Network counterpart of SetPerifericheMemGuaste_batteria, with the same steps and edge cases
	 * on perifericheMemGuaste_rete.
	 */
	public void SetPerifericheMemGuaste_rete(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_rete.values();
		Object[] values = perifericheMemGuaste_rete.values().toArray();
		// Empties the whole network map, and must stay after the snapshot on the previous line.
		perifericheMemGuaste_rete.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Network counterpart of SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo. Faults of other
	 * groups are kept, and numGruppo must be a valid group index.
	 */
	public void SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_rete.containsKey(valueSet[ii].toString())) {
				// Removal comes before the area refresh, as in the battery group variant.
				perifericheMemGuaste_rete.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * First-fuse setter, which writes perifericheMemGuaste_fusibile. It follows the same steps as
	 * the battery setter.
	 */
	public void SetPerifericheMemGuaste_fusibile1(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile.values();
		Object[] values = perifericheMemGuaste_fusibile.values().toArray();
		// Empties the whole first-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Group variant for perifericheMemGuaste_fusibile. Only devices of group numGruppo are cleared
	 * before the new list is added.
	 */
	public void SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_fusibile.containsKey(valueSet[ii].toString())) {
				perifericheMemGuaste_fusibile.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	
	/**
	 * Second-fuse counterpart of SetPerifericheMemGuaste_batteria, working on
	 * perifericheMemGuaste_fusibile2.
	 */
	public void SetPerifericheMemGuaste_fusibile2(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile2.values();
		Object[] values = perifericheMemGuaste_fusibile2.values().toArray();
		// Empties the whole second-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile2.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Group variant for perifericheMemGuaste_fusibile2. Faults of other groups stay in the map.
	 */
	public void SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_fusibile2.containsKey(valueSet[ii].toString())) {
				perifericheMemGuaste_fusibile2.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	
	/**
	 * Third-fuse counterpart of SetPerifericheMemGuaste_batteria, working on
	 * perifericheMemGuaste_fusibile3.
	 */
	public void SetPerifericheMemGuaste_fusibile3(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile3.values();
		Object[] values = perifericheMemGuaste_fusibile3.values().toArray();
		// Empties the whole third-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile3.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
}
