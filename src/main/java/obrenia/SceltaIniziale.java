/*
 * Builds a start screen with two large icon buttons side by side above a coloured footer, then
 * shrinks or enlarges everything to match the current screen. The constructor calls initComponents
 * to create and style the widgets, then resizeFinestra to scale preferred sizes, fonts and icons
 * from a 1280x1024 reference to the real screen size, and only then creates the listener list. A
 * click on either button reaches fireActionEvent, which hands a new ActionEvent to every
 * registered ActionListener; listeners tell the buttons apart by the command string, "STORICO_ON"
 * or "REALTIME_ON1_NON_COMPATTO". Hovering toggles each button's opacity so its background colour
 * shows only under the mouse.
 */
package obrenia;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.event.EventListenerList;

public class SceltaIniziale extends javax.swing.JPanel {

    // attributi
    EventListenerList listeners;
    ImageIcon ImageClock;
    ImageIcon ImageStorico;

    /**
     * The order matters: resizeFinestra reads the preferred sizes and fonts set by initComponents,
     * so it must run after it.
     */
    public SceltaIniziale() {
        initComponents();
        resizeFinestra();   
        listeners = new EventListenerList();        
    }
    
    /**
     * Scales an icon by separate width and height percentages, truncating with integer division;
     * for example a 128x128 image at 150% wide and 105% high becomes 192x134 (134.4 truncated).
     * The width and height are read with jPanel1 as the image observer, which relies on the image
     * already being loaded, as it is for icons built from a resource URL.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        int NEW_WIDTH = img.getWidth(jPanel1) * PercentualeRiduzioneLarghezza /100 ;
        int NEW_HEIGHT =  img.getHeight(jPanel1) *  PercentualeRiduzioneAltezza /100 ;
        Image newimg = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH ) ; // scale it the smooth way  
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Scales every component by the ratio of the screen to a 1280x1024 reference, using whole
     * percentages. On a 1920x1080 screen the width factor is 192000/1280 = 150 and the height
     * factor is 108000/1024 = 105 (105.46 truncated), so the panel's preferred 1280x800 becomes
     * 1920x840. Each step multiplies before dividing by 100, so the result is truncated once per
     * step rather than rounded.
     */
    private void resizeFinestra(){
        int W = 1280;
        int H = 1024;
        
        // recupero il dim dello schermo attuale
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        // calcolo la percentuale per riscalare i diversi componenti
        int PercRiduzioneAltezza = (height * 100) /  H;
        // Widths use this factor and heights and font sizes use the height factor, so on a screen
        // wider in proportion than 5:4 the components stretch horizontally more than vertically.
        int PercRiduzioneLarghezza = (width * 100) /  W ;
        
        // ridimensiono finestra madre
        Dimension dim = this.getPreferredSize();
        int  x = dim.width;
        int y =   dim.height;
        Dimension dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.setPreferredSize(dim1);
        
        // ridimensiono la finestra che contiene i bottoni
        dim = this.jPanel1.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.jPanel1.setPreferredSize(dim1);
        
        // ridimensiono font del bottone RealTime
        Font font1 = this.realTimeButton.getFont();
        // Font sizes follow only the height factor; a 24-point font at 105% becomes 25 points
        // (25.2 truncated). A new Font is built from the old name and style because only the size
        // changes.
        x = this.realTimeButton.getFont().getSize();
        x = x* PercRiduzioneAltezza /100;
        this.realTimeButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        
        dim = this.realTimeButton.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.realTimeButton.setPreferredSize(dim1);
        
        //ridimensiono icona bottone RealTime
        ImageIcon image;
        // The icon set by initComponents from the resource map is replaced here by this classpath
        // image, scaled with both factors, so the resource-map icon is never the one shown.
        image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/BuildingManagement.png"));
        ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        this.realTimeButton.setIcon(NewImage);
        
         // ridimensiono il pannello separatore tra i bottoni
        dim = this.jPanel2.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.jPanel2.setPreferredSize(dim1);
        
        //ridimensiono font del bottone Eventi
        font1 = this.eventiButton.getFont(); 
        x = this.eventiButton.getFont().getSize();
        x = x* PercRiduzioneAltezza /100;
        this.eventiButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        
        dim = this.eventiButton.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.eventiButton.setPreferredSize(dim1);
        
        //ridimensiono icona bottone Eventi
        image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/time-system-preferences-icone-8704-128.png"));
         NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        
        this.eventiButton.setIcon(NewImage);
        
        //ridimensiono pannello sud
        dim = this.southPanel.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.southPanel.setPreferredSize(dim1);
        
        // jPanel3 is the thin strip at the top of the footer and jPanel4 the area below it; both
        // get explicit preferred sizes here, which override what their GroupLayouts would compute.
        dim = this.jPanel3.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.jPanel3.setPreferredSize(dim1);
        
        dim = this.jPanel4.getPreferredSize();
        x = dim.width;
        y =   dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza /100 ,y * PercRiduzioneAltezza /100 );
        this.jPanel4.setPreferredSize(dim1);
        
    } 
    
    /**
     * Unlike removal, this has no null guard and relies on the list created in the constructor.
     */
    public void addActionListener( ActionListener listener ) {
        listeners.add( ActionListener.class, listener );
    }    
    public void removeActionListener( ActionListener listener ) {
        if(listeners != null) listeners.remove( ActionListener.class, listener );
    }   
    /**
     * The listener array is a snapshot taken before the loop, so a listener that adds or removes
     * listeners while handling the event does not change who is notified this time. Iterating from
     * the end notifies the most recently added listener first, and every listener receives the
     * same event object.
     */
    private void fireActionEvent( ActionEvent evt ) {
        ActionListener [] listenerList = listeners.getListeners( ActionListener.class );        
        for (int i = listenerList.length-1; i>=0; i--) {
            listenerList[i].actionPerformed( evt );
        }
    }    
    
    // Variables declaration
    private javax.swing.JButton eventiButton;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JButton realTimeButton;
    private javax.swing.JPanel southPanel;
    // End of variables declaration 
    
   
    
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        realTimeButton = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        eventiButton = new javax.swing.JButton();
        southPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();

        // Colours, fonts, texts and the realTime icon come from a resource map looked up through
        // the application instance, keyed by each component's name plus a property, so the setName
        // calls must match those keys.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(SceltaIniziale.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // This 1280x800 size is the base that resizeFinestra later scales; changing it changes the
        // final panel size on every screen.
        setPreferredSize(new java.awt.Dimension(1280, 800));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setFocusable(false);
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        // GridBagLayout with default constraints places the two buttons and the spacer in one row,
        // left to right, centred in the free space and kept at their preferred sizes.
        jPanel1.setLayout(new java.awt.GridBagLayout());

        realTimeButton.setBackground(resourceMap.getColor("realTimeButton.background")); // NOI18N
        realTimeButton.setFont(resourceMap.getFont("realTimeButton.font")); // NOI18N
        realTimeButton.setForeground(resourceMap.getColor("realTimeButton.foreground")); // NOI18N
        realTimeButton.setIcon(resourceMap.getIcon("realTimeButton.icon")); // NOI18N
        realTimeButton.setText(resourceMap.getString("realTimeButton.text")); // NOI18N
        // With no border and no content area fill, only the icon and the text under it are drawn;
        // the background colour appears only while the button is opaque, which the hover handlers
        // switch on and off.
        realTimeButton.setBorder(null);
        realTimeButton.setBorderPainted(false);
        realTimeButton.setContentAreaFilled(false);
        realTimeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        realTimeButton.setIconTextGap(5);
        // A zero minimum and a large maximum leave the size to the preferred size that
        // resizeFinestra sets.
        realTimeButton.setMaximumSize(new java.awt.Dimension(1200, 1200));
        realTimeButton.setMinimumSize(new java.awt.Dimension(0, 0));
        realTimeButton.setName("realTimeButton"); // NOI18N
        realTimeButton.setPreferredSize(new java.awt.Dimension(189, 209));
        realTimeButton.setRequestFocusEnabled(false);
        realTimeButton.setSelected(true);
        realTimeButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        realTimeButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                realTimeButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                realTimeButtonMouseExited(evt);
            }
        });
        realTimeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                realTimeButtonActionPerformed(evt);
            }
        });
        jPanel1.add(realTimeButton, new java.awt.GridBagConstraints());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // jPanel2 is an empty coloured spacer between the buttons; its explicit preferred size
        // takes precedence over its GroupLayout gaps, which is why resizeFinestra can scale it.
        jPanel2.setPreferredSize(new java.awt.Dimension(60, 209));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Each gap has a minimum of 0, a preferred size matching the panel's and an unbounded
        // maximum, so the layout lets the spacer shrink or grow freely.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 60, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 209, Short.MAX_VALUE)
        );

        jPanel1.add(jPanel2, new java.awt.GridBagConstraints());

        eventiButton.setBackground(resourceMap.getColor("eventiButton.background")); // NOI18N
        eventiButton.setFont(resourceMap.getFont("eventiButton.font")); // NOI18N
        eventiButton.setForeground(resourceMap.getColor("eventiButton.foreground")); // NOI18N
        // The events button loads its icon straight from the classpath; resizeFinestra loads the
        // same file again and replaces it with a scaled copy.
        eventiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/time-system-preferences-icone-8704-128.png"))); // NOI18N
        eventiButton.setText(resourceMap.getString("eventiButton.text")); // NOI18N
        eventiButton.setBorder(null);
        eventiButton.setBorderPainted(false);
        eventiButton.setContentAreaFilled(false);
        eventiButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        eventiButton.setIconTextGap(5);
        eventiButton.setMaximumSize(new java.awt.Dimension(1200, 1200));
        eventiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        eventiButton.setName("eventiButton"); // NOI18N
        eventiButton.setPreferredSize(new java.awt.Dimension(189, 209));
        eventiButton.setRequestFocusEnabled(false);
        eventiButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        eventiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                eventiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                eventiButtonMouseExited(evt);
            }
        });
        eventiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eventiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(eventiButton, new java.awt.GridBagConstraints());

        add(jPanel1, java.awt.BorderLayout.CENTER);

        southPanel.setName("southPanel"); // NOI18N
        southPanel.setLayout(new java.awt.BorderLayout());

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // The 5-pixel height gives a thin coloured line across the top of the footer.
        jPanel3.setPreferredSize(new java.awt.Dimension(1280, 5));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1280, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        // The footer stacks jPanel3 in its north slot above jPanel4 in its centre, and the whole
        // footer goes in this panel's south slot below the buttons.
        southPanel.add(jPanel3, java.awt.BorderLayout.NORTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1280, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        southPanel.add(jPanel4, java.awt.BorderLayout.CENTER);

        add(southPanel, java.awt.BorderLayout.SOUTH);
    }

    /**
     * Listeners respond to the "STORICO_ON" command; the event id is 0 for both buttons, so only
     * the command string distinguishes them.
     */
    private void eventiButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
       // scateno evento per APRIRE la finestra degli storici
       fireActionEvent(new ActionEvent(this, 0, "STORICO_ON"));
       // Runs after every listener has returned, clearing the hover highlight without waiting for
       // a mouse-exit event.
       eventiButton.setOpaque(false);
    }                                            

    /**
     * Making the button opaque lets its background colour paint, since content area filling is
     * off.
     */
    private void eventiButtonMouseEntered(java.awt.event.MouseEvent evt) {                                          
       eventiButton.setOpaque(true);
    }                                         

    private void eventiButtonMouseExited(java.awt.event.MouseEvent evt) {                                         
        eventiButton.setOpaque(false);
    }                                        

    private void realTimeButtonMouseEntered(java.awt.event.MouseEvent evt) {                                            
       realTimeButton.setOpaque(true);
    }                                           

    private void realTimeButtonMouseExited(java.awt.event.MouseEvent evt) {                                           
            realTimeButton.setOpaque(false);
    }                                          

    /**
     * Sends "REALTIME_ON1_NON_COMPATTO" through the same dispatch as the events button, then
     * clears the hover highlight once listeners have run.
     */
    private void realTimeButtonActionPerformed(java.awt.event.ActionEvent evt) {                                               
        fireActionEvent(new ActionEvent(this, 0, "REALTIME_ON1_NON_COMPATTO"));
        realTimeButton.setOpaque(false);
    }                                              
   
}
