/*
 * Turns method calls into text command lines for a device reached through
 * connectionMngr.getCurrent(), each line ending in a carriage return, and wraps the few sequences
 * that need dialogs, waits or a reply read back: login, key-plug read and write, programming and
 * closing. Every command looks up getCurrent() again at call time, so it goes to whatever
 * connection the manager holds at that moment. Failures follow two patterns: many methods catch
 * ComandoException and any other exception, print it and call setErroreGrave(true), while several
 * methods declared to throw ComandoException catch only InterruptedException and let write
 * failures reach the caller unflagged. setErroreGrave(true) fires a "STOP" ActionEvent to every
 * registered listener, which is how a caller learns that a swallowed write failed.
 */
package comunicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Timer;

import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;

import obrenia.Utili;

/**
 * Has no static fields, so instances share no state; two instances reach the same device only if
 * they are given the same connection manager.
 */
public class Comandi {
    
    /**
     * Set once in the constructor. Methods call getCurrent() on it at each use and never cache the
     * result, so a change of current connection inside the manager applies from the next command
     * on.
     */
    ConnectionManager connectionMngr;
    
    /**
     * Raw LinkedHashMap, so iteration follows insertion order, which is ascending address order.
     * The constructor fills it with 6016 entries whose keys are uppercase hex addresses 16 apart.
     */
    LinkedHashMap FW   = new LinkedHashMap();
    /**
     * One list per instance: a new Comandi does not drop the listeners of another.
     */
    EventListenerList listeners;
    /**
     * Public counter that the constructor sets to 0 and no method of this class changes
     * afterwards; outside code reads or writes the field directly.
     */
    public int FWProgress;
    
    /** Creates a new instance of COMANDI */
    public Comandi(ConnectionManager connectionManager) {
        connectionMngr = connectionManager;
        
        // utility must exist before the loop below, because every key is formatted with it, and
        // later the checksum and padding helpers use it too.
        this.utility       = new Utili();
        
        String indirizzoHex = "";
        // The same String instance becomes the value of every map entry; Java strings are
        // immutable, so sharing it is harmless.
        String valore       = "00000000000000000000000000000000";
        
        FW.clear();
        // 6016 steps of 16 give addresses from 0 up to 6015 * 16 = 96240, which is 0x177F0. The
        // largest key therefore already has five hex digits, the width passed to padSinistra
        // below.
        for (int i=0;i<6016;i++)
        {
            // toHexString yields lowercase digits with no leading zeros. For example i = 2 gives
            // 32, "20", and i = 171 gives 2736, "ab0".
            indirizzoHex = Integer.toHexString(i*16);
            indirizzoHex = utility.padSinistra(indirizzoHex,5,'0');
            // Keys are uppercased here, so "ab0" is stored only in its padded uppercase form. A
            // lookup with lowercase digits therefore finds no entry.
            FW.put(indirizzoHex.toUpperCase(),valore);
        }
        
        FWProgress = 0;
        // Starts clear. Afterwards only setErroreGrave writes this flag.
        erroreGrave = false;
        // addActionListener uses listeners with no null check, so this assignment has to happen in
        // the constructor before any listener is registered.
        listeners = new EventListenerList();
        
        // Starts false. abilitaInstallatore, disabilitaInstallatore and setIsInstallatoreAbilitato
        // are the only writers afterwards.
        InstAbilitato = false;
    }
    
