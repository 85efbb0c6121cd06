/*
 * Turns hexadecimal status messages from a control panel into lists of peripheral names and hands
 * those lists to state holders and to the monitors inside monitorNonCompatto. Most handlers drop
 * the first two characters of the message and then read one byte per group. The group number picks
 * a name table from ConfigurazioneCentrale: input expansions, output expansions, keypads, key
 * readers, or a few fixed names. Each set bit becomes a peripheral ID. The names found are joined
 * with the "!&&!" separator and passed to the matching Periferiche* holder and to the area and
 * peripheral monitors. In the _1gruppo handlers the caller supplies the group number, while the
 * _PiuGruppi handlers read it from the message and flag only the last group of a batch for a panel
 * refresh. The communicator and WiFi handlers decode fixed flag bytes into text lists instead.
 */
package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import zendeTro.MonitorZendeTro;
import obrenia.ConfigurazioneCentrale;
import obrenia.GuastiComunicatore;
import obrenia.Utili;

public class InfoStatoPeriferiche {

	
	/**
	 * Communicator state holders. infoComunicatore receives the operator, credit, SIM expiry,
	 * signal level and the operations in progress. guastiComunicatore receives the live fault list
	 * and memGuastiComunicatore the fault memory list. Only the C_P_I_COMB_UPD_* handlers write to
	 * these three.
	 */
	private InfoComunicatore infoComunicatore;
	private GuastiComunicatore guastiComunicatore;
	private MemoriaGuastiComunicatore memGuastiComunicatore;
	/**
	 * One holder per peripheral state: open, excluded, alarm, alarm memory, fault, fault memory
	 * and anomaly. Setters on the open, alarm, alarm memory and anomaly holders also take the
	 * timestamp, the counter and refreshAvvenuto. Setters on the excluded, fault and fault memory
	 * holders take only the list and, in the grouped form, the group number and a refresh flag.
	 */
	private PerifericheAperte perifericheAperte;
	private PerifericheEscluse perifericheEscluse;
	private PerifericheAllarme perifericheAllarme;
	private PerifericheMemAllarme perifericheMemAllarme;
	private PerifericheGuaste perifericheGuaste;
	private PerifericheMemGuaste perifericheMemGuaste;
	private PerifericheAnomalia perifericheAnomalia;
	/**
	 * Source of every name table. The field has the same simple name as its type, so inside this
	 * class ConfigurazioneCentrale.getX() resolves to the instance field, because a variable
	 * obscures a type of the same name.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;	
	
	/**
	 * Public so that other code can reach it. Its monitorAree and monitorPeriferiche members
	 * receive the decoded lists. No handler checks it for null, so it must be set before any
	 * message arrives.
	 */
	public MonitorZendeTro monitorNonCompatto;
	/**
	 * Used only to report that the communicator is disabled, when the configuration says it is not
	 * enabled.
	 */
	private MonitorRealTime monitor;
	/**
	 * Given only to the open, alarm, alarm memory and anomaly holders. No handler in this class
	 * calls it directly.
	 */
	private MonitorLOG monitorLog;
	
	/**
	 * Shared helper for left padding, string reversal and the operator string decoding. It is
	 * created once in the constructor.
	 */
	private Utili utility;
	
	/**
	 * Passed unchanged to every setter that also takes a timestamp and a counter. After
	 * construction only setRefreshAvvenuto changes it, so its value at call time is what the
	 * holders see.
	 */
	private boolean refreshAvvenuto;
	
	// COSTRUTTORE
	public InfoStatoPeriferiche(ConfigurazioneCentrale Configurazione, 
			MonitorRealTime Monitor, MonitorLOG monitorLOG, MonitorZendeTro MonitorNonCompatto) {
		// The configuration is stored first because every holder built below is constructed from
		// it. The holders and communicator objects all share this one configuration and the same
		// real-time monitor.
		ConfigurazioneCentrale=Configurazione;
		refreshAvvenuto = false;
		utility = new Utili();
		refreshAvvenuto = false;
		monitorLog = monitorLOG;
		// Only the open, alarm, alarm memory and anomaly holders get the log monitor. The
		// excluded, fault and fault memory holders are built from the configuration and the
		// monitor alone.
		perifericheAperte = new PerifericheAperte(ConfigurazioneCentrale,Monitor,monitorLog);
		perifericheAllarme = new PerifericheAllarme(ConfigurazioneCentrale,Monitor,monitorLog);
		perifericheMemAllarme = new PerifericheMemAllarme(ConfigurazioneCentrale,Monitor,monitorLog);
		perifericheEscluse = new PerifericheEscluse(ConfigurazioneCentrale,Monitor);
		perifericheGuaste = new PerifericheGuaste(ConfigurazioneCentrale,Monitor);
		perifericheMemGuaste = new PerifericheMemGuaste(ConfigurazioneCentrale,Monitor);
		perifericheAnomalia = new PerifericheAnomalia(ConfigurazioneCentrale, Monitor,monitorLog);
		infoComunicatore = new InfoComunicatore(ConfigurazioneCentrale,Monitor);
		guastiComunicatore = new GuastiComunicatore(ConfigurazioneCentrale,Monitor);
		memGuastiComunicatore = new MemoriaGuastiComunicatore(ConfigurazioneCentrale,Monitor);
		monitor = Monitor;
		monitorNonCompatto = MonitorNonCompatto;
	}
	

