package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;

import eventi.Storico;
import eventi.comandiStoricoPanel;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import org.jdesktop.application.FrameView;

import realTime.ComandiPanel1;
import realTime.MonitorLOG;
import realTime.MonitorRealTime;

import zendeTro.MonitorZendeTro;

/*
 * ObreniaView
 *
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

    private MonitorLOG monitorLOG;
    private String DirObrenia;
 
    
  
    private JRadioButtonMenuItem LogEventiCompattoRadioButton;
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JToggleButton LogOutButton;
    private JButton StatoButton;
    private JRadioButtonMenuItem TipoRadioButton;
    private JToggleButton allarmeButton;
    private JToggleButton anomalieButton;
    private JToggleButton aperturaButton;
    private JMenuItem cancellaLogItem;
    private JToggleButton comunicatoreButton;
    private JToggleButton esclusioneButton;
    private JToggleButton guastiButton;
    private JToggleButton homeButton;
    private JToggleButton inserimentoButton;
    private JLabel labelVisualizzazione;
    private JToggleButton memoriaAllarmeButton;
    private JToggleButton memoriaGustiButton;
    private JMenu sceltaVisualizzazioni;
    private JCheckBoxMenuItem showLogEventiItem;
    private JPanel topPanel;
    private JToggleButton usciteButton;


/**
 * Marks this button as the active status view: red text on it, white text on the other ten status
 * buttons, then the label is updated before the event is forwarded. Every status handler below
 * follows the same pattern.
 */
private void memoriaGustiButtonActionPerformed(ActionEvent evt) {
memoriaGustiButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

memoriaGustiButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Memoria guasti");


// Forwards the original event to the central dispatcher after the visual update.
actionPerformed(evt);

}

/**
 * Skips disabled or selected buttons, so leaving the button never undoes the active button's
 * styling.
 */
private void memoriaGustiButtonMouseExited(MouseEvent evt) {
if (memoriaGustiButton.isEnabled()==true&&memoriaGustiButton.isSelected()==false){
memoriaGustiButton.setBackground(new Color(0, 51, 204));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
}

}

/**
 * Hover yellow applies only to enabled, unselected buttons, so the selected button keeps its look.
 */
private void memoriaGustiButtonMouseEntered(MouseEvent evt) {
if (memoriaGustiButton.isEnabled()==true&&memoriaGustiButton.isSelected()==false){

memoriaGustiButton.setBackground(new Color(255,255,0));
memoriaGustiButton.setForeground(new Color(0, 0, 0));
}

}



private void guastiButtonActionPerformed(ActionEvent evt) {
guastiButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

guastiButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Guasti");


actionPerformed(evt);
}

private void guastiButtonMouseExited(MouseEvent evt) {
if (guastiButton.isEnabled()==true&&guastiButton.isSelected()==false){

guastiButton.setBackground(new Color(0, 51, 204));
guastiButton.setForeground(new Color(255, 255, 255));
}
}

private void guastiButtonMouseEntered(MouseEvent evt) {
if (guastiButton.isEnabled()==true&&guastiButton.isSelected()==false){

guastiButton.setBackground(new Color(255,255,0));
guastiButton.setForeground(new Color(0, 0, 0));
}
}

private void anomalieButtonActionPerformed(ActionEvent evt) {
anomalieButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

anomalieButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Anomalie");


actionPerformed(evt);
}

private void anomalieButtonMouseExited(MouseEvent evt) {
if (anomalieButton.isEnabled()==true&&anomalieButton.isSelected()==false){

anomalieButton.setBackground(new Color(0, 51, 204));
anomalieButton.setForeground(new Color(255, 255, 255));
}

}

private void anomalieButtonMouseEntered(MouseEvent evt) {
if (anomalieButton.isEnabled()==true&&anomalieButton.isSelected()==false){

anomalieButton.setBackground(new Color(255,255,0));
anomalieButton.setForeground(new Color(0, 0, 0));
}

}



