package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes hex status messages about peripherals into lists of peripheral names. It passes each
 * list to the per-state holders and to the non-compact monitor. Every list is a run of names, each
 * followed by "!&&!".
 */
public class InfoStatoPeriferiche {

    public MonitorZendeTro monitorNonCompatto;
    
    private boolean refreshAvvenuto = false;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;

    private PerifericheEscluse perifericheEscluse;
    private PerifericheGuaste perifericheGuaste;
    private PerifericheMemGuaste perifericheMemGuaste;
    private PerifericheAnomalia perifericheAnomalia;

    /**
     * After the two leading characters, the message holds NumeroGruppi records of 10 hex
     * characters each: group number, then the exclusion, failure, memory-failure and anomaly
     * bytes. Short or non-hex input throws out of the method, after earlier groups have already
     * been pushed.
     */
    public void C_P_I_SERV_RETE_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int incremento) {
        String timeStamp = TimeStamp;
        int Incremento = incremento;
        boolean refresh = refreshAvvenuto;

        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        // These are never cleared inside the loop, so each group's setters receive the names for
        // that group and for every group before it.
        String reteEsc = "", reteGua = "", reteMemGuas = "", reteAnom = "";

        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo;
            numGruppo = Integer.parseInt(Messaggio.substring(0, 2), 16);
            // A fresh map on each pass keeps the fixed entries below from being put into a map
            // that came from the configuration on an earlier group.
            NomiPeriferiche = new LinkedHashMap<Integer, String>();

            // INIZIALIZZO LA MAPPATURA PERIFERICHE
            if ((numGruppo == 0) || (numGruppo == 1) || (numGruppo == 2) || (numGruppo == 3)) {
                // Group numbers come in blocks of four per peripheral kind; numGruppo % 4 then
                // selects a block of eight IDs within that kind.
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if ((numGruppo == 4) || (numGruppo == 5) || (numGruppo == 6) || (numGruppo == 7)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if ((numGruppo == 8) || (numGruppo == 9) || (numGruppo == 10) || (numGruppo == 11)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if ((numGruppo == 12) || (numGruppo == 13) || (numGruppo == 14) || (numGruppo == 15)) {
                NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                // Every group number above 15 uses this fixed three-entry map. IDs with no entry
                // are skipped.
                NomiPeriferiche.put(0, "Combinatore");
                NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                NomiPeriferiche.put(5, "Centrale");
            }

            // STATO RETE ESCLUSIONE
            String ReteEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            // Padding to 8 and then reversing puts bit n at index n, so matcher.start() is the bit
            // number. For example, 0x05 becomes "101", then "00000101", then "10100000", which
            // gives bits 0 and 2.
            ReteEsc = utility.padSinistra(ReteEsc, 8, '0');
            ReteEsc = utility.invertiStringa(ReteEsc);

            // Matches each single '1' in turn.
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(ReteEsc);

            while (matcher.find()) {
                // Example: group 2 with bit 0 set gives 2*8+0 = 16, which is lowered to 15. Group
                // 1 bit 7 also gives 15. IDs 0–15 are left unchanged.
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }
                
                // If the configuration returns a null map, get throws. The empty catch drops that
                // bit and the loop carries on.
                try {
                    if ((NomiPeriferiche.get(ID)) != null) {
                        reteEsc = reteEsc + NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception e) {
                }
            }

            // STATO RETE GUASTO
            String ReteGuas = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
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
                // Unlike the three bytes above, anomaly IDs are not lowered above 15, so group 2
                // bit 0 gives 16 here.
                int ID = (numGruppo % 4) * 8 + matcher.start();
                try {
                    if ((NomiPeriferiche.get(ID)) != null) {
                        reteAnom = reteAnom + NomiPeriferiche.get(ID) + "!&&!";
                    }
                } catch (Exception e) {
                }
            }

            //Assegno gli stati della rete per tutti i vari gruppi
            i = i + 1;
            // Only the setter calls for the last group get aggiornaPanel set to true.
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, reteEsc, aggiornaPanel);
            perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(numGruppo, reteGua, aggiornaPanel);
            perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(numGruppo, reteMemGuas, aggiornaPanel);
            perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(numGruppo, reteAnom, aggiornaPanel, timeStamp, Incremento, refreshAvvenuto);

            // Exclusion goes only to monitorPeriferiche. monitorAree receives failure, memory
            // failure and anomaly.
            monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(numGruppo, reteGua);
            monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(numGruppo, reteMemGuas);
            monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(numGruppo, reteAnom);

            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(numGruppo, reteEsc);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(numGruppo, reteGua);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(numGruppo, reteMemGuas);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(numGruppo, reteAnom);

            // Drops the 10 characters just decoded so the next record starts at index 0.
            Messaggio = Messaggio.substring(10);
        }
        // If NumeroGruppi is 0 or less, no setter is called and these print empty strings.
        System.out.println("Rete Escluso per periferiche: " + reteEsc);
        System.out.println("Rete Guasto per periferiche: " + reteGua);
        System.out.println("Rete Memoria Guasto per periferiche: " + reteMemGuas);
        System.out.println("Rete Anomalia per periferiche: " + reteAnom);
    }

    /**
     * The group number comes from the caller, not the message. After the two leading characters,
     * only one state byte is read.
     */
    public void C_P_I_SERV_FUS1_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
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
            // For groups above 15, IDs 4–7 are named "Centrale" and ID 0 "Combinatore".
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
            int ID = ((i % 4) * 8) + matcher.start();
            if (ID > 15) {
                ID = ID - 1;
            }
            try {
                if ((NomiPeriferiche.get(ID) != null)) {
                    // Groups above 15 split their bits across the four fuse lists: ID 5 goes to
                    // fuse 1, 4 to fuse 2, 6 to fuse 3 and 7 to fuse 4. ID 0 matches no branch and
                    // is not recorded. Only groups with i % 4 == 0 can produce IDs 4–7; the others
                    // yield 8 and up and record nothing. Groups 0–15 put every named ID into fuse
                    // 1.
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

        // With a single group, every setter gets refresh set to true.
        perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
        perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);

        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
        System.out.println("Fusibile1 Escluso per periferiche: " + temp1);
        System.out.println("Fusibile2 Escluso per periferiche: " + temp2);
        System.out.println("Fusibile3 Escluso per periferiche: " + temp3);
        System.out.println("Fusibile4 Escluso per periferiche: " + temp4);
    }

    /**
     * Each record is 4 hex characters, group number then fuse state, read at 4*i offsets without
     * trimming the message. For example, i = 1 reads the group from characters 4–5 and the state
     * from 6–7. A message shorter than 2 + 4*NumeroGruppi characters throws after earlier groups
     * have been pushed.
     */
    public void C_P_I_SERV_FUS1_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        LinkedHashMap<Integer, String> NomiPeriferiche = new LinkedHashMap<Integer, String>();
        Messaggio = Messaggio.substring(2);
        boolean aggiornaPanel = false;
        // As with the network lists, these accumulate across groups, so later groups also carry
        // names from earlier ones.
        String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, (4 * i) + 2), 16);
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
                // The same ID and fuse-routing rules apply as in the single-group method: above 15
                // the split depends on ID 4–7, and below 16 everything goes to fuse 1.
                int ID = ((numGruppo % 4) * 8) + matcher.start();
                if (ID > 15) {
                    ID = ID - 1;
                }

                try {
                    if ((NomiPeriferiche.get(ID) != null)) {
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
            if (i == NumeroGruppi) {
                aggiornaPanel = true;
            }

            // aggiornaPanel is true only for the last record.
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

    /**
     * Decodes the same way as the single-group exclusion method, with one fuse-state byte after
     * the two leading characters. The results go to the failure holder and to both monitors.
     */
    public void C_P_I_SERV_FUS1_GUA_1gruppo(int progressivoGruppo, String Messaggio) {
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
            // Example: group 16 with 0x30 gives bits 4 and 5, so "Centrale" lands in fuse 2 and
            // fuse 1.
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

        perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
        perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);

        // Unlike exclusion, fuse failures are also sent to monitorAree.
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
}
