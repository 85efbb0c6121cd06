/*
 * Displays the state of a communication module as a stack of rows: signal strength and operator,
 * credit and SIM expiry, anomalies, current or remembered faults, remote management, calls and
 * call blocking. Callers hand in raw values through the set methods, which only store them
 * (setInfo first turns the hexadecimal credit into display text), and then call aggiorna, which
 * reads every stored field and shows, hides or relabels the rows. The constructor builds the
 * layout, scales every font and icon by the screen size against a 1280x1024 reference, and loads
 * its own icons. Pressing the credit refresh button is passed on to registered ActionListeners as
 * an "AggiornaCredito" command.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;
import obrenia.Utili;

/**
 * Swing panel that holds the last values received and turns them into visible rows when aggiorna
 * is called; nothing on screen changes when a setter alone is called.
 */
public class MonitorComunicatore extends javax.swing.JPanel {

    /**
     * Screen height as a whole percentage of 1024, set in the constructor and used to scale icon
     * heights.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a whole percentage of 1280, set in the constructor and used to scale icon
     * widths.
     */
    int PercRiduzioneLarghezza;
    /**
     * Signal icons for levels 1 to 5; aggiorna shows one of them according to Campo. They are
     * stored already scaled.
     */
    ImageIcon segnale1;
    ImageIcon segnale2;
    ImageIcon segnale3;
    ImageIcon segnale4;
    ImageIcon segnale5;
    /**
     * Icons loaded from the package resources in the constructor. They replace the icons that
     * initComponents sets from the resource map on the matching labels.
     */
    ImageIcon credito;
    ImageIcon scadenza;
    ImageIcon chiamata;
    ImageIcon anomalie;
    ImageIcon guasti;
    ImageIcon blocco;
    ImageIcon telegestione;
    /**
     * Holds the ActionListeners that receive the "AggiornaCredito" command fired by the credit
     * refresh button.
     */
    EventListenerList listeners;
    /**
     * Helper used by setInfo to left-pad the cents.
     */
    private Utili utility;

