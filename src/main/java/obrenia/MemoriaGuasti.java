/*
 * Builds and refreshes a Swing screen that lists the areas and peripherals held in fault memory,
 * and records which of them the user picks. Callers pass space-separated masks of '0' and '1'
 * characters through the setters. Each setter compares its mask with the last one kept in an OLD
 * field, rebuilds only the maps whose tokens changed, and raises panelDaModificare. The Fusibile4
 * setter, called last, then rebuilds the peripheral list if any setter raised the flag, while the
 * area mask redraws the area grid at once. Clicks on area panels and fault labels toggle entries
 * in two selection maps that the getters hand out live, and hovering an area redraws the
 * peripheral list with that area's peripherals shaded.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * State is kept per fault type as three pieces: the last split mask, an OLD copy used to detect
 * changes, and the maps derived from it, keyed by expansion ID or by the fixed key "Centrale". The
 * constructor fills only the OLD arrays and the two selection maps. The derived maps stay null
 * until the matching setter has run, so neither peripheral builder may run before all six mask
 * setters have been called once.
 */
public class MemoriaGuasti extends javax.swing.JPanel 
{
    /**
     * Supplies area names, expansion names and the area-to-peripheral maps. The builders and
     * handlers read it again on every call, so a change made to it shows on the next rebuild or
     * click.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Raised by any mask setter that sees a changed token and lowered by both peripheral rebuilds.
     * Only setMaskPerifericheMemoriaGuastoFusibile4 reads it, so a change seen by an earlier
     * setter waits for that call before anything is redrawn.
     */
    private boolean panelDaModificare;
    
    /**
     * Number of '1' characters in the last area mask that differed from the one before it. An
     * unchanged mask leaves this value as it was.
     */
    private int NumeroAreeMemGuasto;
    /**
     * Names of the areas in fault memory, in mask order. Index i here matches index i of
     * PerifericheAssociateAreeMemGuasto and of panelsMemGuasti, and the area listeners rely on
     * that alignment.
     */
    private String[] AreeMemGuasto;
    /**
     * For each area in fault, its peripheral map from the configuration, or null when the
     * configuration has no map for that name. The hover handler passes the entry to the
     * highlighting rebuild, where null shades nothing.
     */
    private LinkedHashMap PerifericheAssociateAreeMemGuasto[];
    /**
     * Area panels currently in the grid, or a single placeholder named "Nessuno" when no area is
     * flagged. The area mouse handlers index it by the position captured when the grid was built,
     * so a rebuild replaces the array and the listeners together.
     */
    private JPanel panelsMemGuasti[];
    
    /**
     * Last area mask received. Character i is '1' when the area under key i of getNomiAree() is in
     * fault memory.
     */
    private String MaskAreeMemoriaGuasto;
    /**
     * Tokens of the last Rete mask, split on single spaces. Tokens 0 and 1 cover input expansions
     * 0-15 and 16-31, tokens 2 and 3 cover output expansions 0-15 and 16-31, and character 5 of
     * token 8 flags the central unit, so at least nine tokens are needed.
     */
    private String maskPerifericheMemoriaGuastoRete[];
    /**
     * Same token layout as the Rete mask, used for the battery fault.
     */
    private String maskPerifericheMemoriaGuastoBatteria[];
    /**
     * Same token layout again, for the first fuse, which is the only fuse tracked on expansions as
     * well as on the central unit.
     */
    private String maskPerifericheMemoriaGuastoFusibile1[];
    /**
     * Only character 5 of token 8 is read from this mask, for the central unit's second fuse.
     */
    private String maskPerifericheMemoriaGuastoFusibile2[];
    /**
     * Read like the Fusibile2 mask, for the central unit's third fuse.
     */
    private String maskPerifericheMemoriaGuastoFusibile3[];
    /**
     * Read like the Fusibile2 mask, for the central unit's fourth fuse. Its setter also triggers
     * the peripheral rebuild.
     */
    private String maskPerifericheMemoriaGuastoFusibile4[];

    /**
     * Area mask that last triggered a rebuild. It is null until the first call, and
     * equalsIgnoreCase(null) is false, so the first mask always builds the grid.
     */
    private String MaskAreeMemoriaGuastoOLD;
    /**
     * Nine slots hold the Rete tokens last processed. The setter updates them one token at a time.
     * They start null, so on the first call every token it compares counts as changed.
     */
    private String maskPerifericheMemoriaGuastoReteOLD[];
    /**
     * Nine slots of processed battery tokens, used the same way as the Rete copy.
     */
    private String maskPerifericheMemoriaGuastoBatteriaOLD[];
    /**
     * Nine slots of processed Fusibile1 tokens, used the same way as the Rete copy.
     */
    private String maskPerifericheMemoriaGuastoFusibile1OLD[];
    /**
     * Only slot 8 is ever compared or written.
     */
    private String maskPerifericheMemoriaGuastoFusibile2OLD[];
    private String maskPerifericheMemoriaGuastoFusibile3OLD[];
    private String maskPerifericheMemoriaGuastoFusibile4OLD[];
    
    /**
     * Input expansions in Rete fault, keyed by Integer ID 0-31. The value is the configured name,
     * or "Esp Ingresso" when no name is configured. Each fault label's name starts with this
     * value, so the click handler can find the expansion again.
     */
    private LinkedHashMap EspIngressiMemoriaGuastoRete;
    /**
     * Input expansions in battery fault, filled and valued like the Rete map.
     */
    private LinkedHashMap EspIngressiMemoriaGuastoBatteria;
    /**
     * Input expansions with a first-fuse fault, filled and valued like the Rete map.
     */
    private LinkedHashMap EspIngressiMemoriaGuastoFusibile1;

    /**
     * Output expansions in Rete fault, keyed by Integer ID 0-31, valued by configured name or "Esp
     * Uscita".
     */
    private LinkedHashMap EspUsciteMemoriaGuastoRete;
    private LinkedHashMap EspUsciteMemoriaGuastoBatteria;
    private LinkedHashMap EspUsciteMemoriaGuastoFusibile1;

    private LinkedHashMap TastiereMemoriaGuastoRete;
    private LinkedHashMap TastiereMemoriaGuastoBatteria;

    /**
     * Holds the single entry "Centrale" -> "Centrale" when character 5 of Rete token 8 is '1', and
     * is empty otherwise. The builders test size() to decide whether to make a central panel, and
     * containsKey("Centrale") to decide whether to add this fault's label.
     */
    private LinkedHashMap CentraleMemoriaGuastoRete;
    /**
     * Central battery flag, held the same way as the Rete one.
     */
    private LinkedHashMap CentraleMemoriaGuastoBatteria;
    /**
     * Central first-fuse flag. Fuses 2 to 4 below exist only for the central unit.
     */
    private LinkedHashMap CentraleMemoriaGuastoFusibile1;
    private LinkedHashMap CentraleMemoriaGuastoFusibile2;
    private LinkedHashMap CentraleMemoriaGuastoFusibile3;
    private LinkedHashMap CentraleMemoriaGuastoFusibile4;
    
    /**
     * Areas the user picked, keyed by the area key from getNomiAree() and valued by the area name.
     * Every area-grid rebuild empties it in place.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;
    /**
     * Fault services the user picked. Keys have the form "CL=<class>_ID=<id>_<service>" and values
     * are the clicked label's name. Each peripheral rebuild empties it in place.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;

    /** Creates new form MemoriaGuasti */
    public MemoriaGuasti(ConfigurazioneCentrale Configurazione) 
    {
        // initComponents must run first, because it creates and sizes the panels that
        // resizeFinestra reads and rescales.
        initComponents();
        resizeFinestra();
        
        ConfigurazioneCentrale = Configurazione;
        // The flag starts lowered, so nothing is rebuilt until some setter sees a change.
        panelDaModificare = false;
        IndiciAreeDaDisinserire = new LinkedHashMap();
        IndiciPerifericheSelezionate = new LinkedHashMap();
        
        // Nine slots match the highest token index the setters use, 8. They start null so the
        // first mask of each kind counts as changed.
        maskPerifericheMemoriaGuastoBatteriaOLD = new String[9];
        maskPerifericheMemoriaGuastoReteOLD = new String[9];
        maskPerifericheMemoriaGuastoFusibile1OLD = new String[9];
        maskPerifericheMemoriaGuastoFusibile2OLD = new String[9];
        maskPerifericheMemoriaGuastoFusibile3OLD = new String[9];
        maskPerifericheMemoriaGuastoFusibile4OLD = new String[9];
    }

    /**
     * Scales an icon by two integer percentages. With 150 and 105, a 32x32 image becomes 48x33.
     * messaggioPanel serves only as the ImageObserver for reading the size.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza )
    {
        Image img = icon.getImage();
        int NEW_WIDTH = (img.getWidth(messaggioPanel)*PercentualeRiduzioneLarghezza)/100;
        int NEW_HEIGHT = (img.getHeight(messaggioPanel)*PercentualeRiduzioneAltezza)/100 ;
        // SCALE_SMOOTH favours quality over speed. The result is wrapped in a new icon, and the
        // argument's image is left as it was.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,java.awt.Image.SCALE_SMOOTH);
        icon = new javax.swing.ImageIcon(newimg);
        return icon;
    }
    
    /**
     * Multiplies the preferred sizes set by initComponents by the ratio of the screen to
     * 1280x1024, in whole percent, width and height separately. Both title fonts are scaled by the
     * height ratio alone. On a 1920x1080 screen the ratios are 150 and 105, so the 970x639 form
     * becomes 1455x670. The method must run only once, because a second call would scale the
     * already scaled sizes again.
     */
    private void resizeFinestra()
    {
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer percent is truncated, so 1080*100/1024 gives 105, not 105.47. A screen smaller
        // than the reference gives a value under 100 and shrinks everything.
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;

        //###########################

        Dimension dim = getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        // Each container is scaled from its own preferred size, so the layout keeps its
        // proportions rather than being fitted to its children.
        Dimension dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);

