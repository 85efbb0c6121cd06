/*
 * Shows a scrollable list with a fixed USB entry followed by one entry per remote connection held
 * in a shared LinkedHashMap, lets the user tick at most one of them, and offers buttons to add a
 * new connection or edit an existing one. The constructor builds the form, scales it to the screen
 * against a 1280x1024 reference, then builds the list; inizializzaPanelConnessioni runs again
 * whenever the map changes. Checkbox listeners keep connessioneSelezionata, isUSB and
 * datiConnessioneSelezionata in step with the ticked box, and the modify toggle switches the
 * remote listeners from selecting an entry to opening an editor. Events from rows and dialogs
 * arrive in actionPerformed and are deferred to a Task, whose done() updates the map, rebuilds the
 * list and re-fires commands to this panel's own listeners.
 */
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

/**
 * Panel listing a fixed USB entry followed by the remote connections of the shared map, one pair
 * of checkbox and connection row each. At most one entry is selected at a time. Commands from the
 * child rows and dialogs are passed through a Task, in its done() on the event thread, to this
 * panel's own ActionListeners.
 */
public class LogACentralePanel extends javax.swing.JPanel implements ActionListener{

    private JMenuItem menuItemModifica;
    private JMenuItem menuItemCancella;
    /**
     * Receivers of this panel's outgoing commands. It is set in the constructor before the list is
     * built and never replaced, so every path that ends in fireActionEvent finds it.
     */
    EventListenerList listeners;
    private JPopupMenu Pmenu;  
    /**
     * Latest add-connection dialog; a new one is made on each press of nuovaButton, and the Task
     * reads its data when the command AggiungiConnessione arrives.
     */
    private SpecificaNuovaConnessione nuovaConn;
    /**
     * Worker of the most recent actionPerformed call; each call makes a new one, so earlier
     * workers are no longer referenced here.
     */
    private Task task;
    /**
     * Handoff of the command between actionPerformed and the Task field initializer that copies
     * it.
     */
    static String azioneDaCompiere;      
    /**
     * Connection name to DatiConnessione map passed in by the caller and kept by reference: rows
     * are built in its iteration order, the Task adds or replaces entries in it, and
     * getListaConnessioni hands the same object back.
     */
    private LinkedHashMap ListaConnessioniRemote;
    /**
     * Row of the ticked entry, either the USB row or a remote row, or null when no box is ticked;
     * setCodiceField and the setEsito methods forward to it.
     */
    private ConnessioneUtente1 connessioneSelezionata;
    /**
     * Data of the last remote entry ticked. Only the remote checkbox listener writes it, so it is
     * not cleared when that box is unticked or when the USB box is ticked; read it together with
     * getIsUSB and getConnessioneSelezionata.
     */
    private DatiConnessione datiConnessioneSelezionata;
    /**
     * True only while the USB box is the ticked entry; every rebuild, and any change on a remote
     * box outside modify mode, sets it back to false.
     */
    private boolean isUSB;
    /**
     * Modify mode: true after modificaButton is pressed while the map has at least one entry.
     * While it is true, ticking a remote box opens the editor instead of selecting the entry.
     */
    private boolean selezionePerModifica_InCorso;
    /**
     * Latest edit dialog, made by modificaConnessione; the Task reads the edited data from it on
     * SalvaModificheConnessione.
     */
    private ModificaConnessione modificaConn;
  
