package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/*
 * Turns hexadecimal alarm-status messages into lists of area names and passes
 * those lists on to the alarm and memory-alarm area holders.
 */
public class InfoStatoAree {

    private Utili utility;

    /**
     * The int lookups autobox to Integer, so area names must be stored under Integer keys. Keys of
     * another type never match.
     */
    private LinkedHashMap NomiAree;

    public MonitorZendeTro monitorNonCompatto;

    public AreeAllarme areeAllarme;

    public AreeMemAllarme areeMemAllarme;

    /*IP
     * AREE IN ALLARME PER CONTATTI TAMPER APERTI
     */
    public void C_P_I_AREE_ALL_CONT_TAMP_PI(String Messaggio) {
        // The status byte is read as hex and turned into bits. Padding to 8 digits and then
        // reversing the string puts bit 0 at index 0. For example, "05" becomes 101, then
        // 00000101, then 10100000, so the areas at bits 0 and 2 are selected. Non-hex or empty
        // input throws NumberFormatException, which this method does not catch.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        // Each match is a single '1', so matcher.start() is the bit number, counting from the
        // least significant bit.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            // Bit n is looked up under the Integer key n + 8, so these messages name the areas
            // keyed 8 to 15. A missing key gives null, which the concatenation adds as the text
            // "null". Every name is followed by "!&&!", including the last one.
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA TAMPER APERTO: " + temp);
        // When no bit is set, temp is "" and is still passed to both holders. An all-zero byte
        // therefore replaces any earlier list with an empty one.
        areeAllarme.SetAreeAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamper(temp);
    }

