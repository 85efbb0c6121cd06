/*
 * Builds a Swing panel of seven side-by-side columns, each a header label above a bordered content
 * area, framed by empty spacer panels on all four sides. Colors, fonts and header texts are read
 * from the application's resource map while the constructor runs. Each public update method takes
 * a panel built by the caller, wraps it in a scroll pane sized from the target content area's
 * current size, and puts it in place of whatever that area held, so a call replaces the area's
 * contents rather than adding to them. The update methods rely on the content-area fields created
 * during construction, and they are only valid on a fully built instance.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ObreniaApp;

/**
 * Lays out the column components once, then lets callers swap what each of the seven content areas
 * shows.
 */
public class MonitorPeriferiche extends JPanel {
    
    public MonitorPeriferiche() {
        // Every component field is assigned here, so none of the update methods may run before
        // this call returns.
        initComponents();
    }
    
    /**
     * Replaces the contents of perifericheAperte with aree wrapped in a new scroll pane. The same
     * sequence is repeated in each update method below: clear, size, wrap, add, then revalidate
     * and repaint. Like any Swing component change, it belongs on the event dispatch thread.
     */
    public void aggiornaPanelPerifericheAperte(JPanel aree){
        // Removing the old scroll pane first is what makes each call a replacement; without it,
        // earlier panels would pile up in the area.
        perifericheAperte.removeAll();

            // The size is read before anything is added, so it is the area's size from its last
            // layout. For an area that has not been laid out yet it is 0 by 0, which makes x and y
            // -5.
            Dimension dim = perifericheAperte.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            // The 5 pixel inset keeps the scroll pane just inside the area and its line border.
            // For example, a 300 by 200 area gives a 295 by 195 scroll pane.
            int x = dim.width-5;
            int y =  dim.height-5;

            // Setting both the preferred and the minimum size stops the scroll pane from growing
            // to the full preferred size of aree. Oversized content then scrolls inside the area
            // instead of stretching the column.
            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            // With the scroll pane not opaque, the white background set above is not painted. The
            // content area's own background shows through wherever aree does not cover it.
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            // In this BorderLayout the NORTH slot gives the scroll pane its preferred height, 195
            // in the example above, and stretches it to the area's full width.
            perifericheAperte.add(scrollArea, BorderLayout.NORTH);

        // revalidate is needed because children were removed and added after the last layout;
        // without it, the new scroll pane would not be positioned until some other layout pass
        // ran.
        perifericheAperte.revalidate();
        // repaint clears the pixels left over from the removed scroll pane, which revalidate alone
        // does not always redraw.
        perifericheAperte.repaint();
        // Requests keyboard focus for the area that was just updated, so the most recently updated
        // area takes focus.
        perifericheAperte.grabFocus();
    }
    
    /**
     * Same replacement sequence as the method above, applied to perifericheAllarme, which also
     * uses BorderLayout, so the scroll pane sits in the NORTH slot.
     */
    public void aggiornaPanelPerifericheAllarme(JPanel aree){
        perifericheAllarme.removeAll();

            Dimension dim = perifericheAllarme.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheAllarme.add(scrollArea, BorderLayout.NORTH);

        perifericheAllarme.revalidate();
        perifericheAllarme.repaint();
        perifericheAllarme.grabFocus();
    }
    
    /**
     * Same replacement sequence for perifericheMemAllarme. That area uses a line-axis BoxLayout,
     * which ignores the NORTH constraint and places the scroll pane along the row at up to its
     * preferred and minimum size.
     */
    public void aggiornaPanelPerifericheMemAllarme(JPanel aree){
        perifericheMemAllarme.removeAll();

            Dimension dim = perifericheMemAllarme.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheMemAllarme.add(scrollArea, BorderLayout.NORTH);

        perifericheMemAllarme.revalidate();
        perifericheMemAllarme.repaint();
        perifericheMemAllarme.grabFocus();
    }
    
