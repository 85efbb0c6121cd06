package zendeTro;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

/**
 * Panel that keeps, for each kind of area list, one map per source (the AH and IP maps) plus a map
 * combining both. Every map stores the area name as both key and value, so it works as a set that
 * keeps insertion order. Each setter replaces one source's list and brings the combined map in
 * line, passing each changed name to aggiorna_customRowAree.
 */
public class MonitorAree extends JPanel{
	
	/**
	 * Each group of three follows one rule: the AH and IP maps hold the last list received from
	 * that source, and the third map holds the names added by either. Only the setters of that
	 * group write to them.
	 */
	private LinkedHashMap<String, String> areeEscluseAH_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeEscluseIP_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeEscluse_contatto = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRapinaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRapinaIP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRapina = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeSoccorsoAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeSoccorsoIP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeSoccorso = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areePreRapinaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreRapinaIP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreRapina = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRicicloAllAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRicicloAllIP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRicicloAll = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeMemGuastiHW_AH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemGuastiHW_IP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemGuastiHW = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRondaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRondaIP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRonda = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areePreavvisoIns_AH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreavvisoIns_IP = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreavvisoIns = new LinkedHashMap<String, String>();
	/**
	 * Area name to time, both as text. Only setTempPreavvisoInserimento fills it, and it has no
	 * per-source maps.
	 */
	private LinkedHashMap<String, String> tempiPreavvisoIns  = new LinkedHashMap<String, String>();
	
