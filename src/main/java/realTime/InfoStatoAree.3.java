package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/**
 * Turns area bit masks from panel messages into lists of area names, with each name followed by
 * "!&&!". Alarm and alarm-memory lists go both to the area holders and to
 * monitorNonCompatto.monitorAree. Fault lists go only to areeGuastiInCorso.
 */
public class InfoStatoAree
{
    public MonitorZendeTro monitorNonCompatto;
    private Utili utility;
    /**
     * This raw map is looked up with the autoboxed Integer bit index. For a one-byte value,
     * ordinary masks read keys 0 to 7 and radio-zone masks read keys 8 to 15. A key with no entry
     * makes get return null, which the concatenation appends as the text "null". Nothing here
     * assigns this map or utility, so both must be set before any handler runs.
     */
    private LinkedHashMap NomiAree;
    public AreeAllarme areeAllarme;
    public AreeMemAllarme areeMemAllarme;
    public AreeGuastiInCorso areeGuastiInCorso;

    // Each message byte is a bit mask of areas: the binary string is padded to 8 digits
    // and reversed, so the position of every '1' is the area index (offset by 8 for radio zones).
    public void C_P_I_AREE_ALL_SERV_JAMMER_HA(String Messaggio )
    {
        String MessaggioBin = "";
        // parseInt throws NumberFormatException on empty or non-hex input. The single-byte
        // handlers do not catch it, so nothing is updated and the exception reaches the caller.
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        // Each match is one '1', so after the reversal matcher.start() is the bit number counted
        // from the least significant bit.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            // For example, "05" parses to 5, which is binary "101". Padded this is "00000101", and
            // reversed it is "10100000". The matches at 0 and 2 give keys 8 and 10. The list
            // always ends with the separator, and it is empty when the byte is zero.
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA JAMMING SU CONCENTRATORE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_jammerRadio(temp);
    }

