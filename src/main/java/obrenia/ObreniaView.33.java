package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;
import realTime.InfoStatoContatti;
import realTime.InfoStatoPeriferiche;
import realTime.MonitorRealTime;

public class ObreniaView extends FrameView implements ActionListener {

    /**
     * Set to true when the alarm reset is started from the button, and passed on to the real time
     * monitor.
     */
    public boolean resetAllarmiDaButton;
    /**
     * Set to true when clearing the alarm memory is started from the button, and passed on to the
     * real time monitor.
     */
    public boolean resetMemoriaAllarmiDaButton;
    private boolean versionePre30;
    private CustomDialogo1 windowScelta;
    private CustomDialogo windowSceltaIngresso;

    /**
     * Holds the key of the peripheral last opened in the choice dialog. It starts empty.
     */
    private String perifericaDaEscludere = "";
    /**
     * Holds the key of the input last opened in the choice dialog, for inclusion as well. It
     * starts empty.
     */
    private String ingressoDaEscludere = "";

    private statoAree statoAreePanel;
    private ConfigurazioneCentrale ConfCentrale;
    private MonitorRealTime monitorRealTimePanel;

    private Comandi cmd;

    private Utili utility;

    private ConnectionManager connectionMngr;

    // contenitori con la tipologia degli ingressi
    LinkedHashMap ingressiNC;
    LinkedHashMap ingressiNA;
    /**
     * Each map is searched by value to find the type of an input.
     */
    LinkedHashMap ingressiSingoloBilanciamento;
    LinkedHashMap ingressiDoppioBilanciamento;
    LinkedHashMap ingressiTriploBilanciamento;
    LinkedHashMap ingressiTriploBilanciamentoRadio;

    //contenitore info stato aree, stato contatti ingressi, stato contatti periferiche
    private InfoStatoAree INFOStatoAree;
    private InfoStatoContatti INFOStatoContatti;
    private InfoStatoPeriferiche INFOStatoPeriferiche;

    private javax.swing.JToggleButton CancMemAllarmiButton;
    private javax.swing.JToggleButton CancMemGuastiButton;
    private javax.swing.JToggleButton DisinserisciButton;
    private javax.swing.JToggleButton EscludiButton;
    private javax.swing.JToggleButton IncludiButton;
    private javax.swing.JToggleButton InserisciButton;
    private javax.swing.JRadioButtonMenuItem LogEventiRadioButton;
    private javax.swing.JButton StatoButton;
    private javax.swing.JToggleButton attivaUscitaButton;
    private javax.swing.JToggleButton disattivaUscitaButton;
    private javax.swing.JToggleButton resetAllarmiButton;

    /**
     * Inclusion takes two paths. Without real time it works on the area panel and only on panel 4.
     * With real time it handles one selected input per click, or else one selected peripheral, or
     * else warns that nothing is selected.
     */
    private void IncludiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (IncludiButton.isEnabled() && IncludiButton.isSelected()) {
            IncludiButton.setBackground(new java.awt.Color(255, 0, 0));
            IncludiButton.setForeground(new Color(255, 255, 255));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
            attivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
            disattivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
        }

