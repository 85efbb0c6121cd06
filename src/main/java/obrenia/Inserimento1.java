/*
 * Shows a control unit's areas in two columns, inserted and disinserted, beside a grid of the
 * inserted inputs, with a message strip below. The user picks areas to insert or disinsert and
 * inputs to exclude. Callers pass bit-string masks to setMaskAreeInserite and
 * setMaskIngressiInseriti. These decode names from the ConfigurazioneCentrale given to the
 * constructor and rebuild the matching panels only when the mask changed. Clicks toggle a cell's
 * grey background and record the area or input key in selection maps that callers read back
 * through the getters; every rebuild empties those maps. All sizes and fonts are scaled by the
 * screen's ratio to 1280x1024.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Each area and input cell keeps its state in its background colour, and the handlers compare
 * colours rather than read a flag. RGB 213,213,213 means selected. 230,230,230 means hovered, or
 * highlighted for inputs tied to a hovered area. White means idle. Every handler and rebuild
 * method changes components directly, so by the Swing threading rule they belong on the event
 * dispatch thread.
 */
public class Inserimento1 extends javax.swing.JPanel {
    
    public javax.swing.JPanel areeInsDisPanel;
    private LinkedHashMap areeInseriteAH;
    private LinkedHashMap areeInseriteIP;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Dimension dimForm;
    private int NumeroAreeDisinserite;
    private int NumeroAreeInserite;
    /**
     * Names of the areas whose mask character is '1', in mask order. Index i here matches index i
     * in IngressiAssociatiAreeInserite and in panelsInseriti, which is how the hover handler finds
     * the inputs tied to a cell.
     */
    private String[] AreeInserite;
    /**
     * Names of the disinserted areas in mask order; only '0' positions that have a key in
     * getNomiAree() fill a slot, so later slots can stay null.
     */
    private String[] AreeDisinserite;
    /**
     * Last area mask received. Character i describes the area whose key in getNomiAree() is the
     * Integer i: '1' means inserted, any other character means disinserted.
     */
    private String MaskAreeInserite;
    /**
     * Compared case-insensitively with each new mask, so a repeated mask skips the rebuild and the
     * user's current area selections survive.
     */
    private String MaskAreeInseriteOLD;
    private String MaskIngressiInseriti;
    private String MaskIngressiInseritiOLD;
    /**
     * One map of associated inputs per inserted area, taken from
     * getHashMapIngressiAssociatiAdAree. Its values are matched against input names to highlight
     * those inputs while the area is hovered.
     */
    private LinkedHashMap IngressiAssociatiAreeInserite[];
    private LinkedHashMap IngressiAssociatiAreeDisinserite[];
    /**
     * Inserted inputs keyed by consecutive Integers 0..n-1 in mask order; its values become the
     * labels of the inputs grid.
     */
    private LinkedHashMap IngressiInseriti;
    /**
     * Cells built by aggiornaPanelAree. When no area is inserted, this holds one unnamed message
     * panel instead of area cells.
     */
    private JPanel panelsInseriti[];
    private JPanel panelsDisinseriti[];
    private JPanel panelsIngressiInseriti[];
    /**
     * Inserted areas the user selected, keyed by their key in getNomiAree() with the area name as
     * value. Filled and emptied by panelInsMouseClicked, cleared by aggiornaPanelAree, returned by
     * getAreeDaDisinserire.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;
    /**
     * Disinserted areas the user selected, keyed like IndiciAreeDaDisinserire. Maintained by
     * panelDisMouseClicked and returned by getAreeDaInserire.
     */
    private LinkedHashMap IndiciAreeDaInserire;
    /**
     * Selected inputs, keyed by input ID from getNomiIngressi() with the input name as value.
     * Maintained by the input click handlers, emptied by both inputs rebuilds, returned by
     * getIngressiDaEscludere.
     */
    private LinkedHashMap IndiciIngressiSelezionati;
    private CustomDialog myDialog;
    /**
     * One map per operating mode, indexed by mode number, each holding the IDs of the inputs in
     * that mode. trovaModalitàLetturaIngressoPassato uses the index of the first map that holds an
     * ID.
     */
    private LinkedHashMap[] ModalitàFunzionamentoIngressi;
    /**
     * Input ID to name map. Re-read from ConfigurazioneCentrale on every inputs rebuild, before
     * any cell asks for its mode description.
     */
    private LinkedHashMap nomiIngressi;
    /**
     * One popup shared by all input labels. Entering a label adds an item and exiting removes
     * every item, so alternating enter and exit shows one description at a time.
     */
    private JPopupMenu Pmenu;
    

    
    /**
     * initComponents must run before resizeFinestra, because resizeFinestra scales the preferred
     * sizes the designer code sets. No area or input cells exist until the first
     * setMaskAreeInserite and setMaskIngressiInseriti calls.
     */
    public Inserimento1(ConfigurazioneCentrale Configurazione) {
        initComponents();
        resizeFinestra();
        NumeroAreeInserite=0;
        // Starting from an empty old mask, the first non-empty area mask always counts as a change
        // and builds the columns.
        MaskAreeInseriteOLD="";
        ConfigurazioneCentrale=Configurazione;     
        IndiciAreeDaInserire=new LinkedHashMap();
        IndiciAreeDaDisinserire=new LinkedHashMap();
        IndiciIngressiSelezionati=new LinkedHashMap();
        IngressiInseriti=new LinkedHashMap();
        Pmenu=new JPopupMenu();
        //resize font menu
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int h=16*PercRiduzioneAltezza/100;
        Font font = new Font ("Cambria", Font.BOLD, h);
        Pmenu.setFont(font);
        
        areeInseriteAH= new LinkedHashMap();
        areeInseriteIP= new LinkedHashMap();
    }
    
    /**
     * Scales the icon by separate width and height percentages: a 40x40 image at 150% width and
     * 105% height becomes 60x42. messaggioPanel only serves as the ImageObserver for reading the
     * source size.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
		Image img = icon.getImage();
		int NEW_WIDTH = (img.getWidth(messaggioPanel))*PercentualeRiduzioneLarghezza/100;
		int NEW_HEIGHT = (img.getHeight(messaggioPanel))*PercentualeRiduzioneAltezza/100;
				
		Image newimg = img.getScaledInstance(NEW_WIDTH,NEW_HEIGHT,
                Image.SCALE_SMOOTH);
		ImageIcon iconNew = new ImageIcon(newimg);
		return iconNew;
	}
    
    /**
     * Multiplies each designer preferred size by the screen's integer percentage of 1280 wide and
     * 1024 high. On 1920x1080 (150%, 105%) the 970x640 form becomes 1455x672. Later rebuilds read
     * these scaled sizes to place cells and size scroll panes, so this runs once in the
     * constructor. Each call scales the current values again, so a second call would compound
     * them.
     */
    private void resizeFinestra(){
        //resize finestra
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer division truncates, so the percentage can only round down: 1080 gives 105, not
        // 105.47.
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        Dimension dim=this.getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        Dimension dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        this.setPreferredSize(dim1);
        dim=jPanel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel1.setPreferredSize(dim1);
        dim=messaggioPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        messaggioPanel.setPreferredSize(dim1);
        dim=PanelAree.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        PanelAree.setPreferredSize(dim1);
        dim=panelInserite.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        panelInserite.setPreferredSize(dim1);
        // The three header labels also get their font size scaled, by the width percentage only: a
        // 20-point font at 150% becomes 30. Their explicit preferred size is then scaled
        // separately.
        Font font1=jLabel2.getFont();
        x=jLabel2.getFont().getSize();
        x=x*PercRiduzioneLarghezza/100;
        jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel2.setPreferredSize(dim1);
        dim=areeInseritePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        areeInseritePanel.setPreferredSize(dim1);
        dim=jPanel6.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel6.setPreferredSize(dim1);
        dim=panelDisinserite.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        panelDisinserite.setPreferredSize(dim1);
        font1=jLabel3.getFont();
        x=jLabel3.getFont().getSize();
        x=x*PercRiduzioneLarghezza/100;
        jLabel3.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel3.setPreferredSize(dim1);
        dim=areeDisinseritePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        areeDisinseritePanel.setPreferredSize(dim1);
        dim=jPanel5.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel5.setPreferredSize(dim1);
        dim=jPanel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel2.setPreferredSize(dim1);
        font1=jLabel1.getFont();
        x=jLabel1.getFont().getSize();
        x=x*PercRiduzioneLarghezza/100;
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel1.setPreferredSize(dim1);
        dim=ingressiInseritiPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        ingressiInseritiPanel.setPreferredSize(dim1);
        dim=jPanel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel3.setPreferredSize(dim1);
        dim=jPanel4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel4.setPreferredSize(dim1);
    }
    
