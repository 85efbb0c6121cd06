package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * A JPanel with three areas: inputs on top, peripherals below them, and a message strip at the
 * very bottom. Its state is a set of name maps keyed by device ID, with one Escluso and one
 * Incluso map per device kind and service, plus the last mask strings received. Those saved
 * strings let each setter skip the rebuild when the same mask arrives again.
 */
public class Esclusione extends javax.swing.JPanel {

    //Configurazione Impianto
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    //Maschere Ingressi
    private String MaskIngressiConEsclusi;
    /**
     * Each input mask has one character per input, and position 0 stands for input 1. A '1' marks
     * that service as excluded, a '0' makes the input a candidate for the included list, and any
     * other character is ignored.
     */
    private String MaskIngressiAntiMaschEsclusi;
    private String MaskIngressiTamperEsclusi;
    /**
     * Shared by every setter. Any setter whose mask changed sets it. setMaskIngressiEsclusi and
     * setMaskPerifericheFusibile4Escluso read it to decide whether to redraw, and both redraw
     * methods clear it when they finish.
     */
    private boolean panelDaModificare;
    /**
     * Copies of the masks last processed. They start as null, and equalsIgnoreCase(null) returns
     * false, so the first call of setMaskIngressiEsclusi always builds all three pairs of input
     * maps.
     */
    private String MaskIngressiConEsclusiOLD;
    private String MaskIngressiAntiMaschEsclusiOLD;
    private String MaskIngressiTamperEsclusiOLD;
    /**
     * Keyed by the input ID as an Integer, with the input name as value. Each mask character goes
     * down only one branch, so an input is in at most one map of each Escluso/Incluso pair. An
     * input in neither map gets no row for that service.
     */
    private LinkedHashMap IngressiContEsclusi;
    private LinkedHashMap IngressiTamperEsclusi;
    private LinkedHashMap IngressiAntiMaskEsclusi;
    private LinkedHashMap IngressiContInclusi;
    private LinkedHashMap IngressiTamperInclusi;
    private LinkedHashMap IngressiAntiMaskInclusi;

    /**
     * Maps each input ID to the white panel drawn for it, in the order the names map yields the
     * IDs. The grid layout reads the panels back in this order, so the order fixes each panel's
     * cell.
     */
    private LinkedHashMap Ingressi;
    private LinkedHashMap nomiIngressi;
    private LinkedHashMap[] ModalitàLetturaIngressi;
    /**
     * Selected input rows, keyed as "<ID>_<service>" with the clicked label's name as value. Each
     * input redraw empties it in place instead of replacing it, so the highlights on screen and
     * the keys stay in step.
     */
    private LinkedHashMap IndiciIngressiSelezionati;

    //Maschere Periferiche
    private String[] maskPerifericheTamperEscluso;
    /**
     * Each peripheral mask string is split on single spaces into tokens, and the OLD arrays hold
     * the token last processed at each index. The constructor allocates nine slots (five for
     * software), and the setters read up to index 8 (4 for software). A mask with fewer tokens
     * therefore makes the array access throw ArrayIndexOutOfBoundsException.
     */
    private String[] maskPerifericheTamperEsclusoOLD;

    /**
     * Software tokens are read at indexes 0 to 4 only: Tastiere on tokens 0 and 1, Lettori on 2
     * and 3, and the Comunicatore on 4.
     */
    private String[] maskPerifericheSoftwareEscluso;
    private String[] maskPerifericheSoftwareEsclusoOLD;

    private String[] maskPerifericheBatteriaEscluso;
    private String[] maskPerifericheBatteriaEsclusoOLD;

    private String[] maskPerifericheReteEscluso;
    private String[] maskPerifericheReteEsclusoOLD;

    /**
     * Fusibile1 uses tokens 0 to 3 for the expansions and token 8 for the Centrale. The Fusibile2,
     * 3 and 4 setters read only token 8.
     */
    private String[] maskPerifericheFusibile1Escluso;
    private String[] maskPerifericheFusibile1EsclusoOLD;

    private String[] maskPerifericheFusibile2Escluso;
    private String[] maskPerifericheFusibile2EsclusoOLD;

    private String[] maskPerifericheFusibile3Escluso;
    private String[] maskPerifericheFusibile3EsclusoOLD;

    private String[] maskPerifericheFusibile4Escluso;
    private String[] maskPerifericheFusibile4EsclusoOLD;

    //Hash Map: periferiche Escluse / Incluse
    private LinkedHashMap EspIngressiTamperEscluso;
    /**
     * Expansion maps are keyed by an Integer ID. Position i in a line-1 token gives ID i, and the
     * same position in a line-2 token gives ID i + 16. An excluded ID with no configured name
     * still gets an entry with fallback text, but only named IDs are drawn, so such entries never
     * reach the screen.
     */
    private LinkedHashMap EspIngressiTamperIncluso;

    private LinkedHashMap EspIngressiReteEscluso;
    private LinkedHashMap EspIngressiReteIncluso;

    private LinkedHashMap EspIngressiBatteriaEscluso;
    private LinkedHashMap EspIngressiBatteriaIncluso;

    private LinkedHashMap EspIngressiFusibile1Escluso;
    private LinkedHashMap EspIngressiFusibile1Incluso;
    private LinkedHashMap EspIngressiFusibile2Escluso;
    private LinkedHashMap EspIngressiFusibile2Incluso;
    private LinkedHashMap EspIngressiFusibile3Escluso;
    private LinkedHashMap EspIngressiFusibile3Incluso;

    private LinkedHashMap EspUsciteTamperEscluso;
    private LinkedHashMap EspUsciteTamperIncluso;

    private LinkedHashMap EspUsciteReteEscluso;
    private LinkedHashMap EspUsciteReteIncluso;

    private LinkedHashMap EspUsciteBatteriaEscluso;
    private LinkedHashMap EspUsciteBatteriaIncluso;

    private LinkedHashMap EspUsciteFusibile1Escluso;
    private LinkedHashMap EspUsciteFusibile1Incluso;
    private LinkedHashMap EspUsciteFusibile2Escluso;
    private LinkedHashMap EspUsciteFusibile2Incluso;
    private LinkedHashMap EspUsciteFusibile3Escluso;
    private LinkedHashMap EspUsciteFusibile3Incluso;

    /**
     * Tastiere have only Tamper and Software pairs. They follow the same ID rule, with the
     * fallback text "Tastiera".
     */
    private LinkedHashMap TastiereTamperEscluso;
    private LinkedHashMap TastiereTamperIncluso;

    private LinkedHashMap TastiereSoftwareEscluso;
    private LinkedHashMap TastiereSoftwareIncluso;

    private LinkedHashMap TastiereReteEscluso;
    private LinkedHashMap TastiereReteIncluso;

    private LinkedHashMap TastiereBatteriaEscluso;
    private LinkedHashMap TastiereBatteriaIncluso;

    /**
     * Centrale maps use the literal key "Centrale" and hold at most one entry per pair. Which map
     * of the pair holds it decides whether the row reads ESCLUSO or INCLUSO; if neither does, the
     * row is not drawn.
     */
    private LinkedHashMap CentraleTamperEscluso;
    private LinkedHashMap CentraleTamperIncluso;

    private LinkedHashMap CentraleReteEscluso;
    private LinkedHashMap CentraleReteIncluso;

    private LinkedHashMap CentraleBatteriaEscluso;
    private LinkedHashMap CentraleBatteriaIncluso;

    private LinkedHashMap CentraleFusibile1Escluso;
    private LinkedHashMap CentraleFusibile1Incluso;

    private LinkedHashMap CentraleFusibile2Escluso;
    private LinkedHashMap CentraleFusibile2Incluso;

    private LinkedHashMap CentraleFusibile3Escluso;
    private LinkedHashMap CentraleFusibile3Incluso;

    private LinkedHashMap CentraleFusibile4Escluso;
    private LinkedHashMap CentraleFusibile4Incluso;

    /**
     * Tracks whether "Centrale" is in CentraleTamperEscluso. It is updated in the same branch that
     * fills that map.
     */
    private boolean tamperCentraleEscluso;

    /**
     * Built from character 5 of software token 4 with the literal key "Comunicatore". These maps
     * are drawn only when the configuration reports a Comunicatore.
     */
    private LinkedHashMap ComunicatoreSoftwareEscluso;
    private LinkedHashMap ComunicatoreSoftwareIncluso;

    private boolean softwareComunicazioneEscluso;

    /**
     * Lettori follow the expansion ID rule with the fallback text "Lettore". Only the Software
     * pair is drawn for them.
     */
    private LinkedHashMap LettoriSoftwareEscluso;
    private LinkedHashMap LettoriSoftwareIncluso;
    private LinkedHashMap LettoriReteEscluso;
    private LinkedHashMap LettoriReteIncluso;
    private LinkedHashMap LettoriBatteriaEscluso;
    private LinkedHashMap LettoriBatteriaIncluso;

    /**
     * Selected peripheral rows, keyed as "CL=<code>_ID=<n>_<service>" with the label name as
     * value. Every peripheral redraw empties it in place.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;

    /**
     * Builds only the layout and the selection maps. The Escluso/Incluso maps stay null until the
     * setMask methods run, so neither redraw method can be called before them without a
     * NullPointerException on the first containsKey.
     */
    public Esclusione(ConfigurazioneCentrale Configurazione) {

        // initComponents must run first, because resizeFinestra reads the preferred sizes and
        // fonts that initComponents sets.
        initComponents();
        resizeFinestra();
        ConfigurazioneCentrale = Configurazione;
        panelDaModificare = false;
        // Ingressi and the two selection maps are created once here and later emptied in place. A
        // reference handed out by getIngressiDaEscludere therefore stays the same object across
        // redraws.
        Ingressi = new LinkedHashMap();
        IndiciIngressiSelezionati = new LinkedHashMap();
        IndiciPerifericheSelezionate = new LinkedHashMap();

        //Maschere esclusione periferiche precedenti
        maskPerifericheTamperEsclusoOLD = new String[9];
        maskPerifericheSoftwareEsclusoOLD = new String[5];
        maskPerifericheBatteriaEsclusoOLD = new String[9];
        maskPerifericheReteEsclusoOLD = new String[9];
        maskPerifericheFusibile1EsclusoOLD = new String[9];
        maskPerifericheFusibile2EsclusoOLD = new String[9];
        maskPerifericheFusibile3EsclusoOLD = new String[9];
        maskPerifericheFusibile4EsclusoOLD = new String[9];

        panelDaModificare = false;
    }

    /**
     * Returns a new icon scaled by two separate percentages, using smooth scaling. For example, a
     * 40x40 image at 150 and 105 percent becomes 60x42. messaggioPanel serves only as the
     * ImageObserver when the original size is read.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {

        Image img = icon.getImage();
        int NEW_WIDTH = (img.getWidth(messaggioPanel) * PercentualeRiduzioneLarghezza) / 100;
        int NEW_HEIGHT = (img.getHeight(messaggioPanel) * PercentualeRiduzioneAltezza) / 100;

        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,
                java.awt.Image.SCALE_SMOOTH);

        ImageIcon iconNew = new ImageIcon(newimg);

        return iconNew;
    }

    /**
     * Scales the preferred size of this panel and its fixed sub-panels, and the font size of the
     * two heading labels, by the screen size relative to a 1280x1024 reference. Each size is
     * multiplied in place, so a second call would scale the already scaled values again.
     */
    private void resizeFinestra() {

        //Finestra a 1280 X 1024
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;

        // The percentages are integers, truncated. On a 1920x1080 screen, height gives 108000/1024
        // = 105 and width gives 192000/1280 = 150, so a 970x339 preferred size becomes 1455x355.
        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;

        Dimension dim = new Dimension();
        // Width follows the width percentage and height the height percentage, so each panel's
        // aspect ratio changes whenever the screen's aspect ratio differs from 5:4.
        dim = Esclusione.this.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        Dimension dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        Esclusione.this.setPreferredSize(dim1);

        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel1.setPreferredSize(dim1);

        dim = messaggioPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        messaggioPanel.setPreferredSize(dim1);
 //---------------------------------------------------------------------------------
        dim = ingressiPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        ingressiPanel.setPreferredSize(dim1);

        // Font size follows the height percentage only, truncated. A size of 18 at 105 percent
        // stays 18, because 18*105/100 = 18.9.
        Font font1 = new Font(jLabel1.getFont().getFontName(), jLabel1.getFont().getStyle(), jLabel1.getFont().getSize());
        x = jLabel1.getFont().getSize();
        x = (x * PercRiduzioneAltezza) / 100;
        font1 = new Font(font1.getFontName(), font1.getStyle(), x);
        jLabel1.setFont(font1);

        // The preferred size read here is the fixed 144x24 from initComponents, not one derived
        // from the new font. The label box therefore becomes 216x25 at 150 and 105 percent,
        // whatever the text.
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jLabel1.setPreferredSize(dim1);

        // The grid area and the three spacer panels around it are scaled like the outer panels, so
        // the margins of the input area keep their proportions on any screen.
        dim = ingressiEsclusionePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        ingressiEsclusionePanel.setPreferredSize(dim1);

        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel3.setPreferredSize(dim1);

        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel4.setPreferredSize(dim1);

        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel5.setPreferredSize(dim1);

 //---------------------------------------------------------------------------------
        dim = periferichePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        periferichePanel.setPreferredSize(dim1);

        font1 = new Font(jLabel2.getFont().getFontName(), jLabel2.getFont().getStyle(), jLabel2.getFont().getSize());
        x = jLabel2.getFont().getSize();
        x = (x * PercRiduzioneAltezza) / 100;
        font1 = new Font(font1.getFontName(), font1.getStyle(), x);
        jLabel2.setFont(font1);

        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jLabel2.setPreferredSize(dim1);

        dim = jPanel8.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel8.setPreferredSize(dim1);

        dim = perifericheEsclusionePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        perifericheEsclusionePanel.setPreferredSize(dim1);

        dim = jPanel7.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension(((x * PercRiduzioneLarghezza) / 100), (y * PercRiduzioneAltezza) / 100);
        jPanel7.setPreferredSize(dim1);

    }

