package obrenia;
import java.awt.event.ActionListener;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;

// Handles the parsing of area status messages: reads a type code from the message, forwards
// the matching fragment to the area status handler, and returns the remainder of the message
// still to be processed.
public class ObreniaView extends FrameView implements ActionListener {

    /**
     * switchSuInfoAreeAH sets this to true on every call whose type parses, even for unknown
     * codes.
     */
    private boolean processataInfoAree  = false;
    /**
     * switchSuInfoAreeAH writes this only for code 0x3B on PRE30 and for code 0xF3.
     */
    private boolean refreshAreeAvvenuto = false;

        /**
         * This is only read by switchSuInfoAreeAH. It decides whether an F_DIS_NOK fragment marks
         * the area refresh as done.
         */
        private boolean InAttesaRefreshCompletoAree = false;

        /**
         * This is passed together with timeStamp only to the handlers for codes 0x09 and 0x0C.
         */
        private int conteggioPerTimeStamp;
        private String timeStamp;

        /**
         * The PRE30 flag read from this object selects both the handler and the fragment length
         * for codes 0x12 and 0x19 to 0x3B. Its mask of active areas is also checked on 0x3B.
         */
        private ConfigurazioneCentrale ConfCentrale;
        /**
         * This receives every fragment for a recognized code. It must be non-null before
         * switchSuInfoAreeAH sees any code except unknown ones.
         */
        private InfoStatoAree INFOStatoAree;



