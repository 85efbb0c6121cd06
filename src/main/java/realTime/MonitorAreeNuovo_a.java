/*
 * Shows a horizontal strip of titled columns, each framing a caller-built panel of area entries in
 * a scroll pane, with InseritePanel always first and at most five further columns on screen.
 * Callers pass each column's content to one of the public aggiornaPanel methods. For every column
 * but InseritePanel, a first label reading "Nessuna" (in any case) takes the column out, and any
 * other text keeps it or queues it. The shared LinkedHashMap posizionePanel holds the queued
 * columns: plotta rebuilds statoPanel from it in a fixed priority order, and the advance button's
 * handler rotates it by one column. When five or more columns are queued the button appears and a
 * java.util.Timer blinks its icon every 500 ms, while the constructor scales sizes and fonts from
 * a 1280 by 1024 design to the current screen.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * initComponents lays this panel out as a BorderLayout, with statoPanel in CENTER and panelAvanza,
 * which holds avanzaButton, in EAST. Callers change what is shown through the public aggiornaPanel
 * methods. The advance button, its hover handlers and its blink task drive the rest.
 */
public class MonitorAreeNuovo_a extends javax.swing.JPanel {

    /**
     * Column count that the aggiornaPanel methods compare against their thresholds. Outside the
     * constructor it is set only to posizionePanel.size() + 1, where the extra one stands for
     * InseritePanel: the rebuilds show that column first but never store it in the map. Below 5 a
     * method rebuilds the row at once; above 5 the advance button is shown.
     */
    private int numPanelVisualizzati;
    /**
     * EsclusiPanel, jLabel7, areeEscluse and jPanelEs make up one column. They are the outer
     * BorderLayout panel, its title label in NORTH, the bordered content panel in CENTER whose
     * single child becomes the caller's scroll pane, and a white spacer in WEST. Each group of
     * four fields through jPanelAnomServEsc repeats this pattern for one more column, though the
     * declaration order inside a group varies.
     */
    private JPanel EsclusiPanel;
    private JLabel jLabel7;
    private JPanel areeEscluse;
    private JPanel jPanelEs;
    private JPanel GuastiPanel;
    private JLabel jLabel8;
    private JPanel areeGuaste;
    private JPanel jPanelGuas;
    private JPanel MemGuastiPanel;
    private JLabel jLabel10;
    private JPanel areeMemGuaste;
    private JPanel jPanelMemGuas;
    private JPanel areeAnomalia;
    private JPanel AnomaliePanel;
    private JLabel jLabel11;
    private JPanel jPanelAnom;
    private JPanel areeSoccorso;
    private JPanel SoccorsoPanel;
    private JLabel jLabel12;
    private JPanel jPanelSoc;
    private JPanel areeRapina;
    private JPanel RapinaPanel;
    private JLabel jLabel13;
    private JPanel jPanelRap;
    private JPanel areePreallarmeRapina;
    private JPanel PreallarmeRapinaPanel;
    private JLabel jLabel14;
    private JPanel jPanelPreRap;
    private JPanel areeGuastoHW;
    private JPanel GuastoHWPanel;
    private JLabel jLabel15;
    private JPanel jPanelGuaHW;
    private JPanel areePausaRiciclo;
    private JPanel PausaRicicloPanel;
    private JLabel jLabel16;
    private JPanel jPanelPausa;
    private JPanel areeRonda;
    private JPanel RondaPanel;
    private JLabel jLabel17;
    private JPanel jPanelRnd;
    private JPanel areePreavviso;
    private JPanel PreavvisoPanel;
    private JLabel jLabel18;
    private JPanel jPanelPreav;
    private JPanel areeInsStra;
    private JPanel InsStraPanel;
    private JLabel jLabel19;
    private JPanel jPanelInsStra;
    private JPanel AreeEscluseApertePanel;
    private JPanel areeAreeEscluseAperte;
    private JLabel jLabel20;
    private JPanel jPanelEscAper;
    private JPanel AreeGuasServEscPanel;
    private JPanel areeGuasServEsc;
    private JLabel jLabel21;
    private JPanel jPanelGuasServEsc;
    private JPanel AreeAnomServEscPanel;
    private JPanel areeAnomServEsc;
    private JLabel jLabel22;
    private JPanel jPanelAnomServEsc;
    /**
     * Keys are the outer panels of the columns currently wanted; values are positions. New entries
     * take the current column count, plotta overwrites the values with fixed ranks 0 to 17, and
     * the advance handler overwrites them with 0 upwards in rotated order. What reaches the screen
     * depends on key order, because both plotta and the handler read keySet() in the
     * LinkedHashMap's insertion order.
     */
    @SuppressWarnings("unchecked")
    private LinkedHashMap posizionePanel;
    private Timer timerScorrimento;
    /**
     * Blink timer for the advance button. It stays null until a method first counts more than five
     * columns, and it is cancelled and replaced each time the blinking restarts. Removal paths
     * that leave few enough columns cancel it too. Each java.util.Timer keeps its own background
     * thread until it is cancelled.
     */
    private Timer timerLampeggio;
    private javax.swing.JPanel AllarmePanel;
    private javax.swing.JPanel ApertePanel;
    private javax.swing.JPanel InseritePanel;
    private javax.swing.JPanel MemAllarmePanel;
    private javax.swing.JPanel areeAllarme;
    private javax.swing.JPanel areeAperte;
    private javax.swing.JPanel areeInsDis;
    private javax.swing.JPanel areeMemAllarme;
    /**
     * The constructor hides this button. The aggiornaPanel methods show it when they count more
     * than five columns, and hide it when a removal leaves at most four columns queued. Clicking
     * it rotates the queued columns by one position.
     */
    private javax.swing.JButton avanzaButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    /**
     * Holds avanzaButton on its EAST side and sits in the EAST of this panel, so the button stays
     * outside the strip of columns and keeps its place when statoPanel is emptied.
     */
    private javax.swing.JPanel panelAvanza;
    /**
     * Row of column panels, placed left to right in the order they are added. plotta and the
     * advance handler do not move single columns: each time, they empty the row and re-add
     * InseritePanel followed by the chosen columns.
     */
    private javax.swing.JPanel statoPanel;

