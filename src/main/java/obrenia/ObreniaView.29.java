package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;

import eventi.Storico;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.TimerTask;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;

public class ObreniaView extends FrameView implements ActionListener{
    
    private int conteggioPerTimeStamp;
    private String timeStamp;
    private Storico storicoPanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    long startTime;
    private JButton StatoButton;
    private JLabel tempoTrascorsoLAbel;
    
    
    /**
     * 
     * @param tipoAcquisizione : 1=tutti, 2=ultimi giorni, 3=ultimi mesi ; 4 = ultimi anni
     */
    private void cercaEventiUltimi_N_Giorni(int tipoAcquisizione, int NumeroDaSottrarre){
        //contatta la centrale e riempie il pannello storico
        int numEventiMax = 0;
        // The archive capacity depends on the firmware flag. It labels the newest entry when the
        // archive has wrapped, and it marks the upper end of the second read.
        if(storicoPanel.getVersioneFWpre30()){
            numEventiMax = 2764;
        }
        else{
            numEventiMax = 2457;
        }
            
        //
        //trova la data di partenza (la data limite).
        //
        Calendar dataLimite = Calendar.getInstance();
        
        dataLimite.setTime(new java.util.Date());
        System.out.println("DATA LIMITE: "+dataLimite.getTime().toString());
        
        
            if(tipoAcquisizione==2){
                // Today counts as day 1, so N=7 on the 10th gives the 4th. The time of day is
                // kept, and type 1 leaves the limit at the current instant.
                dataLimite.add(Calendar.DATE,-(NumeroDaSottrarre-1));
            }
            else if(tipoAcquisizione==3){
                // Moves back to day 1 of the current month, then back N-1 months. On 15 March with
                // N=3 this gives 1 January.
                int dayOfMonth = dataLimite.get(Calendar.DAY_OF_MONTH);
                dayOfMonth--;
                dataLimite.add(Calendar.DATE, -dayOfMonth);
                dataLimite.add(Calendar.MONTH, -(NumeroDaSottrarre-1));

            }
            else if(tipoAcquisizione==4){
                int dayOfMonth = dataLimite.get(Calendar.DAY_OF_MONTH);
                dayOfMonth--;
                // Calendar.MONTH is zero-based, so subtracting it lands on January. With the day
                // change this gives 1 January, N-1 years back.
                int MonthOfYear = dataLimite.get(Calendar.MONTH);
                dataLimite.add(Calendar.DATE, -dayOfMonth);
                dataLimite.add(Calendar.MONTH, -MonthOfYear);
                dataLimite.add(Calendar.YEAR, -(NumeroDaSottrarre-1));
            }
            System.out.println("DATA LIMITE: "+dataLimite.getTime().toString());
        //chiede alla centrale il numero di eventi
        cmd.setErroreGrave(false);
        boolean prosegui = true;
        try {
            cmd.numeroEventi();
        } 
        catch (ComandoException ce){ 
            // On a command failure the connection is closed, and after 1 s the installer log-in is
            // repeated. The count request is then sent again. If that also fails, a STOP action
            // goes through the state button handler.
            cmd.fine();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            boolean logOK = false;
            try {
                logOK = logInstallatore();
                cmd.numeroEventi();
            } catch (ComandoException ex) {
                ex.printStackTrace();
                logOK=false;
                
                ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                StatoButtonActionPerformed(caricaSceltaIniziale);
            } 
        }
        //attende la risposta della centrale (al massimo 120 attese da 500 ms)
        int numeroAttese = 0;
        // Polls every 500 ms, so the wait lasts at most 120 × 500 ms = 60 s.
        while((connectionMngr.getCurrent().getStatus()==false) && (numeroAttese<120)){
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            numeroAttese++;
        }
        if(connectionMngr.getCurrent().getStatus()==true){
            //elabora l'evento appena pervenuto per conoscere quale e' il numero totale di eventi disponibili
            String evTemp = "";
            int numeroEventi=0;
            boolean overwrite=false;
            try{ 
                //ricavare il numero totale di eventi, attenzione!!!
                evTemp = connectionMngr.getCurrent().getMessage().toUpperCase();
                System.out.println("EVENTO: "+evTemp);
               
                // The OVERWRITE flag is matched anywhere in the reply, not at a fixed position.
                // When it is set, the archive is read in two parts: first from the reported count
                // down to 0, then from the top of the capacity down to the count.
                if(evTemp.contains("OVERWRITE")){
                    overwrite = true;
                }
                
                // The event count is four hex digits at positions 9 to 12 of the upper-cased
                // reply, so it ranges from 0 to 65535; for example "00A0" there gives 160. A
                // non-hex value there clears prosegui, and nothing is loaded.
                evTemp = evTemp.substring(9, 13);
                numeroEventi = Integer.parseInt(evTemp, 16);
                
                System.out.println("EVENTO: "+evTemp);
                System.out.println("NUMERO EVENTI: "+numeroEventi);
                System.out.println("OVERWRITE: "+overwrite);
            } catch(NumberFormatException numberFormatException){
                prosegui = false;
                System.out.println("Errore nella lettura del numero di eventi: "+evTemp);
            }
            if(prosegui){
            //
            storicoPanel.resetStorico();
            int contatoreMostrato = 0,NumeroEventiNuovo=0;
            int numeroTemp=0;
            storicoPanel.resetStorico();

            storicoPanel.setNumeroEventi(numeroEventi);

            int i = numeroEventi;
            
            if(overwrite){
                contatoreMostrato=numEventiMax;
                // Starts one packet below the reported count and walks down in steps of 5. Labels
                // count down from the capacity.
                i=numeroEventi-5;
                //AGGIORNA IL CONTATORE DENTRO LA TABELLA NEL CASO DI OVERWRITE
                storicoPanel.setNumeroEventi(numEventiMax);
                numeroTemp = i;
                boolean continua=true;
                while(connectionMngr.getCurrent().getContinua() && i > -1){
                    try {
                        // The index is sent as lower-case hex with no padding.
                        cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                        String msg = cmd.leggiMessaggio();

                        String[] eventiSeparati = dividiEventi(msg);
                        boolean error=false;
                        for(int ii=0;ii<eventiSeparati.length;ii++){
                            // A packet is rejected if any line is longer than 33 characters. The
                            // counters move only after an accepted packet, so the same index is
                            // requested again.
                            if(eventiSeparati[ii].length()>33){
                                error=true;
                                break;
                            }
                            else error=false;    
                        }
                        if(!error){
                            continua=storicoPanel.inserisciStorico(msg, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                            if(!continua) {
                                storicoPanel.aggiornaTabella();
                                break;
                            }

                            // The distance walked is always a multiple of 5, so the table is
                            // refreshed every 10 packets (50 events).
                            if(((numeroEventi-5)-i)%50==0) storicoPanel.aggiornaTabella();
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            // Fewer than 5 events remain. numeroTemp equals i here, so subtracting
                            // i reads from index 0 and inserts only i events. For example, a count
                            // of 12 reads at 7, then at 2, then i=2 events from 0.
                            if(i<5){
                                storicoPanel.aggiornaTabella();
                                numeroTemp-=i;
                                contatoreMostrato-=5;
                                cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                continua=storicoPanel.inserisciStorico(cmd.leggiMessaggio(), i, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                                if(!continua) {
                                storicoPanel.aggiornaTabella();
                                break;
                                }
                                contatoreMostrato-=i;
                                i=0;
                                break;
                            }
                            else{
                                numeroTemp-=5;
                                i-=5;
                                contatoreMostrato-=5;
                            }
                        }
                    } 
                    catch(ComandoException ce){
                        // After a failure the counters are left unchanged, so the loop repeats the
                        // same packet once the log-in is restored.
                        cmd.fine();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        boolean logOK = false;
                        try {
                            logOK = logInstallatore();
                        } catch (ComandoException ex) {
                            ex.printStackTrace();
                            logOK=false;
                            ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                            StatoButtonActionPerformed(caricaSceltaIniziale);
                        } 
                    }
                }
                storicoPanel.aggiornaTabella();
            }
            int limite=0;
            // Second part: with overwrite, read from the top packet (capacity minus 5) down to the
            // reported count. Otherwise read from the count minus 5 down to 0, labelling from the
            // count.
            if(overwrite){
               numeroTemp = numEventiMax-5;
               limite=numeroEventi;
               i=numEventiMax-5;
            }
            else{
                numeroTemp=numeroEventi-5;
                limite=0;
                contatoreMostrato = numeroEventi;
                i=numeroEventi-5;
            }
            // This happens only without overwrite and with fewer than 5 events in total. For
            // example, 3 events are read in one request from index 0.
            if(numeroTemp<0){
                int NumDaConsiderare = 0;
                NumDaConsiderare = numeroEventi-limite;
                if(NumDaConsiderare>0){
                    numeroTemp = limite;
                    boolean error=true;
                    while(error){
                        try {
                            cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                            String[] eventiSeparati = dividiEventi(cmd.leggiMessaggio());
                            error=false;
                            for(int ii=0;ii<eventiSeparati.length;ii++){
                                if(eventiSeparati[ii].length()>33){
                                    error=true;
                                    break;
                                }
                                else error=false;
                                
                            }
                            if(!error){
                                System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO "+eventiSeparati.length+"  ****************************************");
                                //CASO IN CUI IN EVENTI SONO 5 (IN TAL CASO L'ALGORITMO FUNZIA TUTTO NORMALE PERCHE' SALVATI A MULTIPLI DI 5)
                                //ALTRIMENTI GIOCO SULLA RIPETIZIONE DI EVENTI..GESTITA CON IL CAMPO INTERO CONTATOREMOSTRATO.
                                if(eventiSeparati.length==NumDaConsiderare){
                                    contatoreMostrato=NumDaConsiderare;
                                      storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare,utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true);
                                  
                                }
                                // -1 is below limite, which is 0 here, so the main loop does not
                                // run.
                                numeroTemp=-1;//indice negativo per saltare il ciclo successivo
                            }
                        } 
                        catch(ComandoException ce){
                            cmd.fine();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            boolean logOK = false;
                            try {
                                logOK = logInstallatore();
                            } catch (ComandoException ex) {
                                ex.printStackTrace();
                                logOK=false;
                                ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                                StatoButtonActionPerformed(caricaSceltaIniziale);
                            } 
                        }
                    }
                    
                }
                
                
            }
             int Incremento=0;
            boolean continua = true;
            //Ciclo
             while(connectionMngr.getCurrent().getContinua() && (numeroTemp>limite || numeroTemp==limite)){
                try {
                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                    
                    String[] eventiSeparati = dividiEventi(cmd.leggiMessaggio());
                    
                    boolean error=false;
                    for(int ii=0;ii<eventiSeparati.length;ii++){
                        if(eventiSeparati[ii].length()>33){
                            error=true;
                            break;
                        }
                        
                    }
                    if(!error){
                        
                         System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO "+eventiSeparati.length+"  ****************************************");
                         
                         //SE IL PACCHETTO CONTIENE 5 EVENTI
                       if(eventiSeparati.length==5){ 
                       continua=storicoPanel.inserisciStorico(cmd.leggiMessaggio(),utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                        if(!continua){
                            storicoPanel.aggiornaTabella();
                            break;
                        }
                        Incremento=5;
                        //ATTENZIONE: L'evento successivo potrebbe non essere multiplo di 5
                       }
                         //ATTENZIONE CASO IN CUI IL PACCHETTO DI EVENTI E' INFERIORE A 5
                        else{
                            
                        // A packet shorter than 5 lines triggers a second read just past it,
                        // taking the 5-length missing events from there. For example, 3 lines at
                        // 100 lead to a read at 103 that inserts 2. NumeroEventiNuovo records that
                        // index.
                        numeroTemp+=eventiSeparati.length;
                        cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                        NumeroEventiNuovo=numeroTemp;
                        int eventiDaConsiderare = 5 - eventiSeparati.length;
                        continua=storicoPanel.inserisciStorico(cmd.leggiMessaggio(), eventiDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                        if(!continua){
                            storicoPanel.aggiornaTabella();
                            break;
                        }
                        Incremento =eventiDaConsiderare;
                        }
                         if(overwrite){
                             // The table is refreshed when the labelled distance is a multiple of
                             // 50.
                             if(((numEventiMax-numeroEventi)-contatoreMostrato)%50==0) storicoPanel.aggiornaTabella();
                         }
                         else{
                             if((numeroEventi-contatoreMostrato)%50==0) storicoPanel.aggiornaTabella();
                         }
          
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        //ultimo pacchetto: restano meno di 5 eventi prima del limite
                        if(numeroTemp<limite+5 && numeroTemp!=limite){
                            storicoPanel.aggiornaTabella();
                            int NumDaConsiderare = 0;
                            NumDaConsiderare = numeroTemp-limite;
                            if(NumDaConsiderare>0){
                                numeroTemp = limite;
                                error=true;
                                // This read repeats until no line exceeds 33 characters. Command
                                // failures here are caught by the outer handler.
                                while(error){
                                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                    eventiSeparati = dividiEventi(cmd.leggiMessaggio());
                                    error=false;
                                    for(int ii=0;ii<eventiSeparati.length;ii++){
                                        if(eventiSeparati[ii].length()>33){
                                            error=true;
                                            break;
                                        }
                                        else error=false;

                                    }
                                }
                                System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO "+eventiSeparati.length+"  ****************************************");
                                //CASO IN CUI IN EVENTI SONO 5 (IN TAL CASO L'ALGORITMO FUNZIA TUTTO NORMALE PERCHE' SALVATI A MULTIPLI DI 5)
                                //ALTRIMENTI GIOCO SULLA RIPETIZIONE DI EVENTI..GESTITA CON IL CAMPO INTERO CONTATOREMOSTRATO.
                                if(eventiSeparati.length!=NumDaConsiderare && eventiSeparati.length <= NumDaConsiderare){ 
                                    NumDaConsiderare -= eventiSeparati.length;
                                    NumeroEventiNuovo=numeroTemp+eventiSeparati.length;
                                    numeroTemp+=NumDaConsiderare;
                                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                    // The label moves down by the size of the previous insert, not
                                    // by a fixed 5.
                                    contatoreMostrato-=Incremento;
                                    continua=storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                                    if(!continua) storicoPanel.aggiornaTabella();
                                    break;
                                }
                                else{
                                    contatoreMostrato-=Incremento;
                                    continua=storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),true,dataLimite);
                                    if(!continua) {
                                        storicoPanel.aggiornaTabella();
                                        break;
                                    }
                                    Incremento=NumDaConsiderare;
                                    i=0;
                                }
                            }
                            // The tail packet ends the main loop whether or not it was inserted.
                            break;
                        }
                        else {
                        numeroTemp-=5;
                        i-=5;
                        contatoreMostrato-=Incremento;
                        }

                         
                    }
                } 
                catch(ComandoException ce){
                    cmd.fine();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    boolean logOK = false;
                    try {
                        logOK = logInstallatore();
                    } catch (ComandoException ex) {
                        ex.printStackTrace();
                        logOK=false;
                        ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                        StatoButtonActionPerformed(caricaSceltaIniziale);
                    } 
                }
            }
             storicoPanel.aggiornaTabella();
            //SE NumeroEventiNuovo E' DIVERSO DA ZERO SIGNIFICA CHE NEL FRATTEMPO E' ARRIVATO UN
            //EVENTO AGGIUNTIVO
            if(NumeroEventiNuovo!=0){
               controllaNuoviEventiMentreLeggevo(limite,NumeroEventiNuovo,false);
            }
            else{
                //se sono usciti ma non e' stato chiesto il secondo numerazioneEventi, farlo fare adesso.
              try {
                 // The count is asked again, so events logged during the load can be appended. The
                 // reply the connection holds at that point is parsed the same way as the first
                 // one.
                 cmd.numeroEventi();
              } 
              catch (ComandoException ce){ 
                  cmd.fine();
                  try {
                      Thread.sleep(1000);
                  } catch (InterruptedException ex) {
                      ex.printStackTrace();
                  }
                  boolean logOK = false;
                  try {
                      logOK = logInstallatore();
                      cmd.numeroEventi();
                  } catch (ComandoException ex) {
                      ex.printStackTrace();
                      logOK=false;
                      ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                      StatoButtonActionPerformed(caricaSceltaIniziale);
                  } 
              }
                 //elabora l'evento appena pervenuto per conoscere quale e' il numero totale di eventi disponibili
                 evTemp = connectionMngr.getCurrent().getMessage().toUpperCase();
                System.out.println("EVENTO: "+evTemp);
                if(evTemp.contains("OVERWRITE")){
                    overwrite = true;
                }
                evTemp = evTemp.substring(9, 13);
                int NuovoNumeroEventi = Integer.parseInt(evTemp, 16);
                 if(!overwrite){   
                //aggiorna il contatore massimo.
                if(NuovoNumeroEventi>numeroEventi){
                    storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                    numeroTemp=numeroEventi;
                    // Labels start at count+5 and are lowered when a packet is short. For example,
                    // going from 100 to 103 reads 3 lines at 100, labelled 103.
                    contatoreMostrato = numeroEventi+5;
                    while(numeroTemp<NuovoNumeroEventi){
                            try {
                            cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                            String[] eventiSeparati = dividiEventi(cmd.leggiMessaggio());
                            // Packets hold at most 5 lines, so this adjusts the label for every
                            // packet.
                            if(eventiSeparati.length<6){
                               contatoreMostrato=contatoreMostrato-5+eventiSeparati.length;
                            }
                            //inserisci in tabella
                            storicoPanel.inserisciStorico(cmd.leggiMessaggio(), utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'), true);
                            numeroTemp+=5;

                            contatoreMostrato+=eventiSeparati.length;
                            storicoPanel.aggiornaTabella();
                        } 
                        catch(ComandoException ce){
                            cmd.fine();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            boolean logOK = false;
                            try {
                                logOK = logInstallatore();
                            } catch (ComandoException ex) {
                                ex.printStackTrace();
                                logOK=false;
                                ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                                StatoButtonActionPerformed(caricaSceltaIniziale);
                            } 
                        }
                    }
                    storicoPanel.aggiornaTabella();
                    //aggiorno il contatore manualmente.
                    storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                }
                }
                else{
                    // With overwrite, new events are merged only if the count changed and the
                    // capacity minus the new count is a multiple of 5. The last diff rows are
                    // cancelled first. The single & evaluates both sides.
                    if(NuovoNumeroEventi!=numeroEventi &(numEventiMax-NuovoNumeroEventi)%5==0){
                       controllaNuoviEventiMentreLeggevo(numeroEventi,NuovoNumeroEventi,true);
                     }
                    
                }
            }
            storicoPanel.aggiornaTabella();
            storicoPanel.setCaricato(true);
            }
            
        } //fine ok da parte eventi
        else{ 
                  // No reply within 60 s leaves the panel unloaded.
                  JOptionPane.showMessageDialog(null, "Mancata risposta dalla centrale\nRiprovare", "Nessuna risposta", JOptionPane.INFORMATION_MESSAGE);
            }
    }
    /**
     * Turns '#' into spaces, trims, and splits on newline. Each line is cut at its first carriage
     * return. An empty message still gives one empty line.
     */
    private String[] dividiEventi(String valori){
        valori = valori.replace('#',' ');
        valori = valori.trim(); //elimina spazi e simili a inizio e fine
        String[] eventi = valori.split("\n");
         for(int i=0; i<eventi.length;i++){
             //tronca la riga al primo ritorno carrello
             if(eventi[i].contains("\r"))
            {
                int indice = eventi[i].indexOf("\r");
                eventi[i] = eventi[i].substring(0, indice);
                
            }
        }
        return eventi;
    }
    
    /**
     * Inserts the NuovoNumero-NumeroPrecedente events that arrived meanwhile. The table is first
     * shifted down by that amount, after the last rows are cancelled if requested.
     */
    private void controllaNuoviEventiMentreLeggevo(int NumeroPrecedente,int NuovoNumero,boolean cancellare){
        int numEventiMax = 0;
        if(storicoPanel.getVersioneFWpre30())
            numEventiMax = 2764;
        else
            numEventiMax = 2457;
        int diff= NuovoNumero-NumeroPrecedente;
        if(cancellare)
         storicoPanel.CancellaUltimiElementiTabella(diff);
                
        storicoPanel.shiftaTabellaVersoIlBasso(diff);
        int numeroTemp=0;
        int contatoreMostrato=0;
        contatoreMostrato = numEventiMax;
        numeroTemp = NuovoNumero;
        int eventiDaConsiderare = 0;
        //se ci sono almeno 5 eventi da elaborare li legge a pacchetti da 5
        
            try{
            // Whole packets are read downward from NuovoNumero, labelled from the capacity. For
            // example, 100 to 112 reads at 107 and 102, then 2 events at 100.
            if(diff>=5){
                while(diff >=5){
                    numeroTemp-=5;
                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                    storicoPanel.inserisciStorico(cmd.leggiMessaggio(), utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),false);
                    contatoreMostrato-=5;
                    diff-=5;
                    storicoPanel.aggiornaTabella();
                }
            }
            else{
                contatoreMostrato = numEventiMax;
            }
            //inserisce gli eventi rimasti
            eventiDaConsiderare = diff;
           
            // The remainder is below 5. A remainder of 0 still sends one read and inserts 0
            // events.
            numeroTemp-=eventiDaConsiderare;
            cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
            storicoPanel.inserisciStorico(cmd.leggiMessaggio(), eventiDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato),4, '0'),false);
            } 
            catch(ComandoException ce){
                cmd.fine();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                boolean logOK = false;
                try {
                    logOK = logInstallatore();
                } catch (ComandoException ex) {
                    ex.printStackTrace();
                    logOK=false;
                    ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                    StatoButtonActionPerformed(caricaSceltaIniziale);
                } 
            }
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    class TaskIncrementoOgniSecondo extends TimerTask {

        public TaskIncrementoOgniSecondo() {
        }
        @Override
        public void run() {
           //dopo 25 esecuzioni senza azzeramento del contatore riavvia la connessione
           conteggioPerTimeStamp++;
           // Once the counter passes 25 runs without being set back to zero, the task cancels
           // itself and asks the state button handler to reconnect and log in again.
           if(conteggioPerTimeStamp>25){
               conteggioPerTimeStamp=0;
               
               cancel();
               System.out.println("************ RICONNESSIONE PER MANCATA COMUNICAZIONE *****************************");
               String evento = "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
               ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, evento);
               StatoButtonActionPerformed(caricaSceltaIniziale);
            }
                    
        }
    }
    class TaskContaSecondi extends TimerTask{
        int conteggioSecondi = 0;
        public  TaskContaSecondi(){
            
        }

        @Override
        public void run() {
            conteggioSecondi++;
            // On the 21st run the task cancels itself and sends the refresh action. It uses a new
            // Object as the event source.
            if(conteggioSecondi>20){
            Object temp_Azione = new Object();
            cancel();
            ActionEvent refresh = new ActionEvent(temp_Azione, 0, "AggiornaStatoInizialeRispostaPeriferiche");
            actionPerformed(refresh);
            }
        }
}
    class TaskAggiornaTempoConnessione extends TimerTask {

        public TaskAggiornaTempoConnessione() {
        }
        @Override
        public void run() {
            
            long endTime = System.currentTimeMillis();

            // Elapsed whole seconds split into hours, minutes and seconds. For example, 3725 s
            // shows "1 ore, 2 minuti e 5 secondi". Zero hours or minutes are omitted.
            long seconds = ((endTime - startTime) / 1000);
            long secondi = seconds%60;
            
            long minuti1 = seconds/60;
            long minuti = minuti1%60;

            long ore = minuti1/60;
            String or = "";
            String min = "";
            if(ore!=0) //se e' zero non lo scrive
              or = Long.toString(ore)+" ore, ";
            if(minuti!=0) //se e' zero non lo scrive
              min = Long.toString(minuti)+" minuti e ";
            String tempoConn = or+min+Long.toString(secondi)+" secondi ";
            tempoTrascorsoLAbel.setText(" sei connesso da: " + tempoConn);
            //ogni 180 secondi richiede data e ora
            if(seconds>0 & seconds%180==0){
                ActionEvent cancellaEvt = new ActionEvent(StatoButton, 0, "DATAEORA");
                StatoButtonActionPerformed(cancellaEvt);
            }
                    
        }
    }
}
