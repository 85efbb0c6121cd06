/*
 * Shows a control unit's map images one at a time, each with input and output markers drawn at
 * saved pixel positions, and keeps the markers' state flags in step with status lists pushed in
 * from outside. Saved data are files under DirObrenia's "Local Data" folder, named from the serial
 * number and a 1-based map index; inizializzaMappa, aggiornaMappa and SistemaIngressiSullaMappa
 * read them, and MouseDragger rewrites them when a marker is dropped. The label and coordinate
 * tables are static, and contentPane is rebuilt on every redraw, so drawing, dragging and every
 * Set* status method act on the one current layered pane. After construction, aggiornaDimensioni
 * must run once the panel has a real size, and until a map sits in raccoltaMappe every Set* method
 * returns without doing anything. User choices made in the hover popups and menus leave as
 * ActionEvents to the listeners added through addActionListener.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import obrenia.ConfigurazioneCentrale;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.BoxLayout;
import javax.swing.SwingWorker;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.BevelBorder;
import java.awt.Point;
import java.awt.image.BufferedImage;
import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.AbstractButton;
import util.GlossyButton;
import util.GradientButton;
import java.awt.Image;
import java.util.Collection;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Implements ActionListener so that PanelSceltaMappe, the map editor, can report its commands
 * here. actionPerformed hands each command to a Task, and the panel's own results go out through
 * fireActionEvent to whoever registered with addActionListener.
 */
public class MonitorMappa extends JPanel implements ActionListener {


    /**
     * Placement mode. While true, MouseDragger moves markers and saves each drop, entering a
     * marker shows only a name tag, and switching maps can rebuild the map from its files; while
     * false, entering a marker opens its status popup. It is set by the "Sposta icona" and
     * "Modifica Mappe" menu rows, by the DisponiSuMappa command and by setDragging, and cleared by
     * the menu button and by a save that passes its checks.
     */
    private boolean dragging=false;
    /**
     * Static, so every MonitorMappa instance shares it: input id as a decimal string mapped to the
     * coordinate first recorded for that id, with the map index it came from. MouseDragger
     * replaces an entry when its marker is dropped, and visualizzazioneTestoIngressi reads it to
     * place markers again.
     */
    private static LinkedHashMap<String,coordinateIngresso> locLabels; //lista delle coordinate di tutti i marcatori sulla mappa
    /**
     * Input id string to its marker label. When an id appears on several maps the label built
     * first is the one kept here, so that single component is the one moved between layered panes
     * and the one whose state flags the Set* methods change.
     */
    private static LinkedHashMap<String,MyCustomIngressiLabel> labelIngressi; //lista degli oggetti etichetta rappresentati sulla mappa
    /**
     * Output counterpart of locLabels, keyed by output number string and updated when an output
     * marker is dropped.
     */
    private static LinkedHashMap<String,coordinateIngresso> locLabelsUscite; //lista delle coordinate dei tasti in mappa
    /**
     * Output counterpart of labelIngressi; SetUsciteAttive and its group variant set the active
     * flag on the labels held here.
     */
    private static LinkedHashMap<String,MyCustomUsciteLabel> labelUscite; //lista degli oggetti etichetta rappresentati sulle mappa
    /**
     * Integer input number to name, holding only the inputs that were not in the disabled table
     * when the constructor ran. Name lookups for markers, popups, name tags and every Set* table
     * go through it, so an input number missing here makes those lookups fail.
     */
    private static LinkedHashMap NomiIngressi;
    /**
     * Integer output number to name for outputs whose type is not DISABILITATA or has no type at
     * all, as built by GetNomiUscite.
     */
    private static LinkedHashMap NomiUscite;
    /**
     * Integer output number to name for the outputs listed as manual; only these get an ATTIVA or
     * DISATTIVA button in their popup.
     */
    private LinkedHashMap UsciteManuali;
    /**
     * Layered pane holding the map now on screen, replaced on each redraw. The background image
     * sits on DEFAULT_LAYER, markers on MODAL_LAYER, the hovered or dragged marker is raised to
     * DRAG_LAYER, and status popups and name tags go on POPUP_LAYER. It is null until the first
     * map is drawn, which the many try blocks around it absorb.
     */
    private static JLayeredPane contentPane;
    /**
     * 1-based index of the map on screen. It picks the file names, the raccoltaMappe entry and
     * which map button is marked selected; for example index 2 reads "<serial>_Mappe2.png" and
     * "<serial>coordinate2.cord".
     */
    private int progressivoMappa;
    private Color arancio;
    /**
     * Set when the saved maps no longer match the programmed inputs or outputs; nowSelected shows
     * the warning once and then clears it.
     */
    private boolean mostrareMessaggioAttenzione=false;
    /**
     * Set from outside. nowSelected shows the warning only while it is true, and
     * aggiornaDimensioni turns on placement mode after a mismatch only if it is true.
     */
    public boolean mostrato=false;
    /**
     * True after setCheckMappeAbilitato(false) and false after setCheckMappeAbilitato(true); while
     * set, nowSelected does nothing.
     */
    private boolean wait=false;

    private JButton buttonBack;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel6;
    private JLabel labelTesta;
    private JButton menuButton;
    private JPanel panelNord;
    private JButton salvaButton;

    /**
     * Screen size as a percentage of the 1280 x 1024 reference layout, height and width computed
     * apart. A 1920 x 1080 screen gives width 150 and height 105; lengths are scaled as value *
     * percentage / 100 with integer division, so a 20 px margin becomes 30 px wide.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    /**
     * Drop-down shown under the menu button; it holds the option panel built by creaOpzioni.
     */
    JPopupMenu Pmenu;
    /**
     * Name tag shown beside a marker in placement mode; mouseDragged moves it with the marker, and
     * release or exit removes it.
     */
    JPanel popUpNamel;

    /**
     * Map index to the loaded Mappa with its marker labels, positions and layer positions. While
     * it is empty every Set* status method returns at once, and the alarm counts are rebuilt over
     * all of its entries.
     */
    LinkedHashMap<Integer,Mappa> raccoltaMappe=new LinkedHashMap<>();
    /**
     * Map editor panel. It is null until aggiornaDimensioni or modificaMappe creates one, and
     * several methods catch the exception that a missing editor causes.
     */
    PanelSceltaMappe panelSceltaMappe;

    /**
     * North strip above the map: grey side margins around panCenterOfNordMappa, which holds the
     * map buttons or the arrow scroller.
     */
    JPanel panleNordMappa=new JPanel(new BorderLayout());
    JPanel panCenterOfNordMappa=new JPanel(new BorderLayout());

    ImageIcon all=new ImageIcon(getClass().getResource("/zendeTro/resources/bell1_32.png"));
    Timer timerLampeggiaAllarme=null;

    /**
     * String-keyed copies of NomiIngressi and NomiUscite. inizializzaMappa removes each id it
     * finds on a map with a matching name, so after every map has loaded these tables list the ids
     * placed on no map, which aggiornaDimensioni then compares with the saved lists of unplaced
     * ids.
     */
    LinkedHashMap nomiIngressiCentrale=new LinkedHashMap<>();
    LinkedHashMap nomiUsciteCentrale=new LinkedHashMap<>();
    /**
     * True while a status popup or a name tag is on contentPane; MouseDragger builds no new popup
     * while it is set, and every close path clears it.
     */
    private boolean visualizzato=false;

    /**
     * Listeners for the ActionEvents this panel sends; fireActionEvent reads it, so it has to
     * exist before any event is fired.
     */
    EventListenerList listeners;

    /**
     * Source of the serial number, data folder, input and output names, disabled inputs, output
     * types, manual outputs and group tables.
     */
    private ConfigurazioneCentrale confCentrale;
    /**
     * Static serial number that starts every saved file name; for example serial "A1" and map 3
     * give "A1coordinate3.cord" and "A1_Mappe3.png".
     */
    private static String serialNumber;
    /**
     * Data folder; every file path is this folder followed by "\\Local Data/" and the file name.
     */
    private String DirObrenia;

       
//COSTRUTTORE
    public MonitorMappa(ConfigurazioneCentrale Configurazione) {
        // Builds the widget tree first, because every later step touches its buttons, labels and
        // panels. The constructor then fixes the scale percentages, reads names and the disabled
        // list from the configuration, and sizes the north strip and buttons. It loads no map;
        // that is left to aggiornaDimensioni, which needs the panel's final size.
        initComponents();
        // Reference size the layouts were drawn for; the percentages below scale every length to
        // the real screen.
        int W=1280; int H=1024; //dim schermo su cui ho progettato la mappe
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height; int width = screenSize.width;
        //calcolo i coefficienti di riduzione altezza e larghezza
        PercRiduzioneAltezza=(height*100)/H;
        // Integer division: a 1366 px wide screen gives 1366 * 100 / 1280 = 106, so widths grow by
        // 6 percent. Both percentages must be set before creaOpzioni runs below, since it uses
        // them for its font and icon sizes.
        PercRiduzioneLarghezza=(width*100)/W;

        // The save button is shown only in placement mode.
        salvaButton.setVisible(false);

        // GetNomiUscite and GetUsciteManuali below read this configuration, so it must be stored
        // before they run.
        confCentrale=Configurazione; /*attiva l'oggetto configurazione centrale*/
        DirObrenia=confCentrale.getDirObrenia();
        serialNumber=confCentrale.getSerialNumber(); //recupera in numero di serie della centrale
        
        // Created here so fireActionEvent works from the very first event.
        listeners=new EventListenerList();

        //IMPOSTA IL POPUP DI MENU
        Pmenu=new JPopupMenu();
        // Transparent popup, so only the bordered option panel shows; creaOpzioni is called only
        // now, after the percentages it reads are set.
        Pmenu.setOpaque(false);
        JPanel pan=creaOpzioni();
        Pmenu.add(pan);

        // Back and menu buttons stay hidden until aggiornaDimensioni chooses between placement,
        // viewing and the editor.
        buttonBack.setVisible(false);
        menuButton.setVisible(false);
        progressivoMappa=1;

        // Filled below with the programmed inputs that are not disabled, in the configuration's
        // order.
        NomiIngressi=new LinkedHashMap<Integer,String>();
        NomiUscite=GetNomiUscite();
        UsciteManuali=GetUsciteManuali();

        //ORA COSTRUISCE LA MAPPA DEI SOLI INGRESSI ATTIVI, QUELLI CIOE NON DISABILITATI
        LinkedHashMap  nomiIngressi=confCentrale.getNomiIngressi();
          // The first table in the array returned by getHashMapLetturaIngressi is used as the
          // disabled set: any input number that is a key in it is left out of NomiIngressi, so
          // that input gets no marker, no name lookup and no status.
          LinkedHashMap disabilitati=confCentrale.getHashMapLetturaIngressi()[0];
          Object[] chiavi=nomiIngressi.keySet().toArray();
          for(int i=0; i<chiavi.length; i++) {
              // Keys of the name table are cast to Integer, so the configuration must key input
              // names by Integer.
              if(!disabilitati.containsKey(chiavi[i])) {
                  //non è stato disabilitato quindi lo inserico nella lista attivi
                  NomiIngressi.put(chiavi[i],nomiIngressi.get((Integer)chiavi[i]));
              }
          }

        //copia nomi ingressi e uscite in due liste con chiave stringa
        Object[] kkey=NomiIngressi.keySet().toArray();
        // Copies with string keys because coordinate files, labels and status tables all use
        // decimal strings; input 12 becomes key "12".
        for(int i=0; i<NomiIngressi.size(); i++) {
            nomiIngressiCentrale.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
        }
        kkey=NomiUscite.keySet().toArray();
        for(int i=0; i<NomiUscite.size(); i++) {
            nomiUsciteCentrale.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
        }
        //inizializza sistema di visualizzazione stato ingressi
        labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
        // Fresh static tables, replacing any left by an earlier instance.
        locLabels=new LinkedHashMap<String,coordinateIngresso>();

        Font font=new Font("Cambria", Font.BOLD, 16*(PercRiduzioneLarghezza)); //inizializza il font di default per le labels

        //impostazioni nord mappa
        panleNordMappa.setPreferredSize(new Dimension(0, (30*PercRiduzioneAltezza)/100));
        // The strip is 30 px tall scaled by the height percentage, for example 30 * 105 / 100 = 31
        // px.
        panleNordMappa.setOpaque(true);
        panleNordMappa.setBackground(new Color(220,220,220));

        // Middle part of the strip; the map buttons or the arrow scroller are added into it later.
        panCenterOfNordMappa=new JPanel(new BorderLayout());
        panCenterOfNordMappa.setPreferredSize(new Dimension(0, (30*PercRiduzioneAltezza)/100));
        panCenterOfNordMappa.setOpaque(true);
        panCenterOfNordMappa.setBackground(new Color(0,153,204));
        panleNordMappa.add(panCenterOfNordMappa,BorderLayout.CENTER);

        // Grey side margins of 20 px scaled by the width percentage; at 150 percent each is 30 px,
        // the same as the margins drawn beside the map.
        JPanel panOvest=new JPanel();
        panOvest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        panOvest.setOpaque(true);
        panOvest.setBackground(new Color(220,220,220));
        panleNordMappa.add(panOvest,BorderLayout.WEST);
        JPanel panEst=new JPanel();
        panEst.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        panEst.setOpaque(true);
        panEst.setBackground(new Color(220,220,220));
        panleNordMappa.add(panEst,BorderLayout.EAST);

        arancio=new Color(255, 102, 0);

        // Scales the heading's font by the width percentage: 14 pt at 150 percent becomes 21 pt.
        Font font1=labelTesta.getFont();
        int x=labelTesta.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        labelTesta.setFont(new Font(font1.getFontName(), font1.getStyle(), x));

        font1=buttonBack.getFont();
        x=buttonBack.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        buttonBack.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/arrow-back_26.png"));
        // The back icon is scaled by the width percentage on both axes; resizeImage keeps the
        // aspect ratio, so a 26 x 26 icon at 150 percent becomes 39 x 39.
        ImageIcon NewImage=resizeImage(image,(image.getIconWidth()*PercRiduzioneLarghezza)/100,(image.getIconHeight()*PercRiduzioneLarghezza)/100);
        buttonBack.setIcon(NewImage);

        font1=salvaButton.getFont();
        x=salvaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        salvaButton.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        image=new ImageIcon(getClass().getResource("/zendeTro/resources/save_26.png"));
        NewImage=resizeImage(image,(image.getIconWidth()*PercRiduzioneLarghezza)/100,(image.getIconHeight()*PercRiduzioneLarghezza)/100);
        salvaButton.setIcon(NewImage);

        font1=menuButton.getFont();
        x=menuButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        menuButton.setFont(new Font(font1.getFontName(), font1.getStyle(), x));

    }

    /**
     * Hides the north bar and refreshes the map area.
     */
    public void aggiornaPanel() {
        panelNord.setVisible(false);
        jPanel6.repaint();
        jPanel6.revalidate();
    }

    /**
     * Enables or disables everything the user can act on. Disabling also sets wait so nowSelected
     * shows no warning; enabling clears wait and re-runs nowSelected, so a warning that is still
     * pending appears at that point.
     */
    public void setCheckMappeAbilitato(boolean stato) {
        if(stato) {
            wait=false;
        } else {
            wait=true;
        }

        // panelSceltaMappe is null when no editor was created; the resulting exception is ignored
        // and the rest still runs.
        try {
        panelSceltaMappe.setCheckAbilitato(stato);
        panelSceltaMappe.abilita(stato);
        if(stato) {
            nowSelected(true);
        }
        } catch(Exception x) {
            //se non è abilitato questo oggetto è nullo
        }

        // Walks three levels below jPanel6. A child that is not a JPanel throws ClassCastException
        // when cast, which ends the walk on that branch only and leaves its siblings to be
        // handled.
        Component[] com6=jPanel6.getComponents();
        for(int i=0; i<com6.length; i++) {
            com6[i].setEnabled(stato);
            try {
                Component[] com6_1=((JPanel)com6[i]).getComponents();
                for(int j=0; j<com6_1.length; j++) {
                    com6_1[j].setEnabled(stato);
                    try {
                        Component[] com6_2=((JPanel)com6_1[j]).getComponents();
                        for(int jj=0; jj<com6_2.length; jj++) {
                            com6_2[jj].setEnabled(stato);
                        }
                    } catch(Exception ee) {}
                }
            } catch(Exception ee) {}
        }

        // Same three-level walk for the map buttons or scroller in the north strip.
        Component[] comN=panCenterOfNordMappa.getComponents();
        for(int i=0; i<comN.length; i++) {
            comN[i].setEnabled(stato);
            try {
                Component[] com6_1=((JPanel)comN[i]).getComponents();
                for(int j=0; j<com6_1.length; j++) {
                    com6_1[j].setEnabled(stato);
                    try {
                        Component[] com6_2=((JPanel)com6_1[j]).getComponents();
                        for(int jj=0; jj<com6_2.length; jj++) {
                            com6_2[jj].setEnabled(stato);
                        }
                    } catch(Exception ee) {}
                }
            } catch(Exception ee) {}
        }

        // The markers; contentPane is null before the first map is drawn, and that exception is
        // ignored.
        try {
            Component[] modalLy = contentPane.getComponentsInLayer(JLayeredPane.MODAL_LAYER);
            for(int i=0; i<modalLy.length; i++)
                modalLy[i].setEnabled(stato);
        } catch(Exception e) {
            //non c'è nessun modal layer
        }

        // Save and menu buttons.
        Component[] com=jPanel2.getComponents();
        for(int i=0; i<com.length; i++)
            com[i].setEnabled(stato);

        panelNord.repaint();
        panelNord.revalidate();
    }
    
    /**
     * Shows the map editor on its first map in place of the map view. It expects panelSceltaMappe
     * to be already created.
     */
    private void caricaSettings() {
        jPanel6.removeAll();
        panelNord.setVisible(false);
        jPanel6.add(panelSceltaMappe);
        panelSceltaMappe.visualizzaMappa(1);
        panelSceltaMappe.aggiornaDimensioni();
        repaint();
        revalidate();
    }

    /**
     * Shows the warning that the inputs were reprogrammed, once, after aggiornaDimensioni found
     * the saved maps out of step with the configuration. Nothing happens while wait is set, and
     * the dialog needs both mostrareMessaggioAttenzione and mostrato.
     */
    public void nowSelected(boolean stato) {
        if(!wait) {
            if(mostrareMessaggioAttenzione & mostrato) {
                //riavvia Real Time Off
                ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));
                String attenzione;
                            Font fonte=new Font("Cambria", Font.BOLD, 14);
                            UIManager dy=new UIManager();
                            attenzione="Attenzione, dall'ultimo utilizzo del software, gli ingressi della centrale sono stati riprogrammati. \n"
                                    + "Rivedere la disposizione degli ingressi sulle mappe prima di continuare! ";
                            // The look-and-feel defaults are saved so they can be put back after
                            // the dialog closes; the blue colours and font below apply only while
                            // this dialog is built and shown.
                            Color a=(Color)UIManager.get("OptionPane.background");
                            Color b=(Color)UIManager.get("Panel.background");
                            Color c=(Color)UIManager.get("OptionPane.messageForeground");
                            Font d=(Font)UIManager.get("OptionPane.messageFont");
                            Font e=(Font)UIManager.get("OptionPane.buttonFont");
                            Color f=(Color)UIManager.get("Button.background");
                            Color g=(Color)UIManager.get("Button.foreground");
                            UIManager.put("OptionPane.background", new Color(0,153,204));
                            UIManager.put("Panel.background", new Color(0,153,204));
                            UIManager.put("OptionPane.messageForeground", Color.WHITE);
                            UIManager.put("OptionPane.messageFont", fonte);
                            UIManager.put("OptionPane.buttonFont", fonte);
                            UIManager.put("Button.background", new Color(0,153,204));
                            UIManager.put("Button.foreground", new Color(0,153,204));

                            Object [] options={"  OK  "};
                            // With the single option "  OK  ", choosing it returns 0; closing the
                            // window returns a negative value and sends no event.
                            int input=JOptionPane.showOptionDialog(null, attenzione, "ATTENZIONE ", JOptionPane.OK_CANCEL_OPTION,
                                    JOptionPane.ERROR_MESSAGE,image,options,options[0]);
                            if(input==0) {
                                // RealTimeOff goes to the listeners, with this panel as source,
                                // after the user confirms.
                                fireActionEvent(new ActionEvent(this,0,"RealTimeOff"));
                            }
                            // Restores the saved defaults, so later dialogs keep the usual look.
                            UIManager.put("OptionPane.background", a);
                            UIManager.put("Panel.background", b);
                            UIManager.put("OptionPane.messageForeground", c);
                            UIManager.put("OptionPane.messageFont", d);
                            UIManager.put("OptionPane.buttonFont", e);
                            UIManager.put("Button.background", f);
                            UIManager.put("Button.foreground", g);
                            // Cleared so the warning appears only once; the menu stays hidden
                            // while the maps need reworking.
                            mostrareMessaggioAttenzione=false;
                            menuButton.setVisible(false);

            }
        }
    }

    /**
     * Entry point once the panel has a size: loads the saved maps and chooses between placement
     * mode, normal viewing and the map editor. The string-keyed name copies are refilled first
     * because inizializzaMappa removes ids from them on every load, and the comparison further
     * down needs them complete.
     */
    public void aggiornaDimensioni() {
        //prima di far apparire panel copia dentro lista nomin Ingressi e Nomi uscite
        Object[] kkey=NomiIngressi.keySet().toArray();
        for(int i=0; i<NomiIngressi.size(); i++) {
            nomiIngressiCentrale.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
        }
        kkey=NomiUscite.keySet().toArray();
        for(int i=0; i<NomiUscite.size(); i++) {
            nomiUsciteCentrale.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
        }


        // The map area takes the whole panel minus the north strip, for example 768 px tall less
        // 31 px gives 737.
        Dimension dim=this.getSize();
        jPanel1.setPreferredSize(dim);
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza)/100));
        jPanel6.setSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza)/100));
        jPanel1.add(jPanel6, BorderLayout.CENTER);
        boolean a,b,ok,errore;
        String nomeFile;
        // Map 1 counts as existing only when both its image and its input coordinate file are
        // present.
        nomeFile=serialNumber+"_Mappe"+progressivoMappa+".png";
        a=CercaFile(nomeFile);

        nomeFile=serialNumber+"coordinate"+progressivoMappa+".cord";
        b=CercaFile(nomeFile);

        // Both present: at least one map exists and is shown. Otherwise the editor is created and
        // shown.
        if(a && b) { //esiste almeno una mappa
            //apri panel nord
            panelNord.setVisible(true);
            labelTesta.setText("Trascina l'icona nella posizione desiderata");
            // Placement mode: map 1 is rebuilt from its files for editing, and each other map is
            // built from its files when its button or arrow is used.
            if(dragging) {
                buttonBack.setVisible(true);
                salvaButton.setVisible(true);

                // The static tables are reset so labels from an earlier build do not stand in for
                // the new ones in the containsKey checks.
                labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
                locLabels=new LinkedHashMap<String,coordinateIngresso>();

                //devo disegnare le label da mettere sulla mappa per il posizionamento
                labelUscite=new LinkedHashMap<String,MyCustomUsciteLabel>();
                locLabelsUscite=new LinkedHashMap<String,coordinateIngresso>();
                // Only map 1 is built here; the buttons below take their names from the editor's
                // list, so every saved map still gets a button.
                SistemaIngressiSullaMappa(1);
                jPanel3.repaint();
                jPanel3.revalidate();
                //seleziona la mappa
                CreaTastiSceltaMappa(true);
            } else {
                // Viewing mode: the menu button becomes visible.
                menuButton.setVisible(true);
                labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
                locLabels=new LinkedHashMap<String,coordinateIngresso>();

                //devo disegnare le label da mettere sulla mappa per il posizionamento
                labelUscite=new LinkedHashMap<String,MyCustomUsciteLabel>();
                locLabelsUscite=new LinkedHashMap<String,coordinateIngresso>();
                progressivoMappa=1;
                // Loads and draws map 1; false means its saved names no longer match the
                // configuration.
                ok=inizializzaMappa(progressivoMappa,true); //SE SONO ARRIVATO QUI DOVREI ESSERE SICURO DI AVERE QUELLA DI MAPPA 1
                errore=false;
                if(ok) {
                    //verifica che esistano anche le altre mappe disegnate in precedenza
                    int i=2;
                    // Loads maps 2, 3 and onward without drawing them, stopping at the first index
                    // whose image or coordinate file is missing. A load that returns false also
                    // stops the loop and marks an error.
                    boolean continua=true;
                    boolean continua1=true;
                    while(continua &  continua1) {
                        nomeFile=serialNumber+"_Mappe"+i+".png";
                        // The loop goes on only while both files of index i exist; & evaluates
                        // both sides, so both checks run each time.
                        continua=CercaFile(nomeFile);
                        nomeFile=serialNumber+"coordinate"+i+".cord";
                        continua1=CercaFile(nomeFile);
                        if(continua &  continua1) {
                            //cerca una le altre mappe  fino a quando non finiscono
                            continua=inizializzaMappa(i,false);
                            if(!continua) {
                                errore=true;
                            }
                            i++;
                        }
                    }
                    // All maps loaded with matching names. The ids placed on no map must now equal
                    // the saved lists of unplaced inputs and outputs, or the configuration changed
                    // since the maps were saved.
                    if(!errore) {
                        //ora devo ricontrollare che gli ingressi e le uscite della centrale e quelli disegnati siano gli stessi
                        LinkedHashMap ingressiNonAssociatiMappe=new LinkedHashMap<String,String>();
                        LinkedHashMap usciteNonAssociateMappe=new LinkedHashMap<String,String>();
                        try {
                            // Reads the saved unplaced-input table, a single LinkedHashMap. A
                            // missing or unreadable file leaves the list empty, which passes the
                            // comparison below only when no input is left unplaced.
                            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/"
                                    + serialNumber + "ingr_non_associati_aMappe.cord"));
                            ingressiNonAssociatiMappe = (LinkedHashMap)ois.readObject();
                            ois.close();
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
                            
                        } catch (IOException io) {
                            //file assente o illeggibile: resta la lista vuota
                        }

                        // Same for the saved unplaced outputs.
                        try {
                            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/"
                                    + serialNumber + "usc_non_associate_aMappe.cord"));
                            usciteNonAssociateMappe = (LinkedHashMap)ois.readObject();
                            ois.close();
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);

                        } catch (IOException io) {
                            //file assente o illeggibile: resta la lista vuota
                        }

