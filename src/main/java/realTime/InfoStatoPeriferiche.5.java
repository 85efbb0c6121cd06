package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes the status messages of the peripherals, among them the tamper bit masks of the groups,
 * and forwards the names of the open, alarm, alarm-memory and excluded peripherals to the panels
 * and monitors.
 */
public class InfoStatoPeriferiche
{

    public MonitorZendeTro monitorNonCompatto;

    private boolean refreshAvvenuto;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;

    private PerifericheAperte perifericheAperte;
    private PerifericheAllarme perifericheAllarme;
    private PerifericheMemAllarme perifericheMemAllarme;
    private PerifericheEscluse perifericheEscluse;

    
    
    /**
     * Handles the open tamper state of the group given by progressivoGruppo. Messaggio is hex
     * text: its first two characters are skipped and the next two are the bit mask. aggiornaPanel
     * is always true here.
     */
    public void C_P_I_SERV_TAMP_APE_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento){
        int Incremento = incremento;
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        // The first two characters are not part of the payload. Every offset below is counted
        // after they are dropped.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        boolean aggiornaPanel = true;

        // Groups 0-3 take input expansion names, 4-7 output expansions, 8-11 keypads and 12-15 key
        // readers. Any other group gets the fixed map below.
        if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            // Only IDs 0, 2 and 5 carry a name here. The ID starts at numGruppo % 4 * 8, so only
            // groups with numGruppo % 4 == 0 can reach them.
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }

        // The two hex digits after the dropped prefix form one byte whose set bits mark
        // peripherals with open tamper. Integer.parseInt throws NumberFormatException on non-hex
        // digits, and substring throws when fewer than two characters remain.
        String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        // The binary digits are brought to eight and reversed, so a match position is the bit
        // number counted from the least significant bit. 0x05 becomes "10100000", with matches at
        // 0 and 2.
        TampApe = utility.padSinistra(TampApe, 8, '0');
        TampApe = utility.invertiStringa(TampApe);

        // Matches each single '1', one per set bit, in increasing position.
        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampApe);
        while (m.find()) {
            // The bit position becomes a peripheral ID inside the block of four groups. Group 5,
            // bit 3 gives 1 * 8 + 3 = 11, and group 2, bit 0 gives 16, which the next step lowers
            // to 15.
            ID = numGruppo % 4 * 8 + m.start();
            // IDs above 15 are shifted down by one, so group 3, bit 7 gives 31 and is looked up as
            // 30.
            if (ID > 15) {
                ID--;
            }
            try {
                // Bits with no configured name add nothing. Any exception from the lookup or the
                // cast is dropped, and that bit adds nothing either.
                if (NomiPeriferiche.get(ID)!= null){
                    // Every name is followed by "!&&!", the last one included. A zero byte leaves
                    // temp empty, and the empty string is still forwarded below.
                    temp = temp + (String) NomiPeriferiche.get(ID) + "!&&!";
                }
            } catch (Exception ex) {                
            }
        }
        System.out.println("Servizio Tamper Aperto per periferiche: " + temp);

        monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
        
        perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
        
    }

    
    /**
     * Handles open tamper for NumeroGruppi groups in one message. After the two dropped
     * characters, each group takes four hex digits: two for its number, then two for its mask.
     * Messaggio needs at least 2 + 4 * NumeroGruppi characters or substring throws.
     */
    public void C_P_I_SERV_TAMP_APE_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento){
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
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
            // Group i starts at offset i * 4. With two groups, the numbers sit at 0-2 and 4-6 and
            // the masks at 2-4 and 6-8.
            numGruppo = Integer.parseInt(Messaggio.substring(i * 4, i * 4 + 2), 16);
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
                // Only the last group's call passes aggiornaPanel as true, so at most one call per
                // message asks for a panel update.
                if ((i + 1) == NumeroGruppi) {
                    aggiornaPanel = true;
                }
                
            perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            
            monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
            
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, temp);
            
            System.out.println("Servizio Tamper Aperto per periferiche: " + temp);
        }
    }

    
    /**
     * Handles the full tamper state of one group. After the two dropped characters, four hex bytes
     * give, in this order, the excluded, alarm, alarm memory and open masks. Messaggio needs at
     * least 10 characters.
     */
    public void C_P_I_SERV_TAMP_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento){
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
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

        String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        TampEsc = utility.padSinistra(TampEsc, 8, '0');
        TampEsc = utility.invertiStringa(TampEsc);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampEsc);
        while (m.find()) {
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
        
        // Excluded tamper goes only to the excluded list and the peripheral monitor, not to the
        // area monitor.
        perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);

        // Analisi dell'allarme tamper per le periferiche
        temp = "";
        // The second byte, at offsets 2-4, is the alarm mask, decoded with the same bit-to-ID rule
        // as above.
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
        
        perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

        monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        // temp is cleared before each mask, so each list carries only the names from its own byte.
        temp = "";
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
        
        perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        
        temp = "";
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
        
        perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
        
        monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
    }


    /**
     * Handles the full tamper state of NumeroGruppi groups. After the two dropped characters, each
     * group takes ten hex digits: the group number, then the excluded, alarm, alarm memory and
     * open masks. Messaggio needs at least 2 + 10 * NumeroGruppi characters.
     */
    public void C_P_I_SERV_TAMP_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento){
        int Incremento = incremento;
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
            // Offsets always start at 0 because each pass cuts its ten handled digits off the
            // front at the end of the loop. Two groups therefore need 20 digits after the prefix.
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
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

            String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            TampEsc = utility.padSinistra(TampEsc, 8, '0');
            TampEsc = utility.invertiStringa(TampEsc);

            p = Pattern.compile("([1]){1}"); //questo ciclo esplora lo stato delle diverse periferiche del gruppo i-esimo
            m = p.matcher(TampEsc);

            while (m.find()) {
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
            
            if ((i + 1) == NumeroGruppi) {
                aggiornaPanel = true;            
            }
            
            // aggiornaPanel is false for every group but the last, so only the final set of calls
            // asks for a panel update.
            perifericheEscluse.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, tempEsc, aggiornaPanel);
            perifericheAperte.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            perifericheAllarme.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            perifericheMemAllarme.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);
            
            
            // The area monitor gets the open, alarm and alarm memory lists but no excluded list.
            monitorNonCompatto.monitorAree.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe);
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll);
            monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll);
            
            
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(numGruppo, tempEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempAll);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, tempMemAll);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAperte_Tamper_AssegnatoIlGruppo(numGruppo, tempApe);
            
            // Drops the handled record so the next group starts at offset 0. Without this, every
            // pass would read the first group again.
            Messaggio = Messaggio.substring(10);
            
        }
        // These totals are printed once, after all groups have been forwarded.
        System.out.println("Servizio Tamper Escluso per periferiche: " + tempEsc);
        System.out.println("Allarme Servizio Tamper per periferiche: " + tempAll);
        System.out.println("Memoria Allarme Servizio Tamper per periferiche: " + tempMemAll);
        System.out.println("Servizio Tamper Aperto per periferiche: " + tempApe);
    }

    /**
     * Handles the software tamper exclusion of one group. Unlike the other handlers, groups 0-3
     * take keypad names and 4-7 key reader names, and any other group gets a fixed map with IDs 0
     * and 5. Only one mask byte is read, and no timestamp or counter is passed on.
     */
    public void C_P_I_SERV_T_SW_ESC_1gruppo(int progressivoGruppo, String Messaggio){
        String temp = "";
        int ID = 0;
        int numGruppo = progressivoGruppo;
        Pattern p;
        Matcher m;
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        boolean aggiornaPanel = true;

        if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(5, "Centrale");
        }
                
        // After the two dropped characters, the first two hex digits are the software tamper
        // exclusion mask.
        String TampSWEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        TampSWEsc = utility.padSinistra(TampSWEsc, 8, '0');
        TampSWEsc = utility.invertiStringa(TampSWEsc);

        p = Pattern.compile("([1]){1}");
        m = p.matcher(TampSWEsc);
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
        System.out.println("Servizio Tamper software Escluso per periferiche: " + temp);
        
        perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp, aggiornaPanel);
         
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
    }


}