	//------------------------------------------------------------------------------------------
	// C_P_I_SERV_JAM_ALL
	//------------------------------------------------------------------------------------------
	public void C_P_I_SERV_JAM_ALL(String Messaggio, String timeStamp, int incremento) {
		
		// Decodes the jammer alarm byte for the input expansions. Unlike the group handlers, the
		// message is parsed from its first character. It is expected to be the bare hex byte with
		// no service code to strip.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		
		// The empty map is replaced at once by the input expansion name table. The IDs computed
		// below are looked up in that table.
		LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
		NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
		
		String temp = "";
	    // Parses the hex byte, pads it to 8 binary digits and reverses it, so index i is bit i
	    // counted from the least significant end. Example: "09" is 00001001, reversed 10010000, so
	    // bits 0 and 3 are set.
	    String jam = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
	    jam = utility.padSinistra(jam, 8, '0');
	    jam = utility.invertiStringa(jam);
	    for (int i = 0; i < 7; i++) {  // il bit sette non viene considerato, il bit tre indica il comunicatore GSM
	    	// When bit 3 is set, the communicator label is added in place of a peripheral name.
	    	// Bits 0-2 and 4-6 go to the table lookup below, and bit 7 is never read.
	    	if((i==3) & (jam.charAt(i)=='1'))temp+="Comunicatore GSM";
	    	else if (jam.charAt(i) == '1') {//se c'è il jammer
				int ID = 0; 
				// Bits 0, 1 and 2 give IDs 12, 13 and 14, and bits 4, 5 and 6 give 27 + (i-4),
				// that is 27, 28 and 29. Example: byte 0x31 sets bits 0, 4 and 5, which give IDs
				// 12, 27 and 28.
				if(i<3)ID = 12+ (i);						//questo per ID da 12 a 14
				else ID = 27 + (i-4);					//questo per ID da 27 a 29
				
				
				try {
					// A bit whose ID has no name in the table adds nothing. A message with only
					// unnamed bits therefore yields an empty string, and that empty string is
					// still sent below.
					if(NomiPeriferiche.get(ID)!=null) {
						temp+=NomiPeriferiche.get(ID)+"!&&!";
					}
				} catch (Exception e ) {}
			}
	    }
	    System.out.println("Allarme jammer per concentratore: " + temp);
	    // The same string, possibly empty, goes first to the alarm holder with the timestamp,
	    // counter and refresh flag, and then to the area and peripheral monitors.
	    perifericheAllarme.SetPerifericheAllarme_Jammer(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheAllarme_Jammer(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Jammer(temp);
	    
	}

	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_JAM_ALL_MEM
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_JAM_ALL_MEM(String Messaggio, String timeStamp, int incremento) {
			
			// Memory counterpart of C_P_I_SERV_JAM_ALL. It reads the same bare hex byte, but only
			// six bits, and no bit is set aside for the communicator.
			String TimeStamp = timeStamp;
	    	int Incremento = incremento;
			
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			
			String temp = "";
		    String jam = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
		    jam = utility.padSinistra(jam, 8, '0');
		    jam = utility.invertiStringa(jam);
		    for (int i = 0; i < 6; i++) {  // i bit 6 e 7 non vengono considerati
		    	if (jam.charAt(i) == '1') {//se c'è il jammer memorizzato
					int ID = 0; 
					// Bits 0-2 map to IDs 12-14, and bits 3-5 map to 27 + (i-3), that is 27-29.
					// Here bit 3 is ID 27, whereas the live jammer alarm handler reads bit 3 as
					// the communicator. Example: 0x18 sets bits 3 and 4, which give IDs 27 and 28.
					if(i<3)ID = 12+ (i);						//questo per ID da 12 a 14
					else ID = 27 + (i-3);					//questo per ID da 27 a 29
					
					
					try {
						if(NomiPeriferiche.get(ID)!=null) {
							temp+=NomiPeriferiche.get(ID)+"!&&!";
						}
					} catch (Exception e ) {}
				}
		    }
		    System.out.println("Memoria Allarme jammer per concentratore: " + temp);	
		    // Goes to the alarm memory holder with the same timestamp, counter and refresh flag as
		    // the live alarm, and then to the area and peripheral monitors.
		    perifericheMemAllarme.SetPerifericheMemAllarme_Jammer(temp, TimeStamp, Incremento, refreshAvvenuto);
		    monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Jammer(temp);
		    monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Jammer(temp);
		}
		
	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_TAMP_ESC
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_TAMP_ESC(int numeroGruppi, String Messaggio) {
			
			// Layout: two service characters, then one hex byte per group, in group order.
			// numeroGruppi bytes must follow, or substring throws StringIndexOutOfBoundsException.
			// A pair that is not hex throws NumberFormatException. Neither exception is caught
			// here.
			Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio
			      
			// Reassigned on each pass to the table for the current group. For groups from 16 on,
			// the fixed names are put into whatever map the variable holds at that moment.
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
			      
			String temp = "";
			      
			// The loop index i is both the position of the byte and the group number. It picks the
			// name table and the ID base (i%4)*8.
			for (int i = 0; i < numeroGruppi; i++) {
				if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if((i==4) || (i==5) || (i==6) || (i==7)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if((i==8) || (i==9) || (i==10) || (i==11)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
				else if ((i==12)||(i==13)||(i==14)||(i==15))  NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
				else {
					// Groups from 16 on add three fixed entries: key 0 is the communicator label,
					// key 2 the WiFi name read from the configuration, and key 5 the control unit
					// label.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}
				  			
				String TampEsc = Messaggio.substring(0, 2);
				// After padding and reversal, matcher.start() is the bit number counted from the
				// least significant end. Example: byte 0x82 is 10000010, reversed 01000001, so
				// bits 1 and 7 are set.
				TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
				TampEsc = utility.padSinistra(TampEsc, 8, '0');
				TampEsc = utility.invertiStringa(TampEsc);
				      
				// The pattern matches one '1' at a time. Each find() therefore stops on one set
				// bit, scanning left to right, which is rising bit order.
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampEsc);
				         
				while (matcher.find()) {// per ogni bit a 1
					// Example: group 9, a keypad group, with bit 2 gives (9%4)*8+2 = 10. Group 6
					// with bit 1 gives 2*8+1 = 17, which the next line lowers to 16.
					int ID = (i%4) * 8 + matcher.start();
					// Raw IDs 16 to 31 become 15 to 30, and IDs 0 to 15 are kept. Since i%4 is at
					// most 3 and the bit is at most 7, the raw ID never goes past 31.
					if(ID>15) ID-=1;
			        
				    try {
				    	// Only IDs that have a configured name are listed. The catch swallows any
				    	// failure in the lookup, so one bad entry does not stop the rest of the
				    	// byte.
				    	if(NomiPeriferiche.get(ID)!=null) {
				    		temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
			    // Drops the byte just decoded, so the next pass reads the next group's byte from
			    // position 0.
			    Messaggio = Messaggio.substring(2);
			}
			System.out.println("Servizio Tamper escluso per periferiche: " + temp);
			// The tamper exclusion list goes only to the excluded holder and the peripheral
			// monitor. The area monitor is not updated here.
			perifericheEscluse.SetPerifericheEscluse_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper(temp);
		}
		
		
	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_TAMP_ALL
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_TAMP_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
			
			// Uses the same decoding as C_P_I_SERV_TAMP_ESC, one byte per group after the two
			// service characters. The result is the tamper alarm list, sent together with the
			// timestamp and counter.
			String TimeStamp = timeStamp;
	    	int Incremento = incremento;
			
			Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio
			      
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
			      
			String temp = "";
			      
			for (int i = 0; i < numeroGruppi; i++) {
				if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if((i==4) || (i==5) || (i==6) || (i==7)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if((i==8) || (i==9) || (i==10) || (i==11)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
				else if ((i==12)||(i==13)||(i==14)||(i==15)) NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
				else {
					// Fixed names for groups from 16 on, as in the other tamper handlers. The WiFi
					// name is read from the configuration on each such group.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}
				  			
				String TampEsc = Messaggio.substring(0, 2);
				// Example: byte 0x0C is 00001100, reversed 00110000, so bits 2 and 3 are set. In
				// group 4, an output expansion group, these are IDs 2 and 3.
				TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
				TampEsc = utility.padSinistra(TampEsc, 8, '0');
				TampEsc = utility.invertiStringa(TampEsc);
				      
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampEsc);
				         
				while (matcher.find()) {// per ogni bit a 1
					// Example: group 11 with bit 7 gives 3*8+7 = 31, which is lowered to 30 below.
					int ID = (i%4) * 8 + matcher.start();
					if(ID>15) ID-=1;
			        
				    try {
				    	if(NomiPeriferiche.get(ID)!=null) {
				    			// Names from all groups build up in one string, each followed by
				    			// the separator.
				    			temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
				// Moves on to the next group's byte, two characters further.
				Messaggio = Messaggio.substring(2);
			}
			System.out.println("Allarme Tamper per periferiche: " + temp);
			
			// The alarm holder gets the list first, with refreshAvvenuto as it stands when the
			// handler runs, and then the area and peripheral monitors get it.
			perifericheAllarme.SetPerifericheAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper(temp);
		}
		
	// ---------------------------------------------------------------------------------------------
	// C_P_I_SERV_TAMP_ALL_MEM (ALLARME TAMPER ALL IN MEMORIA)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_TAMP_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
		// Memory variant of the tamper alarm decoding. It uses the same layout, group tables and
		// ID rule, and sends the result to the alarm memory holder and both monitors.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
    	
		Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio		      
		LinkedHashMap  NomiPeriferiche = new LinkedHashMap();		      
		String temp = "";
		      
		for (int i = 0; i < numeroGruppi; i++) {
			if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			else if((i==4) || (i==5) || (i==6) || (i==7)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
			else if((i==8) || (i==9) || (i==10) || (i==11)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			else if ((i==12)||(i==13)||(i==14)||(i==15)) NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			else {
				NomiPeriferiche.put(0, "Combinatore");
				NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
				NomiPeriferiche.put(5, "Centrale");
			}
			  			
			String TampEsc = Messaggio.substring(0, 2);
			// Example: byte 0x01 sets only bit 0. In group 13 that is ID (13%4)*8+0 = 8 in the key
			// reader table.
			TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
			TampEsc = utility.padSinistra(TampEsc, 8, '0');
			TampEsc = utility.invertiStringa(TampEsc);
			      
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(TampEsc);
			         
			while (matcher.find()) {// per ogni bit a 1
				// Example: group 14 with bit 4 gives 2*8+4 = 20, which is lowered to 19 below.
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
		        
			    try {
			    	if(NomiPeriferiche.get(ID)!=null) {
			    			// An ID with no entry in the table is skipped without any message.
			    			temp += NomiPeriferiche.get(ID)+"!&&!";
			    	}
			     } catch (Exception e ) {}
			}
			   
			// Each group uses up two characters of the message.
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Tamper per periferiche: " + temp);
		// The holder is updated before either monitor. In this handler the peripheral monitor is
		// updated before the area monitor.
		perifericheMemAllarme.SetPerifericheMemAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper(temp);
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper(temp);
		}
		
	// ---------------------------------------------------------------------------------------------
	// C_P_I_SERV_TAMP_APE (TAMPER APERTI REALTIME)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_TAMP_APE(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
			// Decodes open tamper with the same one-byte-per-group layout as the other tamper
			// handlers. The result goes to the open holder and both monitors, and the caller's
			// timestamp and counter are passed straight through.
			Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio		      
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();		      
			String temp = "";
			      
			for (int i = 0; i < numeroGruppi; i++) {
				if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if((i==4) || (i==5) || (i==6) || (i==7)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if((i==8) || (i==9) || (i==10) || (i==11)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
				else if ((i==12)||(i==13)||(i==14)||(i==15)) NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}
				  			
				String TampApe = Messaggio.substring(0, 2);
				// Example: byte 0xFF sets all eight bits. In group 0 that is IDs 0 to 7 of the
				// input expansion table.
				TampApe = Integer.toBinaryString(Integer.parseInt(TampApe, 16));
				TampApe = utility.padSinistra(TampApe, 8, '0');
				TampApe = utility.invertiStringa(TampApe);
				      
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampApe);
				         
				while (matcher.find()) {// per ogni bit a 1
					// Example: group 3 with bit 0 gives 3*8+0 = 24, which is lowered to 23.
					int ID = (i%4) * 8 + matcher.start();
					if(ID>15) ID-=1;
			        
				    try {
				    	if(NomiPeriferiche.get(ID)!=null) {//Prelevo il nome in base al comando 
				    		temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
				// Moves to the next group's byte.
				Messaggio = Messaggio.substring(2);
			}
			System.out.println("Tamper Aperto per periferiche: " + temp);
			// The open holder also gets refreshAvvenuto as it stands when this handler runs.
			perifericheAperte.SetPerifericheAperte_Tamper(temp, timeStamp, incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper(temp);
		}
		
		
	//----------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ESC (SERVIZIO TAMPER SOFTWARE ESCLUSO)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ESC(int numeroGruppi, String Messaggio) {
	    // Software tamper exclusion follows a shorter group plan than hardware tamper. Only
	    // keypads and key readers have groups, and every later group falls back to fixed names.
	    Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio   
	    LinkedHashMap  NomiPeriferiche = new LinkedHashMap();	    
	    String temp = "";	      
	    for (int i = 0; i < numeroGruppi; i++) {
			// Groups 0-3 use the keypad table and groups 4-7 the key reader table. Groups from 8
			// on take the fixed entries.
			if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			else if((i==4) || (i==5) || (i==6) || (i==7))   NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			else {
				// For software tamper only keys 0 and 5 are added. There is no WiFi entry at key
				// 2.
				NomiPeriferiche.put(0, "Combinatore");
				NomiPeriferiche.put(5, "Centrale");
			}
			  			
			String TampSWEsc = Messaggio.substring(0, 2);
			TampSWEsc = Integer.toBinaryString(Integer.parseInt(TampSWEsc, 16));
			TampSWEsc = utility.padSinistra(TampSWEsc, 8, '0');
			TampSWEsc = utility.invertiStringa(TampSWEsc);
			      
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(TampSWEsc);
			         
			while (matcher.find()) {// per ogni bit a 1
				// The ID base is still (i%4)*8, so group 5 with bit 3 gives 8+3 = 11 in the key
				// reader table.
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
				try {
				    if(NomiPeriferiche.get(ID)!=null) {	//Prelevo il nome in base al comando 
				    	temp += NomiPeriferiche.get(ID)+"!&&!";
				    }
		    	} catch (Exception e ) {}
			}
			   
			// Uses up this group's two characters.
			Messaggio = Messaggio.substring(2);
		}
	    System.out.println("Tamper Software Escluso per periferiche: " + temp);
	    // Sent only to the excluded holder and the peripheral monitor.
	    perifericheEscluse.SetPerifericheEscluse_TamperSW(temp);
	    monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW(temp);
	}
		
		
	//------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ALL
	//------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
	
		// Software tamper alarm, with the same layout and group plan as C_P_I_SERV_T_SW_ESC. The
		// list goes to the alarm holder with the timestamp and counter, and then to both monitors.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio		      
		LinkedHashMap  NomiPeriferiche = new LinkedHashMap();     
		String temp = "";
		      
		for (int i = 0; i < numeroGruppi; i++) {
			if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			else if((i==4) || (i==5) || (i==6) || (i==7))   NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			else {
				NomiPeriferiche.put(0, "Combinatore");
				NomiPeriferiche.put(5, "Centrale");
			}
			  			
			String TampSWAll = Messaggio.substring(0, 2);
			// Example: byte 0x40 is 01000000, reversed 00000010, so only bit 6 is set. In group 0
			// that is keypad ID 6.
			TampSWAll = Integer.toBinaryString(Integer.parseInt(TampSWAll, 16));
			TampSWAll = utility.padSinistra(TampSWAll, 8, '0');
			TampSWAll = utility.invertiStringa(TampSWAll);
			      
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(TampSWAll);
			         
			while (matcher.find()) {// per ogni bit a 1
				// Example: group 7 with bit 7 gives 3*8+7 = 31, which is lowered to 30.
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
					try {
					    if(NomiPeriferiche.get(ID)!=null) {
					   	 	temp += NomiPeriferiche.get(ID)+"!&&!";
					    }
			       } catch (Exception e ) {}
			   }
			   
			   // Moves to the next group's byte.
			   Messaggio = Messaggio.substring(2);
		}
		System.out.println("Allarme Tamper Software per periferiche: " + temp + " (0x96)");
		// The holder is updated first, then the peripheral monitor, then the area monitor.
		perifericheAllarme.SetPerifericheAllarme_TamperSW(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW(temp);
		monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW(temp);
	}
	
	//------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ALL_MEM
	//------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
		// Software tamper alarm memory, decoded exactly like the software tamper alarm. Only the
		// destinations differ.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio		      
		LinkedHashMap  NomiPeriferiche = new LinkedHashMap();		      
		String temp = "";
		      
		for (int i = 0; i < numeroGruppi; i++) {
			if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			else if((i==4) || (i==5) || (i==6) || (i==7))   NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			else {
				NomiPeriferiche.put(0, "Combinatore");
				NomiPeriferiche.put(5, "Centrale");
			}
			  			
			String TampSWAll = Messaggio.substring(0, 2);
			TampSWAll = Integer.toBinaryString(Integer.parseInt(TampSWAll, 16));
			TampSWAll = utility.padSinistra(TampSWAll, 8, '0');
			TampSWAll = utility.invertiStringa(TampSWAll);
			      
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(TampSWAll);
			         
			while (matcher.find()) {// per ogni bit a 1
				// Example: group 2 with bit 5 gives 2*8+5 = 21, which is stored as 20 in the
				// keypad table.
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
				try {
					if(NomiPeriferiche.get(ID)!=null) {
				      	temp += NomiPeriferiche.get(ID)+"!&&!";
					}
				} catch (Exception e ) {}
			}
			   
			// Uses up two characters per group.
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Tamper Software per periferiche: " + temp);
		// Both monitors are updated before the alarm memory holder. The monitor setters called
		// here use the _SW form of the name rather than _TamperSW.
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW(temp);
		perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW(temp, TimeStamp, Incremento, refreshAvvenuto);
	}

    /**
     * Raccoglie i nomi delle periferiche con servizio batteria escluso e li comunica ai monitor
     *
     * @param messaggio messaggio che contiene le periferiche avvisate
     */
    public void C_P_I_SERV_BATT_ESC(int numeroGruppi, String messaggio) {
        // Battery exclusion list over all groups: two service characters, then one byte per group.
        // Groups follow the full plan of input expansions, output expansions, keypads, key
        // readers, then fixed names.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";

        // i is both the position of the byte and the group number, so the message must list the
        // groups in order starting from 0.
        for (int i = 0; i < numeroGruppi; i++) {

            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                // A fresh map is built for groups from 16 on, so those groups see only the
                // communicator at key 0, the WiFi name at key 2 and the control unit at key 5.
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }

            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            // For byte 0x21, which is 00100001, the reversed string is 10000100, so the matches
            // come at positions 0 and 5.
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 10 with bit 6 gives 2*8+6 = 22, which is stored as 21.
                    ID = ID - 1;
                }
                try {
                    if (nomePeriferiche.get(ID) != null) {
                        // The cast expects String values. A value that is not a String would throw
                        // ClassCastException, and the catch below would swallow it.
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Serizio Batteria Escluso per periferiche: " + temp);
        // The peripheral monitor is updated before the excluded holder. The area monitor is not
        // told about battery exclusion.
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_batteria(temp);
        perifericheEscluse.SetPerifericheEscluse_batteria(temp);
    }

    public void C_P_I_SERV_BATT_GUA(int numeroGruppi, String messaggio) {
        // Battery fault list, with the same layout and group plan as the battery exclusion
        // handler. It is sent to the fault holder and both monitors, without a timestamp.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                // A new map for each group from 16 on keeps the fixed names apart from the
                // configuration tables.
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 3 with bit 1 gives 3*8+1 = 25, which is stored as 24.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Guasto Serizio Batteria per periferiche: " + temp);
        // The fault holder is updated first, then the peripheral monitor, then the area monitor.
        perifericheGuaste.SetPerifericheGuaste_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_batteria(temp);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria(temp);
    }

    public void C_P_I_SERV_BATT_GUA_ME(int numeroGruppi, String messaggio) {
        // Battery fault memory list, decoded exactly like the battery fault list. Only the setters
        // called at the end differ.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 15 with bit 4 gives 3*8+4 = 28, which is stored as 27 in the
                    // key reader table.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Memoria Guasto Serizio Batteria per periferiche: " + temp);
        // The memory list goes to the fault memory holder, then to the area monitor, then to the
        // peripheral monitor.
        perifericheMemGuaste.SetPerifericheMemMemGuaste_batteria(temp);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemMemGuaste_batteria(temp);
    }

    public void C_P_I_SERV_BATT_ANO(int numeroGruppi, String messaggio, String TimeStamp, int incremento) {
        // Battery anomaly list. Of the battery handlers without a group suffix, it is the only one
        // that takes a timestamp and a counter, and both go to the anomaly holder.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 6 with bit 2 gives 2*8+2 = 18, which is stored as 17.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("anomalia Serizio Batteria per periferiche: " + temp);
        // Both monitors are updated before the anomaly holder.
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_batteria(temp);
        perifericheAnomalia.SetPerifericheAnomalia_batteria(temp, TimeStamp, incremento, refreshAvvenuto);
    }

    public void C_P_I_SERV_RETE_ESC(int numeroGruppi, String messaggio) {
        // Rete exclusion list, with the same one-byte-per-group layout and full group plan as the
        // battery handlers.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 0 with bit 7 gives ID 7. No shift applies below 16.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Serizio Rete escluso per periferiche: " + temp);
        // Sent to the excluded holder and the peripheral monitor. The area monitor is not updated
        // for rete exclusion.
        perifericheEscluse.SetPerifericheEscluse_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_rete(temp);
    }

    public void C_P_I_SERV_RETE_GUA(int numeroGruppi, String messaggio) {
        // Rete fault list over all groups, decoded like the battery fault list.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 5 with bit 7 gives 8+7 = 15, which is kept as it is, since
                    // only IDs above 15 shift.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Guasto Serizio Rete per periferiche: " + temp);
        // The area monitor is updated first, then the fault holder, then the peripheral monitor.
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete(temp);
        perifericheGuaste.SetPerifericheGuaste_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_rete(temp);
    }

    public void C_P_I_SERV_RETE_GUA_ME(int numeroGruppi, String messaggio) {
        // Rete fault memory list, decoded the same way as the rete fault list.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 12 with bit 3 gives (12%4)*8+3 = 3 in the key reader table.
                    ID = ID - 1;
                }

                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Memoria Guasto Serizio Rete per periferiche: " + temp);
        // The fault memory holder is updated before both monitors.
        perifericheMemGuaste.SetPerifericheMemGuaste_rete(temp);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_rete(temp);
    }

    public void C_P_I_SERV_RETE_ANO(int numeroGruppi, String messaggio, String TimeStamp, int incremento) {
        // Rete anomaly list. The timestamp and counter go only to the anomaly holder.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";
        for (int i = 0; i < numeroGruppi; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                nomePeriferiche = new LinkedHashMap();
                nomePeriferiche.put(0, "Combinatore");
                nomePeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                nomePeriferiche.put(5, "Centrale");
            }
            //estraggo il byte del gruppo corrente
            String temp2 = messaggio.substring(0, 2);

            //converto la stringa a una notazione binaria
            temp2 = Integer.toBinaryString(Integer.parseInt(temp2, 16));

            //padding a 0 sinistra
            temp2 = utility.padSinistra(temp2, 8, '0');

            //invertire la stringa
            temp2 = utility.invertiStringa(temp2);

            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // Example: group 9 with bit 7 gives 8+7 = 15, which is not lowered.
                    ID = ID - 1;
                }
                try {
                    if (nomePeriferiche.get(ID) != null) {
                        temp = temp + (String) (nomePeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ex) {//se l'ID non esiste, non aggiungo niente
                }
            }

            //incremento il direttore del messaggio
            messaggio = messaggio.substring(2);
        }
        System.out.println("Anomalia Serizio Rete per periferiche: " + temp);
        // The area and peripheral monitors are updated before the anomaly holder.
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_rete(temp);
        perifericheAnomalia.SetPerifericheAnomalia_rete(temp, TimeStamp, incremento, refreshAvvenuto);
    }

		// servizi "FUS1" per scoprire quali periferiche sono state escluse
		public void C_P_I_SERV_FUS1_ESC(int numeroGruppi, String Messaggio) {
			// Fuse exclusion over all groups: two service characters, then one byte per group. The
			// result is split into four lists, one per fuse.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			// The typed constructor only supplies the first value. The variable itself is a raw
			// map and is reassigned to a configuration table on each group.
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			// temp1 to temp4 hold the lists for fuses 1 to 4. Groups 0-15 feed only temp1, while
			// groups from 16 on are spread over the four lists by ID.
			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					// Groups from 16 on put key 0 with the communicator label and keys 4 to 7 with
					// the control unit label into the map currently held. There is no WiFi entry
					// here.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Esc = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Esc = Integer.toBinaryString(Integer.parseInt(Fus1Esc, 16));

				// padding per avere la stringa a 8 bit
				Fus1Esc = utility.padSinistra(Fus1Esc, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Esc = utility.invertiStringa(Fus1Esc);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Esc);

				while (m.find()) {
					// Example: group 16 with bit 5 gives 0*8+5 = 5, which lands in temp1. Bit 4 of
					// the same group gives ID 4, which lands in temp2.
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							// For groups above 15, ID 5 goes to fuse 1, ID 4 to fuse 2, ID 6 to
							// fuse 3 and ID 7 to fuse 4. Any other named ID, such as 0, is found
							// but added to no list.
							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								// Groups 0-15 are not split by fuse, so every named peripheral is
								// listed under fuse 1.
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Serizio Fusibile1 escluso per periferiche: " + temp1);
			System.out.println("Serizio Fusibile2 escluso per periferiche: " + temp2);
			System.out.println("Serizio Fusibile3 escluso per periferiche: " + temp3);
			System.out.println("Serizio Fusibile4 escluso per periferiche: " + temp4);

			// Each fuse list goes to its own setter on the excluded holder and on the peripheral
			// monitor. Empty lists are sent as well.
			perifericheEscluse.SetPerifericheEscluse_fusibile1(temp1);
			perifericheEscluse.SetPerifericheEscluse_fusibile2(temp2);
			perifericheEscluse.SetPerifericheEscluse_fusibile3(temp3);
			perifericheEscluse.SetPerifericheEscluse_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile4(temp4);
		}
		
		// servizi "FUS1" per scoprire quali periferiche sono guaste
		public void C_P_I_SERV_FUS1_GUA(int numeroGruppi, String Messaggio) {
			// Fuse fault version of C_P_I_SERV_FUS1_ESC. It uses the same layout, fixed names and
			// fuse split, and sends the results to the fault holder and both monitors.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Guas = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Guas = Integer.toBinaryString(Integer.parseInt(Fus1Guas, 16));

				// padding per avere la stringa a 8 bit
				Fus1Guas = utility.padSinistra(Fus1Guas, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Guas = utility.invertiStringa(Fus1Guas);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Guas);

				while (m.find()) {
					// Only group numbers that are a multiple of 4 have a base of 0 and so can
					// reach IDs 4-7. Example: group 17 with bit 4 gives 8+4 = 12, which has no
					// fixed name and is skipped.
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							// As in the exclusion handler, groups above 15 sort IDs 5, 4, 6 and 7
							// into fuses 1 to 4.
							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Serizio Fusibile1 guasto per periferiche: " + temp1);
			System.out.println("Serizio Fusibile2 guasto per periferiche: " + temp2);
			System.out.println("Serizio Fusibile3 guasto per periferiche: " + temp3);
			System.out.println("Serizio Fusibile4 guasto per periferiche: " + temp4);

			// The four fault lists go to the fault holder, then to the area monitor, then to the
			// peripheral monitor.
			perifericheGuaste.SetPerifericheGuaste_fusibile1(temp1);
			perifericheGuaste.SetPerifericheGuaste_fusibile2(temp2);
			perifericheGuaste.SetPerifericheGuaste_fusibile3(temp3);
			perifericheGuaste.SetPerifericheGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile4(temp4);
		}

		// servizi "FUS1" per scoprire quali periferiche hanno memoria di guasto
		public void C_P_I_SERV_FUS1_GUA_MEM(int numeroGruppi, String Messaggio) {
			// Fuse fault memory version. The decoding is identical, and the results go to the
			// fault memory holder and both monitors.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Guas = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Guas = Integer.toBinaryString(Integer.parseInt(Fus1Guas, 16));

				// padding per avere la stringa a 8 bit
				Fus1Guas = utility.padSinistra(Fus1Guas, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Guas = utility.invertiStringa(Fus1Guas);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Guas);

				while (m.find()) {
					// Example: group 0 with bit 3 gives ID 3. Since group 0 is below 16, it lands
					// in temp1.
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Memoria Guasto Servizio Fusibile1 per periferiche: " + temp1);
			System.out.println("Memoria Guasto Servizio Fusibile2 per periferiche: " + temp2);
			System.out.println("Memoria Guasto Servizio Fusibile3 per periferiche: " + temp3);
			System.out.println("Memoria Guasto Servizio Fusibile4 per periferiche: " + temp4);

			// Fault memory holder first, then area monitor, then peripheral monitor, one setter
			// per fuse on each.
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile1(temp1);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile2(temp2);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile3(temp3);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile4(temp4);
		}

		// servizi "FUS1" per scoprire quali periferiche sono in anomalia
		public void C_P_I_SERV_FUS1_ANO(int numeroGruppi, String Messaggio, String TimeStamp, int incremento) {
			// Fuse anomaly version, the only fuse handler without a group suffix that takes a
			// timestamp and counter. Both are passed to all four anomaly setters.
			String timeStamp = TimeStamp;
			int Incremento = incremento;

			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Anom = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Anom = Integer.toBinaryString(Integer.parseInt(Fus1Anom, 16));

				// padding per avere la stringa a 8 bit
				Fus1Anom = utility.padSinistra(Fus1Anom, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Anom = utility.invertiStringa(Fus1Anom);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Anom);

				while (m.find()) {
					// Example: group 16 with bit 6 gives ID 6, which lands in temp3, the fuse 3
					// list.
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Anomalia Servizio Fusibile1 per periferiche: " + temp1);
			System.out.println("Anomalia Servizio Fusibile2 per periferiche: " + temp2);
			System.out.println("Anomalia Servizio Fusibile3 per periferiche: " + temp3);
			System.out.println("Anomalia Servizio Fusibile4 per periferiche: " + temp4);

			// All four anomaly setters get the same timestamp, counter and refresh flag.
			perifericheAnomalia.SetPerifericheAnomalia_fusibile1(temp1, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile2(temp2, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile3(temp3, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile4(temp4, timeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile4(temp4);
		}

		// servizi "P_I" per scoprire quali periferiche sono con allarme
		// comunicazione
		public void C_P_I_P_COM_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
			// Communication alarm over all groups, one byte per group after the two service
			// characters. Groups from 16 on include the WiFi name at key 2.
			String TimeStamp = timeStamp;
			int Incremento = incremento;

			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					// The fixed names are put into the map the variable holds when the group
					// number reaches 16.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}

				String AllCom = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				AllCom = Integer.toBinaryString(Integer.parseInt(AllCom, 16));

				// padding per avere la stringa a 8 bit
				AllCom = utility.padSinistra(AllCom, 8, '0');// ora 10010 ha 8 bit,
																										// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				AllCom = utility.invertiStringa(AllCom);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(AllCom);

				while (m.find()) {
					// Example: group 16 with bit 2 gives ID 2, which is the configured WiFi name.
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							// Unlike the fuse handlers, every named ID goes into a single list.
							temp += (String) NomiPeriferiche.get(Integer.valueOf(ID))
									+ "!&&!";

						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Allarme Comunicazione per periferiche: " + temp);

			// The alarm holder is updated first, then the area monitor, then the peripheral
			// monitor.
			perifericheAllarme.SetPerifericheAllarme_Comunicazione(temp, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione(temp);
		}

	public void C_P_I_P_COM_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento){
		// Communication alarm memory, with the same layout as the communication alarm handler.
		String TimeStamp = timeStamp;
		int Incremento = incremento;
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		String temp = "";
		for (int i=0; i<numeroGruppi; i++) {			
			if (i == 0 || i == 1 || i == 2 || i == 3) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			} else if (i == 4 || i == 5 || i == 6 || i == 7) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
			} else if (i == 8 || i == 9 || i == 10 || i == 11) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			} else if (i == 12 || i == 13 || i == 14 || i == 15) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
                NomiPeriferiche.put(0, "Combinatore");
                // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                // sara' sempre periferica 5 -> riservato alla centrale
                NomiPeriferiche.put(5, "Centrale");
			}
			// determina le periferiche del gruppo in memoria allarme comunicazione
			String AllCom = Messaggio.substring(0,2);
			
		 	/* converto il valore esadecimale nella stringa binaria */
	        AllCom = Integer.toBinaryString(Integer.parseInt(AllCom, 16));
	        /* riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta */
	        AllCom = utility.padSinistra(AllCom, 8, '0');
	        /* inverto la stringa in modo che il bit meno significativo sia a sinistra */
	        AllCom = utility.invertiStringa(AllCom);
	        Pattern p = Pattern.compile("([1]){1}");
	        Matcher matcher = p.matcher(AllCom);
	        while(matcher.find()) {
	            // Example: group 8 with bit 4 gives (8%4)*8+4 = 4 in the keypad table.
	            int ID = (matcher.start() + (i % 4) * 8);
	            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
	            if (ID > 15) ID--;
	            // se c'e' una periferica associata a quell'id aggiungila
	            try{
	               // Names from all groups build up in temp.
	               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!";
	            } catch (Exception ex){
	            	}
	        }
	        
	        /* passo al byte del gruppo successivo */
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Comunicazione per periferiche: " + temp);		
		// The alarm memory holder is updated before both monitors.
		perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione(temp);
	}
	
    public void C_P_I_SERV_TAMP_ESC_1gruppo(int progressivoGruppo, String Messaggio){
    	// Single-group tamper exclusion. The caller supplies the group number, and the byte after
    	// the two service characters is that group's mask.
    	Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	// Set to true with no condition, so the one call to the holder asks for a refresh.
    	boolean aggiornaPanel = true;
        String temp = "";
    	int i = progressivoGruppo;
		if (i == 0 || i == 1 || i == 2 || i == 3) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
		} else if (i == 4 || i == 5 || i == 6 || i == 7) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		} else if (i == 8 || i == 9 || i == 10 || i == 11) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
		} else if (i == 12 || i == 13 || i == 14 || i == 15) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
		} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
            NomiPeriferiche.put(0, "Combinatore");
            // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            // sara' sempre periferica 5 -> riservato alla centrale
            NomiPeriferiche.put(5, "Centrale");
		}
        // determina le periferiche del gruppo che hanno il servizio tamper escluso
   	 	// converto il valore esadecimale nella stringa binaria
    	String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2), 16));
        // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
        TampEsc = utility.padSinistra(TampEsc, 8, '0');
        // inverto la stringa in modo che il bit meno significativo sia a sinistra
        TampEsc = utility.invertiStringa(TampEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampEsc);
        while(matcher.find()) {
            // Example: progressivoGruppo 10 with bit 5 gives 2*8+5 = 21, which is stored as 20.
            int ID = (matcher.start() + (i % 4) * 8);
            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
            if (ID > 15) ID--;
            // se c'e' una periferica associata a quell'id aggiungila
            try{
               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
            } catch (Exception ex){
			}
        }
        System.out.println("Escluso Servizio Tamper per periferiche: " + temp);
		// The peripheral monitor is updated first, then the excluded holder. Both receive the
		// group number along with the list.
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
		perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
	}
    
    public void C_P_I_SERV_TAMP_ESC_PiuGruppi(int NumeroGruppi, String Messaggio){
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		// Multi-group tamper exclusion. After the two service characters, each group takes four
		// characters at offset 4*i: a group number byte, then its mask byte. The message is not
		// shortened, so NumeroGruppi groups need 2 + 4*NumeroGruppi characters.
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
		/* preparo le variabili di esito per la visualizzazione sul pannello */
		boolean aggiornaPanel = false;
        // temp is never cleared, so the call for each group receives the names of that group and
        // of every earlier group in the batch.
        String temp = "";
		int numGruppo;
		int i = 0;
		while (i < NumeroGruppi) { // ciclo sul numero dei gruppi coinvolti
			/* estraggo il numero id relativo al progressivo del gruppo a cui si sta facendo riferimento */
			numGruppo = Integer.parseInt(Messaggio.substring((0+(4*i)),2+(4*i)), 16);
            // A fresh map is made for every group. Fixed names for group numbers from 16 on
            // therefore never land in a configuration table.
            NomiPeriferiche = new LinkedHashMap();
			// Example: the pair "0904" means group 9, a keypad group, with mask 0x04. That sets
			// bit 2, which gives ID 8+2 = 10.
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			} else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
			} else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			} else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
                NomiPeriferiche.put(0, "Combinatore");
                // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                // sara' sempre periferica 5 -> riservato alla centrale
                NomiPeriferiche.put(5, "Centrale");
			}
        	// I byte corrispondenti allla stringa delle periferiche che sono escluse nel servizio di tamper
            // determina le periferiche del gruppo che hanno il servizio tamper escluso
			String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2+(4*i)),4+(4*i)), 16));
            // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
            TampEsc = utility.padSinistra(TampEsc, 8, '0');
            // inverto la stringa in modo che il bit meno significativo sia a sinistra
            TampEsc = utility.invertiStringa(TampEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampEsc);
            while(matcher.find()) {
                // The ID base comes from the group number read from the message, not from the loop
                // index.
                int ID = (matcher.start() + (numGruppo % 4) * 8);
                // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
                if (ID > 15) ID--;
                // se c'e' una periferica associata a quell'id aggiungila
                try{
                   if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
                } catch (Exception ex){
                }
            }
			i++;
			// Set before the calls below, so the call for the last group is the one that carries
			// true.
			if(i == NumeroGruppi){ aggiornaPanel = true; }
			// The holder and then the peripheral monitor are updated once per group, inside the
			// loop.
			perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        // Printed once after the loop, when temp holds the names from every group.
        System.out.println("Escluso Servizio Tamper per periferiche: " + temp);
	}
    
    /*************************************** SERV_TAMP_ALL ***********************************************/
    
    public void C_P_I_SERV_TAMP_ALL_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
    	// Single-group tamper alarm. The caller's group number picks the table and the ID base,
    	// and the single mask byte follows the service characters.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	// True with no condition, since this call is the whole batch.
    	boolean aggiornaPanel = true;
        String temp = "";
    	int i = progressivoGruppo;
		if (i == 0 || i == 1 || i == 2 || i == 3) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
		} else if (i == 4 || i == 5 || i == 6 || i == 7) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		} else if (i == 8 || i == 9 || i == 10 || i == 11) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
		} else if (i == 12 || i == 13 || i == 14 || i == 15) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
		} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
            NomiPeriferiche.put(0, "Combinatore");
            // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            // sara' sempre periferica 5 -> riservato alla centrale
            NomiPeriferiche.put(5, "Centrale");
		}
        // determina le periferiche del gruppo che sono in allarme tamper
   	 	// converto il valore esadecimale nella stringa binaria
    	String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2), 16));
        // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
        TampAll = utility.padSinistra(TampAll, 8, '0');
        // inverto la stringa in modo che il bit meno significativo sia a sinistra
        TampAll = utility.invertiStringa(TampAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampAll);
        while(matcher.find()) {
            // Example: progressivoGruppo 16 with bit 5 gives 0*8+5 = 5, which is the control unit
            // entry.
            int ID = (matcher.start() + (i % 4) * 8);
            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
            if (ID > 15) ID--;
            // se c'e' una periferica associata a quell'id aggiungila
            try{
               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
            } catch (Exception ex){
            }
        }
        System.out.println("Allarme Servizio Tamper per periferiche: " + temp);
        // The area monitor is updated first, then the alarm holder with the timestamp, counter and
        // refresh flag, then the peripheral monitor.
        monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }
    
    public void C_P_I_SERV_TAMP_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
    	// Multi-group tamper alarm. It reads pairs of group number and mask at offset 4*i, and the
    	// message stays whole.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
    	/* preparo la variabile di esito per la visualizzazione sul pannello */
        boolean aggiornaPanel = false;
        // Builds up across groups, so later calls carry the earlier groups' names as well.
        String temp = "";
		int numGruppo;
		int i = 0;
		while (i < NumeroGruppi) { // ciclo sul numero dei gruppi coinvolti
			/* estraggo il numero id relativo al progressivo del gruppo a cui si sta facendo riferimento */
			numGruppo = Integer.parseInt(Messaggio.substring((0+(4*i)),2+(4*i)), 16); // ogni gruppo occupa 4 caratteri
            // New map for each group. It is replaced by a configuration table for groups 0-15 and
            // filled with fixed names otherwise.
            NomiPeriferiche = new LinkedHashMap();
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			} else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
			} else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			} else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
                NomiPeriferiche.put(0, "Combinatore");
                // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                // sara' sempre periferica 5 -> riservato alla centrale
                NomiPeriferiche.put(5, "Centrale");
			}
        	// I byte corrispondenti allla stringa delle periferiche che sono in allarme tamper
		 	// converto il valore esadecimale nella stringa binaria
			String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2+(4*i)),4+(4*i)), 16));
            // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
            TampAll = utility.padSinistra(TampAll, 8, '0');
            // inverto la stringa in modo che il bit meno significativo sia a sinistra
            TampAll = utility.invertiStringa(TampAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampAll);
            while(matcher.find()) {
                // Example: the pair "1024" means group 0x10 = 16 with mask 0x24, bits 2 and 5.
                // That gives IDs 2 and 5, the WiFi name and the control unit.
                int ID = (matcher.start() + (numGruppo % 4) * 8);
                // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
                if (ID > 15) ID--;
                // se c'e' una periferica associata a quell'id aggiungila
                try{
                   if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
                } catch (Exception ex){
                }
            } 
			i++;
			// true only once i reaches NumeroGruppi. With NumeroGruppi 0 or less the loop does not
			// run and no setter is called.
			if(i == NumeroGruppi) { aggiornaPanel = true; }
			// The three updates run for every group: area monitor, alarm holder, then peripheral
			// monitor.
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
			perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        System.out.println("Allarme Servizio Tamper per periferiche: " + temp);
    }
    
    /*****************************************SERV_TAMP_ALL_MEM ***********************************************/
    
    public void C_P_I_SERV_TAMP_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
    	// Single-group tamper alarm memory. The caller gives the group, and one mask byte follows
    	// the service characters.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	boolean aggiornaPanel = true;
        String temp = "";
    	int i = progressivoGruppo;
		if (i == 0 || i == 1 || i == 2 || i == 3) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
		} else if (i == 4 || i == 5 || i == 6 || i == 7) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
		} else if (i == 8 || i == 9 || i == 10 || i == 11) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
		} else if (i == 12 || i == 13 || i == 14 || i == 15) {
			NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
		} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
            NomiPeriferiche.put(0, "Combinatore");
            // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            // sara' sempre periferica 5 -> riservato alla centrale
            NomiPeriferiche.put(5, "Centrale");
		}
        // determina le periferiche del gruppo che sono in memoria allarme tamper
   	 	// converto il valore esadecimale nella stringa binaria
    	String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2), 16));
        // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
        TampAll = utility.padSinistra(TampAll, 8, '0');
        // inverto la stringa in modo che il bit meno significativo sia a sinistra
        TampAll = utility.invertiStringa(TampAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampAll);
        while(matcher.find()) {
            // Example: progressivoGruppo 7 with bit 0 gives 3*8+0 = 24, which is stored as 23 in
            // the output expansion table.
            int ID = (matcher.start() + (i % 4) * 8);
            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
            if (ID > 15) ID--;
            // se c'e' una periferica associata a quell'id aggiungila
            try{
               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
            } catch (Exception ex){
            }
        }
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + temp);
        // The area monitor is updated first, then the alarm memory holder with the refresh flag
        // set to true, then the peripheral monitor.
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }
    
    public void C_P_I_SERV_TAMP_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
    	// Multi-group tamper alarm memory, with the same four-character pairs and the same
    	// build-up of the list as the multi-group alarm handler.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
    	/* preparo la variabile di esito per la visualizzazione sul pannello */
        boolean aggiornaPanel = false;
        String temp = "";
		int numGruppo;
		int i = 0;
		while (i < NumeroGruppi) { // ciclo sul numero dei gruppi coinvolti
			/* estraggo il numero id relativo al progressivo del gruppo a cui si sta facendo riferimento */
			numGruppo = Integer.parseInt(Messaggio.substring((0+(4*i)),2+(4*i)), 16); // ogni gruppo occupa 4 caratteri
            // Each group starts from a new map.
            NomiPeriferiche = new LinkedHashMap();
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			} else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
			} else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			} else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15) {
				NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			} else { // progressivo gruppo periferica 0 -> e' sempre il combinatore
                NomiPeriferiche.put(0, "Combinatore");
                // se la centrale ha il riparatore wifi, sara' sempre periferica 2 -> altrimenti mai
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                // sara' sempre periferica 5 -> riservato alla centrale
                NomiPeriferiche.put(5, "Centrale");
			}
        	// I byte corrispondenti allla stringa delle periferiche che sono in memoria allarme tamper
		 	// converto il valore esadecimale nella stringa binaria
			String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2+(4*i)),4+(4*i)), 16));
            // riempio la stringa a sinistra con 0 fino a renderla di lunghezza utile corretta
            TampAll = utility.padSinistra(TampAll, 8, '0');
            // inverto la stringa in modo che il bit meno significativo sia a sinistra
            TampAll = utility.invertiStringa(TampAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampAll);
            while(matcher.find()) {
                // Example: the pair "0D80" means group 13 with mask 0x80, bit 7. That gives
                // (13%4)*8+7 = 15 in the key reader table.
                int ID = (matcher.start() + (numGruppo % 4) * 8);
                // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
                if (ID > 15) ID--;
                // se c'e' una periferica associata a quell'id aggiungila
                try{
                   if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
                } catch (Exception ex){
                }
            } 
			i++;
			// Only the call for the last group carries true.
			if(i == NumeroGruppi){ aggiornaPanel = true; }
			// The area monitor, the alarm memory holder and the peripheral monitor are updated for
			// every group in the batch.
			monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
			perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + temp);
    }

    
    
    public void C_P_I_SERV_TAMP_APE_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento){
        // Single-group open tamper. The caller supplies the group, and the mask byte follows the
        // two service characters.
        int Incremento = incremento;
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        // True, because this one group is the entire batch.
        boolean aggiornaPanel = true;

        if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }

        String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        TampApe = utility.padSinistra(TampApe, 8, '0');
        TampApe = utility.invertiStringa(TampApe);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampApe);
        while (m.find()) {
            // Example: numGruppo 12 with bit 6 gives 0*8+6 = 6 in the key reader table.
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {                
            }
        }
        System.out.println("Servizio Tamper Aperto per periferiche: " + temp);

        // The area monitor is updated first, then the open holder with timestamp, counter and
        // refresh flag, then the peripheral monitor.
        monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
        
        perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
        
    }

    
    public void C_P_I_SERV_TAMP_APE_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento){
        // Multi-group open tamper, with group and mask pairs read at offset i*4 and no shortening
        // of the message.
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        // The running list covers every group decoded so far.
        String temp = "";
        int numGruppo = 0;
        int ID;
        int i;
        Pattern p;
        Matcher m;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;

        for (i = 0; i < NumeroGruppi; i++) { //questo ciclo esplora i diversi gruppi
            // The group number is the first byte of the pair, and the mask is the second byte,
            // read below.
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, i * 4 + 2), 16);
            // A fresh map per group keeps the fixed names out of the configuration tables.
            NomiPeriferiche = new LinkedHashMap();

            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }

            String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(i * 4 + 2, i * 4 + 4), 16));
            TampApe = utility.padSinistra(TampApe, 8, '0');
            TampApe = utility.invertiStringa(TampApe);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampApe);

            while (m.find()) {
                // Example: the pair "0A01" means group 10 with bit 0. That gives 2*8+0 = 16, which
                // is stored as 15.
                ID = numGruppo % 4 * 8 + m.start();
                if (ID > 15) {
                    ID--;
                }
                  try {
                    if (NomiPeriferiche.get(ID)!= null){
                         temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                    }
                    
                } catch (Exception ex) {}
            }        
                // true only on the last pass, so one refresh is requested per batch.
                if ((i + 1) == NumeroGruppi) {
                    aggiornaPanel = true;
                }
                
            // The holder is updated first, then the area and peripheral monitors, for every group.
            perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            
            monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
            
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
            
            // Printed inside the loop, so the running list is shown once per group.
            System.out.println("Servizio Tamper Aperto per periferiche: " + temp);
        }
    }

    
    public void C_P_I_SERV_TAMP_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento){
        // Combined tamper status for one group. Four mask bytes follow the service characters, in
        // the order excluded, alarm, alarm memory and open. All four are decoded against the same
        // name table.
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        // True for every call below, since the group is the whole batch.
        boolean aggiornaPanel = true;

        if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }

        // First byte: tamper exclusion mask.
        String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        TampEsc = utility.padSinistra(TampEsc, 8, '0');
        TampEsc = utility.invertiStringa(TampEsc);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampEsc);
        while (m.find()) {
            // Example: numGruppo 1 with bit 3 gives 8+3 = 11.
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {                
            }
        }
        System.out.println("Escluso Servizio Tamper per periferiche: " + temp);
        
        // The excluded list goes to the holder and to the peripheral monitor only.
        perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);

        // Analisi dell'allarme tamper per le periferiche
        temp = "";
        // Second byte: tamper alarm mask.
        String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        TampAll = utility.padSinistra(TampAll, 8, '0');
        TampAll = utility.invertiStringa(TampAll);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampAll);
        while (m.find()) {
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {}
        }
        System.out.println("Allarme Servizio Tamper per periferiche: " + temp);
        
        // The alarm list goes to the holder with timestamp, counter and refresh flag, and then to
        // both monitors.
        perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

        monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        // Cleared again before the alarm memory byte.
        temp = "";
        // Third byte: tamper alarm memory mask.
        String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
        TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
        TampMemAll = utility.invertiStringa(TampMemAll);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampMemAll);
        while (m.find()) {
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {}
        }
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + temp);
        
        // Alarm memory holder first, then the area and peripheral monitors.
        perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        
        // Cleared before the last byte.
        temp = "";
        // Fourth byte: open tamper mask. The message must hold at least 8 characters after the
        // service code.
        String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
        TampApe = utility.padSinistra(TampApe, 8, '0');
        TampApe = utility.invertiStringa(TampApe);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampApe);
        while (m.find()) {
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
                        try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {}

        }
        System.out.println("Servizio Tamper Aperto per periferiche: " + temp);
        
        // The open holder and both monitors get the open list.
        perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }


    public void C_P_I_SERV_TAMP_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento){
        // Combined tamper status for several groups. Each group takes 10 characters: a group
        // number byte followed by the excluded, alarm, alarm memory and open masks. The message is
        // shortened by 10 at the end of each pass.
        int Incremento = incremento;
        // The four lists build up across groups and are never cleared, so each group's calls carry
        // the earlier groups' names too.
        String tempEsc = "";
        String tempAll = "";
        String tempMemAll = "";
        String tempApe = "";
        int i;
        int ID;
        int numGruppo = 0;
        Pattern p;
        Matcher m;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;

        for (i = 0; i < NumeroGruppi; i++) { //questo ciclo esplora i diversi gruppi
            // Read at position 0 because the message is cut after each group, unlike the pair
            // handlers, which index with 4*i.
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
            // A new map for each group.
            NomiPeriferiche = new LinkedHashMap();

            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }   

            // Excluded mask, the second byte of the group record.
            String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            TampEsc = utility.padSinistra(TampEsc, 8, '0');
            TampEsc = utility.invertiStringa(TampEsc);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampEsc);

            while (m.find()) {
                // Example: numGruppo 8 with bit 1 gives 0*8+1 = 1 in the keypad table.
                ID = numGruppo % 4 * 8 + m.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get(ID)!= null){
                        tempEsc = tempEsc + (String) NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception ex) {}
            }            
            
            // Alarm mask, the third byte of the record.
            String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            TampAll = utility.padSinistra(TampAll, 8, '0');
            TampAll = utility.invertiStringa(TampAll);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato degli allarmi delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampAll);

            while (m.find()) {
                ID = numGruppo % 4 * 8 + m.start();
                if (ID > 15) {
                    ID--;
                }

                try {
                    if (NomiPeriferiche.get(ID)!= null){
                        tempAll = tempAll + (String) NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception ex) {}
            }            
                
            // Alarm memory mask, the fourth byte.
            String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
            TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
            TampMemAll = utility.invertiStringa(TampMemAll);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato della memoria allarme delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampMemAll);

            while (m.find()) {
                ID = numGruppo % 4 * 8 + m.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get(ID)!= null){
                        tempMemAll = tempMemAll + (String) NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception ex) {}
            }
                
            // Open mask, the fifth byte.
            String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
            TampApe = utility.padSinistra(TampApe, 8, '0');
            TampApe = utility.invertiStringa(TampApe);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampApe);

            while (m.find()) {
                ID = numGruppo % 4 * 8 + m.start();
                if (ID > 15) {
                    ID--;
                }
                 try {
                    if (NomiPeriferiche.get(ID)!= null){
                        tempApe = tempApe + (String) NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception ex) {}                
            }
            
            // Only the last group sets the refresh flag.
            if ((i + 1) == NumeroGruppi) {
                aggiornaPanel = true;            
            }
            
            // Holders in the order excluded, open, alarm, alarm memory. Each receives its own
            // running list.
            perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, tempEsc, aggiornaPanel);
            perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            
            
            // The area monitor gets open, alarm and alarm memory but no excluded list.
            monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe);
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll);
            monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll);
            
            
            // The peripheral monitor gets all four lists.
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, tempEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe);
            
            // Drops this group's 10 characters, so the next pass reads its group number from
            // position 0.
            Messaggio = Messaggio.substring(10);
            
        }
        // Printed after the loop with the full lists from every group.
        System.out.println("Servizio Tamper Escluso per periferiche: " + tempEsc);
        System.out.println("Allarme Servizio Tamper per periferiche: " + tempAll);
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + tempMemAll);
        System.out.println("Servizio Tamper Aperto per periferiche: " + tempApe);
    }

    public void C_P_I_SERV_T_SW_ESC_1gruppo(int progressivoGruppo, String Messaggio){
        // Single-group software tamper exclusion. The caller supplies the group, and one mask byte
        // follows the service characters.
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        boolean aggiornaPanel = true;

        // Software tamper uses keypads for groups 0-3 and key readers for groups 4-7. Any other
        // group gets only keys 0 and 5.
        if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(5, "Centrale");
        }
                
        String TampSWEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        TampSWEsc = utility.padSinistra(TampSWEsc, 8, '0');
        TampSWEsc = utility.invertiStringa(TampSWEsc);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampSWEsc);
        while (m.find()) {
            // Example: numGruppo 4 with bit 2 gives 0*8+2 = 2 in the key reader table.
            ID = numGruppo % 4 * 8 + m.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get(ID)!= null){
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {}
        }
        System.out.println("Servizio Tamper software Escluso per periferiche: " + temp);
        
        // Sent to the excluded holder and the peripheral monitor only.
        perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
         
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
    }
               
       // Servizio tamperSWEsc (Rispondo al messaggio: "C_P_I_SERV_T_SW_" .)
       public void C_P_I_SERV_T_SW_ESC_PiuGruppi(int NumeroGruppi, String Messaggio)
       {
           // Multi-group software tamper exclusion, with group and mask pairs at offset i*4 after
           // the service characters.
           LinkedHashMap NomiPeriferiche=new LinkedHashMap();
           Messaggio=Messaggio.substring(2);
           boolean aggiornaPanel = false;
           // Builds up over every group in the batch.
           String temp="";
           for (int i=0; i<NumeroGruppi;)
           {
                   /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                   int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                   // A fresh map per group, replaced by a table for groups 0-7.
                   NomiPeriferiche=new LinkedHashMap();
                   // Groups 0-3 use the keypad table, 4-7 the key reader table, and any other
                   // group gets the communicator at 0 and the control unit at 5.
                   switch (numGruppo)
                   {
                       case 0:
				case 1:
				case 2:
				case 3://sono tastiere
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                                    
                                    break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                    
					break;
                                    default: //devo allocare sia combinatore che centrale
                                    
                                    
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
                                    
                          }
                        // The mask is the second byte of the pair.
                        String TampSWEsc=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                        TampSWEsc=utility.padSinistra(TampSWEsc, 8, '0');
                        TampSWEsc=utility.invertiStringa(TampSWEsc);
                   /*COSTRUZIONE DEI VARI NOMI*/
                   Pattern p = Pattern.compile("([1]){1}");
                   Matcher matcher = p.matcher(TampSWEsc);
                   
                   
           while(matcher.find())
           { 
                //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito

                 int ID=(numGruppo%4)*8+matcher.start();
                 // Example: the pair "0680" means group 6 with bit 7. That gives 2*8+7 = 23, which
                 // becomes 22.
                 if(ID>15) ID--; //compensazione per il gruppo fittizio

                 try{
                     if (NomiPeriferiche.get(ID) != null)
                     {
                         temp += NomiPeriferiche.get(ID) + "!&&!";
                     }
                 }catch(Exception ex){

                 }

           }
           i++;
           // Set on the last group only, just before the setter calls.
           if (i == NumeroGruppi) aggiornaPanel = true;
           // Holder and peripheral monitor, once per group.
           perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
           monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, temp);
         }
          System.out.println("Servizio Tamper software Escluso per periferiche: " + temp);

       }

