/*
 * Turns bit-mask strings into three clickable Swing lists of areas, inputs and peripherals, with
 * every size scaled from a 1280x1024 reference screen. Each setMask method compares its mask with
 * the last one it parsed, maps the '1' positions to names from ConfigurazioneCentrale, and calls
 * the matching aggiornaPanel method. That method throws away the old components and builds new
 * ones with fresh mouse listeners. Clicks toggle grey backgrounds and entries in three selection
 * maps, and hovering an area rebuilds the input and peripheral lists with that area's members
 * shaded. The area and input setters must run before any area or input rebuild, including the one
 * an ATTENZIONE message starts.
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

/**
 * Panel that shows the areas in alarm, the inputs in alarm and the peripherals in alarm (tamper, software or communication),
 * rebuilt from bit-mask strings. Clicking an entry selects it: areas for disarming, inputs or
 * peripherals for exclusion. The selections are read back through getAreeDaDisinserire and
 * getIngressiDaEscludere. MemoriaAllarmi1 reuses it for the alarm memory, with a different state
 * word in the texts.
 */
public class Allarme1 extends javax.swing.JPanel {
    /**
     * Source of all names, area associations, peripheral maps and reading-mode tables the panel
     * shows. It is assigned in the constructor after initComponents and resizeFinestra, so neither
     * of those may read it.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Dimension dimForm;
    /**
     * Count of '1' characters in the last area mask, and the length of AreeAllarme and both arrays
     * below.
     */
    private int NumeroAreeAllarme;
    /**
     * Names of the areas in alarm in mask order. The index matches panelsAllarme and the two
     * association arrays below.
     */
    private String[] AreeAllarme;
    /**
     * For each area in alarm, the map whose values are the names of its inputs, or null when the
     * configuration has none. Used to highlight on hover.
     */
    private LinkedHashMap[] IngressiAssociatiAreeAllarme;
    /**
     * For each area in alarm, the map whose values are the names of its peripherals, or null. Used to
     * highlight on hover.
     */
    private LinkedHashMap[] PerifericheAssociateAreeAllarme;
    /**
     * Inputs whose contact character is '1' in the last contact mask, keyed by Integer input ID
     * (mask position plus one) with the input name as value. It stays null until
     * setMaskIngressiAllarme first runs, and both input rebuilds call containsKey on it.
     */
    private LinkedHashMap IngressiContAllarme;
    /**
     * Same shape as the contact map, built from the anti-masking mask. An input can appear in all
     * three maps at once, and then gets three condition rows under one name.
     */
    private LinkedHashMap IngressiAntiMaschAllarme;
    /**
     * Same shape as the contact map, built from the tamper mask. The rebuilds test contact, then
     * tamper, then anti-masking, which fixes the row order inside each input panel.
     */
    private LinkedHashMap IngressiTamperAllarme;
    /**
     * Panels made by the last input rebuild, keyed by input ID. Keys are put in ascending ID
     * order, so the grid, which walks values() by position, shows inputs in ID order. When nothing
     * is in alarm it holds just the "Nessuno" message panel under key 1.
     */
    private LinkedHashMap IngressiAllarme;
    /**
     * Keys are "<position>canale1" or "<position>canale2", values the display names. There is one
     * map per kind of peripheral and per cause of alarm: tamper, software and communication.
     */
    private LinkedHashMap EspIngressiTamperAllarme;
    private LinkedHashMap EspUsciteTamperAllarme;
    private LinkedHashMap TastiereTamperAllarme;
    private LinkedHashMap LettoriTamperAllarme;
    /**
     * Only keypads and key readers carry a software cause. The two expansion kinds pass null in
     * the software slot of their map array to creaPanelsPeriferiche, which skips null maps.
     */
    private LinkedHashMap TastiereSoftwareAllarme;
    private LinkedHashMap LettoriSoftwareAllarme;
    private LinkedHashMap EspIngressiComunicazioneAllarme;
    private LinkedHashMap EspUsciteComunicazioneAllarme;
    private LinkedHashMap TastiereComunicazioneAllarme;
    private LinkedHashMap LettoriComunicazioneAllarme;
    /**
     * Character 5 of tamper group 8. When true, the first row of the peripheral list starts with a
     * CENTRALE entry showing a Tamper row.
     */
    private boolean tamperCentraleAllarme;
    /**
     * Character 0 of tamper group 8. Together with the software flag below it decides whether the
     * COMUNICATORE entry shows Tamper, Software or both rows.
     */
    private boolean tamperCombinatoreAllarme;
    private boolean softwareCombinatoreAllarme;
    /**
     * Masks as last received, one character per area or input, where only the character '1' means
     * in alarm. The OLD copies below decide whether a new mask needs parsing.
     */
    private String MaskAreeAllarme;
    private String MaskIngressiConAllarme;
    private String MaskIngressiAntiMaschAllarme;
    private String MaskIngressiTamperAllarme;
    /**
     * Raised by a setter that parsed a changed mask and lowered at the end of the input and
     * peripheral rebuilds. aggiornaPanelAree does not lower it, so a changed area mask can leave
     * it raised for the next setMaskIngressiAllarme call.
     */
    private boolean panelDaModificare;
    /**
     * Masks last parsed. They start null, and equalsIgnoreCase against null returns false, so the
     * first call of each setter always parses. Later calls parse only when the mask differs,
     * ignoring case.
     */
    private String MaskAreeAllarmeOLD;
    private String MaskIngressiConAllarmeOLD;
    private String MaskIngressiAntiMaschAllarmeOLD;
    private String MaskIngressiTamperAllarmeOLD;
    /**
     * The three peripheral lists last applied: tamper, software and communication.
     */
    private String maskPerifericheTamperAllarmeOLD;
    private String maskPerifericheSoftwareAllarmeOLD;
    private String maskPerifericheComunicazioneAllarmeOLD;
    /**
     * Area panels from the last area rebuild, one per area in AreeAllarme order, or the single
     * "Nessuno" panel. The click and hover handlers index it with the position captured in their
     * listener, so it must not be replaced without rebuilding those listeners.
     */
    private JPanel[] panelsAllarme;
    /**
     * Areas chosen for disarming: the configuration key of each area mapped to its name. The map
     * object is created once and handed out by getAreeDaDisinserire, and every area rebuild
     * empties it.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;
    /**
     * Input conditions chosen for exclusion, keyed "<ID>_<service>" with the clicked label's name
     * as value. Both input rebuilds empty it. The area hover handler saves and refills it around
     * its rebuild.
     */
    private LinkedHashMap IndiciIngressiSelezionati;
    /**
     * Peripheral services chosen for exclusion, keyed "CL=<class>_ID=<n>_<service>" with the
     * clicked label's name as value. aggiornaPanelPeriferiche and
     * aggiornaPanelIngressi_ed_Evidenzia empty it.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;
    /**
     * The configuration's reading-mode maps. An input ID found in the map at index i means reading
     * mode i for trovaModalitàLetturaIngressoPassato, which uses the first map that contains the
     * ID.
     */
    private LinkedHashMap[] ModalitàFunzionamentoIngressi;
    /**
     * Configuration input names by Integer ID. It is refreshed at the start of each input rebuild,
     * before any name label asks trovaModalitàLetturaIngressoPassato for its hover text.
     */
    private LinkedHashMap nomiIngressi;
    /**
     * One popup shared by every input name label. Entering a label adds a single item holding its
     * reading mode and shows it; leaving removes all items and hides it.
     */
    private JPopupMenu Pmenu;
    /**
     * The state shown in the "Nessun..." texts, "allarme" or "memoria allarme", and the same words
     * joined in camel case ("Allarme", "MemoriaAllarme") for the component names and resource keys.
     */
    private final String stato;
    private final String nomeStato;

    
    /** Creates new form Allarme */
    public Allarme1(obrenia.ConfigurazioneCentrale Configurazione) {
        // The plain alarm view. Its texts read "in allarme" and its component names and resource
        // keys use "Allarme".
        this(Configurazione,"allarme");
    }
    
    protected Allarme1(obrenia.ConfigurazioneCentrale Configurazione, String stato) {
        // Set first, as initComponents names the panels after it.
        this.stato=stato;
        // The state is split on single spaces and each word's first letter is upper-cased, so
        // "memoria allarme" gives "MemoriaAllarme". A leading, trailing or doubled space yields an
        // empty word, and charAt(0) on it throws StringIndexOutOfBoundsException.
        StringBuilder nome=new StringBuilder();
        for(String parola:stato.split(" "))
            nome.append(Character.toUpperCase(parola.charAt(0))).append(parola.substring(1));
        nomeStato=nome.toString();
        // initComponents needs nomeStato for its resource keys, and resizeFinestra scales the
        // components initComponents creates, so the order of these three steps matters.
        initComponents();
        
        resizeFinestra();
        
        // The mask-derived maps and AreeAllarme are not created here. They exist only after the
        // matching setters run, which is why rebuilding areas or inputs before those setters
        // throws a NullPointerException.
        ConfigurazioneCentrale=Configurazione;
        // IngressiAllarme and the three selection maps start empty, so the getters return an empty
        // map before any click and the rebuilds can empty them on their first run.
        IngressiAllarme=new LinkedHashMap();
        panelDaModificare=false;
        IndiciAreeDaDisinserire=new LinkedHashMap();
        IndiciIngressiSelezionati=new LinkedHashMap();
        IndiciPerifericheSelezionate=new LinkedHashMap();
        Pmenu=new javax.swing.JPopupMenu();
        
    }
    