    /**
     * EventListenerList does not reject duplicates. A listener added twice is stored twice and
     * gets every STOP event twice.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class,listener);    
    }
    
    public void removeActionListener(ActionListener listener) {
        // The null guard lets removal be called even when listeners was never set. In this class
        // the constructor always sets it.
        if(listeners != null)
            listeners.remove(ActionListener.class,listener);     
    }
    
    /**
     * Runs the listeners on the calling thread, so a slow listener delays the command method that
     * hit the error. getListeners returns a fresh array in registration order, and the loop walks
     * it backwards, so the newest listener is called first. A listener that removes itself during
     * the call does not disturb the loop.
     */
    private void fireActionEvent(ActionEvent evt) {
        
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i>=0; i--)
            listenerList[i].actionPerformed(evt);
        
    }
    
    /*** METODI PER RICHIEDERE DATI ALLA CENTRALE ***/
    
    public String serialCentrale() throws ComandoException{
        // Stays empty unless login is already in place or succeeds below. An empty result
        // therefore means no serial was requested.
        String returnValue = "";
        // login() and logout() in this class update this flag on the connection through
        // setLoggato.
        boolean esito = connectionMngr.getCurrent().isLoggato();
        
        //verifico se devo effettuare il login
        if(!esito)
        {
            // Modal dialog with no parent window. showInputDialog returns null on Cancel or when
            // the dialog is closed, which takes the else branch below.
            String input = JOptionPane.showInputDialog(null, "INSERISCI LA PASSWORD PER ACCEDERE ALLA CENTRALE", "Inserisci Password", JOptionPane.QUESTION_MESSAGE);
            
            if(input != null)
            {
                // login catches its own write errors, flags them and returns false. Such a failure
                // also reaches the PASSWORD ERRATA dialog, after the STOP event has already gone
                // out.
                esito = this.login(input);
                
                if(esito)
                {
                    System.out.println("LOGIN OK");
                }
                else
                {
                    JOptionPane.showMessageDialog(null,"PASSWORD ERRATA");
                }
            }
            else
            {
                // A cancelled prompt leaves esito false, so the method returns the empty string
                // without sending INFO?.
                JOptionPane.showMessageDialog(null, "NESSUNA PASSWORD INSERITA\nil collegamento con la centrale verrà interrotto");
                System.out.println("Login annullato");
            } 
        }
        
        if(esito)
        {
            // serialNumber sends INFO? and may throw ComandoException, which leaves this method
            // with no return value. The reply text is then taken from getMessage as soon as the
            // write returns, with no wait in between.
            this.serialNumber();
            returnValue = connectionMngr.getCurrent().getMessage();
        }
        
        return returnValue;
    }
    
    public boolean Inizio()
    {
        // Both conditions must hold to skip re-initialising. A port that was found but is no
        // longer connected goes through inizializza again.
        if(connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato())
        {
            System.out.println("PORTA GIA APERTA");
            return true;
        }
        else
        {
            try {    
                // Clears the cannot-connect flag before every new attempt.
                // Inizio_Per_Programmazione_KappaNet skips this step and calls inizializza
                // directly.
                connectionMngr.getCurrent().setImpossibileCollegarsi(false);
                connectionMngr.getCurrent().inizializza();
            }
            catch (Exception ex) {
                // An exception from inizializza is only printed. The re-check below alone decides
                // the result, so a partly successful initialisation can still return true.
                ex.printStackTrace();
            }
            
            if(connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato())
            {
                return true;
            }
            else
            {
                System.out.println("CENTRALE NON TROVATA");
                return false;
            }
        }
    }
    
    /**
     * Same check, initialise and re-check sequence as Inizio, but without resetting
     * setImpossibileCollegarsi. ii == 0 shows the warning dialog on failure; any other value fails
     * silently. Exceptions from inizializza are only printed.
     */
    public boolean Inizio_Per_Programmazione_KappaNet(int ii) 
    {
        if(connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato())
        {
            return true;
        }
        else
        {
            try {
                connectionMngr.getCurrent().inizializza();
                
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            
            if(connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato())
            {
                return true;
            }
            else
            {
                if(ii == 0)
                {
                    JOptionPane.showMessageDialog(null,"Per proseguire è necessario scollegare la KappaNET dalla centrale\n Un messaggio successivo indicherà quando rieffettuare il collegamento","ATTENZIONE", JOptionPane.WARNING_MESSAGE);
                }
                
                return false;
            }
        }
    }
    
    //Metodo che effettua il login alla centrale
    
    public boolean login(String password)
    {
        boolean esito=false;

        try{
            // The error flag is raised before writing, so the result counts as success only if the
            // flag reads false once scrivi returns. If nothing clears it, login always returns
            // false.
            connectionMngr.getCurrent().setPasswordError(true);
            // The password goes out as an ordinary command line, ended by a carriage return like
            // every other command in this class.
            connectionMngr.getCurrent().scrivi(password + "\r");

            if(connectionMngr.getCurrent().getPasswordError())
            {
                System.out.println("ERRORE PASSWORD");
                esito = false;
            }
            else
            {
                System.out.println("OK");
                esito = true;
                // Setting the logged-in flag lets the next serialCentrale call skip the password
                // prompt.
                connectionMngr.getCurrent().setLoggato(true);
            }
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            // On a write failure esito stays false and listeners receive STOP. The Exception
            // branch below behaves the same way but prints a stack trace instead.
            setErroreGrave(true);
        }
        catch (Exception e) {
           e.printStackTrace();
           setErroreGrave(true);
        } 

        return esito;
    }
    
    public void cambioCodice(String nuovaPassword){
        
        try
        {
            // The new code follows chg_code after a single space. Nothing is read back, so this
            // method does not check whether the device accepted it.
            connectionMngr.getCurrent().scrivi("chg_code " + nuovaPassword + "\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (Exception e)
        {
            System.out.println("Errore in Scrittura: " + e);
            e.printStackTrace();
            setErroreGrave(true);
        }           
    }
    
    public void logout(){
        
        try{
            connectionMngr.getCurrent().scrivi("exit\r");
            // Runs only if the write returned normally. After an exception the connection still
            // counts as logged in.
            connectionMngr.getCurrent().setLoggato(false);
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void iniziaProgrammazione()
    {
        try
        {
            // A failed PROG ON write is flagged, but the three-second wait below runs anyway.
            connectionMngr.getCurrent().scrivi("PROG ON\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
        
        // Fixed three one-second pauses after PROG ON. An interrupt cuts only the current pause
        // short and the loop goes on, so the wait cannot be cancelled early.
        for(int i =0 ; i<3;i++)
        {
            System.out.println("********************\n\n\nAttesa--> "+(i+1)+" secondi \n\n\n********************");
            
            try{ Thread.sleep(1000); }
            catch (InterruptedException ex) {  ex.printStackTrace(); }
        }
    }
    
    public boolean acquisisci()
    {
        boolean esito = false;
        String messaggio = "";
        
        try
        {
            // Only in this method and genera is the reply read and checked after the write; most
            // other senders return without reading anything.
            connectionMngr.getCurrent().scrivi("KEY_READ\r");
            // The reply is uppercased so the contains test matches any letter case. Any other
            // reply is shown in an error dialog and the method returns false, without setting
            // erroreGrave.
            messaggio = leggiMessaggio().toUpperCase();
            System.out.println("DOPO KEY READ: " + messaggio);
            
            if(messaggio.contains("INSERIRE SPINOTTO"))
            {
                System.out.println("COMANDO ACQUISIZIONE SPINOTTO RICEVUTO");
                esito = true;
            }
            else
            {
                JOptionPane.showMessageDialog(null,"Errore nella lettura spinotto" + messaggio);
            }
        }
        catch(ComandoException e)
        {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        }
        catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
        
        return esito;
    }
    
    public String getCodice()
    {
        String codice = "";
        
        // Clears the connection's status flag, then calls acquisisci on the connection object, not
        // the acquisisci method of this class, and returns what it gives back.
        connectionMngr.getCurrent().setStatus(false);
        
        codice = connectionMngr.getCurrent().acquisisci();
        System.out.println("CODICE ACQUISITO");
        
        return codice;
    }
    
    public String genera()
    {
        String codice = "";
        String cifra  = "";
        int valoreCifra = 0;
        // A new SecureRandom for each call. Four draws build the code out of four hex groups.
        SecureRandom generatore = new SecureRandom();
        
        try
        {
            for(int i=0;i<4;i++)
            {
                // nextInt(256) gives 0 to 255 inclusive. Draws 200, 255, 171 and 16 become "c8",
                // "ff", "ab" and "10", which are already two characters wide, so padSinistra has
                // nothing to add.
                valoreCifra = generatore.nextInt(256);
                cifra = Integer.toHexString(valoreCifra);			
                cifra = utility.padSinistra(cifra,2,'0');
                System.out.println("GENERATA CIFRA");
                codice += cifra;
            }
            
            // Uppercased before sending. The draws above would send KEY_WRITE C8FFAB10, and the
            // same string is returned when the write is confirmed.
            codice = codice.toUpperCase();
            connectionMngr.getCurrent().scrivi("KEY_WRITE " + codice + "\r");
            String messaggio = this.leggiMessaggio().toUpperCase();
            
            System.out.println("DOPO KEY READ: " + messaggio);
            
            if(messaggio.contains("INSERIRE SPINOTTO"))
            {
                System.out.println("COMANDO SCRITTURA SPINOTTO RICEVUTO");
                // The status flag is cleared before the wait, so only a change made after the
                // KEY_WRITE reply can end the loop below.
                connectionMngr.getCurrent().setStatus(false);
                // The Task runs after 60000 ms. Each call creates its own Timer thread, and both
                // exits below cancel it.
                Timer timer = new Timer();
                Task tt = new Task(messaggio);
                timer.schedule(tt, 60000);
                
                // Polls every 200 ms until the connection reports status true or the Task reports
                // a timeout. The wait is therefore bounded by about 60 seconds plus one poll.
                while (!connectionMngr.getCurrent().getStatus() && !tt.isTimedOut())
                {
                    try{
                        Thread.sleep(200);
                    }
                    catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                
                if(tt.isTimedOut())
                {
                    timer.cancel();
                    setErroreGrave(true);
                    // Caught by the ComandoException handler at the end of this method. That
                    // handler calls setErroreGrave(true) a second time, so listeners get two STOP
                    // events, and the method returns an empty code.
                    throw (new ComandoException());
                }
                else
                {
                    timer.cancel();
                    // Second reply, read after the plug step. Any text without OK empties the
                    // code, so an empty return means the write was not confirmed.
                    messaggio = this.leggiMessaggio().toUpperCase();
                    
                    if (messaggio.contains("OK"))
                    {
                        System.out.println("Scrittura Spinotto eseguita con successo.");
                    }
                    else
                    {
                        codice = "";
                    }
                }
            }
            else
            {
                // A reply without the plug prompt is shown to the user and the method returns
                // empty, but erroreGrave stays unchanged.
                JOptionPane.showMessageDialog(null,"Errore nella scrittura spinotto" + messaggio);
                codice = "";
            }    
        }
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
            codice = "";
        }
        catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            codice = "";
        }
        
        return codice;
    }
    
    public String leggiMessaggio()
    {
        // Returns whatever getMessage holds at call time. Nothing here waits for a new reply, so a
        // call made too soon gets an older message.
        return connectionMngr.getCurrent().getMessage();
    }
    
    public void leggiSettori(String start, String range)
    {
        try
        {
            // start and range are inserted unchecked, separated by a comma. Nothing is returned
            // here, so any reply has to be read from the connection afterwards.
            connectionMngr.getCurrent().scrivi("PREAD " + start + "," + range + "\r");
        }
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void scriviSettori(String start, String numeroByte, String dati)
    {
        try
        {
            // dati holds two hex characters per byte, so numeroByte "16" needs a 32-character
            // dati. A length mismatch only prints and sends nothing, without setting erroreGrave.
            // A non-numeric numeroByte throws NumberFormatException, which the Exception handler
            // below flags as a serious error.
            if(dati.length() == 2*Integer.parseInt(numeroByte))
            {
                // The line has the form PWRITE start,count,data,checksum. utility.controllaCKS
                // computes the last field from both dati and start, so the same data written at a
                // different start gets a different checksum argument.
                connectionMngr.getCurrent().scrivi("PWRITE " + start+ "," + numeroByte + "," 
                + dati + "," + utility.controllaCKS(dati, start) + "\r");
                
            }
            else
                System.out.println("ERRORE GRAVE nel comando PWRITE\n" + start+ "," + numeroByte + "," 
                + dati);
        }
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }       
    }
    
    public void terminaProgrammazione()
    {
        try
        {
            // scriviLungo receives 240000, the largest such value in this class; the NAME_CHG
            // update below passes 180000.
            connectionMngr.getCurrent().scriviLungo("PROG OFF\r",240000);
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void EEZ()
    {
        try
        {
            // Fire-and-forget like most senders here: the write is flagged on failure and no reply
            // is read.
            connectionMngr.getCurrent().scrivi("EE_Z\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void fine()
    {
        System.out.println("COMANDO FINE");
        
        
        try
        {
            // Half-second pause before closing. An interrupt is only printed and the port is
            // closed anyway.
            Thread.sleep(500);
        }
        catch (Exception e )
        {
            System.out.println(e);
        }
        
        try
        {
            // A failure to close is the only case in this method that sets erroreGrave.
            connectionMngr.getCurrent().chiudiPorta();
        }
        catch (Exception e )
        {
            System.out.println("IMPOSSIBILE CHIUDERE LA PORTA DI COMUNICAZIONE");
            setErroreGrave(true);
        }
    }
    
    public void fineStorico()
    {
        System.out.println("COMANDO FINE STORICO");
        
        // Polls every 500 ms with no upper bound. It returns only once getMessaggioRicevuto
        // reports true, so the calling thread stays blocked until then.
        while(!connectionMngr.getCurrent().getMessaggioRicevuto())
        {
            System.out.println("SONO IN ATTESA DI RICEVERE CONFERMA");
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }  
        }
        
        System.out.println("RICEVUTO: " +  connectionMngr.getCurrent().getMessaggioRicevuto());
        // setContinua(false) runs only after the confirmation has arrived, never before.
        connectionMngr.getCurrent().setContinua(false);
    }
    
    public void chiSono()
    {
        try
        {
            // Sends a query with no argument; the answer is left on the connection for the caller
            // to read.
            connectionMngr.getCurrent().scrivi("WHOAMI\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void bloccaCentrale()
    {
        try
        {
            // LOCK ON and LOCK OFF below form the pair of switch commands, and statoLock asks for
            // the current state with LOCK?.
            connectionMngr.getCurrent().scrivi("LOCK ON\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void sbloccaCentrale()
    {
        try
        {
            connectionMngr.getCurrent().scrivi("LOCK OFF\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void statoLock() throws ComandoException{
        
        try
        {
            // Although the signature allows ComandoException, the catch below handles it, prints
            // it and flags it, so callers never see it from here.
            connectionMngr.getCurrent().scrivi("LOCK?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void inserisci(String aree) throws ComandoException{
        
        try {
            // aree is appended after one space exactly as given. A ComandoException from the write
            // reaches the caller without setting erroreGrave; only an interrupt is flagged here.
            connectionMngr.getCurrent().scrivi("INS " + aree + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void inserisci() throws ComandoException{
        
        try {
            // No-argument form of the same command. Error handling matches the overload above.
            connectionMngr.getCurrent().scrivi("INS\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void areeInserite(){
        
        try
        {
            // Query form. Unlike inserisci, both exception kinds are caught and flagged here.
            connectionMngr.getCurrent().scrivi("INS?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void disinserisci(String aree) throws ComandoException{
        
        try {
            // Same propagation rule as inserisci(String): write failures go to the caller
            // unflagged.
            connectionMngr.getCurrent().scrivi("DIS " + aree + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void disinserisci() throws ComandoException{
        
        try {
            connectionMngr.getCurrent().scrivi("DIS\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void areeDisinserite(){
        
        try
        {
            // Query form. Failures are swallowed and reported only through STOP.
            connectionMngr.getCurrent().scrivi("DIS?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void reset(String aree){
        
        try {
            // Unlike reset() below, this overload catches ComandoException and flags it instead of
            // passing it on.
            connectionMngr.getCurrent().scrivi("RST " + aree +"\r");
        } catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void reset() throws ComandoException{
        
        try {
            // Propagates ComandoException to the caller; only InterruptedException is caught and
            // flagged.
            connectionMngr.getCurrent().scrivi("RST\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void reboot(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("Reboot\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }     
    }
    
    public void reboot_KappaNet() 
    {
        try
        {
            // Fixed arguments a,0 follow the Reboot keyword; the plain reboot above sends none.
            connectionMngr.getCurrent().scrivi("Reboot a,0\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }  
    }
    
    public void escludi(String numeroIngresso) throws ComandoException{
        
        // Pads to three characters: "7" becomes "007" and "42" becomes "042". Longer strings and
        // the empty string are sent unchanged. A null numeroIngresso throws NullPointerException
        // here, before any write.
        if(numeroIngresso.length() ==1)
            numeroIngresso = "00" + numeroIngresso;
        else if(numeroIngresso.length() ==2)
            numeroIngresso = "0" + numeroIngresso;
        
        try {
            connectionMngr.getCurrent().scrivi("ESC " + numeroIngresso + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void escludi(String numeroIngresso, String tipo) throws ComandoException{
        
        // tipo is compared without regard to case but sent exactly as given, so "s" goes out
        // lowercase. The check sits outside the try, so a null tipo throws NullPointerException to
        // the caller. A rejected value only prints a message and sends nothing.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") ) 
        {
            if(numeroIngresso.length() ==1)
                numeroIngresso = "00" + numeroIngresso;
            else if(numeroIngresso.length() ==2)
                numeroIngresso = "0" + numeroIngresso;
            
            try {
                connectionMngr.getCurrent().scrivi("ESC " + numeroIngresso + "," + tipo + "\r");
            } catch (InterruptedException e) {
                e.printStackTrace();
                setErroreGrave(true);
            } 
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T");
        }
    }
    
    public void AreeEscluse(String tipo){
        
        // The accepted letters here are S, M, T, P and W, wider than the S, M and T that
        // escludi(String, String) accepts. The question mark follows tipo directly.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T")  || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") ) 
        {
            try {
                connectionMngr.getCurrent().scrivi("ESC " + tipo + "?\r");
            } catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            } 
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T,P,W");
        }
    }
    
    public void AreeEscluse(){
        
        try
        {
            // No-argument query that catches every exception, so it never throws.
            connectionMngr.getCurrent().scrivi("ESC?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }          
    }
    
    public void AreeAllarme(){
        
        try
        {
            // Sends the same ALL? line as allarme() below, with identical error handling.
            connectionMngr.getCurrent().scrivi("ALL?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }          
    }

    public void AreeMemoriaAllarme(){
        
        try
        {
            // Sends the same ALL_MEM? line as memoriaAllarme() below.
            connectionMngr.getCurrent().scrivi("ALL_MEM?\r");
        }   
        catch(ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }          
    }
    
    public void includi(String numeroIngresso) throws ComandoException{
        
        // Same three-character padding as escludi, for example "5" becomes "005".
        if(numeroIngresso.length() ==1)
            numeroIngresso = "00" + numeroIngresso;
        else if(numeroIngresso.length() ==2)
            numeroIngresso = "0" + numeroIngresso;
        
        try {
            connectionMngr.getCurrent().scrivi("INC " + numeroIngresso + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void includi(String numeroIngresso, String tipo) throws ComandoException{
        
        // Same S, M, T check as escludi(String, String), and tipo is sent in the case it was
        // given.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") )
        {
            if(numeroIngresso.length() ==1)
                numeroIngresso = "00" + numeroIngresso;
            else if(numeroIngresso.length() ==2)
                numeroIngresso = "0" + numeroIngresso;
            
            try {
                connectionMngr.getCurrent().scrivi("INC " + numeroIngresso + "," + tipo + "\r");
            } catch (InterruptedException e) {
                e.printStackTrace();
                setErroreGrave(true);
            }    
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T");            
        }
    }
    
    public void ingressiInclusi(String tipo){
        
        // Accepts S, M, T, P and W; anything else only prints and sends nothing.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T")   || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") ) 
        {
            try {
                connectionMngr.getCurrent().scrivi("INC " + tipo + "?\r");
            } catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }  
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T,P,W");                    
        }
    }
    
    public void ingressiInclusi(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("INC?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void aperte(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("APE?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void aperte(String tipo){
        
        // This overload accepts only S, M, T and P; W is rejected here even though the alarm
        // queries accept it.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("APE " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }    
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T,P");        
        }
    }
    
    public void allarme(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("ALL?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void allarme(String tipo){
        
        // Accepts C in addition to S, M, T, P and W.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T")   || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W")  || tipo.equalsIgnoreCase("C") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("ALL " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }        
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T,P,W");        
        }
    }
    
    public void testOff() throws ComandoException{
        
        try {
            // TEST OFF, TEST ON and TEST? all propagate ComandoException to the caller unflagged.
            connectionMngr.getCurrent().scrivi("TEST OFF\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void testOn() throws ComandoException{
        
        try {
            connectionMngr.getCurrent().scrivi("TEST ON\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void statoTest() throws ComandoException{
        
        try {
            connectionMngr.getCurrent().scrivi("TEST?\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void abilitaInstallatore() throws ComandoException{
        
        try {
            connectionMngr.getCurrent().scrivi("INST_AUTH ON\r");
            // Runs only after scrivi returns. If the write throws, the flag keeps its previous
            // value.
            InstAbilitato = true;
            
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void disabilitaInstallatore() throws ComandoException{
        
        try {
            connectionMngr.getCurrent().scrivi("INST_AUTH OFF\r");
            // As in abilitaInstallatore, the flag changes only after a write that returned
            // normally.
            InstAbilitato = false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void memoriaAllarme(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("ALL_MEM?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void memoriaAllarme(String tipo){
        
        // Accepts the same six letters as allarme(String), including C.
        if ( tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T")   || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W")  || tipo.equalsIgnoreCase("C") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("ALL_MEM " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }        
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo S,M,T,P,W");        
        }
    }
    
    public void anomalie(String tipo){
        
        // Accepts B, R and F1 to F4 in any letter case; the ones with a digit must match both
        // characters.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("ANO " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }  
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F");
        }
    }
    
    public void anomalie(){
        
        try
        {
            // No-argument query that swallows every exception.
            connectionMngr.getCurrent().scrivi("ANO?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }      
    }
    
    public void guasti(String tipo){
        
        // Same six accepted values as anomalie(String). The line keyword is GUA instead of ANO.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("GUA " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }         
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F");
        }
    }
    
    public void guasti(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("GUA?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        } 
    }
    
    public void memoriaGuasti(String tipo){
        
        // Same accepted set as guasti(String); only the keyword GUA_MEM differs.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("GUA_MEM " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }            
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F1,F2,F3,F4");
        }
        
    }
    
    public void memoriaGuasti(){
        
        try
        {
            // No-argument form; every failure is flagged and swallowed.
            connectionMngr.getCurrent().scrivi("GUA_MEM?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void cancellaMemoriaGuasti() throws ComandoException{
        
        try {
            // The no-argument clear propagates ComandoException, while the overload with aree
            // below catches and flags it.
            connectionMngr.getCurrent().scrivi("CLR_GUA_MEM\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void cancellaMemoriaGuasti(String aree){
        
        try {
            // aree is appended after one space without validation.
            connectionMngr.getCurrent().scrivi("CLR_GUA_MEM " + aree +"\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void cancellaMemoriaAllarmi(){
        
        try {
            // Here the pattern is reversed from the fault-memory pair: the no-argument clear
            // swallows ComandoException and the overload with aree propagates it.
            connectionMngr.getCurrent().scrivi("CLR_ALL_MEM\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void cancellaMemoriaAllarmi(String aree) throws ComandoException{
        
        try {
            // aree goes out as given, and write failures reach the caller unflagged.
            connectionMngr.getCurrent().scrivi("CLR_ALL_MEM " + aree + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void statoUscite(){
        
        try
        {
            // Query with no argument; failures are flagged and swallowed.
            connectionMngr.getCurrent().scrivi("USC?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void toggleUscita(String numeroUscita) throws ComandoException{
        
        // Three-character padding as for inputs, so "5" sends USC 005 with no suffix. uscitaOn and
        // uscitaOFF append ON or OFF to the same line.
        if(numeroUscita.length() ==1)
            numeroUscita = "00" + numeroUscita;
        else if(numeroUscita.length() ==2)
            numeroUscita = "0" + numeroUscita;
        
        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void uscitaOn(String numeroUscita) throws ComandoException{
        
        // Same padding, with " ON" appended after the number.
        if(numeroUscita.length() ==1)
            numeroUscita = "00" + numeroUscita;
        else if(numeroUscita.length() ==2)
            numeroUscita = "0" + numeroUscita;
        
        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita +" ON\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void uscitaOFF(String numeroUscita) throws ComandoException{
        
        // Same padding, with " OFF" appended after the number.
        if(numeroUscita.length() ==1)
            numeroUscita = "00" + numeroUscita;
        else if(numeroUscita.length() ==2)
            numeroUscita = "0" + numeroUscita;
        
        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita + " OFF\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void serviziEsclusi(String tipo){
        
        // Accepts B, R, F1 to F4, P and W, the same eight values as the service methods below.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("ESC_SERV " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }     
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F1,F2,F3,F4,P,W");
        }
        
    }
    
    public void escludiServizio(String tipo, String classe, String id) throws ComandoException{
        
        // classe and id are appended as given, separated by commas, with no padding or hex
        // conversion, unlike info(). The same eight-value check on tipo applies.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") )
        {
            
            try {
                connectionMngr.getCurrent().scrivi("ESC_SERV " + tipo + "," + classe +"," + id + "?\r");
            } catch (InterruptedException e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
            
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F1,F2,F3,F4,P,W");
        }
        
    }
    
    public void serviziInclusi(String tipo){
        
        // Same eight-value check as serviziEsclusi; the keyword is INC_SERV.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") )
        {
            try
            {
                connectionMngr.getCurrent().scrivi("INC_SERV " + tipo + "?\r");
            }
            catch (ComandoException e)
            {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                setErroreGrave(true);
            }       
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F1,F2,F3,F4,P,W");
        }
        
    }  
    
    public void includiServizio(String tipo, String classe, String id) throws ComandoException{
        
        // Same argument layout as escludiServizio with the INC_SERV keyword. A bad tipo only
        // prints and sends nothing.
        if ( tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1")|| tipo.equalsIgnoreCase("F2")|| tipo.equalsIgnoreCase("F3")|| tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W") )
        {
            
            try
            {
                connectionMngr.getCurrent().scrivi("INC_SERV " + tipo + "," + classe +"," + id + "?\r");
            }
            catch (InterruptedException e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
        else
        {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo B,R,F1,F2,F3,F4,P,W");
        }
    }
    
    public void aperteEscluse(){
        
        try
        {
            // Argument-free query; every failure is flagged and swallowed.
            connectionMngr.getCurrent().scrivi("APE_ESC?\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void anomaliaEscluse(){
        
        try
        {
            // Same fire-and-forget pattern: no reply is read and the method never throws.
            connectionMngr.getCurrent().scrivi("ANO_ESC?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void guastoEscluse(){
        
        try
        {
            // Same pattern as the two queries above.
            connectionMngr.getCurrent().scrivi("GUA_ESC?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void rapina(){
        
        try
        {
            // Queries from here down to statoComunicatore send a fixed keyword with no argument
            // and swallow all exceptions.
            connectionMngr.getCurrent().scrivi("RAP?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void soccorso(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("SOC?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void preallarme(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("PRE?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void riciclo(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("RCL?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void tempiEntrata(){
        
        try
        {
            // Entry and exit time queries are sent without arguments; any reply stays on the
            // connection.
            connectionMngr.getCurrent().scrivi("T_ENT?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void tempiUscita(){
        
        try
        {
            connectionMngr.getCurrent().scrivi("T_EXT?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void statoComunicatore(){
     
        try
        {
            // Plain ST_COMB? query. RichiestaAggiornamentoCredito sends the same keyword with the
            // F argument.
            connectionMngr.getCurrent().scrivi("ST_COMB?\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }      
    }
    
    public void RichiestaAggiornamentoCredito() throws ComandoException
    {
        try
        {
            // Unlike statoComunicatore, this method lets ComandoException reach the caller.
            connectionMngr.getCurrent().scrivi("ST_COMB F?\r");
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void realTimeON()
    {
        try
        {
            // Lowercase keyword. realTimeOFF below sends the matching off line through the same
            // scrivi path.
            connectionMngr.getCurrent().scrivi("realtime on\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void realTimeOFF()
    {
        try
        {
            connectionMngr.getCurrent().scrivi("realtime off\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }     
    }
    
    public void realTimeOFF_TCP()
    {    
        try
        {
            // Same line as realTimeOFF but through scriviTCP instead of scrivi. Every exception is
            // caught and flagged.
            connectionMngr.getCurrent().scriviTCP("realtime off\r");
        }
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }   
    }
    
    public void refresh() throws ComandoException{
        
        try {
            // Plain refresh. The overload below appends tipo without checking it.
            connectionMngr.getCurrent().scrivi("refresh\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void refresh(String tipo) throws ComandoException{
        
        try {
            // tipo is sent as given after one space, with no validation.
            connectionMngr.getCurrent().scrivi("refresh " + tipo + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void numeroEventi() throws ComandoException{
        
        try
        {
            // ComandoException propagates; only an interrupt is flagged.
            connectionMngr.getCurrent().scrivi("EV_NUM?\r");
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void numeroReboot()
    {
        try
        {
            // Query that swallows every failure, unlike numeroEventi above.
            connectionMngr.getCurrent().scrivi("REBOOT_NUM?\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void ramDump(String numero) throws ComandoException{
        
        // numero goes through padSinistra with width 4 and '0'. pmDump and eeDump use width 5, and
        // dumpEventi uses width 4.
        numero = utility.padSinistra(numero,4,'0');
        
        try {
            // The fixed E,0 arguments come before the padded number.
            connectionMngr.getCurrent().scrivi("RAM_DUMP E,0," + numero + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void pmDump(String numero) throws ComandoException{
        
        // Width 5, as in eeDump; the number is the only argument.
        numero = utility.padSinistra(numero,5,'0');
        
        try {
            connectionMngr.getCurrent().scrivi("PM_DUMP " + numero + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void eeDump(String numero) throws ComandoException{
        
        // Same width 5 as pmDump. eeDumpStorico sends the same line through scriviStorico.
        numero = utility.padSinistra(numero,5,'0');
        
        try {
            connectionMngr.getCurrent().scrivi("EE_DUMP " + numero + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    
    public void eeDumpStorico(String numero)
    {    
        numero = utility.padSinistra(numero,5,'0');
        
        try
        {
            // scriviStorico instead of scrivi. Unlike eeDump, this method catches ComandoException
            // and flags it.
            connectionMngr.getCurrent().scriviStorico("EE_DUMP " + numero + "\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }      
    }
    
    public void cancellaEventi() throws ComandoException{
        
        try {
            // ComandoException reaches the caller; only an interrupt is flagged.
            connectionMngr.getCurrent().scrivi("CLR_EV_MEM\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void statoProg()
    {
        try
        {
            // Query that catches and flags every failure.
            connectionMngr.getCurrent().scrivi("PROG?\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void getData()
    {
        try
        {
            // Uppercase DATE_TIME? that swallows errors. Data() below sends the lowercase form and
            // propagates ComandoException.
            connectionMngr.getCurrent().scrivi("DATE_TIME?\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void dumpEventi() throws ComandoException{
        
        try {
            // No-argument form with a question mark. The overload below sends a padded number with
            // no question mark.
            connectionMngr.getCurrent().scrivi("EV_DUMP?\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }    
    }
    
    public void dumpEventi(String numero) throws ComandoException{
        
        // Width 4 through padSinistra, the same as ramDump.
        numero = utility.padSinistra(numero,4,'0');
        try {
            connectionMngr.getCurrent().scrivi("EV_DUMP " + numero + "\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void dumpEventiStorico(String numero) throws ComandoException
    {
        numero = utility.padSinistra(numero,4,'0');
        
        try {
            // scriviStorico path. The Exception catch also swallows ComandoException despite the
            // throws clause.
            connectionMngr.getCurrent().scriviStorico("EV_DUMP " + numero + "\r");
        } 
        catch (Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void serialNumber() throws ComandoException{
        
        try
        {
            // INFO? with no argument. serialCentrale relies on this line and reads the reply right
            // after it returns.
            connectionMngr.getCurrent().scrivi("INFO?\r");
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }      
    }
    
    public void info(int classe, int id) throws ComandoException{
        
        String classeHEX = "";
        String idHEX     = "";
        
        
        try
        {
            
            // Lowercase hex with no padding: classe 10 and id 255 send "INFO a,ff?". A negative
            // int becomes eight hex digits, for example -1 gives "ffffffff".
            classeHEX = Integer.toHexString(classe);
            idHEX     = Integer.toHexString(id);     
            
            connectionMngr.getCurrent().scrivi("INFO " + classeHEX + "," + idHEX + "?\r");
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }      
    }
    
    public void presenti() throws ComandoException{
        
        try
        {
            // Argument-free query. ComandoException propagates to the caller.
            connectionMngr.getCurrent().scrivi("PRES?\r");
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }     
    }
    
    public void busScan() throws ComandoException{
        
        try
        {
            // Unlike most argument-free senders, this one propagates ComandoException.
            connectionMngr.getCurrent().scrivi("BUS_SCAN\r");
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }            
    }
    
    public void clean(){
        
        try
        {
            // All failures are flagged and swallowed.
            connectionMngr.getCurrent().scrivi("SYS_CLEAN\r");
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }   
    }
    
    public void Data() throws ComandoException{
        
        try {
            // Lowercase date_time?. Only an interrupt is flagged; write failures reach the caller.
            connectionMngr.getCurrent().scrivi("date_time?\r");
        } catch (InterruptedException e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }
    
    public void aggiornaData(String nuovaData) throws ComandoException{
        
        
        try {
            // The string goes out exactly as given, with no carriage return added, so any
            // terminator must already be in nuovaData. Every exception, ComandoException included,
            // is caught and flagged here.
            connectionMngr.getCurrent().scrivi(nuovaData);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
        
    }
    
    public void aggiornaTutteLeStringhe(int versione , int sezione){
        
        // Fixed three-second pause before the mask is chosen; an interrupt only cuts it short.
        try{Thread.sleep(3000);}
                catch(InterruptedException ex){ex.printStackTrace();}
        
        String valore = "";
        
        // maschera del comando NAME_CHG scelta in base a versione e sezione
        if(versione == 0)
        {
            // The tables for versione 0, 1 and any other value differ only in sections 3, 8, 99
            // and default, where the first or second field is 03, 0F or FF respectively. For
            // example, versione 1 with sezione 8 sends NAME_CHG 00,0F,00,0C,00,00.
            switch(sezione)
            {
                case  0: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  1: valore = "NAME_CHG 00,00,00,00,00,02\r"; break;
                case  2: valore = "NAME_CHG 00,00,00,00,00,00\r"; break;
                case  3: valore = "NAME_CHG 03,00,00,03,00,00\r"; break;
                case  4: valore = "NAME_CHG 00,00,00,30,00,00\r"; break;
                case  5: valore = "NAME_CHG 00,00,00,C0,00,00\r"; break;
                case  6: valore = "NAME_CHG 00,00,0F,00,00,00\r"; break;
                case  7: valore = "NAME_CHG 00,00,F0,00,00,00\r"; break;
                case  8: valore = "NAME_CHG 00,03,00,0C,00,00\r"; break;
                // Section 9 sends the same line as section 0.
                case  9: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  10: valore = "NAME_CHG 00,00,00,00,FF,03\r"; break;
                case 11: valore = "NAME_CHG 00,00,00,00,00,03\r"; break;
                
                // 99 and default differ only in the fifth field, FF against 00, so any unlisted
                // sezione falls to default.
                case 99: valore = "NAME_CHG 03,03,FF,FF,FF,03\r"; break;
                default: valore = "NAME_CHG 03,03,FF,FF,00,03\r"; break;
            }
        }
        else if(versione == 1)
        {
            switch(sezione)
            {
                case  0: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  1: valore = "NAME_CHG 00,00,00,00,00,02\r"; break;
                case  2: valore = "NAME_CHG 00,00,00,00,00,00\r"; break;
                case  3: valore = "NAME_CHG 0F,00,00,03,00,00\r"; break;
                case  4: valore = "NAME_CHG 00,00,00,30,00,00\r"; break;
                case  5: valore = "NAME_CHG 00,00,00,C0,00,00\r"; break;
                case  6: valore = "NAME_CHG 00,00,0F,00,00,00\r"; break;
                case  7: valore = "NAME_CHG 00,00,F0,00,00,00\r"; break;
                case  8: valore = "NAME_CHG 00,0F,00,0C,00,00\r"; break;
                case  9: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  10: valore = "NAME_CHG 00,00,00,00,FF,03\r"; break;
                case 11: valore = "NAME_CHG 00,00,00,00,00,03\r"; break;
                
                case 99: valore = "NAME_CHG 0F,0F,FF,FF,FF,03\r"; break;
                default: valore = "NAME_CHG 0F,0F,FF,FF,00,03\r"; break;
            }
        }
        else
        {
            // Any versione other than 0 or 1, negative values included, uses this third table.
            switch(sezione)
            {
                case  0: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  1: valore = "NAME_CHG 00,00,00,00,00,02\r"; break;
                case  2: valore = "NAME_CHG 00,00,00,00,00,00\r"; break;
                case  3: valore = "NAME_CHG FF,00,00,03,00,00\r"; break;
                case  4: valore = "NAME_CHG 00,00,00,30,00,00\r"; break;
                case  5: valore = "NAME_CHG 00,00,00,C0,00,00\r"; break;
                case  6: valore = "NAME_CHG 00,00,0F,00,00,00\r"; break;
                case  7: valore = "NAME_CHG 00,00,F0,00,00,00\r"; break;
                case  8: valore = "NAME_CHG 00,FF,00,0C,00,00\r"; break;
                case  9: valore = "NAME_CHG 00,00,00,00,00,01\r"; break;
                case  10: valore = "NAME_CHG 00,00,00,00,FF,03\r"; break;
                case 11: valore = "NAME_CHG 00,00,00,00,00,03\r"; break;
                
                case 99: valore = "NAME_CHG FF,FF,FF,FF,FF,03\r"; break;
                default: valore = "NAME_CHG FF,FF,FF,FF,00,03\r"; break;
            }
        }
        
        try
        {
            // scriviLungo with 180000, below the 240000 used for PROG OFF.
            connectionMngr.getCurrent().scriviLungo(valore, 180000);
        } 
        catch (ComandoException e)
        {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            setErroreGrave(true);
        }   
    }
    
    /**
     * Set by setErroreGrave, read through getErroreGrave. It stays true until someone calls
     * setErroreGrave(false); no command method clears it.
     */
    private  boolean erroreGrave;
    
    /**
     * Created in the constructor and shared by key formatting, padding and the PWRITE checksum.
     */
    private  Utili utility;
    private String versioneFW;
    
    private String versioneHW;
    
    //KappaNet
    private boolean InstAbilitato;
    
    /**
     * Each true fires STOP again, even if the flag was already set. One failure path can therefore
     * notify listeners twice; genera's timeout sets it before throwing and again in its catch.
     * Storing false fires no event.
     */
    public void setErroreGrave(boolean nuovoValore)
    {
      this.erroreGrave = nuovoValore;
      
      if(nuovoValore)
      {
        fireActionEvent(new ActionEvent(this,0,"STOP"));
      }
    }
    
    public boolean getErroreGrave()
    {
        return this.erroreGrave;
    }
    
     /**
      * Overwrites the local flag without sending any command, unlike abilitaInstallatore and
      * disabilitaInstallatore.
      */
     public void setIsInstallatoreAbilitato(boolean nuovoValore)
    {
      this.InstAbilitato = nuovoValore;
    }
    
    public boolean getIsInstallatoreAbilitato()
    {
        return this.InstAbilitato;
    } 
}
