package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes battery-service status messages (excluded, fault, fault memory, anomaly) into lists of
 * peripheral names. It then pushes each list to the matching panel holder and to the non-compact
 * monitor. Each status byte in a message is a bitmask over eight peripherals of one group.
 */
public class InfoStatoPeriferiche {
	
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private Utili utility;
	public MonitorZendeTro monitorNonCompatto;
	private PerifericheEscluse perifericheEscluse;
	private PerifericheGuaste perifericheGuaste;
	private PerifericheMemGuaste perifericheMemGuaste;
	private PerifericheAnomalia perifericheAnomalia;
	private boolean refreshAvvenuto;
	
	
	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con il servizio
	 * batteria escluso.
	 */
	public void C_P_I_SERV_BATT_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
		
		// Drops the first two characters of the message. The status byte starts right after them.
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = true;
		
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
		int bit;

		String temp = "";


		// Groups 0-3 are input expansions, 4-7 output expansions, 8-11 keypads and 12-15 key
		// readers. Any other group number falls to the fixed names below.
		switch (progressivoGruppo) {

	    case 0: case 1: case 2: case 3:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			break;
			
	    case 4: case 5: case 6: case 7:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
	        break;
        case 8: case 9: case 10: case 11:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        	break;
        case 12: case 13: case 14: case 15:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            break;
        default:
        	// These fixed keys 0, 2 and 5 are reached only when group % 4 is 0. For example, group
        	// 16 can name them, but group 17 looks up keys 8-15 and adds nothing.
        	NomiPeriferiche.put(0,"Combinatore");
        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
        	NomiPeriferiche.put(5,"Centrale");
		
		} //end switch
		
		
		// Turns the two hex characters into an 8-character bit string with index 0 as the least
		// significant bit. For example, "05" gives "101", which is padded to "00000101" and
		// reversed to "10100000". The matches are then at indexes 0 and 2. Non-hex characters
		// throw NumberFormatException here.
		String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
		BattEsc = utility.padSinistra(BattEsc, 8, '0');
		BattEsc = utility.invertiStringa(BattEsc);
		
		
		// Matches each single '1', so matcher.start() is the bit index of a set bit, visited from
		// the lowest bit upward.
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(BattEsc);
    
		while (matcher.find()) {
			// Each group covers eight slots of its kind, so the map key is (group % 4) * 8 plus
			// the bit index. For example, group 5 with bit 2 gives 1 * 8 + 2 = 10.
			bit = ((progressivoGruppo)%4)*8 + matcher.start(); 
			// Keys above 15 are shifted down by one. Group 2 bit 0 gives 16 and becomes 15, the
			// same key as group 1 bit 7. Group 3 bit 1 gives 25 and becomes 24.
			if(bit > 15){
				--bit;
			}
			
			// Any exception from the name lookup is swallowed, so that bit is skipped and decoding
			// continues.
			try{
				if (NomiPeriferiche.get(bit) != null) {
					// Names are joined with "!&&!" and each one is followed by it, including the
					// last. An empty string means no named peripheral had its bit set.
					temp = temp + NomiPeriferiche.get(bit)+"!&&!";
				}
			} catch (Exception e) {
			}
		}
		
		System.out.println("Servizio Batteria Escluso per periferiche: "+ temp);
		
		perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		
	}
	
	/**
	 * Multi-group variant of the excluded-battery decoding for a message carrying NumeroGruppi
	 * group/mask pairs.
	 */
	public void C_P_I_SERV_BATT_ESC_PiuGruppi(int NumeroGruppi,String Messaggio) {

		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();

		// After the first two characters, each group takes four hex characters: two for the group
		// number, then two for its bitmask. For example, "0A05" is group 10 with mask 0x05.
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		int bit;
		int numGruppo;
		// temp is never reset inside the loop. Each group's setters therefore receive the names of
		// every group decoded so far, not only their own.
		String temp = "";
		
		// With NumeroGruppi 0 the loop is skipped and only the empty list is printed. A message
		// shorter than 2 + 4 * NumeroGruppi characters throws from substring.
		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			// A fresh map is needed because the default branch writes into it. Without this, the
			// fixed names would be put into the configuration map returned on an earlier pass.
			NomiPeriferiche = new LinkedHashMap <Integer, String>();

			switch (numGruppo) {

		    case 0: case 1: case 2: case 3:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				break;

		    case 4: case 5: case 6: case 7:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		        break;
	        case 8: case 9: case 10: case 11:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
	        	break;
	        case 12: case 13: case 14: case 15:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
	            break;
	        default:
	        	NomiPeriferiche.put(0,"Combinatore");
	        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
	        	NomiPeriferiche.put(5,"Centrale");
			
			} //end switch
			
			String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4*i)+2, (4*i)+4),16));
			BattEsc = utility.padSinistra(BattEsc, 8, '0');
			BattEsc = utility.invertiStringa(BattEsc);
			
			Pattern p = Pattern.compile("([1]){1}");
		    Matcher matcher = p.matcher(BattEsc);
		    while (matcher.find()) {
		    	bit = ((numGruppo)%4)*8 + matcher.start(); 
				if(bit > 15){
					--bit;
				}
				try{
					if (NomiPeriferiche.get(bit) != null) {
						temp = temp + NomiPeriferiche.get(bit)+"!&&!";
					}
				} catch (Exception e) {
				}
			}
		    
		    // This is the loop's only increment, so removing it never ends the loop.
		    // perifericheEscluse is updated only for the last group, and aggiornaPanel stays false
		    // here.
		    if(++i==NumeroGruppi)perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel);
			// Unlike the call above, the monitor is updated for every group.
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo,temp);
		}
		System.out.println("Servizio Batteria Escluso per periferiche: "+ temp);
	}

	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con guasto al
	 * servizio batteria.
	 */
	public void C_P_I_SERV_BATT_GUA_1gruppo(int progressivoGruppo, String Messaggio) {

		Messaggio = Messaggio.substring(2);
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();

		String temp = "";
		int bit;

		switch (progressivoGruppo) {

	    case 0: case 1: case 2: case 3:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			break;
			
	    case 4: case 5: case 6: case 7:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
	        break;
        case 8: case 9: case 10: case 11:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        	break;
        case 12: case 13: case 14: case 15:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            break;
        default:
        	NomiPeriferiche.put(0,"Combinatore");
        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
        	NomiPeriferiche.put(5,"Centrale");
		
		} //end switch
		
		
		String BattGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
		BattGuas = utility.padSinistra(BattGuas, 8, '0');
		BattGuas = utility.invertiStringa(BattGuas);
				
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(BattGuas);
    
		while (matcher.find()) {
			bit = ((progressivoGruppo)%4)*8 + matcher.start(); 
			if(bit > 15){
				--bit;
			}
			
			try{
				if (NomiPeriferiche.get(bit) != null) {
					temp = temp + NomiPeriferiche.get(bit)+"!&&!";
				}
			} catch (Exception e) {
			}
		}
		
		System.out.println("Guasto Batteria per periferiche: "+ temp);

		perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true);
    	monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
    	monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
	}

	/**
	 * Multi-group variant of the battery-fault decoding. Fault lists go to the area monitor as
	 * well as the peripheral monitor.
	 */
	public void C_P_I_SERV_BATT_GUA_PiuGruppi(int NumeroGruppi,String Messaggio) {

		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
		Messaggio = Messaggio.substring(2);
		int bit;
		int numGruppo;
		boolean aggiornaPanel = false;

		String temp = "";


		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			NomiPeriferiche = new LinkedHashMap <Integer, String>();

			switch (numGruppo) {

		    case 0: case 1: case 2: case 3:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				break;

		    case 4: case 5: case 6: case 7:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		        break;
	        case 8: case 9: case 10: case 11:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
	        	break;
	        case 12: case 13: case 14: case 15:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
	            break;
	        default:
	        	NomiPeriferiche.put(0,"Combinatore");
	        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
	        	NomiPeriferiche.put(5,"Centrale");
			
			} //end switch

			String BattGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4*i)+2, (4*i)+4),16));
			BattGuas = utility.padSinistra(BattGuas, 8, '0');
			BattGuas = utility.invertiStringa(BattGuas);


			Pattern p = Pattern.compile("([1]){1}");
		    Matcher matcher = p.matcher(BattGuas);
		    while (matcher.find()) {
		    	bit = ((numGruppo)%4)*8 + matcher.start(); 
				if(bit > 15){
					--bit;
				}
				try{
					if (NomiPeriferiche.get(bit) != null) {
						temp = temp + NomiPeriferiche.get(bit)+"!&&!";
					}
				} catch (Exception e) {
				}
			}

		    // The panel setter runs for every group, but only the last call carries aggiornaPanel
		    // true. This ++i is also the loop's only increment.
		    if(++i==NumeroGruppi)aggiornaPanel=true;
			perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel);
	    	monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(numGruppo,temp);
	    	monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo,temp);
			
		}
		System.out.println("Guasto Batteria per periferiche: "+ temp);
		
	}
	
	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con memoria di
	 * guasto al servizio batteria.
	 */
	public void C_P_I_SERV_BATT_GUA_MEM_1gruppo(int progressivoGruppo, String Messaggio) {
		
		Messaggio = Messaggio.substring(2);
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
					
		String temp = "";
		int bit;

		switch (progressivoGruppo) {

	    case 0: case 1: case 2: case 3:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			break;
			
	    case 4: case 5: case 6: case 7:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
	        break;
        case 8: case 9: case 10: case 11:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        	break;
        case 12: case 13: case 14: case 15:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            break;
        default:
        	NomiPeriferiche.put(0,"Combinatore");
        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
        	NomiPeriferiche.put(5,"Centrale");
		
		} //end switch
		
		
		String BattMemGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
		BattMemGuas = utility.padSinistra(BattMemGuas, 8, '0');
		BattMemGuas = utility.invertiStringa(BattMemGuas);
		
		
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(BattMemGuas);
    
		while (matcher.find()) {
			bit = ((progressivoGruppo)%4)*8 + matcher.start(); 
			if(bit > 15){
				--bit;
			}
			
			try{
				if (NomiPeriferiche.get(bit) != null) {
					temp = temp + NomiPeriferiche.get(bit)+"!&&!";
				}
			} catch (Exception e) {
			}
		}
		
		System.out.println("Memoria Guasto Batteria per periferiche: "+ temp);

		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
	}
	
	/**
	 * Multi-group variant of the battery-fault-memory decoding. The area monitor is updated before
	 * the panel holder for each group.
	 */
	public void C_P_I_SERV_BATT_GUA_MEM_PiuGruppi(int NumeroGruppi,String Messaggio) {

		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();

		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		int bit;
		int numGruppo;
		String temp = "";
		
		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			NomiPeriferiche = new LinkedHashMap <Integer, String>();

			switch (numGruppo) {

		    case 0: case 1: case 2: case 3:
		    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				break;

		    case 4: case 5: case 6: case 7:
		    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		        break;
	        case 8: case 9: case 10: case 11:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
	        	break;
	        case 12: case 13: case 14: case 15:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
	            break;
	        default:
	        	NomiPeriferiche.put(0,"Combinatore");
	        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
	        	NomiPeriferiche.put(5,"Centrale");
			
			} //end switch
			
			String BattMemGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4*i)+2, (4*i)+4),16));
			BattMemGuas = utility.padSinistra(BattMemGuas, 8, '0');
			BattMemGuas = utility.invertiStringa(BattMemGuas);
			
			Pattern p = Pattern.compile("([1]){1}");
		    Matcher matcher = p.matcher(BattMemGuas);
		    while (matcher.find()) {
		    	bit = ((numGruppo)%4)*8 + matcher.start(); 
				
				if(bit > 15){
					--bit;
				}
				
				try{
					if (NomiPeriferiche.get(bit) != null) {
						temp = temp + NomiPeriferiche.get(bit)+"!&&!";
					}
				} catch (Exception e) {
				}
				
		    }
		    
		    // Same rule as the other multi-group methods: the refresh flag is set only on the last
		    // group, and this is the loop's only increment.
		    if(++i==NumeroGruppi)aggiornaPanel=true;
		    monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(numGruppo,temp);
			perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo,temp);
		}
		System.out.println("Memoria Guasto Batteria per periferiche: "+ temp);
	}
	
	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con anomalia al
	 * servizio batteria.
	 */
	public void C_P_I_SERV_BATT_ANO_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp, int incremento) {
		
		Messaggio = Messaggio.substring(2);
		String timeStamp = TimeStamp;
		int Incremento = incremento;
		boolean refresh = refreshAvvenuto;
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
					
		String temp = "";
		int bit;

		switch (progressivoGruppo) {

	    case 0: case 1: case 2: case 3:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			break;
			
	    case 4: case 5: case 6: case 7:
	    	NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
	        break;
        case 8: case 9: case 10: case 11:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        	break;
        case 12: case 13: case 14: case 15:
        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            break;
        default:
        	NomiPeriferiche.put(0,"Combinatore");
        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
        	NomiPeriferiche.put(5,"Centrale");
		
		} //end switch
		
		
		String BattAnom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
		BattAnom = utility.padSinistra(BattAnom, 8, '0');
		BattAnom = utility.invertiStringa(BattAnom);
		
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(BattAnom);
    
		while (matcher.find()) {
			bit = ((progressivoGruppo)%4)*8 + matcher.start(); 
			if(bit > 15){
				--bit;
			}
			
			try{
				if (NomiPeriferiche.get(bit) != null) {
					temp = temp + NomiPeriferiche.get(bit)+"!&&!";
				}
			} catch (Exception e) {
			}
		}
		
		System.out.println("Anomalia Batteria per periferiche: "+ temp);

		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		// Passes the refreshAvvenuto field as it stands at this call, together with the caller's
		// timestamp and increment.
		perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true,timeStamp,Incremento,refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		
	}

	/**
	 * Multi-group variant of the battery-anomaly decoding. The same timestamp, increment and
	 * refresh state are passed for every group.
	 */
	public void C_P_I_SERV_BATT_ANO_PiuGruppi(int NumeroGruppi,String Messaggio, String TimeStamp, int incremento) {

		String timeStamp = TimeStamp;
		int Incremento = incremento;
		boolean refresh = refreshAvvenuto;
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		int bit;
		int numGruppo;
		String temp = "";
		
		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			NomiPeriferiche = new LinkedHashMap <Integer, String>();

			switch (numGruppo) {

		    case 0: case 1: case 2: case 3:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				break;

		    case 4: case 5: case 6: case 7:
		        NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		        break;
	        case 8: case 9: case 10: case 11:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
	        	break;
	        case 12: case 13: case 14: case 15:
	        	NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
	            break;
	        default:
	        	NomiPeriferiche.put(0,"Combinatore");
	        	NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
	        	NomiPeriferiche.put(5,"Centrale");
			
			} //end switch
			
			String BattAnom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4*i)+2, (4*i)+4),16));
			BattAnom = utility.padSinistra(BattAnom, 8, '0');
			BattAnom = utility.invertiStringa(BattAnom);
			
			Pattern p = Pattern.compile("([1]){1}");
		    Matcher matcher = p.matcher(BattAnom);
			while (matcher.find()) {
		    		bit = ((numGruppo)%4)*8 + matcher.start(); 
					if(bit > 15){
						--bit;
					}
					try{
					if (NomiPeriferiche.get(bit) != null) {
						temp = temp + NomiPeriferiche.get(bit)+"!&&!";
					}
				} catch (Exception e) {
				}
		    }
		    	    
			// The refresh flag is set only on the last group, and this is the loop's only
			// increment.
			if(++i==NumeroGruppi)aggiornaPanel=true;
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(numGruppo,temp);
			perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo,temp);
		}
		System.out.println("Anomalia Batteria per periferiche: "+ temp);
	}
	

}