    /** Creates new form LogACentralePanel */
    public LogACentralePanel(LinkedHashMap listaConnessioniRemote) {
        // Must run first: it creates every component that resizeFinestra and
        // inizializzaPanelConnessioni read or fill.
        initComponents();
        // Scales the preferred sizes set by initComponents; it must run only once, since a second
        // call would scale already scaled values again.
        resizeFinestra();
        listeners = new EventListenerList();
        datiConnessioneSelezionata = new DatiConnessione();
        ListaConnessioniRemote = new LinkedHashMap();   
        // The panel keeps the caller's map object itself, so entries the Task adds are visible to
        // the caller through the same reference.
        ListaConnessioniRemote = listaConnessioniRemote;
        // Needs ListaConnessioniRemote set just above, since it reads the map's keys and values to
        // build one row pair per entry.
        this.inizializzaPanelConnessioni();    
        isUSB = false;
        // The hint label stays hidden until modificaButton is pressed.
        labelModifica.setVisible(false);
        selezionePerModifica_InCorso = false;
        // Both toggles start unpressed; setSelected(false) on a button that is already unpressed
        // fires no ItemEvent, so their handlers do not run here.
        modificaButton.setSelected(false);
        nuovaButton.setSelected(false);
        // Binds a key stroke in the panel's WHEN_FOCUSED input map to the action name TEST, so it
        // triggers only while this panel itself holds the focus.
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.VK_ENTER);
        InputMap inputMap = this.getInputMap();
        inputMap.put(control, "TEST");
        Action actionListener = new AbstractAction() {
        public void actionPerformed(ActionEvent actionEvent) {
            // Fires TEST straight to this panel's listeners without going through a Task; inside
            // the anonymous action, this is the action itself, which becomes the event source.
            fireActionEvent(new ActionEvent(this, 0,"TEST"));
        }
        };
        this.getActionMap().put("TEST", actionListener);        
                
    }

    /**
     * Scales an icon by separate width and height percentages in integer arithmetic: a 64x64 image
     * with 150 and 105 becomes 64*150/100 = 96 by 64*105/100 = 67. The ImageIcon constructor waits
     * for the image to load, so getWidth and getHeight already report its size.
     */
    private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        int NEW_WIDTH = img.getWidth(topPanel)*PercentualeRiduzioneLarghezza/100; 
        int NEW_HEIGHT = img.getHeight(topPanel)*PercentualeRiduzioneAltezza/100; 
        // SCALE_SMOOTH favours quality over speed; the scaled image is wrapped in a new ImageIcon
        // for the caller.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;        
        
    }    



    /**
     * Scales preferred sizes, fonts and icons of the form to the screen, treating 1280x1024 as the
     * size the form values were set for. The list rows are scaled separately in
     * inizializzaPanelConnessioni with the same factors.
     */
    private void resizeFinestra() {
        int W = 1280;
        int H = 1024;
        int x;
        int y;
        Dimension dim;
        Dimension newDim;
        Font font;
        ImageIcon image;
        ImageIcon NewImage;
      
                  
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        // Multiplying by 100 before dividing keeps whole-percent precision: a 1920x1080 screen
        // gives 1080*100/1024 = 105 for height and 1920*100/1280 = 150 for width, while a
        // 1280x1024 screen gives 100 for both and leaves every size unchanged.
        int PercRiduzioneAltezza = height*100/H; //percentuale evitando l'arrotondamento
        int PercRiduzioneLarghezza = width*100/W;
        
        // Each block reads one preferred size and writes it back scaled; with factors 150 and 105
        // the form's 1200x900 becomes 1800x945. The blocks do not depend on each other's order,
        // since each reads only its own component.
        dim = this.getPreferredSize();
        x = dim.width;
        y =  dim.height;
        
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(newDim);           
        
        dim = topPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;

        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        topPanel.setPreferredSize(newDim);
        
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(newDim);           
        
        // Font sizes follow the width factor only, so a size-18 font becomes 18*150/100 = 27 on a
        // 1920x1080 screen; font name and style are kept.
        font =  jLabel2.getFont();
        x =  jLabel2.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        jLabel2.setFont(new Font(font.getFontName() , font.getStyle() ,  x));  
                
        font =  jLabel3.getFont();
        x =  jLabel3.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        jLabel3.setFont(new Font(font.getFontName() , font.getStyle() ,  x));                  
                  
        // The jLabel3 image and the button icons are reloaded from the classpath and scaled,
        // replacing the unscaled ones set in initComponents.
        image = new ImageIcon(getClass().getResource("/obrenia/resources/LogoSudel.png"));        
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        jLabel3.setIcon(NewImage);                  
                  
                  
        dim = centerPanel.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        centerPanel.setPreferredSize(newDim);        
        
        dim = jPanel3.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel3.setPreferredSize(newDim);              

        dim = listaConnessioniPanel.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        listaConnessioniPanel.setPreferredSize(newDim);          
        
        dim = listaConnRemotePanel.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        listaConnRemotePanel.setPreferredSize(newDim);                        

        dim = jPanel6.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel6.setPreferredSize(newDim);   
        
        dim = jPanel7.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel7.setPreferredSize(newDim);                
        
        dim = jPanel8.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel8.setPreferredSize(newDim);                        

        dim = jPanel9.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel9.setPreferredSize(newDim);                      

        dim = jPanel10.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel10.setPreferredSize(newDim);           
        
        font =  jPanel5.getFont();
        x =  jPanel5.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        jPanel5.setFont(new Font(font.getFontName() , font.getStyle() ,  x));          
        
        dim = jPanel11.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel11.setPreferredSize(newDim);  
        
        // Each button gets its box scaled by both factors, its font by the width factor and its
        // icon by both factors.
        dim = nuovaButton.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        nuovaButton.setPreferredSize(newDim);           

        font =  nuovaButton.getFont();
        x =  nuovaButton.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        nuovaButton.setFont(new Font(font.getFontName() , font.getStyle() ,  x));           
        
        image = new ImageIcon(getClass().getResource("/obrenia/resources/contact-internet-network-icone-4740-64.png"));        
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        nuovaButton.setIcon(NewImage);                  

        dim = jPanel12.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel12.setPreferredSize(newDim);       
        
        dim = modificaButton.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        modificaButton.setPreferredSize(newDim);        
        
        font =  modificaButton.getFont();
        x =  modificaButton.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        modificaButton.setFont(new Font(font.getFontName() , font.getStyle() ,  x));           
        
        image = new ImageIcon(getClass().getResource("/obrenia/resources/internet-network-preferences-tools-icone-5174-48.png"));        
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        modificaButton.setIcon(NewImage);           

        // Only the font of labelModifica is scaled; it sits in the SOUTH of jPanel12's
        // BorderLayout, where its width follows the container and only its preferred height
        // counts.
        font =  labelModifica.getFont();
        x =  labelModifica.getFont().getSize();
        x = (x*PercRiduzioneLarghezza)/100;
        labelModifica.setFont(new Font(font.getFontName() , font.getStyle() ,  x));          

        // bottomPanel and its strip jPanel1 close the scaling; components not named in this method
        // keep the sizes from initComponents.
        dim = bottomPanel.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        bottomPanel.setPreferredSize(newDim);        

        dim = jPanel1.getPreferredSize();        
        x = dim.width;
        y = dim.height;
        newDim = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);        
        jPanel1.setPreferredSize(newDim);           
        
           
   }
  
      
    
        

         
  /**     
     * Lista delle connessioni
     */ 
    private void inizializzaPanelConnessioni() {
        // Rebuilds the whole list from ListaConnessioniRemote and discards the old boxes and rows:
        // first the USB pair, then a header label, then one checkbox and one ConnessioneUtente1
        // row per map entry in the map's iteration order. Called by the constructor and by every
        // Task branch that changes the map; the screen factors are recomputed here exactly as in
        // resizeFinestra.
        int W = 1280;
        int H = 1024;
        ImageIcon image;
        ImageIcon NewImage;
      
                  
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        int PercRiduzioneAltezza = height*100/H; //percentuale evitando l'arrotondamento
        int PercRiduzioneLarghezza = width*100/W;      
        
        
        // the boxes are built anew and none is ticked: the selection of the old ones goes with them
        connessioneSelezionata = null;
        // isUSB follows the selection, which is cleared together with it.
        isUSB = false;
        //Panel con le connessioni remote
        listaConnRemotePanel.removeAll();
        // removeAll just above drops the previous scroll pane with all old boxes and rows; the new
        // grid panel built here replaces it.
        JPanel PanelConnessioni;
        PanelConnessioni = new JPanel();
        PanelConnessioni.setLayout(new GridBagLayout());
        PanelConnessioni.setBackground(new Color(0, 51, 204));
        // keyList drives the loop below and each value is fetched with get; valueList serves only
        // as the loop bound, and its length equals keyList's.
        Object keyList[] = ListaConnessioniRemote.keySet().toArray();
        Object valueList[] = ListaConnessioniRemote.values().toArray();   
        //creo una lista di checkbox x individuare la field selezionata con il singolo click
        Font font1 = new Font("Cambria", Font.BOLD, 24*PercRiduzioneAltezza/100); 
        // font1 is scaled by the height factor, e.g. 24*105/100 = 25 points on a 1920x1080 screen.
        // IndiceRiga is the next free GridBag row; every entry uses two rows.
        int IndiceRiga = 0;
        // Maps each box's text to the box, USB first, for the listeners' untick-the-others loops.
        // It is local and final, so each rebuild gets a fresh map, captured only by that rebuild's
        // listeners.
        final LinkedHashMap listaConnessioni = new LinkedHashMap();
            //prima riga del JPanel Centrale: CONNESSIONE USB
            //checkBox
            final JCheckBox nomeConnessioneBoxUSB;
            // The USB box is added before any remote box, so it is the first key of
            // listaConnessioni and sits in grid row 0.
            nomeConnessioneBoxUSB = new JCheckBox();
            nomeConnessioneBoxUSB.setText("Connessione USB");
            nomeConnessioneBoxUSB.setBackground(new Color(0, 51, 204));  
            nomeConnessioneBoxUSB.setForeground(new Color(255, 255, 255));  
            nomeConnessioneBoxUSB.setFont(font1);            
            
                // Four icons per box, for the plain, pressed, rollover and ticked states, each
                // scaled like the form icons.
                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_norm_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBoxUSB.setIcon(NewImage);   

                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_press_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBoxUSB.setPressedIcon(NewImage);                  
                
                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_rollover_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBoxUSB.setRolloverIcon(NewImage);                  
                 

                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_press_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBoxUSB.setSelectedIcon(NewImage); 
                
                // A mouse click on the box does not move the keyboard focus to it.
                nomeConnessioneBoxUSB.setRequestFocusEnabled(false);  
                String nome = nomeConnessioneBoxUSB.getText();

            //Aggiungo l'elemento eella lista                
            listaConnessioni.put(nome, nomeConnessioneBoxUSB);  
             
            
            // Side margins and the top gap of the USB box: 5*150/100 = 7 and 5*105/100 = 5 on a
            // 1920x1080 screen. w is reused for every remote row.
            int w = 5*PercRiduzioneLarghezza/100;
            int h = 5*PercRiduzioneAltezza/100;
            //POSIZIONO la nomeConnessioneBoxUSB  
            final ConnessioneUtente1 connessioneUSB = new ConnessioneUtente1("Connessione USB");
            connessioneUSB.addActionListener(this);            
            // Rows 0 and 1: the USB box with a top gap of h, then its ConnessioneUtente1 row
            // directly below it with no gap.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();  
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(h, w, 0, w);
            PanelConnessioni.add(nomeConnessioneBoxUSB, gridBagConstraints);
            IndiceRiga++;            
            gridBagConstraints = new GridBagConstraints();  
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, w, 0, w);
            PanelConnessioni.add(connessioneUSB, gridBagConstraints);
            IndiceRiga++;             
             
           // Ticking USB first unticks every other box; each remote box that was ticked runs its
           // own listener, which outside modify mode nulls connessioneSelezionata and clears
           // isUSB. Only after that does the null test below pass and record the USB row, so the
           // loop must stay before the test.
           nomeConnessioneBoxUSB.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                     
                    if (nomeConnessioneBoxUSB.isSelected()) {
                        connessioneUSB.selezionaConnessione(true);
                        //Scorro mappa box connessioni e deseleziono le altre
                        Object[] key = listaConnessioni.keySet().toArray();
                        for(int i=0;i< listaConnessioni.size(); i++){
                            if(!key[i].toString().equalsIgnoreCase(nomeConnessioneBoxUSB.getText())) {
                                JCheckBox box = (JCheckBox) listaConnessioni.get(key[i]);
                                box.setSelected(false);
                                listaConnessioni.put(key[i], box);
                            }                            
                        }
                        // Records the USB row only when no other entry is still recorded after the
                        // loop; otherwise the row is highlighted but not stored.
                        if (connessioneSelezionata == null) {
                            connessioneSelezionata = new ConnessioneUtente1(nomeConnessioneBoxUSB.getText());
                            connessioneSelezionata = connessioneUSB;
                            isUSB = true;
                        }                                                
                        // Ticking USB hides the modify hint but leaves
                        // selezionePerModifica_InCorso and modificaButton as they are.
                        labelModifica.setVisible(false);
                        
                     }
                    else {
                        // Unticking, including when a remote box's loop does it, unhighlights the
                        // row and clears both the selection and the USB flag.
                        connessioneUSB.selezionaConnessione(false);
                        connessioneSelezionata = null;
                        isUSB = false;
                    }
                    
                } 
           }); 
      
            

            // Header between the USB pair and the remote pairs, in row 2; with factors 150 and 105
            // its preferred size is 1080x26.
            JLabel lab;
            lab = new JLabel();     
            lab.setFont(font1);
            //(percentualeRiduzioneLarghezza,PercentualeRiduzioneAltezza) = Percentuali con cui ridurre le immagini
            lab.setPreferredSize(new Dimension(720*PercRiduzioneLarghezza/100, 25*PercRiduzioneAltezza/100));
            
            lab.setText("Elenco Connessioni Remote");
            lab.setForeground(new Color( 255, 255, 255));
            lab.setBackground(new Color(255, 51, 0));
            lab.setOpaque(true);
            lab.setHorizontalAlignment(SwingConstants.CENTER);
           
            
            //POSIZIONO L'ELEMENTO nelle posizioni (i,layer(0,1)) e dimensione  
            gridBagConstraints = new GridBagConstraints();  
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            // Centred, with a bottom gap of 10*PercRiduzioneAltezza/100 pixels, e.g. 10 at a
            // factor of 105.
            gridBagConstraints.insets = new Insets(0, 0, 10*PercRiduzioneAltezza/100, 0);
            PanelConnessioni.add(lab, gridBagConstraints);
            IndiceRiga++;            

            
            
        //Panel con le connessioni remote  
        for(int i = 0; i < valueList.length; i++) {
            // Entry i takes rows 3+2i and 4+2i, so with two entries the grid uses rows 0 to 6.
            // temp, dat, the box and the row are final, so the listener below captures this
            // entry's own values.
            final String temp = keyList[i].toString();
            final DatiConnessione dat = (DatiConnessione) ListaConnessioniRemote.get(keyList[i]);    
            //checkBox
            final JCheckBox nomeConnessioneBox;
            nomeConnessioneBox = new JCheckBox();
            nomeConnessioneBox.setText(temp);
            nomeConnessioneBox.setBackground(new Color(0, 51, 204));  
            nomeConnessioneBox.setForeground(new Color(255, 51, 0));  
            nomeConnessioneBox.setFont(font1);
           
            
                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_norm_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBox.setIcon(NewImage);   

                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_press_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBox.setPressedIcon(NewImage);                  
                
                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_rollover_non_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBox.setRolloverIcon(NewImage);                  
                 

                image = new ImageIcon(getClass().getResource("/obrenia/resources/checkbox_press_sel.gif"));        
                NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                nomeConnessioneBox.setSelectedIcon(NewImage);             
                                      
            
            // Each remote row is labelled with the entry's key and reports to actionPerformed.
            final ConnessioneUtente1 connessione = new ConnessioneUtente1(temp);
            connessione.addActionListener(this);

            //POSIZIONO la nomeConnessioneBox  

            gridBagConstraints = new GridBagConstraints();  
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            // Each remote box gets a top gap of 5*PercRiduzioneAltezza/100, the same value as h
            // for the USB box.
            gridBagConstraints.insets = new Insets(5*PercRiduzioneAltezza/100, w, 0, w);
            PanelConnessioni.add(nomeConnessioneBox, gridBagConstraints); 
            IndiceRiga++;            
            gridBagConstraints = new GridBagConstraints();  
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, w, 0, w);
            PanelConnessioni.add(connessione, gridBagConstraints);
            IndiceRiga++; 

            // nome is reused from the USB section; here it holds the box text, which equals the
            // map key temp.
            nome = nomeConnessioneBox.getText();

            //Aggiungo l'elemento alla lista                
            listaConnessioni.put(nome, nomeConnessioneBox);  
           

           nomeConnessioneBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    if (!selezionePerModifica_InCorso) {
                        // Outside modify mode any change on a remote box clears the USB flag, even
                        // when the box is being unchecked by the USB box's own loop. The USB
                        // listener sets it again afterwards.
                        isUSB = false;
                    
                        // Ticking unticks every other box, whose listeners clear the previous
                        // selection; the null test after the loop then records this entry together
                        // with its data.
                        if (nomeConnessioneBox.isSelected()) {
                            //Scorro mappa box connessioni e deseleziono le altre
                            Object[] key = listaConnessioni.keySet().toArray();
                            for(int i=0;i< listaConnessioni.size(); i++){
                                if(!key[i].toString().equalsIgnoreCase(nomeConnessioneBox.getText())) {
                                    JCheckBox box = (JCheckBox) listaConnessioni.get(key[i]);
                                    box.setSelected(false);
                                    listaConnessioni.put(key[i], box);
                                }                            
                            }
                            connessione.selezionaConnessione(true);
                            // Writes the selection only when it is free; after the loop it is free
                            // unless modify mode left another entry recorded.
                            if (connessioneSelezionata == null) {
                                connessioneSelezionata = new ConnessioneUtente1(nomeConnessioneBox.getText());
                                connessioneSelezionata = connessione;
                                datiConnessioneSelezionata = dat;
                             }
                        }
                        else {
                            // Unticking clears the selection, while datiConnessioneSelezionata
                            // keeps this entry's data.
                            connessione.selezionaConnessione(false);
                            connessioneSelezionata = null;
                        }
                    }
                    else {
                        // In modify mode, checking a remote box opens the editor for that entry's
                        // data instead of selecting it, and the selection, if any, stays as it is.
                        // The box is then unchecked, which fires this listener again into the else
                        // branch below while selezionePerModifica_InCorso is still true; that
                        // clears the selection only when it is this entry. Modify mode ends only
                        // after that.
                        if (nomeConnessioneBox.isSelected()) {
                              // Opens the editor for this entry; its result arrives later through
                              // actionPerformed.
                              modificaConnessione(dat);
                              // Emptying the hint text means modificaButtonMouseExited below does
                              // not match the no-connections message and leaves the label's
                              // visibility alone; the label is hidden by the toggle's item handler
                              // instead.
                              labelModifica.setText("");
                              nomeConnessioneBox.setSelected(false);
                              selezionePerModifica_InCorso = false;                            
                              // Unpressing the toggle runs modificaButtonItemStateChanged, which
                              // hides the hint and sets the flag to false once more.
                              modificaButton.setSelected(false);
                              // Called with null to restore the white text now that the button is
                              // unpressed; the method never reads its event.
                              modificaButtonMouseExited(null);
                        }
                        else if (connessioneSelezionata == connessione) {
                            connessione.selezionaConnessione(false);
                            connessioneSelezionata = null;
                        }                        
                                        
                        
                    }
                } 
           });  

        }
        // The grid goes into a scroll pane in the CENTER of listaConnRemotePanel, so a long list
        // scrolls instead of growing the panel.
        JScrollPane scrollArea = new JScrollPane(PanelConnessioni); 
        listaConnRemotePanel.add(scrollArea, BorderLayout.CENTER);

        // Both calls are needed because the panel may already be showing when the list is rebuilt:
        // revalidate lays out the new children and repaint redraws them.
        listaConnRemotePanel.repaint();
        listaConnRemotePanel.revalidate();        
        
        
    }  
      
    /**
     * Opens a ModificaConnessione for one entry and listens to it; it returns at once and changes
     * neither the map nor the list. The editor is handed the panel's own map object, and its later
     * commands reach actionPerformed, where the Task reads modificaConn.
     */
    private void modificaConnessione(final DatiConnessione dati) {
        modificaConn = new ModificaConnessione(dati, ListaConnessioniRemote);
        modificaConn.addActionListener(this);           
          
    }

 
    
    /**
     * Null when no box is ticked, which includes right after every rebuild.
     */
    public ConnessioneUtente1 getConnessioneSelezionata() {
        return connessioneSelezionata;
    }
 
    /**
     * Meaningful only while a remote entry is ticked; otherwise it may hold the last remote
     * entry's data or the DatiConnessione made in the constructor.
     */
    public DatiConnessione getDatiConnessioneSelezionata() {
        return datiConnessioneSelezionata;
    }
    
    /**
     * False after every rebuild until the USB box is ticked.
     */
    public boolean getIsUSB() {
        return isUSB;
    }      
    
    /**
     * Returns the map by reference, so the caller sees the entries the Task adds or replaces.
     */
    public LinkedHashMap getListaConnessioni() {
       return ListaConnessioniRemote;
    }
     
    /**
     * Forwards to the ticked row, so an entry must be ticked first: with none,
     * connessioneSelezionata is null and the call throws NullPointerException. The same holds for
     * the three setEsito methods below.
     */
    public void setCodiceField(String codice) {
        connessioneSelezionata.setCodiceField(codice);
    }
    

    public void setEsitoLog(String messaggioEsito, int modo) {
        connessioneSelezionata.setEsitoLog(messaggioEsito, modo);

    } 
    
    /**
     * Forwards to the ticked row, which may be the USB row.
     */
    public void setEsitoConnessione(boolean esito, int modo, String messaggio) {
        connessioneSelezionata.setEsitoConnessione(esito, modo,messaggio);
    }      

    public void setEsito_AUTH_ON(String messaggio) {
        connessioneSelezionata.setEsito_AUTH_ON(messaggio);        
    }
    
    /**
     * EventListenerList keeps duplicates, so adding the same listener twice makes it receive each
     * event twice.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Removes one registration of the listener; a listener that is not registered is ignored.
     */
    public void removeActionListener(ActionListener listener) {        
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }   
    }
    
    /**
     * Calls the listeners synchronously on the caller's thread, from the most recently added back
     * to the first; a listener that throws keeps the remaining ones from being called.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList =
                listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
    
    /**
     * Receives the commands of every row, of the add dialog and of the edit dialog, and hands each
     * to a new Task. doInBackground does nothing, so done() runs later on the event thread rather
     * than inside this call.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Logs each received command to standard output.
        System.out.println("EVENTO "+e.getActionCommand());
        // The command is stored in a static field shared by every instance before the worker is
        // made, and each worker keeps its own copy of it.
        azioneDaCompiere = e.getActionCommand();
        task = new Task();
        task.execute();      
    } 
    
    /**
     * Turns the command received by actionPerformed into list updates and outgoing events. It runs
     * in done(), on the event thread, so listeners of this panel are called on that thread
     * with the Task as event source.
     */
    class Task extends SwingWorker<Void, Void> {
        /**
         * Field initializers run when new Task() is evaluated, right after actionPerformed stored
         * the command, so this copy keeps the command that created the worker even if another
         * event arrives before done() runs.
         */
        private final String azioneDaCompiere = LogACentralePanel.azioneDaCompiere;

        @Override
        public Void doInBackground() {
            // No background work: the worker only moves the handling to a later turn of the event
            // thread.
            return null;
        }

        @Override
        public void done() {
            
            
            // Commands are compared ignoring case and each test needs a whole match, so at most
            // one branch runs and an unknown command is dropped. The new data is stored under its
            // name: a new name is appended at the end of the map, while an existing name keeps its
            // place and gets the new data, since LinkedHashMap keeps insertion order when a key is
            // put again.
            if (azioneDaCompiere.equalsIgnoreCase("AggiungiConnessione")) {
               final DatiConnessione dati = nuovaConn.getDatiConnessione();
               ListaConnessioniRemote.put(dati.getNomeConnessione(),dati);
               // The rebuild clears the selection, so the listeners receiving the save command
               // below find no entry ticked.
               inizializzaPanelConnessioni();
               // The outgoing event has the Task as its source and is sent after the map already
               // holds the new entry.
               fireActionEvent(new ActionEvent(this, 0,"AggiungiConnessione_e_Salva"));
            }        
            
            if (azioneDaCompiere.equalsIgnoreCase("SalvaModificheConnessione")) {
               // Reads the edited data from the latest editor and stores it under its current
               // name, then rebuilds and fires the same save command as an addition.
               final DatiConnessione dati = modificaConn.getDatiConnessione();
               ListaConnessioniRemote.put(dati.getNomeConnessione(),dati);
               inizializzaPanelConnessioni();
               fireActionEvent(new ActionEvent(this, 0,"AggiungiConnessione_e_Salva"));
            }         

            // Writes nothing to the map: the list is rebuilt from the map as it now stands and the
            // save command is fired.
            if (azioneDaCompiere.equalsIgnoreCase("SalvaModificheConnessione_dopoEliminazione")) {
               inizializzaPanelConnessioni();
               fireActionEvent(new ActionEvent(this, 0,"AggiungiConnessione_e_Salva"));
            }              
            

            // These two commands are relayed unchanged without touching the list or the selection,
            // so the listeners can still read the ticked entry.
            if (azioneDaCompiere.equalsIgnoreCase("INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE")) {
               fireActionEvent(new ActionEvent(this, 0,"INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE"));
            }
            if (azioneDaCompiere.equalsIgnoreCase("INIZIALIZZA_CONNESSIONE+ABILITAINSTALLATORE")) {
               fireActionEvent(new ActionEvent(this, 0,"INIZIALIZZA_CONNESSIONE+ABILITAINSTALLATORE"));
            }                    
  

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

        // Builds a top bar with two labels above a 5-pixel strip, a centre split into a left area
        // holding the add and modify buttons and a right area that receives the connection list,
        // and a bottom bar; most inner panels are spacers with fixed preferred sizes.
        topPanel = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        centerPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        nuovaButton = new javax.swing.JToggleButton();
        jPanel12 = new javax.swing.JPanel();
        modificaButton = new javax.swing.JToggleButton();
        labelModifica = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        listaConnessioniPanel = new javax.swing.JPanel();
        listaConnRemotePanel = new javax.swing.JPanel();
        bottomPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        // Colours, fonts, texts and icons are looked up in the application's resource map by keys
        // of the form name.property.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(LogACentralePanel.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // Base size that resizeFinestra scales to the screen.
        setPreferredSize(new java.awt.Dimension(1200, 900));
        setLayout(new java.awt.BorderLayout());

        topPanel.setBackground(resourceMap.getColor("topPanel.background")); // NOI18N
        topPanel.setName("topPanel"); // NOI18N
        topPanel.setPreferredSize(new java.awt.Dimension(1280, 90));
        topPanel.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(1280, 5));

        // jPanel2 is a coloured strip under the labels; its GroupLayout holds only gaps, so it
        // shows no content.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1280, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        topPanel.add(jPanel2, java.awt.BorderLayout.SOUTH);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(230, 44));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(230, 44));
        // jLabel2 takes the CENTER of topPanel, jLabel3 its WEST, and the strip its SOUTH.
        topPanel.add(jLabel2, java.awt.BorderLayout.CENTER);

        jLabel3.setIcon(resourceMap.getIcon("jLabel3.icon")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(160, 60));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setPreferredSize(new java.awt.Dimension(180, 60));
        topPanel.add(jLabel3, java.awt.BorderLayout.WEST);

        add(topPanel, java.awt.BorderLayout.NORTH);

        centerPanel.setBackground(resourceMap.getColor("centerPanel.background")); // NOI18N
        centerPanel.setName("centerPanel"); // NOI18N
        // Left to right: jPanel3 with the buttons, then listaConnessioniPanel with the connection
        // list.
        centerPanel.setLayout(new javax.swing.BoxLayout(centerPanel, javax.swing.BoxLayout.X_AXIS));

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel3.border.lineColor"))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(538, 785));
        // jPanel3 holds spacers at the top, centre and bottom and the button column jPanel9 at
        // LINE_END.
        jPanel3.setLayout(new java.awt.BorderLayout());

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setPreferredSize(new java.awt.Dimension(300, 185));

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 138, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 562, Short.MAX_VALUE)
        );

        jPanel3.add(jPanel6, java.awt.BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(638, 120));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 538, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        jPanel3.add(jPanel7, java.awt.BorderLayout.PAGE_START);

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setPreferredSize(new java.awt.Dimension(400, 185));
        // Vertical stack: spacer jPanel5 above jPanel10, which holds nuovaButton above
        // modificaButton and its hint label.
        jPanel9.setLayout(new javax.swing.BoxLayout(jPanel9, javax.swing.BoxLayout.Y_AXIS));

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(400, 110));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 296, Short.MAX_VALUE)
        );

        jPanel9.add(jPanel5);

        jPanel10.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jPanel10.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setPreferredSize(new java.awt.Dimension(400, 75));
        jPanel10.setLayout(new java.awt.BorderLayout());

        jPanel11.setName("jPanel11"); // NOI18N
        jPanel11.setLayout(new java.awt.BorderLayout());

        nuovaButton.setBackground(resourceMap.getColor("nuovaButton.background")); // NOI18N
        nuovaButton.setFont(resourceMap.getFont("nuovaButton.font")); // NOI18N
        nuovaButton.setForeground(resourceMap.getColor("nuovaButton.foreground")); // NOI18N
        nuovaButton.setIcon(resourceMap.getIcon("nuovaButton.icon")); // NOI18N
        nuovaButton.setText(resourceMap.getString("nuovaButton.text")); // NOI18N
        nuovaButton.setToolTipText(resourceMap.getString("nuovaButton.toolTipText")); // NOI18N
        // Drawn without border or content area but opaque, so only the background colour, icon and
        // text show; the hover handlers change the text colour.
        nuovaButton.setBorderPainted(false);
        nuovaButton.setContentAreaFilled(false);
        nuovaButton.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        nuovaButton.setMargin(new java.awt.Insets(2, 14, 2, 40));
        nuovaButton.setName("nuovaButton"); // NOI18N
        nuovaButton.setOpaque(true);
        nuovaButton.setRequestFocusEnabled(false);
        nuovaButton.setRolloverEnabled(false);
        nuovaButton.setVerifyInputWhenFocusTarget(false);
        nuovaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                nuovaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                nuovaButtonMouseExited(evt);
            }
        });
        // Item events come both from user presses and from the handler's own setSelected calls.
        nuovaButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                nuovaButtonItemStateChanged(evt);
            }
        });
        jPanel11.add(nuovaButton, java.awt.BorderLayout.CENTER);

        jPanel10.add(jPanel11, java.awt.BorderLayout.NORTH);

        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setPreferredSize(new java.awt.Dimension(343, 50));
        jPanel12.setLayout(new java.awt.BorderLayout());

        modificaButton.setBackground(resourceMap.getColor("modificaButton.background")); // NOI18N
        modificaButton.setFont(resourceMap.getFont("modificaButton.font")); // NOI18N
        modificaButton.setForeground(resourceMap.getColor("modificaButton.foreground")); // NOI18N
        // resizeFinestra later replaces this icon with a scaled copy of the same image.
        modificaButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/internet-network-preferences-tools-icone-5174-48.png"))); // NOI18N
        modificaButton.setText(resourceMap.getString("modificaButton.text")); // NOI18N
        modificaButton.setBorderPainted(false);
        modificaButton.setContentAreaFilled(false);
        modificaButton.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        modificaButton.setMargin(new java.awt.Insets(2, 14, 2, 30));
        modificaButton.setName("modificaButton"); // NOI18N
        modificaButton.setOpaque(true);
        modificaButton.setPreferredSize(new java.awt.Dimension(343, 30));
        modificaButton.setRequestFocusEnabled(false);
        modificaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                modificaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                modificaButtonMouseExited(evt);
            }
        });
        modificaButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modificaButtonItemStateChanged(evt);
            }
        });
        jPanel12.add(modificaButton, java.awt.BorderLayout.CENTER);

        // Hint under modificaButton; the constructor hides it and only
        // modificaButtonItemStateChanged shows it.
        labelModifica.setBackground(resourceMap.getColor("labelModifica.background")); // NOI18N
        labelModifica.setFont(resourceMap.getFont("labelModifica.font")); // NOI18N
        labelModifica.setForeground(resourceMap.getColor("labelModifica.foreground")); // NOI18N
        labelModifica.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelModifica.setText(resourceMap.getString("labelModifica.text")); // NOI18N
        labelModifica.setMaximumSize(new java.awt.Dimension(54, 30));
        labelModifica.setName("labelModifica"); // NOI18N
        labelModifica.setOpaque(true);
        labelModifica.setPreferredSize(new java.awt.Dimension(54, 30));
        labelModifica.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jPanel12.add(labelModifica, java.awt.BorderLayout.SOUTH);

        jPanel10.add(jPanel12, java.awt.BorderLayout.CENTER);

        jPanel9.add(jPanel10);

        jPanel3.add(jPanel9, java.awt.BorderLayout.LINE_END);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setPreferredSize(new java.awt.Dimension(638, 160));

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 538, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 160, Short.MAX_VALUE)
        );

        jPanel3.add(jPanel8, java.awt.BorderLayout.PAGE_END);

        centerPanel.add(jPanel3);

        listaConnessioniPanel.setBackground(resourceMap.getColor("listaConnessioniPanel.background")); // NOI18N
        listaConnessioniPanel.setName("listaConnessioniPanel"); // NOI18N
        listaConnessioniPanel.setPreferredSize(new java.awt.Dimension(738, 785));
        listaConnessioniPanel.setLayout(new java.awt.BorderLayout());

        listaConnRemotePanel.setBackground(resourceMap.getColor("listaConnRemotePanel.background")); // NOI18N
        listaConnRemotePanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("listaConnRemotePanel.border.lineColor"))); // NOI18N
        listaConnRemotePanel.setName("listaConnRemotePanel"); // NOI18N
        // Left empty here; inizializzaPanelConnessioni puts the scroll pane in its CENTER.
        listaConnRemotePanel.setLayout(new java.awt.BorderLayout());
        listaConnessioniPanel.add(listaConnRemotePanel, java.awt.BorderLayout.CENTER);

        centerPanel.add(listaConnessioniPanel);

        add(centerPanel, java.awt.BorderLayout.CENTER);

        bottomPanel.setBackground(resourceMap.getColor("bottomPanel.background")); // NOI18N
        bottomPanel.setName("bottomPanel"); // NOI18N
        bottomPanel.setPreferredSize(new java.awt.Dimension(1280, 90));
        bottomPanel.setLayout(new java.awt.BorderLayout());

        // Uses the jPanel2.background key, so the strips at the top and bottom share one colour.
        jPanel1.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(1280, 5));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1280, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        bottomPanel.add(jPanel1, java.awt.BorderLayout.NORTH);

        add(bottomPanel, java.awt.BorderLayout.PAGE_END);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The toggle acts as a push button: when pressed it unpresses modificaButton, whose item
     * handler ends modify mode, opens a new SpecificaNuovaConnessione that reports to this panel,
     * and unpresses itself. That last call fires this handler again, which does nothing because
     * the button is no longer selected.
     */
    private void nuovaButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_nuovaButtonItemStateChanged
        if (nuovaButton.isSelected()) {
            modificaButton.setSelected(false);
            nuovaConn = new SpecificaNuovaConnessione();
            nuovaConn.addActionListener(this);  
            nuovaButton.setSelected(false);
        }        
        
    }//GEN-LAST:event_nuovaButtonItemStateChanged

    /**
     * Text turns black while the pointer is over the button and white again on exit.
     */
    private void nuovaButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nuovaButtonMouseEntered
        nuovaButton.setForeground(new Color(0, 0, 0)); 
    }//GEN-LAST:event_nuovaButtonMouseEntered

    private void nuovaButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nuovaButtonMouseExited
        nuovaButton.setForeground(new Color(255, 255, 255));        
    }//GEN-LAST:event_nuovaButtonMouseExited

    /**
     * Restores white text only while the toggle is unpressed, so a pressed modify button stays
     * black. On exit the hint is hidden only when it shows the no-connections message; the prompt
     * to choose a connection stays visible.
     */
    private void modificaButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_modificaButtonMouseExited
        if (!modificaButton.isSelected()) {
            modificaButton.setForeground(new Color(255, 255, 255));  
            if (labelModifica.getText().equalsIgnoreCase("Non vi sono Connessioni da modificare")) {
                labelModifica.setVisible(false);
            }
        }        
    }//GEN-LAST:event_modificaButtonMouseExited

    private void modificaButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_modificaButtonMouseEntered
        modificaButton.setForeground(new Color(0, 0, 0));        
    }//GEN-LAST:event_modificaButtonMouseEntered

    /**
     * Pressing with an empty map shows the no-connections message and leaves modify mode off,
     * though the button stays pressed; with one entry or more it shows the prompt and turns on
     * modify mode, which the remote box listeners check. Unpressing hides the hint and ends modify
     * mode.
     */
    private void modificaButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_modificaButtonItemStateChanged
        if (modificaButton.isSelected()) {
             if (ListaConnessioniRemote.size() == 0) {
                 labelModifica.setVisible(true);
                 labelModifica.setText("Non vi sono Connessioni da modificare");
                 selezionePerModifica_InCorso = false;
             }
             else {
                 labelModifica.setVisible(true);
                 labelModifica.setText("Selezionare la Connessione da modificare");
                 selezionePerModifica_InCorso = true;
                 // Keeps the text black while the button is pressed, even after the pointer
                 // leaves, in line with the check in modificaButtonMouseExited.
                 modificaButton.setForeground(new Color(0, 0, 0));
             }
             
        }
        else {
            labelModifica.setVisible(false);
            selezionePerModifica_InCorso = false;
        }
        
    }//GEN-LAST:event_modificaButtonItemStateChanged


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel labelModifica;
    /**
     * Holds only the scroll pane made by the latest rebuild.
     */
    private javax.swing.JPanel listaConnRemotePanel;
    private javax.swing.JPanel listaConnessioniPanel;
    private javax.swing.JToggleButton modificaButton;
    private javax.swing.JToggleButton nuovaButton;
    private javax.swing.JPanel topPanel;
    // End of variables declaration//GEN-END:variables

}
