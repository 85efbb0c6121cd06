/*
 * Shows a Swing form that lists faulty areas and faulty peripherals and lets the user pick areas
 * and fault services by clicking. Callers pass fault bitmask strings to setMaskAreeInGuasto and to
 * the setMaskPerifericheGuasto setters. Each setter compares the new mask with the copy kept in
 * its OLD field, rebuilds only the fault maps whose fields changed and raises panelDaModificare.
 * setMaskAreeInGuasto redraws the area grid as soon as its mask changes. The peripheral list is
 * redrawn only at the end of setMaskPerifericheGuastoFusibile4, or by setMessaggio on a text
 * containing ATTENZIONE, so the six peripheral setters must each have run before either of those.
 * Clicks store picks in IndiciAreeDaDisinserire and IndiciPerifericheSelezionate, which
 * getAreeDaDisinserire and getServizioDaEscludere return, and each redraw empties its own map;
 * sizes and fonts follow the screen's ratio to 1280 by 1024.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class Guasti extends javax.swing.JPanel {

    /**
     * Source of configuration for the lookups here: area names and their peripheral maps in
     * setMaskAreeInGuasto and the area click handler, expansion names by ID in the mask setters
     * and list builders, and the getHashMap() tables the click handler uses to turn a label back
     * into an exclusion key. It is assigned once by the constructor and never replaced, since the
     * field is private and written nowhere else.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Count of '1' characters in the last area mask that differed from the one before it. It sizes
     * AreeGuasto and PerifericheAssociateAreeGuasto and is what getNumeroAreeInGuasto returns; for
     * the mask "0110" it is 2. An unchanged mask leaves it at its previous value.
     */
    private int NumeroAreeGuasto;
    /**
     * Names of faulty areas in mask order, filled by setMaskAreeInGuasto. aggiornaPanelAree builds
     * one panel per entry, so index i here, in PerifericheAssociateAreeGuasto and in panelsGuasti
     * all refer to the same area. It is null until the first area mask arrives, and
     * aggiornaPanelAree reads its length without a test, so that mask must come first.
     */
    private String[] AreeGuasto;
    /**
     * Peripheral map of each faulty area, parallel to AreeGuasto. Hovering area panel i passes
     * entry i to aggiornaPanelPeriferiche_Ed_Evidenzia, which shades the peripherals whose
     * fault-map values are among this map's values. An entry is null when the configuration has no
     * map under that area's name, and a null map shades nothing.
     */
    private LinkedHashMap[] PerifericheAssociateAreeGuasto;
    /**
     * Panels of the area grid, replaced by each aggiornaPanelAree. Their background doubles as
     * state: 213 grey means picked, 230 grey hovered, white neither, and the click and hover
     * handlers read and write it by index. With no faulty area it holds one panel named "Nessuno"
     * that has no listeners.
     */
    private JPanel[] panelsGuasti;
    /**
     * Latest area mask: one character per configured area in configuration order, '1' marking a
     * fault.
     */
    private String MaskAreeGuasto;
    /**
     * Latest peripheral masks split on single spaces. Each needs at least nine fields: fields 0
     * and 1 carry input expansions 0–15 and 16–31, fields 2 and 3 output expansions the same way,
     * and the sixth character of field 8 the central unit. Fields 4 to 7 are read nowhere here,
     * and for Fusibile2 to Fusibile4 only field 8 is used.
     */
    private String[] maskPerifericheGuastoRete, maskPerifericheGuastoBatteria, maskPerifericheGuastoFusibile1,
            maskPerifericheGuastoFusibile2, maskPerifericheGuastoFusibile3, maskPerifericheGuastoFusibile4;
    /**
     * Raised by any setter that found a changed mask and cleared by both peripheral rebuilds.
     * setMaskPerifericheGuastoFusibile4 redraws the list only while it is true, so a change seen
     * by an earlier setter in the same round still triggers the redraw at the end of the round.
     */
    private boolean panelDaModificare;
    /**
     * Area mask last acted on. It is null until the first call, and equalsIgnoreCase(null) is
     * false, so the first mask always counts as a change and builds the grid.
     */
    private String MaskAreeGuastoOLD;
    /**
     * Copies of the mask fields last acted on, nine slots per mask to match 8, the highest index
     * read. Slots start null, so the first comparison of each field group counts as a change and
     * builds its maps.
     */
    private String[] maskPerifericheGuastoReteOLD, maskPerifericheGuastoBatteriaOLD, maskPerifericheGuastoFusibile1OLD,
            maskPerifericheGuastoFusibile2OLD, maskPerifericheGuastoFusibile3OLD, maskPerifericheGuastoFusibile4OLD;
    /**
     * Expansion faults by type: the key is the expansion ID from 0 to 31, the value the configured
     * name or the fallback "Esp Ingresso" or "Esp Uscita". Each map is replaced whole when its
     * mask fields change and stays null until its setter first runs; the list builders read all
     * six without a null test.
     */
    private LinkedHashMap EspIngressiGuastoRete;
    private LinkedHashMap EspIngressiGuastoBatteria;
    private LinkedHashMap EspIngressiGuastoFusibile1;
    private LinkedHashMap EspUsciteGuastoRete;
    private LinkedHashMap EspUsciteGuastoBatteria;
    private LinkedHashMap EspUsciteGuastoFusibile1;
    private LinkedHashMap TastiereGuastoRete;
    private LinkedHashMap TastiereGuastoBatteria;
    /**
     * Central faults by type: the map holds the single entry "Centrale" when the sixth character
     * of mask field 8 is '1' and is empty otherwise. The list builders call size() and
     * containsKey("Centrale") on all six, so each of their setters must have run once before a
     * rebuild.
     */
    private LinkedHashMap CentraleGuastoRete;
    private LinkedHashMap CentraleGuastoBatteria;
    private LinkedHashMap CentraleGuastoFusibile1;
    private LinkedHashMap CentraleGuastoFusibile2;
    private LinkedHashMap CentraleGuastoFusibile3;
    private LinkedHashMap CentraleGuastoFusibile4;
    private LinkedHashMap LettoriGuastoRete;
    private LinkedHashMap LettoriGuastoBatteria;
    /**
     * Areas picked by clicking: configuration area key mapped to area name, written by
     * panelAreeMouseClicked and returned as the same object by getAreeDaDisinserire.
     * aggiornaPanelAree empties it, so a redraw of the grid drops earlier picks along with the
     * panels that showed them.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;
    /**
     * Fault services picked by clicking: a key such as "CL=1_ID=3_Rete" mapped to the clicked
     * label's name, written by panelPerifericheMouseClicked and returned as the same object by
     * getServizioDaEscludere. Each peripheral rebuild empties it, and only the hover path puts the
     * old picks back.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;

    /** Creates new form Guasti */
    public Guasti(ConfigurazioneCentrale Configurazione) {
        // initComponents must run first, because it creates the designer components that
        // resizeFinestra then rescales. Neither of them touches the configuration, so assigning it
        // afterwards is enough.
        initComponents();
        resizeFinestra();
        ConfigurazioneCentrale = Configurazione;
        panelDaModificare = false;
        IndiciAreeDaDisinserire = new LinkedHashMap();
        IndiciPerifericheSelezionate = new LinkedHashMap();

        // Nine slots per mask, one for each field index up to 8, the highest any setter reads.
        // Fields 4 to 7 are never compared, so those slots stay null for the life of the form.
        maskPerifericheGuastoBatteriaOLD = new String[9];
        maskPerifericheGuastoReteOLD = new String[9];
        maskPerifericheGuastoFusibile1OLD = new String[9];
        maskPerifericheGuastoFusibile2OLD = new String[9];
        maskPerifericheGuastoFusibile3OLD = new String[9];
        maskPerifericheGuastoFusibile4OLD = new String[9];


    }

    /**
     * Returns a new icon scaled by separate width and height percentages, the same ratios the
     * layout uses, with SCALE_SMOOTH resampling. messaggioPanel serves only as the image observer
     * for the size query. Example: a 40 by 40 image at 150 and 105 percent becomes 60 by 42.
     */
    private javax.swing.ImageIcon resizeImage(javax.swing.ImageIcon icon, int PercentualeRiduzioneLarghezza,
            int PercentualeRiduzioneAltezza) {

        Image img = icon.getImage();
        int NEW_WIDTH = img.getWidth(messaggioPanel) * PercentualeRiduzioneLarghezza / 100;
        int NEW_HEIGHT = img.getHeight(messaggioPanel) * PercentualeRiduzioneAltezza / 100;

        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        javax.swing.ImageIcon iconNew = new javax.swing.ImageIcon(newimg);
        return iconNew;

    }

    /**
     * Scales the designer's preferred sizes of the fixed panels, and the font and size of both
     * header labels, by the screen's ratio to the reference 1280 by 1024. It runs once, from the
     * constructor; since it reads the very sizes it writes, a second call would scale them a
     * second time.
     */
    private void resizeFinestra() {

        int W = 1280;
        int H = 1024;

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // The ratios are integer percentages and truncate: a 1920 by 1080 screen gives width 150
        // and height 105, because 1080 × 100 / 1024 is 105.4. A screen smaller than the reference
        // gives values below 100 and shrinks the layout.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;

        java.awt.Dimension dim = getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        // Each component's width is multiplied by the width ratio and its height by the height
        // ratio; at 150 and 105 a preferred size of 970 by 50 becomes 1455 by 52. The steps below
        // repeat this for one component at a time.
        java.awt.Dimension dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        setPreferredSize(dim1);

        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel1.setPreferredSize(dim1);

        // messaggioPanel's scaled size is reused by setMessaggio as both the preferred and the
        // minimum size of the message scroll pane.
        dim = messaggioPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        messaggioPanel.setPreferredSize(dim1);

        dim = areePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        areePanel.setPreferredSize(dim1);

        // The font grows by the height ratio only, so text follows the screen's height; the
        // label's preferred size is then scaled separately by both ratios.
        java.awt.Font font1 = jLabel1.getFont();
        x = jLabel1.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jLabel1.setPreferredSize(dim1);

        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel2.setPreferredSize(dim1);

        // aggiornaPanelAree later reads this scaled size as the preferred and minimum size of its
        // scroll pane, so it fixes the visible area of the area grid. The designer's 910 by 179
        // becomes 1365 by 187 at 150 and 105 percent.
        dim = areeGuastePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        areeGuastePanel.setPreferredSize(dim1);

        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel4.setPreferredSize(dim1);

        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel5.setPreferredSize(dim1);

        dim = periferichePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        periferichePanel.setPreferredSize(dim1);

        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jLabel2.setPreferredSize(dim1);

        // The peripheral rebuilds size their scroll pane from the height of their content rather
        // than from this value.
        dim = perifericheGuastePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        perifericheGuastePanel.setPreferredSize(dim1);


        dim = jPanel7.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel7.setPreferredSize(dim1);

        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);

        jPanel3.setPreferredSize(dim1);

    }

    /**
     * Rebuilds the area grid from AreeGuasto: one white panel per faulty area, six per row, inside
     * a scroll pane that replaces whatever areeGuastePanel held. Earlier area picks are dropped,
     * and each new panel gets a listener whose click toggles its pick and whose mouse entry sets
     * the hover colour and redraws the peripheral list shaded for that area. AreeGuasto is read
     * without a null test, so setMaskAreeInGuasto must have run before.
     */
    public void aggiornaPanelAree() {

        areeGuastePanel.removeAll();
        areeGuastePanel.removeAll();
        areeGuastePanel.setLayout(new BorderLayout());

        // Removing all of the values view's own elements empties the map, so picks made on the old
        // panels, which are discarded here, do not outlive the redraw.
        Collection coll = IndiciAreeDaDisinserire.values();
        IndiciAreeDaDisinserire.values().removeAll(coll);

        int W = 1280;
        int H = 1024;

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // The same truncated percentages as resizeFinestra, recomputed on each call from the
        // current screen size.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;

        int h = 18 * PercRiduzioneAltezza / 100;
        int w = 250 * PercRiduzioneLarghezza / 100;

        String temp = "";
        // Style 1 is bold; size 17 is scaled by height and truncated, so 17 at 105 percent stays
        // 17 and at 80 percent becomes 13.
        java.awt.Font font = new java.awt.Font("Cambria", 1, 17 * PercRiduzioneAltezza / 100);
        if (AreeGuasto.length > 0) {

            panelsGuasti = new JPanel[AreeGuasto.length];


            for (int i = 0; i < AreeGuasto.length; i++) {
                temp = Integer.toString(i + 1);

                JPanel panel = new JPanel(new BorderLayout());
                panel.setBackground(new java.awt.Color(255, 255, 255));
                panel.setOpaque(true);
                // The panel name is the plain area name: panelAreeMouseClicked matches it
                // case-insensitively against the configured names to find the area key.
                panel.setName(AreeGuasto[i]);

                JLabel label = new JLabel();
                label.setText(AreeGuasto[i]);
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setHorizontalTextPosition(SwingConstants.CENTER);
                label.setHorizontalAlignment(SwingConstants.CENTER);
                label.setVerticalTextPosition(SwingConstants.CENTER);
                label.setVerticalAlignment(SwingConstants.CENTER);
                label.setOpaque(false);

                panel.add(label, BorderLayout.CENTER);

                panelsGuasti[i] = panel;

            }

        } else {
            // With no faulty area a single message panel named "Nessuno" fills the only slot; the
            // placement loop gives that name no listeners, so it cannot be picked or hovered.
            panelsGuasti = new JPanel[1];

            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setName("Nessuno");

            JLabel label = new JLabel();
            label.setText("Nessun area in guasto");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);

            mesPanel.add(label, BorderLayout.CENTER);

            panelsGuasti[0] = mesPanel;
        }


        JPanel listaAreePanel = new javax.swing.JPanel();
        listaAreePanel.setLayout(new GridBagLayout());
        listaAreePanel.setOpaque(true);
        listaAreePanel.setBackground(new java.awt.Color(255, 255, 255));

        int IndiceRiga;

        // IndiceRiga becomes the zero-based index of the last row at six panels per row: 6 panels
        // give 0, 7 give 1, 12 give 1 and 13 give 2.
        if (panelsGuasti.length % 6 == 0) {
            IndiceRiga = panelsGuasti.length / 6 - 1;
        } else {
            IndiceRiga = panelsGuasti.length / 6;
        }

        int IndiceRigaMax = IndiceRiga;


        // Bottom margin under the last row: 150 scaled by height minus 28 per row, so with few
        // rows the grid sits higher in its area. At 100 percent, 8 panels in two rows give 150 −
        // 56 = 94; with six rows or more the result falls below 0 and is set to 5.
        int y = 150 * PercRiduzioneAltezza / 100;

        y = y - ((IndiceRiga + 1) * 28);

        if (y < 0) {
            y = 5;
        }



        // Column of the last panel: the remainder of the count divided by 6, minus one, or 5 when
        // the last row is full. With 8 panels the remainder is 2, so panel 7 goes to column 1 of
        // row 1.
        int IndiceColonna = panelsGuasti.length % 6;

        if (IndiceColonna == 0) {
            IndiceColonna = 5;
        } else {
            IndiceColonna = IndiceColonna - 1;
        }

        // The panels are placed from the last one backwards, six per row
        for (int i = panelsGuasti.length - 1; i > -1; i--) {
            // Walking backwards from that slot still leaves the panels in reading order: with 8
            // panels, 7 and 6 take columns 1 and 0 of row 1, the wrap then moves to column 5 of
            // row 0, and panels 5 down to 0 fill row 0 from column 5 to column 0.
            JPanel PanelTemp = new JPanel();
            PanelTemp = panelsGuasti[i];

            if (!PanelTemp.getName().equalsIgnoreCase("Nessuno")) {

                // The index is copied into a final local so that each anonymous listener keeps the
                // index of its own panel, which the handlers use to reach panelsGuasti and
                // PerifericheAssociateAreeGuasto.
                final int progressivo;
                progressivo = i;

                PanelTemp.addMouseListener(new java.awt.event.MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        panelAreeMouseClicked(evt, progressivo);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        panelAreeMouseEntered(evt, progressivo);
                    }
                });
            }

            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;

            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;

            // Panels of the last row, which holds at most the last six indices, get the bottom
            // margin y and all other rows get 1 pixel; the six branches set identical insets, so
            // in effect only the row test chooses between them.
            if (i == panelsGuasti.length - 1 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else if (i == panelsGuasti.length - 2 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else if (i == panelsGuasti.length - 3 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else if (i == panelsGuasti.length - 4 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else if (i == panelsGuasti.length - 5 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else if (i == panelsGuasti.length - 6 && IndiceRiga == IndiceRigaMax) {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            } else {
                gridBagConstraints.insets = new java.awt.Insets(0, 6, 1, 6);
            }


            // One column to the left; after column 0 the walk wraps to column 5 of the row above.
            if (IndiceColonna == 5 || IndiceColonna == 4 || IndiceColonna == 3 || IndiceColonna == 2 || IndiceColonna == 1) {
                IndiceColonna--;
            } else {
                IndiceColonna = 5;
                IndiceRiga--;
            }

            listaAreePanel.add(PanelTemp, gridBagConstraints);


        }

        // The scroll pane takes areeGuastePanel's preferred size, as scaled by resizeFinestra, for
        // both its preferred and minimum size, so a grid taller than that scrolls instead of
        // growing the form.
        java.awt.Dimension dim = areeGuastePanel.getPreferredSize();

        y = dim.height;
        int x = dim.width;

        JScrollPane scrollArea = new JScrollPane(listaAreePanel);
        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);


        // areeGuastePanel was switched to BorderLayout at the start, replacing the designer's
        // GroupLayout, so the scroll pane fills its centre.
        areeGuastePanel.add(scrollArea, BorderLayout.CENTER);


        // After removeAll and add on a visible panel, revalidate lays out the new children and
        // repaint clears what the removed ones had drawn.
        areeGuastePanel.revalidate();
        areeGuastePanel.repaint();
        areeGuastePanel.grabFocus();



    }

    /**
     * Rebuilds the faulty-peripheral list from the fault maps: an optional CENTRALE panel, then a
     * headed group of input expansions and one of output expansions, each group six panels per
     * row, inside a scroll pane at the top of perifericheGuastePanel. Each fault is a clickable
     * label that toggles its key in IndiciPerifericheSelezionate, which is emptied first. All
     * twelve Esp and Centrale maps are read without null tests, so each of the six peripheral mask
     * setters must have run at least once.
     */
    public void aggiornaPanelPeriferiche() {

        Collection coll = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll);

        perifericheGuastePanel.removeAll();
        perifericheGuastePanel.setLayout(new BorderLayout());
        perifericheGuastePanel.setBackground(new java.awt.Color(255, 255, 255));
        perifericheGuastePanel.setOpaque(true);

        int countEspIngressi = 0;
        // One slot for each configured expansion id from 0 to 31 that has a fault of any type. The loops
        // below fill only as many slots as they find panels with labels for.
        for (int ID = 0; ID < 32; ID++) {

            if ((EspIngressiGuastoRete.containsKey(ID) || EspIngressiGuastoBatteria.containsKey(ID) || EspIngressiGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID)) {
                countEspIngressi = countEspIngressi + 1;
            }
        }

        // Sized by the count above; the fill loop below stores one panel for each configured
        // expansion that received fault labels, in configuration key order.
        JPanel[] panelsEsIngressi = new JPanel[countEspIngressi];

        int countEspUscite = 0;
        for (int ID = 0; ID < 32; ID++) {

            // Output expansions are counted the same way, against nomiEspansioniUscite.
            if ((EspUsciteGuastoRete.containsKey(ID) || EspUsciteGuastoBatteria.containsKey(ID) || EspUsciteGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID)) {
                countEspUscite = countEspUscite + 1;
            }
        }

        JPanel[] panelsEsUscite = new JPanel[countEspUscite];

        // Slot for the CENTRALE panel or the no-fault message; it stays null when only expansions
        // are faulty, which the placement step tests.
        JPanel[] panelsCentr_Comu = new JPanel[1];


        int W = 1280;
        int H = 1024;

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        int h = 18 * PercRiduzioneAltezza / 100;
        int w = 250 * PercRiduzioneLarghezza / 100;

        java.awt.Dimension dimPanel = new java.awt.Dimension(w, h);

        // font for names and group headers at 16, font1 and font2 for fault labels at 13, all bold
        // and scaled by height.
        java.awt.Font font = new java.awt.Font("Cambria", 1, 16 * PercRiduzioneAltezza / 100);
        java.awt.Font font1 = new java.awt.Font("Cambria", 1, 13 * PercRiduzioneAltezza / 100);
        java.awt.Font font2 = new java.awt.Font("Cambria", 1, 13 * PercRiduzioneAltezza / 100);

        int indiceRiga = 0;

        // Outer test: anything faulty at all, central or expansion. When nothing is, the else
        // branch puts the single message "Nessuna periferica in guasto" in the CENTRALE slot and
        // both expansion arrays stay empty.
        if (CentraleGuastoBatteria.size() > 0 || CentraleGuastoRete.size() > 0 || CentraleGuastoFusibile1.size() > 0 || CentraleGuastoFusibile2.size() > 0
                || CentraleGuastoFusibile3.size() > 0 || CentraleGuastoFusibile4.size() > 0 || countEspIngressi > 0 || countEspUscite > 0) {

            // CENTRALE panel: a title row, then one row per central fault in the order Batteria,
            // Rete, Fusibile1 to Fusibile4, with indiceRiga counting the rows.
            if (CentraleGuastoBatteria.size() > 0 || CentraleGuastoRete.size() > 0 || CentraleGuastoFusibile1.size() > 0 || CentraleGuastoFusibile2.size() > 0
                    || CentraleGuastoFusibile3.size() > 0 || CentraleGuastoFusibile4.size() > 0) {

                JPanel panel = new JPanel(new java.awt.GridBagLayout());
                panel.setBackground(new java.awt.Color(255, 255, 255));
                panel.setOpaque(true);

                JLabel label = new JLabel();
                label.setText("CENTRALE");
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setOpaque(false);
                // The title label gets no listener, so only the fault labels below it react to
                // clicks.
                label.setName("CENTRALE");

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = indiceRiga;


                panel.add(label, gridBagConstraints);


                // A name such as "CENTRALE_Batteria" splits at '_' into "CENTRALE" and the
                // service, which the click handler turns into the key "CL=E_ID=0_Batteria".
                if (CentraleGuastoBatteria.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    // The panel's colour is captured now so the click handler can put it back when
                    // this label is unpicked.
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoRete.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile1.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile2.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });


                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile3.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile4.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                // The finished panel fills the CENTRALE slot.
                panelsCentr_Comu[0] = panel;

            }

            int count;

            // Walks every configured input expansion, not only faulty ones; a panel that gets no
            // fault label has no components and is dropped by the test at the end of the loop.
            Object KeyNomiEspIngressi[] = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            count = 0;

            for (int i = 0; i < KeyNomiEspIngressi.length; i++) {
                // Rows restart at 0 for each expansion panel: the name on row 0, then one row per
                // fault in the order Batteria, Rete, Fusibile, all in column 0.
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                // Keys must read as numbers, since they pass through toString and
                // Integer.parseInt.
                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());

                JPanel panel1 = new JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                // The panel is named after the expansion; whether it is kept depends on its
                // children, not on the name.
                panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));


                // The name label is added by whichever fault comes first, and nomeInserito stops
                // the Rete and Fusibile branches from adding it a second time.
                if (EspIngressiGuastoBatteria.containsKey(IDingresso)) {
                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);
                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel1.add(label1, gridBagConstraints);
                    nomeInserito = true;
                    IndiceRiga = IndiceRiga + 1;
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    // The label name has the shape <expansion name>_<service>, e.g.
                    // "Esp3_Batteria". panelPerifericheMouseClicked splits it at the last '_' to
                    // rebuild the exclusion key, so this shape has to be kept.
                    label3.setName(EspIngressiGuastoBatteria.get(IDingresso).toString() + "_Batteria");
                    // Final copies let the listener hand this label and the panel's white
                    // background to the click handler.
                    final JLabel label = label3;
                    final Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                if (EspIngressiGuastoRete.containsKey(IDingresso)) {

                    if (!nomeInserito) {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName(EspIngressiGuastoRete.get(IDingresso).toString() + "_Rete");
                    final JLabel label = label4;
                    final Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label4, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                if (EspIngressiGuastoFusibile1.containsKey(IDingresso)) {

                    if (!nomeInserito) {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;
                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    // The visible text is "Fusibile" but the name ends in "_Fusibile1", so the
                    // service in the exclusion key is "Fusibile1", as for the central label.
                    label5.setName(EspIngressiGuastoFusibile1.get(IDingresso).toString() + "_Fusibile1");
                    final JLabel label = label5;
                    final Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);


                    panel1.add(label5, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                // A panel enters the array only if it received labels, that is, if its expansion
                // has at least one fault; count then points at the next free slot.
                java.awt.Component[] componenti = panel1.getComponents();
                if (componenti.length > 0) {
                    panelsEsIngressi[count] = panel1;
                    count = count + 1;
                }
            }


            // The same construction for output expansions, with names from nomiEspansioniUscite;
            // count restarts at 0 for the second array.
            Object KeyNomiEspUscite[] = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            count = 0;

            for (int i = 0; i < KeyNomiEspUscite.length; i++) {
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());

                JPanel panel1 = new JPanel(new java.awt.GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));


                if (EspUsciteGuastoBatteria.containsKey(IDuscita)) {
                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);
                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;


                    panel1.add(label1, gridBagConstraints);
                    nomeInserito = true;
                    IndiceRiga = IndiceRiga + 1;
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName(EspUsciteGuastoBatteria.get(IDuscita).toString() + "_Batteria");
                    final JLabel label = label3;
                    final Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                if (EspUsciteGuastoRete.containsKey(IDuscita)) {

                    if (!nomeInserito) {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName(EspUsciteGuastoRete.get(IDuscita).toString() + "_Rete");
                    final JLabel label = label4;
                    final Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label4, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                if (EspUsciteGuastoFusibile1.containsKey(IDuscita)) {

                    if (!nomeInserito) {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    label5.setName(EspUsciteGuastoFusibile1.get(IDuscita).toString() + "_Fusibile1");
                    final JLabel label = label5;
                    final Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label5, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                java.awt.Component[] componenti = panel1.getComponents();
                if (componenti.length > 0) {
                    panelsEsUscite[count] = panel1;
                    count = count + 1;
                }

            }
        } else {
            // Nothing faulty: the message panel is fixed at 350 by 23 scaled, for example 525 by
            // 24 at 150 and 105 percent.
            panelsCentr_Comu = new JPanel[1];

            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);

            int x = 350 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            java.awt.Dimension dim = new java.awt.Dimension(x, y);
            mesPanel.setPreferredSize(dim);

            JLabel label = new JLabel();
            label.setText("Nessuna periferica in guasto");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);

            mesPanel.add(label, BorderLayout.NORTH);

            panelsCentr_Comu[0] = mesPanel;

        }





        JPanel listaPeriferichePanel = new javax.swing.JPanel();
        listaPeriferichePanel.setLayout(new java.awt.GridBagLayout());

        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new java.awt.Color(255, 255, 255));

        indiceRiga = 0;


        // Slot 0 holds the CENTRALE panel, the no-fault message, or null when only expansions are
        // faulty.
        final JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0];

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;

        gridBagConstraints.insets = new java.awt.Insets(0, 1, 1, 3);
        // No centrale panel when only expansions are faulty
        if (panelCentrale_Comunicatore != null) {
            listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        }
        // Rows 1 and 2 go to the expansion groups even without a CENTRALE panel; GridBagLayout
        // gives a row without components no height.
        indiceRiga = indiceRiga + 1;

        JPanel espIngressi = new JPanel(new java.awt.BorderLayout());

        // The header and grid are added only when at least one input expansion is faulty;
        // otherwise espIngressi stays an empty panel that still takes its row.
        if (panelsEsIngressi.length > 0) {
            JLabel label_ING = new javax.swing.JLabel("ESPANSIONI INGRESSO");

            // The header is 840 wide scaled by width, 1260 at 150 percent, and 23 high scaled by
            // height, in red on 230 grey.
            int x = 840 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            label_ING.setPreferredSize(new java.awt.Dimension(x, y));

            label_ING.setHorizontalAlignment(SwingConstants.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new java.awt.Color(255, 0, 0));
            label_ING.setBackground(new java.awt.Color(230, 230, 230));
            label_ING.setOpaque(true);

            espIngressi.add(label_ING, BorderLayout.NORTH);

            // SistemaPanelsInColonna lays the expansion panels out six per row, left to right.
            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);


            espIngressi.add(panelEspIngressi, BorderLayout.CENTER);


        }

        // The output group is built the same way, under the header ESPANSIONI USCITA.
        JPanel espUscite = new JPanel(new java.awt.BorderLayout());

        if (panelsEsUscite.length > 0) {
            JLabel label_USC = new javax.swing.JLabel("ESPANSIONI USCITA");

            int x = 840 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            label_USC.setPreferredSize(new java.awt.Dimension(x, y));

            label_USC.setHorizontalAlignment(SwingConstants.CENTER);
            label_USC.setFont(font);
            label_USC.setForeground(new java.awt.Color(255, 0, 0));
            label_USC.setBackground(new java.awt.Color(230, 230, 230));
            label_USC.setOpaque(true);

            espUscite.add(label_USC, BorderLayout.NORTH);

            JPanel panelEspUscite = SistemaPanelsInColonna(panelsEsUscite);


            espUscite.add(panelEspUscite, BorderLayout.CENTER);

        }

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10, 1, 1, 5);
        // The groups sit in rows 1 and 2 of column 0, each with a 10-pixel gap above it.
        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga = indiceRiga + 1;

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10, 1, 1, 5);
        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga = indiceRiga + 1;

        // Height needed by the three blocks, counting 0 for a missing CENTRALE panel.
        int alt = (panelCentrale_Comunicatore != null ? panelCentrale_Comunicatore.getPreferredSize().height : 0) + espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;

        JScrollPane scrollArea = new JScrollPane(listaPeriferichePanel);

        // The scroll pane is 900 wide scaled by width and as tall as the blocks plus 50 scaled by
        // height; at 100 percent, a 60-pixel CENTRALE panel, a 120-pixel input group and an empty
        // output group give 900 by 230.
        int x = 900 * PercRiduzioneLarghezza / 100;
        int y = alt + 50 * PercRiduzioneAltezza / 100;

        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);


        // Added at NORTH, so the list keeps its computed height at the top of
        // perifericheGuastePanel instead of stretching to fill it.
        perifericheGuastePanel.add(scrollArea, BorderLayout.NORTH);

        perifericheGuastePanel.revalidate();
        perifericheGuastePanel.repaint();
        perifericheGuastePanel.grabFocus();

        // Clearing the flag marks the list as matching the current masks; the next setter round
        // redraws it only if some mask changes again.
        panelDaModificare = false;



    }

    /**
     * The same rebuild as aggiornaPanelPeriferiche, plus shading: the CENTRALE panel turns 220
     * grey when the given map has the value "Centrale", and an expansion panel when the map has
     * that expansion's fault-map value among its values. A null map leaves every panel white.
     * panelAreeMouseEntered calls it with the hovered area's peripheral map.
     */
    public void aggiornaPanelPeriferiche_Ed_Evidenzia(LinkedHashMap PerifericheAssociateAreaEvidenziata) {

        Collection coll = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll);

        perifericheGuastePanel.removeAll();
        perifericheGuastePanel.setLayout(new BorderLayout());
        perifericheGuastePanel.setBackground(new java.awt.Color(255, 255, 255));
        perifericheGuastePanel.setOpaque(true);

        int countEspIngressi = 0;
        for (int ID = 0; ID < 32; ID++) {

            if ((EspIngressiGuastoRete.containsKey(ID) || EspIngressiGuastoBatteria.containsKey(ID) || EspIngressiGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID)) {
                countEspIngressi = countEspIngressi + 1;
            }
        }

        JPanel[] panelsEsIngressi = new JPanel[countEspIngressi];

        int countEspUscite = 0;
        for (int ID = 0; ID < 32; ID++) {

            if ((EspUsciteGuastoRete.containsKey(ID) || EspUsciteGuastoBatteria.containsKey(ID) || EspUsciteGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID)) {
                countEspUscite = countEspUscite + 1;
            }
        }

        JPanel[] panelsEsUscite = new JPanel[countEspUscite];

        JPanel[] panelsCentr_Comu = new JPanel[1];


        int W = 1280;
        int H = 1024;

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        int h = 18 * PercRiduzioneAltezza / 100;
        int w = 250 * PercRiduzioneLarghezza / 100;

        java.awt.Dimension dimPanel = new java.awt.Dimension(w, h);

        java.awt.Font font = new java.awt.Font("Cambria", 1, 16 * PercRiduzioneAltezza / 100);
        java.awt.Font font1 = new java.awt.Font("Cambria", 1, 13 * PercRiduzioneAltezza / 100);
        java.awt.Font font2 = new java.awt.Font("Cambria", 1, 13 * PercRiduzioneAltezza / 100);

        int indiceRiga = 0;

        if (CentraleGuastoBatteria.size() > 0 || CentraleGuastoRete.size() > 0 || CentraleGuastoFusibile1.size() > 0 || CentraleGuastoFusibile2.size() > 0
                || CentraleGuastoFusibile3.size() > 0 || CentraleGuastoFusibile4.size() > 0 || countEspIngressi > 0 || countEspUscite > 0) {

            if (CentraleGuastoBatteria.size() > 0 || CentraleGuastoRete.size() > 0 || CentraleGuastoFusibile1.size() > 0 || CentraleGuastoFusibile2.size() > 0
                    || CentraleGuastoFusibile3.size() > 0 || CentraleGuastoFusibile4.size() > 0) {

                JPanel panel = new JPanel(new java.awt.GridBagLayout());
                panel.setBackground(new java.awt.Color(255, 255, 255));
                panel.setOpaque(true);

                JLabel label = new JLabel();
                label.setText("CENTRALE");
                label.setForeground(new java.awt.Color(0, 0, 255));

                // The shade is set before the fault labels are made, so each label captures the
                // shaded colour as its restore colour and unpicking a label keeps the panel's
                // shading.
                if (PerifericheAssociateAreaEvidenziata != null) {
                    // containsValue compares with equals, so the area's map must hold exactly
                    // "Centrale", in that case, for the shade.
                    if (PerifericheAssociateAreaEvidenziata.containsValue("Centrale")) {
                        panel.setForeground(new java.awt.Color(0, 0, 255));
                        panel.setBackground(new java.awt.Color(220, 220, 220));

                    } else {
                        panel.setForeground(new java.awt.Color(0, 0, 255));
                        panel.setBackground(new java.awt.Color(255, 255, 255));
                    }
                } else {
                    panel.setForeground(new java.awt.Color(0, 0, 255));
                    panel.setBackground(new java.awt.Color(255, 255, 255));
                }

                label.setFont(font);
                label.setOpaque(false);
                label.setName("CENTRALE");

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = indiceRiga;

                panel.add(label, gridBagConstraints);


                if (CentraleGuastoBatteria.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoRete.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile1.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile2.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile3.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleGuastoFusibile4.containsKey("Centrale")) {
                    indiceRiga = indiceRiga + 1;
                    final JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    final Color c1 = panel.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panel.add(label1, gridBagConstraints);
                }

                panelsCentr_Comu[0] = panel;

            }

            int count;

            // Input expansions are built as in aggiornaPanelPeriferiche; only the panel colour
            // differs.
            Object KeyNomiEspIngressi[] = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            count = 0;

            for (int i = 0; i < KeyNomiEspIngressi.length; i++) {
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());

                JPanel panel1 = new JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));


                if (EspIngressiGuastoBatteria.containsKey(IDingresso)) {
                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);

                    // The shade of an expansion panel is decided once, by the first fault present
                    // in the order Batteria, Rete, Fusibile; the later branches test the highlight
                    // map only while the name has not yet been added.
                    if (PerifericheAssociateAreaEvidenziata != null) {
                        if (PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiGuastoBatteria.get(IDingresso).toString())) {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(220, 220, 220));

                        } else {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }
                    } else {
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(255, 255, 255));
                    }
                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;


                    panel1.add(label1, gridBagConstraints);
                    nomeInserito = true;
                    IndiceRiga = IndiceRiga + 1;
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName(EspIngressiGuastoBatteria.get(IDingresso).toString() + "_Batteria");
                    final JLabel label = label3;
                    final Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                if (EspIngressiGuastoRete.containsKey(IDingresso)) {

                    if (!nomeInserito) {

                        if (PerifericheAssociateAreaEvidenziata != null) {
                            if (PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiGuastoRete.get(IDingresso).toString())) {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(220, 220, 220));

                            } else {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(255, 255, 255));
                            }
                        } else {

                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }


                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName(EspIngressiGuastoRete.get(IDingresso).toString() + "_Rete");
                    final JLabel label = label4;
                    final Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label4, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                if (EspIngressiGuastoFusibile1.containsKey(IDingresso)) {

                    if (!nomeInserito) {
                        if (PerifericheAssociateAreaEvidenziata != null) {
                            if (PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiGuastoFusibile1.get(IDingresso).toString())) {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(220, 220, 220));

                            } else {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(255, 255, 255));
                            }
                        } else {

                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }

                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;
                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    label5.setName(EspIngressiGuastoFusibile1.get(IDingresso).toString() + "_Fusibile1");
                    final JLabel label = label5;
                    final Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);


                    panel1.add(label5, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                }

                // As before, only panels that received labels enter the array.
                java.awt.Component[] componenti = panel1.getComponents();
                if (componenti.length > 0) {
                    panelsEsIngressi[count] = panel1;
                    count = count + 1;
                }
            }


            Object KeyNomiEspUscite[] = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            count = 0;

            for (int i = 0; i < KeyNomiEspUscite.length; i++) {
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());

                JPanel panel1 = new JPanel(new java.awt.GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                panel1.setName((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));


                // Output expansions follow the same rule, comparing the highlight map's values
                // with the output fault-map values.
                if (EspUsciteGuastoBatteria.containsKey(IDuscita)) {

                    if (PerifericheAssociateAreaEvidenziata != null) {
                        if (PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteGuastoBatteria.get(IDuscita).toString())) {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(220, 220, 220));

                        } else {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }
                    } else {

                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(255, 255, 255));
                    }


                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);
                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;


                    panel1.add(label1, gridBagConstraints);
                    nomeInserito = true;
                    IndiceRiga = IndiceRiga + 1;
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName(EspUsciteGuastoBatteria.get(IDuscita).toString() + "_Batteria");
                    final JLabel label = label3;
                    final Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;



                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label3, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                if (EspUsciteGuastoRete.containsKey(IDuscita)) {

                    if (!nomeInserito) {

                        if (PerifericheAssociateAreaEvidenziata != null) {
                            if (PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteGuastoRete.get(IDuscita).toString())) {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(220, 220, 220));

                            } else {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(255, 255, 255));
                            }
                        } else {

                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }


                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName(EspUsciteGuastoRete.get(IDuscita).toString() + "_Rete");
                    final JLabel label = label4;
                    final Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label4, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                if (EspUsciteGuastoFusibile1.containsKey(IDuscita)) {

                    if (!nomeInserito) {
                        if (PerifericheAssociateAreaEvidenziata != null) {
                            if (PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteGuastoFusibile1.get(IDuscita).toString())) {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(220, 220, 220));

                            } else {
                                panel1.setForeground(new java.awt.Color(0, 0, 255));
                                panel1.setBackground(new java.awt.Color(255, 255, 255));
                            }
                        } else {

                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }


                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        panel1.add(label1, gridBagConstraints);
                        nomeInserito = true;
                        IndiceRiga = IndiceRiga + 1;

                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    label5.setName(EspUsciteGuastoFusibile1.get(IDuscita).toString() + "_Fusibile1");
                    final JLabel label = label5;
                    final Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() {

                        @Override
                        public void mouseClicked(MouseEvent evt) {
                            panelPerifericheMouseClicked(evt, label, c);
                        }
                    });

                    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
                    panel1.add(label5, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;

                }

                java.awt.Component[] componenti = panel1.getComponents();
                if (componenti.length > 0) {
                    panelsEsUscite[count] = panel1;
                    count = count + 1;
                }

            }
        } else {
            panelsCentr_Comu = new JPanel[1];

            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);

            int x = 350 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            java.awt.Dimension dim = new java.awt.Dimension(x, y);
            mesPanel.setPreferredSize(dim);

            JLabel label = new JLabel();
            label.setText("Nessuna periferica in guasto");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);

            mesPanel.add(label, BorderLayout.NORTH);

            panelsCentr_Comu[0] = mesPanel;

        }





        JPanel listaPeriferichePanel = new javax.swing.JPanel();
        listaPeriferichePanel.setLayout(new java.awt.GridBagLayout());

        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new java.awt.Color(255, 255, 255));

        indiceRiga = 0;


        // Placement from here on matches aggiornaPanelPeriferiche, so both methods give the same
        // layout and differ only in panel colours.
        final JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0];

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;

        gridBagConstraints.insets = new java.awt.Insets(0, 1, 1, 3);
        // No centrale panel when only expansions are faulty
        if (panelCentrale_Comunicatore != null) {
            listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        }
        indiceRiga = indiceRiga + 1;

        JPanel espIngressi = new JPanel(new java.awt.BorderLayout());

        if (panelsEsIngressi.length > 0) {
            JLabel label_ING = new javax.swing.JLabel("ESPANSIONI INGRESSO");

            int x = 840 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            label_ING.setPreferredSize(new java.awt.Dimension(x, y));

            label_ING.setHorizontalAlignment(SwingConstants.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new java.awt.Color(255, 0, 0));
            label_ING.setBackground(new java.awt.Color(230, 230, 230));
            label_ING.setOpaque(true);

            espIngressi.add(label_ING, BorderLayout.NORTH);

            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);


            espIngressi.add(panelEspIngressi, BorderLayout.CENTER);


        }

        JPanel espUscite = new JPanel(new java.awt.BorderLayout());

        if (panelsEsUscite.length > 0) {
            JLabel label_USC = new javax.swing.JLabel("ESPANSIONI USCITA");

            int x = 840 * PercRiduzioneLarghezza / 100;
            int y = 23 * PercRiduzioneAltezza / 100;
            label_USC.setPreferredSize(new java.awt.Dimension(x, y));

            label_USC.setHorizontalAlignment(SwingConstants.CENTER);
            label_USC.setFont(font);
            label_USC.setForeground(new java.awt.Color(255, 0, 0));
            label_USC.setBackground(new java.awt.Color(230, 230, 230));
            label_USC.setOpaque(true);

            espUscite.add(label_USC, BorderLayout.NORTH);

            JPanel panelEspUscite = SistemaPanelsInColonna(panelsEsUscite);


            espUscite.add(panelEspUscite, BorderLayout.CENTER);

        }

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10, 1, 1, 5);
        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga = indiceRiga + 1;

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10, 1, 1, 5);
        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga = indiceRiga + 1;

        int alt = (panelCentrale_Comunicatore != null ? panelCentrale_Comunicatore.getPreferredSize().height : 0) + espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;

        JScrollPane scrollArea = new JScrollPane(listaPeriferichePanel);

        int x = 900 * PercRiduzioneLarghezza / 100;
        int y = alt + 50 * PercRiduzioneAltezza / 100;

        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);


        perifericheGuastePanel.add(scrollArea, BorderLayout.NORTH);

        perifericheGuastePanel.revalidate();
        perifericheGuastePanel.repaint();
        perifericheGuastePanel.grabFocus();

        panelDaModificare = false;

    }

    /**
     * Returns a new white panel holding the given panels left to right, each anchored to the top
     * of its cell with 8 pixels on either side. Eight panels give row 0 with columns 0 to 5 and
     * row 1 with columns 0 and 1; an empty array gives an empty panel.
     */
    public JPanel SistemaPanelsInColonna(JPanel[] panelsDaSistemare) {

        JPanel panelSistemato = new javax.swing.JPanel();
        panelSistemato.setLayout(new java.awt.GridBagLayout());

        panelSistemato.setOpaque(true);
        panelSistemato.setBackground(new java.awt.Color(255, 255, 255));
        int IndiceRiga = 0;
        int IndiceColonna = 0;


        // Six panels per row
        for (int i = 0; i < panelsDaSistemare.length; i++) {
            JPanel PanelTemp = new JPanel();
            PanelTemp = panelsDaSistemare[i];

            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;

            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            // NORTH anchoring keeps panels of different heights in one row aligned along their top
            // edges.
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.insets = new java.awt.Insets(0, 8, 0, 8);

            // The column advances before the add, but the constraints already hold the old values,
            // so the panel lands in the cell set above.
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

    /**
     * Takes the area fault mask, one character per configured area with '1' for a fault. Only when
     * it differs from the last mask, ignoring case, does it rebuild AreeGuasto with its parallel
     * peripheral maps and redraw the area grid, which also drops earlier area picks. The mask must
     * be no longer than getNumeroAreeCentrale(), since mask position i indexes an array of that
     * size.
     */
    public void setMaskAreeInGuasto(String mask) {
        MaskAreeGuasto = mask;



        if (!MaskAreeGuasto.equalsIgnoreCase(MaskAreeGuastoOLD)) {

            panelDaModificare = true;


            // Peripheral maps by area position: the i-th value of getNomiAree() is taken as the
            // area name and looked up in the configuration's area-to-peripheral map; a name with
            // no entry gives null.
            LinkedHashMap PerifericheAssociateAree[] = new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            Object values[] = ConfigurazioneCentrale.getNomiAree().values().toArray();

            for (int i = 0; i < (ConfigurazioneCentrale.getNumeroAreeCentrale()); i++) {

                String nomeArea = i < values.length ? String.valueOf(values[i]) : "";
                PerifericheAssociateAree[i] = new LinkedHashMap();
                LinkedHashMap temp = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                PerifericheAssociateAree[i] = temp;

            }

            NumeroAreeGuasto = 0;

            // A first pass counts the faults so the arrays can be sized; the mask "0101" gives 2.
            for (int i = 0; i < MaskAreeGuasto.length(); i++) {

                if (MaskAreeGuasto.charAt(i) == '1') {
                    NumeroAreeGuasto = NumeroAreeGuasto + 1;
                }
            }

            AreeGuasto = new String[NumeroAreeGuasto];

            PerifericheAssociateAreeGuasto = new LinkedHashMap[NumeroAreeGuasto];

            for (int i = 0; i < NumeroAreeGuasto; i++) {

                PerifericheAssociateAreeGuasto[i] = new LinkedHashMap();
            }


            int ii = 0;


            LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
            for (int i = 0; i < MaskAreeGuasto.length(); i++) {
                if (MaskAreeGuasto.charAt(i) == '1') {
                    // Names are looked up with the mask position as key, while the peripheral maps
                    // were gathered in value order; the two agree when the area keys are 0, 1, 2
                    // and so on in insertion order. For "0101" AreeGuasto holds the names under
                    // keys 1 and 3.
                    AreeGuasto[ii] = (String) NomiAree.get(i);
                    PerifericheAssociateAreeGuasto[ii] = PerifericheAssociateAree[i];
                    ii = ii + 1;
                }
            }

            // Recorded only after a change, so an unchanged mask leaves the grid and the picks
            // untouched.
            MaskAreeGuastoOLD = MaskAreeGuasto;

            // Only the area grid is redrawn here; the peripheral list is left to the peripheral
            // setters.
            aggiornaPanelAree();
        }

    }

    /**
     * Takes the Rete fault mask as space-separated fields and updates, for each field group that
     * changed since the last call, EspIngressiGuastoRete from fields 0 and 1, EspUsciteGuastoRete
     * from fields 2 and 3 and CentraleGuastoRete from field 8. It redraws nothing itself; it only
     * raises panelDaModificare for setMaskPerifericheGuastoFusibile4.
     */
    public void setMaskPerifericheGuastoRete(String maskRete) {

        maskPerifericheGuastoRete = maskRete.split(" ");


        // A change in either half rebuilds the whole map, because the map is created anew and both
        // halves are scanned again.
        if (!maskPerifericheGuastoRete[0].equalsIgnoreCase(maskPerifericheGuastoReteOLD[0]) || !maskPerifericheGuastoRete[1].equalsIgnoreCase(maskPerifericheGuastoReteOLD[1])) {

            EspIngressiGuastoRete = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            // Character i of field 0 marks input expansion i: "0010…" puts ID 2.
            for (int i = 0; i < maskPerifericheGuastoRete[0].length(); i++) {

                if (maskPerifericheGuastoRete[0].charAt(i) == '1') {
                    int IDesp = i;
                    // A missing name falls back to "Esp Ingresso"; the list builders still show
                    // only IDs that have a configured name.
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiGuastoRete.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiGuastoRete.put(IDesp, "Esp Ingresso");
                    }


                }



            }

            // Each half's copy is updated after its scan, so the next call compares against what
            // was just applied.
            maskPerifericheGuastoReteOLD[0] = maskPerifericheGuastoRete[0];


            // Character i of field 1 maps to ID i + 16: "1000…" puts ID 16, which the click
            // handler turns into CL=2_ID=0.
            for (int i = 0; i < maskPerifericheGuastoRete[1].length(); i++) {

                if (maskPerifericheGuastoRete[1].charAt(i) == '1') {
                    int IDesp = i + 16;
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiGuastoRete.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiGuastoRete.put(IDesp, "Esp Ingresso");
                    }

                }



            }

            maskPerifericheGuastoReteOLD[1] = maskPerifericheGuastoRete[1];


        }

        // Output expansions use fields 2 and 3 in the same way, with the fallback "Esp Uscita";
        // the input and output maps are rebuilt independently of each other.
        if (!maskPerifericheGuastoRete[2].equalsIgnoreCase(maskPerifericheGuastoReteOLD[2]) || !maskPerifericheGuastoRete[3].equalsIgnoreCase(maskPerifericheGuastoReteOLD[3])) {

            EspUsciteGuastoRete = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            for (int i = 0; i < maskPerifericheGuastoRete[2].length(); i++) {

                if (maskPerifericheGuastoRete[2].charAt(i) == '1') {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteGuastoRete.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteGuastoRete.put(IDesp, "Esp Uscita");
                    }

                }




            }

            maskPerifericheGuastoReteOLD[2] = maskPerifericheGuastoRete[2];

            for (int i = 0; i < maskPerifericheGuastoRete[3].length(); i++) {

                if (maskPerifericheGuastoRete[3].charAt(i) == '1') {
                    // Character i of field 3 gives output ID i + 16, which the click handler
                    // rebases to CL=4_ID=i.
                    int IDesp = i + 16;
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteGuastoRete.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteGuastoRete.put(IDesp, "Esp Uscita");
                    }
                }




            }

            maskPerifericheGuastoReteOLD[3] = maskPerifericheGuastoRete[3];

        }

        // Field 8 is compared whole, but only its sixth character decides the central fault, so
        // the field needs at least six characters.
        if (!maskPerifericheGuastoRete[8].equalsIgnoreCase(maskPerifericheGuastoReteOLD[8])) {
            panelDaModificare = true;

            CentraleGuastoRete = new LinkedHashMap();

            CentraleGuastoRete = new LinkedHashMap();
            
            // The map was recreated empty just before, so when the character is no longer '1' the
            // central fault disappears.
            if (maskPerifericheGuastoRete[8].charAt(5) == '1') {
                CentraleGuastoRete.put("Centrale", "Centrale");
            }

            maskPerifericheGuastoReteOLD[8] = maskPerifericheGuastoRete[8];

        }
    }

    /**
     * Same scheme as setMaskPerifericheGuastoRete for Batteria: fields 0 and 1 feed
     * EspIngressiGuastoBatteria, fields 2 and 3 EspUsciteGuastoBatteria and the sixth character of
     * field 8 CentraleGuastoBatteria, each rebuilt only when its own fields changed. It raises
     * panelDaModificare but redraws nothing.
     */
    public void setMaskPerifericheGuastoBatteria(String maskBatteria) {

        maskPerifericheGuastoBatteria = maskBatteria.split(" ");


        if (!maskPerifericheGuastoBatteria[0].equalsIgnoreCase(maskPerifericheGuastoBatteriaOLD[0]) || !maskPerifericheGuastoBatteria[1].equalsIgnoreCase(maskPerifericheGuastoBatteriaOLD[1])) {

            EspIngressiGuastoBatteria = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            for (int i = 0; i < maskPerifericheGuastoBatteria[0].length(); i++) {

                if (maskPerifericheGuastoBatteria[0].charAt(i) == '1') {

                    int IDesp = i;
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiGuastoBatteria.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiGuastoBatteria.put(IDesp, "Esp Ingresso");
                    }

                }




            }

            maskPerifericheGuastoBatteriaOLD[0] = maskPerifericheGuastoBatteria[0];


            for (int i = 0; i < maskPerifericheGuastoBatteria[1].length(); i++) {

                if (maskPerifericheGuastoBatteria[1].charAt(i) == '1') {
                    int IDesp = i + 16;
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiGuastoBatteria.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiGuastoBatteria.put(IDesp, "Esp Ingresso");
                    }

                }


            }

            maskPerifericheGuastoBatteriaOLD[1] = maskPerifericheGuastoBatteria[1];

        }

        // Outputs for Batteria: field 2 gives IDs 0–15 and field 3 IDs 16–31.
        if (!maskPerifericheGuastoBatteria[2].equalsIgnoreCase(maskPerifericheGuastoBatteriaOLD[2]) || !maskPerifericheGuastoBatteria[3].equalsIgnoreCase(maskPerifericheGuastoBatteriaOLD[3])) {

            EspUsciteGuastoBatteria = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            for (int i = 0; i < maskPerifericheGuastoBatteria[2].length(); i++) {

                if (maskPerifericheGuastoBatteria[2].charAt(i) == '1') {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteGuastoBatteria.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteGuastoBatteria.put(IDesp, "Esp Uscita");
                    }

                }



            }

            maskPerifericheGuastoBatteriaOLD[2] = maskPerifericheGuastoBatteria[2];


            for (int i = 0; i < maskPerifericheGuastoBatteria[3].length(); i++) {

                if (maskPerifericheGuastoBatteria[3].charAt(i) == '1') {
                    int IDesp = i + 16;
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteGuastoBatteria.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteGuastoBatteria.put(IDesp, "Esp Uscita");
                    }
                }

            }

            maskPerifericheGuastoBatteriaOLD[3] = maskPerifericheGuastoBatteria[3];

        }

        // Field 8 alone decides the central Batteria fault.
        if (!maskPerifericheGuastoBatteria[8].equalsIgnoreCase(maskPerifericheGuastoBatteriaOLD[8])) {
            panelDaModificare = true;

            CentraleGuastoBatteria = new LinkedHashMap();
            
            if (maskPerifericheGuastoBatteria[8].charAt(5) == '1') {
                CentraleGuastoBatteria.put("Centrale", "Centrale");
            }


            maskPerifericheGuastoBatteriaOLD[8] = maskPerifericheGuastoBatteria[8];

        }
    }

    /**
     * Same scheme again for Fusibile1: fields 0 and 1 feed EspIngressiGuastoFusibile1, fields 2
     * and 3 EspUsciteGuastoFusibile1 and field 8 CentraleGuastoFusibile1. These are the last
     * expansion maps; Fusibile2 to Fusibile4 concern only the central unit.
     */
    public void setMaskPerifericheGuastoFusibile1(String maskFusibile1) {

        maskPerifericheGuastoFusibile1 = maskFusibile1.split(" ");


        if (!maskPerifericheGuastoFusibile1[0].equalsIgnoreCase(maskPerifericheGuastoFusibile1OLD[0]) || !maskPerifericheGuastoFusibile1[1].equalsIgnoreCase(maskPerifericheGuastoFusibile1OLD[1])) {

            EspIngressiGuastoFusibile1 = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;

            for (int i = 0; i < maskPerifericheGuastoFusibile1[0].length(); i++) {

                if (maskPerifericheGuastoFusibile1[0].charAt(i) == '1') {

                    int IDesp = i;
                    if (NomiEspansioniIngresso.get(i) != null) {
                        EspIngressiGuastoFusibile1.put(IDesp, NomiEspansioniIngresso.get(i));
                    } else {
                        EspIngressiGuastoFusibile1.put(IDesp, "Esp Ingresso");
                    }

                }




            }

            maskPerifericheGuastoFusibile1OLD[0] = maskPerifericheGuastoFusibile1[0];


            for (int i = 0; i < maskPerifericheGuastoFusibile1[1].length(); i++) {

                if (maskPerifericheGuastoFusibile1[1].charAt(i) == '1') {
                    int IDesp = i + 16;
                    if (NomiEspansioniIngresso.get(i + 16) != null) {
                        EspIngressiGuastoFusibile1.put(IDesp, NomiEspansioniIngresso.get(i + 16));
                    } else {
                        EspIngressiGuastoFusibile1.put(IDesp, "Esp Ingresso");
                    }

                }




            }

            maskPerifericheGuastoFusibile1OLD[1] = maskPerifericheGuastoFusibile1[1];

        }

        // Outputs for Fusibile1, mapped as in the other setters.
        if (!maskPerifericheGuastoFusibile1[2].equalsIgnoreCase(maskPerifericheGuastoFusibile1OLD[2]) || !maskPerifericheGuastoFusibile1[3].equalsIgnoreCase(maskPerifericheGuastoFusibile1OLD[3])) {

            EspUsciteGuastoFusibile1 = new LinkedHashMap();

            panelDaModificare = true;

            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;

            for (int i = 0; i < maskPerifericheGuastoFusibile1[2].length(); i++) {

                if (maskPerifericheGuastoFusibile1[2].charAt(i) == '1') {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i) != null) {
                        EspUsciteGuastoFusibile1.put(IDesp, NomiEspansioniUscite.get(i));
                    } else {
                        EspUsciteGuastoFusibile1.put(IDesp, "Esp Uscita");
                    }

                }




            }

            maskPerifericheGuastoFusibile1OLD[2] = maskPerifericheGuastoFusibile1[2];

            for (int i = 0; i < maskPerifericheGuastoFusibile1[3].length(); i++) {

                if (maskPerifericheGuastoFusibile1[3].charAt(i) == '1') {
                    int IDesp = i + 16;
                    if (NomiEspansioniUscite.get(i + 16) != null) {
                        EspUsciteGuastoFusibile1.put(IDesp, NomiEspansioniUscite.get(i + 16));
                    } else {
                        EspUsciteGuastoFusibile1.put(IDesp, "Esp Uscita");
                    }
                }

            }

            maskPerifericheGuastoFusibile1OLD[3] = maskPerifericheGuastoFusibile1[3];

        }

        // Field 8 alone decides the central Fusibile1 fault.
        if (!maskPerifericheGuastoFusibile1[8].equalsIgnoreCase(maskPerifericheGuastoFusibile1OLD[8])) {
            panelDaModificare = true;

            CentraleGuastoFusibile1 = new LinkedHashMap();

                        if (maskPerifericheGuastoFusibile1[8].charAt(5) == '1') {
                CentraleGuastoFusibile1.put("Centrale", "Centrale");
            }


            maskPerifericheGuastoFusibile1OLD[8] = maskPerifericheGuastoFusibile1[8];

        }
    }

      /**
       * Fusibile2 affects only the central unit: field 8 alone is compared, and its sixth
       * character fills CentraleGuastoFusibile2. The other fields are split but not read.
       */
      public void setMaskPerifericheGuastoFusibile2(String maskFusibile2) {

        maskPerifericheGuastoFusibile2 = maskFusibile2.split(" ");

             if (!maskPerifericheGuastoFusibile2[8].equalsIgnoreCase(maskPerifericheGuastoFusibile2OLD[8])) {
            panelDaModificare = true;

            CentraleGuastoFusibile2 = new LinkedHashMap();


                        if (maskPerifericheGuastoFusibile2[8].charAt(5) == '1') {
                CentraleGuastoFusibile2.put("Centrale", "Centrale");
            }


            maskPerifericheGuastoFusibile2OLD[8] = maskPerifericheGuastoFusibile2[8];

        }

    }
      
       /**
        * Like the Fusibile2 setter, for CentraleGuastoFusibile3 from field 8 only.
        */
       public void setMaskPerifericheGuastoFusibile3(String maskFusibile3) {

        maskPerifericheGuastoFusibile3 = maskFusibile3.split(" ");


             if (!maskPerifericheGuastoFusibile3[8].equalsIgnoreCase(maskPerifericheGuastoFusibile3OLD[8])) {
            panelDaModificare = true;

            CentraleGuastoFusibile3 = new LinkedHashMap();


                        if (maskPerifericheGuastoFusibile3[8].charAt(5) == '1') {
                CentraleGuastoFusibile3.put("Centrale", "Centrale");
            }


            maskPerifericheGuastoFusibile3OLD[8] = maskPerifericheGuastoFusibile3[8];

        }
    }
       
       
               /**
                * Last setter of a round: after updating CentraleGuastoFusibile4 from field 8 it
                * redraws the peripheral list if this or any earlier setter raised
                * panelDaModificare. Callers therefore send the Rete, Batteria and Fusibile1 to
                * Fusibile3 masks before this one, or their changes show only at the next redraw.
                */
               public void setMaskPerifericheGuastoFusibile4(String maskFusibile4) {

        maskPerifericheGuastoFusibile4 = maskFusibile4.split(" ");


   if (!maskPerifericheGuastoFusibile4[8].equalsIgnoreCase(maskPerifericheGuastoFusibile4OLD[8])) {
            panelDaModificare = true;

            CentraleGuastoFusibile4 = new LinkedHashMap();


                        if (maskPerifericheGuastoFusibile4[8].charAt(5) == '1') {
                CentraleGuastoFusibile4.put("Centrale", "Centrale");
            }


            maskPerifericheGuastoFusibile4OLD[8] = maskPerifericheGuastoFusibile4[8];

        }
        
        
       
        
        // The redraw clears panelDaModificare and empties the peripheral picks, so any mask change
        // discards the user's earlier selections.
        if (panelDaModificare) {


            aggiornaPanelPeriferiche();

        }

    }

      /**
       * Toggles area panel progressivo between picked (213 grey) and white, adding or removing its
       * configuration key in IndiciAreeDaDisinserire. The key is found by scanning the configured
       * names case-insensitively for the panel name; the first match wins, so two areas with the
       * same name resolve to the first one.
       */
      public void panelAreeMouseClicked(java.awt.event.MouseEvent evt, int progressivo) {

        java.awt.Color selezionato = new java.awt.Color(213, 213, 213);
        java.awt.Color deselezionato = new java.awt.Color(255, 255, 255);

        JPanel Panel = panelsGuasti[progressivo];

        String nomeTemp;

        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();


        // The colour is the only record of the pick, so a hovered panel at 230 counts as unpicked
        // and a click picks it.
        Color c = Panel.getBackground();

        if (c.equals(selezionato)) {
            Panel.setBackground(deselezionato);
            // Unpick path: the first configured area whose name matches is removed; if none
            // matches, nothing is removed but the colour still changes.
            for (int i = 0; i < keyAree.length; i++) {
                nomeTemp = (String) NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsGuasti[progressivo].getName())) {
                    IndiciAreeDaDisinserire.remove(keyAree[i]);
                    break;
                }
            }



        } else {
            Panel.setBackground(selezionato);
            // Pick path: stores key and name; picking the same area again overwrites the same
            // entry.
            for (int i = 0; i < keyAree.length; i++) {
                nomeTemp = (String) NomiAree.get(keyAree[i]);

                if (nomeTemp.equalsIgnoreCase(panelsGuasti[progressivo].getName())) {
                    IndiciAreeDaDisinserire.put(keyAree[i], nomeTemp);
                    break;
                }

            }


        }

    }

    /**
     * Area panels have no exit handler, so entering one clears the hover colour from every other
     * panel that is not selected. The peripheral list is then rebuilt with this area's peripherals
     * shaded; that rebuild empties IndiciPerifericheSelezionate, so the selection is kept aside,
     * put back afterwards and its labels marked again.
     */
    public void panelAreeMouseEntered(java.awt.event.MouseEvent evt, int progressivo) {

        java.awt.Color entered = new java.awt.Color(230, 230, 230);
        java.awt.Color exited = new java.awt.Color(255, 255, 255);
        java.awt.Color selezionato = new java.awt.Color(213, 213, 213);


        for (int i = 0; i < panelsGuasti.length; i++) {
            if (i != progressivo) {
                if (!panelsGuasti[i].getBackground().equals(selezionato)) {
                    panelsGuasti[i].setBackground(exited);
                }
            }

        }


        JPanel Panel = panelsGuasti[progressivo];

        Color c = Panel.getBackground();

        // A picked panel keeps its 213 grey while hovered; only a white panel turns 230.
        if (!c.equals(entered) && !c.equals(selezionato)) {
            Panel.setBackground(entered);
        }

        LinkedHashMap perifericheSelezionate = new LinkedHashMap(IndiciPerifericheSelezionate);
        aggiornaPanelPeriferiche_Ed_Evidenzia(PerifericheAssociateAreeGuasto[progressivo]);
        IndiciPerifericheSelezionate.putAll(perifericheSelezionate);
        Utili.ripristinaSelezione(perifericheGuastePanel, IndiciPerifericheSelezionate, new java.awt.Color(195, 195, 195));
        System.out.println("ENTRATO");




    }

      /**
       * Toggles a fault service in IndiciPerifericheSelezionate. The label name <name>_<service>
       * is split at the last '_', as no service contains one, so a name may itself contain '_'.
       * Without a '_', fin is -1 and the whole name serves as both name
       * and service. The selection state is the label background (195); the label is made opaque
       * so the colour shows, and ColorPanel is restored on deselect.
       */
      public void panelPerifericheMouseClicked(java.awt.event.MouseEvent evt, JLabel label, Color ColorPanel) {

          Color selezionato = new java.awt.Color(195, 195, 195);

          String nomePerifericaSelezionato = label.getName(); 

        int fin = -1;
        // Example: "CENTRALE_Fusibile1" gives the name "CENTRALE" and the service "Fusibile1".
        fin = nomePerifericaSelezionato.lastIndexOf("_");
        String nomePerifericaSelezionato1 = "";
        if (fin != -1) {
            nomePerifericaSelezionato1 = nomePerifericaSelezionato.substring(0, fin);
        } else {
            nomePerifericaSelezionato1 = nomePerifericaSelezionato;
        }

        
        String servizio = nomePerifericaSelezionato.substring(fin + 1);
        

        Color c = label.getBackground();

        // A label at 195 grey is currently picked, so this branch unpicks it by giving back the
        // panel colour; any other colour, the default included, means unpicked.
        if (c.equals(selezionato)) {
            label.setOpaque(true);
            label.setBackground(ColorPanel);

            // The tables at positions 1 and 7 of getHashMap() are searched by name, inputs first;
            // a name found in neither and without "CENTRALE" in it changes only the colour.
            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String KeyPeriferica = "";

            if (EspIngressi.containsValue(nomePerifericaSelezionato1)) {

                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspIngressi.keySet().toArray();

                // The scan recovers the key whose configured name equals the label's name,
                // ignoring case.
                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];

                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }

                
                // IDs below 16 keep their number under prefix CL=1 (CL=3 for outputs); IDs from 16
                // are rebased under CL=2 (CL=4), so ID 18 with service Rete gives
                // "CL=2_ID=2_Rete".
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {

                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;

                }


                // Removing by the same rebuilt key undoes the put made when the label was picked.
                IndiciPerifericheSelezionate.remove(KeyPeriferica);

            } else {
                if (EspUscite.containsValue(nomePerifericaSelezionato1)) {

                    Object keyPerifericaSelezionata = "";
                    Object IDespansioni[] = EspUscite.keySet().toArray();

                    for (int i = 0; i < IDespansioni.length; i++) {

                        Object key = IDespansioni[i];

                        if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspUscite.get(key))) {
                            keyPerifericaSelezionata = key;
                            break;
                        }

                    }



                    if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {

                        KeyPeriferica = "CL=3_ID=";
                        KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                    } else {

                        KeyPeriferica = "CL=4_ID=";
                      KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;

                    }

                    IndiciPerifericheSelezionate.remove(KeyPeriferica);
                } else {
                    // Central labels are recognised by "CENTRALE" anywhere in the full name,
                    // ignoring case, and all map to ID 0 followed by the service.
                    if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                     
                        KeyPeriferica = "CL=E_ID=0_" + servizio;
                        IndiciPerifericheSelezionate.remove(KeyPeriferica);
                    }

                }
            }
        } else {
            // The label is made opaque so its background shows; this grey is what the next click
            // tests.
            label.setOpaque(true);
            label.setBackground(selezionato);

            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String KeyPeriferica = "";

            if (EspIngressi.containsValue(nomePerifericaSelezionato1)) {

                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspIngressi.keySet().toArray();

                for (int i = 0; i < IDespansioni.length; i++) {

                    Object key = IDespansioni[i];

                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }


                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {
                    
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                } else {
                    
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;

                }



                // The value is the full label name, such as "CENTRALE_Rete", so readers of
                // getServizioDaEscludere get both the key and the label it came from.
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);

            } else {
                if (EspUscite.containsValue(nomePerifericaSelezionato1)) {

                    Object keyPerifericaSelezionata = "";
                    Object IDespansioni[] = EspUscite.keySet().toArray();

                    for (int i = 0; i < IDespansioni.length; i++) {

                        Object key = IDespansioni[i];

                        if (nomePerifericaSelezionato1.equalsIgnoreCase((String) EspUscite.get(key))) {
                            keyPerifericaSelezionata = key;
                            break;
                        }

                    }


                    if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 16) {
                        
                        KeyPeriferica = "CL=3_ID=";
                        KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_" + servizio;

                    } else {
                        
                        KeyPeriferica = "CL=4_ID=";
                      KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16) + "_" + servizio;

                    }

                    
                    IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);

                } else {
                    if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                        
                        KeyPeriferica = "CL=E_ID=0_" + servizio;
                        IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                    }

                }
            }
        }

    }

    /**
     * Keeps its last value when a later area mask is unchanged.
     */
    public int getNumeroAreeInGuasto() {
        return NumeroAreeGuasto;
    }

    /**
     * Returns the live map, not a copy; the next peripheral rebuild empties it.
     */
    public LinkedHashMap getServizioDaEscludere() {
        return IndiciPerifericheSelezionate;
    }

    /**
     * Returns the live map, not a copy; the next aggiornaPanelAree empties it.
     */
    public LinkedHashMap getAreeDaDisinserire() {
        return IndiciAreeDaDisinserire;
    }

    /**
     * Replaces the message strip at the bottom with the given text in up to six lines, prefixed by
     * a warning icon when the text contains ATTENZIONE in any case. That case also redraws the
     * area grid and the peripheral list, discarding all picks, so setMaskAreeInGuasto and every
     * peripheral setter must have run before. An empty text leaves one empty line and no icon.
     */
    public void setMessaggio(String messaggio) {

        int W = 1280;
        int H = 1024;

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;

        // messaggioPanel moves from the designer's GroupLayout to GridBagLayout, which centres the
        // single scroll pane added at the end.
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new java.awt.GridBagLayout());

        JPanel panelMessaggio = new JPanel(new java.awt.GridBagLayout());
        panelMessaggio.setBackground(new java.awt.Color(230, 230, 230));
        panelMessaggio.setOpaque(true);

        // The message font is 13 scaled by height and truncated, so 13 at 150 percent gives 19.
        int h = 13 * PercRiduzioneAltezza / 100;

        java.awt.Font font = new java.awt.Font("Cambria", 1, h);

        JLabel iconaLabel = new JLabel("");
        JLabel labelMessaggio = new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new java.awt.Color(153, 0, 0));
        JLabel labelMessaggio1 = new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new java.awt.Color(153, 0, 0));
        JLabel labelMessaggio2 = new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new java.awt.Color(153, 0, 0));
        JLabel labelMessaggio3 = new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new java.awt.Color(153, 0, 0));
        JLabel labelMessaggio4 = new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new java.awt.Color(153, 0, 0));
        JLabel labelMessaggio5 = new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new java.awt.Color(153, 0, 0));

        int count = 0;

        if (messaggio.toUpperCase().contains("ATTENZIONE")) {



            // The icon is loaded from the class path and scaled by both screen ratios, like the
            // rest of the layout.
            javax.swing.ImageIcon image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            javax.swing.ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);

            // Redrawing both lists here refreshes the fault display and empties both pick maps.
            aggiornaPanelAree();
            aggiornaPanelPeriferiche();



        } else {
            iconaLabel.setIcon(null);
        }


        String messaggio1, messaggio2, messaggio3, messaggio4, messaggio5, messaggio6;

        // Breaks fall at fixed character offsets, not at spaces, so a word can be cut; the first
        // line ends with "-", and so does the second when there are three lines or more. Example:
        // 300 characters give 0–134 plus "-", 135–269 plus "-", and 270–299.
        int lungh = messaggio.length();

        // The message is split into lines of 135 characters
        if (messaggio.length() < 135) {
            labelMessaggio.setText(messaggio);

            count = 1;

        } else {
            // Each range test fixes the line count: 135–269 characters give two lines, 270–404
            // three, and so on up to 675–809 for six. At 810 characters or more no branch matches,
            // count stays 0 and only the icon label is placed.
            if (messaggio.length() > 134 && messaggio.length() < 270) {
                messaggio1 = messaggio.substring(0, 135);
                messaggio2 = messaggio.substring(135, lungh);
                labelMessaggio.setText(messaggio1 + "-");
                labelMessaggio1.setText(messaggio2);
                count = 2;
            } else {
                if (messaggio.length() > 269 && messaggio.length() < 405) {
                    messaggio1 = messaggio.substring(0, 135);
                    messaggio2 = messaggio.substring(135, 270);
                    messaggio3 = messaggio.substring(270, lungh);
                    labelMessaggio.setText(messaggio);
                    labelMessaggio.setText(messaggio1 + "-");
                    labelMessaggio1.setText(messaggio2 + "-");
                    labelMessaggio2.setText(messaggio3);

                    count = 3;
                } else {

                    if (messaggio.length() > 404 && messaggio.length() < 540) {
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

                    } else {

                        if (messaggio.length() > 539 && messaggio.length() < 675) {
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

                        } else {
                            if (messaggio.length() > 674 && messaggio.length() < 810) {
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
                        }


                    }


                }
            }

        }




        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The icon spans as many grid rows as there are text lines, so it sits beside the whole
        // message in column 0.
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 0, 2);


        panelMessaggio.add(iconaLabel, gridBagConstraints);

        // Text lines go to column 1, rows 0 to count − 1, each with a 1-pixel gap above it.
        if (count > 0) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio, gridBagConstraints);
        }
        if (count > 1) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio1, gridBagConstraints);
        }
        if (count > 2) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio2, gridBagConstraints);

        }

        if (count > 3) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio3, gridBagConstraints);
        }

        if (count > 4) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio4, gridBagConstraints);
        }

        if (count > 5) {
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 5;
            gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio5, gridBagConstraints);
        }

        // The scroll pane reuses messaggioPanel's scaled preferred size, so a longer message
        // scrolls instead of enlarging the strip.
        java.awt.Dimension dim = messaggioPanel.getPreferredSize();
        JScrollPane scrollArea = new JScrollPane(panelMessaggio);
        scrollArea.setPreferredSize(dim);
        scrollArea.setMinimumSize(dim);
        scrollArea.setBackground(new java.awt.Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        messaggioPanel.add(scrollArea);

        messaggioPanel.repaint();
        // revalidate after removeAll and add lays out the new content, while repaint clears what
        // the old content drew.
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Designer-built layout: the form holds jPanel1 in its centre and messaggioPanel at the
        // bottom, and jPanel1 holds the area block in its centre and the peripheral block at its
        // end. Each block has a header label on top, margin panels on both sides and, in the
        // middle, the panel that the rebuild methods refill.
        jPanel1 = new JPanel();
        areePanel = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        areeGuastePanel = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        periferichePanel = new JPanel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        perifericheGuastePanel = new JPanel();
        jPanel7 = new JPanel();
        messaggioPanel = new JPanel();

        // Colours, fonts and texts come from the Swing Application Framework resource map for this
        // class, looked up by keys such as "jLabel1.text".
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(Guasti.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.BorderLayout());

        areePanel.setBackground(resourceMap.getColor("areePanel.background")); // NOI18N
        areePanel.setName("areePanel"); // NOI18N
        // Designer sizes are reference-screen sizes; resizeFinestra multiplies them by the screen
        // ratios after this method returns.
        areePanel.setPreferredSize(new java.awt.Dimension(970, 189));
        areePanel.setLayout(new java.awt.BorderLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new java.awt.Dimension(144, 24));
        areePanel.add(jLabel1, BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(30, 100));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 154, Short.MAX_VALUE)
        );

        areePanel.add(jPanel2, BorderLayout.WEST);

        areeGuastePanel.setBackground(resourceMap.getColor("areeGuastePanel.background")); // NOI18N
        // An empty titled border draws only a frame around the area grid; the GroupLayout set
        // below is replaced by BorderLayout on the first aggiornaPanelAree call.
        areeGuastePanel.setBorder(BorderFactory.createTitledBorder(""));
        areeGuastePanel.setName("areeGuastePanel"); // NOI18N
        areeGuastePanel.setPreferredSize(new java.awt.Dimension(910, 179));

        GroupLayout areeGuastePanelLayout = new GroupLayout(areeGuastePanel);
        areeGuastePanel.setLayout(areeGuastePanelLayout);
        areeGuastePanelLayout.setHorizontalGroup(
            areeGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        areeGuastePanelLayout.setVerticalGroup(
            areeGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 146, Short.MAX_VALUE)
        );

        areePanel.add(areeGuastePanel, BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(970, 10));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        areePanel.add(jPanel4, BorderLayout.SOUTH);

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
            .addGap(0, 154, Short.MAX_VALUE)
        );

        areePanel.add(jPanel5, BorderLayout.EAST);

        jPanel1.add(areePanel, BorderLayout.CENTER);

        periferichePanel.setBackground(resourceMap.getColor("periferichePanel.background")); // NOI18N
        periferichePanel.setName("periferichePanel"); // NOI18N
        periferichePanel.setPreferredSize(new java.awt.Dimension(970, 400));
        periferichePanel.setLayout(new java.awt.BorderLayout());

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(144, 24));
        periferichePanel.add(jLabel2, BorderLayout.NORTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(30, 36));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 376, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel3, BorderLayout.WEST);

        perifericheGuastePanel.setBackground(resourceMap.getColor("perifericheGuastePanel.background")); // NOI18N
        perifericheGuastePanel.setBorder(BorderFactory.createTitledBorder(""));
        perifericheGuastePanel.setName("perifericheGuastePanel"); // NOI18N
        perifericheGuastePanel.setPreferredSize(new java.awt.Dimension(910, 340));
        // Entering or leaving the peripheral list resets the message strip through
        // setMessaggio("").
        perifericheGuastePanel.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                perifericheGuastePanelMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                perifericheGuastePanelMouseExited(evt);
            }
        });

        GroupLayout perifericheGuastePanelLayout = new GroupLayout(perifericheGuastePanel);
        perifericheGuastePanel.setLayout(perifericheGuastePanelLayout);
        perifericheGuastePanelLayout.setHorizontalGroup(
            perifericheGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        perifericheGuastePanelLayout.setVerticalGroup(
            perifericheGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 368, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheGuastePanel, BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(30, 126));

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 376, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel7, BorderLayout.EAST);

        // PAGE_END puts the peripheral block below the area block, which takes the remaining
        // height.
        jPanel1.add(periferichePanel, BorderLayout.PAGE_END);

        add(jPanel1, BorderLayout.CENTER);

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

        add(messaggioPanel, BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents

    private void perifericheGuastePanelMouseEntered(MouseEvent evt) {//GEN-FIRST:event_perifericheGuastePanelMouseEntered
        // An empty text has no ATTENZIONE, so this only resets the strip to one empty line; it
        // never redraws the lists or clears picks.
        setMessaggio("");
    }//GEN-LAST:event_perifericheGuastePanelMouseEntered

    private void perifericheGuastePanelMouseExited(MouseEvent evt) {//GEN-FIRST:event_perifericheGuastePanelMouseExited
        // Leaving the list resets the message strip the same way.
        setMessaggio("");
    }//GEN-LAST:event_perifericheGuastePanelMouseExited
    // Variables declaration//GEN-BEGIN:variables
    private JPanel areeGuastePanel;
    private JPanel areePanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel messaggioPanel;
    private JPanel perifericheGuastePanel;
    private JPanel periferichePanel;
    // End of variables declaration//GEN-END:variables
}