    /**
     * Rebuilds both area columns from AreeInserite and AreeDisinserite, so setMaskAreeInserite
     * must have filled them first. Both area selection maps are emptied because every new cell
     * starts white. Cells are stacked in one GridBagLayout column from the bottom row up, and the
     * first cell added gets a large bottom inset that pushes the stack to the top.
     */
    public void aggiornaPanelAree() {
        //**********************CONFIGURAZIONE PARAMETRI************************
        areeDisinseritePanel.removeAll();
        areeInseritePanel.removeAll();
        // Removing every value through the values() view empties the map, with the same effect as
        // clear().
        Collection coll = IndiciAreeDaDisinserire.values();
        IndiciAreeDaDisinserire.values().removeAll(coll);
        coll=IndiciAreeDaInserire.values();
        IndiciAreeDaInserire.values().removeAll(coll);
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        String temp="";
        // h is both the font size and the nominal row height used in the inset sums below; w only
        // sizes the empty disinserted message.
        int h=18*PercRiduzioneAltezza/100;
        int w=250*PercRiduzioneLarghezza/100;
        Dimension dimPanel=new Dimension(w,h);
        Font font = new Font ("Cambria", Font.BOLD, 18*PercRiduzioneAltezza/100);
        //**********************CONFIGURAZIONE PARAMETRI************************
        //pannello Aree Inserite
        if (AreeInserite.length>0){
            panelsInseriti= new JPanel[AreeInserite.length];
            //Creo i panel per le aree inserite
            for (int i=0;i<AreeInserite.length;i++){
                {
                    temp=Integer.toString(i+1);
                    JPanel panel=new JPanel(new BorderLayout());
                    panel.setBackground(new Color(255,255,255));
                    panel.setOpaque(true);
                    // The panel name carries the area name. The click handlers match it
                    // case-insensitively against getNomiAree() to recover the area key.
                    panel.setName(AreeInserite[i]);
                    JLabel label=new JLabel();
                    label.setText(AreeInserite[i]);
                    label.setName(AreeInserite[i]);
                    label.setForeground(new Color(255,0,0));
                    label.setFont(font);
                    label.setHorizontalTextPosition(JLabel.CENTER);
                    label.setHorizontalAlignment(JLabel.CENTER);
                    panel.add(label,BorderLayout.CENTER);
                    panelsInseriti[i]=panel;
                }
            }            
        }
        else{
            panelsInseriti=new JPanel[1];
            JPanel mesPanel=new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            JLabel label=new JLabel();
            label.setText("Nessun area inserita");
            label.setForeground(new Color(255,0,0));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setVerticalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            
            mesPanel.add(label,BorderLayout.CENTER);
            panelsInseriti[0]=mesPanel;
        }
        //riempio pannello inserite
        areeInseritePanel.setLayout(new GridBagLayout());
        Dimension dim=areeInseritePanel.getPreferredSize();
        // Worked example at 100% scale: preferred height 559, three inserted areas and h = 18 give
        // y = 559 - 6*3 - 3*18 = 487. That leaves the three cells at the top with 4-pixel gaps and
        // 487 pixels below. With no areas, y = 559 - 0 - 18 = 541 under the message.
        int y=dim.height-6*NumeroAreeInserite;
        int altezzaTotale=panelsInseriti.length*h;
        y=y-altezzaTotale;
        // The row index counts down from AreeInserite.length, so cell i lands on row i+1 and cell
        // 0 is topmost. The empty-case message sits on row 0.
        int IndiceRiga= AreeInserite.length;
        for(int i=panelsInseriti.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsInseriti[i];
            // The index is copied into an effectively final local so each listener keeps its own
            // cell index. That index is used for both panelsInseriti and
            // IngressiAssociatiAreeInserite.
            final int progressivo=i;
            if (AreeInserite.length>0) PanelTemp.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    panelInsMouseClicked(evt, progressivo);
                }
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    panelInsMouseEntered(evt, progressivo);
                }
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    panelInsMouseExited(evt, progressivo);
                }
            });
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            // Only the first cell added, the highest index and lowest row, carries the computed
            // bottom inset; the others get just a 4-pixel top gap.
            if(i==panelsInseriti.length-1){
                gridBagConstraints.insets = new java.awt.Insets(4, 0, y, 0);
            }
            else{
                gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
            }   
            areeInseritePanel.add(PanelTemp, gridBagConstraints);
            IndiceRiga=IndiceRiga-1;
        }
        areeInseritePanel.revalidate();
        areeInseritePanel.repaint();
        areeInseritePanel.grabFocus();
        
        //Pannello Aree Disinserite
        
        if(AreeDisinserite.length>0){
            panelsDisinseriti=new JPanel[AreeDisinserite.length];
            //Creo i panel per le aree disinserite
            for (int i=0;i<AreeDisinserite.length;i++){
                {
                    temp=Integer.toString(i+1);
                    JPanel panel=new JPanel(new BorderLayout());
                    panel.setBackground(new Color(255,255,255));
                    panel.setOpaque(true);
                    panel.setName(AreeDisinserite[i]);
                    JLabel label=new JLabel();
                    label.setText(AreeDisinserite[i]);
                    label.setForeground(new Color(51,204,0));
                    label.setFont(font);
                    label.setHorizontalTextPosition(JLabel.CENTER);
                    label.setHorizontalAlignment(JLabel.CENTER);
                    label.setOpaque(false);
                    panel.add(label,BorderLayout.CENTER);
                    panelsDisinseriti[i]=panel;
                }
            }
        }
        else{
            panelsDisinseriti=new JPanel[1];
            JPanel mesPanel=new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            // Only the empty message gets an explicit size, 250x18 scaled, so it keeps a visible
            // width in the otherwise empty column.
            mesPanel.setPreferredSize(dimPanel);
            JLabel label=new JLabel();
            label.setText("Nessun area disinserita");
            label.setForeground(new Color(51,204,0));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            label.setOpaque(false);
            mesPanel.add(label,BorderLayout.CENTER);
            panelsDisinseriti[0]=mesPanel;
        }
        //riempio pannello disinserite
        
        areeDisinseritePanel.setLayout(new GridBagLayout());
        dim=areeDisinseritePanel.getPreferredSize();
        y=dim.height-6*NumeroAreeDisinserite;
        altezzaTotale=panelsDisinseriti.length*h;
        y=y-altezzaTotale;
        // The starting row comes from panelsDisinseriti.length. That equals AreeDisinserite.length
        // when areas exist and 1 for the lone message, so the bottom cell is always on the highest
        // row.
        IndiceRiga=panelsDisinseriti.length;
        for(int i=panelsDisinseriti.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsDisinseriti[i];
            final int progressivo=i;
            PanelTemp.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    panelDisMouseClicked(evt, progressivo);
                }
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    panelDisMouseEntered(evt, progressivo);
                }
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    panelDisMouseExited(evt, progressivo);
                }
            });
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            if(i==panelsDisinseriti.length-1){
                gridBagConstraints.insets = new java.awt.Insets(4, 0, y, 0);
            }
            else{
                gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
            }
             areeDisinseritePanel.add(PanelTemp, gridBagConstraints);
             IndiceRiga=IndiceRiga-1;
        }
        
        areeDisinseritePanel.revalidate();
        areeDisinseritePanel.repaint();
        areeDisinseritePanel.grabFocus();
    }
    
    /**
     * Rebuilds the inputs grid from IngressiInseriti. It empties IndiciIngressiSelezionati and
     * re-reads nomiIngressi and the mode maps, which trovaModalitàLetturaIngressoPassato needs,
     * before building any cell. It then builds one cell per input with a listener on its label,
     * lays them out three per row in a GridBagLayout panel, and wraps that panel in a scroll pane
     * filling ingressiInseritiPanel.
     */
    public void AggiornaPanelIngressi(){
        //ClearHashmap
        Collection coll =IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);
        ingressiInseritiPanel.removeAll();
        ingressiInseritiPanel.setLayout(new BorderLayout());
        // Values come out in insertion order, which setMaskIngressiInseriti makes the mask order.
        String[] Ingressi=(String[])IngressiInseriti.values().toArray(new String[0]);
        //**********************CONFIGURAZIONE PARAMETRI************************
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++){
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        }
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();
        // h is the nominal row height used for the last row's bottom inset; the cell text uses the
        // 15-point scaled font.
        int h=18*PercRiduzioneAltezza/100;
        int w=250*PercRiduzioneLarghezza/100;
        Dimension dimPanel=new Dimension(w,h);
        Font font = new Font ("Cambria", Font.BOLD, 15*PercRiduzioneAltezza/100);
        Font fontMenu = new Font ("Cambria", Font.BOLD, 12*PercRiduzioneAltezza/100);
        //**********************CONFIGURAZIONE PARAMETRI************************
        //pannello Ingressi Inseriti
        if (Ingressi.length>0){
            panelsIngressiInseriti= new JPanel[Ingressi.length];
            //Creo i panel per gli ingressi inseriti
            for (int i=0;i<Ingressi.length;i++){
                {
                    JPanel panel=new JPanel(new BorderLayout());
                    panel.setBackground(new Color(255,255,255));
                    panel.setOpaque(true);
                    panel.setName(Ingressi[i]);
                    JLabel label=new JLabel();
                    label.setName(Ingressi[i]);
                    label.setText(Ingressi[i]);
                    label.setForeground(new Color(0,0,255));
                    label.setFont(font);
                    label.setHorizontalTextPosition(JLabel.CENTER);
                    label.setHorizontalAlignment(JLabel.CENTER);
                    label.setOpaque(false);
                    // Each cell's mode description is computed once at build time and captured by
                    // its listener. A later mode change in ConfigurazioneCentrale only shows after
                    // the next rebuild.
                    String modalitàLettura=trovaModalitàLetturaIngressoPassato(Ingressi[i]);
                    // The listener sits on the label, which fills the cell's BorderLayout centre
                    // and so receives the pointer events. The click handler is passed the
                    // enclosing panel so it toggles the panel's background.
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseClicked1(evt, panel);
                        }
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt, modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }
                    });
                    panel.add(label,BorderLayout.CENTER);
                    panelsIngressiInseriti[i]=panel;
                }
            }            
        }
        else{
            // With no inserted inputs, one message cell fills the grid on its own row and column.
            panelsIngressiInseriti=new JPanel[1];
            JPanel mesPanel=new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            JLabel label=new JLabel();
            label.setText("Nessun ingresso inserito");
            label.setForeground(new Color(0,0,255));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            mesPanel.add(label,BorderLayout.CENTER);
            panelsIngressiInseriti[0]=mesPanel;
        }
        //riempio pannello ingressi inseriti
        JPanel listaIngressiPanel=new javax.swing.JPanel();
        listaIngressiPanel.setLayout(new GridBagLayout());
        listaIngressiPanel.setOpaque(true);
        listaIngressiPanel.setBackground(new Color(255,255,255));
        //3 ingressi per riga, riempiti partendo dall'ultimo
        int IndiceRiga;
        // IndiceRiga is the index of the last row. For example, 7 cells give 7/3 = 2, 6 cells give
        // 6/3 - 1 = 1, and the lone message gives 0.
        if (panelsIngressiInseriti.length%3==0){
            IndiceRiga=panelsIngressiInseriti.length/3-1;
        }
        else{
            IndiceRiga=panelsIngressiInseriti.length/3;
        }
        final int IndiceRigaMax=IndiceRiga;
        Dimension dim=ingressiInseritiPanel.getPreferredSize();
        // Bottom padding for the last row is the preferred height minus 40 minus one h per row.
        // With a preferred height of 600, h = 18 and three rows, y = 600 - 40 - 54 = 506. A
        // negative result falls back to h, so long lists get little padding and scroll instead.
        int y=dim.height-40;
        y=y-(IndiceRiga+1)*h;
        if (y<0){
            y=h;
        }
        // The loop starts from the last cell, so the starting column is that cell's column: 7
        // cells give 7%3 = 1, so column 0, and 6 cells give 0, so column 2.
        int IndiceColonna=panelsIngressiInseriti.length%3;
        if (IndiceColonna==0){IndiceColonna=2;}
        else{
            IndiceColonna=IndiceColonna-1;
        }
        // Trace with 7 cells: cell 6 goes to (column 0, row 2), then the column wraps to 2 and the
        // row drops to 1. Cells 5, 4, 3 then fill columns 2, 1, 0 of row 1, and cells 2, 1, 0 fill
        // row 0. So cell i ends at row i/3, column i%3, reading left to right and top down.
        for(int i=panelsIngressiInseriti.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsIngressiInseriti[i];
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            // The three highest indices share the last row only when it is full. With 7 cells,
            // indices 5 and 4 sit on row 1, where IndiceRiga no longer equals IndiceRigaMax, so
            // only cell 6 gets the padding.
            if((i==panelsIngressiInseriti.length-1 && IndiceRiga==IndiceRigaMax )||(i==panelsIngressiInseriti.length-2 && IndiceRiga==IndiceRigaMax )||(i==panelsIngressiInseriti.length-3 && IndiceRiga==IndiceRigaMax ) ){
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            }
            else{
                gridBagConstraints.insets = new java.awt.Insets(0, 6, 1, 6);
            }
            // Columns run 2, 1, 0. After column 0 the next cell wraps to column 2 one row higher.
            if((IndiceColonna==2 || IndiceColonna==1)){
                IndiceColonna=IndiceColonna-1;
                }
            else{
                IndiceColonna=2;
                IndiceRiga=IndiceRiga-1;        
            }
            listaIngressiPanel.add(PanelTemp, gridBagConstraints);
        }        
        dim=ingressiInseritiPanel.getPreferredSize();
        int x=dim.width-2;
        y=dim.height-10;
        // The scroll pane height is fixed at 550 scaled by height, for example 577 at 105%. Its
        // width is the inputs panel's preferred width minus 2, and its minimum height is 3 pixels
        // less.
        y=550*PercRiduzioneAltezza/100;
        // Wrapping the grid in a scroll pane lets lists taller than the fixed height scroll
        // instead of being clipped.
        JScrollPane scrollArea = new JScrollPane(listaIngressiPanel);
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y-3));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiInseritiPanel.add(scrollArea, BorderLayout.CENTER);
        ingressiInseritiPanel.revalidate();
        ingressiInseritiPanel.repaint();
        ingressiInseritiPanel.grabFocus();
        
    }
    
    /**
     * Runs the same rebuild as AggiornaPanelIngressi, but with a 14-point scaled font that also
     * serves as the row height. Cells whose input name is among the values of the passed map get
     * red text on the hover-grey background; a null map highlights nothing. panelInsMouseEntered
     * calls it with the hovered inserted area's associated inputs.
     */
    public void aggiornaPanelIngressi_ed_Evidenzia(LinkedHashMap IngressiAssociatiAreaEvidenziata){
        //scorro gli ingressi inseriti e evidenzio quelli associati all'area passata
        //ClearHashmap
        Collection coll =IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);
        ingressiInseritiPanel.removeAll();
        ingressiInseritiPanel.setLayout(new BorderLayout());
        String[] Ingressi=(String[])IngressiInseriti.values().toArray(new String[0]);
        //**********************CONFIGURAZIONE PARAMETRI************************
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++){
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        }
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();
        // Because h is 14 scaled here rather than 18, the last row's bottom padding is slightly
        // larger than after AggiornaPanelIngressi for the same inputs.
        int h=14*PercRiduzioneAltezza/100;
        Font font = new Font ("Cambria", Font.BOLD, h);
        //**********************CONFIGURAZIONE PARAMETRI************************
        //pannello Ingressi Inseriti
        if (Ingressi.length>0){
            panelsIngressiInseriti= new JPanel[Ingressi.length];
            //Creo i panel per gli ingressi inseriti
            for (int i=0;i<Ingressi.length;i++){
                {
                    JPanel panel=new JPanel(new BorderLayout());
                    panel.setBackground(new Color(255,255,255));
                    panel.setOpaque(true);
                    panel.setName(Ingressi[i]);
                    JLabel label=new JLabel();
                    label.setName(Ingressi[i]);
                    label.setText(Ingressi[i]);
                    label.setForeground(new Color(0,0,255));
                    label.setFont(font);
                    label.setHorizontalTextPosition(JLabel.CENTER);
                    label.setHorizontalAlignment(JLabel.CENTER);
                    label.setOpaque(false);
                    String modalitàLettura=trovaModalitàLetturaIngressoPassato(Ingressi[i]);
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseClicked1(evt, panel);
                        }
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt, modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }
                    });
                    // containsValue uses equals, so highlighting needs an exact, case-sensitive
                    // name match. The click handlers match names ignoring case.
                    if (IngressiAssociatiAreaEvidenziata!=null){
                        if (IngressiAssociatiAreaEvidenziata.containsValue(Ingressi[i])){
                            label.setForeground(new Color(255,0,0));
                            // The highlight background is the hover colour 230, not the selection
                            // colour 213. The click handler therefore treats a highlighted input
                            // as unselected, and the first click selects it.
                            panel.setBackground(new Color(230,230,230));
                            
                        }
                        else
                            label.setForeground(new  Color(0,0,255));
                    }
                    else
                        label.setForeground(new  Color(0,0,255));
                    panel.add(label,BorderLayout.CENTER);
                    panelsIngressiInseriti[i]=panel;
                    panelsIngressiInseriti[i]=panel;
                }
            }            
        }
        else{
            panelsIngressiInseriti=new JPanel[1];
            JPanel mesPanel=new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            JLabel label=new JLabel();
            label.setText("Nessun ingresso inserito");
            label.setForeground(new Color(0,0,255));
            label.setFont(font);
            label.setHorizontalTextPosition(JLabel.CENTER);
            label.setHorizontalAlignment(JLabel.CENTER);
            mesPanel.add(label,BorderLayout.CENTER);
            panelsIngressiInseriti[0]=mesPanel;
        }
        //riempio pannello ingressi inseriti
        JPanel listaIngressiPanel=new javax.swing.JPanel();
        listaIngressiPanel.setLayout(new GridBagLayout());
        listaIngressiPanel.setOpaque(true);
        listaIngressiPanel.setBackground(new Color(255,255,255));
        //3 ingressi per riga, riempiti partendo dall'ultimo
        int IndiceRiga;
        if (panelsIngressiInseriti.length%3==0){
            IndiceRiga=panelsIngressiInseriti.length/3-1;
        }
        else{
            IndiceRiga=panelsIngressiInseriti.length/3;
        }
        final int IndiceRigaMax=IndiceRiga;
        Dimension dim=ingressiInseritiPanel.getPreferredSize();
        int y=dim.height-40;
        y=y-(IndiceRiga+1)*h;
        if (y<0){
            y=h;
        }
        int IndiceColonna=panelsIngressiInseriti.length%3;
        if (IndiceColonna==0){IndiceColonna=2;}
        else{
            IndiceColonna=IndiceColonna-1;
        }
        for(int i=panelsIngressiInseriti.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsIngressiInseriti[i];
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            if((i==panelsIngressiInseriti.length-1 && IndiceRiga==IndiceRigaMax )||(i==panelsIngressiInseriti.length-2 && IndiceRiga==IndiceRigaMax )||(i==panelsIngressiInseriti.length-3 && IndiceRiga==IndiceRigaMax ) ){
                gridBagConstraints.insets = new java.awt.Insets(0, 6, y, 6);
            }
            else{
                gridBagConstraints.insets = new java.awt.Insets(0, 6, 1, 6);
            }
            if((IndiceColonna==2 || IndiceColonna==1)){
                IndiceColonna=IndiceColonna-1;
                }
            else{
                IndiceColonna=2;
                IndiceRiga=IndiceRiga-1;        
            }
            listaIngressiPanel.add(PanelTemp, gridBagConstraints);
        }        
        dim=ingressiInseritiPanel.getPreferredSize();
        int x=dim.width-2;
        y=dim.height-10;
        y=550*PercRiduzioneAltezza/100;
        JScrollPane scrollArea = new JScrollPane(listaIngressiPanel);
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y-3));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiInseritiPanel.add(scrollArea, BorderLayout.CENTER);
        ingressiInseritiPanel.revalidate();
        ingressiInseritiPanel.repaint();
        ingressiInseritiPanel.grabFocus();
    }
    
    /**
     * Toggles an inserted cell. A selected-grey cell turns white and its area key leaves
     * IndiciAreeDaDisinserire; a white or hovered cell turns selected grey and stores key to name.
     * The key is found by scanning getNomiAree() for the first name equal to the panel name,
     * ignoring case. If no name matches, only the colour changes.
     */
    public void panelInsMouseClicked(java.awt.event.MouseEvent evt,final int progressivo) {
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        JPanel Panel=panelsInseriti[progressivo];
        LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
        // The keys array and NomiAree come from the same map, so NomiAree.get(keyAree[i]) returns
        // the name paired with each key.
        Object[] keyAree=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Color c=Panel.getBackground();
        if (c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            for (int i=0; i< keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsInseriti[progressivo].getName())){
                    Object obj=IndiciAreeDaDisinserire.remove(keyAree[i]);
                        // remove returns the previous value, the area name, or null if the key was
                        // absent.
                        System.out.println(obj+" was Removed");
                        return;
                }
            }
            return;
        }
        else{
           Panel.setBackground(selezionato); 
           for (int i=0; i< keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsInseriti[progressivo].getName())){
                    IndiciAreeDaDisinserire.put(keyAree[i],nomeTemp );
                    return;
                }
            }
        }
    }
    
    /**
     * Entering an inserted cell resets every other unselected inserted cell to white, since
     * nothing clears the hover colour on exit. It then marks this cell as hovered unless it is
     * already hovered or selected. Finally it rebuilds the inputs grid with this area's associated
     * inputs highlighted.
     */
    public void panelInsMouseEntered(java.awt.event.MouseEvent evt,final int progressivo) {
        Color entered=new Color(230,230,230);
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        for(int i=0;i<panelsInseriti.length;i++){
            if (i!=progressivo){
                    if (panelsInseriti[i].getBackground().equals(selezionato)){}
                    else{panelsInseriti[i].setBackground(exited);}
            }
        }
        JPanel Panel=panelsInseriti[progressivo];
        Color c=Panel.getBackground();
        if (c.equals(entered)||c.equals(selezionato))
            {
                
            }
            else
            {
               Panel.setBackground(entered); 
            }
        // Hovering an inserted area rebuilds the whole inputs panel through
        // aggiornaPanelIngressi_ed_Evidenzia, and that empties IndiciIngressiSelezionati, so the
        // selection is kept aside, put back afterwards and its panels marked again.
        LinkedHashMap ingressiSelezionati=new LinkedHashMap(IndiciIngressiSelezionati);
        aggiornaPanelIngressi_ed_Evidenzia(IngressiAssociatiAreeInserite[progressivo]);
        IndiciIngressiSelezionati.putAll(ingressiSelezionati);
        // Selected inputs are re-marked with the selection grey after the highlighting, so
        // selection overrides the association highlight on the same cell.
        for(int i=0;i<panelsIngressiInseriti.length;i++){
            if (IndiciIngressiSelezionati.containsValue(panelsIngressiInseriti[i].getName())){
                panelsIngressiInseriti[i].setBackground(selezionato);
            }
        }
    }
    
    /**
     * Hover colour on inserted cells is cleared by panelInsMouseEntered when another cell is
     * entered, not here. The last hovered cell keeps its hover colour after the pointer leaves the
     * column, and its associated inputs stay highlighted.
     */
    public void panelInsMouseExited(java.awt.event.MouseEvent evt,final int progressivo) {
    }
    
    /**
     * Mirrors panelInsMouseClicked for disinserted cells: selecting a cell puts its area key and
     * name into IndiciAreeDaInserire, and deselecting removes the key.
     */
    public void panelDisMouseClicked(java.awt.event.MouseEvent evt,int progr) {
        final int progressivo=progr;
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        JPanel Panel=panelsDisinseriti[progressivo];
        LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Color c=Panel.getBackground();
        if (c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            for (int i=0; i< keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsDisinseriti[progressivo].getName())){
                    IndiciAreeDaInserire.remove(keyAree[i]);
                    return;
                }
            }
            return;
        }
        else{
           Panel.setBackground(selezionato); 
           for (int i=0; i< keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if (nomeTemp.equalsIgnoreCase(panelsDisinseriti[progressivo].getName())){
                    IndiciAreeDaInserire.put(keyAree[i],nomeTemp );
                    return;
                }
            }
        }
    }
    
    /**
     * Same hover handling as panelInsMouseEntered, without rebuilding the inputs grid: other
     * unselected disinserted cells go white, and this one takes the hover colour unless it is
     * selected.
     */
    public void panelDisMouseEntered(java.awt.event.MouseEvent evt, int progressivo) {
        Color entered=new Color(230,230,230);
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        for(int i=0;i<panelsDisinseriti.length;i++){
            if (i!=progressivo){
                    if (panelsDisinseriti[i].getBackground().equals(selezionato)){}
                    else{panelsDisinseriti[i].setBackground(exited);}
            }
        }
        JPanel Panel=panelsDisinseriti[progressivo];
        Color c=Panel.getBackground();
        if (c.equals(entered)||c.equals(selezionato))
            {

            }
            else
            {
               Panel.setBackground(entered); 
            }
        

    }
    
    /**
     * Returns a hovered disinserted cell to white on exit and leaves selected cells unchanged, so
     * selection survives the pointer passing over it.
     */
    public void panelDisMouseExited(java.awt.event.MouseEvent evt, int progressivo) {
        Color entered=new Color(230,230,230);
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        JPanel Panel=panelsDisinseriti[progressivo];
        Color c=Panel.getBackground();
        if (c.equals(exited)||c.equals(selezionato))
            {
                
            }
            else
            {
               Panel.setBackground(exited); 
            }
    }
    
    /**
     * Index-based variant of panelIngressiMouseClicked1. It finds the cell in
     * panelsIngressiInseriti by position and toggles it and its ID in IndiciIngressiSelezionati
     * the same way.
     */
    public void panelIngressiMouseClicked(java.awt.event.MouseEvent evt,final int progressivo) {
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        JPanel Panel=panelsIngressiInseriti[progressivo];
        String nomeIngressoSelezionato=Panel.getName();
        Color c=Panel.getBackground();
        if (c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            //estraggo il numero dell' ingresso 
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            Object[] IDIngressi= ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<NomiIngressi.length;i++){
                if (NomiIngressi[i].equalsIgnoreCase(nomeIngressoSelezionato)){
                    IndiciIngressiSelezionati.remove(IDIngressi[i]);
                    System.out.println(nomeIngressoSelezionato+"con ID "+IDIngressi[i]+" was Removed");
                    return;
                }
            }
            return;
        }
        else{
           Panel.setBackground(selezionato); 
           String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            Object[] IDIngressi= ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<NomiIngressi.length;i++){
                if (NomiIngressi[i].equalsIgnoreCase(nomeIngressoSelezionato)){
                    IndiciIngressiSelezionati.put(IDIngressi[i],nomeIngressoSelezionato );
                    return;
                }
            }
        }
    }
    
    /**
     * Toggles the given input cell between white and selection grey. It removes or stores the
     * input's ID, with the name as value, in IndiciIngressiSelezionati, taking the first ID whose
     * name equals the cell name ignoring case. If nothing matches, only the colour changes.
     */
    public void panelIngressiMouseClicked1(java.awt.event.MouseEvent evt,JPanel Panel) {
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        String nomeIngressoSelezionato=Panel.getName();
        Color c=Panel.getBackground();
        if (c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            //estraggo il numero dell' ingresso 
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            Object[] IDIngressi= ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<NomiIngressi.length;i++){
                if (NomiIngressi[i].equalsIgnoreCase(nomeIngressoSelezionato)){
                    IndiciIngressiSelezionati.remove(IDIngressi[i]);
                    System.out.println(nomeIngressoSelezionato+"con ID "+IDIngressi[i]+" was Removed");
                    return;
                }
            }
            return;
        }
        else{
           Panel.setBackground(selezionato); 
           String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            Object[] IDIngressi= ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<NomiIngressi.length;i++){
                if (NomiIngressi[i].equalsIgnoreCase(nomeIngressoSelezionato)){
                    IndiciIngressiSelezionati.put(IDIngressi[i],nomeIngressoSelezionato );
                    return;
                }
            }
        }
    }
    
    /**
     * Adds one item holding the input's mode description and shows the popup at the pointer,
     * relative to the label that raised the event. An input whose mode has no description gets an
     * empty item.
     */
    public void panelIngressiMouseEntered(java.awt.event.MouseEvent Me, String modalitàLettura) {
        
                JMenuItem menuItem = new JMenuItem(modalitàLettura);
                Pmenu.add(menuItem);
                
        Pmenu.setVisible(true); 
        Pmenu.show(Me.getComponent(), Me.getX(), Me.getY());
    }
    
    /**
     * Removing all items here keeps the next hover from stacking its item under an old one.
     */
    public void panelIngressiMouseExited(java.awt.event.MouseEvent Me) {
        Pmenu.removeAll();
        Pmenu.setVisible(false);
    }
    
    /**
     * Decodes the area mask into the inserted and disinserted name arrays and their associated
     * input maps, then rebuilds both columns. All of this only happens when the mask differs from
     * the previous one, ignoring case. The old mask is updated on every call, changed or not.
     */
    public void setMaskAreeInserite(String mask){
        
        MaskAreeInserite=mask;
        if(!MaskAreeInserite.equalsIgnoreCase(MaskAreeInseriteOLD)){
            LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
            // Associated inputs are gathered by position: the i-th area name, in getNomiAree()
            // order, is looked up in getHashMapIngressiAssociatiAdAree, which is keyed by area
            // name. The mask length must not exceed getNumeroAreeCentrale, because this array is
            // indexed by mask position below.
            LinkedHashMap[] IngressiAssociatiAree = new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            Object[] values=ConfigurazioneCentrale.getNomiAree().values().toArray();
            for (int i = 0; i < ConfigurazioneCentrale.getNumeroAreeCentrale(); i++) {
                String nomeArea = i < values.length ? String.valueOf(values[i]) : "";
                IngressiAssociatiAree[i] = new LinkedHashMap();
                LinkedHashMap temp = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                IngressiAssociatiAree[i] = temp;
            }

            //calcolo il numero di aree inserite e disinserite e creo i rispettivi vettori
            NumeroAreeInserite=0;
            NumeroAreeDisinserite=0;
            // Count example: mask "1001" gives 2 inserted and 2 disinserted areas.
            for(int i=0;i<MaskAreeInserite.length();i++){
                if(MaskAreeInserite.charAt(i)== '1'){
                    NumeroAreeInserite=NumeroAreeInserite+1;
                    }
            }
            // The disinserted count covers every character that is not '1', including positions
            // without a name key. Such positions leave null slots at the end of AreeDisinserite.
            NumeroAreeDisinserite=MaskAreeInserite.length()-NumeroAreeInserite;
            AreeInserite= new String[NumeroAreeInserite];
            IngressiAssociatiAreeInserite = new LinkedHashMap[NumeroAreeInserite];
            for (int i=0;i<NumeroAreeInserite;i++){
                IngressiAssociatiAreeInserite[i]= new LinkedHashMap();
            }
            AreeDisinserite= new String[NumeroAreeDisinserite];
            IngressiAssociatiAreeDisinserite = new LinkedHashMap[NumeroAreeDisinserite];
            for (int i=0;i<NumeroAreeDisinserite;i++){
                IngressiAssociatiAreeDisinserite[i]= new LinkedHashMap();
            }
            int ii=0;
            int jj=0;
            // Trace for "1001" with names under keys 0 to 3: AreeInserite becomes [name0, name3]
            // and AreeDisinserite becomes [name1, name2]. Each associated-inputs map is copied to
            // the same index as its name.
            for (int i=0;i<MaskAreeInserite.length();i++){
                if(MaskAreeInserite.charAt(i)== '1'){
                    // get(i) autoboxes i to an Integer, so this depends on getNomiAree() being
                    // keyed by Integer area indices.
                    AreeInserite[ii]=(String)NomiAree.get(i);
                    IngressiAssociatiAreeInserite[ii]=IngressiAssociatiAree[i];
                    ii++;
                }
                else{
                    if (ConfigurazioneCentrale.getNomiAree().containsKey(i)){
                        AreeDisinserite[jj]=(String)NomiAree.get(i);
                        IngressiAssociatiAreeDisinserite[jj]=IngressiAssociatiAree[i];
                        jj++;
                    }
                }
            }
            // The rebuild also empties both area selection maps, so a changed mask discards
            // pending area choices.
            aggiornaPanelAree();
        }
        MaskAreeInseriteOLD=MaskAreeInserite;
    }
    
    /**
     * Replaces the disinserted column's content with a scroll pane around the given panel, sized
     * to the column's current on-screen size minus 5. getSize is zero until the column has been
     * laid out. The text of the panel's first component is read when it is a JLabel, falling back
     * to an empty string when the index or cast fails.
     */
    public void aggiornaPanelInsDis(javax.swing.JPanel panel){
        javax.swing.JPanel Aree=panel;
        String temp="";
        try{
            javax.swing.JLabel lab=(javax.swing.JLabel)Aree.getComponents()[0];
            temp=lab.getText();
        }
        catch (Exception ex){temp="";}
        areeDisinseritePanel.removeAll();
        areeDisinseritePanel.setLayout(new BorderLayout());
        Dimension dim=areeDisinseritePanel.getSize();
        JScrollPane scrollArea = new JScrollPane(Aree);
        int x=dim.width-5;
        int y=dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new Color(230,230,230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeDisinseritePanel.add(scrollArea, BorderLayout.CENTER);
    }
    
    /**
     * Each '1' at position i takes the i-th value of getNomiIngressi(), in map order, and stores
     * it under the next consecutive key. For example, "0110" gives {0: second name, 1: third
     * name}. The old mask starts null and equalsIgnoreCase(null) is false, so the first call
     * always rebuilds. A '1' beyond the number of names throws ArrayIndexOutOfBoundsException.
     */
    public void setMaskIngressiInseriti(String mask){
        
        MaskIngressiInseriti=mask;
        if(!MaskIngressiInseriti.equalsIgnoreCase(MaskIngressiInseritiOLD)){
            Collection coll =IngressiInseriti.values();
            IngressiInseriti.values().removeAll(coll);
            String[] NomiIngressi = (String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            //prendo il nome degli ingressi nelle posizioni dove c'è 1
            int ii=0;
            for (int i=0;i<MaskIngressiInseriti.length();i++){
                if(MaskIngressiInseriti.charAt(i)== '1'){
                    IngressiInseriti.put(ii, NomiIngressi[i] );
                    ii++;
                }
            }
            // Rebuilding the grid also empties IndiciIngressiSelezionati, so a changed input mask
            // discards pending exclusions.
            AggiornaPanelIngressi();
        }
        MaskIngressiInseritiOLD=MaskIngressiInseriti;
    }
    
    /**
     * Two-step lookup: find the ID of the input whose name equals nomeIngresso ignoring case, then
     * the index of the first mode map containing that ID. The switch turns that index into a
     * description. An unknown name leaves the ID at 0, and an ID in no map leaves the index at 0,
     * giving "Ingresso Immediato". Indices without a case, such as 16 or 18 to 22, return "".
     */
    public String trovaModalitàLetturaIngressoPassato(String nomeIngresso){
        String modalitàLetturaIngressoPassato="";
        Object[] NomiIngressiKey= nomiIngressi.keySet().toArray();
        int IDingressoPassato=0;
        // containsValue is case-sensitive, so the case-insensitive scan only runs when an exact
        // match already exists.
        if(nomiIngressi.containsValue(nomeIngresso)){
            for(int j=0;j<NomiIngressiKey.length;j++){
                // Each key is parsed from its string form and autoboxed back to Integer for get,
                // so nomiIngressi keys must be Integers.
                int keyTemp=Integer.parseInt(NomiIngressiKey[j].toString());
                if(nomeIngresso.equalsIgnoreCase(nomiIngressi.get(keyTemp).toString())){
                    IDingressoPassato=keyTemp;
                    break;
                }
            }
        }
        //trovo modalitàLetturaIngressoPassato
        int IndiceMappaModalitàFunzionamentoIngressi=0;
        // The first map holding the ID wins, so an ID present in several mode maps takes the
        // lowest mode index.
        for (int i=0;i<ModalitàFunzionamentoIngressi.length;i++){
            if(ModalitàFunzionamentoIngressi[i].containsKey(IDingressoPassato)){
                IndiceMappaModalitàFunzionamentoIngressi=i;
                break;
            }
        }
        //descrizione in base alla modalità funzionamento ingresso
        switch(IndiceMappaModalitàFunzionamentoIngressi){
            case 0: {modalitàLetturaIngressoPassato="Ingresso Immediato";}
            break;
            case 1: {modalitàLetturaIngressoPassato="Ingresso Immediato con blocco";}
            break;
            case 2: {modalitàLetturaIngressoPassato="Ingresso Immediato con blocco e richiusura";}
            break;
            case 3: {modalitàLetturaIngressoPassato="Ingresso H24";}
            break;
            case 4: {modalitàLetturaIngressoPassato="Ingresso Ritardato";}
            break;
            case 5: {modalitàLetturaIngressoPassato="Ingresso Ritardato con blocco";}
            break;
            case 6: {modalitàLetturaIngressoPassato="Ingresso Ritardato con blocco e richiusura";}
            break;
            case 7: {modalitàLetturaIngressoPassato="Ingresso Ritardato se aperto";}
            break;
            case 8: {modalitàLetturaIngressoPassato="Ingresso Ritardato se aperto";}
            break;
            case 9: {modalitàLetturaIngressoPassato="Ingresso Porta di uscita";}
            break;
            case 10: {modalitàLetturaIngressoPassato="Ingresso Rapina";}
            break;
            case 11: {modalitàLetturaIngressoPassato="Ingresso Conteggio rapina";}
            break;
            case 12: {modalitàLetturaIngressoPassato="Ingresso Inserimento Impulsivo";}
            break;
            case 13: {modalitàLetturaIngressoPassato="Ingresso Disinserimento impulsivo";}
            break;
            case 14: {modalitàLetturaIngressoPassato="Ingresso Chiave impulsiva";}
            break;
            case 15: {modalitàLetturaIngressoPassato="Ingresso Inserimento passo passo";}
            break;
            case 17: {modalitàLetturaIngressoPassato="Ingresso Soccorso";}
            break;
            case 23: {modalitàLetturaIngressoPassato="Ingresso Ronda";}
            break;
        }
        return modalitàLetturaIngressoPassato;
    }
    
    /**
     * Returns the last mask passed to setMaskAreeInserite, even when it matched the previous one
     * and caused no rebuild.
     */
    public String getMaskAreeInserite(){return MaskAreeInserite;}
    
    /**
     * Returns the live field, so the caller sees later clicks, and the next area rebuild empties
     * the same map it holds.
     */
    public LinkedHashMap getAreeDaDisinserire(){return IndiciAreeDaDisinserire;}
    
    public LinkedHashMap getAreeDaInserire(){return IndiciAreeDaInserire;}
    
    /**
     * Live map of selected input IDs to names; emptied whenever the inputs grid is rebuilt,
     * including on every hover over an inserted area, though that handler restores it afterwards.
     */
    public LinkedHashMap getIngressiDaEscludere(){return IndiciIngressiSelezionati;}
    
    /**
     * Replaces the message strip with the text cut into lines of 135 characters, up to six lines,
     * beside an optional icon, inside a scroll pane sized to the strip's preferred size. A message
     * containing "ATTENZIONE" in any case gets the scaled warning icon. It also rebuilds both area
     * columns and the inputs grid, which empties all three selection maps and needs the area
     * arrays already set.
     */
    public void setMessaggio(String messaggio){
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new GridBagLayout());
        JPanel panelMessaggio=new JPanel(new GridBagLayout());
        panelMessaggio.setBackground(new Color(230,230,230)); 
        panelMessaggio.setOpaque(true);
        // The message font is 13 points scaled by height, for example 13*105/100 = 13 on a
        // 1080-pixel-high screen.
        int h=13*PercRiduzioneAltezza/100;
        Font font = new Font ("Cambria", Font.BOLD, h);
        JLabel iconaLabel=new JLabel("");
        JLabel labelMessaggio=new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new Color(153,0,0));
        JLabel labelMessaggio1=new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new Color(153,0,0));
        JLabel labelMessaggio2=new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new Color(153,0,0));
        JLabel labelMessaggio3=new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new Color(153,0,0));
        JLabel labelMessaggio4=new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new Color(153,0,0));
        JLabel labelMessaggio5=new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new Color(153,0,0));
        int count=0;
        if (messaggio.toUpperCase().contains("ATTENZIONE")){
            //icona descrizione messaggio
            ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            ImageIcon NewImage=resizeImage (image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);
            aggiornaPanelAree();
            AggiornaPanelIngressi();
        }
        else{
            iconaLabel.setIcon(null);
            
        }
        
        // Lengths 0 to 134 give one line, 135 to 269 give two, and so on up to 809 for six. A
        // 300-character message takes the third branch: chunks [0,135), [135,270) and [270,300),
        // with count 3. Longer messages match no branch, so count stays 0 and only the icon is
        // added.
        int lungh=messaggio.length();
        if (messaggio.length()<135){
            labelMessaggio.setText(messaggio);
            count=1;}
        else if(messaggio.length()>134 && messaggio.length()<270){
            String messaggio1= messaggio.substring(0, 135);
            String messaggio2= messaggio.substring(135, lungh);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2);
            count=2;}
        else if(messaggio.length()>269 && messaggio.length()<405){
            String messaggio1= messaggio.substring(0, 135);
            String messaggio2= messaggio.substring(135, 270);
            String messaggio3= messaggio.substring(270, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            count=3;}
        else if(messaggio.length()>404 && messaggio.length()<540){
            String messaggio1= messaggio.substring(0, 135);
            String messaggio2= messaggio.substring(135, 270);
            String messaggio3= messaggio.substring(270, 405);
            String messaggio4= messaggio.substring(405, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count=4;}
        else if(messaggio.length()>539 && messaggio.length()<675){
            String messaggio1= messaggio.substring(0, 135);
            String messaggio2= messaggio.substring(135, 270);
            String messaggio3= messaggio.substring(270, 405);
            String messaggio4= messaggio.substring(405, 540);
            String messaggio5= messaggio.substring(540, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            count=5;}
        else if(messaggio.length()>674 && messaggio.length()<810){
            String messaggio1= messaggio.substring(0, 135);
            String messaggio2= messaggio.substring(135, 270);
            String messaggio3= messaggio.substring(270, 405);
            String messaggio4= messaggio.substring(405, 540);
            String messaggio5= messaggio.substring(540, 675);
            String messaggio6= messaggio.substring(675, lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count=6;}
        GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 0;
        // The icon spans every text row. With count 0, gridheight is 0, which equals
        // GridBagConstraints.REMAINDER.
        gridBagConstraints4.gridheight =count;
        gridBagConstraints4.insets = new java.awt.Insets(2, 5, 0, 2);
        panelMessaggio.add(iconaLabel,gridBagConstraints4);
        // Each text label sits in column 1 on its own row k, and is added only when count exceeds
        // k.
        if(count>0){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio,gridBagConstraints4);
        }
        if(count>1){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio1,gridBagConstraints4);
        }
        if(count>2){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 2;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio2,gridBagConstraints4);
        }
        if(count>3){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio3,gridBagConstraints4);
        }
        if(count>4){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio4,gridBagConstraints4);
        }
        if(count>5){
            gridBagConstraints4 = new java.awt.GridBagConstraints();
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 5;
            gridBagConstraints4.insets = new java.awt.Insets(1, 0, 0, 0);
            panelMessaggio.add(labelMessaggio5,gridBagConstraints4);
        }
            // The scroll pane takes the strip's preferred size, which resizeFinestra has scaled:
            // 970x50 becomes 1455x52 at 150% and 105%.
            Dimension dim=messaggioPanel.getPreferredSize();
            JScrollPane scrollArea = new JScrollPane(panelMessaggio);
            scrollArea.setPreferredSize(dim);
            scrollArea.setMinimumSize(dim);
            scrollArea.setBackground(new Color(230,230,230));
            scrollArea.setBorder(null);
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
           messaggioPanel.add(scrollArea);
        messaggioPanel.repaint();
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
    }
    
    public int getNumeroAreeInserite(){
        return NumeroAreeInserite;
    }
    
    public int getNumeroAreeDisinserite(){
        return NumeroAreeDisinserite;
    }
        
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        PanelAree = new javax.swing.JPanel();
        panelInserite = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        areeInseritePanel = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        panelDisinserite = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        areeDisinseritePanel = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        ingressiInseritiPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        messaggioPanel = new javax.swing.JPanel();

        // Colours, fonts and header texts come from this class's resource map through the Swing
        // Application Framework, so the ObreniaApp instance must exist before this panel is
        // constructed.
        ResourceMap resourceMap = Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Inserimento1.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // These are the unscaled base sizes that resizeFinestra multiplies right after this method
        // returns.
        setPreferredSize(new java.awt.Dimension(970, 640));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 589));
        jPanel1.setLayout(new java.awt.BorderLayout());

        PanelAree.setBackground(resourceMap.getColor("PanelAree.background")); // NOI18N
        PanelAree.setName("PanelAree"); // NOI18N
        PanelAree.setPreferredSize(new java.awt.Dimension(530, 589));
        // Entering the areas region clears the message strip through PanelAreeMouseEntered.
        PanelAree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                PanelAreeMouseEntered(evt);
            }
        });
        PanelAree.setLayout(new java.awt.BorderLayout());

        panelInserite.setBackground(resourceMap.getColor("panelInserite.background")); // NOI18N
        panelInserite.setName("panelInserite"); // NOI18N
        panelInserite.setPreferredSize(new java.awt.Dimension(265, 589));
        panelInserite.setLayout(new java.awt.BorderLayout());

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(2000, 26000));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(265, 30));
        panelInserite.add(jLabel2, java.awt.BorderLayout.NORTH);

        areeInseritePanel.setBackground(resourceMap.getColor("areeInseritePanel.background")); // NOI18N
        areeInseritePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, resourceMap.getColor("areeInseritePanel.border.titleColor"))); // NOI18N
        areeInseritePanel.setName("areeInseritePanel"); // NOI18N
        areeInseritePanel.setPreferredSize(new java.awt.Dimension(255, 559));

        GroupLayout areeInseritePanelLayout = new GroupLayout(areeInseritePanel);
        areeInseritePanel.setLayout(areeInseritePanelLayout);
        areeInseritePanelLayout.setHorizontalGroup(
            areeInseritePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 247, Short.MAX_VALUE)
        );
        areeInseritePanelLayout.setVerticalGroup(
            areeInseritePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 551, Short.MAX_VALUE)
        );

        panelInserite.add(areeInseritePanel, java.awt.BorderLayout.CENTER);

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setPreferredSize(new java.awt.Dimension(10, 559));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 559, Short.MAX_VALUE)
        );

        panelInserite.add(jPanel6, java.awt.BorderLayout.WEST);

        // Inside PanelAree, the inserted column sits east and the disinserted column in the
        // centre, each with a 10-pixel spacer panel on its west side.
        PanelAree.add(panelInserite, java.awt.BorderLayout.EAST);

        panelDisinserite.setName("panelDisinserite"); // NOI18N
        panelDisinserite.setOpaque(false);
        panelDisinserite.setPreferredSize(new java.awt.Dimension(265, 589));
        panelDisinserite.setLayout(new java.awt.BorderLayout());

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(265, 30));
        panelDisinserite.add(jLabel3, java.awt.BorderLayout.NORTH);

        areeDisinseritePanel.setBackground(resourceMap.getColor("areeDisinseritePanel.background")); // NOI18N
        areeDisinseritePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, resourceMap.getColor("areeDisinseritePanel.border.titleColor"))); // NOI18N
        areeDisinseritePanel.setName("areeDisinseritePanel"); // NOI18N
        areeDisinseritePanel.setPreferredSize(new java.awt.Dimension(265, 559));

        GroupLayout areeDisinseritePanelLayout = new GroupLayout(areeDisinseritePanel);
        areeDisinseritePanel.setLayout(areeDisinseritePanelLayout);
        areeDisinseritePanelLayout.setHorizontalGroup(
            areeDisinseritePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 247, Short.MAX_VALUE)
        );
        areeDisinseritePanelLayout.setVerticalGroup(
            areeDisinseritePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 551, Short.MAX_VALUE)
        );

        panelDisinserite.add(areeDisinseritePanel, java.awt.BorderLayout.CENTER);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(10, 559));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 559, Short.MAX_VALUE)
        );

        panelDisinserite.add(jPanel5, java.awt.BorderLayout.WEST);

        PanelAree.add(panelDisinserite, java.awt.BorderLayout.CENTER);

        // The areas block sits west of jPanel1 and the inputs block in its centre; the inputs
        // block has 10-pixel spacers on both sides.
        jPanel1.add(PanelAree, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(440, 589));
        jPanel2.setLayout(new java.awt.BorderLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new java.awt.Dimension(440, 30));
        jPanel2.add(jLabel1, java.awt.BorderLayout.NORTH);

        ingressiInseritiPanel.setBackground(resourceMap.getColor("ingressiInseritiPanel.background")); // NOI18N
        ingressiInseritiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, resourceMap.getColor("ingressiInseritiPanel.border.titleColor"))); // NOI18N
        ingressiInseritiPanel.setAutoscrolls(true);
        ingressiInseritiPanel.setName("ingressiInseritiPanel"); // NOI18N

        GroupLayout ingressiInseritiPanelLayout = new GroupLayout(ingressiInseritiPanel);
        ingressiInseritiPanel.setLayout(ingressiInseritiPanelLayout);
        ingressiInseritiPanelLayout.setHorizontalGroup(
            ingressiInseritiPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 412, Short.MAX_VALUE)
        );
        ingressiInseritiPanelLayout.setVerticalGroup(
            ingressiInseritiPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 551, Short.MAX_VALUE)
        );

        jPanel2.add(ingressiInseritiPanel, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 559));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 559, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3, java.awt.BorderLayout.WEST);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(10, 559));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 559, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);

        add(jPanel1, java.awt.BorderLayout.CENTER);

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        // Base height of the message strip. setMessaggio reuses its scaled preferred size for the
        // scroll pane it inserts.
        messaggioPanel.setPreferredSize(new java.awt.Dimension(970, 50));
        messaggioPanel.setLayout(new java.awt.GridBagLayout());
        add(messaggioPanel, java.awt.BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents
    
    /**
     * setMessaggio with an empty string leaves one empty label and no icon, and skips the panel
     * rebuilds because the text lacks "ATTENZIONE".
     */
    private void PanelAreeMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_PanelAreeMouseEntered
        setMessaggio("");
    }//GEN-LAST:event_PanelAreeMouseEntered
    
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel PanelAree;
    private javax.swing.JPanel areeDisinseritePanel;
    private javax.swing.JPanel areeInseritePanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel ingressiInseritiPanel;
    private javax.swing.JPanel messaggioPanel;
    private javax.swing.JPanel panelDisinserite;
    private javax.swing.JPanel panelInserite;
    // End of variables declaration//GEN-END:variables
    
}
