package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * Main view. It reads names, output types and user codes from the central unit through cmd, shows
 * progress in caricamentoPanel and saves the maps to a file after each completed item.
 */
public class ObreniaView extends FrameView implements ActionListener {

    /** Pannello con barra di progresso caricamento configurazione*/
    private CaricamentoInCorso caricamentoPanel;

    private Comandi cmd;

    private Utili utility;

    /** HashMap per i nomi degli utenti della tastiera*/
    LinkedHashMap nomiUtentiTastiera;
    /** HashMap per i nomi degli utenti della chiave*/
    LinkedHashMap nomiUtentiChiave;
    /** HashMap per i nomi delle uscite*/
    LinkedHashMap nomiUscite;
    /** Hash Map per i nomi delle uscite divise per gruppo*/
    LinkedHashMap[] nomiUscitePerGruppo;
    /** HashMap per la tipologia delle uscite*/
    LinkedHashMap tipoUscita;
    /** HashMap per il nome delle uscite di comando remoto*/
    LinkedHashMap UsciteManuali;
    /** Codici utenti tastiera installatore*/
    LinkedHashMap codiciUtentiTastieraINST;
    /** Codici utenti tastiera proprietario*/
    LinkedHashMap codiciUtentiTastieraPROP;
    /** Codici utenti tastiera base*/
    LinkedHashMap codiciUtentiTastieraBase;

    /** Numero totale di strigne da caricare*/
    private int NumeroTotale=0;

