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
import realTime.InfoStatoAree;
import realTime.InfoStatoComunicatore;
import realTime.InfoStatoPeriferiche;

import zendeTro.MonitorZendeTro;

/**
 * Main application window. It decodes the panel's real-time status blocks into the area,
 * peripheral and communicator state, and it drives the download of the event history.
 */
public class ObreniaView extends FrameView implements ActionListener {
    private boolean processataInfoAree = false;
    private boolean processataInfoComunicatore = false;
    // Classi che gestiscono i pannelli di storico e real-Time
    private Storico storicoPanel;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    // classi che utilizzo per i comandi e le connessioni
    private Comandi cmd;
    private Utili utility;// Classe di conversione di vari formati
    private ConnectionManager connectionMngr;
    private InfoStatoAree INFOStatoAree;
    private InfoStatoPeriferiche INFOStatoPeriferiche;
    private InfoStatoComunicatore INFOStatoComunicatore;

    /**
     * Display filter flags for inputs and peripherals. Each one is read and written only through
     * its plain getter and setter below.
     */
    boolean tuttiIngressi = false;
    boolean ContattoSensore = false;
    boolean ContattoTamper = false;
    boolean ContattoMask = false;
    boolean tuttePeriferiche = false;
    boolean TamperPeriferica = false;
    boolean TamperSW = false;
    boolean Rete = false;
    boolean Batteria = false;
    boolean Fusibile = false; //SEGNALAZIONE GUASTO 1
    boolean Fusibile2 = false; //SEGNALAZIONE GUASTO 2
    boolean Fusibile3 = false; //SEGNALAZIONE GUASTO 3
    boolean Fusibile4 = false; //SEGNALAZIONE GUASTO 4

    

    //  variabili generali dell'applicazione
    private CustomDialogStorico windowSceltaAcquisizione;
    private JButton StatoButton;