    /**
     * Creates new form MonitorAreeNuovo_a
     */
    @SuppressWarnings("unchecked")
    public MonitorAreeNuovo_a() {
        // initComponents must run first because it creates statoPanel, avanzaButton and the four
        // fixed columns that resizeFinestra and the code below use. resizeFinestra scales only
        // those components. The fifteen columns built afterwards get their scaling only through
        // the title font size computed below.
        initComponents();
        resizeFinestra();
        // Provvede a ridefinire le dimensioni delle componenti interne in funzione 
        // della risoluzione del video, poichè tutto il programma è tarato per una 
        // risoluzione di W=1280 e H=1024.
        int W = 1280;
        int H = 1024;
        // prende la risoluzione corrente dello schermo
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer percentage of the design height, truncated. A 768-pixel-high screen gives 768 *
        // 100 / 1024 = 75, and a 1024-pixel one gives 100.
        int height = screenSize.height;
        int width = screenSize.width;
        // calcola la percentuale di riduzione per l'altezza
        int PercRiduzioneAltezza = (height * 100) / H;
        // calcola la percentuale di riduzione per al larghezza
        int PercRiduzioneLarghezza = (width * 100) / W;

        // The map starts empty, so the first rebuild shows InseritePanel alone until columns are
        // queued.
        posizionePanel = new LinkedHashMap();

        // EsclusiPanel column, fed by aggiornaPanelAreeEscluse and ranked 3 by plotta. The blocks
        // that follow build one detached column each. They differ only in field names, title text,
        // title color and content background: light gray through areeRapina, white from
        // areePreallarmeRapina on.
        EsclusiPanel = new JPanel();
        areeEscluse = new JPanel();
        jLabel7 = new JLabel();
        jPanelEs = new JPanel();

        // Style 1 is Font.BOLD. The size follows the screen height: at 75 percent it is 14 * 75 /
        // 100 = 10 after truncation, and at 100 percent it stays 14. This one Font and the Border
        // below are shared by every title label and content panel built in the constructor.
        Font font = new Font("Cambria", 1, 14 * PercRiduzioneAltezza / 100);
        Border border = BorderFactory.createLineBorder(new Color(153, 153, 153));

        EsclusiPanel.setName("EsclusiPanel"); // NOI18N
        // A zero preferred size means the column asks for no width of its own. statoPanel's
        // BoxLayout then shares out the row width among the columns instead of sizing each one by
        // its content.
        EsclusiPanel.setPreferredSize(new Dimension(0, 0));
        EsclusiPanel.setLayout(new BorderLayout());

        areeEscluse.setBackground(new Color(230, 230, 230));
        areeEscluse.setName("areeEscluse"); // NOI18N
        // The 2 by 2 preferred size does the same for the content area: the BorderLayout gives it
        // whatever space the title and the spacer leave.
        areeEscluse.setPreferredSize(new Dimension(2, 2));
        areeEscluse.setLayout(new BorderLayout());
        areeEscluse.setBorder(border);
        EsclusiPanel.add(areeEscluse, BorderLayout.CENTER);

        jLabel7.setBackground(new Color(255, 255, 255));
        jLabel7.setFont(font);
        jLabel7.setForeground(new Color(0, 153, 255));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("ESCLUSE");
        jLabel7.setName("jLabel7"); // NOI18N
        // A JLabel is not opaque by default, so this call is what makes its white background get
        // painted behind the title.
        jLabel7.setOpaque(true);
        EsclusiPanel.add(jLabel7, BorderLayout.NORTH);

        jPanelEs.setBackground(new Color(255, 255, 255));
        jPanelEs.setMinimumSize(new Dimension(0, 0));
        jPanelEs.setName("jPanelEs"); // NOI18N
        // The white spacer in WEST keeps a gap between this column's border and the column to its
        // left, since the columns sit edge to edge in the row.
        EsclusiPanel.add(jPanelEs, BorderLayout.WEST);

        // The column is added here but detached again by statoPanel.removeAll() at the end of the
        // constructor. From then on, only plotta and the advance handler put columns into
        // statoPanel.
        statoPanel.add(EsclusiPanel);
        areeEscluse.setVisible(true);
        EsclusiPanel.setVisible(true);

        // GuastiPanel column, fed by aggiornaPanelAreeGuaste and ranked 4 by plotta, built exactly
        // like the column above.
        GuastiPanel = new JPanel();
        areeGuaste = new JPanel();
        jLabel8 = new JLabel();
        jPanelGuas = new JPanel();


        GuastiPanel.setName("GuastiPanel"); // NOI18N
        GuastiPanel.setPreferredSize(new Dimension(0, 0));
        GuastiPanel.setLayout(new BorderLayout());

        areeGuaste.setBackground(new Color(230, 230, 230));
        areeGuaste.setName("areeGuaste"); // NOI18N
        areeGuaste.setPreferredSize(new Dimension(2, 2));
        areeGuaste.setLayout(new BorderLayout());
        areeGuaste.setBorder(border);
        GuastiPanel.add(areeGuaste, BorderLayout.CENTER);

        jLabel8.setBackground(new Color(255, 255, 255));
        jLabel8.setFont(font);
        jLabel8.setForeground(new Color(153, 153, 153));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("GUASTE");
        jLabel8.setName("jLabel8"); // NOI18N
        jLabel8.setOpaque(true);
        GuastiPanel.add(jLabel8, BorderLayout.NORTH);

        jPanelGuas.setBackground(new Color(255, 255, 255));
        jPanelGuas.setMinimumSize(new Dimension(0, 0));
        jPanelGuas.setName("jPanelGuas"); // NOI18N
        GuastiPanel.add(jPanelGuas, BorderLayout.WEST);

        statoPanel.add(GuastiPanel);
        areeGuaste.setVisible(true);
        GuastiPanel.setVisible(true);

        // MemGuastiPanel column, fed by aggiornaPanelAreeMemGuaste and ranked 5 by plotta.
        MemGuastiPanel = new JPanel();
        areeMemGuaste = new JPanel();
        jLabel10 = new JLabel();
        jPanelMemGuas = new JPanel();

        MemGuastiPanel.setName("MemGuastiPanel"); // NOI18N
        MemGuastiPanel.setPreferredSize(new Dimension(0, 0));
        MemGuastiPanel.setLayout(new BorderLayout());

        areeMemGuaste.setBackground(new Color(230, 230, 230));
        areeMemGuaste.setName("areeMemGuaste"); // NOI18N
        areeMemGuaste.setPreferredSize(new Dimension(2, 2));
        areeMemGuaste.setLayout(new BorderLayout());
        areeMemGuaste.setBorder(border);
        MemGuastiPanel.add(areeMemGuaste, BorderLayout.CENTER);

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setFont(font);
        jLabel10.setForeground(new Color(204, 204, 0));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("MEMORIA GUASTI");
        jLabel10.setName("jLabel10"); // NOI18N
        jLabel10.setOpaque(true);
        MemGuastiPanel.add(jLabel10, BorderLayout.NORTH);

        jPanelMemGuas.setBackground(new Color(255, 255, 255));
        jPanelMemGuas.setMinimumSize(new Dimension(0, 0));
        jPanelMemGuas.setName("jPanelMemGuas"); // NOI18N
        MemGuastiPanel.add(jPanelMemGuas, BorderLayout.WEST);

        statoPanel.add(MemGuastiPanel);
        areeMemGuaste.setVisible(true);
        MemGuastiPanel.setVisible(true);

        // AnomaliePanel column, fed by aggiornaPanelAnomalie and ranked 6 by plotta.
        AnomaliePanel = new JPanel();
        areeAnomalia = new JPanel();
        jLabel11 = new JLabel();
        jPanelAnom = new JPanel();

        AnomaliePanel.setName("AnomaliePanel"); // NOI18N
        AnomaliePanel.setPreferredSize(new Dimension(0, 0));
        AnomaliePanel.setLayout(new BorderLayout());

        areeAnomalia.setBackground(new Color(230, 230, 230));
        areeAnomalia.setName("areeAnomalia"); // NOI18N
        areeAnomalia.setPreferredSize(new Dimension(2, 2));
        areeAnomalia.setLayout(new BorderLayout());
        areeAnomalia.setBorder(border);
        AnomaliePanel.add(areeAnomalia, BorderLayout.CENTER);

        jLabel11.setBackground(new Color(255, 255, 255));
        jLabel11.setFont(font);
        jLabel11.setForeground(new Color(153, 153, 255));
        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setText("ANOMALIA");
        jLabel11.setName("jLabel11"); // NOI18N
        jLabel11.setOpaque(true);
        AnomaliePanel.add(jLabel11, BorderLayout.NORTH);

        jPanelAnom.setBackground(new Color(255, 255, 255));
        jPanelAnom.setMinimumSize(new Dimension(0, 0));
        jPanelAnom.setName("jPanelAnom"); // NOI18N
        AnomaliePanel.add(jPanelAnom, BorderLayout.WEST);

        statoPanel.add(AnomaliePanel);
        // Unlike the other columns, this one starts hidden. aggiornaPanelAnomalie and plotta both
        // set it and its children visible before it can appear in the row.
        areeAnomalia.setVisible(false);
        AnomaliePanel.setVisible(false);

        // SoccorsoPanel column, fed by aggiornaPanelSoccorso and ranked 8 by plotta.
        SoccorsoPanel = new JPanel();
        areeSoccorso = new JPanel();
        jLabel12 = new JLabel();
        jPanelSoc = new JPanel();

        SoccorsoPanel.setName("SoccorsoPanel"); // NOI18N
        SoccorsoPanel.setPreferredSize(new Dimension(0, 0));
        SoccorsoPanel.setLayout(new BorderLayout());

        areeSoccorso.setBackground(new Color(230, 230, 230));
        areeSoccorso.setName("areeSoccorso"); // NOI18N
        areeSoccorso.setPreferredSize(new Dimension(2, 2));
        areeSoccorso.setLayout(new BorderLayout());
        areeSoccorso.setBorder(border);
        SoccorsoPanel.add(areeSoccorso, BorderLayout.CENTER);

        jLabel12.setBackground(new Color(255, 255, 255));
        jLabel12.setFont(font);
        jLabel12.setForeground(new Color(0, 102, 0));
        jLabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel12.setText("SOCCORSO");
        jLabel12.setName("jLabel12"); // NOI18N
        jLabel12.setOpaque(true);
        SoccorsoPanel.add(jLabel12, BorderLayout.NORTH);

        jPanelSoc.setBackground(new Color(255, 255, 255));
        jPanelSoc.setMinimumSize(new Dimension(0, 0));
        jPanelSoc.setName("jPanelSoc"); // NOI18N
        SoccorsoPanel.add(jPanelSoc, BorderLayout.WEST);

        statoPanel.add(SoccorsoPanel);
        jLabel12.setVisible(true);
        jPanelSoc.setVisible(true);

        // RapinaPanel column, fed by aggiornaPanelRapina and ranked 10 by plotta. This is the last
        // column whose content area is light gray.
        RapinaPanel = new JPanel();
        areeRapina = new JPanel();
        jLabel13 = new JLabel();
        jPanelRap = new JPanel();

        RapinaPanel.setName("RapinaPanel"); // NOI18N
        RapinaPanel.setPreferredSize(new Dimension(0, 0));
        RapinaPanel.setLayout(new BorderLayout());

        areeRapina.setBackground(new Color(230, 230, 230));
        areeRapina.setName("areeRapina"); // NOI18N
        areeRapina.setPreferredSize(new Dimension(2, 2));
        areeRapina.setLayout(new BorderLayout());
        areeRapina.setBorder(border);
        RapinaPanel.add(areeRapina, BorderLayout.CENTER);

        jLabel13.setBackground(new Color(255, 255, 255));
        jLabel13.setFont(font);
        jLabel13.setForeground(new Color(0, 204, 204));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("RAPINA");
        jLabel13.setName("jLabel13"); // NOI18N
        jLabel13.setOpaque(true);
        RapinaPanel.add(jLabel13, BorderLayout.NORTH);

        jPanelRap.setBackground(new Color(255, 255, 255));
        jPanelRap.setMinimumSize(new Dimension(0, 0));
        jPanelRap.setName("jPanelRap"); // NOI18N
        RapinaPanel.add(jPanelRap, BorderLayout.WEST);

        statoPanel.add(RapinaPanel);
        jLabel13.setVisible(true);
        jPanelRap.setVisible(true);

        // PreallarmeRapinaPanel column, fed by aggiornaPanelPreallarmeRapina and ranked 11 by
        // plotta. From here on the content areas are white.
        PreallarmeRapinaPanel = new JPanel();
        areePreallarmeRapina = new JPanel();
        jLabel14 = new JLabel();
        jPanelPreRap = new JPanel();

        PreallarmeRapinaPanel.setName("PreallarmeRapinaPanel"); // NOI18N
        PreallarmeRapinaPanel.setPreferredSize(new Dimension(0, 0));
        PreallarmeRapinaPanel.setLayout(new BorderLayout());

        areePreallarmeRapina.setBackground(new Color(255, 255, 255));
        areePreallarmeRapina.setName("areePreallarmeRapina"); // NOI18N
        areePreallarmeRapina.setPreferredSize(new Dimension(2, 2));
        areePreallarmeRapina.setLayout(new BorderLayout());
        areePreallarmeRapina.setBorder(border);
        PreallarmeRapinaPanel.add(areePreallarmeRapina, BorderLayout.CENTER);

        jLabel14.setBackground(new Color(255, 255, 255));
        jLabel14.setFont(font);
        jLabel14.setForeground(new Color(255, 204, 204));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText("PREALLARME RAPINA");
        jLabel14.setName("jLabel14"); // NOI18N
        jLabel14.setOpaque(true);
        PreallarmeRapinaPanel.add(jLabel14, BorderLayout.NORTH);

        jPanelPreRap.setBackground(new Color(255, 255, 255));
        jPanelPreRap.setMinimumSize(new Dimension(0, 0));
        jPanelPreRap.setName("jPanelPreRap"); // NOI18N
        PreallarmeRapinaPanel.add(jPanelPreRap, BorderLayout.WEST);

        statoPanel.add(PreallarmeRapinaPanel);
        jLabel14.setVisible(true);
        jPanelPreRap.setVisible(true);

        // GuastoHWPanel column, fed by aggiornaPanelGaustoHardware and ranked 7 by plotta, so it
        // is shown before SoccorsoPanel although it is built after it.
        GuastoHWPanel = new JPanel();
        areeGuastoHW = new JPanel();
        jLabel15 = new JLabel();
        jPanelGuaHW = new JPanel();

        GuastoHWPanel.setName("GuastoHWPanel"); // NOI18N
        GuastoHWPanel.setPreferredSize(new Dimension(0, 0));
        GuastoHWPanel.setLayout(new BorderLayout());

        areeGuastoHW.setBackground(new Color(255, 255, 255));
        areeGuastoHW.setName("areeGuastoHW"); // NOI18N
        areeGuastoHW.setPreferredSize(new Dimension(2, 2));
        areeGuastoHW.setLayout(new BorderLayout());
        areeGuastoHW.setBorder(border);
        GuastoHWPanel.add(areeGuastoHW, BorderLayout.CENTER);

        jLabel15.setBackground(new Color(255, 255, 255));
        jLabel15.setFont(font);
        jLabel15.setForeground(new Color(255, 204, 204));
        jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel15.setText("GUASTI HW");
        jLabel15.setName("jLabel15"); // NOI18N
        jLabel15.setOpaque(true);
        GuastoHWPanel.add(jLabel15, BorderLayout.NORTH);

        jPanelGuaHW.setBackground(new Color(255, 255, 255));
        jPanelGuaHW.setMinimumSize(new Dimension(0, 0));
        jPanelGuaHW.setName("jPanelGuaHW"); // NOI18N
        GuastoHWPanel.add(jPanelGuaHW, BorderLayout.WEST);

        statoPanel.add(GuastoHWPanel);
        jLabel15.setVisible(true);
        jPanelGuaHW.setVisible(true);

        // PausaRicicloPanel column, fed by aggiornaPanelPausaRicicloAllarmi and ranked 12 by
        // plotta.
        PausaRicicloPanel = new JPanel();
        areePausaRiciclo = new JPanel();
        jLabel16 = new JLabel();
        jPanelPausa = new JPanel();

        PausaRicicloPanel.setName("PausaRicicloPanel"); // NOI18N
        PausaRicicloPanel.setPreferredSize(new Dimension(0, 0));
        PausaRicicloPanel.setLayout(new BorderLayout());

        areePausaRiciclo.setBackground(new Color(255, 255, 255));
        areePausaRiciclo.setName("areePausaRiciclo"); // NOI18N
        areePausaRiciclo.setPreferredSize(new Dimension(2, 2));
        areePausaRiciclo.setLayout(new BorderLayout());
        areePausaRiciclo.setBorder(border);
        PausaRicicloPanel.add(areePausaRiciclo, BorderLayout.CENTER);

        jLabel16.setBackground(new Color(255, 255, 255));
        jLabel16.setFont(font);
        jLabel16.setForeground(new Color(255, 255, 0));
        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText("PAUSA RICICLO");
        jLabel16.setName("jLabel16"); // NOI18N
        jLabel16.setOpaque(true);
        PausaRicicloPanel.add(jLabel16, BorderLayout.NORTH);

        jPanelPausa.setBackground(new Color(255, 255, 255));
        jPanelPausa.setMinimumSize(new Dimension(0, 0));
        jPanelPausa.setName("jPanelPausa"); // NOI18N
        PausaRicicloPanel.add(jPanelPausa, BorderLayout.WEST);

        statoPanel.add(PausaRicicloPanel);
        jLabel16.setVisible(true);
        jPanelPausa.setVisible(true);

        // RondaPanel column, fed by aggiornaPanelRonda and ranked 9 by plotta, which places it
        // between SoccorsoPanel and RapinaPanel.
        RondaPanel = new JPanel();
        areeRonda = new JPanel();
        jLabel17 = new JLabel();
        jPanelRnd = new JPanel();

        RondaPanel.setName("RondaPanel"); // NOI18N
        RondaPanel.setPreferredSize(new Dimension(0, 0));
        RondaPanel.setLayout(new BorderLayout());

        areeRonda.setBackground(new Color(255, 255, 255));
        areeRonda.setName("areeRonda"); // NOI18N
        areeRonda.setPreferredSize(new Dimension(2, 2));
        areeRonda.setLayout(new BorderLayout());
        areeRonda.setBorder(border);
        RondaPanel.add(areeRonda, BorderLayout.CENTER);

        jLabel17.setBackground(new Color(255, 255, 255));
        jLabel17.setFont(font);
        jLabel17.setForeground(new Color(255, 102, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setText("RONDA");
        jLabel17.setName("jLabel17"); // NOI18N
        jLabel17.setOpaque(true);
        RondaPanel.add(jLabel17, BorderLayout.NORTH);

        jPanelRnd.setBackground(new Color(255, 255, 255));
        jPanelRnd.setMinimumSize(new Dimension(0, 0));
        jPanelRnd.setName("jPanelRnd"); // NOI18N
        RondaPanel.add(jPanelRnd, BorderLayout.WEST);

        statoPanel.add(RondaPanel);
        jLabel17.setVisible(true);
        jPanelRnd.setVisible(true);

        // PreavvisoPanel column, fed by aggiornaPanelPreavviso and ranked 13 by plotta.
        PreavvisoPanel = new JPanel();
        areePreavviso = new JPanel();
        jLabel18 = new JLabel();
        jPanelPreav = new JPanel();

        PreavvisoPanel.setName("PreavvisoPanel"); // NOI18N
        PreavvisoPanel.setPreferredSize(new Dimension(0, 0));
        PreavvisoPanel.setLayout(new BorderLayout());

        areePreavviso.setBackground(new Color(255, 255, 255));
        areePreavviso.setName("areePreavviso"); // NOI18N
        areePreavviso.setPreferredSize(new Dimension(2, 2));
        areePreavviso.setLayout(new BorderLayout());
        areePreavviso.setBorder(border);
        PreavvisoPanel.add(areePreavviso, BorderLayout.CENTER);

        jLabel18.setBackground(new Color(255, 255, 255));
        jLabel18.setFont(font);
        jLabel18.setForeground(new Color(153, 255, 153));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setText("Preavviso Inserim.");
        jLabel18.setName("jLabel18"); // NOI18N
        jLabel18.setOpaque(true);
        PreavvisoPanel.add(jLabel18, BorderLayout.NORTH);

        jPanelPreav.setBackground(new Color(255, 255, 255));
        jPanelPreav.setMinimumSize(new Dimension(0, 0));
        jPanelPreav.setName("jPanelPreav"); // NOI18N
        PreavvisoPanel.add(jPanelPreav, BorderLayout.WEST);

        statoPanel.add(PreavvisoPanel);
        jLabel18.setVisible(true);
        jPanelPreav.setVisible(true);

        // InsStraPanel column, fed by aggiornaPanelInsStraordinario and ranked 14 by plotta.
        InsStraPanel = new JPanel();
        areeInsStra = new JPanel();
        jLabel19 = new JLabel();
        jPanelInsStra = new JPanel();

        InsStraPanel.setName("InsStraPanel"); // NOI18N
        InsStraPanel.setPreferredSize(new Dimension(0, 0));
        InsStraPanel.setLayout(new BorderLayout());

        areeInsStra.setBackground(new Color(255, 255, 255));
        areeInsStra.setName("areeInsStra"); // NOI18N
        areeInsStra.setPreferredSize(new Dimension(2, 2));
        areeInsStra.setLayout(new BorderLayout());
        areeInsStra.setBorder(border);
        InsStraPanel.add(areeInsStra, BorderLayout.CENTER);

        jLabel19.setBackground(new Color(255, 255, 255));
        jLabel19.setFont(font);
        jLabel19.setForeground(new Color(189, 126, 126));
        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setText("Inserim. Straordinario");
        jLabel19.setName("jLabel19"); // NOI18N
        jLabel19.setOpaque(true);
        InsStraPanel.add(jLabel19, BorderLayout.NORTH);

        jPanelInsStra.setBackground(new Color(255, 255, 255));
        jPanelInsStra.setMinimumSize(new Dimension(0, 0));
        jPanelInsStra.setName("jPanelInsStra"); // NOI18N
        InsStraPanel.add(jPanelInsStra, BorderLayout.WEST);

        statoPanel.add(InsStraPanel);
        jLabel19.setVisible(true);
        jPanelInsStra.setVisible(true);

        // AreeEscluseApertePanel column, fed by aggiornaPanelEscluseAperte and ranked 15 by
        // plotta.
        AreeEscluseApertePanel = new JPanel();
        areeAreeEscluseAperte = new JPanel();
        jLabel20 = new JLabel();
        jPanelEscAper = new JPanel();

        AreeEscluseApertePanel.setName("AreeEscluseApertePanel"); // NOI18N
        AreeEscluseApertePanel.setPreferredSize(new Dimension(0, 0));
        AreeEscluseApertePanel.setLayout(new BorderLayout());

        areeAreeEscluseAperte.setBackground(new Color(255, 255, 255));
        areeAreeEscluseAperte.setName("areeAreeEscluseAperte"); // NOI18N
        areeAreeEscluseAperte.setPreferredSize(new Dimension(2, 2));
        areeAreeEscluseAperte.setLayout(new BorderLayout());
        areeAreeEscluseAperte.setBorder(border);
        AreeEscluseApertePanel.add(areeAreeEscluseAperte, BorderLayout.CENTER);

        jLabel20.setBackground(new Color(255, 255, 255));
        jLabel20.setFont(font);
        jLabel20.setForeground(new Color(13, 47, 42));
        jLabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel20.setText("ESCLUSE E APERTE");
        jLabel20.setName("jLabel20"); // NOI18N
        jLabel20.setOpaque(true);
        AreeEscluseApertePanel.add(jLabel20, BorderLayout.NORTH);

        jPanelEscAper.setBackground(new Color(255, 255, 255));
        jPanelEscAper.setMinimumSize(new Dimension(0, 0));
        jPanelEscAper.setName("jPanelInsStra"); // NOI18N
        AreeEscluseApertePanel.add(jPanelEscAper, BorderLayout.WEST);

        statoPanel.add(AreeEscluseApertePanel);
        jLabel20.setVisible(true);
        jPanelEscAper.setVisible(true);

        // AreeGuasServEscPanel column, fed by aggiornaPanelGuastiServEsclusi and ranked 16 by
        // plotta.
        AreeGuasServEscPanel = new JPanel();
        areeGuasServEsc = new JPanel();
        jLabel21 = new JLabel();
        jPanelGuasServEsc = new JPanel();

        AreeGuasServEscPanel.setName("AreeGuasServEscPanel"); // NOI18N
        AreeGuasServEscPanel.setPreferredSize(new Dimension(0, 0));
        AreeGuasServEscPanel.setLayout(new BorderLayout());

        areeGuasServEsc.setBackground(new Color(255, 255, 255));
        areeGuasServEsc.setName("areeGuasServEsc"); // NOI18N
        areeGuasServEsc.setPreferredSize(new Dimension(2, 2));
        areeGuasServEsc.setLayout(new BorderLayout());
        areeGuasServEsc.setBorder(border);
        AreeGuasServEscPanel.add(areeGuasServEsc, BorderLayout.CENTER);

        jLabel21.setBackground(new Color(255, 255, 255));
        jLabel21.setFont(font);
        jLabel21.setForeground(new Color(88, 41, 152));
        jLabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel21.setText("GUASTI SERV. ESCLUSI");
        jLabel21.setName("jLabel21"); // NOI18N
        jLabel21.setOpaque(true);
        AreeGuasServEscPanel.add(jLabel21, BorderLayout.NORTH);

        jPanelGuasServEsc.setBackground(new Color(255, 255, 255));
        jPanelGuasServEsc.setMinimumSize(new Dimension(0, 0));
        jPanelGuasServEsc.setName("jPanelGuasServEsc"); // NOI18N
        AreeGuasServEscPanel.add(jPanelGuasServEsc, BorderLayout.WEST);

        statoPanel.add(AreeGuasServEscPanel);
        jLabel21.setVisible(true);
        jPanelGuasServEsc.setVisible(true);

        // AreeAnomServEscPanel column, fed by aggiornaPanelAnomaliaServEsclusi and ranked 17 by
        // plotta, which makes it the last of the eighteen ranked columns.
        AreeAnomServEscPanel = new JPanel();
        areeAnomServEsc = new JPanel();
        jLabel22 = new JLabel();
        jPanelAnomServEsc = new JPanel();

        AreeAnomServEscPanel.setName("AreeAnomServEscPanel"); // NOI18N
        AreeAnomServEscPanel.setPreferredSize(new Dimension(0, 0));
        AreeAnomServEscPanel.setLayout(new BorderLayout());

        areeAnomServEsc.setBackground(new Color(255, 255, 255));
        areeAnomServEsc.setName("areeAnomServEsc"); // NOI18N
        areeAnomServEsc.setPreferredSize(new Dimension(2, 2));
        areeAnomServEsc.setLayout(new BorderLayout());
        areeAnomServEsc.setBorder(border);
        AreeAnomServEscPanel.add(areeAnomServEsc, BorderLayout.CENTER);

        jLabel22.setBackground(new Color(255, 255, 255));
        jLabel22.setFont(font);
        jLabel22.setForeground(new Color(104, 10, 251));
        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel22.setText("ANOM. SERV. ESCLUSI");
        jLabel22.setName("jLabel22"); // NOI18N
        jLabel22.setOpaque(true);
        AreeAnomServEscPanel.add(jLabel22, BorderLayout.NORTH);

        jPanelAnomServEsc.setBackground(new Color(255, 255, 255));
        jPanelAnomServEsc.setMinimumSize(new Dimension(0, 0));
        jPanelAnomServEsc.setName("jPanelAnomServEsc"); // NOI18N
        AreeAnomServEscPanel.add(jPanelAnomServEsc, BorderLayout.WEST);

        statoPanel.add(AreeAnomServEscPanel);
        jLabel22.setVisible(true);
        jPanelAnomServEsc.setVisible(true);

        // The four columns from initComponents are made visible while they are still children of
        // statoPanel. The removeAll below detaches them as well, InseritePanel included.
        InseritePanel.setVisible(true);
        areeInsDis.setVisible(true);
        ApertePanel.setVisible(true);
        areeAperte.setVisible(true);
        AllarmePanel.setVisible(true);
        areeAllarme.setVisible(true);
        MemAllarmePanel.setVisible(true);
        areeMemAllarme.setVisible(true);

        // After this the strip stays empty until one of the aggiornaPanel methods reaches plotta,
        // which re-adds InseritePanel first.
        statoPanel.removeAll();
        avanzaButton.setVisible(false);
        // The button is not opaque at rest. The mouse handlers turn opacity on while the pointer
        // is over it and off again when the pointer leaves.
        avanzaButton.setOpaque(false);

        // Nothing is counted yet. Every aggiornaPanel method recomputes this from the map before
        // it uses the value.
        numPanelVisualizzati = 0;
    }

    //
    // PRIVATE METHODS
    //
    private void resizeFinestra() {
        // Provvede a ridefinire le dimensioni delle componenti interne in funzione 
        // della risoluzione del video, poichè tutto il programma è tarato per una 
        // risoluzione di W=1280 e H=1024.
        int W = 1280;
        int H = 1024;
        // prende la risoluzione corrente dello schermo
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer percentages of the design size. On a 1024 by 768 screen, the width gives 1024 *
        // 100 / 1280 = 80 and the height gives 768 * 100 / 1024 = 75; the examples below use these
        // two values.
        int height = screenSize.height;
        int width = screenSize.width;
        // calcola la percentuale di riduzione per l'altezza
        int PercRiduzioneAltezza = (height * 100) / H;
        // calcola la percentuale di riduzione per al larghezza
        int PercRiduzioneLarghezza = (width * 100) / W;

        // Each step reads a component's preferred size, scales the width by the width percent and
        // the height by the height percent with truncation, and sets the result back. For this
        // panel, 690 by 144 becomes 552 by 108 at 80 and 75 percent.
        Dimension dim = this.getPreferredSize();
        int x = (int) dim.width;
        int y = (int) dim.height;
        Dimension dim1;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // setPreferredSize fixes the value, so later content changes no longer alter it. Every
        // size scaled here therefore stays as set.
        this.setPreferredSize(dim1);
        // ridefinisce le dimensioni del JPanel statoPanel
        dim = statoPanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // statoPanel was given 0 by 0 in initComponents, and scaling zero leaves it at zero.
        statoPanel.setPreferredSize(dim1);
        // ridefinisce le dimensioni del JPanel panelAvanza
        dim = panelAvanza.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // panelAvanza's 20 by 9 becomes 16 by 6 at 80 and 75 percent.
        panelAvanza.setPreferredSize(dim1);
        // ridimensiona il font del bottone AvanzaButton
        Font font1 = avanzaButton.getFont();
        // Font sizes scale by the width percent only, so a 12-point font becomes 12 * 80 / 100 = 9
        // points.
        x = (int) avanzaButton.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        avanzaButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del bottone AvanzaButton
        dim = avanzaButton.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // The button's 30 by 9 becomes 24 by 6. Its preferred size was set explicitly, so the font
        // change above does not affect the value read here.
        avanzaButton.setPreferredSize(dim1);
        // ridimensiona l'icona del bottone AvanzaButton
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/arrow_right_48 (25 x 25).png"));
        // The arrow image is loaded from the classpath, scaled by resizeImage with both
        // percentages, and replaces the icon the ResourceMap set in initComponents.
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        avanzaButton.setIcon(NewImage);
        //
        // INSERITE E DISINSERITE
        // ridefinisce le dimensioni del Panel Inserite e Disinserite
        dim = InseritePanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // Components whose preferred size is zero, like InseritePanel, stay at zero, but the call
        // still fixes that value.
        InseritePanel.setPreferredSize(dim1);
        // ridefinisce le dimensioni del jPanel1
        dim = jPanel1.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jPanel1's 50 by 18 becomes 40 by 13.
        jPanel1.setPreferredSize(dim1);
        // ridefinisce le dimensioni del pannello diareeInsDis
        dim = areeInsDis.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // initComponents set no preferred size for areeInsDis, so the value read is the one its
        // layout and border compute. Setting it here freezes the scaled result.
        areeInsDis.setPreferredSize(dim1);
        // ridimensiona il pannello jPanel3
        dim = jPanel3.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // The GroupLayout gives jPanel3 a preferred 10 by 127, which becomes 8 by 95.
        jPanel3.setPreferredSize(dim1);
        // ridimensiona il font del jLabel1
        font1 = jLabel1.getFont();
        x = (int) jLabel1.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        // jLabel1's preferred size was set explicitly, so the new font does not change the size
        // read next.
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel1
        dim = jLabel1.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jLabel1's 0 by 18 becomes 0 by 13 at 75 percent height.
        jLabel1.setPreferredSize(dim1);
        // ridimensiona il font del jLabel2
        font1 = jLabel2.getFont();
        x = (int) jLabel2.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel2
        dim = jLabel2.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jLabel2.setPreferredSize(dim1);
        // ridimensiona il font del jLabel3
        font1 = jLabel3.getFont();
        x = (int) jLabel3.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        jLabel3.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel3
        dim = jLabel3.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jLabel3.setPreferredSize(dim1);
        // ridefinisce le dimensioni del jLabel9
        dim = jLabel9.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jLabel9 gets no font change, and its 0 by 0 size stays 0 by 0.
        jLabel9.setPreferredSize(dim1);
        //
        // APERTE
        //
        // ridefinisce le dimensioni del Panel Aperte
        dim = ApertePanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // ApertePanel has a preferred size of 0 by 0, which is kept so the row can share out width
        // among the columns.
        ApertePanel.setPreferredSize(dim1);
        // ridefinisce le dimensioni del pannello delle areeAperte
        dim = areeAperte.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // areeAperte's 2 by 2 shrinks to 1 by 1, because 2 * 80 / 100 and 2 * 75 / 100 both
        // truncate to 1.
        areeAperte.setPreferredSize(dim1);
        // ridimensiona il pannello jPanel2
        dim = jPanel2.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jPanel2 is the 10 by 127 spacer of the ApertePanel column, scaled like jPanel3.
        jPanel2.setPreferredSize(dim1);
        // ridimensiona il font del jLabel4
        font1 = jLabel4.getFont();
        x = (int) jLabel4.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        jLabel4.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel4
        dim = jLabel4.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jLabel4's 0 by 18 becomes 0 by 13 at 75 percent height.
        jLabel4.setPreferredSize(dim1);
        //
        // ALLARMI
        //
        // ridefinisce le dimensioni del AllarmePanel
        dim = AllarmePanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // AllarmePanel's 0 by 0 stays zero, and the call fixes that value.
        AllarmePanel.setPreferredSize(dim1);
        // ridefinisce le dimensioni di jPanel5
        dim = jPanel5.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jPanel5 is the 10 by 127 spacer of the AllarmePanel column, giving 8 by 95 at 80 and 75
        // percent.
        jPanel5.setPreferredSize(dim1);
        // ridefinisce le dimensioni di areeAllarme
        dim = areeAllarme.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        areeAllarme.setPreferredSize(dim1);
        // ridimensiona il font del jLabel5
        font1 = jLabel5.getFont();
        x = (int) jLabel5.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        jLabel5.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel5
        dim = jLabel5.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jLabel5's font is scaled before its explicit 0 by 18 size is scaled to 0 by 13.
        jLabel5.setPreferredSize(dim1);
        //
        // MEMORIA ALLARMI
        //
        // ridefinisce le dimensioni del Panel Memoria Allarmi
        dim = MemAllarmePanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // MemAllarmePanel's 0 by 0 stays zero, and the call fixes that value.
        MemAllarmePanel.setPreferredSize(dim1);
        // ridimensiona il pannello jPanel4
        dim = jPanel4.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // jPanel4 is the 10 by 127 spacer of the MemAllarmePanel column.
        jPanel4.setPreferredSize(dim1);
        // ridefinisce le dimensioni di areeMemAllarme
        dim = areeMemAllarme.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        areeMemAllarme.setPreferredSize(dim1);
        // ridimensiona il font del jLabel6
        font1 = jLabel6.getFont();
        x = (int) jLabel6.getFont().getSize();
        x = (x * PercRiduzioneLarghezza) / 100;
        jLabel6.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // ridefinisce le dimensioni del jLabel6
        dim = jLabel6.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        // This is the last fixed component. The fifteen columns built in the constructor are not
        // touched here.
        jLabel6.setPreferredSize(dim1);
    }

    // Ridimensiona l'immagine di una
    // certa percentuale
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        // ImageIcon waits for the image to load before its constructor returns, so the width and
        // height read with statoPanel as observer are the real ones. For example, an image 40
        // pixels wide at 80 percent becomes 40 * 80 / 100 = 32 pixels wide.
        Image img = icon.getImage();
        int NEW_WIDTH = (int) (img.getWidth((statoPanel)) * PercentualeRiduzioneLarghezza) / 100;
        int NEW_HEIGHT = (int) (img.getHeight(statoPanel) * PercentualeRiduzioneAltezza) / 100;
        // SCALE_SMOOTH favours quality over speed. Wrapping the scaled image in a new ImageIcon
        // loads it, so the icon has its size when it is set on the button.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    private void aggiornaTutto() {
        // revalidate marks a component invalid and queues a new layout; repaint queues a redraw.
        // Swing merges the queued requests on the event thread. This list covers every column,
        // whether or not it is currently in statoPanel.
        areeAperte.revalidate();
        areeAperte.repaint();
        ApertePanel.revalidate();
        ApertePanel.repaint();
        areeInsDis.revalidate();
        areeInsDis.repaint();
        InseritePanel.revalidate();
        InseritePanel.repaint();
        areeAllarme.revalidate();
        areeAllarme.repaint();
        AllarmePanel.revalidate();
        AllarmePanel.repaint();
        areeMemAllarme.revalidate();
        areeMemAllarme.repaint();
        MemAllarmePanel.revalidate();
        MemAllarmePanel.repaint();
        areeGuaste.revalidate();
        areeGuaste.repaint();
        GuastiPanel.revalidate();
        GuastiPanel.repaint();
        areeMemGuaste.revalidate();
        areeMemGuaste.repaint();
        MemGuastiPanel.revalidate();
        MemGuastiPanel.repaint();
        areeEscluse.revalidate();
        areeEscluse.repaint();
        EsclusiPanel.revalidate();
        EsclusiPanel.repaint();
        areeAnomalia.revalidate();
        areeAnomalia.repaint();
        AnomaliePanel.revalidate();
        AnomaliePanel.repaint();
        areeSoccorso.revalidate();
        areeSoccorso.repaint();
        SoccorsoPanel.revalidate();
        SoccorsoPanel.repaint();
        areeRapina.revalidate();
        areeRapina.repaint();
        RapinaPanel.revalidate();
        RapinaPanel.repaint();
        areePreallarmeRapina.revalidate();
        areePreallarmeRapina.repaint();
        PreallarmeRapinaPanel.revalidate();
        PreallarmeRapinaPanel.repaint();
        areeGuastoHW.revalidate();
        areeGuastoHW.repaint();
        GuastoHWPanel.revalidate();
        GuastoHWPanel.repaint();
        areePausaRiciclo.revalidate();
        areePausaRiciclo.repaint();
        PausaRicicloPanel.revalidate();
        PausaRicicloPanel.repaint();
        areeRonda.revalidate();
        areeRonda.repaint();
        RondaPanel.revalidate();
        RondaPanel.repaint();
        areePreavviso.revalidate();
        areePreavviso.repaint();
        PreavvisoPanel.revalidate();
        PreavvisoPanel.repaint();
        areeInsStra.revalidate();
        areeInsStra.repaint();
        InsStraPanel.revalidate();
        InsStraPanel.repaint();
        areeAreeEscluseAperte.revalidate();
        areeAreeEscluseAperte.repaint();
        AreeEscluseApertePanel.revalidate();
        AreeEscluseApertePanel.repaint();
        areeGuasServEsc.revalidate();
        areeGuasServEsc.repaint();
        AreeGuasServEscPanel.revalidate();
        AreeGuasServEscPanel.repaint();
        areeAnomServEsc.revalidate();
        areeAnomServEsc.repaint();
        AreeAnomServEscPanel.revalidate();
        AreeAnomServEscPanel.repaint();
        statoPanel.revalidate();
        statoPanel.repaint();
        // The last pair covers this panel itself, so the row of columns and the advance panel are
        // laid out again together.
        revalidate();
        repaint();
    }
    // ================ VISUALISAZIONE ==================

    // Effettua l'aggiornamento dei disinsriti
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelInsDis(final JPanel aree) {
        // Feeds the fixed InseritePanel column by putting the caller's panel into areeInsDis.
        // InseritePanel is never put into posizionePanel, because plotta and the advance handler
        // add it first on every rebuild. This method therefore only decides whether the row is
        // rebuilt and whether the button shows.
        final JPanel Aree = aree;
        String temp = "";

        try {
            // The first child's text chooses the branch below. If the panel has no child, or its
            // first child is not a JLabel, the exception is caught and temp stays empty, which
            // counts as content rather than "Nessuna".
            JLabel lab = (JLabel) Aree.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            temp = "";
        }

        InseritePanel.setVisible(true);
        areeInsDis.setVisible(true);
        jPanel3.setVisible(true);

        // Drops the previous scroll pane, and with it the previous caller panel, before the new
        // one is added.
        areeInsDis.removeAll();

        // The scroll pane is made 5 pixels smaller than areeInsDis's current size in both
        // directions so it fits inside the border. For example, 200 by 100 gives 195 by 95.
        Dimension dim = areeInsDis.getSize();
        // The caller's panel becomes the viewport view. A component can have only one parent, so
        // if the panel was shown elsewhere it is taken from there.
        JScrollPane scrollArea = new JScrollPane(Aree);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        // One click on a scroll arrow moves the view by 10 pixels.
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeInsDis.add(scrollArea, BorderLayout.CENTER);

        // Lays out the new scroll pane before the column count and the rebuild decision.
        aggiornaTutto();

        // With three queued columns the count is 4, so the first branch below runs.
        numPanelVisualizzati = posizionePanel.size() + 1;

        // There are two threshold tests. A count below 5 means at most three queued columns, so
        // there is room and the row is rebuilt. Above 4 means four or more, and then the row is
        // left as it is.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(InseritePanel)) {
            }

        } else {

            // For "Nessuna", the row is rebuilt only if at most four columns are queued. The
            // button then has nothing to scroll, so it is hidden and its blinking is stopped
            // before the rebuild.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();
        }