    /**
     * Reads the name and type of every output whose mask character is '1', from index valIniziale
     * on. numeroParziale seeds the progress counter and countIniziale the completed count.
     * progressivoInCentrale is only passed through to the checkpoint file.
     */
    public void caricaStringheUscitaDaEE(int valIniziale,int countIniziale, int numeroParziale, String maskUscite, int numeroGruppiUsciteAttivi,int progressivoInCentrale,String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        String MaskUscite=maskUscite;
        int NumeroGruppiUsciteAttivi=numeroGruppiUsciteAttivi;
        int count=countIniziale;
        int i;
        // Each output name takes 16 bytes from 0x7700 and each output data block 8 bytes from
        // 0x1780. Starting at valIniziale=3 reads names at 0x7730 and data at 0x1798. Both
        // addresses advance on every index, including outputs the mask skips.
        int indirizzoTemp=0x7700+16*valIniziale;
        int indirizzoTemp1=0x1780+8*valIniziale;
       //Uscite e gruppi
       for(i=valIniziale;i<MaskUscite.length();i++){
              // se il bit i-esimo su 1 leggo l'uscita
             int cont=0;
             boolean continua=false;
             String indirizzo=Integer.toHexString(indirizzoTemp);              
             String nomeUscita="";
             if(MaskUscite.charAt(i)=='1'){
             // Up to four dump attempts, 150 ms apart. A reply counts only if it echoes the
             // requested address in upper case and is longer than 53 characters. After the fourth
             // miss continua stays false and this output is skipped: no map entry, no progress
             // step, no checkpoint.
             while (cont<4){
                // eeDump gets the address left-padded to five hex digits, so 0x7730 goes out as
                // "07730". toHexString gives lower case, hence the toUpperCase when matching the
                // echo.
                cmd.eeDump(utility.padSinistra(indirizzo, 5, '0'));
                // A serious communication error ends the whole load at once. The checkpoint file
                // stays as written after the last completed output.
                if (cmd.getErroreGrave()) return ;
                nomeUscita=cmd.leggiMessaggio();
                if (nomeUscita.contains(indirizzo.toUpperCase()) & nomeUscita.length()>53 ) {
                    if (nomeUscita.contains(indirizzo.toUpperCase()) & nomeUscita.length()>53 ) {
                    continua=true;
                    }
                    break;
                }
                else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
             }
             if (continua){
             // The name is the text between the first ':' and the first CRLF. Every space is
             // removed before decifraStringa, and the result is trimmed.
             int index=-1;index=nomeUscita.indexOf(":");
             if (index!= -1){
                nomeUscita=nomeUscita.substring(index+1);
                index=nomeUscita.indexOf("\r\n");
                nomeUscita=nomeUscita.substring(0,index);
                char [] c = nomeUscita.toCharArray();
                String nomeUscitaNew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')nomeUscitaNew=nomeUscitaNew+c[j];
                    }
                 nomeUscita=utility.decifraStringa(nomeUscitaNew);

                nomeUscita=nomeUscita.trim();
                System.out.println("Nome Uscita: "+nomeUscita);
                //Riempio l'Hashmap dei nomi uscite
                inserisciInHashMap("Uscite",(i+1),nomeUscita);
                //Riempio l'Hashmap dei nomi uscite in base al gruppo
                inserisciInHashMap("UsciteInGruppi",(i+1),nomeUscita);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // Aggiorno la barra di progresso
                progressivo++;
                // Integer percentage: 37 steps out of 120 shows 30. NumeroTotale must be above
                // zero before any load runs, or the division throws. Each output counts two steps,
                // one for the name and one for the type.
                caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                //recupero il tipo uscita
                boolean continua1=false;
                int ccnt=0;
                int in,fin;
                String datiUscita="";
                String idd=Integer.toHexString(indirizzoTemp1);
                while (ccnt<4){
                cmd.eeDump(utility.padSinistra(idd, 5, '0'));
                if (cmd.getErroreGrave()) return ;
                datiUscita=cmd.leggiMessaggio();
                // The data reply needs only the address echo, with no minimum length, unlike the
                // name reply.
                if (datiUscita.contains(idd.toUpperCase()) ){
                    continua1=true;
                    break;
                    }
                else{
                    ccnt++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                        }
                        }
                }
                if (continua1){
                    // The data bytes start two characters after ':', skipping the colon and one
                    // space. They end at CRLF, or at '#' when the reply has no CRLF.
                    in=datiUscita.indexOf(":");fin=-1;fin=datiUscita.indexOf("\r\n");
                    if(fin==-1){fin=datiUscita.indexOf("#");}
                    datiUscita=datiUscita.substring(in+2,fin);
                //separa i byte letti
                String [] datiTemp=datiUscita.split(" ");
                String []dati=new String[8];
                for(int j=0;j<8;j++){
                 dati[j]=datiTemp[j];
                }
                
                //Salvataggio del tipo uscita nell'Hash Map"TipoUscita"

                String TipoUscita=determinaTipoUscita(dati);
                // Only the part before the first '_' is stored as the type. The output also goes
                // into UsciteManuali when the full type had a '_' or mentions MANUALE in any case.
                int ind=-1;
                ind=TipoUscita.indexOf("_");
                String TipoUscita1="";
                
                if (ind!=-1) TipoUscita1=TipoUscita.substring(0, ind);
                else TipoUscita1=TipoUscita;
                inserisciInHashMap("TipoUscita",(i+1),TipoUscita1); 
                if(ind!= -1 || TipoUscita.toUpperCase().contains("MANUALE") ){
                //Inserisco l'uscita nell'etichetta in base al tipo di uscita manuale
                inserisciInHashMap("UsciteManuali",(i+1),TipoUscita1);
                
                }
                // count grows only once name and type are both stored, while progressivo already
                // moved after the name.
                count++;
                    progressivo++;
                    caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                    //Effettuo il dump dell'Hashmap tipo uscite//
                try{
                 // The file is rewritten from scratch after every completed output. It always
                 // holds the state after the last finished index i, and count and i are saved next
                 // to the maps.
                 FileOutputStream OutStream = new FileOutputStream(nomeFile);
                 ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                 // write(int) stores only the low 8 bits, so progressivoInCentrale, count and i
                 // take one byte each. A reader must take them with read(), in this order, before
                 // the four objects.
                 oos.write(progressivoInCentrale);
                 oos.write(count);
                 oos.write(i);
                 oos.writeObject(tipoUscita); 
                 oos.writeObject(UsciteManuali);
                 oos.writeObject(nomiUscitePerGruppo);
                 oos.writeObject(nomiUscite);
                 oos.close();
                }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
                        }
                    }
                }
             }
             indirizzoTemp=indirizzoTemp+16;
             indirizzoTemp1=indirizzoTemp1+8;
    }
  }

    /**
     * Reads the name and code of keyboard users valIniziale to numeroUtenti-1 with pmDump, and
     * files each code under installer, owner or base by its flag byte.
     */
    public void caricaStringheUtentiTastieraDaPM(int valIniziale,int countIniziale,int numeroParziale,int numeroUtenti,int progressivoInCentrale,String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        int i;
        int NumeroUtenti=numeroUtenti;        
        int index=-1;
        
        // Names start at 0x1AC90 and codes at 0x1AC80, 32 bytes per user, so valIniziale=2 starts
        // at 0x1ACD0 and 0x1ACC0.
        int indirizzoTemp=0x1AC90+32*valIniziale;
        int indirizzoTemp1=0x1AC80+32*valIniziale;
          
        for(i=valIniziale;i<NumeroUtenti;i++){
                
                String nomeUtente="";
                boolean continua=false;        
                int cont=0;
                String ind=Integer.toHexString(indirizzoTemp);
                while (cont<4){
                // Addresses here already have five hex digits, so they go out unpadded.
                cmd.pmDump(ind);
                if (cmd.getErroreGrave()) return ;
                nomeUtente=cmd.leggiMessaggio();
                if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    continua=true;
                    break;
                    }
                else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                  }
                
                if (continua){ 
                index=nomeUtente.indexOf(":");
                if (index!= -1){
                    nomeUtente=nomeUtente.substring(index+1);
                    index=nomeUtente.indexOf("\r\n");
                    nomeUtente=nomeUtente.substring(0,index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')nomeUtentenew=nomeUtentenew+c[j];
                    }
                 nomeUtente=utility.decifraStringa(nomeUtentenew);
                 nomeUtente=nomeUtente.trim();
                //Riempio l'Hashmap dei nomi utenti tastiera
                inserisciInHashMap("UtentiTastiera", i, nomeUtente);
                indirizzoTemp=indirizzoTemp+32;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                progressivo++;
                caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                //Lettura del codice utente
                ind=Integer.toHexString(indirizzoTemp1);
                String messaggio = "";
                boolean continua1=false;
                int in,fin;
                int ccnt=0;
                while (ccnt<4){
                cmd.pmDump(ind);
                if (cmd.getErroreGrave()) return ;
                messaggio=cmd.leggiMessaggio();
                if (messaggio.contains(ind.toUpperCase()) ){
                    if (messaggio.contains(ind.toUpperCase()) ) {
                    continua1=true;
                    }
                    break;
                }
                else {
                    ccnt++;
                    try {
                    Thread.sleep(150);
                    } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    }
                }
                 }

                if (continua1){
                // The code bytes start after ": " and end at CRLF, or at '#' when there is none.
                // The first four bytes are the code and the ninth is the flag byte, so the reply
                // needs at least nine bytes.
                in=messaggio.indexOf(":");fin=-1;fin=messaggio.indexOf("\r\n");
                if(fin==-1){fin=messaggio.indexOf("#");}
                messaggio=messaggio.substring(in+2,fin);
                String []codiceTemp = messaggio.split(" ");
                String []codice=new String[4];
                System.arraycopy(codiceTemp, 0, codice, 0, 4);
                String codiceUtente = "";

                                    
                    for (int j=0;j<codice.length;j++)  {
                        codiceUtente= codiceUtente +codice [j];
                    }
                    
                    //Riempio l'Hashmap dei codici utenti tastiera
                    if (!codiceUtente.substring(0, 2).equalsIgnoreCase("FF")){
                        fin=-1;fin=codiceUtente.indexOf("F");
                        if (fin!=-1){
                            codiceUtente=codiceUtente.substring(0,fin);
                        }
                        int codiceInt=Integer.parseInt(codiceUtente);
                        // The ninth byte of the dump is a hex flag byte. Padded to 8 binary
                        // digits, charAt(7) is bit 0 and charAt(6) is bit 1. Example: "03" becomes
                        // "00000011", so bit 0 wins and the user goes to the installer map even
                        // though bit 1 is also set.
                        String byteInstallatore=codiceTemp[8];
                        String byInst=Integer.toBinaryString(Integer.parseInt(byteInstallatore, 16));
                        byInst=utility.padSinistra(byInst, 8, '0');
                        if(byInst.charAt(7)=='1'){
                            inserisciInHashMap("CodiceUtentiTastieraInst", codiceInt, nomeUtente);
                        }else{
                            if(byInst.charAt(6)=='1'){
                                inserisciInHashMap("CodiceUtentiTastieraProp", codiceInt, nomeUtente);
                            }
                            else{
                                inserisciInHashMap("CodiceUtentiTastieraBase", codiceInt, nomeUtente);
                            }
                        }
                    //Effettuo il dump di tutte le Hashmap dei nomi//  
                 count++;
                 progressivo++;
                 caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                try{
                 FileOutputStream OutStream = new FileOutputStream(nomeFile);
                 ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                 oos.write(progressivoInCentrale);
                 oos.write(count);
                 oos.write(i);
                 oos.writeObject(nomiUtentiTastiera);
                 oos.writeObject(codiciUtentiTastieraINST);
                 oos.writeObject(codiciUtentiTastieraPROP);
                 oos.writeObject(codiciUtentiTastieraBase);
                 oos.close();
                }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
                      }
                        }
               }
            }
             indirizzoTemp1=indirizzoTemp1+32;
        }        
}

    /**
     * Same as the pmDump variant but through eeDump, with other base addresses and 34-byte code
     * records.
     */
    public void caricaStringheUtentiTastieraDaEE(int valIniziale,int countIniziale,int numeroParziale,int numeroUtenti,int progressivoInCentrale,String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        int i;
        int NumeroUtenti=numeroUtenti;        
        int index=-1;
        
        // Names take 16 bytes from 0x8780 and codes 34 bytes from 0x2100, so valIniziale=2 starts
        // at 0x87A0 and 0x2144.
        int indirizzoTemp=0x8780+16*valIniziale;
        int indirizzoTemp1=0x2100+34*valIniziale;
          
        for(i=valIniziale;i<NumeroUtenti;i++){
                
                String nomeUtente="";
                boolean continua=false;        
                int cont=0;
                String ind=Integer.toHexString(indirizzoTemp);
                while (cont<4){
                cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                if (cmd.getErroreGrave()) return ;
                nomeUtente=cmd.leggiMessaggio();
                if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    continua=true;
                    }
                    break;
                }
                else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                  }
                
                if (continua){ 
                index=nomeUtente.indexOf(":");
                if (index!= -1){
                    nomeUtente=nomeUtente.substring(index+1);
                    index=nomeUtente.indexOf("\r\n");
                    nomeUtente=nomeUtente.substring(0,index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')nomeUtentenew=nomeUtentenew+c[j];
                    }
                 nomeUtente=utility.decifraStringa(nomeUtentenew);
                 nomeUtente=nomeUtente.trim();
                //Riempio l'Hashmap dei nomi utenti tastiera
                inserisciInHashMap("UtentiTastiera", i, nomeUtente);
                indirizzoTemp=indirizzoTemp+16;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                progressivo++;
                caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                //Lettura del codice utente
                ind=Integer.toHexString(indirizzoTemp1);
                String messaggio = "";
                boolean continua1=false;
                 int in,fin;
                int ccnt=0;
                while (ccnt<4){
                cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                if (cmd.getErroreGrave()) return ;
                messaggio=cmd.leggiMessaggio();
                if (messaggio.contains(ind.toUpperCase()) ){
                    if (messaggio.contains(ind.toUpperCase()) ) {
                    continua1=true;
                    }
                    break;
                }
                else {
                    ccnt++;
                    try {
                    Thread.sleep(150);
                    } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    }
                }
                 }
                if (continua1){
                in=messaggio.indexOf(":");fin=-1;fin=messaggio.indexOf("\r\n");
                if(fin==-1){fin=messaggio.indexOf("#");}
                messaggio=messaggio.substring(in+2,fin);
                String []codiceTemp = messaggio.split(" ");
                String []codice=new String[4];
                System.arraycopy(codiceTemp, 0, codice, 0, 4);
                String codiceUtente = "";

                                    
                    for (int j=0;j<codice.length;j++)  {
                        codiceUtente= codiceUtente +codice [j];
                    }
                    
                    //Riempio l'Hashmap dei codici utenti tastiera
                    if (!codiceUtente.substring(0, 2).equalsIgnoreCase("FF")){
                        fin=-1;fin=codiceUtente.indexOf("F");
                        if (fin!=-1){
                            codiceUtente=codiceUtente.substring(0,fin);
                        }
                        int codiceInt=Integer.parseInt(codiceUtente);
                        String byteInstallatore=codiceTemp[8];
                        String byInst=Integer.toBinaryString(Integer.parseInt(byteInstallatore, 16));
                        byInst=utility.padSinistra(byInst, 8, '0');
                        if(byInst.charAt(7)=='1'){
                            inserisciInHashMap("CodiceUtentiTastieraInst", codiceInt, nomeUtente);
                        }else{
                            if(byInst.charAt(6)=='1'){
                                inserisciInHashMap("CodiceUtentiTastieraProp", codiceInt, nomeUtente);
                            }
                            else{
                                inserisciInHashMap("CodiceUtentiTastieraBase", codiceInt, nomeUtente);
                            }
                        }
                    //Effettuo il dump di tutte le Hashmap dei nomi//  
                 count++;
                 progressivo++;
                 caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                try{
                 FileOutputStream OutStream = new FileOutputStream(nomeFile);
                 ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                 oos.write(progressivoInCentrale);
                 oos.write(count);
                 oos.write(i);
                 oos.writeObject(nomiUtentiTastiera);
                 oos.writeObject(codiciUtentiTastieraINST);
                 oos.writeObject(codiciUtentiTastieraPROP);
                 oos.writeObject(codiciUtentiTastieraBase);
                 oos.close();
                }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
                    }
                }
                }
               }
          
            indirizzoTemp1=indirizzoTemp1+34;
        }        
}
    
    /**
     * Reads only the names of key users valIniziale to numeroUtenti-1 with pmDump and checkpoints
     * after each one.
     */
    public void caricaStringheUtentiChiaveDaPM(int valIniziale,int countIniziale,int numeroParziale,int numeroUtenti,int progressivoInCentrale,String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        int i;
        int NumeroUtenti=numeroUtenti;        
        int index=-1;
        
        // Key user names take 32 bytes each from 0x1B490, so valIniziale=1 starts at 0x1B4B0.
        int indirizzoTemp=0x1B490+32*valIniziale;
          
        for(i=valIniziale;i<NumeroUtenti;i++){
                int cont=0;
                boolean continua=false;        
                String nomeUtente="";
                String ind=Integer.toHexString(indirizzoTemp);

                while (cont<4){
                cmd.pmDump(ind);
                if (cmd.getErroreGrave()) return ;
                nomeUtente=cmd.leggiMessaggio();
                if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    continua=true;
                    }
                    break;
                }
                else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                  }
                
                if (continua){ 
                index=nomeUtente.indexOf(":");
                if (index!= -1){
                    nomeUtente=nomeUtente.substring(index+1);
                    index=nomeUtente.indexOf("\r\n");
                    nomeUtente=nomeUtente.substring(0,index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')nomeUtentenew=nomeUtentenew+c[j];
                    }
                 nomeUtente=utility.decifraStringa(nomeUtentenew);
                 nomeUtente=nomeUtente.trim();
                //Riempio l'Hashmap dei nomi utenti chiave
                inserisciInHashMap("UtentiChiave", i, nomeUtente);
                indirizzoTemp=indirizzoTemp+32;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                //Effettuo il dump di tutte le Hashmap dei nomi//
                 count++;
                 progressivo++;
                 caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                try{
                 FileOutputStream OutStream = new FileOutputStream(nomeFile);
                 ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                 oos.write(progressivoInCentrale);
                 oos.write(count);
                 oos.write(i);
                 oos.writeObject(nomiUtentiChiave);
                 oos.close();
                }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
               }
              }
            }
    }
    
    /**
     * Same as the pmDump variant for key users but through eeDump, with 16-byte name records.
     */
    public void caricaStringheUtentiChiaveDaEE(int valIniziale,int countIniziale,int numeroParziale,int numeroUtenti,int progressivoInCentrale,String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        int i;
        int NumeroUtenti=numeroUtenti;        
        int index=-1;
        
        // Key user names take 16 bytes each from 0x8B80, so valIniziale=1 starts at 0x8B90.
        int indirizzoTemp=0x8B80+16*valIniziale;
          
        for(i=valIniziale;i<NumeroUtenti;i++){
                int cont=0;
                boolean continua=false;        
                String nomeUtente="";
                String ind=Integer.toHexString(indirizzoTemp);

                while (cont<4){
                cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                if (cmd.getErroreGrave()) return ;
                nomeUtente=cmd.leggiMessaggio();
                if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    if (nomeUtente.contains(ind.toUpperCase()) & nomeUtente.length()>53 ) {
                    continua=true;
                    }
                    break;
                }
                else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                  }
                
                if (continua){ 
                index=nomeUtente.indexOf(":");
                if (index!= -1){
                    nomeUtente=nomeUtente.substring(index+1);
                    index=nomeUtente.indexOf("\r\n");
                    nomeUtente=nomeUtente.substring(0,index);
                    char [] c = nomeUtente.toCharArray();
                    String nomeUtentenew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')nomeUtentenew=nomeUtentenew+c[j];
                    }
                 nomeUtente=utility.decifraStringa(nomeUtentenew);
                 nomeUtente=nomeUtente.trim();
                //Riempio l'Hashmap dei nomi utenti chiave
                inserisciInHashMap("UtentiChiave", i, nomeUtente);
                indirizzoTemp=indirizzoTemp+16;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                //Effettuo il dump di tutte le Hashmap dei nomi//
                 count++;
                 progressivo++;
                 caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                try{
                 FileOutputStream OutStream = new FileOutputStream(nomeFile);
                 ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                 oos.write(progressivoInCentrale);
                 oos.write(count);
                 oos.write(i);
                 oos.writeObject(nomiUtentiChiave);
                 oos.close();
                }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
               }
              }
            }
    }
}
