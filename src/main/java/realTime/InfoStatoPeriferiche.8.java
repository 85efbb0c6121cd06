package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Turns the hex status messages handled by the C_P_I_SERV_* methods into lists of peripheral names
 * and passes each list to the perifericheXxx holders and to the monitorNonCompatto panels.
 */
public class InfoStatoPeriferiche {

    public MonitorZendeTro monitorNonCompatto;
    private boolean refreshAvvenuto;
    /**
     * This field has the same name as its type, and Java resolves
     * ConfigurazioneCentrale.getNomi...() to the field, so these are instance calls. Renaming the
     * field would turn them into calls on the class.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;
    private PerifericheEscluse perifericheEscluse;
    private PerifericheGuaste perifericheGuaste;
    private PerifericheMemGuaste perifericheMemGuaste;
    private PerifericheAnomalia perifericheAnomalia;

    /**
     * After its first two characters, the message must hold four hex bytes: exclusion, fault,
     * memory fault and anomaly. A shorter message throws StringIndexOutOfBoundsException and a
     * non-hex pair throws NumberFormatException. Neither is caught here.
     */
    public void C_P_I_SERV_BATT_1gruppo(int progressivoGruppo,
            String Messaggio, String TimeStamp, int incremento) {
        String TimeStamp1 = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        // The first two characters are not read by this method, so the original message needs at
        // least 10 characters.
        Messaggio = Messaggio.substring(2);
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        String temp = "";
        int i = progressivoGruppo;

        // Groups 0-3, 4-7, 8-11 and 12-15 each pick one name map. Any other number, including a
        // negative one, gets the fixed three-entry map below.
        if ((i == 0) || (i == 1) || (i == 2) || (i == 3)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        } else if ((i == 4) || (i == 5) || (i == 6) || (i == 7)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
        } else if ((i == 8) || (i == 9) || (i == 10) || (i == 11)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
        } else if ((i == 12) || (i == 13) || (i == 14) || (i == 15)) {
            NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
        } else {
            // The keys 0, 2 and 5 can only be hit when (group % 4) is 0, because any other group
            // starts its IDs at 8 or more. For example, group 16 with bit position 5 gives
            // "Centrale".
            NomiPeriferiche.put(0, "Combinatore");
            NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
            NomiPeriferiche.put(5, "Centrale");
        }

        // One hex byte becomes a bit string of at most 8 characters. It is padded to exactly 8 so
        // that every position from 0 to 7 exists before it is searched.
        String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        BattEsc = utility.padSinistra(BattEsc, 8, '0');
        BattEsc = utility.invertiStringa(BattEsc);

        // Each single '1' is a separate match. find() walks from left to right, so names are
        // appended in increasing position order.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(BattEsc);
        while (matcher.find()) {

            // The base is (group % 4) * 8. For example, group 6 gives base 16, and position 3
            // gives 19, which the next step lowers to 18. Group 1 at position 7 gives 15, which is
            // kept.
            int ID = (((i % 4) * 8)) + matcher.start();

            // IDs from 16 upward are lowered by one before the lookup, so the highest possible ID,
            // 31, is looked up as 30.
            if (ID > 15) {
                ID = ID - 1;
            }

            // The lookup uses a boxed Integer, so the maps must be keyed by Integer; a map keyed
            // by any other type never matches. IDs with no name are skipped. A value that is not a
            // String throws ClassCastException, which is swallowed, and that peripheral is left
            // out.
            try {
                if (NomiPeriferiche.get(ID) != null) {
                    // Every name is followed by "!&&!", including the last one. If no bit is set
                    // or no name is found, the list is the empty string.
                    temp = temp + ((String) NomiPeriferiche.get(ID)) + "!&&!";
                }
            } catch (Exception ee) {
            }
        }
        System.out.println("Escluso Batteria per periferiche: " + temp);
        // With a single group, the flag passed to the holder is always true.
        perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        temp = "";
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
        perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        temp = "";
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
        perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);

