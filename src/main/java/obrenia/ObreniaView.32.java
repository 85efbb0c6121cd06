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

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

    /**
     * Passed unchanged to CustomDialogo1 when a periferica is being excluded.
     */
    private boolean versionePre30;

    /**
     * Exclusion dialog for a periferica. It is rebuilt on every Escludi press, so it only ever
     * refers to the latest choice.
     */
    private CustomDialogo1 windowScelta;    
    /**
     * Same as windowScelta, but for an ingresso.
     */
    private CustomDialogo windowSceltaIngresso;

    /**
     * Key of the last periferica handed to an exclusion dialog. It stays empty until the first
     * such press, and ingressoDaEscludere works the same way for ingressi.
     */
    private String perifericaDaEscludere="";
    private String ingressoDaEscludere="";  

    private statoAree statoAreePanel;
    private ConfigurazioneCentrale ConfCentrale;
    private MonitorRealTime monitorRealTimePanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;

    /**
     * Lookup tables for the ingresso type. They are searched by value with containsValue, so their
     * values must equal the strings held as values in the ingressi selection maps. An ingresso
     * found in none of them gets an empty type.
     */
    LinkedHashMap ingressiNC;
    LinkedHashMap ingressiNA;
    LinkedHashMap ingressiSingoloBilanciamento;
    LinkedHashMap ingressiDoppioBilanciamento;
    LinkedHashMap ingressiTriploBilanciamento;
    LinkedHashMap ingressiTriploBilanciamentoRadio;
    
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
     * Disinserisci. Without uff control, the current panel and selection are checked here and the
     * command itself is left to actionPerformed. With uff control, the selected areas are sent
     * directly through cmd.disinserisci. Every path ends by clearing the toggle and calling the
     * exit handler, so the button returns to its idle look.
     */
    private void DisinserisciButtonActionPerformed(java.awt.event.ActionEvent evt) {

        // The pressed button turns red and the other command toggles go blue, so only the active
        // command stands out.
        if (DisinserisciButton.isEnabled() == true && DisinserisciButton.isSelected() == true){
            DisinserisciButton.setBackground(new Color(255,0,0));
            DisinserisciButton.setForeground(new java.awt.Color(255, 255, 255));
            InserisciButton.setBackground(new Color(0,51,204));
            EscludiButton.setBackground(new Color(0,51,204));
            IncludiButton.setBackground(new Color(0,51,204));
            CancMemAllarmiButton.setBackground(new Color(0,51,204));
            resetAllarmiButton.setBackground(new Color(0,51,204));
            CancMemGuastiButton.setBackground(new Color(0,51,204));
            attivaUscitaButton.setBackground(new Color(0,51,204));
            disattivaUscitaButton.setBackground(new Color(0,51,204));
        }

        // se non è in uff control
        
        if (connectionMngr.getCurrent().getRealTimeOn()==false){

            LinkedHashMap temp2 = statoAreePanel.getAreaDaDisinserire();
            // An empty map means nothing is selected. Every panel checks the same selection; only
            // the counter behind the "nothing to disarm" message changes.
            Object[] obj = temp2.values().toArray();

            // se è il panel 'Stato aree'...

            if (statoAreePanel.getCurrentPanel() == 0){

                 // The count is checked before the selection, so an empty panel reports that there
                 // is nothing to disarm rather than asking for a selection.
                 if (statoAreePanel.getNumeroAreeInserite() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);
                 }

                else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);                    
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);                        
                    }
                    else{

                       // The original event is passed on and the disarm is done in
                       // actionPerformed. The toggle is reset only after that call returns.
                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);                                                       
                    }
                 }                   
            }

            // se è il panel 'Aree Aperte'...

            else if (statoAreePanel.getCurrentPanel() == 1){

                 if (statoAreePanel.getNumeroAreeAperte() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);

                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Aree in allarme'...

            else if (statoAreePanel.getCurrentPanel() == 2){

                 if (statoAreePanel.getNumeroAreeAllarme() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);
                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Memoria allarmi'...

            else if (statoAreePanel.getCurrentPanel() == 3){

                 if (statoAreePanel.getNumeroAreeMemoriaAllarme() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);

                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Aree in anomalia'...

            else if (statoAreePanel.getCurrentPanel() == 5) {

                 if (statoAreePanel.getNumeroAreeInAnomalia() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);

                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Aree in guasto'...

            else if (statoAreePanel.getCurrentPanel() == 6) {

                 if (statoAreePanel.getNumeroAreeInGuasto() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);

                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Memoria guasti'...

            else if (statoAreePanel.getCurrentPanel() == 7) {

                 if (statoAreePanel.getNumeroAreeInMemoriaGuasto() == 0) {

                    String messaggio = "ATTENZIONE! Non vi sono aree da disinserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

                 }
                 else {

                    if (obj.length == 0) {

                        String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        DisinserisciButton.setSelected(false);
                        DisinserisciButtonMouseExited(null);

                    }
                    else{

                       actionPerformed(evt); // disinserisce l'area

                       DisinserisciButton.setSelected(false);
                       DisinserisciButtonMouseExited(null);
                    }
                 }
            }

            // se è il panel 'Aree disinserite'...

            else if (statoAreePanel.getCurrentPanel()==4){ // aree disinserite

                    // Refused whatever the selection holds.
                    String messaggio = "ATTENZIONE! Non è possibile disinserire alcun area, in questa sezione";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    DisinserisciButton.setSelected(false);
                    DisinserisciButtonMouseExited(null);

            }
        }

        // se è in uff control

        else {

            LinkedHashMap temp2;

            // The selection source depends on whether the LogEventi view is open. The panel
            // refresh at the end is also skipped while it is open.
            if (LogEventiRadioButton.isSelected() == true){ // se è aperta la finestra di LogEventi

                temp2 = INFOStatoAree.getAreeSelezionate();
            }
            else {

                temp2 = INFOStatoAree.getAreeSelezionateInPanelAreeInserite();
            }

            Object[] obj = temp2.values().toArray();
            
            // se non è stata selezionata alcun'area...

            if (obj.length == 0){
                
                String messaggio = "ATTENZIONE! Selezionare l'area da Disinserire";
                DisinserisciButton.setSelected(false);
                DisinserisciButtonMouseExited(null);

                // UIManager.put changes the look-and-feel defaults for the whole application. The
                // current values are therefore saved, overridden only while this modal dialog is
                // open, and put back once it is dismissed. Without the restore, every later option
                // pane and button would keep these colours and fonts.
                ImageIcon image1 = new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));                        
                Font fonte = new Font("Cambria", Font.BOLD, 15);            
                new UIManager();
                Color optionPaneBackground = (Color) UIManager.get("OptionPane.background");
                Color panelBackground = (Color) UIManager.get("Panel.background");
                Color messageForeground = (Color) UIManager.get("OptionPane.messageForeground");
                Font messageFont = (Font) UIManager.get("OptionPane.messageFont");
                Font buttonFont = (Font) UIManager.get("OptionPane.buttonFont");
                Color buttonBackground = (Color) UIManager.get("Button.background");
                Color buttonForeground = (Color) UIManager.get("Button.foreground");

                String attenzione = "Nessun area selzionata. Selezionare le aree da disinserire dal pannello 'Stato aree'"; 
                UIManager.put("OptionPane.background",new Color(0,153,204));
                UIManager.put("Panel.background", new Color(0,153,204));
                UIManager.put("OptionPane.messageForeground", Color.WHITE);
                UIManager.put("OptionPane.messageFont", fonte);
                UIManager.put("OptionPane.buttonFont", fonte);
                UIManager.put("Button.background",new Color(0,153,204));
                UIManager.put("Button.foreground",new Color(0,153,204));
                JOptionPane.showMessageDialog(null, attenzione,"Attenzione", JOptionPane.WARNING_MESSAGE, image1);
                UIManager.put("OptionPane.background",optionPaneBackground);
                UIManager.put("Panel.background", panelBackground);
                UIManager.put("OptionPane.messageForeground", messageForeground);
                UIManager.put("OptionPane.messageFont", messageFont);
                UIManager.put("OptionPane.buttonFont", buttonFont);
                UIManager.put("Button.background",buttonBackground);
                UIManager.put("Button.foreground",buttonForeground);
            }
     
            // se almeno un'area è selezionata...

            else{

                //setto stringa contenente tutte le aree da disinserire per inviarla poi al comando disinserimento

                String Aree="";

                // keySet and values of the same LinkedHashMap come out in the same insertion
                // order, so key[i] is the area that goes with obj[i]. Each key must parse as an
                // int, otherwise parseInt throws NumberFormatException out of this handler.
                Object[] key = temp2.keySet().toArray();
                
                // Area codes are concatenated in selection order with no separator. For keys 2
                // then 5, the string is convertiIndexAreaToString(2) followed by
                // convertiIndexAreaToString(5).
                for (int i=0; i< obj.length; i++){

                    int indexArea = Integer.parseInt(key[i].toString());
                    String temp = utility.convertiIndexAreaToString(indexArea);
                    Aree = Aree+temp;
                }            

                try{

                    // On ComandoException the handler waits 2 seconds, then re-runs the initial
                    // connection step through StatoButtonActionPerformed. It uses a synthetic
                    // event whose command string selects that reload. When reached from the
                    // button, the sleep runs on the Swing event thread, so the window does not
                    // repaint meanwhile.
                    cmd.disinserisci(Aree);
                }
                catch(ComandoException ex){
                     
                    try{

                        // An interrupt is only printed, and the reload below still runs.
                        Thread.sleep(2000);
                    }
                    catch(InterruptedException exx){exx.printStackTrace();}

                    String evento = "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
                    ActionEvent caricaSceltaIniziale = new ActionEvent(ObreniaView.this.StatoButton, 0, evento);

                    ObreniaView.this.StatoButtonActionPerformed(caricaSceltaIniziale);
                 }

                // se non si è verificato un errore grave

                if (cmd.getErroreGrave()==false && LogEventiRadioButton.isSelected() == false){

                    INFOStatoAree.areeInsDis.aggiornaPanelAreeInserite();
                }
                // Reset whether or not the command succeeded.
                DisinserisciButton.setSelected(false);
                DisinserisciButtonMouseExited(null);
            }
        }
        
    }                                                

    /**
     * The hover colour applies only to an enabled, unselected button, so it never overwrites the
     * red of the active command.
     */
    private void EscludiButtonMouseEntered(java.awt.event.MouseEvent evt) {                                           

        if (EscludiButton.isEnabled() == true && EscludiButton.isSelected() == false){

            EscludiButton.setBackground(new Color(255,255,0));
            EscludiButton.setForeground(new java.awt.Color(0, 0, 0));
        }
    }                                          

    /**
     * Same guard: the idle blue and white come back only when the toggle is unselected. That is
     * why callers clear the selection before calling this with a null event.
     */
    private void EscludiButtonMouseExited(java.awt.event.MouseEvent evt) {                                          

        if (EscludiButton.isEnabled() == true && EscludiButton.isSelected() == false){

            EscludiButton.setBackground(new Color(0,51,204));
            EscludiButton.setForeground(new java.awt.Color(255, 255, 255));
        }
    }                                         

    /**
     * Escludi. Without uff control, the exclusion is done by actionPerformed once a selection
     * exists, and panels 6 and 7 only change the message wording. With uff control, a modal choice
     * dialog opens for the first selected ingresso, or failing that the first selected periferica.
     * Unlike Disinserisci, no panel index refuses the command.
     */
    private void EscludiButtonActionPerformed(java.awt.event.ActionEvent evt) {                                              

        if (EscludiButton.isEnabled() == true && EscludiButton.isSelected() == true){

            EscludiButton.setBackground(new Color(255,0,0));
            EscludiButton.setForeground(new java.awt.Color(255, 255, 255));
            InserisciButton.setBackground(new Color(0,51,204));
            DisinserisciButton.setBackground(new Color(0,51,204));
            IncludiButton.setBackground(new Color(0,51,204));
            CancMemAllarmiButton.setBackground(new Color(0,51,204));
            resetAllarmiButton.setBackground(new Color(0,51,204));
            CancMemGuastiButton.setBackground(new Color(0,51,204));
            attivaUscitaButton.setBackground(new Color(0,51,204));
            disattivaUscitaButton.setBackground(new Color(0,51,204));
        }

        // se non è in uff control...

        if (connectionMngr.getCurrent().getRealTimeOn()==false){

            LinkedHashMap temp2 = statoAreePanel.getIngressiDaEscludere();
            Object[] obj = temp2.values().toArray();
            
            // se è il panel 'Guasti backup' oppure il panel 'Memoria guasti backup'...

            if (statoAreePanel.getCurrentPanel()==6 || statoAreePanel.getCurrentPanel()==7){

                if (obj.length == 0) {

                    String messaggio = "ATTENZIONE! Selezionare il servizio da escludere";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    EscludiButton.setSelected(false);
                    EscludiButtonMouseExited(null);

                }
                else{

                    actionPerformed(evt); // escude l'ingresso/i del servizio selezionato

                    EscludiButton.setSelected(false);
                    EscludiButtonMouseExited(null);
                }
            }

            // se è un altro Panel...

            else {

                if (obj.length == 0) {

                    String messaggio = "ATTENZIONE! Selezionare l'ingresso da Escludere";
                    statoAreePanel.setMessaggioPanel(messaggio);                    
                    EscludiButton.setSelected(false);
                    EscludiButtonMouseExited(null);                        
                }
                else{

                   actionPerformed(evt); // escude l'ingresso selezionato

                   EscludiButton.setSelected(false);
                   EscludiButtonMouseExited(null);
                }
            }
           
        }

        // se è in uff control

        else {
            
        LinkedHashMap temp2;

            // apro il dialogo per la scelta del contatto da escludere....

            if (LogEventiRadioButton.isSelected() == true){ // se è aperta la finestra di LogEventi

                temp2 = INFOStatoContatti.getIngressiSelezionati();
            }
            else {

                temp2 = INFOStatoContatti.getAreeSelezionateInPanelIngressiInseriti();
            }
                
            Object[] obj = temp2.values().toArray();
            Object[] key = temp2.keySet().toArray();

            // se pannello ingressi selezionato...

            if (obj.length >0){

                // Only the first selected ingresso is handled per press. It is removed from the
                // selection and the map is written back, so the next press moves on to the
                // following one. key and obj were copied before the removal, so key[kk] and
                // obj[kk] still describe it.
                int kk=0; // contatore in modo da fargli scegliere uno alla volta

                temp2.remove(key[kk]);

                if (LogEventiRadioButton.isSelected() == true){ // se è aperta la finestra di LogEventi

                  INFOStatoContatti.setIngressiSelezionati(temp2);
                }
                else {

                  INFOStatoContatti.setAreeSelezionateInPanelIngressiInseriti(temp2);
                }

                EscludiButton.setSelected(false);
                EscludiButtonMouseExited(null);

                // Kept in a field so it outlives this handler.
                ingressoDaEscludere = key[kk].toString();

                // The tables are tried in the order NC, NA, singolo, doppio, triplo, triploRadio,
                // and the first one holding the value wins. If none does, the type stays empty.
                String tipoIngresso="";

                // controllo se è NC, NA, singolo, doppio, triplo oppure triplo Radio

                if (ingressiNC.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="NC";
                else if (ingressiNA.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="NA";
                else if (ingressiSingoloBilanciamento.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="singolo";
                else if (ingressiDoppioBilanciamento.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="doppio";
                else if (ingressiTriploBilanciamento.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="triplo";
                else if (ingressiTriploBilanciamentoRadio.containsValue(obj[kk].toString()) == true)
                    tipoIngresso="triploRadio";

                // obj[kk] is cast to String here, while the type lookup used toString(). A
                // non-String value would therefore pass the lookup and then throw
                // ClassCastException.
                windowSceltaIngresso = new CustomDialogo(this, this.connectionMngr, key[kk].toString(), (String)obj[kk], tipoIngresso, "esclusione");
                windowSceltaIngresso.addActionListener(this);
                // The listener and modality are set before inizia(), so both are in place when it
                // runs.
                windowSceltaIngresso.setModal(true);
                windowSceltaIngresso.inizia();
            }

            // se pannello ingressi non selezionato...

            else{

                // Ingressi take precedence. Peripherals are looked at only when no ingresso is
                // selected, and these setters are all called with false first.
                setTuttiIngressi(false);
                setContattoSensore(false);
                setContattoTamper(false);
                setContattoMask(false);

                // se è aperta la finestra di LogEventi

                if (LogEventiRadioButton.isSelected() == true){

                    temp2 = INFOStatoPeriferiche.getPerifericheSelezionate();
                }

                else {

                    temp2 = monitorRealTimePanel.getPerifericheSelezionateInPanelPerifericheAbilitate();
                }

                Object[] obj1 = temp2.values().toArray();
                Object[] key1 = temp2.keySet().toArray();

                // se pannello periferiche selezionato...

                if(obj1.length > 0){
                    
                    // Same one-at-a-time rule as for ingressi. The first periferica is taken out
                    // of the selection and the rest wait for later presses.
                    int kk=0; // contatore in modo da fargli scegliere uno alla volta

                    temp2.remove(key1[kk]);

                    if (LogEventiRadioButton.isSelected() == true){ // se è aperta la finestra di LogEventi

                        INFOStatoPeriferiche.setPerifericheSelezionate(temp2);
                    }
                    else {

                        monitorRealTimePanel.setPerifericheSelezionateInPanelPerifericheAbilitate(temp2);
                    }

                    EscludiButton.setSelected(false);
                    EscludiButtonMouseExited(null);                                      
                    
                    // tipi di espansioni collegate alla centrale

                    String maskEspIngresso = ConfCentrale.getMaskTipoEspansioniIngresso();
                    // Both masks are read from ConfCentrale on every press and handed to the
                    // dialog together with versionePre30.
                    String maskEspUscita = ConfCentrale.getMaskTipoEspansioniUscita();
                    
                    perifericaDaEscludere = key1[kk].toString(); // prendo la stringa della periferica da escludere
                   
                    windowScelta = new CustomDialogo1(this, this.connectionMngr, key1[kk].toString(), (String)obj1[kk], "esclusione", maskEspIngresso, maskEspUscita,this.versionePre30);
                    windowScelta.addActionListener(this);
                    windowScelta.setModal(true);
                    windowScelta.inizia();
                }

                // se pannello periferiche non selezionato...

                else{

                    // Neither an ingresso nor a periferica is selected. The periferica setters are
                    // reset, the toggle is cleared, and a warning is shown.
                    setTuttePeriferiche(false);
                    setTamperPeriferica(false);
                    setTamperSW(false);
                    setBatteria(false);
                    setRete(false);
                    setFusibile(false);
                    setFusibile2(false);
                    setFusibile3(false);
                    setFusibile4(false);
    
                    EscludiButton.setSelected(false);
                    EscludiButtonMouseExited(null);

                    // Same save, override and restore of the UIManager defaults as in the
                    // Disinserisci warning.
                    ImageIcon image1 = new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));                        
                    Font fonte = new Font("Cambria", Font.BOLD, 15);            
                    new UIManager();
                    Color optionPaneBackground = (Color) UIManager.get("OptionPane.background");
                    Color panelBackground = (Color) UIManager.get("Panel.background");
                    Color messageForeground = (Color) UIManager.get("OptionPane.messageForeground");
                    Font messageFont = (Font) UIManager.get("OptionPane.messageFont");
                    Font buttonFont = (Font) UIManager.get("OptionPane.buttonFont");
                    Color buttonBackground = (Color) UIManager.get("Button.background");
                    Color buttonForeground = (Color) UIManager.get("Button.foreground");

                    String attenzione = "Nessun ingresso e/o periferica selezionato"; 
                    UIManager.put("OptionPane.background",new Color(0,153,204));
                    UIManager.put("Panel.background", new Color(0,153,204));
                    UIManager.put("OptionPane.messageForeground", Color.WHITE);
                    UIManager.put("OptionPane.messageFont", fonte);
                    UIManager.put("OptionPane.buttonFont", fonte);
                    UIManager.put("Button.background",new Color(0,153,204));
                    UIManager.put("Button.foreground",new Color(0,153,204));
                    JOptionPane.showMessageDialog(null, attenzione,"Attenzione", JOptionPane.WARNING_MESSAGE, image1);
                    UIManager.put("OptionPane.background",optionPaneBackground);
                    UIManager.put("Panel.background", panelBackground);
                    UIManager.put("OptionPane.messageForeground", messageForeground);
                    UIManager.put("OptionPane.messageFont", messageFont);
                    UIManager.put("OptionPane.buttonFont", buttonFont);
                    UIManager.put("Button.background",buttonBackground);
                    UIManager.put("Button.foreground",buttonForeground);
                }
            }
        }
    }                                             

    /**
     * Same hover guard as Escludi: only an enabled, unselected button turns yellow.
     */
    private void IncludiButtonMouseEntered(java.awt.event.MouseEvent evt) {                                           

        if (IncludiButton.isEnabled() == true && IncludiButton.isSelected() == false){

            IncludiButton.setBackground(new Color(255,255,0));
            IncludiButton.setForeground(new java.awt.Color(0, 0, 0));
        }
    }                                          

    /**
     * Restores blue and white only when unselected, so the selection must be cleared before this
     * is called.
     */
    private void IncludiButtonMouseExited(java.awt.event.MouseEvent evt) {                                          

        if (IncludiButton.isEnabled() == true && IncludiButton.isSelected() == false){

            IncludiButton.setBackground(new Color(0,51,204));
            IncludiButton.setForeground(new java.awt.Color(255, 255, 255));
        }
    }                                         

}
