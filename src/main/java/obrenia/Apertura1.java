/*
 * Shows, in one Swing panel, which areas, inputs and peripherals the caller reports as open, and
 * lets the user mark some of them; callers read the marks back through the getters. The caller
 * passes bit-mask strings to setMaskAreeAperte, setMaskIngressiAperti and
 * setMaskPerifericheTamperAperto. Each setter decodes the set bits into name maps using
 * ConfigurazioneCentrale, compares the mask with the last one it decoded, and on a change rebuilds
 * its section (aggiornaPanelAree, aggiornaPanelIngressi, aggiornaPanelPeriferiche) as a grid
 * inside a scroll pane. Mouse listeners on the rebuilt labels and panels keep the selection maps
 * and background colours in step, and hovering an area rebuilds the other two lists with that
 * area's items shaded. The setters must run before any rebuild, because each rebuild reads the
 * maps the setters fill. Every size and font is scaled by the ratio of the current screen to
 * 1280x1024.
 */
package obrenia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class Apertura1 extends javax.swing.JPanel {
    /**
     * Source of every name and lookup this panel uses: input names, area names, each area's input
     * and peripheral maps, operating-mode maps and device names. It is set once in the constructor
     * and read on every rebuild and click.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Dimension dimForm;
    /**
     * Count of '1' characters in the last decoded area mask, and so the length of AreeAperte and
     * of the two per-area arrays below.
     */
    private int NumeroAreeAperte;
    /**
     * Names of the open areas in mask order. Index i here is also the index of the panel in
     * panelsAperte and of that area's maps in the two arrays below.
     */
    private String[] AreeAperte;
    /**
     * For each open area, the configuration's map of its inputs. Its values are input names, and
     * the hover highlight in aggiornaPanelIngressi_ed_Evidenzia matches against them exactly.
     */
    private LinkedHashMap[] IngressiAssociatiAreeAperte;
    /**
     * For each open area, the configuration's map of its peripherals. Its values are device names,
     * with "Centrale" standing for the central unit in the hover highlight.
     */
    private LinkedHashMap[] PerifericheAssociateAreeAperte;
    /**
     * Decoded contact mask: Integer input ID to configured input name, holding only the inputs
     * whose bit is '1'. It is null until setMaskIngressiAperti first runs, and
     * aggiornaPanelIngressi needs it, and the two maps below, to be non-null.
     */
    private LinkedHashMap IngressiContAperti;
    private LinkedHashMap IngressiAntiMaschAperti;
    private LinkedHashMap IngressiTamperAperti;
    /**
     * Panels shown in the input grid, keyed by Integer input ID in ascending order, or the single
     * placeholder under key 1 when nothing is open. Each input rebuild empties and refills it.
     */
    private LinkedHashMap IngressiAperti;
    /**
     * Open input-expansion tampers keyed "<bit>canale1" or "<bit>canale2" and valued with the
     * device name. The next three maps use the same key format for output expansions, keypads and
     * key readers.
     */
    private LinkedHashMap EspIngressiTamperAperto;
    private LinkedHashMap EspUsciteTamperAperto;
    private LinkedHashMap TastiereTamperAperto;
    private LinkedHashMap LettoriTamperAperto;
    /**
     * Holds the single entry "Centrale" when the central unit's tamper character is '1', and is
     * empty otherwise. CombinatoreTamperAperto does the same with "Comunicatore" for the
     * communicator.
     */
    private LinkedHashMap CentraleTamperAperto;
    private LinkedHashMap CombinatoreTamperAperto;
    private boolean tamperCentraleAperto;
    private boolean tamperCombinatoreAperto;
    private int countTamperAperti;
    /**
     * Last mask strings received. Each *OLD twin holds the value last decoded, and decoding and
     * rebuilding happen only when the two differ, ignoring case.
     */
    private String MaskAreeAperte;
    private String MaskIngressiConAperti;
    private String MaskIngressiAntiMaschAperti;
    private String MaskIngressiTamperAperti;
    /**
     * Set by any setter that decodes a changed mask. The input and peripheral rebuilds clear it
     * and the area rebuild leaves it set, so its value can carry from one setter into the next.
     */
    private boolean panelDaModificare;
    private String MaskAreeAperteOLD;
    private String MaskIngressiConApertiOLD;
    private String MaskIngressiAntiMaschApertiOLD;
    private String MaskIngressiTamperApertiOLD;
    /**
     * The nine space-separated groups of the last peripheral mask. The OLD array has nine slots
     * that start null, so every group counts as changed on the first call.
     */
    private String[] maskPerifericheTamperAperto;
    private String[] maskPerifericheTamperApertoOLD;
    /**
     * Area panels in AreeAperte order, or the placeholder alone when no area is open. The click
     * and hover handlers index it with the position captured when the panel was laid out.
     */
    private JPanel[] panelsAperte;
    /**
     * One-slot arrays hold the central unit and the communicator, and stay null when that item is
     * not open. The following arrays hold one panel per open device of each family and are sized
     * to that family's map.
     */
    private JPanel[] panelsTamperAperti;
    private JPanel[] panelsCombinatoreTamperAperti;
    private JPanel[] panelsEsIngressiTamperAperti;
    private JPanel[] panelsEsUsciteTamperAperti;
    private JPanel[] panelsTastiereTamperAperti;
    private JPanel[] panelsLettoriTamperAperti;
    /**
     * Selected areas: area key from getNomiAree to area name. Returned live by
     * getAreeDaDisinserire and emptied on every area rebuild.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;
    /**
     * Selected input conditions keyed "<input ID>_<service>" and valued with the full label name,
     * for example key "12_Tamper".
     */
    private LinkedHashMap IndiciIngressiSelezionati;
    /**
     * Selected peripherals keyed "CL=<class>_ID=<number>", for example "CL=6_ID=2" or the fixed
     * "CL=E_ID=0" for the central unit.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;
    /**
     * Operating-mode maps from the configuration. The index of the first map that holds an input
     * ID selects that input's mode text in trovaModalitàLetturaIngressoPassato.
     */
    private LinkedHashMap[] ModalitàFunzionamentoIngressi;
    /**
     * Input ID to input name, taken from the configuration at the start of each input rebuild and
     * read by trovaModalitàLetturaIngressoPassato.
     */
    private LinkedHashMap nomiIngressi;
    /**
     * Shared popup for the operating-mode hint. One item is added when the pointer enters an input
     * name, and all items are removed when it leaves.
     */
    private JPopupMenu Pmenu;

    
    /** Creates new form Apertura */
    public Apertura1(obrenia.ConfigurazioneCentrale Configurazione) {
        initComponents();
        
        resizeFinestra();
        
        ConfigurazioneCentrale=Configurazione;
        IngressiAperti=new LinkedHashMap();
        panelDaModificare=false;
        maskPerifericheTamperApertoOLD=new String[9];
        IndiciAreeDaDisinserire=new LinkedHashMap();
        IndiciIngressiSelezionati=new LinkedHashMap();
        IndiciPerifericheSelezionate=new LinkedHashMap();
        Pmenu=new javax.swing.JPopupMenu();
        
        countTamperAperti=0;
        
        
    }
    
    /**
     * Scales an icon to given percentages of its own width and height using integer arithmetic. A
     * 40x40 image at 106 and 75 becomes 42x30 (40*106/100 = 42, 40*75/100 = 30). The size is read
     * with messaggioPanel as image observer, and a new icon wraps the smoothly scaled image, so
     * the icon passed in is not changed.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        
        Image img=icon.getImage();
        
        int NEW_WIDTH =img.getWidth(messaggioPanel)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT=img.getHeight(messaggioPanel)*PercentualeRiduzioneAltezza/100;
        Image newimg=img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew=new ImageIcon(newimg);
        
        return iconNew;
    }
    /**
     * Rescales the preferred size of the form and of most containers built by initComponents:
     * widths by the width ratio, heights by the height ratio, both relative to 1280x1024. The
     * three title fonts are scaled by the height ratio only. On a 1366x768 screen the ratios are
     * 106 and 75 percent, so the 970x640 form asks for 1028x480. Each step starts from the current
     * preferred size, so a second call would scale everything again; the constructor calls it
     * once.
     */
    private void resizeFinestra(){
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        // Integer percentages truncate. A 1920x1080 screen gives 105 for height (108000/1024 =
        // 105.4) and 150 for width; a screen equal to 1280x1024 gives 100 and 100 and leaves every
        // size as it was.
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        //resize window
        Dimension dim=this.getPreferredSize();  
        int x=dim.width;
        int y=dim.height;
        Dimension dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);
        
        dim=jPanel1.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);
 
        dim=messaggioPanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        messaggioPanel.setPreferredSize(dim1);        

        dim=areePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        areePanel.setPreferredSize(dim1);  
        
	// The font is rebuilt with the same name and style and a size scaled by the height ratio only;
	// at 75 percent a 20-point title becomes 15 points.
	Font font=jLabel1.getFont();
	x=jLabel1.getFont().getSize();
	x=(x*PercRiduzioneAltezza)/100;
	jLabel1.setFont(new Font(font.getFontName(),font.getStyle(),x));
	
        // The label has no preferred size set by initComponents, so getPreferredSize here is
        // computed from its text and the new, already scaled font; that computed size is then
        // scaled once more by both ratios.
        dim=jLabel1.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);  
      
        dim=jPanel2.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);  
        
        dim=areeApertePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        areeApertePanel.setPreferredSize(dim1);  
        
        dim=jPanel3.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);  
        
        dim=jPanel5.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);  
        
 	dim=jPanel8.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel8.setPreferredSize(dim1);        

        dim=ingressiPanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        ingressiPanel.setPreferredSize(dim1);      
        
	font=jLabel2.getFont();
	x=jLabel2.getFont().getSize();
	x=(x*PercRiduzioneAltezza)/100;
	jLabel2.setFont(new Font(font.getFontName(),font.getStyle(),x));
	
        dim=jLabel2.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);   
        
        dim=jPanel4.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);  
        
        dim=ingressiApertiPanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        ingressiApertiPanel.setPreferredSize(dim1);          
        
        dim=jPanel7.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);
           
        dim=jPanel9.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel9.setPreferredSize(dim1);
        
        dim=periferichePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        periferichePanel.setPreferredSize(dim1);

	font=jLabel3.getFont();
	x=jLabel3.getFont().getSize();
	x=(x*PercRiduzioneAltezza)/100;
	jLabel3.setFont(new Font(font.getFontName(),font.getStyle(),x));        
        
        dim=jLabel3.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel3.setPreferredSize(dim1);        
        
        dim=jPanel10.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel10.setPreferredSize(dim1);        
       
        dim=perifericheApertePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        perifericheApertePanel.setPreferredSize(dim1);        

        dim=jPanel12.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel12.setPreferredSize(dim1);        
        
    }

    
    /**
     * Rebuilds the area list from AreeAperte, which setMaskAreeAperte must have filled. It makes
     * one white panel per open area, named with the area's name so a click can find the area's
     * configuration key, or one placeholder panel named "Nessuno" when no area is open. The panels
     * go into a six-column GridBag grid inside a scroll pane that replaces whatever
     * areeApertePanel held before.
     */
    public void aggiornaPanelAree(){


        areeApertePanel.removeAll();
        areeApertePanel.removeAll();
        // BorderLayout replaces the GroupLayout set in initComponents, so the single scroll pane
        // added below fills the centre of the box.
        areeApertePanel.setLayout(new java.awt.BorderLayout());
        // Removing every value through the map's own values view empties IndiciAreeDaDisinserire.
        // This matches the new panels, which all start unselected, so the getter never reports
        // areas whose panels are gone.
        Collection coll=IndiciAreeDaDisinserire.values();
        IndiciAreeDaDisinserire.values().removeAll(coll);        
        
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        // h is the nominal row height used in the bottom-gap calculation below: 18 pixels at 100
        // percent, 13 at 75 percent.
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
                        
        String temp="";
        javax.swing.JLabel label;
        
///Recupero e preparo i panel con le aree aperte        
        Font font = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        
        // With no open area the else branch still makes panelsAperte length one, so the grid code
        // below always has at least one panel to place.
        if(AreeAperte.length>0){
            // Indexes in this array match AreeAperte and the per-area map arrays. The click and
            // hover listeners rely on that match to find the right area and its maps.
            panelsAperte=new JPanel[AreeAperte.length];

            for(int i=0;i<AreeAperte.length;i++){
                temp=Integer.toString(i+1);
                javax.swing.JPanel panel;
                panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                panel.setBackground(new Color(255, 255, 255));
                panel.setOpaque(true);
                
		// The panel name is the area's display name. panelAreeMouseClicked compares it, ignoring
		// case, with the names in getNomiAree to find the key it stores.
		panel.setName(AreeAperte[i]);
                
                label = new javax.swing.JLabel();
                label.setText(AreeAperte[i]);
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                label.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                label.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                // The label is transparent, so the panel background, which carries the hover and
                // selection colours, shows through behind the text.
                label.setOpaque(false);
                panel.add(label,"Center");
              
                panelsAperte[i]=panel;
           
            }
        }
        else{
            panelsAperte=new JPanel[1]; 
            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            // "Nessuno" marks the placeholder. The grid loop below adds no mouse listeners to a
            // panel with this name, so it can't be hovered into a highlight or selected.
            mesPanel.setName("Nessuno");
            
            label = new javax.swing.JLabel();
            label.setText("Nessun area aperta");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label,"Center");
            panelsAperte[0]=mesPanel;
        }        


