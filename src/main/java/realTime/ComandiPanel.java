/*
 * Builds a Swing command bar of twelve toggle buttons in two rows of six, styled from the
 * application's resource map and then rescaled once to the current screen size relative to a
 * 1280x1024 reference. Nine of the buttons act as momentary push buttons: hovering highlights
 * them, and a click sends a new ActionEvent with a fixed command string to every ActionListener
 * registered on the panel, then returns the button to its unselected idle look. Listeners are kept
 * in an EventListenerList and called last-registered first. Two public flags record presses of the
 * alarm reset and alarm-memory clear buttons, and nothing in this class sets them back to false.
 * The last three buttons have no listeners and only take part in layout and scaling.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.event.EventListenerList;

/**
 * Panel whose commands reach the rest of the program only through its own ActionEvents: the
 * buttons are private, and every fired event has this panel as its source, so a subscriber tells
 * the commands apart by getActionCommand() alone.
 */
public class ComandiPanel extends javax.swing.JPanel 
{
    /**
     * Registry of subscribers, assigned in the constructor after initComponents and
     * resizeFinestra; addActionListener and fireActionEvent use it without a null check, so it has
     * to be non-null before the first registration or click.
     */
    EventListenerList listeners;
    /**
     * Set to true on every click of the alarm reset button, after the listeners for that click
     * have returned; this class never clears it, so a reader that wants to notice each press must
     * set it back to false itself.
     */
    public boolean resetAllarmiDaButton;
    /**
     * Set to true on every click of the alarm-memory clear button, after that click's listeners
     * have run; like the other flag, only outside code can reset it to false.
     */
    public boolean resetMemoriaAllarmiDaButton;

    public ComandiPanel() 
    {
        // Must run first: it creates every button and gives it the preferred size and font that
        // resizeFinestra reads, so calling resizeFinestra earlier would dereference null button
        // fields.
        initComponents();
        // Runs once, so the scaling is fixed to the screen size seen at construction; because it
        // scales the current preferred sizes, a second call would shrink or grow the already
        // scaled values again.
        resizeFinestra();
        // Created after the buttons exist; the only code that uses it is reached through
        // addActionListener or through button clicks, and neither can happen before the
        // constructor returns.
        listeners = new EventListenerList();
        // Both flags already default to false as fields; these assignments make the starting state
        // explicit.
        resetAllarmiDaButton=false;
        resetMemoriaAllarmiDaButton=false;    
    }
    
