package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener{

  private CaricamentoInCorso caricamentoPanel;
  private Comandi cmd;
  private Utili utility;
  LinkedHashMap  nomiTimer;
  LinkedHashMap nomiUtentiTelefonici;
  boolean PSTNpresente;
  boolean GSMpresente;
  boolean ComunicatoreAbilitato;
  /**
   * Divisor for every progress percentage below, so it must be non-zero before any load runs.
   */
  private int NumeroTotale = 0;

    public void caricaStringheTimerDaPM(int valIniziale,int countIniziale, int numeroTimer,int numeroParziale, int progressivoInCentrale, String nomeFile)  throws ComandoException{
       
        int progressivo = numeroParziale;
        int NumeroTimer = numeroTimer;
        int count   = countIniziale;

        // Each timer name sits in a 0x20-byte slot, so resuming at valIniziale 3 starts at 0x1BC90
        // + 0x60 = 0x1BCF0.
        int indirizzoTemp = 0x1BC90 + (0x20*valIniziale);

        for (int i=valIniziale;i<NumeroTimer;i++) {

            int cont=0;
            boolean continua = false;
            String indd =  Integer.toHexString(indirizzoTemp);
            String nomeUtente = "";
            // Up to four dumps, 150 ms apart. A reply counts only if it echoes the requested
            // address in upper case and is longer than 53 characters. After four misses this timer
            // gets no name and no checkpoint.
            while ((cont < 4) ){

                cmd.pmDump(indd);

                if (cmd.getErroreGrave()){
                    // A severe link error ends the whole load without an exception. The file keeps
                    // the last saved checkpoint.
                    return;
                }

                nomeUtente = cmd.leggiMessaggio();
                if ((nomeUtente.contains(indd.toUpperCase())) & (nomeUtente.length() > 53)) {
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

            if (continua){
                int index = -1;
                index = nomeUtente.indexOf(":");

                if (index != -1) {

                    // The name is the text after the first colon, up to the first "\r\n". The
                    // reply must contain that terminator after the colon, or substring throws.
                    nomeUtente = nomeUtente.substring(index + 1);
                    index = nomeUtente.indexOf("\r\n");
                    nomeUtente =  nomeUtente.substring(0, index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew= "";

                    // All spaces are dropped so decifraStringa receives one contiguous string.
                    for (int j=0;j<c.length;j++){
                        if (c[j]!=' ') {
                            nomeUtentenew = nomeUtentenew + c[j];
                        }
                    }
                    nomeUtente = utility.decifraStringa(nomeUtentenew);

                    nomeUtente = nomeUtente.trim();

                    count++;                            
                    inserisciInHashMap("Timer", i, nomeUtente);
                    try {
                        // The file is overwritten, not appended, so it always holds just the
                        // latest checkpoint: progressivoInCentrale, count, the index just read and
                        // the whole map. ObjectOutputStream.write(int) keeps only the low 8 bits,
                        // so the three numbers survive only within 0..255.
                        FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiTimer);
                        oos.close();
                    }catch(Exception ex) {
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                   
                     indirizzoTemp += 0x20;
                    try {
                        // Short pause between consecutive items. An interruption is only printed,
                        // and the loop carries on.
                        Thread.sleep(50); 
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    progressivo++;
                    // Integer percentage: 7 done out of 40 gives 17. NumeroTotale must be set
                    // non-zero first, or this throws ArithmeticException.
                    caricamentoPanel.aggiornaProgresso((progressivo*100)/NumeroTotale);
                }
           }
       }
    }

    
     /**
      * EEPROM counterpart of caricaStringheTimerDaPM, with a 0x10-byte slot stride and the same
      * checkpoint file layout.
      */
     public void caricaStringheTimerDaEE( int valIniziale,int countIniziale, int numeroTimer,int numeroParziale, int progressivoInCentrale, String nomeFile)  throws ComandoException{
       
        int progressivo = numeroParziale;
        int NumeroTimer = numeroTimer;
        int count   = countIniziale;

        // Resuming at valIniziale 2 starts at 0x8F80 + 0x20 = 0x8FA0.
        int indirizzoTemp = 0x8F80 + (0x10*valIniziale);

        for (int i=valIniziale; i<NumeroTimer; i++) {

            int cont=0;
            boolean continua = false;
            String indd =  Integer.toHexString(indirizzoTemp);
            String nomeUtente = "";

            while ((cont < 4) ){

                // The EEPROM address is left-padded to five hex digits, e.g. "08f80". The reply
                // check below still matches, because "8F80" is contained in "08F80".
                cmd.eeDump(utility.padSinistra(indd, 5, '0'));

                if (cmd.getErroreGrave()){
                    return;
                }

                nomeUtente = cmd.leggiMessaggio();
                if ((nomeUtente.contains(indd.toUpperCase())) & (nomeUtente.length() > 53)) {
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

            if (continua){
                
               int index = -1;
                index = nomeUtente.indexOf(":");

                if (index != -1) {

                    nomeUtente = nomeUtente.substring(index + 1);
                    index = nomeUtente.indexOf("\r\n");
                    nomeUtente =  nomeUtente.substring(0, index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew= "";

                    for (int j=0;j<c.length;j++){
                        if (c[j]!=' ') {
                            nomeUtentenew = nomeUtentenew + c[j];
                        }
                    }
                    nomeUtente = utility.decifraStringa(nomeUtentenew);

                    nomeUtente = nomeUtente.trim();

                    count++;
                    inserisciInHashMap("Timer", i, nomeUtente);
                    try {
                        FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiTimer);
                        oos.close();
                    }catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                    
                     indirizzoTemp += 0x10;
                    try {
                        Thread.sleep(50); 
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    progressivo++;
                    caricamentoPanel.aggiornaProgresso((progressivo*100)/NumeroTotale);
                }
           }
       }
    }


    /**
     * Reads the names of exactly 16 phone users from program memory, starting at valIniziale.
     * Names go into nomiUtentiTelefonici and are checkpointed after each one.
     */
    public void caricaStringheNumTelefoniDaPM(int valIniziale, int countIniziale ,int numeroParziale,  int progressivoInCentrale, String nomeFile) throws ComandoException{

        int progressivo = numeroParziale;
        int NumeroUtenti = 16;
        int count   = countIniziale;


        // 0x40 bytes per user: resuming at valIniziale 5 starts at 0x1F398 + 0x140 = 0x1F4D8.
        int indirizzoTemp = 0x1F398 + (0x40*valIniziale);

        for (int i= valIniziale;i<NumeroUtenti;i++) {

            String indd =  Integer.toHexString(indirizzoTemp);
            int cont=0;
            boolean continua = false;
            String nomeUtente = "";

            while ((cont < 4)){
                    cmd.pmDump(indd);

                    if (cmd.getErroreGrave()){
                        return;
                    }
                    nomeUtente = cmd.leggiMessaggio();

                    if ((nomeUtente.contains(indd.toUpperCase())) & (nomeUtente.length() > 53)){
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
            if (continua){
                int index = -1;
                index = nomeUtente.indexOf(":");

                if (index != -1) {

                    nomeUtente = nomeUtente.substring(index + 1);
                    index = nomeUtente.indexOf("\r\n");
                    nomeUtente =  nomeUtente.substring(0, index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew= "";

                    for (int j=0;j<c.length;j++){
                        if (c[j]!=' ') {
                            nomeUtentenew = nomeUtentenew + c[j];
                        }
                    }
                    nomeUtente = utility.decifraStringa(nomeUtentenew);

                    nomeUtente = nomeUtente.trim();

                    inserisciInHashMap("UtenteTelefonico", i,  nomeUtente);
                    count++;
                    try {
                        FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiUtentiTelefonici);
                        oos.close();
                    }catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                    
                    indirizzoTemp += 0x40;

                    try {
                        Thread.sleep(50); 
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                    progressivo++;
                    caricamentoPanel.aggiornaProgresso((progressivo*100)/NumeroTotale);

                }
            }
        }
    }


    /**
     * EEPROM counterpart of caricaStringheNumTelefoniDaPM, with the same 16 users, 0x40 stride and
     * file layout.
     */
    public void caricaStringheNumTelefoniDaEE(int valIniziale, int countIniziale ,int numeroParziale,  int progressivoInCentrale, String nomeFile) throws ComandoException{

        int progressivo = numeroParziale;
        int NumeroUtenti = 16;
        int count   = countIniziale;


        int indirizzoTemp = 0x5E88 + (0x40*valIniziale);

        for (int i= valIniziale;i<NumeroUtenti;i++) {

            String indd =  Integer.toHexString(indirizzoTemp);
            int cont=0;
            boolean continua = false;
            String nomeUtente = "";

            while ((cont < 4) ){

                 cmd.eeDump(utility.padSinistra(indd, 5, '0'));

                if (cmd.getErroreGrave())
                    return;

                nomeUtente = cmd.leggiMessaggio();
                if ((nomeUtente.contains(indd.toUpperCase())) & (nomeUtente.length() > 53)) {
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
            if (continua) {

                // Here the name is taken from fixed columns 31..53, not from the colon. The
                // accepted length of more than 53 guarantees that index 54 is a valid end.
                nomeUtente = nomeUtente.substring(31, 54);

                char [] c = nomeUtente.toCharArray();
                String nomeUtentenew= "";

                for (int j=0;j<c.length;j++){
                    if (c[j]!=' '){
                        nomeUtentenew = nomeUtentenew + c[j];
                    }
                }
                nomeUtente = utility.decifraStringa(nomeUtentenew);

                nomeUtente = nomeUtente.trim();

                inserisciInHashMap("UtenteTelefonico", i,  nomeUtente);
                count++;
                try {
                    FileOutputStream OutStream = new FileOutputStream(nomeFile);
                    ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                    oos.write(progressivoInCentrale);
                    oos.write(count);
                    oos.write(i);
                    oos.writeObject(nomiUtentiTelefonici);
                    oos.close();
                }catch(Exception ex){
                    System.out.println("Errore nel settagio dell'outputStream" + ex);
                }
                indirizzoTemp += 0x40;

                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                progressivo++;
                caricamentoPanel.aggiornaProgresso((progressivo*100)/NumeroTotale);
            }
        }
    }


  /* Metodo che legge dalla memoria centrale l'abilitazione del comunicatore
     * e la presenza dei moduli GSM e PSTN
     */
     private void caricaPresenzaComunicatore_e_moduliGSM_PSTN(int progressivoInCentrale, String nomeFile) throws ComandoException{

        // Two program-memory reads: the enable flag first, then the module byte. The second is
        // attempted only if the first succeeds, and either failing after four tries throws
        // ComandoException.
        int indirizzoTemp = 0x1EE90;

        String indd =  Integer.toHexString(indirizzoTemp);
        int cont=0;
        String messaggio = "";
        boolean continua = false;
        while ((cont < 4) ){

            cmd.pmDump(indd);

            if (cmd.getErroreGrave()){
                return;
            }

            messaggio = cmd.leggiMessaggio();
            if ((messaggio.contains(indd.toUpperCase())) & (messaggio.length() > 14)) {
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
        if (continua){
            // Characters 13..14 hold one hex byte. The length check above of more than 14 keeps
            // this substring in range.
            messaggio = messaggio.substring(13, 15);
            messaggio = Integer.toBinaryString(Integer.parseInt(messaggio, 16));
            // Padding to 8 digits makes charAt(7) the least significant bit. For example "05"
            // gives "00000101", so the communicator counts as enabled.
            messaggio = utility.padSinistra(messaggio, 8, '0');

            if (messaggio.charAt(7) == '1')
                ComunicatoreAbilitato = true;
            else
                ComunicatoreAbilitato = false;

                    
            indirizzoTemp = 0x1EEBD;

            indd =  Integer.toHexString(indirizzoTemp);
            continua = false;
            cont=0;

            while ((cont < 4) ){

                cmd.pmDump(indd);

                if (cmd.getErroreGrave()){
                    return;
                }

                messaggio = cmd.leggiMessaggio();
                if ((messaggio.contains(indd.toUpperCase())) & (messaggio.length() > 8)) {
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
            if (continua){

                // Here the byte is at characters 7..8, and the length check of more than 8 covers
                // it.
                messaggio = messaggio.substring(7, 9);
                messaggio = Integer.toBinaryString(Integer.parseInt(messaggio, 16));
                messaggio = utility.padSinistra(messaggio, 8, '0');

                // charAt(4) is the bit worth 8 and charAt(5) is the bit worth 4. For example "0C"
                // gives "00001100", so both GSM and PSTN are present.
                if (messaggio.charAt(4) == '1')
                    GSMpresente = true;
                else
                    GSMpresente = false;

                if (messaggio.charAt(5) == '1')
                    PSTNpresente = true;
                else
                    PSTNpresente = false;

                try {
                    FileOutputStream OutStream = new FileOutputStream(nomeFile);
                    ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                    // This file holds progressivoInCentrale as one byte followed by three
                    // booleans. There is no count or index here, unlike the name files.
                    oos.write(progressivoInCentrale);
                    oos.writeBoolean(ComunicatoreAbilitato);
                    oos.writeBoolean(GSMpresente);
                    oos.writeBoolean(PSTNpresente);
                    oos.close();
                } 
                catch(Exception ex) {
                    System.out.println("Errore nel settagio dell'outputStream" + ex);
                }    
            }
            else
                 throw new ComandoException();

        }
        else
            throw new ComandoException();
    }



    /**
     * Unlike the program-memory variant there is a single attempt with no retry. A non-matching
     * reply returns quietly, leaving the flags and the file untouched.
     */
    private void caricaPresenzaComunicatore_e_moduliGSM_PSTN_daEE(int progressivoInCentrale, String nomeFile) throws ComandoException{
       
        /* Legge dalla EEPROM, con un solo dump, l'abilitazione del comunicatore
         * e la presenza dei moduli GSM e PSTN
         */


        int indirizzoTemp = 0x3CFC;

        String indd =  Integer.toHexString(indirizzoTemp);
        int cont=0;
        String messaggio = "";
        boolean continua = false;

        try{
            cmd.eeDump(utility.padSinistra(indd, 5, '0'));

            if (cmd.getErroreGrave()) {
                return;
            }
            messaggio = cmd.leggiMessaggio();
            if ((messaggio.contains(indd.toUpperCase())) & (messaggio.length() > 14))
                continua = true;
            if (continua){
                // One dump covers both bytes: the enable flag at characters 13..14 and the module
                // byte at 19..20.
                String messaggio1 = messaggio.substring(13, 15);
                messaggio1 = Integer.toBinaryString(Integer.parseInt(messaggio1, 16));
                messaggio1 = utility.padSinistra(messaggio1, 8, '0');

                if (messaggio1.charAt(7) == '1')
                    ComunicatoreAbilitato = true;
                else
                    ComunicatoreAbilitato = false;

                // Same bit layout as the program-memory read: bit worth 8 is GSM and bit worth 4
                // is PSTN.
                messaggio = messaggio.substring(19, 21);
                messaggio = Integer.toBinaryString(Integer.parseInt(messaggio, 16));
                messaggio = utility.padSinistra(messaggio, 8, '0');

                if (messaggio.charAt(4) == '1')
                    GSMpresente = true;
                else
                    GSMpresente = false;

                if (messaggio.charAt(5) == '1')
                    PSTNpresente = true;
                else
                    PSTNpresente = false;

                try {
                    FileOutputStream OutStream = new FileOutputStream(nomeFile);
                    ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                    oos.write(progressivoInCentrale);
                    oos.writeBoolean(ComunicatoreAbilitato);
                    oos.writeBoolean(GSMpresente);
                    oos.writeBoolean(PSTNpresente);
                    oos.close();
                }
                catch(Exception ex){
                    System.out.println("Errore nel settagio dell'outputStream" + ex);
                }
            }
         }catch(ComandoException e) {
            throw e;
        }
      
    }           

}
