package obrenia;
import java.awt.event.ActionListener;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

    /**
     * Queried while decoding for getVersionePRE30 and the area count, so it must be set before
     * records with code 82 or higher arrive.
     */
    private ConfigurazioneCentrale ConfCentrale;
    /**
     * Receives every decoded field and must be non-null when switchSuInfoAreeIP runs.
     */
    private InfoStatoAree INFOStatoAree;
    /**
     * Set to true by switchSuInfoAreeIP for any record, whether or not the code is known.
     */
    private boolean processataInfoAree=false;
    /**
     * Becomes true only on an F_DIS_NOK record (code 123 pre-3.0, 245 in 3.0), and only while
     * InAttesaRefreshCompletoAree is true and the central has more than 8 areas.
     */
    private boolean refreshAreeAvvenuto = false;
    /**
     * While this is false, F_DIS_NOK records leave refreshAreeAvvenuto unchanged.
     */
    private boolean InAttesaRefreshCompletoAree = false;
    /**
     * Passed unchanged, together with timeStamp, to the handlers for codes 73 and 76.
     */
    private int conteggioPerTimeStamp;
    private String timeStamp;

    /**
     * Decodes one area-status record. tipo is a hexadecimal type code and messaggio is the text
     * that follows it. Each case hands a fixed-width prefix to INFOStatoAree and returns the rest,
     * so the caller can keep decoding the same message. For example, tipo "40" parses to 64; from
     * a 20-character message the first 16 characters are consumed and 4 are returned.
     */
    private String switchSuInfoAreeIP(String tipo, String messaggio){
        String Messaggio=messaggio;
        String MessaggioAncoraDaProcessare="";

        // Parsed as hex, so "40" gives 64, "7F" gives 127 and "F5" gives 245. The cases cover 64
        // to 127 plus 244 and 245. A tipo that is not hex throws NumberFormatException.
        int CP_tipo = Integer.parseInt(tipo, 16);
        // Set before the switch, so it becomes true even for a code that no case handles. This
        // method never resets it.
        processataInfoAree=true;
        /*le centrali con versione precedente alla 3.0 usano una diversa codifica dei tipi*/
        switch(CP_tipo){

        // Codes 64 to 81 are decoded the same way for every central version. From 82 upward most
        // codes depend on getVersionePRE30.
        case 64: {
            // Takes 2*8 = 16 characters, while most other codes take a 2-character field. A
            // message shorter than the width a case takes throws StringIndexOutOfBoundsException.
            INFOStatoAree.C_P_I_AREE___PI(Messaggio.substring(0, 2 * 8));
            MessaggioAncoraDaProcessare = Messaggio.substring(2 * 8);

            break;
        }
        case 65: {
            INFOStatoAree.C_P_I_AREE_INS_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }

        case 66: {
            INFOStatoAree.C_P_I_AREE_ALL_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 67: {
            INFOStatoAree.C_P_I_AREE_ALL_MEM_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 68: {
            INFOStatoAree.C_P_I_AREE_GUA_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }

        case 69: {
            INFOStatoAree.C_P_I_AREE_GUA_MEM_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 70: {
            INFOStatoAree.C_P_I_AREE_APE_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 71: {
            INFOStatoAree.C_P_I_AREE_ANO_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 72: {
            INFOStatoAree.C_P_I_AREE_RAP_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }


        // Same 16-character width as code 64. It also passes the current timeStamp and
        // conteggioPerTimeStamp, so those fields must already hold the values for this message.
        case 73: {
            INFOStatoAree.C_P_I_AREE___PI2(
                    Messaggio.substring(0, 2 * 8),
                    timeStamp,
                    this.conteggioPerTimeStamp);
            MessaggioAncoraDaProcessare = Messaggio.substring(2 * 8);

            break;
        }
        case 74: {
            INFOStatoAree.C_P_I_AREE_SOC_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 75: {
            INFOStatoAree.C_P_I_AREE_PRE_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 76: {
            // Also passes the current timeStamp and conteggioPerTimeStamp, so they must be set
            // before dispatch.
            INFOStatoAree.C_P_I_AREE_RCL_PI(Messaggio.substring(0, 2),timeStamp,this.conteggioPerTimeStamp);
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 77: {
            INFOStatoAree.C_P_I_AREE_GUA_ESC_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 78: {
            INFOStatoAree.C_P_I_AREE_APE_ESC_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 79: {
            INFOStatoAree.C_P_I_AREE_ANO_ESC_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 80: {
            INFOStatoAree.C_P_I_AREE_ESC_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 81: {
            INFOStatoAree.C_P_I_AREE_GUA_HW_MEM_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 82: {
            // The pre-3.0 record is 6*2 = 12 characters and the 3.0 record is 16. Consuming the
            // wrong width misaligns every record that follows in the same message.
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_PI_TIPO(Messaggio.substring(0, 6 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(6 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_PI_TIPO(Messaggio.substring(0, 16));
                MessaggioAncoraDaProcessare = Messaggio.substring(16);
            }
            break;
        }
        case 83: {
            INFOStatoAree.C_P_I_AREE_ALL_CONT_SEN_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 84: {
            INFOStatoAree.C_P_I_AREE_ALL_CONT_TAMP_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 85: {
            INFOStatoAree.C_P_I_AREE_ALL_CONT_MASK_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 86: {
            INFOStatoAree.C_P_I_AREE_ALL_SERV_TAMP_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 87: {
            INFOStatoAree.C_P_I_AREE_ALL_SERV_T_SW_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 88: {
            INFOStatoAree.C_P_I_AREE_ALL_P_COM_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 89: {
            // The same code names a different record depending on version. Pre-3.0, code 89 is
            // ALL_MEM_PI_TIPO with 12 characters; in 3.0 that record comes at code 91 with 16.
            // Most pre-3.0 records from here on reappear at a higher code in 3.0, so the two
            // branches of a case must not be merged.
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_PI_TIPO(Messaggio.substring(0, 6 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(6 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_CONT_MR_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 90: {
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_SENS_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_SERV_JAMMER_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 91: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_PI_TIPO(Messaggio.substring(0, 16));
                MessaggioAncoraDaProcessare = Messaggio.substring(16);
            }
            break;
        }
        case 92: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MASK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_SENS_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 93: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 94: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_T_SW_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MASK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 95: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ALL_MEM_P_COM_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 96: {
            if (ConfCentrale.getVersionePRE30()){
                // GUA_PI_TIPO takes 3*2 = 6 characters pre-3.0 (code 96) and 4*2 = 8 in 3.0 (code
                // 100).
                INFOStatoAree.C_P_I_AREE_GUA_PI_TIPO(Messaggio.substring(0, 3 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(3 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_T_SW_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 97: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_BATT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_P_COM_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 98: {
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_RETE_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MR_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 99: {
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_FUS1_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ALL_MEM_JUMMER_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 100: {
            if (ConfCentrale.getVersionePRE30()){
                // GUA_MEM_PI_TIPO takes 6 characters pre-3.0 (code 100) and 8 in 3.0 (code 105).
                INFOStatoAree.C_P_I_AREE_GUA_MEM_PI_TIPO(Messaggio.substring(0, 3 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(3 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_PI_TIPO(Messaggio.substring(0, 4 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(4 * 2);
            }
            break;
        }
        case 101: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_MEM_BAT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_BATT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 102: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_MEM_RETE_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_RETE_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 103: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_GUA_MEM_FUS1_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_FUS1_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 104: {
            if (ConfCentrale.getVersionePRE30()){
                // APE_PI_TIPO takes 8 characters in both layouts; only its code moves, from 104 to
                // 110.
                INFOStatoAree.C_P_I_AREE_APE_PI_TIPO(Messaggio.substring(0, 4 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(4 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_CONT_BATT_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 105: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_APE_CONT_SEN_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_MEM_PI_TIPO(Messaggio.substring(0,4*2));
                MessaggioAncoraDaProcessare = Messaggio.substring(4*2);
            }

            break;
        }
        case 106: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_APE_CONT_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_MEM_BAT_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 107: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_APE_CONT_MASK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_MEM_RETE_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 108: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_APE_SERV_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_MEM_FUS1_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 109: {
            if(ConfCentrale.getVersionePRE30()){
                // ANO_PI_TIPO takes 6 characters in both layouts; only its code moves, from 109 to
                // 115.
                INFOStatoAree.C_P_I_AREE_ANO_PI_TIPO(Messaggio.substring(0, 3 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(3 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_GUA_MEM_CONT_BATT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 110: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ANO_BATT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_APE_PI_TIPO(Messaggio.substring(0,4*2));
                MessaggioAncoraDaProcessare = Messaggio.substring(4*2);
            }

            break;
        }
        case 111: {
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ANO_RETE_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_APE_CONT_SEN_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 112: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ANO_FUS1_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_APE_CONT_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 113: {
            if (ConfCentrale.getVersionePRE30()){
                // ESC__PI_TIPO takes 5*2 = 10 characters in both layouts; only its code moves,
                // from 113 to 119.
                INFOStatoAree.C_P_I_AREE_ESC__PI_TIPO(Messaggio.substring(0, 5 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(5 * 2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_APE_CONT_MASK_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }

            break;
        }
        case 114: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ESC_CONT_SENS_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_APE_SERV_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 115: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ESC_CONT_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ANO_PI_TIPO(Messaggio.substring(0, 6));
                MessaggioAncoraDaProcessare = Messaggio.substring(6);
            }
            break;
        }
        case 116: {

            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ESC_CONT_MASK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ANO_BATT_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 117: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ESC_SERV_TAMP_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ANO_RETE_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 118: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_ESC_SERV_T_SW_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ANO_FUS1_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 119:{
            if(ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_RND__PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ESC__PI_TIPO(Messaggio.substring(0, 5 * 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(5 * 2);
            }

            break;
        }
        case 120: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_INS_PREAVV_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ESC_CONT_SENS_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 121: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_INS_STRA_ALLOW_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ESC_CONT_TAMP_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 122: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_F_INS_NOK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            else{
                INFOStatoAree.C_P_I_AREE_ESC_CONT_MASK_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 123: {
            if (ConfCentrale.getVersionePRE30()){
                INFOStatoAree.C_P_I_AREE_F_DIS_NOK_PI(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                // Pre-3.0 counterpart of code 245. The refresh is marked as done only when the
                // central has more than 8 areas and a full refresh is being awaited. This method
                // only ever sets refreshAreeAvvenuto, never clears it.
                if (ConfCentrale.getNumeroAreeCentrale()>8 &&
                        this.InAttesaRefreshCompletoAree) refreshAreeAvvenuto = true;
            }
            else{
                INFOStatoAree.C_P_I_AREE_ESC_SERV_TAMP_PI(Messaggio.substring(0,2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
            }
            break;
        }
        case 124: {
            // Codes 124 to 127, 244 and 245 have no version check. Pre-3.0 centrals send RND,
            // INS_PREAVV, INS_STRA_ALLOW, F_INS_NOK and F_DIS_NOK at codes 119 to 123 instead.
            INFOStatoAree.C_P_I_AREE_ESC_SERV_T_SW_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 125: {
            INFOStatoAree.C_P_I_AREE_RND__PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 126: {
            INFOStatoAree.C_P_I_AREE_INS_PREAVV_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 127: {
            INFOStatoAree.C_P_I_AREE_INS_STRA_ALLOW_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 244: {
            INFOStatoAree.C_P_I_AREE_F_INS_NOK_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            break;
        }
        case 245: {
            INFOStatoAree.C_P_I_AREE_F_DIS_NOK_PI(Messaggio.substring(0, 2));
            MessaggioAncoraDaProcessare = Messaggio.substring(2);
            // Same condition as pre-3.0 code 123, so either layout can complete the awaited
            // refresh.
            if (ConfCentrale.getNumeroAreeCentrale()>8 &&
                    this.InAttesaRefreshCompletoAree){
                refreshAreeAvvenuto = true;
            }
            // Printed for every code 245 record. It shows the current value, which may already be
            // true from an earlier record.
            System.out.println("Refresh Aree avvenuto: "+ refreshAreeAvvenuto);
            break;
        }

    }//end switch
    // Empty when the record used up the whole message or when no case matched the code. In the
    // second case any remaining text is dropped.
    return MessaggioAncoraDaProcessare;
    }//end metodo switch
     }
