package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

public class ObreniaView extends FrameView implements ActionListener {

    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    LinkedHashMap nomiIngressi;
    LinkedHashMap nomiTelecomandi;
    LinkedHashMap[] nomiIngressoPerGruppo;
    LinkedHashMap ingressiDisabilitati;
    LinkedHashMap ingressiNC;
    LinkedHashMap ingressiNA;
    LinkedHashMap ingressiSingoloBilanciamento;
    LinkedHashMap ingressiDoppioBilanciamento;
    LinkedHashMap ingressiTriploBilanciamento;
    LinkedHashMap ingressiTriploBilanciamentoRadio;
    LinkedHashMap IngressiNonAssociatiAdArea;
    LinkedHashMap mappeIngressiAssociatiAdArea;
    private int NumeroEspTast = 0;
    private int NumeroTotale = 0;

    /**
     * Reads name, reading mode and associated areas for each input whose character in MaskIngressi
     * is '1', starting at index valIniziale. After every input whose mode was read, it rewrites
     * nomeFile with everything gathered so far. Map keys are i + 1, so inputs are numbered from 1.
     */
    public void caricaStringheIngressiEareeAssociateIngressiDaEE(int valIniziale, int countIniziale, int numeroParziale, String MaskIngressi, int numeroGruppiIngressiAttivi, int progressivoInCentrale, String nomeFile) throws ComandoException{
        int progressivo = numeroParziale;
        int count = countIniziale;
        boolean ingressoRadio = true;
        int indirizzoPerTipoLettura = 0; //indirizzo per leggere il modo di lettura di un ingresso
        // Names are 0x10 bytes apart: valIniziale 3 gives 0x6830.
        int indirizzoTemp = 0x6800 + 0x10 * valIniziale; //indirizzo per leggere il nome di un ingresso
        // Area masks are 8 bytes apart: valIniziale 3 gives 0x1018.
        int indirizzoPerAreeAssociate = 0x1000 + 0x8 * valIniziale; //indirizzo per leggere le aree associate ad un ingresso

        // The mode address lies in one of five blocks: 0–7, 8–79, 80–127, 128–191 and 192–239.
        // From 240 on it stays 0.
        if(valIniziale < 8)
            indirizzoPerTipoLettura = 0x4AD8 + 0x6 * valIniziale;
        else if(valIniziale >= 8 & valIniziale < 80){
            // Groups of eight inputs are 0x5A apart, with 6 bytes per input: valIniziale 20 gives
            // group 1, position 4, so 0x442A + 0x5A + 0x18 = 0x449C.
            int numGruppo = valIniziale/8 - 1;
            int posizioneNelGruppo = (valIniziale % 8);
            indirizzoPerTipoLettura = 0x442A + 0x5A * numGruppo + 0x6 * posizioneNelGruppo;
        }
        else if(valIniziale > 79 & valIniziale < 128){
            // Inputs 80–127 use 8 bytes each and 0x40 per group; subtracting 9 makes input 80
            // group 0.
            int numGruppo = valIniziale/8 - 1;
            int posizioneNelGruppo = (valIniziale % 8);
            indirizzoPerTipoLettura = 0x1280 + 0x40 * (numGruppo-9) + 0x8 * (posizioneNelGruppo-1);
        }
        else if(valIniziale > 127 & valIniziale < 192){
            // Input 128 is group 0 of this block.
            int numGruppo = valIniziale/8 - 16;
            int posizioneNelGruppo = (valIniziale % 8);
            indirizzoPerTipoLettura = 0x4B32 + 0x5A * numGruppo + 0x6 * posizioneNelGruppo;
        }
        else if(valIniziale > 191 & valIniziale < 240){
            // Input 192 is group 0 of this block, with 8 bytes per input.
            int numGruppo = valIniziale/8 - 24;
            int posizioneNelGruppo = (valIniziale % 8);
            indirizzoPerTipoLettura = 0x1600 + 0x40 * numGruppo + 0x8 * posizioneNelGruppo;
        }

        // Every position, read or not, advances all three addresses at the bottom of the loop, so
        // the addresses stay in step with i.
        for(int i = valIniziale; i < MaskIngressi.length();i++){
            String ind = Integer.toHexString(indirizzoTemp);
            String messaggio, nomeIngresso = "";
            int index,cont = 0;
            boolean continua = false;
            if(MaskIngressi.charAt(i) == '1'){
                //cerco e stampo tutti gli ingressi effettivamente collegati:
                while(cont < 4){
                    // Addresses are sent as five hex digits, so 0x6830 becomes "06830".
                    cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                    // A serious error abandons the whole scan; the maps keep what was already
                    // added and the file keeps the last snapshot.
                    if(cmd.getErroreGrave())
                        return;
                    nomeIngresso = cmd.leggiMessaggio();
                    if(nomeIngresso.contains(ind.toUpperCase()) & nomeIngresso.length()>53){
                        continua = true;
                        break;
                    }

                    else{
                        cont++;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                if(continua){

                    index = -1;
                    index = nomeIngresso.indexOf(":");
                    if(index != -1){
                        // The name is the text after the first colon up to CRLF; without a CRLF,
                        // substring(0, -1) throws StringIndexOutOfBoundsException.
                        nomeIngresso = nomeIngresso.substring(index + 1);
                        index = nomeIngresso.indexOf("\r\n");
                        nomeIngresso = nomeIngresso.substring(0,index);
                        System.out.println("Nome Ingresso pre processement: " + nomeIngresso);
                        char [] c = nomeIngresso.toCharArray();
                        String nomeIngressoNew = "";
    							// Spaces are dropped before decifraStringa, and trailing padding
    							// is trimmed only after decoding.
    							for(int j = 0;j < c.length;j++){
    								if(c[j] != ' ')
    									nomeIngressoNew += c[j];
    							}
    	                        nomeIngresso = utility.decifraStringa(nomeIngressoNew);
                        nomeIngresso = nomeIngresso.trim();
                        System.out.println("Nome Ingresso: " + nomeIngresso);

                        //inserisco l'ingresso e il nome suo nella hash map
                        inserisciInHashMap("Ingressi", i + 1, nomeIngresso);
                        inserisciInHashMap("IngressiInGruppi", i + 1, nomeIngresso);

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        // progressivo rises twice per input, here and again after the mode is
                        // read. NumeroTotale must be nonzero or the division throws
                        // ArithmeticException; progressivo 15 of 60 shows 25%.
                        progressivo++;
                        //aggiorno il progress bar:
                        caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);

                        //Leggo il tipo di modalità di ingresso e le aree associate ad esso:
                        int NumAree = ConfCentrale.getNumeroAreeCentrale();
                        boolean IngressoAbilitato = false;
                        int indirizzoTemp_1 = indirizzoPerTipoLettura;
                        messaggio = "";
                        ind = Integer.toHexString(indirizzoTemp_1);
                        boolean continua1 = false;
                        cont = 0;
                        // Same retry rule as for the name, but any length is accepted once the
                        // address is echoed.
                        while(cont < 4){
                            cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                            if(cmd.getErroreGrave())
                                return;
                            messaggio = cmd.leggiMessaggio();
                            if(messaggio.contains(ind.toUpperCase())){
                                continua1 = true;
                                break;
                            }
                            else{
                                cont++;
                                try {
                                    Thread.sleep(150);
                                } catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        if(continua1){
                            // Inputs 80–127 and from 192 on are radio, matching the 8-byte blocks
                            // of the mode table; the others are wired.
                            if(i < 80)
                                ingressoRadio = false;
                            else if(i > 127 & i < 192)
                                ingressoRadio = false;
                            else
                                ingressoRadio = true;

                            if(!ingressoRadio){
                                // The second space-separated token is the first data byte.
                                int in = messaggio.indexOf(" ");
                                int fin = messaggio.indexOf(" ", in + 1);
                                String abilitato = messaggio.substring(in + 1, fin);
                                //trasformo la stringa da esadecimale a binaria
                                abilitato = Integer.toBinaryString(Integer.parseInt(abilitato,16));
                                //la riporto a 8 bit, e cioè 1 byte
                                abilitato = utility.padSinistra(abilitato, 8, '0');
                                //butto via i primi 3 bit che non mi servono
                                abilitato = abilitato.substring(3, 8);

                                // Only the low five bits are kept: "2A" is 00101010, giving 01010,
                                // which is Doppio bilanciamento.
                                if(!abilitato.equalsIgnoreCase("00000")) //l'ingresso è abilitato
                                {
                                    IngressoAbilitato = true;
                                    // Codes 01101 to 11111 leave the input enabled with no mode
                                    // entry, and its areas are still read.
                                    if(abilitato.equalsIgnoreCase("00001") || abilitato.equalsIgnoreCase("00010"))
                                    {
                                        inserisciInHashMap("NC", (i + 1), nomeIngresso);
                                    }
                                    else if(abilitato.equalsIgnoreCase("00011") || abilitato.equalsIgnoreCase("00100"))
                                    {
                                        inserisciInHashMap("NA", (i + 1), nomeIngresso);
                                    }
                                    else if(abilitato.equalsIgnoreCase("00101") || abilitato.equalsIgnoreCase("00110") || abilitato.equalsIgnoreCase("00111"))
                                    {
                                        inserisciInHashMap("Singolo bilanciamento", (i + 1), nomeIngresso);
                                    }
                                    else if(abilitato.equalsIgnoreCase("01000") || abilitato.equalsIgnoreCase("01001") || abilitato.equalsIgnoreCase("01010"))
                                    {
                                        inserisciInHashMap("Doppio bilanciamento", (i + 1), nomeIngresso);
                                    }
                                    else if(abilitato.equalsIgnoreCase("01011") || abilitato.equalsIgnoreCase("01100"))
                                    {
                                        inserisciInHashMap("Triplo bilanciamento", (i + 1), nomeIngresso);
                                    }
                                }
                                else //ingresso non abilitato
                                {
                                    // Disabled inputs get no area entry, not even "nessuna".
                                    IngressoAbilitato = false;
                                    String nome = "Disabilitato";
                                    inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                }

                                //ora cerco le aree associate a quell'ingresso, se esso ha qualche modalità :
                                if(IngressoAbilitato){
                                    // This read is a single try, with no check that the reply
                                    // echoes the address.
                                    ind = Integer.toHexString(indirizzoPerAreeAssociate);
                                    cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                                    if(cmd.getErroreGrave())
                                        return;
                                    messaggio = cmd.leggiMessaggio();
                                    index = -1;
                                    index = messaggio.indexOf(":");
                                    if(index != -1)
                                    {
                                        // Skips the colon and the following space. Characters
                                        // 18–22 hold the mask, and spaces are removed before it is
                                        // parsed as hex.
                                        String areeAssociate = messaggio.substring(index + 2);
                                        areeAssociate = areeAssociate.substring(18, 23);
                                        c = areeAssociate.toCharArray();
                                        String areeAssociateNew = "";
    		    							for(int j = 0;j < c.length;j++){
    		    								if(c[j] != ' ')
    		    									areeAssociateNew += c[j];
    		    							}
                                        //trasformo la stringa da esadecimale a binaria
                                        areeAssociateNew = Integer.toBinaryString(Integer.parseInt(areeAssociateNew,16));
                                        //la riporto al numero di aree della centrale
                                        areeAssociateNew = utility.padSinistra(areeAssociateNew, NumAree, '0');
                                        //la inverto perchè la rappresentazione è "al contrario"
                                        areeAssociateNew = utility.invertiStringa(areeAssociateNew);
                                        //inserisco le aree associate nella hash map
                                        int conta = 0;
                                        // After reversal, character j is area j counted from 0:
                                        // "01" with 8 areas pads to 00000001, reverses to
                                        // 10000000, and gives area 0.
                                        for(int j = 0; j < areeAssociateNew.length();j++){
                                            if(areeAssociateNew.charAt(j) == '1'){
                                                String nome = "IngressoAssociatoAdArea_" + Integer.toString(j);
                                                inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                                conta++;
                                            }
                                        }
                                        //l'ingresso non è associato a nessuna area
                                        if(conta == 0){
                                            // An enabled input with no bit set goes under the
                                            // "nessuna" key.
                                            String nome = "IngressoAssociatoAdArea_nessuna";
                                            inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                        }
                                    }
                                }
                            }
                            else //Ingresso radio
                            {
                                // Same first data byte as for wired inputs, but characters 2–6 are
                                // kept, dropping the top two bits and the lowest one.
                                int in = messaggio.indexOf(" ");
                                int fin = messaggio.indexOf(" ", in + 1);
                                String abilitato = messaggio.substring(in + 1, fin);
                                //trasformo la stringa da esadecimale a binaria
                                abilitato = Integer.toBinaryString(Integer.parseInt(abilitato,16));
                                //la riporto a 8 bit, e cioè 1 byte
                                abilitato = utility.padSinistra(abilitato, 8, '0');
                                //tengo i bit dal terzo al settimo
                                abilitato = abilitato.substring(2, 7);

                                if(!abilitato.equalsIgnoreCase("00000")) //l'ingresso radio è abilitato
                                {
                                    // Any nonzero value enables the radio input. Its areas come
                                    // from this same reply, not from the area table address.
                                    IngressoAbilitato = true;

                                    //ora cerco le aree associate a quell'ingresso:
                                    index = -1;
                                    index = messaggio.indexOf(":");
                                    if(index != -1)
                                    {
                                        // The first area byte sits at the same offset after the
                                        // colon as for wired inputs, but is padded to 8 bits
                                        // rather than NumAree.
                                        String areeAssociate = messaggio.substring(index + 2);
                                        areeAssociate = areeAssociate.substring(18, 23);
                                        c = areeAssociate.toCharArray();
                                        String areeAssociateNew = "";
    		    							for(int j = 0;j < c.length;j++){
    		    								if(c[j] != ' ')
    		    									areeAssociateNew += c[j];
    		    							}
                                        //trasformo la stringa da esadecimale a binaria
                                        areeAssociateNew = Integer.toBinaryString(Integer.parseInt(areeAssociateNew,16));
                                        //la riporto a 8 bit, e cioè 1 byte
                                        areeAssociateNew = utility.padSinistra(areeAssociateNew, 8, '0');
                                        //la inverto perchè la rappresentazione è "al contrario"
                                        areeAssociateNew = utility.invertiStringa(areeAssociateNew);

                                        //leggo il secondo byte delle aree associate:
                                        areeAssociate = messaggio.substring(31, 33);
                                        // The second area byte is read at fixed positions 31–32 of
                                        // the whole reply, not relative to the colon.
                                        char [] c1 = areeAssociate.toCharArray();
                                        String areeAssociateNew1 = "";
    		    							for(int j = 0;j < c1.length;j++){
    		    								if(c1[j] != ' ')
    		    									areeAssociateNew1 += c1[j];
    		    							}
                                        //trasformo la stringa da esadecimale a binaria
                                        areeAssociateNew1 = Integer.toBinaryString(Integer.parseInt(areeAssociateNew1,16));
                                        //la riporto a 8 bit, e cioè 1 byte:
                                        areeAssociateNew1 = utility.padSinistra(areeAssociateNew1, 8, '0');
                                        //la inverto perchè la rappresentazione è "al contrario"
                                        areeAssociateNew1 = utility.invertiStringa(areeAssociateNew1);

                                        // Two reversed bytes give 16 areas, 0–7 from the first
                                        // byte and 8–15 from the second, whatever NumAree is.
                                        areeAssociateNew += areeAssociateNew1;
                                        //inserisco le aree associate nella hash map
                                        int conta = 0;
                                        for(int j = 0; j < areeAssociateNew.length();j++){
                                            if(areeAssociateNew.charAt(j) == '1'){
                                                String nome = "IngressoAssociatoAdArea_" + Integer.toString(j);
                                                inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                                conta++;
                                            }
                                        }
                                        //l'ingresso non è associato a nessuna area
                                        if(conta == 0){
                                            String nome = "IngressoAssociatoAdArea_nessuna";
                                            inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                        }

                                        in = fin;
                                        // The third token, the second data byte, carries tamper
                                        // and masking in characters 3 and 4 of its 8-bit form.
                                        fin = messaggio.indexOf(" ", in + 1);
                                        abilitato = messaggio.substring(in + 1, fin);

                                        //trasformo la stringa da esadecimale a binaria
                                        abilitato = Integer.toBinaryString(Integer.parseInt(abilitato,16));

                                        //la riporto a 8 bit, e cioè 1 byte
                                        abilitato = utility.padSinistra(abilitato, 8, '0');

                                        //leggo i bit di tamper e mascheramento
                                        boolean tamp = false;
                                        boolean masch = false;
                                        if(abilitato.charAt(3) == '1')
                                            tamp = true;
                                        if(abilitato.charAt(4) == '1')
                                            masch = true;
                                        // 0x18 is 00011000, with both bits set, giving Triplo
                                        // bilanciamento. Neither bit gives NC, tamper alone gives
                                        // Doppio, and masking alone gives Triplo_radio.
                                        if(!tamp & !masch)
                                        {
                                            inserisciInHashMap("NC", (i + 1), nomeIngresso);
                                        }
                                        else if(tamp & !masch){
                                            inserisciInHashMap("Doppio bilanciamento", (i + 1), nomeIngresso);
                                        }
                                        else if(!tamp & masch){
                                            inserisciInHashMap("Triplo_radio bilanciamento", (i + 1), nomeIngresso);
                                        }
                                        else{
                                            inserisciInHashMap("Triplo bilanciamento", (i + 1), nomeIngresso);
                                        }
                                    }
                                }
                                else //ingresso radio non abilitato
                                {
                                    IngressoAbilitato = false;
                                    String nome = "Disabilitato";
                                    inserisciInHashMap(nome, (i + 1), nomeIngresso);
                                }
                            }
                            // count grows only for inputs whose mode reply was accepted.
                            count++;
                            progressivo++;
                            //aggiorno il progress bar:
                            caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }

                            // The file is rewritten from scratch after each input, so it always
                            // holds a full snapshot. A write failure is only printed, and the scan
                            // goes on.
                            try{
                                //salvo quel che ho preso finora nel file
                                FileOutputStream OutStream = new FileOutputStream(nomeFile);
                                ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                                // write(int) stores only the low 8 bits, so these three values are
                                // kept modulo 256; i stays below 240. The reader must take them
                                // and the eleven objects in this order.
                                oos.write(progressivoInCentrale);
                                oos.write(count);
                                oos.write(i);
                                oos.writeObject(mappeIngressiAssociatiAdArea);
                                oos.writeObject(IngressiNonAssociatiAdArea);
                                oos.writeObject(nomiIngressoPerGruppo);
                                oos.writeObject(nomiIngressi);
                                oos.writeObject(ingressiDisabilitati);
                                oos.writeObject(ingressiNC);
                                oos.writeObject(ingressiNA);
                                oos.writeObject(ingressiSingoloBilanciamento);
                                oos.writeObject(ingressiDoppioBilanciamento);
                                oos.writeObject(ingressiTriploBilanciamento);
                                oos.writeObject(ingressiTriploBilanciamentoRadio);
                                oos.close();
                            }catch (Exception ex) {
                                System.out.println("Errore nel settagio dell'outputStream" + ex );
                            }
                        }
                    }
                }
            }

            // i + 1 is the next position, so the mode address set here is the one used on the next
            // iteration.
            indirizzoTemp += 0x10;
            indirizzoPerAreeAssociate += 0x8;
            // Position 8 jumps from the first block to 0x442A; the other cases repeat the block
            // formulas with i + 1.
            if((i+1) < 8)
                indirizzoPerTipoLettura += 0x6;
            else if((i+1) == 8)
                indirizzoPerTipoLettura = 0x442A;
            else if((i+1) > 8 & (i+1) < 80){
                int numGruppo = (i+1)/8 - 1;
                int posizioneNelGruppo = ((i+1) % 8);
                indirizzoPerTipoLettura = 0x442A + 0x5A * numGruppo + 0x6 * (posizioneNelGruppo);
            }
            else if((i+1) > 79 & (i+1) < 128){
                int numGruppo = (i+1)/8 - 1;
                int posizioneNelGruppo = ((i+1) % 8);
                // Position 81 gives group 9, position 1: 0x1280 + 0x8 = 0x1288.
                indirizzoPerTipoLettura = 0x1280 + 0x40 * (numGruppo-9) + 0x8 * (posizioneNelGruppo);
            }
            else if((i+1) > 127 & (i+1) < 192){
                int numGruppo = (i+1)/8 - 16;
                int posizioneNelGruppo = ((i+1) % 8);
                indirizzoPerTipoLettura = 0x4B32 + 0x5A * numGruppo + 0x6 * (posizioneNelGruppo);
            }
            else if((i+1) > 191 & (i+1) < 240){
                int numGruppo = (i+1)/8 - 24;
                int posizioneNelGruppo = ((i+1) % 8);
                indirizzoPerTipoLettura = 0x1600 + 0x40 * numGruppo + 0x8 * (posizioneNelGruppo);
            }
        }
    }

    /**
     * Decodes one input's mode from program memory through pmDump, using the same five-bit codes
     * as the scan. The address is sent unpadded. A disabled code, an unlisted code or four failed
     * tries adds nothing.
     */
    public void determinaModalitaLetturaIngresso(int progressivoIngr, String nomeIngresso, int indirizzoTipoLettura) throws ComandoException{
        String messaggio = "";
        String ind = Integer.toHexString(indirizzoTipoLettura);
        int cont = 0;
        boolean continua = false;
        while(cont < 4){
        	cmd.pmDump(ind);
            if(cmd.getErroreGrave())
                return;
            messaggio = cmd.leggiMessaggio();
            if(messaggio.contains(ind.toUpperCase())){
                continua = true;
                break;
            }
            else{
                cont++;
                try {
                    Thread.sleep(150);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if(continua){
            int in = messaggio.indexOf(" ");
            int fin = messaggio.indexOf(" ", in + 1);
            String tipoLett = messaggio.substring(in + 1, fin);
            //trasformo la stringa da esadecimale a binaria
            tipoLett = Integer.toBinaryString(Integer.parseInt(tipoLett,16));
            //la riporto a 8 bit, e cioè 1 byte
            tipoLett = utility.padSinistra(tipoLett, 8, '0');
            //butto via i primi 3 bit che non mi servono
            tipoLett = tipoLett.substring(3, 8);
            if(tipoLett.equalsIgnoreCase("00001") || tipoLett.equalsIgnoreCase("00010"))
            {
                inserisciInHashMap("NC", progressivoIngr, nomeIngresso);
            }
            else if(tipoLett.equalsIgnoreCase("00011") || tipoLett.equalsIgnoreCase("00100"))
            {
                inserisciInHashMap("NA", progressivoIngr, nomeIngresso);
            }
            else if(tipoLett.equalsIgnoreCase("00101") || tipoLett.equalsIgnoreCase("00110") || tipoLett.equalsIgnoreCase("00111"))
            {
                inserisciInHashMap("Singolo bilanciamento", progressivoIngr, nomeIngresso);
            }
            else if(tipoLett.equalsIgnoreCase("01000") || tipoLett.equalsIgnoreCase("01001") || tipoLett.equalsIgnoreCase("01010"))
            {
                inserisciInHashMap("Doppio bilanciamento", progressivoIngr, nomeIngresso);
            }
            else if(tipoLett.equalsIgnoreCase("01011") || tipoLett.equalsIgnoreCase("01100"))
            {
                inserisciInHashMap("Triplo bilanciamento", progressivoIngr, nomeIngresso);
            }
        }
    }

    /**
     * Reads the 48 remote-control names from 0x9D00 onward, 0x10 apart, and saves nomiTelecomandi
     * once at the end.
     */
    public void caricaStringheTelecomandiDaEE(int progressivoInCentrale, String nomeFile) throws ComandoException{
        // Clears any earlier serious error; this method does not check it again.
        cmd.setErroreGrave(false);
        //Aspetto che lo stato della connessione torni attivo, al massimo per 120 attese:
        int numeroAttese = 0;
        // Waits at most 120 × 500 ms = 60 s for the connection, then reads anyway.
        while(!connectionMngr.getCurrent().getStatus() && numeroAttese < 120){
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            numeroAttese++;
        }

    	int indirizzoTemp = 0x9D00;
    	for(int i = 0;i < 48;i++){
            // No padding, no retry and no check that the reply echoes the address.
            cmd.eeDump(Integer.toHexString(indirizzoTemp));
            String nomeUtente = cmd.leggiMessaggio();
            int index = -1;
            index = nomeUtente.indexOf(":");
            // The address moves on only when the reply has a colon. A reply without one makes the
            // next iteration read the same address again under the next number.
            if(index != -1){
                nomeUtente = nomeUtente.substring(index + 1);
                index = nomeUtente.indexOf("\r\n");
                nomeUtente = nomeUtente.substring(0,index);
                char [] c = nomeUtente.toCharArray();
                String nomeUtentenew = "";
	    		for(int j = 0;j < c.length;j++){
	    			if(c[j] != ' ')
	                    	nomeUtentenew += c[j];
                    }
                nomeUtente = utility.decifraStringa(nomeUtentenew);
                //tolgo gli spazi della stringa a fine sua:
                nomeUtente = nomeUtente.trim();

                //inserisco il telecomando e il nome suo nella hash map
                inserisciInHashMap("Telecomando", (i + 1), nomeUtente);
                indirizzoTemp += 0x10;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
    	}
        try{
            //salvo quel che ho preso finora nel file
            FileOutputStream OutStream = new FileOutputStream(nomeFile);
            ObjectOutputStream oos = new ObjectOutputStream(OutStream);
            // Only the low byte of progressivoInCentrale is written, before the map.
            oos.write(progressivoInCentrale);
            oos.writeObject(nomiTelecomandi);
            oos.close();
        }catch (Exception ex) {
            System.out.println("Errore nel settagio dell'outputStream" + ex );
        }
    }

    /**
     * Builds the keypad and expansion presence mask: 15 characters from position 64 plus a fixed
     * "0" for channel 1, then 15 from position 80 for channel 2, 31 in all.
     */
    private String caricaMaskTastiereDaCentrale(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String TastiereMask = "";
        int cont = 0;
        boolean continua = false;
        // Reset here and counted only after both substrings succeed, so a failed try leaves no
        // partial count.
        NumeroEspTast = 0;
        while(cont < 4){
            cmd.presenti();
            String EspTastCanale1Presenti = "";
            String EspTastCanale2Presenti = "";
            try{
                // leggiMessaggio is called separately for each channel.
                EspTastCanale1Presenti = cmd.leggiMessaggio().substring(64, 79) + "0";
                EspTastCanale2Presenti = cmd.leggiMessaggio().substring(80, 95);
                TastiereMask = EspTastCanale1Presenti + EspTastCanale2Presenti;
                for(int i = 0;i < TastiereMask.length();i++){
                    if(TastiereMask.charAt(i) == '1')
                        NumeroEspTast++;
                }

                continua = true;
                break;
            }catch(StringIndexOutOfBoundsException ex){
                // A reply too short for these positions retries up to four times, 50 ms apart.
                // After that an empty mask is returned and nothing is saved.
                cont++;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                	ex.printStackTrace();
                }
            }
        }
        if(continua){
            try{
                //salvo la maschera delle tastiere e il loro numero
                FileOutputStream OutStream = new FileOutputStream(nomeFile);
                ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                oos.write(progressivoInCentrale);
                oos.writeObject(TastiereMask);
                // NumeroEspTast is written as a single byte after the mask string.
                oos.write(NumeroEspTast);
                oos.close();
            }catch (Exception ex) {
                System.out.println("Errore nel settagio dell'outputStream" + ex );
            }
        }
        return TastiereMask;
    }
}
