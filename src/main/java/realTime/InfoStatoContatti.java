package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Turns the panel's hex bitmap messages about input states into two parallel lists: input names
 * for the state holders and input IDs for the three non-compact monitor views. Three layouts
 * occur. Full-bitmap methods read consecutive bytes for groups 0, 1, 2 and so on. The _1gruppo
 * methods read one byte whose group number arrives as a parameter. The _PiuGruppi methods read
 * entries that each carry a group number followed by its byte.
 */
public class InfoStatoContatti {

    /**
     * Every decode method writes its ID list through this object. If it is null, each decode
     * throws NullPointerException at the first monitor call. In most methods that happens after
     * the holder has already been updated.
     */
    public MonitorZendeTro monitorNonCompatto;
    /**
     * Passed unchanged to every timestamped holder setter. Only setRefreshAvvenuto changes it
     * after construction.
     */
    private boolean refreshAvvenuto;
    private MonitorLOG monitorLog;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Utili utility;
    /**
     * Raw map from input ID to name. The decode loops cast its values to String.
     */
    private LinkedHashMap NomiIngressi;
    public IngressiInsDis ingressiInsDis;
    private IngressiAperti ingressiAperti;
    private IngressiAllarme ingressiAllarme;
    private IngressiMemAllarme ingressiMemAllarme;
    private IngressiEsclusi ingressiEsclusi;
    private IngressiAutoEsclusi ingressiAutoEsclusi;

    /*
     Costruttore InfoStatoContatti
     */
    public InfoStatoContatti(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLOG, MonitorZendeTro MonitorNonCompatto) {
        // This must come first. In the lines below, the unqualified ConfigurazioneCentrale
        // resolves to this field, not to the class, so until this line runs it would still be
        // null.
        this.ConfigurazioneCentrale = Configurazione;
        // Every timestamped setter receives false until setRefreshAvvenuto is called.
        refreshAvvenuto = false;
        // The name map is fetched once at construction. Every decode method looks up names in this
        // reference.
        NomiIngressi = ConfigurazioneCentrale.getNomiIngressi();
        this.monitorLog = monitorLOG;
        utility = new Utili();

        //Ingressi Ins/Dis
        ingressiInsDis = new IngressiInsDis(ConfigurazioneCentrale, Monitor);
        //Ingressi Aperti
        this.ingressiAperti = new IngressiAperti(ConfigurazioneCentrale, Monitor, monitorLog);

        //Ingressi in Allarme
        ingressiAllarme = new IngressiAllarme(ConfigurazioneCentrale, Monitor, monitorLog);

        //Ingressi in Memoria Allarme
        ingressiMemAllarme = new IngressiMemAllarme(ConfigurazioneCentrale, Monitor, monitorLog);

        //Ingressi Esclusi
        ingressiEsclusi = new IngressiEsclusi(ConfigurazioneCentrale, Monitor);

        //Ingressi AutoEsclusi
        ingressiAutoEsclusi = new IngressiAutoEsclusi(ConfigurazioneCentrale, Monitor);

        /*Monitor Real Time Non Compatto*/
        monitorNonCompatto = MonitorNonCompatto;

    }

    /*
        e x c l u d e d 		s e n s o r
    */

