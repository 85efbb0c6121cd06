/*
 * Builds a Swing panel that shows outputs in two grids, one for active and one for inactive, and
 * lets the user pick outputs to switch. setMaskUscite turns a string of '1' and '0' characters
 * into two ID-to-name maps. When the mask changes, it calls aggiornaPanelUsciteAttive and
 * aggiornaPanelUsciteDisattive, which rebuild six-column grids of clickable panels. A click
 * toggles a grey highlight and queues the output in UsciteDaDisattivare or UsciteDaAttivare;
 * callers read those maps through the getters, and each rebuild empties them. Sizes and fonts are
 * scaled from a 1280x1024 baseline to the current screen, and setMessaggio and setMessaggioVuoto
 * show text wrapped over up to six lines in the bottom strip.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class Uscite extends javax.swing.JPanel {
  /**
   * Supplies output names, types, the manual-command list and the installer flag. Click handlers
   * query it on every click rather than caching, so they see its current contents.
   */
  private ConfigurazioneCentrale ConfigurazioneCentrale;
  /**
   * Set to true when setMaskUscite sees a new mask and set back to false at the end of each grid
   * rebuild; setMaskUscite rebuilds the grids only while it is true.
   */
  private boolean panelDaModificare;
  /**
   * Latest mask received; the character at position i describes output ID i+1.
   */
  private String maskUscite;
  /**
   * Previous mask, compared ignoring case so an identical mask skips the rebuild.
   */
  private String maskUsciteOLD;
  /**
   * ID to name for positions marked '1'. The field stays null until setMaskUscite first builds it,
   * so neither refresh method may run before that.
   */
  private LinkedHashMap UsciteAttive;
  /**
   * ID to name for positions marked '0', leaving out outputs whose type is "Disabilitata"; null
   * until setMaskUscite builds it.
   */
  private LinkedHashMap UsciteDisattive;
  /**
   * Reassigned from the configuration on each grid rebuild; tipoUscite supplies the bracketed type
   * shown under each name.
   */
  private LinkedHashMap nomiUscite;
  private LinkedHashMap tipoUscite;
  /**
   * ID to the panel drawn in the active grid, in configuration-key order. When nothing is active,
   * it holds a single placeholder under key 1.
   */
  private LinkedHashMap UsciteApertePan;
  /**
   * ID to the panel drawn in the inactive grid, with the same placeholder rule as the active map.
   */
  private LinkedHashMap UsciteDisattivePan;
  /**
   * Outputs picked in the inactive grid, keyed by the configuration's own key object, with the
   * name as value. The map is emptied in place on every inactive-grid rebuild.
   */
  private LinkedHashMap UsciteDaAttivare;
  /**
   * Outputs picked in the active grid, with the same keying as UsciteDaAttivare. The map is
   * emptied in place on every active-grid rebuild.
   */
  private LinkedHashMap UsciteDaDisattivare;
  /**
   * Sizes of UsciteAttive and UsciteDisattive, captured when the mask last changed rather than
   * when the grids are drawn.
   */
  private int NumeroUsciteAttive;
  private int NumeroUsciteDisattive;
  
  /** Creates new form Uscite */
  public Uscite(ConfigurazioneCentrale Configurazione) {
    
    // Must come before resizeFinestra, which reads and rescales the preferred sizes and fonts that
    // initComponents sets.
    initComponents();
    ConfigurazioneCentrale = Configurazione;
    panelDaModificare = false;
    resizeFinestra();
    // The panel and selection maps start empty. UsciteAttive and UsciteDisattive are left null, so
    // setMaskUscite has to be called before either refresh method.
    UsciteApertePan = new LinkedHashMap();
    UsciteDisattivePan = new LinkedHashMap();
    maskUsciteOLD = new String();
    UsciteDaAttivare = new LinkedHashMap();
    UsciteDaDisattivare = new LinkedHashMap();
    NumeroUsciteDisattive = 0;
    NumeroUsciteAttive = 0;
  }
  
    /**
     * Scales an icon by separate width and height percentages using integer division. For example,
     * a 48x48 image at 150% wide and 105% high becomes 72x50 (48*105/100 = 50.4, truncated).
     * messaggioPanel serves only as the ImageObserver for reading the source size.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
      
      Image img = icon.getImage();
      int NEW_WIDTH = (img.getWidth(messaggioPanel)*PercentualeRiduzioneLarghezza)/100;
      int NEW_HEIGHT = (img.getHeight(messaggioPanel)*PercentualeRiduzioneAltezza)/100;
      Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
      ImageIcon iconNew = new ImageIcon(newimg);
      return iconNew;
    }
    
  /**
   * Rescales the form and each generated sub-panel by the ratio of the screen to a 1280x1024
   * baseline, and the two title fonts by the height ratio alone. On a 1920x1080 screen the ratios
   * are 150 and 105, so usciteAPanel's 970x290 becomes 1455x304. Each component is scaled from its
   * current preferred size, so a second call would compound the scaling.
   */
  private void resizeFinestra(){
    //adatto le dimensioni del form alla risoluzione dello schermo
        int W = 1280;
        int H = 1024;
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // Integer percentages, truncated: a 1024x768 screen gives 75 for height and 80 for width.
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        java.awt.Dimension dim = getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        java.awt.Dimension dim1 = new java.awt.Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        setPreferredSize(dim1);
        
        //jPanel1
        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);
        
         //messaggioPanel
        dim = messaggioPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        messaggioPanel.setPreferredSize(dim1);
          
         //usciteAPanel
        dim = usciteAPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        usciteAPanel.setPreferredSize(dim1);
        
         //jLabel1 
        java.awt.Font font1 = jLabel1.getFont();
        // Font size follows the height ratio only; an 18-point font at 75% becomes 13 (1350/100,
        // truncated).
        x = jLabel1.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);
          
         //jPanel3
        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
        
         //UsciteAttivePanel
        dim = UsciteAttivePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        UsciteAttivePanel.setPreferredSize(dim1);
        
         //jPanel5
        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);
        
        
        //jPanel7
        dim = jPanel7.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);
        
         //usciteDPanel
        dim = usciteDPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        usciteDPanel.setPreferredSize(dim1);
         
         //jLabel2 
        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);
        
        //usciteDisattivePanel
        dim = usciteDisattivePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        usciteDisattivePanel.setPreferredSize(dim1);
        
        //jPanel2
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);
        
        //jPanel4
        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        // Last of the generated panels to be scaled; any component added to initComponents needs
        // its own block here to follow the screen size.
        jPanel4.setPreferredSize(dim1);
  
  }
  
  
  
  /**
   * Rebuilds the active grid from scratch. It discards the old panels and queued deactivations,
   * then makes one white panel per active output showing its name and bracketed type, in
   * configuration-key order. It lays them out six per row inside a scroll pane and attaches a
   * click handler to each. Every active ID needs a type entry in the configuration, since its type
   * is read unconditionally.
   */
  public void aggiornaPanelUsciteAttive(){

    UsciteAttivePanel.removeAll();    
    UsciteAttivePanel.removeAll();
    // Replaces the generated GroupLayout with a BorderLayout so the scroll pane can be docked at
    // the top.
    UsciteAttivePanel.setLayout(new BorderLayout());
    //azzero la lista delle uscite
    Collection coll = UsciteApertePan.values();
    // Removing a values view's own contents empties the map in place. A map already returned by
    // getUsciteDaDisattivare is therefore emptied too, and no old selection survives into the new
    // panels.
    UsciteApertePan.values().removeAll(coll);
    coll = UsciteDaDisattivare.values();
    UsciteDaDisattivare.values().removeAll(coll);
    
    /////////////////setto le dimensioni in funzione della risoluzione dello schermo/////////////////
    int W = 1280;
    int H = 1024;
    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    int height = (int) screenSize.height;
    int width = (int) screenSize.width;
    // Same ratios as resizeFinestra, recomputed on every call so the grid follows the current
    // screen size.
    int PercRiduzioneAltezza = (height*100)/H;
    int PercRiduzioneLarghezza = (width*100)/W;
    /////////////////////////////////
    
    nomiUscite = ConfigurazioneCentrale.nomiUscite;
    tipoUscite = ConfigurazioneCentrale.getTipoUscita();
    // Placeholder size of 250x18 and name and type fonts of 15 and 12 points at the baseline. At
    // 105% height, for example, the name font stays 15 (1575/100, truncated).
    int h = (18*PercRiduzioneAltezza)/100;   
    int w = (250*PercRiduzioneLarghezza)/100;   
    java.awt.Dimension dimPanel = new java.awt.Dimension(w,h);
    java.awt.Font font = new java.awt.Font("Cambria", 1, (15*PercRiduzioneAltezza)/100);  
    java.awt.Font font1 = new java.awt.Font("Cambria", 1, (12*PercRiduzioneAltezza)/100);
    // Walks the configuration's keys and keeps only those present in UsciteAttive, so grid order
    // follows the configuration map, not the mask. Each key is parsed to int and then used as a
    // boxed Integer for lookups, so only Integer-keyed entries match.
    for(int i =0;i<ConfigurazioneCentrale.getNomiUscite().size();i++){
      
      // Rebuilt on every pass, but only index i is read.
      Object[] key  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      int IDuscita = Integer.parseInt(key[i].toString());
      boolean nomeUscitaInserito = false;
      int numeroUsciteAttive = 0;
      // Row and column start at zero for each output, so within its own panel the name sits at row
      // 0 and the type at row 1, both in column 0.
      int IndiceRiga = 0;
      int IndiceColonna = 0;
      
      javax.swing.JPanel uscita = new javax.swing.JPanel(new java.awt.GridBagLayout());
      uscita.setOpaque(true);
      uscita.setBackground(new java.awt.Color(255, 255, 255));
      // The panel's name is the output's name; the click handlers use this name to find the output
      // ID again.
      uscita.setName((String) ConfigurazioneCentrale.getNomiUscite().get(IDuscita));
      
      if(UsciteAttive.containsKey(IDuscita)){

        nomeUscitaInserito = true;
        numeroUsciteAttive++;
        // Only matching outputs get stored; panels built for non-active IDs are discarded.
        UsciteApertePan.put(IDuscita, uscita);
        
        JLabel label1 = new javax.swing.JLabel();
        label1.setText(UsciteAttive.get(IDuscita).toString());
        label1.setForeground(new java.awt.Color(0, 0, 255));
        label1.setFont(font);
        label1.setName(UsciteAttive.get(IDuscita).toString());
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = IndiceColonna;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0,5,0,5);
        uscita.add(label1, gridBagConstraints);
        IndiceRiga++;
        
        JLabel label2 = new javax.swing.JLabel();
        // Shown in parentheses, e.g. "(COMANDO MANUALE)".
        String tipo = tipoUscite.get(IDuscita).toString();
        label2.setText("("+tipo+")");
        label2.setForeground(new java.awt.Color(255, 102, 102));
        label2.setFont(font1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = IndiceColonna;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        uscita.add(label2, gridBagConstraints);
        IndiceRiga++;
        
      }
    }
        
    // With nothing active, a transparent placeholder named "Nessuno" is stored under key 1, so the
    // grid still gets one cell.
    if(UsciteAttive.size()==0){
      javax.swing.JPanel mesPanel = new javax.swing.JPanel(new BorderLayout());
      mesPanel.setOpaque(false);
      mesPanel.setPreferredSize(dimPanel);
      mesPanel.setName("Nessuno");
      JLabel label = new javax.swing.JLabel();
      label.setText("Nessun uscita attiva");
      label.setForeground(new java.awt.Color(0, 0, 255));
      label.setFont(font);
      label.setPreferredSize(dimPanel);
      label.setHorizontalTextPosition(SwingConstants.CENTER);
      label.setHorizontalAlignment(SwingConstants.CENTER);
      mesPanel.add(label,BorderLayout.CENTER);
      UsciteApertePan.put(1, mesPanel);
    }
    
    /////////////////trovo i panel di massima altezza in ogni riga/////////////////
    int[] altezze = new int[6];
    int dim = 0;
    if(UsciteApertePan.size()%6 ==0)
      dim = UsciteApertePan.size()/6;
    else
      dim = UsciteApertePan.size()/6 +1;
    
    int[] altezzaMaxInRiga = new int[dim];
    
    int numeroRiga =0;
    // j counts 1 to 6 within a row. The inner loop ends a row after six panels or at the last
    // panel, then j resets and numeroRiga moves to the next row.
    int j=1;
    for(int i=0;i<UsciteApertePan.size();){
      while(j<7 && i < UsciteApertePan.size()){
        // Calls toArray on every step to reach panel i by index, since a LinkedHashMap has no
        // positional access.
        JPanel panelTemp = (JPanel) UsciteApertePan.values().toArray()[i];
        altezze[j-1] = panelTemp.getPreferredSize().height;
        if(j==1)
          altezzaMaxInRiga[numeroRiga] = altezze[0];
        else if (altezze[j-1]>altezzaMaxInRiga[numeroRiga]){
          altezzaMaxInRiga[numeroRiga] = altezze[j-1];
        }
        
        j++;
        i++;
      }
      j=1;
      numeroRiga++;
    }
    //////////////////////////////////////////////////////////////////////////
     
    javax.swing.JPanel listaIngressiApertiPanel = new javax.swing.JPanel();
    // GridBagLayout container that receives every output panel of the active grid.
    listaIngressiApertiPanel.setLayout(new java.awt.GridBagLayout());
    listaIngressiApertiPanel.setOpaque(true);
    listaIngressiApertiPanel.setBackground(new java.awt.Color(255, 255, 255));
    
    // Placement starts with the last panel in the bottom row and walks backwards. With 8 panels,
    // IndiceRiga starts at 1 and IndiceColonna at 8%6-1 = 1. Panel 7 goes to column 1 of row 1 and
    // panel 6 to column 0. The column then wraps to 5 on row 0, so panels 5 down to 0 fill columns
    // 5 to 0, which reproduces map order row by row.
    int IndiceRiga = 0;
    if(UsciteApertePan.size()%6 ==0)
      IndiceRiga = (UsciteApertePan.size()/6)-1;
    else
      IndiceRiga = UsciteApertePan.size()/6;
    int IndiceRigaMax = IndiceRiga;
    int IndiceColonna = 0;
    // Bottom padding: 235 scaled by height, minus each row's tallest height plus 8 for its top and
    // bottom insets, with a floor of 10. At 100% with two rows each 40 high, y = 235-48-48 = 139,
    // which fills the space below the grid so the rows sit at the top.
    int y = 235;
    y = (y*PercRiduzioneAltezza)/100;
    for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
      y = y - altezzaMaxInRiga[ii]-8;
    if(y < 0)
      y=10;
    // A full last row (size a multiple of six) starts at column 5; otherwise the start column is
    // one less than the remainder.
    IndiceColonna = UsciteApertePan.size()%6; 
    if(IndiceColonna == 0)
      IndiceColonna = 5;
    else
      IndiceColonna--;
    
    for(int ii = UsciteApertePan.size()-1;ii > -1;ii--){
      Object[] listaPanel = new Object[UsciteApertePan.size()];
      listaPanel = UsciteApertePan.values().toArray();
      final JPanel panelTemp = (JPanel) listaPanel[ii];
      // Captured before any click, so deselection can restore the panel's original background.
      final Color c = panelTemp.getBackground();
      // Panels are created anew on each rebuild, so each one carries exactly one click listener.
      panelTemp.addMouseListener( new java.awt.event.MouseAdapter() {
        public void mouseClicked(java.awt.event.MouseEvent evt) {
          panelUscitaAttivaMouseClicked(evt, panelTemp, c);
        }
      });
      java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.gridx = IndiceColonna;
      gridBagConstraints.gridy = IndiceRiga;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.anchor = GridBagConstraints.NORTH;
      // Only panels placed on the bottom row get the large bottom inset. The index test covers the
      // last six panels, and the row test drops any of them that wrapped to the row above. With 8
      // panels, indices 7 and 6 sit on row 1 and get y; indices 5 to 2 sit on row 0 and get 4.
      if((ii == UsciteApertePan.size()-1 && IndiceRiga == IndiceRigaMax) 
      || (ii == UsciteApertePan.size()-2 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteApertePan.size()-3 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteApertePan.size()-4 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteApertePan.size()-5 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteApertePan.size()-6 && IndiceRiga == IndiceRigaMax))
        gridBagConstraints.insets = new java.awt.Insets(4, 8, y, 8);
      else
        gridBagConstraints.insets = new java.awt.Insets(4, 8,4, 8);
      
      // Columns 5 to 1 step left; column 0 wraps to column 5 of the row above.
      if(IndiceColonna == 5 ||IndiceColonna == 4 || IndiceColonna == 3 || IndiceColonna == 2 ||IndiceColonna == 1)
        IndiceColonna--;
      else{
        IndiceColonna = 5;
        IndiceRiga--;
      }
      listaIngressiApertiPanel.add(panelTemp, gridBagConstraints);
    }
    
    JScrollPane scrollArea = new JScrollPane(listaIngressiApertiPanel);
    // Both width and height of the scroll area use the height ratio, giving 900x240 at the
    // baseline.
    int x = (900*PercRiduzioneAltezza)/100;
    y = (240*PercRiduzioneAltezza)/100;
    scrollArea.setPreferredSize(new java.awt.Dimension(x,y));
    scrollArea.setMinimumSize(new java.awt.Dimension(x,y));
    scrollArea.setBackground(new java.awt.Color(255, 255, 255));
    scrollArea.setBorder(null);
    scrollArea.setOpaque(false);
    scrollArea.setVisible(true);
    UsciteAttivePanel.add(scrollArea, BorderLayout.NORTH);
    
    // Revalidate lays out the new children, and repaint draws them.
    UsciteAttivePanel.revalidate();
    UsciteAttivePanel.repaint();
    UsciteAttivePanel.grabFocus(); 
    // Ends the pending-change state set by setMaskUscite, so an unchanged mask later triggers no
    // redraw.
    panelDaModificare = false;
  };
  
  /**
   * Mirrors aggiornaPanelUsciteAttive for inactive outputs. It reads UsciteDisattive, empties the
   * activation queue, wires clicks to panelUscitaDisattivaMouseClicked, uses its own placeholder
   * text and gives the scroll area a height of 280 at the baseline.
   */
  public void aggiornaPanelUsciteDisattive(){
    

    usciteDisattivePanel.removeAll();  
    usciteDisattivePanel.removeAll();
    usciteDisattivePanel.setLayout(new BorderLayout());
    //azzero la lista delle uscite
    Collection coll = UsciteDisattivePan.values();
    // Empties both maps in place, so the map held by callers of getUsciteDaAttivare loses all
    // earlier picks.
    UsciteDisattivePan.values().removeAll(coll);
    coll = UsciteDaAttivare.values();
    UsciteDaAttivare.values().removeAll(coll);
    
    /////////////////setto le dimensioni in funzione della risoluzione dello schermo/////////////////
    int W = 1280;
    int H = 1024;
    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    int height = (int) screenSize.height;
    int width = (int) screenSize.width;
    int PercRiduzioneAltezza = (height*100)/H;
    int PercRiduzioneLarghezza = (width*100)/W;
    /////////////////////////////////
    
    nomiUscite = ConfigurazioneCentrale.nomiUscite;
    tipoUscite = ConfigurazioneCentrale.getTipoUscita();
    int h = (18*PercRiduzioneAltezza)/100;   
    int w = (250*PercRiduzioneLarghezza)/100;   
    java.awt.Dimension dimPanel = new java.awt.Dimension(w,h);
    java.awt.Font font = new java.awt.Font("Cambria", 1, (15*PercRiduzioneAltezza)/100);
    java.awt.Font font1 = new java.awt.Font("Cambria", 1, (12*PercRiduzioneAltezza)/100);
    // Keeps configuration-key order, matching boxed Integer IDs against UsciteDisattive.
    for(int i =0;i<ConfigurazioneCentrale.getNomiUscite().size();i++){
      
      Object[] key  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      int IDuscita = Integer.parseInt(key[i].toString());
      boolean nomeUscitaInserito = false;
      int numeroUsciteDisttive = 0;
      int IndiceRiga = 0;
      int IndiceColonna = 0;
      
      javax.swing.JPanel uscita = new javax.swing.JPanel(new java.awt.GridBagLayout());
      uscita.setOpaque(true);
      uscita.setBackground(new java.awt.Color(255, 255, 255));
      uscita.setName((String) ConfigurazioneCentrale.getNomiUscite().get(IDuscita));
      
      // Outputs left out of UsciteDisattive by setMaskUscite, such as "Disabilitata" ones, get no
      // panel here.
      if(UsciteDisattive.containsKey(IDuscita)){

        nomeUscitaInserito = true;
        numeroUsciteDisttive++;
        UsciteDisattivePan.put(IDuscita, uscita);
        
        JLabel label1 = new javax.swing.JLabel();
        label1.setText(UsciteDisattive.get(IDuscita).toString());
        label1.setForeground(new java.awt.Color(0, 0, 255));
        label1.setFont(font);
        label1.setName(UsciteDisattive.get(IDuscita).toString());
        label1.setOpaque(false);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = IndiceColonna;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0,5,0,5);
        uscita.add(label1, gridBagConstraints);
        IndiceRiga++;
        
        JLabel label2 = new javax.swing.JLabel();
        String tipo = tipoUscite.get(IDuscita).toString();
        label2.setText("("+tipo+")");
        label2.setForeground(new java.awt.Color(255, 102, 102));
        label2.setFont(font1);
        label2.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = IndiceColonna;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        uscita.add(label2, gridBagConstraints);
        IndiceRiga++;
        
      }
    }
        
    // An empty inactive set still yields one placeholder cell under key 1.
    if(UsciteDisattive.size()==0){
      javax.swing.JPanel mesPanel = new javax.swing.JPanel(new BorderLayout());
      mesPanel.setOpaque(false);
      mesPanel.setPreferredSize(dimPanel);
      mesPanel.setName("Nessuno");
      JLabel label = new javax.swing.JLabel();
      label.setText("Nessun uscita disattiva");
      label.setForeground(new java.awt.Color(0, 0, 255));
      label.setFont(font);
      label.setPreferredSize(dimPanel);
      label.setHorizontalTextPosition(SwingConstants.CENTER);
      label.setHorizontalAlignment(SwingConstants.CENTER);
      mesPanel.add(label,BorderLayout.CENTER);
      UsciteDisattivePan.put(1, mesPanel);
    }
    
    /////////////////trovo i panel di massima altezza in ogni riga/////////////////
    int[] altezze = new int[6];
    int dim = 0;
    // Row count is the size rounded up to a multiple of six, e.g. 7 panels give 2 rows.
    if(UsciteDisattivePan.size()%6 ==0)
      dim = UsciteDisattivePan.size()/6;
    else
      dim = UsciteDisattivePan.size()/6 +1;
    
    int[] altezzaMaxInRiga = new int[dim];
    
    int numeroRiga =0;
    int j=1;
    for(int i=0;i<UsciteDisattivePan.size();){
      while(j<7 && i < UsciteDisattivePan.size()){
        JPanel panelTemp = (JPanel) UsciteDisattivePan.values().toArray()[i];
        altezze[j-1] = panelTemp.getPreferredSize().height;
        if(j==1)
          altezzaMaxInRiga[numeroRiga] = altezze[0];
        else if (altezze[j-1]>altezzaMaxInRiga[numeroRiga]){
          altezzaMaxInRiga[numeroRiga] = altezze[j-1];
        }
        
        j++;
        i++;
      }
      j=1;
      numeroRiga++;
    }
    //////////////////////////////////////////////////////////////////////////
     
    javax.swing.JPanel listaIngressiApertiPanel = new javax.swing.JPanel();
    listaIngressiApertiPanel.setLayout(new java.awt.GridBagLayout());
    listaIngressiApertiPanel.setOpaque(true);
    listaIngressiApertiPanel.setBackground(new java.awt.Color(255, 255, 255));
    
    int IndiceRiga = 0;
    if(UsciteDisattivePan.size()%6 ==0)
      IndiceRiga = (UsciteDisattivePan.size()/6)-1;
    else
      IndiceRiga = UsciteDisattivePan.size()/6;
    int IndiceRigaMax = IndiceRiga;
    int IndiceColonna = 0;
    // Same bottom-padding rule as the active grid: 235 scaled minus each row's tallest height plus
    // 8, with a floor of 10.
    int y = 235;
    y = (y*PercRiduzioneAltezza)/100;
    for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
      y = y - altezzaMaxInRiga[ii]-8;
    if(y < 0)
      y=10;
    IndiceColonna = UsciteDisattivePan.size()%6; 
    if(IndiceColonna == 0)
      IndiceColonna = 5;
    else
      IndiceColonna--;

    // Walks backwards from the last panel, filling the bottom row right to left and wrapping
    // upward, so the final layout follows map order.
    for(int ii = UsciteDisattivePan.size()-1;ii > -1;ii--){
      Object[] listaPanel = new Object[UsciteDisattivePan.size()];
      listaPanel = UsciteDisattivePan.values().toArray();
      final JPanel panelTemp = (JPanel) listaPanel[ii];
      final Color c = panelTemp.getBackground();
      panelTemp.addMouseListener( new java.awt.event.MouseAdapter() {
        public void mouseClicked(java.awt.event.MouseEvent evt) {
          panelUscitaDisattivaMouseClicked(evt, panelTemp, c);
        }
      });
      java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.gridx = IndiceColonna;
      gridBagConstraints.gridy = IndiceRiga;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.anchor = GridBagConstraints.NORTH;
      // Gives the bottom padding only to panels on the bottom row, e.g. with 13 panels only index
      // 12 gets it.
      if((ii == UsciteDisattivePan.size()-1 && IndiceRiga == IndiceRigaMax) 
      || (ii == UsciteDisattivePan.size()-2 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteDisattivePan.size()-3 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteDisattivePan.size()-4 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteDisattivePan.size()-5 && IndiceRiga == IndiceRigaMax) ||
         (ii == UsciteDisattivePan.size()-6 && IndiceRiga == IndiceRigaMax))
        gridBagConstraints.insets = new java.awt.Insets(4, 8,y, 8);
      else
        gridBagConstraints.insets = new java.awt.Insets(4, 8,4, 8);
      
      if(IndiceColonna == 5 ||IndiceColonna == 4 || IndiceColonna == 3 || IndiceColonna == 2 ||IndiceColonna == 1)
        IndiceColonna--;
      else{
        IndiceColonna = 5;
        IndiceRiga--;
      }
      listaIngressiApertiPanel.add(panelTemp, gridBagConstraints);
    }
    
    javax.swing.JScrollPane scrollArea = new javax.swing.JScrollPane(listaIngressiApertiPanel);
    int x = (900*PercRiduzioneAltezza)/100;
    // The inactive scroll area is taller than the active one: 900x280 at the baseline, both
    // dimensions scaled by the height ratio.
    y = (280*PercRiduzioneAltezza)/100;
    scrollArea.setPreferredSize(new java.awt.Dimension(x,y));
    scrollArea.setMinimumSize(new java.awt.Dimension(x,y));
    scrollArea.setBackground(new java.awt.Color(255, 255, 255));
    scrollArea.setBorder(null);
    scrollArea.setOpaque(false);
    scrollArea.setVisible(true);
    usciteDisattivePanel.add(scrollArea, BorderLayout.NORTH);
    
    usciteDisattivePanel.revalidate();
    usciteDisattivePanel.repaint();
    usciteDisattivePanel.grabFocus(); 
    // Clears the pending flag, so whichever refresh runs last leaves it false.
    panelDaModificare = false;
  };

  /**
   * Reads one mask character per output, position i giving ID i+1. A '1' puts the ID in
   * UsciteAttive; a '0' puts it in UsciteDisattive unless its type is "Disabilitata"; any other
   * character is ignored. For example, "1001" with output 3 disabled gives active {1, 4} and
   * inactive {2}. Names come from the configuration, and an ID with no name is stored with a null
   * value.
   */
  public void setMaskUscite(String mask){
    maskUscite = mask;
    LinkedHashMap tipoUscita = ConfigurazioneCentrale.getTipoUscita();
    
    // An unchanged mask, ignoring case, leaves the maps, counts and panels as they are.
    if (!maskUscite.equalsIgnoreCase(maskUsciteOLD)){
      panelDaModificare = true;
      // Fresh maps, so IDs from the previous mask do not linger.
      UsciteAttive = new LinkedHashMap();
      UsciteDisattive = new LinkedHashMap();


      for (int i=0; i < maskUscite.length();i++){
        int IDingresso = i+1;

        if (maskUscite.charAt(i) == '1'){

          UsciteAttive.put(IDingresso, ConfigurazioneCentrale.getNomiUscite().get(IDingresso));
        }
        else if (maskUscite.charAt(i) == '0'){
          // Every position marked '0' needs a String type entry, since the value is cast and
          // compared without a check.
          String tipo = (String) tipoUscita.get(IDingresso);
          // aggiungo solo le uscite abilitate
          if (!tipo.equalsIgnoreCase("Disabilitata"))
            UsciteDisattive.put(IDingresso, ConfigurazioneCentrale.getNomiUscite().get(IDingresso));

        }        

      }
      

      // aggiorno la maskUsciteOLD
      maskUsciteOLD = maskUscite; 
      
      // Counts are captured here, so they change only when the mask changes.
      NumeroUsciteAttive = UsciteAttive.size();
      NumeroUsciteDisattive = UsciteDisattive.size();
    }
    // After a change both grids are rebuilt, which also empties both selection queues.
    if (panelDaModificare){
      aggiornaPanelUsciteAttive();
      aggiornaPanelUsciteDisattive();
    }
  }  
  
  /**
   * Toggles the selection of an active-grid panel; selection lives only in the panel's background,
   * with grey 213,213,213 meaning selected. Deselecting restores the captured colour and unqueues
   * the output. Selecting queues the output only if its type is "COMANDO MANUALE" or it is listed
   * in getUsciteManuali; otherwise the colour reverts and a warning appears.
   */
  public void panelUscitaAttivaMouseClicked(java.awt.event.MouseEvent evt, JPanel uscita, Color ColorPanel) {
    
    Color selezionato = new Color(213, 213, 213);
    
    String nomeUscitaSelezionata = uscita.getName();
    
    Color c = uscita.getBackground();
    
    if(c.equals(selezionato)){
      
      //riporto il colore allo stato iniziale;
      uscita.setOpaque(true);
      uscita.setBackground(ColorPanel);
      
      Object[] KeyNomiUscite  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      for(int i=0;i<KeyNomiUscite.length;i++){
        int IDuscita = Integer.parseInt(KeyNomiUscite[i].toString());
        
        // Names are compared ignoring case, so deselection acts on the first configuration entry
        // whose name matches the panel's name.
        if(ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString().equalsIgnoreCase(nomeUscitaSelezionata)){
          // Removes by the same key object that was used when queuing, then prints the remaining
          // queue.
          UsciteDaDisattivare.remove(KeyNomiUscite[i]);
          //controllo se è stato effetiovamente rimosso
          System.out.println(UsciteDaDisattivare+ " con ID "+IDuscita+ " was Removed");
          return;
        }
      }

    }
    else{
      uscita.setOpaque(true);
      // The panel turns grey first and is reverted below if the output may not be switched. If no
      // name matches, as with the "Nessuno" placeholder, it stays grey without being queued.
      uscita.setBackground(selezionato);
      
      Object[] KeyNomiUscite  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      for(int i=0;i<KeyNomiUscite.length;i++){
        int IDuscita = Integer.parseInt(KeyNomiUscite[i].toString());
        
        if(ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString().equalsIgnoreCase(nomeUscitaSelezionata)){
          //controllo se l'uscita è comandabile manualmente
          if(ConfigurazioneCentrale.getTipoUscita().get(IDuscita).toString().equalsIgnoreCase("COMANDO MANUALE") || ConfigurazioneCentrale.getUsciteManuali().containsKey(IDuscita) ){
            // A successful pick clears any earlier warning, and break stops at the first matching
            // name.
            setMessaggioVuoto("");
            UsciteDaDisattivare.put(KeyNomiUscite[i], nomeUscitaSelezionata  );
            break;
          }
          else{
            uscita.setOpaque(true);
            uscita.setBackground(ColorPanel);
            // Uses setMessaggioVuoto rather than setMessaggio, so the warning does not rebuild the
            // grids and other queued picks survive.
            setMessaggioVuoto("ATTENZIONE!"+ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString()+" non è disattivabile manualmente");
          
          }
        }
      }
      
      
    }
  }
  
  /**
   * Same toggle as panelUscitaAttivaMouseClicked, for the inactive grid, feeding UsciteDaAttivare.
   * Selection also requires the configuration's installer flag; without it the panel reverts
   * whatever the output's type.
   */
  public void panelUscitaDisattivaMouseClicked(java.awt.event.MouseEvent evt, JPanel uscita, Color ColorPanel) {
    
    Color selezionato = new Color(213, 213, 213);
    
    String nomeUscitaSelezionata = uscita.getName();
    
    Color c = uscita.getBackground();
    
    if(c.equals(selezionato)){
      
      //riporto il colore allo stato iniziale;
      uscita.setOpaque(true);
      uscita.setBackground(ColorPanel);
      
      Object[] KeyNomiUscite  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      for(int i=0;i<KeyNomiUscite.length;i++){
        int IDuscita = Integer.parseInt(KeyNomiUscite[i].toString());
        
        if(ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString().equalsIgnoreCase(nomeUscitaSelezionata)){
          String ID = Integer.toString(IDuscita);
          // Removal uses the configuration's key object, matching the key used when the output was
          // queued.
          UsciteDaAttivare.remove(KeyNomiUscite[i]);
          //controllo se è stato effetiovamente rimosso
          System.out.println(UsciteDaAttivare+ " con ID "+IDuscita+ " was Removed");
          return;
        }
      }

    }
    else{
      uscita.setOpaque(true);
      uscita.setBackground(selezionato);
      
      Object[] KeyNomiUscite  = ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
      for(int i=0;i<KeyNomiUscite.length;i++){
        int IDuscita = Integer.parseInt(KeyNomiUscite[i].toString());
        
        if(ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString().equalsIgnoreCase(nomeUscitaSelezionata)){
           
          //controllo se l'utente è loggato come installatore
          if(ConfigurazioneCentrale.IsUtenteLoggatoInstallatore){
            // This type check runs only for the installer. An output passes if its type is
            // "COMANDO MANUALE" or it is listed among the manual outputs.
            if(ConfigurazioneCentrale.getTipoUscita().get(IDuscita).toString().equalsIgnoreCase("COMANDO MANUALE") || ConfigurazioneCentrale.getUsciteManuali().containsKey(IDuscita)){
              setMessaggioVuoto("");
              UsciteDaAttivare.put(KeyNomiUscite[i], nomeUscitaSelezionata  );
              break;
            }
            else{
              uscita.setOpaque(true);
              uscita.setBackground(ColorPanel); 
              // Refused because of the output's type: the colour is restored and a warning is
              // shown without rebuilding the grids.
              setMessaggioVuoto("ATTENZIONE! "+ConfigurazioneCentrale.getNomiUscite().get(IDuscita).toString()+" non è attivabile manualmente");
            }
          }
          else{
            uscita.setOpaque(true);
            uscita.setBackground(ColorPanel);
            // Refused for lack of the installer flag, with the same revert as above.
            setMessaggioVuoto("ATTENZIONE! Non possiede i diritti per attivare l'uscita");
          }
        }
      }
      
      
    }
    
  } 

  
  /**
   * Counts as of the last mask change, not the current selection.
   */
  public int getNumeroUsciteAttive(){
    return(NumeroUsciteAttive);
  }
  public int getNumeroUsciteDisattive(){
    return(NumeroUsciteDisattive);
  }
  
  /**
   * Returns the map held in the field itself, which the next inactive-grid rebuild empties in
   * place. Callers must read it before a mask change or a warning through setMessaggio triggers
   * that rebuild.
   */
  public LinkedHashMap getUsciteDaAttivare(){
    return (UsciteDaAttivare);
    
  }
  
  /**
   * Returns the map held in the field itself, which the next active-grid rebuild empties in place.
   */
  public LinkedHashMap getUsciteDaDisattivare(){
    return (UsciteDaDisattivare);
    
  }
  
  /**
   * Replaces the bottom strip with a grey panel holding an optional warning icon and the text
   * split into lines of 135 characters. A message containing "ATTENZIONE", in any case, gets the
   * icon and also rebuilds both grids, which drops every queued selection.
   */
  public void setMessaggio(String messaggio){
        int W = 1280;
        int H = 1024;
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new java.awt.GridBagLayout());
        javax.swing.JPanel panelMessaggio = new javax.swing.JPanel(new java.awt.GridBagLayout());
        panelMessaggio.setBackground(new java.awt.Color(230, 230, 230));
        panelMessaggio.setOpaque(true);
        // Message font is 13 points at the baseline height; at 75% height it becomes 9 (975/100,
        // truncated).
        int h = (13*PercRiduzioneAltezza)/100;
        java.awt.Font font = new java.awt.Font("Cambria", 1, h);
        JLabel iconaLabel = new JLabel("");
        JLabel labelMessaggio = new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio1 = new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio2 = new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio3 = new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio4 = new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio5 = new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new java.awt.Color(153,0,0));
        int count = 0; 
        
        if(messaggio.toUpperCase().contains("ATTENZIONE")){
          // The icon is loaded from the classpath and scaled by the screen ratios.
          ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
          ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
          iconaLabel.setIcon(NewImage);
          
          aggiornaPanelUsciteAttive();
          aggiornaPanelUsciteDisattive();
        } 
        else
          iconaLabel.setIcon(null);
        int lungh = messaggio.length();
       
        
            // controllo quanti messaggi inserire nel panel
          if(messaggio.length()<135){
            labelMessaggio.setText(messaggio);
            count = 1;
            
          }
          else if(messaggio.length()> 134 && messaggio.length()< 270){

            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,lungh);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2);
            count = 2;
          }
          else if(messaggio.length()> 269 && messaggio.length()< 405){
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            count = 3;
          }
          else if(messaggio.length()> 404 && messaggio.length()< 540){
 
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,405);
            String messaggio4 = messaggio.substring(405,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count = 4;
          }
          else if(messaggio.length()> 539 && messaggio.length()< 675){
                String messaggio1 = messaggio.substring(0, 135);
                String messaggio2 = messaggio.substring(135,270);
                String messaggio3 = messaggio.substring(270,405);
                String messaggio4 = messaggio.substring(405,540);
                String messaggio5 = messaggio.substring(540,lungh);
                labelMessaggio.setText(messaggio);
                labelMessaggio.setText(messaggio1+"-");
                labelMessaggio1.setText(messaggio2+"-");
                labelMessaggio2.setText(messaggio3);
                labelMessaggio3.setText(messaggio4);
                labelMessaggio4.setText(messaggio5);
                count = 5;
              }
          
          else if(messaggio.length()>  674 && messaggio.length()<810){
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,405);
            String messaggio4 = messaggio.substring(405,540);
            String messaggio5 = messaggio.substring(540,675);
            String messaggio6 = messaggio.substring(675,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count = 6;
          }
          
          
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx =0 ;
        gridBagConstraints.gridy = 0;
        // The icon spans as many rows as there are text lines, so it sits beside all of them in
        // column 0.
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new java.awt.Insets(2,5,0,2);
        panelMessaggio.add(iconaLabel, gridBagConstraints);
        // Each text line goes in its own row of column 1, up to six rows.
        if (count > 0){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio, gridBagConstraints);
        }
        if (count > 1){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio1, gridBagConstraints);
        }
        if (count > 2){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio2, gridBagConstraints);
        }
        if (count > 3){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio3, gridBagConstraints);
        }
        if (count > 4){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio4, gridBagConstraints);
        }
        if (count > 5){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio5, gridBagConstraints);
        }
        // The scroll area takes messaggioPanel's current preferred size, as scaled by
        // resizeFinestra, so longer text scrolls inside a strip of fixed size.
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
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
  }
  
  /**
   * Renders a message exactly like setMessaggio but never rebuilds the grids. The click handlers
   * therefore use it: their warnings leave the panels and queues untouched.
   */
  public void setMessaggioVuoto(String messaggio){
        int W = 1280;
        int H = 1024;
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new java.awt.GridBagLayout());
        javax.swing.JPanel panelMessaggio = new javax.swing.JPanel(new java.awt.GridBagLayout());
        panelMessaggio.setBackground(new java.awt.Color(230, 230, 230));
        panelMessaggio.setOpaque(true);
        int h = (13*PercRiduzioneAltezza)/100;
        java.awt.Font font = new java.awt.Font("Cambria", 1, h);
        JLabel iconaLabel = new JLabel("");
        JLabel labelMessaggio = new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio1 = new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio2 = new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio3 = new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio4 = new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new java.awt.Color(153,0,0));
        JLabel labelMessaggio5 = new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new java.awt.Color(153,0,0));
        int count = 0; 
        
        // Only the icon depends on the "ATTENZIONE" test here; no grid refresh follows.
        if(messaggio.toUpperCase().contains("ATTENZIONE")){
          ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
          ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
          iconaLabel.setIcon(NewImage);
        } 
        else
          iconaLabel.setIcon(null);
        int lungh = messaggio.length();
       
        
            // controllo quanti messaggi inserire nel panel
          if(messaggio.length()<135){
            labelMessaggio.setText(messaggio);
            count = 1;
            
          }
          else if(messaggio.length()> 134 && messaggio.length()< 270){

            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,lungh);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2);
            count = 2;
          }
          else if(messaggio.length()> 269 && messaggio.length()< 405){
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            count = 3;
          }
          else if(messaggio.length()> 404 && messaggio.length()< 540){
 
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,405);
            String messaggio4 = messaggio.substring(405,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count = 4;
          }
          else if(messaggio.length()> 539 && messaggio.length()< 675){
                String messaggio1 = messaggio.substring(0, 135);
                String messaggio2 = messaggio.substring(135,270);
                String messaggio3 = messaggio.substring(270,405);
                String messaggio4 = messaggio.substring(405,540);
                String messaggio5 = messaggio.substring(540,lungh);
                labelMessaggio.setText(messaggio);
                labelMessaggio.setText(messaggio1+"-");
                labelMessaggio1.setText(messaggio2+"-");
                labelMessaggio2.setText(messaggio3);
                labelMessaggio3.setText(messaggio4);
                labelMessaggio4.setText(messaggio5);
                count = 5;
              }
          
          else if(messaggio.length()>  674 && messaggio.length()<810){
            String messaggio1 = messaggio.substring(0, 135);
            String messaggio2 = messaggio.substring(135,270);
            String messaggio3 = messaggio.substring(270,405);
            String messaggio4 = messaggio.substring(405,540);
            String messaggio5 = messaggio.substring(540,675);
            String messaggio6 = messaggio.substring(675,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count = 6;
          }
          
          
        // The icon's row span comes from the line count computed above.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx =0 ;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new java.awt.Insets(2,5,0,2);
        panelMessaggio.add(iconaLabel, gridBagConstraints);
        if (count > 0){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio, gridBagConstraints);
        }
        if (count > 1){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio1, gridBagConstraints);
        }
        if (count > 2){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1 ;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio2, gridBagConstraints);
        }
        if (count > 3){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio3, gridBagConstraints);
        }
        if (count > 4){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio4, gridBagConstraints);
        }
        if (count > 5){
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.gridx =1;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
          panelMessaggio.add(labelMessaggio5, gridBagConstraints);
        }
        // Sized from the strip's scaled preferred size, as in setMessaggio.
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
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
  }

  /** This method is called from within the constructor to
   * initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is
   * always regenerated by the Form Editor.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    // Generated by a GUI form editor and run once from the constructor, so resizeFinestra scales
    // these sizes and fonts afterwards.
    jPanel1 = new javax.swing.JPanel();
    usciteAPanel = new javax.swing.JPanel();
    jLabel2 = new javax.swing.JLabel();
    jPanel3 = new javax.swing.JPanel();
    UsciteAttivePanel = new javax.swing.JPanel();
    jPanel5 = new javax.swing.JPanel();
    jPanel7 = new javax.swing.JPanel();
    usciteDPanel = new javax.swing.JPanel();
    jLabel1 = new javax.swing.JLabel();
    jPanel2 = new javax.swing.JPanel();
    usciteDisattivePanel = new javax.swing.JPanel();
    jPanel4 = new javax.swing.JPanel();
    messaggioPanel = new javax.swing.JPanel();

    // Colours, fonts and label texts come from the Swing Application Framework resource map for
    // this class, looked up by keys built from each component's name.
    org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Uscite.class);
    setBackground(resourceMap.getColor("Form.background")); // NOI18N
    setName("Form"); // NOI18N
    setLayout(new java.awt.BorderLayout());

    jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
    jPanel1.setName("jPanel1"); // NOI18N
    jPanel1.setLayout(new java.awt.BorderLayout());

    usciteAPanel.setBackground(resourceMap.getColor("usciteAPanel.background")); // NOI18N
    usciteAPanel.setName("usciteAPanel"); // NOI18N
    // Baseline size of 970x290, later scaled by resizeFinestra.
    usciteAPanel.setPreferredSize(new java.awt.Dimension(970, 290));
    usciteAPanel.setLayout(new java.awt.BorderLayout());

    jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
    jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
    jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLabel2.setText(resourceMap.getString("jLabel2.text", new Object[] {})); // NOI18N
    jLabel2.setName("jLabel2"); // NOI18N
    jLabel2.setPreferredSize(new java.awt.Dimension(217, 25));
    // Title across the top of the active section; jPanel3, jPanel5 and jPanel7 pad its west, east
    // and south sides.
    usciteAPanel.add(jLabel2, java.awt.BorderLayout.NORTH);

    jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
    jPanel3.setName("jPanel3"); // NOI18N
    jPanel3.setPreferredSize(new java.awt.Dimension(30, 1000));

    GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
    jPanel3.setLayout(jPanel3Layout);
    jPanel3Layout.setHorizontalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 30, Short.MAX_VALUE)
    );
    jPanel3Layout.setVerticalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 255, Short.MAX_VALUE)
    );

    usciteAPanel.add(jPanel3, java.awt.BorderLayout.WEST);

    UsciteAttivePanel.setBackground(resourceMap.getColor("UsciteAttivePanel.background")); // NOI18N
    UsciteAttivePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
    UsciteAttivePanel.setName("UsciteAttivePanel"); // NOI18N

    // This GroupLayout only reserves 649x247 until aggiornaPanelUsciteAttive replaces it with a
    // BorderLayout.
    GroupLayout UsciteAttivePanelLayout = new GroupLayout(UsciteAttivePanel);
    UsciteAttivePanel.setLayout(UsciteAttivePanelLayout);
    UsciteAttivePanelLayout.setHorizontalGroup(
      UsciteAttivePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 649, Short.MAX_VALUE)
    );
    UsciteAttivePanelLayout.setVerticalGroup(
      UsciteAttivePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 247, Short.MAX_VALUE)
    );

    usciteAPanel.add(UsciteAttivePanel, java.awt.BorderLayout.CENTER);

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
      .addGap(0, 255, Short.MAX_VALUE)
    );

    usciteAPanel.add(jPanel5, java.awt.BorderLayout.EAST);

    jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
    jPanel7.setName("jPanel7"); // NOI18N
    jPanel7.setPreferredSize(new java.awt.Dimension(970, 10));

    GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
    jPanel7.setLayout(jPanel7Layout);
    jPanel7Layout.setHorizontalGroup(
      jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 717, Short.MAX_VALUE)
    );
    jPanel7Layout.setVerticalGroup(
      jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 10, Short.MAX_VALUE)
    );

    usciteAPanel.add(jPanel7, java.awt.BorderLayout.SOUTH);

    // The active section sits at the top of jPanel1 and the inactive section fills the space below
    // it.
    jPanel1.add(usciteAPanel, java.awt.BorderLayout.PAGE_START);

    usciteDPanel.setBackground(resourceMap.getColor("usciteDPanel.background")); // NOI18N
    usciteDPanel.setName("usciteDPanel"); // NOI18N
    usciteDPanel.setLayout(new java.awt.BorderLayout());

    jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
    jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
    jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLabel1.setText(resourceMap.getString("jLabel1.text", new Object[] {})); // NOI18N
    jLabel1.setName("jLabel1"); // NOI18N
    jLabel1.setPreferredSize(new java.awt.Dimension(217, 25));
    usciteDPanel.add(jLabel1, java.awt.BorderLayout.NORTH);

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
      .addGap(0, 200, Short.MAX_VALUE)
    );

    usciteDPanel.add(jPanel2, java.awt.BorderLayout.WEST);

    usciteDisattivePanel.setBackground(resourceMap.getColor("usciteDisattivePanel.background")); // NOI18N
    usciteDisattivePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
    usciteDisattivePanel.setName("usciteDisattivePanel"); // NOI18N
    usciteDisattivePanel.setPreferredSize(new java.awt.Dimension(910, 290));
    // Entering or leaving the inactive grid clears the message strip through setMessaggio.
    usciteDisattivePanel.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseEntered(java.awt.event.MouseEvent evt) {
        usciteDisattivePanelMouseEntered(evt);
      }
      public void mouseExited(java.awt.event.MouseEvent evt) {
        usciteDisattivePanelMouseExited(evt);
      }
    });

    // This GroupLayout only reserves 649x192 until aggiornaPanelUsciteDisattive replaces it with a
    // BorderLayout.
    GroupLayout usciteDisattivePanelLayout = new GroupLayout(usciteDisattivePanel);
    usciteDisattivePanel.setLayout(usciteDisattivePanelLayout);
    usciteDisattivePanelLayout.setHorizontalGroup(
      usciteDisattivePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 649, Short.MAX_VALUE)
    );
    usciteDisattivePanelLayout.setVerticalGroup(
      usciteDisattivePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 192, Short.MAX_VALUE)
    );

    usciteDPanel.add(usciteDisattivePanel, java.awt.BorderLayout.CENTER);

    jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
    jPanel4.setName("jPanel4"); // NOI18N
    jPanel4.setPreferredSize(new java.awt.Dimension(30, 100));

    GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
    jPanel4.setLayout(jPanel4Layout);
    jPanel4Layout.setHorizontalGroup(
      jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 30, Short.MAX_VALUE)
    );
    jPanel4Layout.setVerticalGroup(
      jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 200, Short.MAX_VALUE)
    );

    usciteDPanel.add(jPanel4, java.awt.BorderLayout.EAST);

    jPanel1.add(usciteDPanel, java.awt.BorderLayout.CENTER);

    add(jPanel1, java.awt.BorderLayout.CENTER);

    messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
    messaggioPanel.setName("messaggioPanel"); // NOI18N
    // A 970x50 strip at the bottom of the form; setMessaggio sizes its scroll area from this after
    // scaling.
    messaggioPanel.setPreferredSize(new java.awt.Dimension(970, 50));

    GroupLayout messaggioPanelLayout = new GroupLayout(messaggioPanel);
    messaggioPanel.setLayout(messaggioPanelLayout);
    messaggioPanelLayout.setHorizontalGroup(
      messaggioPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 717, Short.MAX_VALUE)
    );
    messaggioPanelLayout.setVerticalGroup(
      messaggioPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGap(0, 50, Short.MAX_VALUE)
    );

    add(messaggioPanel, java.awt.BorderLayout.SOUTH);
  }// </editor-fold>//GEN-END:initComponents

  /**
   * The text holds no "ATTENZIONE", so setMessaggio shows a single blank line without the icon and
   * leaves the grids alone.
   */
  private void usciteDisattivePanelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_usciteDisattivePanelMouseEntered
    setMessaggio("");
    
  }//GEN-LAST:event_usciteDisattivePanelMouseEntered

  private void usciteDisattivePanelMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_usciteDisattivePanelMouseExited
    // A single space is handled the same way: one line, no icon and no grid rebuild.
    setMessaggio(" ");
    
  }//GEN-LAST:event_usciteDisattivePanelMouseExited


  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JPanel UsciteAttivePanel;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JPanel jPanel7;
  /**
   * Bottom strip whose contents setMessaggio and setMessaggioVuoto replace wholesale; resizeImage
   * also uses it as the image observer.
   */
  private javax.swing.JPanel messaggioPanel;
  private javax.swing.JPanel usciteAPanel;
  private javax.swing.JPanel usciteDPanel;
  /**
   * Holds the inactive grid's scroll pane, which aggiornaPanelUsciteDisattive replaces on each
   * refresh.
   */
  private javax.swing.JPanel usciteDisattivePanel;
  // End of variables declaration//GEN-END:variables
  
}
