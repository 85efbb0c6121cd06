package obrenia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;

import zendeTro.MonitorZendeTro;

/**
 * Main window of the obrenia application, built on the application framework's FrameView.
 * Besides the per-widget anonymous listeners, the view is itself an ActionListener.
 */
public class ObreniaView extends FrameView
implements ActionListener{

    /**
     * Must be set before TaskIncrementoBarra runs with the log view selected, since the task calls
     * it on every such run.
     */
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    private JMenuItem About;
    private JCheckBoxMenuItem CancMemAllameMenuItem;
    private JToggleButton CancMemAllarmiButton;
    private JToggleButton CancMemGuastiButton;
    private JPanel ComandiPanel;
    private JCheckBoxMenuItem DisMenuItem;
    private JToggleButton DisinserisciButton;
    private JToggleButton EscludiButton;
    private JCheckBoxMenuItem FineAllarmeMenuItem;
    private JCheckBoxMenuItem FineAnomalieMenuItem;
    private JToggleButton IncludiButton;
    private JCheckBoxMenuItem InizioAllarmeMenuItem;
    private JCheckBoxMenuItem InizioAnomalieMenuItem;
    private JCheckBoxMenuItem InizioMemAllarmeMenuItem;
    private JCheckBoxMenuItem InsMenuItem;
    private JToggleButton InserisciButton;
    private JRadioButtonMenuItem LogEventiCompattoRadioButton;
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JToggleButton LogOutButton;
    private JMenuItem LogOutMenuItem;
    private JPanel MenuPanel;
    private JCheckBoxMenuItem ResetAllarmeMenuItem;
    private JButton StatoButton;
    private JRadioButtonMenuItem TipoRadioButton;
    private JPanel TitoloPanel;
    private JToggleButton allarmeButton;
    private JToggleButton anomalieButton;
    private JToggleButton aperturaButton;
    private JCheckBoxMenuItem aperuraMenuItem;
    private JToggleButton attivaUscitaButton;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JMenuItem cancellaLogItem;
    private JCheckBoxMenuItem chiusuraMenuItem;
    private JToggleButton comunicatoreButton;
    private JToggleButton disattivaUscitaButton;
    private JToggleButton esclusioneButton;
    private JCheckBoxMenuItem finePausaRicicloAllarmiMenuItem;
    private JToggleButton guastiButton;
    private JToggleButton homeButton;
    private JToggleButton inserimentoButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenu jMenu3;
    private JMenu jMenu4;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem10;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JMenuItem jMenuItem5;
    private JMenuItem jMenuItem6;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItem8;
    private JMenuItem jMenuItem9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JPopupMenu.Separator jSeparator1;
    private JPopupMenu.Separator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPopupMenu.Separator jSeparator6;
    private JPopupMenu.Separator jSeparator7;
    private JPopupMenu.Separator jSeparator8;
    private JPopupMenu.Separator jSeparator9;
    private JLabel labelVisualizzazione;
    private ButtonGroup mainMenuGroup;
    private JPanel mainPanel;
    private JToggleButton memoriaAllarmeButton;
    private JToggleButton memoriaGustiButton;
    private JPanel monitorPanel;
    private JLabel nomeUtenteLoggatoLabel;
    private JPanel panel;
    private JCheckBoxMenuItem pausaRicicloAllarmiMenuItem;
    private JToggleButton resetAllarmiButton;
    private JPanel scegliVisualizzazionePanel;
    private JMenu sceltaVisualizzazioni;
    private JCheckBoxMenuItem showLogEventiItem;
    private ButtonGroup statoMenuGroup;
    private JMenu strumentiMenu;
    private JLabel tempoTrascorsoLAbel;
    private JPanel topPanel;
    private JToggleButton usciteButton;
    private JMenu visualizzaMenu;
    private JPanel visualizzaPanel;
    private JPanel westTitoloPanel;

    // avanza la barra di caricamento del log eventi e la nasconde a fine caricamento
    class TaskIncrementoBarra extends TimerTask{
    	
    	/**
    	 * Value sent to the monitor's bar. It grows by 11 per run until the task cancels itself;
    	 * only setValoreIniziale brings it back to 0.
    	 */
    	int progresso=0;
    	
    	public TaskIncrementoBarra(){
    		
    	}
    	
    	// riporta il progresso a zero
    	public void setValoreIniziale(){
    		progresso=0;
    	}
    	
    	/**
    	 * Runs on the java.util.Timer's own thread at whatever period the task was scheduled with.
    	 * Each run is one step of the bar.
    	 */
    	@Override
    	public void run() {
    		// Steps of 11 give 11, 22, ... 88, 99. 99 is the first value above 92, so a load ends
    		// on the ninth run and the bar never receives 100.
    		progresso=progresso+11;

    		// While another view is selected, the counter still grows on every run, but the bar is
    		// left alone and the task is not cancelled. If the log view is selected again after
    		// the counter has passed 92, the very next run hides the bar.
    		if(LogEventiRadioButton.isSelected()){
    			monitorRealTimePanelNonCompatto.aggiornaProgresso(progresso);
    		
    			// With steps of 11, this is true only once the counter reaches 99.
    			if (progresso > 92) {
    				
    				monitorRealTimePanelNonCompatto.VisualizzaCaricamentoInCorso(false);
    				// Setting the bar back to 0 after hiding it leaves it empty for the next load.
    				monitorRealTimePanelNonCompatto.aggiornaProgresso(0);

    				// cancel() only stops further runs of this instance. java.util.Timer refuses
    				// to schedule a cancelled task again, so each new load needs a new
    				// TaskIncrementoBarra. setValoreIniziale resets the counter but does not undo
    				// the cancel.
    				cancel();

    			}
    		}

    	}
   	} 

    /**
     * Builds the whole window in one pass: title strip, command column, two rows of tabs, the
     * central monitor area and the menus. Each widget's listeners forward to a handler method of
     * this class named after the widget and the event.
     */
    private void initComponents() {

    	mainPanel = new JPanel();
        TitoloPanel = new JPanel();
        scegliVisualizzazionePanel = new JPanel();
        jPanel9 = new JPanel();
        jPanel11 = new JPanel();
        nomeUtenteLoggatoLabel = new JLabel();
        tempoTrascorsoLAbel = new JLabel();
        jPanel10 = new JPanel();
        LogOutButton = new JToggleButton();
        westTitoloPanel = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        panel = new JPanel();
        ComandiPanel = new JPanel();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        InserisciButton = new JToggleButton();
        DisinserisciButton = new JToggleButton();
        EscludiButton = new JToggleButton();
        IncludiButton = new JToggleButton();
        resetAllarmiButton = new JToggleButton();
        CancMemAllarmiButton = new JToggleButton();
        CancMemGuastiButton = new JToggleButton();
        attivaUscitaButton = new JToggleButton();
        disattivaUscitaButton = new JToggleButton();
        jPanel4 = new JPanel();
        StatoButton = new JButton();
        jPanel5 = new JPanel();
        homeButton = new JToggleButton();
        visualizzaPanel = new JPanel();
        jPanel2 = new JPanel();
        labelVisualizzazione = new JLabel();
        monitorPanel = new JPanel();
        topPanel = new JPanel();
        jPanel6 = new JPanel();
        jLabel4 = new JLabel();
        MenuPanel = new JPanel();
        jPanel7 = new JPanel();
        inserimentoButton = new JToggleButton();
        aperturaButton = new JToggleButton();
        allarmeButton = new JToggleButton();
        memoriaAllarmeButton = new JToggleButton();
        esclusioneButton = new JToggleButton();
        jPanel8 = new JPanel();
        anomalieButton = new JToggleButton();
        guastiButton = new JToggleButton();
        memoriaGustiButton = new JToggleButton();
        usciteButton = new JToggleButton();
        comunicatoreButton = new JToggleButton();
        mainMenuGroup = new ButtonGroup();
        statoMenuGroup = new ButtonGroup();
        jMenuBar1 = new JMenuBar();
        strumentiMenu = new JMenu();
        jMenuItem2 = new JMenuItem();
        jSeparator8 = new JPopupMenu.Separator();
        jMenu4 = new JMenu();
        jMenuItem8 = new JMenuItem();
        jMenuItem9 = new JMenuItem();
        jMenuItem3 = new JMenuItem();
        jMenu1 = new JMenu();
        jMenuItem4 = new JMenuItem();
        jMenuItem5 = new JMenuItem();
        jMenu3 = new JMenu();
        jMenuItem6 = new JMenuItem();
        jMenuItem7 = new JMenuItem();
        jMenuItem10 = new JMenuItem();
        jSeparator9 = new JPopupMenu.Separator();
        LogOutMenuItem = new JMenuItem();
        visualizzaMenu = new JMenu();
        TipoRadioButton = new JRadioButtonMenuItem();
        LogEventiRadioButton = new JRadioButtonMenuItem();
        LogEventiCompattoRadioButton = new JRadioButtonMenuItem();
        jSeparator7 = new JPopupMenu.Separator();
        showLogEventiItem = new JCheckBoxMenuItem();
        sceltaVisualizzazioni = new JMenu();
        InsMenuItem = new JCheckBoxMenuItem();
        DisMenuItem = new JCheckBoxMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        InizioAllarmeMenuItem = new JCheckBoxMenuItem();
        FineAllarmeMenuItem = new JCheckBoxMenuItem();
        ResetAllarmeMenuItem = new JCheckBoxMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        aperuraMenuItem = new JCheckBoxMenuItem();
        chiusuraMenuItem = new JCheckBoxMenuItem();
        jSeparator3 = new JPopupMenu.Separator();
        InizioMemAllarmeMenuItem = new JCheckBoxMenuItem();
        CancMemAllameMenuItem = new JCheckBoxMenuItem();
        jSeparator4 = new JPopupMenu.Separator();
        InizioAnomalieMenuItem = new JCheckBoxMenuItem();
        FineAnomalieMenuItem = new JCheckBoxMenuItem();
        jSeparator6 = new JPopupMenu.Separator();
        pausaRicicloAllarmiMenuItem = new JCheckBoxMenuItem();
        finePausaRicicloAllarmiMenuItem = new JCheckBoxMenuItem();
        jSeparator5 = new JPopupMenu.Separator();
        jMenuItem1 = new JMenuItem();
        cancellaLogItem = new JMenuItem();
        jMenu2 = new JMenu();
        About = new JMenuItem();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        
        // Fonts, colours, texts, action commands and the icons not loaded by path all come from
        // the ResourceMap kept for ObreniaView. Keys are component name plus property, and
        // several components read another component's keys. Renaming a key means changing every
        // line that reads it.
        ResourceMap resourceMap = ((ObreniaApp)Application.getInstance(ObreniaApp.class)).getContext().getResourceMap(ObreniaView.class);
        mainPanel.setBackground(resourceMap.getColor("mainPanel.background")); // NOI18N
        // Component names match the prefix of their resource keys; keep the two in step when
        // renaming.
        mainPanel.setName("mainPanel"); // NOI18N
        // Worked sizes at this preferred size: TitoloPanel takes 60 of the height, leaving panel
        // 1280×965. topPanel takes 70 of that, so ComandiPanel is 200×895 and visualizzaPanel
        // 1080×895.
        mainPanel.setPreferredSize(new Dimension(1280, 1025));
        mainPanel.setLayout(new BorderLayout());

        TitoloPanel.setBackground(resourceMap.getColor("TitoloPanel.background")); // NOI18N
        TitoloPanel.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("TitoloPanel.border.lineColor"))); // NOI18N
        TitoloPanel.setName("TitoloPanel"); // NOI18N
        // BorderLayout.NORTH uses this height, so the title strip is 60 high whatever its children
        // prefer; westTitoloPanel asks for 80. Inside the 1-pixel border, 58 remain.
        TitoloPanel.setPreferredSize(new Dimension(1280, 60));
        TitoloPanel.setLayout(new BorderLayout());

        scegliVisualizzazionePanel.setBackground(resourceMap.getColor("scegliVisualizzazionePanel.background")); // NOI18N
        scegliVisualizzazionePanel.setName("scegliVisualizzazionePanel"); // NOI18N
        // Transparent, so TitoloPanel's background shows through this area. The same goes for
        // jPanel9, jPanel11, jPanel10 and westTitoloPanel.
        scegliVisualizzazionePanel.setOpaque(false);
        // This is the east part of the title strip, 650 wide. jPanel10 takes 90 of it for the
        // log-out button, leaving 560 for the user and elapsed-time labels.
        scegliVisualizzazionePanel.setPreferredSize(new Dimension(650, 59));
        scegliVisualizzazionePanel.setLayout(new BorderLayout());

        jPanel9.setMinimumSize(new Dimension(430, 29));
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new Dimension(350, 21));
        jPanel9.setLayout(new BorderLayout());

        jPanel11.setBackground(resourceMap.getColor("jPanel11.background")); // NOI18N
        jPanel11.setName("jPanel11"); // NOI18N
        jPanel11.setOpaque(false);
        jPanel11.setPreferredSize(new Dimension(250, 20));
        // Y_AXIS stacks the user-name label above the elapsed-time label.
        jPanel11.setLayout(new BoxLayout(jPanel11, BoxLayout.Y_AXIS));

        nomeUtenteLoggatoLabel.setBackground(resourceMap.getColor("nomeUtenteLoggatoLabel.background")); // NOI18N
        nomeUtenteLoggatoLabel.setFont(resourceMap.getFont("nomeUtenteLoggatoLabel.font")); // NOI18N
        nomeUtenteLoggatoLabel.setForeground(resourceMap.getColor("nomeUtenteLoggatoLabel.foreground")); // NOI18N
        nomeUtenteLoggatoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        nomeUtenteLoggatoLabel.setText(resourceMap.getString("nomeUtenteLoggatoLabel.text")); // NOI18N
        nomeUtenteLoggatoLabel.setMaximumSize(new Dimension(2000, 2000));
        nomeUtenteLoggatoLabel.setMinimumSize(new Dimension(0, 0));
        nomeUtenteLoggatoLabel.setName("nomeUtenteLoggatoLabel"); // NOI18N
        // Zero minimum and preferred sizes with a 2000 maximum make the vertical BoxLayout split
        // jPanel11's height equally between this label and tempoTrascorsoLAbel. Both also stretch
        // to full width, so the centred text is centred in the panel.
        nomeUtenteLoggatoLabel.setPreferredSize(new Dimension(0, 0));
        nomeUtenteLoggatoLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        jPanel11.add(nomeUtenteLoggatoLabel);

        tempoTrascorsoLAbel.setBackground(resourceMap.getColor("tempoTrascorsoLAbel.background")); // NOI18N
        tempoTrascorsoLAbel.setFont(resourceMap.getFont("tempoTrascorsoLAbel.font")); // NOI18N
        tempoTrascorsoLAbel.setForeground(resourceMap.getColor("tempoTrascorsoLAbel.foreground")); // NOI18N
        tempoTrascorsoLAbel.setHorizontalAlignment(SwingConstants.CENTER);
        tempoTrascorsoLAbel.setText(resourceMap.getString("tempoTrascorsoLAbel.text")); // NOI18N
        tempoTrascorsoLAbel.setMaximumSize(new Dimension(2000, 2000));
        tempoTrascorsoLAbel.setMinimumSize(new Dimension(0, 0));
        tempoTrascorsoLAbel.setName("tempoTrascorsoLAbel"); // NOI18N
        tempoTrascorsoLAbel.setPreferredSize(new Dimension(0, 0));
        jPanel11.add(tempoTrascorsoLAbel);

        jPanel9.add(jPanel11, BorderLayout.CENTER);

        scegliVisualizzazionePanel.add(jPanel9, BorderLayout.CENTER);

        jPanel10.setBackground(resourceMap.getColor("jPanel10.background")); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setOpaque(false);
        // As the EAST child, jPanel10 keeps this 90 width. Its height follows the 58 pixels inside
        // the title border, not the button's 59.
        jPanel10.setPreferredSize(new Dimension(90, 58));
        jPanel10.setLayout(new BorderLayout());

        LogOutButton.setBackground(resourceMap.getColor("LogOutButton.background")); // NOI18N
        LogOutButton.setFont(resourceMap.getFont("LogOutButton.font")); // NOI18N
        LogOutButton.setForeground(resourceMap.getColor("LogOutButton.foreground")); // NOI18N
        LogOutButton.setIcon(resourceMap.getIcon("LogOutButton.icon")); // NOI18N
        LogOutButton.setText(resourceMap.getString("LogOutButton.text")); // NOI18N
        LogOutButton.setActionCommand(resourceMap.getString("LogOutButton.actionCommand")); // NOI18N
        // With border and content fill both off, only the opaque background colour, the icon and
        // the text are drawn.
        LogOutButton.setBorderPainted(false);
        LogOutButton.setContentAreaFilled(false);
        LogOutButton.setHorizontalTextPosition(SwingConstants.CENTER);
        LogOutButton.setName("LogOutButton"); // NOI18N
        LogOutButton.setOpaque(true);
        LogOutButton.setPreferredSize(new Dimension(90, 59));
        LogOutButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        LogOutButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                LogOutButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                LogOutButtonMouseExited(evt);
            }
        });
        // LogOutButton is a toggle outside any group, so it stays selected after a click until
        // something sets it back.
        LogOutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LogOutButtonActionPerformed(evt);
            }
        });
        jPanel10.add(LogOutButton, BorderLayout.CENTER);

        scegliVisualizzazionePanel.add(jPanel10, BorderLayout.EAST);

        TitoloPanel.add(scegliVisualizzazionePanel, BorderLayout.EAST);

        westTitoloPanel.setBackground(resourceMap.getColor("westTitoloPanel.background")); // NOI18N
        westTitoloPanel.setMinimumSize(new java.awt.Dimension(0, 0));
        westTitoloPanel.setName("westTitoloPanel"); // NOI18N
        westTitoloPanel.setOpaque(false);
        // As TitoloPanel's centre, this panel takes the remaining 1278 − 650 = 628 × 58. Its
        // preferred size does not set its own bounds.
        westTitoloPanel.setPreferredSize(new Dimension(650, 80));
        westTitoloPanel.setLayout(new BorderLayout());

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new Dimension(300, 44));
        jLabel2.setName("jLabel2"); // NOI18N
        // BorderLayout ignores maximum sizes, so jLabel2 gets its preferred 520 width even though
        // its maximum is 300. Of westTitoloPanel's 628, jLabel1 takes 80 and jLabel2 520, leaving
        // 28 empty in the centre.
        jLabel2.setPreferredSize(new Dimension(520, 44));
        westTitoloPanel.add(jLabel2, BorderLayout.EAST);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setIcon(resourceMap.getIcon("jLabel1.icon")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new Dimension(100, 60));
        jLabel1.setMinimumSize(new Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        // JLabel is transparent by default; opacity is needed for the background colour from the
        // resource map to be painted. The same applies to jLabel3, labelVisualizzazione and
        // jLabel4.
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new Dimension(80, 60));
        westTitoloPanel.add(jLabel1, BorderLayout.WEST);

        TitoloPanel.add(westTitoloPanel, BorderLayout.CENTER);

        mainPanel.add(TitoloPanel, BorderLayout.NORTH);

        panel.setName("panel"); // NOI18N
        panel.setPreferredSize(new Dimension(1280, 800));
        panel.setLayout(new BorderLayout());

        ComandiPanel.setBackground(resourceMap.getColor("ComandiPanel.background")); // NOI18N
        ComandiPanel.setName("ComandiPanel"); // NOI18N
        // BorderLayout.WEST uses this preferred width, so the column is 200 wide; jPanel1's own
        // preferred width of 240 is not honoured.
        ComandiPanel.setPreferredSize(new Dimension(200, 835));
        // Mouse events go to the deepest component with mouse listeners, and Swing buttons install
        // their own. This panel therefore gets an enter whenever the pointer reaches a background
        // area of the column. It fires again each time the pointer moves off any button back onto
        // the background.
        ComandiPanel.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                ComandiPanelMouseEntered(evt);
            }
        });
        ComandiPanel.setLayout(new BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new Dimension(240, 850));
        jPanel1.setLayout(new BorderLayout());

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // A zero preferred size lets jPanel3, as the BorderLayout centre, take whatever height
        // jPanel4 (60) and jPanel5 (140) leave. With the column 895 high, that is 695.
        jPanel3.setPreferredSize(new Dimension(0, 0));
        jPanel3.setLayout(new BoxLayout(jPanel3, BoxLayout.Y_AXIS));

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setMaximumSize(new Dimension(2000, 2000));
        jLabel3.setMinimumSize(new Dimension(0, 0));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        // Only jLabel3 has a non-zero preferred height, so it gets its 20 pixels before the extra
        // is shared out.
        jLabel3.setPreferredSize(new Dimension(0, 20));
        jPanel3.add(jLabel3);

        InserisciButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        InserisciButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        InserisciButton.setForeground(resourceMap.getColor("InserisciButton.foreground")); // NOI18N
        // The icon path is absolute on the classpath. If the PNG is not there, getResource returns
        // null and the ImageIcon constructor throws NullPointerException, which aborts
        // initComponents. The same holds for the seven command buttons below.
        InserisciButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/key-go-icone-3791-32.png"))); // NOI18N
        InserisciButton.setText(resourceMap.getString("InserisciButton.text")); // NOI18N
        InserisciButton.setActionCommand(resourceMap.getString("InserisciButton.actionCommand")); // NOI18N
        InserisciButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // With content fill off but opaque on, the component paints only its flat background
        // colour. The look and feel does not add its own fill for the pressed or selected state.
        InserisciButton.setContentAreaFilled(false);
        InserisciButton.setHorizontalTextPosition(SwingConstants.CENTER);
        // A vertical BoxLayout shares space beyond preferred sizes in proportion to how far each
        // child can still grow (maximum minus preferred). That is 20000 for each button against
        // 1980 for jLabel3. Example: with jPanel3 695 high, jLabel3 gets about 28 and each of the
        // eight buttons about 83.
        InserisciButton.setMaximumSize(new Dimension(20000, 20000));
        InserisciButton.setMinimumSize(new Dimension(0, 0));
        InserisciButton.setName("InserisciButton"); // NOI18N
        InserisciButton.setOpaque(true);
        InserisciButton.setPreferredSize(new Dimension(0, 0));
        InserisciButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        InserisciButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                InserisciButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                InserisciButtonMouseExited(evt);
            }
        });
        // As a JToggleButton, each click flips the selected state before this listener runs.
        // Nothing groups the command buttons, so several can be pressed at the same time.
        InserisciButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InserisciButtonActionPerformed(evt);
            }
        });
        jPanel3.add(InserisciButton);

        DisinserisciButton.setBackground(resourceMap.getColor("DisinserisciButton.background")); // NOI18N
        // This reads the InserisciButton font key. All eight command buttons share that one entry,
        // so changing InserisciButton.font in the resources restyles the whole column.
        DisinserisciButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        DisinserisciButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        DisinserisciButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/delete-key-icone-8601-32.png"))); // NOI18N
        DisinserisciButton.setText(resourceMap.getString("DisinserisciButton.text")); // NOI18N
        DisinserisciButton.setActionCommand(resourceMap.getString("DisinserisciButton.actionCommand")); // NOI18N
        DisinserisciButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        DisinserisciButton.setContentAreaFilled(false);
        DisinserisciButton.setHorizontalTextPosition(SwingConstants.CENTER);
        DisinserisciButton.setMaximumSize(new Dimension(20000, 20000));
        DisinserisciButton.setMinimumSize(new Dimension(0, 0));
        DisinserisciButton.setName("DisinserisciButton"); // NOI18N
        DisinserisciButton.setOpaque(true);
        DisinserisciButton.setPreferredSize(new Dimension(0, 0));
        DisinserisciButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        DisinserisciButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                DisinserisciButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                DisinserisciButtonMouseExited(evt);
            }
        });
        DisinserisciButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DisinserisciButtonActionPerformed(evt);
            }
        });
        jPanel3.add(DisinserisciButton);

        EscludiButton.setBackground(resourceMap.getColor("EscludiButton.background")); // NOI18N
        EscludiButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        EscludiButton.setForeground(resourceMap.getColor("EscludiButton.foreground")); // NOI18N
        EscludiButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/delete-table-icone-6692-32.png"))); // NOI18N
        EscludiButton.setText(resourceMap.getString("EscludiButton.text")); // NOI18N
        // No action command is set for EscludiButton or IncludiButton, so getActionCommand() on
        // their events returns the button text from the resource map. Changing that text changes
        // the command string.
        EscludiButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        EscludiButton.setContentAreaFilled(false);
        EscludiButton.setHorizontalTextPosition(SwingConstants.CENTER);
        EscludiButton.setMaximumSize(new Dimension(20000, 20000));
        EscludiButton.setMinimumSize(new Dimension(0, 0));
        EscludiButton.setName("EscludiButton"); // NOI18N
        EscludiButton.setOpaque(true);
        EscludiButton.setPreferredSize(new Dimension(0, 0));
        EscludiButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        EscludiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                EscludiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                EscludiButtonMouseExited(evt);
            }
        });
        EscludiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                EscludiButtonActionPerformed(evt);
            }
        });
        jPanel3.add(EscludiButton);

        IncludiButton.setBackground(resourceMap.getColor("IncludiButton.background")); // NOI18N
        IncludiButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        IncludiButton.setForeground(resourceMap.getColor("IncludiButton.foreground")); // NOI18N
        IncludiButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/add-table-icone-9248-32.png"))); // NOI18N
        IncludiButton.setText(resourceMap.getString("IncludiButton.text")); // NOI18N
        IncludiButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        IncludiButton.setContentAreaFilled(false);
        IncludiButton.setHorizontalTextPosition(SwingConstants.CENTER);
        IncludiButton.setMaximumSize(new Dimension(20000, 20000));
        IncludiButton.setMinimumSize(new Dimension(0, 0));
        IncludiButton.setName("IncludiButton"); // NOI18N
        IncludiButton.setOpaque(true);
        IncludiButton.setPreferredSize(new Dimension(0, 0));
        IncludiButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        IncludiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                IncludiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                IncludiButtonMouseExited(evt);
            }
        });
        IncludiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                IncludiButtonActionPerformed(evt);
            }
        });
        jPanel3.add(IncludiButton);

        resetAllarmiButton.setBackground(resourceMap.getColor("resetAllarmiButton.background")); // NOI18N
        resetAllarmiButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        resetAllarmiButton.setForeground(resourceMap.getColor("resetAllarmiButton.foreground")); // NOI18N
        resetAllarmiButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/bell-delete-icone-6667-32.png"))); // NOI18N
        resetAllarmiButton.setText(resourceMap.getString("resetAllarmiButton.text")); // NOI18N
        resetAllarmiButton.setActionCommand(resourceMap.getString("resetAllarmiButton.actionCommand")); // NOI18N
        resetAllarmiButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        resetAllarmiButton.setContentAreaFilled(false);
        resetAllarmiButton.setHorizontalTextPosition(SwingConstants.CENTER);
        resetAllarmiButton.setMaximumSize(new Dimension(20000, 20000));
        resetAllarmiButton.setMinimumSize(new Dimension(0, 0));
        resetAllarmiButton.setName("resetAllarmiButton"); // NOI18N
        resetAllarmiButton.setOpaque(true);
        resetAllarmiButton.setPreferredSize(new Dimension(0, 0));
        resetAllarmiButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        resetAllarmiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                resetAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                resetAllarmiButtonMouseExited(evt);
            }
        });
        resetAllarmiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resetAllarmiButtonActionPerformed(evt);
            }
        });
        jPanel3.add(resetAllarmiButton);

        CancMemAllarmiButton.setBackground(resourceMap.getColor("CancMemAllarmiButton.background")); // NOI18N
        CancMemAllarmiButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        CancMemAllarmiButton.setForeground(resourceMap.getColor("CancMemAllarmiButton.foreground")); // NOI18N
        CancMemAllarmiButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/error-bell-icone-7136-32.png"))); // NOI18N
        CancMemAllarmiButton.setText(resourceMap.getString("CancMemAllarmiButton.text")); // NOI18N
        CancMemAllarmiButton.setActionCommand(resourceMap.getString("CancMemAllarmiButton.actionCommand")); // NOI18N
        CancMemAllarmiButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        CancMemAllarmiButton.setContentAreaFilled(false);
        CancMemAllarmiButton.setHorizontalTextPosition(SwingConstants.CENTER);
        CancMemAllarmiButton.setMaximumSize(new Dimension(20000, 20000));
        CancMemAllarmiButton.setMinimumSize(new Dimension(0, 0));
        CancMemAllarmiButton.setName("CancMemAllarmiButton"); // NOI18N
        CancMemAllarmiButton.setOpaque(true);
        CancMemAllarmiButton.setPreferredSize(new Dimension(0, 0));
        CancMemAllarmiButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        CancMemAllarmiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                CancMemAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                CancMemAllarmiButtonMouseExited(evt);
            }
        });
        CancMemAllarmiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancMemAllarmiButtonActionPerformed(evt);
            }
        });
        jPanel3.add(CancMemAllarmiButton);

        CancMemGuastiButton.setBackground(resourceMap.getColor("CancMemGuastiButton.background")); // NOI18N
        CancMemGuastiButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        CancMemGuastiButton.setForeground(resourceMap.getColor("CancMemGuastiButton.foreground")); // NOI18N
        CancMemGuastiButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/delete-error-icone-8369-32.png"))); // NOI18N
        CancMemGuastiButton.setText(resourceMap.getString("CancMemGuastiButton.text")); // NOI18N
        CancMemGuastiButton.setActionCommand(resourceMap.getString("CancMemGuastiButton.actionCommand")); // NOI18N
        CancMemGuastiButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        CancMemGuastiButton.setContentAreaFilled(false);
        CancMemGuastiButton.setHorizontalTextPosition(SwingConstants.CENTER);
        CancMemGuastiButton.setMaximumSize(new Dimension(20000, 20000));
        CancMemGuastiButton.setMinimumSize(new Dimension(0, 0));
        CancMemGuastiButton.setName("CancMemGuastiButton"); // NOI18N
        CancMemGuastiButton.setOpaque(true);
        CancMemGuastiButton.setPreferredSize(new Dimension(0, 0));
        CancMemGuastiButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        CancMemGuastiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                CancMemGuastiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                CancMemGuastiButtonMouseExited(evt);
            }
        });
        CancMemGuastiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancMemGuastiButtonActionPerformed(evt);
            }
        });
        jPanel3.add(CancMemGuastiButton);

        attivaUscitaButton.setBackground(resourceMap.getColor("attivaUscitaButton.background")); // NOI18N
        attivaUscitaButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        attivaUscitaButton.setForeground(resourceMap.getColor("attivaUscitaButton.foreground")); // NOI18N
        attivaUscitaButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/hand1-icone-7066-32.png"))); // NOI18N
        attivaUscitaButton.setText(resourceMap.getString("attivaUscitaButton.text")); // NOI18N
        attivaUscitaButton.setActionCommand(resourceMap.getString("attivaUscitaButton.actionCommand")); // NOI18N
        attivaUscitaButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        attivaUscitaButton.setContentAreaFilled(false);
        attivaUscitaButton.setHorizontalTextPosition(SwingConstants.CENTER);
        attivaUscitaButton.setMaximumSize(new Dimension(20000, 20000));
        attivaUscitaButton.setMinimumSize(new Dimension(0, 0));
        attivaUscitaButton.setName("attivaUscitaButton"); // NOI18N
        attivaUscitaButton.setOpaque(true);
        attivaUscitaButton.setPreferredSize(new Dimension(0, 0));
        attivaUscitaButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        attivaUscitaButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                attivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                attivaUscitaButtonMouseExited(evt);
            }
        });
        attivaUscitaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                attivaUscitaButtonActionPerformed(evt);
            }
        });
        jPanel3.add(attivaUscitaButton);

        disattivaUscitaButton.setBackground(resourceMap.getColor("disattivaUscitaButton.background")); // NOI18N
        disattivaUscitaButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        disattivaUscitaButton.setForeground(resourceMap.getColor("disattivaUscitaButton.foreground")); // NOI18N
        disattivaUscitaButton.setIcon(new ImageIcon(getClass().getResource("/obrenia/resources/hand-icone-7066-32.png"))); // NOI18N
        disattivaUscitaButton.setText(resourceMap.getString("disattivaUscitaButton.text")); // NOI18N
        disattivaUscitaButton.setActionCommand(resourceMap.getString("disattivaUscitaButton.actionCommand")); // NOI18N
        disattivaUscitaButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        disattivaUscitaButton.setContentAreaFilled(false);
        disattivaUscitaButton.setHorizontalTextPosition(SwingConstants.CENTER);
        disattivaUscitaButton.setMaximumSize(new Dimension(20000, 20000));
        disattivaUscitaButton.setMinimumSize(new Dimension(0, 0));
        disattivaUscitaButton.setName("disattivaUscitaButton"); // NOI18N
        disattivaUscitaButton.setOpaque(true);
        disattivaUscitaButton.setPreferredSize(new Dimension(0, 0));
        disattivaUscitaButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        disattivaUscitaButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                disattivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                disattivaUscitaButtonMouseExited(evt);
            }
        });
        disattivaUscitaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                disattivaUscitaButtonActionPerformed(evt);
            }
        });
        jPanel3.add(disattivaUscitaButton);

        jPanel1.add(jPanel3, BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new Dimension(235, 60));

        StatoButton.setBackground(resourceMap.getColor("StatoButton.background")); // NOI18N
        StatoButton.setText(resourceMap.getString("StatoButton.text")); // NOI18N
        StatoButton.setName("StatoButton"); // NOI18N
        // StatoButton is a plain JButton, the only button in this column that does not stay
        // pressed after a click.
        StatoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                StatoButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // StatoButton has the default minimum, a preferred width of 200 and no maximum. It
        // stretches to jPanel4's full width, which is 200 in the 200-wide command column.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addComponent(StatoButton, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
        );
        // 21 pixels are fixed above the button. The trailing container gap prefers 30 and can
        // grow, so any extra height goes below the button and it stays near the top.
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(StatoButton)
                .addContainerGap(30, Short.MAX_VALUE))
        );

        jPanel1.add(jPanel4, BorderLayout.PAGE_START);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        // jPanel5 is 140 high, but homeButton as its SOUTH child takes only its preferred 70, so
        // the upper 70 stay empty. homeButton's width follows the column, not its preferred 145.
        jPanel5.setPreferredSize(new Dimension(235, 140));
        jPanel5.setLayout(new BorderLayout());

        homeButton.setBackground(resourceMap.getColor("homeButton.background")); // NOI18N
        homeButton.setFont(resourceMap.getFont("homeButton.font")); // NOI18N
        homeButton.setForeground(resourceMap.getColor("homeButton.foreground")); // NOI18N
        homeButton.setIcon(resourceMap.getIcon("homeButton.icon")); // NOI18N
        homeButton.setText(resourceMap.getString("homeButton.text")); // NOI18N
        homeButton.setActionCommand(resourceMap.getString("homeButton.actionCommand")); // NOI18N
        homeButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        homeButton.setContentAreaFilled(false);
        homeButton.setHorizontalTextPosition(SwingConstants.CENTER);
        homeButton.setName("homeButton"); // NOI18N
        homeButton.setOpaque(true);
        homeButton.setPreferredSize(new Dimension(145, 70));
        homeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        homeButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                homeButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                homeButtonMouseExited(evt);
            }
        });
        homeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                homeButtonActionPerformed(evt);
            }
        });
        jPanel5.add(homeButton, BorderLayout.SOUTH);

        jPanel1.add(jPanel5, BorderLayout.PAGE_END);

        ComandiPanel.add(jPanel1, BorderLayout.CENTER);

        panel.add(ComandiPanel, BorderLayout.WEST);

        visualizzaPanel.setBackground(resourceMap.getColor("visualizzaPanel.background")); // NOI18N
        visualizzaPanel.setMaximumSize(new Dimension(1280, 1025));
        visualizzaPanel.setName("visualizzaPanel"); // NOI18N
        visualizzaPanel.setPreferredSize(new Dimension(1050, 835));
        // A mouse click on this panel does not move keyboard focus to it.
        visualizzaPanel.setRequestFocusEnabled(false);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        // The 1-pixel rounded line border takes one pixel on each side from the space inside
        // jPanel2.
        jPanel2.setBorder(new LineBorder(resourceMap.getColor("jPanel2.border.lineColor"), 1, true)); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new Dimension(995, 720));
        // When jPanel2 is about to gain focus, the current focus owner's InputVerifier is not
        // consulted.
        jPanel2.setVerifyInputWhenFocusTarget(false);
        jPanel2.setLayout(new BorderLayout());

        labelVisualizzazione.setBackground(resourceMap.getColor("labelVisualizzazione.background")); // NOI18N
        labelVisualizzazione.setFont(resourceMap.getFont("labelVisualizzazione.font")); // NOI18N
        labelVisualizzazione.setForeground(resourceMap.getColor("labelVisualizzazione.foreground")); // NOI18N
        labelVisualizzazione.setHorizontalAlignment(SwingConstants.CENTER);
        labelVisualizzazione.setText(resourceMap.getString("labelVisualizzazione.text")); // NOI18N
        labelVisualizzazione.setMaximumSize(new Dimension(2000, 2000));
        labelVisualizzazione.setMinimumSize(new Dimension(10, 10));
        labelVisualizzazione.setName("labelVisualizzazione"); // NOI18N
        labelVisualizzazione.setOpaque(true);
        labelVisualizzazione.setPreferredSize(new Dimension(995, 35));
        // As the NORTH child, the label keeps its preferred 35-pixel height and spans jPanel2's
        // inner width.
        jPanel2.add(labelVisualizzazione, BorderLayout.NORTH);

        monitorPanel.setBackground(resourceMap.getColor("monitorPanel.background")); // NOI18N
        monitorPanel.setName("monitorPanel"); // NOI18N
        // monitorPanel does not get this preferred size. As jPanel2's centre it receives 720 − 2
        // (border) − 35 (label) = 683 pixels of height, and jPanel2's width minus 2.
        monitorPanel.setPreferredSize(new Dimension(995, 642));
        monitorPanel.setLayout(new BorderLayout());
        jPanel2.add(monitorPanel, BorderLayout.CENTER);

        GroupLayout visualizzaPanelLayout = new GroupLayout(visualizzaPanel);
        visualizzaPanel.setLayout(visualizzaPanelLayout);
        // Fixed margins of 42 on the left and 63 on the right; jPanel2 stretches without limit
        // between them. With visualizzaPanel 1080 wide, jPanel2 is 1080 − 42 − 63 = 975 wide.
        visualizzaPanelLayout.setHorizontalGroup(
            visualizzaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(visualizzaPanelLayout.createSequentialGroup()
                .addGap(42, 42, 42)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(63, 63, 63))
        );
        // jPanel2 is pinned to its preferred height of 720 between fixed gaps of 75 and 100.
        // visualizzaPanel therefore needs 75 + 720 + 100 = 895 pixels to show it whole, exactly
        // what it gets when mainPanel is at its preferred size. A shorter area does not shrink
        // jPanel2.
        visualizzaPanelLayout.setVerticalGroup(
            visualizzaPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(visualizzaPanelLayout.createSequentialGroup()
                .addGap(75, 75, 75)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(100, 100, 100))
        );

        panel.add(visualizzaPanel, BorderLayout.CENTER);

        topPanel.setBorder(new LineBorder(resourceMap.getColor("topPanel.border.lineColor"), 2, true)); // NOI18N
        topPanel.setName("topPanel"); // NOI18N
        // topPanel spans the full width above both the command column and the view area. Its
        // 2-pixel border leaves 1276×66 inside, of which jPanel6 takes 200 on the left.
        topPanel.setPreferredSize(new Dimension(1280, 70));
        topPanel.setLayout(new BorderLayout());

        jPanel6.setName("jPanel6"); // NOI18N
        // As topPanel's WEST child, only the 200 width counts; its height is topPanel's inner 66.
        jPanel6.setPreferredSize(new Dimension(200, 30));
        jPanel6.setLayout(new BorderLayout());

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jPanel6.add(jLabel4, BorderLayout.CENTER);

        topPanel.add(jPanel6, BorderLayout.WEST);

        MenuPanel.setBackground(resourceMap.getColor("MenuPanel.background")); // NOI18N
        MenuPanel.setMaximumSize(new Dimension(2000, 2000));
        MenuPanel.setMinimumSize(new Dimension(0, 0));
        MenuPanel.setName("MenuPanel"); // NOI18N
        // MenuPanel actually gets 1076×66 inside topPanel, not this preferred size. jPanel8, as
        // SOUTH, takes 35 of the height and jPanel7 the remaining 31.
        MenuPanel.setPreferredSize(new Dimension(1280, 60));
        MenuPanel.setLayout(new BorderLayout());

        jPanel7.setName("jPanel7"); // NOI18N
        // Five tab buttons with zero preferred size and equal maximum share this row equally,
        // about 215 pixels each at 1076 wide. jPanel8 below splits its row the same way.
        jPanel7.setPreferredSize(new Dimension(955, 35));
        jPanel7.setLayout(new BoxLayout(jPanel7, BoxLayout.LINE_AXIS));

        inserimentoButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        // All ten tab buttons, five in jPanel7 and five in jPanel8, join this one group. Selecting
        // a tab in either row deselects whichever tab was selected in the other. Clicking the
        // selected tab again does not clear it, so user clicks alone never return the group to no
        // selection.
        statoMenuGroup.add(inserimentoButton);
        inserimentoButton.setFont(resourceMap.getFont("inserimentoButton.font")); // NOI18N
        inserimentoButton.setForeground(resourceMap.getColor("inserimentoButton.foreground")); // NOI18N
        inserimentoButton.setText(resourceMap.getString("inserimentoButton.text")); // NOI18N
        inserimentoButton.setActionCommand(resourceMap.getString("inserimentoButton.actionCommand")); // NOI18N
        // With no border, the five buttons in each row sit edge to edge as flat tiles.
        inserimentoButton.setBorder((null));
        // As with the command buttons, only the opaque background colour is filled, so group
        // selection is not shown by the look and feel's own fill.
        inserimentoButton.setContentAreaFilled(false);
        inserimentoButton.setMaximumSize(new Dimension(2000, 2000));
        inserimentoButton.setMinimumSize(new Dimension(0, 0));
        inserimentoButton.setName("inserimentoButton"); // NOI18N
        inserimentoButton.setOpaque(true);
        inserimentoButton.setPreferredSize(new Dimension(0, 0));
        // Clicking a tab does not pull keyboard focus to it; keyboard traversal can still reach
        // it.
        inserimentoButton.setRequestFocusEnabled(false);
        inserimentoButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                inserimentoButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                inserimentoButtonMouseExited(evt);
            }
        });
        inserimentoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                inserimentoButtonActionPerformed(evt);
            }
        });
        jPanel7.add(inserimentoButton);

        // Every tab button after inserimentoButton reads its background from the inserimentoButton
        // key. From here on they also take font and foreground from the aperturaButton keys, so
        // those few entries style all ten tabs.
        aperturaButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(aperturaButton);
        aperturaButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        aperturaButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        aperturaButton.setText(resourceMap.getString("aperturaButton.text")); // NOI18N
        aperturaButton.setActionCommand(resourceMap.getString("aperturaButton.actionCommand")); // NOI18N
        aperturaButton.setBorder((null));
        aperturaButton.setContentAreaFilled(false);
        aperturaButton.setMaximumSize(new Dimension(2000, 2000));
        aperturaButton.setMinimumSize(new Dimension(0, 0));
        aperturaButton.setName("aperturaButton"); // NOI18N
        aperturaButton.setOpaque(true);
        aperturaButton.setPreferredSize(new Dimension(0, 0));
        aperturaButton.setRequestFocusEnabled(false);
        aperturaButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                aperturaButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                aperturaButtonMouseExited(evt);
            }
        });
        aperturaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aperturaButtonActionPerformed(evt);
            }
        });
        jPanel7.add(aperturaButton);

        allarmeButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(allarmeButton);
        allarmeButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        allarmeButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        allarmeButton.setText(resourceMap.getString("allarmeButton.text")); // NOI18N
        allarmeButton.setActionCommand(resourceMap.getString("allarmeButton.actionCommand")); // NOI18N
        allarmeButton.setBorder((null));
        allarmeButton.setContentAreaFilled(false);
        allarmeButton.setMaximumSize(new Dimension(2000, 2000));
        allarmeButton.setMinimumSize(new Dimension(0, 0));
        allarmeButton.setName("allarmeButton"); // NOI18N
        allarmeButton.setOpaque(true);
        allarmeButton.setPreferredSize(new Dimension(0, 0));
        allarmeButton.setRequestFocusEnabled(false);
        allarmeButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                allarmeButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                allarmeButtonMouseExited(evt);
            }
        });
        allarmeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                allarmeButtonActionPerformed(evt);
            }
        });
        jPanel7.add(allarmeButton);

        memoriaAllarmeButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(memoriaAllarmeButton);
        memoriaAllarmeButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        memoriaAllarmeButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        memoriaAllarmeButton.setText(resourceMap.getString("memoriaAllarmeButton.text")); // NOI18N
        memoriaAllarmeButton.setActionCommand(resourceMap.getString("memoriaAllarmeButton.actionCommand")); // NOI18N
        memoriaAllarmeButton.setBorder((null));
        memoriaAllarmeButton.setContentAreaFilled(false);
        memoriaAllarmeButton.setMaximumSize(new Dimension(2000, 2000));
        memoriaAllarmeButton.setMinimumSize(new Dimension(0, 0));
        memoriaAllarmeButton.setName("memoriaAllarmeButton"); // NOI18N
        memoriaAllarmeButton.setOpaque(true);
        memoriaAllarmeButton.setPreferredSize(new Dimension(0, 0));
        memoriaAllarmeButton.setRequestFocusEnabled(false);
        memoriaAllarmeButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                memoriaAllarmeButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                memoriaAllarmeButtonMouseExited(evt);
            }
        });
        memoriaAllarmeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                memoriaAllarmeButtonActionPerformed(evt);
            }
        });
        jPanel7.add(memoriaAllarmeButton);

        esclusioneButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(esclusioneButton);
        esclusioneButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        esclusioneButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        esclusioneButton.setText(resourceMap.getString("esclusioneButton.text")); // NOI18N
        esclusioneButton.setActionCommand(resourceMap.getString("esclusioneButton.actionCommand")); // NOI18N
        esclusioneButton.setBorder((null));
        esclusioneButton.setContentAreaFilled(false);
        esclusioneButton.setMaximumSize(new Dimension(2000, 2000));
        esclusioneButton.setMinimumSize(new Dimension(0, 0));
        esclusioneButton.setName("esclusioneButton"); // NOI18N
        esclusioneButton.setOpaque(true);
        esclusioneButton.setPreferredSize(new Dimension(0, 0));
        esclusioneButton.setRequestFocusEnabled(false);
        esclusioneButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                esclusioneButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                esclusioneButtonMouseExited(evt);
            }
        });
        esclusioneButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                esclusioneButtonActionPerformed(evt);
            }
        });
        jPanel7.add(esclusioneButton);

        // jPanel7 holds the first row of five tabs, from inserimento to esclusione.
        MenuPanel.add(jPanel7, BorderLayout.CENTER);

        jPanel8.setName("jPanel8"); // NOI18N
        // As BorderLayout.SOUTH, jPanel8 is stretched to MenuPanel's width, so only the 35 height
        // of this preferred size counts.
        jPanel8.setPreferredSize(new Dimension(714, 35));
        jPanel8.setLayout(new BoxLayout(jPanel8, BoxLayout.LINE_AXIS));

        anomalieButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(anomalieButton);
        anomalieButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        anomalieButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        anomalieButton.setText(resourceMap.getString("anomalieButton.text")); // NOI18N
        anomalieButton.setActionCommand(resourceMap.getString("anomalieButton.actionCommand")); // NOI18N
        anomalieButton.setBorder((null));
        anomalieButton.setContentAreaFilled(false);
        anomalieButton.setMaximumSize(new Dimension(2000, 2000));
        anomalieButton.setMinimumSize(new Dimension(0, 0));
        anomalieButton.setName("anomalieButton"); // NOI18N
        anomalieButton.setOpaque(true);
        anomalieButton.setPreferredSize(new Dimension(0, 0));
        anomalieButton.setRequestFocusEnabled(false);
        anomalieButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                anomalieButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                anomalieButtonMouseExited(evt);
            }
        });
        anomalieButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                anomalieButtonActionPerformed(evt);
            }
        });
        jPanel8.add(anomalieButton);

        guastiButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(guastiButton);
        guastiButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        guastiButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        guastiButton.setText(resourceMap.getString("guastiButton.text")); // NOI18N
        guastiButton.setActionCommand(resourceMap.getString("guastiButton.actionCommand")); // NOI18N
        guastiButton.setBorder((null));
        guastiButton.setContentAreaFilled(false);
        guastiButton.setMaximumSize(new Dimension(2000, 2000));
        guastiButton.setMinimumSize(new Dimension(0, 0));
        guastiButton.setName("guastiButton"); // NOI18N
        guastiButton.setOpaque(true);
        guastiButton.setPreferredSize(new Dimension(0, 0));
        guastiButton.setRequestFocusEnabled(false);
        guastiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                guastiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                guastiButtonMouseExited(evt);
            }
        });
        guastiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                guastiButtonActionPerformed(evt);
            }
        });
        jPanel8.add(guastiButton);

        memoriaGustiButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(memoriaGustiButton);
        memoriaGustiButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        memoriaGustiButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        memoriaGustiButton.setText(resourceMap.getString("memoriaGustiButton.text")); // NOI18N
        memoriaGustiButton.setActionCommand(resourceMap.getString("memoriaGustiButton.actionCommand")); // NOI18N
        memoriaGustiButton.setBorder((null));
        memoriaGustiButton.setContentAreaFilled(false);
        memoriaGustiButton.setMaximumSize(new Dimension(2000, 2000));
        memoriaGustiButton.setMinimumSize(new Dimension(0, 0));
        memoriaGustiButton.setName("memoriaGustiButton"); // NOI18N
        memoriaGustiButton.setOpaque(true);
        memoriaGustiButton.setPreferredSize(new Dimension(0, 0));
        memoriaGustiButton.setRequestFocusEnabled(false);
        memoriaGustiButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                memoriaGustiButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                memoriaGustiButtonMouseExited(evt);
            }
        });
        memoriaGustiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                memoriaGustiButtonActionPerformed(evt);
            }
        });
        jPanel8.add(memoriaGustiButton);

        usciteButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(usciteButton);
        usciteButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        usciteButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        usciteButton.setText(resourceMap.getString("usciteButton.text")); // NOI18N
        usciteButton.setActionCommand(resourceMap.getString("usciteButton.actionCommand")); // NOI18N
        usciteButton.setBorder((null));
        usciteButton.setContentAreaFilled(false);
        usciteButton.setMaximumSize(new Dimension(2000, 2000));
        usciteButton.setMinimumSize(new Dimension(0, 0));
        usciteButton.setName("usciteButton"); // NOI18N
        usciteButton.setOpaque(true);
        usciteButton.setPreferredSize(new Dimension(0, 0));
        usciteButton.setRequestFocusEnabled(false);
        usciteButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                usciteButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                usciteButtonMouseExited(evt);
            }
        });
        usciteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                usciteButtonActionPerformed(evt);
            }
        });
        jPanel8.add(usciteButton);

        comunicatoreButton.setBackground(resourceMap.getColor("inserimentoButton.background")); // NOI18N
        statoMenuGroup.add(comunicatoreButton);
        comunicatoreButton.setFont(resourceMap.getFont("aperturaButton.font")); // NOI18N
        comunicatoreButton.setForeground(resourceMap.getColor("aperturaButton.foreground")); // NOI18N
        comunicatoreButton.setText(resourceMap.getString("comunicatoreButton.text")); // NOI18N
        comunicatoreButton.setActionCommand(resourceMap.getString("comunicatoreButton.actionCommand")); // NOI18N
        comunicatoreButton.setBorder((null));
        comunicatoreButton.setContentAreaFilled(false);
        comunicatoreButton.setMaximumSize(new Dimension(2000, 2000));
        comunicatoreButton.setMinimumSize(new Dimension(0, 0));
        comunicatoreButton.setName("comunicatoreButton"); // NOI18N
        comunicatoreButton.setOpaque(true);
        comunicatoreButton.setPreferredSize(new Dimension(0, 0));
        comunicatoreButton.setRequestFocusEnabled(false);
        comunicatoreButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                comunicatoreButtonMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                comunicatoreButtonMouseExited(evt);
            }
        });
        comunicatoreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                comunicatoreButtonActionPerformed(evt);
            }
        });
        jPanel8.add(comunicatoreButton);

        // jPanel8 holds the second row of five tabs, from anomalie to comunicatore, below jPanel7.
        MenuPanel.add(jPanel8, BorderLayout.SOUTH);

        topPanel.add(MenuPanel, BorderLayout.CENTER);

        panel.add(topPanel, BorderLayout.PAGE_START);

        mainPanel.add(panel, BorderLayout.CENTER);

        jMenuBar1.setBackground(resourceMap.getColor("jMenuBar1.background")); // NOI18N
        jMenuBar1.setForeground(resourceMap.getColor("jMenuBar1.foreground")); // NOI18N
        jMenuBar1.setFont(resourceMap.getFont("jMenuBar1.font")); // NOI18N
        jMenuBar1.setMaximumSize(new Dimension(300, 32769));
        jMenuBar1.setName("jMenuBar1"); // NOI18N

        strumentiMenu.setBackground(resourceMap.getColor("strumentiMenu.background")); // NOI18N
        strumentiMenu.setForeground(resourceMap.getColor("strumentiMenu.foreground")); // NOI18N
        strumentiMenu.setText(resourceMap.getString("strumentiMenu.text")); // NOI18N
        strumentiMenu.setFont(resourceMap.getFont("strumentiMenu.font")); // NOI18N
        strumentiMenu.setName("strumentiMenu"); // NOI18N

        jMenuItem2.setFont(resourceMap.getFont("jMenuItem2.font")); // NOI18N
        jMenuItem2.setText(resourceMap.getString("jMenuItem2.text")); // NOI18N
        jMenuItem2.setActionCommand(resourceMap.getString("jMenuItem2.actionCommand")); // NOI18N
        jMenuItem2.setName("jMenuItem2"); // NOI18N
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        strumentiMenu.add(jMenuItem2);

        jSeparator8.setName("jSeparator8"); // NOI18N
        strumentiMenu.add(jSeparator8);

        jMenu4.setText(resourceMap.getString("jMenu4.text")); // NOI18N
        jMenu4.setFont(resourceMap.getFont("jMenu4.font")); // NOI18N
        jMenu4.setName("jMenu4"); // NOI18N

        jMenuItem8.setFont(resourceMap.getFont("jMenuItem8.font")); // NOI18N
        jMenuItem8.setText(resourceMap.getString("jMenuItem8.text")); // NOI18N
        jMenuItem8.setActionCommand(resourceMap.getString("jMenuItem8.actionCommand")); // NOI18N
        jMenuItem8.setName("jMenuItem8"); // NOI18N
        jMenuItem8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem8ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem8);

        jMenuItem9.setFont(resourceMap.getFont("jMenuItem9.font")); // NOI18N
        jMenuItem9.setText(resourceMap.getString("jMenuItem9.text")); // NOI18N
        jMenuItem9.setActionCommand(resourceMap.getString("jMenuItem9.actionCommand")); // NOI18N
        jMenuItem9.setName("jMenuItem9"); // NOI18N
        jMenuItem9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem9ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem9);

        strumentiMenu.add(jMenu4);

        jMenuItem3.setFont(resourceMap.getFont("jMenuItem3.font")); // NOI18N
        jMenuItem3.setText(resourceMap.getString("jMenuItem3.text")); // NOI18N
        jMenuItem3.setActionCommand(resourceMap.getString("jMenuItem3.actionCommand")); // NOI18N
        jMenuItem3.setName("jMenuItem3"); // NOI18N
        jMenuItem3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        strumentiMenu.add(jMenuItem3);

        jMenu1.setText(resourceMap.getString("jMenu1.text")); // NOI18N
        jMenu1.setFont(resourceMap.getFont("jMenu1.font")); // NOI18N
        jMenu1.setName("jMenu1"); // NOI18N

        // The font is read from the jMenuItem5 key, so both items in this submenu change together
        // with that one entry.
        jMenuItem4.setFont(resourceMap.getFont("jMenuItem5.font")); // NOI18N
        jMenuItem4.setText(resourceMap.getString("jMenuItem4.text")); // NOI18N
        jMenuItem4.setActionCommand(resourceMap.getString("jMenuItem4.actionCommand")); // NOI18N
        jMenuItem4.setName("jMenuItem4"); // NOI18N
        jMenuItem4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem4);

        jMenuItem5.setFont(resourceMap.getFont("jMenuItem5.font")); // NOI18N
        jMenuItem5.setText(resourceMap.getString("jMenuItem5.text")); // NOI18N
        jMenuItem5.setActionCommand(resourceMap.getString("jMenuItem5.actionCommand")); // NOI18N
        jMenuItem5.setName("jMenuItem5"); // NOI18N
        jMenuItem5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem5);

        strumentiMenu.add(jMenu1);

        jMenu3.setText(resourceMap.getString("jMenu3.text")); // NOI18N
        jMenu3.setFont(resourceMap.getFont("jMenu3.font")); // NOI18N
        jMenu3.setName("jMenu3"); // NOI18N

        jMenuItem6.setFont(resourceMap.getFont("jMenuItem6.font")); // NOI18N
        jMenuItem6.setText(resourceMap.getString("jMenuItem6.text")); // NOI18N
        jMenuItem6.setActionCommand(resourceMap.getString("jMenuItem6.actionCommand")); // NOI18N
        jMenuItem6.setName("jMenuItem6"); // NOI18N
        jMenuItem6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem6);

        // The font is read from the jMenuItem6 key, shared with the item above.
        jMenuItem7.setFont(resourceMap.getFont("jMenuItem6.font")); // NOI18N
        jMenuItem7.setText(resourceMap.getString("jMenuItem7.text")); // NOI18N
        jMenuItem7.setActionCommand(resourceMap.getString("jMenuItem7.actionCommand")); // NOI18N
        jMenuItem7.setName("jMenuItem7"); // NOI18N
        jMenuItem7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem7);

        strumentiMenu.add(jMenu3);

        jMenuItem10.setFont(resourceMap.getFont("jMenuItem10.font")); // NOI18N
        jMenuItem10.setText(resourceMap.getString("jMenuItem10.text")); // NOI18N
        jMenuItem10.setActionCommand(resourceMap.getString("jMenuItem10.actionCommand")); // NOI18N
        jMenuItem10.setName("jMenuItem10"); // NOI18N
        jMenuItem10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem10ActionPerformed(evt);
            }
        });
        strumentiMenu.add(jMenuItem10);

        jSeparator9.setName("jSeparator9"); // NOI18N
        strumentiMenu.add(jSeparator9);

        LogOutMenuItem.setFont(resourceMap.getFont("LogOutMenuItem.font")); // NOI18N
        LogOutMenuItem.setText(resourceMap.getString("LogOutMenuItem.text")); // NOI18N
        LogOutMenuItem.setActionCommand(resourceMap.getString("LogOutMenuItem.actionCommand")); // NOI18N
        LogOutMenuItem.setName("LogOutMenuItem"); // NOI18N
        LogOutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LogOutMenuItemActionPerformed(evt);
            }
        });
        strumentiMenu.add(LogOutMenuItem);

        // Menus appear in the bar in the order they are added: strumentiMenu, then visualizzaMenu,
        // then jMenu2.
        jMenuBar1.add(strumentiMenu);

        visualizzaMenu.setBackground(resourceMap.getColor("visualizzaMenu.background")); // NOI18N
        visualizzaMenu.setForeground(resourceMap.getColor("visualizzaMenu.foreground")); // NOI18N
        visualizzaMenu.setText(resourceMap.getString("visualizzaMenu.text")); // NOI18N
        visualizzaMenu.setActionCommand(resourceMap.getString("visualizzaMenu.actionCommand")); // NOI18N
        visualizzaMenu.setFont(resourceMap.getFont("visualizzaMenu.font")); // NOI18N
        visualizzaMenu.setName("visualizzaMenu"); // NOI18N

        // The three view choices are mutually exclusive. TaskIncrementoBarra updates the loading
        // bar only while LogEventiRadioButton is the selected one.
        buttonGroup1.add(TipoRadioButton);
        TipoRadioButton.setFont(resourceMap.getFont("TipoRadioButton.font")); // NOI18N
        TipoRadioButton.setText(resourceMap.getString("TipoRadioButton.text")); // NOI18N
        TipoRadioButton.setActionCommand(resourceMap.getString("TipoRadioButton.actionCommand")); // NOI18N
        TipoRadioButton.setName("TipoRadioButton"); // NOI18N
        // Item listeners get a DESELECTED event on the item being left and a SELECTED event on the
        // new one. Each handler here runs on both kinds of change and must check the event's state
        // if it should act only on selection.
        TipoRadioButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                TipoRadioButtonItemStateChanged(evt);
            }
        });
        visualizzaMenu.add(TipoRadioButton);

        buttonGroup1.add(LogEventiRadioButton);
        LogEventiRadioButton.setFont(resourceMap.getFont("LogEventiRadioButton.font")); // NOI18N
        // The starting selection is set before the item listener is attached below, so
        // LogEventiRadioButtonItemStateChanged is not called for it during construction. Moving
        // setSelected after addItemListener would make the handler run inside initComponents.
        LogEventiRadioButton.setSelected(true);
        LogEventiRadioButton.setText(resourceMap.getString("LogEventiRadioButton.text")); // NOI18N
        LogEventiRadioButton.setName("LogEventiRadioButton"); // NOI18N
        LogEventiRadioButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                LogEventiRadioButtonItemStateChanged(evt);
            }
        });
        visualizzaMenu.add(LogEventiRadioButton);

        buttonGroup1.add(LogEventiCompattoRadioButton);
        LogEventiCompattoRadioButton.setFont(resourceMap.getFont("LogEventiCompattoRadioButton.font")); // NOI18N
        LogEventiCompattoRadioButton.setText(resourceMap.getString("LogEventiCompattoRadioButton.text")); // NOI18N
        LogEventiCompattoRadioButton.setActionCommand(resourceMap.getString("LogEventiCompattoRadioButton.actionCommand")); // NOI18N
        LogEventiCompattoRadioButton.setName("LogEventiCompattoRadioButton"); // NOI18N
        LogEventiCompattoRadioButton.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                LogEventiCompattoRadioButtonItemStateChanged(evt);
            }
        });
        visualizzaMenu.add(LogEventiCompattoRadioButton);

        jSeparator7.setName("jSeparator7"); // NOI18N
        visualizzaMenu.add(jSeparator7);

        showLogEventiItem.setFont(resourceMap.getFont("showLogEventiItem.font")); // NOI18N
        // Same order as the radio items: the starting tick is placed before the listener exists,
        // so no item event fires for it.
        showLogEventiItem.setSelected(true);
        showLogEventiItem.setText(resourceMap.getString("showLogEventiItem.text")); // NOI18N
        showLogEventiItem.setName("showLogEventiItem"); // NOI18N
        showLogEventiItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                showLogEventiItemItemStateChanged(evt);
            }
        });
        visualizzaMenu.add(showLogEventiItem);

        sceltaVisualizzazioni.setText(resourceMap.getString("sceltaVisualizzazioni.text")); // NOI18N
        sceltaVisualizzazioni.setToolTipText(resourceMap.getString("sceltaVisualizzazioni.toolTipText")); // NOI18N
        sceltaVisualizzazioni.setActionCommand(resourceMap.getString("sceltaVisualizzazioni.actionCommand")); // NOI18N
        sceltaVisualizzazioni.setFont(resourceMap.getFont("sceltaVisualizzazioni.font")); // NOI18N
        sceltaVisualizzazioni.setName("sceltaVisualizzazioni"); // NOI18N

        // Every check item in this submenu starts ticked, and each setSelected(true) comes before
        // its addItemListener. None of their ItemStateChanged handlers runs at start-up, so the
        // first event each one sees is the user unticking it.
        InsMenuItem.setFont(resourceMap.getFont("InsMenuItem.font")); // NOI18N
        InsMenuItem.setSelected(true);
        InsMenuItem.setText(resourceMap.getString("InsMenuItem.text")); // NOI18N
        InsMenuItem.setName("InsMenuItem"); // NOI18N
        InsMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                InsMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                InsMenuItemMouseExited(evt);
            }
        });
        // A check item toggles on each click, so this handler sees SELECTED and DESELECTED events
        // alternately.
        InsMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                InsMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(InsMenuItem);

        DisMenuItem.setFont(resourceMap.getFont("DisMenuItem.font")); // NOI18N
        DisMenuItem.setSelected(true);
        DisMenuItem.setText(resourceMap.getString("DisMenuItem.text")); // NOI18N
        DisMenuItem.setName("DisMenuItem"); // NOI18N
        DisMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                DisMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                DisMenuItemMouseExited(evt);
            }
        });
        DisMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                DisMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(DisMenuItem);

        jSeparator1.setName("jSeparator1"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator1);

        InizioAllarmeMenuItem.setFont(resourceMap.getFont("InizioAllarmeMenuItem.font")); // NOI18N
        InizioAllarmeMenuItem.setSelected(true);
        InizioAllarmeMenuItem.setText(resourceMap.getString("InizioAllarmeMenuItem.text")); // NOI18N
        InizioAllarmeMenuItem.setName("InizioAllarmeMenuItem"); // NOI18N
        InizioAllarmeMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                InizioAllarmeMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                InizioAllarmeMenuItemMouseExited(evt);
            }
        });
        InizioAllarmeMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                InizioAllarmeMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(InizioAllarmeMenuItem);

        FineAllarmeMenuItem.setFont(resourceMap.getFont("FineAllarmeMenuItem.font")); // NOI18N
        FineAllarmeMenuItem.setSelected(true);
        FineAllarmeMenuItem.setText(resourceMap.getString("FineAllarmeMenuItem.text")); // NOI18N
        FineAllarmeMenuItem.setName("FineAllarmeMenuItem"); // NOI18N
        FineAllarmeMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                FineAllarmeMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                FineAllarmeMenuItemMouseExited(evt);
            }
        });
        FineAllarmeMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                FineAllarmeMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(FineAllarmeMenuItem);

        ResetAllarmeMenuItem.setFont(resourceMap.getFont("ResetAllarmeMenuItem.font")); // NOI18N
        ResetAllarmeMenuItem.setSelected(true);
        ResetAllarmeMenuItem.setText(resourceMap.getString("ResetAllarmeMenuItem.text")); // NOI18N
        ResetAllarmeMenuItem.setName("ResetAllarmeMenuItem"); // NOI18N
        ResetAllarmeMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                ResetAllarmeMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                ResetAllarmeMenuItemMouseExited(evt);
            }
        });
        ResetAllarmeMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ResetAllarmeMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(ResetAllarmeMenuItem);

        jSeparator2.setName("jSeparator2"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator2);

        aperuraMenuItem.setFont(resourceMap.getFont("aperuraMenuItem.font")); // NOI18N
        aperuraMenuItem.setSelected(true);
        aperuraMenuItem.setText(resourceMap.getString("aperuraMenuItem.text")); // NOI18N
        aperuraMenuItem.setName("aperuraMenuItem"); // NOI18N
        aperuraMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                aperuraMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                aperuraMenuItemMouseExited(evt);
            }
        });
        aperuraMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                aperuraMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(aperuraMenuItem);

        chiusuraMenuItem.setFont(resourceMap.getFont("chiusuraMenuItem.font")); // NOI18N
        chiusuraMenuItem.setSelected(true);
        chiusuraMenuItem.setText(resourceMap.getString("chiusuraMenuItem.text")); // NOI18N
        chiusuraMenuItem.setName("chiusuraMenuItem"); // NOI18N
        chiusuraMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                chiusuraMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                chiusuraMenuItemMouseExited(evt);
            }
        });
        chiusuraMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                chiusuraMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(chiusuraMenuItem);

        jSeparator3.setName("jSeparator3"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator3);

        InizioMemAllarmeMenuItem.setFont(resourceMap.getFont("InizioMemAllarmeMenuItem.font")); // NOI18N
        InizioMemAllarmeMenuItem.setSelected(true);
        InizioMemAllarmeMenuItem.setText(resourceMap.getString("InizioMemAllarmeMenuItem.text")); // NOI18N
        InizioMemAllarmeMenuItem.setName("InizioMemAllarmeMenuItem"); // NOI18N
        InizioMemAllarmeMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                InizioMemAllarmeMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                InizioMemAllarmeMenuItemMouseExited(evt);
            }
        });
        InizioMemAllarmeMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                InizioMemAllarmeMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(InizioMemAllarmeMenuItem);

        CancMemAllameMenuItem.setFont(resourceMap.getFont("CancMemAllameMenuItem.font")); // NOI18N
        CancMemAllameMenuItem.setSelected(true);
        CancMemAllameMenuItem.setText(resourceMap.getString("CancMemAllameMenuItem.text")); // NOI18N
        CancMemAllameMenuItem.setName("CancMemAllameMenuItem"); // NOI18N
        CancMemAllameMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                CancMemAllameMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                CancMemAllameMenuItemMouseExited(evt);
            }
        });
        CancMemAllameMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                CancMemAllameMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(CancMemAllameMenuItem);

        jSeparator4.setName("jSeparator4"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator4);

        InizioAnomalieMenuItem.setFont(resourceMap.getFont("InizioAnomalieMenuItem.font")); // NOI18N
        InizioAnomalieMenuItem.setSelected(true);
        InizioAnomalieMenuItem.setText(resourceMap.getString("InizioAnomalieMenuItem.text")); // NOI18N
        InizioAnomalieMenuItem.setName("InizioAnomalieMenuItem"); // NOI18N
        InizioAnomalieMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                InizioAnomalieMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                InizioAnomalieMenuItemMouseExited(evt);
            }
        });
        InizioAnomalieMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                InizioAnomalieMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(InizioAnomalieMenuItem);

        FineAnomalieMenuItem.setFont(resourceMap.getFont("FineAnomalieMenuItem.font")); // NOI18N
        FineAnomalieMenuItem.setSelected(true);
        FineAnomalieMenuItem.setText(resourceMap.getString("FineAnomalieMenuItem.text")); // NOI18N
        FineAnomalieMenuItem.setName("FineAnomalieMenuItem"); // NOI18N
        FineAnomalieMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                FineAnomalieMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                FineAnomalieMenuItemMouseExited(evt);
            }
        });
        FineAnomalieMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                FineAnomalieMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(FineAnomalieMenuItem);

        jSeparator6.setName("jSeparator6"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator6);

        pausaRicicloAllarmiMenuItem.setFont(resourceMap.getFont("pausaRicicloAllarmiMenuItem.font")); // NOI18N
        pausaRicicloAllarmiMenuItem.setSelected(true);
        pausaRicicloAllarmiMenuItem.setText(resourceMap.getString("pausaRicicloAllarmiMenuItem.text")); // NOI18N
        pausaRicicloAllarmiMenuItem.setName("pausaRicicloAllarmiMenuItem"); // NOI18N
        pausaRicicloAllarmiMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                pausaRicicloAllarmiMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                pausaRicicloAllarmiMenuItemMouseExited(evt);
            }
        });
        pausaRicicloAllarmiMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                pausaRicicloAllarmiMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(pausaRicicloAllarmiMenuItem);

        finePausaRicicloAllarmiMenuItem.setFont(resourceMap.getFont("finePausaRicicloAllarmiMenuItem.font")); // NOI18N
        finePausaRicicloAllarmiMenuItem.setSelected(true);
        finePausaRicicloAllarmiMenuItem.setText(resourceMap.getString("finePausaRicicloAllarmiMenuItem.text")); // NOI18N
        finePausaRicicloAllarmiMenuItem.setName("finePausaRicicloAllarmiMenuItem"); // NOI18N
        finePausaRicicloAllarmiMenuItem.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                finePausaRicicloAllarmiMenuItemMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                finePausaRicicloAllarmiMenuItemMouseExited(evt);
            }
        });
        finePausaRicicloAllarmiMenuItem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                finePausaRicicloAllarmiMenuItemItemStateChanged(evt);
            }
        });
        sceltaVisualizzazioni.add(finePausaRicicloAllarmiMenuItem);

        jSeparator5.setName("jSeparator5"); // NOI18N
        sceltaVisualizzazioni.add(jSeparator5);

        jMenuItem1.setBackground(resourceMap.getColor("jMenuItem1.background")); // NOI18N
        jMenuItem1.setFont(resourceMap.getFont("jMenuItem1.font")); // NOI18N
        jMenuItem1.setForeground(resourceMap.getColor("jMenuItem1.foreground")); // NOI18N
        jMenuItem1.setText(resourceMap.getString("jMenuItem1.text")); // NOI18N
        jMenuItem1.setName("jMenuItem1"); // NOI18N
        jMenuItem1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jMenuItem1ItemStateChanged(evt);
            }
        });
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        // jMenuItem1 closes the visibility submenu after the last separator. It has both an item
        // listener and an action listener.
        sceltaVisualizzazioni.add(jMenuItem1);

        visualizzaMenu.add(sceltaVisualizzazioni);

        cancellaLogItem.setFont(resourceMap.getFont("cancellaLogItem.font")); // NOI18N
        cancellaLogItem.setText(resourceMap.getString("cancellaLogItem.text")); // NOI18N
        cancellaLogItem.setName("cancellaLogItem"); // NOI18N
        cancellaLogItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancellaLogItemActionPerformed(evt);
            }
        });
        visualizzaMenu.add(cancellaLogItem);

        jMenuBar1.add(visualizzaMenu);

        jMenu2.setBackground(resourceMap.getColor("jMenu2.background")); // NOI18N
        jMenu2.setForeground(resourceMap.getColor("jMenu2.foreground")); // NOI18N
        jMenu2.setText(resourceMap.getString("jMenu2.text")); // NOI18N
        jMenu2.setFont(resourceMap.getFont("jMenu2.font")); // NOI18N
        jMenu2.setName("jMenu2"); // NOI18N

        About.setFont(resourceMap.getFont("About.font")); // NOI18N
        About.setText(resourceMap.getString("About.text")); // NOI18N
        About.setActionCommand(resourceMap.getString("About.actionCommand")); // NOI18N
        About.setName("About"); // NOI18N
        About.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AboutActionPerformed(evt);
            }
        });
        jMenu2.add(About);

        jMenuBar1.add(jMenu2);

        // These two calls come last so the FrameView receives fully built trees: mainPanel as its
        // component and jMenuBar1 as its menu bar.
        setComponent(mainPanel);
        setMenuBar(jMenuBar1);
    }
}