    /**
     * Scales the panel and each button by the ratio of the screen to the 1280x1024 reference,
     * using whole-number percentages: widths by the width percentage, heights by the height
     * percentage, and font point sizes by the width percentage only. All arithmetic is integer, so
     * every result is truncated; a screen larger than the reference gives percentages above 100
     * and enlarges everything.
     */
    private void resizeFinestra()
    {
        Dimension  dim; 
        Dimension  dim1;
        int W = 1280;                       // Dimensioni originali larghezza
        int H = 1024;                       // Dimensioni originali altezza
        Font font1;
        int x;
        int y;
        
        // This is the full screen size from the default toolkit, not the size of the window or of
        // the panel's container, so task bars and window borders play no part in the scaling.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        int height = screenSize.height;
        int width  = screenSize.width; 
        
        //Calcolo la percentuale di riduzione altezza/larghezza
        int PercRiduzioneAltezza   = (height * 100) / H;
        // For a 1024x768 screen the height percentage is 768*100/1024 = 75 and the width
        // percentage is 1024*100/1280 = 80; for 1920x1080 they are 105 and 150. Multiplying by 100
        // before dividing keeps two digits that dividing first would lose, since 768/1024 is 0 in
        // integer division.
        int PercRiduzioneLarghezza = (width  * 100) / W;
        
        // Riduco le dimensioni del pannello Comandi
        dim   = this.getPreferredSize();
  
        // Starts from the 992x109 preferred size set in initComponents; with the 80 and 75
        // percentages above it becomes 793x81 (79360/100 and 8175/100, both truncated).
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        // Only the preferred size is changed; the minimum and maximum sizes keep the values set in
        // initComponents.
        this.setPreferredSize(dim1); 
       
        // Riduco le dimensioni del tasto inserisci
        dim   = this.InserisciButton.getPreferredSize();
        // Every button block below repeats the same two steps: scale the 165x55 preferred size
        // (165*80/100 = 132 and 55*75/100 = 41 in the example) and replace the font with one at a
        // scaled point size. The layout pins each button to its preferred size, so these values
        // decide how large the buttons are drawn.
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.InserisciButton.setPreferredSize(dim1); 

        
        font1 = InserisciButton.getFont();
        x=InserisciButton.getFont().getSize();
        // A 14-point font at 80 percent becomes 1120/100 = 11 points. Fonts ignore the height
        // percentage, so on a 1280x768 screen the text keeps its full size while the buttons lose
        // a quarter of their height.
        x=(x*PercRiduzioneLarghezza)/100;
        // The new Font takes its name and style from the current one, so only the point size
        // changes; it replaces the resource font set in initComponents.
        this.InserisciButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));       
        
        
        // Riduco le dimensioni del tasto disinserisci
        dim   = this.DisinserisciButton.getPreferredSize();
        // Scaled exactly like the others; this button is the one given a 200x200 maximum size in
        // initComponents instead of 2000x2000.
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.DisinserisciButton.setPreferredSize(dim1);  

        font1 = DisinserisciButton.getFont();
        x=DisinserisciButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.DisinserisciButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));      
        
        // Riduco le dimensioni del tasto escludi
        dim   = this.EscludiButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.EscludiButton.setPreferredSize(dim1);
 
        font1 = EscludiButton.getFont();
        x=EscludiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.EscludiButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));       

        // Riduco le dimensioni del tasto includi
        dim   = this.IncludiButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.IncludiButton.setPreferredSize(dim1);
 
        font1 = IncludiButton.getFont();
        x=IncludiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.IncludiButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));  
        
        
        // Riduco le dimensioni del tasto cancella memoria allarmi
        dim   = this.CancMemAllarmiButton.getPreferredSize();
        // This button starts in the selected state from initComponents; scaling does not touch
        // selection, so it still starts selected after resizing.
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.CancMemAllarmiButton.setPreferredSize(dim1);
 
        font1 = CancMemAllarmiButton.getFont();
        x=CancMemAllarmiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.CancMemAllarmiButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));              
        
        // Riduco le dimensioni del tasto reset allarmi
        dim   = this.resetAllarmiButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.resetAllarmiButton.setPreferredSize(dim1);
 
        font1 = resetAllarmiButton.getFont();
        x=resetAllarmiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.resetAllarmiButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));                     
        
        // Riduco le dimensioni del tasto cancella memoria guasti
        dim   = this.CancMemGuastiButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.CancMemGuastiButton.setPreferredSize(dim1);
 
        font1 = CancMemGuastiButton.getFont();
        x=CancMemGuastiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.CancMemGuastiButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));             
        
        // Riduco le dimensioni del tasto attiva uscita
        dim   = this.attivaUscitaButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.attivaUscitaButton.setPreferredSize(dim1);
 
        font1 = attivaUscitaButton.getFont();
        x=attivaUscitaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.attivaUscitaButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));   
        
        // Riduco le dimensioni del tasto disattiva uscita
        dim   = this.disattivaUscitaButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.disattivaUscitaButton.setPreferredSize(dim1);
 
        font1 = disattivaUscitaButton.getFont();
        x=disattivaUscitaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.disattivaUscitaButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));   

        // Riduco le dimensioni del tasto jToggleButton10
        dim   = this.jToggleButton10.getPreferredSize();
        // jToggleButton10 to 12 get no font from the resource map, so the font scaled here is the
        // look-and-feel default for toggle buttons.
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.jToggleButton10.setPreferredSize(dim1);
 
        font1 = jToggleButton10.getFont();
        x=jToggleButton10.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.jToggleButton10.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x)); 

        // Riduco le dimensioni del tasto jToggleButton11
        dim   = this.jToggleButton11.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.jToggleButton11.setPreferredSize(dim1);
 
        font1 = jToggleButton11.getFont();
        x=jToggleButton11.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.jToggleButton11.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x)); 
     
        // Riduco le dimensioni del tasto jToggleButton12
        dim   = this.jToggleButton12.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
        this.jToggleButton12.setPreferredSize(dim1);
 
        font1 = jToggleButton12.getFont();
        x=jToggleButton12.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        this.jToggleButton12.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x)); 
        
    }
    
     // This method allows other Objects to register an ActionListener
     // with the ComandiPanel.
    public void addActionListener( ActionListener listener )
    {
        // Adding the same listener twice stores it twice, so it is then called twice per click,
        // and one removeActionListener call drops only one of the entries.
        listeners.add( ActionListener.class, listener );
    }
    
    // This method allows other Objects to unregister an ActionListener
    // with the ComandiPanel.
    public void removeActionListener( ActionListener listener )
    {
        // The check matters only before the constructor has assigned the list; once construction
        // is done it always passes.
        if ( listeners != null )
            listeners.remove( ActionListener.class, listener );
    }
    
    // This private method is used to fire ActionEvents, last registered listener first
    private void fireActionEvent( ActionEvent evt )
    {
        // getListeners returns a new array, so a listener that adds or removes listeners while
        // handling the event does not disturb this loop; such changes take effect from the next
        // click.
        Object[] listenerList = listeners.getListeners( ActionListener.class );
        // Listeners run synchronously on the calling thread, the event thread for button clicks;
        // if one throws, the loop stops, listeners registered earlier are not called, and the
        // button handler does not reach its deselect and recolour steps.
        for ( int i = listenerList.length - 1; i >= 0; i-- )
            ( (ActionListener) listenerList[ i ] ).actionPerformed( evt );
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // All twelve are toggle buttons; the action handlers below undo the toggle after each
        // click so the nine wired buttons behave like push buttons, while the three without
        // handlers keep their toggled state.
        InserisciButton = new javax.swing.JToggleButton();
        DisinserisciButton = new javax.swing.JToggleButton();
        EscludiButton = new javax.swing.JToggleButton();
        IncludiButton = new javax.swing.JToggleButton();
        resetAllarmiButton = new javax.swing.JToggleButton();
        CancMemAllarmiButton = new javax.swing.JToggleButton();
        CancMemGuastiButton = new javax.swing.JToggleButton();
        attivaUscitaButton = new javax.swing.JToggleButton();
        disattivaUscitaButton = new javax.swing.JToggleButton();
        jToggleButton10 = new javax.swing.JToggleButton();
        jToggleButton11 = new javax.swing.JToggleButton();
        jToggleButton12 = new javax.swing.JToggleButton();

        // Colours, fonts, texts and action commands come from the ResourceMap for ComandiPanel
        // within the ObreniaApp application. The keys are literal strings, so renaming a field
        // does not rename its resource keys.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(ComandiPanel.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        // Width is effectively unbounded while height is capped at 115, so a container that
        // honours maximum sizes can stretch the panel sideways but not make it taller than 115
        // pixels.
        setMaximumSize(new java.awt.Dimension(2147483647, 115));
        setMinimumSize(new java.awt.Dimension(0, 0));
        setName("Form"); // NOI18N
        // 992 is about six 165-pixel buttons plus the 1-pixel leading gap of the layout (6*165+1 =
        // 991); resizeFinestra rescales this value after this method returns.
        setPreferredSize(new java.awt.Dimension(992, 109));

        // The starting colours come from resource keys, but the hover handlers overwrite them with
        // fixed yellow/black and light grey/blue, so after the first mouse exit a button shows the
        // fixed idle colours whatever the resource values were.
        InserisciButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        InserisciButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        InserisciButton.setForeground(resourceMap.getColor("InserisciButton.foreground")); // NOI18N
        InserisciButton.setText(resourceMap.getString("InserisciButton.text")); // NOI18N
        // createBevelBorder(0) gives a raised bevel, because BevelBorder.RAISED is 0.
        InserisciButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        InserisciButton.setContentAreaFilled(false);
        InserisciButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        InserisciButton.setMinimumSize(new java.awt.Dimension(0, 0));
        InserisciButton.setName("InserisciButton"); // NOI18N
        // Content-area filling is off and opacity on, so the button is painted as a plain opaque
        // component filled with its background colour; this is what lets the colours set by the
        // hover handlers show.
        InserisciButton.setOpaque(true);
        // 165x55 is the reference size for a 1280x1024 screen, later scaled by resizeFinestra.
        InserisciButton.setPreferredSize(new java.awt.Dimension(165, 55));
        // Clicking the button with the mouse does not move keyboard focus to it.
        InserisciButton.setRequestFocusEnabled(false);
        // Enter and exit only change colours; the command itself is sent from the ActionListener
        // added next.
        InserisciButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                InserisciButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                InserisciButtonMouseExited(evt);
            }
        });
        // The click is forwarded to a private handler, which is where the command string for panel
        // listeners is chosen.
        InserisciButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                InserisciButtonActionPerformed(evt);
            }
        });

        DisinserisciButton.setBackground(resourceMap.getColor("DisinserisciButton.background")); // NOI18N
        DisinserisciButton.setFont(resourceMap.getFont("DisinserisciButton.font")); // NOI18N
        DisinserisciButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        DisinserisciButton.setText(resourceMap.getString("DisinserisciButton.text")); // NOI18N
        // This resource action command is set on the button but never reaches panel listeners: the
        // handler builds a new ActionEvent with a literal command, so changing this resource value
        // does not change what listeners receive.
        DisinserisciButton.setActionCommand(resourceMap.getString("DisinserisciButton.actionCommand")); // NOI18N
        DisinserisciButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        DisinserisciButton.setContentAreaFilled(false);
        // Maximum size here is 200x200, whereas the other buttons use 2000x2000.
        DisinserisciButton.setMaximumSize(new java.awt.Dimension(200, 200));
        DisinserisciButton.setMinimumSize(new java.awt.Dimension(0, 0));
        DisinserisciButton.setName("DisinserisciButton"); // NOI18N
        DisinserisciButton.setOpaque(true);
        DisinserisciButton.setPreferredSize(new java.awt.Dimension(165, 55));
        DisinserisciButton.setRequestFocusEnabled(false);
        DisinserisciButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                DisinserisciButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                DisinserisciButtonMouseExited(evt);
            }
        });
        DisinserisciButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DisinserisciButtonActionPerformed(evt);
            }
        });

        EscludiButton.setBackground(resourceMap.getColor("EscludiButton.background")); // NOI18N
        EscludiButton.setFont(resourceMap.getFont("EscludiButton.font")); // NOI18N
        EscludiButton.setForeground(resourceMap.getColor("EscludiButton.foreground")); // NOI18N
        EscludiButton.setText(resourceMap.getString("EscludiButton.text")); // NOI18N
        EscludiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        EscludiButton.setContentAreaFilled(false);
        EscludiButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        EscludiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        EscludiButton.setName("EscludiButton"); // NOI18N
        EscludiButton.setOpaque(true);
        EscludiButton.setPreferredSize(new java.awt.Dimension(165, 55));
        EscludiButton.setRequestFocusEnabled(false);
        EscludiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EscludiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EscludiButtonMouseExited(evt);
            }
        });
        EscludiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EscludiButtonActionPerformed(evt);
            }
        });

        IncludiButton.setBackground(resourceMap.getColor("IncludiButton.background")); // NOI18N
        IncludiButton.setFont(resourceMap.getFont("IncludiButton.font")); // NOI18N
        IncludiButton.setForeground(resourceMap.getColor("IncludiButton.foreground")); // NOI18N
        IncludiButton.setText(resourceMap.getString("IncludiButton.text")); // NOI18N
        IncludiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        IncludiButton.setContentAreaFilled(false);
        IncludiButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        IncludiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        IncludiButton.setName("IncludiButton"); // NOI18N
        IncludiButton.setOpaque(true);
        IncludiButton.setPreferredSize(new java.awt.Dimension(165, 55));
        IncludiButton.setRequestFocusEnabled(false);
        IncludiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IncludiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IncludiButtonMouseExited(evt);
            }
        });
        IncludiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                IncludiButtonActionPerformed(evt);
            }
        });

        resetAllarmiButton.setBackground(resourceMap.getColor("resetAllarmiButton.background")); // NOI18N
        resetAllarmiButton.setFont(resourceMap.getFont("resetAllarmiButton.font")); // NOI18N
        resetAllarmiButton.setForeground(resourceMap.getColor("resetAllarmiButton.foreground")); // NOI18N
        resetAllarmiButton.setText(resourceMap.getString("resetAllarmiButton.text")); // NOI18N
        resetAllarmiButton.setActionCommand(resourceMap.getString("resetAllarmiButton.actionCommand")); // NOI18N
        resetAllarmiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        resetAllarmiButton.setContentAreaFilled(false);
        resetAllarmiButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        resetAllarmiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        resetAllarmiButton.setName("resetAllarmiButton"); // NOI18N
        resetAllarmiButton.setOpaque(true);
        resetAllarmiButton.setPreferredSize(new java.awt.Dimension(165, 55));
        resetAllarmiButton.setRequestFocusEnabled(false);
        resetAllarmiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                resetAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                resetAllarmiButtonMouseExited(evt);
            }
        });
        resetAllarmiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetAllarmiButtonActionPerformed(evt);
            }
        });

        CancMemAllarmiButton.setBackground(resourceMap.getColor("CancMemAllarmiButton.background")); // NOI18N
        CancMemAllarmiButton.setFont(resourceMap.getFont("CancMemAllarmiButton.font")); // NOI18N
        CancMemAllarmiButton.setForeground(resourceMap.getColor("CancMemAllarmiButton.foreground")); // NOI18N
        // Starts selected; the hover handlers skip selected buttons, so it shows no highlight
        // until its first click, after which its action handler leaves it unselected like the
        // others.
        CancMemAllarmiButton.setSelected(true);
        CancMemAllarmiButton.setText(resourceMap.getString("CancMemAllarmiButton.text")); // NOI18N
        CancMemAllarmiButton.setActionCommand(resourceMap.getString("CancMemAllarmiButton.actionCommand")); // NOI18N
        CancMemAllarmiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        CancMemAllarmiButton.setContentAreaFilled(false);
        CancMemAllarmiButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        CancMemAllarmiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        CancMemAllarmiButton.setName("CancMemAllarmiButton"); // NOI18N
        CancMemAllarmiButton.setOpaque(true);
        CancMemAllarmiButton.setPreferredSize(new java.awt.Dimension(165, 55));
        CancMemAllarmiButton.setRequestFocusEnabled(false);
        CancMemAllarmiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CancMemAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CancMemAllarmiButtonMouseExited(evt);
            }
        });
        CancMemAllarmiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancMemAllarmiButtonActionPerformed(evt);
            }
        });

        CancMemGuastiButton.setBackground(resourceMap.getColor("CancMemGuastiButton.background")); // NOI18N
        CancMemGuastiButton.setFont(resourceMap.getFont("CancMemGuastiButton.font")); // NOI18N
        CancMemGuastiButton.setForeground(resourceMap.getColor("CancMemGuastiButton.foreground")); // NOI18N
        CancMemGuastiButton.setText(resourceMap.getString("CancMemGuastiButton.text")); // NOI18N
        CancMemGuastiButton.setActionCommand(resourceMap.getString("CancMemGuastiButton.actionCommand")); // NOI18N
        CancMemGuastiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        CancMemGuastiButton.setContentAreaFilled(false);
        CancMemGuastiButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        CancMemGuastiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        CancMemGuastiButton.setName("CancMemGuastiButton"); // NOI18N
        CancMemGuastiButton.setOpaque(true);
        CancMemGuastiButton.setPreferredSize(new java.awt.Dimension(165, 55));
        CancMemGuastiButton.setRequestFocusEnabled(false);
        CancMemGuastiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CancMemGuastiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CancMemGuastiButtonMouseExited(evt);
            }
        });
        CancMemGuastiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancMemGuastiButtonActionPerformed(evt);
            }
        });

        attivaUscitaButton.setBackground(resourceMap.getColor("attivaUscitaButton.background")); // NOI18N
        attivaUscitaButton.setFont(resourceMap.getFont("attivaUscitaButton.font")); // NOI18N
        attivaUscitaButton.setForeground(resourceMap.getColor("attivaUscitaButton.foreground")); // NOI18N
        attivaUscitaButton.setText(resourceMap.getString("attivaUscitaButton.text")); // NOI18N
        attivaUscitaButton.setActionCommand(resourceMap.getString("attivaUscitaButton.actionCommand")); // NOI18N
        attivaUscitaButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        attivaUscitaButton.setContentAreaFilled(false);
        attivaUscitaButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        attivaUscitaButton.setMinimumSize(new java.awt.Dimension(0, 0));
        attivaUscitaButton.setName("attivaUscitaButton"); // NOI18N
        attivaUscitaButton.setOpaque(true);
        attivaUscitaButton.setPreferredSize(new java.awt.Dimension(165, 55));
        attivaUscitaButton.setRequestFocusEnabled(false);
        attivaUscitaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                attivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                attivaUscitaButtonMouseExited(evt);
            }
        });
        attivaUscitaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                attivaUscitaButtonActionPerformed(evt);
            }
        });

        disattivaUscitaButton.setBackground(resourceMap.getColor("disattivaUscitaButton.background")); // NOI18N
        disattivaUscitaButton.setFont(resourceMap.getFont("disattivaUscitaButton.font")); // NOI18N
        disattivaUscitaButton.setForeground(resourceMap.getColor("disattivaUscitaButton.foreground")); // NOI18N
        disattivaUscitaButton.setText(resourceMap.getString("disattivaUscitaButton.text")); // NOI18N
        disattivaUscitaButton.setActionCommand(resourceMap.getString("disattivaUscitaButton.actionCommand")); // NOI18N
        disattivaUscitaButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        disattivaUscitaButton.setContentAreaFilled(false);
        disattivaUscitaButton.setMaximumSize(new java.awt.Dimension(2000, 2000));
        disattivaUscitaButton.setMinimumSize(new java.awt.Dimension(0, 0));
        disattivaUscitaButton.setName("disattivaUscitaButton"); // NOI18N
        disattivaUscitaButton.setOpaque(true);
        disattivaUscitaButton.setPreferredSize(new java.awt.Dimension(165, 55));
        disattivaUscitaButton.setRequestFocusEnabled(false);
        disattivaUscitaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                disattivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                disattivaUscitaButtonMouseExited(evt);
            }
        });
        disattivaUscitaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                disattivaUscitaButtonActionPerformed(evt);
            }
        });

        // jToggleButton10 to 12 get texts and colours but no mouse or action listeners: a click
        // only toggles their selected state, nothing is sent to panel listeners, and they never
        // highlight on hover.
        jToggleButton10.setBackground(resourceMap.getColor("jToggleButton10.background")); // NOI18N
        jToggleButton10.setForeground(resourceMap.getColor("jToggleButton10.foreground")); // NOI18N
        jToggleButton10.setText(resourceMap.getString("jToggleButton10.text")); // NOI18N
        jToggleButton10.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jToggleButton10.setContentAreaFilled(false);
        jToggleButton10.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jToggleButton10.setMinimumSize(new java.awt.Dimension(0, 0));
        jToggleButton10.setName("jToggleButton10"); // NOI18N
        jToggleButton10.setOpaque(true);
        jToggleButton10.setPreferredSize(new java.awt.Dimension(165, 55));

        // jToggleButton11 and 12 set neither foreground nor font, so both come from the
        // look-and-feel defaults.
        jToggleButton11.setBackground(resourceMap.getColor("jToggleButton11.background")); // NOI18N
        jToggleButton11.setText(resourceMap.getString("jToggleButton11.text")); // NOI18N
        jToggleButton11.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jToggleButton11.setContentAreaFilled(false);
        jToggleButton11.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jToggleButton11.setMinimumSize(new java.awt.Dimension(0, 0));
        jToggleButton11.setName("jToggleButton11"); // NOI18N
        jToggleButton11.setOpaque(true);
        jToggleButton11.setPreferredSize(new java.awt.Dimension(165, 55));

        jToggleButton12.setBackground(resourceMap.getColor("jToggleButton12.background")); // NOI18N
        jToggleButton12.setText(resourceMap.getString("jToggleButton12.text")); // NOI18N
        jToggleButton12.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        jToggleButton12.setContentAreaFilled(false);
        jToggleButton12.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jToggleButton12.setMinimumSize(new java.awt.Dimension(0, 0));
        jToggleButton12.setName("jToggleButton12"); // NOI18N
        jToggleButton12.setOpaque(true);
        jToggleButton12.setPreferredSize(new java.awt.Dimension(165, 55));

        // GroupLayout must be built after every button exists, since each group below refers to
        // all twelve fields.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontal axis: a fixed 1-pixel gap, then both rows in one parallel group, each row a
        // sequence of six buttons with no gaps between them. PREFERRED_SIZE as minimum and maximum
        // with -1 (default) as preferred makes each button exactly its preferred size, so the
        // layout never stretches or squeezes the buttons.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(1, 1, 1)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(InserisciButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(DisinserisciButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(EscludiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(IncludiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(resetAllarmiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(CancMemAllarmiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(CancMemGuastiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(attivaUscitaButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(disattivaUscitaButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jToggleButton10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jToggleButton11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jToggleButton12, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))))
        );
        // Vertical axis: the two rows stacked, each row as tall as its tallest button; with the
        // horizontal groups this gives a 2x6 grid, the first row from InserisciButton to
        // CancMemAllarmiButton and the second from CancMemGuastiButton to jToggleButton12.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(InserisciButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DisinserisciButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(EscludiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(IncludiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(resetAllarmiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancMemAllarmiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(CancMemGuastiButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(attivaUscitaButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(disattivaUscitaButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jToggleButton10, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jToggleButton11, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jToggleButton12, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
        );
    }

    /**
     * Hover highlight of yellow background and black text; skipped when the button is disabled or
     * selected, so such a button keeps whatever colours it has.
     */
    private void InserisciButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (InserisciButton.isEnabled() && !InserisciButton.isSelected())
        {
            InserisciButton.setBackground(new Color(255, 255, 0));
            InserisciButton.setForeground(new Color(0, 0, 0));
        }
    }

    /**
     * Restores the idle look of light grey (220,220,220) with blue text under the same
     * enabled-and-unselected condition; evt is never read, which is why the action handler can
     * call this with null.
     */
    private void InserisciButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (InserisciButton.isEnabled() && !InserisciButton.isSelected())
        {
            InserisciButton.setBackground(new Color(220, 220, 220));
            InserisciButton.setForeground(new Color(0, 0, 255));
        }     
    }

    /**
     * Order matters: listeners are notified while the button is still selected by the click, then
     * the selection is cleared and the idle colours restored, so the toggle button acts as a
     * momentary push button.
     */
    private void InserisciButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Listeners must match the literal command InserisciAreaRealTime exactly; the button's own
        // resource values play no part in it.
        fireActionEvent(new ActionEvent(this, 0, "InserisciAreaRealTime"));
        InserisciButton.setSelected(false);
        // Runs after setSelected(false) so the unselected check passes; the idle colours are
        // applied even though the pointer is usually still over the button, and the highlight
        // returns only after the pointer leaves and enters again.
        InserisciButtonMouseExited(null); 
    }

    private void DisinserisciButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (DisinserisciButton.isEnabled() && !DisinserisciButton.isSelected())
        {
            DisinserisciButton.setBackground(new Color(255, 255, 0));
            DisinserisciButton.setForeground(new Color(0, 0, 0));
        }        
    }

    private void DisinserisciButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (DisinserisciButton.isEnabled() && !DisinserisciButton.isSelected())
        {
            DisinserisciButton.setBackground(new Color(220, 220, 220));
            DisinserisciButton.setForeground(new Color(0, 0, 255));
        }        
    }

    /**
     * Same notify, deselect, recolour sequence as the Inserisci handler, with the literal command
     * DisinserisciAreaRealTime.
     */
    private void DisinserisciButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "DisinserisciAreaRealTime"));
        DisinserisciButton.setSelected(false);
        DisinserisciButtonMouseExited(null);         
    }

    private void EscludiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (EscludiButton.isEnabled() && !EscludiButton.isSelected())
        {
            EscludiButton.setBackground(new Color(255, 255, 0));
            EscludiButton.setForeground(new Color(0, 0, 0));
        }        
    }

    private void EscludiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (EscludiButton.isEnabled() && !EscludiButton.isSelected())
        {
            EscludiButton.setBackground(new Color(220, 220, 220));
            EscludiButton.setForeground(new Color(0, 0, 255));
        }        
    }

    /**
     * Same sequence, with the literal command EscludiRealTime.
     */
    private void EscludiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "EscludiRealTime"));
        EscludiButton.setSelected(false);
        EscludiButtonMouseExited(null);         
    }

    private void IncludiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (IncludiButton.isEnabled() && !IncludiButton.isSelected())
        {
            IncludiButton.setBackground(new Color(255, 255, 0));
            IncludiButton.setForeground(new Color(0, 0, 0));
        }        
    }

    private void IncludiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (IncludiButton.isEnabled() && !IncludiButton.isSelected())
        {
            IncludiButton.setBackground(new Color(220, 220, 220));
            IncludiButton.setForeground(new Color(0, 0, 255));
        }         
    }

    /**
     * Same sequence, with the literal command IncludiRealTime.
     */
    private void IncludiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "IncludiRealTime"));
        IncludiButton.setSelected(false);
        IncludiButtonMouseExited(null);          
    }

    private void resetAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (resetAllarmiButton.isEnabled() && !resetAllarmiButton.isSelected())
        {
            resetAllarmiButton.setBackground(new Color(255, 255, 0));
            resetAllarmiButton.setForeground(new Color(0, 0, 0));
        }         
    }

    private void resetAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (resetAllarmiButton.isEnabled() && !resetAllarmiButton.isSelected())
        {
            resetAllarmiButton.setBackground(new Color(220, 220, 220));
            resetAllarmiButton.setForeground(new Color(0, 0, 255));
        }         
    }

    /**
     * Same sequence with command ResetAllarmiRealTime, plus raising the reset flag.
     */
    private void resetAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "ResetAllarmiRealTime"));
        // Raised after fireActionEvent returns, so a listener handling this very event still sees
        // the flag value from before the click; it is set again on each click, even if already
        // true.
        resetAllarmiDaButton=true;
        resetAllarmiButton.setSelected(false);
        resetAllarmiButtonMouseExited(null);          
    }

    private void CancMemAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (CancMemAllarmiButton.isEnabled() && !CancMemAllarmiButton.isSelected())
        {
            CancMemAllarmiButton.setBackground(new Color(255, 255, 0));
            CancMemAllarmiButton.setForeground(new Color(0, 0, 0));
        }          
    }

    private void CancMemAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (CancMemAllarmiButton.isEnabled() && !CancMemAllarmiButton.isSelected())
        {
            CancMemAllarmiButton.setBackground(new Color(220, 220, 220));
            CancMemAllarmiButton.setForeground(new Color(0, 0, 255));
        }          
    }

    /**
     * Same sequence plus the alarm-memory flag; listeners must match this command string exactly,
     * character for character.
     */
    private void CancMemAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "CancellaMemAllarmiRealTimer"));
        // Raised only after the listeners have returned, so during their call the flag still holds
        // its previous value.
        resetMemoriaAllarmiDaButton=true;
        CancMemAllarmiButton.setSelected(false);
        CancMemAllarmiButtonMouseExited(null);          
    }

    private void CancMemGuastiButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (CancMemGuastiButton.isEnabled() && !CancMemGuastiButton.isSelected())
        {
            CancMemGuastiButton.setBackground(new Color(255, 255, 0));
            CancMemGuastiButton.setForeground(new Color(0, 0, 0));
        }          
    }

    private void CancMemGuastiButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (CancMemGuastiButton.isEnabled() && !CancMemGuastiButton.isSelected())
        {
            CancMemGuastiButton.setBackground(new Color(220, 220, 220));
            CancMemGuastiButton.setForeground(new Color(0, 0, 255));
        }          
    }

    /**
     * Same notify, deselect, recolour sequence, with the literal command
     * CancellaMemGuastiRealTime.
     */
    private void CancMemGuastiButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "CancellaMemGuastiRealTime"));
        CancMemGuastiButton.setSelected(false);
        CancMemGuastiButtonMouseExited(null);          
    }

    private void attivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (attivaUscitaButton.isEnabled() && !attivaUscitaButton.isSelected())
        {
            attivaUscitaButton.setBackground(new Color(255, 255, 0));
            attivaUscitaButton.setForeground(new Color(0, 0, 0));
        }          
    }

    private void attivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (attivaUscitaButton.isEnabled() && !attivaUscitaButton.isSelected())
        {
            attivaUscitaButton.setBackground(new Color(220, 220, 220));
            attivaUscitaButton.setForeground(new Color(0, 0, 255));
        }           
    }

    /**
     * Same sequence, with the literal command AttivaUscitaRealTime.
     */
    private void attivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "AttivaUscitaRealTime"));
        attivaUscitaButton.setSelected(false);
        attivaUscitaButtonMouseExited(null);           
    }

    private void disattivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt) {
        if (disattivaUscitaButton.isEnabled() && !disattivaUscitaButton.isSelected())
        {
            disattivaUscitaButton.setBackground(new Color(255, 255, 0));
            disattivaUscitaButton.setForeground(new Color(0, 0, 0));
        }            
    }

    private void disattivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt) {
        if (disattivaUscitaButton.isEnabled() && !disattivaUscitaButton.isSelected())
        {
            disattivaUscitaButton.setBackground(new Color(220, 220, 220));
            disattivaUscitaButton.setForeground(new Color(0, 0, 255));
        }           
    }

    /**
     * Same sequence, with the literal command DisattivaUscitaRealTime.
     */
    private void disattivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "DisattivaUscitaRealTime"));
        disattivaUscitaButton.setSelected(false);
        disattivaUscitaButtonMouseExited(null);            
    }

    // Variables declaration
    private javax.swing.JToggleButton CancMemAllarmiButton;
    /**
     * The buttons stay private; outside code sees their activity only through the fired events and
     * the two public flags.
     */
    private javax.swing.JToggleButton CancMemGuastiButton;
    private javax.swing.JToggleButton DisinserisciButton;
    private javax.swing.JToggleButton EscludiButton;
    private javax.swing.JToggleButton IncludiButton;
    private javax.swing.JToggleButton InserisciButton;
    private javax.swing.JToggleButton attivaUscitaButton;
    private javax.swing.JToggleButton disattivaUscitaButton;
    private javax.swing.JToggleButton jToggleButton10;
    private javax.swing.JToggleButton jToggleButton11;
    private javax.swing.JToggleButton jToggleButton12;
    private javax.swing.JToggleButton resetAllarmiButton;
    // End of variables declaration
}
