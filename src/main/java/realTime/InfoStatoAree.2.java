package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/*
 * Handlers that decode hexadecimal area-status messages into binary bit
 * masks, map each set bit to an area name, and pass the resulting lists to the
 * area-status objects and the non-compatible real-time monitor.
 */
public class InfoStatoAree {

    /**
     * Every handler that notifies the monitor dereferences monitorNonCompatto.monitorAree, so it
     * must be set before the first message arrives.
     */
    public MonitorZendeTro monitorNonCompatto;
    private Utili utility ;
    /**
     * Keys are the Integer match positions 0 to 7 (from matcher.start()), and values are cast to
     * String. Every position that can hold a 1 needs an entry.
     */
    private LinkedHashMap NomiAree ;

    public  AreeAllarme areeAllarme;
    public  AreeContEsclusi areeContEsclusi;
    public AreeSoccorso areeSoccorso;
    public AreeRapina areeRapina;
    public AreePreallarmeRapina areePreallarmeRapina;
    public AreeGuastoHW areeGuastoHardware;
    public AreePausaRicicloAllarmi areePausaRicicloAllarmi;
    public AreeEscluseAperte areeEscluseAperte;
    public AreeGuastiServEsclusi areeGuastiServEsclusi;
    public AreeAnomaliaServEsclusi areeAnomaliaServEsclusi;

    private  boolean refreshAvvenuto;

