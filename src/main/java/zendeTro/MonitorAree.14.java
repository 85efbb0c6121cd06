package zendeTro;

import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JPanel;

/**
 * Each setter keeps two maps in step: its own list of configured areas and a map of areas read for
 * the alarm type. Keys and values are always the same area name, so values() lists area names.
 */
public class MonitorAree extends JPanel {
	
	// Collection associati ai parametri configurati contenente tutte le aree
	private LinkedHashMap<String, String> areeMemAllarmeAH_tamperServ = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeAH_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeAH_p_com = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeHA_com_zoneRadio = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeHA_jammer_zoneRadio = new LinkedHashMap<String, String>();

    private LinkedHashMap<String, String> areeMemAllarmeIP = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeIP_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamper = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_mask = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamperServ = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_p_com = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_com_zoneRadio = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_jammer_zoneRadio = new LinkedHashMap<String, String>();
	
	//Collection associati ai parametri letti in memoria agli allarmi
	private LinkedHashMap<String, String> areeMemAllarme = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_tamper = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_mask = new LinkedHashMap<String, String>();
	/**
	 * The _tamperServ, _tamperSW, _p_com, _p_zoneRadio and _jammerRadio maps are each filled by
	 * two setters, one AH/HA and one IP. areeMemAllarme, _contatto, _tamper and _mask are filled
	 * only by one IP setter each.
	 */
	private LinkedHashMap<String, String> areeMemAllarme_tamperServ = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_p_com = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_p_zoneRadio = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarme_jammerRadio = new LinkedHashMap<String, String>();
	
