package obrenia;
import java.awt.event.ActionListener;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoContatti;
import realTime.InfoStatoPeriferiche;
import realTime.InfoStatoUscite;

/**
 * Screen view that decodes state messages and keeps flags showing which kinds of information have
 * been processed and which refreshes have completed. The decoding method in this class only ever
 * sets these flags to true and never clears them, so whoever reads them has to reset them.
 */
public class ObreniaView extends FrameView implements ActionListener {

    private boolean processataInfoAree=false;
    private boolean processataInfoContatti=false;
    private boolean processataInfoPeriferiche = false;
    private boolean processataInfoUscite = false;
    private boolean refreshContattiAvvenuto=false;
    private boolean refreshPerifericheAvvenuto=false;
    private boolean refreshUsciteAvvenuto=false;
    /**
     * While true, the 0xBE record counts as the end of a full contacts refresh and sets
     * refreshContattiAvvenuto. While false, 0xBE still updates the contacts state but leaves that
     * flag unchanged.
     */
    private boolean InAttesaRefreshCompletoContatti=false;
    /**
     * Same role as the contacts flag, but for peripherals: only while this is true does the 0xDA
     * record set refreshPerifericheAvvenuto.
     */
    private boolean InAttesaRefreshCompletoPeriferiche=false;
    /**
     * Passed unchanged, together with timeStamp, to every handler that records time-stamped events
     * (alarms, memories, openings, anomalies). Both must already hold the current values before a
     * message is decoded, because nothing here assigns them.
     */
    private int conteggioPerTimeStamp;
    private String timeStamp;
    
    private Utili utility;
    
    private InfoStatoUscite INFOStatoUscite;
    private InfoStatoContatti INFOStatoContatti;
    private InfoStatoPeriferiche INFOStatoPeriferiche;
    
    /**
     * Decodes one record from the front of messaggio and returns the rest of it. tipo is the
     * record code as hex text, for example "B1". The first two characters of messaggio are a
     * header byte. Bit 7 of that byte selects the single-group layout, and the low seven bits are
     * passed to the handler as NumGruppi. The return value begins right after the characters
     * consumed here, so it can be decoded again as the next record. An empty result means nothing
     * is left, or that the code was not handled. In that second case the whole message is dropped,
     * not returned.
     */
    private String switchSuInfoCont_Usc_Perif_Gruppi(String tipo, String messaggio){
    
    int NumGruppi;
    int CP_tipo;
    String Messaggio=messaggio;
    String MessaggioAncoraDaProcessare="";
    
    
    // Hex parse, so "B0" gives 176 and "DF" gives 223, matching the case labels below. Text that
    // is not hex throws NumberFormatException before any state changes.
    CP_tipo=Integer.parseInt(tipo,16);
    // Reads only the header byte. For example "83" is 131, which prints as "10000011". A message
    // shorter than two characters throws StringIndexOutOfBoundsException here.
    String byte2=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
    // toBinaryString drops leading zeros, so 0x03 would print as "11". Padding to eight digits is
    // what makes charAt(0) bit 7 and substring(1) exactly the low seven bits.
    byte2=utility.padSinistra(byte2, 8, '0');  
    
    // Both branches produce the same value: the low seven bits, 0 to 127. So 0x83 and 0x03 both
    // give 3. Only charAt(0) tells the two layouts apart.
    NumGruppi=0;
    if (byte2.charAt(0)!='1'){
         NumGruppi=Integer.parseInt(byte2.substring(1),2);
    }
    else{
       NumGruppi =Integer.parseInt(byte2.substring(1),2);
    }
    
    
    // The family is chosen by the first character of tipo, and only the uppercase letters B, C and
    // D are matched. A lowercase "b0" parses to 176 but falls through every branch, so it returns
    // an empty string. tipo must not be empty.
    if (tipo.charAt(0)=='B'){
        // Set for every code starting with B, before the switch runs. A B code with no case, and
        // so no handler call, still marks the contacts as processed.
        processataInfoContatti=true;
            
        // Every case has the same shape. It checks bit 7, passes the header plus the group data to
        // the handler, and keeps the rest. A code with no case leaves the remainder at its initial
        // empty value.
        switch(CP_tipo){
            case 176:  //0xB0  
                
                // The single-group slice starts at index 0, so the handler also receives the
                // header. The four characters are the two header characters plus two data
                // characters, and decoding carries on from index 4. A message shorter than four
                // characters throws here.
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);                   
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    // Multi-group layout: two header characters plus four per group. With header
                    // "02", NumGruppi is 2, the handler gets the first 10 characters, and decoding
                    // resumes at index 10. With NumGruppi 0, only the header is consumed. A header
                    // whose count exceeds the characters present throws
                    // StringIndexOutOfBoundsException.
                    INFOStatoContatti.C_P_I_CONT_SENS_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                
                break;  //sensori in escluso   
            case 177: //0xB1  
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        // Records that carry a timestamp (alarms, alarm memories, openings) also
                        // set processataInfoAree. The exclusion and surveillance codes (0xB0,
                        // 0xB4, 0xB5, 0xB6, 0xBB) and 0xBE do not.
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_SENS_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                break;  //sensori in allarme                   
            case 178:  //0xB2
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_SENS_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                break;  //sensori con allarme in memoria
            case 179:  //0xB3
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_APE_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_SENS_APE_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                break;  //sensori aperti
            case 180:  //0xB4
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_AEX_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_SENS_AEX_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    
                }

                break;  //sensori esclusi
            case 181:  //0xB5
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_SENS_INS_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_SENS_INS_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    
                }
                