    /**
     * Throws away and rebuilds the whole input grid from the three Escluso/Inclusi map pairs. Each
     * visible input becomes a white panel with its name and one label per service it has in either
     * map, and the panels are laid six per row inside a scroll pane. Any selection is lost,
     * because IndiciIngressiSelezionati is emptied and the highlighted labels are discarded.
     */
    public void aggiornaPanelIngressi() {

        Collection coll;
        //rimozione dei panel eventualmente già presenti
        ingressiEsclusionePanel.removeAll();
        ingressiEsclusionePanel.removeAll();
        // The GroupLayout from initComponents is replaced with BorderLayout so that the scroll
        // pane below can be added with a NORTH constraint.
        ingressiEsclusionePanel.setLayout(new BorderLayout());

        // Removing its own values empties the map while keeping the same object. The selection map
        // is emptied the same way.
        coll = Ingressi.values();
        Ingressi.values().removeAll(coll);

        coll = IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);

        //Finestra a 1280 X 1024
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;

        // The same screen percentages as in resizeFinestra are computed again here, so every font,
        // gap and size below scales with the screen.
        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;

        //Valori moltiplicati per la findestra 1280 X 1024
        int h, w;
        h = (18 * PercRiduzioneAltezza) / 100;
        w = (250 * PercRiduzioneLarghezza) / 100;
        Dimension di = new Dimension(w, h);

        // Cambria bold is used for the input name and for the service rows. At 105 percent height,
        // 17 and 12 stay 17 and 12 after truncation; at 150 percent they become 25 and 18.
        Font font = new Font("Cambria", Font.BOLD, (17 * PercRiduzioneAltezza) / 100);
        Font font1 = new Font("Cambria", Font.BOLD, (12 * PercRiduzioneAltezza) / 100);

        //Creo un panel x ogni ingresso presente nell'HashMap e lo setto con il nome. Inserisco il valore nella mappa Ingressi
        Object[] KeyNomiIngressi = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();

        for (int i = 0; i < ConfigurazioneCentrale.getNomiIngressi().size(); i++) {

            // Row and column restart for every input panel. The column never leaves 0, so the
            // service rows stack in a single column under the name.
            int IndiceRiga = 0;
            int IndiceColonna = 0;
            int IDingresso = Integer.parseInt(KeyNomiIngressi[i].toString());

            //Faccio vedere gli ingressi che non sono Vie Log
            if (!ConfigurazioneCentrale.getHashMapLetturaIngressi()[0].containsKey(IDingresso)) {

                JPanel ingresso = new JPanel(new GridBagLayout());
                ingresso.setOpaque(true);
                ingresso.setBackground(new Color(255, 255, 255));
                // The panel carries the input name. Each row label is named "<input
                // name>_<service>", and panelIngressiMouseClicked splits it at the last '_'.
                ingresso.setName((String) ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));
                // Insertion order here becomes the order of the grid cells.
                Ingressi.put(IDingresso, ingresso);

                JLabel label = new JLabel();
                label.setText((String) ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));
                label.setForeground(new Color(0, 0, 255));
                label.setFont(font);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                ingresso.add(label, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

                //Ingresso Contatto ( INCLUSO / ESCLUSO )
                if (IngressiContEsclusi.containsKey(IDingresso)) {

                    final JLabel label1 = new JLabel();
                    label1.setText("Contatto-ESCLUSO");
                    // Green text (51,204,0) marks ESCLUSO rows, pinkish red (255,103,103) marks
                    // INCLUSO rows, and blue (0,0,255) marks the name heading. The peripheral grid
                    // uses the same colours.
                    label1.setForeground(new Color(51, 204, 0));
                    label1.setFont(font1);
                    // The name is the input name, taken from the map value, plus the service
                    // suffix, for example "Porta_Contatto". The click handler turns it back into
                    // an ID by comparing names.
                    label1.setName(IngressiContEsclusi.get(IDingresso).toString() + "_Contatto");

                    // The panel's white background is captured so that deselecting a row can
                    // restore it.
                    final Color c = ingresso.getBackground();

                    // Each row gets its own listener. The label and the colour are final so that
                    // the anonymous class can capture them.
                    label1.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label1, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label1, gridBagConstraints);
                    // Moves to the next row so that the next service label is placed under this
                    // one.
                    IndiceRiga = IndiceRiga + 1;

                } else if (IngressiContInclusi.containsKey(IDingresso)) {

                    final JLabel label1 = new JLabel();
                    label1.setText("Contatto-INCLUSO");
                    label1.setForeground(new Color(255, 103, 103));
                    label1.setFont(font1);
                    label1.setName(IngressiContInclusi.get(IDingresso).toString() + "_Contatto");

                    final Color c = ingresso.getBackground();

                    label1.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label1, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label1, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                //Ingresso Tamper ( INCLUSO / ESCLUSO )
                if (IngressiTamperEsclusi.containsKey(IDingresso)) {

                    final JLabel label2 = new JLabel();
                    label2.setText("Tamper-ESCLUSO");
                    label2.setForeground(new Color(51, 204, 0));
                    label2.setFont(font1);
                    label2.setName(IngressiTamperEsclusi.get(IDingresso).toString() + "_Tamper");

                    final Color c = ingresso.getBackground();

                    label2.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label2, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label2, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                } else if (IngressiTamperInclusi.containsKey(IDingresso)) {

                    final JLabel label2 = new JLabel();
                    label2.setText("Tamper-INCLUSO");
                    label2.setForeground(new Color(255, 103, 103));
                    label2.setFont(font1);
                    label2.setName(IngressiTamperInclusi.get(IDingresso).toString() + "_Tamper");

                    final Color c = ingresso.getBackground();

                    label2.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label2, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label2, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                //Ingresso Anti-Mascheramento ( INCLUSO / ESCLUSO )
                if (IngressiAntiMaskEsclusi.containsKey(IDingresso)) {

                    final JLabel label3 = new JLabel();
                    label3.setText("Mascheramento-ESCLUSO");
                    label3.setForeground(new Color(51, 204, 0));
                    label3.setFont(font1);
                    label3.setName(IngressiAntiMaskEsclusi.get(IDingresso).toString() + "_Anti-Mascheramento");

                    final Color c = ingresso.getBackground();

                    label3.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label3, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                } else if (IngressiAntiMaskInclusi.containsKey(IDingresso)) {

                    final JLabel label3 = new JLabel();
                    label3.setText("Mascheramento-INCLUSO");
                    label3.setForeground(new Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName(IngressiAntiMaskInclusi.get(IDingresso).toString() + "_Anti-Mascheramento");

                    final Color c = ingresso.getBackground();

                    label3.addMouseListener(new MouseAdapter() {

                        public void mouseClicked(MouseEvent evt) {

                            panelIngressiMouseClicked(evt, label3, c);
                        }
                    });
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                    ingresso.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }
            }
        }

        //Devo vedere le altezze dei panel x sapere l'altezza massima delle righe dei panel e inserirli nel
        //panel principale.
        int[] altezze = new int[6];

        //calcolo il numero di righe * 6 colonne
        int dim = 0;
        // Rows of six, rounded up: 13 panels give 3 rows, 12 give 2, and no panels give 0.
        if (Ingressi.size() % 6 == 0) {
            dim = Ingressi.size() / 6;
        } else {
            dim = (Ingressi.size() / 6) + 1;
        }

        int[] altezzaMaxInRiga = new int[dim];
        int NumeroRiga = 0;

        // Walks the panels six at a time. j is the column (1-6) and i the overall index. For each
        // row it stores a height value that starts with the row's first panel. A later panel
        // replaces it when it is taller than the stored value.
        for (int i = 0, j = 1; i < Ingressi.size();) {

            for (; j < 7 && i < Ingressi.size(); j++, i++) {

                JPanel PanelTemp = new JPanel();
                PanelTemp = (JPanel) Ingressi.values().toArray()[i];
                // The preferred height is read after every service row has been added, so it
                // covers the whole panel.
                altezze[j - 1] = PanelTemp.getPreferredSize().height;

                // The first column starts the row's value, and a later column replaces it only
                // when that panel is taller.
                if (j == 1) {
                    altezzaMaxInRiga[NumeroRiga] = altezze[0];
                } else {
                    if (altezze[j - 1] > altezzaMaxInRiga[NumeroRiga]) {
                        altezzaMaxInRiga[NumeroRiga] = altezze[j - 1];
                    }
                }
            }
            // Resets the column for the next row. On the last row the inner loop stops early when
            // fewer than six panels remain.
            j = 1;
            NumeroRiga++;
        }

        //Creazione del panel principale con i panel inseriti
        JPanel listaIngressiPanel = new JPanel();
        listaIngressiPanel.setLayout(new GridBagLayout());
        listaIngressiPanel.setOpaque(true);
        listaIngressiPanel.setBackground(new Color(255, 255, 255));

        //Per partire dall'ultimo panel
        int IndiceRiga = 0;
        if (Ingressi.size() % 6 == 0) {
            IndiceRiga = (Ingressi.size() / 6) - 1;
        } else {
            IndiceRiga = Ingressi.size() / 6;
        }
        int IndiceRigaMax = IndiceRiga;
        //Spazio libero sotto l'ultima riga
        int y = 290;
        y = (y * PercRiduzioneAltezza) / 100;

        for (int ii = 0; ii < altezzaMaxInRiga.length; ii++) {

            y = y - altezzaMaxInRiga[ii] - 8;
        }

        if (y < 0) {
            y = 10;
        }

        // Column of the last panel. With 13 panels, 13%6 = 1, so the last panel goes in column 0;
        // a multiple of six puts it in column 5.
        int IndiceColonna = Ingressi.size() % 6;
        if (IndiceColonna == 0) {
            IndiceColonna = 5;
        } else {
            IndiceColonna = IndiceColonna - 1;
        }

        // Places panels from last to first, moving one column left each time and wrapping from
        // column 0 to column 5 of the row above. With 13 panels, panel 12 goes to (0,2), panels 11
        // down to 6 fill row 1 from column 5 to 0, and panels 5 down to 0 fill row 0. Read
        // forward, this is plain left-to-right order.
        for (int ii = Ingressi.size() - 1; ii > -1; ii--) {

            Object[] listaPanel = new Object[Ingressi.size()];
            listaPanel = Ingressi.values().toArray();
            // A fresh array is taken on each pass. It has the same insertion order, so index ii
            // names the same panel as in the measuring loop.
            JPanel PanelTemp = (JPanel) listaPanel[ii];

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.anchor = GridBagConstraints.NORTH;

            // True only for a panel among the last six that also sits on the last row. With 13
            // panels that is panel 12 alone; with 12 panels it is panels 11 down to 6. Those
            // panels get the free height as their bottom inset.
            if ((ii == Ingressi.size() - 1 && IndiceRiga == IndiceRigaMax) || (ii == Ingressi.size() - 2 && IndiceRiga == IndiceRigaMax)
                    || (ii == Ingressi.size() - 3 && IndiceRiga == IndiceRigaMax) || (ii == Ingressi.size() - 4 && IndiceRiga == IndiceRigaMax)
                    || (ii == Ingressi.size() - 5 && IndiceRiga == IndiceRigaMax) || (ii == Ingressi.size() - 6 && IndiceRiga == IndiceRigaMax)) {
                // A top inset of 4 and side insets of 8 make the gaps between cells, while the
                // bottom inset y takes up the free height under the last row.
                gridBagConstraints.insets = new Insets(4, 8, y, 8);
            } else {
                gridBagConstraints.insets = new Insets(4, 8, 4, 8);
            }

            // Columns 1 to 5 step left, and column 0 wraps to column 5 of the previous row.
            if (IndiceColonna == 5 || IndiceColonna == 4 || IndiceColonna == 3 || IndiceColonna == 2 || IndiceColonna == 1) {

                IndiceColonna--;

            } else {

                IndiceColonna = 5;
                IndiceRiga--;
            }

            // The row and column were updated just above, but this constraints object already
            // holds this panel's cell, so adding last is correct.
            listaIngressiPanel.add(PanelTemp, gridBagConstraints);
        }

        // The scroll pane is fixed at 900x290 scaled, and 290 is also the base of the free-height
        // sum, so a grid taller than that scrolls.
        JScrollPane scrollArea = new JScrollPane(listaIngressiPanel);

        int x = (900 * PercRiduzioneAltezza) / 100;
        y = (290 * PercRiduzioneAltezza) / 100;
        Dimension dim1 = new Dimension(x, y);
        scrollArea.setPreferredSize(dim1);
        scrollArea.setMinimumSize(dim1);

        scrollArea.setBackground(new Color(255, 255, 255));

        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        ingressiEsclusionePanel.add(scrollArea, BorderLayout.NORTH);
        // revalidate lays out the replaced components again, and repaint redraws them. Both are
        // needed because the panel may already be on screen.
        ingressiEsclusionePanel.revalidate();
        ingressiEsclusionePanel.repaint();
        ingressiEsclusionePanel.grabFocus();

        // The flag is cleared even when the call did not come from a setter, as on the warning
        // path in setMessaggio.
        panelDaModificare = false;
    }