    //CAMBIAMENTO AREE IN RAPINA
    public void C_P_I_AREE_RAP_HA(String Messaggio){

        // parseInt with radix 16 throws NumberFormatException on an empty or non-hex Messaggio,
        // and on values above 7FFFFFFF. For example, "FF" gives 255, whose binary form "11111111"
        // sets all eight positions 0 to 7. "00" gives "0", which has no 1.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        // The pattern matches one '1' character at a time. matcher.start() is that character's
        // index in the padded, reordered string, so the utility calls above decide which bit each
        // area key stands for.
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            // Every name, including the last, is followed by "!&&!". When no bit is set, temp
            // stays "" and is still passed on below.
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN RAPINA: "+temp);
        // Both receivers get the same list built from this message alone. If the first setter
        // throws, the monitor is not updated.
        areeRapina.SetAreeRapinaAH(temp);
        monitorNonCompatto.monitorAree.SetAreeRapinaAH(temp);
    }
    //CAMBIAMENTO AREE SOCCORSO
    public void C_P_I_AREE_SOC_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN SOCCORSO: "+temp);
        areeSoccorso.SetAreeSoccorsoAH(temp);
        monitorNonCompatto.monitorAree.SetAreeSoccorsoAH(temp);
    }
    //CAMBIAMENTO AREE PREALLARME
    public void C_P_I_AREE_PRE_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN PREALLARME: "+temp);
        areePreallarmeRapina.SetareePreallarmeRapinaAH(temp);
        monitorNonCompatto.monitorAree.SetAreePreRapinaAH(temp);

    }
    //CAMBIAMENTO AREE IN PAUSA RICICLO ALLARME
    public void C_P_I_AREE_RCL__HA(String Messaggio,String timeStamp,int incremento){

        // Only areePausaRicicloAllarmi receives the timestamp and increment; the monitor gets just
        // the area list.
        int Incremento=incremento;
        String TimeStamp=timeStamp;

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN PAUSA RICICLO ALLARME: "+temp);
        // refreshAvvenuto is forwarded with whatever value it holds at call time.
        areePausaRicicloAllarmi.SetareePausaRicicloAH(temp,TimeStamp,Incremento,refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetAreeRicicloAllAH(temp);

    }
    //CAMBIAMENTO AREE IN GUASTO E ESCLUSE
    public void C_P_I_AREE_GUA_ESC_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN GUASTO E ESCLUSE: "+temp);
        // This category updates only its own area object. The monitor is not notified here.
        areeGuastiServEsclusi.SetAreeGuastiServEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE APERTE E ESCLUSE
    public void C_P_I_AREE_APE_ESC_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE APERTE E ESCLUSE: "+temp);
        // As with the failure-and-excluded list, only the local area object is updated.
        areeEscluseAperte.SetareEscluseAperteAH(temp);
    }
    //CAMBIAMENTO AREE IN ANOMALIA E ESCLUSE
    public void C_P_I_AREE_ANO_ESC_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ANOMALIA E ESCLUSE: "+temp);
        // Only the local area object is updated; no monitor setter is called for this category.
        areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE ESCLUSE
    public void C_P_I_AREE_ESC_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE ESCLUSE: "+temp);
        areeContEsclusi.SetAreecontEsclusiAH(temp);
        monitorNonCompatto.monitorAree.SetAreecontEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE MEMORIA GUASTI HARDWARE
    public void C_P_I_AREE_GUA_HW_MEM_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }
        System.out.println("AREE MEMORIA GUASTO HARDWARE: "+temp);
        areeGuastoHardware.SetAreeGuastoHardwareAH(temp);
        monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_AH(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME
    public void C_P_I_AREE_ALL_HA_TIPO(String Messaggio){


        String temp = "";


        // Messaggio carries one byte, as two hex characters, per alarm cause. The cause order is
        // sensor contact (0-2), tamper (2-4), antimask (4-6), service tamper (6-8), software
        // tamper (8-10), no communication (10-12), radio zones (12-14) and radio jamming (14-16).
        // Each byte is decoded on its own with the same bit-to-area mapping.
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));

        ContSens=utility.padSinistra(ContSens, 8, '0');
        ContSens=utility.invertiStringa(ContSens);

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_contatto(temp);



        // temp must be reset before each byte, or the next list would carry the previous cause's
        // areas.
        temp = "";

        // The first six bytes are outside the try. A Messaggio shorter than 12 characters throws
        // StringIndexOutOfBoundsException, and the causes already sent stay updated.
        String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));

        ContTamper=utility.padSinistra(ContTamper, 8, '0');
        ContTamper=utility.invertiStringa(ContTamper);

        p = Pattern.compile("([1]){1}");
         matcher = p.matcher(ContTamper);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI TAMPER IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamper(temp);



        temp = "";

        String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6),16));

        ContMASK=utility.padSinistra(ContMASK, 8, '0');
        ContMASK=utility.invertiStringa(ContMASK);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_mask(temp);




        temp = "";

        String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8),16));

        ServTamp=utility.padSinistra(ServTamp, 8, '0');
        ServTamp=utility.invertiStringa(ServTamp);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperServ(temp);



        temp = "";

        String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10),16));

        ServTampSW=utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW=utility.invertiStringa(ServTampSW);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperSW(temp);



        temp = "";

        String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10,12),16));

        Com=utility.padSinistra(Com, 8, '0');
        Com=utility.invertiStringa(Com);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON PERIFERICHE CHE NON RISPONDONO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_p_com(temp);


        // The last two bytes are optional. A 12-character message updates six causes, and a
        // 14-character one also updates the radio-zone cause before the jamming substring fails.
        try {


        temp = "";

        String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12,14),16));

        ComZnRadio=utility.padSinistra(ComZnRadio, 8, '0');
        ComZnRadio=utility.invertiStringa(ComZnRadio);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ComZnRadio);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }


        System.out.println("AREE IN ALLARME PER ZONE RADIO CHE NON RISPONDONO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_com_zoneRadio(temp);





        temp = "";

        String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14,16),16));

        jammerRadio=utility.padSinistra(jammerRadio, 8, '0');
        jammerRadio=utility.invertiStringa(jammerRadio);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(jammerRadio);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME PER PERIFERICHE IN JAMMING RADIO: "+temp);
        areeAllarme.SetAreeAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_jammerRadio(temp);



        }
        catch(Exception e)
        {
            // Any exception in this block is discarded, including one thrown by a setter. A
            // failure after the radio-zone update leaves the jamming lists unchanged.
            ;
        }
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA CONTATTO APERTO
    public void C_P_I_AREE_ALL_CONT_SEN_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA CONTATTO APERTO: "+temp);
        // This handler calls the same setters as byte 0 of C_P_I_AREE_ALL_HA_TIPO, so whichever
        // message arrives last decides the contact list.
        areeAllarme.SetAreeAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_contatto(temp);

    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA TAMPER APERTO
    public void C_P_I_AREE_ALL_CONT_TAMP_HA(String Messaggio){

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA TAMPER APERTO: "+temp);
        // Shares setters with byte 1 of the combined alarm message; the later message wins.
        areeAllarme.SetAreeAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamper(temp);

    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA ANTIMASK APERTO
    public void C_P_I_AREE_ALL_CONT_MASK_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA ANTIMASK APERTO: "+temp);
        // Shares setters with byte 2 of the combined alarm message; the later message wins.
        areeAllarme.SetAreeAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_mask(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO
    public void C_P_I_AREE_ALL_SERV_TAMP_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO: "+temp);
        // Shares setters with byte 3 of the combined alarm message; the later message wins.
        areeAllarme.SetAreeAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperServ(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA ERRORE SOFTWARE
    public void C_P_I_AREE_ALL_SERV_T_SW_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA ERRORE CODICE: "+temp);
        // Shares setters with byte 4 of the combined alarm message; the later message wins.
        areeAllarme.SetAreeAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperSW(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE
    public void C_P_I_AREE_ALL_P_COM_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE: "+temp);
        // Shares setters with byte 5 of the combined alarm message; the later message wins.
        areeAllarme.SetAreeAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_p_com(temp);
    }//CAMBIAMENTO AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO
    /**
     * Single-byte form of the radio-zone cause. It writes the same setters as byte 6 of
     * C_P_I_AREE_ALL_HA_TIPO, so the later message wins.
     */
    public void C_P_I_AREE_ALL_CONT_MR_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_com_zoneRadio(temp);
    }

}