//ingressi e uscite vengono controllati separatamente
                        Object[] chiavi=nomiIngressiCentrale.keySet().toArray();
                        //confronto
                        if(chiavi.length==ingressiNonAssociatiMappe.size()) {
                            //se due liste hanno stessa dimensione passa ad fare un contro incrociato
                            for(int j=0; j<chiavi.length; j++) {
                                // Equal sizes and every leftover id present in the saved list
                                // count as a match. Example: leftovers "4" and "9" against saved
                                // keys "4" and "7" fail at "9"; the saved file is deleted before
                                // the loop stops.
                                if(!ingressiNonAssociatiMappe.containsKey((String)chiavi[j])) {
                                    errore=true;
                                    try {
                                        File f=new File(DirObrenia+"\\Local Data/"+serialNumber+"ingr_non_associati_aMappe.cord");
                                        f.delete();
                                    } catch(Exception ex) {
                                    }
                                    break;
                                }
                            }
                        } else {
                            // Different sizes are a mismatch; the saved file is kept in this case.
                            errore=true;
                        }
                        // Outputs are compared only when the inputs matched.
                        if(!errore) {
                        //confronto
                        chiavi=nomiUsciteCentrale.keySet().toArray();
                        if(chiavi.length==usciteNonAssociateMappe.size()) {
                            //se due liste hanno stessa dimensione passa ad fare un contro incrociato
                            for(int j=0; j<chiavi.length; j++) {
                                if(!usciteNonAssociateMappe.containsKey((String)chiavi[j])) {
                                    errore=true;
                                    try {
                                        File f=new File(DirObrenia+"\\Local Data/"+serialNumber+"usc_non_associate_aMappe.cord");
                                        f.delete();
                                    } catch(Exception ex) {
                                    }
                                    break;
                                }
                            }
                        } else {
                            errore=true;
                        }
                        }
                        // Everything matches: the map buttons are built. On any mismatch the
                        // editor opens with its map list disabled and the warning is queued for
                        // nowSelected; placement mode is turned on only when mostrato is set.
                        if(!errore) {
                            CreaTastiSceltaMappa(true);
                        } else {
                            //si modificano le mappe
                            modificaMappe();
                            // modificaMappe has just created panelSceltaMappe, so it is not null
                            // here.
                            panelSceltaMappe.abilita(false);
                            mostrareMessaggioAttenzione=true;
                            if(mostrato) {
                                dragging=true;
                            }
                        }

                    } else {
                        //si modificano le mappe
                        modificaMappe();
                        panelSceltaMappe.abilita(false);
                        mostrareMessaggioAttenzione=true;
                        if(mostrato) {
                            dragging=true;
                        }
                    }
                } else {
                    //si modificano le mappe
                    modificaMappe();
                    panelSceltaMappe.abilita(false);
                    mostrareMessaggioAttenzione=true;
                    if(mostrato) {
                            dragging=true;
                        }
                }
            }
        } else {
            // No map 1 yet: a new editor, disabled, is added with this panel listening to it,
            // starting its list at map 1.
            panelSceltaMappe=new PanelSceltaMappe(confCentrale);
            panelSceltaMappe.addActionListener(this);
            jPanel6.add(panelSceltaMappe);
            panelSceltaMappe.aggiornaElencoMappe(1);
            panelSceltaMappe.abilita(false);
            panelSceltaMappe.aggiornaDimensioni();
        }
    }


    /**
     * Redraws the map on screen after an outside change, if any map is loaded.
     */
    public void aggiornaDimensioniDopoVariazioneAbilitazioneLOG() {
        if(raccoltaMappe.size()!=0) {
            aggiornaMappa(progressivoMappa);
        }
    }
    /**
     * True from the DisponiSuMappa command until the save button is released; while set, the
     * dragging name tag uses one fixed theme instead of the input's state.
     */
    private boolean disposizioneInCorso=false;
    /**
     * Last Task started by actionPerformed.
     */
    private Task task;
 
   
    /**
     * Rebuilds the map selectors in the north strip from the editor's map list. Fewer than four
     * maps get one TastMappa each side by side; four or more get the arrow scroller. Without an
     * editor the list is empty and CreaTastiSceltaMappa_1 builds them from raccoltaMappe instead.
     * With primo false each new button takes the alarm icon of the old button at the same
     * position, so switching maps keeps the alarm marks.
     */
    private void CreaTastiSceltaMappa(boolean primo){
       
        LinkedHashMap mappe;
        try{
            // Throws when panelSceltaMappe is null; the catch then starts from an empty list.
            mappe=(LinkedHashMap)panelSceltaMappe.elencoMappe;  //nel caso di esecuzione per installatore               
        }catch(Exception ex){mappe=new LinkedHashMap<Integer,PanelDefinisciParametriMappa>();} ;  //nel caso di installazione dell'applicazione
 
       
       
        if(!(mappe.isEmpty())){
            if(mappe.size()<4){
                Object[] chiaviMappe=mappe.keySet().toArray();
                // Old buttons keyed by position from 1, collected before removeAll so their alarm
                // icons can be copied onto the new ones.
                LinkedHashMap infoTasti=new LinkedHashMap<Integer,TastMappa>();
                Component[] com=panCenterOfNordMappa.getComponents();
                for (int i=0;i<com.length;i++){
                    try{
                        TastMappa t=(TastMappa)com[i];
                        infoTasti.put(i+1,t);
                    }catch(Exception e){}   //se è un label, ed è quello che si proporrà in caso di mappe da scorrere...
                }
               
                this.panCenterOfNordMappa.removeAll();
                this.panCenterOfNordMappa.setLayout(new BoxLayout(panCenterOfNordMappa, BoxLayout.X_AXIS));
                // Button j + 1 stands for map j + 1, so the map indexes are taken to run 1, 2, 3
                // in the list's order.
                for (int j=0;j<mappe.size();j++){
                        int progMappa=j+1;
                        PanelDefinisciParametriMappa mp=(PanelDefinisciParametriMappa)mappe.get((Integer)chiaviMappe[j]);
                            TastMappa tasto=new TastMappa(mp.getName());
                            // The button of the map on screen is marked selected.
                            if(progMappa== this.progressivoMappa){
                                tasto.setSelected(true);
                            }else{
                                tasto.setSelected(false);
                            }
                            if(!primo){
                                // Copies the alarm icon from the old button at the same position;
                                // with primo false an old button must exist there.
                                infoTasto inf=((TastMappa)infoTasti.get(progMappa)).getInfo();
                                tasto.setIconaAllarme(inf.getAllarme());
                            }
                            panCenterOfNordMappa.add(tasto);
                            // The selected button gets no mouse listener, so clicking the map
                            // already shown does nothing.
                            if(!tasto.isSelected()){
                                tasto.nomeMappa.addMouseListener(new MouseAdapter(){
                                    @Override
                                    public void mouseEntered(MouseEvent evt){
                                    	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(new Color(204,255,255));
                                    }

                                    @Override
                                    public void mouseExited(MouseEvent evt){
                                    	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(Color.WHITE);
                                    }

                                    @Override
                                    public void mouseReleased(MouseEvent evt){
                                    	// Disabled buttons ignore hover and clicks, which is how
                                    	// setCheckMappeAbilitato blocks map switching.
                                    	if(tasto.nomeMappa.isEnabled()){
	                                        progressivoMappa=progMappa;
	                                        // In placement mode started from aggiornaDimensioni,
	                                        // where the back button is visible, the map is rebuilt
	                                        // from its files so its markers can be edited;
	                                        // otherwise the loaded copy in raccoltaMappe is
	                                        // redrawn.
	                                        if(dragging){
	                                            if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
	                                            else aggiornaMappa(progressivoMappa);
	                                        }else aggiornaMappa(progressivoMappa);
	                                        // Rebuilds the buttons so the new map is the selected
	                                        // one; primo false carries the alarm icons over.
	                                        CreaTastiSceltaMappa(false);
                                    	}
                                    }
                                });
                            }
                    }
            }else{
                // Four or more maps: only the names are collected, in list order, for the
                // scroller.
                this.panCenterOfNordMappa.removeAll();
                ArrayList ArrayNomi= new ArrayList<String>();
                
                Object[] chiaviMappe=mappe.keySet().toArray();
 
                for (int i=0;i<mappe.size();i++){
                    PanelDefinisciParametriMappa mp=(PanelDefinisciParametriMappa)mappe.get((Integer)chiaviMappe[i]);
                    ArrayNomi.add(i, mp.getName());
                }
                CreaTastiSceltaMappaAScorrimento(ArrayNomi);  
            }
        }else{
            // No editor list: falls back to the maps already loaded in raccoltaMappe.
            this.CreaTastiSceltaMappa_1(true);
       }
    } 

  /**
   * Same steps as CreaTastiSceltaMappa but built from raccoltaMappe, naming each button with
   * Mappa.getNome; it also repaints the strip itself.
   */
  private void CreaTastiSceltaMappa_1(boolean primo){
       
       
       
        if(raccoltaMappe.size()<4){
            Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
 
            
            LinkedHashMap infoTasti=new LinkedHashMap<Integer,TastMappa>();
            Component[] com=panCenterOfNordMappa.getComponents();
            for (int i=0;i<com.length;i++){
                try{
                    TastMappa t=(TastMappa)com[i];
                    infoTasti.put(i+1,t);
                }catch(Exception e){}   //se è un label, ed è quello che si proporrà in caso di mappe da scorrere...
            }
            
            this.panCenterOfNordMappa.removeAll();
            this.panCenterOfNordMappa.setLayout(new BoxLayout(panCenterOfNordMappa, BoxLayout.X_AXIS));
            for (int j=0;j<raccoltaMappe.size();j++){
                    int progMappa=j+1;
                    Mappa mp=(Mappa)raccoltaMappe.get((Integer)chiaviMappe[j]);
                        TastMappa tasto=new TastMappa(mp.getNome());
                        if(progMappa== this.progressivoMappa){
                            tasto.setSelected(true);
                        }else{
                            tasto.setSelected(false);
                        }
                        if(!primo){
                            infoTasto inf=((TastMappa)infoTasti.get(progMappa)).getInfo();
                            tasto.setIconaAllarme(inf.getAllarme());
                        }
                        panCenterOfNordMappa.add(tasto);
                        if(!tasto.isSelected()){
                            tasto.nomeMappa.addMouseListener(new MouseAdapter(){
                                @Override
                                public void mouseEntered(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(new Color(204,255,255));
                                }

                                @Override
                                public void mouseExited(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(Color.WHITE);
                                }

                                @Override
                                public void mouseReleased(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled()){
	                                    // Clears the hover colour before the buttons are rebuilt.
	                                    tasto.nomeMappa.setBackground(Color.WHITE);
                                		progressivoMappa=progMappa;
	                                    if(dragging){
	                                        if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
	                                        else aggiornaMappa(progressivoMappa);
	                                    }else aggiornaMappa(progressivoMappa);
	                                    
	                                    // Called by hand so the released button does not keep its
	                                    // hover colour.
	                                    mouseExited(evt);
	                                    CreaTastiSceltaMappa_1(false);
                                	}
                                }
                            });
                        }
                }
            panCenterOfNordMappa.repaint();
            panCenterOfNordMappa.revalidate();
        }else{
            
            this.panCenterOfNordMappa.removeAll();
            ArrayList ArrayNomi= new ArrayList<String>();
            
            Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
 
            
            for (int i=0;i<raccoltaMappe.size();i++){
                Mappa mp=(Mappa)raccoltaMappe.get((Integer)chiaviMappe[i]);
                ArrayNomi.add(i, mp.getNome());
            }
            
            CreaTastiSceltaMappaAScorrimento(ArrayNomi);  
        }
    } 

/**
 * Shows one map name between previous and next arrows, used for four or more maps. Names are read
 * as ArrayNomi.get(progressivoMappa - 1), so the list must hold one name per index from 1. Whether
 * an arrow shows comes from the image file of the neighbouring map existing, not from the list's
 * size.
 */
private void CreaTastiSceltaMappaAScorrimento(ArrayList ArrayNomi){
        panCenterOfNordMappa.setLayout(new BorderLayout());
        Font fonte = new Font("Cambria", Font.BOLD, 15);
        JLabel nomeMappa=new JLabel();
        nomeMappa.setOpaque(true);
        nomeMappa.setBackground(new Color(0, 153, 204));
        nomeMappa.setFont(fonte);
        nomeMappa.setForeground(Color.WHITE);
        nomeMappa.setHorizontalAlignment(JLabel.CENTER);
        // Index 1 is element 0, so map 3 shows ArrayNomi.get(2).
        nomeMappa.setText((String)ArrayNomi.get(this.progressivoMappa-1));
        panCenterOfNordMappa.add(nomeMappa,BorderLayout.CENTER);
       
         ImageIcon pressed = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32_rosso.png"));
        ImageIcon normal = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32_bianco.png"));
        ImageIcon roll = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32.png"));
        final JButton previusMappa=new JButton();
        final JButton nextMappa=new JButton();
       
        // No previous arrow on map 1.
        if(this.progressivoMappa==1)
            previusMappa.setVisible(false);
        else
            previusMappa.setVisible(true);
       
        previusMappa.setBackground(new Color(0, 153, 204));
        previusMappa.setIcon(normal);
        previusMappa.setText("");
        previusMappa.setBorderPainted(false);
        previusMappa.setContentAreaFilled(false);
        previusMappa.setFocusPainted(false);
        previusMappa.setName("previousButton");
        previusMappa.setPressedIcon(pressed);
        previusMappa.setRolloverIcon(roll);
        previusMappa.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // Moves back one map; the arrow hides itself on reaching map 1.
                progressivoMappa--;
               
               
                if(progressivoMappa==1){
                    previusMappa.setVisible(false);
                    previusMappa.setEnabled(false);
                }else{
                    previusMappa.setVisible(true);
                    previusMappa.setEnabled(true);
                }
               
                // The next arrow shows only if the image of the map after the new one exists;
                // going from map 3 back to 2 it checks "_Mappe3.png".
                int tt=progressivoMappa+1;
                String nomeFile=serialNumber+"_Mappe"+tt+".png";
                if(CercaFile(nomeFile)){
                    nextMappa.setVisible(true);
                    nextMappa.setEnabled(true);
                }else{
                    nextMappa.setVisible(false);
                    nextMappa.setEnabled(false);
                }
                nomeMappa.setText((String)ArrayNomi.get(progressivoMappa-1));
                // Same redraw choice as the buttons: rebuild from files in editor placement mode,
                // redraw the loaded copy otherwise.
                if(dragging){
                    if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
                    else aggiornaMappa(progressivoMappa);
                }else aggiornaMappa(progressivoMappa);
            }
        });
        panCenterOfNordMappa.add(previusMappa,BorderLayout.WEST);
       
 
        pressed = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32_rosso.png"));
        normal = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32_bianco.png"));
        roll = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32.png"));
        nextMappa.setBackground(new Color(0, 153, 204));
        nextMappa.setIcon(normal);
        nextMappa.setText("");
        nextMappa.setBorderPainted(false);
        nextMappa.setContentAreaFilled(false);
        nextMappa.setFocusPainted(false);
        nextMappa.setName("nextButton");
        nextMappa.setPressedIcon(pressed);
        nextMappa.setRolloverIcon(roll);
        nextMappa.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // Moves forward; the previous arrow is then shown, and the next arrow stays only
                // if one more image exists. At map 4 of 5 it checks "_Mappe5.png" and stays; at
                // map 5 it checks "_Mappe6.png" and hides.
                progressivoMappa++;
               
               
                    int tt=progressivoMappa+1;
                    String nomeFile=serialNumber+"_Mappe"+tt+".png";
                    if(CercaFile(nomeFile)){
                        nextMappa.setVisible(true);
                        nextMappa.setEnabled(true);
                    }else{
                        nextMappa.setVisible(false);
                        nextMappa.setEnabled(false);
                    }
                 
               
                previusMappa.setVisible(true);
                previusMappa.setEnabled(true);
                nomeMappa.setText((String)ArrayNomi.get(progressivoMappa-1));
               
                if(dragging){
                    if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
                    else aggiornaMappa(progressivoMappa);
                }else aggiornaMappa(progressivoMappa);
            }
        });
        panCenterOfNordMappa.add(nextMappa,BorderLayout.EAST);
        // Starting state of the next arrow, checked against the image of map progressivoMappa + 1.
        nextMappa.setVisible(CercaFile(serialNumber+"_Mappe"+(this.progressivoMappa+1)+".png"));
        nextMappa.setEnabled(nextMappa.isVisible());
        
 
    }


    /**
     * Each event gets a new Task, which keeps the command of this event.
     */
    public void actionPerformed(ActionEvent e) {
    	// Logs the command on standard output before handing it on.
    	System.out.println("EVENTO IN MONITOR MAPPA "+e.getActionCommand());
    	// A new worker for every event; an earlier Task is neither waited for nor cancelled.
    	task=new Task(e.getActionCommand());
    	task.execute();
	}
    
    /**
     * The work is done in done(), on the event dispatch thread. The command is compared ignoring
     * case.
     */
    class Task extends SwingWorker<Void, Void>{
        /**
         * Command text of the event this worker handles, compared ignoring case in done().
         */
        private final String azioneDaCompiere;

        Task(String azione){
        	azioneDaCompiere=azione;
        }

        @Override
        public Void doInBackground() {
            // Nothing is done off the event thread, so done() runs on the event dispatch thread
            // once this returns, after actionPerformed has already returned.
            return null;
        }

        @Override
        public void done(){
        	
        	// Starts laying out markers: the armed, open, alarm, memory, exclusion and
        	// active-output states are cleared by passing an empty list, so markers are placed
        	// without status colours. An empty string splits into one empty element, which each
        	// setter skips: "".split("!&&!") gives [""].
        	if(azioneDaCompiere.equalsIgnoreCase("DisponiSuMappa")){
        		disposizioneInCorso=true;
                setIngressiInseriti("");
                SetIngressiAperti_Sensore("");
                SetIngressiAperti_Tamper("");
                SetIngressiAperti_Mask("");

                SetIngressiAllarme_Sensore("");
                SetIngressiAllarme_Tamper("");
                SetIngressiAllarme_Mask("");

                SetIngressiMemAllarme_Sensore("");
                SetIngressiMemAllarme_Tamper("");
                SetIngressiMemAllarme_Mask("");

                SetIngressiEsclusi_Sensore("");
                SetIngressiEsclusi_Tamper("");
                SetIngressiEsclusi_Mask("");

                SetUsciteAttive("");
                // Placement mode on map 1; aggiornaDimensioni then takes its placement branch.
                dragging=true;
                progressivoMappa=1;
                aggiornaDimensioni();
        	}else if(azioneDaCompiere.equalsIgnoreCase("RealTimeOff")){
				// Forwards the editor's RealTimeOff to this panel's listeners with id 0; the
				// source of the event is the Task.
				fireActionEvent(new ActionEvent(this,0,"RealTimeOff"));
        	}else if(azioneDaCompiere.equalsIgnoreCase("REALTIME_ON1_NON_COMPATTO")){
				// Forwarded with id 1, the Task again being the source.
				fireActionEvent(new ActionEvent(this,1,"REALTIME_ON1_NON_COMPATTO"));
			}
        }
}


/**
 * Scales the preferred size by the screen percentages; 728 x 527 at 150 and 105 percent becomes
 * 1092 x 553.
 */
private void resizeFinestra(){
    int W = 1280;
    int H = 1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    int PercRiduzioneAltezza=(height*100)/H;
    int PercRiduzioneLarghezza=(width*100)/W;
    Dimension dim=this.getPreferredSize();
    int x=(int)dim.width;
    int y=(int)dim.height;
    Dimension dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
    this.setPreferredSize(dim1);
}

/**
 * True if the data folder holds a file with this name, compared ignoring case. The folder is
 * listed again on every call.
 */
