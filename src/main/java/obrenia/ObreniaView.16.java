package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;
import javax.swing.JMenuBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.SwingWorker;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;
import realTime.InfoStatoContatti;
import realTime.InfoStatoPeriferiche;
import realTime.MonitorRealTime;

import zendeTro.MonitorZendeTro;

public class ObreniaView extends FrameView implements ActionListener {

    private boolean processataInfoAree = false;
    private boolean processataInfoContatti = false;
    private boolean processataInfoPeriferiche = false;
    private boolean processataInfoUscite = false;
    private boolean processataInfoComunicatore = false;
    private boolean refreshAreeAvvenuto = false;
    private boolean refreshContattiAvvenuto = false;
    private boolean refreshPerifericheAvvenuto = false;
    private boolean refreshUsciteAvvenuto = false;
    private boolean InAttesaRefreshCompleto = false;
    private boolean InAttesaRefreshCompletoAree = false;
    private boolean InAttesaRefreshCompletoContatti = false;
    private boolean InAttesaRefreshCompletoPeriferiche = false;
    private Timer timerAvanzaTempoRefresh;
    private int numeroTentativiRiconnessione; //è il numero che rappresenta i tentativi di riconnessione se perdo la connessione
    private Conn accessoPanel;
    private MonitorRealTime monitorRealTimePanel;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    private Comandi cmd;
    private ConnectionManager connectionMngr;
    boolean centraleAvailable;
    boolean  nuovaRichiesta;
    Timer timerAree;

    private InfoStatoAree INFOStatoAree;
    private InfoStatoContatti INFOStatoContatti;
    private InfoStatoPeriferiche INFOStatoPeriferiche;
    private boolean CentraleInBlocco;
    private JToggleButton CancMemAllarmiButton;
    private JToggleButton CancMemGuastiButton;
    private JToggleButton DisinserisciButton;
    private JToggleButton EscludiButton;
    private JToggleButton IncludiButton;
    private JToggleButton InserisciButton;
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JToggleButton attivaUscitaButton;
    private JToggleButton disattivaUscitaButton;
    private JMenuBar jMenuBar1;
    private JToggleButton resetAllarmiButton;

    /**
     * Worker whose done() runs on the Swing event dispatch thread. The string returned by the
     * background work picks the next step: "STOP", "REALTIME_ON" or "NUOVO PACCHETTO".
     */
    class Task extends SwingWorker<String, String> {