    /**
     * initComponents must run first, because resizeFinestra reads the fonts of the labels it
     * creates. The Utili instance must exist before the first setInfo call, and the listener list
     * must exist before addActionListener is called.
     */
    public MonitorComunicatore(ConfigurazioneCentrale Configurazione) {

        // Creates and lays out every child component; all the component fields are null until this
        // returns.
        initComponents();
        // Scales the fonts now, before any text is set. Each call to resizeFinestra multiplies the
        // current sizes again, so it must only run once.
        resizeFinestra();
        utility=new Utili();
        ConfigurazioneCentrale=Configurazione;
        // Created here, so addActionListener works on any fully built instance.
        listeners = new EventListenerList();

        //Determino la percentuale di riduzione
        int W = 1280;
        // Integer division drops the fraction. On a 1920x1080 screen the height gives
        // 1080*100/1024 = 105 and the width gives 1920*100/1280 = 150, so icons end up 50% wider
        // but only 5% taller.
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        PercRiduzioneAltezza = height * 100 / H;
        PercRiduzioneLarghezza = width * 100 / W;

        //Carica Images
        segnale1 = new ImageIcon(getClass().getResource("/zendeTro/resources/signal1_5.png"));
        // Each icon is loaded and then replaced by its scaled copy. With the 1920x1080 factors, a
        // 48x48 image becomes 72 wide and 48*105/100 = 50 high.
        segnale1 = resizeImage(segnale1, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        segnale2 = new ImageIcon(getClass().getResource("/zendeTro/resources/signal2_5.png"));
        segnale2 = resizeImage(segnale2, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        segnale3 = new ImageIcon(getClass().getResource("/zendeTro/resources/signal3_5.png"));
        segnale3 = resizeImage(segnale3, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        segnale4 = new ImageIcon(getClass().getResource("/zendeTro/resources/signal4_5.png"));
        segnale4 = resizeImage(segnale4, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        segnale5 = new ImageIcon(getClass().getResource("/zendeTro/resources/signal5_5.png"));
        segnale5 = resizeImage(segnale5, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        credito = new ImageIcon(getClass().getResource("/zendeTro/resources/money.png"));
        credito = resizeImage(credito, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        scadenza = new ImageIcon(getClass().getResource("/zendeTro/resources/calendar.png"));
        scadenza = resizeImage(scadenza, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        chiamata = new ImageIcon(getClass().getResource("/zendeTro/resources/chiamata.png"));
        chiamata = resizeImage(chiamata, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        blocco = new ImageIcon(getClass().getResource("/zendeTro/resources/blocco.png"));
        blocco = resizeImage(blocco, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        telegestione = new ImageIcon(getClass().getResource("/zendeTro/resources/telegestione.png"));
        telegestione = resizeImage(telegestione, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        anomalie = new ImageIcon(getClass().getResource("/zendeTro/resources/anomalia.png"));
        anomalie = resizeImage(anomalie, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        guasti = new ImageIcon(getClass().getResource("/zendeTro/resources/guasto.png"));
        guasti = resizeImage(guasti, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        // Puts the scaled icons on the fixed image labels. segnaleLabel gets no icon here;
        // aggiorna picks its icon from Campo.
        imageCredito.setIcon(credito);
        imageScadenza.setIcon(scadenza);
        imageTelegestione.setIcon(telegestione);
        imageChiamata.setIcon(chiamata);
        imageBlocco.setIcon(blocco);
        imageGuasti.setIcon(guasti);
        imageAnomalia.setIcon(anomalie);
        // Hidden at start; aggiorna shows it only while the credit text contains "NON
        // DISPONIBILE".
        aggiornaInfoCreditoButton.setVisible(false);

    }
    
    /**
     * Enables or disables the leaf components of each row. setEnabled on a JPanel does not reach
     * its children, so each panel's direct children are walked by hand.
     */
    public void abilita(boolean abilita){
        // Only the direct children of segnalePanel are changed: the signal and operator labels.
        Component []sgnComp=segnalePanel.getComponents();
        for(int i=0;i<sgnComp.length;i++){
            sgnComp[i].setEnabled(abilita);
        }
        Component []credCom=credito_scadenzaPanel.getComponents();
        for(int i=0;i<credCom.length;i++){
            credCom[i].setEnabled(abilita);
        }
        Component []anomCom=anomaliePanel.getComponents();
        for(int i=0;i<anomCom.length;i++){
            anomCom[i].setEnabled(abilita);
        }
        // The children of guastiPanel1 are imageGuasti and jPanel1. The fault labels themselves
        // sit one level deeper, so the next loop walks jPanel1 separately.
        Component []guasCom=guastiPanel1.getComponents();
        for(int i=0;i<guasCom.length;i++){
            guasCom[i].setEnabled(abilita);
        }
         // Reaches the nine fault labels inside jPanel1.
         Component []guasCom1=jPanel1.getComponents();
        for(int i=0;i<guasCom1.length;i++){
            guasCom1[i].setEnabled(abilita);
        }
        Component []teleCom=telegestionePanel.getComponents();
        for(int i=0;i<teleCom.length;i++){
            teleCom[i].setEnabled(abilita);
        }
         Component []callCom=chiamataPanel.getComponents();
        for(int i=0;i<callCom.length;i++){
            callCom[i].setEnabled(abilita);
        }
        Component []blocCom=bloccoPanel.getComponents();
        for(int i=0;i<blocCom.length;i++){
            blocCom[i].setEnabled(abilita);
        }
    }

    /**
     * Scales the font of every text component by the screen height alone, against a reference
     * height of 1024. The label text and the refresh button are covered, but the separators and
     * the image labels are not.
     */
    private void resizeFinestra() {

        //Determino la percentuale di riduzione
        int W = 1280;
        // These are locals that hide the fields of the same name. This method runs before the
        // constructor fills in those fields, so it computes its own values.
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Only the height factor is used for fonts, so text keeps its proportions on wide screens.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;

        int x;
        //Font
        Font font1 = jLabel1.getFont();
        // The new size is the old size times the percentage, with integer division. On a 768-high
        // screen the factor is 75, so a 12 pt font becomes 12*75/100 = 9. On a 1080-high screen
        // the factor is 105, so a 12 pt font stays 12, because 1260/100 truncates.
        x = jLabel1.getFont().getSize();
        // The same three steps repeat below for each label: read the font, scale its size, and set
        // a new Font with the same name and style.
        x = x * PercRiduzioneAltezza / 100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1 = operatoreLabel.getFont();
        x = operatoreLabel.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        operatoreLabel.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1 = jLabel3.getFont();
        x = jLabel3.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        jLabel3.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=scadenzaSIM.getFont();
        x = scadenzaSIM.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        scadenzaSIM.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        
        font1=anomaliaGSM.getFont();
        x = anomaliaGSM.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        anomaliaGSM.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=anomaliaPSTN.getFont();
        x = anomaliaPSTN.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        anomaliaPSTN.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=lineaGSMguasto.getFont();
        x = lineaGSMguasto.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        lineaGSMguasto.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=lineaPSTNguasto.getFont();
        x = lineaPSTNguasto.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        lineaPSTNguasto.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=guastoSIM.getFont();
        x = guastoSIM.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoSIM.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=guastoVettoreGSM.getFont();
        x = guastoVettoreGSM.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoVettoreGSM.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=guastoVettorePSTN.getFont();
        x = guastoVettorePSTN.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoVettorePSTN.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=guastoCredito.getFont();
        x = guastoCredito.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoCredito.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=guastoJamming.getFont();
        x = guastoJamming.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoJamming.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=guastoSIMscaduta.getFont();
        x = guastoSIMscaduta.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoSIMscaduta.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        font1=guastoHW.getFont();
        x = guastoHW.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        guastoHW.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=telegestioneLabel.getFont();
        x = telegestioneLabel.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        telegestioneLabel.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=chiamataLabel.getFont();
        x = chiamataLabel.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        chiamataLabel.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        font1=bloccoLabel.getFont();
        x = bloccoLabel.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        bloccoLabel.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        
        // The refresh button is scaled as well, even though the constructor hides it.
        font1=aggiornaInfoCreditoButton.getFont();
        x = aggiornaInfoCreditoButton.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        aggiornaInfoCreditoButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

    }

    /**
     * Returns a new icon whose width and height are scaled by separate percentages. For example,
     * 100 and 100 keep the size, and 150 and 105 turn 32x32 into 48x33.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {

        Image img = icon.getImage();
        // The ImageIcon constructor waits for the image to finish loading, so getWidth and
        // getHeight return real sizes here rather than -1.
        int NEW_WIDTH = img.getWidth(this) * PercentualeRiduzioneLarghezza / 100;
        int NEW_HEIGHT = img.getHeight(this) * PercentualeRiduzioneAltezza / 100;
        // SCALE_SMOOTH favours quality over speed. It runs once per icon in the constructor, not
        // on every update.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return (iconNew);

    }

    /**
     * Listeners are called from fireActionEvent, which is triggered only by the credit refresh
     * button.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Does nothing when the list has not been created. Removing a listener that was never added
     * leaves the list unchanged.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Delivers the event to each registered ActionListener, in order from the last one added to
     * the first.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        int i;
        // getListeners returns them in the order they were added, so counting down notifies the
        // newest listener first. Any exception from a listener stops the loop, and the remaining
        // listeners are not called.
        for (i = listenerList.length - 1; i >= 0; i--) {
            ((ActionListener) listenerList[i]).actionPerformed(evt);
        }
    }

    /**
     * Redraws every row from the stored fields. The set methods must be called beforehand, since
     * this method reads only those fields. With the initial values, the text rows show empty
     * values, the anomaly, fault and signalling rows are hidden, and the signal label keeps its
     * previous icon.
     */
    public void aggiorna() {
        // All separators are shown first, and then the checks below hide those that follow an
        // empty row. Separators 1 and 2 are never hidden.
        jSeparator1.setVisible(true);
        jSeparator2.setVisible(true);
        jSeparator3.setVisible(true);
        jSeparator4.setVisible(true);
        jSeparator5.setVisible(true);
        jSeparator6.setVisible(true);

        // The operator name is set first, so that "ASSENZA CAMPO" can overwrite it when there is
        // no signal.
        operatoreLabel.setText(Operatore);

        // setCampo(0) stores "Assenza campo", and this comparison ignores case, so that value
        // hides the signal icon. For the values 1 to 5, the icon is chosen and shown. Any other
        // value, including the initial empty string, leaves the icon and its visibility as they
        // were.
        if (Campo.equalsIgnoreCase("Assenza Campo")) {
            segnaleLabel.setVisible(false);
            operatoreLabel.setText("ASSENZA CAMPO");
        } else if (Campo.equalsIgnoreCase("1")) {
            segnaleLabel.setVisible(true);
            segnaleLabel.setIcon(segnale1);
        } else if (Campo.equalsIgnoreCase("2")) {
            segnaleLabel.setVisible(true);
            segnaleLabel.setIcon(segnale2);
        } else if (Campo.equalsIgnoreCase("3")) {
            segnaleLabel.setVisible(true);
            segnaleLabel.setIcon(segnale3);
        } else if (Campo.equalsIgnoreCase("4")) {
            segnaleLabel.setVisible(true);
            segnaleLabel.setIcon(segnale4);
        } else if (Campo.equalsIgnoreCase("5")) {
            segnaleLabel.setVisible(true);
            segnaleLabel.setIcon(segnale5);
        }
        // Credito already holds the display text built by setInfo, for example "Info non
        // disponibile" or a number with a comma.
        jLabel3.setText("Credito: " +Credito);
        // Among the texts setInfo produces, only "Info non disponibile" (from cents FF) contains
        // this phrase once upper-cased, so the refresh button is offered only in that case.
        if(Credito.toUpperCase().contains("NON DISPONIBILE"))aggiornaInfoCreditoButton.setVisible(true);
        else aggiornaInfoCreditoButton.setVisible(false);
        // Scadenza is shown exactly as it was passed to setInfo; no date parsing happens here.
        scadenzaSIM.setText("Scadenza SIM: " + Scadenza);



        // Only the keys of Anomalie matter: "GSM" and "PSTN". The map values are never read. A
        // null map makes containsKey throw NullPointerException.
        int countA = 0;
        if (Anomalie.containsKey("GSM")) {
            anomaliaGSM.setVisible(true);
            anomaliaGSM.setText("Mancanza Campo GSM");
            countA++;
        } else {
            anomaliaGSM.setVisible(false);
        }
        if (Anomalie.containsKey("PSTN")) {
            anomaliaPSTN.setVisible(true);
            anomaliaPSTN.setText("Mancanza Linea PSTN");
            countA++;
        } else {
            anomaliaPSTN.setVisible(false);
        }
        // The anomaly row and the separator below it are hidden when neither key is present.
        if (countA > 0) {
            jSeparator3.setVisible(true);
            anomaliePanel.setVisible(true);
        } else {
            jSeparator3.setVisible(false);
            anomaliePanel.setVisible(false);
        }


        // Each of the nine fault labels follows the same order of checks: an active fault in
        // Guasti wins over a remembered one in MemGuasti, and the label is hidden if neither map
        // has the key. For example, if both maps contain "SIM", the label shows "Guasto SIM".
        // count goes up at most once per label.
        int count = 0;
        // Keys are compared with case: "vettoreGSM", "SIMscaduta" and "jamming" must match
        // exactly.
        if (Guasti.containsKey("GSM")) {
            lineaGSMguasto.setVisible(true);
            lineaGSMguasto.setText("Guasto Mancanza Campo GSM");
            count++;
        } else if (MemGuasti.containsKey("GSM")) {
            lineaGSMguasto.setVisible(true);
            lineaGSMguasto.setText("Memoria Guasto Mancanza Campo GSM");
            count++;
        } else {
            lineaGSMguasto.setVisible(false);
        }
        if (Guasti.containsKey("PSTN")) {
            lineaPSTNguasto.setVisible(true);
            lineaPSTNguasto.setText("Guasto Mancanza linea PSTN");
            count++;
        } else if (MemGuasti.containsKey("PSTN")) {
            lineaPSTNguasto.setVisible(true);
            lineaPSTNguasto.setText("Memoria Guasto Mancanza linea PSTN");
            count++;
        } else {
            lineaPSTNguasto.setVisible(false);
        }
        if (Guasti.containsKey("SIM")) {
            guastoSIM.setVisible(true);
            guastoSIM.setText("Guasto SIM");
            count++;
        } else if (MemGuasti.containsKey("SIM")) {
            guastoSIM.setVisible(true);
            guastoSIM.setText("Memoria Guasto SIM");
            count++;
        } else {
            guastoSIM.setVisible(false);
        }
        if (Guasti.containsKey("vettoreGSM")) {
            guastoVettoreGSM.setVisible(true);
            guastoVettoreGSM.setText("Guasto su vettore GSM");
            count++;
        } else if (MemGuasti.containsKey("vettoreGSM")) {
            guastoVettoreGSM.setVisible(true);
            guastoVettoreGSM.setText("Memoria Guasto su vettore GSM");
            count++;
        } else {
            guastoVettoreGSM.setVisible(false);
        }
        if (Guasti.containsKey("vettorePSTN")) {
            guastoVettorePSTN.setVisible(true);
            guastoVettorePSTN.setText("Guasto su vettore PSTN");
            count++;
        } else if (MemGuasti.containsKey("vettorePSTN")) {
            guastoVettorePSTN.setVisible(true);
            guastoVettorePSTN.setText("Memoria Guasto su vettore PSTN");
            count++;
        } else {
            guastoVettorePSTN.setVisible(false);
        }
        if (Guasti.containsKey("credito")) {
            guastoCredito.setVisible(true);
            guastoCredito.setText("Guasto Credito Basso");
            count++;
        } else if (MemGuasti.containsKey("credito")) {
            guastoCredito.setVisible(true);
            guastoCredito.setText("Memoria Guasto Credito Basso");
            count++;
        }
        else{
            guastoCredito.setVisible(false);
        }
        
        if (Guasti.containsKey("jamming")) {
            guastoJamming.setVisible(true);
            guastoJamming.setText("Jamming GSM in corso");
            count++;
        } else if (MemGuasti.containsKey("jamming")) {
            guastoJamming.setVisible(true);
            guastoJamming.setText("Memoria Jamming GSM");
            count++;
        } else {
            guastoJamming.setVisible(false);
        }
        if (Guasti.containsKey("SIMscaduta")) {
            guastoSIMscaduta.setVisible(true);
            guastoSIMscaduta.setText("SIM scaduta o prossima scadenza");
            count++;
        } else if (MemGuasti.containsKey("SIMscaduta")) {
            guastoSIMscaduta.setVisible(true);
            guastoSIMscaduta.setText("Memoria SIM scaduta o prossima scadenza");
            count++;
        }
        else{
            guastoSIMscaduta.setVisible(false);
        }

        if (Guasti.containsKey("HW")) {
            guastoHW.setVisible(true);
            guastoHW.setText("Guasto Hardware comunicatore");
            count++;
        } else if (MemGuasti.containsKey("HW")) {
            guastoHW.setVisible(true);
            guastoHW.setText("Memoria Guasto Hardware comunicatore");
            count++;
        }
        else{
            guastoHW.setVisible(false);
        }
        // The whole fault row and its separator are hidden only when none of the nine keys is
        // found in either map.
        if (count > 0) {
            jSeparator4.setVisible(true);
            guastiPanel.setVisible(true);
        } else {
            jSeparator4.setVisible(false);
            guastiPanel.setVisible(false);
        }

        // When remote management is absent, the separator below it is hidden as well. When it is
        // present, that separator stays visible, because it was shown at the top of this method.
        if (Segnalazioni.containsKey("telegestione")) {
            telegestionePanel.setVisible(true);
            telegestioneLabel.setVisible(true);
            imageTelegestione.setVisible(true);
            telegestioneLabel.setText("Telegstione in corso");
        } else {
            telegestionePanel.setVisible(false);
            telegestioneLabel.setVisible(false);
            imageTelegestione.setVisible(false);
            jSeparator5.setVisible(false);
        }
        // An incoming call takes precedence: if both "entrante" and "uscente" are present, only
        // the incoming text is shown.
        if (Segnalazioni.containsKey("entrante")) {
            chiamataPanel.setVisible(true);
            chiamataLabel.setVisible(true);
            imageChiamata.setVisible(true);
            chiamataLabel.setText("Chiamata entrante in corso");
        } else if (Segnalazioni.containsKey("uscente")) {
            chiamataPanel.setVisible(true);
            chiamataLabel.setVisible(true);
            imageChiamata.setVisible(true);
            chiamataLabel.setText("Chiamata uscente in corso");
        } else {
            chiamataPanel.setVisible(false);
            jSeparator6.setVisible(false);
            imageChiamata.setVisible(false);
            chiamataLabel.setVisible(false);
        }
        // Blocco is the last row and has no separator after it, so only its own panel and children
        // are toggled.
        if (Segnalazioni.containsKey("blocco")) {
            bloccoPanel.setVisible(true);
            bloccoLabel.setVisible(true);
            imageBlocco.setVisible(true);
            bloccoLabel.setText("Blocco chiamate uscenti");
        } else {
            bloccoPanel.setVisible(false);
            bloccoLabel.setVisible(false);
            imageBlocco.setVisible(false);
        }
    }

    /**
     * Stores the operator and the expiry as given, and turns the credit into text. The cents
     * argument doubles as a status code. FF, FE, FD and FC, in any case, select fixed messages,
     * and credito is then not read. Any other cents value makes both arguments be parsed as
     * hexadecimal. The result is shown only after the next aggiorna call.
     */
    public void setInfo(String operatore, String credito, String credito_cents, String scadenza) {

        Operatore = operatore;
        Scadenza = scadenza;
        // FF is the one status code whose message makes aggiorna show the refresh button.
        if (credito_cents.equalsIgnoreCase("FF")) {
            Credito = "Info non disponibile";
        } else if (credito_cents.equalsIgnoreCase("FE")) {
            Credito = "Errore in lettura credito";
        } else if(credito_cents.equalsIgnoreCase("FD")) {
            Credito = "Lettura credito in corso";
        }else if(credito_cents.equalsIgnoreCase("FC")) {
            Credito = "SIM in abbonamento";
        }else {
            // Both parts are parsed as base 16. For example, credito "1A" and cents "05" give "26"
            // and "5" before the padding call. Non-hexadecimal or null input throws
            // NumberFormatException, and Credito keeps its previous value.
            String cred=Integer.toString(Integer.parseInt(credito, 16));
            String cred_Cent=Integer.toString(Integer.parseInt(credito_cents, 16));
            // Left-pads the cents to two characters with '0', so that 5 cents is not shown as
            // ",5".
            cred_Cent=utility.padSinistra(cred_Cent,2, '0');
            Credito = cred+","+cred_Cent;
        }
    }

    /**
     * Keeps the caller's map itself, not a copy, so the caller's later changes are seen at the
     * next aggiorna. aggiorna reads only the keys.
     */
    public void setAnomalie(LinkedHashMap<String, String> anomalie) {
        Anomalie = anomalie;
    }

    /**
     * Active faults. In aggiorna, a key found here takes precedence over the same key in the
     * memory map.
     */
    public void setGuasti(LinkedHashMap<String, String> guasti) {
        Guasti = guasti;
    }
    /**
     * Remembered faults. These are shown with a "Memoria" text only for keys that are not also in
     * the active faults.
     */
    public void setMemoriaGuasti(LinkedHashMap<String, String> memGuasti) {
        MemGuasti = memGuasti;
    }

    /**
     * 0 is stored as a text that aggiorna treats as no signal. Any other number is stored as its
     * decimal string, and aggiorna shows an icon only for 1 to 5.
     */
    public void setCampo(int campo) {
        if (campo == 0) {
            Campo = "Assenza campo";
        } else {
            Campo = Integer.toString(campo);
        }
    }

    /**
     * Keys read by aggiorna are "telegestione", "entrante", "uscente" and "blocco".
     */
    public void setSegnalazioni(LinkedHashMap<String, String> operazioni) {
        Segnalazioni = operazioni;
    }
    /**
     * The display state starts as empty strings and empty maps, so calling aggiorna before any
     * setter does not fail.
     */
    private String Scadenza = "";
    private String Credito = "";
    private String Operatore = "";
    private LinkedHashMap<String, String> MemGuasti = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> Guasti = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> Anomalie = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> Segnalazioni = new LinkedHashMap<String, String>();
    /**
     * Holds "Assenza campo" or a decimal level written by setCampo.
     */
    private String Campo = "";
    /**
     * The configuration passed to the constructor. The field has the same name as its type.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The child components are created first and configured afterwards. Each one is added to
        // its parent panel in the order the rows appear.
        jLabel1 = new JLabel();
        statoPanel = new JPanel();
        comunicatorePanel = new JPanel();
        segnalePanel = new JPanel();
        segnaleLabel = new JLabel();
        operatoreLabel = new JLabel();
        jSeparator1 = new JSeparator();
        credito_scadenzaPanel = new JPanel();
        imageCredito = new JLabel();
        jLabel3 = new JLabel();
        imageScadenza = new JLabel();
        scadenzaSIM = new JLabel();
        aggiornaInfoCreditoButton = new JButton();
        jSeparator2 = new JSeparator();
        anomaliePanel = new JPanel();
        imageAnomalia = new JLabel();
        anomaliaGSM = new JLabel();
        anomaliaPSTN = new JLabel();
        jSeparator3 = new JSeparator();
        guastiPanel = new JPanel();
        guastiPanel1 = new JPanel();
        imageGuasti = new JLabel();
        jPanel1 = new JPanel();
        lineaGSMguasto = new JLabel();
        lineaPSTNguasto = new JLabel();
        guastoSIM = new JLabel();
        guastoVettoreGSM = new JLabel();
        guastoVettorePSTN = new JLabel();
        guastoCredito = new JLabel();
        guastoJamming = new JLabel();
        guastoSIMscaduta = new JLabel();
        guastoHW = new JLabel();
        jSeparator4 = new JSeparator();
        telegestionePanel = new JPanel();
        imageTelegestione = new JLabel();
        telegestioneLabel = new JLabel();
        jSeparator5 = new JSeparator();
        chiamataPanel = new JPanel();
        imageChiamata = new JLabel();
        chiamataLabel = new JLabel();
        jSeparator6 = new JSeparator();
        bloccoPanel = new JPanel();
        imageBlocco = new JLabel();
        bloccoLabel = new JLabel();

        // Colors, fonts, texts and icons come from the Swing Application Framework resource map
        // for this class. It is reached through the running ObreniaApp instance, so that
        // application must already be started.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorComunicatore.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 3)); // NOI18N
        setName("Form"); // NOI18N
        // The title label goes north and the state panel goes in the centre.
        setLayout(new BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // jLabel1 is the title bar. It is opaque so that its background color shows.
        add(jLabel1, BorderLayout.NORTH);
        jLabel1.getAccessibleContext().setAccessibleName(resourceMap.getString("jLabel1.AccessibleContext.accessibleName")); // NOI18N

        statoPanel.setBackground(resourceMap.getColor("statoPanel.background")); // NOI18N
        statoPanel.setName("statoPanel"); // NOI18N
        statoPanel.setLayout(new BorderLayout());

        comunicatorePanel.setBackground(resourceMap.getColor("comunicatorePanel.background")); // NOI18N
        comunicatorePanel.setName("comunicatorePanel"); // NOI18N
        // The rows stack vertically in the order they are added: signal, credit and expiry,
        // anomalies, faults, remote management, call and block, with a one-pixel separator between
        // each pair.
        comunicatorePanel.setLayout(new BoxLayout(comunicatorePanel, BoxLayout.Y_AXIS));

        segnalePanel.setBackground(resourceMap.getColor("segnalePanel.background")); // NOI18N
        segnalePanel.setName("segnalePanel"); // NOI18N
        segnalePanel.setLayout(new GridBagLayout());

        segnaleLabel.setIcon(resourceMap.getIcon("segnaleLabel.icon")); // NOI18N
        segnaleLabel.setText(resourceMap.getString("segnaleLabel.text")); // NOI18N
        segnaleLabel.setName("segnaleLabel"); // NOI18N
        // A single GridBagConstraints object is reused, but it is replaced with a fresh one before
        // each add, so no settings carry over from one component to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 0, 5, 0);
        segnalePanel.add(segnaleLabel, gridBagConstraints);
        segnaleLabel.getAccessibleContext().setAccessibleName(resourceMap.getString("jLabel2.AccessibleContext.accessibleName")); // NOI18N

        operatoreLabel.setFont(resourceMap.getFont("operatoreLabel.font")); // NOI18N
        operatoreLabel.setForeground(resourceMap.getColor("operatoreLabel.foreground")); // NOI18N
        operatoreLabel.setText(resourceMap.getString("operatoreLabel.text")); // NOI18N
        operatoreLabel.setName("operatoreLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        segnalePanel.add(operatoreLabel, gridBagConstraints);

        comunicatorePanel.add(segnalePanel);

        jSeparator1.setForeground(resourceMap.getColor("jSeparator1.foreground")); // NOI18N
        jSeparator1.setToolTipText(resourceMap.getString("jSeparator1.toolTipText")); // NOI18N
        jSeparator1.setName("jSeparator1"); // NOI18N
        // A preferred height of 1 keeps each separator a thin line in the box layout.
        jSeparator1.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator1);

        credito_scadenzaPanel.setBackground(resourceMap.getColor("credito_scadenzaPanel.background")); // NOI18N
        credito_scadenzaPanel.setName("credito_scadenzaPanel"); // NOI18N
        // The grid has three rows. Row 0 holds the credit icon and text, row 1 the refresh button
        // spanning both columns, and row 2 the expiry icon and text.
        credito_scadenzaPanel.setLayout(new GridBagLayout());

        imageCredito.setIcon(resourceMap.getIcon("imageCredito.icon")); // NOI18N
        imageCredito.setText(resourceMap.getString("imageCredito.text")); // NOI18N
        imageCredito.setName("imageCredito"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        credito_scadenzaPanel.add(imageCredito, gridBagConstraints);

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        credito_scadenzaPanel.add(jLabel3, gridBagConstraints);

        imageScadenza.setIcon(resourceMap.getIcon("imageScadenza.icon")); // NOI18N
        imageScadenza.setText(resourceMap.getString("imageScadenza.text")); // NOI18N
        imageScadenza.setName("imageScadenza"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // gridy 2 puts the expiry row below the button, which the constraints further down place
        // in row 1.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 0, 5, 10);
        credito_scadenzaPanel.add(imageScadenza, gridBagConstraints);

        scadenzaSIM.setFont(resourceMap.getFont("scadenzaSIM.font")); // NOI18N
        scadenzaSIM.setForeground(resourceMap.getColor("scadenzaSIM.foreground")); // NOI18N
        scadenzaSIM.setText(resourceMap.getString("scadenzaSIM.text")); // NOI18N
        scadenzaSIM.setName("scadenzaSIM"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        credito_scadenzaPanel.add(scadenzaSIM, gridBagConstraints);

        aggiornaInfoCreditoButton.setBackground(resourceMap.getColor("aggiornaInfoCreditoButton.background")); // NOI18N
        aggiornaInfoCreditoButton.setFont(resourceMap.getFont("aggiornaInfoCreditoButton.font")); // NOI18N
        aggiornaInfoCreditoButton.setForeground(resourceMap.getColor("aggiornaInfoCreditoButton.foreground")); // NOI18N
        aggiornaInfoCreditoButton.setText(resourceMap.getString("aggiornaInfoCreditoButton.text")); // NOI18N
        aggiornaInfoCreditoButton.setActionCommand(resourceMap.getString("aggiornaInfoCreditoButton.actionCommand")); // NOI18N
        aggiornaInfoCreditoButton.setBorder(BorderFactory.createBevelBorder(0));
        aggiornaInfoCreditoButton.setContentAreaFilled(false);
        aggiornaInfoCreditoButton.setMinimumSize(new Dimension(0, 0));
        aggiornaInfoCreditoButton.setName("aggiornaInfoCreditoButton"); // NOI18N
        aggiornaInfoCreditoButton.setOpaque(true);
        aggiornaInfoCreditoButton.setPreferredSize(new Dimension(160, 30));
        aggiornaInfoCreditoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aggiornaInfoCreditoButtonActionPerformed(evt);
            }
        });
        // The button takes row 1 across both columns, between the credit row and the expiry row.
        // Its 15-pixel bottom inset separates it from the expiry.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(0, 0, 15, 0);
        credito_scadenzaPanel.add(aggiornaInfoCreditoButton, gridBagConstraints);

        comunicatorePanel.add(credito_scadenzaPanel);

        jSeparator2.setForeground(resourceMap.getColor("jSeparator2.foreground")); // NOI18N
        jSeparator2.setToolTipText(resourceMap.getString("jSeparator2.toolTipText")); // NOI18N
        jSeparator2.setName("jSeparator2"); // NOI18N
        jSeparator2.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator2);

        anomaliePanel.setBackground(resourceMap.getColor("anomaliePanel.background")); // NOI18N
        anomaliePanel.setName("anomaliePanel"); // NOI18N
        anomaliePanel.setLayout(new GridBagLayout());

        imageAnomalia.setIcon(resourceMap.getIcon("imageAnomalia.icon")); // NOI18N
        imageAnomalia.setText(resourceMap.getString("imageAnomalia.text")); // NOI18N
        imageAnomalia.setName("imageAnomalia"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // The anomaly icon spans two grid rows at column 0. The GSM label goes to its right on row
        // 0, and the PSTN label is placed at column 1 on row 1.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(10, 0, 10, 10);
        anomaliePanel.add(imageAnomalia, gridBagConstraints);

        anomaliaGSM.setFont(resourceMap.getFont("anomaliaGSM.font")); // NOI18N
        anomaliaGSM.setForeground(resourceMap.getColor("anomaliaGSM.foreground")); // NOI18N
        anomaliaGSM.setText(resourceMap.getString("anomaliaGSM.text")); // NOI18N
        anomaliaGSM.setName("anomaliaGSM"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        anomaliePanel.add(anomaliaGSM, gridBagConstraints);

        // The PSTN label reuses the GSM font and color keys, so both anomaly lines look the same.
        anomaliaPSTN.setFont(resourceMap.getFont("anomaliaGSM.font")); // NOI18N
        anomaliaPSTN.setForeground(resourceMap.getColor("anomaliaGSM.foreground")); // NOI18N
        anomaliaPSTN.setText(resourceMap.getString("anomaliaPSTN.text")); // NOI18N
        anomaliaPSTN.setName("anomaliaPSTN"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // The explicit cell puts this label under the GSM label and beside the tall icon.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        anomaliePanel.add(anomaliaPSTN, gridBagConstraints);

        comunicatorePanel.add(anomaliePanel);

        jSeparator3.setForeground(resourceMap.getColor("jSeparator3.foreground")); // NOI18N
        jSeparator3.setToolTipText(resourceMap.getString("jSeparator3.toolTipText")); // NOI18N
        jSeparator3.setName("jSeparator3"); // NOI18N
        jSeparator3.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator3);

        guastiPanel.setBackground(resourceMap.getColor("guastiPanel.background")); // NOI18N
        guastiPanel.setName("guastiPanel"); // NOI18N
        // guastiPanel only centres guastiPanel1. The latter puts the fault icon on the west side
        // and the vertical list of fault labels in the centre.
        guastiPanel.setLayout(new GridBagLayout());

        guastiPanel1.setBackground(resourceMap.getColor("guastiPanel1.background")); // NOI18N
        guastiPanel1.setName("guastiPanel1"); // NOI18N
        guastiPanel1.setLayout(new BorderLayout());

        imageGuasti.setIcon(resourceMap.getIcon("imageGuasti.icon")); // NOI18N
        imageGuasti.setName("imageGuasti"); // NOI18N
        guastiPanel1.add(imageGuasti, BorderLayout.WEST);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));

        lineaGSMguasto.setBackground(resourceMap.getColor("lineaGSMguasto.background")); // NOI18N
        lineaGSMguasto.setFont(resourceMap.getFont("lineaGSMguasto.font")); // NOI18N
        lineaGSMguasto.setForeground(resourceMap.getColor("lineaGSMguasto.foreground")); // NOI18N
        lineaGSMguasto.setText(resourceMap.getString("lineaGSMguasto.text")); // NOI18N
        lineaGSMguasto.setName("lineaGSMguasto"); // NOI18N
        jPanel1.add(lineaGSMguasto);

        lineaPSTNguasto.setBackground(resourceMap.getColor("lineaPSTNguasto.background")); // NOI18N
        // Most fault labels share the "jLabel5.font" key, so one resource entry sets their font.
        lineaPSTNguasto.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        lineaPSTNguasto.setForeground(resourceMap.getColor("lineaPSTNguasto.foreground")); // NOI18N
        lineaPSTNguasto.setText(resourceMap.getString("lineaPSTNguasto.text")); // NOI18N
        lineaPSTNguasto.setName("lineaPSTNguasto"); // NOI18N
        jPanel1.add(lineaPSTNguasto);

        guastoSIM.setBackground(resourceMap.getColor("guastoSIM.background")); // NOI18N
        guastoSIM.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoSIM.setForeground(resourceMap.getColor("guastoSIM.foreground")); // NOI18N
        guastoSIM.setText(resourceMap.getString("guastoSIM.text")); // NOI18N
        guastoSIM.setName("guastoSIM"); // NOI18N
        jPanel1.add(guastoSIM);

        guastoVettoreGSM.setBackground(resourceMap.getColor("guastoVettoreGSM.background")); // NOI18N
        guastoVettoreGSM.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoVettoreGSM.setForeground(resourceMap.getColor("guastoVettoreGSM.foreground")); // NOI18N
        guastoVettoreGSM.setText(resourceMap.getString("guastoVettoreGSM.text")); // NOI18N
        guastoVettoreGSM.setName("guastoVettoreGSM"); // NOI18N
        jPanel1.add(guastoVettoreGSM);

        guastoVettorePSTN.setBackground(resourceMap.getColor("guastoVettorePSTN.background")); // NOI18N
        guastoVettorePSTN.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoVettorePSTN.setForeground(resourceMap.getColor("guastoVettorePSTN.foreground")); // NOI18N
        guastoVettorePSTN.setText(resourceMap.getString("guastoVettorePSTN.text")); // NOI18N
        guastoVettorePSTN.setName("guastoVettorePSTN"); // NOI18N
        jPanel1.add(guastoVettorePSTN);

        guastoCredito.setBackground(resourceMap.getColor("guastoCredito.background")); // NOI18N
        guastoCredito.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoCredito.setForeground(resourceMap.getColor("guastoCredito.foreground")); // NOI18N
        guastoCredito.setText(resourceMap.getString("guastoCredito.text")); // NOI18N
        guastoCredito.setName("guastoCredito"); // NOI18N
        jPanel1.add(guastoCredito);

        guastoJamming.setBackground(resourceMap.getColor("guastoJamming.background")); // NOI18N
        guastoJamming.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoJamming.setForeground(resourceMap.getColor("guastoJamming.foreground")); // NOI18N
        guastoJamming.setText(resourceMap.getString("guastoJamming.text")); // NOI18N
        guastoJamming.setName("guastoJamming"); // NOI18N
        jPanel1.add(guastoJamming);

        guastoSIMscaduta.setBackground(resourceMap.getColor("guastoSIMscaduta.background")); // NOI18N
        guastoSIMscaduta.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoSIMscaduta.setForeground(resourceMap.getColor("guastoSIMscaduta.foreground")); // NOI18N
        guastoSIMscaduta.setText(resourceMap.getString("guastoSIMscaduta.text")); // NOI18N
        guastoSIMscaduta.setName("guastoSIMscaduta"); // NOI18N
        jPanel1.add(guastoSIMscaduta);

        guastoHW.setBackground(resourceMap.getColor("guastoHW.background")); // NOI18N
        guastoHW.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        guastoHW.setForeground(resourceMap.getColor("guastoHW.foreground")); // NOI18N
        guastoHW.setText(resourceMap.getString("guastoHW.text")); // NOI18N
        guastoHW.setName("guastoHW"); // NOI18N
        jPanel1.add(guastoHW);

        // jPanel1 stacks the nine fault labels vertically. aggiorna hides the absent ones, which
        // collapses the list.
        guastiPanel1.add(jPanel1, BorderLayout.CENTER);

        // Default constraints centre the fault block inside guastiPanel.
        guastiPanel.add(guastiPanel1, new GridBagConstraints());

        comunicatorePanel.add(guastiPanel);

        jSeparator4.setForeground(resourceMap.getColor("jSeparator4.foreground")); // NOI18N
        jSeparator4.setToolTipText(resourceMap.getString("jSeparator4.toolTipText")); // NOI18N
        jSeparator4.setName("jSeparator4"); // NOI18N
        jSeparator4.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator4);

        telegestionePanel.setBackground(resourceMap.getColor("telegestionePanel.background")); // NOI18N
        telegestionePanel.setName("telegestionePanel"); // NOI18N
        telegestionePanel.setLayout(new GridBagLayout());

        imageTelegestione.setBackground(resourceMap.getColor("imageTelegestione.background")); // NOI18N
        imageTelegestione.setIcon(resourceMap.getIcon("imageTelegestione.icon")); // NOI18N
        imageTelegestione.setText(resourceMap.getString("imageTelegestione.text")); // NOI18N
        imageTelegestione.setName("imageTelegestione"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 10);
        telegestionePanel.add(imageTelegestione, gridBagConstraints);

        telegestioneLabel.setBackground(resourceMap.getColor("telegestioneLabel.background")); // NOI18N
        telegestioneLabel.setFont(resourceMap.getFont("telegestioneLabel.font")); // NOI18N
        telegestioneLabel.setForeground(resourceMap.getColor("telegestioneLabel.foreground")); // NOI18N
        telegestioneLabel.setText(resourceMap.getString("telegestioneLabel.text")); // NOI18N
        telegestioneLabel.setName("telegestioneLabel"); // NOI18N
        telegestionePanel.add(telegestioneLabel, new GridBagConstraints());

        comunicatorePanel.add(telegestionePanel);

        jSeparator5.setForeground(resourceMap.getColor("jSeparator5.foreground")); // NOI18N
        jSeparator5.setToolTipText(resourceMap.getString("jSeparator5.toolTipText")); // NOI18N
        jSeparator5.setName("jSeparator5"); // NOI18N
        jSeparator5.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator5);

        chiamataPanel.setBackground(resourceMap.getColor("chiamataPanel.background")); // NOI18N
        chiamataPanel.setName("chiamataPanel"); // NOI18N
        chiamataPanel.setLayout(new GridBagLayout());

        imageChiamata.setBackground(resourceMap.getColor("imageChiamata.background")); // NOI18N
        imageChiamata.setIcon(resourceMap.getIcon("imageChiamata.icon")); // NOI18N
        imageChiamata.setText(resourceMap.getString("imageChiamata.text")); // NOI18N
        imageChiamata.setName("imageChiamata"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 10);
        chiamataPanel.add(imageChiamata, gridBagConstraints);

        chiamataLabel.setBackground(resourceMap.getColor("chiamataLabel.background")); // NOI18N
        chiamataLabel.setFont(resourceMap.getFont("chiamataLabel.font")); // NOI18N
        chiamataLabel.setForeground(resourceMap.getColor("chiamataLabel.foreground")); // NOI18N
        chiamataLabel.setText(resourceMap.getString("chiamataLabel.text")); // NOI18N
        chiamataLabel.setName("chiamataLabel"); // NOI18N
        chiamataPanel.add(chiamataLabel, new GridBagConstraints());

        comunicatorePanel.add(chiamataPanel);

        jSeparator6.setForeground(resourceMap.getColor("jSeparator6.foreground")); // NOI18N
        jSeparator6.setToolTipText(resourceMap.getString("jSeparator6.toolTipText")); // NOI18N
        jSeparator6.setName("jSeparator6"); // NOI18N
        jSeparator6.setPreferredSize(new Dimension(0, 1));
        comunicatorePanel.add(jSeparator6);

        bloccoPanel.setBackground(resourceMap.getColor("bloccoPanel.background")); // NOI18N
        bloccoPanel.setName("bloccoPanel"); // NOI18N
        bloccoPanel.setLayout(new GridBagLayout());

        imageBlocco.setIcon(resourceMap.getIcon("imageBlocco.icon")); // NOI18N
        imageBlocco.setText(resourceMap.getString("imageBlocco.text")); // NOI18N
        imageBlocco.setName("imageBlocco"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 5, 10);
        bloccoPanel.add(imageBlocco, gridBagConstraints);

        bloccoLabel.setFont(resourceMap.getFont("bloccoLabel.font")); // NOI18N
        bloccoLabel.setText(resourceMap.getString("bloccoLabel.text")); // NOI18N
        bloccoLabel.setName("bloccoLabel"); // NOI18N
        bloccoPanel.add(bloccoLabel, new GridBagConstraints());

        comunicatorePanel.add(bloccoPanel);

        // comunicatorePanel is placed north inside statoPanel, so the rows keep their preferred
        // height and stay at the top instead of stretching.
        statoPanel.add(comunicatorePanel, BorderLayout.NORTH);

        // The state panel fills the space under the title.
        add(statoPanel, BorderLayout.CENTER);
    }
// </editor-fold>//GEN-END:initComponents

    private void aggiornaInfoCreditoButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_aggiornaInfoCreditoButtonActionPerformed
        // Passes the click on as a new event whose source is this panel, with id 0 and the command
        // "AggiornaCredito". Listeners can recognise it by that command text.
        fireActionEvent(new ActionEvent(this,0,"AggiornaCredito"));
    }//GEN-LAST:event_aggiornaInfoCreditoButtonActionPerformed
    // Variables declaration//GEN-BEGIN:variables
    private JButton aggiornaInfoCreditoButton;
    /**
     * The component fields below are assigned in initComponents and are used by the constructor,
     * resizeFinestra, abilita and aggiorna.
     */
    private JLabel anomaliaGSM;
    private JLabel anomaliaPSTN;
    private JPanel anomaliePanel;
    private JLabel bloccoLabel;
    private JPanel bloccoPanel;
    private JLabel chiamataLabel;
    private JPanel chiamataPanel;
    private JPanel comunicatorePanel;
    private JPanel credito_scadenzaPanel;
    private JPanel guastiPanel;
    private JPanel guastiPanel1;
    private JLabel guastoCredito;
    private JLabel guastoHW;
    private JLabel guastoJamming;
    private JLabel guastoSIM;
    private JLabel guastoSIMscaduta;
    private JLabel guastoVettoreGSM;
    private JLabel guastoVettorePSTN;
    private JLabel imageAnomalia;
    private JLabel imageBlocco;
    private JLabel imageChiamata;
    private JLabel imageCredito;
    private JLabel imageGuasti;
    private JLabel imageScadenza;
    private JLabel imageTelegestione;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JLabel lineaGSMguasto;
    private JLabel lineaPSTNguasto;
    private JLabel operatoreLabel;
    private JLabel scadenzaSIM;
    private JLabel segnaleLabel;
    private JPanel segnalePanel;
    private JPanel statoPanel;
    private JLabel telegestioneLabel;
    private JPanel telegestionePanel;
    // End of variables declaration//GEN-END:variables
}
