/*
 * Builds a Swing panel that shows communicator data in three side-by-side columns (general info,
 * active faults, stored faults), each filled by wrapping a caller-supplied JPanel in a scroll
 * pane. The constructor builds the component tree, then scales preferred sizes and fonts by the
 * ratio of the screen to a 1280x1024 reference, then hides the three columns. A column becomes
 * visible only when one of the aggiorna methods runs. The disabled view replaces the middle
 * column's contents with a red label, and aggiornaPanelGuastiComunicatore puts guastiPanel and
 * jLabel2 back when it finds them detached.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Pannelli relativi al comunicatore. Permette di visualizzare
 * - il comunicatore abilitato (info, guasti attivi, guasti rientrati)
 * - il comunicatore disabilitato
 */
public class MonitorComunicatore1 extends javax.swing.JPanel {

    /** Nuovo MonitorComunicatore1 */
    public MonitorComunicatore1() {
        // Must run before resizeFinestra, which reads the preferred sizes and fonts of the fields
        // created here; until it runs, every component field is null.
        initComponents();

        //GESTIONE DIMENSIONE FINESTRA IN BASE ALLA RISOLUZIONE DELLO SCHERMO
        resizeFinestra();
        // The columns start hidden so nothing shows before data arrives; the update methods make
        // them visible again.
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        jPanel8.setVisible(false);



    }

    /**
     * Multiplies each listed component's preferred size by an integer screen-to-reference
     * percentage, so screens smaller than 1280x1024 shrink the layout and larger ones enlarge it.
     * Integer division truncates at each step, so sizes can only round down. jLabel4 is never
     * touched, and jLabel5 gets only its font scaled.
     */
    private void resizeFinestra() {
        int W = 1280;   //larghezza in pixel destinazione 
        int H = 1024;   //altezza in pixel destinazione
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //dimensione dello schermo
        int height = screenSize.height; // prendo altezza schermo
        int width = screenSize.width;   // prendo larghezza schermo
        // Worked example: a 1024x768 screen gives 768*100/1024 = 75 for height and 1024*100/1280 =
        // 80 for width, while a 1366-wide screen gives 136600/1280 = 106 (106.7 truncated).
        int PercRiduzioneAltezza = (height * 100) / H;     //percentuale da applicare a tutti i componenti (altezza)
        int PercRiduzioneLarghezza = (width * 100) / W;     //percentuale da applicare a tutti i componenti (larghezza)

        //per ogni componente setto font size e dimensioni
        Dimension dim = getPreferredSize();
        // The form's own preferred size, fixed at 650x128 in initComponents, is the baseline; at
        // 80/75 percent it becomes 520x96. The 0x128 minimum size is not scaled.
        int x = dim.width;
        int y = dim.height;
        Dimension dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        setPreferredSize(dim1); // ridimensiono il componente

        // The two side strips (10x111) and the bottom strip (645x10) are empty spacers; at 80/75
        // percent a side strip becomes 8x83.
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel2.setPreferredSize(dim1); // ridimensiono il componente

        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel4.setPreferredSize(dim1); // ridimensiono il componente

        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel5.setPreferredSize(dim1); // ridimensiono il componente

        // jPanel3 has no explicit preferred size, so this reads the value its GridLayout computes
        // from the three columns at this moment, before they are scaled below. Fixing it here
        // freezes the centre area at that scaled value, so moving this block after the column
        // blocks would change the result.
        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel3.setPreferredSize(dim1); // ridimensiono il componente

        // Like jPanel3, jPanel6's preferred size comes from its BorderLayout and the still
        // unscaled jLabel1 and infoPanel.
        dim = jPanel6.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel6.setPreferredSize(dim1); // ridimensiono il componente


        // sotto l'80% il font viene ridotto meno (un punto in più)
        Font font1 = jLabel1.getFont();
        // Column header fonts follow the width percentage, and at 80 or below one point is added
        // back after truncation. For a 12-point font, 90 percent gives 10 (10.8 truncated) and 75
        // percent gives 9 + 1 = 10; exactly 80 also takes the +1 branch.
        x = jLabel1.getFont().getSize();
        if (PercRiduzioneLarghezza > 80) {
            x = ((x * PercRiduzioneLarghezza) / 100);
        } else {
            x = 1 + ((x * PercRiduzioneLarghezza) / 100);
        }
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        // jLabel1 had its preferred size set to 34x16 in initComponents, so this scales that
        // stored value, not a size measured from the new font; at 80/75 percent it becomes 27x12.
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);