        if (!connectionMngr.getCurrent().getRealTimeOn()) {
            LinkedHashMap temp2 = statoAreePanel.getIngressiDaIncludere();
            Object[] obj = temp2.values().toArray();

            // Without real time, inclusion is accepted only on panel 4.
            if (statoAreePanel.getCurrentPanel() == 4) {
                if (obj.length == 0) {
                    String messaggio = "ATTENZIONE! Selezionare l'ingresso da Includere";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    // The button is deselected before IncludiButtonMouseExited is called, because
                    // that method only restores the idle colours when the button is not selected.
                    IncludiButton.setSelected(false);
                    IncludiButtonMouseExited(null);
                } else {
                    // Forwards the same event to this class's ActionListener.
                    actionPerformed(evt);
                    IncludiButton.setSelected(false);
                    IncludiButtonMouseExited(null);
                }
            } else {
                String messaggio = "ATTENZIONE! Non è possibile includere alcun ingresso o periferica, in questa sezione";
                statoAreePanel.setMessaggioPanel(messaggio);
                IncludiButton.setSelected(false);
                IncludiButtonMouseExited(null);
            }
        } else {

            LinkedHashMap temp2;

            if (LogEventiRadioButton.isSelected()) {
                temp2 = INFOStatoContatti.getIngressiSelezionati();
            } else {
                temp2 = INFOStatoContatti.getAreeSelezionateInPanelIngressiInseriti();
            }

            Object[] obj = temp2.values().toArray();
            // key and obj are snapshots taken before the removal, so key[kk] and obj[kk] stay
            // readable after temp2.remove.
            Object[] key = temp2.keySet().toArray();

            // Only the first entry (kk = 0) is handled per click. It is removed from the selection
            // map and the map is written back, so the next click picks the next selected input.
            if (obj.length > 0) {
                int kk = 0;

                temp2.remove(key[kk]);

                if (LogEventiRadioButton.isSelected()) {
                    INFOStatoContatti.setIngressiSelezionati(temp2);
                } else {
                    INFOStatoContatti.setAreeSelezionateInPanelIngressiInseriti(temp2);
                }

                IncludiButton.setSelected(false);
                IncludiButtonMouseExited(null);

                this.ingressoDaEscludere = key[kk].toString();

                String tipoIngresso = "";

                // The type is found by looking up the input's value string in each map in turn,
                // and the first map that holds it wins. If no map holds it, tipoIngresso stays ""
                // and is passed on like that.
                if (ingressiNC.containsValue(obj[kk].toString())) {
                    tipoIngresso = "NC";
                } else if (ingressiNA.containsValue(obj[kk].toString())) {
                    tipoIngresso = "NA";
                } else if (ingressiSingoloBilanciamento.containsValue(obj[kk].toString())) {
                    tipoIngresso = "singolo";
                } else if (ingressiDoppioBilanciamento.containsValue(obj[kk].toString())) {
                    tipoIngresso = "doppio";
                } else if (ingressiTriploBilanciamento.containsValue(obj[kk].toString())) {
                    tipoIngresso = "triplo";
                } else if (ingressiTriploBilanciamentoRadio.containsValue(obj[kk].toString())) {
                    tipoIngresso = "triploRadio";
                }

                // The selection map's values must be Strings. Any other value makes this cast
                // throw ClassCastException.
                windowSceltaIngresso = new CustomDialogo(this, connectionMngr, key[kk].toString(), (String) obj[kk], tipoIngresso, "inclusione");
                windowSceltaIngresso.addActionListener(this);
                windowSceltaIngresso.setModal(true);
                windowSceltaIngresso.inizia();

            } else {
                // This branch runs when no input is selected, so the input flags are cleared
                // before the peripheral selection is tried.
                setTuttiIngressi(false);
                setContattoSensore(false);
                setContattoTamper(false);
                setContattoMask(false);

                if (LogEventiRadioButton.isSelected()) {
                    temp2 = INFOStatoPeriferiche.getPerifericheSelezionate();
                } else {
                    temp2 = monitorRealTimePanel.getPerifericheSelezionateInPanelPerifericheAbilitate();
                }

                Object[] obj1 = temp2.values().toArray();
                Object[] key1 = temp2.keySet().toArray();

                if (obj1.length > 0) {
                    int kk = 0;

                    temp2.remove(key1[kk]);

                    if (LogEventiRadioButton.isSelected()) {
                        INFOStatoPeriferiche.setPerifericheSelezionate(temp2);
                    } else {
                        monitorRealTimePanel.setPerifericheSelezionateInPanelPerifericheAbilitate(temp2);
                    }

                    IncludiButton.setSelected(false);
                    IncludiButtonMouseExited(null);

                    this.perifericaDaEscludere = key1[kk].toString();
                    String maskEspIngresso = ConfCentrale.getMaskTipoEspansioniIngresso();
                    String maskEspUscita = ConfCentrale.getMaskTipoEspansioniUscita();

                    // Peripheral inclusion also needs the input and output expansion masks from
                    // ConfCentrale and the versionePre30 flag.
                    windowScelta = new CustomDialogo1(this, connectionMngr, key1[kk].toString(), (String) obj1[kk], "inclusione", maskEspIngresso, maskEspUscita, versionePre30);
                    windowScelta.addActionListener(this);
                    windowScelta.setModal(true);
                    windowScelta.inizia();
                } else {
                    // Reached when neither an input nor a peripheral is selected.
                    setTuttePeriferiche(false);
                    setTamperPeriferica(false);
                    setTamperSW(false);
                    setBatteria(false);
                    setRete(false);
                    setFusibile(false);
                    setFusibile2(false);
                    setFusibile3(false);
                    setFusibile4(false);

                    //dialogo Titolo attenzione in Italiano e relativo messaggio
                    IncludiButton.setSelected(false);
                    IncludiButtonMouseExited(null);
                    // Class.getResource returns null when the image is not on the classpath, and
                    // ImageIcon then fails with a NullPointerException.
                    ImageIcon image1 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/alert_32.png"));
                    Font fonte = new java.awt.Font("Cambria", 1, 15);
                    new UIManager();

                    //mi salvo questi colori, in modo che posso funzionare in multitemi!
                    //(quindi se ho un tema diverso da classico comunque il dialogo mantiene la grafica di default)
                    Color optionPaneBackground = (Color) UIManager.get("OptionPane.background");
                    Color panelBackground = (Color) UIManager.get("Panel.background");
                    Color optionPaneMessageForeground = (Color) UIManager.get("OptionPane.messageForeground");
                    Font optionPaneMessageFont = (Font) UIManager.get("OptionPane.messageFont");
                    Font optionPaneButtonFont = (Font) UIManager.get("OptionPane.buttonFont");
                    Color buttonBackground = (Color) UIManager.get("Button.background");
                    Color buttonForeground = (Color) UIManager.get("Button.foreground");

                    String attenzione = "Nessun ingresso e/o periferica selezionato";

                    // UIManager defaults are global, so every later dialog would also get these
                    // colours and fonts unless the saved values are restored after the dialog
                    // closes.
                    UIManager.put("OptionPane.background", new Color(0, 153, 204));
                    UIManager.put("Panel.background", new Color(0, 153, 204));
                    UIManager.put("OptionPane.messageForeground", Color.WHITE);
                    UIManager.put("OptionPane.messageFont", fonte);
                    UIManager.put("OptionPane.buttonFont", fonte);
                    UIManager.put("Button.background", new Color(0, 153, 204));
                    UIManager.put("Button.foreground", new Color(0, 153, 204));
                    JOptionPane.showMessageDialog(null, attenzione, "Attenzione", JOptionPane.WARNING_MESSAGE, image1);
                    // showMessageDialog is modal and returns only once the dialog is dismissed, so
                    // the restore happens after the user closes it.
                    UIManager.put("OptionPane.background", optionPaneBackground);
                    UIManager.put("Panel.background", panelBackground);
                    UIManager.put("OptionPane.messageForeground", optionPaneMessageForeground);
                    UIManager.put("OptionPane.messageFont", optionPaneMessageFont);
                    UIManager.put("OptionPane.buttonFont", optionPaneButtonFont);
                    UIManager.put("Button.background", buttonBackground);
                    UIManager.put("Button.foreground", buttonForeground);
                }
            }
        }
    }

    /**
     * Hover shows yellow only while the button is enabled and not selected, so a selected red
     * button keeps its colour.
     */
    private void resetAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (resetAllarmiButton.isEnabled() && !resetAllarmiButton.isSelected()) {
            resetAllarmiButton.setBackground(new java.awt.Color(255, 255, 0));
            resetAllarmiButton.setForeground(new Color(0, 0, 0));
        }
    }

    private void resetAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (resetAllarmiButton.isEnabled() && !resetAllarmiButton.isSelected()) {
            resetAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setForeground(new Color(255, 255, 255));
        }
    }

    /**
     * Resetting alarms without real time needs a selected area, and on panel 2 at least one area
     * in alarm. Panel 4 refuses the reset. With real time the reset command is sent directly.
     */
    private void resetAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (resetAllarmiButton.isEnabled() && resetAllarmiButton.isSelected()) {
            resetAllarmiButton.setBackground(new java.awt.Color(255, 0, 0));
            resetAllarmiButton.setForeground(new Color(255, 255, 255));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            IncludiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
            attivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
            disattivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
        }

        if (!connectionMngr.getCurrent().getRealTimeOn()) {
            // The area selection for the reset comes from the same map used for disarming.
            LinkedHashMap temp2 = statoAreePanel.getAreaDaDisinserire();
            Object[] obj = temp2.values().toArray();

            if (statoAreePanel.getCurrentPanel() == 2) {
                if (statoAreePanel.getNumeroAreeAllarme() == 0) {
                    String messaggio = "ATTENZIONE! Non vi sono aree in Allarme";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    resetAllarmiButton.setSelected(false);
                    resetAllarmiButtonMouseExited(null);
                } else if (obj.length == 0) {
                    String messaggio = "ATTENZIONE! Selezionare l'area";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    resetAllarmiButton.setSelected(false);
                    resetAllarmiButtonMouseExited(null);
                } else {
                    actionPerformed(evt);
                    resetAllarmiButton.setSelected(false);
                    resetAllarmiButtonMouseExited(null);
                }
            } else if (statoAreePanel.getCurrentPanel() == 4) {
                String messaggio = "ATTENZIONE! Non è possibile resettare alcun area, in questa sezione";
                statoAreePanel.setMessaggioPanel(messaggio);
                resetAllarmiButton.setSelected(false);
                resetAllarmiButtonMouseExited(null);
            } else if (obj.length == 0) {
                String messaggio = "ATTENZIONE! Selezionare l'area";
                statoAreePanel.setMessaggioPanel(messaggio);
                resetAllarmiButton.setSelected(false);
                resetAllarmiButtonMouseExited(null);
            } else {
                actionPerformed(evt);
                resetAllarmiButton.setSelected(false);
                resetAllarmiButtonMouseExited(null);
            }
        } else {
            this.resetAllarmiDaButton = true;
            this.monitorRealTimePanel.setResetDaButton(true);
            // The error flag is cleared first, so that after the command it reflects only this
            // call.
            cmd.setErroreGrave(false);

            try {
                cmd.reset();
            } catch (ComandoException e) {

                try {
                    // The 2 second pause runs on the calling thread. When this handler is called
                    // from the Swing event thread, the window does not repaint during the pause.
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                // After a failed command, the same handler as StatoButton is run with this command
                // string to set up the connection again.
                String evento = "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
                ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, evento);
                this.StatoButtonActionPerformed(caricaSceltaIniziale);
            }

            // The button is released whether the reset succeeded or not.
            resetAllarmiButton.setSelected(false);
            resetAllarmiButtonMouseExited(null);
        }
    }

    private void CancMemAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (CancMemAllarmiButton.isEnabled() && !CancMemAllarmiButton.isSelected()) {
            CancMemAllarmiButton.setBackground(new java.awt.Color(255, 255, 0));
            CancMemAllarmiButton.setForeground(new Color(0, 0, 0));
        }
    }

    private void CancMemAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (CancMemAllarmiButton.isEnabled() && !CancMemAllarmiButton.isSelected()) {
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setForeground(Color.WHITE);
        }
    }

    /**
     * Same structure as the alarm reset, but offline the area must be in alarm memory and panel 3
     * is checked. Unlike the other two handlers, the two output buttons keep their colour here.
     */
    private void CancMemAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (CancMemAllarmiButton.isEnabled() && CancMemAllarmiButton.isSelected()) {
            CancMemAllarmiButton.setBackground(new java.awt.Color(255, 0, 0));
            CancMemAllarmiButton.setForeground(new Color(255, 255, 255));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            IncludiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
        }

        if (!connectionMngr.getCurrent().getRealTimeOn()) {
            LinkedHashMap temp2 = statoAreePanel.getAreaDaDisinserire();
            Object[] obj = temp2.values().toArray();

            if (statoAreePanel.getCurrentPanel() == 3) {
                if (statoAreePanel.getNumeroAreeMemoriaAllarme() == 0) {
                    String messaggio = "ATTENZIONE! Non vi sono aree in Memoria Allarme";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    CancMemAllarmiButton.setSelected(false);
                    CancMemAllarmiButtonMouseExited(null);
                } else if (obj.length == 0) {
                    String messaggio = "ATTENZIONE! Selezionare l'area";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    CancMemAllarmiButton.setSelected(false);
                    CancMemAllarmiButtonMouseExited(null);
                } else {
                    actionPerformed(evt);
                    CancMemAllarmiButton.setSelected(false);
                    CancMemAllarmiButtonMouseExited(null);
                }
            } else if (statoAreePanel.getCurrentPanel() == 4) {
                String messaggio = "ATTENZIONE! Non è possibile cancellare le memorie allarme, in questa sezione";
                statoAreePanel.setMessaggioPanel(messaggio);
                CancMemAllarmiButton.setSelected(false);
                CancMemAllarmiButtonMouseExited(null);
            } else if (obj.length == 0) {
                String messaggio = "ATTENZIONE! Selezionare l'area";
                statoAreePanel.setMessaggioPanel(messaggio);
                CancMemAllarmiButton.setSelected(false);
                CancMemAllarmiButtonMouseExited(null);
            } else {
                actionPerformed(evt);
                CancMemAllarmiButton.setSelected(false);
                CancMemAllarmiButtonMouseExited(null);
            }
        } else {
            this.resetMemoriaAllarmiDaButton = true;
            this.monitorRealTimePanel.setResetMemoriaAllarmiDaButton(true);
            LinkedHashMap temp2 = monitorRealTimePanel.getAreeSelezionateInPanelMemAllarme();
            Object[] obj = temp2.values().toArray();

            // With no area selected, the memory of every area is cleared and the panel is always
            // refreshed.
            if (obj.length == 0) {
                cmd.cancellaMemoriaAllarmi();
                this.INFOStatoAree.areeMemAllarme.aggiornaPanelAreeMemAllarme();
                CancMemAllarmiButton.setSelected(false);
                CancMemAllarmiButtonMouseExited(null);
            } else {// cancello la memoria allarmi delle aree selezionate

                String Aree = "";
                Object[] key = temp2.keySet().toArray();
                // Keys must be area indexes in decimal text, otherwise parseInt throws
                // NumberFormatException. The codes are joined in selection order, which a
                // LinkedHashMap preserves. For example, keys "1" and "3" give
                // convertiIndexAreaToString(1) followed by convertiIndexAreaToString(3).
                for (int i = 0; i < obj.length; i++) {
                    int indexArea = Integer.parseInt(key[i].toString());

                    String temp = utility.convertiIndexAreaToString(indexArea);
                    Aree = Aree + temp;
                }
                cmd.setErroreGrave(false);

                try {
                    cmd.cancellaMemoriaAllarmi(Aree);
                } catch (ComandoException e) {

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String evento = "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
                    ActionEvent caricaSceltaIniziale = new ActionEvent(this.StatoButton, 0, evento);
                    this.StatoButtonActionPerformed(caricaSceltaIniziale);
                }
                // The panel is refreshed only if the command did not set the error flag. The flag
                // was cleared just before the call.
                if (!cmd.getErroreGrave()) {
                    this.INFOStatoAree.areeMemAllarme.aggiornaPanelAreeMemAllarme();
                }
                CancMemAllarmiButton.setSelected(false);
                CancMemAllarmiButtonMouseExited(null);
            }
        }
    }

    private void CancMemGuastiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (CancMemGuastiButton.isEnabled() && !CancMemGuastiButton.isSelected()) {
            CancMemGuastiButton.setBackground(new java.awt.Color(255, 255, 0));
            CancMemGuastiButton.setForeground(new Color(0, 0, 0));
        }
    }

    private void CancMemGuastiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (CancMemGuastiButton.isEnabled() && !CancMemGuastiButton.isSelected()) {
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setForeground(Color.WHITE);
        }
    }

}
