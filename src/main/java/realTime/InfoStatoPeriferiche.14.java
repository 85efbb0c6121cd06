package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes hexadecimal status messages about peripheral communication alarms and the comunicatore,
 * and forwards the results to the alarm panels and monitors. Every list it builds is a run of
 * names, each followed by "!&&!". The list is empty when no known bit is set.
 */
public class InfoStatoPeriferiche{
    public MonitorZendeTro monitorNonCompatto;
    private boolean refreshAvvenuto;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;
    private MonitorRealTime monitor;
    private PerifericheAllarme perifericheAllarme;
    private PerifericheMemAllarme perifericheMemAllarme;
    private InfoComunicatore infoComunicatore;
    private MemoriaGuastiComunicatore memGuastiComunicatore;
    
    /**
     * Reads one memory-alarm byte: the two hex characters after the sub-function code. The panel
     * refresh flag is always true.
     */
    public void C_P_I_P_COM_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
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
                    // Group numbers from 16 up use this fixed map. Only groups that are a multiple
                    // of 4 reach slots 0 to 7. For group 16, bit 0 gives "Combinatore", bit 2
                    // gives the getNomeKappaWifi name, and bit 5 gives "Centrale".
                    NomiPeriferiche.put(0, "Combinatore");
                    NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                    NomiPeriferiche.put(5, "Centrale");
            }      
                                                    
        // Memoria allarme
        String MemAllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        // Padding to 8 digits and then reversing puts bit 0 at index 0. For example, "05" gives
        // "101", padded to "00000101", reversed to "10100000", so bits 0 and 2 are found.
        MemAllCom = utility.padSinistra(MemAllCom, 8, '0');
        // inverte la stringa
        MemAllCom = utility.invertiStringa(MemAllCom);
        // The pattern matches a single '1', so find() visits every set bit from bit 0 upward.
        // Because the string was reversed, matcher.start() is the bit number.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MemAllCom);
          int ID;
          while (matcher.find()) {
              // Each device type spans four groups of eight bits, so the slot is (group % 4) * 8 +
              // bit. Group 2 with bit 3 set gives 2*8+3 = 19.
              ID = progressivoGruppo % 4 * 8 + matcher.start();
              // Slots above 15 are looked up one lower, so groups with group % 4 of 2 or 3 read
              // keys 15 to 30. Slot 19 reads key 18, and slot 16 reads key 15.
              if (ID > 15) {
                  ID--;
              }
              // The raw map is read with a boxed Integer, so its keys must be Integer to match.
              // Any exception here, including a value that is not a String, is swallowed, and only
              // that bit is skipped.
              try {
                  if (NomiPeriferiche.get((ID)) != null) {
                      temp = temp + (String) NomiPeriferiche.get((ID)) + "!&&!";
                  }
              } catch (Exception ex) {
              }
          }

        perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp,
                true, timeStamp, incremento,refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
                temp);
        System.out.println("Memorai Allarme comunicazione per periferiche: " + temp);
    }

	 		    
	 /**
	  * After the sub-function code, each group takes 4 hex characters: the group number, then its
	  * alarm bitmask. Input shorter than 2 + 4*NumeroGruppi characters throws before the remaining
	  * groups are sent. With NumeroGruppi of 0 or less, nothing is sent and an empty list is
	  * printed.
	  */
	 public void C_P_I_P_COM_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        // temp is never cleared inside the loop, so each group's setters receive the names of that
        // group and of all earlier groups.
        String temp = "";
        // i is advanced in the body so that aggiornaPanel turns true only for the last group. All
        // earlier groups are sent with false.
        for (int i = 0; i < NumeroGruppi; ) {
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, (i * 4) + 2), 16);
            // The default case puts its entries into a new map, not into the one left from the
            // previous group.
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
                // Unlike the single-group methods, key 2 is not filled here, so bit 2 of group 16
                // names nothing.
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
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp);

            perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            // monitor periferiche
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    temp);
        }

        System.out.println("Allarme comunicazione per periferiche: " + temp);
	 	}

	 		    
	 /**
	  * Uses the same 4-characters-per-group layout as C_P_I_P_COM_ALL_PiuGruppi, but for the
	  * memory-alarm byte. Names also accumulate across groups, and only the last group is sent
	  * with aggiornaPanel true.
	  */
	 public void C_P_I_P_COM_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        String temp = "";
        for (int i = 0; i < NumeroGruppi; ) {
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, (i * 4) + 2), 16);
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
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel,
                    timeStamp, incremento,refreshAvvenuto);
            monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo, temp);

            // monitor periferiche
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(numGruppo,
                    temp);
        }

        System.out.println("Memoria Allarme comunicazione per periferiche: " + temp);
    }
                 
	 /**
	  * Two bytes of the same group follow the sub-function code: alarm first, then memory alarm.
	  * Each list starts empty and is sent before the next byte is decoded.
	  */
	 public void C_P_I_P_COM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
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
        String AllCom = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        AllCom = utility.padSinistra(AllCom, 8, '0');
        // inverte la stringa
        AllCom = utility.invertiStringa(AllCom);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(AllCom);
        int ID;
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
       System.out.println("Allarme Comunicazione per periferiche: " + temp);
       perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp, true,
                timeStamp, incremento,refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
               temp);

        // Memoria allarme
        temp = "";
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
        perifericheMemAllarme.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp, true,
                timeStamp, incremento,refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,
                temp);
    }

    	    
	 /**
	  * Each group takes 6 hex characters: the group number, the alarm byte and the memory-alarm
	  * byte. Fields are always read from offset 0, and the consumed 6 characters are dropped at
	  * the end of each pass.
	  */
	 public void C_P_I_P_COM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int numGruppo;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2); // serve a buttare il codice della
                                            // sotto-funzione
        boolean aggiornaPanel = false;
        // Allcom and MemAllCom collect names across all groups. Keep them apart from AllCom and
        // MemAllcom, which hold the bit strings of the current group only.
        String Allcom = "";
        String MemAllCom = "";

        for (int i = 0; i < NumeroGruppi; ) {
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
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
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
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
        // When the comunicatore is disabled, the monitor is told and the message is not parsed, so
        // memGuastiComunicatore keeps its previous list.
        if (!ConfigurazioneCentrale.getComunicatoreAbilitato()) {
            monitor.aggiornaComunicatoreDisabilitato();
            return;
        }
        // memoria guasti comunicatore
        String flags1Mem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        // This string is not reversed, so charAt(0) is bit 7; "80" sets only the first flag.
        // Characters 0-1 are skipped, and bits 1 and 0 of this byte are not read.
        flags1Mem = utility.padSinistra(flags1Mem, 8, '0');
        String temp = "";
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
        // Only bits 7 to 5 of the second byte are read.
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
        // An empty string is still passed when no flag is set.
        memGuastiComunicatore.SetGuasti(temp);
    }
    /**
     * Aggiorna le informazioni dell'operatore GSM del comunicatore.
     */
    public void C_P_I_COMB_UPD_OPER(String Messaggio) {
        // Message layout: characters 0-19 hold the operator, 20-21 the credit mask, 22-23 the
        // cents, 24-27 the SIM expiry and 30-31 the signal level. Characters 28-29 are not read.
        if (!ConfigurazioneCentrale.getComunicatoreAbilitato()) {
            monitor.aggiornaComunicatoreDisabilitato();
            return;
        }
        // Operatore GSM
        String comb_GSM_oper = Messaggio.substring(0, 20);
        comb_GSM_oper = utility.decifraStringa(comb_GSM_oper);
        // Mask ip Credito
        String mask_credito = Messaggio.substring(20, 22);
        // Mask ip Credito in centesimi
        String mask_credito_cents = Messaggio.substring(22, 24);
        // Scadenza SIM
        String scadenza = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(24, 28), 16));
        // The 16 bits are most significant first. Bits 15-11 hold the day, 10-7 the month and 6-1
        // the year offset from 2000, and bit 0 is unused. The 6-bit year covers 2000 to 2063. Day
        // and month are not zero-padded.
        scadenza = utility.padSinistra(scadenza, 16, '0');
        String giorno = scadenza.substring(0, 5);
        String mese = scadenza.substring(5, 9);
        String anno = scadenza.substring(9, 15);
        giorno = Integer.toString(Integer.parseInt(giorno, 2));
        mese = Integer.toString(Integer.parseInt(mese, 2));
        anno = Integer.toString(2000 + Integer.parseInt(anno, 2));
        scadenza = giorno + "/" + mese + "/" + anno;
        // Livello segnale (letto ma non usato)
        Integer.toBinaryString(Integer.parseInt(Messaggio.substring(30, 32), 16));
        // The signal-level parse above still needs characters 30-31 to be present and hexadecimal.
        // Otherwise it throws, and setInfo is not reached.
        infoComunicatore.setInfo(comb_GSM_oper, mask_credito, mask_credito_cents, scadenza);
    }
}