    /**
     * Scales an icon by separate width and height percentages using integer arithmetic. A 40x40
     * image at 150 and 105 becomes 60x42, and at 100 and 78 it becomes 40x31.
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
     * Scales the preferred size of the form, its fixed sub-panels and the three title labels, and
     * the titles' font sizes, by the ratio of the current screen to 1280x1024. It runs once from
     * the constructor, so a later change of screen size does not reach these components.
     */
    private void resizeFinestra(){
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        // Integer percentages: a 1920x1080 screen gives 105 for height (108000/1024) and 150 for
        // width, so the 970x640 form becomes 1455x672. A 1280x800 screen gives 78 and 100, and the
        // form becomes 970x499.
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        //resize window
        Dimension dim=this.getPreferredSize();  
        int x=dim.width;
        int y=dim.height;
        // Width follows the width percentage and height the height percentage, so the aspect ratio
        // of each panel changes when the screen's ratio differs from 5:4.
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
        
	// Font size follows the height percentage only, with the result truncated. At 78 a 14-point
	// title becomes 1092/100 = 10 points.
	Font font=jLabel1.getFont();
	x=jLabel1.getFont().getSize();
	x=(x*PercRiduzioneAltezza)/100;
	jLabel1.setFont(new Font(font.getFontName(),font.getStyle(),x));
	
        // The label's preferred size is read after the font change and then scaled again like the
        // panels, so the title shrinks twice on screens shorter than 1024.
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
        
        dim=areeAllarmePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        areeAllarmePanel.setPreferredSize(dim1);  
        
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
        
 	// jPanel8, jPanel9 and the side panels are spacers around the three list boxes. Scaling them
 	// keeps the proportions of the layout built in initComponents.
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
        
        dim=ingressiAllarmePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        ingressiAllarmePanel.setPreferredSize(dim1);          
        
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
        
        // The peripherals section, its title label and list box are scaled last. Their later
        // rebuilds read only the scaled sizes of the boxes, not these outer ones.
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
       
        dim=perifericheAllarmePanel.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        perifericheAllarmePanel.setPreferredSize(dim1);        

        dim=jPanel12.getPreferredSize();        
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel12.setPreferredSize(dim1);        
        
    }

    
    /**
     * Replaces the content of areeAllarmePanel with a six-column grid holding one panel per area
     * in AreeAllarme, each carrying click and hover listeners, inside a scroll pane. It also
     * empties the area selection, since the panels that showed it are discarded.
     */
    public void aggiornaPanelAree(){


        // The layout is switched from the GroupLayout set in initComponents to a BorderLayout, so
        // the scroll pane added at the end can fill the centre.
        areeAllarmePanel.removeAll();
        areeAllarmePanel.removeAll();
        areeAllarmePanel.setLayout(new java.awt.BorderLayout());
        // Removing the values() view from itself empties IndiciAreeDaDisinserire. The map object
        // stays the same, so a reference obtained earlier from getAreeDaDisinserire sees it empty.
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
        
        // h, 18 pixels at the reference screen, is the height allowed per row when the bottom gap
        // is computed below.
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
                        
        String temp="";
        javax.swing.JLabel label;
        
///Recupero e preparo i panel con le aree in allarme        
        Font font = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        
        // AreeAllarme is set only by setMaskAreeAllarme, and its length is read here, so that setter
        // must have run before any rebuild, including the one setMessaggio triggers.
        if(AreeAllarme.length>0){
            // One panel per area in alarm, named after the area. The click handler finds the
            // area's configuration key by comparing that name with the configured names.
            panelsAllarme=new JPanel[AreeAllarme.length];

            for(int i=0;i<AreeAllarme.length;i++){
                temp=Integer.toString(i+1);
                javax.swing.JPanel panel;
                panel = new javax.swing.JPanel(new java.awt.BorderLayout());
                panel.setBackground(new Color(255, 255, 255));
                panel.setOpaque(true);
                
		panel.setName(AreeAllarme[i]);
                
                label = new javax.swing.JLabel();
                label.setText(AreeAllarme[i]);
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                label.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
                label.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
                label.setOpaque(false);
                panel.add(label,"Center");
              
                // The array position equals the area's position in AreeAllarme and in both
                // association arrays, which the hover listener relies on.
                panelsAllarme[i]=panel;
           
            }
        }
        else{
            // With no areas in alarm the grid holds a single message panel. It is named "Nessuno" so
            // it gets no click or hover handling.
            panelsAllarme=new JPanel[1]; 
            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setName("Nessuno");
            
            label = new javax.swing.JLabel();
            label.setText("Nessun area in "+stato);
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label,"Center");
            panelsAllarme[0]=mesPanel;
        }        


//Costruzione del panel con lista aree in allarme
        JPanel listaAreePanel=new JPanel();
        // GridBagLayout lets each area sit in an explicit cell while the last row also gets a
        // different bottom inset.
        listaAreePanel.setLayout(new GridBagLayout());
        listaAreePanel.setOpaque(true);
        listaAreePanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga; 
        // IndiceRiga starts at the last row index: 6 panels give row 0, 7 give row 1, 12 give row
        // 1 and 13 give row 2.
        if(panelsAllarme.length%6==0)
            IndiceRiga=panelsAllarme.length/6-1;
        else
            IndiceRiga=panelsAllarme.length/6;
        int IndiceRigaMax=IndiceRiga;
        
        // The gap y pushes the rows to the top of the box. For a 100-pixel-high box and 8 areas in
        // 2 rows of 18, y = 100-35-36 = 29. A negative value falls back to one row height.
        Dimension dim=areeAllarmePanel.getPreferredSize();        
        int y=dim.height-35;
        y=y-(IndiceRiga+1)*h;//lo spazio si deve aggiornare sulla base del numero di righe 
        if(y<0)
            y=h;
        
        // Column of the last panel. With 8 panels 8%6 = 2, giving column 1; a multiple of six
        // gives column 5.
        int IndiceColonna=panelsAllarme.length%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        // Panels are placed from last to first, moving left and wrapping to column 5 of the row
        // above, so panel i lands at row i/6, column i%6. For 8 panels, 7 goes to (1,1), 6 to
        // (1,0), 5 to (0,5) and so on down to 0 at (0,0).
        for(int i=panelsAllarme.length-1;i>-1;i--){
            JPanel PanelTemp=new JPanel();
            PanelTemp=panelsAllarme[i];
            if(!PanelTemp.getName().equalsIgnoreCase("Nessuno")){
                // Index into panelsAllarme, AreeAllarme and the two associated-map arrays, which
                // share one order. The listeners are attached to panels created in this call, so
                // they do not pile up across rebuilds.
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
            // Only panels still in the last row get the bottom gap y. The test requires both an
            // index among the last six and the current row being the last, so with 8 panels just
            // indices 7 and 6 qualify.
            if((i==panelsAllarme.length-1 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAllarme.length-2 && IndiceRiga==IndiceRigaMax) 
                || (i==panelsAllarme.length-3 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAllarme.length-4 && IndiceRiga==IndiceRigaMax)
                || (i==panelsAllarme.length-5 && IndiceRiga==IndiceRigaMax)       
                || (i==panelsAllarme.length-6 && IndiceRiga==IndiceRigaMax)){
                
                gridBagConstraints.insets=new java.awt.Insets(0, 6, y,6);
            }
            else{
                gridBagConstraints.insets=new java.awt.Insets(0, 6, 1,6);
                
            }
                
            // Columns 5 to 1 step left. Column 0 wraps to column 5 and moves one row up.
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


        dim=areeAllarmePanel.getPreferredSize(); 
        y=dim.height;
        int x=dim.width;
        // The scroll pane takes the full preferred size of areeAllarmePanel, so more rows than fit
        // scroll instead of stretching the form.
        JScrollPane scrollArea=new JScrollPane(listaAreePanel);
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);

        areeAllarmePanel.add(scrollArea,"Center");

        // The panel was already shown with old content, so revalidate and repaint are needed for
        // Swing to lay out and draw the new scroll pane.
        areeAllarmePanel.revalidate();
        areeAllarmePanel.repaint();
        areeAllarmePanel.grabFocus();

    }
    