//Costruzione del panel con lista aree aperte
        JPanel listaAreePanel=new JPanel();
        listaAreePanel.setLayout(new GridBagLayout());
        listaAreePanel.setOpaque(true);
        listaAreePanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga; 
        // Row index of the last panel in a six-column grid: 12 panels give row 1 (12/6-1) and 13
        // give row 2 (13/6). The grid is filled from the last panel backwards, starting at this
        // row.
        if(panelsAperte.length%6==0)
            IndiceRiga=panelsAperte.length/6-1;
        else
            IndiceRiga=panelsAperte.length/6;
        int IndiceRigaMax=IndiceRiga;
        
        // Bottom gap for the last row: the box's preferred height minus 35, minus h for each row.
        // At 100 percent with the 100-pixel box and two rows this is 100-35-36 = 29. A negative
        // result falls back to h. Putting the gap under the last row pushes the grid to the top of
        // the scroll pane.
        Dimension dim=areeApertePanel.getPreferredSize();        
        int y=dim.height-35;
        y=y-(IndiceRiga+1)*h;//lo spazio si deve aggiornare sulla base del numero di righe 
        if(y<0)
            y=h;
        
        // Column of the last panel: 8 panels give column 1 (8%6-1), and a multiple of six gives
        // column 5.
        int IndiceColonna=panelsAperte.length%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        // Walking from the last panel to the first, with the column and row counting down, places
        // panel i at column i%6 and row i/6. With 8 panels, 7 and 6 land at (1,1) and (0,1), then
        // 5 down to 0 fill row 0 from column 5 to column 0.
        for(int i=panelsAperte.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsAperte[i];
            if(!PanelTemp.getName().equalsIgnoreCase("Nessuno")){
                // The loop variable changes on every pass, so its value is copied into a final
                // local for the anonymous listener to capture. This index is also the one the
                // hover handler uses for the area's input and peripheral maps.
                final int progressivo=i;
                PanelTemp.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelAreeMouseClicked(evt,progressivo);
                    }
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        panelAreeMouseEntered(evt,progressivo);
                        
                        
                    }
                    
                 });  
            }

            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            // Only panels among the last six indices that are still in the highest row get the
            // large bottom inset y. Any of them already placed in a lower row keeps the one-pixel
            // gap, so with 8 panels only 7 and 6 qualify.
            if((i==panelsAperte.length-1 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAperte.length-2 && IndiceRiga==IndiceRigaMax) 
                || (i==panelsAperte.length-3 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAperte.length-4 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAperte.length-5 && IndiceRiga==IndiceRigaMax)       
                || (i==panelsAperte.length-6 && IndiceRiga==IndiceRigaMax)){
                
                gridBagConstraints.insets=new java.awt.Insets(0, 6, y,6);
            }
            else{
                gridBagConstraints.insets=new java.awt.Insets(0, 6, 1,6);
                
            }
                
            // Columns 1 to 5 step one to the left; column 0 wraps to column 5 of the row above.
            if(IndiceColonna==5 || IndiceColonna==4 || IndiceColonna==3 || IndiceColonna==2
                    || IndiceColonna==1){
                IndiceColonna--;
            }
            else{
                IndiceColonna=5;
                IndiceRiga--;
            }
            listaAreePanel.add(PanelTemp,gridBagConstraints);
        }        


        // The scroll pane gets the box's own preferred size, so a grid bigger than the box scrolls
        // instead of enlarging the form.
        dim=areeApertePanel.getPreferredSize(); 
        y=dim.height;
        int x=dim.width;
        JScrollPane scrollArea=new JScrollPane(listaAreePanel);
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        areeApertePanel.add(scrollArea,"Center");

        // The children were replaced after the panel may already be on screen, so revalidate and
        // repaint make Swing lay out and draw the new grid.
        areeApertePanel.revalidate();
        areeApertePanel.repaint();
        areeApertePanel.grabFocus();

    }
    
    /**
     * Rebuilds the open-input list from IngressiContAperti, IngressiTamperAperti and
     * IngressiAntiMaschAperti, all filled by setMaskIngressiAperti. For each configured input ID
     * from 1 up to the number of names, it makes one panel with the input name once and, below it,
     * a red label for each open condition in the order contact, tamper, anti-masking. Inputs with
     * no open condition are never shown. The shown panels, in ID order, go into a six-column grid
     * in a scroll pane, and the input selection starts empty.
     */
    public void aggiornaPanelIngressi(){

        ingressiApertiPanel.removeAll();
        ingressiApertiPanel.removeAll();
        ingressiApertiPanel.setLayout(new java.awt.BorderLayout());
        
        // IngressiAperti is emptied so panels from the previous rebuild are not laid out again.
        // IndiciIngressiSelezionati is emptied because the labels that showed those selections are
        // being replaced.
        Collection coll=IngressiAperti.values();
        IngressiAperti.values().removeAll(coll);

        coll=IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);
        

        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;

        
        // Both this map and the mode array assigned below are read by
        // trovaModalitàLetturaIngressoPassato, which the loop calls for each name label, so they
        // must be set before the loop starts.
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        

        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++)
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        // The array from the configuration replaces the 24 empty maps. Mode lookup scans it by
        // index and stops at the first map holding the input ID.
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();

//Recupero e preparo i panel con gli ingressi aperti
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);
	Font font = new Font("Cambria", Font.BOLD, (15*PercRiduzioneAltezza)/100);
	Font font1 = new Font("Cambria", Font.BOLD, (12*PercRiduzioneAltezza)/100);     
        
        
        // Position i stands for input ID i+1, the same mapping setMaskIngressiAperti uses when it
        // turns mask bit i into an ID. The panel is named with the configuration's name stored
        // under Integer key i+1.
        for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
            
            int IDingresso=i+1;
            
            // nomeIngressoInserito makes the input name appear once even when several conditions
            // are open. The first open condition adds the name label and registers the panel in
            // IngressiAperti under the input ID.
            boolean nomeIngressoInserito=false;
            int numeroIngressiAperti=0;
            
            // Inside each input panel every label takes the next row of column 0: the name at row
            // 0, then one row per open condition.
            int IndiceRiga=0;
            int IndiceColonna=0;

            javax.swing.JPanel ingresso;
            ingresso = new javax.swing.JPanel(new GridBagLayout());
            ingresso.setOpaque(true);
            ingresso.setBackground(new Color(255, 255, 255));
            
            ingresso.setName((String)ConfigurazioneCentrale.getNomiIngressi().get(i+1));
            
            if(IngressiContAperti.containsKey(IDingresso)){
                nomeIngressoInserito=true;
                numeroIngressiAperti++;
                IngressiAperti.put(IDingresso,ingresso);
                
                JLabel label1;
                label1 = new javax.swing.JLabel();
                // Text and name come from the decoded mask map, which holds the configured name
                // for this ID, so the label name can be found again among the values of
                // nomiIngressi.
                label1.setText(((Object)IngressiContAperti.get(IDingresso)).toString());
                label1.setForeground(new Color(0, 0, 255));
                label1.setFont(font);
                label1.setName(((Object)IngressiContAperti.get(IDingresso)).toString()); 
                
                ingresso.getBackground();
                
                // The mode text is looked up once, while the panel is built, so the popup shows
                // the operating mode as it was configured at rebuild time.
                final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                  
		
                // Entering the name label opens the mode popup and leaving it clears the popup.
                // Clicking the name does nothing; only the condition labels below it can be
                // selected.
                label1.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseEntered(evt,modalitàLettura);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseExited(evt);
                    }                 
                 });
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                
                ingresso.add(label1,gridBagConstraints); 
                IndiceRiga++;
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Contatto");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                // The name "<input name>_Contatto" is what panelIngressiMouseClicked splits to get
                // the input name and the service for the selection key.
                label.setName(((Object)IngressiContAperti.get(IDingresso)).toString()+"_Contatto");
                
                // c is the panel background when the label is built, white in this method, and it
                // is the colour a deselected label goes back to.
                Color c=ingresso.getBackground();
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c);
                    }                
                 });                
                
                gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);                
                IndiceRiga++;                
                
            }
            
            // This block runs whether or not the contact block did. An input open on both contact
            // and tamper gets one name label and two condition labels, with the name added only by
            // whichever block runs first.
            if(IngressiTamperAperti.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiTamperAperti.get(IDingresso)).toString());
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);
                    label1.setName(((Object)IngressiTamperAperti.get(IDingresso)).toString());
                    
                    ingresso.getBackground();
                    
                    final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                    
                    
                    label1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt,modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }                 
                     });                    
                    
                    GridBagConstraints gridBagConstraints=new GridBagConstraints();
                    gridBagConstraints.gridx=IndiceColonna;
                    gridBagConstraints.gridy=IndiceRiga;
                    gridBagConstraints.gridwidth=1;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                    
                    ingresso.add(label1,gridBagConstraints);                 
                    IndiceRiga++;

                    nomeIngressoInserito=true;
                    numeroIngressiAperti++;
                    IngressiAperti.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Tamper");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName(((Object)IngressiTamperAperti.get(IDingresso)).toString()+"_Tamper");
                
                Color c=ingresso.getBackground();
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c);
                    }                
                 });                
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);               
                IndiceRiga++;
                 
            }           
            
            
            // Anti-masking comes last, so its label sits below any contact and tamper labels of
            // the same input, and it adds the name only when neither earlier block did.
            if(IngressiAntiMaschAperti.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiAntiMaschAperti.get(IDingresso)).toString());
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);
                    label1.setName(((Object)IngressiAntiMaschAperti.get(IDingresso)).toString());
                    
                    ingresso.getBackground();
                    
                    final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                    
                    
                    label1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt,modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }                 
                     });                    
                    
                    GridBagConstraints gridBagConstraints=new GridBagConstraints();
                    gridBagConstraints.gridx=IndiceColonna;
                    gridBagConstraints.gridy=IndiceRiga;
                    gridBagConstraints.gridwidth=1;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                    
                    ingresso.add(label1,gridBagConstraints);         
                    IndiceRiga++;
                    
                    nomeIngressoInserito=true;
                    numeroIngressiAperti++;
                    IngressiAperti.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Anti-Mascheramento");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName((((Object)IngressiAntiMaschAperti.get(IDingresso)).toString())+"_Anti-Mascheramento");
                
                Color c=ingresso.getBackground();
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c);
                    }                
                 });                
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);          
                IndiceRiga++;

            }
            
            
        }
        // With nothing open, a single placeholder is stored under key 1 so the layout below always
        // has one panel. It has no listeners, so nothing in it can be selected.
        if(IngressiAperti.size()==0){

            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setPreferredSize(dimPanel);
            mesPanel.setName("Nessuno");
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessun ingresso aperto");
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);
            label1.setPreferredSize(dimPanel);
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            IngressiAperti.put(1,mesPanel);
        }