     /*
    *ESEGUE LO SWITCH SULLA INFO AREE A PARTIRE DAL TIPO DI MESSAGGIO ARRIVATO E DALLA STRINGA 
    *E RITORNA IL MESSAGGIO DA PROCESSARE
    */
    public String switchSuInfoAreeAH(String tipo, String messaggio) {
        // Each known code consumes a fixed-length prefix of messaggio (2, 6, 8, 10, 12 or 16
        // characters), hands it to INFOStatoAree, and returns the characters after it. For
        // example, tipo "09" with a 20-character message passes characters 0 to 15 and returns the
        // last 4. A message shorter than the prefix makes substring throw
        // StringIndexOutOfBoundsException before the handler runs. A message of exactly the prefix
        // length returns "".
        String Messaggio = messaggio;
        // This stays empty when the code falls to default, so an unrecognized type drops the whole
        // rest of the message instead of returning it.
        String MessaggioAncoraDaProcessare = "";
        // tipo is read as hexadecimal, so "1B" gives 27 and matches case 0x1B. A null or non-hex
        // tipo throws NumberFormatException before processataInfoAree is set and before anything
        // is consumed.
        int CP_tipo = Integer.parseInt(tipo, 16);
        // This is set for every type that parses, including codes that fall to default and call no
        // handler.
        this.processataInfoAree = true;
        switch (CP_tipo) {                                                                                          
            case 0x00: // C_P_I_AREE___HA(char* Stringa ): 16 Byte
                // This fragment is 16 characters, the longest fixed fragment, so the message must
                // hold at least 16 characters for this code.
                INFOStatoAree.C_P_I_AREE___HA(Messaggio.substring(0, 16));
                MessaggioAncoraDaProcessare = Messaggio.substring(16);
                break;
            case 0x01: // C_P_I_AREE_INS_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_INS_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x02: // C_P_I_AREE_ALL_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_ALL_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x03: // C_P_I_AREE_ALL_MEM_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_ALL_MEM_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x04: // C_P_I_AREE_GUA_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_GUA_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x05: // C_P_I_AREE_GUA_MEM_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_GUA_MEM_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;
            case 0x06: // C_P_I_AREE_APE_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_APE_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x07: // C_P_I_AREE_ANO_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_ANO_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x08: // C_P_I_AREE_RAP_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_RAP_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x09: // C_P_I_AREE___HA2(char* Stringa ): 16 Byte
                // Only this code and 0x0C pass timeStamp and conteggioPerTimeStamp. They are read
                // from the fields at call time, so they must hold the intended values before this
                // method runs for these two codes.
                INFOStatoAree.C_P_I_AREE___HA2(Messaggio.substring(0, 16),timeStamp, conteggioPerTimeStamp);
                MessaggioAncoraDaProcessare = Messaggio.substring(16);
                break;
            case 0x0A: // C_P_I_AREE_SOC_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_SOC_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x0B: // C_P_I_AREE_PRE_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_PRE_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x0C: // C_P_I_AREE_RCL__HA(char* Stringa ): 2 Byte
                // Like 0x09, this uses the current timeStamp and conteggioPerTimeStamp fields. Its
                // fragment is still only 2 characters.
                INFOStatoAree.C_P_I_AREE_RCL__HA(Messaggio.substring(0, 2),timeStamp, conteggioPerTimeStamp);
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x0D: // C_P_I_AREE_GUA_ESC_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_GUA_ESC_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x0E: // C_P_I_AREE_APE_ESC_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_APE_ESC_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x0F: // C_P_I_AREE_ANO_ESC_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_ANO_ESC_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x10: // C_P_I_AREE_ESC_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_ESC_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x11: // C_P_I_AREE_GUA_HW_MEM_HA(char* Stringa ): 2 Byte
                INFOStatoAree.C_P_I_AREE_GUA_HW_MEM_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x12: //C_P_I_AREE_ALL_HA_TIPO(char *Stringa)
                //se la centrale è versione PRE30 gestisce una stringa di 12, altrimenti di 16
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_HA_TIPO(Messaggio.substring(0, 12));
                    MessaggioAncoraDaProcessare = Messaggio.substring(12);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_HA_TIPO(Messaggio.substring(0, 16));
                    MessaggioAncoraDaProcessare = Messaggio.substring(16);
                }
                break;
            case 0x13: //C_P_I_AREE_ALL_CONT_SEN_HA(char *Stringa). 
                INFOStatoAree.C_P_I_AREE_ALL_CONT_SEN_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x14: //C_P_I_AREE_ALL_CONT_TAMP_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_ALL_CONT_TAMP_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x15: //C_P_I_AREE_ALL_CONT_MASK_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_ALL_CONT_MASK_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x16: //C_P_I_AREE_ALL_SERV_TAMP_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_ALL_SERV_TAMP_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x17: //C_P_I_AREE_ALL_SERV_T_SW_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_ALL_SERV_T_SW_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0x18: //C_P_I_AREE_ALL_P_COM_HA(char *Stringa). 
                INFOStatoAree.C_P_I_AREE_ALL_P_COM_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;


            // From here up to 0x3B the same code selects a different handler depending on
            // getVersionePRE30(). In the non-PRE30 table the same handlers sit at higher codes.
            // For example, C_P_I_AREE_ALL_MEM_HA_TIPO is 0x19 on PRE30 and 0x1B otherwise, and
            // C_P_I_AREE_RND_HA is 0x37 on PRE30 and 0x3D otherwise. Fragment lengths also differ:
            // ALL_MEM_HA_TIPO takes 12 vs 16 characters, and GUA_HA_Tipo and GUA_MEM_HA_TIPO take
            // 6 vs 8. A wrong version flag misroutes this fragment and shifts the start of every
            // fragment after it in the returned remainder.
            case 0x19: //PRE30: C_P_I_AREE_ALL_MEM_HA_TIPO, altrimenti C_P_I_AREE_ALL_CONT_MR_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_HA_TIPO(Messaggio.substring(0, 12));
                    MessaggioAncoraDaProcessare = Messaggio.substring(12);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_CONT_MR_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x1A: //PRE30: C_P_I_AREE_ALL_MEM_CONT_SENSE_HA, altrimenti C_P_I_AREE_ALL_SERV_JAMMER_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_SENSE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_SERV_JAMMER_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x1B: //PRE30: C_P_I_AREE_ALL_MEM_CONT_TAMP_HA, altrimenti C_P_I_AREE_ALL_MEM_HA_TIPO
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    // On non-PRE30 this handler takes 16 characters, while at 0x19 on PRE30 it
                    // takes 12, matching the split used by 0x12.
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_HA_TIPO(Messaggio.substring(0, 16));
                    MessaggioAncoraDaProcessare = Messaggio.substring(16);
                }