private boolean CercaFile(String nomeFile){
       
        boolean trovato=false;
        File directory = new File(DirObrenia+"\\Local Data/" );
 
        File[] fl = directory.listFiles();
        // listFiles gives null when the folder does not exist or cannot be read, which counts as
        // not found.
        if(fl==null){
            return false;
        }
        String[] filename = new String[fl.length];
        for(int i=0;i<fl.length;i++){
             filename[i] = fl[i].getName().toString();
        }
 
        for(int i=0;i<filename.length;i++){
            // Case-insensitive, so "A1_Mappe1.PNG" on disk matches a search for "A1_Mappe1.png".
            if(filename[i].equalsIgnoreCase(nomeFile)){
                trovato=true;
                break;
            }
        }
        return trovato;
    }
  /**
   * Background icon of the last map drawn; its size is written with the coordinates so later loads
   * can tell whether the picture is now shown at another size.
   */
  private ImageIcon back = null;
  
  /**
   * Loads map progressivoMappa from its input and output coordinate files, checks that every saved
   * name still matches the programmed one, builds the marker labels and stores a Mappa in
   * raccoltaMappe. With distribusciNelPanel true it also rebuilds jPanel6 and draws the map. It
   * returns false, storing nothing, as soon as a saved id is no longer programmed or its name
   * differs.
   */
  private boolean inizializzaMappa(int progressivoMappa, boolean distribusciNelPanel) 
  {
    LinkedHashMap IngressiMappa = new LinkedHashMap();
    LinkedHashMap locLabelsMappa = new LinkedHashMap();
    LinkedHashMap nomiIngressiMappa = new LinkedHashMap();
    LinkedHashMap idContent = new LinkedHashMap();
    Dimension dimensioniMappaIng = new Dimension();
    Dimension dimensioniMappaUsci = new Dimension();
    String nome = "";
    try 
    {
      // The coordinate file holds four objects in this order: map name, id-to-position table,
      // id-to-name table, and the image size the positions refer to. Every writer uses the same
      // order, so readers and writers must change together. A missing file leaves empty tables and
      // a 0 x 0 size.
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate" + progressivoMappa + ".cord"));
      nome = (String) ois.readObject();
      locLabelsMappa = (LinkedHashMap) ois.readObject();
      nomiIngressiMappa = (LinkedHashMap) ois.readObject();
      dimensioniMappaIng = (Dimension) ois.readObject();
      ois.close();
    } 
    catch (ClassNotFoundException ex) 
    {
      Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
    } 
    catch (IOException io) 
    {
    }
    LinkedHashMap UsciteMappa = new LinkedHashMap();
    LinkedHashMap locLabelsUsciteMappa = new LinkedHashMap();
    LinkedHashMap nomiUsciteMappa = new LinkedHashMap();
    LinkedHashMap idUsciteContent = new LinkedHashMap();
    
    try 
    {
      // Same layout for the outputs in "coordinate_uscite<n>.cord"; when this file exists its name
      // replaces the one read from the input file.
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate_uscite" + progressivoMappa + ".cord"));
      nome = (String) ois.readObject();
      locLabelsUsciteMappa = (LinkedHashMap) ois.readObject();
      nomiUsciteMappa = (LinkedHashMap) ois.readObject();
      dimensioniMappaUsci = (Dimension) ois.readObject();
      ois.close();
    } 
    catch (ClassNotFoundException ex) 
    {
      Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
    } 
    catch (IOException io) 
    {
    }
    // the saved names must still match the ones programmed in the control unit
    int l1 = nomiIngressiMappa.size();
    // Set on the first saved input or output that is no longer programmed or whose name differs;
    // for example saved "3" named "Porta" while input 3 is now "Finestra". Names are compared
    // ignoring case.
    boolean incoerenzaProgrammazione = false;
    Object chiaviSalvati[] = nomiIngressiMappa.keySet().toArray();
    for (int i = 0; i < l1; i++) 
    {
      if(MonitorMappa.NomiIngressi.containsKey(Integer.parseInt(chiaviSalvati[i].toString())))
      {
        String temp1 = (MonitorMappa.NomiIngressi.get(Integer.parseInt(chiaviSalvati[i].toString()))).toString();
        String temp2 = (String) nomiIngressiMappa.get((String) chiaviSalvati[i]);
        if (!temp1.equalsIgnoreCase(temp2))
        {
          incoerenzaProgrammazione = true;
          break;
        }
        else
        {
          try
          {
            // Matched ids leave the leftover table, so after every map has loaded it lists the
            // inputs on no map.
            this.nomiIngressiCentrale.remove((String) chiaviSalvati[i]);
          }
          catch(Exception ex){}
        }
      }
      else 
      {
        incoerenzaProgrammazione = true;
        break;
      }
    }
    // Same check for the outputs against NomiUscite, removing matched ids from nomiUsciteCentrale.
    l1 = nomiUsciteMappa.size();
    Object chiaviSalvate[] = nomiUsciteMappa.keySet().toArray();
    for (int i = 0; i < l1; i++) 
    {
      if(MonitorMappa.NomiUscite.containsKey(Integer.parseInt(chiaviSalvate[i].toString())))
      {
        String temp1 = (MonitorMappa.NomiUscite.get(Integer.parseInt(chiaviSalvate[i].toString()))).toString();
        String temp2 = (String) nomiUsciteMappa.get((String) chiaviSalvate[i]);
        if (!temp1.equalsIgnoreCase(temp2)) 
        {
          incoerenzaProgrammazione = true;
          break;
        }
        else
        {
          try
          {
            nomiUsciteCentrale.remove((String) chiaviSalvate[i]);
          }
          catch(Exception ex){}
        }
      }
      else
      {
        incoerenzaProgrammazione = true;
        break;
      }
    }
    if (!incoerenzaProgrammazione) 
    {
      int a1 = 0;
      int b1 = 0;
      // Draws the map: grey margins west, east and south, the north strip on top, and a white
      // centre for the image.
      if (distribusciNelPanel) 
      {
        this.labelTesta.setText("");
        this.panelNord.setVisible(true);
        jPanel6.removeAll();
        JPanel ovest = new JPanel();
        ovest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        ovest.setOpaque(true);
        ovest.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.WEST, ovest);
        JPanel est = new JPanel();
        est.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        est.setOpaque(true);
        est.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.EAST, est);
        JPanel sud = new JPanel();
        sud.setPreferredSize(new Dimension(0, (10*PercRiduzioneAltezza)/100));
        sud.setOpaque(true);
        sud.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.SOUTH, sud);
        jPanel6.add(BorderLayout.NORTH, panleNordMappa);
        JPanel center = new JPanel(new BorderLayout());
        // The centre is jPanel6's preferred size less 40 px scaled each way; 1366 x 737 at 106 and
        // 105 percent gives 1324 x 695.
        int w = jPanel6.getPreferredSize().width - ((40*PercRiduzioneLarghezza)/100);
        int h = jPanel6.getPreferredSize().height - ((40*PercRiduzioneAltezza)/100);
        center.setOpaque(true);
        center.setBackground(new Color(255,255,255));
        this.jPanel6.add(BorderLayout.CENTER, center);
        jPanel6.repaint();
        jPanel6.revalidate();
        jPanel6.setVisible(true);
        this.repaint();
        this.revalidate();
        // Sized directly because layout has not run yet; getWidth and getHeight then give the
        // space the image has to fit into.
        center.setPreferredSize(new Dimension(w, h));
        center.setSize(w, h);
        a1 = center.getWidth(); 
        b1 = center.getHeight();
        Dimension dimImage = new Dimension(0,0);
        try 
        {
          // The original image size saved with the map; 0 x 0 when the file is missing, in which
          // case resizeImage1 falls back to the picture's own size.
          ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "_dimMappa" + progressivoMappa + ".dim"));
          dimImage = (Dimension) ois.readObject();
          ois.close();
        } 
        catch (ClassNotFoundException ex) 
        {
          Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException io) 
        {
        }
        String percorsoFile = DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "_Mappe" + progressivoMappa + ".png";
        back = new ImageIcon(percorsoFile);
        // Fits the picture inside the centre, keeping its proportions; see resizeImage1.
        back = resizeImage1(back, dimImage, a1, b1);
        JLabel backlabel = new JLabel(back);
        int aa1 = backlabel.getIcon().getIconWidth();
        int bb1 = backlabel.getIcon().getIconHeight();
        backlabel.setBounds(0, 0, aa1, bb1);
        // One pixel in from the corner; moved back to 0, 0 below when the image is narrower than
        // the centre.
        backlabel.setLocation(1, 1);
        contentPane = new JLayeredPane();
        contentPane.setBackground(Color.WHITE);
        contentPane.setOpaque(false);
        contentPane.add(backlabel, JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1, bb1));
        contentPane.setSize(new Dimension(aa1, bb1));
        boolean aggiungiInContenitore = false;
        // Image narrower than the centre: transparent panels of half the spare width on each side
        // centre it. A centre 1000 wide and an image 800 wide give 100 px each side.
        if (aa1 < a1) 
        {
          backlabel.setLocation(0, 0);
          JPanel dx = new JPanel();
          dx.setOpaque(false);
          JPanel sx = new JPanel();
          sx.setOpaque(false);
          int h_temp = center.getHeight();
          dx.setSize((a1 - aa1) / 2, h_temp);
          dx.setPreferredSize(new Dimension((a1 - aa1) / 2, h_temp));
          sx.setSize((a1 - aa1) / 2, h_temp);
          sx.setPreferredSize(new Dimension((a1 - aa1) / 2, h_temp));
          center.add(BorderLayout.WEST, dx);
          center.add(BorderLayout.EAST, sx);
          aggiungiInContenitore = true;
        }
        // Image shorter than the centre: a south filler takes all the spare height, so the image
        // sits at the top.
        if (bb1 < b1) 
        {
          JPanel south = new JPanel();
          int w_temp = center.getWidth();
          int h_temp = center.getHeight();
          south.setSize(w_temp, b1 - bb1);
          south.setPreferredSize(new Dimension(w_temp, b1 - bb1));
          center.add(BorderLayout.SOUTH, south);
          aggiungiInContenitore = true;
        }
        JPanel contenitore = new JPanel();
        // With fillers the pane sits in a white container sized to the image, so BorderLayout does
        // not stretch the pane past the picture.
        if (aggiungiInContenitore) 
        {
          contenitore.setOpaque(true);
          contenitore.setBackground(new Color(255,255,255));
          contenitore.setLayout(new BorderLayout());
          contenitore.setPreferredSize(new Dimension(aa1, bb1));
          contenitore.setSize(new Dimension(aa1, bb1));
          center.add(BorderLayout.CENTER, contenitore);
          contenitore.add(BorderLayout.CENTER, contentPane);
          contentPane.setPreferredSize(new Dimension(aa1, bb1));
          contentPane.setSize(new Dimension(aa1, bb1));
        } 
        else 
        {
          center.add(BorderLayout.CENTER, contentPane);
          contentPane.setPreferredSize(new Dimension(aa1, bb1));
          contentPane.setSize(new Dimension(aa1, bb1));
        }
        Border border = BorderFactory.createLineBorder(new java.awt.Color(0, 153, 204));
        center.setBorder(border);
        center.repaint();
        center.revalidate();
      }
      // One dragger serves all markers of this map; its listeners drag only while placement mode
      // is on and show popups otherwise.
      MonitorMappa.MouseDragger dragger = new MouseDragger();
      Object chiaviIngressi[] = locLabelsMappa.keySet().toArray();
      ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
      // Marker icon scaled by both screen percentages.
      image = resizeIcona(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);      
      boolean agg = false;
      // Marker font of 12 pt scaled by the height percentage; at 150 percent it is 18 pt.
      Font fonte = new java.awt.Font("Cambria", 1, (12*PercRiduzioneAltezza)/100);
      for (int i = 0; i < chiaviIngressi.length; i++) 
      {
        String id = chiaviIngressi[i].toString();
        String nm = (MonitorMappa.NomiIngressi.get(Integer.parseInt(id))).toString();
        MyCustomIngressiLabel label = new MyCustomIngressiLabel(nm);
        label.setText(nm);
        label.setVerticalTextPosition(JLabel.BOTTOM);
        label.setHorizontalTextPosition(JLabel.CENTER);
        label.setFont(fonte);
        label.setIcon(image);
        // The label's name is the input id; the mouse handlers read it back to find positions and
        // names.
        label.setName(id);
        // Text cleared, so the marker shows only its icon and is placed at its saved x without the
        // text shift applied further down.
        label.setText("");
        // Fully transparent foreground, alpha 0.
        label.setForeground(new Color(255,255,255,0));
        dragger.makeDraggable(label);
        // Saved position, width being x and height y.
        Dimension d = (Dimension) locLabelsMappa.get(id);
        coordinateIngresso cc = new coordinateIngresso(d.width, d.height, progressivoMappa);
        // An id already in the static table, placed on an earlier map, keeps its first label
        // there; the new label serves this map's own table only.
        if (labelIngressi.containsKey(id)) 
        {
          IngressiMappa.put(id, label);
        } 
        else {
          labelIngressi.put(id, label);
          IngressiMappa.put(id, label);
          locLabels.put(id, cc);
        }
        // Position of the input in this map's table; aggiornaMappa uses it as the position inside
        // the marker layer when redrawing.
        idContent.put(id, Integer.valueOf(i));
        label.aggiorna();
      }
      if (agg) {
        try {
          String nomeFile = DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate" + progressivoMappa + ".cord";
          ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
          oos.writeObject(nome);
          oos.writeObject(locLabelsMappa);
          oos.writeObject(nomiIngressiMappa);
          oos.writeObject(new Dimension(back.getIconWidth(), back.getIconHeight()));
          
          oos.close();
        } 
        catch (Exception ex) {
          System.out.println("Errore nel settagio dell'outputStream" + ex);
        }
      }
      Object chiaviUscite[] = locLabelsUsciteMappa.keySet().toArray();
      for (int i = 0; i < chiaviUscite.length; i++) 
      {
        String id = chiaviUscite[i].toString();
        String nm = (MonitorMappa.NomiUscite.get(Integer.parseInt(id))).toString();
        MyCustomUsciteLabel label = new MyCustomUsciteLabel(nm);
        label.setText(nm);
        label.setVerticalTextPosition(JLabel.BOTTOM);
        label.setHorizontalTextPosition(JLabel.CENTER);
        label.setFont(fonte);
        label.setIcon(image);
        label.setName(id);
        label.setText("");
        label.setForeground(new Color(255,255,255,0));
        dragger.makeDraggable(label);
        Dimension d = (Dimension) locLabelsUsciteMappa.get(id);
        coordinateIngresso cc = new coordinateIngresso(d.width, d.height, progressivoMappa);
        if (labelUscite.containsKey(id)) 
        {
          UsciteMappa.put(id, label);
        } 
        else 
        {
          labelUscite.put(id, label);
          UsciteMappa.put(id, label);
          locLabelsUscite.put(id, cc);
        }
        // Output positions continue after the inputs: with 5 inputs the second output, i = 1, gets
        // 6.
        int prog = i+chiaviIngressi.length;
        idUsciteContent.put(id, Integer.valueOf(prog));
        label.aggiorna();
      }
      Mappa mappa = new Mappa(progressivoMappa);
      mappa.setNome(nome);
      mappa.setIngressiMappa(IngressiMappa);
      mappa.setLocIngressiMappa(locLabelsMappa);
      mappa.setIDContentPane(idContent);
      mappa.setDimensioniPanel(dimensioniMappaIng);
      mappa.setUsciteMappa(UsciteMappa);
      mappa.setLocUsciteMappa(locLabelsUsciteMappa);
      mappa.setIDUsciteContentPane(idUsciteContent);
      mappa.setIDUsciteContentPane(idUsciteContent);
      // No input file or a zero width: the output file's size is used as the reference size.
      if(dimensioniMappaIng.width==0)
      {
        mappa.setDimensioniPanel(dimensioniMappaUsci);
      }
      // Stored even when not drawn, so the map buttons and the alarm counting in the Set* methods
      // see every loaded map.
      raccoltaMappe.put(progressivoMappa, mappa);
      if (distribusciNelPanel) 
      {
        for (int i = 0; i < IngressiMappa.size(); i++) 
        {
          // The labels come from the static table, so an id on two maps uses the label built
          // first.
          MyCustomIngressiLabel draggableImage = labelIngressi.get(chiaviIngressi[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
          Dimension loc = (Dimension) locLabelsMappa.get(chiaviIngressi[i].toString());
          // With text shown, the label moves left by half its width less half the icon width so
          // the icon sits on the saved x. A label 80 wide with a 24 px icon moves 40 - 12 = 28 px
          // left.
          if (!(draggableImage.getText()).equalsIgnoreCase("")) 
          {
            int a = draggableImage.getWidth() / 2;
            int b = draggableImage.getIcon().getIconWidth() / 2;
            draggableImage.setLocation(loc.width - (a - b), loc.height);
          } 
          else 
          {
            draggableImage.setLocation(loc.width, loc.height);
          }
          // The third argument is the position inside MODAL_LAYER, taken as the input number less
          // one.
          contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER, Integer.parseInt(chiaviIngressi[i].toString())-1);
        }
        for (int i = 0; i < UsciteMappa.size(); i++) 
        {
          MyCustomUsciteLabel draggableImage = labelUscite.get(chiaviUscite[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
          Dimension loc = (Dimension) locLabelsUsciteMappa.get(chiaviUscite[i].toString());
          if (!(draggableImage.getText()).equalsIgnoreCase("")) 
          {
            int a = draggableImage.getWidth() / 2;
            int b = draggableImage.getIcon().getIconWidth() / 2;
            draggableImage.setLocation(loc.width - (a - b), loc.height);
          } 
          else 
          {
            draggableImage.setLocation(loc.width, loc.height);
          }
          // Outputs take positions after the inputs: the input count plus the output number less
          // one.
          contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER, chiaviIngressi.length+Integer.parseInt(chiaviUscite[i].toString())-1);
        }
        this.repaint();
        this.revalidate();
      }
      return true;
    } 
    else 
    {
      return false;
    }
  }

    /**
     * Rebuilds the map display for the given map index: sizes the panels,
     * loads the saved map image and its dimensions, and places the input and
     * output labels on the layered content pane.
     */
    private void aggiornaMappa(int progressivoMappa) {
        // Draws the same layout as inizializzaMappa, but markers and positions come from
        // raccoltaMappe, so map progressivoMappa must already be loaded there.
        String nome="";
        //prende in dim tutta la grnde dimensione del pannello di supporto
        Dimension dim=this.getSize();
        
        jPanel1.setPreferredSize(dim);
        // Map area height is the panel height less the scaled north strip.
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza/100)));
        jPanel6.setSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza/100)));
        
        jPanel1.add(jPanel6,BorderLayout.CENTER);
        //make panelNord visible
        
        panelNord.setVisible(true);
        
      // Old content is removed before the layout is rebuilt from scratch.
      jPanel6.removeAll();
        
       
       jPanel6.setLayout(new BorderLayout());
       JPanel ovest=new JPanel();
       ovest.setPreferredSize(new Dimension(20*PercRiduzioneLarghezza/100,0));
       ovest.setOpaque(true);
       ovest.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.WEST,ovest);
       
       JPanel est=new JPanel();
       est.setPreferredSize(new Dimension(20*this.PercRiduzioneLarghezza/100,0));
       est.setOpaque(true);
       est.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.EAST,est);
       
       JPanel sud=new JPanel();
       sud.setPreferredSize(new Dimension(0,10*this.PercRiduzioneAltezza/100));
       sud.setOpaque(true);
       sud.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.SOUTH,sud);
       
       
       jPanel6.add(BorderLayout.NORTH,panleNordMappa);
    
       JPanel center=new JPanel(new BorderLayout());
       
        // Same centre size rule, 40 px scaled each way less than jPanel6.
        int w=jPanel6.getPreferredSize().width-(PercRiduzioneLarghezza*40/100);
        int h=jPanel6.getPreferredSize().height-(PercRiduzioneAltezza*40/100);
        
        center.setOpaque(true);
        center.setBackground(new Color(255,255,255));
        
        
        
        jPanel6.add(BorderLayout.CENTER,center);
        jPanel6.repaint();
        jPanel6.revalidate();
        jPanel6.setVisible(true);
        
        repaint();
        revalidate();
        center.setPreferredSize(new Dimension(w,h));
        center.setSize(w,h);
        
        //calcola la dimensione approssimata dell'asse x e dell'asse y del pannello obrenia in modo che coincidano con le dim dell'img
        int a1=center.getWidth();
        int b1=center.getHeight();
        
           
        Dimension dimImage=new Dimension(0,0);
        try{
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(this.DirObrenia+"\\Local Data/"+serialNumber+"_dimMappa"+progressivoMappa+".dim"));
            dimImage=(Dimension)ois.readObject();
            ois.close();
        }
        catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException io){
        }
        // The image is read again from disk on each redraw.
        String percorsoFile=this.DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+progressivoMappa+".png";
        back= new ImageIcon(percorsoFile);
        
       
        back=resizeImage1(back,dimImage,a1,b1);
       
        JLabel backlabel=new JLabel(back);
        int aa1=backlabel.getIcon().getIconWidth();
        int bb1=backlabel.getIcon().getIconHeight();
        
        backlabel.setBounds(0, 0, aa1, bb1);
        backlabel.setLocation(1, 1);
        contentPane=new JLayeredPane();
        contentPane.setBackground(Color.WHITE);
        contentPane.setOpaque(false);
        
        contentPane.add(backlabel, JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1,bb1));
        contentPane.setSize(new Dimension(aa1,bb1));
        
        boolean aggiungiInContenitore=false;
        if(aa1<a1){
            backlabel.setLocation(0,0);
            JPanel dx=new JPanel();
            dx.setOpaque(false);
            JPanel sx=new JPanel();
            sx.setOpaque(false);
            
            int    w_temp=center.getWidth();
            int    h_temp=center.getHeight();
            dx.setSize((a1-aa1)/2,h_temp);
            dx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
            sx.setSize((a1-aa1)/2,h_temp);
            sx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
            center.add(BorderLayout.WEST, dx);
            center.add(BorderLayout.EAST, sx);
            aggiungiInContenitore=true;
        }
        if(bb1<b1){
            JPanel south=new JPanel();
            int    w_temp=center.getWidth();
            int    h_temp=center.getHeight();
            south.setSize(w_temp,b1-bb1);
            south.setPreferredSize(new Dimension(w_temp,b1-bb1));
            center.add(BorderLayout.SOUTH, south);
            aggiungiInContenitore=true;
        }
        
        JPanel contenitore=new JPanel();
        if(aggiungiInContenitore){
            contenitore.setOpaque(true);
            contenitore.setBackground(new Color(255,255,255));
            contenitore.setLayout(new BorderLayout());
            contenitore.setPreferredSize(new Dimension(aa1,bb1));
            contenitore.setSize(new Dimension(aa1,bb1));
            center.add(BorderLayout.CENTER, contenitore);
            contenitore.add(BorderLayout.CENTER, contentPane);
            contentPane.setPreferredSize(new Dimension(aa1,bb1));
            contentPane.setSize(new Dimension(aa1,bb1));
            
        }
        else{
          center.add(BorderLayout.CENTER, contentPane);
            contentPane.setPreferredSize(new Dimension(aa1,bb1));
            contentPane.setSize(new Dimension(aa1,bb1));
        }
        
        Border border=BorderFactory.createLineBorder(new Color(0,153,204));
        center.setBorder(border);
        center.repaint();
        center.revalidate();
        
        // Positions, layer positions and labels of the loaded map.
        LinkedHashMap locLabelsMappa=raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
        LinkedHashMap idContent=raccoltaMappe.get(progressivoMappa).getIDContentPane();
        LinkedHashMap ingressiMappa=raccoltaMappe.get(progressivoMappa).getIngressiMappa();
        // Image size the stored positions refer to. It is read once, so every marker below is
        // scaled against the same old size even after the map's stored size is updated inside the
        // loop.
        Dimension dimMappa=raccoltaMappe.get(progressivoMappa).getDimensioniPanel();
        nome=raccoltaMappe.get(progressivoMappa).getNome();
        Object[] chiaviIngressi=locLabelsMappa.keySet().toArray();
        boolean agg=false;
        for(int i=0;i<locLabelsMappa.size();i++){
            MyCustomIngressiLabel draggableImage=labelIngressi.get(chiaviIngressi[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            
            // This Dimension is the one held in the table, so scaling changes it in place.
            Dimension loc=(Dimension)locLabelsMappa.get(chiaviIngressi[i].toString());
            agg=false;
            // The image is shown at a different size: each position is scaled by new / old. Stored
            // 800 x 600 with the image now 1000 x 750 turns (400, 300) into (500, 375).
            if(dimMappa.width!=back.getIconWidth()){
                loc.width=(loc.width*back.getIconWidth()/dimMappa.width);
                agg=true;
            }
            if(dimMappa.height!=back.getIconHeight()){
                loc.height=(loc.height*back.getIconHeight()/dimMappa.height);
                agg=true;
            }
            // Rescaled positions and the new image size are written back so the next redraw at
            // this size needs no scaling; the whole file is rewritten for each rescaled marker.
            if(agg){
            
                locLabelsMappa.remove(chiaviIngressi[i].toString());
                locLabelsMappa.put(chiaviIngressi[i].toString(),loc);
            
                raccoltaMappe.get(progressivoMappa).setLocIngressiMappa(locLabelsMappa);
                Dimension nuoveDimPanel=new Dimension(back.getIconWidth(),back.getIconHeight());
                raccoltaMappe.get(progressivoMappa).setDimensioniPanel(nuoveDimPanel);
                try {
                String nomeFile=this.DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord";
                
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                //scrive il nome, le coordinate, i nomi degli ingressi e le dimensioni del pannello
                oos.writeObject(nome);
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getLocIngressiMappa());
                
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiIngressiMappa());
                oos.writeObject(nuoveDimPanel);
                oos.close();
                }
                catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
            }
            if(!draggableImage.getText().equalsIgnoreCase("")){
                int a=draggableImage.getWidth()/2;
                int b=draggableImage.getIcon().getIconWidth()/2;
                draggableImage.setLocation(loc.width-(a-b),loc.height);
            }
            else{
              draggableImage.setLocation(loc.width,loc.height);
            }
            // Layer position recorded when the map was loaded.
            int IDcontent=(Integer)idContent.get(chiaviIngressi[i].toString());
            contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,IDcontent);
        }
        
        
        LinkedHashMap locLabelsUsciteMappa=raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
        LinkedHashMap idUsciteContent=raccoltaMappe.get(progressivoMappa).getIDUsciteContentPane();
        LinkedHashMap usciteMappa=raccoltaMappe.get(progressivoMappa).getUsciteMappa();
        nome=raccoltaMappe.get(progressivoMappa).getNome();
        Object[] chiaviUscite=locLabelsUsciteMappa.keySet().toArray();
        for(int i=0;i<locLabelsUsciteMappa.size();i++){
            MyCustomUsciteLabel draggableImage=labelUscite.get(chiaviUscite[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            
            Dimension loc=(Dimension)locLabelsUsciteMappa.get(chiaviUscite[i].toString());
            agg=false;
            // Output positions are scaled against the same old size as the inputs.
            if(dimMappa.width!=back.getIconWidth()){
                loc.width=(loc.width*back.getIconWidth()/dimMappa.width);
                agg=true;
            }
            if(dimMappa.height!=back.getIconHeight()){
                loc.height=(loc.height*back.getIconHeight()/dimMappa.height);
                agg=true;
            }
            if(agg){
            
                locLabelsUsciteMappa.remove(chiaviUscite[i].toString());
                locLabelsUsciteMappa.put(chiaviUscite[i].toString(),loc);
            
                raccoltaMappe.get(progressivoMappa).setLocUsciteMappa(locLabelsUsciteMappa);
                Dimension nuoveDimPanel=new Dimension(back.getIconWidth(),back.getIconHeight());
                raccoltaMappe.get(progressivoMappa).setDimensioniPanel(nuoveDimPanel);
                try {
                String nomeFile=this.DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord";
                
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                //scrive il nome, le coordinate, i nomi delle uscite e le dimensioni del pannello
                oos.writeObject(nome);
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getLocUsciteMappa());
                
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiUsciteMappa());
                oos.writeObject(nuoveDimPanel);
                oos.close();
                }
                catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
            }
            
            if(!draggableImage.getText().equalsIgnoreCase("")){
                int a=draggableImage.getWidth()/2;
                int b=draggableImage.getIcon().getIconWidth()/2;
                draggableImage.setLocation(loc.width-(a-b),loc.height);
            }
            else{
              draggableImage.setLocation(loc.width,loc.height);
            }
            int IDcontent=(Integer)idUsciteContent.get(chiaviUscite[i].toString());
            contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,IDcontent);
        }
        repaint();
        revalidate();
      }
    
     
    /**
     * Rebuilds jPanel6 for map progressivoMappa: grey side and bottom strips, a white center
     * holding the map image, and the input and output labels placed at their saved coordinates. It
     * reads three files from DirObrenia, and any one that is missing only leaves its data empty.
     */
    private void SistemaIngressiSullaMappa(int progressivoMappa){
        /*Vuoto il panel jPanel6 da tutti gli elementi ivi contenuti
         * in quanto sto aggiornando il contenuto
         */
         jPanel6.removeAll();
          // Builds the same margins and centre as inizializzaMappa but reads the positions from
          // the files instead of raccoltaMappe, then replaces this map's entry; used in editor
          // placement mode so markers are edited from the saved state.
          jPanel6.repaint();
        jPanel6.revalidate();
        
         JPanel ovest = new JPanel();
        ovest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza/100),0));
        ovest.setOpaque(true);
        ovest.setBackground(new Color(220, 220, 220));
        jPanel6.add("West", ovest);
        
        JPanel est = new JPanel();
        est.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza/100),0));
        est.setOpaque(true);
        est.setBackground(new Color(220, 220, 220));
        jPanel6.add("East", est);
        JPanel sud = new JPanel();
        sud.setPreferredSize(new Dimension(0,(10*PercRiduzioneAltezza/100)));
        sud.setOpaque(true);
        sud.setBackground(new Color(220, 220, 220));
        jPanel6.add("South", sud);
        jPanel6.add("North",panleNordMappa);
        JPanel center = new JPanel(new BorderLayout());
        int w=this.jPanel6.getPreferredSize().width-(40*PercRiduzioneLarghezza/100);
        int h=this.jPanel6.getPreferredSize().height-(40*PercRiduzioneAltezza/100);
        center.setOpaque(true);
        center.setBackground(new Color(255, 255, 255));
        jPanel6.add("Center", center);
        jPanel6.repaint();
        jPanel6.revalidate();
        this.jPanel6.setVisible(true);
        this.repaint();
        this.revalidate();
        /*
         * Assegno la dimensione di base del center
         */
        center.setPreferredSize(new Dimension(w,h));
        // Sized directly because layout has not run; the image is fitted to this size.
        center.setSize(w,h);
        int a1=center.getWidth();
        int b1=center.getHeight();
        Dimension dimImage=new Dimension(0,0);
        try {
            //mi leggo in memoria le dimensioni della mappa
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+MonitorMappa.serialNumber+"_dimMappa"+progressivoMappa+".dim")); 
            dimImage = (Dimension)ois.readObject();
            ois.close();
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch(IOException io){
            }
        back=null;
        String percorsoFile=DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+progressivoMappa+".png";
        ImageIcon img_temp=new ImageIcon(percorsoFile);
        System.out.println("Dimensioni center: "+a1+","+b1);
       // Image fitted to the centre keeping its proportions; the println calls around it log both
       // sizes on standard output.
       back=this.resizeImage1(img_temp, dimImage,a1, b1);
        JLabel backlabel=new JLabel(back);
        System.out.println("Dimensioni immagine dopo resize: "+back.getIconWidth()+","+back.getIconHeight());
        int aa1=backlabel.getIcon().getIconWidth();
        int bb1=backlabel.getIcon().getIconHeight();
        backlabel.setBounds(0, 0, aa1,bb1);
        backlabel.setLocation(1, 1);
        this.contentPane=new JLayeredPane();
        this.contentPane.setBackground(Color.WHITE);
        this.contentPane.setOpaque(false);
        this.contentPane.add(backlabel,JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1,bb1));
         contentPane.setSize(new Dimension(aa1,bb1));
         boolean aggiungiInContenitore=false;
         
         // Narrower image: side fillers centre it, as in inizializzaMappa.
         if(aa1<a1){
              backlabel.setLocation(0, 0);
              JPanel dx=new JPanel();
              dx.setOpaque(false);
             
              JPanel sx=new JPanel();
              sx.setOpaque(false);
              
              center.getWidth();
              int h_temp=center.getHeight();
              dx.setSize((a1-aa1)/2,h_temp);
              dx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
              sx.setSize((a1-aa1)/2,h_temp);
              sx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
              center.add("West",dx);
              center.add("East",sx);
              aggiungiInContenitore=true;
          }  
        if(bb1<b1){
            JPanel south=new JPanel();
          int w_temp=center.getWidth();
              center.getHeight();
              // Here the south filler takes half of the spare height; a centre 700 tall and an
              // image 600 tall give 50 px.
              south.setSize(w_temp,(b1-bb1)/2);
              south.setPreferredSize(new Dimension(w_temp,(b1-bb1)/2));
              center.add("South",south);
              aggiungiInContenitore=true;
          }
            JPanel contenitore=new JPanel();
         
            if(aggiungiInContenitore){
                contenitore.setOpaque(true);
                contenitore.setBackground(new Color(255, 255, 255));
                contenitore.setLayout(new BorderLayout());
                contenitore.setPreferredSize(new Dimension(aa1,bb1));
                contenitore.setSize(new Dimension(aa1,bb1));
                center.add("Center",contenitore);
                contenitore.add("Center",this.contentPane);
                contentPane.setPreferredSize(new Dimension(aa1,bb1));
                 contentPane.setSize(new Dimension(aa1,bb1));
              
              }
            else{
                center.add("Center",this.contentPane);
                contentPane.setPreferredSize(new Dimension(aa1,bb1));
                 contentPane.setSize(new Dimension(aa1,bb1));
              }
            Border border = (Border) BorderFactory.createLineBorder(new Color(0, 153, 204));
            center.setBorder(border);
            
            center.repaint();
            center.revalidate();
            
            jPanel6.repaint();
            jPanel6.revalidate();
            /*
             * Creo un oggetto di tipo MyCustomIngressiLabel per ogni ingresso salvato
             * della mappa, memorizzando in HashMap separate:
             * 1)id dei vari ingressi della mappa
             * 2)etichetta dell'i-esimo ingresso
            */
           
            LinkedHashMap IngressiMappa=new LinkedHashMap<>();
            LinkedHashMap nomiIngressiSalvati=new LinkedHashMap<>();
            LinkedHashMap locLabelsMappa=new LinkedHashMap<>();
            LinkedHashMap idContent=new LinkedHashMap<>();
            Dimension dimensioniMappa=new Dimension(0,0);
            String nome="";
            // Input coordinate file, in the same four-object order that MouseDragger and
            // aggiornaMappa write.
            try {
                //mi leggo in memoria nome, coordinate e nomi degli ingressi della mappa
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord")); 
                
                nome = (String) ois.readObject();
                
                locLabelsMappa = (LinkedHashMap)ois.readObject();
                nomiIngressiSalvati = (LinkedHashMap) ois.readObject();
                dimensioniMappa = (Dimension)ois.readObject();
                ois.close();
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch(IOException io){
                }
            
            MouseDragger dragger = new MouseDragger();
            Object[] chiaviIngressi=locLabelsMappa.keySet().toArray();
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            new Font("Cambria", Font.BOLD, 12*PercRiduzioneAltezza/100);
            // A new label for each saved input, named by its id and made draggable; as before, an
            // id already in the static table keeps its earlier label there.
            for(int i=0; i<chiaviIngressi.length;i++){
                String id=chiaviIngressi[i].toString();
                String nm=(NomiIngressi.get(Integer.parseInt(id))).toString();
                 MyCustomIngressiLabel label=new MyCustomIngressiLabel(nm);
                label.setVerticalTextPosition(3);
                label.setHorizontalTextPosition(0);
                label.setIcon(image);
                label.setName(chiaviIngressi[i].toString());
                dragger.makeDraggable(label);
              Dimension d=(Dimension)locLabelsMappa.get(id);
              coordinateIngresso cc=new coordinateIngresso(d.width,d.height,progressivoMappa);
              if(this.labelIngressi.containsKey(id)){
                IngressiMappa.put(id, label);
              }
              else{
                  this.labelIngressi.put(id, label );
                  IngressiMappa.put(id, label);
                  this.locLabels.put(id, cc);
                  }
                // Layer position follows the order of the ids in the file.
                idContent.put(id, i);
            }   
            LinkedHashMap UsciteMappa=new LinkedHashMap<>();
            LinkedHashMap locLabelsUscitaMappa=new LinkedHashMap<>();
            LinkedHashMap nomiUSciteSalvate=new LinkedHashMap<>();
            LinkedHashMap idUsciteContent=new LinkedHashMap<>();
            // Output coordinate file; its name and size replace the input ones when it exists.
            try {
                //mi leggo in memoria nome, coordinate e nomi delle uscite della mappa
                ObjectInputStream  ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord")); 
                
                nome = (String) ois.readObject();
                
                locLabelsUscitaMappa = (LinkedHashMap)ois.readObject();
                nomiUSciteSalvate = (LinkedHashMap) ois.readObject();
                dimensioniMappa = (Dimension)ois.readObject();
                ois.close();
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch(IOException io){
                }
        // A second dragger for the outputs; both read the same dragging flag.
        MouseDragger dragger1 = new MouseDragger();
        Object[] chiaviUscite=locLabelsUscitaMappa.keySet().toArray();
        image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
        image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
         for(int i=0; i<chiaviUscite.length;i++){
            String id=chiaviUscite[i].toString();
            String nm=(NomiUscite.get(Integer.parseInt(id))).toString();
            MyCustomUsciteLabel label=new MyCustomUsciteLabel(nm);
            label.setVerticalTextPosition(3);
            label.setHorizontalTextPosition(0);
            label.setIcon(image);
            label.setName(chiaviUscite[i].toString());
            dragger1.makeDraggable(label);
            Dimension d=(Dimension)locLabelsUscitaMappa.get(id);
            coordinateIngresso cc=new coordinateIngresso(d.width,d.height,progressivoMappa);
            if(this.labelUscite.containsKey(id)){
              UsciteMappa.put(id, label);
            }
            else{
                this.labelUscite.put(id, label );
                UsciteMappa.put(id, label);
                this.locLabelsUscite.put(id, cc);
            }
            /*
             * Aggiungo il numero intero che rappresenta l'uscita nel pannello delle Mappe
             * come estensione della numerazione progressiva degli Ingressi
             */
            int prog=i+chiaviIngressi.length;
            idUsciteContent.put(id, prog);
          
        }
        // Replaces any earlier Mappa for this index, so this editing copy is the one later drops
        // update.
        Mappa mappa=new Mappa(progressivoMappa);
        mappa.setNome(nome);
         mappa.setIngressiMappa(IngressiMappa);
        mappa.setLocIngressiMappa(locLabelsMappa);
         mappa.setIDContentPane(idContent);
       
        // The positions are placed as they are on the image shown here, so its size is theirs.
        mappa.setDimensioniPanel(new Dimension(back.getIconWidth(),back.getIconHeight()));
        mappa.setUsciteMappa(UsciteMappa);
        mappa.setLocUsciteMappa(locLabelsUscitaMappa);
         mappa.setIDUsciteContentPane(idUsciteContent);
       this.raccoltaMappe.put(progressivoMappa, mappa);
        /*
         * Aggiungo al content Pane ogni oggetto di tipo MyCustomIngressiLabel
         * in corrispondenza della posizione (x,y) in precedenza memorizzata
         * nell'oggetto della classe Dimension associato all'id dell'ingresso
         */
        for(int i=0; i<IngressiMappa.size();i++){
            // Labels come from the static table, as in inizializzaMappa.
            MyCustomIngressiLabel draggableImage = this.labelIngressi.get(chiaviIngressi[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
         Dimension loc=(Dimension)locLabelsMappa.get(chiaviIngressi[i].toString());
      
            if(draggableImage.getText().equalsIgnoreCase("")){
          draggableImage.setLocation(loc.width, loc.height);}
            else{
            int a=draggableImage.getWidth()/2;
            int b=draggableImage.getIcon().getIconWidth()/2;
            draggableImage.setLocation((loc.width-(a-b)),loc.height);
          }
            // Position inside MODAL_LAYER from the input number less one; outputs follow after the
            // count of inputs, so with 4 inputs output 2 gets 5.
            this.contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,Integer.parseInt(chiaviIngressi[i].toString())-1);
           
        }
        this.contentPane.repaint();
        this.contentPane.revalidate();
        for(int i=0; i<UsciteMappa.size();i++){
          MyCustomUsciteLabel draggableImage = this.labelUscite.get(chiaviUscite[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
         Dimension loc=(Dimension)locLabelsUscitaMappa.get(chiaviUscite[i].toString());
            if(draggableImage.getText().equalsIgnoreCase("")){
          draggableImage.setLocation(loc.width, loc.height);}
            else{
            int a=draggableImage.getWidth()/2;
            int b=draggableImage.getIcon().getIconWidth()/2;
            draggableImage.setLocation((loc.width-(a-b)),loc.height);
            }
            this.contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,chiaviIngressi.length+Integer.parseInt(chiaviUscite[i].toString())-1);
            }
        this.contentPane.repaint();
        this.contentPane.revalidate();
    }
    /**
     * Builds the menu button's drop-down: two coloured rows, one switching to placement on the
     * current map and one opening the map editor. Each row swaps its text and background colours
     * on hover.
     */
    private JPanel creaOpzioni(){
        JPanel panelOpzioni=new JPanel();
        panelOpzioni.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panelOpzioni.setLayout(new BoxLayout(panelOpzioni,BoxLayout.Y_AXIS));
        
            /*
            Aggiungo al JPanel un oggetto di tipo JLabel che abilita
            lo spostamento delle icone sulla mappa
            */
            panelOpzioni.setOpaque(true);
            panelOpzioni.setBackground(new Color(255, 255, 255));
            final JLabel label=new JLabel("Sposta icona");
            // Font of 14 pt scaled by width: 21 pt at 150 percent.
            Font fonte=new Font("Cambria", Font.BOLD, 14*PercRiduzioneLarghezza/100);
            label.setHorizontalTextPosition(4);
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/move_24.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            label.setIcon(image);
            label.setFont(fonte);
            label.setOpaque(true);
            label.setBackground(new Color(0, 153, 204));
            label.setForeground(Color.WHITE);
            label.addMouseListener(new MouseAdapter(){
                public void mouseEntered(MouseEvent evt) {
                    label.setForeground(new Color(0, 153, 204));
                    label.setBackground(Color.WHITE);
                }
                public void mouseExited(MouseEvent evt) {
                    label.setForeground(Color.WHITE);
                    label.setBackground(new Color(0, 153, 204));
                }
                // Placement on the current map: the drop-down closes, the menu button is greyed
                // and disabled, the save button appears, and each drop is saved as it happens.
                public void mousePressed(MouseEvent evt){
                    labelTesta.setText("Trascina l'icona nella posizione desiderata");
                    Pmenu.setVisible(false);
                    menuButton.setEnabled(false);
                    menuButton.setForeground(Color.GRAY);
                    salvaButton.setVisible(true);
                    MonitorMappa.this.dragging=true;
                    // Restores the row colours, since the drop-down hides and may not report the
                    // exit.
                    mouseExited(evt);
                }
            });
        panelOpzioni.add(label);
        final JLabel label1=new JLabel("Modifica Mappe");
            label1.setHorizontalTextPosition(4);
            label1.setFont(fonte);
            label1.setOpaque(true);
            image = new ImageIcon(getClass().getResource("/zendeTro/resources/modifica.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            label1.setIcon(image);
            label1.setBackground(new Color(0, 153, 204));
            label1.setForeground(Color.WHITE);
            label1.addMouseListener(new MouseAdapter(){
                public void mouseEntered(MouseEvent evt) {
                    label1.setForeground(new Color(0, 153, 204));
                    label1.setBackground(Color.WHITE);
                }
                public void mouseExited(MouseEvent evt) {
                    label1.setForeground(Color.WHITE);
                    label1.setBackground(new Color(0, 153, 204));
                }
                // Opens the editor: RealTimeOff is fired before modificaMappe replaces the map
                // view. The event's source is this mouse listener, not the panel.
                public void mousePressed(MouseEvent evt){
                    Pmenu.setVisible(false);
                    menuButton.setVisible(false);
                    salvaButton.setVisible(true);
                    MonitorMappa.this.dragging=true;
                    MonitorMappa.this.fireActionEvent(new ActionEvent(this, 0,"RealTimeOff"));
                    //A questo punto posso procedere con la modifica delle mappe
                    modificaMappe();
                    mouseExited(evt);
                }
            });
        panelOpzioni.add(label1);
        //Procedo all'impostazione della dimensione del JPanel
        //interno che deve apparire sottoforma di JMenu
        Dimension dim=panelOpzioni.getPreferredSize();
        // Padding of 10 x 8 px; both rows get the same sizes so BoxLayout makes them equally wide.
        panelOpzioni.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        panelOpzioni.setSize(dim.width+10, dim.height+8);
        label.setMaximumSize(new Dimension(dim.width+10, dim.height+8));
        label1.setMaximumSize(new Dimension(dim.width+10, dim.height+8));
        label.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        label1.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        return panelOpzioni;
       }

    /**
     * Hover status popup, replaced each time one opens. Closing code removes it through
     * contentPane.getIndexOf; when it is not on the pane the index is -1, the removal throws, and
     * the exception is ignored.
     */
    private static JPanel PmenuTipo;
    
    
    /**
     * Shows or hides input names under the markers by rebuilding each input label on MODAL_LAYER:
     * the old label's icon and its armed, open, alarm, memory and exclusion flags are copied onto
     * a new label, the name is set or cleared, and the new label replaces the old one in
     * labelIngressi. Output labels fail the cast and are left as they are. All input markers are
     * then placed again from locLabels.
     */
    private void visualizzazioneTestoIngressi(boolean visualizza){
        Font fonte=new Font("Cambria",Font.BOLD,13);
        MouseDragger dragger=new MouseDragger();
        Component[] cc = contentPane.getComponentsInLayer(JLayeredPane.MODAL_LAYER);        
        
        Object[] chiaviIngressi=NomiIngressi.keySet().toArray();
        
       
        for (int i = 0; i < cc.length; i++) {            
            try{             
               
               MyCustomIngressiLabel label=(MyCustomIngressiLabel)cc[i];               
               Icon icona_temp=label.getIcon();
              
               boolean inserimento=label.getInserito();               
                
               boolean apertura = label.getAperto();
               boolean apertura_tamper = label.getApertoTamper();
               boolean apertura_mask = label.getApertoMask();
               
               boolean allarme = label.getAllarme();
               boolean allarme_tamper = label.getAllarmeTamper();
               boolean allarme_mask = label.getAllarmeMask();
                
               boolean memAllarme = label.getMemAllarme();
               boolean memAllarme_tamper = label.getMemAllarmeTamper();
               boolean memAllarme_mask = label.getMemAllarmeMask();
               
               boolean escluso = label.getEscluso();
               boolean escluso_tamper = label.getEsclusoTamper();
               boolean escluso_mask = label.getEsclusoMask();
               
               
               // The old label is removed first; its replacement is added in the loop below.
               contentPane.remove(contentPane.getIndexOf(cc[i]));
               String id = cc[i].getName();
               label=new MyCustomIngressiLabel(NomiIngressi.get(Integer.parseInt(id)).toString());
               label.setVerticalTextPosition(SwingConstants.BOTTOM);
               label.setHorizontalTextPosition(SwingConstants.CENTER);               
               label.setFont(fonte);
               label.setIcon(icona_temp);               
               label.setName(id);
               label.setInserito(inserimento);   
               
               label.setAperto(apertura);
               label.setApertoTamper(apertura_tamper);
               label.setApertoMask(apertura_mask);               
               label.setAllarme(allarme);
               label.setAllarmeTamper(allarme_tamper);
               label.setAllarmeMask(allarme_mask);               
               label.setMemAllarme(memAllarme);
               label.setMemAllarmeTamper(memAllarme_tamper);
               label.setMemAllarmeMask(memAllarme_mask);               
               label.setEscluso(escluso);
               label.setEsclusoTamper(escluso_tamper);
               label.setEsclusoMask(escluso_mask);
              
               
               if(visualizza){
                 label.setText(NomiIngressi.get(Integer.parseInt(id)).toString());
               }
               else{
                 label.setText("");
               }
               
               dragger.makeDraggable(label);
           
               labelIngressi.put(id, label);   
           }
           catch (Exception ex) {
             
            }
                                    
        }
        
        // Walks labelIngressi in the order of NomiIngressi's keys, so the i-th programmed input
        // must have a label.
        for(int i=0;i<labelIngressi.size();i++){
            MyCustomIngressiLabel draggableImage =labelIngressi.get(chiaviIngressi[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            int b=draggableImage.getIcon().getIconWidth()/2;
                      
            int a=draggableImage.getWidth()/2;            
            coordinateIngresso loc=locLabels.get(chiaviIngressi[i].toString());
            // With names shown the label shifts so its icon stays on the saved x; a label 90 wide
            // with a 24 px icon gives x - 33.
            if(visualizza){
                draggableImage.setLocation(loc.getWidth()+(b-a),loc.getHeight());
            }
            else{
                draggableImage.setLocation(loc.getWidth(),loc.getHeight());
            }
            contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER,Integer.parseInt(chiaviIngressi[i].toString())-1);
            labelIngressi.get(chiaviIngressi[i].toString()).aggiorna(); 
 
        }
        contentPane.repaint();
        contentPane.revalidate();
    }
    
    
     /**
      * Listener that closes the status popup when the pointer leaves its visible area;
      * makeListened attaches it as both mouse and motion listener.
      */
     public class  MouseAdapterPMenu extends MouseAdapter{              
         
         public void mouseEntered(MouseEvent e){
         }
         
         public void mouseExited(MouseEvent e){            
             try{
                // The exit point is in the listened component's coordinates; the popup is removed
                // only if that point lies outside the popup's visible rectangle.
                if (!PmenuTipo.getVisibleRect().contains(e.getPoint())){
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato=false;
               }  
             }
            catch(Exception ex){}                                  
        }
         
         public void makeListened(Component component) {
              component.addMouseListener(this);
              component.addMouseMotionListener(this);
        }
}

    /**
     * Toglie il popup rimasto sulla mappa, come fa mouseExited, così i popup seguenti si aprono:
     * anche quando il popup non c'è più (una ricarica delle mappe l'ha già tolto).
     */
    public void pulisciPopup(){
        // Cleared before the removal, so a new popup can open even when the old one is already
        // gone and the removal throws.
        visualizzato=false;
        try{
            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
        }
        catch(Exception ex){}
    }
    
    /**
     * Mouse handler attached to every marker. In placement mode it drags markers, keeps a name tag
     * beside them and saves each drop to the map's coordinate file; otherwise entering a marker
     * builds its status popup with exclude and include or activate and deactivate buttons, and
     * leaving it may close the popup. draggedComponent and lastLocation hold the current drag and
     * are reset on release.
     */
    public  class MouseDragger extends MouseAdapter
    {
        /**
         * Pointer position at the last accepted move, in the parent's coordinates.
         */
        private Point lastLocation;
        private Component draggedComponent;
        
        /**
         * Whether the popup opens to the right of the marker (left true) and whether it grows
         * upward from the marker (bottom true); set when a popup is built and read by its exit
         * handlers.
         */
        boolean left=true,bottom=false;
        BufferedImage imageText;

        /**
         * Start of a drag, ignored outside placement mode; the marker's screen position is logged.
         */
        public void mousePressed(MouseEvent e)
        {   
            if(dragging){
                Point p=e.getComponent().getLocationOnScreen();
                System.out.println("Position. x: "+p.x+" y: "+p.y);

                draggedComponent = e.getComponent();
                // Converted to the parent's coordinates so later moves are compared in the same
                // space.
                lastLocation = SwingUtilities.convertPoint(draggedComponent, e.getPoint(), draggedComponent.getParent());
            }            
        }        

        public void mouseDragged(MouseEvent e)
        {
            if(dragging){
                Point location = SwingUtilities.convertPoint(draggedComponent, e.getPoint(), draggedComponent.getParent());

                // Moves are ignored while the pointer is outside the parent, so the marker cannot
                // be pulled off the map.
                if (draggedComponent.getParent().getBounds().contains(location))
                {
                    Point newLocation = draggedComponent.getLocation();
                    // Shifted by how far the pointer moved since the last accepted event.
                    newLocation.translate(location.x - lastLocation.x, location.y - lastLocation.y);
                    // Clamped inside the parent: with a parent 800 wide and a marker 40 wide, a
                    // move to x = 790 stops at 760.
                    newLocation.x = Math.max(newLocation.x, 0);
                    newLocation.x = Math.min(newLocation.x, draggedComponent.getParent().getWidth() - draggedComponent.getWidth());

                    newLocation.y = Math.max(newLocation.y, 0);
                    newLocation.y = Math.min(newLocation.y, draggedComponent.getParent().getHeight() - draggedComponent.getHeight());

                    draggedComponent.setLocation(newLocation);
                    
                    // Moves the name tag with the marker: to the right of the icon centre while
                    // the tag fits before the right edge, to the left otherwise. Without a tag
                    // popUpNamel is null and the exception is ignored.
                    try{         
                        Dimension dim=popUpNamel.getPreferredSize();
                        popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
                        int contenWidth=contentPane.getSize().width;
                        if(contenWidth-newLocation.x>dim.width){
                            popUpNamel.setLocation((draggedComponent.getLocation().x+draggedComponent.getWidth()/2),draggedComponent.getLocation().y);                    
                        }
                        else{
                            popUpNamel.setLocation((draggedComponent.getLocation().x+draggedComponent.getWidth()/2)-popUpNamel.getSize().width,draggedComponent.getLocation().y);                    
                        }
                    }
                    catch(Exception ea){}

                    // Only accepted moves update the reference point.
                    lastLocation = location;
                }
            }
        }

        @Override
        public void mouseReleased(MouseEvent e)
        {
            // End of a drag: the tag goes away, the marker drops back to MODAL_LAYER, and its new
            // position is recorded and saved.
            if(dragging){
                try{
                    contentPane.remove(contentPane.getIndexOf(popUpNamel));
                    visualizzato=false;
                    // Re-added to MODAL_LAYER after being raised to DRAG_LAYER when the pointer
                    // entered.
                    contentPane.remove(contentPane.getIndexOf(draggedComponent));
                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
                }
                catch(Exception ex){}
            
                contentPane.repaint();
                contentPane.revalidate();
                
                coordinateIngresso loc;
                Point newLocation = draggedComponent.getLocation();
                // Se il componente non e' un ingresso, viene gestito come uscita nel catch
                try{                   
                    
                    // The cast throws for output markers, and the catch below handles them with
                    // the output tables.
                    String temp=((MyCustomIngressiLabel)draggedComponent).getName();
                    LinkedHashMap locMappa=raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
                    MyCustomIngressiLabel ingresso=(MyCustomIngressiLabel)draggedComponent;
                    // The saved x is the icon's left edge: location plus half the label width less
                    // half the icon width. Location 100, label 80 and icon 24 give 128, which the
                    // loaders undo when the label carries text.
                    int a=draggedComponent.getWidth()/2;
                    int b=ingresso.getIcon().getIconWidth()/2;
                    

                    if(labelTesta.isVisible()){
                        loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);
                    }
                    else{
                       loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);                
                    }
                    
                    
                    // Both the shared table and this map's table get the new position, the latter
                    // as a Dimension.
                    if (locLabels.containsKey(temp)){
                        locLabels.remove(temp);
                    }
                    locLabels.put(temp, loc);

                    locMappa.put(temp, new Dimension(loc.getWidth(),loc.getHeight()));
                    raccoltaMappe.get(progressivoMappa).setLocIngressiMappa(locMappa);
                    // Finds the dropped input among this map's inputs and makes the next one in
                    // that order visible.
                    Object[] chiavi=raccoltaMappe.get(progressivoMappa).getIngressiMappa().keySet().toArray();

                    int i=0;
                    boolean found=false;
                    while(!found){
                        if(chiavi[i].toString().equalsIgnoreCase(temp)){
                            found=true;
                            break;
                        }
                        i=i+1;
                    }
                    if(((i+1)<(chiavi.length))& found){
                        labelIngressi.get(chiavi[i+1].toString()).setVisible(true);
                    }
                    try{                  
                        // Rewrites the whole input file in the usual order; the size written is
                        // that of the image now on screen, which aggiornaMappa later compares to
                        // decide whether positions need scaling.
                        String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord";                   
                        ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNome());
                        oos.writeObject(locMappa);
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiIngressiMappa());
                        oos.writeObject(new Dimension(back.getIconWidth(),back.getIconHeight()));
                        oos.close();
                      
                    }
                    catch(Exception ex){
                        System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                                
                
                }
                catch(Exception ex){
                    // Output marker: the same steps on the output tables and the output coordinate
                    // file.
                    String temp=((MyCustomUsciteLabel)draggedComponent).getName();
                    LinkedHashMap locMappa=raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
                    MyCustomUsciteLabel uscita=(MyCustomUsciteLabel)draggedComponent;
                    int a=draggedComponent.getWidth()/2;
                    int b=uscita.getIcon().getIconWidth()/2;
                    

                    if(labelTesta.isVisible()){
                        loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);
                    }
                    else{
                       loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);                
                    }
                   
                    if (locLabelsUscite.containsKey(temp)){  
                        locLabelsUscite.remove(temp);
                    }
                
                    locLabelsUscite.put(temp, loc);
                    locMappa.put(temp, new Dimension(loc.getWidth(),loc.getHeight()));
                    raccoltaMappe.get(progressivoMappa).setLocUsciteMappa(locMappa);
                    Object[] chiavi=raccoltaMappe.get(progressivoMappa).getUsciteMappa().keySet().toArray();
                
                    int i=0;
                    boolean found=false;
                    while(!found){
                        if(i<chiavi.length){
                            if(chiavi[i].toString().equalsIgnoreCase(temp)){
                                found=true;
                                break;
                            }
                            i=i+1;
                        }
                    }
                    if((i+1<chiavi.length) & found){
                        labelUscite.get(chiavi[i+1].toString()).setVisible(true);
                    }                               
                    try{                  
                        String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord";                             
                    
                        ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNome());
                        oos.writeObject(locMappa);
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiUsciteMappa());
                        oos.writeObject(new Dimension(back.getIconWidth(),back.getIconHeight()));
                        oos.close();
                      
                    }
                    catch(Exception ex1){
                        System.out.println("Errore nel settagio dell'outputStream"+ex1);
                    }
                


                }              
                // Drag state cleared for the next press.
                lastLocation = null;
                draggedComponent = null;   
            }
        }

        /**
         * Outside placement mode, entering a marker builds its status popup unless a popup or the
         * drop-down menu is already showing. In placement mode only a name tag is shown.
         */
        public void mouseEntered(MouseEvent e) {

            if(!dragging & !visualizzato & !Pmenu.isShowing()) {
            
		// A leftover popup is removed first; if none is on the pane the exception is ignored.
		try {contentPane.remove(contentPane.getIndexOf(PmenuTipo));contentPane.repaint();contentPane.revalidate();}
            
            catch (Exception f5) {}
            
             draggedComponent = e.getComponent();
             	
             // Disabled markers, as after setCheckMappeAbilitato(false), open nothing.
             if ( draggedComponent.isEnabled()){
            	
	    try {
	    	// The cast throws for outputs, which the outer catch handles.
	    	MyCustomIngressiLabel ingresso1=(MyCustomIngressiLabel) draggedComponent;	
  			
  		LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
  		
  		String Id =  ((MyCustomIngressiLabel) draggedComponent).getName() ;
  		Object[] keys = NomiIngressi.keySet().toArray();
  		int i=0;
  		// Linear search of the programmed inputs for the marker's id, to get its name.
  		while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {
  			i++;
  		}
  		String nome = (String) NomiIngressi.get(keys[i]);
  		
  		Dimension loc=(Dimension) locLabelsMappa.get(Id);
  		int contenWidth= contentPane.getSize().width;
  		int contenHeight= contentPane.getSize().height;
  		// First guess of side and direction: right of the marker if more than 50 px remain to the
  		// pane's right edge, upward if 100 px or less remain below. Both are computed again once
  		// the popup's real size is known.
  		if(contenWidth-loc.width>50) {left=true;}
  		else {left=false;}
  		if (contenHeight-loc.height>100) {bottom=false;}
  		else {bottom=true;}
  		
  		int IndiceRiga=0;
  		PmenuTipo = new JPanel();
  		PmenuTipo.setOpaque(false);
  		PmenuTipo.setLayout(new GridBagLayout());

			// Theme numbers passed to GlossyButton and the background colour of the status rows,
			// chosen by the first state that matches: exclusion, then any current alarm or battery
			// fault, then any memory, then open, then armed, else idle. Each state has one number
			// for a downward popup and another for an upward one.
			int theme=0;
			int theme2=0;
			Color colorbk =Color.WHITE;
			Color color=Color.WHITE;
			if(ingresso1.getEscluso()) {
				if(!bottom)theme=128;else theme=138;theme2=29;colorbk = new Color(153,0,153);}
			else if(ingresso1.getAllarme()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeTamper()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeMask()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeMancataRisposta()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getGuastoBatteria()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getMemGuastoBatteria()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarme()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarmeTamper()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarmeMask()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getAperto()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getApertoTamper()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getApertoMask()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getInserito()) {
				if(!bottom)theme=107;else theme=137;theme2=9;colorbk = new Color(204,0,0);}
			else {
				if(!bottom)theme=101;else theme=136;theme2=4;colorbk = new Color(0,180,0);}
			
			// Name colour: red when armed, green otherwise.
			if(ingresso1.getInserito()) {color=Color.RED;}
			else {if(!ingresso1.getInserito()) {color= new Color(0,180,0);}}
			
ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/dot_net_16.png"));
image =resizeIcona(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);

ImageIcon image_inc = new ImageIcon(getClass().getResource("/zendeTro/resources/includi.png"));
image_inc = resizeIcona(image_inc,PercRiduzioneLarghezza,PercRiduzioneAltezza);
ImageIcon image1 = new ImageIcon(getClass().getResource("/zendeTro/resources/escludi.png"));
image1 = resizeIcona(image1,PercRiduzioneLarghezza,PercRiduzioneAltezza);


GlossyButton button =  new GlossyButton("ESCLUDI",theme2);
button.setIcon(image1);

GlossyButton buttonIncludi =  new GlossyButton("INCLUDI",theme2);
buttonIncludi.setIcon(image_inc);
GridBagConstraints gridBagConstraints = new GridBagConstraints();

// Top row with the input name in capitals across both columns.
GlossyButton labelNome = new GlossyButton(" "+nome.toUpperCase()+"  ",theme2,theme2,theme2,color,0);
Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
labelNome.setHorizontalTextPosition(AbstractButton.CENTER);
labelNome.setFont(fonte);
labelNome.setForeground(color);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(labelNome, gridBagConstraints);
labelNome.setForeground(color);
IndiceRiga++;


// One row per state follows: exclusion or open, tamper, mask, battery fault or its memory, alarm
// or its memory, tamper alarm, mask alarm, no-response alarm, and armed or disarmed. A memory row
// is left out while the matching alarm is active.
if (ingresso1.getEscluso()){			
		JLabel label;
		if(ingresso1.getAperto()){
			label = new JLabel(" Escluso e aperto");}
		else{
			label = new JLabel(" Escluso");}
		fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
		label.setFont(fonte);
		label.setForeground(Color.WHITE);
		label.setOpaque(true);
		label.setBackground(colorbk);
		label.setIcon(image);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipady=10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = IndiceRiga;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.fill = gridBagConstraints.BOTH;
		gridBagConstraints.insets= new Insets(0,1,0,1);
		PmenuTipo.add(label, gridBagConstraints);
		IndiceRiga++;
		}
else {if(ingresso1.getAperto()){
	JLabel label = new JLabel(" Aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
}}

if(ingresso1.getEsclusoTamper()) {
	JLabel label;
	if(ingresso1.getApertoTamper()){
		label = new JLabel(" Tamper escluso e aperto");}
	else{
		label = new JLabel(" Tamper escluso");}
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}
else {if(ingresso1.getApertoTamper()){
	JLabel label = new JLabel(" Tamper aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}}

if(ingresso1.getEsclusoMask()) {
	JLabel label;
	if(ingresso1.getApertoMask()){
		label = new JLabel(" Antimascheramento escluso e aperto");}
	else{
		label = new JLabel(" Antimascheramento escluso");}
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}
else {if(ingresso1.getApertoMask()){
	JLabel label = new JLabel(" Antimascheramento aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}}

if(ingresso1.getGuastoBatteria()) {
		JLabel label = new JLabel(" Guasto batteria scarica");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getMemGuastoBatteria()&& !ingresso1.getGuastoBatteria()) {
	JLabel label = new JLabel(" Memoria guasto batteria scarica");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarme()) {
	JLabel label = new JLabel(" In Allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getMemAllarme()&& !ingresso1.getAllarme() ) {
	JLabel label = new JLabel(" In memoria allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Tamper in allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
// Tamper memory shows only when neither the sensor alarm nor the tamper alarm is active.
if(ingresso1.getMemAllarmeTamper()&& !ingresso1.getAllarme() && !ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Tamper in memoria allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarmeMask()) {
	JLabel label = new JLabel(" Antimascheramento in Allarme ");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
else {
	if(ingresso1.getMemAllarmeMask()&& !ingresso1.getAllarmeMask() && !ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Antimascheramento in memoria allarme ");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
}
if(ingresso1.getAllarmeMancataRisposta()) {
	JLabel label = new JLabel(" Allarme ness. risposta");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
else {
	if(ingresso1.getMemAllarmeMancataRisposta()&& !ingresso1.getAllarme() && !ingresso1.getAllarmeMancataRisposta()) {
	JLabel label = new JLabel(" Memoria allarme ness. risposta");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
}
if(ingresso1.getInserito()) {
	JLabel label = new JLabel(" Inserito");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
// Exactly one of the armed and disarmed rows is added, since the two tests are opposite.
if(!ingresso1.getInserito()) {
	JLabel label = new JLabel(" Disinserito");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}

fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);

// INCLUDI appears only for an input excluded on sensor, tamper or mask, beside ESCLUDI; otherwise
// ESCLUDI spans both columns on its own.
boolean mostratoEscludi=false;
buttonIncludi.setVisible(false);

if (ingresso1.getEscluso()){
mostratoEscludi=true;

	button.setFont(fonte);

buttonIncludi.setFont(fonte);
buttonIncludi.setVisible(true);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
// For an upward popup the name row moves to the end, next to the marker, while the buttons take
// the top row.
if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=1;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(button, gridBagConstraints);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 1;
if (bottom) gridBagConstraints.gridy = 0;
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=1;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(buttonIncludi, gridBagConstraints);
if (bottom){
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(labelNome, gridBagConstraints);
}
IndiceRiga++;

// While the control unit is blocked the buttons are shown but disabled.
if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

}
else {if(ingresso1.getEsclusoTamper()) {
mostratoEscludi=true;
button.setFont(fonte);

buttonIncludi.setFont(fonte);
buttonIncludi.setVisible(true);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(button, gridBagConstraints);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 1;
if (bottom) gridBagConstraints.gridy = 0;
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(buttonIncludi, gridBagConstraints);
if(bottom){
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(labelNome, gridBagConstraints);
}
if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

IndiceRiga++;
}
else{if(ingresso1.getEsclusoMask()) {
	mostratoEscludi=true;
	button.setFont(fonte);

	buttonIncludi.setFont(fonte);
	buttonIncludi.setVisible(true);
	
	gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(button, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			if (bottom) gridBagConstraints.gridy = 0;
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(buttonIncludi, gridBagConstraints);
if(bottom){
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(labelNome, gridBagConstraints);
}
			if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
			else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

			IndiceRiga++;
							}}}
			
if(!mostratoEscludi) {
	button.setFont(fonte);
            
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			if (bottom) {	gridBagConstraints.gridy = 0;PmenuTipo.remove(labelNome);	}
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(button, gridBagConstraints);

if(bottom){
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(labelNome, gridBagConstraints);}            
			    IndiceRiga++;
if(centraleInBlocco) {button.setEnabled(false); }
	else {button.setEnabled(true);}
}

// Given its preferred size, since a layered pane does not lay out its children.
PmenuTipo.setSize(PmenuTipo.getPreferredSize());
JPanel p=PmenuTipo;
contentPane.add(p, JLayeredPane.POPUP_LAYER);
contentPane.repaint();
contentPane.revalidate();

// Side and direction computed again with the popup's real size: right of the marker if its width
// fits before the right edge, upward if its height does not fit below.
if(contenWidth-loc.width>PmenuTipo.getPreferredSize().width) {left=true;}
else {left=false;}
if (contenHeight-loc.height>PmenuTipo.getPreferredSize().height) {bottom=false;}
else {bottom=true;}

// The marker rises to DRAG_LAYER while its popup is open. The popup starts at the icon centre and
// extends right, or ends there and extends left; going up, its bottom lines up with the icon's
// bottom. Marker at (700, 500), 60 wide, popup 150 x 120, icon 24 tall, pane 750 x 600: (700 + 30
// - 150, 500 - 120 + 24) = (580, 404).
if(left) {if (!bottom) {
   int x = (int) this.draggedComponent.getSize().width/2;
   contentPane.remove(contentPane.getIndexOf(draggedComponent));
   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
   PmenuTipo.setLocation(loc.width+x,loc.height);
}
else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
	  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
	  int x = (int) this.draggedComponent.getSize().width/2;
	   PmenuTipo.setLocation(loc.width+x,loc.height-PmenuTipo.getSize().height+ingresso1.getIcon().getIconHeight());
}}
else {if (!bottom) {
	  int x = (int) this.draggedComponent.getSize().width/2;
	   contentPane.remove(contentPane.getIndexOf(draggedComponent));
	   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
	   PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height);
      }
      else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
 		  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
 		 int x = (int) this.draggedComponent.getSize().width/2;
 		 PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height-PmenuTipo.getSize().height+ingresso1.getIcon().getIconHeight());
      }
}

// Leaving the popup sideways closes it and puts the marker back on MODAL_LAYER.
PmenuTipo.addMouseListener(new MouseAdapter() {
	public void mouseExited(MouseEvent e) {
		      
			try {
				Point p=e.getPoint();
				if(p.x<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato=false;} 
				
				else
					if( p.x>=PmenuTipo.getPreferredSize().width) 
					{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato=false;}
			
			}
			catch (Exception f1) {}}});

// Leaving the name row through one of its outer edges closes the popup; which edges count depends
// on left and bottom, so that moving onto the marker or into the rows below does not close it.
labelNome.addMouseListener(new MouseAdapter() {
	
	public void mouseExited(MouseEvent e) {
		try {
			Point p=e.getPoint();
		
	
			if (left) {if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
                       contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                       contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			              contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint();
			              contentPane.revalidate();visualizzato=false;}
			}
			else {if(p.y>0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
			                   contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width) 
			                 {  contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                    contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
			}}
			else {   if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
			                    contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
					  else if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					  contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
			}
			else {if(p.y>=labelNome.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                    contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
				else  if( p.x<0) 
				{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			}
			}
		
		}
		catch (Exception f2) {}			}
	                              });

	// ESCLUDI closes the popup and fires EscludiIngressoDaMappa with the input number as id.
	// Inside the listener this is the listener object, so that object, not the panel, is the event
	// source.
	button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt){
			
			try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate(); visualizzato=false;}catch (Exception f3) {}
			
			fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"EscludiIngressoDaMappa"));

			} });
	// Leaving ESCLUDI outward closes the popup; its right edge counts only when INCLUDI is not
	// beside it.
	button.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>button.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>button.getPreferredSize().width&& !buttonIncludi.isVisible()) 
				{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				}
				else{
					if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					else if( p.x>button.getPreferredSize().width&& !buttonIncludi.isVisible()) 
					{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					
				}	}
			catch (Exception f4) {}			}
	                              });
	if(mostratoEscludi) {
	// INCLUDI closes the popup first and then fires IncludiIngressoDaMappa with the input number
	// as id.
	buttonIncludi.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt){
			
			try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato=false;}
			catch (Exception f5) {}
			
			fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"IncludiIngressoDaMappa"));
				
			} });
	buttonIncludi.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.y>button.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonIncludi.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
			else {if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			else if( p.x>buttonIncludi.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			}		}
			catch (Exception f6) {}			}
	                             
  							});
	}