//Costruzione del panel con lista ingressi aperti
        int[] altezze=new int[6];
        int dim=0;
        if(IngressiAperti.size()%6==0)
            dim=IngressiAperti.size()/6;
        else
            dim=IngressiAperti.size()/6+1;
        int[] altezzaMaxInRiga=new int[dim];
        int numeroRiga=0;
        
        
        // The outer loop starts a new row with j reset to 1, and the inner loop takes up to six
        // panels, keeping the largest height for that row. With 7 panels of heights 40, 40, 60,
        // 40, 40, 40 and 20, the rows get 60 and 20.
        for(int i=0,j=1;i<IngressiAperti.size();j=1,numeroRiga++){
	    while(j<7&& i<IngressiAperti.size()){
		JPanel panelTemp=(JPanel)IngressiAperti.values().toArray()[i];
		altezze[j-1]=panelTemp.getPreferredSize().height;
		if(j==1)
		    altezzaMaxInRiga[numeroRiga]=altezze[0];
		else
		    if(altezze[j-1]>altezzaMaxInRiga[numeroRiga])
			altezzaMaxInRiga[numeroRiga]=altezze[j-1];
		j++;
		i++;
	    }
	    
	}
      	
        JPanel listaIngressiApertiPanel=new JPanel();
        listaIngressiApertiPanel.setLayout(new GridBagLayout());
        listaIngressiApertiPanel.setOpaque(true);
        listaIngressiApertiPanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga=0;
        if(IngressiAperti.size()%6==0)
            IndiceRiga=IngressiAperti.size()/6-1;
        else
            IndiceRiga=IngressiAperti.size()/6;
        int IndiceRigaMax=IndiceRiga;

        // Bottom gap for the last row: 235 scaled by the height ratio, minus each row's tallest
        // panel plus 8 for its 4-pixel top and bottom insets. With rows of 60 and 20 at 100
        // percent: 235-68-28 = 139. A negative result falls back to 10.
        int y=235;
        y=(y*PercRiduzioneAltezza)/100;
        for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
	    y=y-altezzaMaxInRiga[ii]-8;
        if(y<0)
            y=10;
        
        // The same reverse six-column walk as in aggiornaPanelAree: the panel at position p ends
        // at column p%6 and row p/6, anchored to the top of its cell so taller neighbours don't
        // centre it.
        int IndiceColonna=IngressiAperti.size()%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        for(int ii=IngressiAperti.size()-1;ii>-1;ii--){
            // A LinkedHashMap has no indexed access, so its values are copied to an array on each
            // pass to take the panel at position ii.
            Object[] listaPanel=new Object[IngressiAperti.size()];
            listaPanel=IngressiAperti.values().toArray();
            JPanel panelTemp=(JPanel)listaPanel[ii];
            
            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            gridBagConstraints.anchor=GridBagConstraints.NORTH;
            // As in the area grid, only panels still in the highest row get the bottom inset y.
            // Combined with the NORTH anchor, this keeps the grid at the top of the scroll pane.
            if((ii==IngressiAperti.size()-1 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-2 && IndiceRiga==IndiceRigaMax) 
                || (ii==IngressiAperti.size()-3 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-4 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-5 && IndiceRiga==IndiceRigaMax)       
                || (ii==IngressiAperti.size()-6 && IndiceRiga==IndiceRigaMax)){
                
                gridBagConstraints.insets=new java.awt.Insets(4, 8, y, 8);
            }
            else{
                gridBagConstraints.insets=new java.awt.Insets(4, 8, 4, 8);
                
            }
            if(IndiceColonna==5 || IndiceColonna==4 || IndiceColonna==3 || IndiceColonna==2  
                    || IndiceColonna==1){
                IndiceColonna--;
            }
            else{
                IndiceColonna=5;
                IndiceRiga--;
                
            }
            listaIngressiApertiPanel.add(panelTemp,gridBagConstraints);
        }
        JScrollPane scrollArea=new JScrollPane(listaIngressiApertiPanel);
        // The scroll pane is 900x240 at 100 percent. It is added at North, so it keeps that height
        // instead of stretching to fill the bordered box.
        int x=(900*PercRiduzioneAltezza)/100;
        y=(240*PercRiduzioneAltezza)/100;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiApertiPanel.add(scrollArea,"North");
        ingressiApertiPanel.revalidate();
        ingressiApertiPanel.repaint();
        ingressiApertiPanel.grabFocus();
        
        // Cleared here so a later setMaskIngressiAperti rebuilds only when a mask changes. The
        // peripheral setter and rebuild use the same flag.
        panelDaModificare=false;

    }
    
    
    /**
     * The rebuild used while an area is hovered. It works like aggiornaPanelIngressi, except that
     * each input panel whose name is a value of IngressiAssociatiAreaEvidenziata gets a light grey
     * (230) background instead of white; a null map shades nothing. It also empties
     * IndiciPerifericheSelezionate, which panelAreeMouseEntered then refills together with the
     * input selection.
     */
    public void aggiornaPanelIngressi_ed_Evidenzia(LinkedHashMap IngressiAssociatiAreaEvidenziata){
        
        ingressiApertiPanel.removeAll();
        ingressiApertiPanel.removeAll();
        ingressiApertiPanel.setLayout(new java.awt.BorderLayout());
        
        Collection coll=IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);        
        coll=IngressiAperti.values();
        IngressiAperti.values().removeAll(coll);        
        coll=IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll);
        

        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;

        
        // Set again here because this method can run before any aggiornaPanelIngressi call, and
        // the mode lookup made for each name label reads both lookups.
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        
        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++)
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();
        
        //Recupero e preparo i panel con gli ingressi aperti
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);
	Font font = new Font("Cambria", Font.BOLD, (15*PercRiduzioneAltezza)/100);
	Font font1 = new Font("Cambria", Font.BOLD, (12*PercRiduzioneAltezza)/100);
        
        
        for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
            
            int IDingresso=i+1;
            
            boolean nomeIngressoInserito=false;
            int numeroIngressiAperti=0;
            
            int IndiceRiga=0;
            int IndiceColonna=0;

            javax.swing.JPanel ingresso;
            ingresso = new javax.swing.JPanel(new GridBagLayout());
            ingresso.setOpaque(true);
            
            ingresso.setName((String)ConfigurazioneCentrale.getNomiIngressi().get(i+1));
            
            if(IngressiContAperti.containsKey(IDingresso)){
                
                nomeIngressoInserito=true;
                numeroIngressiAperti++;
                IngressiAperti.put(IDingresso,ingresso);
                
                JLabel label1;
                label1 = new javax.swing.JLabel();
                label1.setText(((Object)IngressiContAperti.get(IDingresso)).toString());
                
                // The test is exact, case-sensitive equality with the area's input names. The
                // background chosen here is read into c2 below, so deselecting a condition label
                // returns it to the shaded background rather than to white.
                if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiContAperti.get(IDingresso)).toString())){
                    
                    label1.setForeground(new Color(0, 0, 255));
                    ingresso.setBackground(new Color(230, 230, 230));
                }
                else{
                    
                    label1.setForeground(new Color(0, 0, 255));
                    ingresso.setBackground(new Color(255, 255, 255));
                }
                
                label1.setFont(font);
                label1.setName(((Object)IngressiContAperti.get(IDingresso)).toString()); 
                
                label1.getBackground();
                
                final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                  
		
                label1.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseEntered(evt,modalitàLettura);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseExited(evt);
                    }                 
                 });
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                
                ingresso.add(label1,gridBagConstraints);  
                IndiceRiga++;
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Contatto");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName(((Object)IngressiContAperti.get(IDingresso)).toString()+"_Contatto");
                
                Color c2=ingresso.getBackground();
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c2);
                    }                
                 });                
                
                gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);                 
                IndiceRiga++;   
            }
            
            // When the contact block has already added the name, it has also set the panel
            // background. The tamper label then reads that same background into c2.
            if(IngressiTamperAperti.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiTamperAperti.get(IDingresso)).toString());
                    
                    if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiTamperAperti.get(IDingresso)).toString())){
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(230, 230, 230));
                    }
                    else{

                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(255, 255, 255));
                    }
                    label1.setFont(font);
                    label1.setName(((Object)IngressiTamperAperti.get(IDingresso)).toString());
                    
                    label1.getBackground();                    
                    
                    final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                    
                    
                    label1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt,modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }                     
                     });                    
                    
                    GridBagConstraints gridBagConstraints=new GridBagConstraints();
                    gridBagConstraints.gridx=IndiceColonna;
                    gridBagConstraints.gridy=IndiceRiga;
                    gridBagConstraints.gridwidth=1;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                    
                    ingresso.add(label1,gridBagConstraints);        
                    IndiceRiga++;
                    
                    nomeIngressoInserito = true;
                    numeroIngressiAperti++;
                    IngressiAperti.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Tamper");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                
                Color c2=ingresso.getBackground();
                
                label.setName(((Object)IngressiTamperAperti.get(IDingresso)).toString()+"_Tamper");
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c2);
                    }                
                 });                
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);        
                IndiceRiga++;
                 
            }           
            
            
            // Anti-masking follows the same rule: the shading is decided only by whichever block
            // adds the name, and every condition label of the input captures that background.
            if(IngressiAntiMaschAperti.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiAntiMaschAperti.get(IDingresso)).toString());
                    
                    if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiAntiMaschAperti.get(IDingresso)).toString())){
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(230, 230, 230));
                    }
                    else{
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(255, 255, 255));
                    }
                    label1.setFont(font);
                    label1.setName(((Object)IngressiAntiMaschAperti.get(IDingresso)).toString());
                    
                    label1.getBackground();                    
                    
                    final String modalitàLettura=trovaModalitàLetturaIngressoPassato(label1.getName());                    
                    
                    label1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseEntered(evt,modalitàLettura);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            panelIngressiMouseExited(evt);
                        }                     
                     });                    
                    
                    GridBagConstraints gridBagConstraints=new GridBagConstraints();
                    gridBagConstraints.gridx=IndiceColonna;
                    gridBagConstraints.gridy=IndiceRiga;
                    gridBagConstraints.gridwidth=1;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);                    
                    ingresso.add(label1,gridBagConstraints);   
                    IndiceRiga++;
                    
                    nomeIngressoInserito=true;
                    numeroIngressiAperti++;
                    IngressiAperti.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Anti-Mascheramento");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                
                Color c2=ingresso.getBackground();
                
                label.setName((((Object)IngressiAntiMaschAperti.get(IDingresso)).toString())+"_Anti-Mascheramento");
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelIngressiMouseClicked(evt,label,c2);
                    }                
                 });                
                
                GridBagConstraints gridBagConstraints=new GridBagConstraints();
                gridBagConstraints.gridx=IndiceColonna;
                gridBagConstraints.gridy=IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=GridBagConstraints.CENTER;
                ingresso.add(label,gridBagConstraints);         
                IndiceRiga++;
            }
        }

        // The same inert placeholder under key 1 as in aggiornaPanelIngressi, so the layout below
        // always has one panel.
        if(IngressiAperti.size()==0){

            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setPreferredSize(dimPanel);
            mesPanel.setName("Nessuno");
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessun ingresso aperto");
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);
            label1.setPreferredSize(dimPanel);
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            IngressiAperti.put(1,mesPanel);
        }
        
        //Costruzione del panel con lista ingressi aperti
        int[] altezze=new int[6];
        int dim=0;
        if(IngressiAperti.size()%6==0)
            dim=IngressiAperti.size()/6;
        else
            dim=IngressiAperti.size()/6+1;
        int[] altezzaMaxInRiga=new int[dim];
        int numeroRiga=0;
        
        
        for(int i=0,j=1;i<IngressiAperti.size();j=1,numeroRiga++){
	    while(j<7&& i<IngressiAperti.size()){
		JPanel panelTemp=(JPanel)IngressiAperti.values().toArray()[i];
		altezze[j-1]=panelTemp.getPreferredSize().height;
		if(j==1)
		    altezzaMaxInRiga[numeroRiga]=altezze[0];
		else
		    if(altezze[j-1]>altezzaMaxInRiga[numeroRiga])
			altezzaMaxInRiga[numeroRiga]=altezze[j-1];
		j++;
		i++;
	    }
	    
	}
    
        
        JPanel listaIngressiApertiPanel=new JPanel();
        listaIngressiApertiPanel.setLayout(new GridBagLayout());
        listaIngressiApertiPanel.setOpaque(true);
        listaIngressiApertiPanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga=0;
        if(IngressiAperti.size()%6==0)
            IndiceRiga=IngressiAperti.size()/6-1;
        else
            IndiceRiga=IngressiAperti.size()/6;
        int IndiceRigaMax=IndiceRiga;
        // The same bottom-gap arithmetic as in aggiornaPanelIngressi: 235 scaled, minus each row's
        // tallest panel and 8, with 10 as the floor.
        int y=235;
        y=(y*PercRiduzioneAltezza)/100;
        for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
	    y=y-altezzaMaxInRiga[ii]-8;
        if(y<0)
            y=10;
        
        int IndiceColonna=IngressiAperti.size()%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        for(int ii=IngressiAperti.size()-1;ii>-1;ii--){
            Object[] listaPanel=new Object[IngressiAperti.size()];
            listaPanel=IngressiAperti.values().toArray();
            JPanel panelTemp=(JPanel)listaPanel[ii];
            
            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            gridBagConstraints.anchor=GridBagConstraints.NORTH;
            if((ii==IngressiAperti.size()-1 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-2 && IndiceRiga==IndiceRigaMax) 
                || (ii==IngressiAperti.size()-3 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-4 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAperti.size()-5 && IndiceRiga==IndiceRigaMax)       
                || (ii==IngressiAperti.size()-6 && IndiceRiga==IndiceRigaMax)){
                
                gridBagConstraints.insets=new java.awt.Insets(4, 8, y, 8);
            }
            else{
                gridBagConstraints.insets=new java.awt.Insets(4, 8, 4, 8);
                
            }
            if(IndiceColonna==5 || IndiceColonna==4 || IndiceColonna==3 || IndiceColonna==2 
                    || IndiceColonna==1){
                IndiceColonna--;
            }
            else{
                IndiceColonna=5;
                IndiceRiga--;
                
            }
            listaIngressiApertiPanel.add(panelTemp,gridBagConstraints);
        }
        JScrollPane scrollArea=new JScrollPane(listaIngressiApertiPanel);
        int x=(900*PercRiduzioneAltezza)/100;
        y=(240*PercRiduzioneAltezza)/100;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiApertiPanel.add(scrollArea,"North");
        ingressiApertiPanel.revalidate();
        ingressiApertiPanel.repaint();
        ingressiApertiPanel.grabFocus();
        
        panelDaModificare=false;
    
    
    }
    
    /**
     * Rebuilds the peripheral tamper list from the maps setMaskPerifericheTamperAperto fills. It
     * builds optional CENTRALE and COMUNICATORE panels, then one panel per open input expansion,
     * output expansion, keypad and key reader. Each family array is sized to its map and filled
     * with channel 1 IDs first, then channel 2, each from 0 to 15. The result is one column of
     * five blocks, the central items first and then one titled block per family, inside a scroll
     * pane.
     */
    public void aggiornaPanelPeriferiche(){
        
        // The peripheral selection is emptied because the labels that showed it are replaced
        // below.
        Collection coll=IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(coll); 
        
        perifericheApertePanel.removeAll();
        perifericheApertePanel.removeAll();
        perifericheApertePanel.setLayout(new java.awt.BorderLayout());
        perifericheApertePanel.setBackground(new Color(255, 255, 255));
        perifericheApertePanel.setOpaque(true);

        int count=0;
        // The two single slots stay null unless the central unit or the communicator is open. Null
        // slots are skipped when the first row is assembled.
        panelsTamperAperti=new JPanel[1];
        panelsCombinatoreTamperAperti=new JPanel[1];
        panelsEsIngressiTamperAperti=new JPanel[EspIngressiTamperAperto.size()];
        panelsEsUsciteTamperAperti=new JPanel[EspUsciteTamperAperto.size()];
        panelsTastiereTamperAperti=new JPanel[TastiereTamperAperto.size()];
        panelsLettoriTamperAperti=new JPanel[LettoriTamperAperto.size()];
        
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);        
        
        Font font = new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100);
        Font font1 = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        
        // The branch is taken when any of the six maps has an entry. Otherwise every family map is
        // empty and only the message panel is built.
        if(CentraleTamperAperto.size()>0 || CombinatoreTamperAperto.size()>0 || EspIngressiTamperAperto.size()>0 ||   
EspUsciteTamperAperto.size()>0 || TastiereTamperAperto.size()>0 || LettoriTamperAperto.size()>0) {
                
                // "Centrale" and "Comunicatore" are the only keys the setter ever puts in these
                // two maps, each mapped to itself.
                if(CentraleTamperAperto.containsKey("Centrale")){
                    
                    JPanel panel;
                    panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                    panel.setBackground(new Color(255, 255, 255));
                    panel.setOpaque(true);
                    
                    JLabel label; 
                    label = new javax.swing.JLabel();
                    label.setText("CENTRALE");
                    label.setForeground(new java.awt.Color(0, 0, 255));
                    label.setFont(font);
                    label.setPreferredSize(dimPanel);
                    label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                    label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    label.setOpaque(false);//Set a false per lasciare vedere il sover del panel
                    // The name CENTRALE is what panelPerifericheMouseClicked recognises, through a
                    // case-insensitive contains test, to use the fixed key CL=E_ID=0.
                    label.setName("CENTRALE");
                    
                    Color c=panel.getBackground();
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelPerifericheMouseClicked(evt,label,c);
                        }                
                     });                    

                    panel.add(label,"Center");
                    panelsTamperAperti[0]=panel;
                    
                    count++;
                    
                }
                
                if(CombinatoreTamperAperto.containsKey("Comunicatore")){
                    
                    JPanel panel;
                    panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                    panel.setBackground(new Color(255, 255, 255));
                    panel.setOpaque(true);
                    
                    JLabel label; 
                    label= new javax.swing.JLabel();
                    label.setText("COMUNICATORE");
                    label.setForeground(new java.awt.Color(0, 0, 255));
                    label.setFont(font);
                    label.setPreferredSize(dimPanel);
                    label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                    label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    label.setOpaque(false);
                    label.setName("COMUNICATORE");
                    Color c=panel.getBackground();
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelPerifericheMouseClicked(evt,label,c);
                        }                
                     });                       
                    panel.add(label,"Center");
                    panelsCombinatoreTamperAperti[0]=panel;
                    
                    count++;
                    
                }
                
                // count restarts for every family because it is the next free slot in that
                // family's array. The central unit and the communicator use fixed slots, so the
                // count set for them is not needed.
                count=0;
                // Keys are built as "<ID>canale1", the format the setter uses, so IDs 0 to 15 on
                // each channel are looked up. With group 0 "0100" and group 1 "1000", slot 0 gets
                // 1canale1 and slot 1 gets 0canale2.
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";

                    if(EspIngressiTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label; 
                        label = new javax.swing.JLabel();
                        label.setText(EspIngressiTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        // The label name is the displayed device name.
                        // panelPerifericheMouseClicked searches the configuration's device maps
                        // for this name to work out the selection key.
                        label.setName(EspIngressiTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                          
                        panel.add(label,"Center");
                        panelsEsIngressiTamperAperti[count]=panel;   
                        
                        count++;
                        
                    }
                    
                }
                // Channel 2 continues filling the same array from where channel 1 stopped, because
                // count is not reset between the two loops.
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(EspIngressiTamperAperto.containsKey(IDingresso)){
                    
                    JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label1; 
                        label1 = new javax.swing.JLabel();
                        label1.setText(EspIngressiTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(EspIngressiTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                         });                         
                        panel.add(label1,"Center");
                        panelsEsIngressiTamperAperti[count]=panel;

                        count++;
                        
                    }
                    
                }
                
                // Output expansions get their own count, restarted at slot 0 of their own array.
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";


                    if(EspUsciteTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(EspUsciteTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(EspUsciteTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                          
                        panel.add(label,"Center");
                        panelsEsUsciteTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    
                    if(EspUsciteTamperAperto.containsKey(IDingresso)){
                     
                    JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(EspUsciteTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(EspUsciteTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                         });                         
                        panel.add(label1,"Center");
                        panelsEsUsciteTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";
                    
                    if(TastiereTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(TastiereTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(TastiereTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                        
                        panel.add(label,"Center");
                        panelsTastiereTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(TastiereTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(TastiereTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(TastiereTamperAperto.get(IDingresso).toString());
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                         });                         
                        panel.add(label1,"Center");
                        panelsTastiereTamperAperti[count]=panel;
  
                        count++;
                        
                    }
                    
                }
                
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";
                    
                    if(LettoriTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(LettoriTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(LettoriTamperAperto.get(IDingresso).toString());

                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                          
                        panel.add(label,"Center");
                        panelsLettoriTamperAperti[count]=panel;

                        count++;
                        
                    }
                    
                }
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(LettoriTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(LettoriTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(LettoriTamperAperto.get(IDingresso).toString());

                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                         });                          
                        panel.add(label1,"Center");
                        panelsLettoriTamperAperti[count]=panel;
                        
                        count++;
 
                    }
                    
                }

        }
        else{
                // The message panel goes in the central-unit slot so it appears in the first row.
                // Every family map is empty in this branch, so the family blocks below stay blank.
                panelsTamperAperti=new JPanel[1];
                
                JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
                mesPanel.setOpaque(false);
                int x=(350*PercRiduzioneLarghezza)/100;
                int y=(23*PercRiduzioneAltezza)/100;
                dimPanel=new Dimension(x,y);
                mesPanel.setPreferredSize(dimPanel);
                
                JLabel label1 = new javax.swing.JLabel();
                label1.setText("Nessuna periferica con tamper aperto");
                label1.setForeground(new Color(0, 0, 255));
                label1.setFont(font);
                label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                mesPanel.add(label1,"Center");
                panelsTamperAperti[0]=mesPanel;
            
        }



        
//Costruzione del panel con la lista delle periferiche con tamper aperto  
        JPanel listaPeriferichePanel=new JPanel();
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));
        
        int indiceRiga=0;
        
        // Collects the central unit and the communicator into an array of 0, 1 or 2 panels without
        // null slots. With only the communicator open, panelCC holds just that panel at index 0;
        // with neither, SistemaPanelsInColonna returns an empty panel.
        int c=0;
        if(panelsTamperAperti[0]!=null)
            c++;
        if(panelsCombinatoreTamperAperti[0]!=null)
            c++;
            
        JPanel[] panelCC=new JPanel[c];
        
        c=0;
        if(panelsTamperAperti[0]!=null){
            panelCC[c]=panelsTamperAperti[0];
            c++;
        }
        if(panelsCombinatoreTamperAperti[0]!=null)
            panelCC[c]=panelsCombinatoreTamperAperti[0];
        
        JPanel panelCentrale=SistemaPanelsInColonna(panelCC);
        
        // listaPeriferichePanel is a single column: row 0 holds the central items, and rows 1 to 4
        // hold input expansions, output expansions, keypads and key readers.
        GridBagConstraints gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(0,1, 1,3);
        listaPeriferichePanel.add(panelCentrale,gridBagConstraints);
        indiceRiga++;
        
        
        JPanel espIngressi=new JPanel(new java.awt.BorderLayout());
        // A family with no open device still gets its empty BorderLayout panel added below, so the
        // rows keep their fixed order.
        if(panelsEsIngressiTamperAperti.length>0){
            
            JLabel label=new JLabel("ESPANSIONI INGRESSO");
            // Family header, 840x23 at 100 percent, red on a grey opaque background, placed above
            // the device grid.
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            espIngressi.add(label,"North");
            
            JPanel panelEspIngressi=SistemaPanelsInColonna(panelsEsIngressiTamperAperti);
            espIngressi.add(panelEspIngressi,"Center");
            
        } 
        JPanel espUscite=new JPanel(new java.awt.BorderLayout());
        if(panelsEsUsciteTamperAperti.length>0){
            
            JLabel label=new JLabel("ESPANSIONI USCITA");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            espUscite.add(label,"North");
            
            JPanel panelEspUscite=SistemaPanelsInColonna(panelsEsUsciteTamperAperti);
            espUscite.add(panelEspUscite,"Center");
            
        }

        JPanel Tastiere=new JPanel(new java.awt.BorderLayout());
        if(panelsTastiereTamperAperti.length>0){
            
            JLabel label=new JLabel("TASTIERE");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            label.setForeground(new Color(255, 0, 0));
            Tastiere.add(label,"North");
            
            JPanel panelTastiere=SistemaPanelsInColonna(panelsTastiereTamperAperti);
            Tastiere.add(panelTastiere,"Center");
            
        }
        JPanel Lettori=new JPanel(new java.awt.BorderLayout());
        if(panelsLettoriTamperAperti.length>0){
            
            JLabel label=new JLabel("LETTORI CHIAVE");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            Lettori.add(label,"North");
            
            JPanel panelLettori=SistemaPanelsInColonna(panelsLettoriTamperAperti);
            Lettori.add(panelLettori,"Center");
            
        }        
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(espIngressi,gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(espUscite,gridBagConstraints);
        indiceRiga++;

        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10, 1, 1,5);
        listaPeriferichePanel.add(Tastiere,gridBagConstraints);
        indiceRiga++;        
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10, 1, 1,5);
        listaPeriferichePanel.add(Lettori,gridBagConstraints);
        indiceRiga++;        
        
        JScrollPane scrollArea=new JScrollPane(listaPeriferichePanel);
        int x=(900*PercRiduzioneLarghezza)/100;
        // The scroll pane is 900x120 at 100 percent and is added at North, so the list keeps that
        // height inside the bordered box.
        int y=(120*PercRiduzioneAltezza)/100;
        
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        perifericheApertePanel.add(scrollArea,"North");
        perifericheApertePanel.revalidate();
        perifericheApertePanel.repaint();
        perifericheApertePanel.grabFocus();
        panelDaModificare=false;
       
    }
    
    /**
     * The peripheral rebuild used while an area is hovered. It works like
     * aggiornaPanelPeriferiche, but a device whose name is a value of
     * PerifericheAssociateAreaEvidenziata gets a 215 grey panel background; a null map shades
     * nothing. The central unit is shaded when the map has the value "Centrale", and the
     * communicator is never shaded. It does not empty IndiciPerifericheSelezionate itself;
     * aggiornaPanelIngressi_ed_Evidenzia, which runs just before it on hover, does that.
     */
    public void aggiornaPanelPeriferiche_ed_Evidenzia(LinkedHashMap PerifericheAssociateAreaEvidenziata){
        
        perifericheApertePanel.removeAll();
        perifericheApertePanel.removeAll();
        perifericheApertePanel.setLayout(new java.awt.BorderLayout());
        perifericheApertePanel.setBackground(new Color(255, 255, 255));
        perifericheApertePanel.setOpaque(true);
        
        int count=0;
        panelsTamperAperti=new JPanel[1];
        panelsCombinatoreTamperAperti=new JPanel[1];
        panelsEsIngressiTamperAperti=new JPanel[EspIngressiTamperAperto.size()];
        panelsEsUsciteTamperAperti=new JPanel[EspUsciteTamperAperto.size()];
        panelsTastiereTamperAperti=new JPanel[TastiereTamperAperto.size()];
        panelsLettoriTamperAperti=new JPanel[LettoriTamperAperto.size()];
        
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);        
        
        Font font = new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100);
        Font font1 = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        
        if(EspIngressiTamperAperto.size()>0 || EspUsciteTamperAperto.size()>0 || TastiereTamperAperto.size()>0 ||   
LettoriTamperAperto.size()>0 || CentraleTamperAperto.size()>0 || CombinatoreTamperAperto.size()>0) {
                
                if(CentraleTamperAperto.containsKey("Centrale")){
                    
                    JPanel panel;
                    panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                    panel.setBackground(new Color(255, 255, 255));
                    panel.setOpaque(true);
                    
                    // The panel background decided here is read into c below, so a deselected
                    // CENTRALE label goes back to the shaded or white background of its panel.
                    if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue("Centrale")){
                        
                        panel.setForeground(new Color(0, 0, 255));
                        panel.setBackground(new Color(215, 215, 215));
                    }
                    else{
                        
                        panel.setForeground(new Color(0, 0, 255));
                        panel.setBackground(new Color(255, 255, 255));
                    }                    
                    
                    JLabel label; 
                    label = new javax.swing.JLabel();
                    label.setText("CENTRALE");
                    label.setForeground(new java.awt.Color(0, 0, 255));
                    label.setFont(font);
                    label.setPreferredSize(dimPanel);
                    label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                    label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    label.setOpaque(false);
                    label.setName("CENTRALE");
                    Color c=panel.getBackground();
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelPerifericheMouseClicked(evt,label,c);
                        }                
                     });                    
                    panel.add(label,"Center");
                    panelsTamperAperti[0]=panel;
                    
                    count++;
                    
                }
                
                count=0;
                if(CombinatoreTamperAperto.containsKey("Comunicatore")){
                    
                    JPanel panel;
                    panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                    panel.setBackground(new Color(255, 255, 255));
                    panel.setOpaque(true);
                    
                    JLabel label; 
                    label= new javax.swing.JLabel();
                    label.setText("COMUNICATORE");
                    label.setForeground(new java.awt.Color(0, 0, 255));
                    label.setFont(font);
                    label.setPreferredSize(dimPanel);
                    label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                    label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    label.setOpaque(false);
                    label.setName("COMUNICATORE");
                    Color c=panel.getBackground();
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseClicked(java.awt.event.MouseEvent evt) {
                            panelPerifericheMouseClicked(evt,label,c);
                        }                
                     });                    
                    panel.add(label,"Center");
                    panelsCombinatoreTamperAperti[0]=panel;

                    count++;
                    
                } 
                
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";
                    
                    if(EspIngressiTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());

                        panel.setOpaque(true);
                        
                        JLabel label; 
                        label = new javax.swing.JLabel();
                        label.setText(EspIngressiTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(EspIngressiTamperAperto.get(IDingresso).toString());
                            
                            // The shading test is exact equality with the area's device names. c
                            // is read after it, so the click handler restores whichever background
                            // was chosen.
                            if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiTamperAperto.get(IDingresso).toString())){
                                
                              panel.setForeground(new Color(0, 0, 255));
                              panel.setBackground(new Color(215, 215, 215));
                            }
                            else{
                              panel.setForeground(new Color(0, 0, 255));
                              panel.setBackground(new Color(255, 255, 255));
                            }
                             
                            Color c=panel.getBackground();
                            label.addMouseListener(new java.awt.event.MouseAdapter() {
                                public void mouseClicked(java.awt.event.MouseEvent evt) {
                                    panelPerifericheMouseClicked(evt,label,c);
                                }                
                             });                          
                        panel.add(label,"Center");
                        panelsEsIngressiTamperAperti[count]=panel;   
                                                
                        count++;
                        
                    }
                    
                }
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(EspIngressiTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label1; 
                        label1 = new javax.swing.JLabel();
                        label1.setText(EspIngressiTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(EspIngressiTamperAperto.get(IDingresso).toString());
                        
                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                        });                        
                        
                        panel.add(label1,"Center");
                        panelsEsIngressiTamperAperti[count]=panel;                     

                        count++;
                        
                    }
                    
                }
                // Output expansions restart at slot 0 of their own array, as in the unshaded
                // rebuild.
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";
                    
                    if(EspUsciteTamperAperto.containsKey(IDingresso)){


                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(EspUsciteTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(EspUsciteTamperAperto.get(IDingresso).toString());

                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                    
                        

                        panel.add(label,"Center");
                        panelsEsUsciteTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(EspUsciteTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(EspUsciteTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(EspUsciteTamperAperto.get(IDingresso).toString());
                        
                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                        });                         
                        
                        panel.add(label1,"Center");
                        panelsEsUsciteTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";
                    
                    if(TastiereTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(TastiereTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(TastiereTamperAperto.get(IDingresso).toString());
                        
                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(TastiereTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                        });                        
                        
                        panel.add(label,"Center");
                        panelsTastiereTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(TastiereTamperAperto.containsKey(IDingresso)){

                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(TastiereTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(TastiereTamperAperto.get(IDingresso).toString());
                        
                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(TastiereTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                        });                         
                        
                        panel.add(label1,"Center");
                        panelsTastiereTamperAperti[count]=panel;                       
                        
                        count++;
                        
                    }
                    
                }
                
                count=0;
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale1";

                    if(LettoriTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        
                        panel.setOpaque(true);
                        
                        JLabel label;
                        label = new javax.swing.JLabel();
                        label.setText(LettoriTamperAperto.get(IDingresso).toString());
                        label.setForeground(new java.awt.Color(0, 0, 255));
                        label.setFont(font);
                        label.setName(LettoriTamperAperto.get(IDingresso).toString());

                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(LettoriTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label,c);
                            }                
                         });                          
                        
                        
                        panel.add(label,"Center");
                        panelsLettoriTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }
                
                for(int ID=0;ID<16;ID++){
                    String IDingresso=Integer.toString(ID)+"canale2";
                    
                    if(LettoriTamperAperto.containsKey(IDingresso)){
                        
                        JPanel panel;
                        panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                        panel.setBackground(new Color(255, 255, 255));
                        panel.setOpaque(true);
                        
                        JLabel label1;
                        label1 = new javax.swing.JLabel();
                        label1.setText(LettoriTamperAperto.get(IDingresso).toString());
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);
                        label1.setName(LettoriTamperAperto.get(IDingresso).toString());

                        if(PerifericheAssociateAreaEvidenziata!=null && PerifericheAssociateAreaEvidenziata.containsValue(LettoriTamperAperto.get(IDingresso).toString())){
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(215, 215, 215));
                        }
                        else{
                            
                            panel.setForeground(new Color(0, 0, 255));
                            panel.setBackground(new Color(255, 255, 255));
                        }
                        
                        Color c=panel.getBackground();
                        label1.addMouseListener(new java.awt.event.MouseAdapter() {
                            public void mouseClicked(java.awt.event.MouseEvent evt) {
                                panelPerifericheMouseClicked(evt,label1,c);
                            }                
                         });                         
                        
                        
                        panel.add(label1,"Center");
                        panelsLettoriTamperAperti[count]=panel;
                        
                        count++;
                        
                    }
                    
                }                

        }
        else{
            // Message panel shown when no peripheral has an open tamper. The family blocks stay
            // empty because every map is empty.
            panelsTamperAperti=new JPanel[1];
            
            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            int x=(350*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            dimPanel=new Dimension(x,y);
            mesPanel.setPreferredSize(dimPanel);
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessuna periferica con tamper aperto");
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            panelsTamperAperti[0]=mesPanel;
        }

        //Costruzione del panel con la lista delle periferiche con tamper aperto
        JPanel listaPeriferichePanel=new JPanel();
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));
        
        int indiceRiga=0;
        
        
        // Builds the first row from the non-null central slots, as in aggiornaPanelPeriferiche.
        int c=0;
        if(panelsTamperAperti[0]!=null)
            c++;
        if(panelsCombinatoreTamperAperti[0]!=null)
            c++;
            
        JPanel[] panelCC=new JPanel[c];
        
        c=0;
        if(panelsTamperAperti[0]!=null){
            panelCC[c]=panelsTamperAperti[0];
            c++;
        }
        if(panelsCombinatoreTamperAperti[0]!=null)
            panelCC[c]=panelsCombinatoreTamperAperti[0];
        
        JPanel panelCentrale=SistemaPanelsInColonna(panelCC);
        
        GridBagConstraints gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(0,1, 1,3);
        listaPeriferichePanel.add(panelCentrale,gridBagConstraints);
        indiceRiga++;
        
        
        JPanel espIngressi=new JPanel(new java.awt.BorderLayout());
        if(panelsEsIngressiTamperAperti.length>0){
            
            JLabel label=new JLabel("ESPANSIONI INGRESSO");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            espIngressi.add(label,"North");
            
            JPanel panelEspIngressi=SistemaPanelsInColonna(panelsEsIngressiTamperAperti);
            espIngressi.add(panelEspIngressi,"Center");
            
        }
        JPanel espUscite=new JPanel(new java.awt.BorderLayout());
        if(panelsEsUsciteTamperAperti.length>0){
            
            JLabel label=new JLabel("ESPANSIONI USCITA");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            espUscite.add(label,"North");
            
            JPanel panelEspUscite=SistemaPanelsInColonna(panelsEsUsciteTamperAperti);
            espUscite.add(panelEspUscite,"Center");
            
        }
        
        JPanel Tastiere=new JPanel(new java.awt.BorderLayout());
        if(panelsTastiereTamperAperti.length>0){
            
            JLabel label=new JLabel("TASTIERE");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            label.setForeground(new Color(255, 0, 0));
            Tastiere.add(label,"North");
            
            JPanel panelTastiere=SistemaPanelsInColonna(panelsTastiereTamperAperti);
            Tastiere.add(panelTastiere,"Center");
            
        }
        JPanel Lettori=new JPanel(new java.awt.BorderLayout());
        if(panelsLettoriTamperAperti.length>0){
            
            JLabel label=new JLabel("LETTORI CHIAVE");
            int x=(840*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            label.setPreferredSize(new Dimension(x,y));
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setFont(font1);
            label.setForeground(new Color(255, 0, 0));
            label.setBackground(new Color(230, 230, 230));
            label.setOpaque(true);
            Lettori.add(label,"North");
            
            JPanel panelLettori=SistemaPanelsInColonna(panelsLettoriTamperAperti);
            Lettori.add(panelLettori,"Center");
            
        }
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(espIngressi,gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(espUscite,gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(Tastiere,gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
        listaPeriferichePanel.add(Lettori,gridBagConstraints);
        indiceRiga++;
        
        JScrollPane scrollArea=new JScrollPane(listaPeriferichePanel);
        
        int x=(900*PercRiduzioneLarghezza)/100;
        int y=(120*PercRiduzioneAltezza)/100;
        
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        perifericheApertePanel.add(scrollArea,"North");
        perifericheApertePanel.revalidate();
        perifericheApertePanel.repaint();
        perifericheApertePanel.grabFocus();
        panelDaModificare=false;
    }
    
    
    /**
     * Places the given panels row by row, six to a row: columns 0 to 5, then column 0 of the next
     * row. Eight panels fill row 0 and columns 0 and 1 of row 1. Each panel is added to the new
     * container, which takes it out of any earlier Swing parent; the array itself is not changed.
     * An empty array gives an empty white panel.
     */
    public JPanel SistemaPanelsInColonna(JPanel[] panelsDaSistemare){ 
        
        JPanel panelSistemato=new JPanel();
        panelSistemato.setLayout(new GridBagLayout());
        panelSistemato.setOpaque(true);
        panelSistemato.setBackground(new Color(255, 255, 255));
        
        int IndiceRiga=0;
        int IndiceColonna=0;
        
        
        for(int i=0;i<panelsDaSistemare.length;i++){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsDaSistemare[i];
            
            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            gridBagConstraints.insets=new java.awt.Insets(0,5, 0,5);
            
            // After column 5 the next panel wraps to column 0 of the following row.
            if(IndiceColonna<5)
                IndiceColonna++;
            else{
                IndiceColonna=0;
                IndiceRiga++;
            }
            
            panelSistemato.add(PanelTemp,gridBagConstraints);
        }  
        
        return panelSistemato;
        
    }
    
    /**
     * Replaces the content of the message strip with the message split into lines of 135
     * characters, up to six lines, next to an optional warning icon, all inside a grey scroll
     * pane. If the text contains ATTENZIONE in any case, the icon is shown and all three lists are
     * rebuilt, which needs the three mask setters to have run. A message of 810 characters or more
     * matches no length branch and shows no text.
     */
    public void setMessaggio(String messaggio) {

        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;

        // The GroupLayout from initComponents is replaced by GridBagLayout on each call, and the
        // one scroll pane added at the end sits in its single cell.
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new GridBagLayout());
        
        JPanel panelMessaggio =new JPanel(new GridBagLayout());
        panelMessaggio.setBackground(new Color(230, 230, 230));
        panelMessaggio.setOpaque(true);
        
        int h = (13*PercRiduzioneAltezza)/100;
        
        Font font = new Font("Cambria", Font.BOLD, h);
        
        // iconaLabel is always added, empty when there is no warning, so the text lines always sit
        // in column 1 beside it.
        JLabel iconaLabel=new JLabel("");
        JLabel labelMessaggio=new JLabel("");
        labelMessaggio.setFont(font);
        labelMessaggio.setForeground(new Color(153, 0, 0));
        
        JLabel labelMessaggio1=new JLabel("");
        labelMessaggio1.setFont(font);
        labelMessaggio1.setForeground(new Color(153, 0, 0));
        
        JLabel labelMessaggio2=new JLabel("");
        labelMessaggio2.setFont(font);
        labelMessaggio2.setForeground(new Color(153, 0, 0));
        
        JLabel labelMessaggio3=new JLabel("");
        labelMessaggio3.setFont(font);
        labelMessaggio3.setForeground(new Color(153, 0, 0));
        
        JLabel labelMessaggio4=new JLabel("");
        labelMessaggio4.setFont(font);
        labelMessaggio4.setForeground(new Color(153, 0, 0));
        
        JLabel labelMessaggio5=new JLabel("");
        labelMessaggio5.setFont(font);
        labelMessaggio5.setForeground(new Color(153, 0, 0));
        
        int count=0;
        // The rebuilds run before the text is laid out. They replace the area, input and
        // peripheral grids, so IndiciAreeDaDisinserire, IndiciIngressiSelezionati and
        // IndiciPerifericheSelezionate all end up empty.
        if(messaggio.toUpperCase().contains("ATTENZIONE")){
            ImageIcon image=new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            // The icon is scaled by the width and height ratios through resizeImage; at 100
            // percent it keeps its original size.
            ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);
            aggiornaPanelAree();
            aggiornaPanelIngressi();
            aggiornaPanelPeriferiche();
        }
        else
            iconaLabel.setIcon(null);
        
        int lungh=messaggio.length();
              
        // Splits fall at fixed 135-character offsets, possibly mid-word. A 300-character message
        // gives characters 0-134 with a hyphen, 135-269 with a hyphen, and 270-299. In the
        // branches with three or more lines only the first two lines get the hyphen. count records
        // how many labels are filled.
        if(messaggio.length()<135){
            labelMessaggio.setText(messaggio);
            count=1;
        }
        else if(messaggio.length()>134 && messaggio.length()<270){
            String messaggio1=messaggio.substring(0,135);
            String messaggio2=messaggio.substring(135,lungh);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2);
            count=2;
        }
        else if(messaggio.length()>269 && messaggio.length()<405){
            String messaggio1=messaggio.substring(0,135);
            String messaggio2=messaggio.substring(135,270);
            String messaggio3=messaggio.substring(270,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            count=3;
        }
        else if(messaggio.length()>404 && messaggio.length()<540){
            String messaggio1=messaggio.substring(0,135);
            String messaggio2=messaggio.substring(135,270);
            String messaggio3=messaggio.substring(270,405);
            String messaggio4=messaggio.substring(405,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            count=4;
        }
        else if(messaggio.length()>539 && messaggio.length()<675){
            String messaggio1=messaggio.substring(0,135);
            String messaggio2=messaggio.substring(135,270);
            String messaggio3=messaggio.substring(270,405);
            String messaggio4=messaggio.substring(405,540);
            String messaggio5=messaggio.substring(540,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            count=5;
        }
        else if(messaggio.length()>674 && messaggio.length()<810){
            String messaggio1=messaggio.substring(0,135);
            String messaggio2=messaggio.substring(135,270);
            String messaggio3=messaggio.substring(270,405);
            String messaggio4=messaggio.substring(405,540);
            String messaggio5=messaggio.substring(540,675);
            String messaggio6=messaggio.substring(675,lungh);
            labelMessaggio.setText(messaggio);
            labelMessaggio.setText(messaggio1+"-");
            labelMessaggio1.setText(messaggio2+"-");
            labelMessaggio2.setText(messaggio3);
            labelMessaggio3.setText(messaggio4);
            labelMessaggio4.setText(messaggio5);
            labelMessaggio5.setText(messaggio6);
            count=6;
        }
        
        GridBagConstraints gridBagConstraints;
        
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=0;
        // The icon spans as many grid rows as there are text lines, so it stays beside the whole
        // message.
        gridBagConstraints.gridheight=count;
        gridBagConstraints.insets=new java.awt.Insets(2,5,0,2);
        panelMessaggio.add(iconaLabel,gridBagConstraints);
        
        if(count>0){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=0;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio,gridBagConstraints);
        }
        if(count>1){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=1;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio1,gridBagConstraints);         
        }
        if(count>2){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=2;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio2,gridBagConstraints); 
        }
        if(count>3){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=3;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio3,gridBagConstraints); 
        }
        if(count>4){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=4;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio4,gridBagConstraints); 
        }
        if(count>5){
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=1;
            gridBagConstraints.gridy=5;
            gridBagConstraints.insets=new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(labelMessaggio5,gridBagConstraints); 
        }
        
        // The scroll pane takes messaggioPanel's preferred size, as scaled in resizeFinestra, so a
        // long message scrolls inside the fixed strip.
        Dimension dim=messaggioPanel.getPreferredSize();
        JScrollPane scrollArea=new JScrollPane(panelMessaggio);
        scrollArea.setPreferredSize(dim);
        scrollArea.setMinimumSize(dim);
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        messaggioPanel.add(scrollArea);
        messaggioPanel.repaint();
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
        
    }
    
    
    /**
     * Takes a string with one character per area position, where '1' means open. When it differs
     * from the last mask ignoring case, which always holds on the first call because the old value
     * starts null, it rebuilds AreeAperte and the two parallel per-area arrays and redraws the
     * areas. It sets panelDaModificare and aggiornaPanelAree does not clear it, so unless a
     * peripheral mask call clears it first, the next setMaskIngressiAperti also rebuilds the
     * inputs.
     */
    public void setMaskAreeAperte(String mask){
        
        MaskAreeAperte=mask;
        
        if(MaskAreeAperte.equalsIgnoreCase(MaskAreeAperteOLD)==false){
            
            panelDaModificare=true;
            LinkedHashMap[] IngressiAssociatiAree=new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            LinkedHashMap[] PerifericheAssociateAree=new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            
            
            
            // Area names are taken by position in the configuration's name map, and each area's
            // input and peripheral maps are fetched from the configuration by that name.
            Object[] values=ConfigurazioneCentrale.getNomiAree().values().toArray();
            
            for(int i=0;i<ConfigurazioneCentrale.getNumeroAreeCentrale();i++){
                
                String nomeArea=(i<values.length)?String.valueOf(values[i]):"";
                
                IngressiAssociatiAree[i]=new LinkedHashMap();
                LinkedHashMap temp=(LinkedHashMap)ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                IngressiAssociatiAree[i]=temp;
                
                PerifericheAssociateAree[i]=new LinkedHashMap();
                temp=(LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                PerifericheAssociateAree[i]=temp;
            }
                        
            // Counts the '1' characters: "0110" gives 2 open areas.
            NumeroAreeAperte=0;
            for(int i=0;i<MaskAreeAperte.length();i++){
                if(MaskAreeAperte.charAt(i)=='1')
                    NumeroAreeAperte++;
            }
            AreeAperte=new String[NumeroAreeAperte];
            
            IngressiAssociatiAreeAperte=new LinkedHashMap[NumeroAreeAperte];
            PerifericheAssociateAreeAperte=new LinkedHashMap[NumeroAreeAperte];
            
            for(int i=0;i<NumeroAreeAperte;i++){
                IngressiAssociatiAreeAperte[i]=new LinkedHashMap();
                PerifericheAssociateAreeAperte[i]=new LinkedHashMap();
            }
            
            
            int ii=0;
            LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
            // Bit i selects the name stored under Integer key i in getNomiAree and the maps built
            // at position i above. With "0110", AreeAperte holds the names for keys 1 and 2, in
            // mask order.
            for(int i=0;i<MaskAreeAperte.length();i++){
                if(MaskAreeAperte.charAt(i)=='1'){
                    AreeAperte[ii]=(String)NomiAree.get(i);
                    IngressiAssociatiAreeAperte[ii]=IngressiAssociatiAree[i];
                    PerifericheAssociateAreeAperte[ii]=PerifericheAssociateAree[i];
                    ii++;
                }
            } 
            // The mask is stored only after a rebuild, so later calls with the same mask skip all
            // of this.
            MaskAreeAperteOLD=MaskAreeAperte;
            
            aggiornaPanelAree();            
        }
    } 
    
    /**
     * Decodes three masks, for contact, anti-masking and tamper, in which '1' at position i means
     * input ID i+1 is open. Each mask is decoded only when it differs from its last value, and the
     * other maps are left as they were. Names are taken by position from the configuration's input
     * names, so "0101" yields IDs 2 and 4 with the second and fourth names. The inputs are rebuilt
     * if any mask changed or panelDaModificare was already true.
     */
    public void setMaskIngressiAperti(String maskCont, String maskAntiMask,String maskTamper){
        
        MaskIngressiConAperti=maskCont;
        MaskIngressiAntiMaschAperti=maskAntiMask;
        MaskIngressiTamperAperti=maskTamper;
        
        if(MaskIngressiConAperti.equalsIgnoreCase(MaskIngressiConApertiOLD)==false){
            
            panelDaModificare=true;
            // Bit i reads NomiIngressi[i], so the mask must not be longer than the list of
            // configured input names.
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiContAperti=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiConAperti.length();i++){
                if(MaskIngressiConAperti.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiContAperti.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiConApertiOLD=MaskIngressiConAperti;
        }
        if(MaskIngressiAntiMaschAperti.equalsIgnoreCase(MaskIngressiAntiMaschApertiOLD)==false){
            panelDaModificare=true;
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiAntiMaschAperti=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiAntiMaschAperti.length();i++){
                if(MaskIngressiAntiMaschAperti.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiAntiMaschAperti.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiAntiMaschApertiOLD=MaskIngressiAntiMaschAperti;
        }
        if(MaskIngressiTamperAperti.equalsIgnoreCase(MaskIngressiTamperApertiOLD)==false){
            
            panelDaModificare=true;
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiTamperAperti=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiTamperAperti.length();i++){
                if(MaskIngressiTamperAperti.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiTamperAperti.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiTamperApertiOLD=MaskIngressiTamperAperti;

        }        
        if(panelDaModificare){
            aggiornaPanelIngressi();
        }
    }
    
    
    /**
     * Takes nine space-separated groups of characters: 0 and 1 are input expansions on channels 1
     * and 2, 2 and 3 output expansions, 4 and 5 keypads, 6 and 7 key readers, and 8 the central
     * unit and the communicator. Each pair is decoded when either of its groups changed, into a
     * map keyed "<bit>canale1" or "<bit>canale2". Names come from the configuration at key bit for
     * channel 1 and key bit+16 for channel 2, with a generic name when none is set. Any change
     * triggers the peripheral rebuild.
     */
    public void setMaskPerifericheTamperAperto(String maskPeriferiche){

        // split(" ") must yield at least nine groups for the indexing below. Only single spaces
        // separate them: two spaces in a row produce an empty group.
        maskPerifericheTamperAperto=maskPeriferiche.split(" ");
        // Cleared first, so only a change in this call's groups triggers the rebuild at the end.
        panelDaModificare=false;
        // Reset on each call, so after the call it counts only the open bits of the groups rebuilt
        // in this call.
        countTamperAperti=0;      
        
        if(maskPerifericheTamperAperto[0].equalsIgnoreCase(maskPerifericheTamperApertoOLD[0])==false || maskPerifericheTamperAperto[1].equalsIgnoreCase(maskPerifericheTamperApertoOLD[1])==false){
            
            panelDaModificare=true;
            LinkedHashMap NomiEspansioniIngresso=ConfigurazioneCentrale.nomiEspansioniIngressi;
            EspIngressiTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[0].length();i++){
                if(maskPerifericheTamperAperto[0].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale1";
                    // Channel 1 bit i takes the name stored under key i, or "Esp Ingresso" when
                    // there is none. Bit 3 set gives the entry 3canale1.
                    if(NomiEspansioniIngresso.get(i)!=null)
                        EspIngressiTamperAperto.put(IDesp,NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiTamperAperto.put(IDesp,"Esp Ingresso");
                }
            }
            
            
        }
        // Channel 2 entries go into the same map as channel 1, which the block above has just
        // rebuilt: both blocks run when either channel's group changed.
        if(maskPerifericheTamperAperto[0].equalsIgnoreCase(maskPerifericheTamperApertoOLD[0])==false || maskPerifericheTamperAperto[1].equalsIgnoreCase(maskPerifericheTamperApertoOLD[1])==false){
            
            panelDaModificare=true;
            LinkedHashMap NomiEspansioniIngresso=ConfigurazioneCentrale.nomiEspansioniIngressi;
            if(EspIngressiTamperAperto==null)
                EspIngressiTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[1].length();i++){
                if(maskPerifericheTamperAperto[1].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale2";
                    // Channel 2 bit i takes the name stored under key i+16, so bit 3 gives
                    // 3canale2 named from key 19. The same offset of 16 is used by
                    // panelPerifericheMouseClicked to tell the channels apart.
                    if(NomiEspansioniIngresso.get(i+16)!=null)
                        EspIngressiTamperAperto.put(IDesp,NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiTamperAperto.put(IDesp,"Esp Ingresso");
                }
            }
            // Both OLD groups are stored only here, after the second block, so the second block's
            // test still sees the values the first block compared against.
            maskPerifericheTamperApertoOLD[0]=maskPerifericheTamperAperto[0];
            maskPerifericheTamperApertoOLD[1]=maskPerifericheTamperAperto[1];
        }
        // Output expansions: the first block rebuilds the map from group 2 and the second adds
        // group 3 to it, with "Esp Uscita" as the fallback name.
        if(maskPerifericheTamperAperto[2].equalsIgnoreCase(maskPerifericheTamperApertoOLD[2])==false || maskPerifericheTamperAperto[3].equalsIgnoreCase(maskPerifericheTamperApertoOLD[3])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiEspansioniUscite=ConfigurazioneCentrale.nomiEspansioniUscite;
            EspUsciteTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[2].length();i++){
                if(maskPerifericheTamperAperto[2].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale1";
                    if(nomiEspansioniUscite.get(i)!=null)
                        EspUsciteTamperAperto.put(IDesp,nomiEspansioniUscite.get(i));
                    else
                        EspUsciteTamperAperto.put(IDesp,"Esp Uscita");
                }
            }            
            
        }
        if(maskPerifericheTamperAperto[2].equalsIgnoreCase(maskPerifericheTamperApertoOLD[2])==false || maskPerifericheTamperAperto[3].equalsIgnoreCase(maskPerifericheTamperApertoOLD[3])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiEspansioniUscite=ConfigurazioneCentrale.nomiEspansioniUscite;
            if(EspUsciteTamperAperto==null)
                EspUsciteTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[3].length();i++){
                if(maskPerifericheTamperAperto[3].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale2";
                    if(nomiEspansioniUscite.get(i+16)!=null)
                        EspUsciteTamperAperto.put(IDesp,nomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteTamperAperto.put(IDesp,"Esp Uscita");
                }
            }            
            
            maskPerifericheTamperApertoOLD[2]=maskPerifericheTamperAperto[2];
            maskPerifericheTamperApertoOLD[3]=maskPerifericheTamperAperto[3];
        }
        // Keypads: groups 4 and 5, the same pairing and offset of 16, with "Tastiera" as the
        // fallback name.
        if(maskPerifericheTamperAperto[4].equalsIgnoreCase(maskPerifericheTamperApertoOLD[4])==false || maskPerifericheTamperAperto[5].equalsIgnoreCase(maskPerifericheTamperApertoOLD[5])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiTastiere=ConfigurazioneCentrale.nomiTastiere;
            TastiereTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[4].length();i++){
                if(maskPerifericheTamperAperto[4].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale1";
                    if(nomiTastiere.get(i)!=null)
                        TastiereTamperAperto.put(IDesp,nomiTastiere.get(i));
                    else
                        TastiereTamperAperto.put(IDesp,"Tastiera");
                }
            }            
            
        }
        if(maskPerifericheTamperAperto[4].equalsIgnoreCase(maskPerifericheTamperApertoOLD[4])==false || maskPerifericheTamperAperto[5].equalsIgnoreCase(maskPerifericheTamperApertoOLD[5])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiTastiere=ConfigurazioneCentrale.nomiTastiere;
            if(TastiereTamperAperto==null)
                TastiereTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[5].length();i++){
                if(maskPerifericheTamperAperto[5].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale2";
                    if(nomiTastiere.get(i+16)!=null)
                        TastiereTamperAperto.put(IDesp,nomiTastiere.get(i+16));
                    else
                        TastiereTamperAperto.put(IDesp,"Tastiera");
                }
            }            
            
            maskPerifericheTamperApertoOLD[4]=maskPerifericheTamperAperto[4];
            maskPerifericheTamperApertoOLD[5]=maskPerifericheTamperAperto[5];
        }
        // Key readers: groups 6 and 7, the same pairing, with "LettoreChiave" as the fallback
        // name.
        if(maskPerifericheTamperAperto[6].equalsIgnoreCase(maskPerifericheTamperApertoOLD[6])==false || maskPerifericheTamperAperto[7].equalsIgnoreCase(maskPerifericheTamperApertoOLD[7])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiLettori=ConfigurazioneCentrale.nomiLettoriChiave;
            LettoriTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[6].length();i++){
                if(maskPerifericheTamperAperto[6].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale1";
                    if(nomiLettori.get(i)!=null)
                        LettoriTamperAperto.put(IDesp,nomiLettori.get(i));
                    else
                        LettoriTamperAperto.put(IDesp,"LettoreChiave");
                }
            }    
        }
        if(maskPerifericheTamperAperto[6].equalsIgnoreCase(maskPerifericheTamperApertoOLD[6])==false || maskPerifericheTamperAperto[7].equalsIgnoreCase(maskPerifericheTamperApertoOLD[7])==false){
            
            panelDaModificare=true;
            
            LinkedHashMap nomiLettori=ConfigurazioneCentrale.nomiLettoriChiave;
            if(LettoriTamperAperto==null)
                LettoriTamperAperto=new LinkedHashMap();
            
            for(int i=0;i<maskPerifericheTamperAperto[7].length();i++){
                if(maskPerifericheTamperAperto[7].charAt(i)=='1'){
                    
                    countTamperAperti++;
                    String IDesp=Integer.toString(i)+"canale2";
                    if(nomiLettori.get(i+16)!=null)
                        LettoriTamperAperto.put(IDesp,nomiLettori.get(i+16));
                    else
                        LettoriTamperAperto.put(IDesp,"LettoreChiave");
                }
            }
            
            maskPerifericheTamperApertoOLD[6]=maskPerifericheTamperAperto[6];
            maskPerifericheTamperApertoOLD[7]=maskPerifericheTamperAperto[7];
        }
        if(maskPerifericheTamperAperto[8].equalsIgnoreCase(maskPerifericheTamperApertoOLD[8])==false){
            
            panelDaModificare=true;
            
            
            CentraleTamperAperto=new LinkedHashMap();
            CombinatoreTamperAperto=new LinkedHashMap();
            
            // Group 8 is read by position: character 5 is the central unit and character 0 the
            // communicator, so the group must have at least six characters whenever it changes.
            // "100001" opens both.
            if(maskPerifericheTamperAperto[8].charAt(5)=='1'){
                tamperCentraleAperto=true;
                CentraleTamperAperto.put("Centrale","Centrale");
                
                countTamperAperti++;
            }
            else
                tamperCentraleAperto=false;
            
            if(maskPerifericheTamperAperto[8].charAt(0)=='1'){
                tamperCombinatoreAperto=true;
                CombinatoreTamperAperto.put("Comunicatore","Comunicatore");
                
                countTamperAperti++;
            }
            else
                tamperCombinatoreAperto=false;
            
            maskPerifericheTamperApertoOLD[8]=maskPerifericheTamperAperto[8];
        }        
        
        // The rebuild runs once, however many groups changed in this call.
        if (panelDaModificare){
            aggiornaPanelPeriferiche();
        }
        
        
    }
    
    public String getMaskAreeAperte(){
        
        return MaskAreeAperte;
    }
    
    public int getNumeroAreeAperte(){
        
        return NumeroAreeAperte;
    }
    
    /**
     * Returns the live map, not a copy: keys are area keys from getNomiAree and values are area
     * names. Every area rebuild empties it.
     */
    public LinkedHashMap getAreeDaDisinserire(){
        
        return  IndiciAreeDaDisinserire;
    }
    
    /**
     * Returns the input selection when it has entries, and otherwise the peripheral selection, so
     * a caller gets one of them and never both. Input keys look like "12_Tamper" and peripheral
     * keys like "CL=6_ID=2".
     */
    public LinkedHashMap getIngressiDaEscludere(){
        
        if(IndiciIngressiSelezionati.size()>0)
            return IndiciIngressiSelezionati;
        else
            return IndiciPerifericheSelezionate;
    }
    
    /**
     * Toggles the selection of the area panel at this index, using its background as the state:
     * 213 grey means selected. Selecting stores in IndiciAreeDaDisinserire the first key of
     * getNomiAree whose name matches the panel name ignoring case; deselecting removes that key
     * and turns the panel white.
     */
    public void panelAreeMouseClicked(java.awt.event.MouseEvent evt,int progressivo) {
        
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        JPanel Panel=panelsAperte[progressivo];
        
        LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        
        Color c=Panel.getBackground();
        
        // The hover colour (230) is not the selected colour, so a click on a hovered panel selects
        // it.
        if(c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            
            for(int i=0;i<keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if(nomeTemp.equalsIgnoreCase(panelsAperte[progressivo].getName())){
                    IndiciAreeDaDisinserire.remove(keyAree[i]);
                    break;
                }
            }
        }
        else{
            
            Panel.setBackground(selezionato);
            for(int i=0;i<keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if(nomeTemp.equalsIgnoreCase(panelsAperte[progressivo].getName())){
                    IndiciAreeDaDisinserire.put(keyAree[i],nomeTemp);
                    break;
                }
            } 
            
        }
        

    } 
    
    /**
     * Resets every other unselected area panel to white and shades this one 230 unless it is
     * selected. It then rebuilds the input and peripheral lists with this area's items shaded,
     * using the maps at the same index as the panel.
     */
    public void panelAreeMouseEntered(java.awt.event.MouseEvent evt,int progressivo) {
        
        Color entered=new Color(230,230,230);
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        
        for(int i=0;i<panelsAperte.length;i++){
            if(i!=progressivo && panelsAperte[i].getBackground().equals(selezionato)==false)
                panelsAperte[i].setBackground(exited);      
        }
        
        JPanel Panel=panelsAperte[progressivo];
        
        Color c=Panel.getBackground();
        
        if(!(c.equals(entered)) && (!(c.equals(selezionato))))
            Panel.setBackground(entered);
        
        // Hovering an area rebuilds both lists with its inputs and peripherals highlighted. Those
        // rebuilds empty IndiciIngressiSelezionati and IndiciPerifericheSelezionate, so both
        // selections are kept aside, put back afterwards and their labels marked again.
        LinkedHashMap ingressiSelezionati=new LinkedHashMap(IndiciIngressiSelezionati);
        LinkedHashMap perifericheSelezionate=new LinkedHashMap(IndiciPerifericheSelezionate);
        aggiornaPanelIngressi_ed_Evidenzia(IngressiAssociatiAreeAperte[progressivo]);
        aggiornaPanelPeriferiche_ed_Evidenzia(PerifericheAssociateAreeAperte[progressivo]);
        IndiciIngressiSelezionati.putAll(ingressiSelezionati);
        IndiciPerifericheSelezionate.putAll(perifericheSelezionate);
        Utili.ripristinaSelezione(ingressiApertiPanel,IndiciIngressiSelezionati,new Color(213,213,213));
        Utili.ripristinaSelezione(perifericheApertePanel,IndiciPerifericheSelezionate,new Color(203,203,203));
        System.out.println("ENTRATO");
        
    } 
    
    public void panelAreeMouseExited(java.awt.event.MouseEvent evt,int progressivo) {
    } 

    /**
     * Adds one item with the operating-mode text to the shared popup and shows the popup at the
     * pointer, over the label that was entered. The exit handler empties and hides it, so each
     * hover starts from an empty popup when every enter is followed by an exit.
     */
    public void panelIngressiMouseEntered(java.awt.event.MouseEvent Me,String modalitàLettura){
        
        JMenuItem menuItem=new JMenuItem(modalitàLettura);
          
        Pmenu.add(menuItem);
        Pmenu.setVisible(true);
        Pmenu.show(Me.getComponent(),Me.getX(),Me.getY()); 
    }
    
    public void panelIngressiMouseExited(java.awt.event.MouseEvent Me){
        
        Pmenu.removeAll();
        Pmenu.setVisible(false);
        
    }
    /**
     * Toggles a condition label between selected, with a 213 grey background, and ColorPanel, the
     * background its input panel had when the label was built. The selection key is "<input
     * ID>_<service>", where the ID is the first key of getNomiIngressi whose name matches,
     * ignoring case. The stored value is the full label name, so a label named "Porta_Tamper" for
     * input 12 is stored under "12_Tamper".
     */
    public void panelIngressiMouseClicked(java.awt.event.MouseEvent evt,javax.swing.JLabel label,Color ColorPanel) {
        
        Color selezionato=new Color(213,213,213);
        
        String nomeIngressoSelezionato=label.getName();
        
        int fin= -1;
        // The label name is "<input name>_<service>". It is split at the last underscore, as no
        // service name contains one, so an input name may itself contain "_".
        fin=nomeIngressoSelezionato.lastIndexOf("_");
        String nomeIngressoSelezionato1="";
        String servizio="";
        
        if(fin!=-1){
            nomeIngressoSelezionato1=nomeIngressoSelezionato.substring(0,fin);
            servizio=nomeIngressoSelezionato.substring(fin+1);
        }
        else{
            nomeIngressoSelezionato1=nomeIngressoSelezionato;
        }
        
        
        // The state comes from the label background, not from the map, so the map and the display
        // stay in step only through this method and the rebuilds.
        Color c=label.getBackground();
        
        if(c.equals(selezionato)){
            label.setOpaque(true);
            label.setBackground(ColorPanel);
            Object[] KeyNomiIngressi=ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<KeyNomiIngressi.length;i++){
                int IDingresso=Integer.parseInt(KeyNomiIngressi[i].toString());
                if(((Object)ConfigurazioneCentrale.getNomiIngressi().get(IDingresso)).toString().equalsIgnoreCase(nomeIngressoSelezionato1)){
                    
                    // Removal rebuilds the same key used on selection. A name without an
                    // underscore leaves the service empty, so its key ends in a bare "_".
                    String ID=Integer.toString(IDingresso)+"_"+servizio;
                    
                    IndiciIngressiSelezionati.remove(ID);
                    
                    System.out.println(nomeIngressoSelezionato+" con ID "+IDingresso+" was Removed");
                    
                    break;
                }
            }
        }
        else{   
            
            label.setOpaque(true);
            label.setBackground(selezionato);
            Object[] KeyNomiIngressi=ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<KeyNomiIngressi.length;i++){
                int IDingresso=Integer.parseInt(KeyNomiIngressi[i].toString());
                if(((Object)ConfigurazioneCentrale.getNomiIngressi().get(IDingresso)).toString().equalsIgnoreCase(nomeIngressoSelezionato1)){
                    
                    String ID=Integer.toString(IDingresso)+"_"+servizio;
                    
                    IndiciIngressiSelezionati.put(ID,nomeIngressoSelezionato); 
                    
                    break;
                }
            }            
            
        }
        

    }

    /**
     * Toggles a peripheral label between selected, with a 203 grey background, and ColorPanel, and
     * adds or removes its key in IndiciPerifericheSelezionate. Devices are looked up by name in
     * maps 1, 3, 5 and 7 of getHashMap. A key below 16 gives the channel-1 class code with the key
     * as the ID, and 16 or more gives the channel-2 code with the key minus 16, so a keypad at key
     * 18 gives "CL=6_ID=2". Names found in no map fall through to the CENTRALE and COMUNICATORE
     * tests, which use fixed keys.
     */
    public void panelPerifericheMouseClicked(java.awt.event.MouseEvent evt,javax.swing.JLabel label,Color ColorPanel) {
        
        Color selezionato=new Color(203,203,203);
        Color deselezionato=new Color(255,255,255);
        
        String nomePerifericaSelezionato=label.getName();
        
        Color c=label.getBackground();
        
        if(c.equals(selezionato)){
            label.setOpaque(true);
            label.setBackground(ColorPanel);
            LinkedHashMap EspIngressi=ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap Tastiere=ConfigurazioneCentrale.getHashMap()[3];
            LinkedHashMap Lettori=ConfigurazioneCentrale.getHashMap()[5];
            LinkedHashMap EspUscite=ConfigurazioneCentrale.getHashMap()[7];
            
            String KeyPeriferica="";
            
            // The first of the four maps, in the order selection tests them (input expansions,
            // keypads, readers, output expansions), that contains the exact name decides the class
            // code. The loop then takes the first key whose value matches it ignoring case.
            if(EspIngressi.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=EspIngressi.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    // This runs only after an exact match was found, so it sets a key: the first
                    // key whose name equals this one ignoring case.
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)EspIngressi.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                // Class codes per channel are 1 and 2 for input expansions, 3 and 4 for output
                // expansions, 5 and 6 for keypads, and 7 and 8 for key readers. Key 5 gives
                // CL=1_ID=5 and key 21 gives CL=2_ID=5.
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=1_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=2_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if(EspUscite.containsValue(nomePerifericaSelezionato) && !Tastiere.containsValue(nomePerifericaSelezionato) && !Lettori.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=EspUscite.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)EspUscite.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=3_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=4_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if(Tastiere.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=Tastiere.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)Tastiere.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=5_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=6_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if(Lettori.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=Lettori.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)Lettori.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=7_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=8_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
            }
            else if(nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")){
                String keyPerifericaSelezionata="CL=E_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
            }
            else if(nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")){
                String keyPerifericaSelezionata="CL=9_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
            }
            
        }
        else{   
            
            label.setOpaque(true);
            label.setBackground(selezionato);
            
            LinkedHashMap EspIngressi=ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap Tastiere=ConfigurazioneCentrale.getHashMap()[3];
            LinkedHashMap Lettori=ConfigurazioneCentrale.getHashMap()[5];
            LinkedHashMap EspUscite=ConfigurazioneCentrale.getHashMap()[7];
            String KeyPeriferica="";
            
            if(EspIngressi.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=EspIngressi.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)EspIngressi.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=1_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=2_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                // Selecting puts the key with the label name as its value; the deselect branch
                // removes the same key, built the same way.
                IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
            }
            else if(Tastiere.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=Tastiere.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)Tastiere.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=5_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=6_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
            }
            else if(Lettori.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=Lettori.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)Lettori.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=7_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=8_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
            }
            else if(EspUscite.containsValue(nomePerifericaSelezionato)){
                Object keyPerifericaSelezionata="";
                
                Object[] IDespansioni=EspUscite.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++){
                    Object key=IDespansioni[i];
                    if(nomePerifericaSelezionato.equalsIgnoreCase((String)EspUscite.get(key))){
                        keyPerifericaSelezionata=key;
                        break;
                    }
                }
                if(Integer.parseInt(keyPerifericaSelezionata.toString())<16){
                    KeyPeriferica="CL=3_ID=";
                    KeyPeriferica=KeyPeriferica+keyPerifericaSelezionata;
                }
                else{
                    KeyPeriferica="CL=4_ID=";
                    KeyPeriferica=KeyPeriferica+(Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16));
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
            }
            else if(nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")){
                String keyPerifericaSelezionata="CL=E_ID=0";
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata,nomePerifericaSelezionato);
            }
            else if(nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")){
                String keyPerifericaSelezionata="CL=9_ID=0";
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata,nomePerifericaSelezionato);
            }
        }
        

    }
    
    /**
     * Turns an input name into the text of its operating mode. The ID is the first key of
     * nomiIngressi whose name equals the given one ignoring case, searched only when an exact
     * match exists; otherwise the ID stays 0. The mode is the index of the first mode map holding
     * that ID, and the switch turns the index into text. It needs nomiIngressi and
     * ModalitàFunzionamentoIngressi, which are set at the start of each input rebuild.
     */
    public String trovaModalitàLetturaIngressoPassato(String nomeIngresso){
        
        String modalitàLetturaIngressoPassato="";
        
        Object[] NomiIngressiKey=nomiIngressi.keySet().toArray();
        
        int IDingressoPassato=0;
        
        if(nomiIngressi.containsValue(nomeIngresso)){
            
            for(int j=0;j<NomiIngressiKey.length;j++){
                
                int keyTemp=Integer.parseInt(NomiIngressiKey[j].toString()); 
                
                if(nomeIngresso.equalsIgnoreCase(nomiIngressi.get(keyTemp).toString())){
                    IDingressoPassato=keyTemp;
                    break;
                }
            }
        }
        
        // Index 0 is both the first mode and the result when no map holds the ID, so an input
        // found in no map reads as "Ingresso Immediato". Indexes with no case below, such as 16,
        // give an empty string.
        int IndiceMappaModalitàFunzionamentoIngressi=0;
        for(int i=0;i<ModalitàFunzionamentoIngressi.length;i++){
            
            if(ModalitàFunzionamentoIngressi[i].containsKey(IDingressoPassato)){
                IndiceMappaModalitàFunzionamentoIngressi=i;
                break;
            }
        }
        
        switch(IndiceMappaModalitàFunzionamentoIngressi){
            
            case 0:
                modalitàLetturaIngressoPassato="Ingresso Immediato";
                break;
            case 1:
                modalitàLetturaIngressoPassato="Ingresso Immediato con blocco";
                break;
            case 2:
                modalitàLetturaIngressoPassato="Ingresso Immediato con blocco e richiusura";
                break;
            case 3:
                modalitàLetturaIngressoPassato="Ingresso H24";
                break;
            case 4:
                modalitàLetturaIngressoPassato="Ingresso Ritardato";
                break;
            case 5:
                modalitàLetturaIngressoPassato="Ingresso Ritardato con blocco";
                break;
            case 6:
                modalitàLetturaIngressoPassato="Ingresso Ritardato con blocco e richiusura";
                break;
            case 7:
                modalitàLetturaIngressoPassato="Ingresso Ritardato se aperto";
                break;
            case 8:
                modalitàLetturaIngressoPassato="Ingresso Ritardato se aperto";
                break;
            case 9:
                modalitàLetturaIngressoPassato="Ingresso Porta di uscita";
                break;
            case 10:
                modalitàLetturaIngressoPassato="Ingresso Rapina";
                break;
            case 11:
                modalitàLetturaIngressoPassato="Ingresso Conteggio rapina";
                break;
            case 12:
                modalitàLetturaIngressoPassato="Ingresso Inserimento Impulsivo";
                break;
            case 13:
                modalitàLetturaIngressoPassato="Ingresso Disinserimento impulsivo";
                break;
            case 14:
                modalitàLetturaIngressoPassato="Ingresso Chiave impulsiva";
                break;
            case 15:
                modalitàLetturaIngressoPassato="Ingresso Inserimento passo passo";
                break;
            case 17:
                modalitàLetturaIngressoPassato="Ingresso Soccorso";
                break;
            case 23:
                modalitàLetturaIngressoPassato="Ingresso Ronda";
                break;
            
        }
        
        
        
        return modalitàLetturaIngressoPassato;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the fixed layout. The form uses BorderLayout with messaggioPanel at the bottom
        // and jPanel1 in the centre; jPanel1 stacks areePanel at the top, ingressiPanel in the
        // centre and periferichePanel at the bottom. Each section has a title label at the top,
        // narrow spacer panels at the sides and a bordered content box in the middle, which the
        // rebuild methods later empty and refill.
        messaggioPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        areePanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        areeApertePanel = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        ingressiPanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        ingressiApertiPanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        periferichePanel = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        perifericheApertePanel = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();

        // Colours, fonts and texts come from the Swing Application Framework ResourceMap for this
        // class, looked up by keys such as "jLabel1.text", so they can be changed without touching
        // this code.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Apertura1.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // 970x640 is the base size that resizeFinestra scales by the screen ratios.
        setPreferredSize(new java.awt.Dimension(970, 640));
        setLayout(new java.awt.BorderLayout());

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        // The message strip is 950x50 before scaling. setMessaggio sizes its scroll pane to this
        // preferred size once resizeFinestra has scaled it.
        messaggioPanel.setPreferredSize(new java.awt.Dimension(950, 50));

        javax.swing.GroupLayout messaggioPanelLayout = new javax.swing.GroupLayout(messaggioPanel);
        messaggioPanel.setLayout(messaggioPanelLayout);
        messaggioPanelLayout.setHorizontalGroup(
            messaggioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        messaggioPanelLayout.setVerticalGroup(
            messaggioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        add(messaggioPanel, java.awt.BorderLayout.SOUTH);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 640));
        jPanel1.setLayout(new java.awt.BorderLayout());

        areePanel.setBackground(resourceMap.getColor("areePanel.background")); // NOI18N
        areePanel.setName("areePanel"); // NOI18N
        areePanel.setPreferredSize(new java.awt.Dimension(970, 130));
        areePanel.setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        areePanel.add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(970, 100));
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(30, 100));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 96, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel3, java.awt.BorderLayout.WEST);

        areeApertePanel.setBackground(resourceMap.getColor("areeApertePanel.background")); // NOI18N
        areeApertePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        areeApertePanel.setName("areeApertePanel"); // NOI18N
        // The area content box is 800x100 before scaling. aggiornaPanelAree uses its preferred
        // height for the bottom gap and for the size of its scroll pane.
        areeApertePanel.setPreferredSize(new java.awt.Dimension(800, 100));

        javax.swing.GroupLayout areeApertePanelLayout = new javax.swing.GroupLayout(areeApertePanel);
        areeApertePanel.setLayout(areeApertePanelLayout);
        areeApertePanelLayout.setHorizontalGroup(
            areeApertePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        areeApertePanelLayout.setVerticalGroup(
            areeApertePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        jPanel2.add(areeApertePanel, java.awt.BorderLayout.CENTER);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(30, 100));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 96, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel5, java.awt.BorderLayout.EAST);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setPreferredSize(new java.awt.Dimension(970, 10));

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel8, java.awt.BorderLayout.SOUTH);

        areePanel.add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel1.add(areePanel, java.awt.BorderLayout.NORTH);

        ingressiPanel.setBackground(resourceMap.getColor("ingressiPanel.background")); // NOI18N
        ingressiPanel.setName("ingressiPanel"); // NOI18N
        ingressiPanel.setPreferredSize(new java.awt.Dimension(970, 400));
        ingressiPanel.setLayout(new java.awt.BorderLayout());

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(30, 89));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 265, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel4, java.awt.BorderLayout.WEST);

        ingressiApertiPanel.setBackground(resourceMap.getColor("ingressiApertiPanel.background")); // NOI18N
        ingressiApertiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        ingressiApertiPanel.setName("ingressiApertiPanel"); // NOI18N
        // The content box for the input list, emptied and given a new scroll pane on every input
        // rebuild.
        ingressiApertiPanel.setPreferredSize(new java.awt.Dimension(800, 250));

        javax.swing.GroupLayout ingressiApertiPanelLayout = new javax.swing.GroupLayout(ingressiApertiPanel);
        ingressiApertiPanel.setLayout(ingressiApertiPanelLayout);
        ingressiApertiPanelLayout.setHorizontalGroup(
            ingressiApertiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        ingressiApertiPanelLayout.setVerticalGroup(
            ingressiApertiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 249, Short.MAX_VALUE)
        );

        ingressiPanel.add(ingressiApertiPanel, java.awt.BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(30, 289));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 265, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel7, java.awt.BorderLayout.EAST);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        ingressiPanel.add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setPreferredSize(new java.awt.Dimension(970, 10));

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        ingressiPanel.add(jPanel9, java.awt.BorderLayout.SOUTH);

        jPanel1.add(ingressiPanel, java.awt.BorderLayout.CENTER);

        periferichePanel.setBackground(resourceMap.getColor("periferichePanel.background")); // NOI18N
        periferichePanel.setName("periferichePanel"); // NOI18N
        periferichePanel.setPreferredSize(new java.awt.Dimension(970, 160));
        // Entering the peripheral section clears the message strip through setMessaggio("").
        periferichePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                periferichePanelMouseEntered(evt);
            }
        });
        periferichePanel.setLayout(new java.awt.BorderLayout());

        jPanel10.setBackground(resourceMap.getColor("jPanel10.background")); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setPreferredSize(new java.awt.Dimension(30, 24));

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 136, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel10, java.awt.BorderLayout.WEST);

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        periferichePanel.add(jLabel3, java.awt.BorderLayout.PAGE_START);

        perifericheApertePanel.setBackground(resourceMap.getColor("perifericheApertePanel.background")); // NOI18N
        perifericheApertePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        perifericheApertePanel.setName("perifericheApertePanel"); // NOI18N
        // The content box for the peripheral list, 910x150 before scaling, refilled on every
        // peripheral rebuild.
        perifericheApertePanel.setPreferredSize(new java.awt.Dimension(910, 150));

        javax.swing.GroupLayout perifericheApertePanelLayout = new javax.swing.GroupLayout(perifericheApertePanel);
        perifericheApertePanel.setLayout(perifericheApertePanelLayout);
        perifericheApertePanelLayout.setHorizontalGroup(
            perifericheApertePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        perifericheApertePanelLayout.setVerticalGroup(
            perifericheApertePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheApertePanel, java.awt.BorderLayout.CENTER);

        jPanel12.setBackground(resourceMap.getColor("jPanel12.background")); // NOI18N
        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setPreferredSize(new java.awt.Dimension(30, 124));

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 136, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel12, java.awt.BorderLayout.EAST);

        jPanel1.add(periferichePanel, java.awt.BorderLayout.PAGE_END);

        add(jPanel1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows an empty message: with no ATTENZIONE in the text there is no icon and no rebuild, and
     * one empty label replaces the previous message.
     */
    private void periferichePanelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_periferichePanelMouseEntered
   
        setMessaggio("");
}//GEN-LAST:event_periferichePanelMouseEntered


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel areeApertePanel;
    private javax.swing.JPanel areePanel;
    /**
     * areeApertePanel, ingressiApertiPanel and perifericheApertePanel are the three boxes the
     * rebuild methods refill, and messaggioPanel is refilled by setMessaggio; the other panels
     * only give layout and spacing.
     */
    private javax.swing.JPanel ingressiApertiPanel;
    private javax.swing.JPanel ingressiPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPanel messaggioPanel;
    private javax.swing.JPanel perifericheApertePanel;
    private javax.swing.JPanel periferichePanel;
    // End of variables declaration//GEN-END:variables

}
