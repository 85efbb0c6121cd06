package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * Frame view that reads the input mask, names, enable state and areas from the control unit
 * through Comandi. It keeps them in the maps below and writes them to files while loading.
 */
public class ObreniaView extends FrameView implements ActionListener  {

    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private Comandi cmd;
    private Utili utility;
    
    /**
     * Maps filled through inserisciInHashMap while loading, all written to the progress file after
     * each input.
     */
    LinkedHashMap nomiIngressi;
    LinkedHashMap[] nomiIngressoPerGruppo;
    int NumeroGruppiIngressiAttivi;
    LinkedHashMap ingressiDisabilitati;
    LinkedHashMap ingressiNC;
    LinkedHashMap ingressiNA;
    LinkedHashMap ingressiSingoloBilanciamento;
    LinkedHashMap ingressiDoppioBilanciamento;
    LinkedHashMap ingressiTriploBilanciamento;
    LinkedHashMap ingressiTriploBilanciamentoRadio;
    LinkedHashMap IngressiNonAssociatiAdArea;
    LinkedHashMap mappeIngressiAssociatiAdArea;
    
    
    private int NumeroIngr=0;
    /**
     * Divisor for the progress percentage, which must be set to a nonzero value before names are
     * loaded.
     */
    private int NumeroTotale=0;


    /**
     * Reads the group mask from RAM at 04D2, expands it to one character per input, stores it with
     * its counts in nomeFile and returns it.
     */
    private String caricaMaskIngressiDaCentrale(int progressivoInCentrale,String nomeFile) throws ComandoException {
        
        String MaskIngressi="";
        String Ingressi="";
        String ram="E,0:04D2";
        
        int conta = 0;
        boolean continua = false;

        NumeroIngr=0;
        
        // Up to four dump attempts are made, 150 ms apart. A reply counts only if it contains
        // "E,0:04D2" and is longer than 20 characters.
        while (conta < 4) {
            cmd.ramDump("04D2");

            Ingressi = cmd.leggiMessaggio();

            // The reply must contain an "E"; otherwise indexOf returns -1 and substring throws.
            int index = Ingressi.indexOf("E");
            Ingressi = Ingressi.substring(index);

            if (!(Ingressi.contains(ram) &
                Ingressi.length() > 20)) {


            conta++;
                try {
                    Thread.sleep(150);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            continue;
            }
            continua=true;
            break;
        }
        // Offsets 0, 3, 6 and 9 of these 11 characters start four two-digit hex bytes, each
        // followed by one separator.
        Ingressi=Ingressi.substring(10, 21);

        String temp="";
        String MaskGruppiIngressi="";
        
            // Each byte becomes 8 binary digits, reversed so that character k is bit k. For
            // example, "05" becomes "00000101", then "10100000", meaning groups 0 and 2 are
            // active.
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(0, 2),16));
            temp=utility.padSinistra(temp, 8, '0');
            MaskGruppiIngressi=utility.invertiStringa(temp);
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(3, 5),16));
            temp=utility.padSinistra(temp, 8, '0');
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(6, 8),16));
            temp=utility.padSinistra(temp, 8, '0');            
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(9, 11),16));
            temp=utility.padSinistra(temp, 8, '0');            
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            
            NumeroGruppiIngressiAttivi=0;
            
            // Each group bit expands to eight input characters, so four bytes give a 256-character
            // mask and NumeroIngr becomes 8 times the number of active groups.
            // NumeroGruppiIngressiAttivi holds the index of the highest set group, not a count,
            // and stays 0 when no group is set.
            for(int i=0;i<MaskGruppiIngressi.length();i++){
                if(MaskGruppiIngressi.charAt(i)=='1') {
                    NumeroGruppiIngressiAttivi=i;
                    MaskIngressi=MaskIngressi+"11111111";
                }                    
                else
                    MaskIngressi=MaskIngressi+"00000000";
            }
            
            System.out.println("gruppi ingressi attivi: "+MaskGruppiIngressi);

        for(int i=0;i<MaskIngressi.length();i++){
            if(MaskIngressi.charAt(i)=='1') NumeroIngr++;
        }

        //scriviamo il tutto su file
        try{
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
        // write(int) keeps only the low 8 bits of each value, so readers must read back byte,
        // String, byte, byte in this order. A failed write is only printed, and the mask is still
        // returned.
        oos.write(progressivoInCentrale);
        oos.writeObject(MaskIngressi);
        oos.write(NumeroGruppiIngressiAttivi);
        oos.write(NumeroIngr);
        oos.close();}
        catch(Exception ex){
            System.out.println("Errore nel settagio dell'outputStream"+ex);
        }
        
        
        return MaskIngressi;
    }