// Marks a popup as open, so no other opens until a close path clears the flag.
visualizzato=true;
  		  }
  		  catch (Exception f7) {
  			  // Output marker: a smaller popup with the name, its active or inactive state and,
  			  // for a manual output, one button to switch it.
  			  MyCustomUsciteLabel uscita1 = (MyCustomUsciteLabel) draggedComponent;
  	              
  	              LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
  	              String Id =  ((MyCustomUsciteLabel) draggedComponent).getName() ;
  	              Object[] keys = NomiUscite.keySet().toArray();
  	              int i=0;
  	              // Finds the id among the enabled outputs and marks the label as manual when the
  	              // id is in UsciteManuali.
  	              while(i< keys.length){
  	              if( !keys[i].toString().equalsIgnoreCase(Id)){i++;}
  	              else {if(UsciteManuali.containsKey(Integer.parseInt(Id.toString()))) {uscita1.setUscitaManuale(true);} break;}
  		  }
  		  String nome = (String) NomiUscite.get(keys[i]);
  		
  		  Dimension loc=(Dimension) locLabelsMappa.get(Id);
  		  int contenWidth= contentPane.getSize().width;
  		  int contenHeight= contentPane.getSize().height;
  		  // Same first guess of side and direction as for inputs.
  		  if(contenWidth-loc.width>50) {left=true;}
  		  else {left=false;}
  		  if (contenHeight-loc.height>100) {bottom=false;}
  		  else {bottom=true;}
  		
  		  PmenuTipo = new JPanel();
  		  PmenuTipo.setOpaque(false);
  		  PmenuTipo.setLayout(new GridBagLayout());

			Color colorbk;
			int theme=0;
			Color color=Color.WHITE;
			// Theme numbers for the two states; the state row is yellow when active and grey when
			// not.
			if(uscita1.getAttiva()) { theme=12;
    		 colorbk = new Color(218,218,0); }
    		else{ theme=20;
    		             colorbk = Color.GRAY;
    		   			}
  		                    
  		                    ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/attiva_disattiva.png"));
  						    image = resizeIcona(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
  						    int IndiceRiga=0;
  						    GlossyButton buttonAttiva =  new GlossyButton("ATTIVA",theme);
  						    GlossyButton buttonDisattiva =  new GlossyButton("DISATTIVA",theme);
  						    buttonAttiva.setVisible(false);
  						    buttonDisattiva.setVisible(false);
  						    buttonDisattiva.setIcon(image);
  						    buttonAttiva.setIcon(image);
  						    
  						 GlossyButton labelNome = new GlossyButton(" "+nome.toUpperCase()+"  ",theme,theme,theme,color,0);
  						GridBagConstraints gridBagConstraints = new GridBagConstraints();
  						Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						labelNome.setHorizontalTextPosition(AbstractButton.CENTER);
  						labelNome.setFont(fonte);
  						labelNome.setForeground(color);
  				        gridBagConstraints = new GridBagConstraints();
  				        gridBagConstraints.gridx = 0;
  				        gridBagConstraints.gridy = IndiceRiga;
  				        gridBagConstraints.gridwidth=1;
  				        gridBagConstraints.fill = gridBagConstraints.BOTH;
  				        gridBagConstraints.insets= new Insets(0,0,0,0);
  				        PmenuTipo.add(labelNome, gridBagConstraints);
  				        labelNome.setForeground(color);
  				        IndiceRiga++;
  	                    JLabel label;
  					
  					if(uscita1.getAttiva()) {
  						label = new JLabel("  Uscita attiva  ");
  						fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						label.setFont(fonte);
  						label.setOpaque(true);
  						label.setForeground(Color.WHITE);
  						label.setBackground(colorbk);
  						
  						gridBagConstraints = new GridBagConstraints();
  						gridBagConstraints.gridx = 0;
  						gridBagConstraints.gridy = IndiceRiga;
  						gridBagConstraints.fill = gridBagConstraints.BOTH;
  						gridBagConstraints.ipady=10;
  	      				gridBagConstraints.insets = new Insets(0,4,0,4);
  	      				PmenuTipo.add(label, gridBagConstraints);
  	      		        IndiceRiga++;
  					}
  					else {
  						label = new JLabel("  Uscita disattiva  ");
  						fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						label.setFont(fonte);
  						label.setOpaque(true);
  						label.setForeground(Color.WHITE);
  						label.setBackground(colorbk);
  						
  						gridBagConstraints = new GridBagConstraints();
  						gridBagConstraints.gridx = 0;
  						gridBagConstraints.gridy = IndiceRiga;
  						gridBagConstraints.ipady=10;
  						gridBagConstraints.fill = gridBagConstraints.BOTH;
  	      				gridBagConstraints.insets = new Insets(0,4,0,4);
  	      				PmenuTipo.add(label, gridBagConstraints);
  	      				IndiceRiga++;}
  					
  					fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  					// A manual output gets DISATTIVA when active and ATTIVA when inactive; a
  					// non-manual output gets no button. Each button closes the popup and fires its
  					// command with the output number as id.
  					if(uscita1.getAttiva()&uscita1.isUscitaManuale()) {
  					buttonDisattiva.setFont(fonte);
  					buttonAttiva.setFont(fonte);
     		            gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = IndiceRiga;
						gridBagConstraints.fill = gridBagConstraints.BOTH;
					    gridBagConstraints.insets= new Insets(0,0,0,0);
						PmenuTipo.add(buttonDisattiva, gridBagConstraints);
  					    if(centraleInBlocco) {buttonDisattiva.setEnabled(false);}
  					    else {buttonDisattiva.setEnabled(true);}
					    buttonDisattiva.addActionListener(new ActionListener() {
  					 	   public void actionPerformed(ActionEvent evt) {
  					 		  try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
  					 		      contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
  					 		  catch (Exception f8) {}
  					 		  
  					 		  fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"DisattivaUscitaDaMappa"));
  					 	  
   								} });
					    buttonDisattiva.setVisible(true);
  					} else if(!uscita1.getAttiva()&uscita1.isUscitaManuale()) {	
  					buttonAttiva.setFont(fonte);          gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = IndiceRiga;
						gridBagConstraints.fill = gridBagConstraints.BOTH;
					    gridBagConstraints.insets= new Insets(0,0,0,0);
						PmenuTipo.add(buttonAttiva, gridBagConstraints);
						if(centraleInBlocco) {buttonAttiva.setEnabled(false);}
  					    else {buttonAttiva.setEnabled(true);}
						buttonAttiva.addActionListener(new ActionListener() {
   					 	   public void actionPerformed(ActionEvent evt) {
   					 		  try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
   					 		      contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
   					 		  
   					 		  catch (Exception f9) {}
   					  
   					 		  fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"AttivaUscitaDaMappa"));
   					  } });
						buttonAttiva.setVisible(true);
  					}
					// Added at its preferred size on POPUP_LAYER; side and direction then follow
					// the same rules as for inputs.
					PmenuTipo.setSize(PmenuTipo.getPreferredSize());
					JPanel p=PmenuTipo;
					contentPane.add(p, JLayeredPane.POPUP_LAYER);
					contentPane.repaint();
					contentPane.revalidate();
    
			if(contenWidth-loc.width>PmenuTipo.getPreferredSize().width) {left=true;}
            else {left=false;}
            if (contenHeight-loc.height>PmenuTipo.getPreferredSize().height) {bottom=false;}
            else {bottom=true;}
            
            // Upward popup: the rows are rebuilt so the name ends at the bottom, next to the
            // marker, with the state row or the button above it.
            if(bottom) {
                if((!buttonAttiva.isVisible()& !buttonDisattiva.isVisible()))
            		{   PmenuTipo.removeAll();
                    PmenuTipo.remove(labelNome);
            		gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.ipady=10;
					gridBagConstraints.fill = gridBagConstraints.BOTH;
      				gridBagConstraints.insets = new Insets(0,4,0,4);
					PmenuTipo.add(label, gridBagConstraints);
            		gridBagConstraints = new GridBagConstraints();
            		gridBagConstraints.gridx = 0;
            		gridBagConstraints.gridy = 1;
            		gridBagConstraints.fill = gridBagConstraints.BOTH;
            		gridBagConstraints.insets= new Insets(0,0,0,0);
            		PmenuTipo.add(labelNome, gridBagConstraints);}
            	
                else if(buttonAttiva.isVisible())
				{   PmenuTipo.remove(labelNome);PmenuTipo.remove(buttonAttiva);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 2;
                    gridBagConstraints.fill = gridBagConstraints.BOTH;
                    gridBagConstraints.insets= new Insets(0,0,0,0);
                    PmenuTipo.add(labelNome, gridBagConstraints);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = gridBagConstraints.BOTH;
                    gridBagConstraints.insets= new Insets(0,0,0,0);
                    PmenuTipo.add(buttonAttiva, gridBagConstraints);
                    if(centraleInBlocco) {buttonAttiva.setEnabled(false);}
            		else {buttonAttiva.setEnabled(true);}
                    }
                else {PmenuTipo.remove(labelNome);PmenuTipo.remove(buttonDisattiva);
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.fill = gridBagConstraints.BOTH;
                gridBagConstraints.insets= new Insets(0,0,0,0);
                PmenuTipo.add(labelNome, gridBagConstraints);
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = gridBagConstraints.BOTH;
                gridBagConstraints.insets= new Insets(0,0,0,0);
                PmenuTipo.add(buttonDisattiva, gridBagConstraints);
                if(centraleInBlocco) {buttonDisattiva.setEnabled(false);}
                else {buttonDisattiva.setEnabled(true);}
                }
            }
			
	if (left) {
		if (!bottom){
		   int x = (int) this.draggedComponent.getSize().width/2;
		   contentPane.remove(contentPane.getIndexOf(draggedComponent));
		   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
		   PmenuTipo.setLocation(loc.width+x,loc.height);
		}
		else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
			int x = (int) this.draggedComponent.getSize().width/2;
			PmenuTipo.setLocation(loc.width+x,loc.height-PmenuTipo.getSize().height+uscita1.getIcon().getIconHeight());
		}
			}
	else {
		if (!bottom) {int x = (int) this.draggedComponent.getSize().width/2;
		contentPane.remove(contentPane.getIndexOf(draggedComponent));
		contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
		PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height);
		}
		else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
			int x = (int) this.draggedComponent.getSize().width/2;
			PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height-PmenuTipo.getSize().height+uscita1.getIcon().getIconHeight());
		}
			}
	PmenuTipo.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			      
				try {
					Point p=e.getPoint();
					if(p.x<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato=false;} 
					
					else
						if( p.x>=PmenuTipo.getPreferredSize().width) 
						{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
						contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
						contentPane.remove(contentPane.getIndexOf(PmenuTipo));
						contentPane.repaint();
						contentPane.revalidate();
						visualizzato=false;}
					 // Without a button the popup also closes when the pointer leaves below it by
					 // more than the marker's height, or above it for an upward popup.
					 if((!buttonAttiva.isVisible() & !buttonDisattiva.isVisible())) {
						 if (!bottom){
					        if(p.y>=uscita1.getPreferredSize().height) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                  contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					              contentPane.repaint();
					              contentPane.revalidate();
					              visualizzato=false;}
						 }
						 else if (p.y<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                  contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				                  contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
						 }

				} catch (Exception f10) {}
			
		}
		
	});

	// Same close rules on the name row as for inputs.
	labelNome.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
			     if (left) {
			    	 if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                        contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                        contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			            contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			            contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
				}
				else {if(p.y>0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                    contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();
				                    visualizzato=false;} 
				            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				              contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				              contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
				}}
				else {   if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                       contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
					  else if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					  contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
				}
				else {if(p.y>=labelNome.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                   contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				                   contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
					else  if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				}
				}
			
			}
			catch (Exception f11) {}   }
		                              });
	
