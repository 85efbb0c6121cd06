package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/**
 * Decodes the hex area bitmasks of the area status messages into lists of area names and hands
 * each list to its holder. Each byte covers up to 8 areas, with bit n meaning the area keyed n in
 * NomiAree.
 */
public class InfoStatoAree {
    public MonitorZendeTro monitorNonCompatto;
    private Utili utility;
    /**
     * Raw map from bit index to area name. It must be filled, and utility and the holder fields
     * must be non-null, before any handler runs.
     */
    private LinkedHashMap NomiAree;
    public AreeAperte areeAperte;
    public AreeMemGuasti areeMemGuasti;
    public AreeContEsclusi areeContEsclusi;
    public AreeAnomalia areeAnomalia;

    /**
     * Reads bytes 0..3 of Messaggio as battery, mains, fuse and battery-contact masks, in that
     * order. Each list is stored before the next byte is parsed. A bad or missing byte among the
     * first three therefore throws with the earlier lists already updated.
     */
    public void C_P_I_AREE_GUA_MEM_HA_TIPO(String Messaggio)
           {
               // AREE CON GUASTI MEMORIZZATI: BATTERIA/RETE/FUSIBILE/CONTATTO DI BATTERIA
               // Ogni coppia di cifre esadecimali e' un byte: il bit n a 1 indica l'area n
               String temp="";
               String GuaBatt;
               // Radix 16 accepts upper or lower case hex digits. A pair that is not hex throws
               // NumberFormatException. "-1" parses to a negative value whose binary form is 32
               // ones, so indices up to 31 get looked up.
               GuaBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
               GuaBatt = utility.padSinistra(GuaBatt,8,'0');
               // After padding to 8 digits and reversing, the string index equals the bit number.
               // For example "05" -> "101" -> "00000101" -> "10100000" gives matches at 0 and 2,
               // so areas 0 and 2.
               GuaBatt = utility.invertiStringa(GuaBatt);
              // Each match is a single '1', so find() gives one hit per set bit, in ascending
              // index order. Names are appended in that order.
              Pattern p = Pattern.compile("([1]){1}");
               Matcher matcher = p.matcher(GuaBatt);
             while(matcher.find()){
                        // The boxed bit index is the lookup key, so NomiAree keys must be Integer
                        // values 0..7. A Long or String key never matches, and a missing key adds
                        // the text "null" to the list.
                        temp += NomiAree.get(matcher.start())+"!&&!";
                 }
               System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO BATTERIA: "+temp);
                 // Every name, including the last, is followed by "!&&!". A zero byte yields "",
                 // and that empty string is still passed to the setter.
                 areeMemGuasti.SetAreeMemGuastiAH_batteria(temp);

                       temp="";
                       String GuaRete;
                       GuaRete = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
                       GuaRete = utility.padSinistra(GuaRete,8,'0');
                       GuaRete = utility.invertiStringa(GuaRete);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaRete);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO RETE: "+temp);
                 areeMemGuasti.SetAreeMemGuastiAH_rete(temp);