private void esclusioneButtonActionPerformed(ActionEvent evt) {
esclusioneButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

esclusioneButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Esclusione");

actionPerformed(evt);
}

private void esclusioneButtonMouseExited(MouseEvent evt) {
if (esclusioneButton.isEnabled()==true&&esclusioneButton.isSelected()==false){

esclusioneButton.setBackground(new Color(0, 51, 204));
esclusioneButton.setForeground(new Color(255, 255, 255));
}

}

private void esclusioneButtonMouseEntered(MouseEvent evt) {
if (esclusioneButton.isEnabled()==true&&esclusioneButton.isSelected()==false){

esclusioneButton.setBackground(new Color(255,255,0));
esclusioneButton.setForeground(new Color(0, 0, 0));
}

}



private void memoriaAllarmeButtonActionPerformed(ActionEvent evt) {
memoriaAllarmeButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

memoriaAllarmeButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Memoria Allarme");

actionPerformed(evt);
}

private void memoriaAllarmeButtonMouseExited(MouseEvent evt) {
if (memoriaAllarmeButton.isEnabled()==true&&memoriaAllarmeButton.isSelected()==false){

memoriaAllarmeButton.setBackground(new Color(0, 51, 204));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
}

}

private void memoriaAllarmeButtonMouseEntered(MouseEvent evt) {
if (memoriaAllarmeButton.isEnabled()==true&&memoriaAllarmeButton.isSelected()==false){

memoriaAllarmeButton.setBackground(new Color(255,255,0));
memoriaAllarmeButton.setForeground(new Color(0, 0, 0));

}

}



private void allarmeButtonActionPerformed(ActionEvent evt) {
allarmeButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
aperturaButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

allarmeButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Allarme");

actionPerformed(evt);
}

private void allarmeButtonMouseExited(MouseEvent evt) {
if (allarmeButton.isEnabled()==true&&allarmeButton.isSelected()==false){

allarmeButton.setBackground(new Color(0, 51, 204));
allarmeButton.setForeground(new Color(255, 255, 255));

}
}

private void allarmeButtonMouseEntered(MouseEvent evt) {
if (allarmeButton.isEnabled()==true&&allarmeButton.isSelected()==false){

allarmeButton.setBackground(new Color(255,255,0));
allarmeButton.setForeground(new Color(0, 0, 0));
}

}



private void aperturaButtonActionPerformed(ActionEvent evt) {
aperturaButton.setForeground(new Color(255, 0, 0));
inserimentoButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

// Apertura is the one status button given a pink background when chosen, while its mouse-exit
// handler restores blue.
aperturaButton.setBackground(new Color(255, 153, 153));

labelVisualizzazione.setText("STATO: Apertura");

actionPerformed(evt);
}

private void aperturaButtonMouseExited(MouseEvent evt) {
if (aperturaButton.isEnabled()==true&&aperturaButton.isSelected()==false){

aperturaButton.setBackground(new Color(0, 51, 204));
aperturaButton.setForeground(new Color(255, 255, 255));
}
}

private void aperturaButtonMouseEntered(MouseEvent evt) {
if (aperturaButton.isEnabled()==true&&aperturaButton.isSelected()==false){

aperturaButton.setBackground(new Color(255,255,0));
aperturaButton.setForeground(new Color(0, 0, 0));
}
}



private void inserimentoButtonActionPerformed(ActionEvent evt) {

inserimentoButton.setForeground(new Color(255, 0, 0));
aperturaButton.setForeground(new Color(255, 255, 255));
allarmeButton.setForeground(new Color(255, 255, 255));
memoriaAllarmeButton.setForeground(new Color(255, 255, 255));
esclusioneButton.setForeground(new Color(255, 255, 255));
anomalieButton.setForeground(new Color(255, 255, 255));
guastiButton.setForeground(new Color(255, 255, 255));
memoriaGustiButton.setForeground(new Color(255, 255, 255));
usciteButton.setForeground(new Color(255, 255, 255));
comunicatoreButton.setForeground(new Color(255, 255, 255));

inserimentoButton.setBackground(new Color(0, 51, 204));

labelVisualizzazione.setText("STATO: Inserimento");


actionPerformed(evt);
}