    /**
     * Same replacement sequence for perifericheGuaste, which, like perifericheMemAllarme, uses a
     * line-axis BoxLayout, so the NORTH constraint has no effect there.
     */
    public void aggiornaPanelPerifericheGuaste(JPanel aree){
        perifericheGuaste.removeAll();

            Dimension dim = perifericheGuaste.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheGuaste.add(scrollArea, BorderLayout.NORTH);

        perifericheGuaste.revalidate();
        perifericheGuaste.repaint();
        perifericheGuaste.grabFocus();
    }
    
    /**
     * Same replacement sequence for perifericheMemGuasti, a BorderLayout area where the scroll
     * pane goes in the NORTH slot.
     */
    public void aggiornaPanelPerifericheMemGuasti(JPanel aree){
        perifericheMemGuasti.removeAll();

            Dimension dim = perifericheMemGuasti.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheMemGuasti.add(scrollArea, BorderLayout.NORTH);

        perifericheMemGuasti.revalidate();
        perifericheMemGuasti.repaint();
        perifericheMemGuasti.grabFocus();
    }
    /**
     * Removes the current contents of perifericheEscluse and adds the wrapped aree in its NORTH
     * slot.
     */
    public void aggiornaPanelPerifericheEscluse(JPanel aree){
        perifericheEscluse.removeAll();

            Dimension dim = perifericheAnomalia.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheEscluse.add(scrollArea, BorderLayout.NORTH);

        perifericheEscluse.revalidate();
        perifericheEscluse.repaint();
        perifericheEscluse.grabFocus();
    }
    
    /**
     * Same replacement sequence for perifericheAnomalia, the last of the seven columns.
     */
    public void aggiornaPanelPerifericheAnomalia(JPanel aree){
        perifericheAnomalia.removeAll();

            Dimension dim = perifericheAnomalia.getSize();
            JScrollPane scrollArea = new JScrollPane(aree);
            int x = dim.width-5;
            int y =  dim.height-5;

            scrollArea.setPreferredSize(new Dimension(x, y));
            scrollArea.setMinimumSize(new Dimension(x, y));
            scrollArea.setBackground(new Color(255,255,255));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            perifericheAnomalia.add(scrollArea, BorderLayout.NORTH);

        perifericheAnomalia.revalidate();
        perifericheAnomalia.repaint();
        perifericheAnomalia.grabFocus();
    }
    
