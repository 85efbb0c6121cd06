package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.GuastiComunicatore;
import obrenia.Utili;

// Tracks the state of the peripherals: decodes the jammer, tamper and software-tamper
// messages into lists of peripheral names and passes those lists on to the monitors.
public class InfoStatoPeriferiche {
	
	private InfoComunicatore infoComunicatore;
	private GuastiComunicatore guastiComunicatore;
	private MemoriaGuastiComunicatore memGuastiComunicatore;
	private PerifericheAperte perifericheAperte;
	private PerifericheEscluse perifericheEscluse;
	private PerifericheAllarme perifericheAllarme;
	private PerifericheMemAllarme perifericheMemAllarme;
	private PerifericheGuaste perifericheGuaste;
	private PerifericheMemGuaste perifericheMemGuaste;
	private PerifericheAnomalia perifericheAnomalia;
	private ConfigurazioneCentrale ConfigurazioneCentrale;	
	
	public MonitorZendeTro monitorNonCompatto;
	private MonitorRealTime monitor;
	private MonitorLOG monitorLog;
	
	private Utili utility;
	
	private boolean refreshAvvenuto;
	
	// COSTRUTTORE
	public InfoStatoPeriferiche(ConfigurazioneCentrale Configurazione, 
			MonitorRealTime Monitor, MonitorLOG monitorLOG, MonitorZendeTro MonitorNonCompatto) {
		// Assigned first because every helper built below is given this field, and each would
		// otherwise receive null.
		ConfigurazioneCentrale=Configurazione;
		refreshAvvenuto = false;
		utility = new Utili();
		refreshAvvenuto = false;
		monitorLog = monitorLOG;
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
		
		// Decodes one hex byte of live jammer alarms into a list of input-expansion names.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		
		LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
		NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
		
		String temp = "";
	    // Messaggio must be hex text. parseInt throws NumberFormatException on empty or non-hex
	    // input, outside any try, so then no monitor is updated.
	    String jam = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
	    // After padding to 8 characters and reversing, index i is read as bit i, least significant
	    // first. For example, "11" gives "00010001", reversed "10001000", so bits 0 and 4 are set.
	    jam = utility.padSinistra(jam, 8, '0');
	    jam = utility.invertiStringa(jam);
	    for (int i = 0; i < 7; i++) {  // il bit sette non viene considerato, il bit tre indica il comunicatore GSM
	    	// Bit 3 is tested before the ID branch, so it never becomes an ID.
	    	if((i==3) & (jam.charAt(i)=='1'))temp+="Comunicatore GSM";
	    	else if (jam.charAt(i) == '1') {//se c'è il jammer
				int ID = 0; 
				// Bits 0-2 give IDs 12-14 and bits 4-6 give IDs 27-29. With "11" the names of IDs
				// 12 and 27 are collected.
				if(i<3)ID = 12+ (i);						//questo per ID da 12 a 14
				else ID = 27 + (i-4);					//questo per ID da 27 a 29
				
				
				try {
					// An ID with no configured name is left out. Each name found is followed by
					// "!&&!" as a separator.
					if(NomiPeriferiche.get(ID)!=null) {
						temp+=NomiPeriferiche.get(ID)+"!&&!";
					}
				} catch (Exception e ) {}
			}
	    }
	    System.out.println("Allarme jammer per concentratore: " + temp);
	    // The list is passed on even when no bit is set, as an empty string. refreshAvvenuto is
	    // only ever set to false in this class, so every setter receives false.
	    perifericheAllarme.SetPerifericheAllarme_Jammer(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheAllarme_Jammer(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Jammer(temp);
	    
	}

	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_JAM_ALL_MEM
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_JAM_ALL_MEM(String Messaggio, String timeStamp, int incremento) {
			
			// Same decoding for the stored jammer alarms, but with a different bit-to-ID mapping.
			String TimeStamp = timeStamp;
	    	int Incremento = incremento;
			
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
			NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
			
			String temp = "";
		    // Messaggio must be hex text. Empty or non-hex input throws NumberFormatException
		    // before any monitor is called.
		    String jam = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
		    jam = utility.padSinistra(jam, 8, '0');
		    jam = utility.invertiStringa(jam);
		    for (int i = 0; i < 6; i++) {  // i bit 6 e 7 non vengono considerati
		    	if (jam.charAt(i) == '1') {//se c'è il jammer memorizzato
					int ID = 0; 
					// Unlike the live message, bit 3 here is ID 27, so bits 3-5 give 27-29. For
					// example, "09" (bits 0 and 3) gives IDs 12 and 27.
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
		    perifericheMemAllarme.SetPerifericheMemAllarme_Jammer(temp, TimeStamp, Incremento, refreshAvvenuto);
		    monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Jammer(temp);
		    monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Jammer(temp);
		}
		
	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_TAMP_ESC
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_TAMP_ESC(int numeroGruppi, String Messaggio) {
			
			// After the two service characters, Messaggio must hold two hex characters per group,
			// so at least 2 + 2*numeroGruppi in all. Fewer makes substring throw
			// StringIndexOutOfBoundsException. With numeroGruppi 0 the list is empty.
			Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio
			      
			LinkedHashMap  NomiPeriferiche = new LinkedHashMap();
			      
			String temp = "";
			      
			for (int i = 0; i < numeroGruppi; i++) {
				// Every four bytes share one name map: groups 0-3 input expansions, 4-7 output
				// expansions, 8-11 keypads, 12-15 key readers. From 16 on, fixed names are used at
				// keys 0, 2 and 5.
				if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if((i==4) || (i==5) || (i==6) || (i==7)) NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if((i==8) || (i==9) || (i==10) || (i==11)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
				else if ((i==12)||(i==13)||(i==14)||(i==15))  NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
				else {
					// Group 16 has i%4 equal to 0, so its bits 0, 2 and 5 land on the keys put
					// here.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}
				  			
				String TampEsc = Messaggio.substring(0, 2);
				// Each group byte is read least significant bit first, as in the jammer messages.
				TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
				TampEsc = utility.padSinistra(TampEsc, 8, '0');
				TampEsc = utility.invertiStringa(TampEsc);
				      
				// Each match is a single '1', and matcher.start() is its index, that is, the bit
				// number.
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampEsc);
				         
				while (matcher.find()) {// per ogni bit a 1
					// Within a block of four groups the ID spans 32 bits. IDs above 15 are lowered
					// by one. For example, group 2 bit 3 gives 19 and is looked up as 18, while
					// group 5 bit 2 gives 10.
					int ID = (i%4) * 8 + matcher.start();
					if(ID>15) ID-=1;
			        
				    try {
				    	// An ID without a name in the current map adds nothing to the list.
				    	if(NomiPeriferiche.get(ID)!=null) {
				    		temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
			    // Drops the byte just decoded, so the next group reads the following two
			    // characters.
			    Messaggio = Messaggio.substring(2);
			}
			System.out.println("Servizio Tamper escluso per periferiche: " + temp);
			// Excluded-tamper lists go only to the peripheral views. The area view is not updated.
			perifericheEscluse.SetPerifericheEscluse_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper(temp);
		}
		
		
	//------------------------------------------------------------------------------------------
		// C_P_I_SERV_TAMP_ALL
		//------------------------------------------------------------------------------------------
		public void C_P_I_SERV_TAMP_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
			
			// Same layout and ID rules as C_P_I_SERV_TAMP_ESC. The result feeds the tamper alarm
			// lists and both views.
			String TimeStamp = timeStamp;
	    	int Incremento = incremento;
			
			// Needs at least 2 + 2*numeroGruppi characters, or substring throws.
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
				TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
				TampEsc = utility.padSinistra(TampEsc, 8, '0');
				TampEsc = utility.invertiStringa(TampEsc);
				      
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampEsc);
				         
				while (matcher.find()) {// per ogni bit a 1
					int ID = (i%4) * 8 + matcher.start();
					if(ID>15) ID-=1;
			        
				    try {
				    	if(NomiPeriferiche.get(ID)!=null) {
				    			temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
				Messaggio = Messaggio.substring(2);
			}
			System.out.println("Allarme Tamper per periferiche: " + temp);
			
			perifericheAllarme.SetPerifericheAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper(temp);
		}
		
	// ---------------------------------------------------------------------------------------------
	// C_P_I_SERV_TAMP_ALL_MEM (ALLARME TAMPER ALL IN MEMORIA)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_TAMP_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
		// Same layout and ID rules as C_P_I_SERV_TAMP_ESC, for the stored tamper alarms.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
    	
		// Needs at least 2 + 2*numeroGruppi characters, or substring throws.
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
			TampEsc = Integer.toBinaryString(Integer.parseInt(TampEsc, 16));
			TampEsc = utility.padSinistra(TampEsc, 8, '0');
			TampEsc = utility.invertiStringa(TampEsc);
			      
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(TampEsc);
			         
			while (matcher.find()) {// per ogni bit a 1
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
		        
			    try {
			    	if(NomiPeriferiche.get(ID)!=null) {
			    			temp += NomiPeriferiche.get(ID)+"!&&!";
			    	}
			     } catch (Exception e ) {}
			}
			   
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Tamper per periferiche: " + temp);
		perifericheMemAllarme.SetPerifericheMemAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper(temp);
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper(temp);
		}
		
	// ---------------------------------------------------------------------------------------------
	// C_P_I_SERV_TAMP_APE (TAMPER APERTI REALTIME)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_TAMP_APE(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
			// Same layout and ID rules as C_P_I_SERV_TAMP_ESC, for tampers currently open. The
			// timestamp and increment are passed through unchanged.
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
				TampApe = Integer.toBinaryString(Integer.parseInt(TampApe, 16));
				TampApe = utility.padSinistra(TampApe, 8, '0');
				TampApe = utility.invertiStringa(TampApe);
				      
				Pattern p = Pattern.compile("([1]){1}");
				Matcher matcher = p.matcher(TampApe);
				         
				while (matcher.find()) {// per ogni bit a 1
					int ID = (i%4) * 8 + matcher.start();
					if(ID>15) ID-=1;
			        
				    try {
				    	if(NomiPeriferiche.get(ID)!=null) {//Prelevo il nome in base al comando 
				    		temp += NomiPeriferiche.get(ID)+"!&&!";
				    	}
				     } catch (Exception e ) {}
				}
				   
				Messaggio = Messaggio.substring(2);
			}
			System.out.println("Tamper Aperto per periferiche: " + temp);
			perifericheAperte.SetPerifericheAperte_Tamper(temp, timeStamp, incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper(temp);
		}
		
		
	//----------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ESC (SERVIZIO TAMPER SOFTWARE ESCLUSO)
	//----------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ESC(int numeroGruppi, String Messaggio) {
	    // Software tamper uses only two maps: groups 0-3 keypads and 4-7 key readers. From group 8
	    // on, only keys 0 and 5 get fixed names. Messaggio must hold at least 2 + 2*numeroGruppi
	    // characters.
	    Messaggio = Messaggio.substring(2);// tolgo i primi due caratteri relativi al servizio   
	    LinkedHashMap  NomiPeriferiche = new LinkedHashMap();	    
	    String temp = "";	      
	    for (int i = 0; i < numeroGruppi; i++) {
			// For group 8 i%4 is 0, so its bits 0 and 5 resolve to the fixed names put below.
			if((i==0) || (i==1) || (i==2) || (i==3)) NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
			else if((i==4) || (i==5) || (i==6) || (i==7))   NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
			else {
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
				// Same ID rule as the hardware tamper. For example, group 6 bit 4 gives 2*8+4 =
				// 20, looked up as 19.
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
				try {
				    if(NomiPeriferiche.get(ID)!=null) {	//Prelevo il nome in base al comando 
				    	temp += NomiPeriferiche.get(ID)+"!&&!";
				    }
		    	} catch (Exception e ) {}
			}
			   
			Messaggio = Messaggio.substring(2);
		}
	    System.out.println("Tamper Software Escluso per periferiche: " + temp);
	    perifericheEscluse.SetPerifericheEscluse_TamperSW(temp);
	    monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW(temp);
	}
		
		
	//------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ALL
	//------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
	
		// Software tamper alarms, with the same layout as C_P_I_SERV_T_SW_ESC.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		// Needs at least 2 + 2*numeroGruppi characters, or substring throws.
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
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
					try {
					    if(NomiPeriferiche.get(ID)!=null) {
					   	 	temp += NomiPeriferiche.get(ID)+"!&&!";
					    }
			       } catch (Exception e ) {}
			   }
			   
			   Messaggio = Messaggio.substring(2);
		}
		System.out.println("Allarme Tamper Software per periferiche: " + temp + " (0x96)");
		perifericheAllarme.SetPerifericheAllarme_TamperSW(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW(temp);
		monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW(temp);
	}
	
	//------------------------------------------------------------------------------------------
	// C_P_I_SERV_T_SW_ALL_MEM
	//------------------------------------------------------------------------------------------
	public void C_P_I_SERV_T_SW_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
		
		// Stored software tamper alarms, with the same layout as C_P_I_SERV_T_SW_ESC. Here both
		// views are updated before the stored-alarm list.
		String TimeStamp = timeStamp;
    	int Incremento = incremento;
		
		// Needs at least 2 + 2*numeroGruppi characters, or substring throws.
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
				int ID = (i%4) * 8 + matcher.start();
				if(ID>15) ID-=1;
			        
				try {
					if(NomiPeriferiche.get(ID)!=null) {
				      	temp += NomiPeriferiche.get(ID)+"!&&!";
					}
				} catch (Exception e ) {}
			}
			   
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Tamper Software per periferiche: " + temp);
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW(temp);
		perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW(temp, TimeStamp, Incremento, refreshAvvenuto);
	}

}