                break;  //sensori in sorveglianza
            case 182:  //0xB6
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_TAMP_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_TAMP_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    
                }
                
                break;  //tamper esclusi
            case 183:  //0xB7
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_TAMP_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_TAMP_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                
                break;  //tamper in allarme
            case 184:  //0xB8
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_TAMP_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_TAMP_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                
                break;  //tamper con allarme in memoria
            case 185:  //0xB9
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_TAMP_APE_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_TAMP_APE_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                
                
                break;  //tamper aperti
            
           
            case 187:  //0xBB
                
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MASK_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MASK_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    
                }
                
                break;  //sensori mascherati esclusi
            case 188:  //0xBC
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MASK_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MASK_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                break;  //sensori mascherati in allarme
            case 189:  //0xBD
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MASK_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MASK_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                }
                
                
                
                break;  //sensori mascherati con allarme in memoria
            case 190:  //0xBE
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MASK_APE_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MASK_APE_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    
                }
                
                //ultimo messaggio del refresh di contatti
                if (InAttesaRefreshCompletoContatti){
                    // The refresh counts as complete only while one is awaited. An unsolicited
                    // 0xBE updates the contacts but does not set refreshContattiAvvenuto.
                    refreshContattiAvvenuto=true;
                }
                // These two lines print every time 0xBE is handled, whether or not a refresh was
                // awaited.
                System.out.println("Refresh contatti avvenuto");
                System.out.println("in attesa refresh contatti "+ InAttesaRefreshCompletoContatti);
                
                break;  //sensori mascherati aperti
        }
    }
    else if (tipo.charAt(0)=='C'){
            // Set for every C code before the switch, including codes with no case. Each case also
            // sets it again, which gives the same result.
            processataInfoPeriferiche=true;
        switch(CP_tipo){
            case 192:  //0xC0
                // Exclusion records such as 0xC0, 0xC5, 0xC9 and 0xCE mark the peripherals as
                // processed but do not set processataInfoAree.
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_TAMP_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_TAMP_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }

                break;  //servizi esclusi tamper
            case 193:  //0xC1
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                
                break;  //servizi tamper in allarme
            case 194:  //0xC2
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                break;  //servizi tamper con allarme in memoria
            case 195:  //0xC3
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_TAMP_APE_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_TAMP_APE_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                break;  //servizi tamper aperti
            case 196:  //0xC4
                processataInfoPeriferiche=true;
                // Wider layout: records 0xC4, 0xCD, 0xD2 and 0xD7 use 10 characters per group. The
                // single slice is 10 characters including the header. The multi slice is
                // 2+10*NumGruppi, so a header "02" consumes 22 characters.
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (10 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_TAMP_1gruppo(NumGruppi,Messaggio.substring(0, 10), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(10);  
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_TAMP_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(10*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+10*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                break;  //servizi tamper
            case 197:  //0xC5
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_T_SW_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_T_SW_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }

                
                
                break;  //servizi esclusi telaio switch
            case 198:  //0xC6
                
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                break;  //servizi telaio switch in allarme
            case 199:  //0xC7
                
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        processataInfoAree=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    processataInfoAree=true;
                    
                }
                
                
                break; //servizi telaio switch con allarme in memoria
            case 200:  //0xC8
                
                processataInfoPeriferiche=true;
                // Record 0xC8 uses 8 characters per group. The single slice is 8 characters
                // including the header, and a header "03" in multi layout consumes 2+24 = 26
                // characters.
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (8 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_T_SW_1gruppo(NumGruppi,Messaggio.substring(0, 8), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(8);  
                        processataInfoAree=true;
                } 
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_T_SW_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(8*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+8*NumGruppi);  
                    processataInfoAree=true;
                }
                
                
                break; //servizi telaio switch
            case 201:   //0xC9
                
                
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_BATT_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_BATT_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }

                
                break; //servizi batteria esclusi
            case 202:   //0xCA
                // From 0xCA onwards, and for 0xD0 to 0xDA, processataInfoAree is set before the
                // handler call. This happens even where the handler is not given the timestamp, as
                // with 0xCA, 0xCB, 0xCF and 0xD0, and even where the slice then throws.
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                
                break; //servizi batteria guasta
            case 203:   //0xCB
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                
                break; //servizi batteria guasta in memoria
            case 204:   //0xCC
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_BATT_ANO_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_BATT_ANO_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                
                break; //servizi batteria anomala
            case 205:   //0xCD
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (10 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_BATT_1gruppo(NumGruppi,Messaggio.substring(0, 10), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(10);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_BATT_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(10*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+10*NumGruppi);  
                }
                
                
                break; //servizi batteria
            case 206:   //0xCE
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_RETE_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_RETE_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                

                
                break; //servizi rete esclusi
            case 207:   //0xCF
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi))); 
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                break; //servizi rete guasti
                
        }
    }
    else if (tipo.charAt(0)=='D'){
        // The D branch has no flag set for the whole family. Cases 0xD0 to 0xDA set the
        // peripherals flags themselves. 0xDB to 0xDE update INFOStatoContatti but set neither
        // processataInfoContatti nor processataInfoAree. 0xDF updates the outputs.
        switch(CP_tipo){
            case 208:  //0xD0     
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                
                break;  //servizi rete guasti in memoria
            case 209:  //0xD1
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_RETE_ANO_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_RETE_ANO_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi); 
                }
                
                
                break;  //servizi rete anomali
            case 210:  //0xD2
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (10 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_RETE_1gruppo(NumGruppi,Messaggio.substring(0, 10), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(10);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_RETE_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(10*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+10*NumGruppi);  
                }

                
                break;  //servizi rete
                
                
            // 0xD3 passes the fuse exclusion records on with no timestamp, yet it still marks both
            // processataInfoAree and processataInfoPeriferiche.
            case 211:  //0xD3  fusibile 1
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_FUS1_ESC_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_FUS1_ESC_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                
                break;  //servizi fusibile 1 esclusi       
            case 212:  //0xD4   fusibile 1
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));  
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);  
                }
                
                break;  //servizi fusibile 1 guasti
            case 213:  //0xD5  fusibile 1
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }

                
                break;  //servizi fusibile 1 guasti in memoria
            case 214:  //0xD6
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_FUS1_ANO_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_FUS1_ANO_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                
                
                break;  //servizi fusibile 1 anomali
                
                
            case 215:  //0xD7
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (10 caratteri)
                        INFOStatoPeriferiche.C_P_I_SERV_FUS1_1gruppo(NumGruppi,Messaggio.substring(0, 10), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(10);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_SERV_FUS1_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(10*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+10*NumGruppi);  
                }

                
                break;  //servizi fusibile 1
            case 216:  //0xD8
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_P_COM_ALL_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_P_COM_ALL_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                
                
                
                break;  //periferiche in allarme
            case 217:  //0xD9
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoPeriferiche.C_P_I_P_COM_ALL_MEM_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_P_COM_ALL_MEM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                
                
                break;  //periferiche con allarme in memoria
            case 218:  //0xDA
                processataInfoAree=true;
                processataInfoPeriferiche=true;
                // Record 0xDA uses 6 characters per group. The single slice is 6 characters
                // including the header, and a header "04" in multi layout consumes 2+24 = 26
                // characters.
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (6 caratteri)
                        INFOStatoPeriferiche.C_P_I_P_COM_1gruppo(NumGruppi,Messaggio.substring(0, 6), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(6);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoPeriferiche.C_P_I_P_COM_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(6*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+6*NumGruppi);
                }
                
                
                //ultimo messaggio del refresh di periferiche
                if (InAttesaRefreshCompletoPeriferiche){
                    // End of a full peripherals refresh. Like 0xBE for contacts, it counts only
                    // while InAttesaRefreshCompletoPeriferiche is true.
                    refreshPerifericheAvvenuto=true;
                }
                break;  //periferiche
             case 219:  //0xDB
               
                // 0xDB to 0xDE are decoded under the D branch but update the contacts state. They
                // pass timestamps but leave processataInfoContatti and processataInfoAree
                // untouched.
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_ALL_MANCATA_RISPOSTA_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                       
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_ALL_MANCATA_RISPOSTA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                
                
                break;  //sensori in manca risposta
            case 220:  //0xDC
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4); 
                        
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }

                break;  //sensori in manca risposta con allarme in memoria
            case 221:  //0xDD
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_Guasto_Batteria_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_Guasto_Batteria_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                 
                break;  //guasto batteria sensori
            case 222:  //0xDE
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        INFOStatoContatti.C_P_I_CONT_MEM_GUASTO_BATTERIA_1gruppo(NumGruppi,Messaggio.substring(0, 4), timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);  
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    INFOStatoContatti.C_P_I_CONT_MEM_GUASTO_BATTERIA_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)), timeStamp, conteggioPerTimeStamp);
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                }
                 
                break;  //guasto batteria sensori con allarme in memoria
            case 223:  //0xDF   
                if (byte2.charAt(0)=='1'){  //1 solo gruppo, salto il primo byte e debbo processare 1 gruppo (4 caratteri)
                        // The handler receives the header plus two data characters, as in the
                        // other four-character records, and the remainder starts at index 4.
                        INFOStatoUscite.C_P_I_USC_ATT_1gruppo(NumGruppi,Messaggio.substring(0, 4));
                        MessaggioAncoraDaProcessare=Messaggio.substring(4);
                        processataInfoUscite=true;
                        // Unlike 0xBE and 0xDA, the outputs refresh is marked complete every time
                        // 0xDF arrives, because there is no waiting flag for outputs. The
                        // multi-group path sets the same two flags, in the other order.
                        refreshUsciteAvvenuto=true;
                }
                else{   //messaggio interessato da + gruppi, quindi salto il primo byte, salto anche lui.
                    // The same multi-group layout as the contacts records: header "01" consumes 6
                    // characters, and header "05" consumes 22.
                    INFOStatoUscite.C_P_I_USC_ATT_PiuGruppi(NumGruppi,Messaggio.substring(0, 2+(4*NumGruppi)));
                    MessaggioAncoraDaProcessare=Messaggio.substring(2+4*NumGruppi);
                    refreshUsciteAvvenuto=true;
                    processataInfoUscite=true;
                }
                
                
                break;  //uscite attive
                
        }
    }
   
    
    // Holds the characters after the consumed record. It is still empty if tipo did not start with
    // B, C or D, or if its code had no case.
    return MessaggioAncoraDaProcessare;
}
    
}
