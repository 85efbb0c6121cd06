package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;

import eventi.Storico;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener{
    private Storico storicoPanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    private JButton StatoButton;


    /**
     * Carica i primi N eventi partendo dal primo dei più recenti eventi.
     *
     * @param NumeroEventiDaCaricare numero dei primi eventi più recenti
     * da caricare.
     */
    private void cercaUltimi_N_eventi(int NumeroEventiDaCaricare) {
        int numEventiMax = 0;
        if (storicoPanel.getVersioneFWpre30()) {
            numEventiMax = 2764;
        }
        else {
            numEventiMax = 2457;
        }
        cmd.setErroreGrave(false);
        int numeroAttese = 0;
        boolean prosegui = true;
        try {
            cmd.numeroEventi();
        }
        catch (ComandoException ce) {
            // On ComandoException the session is closed with fine, and after a one-second pause
            // logInstallatore logs in again. If that also throws, a STOP event is passed to
            // StatoButtonActionPerformed. The same sequence follows each failed request below.
            cmd.fine();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
          boolean logOK=false;
              try{
           logOK=logInstallatore();
            // The count request is sent once more after the login. Only its failure leads to STOP.
            cmd.numeroEventi();
             }
              catch (ComandoException ex) {
               ex.printStackTrace();
               logOK=false;
               ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
               StatoButtonActionPerformed(caricaSceltaIniziale);

           }
        }
        // Polls up to 120 times at 500 ms, about 60 seconds, waiting for the current connection to
        // report a reply.
        while (!connectionMngr.getCurrent().getStatus() && numeroAttese < 120) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            numeroAttese++;
        }
        if (connectionMngr.getCurrent().getStatus()) {
            String evTemp = "";
            int numeroEventi = 0;
            boolean overwrite = false;
            try {
                evTemp = connectionMngr.getCurrent().getMessage().toUpperCase();
                System.out.println("EVENTO: " + evTemp);
                if (evTemp.contains("OVERWRITE")) {
                    overwrite = true;
                }
                // The event count is read from characters 9 to 12 of the reply as four hex digits;
                // for example "00A0" there gives 160. If they do not parse, prosegui stays false
                // and nothing is loaded or reset.
                evTemp = evTemp.substring(9, 13);
                numeroEventi = Integer.parseInt(evTemp, 16);
                System.out.println("EVENTO: " + evTemp);
                System.out.println("NUMERO EVENTI: " + numeroEventi);
                System.out.println("OVERWRITE: " + overwrite);
            }
            catch (NumberFormatException numberFormatException) {
                prosegui = false;
                System.out.println("Errore nella lettura del numero di eventi: " +
                                   evTemp);
            }
            if (prosegui) {

                storicoPanel.resetStorico();

                int contatoreMostrato = 0;
                int NumeroEventiNuovo = 0;
                int numeroTemp = 0;

                storicoPanel.resetStorico();
                storicoPanel.setNumeroEventi(numeroEventi);
                int NumeroEventiCaricati = 0;

                int i = numeroEventi; //NUMERO DI EVENTO DA RICHIEDERE
                if (overwrite) {
                    int limInf = 0;
                    // limInf is the exclusive lower bound for packet starts. Example: 100 events
                    // with 30 requested give limInf 69, so packets start at 95, 90, 85, 80, 75 and
                    // 70, six packets of five. Asking for more than are stored sets it to -1,
                    // which reads down to the start and then goes on from the top of the buffer
                    // after this loop.
                    if(NumeroEventiDaCaricare >numeroEventi){
                        limInf=-1;
                    }else{
                        limInf = numeroEventi - NumeroEventiDaCaricare - 1;
                    }
                    // In overwrite mode the displayed number counts down from numEventiMax, whose
                    // value depends on getVersioneFWpre30, instead of from the count the device
                    // reports.
                    contatoreMostrato = numEventiMax; //IL CONTATORE PARTE LEGGENDO IL VALORE ASSOLUTO NELLA CENTRALE
                    i = numeroEventi - 5; // 5 è IL NUMERO DI EVENTI PER PACCHETTO
                    // From here on the table size is numEventiMax, replacing the count set above.
                    storicoPanel.setNumeroEventi(numEventiMax);
                    numeroTemp = i;
                    while (connectionMngr.getCurrent().getContinua() &&
                               i > limInf) { //RIEMPIE LA TABELLA CHE CONTIENE IL NUMERO DI EVENTI MASSIMO SOTTRACCHENDO I NUOVI EVENTI
                            try {
                                cmd.dumpEventiStorico(Integer.toHexString(
                                        numeroTemp));
                                String msg = cmd.leggiMessaggio();
                                String eventiSeparati[] = dividiEventi(msg);
                                boolean error = false;
                                for (int ii = 0; ii < eventiSeparati.length;
                                             ii++) {
                                    // An entry longer than 33 characters marks the whole packet as
                                    // bad. i, numeroTemp and the counter are then left as they
                                    // are, so the same offset is requested again on the next pass.
                                    if (eventiSeparati[ii].length() > 33) {
                                        error = true;
                                        break;
                                    }
                                }
                                if (!error) {

                                    storicoPanel.inserisciStorico(msg,
                                            utility.padSinistra(Integer.toString(
                                            contatoreMostrato), 4, '0'), true);
                                    // Refreshes the table once every 50 events, every tenth
                                    // packet, rather than after each insert.
                                    if ((numeroEventi - 5 - i) % 50 == 0) {
                                        storicoPanel.aggiornaTabella();
                                    }
                                    try {
                                        Thread.sleep(10);
                                    }
                                    catch (InterruptedException ex) {
                                        ex.printStackTrace();
                                    }

                                    // Fewer than five events remain below this packet. numeroTemp
                                    // is decreased in step with i from the same start, so moving
                                    // back by i brings the request to offset 0. Only i events of
                                    // that reply are inserted.
                                    if (i < 5) {
                                        numeroTemp = numeroTemp - i;
                                        contatoreMostrato = contatoreMostrato -
                                                5;
                                        cmd.dumpEventiStorico(Integer.toHexString(
                                                numeroTemp));
                                        storicoPanel.inserisciStorico(cmd.
                                                leggiMessaggio(), i,
                                                utility.padSinistra(Integer.
                                                toString(contatoreMostrato), 4,
                                                                    '0'), true);
                                        contatoreMostrato = contatoreMostrato -
                                                i;
                                        i = 0;
                                        break;
                                    }
                                    numeroTemp = numeroTemp - 5;

                                    i = i - 5;
                                    contatoreMostrato = contatoreMostrato - 5;
                                }
                            } catch (ComandoException ce) {

                cmd.fine();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                boolean logOK=false;
                try{
                logOK=logInstallatore();
                }catch (ComandoException ex) {
                    ex.printStackTrace();
                    logOK=false;
                    ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                    StatoButtonActionPerformed(
                            caricaSceltaIniziale);
                        }

                    }

                    }
                    storicoPanel.aggiornaTabella();
                    NumeroEventiCaricati = numeroEventi;
                    // Any limInf other than -1 means the request fitted within the events written
                    // since the wrap. Nothing older is read, and the method returns here, before
                    // the new-event check and setCaricato.
                    if(limInf!=-1){
                    return;
                    }
                }
                int limite = 0;

                if (overwrite) {
                    // The remaining events are read down from the top of the buffer.
                    // NumeroEventiCaricati equals numeroEventi here. With numEventiMax 2457, 100
                    // events and 300 requested, limite is 2457 - 200 = 2257, and reading starts at
                    // 2452.
                    numeroTemp = numEventiMax - 5;
                    if(NumeroEventiDaCaricare >numeroEventi){
                        limite = numEventiMax - (NumeroEventiDaCaricare -
                                                 NumeroEventiCaricati);
                    }else{
                        limite = numeroEventi;
                    }
                    i = numEventiMax - 5;
                }
                else {
                    numeroTemp = numeroEventi - 5;
                    // Example: 100 events with 30 requested give limite 70, with the first packet
                    // at 95. Asking for 100 or more sets limite to 0, so everything is read.
                    contatoreMostrato = numeroEventi; //Contatore parte dal numero eventi letto dalla centrale
                    i = numeroEventi - 5;
                    if (NumeroEventiDaCaricare <numeroEventi) {
                        limite = numeroEventi - NumeroEventiDaCaricare;
                    }
                    else {
                        limite = 0;
                    }
                }
                // This only happens with fewer than five events and no overwrite. One request at
                // limite fetches them, and they are inserted only when the packet holds exactly
                // that many. Setting numeroTemp to -1 then keeps the main loop from running, since
                // limite is never negative here.
                if (numeroTemp < 0) {
                    int NumDaConsiderare = 0;
                    NumDaConsiderare = numeroEventi - limite;
                    if (NumDaConsiderare > 0) {
                        numeroTemp = limite;


                        boolean error = true;
                        // The request repeats until no entry exceeds 33 characters. A
                        // ComandoException leaves error true, so the request is tried again after
                        // the login attempt.
                        while (error) {
                            try {
                                cmd.dumpEventiStorico(Integer.toHexString(
                                        numeroTemp));
                                String msg = cmd.leggiMessaggio();
                                String eventiSeparati[] = dividiEventi(msg);

                                error = false;

                                for (int ii = 0; ii < eventiSeparati.length;
                                             ii++) {
                                    if (eventiSeparati[ii].length() > 33) {
                                        error = true;
                                        break;
                                    }
                                    error = false;
                                }
                                if (!error) {
                                    System.out.println(
                                            "***************************** NUMERO EVENTI NEL PACCHETTO " +
                                            eventiSeparati.length +
                                            "  ****************************************");
                                    if (eventiSeparati.length ==
                                        NumDaConsiderare) {
                                        contatoreMostrato = NumDaConsiderare;
                                        storicoPanel.inserisciStorico(cmd.
                                                leggiMessaggio(),
                                                NumDaConsiderare,
                                                utility.padSinistra(Integer.
                                                toString(contatoreMostrato), 4,
                                                                    '0'), true);
                                    }
                                    numeroTemp = -1;
                                }
                            } catch (ComandoException ce) {
                cmd.fine();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                boolean logOK=false;
                try{
                   logOK=logInstallatore();
                 }catch (ComandoException ex) {
                    ex.printStackTrace();
                    logOK=false;
                    ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                    StatoButtonActionPerformed(caricaSceltaIniziale);

                }
                    }
                }
                }
                }
                int Incremento = 0;

                // Reads packets downward while numeroTemp is at or above limite and getContinua
                // stays true.
                while (connectionMngr.getCurrent().getContinua() &&
                        (numeroTemp >
                         limite ||
                         numeroTemp ==
                         limite)) {
                    try {
                        cmd.
                                dumpEventiStorico(Integer.toHexString(
                                numeroTemp));
                        String msg = cmd.leggiMessaggio();
                        String eventiSeparati[] = dividiEventi(msg);

                        boolean error = false;

                        for (int ii = 0; ii < eventiSeparati.length; ii++) {
                            if (eventiSeparati[ii].length() > 33) {
                                error = true;
                                break;
                            }
                            error = false;
                        }
                        if (!error) {
                            System.out.println(
                                    "***************************** NUMERO EVENTI NEL PACCHETTO " +
                                    eventiSeparati.length +
                                    "  ****************************************");
                            // A full packet of five is inserted as it is. A shorter one moves the
                            // read forward by the number of entries received and requests again,
                            // inserting only 5 minus that number from the new reply. Incremento
                            // keeps how many were inserted so the counter steps by that amount.
                            if (eventiSeparati.length == 5) {
                                storicoPanel.inserisciStorico(cmd.leggiMessaggio(),
                                        utility.padSinistra(Integer.toString(
                                        contatoreMostrato), 4, '0'), true);
                                Incremento = 5;
                            }
                            else {
                                numeroTemp = numeroTemp + eventiSeparati.length;
                                cmd.dumpEventiStorico(Integer.toHexString(
                                        numeroTemp));


                                NumeroEventiNuovo = numeroTemp;
                                int eventiDaConsiderare = 5 -
                                        eventiSeparati.length;
                                storicoPanel.inserisciStorico(cmd.leggiMessaggio(),
                                        eventiDaConsiderare,
                                        utility.padSinistra(Integer.toString(
                                        contatoreMostrato), 4, '0'), true);
                                Incremento = eventiDaConsiderare;
                            }
                            if (overwrite) {
                                // Overwrite and normal mode measure progress from different
                                // starting points, but both refresh the table when that distance
                                // is a multiple of 50.
                                if ((numEventiMax - numeroEventi - contatoreMostrato) % 50 == 0) {
                                    storicoPanel.aggiornaTabella();
                                }
                            }
                            else {
                                if ( (numeroEventi - contatoreMostrato) % 50 == 0) {
                                    storicoPanel.aggiornaTabella();
                                }
                            }
                            try {
                                Thread.sleep(10);
                            }
                            catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                            // Once the next packet would start fewer than five above limite, the
                            // remaining numeroTemp - limite events are read from limite itself.
                            // Example: limite 70 and numeroTemp 72 give two events requested at
                            // 70. The loop then ends through the break below.
                            if (numeroTemp < (limite + 5) &&
                                (numeroTemp != limite)) {
                                int NumDaConsiderare = 0;
                                NumDaConsiderare = numeroTemp - limite;
                                if (NumDaConsiderare > 0) {
                                    numeroTemp = limite;
                                    error = true;
                                    while (error) {
                                        cmd.dumpEventiStorico(Integer.
                                                toHexString(numeroTemp));
                                        eventiSeparati = dividiEventi(cmd.leggiMessaggio());

                                        error = false;
                                        for (int ii = 0;
                                                     ii < eventiSeparati.length;
                                                     ii++) {
                                            if (eventiSeparati[ii].length() >
                                                33) {
                                                error = true;
                                                break;
                                            }
                                            error = false;
                                        }
                                    }
                                    System.out.println(
                                            "***************************** NUMERO EVENTI NEL PACCHETTO " +
                                            eventiSeparati.length +
                                            "  ****************************************");
                                    // A reply with fewer entries than are still needed moves the
                                    // read forward by the shortfall, requests again and inserts
                                    // only the shortfall. Otherwise the needed count is inserted
                                    // from the reply at limite.
                                    if (eventiSeparati.length !=
                                        NumDaConsiderare &&
                                        eventiSeparati.length <=
                                        NumDaConsiderare) {
                                        NumDaConsiderare =
                                                NumDaConsiderare -
                                                eventiSeparati.length;
                                        NumeroEventiNuovo =
                                                numeroTemp + eventiSeparati.length;
                                        numeroTemp = numeroTemp +
                                                NumDaConsiderare;
                                        cmd.dumpEventiStorico(Integer.
                                                toHexString(numeroTemp));
                                        contatoreMostrato = contatoreMostrato -
                                                Incremento;
                                        storicoPanel.inserisciStorico(cmd.
                                                leggiMessaggio(),
                                                NumDaConsiderare,
                                                utility.padSinistra(Integer.
                                                toString(contatoreMostrato), 4,
                                                                    '0'), true);
                                        break;
                                    }
                                    else {
                                        contatoreMostrato = contatoreMostrato -
                                                Incremento;
                                        storicoPanel.inserisciStorico(cmd.
                                                leggiMessaggio(),
                                                NumDaConsiderare,
                                                utility.padSinistra(Integer.
                                                toString(contatoreMostrato), 4,
                                                                    '0'), true);
                                        Incremento = NumDaConsiderare;
                                        i = 0;
                                    }

                                }
                                break;
                            }

                            numeroTemp = numeroTemp - 5;
                            i = i - 5;
                            contatoreMostrato = contatoreMostrato - Incremento;
                        }
                    }
                    catch (ComandoException ce) {
                cmd.fine();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
         boolean logOK=false;
          try{
         logOK=logInstallatore();


         }catch (ComandoException ex) {
             ex.printStackTrace();
             logOK=false;
             ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
             StatoButtonActionPerformed(caricaSceltaIniziale);
         }
                    }
                }
                storicoPanel.aggiornaTabella();
                // NumeroEventiNuovo is set only when a short packet was met, and
                // controllaNuoviEventiMentreLeggevo then checks from that offset. Otherwise the
                // count is read again to pick up events stored during the download.
                if(NumeroEventiNuovo!=0){
                    controllaNuoviEventiMentreLeggevo(limite,NumeroEventiNuovo,false);
                }else{
                   try {
                        cmd.numeroEventi();
                        evTemp = connectionMngr.getCurrent().getMessage().toUpperCase();
                        System.out.println("EVENTO: " + evTemp);
                        if (evTemp.contains("OVERWRITE")) {
                            overwrite = true;
                        }
                        evTemp = evTemp.substring(9, 13);
                       int NuovoNumeroEventi = Integer.parseInt(evTemp, 16);
                        if (!overwrite) {

                            // New events are read forward from the old count in packets of five.
                            // The counter starts five above the old count and is pulled back when
                            // a packet has fewer entries. Example: old count 100 and a packet of 3
                            // give a displayed number of 103.
                            if (NuovoNumeroEventi > numeroEventi) {
                                storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                                numeroTemp = numeroEventi;
                                contatoreMostrato = numeroEventi + 5;
                                while (numeroTemp < NuovoNumeroEventi) {

                                    cmd.dumpEventiStorico(Integer.toHexString(
                                            numeroTemp));
                                    String eventiSeparati[] = dividiEventi(cmd.leggiMessaggio());
                                    if (eventiSeparati.length < 6) {
                                        contatoreMostrato = contatoreMostrato -
                                                           5 +
                                                           eventiSeparati.length;
                                    }
                                    storicoPanel.inserisciStorico(cmd.leggiMessaggio(),
                                        utility.padSinistra(Integer.toString(
                                        contatoreMostrato), 4, '0'), true);

                                    numeroTemp = numeroTemp + 5;
                                    contatoreMostrato = contatoreMostrato +
                                                        eventiSeparati.length;
                                    storicoPanel.aggiornaTabella();
                                }
                                storicoPanel.aggiornaTabella();
                                storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                            }
                        }
                        else {

                            // In overwrite mode the new events are passed to
                            // controllaNuoviEventiMentreLeggevo only when the count changed and
                            // numEventiMax minus the new count is a multiple of five.
                            if ( (NuovoNumeroEventi != numeroEventi) &
                                ( ( (numEventiMax - NuovoNumeroEventi) % 5) == 0)) {
                                controllaNuoviEventiMentreLeggevo(numeroEventi,
                                        NuovoNumeroEventi, true);
                            }
                        }
                    } catch (ComandoException ce) {
                        cmd.fine();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        boolean logOK=false;
                        try{
                           logOK=logInstallatore();
                        }catch (ComandoException ex) {
                            ex.printStackTrace();
                            logOK=false;
                            ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                            StatoButtonActionPerformed(caricaSceltaIniziale);
                        }

                    }
                }
                storicoPanel.aggiornaTabella();
                storicoPanel.setCaricato(true);
                }
        }
                else{
                    // Shown only when no reply arrived within the wait above. The table is left
                    // unchanged.
                    JOptionPane.showMessageDialog(null, "Mancata risposta dalla centrale\nRiprovare","Nessuna risposta", JOptionPane.INFORMATION_MESSAGE);
                }
            }

    }