// Servizio tamper software allarme 
       public void C_P_I_SERV_T_SW_ALL_1gruppo(int progressivoGruppo, String Messaggio, String TimeStamp, int Incremento){

           // Single-group software tamper alarm. The caller supplies the group, and one mask byte
           // follows.
           Messaggio=Messaggio.substring(2);
           LinkedHashMap NomiPeriferiche=new LinkedHashMap();
           // True, since there is only this group.
           boolean aggiornaPanel = true;
           String temp="";
           int i=progressivoGruppo;
           /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
           int numGruppo=i;
            // Same group plan as the other software tamper handlers. A default group has no WiFi
            // key.
            switch (numGruppo)
           {
                case 0:
                case 1:
		case 2:
		case 3://sono tastiere
                        NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                        break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                break;
                                    default: //devo allocare sia combinatore che centrale
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
            }
             String TampSWAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
             TampSWAll = utility.padSinistra(TampSWAll, 8, '0');
             TampSWAll = utility.invertiStringa(TampSWAll);
                                               
            /*COSTRUZIONE DEI VARI NOMI*/
             Pattern p = Pattern.compile("([1]){1}");
             Matcher matcher = p.matcher(TampSWAll);
             while(matcher.find())
             {
                // Example: numGruppo 3 with bit 4 gives 3*8+4 = 28, which is stored as 27 in the
                // keypad table.
                int ID=(numGruppo%4)*8+matcher.start();
                if(ID>15) ID--; //compensazione per il gruppo fittizio
                try{
                 if (NomiPeriferiche.get(ID) != null)
                  {
                  temp += NomiPeriferiche.get(ID) + "!&&!";
                  }
                 }catch(Exception ex){

                  }
          }
               System.out.println("Allarme Servizio Tamper software per periferiche: " + temp + " (0xC6)");
                                            
               // The alarm holder is updated first with the timestamp, counter and refresh flag,
               // then the area and peripheral monitors.
               perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
               monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
               monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);

       }
            // Servizio tamper software allarme 
        public void C_P_I_SERV_T_SW_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int Incremento){
                      
               // Multi-group software tamper alarm, with pairs at offset i*4 and no cutting of the
               // message.
               LinkedHashMap NomiPeriferiche=new LinkedHashMap();
               Messaggio=Messaggio.substring(2);
               boolean aggiornaPanel = false;
               // Running list across all groups.
               String temp="";
               for (int i=0; i<NumeroGruppi;)
               {
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                    // New map for each group.
                    NomiPeriferiche=new LinkedHashMap();
                    switch (numGruppo)
                    {
                        case 0:
				case 1:
				case 2:
				case 3://sono tastiere
                                    
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                                    break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                    
					break;
                                    default: //devo allocare sia combinatore che centrale
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
                        }
                // Mask byte of the current pair.
                String TampSWAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                TampSWAll=utility.padSinistra(TampSWAll, 8, '0');
                TampSWAll=utility.invertiStringa(TampSWAll);
                /*COSTRUZIONE DEI VARI NOMI*/
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(TampSWAll);
                while(matcher.find())
                {
                        // Example: the pair "0503" means group 5 with bits 0 and 1. That gives 8
                        // and 9 in the key reader table.
                        int ID = (numGruppo % 4) * 8 + matcher.start();
                        if (ID > 15) {
                            ID--; //compensazione per il gruppo fittizio
                        }
                        try {

                            if (NomiPeriferiche.get(ID) != null) {

                                temp += NomiPeriferiche.get(ID) + "!&&!";

                            }
                        } catch (Exception ex) {
                        }
            }

            i++;
           // Only the last group carries true.
           if (i == NumeroGruppi) aggiornaPanel = true;

            // Holder and both monitors for every group, each time with the running list.
            perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp);

            }
            System.out.println("Allarme Servizio Tamper software per periferiche: " + temp + " (0xC6+gruppi)");

       }
        
        // Memoria Servizio tamper software allarme 
          public void C_P_I_SERV_T_SW_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp, int Incremento){

                      // Single-group software tamper alarm memory, with one mask byte after the
                      // service characters.
                      Messaggio=Messaggio.substring(2);
                      LinkedHashMap NomiPeriferiche=new LinkedHashMap();
                      // True, since this one group is the whole batch.
                      boolean aggiornaPanel = true;
                      String temp="";
                      int i = progressivoGruppo;
                      /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                      int numGruppo=i;
                      switch (numGruppo)
                      {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                            case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                            default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                       }
                      String TampSWMemAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
                      TampSWMemAll=utility.padSinistra(TampSWMemAll, 8, '0');
                      TampSWMemAll=utility.invertiStringa(TampSWMemAll);
                      /*COSTRUZIONE DEI VARI NOMI*/
                      Pattern p = Pattern.compile("([1]){1}");
                      Matcher matcher = p.matcher(TampSWMemAll);
                      while(matcher.find())
                      {
                              // Example: numGruppo 0 with bit 7 gives ID 7 in the keypad table.
                              int ID=(numGruppo%4)*8+matcher.start();
                              if(ID>15) ID--; //compensazione per il gruppo fittizio

                              try{
                                  if (NomiPeriferiche.get(ID) != null)
                                  {
                                      temp+=NomiPeriferiche.get(ID) + "!&&!";
                                  }
                              }catch(Exception ex){

                              }
                      }
                   
                // The alarm memory holder gets the list first. The monitors use their _SW setters.
                perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp,aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
          
                System.out.println("Memoria Allarme Servizio Tamper software per periferiche: " + temp );
              }
          
          // Memoria Servizio tamper software allarme 
         public void C_P_I_SERV_T_SW_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio,String TimeStamp, int Incremento){

             // Multi-group software tamper alarm memory, with pairs of group and mask at offset
             // i*4.
             LinkedHashMap NomiPeriferiche=new LinkedHashMap();
             Messaggio=Messaggio.substring(2);//i primi 2 caratteri non mi servono

             boolean aggiornaPanel = false;
             // Builds up across groups.
             String temp="";
             for (int i=0; i<NumeroGruppi;)
             {
                  /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                  int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                  // Each group starts from a new map.
                  NomiPeriferiche=new LinkedHashMap();
                  switch (numGruppo)
                  {
                    case 0:
				    case 1:
				    case 2:
				    case 3://sono tastiere

                                        NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                                        break;
                            case 4:
				    case 5:
				    case 6:
				    case 7://lettori di chiave

                                        NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                                        break;
                            default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                     }
                    // Mask byte of the pair.
                    String TampSWMemAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                    TampSWMemAll = utility.padSinistra(TampSWMemAll,8,'0'); //porto la stringa binaria a 8 cifre con zeri a sinistra
                    TampSWMemAll = utility.invertiStringa(TampSWMemAll); //inverto la stringa binaria in modo che la posizione trovata dalla pattern sia l'indice del bit

                    /*COSTRUZIONE DEI VARI NOMI*/
                    Pattern p = Pattern.compile("([1]){1}");
                    Matcher matcher = p.matcher(TampSWMemAll);
                    while(matcher.find())
                    {
                        // Example: the pair "0710" means group 7 with bit 4. That gives 24+4 = 28,
                        // which becomes 27.
                        int ID = (numGruppo%4)*8+matcher.start();
                        if (ID > 15) {
                            ID--; //compensazione per il gruppo fittizio
                        }
                        try{
                            if(NomiPeriferiche.get(ID) != null)
                            {
                                temp += NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){

                        }
                    }
                    i++;
                   // true only on the last pair.
                   if (i == NumeroGruppi) aggiornaPanel = true;

                        // The alarm memory holder and both monitors are updated for every group.
                        perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, temp);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, temp);

                    }
                    System.out.println("Memoria Allarme Servizio Tamper software per periferiche: " + temp);

              }

	
	// Servizio tamper software escluso 
	  public void C_P_I_SERV_T_SW_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp, int Incremento){ 
    
                    // Combined software tamper status for one group. Three mask bytes follow the
                    // service characters, in the order excluded, alarm and alarm memory, all
                    // checked against one name table.
                    Messaggio=Messaggio.substring(2);
                    LinkedHashMap NomiPeriferiche=new LinkedHashMap();
                    // True on all three holder calls below.
                    boolean aggiornaPanel = true;
                    String temp="";
                    int i = progressivoGruppo;
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=i;
                    switch (numGruppo)
                     {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                             case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                             default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                      }
                     // First byte: software tamper exclusion.
                     String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
                                                            TampEsc=utility.padSinistra(TampEsc, 8, '0');
                                                            TampEsc=utility.invertiStringa(TampEsc); //inverto in modo che la posizione trovata dalla pattern sia l'indice del bit
                                                            /*COSTRUZIONE DEI VARI NOMI*/
                                                            Pattern p = Pattern.compile("([1]){1}");
                                                            Matcher matcher = p.matcher(TampEsc);
                        while(matcher.find())
                    {
                        //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito
                        int ID=(numGruppo%4)*8+matcher.start();
                        // Example: group 1 with bit 7 gives 8+7 = 15, which is not lowered.
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                temp+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                   
                  }
                              System.out.println("Escluso Servizio Tamper Software per periferiche: " + temp);
                            
                            // The exclusion list goes to the holder and to the peripheral monitor
                            // only.
                            perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel);
                            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                            /*ORA FACCIO LA STESSA COSA PER L'ALLARME*/
                                temp="";
                                // Second byte: software tamper alarm. temp was cleared just
                                // before.
                                String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
                                TampAll = utility.padSinistra(TampAll, 8, '0');
                                TampAll = utility.invertiStringa(TampAll);
                                p = Pattern.compile("([1]){1}");
                                matcher = p.matcher(TampAll);
                                 while(matcher.find())
                    {
                     int ID=(numGruppo%4)*8+matcher.start();
                     if(ID>15) ID--; //compensazione per il gruppo fittizio
                     try{
                         if (NomiPeriferiche.get(ID) != null)
                         {
                             temp+=NomiPeriferiche.get(ID) + "!&&!";
                         }
                     }catch(Exception ex){
                         
                     }
                   } 
                   System.out.println("Allarme Servizio Tamper Software per periferiche: " + temp + " (0xC8)");
                   // The alarm list goes to the holder with timestamp, counter and refresh flag,
                   // and then to both monitors.
                   perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel,TimeStamp,Incremento, refreshAvvenuto);
                   monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   
                   
                   /*ORA FACCIO LO STESSO CON LA MEMORIA*/
                   temp="";
                   
                   // Third byte: software tamper alarm memory. The message needs at least 6
                   // characters after the service code.
                   String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
                   TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
                   TampMemAll = utility.invertiStringa(TampMemAll);
                   p = Pattern.compile("([1]){1}");
                   matcher = p.matcher(TampMemAll);
                    while(matcher.find())
                     {
                        int ID=(numGruppo%4)*8+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                temp+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                     } 
                   System.out.println("Memoria Allarme Servizio Tamper Software per periferiche: " + temp);
                   // Alarm memory holder, then both monitors through their _SW setters.
                   perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel,TimeStamp,Incremento, refreshAvvenuto);
                   monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   
 }
	// Servizio tamper software escluso 
	  public void C_P_I_SERV_T_SW_PiuGruppi(int NumeroGruppi, String Messaggio,String TimeStamp, int Incremento){
          
          // Combined software tamper status for several groups. Each group record is 8 characters:
          // group number, excluded mask, alarm mask and memory mask.
          LinkedHashMap NomiPeriferiche=new LinkedHashMap();
          Messaggio=Messaggio.substring(2);
          
          boolean aggiornaPanel = false;
          // The three lists build up over all groups and are never cleared between them.
          String tempEsc="";
          String tempAll="";
          String tempMemAll="";
          for (int i=0; i<NumeroGruppi;) //ogni gruppo occupa 8 caratteri, consumati alla fine di ogni iterazione
          {
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=Integer.parseInt(Messaggio.substring(0,2),16);
                    // New map per group.
                    NomiPeriferiche=new LinkedHashMap();
                    switch (numGruppo)
                     {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                             case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                             default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                      }
                            /*Uso le caratteristiche delle Pattern per sapere la posizione del bit dove trovo il carattere 1*/
                            /*ESCLUSIONE*/
                     String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4), 16));
                                                            TampEsc=utility.padSinistra(TampEsc, 8, '0');
                                                            TampEsc=utility.invertiStringa(TampEsc); //inverto in modo che la posizione trovata dalla pattern sia l'indice del bit
                                                            /*COSTRUZIONE DEI VARI NOMI*/
                                                            Pattern p = Pattern.compile("([1]){1}");
                                                            Matcher matcher = p.matcher(TampEsc);
                        while(matcher.find())
                    {
                        //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito
                        int ID=((numGruppo%4)*8)+matcher.start();
                        // Example: a record starting "02" with excluded mask 0x01 gives group 2,
                        // bit 0, raw ID 16, stored as 15.
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                tempEsc+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                   
                  }
                            /*ORA FACCIO LA STESSA COSA PER L'ALLARME*/
                      
                                String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
                                // Alarm mask, the third byte of the record.
                                TampAll = utility.padSinistra(TampAll, 8, '0');
                                TampAll = utility.invertiStringa(TampAll);
                                p = Pattern.compile("([1]){1}");
                                matcher = p.matcher(TampAll);
                                 while(matcher.find())
                    {
                     int ID=((numGruppo%4)*8)+matcher.start();
                     if(ID>15) ID--; //compensazione per il gruppo fittizio
                     try{
                         if (NomiPeriferiche.get(ID) != null)
                         {
                             tempAll+=NomiPeriferiche.get(ID) + "!&&!";
                         }
                     }catch(Exception ex){
                         
                     }
                   } 
                                 
                                 
                                 /*ORA FACCIO LO STESSO CON LA MEMORIA*/
                          
                                 String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
                                 // Memory mask, the fourth byte of the record.
                                 TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
                                 TampMemAll = utility.invertiStringa(TampMemAll);
                                 p = Pattern.compile("([1]){1}");
                                 matcher = p.matcher(TampMemAll);
                                 
                                    while(matcher.find())
                     {
                        int ID=((numGruppo%4)*8)+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                tempMemAll+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                     } 
                   
                    i++;
                   // Only the final group sets the refresh flag.
                   if (i == NumeroGruppi) aggiornaPanel = true;

                        // Holders in the order excluded, alarm, alarm memory, each with its own
                        // running list.
                        perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, tempEsc, aggiornaPanel);
                        perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                        perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempMemAll, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);

                        // The area monitor gets only alarm and memory. The peripheral monitor gets
                        // all three.
                        monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll);
                        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, tempMemAll);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, tempEsc);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, tempMemAll);

                        // Drops this group's 8 characters so the next record starts at position 0.
                        Messaggio = Messaggio.substring(8);

                    }
                    
                       
                    System.out.println("Servizio Tamper SW Escluso per periferiche: " + tempEsc);
                    System.out.println("Allarme Servizio Tamper SW per periferiche: " + tempAll + " (0XC8 +gruppi)");            
                    System.out.println("Memoria Allarme Servizio Tamper SW per periferiche: " + tempMemAll);
                    }
	
	
	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con il servizio
	 * batteria escluso.
	 */
	public void C_P_I_SERV_BATT_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
		
		// Single-group battery exclusion. The caller supplies the group, and one mask byte follows
		// the service characters.
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = true;
		
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
		int bit;

		String temp = "";


		// The switch covers groups 0-15 in blocks of four. The default case puts the three fixed
		// names into the empty map created above.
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
		
		
		String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
		BattEsc = utility.padSinistra(BattEsc, 8, '0');
		BattEsc = utility.invertiStringa(BattEsc);
		
		
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(BattEsc);
    
		while (matcher.find()) {
			// Example: progressivoGruppo 9 with bit 3 gives 8+3 = 11 in the keypad table.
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
		
		System.out.println("Servizio Batteria Escluso per periferiche: "+ temp);
		
		// Sent with the refresh flag set to true to the excluded holder, and then to the
		// peripheral monitor.
		perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		
	}
	
	public void C_P_I_SERV_BATT_ESC_PiuGruppi(int NumeroGruppi,String Messaggio) {

		// Multi-group battery exclusion, with pairs of group number and mask at offset 4*i after
		// the service characters.
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();

		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		int bit;
		int numGruppo;
		// Running list across the batch.
		String temp = "";
		
		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			// Fresh typed map per group.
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
			
			// Mask byte of the pair.
			String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4*i)+2, (4*i)+4),16));
			BattEsc = utility.padSinistra(BattEsc, 8, '0');
			BattEsc = utility.invertiStringa(BattEsc);
			
			Pattern p = Pattern.compile("([1]){1}");
		    Matcher matcher = p.matcher(BattEsc);
		    while (matcher.find()) {
		    	// Example: the pair "1020" means group 16 with bit 5. That gives ID 5, the control
		    	// unit.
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
		    // perifericheEscluse is updated for every group, and aggiornaPanel is true only for
		    // the last one.
		    if(++i==NumeroGruppi)aggiornaPanel=true;
		    perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel);
			// The monitor is likewise updated for every group.
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo,temp);
		}
		System.out.println("Servizio Batteria Escluso per periferiche: "+ temp);
	}

	/**
	 * Ricava dal messaggio le periferiche del gruppo indicato con guasto al
	 * servizio batteria.
	 */
	public void C_P_I_SERV_BATT_GUA_1gruppo(int progressivoGruppo, String Messaggio) {

		// Single-group battery fault, with one mask byte after the service characters.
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
			// Example: progressivoGruppo 2 with bit 6 gives 16+6 = 22, which is stored as 21.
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

		// The refresh flag is passed as the literal true. Holder first, then the area and
		// peripheral monitors.
		perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true);
    	monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
    	monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
	}

	public void C_P_I_SERV_BATT_GUA_PiuGruppi(int NumeroGruppi,String Messaggio) {

		// Multi-group battery fault, with pairs at offset 4*i. The list builds up over the batch.
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();
		Messaggio = Messaggio.substring(2);
		int bit;
		int numGruppo;
		boolean aggiornaPanel = false;

		String temp = "";


		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			// New map per group.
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
		    	// Example: the pair "0402" means group 4 with bit 1. That gives ID 1 in the output
		    	// expansion table.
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

		    // Increments the loop counter and, on the last group, sets the refresh flag, in one
		    // step.
		    if(++i==NumeroGruppi)aggiornaPanel=true;
			// Holder and both monitors for every group.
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
		
		// Single-group battery fault memory, with one mask byte.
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
			// Example: progressivoGruppo 14 with bit 0 gives 16, which is stored as 15.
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

		// The area monitor is updated before the fault memory holder, whose refresh flag is the
		// literal true.
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
	}
	
	public void C_P_I_SERV_BATT_GUA_MEM_PiuGruppi(int NumeroGruppi,String Messaggio) {

		// Multi-group battery fault memory, with the same pair layout and running list as the
		// multi-group battery fault handler.
		LinkedHashMap <Integer, String> NomiPeriferiche = new LinkedHashMap <Integer, String>();

		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		int bit;
		int numGruppo;
		String temp = "";
		
		for(int i=0;i<NumeroGruppi;){

			numGruppo = Integer.parseInt(Messaggio.substring((4*i), (4*i)+2),16);

			// New map per group.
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
		    	// Example: the pair "0B10" means group 11 with bit 4. That gives 3*8+4 = 28, which
		    	// becomes 27.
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
		    
		    // The counter is incremented here, and the last group turns the refresh flag on.
		    if(++i==NumeroGruppi)aggiornaPanel=true;
		    // Area monitor, holder, then peripheral monitor, once per group.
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
		
		// Single-group battery anomaly. One mask byte follows, and the timestamp and counter go to
		// the anomaly holder.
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
			// Example: progressivoGruppo 5 with bit 2 gives 8+2 = 10 in the output expansion
			// table.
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

		// The area monitor is updated first, then the anomaly holder with refresh true and the
		// caller's timestamp and counter, then the peripheral monitor.
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo,temp,true,timeStamp,Incremento,refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo,temp);
		
	}

	public void C_P_I_SERV_BATT_ANO_PiuGruppi(int NumeroGruppi,String Messaggio, String TimeStamp, int incremento) {

		// Multi-group battery anomaly, with pairs at offset 4*i and a running list.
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

			// New map per group.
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
		    		// Example: the pair "0C08" means group 12 with bit 3. That gives ID 3 in the
		    		// key reader table.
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
		    	    
			// The last group sets the refresh flag as the counter reaches NumeroGruppi.
			if(++i==NumeroGruppi)aggiornaPanel=true;
			// Area monitor, anomaly holder, then peripheral monitor, for each group.
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(numGruppo,temp);
			perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo,temp,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo,temp);
		}
		System.out.println("Anomalia Batteria per periferiche: "+ temp);
	}

    public void C_P_I_SERV_BATT_1gruppo(int progressivoGruppo,
            String Messaggio, String TimeStamp, int incremento) {
        // Combined battery status for one group. Four mask bytes follow the service characters, in
        // the order excluded, fault, fault memory and anomaly, all checked against one table.
        String TimeStamp1 = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
        int i = progressivoGruppo;

        if ((i == 0) || (i == 1) || (i == 2) || (i == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((i == 4) || (i == 5) || (i == 6) || (i == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((i == 8) || (i == 9) || (i == 10) || (i == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((i == 12) || (i == 13) || (i == 14) || (i == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }

        // First byte: battery exclusion.
        String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        BattEsc = utility.padSinistra(BattEsc, 8, '0');
        BattEsc = utility.invertiStringa(BattEsc);

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(BattEsc);
        while (matcher.find()) {

            // Example: group 13 with bit 6 gives 8+6 = 14.
            int ID = (((i % 4) * 8)) + matcher.start();

            if (ID > 15) {
                ID = ID - 1;
            }

            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        System.out.println("Escluso Batteria per periferiche: " + temp);
        // The exclusion list goes to the holder and to the peripheral monitor only.
        perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        // Cleared so the fault list starts empty.
        temp = "";
        // Second byte: battery fault.
        String BattGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        BattGuas = utility.padSinistra(BattGuas, 8, '0');
        BattGuas = utility.invertiStringa(BattGuas);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(BattGuas);
        while (matcher.find()) {

            int ID = (((i % 4) * 8)) + matcher.start();

            if (ID > 15) {
                ID = ID - 1;
            }

            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        System.out.println("Guasto Batteria per periferiche: " + temp);
        // Fault holder, then the area and peripheral monitors.
        perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        temp = "";
        // Third byte: battery fault memory.
        String BattMemGua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
        BattMemGua = utility.padSinistra(BattMemGua, 8, '0');
        BattMemGua = utility.invertiStringa(BattMemGua);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(BattMemGua);
        while (matcher.find()) {

            int ID = (((i % 4) * 8)) + matcher.start();

            if (ID > 15) {
                ID = ID - 1;
            }

            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        System.out.println("Memoria Guasto Battteria per periferiche: " + temp);
        // Fault memory holder, then both monitors.
        perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        temp = "";
        // Fourth byte: battery anomaly. The message needs at least 8 characters after the service
        // code.
        String BattAnom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
        BattAnom = utility.padSinistra(BattAnom, 8, '0');
        BattAnom = utility.invertiStringa(BattAnom);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(BattAnom);
        while (matcher.find()) {

            int ID = (((i % 4) * 8)) + matcher.start();

            if (ID > 15) {
                ID = ID - 1;
            }

            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        System.out.println("Anomalia Batteria per periferiche: " + temp);
        // Area monitor, anomaly holder with the timestamp and counter, then peripheral monitor.
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true, TimeStamp1, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
    }

    public void C_P_I_SERV_BATT_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int incremento) {
        // Combined battery status for several groups. Each 10-character record holds the group
        // number and the excluded, fault, fault memory and anomaly masks. The message is cut after
        // each record.
        String TimeStamp1 = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        // The four lists are never cleared between groups, so each group's setters receive every
        // name decoded so far.
        String battEsc = "";
        String battGua = "";
        String battMemGuas = "";
        String battAnom = "";

        for (int i = 0; i < NumeroGruppi;) {
            // Read from position 0 because the previous record has been cut away.
            int numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
            // Fresh map per group.
            NomiPeriferiche = new LinkedHashMap();

            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }

            // Excluded mask, the second byte of the record.
            String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            BattEsc = utility.padSinistra(BattEsc, 8, '0');
            BattEsc = utility.invertiStringa(BattEsc);

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(BattEsc);
            while (matcher.find()) {

                // Example: a record "0301..." gives group 3 with excluded bit 0. That is 24,
                // stored as 23.
                int ID = (((numGruppo % 4) * 8)) + matcher.start();

                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if (NomiPeriferiche.get(ID) != null) {
                        battEsc = battEsc + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ee) {
                }
            }

            // Fault mask, the third byte.
            String BattGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            BattGuas = utility.padSinistra(BattGuas, 8, '0');
            BattGuas = utility.invertiStringa(BattGuas);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(BattGuas);
            while (matcher.find()) {

                int ID = (((numGruppo % 4) * 8)) + matcher.start();

                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if (NomiPeriferiche.get(ID) != null) {
                        battGua = battGua + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ee) {
                }
            }

            // Fault memory mask, the fourth byte.
            String BattMemGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
            BattMemGuas = utility.padSinistra(BattMemGuas, 8, '0');
            BattMemGuas = utility.invertiStringa(BattMemGuas);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(BattMemGuas);
            while (matcher.find()) {

                int ID = (((numGruppo % 4) * 8)) + matcher.start();

                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if (NomiPeriferiche.get(ID) != null) {
                        battMemGuas = battMemGuas + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ee) {
                }
            }

            // Anomaly mask, the fifth byte.
            String BattAnom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
            BattAnom = utility.padSinistra(BattAnom, 8, '0');
            BattAnom = utility.invertiStringa(BattAnom);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(BattAnom);
            while (matcher.find()) {

                int ID = (((numGruppo % 4) * 8)) + matcher.start();

                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if (NomiPeriferiche.get(ID) != null) {
                        battAnom = battAnom + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ee) {
                }
            }

            i++;

            // Only the last record turns the refresh flag on.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            // All four holders are updated for each group. Only the anomaly holder also gets the
            // timestamp and counter.
            perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo, battEsc, aggiornaPanel);
            perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo, battGua, aggiornaPanel);
            perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo, battMemGuas, aggiornaPanel);
            perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo, battAnom, aggiornaPanel, TimeStamp1, Incremento, refreshAvvenuto);

            // The area monitor gets fault, memory and anomaly but no excluded list. The peripheral
            // monitor gets all four.
            monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(numGruppo, battGua);
            monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(numGruppo, battMemGuas);
            monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(numGruppo, battAnom);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo, battEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo, battGua);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo, battMemGuas);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo, battAnom);

            // Drops this record's 10 characters.
            Messaggio = Messaggio.substring(10);
        }

        System.out.println("Batteria Escluso per periferche: " + battEsc);
        System.out.println("Guasto Batteria per periferiche: " + battGua);
        System.out.println("Memoria Guasto Batteria per periferiche: " + battMemGuas);
        System.out.println("Anomalia Batteria per periferiche: " + battAnom);
    }

    public void C_P_I_SERV_RETE_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group rete exclusion. One mask byte follows the service characters.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
        int i = progressivoGruppo;
        if ((progressivoGruppo == 0) || (progressivoGruppo == 1) || (progressivoGruppo == 2) || (progressivoGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((progressivoGruppo == 4) || (progressivoGruppo == 5) || (progressivoGruppo == 6) || (progressivoGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((progressivoGruppo == 8) || (progressivoGruppo == 9) || (progressivoGruppo == 10) || (progressivoGruppo == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((progressivoGruppo == 12) || (progressivoGruppo == 13) || (progressivoGruppo == 14) || (progressivoGruppo == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }
        String ReteEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        ReteEsc = utility.padSinistra(ReteEsc, 8, '0');
        ReteEsc = utility.invertiStringa(ReteEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ReteEsc);
        while (matcher.find()) {
            // Example: group 15 with bit 7 gives 24+7 = 31, which is stored as 30.
            int ID = (((i % 4) * 8)) + matcher.start();
            if (ID > 15) {
                ID = ID - 1;
            }
            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        // Holder with refresh true, then the peripheral monitor. There is no area monitor call.
        perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        System.out.println("Servizio Rete Escluso per periferiche: " + temp);
    }

    public void C_P_I_SERV_RETE_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        // Multi-group rete exclusion, with pairs at offset 4*i and a running list.
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        String temp = "";
        for (int i = 0; i < NumeroGruppi;) {
            int numGruppo = Integer.parseInt(Messaggio.substring(0 + (4 * i), 2 + (4 * i)), 16);
            // New map per group.
            NomiPeriferiche = new LinkedHashMap();
            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }
            String ReteEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2 + (4 * i), 4 + (4 * i)), 16));
            ReteEsc = utility.padSinistra(ReteEsc, 8, '0');
            ReteEsc = utility.invertiStringa(ReteEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(ReteEsc);
            while (matcher.find()) {
                // Example: the pair "0101" means group 1 with bit 0. That gives ID 8 in the input
                // expansion table.
                int ID = (((numGruppo % 4) * 8)) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                try {
                    if (NomiPeriferiche.get(ID) != null) {
                        temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception ee) {
                }
            }
            i++;
            // Refresh only on the last group.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            // Holder and peripheral monitor for each group.
            perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, temp);
        }
        System.out.println("Servizio Rete Escluso per periferiche: " + temp);
    }

    public void C_P_I_SERV_RETE_GUA_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group rete fault. One mask byte follows.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
        int i = progressivoGruppo;
        if ((progressivoGruppo == 0) || (progressivoGruppo == 1) || (progressivoGruppo == 2) || (progressivoGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((progressivoGruppo == 4) || (progressivoGruppo == 5) || (progressivoGruppo == 6) || (progressivoGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((progressivoGruppo == 8) || (progressivoGruppo == 9) || (progressivoGruppo == 10) || (progressivoGruppo == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((progressivoGruppo == 12) || (progressivoGruppo == 13) || (progressivoGruppo == 14) || (progressivoGruppo == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }
        String ReteGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        ReteGuas = utility.padSinistra(ReteGuas, 8, '0');
        ReteGuas = utility.invertiStringa(ReteGuas);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ReteGuas);
        while (matcher.find()) {
            // Example: group 8 with bit 5 gives ID 5 in the keypad table.
            int ID = (((i % 4) * 8)) + matcher.start();
            if (ID > 15) {
                ID = ID - 1;
            }
            try {
                if (NomiPeriferiche.get(ID) != null) {
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        // Fault holder with refresh true, then the area and peripheral monitors.
        perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        System.out.println("Guasto Rete per periferiche: " + temp);
    }

 
  public void C_P_I_SERV_RETE_GUA_PiuGruppi (int n_gruppi,String gruppi){
     // Multi-group rete fault. The existing comments describe the pair layout. The list in
     // nomiperifica_temp builds up over the batch.
     LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       // A pair that is not hex throws NumberFormatException, which is not caught, and the batch
       // stops midway.
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // New map per group.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  // The switch falls to default for any group above 15, which gets the three fixed
                  // names.
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       // Example: "82" gives 130, binary 10000010, reversed 01000001, so bits 1 and 7 are set.
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: group 6 with bit 1 gives 16+1 = 17, which is lowered to 16 below.
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       // refresh is recomputed on every pass, so it is true only for the call about the last
       // group.
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       // Holder and both monitors for each group, with the running list.
       perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh);
       monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Guasto Rete per periferiche: "+nomiperifica_temp);
  }

public void C_P_I_SERV_RETE_ANO_PiuGruppi(int n_gruppi, String gruppi, String TimeStamp, int Incremento) {
      // Multi-group rete anomaly, with the same pair decoding as the multi-group rete fault
      // handler. The timestamp and counter go to the anomaly holder.
      LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // Fresh map per group.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                  
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: group 16 with bit 2 gives ID 2, the WiFi name entry.
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       // true only on the last pair.
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       
       // The anomaly holder gets its own refresh flag plus refreshAvvenuto. Then both monitors are
       // updated.
       perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh,TimeStamp,Incremento,refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
  }


public void C_P_I_SERV_RETE_GUA_MEM_PiuGruppi(int n_gruppi, String gruppi) {
       // Multi-group rete fault memory, with the same pair decoding. Results go to the area
       // monitor, the fault memory holder and the peripheral monitor.
       LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // New map per group.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                  
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: group 10 with bit 7 gives 16+7 = 23, which becomes 22.
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       // true only on the last pair.
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       // Area monitor first, then holder, then peripheral monitor, for each group.
       monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh); //rifresha il pannello all'ultimo gruppo
       monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
}




  //<editor-fold defaultstate="collapsed" desc="MonitorInfoStatoPeriferiche"> 
    public void C_P_I_SERV_RETE_GUA_MEM_1gruppo(int c_p,String Periferiche) //periferiche contiene i dati di risposta
    {
      // Single-group rete fault memory. c_p is the group number supplied by the caller, and one
      // mask byte follows the two service characters.
      int i;   //progressivoGruppo 
      String rete_mem_guasta;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
        
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
      // Starts as an empty map. The switch replaces it for groups 0-15 and fills it with fixed
      // names otherwise.
      NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p;  

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
   rete_mem_guasta=    Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
  p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: c_p 12 with bit 0 gives ID 0 in the key reader table.
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
                    
         // Area monitor, holder with refresh true, then peripheral monitor.
         this.monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
   }
    
     
    //</editor-fold>

    public void C_P_I_SERV_RETE_ANO_1gruppo(int c_p,String Periferiche,String TimeStamp, int Incremento) //periferiche contiene i dati di risposta
    {
      // Single-group rete anomaly, decoded like the single-group rete fault memory. The timestamp
      // and counter go to the anomaly holder.
      int i;   //progressivoGruppo 
      String rete_anomalia;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
        
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
      // Empty map, replaced by a configuration table for groups 0-15.
      NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p;  

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
   rete_anomalia=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   rete_anomalia=utility.padSinistra(rete_anomalia,8,'0');      //completa fino a 8 cifre con 0
   rete_anomalia=utility.invertiStringa(rete_anomalia);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
  p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_anomalia);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: c_p 3 with bit 3 gives 24+3 = 27, which is stored as 26.
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
                    
         // Area monitor, anomaly holder, then peripheral monitor.
         this.monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true,TimeStamp,Incremento,refreshAvvenuto);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
   }

  public void C_P_I_SERV_RETE_1gruppo(int c_p,String Periferiche,String TimeStamp, int Incremento) //periferiche contiene i dati di risposta
    {
      // Combined rete status for one group. c_p is the group, and four mask bytes follow the two
      // service characters.
      int i;   //progressivoGruppo 
      String rete_mem_guasta;
      String rete_guasta;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
     // One table serves all four bytes.
     NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p; 

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }

	//byte in ordine: RETE ESCLUSIONE, GUASTO, MEMORIA GUASTO, ANOMALIA
                  
   rete_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   // The first byte is decoded into rete_guasta, and its names form the exclusion list.
   rete_guasta=utility.padSinistra(rete_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_guasta=utility.invertiStringa(rete_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Example: c_p 9 with bit 1 gives 8+1 = 9 in the keypad table.
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Escluso Rete per periferiche: "+nomiperifica_temp);
          // The exclusion list goes to the holder and to the peripheral monitor only.
          perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
      this.monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
        
         // Cleared before the fault byte.
         nomiperifica_temp="";
     
   // Second byte, the fault mask, reusing the same variable.
   rete_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(2, 4),16));  //seleziona le periferiche segnalate singole del secondo byte
   rete_guasta=utility.padSinistra(rete_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_guasta=utility.invertiStringa(rete_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Guasto Rete per periferiche: "+nomiperifica_temp);
          // Fault holder and both monitors.
          perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
        
         // Cleared before the fault memory byte.
         nomiperifica_temp="";
                  
   // Third byte, the fault memory mask, decoded into rete_mem_guasta.
   rete_mem_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(4, 6),16));  //seleziona le periferiche segnalate singole del terzo byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
          // Fault memory holder and both monitors.
          perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
         
         // Cleared before the anomaly byte.
         nomiperifica_temp="";
                  
   // Fourth byte, the anomaly mask, reusing rete_mem_guasta. The message must have 8 characters
   // after the service code.
   rete_mem_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(6, 8),16));  //seleziona le periferiche segnalate singole del quarto byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
          // Anomaly holder with timestamp and counter, then both monitors.
          perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true, TimeStamp, Incremento, refreshAvvenuto);
          this.monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
  }

    public void C_P_I_SERV_RETE_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int incremento) {
        // Combined rete status for several groups, in 10-character records: group number, then the
        // exclusion, fault, fault memory and anomaly masks. The message is cut after each record.
        String timeStamp = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;

        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        // The four lists build up over all records.
        String reteEsc = "", reteGua = "", reteMemGuas = "", reteAnom = "";

        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo;
            // Read from position 0 because earlier records have been cut away.
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
            // Fresh map per group.
            NomiPeriferiche = new LinkedHashMap<Integer, String>();

            // INIZIALIZZO LA MAPPATURA PERIFERICHE
            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }

            // STATO RETE ESCLUSIONE
            String ReteEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            ReteEsc = utility.padSinistra(ReteEsc, 8, '0');
            ReteEsc = utility.invertiStringa(ReteEsc);

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(ReteEsc);

            while (matcher.find()) {
                // Example: a record "0E04..." gives group 14 with exclusion bit 2. That is 16+2 =
                // 18, stored as 17.
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                
                try {
                    if ((NomiPeriferiche.get(ID)) != null) {
                        reteEsc = reteEsc + NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception e) {
                }
            }

            // STATO RETE GUASTO
            String ReteGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            // Padding keeps leading zeros, so bit positions stay right for small values such as
            // 0x01.
            ReteGuas = utility.padSinistra(ReteGuas, 8, '0');
            ReteGuas = utility.invertiStringa(ReteGuas);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ReteGuas);

            while (matcher.find()) {
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                try {
                    if ((NomiPeriferiche.get(ID)) != null) {
                        reteGua = reteGua + (NomiPeriferiche.get(ID)) + "!&&!";
                    }
                } catch (Exception e) {
                }
            }

            // STATO RETE MEMORIA GUASTO
            String ReteMemGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
            ReteMemGuas = utility.padSinistra(ReteMemGuas, 8, '0');
            ReteMemGuas = utility.invertiStringa(ReteMemGuas);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ReteMemGuas);

            while (matcher.find()) {
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                try {
                    if ((NomiPeriferiche.get(ID)) != null)
                        reteMemGuas = reteMemGuas + (NomiPeriferiche.get(ID)) + "!&&!";
                } catch (Exception e) {
                }
            }

            // STATO RETE ANOMALIA
            String ReteAnom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
            ReteAnom = utility.padSinistra(ReteAnom, 8, '0');
            ReteAnom = utility.invertiStringa(ReteAnom);

            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ReteAnom);

            while (matcher.find()) {
                // As for the three bytes above, anomaly IDs above 15 are lowered by one, so group
                // 2 bit 0 gives 15 here.
                int ID = (numGruppo % 4) * 8 + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                try {
                    if ((NomiPeriferiche.get(ID)) != null) {
                        reteAnom = reteAnom + NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception e) {
                }
            }

            //Assegno gli stati della rete per tutti i vari gruppi
            i = i + 1;
            // Only the last record sets the refresh flag.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            // Every holder gets its own running list. Only the anomaly holder also gets the
            // timestamp and counter.
            perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, reteEsc, aggiornaPanel);
            perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(numGruppo, reteGua, aggiornaPanel);
            perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(numGruppo, reteMemGuas, aggiornaPanel);
            perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(numGruppo, reteAnom, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

            // The area monitor has no exclusion setter call. The peripheral monitor gets all four
            // lists.
            monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(numGruppo, reteGua);
            monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(numGruppo, reteMemGuas);
            monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(numGruppo, reteAnom);

            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, reteEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(numGruppo, reteGua);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(numGruppo, reteMemGuas);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(numGruppo, reteAnom);

            // Drops this record's 10 characters.
            Messaggio = Messaggio.substring(10);
        }
        System.out.println("Rete Escluso per periferiche: " + reteEsc);
        System.out.println("Rete Guasto per periferiche: " + reteGua);
        System.out.println("Rete Memoria Guasto per periferiche: " + reteMemGuas);
        System.out.println("Rete Anomalia per periferiche: " + reteAnom);
    }

    public void C_P_I_SERV_FUS1_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group fuse exclusion. One mask byte follows the service characters, and the names
        // are split into four fuse lists.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        String temp1 = "", temp2 = "", temp3 = "", temp4 = "";
        // INIZIALIZZO LA MAPPATURA PERIFERICHE

        int i = progressivoGruppo;
        if ((i == 0) || (i == 1) || (i == 2) || (i == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((i == 4) || (i == 5) || (i == 6) || (i == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((i == 8) || (i == 9) || (i == 10) || (i == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((i == 12) || (i == 13) || (i == 14) || (i == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            // Groups above 15 get key 0 for the communicator and keys 4-7 for the control unit.
            // There is no WiFi entry.
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(4, "Centrale");
            NomiPeriferiche.put(5, "Centrale");
            NomiPeriferiche.put(6, "Centrale");
            NomiPeriferiche.put(7, "Centrale");
        }

        // STATO FUSIBILE 1 ESCLUSIONE        
        String Fus1Esc = (Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16)));
        Fus1Esc = utility.padSinistra(Fus1Esc, 8, '0');
        Fus1Esc = utility.invertiStringa(Fus1Esc);

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(Fus1Esc);

        while (matcher.find()) {
            // Example: group 16 with bit 7 gives ID 7, which goes to temp4.
            int ID = ((i % 4) * 8) + matcher.start();
            if (ID > 15) {
                ID = ID - 1;
            }
            try {
                if ((NomiPeriferiche.get(ID) != null)) {
                    // Above group 15, only IDs 4 to 7 are sorted into fuses. Below that, every
                    // name counts for fuse 1.
                    if (i > 15) {
                        if (ID == 5) {
                            temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 4) {
                            temp2 = temp2 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 6) {
                            temp3 = temp3 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 7) {
                            temp4 = temp4 + NomiPeriferiche.get(ID) + "!&&!";
                        }
                    } else {
                        temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                    }
                }
            } catch (Exception ex) {
            }
        }

        // Every fuse list is sent with refresh true, empty or not.
        perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);

        // Only the peripheral monitor gets the exclusion lists.
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
        System.out.println("Fusibile1 Escluso per periferiche: " + temp1);
        System.out.println("Fusibile2 Escluso per periferiche: " + temp2);
        System.out.println("Fusibile3 Escluso per periferiche: " + temp3);
        System.out.println("Fusibile4 Escluso per periferiche: " + temp4);
    }

    public void C_P_I_SERV_FUS1_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        // Multi-group fuse exclusion, with pairs of group and mask at offset 4*i. The four fuse
        // lists build up over the batch.
        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, (4 * i) + 2), 16);
            // New map per group.
            NomiPeriferiche = new LinkedHashMap<Integer, String>();

            // INIZIALIZZO LA MAPPATURA PERIFERICHE
            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(4, "Centrale");
                NomiPeriferiche.put(5, "Centrale");
                NomiPeriferiche.put(6, "Centrale");
                NomiPeriferiche.put(7, "Centrale");
            }

            // STATO FUSIBILE 1 ESCLUSIONE
            String Fus1Esc = (Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16)));
            Fus1Esc = utility.padSinistra(Fus1Esc, 8, '0');
            Fus1Esc = utility.invertiStringa(Fus1Esc);

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(Fus1Esc);

            while (matcher.find()) {
                // Example: the pair "1010" means group 16 with bit 4. That gives ID 4, which lands
                // in temp2.
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if ((NomiPeriferiche.get(ID) != null)) {
                        // The split is decided by the group number read from the message.
                        if (numGruppo > 15) {
                            if (ID == 5) {
                                temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                            } else if (ID == 4) {
                                temp2 = temp2 + NomiPeriferiche.get(ID) + "!&&!";
                            } else if (ID == 6) {
                                temp3 = temp3 + NomiPeriferiche.get(ID) + "!&&!";
                            } else if (ID == 7) {
                                temp4 = temp4 + NomiPeriferiche.get(ID) + "!&&!";
                            }
                        } else {
                            temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                        }
                    }
                } catch (Exception ex) {
                }
            }

            //Assegno gli stati dei fusibili per tutti i vari gruppi
            i = i + 1;
            // Refresh only on the final pair.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            // Four exclusion setters per group, all with the same refresh flag.
            perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo, temp1, aggiornaPanel);
            perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo, temp2, aggiornaPanel);
            perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo, temp3, aggiornaPanel);
            perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo, temp4, aggiornaPanel);

            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
        }
        System.out.println("Fusibile1 Escluso per periferiche: " + temp1);
        System.out.println("Fusibile2 Escluso per periferiche: " + temp2);
        System.out.println("Fusibile3 Escluso per periferiche: " + temp3);
        System.out.println("Fusibile4 Escluso per periferiche: " + temp4);
    }

    public void C_P_I_SERV_FUS1_GUA_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group fuse fault, with one mask byte after the service characters and the
        // four-way fuse split.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

        int i = progressivoGruppo;
        if ((i == 0) || (i == 1) || (i == 2) || (i == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((i == 4) || (i == 5) || (i == 6) || (i == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((i == 8) || (i == 9) || (i == 10) || (i == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((i == 12) || (i == 13) || (i == 14) || (i == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            // Fixed names for groups above 15, on keys 0 and 4-7.
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(4, "Centrale");
            NomiPeriferiche.put(5, "Centrale");
            NomiPeriferiche.put(6, "Centrale");
            NomiPeriferiche.put(7, "Centrale");
        }

        // STATO FUSIBILE 1 GUASTO
        String Fus1Gua = (Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16)));
        Fus1Gua = utility.padSinistra(Fus1Gua, 8, '0');
        Fus1Gua = utility.invertiStringa(Fus1Gua);

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(Fus1Gua);

        while (matcher.find()) {
            // Example: group 20 with bit 6 gives (20%4)*8+6 = 6, which lands in temp3.
            int ID = ((i % 4) * 8) + matcher.start();
            if (ID > 15) {
                ID = ID - 1;
            }
            try {
                if ((NomiPeriferiche.get(ID) != null)) {
                    if (i > 15) {
                        if (ID == 5) {
                            temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 4) {
                            temp2 = temp2 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 6) {
                            temp3 = temp3 + NomiPeriferiche.get(ID) + "!&&!";
                        } else if (ID == 7) {
                            temp4 = temp4 + NomiPeriferiche.get(ID) + "!&&!";
                        }
                    } else {
                        temp1 = temp1 + NomiPeriferiche.get(ID) + "!&&!";
                    }
                }
            } catch (Exception ex) {
            }
        }

        // Fault holder with refresh true, one call per fuse.
        perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);

        // The area monitor uses single-underscore setter names and the peripheral monitor
        // double-underscore names. Each fuse gets its own call.
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
        System.out.println("Guasto Fusibile1  per periferiche: " + temp1);
        System.out.println("Guasto Fusibile2  per periferiche: " + temp2);
        System.out.println("Guasto Fusibile3  per periferiche: " + temp3);
        System.out.println("Guasto Fusibile4  per periferiche: " + temp4);
    }
	
	//*****************************************  
	// Metodi Verifica Guasti Periferiche
	//*****************************************

	public void C_P_I_SERV_FUS1_GUA_PiuGruppi(int NumeroGruppi, String Messaggio) {
		// Multi-group fuse fault, with pairs at offset 4*i and fuse lists building up over the
		// batch.
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		// i viene incrementato in fondo al ciclo
		for (int i = 0;i < NumeroGruppi;) {
			int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, 4 * i + 2), 16);
			// New map per group.
			NomiPeriferiche = new LinkedHashMap();

			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else { NomiPeriferiche.put(0 , "Combinatore");
				NomiPeriferiche.put(4 , "Centrale");
				NomiPeriferiche.put(5 , "Centrale");
				NomiPeriferiche.put(6 , "Centrale");
				NomiPeriferiche.put(7 , "Centrale");
			}
			// Mask byte of the current pair.
			String Fus1Gua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4 * i + 2, 4 * i + 4), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
			Fus1Gua=utility. padSinistra(Fus1Gua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
			Fus1Gua=utility .invertiStringa (Fus1Gua);                                            //invertiamo.

			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(Fus1Gua);


			while (matcher.find()) {
				// Example: the pair "0701" means group 7 with bit 0. That gives 24, stored as 23
				// in the output expansion table, and it lands in temp1.
				int ID = numGruppo % 4 * 8 + matcher.start(); // posizione del bit a 1
				if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno
				try {
					if (NomiPeriferiche.get(ID) !=null) {
						if (numGruppo > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
							if(ID==5){
								temp1 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4){
								temp2 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6){
								temp3 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7){                           
								temp4 +=NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else {
							temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
						}
					}
				} catch(Exception ex){}
			}
			// Advances the loop counter and, on the last group, turns the refresh flag on.
			if (++i == NumeroGruppi) aggiornaPanel = true;

			// Fault holder, then area monitor, then peripheral monitor, for each group.
			perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4,aggiornaPanel);

			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,  temp1);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,  temp2);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,  temp3);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,  temp4);

			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,  temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,  temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,  temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,  temp4);
		}

		System.out.println("Guasto Fusibile1 per periferiche: " + temp1);
		System.out.println("Guasto Fusibile2 per periferiche: " + temp2);
		System.out.println("Guasto Fusibile3 per periferiche: " + temp3);
		System.out.println("Guasto Fusibile4 per periferiche: " + temp4);
	}

	public void C_P_I_SERV_FUS1_GUA_MEM_1gruppo(int progressivoGruppo, String Messaggio) {
		// Single-group fuse fault memory. One mask byte follows, and the names are split by fuse.
		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";
		int i=progressivoGruppo;

		if (i==0 || i==1 || i==2 || i==3)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4 || i==5 || i==6 || i==7)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i == 8 || i == 9 || i == 10 || i == 11)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i == 12 || i == 13 || i == 14 || i == 15)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else { NomiPeriferiche.put(0 , "Combinatore");
			NomiPeriferiche.put(4 , "Centrale");
			NomiPeriferiche.put(5 , "Centrale");
			NomiPeriferiche.put(6 , "Centrale");
			NomiPeriferiche.put(7 , "Centrale");
		}

		String Fus1MemGua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
		Fus1MemGua=utility. padSinistra(Fus1MemGua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
		Fus1MemGua=utility .invertiStringa (Fus1MemGua);                                            //invertiamo.

		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(Fus1MemGua);


		while (matcher.find()) {
			// Example: group 18 with bit 3 gives 16+3 = 19, which becomes 18 and has no fixed
			// name.
			int ID = i % 4 * 8 + matcher.start(); // posizione del bit a 1
			if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

			try {
				if (NomiPeriferiche.get(ID) !=null) {
					if (i > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
						if(ID==5){
							temp1 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==4){
							temp2 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==6){
							temp3 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==7){
							temp4 +=NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					else {
						temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
					}
				}
			} catch(Exception ex){}
		}

		// Fault memory holder with refresh true, then both monitors.
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4,true);

		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);


		System.out.println("Memoria Guasto Fusibile1  per periferiche: " + temp1);
		System.out.println("Memoria Guasto Fusibile2  per periferiche: " + temp2);
		System.out.println("Memoria Guasto Fusibile3  per periferiche: " + temp3);
		System.out.println("Memoria Guasto Fusibile4  per periferiche: " + temp4);

	}

	//SERV_FUS1_GUA_MEM
	public void C_P_I_SERV_FUS1_GUA_MEM_PiuGruppi(int NumeroGruppi, String Messaggio) {
		// Multi-group fuse fault memory, with the same pair layout and running fuse lists as the
		// multi-group fault handler.
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		// i viene incrementato in fondo al ciclo
		for (int i = 0;i < NumeroGruppi;) {
			int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, 4 * i + 2), 16);
			// New map per group.
			NomiPeriferiche = new LinkedHashMap();

			//costruisco lista periferiche per il gruppo
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else {              
				NomiPeriferiche.put(0 , "Combinatore");
				NomiPeriferiche.put(4 , "Centrale");
				NomiPeriferiche.put(5 , "Centrale");
				NomiPeriferiche.put(6 , "Centrale");
				NomiPeriferiche.put(7 , "Centrale");
			}


			String Fus1MemGua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4 * i + 2, 4 * i + 4), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
			Fus1MemGua=utility. padSinistra(Fus1MemGua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
			Fus1MemGua=utility .invertiStringa (Fus1MemGua);                                            //invertiamo, p.e., "11110000" invertito è "00001111"

			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(Fus1MemGua);


			while (matcher.find()) {
				// Example: the pair "1060" means group 16 with bits 5 and 6. That gives ID 5 in
				// temp1 and ID 6 in temp3.
				int ID = numGruppo % 4 * 8 + matcher.start(); // posizione del bit a 1
				if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

				try {
					if (NomiPeriferiche.get(ID) !=null) { // solo periferiche presenti in lista
						if (numGruppo > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
							if(ID==5){
								temp1 +=NomiPeriferiche.get(ID)+"!&&!"; 
							}
							else if(ID==4){
								temp2 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6){
								temp3 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7){                           
								temp4 +=NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else {              // numGruppo<=15 
							temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
						}
					}
				} catch(Exception ex){}
			}
			// Increments and flags the last group.
			if (++i == NumeroGruppi) aggiornaPanel = true;

			// Holder, area monitor and peripheral monitor for each group.
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4,aggiornaPanel);

			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
		}

		System.out.println("Memoria Guasto Fusibile1 per periferiche: " + temp1);
		System.out.println("Memoria Guasto Fusibile2 per periferiche: " + temp2);
		System.out.println("Memoria Guasto Fusibile3 per periferiche: " + temp3);
		System.out.println("Memoria Guasto Fusibile4 per periferiche: " + temp4);

	}

	public void C_P_I_SERV_FUS1_ANO_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp,int incremento) {
		// Single-group fuse anomaly. One mask byte follows, and the timestamp and counter go to
		// the anomaly setters.
		String timeStamp=TimeStamp;
		int Incremento=incremento;

		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		int i=progressivoGruppo;
		if (i==0 || i==1 || i==2 || i==3)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4 || i==5 || i==6 || i==7)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i == 8 || i == 9 || i == 10 || i == 11)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i == 12 || i == 13 || i == 14 || i == 15)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else { NomiPeriferiche.put(0 , "Combinatore");
			NomiPeriferiche.put(4 , "Centrale");
			NomiPeriferiche.put(5 , "Centrale");
			NomiPeriferiche.put(6 , "Centrale");
			NomiPeriferiche.put(7 , "Centrale");
		}


		String Fus1Ano = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
		Fus1Ano=utility. padSinistra(Fus1Ano,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
		Fus1Ano=utility .invertiStringa (Fus1Ano);                                            //invertiamo.

		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(Fus1Ano);


		while (matcher.find()) {
			// Example: group 16 with bit 0 gives ID 0, the communicator, which no fuse list takes.
			int ID = i % 4 * 8 + matcher.start(); // posizione del bit a 1
			if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

			try {
				if (NomiPeriferiche.get(ID) !=null) { // solo periferiche presenti in lista
					if (i > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
						if(ID==5){
							temp1 +=NomiPeriferiche.get(ID)+"!&&!";
						} 
						else if(ID==4){
							temp2 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==6){
							temp3 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==7){
							temp4 +=NomiPeriferiche.get(ID)+"!&&!";
						   }
					}
					else temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
				}
			} catch(Exception ex){}
		}

		// Area monitor first, then the anomaly holder with refresh true, then the peripheral
		// monitor.
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4,true,timeStamp,Incremento,refreshAvvenuto);
 
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		System.out.println("Anomalia Fusibile1  per periferiche: " + temp1);
		System.out.println("Anomalia Fusibile2  per periferiche: " + temp2);
		System.out.println("Anomalia Fusibile3  per periferiche: " + temp3);
		System.out.println("Anomalia Fusibile4  per periferiche: " + temp4);
	

	}
	
	public void C_P_I_SERV_FUS1_ANO_PiuGruppi(int NumeroGruppi,String Messaggio, String TimeStamp, int incremento) {
		// Multi-group fuse anomaly, with pairs at offset 4*i. The four lists build up over the
		// batch.
		String timeStamp=TimeStamp;
		int Incremento=incremento;
		int ID, numGruppo;
		LinkedHashMap NomiPeriferiche=new LinkedHashMap();
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		
		// propagazione su fusibili - stringa delle sole periferiche CON ANOMALIA - di tutti i gruppi
		String temp1= "";
		String temp2= "";
		String temp3= "";
		String temp4= "";
		// ogni gruppo occupa 4 caratteri: numero gruppo (2) + maschera anomalie (2)
		int i=0;
		while (i<NumeroGruppi){
			numGruppo = Integer.parseInt(Messaggio.substring(4*i,4*i+2),16);
			// Fresh map per group.
			NomiPeriferiche=new LinkedHashMap();
			if (numGruppo==0|| numGruppo==1|| numGruppo==2||numGruppo==3){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo==4|| numGruppo==5|| numGruppo==6||numGruppo==7){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo==8|| numGruppo==9|| numGruppo==10||numGruppo==11){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo==12|| numGruppo==13|| numGruppo==14||numGruppo==15){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else {
				NomiPeriferiche.put(0,"Combinatore");
				NomiPeriferiche.put(4,"Centrale");
				NomiPeriferiche.put(5,"Centrale");
				NomiPeriferiche.put(6,"Centrale");
				NomiPeriferiche.put(7,"Centrale");
			}
			
			// ...FUSIBILE 1
			String Fus1Ano=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(4*i+2,4*i+4)),16)));	
			Fus1Ano=utility.padSinistra(Fus1Ano,8,'0');
			Fus1Ano=utility.invertiStringa(Fus1Ano);
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher=p.matcher(Fus1Ano);
			while(matcher.find()){
				// Example: the pair "0480" means group 4 with bit 7. That gives ID 7 in the output
				// expansion table, and it goes to temp1 because the group is below 16.
				ID=(numGruppo%4)*8+matcher.start();
				if (ID>15) ID--;
				try{
					if (NomiPeriferiche.get(ID)!=null){
						if (numGruppo>15){
							if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
						}
						else {
							temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
				}
				catch (Exception ex){}
			}
			// Only the last pair sets the refresh flag.
			if ((++i)==NumeroGruppi) aggiornaPanel = true;
			// Anomaly holder with timestamp, counter and both flags, then both monitors.
			perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo, temp1, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo, temp2, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto); 
			perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo, temp3, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto); 
			perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo, temp4, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto);
			
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(numGruppo, temp1); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(numGruppo, temp2); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(numGruppo, temp3); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
			
			
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
		}
		System.out.println ("Anomalia Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Anomalia Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Anomalia Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Anomalia Fusibile4 per periferiche: "+ temp4);	
	}
	
	public void C_P_I_SERV_FUS1_1gruppo(int progressivoGruppo, String Messaggio, String TimeStamp, int incremento) {
		// Combined fuse status for one group. Four mask bytes follow the service characters, in
		// the order excluded, fault, fault memory and anomaly, each split into four fuse lists.
		String timeStamp=TimeStamp;
		int Incremento=incremento;
		int ID;
		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche=new LinkedHashMap();
		// propagazione su fusibili - stringa delle periferiche segnalate - per singolo gruppo
		String temp1= "";
		String temp2= "";
		String temp3= "";
		String temp4= "";

		int i= progressivoGruppo;
		if (i==0|| i==1|| i==2||i==3){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4|| i==5|| i==6||i==7){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i==8|| i==9|| i==10||i==11){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i==12|| i==13|| i==14||i==15){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else {
			NomiPeriferiche.put(0,"Combinatore");
			NomiPeriferiche.put(4,"Centrale");
			NomiPeriferiche.put(5,"Centrale");
			NomiPeriferiche.put(6,"Centrale");
			NomiPeriferiche.put(7,"Centrale");
		}
		
		// FUSIBILE 1 - ESCLUSIONE
		String Fus1Esc=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(0,2)),16)));
		Fus1Esc=utility.padSinistra(Fus1Esc,8,'0');
		Fus1Esc=utility.invertiStringa(Fus1Esc);
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher=p.matcher(Fus1Esc);
		while(matcher.find()){
			// Example: group 16 with bit 5 gives ID 5, which goes to fuse 1.
			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try {
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch (Exception ex){}
		}
		System.out.println ("Escluso Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Escluso Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Escluso Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Escluso Fusibile4 per periferiche: "+ temp4);	
		
		// Exclusion lists go to the holder and to the peripheral monitor only.
		perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		
		
		// All four fuse lists are cleared before the next byte, so states do not mix.
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - GUASTO
		String Fus1Guas=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(2,4)),16)));
		Fus1Guas=utility.padSinistra(Fus1Guas,8,'0');
		Fus1Guas=utility.invertiStringa(Fus1Guas);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1Guas);
		while(matcher.find()){
			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}
			catch(Exception ex){}
		}
		System.out.println ("Guasto Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Guasto Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Guasto Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Guasto Fusibile4 per periferiche: "+ temp4);	
		// Fault lists go to the holder and to both monitors.
		perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		// Cleared before the fault memory byte.
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - GUASTO IN MEMORIA
		String Fus1MemGua=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(4,6)),16)));
		Fus1MemGua=utility.padSinistra(Fus1MemGua,8,'0');
		Fus1MemGua=utility.invertiStringa(Fus1MemGua);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1MemGua);
		while(matcher.find()){

			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch(Exception ex){}
		}
		System.out.println ("Memoria Guasto Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Memoria Guasto Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Memoria Guasto Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Memoria Guasto Fusibile4 per periferiche: "+ temp4);	
		
		// Fault memory lists go to the holder and both monitors.
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		
		
		// Cleared before the anomaly byte.
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - IN ANOMALIA
		
		String Fus1Anom=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(6,8)),16)));
		Fus1Anom=utility.padSinistra(Fus1Anom,8,'0');
		
		Fus1Anom=utility.invertiStringa(Fus1Anom);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1Anom);
		while(matcher.find()){

			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch(Exception ex){}
		}
		// Anomaly lists go to the holder with timestamp and counter, then to both monitors.
		perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true,timeStamp,Incremento,refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		System.out.println ("Anomalia Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Anomalia Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Anomalia Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Anomalia Fusibile4 per periferiche: "+ temp4);	
	}	//variabile che specifica se è avvenuto un refersh
	
	@SuppressWarnings("unchecked")
	public void C_P_I_SERV_FUS1_PiuGruppi(int NumeroGruppi,String Messaggio,String TimeStamp,int incremento)
	{
		// Combined fuse status for several groups. Each 10-character record holds the group number
		// and four masks: excluded, fault, fault memory and anomaly. That gives sixteen running
		// lists, one per state and fuse.
		LinkedHashMap NomiPeriferiche;		//linkedhashmap per la memorizzazione dei nomi delle periferiche
		
		Pattern p;
		Matcher matcher;
		
		boolean aggiornaPanel=false;
		
		int numGruppo;
		int i;
		int ID;						//id della periferica
		
		//variabili escluse
		String fus1Esc="";
		// None of the sixteen lists is cleared between groups, so every group's calls carry the
		// names from earlier groups too.
		String fus2Esc="";
		String fus3Esc="";
		String fus4Esc="";
		//variabili guaste
		String fus1Gua="";
		String fus2Gua="";
		String fus3Gua="";
		String fus4Gua="";
		//variabili memguas
		String fus1MemGuas="";
		String fus2MemGuas="";
		String fus3MemGuas="";
		String fus4MemGuas="";
		//variabili anomalie
		String fus1Anom="";
		String fus2Anom="";
		String fus3Anom="";
		String fus4Anom="";
		
		String Fus1Esc;
		String Fus1Guas;
		String Fus1MemGuas;
		String Fus1Anom;
		
		String timeStamp=TimeStamp;
		
		int Incremento=incremento;
		
		NomiPeriferiche= new LinkedHashMap();
		// Only the service code is dropped here. Each record is cut at the end of its pass.
		Messaggio=Messaggio.substring(2);
		
		
		//cilclo sul numero dei gruppi servizi (il contatore viene incrementato nel corpo)
		for(i=0;i<NumeroGruppi;)
		{
			// Read from position 0 because earlier records have been cut.
			numGruppo=(int)Integer.parseInt(Messaggio.substring(0,2),16);
			// Fresh map per group.
			NomiPeriferiche= new LinkedHashMap();
			
			if(numGruppo==0||numGruppo==1||numGruppo==2||numGruppo==3)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
			else if(numGruppo==4||numGruppo==5||numGruppo==6||numGruppo==7)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
			else if(numGruppo==8||numGruppo==9||numGruppo==10||numGruppo==11)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
			else if(numGruppo==12||numGruppo==13||numGruppo==14||numGruppo==15)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
			else
			{
				NomiPeriferiche.put(0,"Combinatore");
				NomiPeriferiche.put(4,"Centrale");
				NomiPeriferiche.put(5,"Centrale");
				NomiPeriferiche.put(6,"Centrale");
				NomiPeriferiche.put(7,"Centrale");
			}
			
			//////////////////////////////////////////////////Fusibile 1/////////////////////////////////////
			/*************************************************Escluse****************************************/	
			Fus1Esc=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));
			
			Fus1Esc=utility.padSinistra(Fus1Esc,8,'0');
			Fus1Esc=utility.invertiStringa(Fus1Esc);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Esc);
			
			while(matcher.find())
			{
				// Example: a record "1030..." gives group 16 with exclusion bits 4 and 5. Those
				// are ID 4 for fuse 2 and ID 5 for fuse 1.
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						// For group numbers above 15 only IDs 4-7 are kept, spread over the four
						// fuses as ID 5 to fuse 1, 4 to fuse 2, 6 to fuse 3 and 7 to fuse 4. For
						// groups 0-15 every name goes to fuse 1.
						if(numGruppo>15)
						{
							if(ID==5)
							{
								fus1Esc=fus1Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Esc=fus2Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Esc=fus3Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Esc=fus4Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Esc=fus1Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			
			/*************************************************Guasti****************************************/	
			Fus1Guas=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6),16));
			
			Fus1Guas=utility.padSinistra(Fus1Guas,8,'0');
			Fus1Guas=utility.invertiStringa(Fus1Guas);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Guas);
			
			while(matcher.find())
			{
				// Same ID rule for the fault mask in the third byte.
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(numGruppo>15)
						{
							if(ID==5)
							{
								fus1Gua=fus1Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Gua=fus2Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Gua=fus3Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Gua=fus4Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Gua=fus1Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			/*************************************************Memoria Guasti************************************/	
			Fus1MemGuas=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8),16));
			
			Fus1MemGuas=utility.padSinistra(Fus1MemGuas,8,'0');
			Fus1MemGuas=utility.invertiStringa(Fus1MemGuas);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1MemGuas);
			
			while(matcher.find())
			{
				// Same ID rule for the fault memory mask in the fourth byte.
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(numGruppo>15)
						{
							if(ID==5)
							{
								fus1MemGuas=fus1MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2MemGuas=fus2MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3MemGuas=fus3MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4MemGuas=fus4MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1MemGuas=fus1MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			/*************************************************Anomalie************************************/	
			Fus1Anom=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10),16));
			
			Fus1Anom=utility.padSinistra(Fus1Anom,8,'0');
			Fus1Anom=utility.invertiStringa(Fus1Anom);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Anom);
			
			while(matcher.find())
			{
				// Same ID rule for the anomaly mask in the fifth byte.
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(numGruppo>15)
						{
							if(ID==5)
							{
								fus1Anom=fus1Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Anom=fus2Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Anom=fus3Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Anom=fus4Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Anom=fus1Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			
			i++;
			
			// Refresh only after the last record.
			if(i==NumeroGruppi)
			{
				aggiornaPanel=true;
			}
			
			// All sixteen holder setters run for every group, and only the anomaly ones take the
			// timestamp and counter.
			perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Esc,aggiornaPanel);
			
			perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua,aggiornaPanel);
			
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas,aggiornaPanel);
			
			perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			
			////////////////////////////////////////////////////Monitor////////////////////////////////////////
			
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua);
			// The area monitor gets fault, memory and anomaly lists but not exclusion.
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua);
			
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas);
			
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom);
			
			// The peripheral monitor gets all sixteen lists.
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Esc);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom);
			
			// Drops this record's 10 characters.
			Messaggio=Messaggio.substring(10);
			
		}
		
		System.out.println("Fusibile1 Escluso per periferiche: "+fus1Esc);
		System.out.println("Fusibile2 Escluso per periferiche: "+fus2Esc);
		System.out.println("Fusibile3 Escluso per periferiche: "+fus3Esc);
		System.out.println("Fusibile4 Escluso per periferiche: "+fus4Esc);
		
		System.out.println("Fusibile1 Guasto per periferiche: "+fus1Gua);
		System.out.println("Fusibile2 Guasto per periferiche: "+fus2Gua);
		System.out.println("Fusibile3 Guasto per periferiche: "+fus3Gua);
		System.out.println("Fusibile4 Guasto per periferiche: "+fus4Gua);
		
		System.out.println("Fusibile1 Memoria guasto per periferiche: "+fus1MemGuas);
		System.out.println("Fusibile2 Memoria guasto per periferiche: "+fus2MemGuas);
		System.out.println("Fusibile3 Memoria guasto per periferiche: "+fus3MemGuas);
		System.out.println("Fusibile4 Memoria guasto per periferiche: "+fus4MemGuas);
		
		System.out.println("Fusibile1 anomalia per periferiche: "+fus1Anom);
		System.out.println("Fusibile2 anomalia per periferiche: "+fus2Anom);
		System.out.println("Fusibile3 anomalia per periferiche: "+fus3Anom);
		System.out.println("Fusibile4 anomalia per periferiche: "+fus4Anom);
	}
	
	@SuppressWarnings("unchecked")
	public void C_P_I_P_COM_ALL_1gruppo(int progressivoGruppo,String Messaggio,String timeStamp,int incremento)
	{
		//informazione allarme combinatore
		int i;
		// Single-group communication alarm. The caller supplies the group, and one mask byte
		// follows the service characters.
		int numGruppo;
		int ID;
		int Incremento=incremento;
		String TimeStamp=timeStamp;
		
		LinkedHashMap NomiPeriferiche; //linkedhashmap per la memorizzazione dei nomi delle periferiche
		String tempPeriferiche=""; //varibile stringa che rappresenta l'insieme delle periferiche in allarme	
		String AllCom="";
		Pattern p;
		Matcher matcher;
		
		Messaggio=Messaggio.substring(2);
		// Empty map, replaced for groups 0-15 and given the three fixed names otherwise.
		NomiPeriferiche= new LinkedHashMap();
		
				i=progressivoGruppo;
				
				numGruppo=i;
				
				if(numGruppo==0||numGruppo==1||numGruppo==2||numGruppo==3)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if(numGruppo==4||numGruppo==5||numGruppo==6||numGruppo==7)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if(numGruppo==8||numGruppo==9||numGruppo==10||numGruppo==11)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
				else if(numGruppo==12||numGruppo==13||numGruppo==14||numGruppo==15)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
				else
				{
					NomiPeriferiche.put(0,"Combinatore");
					NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5,"Centrale");
				}
				
				
				AllCom=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
				
				AllCom=utility.padSinistra(AllCom,8,'0');
				AllCom=utility.invertiStringa(AllCom);
				
				
				
				p=Pattern.compile("([1]){1}");
				matcher=p.matcher(AllCom);
				
					while(matcher.find())
					{
						// Example: group 16 with bit 0 gives ID 0, the communicator label.
						ID=(i%4)*8+matcher.start();
						
						if(ID>15)
						{
							ID--;
						}
						
						try
						{
							if(NomiPeriferiche.get(ID)!=null)
							{
								tempPeriferiche=tempPeriferiche+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							
						}
						catch(Exception e)
						{continue;}
						
					}
					
					System.out.println("Allarme comunicazione per periferiche: "+tempPeriferiche);
					// Area monitor, alarm holder with refresh true, then peripheral monitor.
					monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche);
					perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche,true,TimeStamp,Incremento,refreshAvvenuto);
					monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche);
		
	}
    
    public void C_P_I_P_COM_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group communication alarm memory, with one mask byte after the service
        // characters.
        Messaggio = Messaggio.substring(2);// serve a buttare il codice della
                                           // sotto-funzione
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
            switch(progressivoGruppo){
                case 0:
                case 1:
                case 2:
                case 3:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
                break;
                case 4:
                case 5:
                case 6:
                case 7:                    
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();                    
                break;
                case 8:
                case 9:
                case 10:
                case 11:                    
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
                break;
                case 12:
                case 13:
                case 14:
                case 15:                    
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
                break;
                default:                    
                    NomiPeriferiche.put(0, "Combinatore");
                    NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                    NomiPeriferiche.put(5, "Centrale");
            }      
                                                    
        // Memoria allarme
        String MemAllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        MemAllCom = utility.padSinistra(MemAllCom, 8, '0');
        // inverte la stringa
        MemAllCom = utility.invertiStringa(MemAllCom);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MemAllCom);
          int ID;
          while (matcher.find()) {
              // Example: progressivoGruppo 6 with bit 3 gives 16+3 = 19, which is stored as 18.
              ID = progressivoGruppo % 4 * 8 + matcher.start();
              if (ID > 15) {
                  ID--;
              }
              try {
                  if (NomiPeriferiche.get((ID)) != null) {
                      temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                  }
              } catch (Exception ex) {
              }
          }

        // The alarm memory holder gets refresh true, the timestamp and the counter. Then both
        // monitors are updated.
        perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp,
                true, timeStamp, incremento,refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
                temp);
        System.out.println("Memorai Allarme comunicazione per periferiche: " + temp);
    }

	 		    
	 public void C_P_I_P_COM_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Multi-group communication alarm, with pairs at offset 4*i and a running list. Default
        // groups here get only keys 0 and 5, with no WiFi entry.
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        String temp = "";
        for (int i = 0; i < NumeroGruppi; ) {
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, (i * 4) + 2), 16);
            // New map per group.
            NomiPeriferiche = new LinkedHashMap();
            switch (numGruppo) {
                case 0:
                case 1:
                case 2:
                case 3:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
                    break;
                default:
                    NomiPeriferiche.put(0, "Combinatore");
                    NomiPeriferiche.put(5, "Centrale");
            }

            String AllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(i * 4 + 2, (i * 4) + 4), 16));
            AllCom = utility.padSinistra(AllCom, 8, '0');
            // inverte la stringa
            AllCom = utility.invertiStringa(AllCom);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(AllCom);
            int ID;
            while (matcher.find()) {
                // Example: the pair "1024" means group 16 with bits 2 and 5. Only ID 5 has a name
                // here, since key 2 is not added in this handler.
                ID = numGruppo % 4 * 8 + matcher.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get((ID)) != null) {
                        temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }

            i++;
            // Only the last pair carries true.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            // Area monitor, alarm holder, then peripheral monitor, for each group.
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp);

            perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            // monitor periferiche
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    temp);
        }

        System.out.println("Allarme comunicazione per periferiche: " + temp);
	 	}

	 		    
	 public void C_P_I_P_COM_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Multi-group communication alarm memory, with the same pair layout and fixed names as the
        // multi-group alarm handler.
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        String temp = "";
        for (int i = 0; i < NumeroGruppi; ) {
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, (i * 4) + 2), 16);
            // Fresh map per group.
            NomiPeriferiche = new LinkedHashMap();
            switch (numGruppo) {
                case 0:
                case 1:
                case 2:
                case 3:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
                    break;
                default:
                    NomiPeriferiche.put(0, "Combinatore");
                    NomiPeriferiche.put(5, "Centrale");
            }

            String MemAllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(i * 4 + 2, (i * 4) + 4), 16));
            MemAllCom = utility.padSinistra(MemAllCom, 8, '0');
            // inverte la stringa
            MemAllCom = utility.invertiStringa(MemAllCom);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MemAllCom);
            int ID;
            while (matcher.find()) {
                // Example: the pair "0902" means group 9 with bit 1. That gives ID 1 in the keypad
                // table.
                ID = numGruppo % 4 * 8 + matcher.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get((ID)) != null) {
                        temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }

            i++;
            // Refresh on the final pair only.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            // Alarm memory holder, then area and peripheral monitors, for each group.
            perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp);

            // monitor periferiche
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    temp);
        }

        System.out.println("Memoria Allarme comunicazione per periferiche: " + temp);
    }
                 
	 public void C_P_I_P_COM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Combined communication status for one group. Two mask bytes follow the service
        // characters: alarm, then alarm memory.
        Messaggio = Messaggio.substring(2);// serve a buttare il codice della
                                           // sotto-funzione
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
        int i = progressivoGruppo;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
                break;
            default:
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
        }
        // Allarme
        temp = "";
        // First byte: communication alarm.
        String AllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        AllCom = utility.padSinistra(AllCom, 8, '0');
        // inverte la stringa
        AllCom = utility.invertiStringa(AllCom);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(AllCom);
        int ID;
        while (matcher.find()) {
            // Example: group 11 with bit 2 gives 24+2 = 26, which is stored as 25.
            ID = i % 4 * 8 + matcher.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get((ID)) != null) {
                    temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
       System.out.println("Allarme Comunicazione per periferiche: " + temp);
       // The alarm list goes to the holder with refresh true, then to both monitors.
       perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp, true,
                timeStamp, incremento,refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
               temp);

        // Memoria allarme
        temp = "";
        // Second byte: alarm memory. temp was cleared just before.
        String MemAllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        MemAllCom = utility.padSinistra(MemAllCom, 8, '0');
        // inverte la stringa
        MemAllCom = utility.invertiStringa(MemAllCom);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(MemAllCom);
        while (matcher.find()) {
            ID = i % 4 * 8 + matcher.start();
            if (ID > 15) {
                ID--;
            }
            try {
                if (NomiPeriferiche.get((ID)) != null) {
                    temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Memoria Allarme Comunicazione per periferiche: " + temp);
        // The alarm memory list goes to its holder and both monitors.
        perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp, true,
                timeStamp, incremento,refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
                temp);
    }

    	    
	 public void C_P_I_P_COM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Combined communication status for several groups. Each 6-character record holds the
        // group number, the alarm mask and the memory mask. Allcom and MemAllCom are the running
        // lists, while AllCom and MemAllcom below are the per-byte bit strings, told apart only by
        // letter case.
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        String Allcom = "";
        String MemAllCom = "";

        for (int i = 0; i < NumeroGruppi; ) {
            // Read from position 0 because each record is cut after use.
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
            // Fresh map per group. Default groups get only keys 0 and 5.
            NomiPeriferiche = new LinkedHashMap();
            switch (numGruppo) {
                case 0:
                case 1:
                case 2:
                case 3:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                    NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
                    break;
                default:
                    NomiPeriferiche.put(0, "Combinatore");
                    NomiPeriferiche.put(5, "Centrale");
            }

            // Allarme comunicazione
            String AllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            AllCom = utility.padSinistra(AllCom, 8, '0');
            // inverte la stringa
            AllCom = utility.invertiStringa(AllCom);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(AllCom);
            int ID;
            while (matcher.find()) {
                // Example: a record "0C8001" gives group 12, where alarm bit 7 is ID 7 and memory
                // bit 0 is ID 0.
                ID = numGruppo % 4 * 8 + matcher.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get((ID)) != null) {
                        Allcom = Allcom + (String) NomiPeriferiche.get((ID)) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }

            // Memoria allarme comunicazione
            String MemAllcom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            MemAllcom = utility.padSinistra(MemAllcom, 8, '0');
            // inverte la stringa
            MemAllcom = utility.invertiStringa(MemAllcom);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MemAllcom);
            while (matcher.find()) {
                ID = numGruppo % 4 * 8 + matcher.start();
                if (ID > 15) {
                    ID--;
                }
                try {
                    if (NomiPeriferiche.get((ID)) != null) {
                        MemAllCom = MemAllCom + (String) NomiPeriferiche.get((ID)) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }

            i++;
            // Only the last record sets the refresh flag.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            // Both holders get their running lists with the timestamp and counter, then both
            // monitors do.
            perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, Allcom, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, MemAllCom, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, Allcom);
            monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, MemAllCom);
            // monitor periferiche
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    Allcom);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    MemAllCom);

            // passa al gruppo successivo (6 caratteri per gruppo)
            Messaggio = Messaggio.substring(6);
        }

        System.out.println("Allarme Comunicazione per periferiche: " + Allcom);
        System.out.println("Memoria allarme Comunicazione per periferiche: " + MemAllCom);
    }
     
    /**
     * Legge i due byte di memoria guasti del comunicatore e passa
     * l'elenco dei guasti a memGuastiComunicatore.
     */
    public void C_P_I_COMB_UPD_GUA_MEM(String Messaggio) {
        // If the communicator is disabled, the monitor is told so and nothing is decoded. The
        // fault memory holder is left as it was.
        if (!ConfigurazioneCentrale.getComunicatoreAbilitato()) {
            monitor.aggiornaComunicatoreDisabilitato();
            return;
        }
        // memoria guasti comunicatore
        String flags1Mem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        flags1Mem = utility.padSinistra(flags1Mem, 8, '0');
        String temp = "";
        // Only the top six bits of the first byte are read. The two lowest bits are ignored.
        if (flags1Mem.charAt(0) == '1') {
            temp += "Memoria Mancanza campo GSM" + "!&&!";
        }
        if (flags1Mem.charAt(1) == '1') {
            temp += "Memoria guasto linea PSTN" + "!&&!";
        }
        if (flags1Mem.charAt(2) == '1') {
            temp += "Memoria guasto SIM" + "!&&!";
        }
        if (flags1Mem.charAt(3) == '1') {
            temp += "Memoria Guasto su vettore GSM" + "!&&!";
        }
        if (flags1Mem.charAt(4) == '1') {
            temp += "Memoria guasto su vettore PSTN" + "!&&!";
        }
        if (flags1Mem.charAt(5) == '1') {
            temp += "Memoria guasto Credito Basso" + "!&&!";
        }
        // Second byte: only its top three bits are read.
        String flags2Mem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
        flags2Mem = utility.padSinistra(flags2Mem, 8, '0');
        if (flags2Mem.charAt(0) == '1') {
            temp += "Memoria guasto Jamming GSM" + "!&&!";
        }
        if (flags2Mem.charAt(1) == '1') {
            temp += "Memoria guasto scadenza SIM" + "!&&!";
        }
        if (flags2Mem.charAt(2) == '1') {
            temp += "Memoria Hardware Comunicatore" + "!&&!";
        }
        System.out.println("INFORMAZIONI MEMORIA GUASTI COMBINATORE " + temp);
        // The joined list, empty if no bit is set, replaces the fault memory content in the
        // holder.
        memGuastiComunicatore.SetGuasti(temp);
    }
    /**
     * Aggiorna le informazioni dell'operatore GSM del comunicatore.
     */
    public void C_P_I_COMB_UPD_OPER(String Messaggio) {
        // Disabled communicator: the monitor is notified and the info holder is not touched.
        if (!ConfigurazioneCentrale.getComunicatoreAbilitato()) {
            monitor.aggiornaComunicatoreDisabilitato();
            return;
        }
        // Operatore GSM
        String comb_GSM_oper = Messaggio.substring(0, 20);
        // The first 20 characters are passed to the helper, and its result is the operator name
        // stored below.
        comb_GSM_oper = utility.decifraStringa(comb_GSM_oper);
        // Mask ip Credito
        String mask_credito = Messaggio.substring(20, 22);
        // Mask ip Credito in centesimi
        String mask_credito_cents = Messaggio.substring(22, 24);
        // Scadenza SIM
        String scadenza = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(24, 28), 16));
        // 16-bit expiry field, most significant bit first: 5 bits of day, 4 bits of month, 6 bits
        // of year offset. The last bit is not used. The year is 2000 plus the 6-bit field, so it
        // ranges from 2000 to 2063.
        scadenza = utility.padSinistra(scadenza, 16, '0');
        String giorno = scadenza.substring(0, 5);
        String mese = scadenza.substring(5, 9);
        String anno = scadenza.substring(9, 15);
        giorno = Integer.toString(Integer.parseInt(giorno, 2));
        mese = Integer.toString(Integer.parseInt(mese, 2));
        anno = Integer.toString(2000 + Integer.parseInt(anno, 2));
        // Built as day/month/year with no zero padding. Characters 28-30 are not read, but the
        // message must reach 32 characters because of the read below.
        scadenza = giorno + "/" + mese + "/" + anno;
        // Livello segnale (letto ma non usato)
        Integer.toBinaryString(Integer.parseInt(Messaggio.substring(30, 32), 16));
        // The credit values are stored as the raw two-character hex text, not converted to
        // numbers.
        infoComunicatore.setInfo(comb_GSM_oper, mask_credito, mask_credito_cents, scadenza);
    }

	public void	C_P_I_COMB_UPD_STATO (String Messaggio)
	{
		// Decodes the communicator status: three flag bytes at the start of the message, with no
		// service code dropped.
		int Campo;
		String comb_sys_flags_1;
		String comb_sys_flags_2;
		String comb_sys_flags_3;

		String temp;
		String temp_gestione;

		temp="";
		temp_gestione="";
		// If the communicator is disabled, only the monitor is notified and the holders are left
		// as they were.
		if (ConfigurazioneCentrale.getComunicatoreAbilitato()) {
			comb_sys_flags_3 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
			// Bits are read most significant first, so charAt(0) is bit 7.
			comb_sys_flags_3 = utility.padSinistra(comb_sys_flags_3,8,'0');

			if (comb_sys_flags_3.charAt(0) == '1') {
				temp_gestione = temp_gestione + "Chiamata Uscente in Corso" + "!&&!";
			}
			if (comb_sys_flags_3.charAt(1) == '1') {
				temp = temp + "Anomalia mancanza campo GSM" + "!&&!";
			}
			if (comb_sys_flags_3.charAt(2) == '1') {
				temp = temp + "Anomalia mancanza linea PSTN" + "!&&!";
			}

			// the low 5 bits carry the signal level
			Campo = Integer.parseInt(comb_sys_flags_3.substring(3, 8), 2);
			// Integer division scales the 5-bit level from 0-31 down to 0-6. Example: 23 / 5 = 4,
			// and 31 / 5 = 6.
			Campo = Campo / 5;

			// Second byte: charAt(0) to charAt(5) are faults, and the last two bits are calls in
			// progress or a call block.
			comb_sys_flags_1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
			comb_sys_flags_1=utility.padSinistra(comb_sys_flags_1,8,'0');

			if (comb_sys_flags_1.charAt(0) == '1') 
				temp = temp+"Mancanza campo GSM"+"!&&!";	

			if (comb_sys_flags_1.charAt(1) == '1') 
				temp = temp+"Guasto linea PSTN"+"!&&!";
			if (comb_sys_flags_1.charAt(2) == '1') 
				temp = temp+"Guasto SIM"+"!&&!";
			if (comb_sys_flags_1.charAt(3) == '1') 
				temp = temp+"Guasto su vettore GSM"+"!&&!";

			if (comb_sys_flags_1.charAt(4) == '1') 
				temp = temp+"Guasto su vettore PSTN"+"!&&!";
			if (comb_sys_flags_1.charAt(5) == '1') 
				temp = temp + "Credito Basso" + "!&&!";
			if (comb_sys_flags_1.charAt(6) == '1') 
				temp_gestione =temp_gestione+"Chiamata entrante in Corso"+"!&&!";
			if (comb_sys_flags_1.charAt(7) == '1') 
				temp_gestione = temp_gestione+"Blocco chimate uscenti"+"!&&!";

			// Third byte: only charAt(1) to charAt(3) add text. charAt(3) goes to the operations
			// list, not the fault list.
			comb_sys_flags_2 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
			comb_sys_flags_2=utility.padSinistra(comb_sys_flags_2,8,'0');

			if (comb_sys_flags_2.charAt(0) == '1') 
				;
			if (comb_sys_flags_2.charAt(1) == '1') 
				temp = temp+"SIM scaduta o prossima scadenza "+"!&&!";
			if (comb_sys_flags_2.charAt(2) == '1') 
				temp = temp+"Guasto in corso su HW comunicatore "+"!&&!";
			if (comb_sys_flags_2.charAt(3) == '1') 
				temp_gestione=temp_gestione+"Telegestione in corso "+"!&&!";


			System.out.println("INFORMAZIONI STATO COMBINATORE "+temp);	


			// consideriamo i messaggi di anomalia come guasti
			guastiComunicatore.SetGuasti(temp);
			// The scaled level and the operations list go to infoComunicatore, after the fault
			// list has been stored.
			infoComunicatore.setCampo(Campo);
			infoComunicatore.setOperazioneInCorso(temp_gestione);
		}
		else {
			monitor.aggiornaComunicatoreDisabilitato();
		}
	}

	public void	C_P_I_WIFI_UPD_STATO (String Messaggio)
	{
		// Decodes the WiFi status only when the configuration reports WiFi present. Otherwise
		// nothing is updated at all.
		String WiFi_signal;
		
		String WiFi_flags_5;
		
		String WiFi_flags_5_mem;

		String temp;
		String temp1;
		String temp2;


		temp="";
		temp1="";
		temp2="";

		if(ConfigurazioneCentrale.getKappaWifiPresente()) {
			WiFi_flags_5 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
			// Read most significant bit first, so charAt(4) is bit 3 and charAt(7) is bit 0.
			// Example: "09" gives 00001001, which sets both fault labels.
			WiFi_flags_5=utility.padSinistra(WiFi_flags_5,8,'0');

			if(WiFi_flags_5.charAt(4)=='1')
				temp = temp+"Guasto assenza wifi"+"!&&!";
			if(WiFi_flags_5.charAt(7)=='1')
				temp = temp+"Guasto assenza internet"+"!&&!";
			if(WiFi_flags_5.charAt(5)=='1')
				temp1 =temp1+ "Anomalia assenza wifi"+"!&&!";
			if(WiFi_flags_5.charAt(6)=='1')
				temp1 = temp1 + "Anomalia assenza internet"+"!&&!";
						
			// Signal level stored as a decimal string. Example: "4B" gives "75".
			WiFi_signal=Integer.toString(Integer.parseInt(Messaggio.substring(2, 4), 16));
			
			WiFi_flags_5_mem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
			// Memory byte: only its two lowest bits are read, charAt(7) for WiFi and charAt(6) for
			// internet.
			WiFi_flags_5_mem=utility.padSinistra(WiFi_flags_5_mem,8,'0');

			if(WiFi_flags_5_mem.charAt(7)=='1')
				temp2 =temp2+ "Memoria guasto assenza wifi"+"!&&!";
			if(WiFi_flags_5_mem.charAt(6)=='1')
				temp2 = temp2 + "Memoria guasto assenza internet"+"!&&!";

			// Faults, anomalies and fault memory each go to both monitors. Only the peripheral
			// monitor gets the signal level.
			monitorNonCompatto.monitorAree.setGuastiWIFI(temp); 
			monitorNonCompatto.monitorPeriferiche.SetGuastiWIFI(temp);
			
			monitorNonCompatto.monitorAree.setAnomalieWIFI(temp1); 
			monitorNonCompatto.monitorPeriferiche.setAnomalieWIFI(temp1);
			
			monitorNonCompatto.monitorAree.setMemGuastiWIFI(temp2); 
			monitorNonCompatto.monitorPeriferiche.SetMemGuastiWIFI(temp2);
			
			monitorNonCompatto.monitorPeriferiche.SetSegnaleWIFI(WiFi_signal);

		}
	}

	public LinkedHashMap getPerifericheSelezionate(){

		// Returns whatever the peripheral monitor holds as its selection. No copy is made here.
		return monitorNonCompatto.monitorPeriferiche.getPerifericheSelezionate();

	}

	public void setPerifericheSelezionate(LinkedHashMap indici){   

		// Passes the selection map straight to the peripheral monitor.
		monitorNonCompatto.monitorPeriferiche.setPerifericheSelezionate(indici);
	}

	public void setRefreshAvvenuto(boolean nuovo) {
		// Changes the flag that every later call to a setter taking a timestamp receives.
		refreshAvvenuto=nuovo;
	}

}