        temp = "";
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
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
        // Only the anomaly holder also receives the timestamp, the increment and the current
        // refreshAvvenuto field.
        perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo, temp, true, TimeStamp1, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(progressivoGruppo, temp);
    }

    /**
     * After its first two characters, the message is a series of 10-character records: one
     * group-number byte followed by the four status bytes. Each record is cut off once it is
     * processed, so the message must hold at least NumeroGruppi records. If NumeroGruppi is 0 or
     * less, only four empty lines are printed.
     */
    public void C_P_I_SERV_BATT_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int incremento) {
        String TimeStamp1 = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        // These four strings are never cleared between records. The value passed for each group
        // therefore also contains the names found for earlier groups, and the final prints show
        // all groups.
        String battEsc = "";
        String battGua = "";
        String battMemGuas = "";
        String battAnom = "";

        for (int i = 0; i < NumeroGruppi;) {
            // The group number comes from the record itself, not from the loop counter, so records
            // may arrive in any group order.
            int numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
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

            String BattEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            BattEsc = utility.padSinistra(BattEsc, 8, '0');
            BattEsc = utility.invertiStringa(BattEsc);

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(BattEsc);
            while (matcher.find()) {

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

            // i has already been incremented at this point, so the flag becomes true only for the
            // last record. Moving this test above the increment would never set it.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            perifericheEscluse.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo, battEsc, aggiornaPanel);
            perifericheGuaste.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo, battGua, aggiornaPanel);
            perifericheMemGuaste.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo, battMemGuas, aggiornaPanel);
            perifericheAnomalia.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo, battAnom, aggiornaPanel, TimeStamp1, Incremento, refreshAvvenuto);

            monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria_AssegnatoIlGruppo(numGruppo, battGua);
            monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(numGruppo, battMemGuas);
            monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(numGruppo, battAnom);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__batteria_AssegnatoIlGruppo(numGruppo, battEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__batteria_AssegnatoIlGruppo(numGruppo, battGua);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(numGruppo, battMemGuas);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(numGruppo, battAnom);

            // This must stay after all four byte reads, because every read uses offsets relative
            // to the start of the current record.
            Messaggio = Messaggio.substring(10);
        }

        System.out.println("Batteria Escluso per periferche: " + battEsc);
        System.out.println("Guasto Batteria per periferiche: " + battGua);
        System.out.println("Memoria Guasto Batteria per periferiche: " + battMemGuas);
        System.out.println("Anomalia Batteria per periferiche: " + battAnom);
    }

    /**
     * After its first two characters, the message holds a single hex byte. Name lookup and ID
     * arithmetic are the same as in the battery methods.
     */
    public void C_P_I_SERV_RETE_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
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
        perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        System.out.println("Servizio Rete Escluso per periferiche: " + temp);
    }

    /**
     * Records here are 4 characters long (group byte, then one status byte) and are read in place
     * at offset 4 * i rather than cut off. The message therefore needs at least 2 + 4 *
     * NumeroGruppi characters. temp also builds up across groups.
     */
    public void C_P_I_SERV_RETE_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        LinkedHashMap NomiPeriferiche = new LinkedHashMap();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        String temp = "";
        for (int i = 0; i < NumeroGruppi;) {
            // For example, with i = 2 the group number is read from characters 8-10 and the status
            // byte from characters 10-12, counted after the two dropped characters.
            int numGruppo = Integer.parseInt(Messaggio.substring(0 + (4 * i), 2 + (4 * i)), 16);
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
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }
            // aggiornaPanel is false for every group except the last one.
            perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, temp);
        }
        System.out.println("Servizio Rete Escluso per periferiche: " + temp);
    }

    /**
     * The layout matches C_P_I_SERV_RETE_ESC_1gruppo: one hex byte after the first two characters.
     * The result also goes to monitorAree, which the exclusion methods do not update.
     */
    public void C_P_I_SERV_RETE_GUA_1gruppo(int progressivoGruppo, String Messaggio) {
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
        perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(progressivoGruppo, temp, true);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(progressivoGruppo, temp);
        System.out.println("Guasto Rete per periferiche: " + temp);
    }
}