private void inserimentoButtonMouseExited(MouseEvent evt) {
if (inserimentoButton.isEnabled()==true&&inserimentoButton.isSelected()==false){

inserimentoButton.setBackground(new Color(0, 51, 204));
inserimentoButton.setForeground(new Color(255, 255, 255));
}
}

private void inserimentoButtonMouseEntered(MouseEvent evt) {
if (inserimentoButton.isEnabled()==true&&inserimentoButton.isSelected()==false){

inserimentoButton.setBackground(new Color(255,255,0));
inserimentoButton.setForeground(new Color(0, 0, 0));

}

}

private void homeButtonActionPerformed(ActionEvent evt) {

    // Any exception here is ignored, such as when the non-compact monitor or its map is null, so
    // the home action still goes ahead.
    try{
        monitorRealTimePanelNonCompatto.monitorMappa.setDragging(false);
    }catch (Exception ex){

    }

    // Selecting this radio item switches to the non-compact log view through its item listener. If
    // it is already selected, no item event fires and the view is not switched.
    LogEventiRadioButton.setSelected(true);
    actionPerformed(evt);

   // Restores the normal background after the red hover colour.
   homeButton.setBackground(new Color(0, 51, 204));

}

private void homeButtonMouseEntered(MouseEvent evt) {
homeButton.setBackground(new Color(255,0, 0));
}

private void homeButtonMouseExited(MouseEvent evt) {
homeButton.setBackground(new Color(0,51, 204));

}

/**
 * Menu items carry no logic of their own and only forward to the central dispatcher.
 */
private void jMenuItem2ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem3ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem4ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem5ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem6ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem7ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

/**
 * Colours are set after dispatch, so the button shows red on white whatever state the dispatcher
 * leaves it in.
 */
private void LogOutButtonActionPerformed(ActionEvent evt) {
actionPerformed(evt);

   LogOutButton.setBackground(new Color(255,0, 0));
   LogOutButton.setForeground(new Color(255,255,255));

}

/**
 * Unlike the status buttons, logout ignores enabled and selected state and always returns to red.
 */
private void LogOutButtonMouseExited(MouseEvent evt) {
   LogOutButton.setBackground(new Color(255,0, 0));
   LogOutButton.setForeground(new Color(255,255,255));
}

private void LogOutButtonMouseEntered(MouseEvent evt) {
   LogOutButton.setBackground(new Color(255,255,0));
   LogOutButton.setForeground(new Color(0,0, 0));
}

/**
 * Item events fire on both selection and deselection. The isSelected guard limits this to
 * selection.
 */
private void TipoRadioButtonItemStateChanged(ItemEvent evt) {
if (TipoRadioButton.isSelected()){

System.out.println("SCELTO TIPO RADIO");

// Log view choices are disabled while the Tipo view is shown, and re-enabled by the two log views.
sceltaVisualizzazioni.setEnabled(false);
topPanel.setVisible(true);

// Builds a synthetic REALTIME_OFF event with StatoButton as its source. It calls the handler
// directly, the same as a press of that button.
ActionEvent esc=new ActionEvent(StatoButton,0,"REALTIME_OFF");
StatoButtonActionPerformed(esc);
}

}