    /**
     * Rebuilds the peripheral area. The first row holds the Centrale panel and, if present, the
     * Comunicatore panel; four headed sections follow for Espansioni Ingresso, Espansioni Uscita,
     * Tastiere and Lettori. Each device panel shows its name and one clickable row per service
     * found in an Escluso or Incluso map, and the whole column sits in a scroll pane. The
     * peripheral selection is emptied first because all highlighted labels are discarded.
     */
    public void aggiornaPanelPeriferiche() {

        //Svuoto la Struttura ad HashMap con le selezioni
        Collection coll = IndiciPerifericheSelezionate.values();
        coll = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll);

        //rimozione dei panel eventualmente già presenti
        perifericheEsclusionePanel.removeAll();
        // BorderLayout replaces the GroupLayout from initComponents so that the scroll pane can be
        // added at NORTH.
        perifericheEsclusionePanel.setLayout(new BorderLayout());
        perifericheEsclusionePanel.setBackground(new Color(255, 255, 255));
        perifericheEsclusionePanel.setOpaque(true);

        JPanel[] panelsEsIngressi;
        JPanel[] panelsEsUscite;
        JPanel[] panelsTastiere;
        JPanel[] panelsLettori;
        JPanel[] panelsCentr_Comu;

        // There is one slot per configured name, and each loop below fills the slot at its own
        // index, so the arrays hold no nulls when they are laid out.
        panelsEsIngressi = new JPanel[ConfigurazioneCentrale.nomiEspansioniIngressi.size()];
        panelsEsUscite = new JPanel[ConfigurazioneCentrale.nomiEspansioniUscite.size()];
        panelsTastiere = new JPanel[ConfigurazioneCentrale.nomiTastiere.size()];
        panelsLettori = new JPanel[ConfigurazioneCentrale.nomiLettoriChiave.size()];

        // The Comunicatore panel exists only when the configuration reports one, so the first row
        // holds one or two panels.
        if (ConfigurazioneCentrale.getComunicatorePresente()) {
            panelsCentr_Comu = new JPanel[2];
        } else {
            panelsCentr_Comu = new JPanel[1];
        }
        //Finestra a 1280 X 1024
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;

        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;

        //Valori moltiplicati per la findestra 1280 X 1024
        int h, w;
        h = (18 * PercRiduzioneAltezza) / 100;
        w = (250 * PercRiduzioneLarghezza) / 100;
        Dimension di = new Dimension(w, h);

        // The heading font is 16 and the row fonts are 13, both scaled by height. font1 and font2
        // have the same size; font1 serves the expansion rows and font2 the Centrale and
        // Comunicatore rows.
        Font font = new Font("Cambria", Font.BOLD, (16 * PercRiduzioneAltezza) / 100);
        Font font1 = new Font("Cambria", Font.BOLD, (13 * PercRiduzioneAltezza) / 100);
        Font font2 = new Font("Cambria", Font.BOLD, (13 * PercRiduzioneAltezza) / 100);



        //Panel per l'esclusione della periferica CENTRALE
        int indiceRiga = 0;
        // The Centrale panel starts with its heading in row 0. Each service row below is added
        // only when "Centrale" is in one of its two maps, and it takes the next row.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(new Color(255, 255, 255));
        panel.setOpaque(true);

        JLabel label = new JLabel();
        label.setText("CENTRALE");
        label.setForeground(new Color(0, 0, 255));
        label.setFont(font);
        label.setOpaque(false);
        label.setName("CENTRALE");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;

        panel.add(label, gridBagConstraints);

