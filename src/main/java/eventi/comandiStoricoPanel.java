/*
 * Builds a Swing command bar: a home button on the left, five command toggle buttons side by side
 * in the centre, and a top strip that can show a label with an animated progress bar. Each press
 * becomes an ActionEvent with its own command string, sent to the listeners registered on this
 * panel rather than handled here. The constructor builds the components from the application's
 * resource map, rescales sizes, fonts and icons from a 1280x1024 base to the current screen, then
 * creates the listener list and hides the busy strip. The toggle buttons behave as momentary
 * buttons: each action handler deselects its button at once and restores its idle colours, while
 * mouse hover turns a button yellow. CaricamentoInCorso switches a busy mode that disables most
 * buttons and shows the progress strip.
 */
package eventi;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * A client registers with addActionListener and switches on getActionCommand(), which is one of
 * SCELTA_INIZIALE, CARICASTORICO, SALVASTORICO, ACQUISISCISTORICO, STOPSTORICO or CANCELLASTORICO.
 * The event source is always this panel, not the button that was pressed.
 */
public class comandiStoricoPanel extends JPanel {
    /**
     * Package-private and assigned only in the constructor, after initComponents and
     * resizeFinestra have run. It is null until then, which is why removeActionListener checks it
     * and fireActionEvent does not.
     */
    EventListenerList listeners;
  

    /** Creates new form comandiStoricoPanel */
    public comandiStoricoPanel() {
        // The order matters: resizeFinestra reads the preferred sizes and fonts that
        // initComponents sets, so it must come second. Running it twice would scale the already
        // scaled values a second time.
        initComponents();
        resizeFinestra();
        listeners= new EventListenerList();
        // The busy strip (label plus progress bar) stays hidden until CaricamentoInCorso(true).
        // jPanel3 itself stays visible, so a 25-pixel band is always reserved at the top.
        jPanel7.setVisible(false);
    }

    /**
     * Scales the panel, the home area, the command area, every button font and every button icon
     * by the ratio of the current screen to a 1280x1024 base. Percentages are integers, so
     * fractions are dropped. For example, on 1920x1080 the width percentage is 1920*100/1280 = 150
     * and the height percentage is 1080*100/1024 = 105 (105.46 truncated). The panel's 1280x100
     * becomes 1920x105, and a 12-point font becomes 18 points.
     */
    private void resizeFinestra()
    {
            int W=1280;//larghezza risoluzione di sviluppo
            int H=1024;//altezza risoluzione di sviluppo
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int height = screenSize.height;
            int width  = screenSize.width;
            // Screens smaller than the base give percentages below 100, so everything shrinks. For
            // example, 1024x768 gives 80 for width and 75 for height.
            int PercRiduzioneAltezza=height*100/H;
            int PercRiduzioneLarghezza=width*100/W;

            Dimension dim=getPreferredSize();
            int x=dim.width;
            int y=dim.height;
            // Setting an explicit preferred size fixes it, so later changes to the children no
            // longer change this panel's preferred size.
            Dimension dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
            setPreferredSize(dim1);

            dim=jPanel2.getPreferredSize();
            x=dim.width;
            y=dim.height;
            // jPanel2 starts at 220x100, so on 1920x1080 it becomes 330x105.
            dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
            jPanel2.setPreferredSize(dim1);


            Font font1=homeButton.getFont();
            x=homeButton.getFont().getSize();
            // Font sizes use only the width percentage, so on a screen wider in proportion than
            // 5:4 the text grows more than the bar's height does.
            x=x*PercRiduzioneLarghezza/100;
            homeButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            // The icon loaded from the jar replaces the one set from the resource map in
            // initComponents. The image must exist at this classpath path, because getResource
            // otherwise returns null and the icon cannot be built.
            ImageIcon image = new ImageIcon(getClass().getResource("/eventi/resources/home-home-icone-5148-32.png"));
            ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            homeButton.setIcon(NewImage);

            dim=jPanel1.getPreferredSize();
            x=dim.width;
            y=dim.height;
            dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
            // jPanel1 has no preferred size of its own before this point, so the value scaled here
            // is whatever its BoxLayout reports for the five buttons. After this call it stays
            // fixed.
            jPanel1.setPreferredSize(dim1);

            font1=caricaDafileButton.getFont();
            x=caricaDafileButton.getFont().getSize();
            x=x*PercRiduzioneLarghezza/100;
            caricaDafileButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            image = new ImageIcon(getClass().getResource("/eventi/resources/out.png"));
            NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            caricaDafileButton.setIcon(NewImage);

            font1=salvaSufileButton.getFont();
            x=salvaSufileButton.getFont().getSize();
            x=x*PercRiduzioneLarghezza/100;
            salvaSufileButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            image = new ImageIcon(getClass().getResource("/eventi/resources/salva.png"));
            NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            salvaSufileButton.setIcon(NewImage);

            font1=caricaDaCEntraleButton.getFont();
            x=caricaDaCEntraleButton.getFont().getSize();
            x=x*PercRiduzioneLarghezza/100;
            caricaDaCEntraleButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            image = new ImageIcon(getClass().getResource("/eventi/resources/connettiPiccolo.png"));
            NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            caricaDaCEntraleButton.setIcon(NewImage);

 
            font1=fermaAcquisizioneButton.getFont();
            x=fermaAcquisizioneButton.getFont().getSize();
            x=x*PercRiduzioneLarghezza/100;
            fermaAcquisizioneButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            image = new ImageIcon(getClass().getResource("/eventi/resources/RED.png"));
            NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            fermaAcquisizioneButton.setIcon(NewImage);

            font1=cancellaStoricoButton.getFont();
            x=cancellaStoricoButton.getFont().getSize();
            x=x*PercRiduzioneLarghezza/100;
            cancellaStoricoButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            image = new ImageIcon(getClass().getResource("/eventi/resources/Reset.png"));
            NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            cancellaStoricoButton.setIcon(NewImage);
    }
    
/**
 * Returns a new icon whose image is scaled by the two percentages with smooth resampling; the
 * input icon is left unchanged. For example, a 32x32 icon at 150 and 105 percent becomes 48x33.
 */
private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {

            Image img = icon.getImage() ;
            final int NEW_WIDTH=img.getWidth(this)*PercentualeRiduzioneLarghezza/100;
            // Because of integer division, a small image on a small screen can round to 0. For
            // example, a 32-pixel side at 3 percent gives 0, which getScaledInstance rejects with
            // an IllegalArgumentException.
            final int NEW_HEIGHT=img.getHeight(this)*PercentualeRiduzioneAltezza/100;

            Image newimg = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH ) ;
            ImageIcon iconNew = new ImageIcon( newimg );
            return iconNew;
    }