    /*IP
     * AREE IN ALLARME PER CONTATTI ANTIMASK APERTI
     */
    public void C_P_I_AREE_ALL_CONT_MASK_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA ANTIMASK APERTO: " + temp);
        areeAllarme.SetAreeAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_mask(temp);

    }

    /*IP
     * AREE IN ALLARME PER AUTOPROTEZIONE SERVIZIO APERTO
     */
    public void C_P_I_AREE_ALL_SERV_TAMP_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        areeAllarme.SetAreeAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperServ(temp);

    }

    /*IP
     * AREE IN ALLARME PER AUTOPROTEZIONE SERVIZIO SABOTATO
     */
    public void C_P_I_AREE_ALL_SERV_T_SW_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA ERRORE CODICE: " + temp);
        areeAllarme.SetAreeAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperSW(temp);
    }

    /*IP
     * AREE IN ALLARME PER MANCATA COMUNICAZIONE CON LA PERIFERICA.
     */
    public void C_P_I_AREE_ALL_P_COM_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        areeAllarme.SetAreeAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_p_com(temp);
    }

    /* IP
     * AREA CON MEMORIA ALLARME PER VÁRIOS EVENTOS
     */
    public void C_P_I_AREE_ALL_MEM_PI_TIPO(String Messaggio) {

        // The message holds one byte per alarm cause, two hex characters each, in this order:
        // contatto, tamper, antimask, servizio tamper, tamper software, mancata comunicazione,
        // then zone radio and jammer radio. A message shorter than 12 characters throws
        // StringIndexOutOfBoundsException in one of the first six groups. That exception is not
        // caught, and any groups before it have already been delivered.
        String temp = "";

        //per le aree che hanno allarmi a causa di contatti in stato di allarme
        String ContSens = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(0, 2), 16)));
        // Each group is decoded the same way as the single-byte methods, with bit n mapped to key
        // n + 8.
        ContSens = utility.padSinistra(ContSens, 8, '0');
        ContSens = utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_contatto(temp);

        //caso di allarmi a causa dei tamper
        temp = "";
        // The second byte, characters 2 to 3, starts from an emptied temp. Without that reset,
        // names from the previous group would be sent again with this one.
        String ContTamper = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(2, 4), 16)));
        ContTamper = utility.padSinistra(ContTamper, 8, '0');
        ContTamper = utility.invertiStringa(ContTamper);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON CONTATTI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamper(temp);

        //caso di allarmi a causa delle antimascheramento
        temp = "";
        // Third byte, characters 4 to 5.
        String ContMASK = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(4, 6), 16)));
        ContMASK = utility.padSinistra(ContMASK, 8, '0');
        ContMASK = utility.invertiStringa(ContMASK);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_mask(temp);

        //caso di allarmi tamper servizio
        temp = "";
        // Fourth byte, characters 6 to 7.
        String ServTamp = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(6, 8), 16)));
        ServTamp = utility.padSinistra(ServTamp, 8, '0');
        ServTamp = utility.invertiStringa(ServTamp);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON SERVIZI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);

        //caso di allarmi servizio tamper software
        temp = "";
        // Fifth byte, characters 8 to 9.
        String ServTampSW = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(8, 10), 16)));
        ServTampSW = utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW = utility.invertiStringa(ServTampSW);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperSW(temp);

        //caso di allarmi a causa di periferiche memorizzati su aree come non communicanti
        temp = "";
        // Sixth byte, characters 10 to 11. It is the last group that every message must contain.
        String Com = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(10, 12), 16)));
        Com = utility.padSinistra(Com, 8, '0');
        Com = utility.invertiStringa(Com);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON MEMORIA PERIFERICHE CHE NON RISPONDONO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_p_com(temp);


        //caso di allarmi a causa delle zone radio non communicanti memorizzata su aree (il try salta i messaggi piu' corti)
        try {

            // Both radio groups share one try block. A 12-character message skips both. A
            // 14-character message delivers the zone radio list and then fails on the jammer
            // substring. The empty catch also swallows parse errors and any other exception from
            // these two groups, so nothing is reported for them.
            temp = "";
            // Seventh byte, characters 12 to 13.
            String ComZnRadio = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(12, 14), 16)));
            ComZnRadio = utility.padSinistra(ComZnRadio, 8, '0');
            ComZnRadio = utility.invertiStringa(ComZnRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ComZnRadio);
            while (matcher.find()) {
                // This lookup has no + 8 offset, so bit n maps to key n and these bits name the
                // areas keyed 0 to 7.
                temp += NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMORIA ALLARME ZONE RADIO CHE NON RISPONDONO: " + temp);
            areeMemAllarme.SetAreeMemAllarmePI_mancataComZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_com_zoneRadio(temp);


            //caso di allarmi a causa delle zone radio jammer
            temp = "";
            // Eighth byte, characters 14 to 15.
            String jammerRadio = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(14, 16), 16)));
            jammerRadio = utility.padSinistra(jammerRadio, 8, '0');
            jammerRadio = utility.invertiStringa(jammerRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(jammerRadio);
            while (matcher.find()) {
                // This also has no + 8 offset, so bits map to keys 0 to 7, like the zone radio
                // group above.
                temp += NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMOIRA ALLARME DI PERIFERICHE IN JAMMING RADIO: " + temp);
            areeMemAllarme.SetAreeMemAllarmePI_jammerZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_jammerRadio(temp);

        } catch (Exception e1) {
        }


    }

    /*IP
     * AREE IN ALLARME PER MANCATA COMUNICAZIONE DELLE ZONE RADIO
     */
    public void C_P_I_AREE_ALL_CONT_MR_PI(String Messaggio) {

        // Single-byte message, decoded with the same pad and reverse steps, so bit 0 is at index
        // 0.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            // Unlike the other single-byte methods, this one uses the bit number directly as the
            // key, 0 to 7, with no + 8.
            temp += NomiAree.get(matcher.start()) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeIP_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_com_zoneRadio(temp);
    }

    /*IP
     * AREA IN ALLARME PER JAMMING SUL CONCENTRATOR RADIO
     */
    public void C_P_I_AREE_ALL_SERV_JAMMER_PI(String Messaggio) {

        // Although the log text says memoria allarme, the result goes to areeAllarme and the live
        // jammer setter.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA JAMMING SU CONCENTRATORE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeIP_jammerRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_jammerRadio(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI SENSORI APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_SENS_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA CONTATTO APERTO: " + temp);
        // This writes the same holders as the contatto group of C_P_I_AREE_ALL_MEM_PI_TIPO.
        // Whichever message arrives last decides the stored list.
        areeMemAllarme.SetAreeMemAllarmeIP_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_contatto(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI TAMPER APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_TAMP_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA TAMPER APERTO: " + temp);
        // This shares holders with the tamper group of C_P_I_AREE_ALL_MEM_PI_TIPO, so the last
        // message wins.
        areeMemAllarme.SetAreeMemAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamper(temp);

    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI ANTIMASCHERAMENTO APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_MASK_PI(String Messaggio) {
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA ANTIMASK APERTO: " + temp);
        // This shares holders with the antimask group of C_P_I_AREE_ALL_MEM_PI_TIPO.
        areeMemAllarme.SetAreeMemAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_mask(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER AUTOPROTEZIONE SERVIZIO APERTO
     */
    public void C_P_I_AREE_ALL_MEM_SERV_TAMP_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        // This shares holders with the servizio tamper group of C_P_I_AREE_ALL_MEM_PI_TIPO.
        areeMemAllarme.SetAreeMemAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER AUTOPROTEZIONE SERVIZIO TAMPER SOFTWARE
     */
    public void C_P_I_AREE_ALL_MEM_SERV_T_SW_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA CODICE ERRATO: " + temp);
        // This shares holders with the tamper software group of C_P_I_AREE_ALL_MEM_PI_TIPO.
        areeMemAllarme.SetAreeMemAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperSW(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER MANCATA COMUNICAZIONE CON LA PERIFERICA.
     */
    public void C_P_I_AREE_ALL_MEM_P_COM_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        // This shares holders with the mancata comunicazione group of C_P_I_AREE_ALL_MEM_PI_TIPO.
        areeMemAllarme.SetAreeMemAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_p_com(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER MANCATA COMUNICAZIONE DELLE ZONE RADIO
     */
    public void C_P_I_AREE_ALL_MEM_CONT_MR_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            // This uses keys 8 to 15, while the zone radio group in C_P_I_AREE_ALL_MEM_PI_TIPO
            // uses keys 0 to 7 for the same setters. The same bit pattern can therefore store
            // different names depending on which message arrived.
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE ZONE RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmePI_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_com_zoneRadio(temp);
    }

    /*IP
     * AREA IN MEMORIA ALLARME PER JAMMING SUL CONCENTRATOR RADIO
     */
    public void C_P_I_AREE_ALL_MEM_JUMMER_PI(String Messaggio) {

        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            // This uses keys 8 to 15, while the jammer group in C_P_I_AREE_ALL_MEM_PI_TIPO feeds
            // the same setters from keys 0 to 7.
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA Jummer RADIO: " + temp);
        // areeMemAllarme is updated before the monitor. If this call throws, the monitor keeps its
        // previous list.
        areeMemAllarme.SetAreeMemAllarmePI_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_jammerRadio(temp);
    }

}