    // One byte per memory-alarm type; the last two bytes are optional.
    public void C_P_I_AREE_ALL_MEM_HA_TIPO (String Messaggio) {

        String temp = "";
        // Each byte is two hex digits, so byte n covers characters 2n to 2n+2. The required bytes
        // are, in order: contact, tamper, antimask, tamper service, software tamper and lost
        // communication. Each list is passed on even when its mask is zero, as an empty string.
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        ContSens = utility.padSinistra(ContSens, 8, '0');
        ContSens = utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_contatto(temp);

        // temp must be reset before each byte; otherwise the names from the previous field would
        // be carried into the next list.
        temp = "";
        String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        ContTamper = utility.padSinistra(ContTamper, 8, '0');
        ContTamper = utility.invertiStringa(ContTamper);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamper(temp);

        temp = "";
        String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
        ContMASK = utility.padSinistra(ContMASK, 8, '0');
        ContMASK = utility.invertiStringa(ContMASK);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_mask(temp);


        temp = "";
        String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
        ServTamp = utility.padSinistra(ServTamp, 8, '0');
        ServTamp = utility.invertiStringa(ServTamp);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperServ(temp);

        temp = "";
        String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
        ServTampSW = utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW = utility.invertiStringa(ServTampSW);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperSW(temp);

        temp = "";
        String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10, 12), 16));
        Com = utility.padSinistra(Com, 8, '0');
        Com = utility.invertiStringa(Com);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON MEMORIA PERIFERICHE CHE NON RISPONDONO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_p_com(temp);


        // The first six bytes are read outside this block, so a message shorter than twelve hex
        // digits throws before it gets here. From this point on, a short message only stops the
        // remaining updates. If the seventh byte is present but the eighth is not, the seventh
        // byte's list is already stored when the exception is swallowed. The jammer memory list
        // then keeps its previous value.
        try {
            temp = "";
            String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12, 14), 16));
            ComZnRadio = utility.padSinistra(ComZnRadio, 8, '0');
            ComZnRadio = utility.invertiStringa(ComZnRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ComZnRadio);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON MEMORIA ALLARME ZONE RADIO CHE NON RISPONDONO: " + temp);
            areeMemAllarme.SetAreeMemAllarmeAH_mancataComZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_com_zoneRadio(temp);

            temp = "";
            String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14, 16), 16));
            jammerRadio = utility.padSinistra(jammerRadio, 8, '0');
            jammerRadio = utility.invertiStringa(jammerRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(jammerRadio);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMOIRA ALLARME DI PERIFERICHE IN JAMMING RADIO: " + temp);
            areeMemAllarme.SetAreeMemAllarmeAH_jammerZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmeHA_jammerRadio(temp);
        }
        catch (Exception e)
        {

        }

    }

    /**
     * This takes one byte and writes the same contact list as the first byte of
     * C_P_I_AREE_ALL_MEM_HA_TIPO. Whichever message is handled last decides the stored value.
     */
    public void C_P_I_AREE_ALL_MEM_CONT_SENSE_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA CONTATTO APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_contatto(temp);

    }

    public void C_P_I_AREE_ALL_MEM_CONT_TAMP_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamper(temp);
    }

    public void C_P_I_AREE_ALL_MEM_CONT_MASK_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA ANTIMASK APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_mask(temp);
    }

    public void C_P_I_AREE_ALL_MEM_SERV_TAMP_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperServ(temp);
    }

    public void C_P_I_AREE_ALL_MEM_SERV_T_SW_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA CODICE ERRATO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperSW(temp);
    }

    public void C_P_I_AREE_ALL_MEM_P_COM_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_p_com(temp);
    }

    // Radio zone areas are keyed from 8 upwards.
    public void C_P_I_AREE_ALL_MEM_CONT_MR_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            // The +8 shifts this byte into the radio-zone keys, so bit 0 maps to key 8 and bit 7
            // to key 15.
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE ZONE RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_com_zoneRadio(temp);
    }

    public void C_P_I_AREE_ALL_MEM_JUMMER_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA Jummer RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeHA_jammerRadio(temp);


    }

        // One byte per fault type; the last byte is optional.
        public void C_P_I_AREE_GUA_HA_Tipo (String Messaggio ) {

            String temp = "";
            // Fault lists are passed only to areeGuastiInCorso. Unlike the alarm-memory handlers,
            // this does not update the monitor view.
            String GuaBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
            GuaBatt = utility.padSinistra(GuaBatt, 8, '0');
            GuaBatt = utility.invertiStringa(GuaBatt);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(GuaBatt);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO BATTERIA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteria(temp);

            temp = "";
            String GuaRete = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            GuaRete = utility.padSinistra(GuaRete, 8, '0');
            GuaRete = utility.invertiStringa(GuaRete);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(GuaRete);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO RETE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_rete(temp);

            temp = "";
            String GuaFus1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            GuaFus1 = utility.padSinistra(GuaFus1, 8, '0');
            GuaFus1 = utility.invertiStringa(GuaFus1);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(GuaFus1);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO FUSIBILE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_fusibile(temp);

            // A message of exactly six hex digits fails on the substring here, and that failure is
            // swallowed. The battery-contact list stays as it was, while the three earlier fault
            // lists have already been replaced. A non-hex fourth byte is swallowed the same way,
            // because the catch takes any Exception.
            try {
                temp = "";
                String GuaContBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
                GuaContBatt = utility.padSinistra(GuaContBatt, 8, '0');
                GuaContBatt = utility.invertiStringa(GuaContBatt);
                p = Pattern.compile("([1]){1}");
                matcher = p.matcher(GuaContBatt);
                while (matcher.find()) {
                    temp += (String) NomiAree.get(matcher.start()) + "!&&!";
                }

                System.out.println("AREE CON PERIFERICHE IN GUASTO RETE: " + temp);
                areeGuastiInCorso.SetAreeGuasteAH_batteriaContatto(temp);
            }
            catch (Exception e){

            }

        }

        /**
         * This is the single-byte form of the first field of C_P_I_AREE_GUA_HA_Tipo. Both write
         * the same battery fault list, so the later message wins.
         */
        public void C_P_I_AREE_GUA_BATT_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO BATTERIA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteria(temp);
        }

        public void C_P_I_AREE_GUA_RETE_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO RETE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_rete(temp);
        }

        public void C_P_I_AREE_GUA_FUS1_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO FUSIBILE1: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_fusibile(temp);
        }

        /**
         * This writes the same list as the optional fourth byte of C_P_I_AREE_GUA_HA_Tipo. Here,
         * though, a malformed byte is not caught.
         */
        public void C_P_I_AREE_GUA_CONT_BATT_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO ZONA BATTERIA SCARICA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteriaContatto(temp);
        }

}
