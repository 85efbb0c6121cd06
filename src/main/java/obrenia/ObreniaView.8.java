package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * View that reads expansion masks and names through cmd and saves progress to a file after each
 * step.
 */
public class ObreniaView extends FrameView implements ActionListener{
    
    private CaricamentoInCorso caricamentoPanel;
    //Tastierea dei comandi
    private Comandi cmd;
    private Utili utility;
    /**
     * Name maps, each written whole into the file after every name. LinkedHashMap keeps insertion
     * order.
     */
    LinkedHashMap nomiTastiere, nomiLettoriChiave;
    
    /**
     * Count of '1' characters in the last mask read for each kind. It is written to the mask file
     * together with the mask.
     */
    private int NumeroEspTast=0, NumeroEspChiave=0,
    NumeroEspUscita=0;
    
    private int NumeroTotale=0;
    
    
    
    //Utilizzata per caricare la Mask delle Tastiere
    private String caricaMaskTastiereDaCentralePOST30(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String TastiereMask="";
        int cont=0;
        boolean continua=false;
        // Reset so that repeated loads don't add to an earlier count.
        NumeroEspTast=0;
        while (cont<4) {
            cmd.presenti();
            String EspTastCanale1Presenti="";
            String EspTastCanale2Presenti="";
            try{
                //Espansioni Tastiere canale 1 e 2 presenti
                EspTastCanale1Presenti=cmd.leggiMessaggio().substring(64,79);
                EspTastCanale2Presenti=cmd.leggiMessaggio().substring(80,95);
                // Each character is one expansion position. Only '1' counts as present.
                TastiereMask=EspTastCanale1Presenti+EspTastCanale2Presenti;               
                for(int i=0;i<TastiereMask.length();i++){
                    if(TastiereMask.charAt(i)=='1'){
                        NumeroEspTast++;
                    }
                }
                continua=true;                
                break;
            }catch(StringIndexOutOfBoundsException ex){
                cont++;
                try{Thread.sleep(50);}catch(InterruptedException e){ex.printStackTrace();}
            }
        }                   
        if(continua){
            try{
                FileOutputStream OutStream=new FileOutputStream(nomeFile);
                ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                // ObjectOutputStream.write(int) keeps only the low 8 bits, so values above 255
                // wrap, e.g. 300 is saved as 44. A reader must take a byte, the String object and
                // then a byte, in this order.
                oos.write(progressivoInCentrale);                
                oos.writeObject(TastiereMask);          
                oos.write(NumeroEspTast);
                oos.close();
                }catch(Exception ex){
                  System.out.println("Errore nel settagio dell'outputStream"+ex);
                }
        }
        return TastiereMask;
    }
    