/**
 * With true, this disables the home button and four of the command buttons and shows the label and
 * progress bar; with false it reverses both. fermaAcquisizioneButton is not touched in either
 * branch and keeps its enabled state. Like all Swing updates, this should be called on the event
 * dispatch thread.
 */
public void CaricamentoInCorso(boolean stato)
{
 if(stato)
 {
    // Disabling a button also freezes its colours, because every hover and exit handler below does
    // nothing when the button is disabled.
    homeButton.setEnabled(false);
    cancellaStoricoButton.setEnabled(false);
    caricaDafileButton.setEnabled(false);
    salvaSufileButton.setEnabled(false);
    caricaDaCEntraleButton.setEnabled(false);
    jPanel7.setVisible(true);
 }
 else
 {
    homeButton.setEnabled(true);
    cancellaStoricoButton.setEnabled(true);
    caricaDafileButton.setEnabled(true);
    salvaSufileButton.setEnabled(true);
    caricaDaCEntraleButton.setEnabled(true);
    jPanel7.setVisible(false);
 }
}


/**
 * This method adds an <code>ActionListener</code> object to the internal
 * list of listeners.
 */
public void addActionListener(ActionListener listener)
{
	// EventListenerList keeps duplicates, so a listener added twice is notified twice per event.
	// Each removeActionListener call removes one registration.
	listeners.add(ActionListener.class, listener ) ;
}

/**
 * This method removes an <code>ActionListener</code> object from the
 * internal list of listeners.
 */
public void removeActionListener ( ActionListener listener )
{
	if ( listeners != null )
	{
		listeners.remove( ActionListener.class, listener ) ;
	}
}

/**
 * This method is used to notify all the registered
 * <code>ActionListener</code> objects that an event has occurred.
 */