	/**
	 * Replaces the AH list of excluded areas with the names in the argument, separated by "!&&!".
	 * The steps must stay in this order: drop the old AH names from the combined map, empty the AH
	 * map, then load the new names into both.
	 */
	public void SetAreecontEsclusiAH(String AreecontEscluso){
		
		//espiazione hashmap 
		Object[] key = areeEscluseAH_contatto.keySet().toArray();
		for(int i=0;i<areeEscluseAH_contatto.size();i++){
			// Only names the combined map still holds are removed and refreshed. A name it no
			// longer holds causes no refresh here.
			if(areeEscluse_contatto.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeEscluse_contatto.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeEscluseAH_contatto.values();
		// Removing the live values view from itself empties the map entry by entry, the same as
		// clear(). It must come after the loop above, which reads this map's keys to know what to
		// take out of the combined map.
		areeEscluseAH_contatto.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeContEscluso[] = AreecontEscluso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeContEscluso.length;i++){
			// The source map was just emptied, so this check only skips a name repeated within the
			// same argument: "a!&&!a" stores and refreshes a once.
			if(areeEscluseAH_contatto.containsKey(NuoveAreeContEscluso[i])==false){
				areeEscluseAH_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				// The combined map is written even when the other source already put this name
				// there, and the refresh below still runs for it.
				areeEscluse_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				aggiorna_customRowAree(NuoveAreeContEscluso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, with the IP map as the source. Both share
	 * areeEscluse_contatto.
	 */
	public void SetAreecontEsclusiIP(String AreecontEscluso){
		
		//espiazione hashmap 
		Object[] key = areeEscluseIP_contatto.keySet().toArray();
		for(int i=0;i<areeEscluseIP_contatto.size();i++){
			if(areeEscluse_contatto.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeEscluse_contatto.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeEscluseIP_contatto.values();
		areeEscluseIP_contatto.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeContEscluso[] = AreecontEscluso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeContEscluso.length;i++){
			if(areeEscluseIP_contatto.containsKey(NuoveAreeContEscluso[i])==false){
				areeEscluseIP_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				areeEscluse_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				aggiorna_customRowAree(NuoveAreeContEscluso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeSoccorsoAH with areeSoccorso as the combined map.
	 */
	public void SetAreeSoccorsoAH(String AreeSoccorso){
		
		//espiazione hashmap 
		Object[] key = areeSoccorsoAH.keySet().toArray();
		for(int i=0;i<areeSoccorsoAH.size();i++){
			if(areeSoccorso.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeSoccorso.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeSoccorsoAH.values();
		areeSoccorsoAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeSoccorso.length;i++){
			if(areeSoccorsoAH.containsKey(NuoveAreeSoccorso[i])==false){
				areeSoccorsoAH.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				areeSoccorso.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				aggiorna_customRowAree(NuoveAreeSoccorso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeSoccorsoIP with areeSoccorso as the combined map.
	 */
	public void SetAreeSoccorsoIP(String AreeSoccorso){
		
		//espiazione hashmap 
		Object[] key = areeSoccorsoIP.keySet().toArray();
		for(int i=0;i<areeSoccorsoIP.size();i++){
			if(areeSoccorso.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeSoccorso.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeSoccorsoIP.values();
		areeSoccorsoIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeSoccorso.length;i++){
			if(areeSoccorsoIP.containsKey(NuoveAreeSoccorso[i])==false){
				areeSoccorsoIP.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				areeSoccorso.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				aggiorna_customRowAree(NuoveAreeSoccorso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRapinaAH with areeRapina as the combined map.
	 */
	public void SetAreeRapinaAH(String AreeRapina){
		
		//espiazione hashmap 
		Object[] key = areeRapinaAH.keySet().toArray();
		for(int i=0;i<areeRapinaAH.size();i++){
			if(areeRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRapinaAH.values();
		areeRapinaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRapina.length;i++){
			if(areeRapinaAH.containsKey(NuoveAreeRapina[i])==false){
				areeRapinaAH.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				areeRapina.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				aggiorna_customRowAree(NuoveAreeRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRapinaIP with areeRapina as the combined map.
	 */
	public void SetAreeRapinaIP(String AreeRapina){
		
		//espiazione hashmap 
		Object[] key = areeRapinaIP.keySet().toArray();
		for(int i=0;i<areeRapinaIP.size();i++){
			if(areeRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRapinaIP.values();
		areeRapinaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRapina.length;i++){
			if(areeRapinaIP.containsKey(NuoveAreeRapina[i])==false){
				areeRapinaIP.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				areeRapina.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				aggiorna_customRowAree(NuoveAreeRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreRapinaAH with areePreRapina as the combined
	 * map.
	 */
	public void SetAreePreRapinaAH(String AreePreRapina){
		
		//espiazione hashmap 
		Object[] key = areePreRapinaAH.keySet().toArray();
		for(int i=0;i<areePreRapinaAH.size();i++){
			if(areePreRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreRapinaAH.values();
		areePreRapinaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreRapina[] = AreePreRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreRapina.length;i++){
			if(areePreRapinaAH.containsKey(NuoveAreePreRapina[i])==false){
				areePreRapinaAH.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				areePreRapina.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				aggiorna_customRowAree(NuoveAreePreRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreRapinaIP with areePreRapina as the combined
	 * map.
	 */
	public void SetAreePreRapinaIP(String AreePreRapina){
		
		//espiazione hashmap 
		Object[] key = areePreRapinaIP.keySet().toArray();
		for(int i=0;i<areePreRapinaIP.size();i++){
			if(areePreRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreRapinaIP.values();
		areePreRapinaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreRapina[] = AreePreRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreRapina.length;i++){
			if(areePreRapinaIP.containsKey(NuoveAreePreRapina[i])==false){
				areePreRapinaIP.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				areePreRapina.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				aggiorna_customRowAree(NuoveAreePreRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRicicloAllAH with areeRicicloAll as the combined
	 * map.
	 */
	public void SetAreeRicicloAllAH(String AreeRicilo){
		
		//espiazione hashmap 
		Object[] key = areeRicicloAllAH.keySet().toArray();
		for(int i=0;i<areeRicicloAllAH.size();i++){
			if(areeRicicloAll.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRicicloAll.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRicicloAllAH.values();
		areeRicicloAllAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRiciclo[] = AreeRicilo.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRiciclo.length;i++){
			if(areeRicicloAllAH.containsKey(NuoveAreeRiciclo[i])==false){
				areeRicicloAllAH.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				areeRicicloAll.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				aggiorna_customRowAree(NuoveAreeRiciclo[i]);
			}
		}		
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRicicloAllIP with areeRicicloAll as the combined
	 * map.
	 */
	public void SetAreeRicicloAllIP(String AreeRicilo){
		//espiazione hashmap 
		Object[] key = areeRicicloAllIP.keySet().toArray();
		for(int i=0;i<areeRicicloAllIP.size();i++){
			if(areeRicicloAll.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRicicloAll.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRicicloAllIP.values();
		areeRicicloAllIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRiciclo[] = AreeRicilo.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRiciclo.length;i++){
			if(areeRicicloAllIP.containsKey(NuoveAreeRiciclo[i])==false){
				areeRicicloAllIP.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				areeRicicloAll.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				aggiorna_customRowAree(NuoveAreeRiciclo[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeMemGuastiHW_AH with areeMemGuastiHW as the
	 * combined map.
	 */
	public void SetAreeMemGuastiHW_AH(String AreeMemGuasteHW){
		//espiazione hashmap 
		Object[] key = areeMemGuastiHW_AH.keySet().toArray();
		for(int i=0;i<areeMemGuastiHW_AH.size();i++){
			if(areeMemGuastiHW.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeMemGuastiHW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeMemGuastiHW_AH.values();
		areeMemGuastiHW_AH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeMemGuasteHW[] = AreeMemGuasteHW.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeMemGuasteHW.length;i++){
			if(areeMemGuastiHW_AH.containsKey(NuoveAreeMemGuasteHW[i])==false){
				areeMemGuastiHW_AH.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				areeMemGuastiHW.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				aggiorna_customRowAree(NuoveAreeMemGuasteHW[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeMemGuastiHW_IP with areeMemGuastiHW as the
	 * combined map.
	 */
	public void SetAreeMemGuastiHW_IP(String AreeMemGuasteHW){
		
		//espiazione hashmap 
		Object[] key = areeMemGuastiHW_IP.keySet().toArray();
		for(int i=0;i<areeMemGuastiHW_IP.size();i++){
			if(areeMemGuastiHW.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeMemGuastiHW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeMemGuastiHW_IP.values();
		areeMemGuastiHW_IP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeMemGuasteHW[] = AreeMemGuasteHW.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeMemGuasteHW.length;i++){
			if(areeMemGuastiHW_IP.containsKey(NuoveAreeMemGuasteHW[i])==false){
				areeMemGuastiHW_IP.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				areeMemGuastiHW.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				aggiorna_customRowAree(NuoveAreeMemGuasteHW[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRondaAH with areeRonda as the combined map.
	 */
	public void SetAreeRondaAH(String AreeRonda){
		
		//espiazione hashmap 
		Object[] key = areeRondaAH.keySet().toArray();
		for(int i=0;i<areeRondaAH.size();i++){
			if(areeRonda.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRonda.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRondaAH.values();
		areeRondaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRonda.length;i++){
			if(areeRondaAH.containsKey(NuoveAreeRonda[i])==false){
				areeRondaAH.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				areeRonda.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				aggiorna_customRowAree(NuoveAreeRonda[i]);
			}
		}			
	
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRondaIP with areeRonda as the combined map.
	 */
	public void SetAreeRondaIP(String AreeRonda){
		
		//espiazione hashmap 
		Object[] key = areeRondaIP.keySet().toArray();
		for(int i=0;i<areeRondaIP.size();i++){
			if(areeRonda.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRonda.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRondaIP.values();
		areeRondaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRonda.length;i++){
			if(areeRondaIP.containsKey(NuoveAreeRonda[i])==false){
				areeRondaIP.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				areeRonda.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				aggiorna_customRowAree(NuoveAreeRonda[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreavvisoIns_AH with areePreavvisoIns as the
	 * combined map.
	 */
	public void SetAreePreavvisoInsAH(String AreePreavvisoIns){
		
		//espiazione hashmap 
		Object[] key = areePreavvisoIns_AH.keySet().toArray();
		for(int i=0;i<areePreavvisoIns_AH.size();i++){
			if(areePreavvisoIns.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreavvisoIns.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreavvisoIns_AH.values();
		areePreavvisoIns_AH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreavvisoIns[] = AreePreavvisoIns.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreavvisoIns.length;i++){
			if(areePreavvisoIns_AH.containsKey(NuoveAreePreavvisoIns[i])==false){
				areePreavvisoIns_AH.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				areePreavvisoIns.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				aggiorna_customRowAree(NuoveAreePreavvisoIns[i]);
			}
		}		
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreavvisoIns_IP with areePreavvisoIns as the
	 * combined map.
	 */
	public void SetAreePreavvisoInsIP(String AreePreavvisoIns){
		
		//espiazione hashmap 
		Object[] key = areePreavvisoIns_IP.keySet().toArray();
		for(int i=0;i<areePreavvisoIns_IP.size();i++){
			if(areePreavvisoIns.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreavvisoIns.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreavvisoIns_IP.values();
		areePreavvisoIns_IP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreavvisoIns[] = AreePreavvisoIns.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreavvisoIns.length;i++){
			if(areePreavvisoIns_IP.containsKey(NuoveAreePreavvisoIns[i])==false){
				areePreavvisoIns_IP.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				areePreavvisoIns.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				aggiorna_customRowAree(NuoveAreePreavvisoIns[i]);
			}
		}		

		
	}
	
	/**
	 * Replaces all stored times with those in the argument. Entries are separated by "!&&!", and
	 * each is written as the name, then ": ", then the time.
	 */
	public void setTempPreavvisoInserimento(String AreeEtempi){
		
		//svuotare hashmap 	tempiPreavvisoIns
		Collection coll = tempiPreavvisoIns.values();
		// Empties the map in the same way as the area setters, but no refresh is called for the
		// entries removed.
		tempiPreavvisoIns.values().removeAll(coll);
		
		//formattazione aree
		String NuoveAreeEtempi[] = AreeEtempi.split("!&&!");

		
		//caricare i nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeEtempi.length;i++){
			// The text before the first ": " becomes the key and the text after it the value: "A1:
			// 30" stores A1 -> 30, and "A1: 30: x" also stores A1 -> 30. An entry without ": ", or
			// with nothing after it such as "A1: ", gives a one-element array. The put below then
			// throws ArrayIndexOutOfBoundsException, with the map already emptied and only the
			// earlier entries loaded.
			String NomeAreaEtempo[] = NuoveAreeEtempi[i].split(": ");
			String temp = NomeAreaEtempo[0]; 
			String nomeArea = "";
			String nn = "";
			int ind = -1;
			ind = temp.indexOf("\n");
			
			if (ind != -1) {
				nn = temp.substring(0, ind);
				
				nomeArea = nn;			
			} else { 
				nomeArea =  temp;
				
			}
			
			// A name repeated across entries keeps the time from its last entry, but stays at the
			// position where it was first inserted.
			tempiPreavvisoIns.put(NomeAreaEtempo[0], NomeAreaEtempo[1]);
		}
	}
	
	

}