// Leaving a button outward closes the popup, as for ESCLUDI.
buttonAttiva.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>buttonAttiva.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
				else {if( p.x<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}		}
			catch (Exception f12) {}			}
	                              });	
buttonDisattiva.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>buttonAttiva.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
				else {if( p.x<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
										
								}
			catch (Exception f13) {}			}
	                              });	

  // Marks the output popup as open.
  visualizzato=true;
  		  }
             }
            }
            else if (dragging) {
            	  // while dragging only a name tag is shown next to the component
            	  Component draggedComponent = e.getComponent();
            	  // Placement mode: an old name tag is removed and its marker brought back to
            	  // MODAL_LAYER before the new tag is built.
            	  try{contentPane.remove(contentPane.getIndexOf(popUpNamel));visualizzato=false;
            	  contentPane.remove(contentPane.getIndexOf(draggedComponent));
      	          contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);} 
      		    
            	  catch (Exception f14) {} 
                  try {
                	  MyCustomIngressiLabel ingresso = (MyCustomIngressiLabel) draggedComponent;
                	  String Id =  ((MyCustomIngressiLabel) draggedComponent).getName() ;
                	  Object[] keys = NomiIngressi.keySet().toArray();
                	  int i=0;
                	  while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {i++;}
                	  String nome = (String) NomiIngressi.get(keys[i]);
                	  popUpNamel=new JPanel(new BorderLayout());
                	  popUpNamel.setOpaque(false);
                	  popUpNamel.setBackground(Color.WHITE);
                	  Font fonte = new Font("Cambria", Font.BOLD,12*PercRiduzioneAltezza/100);
                	  int theme=0;
                	  Color color;
                	  
                	  // Tag theme: one fixed theme during a new layout; otherwise by state in the
                	  // order excluded, alarm, memory, open, armed, idle. An open input's text is
                	  // red when armed and green when not.
                	  if (disposizioneInCorso) { theme=119; color =Color.WHITE;}
                	  else {
                	  if(ingresso.getEscluso()){ theme=128; color=Color.WHITE; }
                	  else {if(ingresso.getAllarme())  {theme=109;  color = Color.WHITE;  }
                			else { if(ingresso.getMemAllarme()) { theme=126; color =  Color.WHITE; }
                			       else {if(ingresso.getAperto()) { theme=111; if(ingresso.getInserito()) color=Color.RED; else {color=Color.GREEN; }}
                			              else { if(ingresso.getInserito())  {theme=107; color=Color.WHITE;}
                						             else {  theme=101; color=Color.WHITE;} 
                						     }
                			}
                }	
                	  }}  GradientButton nomeLabel = new GradientButton(nome,theme,color);
                	  nomeLabel.setFont(fonte);

                	  nomeLabel.setForeground(color);
                	  nomeLabel.setOpaque(false);

                	  popUpNamel.add(nomeLabel,BorderLayout.CENTER);
                	  Dimension dim=popUpNamel.getPreferredSize();
                	  // The tag is widened by half the marker width, as mouseDragged does.
                	  popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
                      popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);

                      LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
              		  Dimension loc=(Dimension) locLabelsMappa.get(Id);
                  	  int contenWidth= contentPane.getSize().width;
                      // Tag to the right of the icon centre if its width fits before the right
                      // edge, else to the left.
                      if(contenWidth-loc.width>dim.width)  
                    	   popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);
                      else popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2-popUpNamel.getSize().width,draggedComponent.getLocation().y);
                           
                      // Marker raised to DRAG_LAYER with the tag above it on POPUP_LAYER.
                      contentPane.remove(contentPane.getIndexOf(draggedComponent));
                	  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
                	  contentPane.add(popUpNamel, JLayeredPane.POPUP_LAYER);
                	  contentPane.repaint();
                	  contentPane.revalidate(); 
                	  visualizzato=true;
                  }catch (Exception f15) { 
                	  try {
              		        // Output marker: the same kind of tag, themed by whether the output is
              		        // active.
              		        MyCustomUsciteLabel uscita = (MyCustomUsciteLabel) draggedComponent;
              		        String Id =  ((MyCustomUsciteLabel) draggedComponent).getName() ;
              		        Object[] keys = NomiUscite.keySet().toArray();
              		        int i=0;
              		        while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {i++;}
              		        String nome = (String) NomiUscite.get(keys[i]);
              		        popUpNamel=new JPanel(new BorderLayout());
              		        popUpNamel.setOpaque(false);
              		        Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
              		        int theme=0;
              		      Color color;
              		        
              		        if(uscita.getAttiva()) { theme=111; color = Color.WHITE;  }
              		        else{ theme=119; color=Color.WHITE; }
              		        GradientButton nomeLabel = new GradientButton(nome,theme,color);
              			    nomeLabel.setFont(fonte);
              		        nomeLabel.setForeground(color);
              		        nomeLabel.setOpaque(false);

              		        popUpNamel.add(nomeLabel,BorderLayout.CENTER);
              		        Dimension dim=popUpNamel.getPreferredSize();
              		        popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
              		        LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
              		        Dimension loc=(Dimension) locLabelsMappa.get(Id);
              	        	int contenWidth= contentPane.getSize().width;
              	            if(contenWidth-loc.width>dim.width)  
              	        	    popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);
              	        	else popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2-popUpNamel.getSize().width,draggedComponent.getLocation().y);
              	               
              	        	contentPane.remove(contentPane.getIndexOf(draggedComponent));
              		        contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
              		        contentPane.add(popUpNamel, JLayeredPane.POPUP_LAYER);
              		        contentPane.repaint();
              		        contentPane.revalidate(); 
              		        visualizzato=true;
              	
                 }catch (Exception f16) 
                  {}}                  
            }
        }
        /**
         * Closing on exit. Outside placement mode the popup stays when the pointer leaves the
         * marker towards it and closes otherwise; in placement mode the name tag is removed and
         * the marker lowered again.
         */
        @Override
        public void mouseExited(MouseEvent e){

            if (!dragging) {
                draggedComponent = e.getComponent();
                try{
                    // Throws when no popup has been built; the exception leaves everything as it
                    // is.
                    Dimension dim = PmenuTipo.getSize();
                    javax.swing.Icon icona=null;
                    try{
                        MyCustomIngressiLabel ingresso = (MyCustomIngressiLabel)draggedComponent;
                        icona = ingresso.getIcon();
                    }
                    catch(Exception ex){
                        MyCustomUsciteLabel uscita = (MyCustomUsciteLabel)draggedComponent;
                        icona = uscita.getIcon();
                    }

                        // xmin is the icon centre in marker coordinates and xmax the popup's far
                        // edge: a marker 60 wide and a popup 150 wide give 30 and 180.
                        int x = draggedComponent.getSize().width / 2;
                        int xmin = x;
                        int xmax = xmin + dim.width;
                        // Un'eccezione lascia il menu visualizzato
                        if (left) {
                            if (!bottom) {
                                // Popup to the right and downward: an exit at or right of the
                                // centre and not above the top keeps the popup unless x passes
                                // xmax. With the numbers above, an exit at x = 40, y = 10 keeps
                                // it.
                                if ((e.getX() >= xmin) && (e.getY() >= 0)) {
                                    if (!((e.getY() > 0) & (e.getX() > xmin) & (e.getX() > xmax))) {
                                        throw new Exception();
                                    }
                                }
                            } 
                            else {
                                // Upward popup: the same test, measured against the marker's
                                // bottom edge instead of its top.
                                if ((e.getX() >= xmin) && (e.getY() < draggedComponent.getSize().height)) {
                                    if (!((e.getY() < draggedComponent.getSize().height) & (e.getX() > xmin) & (e.getX() > xmax))) {
                                        throw new Exception();
                                    }
                                }
                            }
                        } 
                        else {
                            if (!bottom) {
                                if ((e.getX() <= xmin) && (e.getY() >= 0)) {
                                    // Popup to the left: an exit at or left of the centre keeps it
                                    // unless x passes xmin - xmax, here 30 - 180 = -150.
                                    if (!((e.getY() > 0) & (e.getX() < xmin) & (e.getX() < xmin - xmax))) {
                                        throw new Exception();
                                    }
                                }
                            } 
                            else {
                                if ((e.getX() <= xmin) && (e.getY() < draggedComponent.getSize().height)) {
                                    if (!((e.getY() < draggedComponent.getSize().height) & (e.getX() < xmin) & (e.getX() < xmin - xmax))) {
                                        throw new Exception();
                                    }
                                }
                            }
                        }
                        // Reached when the pointer left away from the popup: the marker goes back
                        // to MODAL_LAYER and the popup is removed.
                        contentPane.remove(contentPane.getIndexOf(draggedComponent));
                        contentPane.add(draggedComponent,javax.swing.JLayeredPane.MODAL_LAYER);
                        contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                        contentPane.repaint();
                        contentPane.revalidate();
                        visualizzato=false;
                }
                catch(Exception ex){
                }
            }
            else{
                 // Placement mode: the tag goes and the marker drops back to MODAL_LAYER.
                 try{
                contentPane.remove(contentPane.getIndexOf(popUpNamel));
                visualizzato = false;
                contentPane.remove(contentPane.getIndexOf(draggedComponent));
                contentPane.add(draggedComponent,javax.swing.JLayeredPane.MODAL_LAYER);
                }
                catch(Exception ex){}
                contentPane.repaint();
                contentPane.revalidate();
            }
        }

        /**
         * Attaches this handler for clicks, enter, exit and motion.
         */
        public void makeDraggable(Component component) {
            component.addMouseListener(this);
            component.addMouseMotionListener(this);}
}
	
	/**
	 * When true the popup buttons are shown disabled; set through setCentraleInBlocco.
	 */
	private boolean centraleInBlocco=false;
    /**
     * Lets outside code turn placement mode on or off without the menu.
     */
    public void setDragging(boolean nuovo){
        dragging = nuovo;
    }
    /**
     * Each status table maps an id string to its name and holds the ids of the last update, so the
     * next full update knows whose flag to clear.
     */
    private LinkedHashMap ingressiInseriti = new LinkedHashMap();
    private LinkedHashMap ingressiAperti_sensore = new LinkedHashMap();
    
    
    
        /**
         * Removes every file filter from the chooser, the accept-all one included.
         */
        public void rimuoviFileFilters(JFileChooser f){
        FileFilter[] filtri = f.getChoosableFileFilters();
        for (int i=0;i<filtri.length;i++)
            f.removeChoosableFileFilter(filtri[i]);
        }
    
        /**
         * File-chooser filter matching names by extension; folders pass so the user can browse.
         * The name is upper-cased before the test, so the extension is expected in upper case:
         * ".PNG" matches "plan.png", while ".png" would match no file.
         */
        class MyFilter extends javax.swing.filechooser.FileFilter {

        private String estensione;
        public MyFilter(String estensioneAmmessa){
            estensione=estensioneAmmessa;
        }

        public boolean accept(File file) {
            boolean directory = file.isDirectory();
            if (! directory)
            {String filename = file.getName();
             return filename.toUpperCase().endsWith(estensione);}
            else return true;
            
        }

        public String getDescription() {
            
            // Shown to the user as, for example, "*.PNG".
            return "*" + estensione;
        }
}
        
            /**
             * Scales an icon to fit a dimx x dimy box keeping its aspect ratio, and logs both
             * sizes. The picture's longer side is fitted first; when the box is longer the same
             * way, the other side is then checked and, if it overflows, fitted instead.
             */
            private ImageIcon resizeImage(ImageIcon icon, int dimx, int dimy){
        Image img = icon.getImage();  
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        System.out.println("Dimensioni immagine pre-resize: "+w+","+h);
        System.out.println("Dimensioni spazio: "+dimx+","+dimy);
        int NEW_WIDTH  = dimx;
        int NEW_HEIGHT = dimy;
       
        float perc=0;
        boolean continua = false;
        float rapporto_dim=0;
        // Landscape or square: ratio = width / height.
        if (w>=h){
            rapporto_dim = (float)w/(float)h;
            // Example: 1600 x 900 into 1000 x 700 gives ratio 1.78, width 1000 and height 562,
            // which fits.
            if (dimx>=dimy) {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim); 
                // Too tall: height set to the box and width taken from the ratio, so 1600 x 900
                // into 1000 x 500 gives 888 x 500.
                if (NEW_HEIGHT>dimy){
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH = (int)((float)NEW_HEIGHT*rapporto_dim);
                }
                }
            else  {
                // Box taller than wide: width fitted, so 1600 x 900 into 700 x 1000 gives 700 x
                // 393.
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim);
            }
        }
        else {
                // Portrait: ratio = height / width, and the roles of the two sides swap.
                rapporto_dim = (float)h/(float)w;
                if(dimy>=dimx) {
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                    if (NEW_WIDTH>dimx){
                        NEW_WIDTH  = dimx;
                        NEW_HEIGHT = (int)((float)NEW_WIDTH*rapporto_dim);
                    }
                }
                else {
                    // Example: 900 x 1600 into 1000 x 700 gives height 700 and width 393.
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                }
            }   
        
        // SCALE_SMOOTH favours quality over speed.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
        }
        
            /**
             * Same fitting as resizeImage, except that the ratio comes from dimImg, the size saved
             * with the map, so a stored original size takes precedence over the picture's own.
             */
            private ImageIcon resizeImage1(ImageIcon icon, Dimension dimImg, int dimx, int dimy){
        Image img = icon.getImage();
        int w = dimImg.width;
        int h = dimImg.height;
        // A zero saved size falls back to the icon's size; with no .dim file, a 1200 x 800 picture
        // fitted into 900 x 600 gives ratio 1.5 and 900 x 600.
        if (w==0) w = icon.getIconWidth();
        if (h==0) h = icon.getIconHeight();
        
        
        System.out.println("Dimensioni immagine pre-resize: "+w+","+h);
        System.out.println("Dimensioni spazio: "+dimx+","+dimy);
        
        int NEW_WIDTH  = dimx;
        int NEW_HEIGHT = dimy;
       
        float perc=0;
        boolean continua = false;
        float rapporto_dim=0;
        if (w>=h){
            rapporto_dim = (float)w/(float)h;
            if (dimx>=dimy) {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim); 
                if (NEW_HEIGHT>dimy){
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH = (int)((float)NEW_HEIGHT*rapporto_dim);
                }
                }
            else  {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim);
            }
        }
        else {
                rapporto_dim = (float)h/(float)w;
                if(dimy>=dimx) {
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                    if (NEW_WIDTH>dimx){
                        NEW_WIDTH  = dimx;
                        NEW_HEIGHT = (int)((float)NEW_WIDTH*rapporto_dim);
                    }
                }
                else {
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                }
            }   
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Scales each axis by its own percentage, so the aspect ratio changes when they differ: 24 x
     * 24 at 150 and 105 percent becomes 36 x 25.
     */
    private ImageIcon resizeIcona(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        int NEW_WIDTH  = img.getWidth(this)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT = img.getHeight(this)*PercentualeRiduzioneAltezza/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    
    /**
     * Replaces the map view with a new map editor and loads into it the maps whose image files
     * exist in unbroken order from 1.
     */
    private void modificaMappe(){
        panelNord.setVisible(false);
        jPanel6.removeAll();
        
        Dimension dim=this.getSize();
                        
        jPanel1.setPreferredSize(dim);
        // Height less a fixed 30 px, unscaled here.
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-30));
        jPanel6.setSize(new Dimension(dim.width,dim.height-30));
        
        this.jPanel1.add(jPanel6,java.awt.BorderLayout.CENTER);
        
        // A new editor each time, with this panel as its listener, so its commands reach
        // actionPerformed.
        this.panelSceltaMappe = new PanelSceltaMappe(confCentrale);
        this.panelSceltaMappe.addActionListener(this);
        jPanel6.add(panelSceltaMappe);
        panelSceltaMappe.setCheckAbilitato(true);
        
        jPanel6.repaint();
        jPanel6.revalidate();
        
        this.repaint();
        this.revalidate();
        this.grabFocus();
        
        // Conta i file delle mappe presenti numerati in sequenza
        int i = 1;
        boolean continua = true;
        // Counts images from 1 until one is missing: files 1, 2 and 3 give i = 4 and three maps;
        // files 1, 2 and 4 give two.
        while (continua) {
            String nomeFile = serialNumber+"_Mappe"+i+".png";
            continua = this.CercaFile(nomeFile);
            
            if (continua) i++;
        }
        
        // i - 1 maps are handed to the editor.
        panelSceltaMappe.creaMappeDaFile(i-1);
}
    
    /**
     * Replaces the whole set of armed inputs. The string holds input numbers separated by "!&&!",
     * for example "3!&&!7". The previous set's labels are cleared, then each new number is stored
     * with its name and its label, if one exists, marked armed. Empty elements and repeats are
     * skipped, and a non-numeric element throws NumberFormatException.
     */
    public void setIngressiInseriti(String NuoviIngressiInseriti){
        // Nothing is stored while no map is loaded, so a list sent before then is not kept.
        if (!raccoltaMappe.isEmpty()){
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi precedentemente contenuti in ingressiInseriti
            Collection coll = ingressiInseriti.values();
            Object keys[] = ingressiInseriti.keySet().toArray();
            // Removing the map's own values empties it; the keys were copied just before, so their
            // labels can still be cleared.
            ingressiInseriti.values().removeAll(coll);
            for (int i=0;i<keys.length;i++){
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)){
                    labelIngressi.get(id).setInserito(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            
            //Eseguo il parsing della stringa NuoviIngressiInseriti
            String NuoviInseriti[] = NuoviIngressiInseriti.split("!&&!");
            
            //Aggiungo i nuovi ingressi inseriti in ingressiInseriti
            for(int i=0;i<NuoviInseriti.length;i++){
                String ID = NuoviInseriti[i];
                if (!(ingressiInseriti.containsKey(ID)) & !(ID.equalsIgnoreCase(""))){
                    // Stored even for inputs with no marker; a label is updated only if one
                    // exists.
                    ingressiInseriti.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    int t = 0;
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setInserito(true);
                        labelIngressi.get(ID).aggiorna();
                    } 
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }        
    }
    
    /**
     * Updates one group only: every input of group numGruppo is cleared, then the given ones are
     * set, leaving other groups' inputs as they were. If group 2 holds inputs 4 and 5, "5" clears
     * 4 and sets 5. numGruppo must be a valid index of the group table.
     */
    public void SetIngressiInseriti_AssegnatoIlGruppo(int numGruppo, String IngressiInseriti){
        if (!raccoltaMappe.isEmpty()){
            //Prendo gli ingressi del gruppo numGruppo
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi del gruppo presenti in ingressiInseriti
            if (IngressiDelGruppo!= null){
                Object keySet[] = IngressiDelGruppo.keySet().toArray();
                for (int ii=0;ii<keySet.length;ii++){
                    String id = keySet[ii].toString();
                    ingressiInseriti.remove(id);
                    if (labelIngressi.containsKey(id)){
                        labelIngressi.get(id).setInserito(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }
            //Eseguo il parsing della stringa IngressiInseriti
            String NuovIngressiInseriti[] = IngressiInseriti.split("!&&!");

            //Aggiungo i nuovi ingressi inseriti in ingressiInseriti
            for(int i=0;i<NuovIngressiInseriti.length;i++){
                String ID = NuovIngressiInseriti[i];
                if (!(ingressiInseriti.containsKey(ID)) & !(ID.equalsIgnoreCase("")) && !(NuovIngressiInseriti[i].equalsIgnoreCase(""))){
                    ingressiInseriti.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setInserito(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    /**
     * Full replacement of the open-sensor set, with the same steps as setIngressiInseriti.
     */
    public void SetIngressiAperti_Sensore(String NuoviIngressiAperti){
        if (!raccoltaMappe.isEmpty()){
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi precedentemente contenuti in ingressiAperti_sensore
            Collection coll = ingressiAperti_sensore.values();
            Object keys[] = ingressiAperti_sensore.keySet().toArray();
            ingressiAperti_sensore.values().removeAll(coll);
            for (int i=0;i<keys.length;i++){
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)){
                    labelIngressi.get(id).setAperto(false);
                    labelIngressi.get(id).aggiorna();
                }
            }

            //Eseguo il parsing della stringa NuoviIngressiAperti
            String NuoviAperti[] = NuoviIngressiAperti.split("!&&!");

            //Aggiungo i nuovi ingressi aperti in ingressiAperti_sensore
            for(int i=0;i<NuoviAperti.length;i++){
                String ID = NuoviAperti[i];
                if (!(ingressiAperti_sensore.containsKey(ID)) & !(ID.equalsIgnoreCase(""))){
                    ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setAperto(true);
                        labelIngressi.get(ID).aggiorna();
                    } 
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    /**
     * Open-tamper and open-mask sets, handled like the open-sensor set.
     */
    private LinkedHashMap ingressiAperti_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiAperti_masch = new LinkedHashMap();

    /**
     * Group update of the open-sensor set, with the same steps as
     * SetIngressiInseriti_AssegnatoIlGruppo; the size of the group table is logged.
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
           if (!raccoltaMappe.isEmpty()) {
               System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
               LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
              try {

                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato=false;
              } catch (Exception ex) {}

              if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_sensore.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setAperto(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
              }
           String NuoviIngressi[];
              NuoviIngressi=IngressiAperti.split("!&&!");

           //Aggiorno gli ingressi aperti
          for(int i=0;i<NuoviIngressi.length;i++){
            String ID=NuoviIngressi[i];
            if ((!ingressiAperti_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {

                if(!NuoviIngressi[i].equalsIgnoreCase("")) {
                  ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                  if (labelIngressi.containsKey(ID)) {
                    labelIngressi.get(ID).setAperto(true);
                    labelIngressi.get(ID).aggiorna();
                  }
                }
            }
          }

        contentPane.revalidate();
        contentPane.repaint();

      }
    }

    /**
     * Full replacement of the open-tamper set.
     */
    public void SetIngressiAperti_Tamper(String NuoviIngressiAperti) {
           if (!raccoltaMappe.isEmpty()) {

           try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
            } catch (Exception ex) {}

           Collection coll = ingressiAperti_tamper.values();
           Object keys[] = ingressiAperti_tamper.keySet().toArray();
           //Cancello i vecchi stati
           ingressiAperti_tamper.values().removeAll(coll);
           for (int i = 0; i < keys.length; i++) {
              String id = keys[i].toString();
             if(labelIngressi.containsKey(id)){
                labelIngressi.get(id).setApertoTamper(false);
                labelIngressi.get(id).aggiorna();
             }
           }

        String NuoviApertiTamper[];
        NuoviApertiTamper = NuoviIngressiAperti.split("!&&!");
         //Aggiorno gli ingressi aperti nelle mie labels
         for (int i = 0; i < NuoviApertiTamper.length; i++) {
           String ID = NuoviApertiTamper[i];

           //Ingressi aperti.......,
           if (!ingressiAperti_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
              ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

              if (labelIngressi.containsKey(ID)) {
                labelIngressi.get(ID).setApertoTamper(true);
                labelIngressi.get(ID).aggiorna();
              }
           }
         }

         contentPane.revalidate();
         contentPane.repaint();

      }

    }

    /**
     * Group update of the open-tamper set.
     */
    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
        if (!raccoltaMappe.isEmpty()) {
               System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
               LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
          try {

           contentPane.remove(contentPane.getIndexOf(PmenuTipo));
           contentPane.repaint();
           contentPane.revalidate();
           visualizzato=false;
          } catch (Exception ex) {}

          if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_tamper.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setApertoTamper(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
           }
        String NuoviIngressi[];
        NuoviIngressi = IngressiAperti.split("!&&!");

       //Aggiorno gli ingressi aperti
       for (int i = 0; i < NuoviIngressi.length; i++) {
           String ID = NuoviIngressi[i];

           //Ingressi aperti......
           if (!ingressiAperti_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
             if(!NuoviIngressi[i].equalsIgnoreCase("")) {
               ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

               if (labelIngressi.containsKey(ID)) {
                 labelIngressi.get(ID).setApertoTamper(true);
                 labelIngressi.get(ID).aggiorna();
               }
             }
           }
         }

         contentPane.revalidate();
         contentPane.repaint();
      }

    }

    /**
     * Full replacement of the open-mask set.
     */
    public void SetIngressiAperti_Mask(String NuoviIngressiAperti) {
        if (!raccoltaMappe.isEmpty()) {

          try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
            } catch (Exception ex) {}

           Collection coll = ingressiAperti_masch.values();
           Object keys[] = ingressiAperti_masch.keySet().toArray();
           //Cancello i vecchi stati
           ingressiAperti_masch.values().removeAll(coll);
           for (int i = 0; i < keys.length; i++) {
              String id = keys[i].toString();
              if(labelIngressi.containsKey(id)){
                labelIngressi.get(id).setApertoMask(false);
                labelIngressi.get(id).aggiorna();
              }
           }

          String NuoviApertiMask[];
          NuoviApertiMask = NuoviIngressiAperti.split("!&&!");

          //Aggiorno gli ingressi aperti
          for (int i = 0; i < NuoviApertiMask.length; i++) {
             String ID = NuoviApertiMask[i];

             //Ingressi aperti......]
            if (!ingressiAperti_masch.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {

               ingressiAperti_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

               if (labelIngressi.containsKey(ID)) {
                 labelIngressi.get(ID).setApertoMask(true);
                 labelIngressi.get(ID).aggiorna();

              }
            }

          }

        contentPane.revalidate();
        contentPane.repaint();

      }

    }

    /**
     * Group update of the open-mask set.
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
          if (!raccoltaMappe.isEmpty()) {
              System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);

              LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
           try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;

          } catch (Exception ex) {}

           if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_masch.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setApertoMask(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
           }

          String NuoviIngressi[];
          NuoviIngressi=IngressiAperti.split("!&&!");

          //Aggiorno gli ingressi aperti
          for(int i=0;i<NuoviIngressi.length;i++){
            String ID=NuoviIngressi[i];

            //Ingressi aperti......]
            if((!ingressiAperti_masch.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {
              if(!NuoviIngressi[i].equalsIgnoreCase("")) {
                ingressiAperti_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                if (labelIngressi.containsKey(ID)) {

                  labelIngressi.get(ID).setApertoMask(true);
                  labelIngressi.get(ID).aggiorna();
                }
              }
            }
          }

        contentPane.revalidate();
        contentPane.repaint();

      }

  }

    /**
     * Alarm states per kind. These three and the no-response list must all be empty for the
     * no-alarm event to be fired.
     */
    private LinkedHashMap ingressiAllarme_sensore = new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_masch = new LinkedHashMap();

    /**
     * Adds to the map's counter one alarm for each of its inputs in each of the given lists.
     */
    private void contaAltriAllarmi(Mappa map, LinkedHashMap... altri) {
        // Counts per input of the map and per list, so an input found in two of the lists adds
        // two.
        for (Object id : map.getIngressiMappa().keySet()) {
            for (LinkedHashMap allarmi : altri) {
                if (allarmi.containsKey(id)) map.IncrementaAllarmi(1);
            }
        }
    }

    /**
     * Full replacement of the sensor alarm set, which also rebuilds each map's alarm count and the
     * alarm icons on the map buttons, and fires MSG_ALLARME to the listeners.
     */
    public void SetIngressiAllarme_Sensore(String NuoviIngressiAllarme) {
      if (!raccoltaMappe.isEmpty()) {

        try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
          } catch (Exception ex) {}

          Collection coll = ingressiAllarme_sensore.values();
          Object keys[] = ingressiAllarme_sensore.keySet().toArray();
          // Empties the table after its keys were copied, as in setIngressiInseriti.
          ingressiAllarme_sensore.values().removeAll(coll);

          // Every map's counter is zeroed here, counts again the alarms of the other kinds and is
          // rebuilt from the new list below, so this method expects the complete set of sensor
          // alarms each time, not only the changes.
          Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
          //Azzero tutte le mappe:
          for(int j=0;j<chiaviMappe.length;j++){
           Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
           // Example: map 1 holds inputs 1, 2 and 3 and input 2 is in tamper alarm; the count goes
           // to 0, then to 1 for the tamper, and the new list "1!&&!2" brings it to 3.
           map.contaAllarmi=0;
           contaAltriAllarmi(map, ingressiAllarme_tamper, ingressiAllarme_masch, ingressiAllarme_mancataRisposta);
          }

         for (int i = 0; i < keys.length; i++) {
            String id = keys[i].toString();
            if(labelIngressi.containsKey(id)){
              labelIngressi.get(id).setAllarme(false);
              labelIngressi.get(id).aggiorna();

            }

         }

       String NuoviAllarmi[];
       NuoviAllarmi=NuoviIngressiAllarme.split("!&&!");
       //Aggiorno gli ingressi in allarme
      for(int i=0;i<NuoviAllarmi.length;i++){
        String ID=NuoviAllarmi[i];
         if((!ingressiAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))){
            ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
             // Only inputs with a marker add to the map counts.
             if(labelIngressi.containsKey(ID)){
              labelIngressi.get(ID).setAllarme(true);
              labelIngressi.get(ID).aggiorna();
             //Aumento per ogni ingresso un allarme alla sua mappa casomai ci fosse
             // qui incremento il numero di allarmi nella mappa
             for(int j=0;j<chiaviMappe.length;j++){
               Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);

               if(map.getIngressiMappa().containsKey(ID)){
                   map.IncrementaAllarmi(1);
               }
             }
           }
         }
      }

      //Verifico chi c'è nell'hashmap allarmi mappe
      if(ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()){
              // Event id 0 means no input is in alarm in the sensor, tamper, mask or no-response
              // maps. Id 1, below, means at least one is.
              fireActionEvent(new ActionEvent(this, 0, "MSG_ALLARME"));
              // No alarm anywhere: every map button loses its alarm icon. Components that are not
              // TastMappa, such as the scroller's label and arrows, throw on the cast and are
              // skipped.
              Component[] com=panCenterOfNordMappa.getComponents();
              for(int j=0;j<com.length;j++){
               try{
                TastMappa tasto=(TastMappa)com[j];
                  tasto.setIconaAllarme(false);
              }catch(Exception ex) {} 
            }
      }else{
         //Attivo l'icona di allarme se è il caso
         fireActionEvent(new ActionEvent(this, 1, "MSG_ALLARME"));
         // Each map's button, matched by name ignoring case, shows the icon while the map's count
         // is not zero.
         for(int i=0;i<raccoltaMappe.size();i++){
           Mappa mp=raccoltaMappe.get((Integer)chiaviMappe[i]);
           Component[] com=panCenterOfNordMappa.getComponents();
           for(int j=0;j<com.length;j++){
               try{
              TastMappa tasto=(TastMappa)com[j];
               if(mp.getNome().equalsIgnoreCase(tasto.getNome())){
                 //Mette l'icona al tasto della mappa
                   if(mp.contaAllarmi==0)
                   {
                     // setta l'icona a false
                     tasto.setIconaAllarme(false);
                   }else{
                    //setta l'icona a true
                     tasto.setIconaAllarme(true);
                   }
               }
               }catch(Exception ex) {} 
           }
        }

      }
      contentPane.revalidate();
      contentPane.repaint();
    }
 }

/**
 * Counters are not zeroed here. Each input of the group is cleared and, if it was in alarm,
 * decremented on every map holding it, then the new list is added. Inputs of other groups keep
 * their alarm state and counts.
 */
public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAllarme) {
        if (!raccoltaMappe.isEmpty()) {
          System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);

          LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

          try {

             contentPane.remove(contentPane.getIndexOf(PmenuTipo));
             contentPane.repaint();
             contentPane.revalidate();
             visualizzato=false;
             } catch (Exception ex) {}

          Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
          
         if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      // Whether the input was in alarm is read before removing it, so only a real
                      // alarm is taken off the maps. Input 6 on maps 1 and 2, in alarm, lowers
                      // both counts by one; input 7, not in alarm, changes nothing.
                      boolean inAllarme=ingressiAllarme_sensore.containsKey(id);
                      ingressiAllarme_sensore.remove(id);
                      
                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setAllarme(false);
                          labelIngressi.get(id).aggiorna();
                     }
                      
                      //Decremento da tutte le mappe a cui è associato l'ingresso l'allarme, se c'era:
                      for(int j=0;j<chiaviMappe.length;j++){
                                Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
                                LinkedHashMap ingressiMappa=map.getIngressiMappa();
                         if(inAllarme && ingressiMappa.containsKey(id)){
                                 // qui decremento il numero di allarmi nella mappa se contiene questo ingresso
                                        map.DecrementaAllarmi(1);
                          }
                      }
                }
         }  
         


           String NuoviIngressiAllarme[];
           NuoviIngressiAllarme=IngressiAllarme.split("!&&!");

           //Aggiorno gli ingressi in allarme
       
          for(int i=0;i<NuoviIngressiAllarme.length;i++){
                String ID=NuoviIngressiAllarme[i];
                
                if ((!ingressiAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {
                  if(!NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                     
                      if (labelIngressi.containsKey(ID)) {
                      labelIngressi.get(ID).setAllarme(true);
                      labelIngressi.get(ID).aggiorna();
                      // qui incremento il numero di allarmi nella mappa
                      for(int j=0;j<chiaviMappe.length;j++){
                        Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
                         // New group alarms raise the count of every map holding the input, as in
                         // the full update.
                         if(map.getIngressiMappa().containsKey(ID)){
                           map.IncrementaAllarmi(1);
                         }
                      }

                    } 
                }
             } 
          }
 
        //Verifico chi c'è nell'hashmap allarmi mappe
     if(ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()){
              // Same event and button icon logic as the full update.
              fireActionEvent(new ActionEvent(this, 0, "MSG_ALLARME"));
             
              Component[] com=panCenterOfNordMappa.getComponents();
              for(int j=0;j<com.length;j++){
               try{
                TastMappa tasto=(TastMappa)com[j];
                  tasto.setIconaAllarme(false); 
              }catch(Exception ex) {} 
            }
             
      }else{
         //Attivo l'icona di allarme se è il caso
         fireActionEvent(new ActionEvent(this, 1, "MSG_ALLARME"));

         for(int i=0;i<raccoltaMappe.size();i++){
            Mappa mp=raccoltaMappe.get((Integer)chiaviMappe[i]);
            Component[] com=panCenterOfNordMappa.getComponents();
            for(int j=0;j<com.length;j++){
                  try{
                TastMappa tasto=(TastMappa)com[j];
                if(mp.getNome().equalsIgnoreCase(tasto.getNome())){
                  //Mette l'icona al tasto della mappa
                  if(mp.contaAllarmi==0)
                  {
                    // setta l'icona a false
                    tasto.setIconaAllarme(false);
                  }else{
                         //setta l'icona a true
                       tasto.setIconaAllarme(true);
                  }
                }
                 }catch(Exception ex) {} 
            }
          }
          
        } 
      contentPane.revalidate();
      contentPane.repaint();  

 }
}
    /**
     * No-response alarm set; its inputs count toward the map counts like the other alarms.
     */
    private LinkedHashMap ingressiAllarme_mancataRisposta = new LinkedHashMap<>();
    /**
     * Sensor memory set; memories leave the alarm counts unchanged.
     */
    private LinkedHashMap ingressiMemAllarme_sensore = new LinkedHashMap<>();

    /**
     * Full replacement of the tamper alarm set, with the same count, icon and event steps as the
     * sensor version.
     */
    public void SetIngressiAllarme_Tamper(String NuoviIngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata

            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_tamper.values();
            Object[] keys = ingressiAllarme_tamper.keySet().toArray();          //Recupera elenco ID ingressi allarmati in precedenza
            ingressiAllarme_tamper.values().removeAll(coll);                    //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            // Every map's counter is zeroed and counts again the alarms of the other kinds; the
            // tamper inputs are added below.
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
                contaAltriAllarmi(map, ingressiAllarme_sensore, ingressiAllarme_masch, ingressiAllarme_mancataRisposta);
            }

            ////////Rimuove icona allarme dagli allarmi precedenti
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeTamper(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                if (!ingressiAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeTamper(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme tamper nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }

                            }
                        } catch (Exception ex) {
                        }
                    }
                }

            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

/////Gestione allarmi tamper del gruppo assegnato
    public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        // Group update of the tamper alarm set. It fires MSG_ALLARME with id 0 or 1 and leaves the
        // button icons as they were.
        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            ////Toglie eventuale tastiera visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            //////Recupera mappe
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();

            ///Rimuove icona allarme dagli ingressi del gruppo
            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();

                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    // Read before the removal so only a real alarm is subtracted.
                    boolean inAllarme = ingressiAllarme_tamper.containsKey(id);
                    ingressiAllarme_tamper.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setAllarmeTamper(false);
                        labelIngressi.get(id).aggiorna();
                        // Each group input that was in tamper alarm takes one alarm off every map
                        // that holds it.
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            LinkedHashMap ingressiMappa = map.getIngressiMappa();
                            if (inAllarme && ingressiMappa.containsKey(id)) {
                                map.DecrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                if (!ingressiAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeTamper(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme tamper nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

//////Gestione allarmi mask
    public void SetIngressiAllarme_Mask(String NuoviIngressiAllarme) {

        // Full replacement of the mask alarm set, with the same steps as the sensor version.
        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata

            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_masch.values();
            Object[] keys = ingressiAllarme_masch.keySet().toArray();            //Recupera elenco ID ingressi allarmati in precedenza
            ingressiAllarme_masch.values().removeAll(coll);                     //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            // This zeroes the counters of all maps, which then count again the alarms of the
            // other types.
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
                contaAltriAllarmi(map, ingressiAllarme_sensore, ingressiAllarme_tamper, ingressiAllarme_mancataRisposta);
            }

            ////////Rimuove icona allarme dagli allarmi precedenti

            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeMask(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                if (!ingressiAllarme_masch.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            ////////Abilita l'icona di allarme mask nell'allarme zona
            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }

                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

   /////////
    public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        // Group update of the mask alarm set; counts change and the event fires, while the button
        // icons are left as they were.
        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            ////Toglie eventuale tastiera visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            //////Recupera mappe
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();

            ///Rimuove icona allarme dagli ingressi del gruppo

            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    boolean inAllarme = ingressiAllarme_masch.containsKey(id);
                    ingressiAllarme_masch.remove(id);

                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setAllarmeMask(false);
                        labelIngressi.get(id).aggiorna();

                        // The decrement applies to every map holding a labelled group input that
                        // was in mask alarm.
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            LinkedHashMap ingressiMappa = map.getIngressiMappa();
                            if (inAllarme && ingressiMappa.containsKey(id)) {

                                map.DecrementaAllarmi(1);

                            }
                        }
                    }
                }
            }
            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                if (!ingressiAllarme_masch.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);

                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme mask nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Same steps as the tamper method, applied to the no-response list.
     */
    public void SetIngressiAllarme_MancataRisposta(String NuoviIngressiAllarme) {
        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_mancataRisposta.values();
            Object[] keys = ingressiAllarme_mancataRisposta.keySet().toArray();  //Recupera elenco ID ingressi allarmati in precedenza
            ingressiAllarme_mancataRisposta.values().removeAll(coll);         //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
                // Counts from sensor, tamper and mask alarms are added back before the new
                // no-response inputs are counted.
                contaAltriAllarmi(map, ingressiAllarme_sensore, ingressiAllarme_tamper, ingressiAllarme_masch);
            }

            ////////Rimuove icona allarme dagli allarmi precedenti
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeMancataRisposta(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                if (!ingressiAllarme_mancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMancataRisposta(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            ////////Aggiorna l'icona di allarme sui tasti mappa
            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

   /////Gestione mancata risposta del gruppo assegnato
    public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        // Group update of the no-response set. It updates flags and the table; map counts, button
        // icons and events are not touched.
        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            // The group number picks a table slot: groups 0 to 5 go to slots 10 to 15, and group 6
            // and later go 18 slots further, so group 7 reads slot 25.
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];
            ////Toglie eventuale tastiera visualizzata

            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            ///Rimuove icona allarme mancata risposta dagli ingressi del gruppo
            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    ingressiAllarme_mancataRisposta.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setAllarmeMancataRisposta(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }

            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                if (!ingressiAllarme_mancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {                            //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMancataRisposta(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
	
	/**
	 * No-response memory, battery fault and battery fault memory sets; none of them changes the
	 * map counts.
	 */
	private LinkedHashMap ingressiMemAllarme_mancataRisposta = new LinkedHashMap();
	private LinkedHashMap ingressiGuastoBatteria = new LinkedHashMap();
	private LinkedHashMap ingressiMemGuastoBatteria = new LinkedHashMap();

	public void SetIngressiMemAllarme_MancataRisposta(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{
		
			// rimuovo il menu tipo, se visualizzato
				try
				{
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato = false;
				}
				catch(Exception ex){}

			// The old ids are copied before the table is emptied so their labels can be cleared.
			Collection coll = ingressiMemAllarme_mancataRisposta.values();
			Object[] keys = ingressiMemAllarme_mancataRisposta.keySet().toArray();

			ingressiMemAllarme_mancataRisposta.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarmeMancataRisposta(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa


			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label mem allarme true x ID in allarme
				if ((!ingressiMemAllarme_mancataRisposta.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeMancataRisposta(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{

		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			// Each array slot holds the input map of one group; these groups count from input 81
			// (groups 0-5) and from input 193 (group 6 on).
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemAllarme_mancataRisposta.remove(id); // remove va da hashtable ingressi con mem allarme attivo tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemAllarmeMancataRisposta(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem allarme true x ID in allarme
				if (((!ingressiMemAllarme_mancataRisposta.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeMancataRisposta(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	public void SetIngressi_GuastoBatteria(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiGuastoBatteria.values();
			Object[] keys = ingressiGuastoBatteria.keySet().toArray();

			ingressiGuastoBatteria.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in guasto batteria

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setGuastoBatteria(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con guasto rimosso


			// così inizio con tutti gli ingressi ora in guasto e faccio un giro x sistemare lo stato
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label guasto batteria true x ID in guasto
				if ((!ingressiGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label guasto batteria

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna guasto batteria

	/**
	 * Group update with the same slot mapping as the no-response group methods: group 2 reads slot
	 * 12.
	 */
	public void SetIngressi_GuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiGuastoBatteria.remove(id); // remove va da hashtable ingressi in guasto tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setGuastoBatteria(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora in guasto e faccio un giro x sistemare lo stato
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi in guasto rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label guasto batteria true x ID in guasto
				if (((!ingressiGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna guasto batteria

	public void SetIngressi_MemGuastoBatteria(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemGuastoBatteria.values();
			Object[] keys = ingressiMemGuastoBatteria.keySet().toArray();

			ingressiMemGuastoBatteria.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem guasto batteria

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemGuastoBatteria(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa


			// così inizio con tutti gli ingressi ora in mem guasto e faccio un giro x sistemare lo stato
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label mem guasto batteria true x ID in mem guasto
				if ((!ingressiMemGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem guasto batteria

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem guasto batteria

	/**
	 * Same slot mapping: group 8 reads slot 26.
	 */
	public void SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemGuastoBatteria.remove(id); // remove va da hashtable ingressi in mem guasto tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemGuastoBatteria(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora in mem guasto e faccio un giro x sistemare lo stato
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi in mem guasto rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem guasto batteria true x ID in mem guasto
				if (((!ingressiMemGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	}

	public void SetIngressiMemAllarme_Sensore(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemAllarme_sensore.values();
			Object[] keys = ingressiMemAllarme_sensore.keySet().toArray();

			ingressiMemAllarme_sensore.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarme(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa

			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label mem allarme true x ID in allarme
				if ((!ingressiMemAllarme_sensore.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Unlike the no-response and battery group methods, this one reads the group table at
	 * numGruppo directly.
	 */
	public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemAllarme_sensore.remove(id); // remove va da hashtable ingressi con mem allarme attivo tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemAllarme(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem allarme true x ID in allarme
				if (((!ingressiMemAllarme_sensore.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Tamper memory set.
	 */
	private LinkedHashMap ingressiMemAllarme_tamper = new LinkedHashMap();

	public void SetIngressiMemAllarme_Tamper(String NuoviIngressiAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{


			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemAllarme_tamper.values();
			Object[] keys = ingressiMemAllarme_tamper.keySet().toArray();

			ingressiMemAllarme_tamper.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme tamper

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarmeTamper(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa

			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

			for (int i = 0; i < NuoviAllarmi.length; i++)
			{
				String ID = NuoviAllarmi[i];
				// setto le label mem allarme tamper true x ID in allarme
				if ((!ingressiMemAllarme_tamper.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeTamper(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme
			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Reads the group table at numGruppo directly.
	 */
	public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemAllarme_tamper.remove(id); // remove va da hashtable ingressi con mem allarme tamper tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemAllarmeTamper(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiAllarme.length; i++)
			{
				String ID = NuovIngressiAllarme[i];
				// setto le label mem allarme tamper true x ID in allarme
				if (((!ingressiMemAllarme_tamper.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeTamper(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	}                                 
    /**
     * Mask memory set, then the exclusion sets per kind and the set of active outputs.
     */
    private LinkedHashMap ingressiMemAllarme_masch = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_sensore = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiEscluso_masch = new LinkedHashMap();
    private LinkedHashMap usciteAttive = new LinkedHashMap(); // menu visualizza tipo
    
    
    /**
     * Full replacement of the mask memory set, with the same steps as the other memory setters.
     */
    public void SetIngressiMemAllarme_Mask(String NuoviIngressiAllarme ) {
        if (!raccoltaMappe.isEmpty()) {
            
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}

            Collection coll = ingressiMemAllarme_masch.values();
            Object[] keys = ingressiMemAllarme_masch.keySet().toArray();

            // ripulisce la mappa
            ingressiMemAllarme_masch.values().removeAll(coll);

            //disabilito colore memoria allarme masch
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setMemAllarmeMask( false);
                    labelIngressi.get(id).aggiorna();
            }

            }
            // Aggiungo i nuovi ed abilito il colore
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                if (!ingressiMemAllarme_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                    ingressiMemAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setMemAllarmeMask( true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    /**
     * Group update of the mask memory set.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo,
                                                             String IngressiAllarme) {

        if (!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if (IngressiDelGruppo != null) {

                //disabilito memoria allarme masch del gruppo
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    ingressiMemAllarme_masch.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setMemAllarmeMask(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito la memoria allarme masch
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                if (!ingressiMemAllarme_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiAllarme[i].equalsIgnoreCase("")){
                    ingressiMemAllarme_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setMemAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    /**
     * Full replacement of the sensor exclusion set; the popup's exclusion rows and its INCLUDI
     * button follow these flags.
     */
    public void SetIngressiEsclusi_Sensore(String IngressiEsclusi) {
        if (!raccoltaMappe.isEmpty()) {
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}

                Collection coll = ingressiEscluso_sensore.values();
                Object[] keys = ingressiEscluso_sensore.keySet().toArray();

                // ripulisce la mappa
                ingressiEscluso_sensore.values().removeAll(coll);

                //disabilito escluso_sensore
                for (int i=0; i<keys.length; i++)  {
                    String id = keys[i].toString();
                    if(labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setEscluso(false);
                        labelIngressi.get(id).aggiorna();
                    }

                }

                // Aggiungo i nuovi ed abilito l'escluso_sensore
                String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
                for (int i=0; i<NuoviIngressiEsclusi.length; i++) {
                    String ID = NuoviIngressiEsclusi[i];
                    if (!ingressiEscluso_sensore.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                        ingressiEscluso_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                        if (labelIngressi.containsKey(ID)) {
                            labelIngressi.get(ID).setEscluso(true);
                            labelIngressi.get(ID).aggiorna();
                    }
                }

            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group update of the sensor exclusion set.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {

        if(!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}
            

            if (IngressiDelGruppo != null){

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for (int ii = 0; ii < keySet.length; ii++) {
                        String id = keySet[ii].toString();
                        ingressiEscluso_sensore.remove(id);
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEscluso(false);
                            labelIngressi.get(id).aggiorna();
                    }

                    }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_sensore.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_sensore.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEscluso(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Full replacement of the tamper exclusion set.
     */
    public void SetIngressiEsclusi_Tamper(String IngressiEsclusi) {
        if(! raccoltaMappe.isEmpty()){
                try {
                    // Rimuove il menu tipo se visualizzato
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato = false;
                } catch(Exception ex){}

                    Collection coll = ingressiEscluso_tamper.values();
                    Object[] keys = ingressiEscluso_tamper.keySet().toArray();

                    // ripulisce la mappa
                    ingressiEscluso_tamper.values().removeAll(coll);

                    //disabilito escluso_tamper
                    for(int i=0; i<keys.length; i++) {
                        String id = keys[i].toString();
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEsclusoTamper(false);
                            labelIngressi.get(id).aggiorna();
                    }

                }

                // Aggiungo i nuovi ed abilito l'escluso_tamper
                String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
                for(int i=0; i<NuoviIngressiEsclusi.length; i++) {
                    String ID = NuoviIngressiEsclusi[i];
                    if(!ingressiEscluso_tamper.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                        ingressiEscluso_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                        if(labelIngressi.containsKey(ID)) {
                            labelIngressi.get(ID).setEsclusoTamper(true);
                            labelIngressi.get(ID).aggiorna();
                    }
                }

            }

               // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group update of the tamper exclusion set.
     */
    public void SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        if(!raccoltaMappe.isEmpty()){
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch(Exception ex){}


            if(IngressiDelGruppo != null){

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for(int ii=0;ii<keySet.length;ii++){
                        String id = keySet[ii].toString();
                        ingressiEscluso_tamper.remove(id);
                        if(labelIngressi.containsKey(id)){
                            labelIngressi.get(id).setEsclusoTamper(false);
                            labelIngressi.get(id).aggiorna();
                    }

                }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_tamper.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setEsclusoTamper(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }


    }

    /**
     * Full replacement of the mask exclusion set.
     */
    public void SetIngressiEsclusi_Mask(String IngressiEsclusi) {

        if(! raccoltaMappe.isEmpty()){
                try {
                    // Rimuove il menu tipo se visualizzato
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato = false;
                } catch(Exception ex) {}

                Collection coll = ingressiEscluso_masch.values();
                Object[] keys = ingressiEscluso_masch.keySet().toArray();

                // ripulisce la mappa
                ingressiEscluso_masch.values().removeAll(coll);

                //disabilito escluso_masch
                for(int i=0; i<keys.length; i++) {
                    String id = keys[i].toString();
                    if(labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setEsclusoMask(false);
                        labelIngressi.get(id).aggiorna();
                }

            }

            // Aggiungo i nuovi ed abilito l'escluso_masch
            String[] NuoviIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0 ;i<NuoviIngressiEsclusi.length; i++) {
                String ID = NuoviIngressiEsclusi[i];
                if(!ingressiEscluso_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {

                    ingressiEscluso_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEsclusoMask(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }

            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }

    }

    /**
     * Group update of the mask exclusion set.
     */
    public void SetIngressiEsclusi_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        
        if(!raccoltaMappe.isEmpty()){
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if(IngressiDelGruppo != null) {

                    //disabilito escluso del gruppo
                    Object[] keySet = IngressiDelGruppo.keySet().toArray();
                    for(int ii=0; ii<keySet.length; ii++) {
                        String id = keySet[ii].toString();
                        ingressiEscluso_masch.remove(id);
                        if(labelIngressi.containsKey(id)) {
                            labelIngressi.get(id).setEsclusoMask(false);
                            labelIngressi.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito l'escluso
            String[] NuovIngressiEsclusi = IngressiEsclusi.split("!&&!");
            for(int i=0;i<NuovIngressiEsclusi.length; i++) {
                String ID = NuovIngressiEsclusi[i];
                if(!ingressiEscluso_masch.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuovIngressiEsclusi[i].equalsIgnoreCase("")){
                    ingressiEscluso_masch.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                    if(labelIngressi.containsKey(ID)) {
                        labelIngressi.get(ID).setEsclusoMask(true);
                        labelIngressi.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Full replacement of the active outputs, keyed by output number string; names come from
     * NomiUscite and the flags go on the labels in labelUscite.
     */
    public void SetUsciteAttive(String uscAttive) {

       if(!raccoltaMappe.isEmpty()){
            try {
                //Rimuovo il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch(Exception ex) {}

            Collection coll = usciteAttive.values();
            Object[] keys = usciteAttive.keySet().toArray();

            // ripulisce la mappa
            usciteAttive.values().removeAll(coll);

            //disabilito uscite attive
            for(int i=0; i<keys.length; i++) {
                String id = keys[i].toString();
                if(labelUscite.containsKey(id)) {
                    labelUscite.get(id).setAttiva(false);
                    labelUscite.get(id).aggiorna();
                }
        }

        // Aggiungo i nuovi ed abilito le uscite attive
                String[] NuoviUsciteAttive = uscAttive.split("!&&!");
                for(int i=0; i<NuoviUsciteAttive.length; i++) {
                    String ID = NuoviUsciteAttive[i];
                    // An output number missing from NomiUscite is stored with a null name.
                    if(!usciteAttive.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                        usciteAttive.put(ID,NomiUscite.get(Integer.parseInt(ID)));
                        if (labelUscite.containsKey(ID)) {
                            labelUscite.get(ID).setAttiva(true);
                            labelUscite.get(ID).aggiorna();
                    }
                }
        }

            // aggiorna il contentPane
                contentPane.revalidate();
                contentPane.repaint();
        }
    }

    /**
     * Group update of the active outputs using the output group table; the size logged is that of
     * the input group table.
     */
    public void SetUsciteAttive_AssegnatoIlGruppo(int numGruppo, String uscAttive) {
        if(!raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
            LinkedHashMap UsciteDelGruppo = confCentrale.getHashMapNomiUsciteInGruppi()[numGruppo];
            try {
                // Rimuove il menu tipo se visualizzato
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {}


            if(UsciteDelGruppo != null) {

                    //disabilito uscite attive del gruppo
                    Object[] keySet = UsciteDelGruppo.keySet().toArray();
                    for(int ii=0; ii<keySet.length; ii++){
                        String id = keySet[ii].toString();
                        usciteAttive.remove(id);
                        if(labelUscite.containsKey(id)) {
                            labelUscite.get(id).setAttiva(false);
                            labelUscite.get(id).aggiorna();
                    }
                }
            }

            // Aggiorno i nuovi ed abilito l'uscite attive
            String[] NuoveUsciteAttive = uscAttive.split("!&&!");
            for(int i=0; i<NuoveUsciteAttive.length; i++) {
                String ID = NuoveUsciteAttive[i];
                if(!usciteAttive.containsKey(ID) & !ID.equalsIgnoreCase("")) {
                    if(!NuoveUsciteAttive[i].equalsIgnoreCase("")){
                    usciteAttive.put(ID,NomiUscite.get(Integer.parseInt(ID)));
                    if(labelUscite.containsKey(ID)) {
                        labelUscite.get(ID).setAttiva(true);
                        labelUscite.get(ID).aggiorna();
                        }
                    }
                }
            }

            // aggiorna il contentPane
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Programmed outputs except those whose type is "DISABILITATA", compared ignoring case, keyed
     * by Integer. An output with no type makes toString throw, and the catch keeps that output.
     */
    private LinkedHashMap GetNomiUscite() {

                LinkedHashMap results = new LinkedHashMap();
                LinkedHashMap NomiUscite = confCentrale.getNomiUscite();
                LinkedHashMap TipoUscite = confCentrale.getTipoUscita();

                Object[] keys = NomiUscite.keySet().toArray();

                for(int i=0; i<keys.length; i++){
                    try{
                        if(!TipoUscite.get(keys[i]).toString().equalsIgnoreCase("DISABILITATA")) {
                            results.put( (Integer)keys[i] ,NomiUscite.get((Integer)keys[i]));
                        }
                    }
                    catch(Exception ex){
                        results.put((Integer) keys[i], NomiUscite.get((Integer) keys[i]));
                    }
                }

                return results;
    }
	
	/**
	 * Outputs whose number is in the manual list, with their names, in the name table's order.
	 */
	private LinkedHashMap GetUsciteManuali() {
		LinkedHashMap results = new LinkedHashMap();
		LinkedHashMap UsciteManuali = confCentrale.getUsciteManuali();
		LinkedHashMap NomiUscite = confCentrale.getNomiUscite();
		Object chiavi[] = NomiUscite.keySet().toArray();
		for (int i = 0; i < chiavi.length; i++) {
			if (UsciteManuali.containsKey(chiavi[i])) {
				results.put((Integer) chiavi[i], NomiUscite.get((Integer) chiavi[i]));
			}
		}
		return results;
	} // END GetUsciteManuali()

    /**
     * Puts panelOpzioni on the popup layer and sets driggingPopUp.
     */
    private void mostraOpzioni() {
		driggingPopUp = true;
		contentPane.add(panelOpzioni, JLayeredPane.POPUP_LAYER);

		contentPane.repaint();
		contentPane.revalidate();
	} // END MostraOpzioni

    /**
     * Registers a listener for the events this panel sends: RealTimeOff, MSG_ALLARME, the exclude,
     * include, activate and deactivate commands, and the start-up request after the first layout.
     */
    @SuppressWarnings("ucd")
	public void addActionListener(ActionListener listener) {
		listeners.add(ActionListener.class, listener);
	} // END addActionListener

	public void removeActionListener(ActionListener listener) {
		if (listeners != null) {
			listeners.remove(ActionListener.class, listener);
		}
	} // END removeActionListener

	/**
	 * Listeners run on the caller's thread, the last one added first, all receiving the same event
	 * object.
	 */
	private void fireActionEvent(ActionEvent evt) {
		Object[] listenerList = listeners.getListeners(ActionListener.class);

		for (int i = listenerList.length - 1; i >= 0; i--) {
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
	} // END fireActionEvent

	/**
	 * While true the popup's action buttons are disabled.
	 */
	public void setCentraleInBlocco(boolean nuovoStato) {
		centraleInBlocco = nuovoStato;
	}
	/**
	 * Set by mostraOpzioni.
	 */
	private static boolean driggingPopUp = false;
	private JPanel panelOpzioni; // associe nome uscita - label uscita
	@SuppressWarnings("ucd")
	private static LinkedHashMap<String, JLabel> labels;
	private LinkedHashMap ingressiInseritiMappe = new LinkedHashMap();
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel7;
	// End of variables declaration//GEN-END:variables

	private void initComponents() {
		// Builds the fixed frame: jPanel1 fills the panel, with panelNord on top and jPanel6, the
		// map area, below. panelNord holds two 20 px spacers around jPanel5, whose centre jPanel3
		// carries the back button and heading and whose east side jPanel2 carries the save and
		// menu buttons.
		jPanel1 = new javax.swing.JPanel();
		panelNord = new javax.swing.JPanel();
		jPanel4 = new javax.swing.JPanel();
		jPanel5 = new javax.swing.JPanel();
		jPanel3 = new javax.swing.JPanel();
		labelTesta = new javax.swing.JLabel();
		buttonBack = new javax.swing.JButton();
		jPanel2 = new javax.swing.JPanel();
		salvaButton = new javax.swing.JButton();
		menuButton = new javax.swing.JButton();
		jPanel7 = new javax.swing.JPanel();
		jPanel6 = new javax.swing.JPanel();

		// Colours, fonts, icons and texts come from the MonitorMappa resource bundle of
		// ObreniaApp. A missing key returns null and leaves the Swing default in place.
		org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(
				obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorMappa.class);
		setBackground(resourceMap.getColor("Form.background")); // NOI18N
		setName("Form"); // NOI18N
		// Starting preferred size, before any scaling.
		setPreferredSize(new java.awt.Dimension(728, 527));
		setLayout(new java.awt.BorderLayout());

		jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
		jPanel1.setName("jPanel1"); // NOI18N
		jPanel1.setPreferredSize(new java.awt.Dimension(10, 527));
		jPanel1.setLayout(new java.awt.BorderLayout());

		panelNord.setBackground(resourceMap.getColor("panelNord.background")); // NOI18N
		panelNord.setMinimumSize(new java.awt.Dimension(0, 0));
		panelNord.setName("panelNord"); // NOI18N
		panelNord.setPreferredSize(new java.awt.Dimension(10, 30));
		panelNord.setLayout(new java.awt.BorderLayout());

		jPanel4.setName("jPanel4"); // NOI18N
		jPanel4.setOpaque(false);
		jPanel4.setPreferredSize(new java.awt.Dimension(20, 0));
		panelNord.add(jPanel4, java.awt.BorderLayout.EAST);

		jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
		jPanel5.setName("jPanel5"); // NOI18N
		jPanel5.setLayout(new java.awt.BorderLayout());

		jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
		jPanel3.setName("jPanel3"); // NOI18N
		jPanel3.setLayout(new java.awt.BorderLayout());

		labelTesta.setBackground(resourceMap.getColor("labelTesta.background")); // NOI18N
		labelTesta.setFont(resourceMap.getFont("labelTesta.font")); // NOI18N
		labelTesta.setForeground(resourceMap.getColor("labelTesta.foreground")); // NOI18N
		labelTesta.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelTesta.setText(resourceMap.getString("labelTesta.text")); // NOI18N
		labelTesta.setMaximumSize(new java.awt.Dimension(500, 18));
		labelTesta.setName("labelTesta"); // NOI18N
		labelTesta.setPreferredSize(new java.awt.Dimension(0, 18));
		jPanel3.add(labelTesta, java.awt.BorderLayout.CENTER);

		buttonBack.setBackground(resourceMap.getColor("buttonBack.background")); // NOI18N
		buttonBack.setFont(resourceMap.getFont("buttonBack.font")); // NOI18N
		buttonBack.setForeground(resourceMap.getColor("buttonBack.foreground")); // NOI18N
		buttonBack.setIcon(resourceMap.getIcon("buttonBack.icon")); // NOI18N
		buttonBack.setText(resourceMap.getString("buttonBack.text")); // NOI18N
		buttonBack.setBorderPainted(false);
		buttonBack.setContentAreaFilled(false);
		buttonBack.setName("buttonBack"); // NOI18N
		buttonBack.setOpaque(true);
		buttonBack.setPressedIcon(resourceMap.getIcon("buttonBack.pressedIcon")); // NOI18N
		// Hover and click handlers forward to the methods further down.
		buttonBack.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				buttonBackMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				buttonBackMouseExited(evt);
			}
		});
		buttonBack.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonBackActionPerformed(evt);
			}
		});
		jPanel3.add(buttonBack, java.awt.BorderLayout.WEST);

		jPanel5.add(jPanel3, java.awt.BorderLayout.CENTER);

		jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
		jPanel2.setName("jPanel2"); // NOI18N
		jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));

		salvaButton.setBackground(resourceMap.getColor("salvaButton.background")); // NOI18N
		salvaButton.setFont(resourceMap.getFont("salvaButton.font")); // NOI18N
		salvaButton.setForeground(resourceMap.getColor("salvaButton.foreground")); // NOI18N
		salvaButton.setIcon(resourceMap.getIcon("salvaButton.icon")); // NOI18N
		salvaButton.setText(resourceMap.getString("salvaButton.text")); // NOI18N
		salvaButton.setToolTipText(resourceMap.getString("salvaButton.toolTipText")); // NOI18N
		salvaButton.setBorderPainted(false);
		salvaButton.setContentAreaFilled(false);
		salvaButton.setName("salvaButton"); // NOI18N
		salvaButton.setOpaque(true);
		salvaButton.setPressedIcon(resourceMap.getIcon("salvaButton.pressedIcon")); // NOI18N
		salvaButton.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				salvaButtonMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				salvaButtonMouseExited(evt);
			}

			@Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
				salvaButtonMouseReleased(evt);
			}
		});
		jPanel2.add(salvaButton);

		menuButton.setBackground(resourceMap.getColor("menuButton.background")); // NOI18N
		menuButton.setFont(resourceMap.getFont("menuButton.font")); // NOI18N
		menuButton.setForeground(resourceMap.getColor("menuButton.foreground")); // NOI18N
		menuButton.setText(resourceMap.getString("menuButton.text")); // NOI18N
		menuButton.setContentAreaFilled(false);
		menuButton.setName("menuButton"); // NOI18N
		menuButton.setOpaque(true);
		menuButton.setRequestFocusEnabled(false);
		menuButton.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				menuButtonMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				menuButtonMouseExited(evt);
			}

			@Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
				menuButtonMousePressed(evt);
			}
		});
		jPanel2.add(menuButton);

		jPanel5.add(jPanel2, java.awt.BorderLayout.EAST);

		panelNord.add(jPanel5, java.awt.BorderLayout.CENTER);

		jPanel7.setName("jPanel7"); // NOI18N
		jPanel7.setOpaque(false);
		jPanel7.setPreferredSize(new java.awt.Dimension(20, 0));
		panelNord.add(jPanel7, java.awt.BorderLayout.WEST);

		jPanel1.add(panelNord, java.awt.BorderLayout.NORTH);

		jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
		jPanel6.setName("jPanel6"); // NOI18N
		// Map area; aggiornaDimensioni and the drawing methods resize and refill it.
		jPanel6.setPreferredSize(new java.awt.Dimension(0, 497));
		jPanel6.setLayout(new java.awt.BorderLayout());
		jPanel1.add(jPanel6, java.awt.BorderLayout.CENTER);

		add(jPanel1, java.awt.BorderLayout.CENTER);
	} // </editor-fold>//GEN-END:initComponents

	/**
	 * Opens the drop-down under the menu button, right-aligned: X = button width - popup width, so
	 * a button 80 wide and a popup 150 wide give -70. Placement mode is turned off first.
	 */
	private void menuButtonMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_menuButtonMousePressed
		if (menuButton.isEnabled()) {
			dragging = false;
			Pmenu.setVisible(true);
			int X, Y;
			Y = 0;
            Y += menuButton.getHeight();
            X = menuButton.getWidth() - Pmenu.getWidth();
            Pmenu.show(evt.getComponent(), X, Y);
		}
	}

	/**
	 * Hover colours change only while the button is enabled, so a greyed button stays grey.
	 */
	private void menuButtonMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_menuButtonMouseEntered
		if (menuButton.isEnabled()) {
			menuButton.setBackground(new Color(255, 255, 210));
		}
	} // GEN-END:event_menuButtonMouseEntered

	private void menuButtonMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_menuButtonMouseExited
		if (menuButton.isEnabled()) {
			menuButton.setBackground(new Color(220, 220, 220));
		}
	} // GEN-END:event_menuButtonMouseExited

	/**
	 * Swaps in the focus icon, scaled like the normal one.
	 */
	private void salvaButtonMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_salvaButtonMouseEntered
		if (salvaButton.isEnabled()) {
			salvaButton.setBackground(new Color(255, 255, 210));

			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/save_focus_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			salvaButton.setIcon(NewImage);
		}
	} // GEN-END:event_salvaButtonMouseEntered

	private void salvaButtonMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_salvaButtonMouseExited
		if (salvaButton.isEnabled()) {
			salvaButton.setBackground(new Color(220, 220, 220));

			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/save_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			salvaButton.setIcon(NewImage);
		}
	} // GEN-END:event_salvaButtonMouseExited

	/**
	 * Back returns to the map editor.
	 */
	private void buttonBackActionPerformed(java.awt.event.ActionEvent evt) {
		modificaMappe();
	}

	private void buttonBackMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_buttonBackMouseEntered
		if (buttonBack.isEnabled()) {
			buttonBack.setBackground(new Color(255, 255, 210));

			ImageIcon image = new ImageIcon(getClass().getResource(
					"/zendeTro/resources/arrow-back_focus_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			buttonBack.setIcon(NewImage);
		}
	} // GEN-END:event_buttonBackMouseEntered

	private void buttonBackMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_buttonBackMouseExited
		if (buttonBack.isEnabled()) {
			buttonBack.setBackground(new Color(220, 220, 220));

			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/arrow-back_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			buttonBack.setIcon(NewImage);
		}
	} // GEN-END:event_buttonBackMouseExited

	/**
	 * Save checks the layout and either warns or leaves placement mode. Positions were already
	 * written at each drop, so no file is written here.
	 */
	private void salvaButtonMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_salvaButtonMouseReleased
		// Name tags go back to using state colours.
		disposizioneInCorso = false;

		boolean mostraMsgAttenzione = false;

		String attenzione = "Copletare la disposizione degli ingressi nelle mappe:\n";
		Object chiavi[] = raccoltaMappe.keySet().toArray();

		/*
		 * verifico se tutte le mappe sono state definite
		 */
		for (int i = 0; i < raccoltaMappe.size(); i++) {
			Mappa mappa = (Mappa) raccoltaMappe.get(chiavi[i]);
			LinkedHashMap posizioni = mappa.getLocIngressiMappa();
			LinkedHashMap posizioni1 = mappa.getLocUsciteMappa();

			/*
			 * se anche una sola posizione (associata all'ingresso) e' a valore (0,0)
			 * allora la disposizione non e' stata completata
			 */
			Dimension Zero = new Dimension(0, 0);

			// A position still at (0, 0) counts as unplaced; Dimension compares by width and
			// height, so any marker left at the corner puts its map in the warning.
			if (posizioni.containsValue(Zero) || posizioni1.containsValue(Zero)) {
				mostraMsgAttenzione = true;
				attenzione = attenzione + "- " + mappa.getNome() + "\n";
			}
		}

		/*
		 * verifico se tutte le mappe che risultavano salvate sono state definite
		 */
		LinkedHashMap mappe;

		try {
			mappe = panelSceltaMappe.elencoMappe;
			Object key[] = mappe.keySet().toArray();

			// More maps in the editor than loaded: each extra map is listed by name, taking the
			// editor's entries from raccoltaMappe's size onward. Three maps in the editor and two
			// loaded list the third.
			if (mappe.size() > raccoltaMappe.size()) {
				mostraMsgAttenzione = true;
				int k = mappe.size() - raccoltaMappe.size();

				for (int j = raccoltaMappe.size(); j < mappe.size(); j++) {
					PanelDefinisciParametriMappa m = (PanelDefinisciParametriMappa) mappe.get((Integer) key[j]);
					String nome = m.getName();
					attenzione = attenzione + "- " + nome + "\n";
				}
			}
		} catch (Exception ex) {
			// No editor: only the position check applies.
			mappe = new LinkedHashMap();
		}

		if (mostraMsgAttenzione) {
			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));

			Font fonte = new Font("Cambria", 1, 13);

			UIManager n = new UIManager();

			// Dialog look set and then restored, as in nowSelected.
			Color defaultOptionBackground = (Color) UIManager.get("OptionPane.background");
			Color defaultPanelBackground = (Color) UIManager.get("Panel.background");

			Color defaultMessageForeground = (Color) UIManager.get("OptionPane.messageForeground");
			Font defaultMessageFont = (Font) UIManager.get("OptionPane.messageFont");
			Font defaultButtonFont = (Font) UIManager.get("OptionPane.buttonFont");

			Color defaultButtonBackground = (Color) UIManager.get("Button.background");
			Color defaultButtonForeground = (Color) UIManager.get("Button.foreground");

			UIManager.put("OptionPane.background", new Color(0, 153, 204));
			UIManager.put("Panel.background", new Color(0, 153, 204));

			UIManager.put("OptionPane.messageForeground", Color.WHITE);
			UIManager.put("OptionPane.messageFont", fonte);
			UIManager.put("OptionPane.buttonFont", fonte);

			UIManager.put("Button.background", new Color(0, 153, 204));
			UIManager.put("Button.foreground", new Color(0, 153, 204));

			attenzione = attenzione + "\n";
			JOptionPane.showMessageDialog(null, attenzione, "ATTENZIONE", JOptionPane.ERROR_MESSAGE, image);

			UIManager.put("OptionPane.background", defaultOptionBackground);
			UIManager.put("Panel.background", defaultPanelBackground);

			UIManager.put("OptionPane.messageForeground", defaultMessageForeground);
			UIManager.put("OptionPane.messageFont", defaultMessageFont);
			UIManager.put("OptionPane.buttonFont", defaultButtonFont);

			UIManager.put("Button.background", defaultButtonBackground);
			UIManager.put("Button.foreground", defaultButtonForeground);
		} else {
			// Layout accepted: placement mode ends and the menu becomes usable again.
			labelTesta.setText("");
			dragging = false;
			salvaButton.setVisible(false);
			menuButton.setEnabled(true);
			menuButton.setForeground(new Color(0, 153, 204));

			// When coming from the editor, with the back button visible, the view restarts at map
			// 1.
			if (buttonBack.isVisible()) {
				progressivoMappa = 1;
			}
			buttonBack.setVisible(false);

			// A hidden menu button, as when the layout was reached through the editor, makes the
			// listeners start the connection and the log.
			if (!menuButton.isVisible()) {
				fireActionEvent(new ActionEvent(this, 0, "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"));
			}
		}
	} // GEN-LAST:event_salvaButtonMouseReleased



}