private void fireActionEvent ( ActionEvent evt )
{
	// getListeners returns a fresh array, so a listener may add or remove listeners during
	// notification without affecting the current round.
	ActionListener[] listenerList = listeners.getListeners( ActionListener.class ) ;

	// Listeners are called in reverse order of registration, so the most recently added one runs
	// first. An exception thrown by a listener stops the loop and the remaining listeners are not
	// called.
	for ( int i = listenerList.length - 1 ; i >= 0 ; i-- )
	{
		listenerList[i].actionPerformed ( evt ) ;
	}
}


    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates all components before any is configured, so the later add calls can nest panels
        // in any order.
        jPanel2 = new javax.swing.JPanel();
        homeButton = new javax.swing.JToggleButton();
        jPanel1 = new javax.swing.JPanel();
        caricaDafileButton = new javax.swing.JToggleButton();
        salvaSufileButton = new javax.swing.JToggleButton();
        caricaDaCEntraleButton = new javax.swing.JToggleButton();
        fermaAcquisizioneButton = new javax.swing.JToggleButton();
        cancellaStoricoButton = new javax.swing.JToggleButton();
        jPanel3 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jProgressBar1 = new javax.swing.JProgressBar();

        // Colors, fonts, texts and initial icons are read from the resource map of
        // obrenia.ObreniaApp, using keys of the form "<component>.<property>". Several buttons
        // and jPanel2 share the caricaDafileButton.background key.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(comandiStoricoPanel.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        // The 1280x100 preferred size is the base that resizeFinestra scales. The minimum size is
        // not scaled.
        setMinimumSize(new java.awt.Dimension(159, 100));
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(1280, 100));
        // BorderLayout places the home area in WEST, the command buttons in CENTER and the busy
        // strip in PAGE_START.
        setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(220, 100));
        jPanel2.setLayout(new java.awt.BorderLayout());

        homeButton.setBackground(resourceMap.getColor("homeButton.background")); // NOI18N
        homeButton.setFont(resourceMap.getFont("homeButton.font")); // NOI18N
        homeButton.setForeground(resourceMap.getColor("homeButton.foreground")); // NOI18N
        homeButton.setIcon(resourceMap.getIcon("homeButton.icon")); // NOI18N
        homeButton.setText(resourceMap.getString("homeButton.text")); // NOI18N
        homeButton.setBorderPainted(false);
        homeButton.setContentAreaFilled(false);
        homeButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        homeButton.setIconTextGap(10);
        homeButton.setName("homeButton"); // NOI18N
        homeButton.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        homeButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        homeButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                homeButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                homeButtonMouseExited(evt);
            }
        });
        homeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                homeButtonActionPerformed(evt);
            }
        });
        // A plain toggle button is used for home with border and content fill turned off, so only
        // its icon and text are drawn.
        jPanel2.add(homeButton, java.awt.BorderLayout.WEST);

        // As the WEST child, jPanel2 gets its preferred width while jPanel1 in CENTER takes the
        // rest.
        add(jPanel2, java.awt.BorderLayout.WEST);

        jPanel1.setName("jPanel1"); // NOI18N
        // LINE_AXIS lays the command buttons out left to right in their add order: load from file,
        // save, fetch, stop, clear.
        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.LINE_AXIS));

        caricaDafileButton.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        caricaDafileButton.setFont(resourceMap.getFont("caricaDafileButton.font")); // NOI18N
        caricaDafileButton.setForeground(resourceMap.getColor("caricaDafileButton.foreground")); // NOI18N
        caricaDafileButton.setIcon(resourceMap.getIcon("caricaDafileButton.icon")); // NOI18N
        caricaDafileButton.setText(resourceMap.getString("caricaDafileButton.text")); // NOI18N
        caricaDafileButton.setBorderPainted(false);
        caricaDafileButton.setContentAreaFilled(false);
        caricaDafileButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        caricaDafileButton.setIconTextGap(10);
        // The maximum size of Integer.MAX_VALUE with a preferred size of 0x0 lets BoxLayout
        // stretch each button. The buttons that share these settings grow equally to fill the
        // width of jPanel1.
        caricaDafileButton.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        caricaDafileButton.setMinimumSize(new java.awt.Dimension(0, 0));
        caricaDafileButton.setName("caricaDafileButton"); // NOI18N
        // Opaque is set while setContentAreaFilled(false) is also applied. The colours set by the
        // hover handlers therefore show through the component's own background painting, not the
        // button's content fill.
        caricaDafileButton.setOpaque(true);
        caricaDafileButton.setPreferredSize(new java.awt.Dimension(0, 0));
        caricaDafileButton.setRequestFocusEnabled(false);
        // Rollover is disabled because hover feedback comes from the mouse listener below, which
        // swaps background and foreground colours.
        caricaDafileButton.setRolloverEnabled(false);
        caricaDafileButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        caricaDafileButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                caricaDafileButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                caricaDafileButtonMouseExited(evt);
            }
        });
        caricaDafileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                caricaDafileButtonActionPerformed(evt);
            }
        });
        jPanel1.add(caricaDafileButton);

        salvaSufileButton.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        salvaSufileButton.setFont(resourceMap.getFont("salvaSufileButton.font")); // NOI18N
        salvaSufileButton.setForeground(resourceMap.getColor("salvaSufileButton.foreground")); // NOI18N
        salvaSufileButton.setIcon(resourceMap.getIcon("salvaSufileButton.icon")); // NOI18N
        salvaSufileButton.setText(resourceMap.getString("salvaSufileButton.text")); // NOI18N
        salvaSufileButton.setBorderPainted(false);
        salvaSufileButton.setContentAreaFilled(false);
        salvaSufileButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        salvaSufileButton.setIconTextGap(10);
        salvaSufileButton.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        salvaSufileButton.setMinimumSize(new java.awt.Dimension(0, 0));
        salvaSufileButton.setName("salvaSufileButton"); // NOI18N
        salvaSufileButton.setOpaque(true);
        salvaSufileButton.setPreferredSize(new java.awt.Dimension(0, 0));
        salvaSufileButton.setRequestFocusEnabled(false);
        salvaSufileButton.setRolloverEnabled(false);
        salvaSufileButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        salvaSufileButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                salvaSufileButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                salvaSufileButtonMouseExited(evt);
            }
        });
        salvaSufileButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvaSufileButtonActionPerformed(evt);
            }
        });
        jPanel1.add(salvaSufileButton);

        caricaDaCEntraleButton.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        caricaDaCEntraleButton.setFont(resourceMap.getFont("caricaDaCEntraleButton.font")); // NOI18N
        caricaDaCEntraleButton.setForeground(resourceMap.getColor("caricaDaCEntraleButton.foreground")); // NOI18N
        caricaDaCEntraleButton.setIcon(resourceMap.getIcon("caricaDaCEntraleButton.icon")); // NOI18N
        caricaDaCEntraleButton.setText(resourceMap.getString("caricaDaCEntraleButton.text")); // NOI18N
        caricaDaCEntraleButton.setBorderPainted(false);
        caricaDaCEntraleButton.setContentAreaFilled(false);
        caricaDaCEntraleButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        caricaDaCEntraleButton.setIconTextGap(10);
        caricaDaCEntraleButton.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        caricaDaCEntraleButton.setMinimumSize(new java.awt.Dimension(0, 0));
        caricaDaCEntraleButton.setName("caricaDaCEntraleButton"); // NOI18N
        caricaDaCEntraleButton.setOpaque(true);
        caricaDaCEntraleButton.setPreferredSize(new java.awt.Dimension(0, 0));
        caricaDaCEntraleButton.setRequestFocusEnabled(false);
        caricaDaCEntraleButton.setRolloverEnabled(false);
        caricaDaCEntraleButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        caricaDaCEntraleButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                caricaDaCEntraleButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                caricaDaCEntraleButtonMouseExited(evt);
            }
        });
        caricaDaCEntraleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                caricaDaCEntraleButtonActionPerformed(evt);
            }
        });
        jPanel1.add(caricaDaCEntraleButton);

        fermaAcquisizioneButton.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        fermaAcquisizioneButton.setFont(resourceMap.getFont("fermaAcquisizioneButton.font")); // NOI18N
        fermaAcquisizioneButton.setForeground(resourceMap.getColor("fermaAcquisizioneButton.foreground")); // NOI18N
        fermaAcquisizioneButton.setIcon(resourceMap.getIcon("fermaAcquisizioneButton.icon")); // NOI18N
        fermaAcquisizioneButton.setText(resourceMap.getString("fermaAcquisizioneButton.text")); // NOI18N
        fermaAcquisizioneButton.setBorderPainted(false);
        fermaAcquisizioneButton.setContentAreaFilled(false);
        fermaAcquisizioneButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        fermaAcquisizioneButton.setIconTextGap(10);
        fermaAcquisizioneButton.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        fermaAcquisizioneButton.setMinimumSize(new java.awt.Dimension(0, 0));
        fermaAcquisizioneButton.setName("fermaAcquisizioneButton"); // NOI18N
        fermaAcquisizioneButton.setOpaque(true);
        fermaAcquisizioneButton.setPreferredSize(new java.awt.Dimension(0, 0));
        // Unlike the other command buttons, this one keeps the default focus and rollover
        // settings.
        fermaAcquisizioneButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        fermaAcquisizioneButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                fermaAcquisizioneButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                fermaAcquisizioneButtonMouseExited(evt);
            }
        });
        fermaAcquisizioneButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fermaAcquisizioneButtonActionPerformed(evt);
            }
        });
        jPanel1.add(fermaAcquisizioneButton);

        cancellaStoricoButton.setBackground(resourceMap.getColor("caricaDafileButton.background")); // NOI18N
        cancellaStoricoButton.setFont(resourceMap.getFont("cancellaStoricoButton.font")); // NOI18N
        cancellaStoricoButton.setForeground(resourceMap.getColor("cancellaStoricoButton.foreground")); // NOI18N
        cancellaStoricoButton.setIcon(resourceMap.getIcon("cancellaStoricoButton.icon")); // NOI18N
        cancellaStoricoButton.setText(resourceMap.getString("cancellaStoricoButton.text")); // NOI18N
        cancellaStoricoButton.setBorderPainted(false);
        cancellaStoricoButton.setContentAreaFilled(false);
        cancellaStoricoButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        cancellaStoricoButton.setIconTextGap(10);
        cancellaStoricoButton.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        cancellaStoricoButton.setMinimumSize(new java.awt.Dimension(0, 0));
        cancellaStoricoButton.setName("cancellaStoricoButton"); // NOI18N
        cancellaStoricoButton.setOpaque(true);
        cancellaStoricoButton.setPreferredSize(new java.awt.Dimension(0, 0));
        cancellaStoricoButton.setRequestFocusEnabled(false);
        cancellaStoricoButton.setRolloverEnabled(false);
        cancellaStoricoButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        cancellaStoricoButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                cancellaStoricoButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                cancellaStoricoButtonMouseExited(evt);
            }
        });
        cancellaStoricoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancellaStoricoButtonActionPerformed(evt);
            }
        });
        jPanel1.add(cancellaStoricoButton);

        add(jPanel1, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // The top strip is a fixed 25 pixels high and is not scaled by resizeFinestra.
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 25));
        jPanel3.setLayout(new java.awt.BorderLayout());

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        // A 60-pixel coloured block pinned to the right of the top strip stays visible even when
        // jPanel7 is hidden.
        jPanel6.setPreferredSize(new java.awt.Dimension(60, 10));
        jPanel3.add(jPanel6, java.awt.BorderLayout.EAST);

        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setLayout(new java.awt.BorderLayout());

        jPanel4.setName("jPanel4"); // NOI18N
        // A GridLayout with no arguments gives one row with a column per component, so the single
        // label fills jPanel4.
        jPanel4.setLayout(new java.awt.GridLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        // Trailing alignment pushes the label text against the progress bar on its right.
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jPanel4.add(jLabel1);

        jPanel7.add(jPanel4, java.awt.BorderLayout.CENTER);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(200, 24));

        // Indeterminate mode animates without a value, so no caller has to report progress. The
        // bar only shows while jPanel7 is visible.
        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setName("jProgressBar1"); // NOI18N
        jProgressBar1.setPreferredSize(new java.awt.Dimension(180, 14));
        jPanel5.add(jProgressBar1);

        jPanel7.add(jPanel5, java.awt.BorderLayout.EAST);

        jPanel3.add(jPanel7, java.awt.BorderLayout.CENTER);

        add(jPanel3, java.awt.BorderLayout.PAGE_START);
    }

    /**
     * The background change inside the if applies only while the button is selected. The deselect
     * and the exit call that follow then apply the idle colours again, because the button is
     * enabled and no longer selected. The event is fired last, so listeners see the button already
     * deselected.
     */
    private void caricaDaCEntraleButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                       
     if((caricaDaCEntraleButton.isEnabled())&&caricaDaCEntraleButton.isSelected())
         {
         caricaDaCEntraleButton.setBackground(new java.awt.Color(255,0,0));
             caricaDafileButton.setBackground(new java.awt.Color( 0, 51, 204));
             salvaSufileButton.setBackground(new java.awt.Color( 0, 51, 204));
             cancellaStoricoButton.setBackground(new java.awt.Color(  0, 51, 204));
   
         }
    caricaDaCEntraleButton.setSelected(false);
    // Passing null is fine because the exit handlers never read their event argument.
    caricaDaCEntraleButtonMouseExited(null) ;
    fireActionEvent(new ActionEvent(this, 0, "ACQUISISCISTORICO")) ;
    }                                                      

    private void caricaDafileButtonMouseEntered(java.awt.event.MouseEvent evt) {                                                
       // Hover turns the button yellow with black text. A disabled or selected button keeps its
       // current colours.
       if((caricaDafileButton.isEnabled())&&!caricaDafileButton.isSelected())
         {
         caricaDafileButton.setBackground(new java.awt.Color(255,255,0));
         caricaDafileButton.setForeground(new java.awt.Color(0,0,0));
         }

    }                                               

    private void caricaDafileButtonMouseExited(java.awt.event.MouseEvent evt) {                                               
     // Restores the idle look, blue with white text, under the same enabled-and-not-selected guard
     // as the hover handler.
     if((caricaDafileButton.isEnabled())&&!caricaDafileButton.isSelected())
         {
         caricaDafileButton.setBackground(new java.awt.Color(0, 51, 204));
         caricaDafileButton.setForeground(new java.awt.Color(255,255,255));
         }

    }                                              

    private void caricaDafileButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                
       // This handler fires before deselecting, so listeners run while the button is still
       // selected. Unlike the fetch and save handlers, it also never changes the other buttons'
       // colours.
       fireActionEvent(new ActionEvent(this, 0, "CARICASTORICO"));
                caricaDafileButton.setSelected(false);
    caricaDafileButtonMouseExited(null);
    }                                               

    private void salvaSufileButtonMouseEntered(java.awt.event.MouseEvent evt) {                                               
      if((salvaSufileButton.isEnabled())&&!salvaSufileButton.isSelected())
         {
         salvaSufileButton.setBackground(new java.awt.Color(255,255,0));
         salvaSufileButton.setForeground(new java.awt.Color(0,0,0));
         }
    }                                              

    private void salvaSufileButtonMouseExited(java.awt.event.MouseEvent evt) {                                              
      if((salvaSufileButton.isEnabled())&&!salvaSufileButton.isSelected())
         {
         salvaSufileButton.setBackground(new java.awt.Color(0, 51, 204));
         salvaSufileButton.setForeground(new java.awt.Color(255,255,255));
         }
    }                                             

    private void salvaSufileButtonActionPerformed(java.awt.event.ActionEvent evt) {                                               
        // The first setBackground is overwritten at once by the second, so a selected save button
        // ends up blue. The other two buttons named here are also set to blue.
        if((salvaSufileButton.isEnabled())&&salvaSufileButton.isSelected())
         {
         salvaSufileButton.setBackground(new java.awt.Color(255,0,0));
         salvaSufileButton.setBackground(new java.awt.Color( 0, 51, 204));
         caricaDaCEntraleButton.setBackground(new java.awt.Color(0, 51, 204));
         cancellaStoricoButton.setBackground(new java.awt.Color(  0, 51, 204));
         }
        // Clearing the selection first makes the exit handler's guard pass, so the idle colours
        // are applied before listeners are notified.
        salvaSufileButton.setSelected(false);
    salvaSufileButtonMouseExited(null);
    fireActionEvent(new ActionEvent(this, 0, "SALVASTORICO"));     
    }                                              

    private void caricaDaCEntraleButtonMouseEntered(java.awt.event.MouseEvent evt) {                                                    
          if((caricaDaCEntraleButton.isEnabled())&&!caricaDaCEntraleButton.isSelected())
         {
         caricaDaCEntraleButton.setBackground(new java.awt.Color(255,255,0));
         caricaDaCEntraleButton.setForeground(new java.awt.Color(0,0,0));
         }
    }                                                   

    private void caricaDaCEntraleButtonMouseExited(java.awt.event.MouseEvent evt) {                                                   
           if((caricaDaCEntraleButton.isEnabled())&&!caricaDaCEntraleButton.isSelected())
         {
         caricaDaCEntraleButton.setBackground(new java.awt.Color(0, 51, 204));
         caricaDaCEntraleButton.setForeground(new java.awt.Color(255,255,255));
         }
    }                                                  

    private void cancellaStoricoButtonMouseEntered(java.awt.event.MouseEvent evt) {                                                   
            if((cancellaStoricoButton.isEnabled())&&!cancellaStoricoButton.isSelected())
         {
         cancellaStoricoButton.setBackground(new java.awt.Color(255,255,0));
         cancellaStoricoButton.setForeground(new java.awt.Color(0,0,0));
         }
    }                                                  

    private void cancellaStoricoButtonMouseExited(java.awt.event.MouseEvent evt) {                                                  
           if((cancellaStoricoButton.isEnabled())&&!cancellaStoricoButton.isSelected())
         {
         cancellaStoricoButton.setBackground(new java.awt.Color(0, 51, 204));
         cancellaStoricoButton.setForeground(new java.awt.Color(255,255,255));
         }
    }                                                 

    private void cancellaStoricoButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                  
         // Fires before deselecting, like the load and stop handlers, so the busy mode or a dialog
         // opened by a listener appears before the button's colours are restored.
         fireActionEvent(new ActionEvent(this, 0, "CANCELLASTORICO"));
        cancellaStoricoButton.setSelected(false);
    cancellaStoricoButtonMouseExited(null);
    }                                                 

    private void fermaAcquisizioneButtonMouseEntered(java.awt.event.MouseEvent evt) {                                                     
     if((fermaAcquisizioneButton.isEnabled())&&!fermaAcquisizioneButton.isSelected())
         {
         fermaAcquisizioneButton.setBackground(new java.awt.Color(255,255,0));
         fermaAcquisizioneButton.setForeground(new java.awt.Color(0,0,0));
         }
    }                                                    

    private void fermaAcquisizioneButtonMouseExited(java.awt.event.MouseEvent evt) {                                                    
   if((fermaAcquisizioneButton.isEnabled())&&!fermaAcquisizioneButton.isSelected())
         {
         fermaAcquisizioneButton.setBackground(new java.awt.Color(0, 51, 204));
         fermaAcquisizioneButton.setForeground(new java.awt.Color(255,255,255));
         }
    }                                                   

    private void fermaAcquisizioneButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                    
       // This command stays reachable while CaricamentoInCorso(true) is active, because that
       // method never disables this button.
       fireActionEvent(new ActionEvent(this, 0, "STOPSTORICO"));
        fermaAcquisizioneButton.setSelected(false);
    fermaAcquisizioneButtonMouseExited(null);
    }                                                   

    private void homeButtonActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // The home command travels through the same listener list as the command buttons, so the
        // listener decides what happens.
        fireActionEvent(new ActionEvent(this, 0, "SCELTA_INIZIALE"));
        // The toggle button is used as a momentary button: its selection is cleared at once so the
        // next press selects it again.
        homeButton.setSelected(false);
    homeButtonMouseExited(null) ;   
    }                                          

    private void homeButtonMouseEntered(java.awt.event.MouseEvent evt) {                                        
     if(homeButton.isEnabled()&&!homeButton.isSelected())
         {
         homeButton.setBackground(new java.awt.Color(255,255,0));
         homeButton.setForeground(new java.awt.Color(0,0,0));
         }
    }                                       

    private void homeButtonMouseExited(java.awt.event.MouseEvent evt) {                                       
        // The guard matters right after a press: selection is cleared first, so this call
        // recolours the button; while disabled by CaricamentoInCorso it leaves the colours as they
        // were.
        if(homeButton.isEnabled()&&!homeButton.isSelected())
         {
         homeButton.setBackground(new java.awt.Color(0, 51, 204));
         homeButton.setForeground(new java.awt.Color(255,255,255));
         }
    }                                      


    // Variables declaration
    private javax.swing.JToggleButton cancellaStoricoButton;
    private javax.swing.JToggleButton caricaDaCEntraleButton;
    private javax.swing.JToggleButton caricaDafileButton;
    private javax.swing.JToggleButton fermaAcquisizioneButton;
    private javax.swing.JToggleButton homeButton;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    /**
     * This is the busy strip that the constructor hides and CaricamentoInCorso shows or hides. It
     * holds the label on the left and the progress bar on the right.
     */
    private javax.swing.JPanel jPanel7;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JToggleButton salvaSufileButton;
        
}
