package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Gestisce lo stato delle varie periferiche del sistema
 */
public class InfoStatoPeriferiche {

    /**
     * Every C_P_I_ method uses this field, its monitorPeriferiche and monitorAree members, utility
     * and the four Periferiche* fields, so all of them must be non-null before the first message
     * arrives.
     */
    public MonitorZendeTro monitorNonCompatto;
    /**
     * This field has the same name as its type. Java resolves each
     * ConfigurazioneCentrale.getNomi... call below to this instance field, not to a static method,
     * so the field must be set before any C_P_I_ method runs.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility; //utilità per compiere operazioni extra
    private PerifericheEscluse perifericheEscluse; //periferiche con esclusioni
    private PerifericheGuaste perifericheGuaste; //periferiche con guasti
    private PerifericheMemGuaste perifericheMemGuaste; //periferiche con memorizzazione del guasto
    private PerifericheAnomalia perifericheAnomalia; //periferiche con anomalia
    /**
     * Its current value is handed as is to the anomaly setters of perifericheAnomalia.
     */
    private boolean refreshAvvenuto;

    /**
     * Raccoglie i nomi delle periferiche con servizio batteria escluso e li comunica ai monitor
     *
     * @param messaggio messaggio che contiene le periferiche avvisate
     */
    public void C_P_I_SERV_BATT_ESC(int numeroGruppi, String messaggio) {
        // The first two characters are skipped, and then each group consumes the next two hex
        // digits. The message needs at least 2 + 2 * numeroGruppi characters. A shorter message
        // makes substring throw, and a pair that is not hex makes parseInt throw. Neither is
        // inside the try block, so the whole method stops and nothing is passed on.
        messaggio = messaggio.substring(2);
        //svuoto la hashmap delle periferiche
        LinkedHashMap nomePeriferiche = new LinkedHashMap();
        String temp = "";

        // If numeroGruppi is zero or negative, the loop does not run and an empty string is still
        // passed on below. Names from all groups accumulate in temp, so the order follows group
        // first, then bit.
        for (int i = 0; i < numeroGruppi; i++) {

            // Groups come in blocks of four bytes per kind: 0-3 input expansions, 4-7 output
            // expansions, 8-11 keypads and 12-15 key readers. Through i % 4, each block reuses the
            // same ID range of 0 to 31.
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                // The maps returned by the configuration are only read here, and nothing is put
                // into them.
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();
            } else if (i == 8 || i == 9 || i == 10 || i == 11) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiTastiere();
            } else if (i == 12 || i == 13 || i == 14 || i == 15) {
                nomePeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();
            } else {
                // Every group from 16 on uses this fixed map. Its keys 0, 2 and 5 can only be hit
                // when i % 4 is 0, as in group 16. Groups 17 to 19 produce IDs of 8 and above, so
                // they add nothing.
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

            // Each match is a single '1', and matcher.start() is its position in the reversed
            // string, used as the bit index inside the group byte. For example, take group i = 1
            // with the pair "05". It parses to 5, which is 101, padded to 00000101 and reversed to
            // 10100000. The matches fall at 0 and 2, giving IDs 8 and 10.
            Pattern p = Pattern.compile("([1]){1}");//pattern di cifre '1'
            Matcher matcher = p.matcher(temp2);
            while (matcher.find()) {
                //creo l'ID della periferica
                int ID = (i % 4) * 8 + matcher.start();
                //gli ID oltre 15 scalano di uno
                if (ID > 15) {
                    // After the offset (i % 4) * 8, IDs run from 0 to 31. From 16 upward each one
                    // moves down by one. For example, group 2 bit 0 gives 16 and looks up 15, and
                    // group 3 bit 7 gives 31 and looks up 30.
                    ID = ID - 1;
                }
                // Any exception in the lookup is swallowed. A null map from the configuration, or
                // a value that is not a String, adds nothing for that bit and the loop goes on.
                // The lookup autoboxes ID to Integer, so a name is found only when it is stored
                // under an Integer key.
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
        // Each found name is followed by "!&&!". For example, two names A and B give "A!&&!B!&&!".
        // The string is empty when no bit is set.
        System.out.println("Serizio Batteria Escluso per periferiche: " + temp);
        // The monitor and perifericheEscluse receive the same string.
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_batteria(temp);
        perifericheEscluse.SetPerifericheEscluse_batteria(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. The list of names with a battery service
     * fault goes to perifericheGuaste and to both monitors.
     */
    public void C_P_I_SERV_BATT_GUA(int numeroGruppi, String messaggio) {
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
        perifericheGuaste.SetPerifericheGuaste_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_batteria(temp);
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_batteria(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. The list with a stored battery service
     * fault goes to perifericheMemGuaste, monitorAree and monitorPeriferiche.
     */
    public void C_P_I_SERV_BATT_GUA_ME(int numeroGruppi, String messaggio) {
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
        perifericheMemGuaste.SetPerifericheMemMemGuaste_batteria(temp);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemMemGuaste_batteria(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. Only perifericheAnomalia receives
     * TimeStamp, incremento and refreshAvvenuto along with the list; the two monitors receive the
     * list alone.
     */
    public void C_P_I_SERV_BATT_ANO(int numeroGruppi, String messaggio, String TimeStamp, int incremento) {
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
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_batteria(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_batteria(temp);
        // TimeStamp and incremento are not read by this method; they are only passed on here.
        perifericheAnomalia.SetPerifericheAnomalia_batteria(temp, TimeStamp, incremento, refreshAvvenuto);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. The list of names with the network
     * service excluded goes to perifericheEscluse and monitorPeriferiche.
     */
    public void C_P_I_SERV_RETE_ESC(int numeroGruppi, String messaggio) {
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
        perifericheEscluse.SetPerifericheEscluse_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_rete(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. The list with a network service fault
     * goes to monitorAree, perifericheGuaste and monitorPeriferiche.
     */
    public void C_P_I_SERV_RETE_GUA(int numeroGruppi, String messaggio) {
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
        monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete(temp);
        perifericheGuaste.SetPerifericheGuaste_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_rete(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. The list with a stored network service
     * fault goes to perifericheMemGuaste and both monitors.
     */
    public void C_P_I_SERV_RETE_GUA_ME(int numeroGruppi, String messaggio) {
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
        perifericheMemGuaste.SetPerifericheMemGuaste_rete(temp);
        monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_rete(temp);
    }

    /**
     * This uses the same decoding as C_P_I_SERV_BATT_ESC. As with the battery anomaly, only
     * perifericheAnomalia receives TimeStamp, incremento and refreshAvvenuto.
     */
    public void C_P_I_SERV_RETE_ANO(int numeroGruppi, String messaggio, String TimeStamp, int incremento) {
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
        monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete(temp);
        monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_rete(temp);
        // TimeStamp and incremento are not read by this method; they are only passed on here.
        perifericheAnomalia.SetPerifericheAnomalia_rete(temp, TimeStamp, incremento, refreshAvvenuto);
    }

}