    /**
     * Creates every component and assembles the tree: spacers on the NORTH, WEST, EAST and SOUTH
     * edges and the seven-column grid in the CENTER. Each column is a BorderLayout container with
     * its label at PAGE_START and its content area in CENTER.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        statoPeriferiche = new JPanel();
        aperturaPanel = new JPanel();
        perifericheAperte = new JPanel();
        jLabel1 = new JLabel();
        allarmePanel = new JPanel();
        perifericheAllarme = new JPanel();
        jLabel2 = new JLabel();
        memAllarmePanel = new JPanel();
        perifericheMemAllarme = new JPanel();
        jLabel3 = new JLabel();
        guastiPanel = new JPanel();
        perifericheGuaste = new JPanel();
        jLabel4 = new JLabel();
        memGuastiPanel = new JPanel();
        perifericheMemGuasti = new JPanel();
        jLabel5 = new JLabel();
        esclusiPanel = new JPanel();
        perifericheEscluse = new JPanel();
        jLabel6 = new JLabel();
        anomaliaPanel = new JPanel();
        perifericheAnomalia = new JPanel();
        jLabel7 = new JLabel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();

        // Resources are looked up for this class through the ObreniaApp application instance, so
        // that application class must be available when this panel is constructed.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorPeriferiche.class);
        // Each color, font and text lookup uses a key made from a component name plus a property.
        // If a key is missing from the resource bundle, the lookup result is what gets applied.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // With BorderLayout, the four spacer panels take fixed thickness on their edges and
        // statoPeriferiche receives all the remaining space.
        setLayout(new BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // jPanel1 has no children, so only its 10 pixel height matters in the NORTH slot. Its 1102
        // width is overridden when BorderLayout stretches it across the whole panel.
        jPanel1.setPreferredSize(new Dimension(1102, 10));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The gap uses minimum 0, preferred 1102 and an unbounded maximum, so this empty panel
        // reports the same preferred width as setPreferredSize and can shrink or grow freely.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1102, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel1, BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // In the WEST slot only the 10 pixel width is used; BorderLayout stretches the height to
        // fit between the top and bottom spacers.
        jPanel2.setPreferredSize(new Dimension(10, 45));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 125, Short.MAX_VALUE)
        );

        add(jPanel2, BorderLayout.WEST);

        statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
        statoPeriferiche.setName("statoPeriferiche"); // NOI18N
        // GridLayout(1, 0) means one row with as many columns as components added, seven here, all
        // of equal width and sharing the full height.
        statoPeriferiche.setLayout(new GridLayout(1, 0));

        aperturaPanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        aperturaPanel.setName("aperturaPanel"); // NOI18N
        aperturaPanel.setLayout(new BorderLayout());

        perifericheAperte.setBackground(resourceMap.getColor("perifericheAperte.background")); // NOI18N
        // All seven content areas read their line color from the same perifericheAnomalia border
        // key, so one resource entry sets every column's border.
        perifericheAperte.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheAperte.setName("perifericheAperte"); // NOI18N
        perifericheAperte.setLayout(new BorderLayout());
        aperturaPanel.add(perifericheAperte, BorderLayout.CENTER);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // In the PAGE_START slot only the 16 pixel height counts; the label is stretched to the
        // column's width, and the centered text stays in the middle.
        jLabel1.setPreferredSize(new Dimension(41, 16));
        aperturaPanel.add(jLabel1, BorderLayout.PAGE_START);

        // The order of the add calls sets the left-to-right order of the columns in the grid.
        statoPeriferiche.add(aperturaPanel);

        // This column container and the five after it reuse the aperturaPanel background key, so
        // all seven containers share one resource color.
        allarmePanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        allarmePanel.setName("allarmePanel"); // NOI18N
        allarmePanel.setLayout(new BorderLayout());

        perifericheAllarme.setBackground(resourceMap.getColor("perifericheAllarme.background")); // NOI18N
        perifericheAllarme.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheAllarme.setName("perifericheAllarme"); // NOI18N
        perifericheAllarme.setLayout(new BorderLayout());
        allarmePanel.add(perifericheAllarme, BorderLayout.CENTER);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new Dimension(41, 16));
        allarmePanel.add(jLabel2, BorderLayout.PAGE_START);

        statoPeriferiche.add(allarmePanel);

        memAllarmePanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        memAllarmePanel.setName("memAllarmePanel"); // NOI18N
        memAllarmePanel.setLayout(new BorderLayout());

        perifericheMemAllarme.setBackground(resourceMap.getColor("perifericheMemAllarme.background")); // NOI18N
        perifericheMemAllarme.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheMemAllarme.setName("perifericheMemAllarme"); // NOI18N
        // BoxLayout needs the panel it manages as its constructor argument; the LINE_AXIS choice
        // here and for perifericheGuaste changes how the update methods' scroll pane is placed.
        perifericheMemAllarme.setLayout(new BoxLayout(perifericheMemAllarme, BoxLayout.LINE_AXIS));
        memAllarmePanel.add(perifericheMemAllarme, BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new Dimension(41, 16));
        memAllarmePanel.add(jLabel3, BorderLayout.PAGE_START);

        statoPeriferiche.add(memAllarmePanel);

        guastiPanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        guastiPanel.setName("guastiPanel"); // NOI18N
        guastiPanel.setLayout(new BorderLayout());

        perifericheGuaste.setBackground(resourceMap.getColor("perifericheGuaste.background")); // NOI18N
        perifericheGuaste.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheGuaste.setName("perifericheGuaste"); // NOI18N
        perifericheGuaste.setLayout(new BoxLayout(perifericheGuaste, BoxLayout.LINE_AXIS));
        guastiPanel.add(perifericheGuaste, BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new Dimension(41, 16));
        guastiPanel.add(jLabel4, BorderLayout.PAGE_START);

        statoPeriferiche.add(guastiPanel);

        memGuastiPanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        memGuastiPanel.setName("memGuastiPanel"); // NOI18N
        memGuastiPanel.setLayout(new BorderLayout());

        perifericheMemGuasti.setBackground(resourceMap.getColor("perifericheMemGuasti.background")); // NOI18N
        perifericheMemGuasti.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheMemGuasti.setName("perifericheMemGuasti"); // NOI18N
        perifericheMemGuasti.setLayout(new BorderLayout());
        memGuastiPanel.add(perifericheMemGuasti, BorderLayout.CENTER);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new Dimension(41, 16));
        memGuastiPanel.add(jLabel5, BorderLayout.PAGE_START);

        statoPeriferiche.add(memGuastiPanel);

        esclusiPanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        esclusiPanel.setName("esclusiPanel"); // NOI18N
        esclusiPanel.setLayout(new BorderLayout());

        perifericheEscluse.setBackground(resourceMap.getColor("perifericheEscluse.background")); // NOI18N
        perifericheEscluse.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheEscluse.setName("perifericheEscluse"); // NOI18N
        perifericheEscluse.setLayout(new BorderLayout());
        esclusiPanel.add(perifericheEscluse, BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(41, 16));
        esclusiPanel.add(jLabel6, BorderLayout.PAGE_START);

        statoPeriferiche.add(esclusiPanel);

        anomaliaPanel.setBackground(resourceMap.getColor("aperturaPanel.background")); // NOI18N
        anomaliaPanel.setName("anomaliaPanel"); // NOI18N
        anomaliaPanel.setLayout(new BorderLayout());

        perifericheAnomalia.setBackground(resourceMap.getColor("perifericheAnomalia.background")); // NOI18N
        perifericheAnomalia.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifericheAnomalia.border.lineColor"))); // NOI18N
        perifericheAnomalia.setName("perifericheAnomalia"); // NOI18N
        perifericheAnomalia.setLayout(new BorderLayout());
        anomaliaPanel.add(perifericheAnomalia, BorderLayout.CENTER);

        jLabel7.setBackground(resourceMap.getColor("jLabel7.background")); // NOI18N
        jLabel7.setFont(resourceMap.getFont("jLabel7.font")); // NOI18N
        jLabel7.setForeground(resourceMap.getColor("jLabel7.foreground")); // NOI18N
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        jLabel7.setOpaque(true);
        jLabel7.setPreferredSize(new Dimension(41, 16));
        anomaliaPanel.add(jLabel7, BorderLayout.PAGE_START);

        statoPeriferiche.add(anomaliaPanel);

        // statoPeriferiche goes in the CENTER slot, so it takes all the space left after the four
        // spacer panels.
        add(statoPeriferiche, BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        // In the EAST slot only the 15 pixel width is used, making the right margin 5 pixels wider
        // than the left one from jPanel2.
        jPanel4.setPreferredSize(new Dimension(15, 45));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 15, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 125, Short.MAX_VALUE)
        );

        add(jPanel4, BorderLayout.EAST);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        // As with jPanel1, only the 10 pixel height matters in the SOUTH slot; the width follows
        // the whole panel.
        jPanel5.setPreferredSize(new Dimension(1102, 10));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1102, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        // This is the last of the five top-level children; CENTER, NORTH, SOUTH, EAST and WEST are
        // all filled, so nothing else can be added to this panel without replacing one of them.
        add(jPanel5, BorderLayout.SOUTH);

    }                      

    /**
     * Fields for the column containers, header labels and spacers; they are only touched in
     * initComponents.
     */
    private JPanel allarmePanel;
    private JPanel anomaliaPanel;
    private JPanel aperturaPanel;
    private JPanel esclusiPanel;
    private JPanel guastiPanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel memAllarmePanel;
    private JPanel memGuastiPanel;
    /**
     * These seven content areas are the targets of the public update methods, and after
     * construction each update call replaces their single child.
     */
    private JPanel perifericheAllarme;
    private JPanel perifericheAnomalia;
    private JPanel perifericheAperte;
    private JPanel perifericheEscluse;
    private JPanel perifericheGuaste;
    private JPanel perifericheMemAllarme;
    private JPanel perifericheMemGuasti;
    /**
     * statoPeriferiche is the grid that holds the seven column containers in the order they were
     * added.
     */
    private JPanel statoPeriferiche;
}