private void LogEventiRadioButtonItemStateChanged(ItemEvent evt) {
if (LogEventiRadioButton.isSelected()){

sceltaVisualizzazioni.setEnabled(true);
topPanel.setVisible(false);
// The main area must show the non-compact monitor before its sub-monitors resize to the new space.
AggiornaMainArea1(monitorRealTimePanelNonCompatto);
monitorRealTimePanelNonCompatto.monitorAree.aggiornaDimensioni();
monitorRealTimePanelNonCompatto.monitorIngressi.aggiornaDimensioni();
monitorRealTimePanelNonCompatto.monitorUscite.aggiornaDimensioni();
monitorRealTimePanelNonCompatto.monitorPeriferiche.aggiornaDimensioni();

// The shared monitorLOG is handed to whichever monitor is now shown.
monitorRealTimePanelNonCompatto.aggiornaLogPanel(monitorLOG);

}
// Outside the guard, so it runs on deselection too. The log setting is re-applied and re-saved on
// every view switch.
this.showLogEventiItemItemStateChanged(null);
}

private void LogEventiCompattoRadioButtonItemStateChanged(ItemEvent evt) {
if (LogEventiCompattoRadioButton.isSelected()){
System.out.println("SCELTO LOG EVENTI COMPATTO");
sceltaVisualizzazioni.setEnabled(true);
topPanel.setVisible(false);
AggiornaMainArea1(monitorRealTimePanel);
// Only the compact monitor has its loading indicator turned off here.
monitorRealTimePanel.VisualizzaCaricamentoInCorso(false);
monitorRealTimePanel.monitorAree1.aggiornaDimensioni();
monitorRealTimePanel.monitorIngressi.aggiornaDimensioni();
monitorRealTimePanel.aggiornaLogPanel(monitorLOG);

}
// Runs on deselection too, as in the non-compact handler.
this.showLogEventiItemItemStateChanged(null);
}

/**
 * evt is never read, so callers pass null. Applies the log checkbox to whichever monitor is
 * active, saves the flag, then resizes the non-compact sub-monitors.
 */
private void showLogEventiItemItemStateChanged(ItemEvent evt) {

    if (showLogEventiItem.isSelected()){
        // Any view other than LogEventiRadioButton, including the Tipo view, falls through to the
        // compact monitorRealTimePanel.
        if (LogEventiRadioButton.isSelected()){
            monitorRealTimePanelNonCompatto.setLogVisible(true);
        }else{
            monitorRealTimePanel.setLogVisible(true);
        }
        sceltaVisualizzazioni.setEnabled(true);
        cancellaLogItem.setEnabled(true);

    }else{

        // Turning the log off clears the stored event history first, so turning it back on starts
        // from an empty log.
        monitorLOG.resetStorico();
        if (LogEventiRadioButton.isSelected()){
            monitorRealTimePanelNonCompatto.setLogVisible(false);
        }else{
            monitorRealTimePanel.setLogVisible(false);
        }
        sceltaVisualizzazioni.setEnabled(false);
        cancellaLogItem.setEnabled(false);
    }

    //salva su file lo stato di abilitazione del log per questa centrale
    try {
                                   
        // The flag is stored per central unit, keyed by its serial number. For example, serial 123
        // gives "123_abilitazioneLOG.srn".
        String nomeFile = ConfCentrale.getSerialNumber()+"_abilitazioneLOG.srn";
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(
         DirObrenia+"\\Local Data/"+ nomeFile));
        boolean stato_ab=showLogEventiItem.isSelected();
        // Written through ObjectOutputStream, so the reader must use
        // ObjectInputStream.readBoolean, not a raw byte read.
        oos.writeBoolean(stato_ab);
        oos.close();
  
                           
    } catch (Exception ex) {
        // A failed save is only printed. The checkbox and panels have already changed, so the
        // on-screen state and the stored state can differ.
        System.out.println("Errore nel settagio dell'outputStream"+ex);
          
    }

    // Runs whichever view is selected, so the non-compact sub-monitors are resized even while the
    // compact view is shown.
    monitorRealTimePanelNonCompatto.monitorAree.aggiornaDimensioni();
    monitorRealTimePanelNonCompatto.monitorIngressi.aggiornaDimensioni();
    monitorRealTimePanelNonCompatto.monitorUscite.aggiornaDimensioni();
    monitorRealTimePanelNonCompatto.monitorPeriferiche.aggiornaDimensioni();

    // Flags the map size for recalculation instead of resizing the map here.
    monitorRealTimePanelNonCompatto.setDimensioniMappaDaAggiornare(true);

}