	// Setter
	//Associazione di tutte le aree relative agli allarmi di tipo tamper di servizio Hub
	public void SetAreeMemAllarmeAH_tamperServ(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_tamperServ.keySet().toArray();
		// Both arrays are taken before the loop, so removals inside the loop do not change them.
		Object[] values = areeMemAllarme_tamperServ.values().toArray();
		
		// Only areas from this setter's previous list are removed from the shared map. The map is
		// shared with SetAreeMemAllarmeIP_tamperServ, so an area listed by both setters also loses
		// its entry here. It comes back only when a later call re-adds it.
		for(int i=0; i<areeMemAllarmeAH_tamperServ.size(); i++){
			if(areeMemAllarme_tamperServ.containsKey(key[i].toString())){
				areeMemAllarme_tamperServ.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_tamperServ.values();
		// coll is a live view of this same map, so removeAll empties it. Every piece of the new
		// string is then added again. The containsKey check below only stops duplicates within the
		// new string.
		areeMemAllarmeAH_tamperServ.values().removeAll(coll);
		
		// "!&&!" has no regex metacharacters, so it splits on the literal text. Trailing empty
		// pieces are dropped: "A!&&!B!&&!" gives ["A", "B"]. Empty input gives one empty piece. A
		// null argument throws here, after the old areas have already been removed and the map
		// cleared.
		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			// A name repeated in the input is added once: "A!&&!A" puts one key and calls
			// aggiorna_customRowAree once.
			if(!areeMemAllarmeAH_tamperServ.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				// Called only after both maps hold the new area.
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo tamper di software Hub
	public void SetAreeMemAllarmeAH_tamperSW(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_tamperSW.keySet().toArray();
		// Same steps as SetAreeMemAllarmeAH_tamperServ. areeMemAllarme_tamperSW is shared with
		// SetAreeMemAllarmeIP_tamperSW, so clearing here drops areas that setter also listed.
		Object[] values = areeMemAllarme_tamperSW.values().toArray();
		
		for(int i=0; i<areeMemAllarmeAH_tamperSW.size(); i++){
			if(areeMemAllarme_tamperSW.containsKey(key[i].toString())){
				areeMemAllarme_tamperSW.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_tamperSW.values();
		areeMemAllarmeAH_tamperSW.values().removeAll(coll);
		
		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeAH_tamperSW.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di perdita di comunicazione di una centrale
	public void SetAreeMemAllarmeAH_p_com(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_p_com.keySet().toArray();
		// Same steps as SetAreeMemAllarmeAH_tamperServ. areeMemAllarme_p_com is shared with
		// SetAreeMemAllarmeIP_p_com.
		Object[] values = areeMemAllarme_p_com.values().toArray();
		
		for(int i=0; i<areeMemAllarmeAH_p_com.size(); i++){
			if(areeMemAllarme_p_com.containsKey(key[i].toString())){
				areeMemAllarme_p_com.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_p_com.values();
		areeMemAllarmeAH_p_com.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeAH_p_com.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	
	//Associazione di tutte le aree relative agli allarmi di perdita di comunicazione di un sensore di una centrale
	public void SetAreeMemAllarmeAH_com_zoneRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeHA_com_zoneRadio.keySet().toArray();
		// This setter's own list is areeMemAllarmeHA_com_zoneRadio, but its read map is
		// areeMemAllarme_p_zoneRadio. That map is shared with SetAreeMemAllarmePI_com_zoneRadio.
		Object[] values = areeMemAllarme_p_zoneRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeHA_com_zoneRadio.size(); i++){
			if(areeMemAllarme_p_zoneRadio.containsKey(key[i].toString())){
				areeMemAllarme_p_zoneRadio.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeHA_com_zoneRadio.values();
		areeMemAllarmeHA_com_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeHA_com_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeHA_com_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di jammer radio di un sensore di una centrale
	public void SetAreeMemAllarmeHA_jammerRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeHA_jammer_zoneRadio.keySet().toArray();
		// Own list areeMemAllarmeHA_jammer_zoneRadio, read map areeMemAllarme_jammerRadio. The
		// read map is shared with SetAreeMemAllarmePI_jammerRadio.
		Object[] values = areeMemAllarme_jammerRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeHA_jammer_zoneRadio.size(); i++){
			if(areeMemAllarme_jammerRadio.containsKey(key[i].toString())){
				areeMemAllarme_jammerRadio.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeHA_jammer_zoneRadio.values();
		areeMemAllarmeHA_jammer_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeHA_jammer_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeHA_jammer_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_jammerRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP
	public void SetAreeMemAllarmeIP(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP.keySet().toArray();
		// areeMemAllarme is filled only by this setter. Every area of the previous list is still
		// in it, so each one is removed and aggiorna_customRowAree is called for it.
		Object[] values = areeMemAllarme.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP.size(); i++){
			if(areeMemAllarme.containsKey(key[i].toString())){
				areeMemAllarme.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP.values();
		areeMemAllarmeIP.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di contatto
	public void SetAreeMemAllarmeIP_contatto(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_contatto.keySet().toArray();
		// areeMemAllarme_contatto is filled only here, so the whole previous list is removed
		// before the new one is added.
		Object[] values = areeMemAllarme_contatto.values().toArray();

		for(int i=0; i<areeMemAllarmeIP_contatto.size(); i++){
			if(areeMemAllarme_contatto.containsKey(key[i].toString())){
				areeMemAllarme_contatto.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_contatto.values();
		areeMemAllarmeIP_contatto.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_contatto.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di tamper
	public void SetAreeMemAllarmeIP_tamper(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamper.keySet().toArray();
		// areeMemAllarme_tamper is filled only here, so the whole previous list is removed before
		// the new one is added.
		Object[] values = areeMemAllarme_tamper.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_tamper.size(); i++){
			if(areeMemAllarme_tamper.containsKey(key[i].toString())){
				areeMemAllarme_tamper.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamper.values();
		areeMemAllarmeIP_tamper.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamper.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di mascheramento
	public void SetAreeMemAllarmeIP_mask(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_mask.keySet().toArray();
		// areeMemAllarme_mask is filled only here, so the whole previous list is removed before
		// the new one is added.
		Object[] values = areeMemAllarme_mask.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_mask.size(); i++){
			if(areeMemAllarme_mask.containsKey(key[i].toString())){
				areeMemAllarme_mask.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_mask.values();
		areeMemAllarmeIP_mask.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_mask.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}

	//Associazione di tutte le aree relative agli allarmi di tipo IP di tamper di servizio della centrale
	public void SetAreeMemAllarmeIP_tamperServ(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamperServ.keySet().toArray();
		// Shares areeMemAllarme_tamperServ with SetAreeMemAllarmeAH_tamperServ. Calling one setter
		// removes areas the other setter also listed until that setter runs again.
		Object[] values = areeMemAllarme_tamperServ.values().toArray();

		for(int i=0; i<areeMemAllarmeIP_tamperServ.size(); i++){
			if(areeMemAllarme_tamperServ.containsKey(key[i].toString())){
				areeMemAllarme_tamperServ.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamperServ.values();
		areeMemAllarmeIP_tamperServ.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamperServ.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP, di tamper di software di centrale
	public void SetAreeMemAllarmeIP_tamperSW(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamperSW.keySet().toArray();
		// Shares areeMemAllarme_tamperSW with SetAreeMemAllarmeAH_tamperSW. The same cross-removal
		// applies.
		Object[] values = areeMemAllarme_tamperSW.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_tamperSW.size(); i++){
			if(areeMemAllarme_tamperSW.containsKey(key[i].toString())){
				areeMemAllarme_tamperSW.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamperSW.values();
		areeMemAllarmeIP_tamperSW.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamperSW.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}

	//Associazione di tutte le aree relative agli allarmi di tipo IP di perdita di comunicazione della centrale
	public void SetAreeMemAllarmeIP_p_com(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_p_com.keySet().toArray();
		// Shares areeMemAllarme_p_com with SetAreeMemAllarmeAH_p_com. The same cross-removal
		// applies.
		Object[] values = areeMemAllarme_p_com.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_p_com.size(); i++){
			if(areeMemAllarme_p_com.containsKey(key[i].toString())){
				areeMemAllarme_p_com.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_p_com.values();
		areeMemAllarmeIP_p_com.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_p_com.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di perdita di comunicazione di zoneRadio
	public void SetAreeMemAllarmePI_com_zoneRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_com_zoneRadio.keySet().toArray();
		// Shares areeMemAllarme_p_zoneRadio with SetAreeMemAllarmeAH_com_zoneRadio. The same
		// cross-removal applies.
		Object[] values = areeMemAllarme_p_zoneRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_com_zoneRadio.size(); i++){
			if(areeMemAllarme_p_zoneRadio.containsKey(key[i].toString())){
				areeMemAllarme_p_zoneRadio.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_com_zoneRadio.values();
		areeMemAllarmeIP_com_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_com_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_com_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di jammer radio
	public void SetAreeMemAllarmePI_jammerRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_jammer_zoneRadio.keySet().toArray();
		// Shares areeMemAllarme_jammerRadio with SetAreeMemAllarmeHA_jammerRadio. The same
		// cross-removal applies.
		Object[] values = areeMemAllarme_jammerRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_jammer_zoneRadio.size(); i++){
			if(areeMemAllarme_jammerRadio.containsKey(key[i].toString())){
				areeMemAllarme_jammerRadio.remove(key[i].toString());
				aggiorna_customRowAree(values[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_jammer_zoneRadio.values();
		areeMemAllarmeIP_jammer_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		// Each distinct area in the input triggers one put in each map and one
		// aggiorna_customRowAree call. The input order is kept in both linked maps.
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_jammer_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_jammer_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_jammerRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
}
