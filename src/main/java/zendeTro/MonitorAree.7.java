package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, per kind of alarm memory or fault, the names of the periferiche currently
 * reported. Whenever a name enters or leaves one of these sets, the row of every area associated
 * with that periferica is refreshed. An area can be refreshed more than once in one call if
 * several of its periferiche change.
 */
public class MonitorAree extends JPanel{
	
	/**
	 * Each map holds a periferica name as both key and value and is used as an ordered set. The
	 * containsKey checks keep a name from being stored or refreshed twice.
	 */
	private LinkedHashMap<String, String> perifericheMemAllarme_tamper = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheMemAllarme_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheMemAllarme_comunicazione = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_batteria = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_rete = new LinkedHashMap<String, String>();
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
	
	
	/**
	 * Replaces the tamper memory for one group only. Group members present in the map are removed
	 * and their areas refreshed, then the new names are added. Periferiche outside the group keep
	 * their state. numGruppo must be a valid index into getHashMapNomiPerifericheInGruppi, and a
	 * null string throws at split.
	 */
	public void SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			// Membership is matched on the group's values, so the periferica names are expected
			// there, not in its keys.
			if(perifericheMemAllarme_tamper.containsKey(valueSet[ii].toString())){
				perifericheMemAllarme_tamper.remove(valueSet[ii].toString());
				// Only the first numeroAree keys of getNomiAree are checked, in their iteration
				// order. getNumeroAreeAttive must not exceed the number of names, or key[j] throws
				// ArrayIndexOutOfBoundsException.
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					// The NullPointerException is swallowed when an area has no entry in the
					// association map, so such an area is skipped rather than stopping the loop
					// for the remaining areas.
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());				
						}
					} catch(NullPointerException ex) {
					} 
				}  //fine for j
			}
		}
		
		// Names are separated by "!&&!". "A!&&!!&&!B" splits into "A", "" and "B". The empty piece
		// is skipped by the check below, and an empty input adds nothing.
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			// A name is added and its areas refreshed only once, even if it appears twice in the
			// input or is already held.
			if(!perifericheMemAllarme_tamper.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamper.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                // The refresh runs after the put, so the map already holds the new name when the
                // area row is updated.
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	 
	/**
	 * Full replace of the SW tamper memory. First every held name is dropped and its areas
	 * refreshed, then the names in the new string are added.
	 */
	public void SetPerifericheMemAllarme_SW(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheMemAllarme_tamperSW.values();
		Object[] values = perifericheMemAllarme_tamperSW.values().toArray();
		// Empties the whole map, so every call replaces the previous set instead of merging with
		// it. The values were copied into the array just before, so the loop below can still
		// refresh the areas of the names that were dropped.
		perifericheMemAllarme_tamperSW.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				}		
			}  //fine for j
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamperSW.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);     		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	/**
	 * Same as the group tamper setter, applied to perifericheMemAllarme_tamperSW with the shifted
	 * group index below.
	 */
	public void SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		// The SW groups are looked up eight slots further along the array from
		// getHashMapNomiPerifericheInGruppi than in the other group setters, so group 2 reads
		// index 10. The shifted index must still fall inside the array.
		numGruppo=numGruppo+8;
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheMemAllarme_tamperSW.containsKey(valueSet[ii].toString())){
				perifericheMemAllarme_tamperSW.remove(valueSet[ii].toString());	
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);	
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					} 
				} //fine for j
			}
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamperSW.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);			
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	
	}
	
	/**
	 * Full replace of the communication memory. Everything held is dropped and refreshed, then the
	 * new names are added.
	 */
	public void SetPerifericheMemAllarme_Comunicazione(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheMemAllarme_comunicazione.values();
		Object[] values = perifericheMemAllarme_comunicazione.values().toArray();
		perifericheMemAllarme_comunicazione.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			//prendo nome di ogni area
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				}		
			}  //fine for j
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");	
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}

	
	
	/**
	 * Replaces the communication memory only for the members of group numGruppo. Other names in
	 * the map are left as they are.
	 */
	public void SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheMemAllarme_comunicazione.containsKey(valueSet[ii].toString())){	
				perifericheMemAllarme_comunicazione.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);				
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					} 
				} //fine for j
			}
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	/**
	 * Unlike the other setters, this one only adds names. Entries already in
	 * perifericheMemAllarme_comunicazione are kept and their areas are not refreshed again.
	 */
	public void setPerifericheMemAllarme_Comunicazione_generale(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	
	/**
	 * Full replace of the battery faults. Names no longer reported still get their areas
	 * refreshed, because they are taken from the array copy made before the map is emptied.
	 */
	public void SetPerifericheGuaste_batteria(String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheGuaste_batteria.values();
		Object[] values = perifericheGuaste_batteria.values().toArray();
		perifericheGuaste_batteria.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				} 			
			} //fine for j
		}
		
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);				
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}

	
	/**
	 * Battery faults for one group. Members of the group are removed and refreshed first, then the
	 * new names are added, so a name that is removed and then reported again refreshes its areas
	 * twice.
	 */
	public void SetPerifericheGuaste_batteria_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheGuaste_batteria.containsKey(valueSet[ii].toString())){
				perifericheGuaste_batteria.remove(valueSet[ii].toString());	
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);	
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					}
				} //fine for j
			}
		}
		
		
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(! perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]); //inserire
				
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	
	
	}
	
	/**
	 * Full replace of the mains faults, following the same clear, refresh and add order as the
	 * other full setters.
	 */
	public void SetPerifericheGuaste_rete(String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheGuaste_rete.values();
		Object[] values = perifericheGuaste_rete.values().toArray();
		perifericheGuaste_rete.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				} 			
			} //fine for j
		}
		
		// As in the other setters, empty pieces from a leading or doubled separator are ignored.
		// Trailing separators produce no pieces at all.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");

		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(! perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}

	
	
	
	
	
	

	
	
	
}  //fine Classe MonitorAree
