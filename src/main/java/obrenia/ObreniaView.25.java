package obrenia;
import java.awt.event.ActionListener;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoContatti;
import realTime.InfoStatoPeriferiche;
import realTime.InfoStatoUscite;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener
{
        /**
         * The parser sets these to true for each category it handles. This method only ever sets
         * them and does not reset them.
         */
        private boolean processataInfoAree=false,
                processataInfoContatti=false,
                processataInfoPeriferiche=false,
                processataInfoUscite=false;
        
        private boolean refreshContattiAvvenuto=false;
        private boolean refreshPerifericheAvvenuto=false;
        private boolean refreshUsciteAvvenuto=false;
        /**
         * These gate the refresh-done flags: 0x8E and 0xA9 set refreshContattiAvvenuto and
         * refreshPerifericheAvvenuto only while these are true.
         */
        private boolean InAttesaRefreshCompletoContatti=false;
        private boolean InAttesaRefreshCompletoPeriferiche=false;
        

	/**
	 * This value and timeStamp are passed unchanged to the handlers that take them. This method
	 * changes neither.
	 */
	private int conteggioPerTimeStamp;
	private String timeStamp;



        private InfoStatoUscite INFOStatoUscite;
        private InfoStatoContatti INFOStatoContatti;
        private InfoStatoPeriferiche INFOStatoPeriferiche;
        

//passa il blocco di info su contatti, uscite o periferiche al gestore del tipo e restituisce la parte non ancora processata
private String switchSuInfoCont_Usc_Perif(String tipo, String messaggio){
// Each block is a two-hex-digit group count followed by that many two-digit groups, so it spans
// 2*(count+1) characters. For example, in "02A1B3FF" the count is 2, the block "02A1B3" goes to
// the handler and "FF" is returned.
String Messaggio,MessaggioAncoraDaProcessare; 
Messaggio=messaggio;
// Starts empty, so a type that matches no case returns "" and the rest of the message is dropped.
MessaggioAncoraDaProcessare="";
int numeroGruppi,CP_tipo;
// tipo must be valid hex or parseInt throws NumberFormatException. Only values 0x80 to 0xAF can
// match a case, so a tipo with more than two digits matches nothing.
CP_tipo=Integer.parseInt(tipo, 16);
// The count is 0 to 255. If messaggio has fewer than two characters, or is shorter than
// 2*(count+1), substring throws StringIndexOutOfBoundsException.
numeroGruppi=Integer.parseInt(messaggio.substring(0,2), 16);
    // The branch is chosen on the first character, and the match is case sensitive: "a0" parses to
    // 0xA0 but takes no branch, so it returns "".
    if (tipo.charAt(0)=='8'){
        // This is set before the switch, so every 8x type marks contacts as processed, including
        // 0x8A and 0x8F, which update the peripherals.
        processataInfoContatti=true;
        switch(CP_tipo){
            // In this branch the ESC, AEX and INS handlers get only the block. All the others also
            // receive timeStamp and conteggioPerTimeStamp.
            case 0x80:  INFOStatoContatti.C_P_I_CONT_SENS_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));  
            break;
            case 0x81:  INFOStatoContatti.C_P_I_CONT_SENS_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x82:  INFOStatoContatti.C_P_I_CONT_SENS_ALL_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x83:  INFOStatoContatti.C_P_I_CONT_SENS_APE(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x84:  INFOStatoContatti.C_P_I_CONT_SENS_AEX(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x85:  INFOStatoContatti.C_P_I_CONT_SENS_INS(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x86:  INFOStatoContatti.C_P_I_CONT_TAMP_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x87:  INFOStatoContatti.C_P_I_CONT_TAMP_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x88:  INFOStatoContatti.C_P_I_CONT_TAMP_ALL_MEM(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x89:  INFOStatoContatti.C_P_I_CONT_TAMP_APE(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            // numeroGruppi is parsed but ignored here. Only the two-character count field is
            // passed and consumed, so "05..." passes "05" and returns everything from index 2 on.
            case 0x8A:  INFOStatoPeriferiche.C_P_I_SERV_JAM_ALL(Messaggio.substring(0, 2), timeStamp, conteggioPerTimeStamp); //non ha messaggio
                        MessaggioAncoraDaProcessare=Messaggio.substring(2);
                        processataInfoAree=true;
            break;
            case 0x8B:  INFOStatoContatti.C_P_I_CONT_MASK_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x8C:  INFOStatoContatti.C_P_I_CONT_MASK_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x8D:  INFOStatoContatti.C_P_I_CONT_MASK_ALL_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x8E:  INFOStatoContatti.C_P_I_CONT_MASK_APE(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        // refreshContattiAvvenuto is set only while a full contacts refresh is
                        // awaited, and 0x8E is the only type that sets it.
                        if(InAttesaRefreshCompletoContatti)refreshContattiAvvenuto=true;
                        System.out.println("Refresh contatti avvenuto");
                        System.out.println("in attesa refresh contatti " + InAttesaRefreshCompletoContatti);
            break;
            // Like 0x8A, this consumes only two characters. It also sets
            // processataInfoPeriferiche, on top of the contacts flag set above.
            case 0x8F:  INFOStatoPeriferiche.C_P_I_SERV_JAM_ALL_MEM(Messaggio.substring(0, 2), timeStamp, conteggioPerTimeStamp); //non ha messaggio
                        MessaggioAncoraDaProcessare=Messaggio.substring(2);
                        processataInfoPeriferiche=true;
            break;
        }
    }else if (tipo.charAt(0)=='9'){
        // As with contacts, this is set for every 9x type, including those with no case (0x94,
        // 0x98, 0x9D), which then return "".
        processataInfoPeriferiche=true;
        switch (CP_tipo){
            case 0x90:  INFOStatoPeriferiche.C_P_I_SERV_TAMP_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x91:  INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x92:  INFOStatoPeriferiche.C_P_I_SERV_TAMP_ALL_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x93:  INFOStatoPeriferiche.C_P_I_SERV_TAMP_APE(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x95:  INFOStatoPeriferiche.C_P_I_SERV_T_SW_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x96:  INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x97:  INFOStatoPeriferiche.C_P_I_SERV_T_SW_ALL_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x99:  INFOStatoPeriferiche.C_P_I_SERV_BATT_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x9A:  INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x9B:  INFOStatoPeriferiche.C_P_I_SERV_BATT_GUA_ME(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x9C:  INFOStatoPeriferiche.C_P_I_SERV_BATT_ANO(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
            case 0x9E:  INFOStatoPeriferiche.C_P_I_SERV_RETE_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0x9F:  INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoAree=true;
            break;
        }
    }else if (tipo.charAt(0)=='A'){
        // No flag is set before this switch, so each case sets its own. 0xAB to 0xAE set no
        // processed flag even though they update contacts.
        switch(CP_tipo){
            case 0xA0:  INFOStatoPeriferiche.C_P_I_SERV_RETE_GUA_ME(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA1:  INFOStatoPeriferiche.C_P_I_SERV_RETE_ANO(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA3:  INFOStatoPeriferiche.C_P_I_SERV_FUS1_ESC(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA4:  INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA5:  INFOStatoPeriferiche.C_P_I_SERV_FUS1_GUA_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA6:  INFOStatoPeriferiche.C_P_I_SERV_FUS1_ANO(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA8:  INFOStatoPeriferiche.C_P_I_P_COM_ALL(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
            break;
            case 0xA9:  INFOStatoPeriferiche.C_P_I_P_COM_ALL_MEM(numeroGruppi,Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp,conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        processataInfoPeriferiche=true;
                        processataInfoAree=true;
                        // The peripherals refresh is marked complete on 0xA9 only, and only while
                        // one is awaited.
                        if(InAttesaRefreshCompletoPeriferiche) refreshPerifericheAvvenuto=true;
            break;
            case 0xAB:  INFOStatoContatti.C_P_I_CONT_ALL_MANCATA_RISPOSTA(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0xAC:  INFOStatoContatti.C_P_I_CONT_MEM_ALL_MANCATA_RISPOSTA(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0xAD:  INFOStatoContatti.C_P_I_CONT_GUASTO_BATTERIA(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            case 0xAE:  INFOStatoContatti.C_P_I_CONT_MEM_GUASTO_BATTERIA(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)),timeStamp, conteggioPerTimeStamp);
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
            break;
            // Unlike contacts and peripherals, refreshUsciteAvvenuto is set on every 0xAF, with no
            // waiting flag checked.
            case 0xAF:  processataInfoUscite=true;
                        INFOStatoUscite.C_P_I_USC_ATT(numeroGruppi, Messaggio.substring(0, 2*(numeroGruppi+1)));
                        MessaggioAncoraDaProcessare=Messaggio.substring(2*(numeroGruppi+1));
                        refreshUsciteAvvenuto=true;
            break;
        }
    }
    return MessaggioAncoraDaProcessare;
}
                



}
