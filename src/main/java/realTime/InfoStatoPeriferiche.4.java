package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/*
 * Gestori che decodificano i messaggi di stato delle periferiche per i servizi di comunicazione e tamper
 * (allarme, memoria allarme, esclusione) e passano i nomi delle periferiche risultanti ai componenti di
 * allarme, memoria allarme e monitor.
 */
public class InfoStatoPeriferiche {
    public MonitorZendeTro    monitorNonCompatto;
    private boolean refreshAvvenuto;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;
	private PerifericheAllarme perifericheAllarme;
	private PerifericheMemAllarme perifericheMemAllarme;
	private PerifericheEscluse perifericheEscluse;

	public void C_P_I_P_COM_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento){
		String TimeStamp = timeStamp;
		int Incremento = incremento;
		// The first two characters are the message id, so the message must be at least two
		// characters long.
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		String temp = "";
		// The message holds one hex byte per group, and groups are taken in order 0, 1, 2 and so
		// on. It must have 2 + 2 * numeroGruppi characters, otherwise substring throws. The names
		// of all groups collect into one string and are passed on once after the loop, even when
		// numeroGruppi is 0 and the string is empty.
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
                // This branch is reached for any group above 15, or for a negative one. The offset
                // is still the group modulo 4 times eight, so the fixed IDs 0, 2 and 5 can only be
                // hit when that remainder is 0. Group 16 starts at ID 0, while group 17 starts at
                // ID 8 and never finds a name here.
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
	            // The bit position is offset by eight for each earlier group in the same category
	            // of four. For group 9, the second keyboard group, byte 05 has bits 0 and 2 set
	            // and gives IDs 8 and 10. After that, every position above 15 moves down by one:
	            // bit 0 of the third group in a category is position 16, stored as ID 15, and bit
	            // 7 of the fourth group is position 31, stored as ID 30.
	            int ID = (matcher.start() + (i % 4) * 8);
	            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
	            if (ID > 15) ID--;
	            // se c'e' una periferica associata a quell'id aggiungila
	            try{
	               // A lookup that throws, for example on a null map from the configuration, drops
	               // only that bit silently, and the remaining bits are still read. Every name is
	               // followed by "!&&!", so two names give "A!&&!B!&&!", and a byte with no bits
	               // set leaves the string empty.
	               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!";
	            } catch (Exception ex){
	            	}
	        }
	        
	        /* passo al byte del gruppo successivo */
			Messaggio = Messaggio.substring(2);
		}
		System.out.println("Memoria Allarme Comunicazione per periferiche: " + temp);		
		perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione(temp, TimeStamp, Incremento, refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione(temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione(temp);
	}
	
    /**
     * Expects the id followed by exactly one hex byte. The group number comes from the caller, not
     * from the message.
     */
    public void C_P_I_SERV_TAMP_ESC_1gruppo(int progressivoGruppo, String Messaggio){
    	Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	// With a single group it is always the last one, so the panel flag is always true.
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
            // Same decoding as the multi-group handlers: bit position plus eight per earlier group
            // in the category, then positions above 15 shifted down by one.
            int ID = (matcher.start() + (i % 4) * 8);
            // le periferiche con id piu' alto di 15 + 1 sono le tastiere 16 e 17 -> piu' una periferica non usata
            if (ID > 15) ID--;
            // se c'e' una periferica associata a quell'id aggiungila
            try{
               // A failing lookup skips that bit without a message. No set bits leave the string
               // empty, and it is still passed to both setters.
               if (NomiPeriferiche.get(ID) != null) temp += NomiPeriferiche.get(ID) + "!&&!"; // uso !&&! come separatore dei nomi
            } catch (Exception ex){
			}
        }
        System.out.println("Escluso Servizio Tamper per periferiche: " + temp);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
		perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
	}
    
    public void C_P_I_SERV_TAMP_ESC_PiuGruppi(int NumeroGruppi, String Messaggio){
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
		/* preparo le variabili di esito per la visualizzazione sul pannello */
		boolean aggiornaPanel = false;
        String temp = "";
		int numGruppo;
		int i = 0;
		// Each group entry is four hex characters after the id: two for the group number, then two
		// for its bitmask. Entry i therefore starts at offset 4i, and three groups need 2 + 12
		// characters, or substring throws. A non-hex pair throws NumberFormatException, which is
		// not caught here. With NumeroGruppi 0, no setter is called and only an empty line is
		// printed.
		while (i < NumeroGruppi) { // ciclo sul numero dei gruppi coinvolti
			/* estraggo il numero id relativo al progressivo del gruppo a cui si sta facendo riferimento */
			numGruppo = Integer.parseInt(Messaggio.substring((0+(4*i)),2+(4*i)), 16);
            // A new map for each group, so the fixed entries added for groups above 15 are never
            // put into a map the configuration returned for an earlier group.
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
                // With the fresh map, groups above 15 see only the three fixed names. For example,
                // group 16 with byte 25 (bits 0, 2 and 5) lists the combinator, the name from
                // getNomeKappaWifi and "Centrale".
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
                // The offset comes from the group number read from the message, not from the loop
                // counter, so entries may arrive in any order.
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
			// i is incremented before this test so that the last group sees i == NumeroGruppi.
			// Only the call for that group passes aggiornaPanel true, and every earlier call
			// passes false.
			if(i == NumeroGruppi){ aggiornaPanel = true; }
			perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        System.out.println("Escluso Servizio Tamper per periferiche: " + temp);
	}
    
    /*************************************** SERV_TAMP_ALL ***********************************************/
    
    public void C_P_I_SERV_TAMP_ALL_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
    	// Expects the id followed by one hex byte, with the group number given by the caller. The
    	// same group and names go to the area monitor, the alarm component and the peripheral
    	// monitor.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	// The single group is also the last, so the flag is always true.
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
            // Group 10 is the third input group of keyboards, so bit 1 gives position 17, stored
            // as ID 16.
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
        monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }
    
    /**
     * Same message layout as the multi-group exclusion handler: a two-character id, then four hex
     * characters per group, group number first and bitmask second.
     */
    public void C_P_I_SERV_TAMP_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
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
            // Fresh map per group, so the fixed names for groups above 15 stay out of maps taken
            // from the configuration.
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
			// Incremented before the test, so only the last group's call passes true.
			if(i == NumeroGruppi) { aggiornaPanel = true; }
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
			perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        System.out.println("Allarme Servizio Tamper per periferiche: " + temp);
    }
    
    /*****************************************SERV_TAMP_ALL_MEM ***********************************************/
    
    public void C_P_I_SERV_TAMP_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
    	// Expects the id followed by one hex byte for the group chosen by the caller, and hands
    	// the names to the memory-alarm component and both monitors.
    	String TimeStamp = timeStamp;
		int Incremento = incremento;
		Messaggio = Messaggio.substring(2); /* elimino l'id messaggio */
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
    	// One group is always the last, so the flag stays true.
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
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }
    
    /**
     * Four hex characters per group after the id: group number, then bitmask. A short message
     * makes substring throw before any later group is handled.
     */
    public void C_P_I_SERV_TAMP_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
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
            // A new map each time keeps the fixed names for groups above 15 apart from
            // configuration maps.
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
                // Offset from the group number in the message: group 13 (second key-reader group)
                // with bit 3 gives ID 11.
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
			// Only the final group's call passes true, because i is already incremented when
			// tested.
			if(i == NumeroGruppi){ aggiornaPanel = true; }
			monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
			perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp);
		}	
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + temp);
    }

}