        // Recomputed because plotta may have dropped queued columns past the fifth.
        numPanelVisualizzati = posizionePanel.size() + 1;

        // A count of 6 or more, meaning five or more queued columns, needs the advance button. The
        // old timer is cancelled first so only one blink task runs.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            // A fresh TaskLampeggio is created because a TimerTask can be scheduled only once.
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        // A final layout pass, since the button's visibility may have just changed.
        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree aperte
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeAperte(final JPanel aree) {
        // Feeds the ApertePanel column, which plotta ranks 0, right after InseritePanel. Unlike
        // aggiornaPanelInsDis, this method queues or removes its own column in posizionePanel.
        final JPanel AreeAperte = aree;
        String temp = "";

        try {
            // The content may start with a JLabel, or with a JPanel whose second child is a JPanel
            // holding the label first; the catch reads that nested label. If neither shape
            // matches, the exception from the catch block reaches the caller and nothing below
            // runs.
            JLabel lab = (JLabel) AreeAperte.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeAperte.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        ApertePanel.setVisible(true);
        areeAperte.setVisible(true);
        jPanel2.setVisible(true);

        // Clears the previous scroll pane from areeAperte. Without this, BorderLayout would keep
        // the old child in the component list while placing the new one in CENTER.
        areeAperte.removeAll();

        // Size of areeAperte as currently laid out, reduced by 5 in each direction for the scroll
        // pane.
        Dimension dim = areeAperte.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeAperte);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeAperte.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        //------------------------------------------------------------
        //È in spazio
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(ApertePanel)) {
                // A new entry takes the current count as its value, for example 2 when only
                // AllarmePanel is queued, and plotta replaces it at once with rank 0. An existing
                // entry is left alone, so repeated updates of a column already shown do not queue
                // it twice.
                posizionePanel.put(ApertePanel, numPanelVisualizzati);
            }