    /**
     * Reads and decodes the name of every expansion whose mask character is '1', from index
     * valIniziale on, saving after each one.
     */
    public void caricaStringheTastieraDaPM(int valIniziale,int countIniziale,int numeroParziale, String tastiereMask,int progressivoInCentrale, String nomeFile) throws ComandoException{        
        // progressivo drives the progress bar over the whole load, and count is what gets saved.
        // Both start from the caller's values, so a call that starts mid-mask continues both.
        int progressivo=numeroParziale;
        int count=countIniziale;
        String TastiereMask=tastiereMask;
        // Each mask position owns a 0x30 slot, so the first address follows valIniziale, e.g.
        // valIniziale 2 gives 0x1E234+0x60 = 0x1E294.
        int indirizzoTemp=0x1E234+0x30*valIniziale;
        for(int i=valIniziale;i<TastiereMask.length();i++){//Gestita Espansione dopo Espansione
           // toHexString gives lowercase digits with no padding, e.g. "1e294". The reply check
           // below looks for the uppercase form.
           String ind = Integer.toHexString(indirizzoTemp);
           String nomeTastiera="";   
           int cont=0;
           boolean continua=false;   
           //Ciclo su bit a 1 della mask       
           if(TastiereMask.charAt(i)=='1'){  
                while(cont<4){
                    cmd.pmDump(ind);
                    // A serious error ends the whole scan at once. The file keeps the state of the
                    // last name saved.
                    if(cmd.getErroreGrave()){
                        return; 
                    }
                    nomeTastiera=cmd.leggiMessaggio();
                    // A reply counts only if it echoes the requested address in uppercase and is
                    // longer than 53 characters. Otherwise up to 4 dumps are tried, 150 ms apart.
                    if(nomeTastiera.contains(ind.toUpperCase())&nomeTastiera.length()>53){
                        continua=true;
                        break;
                    }else{
                        cont++;
                        try{Thread.sleep(150);}catch(InterruptedException ex){ex.printStackTrace();}
                        }                    
                    }
                }
            // After 4 rejected replies this position is skipped: no map entry, no progress and no
            // count, while the address still advances.
            if(continua){    
            int index=-1;
            index=nomeTastiera.indexOf(":");
                if(index!=-1){
                    nomeTastiera=nomeTastiera.substring(index+1);
                    // A CRLF must follow the colon. Without one indexOf returns -1 and
                    // substring(0, -1) throws.
                    index=nomeTastiera.indexOf("\r\n");
                    nomeTastiera=nomeTastiera.substring(0, index);
                    char[] c=nomeTastiera.toCharArray();
                    String nomeTastieraNew="";
                    // Every space is dropped, so decifraStringa receives one unbroken string.
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')
                            nomeTastieraNew = nomeTastieraNew + c[j];
                        }
                    nomeTastiera=utility.decifraStringa(nomeTastieraNew);
                    nomeTastiera = nomeTastiera.trim();
                    System.out.println("Nome Tastiera: "+nomeTastiera);
                    inserisciInHashMap("Tastiere",i,nomeTastiera);
                    try{Thread.sleep(50);}catch(InterruptedException ex){ex.printStackTrace();}                                       
                    count++;
                    progressivo++;
                    // The percentage is taken over all items, multiplying first so it doesn't
                    // truncate to zero, e.g. 7*100/30 gives 23. NumeroTotale must be non-zero here
                    // or the division throws ArithmeticException.
                    caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                    try{
                        // The file is recreated after every name, so it holds only the latest
                        // state: progressivoInCentrale, count, the last index handled and the
                        // whole map so far. Each int is stored as one byte.
                        FileOutputStream OutStream=new FileOutputStream(nomeFile);
                        ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiTastiere);
                        oos.close();
                    }catch(Exception ex){
                      System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                }
            }
        // The address advances for every position, present or not, so it stays aligned with i.
        indirizzoTemp=indirizzoTemp+0x30;
        }  
    }
    
    /**
     * Same scan as the PM form, but it reads through eeDump with 0x10 between positions.
     */
    public void caricaStringheTastieraDaEE(int valIniziale,int countIniziale,int numeroParziale, String tastiereMask,int progressivoInCentrale, String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        String TastiereMask=tastiereMask;        
        int indirizzoTemp=0x98C0+valIniziale;
        for(int i=valIniziale;i<TastiereMask.length();i++){//Gestita Espansione dopo Espansione
           String ind = Integer.toHexString(indirizzoTemp);
           String nomeTastiera="";   
           int cont=0;
           boolean continua=false;   
           //Ciclo su bit a 1 della mask       
           if(TastiereMask.charAt(i)=='1'){  
                while(cont<4){
                    cmd.eeDump(utility.padSinistra(ind,5,'0'));
                    if(cmd.getErroreGrave()){
                        return; 
                    }
                    nomeTastiera=cmd.leggiMessaggio();
                    // Same acceptance rule as the PM form: uppercase address echoed and more than
                    // 53 characters, up to 4 tries.
                    if(nomeTastiera.contains(ind.toUpperCase())&nomeTastiera.length()>53){
                        continua=true;
                        break;
                    }else{
                        cont++;
                        try{Thread.sleep(150);}catch(InterruptedException ex){ex.printStackTrace();}
                        }                    
                    }
                }
            if(continua){    
            int index=-1;
            index=nomeTastiera.indexOf(":");
                if(index!=-1){
                    nomeTastiera=nomeTastiera.substring(index+1);
                    index=nomeTastiera.indexOf("\r\n");
                    nomeTastiera=nomeTastiera.substring(0, index);
                    char[] c=nomeTastiera.toCharArray();
                    String nomeTastieraNew="";
                    for(int j=0;j<c.length;j++){
                        if(c[j]!=' ')
                            nomeTastieraNew = nomeTastieraNew + c[j];
                        }
                    nomeTastiera=utility.decifraStringa(nomeTastieraNew);
                    nomeTastiera = nomeTastiera.trim();
                    System.out.println("Nome Tastiera: "+nomeTastiera);
                    inserisciInHashMap("Tastiere",i,nomeTastiera);
                    try{Thread.sleep(50);}catch(InterruptedException ex){ex.printStackTrace();}                                       
                    count++;
                    progressivo++;
                    // NumeroTotale must be non-zero here as well.
                    caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                    try{
                        FileOutputStream OutStream=new FileOutputStream(nomeFile);
                        ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(count);
                        oos.write(i);
                        oos.writeObject(nomiTastiere);
                        oos.close();
                    }catch(Exception ex){
                      System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                }
            }
        // Each position advances 0x10 in this address space, present or not.
        indirizzoTemp=indirizzoTemp+0x10;
        }  
    }
    
    /**
     * Reads the reader mask with up to 4 tries and saves it with its count of '1' characters.
     */
    private String caricaMaskLettoriDaCentrale(int progressivoInCentrale, String nomeFile)throws ComandoException{        
        String LettoriMask="";
        boolean ComunicatorePresente=false;
        NumeroEspChiave=0;
        int i;
        boolean continua=false;
        int count = 0;
            while(count<4){
                cmd.presenti();
                String Linea1=cmd.leggiMessaggio();
                try{
                //Espansioni Lettori canale 1 e 2 presenti                
                    String EspLettCanale1Presenti="";
                    String EspLettCanale2Presenti="";
                    // The extra "0" makes channel 1 16 characters long, so the mask is 31 long and
                    // every channel-2 entry sits one index later than in the POST30 form. Being
                    // '0', it never counts as present. The message must reach 127 characters.
                    EspLettCanale1Presenti=cmd.leggiMessaggio().substring(96,111)+"0";
                    EspLettCanale2Presenti=cmd.leggiMessaggio().substring(112,127);
                    LettoriMask=EspLettCanale1Presenti+EspLettCanale2Presenti;
                
                    for(i=0;i<LettoriMask.length();i++){
                        if(LettoriMask.charAt(i)=='1'){
                            NumeroEspChiave++;
                        }
                    }
                    continua=true;
                    break;
                }catch(StringIndexOutOfBoundsException ex){                
                count++;
                try{Thread.sleep(50);}catch(InterruptedException e){ex.printStackTrace();}
                }
            }    
        if(continua){
            try{
                FileOutputStream OutStream=new FileOutputStream(nomeFile);
                ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                oos.write(progressivoInCentrale);                
                oos.writeObject(LettoriMask);          
                oos.write(NumeroEspChiave);
                oos.close();
                }catch(Exception ex){
                  System.out.println("Errore nel settagio dell'outputStream"+ex);
                }
        }
        return LettoriMask;
    }
    
    private String caricaMaskLettoriDaCentralePOST30(int progressivoInCentrale, String nomeFile)throws ComandoException{        
        String LettoriMask="";
        boolean ComunicatorePresente=false;
        NumeroEspChiave=0;
        int i;
        boolean continua=false;
        int count = 0;
            while(count<4){
                cmd.presenti();
                String Linea1=cmd.leggiMessaggio();
                try{
                //Espansioni Lettori canale 1 e 2 presenti                
                    String EspLettCanale1Presenti="";
                    String EspLettCanale2Presenti="";
                    // No padding here: 30 characters, with channel 2 starting at index 15.
                    EspLettCanale1Presenti=cmd.leggiMessaggio().substring(96,111);
                    EspLettCanale2Presenti=cmd.leggiMessaggio().substring(112,127);
                    LettoriMask=EspLettCanale1Presenti+EspLettCanale2Presenti;
                
                    for(i=0;i<LettoriMask.length();i++){
                        if(LettoriMask.charAt(i)=='1'){
                            NumeroEspChiave++;
                        }
                    }
                    continua=true;
                    break;
                }catch(StringIndexOutOfBoundsException ex){                
                count++;
                try{Thread.sleep(50);}catch(InterruptedException e){ex.printStackTrace();}
                }
            }    
        if(continua){
            try{
                FileOutputStream OutStream=new FileOutputStream(nomeFile);
                ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                oos.write(progressivoInCentrale);                
                oos.writeObject(LettoriMask);          
                oos.write(NumeroEspChiave);
                oos.close();
                }catch(Exception ex){
                  System.out.println("Errore nel settagio dell'outputStream"+ex);
                }
        }
        return LettoriMask;
    }
    
    /**
     * Reads reader names for positions marked '1', using 0x30 slots from 0x1E834.
     */
    public void caricaStringheLettoriDaPM(int valIniziale,int countIniziale, int numeroParziale, String lettoriMask,int progressivoInCentrale, String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        String LettoriMask=lettoriMask;
        // For example, valIniziale 1 gives 0x1E834+0x30 = 0x1E864.
        int indirizzoTemp=0x1E834+0x30*valIniziale;
        for(int i=valIniziale;i<LettoriMask.length();i++){//Gestita Espansione dopo Espansione
           String ind = Integer.toHexString(indirizzoTemp);
           String nomeLettore="";   
           int cont=0;
           boolean continua=false;          
           if(LettoriMask.charAt(i)=='1'){ 
                 while(cont<4){
                    cmd.pmDump(ind);
                    if(cmd.getErroreGrave()){
                        return; 
                    }
                    nomeLettore=cmd.leggiMessaggio();
                    // The reply must echo the uppercase address and exceed 53 characters.
                    // Otherwise the dump is retried up to 4 times.
                    if(nomeLettore.contains(ind.toUpperCase())&nomeLettore.length()>53){
                        continua=true;
                        break;
                    }else{
                        cont++;
                        try{Thread.sleep(150);}catch(InterruptedException ex){ex.printStackTrace();}
                        }                    
                    }
                }
            if(continua){
            int index=-1;
            index=nomeLettore.indexOf(":");
            if(index!=-1){
                nomeLettore=nomeLettore.substring(index+1);
                index=nomeLettore.indexOf("\r\n");
                // A CRLF must follow the colon, or substring(0, -1) throws.
                nomeLettore=nomeLettore.substring(0, index);
                char[] c=nomeLettore.toCharArray();
                String nomeLettoreNew="";
                for(int j=0;j<c.length;j++){
                    if(c[j]!=' ')
                        nomeLettoreNew=nomeLettoreNew+c[j];
                }
                nomeLettore=utility.decifraStringa(nomeLettoreNew);
                nomeLettore = nomeLettore.trim();
                System.out.println("Nome Lettore: "+nomeLettore);
                inserisciInHashMap("LettoriChiave", i, nomeLettore);        
                try{Thread.sleep(50);}catch(InterruptedException ex){ex.printStackTrace();}               
                progressivo++;
                // NumeroTotale must be non-zero. Integer division truncates the percentage.
                caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                count++;
                try{
                    FileOutputStream OutStream=new FileOutputStream(nomeFile);
                    ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                    oos.write(progressivoInCentrale);
                    oos.write(count);
                    oos.write(i);
                    // Rewritten after every name with the whole reader map so far.
                    oos.writeObject(nomiLettoriChiave);
                    oos.close();
                    }catch(Exception ex){
                      System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                }
            }            
        indirizzoTemp=indirizzoTemp+0x30;
        }                         
    }     
        
    public void caricaStringheLettoriDaEE(int valIniziale,int countIniziale, int numeroParziale, String lettoriMask,int progressivoInCentrale, String nomeFile) throws ComandoException{        
        int progressivo=numeroParziale;
        int count=countIniziale;
        String LettoriMask=lettoriMask;        
        int indirizzoTemp=0x9AA0+valIniziale;
        for(int i=valIniziale;i<LettoriMask.length();i++){//Gestita Espansione dopo Espansione
           String ind = Integer.toHexString(indirizzoTemp);
           String nomeLettore="";   
           int cont=0;
           boolean continua=false;          
           if(LettoriMask.charAt(i)=='1'){ 
                 while(cont<4){
                    cmd.eeDump(utility.padSinistra(ind,5,'0'));
                    if(cmd.getErroreGrave()){
                        return; 
                    }
                    nomeLettore=cmd.leggiMessaggio();
                    // Same acceptance rule as the PM reader scan.
                    if(nomeLettore.contains(ind.toUpperCase())&nomeLettore.length()>53){
                        continua=true;
                        break;
                    }else{
                        cont++;
                        try{Thread.sleep(150);}catch(InterruptedException ex){ex.printStackTrace();}
                        }                    
                    }
                }
            if(continua){
            int index=-1;
            index=nomeLettore.indexOf(":");
            if(index!=-1){
                nomeLettore=nomeLettore.substring(index+1);
                index=nomeLettore.indexOf("\r\n");
                nomeLettore=nomeLettore.substring(0, index);
                char[] c=nomeLettore.toCharArray();
                String nomeLettoreNew="";
                for(int j=0;j<c.length;j++){
                    if(c[j]!=' ')
                        nomeLettoreNew=nomeLettoreNew+c[j];
                }
                nomeLettore=utility.decifraStringa(nomeLettoreNew);
                nomeLettore = nomeLettore.trim();
                System.out.println("Nome Lettore: "+nomeLettore);
                inserisciInHashMap("LettoriChiave", i, nomeLettore);        
                try{Thread.sleep(50);}catch(InterruptedException ex){ex.printStackTrace();}               
                progressivo++;
                // NumeroTotale must be non-zero here as well.
                caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);
                count++;
                try{
                    FileOutputStream OutStream=new FileOutputStream(nomeFile);
                    ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                    oos.write(progressivoInCentrale);
                    oos.write(count);
                    oos.write(i);
                    oos.writeObject(nomiLettoriChiave);
                    oos.close();
                    }catch(Exception ex){
                      System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                }
            }            
        // Each position advances 0x10, present or not.
        indirizzoTemp=indirizzoTemp+0x10;
        }                         
    } 
    
    private String caricaMaskEspUsciteDaCentrale(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String EspUsciteMask="";
        boolean continua=false;
        int cont=0;
        NumeroEspUscita=0;
        while(cont<4) {   
            cmd.presenti();
            String EspUscCanale1Presenti="";
            String EspUscCanale2Presenti="";            
            try{
                // The extra "0" gives 16 characters from indices 32 to 46, plus 15 from 48 to 62:
                // 31 positions. The message must reach 63 characters.
                EspUscCanale1Presenti=cmd.leggiMessaggio().substring(32,47)+"0";
                EspUscCanale2Presenti=cmd.leggiMessaggio().substring(48,63);
                EspUsciteMask=EspUscCanale1Presenti+EspUscCanale2Presenti;
                for(int i=0;i<EspUsciteMask.length();i++){
                    if(EspUsciteMask.charAt(i)=='1'){
                        NumeroEspUscita++;
                    }
                }
                continua=true;               
                break;
            }catch(StringIndexOutOfBoundsException ex){
                cont++;            
                try{Thread.sleep(50);}catch(InterruptedException e){ex.printStackTrace();}
            }            
        }
        if(continua){
            try{
                FileOutputStream OutStream=new FileOutputStream(nomeFile);
                ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                // The int values are stored as single bytes and must be read back in this order:
                // byte, mask, byte.
                oos.write(progressivoInCentrale);                
                oos.writeObject(EspUsciteMask);          
                oos.write(NumeroEspUscita);
                oos.close();
                }catch(Exception ex){
                  System.out.println("Errore nel settagio dell'outputStream"+ex);
                }
        }
        return EspUsciteMask;
    }
    
     private String caricaMaskEspUsciteDaCentralePOST30(int progressivoInCentrale, String nomeFile) throws ComandoException{
        String EspUsciteMask="";
        boolean continua=false;
        int cont=0;
        NumeroEspUscita=0;
        while(cont<4) {   
            cmd.presenti();
            String EspUscCanale1Presenti="";
            String EspUscCanale2Presenti="";            
            try{
                // The POST30 form uses 30 positions, with channel 2 starting at index 15.
                EspUscCanale1Presenti=cmd.leggiMessaggio().substring(32,47);
                EspUscCanale2Presenti=cmd.leggiMessaggio().substring(48,63);
                EspUsciteMask=EspUscCanale1Presenti+EspUscCanale2Presenti;
                for(int i=0;i<EspUsciteMask.length();i++){
                    if(EspUsciteMask.charAt(i)=='1'){
                        NumeroEspUscita++;
                    }
                }
                continua=true;               
                break;
            }catch(StringIndexOutOfBoundsException ex){
                cont++;            
                try{Thread.sleep(50);}catch(InterruptedException e){ex.printStackTrace();}
            }            
        }
        if(continua){
            try{
                FileOutputStream OutStream=new FileOutputStream(nomeFile);
                ObjectOutputStream oos =new ObjectOutputStream(OutStream);
                oos.write(progressivoInCentrale);                
                oos.writeObject(EspUsciteMask);          
                oos.write(NumeroEspUscita);
                oos.close();
                }catch(Exception ex){
                  System.out.println("Errore nel settagio dell'outputStream"+ex);
                }
        }
        return EspUsciteMask;
    }
    
}