                       temp="";
                       String GuaFus1;
                       GuaFus1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
                       GuaFus1 = utility.padSinistra(GuaFus1,8,'0');
                       GuaFus1 = utility.invertiStringa(GuaFus1);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaFus1);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO FUSIBILE: "+temp);
                 areeMemGuasti.SetAreeMemGuastiAH_fusibile(temp);

            // Only this fourth byte is guarded. A message of just six hex characters throws in
            // substring(6, 8) and the exception is swallowed. The battery, mains and fuse lists
            // are already stored by then, and the battery-contact setter is not called. Errors in
            // the first three bytes still reach the caller.
            try {
                       temp="";
                       String GuaCont;
                       GuaCont = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));
                       GuaCont = utility.padSinistra(GuaCont,8,'0');
                       GuaCont = utility.invertiStringa(GuaCont);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaCont);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE IN MEMORIA GUASTO ZONA BATTERIA SCARICA: "+temp);
                 areeMemGuasti.SetAreeMemGuasteAH_batteriaContatto(temp);
             } catch (Exception ex){

             }
        }

    /**
     * Single-byte form of the battery list. The whole of Messaggio is parsed, not a substring, so
     * it must hold only that byte's hex digits. Any extra characters change the value rather than
     * being ignored.
     */
    public void C_P_I_AREE_GUA_MEM_BAT_HA(String Messaggio)
            {
            // AREE CON GUASTO BATTERIA MEMORIZZATO

                String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
                MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
                MessaggioBin = utility.invertiStringa(MessaggioBin);
                String temp = "";
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(MessaggioBin);
                while (matcher.find()) {
                    temp += NomiAree.get(matcher.start()) + "!&&!";
                }
                System.out.println("AREE IN MEMORIA GUASTO BATTERIA: " + temp);
                areeMemGuasti.SetAreeMemGuastiAH_batteria(temp);
        }
    public void C_P_I_AREE_GUA_MEM_RETE_HA(String Messaggio)
            {
            // AREE CON GUASTO RETE MEMORIZZATO

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO RETE: "+temp);
            areeMemGuasti.SetAreeMemGuastiAH_rete(temp);
        }

    public void C_P_I_AREE_GUA_MEM_FUS1_HA(String Messaggio)
            {
            // AREE CON GUASTO FUSIBILE1 MEMORIZZATO

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO FUSIBILE1: "+temp);
            areeMemGuasti.SetAreeMemGuastiAH_fusibile(temp);
        }

    /**
     * Uses the same SetAreeMemGuasteAH_batteriaContatto setter as the fourth byte of
     * C_P_I_AREE_GUA_MEM_HA_TIPO. Here the call is not wrapped, so a parse error reaches the
     * caller.
     */
    public void C_P_I_AREE_GUA_MEM_CONT_BATT_HA(String Messaggio)
            {
            // AREE CON GUASTO ZONA BATTERIA SCARICA MEMORIZZATO

            String MessaggioBin;
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO ZONA BATTERIA SCARICA: "+temp);
            areeMemGuasti.SetAreeMemGuasteAH_batteriaContatto(temp);
        }

    /**
     * Reads bytes 0..3 as sensor, tamper, antimask and peripheral tamper service masks. Each list
     * goes to both areeAperte and monitorNonCompatto.monitorAree so the two views stay in step,
     * and monitorNonCompatto must be non-null. Nothing is guarded: if byte k fails, lists for the
     * earlier bytes are already in both holders.
     */
    public void C_P_I_AREE_APE_HA_TIPO(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: SENSORE/TAMPER/ANTIMASK/SERVIZIO TAMPER PERIFERICA

            String temp="";
            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Contatto(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_contatto(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Tamper(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamper(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO ANTIMASK APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Mask(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_mask(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_ServTamp(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamperServ(temp);
        }

    /**
     * Single-byte sensor form. Like the four-byte form, it updates both areeAperte and the monitor
     * view.
     */
    public void C_P_I_AREE_APE_CONT_SEN_HA(String Messaggio)
            {
               // AREE CON ANOMALIE DA APERTURA: SENSORE

                String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
                MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
                MessaggioBin = utility.invertiStringa(MessaggioBin);
                String temp="";
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(MessaggioBin);
                while(matcher.find()){
                    temp += NomiAree.get(matcher.start())+"!&&!";
                }
                System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
                areeAperte.SetAreeAperteAH_Contatto(temp);
                monitorNonCompatto.monitorAree.SetAreeAperteAH_contatto(temp);
            }

    public void C_P_I_AREE_APE_CONT_TAMP_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: TAMPER

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Tamper(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamper(temp);
        }

    public void C_P_I_AREE_APE_CONT_MASK_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: ANTIMASK

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO ANTIMASK APERTE: "+temp);
            areeAperte.SetAreeAperteAH_Mask(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_mask(temp);

        }

    public void C_P_I_AREE_APE_SERV_TAMP_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: SERVIZIO TAMPER PERIFERICA

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_ServTamp(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamperServ(temp);
        }

    /**
     * Reads only bytes 0..2 (six hex characters) as battery, mains and fuse masks. Anything after
     * them is ignored.
     */
    public void C_P_I_AREE_ANO_HA_TIPO(String Messaggio)
            {
            // AREE IN ANOMALIA: BATTERIA/RETE/FUSIBILE

            String temp="";
            String Batt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
            Batt = utility.padSinistra(Batt,8,'0');
            Batt = utility.invertiStringa(Batt);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(Batt);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_batteria(temp);

            temp="";
            String Rete=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            Rete = utility.padSinistra(Rete,8,'0');
            Rete = utility.invertiStringa(Rete);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(Rete);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_rete(temp);

            temp="";
            String Fus1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            Fus1 = utility.padSinistra(Fus1,8,'0');
            Fus1 = utility.invertiStringa(Fus1);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(Fus1);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_fusibile(temp);
        }

    public void C_P_I_AREE_ANO_BATT_HA(String Messaggio)
            {
            // AREE IN ANOMALIA DA GUASTO DI BATTERIA

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_batteria(temp);
        }

    public void C_P_I_AREE_ANO_RETE_HA(String Messaggio)
            {
            // AREE IN ANOMALIA DA GUASTO DI RETE

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_rete(temp);
        }

    public void C_P_I_AREE_ANO_FUS1_HA(String Messaggio)
            {

            // AREE IN ANOMALIA DA GUASTO DI FUSIBILE1

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_fusibile(temp);
        }

    /**
     * Needs at least ten hex characters: five bytes for sensor, tamper, antimask, peripheral
     * tamper service and software tamper exclusions. No byte is guarded, so a short message throws
     * at the first missing byte after the earlier lists are stored.
     */
    public void C_P_I_AREE_ESC_HA_TIPO(String Messaggio)
            {
            // AREE CON ESCLUSIONI: CONTATTI SENSORI/TAMPER/ANTIMASK/SERVIZIO TAMPER PERIFERICA/TAMPER SW

            String temp="";
            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI SENSORI ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_sensore(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI TAMPER ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_tamper(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI ANTIMASK ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_mask(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));

            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON SERIZIO TAMPER PERIFERICHE ESCLUSO: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_ServTamper(temp);

            temp="";
            // This fifth byte exists only in the exclusion message. The other multi-byte handlers
            // read four bytes or fewer.
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10),16));

            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON TAMPER SOFTWARE PERIFERICHE ESCLUSO: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_ServTamperSW(temp);

        }
}