            // Rebuilds the row so the column appears in its priority place. With AllarmePanel and
            // this column queued, the row becomes InseritePanel, ApertePanel, AllarmePanel.
            plotta();

            aggiornaTutto();

            //------------------------------------------------------------
            //Non è in spazio
        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(ApertePanel)) {
                // With four or more columns queued, the entry is only recorded and statoPanel is
                // not touched. The column shows once a later plotta keeps it among the first five,
                // or once the advance button rotates it into view.
                posizionePanel.put(ApertePanel, numPanelVisualizzati);
            }

            //------------------------------------------------------------
            //Non è presente
        } else {
            // Takes the column out of both the map and the row. Removing a panel that the row does
            // not hold changes nothing.
            posizionePanel.remove(ApertePanel);
            statoPanel.remove(ApertePanel);

            // Example: five columns are queued and this one is removed. Four remain, 4 + 1 < 6, so
            // the row is rebuilt and the button hidden. With six queued before, five remain, and
            // the row is left for the button to scroll.
            if (posizionePanel.size() + 1 < 6) {

                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();
        }

        // The branch above may have added, removed or trimmed entries, so the count is taken
        // again.
        numPanelVisualizzati = posizionePanel.size() + 1;

        // More than five columns, meaning five or more map entries, shows the advance button and
        // starts a task that toggles its icon every 500 ms, beginning at once. A cancelled
        // java.util.Timer cannot schedule again, so the previous one is cancelled and a new
        // Timer is created here.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in allarme
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeAllarme(final JPanel aree) {
        // Feeds the AllarmePanel column, which plotta ranks 1. It follows the same steps as
        // aggiornaPanelAreeAperte, with areeAllarme as both the content area and the source of the
        // scroll pane's size.
        final JPanel AreeAllarme = aree;
        String temp = "";

        try {
            // Accepts the same two content shapes as aggiornaPanelAreeAperte. A panel matching
            // neither throws from the catch block.
            JLabel lab = (JLabel) AreeAllarme.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeAllarme.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        AllarmePanel.setVisible(true);
        areeAllarme.setVisible(true);
        jPanel5.setVisible(true);

        // The old scroll pane is removed first, so areeAllarme holds only the new one.
        areeAllarme.removeAll();

        Dimension dim = areeAllarme.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeAllarme);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeAllarme.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The comparison ignores case, so "NESSUNA" also counts as an empty column.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(AllarmePanel)) {
                // Example: only ApertePanel is queued, so the count is 2 and this panel is stored
                // with 2. plotta then orders ApertePanel (0) before AllarmePanel (1), and the row
                // reads InseritePanel, ApertePanel, AllarmePanel.
                posizionePanel.put(AllarmePanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            // Example: four columns are queued, so the count is 5 and this panel is recorded as
            // the fifth entry. The recount below then gives 6 and starts the blinking, while the
            // row still shows the earlier four.
            if (!posizionePanel.containsKey(AllarmePanel)) {
                posizionePanel.put(AllarmePanel, numPanelVisualizzati);
            }

        } else {
            // Removing an absent key from the map, or an absent child from statoPanel, does
            // nothing, so a repeated "Nessuna" is harmless here.
            posizionePanel.remove(AllarmePanel);
            statoPanel.remove(AllarmePanel);

            // With at most four columns left, plotta can show them all, so the button is hidden
            // and its timer stopped.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();
        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // A map holding five entries gives a count of 6 here, which is enough for the button.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree nella memoria degli allarmi
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeMemAllarme(final JPanel aree) {
        // Feeds the MemAllarmePanel column, which plotta ranks 2. It uses areeMemAllarme for the
        // content and its size.
        final JPanel AreeMemAllarme = aree;

        String temp = "";

        try {
            JLabel lab = (JLabel) AreeMemAllarme.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeMemAllarme.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        MemAllarmePanel.setVisible(true);
        areeMemAllarme.setVisible(true);
        jPanel4.setVisible(true);
        // Unlike the previous methods, the content is cleared straight after the visibility calls,
        // with no layout pass in between.
        areeMemAllarme.removeAll();

        Dimension dim = areeMemAllarme.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeMemAllarme);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeMemAllarme.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        // Counts the queued columns plus InseritePanel before deciding whether this column fits on
        // screen.
        numPanelVisualizzati = posizionePanel.size() + 1;

        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(MemAllarmePanel)) {
                // A first-time entry is stored with the current count. After plotta, its value
                // becomes rank 2 whatever count it was stored with.
                posizionePanel.put(MemAllarmePanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(MemAllarmePanel)) {
                // The column is queued without rebuilding, so the visible row is unchanged. If
                // plotta later runs with more than five queued, columns ranked after the first
                // five are dropped from the map.
                posizionePanel.put(MemAllarmePanel, numPanelVisualizzati);
            }

        } else {
            // The column disappears from the row at once, even if the row is not rebuilt below. In
            // that case the strip shows one column fewer until the next rebuild or advance.
            posizionePanel.remove(MemAllarmePanel);
            statoPanel.remove(MemAllarmePanel);

            // Rebuild only when the remaining columns fit: map size 4 gives 5 < 6, while map size
            // 5 does not.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }
                plotta();
            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The recount above decides this. Five or more queued columns show the button and restart
        // the blinking.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree guaste
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeGuaste(final JPanel aree) {
        // Feeds the GuastiPanel column, which plotta ranks 4, placing it after any queued
        // EsclusiPanel and before MemGuastiPanel.
        final JPanel AreeGuaste = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeGuaste.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeGuaste.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        GuastiPanel.setVisible(true);
        areeGuaste.setVisible(true);
        jPanelGuas.setVisible(true);

        // Clears areeGuaste before the new scroll pane is added in CENTER.
        areeGuaste.removeAll();

        Dimension dim = areeMemAllarme.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeGuaste);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeGuaste.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: ApertePanel, AllarmePanel and EsclusiPanel are queued, so the count is 4 and
        // this branch runs. The row becomes InseritePanel, ApertePanel, AllarmePanel,
        // EsclusiPanel, GuastiPanel.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(GuastiPanel)) {
                // This column is stored with 4 if new. plotta then gives it rank 4 as well, by
                // coincidence of the numbers.
                posizionePanel.put(GuastiPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(GuastiPanel)) {
                // The column is recorded but not shown yet. The row keeps whatever plotta or the
                // advance handler last built.
                posizionePanel.put(GuastiPanel, numPanelVisualizzati);
            }

        } else {
            // Removed from both structures before the count test below, so that test sees the
            // reduced map.
            posizionePanel.remove(GuastiPanel);
            statoPanel.remove(GuastiPanel);

            // Example: five columns are queued and GuastiPanel is among them. Removing it leaves
            // four, 4 + 1 = 5 < 6, so the button goes away and the row is rebuilt from the four.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();
            }

            aggiornaTutto();
        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The blinking restarts only here. Paths that end with at most four queued columns leave
        // the timer cancelled or untouched.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree guaste nella memoria
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeMemGuaste(final JPanel aree) {
        // Feeds the MemGuastiPanel column, which plotta ranks 5, and sizes the scroll pane from
        // areeMemGuaste.
        final JPanel AreeMemGuaste = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeMemGuaste.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeMemGuaste.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        MemGuastiPanel.setVisible(true);
        areeMemGuaste.setVisible(true);
        jPanelMemGuas.setVisible(true);

        // Empties areeMemGuaste so the caller's panel replaces, rather than joins, the previous
        // content.
        areeMemGuaste.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeMemGuaste);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeMemGuaste.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The first branch never ends with the button shown. At most three columns were queued, so
        // after adding this one and rebuilding, the recount is at most 5.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(MemGuastiPanel)) {
                // A second update for an already queued column keeps its existing entry and
                // position.
                posizionePanel.put(MemGuastiPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(MemGuastiPanel)) {
                // Queuing this column as the fifth entry makes the recount 6, which shows the
                // button even though the new column is not yet visible.
                posizionePanel.put(MemGuastiPanel, numPanelVisualizzati);
            }

        } else {
            // "Nessuna" removes the column whether or not it is currently in the row.
            posizionePanel.remove(MemGuastiPanel);
            statoPanel.remove(MemGuastiPanel);

            // Rebuild only when the remaining columns fit. Otherwise the row keeps its current
            // columns minus this one.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }
                plotta();
            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns restart the blink timer. The previous timer is cancelled
        // first, so only one blink task runs.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree escluse
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAreeEscluse(final JPanel aree) {
        // Feeds the EsclusiPanel column, which plotta ranks 3, between MemAllarmePanel and
        // GuastiPanel.
        final JPanel AreeEscluse = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeEscluse.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeEscluse.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        EsclusiPanel.setVisible(true);
        areeEscluse.setVisible(true);
        jPanelEs.setVisible(true);

        // Drops the previous scroll pane from areeEscluse before the new one is added.
        areeEscluse.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeEscluse);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeEscluse.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: only GuastiPanel is queued, so the count is 2. EsclusiPanel is stored and
        // plotta shows it before GuastiPanel because rank 3 comes before rank 4.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(EsclusiPanel)) {
                // The stored value is replaced by rank 3 inside plotta, so the value given here
                // matters only until the rebuild.
                posizionePanel.put(EsclusiPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(EsclusiPanel)) {
                // Columns queued this way can outnumber the five plotta keeps. When plotta next
                // runs, only the five with the lowest ranks remain queued.
                posizionePanel.put(EsclusiPanel, numPanelVisualizzati);
            }

        } else {
            // Removal happens regardless of how many columns are shown.
            posizionePanel.remove(EsclusiPanel);
            statoPanel.remove(EsclusiPanel);

            // With at most four columns left, the row is rebuilt in priority order and the advance
            // button is hidden.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();
        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the advance button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in aree in anomalia
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAnomalie(final JPanel aree) {
        // Feeds the AnomaliePanel column, which plotta ranks 6. This is the column the constructor
        // left hidden; the calls below make it visible.
        final JPanel AreeAnomalia = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeAnomalia.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeAnomalia.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        // AnomaliePanel was hidden in the constructor, so making it visible here, and again in
        // plotta, is needed before it can be seen.
        AnomaliePanel.setVisible(true);
        areeAnomalia.setVisible(true);
        jPanelAnom.setVisible(true);

        areeAnomalia.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeAnomalia);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeAnomalia.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: three columns are queued, so the count is 4. After the rebuild, four columns
        // follow InseritePanel in rank order, with AnomaliePanel placed among them by rank 6.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(AnomaliePanel)) {
                // The first-time entry takes the current count as its value. plotta replaces it
                // with rank 6 at once.
                posizionePanel.put(AnomaliePanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(AnomaliePanel)) {
                // Recorded without a rebuild. The column appears once a later rebuild keeps it
                // among the first five, or once the advance button rotates it into view.
                posizionePanel.put(AnomaliePanel, numPanelVisualizzati);
            }

        } else {
            // The column leaves both the map and the row at once.
            posizionePanel.remove(AnomaliePanel);
            statoPanel.remove(AnomaliePanel);

            // Map size at most 4 means every remaining column fits, so the row is rebuilt and the
            // blinking stopped.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the advance button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree in soccorso
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelSoccorso(final JPanel aree) {
        // Feeds the SoccorsoPanel column, which plotta ranks 8, after GuastoHWPanel and before
        // RondaPanel.
        final JPanel AreeSoccorso = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeSoccorso.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeSoccorso.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        SoccorsoPanel.setVisible(true);
        areeSoccorso.setVisible(true);
        jPanelSoc.setVisible(true);

        areeSoccorso.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeSoccorso);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeSoccorso.setLayout(new BorderLayout());
        // The scroll pane goes in CENTER, so it fills the bordered content area of the column.
        areeSoccorso.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: AllarmePanel and RondaPanel are queued, so the count is 3. After the rebuild
        // the row reads InseritePanel, AllarmePanel, SoccorsoPanel, RondaPanel, because rank 8
        // comes before rank 9.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {

            if (!posizionePanel.containsKey(SoccorsoPanel)) {
                // Stored with the current count if new, then re-ranked by plotta.
                posizionePanel.put(SoccorsoPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(SoccorsoPanel)) {
                // With four or more columns queued, the entry is recorded and the row is left
                // unchanged.
                posizionePanel.put(SoccorsoPanel, numPanelVisualizzati);
            }

        } else {
            // A "Nessuna" update removes the column from the map and from the row.
            posizionePanel.remove(SoccorsoPanel);
            statoPanel.remove(SoccorsoPanel);

            // With at most four columns left, the row is rebuilt and the advance button hidden.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // A count above 5 shows the button and restarts the blinking, beginning with a new Timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in rapina
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelRapina(final JPanel aree) {
        // Feeds the RapinaPanel column, which plotta ranks 10, after RondaPanel.
        final JPanel AreeRapina = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeRapina.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeRapina.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        RapinaPanel.setVisible(true);
        areeRapina.setVisible(true);
        jPanelRap.setVisible(true);

        areeRapina.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeRapina);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeRapina.setLayout(new BorderLayout());
        areeRapina.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The first branch needs at most three queued columns. After this column is added and the
        // row rebuilt, at most four columns follow InseritePanel.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(RapinaPanel)) {
                // An update for a column that is already queued keeps its existing entry.
                posizionePanel.put(RapinaPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(RapinaPanel)) {
                // Recorded as a waiting column. With six or more queued, the advance handler
                // rotates through all of them.
                posizionePanel.put(RapinaPanel, numPanelVisualizzati);
            }

        } else {
            // The column is taken out of the row even when the row is not rebuilt afterwards.
            posizionePanel.remove(RapinaPanel);
            statoPanel.remove(RapinaPanel);

            // A rebuild happens only when map size plus one is below 6, that is, with four or
            // fewer columns left.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();
        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the advance button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in preallarme rapina
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelPreallarmeRapina(final JPanel aree) {
        // Feeds the PreallarmeRapinaPanel column, which plotta ranks 11, right after RapinaPanel.
        final JPanel AreePreallarmeRapina = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreePreallarmeRapina.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreePreallarmeRapina.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        PreallarmeRapinaPanel.setVisible(true);
        areePreallarmeRapina.setVisible(true);
        jPanelPreRap.setVisible(true);

        areePreallarmeRapina.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreePreallarmeRapina);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areePreallarmeRapina.setLayout(new BorderLayout());

        areePreallarmeRapina.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: ApertePanel, RapinaPanel and InsStraPanel are queued, so the count is 4. The
        // rebuilt row puts this column between RapinaPanel (10) and InsStraPanel (14).
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(PreallarmeRapinaPanel)) {
                // The new entry's value is a placeholder until plotta writes rank 11.
                posizionePanel.put(PreallarmeRapinaPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(PreallarmeRapinaPanel)) {
                // Recorded but not shown. With many queued columns, plotta may later drop it if
                // five lower-ranked columns are queued.
                posizionePanel.put(PreallarmeRapinaPanel, numPanelVisualizzati);
            }

        } else {
            // Removal uses the same outer panel that plotta adds to the row.
            posizionePanel.remove(PreallarmeRapinaPanel);
            statoPanel.remove(PreallarmeRapinaPanel);
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // With five or more columns queued, the advance button is shown and blinks.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in guasto di hardware
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelGaustoHardware(final JPanel aree) {
        // Feeds the GuastoHWPanel column, which plotta ranks 7, ahead of SoccorsoPanel and the
        // later columns.
        final JPanel AreeGuastoHW = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeGuastoHW.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeGuastoHW.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        GuastoHWPanel.setVisible(true);
        areeGuastoHW.setVisible(true);
        jPanelGuaHW.setVisible(true);

        areeGuastoHW.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeGuastoHW);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeGuastoHW.setLayout(new BorderLayout());
        areeGuastoHW.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // The first branch needs at most three queued columns. After this column is added, plotta
        // shows every queued column, ordered by rank.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(GuastoHWPanel)) {
                // If the column is already queued, the update refreshes only its content area.
                posizionePanel.put(GuastoHWPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(GuastoHWPanel)) {
                // The column waits in the map while the row keeps showing the previous columns.
                posizionePanel.put(GuastoHWPanel, numPanelVisualizzati);
            }

        } else {
            // "Nessuna" removes the column from the map and from the row.
            posizionePanel.remove(GuastoHWPanel);
            statoPanel.remove(GuastoHWPanel);

            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the advance button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in pausa riciclo allarmi
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelPausaRicicloAllarmi(final JPanel aree) {
        // Feeds the PausaRicicloPanel column, which plotta ranks 12.
        final JPanel AreePausa = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreePausa.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreePausa.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        PausaRicicloPanel.setVisible(true);
        areePausaRiciclo.setVisible(true);
        jPanelPausa.setVisible(true);

        areePausaRiciclo.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreePausa);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areePausaRiciclo.setLayout(new BorderLayout());
        areePausaRiciclo.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: EsclusiPanel is the only queued column, so the count is 2. After the rebuild
        // the row reads InseritePanel, EsclusiPanel, PausaRicicloPanel.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(PausaRicicloPanel)) {
                // Stored on first sight, then re-ranked to 12 by plotta.
                posizionePanel.put(PausaRicicloPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {
            if (!posizionePanel.containsKey(PausaRicicloPanel)) {
                // With four or more already queued, the column is recorded and the row is not
                // rebuilt.
                posizionePanel.put(PausaRicicloPanel, numPanelVisualizzati);
            }
        } else {
            // The column is removed from both the map and the row.
            posizionePanel.remove(PausaRicicloPanel);
            statoPanel.remove(PausaRicicloPanel);

            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // A map of five or more entries shows the button with a fresh blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in ronda
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelRonda(final JPanel aree) {
        // Feeds the RondaPanel column, which plotta ranks 9, between SoccorsoPanel and
        // RapinaPanel.
        final JPanel AreeRonda = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeRonda.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeRonda.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        RondaPanel.setVisible(true);
        areeRonda.setVisible(true);
        jPanelRnd.setVisible(true);

        areeRonda.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeRonda);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);
        areeRonda.setLayout(new BorderLayout());
        areeRonda.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: SoccorsoPanel and RapinaPanel are queued, so the count is 3. The rebuilt row
        // places RondaPanel between them.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(RondaPanel)) {
                // Queued with the current count if new; plotta rewrites the value as 9.
                posizionePanel.put(RondaPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {
            if (!posizionePanel.containsKey(RondaPanel)) {
                // Recorded only; the visible row stays as it was.
                posizionePanel.put(RondaPanel, numPanelVisualizzati);
            }
        } else {
            // The column leaves the map and the row at once.
            posizionePanel.remove(RondaPanel);
            statoPanel.remove(RondaPanel);

            // With four or fewer columns left, the button is hidden and the row is rebuilt.
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns make the button visible.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);
        }

    }

    // Effettua l'aggiornamento delle aree in preavviso
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelPreavviso(final JPanel aree) {
        // Feeds the PreavvisoPanel column, which plotta ranks 13.
        final JPanel AreePreavviso = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreePreavviso.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreePreavviso.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        PreavvisoPanel.setVisible(true);
        areePreavviso.setVisible(true);
        jPanelPreav.setVisible(true);

        areePreavviso.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreePreavviso);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areePreavviso.setLayout(new BorderLayout());
        areePreavviso.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: three columns ranked below 13 are queued, so the count is 4. The rebuild places
        // PreavvisoPanel last of the four.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(PreavvisoPanel)) {
                // A new entry is stored with the current count until plotta replaces it with 13.
                posizionePanel.put(PreavvisoPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {
            if (!posizionePanel.containsKey(PreavvisoPanel)) {
                // With at least four columns queued, the entry waits and the row is unchanged.
                posizionePanel.put(PreavvisoPanel, numPanelVisualizzati);
            }
        } else {
            // "Nessuna" takes the column out of the map and the row.
            posizionePanel.remove(PreavvisoPanel);
            statoPanel.remove(PreavvisoPanel);
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the button and restart its blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree in inserimento straordinario
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelInsStraordinario(final JPanel aree) {
        // Feeds the InsStraPanel column, which plotta ranks 14.
        final JPanel AreeInsStrao = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeInsStrao.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeInsStrao.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        InsStraPanel.setVisible(true);
        areeInsStra.setVisible(true);
        jPanelInsStra.setVisible(true);

        areeInsStra.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeInsStrao);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeInsStra.setLayout(new BorderLayout());
        areeInsStra.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // With room left, the column is queued and the row is rebuilt in rank order right away.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(InsStraPanel)) {
                // An existing entry is kept, so its position in the map does not change on
                // repeated updates.
                posizionePanel.put(InsStraPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {
            if (!posizionePanel.containsKey(InsStraPanel)) {
                // Only recorded. With more than five entries, a later plotta keeps the five lowest
                // ranks, so a column ranked as late as 14 is likely to be the one dropped.
                posizionePanel.put(InsStraPanel, numPanelVisualizzati);
            }
        } else {
            // The column leaves the map and the row.
            posizionePanel.remove(InsStraPanel);
            statoPanel.remove(InsStraPanel);
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the button with a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();

    }

    // Effettua l'aggiornamento delle aree in escluse e aperte
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelEscluseAperte(final JPanel aree) {
        // Feeds the AreeEscluseApertePanel column, which plotta ranks 15.
        final JPanel AreeEscluseAperte = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeEscluseAperte.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeEscluseAperte.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        AreeEscluseApertePanel.setVisible(true);
        areeAreeEscluseAperte.setVisible(true);
        jPanelEscAper.setVisible(true);

        areeAreeEscluseAperte.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeEscluseAperte);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeAreeEscluseAperte.setLayout(new BorderLayout());
        areeAreeEscluseAperte.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: only ApertePanel is queued, so the count is 2. The rebuilt row shows
        // ApertePanel and then this column.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(AreeEscluseApertePanel)) {
                // Stored with the current count; plotta then writes rank 15.
                posizionePanel.put(AreeEscluseApertePanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(AreeEscluseApertePanel)) {
                // The column waits in the map, and the row is left as it was.
                posizionePanel.put(AreeEscluseApertePanel, numPanelVisualizzati);
            }

        } else {
            // The column is removed from both the map and the row before the remaining columns are
            // counted.
            posizionePanel.remove(AreeEscluseApertePanel);
            statoPanel.remove(AreeEscluseApertePanel);
            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the advance button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree con guasti dei servizi esclusi
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelGuastiServEsclusi(final JPanel aree) {
        // Feeds the AreeGuasServEscPanel column, which plotta ranks 16.
        final JPanel AreeGuastiServEsclusi = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeGuastiServEsclusi.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeGuastiServEsclusi.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        AreeGuasServEscPanel.setVisible(true);
        areeGuasServEsc.setVisible(true);
        jPanelGuasServEsc.setVisible(true);

        areeGuasServEsc.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeGuastiServEsclusi);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeGuasServEsc.setLayout(new BorderLayout());
        areeGuasServEsc.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // With at most three queued columns, there is room, so the column is queued and the row is
        // rebuilt.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(AreeGuasServEscPanel)) {
                // A new entry gets the current count, and plotta immediately turns it into rank
                // 16.
                posizionePanel.put(AreeGuasServEscPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(AreeGuasServEscPanel)) {
                // The column is recorded without a rebuild.
                posizionePanel.put(AreeGuasServEscPanel, numPanelVisualizzati);
            }

        } else {
            // The column leaves the map and the row.
            posizionePanel.remove(AreeGuasServEscPanel);
            statoPanel.remove(AreeGuasServEscPanel);

            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // A map of five or more entries shows the button with a fresh blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        aggiornaTutto();
    }

    // Effettua l'aggiornamento delle aree con anomalie dei servizi esclusi
    @SuppressWarnings({"unchecked", "deprecation"})
    public void aggiornaPanelAnomaliaServEsclusi(final JPanel aree) {
        // Feeds the AreeAnomServEscPanel column. plotta ranks it 17, so it is always the last
        // queued column in a rebuilt row.
        final JPanel AreeAnomaliaServEsclusi = aree;
        String temp = "";

        try {
            JLabel lab = (JLabel) AreeAnomaliaServEsclusi.getComponents()[0];
            temp = lab.getText();
        } catch (Exception ex) {
            JPanel pan = (JPanel) AreeAnomaliaServEsclusi.getComponents()[0];
            pan = (JPanel) pan.getComponents()[1];
            JLabel lab = (JLabel) pan.getComponents()[0];
            temp = lab.getText();
        }

        AreeAnomServEscPanel.setVisible(true);
        areeAnomServEsc.setVisible(true);
        jPanelAnomServEsc.setVisible(true);

        areeAnomServEsc.removeAll();

        Dimension dim = areeMemGuaste.getSize();
        JScrollPane scrollArea = new JScrollPane(AreeAnomaliaServEsclusi);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        areeAnomServEsc.setLayout(new BorderLayout());
        areeAnomServEsc.add(scrollArea, BorderLayout.CENTER);

        aggiornaTutto();

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Example: three columns are queued, so the count is 4. The rebuilt row shows them in rank
        // order with this column last.
        if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati < 5) {
            if (!posizionePanel.containsKey(AreeAnomServEscPanel)) {
                // Stored if new; plotta replaces the value with 17.
                posizionePanel.put(AreeAnomServEscPanel, numPanelVisualizzati);
            }

            plotta();

            aggiornaTutto();

        } else if (!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 4) {

            if (!posizionePanel.containsKey(AreeAnomServEscPanel)) {
                // Recorded only. Being ranked last, this column is the first to be left out when
                // plotta trims the map to five entries.
                posizionePanel.put(AreeAnomServEscPanel, numPanelVisualizzati);
            }

        } else {
            // Removed from the map and the row before the count test.
            posizionePanel.remove(AreeAnomServEscPanel);
            statoPanel.remove(AreeAnomServEscPanel);

            if (posizionePanel.size() + 1 < 6) {
                avanzaButton.setVisible(false);
                if (timerLampeggio != null) {
                    timerLampeggio.cancel();
                }

                plotta();

            }

            aggiornaTutto();

        }

        numPanelVisualizzati = posizionePanel.size() + 1;

        // Five or more queued columns show the button and start a new blink timer.
        if (numPanelVisualizzati > 5) {
            avanzaButton.setVisible(true);

            if (timerLampeggio != null) {
                timerLampeggio.cancel();
            }
            timerLampeggio = new java.util.Timer();
            timerLampeggio.schedule(new TaskLampeggio(), 0, 500);
        }

        // A last layout pass after the possible change to the button.
        aggiornaTutto();
    }

    // Riveste la parte centrale del Jpanel (contenuto tutti i Jpanel delle aree)
    // non ricoperti dalla parte destra dei bottoni di scorrimento. Il tutto 
    // viene fatto in base all'ordine degli allarmi che necessitano di essere
    // visualizzati.
    private void plotta() {

        // Collects the queued panels with fixed ranks. Because entries go in by the order of the
        // if-statements below, the LinkedHashMap's key order becomes the display order, whatever
        // order the panels entered posizionePanel in.
        LinkedHashMap tempPosizioni = new LinkedHashMap();
        // The key array is used only for the loop bound. With an empty map the loop does not run,
        // tempPosizioni stays empty, and the rebuilt row holds InseritePanel alone.
        Object[] key = posizionePanel.keySet().toArray();

        // Putting a key that is already present keeps its first position in a LinkedHashMap, so
        // repeating the checks leaves the order unchanged.
        for (int i = 0; i < key.length; i++) {

           // Display priority by rank: ApertePanel 0, AllarmePanel 1, MemAllarmePanel 2,
           // EsclusiPanel 3, GuastiPanel 4, MemGuastiPanel 5, AnomaliePanel 6, GuastoHWPanel 7,
           // SoccorsoPanel 8, RondaPanel 9, RapinaPanel 10, PreallarmeRapinaPanel 11,
           // PausaRicicloPanel 12, PreavvisoPanel 13, InsStraPanel 14, AreeEscluseApertePanel 15,
           // AreeGuasServEscPanel 16, AreeAnomServEscPanel 17.
           if (posizionePanel.containsKey(ApertePanel)) {
                tempPosizioni.put(ApertePanel, 0);
            }

            if (posizionePanel.containsKey(AllarmePanel)) {
                tempPosizioni.put(AllarmePanel, 1);
            }

            if (posizionePanel.containsKey(MemAllarmePanel)) {
                tempPosizioni.put(MemAllarmePanel, 2);
            }

            if (posizionePanel.containsKey(EsclusiPanel)) {
                tempPosizioni.put(EsclusiPanel, 3);
            }

            if (posizionePanel.containsKey(GuastiPanel)) {
                tempPosizioni.put(GuastiPanel, 4);
            }

            if (posizionePanel.containsKey(MemGuastiPanel)) {
                tempPosizioni.put(MemGuastiPanel, 5);
            }

            if (posizionePanel.containsKey(AnomaliePanel)) {
                tempPosizioni.put(AnomaliePanel, 6);
            }

            if (posizionePanel.containsKey(GuastoHWPanel)) {
                tempPosizioni.put(GuastoHWPanel, 7);
            }

            if (posizionePanel.containsKey(SoccorsoPanel)) {
                tempPosizioni.put(SoccorsoPanel, 8);
            }

            if (posizionePanel.containsKey(RondaPanel)) {
                tempPosizioni.put(RondaPanel, 9);
            }

            if (posizionePanel.containsKey(RapinaPanel)) {
                tempPosizioni.put(RapinaPanel, 10);
            }

            if (posizionePanel.containsKey(PreallarmeRapinaPanel)) {
                tempPosizioni.put(PreallarmeRapinaPanel, 11);
            }

            if (posizionePanel.containsKey(PausaRicicloPanel)) {
                tempPosizioni.put(PausaRicicloPanel, 12);
            }

            if (posizionePanel.containsKey(PreavvisoPanel)) {
                tempPosizioni.put(PreavvisoPanel, 13);
            }

            if (posizionePanel.containsKey(InsStraPanel)) {
                tempPosizioni.put(InsStraPanel, 14);
            }

            if (posizionePanel.containsKey(AreeEscluseApertePanel)) {
                tempPosizioni.put(AreeEscluseApertePanel, 15);
            }

            if (posizionePanel.containsKey(AreeGuasServEscPanel)) {
                tempPosizioni.put(AreeGuasServEscPanel, 16);
            }

            if (posizionePanel.containsKey(AreeAnomServEscPanel)) {
                tempPosizioni.put(AreeAnomServEscPanel, 17);
            }

        }

        // Removing every value through the map's values view deletes every entry, since each value
        // is in the collection. The map ends up empty and is refilled below with the panels that
        // are actually shown.
        Collection coll = posizionePanel.values();
        posizionePanel.values().removeAll(coll);

        // Pulisce il panel delle aree
        statoPanel.removeAll();
        // InseritePanel is added first on every rebuild. That is why the aggiornaPanel methods
        // count it with +1 instead of storing it in the map.
        statoPanel.add(InseritePanel);

        // InseritePanel and its children are made visible before the queued columns are added
        // after it.
        Component[] com = InseritePanel.getComponents();

        // rende visibili tutti gli oggetti all'interno del Jpanel delle aree 
        // richiesto
        InseritePanel.setVisible(true);

        for (int k = 0; k < com.length; k++) {
            com[k].setVisible(true);
        }

        aggiornaTutto();

        int indMax = 0;

        // Keys are taken from the ranked map, so the loop below walks the columns in priority
        // order.
        key = tempPosizioni.keySet().toArray();

        // determina il numero di aree da visualizzare nel JPanel delle aree:
        // tutte quelle richieste, fino a un massimo di 5.
        if (key.length <= 5 && key.length != 5) {
            // The test above is true only for fewer than five keys, so indMax is the key count up
            // to 4 and 5 otherwise. For example, 3 keys give 3, 5 give 5 and 7 give 5.
            indMax = tempPosizioni.size();
        } else {
            indMax = 5;
        }

        // Adds the first indMax ranked columns after InseritePanel. Columns past the fifth are not
        // put back into posizionePanel, so after this call the map holds at most five entries.
        // Example: with ApertePanel, AllarmePanel, GuastiPanel, SoccorsoPanel, RondaPanel,
        // RapinaPanel and InsStraPanel queued, the last two are dropped.
        for (int i = 0; i < indMax; i++) {
            // Every key is one of the outer column panels, so the cast holds.
            JPanel panel = (JPanel) key[i];
            com = panel.getComponents();
            statoPanel.add(panel);
            panel.setVisible(true);

            for (int k = 0; k < com.length; k++) {
                com[k].setVisible(true);
            }

            aggiornaTutto();
            // The map is refilled in display order with each column's rank as its value, which is
            // the order the advance handler later rotates.
            posizionePanel.put(key[i], tempPosizioni.get(key[i]));
        }

    }

    // Fa lampeggiare l'icona del bottone di avanzamento
    @SuppressWarnings("unchecked")
    class TaskLampeggio extends TimerTask {

        /**
         * Has no state. A TimerTask can be scheduled only once, so the aggiornaPanel methods
         * create a new instance every time they restart the blinking.
         */
        public TaskLampeggio() {
        }

        @Override
        public void run() {

            // Each run flips the button icon between none and the arrow image. With the 500 ms
            // period the arrow is shown for 500 ms and hidden for 500 ms. Because the first run
            // has no delay, it hides the icon the button already shows. The Timer runs this on its
            // own thread, so the flip is handed to the event dispatch thread.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // A null icon means the last toggle hid the arrow, so this toggle shows it
                    // again.
                    if (avanzaButton.getIcon() == null) {
                        // The path starts with a slash, so it resolves from the classpath root
                        // whatever class getClass() returns here. The icon shown is the image at
                        // its stored size, not the copy scaled by resizeImage.
                        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/arrow_right_48 (25 x 25).png"));
                        avanzaButton.setIcon(image);
                    } else {
                        avanzaButton.setIcon(null);
                    }
                }
            });
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates the fixed parts of the strip: statoPanel, the four columns InseritePanel,
        // ApertePanel, AllarmePanel and MemAllarmePanel with their titles, spacers and content
        // areas, and the advance panel with its button.
        statoPanel = new javax.swing.JPanel();
        InseritePanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        areeInsDis = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        ApertePanel = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        areeAperte = new javax.swing.JPanel();
        AllarmePanel = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        areeAllarme = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        MemAllarmePanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        areeMemAllarme = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        panelAvanza = new javax.swing.JPanel();
        avanzaButton = new javax.swing.JButton();

        // Colors, fonts, texts and the button icon are looked up by key from the application
        // framework's ResourceMap for this class, so their values live outside this code.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAreeNuovo_a.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // Design size for a 1280 by 1024 screen, which resizeFinestra scales to the actual screen.
        setPreferredSize(new java.awt.Dimension(690, 144));
        setLayout(new java.awt.BorderLayout());

        statoPanel.setBackground(resourceMap.getColor("statoPanel.background")); // NOI18N
        statoPanel.setName("statoPanel"); // NOI18N
        statoPanel.setPreferredSize(new java.awt.Dimension(0, 0));
        // LINE_AXIS places the columns left to right in the order they are added. This is why the
        // rebuilds re-add the whole row in the wanted order.
        statoPanel.setLayout(new javax.swing.BoxLayout(statoPanel, javax.swing.BoxLayout.LINE_AXIS));

        InseritePanel.setBackground(resourceMap.getColor("InseritePanel.background")); // NOI18N
        InseritePanel.setMinimumSize(new java.awt.Dimension(0, 0));
        InseritePanel.setName("InseritePanel"); // NOI18N
        InseritePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        // BorderLayout with a header row in NORTH, areeInsDis in CENTER and the jPanel3 spacer in
        // WEST, the same shape as the other columns.
        InseritePanel.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setMaximumSize(new java.awt.Dimension(80, 80));
        jPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(50, 18));
        // The header is a horizontal BoxLayout of four labels: jLabel9, jLabel1 aligned right,
        // jLabel2 centered and jLabel3 aligned left, so the middle label separates two texts.
        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.LINE_AXIS));

        jLabel9.setBackground(resourceMap.getColor("jLabel9.background")); // NOI18N
        jLabel9.setForeground(resourceMap.getColor("jLabel9.foreground")); // NOI18N
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setMaximumSize(new java.awt.Dimension(10, 200));
        jLabel9.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel9.setName("jLabel9"); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.setPreferredSize(new java.awt.Dimension(0, 0));
        jPanel1.add(jLabel9);

        jLabel1.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(400, 18));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(0, 18));
        jPanel1.add(jLabel1);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(20, 18));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(0, 0));
        jPanel1.add(jLabel2);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(400, 18));
        jLabel3.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(0, 0));
        jPanel1.add(jLabel3);

        // The header row in NORTH takes its preferred height, 18 before scaling.
        InseritePanel.add(jPanel1, java.awt.BorderLayout.NORTH);

        areeInsDis.setBackground(resourceMap.getColor("areeInsDis.background")); // NOI18N
        areeInsDis.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeInsDis.setName("areeInsDis"); // NOI18N
        // areeInsDis receives the caller's scroll pane in CENTER from aggiornaPanelInsDis.
        areeInsDis.setLayout(new java.awt.BorderLayout());
        InseritePanel.add(areeInsDis, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        // A spacer with a preferred size of 10 by 127 that may grow up to Short.MAX_VALUE.
        // resizeFinestra scales the preferred part.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        InseritePanel.add(jPanel3, java.awt.BorderLayout.WEST);

        // InseritePanel is added first here as well; the constructor's removeAll later detaches it
        // until plotta re-adds it.
        statoPanel.add(InseritePanel);

        ApertePanel.setBackground(resourceMap.getColor("ApertePanel.background")); // NOI18N
        ApertePanel.setName("ApertePanel"); // NOI18N
        ApertePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        ApertePanel.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        ApertePanel.add(jPanel2, java.awt.BorderLayout.WEST);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel4.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(0, 18));
        // PAGE_START is the same position as NORTH in a left-to-right layout, so this title sits
        // above the content like the others.
        ApertePanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        areeAperte.setBackground(resourceMap.getColor("areeAperte.background")); // NOI18N
        areeAperte.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeAperte.border.lineColor"))); // NOI18N
        areeAperte.setName("areeAperte"); // NOI18N
        // A 2 by 2 preferred size, like the content areas built in the constructor, so the content
        // does not set the column's width.
        areeAperte.setPreferredSize(new java.awt.Dimension(2, 2));
        areeAperte.setLayout(new java.awt.BorderLayout());
        ApertePanel.add(areeAperte, java.awt.BorderLayout.CENTER);

        statoPanel.add(ApertePanel);

        AllarmePanel.setBackground(resourceMap.getColor("AllarmePanel.background")); // NOI18N
        AllarmePanel.setName("AllarmePanel"); // NOI18N
        AllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        AllarmePanel.setLayout(new java.awt.BorderLayout());

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel5.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new java.awt.Dimension(0, 18));
        AllarmePanel.add(jLabel5, java.awt.BorderLayout.NORTH);

        areeAllarme.setBackground(resourceMap.getColor("areeAllarme.background")); // NOI18N
        areeAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeAllarme.border.lineColor"))); // NOI18N
        areeAllarme.setName("areeAllarme"); // NOI18N
        areeAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
        areeAllarme.setLayout(new java.awt.BorderLayout());
        AllarmePanel.add(areeAllarme, java.awt.BorderLayout.CENTER);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        AllarmePanel.add(jPanel5, java.awt.BorderLayout.WEST);

        statoPanel.add(AllarmePanel);

        MemAllarmePanel.setBackground(resourceMap.getColor("MemAllarmePanel.background")); // NOI18N
        MemAllarmePanel.setName("MemAllarmePanel"); // NOI18N
        MemAllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        MemAllarmePanel.setLayout(new java.awt.BorderLayout());

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        MemAllarmePanel.add(jPanel4, java.awt.BorderLayout.WEST);

        areeMemAllarme.setBackground(resourceMap.getColor("areeMemAllarme.background")); // NOI18N
        areeMemAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeMemAllarme.border.lineColor"))); // NOI18N
        areeMemAllarme.setName("areeMemAllarme"); // NOI18N
        areeMemAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
        areeMemAllarme.setLayout(new java.awt.BorderLayout());
        MemAllarmePanel.add(areeMemAllarme, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel6.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(0, 18));
        MemAllarmePanel.add(jLabel6, java.awt.BorderLayout.NORTH);

        statoPanel.add(MemAllarmePanel);

        // statoPanel takes all the space panelAvanza leaves in this panel.
        add(statoPanel, java.awt.BorderLayout.CENTER);

        panelAvanza.setBackground(resourceMap.getColor("panelAvanza.background")); // NOI18N
        // The minimum size is 67 by 33, but the BorderLayout's EAST slot uses the preferred width,
        // which is 20 before scaling.
        panelAvanza.setMinimumSize(new java.awt.Dimension(67, 33));
        panelAvanza.setName("panelAvanza"); // NOI18N
        panelAvanza.setPreferredSize(new java.awt.Dimension(20, 9));
        panelAvanza.setLayout(new java.awt.BorderLayout());

        avanzaButton.setBackground(resourceMap.getColor("avanzaButton.background")); // NOI18N
        avanzaButton.setIcon(resourceMap.getIcon("avanzaButton.icon")); // NOI18N
        avanzaButton.setText(resourceMap.getString("avanzaButton.text")); // NOI18N
        // Without a painted border or content fill, only the icon shows. The opacity set by the
        // hover handlers decides whether the background is drawn.
        avanzaButton.setBorderPainted(false);
        avanzaButton.setContentAreaFilled(false);
        avanzaButton.setName("avanzaButton"); // NOI18N
        avanzaButton.setOpaque(true);
        avanzaButton.setPreferredSize(new java.awt.Dimension(30, 9));
        // Hover events toggle the button's opacity, giving visible feedback over an otherwise bare
        // icon.
        avanzaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                avanzaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                avanzaButtonMouseExited(evt);
            }
        });
        // A click rotates the queued columns by one.
        avanzaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                avanzaButtonActionPerformed(evt);
            }
        });
        panelAvanza.add(avanzaButton, java.awt.BorderLayout.EAST);

        add(panelAvanza, java.awt.BorderLayout.EAST);
    }// </editor-fold>//GEN-END:initComponents

    private void avanzaButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_avanzaButtonMouseEntered
        // Opaque while the pointer is over the button, so its background is drawn behind the icon.
        avanzaButton.setOpaque(true);
    }//GEN-LAST:event_avanzaButtonMouseEntered

    private void avanzaButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_avanzaButtonMouseExited
        // Back to transparent when the pointer leaves, matching the constructor's initial state.
        avanzaButton.setOpaque(false);
    }//GEN-LAST:event_avanzaButtonMouseExited

    // Fa scorrere di una posizione i pannelli delle aree visualizzati
    @SuppressWarnings({"unchecked", "deprecation"})
    private void avanzaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_avanzaButtonActionPerformed
        // Snapshots of the map. key[0] and ob[0] are read below, so the map must not be empty; the
        // button is shown only when five or more columns are queued.
        Object[] ob = posizionePanel.values().toArray();
        Object[] key = posizionePanel.keySet().toArray();
        ArrayList ob1 = new ArrayList();
        ArrayList key1 = new ArrayList();
        // The row is emptied and rebuilt with InseritePanel first, the same way plotta does it.
        statoPanel.removeAll();
        statoPanel.add(InseritePanel);

        Component[] com = InseritePanel.getComponents();
        InseritePanel.setVisible(true);

        for (int k = 0; k < com.length; k++) {
            com[k].setVisible(true);
        }

        aggiornaTutto();

        key1.addAll(posizionePanel.keySet());
        ob1.addAll(posizionePanel.values());

        ob1.add(ob.length,ob[0]);
        ob1.remove(0);
        // Appending the first key and then removing index 0 rotates the list left by one. For
        // example, A, B, C, D, E, F becomes B, C, D, E, F, A.
        key1.add(key.length,key[0]);
        key1.remove(0);

        // Only four rotated columns are added after InseritePanel, so the loop needs at least four
        // entries. With B, C, D, E, F, A the row shows InseritePanel, B, C, D and E.
        for (int j = 0; j < 4; j++) {
            JPanel panel = (JPanel) key1.get(j);
            com = panel.getComponents();
            statoPanel.add(panel);
            panel.setVisible(true);
            
            for (int k = 0; k < com.length; k++) {
                com[k].setVisible(true);
            }
            aggiornaTutto();
        }

        // Clears the map through its values view, as plotta does.
        Collection coll = posizionePanel.values();
        posizionePanel.values().removeAll(coll);

        // Unlike plotta, every entry is put back, in rotated order with values 0 upwards, so the
        // next click continues the rotation. B, C, D, E, F, A becomes B=0 through A=5, and the
        // next click gives C, D, E, F, A, B. A later plotta call restores priority order.
        for (int i = 0; i < key1.size(); i++) {
            posizionePanel.put(key1.get(i), i);
        }
    }//GEN-LAST:event_avanzaButtonActionPerformed

}