        //###########################

        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);

        //###########################

        dim = messaggioPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        messaggioPanel.setPreferredSize(dim1);

        //###########################

        dim = areePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        areePanel.setPreferredSize(dim1);

        //###########################

        Font font1 = jLabel1.getFont();
        // Font size follows the height ratio only. On a wide but short screen the text stays near
        // its base size while the panels widen.
        x = jLabel1.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));

        // The preferred size is scaled from the 144x24 set in initComponents, not measured again
        // from the new font. At 150 and 105 it becomes 216x25.
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);

        //###########################

        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);

        //###########################

        dim = areeMemGuastePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        areeMemGuastePanel.setPreferredSize(dim1);

        //###########################

        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);

        //###########################

        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);
        
        //###########################
        
        dim = periferichePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        periferichePanel.setPreferredSize(dim1);
        
        //###########################
        
        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));

        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);
        
        //###########################
        
        dim = perifericheMemGuastiPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        perifericheMemGuastiPanel.setPreferredSize(dim1);
        
        //###########################

        dim = jPanel7.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);

        //###########################

        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
    }
  
    /**
     * Replaces the area grid with one white panel per entry of AreeMemGuasto, or with a single
     * message panel when there are none. The panels are laid out six per row inside a scroll pane
     * that fills areeMemGuastePanel. It clears the area selection, because every rebuilt panel
     * starts unselected. AreeMemGuasto must already exist, so setMaskAreeInMemoriaGuasto has to
     * run first.
     */
    public void aggiornaPanelAree()
    {
        // The GroupLayout from initComponents is swapped for a BorderLayout, so the scroll pane
        // added at CENTER fills the panel.
        areeMemGuastePanel.removeAll();
        areeMemGuastePanel.removeAll();
        areeMemGuastePanel.setLayout(new BorderLayout());
        
        // Removing a values view's own contents from that view empties the backing map in place. A
        // caller holding the map from getAreeDaDisinserire therefore sees it emptied as well.
        Collection coll = IndiciAreeDaDisinserire.values();
        IndiciAreeDaDisinserire.values().removeAll(coll);
        
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        int h = (18*PercRiduzioneAltezza)/100;
        int w = (250*PercRiduzioneLarghezza)/100;
        
        String temp;
        Font font1;
        
        // The font is 17 points scaled by the height ratio: 17 at 105 percent and 25 at 150, since
        // 17*150/100 is truncated from 25.5.
        font1 = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        temp= "";
        
        if (AreeMemGuasto.length>0)
        {
            // One panel is made per area. Its name carries the area name, which
            // panelAreeMouseClicked matches against getNomiAree() to find the key to store.
            panelsMemGuasti = new JPanel[AreeMemGuasto.length];

            for (int i=0; i<AreeMemGuasto.length; i++)
            {
                temp = Integer.toString(i+1);

                JPanel panel = new JPanel(new BorderLayout());
                panel.setBackground(new Color(255,255,255));
                panel.setOpaque(true);
                panel.setName(AreeMemGuasto[i]);

                JLabel label = new JLabel();
                label.setText(AreeMemGuasto[i]);
                label.setForeground(new Color(0,0,255));
                label.setFont(font1);
                label.setHorizontalTextPosition(SwingConstants.CENTER);
                label.setHorizontalAlignment(SwingConstants.CENTER);
                label.setVerticalTextPosition(SwingConstants.CENTER);
                label.setVerticalAlignment(SwingConstants.CENTER);
                
                label.setOpaque(false);

                panel.add(label, BorderLayout.CENTER);

                panelsMemGuasti[i] = panel;
            }
        }
        else
        {
            // The placeholder is named "Nessuno" so the layout loop can leave it without
            // listeners. It is not opaque, so the white list behind it shows through.
            panelsMemGuasti = new JPanel[1];
            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setName("Nessuno");
            JLabel label= new JLabel();
            label.setText("Nessun area in memoria guasto");
            label.setForeground(new Color(0,0,255));
            label.setFont(font1);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            mesPanel.add(label, BorderLayout.CENTER);
            panelsMemGuasti[0] = mesPanel;
        }

        JPanel listaAreePanel = new JPanel();
        listaAreePanel.setLayout(new GridBagLayout());
        listaAreePanel.setOpaque(true);
        listaAreePanel.setBackground(new Color(255, 255, 255));

        // IndiceRiga starts at the last row, ceil(n/6)-1: six panels give 0 and seven give 1.
        int IndiceRiga;
        if (panelsMemGuasti.length%6==0)
            IndiceRiga = (panelsMemGuasti.length/6)-1;
        else
            IndiceRiga = (panelsMemGuasti.length/6);
        
        int IndiceRigaMax = IndiceRiga;
        // This is the bottom inset for the last row, which pushes the grid towards the top. It is
        // the scaled 150 minus 28 per row, so at 100 percent two rows give 150-56 = 94. When the
        // rows need more room the value would go negative, and 5 is used instead.
        int y=(150*PercRiduzioneAltezza)/100;
        y=y-(IndiceRiga+1)*28;
        if (y<0)
            y=5;
                
        // The walk starts at the last panel's column, (n%6)-1, or 5 when the last row is full.
        // With the reverse walk below, panel i lands at column i%6 and row i/6. For n = 8, panels
        // 7 and 6 take columns 1 and 0 of row 1, then panel 5 wraps to column 5 of row 0.
        int IndiceColonna= (panelsMemGuasti.length)%6;
        if (IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna=IndiceColonna-1;

        // Walking from the last panel back lets the starting cell be computed once from n. After
        // that the column only moves left and wraps.
        for (int i=(panelsMemGuasti.length)-1; i>-1; i--)
        {
            JPanel PanelTemp = new JPanel();
            PanelTemp = panelsMemGuasti[i];

            // The placeholder is recognised by its name alone. An area whose name equals
            // "Nessuno", ignoring case, would likewise get no listeners.
            if (PanelTemp.getName().equalsIgnoreCase("Nessuno")==false)
            {
                // A final copy of i is needed because i changes and the anonymous listener
                // captures it. It indexes panelsMemGuasti, which the next rebuild replaces along
                // with these listeners.
                final int progressivo = i;
                PanelTemp.addMouseListener(new MouseAdapter() 
                {
                    @Override
                    public void mouseClicked(MouseEvent evt) 
                    {
                        panelAreeMouseClicked(evt, progressivo);
                    }
                    @Override
                    public void mouseEntered(MouseEvent evt) 
                    {
                        panelAreeMouseEntered(evt, progressivo);
                    }
                });
            }

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            
            // The six tests amount to "this panel is in the last row", because every panel in that
            // row is among the last six indices. Only that row gets the large bottom inset y, and
            // the other rows are spaced 1 pixel apart.
            if ((i==panelsMemGuasti.length-1 && IndiceRiga==IndiceRigaMax) ||
                 (i==panelsMemGuasti.length-2 && IndiceRiga==IndiceRigaMax) ||
                 (i==panelsMemGuasti.length-3 && IndiceRiga==IndiceRigaMax) ||
                 (i==panelsMemGuasti.length-4 && IndiceRiga==IndiceRigaMax) ||
                 (i==panelsMemGuasti.length-5 && IndiceRiga==IndiceRigaMax) ||
                 (i==panelsMemGuasti.length-6 && IndiceRiga==IndiceRigaMax))
            gridBagConstraints.insets = new Insets(0, 6, y, 6);
            else
            gridBagConstraints.insets = new Insets(0, 6, 1, 6);

            // Columns 5 to 1 step one to the left, and column 0 wraps to column 5 of the row
            // above.
            if (IndiceColonna == 5 || IndiceColonna == 4 || IndiceColonna == 3 || IndiceColonna == 2 || IndiceColonna == 1)
            {
                IndiceColonna = IndiceColonna - 1;
            } 
            else 
            {
                IndiceColonna = 5;
                IndiceRiga = IndiceRiga - 1;
            }

            listaAreePanel.add(PanelTemp, gridBagConstraints);
        }

        // The scroll pane copies areeMemGuastePanel's preferred size, already scaled by
        // resizeFinestra, so a long list scrolls instead of enlarging the window.
        Dimension dim = areeMemGuastePanel.getPreferredSize();
        y = dim.height;
        int x = dim.width;
        
        JScrollPane scrollArea = new JScrollPane(listaAreePanel);
        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        areeMemGuastePanel.add(scrollArea, BorderLayout.CENTER);

        // revalidate and repaint are needed because children were replaced after the panel was
        // already shown.
        areeMemGuastePanel.revalidate();
        areeMemGuastePanel.repaint();
        areeMemGuastePanel.grabFocus();
    }

    /**
     * Rebuilds the peripheral list from the six central maps and the six expansion maps. Row 0
     * holds the central panel or a "Nessuna periferica" message, row 1 the input expansion section
     * and row 2 the output section. Each expansion gets a small panel with its name and one
     * clickable label per fault. All twelve maps must be non-null, so every mask setter must have
     * run at least once.
     */
    public void aggiornaPanelPeriferiche()
    {
        //###### Calcolo numero singole periferiche ######
        Collection coll = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll);
        
        // Clearing first discards the previous scroll pane and with it every old label and
        // listener.
        perifericheMemGuastiPanel.removeAll();
        perifericheMemGuastiPanel.setLayout(new BorderLayout());
        perifericheMemGuastiPanel.setBackground(new Color(255,255,255));
        perifericheMemGuastiPanel.setOpaque(true);
        
        int countEspIngressi = 0;
        // Counts the distinct IDs 0 to 31 that have a configured name and are flagged for any of
        // the three fault types. The count fixes the array length, and the loops below fill the
        // slots in order.
        for (int ID=0; ID<32; ID++)
        {
            if ((EspIngressiMemoriaGuastoRete.containsKey(ID) || EspIngressiMemoriaGuastoBatteria.containsKey(ID) || EspIngressiMemoriaGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID))
                countEspIngressi = countEspIngressi+1;
        }
        // The array is sized by the counting loop and filled in order by the builder below, whose
        // count index advances only for panels that received labels.
        JPanel panelsEsIngressi[] = new JPanel[countEspIngressi];
        
        int countEspUscite = 0;
        // Output expansions are counted the same way, against the configured output names.
        for (int ID=0; ID<32; ID++)
        {
            if ((EspUsciteMemoriaGuastoRete.containsKey(ID) || EspUsciteMemoriaGuastoBatteria.containsKey(ID) || EspUsciteMemoriaGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID))
                countEspUscite = countEspUscite+1;
        }
        JPanel panelsEsUscite[] = new JPanel[countEspUscite];
        // The slot stays null when expansions are in fault but the central unit is not. The
        // assembly below then puts an empty panel in row 0.
        JPanel panelsCentr_Comu[] = new JPanel[1];
        
        //################################################
        
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        int h = (18*PercRiduzioneAltezza)/100;
        int w = (250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel = new Dimension(w, h);
        
        // Name labels use 16 points scaled by height and fault labels use 13. font2 and font3 are
        // equal but are used separately for central and expansion labels.
        Font font = new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100);
        Font font2 = new Font("Cambria", Font.BOLD, (13*PercRiduzioneAltezza)/100);
        Font font3 = new Font("Cambria", Font.BOLD, (13*PercRiduzioneAltezza)/100);

        // Here indiceRiga counts rows inside the central panel. It is reset to 0 before the list
        // assembly reuses it for the list's rows.
        int indiceRiga = 0;
        //######## Inserimento Periferiche_Centrale ########
        if (CentraleMemoriaGuastoBatteria.size() <=0 && CentraleMemoriaGuastoRete.size() <=0 && CentraleMemoriaGuastoFusibile1.size() <=0 && CentraleMemoriaGuastoFusibile2.size() <=0 && CentraleMemoriaGuastoFusibile3.size() <=0 && CentraleMemoriaGuastoFusibile4.size() <=0 &&
                countEspIngressi <= 0 && countEspUscite <= 0)
        {
            // This branch is taken only when no central map has an entry and neither counting loop
            // found a named expansion in fault. Faulty expansions without a configured name do not
            // count, so they alone still show this message.
            panelsCentr_Comu = new JPanel[1];
            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            
            // The message panel is 350x23 scaled, for example 525x24 at 150 and 105 percent.
            int x = (350 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;

            dimPanel = new Dimension(x, y);
            mesPanel.setPreferredSize(dimPanel);
            
            JLabel label = new JLabel();
            label.setText("Nessuna periferica in memoria guasto");
            label.setForeground(new Color(0,0,255));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            // The label sits at NORTH, so a taller panel would leave space below the text rather
            // than centre it.
            mesPanel.add(label, BorderLayout.NORTH);
            
            panelsCentr_Comu[0] = mesPanel;
        }
        else
        {
            // The test is repeated because the outer else is also reached when only expansions are
            // in fault. In that case no central panel is made.
            if (CentraleMemoriaGuastoBatteria.size() > 0 || CentraleMemoriaGuastoRete.size() > 0 || CentraleMemoriaGuastoFusibile1.size() > 0 || CentraleMemoriaGuastoFusibile2.size() > 0 || CentraleMemoriaGuastoFusibile3.size() > 0 || CentraleMemoriaGuastoFusibile4.size() > 0)
            {
                JPanel panel = new JPanel(new GridBagLayout());
                panel.setBackground(new Color(255, 255, 255));
                panel.setOpaque(true);

                JLabel label = new JLabel();
                label.setText("CENTRALE");
                label.setForeground(new Color(0, 0, 255));
                label.setFont(font);
                label.setOpaque(false);
                // The name marks the title label. No click handler is attached to it, only to the
                // fault labels below it.
                label.setName("CENTRALE");

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = indiceRiga;
                panel.add(label, gridBagConstraints);

                // Each central fault adds one row below the title, in the fixed order Batteria,
                // Rete, Fusibile1 to Fusibile4. The row numbers therefore depend on which faults
                // are present.
                if (CentraleMemoriaGuastoBatteria.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    // The name "CENTRALE_Batteria" splits at the last '_' into "CENTRALE" and the
                    // service "Batteria". The click handler then builds the key
                    // "CL=E_ID=0_Batteria".
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    // c1 is the panel's background at the moment the label is built, white in this
                    // method. Deselecting the label puts this colour back.
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            // The listener refers to label1, which is declared in this block and
                            // never reassigned, so it can be captured.
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoRete.containsKey("Centrale")) 
                {
                    // Rows are consecutive. With only Rete and Fusibile2 flagged, Rete takes row 1
                    // and Fusibile2 takes row 2.
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoFusibile1.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    // Central fuse labels show "Fusibile1" to "Fusibile4", and the same word
                    // becomes the service in the selection key.
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoFusibile2.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoFusibile3.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }
                
                // The fourth fuse is the last central row. Its mask setter is the one that starts
                // this rebuild.
                if (CentraleMemoriaGuastoFusibile4.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    panel.add(label1, gridBagConstraints);
                }

                // The panel is stored only when some central map is non-empty. Otherwise slot 0
                // stays null.
                panelsCentr_Comu[0] = panel;
            }

            //############ Inserimento Espansioni Ingressi ###########
            Object KeyNomiEspIngressi [] = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            // count is the next free slot in panelsEsIngressi. The loop walks the configured input
            // names, not the fault maps, so a faulty ID with no configured name gets no panel.
            int count = 0;

            for (int i=0; i<KeyNomiEspIngressi.length; i++)
            {
                // Row and column restart for each expansion panel. The column stays 0, so all
                // labels stack in one column under the name.
                int IndiceRiga = 0;
                int IndiceColonna = 0;

                boolean nomeInserito = false;

                // Keys are parsed back to int and boxed again on each lookup. This matches the
                // Integer keys the setters store in the fault maps.
                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());

                JPanel panel = new JPanel(new GridBagLayout());
                panel.setOpaque(true);
                panel.setBackground(new Color(255,255,255));
                // The panel name is the expansion's configured name.
                panel.setName((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));

                //######## ESPANSIONI BATTERIA ########
                if (EspIngressiMemoriaGuastoBatteria.containsKey(IDingresso)) 
                {
                    // Batteria is tested first, so when it is present it always places the name
                    // label. Rete and Fusibile place the name only if nomeInserito is still false.
                    JLabel label1 = new JLabel();
                    label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                    label1.setForeground(new Color(0,0,255));
                    label1.setFont(font);

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel.add(label1, gridBagConstraints);

                    nomeInserito = true;
                    IndiceRiga++;
                    
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new Color(255,103,103));
                    label3.setFont(font3);
                    // The label name is the value stored in the fault map, then '_', then the
                    // service. The click handler splits at the last '_'.
                    label3.setName(EspIngressiMemoriaGuastoBatteria.get(IDingresso).toString() + "_" + "Batteria");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label3.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label3, c);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label3, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI RETE ########
                if (EspIngressiMemoriaGuastoRete.containsKey(IDingresso)) 
                {
                    // Without a battery fault, whichever of Rete or Fusibile comes first places
                    // the name label, so the name always sits in row 0.
                    if (nomeInserito == false) 
                    {
                        JLabel label1 = new JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new Color(0,0,255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new Color(255, 103, 103));
                    label4.setFont(font3);
                    // The prefix is the fault map's value, the configured name at the time the
                    // setter ran. The click handler splits it off to find the expansion ID by
                    // name.
                    label4.setName(EspIngressiMemoriaGuastoRete.get(IDingresso).toString() + "_" + "Rete");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label4.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label4, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label4, gridBagConstraints);
                    
                    IndiceRiga = IndiceRiga + 1;
                }

                //######## ESPANSIONI FUSIBILE ########
                if (EspIngressiMemoriaGuastoFusibile1.containsKey(IDingresso)) 
                {
                    if (nomeInserito == false) 
                    {
                        JLabel label1 = new JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));
                        label1.setForeground(new Color(0,0,255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label5 = new JLabel();
                    // The label shows "Fusibile" but its name ends in "Fusibile1", and that is the
                    // service carried in the selection key.
                    label5.setText("Fusibile");
                    label5.setForeground(new Color(255, 103, 103));
                    label5.setFont(font3);
                    // The first fuse is the only fuse kept for expansions.
                    label5.setName(EspIngressiMemoriaGuastoFusibile1.get(IDingresso).toString() + "_" + "Fusibile1");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label5.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label5, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label5, gridBagConstraints);
                    
                    IndiceRiga = IndiceRiga + 1;
                }

                // A panel is kept only if some fault label was added. A configured expansion with
                // no faults has no components and is dropped.
                Component[] componenti = panel.getComponents();
                if (componenti.length > 0) 
                {
                    panelsEsIngressi[count] = panel;
                    count = count + 1;
                } 
            }

            //############ Inserimento Espansioni Uscite ###########
            Object KeyNomiEspUscite[] = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            // count is reset to 0 and now indexes panelsEsUscite.
            count = 0;
            for (int i = 0; i < KeyNomiEspUscite.length; i++) 
            {
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;

                // Output expansions are built exactly like inputs, with the output name map and
                // the output fault maps.
                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());

                JPanel panel = new JPanel(new GridBagLayout());
                panel.setOpaque(true);
                panel.setBackground(new Color(255, 255, 255));
                panel.setName((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));

                //######## ESPANSIONI BATTERIA ########
                if (EspUsciteMemoriaGuastoBatteria.containsKey(IDuscita)) 
                {
                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                    nomeInserito = true;
                    IndiceRiga++;

                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new Color(255, 103, 103));
                    label3.setFont(font3);
                    // Output labels follow the same naming rule as inputs. The click handler tells
                    // the two apart only by which configuration map holds the name.
                    label3.setName(EspUsciteMemoriaGuastoBatteria.get(IDuscita).toString() + "_" + "Batteria");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label3.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label3, c);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label3, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI RETE ########
                if (EspUsciteMemoriaGuastoRete.containsKey(IDuscita)) 
                {
                    // As for inputs, the first fault present places the name label in row 0.
                    if (nomeInserito == false) 
                    {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new Color(0, 0, 255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new Color(255, 103, 103));
                    label4.setFont(font3);
                    label4.setName(EspUsciteMemoriaGuastoRete.get(IDuscita).toString() + "_" + "Rete");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label4.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label4, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label4, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI FUSIBILE ########
                if (EspUsciteMemoriaGuastoFusibile1.containsKey(IDuscita)) 
                {
                    if (nomeInserito == false)
                    {
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new Color(0, 0, 255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new Color(255, 103, 103));
                    label5.setFont(font3);
                    // The output fuse label is also named with "Fusibile1".
                    label5.setName(EspUsciteMemoriaGuastoFusibile1.get(IDuscita).toString() + "_" + "Fusibile1");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label5.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label5, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label5, gridBagConstraints);

                    IndiceRiga++;
                }

                Component[] componenti = panel.getComponents();

                // Output panels without fault labels are dropped, as inputs are.
                if (componenti.length > 0) 
                {
                    panelsEsUscite[count] = panel;
                    count = count + 1;
                }
            }
        }
        
        //######### Mette i pannelli delle periferiche all'interno del pannello Unico
        JPanel listaPeriferichePanel = new JPanel();
        // The list stacks its three rows in column 0 of a grid, on a white background.
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));

        // indiceRiga now counts the list's rows: 0 for central or the message, 1 for inputs and 2
        // for outputs.
        indiceRiga=0;
        // Row 0 of the list holds the CENTRALE block, the message, or an empty panel.
        JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0] != null ? panelsCentr_Comu[0] : new JPanel(new BorderLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        // Row 0 gets a small right inset of 3, while the expansion sections below get 5 and a
        // 10-pixel top gap.
        gridBagConstraints.insets = new Insets(0, 1, 1, 3);
        listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        indiceRiga++;

        //########################################
        JPanel espIngressi = new JPanel(new BorderLayout());
        if (panelsEsIngressi.length>0)
        {
            JLabel label_ING = new JLabel("ESPANSIONI INGRESSO");
            
            // The section header is 840x23 scaled, which is 1260x24 at 150 and 105 percent.
            int x = (840 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;

            label_ING.setPreferredSize(new Dimension(x, y));
            label_ING.setHorizontalAlignment(JLabel.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new Color(255, 0, 0));
            label_ING.setBackground(new Color(230, 230, 230));
            label_ING.setOpaque(true);

            espIngressi.add(label_ING, BorderLayout.NORTH);
            
            // Faulty input expansions are placed six per row, in the key order of the
            // configuration's name map.
            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);

            espIngressi.add(panelEspIngressi, BorderLayout.CENTER);
        }
        //########################################

        //########################################
        JPanel espUscite = new JPanel(new BorderLayout());
        // The output section is built like the input one and also stays empty when nothing is in
        // fault.
        if (panelsEsUscite.length>0)
        {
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
        //########################################

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        // The 10-pixel top inset separates each expansion section from the row above.
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);
        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(10, 1, 1, 5);
        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga++;
        
        //######### Determina l'altezza del ListaPeriferichePanel
        int alt = 0;
        // The pane's height is the sum of the three rows' preferred heights plus a scaled 45-pixel
        // margin, so it is sized to its content.
        alt = panelCentrale_Comunicatore.getPreferredSize().height +
              espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;

        JScrollPane scrollArea = new JScrollPane(listaPeriferichePanel);

        // The width is a scaled 900, 1350 at 150 percent, whatever the number of expansions in a
        // row.
        int x = (900 * PercRiduzioneLarghezza) / 100;
        int y = alt + (45 * PercRiduzioneAltezza) / 100;

        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        // The pane is added at NORTH, so it keeps its preferred height and any spare room stays
        // blank below it.
        perifericheMemGuastiPanel.add(scrollArea, BorderLayout.NORTH);

        // revalidate is needed because children changed after the panel was shown.
        perifericheMemGuastiPanel.revalidate();
        perifericheMemGuastiPanel.repaint();
        perifericheMemGuastiPanel.grabFocus();
        
        // Lowering the flag here means the next Fusibile4 call rebuilds only if some setter has
        // seen a new change since this rebuild.
        panelDaModificare = false;
    }
    
    /**
     * Same rebuild as aggiornaPanelPeriferiche, except that a panel whose peripheral name is among
     * the values of PerifericheAssociateAreaEvidenziata gets a 220 grey background. A null map
     * highlights nothing. This runs on every hover over an area panel and empties the peripheral
     * selections, which the hover handler then puts back.
     */
    public void aggiornaPanelPeriferiche_Ed_Evidenzia(LinkedHashMap PerifericheAssociateAreaEvidenziata)
    {
        //###### Calcolo numero singole periferiche ######
        Collection coll = IndiciPerifericheSelezionate.values();
        // The selection is emptied here as in the plain rebuild. The hover handler snapshots it
        // before calling and puts it back afterwards.
        IndiciPerifericheSelezionate.values().removeAll(coll);
        
        perifericheMemGuastiPanel.removeAll();
        perifericheMemGuastiPanel.setLayout(new BorderLayout());
        perifericheMemGuastiPanel.setBackground(new Color(255,255,255));
        perifericheMemGuastiPanel.setOpaque(true);
        
        // Counting is identical to the plain rebuild, so both methods size their arrays the same
        // way.
        int countEspIngressi = 0;
        for (int ID=0; ID<32; ID++)
        {
            if ((EspIngressiMemoriaGuastoRete.containsKey(ID) || EspIngressiMemoriaGuastoBatteria.containsKey(ID) || EspIngressiMemoriaGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID))
                countEspIngressi = countEspIngressi+1;
        }
        JPanel panelsEsIngressi[] = new JPanel[countEspIngressi];
        
        int countEspUscite = 0;
        for (int ID=0; ID<32; ID++)
        {
            if ((EspUsciteMemoriaGuastoRete.containsKey(ID) || EspUsciteMemoriaGuastoBatteria.containsKey(ID) || EspUsciteMemoriaGuastoFusibile1.containsKey(ID)) && ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID))
                countEspUscite = countEspUscite+1;
        }
        JPanel panelsEsUscite[] = new JPanel[countEspUscite];
        JPanel panelsCentr_Comu[] = new JPanel[1];
        
        //################################################
        
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        int h = (18*PercRiduzioneAltezza)/100;
        int w = (250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel = new Dimension(w, h);
        
        Font font = new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100);
        Font font2 = new Font("Cambria", Font.BOLD, (13*PercRiduzioneAltezza)/100);
        Font font3 = new Font("Cambria", Font.BOLD, (13*PercRiduzioneAltezza)/100);

        int indiceRiga = 0;
        //######## Inserimento Periferiche_Centrale ########
        if (CentraleMemoriaGuastoBatteria.size() <=0 && CentraleMemoriaGuastoRete.size() <=0 && 
            CentraleMemoriaGuastoFusibile1.size() <=0 && CentraleMemoriaGuastoFusibile2.size() <=0 && CentraleMemoriaGuastoFusibile3.size() <=0 && 
            CentraleMemoriaGuastoFusibile4.size() <=0 && countEspIngressi <= 0 && countEspUscite <= 0) 
        {
            // The message panel is built the same way as in the plain rebuild and is never shaded.
            panelsCentr_Comu = new JPanel[1];
            JPanel mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            
            int x = (350 * PercRiduzioneLarghezza) / 100;
            int y = (23 * PercRiduzioneAltezza) / 100;

            dimPanel = new Dimension(x, y);
            mesPanel.setPreferredSize(dimPanel);

            JLabel label = new JLabel();
            label.setText("Nessuna periferica in memoria guasto");
            label.setForeground(new Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            mesPanel.add(label, BorderLayout.NORTH);

            panelsCentr_Comu[0] = mesPanel;
        } 
        else 
        {
            // Only a central fault creates the central panel, so it can be shaded only when one is
            // present.
            if (CentraleMemoriaGuastoBatteria.size() > 0 || CentraleMemoriaGuastoRete.size() > 0 ||
                CentraleMemoriaGuastoFusibile1.size() > 0 || CentraleMemoriaGuastoFusibile2.size() > 0 || 
                CentraleMemoriaGuastoFusibile3.size() > 0 || CentraleMemoriaGuastoFusibile4.size() > 0)
            {
                JPanel panel = new JPanel(new GridBagLayout());
                panel.setBackground(new Color(255, 255, 255));
                panel.setOpaque(true);

                // The central panel is shaded when the area's map has the value "Centrale",
                // compared exactly and with case. A null map shades nothing.
                if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue("Centrale"))
                {
                    panel.setForeground(new Color(0, 0, 255));
                    // The shading is set before the fault labels are made, so each label's
                    // captured colour is this grey and deselecting a label puts the grey back.
                    panel.setBackground(new Color(220, 220, 220));
                }
                else
                {
                    panel.setForeground(new Color(0, 0, 255));
                    panel.setBackground(new Color(255, 255, 255));
                }                    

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

                // Central fault rows follow the same order and numbering as in the plain rebuild.
                if (CentraleMemoriaGuastoBatteria.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    // c1 is read after the shading, so it carries the panel's final colour.
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });
                    
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoRete.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);
                }

                if (CentraleMemoriaGuastoFusibile1.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                }
                
                if (CentraleMemoriaGuastoFusibile2.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                }
                
                if (CentraleMemoriaGuastoFusibile3.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                }
                
                if (CentraleMemoriaGuastoFusibile4.containsKey("Centrale")) 
                {
                    indiceRiga = indiceRiga + 1;
                    JLabel label1 = new JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new Color(255, 103, 103));

                    final JPanel p = panel;
                    final Color c1 = p.getBackground();
                    label1.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label1, c1);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                }

                panelsCentr_Comu[0] = panel;
            }

            //############ Inserimento Espansioni Ingressi ###########
            Object KeyNomiEspIngressi [] = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            // Input expansions are walked in the configuration's key order, as in the plain
            // rebuild.
            int count = 0;

            for (int i = 0; i < KeyNomiEspIngressi.length; i++) 
            {
                int IndiceRiga = 0;
                int IndiceColonna = 0;

                boolean nomeInserito = false;

                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());

                JPanel panel = new JPanel(new GridBagLayout());
                panel.setOpaque(true);
                // The panel starts white, and the first fault block present decides whether it
                // turns grey.
                panel.setBackground(new Color(255, 255, 255));
                panel.setName((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));    //Nome Espansione

                //######## ESPANSIONI BATTERIA ########
                if (EspIngressiMemoriaGuastoBatteria.containsKey(IDingresso)) 
                {
                    // The test takes the fault map's value, which is the configured name or the
                    // fallback, and compares it exactly, with case, against the area's peripheral
                    // values.
                    if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiMemoriaGuastoBatteria.get(IDingresso).toString()))
                    {
                        panel.setForeground(new Color(0, 0, 255));
                        // Shading goes on the panel, so the whole expansion block turns grey, name
                        // and labels alike.
                        panel.setBackground(new Color(220, 220, 220));
                    }
                    else
                    {
                        panel.setForeground(new Color(0, 0, 255));
                        panel.setBackground(new Color(255, 255, 255));
                    }
                    
                    JLabel label1 = new JLabel();
                    label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));    //Nome Espansione
                    label1.setForeground(new Color(0,0,255));
                    label1.setFont(font);

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                    nomeInserito = true;
                    IndiceRiga++;
                    
                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new Color(255,103,103));
                    label3.setFont(font3);
                    label3.setName(EspIngressiMemoriaGuastoBatteria.get(IDingresso).toString() + "_" + "Batteria");

                    final JPanel p = panel;
                    // c is read after the shading, so deselecting restores the grey or white this
                    // panel ended with.
                    final Color c = p.getBackground();
                    label3.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label3, c);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label3, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI RETE ########
                if (EspIngressiMemoriaGuastoRete.containsKey(IDingresso)) 
                {
                    if (nomeInserito == false) 
                    {
                        // Only the block that places the name label sets the background. When
                        // Batteria is present, the Rete and Fusibile entries are not tested for
                        // shading.
                        if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiMemoriaGuastoRete.get(IDingresso).toString()))
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(220, 220, 220));
                        }
                        else
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                    
                        JLabel label1 = new JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));    //Nome_Espansione
                        label1.setForeground(new Color(0,0,255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new Color(255, 103, 103));
                    label4.setFont(font3);
                    label4.setName(EspIngressiMemoriaGuastoRete.get(IDingresso).toString() + "_" + "Rete");

                    final JPanel p = panel;
                    // The colour is captured from the panel after any shading, as in the battery
                    // block.
                    final Color c = p.getBackground();
                    label4.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label4, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label4, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI FUSIBILE ########
                if (EspIngressiMemoriaGuastoFusibile1.containsKey(IDingresso)) 
                {
                    if (nomeInserito == false) 
                    {
                        // This fuse test runs only when neither Batteria nor Rete placed the name.
                        if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiMemoriaGuastoFusibile1.get(IDingresso).toString()))
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(220, 220, 220));
                        }
                        else
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                    
                        JLabel label1 = new JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso));    //Nome_Espansione
                        label1.setForeground(new Color(0,0,255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new Color(255, 103, 103));
                    label5.setFont(font3);
                    label5.setName(EspIngressiMemoriaGuastoFusibile1.get(IDingresso).toString() + "_" + "Fusibile1");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label5.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label5, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label5, gridBagConstraints);

                    IndiceRiga++;
                }

                // Panels without fault labels are dropped here too, so shading applies only to
                // expansions in fault.
                Component[] componenti = panel.getComponents();
                if (componenti.length > 0) 
                {
                    panelsEsIngressi[count] = panel;
                    count = count + 1;
                } 
            }

            //############ Inserimento Espansioni Uscite ###########
            Object KeyNomiEspUscite[] = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            // count restarts at 0 for the output array.
            count = 0;

            for (int i = 0; i < KeyNomiEspUscite.length; i++) 
            {
                int IndiceRiga = 0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;

                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());

                JPanel panel = new JPanel(new GridBagLayout());
                panel.setOpaque(true);
                panel.setBackground(new Color(255, 255, 255));
                panel.setName((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));

                //######## ESPANSIONI BATTERIA ########
                if (EspUsciteMemoriaGuastoBatteria.containsKey(IDuscita)) 
                {
                    // Output expansions are shaded by the same exact comparison of their fault map
                    // value.
                    if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteMemoriaGuastoBatteria.get(IDuscita).toString()))
                    {
                        panel.setForeground(new Color(0, 0, 255));
                        panel.setBackground(new Color(220, 220, 220));
                    }
                    else
                    {
                        panel.setForeground(new Color(0, 0, 255));
                        panel.setBackground(new Color(255, 255, 255));
                    }
                    
                    JLabel label1 = new JLabel();
                    label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    
                    panel.add(label1, gridBagConstraints);

                    nomeInserito = true;
                    IndiceRiga++;

                    JLabel label3 = new JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new Color(255, 103, 103));
                    label3.setFont(font3);
                    label3.setName(EspUsciteMemoriaGuastoBatteria.get(IDuscita).toString() + "_" + "Batteria");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label3.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label3, c);
                        }
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label3, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI RETE ########
                if (EspUsciteMemoriaGuastoRete.containsKey(IDuscita)) 
                {
                    if (nomeInserito == false) 
                    {
                        // As for inputs, only the first fault present decides the output panel's
                        // shading.
                        if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteMemoriaGuastoRete.get(IDuscita).toString()))
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(220, 220, 220));
                        }
                        else
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                    
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new Color(0, 0, 255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label4 = new JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new Color(255, 103, 103));
                    label4.setFont(font3);
                    label4.setName(EspUsciteMemoriaGuastoRete.get(IDuscita).toString() + "_" + "Rete");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label4.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label4, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);
                    
                    panel.add(label4, gridBagConstraints);

                    IndiceRiga++;
                }

                //######## ESPANSIONI FUSIBILE ########
                if (EspUsciteMemoriaGuastoFusibile1.containsKey(IDuscita)) 
                {
                    if (nomeInserito == false) 
                    {
                        // The fuse test decides the shading only when no battery or Rete fault
                        // placed the name.
                        if (PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteMemoriaGuastoFusibile1.get(IDuscita).toString()))
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(220, 220, 220));
                        }
                        else
                        {
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                    
                        JLabel label1 = new JLabel();
                        label1.setText((String) ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new Color(0, 0, 255));
                        label1.setFont(font);

                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        
                        panel.add(label1, gridBagConstraints);

                        nomeInserito = true;
                        IndiceRiga++;
                    }

                    JLabel label5 = new JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new Color(255, 103, 103));
                    label5.setFont(font3);
                    label5.setName(EspUsciteMemoriaGuastoFusibile1.get(IDuscita).toString() + "_" + "Fusibile1");

                    final JPanel p = panel;
                    final Color c = p.getBackground();
                    label5.addMouseListener(new MouseAdapter() 
                    {
                        @Override
                        public void mouseClicked(MouseEvent evt) 
                        {
                            panelPerifericheMouseClicked(evt, label5, c);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new Insets(0,0,0,0);

                    panel.add(label5, gridBagConstraints);

                    IndiceRiga++;
                }

                Component[] componenti = panel.getComponents();

                // Output panels without fault labels are dropped.
                if (componenti.length > 0) 
                {
                    panelsEsUscite[count] = panel;
                    count = count + 1;
                }
            }
        }
        
        //######### Mette i pannelli delle periferiche all'interno del pannello Unico
        JPanel listaPeriferichePanel = new JPanel();
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));

        indiceRiga=0;
        // Row 0 falls back to an empty panel when only expansions are in fault.
        JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0] != null ? panelsCentr_Comu[0] : new JPanel(new BorderLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new Insets(0, 1, 1, 3);
        
        listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        indiceRiga++;

        //########################################
        JPanel espIngressi = new JPanel(new BorderLayout());
        // Section assembly matches the plain rebuild, so toggling between the two methods leaves
        // the layout unchanged except for the shading.
        if (panelsEsIngressi.length>0)
        {
            JLabel label_ING = new JLabel("ESPANSIONI INGRESSO");
            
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
        //########################################

        //########################################
        JPanel espUscite = new JPanel(new BorderLayout());
        if (panelsEsUscite.length>0)
        {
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
        //########################################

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
        
        //######### Determina l'altezza del ListaPeriferichePanel
        int alt = 0;
        // The height sum and the scaled 45-pixel margin match the plain rebuild.
        alt = panelCentrale_Comunicatore.getPreferredSize().height +
              espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;

        JScrollPane scrollArea = new JScrollPane(listaPeriferichePanel);

        int x = (900 * PercRiduzioneLarghezza) / 100;
        int y = alt + (45 * PercRiduzioneAltezza) / 100;

        scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
        scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        perifericheMemGuastiPanel.add(scrollArea, BorderLayout.NORTH);

        perifericheMemGuastiPanel.revalidate();
        perifericheMemGuastiPanel.repaint();
        perifericheMemGuastiPanel.grabFocus();
        
        // The flag is lowered here as well, although the hover path did not raise it.
        panelDaModificare = false;
    }
    
    /**
     * Places the given panels on a six-column grid, left to right and then downward, each anchored
     * to the top of its cell so panels of different heights line up at the top. Eight panels fill
     * columns 0-5 of row 0, then columns 0-1 of row 1. A new white panel is returned.
     */
    public JPanel SistemaPanelsInColonna(JPanel[] panelsDaSistemare)
    {
        JPanel panelSistemato = new JPanel();
        panelSistemato.setLayout(new GridBagLayout());
        panelSistemato.setOpaque(true);
        panelSistemato.setBackground(new Color(255,255,255));
        
        // The row and column give the cell for the current panel and are advanced after its
        // constraints are set.
        int IndiceRiga = 0;
        int IndiceColonna = 0;
        
        for (int i = 0; i < panelsDaSistemare.length; i++) 
        {
            JPanel PanelTemp = new JPanel();
            PanelTemp = panelsDaSistemare[i];

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            // NORTH anchoring keeps a short panel at the top of a row sized by a taller neighbour.
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            // An inset of 8 on each side spaces the columns 16 pixels apart.
            gridBagConstraints.insets = new java.awt.Insets(0, 8, 0, 8);

            // Column 5 is the last. After it the next panel starts column 0 of a new row.
            if (IndiceColonna < 5)
                IndiceColonna = IndiceColonna + 1;
            else 
            {
                IndiceColonna = 0;
                IndiceRiga = IndiceRiga + 1;
            }

            panelSistemato.add(PanelTemp, gridBagConstraints);
        }
        
        // The caller puts the returned panel at CENTER under a section header.
        return panelSistemato;
    }
    
    /**
     * Turns the area mask into the names and peripheral maps of the flagged areas and redraws the
     * area grid. This happens only when the mask differs, ignoring case, from the last one
     * processed.
     */
    public void setMaskAreeInMemoriaGuasto(String mask)
    {
        // The mask is stored before the comparison and must be non-null, because equalsIgnoreCase
        // is called on it.
        MaskAreeMemoriaGuasto = mask;
        // An unchanged mask skips everything, including the reset of the area selection. The first
        // call always passes because the OLD value is null.
        if (MaskAreeMemoriaGuasto.equalsIgnoreCase(MaskAreeMemoriaGuastoOLD)==false)
        {
            // The flag is raised here too, although only the Fusibile4 setter reads it.
            panelDaModificare = true;
            
            // Peripheral maps are taken by position in the configuration's area name values. The
            // i-th name looks up its map in getHashMapPerifericheAssociateAdAree(), which gives
            // null when the name is absent.
            LinkedHashMap PerifericheAssociateAree[] = new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            Object values[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
            for (int i=0; i<ConfigurazioneCentrale.getNumeroAreeCentrale(); i++)
            {
                // When the configuration reports more areas than it has names, the extra positions
                // use an empty name in the lookup.
                String nomeArea = i < values.length ? String.valueOf(values[i]) : "";
                PerifericheAssociateAree[i] = new LinkedHashMap();
                LinkedHashMap temp = (LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                PerifericheAssociateAree[i] = temp;
            }
            
            // The count is reset before counting, since the field persists across calls.
            NumeroAreeMemGuasto = 0;
            for (int i=0; i<MaskAreeMemoriaGuasto.length(); i++)
            {
                if (MaskAreeMemoriaGuasto.charAt(i)=='1')
                {
                    NumeroAreeMemGuasto = NumeroAreeMemGuasto + 1;
                }
            }
            // Both arrays get one slot per '1', and the compact index ii below fills them in mask
            // order.
            AreeMemGuasto = new String[NumeroAreeMemGuasto];
            PerifericheAssociateAreeMemGuasto = new LinkedHashMap[NumeroAreeMemGuasto];
            for (int i=0; i<NumeroAreeMemGuasto; i++)
            {
                PerifericheAssociateAreeMemGuasto[i] = new LinkedHashMap();
            }

            int ii = 0;
            // Index i of the mask is used as the key of getNomiAree(), boxed to Integer, and as
            // the index into PerifericheAssociateAree. Each '1' must therefore sit below
            // getNumeroAreeCentrale(). For the mask "0101", AreeMemGuasto gets the names at keys 1
            // and 3.
            LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
            for (int i=0; i<MaskAreeMemoriaGuasto.length(); i++)
            {
                if (MaskAreeMemoriaGuasto.charAt(i)=='1')
                {
                    // The name is whatever the map holds under key i. A missing key stores null in
                    // that slot.
                    AreeMemGuasto[ii] = (String)NomiAree.get(i);
                    PerifericheAssociateAreeMemGuasto[ii] = PerifericheAssociateAree[i];
                    ii++;
                }
            }
            
            // OLD is updated after the arrays are rebuilt and before the grid is drawn.
            MaskAreeMemoriaGuastoOLD = MaskAreeMemoriaGuasto;
            // The area grid is redrawn at once, while the peripheral list waits for the Fusibile4
            // setter.
            aggiornaPanelAree();
        }
    }

    /**
     * Splits the Rete mask into tokens and rebuilds only the maps whose tokens changed. Character
     * i of a token stands for expansion i of its half, so token 1 "0100..." flags ID 17. The mask
     * needs at least nine tokens separated by single spaces, and token 8 needs at least six
     * characters whenever it changes.
     */
    public void setMaskPerifericheMemoriaGuastoRete(String maskRete)
    {
        // split(" ") treats each single space as a separator, so a double space yields an empty
        // token and shifts the positions of every later token.
        maskPerifericheMemoriaGuastoRete = maskRete.split(" ");
        // Tokens 0 and 1 are compared as a pair because they fill one map. A change in either
        // rebuilds the whole input map from both.
        if (maskPerifericheMemoriaGuastoRete[0].equalsIgnoreCase(maskPerifericheMemoriaGuastoReteOLD[0])==false ||
            maskPerifericheMemoriaGuastoRete[1].equalsIgnoreCase(maskPerifericheMemoriaGuastoReteOLD[1])==false)
        {
            EspIngressiMemoriaGuastoRete = new LinkedHashMap();
            panelDaModificare = true;

            // Names are read by Integer ID. An ID without a configured name still gets an entry,
            // valued "Esp Ingresso", but the builders never show it because they walk only
            // configured names.
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for (int i=0; i<maskPerifericheMemoriaGuastoRete[0].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoRete[0].charAt(i)=='1')
                {
                    int IDesp = i;
                    // The value is the name as configured now, so a later rename needs a new mask
                    // before the labels follow it.
                    if (NomiEspansioniIngresso.get(i)!=null)
                        EspIngressiMemoriaGuastoRete.put(IDesp, NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiMemoriaGuastoRete.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoReteOLD[0] = maskPerifericheMemoriaGuastoRete[0];

            for (int i=0; i<maskPerifericheMemoriaGuastoRete[1].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoRete[1].charAt(i)=='1')
                {
                    // Token 1 is shifted by 16: character 0 is ID 16 and character 15 is ID 31.
                    int IDesp = i+16;
                    if (NomiEspansioniIngresso.get(i+16)!=null)
                        EspIngressiMemoriaGuastoRete.put(IDesp, NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiMemoriaGuastoRete.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoReteOLD[1] = maskPerifericheMemoriaGuastoRete[1];
        }

        // The output map is rebuilt only when token 2 or token 3 changed, independently of the
        // input tokens.
        if (maskPerifericheMemoriaGuastoRete[2].equalsIgnoreCase(maskPerifericheMemoriaGuastoReteOLD[2])==false ||
            maskPerifericheMemoriaGuastoRete[3].equalsIgnoreCase(maskPerifericheMemoriaGuastoReteOLD[3])==false)
        {
            EspUsciteMemoriaGuastoRete = new LinkedHashMap();
            panelDaModificare = true;

            // Output names are used with "Esp Uscita" as the fallback value.
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for (int i=0; i<maskPerifericheMemoriaGuastoRete[2].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoRete[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i)!=null)
                        EspUsciteMemoriaGuastoRete.put(IDesp, NomiEspansioniUscite.get(i));
                    else
                        EspUsciteMemoriaGuastoRete.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoReteOLD[2] = maskPerifericheMemoriaGuastoRete[2];

            for (int i=0; i<maskPerifericheMemoriaGuastoRete[3].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoRete[3].charAt(i)=='1')
                {
                    // As for inputs, the second output token covers IDs 16 to 31.
                    int IDesp = i+16;
                    if (NomiEspansioniUscite.get(i+16)!=null)
                        EspUsciteMemoriaGuastoRete.put(IDesp, NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteMemoriaGuastoRete.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoReteOLD[3] = maskPerifericheMemoriaGuastoRete[3];
        }
    
        // Only token 8 matters for the central unit, and within it only character 5 is read.
        if (maskPerifericheMemoriaGuastoRete[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoReteOLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoRete = new LinkedHashMap();
            CentraleMemoriaGuastoRete = new LinkedHashMap();
            // Character 5 is the central unit's flag. When it is set, the map holds "Centrale"
            // under the key the builders test with containsKey.
            if (maskPerifericheMemoriaGuastoRete[8].charAt(5)=='1')
                CentraleMemoriaGuastoRete.put("Centrale", "Centrale");
            
            // OLD is updated even when the flag is clear, so an emptied map is kept until token 8
            // changes again.
            maskPerifericheMemoriaGuastoReteOLD[8] = maskPerifericheMemoriaGuastoRete[8];
        }
    }
    
    /**
     * Works like the Rete setter, with the same token layout and change tests, and feeds the three
     * battery maps. It does not redraw anything.
     */
    public void setMaskPerifericheMemoriaGuastoBatteria(String maskBatteria)
    {
        // The token array is replaced on every call, even when nothing differs from the last one.
        maskPerifericheMemoriaGuastoBatteria = maskBatteria.split(" ");
        
        if (maskPerifericheMemoriaGuastoBatteria[0].equalsIgnoreCase(maskPerifericheMemoriaGuastoBatteriaOLD[0])==false ||
            maskPerifericheMemoriaGuastoBatteria[1].equalsIgnoreCase(maskPerifericheMemoriaGuastoBatteriaOLD[1])==false)
        {
            EspIngressiMemoriaGuastoBatteria = new LinkedHashMap();
            panelDaModificare = true;

            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for (int i=0; i<maskPerifericheMemoriaGuastoBatteria[0].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoBatteria[0].charAt(i)=='1')
                {
                    int IDesp = i;
                    if (NomiEspansioniIngresso.get(i)!=null)
                        EspIngressiMemoriaGuastoBatteria.put(IDesp, NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiMemoriaGuastoBatteria.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoBatteriaOLD[0] = maskPerifericheMemoriaGuastoBatteria[0];

            for (int i=0; i<maskPerifericheMemoriaGuastoBatteria[1].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoBatteria[1].charAt(i)=='1')
                {
                    int IDesp = i+16;
                    if (NomiEspansioniIngresso.get(i+16)!=null)
                        EspIngressiMemoriaGuastoBatteria.put(IDesp, NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiMemoriaGuastoBatteria.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoBatteriaOLD[1] = maskPerifericheMemoriaGuastoBatteria[1];
        }

        if (maskPerifericheMemoriaGuastoBatteria[2].equalsIgnoreCase(maskPerifericheMemoriaGuastoBatteriaOLD[2])==false ||
            maskPerifericheMemoriaGuastoBatteria[3].equalsIgnoreCase(maskPerifericheMemoriaGuastoBatteriaOLD[3])==false)
        {
            EspUsciteMemoriaGuastoBatteria = new LinkedHashMap();
            panelDaModificare = true;

            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for (int i=0; i<maskPerifericheMemoriaGuastoBatteria[2].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoBatteria[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i)!=null)
                        EspUsciteMemoriaGuastoBatteria.put(IDesp, NomiEspansioniUscite.get(i));
                    else
                        EspUsciteMemoriaGuastoBatteria.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoBatteriaOLD[2] = maskPerifericheMemoriaGuastoBatteria[2];

            for (int i=0; i<maskPerifericheMemoriaGuastoBatteria[3].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoBatteria[3].charAt(i)=='1')
                {
                    int IDesp = i+16;
                    if (NomiEspansioniUscite.get(i+16)!=null)
                        EspUsciteMemoriaGuastoBatteria.put(IDesp, NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteMemoriaGuastoBatteria.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoBatteriaOLD[3] = maskPerifericheMemoriaGuastoBatteria[3];
        }
    
        // Token 8 of the battery mask sets the central battery flag.
        if (maskPerifericheMemoriaGuastoBatteria[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoBatteriaOLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoBatteria = new LinkedHashMap();
            // Character 5 is the central flag here as in every mask.
            if (maskPerifericheMemoriaGuastoBatteria[8].charAt(5)=='1')
                CentraleMemoriaGuastoBatteria.put("Centrale", "Centrale");

            maskPerifericheMemoriaGuastoBatteriaOLD[8] = maskPerifericheMemoriaGuastoBatteria[8];
        }

    }
    
    /**
     * Works like the Rete setter, for the first fuse, on both expansions and the central unit. It
     * does not redraw anything.
     */
    public void setMaskPerifericheMemoriaGuastoFusibile1(String maskFusibile1)
    {
        maskPerifericheMemoriaGuastoFusibile1 = maskFusibile1.split(" ");
        // Input tokens 0 and 1 rebuild the Fusibile1 input map together.
        if (maskPerifericheMemoriaGuastoFusibile1[0].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile1OLD[0])==false ||
            maskPerifericheMemoriaGuastoFusibile1[1].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile1OLD[1])==false)
        {
            EspIngressiMemoriaGuastoFusibile1 = new LinkedHashMap();
            panelDaModificare = true;

            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for (int i=0; i<maskPerifericheMemoriaGuastoFusibile1[0].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoFusibile1[0].charAt(i)=='1')
                {
                    int IDesp = i;
                    if (NomiEspansioniIngresso.get(i)!=null)
                        EspIngressiMemoriaGuastoFusibile1.put(IDesp, NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiMemoriaGuastoFusibile1.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoFusibile1OLD[0] = maskPerifericheMemoriaGuastoFusibile1[0];

            for (int i=0; i<maskPerifericheMemoriaGuastoFusibile1[1].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoFusibile1[1].charAt(i)=='1')
                {
                    int IDesp = i+16;
                    if (NomiEspansioniIngresso.get(i+16)!=null)
                        EspIngressiMemoriaGuastoFusibile1.put(IDesp, NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiMemoriaGuastoFusibile1.put(IDesp, "Esp Ingresso");
                }
            }
            maskPerifericheMemoriaGuastoFusibile1OLD[1] = maskPerifericheMemoriaGuastoFusibile1[1];
        }

        if (maskPerifericheMemoriaGuastoFusibile1[2].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile1OLD[2])==false ||
            maskPerifericheMemoriaGuastoFusibile1[3].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile1OLD[3])==false)
        {
            EspUsciteMemoriaGuastoFusibile1 = new LinkedHashMap();
            panelDaModificare = true;

            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for (int i=0; i<maskPerifericheMemoriaGuastoFusibile1[2].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoFusibile1[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if (NomiEspansioniUscite.get(i)!=null)
                        EspUsciteMemoriaGuastoFusibile1.put(IDesp, NomiEspansioniUscite.get(i));
                    else
                        EspUsciteMemoriaGuastoFusibile1.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoFusibile1OLD[2] = maskPerifericheMemoriaGuastoFusibile1[2];

            for (int i=0; i<maskPerifericheMemoriaGuastoFusibile1[3].length(); i++)
            {
                if (maskPerifericheMemoriaGuastoFusibile1[3].charAt(i)=='1')
                {
                    int IDesp = i+16;
                    if (NomiEspansioniUscite.get(i+16)!=null)
                        EspUsciteMemoriaGuastoFusibile1.put(IDesp, NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteMemoriaGuastoFusibile1.put(IDesp, "Esp Uscita");
                }
            }
            maskPerifericheMemoriaGuastoFusibile1OLD[3] = maskPerifericheMemoriaGuastoFusibile1[3];
        }

        // Token 8 decides the central unit's first fuse.
        if (maskPerifericheMemoriaGuastoFusibile1[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile1OLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoFusibile1 = new LinkedHashMap();
            if (maskPerifericheMemoriaGuastoFusibile1[8].charAt(5)=='1')
                CentraleMemoriaGuastoFusibile1.put("Centrale", "Centrale");

            maskPerifericheMemoriaGuastoFusibile1OLD[8] = maskPerifericheMemoriaGuastoFusibile1[8];
        }
    }
    
    /**
     * Reads only character 5 of token 8, the central unit's second fuse. The other tokens are
     * split but never compared.
     */
    public void setMaskPerifericheMemoriaGuastoFusibile2(String maskFusibile2)
    {
        maskPerifericheMemoriaGuastoFusibile2 = maskFusibile2.split(" ");
        // The comparison uses the last processed token 8. On the first call it is null, so the map
        // is built.
        if (maskPerifericheMemoriaGuastoFusibile2[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile2OLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoFusibile2 = new LinkedHashMap();
            // The map is recreated empty before the flag is tested, so a cleared flag removes the
            // entry.
            if (maskPerifericheMemoriaGuastoFusibile2[8].charAt(5)=='1')
                CentraleMemoriaGuastoFusibile2.put("Centrale", "Centrale");

            maskPerifericheMemoriaGuastoFusibile2OLD[8] = maskPerifericheMemoriaGuastoFusibile2[8];
        }    
    }
    
    /**
     * Handles the central unit's third fuse in the same way as the second.
     */
    public void setMaskPerifericheMemoriaGuastoFusibile3(String maskFusibile3)
    {
        maskPerifericheMemoriaGuastoFusibile3 = maskFusibile3.split(" ");
        // The test is again on token 8 alone.
        if (maskPerifericheMemoriaGuastoFusibile3[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile3OLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoFusibile3 = new LinkedHashMap();
            if (maskPerifericheMemoriaGuastoFusibile3[8].charAt(5)=='1')
                CentraleMemoriaGuastoFusibile3.put("Centrale", "Centrale");

            maskPerifericheMemoriaGuastoFusibile3OLD[8] = maskPerifericheMemoriaGuastoFusibile3[8];
        }    
    }
    
    /**
     * Handles the central unit's fourth fuse like the second. Then, as the last setter in the
     * sequence, it rebuilds the peripheral list if this or any earlier setter raised
     * panelDaModificare. Callers must pass all six masks, ending with this one, for any peripheral
     * change to appear.
     */
    public void setMaskPerifericheMemoriaGuastoFusibile4(String maskFusibile4)
    {
        maskPerifericheMemoriaGuastoFusibile4 = maskFusibile4.split(" ");
        // Token 8 is compared first, so this mask's own change counts towards the rebuild below.
        if (maskPerifericheMemoriaGuastoFusibile4[8].equalsIgnoreCase(maskPerifericheMemoriaGuastoFusibile4OLD[8])==false)
        {
            panelDaModificare = true;
            
            CentraleMemoriaGuastoFusibile4 = new LinkedHashMap();
            if (maskPerifericheMemoriaGuastoFusibile4[8].charAt(5)=='1')
                CentraleMemoriaGuastoFusibile4.put("Centrale", "Centrale");

            maskPerifericheMemoriaGuastoFusibile4OLD[8] = maskPerifericheMemoriaGuastoFusibile4[8];
        }
        
        // The rebuild lowers the flag, so a round of unchanged masks costs no rebuild.
        if (panelDaModificare==true)
            aggiornaPanelPeriferiche();
    }

    //###########################################################
    //######### MOUSE LISTENER AREE
    //###########################################################
    
    public void panelAreeMouseClicked(MouseEvent evt, int progressivo)
    {
        // Toggles the clicked area between selected, shown as 213 grey, and unselected. The toggle
        // is mirrored in IndiciAreeDaDisinserire under the configuration key whose name equals the
        // panel name, ignoring case. A hovered panel is 230 grey and counts as unselected, so a
        // click selects it.
        Color selezionato = new Color(213,213,213);
        Color deselezionato = new Color(255,255,255);
        
        // progressivo is the array index captured when the grid was built.
        JPanel Panel = panelsMemGuasti[progressivo];
        
        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        // The keys are listed in the map's order, and the first name that matches decides the key.
        Object keyAree[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Color c = Panel.getBackground();
        // The panel's colour is the selection state and no separate flag is kept. Code that
        // recolours area panels therefore changes what the next click does.
        if (c.equals(selezionato))
        {
            Panel.setBackground(deselezionato);
            
            for (int i=0; i<keyAree.length; i++)
            {
                String nomeTemp = (String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsMemGuasti[progressivo].getName()))
                {
                    // The search stops at the first match, so of two areas with equal names only
                    // the first key is ever stored or removed.
                    IndiciAreeDaDisinserire.remove(keyAree[i]);
                    break;
                }
            }
        }
        else
        {
            Panel.setBackground(selezionato);
            
            for (int i=0; i<keyAree.length; i++)
            {
                String nomeTemp = (String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsMemGuasti[progressivo].getName()))
                {
                    // The stored value is the configured name, not the panel name, even when the
                    // two differ in case.
                    IndiciAreeDaDisinserire.put(keyAree[i], nomeTemp);
                    break;
                }
            }
        }
    }

    /**
     * Shows the hover on an area and redraws the peripheral list with that area's peripherals
     * shaded. The peripheral selection is kept across the redraw.
     */
    public void panelAreeMouseEntered(MouseEvent evt, int progressivo)
    {
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        
        // Every other unselected panel goes back to white, so only one panel shows the hover grey.
        // Selected panels keep 213.
        for (int i=0; i<panelsMemGuasti.length; i++)
        {
            if (i!=progressivo)
            {
                if (panelsMemGuasti[i].getBackground().equals(selezionato)==false)
                    panelsMemGuasti[i].setBackground(exited);
            }
        }

        JPanel Panel = panelsMemGuasti[progressivo];
        Color c = Panel.getBackground();
        // A selected panel keeps its selection grey while the pointer is over it.
        if (c.equals(entered)==false && c.equals(selezionato)==false)
            Panel.setBackground(entered);
        
        // This rebuild empties IndiciPerifericheSelezionate, so the selection is kept aside, put
        // back afterwards and its labels marked again.
        LinkedHashMap perifericheSelezionate = new LinkedHashMap(IndiciPerifericheSelezionate);
        // This runs on every entry, so moving across the grid redraws the peripheral list each
        // time. A null map for the area shades nothing.
        aggiornaPanelPeriferiche_Ed_Evidenzia(PerifericheAssociateAreeMemGuasto[progressivo]);
        IndiciPerifericheSelezionate.putAll(perifericheSelezionate);
        // The colour passed is the one panelPerifericheMouseClicked treats as selected.
        Utili.ripristinaSelezione(perifericheMemGuastiPanel, IndiciPerifericheSelezionate, new Color(195,195,195));
        System.out.println("ENTRATO");
    }
    
    //###########################################################
    //######### MOUSE LISTENER PERIFERICHE
    //###########################################################
    
    public void panelPerifericheMouseClicked(MouseEvent evt, JLabel label, Color ColorPanel)
    {
        // Toggles one fault label. A label whose background is 195 grey is deselected: its colour
        // goes back to ColorPanel and its key is removed. Any other label is shaded and its key is
        // added, with the full label name as value. Input ID 5 with Rete gives "CL=1_ID=5_Rete"
        // and ID 18 gives "CL=2_ID=2_Rete". Outputs use classes 3 and 4, and the central unit uses
        // "CL=E_ID=0_<service>".
        Color selezionato = new Color(195,195,195);
        
        String nomePerifericaSelezionato = label.getName();                 //          Espansione + "_" + Servizio
        int fin = -1;
        // The name is split at the last '_', as no service contains one, so an expansion name
        // may itself contain '_': "CENTRALE_Fusibile2" gives "CENTRALE" and "Fusibile2". With no
        // '_', fin is -1 and substring(0) returns the whole name, which is then used as both parts.
        fin = nomePerifericaSelezionato.lastIndexOf("_");
        
        // This holds the expansion name, the part of the label name before the last '_'.
        String nomePerifericaSelezionato1 = "";
        if (fin!=-1)
            nomePerifericaSelezionato1 = nomePerifericaSelezionato.substring(0, fin);
        else
            nomePerifericaSelezionato1 = nomePerifericaSelezionato;
        
        // This holds the service, the part after the last '_', for example "Rete" or "Fusibile1".
        String servizio = nomePerifericaSelezionato.substring(fin + 1);
        
        // The label's background is the selection state, as with the area panels.
        Color c = label.getBackground();
        if (c.equals(selezionato))
        {
            label.setOpaque(true);
            label.setBackground(ColorPanel);

            // Index 1 of getHashMap() is used as the input expansion name map and index 7 as the
            // output one. The expansion name is looked up in them by value to get its ID.
            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String KeyPeriferica = "";

            // Inputs are tested before outputs, so a name present in both maps produces an input
            // key.
            if (EspIngressi.containsValue(nomePerifericaSelezionato1))
            {
                // containsValue compares exactly while the loop compares ignoring case. An exact
                // match therefore always finds a key.
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspIngressi.keySet().toArray();
                for (int i=0; i<IDespansioni.length; i++)
                {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String)EspIngressi.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // IDs below 16 keep their number under class 1, and IDs 16 to 31 are reduced by 16
                // under class 2, so ID 18 becomes "CL=2_ID=2_<service>".
                if ((int)(Integer.parseInt(keyPerifericaSelezionata.toString()))< 16)
                {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica += keyPerifericaSelezionata + "_" + servizio;
                }
                else
                {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica += Integer.toString(((int)(Integer.parseInt(keyPerifericaSelezionata.toString())))-16) + "_" + servizio;
                }

                // Removing a key that is absent leaves the map unchanged.
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if (EspUscite.containsValue(nomePerifericaSelezionato1))
            {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspUscite.keySet().toArray();
                for (int i=0; i<IDespansioni.length; i++)
                {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String)EspUscite.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // Outputs are split the same way into classes 3 and 4, so ID 20 becomes
                // "CL=4_ID=4_<service>".
                if ((int)(Integer.parseInt(keyPerifericaSelezionata.toString()))< 16)
                {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica += keyPerifericaSelezionata + "_" + servizio;
                }
                else
                {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica += Integer.toString(((int)(Integer.parseInt(keyPerifericaSelezionata.toString())))-16) + "_" + servizio;
                }

                // The output key is removed from the same map that holds input and central keys.
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE"))
            {
                // Central labels are named "CENTRALE_<service>", so the key is "CL=E_ID=0_" plus
                // the service, for example "CL=E_ID=0_Fusibile3".
                String keyPerifericaSelezionata = "CL=E_ID=0_" + servizio;
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
            }
        }
        else
        {
            // setOpaque(true) is needed for the grey to show, because a non-opaque JLabel paints
            // no background.
            label.setOpaque(true);
            label.setBackground(selezionato);

            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

            String KeyPeriferica = "";

            if (EspIngressi.containsValue(nomePerifericaSelezionato1))
            {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspIngressi.keySet().toArray();
                for (int i=0; i<IDespansioni.length; i++)
                {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String)EspIngressi.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if ((int)(Integer.parseInt(keyPerifericaSelezionata.toString()))< 16)
                {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica += keyPerifericaSelezionata + "_" + servizio;
                }
                else
                {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica += Integer.toString(((int)(Integer.parseInt(keyPerifericaSelezionata.toString())))-16) + "_" + servizio;
                }

                // The value is the full label name, "<expansion name>_<service>".
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            }
            else if (EspUscite.containsValue(nomePerifericaSelezionato1))
            {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspUscite.keySet().toArray();
                for (int i=0; i<IDespansioni.length; i++)
                {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato1.equalsIgnoreCase((String)EspUscite.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if ((int)(Integer.parseInt(keyPerifericaSelezionata.toString()))< 16)
                {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica += keyPerifericaSelezionata + "_" + servizio;
                }
                else
                {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica += Integer.toString(((int)(Integer.parseInt(keyPerifericaSelezionata.toString())))-16) + "_" + servizio;
                }

                // Output keys and values follow the same form as input ones.
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            }
            else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE"))
            { 
                String keyPerifericaSelezionata = "CL=E_ID=0_" + servizio;
                // If no branch matches, the label is shaded but no key is stored.
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
            }
        }
    }
    
    //###########################################################
    //############ GET METHOD
    //###########################################################
    
    public int getNumeroAreeInMemoriaGuasto()
    {
        // Returns the count of areas flagged by the last changed area mask.
        return NumeroAreeMemGuasto;
    }
    
    /**
     * Returns the live map. Every peripheral rebuild empties it in place; the one on each area
     * hover then puts the selection back.
     */
    public LinkedHashMap getServizioDaEscludere()
    {
        return IndiciPerifericheSelezionate;
    }
    
    public LinkedHashMap getAreeDaDisinserire()
    {
        // Returns the live map, which is emptied in place on each area-grid rebuild, including the
        // one triggered by a message that contains "ATTENZIONE".
        return IndiciAreeDaDisinserire;
    }
    
    //###########################################################
    //############ MESSAGGIO STATO CENTRALE
    //###########################################################
    
    public void setMessaggio(String messaggio)
    {
        // Shows a status message in the bottom bar, split into lines of 135 characters, up to six
        // lines. A warning icon is shown when the text contains "ATTENZIONE" in any case. Such a
        // message also rebuilds both the area grid and the peripheral list, which empties both
        // selections.
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        // The old scroll pane is discarded on each call.
        messaggioPanel.removeAll();
        
        // The GroupLayout from initComponents is replaced, so each call starts from an empty grid.
        messaggioPanel.setLayout(new GridBagLayout());
        JPanel panelMessaggio = new JPanel(new GridBagLayout());
        panelMessaggio.setBackground(new Color(230,230,230));
        panelMessaggio.setOpaque(true);

        // The font is 13 points scaled by height: 13 at 105 percent and 19 at 150.
        int h = (13*PercRiduzioneAltezza)/100;
        Font font = new Font("Cambria", Font.BOLD, h);

        // The icon label is always added, even when it has no icon, so it keeps column 0.
        JLabel iconaLabel = new JLabel("");

        JLabel labelMessaggio = new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new Color(153,0,0));
        JLabel labelMessaggio1 = new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new Color(153,0,0));
        JLabel labelMessaggio2 = new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new Color(153,0,0));
        JLabel labelMessaggio3 = new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new Color(153,0,0));
        JLabel labelMessaggio4 = new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new Color(153,0,0));
        JLabel labelMessaggio5 = new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new Color(153,0,0));
        
        int count = 0;

        //Messaggio: ATTENZIONE
        if (messaggio.toUpperCase().contains("ATTENZIONE"))
        {
            // The icon is loaded from the classpath and scaled by both ratios.
            ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);
            
            // These rebuilds need AreeMemGuasto and every fault map, so a warning message must not
            // arrive before the setters have run.
            aggiornaPanelAree();
            aggiornaPanelPeriferiche();
        }
        else
            iconaLabel.setIcon(null);

        // Text chunks are taken from fixed 135-character offsets.
        int lungh = messaggio.length();
        // Lengths map to line counts: under 135 gives one line, 135-269 two, 270-404 three, and so
        // on up to 809 for six. A 300-character message gives chunks 0-134, 135-269 and 270-299.
        if (messaggio.length()<135)
        {
            labelMessaggio.setText(messaggio);
            count = 1;
        }
        else if (messaggio.length()>134 && messaggio.length()<270)
        {
            // substring(0, 135) takes characters 0 to 134, so a 200-character message puts
            // characters 135 to 199 on the second line.
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135, lungh);
            // With two lines only the first gets a trailing hyphen. With more lines the first two
            // get one.
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2);
            count = 2;
        }
        else if (messaggio.length()>269 && messaggio.length()<405)
        {
            // The three-line case cuts at 135 and 270.
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135, 270);
            String messaggio3 = messaggio.substring(270, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            count = 3;
        }
        else if (messaggio.length()>404 && messaggio.length()<540)
        {
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135, 270);
            String messaggio3 = messaggio.substring(270, 405);
            String messaggio4 = messaggio.substring(405, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count = 4;
        }
        else if (messaggio.length()>539 && messaggio.length()<675)
        {
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135, 270);
            String messaggio3 = messaggio.substring(270, 405);
            String messaggio4 = messaggio.substring(405, 540);
            String messaggio5 = messaggio.substring(540, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            count = 5;
        }
        else if (messaggio.length()>674 && messaggio.length()<810)
        {
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135, 270);
            String messaggio3 = messaggio.substring(270, 405);
            String messaggio4 = messaggio.substring(405, 540);
            String messaggio5 = messaggio.substring(540, 675);
            String messaggio6 = messaggio.substring(675, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1 + "-");
            labelMessaggio1.setText(messaggio2 + "-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count = 6;
        }

        // The icon spans all message rows through gridheight = count, so it stays beside the text.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new Insets(2, 5, 0, 2);
        panelMessaggio.add(iconaLabel, gridBagConstraints);

        // Each label goes in its own row of column 1, and only rows that received text are added.
        if (count>0)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio, gridBagConstraints);
        }
        if (count>1)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio1, gridBagConstraints);
        }
        if (count>2)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio2, gridBagConstraints);
        }
        if (count>3)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio3, gridBagConstraints);
        }
        if (count>4)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio4, gridBagConstraints);
        }
        if (count>5)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 5;
            gridBagConstraints.insets = new Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio5, gridBagConstraints);
        }
        
        // The scroll pane takes messaggioPanel's preferred size, already scaled by resizeFinestra,
        // so longer text scrolls instead of enlarging the bar.
        Dimension dim = messaggioPanel.getPreferredSize();
        
        JScrollPane scrollArea = new JScrollPane(panelMessaggio);
        scrollArea.setPreferredSize(dim);
        scrollArea.setMinimumSize(dim);
        scrollArea.setBackground(new Color(230,230,230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        messaggioPanel.add(scrollArea);
        
        // Children were replaced, so the bar needs revalidate and repaint.
        messaggioPanel.repaint();
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel areeMemGuastePanel;
    /**
     * Top section that holds the area title, the spacers and the area grid container.
     */
    private JPanel areePanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel7;
    /**
     * Bottom bar whose contents setMessaggio replaces.
     */
    private JPanel messaggioPanel;
    /**
     * Holds the peripheral scroll pane. Its mouse enter and exit handlers clear the message bar.
     */
    private JPanel perifericheMemGuastiPanel;
    private JPanel periferichePanel;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {

        jPanel1 = new JPanel();
        areePanel = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        areeMemGuastePanel = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        periferichePanel = new JPanel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        perifericheMemGuastiPanel = new JPanel();
        jPanel7 = new JPanel();
        messaggioPanel = new JPanel();

        // Colours, fonts and texts come from the Swing Application Framework resource map for this
        // class, looked up by component name plus a property suffix.
        ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MemoriaGuasti.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // 970x639 is the base size that resizeFinestra rescales. The child heights add up to it:
        // areePanel 189, periferichePanel 400 and messaggioPanel 50.
        setPreferredSize(new Dimension(970, 639));
        setLayout(new BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new BorderLayout());

        areePanel.setBackground(resourceMap.getColor("areePanel.background")); // NOI18N
        areePanel.setName("areePanel"); // NOI18N
        // The area section's height of 189 sets how much room the area grid gets before scaling.
        areePanel.setPreferredSize(new Dimension(970, 189));
        areePanel.setLayout(new BorderLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new Dimension(2000, 2000));
        jLabel1.setMinimumSize(new Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new Dimension(144, 24));
        areePanel.add(jLabel1, BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new Dimension(30, 100));

        // Spacer panels on the sides and bottom keep the grids away from the edges, and their
        // layouts only fix a gap size.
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

        areeMemGuastePanel.setBackground(resourceMap.getColor("areeMemGuastePanel.background")); // NOI18N
        // An empty titled border draws a frame around the area grid.
        areeMemGuastePanel.setBorder(BorderFactory.createTitledBorder(""));
        areeMemGuastePanel.setForeground(resourceMap.getColor("areeMemGuastePanel.foreground")); // NOI18N
        areeMemGuastePanel.setName("areeMemGuastePanel"); // NOI18N
        areeMemGuastePanel.setPreferredSize(new Dimension(910, 179));

        // aggiornaPanelAree replaces this layout with a BorderLayout on its first run.
        GroupLayout areeMemGuastePanelLayout = new GroupLayout(areeMemGuastePanel);
        areeMemGuastePanel.setLayout(areeMemGuastePanelLayout);
        areeMemGuastePanelLayout.setHorizontalGroup(
            areeMemGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        areeMemGuastePanelLayout.setVerticalGroup(
            areeMemGuastePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 146, Short.MAX_VALUE)
        );

        areePanel.add(areeMemGuastePanel, BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new Dimension(30, 100));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 154, Short.MAX_VALUE)
        );

        areePanel.add(jPanel4, BorderLayout.EAST);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new Dimension(970, 10));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        areePanel.add(jPanel5, BorderLayout.SOUTH);

        jPanel1.add(areePanel, BorderLayout.CENTER);

        periferichePanel.setBackground(resourceMap.getColor("periferichePanel.background")); // NOI18N
        periferichePanel.setName("periferichePanel"); // NOI18N
        // The peripheral section is 400 high before scaling, the largest share of the form.
        periferichePanel.setPreferredSize(new Dimension(970, 400));
        periferichePanel.setLayout(new BorderLayout());

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new Dimension(2000, 2000));
        jLabel2.setMinimumSize(new Dimension(0, 0));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new Dimension(144, 24));
        periferichePanel.add(jLabel2, BorderLayout.NORTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new Dimension(30, 36));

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

        perifericheMemGuastiPanel.setBackground(resourceMap.getColor("perifericheMemGuastiPanel.background")); // NOI18N
        perifericheMemGuastiPanel.setBorder(BorderFactory.createTitledBorder(""));
        perifericheMemGuastiPanel.setName("perifericheMemGuastiPanel"); // NOI18N
        // The peripheral builders replace this panel's layout, but its preferred size stays as
        // scaled by resizeFinestra.
        perifericheMemGuastiPanel.setPreferredSize(new Dimension(910, 340));
        // Entering or leaving the peripheral panel clears the message bar by passing an empty
        // message.
        perifericheMemGuastiPanel.addMouseListener(new MouseAdapter() {
            public void mouseExited(MouseEvent evt) {
                perifericheMemGuastiPanelMouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                perifericheMemGuastiPanelMouseEntered(evt);
            }
        });

        GroupLayout perifericheMemGuastiPanelLayout = new GroupLayout(perifericheMemGuastiPanel);
        perifericheMemGuastiPanel.setLayout(perifericheMemGuastiPanelLayout);
        perifericheMemGuastiPanelLayout.setHorizontalGroup(
            perifericheMemGuastiPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        perifericheMemGuastiPanelLayout.setVerticalGroup(
            perifericheMemGuastiPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 368, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheMemGuastiPanel, BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new Dimension(30, 126));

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

        // PAGE_END puts the peripheral section under the area section inside jPanel1.
        jPanel1.add(periferichePanel, BorderLayout.PAGE_END);

        add(jPanel1, BorderLayout.CENTER);

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        // The message bar's base height is 50. setMessaggio copies the scaled value onto its
        // scroll pane.
        messaggioPanel.setPreferredSize(new Dimension(970, 50));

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

        // The message bar goes at the bottom of the form, below both sections.
        add(messaggioPanel, BorderLayout.SOUTH);
    }

    private void perifericheMemGuastiPanelMouseEntered(MouseEvent evt) {//GEN-FIRST:event_perifericheMemGuastiPanelMouseEntered
        // An empty message has length 0, so one empty label is shown and the icon is removed.
        setMessaggio("");
    }//GEN-LAST:event_perifericheMemGuastiPanelMouseEntered

    private void perifericheMemGuastiPanelMouseExited(MouseEvent evt) {//GEN-FIRST:event_perifericheMemGuastiPanelMouseExited
        // Leaving clears the bar the same way, so a message set while the pointer is inside lasts
        // only until it crosses the border.
        setMessaggio("");
    }//GEN-LAST:event_perifericheMemGuastiPanelMouseExited
}
