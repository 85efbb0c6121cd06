package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/*
 * Converts hexadecimal area-status messages into bit masks and passes the names of the
 * active areas to the matching area objects and monitors.
 */
public class InfoStatoAree {
    public MonitorZendeTro monitorNonCompatto;
    private Utili utility;
    /**
     * Lookups use an autoboxed int (matcher.start()+8), so names must be stored under Integer
     * keys. A String or Long key never matches, and the lookup returns null.
     */
    private LinkedHashMap NomiAree;
    public AreeAperte areeAperte;
    public AreeAllarme areeAllarme;
    public AreeMemAllarme areeMemAllarme;
    public AreeGuastiInCorso areeGuastiInCorso;
    public AreeMemGuasti areeMemGuasti;
    public AreeContEsclusi areeContEsclusi;
    public AreeAnomalia areeAnomalia;
    public AreeSoccorso areeSoccorso;
    public AreeRapina areeRapina;
    public AreePreallarmeRapina areePreallarmeRapina;
    public AreeGuastoHW areeGuastoHardware;
    public AreePausaRicicloAllarmi areePausaRicicloAllarmi;
    public AreeEscluseAperte areeEscluseAperte;
    public AreeGuastiServEsclusi areeGuastiServEsclusi;
    public AreeAnomaliaServEsclusi areeAnomaliaServEsclusi;
    private boolean refreshAvvenuto;



   /**
    * Messaggio is a hex mask. Integer.parseInt throws NumberFormatException on empty or non-hex
    * text, and nothing here catches it. Example: "05" parses to 5, and toBinaryString gives "101";
    * the two helper calls turn this into the eight-character string that is scanned. A '1' at
    * string index i adds the name stored under key i+8.
    */
   public void C_P_I_AREE_ALL_PI(String Messaggio){
       String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        // The pattern matches exactly one '1' per find(), so start() is that digit's position in
        // the mask string.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            // A set bit with no entry in NomiAree yields null, which concatenation writes as the
            // text "null". Every name, the last included, is followed by "!&&!". An all-zero mask
            // leaves temp as "", and the setters below are still called with it.
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }

       System.out.println("AREE IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP(temp);
       // The area object is updated before the monitor. If monitorNonCompatto is null, the call
       // fails here after areeAllarme already holds the new list.
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP(temp);

   }