                break;
            case 0x1C: //PRE30: C_P_I_AREE_ALL_MEM_CONT_MASK_HA, altrimenti C_P_I_AREE_ALL_MEM_CONT_SENSE_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_SENSE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x1D: //PRE30: C_P_I_AREE_ALL_MEM_SERV_TAMP_HA, altrimenti C_P_I_AREE_ALL_MEM_CONT_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x1E: //PRE30: C_P_I_AREE_ALL_MEM_SERV_T_SW_HA, altrimenti C_P_I_AREE_ALL_MEM_CONT_MASK_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_T_SW_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x1F: //PRE30: C_P_I_AREE_ALL_MEM_P_COM_HA, altrimenti C_P_I_AREE_ALL_MEM_SERV_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_P_COM_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x20: //PRE30: C_P_I_AREE_GUA_HA_Tipo (stringa di 6), altrimenti C_P_I_AREE_ALL_MEM_SERV_T_SW_HA
                if (ConfCentrale.getVersionePRE30()) {
                    // On PRE30 this fragment is 6 characters. The same handler at 0x24 on
                    // non-PRE30 takes 8, so the lengths are not interchangeable between versions.
                    INFOStatoAree.C_P_I_AREE_GUA_HA_Tipo(Messaggio.substring(0, 6));
                    MessaggioAncoraDaProcessare = Messaggio.substring(6);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_SERV_T_SW_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x21: //PRE30: C_P_I_AREE_GUA_BATT_HA, altrimenti C_P_I_AREE_ALL_MEM_P_COM_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_P_COM_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x22: //PRE30: C_P_I_AREE_GUA_RETE_HA, altrimenti C_P_I_AREE_ALL_MEM_CONT_MR_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_CONT_MR_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x23: //PRE30: C_P_I_AREE_GUA_FUS1_HA, altrimenti C_P_I_AREE_ALL_MEM_JUMMER_HA
                if (ConfCentrale.getVersionePRE30()) {

                    INFOStatoAree.C_P_I_AREE_GUA_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ALL_MEM_JUMMER_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x24: //PRE30: C_P_I_AREE_GUA_MEM_HA_TIPO (stringa di 6), altrimenti C_P_I_AREE_GUA_HA_Tipo (stringa di 8)
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_HA_TIPO(Messaggio.substring(0, 6));
                    MessaggioAncoraDaProcessare = Messaggio.substring(6);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_HA_Tipo(Messaggio.substring(0, 8));
                    MessaggioAncoraDaProcessare = Messaggio.substring(8);
                }


                break;
            case 0x25: //PRE30: C_P_I_AREE_GUA_MEM_BAT_HA, altrimenti C_P_I_AREE_GUA_BATT_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_BAT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x26: //PRE30: C_P_I_AREE_GUA_MEM_RETE_HA, altrimenti C_P_I_AREE_GUA_RETE_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x27: //PRE30: C_P_I_AREE_GUA_MEM_FUS1_HA, altrimenti C_P_I_AREE_GUA_FUS1_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x28: //PRE30: C_P_I_AREE_APE_HA_TIPO (stringa di 8), altrimenti C_P_I_AREE_GUA_CONT_BATT_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_APE_HA_TIPO(Messaggio.substring(0, 8));
                    MessaggioAncoraDaProcessare = Messaggio.substring(8);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_CONT_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }


