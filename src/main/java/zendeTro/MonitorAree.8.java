package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that tracks, per fault source (network and fuses 1 to 4), which peripherals are currently
 * faulty. Every change to a set is passed on, area by area, to aggiorna_customRowAree for each
 * area that lists the affected peripheral. Each map stores the peripheral name as both key and
 * value and keeps insertion order.
 */
public class MonitorAree extends JPanel {
	/**
	 * Faulty peripherals reported for the network. Only the group-based setter below changes it.
	 */
	private LinkedHashMap<String, String> perifericheGuaste_rete = new LinkedHashMap<String, String>();
	/**
	 * Serves fuse 1. Both SetPerifericheGuaste_fusibile1 and
	 * SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo change it, so a full replace from one
	 * discards what the other added.
	 */
	private LinkedHashMap<String, String> perifericheGuaste_fusibile = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile2 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile3 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile4 = new LinkedHashMap<String, String>();
	/**
	 * Must be set before any setter runs. Every setter reads it on its first statement.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
	// ####################################################################################################################		
	public void SetPerifericheGuaste_rete_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Replaces the network faults of group numGruppo only. Faults of other groups stay.
		// Example: map {A,B,C}, group holds A and B, input "B!&&!D". A and B are removed and their
		// areas updated. Then B and D are added and their areas updated, leaving {C,B,D}.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		// Only the first numeroAree keys of getNomiAree, in map order, are visited. numeroAree
		// must not exceed the number of keys, or key[j] throws ArrayIndexOutOfBoundsException.
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		// numGruppo must be a valid index into the group array. The group's values are the
		// peripheral names matched against the keys of perifericheGuaste_rete.
		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		// A peripheral of the group that is not in the map triggers no update.
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_rete.containsKey(valueSet[ii].toString())){ 
				// The entry is removed before the areas are updated, so any read of this map
				// during the update already sees it gone.
				this.perifericheGuaste_rete.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					// An area with no entry in getHashMapPerifericheAssociateAdAree yields null.
					// The catch below then skips that area only.
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);					
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		// The separator contains no regex metacharacters, so it splits literally. Trailing empty
		// tokens are dropped by split. Leading or inner ones remain and are skipped below. A null
		// argument throws NullPointerException here, after the group's removals are already done.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			// Empty tokens are skipped. Repeats are skipped too, so "A!&&!B!&&!!&&!A" adds A and B
			// once each. Matching is exact, so " A" and "A" are different peripherals.
			if(!this.perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				// Put precedes the area loop, for the same reason as the removal above. An area is
				// updated once per peripheral it contains, so it can be updated several times in
				// one call.
				this.perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile1 (String perifericheGuaste) {
		// Replaces the whole fuse 1 fault set, regardless of group. Every previously faulty
		// peripheral has its areas updated, then every new one does. A peripheral present before
		// and after is updated twice.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		// coll is a live view of the map's values. It empties together with the map.
		coll = this.perifericheGuaste_fusibile.values();
		// The values are copied to an array first. After the next line clears the map, the view
		// has nothing left to iterate.
		values = this.perifericheGuaste_fusibile.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		// Removing the view's own contents from itself empties the map.
		this.perifericheGuaste_fusibile.values().removeAll(coll);
	
		// The map is already empty while these updates run.
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		// Same parsing rules as in SetPerifericheGuaste_rete_AssegnatoIlGruppo. An empty string
		// adds nothing, so the call just clears fuse 1.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); // qui abbiamo le nuove guaste da processare
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 1 faults. It behaves like
		// SetPerifericheGuaste_rete_AssegnatoIlGruppo, but on perifericheGuaste_fusibile.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile2 (String perifericheGuaste) {
		// Full replace of fuse 2 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1, on its own map.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile2.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile2.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile2.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 2 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile2.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile2.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile3 (String perifericheGuaste) {
		// Full replace of fuse 3 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile3.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile3.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile3.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 3 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile3.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile3.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile4 (String perifericheGuaste) {
		// Full replace of fuse 4 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile4.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile4.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile4.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}	
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 4 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile4.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile4.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}	
				}
			}
		}
	}
}