/**
 * Same decoding, counts and file layout as caricaMaskIngressiDaCentrale.
 */
private String caricaMaskIngressiDaCentralePOST30(int progressivoInCentrale,String nomeFile) throws ComandoException {
        
        String MaskIngressi="";
        String Ingressi="";
        String ram="E,0:04D2";
        
        int conta = 0;
        boolean continua = false;

        NumeroIngr=0;
        
        while (conta < 4) {
            cmd.ramDump("04D2");

            Ingressi = cmd.leggiMessaggio();

            int index = Ingressi.indexOf("E");
            Ingressi = Ingressi.substring(index);

            if (!(Ingressi.contains(ram) &
                Ingressi.length() > 20)) {


            conta++;
                try {
                    Thread.sleep(150);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            continue;
            }
            continua=true;
            break;
        }
        
        // After four failed attempts, ComandoException is raised, and nothing is parsed or
        // written.
        if(continua){
            
        Ingressi=Ingressi.substring(10, 21);

        String temp="";
        String MaskGruppiIngressi="";
        
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(0, 2),16));
            temp=utility.padSinistra(temp, 8, '0');
            MaskGruppiIngressi=utility.invertiStringa(temp);
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(3, 5),16));
            temp=utility.padSinistra(temp, 8, '0');
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(6, 8),16));
            temp=utility.padSinistra(temp, 8, '0');            
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            temp=Integer.toBinaryString(Integer.parseInt(Ingressi.substring(9, 11),16));
            temp=utility.padSinistra(temp, 8, '0');            
            temp=utility.invertiStringa(temp);
            MaskGruppiIngressi=MaskGruppiIngressi+temp;
            
            NumeroGruppiIngressiAttivi=0;
            
            for(int i=0;i<MaskGruppiIngressi.length();i++){
                if(MaskGruppiIngressi.charAt(i)=='1') {
                    NumeroGruppiIngressiAttivi=i;
                    MaskIngressi=MaskIngressi+"11111111";
                }                    
                else
                    MaskIngressi=MaskIngressi+"00000000";
            }
            
            System.out.println("gruppi ingressi attivi: "+MaskGruppiIngressi);

        for(int i=0;i<MaskIngressi.length();i++){
            if(MaskIngressi.charAt(i)=='1') NumeroIngr++;
        }

        //scriviamo il tutto su file
        try{
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
        oos.write(progressivoInCentrale);
        oos.writeObject(MaskIngressi);
        oos.write(NumeroGruppiIngressiAttivi);
        oos.write(NumeroIngr);
        oos.close();}
        catch(Exception ex){
            System.out.println("Errore nel settagio dell'outputStream"+ex);
        }

        return MaskIngressi;
        }
        else
            throw new ComandoException();
    }

    /**
     * Legge dal PM della centrale, a partire dall'ingresso valIniziale, il nome,
     * l'abilitazione e le aree associate di ogni ingresso presente nella maschera,
     * salvando su file lo stato raggiunto dopo ogni ingresso letto.
     */
    public void caricaStringheIngressiEareeAssociateIngressiDaPM(int valIniziale,
            int countIniziale, int numeroParziale, String maskIngressi, int numeroGruppiIngressiAttivi,
            int progressivoInCentrale,String nomeFile) throws ComandoException {
        
        
        int progressivo=numeroParziale;
        int count = countIniziale;
        String MaskIngressi=maskIngressi;
        int indirizzoPerTipoLettura = 0;
        
        // Name records are 24 bytes apart, starting at 0x17c08. Read-mode records are 6 bytes per
        // input, in blocks of 112 bytes per group of 8. Inputs 0-7, 8-127 and 128-239 sit in three
        // separate regions. For example, valIniziale 20 is group 1, position 4, giving 0x1ce70 +
        // 112 + 24 = 0x1cef8.
        int indirizzoTemp = 0x17c08+24*valIniziale;
        if(valIniziale<8)
            indirizzoPerTipoLettura=0x1d570+6*valIniziale;
        else if(valIniziale>7 & valIniziale <128){
            int numGruppo=(valIniziale/8)-1;
            int posizioneNelGruppo=valIniziale%8;
            indirizzoPerTipoLettura=0x1ce70+112*numGruppo+6*posizioneNelGruppo;
        }
        else if(valIniziale>127 & valIniziale <240){
            int numGruppo=(valIniziale/8)-16;
            int posizioneNelGruppo=valIniziale%8;
            indirizzoPerTipoLettura=0x1d5e0+112*numGruppo+6*posizioneNelGruppo;
        }
        
        
        
        for (int i = valIniziale; i < MaskIngressi.length(); i++) {
            
            
                
                String ind = Integer.toHexString(indirizzoTemp);
                String nomeIngresso = "";

                int cont = 0;
                boolean continua = false;
                if (MaskIngressi.charAt(i) == '1') {
                    // Up to four name reads are made, 150 ms apart, and the reply must contain the
                    // upper-case address and exceed 53 characters. If all fail, the input is
                    // skipped with no progress update and no save.
                    while (cont < 4) {
                        cmd.pmDump(ind);
                        // A serious communication error ends the whole load at once, without
                        // saving the current input.
                        if(cmd.getErroreGrave()) return;
                        nomeIngresso = cmd.leggiMessaggio();

                        if (!(nomeIngresso.contains(ind.toUpperCase()) &
                            nomeIngresso.length() > 53)) {


                            cont++;
                            try {
                                Thread.sleep(150);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            continue;
                        }
                        continua = true;
                        break;
                    }


                    if (continua) {
                        int index = -1;
                        index = nomeIngresso.indexOf(":");
                        if (index != -1) {
                            // The name is the text between the first ':' and the first CRLF, with
                            // spaces removed before decoding.
                            nomeIngresso = nomeIngresso.substring(index + 1);
                            index = nomeIngresso.indexOf("\r\n");
                            nomeIngresso = nomeIngresso.substring(0, index);
                            char[] c = nomeIngresso.toCharArray();
                            String nomeIngressoNew = "";
                            for (int j = 0; j < c.length; j++) {
                                if (c[j] != ' ') {
                                    nomeIngressoNew = nomeIngressoNew + c[j];
                                }
                            }

                            nomeIngresso = utility.decifraStringa(nomeIngressoNew);
                            nomeIngresso=nomeIngresso.trim();

                            // Map keys are 1-based input numbers, hence i+1.
                            System.out.println("Nome Ingresso: " + nomeIngresso);

                            //modifichiamo il vettore di stringhe per i nomi di tutti gli ingressi.
                            inserisciInHashMap("Ingressi", i+1, nomeIngresso);
                            inserisciInHashMap("IngressiInGruppi", i+1, nomeIngresso);
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            progressivo++;
                            // Integer percentage, where progressivo advances twice per fully read
                            // input (name, then attributes). NumeroTotale must be nonzero here;
                            // for example, 37*100/80 = 46.
                            caricamentoPanel.aggiornaProgresso((progressivo*100) / NumeroTotale);

                            //leggiamo dal PM, 8 byte prima del nome, l'abilitazione
                            //e le aree associate dell'ingresso

                            int NumAree=ConfCentrale.getNumeroAreeCentrale();
                            boolean IngressoAbilitato=false;
                            // Enable flags and areas are read from the record 8 bytes before the
                            // name.
                            int indirizzoTemp_1 = indirizzoTemp-8;
                            String messaggio="";
                            ind=Integer.toHexString(indirizzoTemp_1);
                            boolean continua1 = false;
                            cont=0;
                            while (cont < 4) {
                                cmd.pmDump(ind);
                                if(cmd.getErroreGrave()) return;
                                messaggio = cmd.leggiMessaggio();

                                // Only the address is checked in this reply, not its length.
                                if (!(messaggio.contains(ind.toUpperCase()))) {


                                    cont++;
                                    try {
                                        Thread.sleep(150);
                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }
                                    continue;
                                }
                                continua1 = true;
                                break;
                            }

                            if(continua1){
                                int in=messaggio.indexOf(" ");
                                int fin=messaggio.indexOf(" ",in+1);
                                String abilitato=messaggio.substring(in+1, fin);
                                abilitato=Integer.toBinaryString(Integer.parseInt(abilitato, 16));
                                abilitato=utility.padSinistra(abilitato, 8, '0');
                                // Characters 2 to 6 of the MSB-first string are bits 5 to 1 of the
                                // first data byte, and any set bit means enabled. For example,
                                // "02" gives "00001" (enabled), while "01" and "C0" give "00000"
                                // (disabled).
                                abilitato=abilitato.substring(2, 7);



                                if(!abilitato.equalsIgnoreCase("00000")){

                                    IngressoAbilitato=true;

                                    // Only enabled inputs get a read mode and area entries, while
                                    // disabled ones go to the disabled list only.
                                    determinaModalitaLetturaIngresso(i+1,nomeIngresso,indirizzoPerTipoLettura);



                                }else{
                                    IngressoAbilitato=false;
                                    //inserisco l'ingresso nella lista dedicata a quelli disabilitati
                                    String nome="Disabilitato";
                                    inserisciInHashMap(nome, i+1, nomeIngresso);
                                }
                                // Five characters at offset 25 hold two hex bytes separated by a
                                // space, and once the space is removed the first byte is the high
                                // one. Reversing makes index j equal to area j: with 8 areas, "00
                                // 05" becomes "10100000", meaning areas 0 and 2.
                                if(IngressoAbilitato){
                                    //modifichiamo nella view principale il vettore della matrice delle
                                    //aree associate con il numero dell'ingresso
                                    String areeAssociate=messaggio.substring(25, 30);
                                    c = areeAssociate.toCharArray();
                                    String areeAssociateNew="";
                                    for (int j = 0; j < c.length; j++) {
                                        if (c[j] != ' ') {
                                            areeAssociateNew = areeAssociateNew + c[j];
                                        }
                                    }
                                    
                                    areeAssociateNew=Integer.toBinaryString(Integer.parseInt(areeAssociateNew, 16));
                                    areeAssociateNew=utility.padSinistra(areeAssociateNew, NumAree, '0');
                                    areeAssociateNew=utility.invertiStringa(areeAssociateNew);
                                    
                                    //andiamo a modificare quindi anche la matrice delle normali aree associate con l'ingresso
                                    int conta=0;
                                    for(int j=0;j<areeAssociateNew.length();j++){
                                        if(areeAssociateNew.charAt(j)=='1'){
                                           String nome = "IngressoAssociatoAdArea_"+Integer.toString(j);
                                           inserisciInHashMap(nome, i+1, nomeIngresso);
                                           conta++;
                                        }
                                        
                                    }
                                    
                                    // An enabled input with no area bit set goes under the
                                    // "_nessuna" key, so every enabled input lands in at least one
                                    // area list.
                                    if(conta==0){
                                        String nome = "IngressoAssociatoAdArea_nessuna";
                                           inserisciInHashMap(nome, i+1, nomeIngresso);
                                    }
                                    
                                    
                                }


                                count++;

                                progressivo++;
                                caricamentoPanel.aggiornaProgresso((progressivo*100) / NumeroTotale);

                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException ex) {
                                    ex.printStackTrace();
                                }


                                // The file is rewritten after every fully read input. It holds
                                // progressivoInCentrale, count and i as single bytes, then the
                                // maps in this fixed order, and a reader must use the same order.
                                // An input whose attribute read fails was already added by name
                                // but is neither saved nor counted.
                                try{
                                FileOutputStream OutStream = new FileOutputStream (nomeFile);
                                ObjectOutputStream oos = new ObjectOutputStream(OutStream);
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
                                }
                                catch(Exception ex){
                                    System.out.println("Errore nel settagio dell'outputStream"+ex);
                                }
                            }
                        }
                    }
                }
               

                // Both addresses advance for every index, whether or not its mask bit is set, so
                // they stay aligned with i. j == 8 jumps to the start of the second region.
                indirizzoTemp +=24;
                int j=i+1; 
                if(j<8)
                        indirizzoPerTipoLettura+=6;
                else if (j==8)
                    indirizzoPerTipoLettura=0x1ce70;
                else if (j>8 & j<128){
                    int numGruppo=(j/8)-1;
                    int posizioneNelGruppo=j%8;
                    indirizzoPerTipoLettura=0x1ce70+112*numGruppo+6*posizioneNelGruppo;
                }
                else if(j>127 & j < 240){
                    int numGruppo=(j/8)-16;
                    int posizioneNelGruppo=j%8;
                    indirizzoPerTipoLettura=0x1d5e0+112*numGruppo+6*posizioneNelGruppo;
                }

            
        }
        
        
    }

}