        @Override
        public void done() {
            String azioneEseguita = null;
            // If the background work failed, the result becomes an empty string, so none of the
            // branches below match and nothing is dispatched.
            try {
                super.get();
                azioneEseguita = get();
                System.out.println("***** DONE DI: " + azioneEseguita + " ***********");
            } catch (Exception ex) {
                azioneEseguita = "";
            }
            // This check is case-sensitive, unlike the two below. "STOP" matches neither of them,
            // so the else chain does nothing for it.
            if (azioneEseguita.equals("STOP")) {
                Object temp_Azione = new Object();
                ActionEvent a = new ActionEvent(temp_Azione, 0, "STOP");
                ObreniaView.this.actionPerformed(a);
            }
            if (azioneEseguita.equalsIgnoreCase("REALTIME_ON")) {
                try {
                    // Pauses one second after real time is switched on, before asking for the
                    // first refresh in the chain.
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                Object temp_Azione = new Object();

                ActionEvent refresh = new ActionEvent(temp_Azione, 0, "Refresh_Aree");
                ObreniaView.this.actionPerformed(refresh);
            } else {
                if (azioneEseguita.equalsIgnoreCase("NUOVO PACCHETTO")) {
                    //REALTIME AREE
                    if (processataInfoAree) {
                        processataInfoAree = false;
                        if (refreshAreeAvvenuto & InAttesaRefreshCompletoAree) {
                            refreshAreeAvvenuto = false;
                            InAttesaRefreshCompleto = false;
                            // Stops the pending timer. Setting the field to null makes later steps
                            // skip cancelling it again.
                            if (timerAvanzaTempoRefresh != null) {
                                timerAvanzaTempoRefresh.cancel();
                                timerAvanzaTempoRefresh.purge();
                                timerAvanzaTempoRefresh = null;
                            }

                            // Progress goes to whichever panel is showing: the non-compact one
                            // when the event log item is selected. Here it reads 55 after aree,
                            // then 75, 95 and 100, and is reset to 0 at the end.
                            if (LogEventiRadioButton.isSelected()) {
                                monitorRealTimePanelNonCompatto.aggiornaProgresso(55);
                            } else {
                                monitorRealTimePanel.aggiornaProgresso(55);
                            }

                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }

                            // Contatti are marked as not refreshed before their refresh is
                            // requested. They are set back to true only when the whole chain
                            // completes.
                            INFOStatoContatti.setRefreshAvvenuto(false);
                            //REALTIME CONTATTI
                            Object temp_Azione = new Object();
                            ActionEvent refresh = new ActionEvent(temp_Azione, 0, "Refresh_Contatti");
                            ObreniaView.this.actionPerformed(refresh);
                        }
                    }
                    //REALTIME CONTATTI
                    if (processataInfoContatti) {
                        processataInfoContatti = false;
                        if (refreshContattiAvvenuto & InAttesaRefreshCompletoContatti) {
                            refreshContattiAvvenuto = false;
                            InAttesaRefreshCompletoContatti = false;
                            if (timerAvanzaTempoRefresh != null) {
                                timerAvanzaTempoRefresh.cancel();
                                timerAvanzaTempoRefresh.purge();
                                timerAvanzaTempoRefresh = null;
                            }

                            if (LogEventiRadioButton.isSelected()) {
                                monitorRealTimePanelNonCompatto.aggiornaProgresso(75);
                            } else {
                                monitorRealTimePanel.aggiornaProgresso(75);
                            }
                            Object temp_Azione = new Object();
                            ActionEvent refresh = new ActionEvent(temp_Azione, 0, "Refresh_Periferiche");
                            ObreniaView.this.actionPerformed(refresh);
                        }
                    }
                    //REALTIME PERIFERICHE
                    if (processataInfoPeriferiche) {
                        processataInfoPeriferiche = false;
                        if (refreshPerifericheAvvenuto & InAttesaRefreshCompletoPeriferiche) {
                            refreshPerifericheAvvenuto = false;
                            InAttesaRefreshCompletoPeriferiche = false;
                            if (timerAvanzaTempoRefresh != null) {
                                timerAvanzaTempoRefresh.cancel();
                                timerAvanzaTempoRefresh.purge();
                            }
                            if (LogEventiRadioButton.isSelected()) {
                                monitorRealTimePanelNonCompatto.aggiornaProgresso(95);
                            } else {
                                monitorRealTimePanel.aggiornaProgresso(95);
                            }
                            //REALTIME USCITE
                            Object temp_Azione = new Object();
                            ActionEvent refresh = new ActionEvent(temp_Azione, 0, "Refresh_Uscite");
                            ObreniaView.this.actionPerformed(refresh);
                        }
                    }
                    //REALTIME USCITE
                    if (processataInfoUscite) {
                        processataInfoUscite = false;
                        if (refreshUsciteAvvenuto & InAttesaRefreshCompleto) {
                            refreshUsciteAvvenuto = false;
                            InAttesaRefreshCompleto = false;
                            if (timerAvanzaTempoRefresh != null) {
                                timerAvanzaTempoRefresh.cancel();
                                timerAvanzaTempoRefresh = null;
                            }
                            if (LogEventiRadioButton.isSelected()) {
                                monitorRealTimePanelNonCompatto.aggiornaProgresso(100);
                            } else {
                                monitorRealTimePanel.aggiornaProgresso(100);
                            }

                            // The flag is set back to true on purpose, because the comunicatore
                            // step below runs only while it is true.
                            Object temp_Azione = new Object();
                            //SE SIAMO QUI SIGNIFICA CHE è STATO COMPLETATO IL REFRESH PER INIZIARE LA PARTE DI REALTIME
                            InAttesaRefreshCompleto = true;
                            ActionEvent refresh = new ActionEvent(temp_Azione, 0, "Refresh_Comunicatore");
                            ObreniaView.this.actionPerformed(refresh);
                        }
                    }
                    //TERMINATO IL REFRESH DEI NODI COMUNICATORE ASSISTITO
                    if (processataInfoComunicatore && InAttesaRefreshCompleto) {
                        numeroTentativiRiconnessione = 0;
                        processataInfoComunicatore = false;
                        if (LogEventiRadioButton.isSelected()) {
                            monitorRealTimePanelNonCompatto.VisualizzaCaricamentoInCorso(false);
                            monitorRealTimePanelNonCompatto.aggiornaProgresso(0);
                        } else {
                            monitorRealTimePanel.VisualizzaCaricamentoInCorso(false);
                            monitorRealTimePanel.aggiornaProgresso(0);
                        }

                        jMenuBar1.setEnabled(true);
                        Component comp[] = jMenuBar1.getComponents();
                        for (int i = 0; i < comp.length; i++) {
                            comp[i].setEnabled(true);
                        }

                        // The command buttons are re-enabled only when the control panel is not
                        // blocked. Otherwise they keep their current state.
                        if (!CentraleInBlocco) {
                            InserisciButton.setEnabled(true);
                            DisinserisciButton.setEnabled(true);
                            EscludiButton.setEnabled(true);
                            IncludiButton.setEnabled(true);
                            resetAllarmiButton.setEnabled(true);
                            CancMemAllarmiButton.setEnabled(true);
                            CancMemGuastiButton.setEnabled(true);
                            attivaUscitaButton.setEnabled(true);
                            disattivaUscitaButton.setEnabled(true);
                            // This always targets the non-compact panel's map, whichever panel is
                            // visible.
                            monitorRealTimePanelNonCompatto.monitorMappa.setCentraleInBlocco(false);
                        }
                        INFOStatoContatti.setRefreshAvvenuto(true);
                        INFOStatoPeriferiche.setRefreshAvvenuto(true);
                        INFOStatoAree.setRefreshAvvenuto(true);

                        // Any exception from enabling the map check is ignored, so the steps above
                        // stay in effect.
                        try {
                            monitorRealTimePanelNonCompatto.setCheckMappaAbilitato(true);
                        } catch (Exception x){}

                    }

                }
            }

        }

    }