    /**
     * Decodes one status block of a combined message. Each type uses a fixed number of leading
     * characters and returns the remainder, so the caller can decode the next block. A message
     * shorter than the width its case expects throws StringIndexOutOfBoundsException. A type with
     * no case returns "", and the rest of the message is then dropped.
     */
    private String switchSuInfoGenerali(String tipo, String messaggio) {
        String Messaggio = messaggio;
        String MessaggioAncoraDaProcessare = "";
        // The type code arrives as hex text, so "E0" becomes 224 and matches case 0xE0. Text that
        // is not hex throws NumberFormatException out of this method.
        int CP_tipo = Integer.parseInt(tipo, 16);
        switch (CP_tipo) {
            case 0xE0:
                INFOStatoAree.C_P_I_T_RND_ON(Messaggio.substring(0, 4));
                MessaggioAncoraDaProcessare = Messaggio.substring(4);
                // These flags record that an area packet or a communicator packet has been
                // decoded. Only E0 sets the area flag, and only ED, EE and EF set the communicator
                // flag.
                processataInfoAree = true;
                break;
            case 0xE1:
                // E1 and E2 skip two characters without decoding them. This keeps the remaining
                // blocks aligned.
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xE2:
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xE3:
                // E3 and E8 to EB use no characters. The whole message passes on to the next
                // block.
                MessaggioAncoraDaProcessare = Messaggio;
                break;
            case 0xE4:
                INFOStatoAree.C_P_I_T_ENT_ON_0801(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xE5:
                INFOStatoAree.C_P_I_T_EXT_ON_0801(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xE6:
                INFOStatoAree.C_P_I_T_ENT_ON_1609(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;

            case 0xE7:
                INFOStatoAree.C_P_I_T_EXT_ON_1609(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xE8:
                MessaggioAncoraDaProcessare = Messaggio;
                break;
            case 0xE9:
                MessaggioAncoraDaProcessare = Messaggio;
                break;
            case 0xEA:
                MessaggioAncoraDaProcessare = Messaggio;
                break;
            case 0xEB:
                MessaggioAncoraDaProcessare = Messaggio;
                break;
            case 0xEC:
                // Here the state object decides how many characters it uses, and it returns the
                // remainder itself.
                MessaggioAncoraDaProcessare = INFOStatoAree.C_P_I_T_INS_PREAVV_ON(Messaggio);
                break;
            case 0xED:
                // The same six characters feed both the peripheral and the communicator state. The
                // communicator monitor is refreshed only after both updates.
                INFOStatoPeriferiche.C_P_I_COMB_UPD_GUA_MEM(Messaggio.substring(0, 6));
                INFOStatoComunicatore.C_P_I_COMB_UPD_GUA_MEM(Messaggio.substring(0, 6));
                MessaggioAncoraDaProcessare = Messaggio.substring(6);
                monitorRealTimePanelNonCompatto.monitorComunicatore.aggiorna();

                processataInfoComunicatore = true;
                break;
            case 0xEE:
                // This block is 36 characters wide, much wider than the others. Changing the width
                // shifts every block that follows.
                INFOStatoPeriferiche.C_P_I_COMB_UPD_OPER(Messaggio.substring(0, 36));
                INFOStatoComunicatore.C_P_I_COMB_UPD_OPER(Messaggio.substring(0, 36));
                MessaggioAncoraDaProcessare = Messaggio.substring(36);
                monitorRealTimePanelNonCompatto.monitorComunicatore.aggiorna();
                processataInfoComunicatore = true;
                break;
            case 0xEF:
                INFOStatoPeriferiche.C_P_I_COMB_UPD_STATO(Messaggio.substring(0, 6));
                INFOStatoComunicatore.C_P_I_COMB_UPD_STATO(Messaggio.substring(0, 6));
                MessaggioAncoraDaProcessare = Messaggio.substring(6);
                monitorRealTimePanelNonCompatto.monitorComunicatore.aggiorna();
                processataInfoComunicatore = true;
                break;
            case 0xF0:
                INFOStatoAree.C_P_I_T_ENT_EXT_SCAD_08_01(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xF1:
                INFOStatoAree.C_P_I_T_ENT_EXT_SCAD_16_09(Messaggio.substring(0, 2));
                MessaggioAncoraDaProcessare = Messaggio.substring(2);
                break;
            case 0xF6: {
                INFOStatoPeriferiche.C_P_I_WIFI_UPD_STATO(Messaggio.substring(0, 6));
                MessaggioAncoraDaProcessare = Messaggio.substring(6);
                break;
            }
        }
        return MessaggioAncoraDaProcessare;
    }
    
   
    //GESTIONE INGRESSI
    public void setTuttiIngressi(boolean nuovo) {
        tuttiIngressi = nuovo;
    }

    public boolean getTuttiIngressi() {
        return tuttiIngressi;
    }

    public void setContattoSensore(boolean nuovo) {
        ContattoSensore = nuovo;
    }

    public boolean getContattoSensore() {
        return ContattoSensore;
    }

    public void setContattoTamper(boolean nuovo) {
        ContattoTamper = nuovo;
    }

    public boolean getContattoTamper() {
        return ContattoTamper;
    }

    public void setContattoMask(boolean nuovo) {
        ContattoMask = nuovo;
    }

    public boolean getContattoMask() {
        return ContattoMask;
    }

    public void setTuttePeriferiche(boolean nuovo) {
        tuttePeriferiche = nuovo;
    }

    public boolean getTuttePeriferiche() {
        return tuttePeriferiche;
    }

    public void setTamperPeriferica(boolean nuovo) {
        TamperPeriferica = nuovo;
    }

    public boolean getTamperPeriferica() {
        return TamperPeriferica;
    }

    public void setTamperSW(boolean nuovo) {
        TamperSW = nuovo;
    }

    public boolean getTamperSW() {
        return TamperSW;
    }

    public void setBatteria(boolean nuovo) {
        Batteria = nuovo;
    }

    public boolean getBatteria() {
        return Batteria;
    }

    public void setRete(boolean nuovo) {
        Rete = nuovo;
    }

    public boolean getRete() {
        return Rete;
    }

    public void setFusibile(boolean nuovo) {
        Fusibile = nuovo;
    }

    public boolean getFusibile() {
        return Fusibile;
    }

    public void setFusibile2(boolean nuovo) {
        Fusibile2 = nuovo;
    }

    public boolean getFusibile2() {
        return Fusibile2;
    }

    public void setFusibile3(boolean nuovo) {
        Fusibile3 = nuovo;
    }

    public boolean getFusibile3() {
        return Fusibile3;
    }

    public void setFusibile4(boolean nuovo) {
        Fusibile4 = nuovo;
    }

    public boolean getFusibile4() {
        return Fusibile4;
    }

    //METODI PER LA RICERCA DEGLI EVENTI
    
    /**
     * Valore 0: cerca tutti gli eventi
     * Valore 1: cerca solo gli ultimi eventi
     * Valore 2: cerca gli ultimi eventi dei giorni passati
     * Valore 3: cerca gli ultimi eventi degli ultimi mesi passati
     * Valore 4: cerca gli ultimi eventi degli ultimi anni passati
     * @param tipoAcquisizione int
     */    
    public void cercaEventi(int tipoAcquisizione) {
        if (tipoAcquisizione == 0) {
            cercaTuttiEventi();
        } else if (tipoAcquisizione == 1) {
            cercaUltimi_N_eventi(windowSceltaAcquisizione.getNumeroEventi());
        } else if (tipoAcquisizione == 2) {
            cercaEventiUltimi_N_Giorni(tipoAcquisizione, windowSceltaAcquisizione.getNumeroGiorni());
        } else if (tipoAcquisizione == 3) {
            cercaEventiUltimi_N_Giorni(tipoAcquisizione, windowSceltaAcquisizione.getNumeroMesi());
        } else if (tipoAcquisizione == 4) {
            cercaEventiUltimi_N_Giorni(tipoAcquisizione, windowSceltaAcquisizione.getNumeroAnni());
        }
    }

    /**
     * Downloads the whole event log from the panel in packets of up to five events. Rows are
     * labelled with a counter that runs downward. When the reply says "OVERWRITE", the log has
     * wrapped. It is then read in two passes: first from the write position down to 0, then from
     * the top of the buffer down to the write position.
     */
    private void cercaTuttiEventi() {
        // In the wrapped case this size becomes the shown total and the starting label. It depends
        // on whether the firmware is older than 3.0.
        int numEventiMax = 0;
        if (storicoPanel.getVersioneFWpre30()) {
            numEventiMax = 2764;
        } else {
            numEventiMax = 2457;
        }
        cmd.setErroreGrave(false);
        
        boolean prosegui = true;
        
        // If the count request fails, the session is closed, the code waits one second, logs in
        // again and retries. If the login itself throws, a "STOP" click is simulated on the state
        // button to return to the initial screen.
        try {
            cmd.numeroEventi();
        } catch (ComandoException ce) {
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
                logOK = false;
                ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                this.StatoButtonActionPerformed(caricaSceltaIniziale);
            }
        }
        int numeroAttese = 0;
                // attende la risposta della centrale per al massimo 120 tentativi
                while (!connectionMngr.getCurrent().getStatus() && numeroAttese < 120){
			try{
                            Thread.sleep(500);
			}
			catch (InterruptedException ex){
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
                        int index = -1;
                        // The count is the hex word that starts two characters after the first ":"
                        // and ends at the next space. For example, ": 01F4 " gives 500. A reply
                        // with no ":" or with bad hex stops the download and changes no table.
                        index = evTemp.indexOf(":");
                        if (index != -1) {
                            evTemp = evTemp.substring(index + 2);
                            evTemp = evTemp.substring(0, evTemp.indexOf(" "));
                            numeroEventi = Integer.parseInt(evTemp, 16);
                            System.out.println("EVENTO: " + evTemp);
                            System.out.println("NUMERO EVENTI: " + numeroEventi);
                            System.out.println("OVERWRITE: " + overwrite);
                        }
                        else {
                            prosegui = false;
                            System.out.println("Errore nella lettura del numero di eventi: " + evTemp);
                        }
                    } catch (NumberFormatException numberFormatException) {
                        prosegui = false;
                        System.out.println("Errore nella lettura del numero di eventi: " + evTemp);
                    }
                    if (prosegui) {
                        this.storicoPanel.resetStorico();
                        int NumeroEventiNuovo = 0;
                        int numeroTemp = 0;
                        this.storicoPanel.resetStorico();
                        this.storicoPanel.setNumeroEventi(numeroEventi);
                        int contatoreMostrato = 0;
                        // numero di eventi da cercare
                        int i = numeroEventi;
                        
                        if (overwrite) {
                            // Wrapped log, first pass. It starts at the newest block and steps
                            // down by five. For example, 23 events are read at addresses 18, 13, 8
                            // and 3. Then, because i < 5, the last three are read from address 0.
                            i = numeroEventi - 5;
                            contatoreMostrato = numEventiMax;
                            this.storicoPanel.setNumeroEventi(numEventiMax);
                            //Ricerca fino alla fine dell'overwrite
                            numeroTemp = i;
                            while (connectionMngr.getCurrent().getContinua() && i > -1) {
                                try {
                                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                    String msg = cmd.leggiMessaggio();
                                    String[] eventiSeparati = this.dividiEventi(msg);
                                    boolean error = false;
                                    for (int ii = 0; ii < eventiSeparati.length; ii++) {
                                        // A piece longer than 33 characters marks the whole packet
                                        // as malformed. Nothing is inserted and no counter moves,
                                        // so the same address is asked for again. The loop ends
                                        // only when getContinua() turns false.
                                        if (eventiSeparati[ii].length() > 33) {
                                            error = true;
                                            break;
                                        }
                                    }
                                    if (!error) {
                                        // Each row gets its label padded to four digits, so 42
                                        // becomes "0042".
                                        this.storicoPanel.inserisciStorico(msg, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                        // The table is refreshed every 50 events, which is every
                                        // tenth packet, and not after every packet. This keeps a
                                        // long download from redrawing on each read.
                                        if ((numeroEventi - 5 - i) % 50 == 0) {
                                            this.storicoPanel.aggiornaTabella();
                                        }
                                        try {
                                            // A 10 ms pause between packets paces the requests to
                                            // the panel.
                                            Thread.sleep(10);
                                        } catch (InterruptedException ex) {
                                            ex.printStackTrace();
                                        }
                                        // Fewer than five events remain above address 0. The
                                        // remainder is read from the lower address, and only i
                                        // events of that packet are inserted. Then the pass ends.
                                        if (i < 5) {
                                            this.storicoPanel.aggiornaTabella();
                                            //CASO ECCEZIONALE, DEVO LEGGERE ANCORA PER VEDERE SE SONO RIMASTI DEGLI EVENTI
                                            numeroTemp -= i;
                                            
                                            contatoreMostrato = contatoreMostrato - 5;
                                            cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                            this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), i, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                            contatoreMostrato -= i;
                                            i = 0;
                                            break;
                                        } // fine if
                                        else {
                                            numeroTemp -= 5;
                                            i -= 5;
                                            contatoreMostrato -= 5;
                                        }// fine else
                                    }// fine if
                                } catch (ComandoException ce) {
                                    // On a command error the counters are left unchanged. After
                                    // the new login, the loop asks for the same address again.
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
                                        logOK = false;
                                        ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                                        this.StatoButtonActionPerformed(caricaSceltaIniziale);
                                    } // fine catch interna
                                } // fine catch esterna
                            }

                            this.storicoPanel.aggiornaTabella();
                        }

                        // Second pass. In the wrapped case it reads from the top of the buffer
                        // down to the write position, which is limite. The labels carry on from
                        // where the first pass stopped. In the normal case it reads from the
                        // newest block down to 0, and the labels start at the event count.
                        int limite = 0;
                        if (overwrite) {
                            numeroTemp = numEventiMax - 5;
                            limite = numeroEventi;
                            i = numEventiMax - 5;
                        } else {
                            numeroTemp = numeroEventi - 5;
                            limite = 0;
                            contatoreMostrato = numeroEventi;
                            i = numeroEventi - 5;
                        }
                        
                        // Only a normal log with fewer than five events gets here. A wrapped log
                        // always starts at numEventiMax - 5. The single packet at address 0 is
                        // read until it parses. Its events are inserted only if it holds exactly
                        // that many. Setting numeroTemp to -1 then skips the main loop.
                        if (numeroTemp < 0) {
                            int NumDaConsiderare = 0;
                            NumDaConsiderare = numeroEventi - limite;
                            if (NumDaConsiderare > 0) {
                                numeroTemp = limite;
                                boolean error = true;
                                while (error) {
                                    try {
                                        cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                        String msg = cmd.leggiMessaggio();
                                        String[] eventiSeparati = this.dividiEventi(msg);
                                        for (int ii = 0; ii < eventiSeparati.length; ii++) {
                                            if (eventiSeparati[ii].length() > 33) {
                                                error = true;
                                                break;
                                            }
                                            error = false;
                                        }
                                        if (!error) {
                                            System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO " + eventiSeparati.length + "  ****************************************");
                                            if (eventiSeparati.length == NumDaConsiderare) {
                                                contatoreMostrato = NumDaConsiderare;
                                                this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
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
                                        boolean logOK = false;
                                        try {
                                            logOK = logInstallatore();
                                        } catch (ComandoException ex) {
                                            ex.printStackTrace();
                                            logOK = false;
                                            ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                                            this.StatoButtonActionPerformed(caricaSceltaIniziale);
                                        } // fine catch interna
                                    } // fine catch esterna
                                } // fine while
                                
                            }
                        } //fine if per ricerca dei primi 5 eventi

                        int Incremento = 0;
                        // The loop runs while the address is at or above limite. It steps down by
                        // five only after a full packet of five has been inserted.
                        while (connectionMngr.getCurrent().getContinua() && (numeroTemp > limite || numeroTemp == limite)) {
                            try {
                                cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                String msg = cmd.leggiMessaggio();
                                String[] eventiSeparati = this.dividiEventi(msg);
                                boolean error = false;
                                for (int ii = 0; ii < eventiSeparati.length; ii++) {
                                    if (eventiSeparati[ii].length() > 33) {
                                        error = true;
                                        break;
                                    }
                                }
                                if (!error) {
                                    System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO " + eventiSeparati.length + "  ****************************************");
                                    // A packet with fewer than five events means the address is
                                    // not aligned with the stored events. The address is moved up
                                    // by the packet length, and only the missing 5 - length events
                                    // of the new read are inserted. Then the loop ends.
                                    // NumeroEventiNuovo is set so that the later check for new
                                    // events runs.
                                    if (eventiSeparati.length == 5) {
                                        this.storicoPanel.inserisciStorico(msg, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                        Incremento = 5;
                                        if (overwrite) {
                                            // Same 50-event refresh rule as above. The wrapped
                                            // case counts from the top of the buffer.
                                            if ((numEventiMax - numeroEventi - contatoreMostrato) % 50 == 0) {
                                                this.storicoPanel.aggiornaTabella();
                                            }
                                        } else {
                                            if ((numeroEventi - contatoreMostrato) % 50 == 0) {
                                                this.storicoPanel.aggiornaTabella();
                                            }
                                        }
                                        
                                        try {
                                            Thread.sleep(10);
                                        } catch (InterruptedException ex) {
                                            ex.printStackTrace();
                                        }
                                        // The next step would go below limite. For example, with
                                        // limite 100 and address 102, the two events left are read
                                        // from address 100.
                                        if (numeroTemp < (limite + 5) && numeroTemp != limite) {
                                            this.storicoPanel.aggiornaTabella();
                                            //CASO ECCEZIONALE, DEVO LEGGERE ANCORA PER VEDERE SE SONO RIMASTI DEGLI EVENTI
                                            int NumDaConsiderare = 0;
                                            NumDaConsiderare = numeroTemp - limite;
                                            if (NumDaConsiderare > 0) {
                                                error = true;
                                                // This read at limite is repeated until no piece is
                                                // longer than 33 characters.
                                                while (error) {
                                                    numeroTemp = limite;
                                                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                                    msg = cmd.leggiMessaggio();
                                                    eventiSeparati = this.dividiEventi(msg);
                                                    error = false;
                                                    for (int ii = 0; ii < eventiSeparati.length; ii++) {
                                                        if (eventiSeparati[ii].length() > 33) {
                                                            error = true;
                                                            break;
                                                        }
                                                        error = false;
                                                    }
                                                }
                                                System.out.println("***************************** NUMERO EVENTI NEL PACCHETTO " + eventiSeparati.length + "  ****************************************");
                                                // The packet holds more than the events still owed,
                                                // so only the first NumDaConsiderare are inserted.
                                                // The label is moved back by the previous increment
                                                // and never goes below 0.
                                                if (eventiSeparati.length > NumDaConsiderare) {
                                                    contatoreMostrato = contatoreMostrato - Incremento;
                                                    if (contatoreMostrato < 0) {
                                                        contatoreMostrato = 0;
                                                    }
                                                    this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                                    Incremento = NumDaConsiderare;
                                                    i = 0;
                                                    break; // ESCE DAL CASO ECCEZIONALE !!!!
                                                } else {
                                                    
                                                    NumDaConsiderare -= eventiSeparati.length;
                                                    NumeroEventiNuovo = numeroTemp + eventiSeparati.length;
                                                    numeroTemp += NumDaConsiderare;
                                                    cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                                    contatoreMostrato -= Incremento;
                                                    this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), NumDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                                    this.storicoPanel.aggiornaTabella();
                                                }
                                                
                                            }
                                            // After the tail near limite is handled, the main loop
                                            // always ends, whether or not any events were left.
                                            break;
                                            
                                        } // fine if
                                        else {
                                            numeroTemp -= 5;
                                            i -= 5;
                                            contatoreMostrato = contatoreMostrato - Incremento;
                                        }// fine else
                                        
                                    }
                                    else {
                                
                                // SIGNIFICA CHE HO UN INCRESPATURA
                                numeroTemp += eventiSeparati.length;
                                cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                NumeroEventiNuovo = numeroTemp;
                                //Numero effettivo di eventi
                                int eventiDaConsiderare = 5 - eventiSeparati.length;
                                this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), eventiDaConsiderare, utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                Incremento = eventiDaConsiderare;
                                break;
                            }
                            } // Fine if
                                } catch (ComandoException ce) {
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
                                    logOK = false;
                                    ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                                    this.StatoButtonActionPerformed(caricaSceltaIniziale);
                                } // fine catch interna
                            } // fine catch esterna
                            
                        } // fine while
                        this.storicoPanel.aggiornaTabella();
                        //Controllo che non ci siano nuovi eventi
                        if (NumeroEventiNuovo != 0) {
                            controllaNuoviEventiMentreLeggevo(limite, NumeroEventiNuovo, false);
                        } //inizio else if
                        else {
                            try {
                                cmd.numeroEventi();
                                evTemp = connectionMngr.getCurrent().getMessage().toUpperCase();
                                System.out.println("EVENTO: " + evTemp);
                                if (evTemp.contains("OVERWRITE")) {
                                    overwrite = true;
                                }
                                // Unlike the first parse, this reply is read at a fixed position.
                                // Characters 9 to 12 are taken as a hex count.
                                evTemp = evTemp.substring(9, 13);
                                int NuovoNumeroEventi = Integer.parseInt(evTemp, 16);
                                if (!overwrite) {
                                    // New events in an unwrapped log are appended forward from the
                                    // old count. For example, with an old count of 100, the packet
                                    // at address 100 is labelled 105. If the next packet holds
                                    // three events, it is labelled 110 - 5 + 3 = 108.
                                    if (NuovoNumeroEventi > numeroEventi) {
                                        this.storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                                        numeroTemp = numeroEventi;
                                        contatoreMostrato = numeroEventi + 5;
                                        while (numeroTemp < NuovoNumeroEventi) {
                                            cmd.dumpEventiStorico(Integer.toHexString(numeroTemp));
                                            String msg = cmd.leggiMessaggio();
                                            String[] eventiSeparati = this.dividiEventi(msg);
                                            if (eventiSeparati.length < 6) {
                                                contatoreMostrato = contatoreMostrato - 5 + eventiSeparati.length;
                                            }
                                            this.storicoPanel.inserisciStorico(cmd.leggiMessaggio(), utility.padSinistra(Integer.toString(contatoreMostrato), 4, '0'), true);
                                            numeroTemp += 5;
                                            contatoreMostrato += eventiSeparati.length;
                                        }
                                        this.storicoPanel.setNumeroEventi(NuovoNumeroEventi);
                                    }
                                }
                                else {
                                    // If the log now reports OVERWRITE, this branch is taken even
                                    // when it had not wrapped at the start. The check is passed on
                                    // only if the count changed and is still a multiple of five
                                    // below numEventiMax.
                                    if (((NuovoNumeroEventi != numeroEventi) & ((numEventiMax - NuovoNumeroEventi) % 5 == 0))) {
                                        this.controllaNuoviEventiMentreLeggevo(numeroEventi, NuovoNumeroEventi, true);
                                    }
                                }
                            } catch (ComandoException ce) {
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
                                    logOK = false;
                                    ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, "STOP");
                                    this.StatoButtonActionPerformed(caricaSceltaIniziale);
                                } // fine catch interna
                            } // fine catch esterna
                        }
                        
                        this.storicoPanel.aggiornaTabella();
                        
                        // A wrapped log is shown with the buffer size as its event count, not the
                        // write position.
                        if (overwrite) {
                            this.storicoPanel.aggiornaNumeroEventi(Integer.toString(numEventiMax));
                        }
                        // The history is marked as loaded only on this path. No reply, or an
                        // unreadable count, leaves it unset.
                        this.storicoPanel.setCaricato(true);
                    } // fine prosegui
                    
                    
                }
                else {
                    // Reached after about 60 seconds with no status from the current connection.
                    JOptionPane.showMessageDialog(null, "Mancata risposta dalla centrale\nRiprovare", "Nessuna risposta", JOptionPane.INFORMATION_MESSAGE);
                }
                
            
        
}
    
}
