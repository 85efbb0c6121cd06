/*
 * Runs a text request/reply exchange with a panel over a link that subclasses provide through
 * write, beforeWrite and the port hooks. The send methods (scrivi, scriviStorico, scriviLungo,
 * scriviTCP) block the caller. Each first waits for ready, then writes the command and polls ready
 * or readyRealTime plus error against java.util.Timer tasks, retrying or throwing
 * ComandoException. The receive side runs when a subclass calls handleNewMessage. Byte input is
 * trimmed, cut by gestisciStringa and folded into ultimoMessaggio by handleSingleMessage, which
 * sets ready once a '#' arrives, reacts to keywords and fires ActionEvents. String input goes to
 * handleSingleMessage_RT, which assembles packets that start with E0 and end with AA. The two
 * sides share only this class's fields, which the send loops poll between sleeps, so replies are
 * expected on another thread.
 */
package comunicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TooManyListenersException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;

import obrenia.Utili;

/**
 * Base for a link to the control panel. Senders poll the flags below while the receive side sets
 * them from incoming text. The state is shared across threads; only the polled reply flags are volatile.
 */
public abstract class ConnectionBase{

    public abstract boolean chiudiPorta()throws Exception;

    /**
     * Being connected is judged only by the portaAperta flag. handleSingleMessage sets it true on
     * the code-prompt replies and false after a restart reply on a TCP link, and subclasses can
     * change it through setPortaAperta.
     */
    public boolean collegato()
    {
        return isPortaAperta();
    }
    private Utili utility;
    /*
    * Imposta l'autorizzazione per l'installatore
    */
    public void setAutorizzaInstallatore(boolean nuovoStato)
    {
        // handleSingleMessage also sets this flag when a reply contains INST_AUTH ON and clears it
        // on INST_AUTH OFF.
        abilitaInst=nuovoStato;
    }
      /*
    * Restituisce l'autorizzazione per l'installatore
    */
    public boolean getAutorizzaInstallatore()
    {
        return abilitaInst;
    }
    /*
    * Indica se il codice risulta valido oppure no
    */
    public void setCodiceOK(boolean nuovoStato)
    {
        // Besides this setter, handleSingleMessage clears codiceOK on the CODICE NON ATTIVO,
        // CODICE NON AUTORIZZATO and CODICE SCADUTO replies and sets it on CODICE SCONOSCIUTO.
        codiceOK=nuovoStato;
    }
    public boolean getCodiceOK()
    {
        return codiceOK;
    }
    /**
     * Set by the COMANDO SCONOSCIUTO, COMANDO ERRATO, CHECKSUM DATI ERRATO and ERRORE SCRITTURA
     * SPINOTTO replies, and by a TIMEOUT reply to a command not containing INFO. The send loops
     * treat ready together with error as a failed attempt, and they clear it again before the next
     * write.
     */
    private volatile boolean error;

    public void setPasswordError(boolean nuovoStato)
    {
        // handleSingleMessage sets this on every code prompt or code rejection and clears it on
        // CODICE OK, INSTALL or the CFG NON VALIDA warning.
        pwdError=nuovoStato;
    }
    public boolean getPasswordError()
    {
        return pwdError;
    }
    protected void setCommandError(boolean nuovoStato)
    {
        error=nuovoStato;
    }
    public boolean getCommandError()
    {
        return error;
    }
    /**
     * Holds ActionListeners only. The commands sent to them are RISPOSTA_COMANDO, NUOVO PACCHETTO,
     * STOP and the re-initialisation command fired after a panel restart.
     */
    private EventListenerList listeners;
    private boolean pwdError;


    private boolean fineAggiornamentoFirmware;
    private  boolean portaAperta;

    /**
     * Uppercased reply text, built up across chunks while concatena is true. getMessage returns it
     * and acquisisci cuts it to 8 characters.
     */
    private String ultimoMessaggio="";
    /**
     * Set true in the constructor. The first wait in scrivi, scriviStorico and scriviTCP ends
     * early as soon as it reads false.
     */
    private boolean prontoDati;
    private boolean resetScrittura;
    /**
     * Main handshake flag: true once a reply containing '#' has arrived. The send methods clear it
     * just before writing and wait for the receive side to set it again.
     */
    private volatile boolean ready;
    /**
     * Counterpart of ready for the hex packet path: handleSingleMessage_RT sets it when a packet
     * from E0 to AA is complete, and scriviTCP polls it.
     */
    private volatile boolean readyRealTime;
    private boolean loggato;
    private boolean prosegui;
    private boolean proseguiRealTime;
    /**
     * While true, the next chunk is appended to ultimoMessaggio rather than replacing it. It turns
     * false once the built-up text contains '#'.
     */
    private boolean concatena;
    /**
     * Same role for ultimoMessaggioRealTime: true while a packet is still missing its closing AA.
     */
    private boolean concatenaRealTime;
    private boolean abilitaInst;
    private boolean codiceOK;
    private boolean messaggioRicevuto=false;//variabile che cambia di stato quando ricevo
                                   //la conferma dal server.
    private boolean messaggioRicevutoRealTime=false;
    private boolean PossoContinuare;
    /**
     * When true, handleSingleMessage treats a chunk without '#' as a finished reply, setting
     * ready, prosegui and messaggioRicevuto.
     */
    private boolean realTimeON;
    /**
     * Command text of the last scrivi or scriviTCP call. A TIMEOUT reply counts as success instead
     * of an error when this text contains INFO.
     */
    private String messaggioRichiesto="";
    private String ultimoMessaggioRealTime="";
    /**
     * Set by the E,0:OK reply. On a link whose type is not TCP it stays set until the next
     * INSERIRE CODICE prompt, which then fires the re-initialisation event and clears it.
     */
    private boolean riavviataCentrale=false;
    /**
     * Set after two unanswered attempts or a failed write in scrivi and scriviStorico. While set,
     * both methods throw right after their first wait, until setImpossibileCollegarsi(false)
     * clears it.
     */
    private boolean impossibileCollegarsi=false;
    private String[] BufferString;
    private byte[] BufferByte;
    public ConnectionBase()
    {

        listeners=new EventListenerList();
        fineAggiornamentoFirmware = false;
        portaAperta = false;
        prontoDati = true;
        resetScrittura = false;
        loggato = false;
        prosegui = false;
        proseguiRealTime = false;
        // ready starts false, so the first scrivi waits in its 10-second loop until a reply with
        // '#' marks the panel free. prontoDati starts true so that wait is not cut short.
        setStatus(false);
        setCommandError(false);
        setPasswordError(false);
        // concatena starts true, so the first text received is appended to the empty
        // ultimoMessaggio. codiceOK starts true until a code error clears it.
        concatena = true;
        concatenaRealTime = false;
        codiceOK = true;
        PossoContinuare=true;
        utility=new Utili();
        realTimeON=false;
    }