                break;
            case 0x29: //PRE30: C_P_I_AREE_APE_CONT_SEN_HA, altrimenti C_P_I_AREE_GUA_MEM_HA_TIPO (stringa di 8)
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_SEN_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_HA_TIPO(Messaggio.substring(0, 8));
                    MessaggioAncoraDaProcessare = Messaggio.substring(8);
                }

                break;
            case 0x2A: //PRE30: C_P_I_AREE_APE_CONT_TAMP_HA, altrimenti C_P_I_AREE_GUA_MEM_BAT_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_BAT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x2B: //PRE30: C_P_I_AREE_APE_CONT_MASK_HA, altrimenti C_P_I_AREE_GUA_MEM_RETE_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x2C: //PRE30: C_P_I_AREE_APE_SERV_TAMP_HA, altrimenti C_P_I_AREE_GUA_MEM_FUS1_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_APE_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x2D: //PRE30: C_P_I_AREE_ANO_HA_TIPO (stringa di 6), altrimenti C_P_I_AREE_GUA_MEM_CONT_BATT_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ANO_HA_TIPO(Messaggio.substring(0, 6));
                    MessaggioAncoraDaProcessare = Messaggio.substring(6);
                } else {
                    INFOStatoAree.C_P_I_AREE_GUA_MEM_CONT_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x2E: //PRE30: C_P_I_AREE_ANO_BATT_HA, altrimenti C_P_I_AREE_APE_HA_TIPO (stringa di 8)
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ANO_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_APE_HA_TIPO(Messaggio.substring(0, 8));
                    MessaggioAncoraDaProcessare = Messaggio.substring(8);
                }

                break;
            case 0x2F: //PRE30: C_P_I_AREE_ANO_RETE_HA, altrimenti C_P_I_AREE_APE_CONT_SEN_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ANO_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_SEN_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x30: //PRE30: C_P_I_AREE_ANO_FUS1_HA, altrimenti C_P_I_AREE_APE_CONT_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ANO_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x31: //PRE30: C_P_I_AREE_ESC_HA_TIPO (stringa di 10), altrimenti C_P_I_AREE_APE_CONT_MASK_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_HA_TIPO(Messaggio.substring(0, 10));
                    MessaggioAncoraDaProcessare = Messaggio.substring(10);


                } else {
                    INFOStatoAree.C_P_I_AREE_APE_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x32: //PRE30: C_P_I_AREE_ESC_CONT_SENS_HA, altrimenti C_P_I_AREE_APE_SERV_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_SENS_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_APE_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x33: //PRE30: C_P_I_AREE_ESC_CONT_TAMP_HA, altrimenti C_P_I_AREE_ANO_HA_TIPO (stringa di 6)
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ANO_HA_TIPO(Messaggio.substring(0, 6));
                    MessaggioAncoraDaProcessare = Messaggio.substring(6);
                }

                break;
            case 0x34: //PRE30: C_P_I_AREE_ESC_CONT_MASK_HA, altrimenti C_P_I_AREE_ANO_BATT_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                } else {
                    INFOStatoAree.C_P_I_AREE_ANO_BATT_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;

            case 0x35: //PRE30: C_P_I_AREE_ESC_SERV_TAMP_HA, altrimenti C_P_I_AREE_ANO_RETE_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ANO_RETE_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x36: //PRE30: C_P_I_AREE_ESC_SERV_T_SW_HA, altrimenti C_P_I_AREE_ANO_FUS1_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_ESC_SERV_T_SW_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                } else {
                    INFOStatoAree.C_P_I_AREE_ANO_FUS1_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;

            case 0x37: //PRE30: C_P_I_AREE_RND_HA, altrimenti C_P_I_AREE_ESC_HA_TIPO (stringa di 10)

                if (ConfCentrale.getVersionePRE30()) {

                    INFOStatoAree.C_P_I_AREE_RND_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);


                } else {
                    INFOStatoAree.C_P_I_AREE_ESC_HA_TIPO(Messaggio.substring(0, 10));
                    MessaggioAncoraDaProcessare = Messaggio.substring(10);
                }


                break;
            case 0x38: //PRE30: C_P_I_AREE_INS_PREAVV_HA, altrimenti C_P_I_AREE_ESC_CONT_SENS_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_INS_PREAVV_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                } else {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_SENS_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                }

                break;

            case 0x39: //PRE30: C_P_I_AREE_INS_STRA_ALLOW_HA, altrimenti C_P_I_AREE_ESC_CONT_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_INS_STRA_ALLOW_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                } else {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;
            case 0x3A: //PRE30: C_P_I_AREE_F_INS_NOK_HA, altrimenti C_P_I_AREE_ESC_CONT_MASK_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_F_INS_NOK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                } else {
                    INFOStatoAree.C_P_I_AREE_ESC_CONT_MASK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                }

                break;

            case 0x3B: //PRE30: C_P_I_AREE_F_DIS_NOK_HA con gestione del refresh aree, altrimenti C_P_I_AREE_ESC_SERV_TAMP_HA
                if (ConfCentrale.getVersionePRE30()) {
                    INFOStatoAree.C_P_I_AREE_F_DIS_NOK_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);
                    // The flag is raised only while a full area refresh is awaited. If none is
                    // awaited it keeps its previous value, which the mask check below can still
                    // lower.
                    if (InAttesaRefreshCompletoAree) {
                        this.refreshAreeAvvenuto = true;
                    }
                    //se nella maschera delle aree attive c'è un '1' tra le posizioni 8 e 15 il refresh viene impostato a false
                    try {
                        // If the mask is null or shorter than 16 characters, the exception is
                        // swallowed. The flag then keeps whatever value it had when the loop
                        // stopped. With a 10-character mask only positions 8 and 9 are checked.
                        String mask = ConfCentrale.getMaskAreeAttive();
                        // Any '1' at positions 8 to 15 clears the flag, whether or not a refresh
                        // was awaited. With mask "1111111100000000" the flag keeps the value set
                        // above. With "1111111110000000" it becomes false.
                        for (int i = 8; i < 16; i++) {
                            if (mask.charAt(i) == '1') {
                                this.refreshAreeAvvenuto = false;
                            }
                        }
                    } catch (Exception e) {
                    }
                    System.out.println("Refresh Aree avvenuto: " + refreshAreeAvvenuto);
                } else {
                    INFOStatoAree.C_P_I_AREE_ESC_SERV_TAMP_HA(Messaggio.substring(0, 2));
                    MessaggioAncoraDaProcessare = Messaggio.substring(2);

                }


                break;
            // From 0x3C on, codes no longer depend on the version. On PRE30, the handlers
            // ESC_SERV_T_SW, RND, INS_PREAVV and INS_STRA_ALLOW are reached both through 0x36 to
            // 0x39 and through 0x3C to 0x3F.
            case 0x3C://C_P_I_AREE_ESC_SERV_T_SW_HA(char *Stringa).

                INFOStatoAree.C_P_I_AREE_ESC_SERV_T_SW_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;


            case 0x3D: //C_P_I_AREE_RND_HA(char *Stringa).

                INFOStatoAree.C_P_I_AREE_RND_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;
            case 0x3E://C_P_I_AREE_INS_PREAVV_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_INS_PREAVV_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;

            case 0x3F://C_P_I_AREE_INS_STRA_ALLOW_HA(char *Stringa).

                INFOStatoAree.C_P_I_AREE_INS_STRA_ALLOW_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;
            // F_INS_NOK is reached through 0xF2 on any version, and also through 0x3A on PRE30.
            // Codes 0x40 to 0xF1 have no case and go to default.
            case 0xF2://C_P_I_AREE_F_INS_NOK_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_F_INS_NOK_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);

                break;
            case 0xF3: //C_P_I_AREE_F_DIS_NOK_HA(char *Stringa).
                INFOStatoAree.C_P_I_AREE_F_DIS_NOK_HA(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                // On non-PRE30 the F_DIS_NOK handler is reached through 0xF3 instead of 0x3B, and
                // this path has no mask check. Here the flag depends only on
                // InAttesaRefreshCompletoAree, and this branch never sets it to false.
                if (InAttesaRefreshCompletoAree) {
                    //setta il refreshAreeAvvenuto a true
                    this.refreshAreeAvvenuto = true;
                }
                System.out.println("Refresh Aree avvenuto: " + refreshAreeAvvenuto);

                break;

            // Unknown codes call no handler and leave the remainder empty. Any fragments that
            // followed in messaggio are lost.
            default:
                break;
        }
        return MessaggioAncoraDaProcessare;
    }
   
}