        jLabel1.setPreferredSize(dim1); // ridimensiono il componente

        font1 = jLabel5.getFont();
        x = jLabel5.getFont().getSize();
        // riduco comunque
        x = ((x * PercRiduzioneLarghezza) / 100);
        jLabel5.setFont(new Font(font1.getFontName(), font1.getStyle(), x));

        // infoPanel's preferred size here comes from its line border and empty BorderLayout,
        // because its scroll pane is only added later by aggiornaPanelInfoComunicatore.
        dim = infoPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        infoPanel.setPreferredSize(dim1); // ridimensiono il componente

        dim = jPanel7.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel7.setPreferredSize(dim1); // ridimensiono il componente

        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        if (PercRiduzioneLarghezza > 80) {
            x = ((x * PercRiduzioneLarghezza) / 100);
        } else {
            x = 1 + ((x * PercRiduzioneLarghezza) / 100);
        }
        jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);

        jLabel2.setPreferredSize(dim1); // ridimensiono il componente

        // guastiPanel is scaled from its empty-layout size. After aggiornaComunicatoreDisabilitato
        // it is detached, but it keeps this preferred size when it is put back.
        dim = guastiPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        guastiPanel.setPreferredSize(dim1); // ridimensiono il componente

        dim = jPanel8.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        jPanel8.setPreferredSize(dim1); // ridimensiono il componente

        font1 = jLabel3.getFont();
        x = jLabel3.getFont().getSize();
        if (PercRiduzioneLarghezza > 80) {
            x = ((x * PercRiduzioneLarghezza) / 100);
        } else {
            x = 1 + ((x * PercRiduzioneLarghezza) / 100);
        }
        jLabel3.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);

        jLabel3.setPreferredSize(dim1); // ridimensiono il componente

        // memGuastiPanel's size at this point includes the placeholder jLabel4, whose font is not
        // scaled.
        dim = memGuastiPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        memGuastiPanel.setPreferredSize(dim1); // ridimensiono il componente

    }

    /** Aggiorna il pannello relativo al comunicatore quando questo è disabilitato */
    public void aggiornaComunicatoreDisabilitato() {
        /* GESTIONE DIMENSIONE FINESTRA IN BASE ALLA RISOLUZIONE DELLO SCHERMO
        rispetto l'inizializzazione effettuata a 1280 x 1024 definisco
        una nuova dimensione */
        int W = 1280;   //larghezza in pixel destinazione 
        int H = 1024;   //altezza in pixel destinazione
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //dimensione dello schermo
        int height = screenSize.height; // prendo altezza schermo
        int width = screenSize.width;   // prendo larghezza schermo
        // Same screen ratio as in resizeFinestra, but here the label font follows the height
        // percentage, not the width one.
        int PercRiduzioneAltezza = (height * 100) / H;     //percentuale da applicare a tutti i componenti (altezza)
        int PercRiduzioneLarghezza = (width * 100) / W;     //percentuale da applicare a tutti i componenti (larghezza)
        // Only the middle column is shown; jPanel6 and jPanel8 keep their current visibility, so
        // right after construction they stay hidden and the red label is the only visible column
        // content.
        jPanel7.setVisible(true);
        // This also detaches guastiPanel and jLabel2, which initComponents adds to jPanel7 and
        // aggiornaPanelGuastiComunicatore adds back. Until then the column holds only the
        // "disabled" label.
        jPanel7.removeAll();
        Font font;
        //font dinamico
        if (PercRiduzioneAltezza > 80) {
            // Base size 14 points, style 0 (plain). A 768-high screen gives 75 percent, so
            // 14*75/100 = 10 and the +1 branch makes 11; a 1080-high screen gives 105 percent and
            // 14*105/100 = 14.
            font = new Font("Cambria", 0, (14 * PercRiduzioneAltezza) / 100);
        } else {
            font = new Font("Cambria", 0, 1 + ((14 * PercRiduzioneAltezza) / 100));
        }
        // A new label is built on every call, and the removeAll above has already dropped any
        // earlier one, so repeated calls never stack labels.
        JLabel Disabilitato = new JLabel();
        Disabilitato.setBackground(new Color(255, 255, 255));
        Disabilitato.setOpaque(true);
        Disabilitato.setText("Comunicatore Disabilitato");
        Disabilitato.setFont(font);
        Disabilitato.setForeground(new Color(255, 0, 0));
        jPanel7.add(Disabilitato, BorderLayout.CENTER);
        // Clears any border on the three-column container; none of the enabled-state methods set
        // it again.
        jPanel3.setBorder(null);
        // After removing and adding children the layout must be redone and the area painted again,
        // or the new label would not appear until some other event caused a layout.
        jPanel7.revalidate();
        jPanel7.repaint();
    }

    /** Aggiorna il pannello relativo al comunicatore quando questo è abilitato
     * visualizzando i dati informativi
     *@param aree colleziona i dati nella struttura più idonea per essere visualizzati
     */
    public void aggiornaPanelInfoComunicatore(JPanel aree) {
        // Shows all three columns, even if the disabled view was active. Note that this alone does
        // not bring guastiPanel back into jPanel7.
        jPanel6.setVisible(true);
        jPanel7.setVisible(true);
        jPanel8.setVisible(true);
        // Drops the scroll pane from the previous call, so each call leaves exactly one scroll
        // pane in infoPanel.
        infoPanel.removeAll();
        Dimension dim = infoPanel.getSize();
        // aree becomes the scroll pane's view. A Swing component has only one parent, so passing
        // the same JPanel here and to another column moves it out of the earlier scroll pane.
        JScrollPane scrollArea = new JScrollPane(aree);
        // The size comes from infoPanel's current on-screen bounds minus 5 pixels on each axis, so
        // it reflects the last layout pass; before any layout getSize is 0x0 and the request
        // becomes -5x-5.
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        // Scrolls 10 pixels per wheel notch or arrow click instead of the scroll bar's default
        // unit.
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);
        infoPanel.add(scrollArea, BorderLayout.CENTER);
        infoPanel.revalidate();
        infoPanel.repaint();
        infoPanel.grabFocus();
    }

    /** Aggiorna il pannello relativo al comunicatore quando questo è abilitato
     * visualizzando i dati in formato dei guasti attivi
     *@param aree colleziona i dati nella struttura più idonea per essere visualizzati
     */
    public void aggiornaPanelGuastiComunicatore(JPanel aree) {
        jPanel6.setVisible(true);
        jPanel7.setVisible(true);
        jPanel8.setVisible(true);
        // guastiPanel stays a child of jPanel7 unless aggiornaComunicatoreDisabilitato removed it.
        // When it is detached, removeAll also discards the red label, and both components go back
        // with the same constraints initComponents used.
        if (guastiPanel.getParent() != jPanel7) {
            jPanel7.removeAll();
            jPanel7.add(guastiPanel, BorderLayout.CENTER);
            jPanel7.add(jLabel2, BorderLayout.PAGE_START);
            jPanel7.revalidate();
            jPanel7.repaint();
        }
        guastiPanel.removeAll();
        // The size is taken from infoPanel, not guastiPanel, so all three scroll panes request the
        // same size; GridLayout already gives the columns equal widths.
        Dimension dim = infoPanel.getSize();
        JScrollPane scrollArea = new JScrollPane(aree);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);
        guastiPanel.add(scrollArea, BorderLayout.CENTER);
        guastiPanel.revalidate();
        guastiPanel.repaint();
        guastiPanel.grabFocus();

    }

    /** Aggiorna il pannello relativo al comunicatore quando questo è abilitato
     * visualizzando i dati in formato dei guasti memorizzati
     *@param aree colleziona i dati nella struttura più idonea per essere visualizzati
     */
    public void aggiornaPanelMemGuastiComunicatore(JPanel aree) {
        jPanel6.setVisible(true);
        jPanel7.setVisible(true);
        jPanel8.setVisible(true);
        // The first call also removes the jLabel4 placeholder added in initComponents; nothing
        // adds it back.
        memGuastiPanel.removeAll();
        // As in the other two columns, the scroll pane is sized from infoPanel's bounds, not
        // memGuastiPanel's.
        Dimension dim = infoPanel.getSize();
        JScrollPane scrollArea = new JScrollPane(aree);
        int x = dim.width - 5;
        int y = dim.height - 5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);
        memGuastiPanel.add(scrollArea, BorderLayout.CENTER);
        memGuastiPanel.revalidate();
        memGuastiPanel.repaint();
        memGuastiPanel.grabFocus();
    }

    /**
     * Inizializza i componenti grafici del pannello
     */
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        infoPanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        guastiPanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        memGuastiPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();

        // Colours, fonts and texts below are looked up by keys of the form "<component
        // name>.<property>" in the Swing Application Framework ResourceMap for this class.
        // Changing a component's key means changing the matching resource entry.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorComunicatore1.class);

        this.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        this.setMinimumSize(new java.awt.Dimension(0, 128));
        this.setName("Form"); // NOI18N
        // This 650x128 preferred size is the baseline that resizeFinestra scales by the screen
        // ratio.
        this.setPreferredSize(new java.awt.Dimension(650, 128));
        this.setLayout(new java.awt.BorderLayout());


        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // An explicit preferred size overrides the size the GroupLayout below would compute, so
        // the strip's width stays 10 (before scaling) whatever the gap settings are.
        jPanel2.setPreferredSize(new java.awt.Dimension(10, 111));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The layout holds only a stretchable gap, so the panel is an empty coloured margin on the
        // west side.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 143, Short.MAX_VALUE)
        );

        this.add(jPanel2, java.awt.BorderLayout.WEST);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(645, 10));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 620, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        this.add(jPanel5, java.awt.BorderLayout.SOUTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // One row with as many columns as children, all of equal width; the order of the add calls
        // below (jPanel6, jPanel7, jPanel8) sets the left-to-right order of info, active faults
        // and stored faults.
        jPanel3.setLayout(new java.awt.GridLayout(1, 0));

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(34, 16));
        // Each column puts a header label at the top and its content panel in the centre.
        jPanel6.add(jLabel1, java.awt.BorderLayout.NORTH);

        infoPanel.setBackground(resourceMap.getColor("infoPanel.background")); // NOI18N
        infoPanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("infoPanel.border.lineColor"))); // NOI18N
        infoPanel.setName("infoPanel"); // NOI18N
        infoPanel.setLayout(new java.awt.BorderLayout());
        jPanel6.add(infoPanel, java.awt.BorderLayout.CENTER);

        jPanel3.add(jPanel6);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setLayout(new java.awt.BorderLayout());

        // guastiPanel reads the infoPanel background key, so these two panels always share one
        // background colour.
        guastiPanel.setBackground(resourceMap.getColor("infoPanel.background")); // NOI18N
        guastiPanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("guastiPanel.border.lineColor"))); // NOI18N
        guastiPanel.setName("guastiPanel"); // NOI18N
        guastiPanel.setLayout(new java.awt.BorderLayout());
        // These constraints (CENTER for the panel, PAGE_START for the header) are the ones
        // aggiornaPanelGuastiComunicatore reuses when it rebuilds this column.
        jPanel7.add(guastiPanel, java.awt.BorderLayout.CENTER);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(34, 16));
        jPanel7.add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jPanel3.add(jPanel7);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setLayout(new java.awt.BorderLayout());

        memGuastiPanel.setBackground(resourceMap.getColor("memGuastiPanel.background")); // NOI18N
        memGuastiPanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("memGuastiPanel.border.lineColor"))); // NOI18N
        memGuastiPanel.setName("memGuastiPanel"); // NOI18N
        memGuastiPanel.setLayout(new java.awt.BorderLayout());

        // jLabel4 also uses the infoPanel background key, and it fills memGuastiPanel only until
        // the first stored-faults update removes it.
        jLabel4.setBackground(resourceMap.getColor("infoPanel.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        memGuastiPanel.add(jLabel4, java.awt.BorderLayout.CENTER);

        jPanel8.add(memGuastiPanel, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(34, 16));
        jPanel8.add(jLabel3, java.awt.BorderLayout.PAGE_START);

        jPanel3.add(jPanel8);

        this.add(jPanel3, java.awt.BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        // Right-hand spacer matching jPanel2; both side strips are rescaled in resizeFinestra.
        jPanel4.setPreferredSize(new java.awt.Dimension(10, 111));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 143, Short.MAX_VALUE)
        );

        this.add(jPanel4, java.awt.BorderLayout.EAST);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        // The title label spans the full width above all three columns and is the only label whose
        // preferred size is not fixed.
        this.add(jLabel5, java.awt.BorderLayout.PAGE_START);
    }
    // Variables declaration
    private javax.swing.JPanel guastiPanel;
    /**
     * Its current size, minus 5 pixels each way, also sets the scroll-pane size in the other two
     * columns.
     */
    private javax.swing.JPanel infoPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    /**
     * Middle column; its contents are swapped between the active-fault view and the disabled label
     * by the two methods that call removeAll on it.
     */
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel memGuastiPanel;
    // End of variables declaration
}
