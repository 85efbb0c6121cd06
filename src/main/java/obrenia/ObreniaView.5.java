package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

   // Oggetti necessari per comunicare con la centrale
    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private Comandi cmd;
    private Utili utility;

    // Oggetti per la gestione dei dati salvati
    LinkedHashMap nomiAree;
    LinkedHashMap nomiEspansioniIngressi;
    String maskTipoEspansioniIngresso;

    private int NumeroAree = 0;
    private int NumeroEsp = 0;
    /**
     * Divisor for every progress percentage; it must be set above zero before any description is
     * loaded.
     */
    private int NumeroTotale = 0;

    /**
     * Root folders whose "Local Data" subfolders hold the cache files, joined with a backslash.
     */
    private String DirKappa;
    private String DirObrenia;

    /**
     * Returns true only when a file named nomeFile (case-insensitive) is in DirObrenia\Local
     * Data and the progressive stored in it equals progressivoInCentrale. A progressive of 255 on
     * either side never matches. A missing or unreadable directory gives false.
     */
    private boolean CercaFile(String nomeFile, int progressivoInCentrale){
        boolean trovato = false;
        File directory = new File(DirObrenia + "\\Local Data");
        File[] fl = directory.listFiles();
        if(fl == null){
            return trovato;
        }
        String [] filename = new String[fl.length];
        for(int i = 0; i<fl.length; i++){
            filename[i] = fl[i].getName().toString();
        }

        for(int i=0; i<filename.length; i++){
            if(filename[i].equalsIgnoreCase(nomeFile)){
                int progressivoNelFile = 255;
                if(progressivoInCentrale == 255){
                    trovato = false;
                }
                else{
                    progressivoNelFile = caricaProgressivoProgrammazioneDaFile(nomeFile);
                    if(progressivoNelFile == 255){
                        trovato = false;
                    }
                    else{
                        if(progressivoNelFile == progressivoInCentrale){
                            trovato = true;
                            return trovato;
                        }
                        else{
                            trovato = false;
                        }
                    }
                }
            }
        }
        return trovato;
    }

     /**
      * Same check as CercaFile but under DirKappa. A null listing or any exception while reading
      * the file ends in false through the catch.
      */
     private boolean CercaFileManager(String nomeFile, int progressivoInCentrale){
        boolean trovato = false;
        File directory = new File(DirKappa + "\\Local Data");
        File[] fl = directory.listFiles();
        try{
            String [] filename = new String[fl.length];
            for(int i = 0; i<fl.length; i++){
            filename[i] = fl[i].getName().toString();
            }

            for(int i=0; i<filename.length; i++){
                if(filename[i].equalsIgnoreCase(nomeFile)){
                    int progressivoNelFile = 255;
                    if(progressivoInCentrale == 255){
                        trovato = false;
                    }
                    else{
                        progressivoNelFile = caricaProgressivoProgrammazioneDaFileManager(nomeFile);
                        if(progressivoNelFile == 255){
                            trovato = false;
                        }
                        else{
                            if(progressivoNelFile == progressivoInCentrale){
                                trovato = true;
                                return trovato;
                            }
                            else{
                                trovato = false;
                            }
                        }
                    }
                }
            }
        }
        catch(Exception e){
            trovato = false;
        }

        return trovato;
    }

    
    
    /**
     * Reads the active-area bitmap from RAM, retrying up to 4 times 150 ms apart. It updates
     * ConfCentrale and NumeroAree and caches the mask in nomeFile.
     */
    private String caricaMaskAreeAttiveDaCentrale(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String MaskAreeAttive="";
        String areeAttive="";
        String ram  = "E,0:04F1";
        boolean continua = false;
        int count = 0;

        while(count < 4){
            cmd.ramDump("04F1");
            areeAttive = cmd.leggiMessaggio();
            int index = areeAttive.indexOf("E");
            areeAttive = areeAttive.substring(index);
            if (areeAttive.contains(ram) & (areeAttive.length()>15)){
                continua = true;
                break;
            }
            else{
                count++;
                try {
                    Thread.sleep(150);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The reply must start with "E,0:04F1"; characters 10 to 14 are two hex bytes with one
        // separator between them. For "E,0:04F1 05 80", byte 0x05 gives "00000101", reversed to
        // "10100000", so areas 1 and 3 are active. Byte 0x80 then gives "00000001" for area 16.
        areeAttive = areeAttive.substring(10, 15);

        String temp = "";
        // Each byte is padded to 8 bits and reversed so that string index 0 is bit 0 of the first
        // byte. The resulting mask always has 16 characters: index i is area i+1.
        temp = Integer.toBinaryString(Integer.parseInt(areeAttive.substring(0, 2), 16));             //Aree 1-8
        temp = utility.padSinistra(temp, 8, '0');
        MaskAreeAttive = utility.invertiStringa(temp);
        temp = Integer.toBinaryString(Integer.parseInt(areeAttive.substring(3, 5), 16));            //Aree 9-16
        temp = utility.padSinistra(temp, 8, '0');
        temp = utility.invertiStringa(temp);
        MaskAreeAttive = MaskAreeAttive + temp;

        System.out.println("Aree attive: " + MaskAreeAttive);
        // ConfCentrale gets the mask before the cache file is written, so a write failure only
        // prints a message.
        ConfCentrale.setMaskAreeAttive(MaskAreeAttive);
        NumeroAree = 0;
        for(int i=0; i<MaskAreeAttive.length(); i++){
            if(MaskAreeAttive.charAt(i) == '1'){
                NumeroAree++;
            }
        }

        try{
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                // ObjectOutputStream.write(int) stores only the low 8 bits, so the progressive and
                // the count each occupy a single byte. Readers must read the byte, then the mask
                // object, then the byte, in that order.
                oos.write(progressivoInCentrale);
                oos.writeObject(MaskAreeAttive);
                oos.write(NumeroAree);
                oos.close();
            } catch(Exception ex){
                System.out.println("Errore nel settagio dell'outputStream" + ex);
            }
        return MaskAreeAttive;
    }



    /**--------------------------------------------------------------------------
     * caricaStringheAreeDaPM
     *
     *  Carica le descrizioni delle aree dalla PM
     *--------------------------------------------------------------------------
     */

    public void caricaStringheAreeDaPM(int valIniziale, int countIniziale, String maskAreeAttive, int progressivoInCentrale, String nomeFile) throws ComandoException{

        String MaskAreeAttive = maskAreeAttive;

        int count = countIniziale;
        int progressivoLettura = 0;
        // Each area description is 32 bytes apart, and valIniziale resumes mid-list. For
        // valIniziale 3 the first address is 0x01A9D0 + 96 = 0x01AA30.
        int indirizzoTemp = 0x01A9D0 + (32 * valIniziale);
        for(int i=valIniziale; i<MaskAreeAttive.length(); i++){
            if(MaskAreeAttive.charAt(i) == '1'){
                String nomeArea = "";
                String ind = Integer.toHexString(indirizzoTemp);
                int conta = 0;
                boolean continua = false;
                while(conta < 4){
                    cmd.pmDump(ind);
                    nomeArea = cmd.leggiMessaggio();
              
                    // A reply is accepted only if it echoes the requested address and is longer
                    // than 53 characters. toHexString yields lowercase, hence the uppercase
                    // comparison. There are 4 attempts, 150 ms apart.
                    if(nomeArea.contains(ind.toUpperCase()) & (nomeArea.length()>53) ){
                        continua = true;
                        break;
                    }
                    else{
                        conta++;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // If all 4 attempts fail, the area is skipped: no map entry, no progress and no
                // checkpoint for it.
                if(continua){
                int index = -1;
                // The description is the text after the first ':' up to the first CRLF.
                index = nomeArea.indexOf(":");
                if(index!=-1){
                    nomeArea = nomeArea.substring(index + 1);
                    index = nomeArea.indexOf("\r\n");
                    nomeArea = nomeArea.substring(0, index);
                    // All spaces are removed before decifraStringa, including any inside the
                    // description.
                    char[] c = nomeArea.toCharArray();
                    String nomeAreanew = "";
                    for(int j=0; j<c.length; j++){
                        if(c[j] != ' '){
                            nomeAreanew = nomeAreanew + c[j];
                        }
                    }
                    nomeArea = utility.decifraStringa(nomeAreanew);
                    nomeArea = nomeArea.trim();
                    // A newline is appended only when the next area is also active. The first test
                    // keeps charAt(i+1) inside the string on the last index.
                    if(( i!= MaskAreeAttive.length()-1)&&MaskAreeAttive.charAt(i+1) == '1'){
                        nomeArea = nomeArea + "\n";
                    }

                    System.out.println("NOME AREA: " + nomeArea);

                    inserisciInHashMap("Aree", i, nomeArea);

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    count++;
                    progressivoLettura++;
                    // Integer percentage of NumeroTotale: 3 of 12 gives 25. NumeroTotale must be
                    // non-zero, or the division throws ArithmeticException. The count starts from
                    // zero on every call, even when resuming.
                    caricamentoPanel.aggiornaProgresso(((progressivoLettura * 100)/ NumeroTotale));
                    // The checkpoint is rewritten after every area that is read, so an interrupted
                    // load leaves the last completed index. Field order is progressive, index i,
                    // count, then the map, each number as a single byte.
                    try{
                        FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(i);
                        oos.write(count);
                        oos.writeObject(nomiAree);
                        oos.close();
                    } catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                    }

                }
            }
            // The address advances for every mask position, active or not, so it stays aligned
            // with the area index.
            indirizzoTemp+=32;
        }
    }



    /**--------------------------------------------------------------------------
     * caricaStringheAreeDaEE
     *
     *  Carica le descrizioni delle aree dalla EE
     *--------------------------------------------------------------------------
     */
    public void caricaStringheAreeDaEE(int valIniziale, int countIniziale, String maskAreeAttive, int progressivoInCentrale, String nomeFile) throws ComandoException{

        String MaskAreeAttive = maskAreeAttive;

        int count = countIniziale;
        int progressivoLettura = 0;
        // EE area descriptions are 16 bytes apart. For valIniziale 2 the address is 0x86A0, sent
        // as "086a0" after padding to 5 hex digits.
        int indirizzoTemp = 0x00008680 + (16 * valIniziale);
        for(int i=valIniziale; i<MaskAreeAttive.length(); i++){
            if(MaskAreeAttive.charAt(i) == '1'){
                String nomeArea = "";
                String ind = Integer.toHexString(indirizzoTemp);
                int conta = 0;
                boolean continua = false;
                while(conta < 4){
                    cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                    nomeArea = cmd.leggiMessaggio();

                    // The padded address is sent, but the unpadded one is searched for. The padded
                    // form still contains it.
                    if(nomeArea.contains(ind.toUpperCase()) & (nomeArea.length()>53) ){
                        continua = true;
                        break;
                    }
                    else{
                        conta++;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                if(continua){
                int index = -1;
                index = nomeArea.indexOf(":");
                if(index!=-1){
                    nomeArea = nomeArea.substring(index + 1);
                    index = nomeArea.indexOf("\r\n");
                    nomeArea = nomeArea.substring(0, index);
                    char[] c = nomeArea.toCharArray();
                    String nomeAreanew = "";
                    for(int j=0; j<c.length; j++){
                        if(c[j] != ' '){
                            nomeAreanew = nomeAreanew + c[j];
                        }
                    }
                    nomeArea = utility.decifraStringa(nomeAreanew);
                    nomeArea = nomeArea.trim();
                    if(( i!= MaskAreeAttive.length()-1)&&MaskAreeAttive.charAt(i+1) == '1'){
                        nomeArea = nomeArea + "\n";
                    }

                    System.out.println("NOME AREA: " + nomeArea);

                    inserisciInHashMap("Aree", i, nomeArea);

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    count++;
                    progressivoLettura++;
                    caricamentoPanel.aggiornaProgresso(((progressivoLettura * 100)/ NumeroTotale));
                    try{
                        FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(i);
                        oos.write(count);
                        oos.writeObject(nomiAree);
                        oos.close();
                    } catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                    }

                }
            }
            indirizzoTemp+=16;
        }
    }

    /**
     * Reads the input expansions present on both channels. It retries up to 4 times 50 ms apart
     * when a reply is too short, and throws ComandoException when all attempts fail.
     */
    private String caricaMaskEspIngressoDaCentrale(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String EspIngrMask = "";
        String EspCanale1Presenti;
        String EspCanale2Presenti;
        boolean continua = false;
        int conta = 0;
        // Counting runs once, after both substrings succeed, so the reset here is enough across
        // retries.
        NumeroEsp = 0;

        while(conta < 4){
            cmd.presenti();
            EspCanale1Presenti = "";
            EspCanale2Presenti = "";
            try{
                cmd.leggiMessaggio();
                // The first reply line is discarded. Channel 1 takes characters 0 to 14 of the
                // next message, plus a forced "0". Channel 2 takes characters 16 to 30 of a third
                // message. The mask is 31 characters, and index 15 is always '0'.
                EspCanale1Presenti = cmd.leggiMessaggio().substring(0, 15) + "0";               //Espansioni canale 1
                EspCanale2Presenti = cmd.leggiMessaggio().substring(16, 31);
                EspIngrMask = EspCanale1Presenti + EspCanale2Presenti;

                for(int i=0; i<EspIngrMask.length(); i++){
                if(EspIngrMask.charAt(i) == '1'){
                    NumeroEsp++;
                    }
                }
                continua = true;
                break;
            } catch(StringIndexOutOfBoundsException ex){
                conta++;
                try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex1) {
                            ex.printStackTrace();
                }
            }
        }

        // The cache holds the progressive as a byte, the mask object, then NumeroEsp as a byte.
        if(continua){
            try{
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                oos.write(progressivoInCentrale);
                oos.writeObject(EspIngrMask);
                oos.write(NumeroEsp);
                oos.close();
            } catch(Exception ex){
                System.out.println("Errore nel settagio dell'outputStream" + ex);
            }
            return EspIngrMask;
        }
        else{
            throw new ComandoException();
        }
    }

    private String caricaMaskEspIngressoDaCentralePost30(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String EspIngrMask = "";
        String EspCanale1Presenti;
        String EspCanale2Presenti;
        boolean continua = false;
        int conta = 0;
        NumeroEsp = 0;

        while(conta < 4){
            cmd.presenti();
            EspCanale1Presenti = "";
            EspCanale2Presenti = "";
            try{
                cmd.leggiMessaggio();
                // Unlike caricaMaskEspIngressoDaCentrale, no "0" is added here. The mask is 30
                // characters: indices 0 to 14 are channel 1 and indices 15 to 29 are channel 2.
                EspCanale1Presenti = cmd.leggiMessaggio().substring(0, 15);               //Espansioni canale 1
                EspCanale2Presenti = cmd.leggiMessaggio().substring(16, 31);
                EspIngrMask = EspCanale1Presenti + EspCanale2Presenti;

                for(int i=0; i<EspIngrMask.length(); i++){
                if(EspIngrMask.charAt(i) == '1'){
                    NumeroEsp++;
                    }
                }
                continua = true;
                break;
            } catch(StringIndexOutOfBoundsException ex){
                conta++;
                try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex1) {
                            ex.printStackTrace();
                }
            }
        }

        if(continua){
            try{
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                oos.write(progressivoInCentrale);
                oos.writeObject(EspIngrMask);
                oos.write(NumeroEsp);
                oos.close();
            } catch(Exception ex){
                System.out.println("Errore nel settagio dell'outputStream" + ex);
            }
            return EspIngrMask;
        }
        else{
            throw new ComandoException();
        }
    }


    /**--------------------------------------------------------------------------
     * caricaStringheEspIngressiDaPM
     *
     *  Carica le descrizioni delle espansioni di ingresso dalla PM
     *--------------------------------------------------------------------------
     */
    public void caricaStringheEspIngressiDaPM(int valIniziale, int countIniziale, int numeroParziale, String espIngrMask, int progressivoInCentrale, String nomeFile) throws ComandoException {
        int progressivo = numeroParziale;
        int count = countIniziale;
        String EspIngrMask = espIngrMask;
        // PM expansion descriptions are 112 bytes apart. For valIniziale 1 the first address is
        // 0x01CE34 + 112 = 0x01CEA4.
        int indirizzoTemp = 0x01CE34 + (112 * valIniziale);
        for(int i=valIniziale; i<EspIngrMask.length(); i++){
            if(EspIngrMask.charAt(i) == '1'){
                // A serious communication error ends the load before any further command is sent.
                if(cmd.getErroreGrave()){
                    return;
                }
                String nomeEspansione = "";
                String ind = Integer.toHexString(indirizzoTemp);

                boolean continua = false;
                int conta = 0;
                while(conta < 4){

                    cmd.pmDump(ind);
                    nomeEspansione = cmd.leggiMessaggio();

                    if(nomeEspansione.contains(ind.toUpperCase()) & (nomeEspansione.length()>53) ){
                        continua = true;
                        break;
                    }
                    else{
                        conta++;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                if(continua){
                    int index = -1;
                    index = nomeEspansione.indexOf(":");
                    if(index!=-1){
                        nomeEspansione = nomeEspansione.substring(index + 1);
                        index = nomeEspansione.indexOf("\r\n");
                        nomeEspansione = nomeEspansione.substring(0, index);
                        char[] c = nomeEspansione.toCharArray();
                        String nomeEspansionenew = "";
                        for(int j=0; j<c.length; j++){
                            if(c[j] != ' '){
                                nomeEspansionenew = nomeEspansionenew + c[j];
                            }
                        }
                        nomeEspansione = utility.decifraStringa(nomeEspansionenew);

                        nomeEspansione = nomeEspansione.trim();

                        inserisciInHashMap("EspansioniIngressi", i, nomeEspansione);

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                            // Progress advances twice per present expansion: once after the name
                            // and once after the type step. The expansion part of NumeroTotale has
                            // to count two steps each to reach 100%.
                            progressivo++;
                            caricamentoPanel.aggiornaProgresso((progressivo * 100)/ NumeroTotale);

                            int classe = 0;
                            int ID = 0;
                            // Index 15 is skipped for the type query, which matches the forced '0'
                            // in the 31-character mask. Indices 0 to 14 map to class 1 with ID i.
                            // Indices 16 to 30 map to class 2 with ID i-16; for example, i=20
                            // gives class 2, ID 4.
                            if(i!=15){
                                if(i < 15){
                                classe = 1;
                                ID = i;
                                }
                                else if(i > 15){
                                classe = 2;
                                ID  = i - 16;
                                }
                                String tipoEspansione = "";
                                String esp = Integer.toString(classe);
                                esp.concat(",");
                                esp.concat(Integer.toString(ID));
                                // Up to 4 info requests are sent, 100 ms apart. The last reply is
                                // used even if none passed the check. A serious error stops the
                                // whole load, without writing a checkpoint for this slot.
                                for(int cont = 0; cont<4; cont++){
                                    cmd.info(classe, ID);
                                    if(cmd.getErroreGrave()){
                                        return;
                                    }
                                    try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException ex) {
                                            ex.printStackTrace();
                                        }
                                    tipoEspansione = cmd.leggiMessaggio();
                                    if(tipoEspansione.contains(esp.toUpperCase())){
                                        break;
                                    }
                                }

                                // The text between "HW" and "FW" decides the type. For "HW 1.0 FW
                                // 2.1" the slice is "HW 1.0 ", which appends '0'. Any other HW
                                // text appends '1', and a reply lacking either marker appends '-'.
                                int in = -1, fin = -1;
                                in = tipoEspansione.indexOf("HW");
                                fin = tipoEspansione.indexOf("FW");
                                if(in!=-1 && fin!=-1){
                                tipoEspansione = tipoEspansione.substring(in, fin);
                                    if(tipoEspansione.contains("1.0")){
                                        // The type mask field starts as null. Concatenating onto
                                        // null puts the text "null" first, so it needs a value
                                        // before these methods run.
                                        maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "0";
                                    }
                                    else{
                                        maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "1";
                                    }
                                }
                                else{
                                    maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "-";
                                }
                            }

                            count++;
                            progressivo++;

                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            caricamentoPanel.aggiornaProgresso((progressivo * 100)/ NumeroTotale);
                    }
                }
            }
            else{
                // An absent expansion still adds one '-' to the type mask.
                maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "-";
            }
            // The checkpoint is rewritten for every slot, including absent ones and failed reads.
            // Field order is progressive, count, index i, then the names map and the type mask.
            // This differs from the area checkpoint, where i comes before count.
            try{
                    FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiEspansioniIngressi);
                        oos.writeObject(maskTipoEspansioniIngresso);
                        oos.close();

                    } catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
            indirizzoTemp+=112;
        }
    }



    /**--------------------------------------------------------------------------
     * caricaStringheEspIngressiDaEE
     *
     *  Carica le descrizioni delle espansioni di ingresso dalla EE
     *--------------------------------------------------------------------------
     */
    public void caricaStringheEspIngressiDaEE(int valIniziale, int countIniziale, int numeroParziale, String espIngrMask, int progressivoInCentrale, String nomeFile) throws ComandoException {
        int progressivo = numeroParziale;
        int count = countIniziale;
        String EspIngrMask = espIngrMask;
        int indirizzoTemp = 0x00009500 + (16 * valIniziale);
        for(int i=valIniziale; i<EspIngrMask.length(); i++){
            if(EspIngrMask.charAt(i) == '1'){
                if(cmd.getErroreGrave()){
                    return;
                }
                String nomeEspansione = "";
                String ind = Integer.toHexString(indirizzoTemp);

                boolean continua = false;
                int conta = 0;
                while(conta < 4){

                    cmd.eeDump(utility.padSinistra(ind, 5, '0'));
                    nomeEspansione = cmd.leggiMessaggio();

                    if(nomeEspansione.contains(ind.toUpperCase()) & (nomeEspansione.length()>53) ){
                        continua = true;
                        break;
                    }
                    else{
                        conta++;
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                if(continua){
                    int index = -1;
                    index = nomeEspansione.indexOf(":");
                    if(index!=-1){
                        nomeEspansione = nomeEspansione.substring(index + 1);
                        index = nomeEspansione.indexOf("\r\n");
                        nomeEspansione = nomeEspansione.substring(0, index);
                        char[] c = nomeEspansione.toCharArray();
                        String nomeEspansionenew = "";
                        for(int j=0; j<c.length; j++){
                            if(c[j] != ' '){
                                nomeEspansionenew = nomeEspansionenew + c[j];
                            }
                        }
                        nomeEspansione = utility.decifraStringa(nomeEspansionenew);

                        nomeEspansione = nomeEspansione.trim();

                        inserisciInHashMap("EspansioniIngressi", i, nomeEspansione);

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                            progressivo++;
                            caricamentoPanel.aggiornaProgresso((progressivo * 100)/ NumeroTotale);

                            int classe = 0;
                            int ID = 0;
                            // Here the layout is 15+15 with no gap: i=20 gives class 2, ID 5. This
                            // matches the 30-character mask from
                            // caricaMaskEspIngressoDaCentralePost30.
                            if(i < 15){
                                classe = 1;
                                ID = i;
                            }
                            else if(i > 14){
                                classe = 2;
                                ID  = i - 15;
                            }
                            String tipoEspansione = "";
                            String esp = Integer.toString(classe);
                            esp.concat(",");
                            esp.concat(Integer.toHexString(ID));
                            for(int cont = 0; cont<4; cont++){
                                cmd.info(classe, ID);
                                if(cmd.getErroreGrave()){
                                    return;
                                }
                                try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }
                                tipoEspansione = cmd.leggiMessaggio();
                                if(tipoEspansione.contains(esp.toUpperCase())){
                                    break;
                                }
                            }

                            int in = -1, fin = -1;
                            in = tipoEspansione.indexOf("HW");
                            fin = tipoEspansione.indexOf("FW");
                            if(in!=-1 && fin!=-1){
                            tipoEspansione = tipoEspansione.substring(in, fin);
                                if(tipoEspansione.contains("1.0")){
                                    maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "0";
                                }
                                else{
                                    maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "1";
                                }
                            }
                            else{
                                maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "-";
                            }

                            count++;
                            progressivo++;

                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            caricamentoPanel.aggiornaProgresso((progressivo * 100)/ NumeroTotale);
                    }
                }
            }
            else{
                maskTipoEspansioniIngresso = maskTipoEspansioniIngresso + "-";
            }
            try{
                    FileOutputStream OutStream = new FileOutputStream(nomeFile);
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiEspansioniIngressi);
                        oos.writeObject(maskTipoEspansioniIngresso);
                        oos.close();

                    } catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
            indirizzoTemp+=16;
        }
    }

}