        //Centrale-Tamper
        if (CentraleTamperEscluso.containsKey("Centrale") || CentraleTamperIncluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            // A fixed label name. Unless some expansion, Tastiera or Lettore is named "CENTRALE",
            // the click handler reaches its contains("CENTRALE") test and builds the key
            // "CL=E_ID=0_Tamper".
            label1.setName("CENTRALE_Tamper");

            // Only the Escluso map needs a test here, because the outer condition guarantees that
            // otherwise the Incluso map holds the key.
            if (CentraleTamperEscluso.containsKey("Centrale")) {

                label1.setText("Tamper-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Tamper-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            // The background handed on is the panel's white, which is restored when the row is
            // deselected.
            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Batteria
        if (CentraleBatteriaEscluso.containsKey("Centrale") || CentraleBatteriaIncluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            label1.setName("CENTRALE_Batteria");

            if (CentraleBatteriaEscluso.containsKey("Centrale")) {

                label1.setText("Batteria-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Batteria-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Rete
        if (CentraleReteEscluso.containsKey("Centrale") || CentraleReteIncluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();
            label1.setFont(font2);
            label1.setName("CENTRALE_Rete");

            if (CentraleReteEscluso.containsKey("Centrale")) {

                label1.setText("Rete-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Rete-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Fusibile1
        if (CentraleFusibile1Escluso.containsKey("Centrale") || CentraleFusibile1Incluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            label1.setName("CENTRALE_Fusibile1");

            if (CentraleFusibile1Escluso.containsKey("Centrale")) {

                label1.setText("Fusibile1-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Fusibile1-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Fusibile2
        if (CentraleFusibile2Escluso.containsKey("Centrale") || CentraleFusibile2Incluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            label1.setName("CENTRALE_Fusibile2");

            if (CentraleFusibile2Escluso.containsKey("Centrale")) {

                label1.setText("Fusibile2-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Fusibile2-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Fusibile3
        if (CentraleFusibile3Escluso.containsKey("Centrale") || CentraleFusibile3Incluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            label1.setName("CENTRALE_Fusibile3");

            if (CentraleFusibile3Escluso.containsKey("Centrale")) {

                label1.setText("Fusibile3-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Fusibile3-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }

        //Centrale-Fusibile4
        if (CentraleFusibile4Escluso.containsKey("Centrale") || CentraleFusibile4Incluso.containsKey("Centrale")) {
            indiceRiga++;

            final JLabel label1 = new JLabel();

            label1.setFont(font2);
            label1.setName("CENTRALE_Fusibile4");

            if (CentraleFusibile4Escluso.containsKey("Centrale")) {

                label1.setText("Fusibile4-ESCLUSO");
                label1.setForeground(new Color(51, 204, 0));
            } else {
                label1.setText("Fusibile4-INCLUSO");
                label1.setForeground(new Color(255, 103, 103));
            }

            final Color c1 = panel.getBackground();

            label1.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {

                    panelPerifericheMouseClicked(evt, label1, c1);
                }
            });
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel.add(label1, gridBagConstraints);
        }
        // Slot 0 always holds the Centrale panel.
        panelsCentr_Comu[0] = panel;

        //Panel per l'esclusione del COMUNICATORE
        if (ConfigurazioneCentrale.getComunicatorePresente()) {

            JPanel panel_COM = new JPanel(new GridBagLayout());
            panel_COM.setBackground(new Color(255, 255, 255));
            panel_COM.setOpaque(true);

            JLabel label_COM = new JLabel();
            label_COM.setText("COMUNICATORE");
            label_COM.setForeground(new Color(0, 0, 255));
            label_COM.setFont(font);
            label_COM.setOpaque(false);
            label_COM.setName("COMUNICATORE");

            // Row counting restarts because this is a new panel.
            indiceRiga = 0;

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = indiceRiga;

            panel_COM.add(label_COM, gridBagConstraints);

            //Comunicatore-Software
            if (ComunicatoreSoftwareEscluso.containsKey("Comunicatore") || ComunicatoreSoftwareIncluso.containsKey("Comunicatore")) {
                indiceRiga++;

                final JLabel label1 = new JLabel();

                label1.setFont(font2);
                // A click on this row gives the key "CL=9_ID=0_Software" through the
                // contains("COMUNICATORE") branch of the click handler.
                label1.setName("COMUNICATORE_Software");

                if (ComunicatoreSoftwareEscluso.containsKey("Comunicatore")) {

                    label1.setText("Software-ESCLUSO");
                    label1.setForeground(new Color(51, 204, 0));
                } else {
                    label1.setText("Software-INCLUSO");
                    label1.setForeground(new Color(255, 103, 103));
                }

                // The colour is taken from the Centrale panel. Both panels are white, so restoring
                // it looks the same.
                final Color c1 = panel.getBackground();

                label1.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label1, c1);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = indiceRiga;

                panel_COM.add(label1, gridBagConstraints);
            }
            panelsCentr_Comu[1] = panel_COM;
        }

        //Panel per l'esclusione delle singole periferiche
        //Espansioni Ingresso: Escluso / Incluso--------------------------------------------------------------------
        Object[] KeyNomiEspIngressi = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();

        for (int i = 0; i < KeyNomiEspIngressi.length; i++) {

            int IndiceRiga = 0;
            int IndiceColonna = 0;
            // parseInt of the key's text accepts Integer keys or numeric String keys, but the
            // lookups below use a boxed int, so they find entries only when the keys are Integer.
            int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());

            JPanel panel1 = new JPanel(new GridBagLayout());
            panel1.setOpaque(true);
            panel1.setBackground(new Color(255, 255, 255));
            panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));

            JLabel label1 = new JLabel();
            label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            panel1.add(label1, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;

            //Esp Ingressi: Tamper ( INCLUSO / ESCLUSO )
            if (EspIngressiTamperEscluso.containsKey(IDingresso)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-ESCLUSO");
                label2.setForeground(new Color(51, 204, 0));
                label2.setFont(font1);
                label2.setName(EspIngressiTamperEscluso.get(IDingresso).toString() + "_Tamper");

                // The colour comes from the Centrale panel, which is white like this one.
                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspIngressiTamperIncluso.containsKey(IDingresso)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-INCLUSO");
                label2.setForeground(new Color(255, 103, 103));
                label2.setFont(font1);
                label2.setName(EspIngressiTamperIncluso.get(IDingresso).toString() + "_Tamper");

                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp Ingressi: Batteria ( INCLUSO / ESCLUSO )
            if (EspIngressiBatteriaEscluso.containsKey(IDingresso)) {

                final JLabel label3 = new JLabel();
                label3.setText("Batteria-ESCLUSO");
                label3.setForeground(new Color(51, 204, 0));
                label3.setFont(font1);
                label3.setName(EspIngressiBatteriaEscluso.get(IDingresso).toString() + "_Batteria");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspIngressiBatteriaIncluso.containsKey(IDingresso)) {

                final JLabel label3 = new JLabel();
                label3.setText("Batteria-INCLUSO");
                label3.setForeground(new Color(255, 103, 103));
                label3.setFont(font1);
                label3.setName(EspIngressiBatteriaIncluso.get(IDingresso).toString() + "_Batteria");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp Ingressi: Rete ( INCLUSO / ESCLUSO )
            if (EspIngressiReteEscluso.containsKey(IDingresso)) {

                final JLabel label4 = new JLabel();
                label4.setText("Rete-ESCLUSO");
                label4.setForeground(new Color(51, 204, 0));
                label4.setFont(font1);
                label4.setName(EspIngressiReteEscluso.get(IDingresso).toString() + "_Rete");

                final Color c = panel.getBackground();

                label4.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label4, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label4, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspIngressiReteIncluso.containsKey(IDingresso)) {

                final JLabel label4 = new JLabel();
                label4.setText("Rete-INCLUSO");
                label4.setForeground(new Color(255, 103, 103));
                label4.setFont(font1);
                label4.setName(EspIngressiReteIncluso.get(IDingresso).toString() + "_Rete");

                final Color c = panel.getBackground();

                label4.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label4, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label4, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp Ingressi: Fusibile 1 ( INCLUSO / ESCLUSO )
            if (EspIngressiFusibile1Escluso.containsKey(IDingresso)) {

                final JLabel label5 = new JLabel();
                label5.setText("Fusibile-ESCLUSO");
                label5.setForeground(new Color(51, 204, 0));
                label5.setFont(font1);
                label5.setName(EspIngressiFusibile1Escluso.get(IDingresso).toString() + "_Fusibile1");

                final Color c = panel.getBackground();

                label5.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label5, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label5, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspIngressiFusibile1Incluso.containsKey(IDingresso)) {

                final JLabel label5 = new JLabel();
                label5.setText("Fusibile-INCLUSO");
                label5.setForeground(new Color(255, 103, 103));
                label5.setFont(font1);
                label5.setName(EspIngressiFusibile1Incluso.get(IDingresso).toString() + "_Fusibile1");

                final Color c = panel.getBackground();

                label5.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label5, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label5, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }
            // Stored at the loop index, which follows the key order of the names map.
            panelsEsIngressi[i] = panel1;

        }
        //Espansioni Uscite: Escluso / Incluso--------------------------------------------------------------------
        Object[] KeyNomiEspUscite = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();

        for (int i = 0; i < KeyNomiEspUscite.length; i++) {

            int IndiceRiga = 0;
            int IndiceColonna = 0;
            int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());

            JPanel panel1 = new JPanel(new GridBagLayout());
            panel1.setOpaque(true);
            panel1.setBackground(new Color(255, 255, 255));
            panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));

            JLabel label1 = new JLabel();
            label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            panel1.add(label1, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;

            //Esp Uscite: Tamper ( INCLUSO / ESCLUSO )
            if (EspUsciteTamperEscluso.containsKey(IDuscita)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-ESCLUSO");
                label2.setForeground(new Color(51, 204, 0));
                label2.setFont(font1);
                label2.setName(EspUsciteTamperEscluso.get(IDuscita).toString() + "_Tamper");

                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspUsciteTamperIncluso.containsKey(IDuscita)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-INCLUSO");
                label2.setForeground(new Color(255, 103, 103));
                label2.setFont(font1);
                label2.setName(EspUsciteTamperIncluso.get(IDuscita).toString() + "_Tamper");

                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp uscite: Batteria ( INCLUSO / ESCLUSO )
            if (EspUsciteBatteriaEscluso.containsKey(IDuscita)) {

                final JLabel label3 = new JLabel();
                label3.setText("Batteria-ESCLUSO");
                label3.setForeground(new Color(51, 204, 0));
                label3.setFont(font1);
                label3.setName(EspUsciteBatteriaEscluso.get(IDuscita).toString() + "_Batteria");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspUsciteBatteriaIncluso.containsKey(IDuscita)) {

                final JLabel label3 = new JLabel();
                label3.setText("Batteria-INCLUSO");
                label3.setForeground(new Color(255, 103, 103));
                label3.setFont(font1);
                label3.setName(EspUsciteBatteriaIncluso.get(IDuscita).toString() + "_Batteria");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp Uscite: Rete ( INCLUSO / ESCLUSO )
            if (EspUsciteReteEscluso.containsKey(IDuscita)) {

                final JLabel label4 = new JLabel();
                label4.setText("Rete-ESCLUSO");
                label4.setForeground(new Color(51, 204, 0));
                label4.setFont(font1);
                label4.setName(EspUsciteReteEscluso.get(IDuscita).toString() + "_Rete");

                final Color c = panel.getBackground();

                label4.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label4, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label4, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspUsciteReteIncluso.containsKey(IDuscita)) {

                final JLabel label4 = new JLabel();
                label4.setText("Rete-INCLUSO");
                label4.setForeground(new Color(255, 103, 103));
                label4.setFont(font1);
                label4.setName(EspUsciteReteIncluso.get(IDuscita).toString() + "_Rete");

                final Color c = panel.getBackground();

                label4.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label4, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label4, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Esp Uscite: Fusibile1 ( INCLUSO / ESCLUSO )
            if (EspUsciteFusibile1Escluso.containsKey(IDuscita)) {

                final JLabel label5 = new JLabel();
                label5.setText("Fusibile-ESCLUSO");
                label5.setForeground(new Color(51, 204, 0));
                label5.setFont(font1);
                label5.setName(EspUsciteFusibile1Escluso.get(IDuscita).toString() + "_Fusibile1");

                final Color c = panel.getBackground();

                label5.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label5, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label5, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (EspUsciteFusibile1Incluso.containsKey(IDuscita)) {

                final JLabel label5 = new JLabel();
                label5.setText("Fusibile-INCLUSO");
                label5.setForeground(new Color(255, 103, 103));
                label5.setFont(font1);
                label5.setName(EspUsciteFusibile1Incluso.get(IDuscita).toString() + "_Fusibile1");

                final Color c = panel.getBackground();

                label5.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label5, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label5, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }
            panelsEsUscite[i] = panel1;
        }
        //Tastiere: Escluso / Incluso--------------------------------------------------------------------
        Object[] KeyNomiTastiere = ConfigurazioneCentrale.nomiTastiere.keySet().toArray();

        for (int i = 0; i < KeyNomiTastiere.length; i++) {

            int IndiceRiga = 0;
            int IndiceColonna = 0;
            int IDtastiera = Integer.parseInt(KeyNomiTastiere[i].toString());

            JPanel panel1 = new JPanel(new GridBagLayout());
            panel1.setOpaque(true);
            panel1.setBackground(new Color(255, 255, 255));
            panel1.setName((String) ConfigurazioneCentrale.nomiTastiere.get(IDtastiera));

            JLabel label1 = new JLabel();
            label1.setText((String) ConfigurazioneCentrale.nomiTastiere.get(IDtastiera));
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            panel1.add(label1, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;

            //Tastiere: Tamper ( INCLUSO / ESCLUSO )
            if (TastiereTamperEscluso.containsKey(IDtastiera)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-ESCLUSO");
                label2.setForeground(new Color(51, 204, 0));
                label2.setFont(font1);
                label2.setName(TastiereTamperEscluso.get(IDtastiera).toString() + "_Tamper");

                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (TastiereTamperIncluso.containsKey(IDtastiera)) {

                final JLabel label2 = new JLabel();
                label2.setText("Tamper-INCLUSO");
                label2.setForeground(new Color(255, 103, 103));
                label2.setFont(font1);
                label2.setName(TastiereTamperIncluso.get(IDtastiera).toString() + "_Tamper");

                final Color c = panel.getBackground();

                label2.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label2, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label2, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            //Tastiere: Software ( INCLUSO / ESCLUSO )
            if (TastiereSoftwareEscluso.containsKey(IDtastiera)) {

                final JLabel label3 = new JLabel();
                label3.setText("Software-ESCLUSO");
                label3.setForeground(new Color(51, 204, 0));
                label3.setFont(font1);
                label3.setName(TastiereSoftwareEscluso.get(IDtastiera).toString() + "_Software");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (TastiereSoftwareIncluso.containsKey(IDtastiera)) {

                final JLabel label3 = new JLabel();
                label3.setText("Software-INCLUSO");
                label3.setForeground(new Color(255, 103, 103));
                label3.setFont(font1);
                label3.setName(TastiereSoftwareIncluso.get(IDtastiera).toString() + "_Software");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }

            panelsTastiere[i] = panel1;
        }

        //Lettori: Escluso / Incluso--------------------------------------------------------------------
        Object[] KeyNomiLettori = ConfigurazioneCentrale.nomiLettoriChiave.keySet().toArray();

        for (int i = 0; i < KeyNomiLettori.length; i++) {

            int IndiceRiga = 0;
            int IndiceColonna = 0;
            int IDlettore = Integer.parseInt(KeyNomiLettori[i].toString());

            JPanel panel1 = new JPanel(new GridBagLayout());
            panel1.setOpaque(true);
            panel1.setBackground(new Color(255, 255, 255));
            panel1.setName((String) ConfigurazioneCentrale.nomiLettoriChiave.get(IDlettore));

            JLabel label1 = new JLabel();
            label1.setText((String) ConfigurazioneCentrale.nomiLettoriChiave.get(IDlettore));
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            panel1.add(label1, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;

            //Lettore: Software ( INCLUSO / ESCLUSO )
            if (LettoriSoftwareEscluso.containsKey(IDlettore)) {

                final JLabel label3 = new JLabel();
                label3.setText("Software-ESCLUSO");
                label3.setForeground(new Color(51, 204, 0));
                label3.setFont(font1);
                label3.setName(LettoriSoftwareEscluso.get(IDlettore).toString() + "_Software");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;

            } else if (LettoriSoftwareIncluso.containsKey(IDlettore)) {

                final JLabel label3 = new JLabel();
                label3.setText("Software-INCLUSO");
                label3.setForeground(new Color(255, 103, 103));
                label3.setFont(font1);
                label3.setName(LettoriSoftwareIncluso.get(IDlettore).toString() + "_Software");

                final Color c = panel.getBackground();

                label3.addMouseListener(new MouseAdapter() {

                    public void mouseClicked(MouseEvent evt) {

                        panelPerifericheMouseClicked(evt, label3, c);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                panel1.add(label3, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;
            }
//---------------------------------------------------------------------------------------------
            panelsLettori[i] = panel1;
        }

        // One column that holds the Centrale/Comunicatore row and then the four sections, each in
        // its own GridBag row.
        JPanel listaPeriferichePanel = new JPanel();
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));

        indiceRiga = 0;
        //sistemo i panel in questo panel principale, un gruppo di periferiche per riga
        JPanel panelCentrale_Comunicatore = SistemaPanelsInColonna(panelsCentr_Comu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        // Insets of 0, 1, 1, 3 for the first row. The sections below add 10 on top to separate
        // themselves from it.
        gridBagConstraints.insets = new Insets(0, 1, 1, 3);

        listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        indiceRiga++;

        // The section container is always added, even for an empty category, in which case it
        // stays empty and has no heading.
        JPanel espIngressi = new JPanel(new BorderLayout());

        if (panelsEsIngressi.length > 0) {
            JLabel label_ING = new JLabel("ESPANSIONI INGRESSO");
            // The heading strip is 840x23 scaled, with red centred text on light grey. Setting it
            // opaque makes the grey background show.
            int x = (840 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;
            label_ING.setPreferredSize(new Dimension(x, y));
            label_ING.setHorizontalAlignment(JLabel.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new Color(255, 0, 0));
            label_ING.setBackground(new Color(230, 230, 230));
            label_ING.setOpaque(true);

            espIngressi.add(label_ING, BorderLayout.NORTH);

            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);
            espIngressi.add(panelEspIngressi, BorderLayout.CENTER);
        }

        JPanel espUscite = new JPanel(new BorderLayout());
        if (panelsEsUscite.length > 0) {
            JLabel label_USC = new JLabel("ESPANSIONI USCITA");
            int x = (840 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;
            label_USC.setPreferredSize(new Dimension(x, y));
            label_USC.setHorizontalAlignment(JLabel.CENTER);
            label_USC.setFont(font);
            label_USC.setForeground(new Color(255, 0, 0));
            label_USC.setBackground(new Color(230, 230, 230));
            label_USC.setOpaque(true);

            espUscite.add(label_USC, BorderLayout.NORTH);

            JPanel panelEspUscite = SistemaPanelsInColonna(panelsEsUscite);
            espUscite.add(panelEspUscite, BorderLayout.CENTER);
        }

        JPanel Tastiere = new JPanel(new BorderLayout());
        if (panelsTastiere.length > 0) {
            JLabel label_TAST = new JLabel("TASTIERE");
            int x = (840 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;
            label_TAST.setPreferredSize(new Dimension(x, y));
            label_TAST.setHorizontalAlignment(JLabel.CENTER);
            label_TAST.setFont(font);
            label_TAST.setForeground(new Color(255, 0, 0));
            label_TAST.setBackground(new Color(230, 230, 230));
            label_TAST.setOpaque(true);

            Tastiere.add(label_TAST, BorderLayout.NORTH);

            JPanel panelTastiere = SistemaPanelsInColonna(panelsTastiere);
            Tastiere.add(panelTastiere, BorderLayout.CENTER);
        }

        JPanel Lettori = new JPanel(new BorderLayout());
        if (panelsLettori.length > 0) {
            JLabel label_LETT = new JLabel("LETTORI CHIAVE");
            int x = (840 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;
            label_LETT.setPreferredSize(new Dimension(x, y));
            label_LETT.setHorizontalAlignment(JLabel.CENTER);
            label_LETT.setFont(font);
            label_LETT.setForeground(new Color(255, 0, 0));
            label_LETT.setBackground(new Color(230, 230, 230));
            label_LETT.setOpaque(true);

            Lettori.add(label_LETT, BorderLayout.NORTH);

            JPanel panelLettori = SistemaPanelsInColonna(panelsLettori);
            Lettori.add(panelLettori, BorderLayout.CENTER);

        }

        // A top inset of 10 separates each section from the one above it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);

        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga++;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);

        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga++;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);

        listaPeriferichePanel.add(Tastiere, gridBagConstraints);
        indiceRiga++;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);

        listaPeriferichePanel.add(Lettori, gridBagConstraints);

        indiceRiga++;

        JScrollPane scrollArea = new JScrollPane(listaPeriferichePanel);

        // The scroll area is 900x210 scaled, so a longer list scrolls inside the peripheral area.
        int x = (900 * PercRiduzioneLarghezza) / 100;
        int y = (210 * PercRiduzioneAltezza) / 100;
        Dimension dim1 = new Dimension(x, y);
        scrollArea.setPreferredSize(dim1);
        scrollArea.setMinimumSize(dim1);

        scrollArea.setBackground(new Color(255, 255, 255));

        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        perifericheEsclusionePanel.add(scrollArea, BorderLayout.NORTH);
        perifericheEsclusionePanel.revalidate();
        perifericheEsclusionePanel.repaint();
        perifericheEsclusionePanel.grabFocus();

        // Cleared as in the input redraw, so a later setter call with unchanged masks does not
        // redraw again.
        panelDaModificare = false;

    }

    /**
     * Lays the given panels into a new white GridBag panel, six to a row, left to right and then
     * top to bottom. With 8 panels, panels 0 to 5 fill row 0 and panels 6 and 7 go to columns 0
     * and 1 of row 1. An empty array gives an empty panel.
     */
    public JPanel SistemaPanelsInColonna(JPanel[] panelsDaSistemare) {

        JPanel panelSistemato = new JPanel();

        panelSistemato.setLayout(new GridBagLayout());
        panelSistemato.setOpaque(true);
        panelSistemato.setBackground(new Color(255, 255, 255));

        int IndiceRiga = 0;
        int IndiceColonna = 0;

        for (int i = 0; i < panelsDaSistemare.length; i++) {

            JPanel PanelTemp = new JPanel();
            PanelTemp = panelsDaSistemare[i];

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            // Insets of 8 on the left and right space out neighbours, and the NORTH anchor lines
            // up panels of different height at the top of their row.
            gridBagConstraints.insets = new Insets(0, 8, 0, 8);

            // The indexes move on before the add, but this constraints object already holds the
            // current panel's cell.
            if (IndiceColonna < 5) {

                IndiceColonna = IndiceColonna + 1;

            } else {

                IndiceColonna = 0;
                IndiceRiga = IndiceRiga + 1;

            }

            panelSistemato.add(PanelTemp, gridBagConstraints);
        }

        return panelSistemato;
    }

    //Ingressi Con. / Tamper / AntiMask: Arrichiscono le Hash LinkedHash Inclusi / Esclusi
    public void setMaskIngressiEsclusi(String MaskContEsclusi, String MaskTamperEsclusi, String MaskAntiMaschEsclusi) {

        // The new masks are stored first. Each is then compared with its OLD copy, so only a
        // service whose mask changed gets its maps rebuilt.
        MaskIngressiConEsclusi = MaskContEsclusi;
        MaskIngressiTamperEsclusi = MaskTamperEsclusi;
        MaskIngressiAntiMaschEsclusi = MaskAntiMaschEsclusi;

        // The array created here is replaced by the configuration's own array. The code reads
        // entries 0, 4 and 5, so that array needs at least six maps.
        LinkedHashMap[] mappeModalitàLetturaIngressi = new LinkedHashMap[2];

        mappeModalitàLetturaIngressi = ConfigurazioneCentrale.getHashMapLetturaIngressi();

        int IDingresso;

        // equalsIgnoreCase returns false against a null OLD value, so the first call always enters
        // this block. An unchanged mask leaves both Contatto maps as they were.
        if (!MaskIngressiConEsclusi.equalsIgnoreCase(MaskIngressiConEsclusiOLD)) {
            //Ci sono state delle modifiche
            //Ingressi Contatto
            panelDaModificare = true;
            // Both maps are replaced rather than cleared, so a reference taken earlier keeps the
            // old contents.
            IngressiContEsclusi = new LinkedHashMap();
            IngressiContInclusi = new LinkedHashMap();

            // Character i describes input i+1. The mask "0110" excludes inputs 2 and 3 and offers
            // inputs 1 and 4 as included.
            for (int i = 0; i < MaskIngressiConEsclusi.length(); i++) {
                IDingresso = i + 1;

                if (MaskIngressiConEsclusi.charAt(i) == '1') {

                    // An excluded input is added whatever its reading mode, and its value is
                    // whatever the names map holds for that ID, which may be null.
                    IngressiContEsclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));


                } else if (MaskIngressiConEsclusi.charAt(i) == '0') {

                    // An input with '0' is listed as included only if it is not a key of
                    // reading-mode map 0. aggiornaPanelIngressi uses the same test to hide its
                    // panel.
                    if (!mappeModalitàLetturaIngressi[0].containsKey(IDingresso)) {
                        IngressiContInclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));
                    }

                }
            }
            // The OLD copy is updated only after both maps have been built.
            MaskIngressiConEsclusiOLD = MaskIngressiConEsclusi;
        }

        if (!MaskIngressiTamperEsclusi.equalsIgnoreCase(MaskIngressiTamperEsclusiOLD)) {
            //Ingressi TAMPER
            panelDaModificare = true;
            IngressiTamperEsclusi = new LinkedHashMap();
            IngressiTamperInclusi = new LinkedHashMap();
            IDingresso = 0;

            for (int i = 0; i < MaskIngressiTamperEsclusi.length(); i++) {
                IDingresso = i + 1;

                if (MaskIngressiTamperEsclusi.charAt(i) == '1') {

                    IngressiTamperEsclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));

                } else if (MaskIngressiTamperEsclusi.charAt(i) == '0') {

                    // For Tamper, an input with '0' is offered as included only when it is a key
                    // of reading-mode map 4 or 5.
                    if (mappeModalitàLetturaIngressi[4].containsKey(IDingresso) || mappeModalitàLetturaIngressi[5].containsKey(IDingresso)) {
                        IngressiTamperInclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));
                    }
                }
            }
            MaskIngressiTamperEsclusiOLD = MaskIngressiTamperEsclusi;
        }

        if (!MaskIngressiAntiMaschEsclusi.equalsIgnoreCase(MaskIngressiAntiMaschEsclusiOLD)) {
            //Ingressi ANTI-MASK
            panelDaModificare = true;
            IngressiAntiMaskEsclusi = new LinkedHashMap();
            IngressiAntiMaskInclusi = new LinkedHashMap();
            IDingresso = 0;

            for (int i = 0; i < MaskIngressiAntiMaschEsclusi.length(); i++) {

                IDingresso = i + 1;

                if (MaskIngressiAntiMaschEsclusi.charAt(i) == '1') {

                    IngressiAntiMaskEsclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));

                } else if (MaskIngressiAntiMaschEsclusi.charAt(i) == '0') {

                    // For Anti-Mascheramento, only reading-mode map 5 qualifies an input with '0'
                    // as included.
                    if (mappeModalitàLetturaIngressi[5].containsKey(IDingresso)) {
                        IngressiAntiMaskInclusi.put(IDingresso, ConfigurazioneCentrale.getNomiIngressi().get(IDingresso));
                    }
                }
            }
            MaskIngressiAntiMaschEsclusiOLD = MaskIngressiAntiMaschEsclusi;
        }

        // The flag may also have been raised by a peripheral setter since the last redraw, and the
        // input redraw clears it. After that, a setMaskPerifericheFusibile4Escluso call redraws
        // peripherals only if its own token changed.
        if (panelDaModificare) {
            //forzo l'aggiornamento del panel
            aggiornaPanelIngressi();
        }



    }

    //Periferiche: Arrichiscono le Hash LinkedHash Inclusi / Esclusi
    public void setMaskPerifericheTamperEscluso(String maskTamper) {

        int IDesp;

        maskPerifericheTamperEscluso = maskTamper.split(" ");

        // Both lines are rebuilt if either token changed, because both write into the same two
        // maps, which are recreated just below.
        if (!maskPerifericheTamperEscluso[0].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[0]) || !maskPerifericheTamperEscluso[1].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[1])) {

            //Hash Map: Funzioni MaskTamper---------------------------------------------------------------------------------------

            //Hash Map EspansioniIngresso Linea-1
            EspIngressiTamperEscluso = new LinkedHashMap();
            EspIngressiTamperIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            for (int i = 0; i < maskPerifericheTamperEscluso[0].length(); i++) {

                if (maskPerifericheTamperEscluso[0].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiTamperEscluso.put(IDesp, NomiEspansioniIngresso.get(i));

                    } else {
                        EspIngressiTamperEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheTamperEscluso[0].charAt(i) == '0') {

                    IDesp = i;
                    // Included entries exist only for IDs that have a name.
                    if (NomiEspansioniIngresso.containsKey(i)) {
                        EspIngressiTamperIncluso.put(IDesp, NomiEspansioniIngresso.get(i));

                    }
                }

            }
            maskPerifericheTamperEsclusoOLD[0] = maskPerifericheTamperEscluso[0];

            //Hash Map EspansioniIngresso Linea-2
            NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            for (int i = 0; i < maskPerifericheTamperEscluso[1].length(); i++) {

                if (maskPerifericheTamperEscluso[1].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i + 16) != null) {

                        EspIngressiTamperEscluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));

                    } else {
                        EspIngressiTamperEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheTamperEscluso[1].charAt(i) == '0') {

                    IDesp = i + 16;
                    if (NomiEspansioniIngresso.containsKey(i + 16)) {
                        EspIngressiTamperIncluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));

                    }
                }
            }
            maskPerifericheTamperEsclusoOLD[1] = maskPerifericheTamperEscluso[1];

        }

        // Espansioni Uscita follow the same two-line rule with tokens 2 and 3 and the fallback
        // text "Esp Uscita".
        if (!maskPerifericheTamperEscluso[2].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[2]) || !maskPerifericheTamperEscluso[3].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[3])) {

            //Hash Map EspansioniUscite Linea-1
            EspUsciteTamperEscluso = new LinkedHashMap();
            EspUsciteTamperIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            for (int i = 0; i < maskPerifericheTamperEscluso[2].length(); i++) {

                if (maskPerifericheTamperEscluso[2].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni uscite
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteTamperEscluso.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteTamperEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheTamperEscluso[2].charAt(i) == '0') {

                    IDesp = i;
                    if (NomiEspansioniUscite.containsKey(i)) {
                        EspUsciteTamperIncluso.put(IDesp, NomiEspansioniUscite.get(i));
                    }
                }
            }
            maskPerifericheTamperEsclusoOLD[2] = maskPerifericheTamperEscluso[2];

            //Hash Map EspansioniUscite Linea-2
            panelDaModificare = true;
            NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            for (int i = 0; i < maskPerifericheTamperEscluso[3].length(); i++) {

                if (maskPerifericheTamperEscluso[3].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni uscite
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteTamperEscluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteTamperEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheTamperEscluso[3].charAt(i) == '0') {

                    IDesp = i + 16;
                    if (NomiEspansioniUscite.containsKey(i + 16)) {
                        EspUsciteTamperIncluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    }
                }
            }
            maskPerifericheTamperEsclusoOLD[3] = maskPerifericheTamperEscluso[3];

        }

        // Tastiere follow the same two-line rule with tokens 4 and 5 and the fallback text
        // "Tastiera".
        if (!maskPerifericheTamperEscluso[4].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[4]) || !maskPerifericheTamperEscluso[5].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[5])) {


            TastiereTamperEscluso = new LinkedHashMap();
            TastiereTamperIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiTastiere = ConfigurazioneCentrale.nomiTastiere;

            //Hash Map Tastiere Linea-1
            for (int i = 0; i < maskPerifericheTamperEscluso[4].length(); i++) {

                if (maskPerifericheTamperEscluso[4].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Tastiere
                    if (NomiTastiere.get(i) != null) {
                        TastiereTamperEscluso.put(IDesp, NomiTastiere.get(i));
                    } else {
                        TastiereTamperEscluso.put(IDesp, "Tastiera");
                    }

                } else if (maskPerifericheTamperEscluso[4].charAt(i) == '0') {

                    IDesp = i;
                    if (NomiTastiere.containsKey(i)) {

                        TastiereTamperIncluso.put(IDesp, NomiTastiere.get(i));

                    }
                }

            }
            maskPerifericheTamperEsclusoOLD[4] = maskPerifericheTamperEscluso[4];

            //Hash Map Tastiere Linea-2
            for (int i = 0; i < maskPerifericheTamperEscluso[5].length(); i++) {

                if (maskPerifericheTamperEscluso[5].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Tastiere
                    if (NomiTastiere.get(i + 16) != null) {
                        TastiereTamperEscluso.put(IDesp, NomiTastiere.get(i + 16));
                    } else {
                        TastiereTamperEscluso.put(IDesp, "Tastiera");
                    }

                } else if (maskPerifericheTamperEscluso[5].charAt(i) == '0') {

                    IDesp = i + 16;
                    if (NomiTastiere.containsKey(i + 16)) {
                        TastiereTamperIncluso.put(IDesp, NomiTastiere.get(i + 16));

                    }
                }
            }
            maskPerifericheTamperEsclusoOLD[5] = maskPerifericheTamperEscluso[5];



        }

        // Only the character at index 5 of token 8 is read, so that token needs at least six
        // characters. Any character other than '1' counts as included.
        if (!maskPerifericheTamperEscluso[8].equalsIgnoreCase(maskPerifericheTamperEsclusoOLD[8])) {

            panelDaModificare = true;
            CentraleTamperEscluso = new LinkedHashMap();
            CentraleTamperIncluso = new LinkedHashMap();


            int i = 5;

            if (maskPerifericheTamperEscluso[8].charAt(i) == '1') {
                tamperCentraleEscluso = true;
                CentraleTamperEscluso.put("Centrale", "Centrale");

            } else {
                CentraleTamperIncluso.put("Centrale", "Centrale");
                tamperCentraleEscluso = false;

            }
            // The OLD token is saved only after the maps and the flag are set.
            maskPerifericheTamperEsclusoOLD[8] = maskPerifericheTamperEscluso[8];
        }

    }

    public void setMaskPerifericheSoftwareEscluso(String maskSoftware) {

        // Tokens 0 and 1 give Tastiere Software, 2 and 3 give Lettori Software, and 4 gives the
        // Comunicatore. The OLD array built in the constructor has five slots to match.
        int IDesp;

        maskPerifericheSoftwareEscluso = maskSoftware.split(" ");

        if (!maskPerifericheSoftwareEscluso[0].equalsIgnoreCase(maskPerifericheSoftwareEsclusoOLD[0]) ||
                !maskPerifericheSoftwareEscluso[1].equalsIgnoreCase(maskPerifericheSoftwareEsclusoOLD[1])) {

            TastiereSoftwareEscluso = new LinkedHashMap();
            TastiereSoftwareIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiTastiere = ConfigurazioneCentrale.nomiTastiere;

            //Hash Map Tastiere Linea-1
            for (int i = 0; i < maskPerifericheSoftwareEscluso[0].length(); i++) {

                if (maskPerifericheSoftwareEscluso[0].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Tastiere
                    if (NomiTastiere.get(i) != null) {
                        TastiereSoftwareEscluso.put(IDesp, NomiTastiere.get(i));
                    } else {
                        TastiereSoftwareEscluso.put(IDesp, "Tastiera");
                    }

                } else if (maskPerifericheSoftwareEscluso[0].charAt(i) == '0') {

                    IDesp = i;
                    if (NomiTastiere.containsKey(i)) {

                        TastiereSoftwareIncluso.put(IDesp, NomiTastiere.get(i));

                    }
                }

            }
            maskPerifericheSoftwareEsclusoOLD[0] = maskPerifericheSoftwareEscluso[0];

            //Hash Map Tastiere Linea-2
            for (int i = 0; i < maskPerifericheSoftwareEscluso[1].length(); i++) {

                if (maskPerifericheSoftwareEscluso[1].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Tastiere
                    if (NomiTastiere.get(i + 16) != null) {
                        TastiereSoftwareEscluso.put(IDesp, NomiTastiere.get(i + 16));
                    } else {
                        TastiereSoftwareEscluso.put(IDesp, "Tastiera");
                    }

                } else if (maskPerifericheSoftwareEscluso[1].charAt(i) == '0') {

                    IDesp = i + 16;
                    if (NomiTastiere.containsKey(i + 16)) {
                        TastiereSoftwareIncluso.put(IDesp, NomiTastiere.get(i + 16));
                    }
                }
            }
            maskPerifericheSoftwareEsclusoOLD[1] = maskPerifericheSoftwareEscluso[1];
        }

        if (!maskPerifericheSoftwareEscluso[2].equalsIgnoreCase(maskPerifericheSoftwareEsclusoOLD[2]) ||
                !maskPerifericheSoftwareEscluso[3].equalsIgnoreCase(maskPerifericheSoftwareEsclusoOLD[3])) {


            // Lettori follow the same rule with the fallback text "Lettore".
            LettoriSoftwareEscluso = new LinkedHashMap();
            LettoriSoftwareIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiLettori = ConfigurazioneCentrale.nomiLettoriChiave;

            //Hash Map Lettori Linea-1
            for (int i = 0; i < maskPerifericheSoftwareEscluso[2].length(); i++) {

                if (maskPerifericheSoftwareEscluso[2].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Lettori
                    if (NomiLettori.get(i) != null) {
                        LettoriSoftwareEscluso.put(IDesp, NomiLettori.get(i));
                    } else {
                        LettoriSoftwareEscluso.put(IDesp, "Lettore");
                    }

                } else if (maskPerifericheSoftwareEscluso[2].charAt(i) == '0') {

                    IDesp = i;
                    if (NomiLettori.containsKey(i)) {
                        LettoriSoftwareIncluso.put(IDesp, NomiLettori.get(i));
                    }
                }

            }
            maskPerifericheSoftwareEsclusoOLD[2] = maskPerifericheSoftwareEscluso[2];

            //Hash Map Lettori Linea-2
            for (int i = 0; i < maskPerifericheSoftwareEscluso[3].length(); i++) {

                if (maskPerifericheSoftwareEscluso[3].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Lettori
                    if (NomiLettori.get(i + 16) != null) {
                        LettoriSoftwareEscluso.put(IDesp, NomiLettori.get(i + 16));
                    } else {
                        LettoriSoftwareEscluso.put(IDesp, "Lettore");
                    }

                } else if (maskPerifericheSoftwareEscluso[3].charAt(i) == '0') {

                    IDesp = i + 16;
                    if (NomiLettori.containsKey(i + 16)) {
                        LettoriSoftwareIncluso.put(IDesp, NomiLettori.get(i + 16));
                    }
                }
            }
            maskPerifericheSoftwareEsclusoOLD[3] = maskPerifericheSoftwareEscluso[3];
        }
        // As with the Centrale token, only character 5 of token 4 is read: '1' excludes the
        // Comunicatore and anything else includes it.
        if (!maskPerifericheSoftwareEscluso[4].equalsIgnoreCase(maskPerifericheSoftwareEsclusoOLD[4])) {
            //Doppia Maschera 

            panelDaModificare = true;
            ComunicatoreSoftwareEscluso = new LinkedHashMap();
            ComunicatoreSoftwareIncluso = new LinkedHashMap();

            int i = 5;

            if (maskPerifericheSoftwareEscluso[4].charAt(i) == '1') {

                ComunicatoreSoftwareEscluso.put("Comunicatore", "Comunicatore");

            } else {
                ComunicatoreSoftwareIncluso.put("Comunicatore", "Comunicatore");
            }
            maskPerifericheSoftwareEsclusoOLD[4] = maskPerifericheSoftwareEscluso[4];
        }
    }

    public void setMaskPerifericheReteEscluso(String maskRete) {

        // Tokens 0 to 3 give the Espansioni Ingresso and Uscita lines, and token 8 gives the
        // Centrale. Tokens 4 to 7 are not read here, so Tastiere and Lettori get no Rete rows from
        // this method.
        int IDesp;

        maskPerifericheReteEscluso = maskRete.split(" ");

        if (!maskPerifericheReteEscluso[0].equalsIgnoreCase(maskPerifericheReteEsclusoOLD[0]) ||
                !maskPerifericheReteEscluso[1].equalsIgnoreCase(maskPerifericheReteEsclusoOLD[1])) {

            EspIngressiReteEscluso = new LinkedHashMap();
            EspIngressiReteIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            //Hash Map EspansioniIngresso Linea-1
            for (int i = 0; i < maskPerifericheReteEscluso[0].length(); i++) {

                if (maskPerifericheReteEscluso[0].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiReteEscluso.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiReteEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheReteEscluso[0].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i)) {
                        // An expansion with '0' is offered as included only when it is named and
                        // its character in MaskTipoEspansioniIngresso, indexed by ID, is '0'. That
                        // string must be long enough for every named ID that is tested.
                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i) == '0') {
                            EspIngressiReteIncluso.put(IDesp, NomiEspansioniIngresso.get(i));
                        }
                    }
                }
            }
            maskPerifericheReteEsclusoOLD[0] = maskPerifericheReteEscluso[0];

            //Hash Map EspansioniIngresso Linea-2
            for (int i = 0; i < maskPerifericheReteEscluso[1].length(); i++) {

                if (maskPerifericheReteEscluso[1].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiReteEscluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiReteEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheReteEscluso[1].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i + 16) == '0') {
                            EspIngressiReteIncluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheReteEsclusoOLD[1] = maskPerifericheReteEscluso[1];
        }

        if (!maskPerifericheReteEscluso[2].equalsIgnoreCase(maskPerifericheReteEsclusoOLD[2]) ||
                !maskPerifericheReteEscluso[3].equalsIgnoreCase(maskPerifericheReteEsclusoOLD[3])) {
            EspUsciteReteEscluso = new LinkedHashMap();
            EspUsciteReteIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            //Hash Map EspansioniUscita Linea-1
            for (int i = 0; i < maskPerifericheReteEscluso[2].length(); i++) {

                if (maskPerifericheReteEscluso[2].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Uscita
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteReteEscluso.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteReteEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheReteEscluso[2].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i)) {

                        // Espansioni Uscita use MaskTipoEspansioniUscita in the same way, so only
                        // those with '0' there can be listed as included.
                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i) == '0') {
                            EspUsciteReteIncluso.put(IDesp, NomiEspansioniUscite.get(i));
                        }
                    }
                }
            }
            maskPerifericheReteEsclusoOLD[2] = maskPerifericheReteEscluso[2];

            //Hash Map EspansioniUscita Linea-2
            for (int i = 0; i < maskPerifericheReteEscluso[3].length(); i++) {

                if (maskPerifericheReteEscluso[3].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Uscite
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteReteEscluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteReteEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheReteEscluso[3].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i + 16) == '0') {
                            EspUsciteReteIncluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheReteEsclusoOLD[3] = maskPerifericheReteEscluso[3];
        }

        // Centrale Rete reads character 5 of token 8: '1' means excluded and anything else means
        // included.
        if (!maskPerifericheReteEscluso[8].equalsIgnoreCase(maskPerifericheReteEsclusoOLD[8])) {

            panelDaModificare = true;
            CentraleReteEscluso = new LinkedHashMap();
            CentraleReteIncluso = new LinkedHashMap();


            int i = 5;

            if (maskPerifericheReteEscluso[8].charAt(i) == '1') {

                CentraleReteEscluso.put("Centrale", "Centrale");

            } else {
                CentraleReteIncluso.put("Centrale", "Centrale");
            }
            maskPerifericheReteEsclusoOLD[8] = maskPerifericheReteEscluso[8];
        }
    }

    public void setMaskPerifericheBatteriaEscluso(String maskBatteria) {

        // The same tokens and type filters as setMaskPerifericheReteEscluso, filling the Batteria
        // maps.
        int IDesp;

        maskPerifericheBatteriaEscluso = maskBatteria.split(" ");

        if (!maskPerifericheBatteriaEscluso[0].equalsIgnoreCase(maskPerifericheBatteriaEsclusoOLD[0]) ||
                !maskPerifericheBatteriaEscluso[1].equalsIgnoreCase(maskPerifericheBatteriaEsclusoOLD[1])) {

            EspIngressiBatteriaEscluso = new LinkedHashMap();
            EspIngressiBatteriaIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            //Hash Map EspansioniIngresso Linea-1
            for (int i = 0; i < maskPerifericheBatteriaEscluso[0].length(); i++) {

                if (maskPerifericheBatteriaEscluso[0].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiBatteriaEscluso.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiBatteriaEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheBatteriaEscluso[0].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i) == '0') {
                            EspIngressiBatteriaIncluso.put(IDesp, NomiEspansioniIngresso.get(i));
                        }
                    }
                }
            }
            maskPerifericheBatteriaEsclusoOLD[0] = maskPerifericheBatteriaEscluso[0];

            //Hash Map EspansioniIngresso Linea-2
            for (int i = 0; i < maskPerifericheBatteriaEscluso[1].length(); i++) {

                if (maskPerifericheBatteriaEscluso[1].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiBatteriaEscluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiBatteriaEscluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheBatteriaEscluso[1].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i + 16) == '0') {
                            EspIngressiBatteriaIncluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheBatteriaEsclusoOLD[1] = maskPerifericheBatteriaEscluso[1];
        }

        if (!maskPerifericheBatteriaEscluso[2].equalsIgnoreCase(maskPerifericheBatteriaEsclusoOLD[2]) ||
                !maskPerifericheBatteriaEscluso[3].equalsIgnoreCase(maskPerifericheBatteriaEsclusoOLD[3])) {
            EspUsciteBatteriaEscluso = new LinkedHashMap();
            EspUsciteBatteriaIncluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            //Hash Map EspansioniUscita Linea-1
            for (int i = 0; i < maskPerifericheBatteriaEscluso[2].length(); i++) {

                if (maskPerifericheBatteriaEscluso[2].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Uscita
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteBatteriaEscluso.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteBatteriaEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheBatteriaEscluso[2].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i) == '0') {
                            EspUsciteBatteriaIncluso.put(IDesp, NomiEspansioniUscite.get(i));
                        }
                    }
                }
            }
            maskPerifericheBatteriaEsclusoOLD[2] = maskPerifericheBatteriaEscluso[2];

            //Hash Map EspansioniUscita Linea-2
            for (int i = 0; i < maskPerifericheBatteriaEscluso[3].length(); i++) {

                if (maskPerifericheBatteriaEscluso[3].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Uscite
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteBatteriaEscluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteBatteriaEscluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheBatteriaEscluso[3].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i + 16) == '0') {
                            EspUsciteBatteriaIncluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheBatteriaEsclusoOLD[3] = maskPerifericheBatteriaEscluso[3];
        }

        if (!maskPerifericheBatteriaEscluso[8].equalsIgnoreCase(maskPerifericheBatteriaEsclusoOLD[8])) {
            int i = 5;

            panelDaModificare = true;
            CentraleBatteriaEscluso = new LinkedHashMap();
            CentraleBatteriaIncluso = new LinkedHashMap();

            if (maskPerifericheBatteriaEscluso[8].charAt(i) == '1') {
                CentraleBatteriaEscluso.put("Centrale", "Centrale");

            } else {
                CentraleBatteriaIncluso.put("Centrale", "Centrale");
            }
            maskPerifericheBatteriaEsclusoOLD[8] = maskPerifericheBatteriaEscluso[8];
        }
    }

    public void setMaskPerifericheFusibile1Escluso(String maskFusibile1) {

        // The same tokens and type filters as the Rete setter, filling the Fusibile1 maps. The
        // expansion panels show these rows with the plain text "Fusibile".
        int IDesp;

        maskPerifericheFusibile1Escluso = maskFusibile1.split(" ");

        if (!maskPerifericheFusibile1Escluso[0].equalsIgnoreCase(maskPerifericheFusibile1EsclusoOLD[0]) ||
                !maskPerifericheFusibile1Escluso[1].equalsIgnoreCase(maskPerifericheFusibile1EsclusoOLD[1])) {
            EspIngressiFusibile1Escluso = new LinkedHashMap();
            EspIngressiFusibile1Incluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            //Hash Map EspansioniIngresso Linea-1
            for (int i = 0; i < maskPerifericheFusibile1Escluso[0].length(); i++) {

                if (maskPerifericheFusibile1Escluso[0].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiFusibile1Escluso.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiFusibile1Escluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheFusibile1Escluso[0].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i) == '0') {
                            EspIngressiFusibile1Incluso.put(IDesp, NomiEspansioniIngresso.get(i));
                        }
                    }
                }
            }
            maskPerifericheFusibile1EsclusoOLD[0] = maskPerifericheFusibile1Escluso[0];

            //Hash Map EspansioniIngresso Linea-2
            for (int i = 0; i < maskPerifericheFusibile1Escluso[1].length(); i++) {

                if (maskPerifericheFusibile1Escluso[1].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Ingresso
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiFusibile1Escluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiFusibile1Escluso.put(IDesp, "Esp Ingresso");
                    }

                } else if (maskPerifericheFusibile1Escluso[1].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di ingresso
                    if (NomiEspansioniIngresso.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniIngresso.charAt(i + 16) == '0') {
                            EspIngressiFusibile1Incluso.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheFusibile1EsclusoOLD[1] = maskPerifericheFusibile1Escluso[1];
        }

        if (!maskPerifericheFusibile1Escluso[2].equalsIgnoreCase(maskPerifericheFusibile1EsclusoOLD[2]) ||
                !maskPerifericheFusibile1Escluso[3].equalsIgnoreCase(maskPerifericheFusibile1EsclusoOLD[3])) {
            EspUsciteFusibile1Escluso = new LinkedHashMap();
            EspUsciteFusibile1Incluso = new LinkedHashMap();

            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            //Hash Map EspansioniUscita Linea-1
            for (int i = 0; i < maskPerifericheFusibile1Escluso[2].length(); i++) {

                if (maskPerifericheFusibile1Escluso[2].charAt(i) == '1') {

                    IDesp = i;
                    //ID linea 1-Espansioni Uscita
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteFusibile1Escluso.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteFusibile1Escluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheFusibile1Escluso[2].charAt(i) == '0') {

                    IDesp = i;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i) == '0') {
                            EspUsciteFusibile1Incluso.put(IDesp, NomiEspansioniUscite.get(i));
                        }
                    }
                }
            }
            maskPerifericheFusibile1EsclusoOLD[2] = maskPerifericheFusibile1Escluso[2];

            //Hash Map EspansioniUscita Linea-2
            for (int i = 0; i < maskPerifericheFusibile1Escluso[3].length(); i++) {

                if (maskPerifericheFusibile1Escluso[3].charAt(i) == '1') {

                    IDesp = i + 16;
                    //ID linea 2-Espansioni Uscite
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteFusibile1Escluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteFusibile1Escluso.put(IDesp, "Esp Uscita");
                    }

                } else if (maskPerifericheFusibile1Escluso[3].charAt(i) == '0') {

                    IDesp = i + 16;
                    //Selelziono solo le espansioni di uscita
                    if (NomiEspansioniUscite.containsKey(i + 16)) {

                        if (ConfigurazioneCentrale.MaskTipoEspansioniUscita.charAt(i + 16) == '0') {
                            EspUsciteFusibile1Incluso.put(IDesp, NomiEspansioniUscite.get(i + 16));
                        }
                    }
                }
            }
            maskPerifericheFusibile1EsclusoOLD[3] = maskPerifericheFusibile1Escluso[3];
        }

        if (!maskPerifericheFusibile1Escluso[8].equalsIgnoreCase(maskPerifericheFusibile1EsclusoOLD[8])) {

            int i = 5;

            panelDaModificare = true;
            CentraleFusibile1Escluso = new LinkedHashMap();
            CentraleFusibile1Incluso = new LinkedHashMap();

            if (maskPerifericheFusibile1Escluso[8].charAt(i) == '1') {

                CentraleFusibile1Escluso.put("Centrale", "Centrale");

            } else {
                CentraleFusibile1Incluso.put("Centrale", "Centrale");

            }
            maskPerifericheFusibile1EsclusoOLD[8] = maskPerifericheFusibile1Escluso[8];
        }
    }

    public void setMaskPerifericheFusibile2Escluso(String maskFusibile2) {

        // Only token 8 is read, for the Centrale Fusibile2 row, but the mask still needs nine
        // tokens to reach that index.
        maskPerifericheFusibile2Escluso = maskFusibile2.split(" ");

        if (!maskPerifericheFusibile2Escluso[8].equalsIgnoreCase(maskPerifericheFusibile2EsclusoOLD[8])) {
            int i = 5;

            panelDaModificare = true;
            CentraleFusibile2Escluso = new LinkedHashMap();
            CentraleFusibile2Incluso = new LinkedHashMap();

            if (maskPerifericheFusibile2Escluso[8].charAt(i) == '1') {

                CentraleFusibile2Escluso.put("Centrale", "Centrale");

            } else {
                CentraleFusibile2Incluso.put("Centrale", "Centrale");

            }
            maskPerifericheFusibile2EsclusoOLD[8] = maskPerifericheFusibile2Escluso[8];
        }
    }

    public void setMaskPerifericheFusibile3Escluso(String maskFusibile3) {

        // Works like the Fusibile2 setter, for the Centrale Fusibile3 row.
        maskPerifericheFusibile3Escluso = maskFusibile3.split(" ");

        if (!maskPerifericheFusibile3Escluso[8].equalsIgnoreCase(maskPerifericheFusibile3EsclusoOLD[8])) {
            int i = 5;

            panelDaModificare = true;
            CentraleFusibile3Escluso = new LinkedHashMap();
            CentraleFusibile3Incluso = new LinkedHashMap();

            if (maskPerifericheFusibile3Escluso[8].charAt(i) == '1') {

                CentraleFusibile3Escluso.put("Centrale", "Centrale");

            } else {
                CentraleFusibile3Incluso.put("Centrale", "Centrale");

            }
            maskPerifericheFusibile3EsclusoOLD[8] = maskPerifericheFusibile3Escluso[8];
        }
    }

    public void setMaskPerifericheFusibile4Escluso(String maskFusibile4) {


        // Works like the Fusibile2 setter, for the Centrale Fusibile4 row. It is the only
        // peripheral setter that redraws.
        maskPerifericheFusibile4Escluso = maskFusibile4.split(" ");

        if (!maskPerifericheFusibile4Escluso[8].equalsIgnoreCase(maskPerifericheFusibile4EsclusoOLD[8])) {
            int i = 5;

            panelDaModificare = true;
            CentraleFusibile4Escluso = new LinkedHashMap();
            CentraleFusibile4Incluso = new LinkedHashMap();

            if (maskPerifericheFusibile4Escluso[8].charAt(i) == '1') {

                CentraleFusibile4Escluso.put("Centrale", "Centrale");

            } else {
                CentraleFusibile4Incluso.put("Centrale", "Centrale");

            }
            maskPerifericheFusibile4EsclusoOLD[8] = maskPerifericheFusibile4Escluso[8];
        }

        // Calling this setter after all the other peripheral setters lets one redraw show every
        // change they flagged. Before the first redraw, each of those setters must already have
        // created its maps.
        if (panelDaModificare) {
            //forzo l'aggiornamento del panel
            aggiornaPanelPeriferiche();
        }


    }

    /**
     * Toggles the selection of an input service row. The label name is split into input name and
     * service, and the input's ID is found by comparing that name with the configured names,
     * ignoring case. The key "<ID>_<service>" is then added or removed. For input 12 named
     * "Porta", clicking its Tamper row stores "12_Tamper" with the value "Porta_Tamper".
     */
    public void panelIngressiMouseClicked(MouseEvent evt, JLabel label, Color ColorPanel) {

        // This grey doubles as the selection state: the label's current background tells whether
        // the row is selected.
        Color selezionato = new Color(213, 213, 213);

        String nomeIngressoSelezionato = label.getName();

        int fin = -1;
        fin = nomeIngressoSelezionato.lastIndexOf("_");
        String nomeIngressoSelezionato1 = "";
        String servizio = "";

        // Splits at the last '_', as no service contains one, so an input name may itself contain
        // '_'. With no '_' the service is empty, and the key becomes for example "12_".
        if (fin != -1) {
            nomeIngressoSelezionato1 = nomeIngressoSelezionato.substring(0, fin);
            servizio = nomeIngressoSelezionato.substring(fin + 1);
        } else {
            nomeIngressoSelezionato1 = nomeIngressoSelezionato;
        }


        // A label starts with its default background, so unless that equals this grey, the first
        // click selects the row.
        Color c = label.getBackground();

        if (c.equals(selezionato)) {



            // setOpaque(true) is needed because a JLabel is transparent by default and would not
            // paint the background colour.
            label.setOpaque(true);
            label.setBackground(ColorPanel);

            // The first configured input whose name matches wins, so two inputs whose names match
            // ignoring case both resolve to the first one's ID.
            Object[] KeyNomiIngressi = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();

            for (int i = 0; i < KeyNomiIngressi.length; i++) {

                int IDingresso = Integer.parseInt(KeyNomiIngressi[i].toString());

                if (ConfigurazioneCentrale.getNomiIngressi().get(IDingresso).toString().equalsIgnoreCase(nomeIngressoSelezionato1)) {

                    String ID = Integer.toString(IDingresso) + "_" + servizio;
                    IndiciIngressiSelezionati.remove(ID);
                    // Logs the removal to standard output.
                    System.out.println(nomeIngressoSelezionato + " con ID " + IDingresso + " was Removed");
                    // Returns after the first match. If no name matches, the colour still changes
                    // but no key is touched.
                    return;
                }
            }

        } else {

            label.setOpaque(true);
            label.setBackground(selezionato);

            Object[] KeyNomiIngressi = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();

            for (int i = 0; i < KeyNomiIngressi.length; i++) {

                int IDingresso = Integer.parseInt(KeyNomiIngressi[i].toString());

                if (ConfigurazioneCentrale.getNomiIngressi().get(IDingresso).toString().equalsIgnoreCase(nomeIngressoSelezionato1)) {

                    String ID = Integer.toString(IDingresso) + "_" + servizio;
                    IndiciIngressiSelezionati.put(ID, nomeIngressoSelezionato);
                    return;
                }
            }
        }

    }

    /**
     * Toggles the selection of a peripheral service row. The device name before the last '_' is
     * looked up among the values of configuration maps 1, 3, 5 and 7, and the map that matches and
     * the ID decide the key prefix. Centrale and Comunicatore rows fall back to fixed keys. The
     * key is then removed from or added to IndiciPerifericheSelezionate.
     */
    public void panelPerifericheMouseClicked(MouseEvent evt, JLabel label, Color ColorPanel) {

        // A different grey from the input rows, 195 instead of 213. The background again serves as
        // the selection state.
        Color selezionato = new Color(195, 195, 195);

        String nomePerifericaSelezionato = label.getName();

        int fin = -1;
        fin = nomePerifericaSelezionato.lastIndexOf("_");
        String nomePerifericaSelezionato1 = "";
        if (fin != -1) {
            nomePerifericaSelezionato1 = nomePerifericaSelezionato.substring(0, fin);
        } else {
            nomePerifericaSelezionato1 = nomePerifericaSelezionato;
        }
        // With no '_', fin is -1, so the service is the whole name.
        String servizio = nomePerifericaSelezionato.substring(fin + 1);

        Color c = label.getBackground();

        if (c.equals(selezionato)) {

            label.setOpaque(true);
            label.setBackground(ColorPanel);


            // The four maps searched for the device name; each branch below tests them in its own
            // order.
            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap Tastiere = ConfigurazioneCentrale.getHashMap()[3];
            LinkedHashMap Lettori = ConfigurazioneCentrale.getHashMap()[5];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String linea;
            String KeyPeriferica = "";
            Object keyPerifericaSelezionata;

            // containsValue compares exactly and the loop compares ignoring case, so the loop
            // always finds a key and parseInt never sees the empty placeholder. If two IDs match
            // ignoring case, the first in map order is used.
            if (EspIngressi.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = EspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Espansioni Ingresso
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (EspUscite.containsValue(nomePerifericaSelezionato1) && !Tastiere.containsValue(nomePerifericaSelezionato1) && !Lettori.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = EspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Espansioni Uscita
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (Tastiere.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = Tastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) Tastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Tastiere
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (Lettori.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = Lettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) Lettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Lettori
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {

                //Centrale
                linea = "E";
                String keyPerifericaSelezionata1 = "CL=" + linea + "_ID=" + "0_" + servizio;
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata1);

            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {

                //Comunicatore
                linea = "9";
                String keyPerifericaSelezionata1 = "CL=" + linea + "_ID=" + "0_" + servizio;
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata1);
            }

        } else {

            // Selecting builds the same keys as deselecting and stores the full label name as
            // value. Here the maps are tested in the order Espansioni Ingresso, Tastiere, Lettori,
            // Espansioni Uscita.
            label.setOpaque(true);
            label.setBackground(selezionato);

            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap Tastiere = ConfigurazioneCentrale.getHashMap()[3];
            LinkedHashMap Lettori = ConfigurazioneCentrale.getHashMap()[5];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String linea;

            String KeyPeriferica = "";

            Object keyPerifericaSelezionata;

            if (EspIngressi.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = EspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Espansioni Ingresso
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                // put on an existing key only replaces its value, so a key is never stored twice.
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                return;

            } else if (Tastiere.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = Tastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) Tastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Tastiere
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                return;

            } else if (Lettori.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = Lettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) Lettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Lettori
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                return;

            } else if (EspUscite.containsValue(nomePerifericaSelezionato1)) {

                keyPerifericaSelezionata = "";

                Object[] IDespansioni = EspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                //Espansioni Uscita
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;
                }

                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                return;

            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {

                //Centrale
                linea = "E";
                String keyPerifericaSelezionata1 = "CL=" + linea + "_ID=" + "0_" + servizio;
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata1, nomePerifericaSelezionato);

            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {

                //Comunicatore
                linea = "9";
                String keyPerifericaSelezionata1 = "CL=" + linea + "_ID=" + "0_" + servizio;
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata1, nomePerifericaSelezionato);
            }


        }


    }

    /**
     * Replaces the message strip with an optional warning icon and the text cut into lines of 135
     * characters, up to six lines. A message that contains "ATTENZIONE", in any case, also gets
     * the icon and triggers a full redraw of the input grid, which clears the input selection.
     */
    public void setMessaggio(String messaggio) {

        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;

        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;

        // The strip is emptied first, so each call shows only the new message.
        messaggioPanel.removeAll();

        messaggioPanel.setLayout(new GridBagLayout());

        JPanel panelMessaggio = new JPanel(new GridBagLayout());
        panelMessaggio.setBackground(new Color(230, 230, 230));
        panelMessaggio.setOpaque(true);

        // The message font is 13 scaled by height, drawn in dark red (153,0,0) on light grey.
        int h = (13 * PercRiduzioneAltezza) / 100;
        Font font = new Font("Cambria", Font.BOLD, h);

        JLabel iconaLabel = new JLabel("");

        JLabel labelMessaggio = new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new Color(153, 0, 0));

        JLabel labelMessaggio1 = new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new Color(153, 0, 0));

        JLabel labelMessaggio2 = new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new Color(153, 0, 0));

        JLabel labelMessaggio3 = new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new Color(153, 0, 0));

        JLabel labelMessaggio4 = new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new Color(153, 0, 0));

        JLabel labelMessaggio5 = new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new Color(153, 0, 0));

        int count = 0;

        if (messaggio.toUpperCase().contains("ATTENZIONE")) {

            // The icon is loaded from the classpath and scaled by the same percentages as the
            // layout.
            ImageIcon image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);
            // Rebuilds the input grid here, which needs the input maps from setMaskIngressiEsclusi
            // whenever any input is visible.
            aggiornaPanelIngressi();

        } else {
            iconaLabel.setIcon(null);
        }

        int lungh = messaggio.length();

        // The line count comes from the length: under 135 characters gives 1 line, 135 to 269 give
        // 2, and so on in steps of 135 up to 809. A 300-character message gives characters 0-134
        // and 135-269, each ending with "-", then 270-299. At most the first two lines get a
        // hyphen. From 810 characters on, count stays 0 and no text label is added.
        if (messaggio.length() < 135) {
            labelMessaggio.setText(messaggio);
            count = 1;

        } else if (messaggio.length() > 134 && messaggio.length() < 270) {

            String messaggio1, messaggio2;
            messaggio1 = messaggio.substring(0, 135);
            messaggio2 = messaggio.substring(135, lungh);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2);
            count = 2;

        } else if (messaggio.length() > 269 && messaggio.length() < 405) {

            String messaggio1, messaggio2, messaggio3;
            messaggio1 = messaggio.substring(0, 135);
            messaggio2 = messaggio.substring(135, 270);
            messaggio3 = messaggio.substring(270, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            count = 3;

        } else if (messaggio.length() > 404 && messaggio.length() < 540) {

            String messaggio1, messaggio2, messaggio3, messaggio4;
            messaggio1 = messaggio.substring(0, 135);
            messaggio2 = messaggio.substring(135, 270);
            messaggio3 = messaggio.substring(270, 405);
            messaggio4 = messaggio.substring(405, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count = 4;

        } else if (messaggio.length() > 539 && messaggio.length() < 675) {

            String messaggio1, messaggio2, messaggio3, messaggio4, messaggio5;
            messaggio1 = messaggio.substring(0, 135);
            messaggio2 = messaggio.substring(135, 270);
            messaggio3 = messaggio.substring(270, 405);
            messaggio4 = messaggio.substring(405, 540);
            messaggio5 = messaggio.substring(540, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            count = 5;

        } else if (messaggio.length() > 674 && messaggio.length() < 810) {

            String messaggio1, messaggio2, messaggio3, messaggio4, messaggio5, messaggio6;
            messaggio1 = messaggio.substring(0, 135);
            messaggio2 = messaggio.substring(135, 270);
            messaggio3 = messaggio.substring(270, 405);
            messaggio4 = messaggio.substring(405, 540);
            messaggio5 = messaggio.substring(540, 675);
            messaggio6 = messaggio.substring(675, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count = 6;
        }

        // The icon sits in column 0 and spans all text rows, so it stays beside the whole message.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new Insets(2, 5, 0, 2);
        panelMessaggio.add(iconaLabel, gridBagConstraints);

        // Each text line gets its own row and is added only when count reaches it, so unused
        // labels stay out of the layout.
        if (count > 0) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio, gridBagConstraints);
        }
        if (count > 1) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio1, gridBagConstraints);
        }
        if (count > 2) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio2, gridBagConstraints);
        }
        if (count > 3) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio3, gridBagConstraints);
        }
        if (count > 4) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio4, gridBagConstraints);
        }
        if (count > 5) {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 5;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio5, gridBagConstraints);
        }

        //Sistemo il panel nella finestra
        Dimension dim = new Dimension();
        // The scroll pane takes the strip's current preferred size, which is 970x50 scaled by
        // resizeFinestra, for example 1455x52 at 150 and 105 percent.
        dim = messaggioPanel.getPreferredSize();

        JScrollPane scrollArea = new JScrollPane(panelMessaggio);
        scrollArea.setPreferredSize(dim);
        scrollArea.setMinimumSize(dim);

        scrollArea.setBackground(new Color(230, 230, 230));

        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        // Added with default GridBag constraints, which centre it in the strip.
        messaggioPanel.add(scrollArea);
        messaggioPanel.repaint();
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();

    }

    /**
     * Returns the input selection when it has any entry, and otherwise the peripheral selection,
     * which may be empty. The field itself is returned, so a later redraw empties the map the
     * caller holds.
     */
    public LinkedHashMap getIngressiDaEscludere() {

        if (IndiciIngressiSelezionati.size() > 0) {
            return IndiciIngressiSelezionati;
        } else {
            return IndiciPerifericheSelezionate;
        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Builds the fixed frame. jPanel1 holds the input area in its centre and the peripheral
        // area at its bottom, messaggioPanel sits at the bottom of this panel, and jPanel3, 4, 5,
        // 7 and 8 are empty panels that give the margins. The preferred sizes set here are the
        // base values that resizeFinestra later scales.
        jPanel1 = new javax.swing.JPanel();
        ingressiPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        ingressiEsclusionePanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        periferichePanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        perifericheEsclusionePanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        messaggioPanel = new javax.swing.JPanel();

        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        // The resource map comes from the running ObreniaApp instance, so the application must
        // be started before this panel is built.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(Esclusione.class);
        // Colours, fonts and texts are read from the resource map using the component name
        // followed by a property name.
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.BorderLayout());

        ingressiPanel.setBackground(resourceMap.getColor("ingressiPanel.background")); // NOI18N
        ingressiPanel.setName("ingressiPanel"); // NOI18N
        ingressiPanel.setPreferredSize(new java.awt.Dimension(970, 339));
        // Moving the mouse into the input area clears the message strip through setMessaggio("").
        ingressiPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                ingressiPanelMouseEntered(evt);
            }
        });
        ingressiPanel.setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text", new Object[0])); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(144, 24));
        ingressiPanel.add(jLabel1, java.awt.BorderLayout.NORTH);

        ingressiEsclusionePanel.setBackground(resourceMap.getColor("ingressiEsclusionePanel.background")); // NOI18N
        // A titled border with an empty title, which frames the grid area.
        ingressiEsclusionePanel.setBorder(BorderFactory.createTitledBorder(""));
        ingressiEsclusionePanel.setName("ingressiEsclusionePanel"); // NOI18N
        ingressiEsclusionePanel.setPreferredSize(new java.awt.Dimension(910, 290));

        // A placeholder GroupLayout with fixed gaps. aggiornaPanelIngressi replaces it with
        // BorderLayout when it draws the grid.
        GroupLayout ingressiEsclusionePanelLayout = new GroupLayout(ingressiEsclusionePanel);
        ingressiEsclusionePanel.setLayout(ingressiEsclusionePanelLayout);
        ingressiEsclusionePanelLayout.setHorizontalGroup(
            ingressiEsclusionePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        ingressiEsclusionePanelLayout.setVerticalGroup(
            ingressiEsclusionePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 289, Short.MAX_VALUE)
        );

        ingressiPanel.add(ingressiEsclusionePanel, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(970, 10));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel3, java.awt.BorderLayout.SOUTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(30, 265));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 305, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(30, 100));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 305, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel5, java.awt.BorderLayout.WEST);

        jPanel1.add(ingressiPanel, java.awt.BorderLayout.CENTER);

        periferichePanel.setBackground(resourceMap.getColor("periferichePanel.background")); // NOI18N
        periferichePanel.setName("periferichePanel"); // NOI18N
        periferichePanel.setPreferredSize(new java.awt.Dimension(970, 250));
        periferichePanel.setLayout(new java.awt.BorderLayout());

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text", new Object[0])); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(144, 24));
        periferichePanel.add(jLabel2, java.awt.BorderLayout.NORTH);

        perifericheEsclusionePanel.setBackground(resourceMap.getColor("perifericheEsclusionePanel.background")); // NOI18N
        perifericheEsclusionePanel.setBorder(BorderFactory.createTitledBorder(""));
        perifericheEsclusionePanel.setName("perifericheEsclusionePanel"); // NOI18N
        perifericheEsclusionePanel.setPreferredSize(new java.awt.Dimension(910, 240));

        // A placeholder as for the input area. aggiornaPanelPeriferiche replaces it with
        // BorderLayout.
        GroupLayout perifericheEsclusionePanelLayout = new GroupLayout(perifericheEsclusionePanel);
        perifericheEsclusionePanel.setLayout(perifericheEsclusionePanelLayout);
        perifericheEsclusionePanelLayout.setHorizontalGroup(
            perifericheEsclusionePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        perifericheEsclusionePanelLayout.setVerticalGroup(
            perifericheEsclusionePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 210, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheEsclusionePanel, java.awt.BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(30, 36));

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 226, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel7, java.awt.BorderLayout.WEST);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setPreferredSize(new java.awt.Dimension(30, 126));

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 226, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel8, java.awt.BorderLayout.EAST);

        // The peripheral area is pinned to the bottom of jPanel1, so the input area takes the
        // remaining height.
        jPanel1.add(periferichePanel, java.awt.BorderLayout.PAGE_END);

        add(jPanel1, java.awt.BorderLayout.CENTER);

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        messaggioPanel.setPreferredSize(new java.awt.Dimension(970, 50));

        GroupLayout messaggioPanelLayout = new GroupLayout(messaggioPanel);
        messaggioPanel.setLayout(messaggioPanelLayout);
        messaggioPanelLayout.setHorizontalGroup(
            messaggioPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        messaggioPanelLayout.setVerticalGroup(
            messaggioPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        // The message strip is pinned to the bottom of the whole panel, under both areas.
        add(messaggioPanel, java.awt.BorderLayout.PAGE_END);
    }

    /**
     * An empty message contains no "ATTENZIONE", so this clears the strip without rebuilding the
     * input grid.
     */
    private void ingressiPanelMouseEntered(java.awt.event.MouseEvent evt) {
        setMessaggio("");
    }
    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    /**
     * Its preferred size also sets the size of each message scroll pane built in setMessaggio.
     */
    private javax.swing.JPanel messaggioPanel;
    /**
     * Both grid areas have their contents replaced on every redraw. Only their sizes and borders
     * come from initComponents.
     */
    private javax.swing.JPanel perifericheEsclusionePanel;
    private javax.swing.JPanel ingressiEsclusionePanel;
    private javax.swing.JPanel ingressiPanel;
    private javax.swing.JPanel periferichePanel;
    // End of variables declaration
}
