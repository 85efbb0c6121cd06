package obrenia;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import org.jdesktop.application.FrameView;
import realTime.MonitorLOG;

import zendeTro.MonitorZendeTro;

/**
 * This frame view parses packets from the control panel. It updates the log panel, the title label
 * and the command buttons, and reconnects when timestamps stop arriving.
 */
public class ObreniaView extends FrameView implements ActionListener {
    
    /**
     * This is the base font size for jLabel2. The label uses 80% of it while a state suffix is
     * shown.
     */
    int dimensioneLabel2 = 0;
    
    class TaskIncrementoOgniSecondo extends TimerTask {

        public TaskIncrementoOgniSecondo() {
        }

        @Override
        public void run() {
            // This runs on the Timer thread, once per second, until a timestamp fragment resets
            // the count.
            conteggioPerTimeStamp++;
            // dopo 25 secondi senza aggiornamento orario si riconnette
            if (conteggioPerTimeStamp>25)
            {
                // The counter is reset and this task cancelled before reconnecting, so the task
                // does not fire again during reconnection. The Timer itself stays until the next
                // timestamp replaces it.
                conteggioPerTimeStamp=0;
                this.cancel();
                System.out.println("************ RICONNESSIONE PER MANCATA COMUNICAZIONE *****************************");
                String evento="INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
                ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, evento);
                StatoButtonActionPerformed(caricaSceltaIniziale);
            }
        }
    };
    /**
     * This is the progressive number of the last log event handled, used to skip events already
     * decoded.
     */
    private int ProgressivoEventoPrecedente;
    /**
     * This counts the seconds since the last timestamp fragment. Above 25 it triggers a
     * reconnection.
     */
    private int conteggioPerTimeStamp;
    private Timer timerAvanzaTempo;
    private String timeStamp;
    private ConfigurazioneCentrale ConfCentrale;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    private Utili utility;
    private MonitorLOG monitorLOG;
    private boolean CentraleInBlocco;
    private boolean CentraleInTest;
    private JToggleButton CancMemAllarmiButton;
    private JToggleButton CancMemGuastiButton;
    private JToggleButton DisinserisciButton;
    private JToggleButton EscludiButton;
    private JToggleButton IncludiButton;
    private JToggleButton InserisciButton;
    private JToggleButton attivaUscitaButton;
    private JToggleButton disattivaUscitaButton;
    private JLabel jLabel2;
    private JToggleButton resetAllarmiButton;
    private JCheckBoxMenuItem showLogEventiItem;

    public void analizzaPacchetto(String pacchetto) {
        String Pacchetto = pacchetto;
        boolean continua = false;
        int count = 0;
        /* codici possibili
        FF(number '0'..'99') PACCHETTO */
        // controllo l'accettabilità del pacchetto
        try {
            // "FF" must be tested before the single "F" at position 6. Otherwise "FF" would be
            // read as "F" followed by 15 peripherals, and 30 extra characters would be skipped.
            if (Pacchetto.substring(6, 8).equalsIgnoreCase("FF")) {
                continua = true;
                Pacchetto = Pacchetto.substring(8, Pacchetto.length() - 4);
            } else if (Pacchetto.substring(6, 7).equalsIgnoreCase("F")) {
                // F(periferiche)(periferiche) PACCHETTO
                int numeroPeriferiche = Integer.parseInt(Pacchetto.substring(7, 8), 16);
                // The header is 8 characters plus 2 per peripheral. For example, "F3" gives in = 8
                // + 3*2 = 14. The last 4 characters are always dropped as the trailer.
                int in = 8 + (numeroPeriferiche * 2);
                Pacchetto = Pacchetto.substring(in, Pacchetto.length() - 4);
                continua = true;
            } else if (Pacchetto.substring(7, 8).equalsIgnoreCase("F")) {
                // (number '0'..'99')F PACCHETTO
                Pacchetto = Pacchetto.substring(8, Pacchetto.length() - 4);
                continua = true;
            } else {
                continua = false;
            }
        } catch (Exception e) {
            // A string too short for the header, or a non-hex peripheral count, rejects the whole
            // packet instead of propagating.
            continua = false;
        }
        if (continua) {
            String temp = "";
            String tipo = "";
            boolean fineMessaggio = false;
            while (!fineMessaggio) {
                try {
                    // When fewer than 2 characters remain, the packet is finished. An exactly
                    // consumed remainder ends the loop here.
                    tipo = Pacchetto.substring(0, 2);
                } catch (Exception e) {
                    fineMessaggio = true;
                    
                    break;
                }
                // Each fragment type is one byte, written as 2 hex characters. It is padded to 8
                // bits so the bit-pattern tests below can read the high bits. For example, "05"
                // gives 00000101.
                String tipoBinario = Integer.toBinaryString(Integer.parseInt(tipo, 16));
                tipoBinario=utility.padSinistra(tipoBinario, 8, '0');
                if (tipo.equalsIgnoreCase("01")) {
                    // 01 Associazione Pannelli
                    count++;
                    // The fragment is 80 characters, the type byte plus 39 data bytes.
                    temp = Pacchetto.substring(2, 80);
                    /// associazione pannelli
                    try {
                        Pacchetto = Pacchetto.substring(80);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }

                } else if (tipo.equalsIgnoreCase("02")) {
                    // 02 Aggiornamento orario (8)
                    count++;
                    // The timestamp is 8 hex characters. It is kept for decoding the following log
                    // events.
                    temp = Pacchetto.substring(2, 10); ///timesTAMP
                    timeStamp = temp;
                    System.out.println("Conteggio per timestamp: " + conteggioPerTimeStamp);
                    // Each timestamp fragment restarts the watchdog. The previous Timer is
                    // cancelled first, so only one counting task runs.
                    conteggioPerTimeStamp = 0;
                    if (timerAvanzaTempo != null) {
                        timerAvanzaTempo.cancel();
                    }
                    timerAvanzaTempo = new Timer();
                    // With a delay of 0, the first tick comes at once. The count reaches 26 about
                    // 25 seconds after the last timestamp.
                    timerAvanzaTempo.schedule(new TaskIncrementoOgniSecondo(), 0, 1000);
                    try {
                        Pacchetto = Pacchetto.substring(10);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("04")) {
                    // 04 Richiesta identificazione (N) (3)
                    count++;
                    try {
                        // The fragment is the type byte plus 2 bytes.
                        Pacchetto = Pacchetto.substring(6);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("05")) {
                    // 05 Aggiorna info LOG VUCE
                    count++;
                    try {
                        // The fragment is the type byte plus 11 bytes.
                        Pacchetto = Pacchetto.substring(24);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("06") ||
                           tipo.equalsIgnoreCase("08") ||
                           tipo.equalsIgnoreCase("09") ||
                           tipo.equalsIgnoreCase("0A")) {
                    // 06 Riserva ModBus 0
                    // 08 Riserva ModBus 1
                    // 09 Riserva ModBus 2
                    // 0A Riserva ModBus 3  (1)
                    count++;
                    try {
                        // These types carry no data beyond the type byte.
                        Pacchetto = Pacchetto.substring(2);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                } else if (tipo.equalsIgnoreCase("07")) {
                    // 07 Associazione Utenti
                    count++;
                    // This type adds 2 to the fragment count.
                    count++;
                    temp = Pacchetto.substring(2, 24);
                    try {
                        Pacchetto = Pacchetto.substring(24);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("0B")) {
                    // 0B Stringa parametri invio richieste logiche
                    count++;
                    temp = Pacchetto.substring(2, 4);
                    try {
                        Pacchetto = Pacchetto.substring(4);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("0C")) {
                    // 0C RipeteMessaggioAutomatico
                    count++;
                    try {
                        Pacchetto = Pacchetto.substring(2);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("15")) {
                    // 15 Quadro centrale ECP Presente è di tipo 3D (lunghezza 35 Byte)
                    count++;
                    try {
                        // The 70 characters are the full 35 bytes, type byte included.
                        Pacchetto = Pacchetto.substring(70);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("16")) {
                    // 16 Quadro periferica ECP vari (2)
                    count++;
                    try {
                        Pacchetto = Pacchetto.substring(4);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipo.equalsIgnoreCase("17")) {
                    // 17 Quadro periferica ECP vari
                    count++;
                    try {
                        Pacchetto = Pacchetto.substring(72);
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                } else if (tipoBinario.substring(0, 2).equalsIgnoreCase("11")) {
                    // 11xxxxxx info stato: i 6 bit bassi danno la lunghezza in byte
                    count++;
                    // The low 6 bits give the payload length in bytes. For example, "C5" gives
                    // 11000101, low bits 000101 = 5, so 10 hex characters follow the type.
                    int lunghInfoStato = Integer.parseInt(tipoBinario.substring(2), 2);
                    String pacchettoInfoStato = "";
                    try {
                        pacchettoInfoStato = Pacchetto.substring(2, 2 + (2 * lunghInfoStato));
                    } catch (Exception ex) {
                        // If the packet is shorter than the declared length, everything left is
                        // decoded as the payload.
                        pacchettoInfoStato = Pacchetto.substring(2);
                    }
                    try {
                        Pacchetto = Pacchetto.substring(2 + (2 * lunghInfoStato));
                    } catch (Exception ex) {
                        fineMessaggio = true;
                    }
                    
                    // Richiamo la decodifica
                    count += analisiInfoStato(pacchettoInfoStato);
                    
                    if (showLogEventiItem.isSelected())
                    {
                        monitorRealTimePanelNonCompatto.aggiornaLogPanel(monitorLOG); // aggiorna la tabella
                    }

                } else if (tipoBinario.substring(0, 4).equalsIgnoreCase("1011")) {
                    // 1011(N) eventi log: N+1 eventi, il primo preceduto dal numero progressivo
                    int numEventi = Integer.parseInt(tipoBinario.substring(4), 2);
                    numEventi++;
                    Pacchetto = Pacchetto.substring(2); 
                    for (int j = 0; j < numEventi; j++) {
                        count++;
                        int progressivoEvento = 0;
                        String eventoAttuale = "";
                        // Only the first event carries a 4-hex-character progressive number,
                        // making 16 characters. The following events are 12 characters each, and
                        // for them progressivoEvento stays 0.
                        if (j==0)
                        {
                            progressivoEvento = Integer.parseInt(Pacchetto.substring(0,4), 16);
                            eventoAttuale = Pacchetto.substring(4, 16);
                            try {
                                Pacchetto = Pacchetto.substring(16);
                            } catch (Exception ex) {
                                fineMessaggio = true;
                            }
                        }
                        else
                        {
                            eventoAttuale = Pacchetto.substring(0, 12);
                            try {
                                Pacchetto = Pacchetto.substring(12);
                            } catch (Exception ex) {
                                fineMessaggio = true;
                            }
                        }
                        // decodifico solo eventi nuovi e solo se il log eventi è visibile
                        monitorLOG.setVersioneFWpre30(ConfCentrale.getVersionePRE30());
                        // An event is decoded only when its progressive number differs from the
                        // last one seen and the event log is visible.
                        if ((ProgressivoEventoPrecedente!=progressivoEvento)&&(showLogEventiItem.isSelected()))
                        {
                            String[] evento = monitorLOG.decodificaEvento(eventoAttuale, timeStamp);
                            monitorLOG.aggiornaTabella();
                            monitorRealTimePanelNonCompatto.aggiornaLogPanel(monitorLOG); // aggiorna la tabella
                            // These comparisons need the exact strings from decodificaEvento,
                            // including the trailing space. Only case is ignored.
                            if (evento[1].equalsIgnoreCase("Evento di servizio")&&
                                    evento[2].equalsIgnoreCase("Centrale in blocco ")) {
                                CentraleInBlocco = true;
                                
                                // The block and test states are read back from the label text.
                                // Every text set here must keep the substrings "in blocco" and "in
                                // Test".
                                if (jLabel2.getText().contains("in Test")) {
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in blocco, in Test)");
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    // The label shrinks to 80% of the base size, using integer
                                    // division. For example, 20 gives 16 and 25 gives 20.
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                } else {
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in blocco)");
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                }
                                monitorRealTimePanelNonCompatto.monitorMappa.setCentraleInBlocco(true);
                                // While the panel is blocked, all command buttons are disabled.
                                // They are re-enabled when the block ends.
                                aggiornaCentraleInBlocco(true);
                            } else if (evento[1].equalsIgnoreCase("Fine evento di servizio")&&
                                    evento[2].equalsIgnoreCase("Centrale in blocco ")) {
                                CentraleInBlocco = false;
                                if (jLabel2.getText().contains("in Test")) {
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in Test)");
                                } else {
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale());
                                }
                                monitorRealTimePanelNonCompatto.monitorMappa.setCentraleInBlocco(false);
                                aggiornaCentraleInBlocco(false);
                            }
                            // TEST ATTIVO
                            if (evento[1].equalsIgnoreCase("Evento di servizio")&&
                                    evento[2].equalsIgnoreCase("Test attivo ")) {
                                CentraleInTest = true;
                                if (jLabel2.getText().contains("in blocco")) {
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in blocco, in Test)");
                                } else {
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in Test)");
                                }
                            } else if (evento[1].equalsIgnoreCase("Fine evento di servizio")&&
                                    evento[2].equalsIgnoreCase("Test attivo ")) {                                
                                CentraleInTest = false;
                                if (jLabel2.getText().contains("in blocco")) {
                                    Font font1 = jLabel2.getFont();
                                    int x=dimensioneLabel2;
                                    x=x*80/100;
                                    jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale() + " (in blocco)");
                                } else {
                                    jLabel2.setText("Centrale " + ConfCentrale.getNomeCentrale());
                                }
                            }
                        }
                        ProgressivoEventoPrecedente=progressivoEvento;
                    }
                } else {
                    // An unknown type stops parsing, and the rest of the packet is discarded.
                    fineMessaggio = true;
                    
                }
                
            }
            
        }
        // The count includes each log event and each info-stato sub-fragment.
        System.out.println("CONTATI " + count + " FRAMMENTI");
    }

    private void aggiornaCentraleInBlocco(boolean stato) {
        if (!stato)
        {
            InserisciButton.setEnabled(true);
            DisinserisciButton.setEnabled(true);
            EscludiButton.setEnabled(true);
            IncludiButton.setEnabled(true);
            resetAllarmiButton.setEnabled(true);
            CancMemAllarmiButton.setEnabled(true);
            CancMemGuastiButton.setEnabled(true);
            attivaUscitaButton.setEnabled(true);
            disattivaUscitaButton.setEnabled(true);
        }
        else
        {
            InserisciButton.setEnabled(false);
            DisinserisciButton.setEnabled(false);
            EscludiButton.setEnabled(false);
            IncludiButton.setEnabled(false);
            resetAllarmiButton.setEnabled(false);
            CancMemAllarmiButton.setEnabled(false);
            CancMemGuastiButton.setEnabled(false);
            attivaUscitaButton.setEnabled(false);
            disattivaUscitaButton.setEnabled(false);
        }
    }

    
    /**
     * This decodes a sequence of sub-fragments, each a type byte followed by data of
     * type-dependent length. The decoder returns the remainder. An empty input returns 0.
     */
    private int analisiInfoStato(String pacchettoInfoStato) {
        boolean fineMessaggio = false;
        String PacchettoInfoStato = pacchettoInfoStato;
        String tipoInfo = "";
        int count = 0;
        if (pacchettoInfoStato.length() > 0) {
            while (fineMessaggio == false) {
                try {
                    tipoInfo = PacchettoInfoStato.substring(0, 2);
                } catch (Exception e) {
                    fineMessaggio = true;
                    break;
                }
                // mi preparo alla chiamata per la decodifica
                try {
                    PacchettoInfoStato = PacchettoInfoStato.substring(2);
                } catch (Exception e) {
                    fineMessaggio = true; // il pacchetto è esaurito
                    break;
                }
                count++;
                PacchettoInfoStato = decodificaInfoStato(tipoInfo, PacchettoInfoStato);
            }
        }
        return count;
    }

    private String decodificaInfoStato(String tipo, String messaggio) {
        String Messaggio = messaggio;
        String MessaggioAncoraDaProcessare = "";
        // F2 and F3 must be caught here, before the E/F branch below, or they would go to
        // switchSuInfoGenerali. The test on charAt is case-sensitive. A lowercase a-f, or any
        // first digit matching no branch, returns "" and so ends the sub-fragment loop.
        if ((tipo.charAt(0) == '0') || (tipo.charAt(0) == '1') || (tipo.charAt(0) == '2') || (tipo.charAt(0) == '3') || (tipo.equalsIgnoreCase("F2")) || (tipo.equalsIgnoreCase("F3"))
                ) {
            // aree AH
            MessaggioAncoraDaProcessare = switchSuInfoAreeAH(tipo, Messaggio);
        } else if ((tipo.charAt(0) == '4') || (tipo.charAt(0) == '5') || (tipo.charAt(0) == '6') || (tipo.charAt(0) == '7') // FALLIMENTO AREE IP, ANOMALIA AREE IP, ALLARMI AREE IP, AREE IP NON CERCATE
                ) {
            // aree IP
            MessaggioAncoraDaProcessare = switchSuInfoAreeIP(tipo, Messaggio);
        } else if ((tipo.charAt(0) == '8') || (tipo.charAt(0) == '9') || (tipo.charAt(0) == 'A')) {
            // USCITE PERIFERICHE. Alimentazioni allarmi guasti ausiliaria centrale
            MessaggioAncoraDaProcessare = switchSuInfoCont_Usc_Perif(tipo, Messaggio);
        } else if ((tipo.charAt(0) == 'B') || (tipo.charAt(0) == 'C') || (tipo.charAt(0) == 'D')) {
            // USCITE E CONTATTORI FUORI COMODOTA E GRUPPI
            MessaggioAncoraDaProcessare = switchSuInfoCont_Usc_Perif_Gruppi(tipo, Messaggio);
        } else if ((tipo.charAt(0) == 'E') || (tipo.charAt(0) == 'F')) {
            // STATI GENERALI
            MessaggioAncoraDaProcessare = switchSuInfoGenerali(tipo, Messaggio);
        }
        return MessaggioAncoraDaProcessare;
    }
}