/**
 * Clears the history without changing whether logging is enabled.
 */
private void cancellaLogItemActionPerformed(ActionEvent evt) {
monitorLOG.resetStorico();
}

private void jMenuItem8ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem9ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}

private void jMenuItem10ActionPerformed(ActionEvent evt) {
actionPerformed(evt);
}



/**
 * Inner, non-static class: it needs the enclosing ObreniaView and calls back into it through
 * ObreniaView.this.
 */
class TaskContaSecondiRefresh extends TimerTask{

    int conteggioSecondiRefresh=0;
    /**
     * Only used to label the progress line printed on each run.
     */
    String Nome="";

    public TaskContaSecondiRefresh(){

    }

    @Override
    public void run() {
        conteggioSecondiRefresh++;
        System.out.println("Tempo trascorso refresh "+Nome+": "+conteggioSecondiRefresh);
        if (conteggioSecondiRefresh>13){
            // The count is cleared before cancel(), although a cancelled task is not run again by
            // its Timer.
            conteggioSecondiRefresh=0;
            cancel();
            //fai ripartire l'inizializza+log

            Object temp_Azione =new Object();
            // The source is a plain Object, not a component, so only the command string identifies
            // this request.
            ActionEvent refresh = new ActionEvent(temp_Azione,0,"INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO");
            // java.util.Timer runs tasks on its own background thread, so this dispatch does not
            // run on the Swing event thread.
            ObreniaView.this.actionPerformed(refresh);
            return;

        }

    }

    public void setNome(String nome){
        Nome=nome;

    }

}

    private String perifericaDaEscludere = "";
    private String ingressoDaEscludere = "";
    public ComandiPanel1 comandiPanel;
    ImageIcon imageStatoButton;
    private boolean evidenziato = false;
    private int ProgressivoEventoPrecedente;
    private int conteggioPerTimeStamp;
    private Timer timerAvanzaTempo;
    private String timeStamp;
    private JScrollPane scrollArea;
    private statoAree statoAreePanel;
    private Conn accessoPanel;
    private SceltaIniziale sceltaInizialePanel;
    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private caricamentoInCorsoPiccolo caricamentoPanelPiccolo;
    private MonitorRealTime monitorRealTimePanel;
    private Storico storicoPanel;
    private comandiStoricoPanel ComandiStoricoPanel;
    private TipoConnessione Connessione;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    /**
     * Static fields are shared by every ObreniaView instance, not held per window.
     */
    private static int currentPanel;
    static String azioneDaCompiere;
    static int IdAzioneDaCompiere;
    private Task task;
    private Comandi cmd;
    private Utili utility;
    public String messagioLog;
    private String ultimaPassword;
    private boolean loginAnnullato;
    private boolean memorizzaPassword;
    private ConnectionManager connectionMngr;
    private String MitRisposta;
    private int PortaRisposta;
    String NomeCentrale;
    String NomeKappaWifi;
    LinkedHashMap nomiAree;
    LinkedHashMap nomiEspansioniIngressi;
    LinkedHashMap nomiIngressi;
    LinkedHashMap nomiTastiere;
    LinkedHashMap nomiUtentiTastiera;
    LinkedHashMap nomiLettoriChiave;
    LinkedHashMap nomiUtentiChiave;
    LinkedHashMap nomiEspansioniUscite;
    LinkedHashMap nomiUscite;
    LinkedHashMap nomiTimer;
    LinkedHashMap nomiUtentiTelefonici;
    LinkedHashMap nomiTelecomandi;
    LinkedHashMap[] nomiIngressoPerGruppo;
    int NumeroGruppiIngressiAttivi;

}