    public void C_P_I_CONT_SENS_ESC(int numeroGruppi, String Messaggio) {
        // Sensor-excluded state for numeroGruppi consecutive groups starting at group 0. The first
        // two characters of Messaggio come before the bitmap and are skipped. A Messaggio shorter
        // than two characters throws here. With numeroGruppi at zero the loop does not run, and
        // the setters below are still called with two empty strings.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            // Each group is two hex characters, that is one byte read as 0 to 255. Group i sits at
            // characters 2i and 2i + 1 of the payload. A payload shorter than 2 × numeroGruppi
            // characters throws StringIndexOutOfBoundsException, and a pair that is not hex throws
            // NumberFormatException. Neither is caught here, so on either one no setter runs for
            // this message.
            String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensEsc = utility.padSinistra(SensEsc, 8, '0');
            // A byte never yields more than 8 binary digits, so padding to 8 never cuts anything.
            // Reversing then puts the least significant bit at index 0, so matcher.start() is the
            // bit number. Example: "06" is 6, binary "110", padded "00000110", reversed
            // "01100000", so bits 1 and 2 match.
            SensEsc = utility.invertiStringa(SensEsc);
            // Matches one '1' character at a time, so the loop visits every set bit in ascending
            // order. The pattern is the same for every group, and compiling it once outside the
            // loop gives the same matches.
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensEsc);
            while (matcher.find()) {
                // IDs are 1-based with eight per group: ID = group × 8 + bit + 1. With byte "06"
                // at group 0 this gives IDs 2 and 3. At group 2 it gives 18 and 19. A full message
                // of N groups covers IDs 1 to 8N.
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                // If a map value is not a String the cast throws. The empty catch swallows that,
                // and the ID is left out of both lists with no log line.
                try {
                    // Only IDs that have a name in NomiIngressi are reported. A set bit for an
                    // unnamed ID is dropped from both lists. The raw map is queried with an
                    // autoboxed Integer, so its keys must be Integer for a lookup to hit.
                    if (NomiIngressi.get(IDingresso) != null) {
                        // temp gathers names and temp1 gathers IDs in the same order. Each entry
                        // is followed by "!&&!", the last one included, so IDs 2 and 3 give
                        // "2!&&!3!&&!".
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        // Logs the names before any setter runs, so the line appears even if a setter throws.
        System.out.println("Contatti con sensore escluso: " + temp);
        // The holder gets names while the three monitors get IDs. Both strings are passed on even
        // when empty.
        ingressiEsclusi.SetIngressiEsclusi_Sensore(temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Sensore(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Sensore(temp1);
        monitorNonCompatto.monitorAree.SetIngressiEsclusi_Sensore(temp1);

    }

    /*
		a l l a r m 	s e n s o r 
	*/

    public void C_P_I_CONT_SENS_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Same decode as for excluded sensors. The names also go to the alarm holder together with
        // the timestamp, the increment and the current refreshAvvenuto.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con sensore in allarme: " + temp);
        // The holder receives names plus timing data. The monitors receive IDs only.
        ingressiAllarme.SetIngressiAllarme_Sensore(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo le liste dei sensori per i monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Sensore(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Sensore(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Sensore(temp1);
    }

	/*
        m e m o r y 	a l a r m 		s e n s o r
    */

    public void C_P_I_CONT_SENS_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Same byte layout and ID formula as the alarm decode. The result goes to the memory-alarm
        // holder.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String SensMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensMemAll = utility.padSinistra(SensMemAll, 8, '0');
            SensMemAll = utility.invertiStringa(SensMemAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensMemAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con sensore in memoria allarme: " + temp);

        // The memory holder receives the same timing data and refresh flag as the alarm holder
        // does.
        ingressiMemAllarme.SetIngressiMemAllarme_Sensore(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Sensore(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Sensore(temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Sensore(temp1);

    }

    /*
        o p e n 		s e n s o r 
    */

    public void C_P_I_CONT_SENS_APE(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {

        // Sensor-open state, same layout and ID formula. timeStamp and incremento are used
        // directly, without local copies.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String SensApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensApe = utility.padSinistra(SensApe, 8, '0');
            SensApe = utility.invertiStringa(SensApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensApe);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con contatto sensore aperto: " + temp);
        ingressiAperti.SetIngressiAperti_Sensore(temp, timeStamp, incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Sensore(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Sensore(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Sensore(temp1);

    }

    /*
        a u t o 	e x c l u d e d 	s e n s o r
    */

    public void C_P_I_CONT_SENS_AEX(int numeroGruppi, String Messaggio) {
        // Auto-excluded sensors, same layout and ID formula. This setter takes no timing data and
        // no refresh flag.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String SensApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensApe = utility.padSinistra(SensApe, 8, '0');
            SensApe = utility.invertiStringa(SensApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensApe);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        // Only monitorIngressi and monitorAree receive this ID list. The map view is not updated
        // by this method.
        ingressiAutoEsclusi.SetIngressiAutoEsclusi_Sensore(temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAutoEsclusi_Sensore(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAutoEsclusi_Sensore(temp1);
        // Logged after the setters, unlike most methods here, so a setter that throws stops the
        // log line.
        System.out.println("Contatti autoesclusi: " + temp);

    }

    /*
        s e n s o r   i n s e r i t o
    */

    public void C_P_I_CONT_SENS_INS(int numeroGruppi, String Messaggio) {
        // Inserted sensors, same layout and ID formula. No timing data is involved.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String SensIns = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensIns = utility.padSinistra(SensIns, 8, '0');
            SensIns = utility.invertiStringa(SensIns);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensIns);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }

        System.out.println("Contatti con sensore inserito: " + temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.setIngressiInseriti(temp1);
        monitorNonCompatto.monitorMappa.setIngressiInseriti(temp1);
        ingressiInsDis.SetIngressiInseriti(temp);
    }

    /*
        t a m p e r e d 	s e n s o r
    */

    public void C_P_I_CONT_TAMP_ESC(int numeroGruppi, String Messaggio) {
        // Tamper-excluded state, same layout and ID formula.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampEsc = utility.padSinistra(TampEsc, 8, '0');
            TampEsc = utility.invertiStringa(TampEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampEsc);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con tamper escluso: " + temp);
        // Only monitorIngressi and monitorMappa receive the tamper-excluded IDs. monitorAree is
        // not updated.
        ingressiEsclusi.SetIngressiEsclusi_Tamper(temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Tamper(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Tamper(temp1);
    }

    /*
        a l l a r m 	 t a m p e r
    */

    public void C_P_I_CONT_TAMP_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Tamper alarm, same layout and ID formula. It goes to the alarm holder with timing data.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampAll = utility.padSinistra(TampAll, 8, '0');
            TampAll = utility.invertiStringa(TampAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con tamper in allarme: " + temp);
        ingressiAllarme.SetIngressiAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Tamper(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Tamper(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Tamper(temp1);

    }

    /*
    m e m  	a l a r m 	t a m p e r
    */

    public void C_P_I_CONT_TAMP_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Tamper memory alarm, same layout and ID formula. It goes to the memory-alarm holder with
        // timing data.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
            TampMemAll = utility.invertiStringa(TampMemAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampMemAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con tamper in memoria allarme: " + temp);
        ingressiMemAllarme.SetIngressiMemAllarme_Tamper(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Tamper(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Tamper(temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Tamper(temp1);

    }

    /*
        o p e n  	t a m p e r
    */

    public void C_P_I_CONT_TAMP_APE(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Tamper open. Only the increment is copied; timeStamp is passed on directly.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampApe = utility.padSinistra(TampApe, 8, '0');
            TampApe = utility.invertiStringa(TampApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampApe);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con tamper aperto: " + temp);

        ingressiAperti.SetIngressiAperti_Tamper(temp, timeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Tamper(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Tamper(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Tamper(temp1);

    }

    /*
        m a s k e d 		m a s k 
*/

    public void C_P_I_CONT_MASK_ESC(int numeroGruppi, String Messaggio) {
        // Anti-masking excluded, same layout and ID formula.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskEsc = utility.padSinistra(maskEsc, 8, '0');
            maskEsc = utility.invertiStringa(maskEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskEsc);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con antimascheramento escluso: " + temp);
        // Only monitorIngressi and monitorMappa receive the masking-excluded IDs.
        ingressiEsclusi.SetIngressiEsclusi_Mask(temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Mask(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Mask(temp1);
    }

    /*
        a l l a r m 	m a s k
    */

    public void C_P_I_CONT_MASK_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Anti-masking alarm, same layout and ID formula, with timing data.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskAll = utility.padSinistra(maskAll, 8, '0');
            maskAll = utility.invertiStringa(maskAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con antimascheramento in allarme: " + temp);
        ingressiAllarme.SetIngressiAllarme_Mask(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Mask(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Mask(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Mask(temp1);

    }

    /*
    * memory 	a l l a r m     m a s k
    */

    public void C_P_I_CONT_MASK_ALL_MEM(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Anti-masking memory alarm, same layout and ID formula, with timing data.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskMemAll = utility.padSinistra(maskMemAll, 8, '0');
            maskMemAll = utility.invertiStringa(maskMemAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskMemAll);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con antimascheramento in memoria allarme: " + temp);
        ingressiMemAllarme.SetIngressiMemAllarme_Mask(temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Mask(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Mask(temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Mask(temp1);


    }

    /*
    * open 	m a s k
    */

    public void C_P_I_CONT_MASK_APE(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Anti-masking open, same layout and ID formula, with timing data.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);
            while (matcher.find()) {
                int IDingresso = ((i * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con antimascheramento aperto: " + temp);
        ingressiAperti.SetIngressiAperti_Mask(temp, timeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Mask(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Mask(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Mask(temp1);


    }

    /*	a l l a r m e   m a n c a t a   r i s p o s t a
    */

    public void C_P_I_CONT_ALL_MANCATA_RISPOSTA(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // No-response alarm. The byte layout is the same as in the other full-bitmap methods, but
        // the ID mapping is split into the two ranges below instead of the plain group × 8 + bit +
        // 1.
        int Incremento = incremento;

        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);
            while (matcher.find()) {
                int IDingresso = 0;
                if (i < 6) {
                    // Groups 0 to 5 map to IDs 81 to 128, not to 1 to 48. Group 1 with bit 0 set
                    // gives 80 + 1 × 8 + 0 + 1 = 89, and group 5 with bit 7 set gives 80 + 40 + 7
                    // + 1 = 128.
                    IDingresso = 80 + (i * 8) + matcher.start() + 1;
                } else {
                    // From group 6 onward the numbering restarts at 193, so IDs 129 to 192 are
                    // never produced here. Group 6 with bit 0 set gives 192 + 0 + 0 + 1 = 193, and
                    // group 7 with bit 2 set gives 192 + 8 + 2 + 1 = 203.
                    IDingresso = 192 + ((i - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti con allarme per mancata risposta: " + temp);
        // The no-response alarm is stored in the alarm holder with timing data.
        ingressiAllarme.SetIngressiAllarme_MancataRisposta(temp, timeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_MancataRisposta(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_MancataRisposta(temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_MancataRisposta(temp1);

    }

    //Il messaggio contiene lo stato di un solo gruppo, il cui numero arriva come parametro
    public void C_P_I_CONT_ALL_MANCATA_RISPOSTA_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Only the first byte after the two-character prefix is read, and anything after it is
        // ignored. Messaggio needs at least four characters. The group comes from
        // progressivoGruppo, not from the message.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensEsc = utility.padSinistra(SensEsc, 8, '0');
        SensEsc = utility.invertiStringa(SensEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensEsc);

        while (matcher.find()) {
            int IDingressi = 0;
            // Same two-range mapping as the full-bitmap no-response method, keyed on
            // progressivoGruppo. Group 2 with bit 3 set gives 80 + 16 + 3 + 1 = 100.
            if (progressivoGruppo < 6) {
                IDingressi = 80 + (progressivoGruppo * 8) + matcher.start() + 1;
            } else {
                IDingressi = 192 + ((progressivoGruppo - 6) * 8) + matcher.start() + 1;
            }
            try {
                if (NomiIngressi.get(IDingressi) != null) {
                    temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                    temp1 += Integer.toString(IDingressi) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con allarme per mancata risposta: " + temp);
        // These setters take the group number as their first argument, unlike the full-bitmap
        // setters.
        ingressiAllarme.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * After the two-character prefix, Messaggio holds NumeroGruppi entries of 4 hex characters
     * each: two for the group number, then two for that group's bitmap. Entries may name groups in
     * any order. The setters run once per entry, so with NumeroGruppi at zero no setter is called
     * at all.
     */
    public void C_P_I_CONT_ALL_MANCATA_RISPOSTA_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            // Entry i starts at character 4i. The payload must hold at least 4 × NumeroGruppi
            // characters. The group number is 0 to 255. Example: entry "0705" is group 7 with
            // bitmap 0x05, so bits 0 and 2 are set, giving 192 + 8 + 0 + 1 = 201 and 203.
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            while (matcher.find()) {
                int IDingressi = 0;
                if (numGruppo < 6) {
                    IDingressi = 80 + (numGruppo * 8) + matcher.start() + 1;
                } else {
                    IDingressi = 192 + ((numGruppo - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingressi) != null) {
                        temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                        temp1 += Integer.toString(IDingressi) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            // i is advanced before the setters, but they use numGruppo, which was read before, so
            // this order does not change which group is reported.
            i++;
            ingressiAllarme.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti in allarme per mancata risposta: " + temp);
        }
    }

    /*
        m e m o r i a 	a l l a r m e   m a n c a t a   r i s p o s t a
    */

    public void C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // No-response memory alarm. Same full-bitmap layout and two-range mapping as the
        // no-response alarm.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);

            while (matcher.find()) {
                int IDingresso = 0;
                if (i < 6) {
                    IDingresso = 80 + (i * 8) + matcher.start() + 1;
                } else {
                    IDingresso = 192 + ((i - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti memoria allarme mancata risposta: " + temp);
        /*Popolo la lista dei sensori per il monitor*/

        ingressiMemAllarme.SetIngressiMemAllarme_MancataRisposta(temp, timeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_MancataRisposta(temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_MancataRisposta(temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_MancataRisposta(temp1);

    }

    //Il messaggio contiene lo stato di un solo gruppo, il cui numero arriva come parametro
    public void C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group form of the no-response memory alarm. Only the first byte is read, and the
        // group comes from progressivoGruppo.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensEsc = utility.padSinistra(SensEsc, 8, '0');
        SensEsc = utility.invertiStringa(SensEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensEsc);

        while (matcher.find()) {
            int IDingressi = 0;
            // Same split as elsewhere. Groups below 6 start at ID 81, and groups from 6 start at
            // ID 193.
            if (progressivoGruppo < 6) {
                IDingressi = 80 + (progressivoGruppo * 8) + matcher.start() + 1;
            } else {
                IDingressi = 192 + ((progressivoGruppo - 6) * 8) + matcher.start() + 1;
            }
            try {
                if (NomiIngressi.get(IDingressi) != null) {
                    temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                    temp1 += Integer.toString(IDingressi) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti memoria allarme per mancata risposta: " + temp);
        /*Popolo la lista dei sensori per il monitor*/

        ingressiMemAllarme.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group form of the no-response memory alarm. Each 4-character entry carries its own
     * group number, so the two-range mapping is applied per entry.
     */
    public void C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            while (matcher.find()) {
                int IDingressi = 0;
                // numGruppo comes from the message itself. Entry "0380" is group 3 with bit 7 set,
                // giving 80 + 24 + 7 + 1 = 112.
                if (numGruppo < 6) {
                    IDingressi = 80 + (numGruppo * 8) + matcher.start() + 1;
                } else {
                    IDingressi = 192 + ((numGruppo - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingressi) != null) {
                        temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                        temp1 += Integer.toString(IDingressi) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiMemAllarme.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti in allarme per mancata risposta: " + temp);
        }
    }

    //Guasto Batteria
    public void C_P_I_CONT_GUASTO_BATTERIA(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Battery fault. It uses the same two-range mapping as the no-response methods, so group 0
        // bit 0 is ID 81, not ID 1.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);

            while (matcher.find()) {
                int IDingresso = 0;
                if (i < 6) {
                    IDingresso = 80 + (i * 8) + matcher.start() + 1;
                } else {
                    IDingresso = 192 + ((i - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti guasto batteria: " + temp);

        // Battery fault goes to the alarm holder with timing data.
        ingressiAllarme.SetIngressi_GuastoBatteria(temp, timeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressi_GuastoBatteria(temp1);

        monitorNonCompatto.monitorMappa.SetIngressi_GuastoBatteria(temp1);
        monitorNonCompatto.monitorAree.SetIngressi_GuastoBatteria(temp1);

    }

    //Il messaggio contiene lo stato di un solo gruppo, il cui numero arriva come parametro
    public void C_P_I_CONT_Guasto_Batteria_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group battery fault. Only the first byte is read, and progressivoGruppo chooses
        // the range.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensEsc = utility.padSinistra(SensEsc, 8, '0');
        SensEsc = utility.invertiStringa(SensEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensEsc);

        while (matcher.find()) {
            int IDingressi = 0;
            if (progressivoGruppo < 6) {
                IDingressi = 80 + (progressivoGruppo * 8) + matcher.start() + 1;
            } else {
                IDingressi = 192 + ((progressivoGruppo - 6) * 8) + matcher.start() + 1;
            }
            try {
                if (NomiIngressi.get(IDingressi) != null) {
                    temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                    temp1 += Integer.toString(IDingressi) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti guasto batteria: " + temp);
        // The holder and monitor setter names differ slightly here, so each call has to match the
        // exact name its target uses.
        ingressiAllarme.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiGuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group battery fault. The 4-character entries carry group number and bitmap, and the
     * two-range mapping is applied to each entry's group.
     */
    public void C_P_I_CONT_Guasto_Batteria_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            while (matcher.find()) {

                int IDingressi = 0;
                if (numGruppo < 6) {
                    IDingressi = 80 + (numGruppo * 8) + matcher.start() + 1;
                } else {
                    IDingressi = 192 + ((numGruppo - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingressi) != null) {
                        temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                        temp1 += Integer.toString(IDingressi) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiAllarme.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiGuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti guasto batteria: " + temp);
        }
    }

    //Mem Guasto Batteria
    public void C_P_I_CONT_MEM_GUASTO_BATTERIA(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
        // Memory of battery fault. Same layout and two-range mapping as the battery fault.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        for (int i = 0; i < numeroGruppi; i++) {
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((2 * i), (2 * (i + 1))), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);

            while (matcher.find()) {
                int IDingresso = 0;
                if (i < 6) {
                    IDingresso = 80 + (i * 8) + matcher.start() + 1;
                } else {
                    IDingresso = 192 + ((i - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
        }
        System.out.println("Contatti memoria guasto batteria: " + temp);
        // The battery-fault memory is also stored in the alarm holder, not in the memory-alarm
        // holder.
        ingressiAllarme.SetIngressi_MemGuastoBatteria(temp, timeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressi_MemGuastoBatteria(temp1);
        monitorNonCompatto.monitorMappa.SetIngressi_MemGuastoBatteria(temp1);
        monitorNonCompatto.monitorAree.SetIngressi_MemGuastoBatteria(temp1);

    }

    //Il messaggio contiene lo stato di un solo gruppo, il cui numero arriva come parametro
    public void C_P_I_CONT_MEM_GUASTO_BATTERIA_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group memory of battery fault. The group comes from progressivoGruppo.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensEsc = utility.padSinistra(SensEsc, 8, '0');
        SensEsc = utility.invertiStringa(SensEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensEsc);

        while (matcher.find()) {
            int IDingressi = 0;
            if (progressivoGruppo < 6) {
                IDingressi = 80 + (progressivoGruppo * 8) + matcher.start() + 1;
            } else {
                IDingressi = 192 + ((progressivoGruppo - 6) * 8) + matcher.start() + 1;
            }
            try {
                if (NomiIngressi.get(IDingressi) != null) {
                    temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                    temp1 += Integer.toString(IDingressi) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti memoria guasto batteria: " + temp);
        ingressiAllarme.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiMemGuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group memory of battery fault. There is one set of setter calls per entry, keyed by
     * the entry's own group number.
     */
    public void C_P_I_CONT_MEM_GUASTO_BATTERIA_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            while (matcher.find()) {

                int IDingressi = 0;
                if (numGruppo < 6) {
                    IDingressi = 80 + (numGruppo * 8) + matcher.start() + 1;
                } else {
                    IDingressi = 192 + ((numGruppo - 6) * 8) + matcher.start() + 1;
                }
                try {
                    if (NomiIngressi.get(IDingressi) != null) {
                        temp += ((String) NomiIngressi.get(IDingressi)) + "!&&!";
                        temp1 += Integer.toString(IDingressi) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiAllarme.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiMemGuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti memoria guasto batteria: " + temp);
        }
    }

    /*
        e x c l u d e d 		s e n s o r (con gruppo multiplo)
     */

    public void C_P_I_CONT_SENS_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group sensor exclusion with the plain ID formula. Group 3 with byte "01" gives 3
        // × 8 + 0 + 1 = 25. Only the first byte after the prefix is read.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensEsc = utility.padSinistra(SensEsc, 8, '0');
        SensEsc = utility.invertiStringa(SensEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensEsc);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con sensore escluso: " + temp);
        // The group number goes to the holder and to all three monitors, so each one can tell
        // which group the list refers to.
        ingressiEsclusi.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group sensor exclusion. Each 4-character entry is a group number followed by its
     * bitmap, and IDs use the plain formula. Entry "0203" gives 2 × 8 + 0 + 1 = 17 and 18.
     */
    public void C_P_I_CONT_SENS_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            String SensEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensEsc = utility.padSinistra(SensEsc, 8, '0');
            SensEsc = utility.invertiStringa(SensEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensEsc);
            // The name list restarts for each entry, so the holder call for a group gets only that
            // group's names.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            // numGruppo was read before the increment, so moving it does not change the group that
            // is reported.
            i++;
            ingressiEsclusi.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con sensore escluso: " + temp);
        }

    }

    /*
        a l l a r m 	s e n s o r (con gruppo multiplo)
    */

    public void C_P_I_CONT_SENS_ALL_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group sensor alarm. The group comes from progressivoGruppo, and the holder call
        // carries timing data and the refresh flag.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensAll = utility.padSinistra(SensAll, 8, '0');
        SensAll = utility.invertiStringa(SensAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensAll);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    // The ID is appended before the name here. Both appends happen only when the
                    // name lookup succeeds, so the two lists stay aligned.
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";

                }
            } catch (Exception ex) {
            }

        }
        System.out.println("Contatti con sensore in allarme: " + temp);
        ingressiAllarme.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group sensor alarm. There is one set of holder and monitor calls per 4-character
     * entry.
     */
    public void C_P_I_CONT_SENS_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAll = utility.padSinistra(SensAll, 8, '0');
            SensAll = utility.invertiStringa(SensAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAll);
            // Restarting the name list keeps each per-group alarm call limited to that group's
            // names.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con sensore in allarme: " + temp);
            ingressiAllarme.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
        }
    }

    /*
            m e m o r y 	s e n s o r (con gruppo multiplo)
    */

    public void C_P_I_CONT_SENS_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group sensor memory alarm, with the plain ID formula and timing data for the
        // holder.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensAllMem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensAllMem = utility.padSinistra(SensAllMem, 8, '0');
        SensAllMem = utility.invertiStringa(SensAllMem);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensAllMem);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }

        }
        System.out.println("Contatti con sensore in memoria allarme: " + temp);
        ingressiMemAllarme.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group sensor memory alarm. Entries carry their own group numbers and are reported one
     * group at a time.
     */
    public void C_P_I_CONT_SENS_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAllMem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAllMem = utility.padSinistra(SensAllMem, 8, '0');
            SensAllMem = utility.invertiStringa(SensAllMem);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAllMem);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiMemAllarme.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con sensore in memoria allarme: " + temp);
        }
    }

    /*
        o p e n 		s e n s o r 	(con gruppo multiplo)
    */

    public void C_P_I_CONT_SENS_APE_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group sensor open. timeStamp and incremento are passed on directly.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensApe = utility.padSinistra(SensApe, 8, '0');
        SensApe = utility.invertiStringa(SensApe);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensApe);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }

        }
        System.out.println("Contatti con sensore aperto: " + temp);
        // Monitors are updated before the holder here. If a monitor call throws, the holder keeps
        // its previous open list.
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        ingressiAperti.SetIngressiAperti_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp, timeStamp, incremento, refreshAvvenuto);

    }

    /**
     * Multi-group sensor open. Each entry is a group number plus bitmap, and the monitors are
     * updated before the holder for every entry.
     */
    public void C_P_I_CONT_SENS_APE_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            String SensApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensApe = utility.padSinistra(SensApe, 8, '0');
            SensApe = utility.invertiStringa(SensApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensApe);
            // The name list is cleared for each entry before its bits are read.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con sensore aperto: " + temp);
            monitorNonCompatto.monitorIngressi.SetIngressiAperti_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAperti_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAperti_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            ingressiAperti.SetIngressiAperti_Sensore_AssegnatoIlGruppo(numGruppo, temp, timeStamp, incremento, refreshAvvenuto);
        }

    }

    /*
        a u t o 	e x c l u d e d 		s e n s o r 	(con gruppo multiplo)
    */

    public void C_P_I_CONT_SENS_AEX_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group auto-exclusion. It takes no timing data and no refresh flag.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensAex = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensAex = utility.padSinistra(SensAex, 8, '0');
        SensAex = utility.invertiStringa(SensAex);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensAex);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;

            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        // The monitor setters here are spelled Autoesclusi while the holder's is AutoEsclusi. Only
        // monitorIngressi and monitorAree receive the IDs.
        monitorNonCompatto.monitorIngressi.SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        ingressiAutoEsclusi.SetIngressiAutoEsclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp);
        monitorNonCompatto.monitorAree.SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(progressivoGruppo, temp1);
        System.out.println("Contatti autoesclusi: " + temp);

    }

    /**
     * Multi-group auto-exclusion. The holder and two monitors are updated once per entry.
     */
    public void C_P_I_CONT_SENS_AEX_PiuGruppi(int NumeroGruppi, String Messaggio) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensAex = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensAex = utility.padSinistra(SensAex, 8, '0');
            SensAex = utility.invertiStringa(SensAex);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensAex);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;

                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiAutoEsclusi.SetIngressiAutoEsclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp);
            monitorNonCompatto.monitorIngressi.SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti autoesclusi: " + temp);
        }

    }

    /*
        s e n s o r   i n s e r i t o	(con gruppo multiplo)
    */
    public void C_P_I_CONT_SENS_INS_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group inserted sensors. Only the holder, monitorIngressi and monitorMappa are
        // updated.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String SensIns = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        SensIns = utility.padSinistra(SensIns, 8, '0');
        SensIns = utility.invertiStringa(SensIns);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(SensIns);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }

        }

        System.out.println("Contatti con sensore inserito: " + temp);
        // Here the holder is updated before the monitors, unlike the full-bitmap inserted decode.
        ingressiInsDis.SetIngressiInseriti_AssegnatoIlGruppo(progressivoGruppo, temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiInseriti_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiInseriti_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group inserted sensors. There is one holder call and two monitor calls per 4-character
     * entry.
     */
    public void C_P_I_CONT_SENS_INS_PiuGruppi(int NumeroGruppi, String Messaggio) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String SensIns = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            SensIns = utility.padSinistra(SensIns, 8, '0');
            SensIns = utility.invertiStringa(SensIns);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(SensIns);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con sensore inserito: " + temp);
            ingressiInsDis.SetIngressiInseriti_AssegnatoIlGruppo(numGruppo, temp);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiInseriti_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiInseriti_AssegnatoIlGruppo(numGruppo, temp1);
        }

    }

    /*
        t a m p e r e d 		s e n s o r 	(con gruppo multiplo)
    */

    public void C_P_I_CONT_TAMP_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group tamper exclusion. monitorAree is not updated for this state.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        TampEsc = utility.padSinistra(TampEsc, 8, '0');
        TampEsc = utility.invertiStringa(TampEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampEsc);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con tamper escluso: " + temp);
        ingressiEsclusi.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group tamper exclusion. Each entry's own group number keys the calls.
     */
    public void C_P_I_CONT_TAMP_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampEsc = utility.padSinistra(TampEsc, 8, '0');
            TampEsc = utility.invertiStringa(TampEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampEsc);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiEsclusi.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(numGruppo, temp);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con tamper escluso: " + temp);
        }

    }

    /*
        a l l a r m 	t a m p e r (con gruppo multiplo)
    */

    public void C_P_I_CONT_TAMP_ALL_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group tamper alarm. The holder gets timing data and the refresh flag, and the
        // three monitors get IDs.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        TampAll = utility.padSinistra(TampAll, 8, '0');
        TampAll = utility.invertiStringa(TampAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampAll);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }

        }
        System.out.println("Contatti con tamper in allarme: " + temp);
        ingressiAllarme.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group tamper alarm. The monitors are updated before the holder for each entry.
     */
    public void C_P_I_CONT_TAMP_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampAll = utility.padSinistra(TampAll, 8, '0');
            TampAll = utility.invertiStringa(TampAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampAll);
            // The name list restarts per entry, so each alarm holder call lists only its own
            // group.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con tamper in allarme: " + temp);
            monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            ingressiAllarme.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        }
    }

    /*
      m 	e m 	a l a r m 	t a m p e r 	(con gruppo multiplo)
    */

    public void C_P_I_CONT_TAMP_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group tamper memory alarm. The holder runs first, then monitorAree, monitorMappa
        // and monitorIngressi.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
        TampMemAll = utility.invertiStringa(TampMemAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampMemAll);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con tamper in memoria allarme: " + temp);
        ingressiMemAllarme.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group tamper memory alarm. There is one set of calls per entry.
     */
    public void C_P_I_CONT_TAMP_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
            TampMemAll = utility.invertiStringa(TampMemAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampMemAll);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiMemAllarme.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con tamper in memoria allarme: " + temp);
        }
    }

    /*
        o p e n  	t a m p e r (con gruppo multiplo)
    */

    public void C_P_I_CONT_TAMP_APE_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group tamper open. Only the increment is copied, and timeStamp is passed on
        // directly.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        TampApe = utility.padSinistra(TampApe, 8, '0');
        TampApe = utility.invertiStringa(TampApe);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(TampApe);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con tamper aperto: " + temp);
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp1);
        // The holder is updated after the three monitors.
        ingressiAperti.SetIngressiAperti_Tamper_AssegnatoIlGruppo(progressivoGruppo, temp, timeStamp, Incremento, refreshAvvenuto);

    }

    /**
     * Multi-group tamper open. Each entry is a group number plus bitmap.
     */
    public void C_P_I_CONT_TAMP_APE_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String TampApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            TampApe = utility.padSinistra(TampApe, 8, '0');
            TampApe = utility.invertiStringa(TampApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(TampApe);
            // Names are collected per entry, so each open-tamper holder call lists one group.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con tamper aperto: " + temp);
            monitorNonCompatto.monitorIngressi.SetIngressiAperti_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAperti_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiAperti_Tamper_AssegnatoIlGruppo(numGruppo, temp1);
            ingressiAperti.SetIngressiAperti_Tamper_AssegnatoIlGruppo(numGruppo, temp, timeStamp, Incremento, refreshAvvenuto);
        }

    }

    /*
            m a s k e d 		m a s k
     */

    public void C_P_I_CONT_MASK_ESC_1gruppo(int progressivoGruppo, String Messaggio) {
        // Single-group anti-masking exclusion. Only monitorMappa and monitorIngressi are updated.
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String maskEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        maskEsc = utility.padSinistra(maskEsc, 8, '0');
        maskEsc = utility.invertiStringa(maskEsc);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(maskEsc);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con antimascheramento escluso: " + temp);
        ingressiEsclusi.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(progressivoGruppo, temp);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group anti-masking exclusion, reported per entry to the holder and two monitors.
     */
    public void C_P_I_CONT_MASK_ESC_PiuGruppi(int NumeroGruppi, String Messaggio) {
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String maskEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskEsc = utility.padSinistra(maskEsc, 8, '0');
            maskEsc = utility.invertiStringa(maskEsc);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskEsc);
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiEsclusi.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(numGruppo, temp);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiEsclusi_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con antimascheramento escluso: " + temp);
        }

    }

    /*
            a l l a r m 	m a s k
    */

    public void C_P_I_CONT_MASK_ALL_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group anti-masking alarm, with timing data for the holder.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String maskAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        maskAll = utility.padSinistra(maskAll, 8, '0');
        maskAll = utility.invertiStringa(maskAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(maskAll);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con antimascheramento in allarme: " + temp);
        ingressiAllarme.SetIngressiAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorAree.SetIngressiAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group anti-masking alarm. The holder and the three monitors are updated per entry.
     */
    public void C_P_I_CONT_MASK_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String maskAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskAll = utility.padSinistra(maskAll, 8, '0');
            maskAll = utility.invertiStringa(maskAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskAll);
            // Clearing the names per entry keeps each alarm call limited to one group.
            temp = "";
            temp1 = "";
            while (matcher.find()) {
                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con antimascheramento in allarme: " + temp);
            ingressiAllarme.SetIngressiAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorAree.SetIngressiAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorIngressi.SetIngressiAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
        }
    }

    /*
         * memory 	a l l a r m     m a s k
     */

    public void C_P_I_CONT_MASK_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group anti-masking memory alarm, with the plain ID formula.
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String maskMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        maskMemAll = utility.padSinistra(maskMemAll, 8, '0');
        maskMemAll = utility.invertiStringa(maskMemAll);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(maskMemAll);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con antimascheramento in memoria allarme: " + temp);
        ingressiMemAllarme.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
        /*Popolo la lista dei sensori per il monitor*/
        monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group anti-masking memory alarm, with the holder updated before the monitors for each
     * entry.
     */
    public void C_P_I_CONT_MASK_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        String TimeStamp = timeStamp;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            temp = "";
            temp1 = "";
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String maskMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskMemAll = utility.padSinistra(maskMemAll, 8, '0');
            maskMemAll = utility.invertiStringa(maskMemAll);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskMemAll);
            while (matcher.find()) {

                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            ingressiMemAllarme.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp, TimeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorIngressi.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorAree.SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            System.out.println("Contatti con antimascheramento in memoria allarme: " + temp);
        }
    }

    /*
            o p e n 	m a s k
        */

    public void C_P_I_CONT_MASK_APE_1gruppo(int progressivoGruppo, String Messaggio, String timeStamp, int incremento) {
        // Single-group anti-masking open. Only the increment is copied.
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";

        String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
        maskApe = utility.padSinistra(maskApe, 8, '0');
        maskApe = utility.invertiStringa(maskApe);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(maskApe);

        while (matcher.find()) {
            int IDingresso = ((progressivoGruppo * 8) + matcher.start()) + 1;
            try {
                if (NomiIngressi.get(IDingresso) != null) {
                    temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                    temp1 += Integer.toString(IDingresso) + "!&&!";
                }
            } catch (Exception ex) {
            }
        }
        System.out.println("Contatti con antimascheramento aperto: " + temp);
        ingressiAperti.SetIngressiAperti_Mask_AssegnatoIlGruppo(progressivoGruppo, temp, timeStamp, Incremento, refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetIngressiAperti_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorIngressi.SetIngressiAperti_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);
        monitorNonCompatto.monitorMappa.SetIngressiAperti_Mask_AssegnatoIlGruppo(progressivoGruppo, temp1);

    }

    /**
     * Multi-group anti-masking open. Each entry's group number keys the holder and monitor calls.
     */
    public void C_P_I_CONT_MASK_APE_PiuGruppi(int NumeroGruppi, String Messaggio, String timeStamp, int incremento) {
        int Incremento = incremento;
        Messaggio = Messaggio.substring(2);
        String temp = "";
        String temp1 = "";
        int i = 0;
        while (i < NumeroGruppi) {
            int numGruppo = Integer.parseInt(Messaggio.substring((4 * i), (4 * i) + 2), 16);
            //Ogni gruppo occupa 4 caratteri: numero del gruppo e stato degli 8 ingressi
            String maskApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring((4 * i) + 2, (4 * i) + 4), 16));
            //Metto il valore in una stringa e vado a riempire i leading zero poi inverto la stringa
            maskApe = utility.padSinistra(maskApe, 8, '0');
            maskApe = utility.invertiStringa(maskApe);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(maskApe);
            // The name list restarts for every entry before its bitmap is decoded.
            temp = "";
            temp1 = "";
            while (matcher.find()) {

                int IDingresso = ((numGruppo * 8) + matcher.start()) + 1;
                try {
                    if (NomiIngressi.get(IDingresso) != null) {
                        temp += ((String) NomiIngressi.get(IDingresso)) + "!&&!";
                        temp1 += Integer.toString(IDingresso) + "!&&!";
                    }
                } catch (Exception ex) {
                }
            }
            i++;
            System.out.println("Contatti con antimascheramento aperto: " + temp);
            ingressiAperti.SetIngressiAperti_Mask_AssegnatoIlGruppo(numGruppo, temp, timeStamp, Incremento, refreshAvvenuto);
            /*Popolo la lista dei sensori per il monitor*/
            monitorNonCompatto.monitorAree.SetIngressiAperti_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorIngressi.SetIngressiAperti_Mask_AssegnatoIlGruppo(numGruppo, temp1);
            monitorNonCompatto.monitorMappa.SetIngressiAperti_Mask_AssegnatoIlGruppo(numGruppo, temp1);
        }
    }

    /**
     * @return the ingressiSelezionati
     */
    public LinkedHashMap getIngressiSelezionati() {
        // The selection is kept by monitorIngressi. This class holds no field for it.
        return monitorNonCompatto.monitorIngressi.getIngressiSelezionati();
    }

    /**
     * @param indici the ingressiSelezionati to set
     */
    public void setIngressiSelezionati(LinkedHashMap indici) {
        // Stored only in monitorIngressi. Later reads through the getter go back to the same
        // place.
        monitorNonCompatto.monitorIngressi.setIngressiSelezionati(indici);
    }

    /**
     * @return the areeSelezionateInPanelIngressiInseriti
     */
    public LinkedHashMap getAreeSelezionateInPanelIngressiInseriti() {
        // Kept by the inserted/disinserted holder, not by this class.
        return ingressiInsDis.getAreeSelezionateInPanelIngressiInseriti();
    }

    /**
     * @param indici the areeSelezionateInPanelIngressiInseriti to set
     */
    public void setAreeSelezionateInPanelIngressiInseriti(LinkedHashMap indici) {
        // Delegated to the inserted/disinserted holder, the same one the getter reads.
        ingressiInsDis.setAreeSelezionateInPanelIngressiInseriti(indici);
    }

    /**
     * @param nuovo the refreshAvvenuto to set
     */
    public void setRefreshAvvenuto(boolean nuovo) {
        // Affects only later decodes, because each timestamped setter reads the flag at call time.
        // The excluded, auto-excluded and inserted setters never receive it.
        refreshAvvenuto = nuovo;
    }

}