    /*
     * Attende fino a 60 secondi il codice ricevuto e ne restituisce i primi 8 caratteri
     */
    public String acquisisci()
    {
        String codice="";
            Timer timer = new Timer();
            Task tt = new Task("problema in acquisizione codice");
            // The Task fires after 60000 ms and the loop polls every 500 ms, so ready is checked
            // at most about 120 times before giving up.
            timer.schedule(tt,60000);
            while (!getStatus()  && !tt.isTimedOut()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            // On timeout the result stays the empty string. The caller learns of the failure only
            // from that empty result and the console line.
            if (tt.isTimedOut()) {
                timer.cancel();
                System.out.println("Timeout");
            } else {
               System.out.println("Codice Ricevuto");
                timer.cancel();
                codice=getMessage();
                System.out.println("Vecchia stringa "+codice);
                // Keeps at most the first 8 characters of the uppercased reply. For example,
                // '12345678#' becomes '12345678', while 'AB#' (length 3) is kept whole because
                // min(8,3)=3.
                codice=codice.substring(0,Math.min(8,codice.length()));
                System.out.println("Nuova stringa "+codice);

            }

        return codice;

    }
    // Fire all listeners
    protected void fireActionEvent(ActionEvent evt) {
            // getListeners returns a new array, so a listener that removes itself during the event
            // does not disturb the loop. Walking it backwards notifies the most recently added
            // listener first, on the thread that called fireActionEvent.
            ActionListener[] listenerList=listeners.getListeners(ActionListener.class);
            for (int i = listenerList.length - 1; i >= 0; i--) {
                listenerList[i].actionPerformed(evt);
            }
    }
    public void addActionListener(ActionListener listener) {
            listeners.add(ActionListener.class, listener);
    }
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    public boolean aggiornamentoFirmwareUltimato() {
        // Only these three methods touch the flag: iniziaAggiornamentoFirmware clears it and
        // fineAggiornamentoFirmware sets it.
        return fineAggiornamentoFirmware;
    }

    public void iniziaAggiornamentoFirmware() {
        fineAggiornamentoFirmware = false;
    }

    public void fineAggiornamentoFirmware() {
        fineAggiornamentoFirmware = true;
    }


    public  abstract void inizializza()throws Exception;


    /**
     * handleSingleMessage compares this value with "TCP", ignoring case, to decide whether a
     * restart reply closes the port and re-initialises at once.
     */
    public abstract String getTipo(  );


     public void setImpossibileCollegarsi(boolean nuovoStato)
    {
        impossibileCollegarsi=nuovoStato;
    }
    public boolean getImpossibileCollegarsi()
    {
       return  impossibileCollegarsi;
    }

    public boolean isLoggato() {
            // handleSingleMessage sets this false on each code prompt or rejection. Setting it
            // true is left to callers.
            return loggato;
	}
	public void setLoggato(boolean nuovoStato) {
            loggato = nuovoStato;
	}

    public abstract boolean portaGiaTrovata();



    /**
     * Sends one command and blocks until the panel confirms it with ready true and no error. Phase
     * one waits up to 10 s for ready. Phase two writes and waits up to 12 s per attempt, with a
     * single retry. It throws ComandoException on the phase-one timeout, on a write failure, after
     * two unanswered attempts, when impossibileCollegarsi is set, or when the link drops. If ready
     * is already true on entry, phase one ends at once.
     */
    public void scrivi(
            String messaggio)throws InterruptedException,ComandoException //Serve per scrivere il comando Centrale: la variabile ready va a false
                                //permettendomi di non mandare i comandi duplicati.
                                    {
            // TIMEOUT O MESSAGGIO DI RICONFERMA DECIDE L'INVIO DEL PROSSIMO COMANDO
            messaggioRichiesto=messaggio;
            // Cleared so that the messaggioRicevuto set by handleSingleMessage refers to the reply
            // to this command.
            messaggioRicevuto=false;
            System.out.println("ATTESA CENTRALE LIBERA............................");
            Timer timer = new Timer();
            Task tt = new Task(messaggio);
            timer.schedule(tt,10000);
            // The wait also stops early when the link drops or is marked unreachable. In the
            // first case the send branch below still runs.
            while (!getStatus()  && !tt.isTimedOut()&& collegato()&& getProntoDati()&& !impossibileCollegarsi) {
                try {
                    Thread.sleep(60);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            // The timeout test comes before the impossibileCollegarsi test. If both hold, the same
            // exception is thrown either way, and the timer is cancelled in every branch.
            if (tt.isTimedOut()) {
                timer.cancel();
                throw(new ComandoException());

            }else if(impossibileCollegarsi){
                timer.cancel();
                throw(new ComandoException());}
            else {

                timer.cancel();
                System.out.println("!!!! CENTRALE LIBERA !!!!!!!!!!");
                // count is incremented on each write but never read for a decision here.
                int count = 0;
                int timeout=0;
                boolean continua = true;
                while (continua&& collegato()&& !impossibileCollegarsi) {
                    Timer timerTimeout = new Timer();
                    Task taskTimeout = new Task(messaggio);
                    // Each attempt gets its own 12000 ms Task. The timer is cancelled on every
                    // path out of the attempt, so no timer thread is left running after it.
                    timerTimeout.schedule(taskTimeout, 12000);
                    // A write happens only while ready is true. Clearing ready before the write
                    // keeps the same command from being sent twice, and a quick reply from
                    // being lost.
                    if (ready) {
                       // A leftover error from an earlier command is cleared here so it is not
                       // read as this command's failure.
                       if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }

                        System.out.println("SCRITTURA: " + messaggio+" tentativo n°"+timeout);
                        if(timeout>0){System.out.println("Timeout >0");}
                        ready = false;
                        try {
                            write(messaggio.getBytes());
                            count++;
                        } catch (Exception e) {
                            System.out.println(e);
                            timerTimeout.cancel();
                            impossibileCollegarsi=true;
                            ComandoException ce = new ComandoException();
                            ce.initCause(e);
                            throw ce;
                        }
                    } 
                    // Attendi una risposta oppure che scada il timeout
                    while ( !taskTimeout.isTimedOut() && !impossibileCollegarsi) {
                        try {
                            Thread.sleep(50);

                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        // Terminato positivamente
                        if (ready && !error) {
                            continua = false;
                            break;
                        }
                        if (!ready) {
                            System.out.println("WAIT");
                        }
                        else
                            if(error)
                                System.out.println("ERRORE -> RISCRIVO " + messaggio);
                    }
                  // Un timeout è accaduto, ripeti in caso
                    if (taskTimeout.isTimedOut()) {
                        System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO "+messaggio);
                        if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);
                        }
                        // Worked trace: the first unanswered attempt makes timeout 1, forces ready
                        // true and rewrites. A second unanswered attempt makes timeout 2 (>1),
                        // marks the link unreachable and leaves the loop, and the check below then
                        // throws. At most two writes happen per call.
                        timeout++;
                        timerTimeout.cancel();
                        timerTimeout=null;
                        taskTimeout=null;

                        if(timeout>1){
                            impossibileCollegarsi=true;
                            break;}
                        // ready is forced true because no reply arrived. Without it the next pass
                        // would skip the write and only wait again.
                        ready=true;

                    } else
                        if(impossibileCollegarsi){
                            // impossibileCollegarsi was set while waiting, so the attempt is
                            // abandoned with an exception rather than retried.
                            timerTimeout.cancel();
                            throw(new ComandoException());
                        }else
                            timerTimeout.cancel();
                }
        // Reached after success, after the second timeout or after a disconnect. Only success
        // returns normally.
        if(impossibileCollegarsi){
            timer.cancel();
            throw(new ComandoException());
        }else
        if (!collegato()) {
            System.out.println("Fuori dal ciclo perchè scollegato");
            throw(new ComandoException());
        }}
    }
        /**
         * Sends a command on the packet channel. Phase one waits up to 5 s on ready (not
         * readyRealTime) and does not check impossibileCollegarsi. After beforeWrite, each attempt
         * lasts 4 s, and readyRealTime decides whether a write happens. When readyRealTime is true
         * the command is written, and it counts as confirmed if no error reply has arrived 100 ms
         * later. When it is false, each 4 s timeout sends the byte 0x0A. The call throws once
         * count or timeout exceeds 1.
         */
        public void scriviTCP(
            String messaggio)throws TooManyListenersException,InterruptedException,ComandoException
                                    {
            messaggioRichiesto=messaggio;
            messaggioRicevutoRealTime=false;
            
            System.out.println("SCRITTURA: "+messaggio);
            Timer timer = new Timer();
            Task tt = new Task(messaggio);
            timer.schedule(tt,5000);
            while ( !getStatus()  && !tt.isTimedOut()&& collegato()&& getProntoDati()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            if (tt.isTimedOut()) {
                timer.cancel();
                throw(new ComandoException());

            }else {
                timer.cancel();
                beforeWrite();
                
                int count = 0;
                int timeout=0;
                boolean continua = true;
                // timeout never exceeds 2 before the inner check throws, so only the first three
                // slots of these six-element arrays are used.
                Timer[] timerTimeout = new Timer[6];
                Task[] taskTimeout = new Task[6];
                while (continua&& collegato()) {
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout]= new Task(messaggio);
                    timerTimeout[timeout].schedule(taskTimeout[timeout], 4000);
                    // Attendi una risposta oppure che scada il timeout
                        while ( !taskTimeout[timeout].isTimedOut()) {

                            // Worked trace with error replies each time: the first pass writes
                            // (count 1) and sees the error. The second pass clears it and writes
                            // again (count 2). The third pass finds count>1 and throws. Two silent
                            // 4 s timeouts give timeout 2, and the next attempt throws on entry.
                            if (count>1||timeout>1) {
                                System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                                timerTimeout[timeout].cancel();
                                continua=false;
                                throw(new ComandoException());
                            }
                            if(readyRealTime) {
                               if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }

                                    try {
                                        // A write failure here is only printed, and count does not
                                        // increase, so the attempt continues as if nothing was
                                        // sent.
                                        write(messaggio.getBytes());
                                        count++;
                                    } catch (Exception e) {
                                        System.out.println(e);
                                    }
                               // readyRealTime is left true after the write, so success is decided
                               // by the error flag alone 100 ms later.
                               readyRealTime = true;
                            }
                            try {
                                Thread.sleep(100);

                                } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            // Terminato positivamente
                            if (readyRealTime && !error) {
                                continua = false;
                                break;
                            }
                            if (!readyRealTime) {
                                System.out.println("WAIT");
                            }
                            else
                               if(error)
                                System.out.println("ERRORE -> RISCRIVO " + messaggio);
                        }
                       // Un timeout è accaduto, ripeti in caso
                        if (taskTimeout[timeout].isTimedOut()) {
                            System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO "+messaggio);
                            if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }
                            try {
                                        // Sends the single byte 0x0A before the next attempt, and
                                        // ignores any failure of that write.
                                        write(0x0a);
                                        
                                    } catch (Exception e) {
                                        System.out.println(e);
                                    }
                            timerTimeout[timeout].cancel();
                            timeout++;

                        } else {
                            timerTimeout[timeout].cancel();
                        }
                }
                if (!collegato()) {
                    System.out.println("Fuori dal ciclo perchè scollegato");
                    throw(new ComandoException());
                }
            }

    }
            /**
             * Same flow as scrivi, but with a 7000 ms window per attempt. It does not update
             * messaggioRichiesto, so a TIMEOUT reply is judged against the command of the last
             * scrivi or scriviTCP call.
             */
            public void scriviStorico(
            String messaggio)throws TooManyListenersException,InterruptedException,ComandoException
                                    {
             // TIMEOUT O MESSAGGIO DI RICONFERMA DECIDE L'INVIO DEL PROSSIMO COMANDO
            messaggioRicevuto=false;
            System.out.println("ATTESA CENTRALE LIBERA............................");
            Timer timer = new Timer();
            Task tt = new Task(messaggio);
            timer.schedule(tt,10000);
            while (!getStatus()  && !tt.isTimedOut()&& collegato()&& getProntoDati()&& !impossibileCollegarsi) {
                try {
                    Thread.sleep(60);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
            if (tt.isTimedOut()) {
                timer.cancel();
                throw(new ComandoException());

            }else if(impossibileCollegarsi){
                timer.cancel();
                throw(new ComandoException());}
            else {

                timer.cancel();
                System.out.println("!!!! CENTRALE LIBERA !!!!!!!!!!");
                int count = 0;
                int timeout=0;
                boolean continua = true;
                while (continua&& collegato()&& !impossibileCollegarsi) {
                    Timer timerTimeout = new Timer();
                    Task taskTimeout = new Task(messaggio);
                    timerTimeout.schedule(taskTimeout, 7000);
                    // A write happens only while ready is true, and ready is cleared first, as in
                    // scrivi.
                    if (ready) {
                        if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }

                        System.out.println("SCRITTURA: " + messaggio+" tentativo n°"+timeout);
                        if(timeout>0){System.out.println("Timeout >0");}
                        ready = false;
                        try {
                            write(messaggio.getBytes());
                            count++;
                        } catch (Exception e) {
                            System.out.println(e);
                            timerTimeout.cancel();
                            impossibileCollegarsi=true;
                            ComandoException ce = new ComandoException();
                            ce.initCause(e);
                            throw ce;
                        }
                    } 
                    // Attendi una risposta oppure che scada il timeout
                while ( !taskTimeout.isTimedOut() && !impossibileCollegarsi) {
                        try {
                            Thread.sleep(50);

                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        // Terminato positivamente
                        if (ready && !error) {
                            continua = false;
                            break;
                        }
                        if (!ready) {
                            System.out.println("WAIT");
                        }
                        else
                            if(error)
                                System.out.println("ERRORE -> RISCRIVO " + messaggio);
                    }
                  // Un timeout è accaduto, ripeti in caso
                    if (taskTimeout.isTimedOut()) {
                        System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO "+messaggio);
                        if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }
                        // Two unanswered 7 s attempts mark the link unreachable. The check after
                        // the loop then throws, so at most two writes happen per call.
                        timeout++;
                        timerTimeout.cancel();
                        timerTimeout=null;
                        taskTimeout=null;

                        if(timeout>1){
                            impossibileCollegarsi=true;
                            break;}
                        ready=true;

                    }else
                        if(impossibileCollegarsi){
                            timerTimeout.cancel();
                            throw(new ComandoException());
                        }else
                        timerTimeout.cancel();
                }
           if(impossibileCollegarsi){
            timer.cancel();
            throw(new ComandoException());
        }else
        if (!collegato()) {
            System.out.println("Fuori dal ciclo perchè scollegato");
            throw(new ComandoException());
        }}
}
     /*METODO DA USARE QUANDO DEVO SCRIVERE UN COMANDO LUNGO.
      * IL TEMPO DI ATTESA DELLA RISPOSTA (tempo) E' IN MILLISECONDI.
      */
     public void scriviLungo(
            String messaggio,int tempo)throws TooManyListenersException,InterruptedException,ComandoException
                                  {
            // Makes one attempt only: the reply window is the caller's tempo. The 200 ms pause
            // comes first. Then a stale command error is cleared and ready forced true, so phase
            // one passes at once and a failed earlier command does not block this one. Phase one
            // also ignores prontoDati and impossibileCollegarsi.
            messaggioRicevuto=false;
            System.out.println("SCRIVO COMANDO LUNGO: "+messaggio);
            try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            Timer timer = new Timer();
            Task tt = new Task(messaggio);
            timer.schedule(tt,5000);
            if(getCommandError()){
                System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
                setCommandError(false);
                setStatus(true);

            }
            // Because of the reset above, this loop waits only when ready is false and no error
            // was pending, up to 5 s at 200 ms steps.
            while ( !getStatus()  && !tt.isTimedOut()&& collegato()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            if (tt.isTimedOut()) {
                timer.cancel();
                throw(new ComandoException());

            }else {
                timer.cancel();
                beforeWrite();

                int timeout=0;
                boolean continua = true;
               Timer[] timerTimeout = new Timer[6];
               Task[] taskTimeout = new Task[6];

                while (continua&& collegato()) {
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout]= new Task(messaggio);
                    // Example: with tempo 30000, the command is written once and then polled about
                    // every 300 ms (200 + 100 ms sleeps) for up to 30 s.
                    timerTimeout[timeout].schedule(taskTimeout[timeout], tempo);

                    // Attendi una risposta oppure che scada il timeout
                        while ( !taskTimeout[timeout].isTimedOut()) {
                            // True on the first check after a timed-out attempt, so the call
                            // throws right after the 0x0D byte is sent. Both the new timer and the
                            // earlier one are cancelled.
                            if (timeout>0) {
                                System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                                timerTimeout[timeout].cancel();
                                timerTimeout[timeout-1].cancel();
                                continua=false;
                                throw(new ComandoException());
                            }
                            if(ready) {
                                                      if(getCommandError()){
                            setCommandError(false);
                            setStatus(true);

                        }
                               // Cleared before the write so the next reply, not an earlier one,
                               // sets it true. Later passes see it false and only sleep.
                               ready = false;
                                try {
                                        write(messaggio.getBytes());
                                    } catch (Exception e) {
                                        System.out.println(e);
                                        timerTimeout[timeout].cancel();
                                        ComandoException ce = new ComandoException();
                                        ce.initCause(e);
                                        throw ce;
                                    }
                            }
                                else
                                   {   try {
                                        Thread.sleep(200);

                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            try {
                                        Thread.sleep(100);

                                    } catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }
                            // Terminato positivamente
                            if (ready && !error) {
                                continua = false;
                                break;
                            }
                            if (!ready) {
                                System.out.println("WAIT");
                            }
                            else
                               if(error)
                                System.out.println("ERRORE -> RISCRIVO");
                        }
                       // Un timeout è accaduto, ripeta in caso
                        if (taskTimeout[timeout].isTimedOut()) {
                            System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO "+messaggio);
                            try {
                                        // Sends the single byte 0x0D after an unanswered attempt,
                                        // and ignores any failure of that write, before the
                                        // exception on the next pass.
                                        write(0x0D);
                                    } catch (Exception e) {
                                        System.out.println(e);
                                    }
                            timeout++;

                        } else {
                            timerTimeout[timeout].cancel();
                        }
                }
                if (!collegato()) {
                    System.out.println("Fuori dal ciclo perchè scollegato");
                    throw(new ComandoException());
                }
            }

    }

    private void setProsegui(boolean nuovoValore) {
        prosegui=nuovoValore;
    }
    private boolean getProsegui() {
        return prosegui;
    }


    private void setProseguiRealTime(boolean nuovoValore) {
        proseguiRealTime=nuovoValore;
    }
    private boolean getProseguiRealTime() {
        return proseguiRealTime;
    }

   
    protected void handleNewMessage(byte[] readBuffer) {
        // The received array is kept by reference; only the decoded text below is processed.
        BufferByte=new byte[readBuffer.length];
        BufferByte=readBuffer;
        
	// Decoded with the platform default charset.
	String messaggio=new String(readBuffer);

        int nuovaLunghezza = 255;
        boolean trovatiNullChar = false;

        // Cuts the text at the first NUL char, so zero padding after the reply is dropped.
        // Example: "\r\nOK #\0\0" becomes "\r\nOK #".
        for(int i=0; i<messaggio.length(); i++){
            char inputChar = messaggio.charAt(i);
            if(inputChar == 0){
                nuovaLunghezza = i;
                trovatiNullChar = true;
                break;
            }
        }
        if(trovatiNullChar) {
            messaggio = messaggio.substring(0,nuovaLunghezza);
        }

       try {
            // Drops the first two characters when either is a carriage return, except for the
            // exact reply "\r\n#", which is kept whole. Example: "\r\nOK #" becomes "OK #".
            if((messaggio.substring(0,2).contains("\r")) && (!messaggio.equalsIgnoreCase("\r\n#"))){
                messaggio=messaggio.substring(2);
            }else{
                messaggio=messaggio.substring(0);
            }
        }
        catch(Exception ew){
            System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk");
            System.out.println("Messaggio corrotto: "+messaggio);
            if((!messaggio.equals("\r"))&&(!messaggio.equals("\n"))){
                messaggio=messaggio.substring(0);
            }
        }
            // A ComandoException raised by a rejection reply is only printed here, so it never
            // reaches the subclass that delivered the bytes.
            try{
                gestisciStringa(messaggio);
            } catch (ComandoException ex) {
                ex.printStackTrace();
            }

    }
    protected void handleNewMessage(String messaggio) {
        try {
            // String input goes straight to the packet parser, without the NUL trimming, prefix
            // removal and regex of the byte path.
            handleSingleMessage_RT(messaggio);
        } catch (ComandoException ex) {
            ex.printStackTrace();
        }
	
    }

    protected void gestisciStringa(String messaggio)throws ComandoException {
        
            int pos=0;
            // Keeps the first match only: a run of non-'#' characters, an optional '#', trailing
            // whitespace and an optional second '#'. Example: "OK #\r\nPROG OFF #" gives "OK
            // #\r\n", and the rest is not handled. "ABC" with no '#' is passed whole.
            Pattern p = Pattern.compile("[^#]*#?\\s*$*#?");
            Matcher m = p.matcher(messaggio);
            if(m.find()){
                handleSingleMessage(m.group());
            }
            else
                handleSingleMessage(messaggio);

    }
    protected void gestisciStringa_RT(String messaggio)throws ComandoException {
        
            int pos=0;
            // Same extraction as gestisciStringa, but the piece goes to handleSingleMessage_RT.
            Pattern p = Pattern.compile("[^#]*#?\\s*$*#?");
            Matcher m = p.matcher(messaggio);
            if(m.find()){
                handleSingleMessage_RT(m.group());
            }
            else
                handleSingleMessage_RT(messaggio);
		
    }
    /*
     * Analizza il messaggio. Se è la conferma, setto ready come successo
     */
    protected void  handleSingleMessage(String messaggio)throws ComandoException {
            // Uppercasing makes the keyword tests below case-insensitive. The chain runs on the
            // built-up text for every chunk, so a keyword can trigger before its closing '#'
            // arrives, and its branch runs again when the chunk carrying '#' is appended.
            messaggio=messaggio.toUpperCase();
            if (concatena)
                ultimoMessaggio=ultimoMessaggio+messaggio;
            else
                ultimoMessaggio=messaggio;
            // '#' ends a reply: the next chunk starts a new ultimoMessaggio, and ready frees the
            // waiting sender. Example: chunks "CODICE " then "OK #" build "CODICE OK #", and ready
            // is set on the second chunk.
            if(ultimoMessaggio.contains("#"))
                {concatena=false;
                setStatus(true);
                }
            else
                {
                concatena=true;
                System.out.println("******ASPETTA DEVO CONCATENARE************");
                setProsegui(false);
                if(realTimeON){
                    setStatus(true);
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                }
            }
            // Only the first matching branch of this chain runs, so order matters. For example, a
            // reply containing both CODICE OK and INST_AUTH ON clears the password error but
            // leaves the installer flag unchanged.
            if(ultimoMessaggio.equalsIgnoreCase("\r\n#")){
                setStatus(true);//bloccando automaticamente il ciclo di operazioni
                setProsegui(true);
                
              }else if(ultimoMessaggio.contains("E,0:OK")){
                // On a TCP link this branch sleeps 9 s on the receiving thread, marks the port
                // closed and fires the re-initialisation event. On other links only the flag is
                // set, and the INSERIRE CODICE branch acts on it later.
                riavviataCentrale=true;
                if(getTipo().equalsIgnoreCase("TCP")) { 
                    
                try {
                    Thread.sleep(9000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                setPortaAperta(false);
                fireActionEvent(new ActionEvent(this, 0, "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"));
                riavviataCentrale=false;
                }

            }else if(ultimoMessaggio.contains("CODICE NON ATTIVO")){
                // A code not yet active: login failed, but the port counts as open so a new code
                // can be sent.
                setCodiceOK(false);
		setPasswordError(true);
		setPortaAperta(true);
                setLoggato(false);
            }
            else if(ultimoMessaggio.contains("CODICE SCONOSCIUTO")){
		// An unknown code, unlike an inactive one, leaves codiceOK true. Only the password error
		// and the logged-out state are recorded.
		setCodiceOK(true);
		setPasswordError(true);
		setPortaAperta(true);
                setLoggato(false);
            }
            else
                if(ultimoMessaggio.contains("CODICE NON AUTORIZZATO")){
		setCodiceOK(false);
		setPasswordError(true);
                // The dialog blocks the receiving thread until dismissed. The exception that
                // follows skips the messaggioRicevuto and RISPOSTA_COMANDO step at the end,
                // although ready was already set if the text held '#'.
                JOptionPane.showMessageDialog(null,"Codice non autorizzato all'utilizzo del PC");
                throw(new ComandoException());
                }
            else
                if(ultimoMessaggio.contains("CODICE SCADUTO")){
                setPasswordError(true);
		setCodiceOK(false);
                JOptionPane.showMessageDialog(null,"Codice Scaduto");
                throw(new ComandoException());
                }
            else
                if(ultimoMessaggio.contains("INSERIRE CODICE")){
                setPasswordError(true);
		// The code prompt is what marks the link as open and established. If a restart was seen
		// before, re-initialisation is requested from here.
		setPortaAperta(true);
                onCommunicationEstablished();
                setLoggato(false);
                if(riavviataCentrale){
                    riavviataCentrale=false;
                    fireActionEvent(new ActionEvent(this, 0, "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"));
                }
            }
            else
              if(ultimoMessaggio.contains("INSERIRE SPINOTTO")){}
            else
              if(ultimoMessaggio.contains("COMANDO SCONOSCIUTO")){setCommandError(true);
                // Besides marking the command failed, listeners are told to stop.
                fireActionEvent(new ActionEvent(this, 0, "STOP"));
            }
            else
              if(ultimoMessaggio.contains("COMANDO ERRATO")){setCommandError(true);
            }
            else if(ultimoMessaggio.contains("CHECKSUM DATI ERRATO")){setCommandError(true);}
            else
                if(ultimoMessaggio.contains("OPERAZIONE NON POSSIBILE")){
                    JOptionPane.showMessageDialog(null,"Operazione non possibile");

              }
            else
               if(ultimoMessaggio.contains("DIRITTI NON SUFFICIENTI")){
                   // Insufficient rights counts as a finished reply without setting error, so a
                   // waiting send loop treats the command as confirmed.
                   setStatus(true);//bloccando automaticamente il ciclo di operazioni
                   setProsegui(true);
                   setMessaggioRicevuto(true);
             }
            else
                if(ultimoMessaggio.contains("CODICE NON VALIDO")){
                JOptionPane.showMessageDialog(null,"Codice non valido o gia' in uso");
                throw(new ComandoException());
                      }
            else
               if(ultimoMessaggio.contains("ERRORE SCRITTURA SPINOTTO")){
                setCommandError(true);
                JOptionPane.showMessageDialog(null,"Errore scrittura spinotto");
               } else
                   if(ultimoMessaggio.contains("CODICE OK")){
                       setPasswordError(false);

            }
            else
                   if(ultimoMessaggio.contains("INST_AUTH ON")){
                setAutorizzaInstallatore(true);

            }
            else
                   if(ultimoMessaggio.contains("INST_AUTH OFF")){
                setAutorizzaInstallatore(false);

            }
            else
                   if(ultimoMessaggio.contains("ATTENZIONE! CFG NON VALIDA")){
                   setPasswordError(false);
                   JOptionPane.showMessageDialog(null,"ATTENZIONE la centrale è nuova. \nE' necessaria una programmazione completa");
            }
            else
                   if(ultimoMessaggio.contains("INSTALL")){
                       setPasswordError(false);
                   }

            else
                if(ultimoMessaggio.toUpperCase().contains("TIMEOUT")){
                    // Example: after scrivi("INFO ..."), a TIMEOUT reply confirms the command.
                    // After any other command it sets error, and scrivi writes again after its
                    // window expires.
                    if(messaggioRichiesto.toUpperCase().contains("INFO")){
                        setStatus(true);
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                }else{
                    System.out.println("Rilevato un timeout\nErrore");
                    setCommandError(true);
                }
            }
            else{if(ultimoMessaggio.equalsIgnoreCase("\r\n#")){
                System.out.println("Conferma Ricevuta");
                setProsegui(true);
              }
              else if(ultimoMessaggio.contains("#\r\n#")){
                 System.out.println("Conferma Ricevuta");
                setProsegui(true);

              }
              else if(ultimoMessaggio.equalsIgnoreCase("OK ")){
                System.out.println("OK Ricevuto");
              }
              else if(ultimoMessaggio.equalsIgnoreCase("PROG OFF ")){
                System.out.println("OK Ricevuto");
               }
              else
              System.out.println("MESSAGGIO NON RICONOSCIUTO \""+ultimoMessaggio+"\"");
            }
            // Runs after the keyword chain unless a branch threw. A reply containing CR LF '#'
            // also notifies listeners with RISPOSTA_COMANDO, while a bare '#' only marks the reply
            // as received.
            if(ultimoMessaggio.contains("\r\n#")){
              System.out.println("Conferma Ricevuta");
                setProsegui(true);
                setMessaggioRicevuto(true);
                fireActionEvent(new ActionEvent(this, 0, "RISPOSTA_COMANDO"));

              }else
                if(ultimoMessaggio.contains("#")){
                System.out.println("Conferma Ricevuta");
                setProsegui(true);

                setMessaggioRicevuto(true);
            }

    }
    /**
     * Assembles packets written as text that starts with E0 and ends with AA. Only a chunk that
     * itself starts with E0 or ends with AA triggers a check, and other chunks are just appended.
     * Example: "E01234" then "5678AA" builds "E012345678AA", sets readyRealTime and fires NUOVO
     * PACCHETTO. Uppercasing means "e0...aa" is accepted too.
     */
    protected void  handleSingleMessage_RT(String messaggio)throws ComandoException {

              messaggio=messaggio.toUpperCase();
              // Every packet chunk clears the text-side received flag, whatever its content.
              setMessaggioRicevuto(false);
              
              // Local flag, separate from the prosegui field.
              boolean prosegui=false;
              
              if(messaggio.startsWith("E0")||messaggio.endsWith("AA")){
                prosegui=true;
                messaggio=messaggio.toUpperCase();

                if(concatenaRealTime){
                    ultimoMessaggioRealTime=ultimoMessaggioRealTime+messaggio;
                }else{
                    ultimoMessaggioRealTime=messaggio;}

            }else{
              // A chunk with neither marker is kept as the middle of a packet and forces appending
              // for the chunks that follow.
              concatenaRealTime = true;
              ultimoMessaggioRealTime=ultimoMessaggioRealTime+messaggio;

            }

              if(prosegui){
                if((ultimoMessaggioRealTime.startsWith("E0"))){
                    if((ultimoMessaggioRealTime.endsWith("AA"))){
                        setStatus_RealTime(true);
                        setProseguiRealTime(true);
                        setMessaggioRicevutoRealTime(true);
                        concatenaRealTime = false;

                        fireActionEvent(new ActionEvent(this, 0,"NUOVO PACCHETTO"));
                        
                      }else {
                        concatenaRealTime = true;
                       System.out.println("******ASPETTA DEVO CONCATENARE************ MessaggioParziale: "+ ultimoMessaggioRealTime);
                        setProseguiRealTime(false);
                        
                    }
                }else
                    if(indiceAllineato(ultimoMessaggioRealTime,"0D0A")!=-1){
                        setStatus(true);
                    int indice=-1;
                    indice=indiceAllineato(ultimoMessaggioRealTime,"0D0A23");
                    if(indice!=-1)try{
                        ultimoMessaggioRealTime=ultimoMessaggioRealTime.substring(indice+6);
                        System.out.println("Rilevato risposta a comando e pacchetto:");
                        if((ultimoMessaggioRealTime.endsWith("AA"))){
                            setStatus_RealTime(true);
                            setProseguiRealTime(true);
                            setMessaggioRicevutoRealTime(true);
                            System.out.println("Ricevuto Messaggio: "+ultimoMessaggioRealTime);
                            concatenaRealTime = false;
                            fireActionEvent(new ActionEvent(this, 0,"NUOVO PACCHETTO"));
                            
                        }else {
                            concatenaRealTime = true;
                        System.out.println("******ASPETTA DEVO CONCATENARE************ MessaggioParziale: "+ ultimoMessaggioRealTime);
                            setProseguiRealTime(false);
                        
                        }
                    }catch(Exception ex){
                        // messaggio scartato
                            }
                                  

                }
              }
              
       
    }
        
    /**
     * Returns the first index of cerca that is even, or -1. Positions are counted in pairs of
     * characters, so a match across a pair boundary is skipped. Example: in "10D0A0", "0D0A" is
     * first found at 1 (odd), and the next search from 2 finds nothing, so the result is -1. In
     * "AB0D0A" the result is 2.
     */
    protected static int indiceAllineato(String testo, String cerca){
        int i=testo.indexOf(cerca);
        while (i!=-1 && i%2!=0) i=testo.indexOf(cerca,i+1);
        return i;
    }

    /**
     * True while the last reply chunk has not yet brought a '#', so the next chunk will be
     * appended.
     */
    public boolean getConcatena(){
            return concatena;
        }

    public void setStatus(boolean nuovoStato) {
        // Used by both sides: the receive path sets ready on a complete reply, and the send
        // methods clear or force it around each write.
        ready = nuovoStato;
    }

    public boolean getStatus() {
        return ready;
    }

    /**
     * Returns the uppercased reply built up so far. It may be partial while getConcatena is true.
     */
    public String getMessage() {
        return ultimoMessaggio;
    }

    public boolean getProntoDati() {
        return prontoDati;
    }

    public void setStatus_RealTime(boolean nuovoStato) {
        readyRealTime = nuovoStato;
    }

    public String getMessageRealTime() {
        return ultimoMessaggioRealTime;
    }

    public boolean getContinua() {
        return PossoContinuare;
    }

    public void setContinua(boolean nuovoStato) {
        PossoContinuare = nuovoStato;
    }
        

    public boolean getMessaggioRicevuto() {
        return messaggioRicevuto;
    }

    public void setMessaggioRicevuto(boolean messaggio) {
        messaggioRicevuto = messaggio;
    }

    public boolean getMessaggioRicevutoRealTime() {
        return messaggioRicevutoRealTime;
    }

    public void setMessaggioRicevutoRealTime(boolean messaggio) {
        messaggioRicevutoRealTime = messaggio;
    }
    /**
     * Called by scriviTCP and scriviLungo once their first wait succeeds, just before the first
     * write. scrivi and scriviStorico do not call it.
     */
    protected abstract void beforeWrite();
    protected abstract void write(byte[] data)throws Exception;
    /**
     * Writes a single byte. The send methods use it for 0x0A and 0x0D after an unanswered attempt.
     */
    protected abstract void write(int value)throws Exception;
    /**
     * Called from handleSingleMessage when the panel asks for a code.
     */
    protected abstract void onCommunicationEstablished();
    protected boolean isPortaAperta(){
        return portaAperta;
    }
    protected void setPortaAperta(boolean portaAperta) {
        this.portaAperta=portaAperta;
    }
    public void setRealTimeOn(boolean val){
        // While true, handleSingleMessage counts every chunk without '#' as a finished reply.
        this.realTimeON=val;
    }
    public boolean getRealTimeOn(){
        return this.realTimeON;
    }
}