    /**
     * Rebuilds the input list. For each configured input ID it makes a panel with the name and one
     * red row per active condition, keeps only panels with at least one condition, and lays them
     * out six per row with a gap under the last row. It empties the input selection but leaves the
     * peripheral selection untouched.
     */
    public void aggiornaPanelIngressi(){

        ingressiAllarmePanel.removeAll();
        ingressiAllarmePanel.removeAll();
        ingressiAllarmePanel.setLayout(new java.awt.BorderLayout());
        
        // Both maps are emptied by removing their values() view from itself; the objects are kept.
        Collection coll=IngressiAllarme.values();
        IngressiAllarme.values().removeAll(coll);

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

        
        // nomiIngressi and the mode table are refreshed before the loop, because each name label
        // computes its hover text during the loop through trovaModalitàLetturaIngressoPassato,
        // which reads both.
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        

        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++)
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();

//Recupero e preparo i panel con gli ingressi in allarme
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);
	// Name labels use 15 points and condition rows 12 points at the reference screen, both scaled
	// by the height percentage.
	Font font = new Font("Cambria", Font.BOLD, (15*PercRiduzioneAltezza)/100);
	Font font1 = new Font("Cambria", Font.BOLD, (12*PercRiduzioneAltezza)/100);     
        
        
        // Input IDs run 1..N over the configured names, matching the i+1 numbering used in
        // setMaskIngressiAllarme. Names are read with Integer keys 1..N.
        for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
            
            int IDingresso=i+1;
            
            // The name label is added once per input, by whichever of contact, tamper or
            // anti-masking comes first. Each alarm condition then adds its own red label below it.
            boolean nomeIngressoInserito=false;
            int numeroIngressiAllarme=0;
            
            int IndiceRiga=0;
            int IndiceColonna=0;

            javax.swing.JPanel ingresso;
            // Each input gets its own GridBagLayout panel with rows stacked in column 0: the name
            // in row 0, then one row per condition in the order contact, tamper, anti-masking.
            ingresso = new javax.swing.JPanel(new GridBagLayout());
            ingresso.setOpaque(true);
            ingresso.setBackground(new Color(255, 255, 255));
            
            // The panel is named after the configuration name of this ID, while the label texts
            // come from the condition maps.
            ingresso.setName((String)ConfigurazioneCentrale.getNomiIngressi().get(i+1));
            
            // IngressiContAllarme, IngressiTamperAllarme and IngressiAntiMaschAllarme are created by
            // setMaskIngressiAllarme, which must run before this rebuild.
            if(IngressiContAllarme.containsKey(IDingresso)){
                nomeIngressoInserito=true;
                numeroIngressiAllarme++;
                // Inputs are stored by ID in LinkedHashMap insertion order, which is ascending ID.
                // Only inputs with at least one alarm condition get an entry.
                IngressiAllarme.put(IDingresso,ingresso);
                
                JLabel label1;
                label1 = new javax.swing.JLabel();
                // The text is the name stored for this ID by setMaskIngressiAllarme. The label's
                // name is the same text, which trovaModalitàLetturaIngressoPassato later matches
                // against the configured names.
                label1.setText(((Object)IngressiContAllarme.get(IDingresso)).toString());
                label1.setForeground(new Color(0, 0, 255));
                label1.setFont(font);
                label1.setName(((Object)IngressiContAllarme.get(IDingresso)).toString()); 
                
                ingresso.getBackground();
                
                // The reading mode is computed once here and captured by the listener, so a
                // configuration change reaches the popup only after the next rebuild.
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
                
                // The condition label is named "<input name>_Contatto". The click handler splits
                // that at the last underscore to recover the input name and the service part of
                // the selection key.
                JLabel label = new javax.swing.JLabel();
                label.setText("Contatto");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName(((Object)IngressiContAllarme.get(IDingresso)).toString()+"_Contatto");
                
                // The panel's background at this moment is captured so a deselected label goes
                // back to it. In this rebuild it is white.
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
            
            if(IngressiTamperAllarme.containsKey(IDingresso)){
                // If the contact branch already added the name row, only the Tamper row is added
                // here. Otherwise this branch adds the name row first and registers the panel in
                // IngressiAllarme.
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiTamperAllarme.get(IDingresso)).toString());
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);
                    label1.setName(((Object)IngressiTamperAllarme.get(IDingresso)).toString());
                    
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
                    numeroIngressiAllarme++;
                    IngressiAllarme.put(IDingresso,ingresso);
                }
                
                // The tamper row sits below whatever rows came before, since IndiceRiga has been
                // advanced by each row added so far.
                JLabel label = new javax.swing.JLabel();
                label.setText("Tamper");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName(((Object)IngressiTamperAllarme.get(IDingresso)).toString()+"_Tamper");
                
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
            
            
            if(IngressiAntiMaschAllarme.containsKey(IDingresso)){
                // Same rule as tamper: the name row and the IngressiAllarme entry are added only
                // when neither earlier condition did so for this input.
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString());
                    label1.setForeground(new Color(0, 0, 255));
                    label1.setFont(font);
                    label1.setName(((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString());
                    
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
                    numeroIngressiAllarme++;
                    IngressiAllarme.put(IDingresso,ingresso);
                }
                
                // The service part of this label's name is "Anti-Mascheramento". Its hyphen stays
                // intact, because only the last underscore splits the name.
                JLabel label = new javax.swing.JLabel();
                label.setText("Anti-Mascheramento");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                label.setName((((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString())+"_Anti-Mascheramento");
                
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
        // With no input in alarm, one message panel goes in under key 1 so the grid below still has a
        // cell. It carries no listeners.
        if(IngressiAllarme.size()==0){

            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setPreferredSize(dimPanel);
            mesPanel.setName("Nessuno");
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessun ingresso in "+stato);
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);
            label1.setPreferredSize(dimPanel);
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            IngressiAllarme.put(1,mesPanel);
        }

//Costruzione del panel con lista ingressi in allarme
        int[] altezze=new int[6];
        int dim=0;
        if(IngressiAllarme.size()%6==0)
            dim=IngressiAllarme.size()/6;
        else
            dim=IngressiAllarme.size()/6+1;
        int[] altezzaMaxInRiga=new int[dim];
        int numeroRiga=0;
        
        
        // The outer loop advances one row per pass and resets j to 1, while the inner loop reads
        // up to six panels. values().toArray() is rebuilt on each read, in IngressiAllarme's
        // insertion order.
        for(int i=0,j=1;i<IngressiAllarme.size();j=1,numeroRiga++){
	    while(j<7&& i<IngressiAllarme.size()){
		JPanel panelTemp=(JPanel)IngressiAllarme.values().toArray()[i];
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
      	
        JPanel listaIngressiAllarmePanel=new JPanel();
        listaIngressiAllarmePanel.setLayout(new GridBagLayout());
        listaIngressiAllarmePanel.setOpaque(true);
        listaIngressiAllarmePanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga=0;
        if(IngressiAllarme.size()%6==0)
            IndiceRiga=IngressiAllarme.size()/6-1;
        else
            IndiceRiga=IngressiAllarme.size()/6;
        int IndiceRigaMax=IndiceRiga;

        // Bottom gap: 235 pixels scaled by height, less each row's tallest panel plus 8 for its
        // top and bottom insets. With rows of 40 and 58 at the reference screen, y = 235-48-66 =
        // 121; a negative result becomes 10.
        int y=235;
        y=(y*PercRiduzioneAltezza)/100;
        for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
	    y=y-altezzaMaxInRiga[ii]-8;
        if(y<0)
            y=10;
        
        // Same column start as the area grid: the last panel's column is size%6 minus one, or 5
        // for a multiple of six.
        int IndiceColonna=IngressiAllarme.size()%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        // Placed last to first as in the area grid, so input panel k ends at row k/6, column k%6,
        // anchored to the top of its cell because rows differ in height.
        for(int ii=IngressiAllarme.size()-1;ii>-1;ii--){
            Object[] listaPanel=new Object[IngressiAllarme.size()];
            listaPanel=IngressiAllarme.values().toArray();
            JPanel panelTemp=(JPanel)listaPanel[ii];
            
            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            gridBagConstraints.anchor=GridBagConstraints.NORTH;
            // The bottom gap goes only on panels of the last row, pushing all rows toward the top
            // of the box.
            if((ii==IngressiAllarme.size()-1 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-2 && IndiceRiga==IndiceRigaMax) 
                || (ii==IngressiAllarme.size()-3 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-4 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-5 && IndiceRiga==IndiceRigaMax)       
                || (ii==IngressiAllarme.size()-6 && IndiceRiga==IndiceRigaMax)){
                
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
            listaIngressiAllarmePanel.add(panelTemp,gridBagConstraints);
        }
        // The list scrolls inside a box of 900x240 pixels at the reference screen, with both sizes
        // scaled by the height percentage.
        JScrollPane scrollArea=new JScrollPane(listaIngressiAllarmePanel);
        int x=(900*PercRiduzioneAltezza)/100;
        y=(240*PercRiduzioneAltezza)/100;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiAllarmePanel.add(scrollArea,"North");
        ingressiAllarmePanel.revalidate();
        ingressiAllarmePanel.repaint();
        ingressiAllarmePanel.grabFocus();
        
        // Lowered here so a later setMaskIngressiAllarme with unchanged masks does not rebuild
        // again.
        panelDaModificare=false;

    }
    
    
    /**
     * Same build as aggiornaPanelIngressi, except that an input whose name is a value of the given
     * map gets a light grey (230) panel instead of white. It also empties
     * IndiciPerifericheSelezionate. A null map, as passed for an area with no associations, shades
     * nothing.
     */
    public void aggiornaPanelIngressi_ed_Evidenzia(LinkedHashMap IngressiAssociatiAreaEvidenziata){
        
        ingressiAllarmePanel.removeAll();
        ingressiAllarmePanel.removeAll();
        ingressiAllarmePanel.setLayout(new java.awt.BorderLayout());
        
        // All three maps are emptied. The area hover handler copies both selections before calling
        // this method and puts them back afterwards.
        Collection coll=IndiciIngressiSelezionati.values();
        IndiciIngressiSelezionati.values().removeAll(coll);        
        coll=IngressiAllarme.values();
        IngressiAllarme.values().removeAll(coll);        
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

        
        // Refreshed here as well, because this method can run on hover without
        // aggiornaPanelIngressi having run since the configuration changed.
        nomiIngressi=ConfigurazioneCentrale.nomiIngressi;
        
        ModalitàFunzionamentoIngressi=new LinkedHashMap[24];
        for(int i=0;i<24;i++)
            ModalitàFunzionamentoIngressi[i]=new LinkedHashMap();
        ModalitàFunzionamentoIngressi=ConfigurazioneCentrale.getHashMapFunzionamentoIngressi();
        
        //Recupero e preparo i panel con gli ingressi in allarme
        int h=(18*PercRiduzioneAltezza)/100;
        int w=(250*PercRiduzioneLarghezza)/100;
        Dimension dimPanel=new Dimension(w,h);
	Font font = new Font("Cambria", Font.BOLD, (15*PercRiduzioneAltezza)/100);
	Font font1 = new Font("Cambria", Font.BOLD, (12*PercRiduzioneAltezza)/100);
        
        
        for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
            
            int IDingresso=i+1;
            
            boolean nomeIngressoInserito=false;
            int numeroIngressiAllarme=0;
            
            int IndiceRiga=0;
            int IndiceColonna=0;

            javax.swing.JPanel ingresso;
            ingresso = new javax.swing.JPanel(new GridBagLayout());
            ingresso.setOpaque(true);
            
            ingresso.setName((String)ConfigurazioneCentrale.getNomiIngressi().get(i+1));
            
            if(IngressiContAllarme.containsKey(IDingresso)){
                
                nomeIngressoInserito=true;
                numeroIngressiAllarme++;
                IngressiAllarme.put(IDingresso,ingresso);
                
                JLabel label1;
                label1 = new javax.swing.JLabel();
                label1.setText(((Object)IngressiContAllarme.get(IDingresso)).toString());
                
                // Membership is tested with containsValue, which uses equals, so only a case-exact
                // name match shades the panel.
                if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiContAllarme.get(IDingresso)).toString())){
                    
                    label1.setForeground(new Color(0, 0, 255));
                    // The shade is set on the input panel while the name label is added, before
                    // any condition row captures the background.
                    ingresso.setBackground(new Color(230, 230, 230));
                }
                else{
                    
                    label1.setForeground(new Color(0, 0, 255));
                    ingresso.setBackground(new Color(255, 255, 255));
                }
                
                label1.setFont(font);
                label1.setName(((Object)IngressiContAllarme.get(IDingresso)).toString()); 
                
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
                label.setName(((Object)IngressiContAllarme.get(IDingresso)).toString()+"_Contatto");
                
                // c2 is read after the shade is set, so a deselected condition returns to the same
                // grey or white as its panel.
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
            
            if(IngressiTamperAllarme.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiTamperAllarme.get(IDingresso)).toString());
                    
                    // When tamper is the first condition of the input, the shade is decided here
                    // with the same exact-name test.
                    if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiTamperAllarme.get(IDingresso)).toString())){
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(230, 230, 230));
                    }
                    else{

                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(255, 255, 255));
                    }
                    label1.setFont(font);
                    label1.setName(((Object)IngressiTamperAllarme.get(IDingresso)).toString());
                    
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
                    numeroIngressiAllarme++;
                    IngressiAllarme.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Tamper");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                
                // Read after the name branch ran for this input, so it matches the panel's shade
                // even when the contact branch set it.
                Color c2=ingresso.getBackground();
                
                label.setName(((Object)IngressiTamperAllarme.get(IDingresso)).toString()+"_Tamper");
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
            
            
            if(IngressiAntiMaschAllarme.containsKey(IDingresso)){
                if(nomeIngressoInserito==false){
                    JLabel label1;
                    label1 = new javax.swing.JLabel();
                    label1.setText(((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString());
                    
                    // When anti-masking is the only condition, the shade is decided here with the
                    // same exact-name test.
                    if(IngressiAssociatiAreaEvidenziata!=null && IngressiAssociatiAreaEvidenziata.containsValue(((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString())){
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(230, 230, 230));
                    }
                    else{
                        
                        label1.setForeground(new Color(0, 0, 255));
                        ingresso.setBackground(new Color(255, 255, 255));
                    }
                    label1.setFont(font);
                    label1.setName(((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString());
                    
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
                    numeroIngressiAllarme++;
                    IngressiAllarme.put(IDingresso,ingresso);
                }
                
                JLabel label = new javax.swing.JLabel();
                label.setText("Anti-Mascheramento");
                label.setForeground(new java.awt.Color(255, 102, 102));
                label.setFont(font1);
                
                Color c2=ingresso.getBackground();
                
                label.setName((((Object)IngressiAntiMaschAllarme.get(IDingresso)).toString())+"_Anti-Mascheramento");
                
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

        // The message panel carries no listener, so nothing in it can be selected or shaded.
        if(IngressiAllarme.size()==0){

            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setPreferredSize(dimPanel);
            mesPanel.setName("Nessuno");
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessun ingresso in "+stato);
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(font);
            label1.setPreferredSize(dimPanel);
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            IngressiAllarme.put(1,mesPanel);
        }
        
        //Costruzione del panel con lista ingressi in allarme
        int[] altezze=new int[6];
        int dim=0;
        if(IngressiAllarme.size()%6==0)
            dim=IngressiAllarme.size()/6;
        else
            dim=IngressiAllarme.size()/6+1;
        int[] altezzaMaxInRiga=new int[dim];
        int numeroRiga=0;
        
        
        // Row heights are computed after shading. Shading changes only colours, so the layout
        // matches the plain rebuild.
        for(int i=0,j=1;i<IngressiAllarme.size();j=1,numeroRiga++){
	    while(j<7&& i<IngressiAllarme.size()){
		JPanel panelTemp=(JPanel)IngressiAllarme.values().toArray()[i];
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
    
        
        JPanel listaIngressiAllarmePanel=new JPanel();
        listaIngressiAllarmePanel.setLayout(new GridBagLayout());
        listaIngressiAllarmePanel.setOpaque(true);
        listaIngressiAllarmePanel.setBackground(new Color(255, 255, 255));
        
        
        //Vado a creare i gruppi cioè defnisco le righe e le colonne
        //le popolo con gli elementi dei panels
        int IndiceRiga=0;
        if(IngressiAllarme.size()%6==0)
            IndiceRiga=IngressiAllarme.size()/6-1;
        else
            IndiceRiga=IngressiAllarme.size()/6;
        int IndiceRigaMax=IndiceRiga;
        // Same gap rule as the plain rebuild: 235 scaled, less each row's tallest panel plus 8,
        // and at least 10.
        int y=235;
        y=(y*PercRiduzioneAltezza)/100;
        for(int ii=0;ii<altezzaMaxInRiga.length;ii++)
	    y=y-altezzaMaxInRiga[ii]-8;
        if(y<0)
            y=10;
        
        int IndiceColonna=IngressiAllarme.size()%6;
        if(IndiceColonna==0)
            IndiceColonna=5;
        else
            IndiceColonna--;


        // Placement follows the plain rebuild, so an input keeps its cell when an area hover swaps
        // one list for the other.
        for(int ii=IngressiAllarme.size()-1;ii>-1;ii--){
            Object[] listaPanel=new Object[IngressiAllarme.size()];
            listaPanel=IngressiAllarme.values().toArray();
            JPanel panelTemp=(JPanel)listaPanel[ii];
            
            GridBagConstraints gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=IndiceColonna;
            gridBagConstraints.gridy=IndiceRiga;
            gridBagConstraints.ipadx=0;
            gridBagConstraints.ipady=0;
            gridBagConstraints.anchor=GridBagConstraints.NORTH;
            if((ii==IngressiAllarme.size()-1 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-2 && IndiceRiga==IndiceRigaMax) 
                || (ii==IngressiAllarme.size()-3 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-4 && IndiceRiga==IndiceRigaMax)
                || (ii==IngressiAllarme.size()-5 && IndiceRiga==IndiceRigaMax)       
                || (ii==IngressiAllarme.size()-6 && IndiceRiga==IndiceRigaMax)){
                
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
            listaIngressiAllarmePanel.add(panelTemp,gridBagConstraints);
        }
        JScrollPane scrollArea=new JScrollPane(listaIngressiAllarmePanel);
        int x=(900*PercRiduzioneAltezza)/100;
        y=(240*PercRiduzioneAltezza)/100;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        ingressiAllarmePanel.add(scrollArea,"North");
        ingressiAllarmePanel.revalidate();
        ingressiAllarmePanel.repaint();
        ingressiAllarmePanel.grabFocus();
        
        // Lowered as in the plain rebuild.
        panelDaModificare=false;
    
    
    }
    
    /**
     * Rebuilds the list of peripherals in alarm. The central unit and communicator come first,
     * then four titled sections. Each peripheral shows its name and one row per cause of alarm.
     */
    public void aggiornaPanelPeriferiche(){
        
        // The selection is emptied before the rebuild. The area hover calls the _ed_Evidenzia
        // variant directly, which keeps the selection.
        IndiciPerifericheSelezionate.clear();
        aggiornaPanelPeriferiche_ed_Evidenzia(null);
    }
    
    /**
     * Same build as aggiornaPanelPeriferiche, but peripherals whose name is a value of the given
     * map get a (215) grey panel. A null map highlights nothing.
     */
    public void aggiornaPanelPeriferiche_ed_Evidenzia(LinkedHashMap PerifericheAssociateAreaEvidenziata){
        
        // Unlike the input rebuilds, this method leaves IndiciPerifericheSelezionate alone;
        // emptying it is up to aggiornaPanelPeriferiche.
        perifericheAllarmePanel.removeAll();
        perifericheAllarmePanel.setLayout(new java.awt.BorderLayout());
        perifericheAllarmePanel.setBackground(new Color(255, 255, 255));
        perifericheAllarmePanel.setOpaque(true);
        
        int W=1280;//Risoluzione schermata di lavoro-->se la risoluzione corrente è questa non deve essere fatto il resize
        int H=1024;

        //retrieve screen solution
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        Font font1 = new Font("Cambria", Font.BOLD, (17*PercRiduzioneAltezza)/100);
        
        JPanel listaPeriferichePanel=new JPanel();
        listaPeriferichePanel.setLayout(new GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new Color(255, 255, 255));
        
        // Row 0 holds the central unit and communicator, and rows 1 to 4 hold the four titled
        // sections.
        int indiceRiga=0;
        
        // Central unit (tamper) and communicator (tamper, software) share the first row.
        java.util.ArrayList<JPanel> panelCentrale=new java.util.ArrayList<JPanel>();
        if(tamperCentraleAllarme){
            panelCentrale.add(creaPanelPeriferica("CENTRALE","CENTRALE",new String[]{"Tamper"},PerifericheAssociateAreaEvidenziata));
        }
        // The communicator shows only the causes that are set: both flags give Tamper and Software
        // rows, one flag gives just that row.
        if(tamperCombinatoreAllarme || softwareCombinatoreAllarme){
            String[] servizi;
            if(tamperCombinatoreAllarme && softwareCombinatoreAllarme)
                servizi=new String[]{"Tamper","Software"};
            else if(tamperCombinatoreAllarme)
                servizi=new String[]{"Tamper"};
            else
                servizi=new String[]{"Software"};
            panelCentrale.add(creaPanelPeriferica("COMUNICATORE","COMUNICATORE",servizi,PerifericheAssociateAreaEvidenziata));
        }
        
        // Each array lists the tamper, software and communication maps in that order, matching
        // nomiServizi in creaPanelsPeriferiche. The expansions pass null for software.
        JPanel[] panelsEspIngressi=creaPanelsPeriferiche(new LinkedHashMap[]{EspIngressiTamperAllarme,null,EspIngressiComunicazioneAllarme},PerifericheAssociateAreaEvidenziata);
        JPanel[] panelsEspUscite=creaPanelsPeriferiche(new LinkedHashMap[]{EspUsciteTamperAllarme,null,EspUsciteComunicazioneAllarme},PerifericheAssociateAreaEvidenziata);
        JPanel[] panelsTastiere=creaPanelsPeriferiche(new LinkedHashMap[]{TastiereTamperAllarme,TastiereSoftwareAllarme,TastiereComunicazioneAllarme},PerifericheAssociateAreaEvidenziata);
        JPanel[] panelsLettori=creaPanelsPeriferiche(new LinkedHashMap[]{LettoriTamperAllarme,LettoriSoftwareAllarme,LettoriComunicazioneAllarme},PerifericheAssociateAreaEvidenziata);
        
        // The message panel goes into row 0 only when every kind is empty. It has no name and no
        // listener.
        if(panelCentrale.size()==0 && panelsEspIngressi.length==0 && panelsEspUscite.length==0 && panelsTastiere.length==0 && panelsLettori.length==0){
            
            JPanel mesPanel=new JPanel(new java.awt.BorderLayout());
            mesPanel.setOpaque(false);
            int x=(350*PercRiduzioneLarghezza)/100;
            int y=(23*PercRiduzioneAltezza)/100;
            mesPanel.setPreferredSize(new Dimension(x,y));
            
            JLabel label1 = new javax.swing.JLabel();
            label1.setText("Nessuna periferica in "+stato);
            label1.setForeground(new Color(0, 0, 255));
            label1.setFont(new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100));
            label1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            mesPanel.add(label1,"Center");
            panelCentrale.add(mesPanel);
        }
        
        GridBagConstraints gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=indiceRiga;
        gridBagConstraints.insets=new java.awt.Insets(0,1, 1,3);
        listaPeriferichePanel.add(SistemaPanelsInColonna(panelCentrale.toArray(new JPanel[0])),gridBagConstraints);
        indiceRiga++;
        
        // Every section adds a grid row even when it has no peripherals. An empty one is a bare
        // BorderLayout panel with no title and takes only its 10-pixel top inset.
        String[] titoli={"ESPANSIONI INGRESSO","ESPANSIONI USCITA","TASTIERE","LETTORI CHIAVE"};
        JPanel[][] sezioni={panelsEspIngressi,panelsEspUscite,panelsTastiere,panelsLettori};
        for(int s=0;s<sezioni.length;s++){
            JPanel sezione=new JPanel(new java.awt.BorderLayout());
            if(sezioni[s].length>0){
                JLabel label=new JLabel(titoli[s]);
                // The red title bar is 840x23 pixels at the reference screen, wide enough to span
                // the six-per-row grid under it.
                int x=(840*PercRiduzioneLarghezza)/100;
                int y=(23*PercRiduzioneAltezza)/100;
                label.setPreferredSize(new Dimension(x,y));
                label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                label.setFont(font1);
                label.setForeground(new Color(255, 0, 0));
                label.setBackground(new Color(230, 230, 230));
                label.setOpaque(true);
                sezione.add(label,"North");
                sezione.add(SistemaPanelsInColonna(sezioni[s]),"Center");
            }
            gridBagConstraints=new GridBagConstraints();
            gridBagConstraints.gridx=0;
            gridBagConstraints.gridy=indiceRiga;
            gridBagConstraints.insets=new java.awt.Insets(10,1,1,5);
            listaPeriferichePanel.add(sezione,gridBagConstraints);
            indiceRiga++;
        }
        
        // The whole list scrolls inside 900x120 pixels at the reference screen, width scaled by
        // width percentage and height by height percentage.
        JScrollPane scrollArea=new JScrollPane(listaPeriferichePanel);
        int x=(900*PercRiduzioneLarghezza)/100;
        int y=(120*PercRiduzioneAltezza)/100;
        
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        perifericheAllarmePanel.add(scrollArea,"North");
        perifericheAllarmePanel.revalidate();
        perifericheAllarmePanel.repaint();
        perifericheAllarmePanel.grabFocus();
        // Lowered as in the input rebuilds.
        panelDaModificare=false;
    }
    
    /**
     * One panel per peripheral of a kind, channel 1 first then channel 2. mappe holds the tamper,
     * software and communication maps of that kind; a null map has no entries.
     */
    private JPanel[] creaPanelsPeriferiche(LinkedHashMap[] mappe, LinkedHashMap PerifericheAssociateAreaEvidenziata){
        
        // Index m of mappe names service nomiServizi[m], so callers must pass the maps in the
        // order tamper, software, communication.
        String[] nomiServizi={"Tamper","Software","Comunicazione"};
        java.util.ArrayList<JPanel> panels=new java.util.ArrayList<JPanel>();
        
        // Channel 1 positions 0 to 15 are scanned first, then channel 2, so panels list in that
        // order. The keys are built as leggiGruppoPeriferiche builds them.
        for(int linea=1;linea<=2;linea++){
            for(int ID=0;ID<16;ID++){
                String IDesp=Integer.toString(ID)+"canale"+linea;
                String nome=null;
                java.util.ArrayList<String> servizi=new java.util.ArrayList<String>();
                // A peripheral found in several maps gets one panel with one row per cause. For
                // example, keypad position 2 on channel 1 present in the tamper and communication
                // maps gives rows Tamper and Comunicazione.
                for(int m=0;m<mappe.length;m++){
                    if(mappe[m]!=null && mappe[m].containsKey(IDesp)){
                        nome=mappe[m].get(IDesp).toString();
                        servizi.add(nomiServizi[m]);
                    }
                }
                if(nome!=null){
                    panels.add(creaPanelPeriferica(nome,nome,servizi.toArray(new String[0]),PerifericheAssociateAreaEvidenziata));
                }
            }
        }
        return panels.toArray(new JPanel[0]);
    }
    
    /**
     * The peripheral's name on top and one red row per cause of alarm. Tamper and software rows
     * can be selected for exclusion; their label name is "<name>_<service>".
     */
    private JPanel creaPanelPeriferica(String testo, String nome, String[] servizi, LinkedHashMap PerifericheAssociateAreaEvidenziata){
        
        // Scaling is recomputed per panel from the current screen size, in the same way as the
        // rebuilds.
        int W=1280;
        int H=1024;
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int PercRiduzioneAltezza=(screenSize.height*100)/H;
        int PercRiduzioneLarghezza=(screenSize.width*100)/W;
        
        Dimension dimPanel=new Dimension((250*PercRiduzioneLarghezza)/100,(18*PercRiduzioneAltezza)/100);
        Font font = new Font("Cambria", Font.BOLD, (16*PercRiduzioneAltezza)/100);
        
        // One column with one row per label. GridLayout gives every row the same height, set by
        // the 18-pixel preferred height of the labels.
        JPanel panel = new javax.swing.JPanel(new java.awt.GridLayout(0,1));
        panel.setOpaque(true);
        // Shading is decided by exact value match. For the central unit a configuration value
        // "Centrale" also counts, since its display text is upper case.
        if(PerifericheAssociateAreaEvidenziata!=null && (PerifericheAssociateAreaEvidenziata.containsValue(nome) || 
                (nome.equals("CENTRALE") && PerifericheAssociateAreaEvidenziata.containsValue("Centrale")))){
            panel.setBackground(new Color(215, 215, 215));
        }
        else{
            panel.setBackground(new Color(255, 255, 255));
        }
        
        JLabel labelNome = new javax.swing.JLabel();
        labelNome.setText(testo);
        labelNome.setForeground(new java.awt.Color(0, 0, 255));
        labelNome.setFont(font);
        labelNome.setPreferredSize(dimPanel);
        labelNome.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        panel.add(labelNome);
        
        // Read after the shade is set, so a deselected row returns to the panel's grey or white.
        Color c=panel.getBackground();
        for(int i=0;i<servizi.length;i++){
            JLabel label = new javax.swing.JLabel();
            label.setText(servizi[i]);
            label.setForeground(new java.awt.Color(255, 0, 0));
            label.setFont(font);
            label.setPreferredSize(dimPanel);
            label.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            label.setOpaque(false);
            // The name "<peripheral>_<service>" is what panelPerifericheMouseClicked splits at its
            // last underscore.
            label.setName(nome+"_"+servizi[i]);
            // A communication fault is shown only: it is not a service that can be excluded.
            if(!servizi[i].equals("Comunicazione")){
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent evt) {
                        panelPerifericheMouseClicked(evt,label,c);
                    }                
                 });
            }
            panel.add(label);
        }
        return panel;
    }
    
    
    /**
     * Places the given panels in a new GridBagLayout container, six per row, left to right and
     * then top to bottom: 8 panels fill row 0 and columns 0 and 1 of row 1. A Swing component has
     * one parent, so the panels move into this container.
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
            
            // Columns 0 to 4 step right; after column 5 the next panel starts row IndiceRiga+1 at
            // column 0.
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
     * Replaces the message strip with the text split into lines of 135 characters, up to six
     * lines, plus a warning icon when the text contains ATTENZIONE in any case. The warning case
     * also rebuilds all three lists, which empties all three selection maps.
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

        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new GridBagLayout());
        
        JPanel panelMessaggio =new JPanel(new GridBagLayout());
        panelMessaggio.setBackground(new Color(230, 230, 230));
        panelMessaggio.setOpaque(true);
        
        int h = (13*PercRiduzioneAltezza)/100;
        
        Font font = new Font("Cambria", Font.BOLD, h);
        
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
        // The match is case-insensitive through toUpperCase. The three lists are rebuilt before
        // the strip, so they are current when the warning appears.
        if(messaggio.toUpperCase().contains("ATTENZIONE")){
            ImageIcon image=new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            iconaLabel.setIcon(NewImage);
            aggiornaPanelAree();
            aggiornaPanelIngressi();
            aggiornaPanelPeriferiche();
        }
        else
            iconaLabel.setIcon(null);
        
        int lungh=messaggio.length();
              
        // Lines hold 135 characters. A 300-character message takes the third branch and shows
        // characters 0-134, 135-269 and 270-299, with a hyphen after each of the first two lines.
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
        // The icon spans as many grid rows as there are text lines in column 0, and each line goes
        // in column 1 at its own row.
        gridBagConstraints.gridheight=count;
        gridBagConstraints.insets=new java.awt.Insets(2,5,0,2);
        panelMessaggio.add(iconaLabel,gridBagConstraints);
        
        // Only the labels that received text are added, so the strip's height follows the line
        // count.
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
        
        // The scroll pane takes messaggioPanel's preferred size, already scaled by resizeFinestra,
        // so a message of several lines scrolls inside the strip instead of growing it.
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
     * Parses an area mask, one character per area, only when it differs from the last one ignoring
     * case. It collects the names of the areas in alarm and the input and peripheral maps
     * associated with each, then rebuilds the area grid, which also empties the area selection.
     */
    public void setMaskAreeAllarme(String mask){
        
        MaskAreeAllarme=mask;
        
        if(MaskAreeAllarme.equalsIgnoreCase(MaskAreeAllarmeOLD)==false){
            
            panelDaModificare=true;
            // Associations for every configured area, indexed by the position of the area name in
            // getNomiAree().values() and looked up by that name in the configuration's association
            // maps.
            LinkedHashMap[] IngressiAssociatiAree=new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            LinkedHashMap[] PerifericheAssociateAree=new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            
            
            
            Object[] values=ConfigurazioneCentrale.getNomiAree().values().toArray();
            
            for(int i=0;i<ConfigurazioneCentrale.getNumeroAreeCentrale();i++){
                
                String nomeArea=(i<values.length)?String.valueOf(values[i]):"";
                
                IngressiAssociatiAree[i]=new LinkedHashMap();
                // The configuration's map for the area replaces the new empty one. An area with no
                // association map stays null, and hovering it later shades nothing.
                LinkedHashMap temp=(LinkedHashMap)ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                IngressiAssociatiAree[i]=temp;
                
                PerifericheAssociateAree[i]=new LinkedHashMap();
                temp=(LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                PerifericheAssociateAree[i]=temp;
            }
                        
            NumeroAreeAllarme=0;
            // Only the character '1' marks an area in alarm; anything else counts as closed. "0110"
            // gives 2 areas in alarm, positions 1 and 2.
            for(int i=0;i<MaskAreeAllarme.length();i++){
                if(MaskAreeAllarme.charAt(i)=='1')
                    NumeroAreeAllarme++;
            }
            AreeAllarme=new String[NumeroAreeAllarme];
            
            // Both arrays have one slot per area in alarm and are filled in mask order, in step
            // with AreeAllarme.
            IngressiAssociatiAreeAllarme=new LinkedHashMap[NumeroAreeAllarme];
            PerifericheAssociateAreeAllarme=new LinkedHashMap[NumeroAreeAllarme];
            
            for(int i=0;i<NumeroAreeAllarme;i++){
                IngressiAssociatiAreeAllarme[i]=new LinkedHashMap();
                PerifericheAssociateAreeAllarme[i]=new LinkedHashMap();
            }
            
            
            int ii=0;
            LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
            // Mask position i selects element i of the association arrays and the name under
            // Integer key i. For mask "0110", AreeAllarme gets the names at keys 1 and 2 and the
            // associations of areas 1 and 2.
            for(int i=0;i<MaskAreeAllarme.length();i++){
                if(MaskAreeAllarme.charAt(i)=='1'){
                    // Names here are looked up by Integer key equal to the mask position. A
                    // position with no such key leaves a null name in AreeAllarme.
                    AreeAllarme[ii]=(String)NomiAree.get(i);
                    IngressiAssociatiAreeAllarme[ii]=IngressiAssociatiAree[i];
                    PerifericheAssociateAreeAllarme[ii]=PerifericheAssociateAree[i];
                    ii++;
                }
            } 
            // Stored after parsing, so the next identical mask, in any case, returns without a
            // rebuild.
            MaskAreeAllarmeOLD=MaskAreeAllarme;
            
            aggiornaPanelAree();            
        }
    } 
    
    /**
     * Parses the contact, anti-masking and tamper masks independently, each only when it changed,
     * into maps from input ID to name, then rebuilds the input list when a flag is raised.
     * Position i names element i of the configuration's name values with ID i+1, so mask "0101"
     * gives IDs 2 and 4.
     */
    public void setMaskIngressiAllarme(String maskCont, String maskAntiMask,String maskTamper){
        
        MaskIngressiConAllarme=maskCont;
        MaskIngressiAntiMaschAllarme=maskAntiMask;
        MaskIngressiTamperAllarme=maskTamper;
        
        if(MaskIngressiConAllarme.equalsIgnoreCase(MaskIngressiConAllarmeOLD)==false){
            
            panelDaModificare=true;
            // Names come from values() order, so they line up with IDs 1 to N only while
            // getNomiIngressi() holds them in ascending ID order.
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiContAllarme=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiConAllarme.length();i++){
                if(MaskIngressiConAllarme.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiContAllarme.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiConAllarmeOLD=MaskIngressiConAllarme;
        }
        // An unchanged anti-masking mask keeps its earlier map, so a rebuild triggered by another
        // mask still shows it.
        if(MaskIngressiAntiMaschAllarme.equalsIgnoreCase(MaskIngressiAntiMaschAllarmeOLD)==false){
            panelDaModificare=true;
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiAntiMaschAllarme=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiAntiMaschAllarme.length();i++){
                if(MaskIngressiAntiMaschAllarme.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiAntiMaschAllarme.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiAntiMaschAllarmeOLD=MaskIngressiAntiMaschAllarme;
        }
        if(MaskIngressiTamperAllarme.equalsIgnoreCase(MaskIngressiTamperAllarmeOLD)==false){
            
            panelDaModificare=true;
            String[] NomiIngressi=(String[])ConfigurazioneCentrale.getNomiIngressi().values().toArray(new String[0]);
            IngressiTamperAllarme=new LinkedHashMap();
            
            for(int i=0;i<MaskIngressiTamperAllarme.length();i++){
                if(MaskIngressiTamperAllarme.charAt(i)=='1'){
                    int IDingresso=i+1;
                    IngressiTamperAllarme.put(IDingresso,NomiIngressi[i]);
                }
            }
            MaskIngressiTamperAllarmeOLD=MaskIngressiTamperAllarme;

        }        
        // A rebuild empties the input selection, so it happens only when a mask changed or the
        // flag was left raised by the area setter.
        if(panelDaModificare){
            aggiornaPanelIngressi();
        }
    }
    
    
    /**
     * Each list holds space-separated groups of '0'/'1'. Tamper: 0 and 1 are input expansions on
     * channel 1 and 2, 2 and 3 output expansions, 4 and 5 keypads, 6 and 7 key readers, and in 8
     * character 5 is the central unit and character 0 the communicator. Software: 0 and 1 keypads,
     * 2 and 3 key readers, character 0 of 4 the communicator. Communication: groups 0 to 7 as for
     * tamper. A missing group counts as all '0'.
     */
    public void setMaskPerifericheAllarme(String maskTamper, String maskSoftware, String maskComunicazione){
        
        // Nothing is rebuilt while the three lists stay the same, so the selection survives the
        // polling.
        if(maskTamper.equals(maskPerifericheTamperAllarmeOLD) && maskSoftware.equals(maskPerifericheSoftwareAllarmeOLD) 
                && maskComunicazione.equals(maskPerifericheComunicazioneAllarmeOLD)){
            return;
        }
        
        // Each list is trimmed and split on single spaces, so group k is the k-th space-separated
        // word.
        String[] tamper=maskTamper.trim().split(" ");
        String[] software=maskSoftware.trim().split(" ");
        String[] comunicazione=maskComunicazione.trim().split(" ");
        
        // Name maps are read directly from the configuration fields, keyed by Integer position,
        // with channel 2 names stored 16 positions after channel 1.
        LinkedHashMap nomiEspIngressi=ConfigurazioneCentrale.nomiEspansioniIngressi;
        LinkedHashMap nomiEspUscite=ConfigurazioneCentrale.nomiEspansioniUscite;
        LinkedHashMap nomiTastiere=ConfigurazioneCentrale.nomiTastiere;
        LinkedHashMap nomiLettori=ConfigurazioneCentrale.nomiLettoriChiave;
        
        // Every map is recreated, so peripherals no longer flagged drop out of the list.
        EspIngressiTamperAllarme=new LinkedHashMap();
        EspUsciteTamperAllarme=new LinkedHashMap();
        TastiereTamperAllarme=new LinkedHashMap();
        LettoriTamperAllarme=new LinkedHashMap();
        leggiGruppoPeriferiche(EspIngressiTamperAllarme,tamper,0,nomiEspIngressi,"Esp Ingresso");
        leggiGruppoPeriferiche(EspUsciteTamperAllarme,tamper,2,nomiEspUscite,"Esp Uscita");
        leggiGruppoPeriferiche(TastiereTamperAllarme,tamper,4,nomiTastiere,"Tastiera");
        leggiGruppoPeriferiche(LettoriTamperAllarme,tamper,6,nomiLettori,"LettoreChiave");
        String gruppoCentrale=gruppo(tamper,8);
        // For tamper group 8, "000001" sets only the central unit and "100000" only the
        // communicator. A group shorter than six characters leaves the central flag false.
        tamperCentraleAllarme=gruppoCentrale.length()>5 && gruppoCentrale.charAt(5)=='1';
        tamperCombinatoreAllarme=gruppoCentrale.length()>0 && gruppoCentrale.charAt(0)=='1';
        
        TastiereSoftwareAllarme=new LinkedHashMap();
        LettoriSoftwareAllarme=new LinkedHashMap();
        leggiGruppoPeriferiche(TastiereSoftwareAllarme,software,0,nomiTastiere,"Tastiera");
        leggiGruppoPeriferiche(LettoriSoftwareAllarme,software,2,nomiLettori,"LettoreChiave");
        // Software group 4 holds only the communicator flag, at character 0.
        String gruppoComunicatore=gruppo(software,4);
        softwareCombinatoreAllarme=gruppoComunicatore.length()>0 && gruppoComunicatore.charAt(0)=='1';
        
        EspIngressiComunicazioneAllarme=new LinkedHashMap();
        EspUsciteComunicazioneAllarme=new LinkedHashMap();
        TastiereComunicazioneAllarme=new LinkedHashMap();
        LettoriComunicazioneAllarme=new LinkedHashMap();
        leggiGruppoPeriferiche(EspIngressiComunicazioneAllarme,comunicazione,0,nomiEspIngressi,"Esp Ingresso");
        leggiGruppoPeriferiche(EspUsciteComunicazioneAllarme,comunicazione,2,nomiEspUscite,"Esp Uscita");
        leggiGruppoPeriferiche(TastiereComunicazioneAllarme,comunicazione,4,nomiTastiere,"Tastiera");
        leggiGruppoPeriferiche(LettoriComunicazioneAllarme,comunicazione,6,nomiLettori,"LettoreChiave");
        
        // Stored after parsing. The early return compares with equals, so unlike the area and
        // input setters a change of case counts as a change.
        maskPerifericheTamperAllarmeOLD=maskTamper;
        maskPerifericheSoftwareAllarmeOLD=maskSoftware;
        maskPerifericheComunicazioneAllarmeOLD=maskComunicazione;
        
        // The plain rebuild empties the peripheral selection, which happens only because a list
        // changed.
        aggiornaPanelPeriferiche();
    }
    
    /**
     * Reads the groups primo (channel 1) and primo+1 (channel 2) into mappa with keys
     * "<position>canale1" and "<position>canale2". Channel 2 names are stored 16 positions after
     * channel 1; a position with no configured name gets nomeGenerico.
     */
    private void leggiGruppoPeriferiche(LinkedHashMap mappa, String[] gruppi, int primo, LinkedHashMap nomi, String nomeGenerico){
        
        for(int linea=1;linea<=2;linea++){
            String maschera=gruppo(gruppi,primo+linea-1);
            for(int i=0;i<maschera.length();i++){
                if(maschera.charAt(i)=='1'){
                    // For group "0010" on channel 2, position 2 gets key "2canale2" and the name
                    // stored under Integer 18. With no such name it gets nomeGenerico.
                    int IDnome=(linea==1)?i:i+16;
                    String IDesp=Integer.toString(i)+"canale"+linea;
                    if(nomi!=null && nomi.get(IDnome)!=null)
                        mappa.put(IDesp,nomi.get(IDnome));
                    else
                        mappa.put(IDesp,nomeGenerico);
                }
            }
        }
    }
    
    private String gruppo(String[] gruppi, int indice){
        
        // A missing group yields a string with no characters, so the caller finds no '1' and flags
        // nothing for it.
        if(indice<gruppi.length)
            return gruppi[indice];
        return "";
    }
    
    /**
     * Count from the last area mask that was parsed; 0 before the first call of
     * setMaskAreeAllarme.
     */
    public int getNumeroAreeAllarme(){
        
        return NumeroAreeAllarme;
    }
    
    /**
     * Returns the selection map itself. The caller sees later clicks, and the next area rebuild
     * empties it.
     */
    public LinkedHashMap getAreeDaDisinserire(){
        
        return  IndiciAreeDaDisinserire;
    }
    
    /**
     * Returns the live input selection when it has any entry, otherwise the live peripheral
     * selection, so when both hold entries only the inputs are returned. The key formats
     * "<ID>_<service>" and "CL=..." tell the two apart.
     */
    public LinkedHashMap getIngressiDaEscludere(){
        
        if(IndiciIngressiSelezionati.size()>0)
            return IndiciIngressiSelezionati;
        else
            return IndiciPerifericheSelezionate;
    }
    
    /**
     * Toggles an area between grey 213 and white and mirrors that in IndiciAreeDaDisinserire. The
     * area is found by comparing its panel name, ignoring case, with each configured name, and the
     * first match's key is used.
     */
    public void panelAreeMouseClicked(java.awt.event.MouseEvent evt,int progressivo) {
        
        Color selezionato=new Color(213,213,213);
        Color deselezionato=new Color(255,255,255);
        JPanel Panel=panelsAllarme[progressivo];
        
        LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        
        // The current background is the selection state. The hover handler never repaints a 213
        // panel, so a selected area keeps being recognised.
        Color c=Panel.getBackground();
        
        // A hovered area is 230, not 213, so the first click on it selects it.
        if(c.equals(selezionato)){
            Panel.setBackground(deselezionato);
            
            for(int i=0;i<keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if(nomeTemp.equalsIgnoreCase(panelsAllarme[progressivo].getName())){
                    IndiciAreeDaDisinserire.remove(keyAree[i]);
                    break;
                }
            }
        }
        else{
            
            Panel.setBackground(selezionato);
            for(int i=0;i<keyAree.length;i++){
                String nomeTemp=(String)NomiAree.get(keyAree[i]);
                if(nomeTemp.equalsIgnoreCase(panelsAllarme[progressivo].getName())){
                    IndiciAreeDaDisinserire.put(keyAree[i],nomeTemp);
                    break;
                }
            } 
            
        }
        

    } 
    
    /**
     * Shades the hovered area light grey (230), returns other unselected areas to white, and
     * rebuilds the input and peripheral lists with this area's associated members shaded. The area
     * stays shaded after the pointer leaves, until another area is entered.
     */
    public void panelAreeMouseEntered(java.awt.event.MouseEvent evt,int progressivo) {
        
        Color entered=new Color(230,230,230);
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        
        for(int i=0;i<panelsAllarme.length;i++){
            if(i!=progressivo && panelsAllarme[i].getBackground().equals(selezionato)==false)
                panelsAllarme[i].setBackground(exited);      
        }
        
        JPanel Panel=panelsAllarme[progressivo];
        
        Color c=Panel.getBackground();
        
        // A selected area keeps its 213 grey while hovered, so the click handler still sees it as
        // selected.
        if(!(c.equals(entered)) && (!(c.equals(selezionato))))
            Panel.setBackground(entered);
        
        // Hovering an area rebuilds both lists with its inputs and peripherals highlighted. Those
        // rebuilds empty IndiciIngressiSelezionati and IndiciPerifericheSelezionate, so both
        // selections are kept aside, put back afterwards and their labels marked again.
        LinkedHashMap ingressiSelezionati=new LinkedHashMap(IndiciIngressiSelezionati);
        LinkedHashMap perifericheSelezionate=new LinkedHashMap(IndiciPerifericheSelezionate);
        // Both rebuilds use the association arrays at the same position as the panel, as filled by
        // setMaskAreeAllarme.
        aggiornaPanelIngressi_ed_Evidenzia(IngressiAssociatiAreeAllarme[progressivo]);
        aggiornaPanelPeriferiche_ed_Evidenzia(PerifericheAssociateAreeAllarme[progressivo]);
        IndiciIngressiSelezionati.putAll(ingressiSelezionati);
        IndiciPerifericheSelezionate.putAll(perifericheSelezionate);
        // The colours passed are the same greys the click handlers test, 213 for inputs and 203
        // for peripherals, so restored labels toggle correctly on the next click.
        Utili.ripristinaSelezione(ingressiAllarmePanel,IndiciIngressiSelezionati,new Color(213,213,213));
        Utili.ripristinaSelezione(perifericheAllarmePanel,IndiciPerifericheSelezionate,new Color(203,203,203));
        System.out.println("ENTRATO");
        
    } 
    
    public void panelAreeMouseExited(java.awt.event.MouseEvent evt,int progressivo) {
    } 

    /**
     * Shows the popup at the pointer with one item, the reading mode captured when the label was
     * built. Items are removed only on exit, so two entries without an exit would stack two items.
     */
    public void panelIngressiMouseEntered(java.awt.event.MouseEvent Me,String modalitàLettura){
        
        JMenuItem menuItem=new JMenuItem(modalitàLettura);
          
        Pmenu.add(menuItem);
        Pmenu.setVisible(true);
        Pmenu.show(Me.getComponent(),Me.getX(),Me.getY()); 
    }
    
    /**
     * Empties and hides the popup, so the next entry starts with just its own item.
     */
    public void panelIngressiMouseExited(java.awt.event.MouseEvent Me){
        
        Pmenu.removeAll();
        Pmenu.setVisible(false);
        
    }
    /**
     * Toggles one condition row of an input between grey 213 and the panel colour passed in, and
     * mirrors that in IndiciIngressiSelezionati.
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
        
        
        // Selection state is read from the label's own background. Grey 213 means selected, so the
        // click deselects and restores ColorPanel.
        Color c=label.getBackground();
        
        if(c.equals(selezionato)){
            label.setOpaque(true);
            label.setBackground(ColorPanel);
            // The input ID is found by matching the name, ignoring case, against the configured
            // names, so "7_Contatto" needs input 7's name. If nothing matches, the map is left
            // unchanged while the label's colour still toggles.
            Object[] KeyNomiIngressi=ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
            for(int i=0;i<KeyNomiIngressi.length;i++){
                int IDingresso=Integer.parseInt(KeyNomiIngressi[i].toString());
                if(((Object)ConfigurazioneCentrale.getNomiIngressi().get(IDingresso)).toString().equalsIgnoreCase(nomeIngressoSelezionato1)){
                    
                    // Selection key is the input ID plus the service, e.g. input 7 in alarm on its
                    // contact gives "7_Contatto". Contact, tamper and anti-masking on the same
                    // input stay separate entries.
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
                    
                    // The value is the full label name, such as "<input name>_Tamper".
                    IndiciIngressiSelezionati.put(ID,nomeIngressoSelezionato); 
                    
                    break;
                }
            }            
            
        }
        

    }

    /**
     * Toggles one service of one peripheral by its label name "<name>_<service>". The key is
     * "CL=<class>_ID=<n>_<service>", with the class and ID taken from the configuration maps.
     */
    public void panelPerifericheMouseClicked(java.awt.event.MouseEvent evt,javax.swing.JLabel label,Color ColorPanel) {
        
        // Peripheral selection uses (203,203,203), unlike the 213 grey of inputs and areas and the
        // 215 highlight.
        Color selezionato=new Color(203,203,203);
        
        // Label names come from creaPanelPeriferica and always contain "_", so the split finds a
        // name and a service.
        String nomeLabel=label.getName();
        int fin=nomeLabel.lastIndexOf("_");
        String nomePerifericaSelezionato=nomeLabel.substring(0,fin);
        String servizio=nomeLabel.substring(fin+1);
        
        // For a keypad stored under key 19 this gives "CL=6_ID=3", which becomes
        // "CL=6_ID=3_Tamper" below. An unknown name returns before any colour change.
        String KeyPeriferica=chiavePeriferica(nomePerifericaSelezionato);
        if(KeyPeriferica.equals(""))
            return;
        KeyPeriferica=KeyPeriferica+"_"+servizio;
        
        // Same background test as for inputs, but with the 203 grey, so a label only ever toggles
        // between 203 and its panel's colour.
        if(label.getBackground().equals(selezionato)){
            label.setOpaque(true);
            label.setBackground(ColorPanel);
            IndiciPerifericheSelezionate.remove(KeyPeriferica);
        }
        else{
            label.setOpaque(true);
            label.setBackground(selezionato);
            IndiciPerifericheSelezionate.put(KeyPeriferica,nomeLabel);
        }
    }
    
    /**
     * "CL=<class>_ID=<n>" of a peripheral name. Index 1 of the configuration's map array is the
     * input expansions (classes 1 and 2), 7 the output expansions (3 and 4), 3 the keypads (5 and 6)
     * and 5 the key readers (7 and 8); keys of 16 and up are channel 2 and are renumbered from 0.
     * The central unit is CL=E_ID=0 and the communicator CL=9_ID=0. An unknown name gives "".
     */
    private String chiavePeriferica(String nomePeriferica){
        
        // Parallel arrays: map index indiciMappe[m] gives channel 1 class classi[m], and channel 2
        // uses that class plus one.
        int[] indiciMappe={1,7,3,5};
        String[] classi={"1","3","5","7"};
        
        for(int m=0;m<indiciMappe.length;m++){
            LinkedHashMap mappa=ConfigurazioneCentrale.getHashMap()[indiciMappe[m]];
            if(mappa!=null && mappa.containsValue(nomePeriferica)){
                Object[] ID=mappa.keySet().toArray();
                for(int i=0;i<ID.length;i++){
                    if(nomePeriferica.equalsIgnoreCase((String)mappa.get(ID[i]))){
                        // Key 18 in the output-expansion map (index 7, class "3") gives CL=4_ID=2,
                        // while key 5 there gives CL=3_ID=5.
                        int key=Integer.parseInt(ID[i].toString());
                        if(key<16)
                            return "CL="+classi[m]+"_ID="+key;
                        else
                            return "CL="+(Integer.parseInt(classi[m])+1)+"_ID="+(key-16);
                    }
                }
            }
        }
        // Checked only after every map, so a configured peripheral whose name contains CENTRALE or
        // COMUNICATORE gets its map key instead.
        if(nomePeriferica.toUpperCase().contains("CENTRALE"))
            return "CL=E_ID=0";
        if(nomePeriferica.toUpperCase().contains("COMUNICATORE"))
            return "CL=9_ID=0";
        return "";
    }
    
    /**
     * Finds the input's ID by name, ignoring case, then the first mode map that contains that ID;
     * that map's index picks the text. An unknown name leaves ID 0, and an ID found in no map
     * leaves index 0, giving "Ingresso Immediato". Indices 16 and 18 to 22 give an empty string.
     */
    public String trovaModalitàLetturaIngressoPassato(String nomeIngresso){
        
        String modalitàLetturaIngressoPassato="";
        
        Object[] NomiIngressiKey=nomiIngressi.keySet().toArray();
        
        int IDingressoPassato=0;
        
        // containsValue is case-exact and guards the case-insensitive loop, so a name differing
        // only in case keeps ID 0.
        if(nomiIngressi.containsValue(nomeIngresso)){
            
            for(int j=0;j<NomiIngressiKey.length;j++){
                
                // Keys are parsed through toString, so they may be Integers or numeric strings. A
                // non-numeric key throws NumberFormatException.
                int keyTemp=Integer.parseInt(NomiIngressiKey[j].toString()); 
                
                if(nomeIngresso.equalsIgnoreCase(nomiIngressi.get(keyTemp).toString())){
                    IDingressoPassato=keyTemp;
                    break;
                }
            }
        }
        
        int IndiceMappaModalitàFunzionamentoIngressi=0;
        // The first matching map wins, so an ID present in maps 3 and 9 reads as mode 3.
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

        // Builds the fixed layout: a message strip at the bottom, and above it areas at the top,
        // inputs in the middle and peripherals at the bottom. Each section is a titled box flanked
        // by 30-pixel side panels with a 10-pixel strip below. Sizes are for the 1280x1024
        // reference and are scaled afterwards by resizeFinestra.
        messaggioPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        areePanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        areeAllarmePanel = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        ingressiPanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        ingressiAllarmePanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        periferichePanel = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        perifericheAllarmePanel = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();

        // Colours, fonts and texts come from the resource map for this class (MemoriaAllarmi1 has its
        // own), so visual values set here can be overridden there.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(getClass());
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // 970x640 is the reference size that resizeFinestra scales; the section heights of 130,
        // 400 and 160 plus the 50-pixel strip fill it.
        setPreferredSize(new java.awt.Dimension(970, 640));
        setLayout(new java.awt.BorderLayout());

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        messaggioPanel.setPreferredSize(new java.awt.Dimension(950, 50));

        // This GroupLayout only fixes an empty 970x50 area. setMessaggio replaces it with a
        // GridBagLayout holding the message.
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

        // The resource key and the component name include nomeStato, giving "areeAllarmePanel" or
        // "areeMemoriaAllarmePanel", which is why the constructor sets it before this method.
        areeAllarmePanel.setBackground(resourceMap.getColor("aree"+nomeStato+"Panel.background")); // NOI18N
        areeAllarmePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        areeAllarmePanel.setName("aree"+nomeStato+"Panel"); // NOI18N
        areeAllarmePanel.setPreferredSize(new java.awt.Dimension(800, 100));

        // Replaced by a BorderLayout on the first aggiornaPanelAree call. Until then the box shows
        // nothing.
        javax.swing.GroupLayout areeAllarmePanelLayout = new javax.swing.GroupLayout(areeAllarmePanel);
        areeAllarmePanel.setLayout(areeAllarmePanelLayout);
        areeAllarmePanelLayout.setHorizontalGroup(
            areeAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        areeAllarmePanelLayout.setVerticalGroup(
            areeAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 80, Short.MAX_VALUE)
        );

        jPanel2.add(areeAllarmePanel, java.awt.BorderLayout.CENTER);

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

        // Named and coloured per state like the area box. aggiornaPanelIngressi swaps its
        // GroupLayout for a BorderLayout.
        ingressiAllarmePanel.setBackground(resourceMap.getColor("ingressi"+nomeStato+"Panel.background")); // NOI18N
        ingressiAllarmePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        ingressiAllarmePanel.setName("ingressi"+nomeStato+"Panel"); // NOI18N
        ingressiAllarmePanel.setPreferredSize(new java.awt.Dimension(800, 250));

        javax.swing.GroupLayout ingressiAllarmePanelLayout = new javax.swing.GroupLayout(ingressiAllarmePanel);
        ingressiAllarmePanel.setLayout(ingressiAllarmePanelLayout);
        ingressiAllarmePanelLayout.setHorizontalGroup(
            ingressiAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        ingressiAllarmePanelLayout.setVerticalGroup(
            ingressiAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 249, Short.MAX_VALUE)
        );

        ingressiPanel.add(ingressiAllarmePanel, java.awt.BorderLayout.CENTER);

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
        // Entering the peripherals section clears the message strip through setMessaggio with an
        // empty text.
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

        // Named and coloured per state. Both peripheral rebuilds swap its GroupLayout for a
        // BorderLayout.
        perifericheAllarmePanel.setBackground(resourceMap.getColor("periferiche"+nomeStato+"Panel.background")); // NOI18N
        perifericheAllarmePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        perifericheAllarmePanel.setName("periferiche"+nomeStato+"Panel"); // NOI18N
        perifericheAllarmePanel.setPreferredSize(new java.awt.Dimension(910, 150));

        javax.swing.GroupLayout perifericheAllarmePanelLayout = new javax.swing.GroupLayout(perifericheAllarmePanel);
        perifericheAllarmePanel.setLayout(perifericheAllarmePanelLayout);
        perifericheAllarmePanelLayout.setHorizontalGroup(
            perifericheAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 894, Short.MAX_VALUE)
        );
        perifericheAllarmePanelLayout.setVerticalGroup(
            perifericheAllarmePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheAllarmePanel, java.awt.BorderLayout.CENTER);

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
     * An empty message does not contain ATTENZIONE, so no list is rebuilt and no selection is
     * lost; the strip shows one empty line with no icon.
     */
    private void periferichePanelMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_periferichePanelMouseEntered
   
        setMessaggio("");
}//GEN-LAST:event_periferichePanelMouseEntered


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel areeAllarmePanel;
    private javax.swing.JPanel areePanel;
    private javax.swing.JPanel ingressiAllarmePanel;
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
    private javax.swing.JPanel perifericheAllarmePanel;
    private javax.swing.JPanel periferichePanel;
    // End of variables declaration//GEN-END:variables

}