    /**
     * Metodo che avvia la procedura di Real - Time con la centrale
     */
    public void RealTime() {
        // Polls once a second until centraleAvailable becomes true. The loop has no other exit
        // unless a call inside it throws. An interrupt is printed and the wait goes on. Each pass
        // passes the running count to controlloTroppiOccupati.
        nuovaRichiesta = true;
        int countOccupati = 0;
        while (!centraleAvailable) {
            try {
                Thread.sleep(1000);
                countOccupati++;
                System.out.println("CENTRALE OCCUPATA");
                controlloTroppiOccupati(countOccupati);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        try {
            // After the control panel becomes available, waits one more second before stopping the
            // area timer.
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // A cancelled java.util.Timer cannot schedule new tasks, so polling the areas again needs
        // a new Timer instance.
        timerAree.cancel();

        System.out.println("TIMER CANCELLATO");

        boolean presente = verifica();// verifica la presenza del codice installatore
        if (presente) {
            // Skips the login when the current connection already reports being logged in.
            // Otherwise it logs in with the installer code read from the access panel.
            boolean esito = connectionMngr.getCurrent().isLoggato();
            //facciamo il login solo se non è fatto ancora
             if (!esito) {
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito = logga(PasswordLetta);
            }

            if (esito) { // l'utente è effettivamente loggato nella centrale
                String temp = "";

                if (connectionMngr.tipo.getTipo().equalsIgnoreCase("USB")) {// in usb il realtime si attiva solo dopo la risposta della centrale
                    cmd.realTimeON();
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }
                    // temp stays empty when no message was received, so the flag is set only on an
                    // explicit "REALTIME ON" reply, matched in any case.
                    if (temp.toUpperCase().contains("REALTIME ON")) {
                        connectionMngr.getCurrent().setRealTimeOn(true);
                    }
                } else {
                    // For non-USB connections the real-time flag is set before the command is
                    // sent. The reply is read, but it does not change the flag.
                    connectionMngr.getCurrent().setRealTimeOn(true);
                    cmd.realTimeON();
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                }
            }
        }
    }

}