    public void C_P_I_AREE_ALL_MEM_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN MEMORIA ALLARME: "+temp);
       areeMemAllarme.SetAreeMemAllarmeIP(temp);
       monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP(temp);
   }

    /**
     * Same decoding as C_P_I_AREE_ALL_PI, but only the area object receives the list. The monitor
     * is not updated, as also in the memory-fault, anomaly and excluded-area handlers.
     */
    public void C_P_I_AREE_GUA_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN GUASTO: "+temp);
       areeGuastiInCorso.SetAreeGuasteIP(temp);
    }

    public void C_P_I_AREE_GUA_MEM_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN MEMORIA GUASTO: "+temp);
       areeMemGuasti.SetAreeMemGuastiIP(temp);
   }

    public void C_P_I_AREE_APE_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE APERTE: "+temp);
       areeAperte.SetAreeAperteIP(temp);
       monitorNonCompatto.monitorAree.SetAreeAperteIP(temp);
   }

    public void C_P_I_AREE_ANO_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ANOMALIA: "+temp);
       areeAnomalia.SetAreeAnomaliaIP(temp);
   }

    public void C_P_I_AREE_RAP_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN RAPINA: "+temp);
       areeRapina.SetAreeRapinaIP(temp);
       monitorNonCompatto.monitorAree.SetAreeRapinaIP(temp);

   }

    public void C_P_I_AREE_SOC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN SOCCORSO: "+temp);
       areeSoccorso.SetAreeSoccorsoIP(temp);
       monitorNonCompatto.monitorAree.SetAreeSoccorsoIP(temp);
   }

    public void C_P_I_AREE_PRE_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN PREALLARME: "+temp);
       areePreallarmeRapina.SetareePreallarmeRapinaIP(temp);
       monitorNonCompatto.monitorAree.SetAreePreRapinaIP(temp);

   }

    /**
     * timeStamp and incremento play no part in decoding. They go only to the recycle-pause object,
     * together with refreshAvvenuto. The monitor receives just the list.
     */
    public void C_P_I_AREE_RCL_PI(String Messaggio, String timeStamp, int incremento){
        int Incremento=incremento;
        String TimeStamp=timeStamp;
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
        System.out.println("AREE IN RICICLO ALLARME: "+temp);
       areePausaRicicloAllarmi.SetareePausaRicicloIP(temp, TimeStamp, Incremento, refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetAreeRicicloAllIP(temp);

   }

    public void C_P_I_AREE_GUA_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN GUASTO E ESCLUSE: "+temp);
       areeGuastiServEsclusi.SetAreeGuastiServEsclusiIP(temp);
    }

    public void C_P_I_AREE_APE_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE APERTE E ESCLUSE: "+temp);
       areeEscluseAperte.SetareEscluseAperteIP(temp);
   }

    public void C_P_I_AREE_ANO_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ANOMALIA E ESCLUSE: "+temp);
       areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiIP(temp);
   }

    public void C_P_I_AREE_ESC_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE ESCLUSE: "+temp);
       areeContEsclusi.SetAreecontEsclusiIP(temp);
       monitorNonCompatto.monitorAree.SetAreecontEsclusiIP(temp);
   }

    public void C_P_I_AREE_GUA_HW_MEM_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE MEMORIA GUASTO HARDWARE: "+temp);
       areeGuastoHardware.SetAreeGuastoHardwareIP(temp);
       monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_IP(temp);


   }

    /**
     * Messaggio holds consecutive two-hex-digit masks. Characters 0-1 are contact sensors, 2-3
     * tamper contacts, 4-5 antimasking, 6-7 service tamper, 8-9 software tamper, 10-11 peripherals
     * not responding, 12-13 radio zones and 14-15 jamming. The first six fields sit outside the
     * try below. An 8-character message delivers four lists, then substring(8,10) throws
     * StringIndexOutOfBoundsException to the caller.
     */
    public void C_P_I_AREE_ALL_PI_TIPO(String Messaggio){
        String temp="";
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2), 16));
        ContSens=utility.padSinistra(ContSens,8,'0');
        ContSens=utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI SENSORI IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_Contatto(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_contatto(temp);

       // temp must be cleared before each field, otherwise the previous field's names would be
       // carried into the next list.
       temp="";
       String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4), 16));
       ContTamper=utility.padSinistra(ContTamper,8,'0');
       ContTamper=utility.invertiStringa(ContTamper);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI TAMPER IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_Tamper(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamper(temp);

       temp="";
       String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6), 16));
       ContMASK=utility.padSinistra(ContMASK,8,'0');
       ContMASK=utility.invertiStringa(ContMASK);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ContMASK);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_mask(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_mask(temp);

       temp="";
       String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8), 16));
       ServTamp=utility.padSinistra(ServTamp,8,'0');
       ServTamp=utility.invertiStringa(ServTamp);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ServTamp);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON SERVIZI TAMPER IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_TamperServ(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperServ(temp);

       temp="";
       String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10), 16));
       ServTampSW=utility.padSinistra(ServTampSW,8,'0');
       ServTampSW=utility.invertiStringa(ServTampSW);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ServTampSW);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_TamperSW(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperSW(temp);

       temp="";
       String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10,12), 16));
       Com=utility.padSinistra(Com,8,'0');
       Com=utility.invertiStringa(Com);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(Com);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON PERIFERICHE CHE NON RISPONDONO: "+temp);
       areeAllarme.SetAreeAllarmeIP_mancataCom(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_p_com(temp);

       // the radio fields may be missing from shorter messages
       try{
       // The catch swallows any exception in this block. With 14 characters the radio-zone list is
       // delivered and jamming is skipped. With 12 characters neither radio setter is called.
       temp="";
       String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12,14), 16));
       ComZnRadio=utility.padSinistra(ComZnRadio,8,'0');
       ComZnRadio=utility.invertiStringa(ComZnRadio);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ComZnRadio);
       while (matcher.find()) {
            // These two radio fields look up keys from matcher.start() with no +8 offset. They
            // therefore read a different key range of NomiAree from the fields above.
            temp=temp+(String)NomiAree.get(matcher.start())+"!&&!";
        }
       System.out.println("AREE IN ALLARME PER ZONE RADIO CHE NON RISPONDONO: "+temp);
       areeAllarme.SetAreeAllarmeIP_mancataComZoneRadio(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_com_zoneRadio(temp);

       temp="";
       String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14,16), 16));
       jammerRadio=utility.padSinistra(jammerRadio,8,'0');
       jammerRadio=utility.invertiStringa(jammerRadio);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(jammerRadio);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start())+"!&&!";
        }
       System.out.println("AREE IN ALLARME PER PERIFERICHE IN JAMMING RADIO: "+temp);
       areeAllarme.SetAreeAllarmeIP_jammerRadio(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_jammerRadio(temp);

       } catch (Exception ex){}
   }




    /**
     * Sets the same contact-sensor lists as the first field of C_P_I_AREE_ALL_PI_TIPO. Whichever
     * of the two runs last decides what the area object and the monitor hold.
     */
    public void C_P_I_AREE_ALL_CONT_SEN_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ALLARME CAUSA CONTATTO APERTO: "+temp);
       areeAllarme.SetAreeAllarmeIP_Contatto(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_contatto(temp);

   }





}
