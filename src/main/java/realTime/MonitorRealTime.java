/*
 * Builds the real-time monitoring panel as a Swing form. Its central column stacks slots for
 * areas, inputs, peripherals and outputs/communicator, then a show/hide toggle bar, a loading bar
 * and a tabbed log area. The constructor lays out the form and scales preferred sizes and several
 * fonts to the screen against a 1280x1024 reference. It then creates the four sub-monitors from
 * the shared ConfigurazioneCentrale and mounts each one in its slot. After that, most public
 * methods only forward a state map or a replacement panel to one sub-monitor. Action events
 * received here are re-fired to this panel's own listeners, and a few selection maps and reset
 * flags are simply held for callers to read back.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import obrenia.ConfigurazioneCentrale;
import util.CustomProgressBar;

/**
 * Serves both as a container and as an ActionListener. Any component may be given this panel as
 * its listener, and each event received is re-fired through fireActionEvent to the listeners
 * registered on this panel.
 */
public class MonitorRealTime extends javax.swing.JPanel implements ActionListener
{
	         /**
	          * The loading bar that is actually shown in jPanel1. It takes the place of the
	          * JProgressBar built by initComponents, which the constructor removes.
	          * VisualizzaCaricamentoInCorso shows or hides it and aggiornaProgresso moves it.
	          */
	         CustomProgressBar progresso;
	    
	         /**
	          * Holds the ActionListeners registered on this panel. The constructor creates it only
	          * after inizializza has run, so addActionListener must not be reached before
	          * construction finishes. removeActionListener checks for null and does nothing in
	          * that case.
	          */
	         EventListenerList listeners;
        //creo una variabile di tipo ConfigurazioneCentrale per l'utilizzo della classe
	    private ConfigurazioneCentrale ConfigurazioneCentrale;

	    /**
	     * Stored only so that callers can read it back through getResetDaButton. Nothing in this
	     * class acts on it, and the constructor sets it to false.
	     */
	    private boolean resetDaButton;
	    /**
	     * Same pattern as resetDaButton, for the alarm-memory reset. It is kept here for callers
	     * to set and read, and it starts false.
	     */
	    private boolean resetMemoriaAllarmiDaButton;
	    
        /**
         * The areas sub-monitor, created in inizializza and mounted in statoAree. Every area
         * aggiorna/set method below forwards to it, so those methods throw NullPointerException if
         * they are called before inizializza has assigned it. The field is public, so other
         * classes can also reach it directly.
         */
        public MonitorAreeNuovo monitorAree1;
        
        /**
         * The inputs sub-monitor, created in inizializza and mounted in statoIngressi. All
         * ingressi methods forward to it and need it to be non-null.
         */
        public MonitorIngressiNuovo monitorIngressi;
        
        /**
         * The peripherals sub-monitor, mounted in statoPeriferiche. That slot starts hidden and is
         * shown only through the jButton1 toggle. The periferiche methods still update it while it
         * is hidden.
         */
        private MonitorPerifericheNuovo monitorPeriferiche;
        
	    /**
	     * The outputs/communicator sub-monitor, mounted in statoUsciteComunicatore. It is hidden
	     * and shown together with the peripherals slot.
	     */
	    private MonitorUsciteComunicatore monitorUsciteComunicatore;
		
        private MonitorUscite monitorUscite;
        
        private MonitorComunicatore1 monitorComunicatore;
        
        private LinkedHashMap   areeSelezionateInPanelInsDis;
	    /**
	     * These selection maps are kept by this panel itself rather than by a sub-monitor. Each
	     * setter replaces the stored reference and each getter returns it unchanged, so the caller
	     * and this panel share one map object.
	     */
	    private LinkedHashMap   areeSelezionateInPanelMemAllarme;
	    /**
	     * Unlike the area, input and peripheral selections, which are read from and written to
	     * their sub-monitors, the output selection lives here. monitorUsciteComunicatore never
	     * sees it.
	     */
	    private LinkedHashMap   usciteSelezionateInPanelUscite;
	    private LinkedHashMap   areeSelezionateInPanelAllarme;
	    private LinkedHashMap   areeSelezionateInPanelMemGuasti;
	    private LinkedHashMap   areeSelezionateInPanelcontEsclusi;
	    public  ComandiPanel1 comandiPanel;

	    
        /** Costruttore, l'oggetto per la configurazione è passato come parametro */
	    public MonitorRealTime(ConfigurazioneCentrale Configurazione) 
        {
            /** Inizializza i componenti della finestra */
            initComponents();
            
            // Must be assigned before inizializza, which passes this object to every sub-monitor
            // constructor. If this line moved below that call, each sub-monitor would receive
            // null.
            ConfigurazioneCentrale = Configurazione;
            
            // Scales the sizes that initComponents has just set, so it must come after it. It runs
            // before the sub-monitors are mounted, so their own sizes are left as they are.
            resizeFinestra();
                
            // The JProgressBar placed at SOUTH by initComponents is removed here. The
            // CustomProgressBar progresso is added to jPanel1 at the end of the constructor, and
            // labelCaricamento stays at NORTH.
            jPanel1.remove(progressBar);
            
            /** Inizializza i vari panel */
            inizializza();

            // Initilaizza le aree selezionate
            areeSelezionateInPanelInsDis      = new LinkedHashMap();
            // Each map starts empty, so until a caller supplies its own, the selection getters
            // return an empty map rather than null.
            areeSelezionateInPanelMemAllarme  = new LinkedHashMap();
            areeSelezionateInPanelAllarme     = new LinkedHashMap();
            areeSelezionateInPanelMemGuasti   = new LinkedHashMap();
            areeSelezionateInPanelcontEsclusi = new LinkedHashMap();
            usciteSelezionateInPanelUscite    = new LinkedHashMap();

            // Created only now, after inizializza. Any addActionListener call made while the
            // sub-monitors are being built would find this field still null.
            listeners = new EventListenerList();
            
            // Both reset flags begin cleared. They change only when a caller uses the matching
            // setter.
            resetDaButton               =false;
            resetMemoriaAllarmiDaButton =false;
            
            progresso = new CustomProgressBar();
            
            // The String overload of add passes "Center" as the BorderLayout constraint, so
            // progresso fills the middle of jPanel1. The SOUTH position stays empty once
            // progressBar has been removed.
            jPanel1.add("Center",progresso);

        }
        
    	/**
    	 * Returns a smoothly rescaled copy of the icon, multiplying each side by its own
    	 * percentage. For example, a 12x15 icon at 150 percent width and 105 percent height
    	 * becomes 1800/100 = 18 by 1575/100 = 15, so 18x15. statoAree is passed only because
    	 * getWidth and getHeight need an ImageObserver.
    	 */
    	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) 
    	{
    				Image img = icon.getImage();
    				int NEW_WIDTH;
    				int NEW_HEIGHT;
    				
    				// Multiplying before dividing keeps small sizes from collapsing. 12*150/100
    				// gives 18, while 12/100*150 would give 0 in integer arithmetic. The final
    				// division truncates toward zero.
    				NEW_WIDTH  = (img.getWidth(statoAree)  * PercentualeRiduzioneLarghezza) / 100;
    				NEW_HEIGHT = (img.getHeight(statoAree) * PercentualeRiduzioneAltezza) / 100;
    				Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
    				ImageIcon iconNew = new ImageIcon(newimg);
    				
    				return iconNew;
    	}

        /**
         * Scales the form and its nested panels by the ratio of the real screen to a 1280x1024
         * reference. It also scales the toggle button with its icon, and the fonts of the button,
         * tab pane and loading label. Each component starts from its current preferred size, so a
         * second call would scale again on top of the first result.
         */
        private void resizeFinestra()
        {
        	// The reference resolution. A screen of exactly 1280x1024 gives factors of 100 and
        	// leaves every size unchanged.
        	int W = 1280;
        	int H = 1024;
        	   Dimension dim;
        	   Dimension dim1;
               Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
               int height = screenSize.height; 
               int width  = screenSize.width; 
               int PercRiduzioneAltezza;
               int x,y;
               int PercRiduzioneLarghezza;
               
               // Recupero i fattori di riduzione altezza e larghezza
               PercRiduzioneAltezza   = (height * 100) / H;
               // The factors are whole percentages. A 1920x1080 screen gives 1920*100/1280 = 150
               // for width and 1080*100/1024 = 105 for height (105.46 truncated). A screen smaller
               // than the reference gives factors below 100 and shrinks everything.
               PercRiduzioneLarghezza = (width * 100)/ W;
               
               dim = this.getPreferredSize();
               
               x   = dim.width;
               y   = dim.height;
               
         	   // The same formula is repeated for every component below: new width =
         	   // width*PercRiduzioneLarghezza/100 and new height =
         	   // height*PercRiduzioneAltezza/100. With the 1040x825 form size and factors 150 and
         	   // 105, this gives 1560x866.
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

         	   this.setPreferredSize(dim1);
               // Redimensiono i panel
    					
         	   dim = northPanel.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
    					
         	   // The 1050x20 top filler becomes 1575x21 at factors 150 and 105, so the margin
         	   // strips around the border grow with the screen as well.
         	   northPanel.setPreferredSize(dim1);
    					
         	   dim = westPanel.getPreferredSize();
    					
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
         	   
         	   // The west strip, 20x100 in initComponents, becomes 30x105 on a 1920x1080 screen,
         	   // which widens the left margin by half.
         	   westPanel.setPreferredSize(dim1);

         	   dim = eastPanel.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
    					
         	   // The east strip is scaled like the west one. It starts at 20x815, so the two side
         	   // margins stay equal in width.
         	   eastPanel.setPreferredSize(dim1);
         	   
         	   dim = southPanel.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
    					
         	   southPanel.setPreferredSize(dim1);

         	   dim = centerPanel.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
         	   
               dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
        					
               // centerPanel holds the whole vertical stack, so its scaled preferred size is what
               // the outer BorderLayout offers the middle column.
               centerPanel.setPreferredSize(dim1);
    					
         	   dim = MonitorRealTime_2.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

         	   // MonitorRealTime_2 and the state slots start at 0x0, and 0 times any factor is
         	   // still 0. Their real height comes from the share the vertical BoxLayout gives
         	   // them, not from these calls.
         	   MonitorRealTime_2.setPreferredSize(dim1);
         	   
         	   dim = jPanel2.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

         	   // The toggle bar starts at 2x15. At factor 105 its height stays 15 (1575/100
         	   // truncated), and its 30-pixel maximum height is not scaled.
         	   jPanel2.setPreferredSize(dim1);
         					
        	   Font font1;
        	   
        	   font1 = jButton1.getFont();
        	 
               x   = jButton1.getFont().getSize();
               
               // Font sizes scale by the width factor only, so text grows with screen width even
               // when the height is close to the reference. A 12-point font on a 1920-wide screen
               // becomes 12*150/100 = 18.
               x = (x * PercRiduzioneLarghezza) /100;
               
    			   // The new Font keeps the original face name and style, so only the point size
    			   // changes.
    			   jButton1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
    					
         	   dim = jButton1.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

         	   // Only the preferred size of jButton1 is scaled. Its 345x15 minimum and maximum
         	   // from initComponents stay as they were.
         	   jButton1.setPreferredSize(dim1);
         	   
         	   ImageIcon   image;
         	   
         	   ImageIcon NewImage;

         	   
         	   // Loads the down arrow from the classpath and rescales it with the same two
         	   // factors, replacing the icon that came from the resource map.
         	   // jButton1ActionPerformed later swaps between this arrow and the up arrow, using
         	   // factors computed the same way.
         	   image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_giu.png"));
         	   
         	   NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

         	   jButton1.setIcon(NewImage);

         	   dim = jPanel1.getPreferredSize();
         	   
               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
        					
         	   // jPanel1 holds the loading label and progress bar. Its 998x40 preferred size
         	   // scales to 1497x42 at factors 150 and 105.
         	   jPanel1.setPreferredSize(dim1);

         	   dim = monitorLogComandi.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );
        					
         	   // monitorLogComandi is also 0x0 here. Its effective size is set in
         	   // jTabbedPane1StateChanged through its minimum and maximum sizes.
         	   monitorLogComandi.setPreferredSize(dim1);
    					
        	   font1 = jTabbedPane1.getFont();
        	   
             x   = jTabbedPane1.getFont().getSize();
             
             x = (x * PercRiduzioneLarghezza) /100;
             
          
        	   
    					// The tab titles follow the same width-only font scaling as the button.
    					jTabbedPane1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
         	   
         	   

         	   dim = MonitorLOG.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

         	   // MonitorLOG has no explicit preferred size, so the value scaled here is the one
         	   // its layout reports for its contents at this moment.
         	   MonitorLOG.setPreferredSize(dim1);

         	   dim = statoAree.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

               // statoAree is still empty at this point, because inizializza mounts the areas
               // monitor only after this method returns.
               statoAree.setPreferredSize(dim1);
    					
         	   dim = statoIngressi.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

               statoIngressi.setPreferredSize(dim1);

         	   dim = statoPeriferiche.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

               // The peripheral and output slots are scaled while still visible. inizializza hides
               // them afterwards.
               statoPeriferiche.setPreferredSize(dim1);

         	   dim = statoUsciteComunicatore.getPreferredSize();

               x   = dim.width;
               y   = dim.height;
               
         	   dim1= new Dimension( (x* PercRiduzioneLarghezza) /100, (y * PercRiduzioneAltezza) /100  );

               statoUsciteComunicatore.setPreferredSize(dim1);

         			font1 = labelCaricamento.getFont();
        	   
             x   = labelCaricamento.getFont().getSize();
             
             x = (x * PercRiduzioneLarghezza) /100;
             
    			// The loading label font scales by width only, matching the button and tab fonts.
    			labelCaricamento.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        	  
        }

        /**
         * Shows or hides the log tab by adding MonitorLOG to jTabbedPane1 under the literal title
         * "LOG Eventi", or by removing it. When the tab is added this way, that title replaces the
         * one taken from the resource map at creation.
         */
        public void setMonitorLogVisible(boolean nuovo)
        {
            if (nuovo)
                jTabbedPane1.add("LOG Eventi",MonitorLOG);
            else
                jTabbedPane1.remove(MonitorLOG);
        }

        // This method allows other Objects to regsiter as ActionListeners upon
        // this panel.
        public void  addActionListener (ActionListener listener) 
        {
            // Registration is keyed by ActionListener.class. EventListenerList does not check for
            // duplicates, so a listener added twice is stored and notified twice.
            listeners.add (ActionListener.class, listener);
        }

        // This method allows other Objects to unregister as ActionListeners upon
        // this panel.
        public void removeActionListener (ActionListener listener) 
        {
            // The null check makes removal a no-op if it happens before the constructor has
            // created the list.
            if (listeners != null)
                listeners.remove (ActionListener.class, listener);
        }

        // Fires the given ActionEvent to all registered ActionListeners
        private void  fireActionEvent (ActionEvent evt) 
        {
            // getListeners returns a fresh array. Listeners that add or remove themselves during
            // dispatch therefore change the list without disturbing this loop.
            ActionListener[] listenerList = listeners.getListeners (ActionListener.class);
            // Walks the array from the end, so the most recently registered listener is notified
            // first.
            for (int i = listenerList.length - 1; i >= 0; i--)
                ((ActionListener) listenerList[i]).actionPerformed (evt);
         }

        // Forwards the received event to the registered listeners
        public void actionPerformed(ActionEvent e) 
        {
            // Posso utilizzare questo evento per eseguire altre operazioni
            System.out.println("EVENTO "+e.getActionCommand()); // Per il debug
            // Builds a new event with this panel as source and id 0, carrying over only the
            // command string. The original source and modifiers are not passed on, so listeners
            // must rely on getActionCommand.
            fireActionEvent (new ActionEvent (this,
                          0, e.getActionCommand()));
            // Switches to the second tab after forwarding. The count check keeps setSelectedIndex
            // from receiving an index that does not exist. Because inizializza removes the comandi
            // tab, index 1 exists only if another tab has since been added to jTabbedPane1.
            if (jTabbedPane1.getTabCount() > 1)
                jTabbedPane1.setSelectedIndex(1);
        }
        
        /*
        * Inizializza i pannelli di monitoraggio
        */
        public void inizializza()
        {
            // Each sub-monitor is built from the stored configuration and mounted in its slot
            // right away, with separator lines printed to standard output between the steps. It is
            // public: calling it again builds fresh sub-monitors and swaps them in, dropping
            // whatever the previous ones held.
            System.out.println("..............................................");
            monitorAree1 = new MonitorAreeNuovo(ConfigurazioneCentrale);
            // Mounting through AggiornaStatoAreaPanel clears statoAree first, so a repeated call
            // leaves one areas panel, not two.
            AggiornaStatoAreaPanel(monitorAree1);
            System.out.println("..............................................");
            monitorIngressi = new MonitorIngressiNuovo(ConfigurazioneCentrale);
            AggiornaStatoIngressiPanel(monitorIngressi);
            System.out.println("..............................................");
            monitorPeriferiche = new MonitorPerifericheNuovo(ConfigurazioneCentrale);
            AggiornaStatoPeriferichePanel(monitorPeriferiche);
            // The peripheral and output slots start hidden. jButton1 toggles them, deciding from
            // statoPeriferiche alone, so these two slots are always hidden or shown together.
            statoPeriferiche.setVisible(false);
            System.out.println("..............................................");
            monitorUsciteComunicatore = new MonitorUsciteComunicatore(ConfigurazioneCentrale);
            AggiornaStatoUsciteComunicatorePanel(monitorUsciteComunicatore);
            // Hidden like statoPeriferiche. BoxLayout gives invisible children no height, so
            // statoAree, statoIngressi and the log area share the column.
            statoUsciteComunicatore.setVisible(false);
            System.out.println("..............................................");
            // Rimuovo il pannella comandi dal separatore
            jTabbedPane1.remove(comandi);
            // Called directly with a null event so that the log-area sizing is applied at
            // start-up, whether or not removing the tab fired a change event. The handler never
            // reads evt, so null is accepted.
            jTabbedPane1StateChanged(null);
        }

        /**
         * Shows or hides the whole monitorLogComandi strip, tab pane included.
         * setMonitorLogVisible, by contrast, only adds or removes the log tab inside it.
         */
        public void setLogVisible(boolean stato)
        {
            if (stato)
                monitorLogComandi.setVisible(true);
            else
                monitorLogComandi.setVisible(false);
        }
      
        /*
        * Metodo utilizzato per aggiornare lo stato delle aree
        */
        public void AggiornaStatoAreaPanel(JPanel nuovo)
        {
            // removeAll keeps exactly one child in the slot. statoAree uses a one-row GridLayout,
            // so a second child would get a column of its own and split the width.
            statoAree.removeAll();
            nuovo.setVisible(true);
            // GridLayout ignores constraints that are not Strings, so the BorderLayout object
            // passed here has no effect and the panel simply fills the single grid cell.
            statoAree.add(nuovo,new BorderLayout());
            // Moves keyboard focus into the newly mounted panel.
            nuovo.grabFocus();
            // revalidate and repaint are needed because the children change after the form may
            // already be on screen. Without them, the old panel can stay drawn until some other
            // layout pass.
            statoAree.revalidate();
            statoAree.repaint();
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato degli Ingressi
        */
        public void AggiornaStatoIngressiPanel(JPanel nuovo)
        {
            // Same clear, add and refresh sequence as the area slot, applied to statoIngressi. Its
            // one-row GridLayout likewise relies on there being a single child.
            statoIngressi.removeAll();
            nuovo.setVisible(true);
            statoIngressi.add(nuovo,new BorderLayout());
            nuovo.grabFocus();
            statoIngressi.revalidate();
            statoIngressi.repaint();
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void AggiornaStatoPeriferichePanel(JPanel nuovo)
        {
            // Replaces the peripheral panel even while the slot is hidden. The new panel then
            // appears the next time jButton1 shows the slot.
            statoPeriferiche.removeAll();
            nuovo.setVisible(true);
            statoPeriferiche.add(nuovo,new BorderLayout());
            nuovo.grabFocus();
            statoPeriferiche.revalidate();
            statoPeriferiche.repaint();
        }
    
        /*
        * Metodo utilizzato per aggiornare lo stato delle uscite/comunicatore
        */
        public void AggiornaStatoUsciteComunicatorePanel(JPanel nuovo)
        {
            // The output/communicator slot follows the same single-child rule. It too may be
            // hidden when this runs.
            statoUsciteComunicatore.removeAll();
            nuovo.setVisible(true);
            statoUsciteComunicatore.add(nuovo,new BorderLayout());
            nuovo.grabFocus();
            statoUsciteComunicatore.revalidate();
            statoUsciteComunicatore.repaint();
        }
    
        /*
        * Metodo utilizzato per aggiornare lo stato del LOG
        */
        public void aggiornaLogPanel(JPanel nuovo)
        {
            // Replaces whatever the log tab shows. MonitorLOG is a one-row GridLayout, so clearing
            // it first again prevents a split view.
            MonitorLOG.removeAll();
            nuovo.setVisible(true);
            // BorderLayout.CENTER is the String "Center", which MonitorLOG's GridLayout also
            // ignores. The panel fills the single cell as in the other slots, but unlike them,
            // focus is not moved to it here.
            MonitorLOG.add(nuovo,BorderLayout.CENTER);
            MonitorLOG.revalidate();
            MonitorLOG.repaint();
        }
      
        /**
         * Metodo utilizzato per aggiornare lo stato area inserite/disinserite
         * @param aree
         */
        public void aggiornaPanelInsDis(JPanel aree)
        {
            // From here the area aggiorna methods are pure pass-throughs to monitorAree1. This
            // class adds no checks and no state, and each call needs inizializza to have created
            // monitorAree1.
            monitorAree1.aggiornaPanelInsDis(aree);
        }

        /**
        * Metodo utilizzato per aggiornare lo stato area aperte
        * @param aree
        */
        public void aggiornaPanelAperte(JPanel aree)
        {
            // The method called on the sub-monitor does not always share the wrapper's name: here
            // aggiornaPanelAperte calls aggiornaPanelAreeAperte. When tracing a call or renaming
            // one side, search for the name that is actually invoked.
            monitorAree1.aggiornaPanelAreeAperte(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in allarme
         * @param aree
         */
        public void aggiornaPanelAllarme(JPanel aree)
        {
            // Forwards to aggiornaPanelAreeAllarme. The Aree infix appears only in the target
            // name.
            monitorAree1.aggiornaPanelAreeAllarme(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in memoria di allarme
         * @param aree
         */
        public void aggiornaPanelMemAllarme(JPanel aree)
        {
            // Forwards to aggiornaPanelAreeMemAllarme on the areas monitor.
            monitorAree1.aggiornaPanelAreeMemAllarme(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in guasto
         * @param aree
         */
        public void aggiornaPanelGuasti(JPanel aree)
        {
            monitorAree1.aggiornaPanelGuasti(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in memoria di guasto
         * @param aree
         */
        public void aggiornaPanelMemGuasti(JPanel aree)
        {
            monitorAree1.aggiornaPanelMemGuasti(aree);
        }
        /**
         * Metodo utilizzato per aggiornare lo stato del conteggio delle aree escluse
         * @param aree
         */
        
        public void aggiornaPanelContEsclusi(JPanel aree)
        {
            // The escluse counter wrapper calls aggiornaPanelEscluse, not a method with
            // ContEsclusi in its name.
            monitorAree1.aggiornaPanelEscluse(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in anomalia
         * @param aree
         */
        
        public void aggiornaPanelAnomalia(JPanel aree)
        {
            // Forwards to aggiornaPanelAnomalie, in the plural, on monitorAree1.
            monitorAree1.aggiornaPanelAnomalie(aree);
        }
        
        /**
         * Metodo utilizzato per aggiornare lo stato area in soccorso
         * @param aree
         */
        
        public void aggiornaPanelSoccorso(JPanel aree)
        {
            monitorAree1.aggiornaPanelSoccorso(aree);
        }
        
        /**
         * Aggiorna conteggio pannelli rapina
         * @param aree
         */
        public void aggiornaPanelRapina(JPanel aree)
        {
            monitorAree1.aggiornaPanelRapina(aree);
        }
        
        /*
        * Aggiorna conteggio pannelli Preallarme Rapina
        * @param aree
        */
        public void aggiornaPanelPreallarmeRapina(JPanel aree)
        {
            monitorAree1.aggiornaPanelPreallarmeRapina(aree);
        }
        /*
        * Aggiorna conteggio pannelli con guasto hardware
        * @param aree
        */
        public void aggiornaPanelGaustoHardware(JPanel aree)
        {
            // The name is spelled Gausto on both sides, so the wrapper and the target must be
            // renamed together.
            monitorAree1.aggiornaPanelGaustoHardware(aree);
        }
        /*
        * Aggiorna conteggio pannelli in pausa riciclo allarmi
        * @param aree
        */
        public void aggiornaPanelPausaRicicloAllarmi(JPanel aree)
        {
            monitorAree1.aggiornaPanelPausaRicicloAllarmi(aree);
        }
        /*
        * Aggiorna conteggio pannelli aree con il terminale di ronda
        * @param aree
        */
        public void aggiornaPanelRonda(JPanel aree)
        {
            monitorAree1.aggiornaPanelRonda(aree);
        }
        /*
        * Aggiorna conteggio pannelli preavviso
        * @param aree
        */
        public void aggiornaPanelPreavviso(JPanel aree)
        {
            monitorAree1.aggiornaPanelPreavviso(aree);
        }
        /*
        * Aggiorna conteggio pannelli inserimento straordinario
        * @param aree
        */
        public void aggiornaPanelInsStraordinario(JPanel aree)
        {
            monitorAree1.aggiornaPanelInsStraordinario(aree);
        }
        
        /**
         * Forwards under the identical name to monitorAree1, like the two wrappers that follow.
         */
        public void aggiornaPanelEscluseAperte(JPanel aree)
        {
            monitorAree1.aggiornaPanelEscluseAperte(aree);
        }
        
        public void aggiornaPanelGuastiServEsclusi(JPanel aree)
        {
            monitorAree1.aggiornaPanelGuastiServEsclusi(aree);
        }
        
        public void aggiornaPanelAnomaliaServEsclusi(JPanel aree)
        {
            monitorAree1.aggiornaPanelAnomaliaServEsclusi(aree);
        }
        
        /*
         * Metodo utilizzato per aggiornare l'elenco delle aree inserite
         */
        public void setAreeInserite(LinkedHashMap areeInsDisPanel)
        {
            // The set methods hand the LinkedHashMap reference to monitorAree1 unchanged. Whether
            // the sub-monitor keeps or copies it is decided in that class, not here.
            monitorAree1.setAreeInserite(areeInsDisPanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree aperte
        */
        public void setAreeAperte(LinkedHashMap areeApertePanel)
        {
            // Forwards the open-areas map. The _sensore, _tamper, _mask and _tamperPeriferiche
            // variants that follow each reach the method of the same name.
            monitorAree1.setAreeAperte(areeApertePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree aperte per sensore
        */

        public void setAreeAperte_sensore(LinkedHashMap areeApertePanel)
        {
            monitorAree1.setAreeAperte_sensore(areeApertePanel);
        }
        /*
         * Metodo utilizzato per aggiornare l'elenco delle aree con tamper aperto
         */

        public void setAreeAperte_tamper(LinkedHashMap areeApertePanel)
        {
            monitorAree1.setAreeAperte_tamper(areeApertePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree con mask aperto
        */

        public void setAreeAperte_mask(LinkedHashMap areeApertePanel)
        {
            monitorAree1.setAreeAperte_mask(areeApertePanel);
        }


        public void setAreeAperte_tamperPeriferiche(LinkedHashMap areeApertePanel)
        {
            // Forwards to the method with the same name and the plural Periferiche on the areas
            // monitor.
            monitorAree1.setAreeAperte_tamperPeriferiche(areeApertePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in allarme
        */
        public void setAreeAllarme(LinkedHashMap areeAllarmePanel)
        {
            // Start of the alarm maps. Each variant below is forwarded under its own name to
            // monitorAree1.
            monitorAree1.setAreeAllarme(areeAllarmePanel);
        }

        public void setAreeAllarme_sensore(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_sensore(areeAllarmePanel);
        }
        public void setAreeAllarme_tamper(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_tamper(areeAllarmePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in allarme mask
        */
        public void setAreeAllarme_mask(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_mask(areeAllarmePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in allarme tamper periferiche
        */

        public void setAreeAllarme_tamperPeriferiche(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_tamperPeriferiche(areeAllarmePanel);
        }

        public void setAreeAllarme_tamperSoftware(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_tamperSoftware(areeAllarmePanel);
        }

        public void setAreeAllarme_comunicazione(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_comunicazione(areeAllarmePanel);
        }
        public void setAreeAllarme_comunicazioneZoneRadio(LinkedHashMap areeAllarmePanel)
        {
            monitorAree1.setAreeAllarme_comunicazioneZoneRadio(areeAllarmePanel);
        }
        public void setAreeAllarme_jammerZoneRadio(LinkedHashMap areeAllarmePanel)
        {
            // The radio jammer alarm map goes to setAreeAllarme_jammerZoneRadio. Note that the
            // memory variant further down is named _jammerRadio instead.
            monitorAree1.setAreeAllarme_jammerZoneRadio(areeAllarmePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria di allarme
        */
        public void setAreeMemoriaAllarme(LinkedHashMap areeMemoriaAllarmePanel)
        {
            // Start of the alarm-memory maps. The variants below differ from the alarm ones only
            // in the monitorAree1 method they reach.
            monitorAree1.setAreeMemoriaAllarme(areeMemoriaAllarmePanel);
        }

        public void setAreeMemoriaAllarme_sensore(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_sensore(areeMemoriaAllarmePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria allarme tamper
        */
        public void setAreeMemoriaAllarme_tamper(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_tamper(areeMemoriaAllarmePanel);
        }
        public void setAreeMemoriaAllarme_mask(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_mask(areeMemoriaAllarmePanel);
        }

        public void setAreeMemoriaAllarme_tamperPeriferiche(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_tamperPeriferiche(areeMemoriaAllarmePanel);
        }
        public void setAreeMemoriaAllarme_tamperSoftware(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_tamperSoftware(areeMemoriaAllarmePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria allarme comunicazione
        */
        public void setAreeMemoriaAllarme_comunicazione(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_comunicazione(areeMemoriaAllarmePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria allarme comunicazione radio
        */
        public void setAreeMemoriaAllarme_comunicazioneZoneRadio(LinkedHashMap areeMemoriaAllarmePanel)
        {
            monitorAree1.setAreeMemoriaAllarme_comunicazioneZoneRadio(areeMemoriaAllarmePanel);

        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria allarme jammer radio
        */
        public void setAreeMemoriaAllarme_jammerRadio(LinkedHashMap areeMemoriaAllarmePanel)
        {
            // Here both the wrapper and the target use _jammerRadio, unlike the alarm version,
            // which uses _jammerZoneRadio.
            monitorAree1.setAreeMemoriaAllarme_jammerRadio(areeMemoriaAllarmePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree guaste
        */
        public void setAreeGuaste(LinkedHashMap areeGuastePanel)
        {
            // Start of the fault maps. The battery, mains, fuse and battery-contact variants
            // follow the same forwarding pattern.
            monitorAree1.setAreeGuaste(areeGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in guasto batteria
        */
        public void setAreeGuaste_batteria(LinkedHashMap areeGuastePanel)
        {
            monitorAree1.setAreeGuaste_batteria(areeGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in guasto rete
        */
        public void setAreeGuaste_rete(LinkedHashMap areeGuastePanel)
        {
            monitorAree1.setAreeGuaste_rete(areeGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in guasto fusibile
        */
        public void setAreeGuaste_fusibile1(LinkedHashMap areeGuastePanel)
        {
            monitorAree1.setAreeGuaste_fusibile1(areeGuastePanel);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in guasto contatto batteria
        */
        public void setAreeGuaste_batteriaContatto(LinkedHashMap areeGuastePanel)
        {
            monitorAree1.setAreeGuaste_batteriaContatto(areeGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria di guasto
        */
        public void setAreeMemGuaste(LinkedHashMap areeMemGuastePanel)
        {
            // Fault-memory maps are forwarded under matching names to the areas monitor.
            monitorAree1.setAreeMemGuaste(areeMemGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria guasto batteria
        */
        public void setAreeMemGuaste_batteria(LinkedHashMap areeMemGuastePanel)
        {
            monitorAree1.setAreeMemGuaste_batteria(areeMemGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria guasto rete
        */
        public void setAreeMemGuaste_rete(LinkedHashMap areeMemGuastePanel)
        {
            monitorAree1.setAreeMemGuaste_rete(areeMemGuastePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria guasto fusibile
        */
        public void setAreeMemGuaste_fusibile1(LinkedHashMap areeMemGuastePanel)
        {
            monitorAree1.setAreeMemGuaste_fusibile1(areeMemGuastePanel);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree in memoria guasto contatto batteria
        */
        public void setAreeMemGuaste_batteriaContatto(LinkedHashMap areeMemGuastePanel)
        {
            monitorAree1.setAreeMemGuaste_batteriaContatto(areeMemGuastePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree escluse
        */
        public void setAreeEscluse(LinkedHashMap areeEsclusePanel)
        {
            // Start of the excluded-areas maps, forwarded by type.
            monitorAree1.setAreeEscluse(areeEsclusePanel);
        }
        public void setAreeEscluse_sensore(LinkedHashMap areeEsclusePanel)
        {
            monitorAree1.setAreeEscluse_sensore(areeEsclusePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree escluse per tamper
        */
        public void setAreeEscluse_tamper(LinkedHashMap areeEsclusePanel)
        {
            monitorAree1.setAreeEscluse_tamper(areeEsclusePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree escluse per mask
        */
        public void setAreeEscluse_mask(LinkedHashMap areeEsclusePanel)
        {
            monitorAree1.setAreeEscluse_mask(areeEsclusePanel);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle aree escluse per tamper periferiche
        */

        public void setAreeEscluse_tamperPeriferiche(LinkedHashMap areeEsclusePanel)
        {
            // The wrapper uses the plural _tamperPeriferiche, but it calls
            // setAreeEscluse_tamperPeriferica in the singular on monitorAree1.
            monitorAree1.setAreeEscluse_tamperPeriferica(areeEsclusePanel);
        }

        public void setAreeEscluse_tamperSoftware(LinkedHashMap areeEsclusePanel)
        {
            monitorAree1.setAreeEscluse_tamperSoftware(areeEsclusePanel);
        }

        public void setAreeAnomalia(LinkedHashMap areeAnomalia)
        {
            // Anomaly maps, forwarded by type like the fault maps.
            monitorAree1.setAreeAnomalia(areeAnomalia);
        }

        public void setAreeAnomalia_batteria(LinkedHashMap areeAnomalia)
        {
            monitorAree1.setAreeAnomalia_batteria(areeAnomalia);
        }

        public void setAreeAnomalia_rete(LinkedHashMap areeAnomalia)
        {
            monitorAree1.setAreeAnomalia_rete(areeAnomalia);
        }

        public void setAreeAnomalia_fusibile1(LinkedHashMap areeAnomalia)
        {
            monitorAree1.setAreeAnomalia_fusibile1(areeAnomalia);
        }

        public void setAreeSoccorso(LinkedHashMap areeSoccorso)
        {
            monitorAree1.setAreeSoccorso(areeSoccorso);
        }

        public void setAreeRapina(LinkedHashMap areeRapina)
        {
            monitorAree1.setAreeRapina(areeRapina);
        }

        public void setAreePreallarmeRapina(LinkedHashMap areePreallarmeRapina)
        {
            monitorAree1.setAreePreallarmeRapina(areePreallarmeRapina);
        }

        public void setAreeGuastoHardware(LinkedHashMap areeGuastoHardware)
        {
            monitorAree1.setAreeGuastoHardware(areeGuastoHardware);
        }

        /**
         * The parameter is named areeRapina, but the map goes to setAreePausaRicicloAllarmi.
         */
        public void setAreePausaRicicloAllarmi(LinkedHashMap areeRapina)
        {
            monitorAree1.setAreePausaRicicloAllarmi(areeRapina);
        }

        public void setAreeRonda(LinkedHashMap areeRonda)
        {
            monitorAree1.setAreeRonda(areeRonda);
        }

        public void setAreePreavviso(LinkedHashMap areeRonda)
        {
            // The wrapper is setAreePreavviso, while the target on monitorAree1 is
            // setAreeAreePreavviso with the word repeated.
            monitorAree1.setAreeAreePreavviso(areeRonda);
        }

        public void setAreeInsStraordinario(LinkedHashMap areeRonda)
        {
            monitorAree1.setAreeInsStraordinario(areeRonda);
        }

        public void setEscluseAperte(LinkedHashMap areeEscluseAperte)
        {
           // The last three area setters forward the maps for excluded-open areas and for faults
           // and anomalies with excluded service, each under its own name.
           monitorAree1.setEscluseAperte(areeEscluseAperte);
        }
        
        public void setGuastiServEsclusi(LinkedHashMap areeEscluseAperte)
        {
           monitorAree1.setGuastiServEsclusi(areeEscluseAperte);
        }
        
        public void setAnomaliaServEsclusi(LinkedHashMap areeEscluseAperte)
        {
           monitorAree1.setAnomaliaServEsclusi(areeEscluseAperte);
        }
               
        
        /*
        * Metodo utilizzato per determinare le aree selezionate sul monitorAree
        */
        public LinkedHashMap getAreeSelezionateInPanelAreeAbilitate()
        {
            // Returns whatever monitorAree1 reports, so the area selection is owned by the
            // sub-monitor and not by this panel.
            return monitorAree1.getAreeSelezionateInPanelAreeAbilitate();
        }
      
        /*
        * Metodo utilizzato per determinare gli indici delle aree attive
        */
        public void setAreeSelezionateInPanelAreeAbilitate(LinkedHashMap indici)
        {
            // Pushes a selection back into monitorAree1. A later
            // getAreeSelezionateInPanelAreeAbilitate call reflects it only insofar as the
            // sub-monitor stores it.
            monitorAree1.setAreeSelezionateInPanelAreeAbilitate(indici);
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato degli ingressi
        */
        public void aggiornaPanelIngressiAbilitati()
        {
            // Takes no panel: it only asks monitorIngressi to refresh its own enabled-inputs view.
            monitorIngressi.aggiornaPanelIngressiAbilitati();
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato ingressi inseriti
        */
        public void aggiornaPanelIngressiInsDis(JPanel aree)
        {
            // The inputs version of InsDis forwards to aggiornaPanelInsDis on monitorIngressi,
            // without the Ingressi infix used by the other input wrappers.
            monitorIngressi.aggiornaPanelInsDis(aree);
        }
      
        /*
        * Metodo utilizzato per aggiornare lo stato ingressi aperti
        */
        public void aggiornaPanelIngressiAperti(JPanel aree)
        {
            monitorIngressi.aggiornaPanelIngressiAperti(aree);
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato ingressi in allarme
        */
        public void aggiornaPanelIngressiAllarme(JPanel aree)
        {
            monitorIngressi.aggiornaPanelIngressiAllarme(aree);
        }
        
        /*
        * Metodo utilizzato per aggiornare lo stato ingressi in memoria di allarme
        */
        public void aggiornaPanelIngressiMemAllarme(JPanel aree)
        {
            monitorIngressi.aggiornaPanelIngressiMemAllarme(aree);
        }

        /*
        * Metodo utilizzato per aggiornare lo stato ingressi esclusi
        */
        public void aggiornaPanelIngressiEsclusi(JPanel aree)
        {
            monitorIngressi.aggiornaPanelIngressiEsclusi(aree);
        }
      
        /*
        * Metodo utilizzato per aggiornare lo stato ingressi autoesclusi
        */
        public void aggiornaPanelIngressiAutoEsclusi(JPanel aree)
        {
            monitorIngressi.aggiornaPanelIngressiAutoEsclusi(aree);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi inseriti
        */
        public void setIngressiInseriti(LinkedHashMap ingressiInsDisPanel)
        {
            // Input maps follow the same pattern as the area ones: the reference is passed
            // unchanged to monitorIngressi.
            monitorIngressi.setIngressiInseriti(ingressiInsDisPanel);
        }
      
        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi aperti
        */
        public void setIngressiAperti_sensore(LinkedHashMap ingressiApertiPanel)
        {
            // There is no plain setIngressiAperti; only the _sensore, _tamper and _mask variants
            // exist.
            monitorIngressi.setIngressiAperti_sensore(ingressiApertiPanel);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi  aperti tamper
        */
        public void setIngressiAperti_tamper(LinkedHashMap ingressiApertiPanel)
        {
            monitorIngressi.setIngressiAperti_tamper(ingressiApertiPanel);
        }
        
        public void setIngressiAperti_mask(LinkedHashMap ingressiApertiPanel)
        {
            monitorIngressi.setIngressiAperti_mask(ingressiApertiPanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi in allarme sensore
        */
        public void setIngressiAllarme_sensore(LinkedHashMap ingressiAllarmePanel)
        {
            // The input alarm maps are split by sensor, tamper and mask, with no plain version.
            monitorIngressi.setIngressiAllarme_sensore(ingressiAllarmePanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi in allarme tamper
        */
        public void setIngressiAllarme_tamper(LinkedHashMap ingressiAllarmePanel)
        {
            monitorIngressi.setIngressiAllarme_tamper(ingressiAllarmePanel);
        }

        public void setIngressiAllarme_mask(LinkedHashMap ingressiAllarmePanel)
        {
            monitorIngressi.setIngressiAllarme_mask(ingressiAllarmePanel);
        }

        public void setIngressiMemoriaAllarme_sensore(LinkedHashMap ingressiMemAllPanel)
        {
            // Input alarm-memory maps, split by sensor, tamper and mask.
            monitorIngressi.setIngressiMemoriaAllarme_sensore(ingressiMemAllPanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi in memoria di allarme tamper
        */
        public void setIngressiMemoriaAllarme_tamper(LinkedHashMap ingressiMemAllPanel)
        {
            monitorIngressi.setIngressiMemoriaAllarme_tamper(ingressiMemAllPanel);
        }

        public void setIngressiMemoriaAllarme_mask(LinkedHashMap ingressiMemAllPanel)
        {
            monitorIngressi.setIngressiMemoriaAllarme_mask(ingressiMemAllPanel);
        }
      
        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi esclusi per sensore
        */
        public void setIngressiEsclusi_sensore(LinkedHashMap ingressiEsclusiPanel)
        {
            // Input exclusions, split by sensor, tamper and mask.
            monitorIngressi.setIngressiEsclusi_sensore(ingressiEsclusiPanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi esclusi per tamper
        */
        public void setIngressiEsclusi_tamper(LinkedHashMap ingressiEsclusiPanel)
        {
            monitorIngressi.setIngressiEsclusi_tamper(ingressiEsclusiPanel);
        }

        public void setIngressiEsclusi_mask(LinkedHashMap ingressiEsclusiPanel)
        {
            monitorIngressi.setIngressiEsclusi_mask(ingressiEsclusiPanel);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco degli ingressi autoesclusi
        */
        public void setIngressiAutoesclusi(LinkedHashMap ingressiAutoEsclusiPanel)
        {
            // The wrapper name has a lower-case e in Autoesclusi, while the target
            // setIngressiAutoEsclusi has it capitalised.
            monitorIngressi.setIngressiAutoEsclusi(ingressiAutoEsclusiPanel);
        }

        /*
        * Metodo utilizzato per determinare gli indici degli ingressi attivi
        */
        public LinkedHashMap getIngressiSelezionatiInPanelIngressiAbilitati()
        {
            // The target uses the singular Ingresso with Selezionate, unlike the wrapper's
            // Ingressi with Selezionati.
            return monitorIngressi.getIngressoSelezionateInPanelIngressiAbilitati();
        }
        

        /*
        * Metodo utilizzato per determinare gli indici degli ingressi attivi
        */
        public void setIngressiSelezionatiInPanelIngressiAbilitati(LinkedHashMap indici)
        {
            // Same singular/plural mismatch as the getter, on the setter side.
            monitorIngressi.setIngressoSelezionateInPanelIngressiAbilitati(indici);
        }
        
        
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche con tamper aperto
        */
        public void setPerifericheTamperAperto(LinkedHashMap perifericheTamperAperto)
        {
            // Peripheral maps go to monitorPeriferiche. Its panel may be hidden, but it still
            // receives every update.
            monitorPeriferiche.setPerifericheTamperAperto(perifericheTamperAperto);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche escluse per tamper
        */
        public void setPerifericheEscluse_tamper(LinkedHashMap perifericheEscluse)
        {
            // Exclusions are split by cause: tamper, software tamper, mains, battery and fuses 1
            // to 4.
            monitorPeriferiche.setPerifericheEscluse_tamper(perifericheEscluse);
        }

        public void setPerifericheEscluse_tamperSW(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_tamperSW(perifericheEscluse);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche escluse per rete
        */
        public void setPerifericheEscluse_rete(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_rete(perifericheEscluse);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche escluse per batteria
        */
        public void setPerifericheEscluse_batteria(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_batteria(perifericheEscluse);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche escluse per fusibile
        */
        public void setPerifericheEscluse_fusibile1(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_fusibile1(perifericheEscluse);
        }
        
        public void setPerifericheEscluse_fusibile2(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_fusibile2(perifericheEscluse);
        }
        
        public void setPerifericheEscluse_fusibile3(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_fusibile3(perifericheEscluse);
        }
        
        public void setPerifericheEscluse_fusibile4(LinkedHashMap perifericheEscluse)
        {
            monitorPeriferiche.setPerifericheEscluse_fusibile4(perifericheEscluse);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in allarme tamper
        */
        public void setPerifericheAllarme_tamper(LinkedHashMap perifericheAllarme)
        {
            // Peripheral alarm maps for tamper, jammer, software tamper and communication.
            monitorPeriferiche.setPerifericheAllarme_tamper(perifericheAllarme);
        }

        public void setPerifericheAllarme_jammer(LinkedHashMap perifericheAllarme)
        {
            monitorPeriferiche.setPerifericheAllarme_jammer(perifericheAllarme);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in allarme tamper software
        */
        public void setPerifericheAllarme_tamperSW(LinkedHashMap perifericheAllarme)
        {
            monitorPeriferiche.setPerifericheAllarme_tamperSW(perifericheAllarme);
        }


        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in allarme comunicazione
        */
        public void setPerifericheAllarme_comunicazione(LinkedHashMap perifericheAllarme)
        {
            monitorPeriferiche.setPerifericheAllarme_comunicazione(perifericheAllarme);

        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in memoria allarme tamper
        */
        public void setPerifericheMemAllarme_tamper(LinkedHashMap perifericheMemAllarme)
        {
            // Alarm-memory counterparts of the peripheral alarm maps above.
            monitorPeriferiche.setPerifericheMemAllarme_tamper(perifericheMemAllarme);
        }
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in memoria allarme jammer
        */
        public void setPerifericheMemAllarme_jammer(LinkedHashMap perifericheMemAllarme_jammer)
        {
            monitorPeriferiche.setPerifericheMemAllarme_jammer(perifericheMemAllarme_jammer);
        }
        
        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in memoria allarme tamper software
        */
        public void setPerifericheMemAllarme_tamperSW(LinkedHashMap perifericheMemAllarme)
        {
            monitorPeriferiche.setPerifericheMemAllarme_tamperSW(perifericheMemAllarme);
        }

        /*
        * Metodo utilizzato per aggiornare l'elenco delle periferiche in memoria allarme comunicazione
        */
        public void setPerifericheMemAllarme_comunicazione(LinkedHashMap perifericheMemAllarme)
        {
            monitorPeriferiche.setPerifericheMemAllarme_comunicazione(perifericheMemAllarme);
        }

        public void setPerifericheGuaste_rete(LinkedHashMap perifericheGuaste)
        {
            // Peripheral fault maps for mains, battery and the fuses.
            monitorPeriferiche.setPerifericheGuaste_rete(perifericheGuaste);
        }

        public void setPerifericheGuaste_batteria(LinkedHashMap perifericheGuaste)
        {
            monitorPeriferiche.setPerifericheGuaste_batteria(perifericheGuaste);
        }

        public void setPerifericheGuaste_fusibile1(LinkedHashMap perifericheGuaste)
        {
            // Fuse 1 is forwarded to setPerifericheGuaste_fusibile with no number, while fuses 2
            // to 4 keep their number in the target name.
            monitorPeriferiche.setPerifericheGuaste_fusibile(perifericheGuaste);
        }

        public void setPerifericheGuaste_fusibile2(LinkedHashMap perifericheGuaste)
        {
            monitorPeriferiche.setPerifericheGuaste_fusibile2(perifericheGuaste);
        }

        public void setPerifericheGuaste_fusibile3(LinkedHashMap perifericheGuaste)
        {
            monitorPeriferiche.setPerifericheGuaste_fusibile3(perifericheGuaste);
        }

        public void setPerifericheGuaste_fusibile4(LinkedHashMap perifericheGuaste)
        {
            monitorPeriferiche.setPerifericheGuaste_fusibile4(perifericheGuaste);
        }

        public void setPerifericheMemGuaste_rete(LinkedHashMap perifericheMemGuaste)
        {
            monitorPeriferiche.setPerifericheMemGuaste_rete(perifericheMemGuaste);
        }

        public void setPerifericheMemGuaste_batteria(LinkedHashMap perifericheMemGuaste)
        {
            monitorPeriferiche.setPerifericheMemGuaste_batteria(perifericheMemGuaste);
        }

        public void setPerifericheMemGuaste_fusibile1(LinkedHashMap perifericheMemGuaste)
        {
            // The same unnumbered target is used for fuse 1 in the fault-memory maps.
            monitorPeriferiche.setPerifericheMemGuaste_fusibile(perifericheMemGuaste);
        }

        public void setPerifericheMemGuaste_fusibile2(LinkedHashMap perifericheMemGuaste)
        {
            monitorPeriferiche.setPerifericheMemGuaste_fusibile2(perifericheMemGuaste);
        }

        public void setPerifericheMemGuaste_fusibile3(LinkedHashMap perifericheMemGuaste)
        {
            monitorPeriferiche.setPerifericheMemGuaste_fusibile3(perifericheMemGuaste);
        }

        public void setPerifericheMemGuaste_fusibile4(LinkedHashMap perifericheMemGuaste)
        {
            monitorPeriferiche.setPerifericheMemGuaste_fusibile4(perifericheMemGuaste);
        }

        public void setPerifericheAnomalia_rete(LinkedHashMap perifericheAnomalia)
        {
            // Peripheral anomaly maps for mains and battery.
            monitorPeriferiche.setPerifericheAnomalia_rete(perifericheAnomalia);
        }

        public void setPerifericheAnomalia_batteria(LinkedHashMap perifericheAnomalia)
        {
            monitorPeriferiche.setPerifericheAnomalia_batteria(perifericheAnomalia);
        }

        public void setPerifericheAnomalia_fusibile1(LinkedHashMap perifericheAnomalia)
        {
            // Unlike the fault and fault-memory cases, the anomaly target for fuse 1 keeps the
            // number: setPerifericheAnomalia_fusibile1.
            monitorPeriferiche.setPerifericheAnomalia_fusibile1(perifericheAnomalia);
        }

        public void setPerifericheAnomalia_fusibile2(LinkedHashMap perifericheAnomalia)
        {
            monitorPeriferiche.setPerifericheAnomalia_fusibile2(perifericheAnomalia);
        }

        public void setPerifericheAnomalia_fusibile3(LinkedHashMap perifericheAnomalia)
        {
            monitorPeriferiche.setPerifericheAnomalia_fusibile3(perifericheAnomalia);
        }

        public void setPerifericheAnomalia_fusibile4(LinkedHashMap perifericheAnomalia)
        {
            monitorPeriferiche.setPerifericheAnomalia_fusibile4(perifericheAnomalia);
        }
        
        
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheAperte(JPanel aree)
        {
            // These peripheral aggiorna methods pass a replacement panel to monitorPeriferiche,
            // one per state category.
            monitorPeriferiche.aggiornaPanelPerifericheAperte(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheAllarme(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheAllarme(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheMemAllarme(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheMemAllarme(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheGuaste(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheGuaste(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheMemGuasti(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheMemGuasti(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheEscluse(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheEscluse(aree);
        }
            
        /*
        * Metodo utilizzato per aggiornare lo stato delle periferiche
        */
        public void aggiornaPanelPerifericheAnomalia(JPanel aree)
        {
            monitorPeriferiche.aggiornaPanelPerifericheAnomalia(aree);
        }
            
        /*
        * Metodo utilizzato per determinare le periferiche attive
        */
        public LinkedHashMap getPerifericheSelezionateInPanelPerifericheAbilitate()
        {
            // The peripheral selection is read from the sub-monitor, like the area and input
            // selections.
            return monitorPeriferiche.getPerifericheSelezionateInPanelPerifericheAbilitate();
        }
      
        /*
        * Metodo utilizzato per determinare gli indici delle periferiche attive
        */
        public void setPerifericheSelezionateInPanelPerifericheAbilitate(LinkedHashMap indici)
        {
            // Writes the peripheral selection back into monitorPeriferiche.
            monitorPeriferiche.setPerifericheSelezionateInPanelPerifericheAbilitate(indici);
        }

        /**
         * Metodo per aggiornare il pannello relativo alle uscite attive
         */
        public void aggiornaPanelUsciteAttive(JPanel aree)
        {
            // Passes the active-outputs panel to monitorUsciteComunicatore.
            monitorUsciteComunicatore.aggiornaPanelUsciteAttive(aree);
        }
    
        /*
        * Metodo utilizzato per determinare le uscite attive
        */
        public LinkedHashMap getUsciteSelezionateInPanelUsciteAbilitate()
        {
            // Returns the map held in this class, which is the empty one from the constructor
            // until a setter replaces it. The sub-monitor is not consulted.
            return usciteSelezionateInPanelUscite;
        }
      
        /*
        * Metodo utilizzato per determinare gli indici delle uscite attive
        */
        public void setUsciteSelezionateInPanelUsciteAbilitate(LinkedHashMap indici)
        {
            // Replaces the stored map with no check. A null passed here is returned as null by the
            // getter.
            usciteSelezionateInPanelUscite = indici;
        }

        /**
         * Metodo utilizzato per aggiornare il comunicatore disabilitato
         */
        public void aggiornaComunicatoreDisabilitato()
        {
            // Asks the outputs/communicator monitor to refresh its disabled-communicator view. No
            // data is passed.
            monitorUsciteComunicatore.aggiornaComunicatoreDisabilitato();
        }
      
        /**
         * Metodo utilizzato per aggiornare il pannello informazioni comunicatore
         */
        public void aggiornaPanelInfoComunicatore(JPanel aree)
        {
            // Forwards the communicator information panel.
            monitorUsciteComunicatore.aggiornaPanelInfoComunicatore(aree);
        }
      
        /**
         * Metodo utilizzato per aggiornare il pannello dei guasti sul comunicatore
         */
        public void aggiornaPanelGuastiComunicatore(JPanel aree)
        {
            // Forwards the communicator fault panel. The fault-memory panel is passed on by the
            // next method in the same way.
            monitorUsciteComunicatore.aggiornaPanelGuastiComunicatore(aree);
        }

        public void aggiornaPanelMemGuastiComunicatore(JPanel aree)
        {
            monitorUsciteComunicatore.aggiornaPanelMemGuastiComunicatore(aree);
        }

    
        /**
         * Metodo utilizzato per impostare l'elenco delle aree in memoria di allarme selezionate
         */
        public void setAreeSelezionateInPanelMemAllarme(LinkedHashMap nuovo)
        {
            // Stores the caller's map by reference. Later changes the caller makes to that map are
            // visible through the getter.
            areeSelezionateInPanelMemAllarme = nuovo;
        }

        /**
         * Metodo utilizzato per determinare l'elenco delle aree in memoria di allarme selezionate
         */
        public LinkedHashMap  getAreeSelezionateInPanelMemAllarme()
        {
            return areeSelezionateInPanelMemAllarme;
        }

        /**
         * Metodo utilizzato per impostare l'elenco delle aree in allarme selezionate
         */
        public void setAreeSelezionateInPanelAllarme(LinkedHashMap nuovo)
        {
            // Same reference storage, for the alarm selection.
            areeSelezionateInPanelAllarme = nuovo;
        }

        /**
         * Metodo utilizzato per determinare l'elenco delle aree in allarme selezionate
         */
        public LinkedHashMap  getAreeSelezionateInPanelAllarme()
        {
            return areeSelezionateInPanelAllarme;
        }

        /**
         * Metodo utilizzato per impostare l'elenco delle aree in memoria di guasto selezionate
         */
        public void setAreeSelezionateInPanelMemGuasti(LinkedHashMap nuovo)
        {
          // Same reference storage, for the fault-memory selection.
          areeSelezionateInPanelMemGuasti = nuovo;
        }

        /**
         * Metodo utilizzato per determinare l'elenco delle aree in memoria di guasto selezionate
         */
        public LinkedHashMap  getAreeSelezionateInPanelMemGuasti()
        {
            return areeSelezionateInPanelMemGuasti;
        }

        /**
         * Metodo utilizzato per impostare l'elenco delle aree escluse selezionate
         */
        public void setAreeSelezionateInPanelContEsclusi(LinkedHashMap nuovo)
        {
            // Stored in areeSelezionateInPanelcontEsclusi, which has a lower-case c, unlike the
            // method name.
            areeSelezionateInPanelcontEsclusi = nuovo;
        }

        /**
         * Metodo utilizzato per determinare l'elenco delle aree escluse selezionate
         */
        public LinkedHashMap  getAreeSelezionateInPanelContEsclusi()
        {
            return areeSelezionateInPanelcontEsclusi;
        }

        /**
         * Metodo utilizzato per impostare se è stato premuto il pulsante resetta da interfaccia
         */
        public void setResetDaButton(boolean nuovo)
        {
            // Only records the value; reading it back is left to callers through getResetDaButton.
            resetDaButton = nuovo;
        }

        /**
         * Metodo utilizzato per determinare se è stato premuto il pulsante resetta da interfaccia
         */
        public boolean getResetDaButton()
        {
            return resetDaButton;
        }

        /**
         * Metodo utilizzato per impostare se è stato premuto il pulsante resetta memoria allarmi da interfaccia
         */
        public void setResetMemoriaAllarmiDaButton(boolean nuovo)
        {
            // Only records the value for getResetMemoriaAllarmiDaButton.
            resetMemoriaAllarmiDaButton = nuovo;
        }
         
        /**
         * Metodo utilizzato per determinare se è stato premuto il pulsante resetta memoria allarmi da interfaccia
         */
        public boolean getResetMemoriaAllarmiDaButton()
        {
            return resetMemoriaAllarmiDaButton;
        }
        
        public void setLabelCaricamento(String testo)
        {
        	// Replaces the text that initComponents took from the resource map.
        	labelCaricamento.setText(testo);
        }
        
        public void VisualizzaCaricamentoInCorso(boolean stato)
        {
        	// The label and the progress bar are always shown or hidden together.
        	if (stato)
        	{
        		labelCaricamento.setVisible(true);
        		progresso.setVisible(true);
        	}
        	else
        	{
        		labelCaricamento.setVisible(false);
        		progresso.setVisible(false);
        	}
        }
        
        public void aggiornaProgresso(int progress)
        {
        	// Forwards the value to CustomProgressBar as given, without clamping.
        	progresso.setProgress(progress);
        }
    
        /** This method is called from within the constructor to
         * initialize the form.
         */
        private void initComponents() {

                // Builds the component tree. A BorderLayout frame has thin north, west, east and
                // south filler panels around centerPanel. centerPanel's vertical BoxLayout holds
                // MonitorRealTime_2, which stacks from top to bottom: statoAree, statoIngressi,
                // the jPanel2 toggle bar, statoPeriferiche, statoUsciteComunicatore, the jPanel1
                // loading bar and monitorLogComandi with the tab pane. The sizes set here are the
                // 100 percent values that resizeFinestra later scales.
                northPanel = new javax.swing.JPanel();
                centerPanel = new javax.swing.JPanel();
                MonitorRealTime_2 = new javax.swing.JPanel();
                statoAree = new javax.swing.JPanel();
                statoIngressi = new javax.swing.JPanel();
                jPanel2 = new javax.swing.JPanel();
                jButton1 = new javax.swing.JButton();
                statoPeriferiche = new javax.swing.JPanel();
                statoUsciteComunicatore = new javax.swing.JPanel();
                jPanel1 = new javax.swing.JPanel();
                labelCaricamento = new javax.swing.JLabel();
                progressBar = new javax.swing.JProgressBar();
                monitorLogComandi = new javax.swing.JPanel();
                jTabbedPane1 = new javax.swing.JTabbedPane();
                MonitorLOG = new javax.swing.JPanel();
                comandi = new javax.swing.JPanel();
                westPanel = new javax.swing.JPanel();
                eastPanel = new javax.swing.JPanel();
                southPanel = new javax.swing.JPanel();

                // Colours, fonts, icons and strings come from the Swing Application Framework
                // resource map for this class, looked up by keys made of a component name and a
                // property. Each setName call below uses the same name as its keys.
                org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorRealTime.class);
                setBackground(resourceMap.getColor("Form.background")); // NOI18N
                setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2)); // NOI18N
                setName("Form"); // NOI18N
                // The base form size, before resizeFinestra multiplies it by the screen factors.
                setPreferredSize(new java.awt.Dimension(1040, 825));
                setLayout(new java.awt.BorderLayout());

                northPanel.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
                northPanel.setName("northPanel"); // NOI18N
                northPanel.setPreferredSize(new java.awt.Dimension(1050, 20));

                javax.swing.GroupLayout northPanelLayout = new javax.swing.GroupLayout(northPanel);
                northPanel.setLayout(northPanelLayout);
                // The GroupLayout gaps give the filler a 1036x20 preferred size that may stretch
                // up to Short.MAX_VALUE.
                northPanelLayout.setHorizontalGroup(
                        northPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 1036, Short.MAX_VALUE)
                );
                northPanelLayout.setVerticalGroup(
                        northPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 20, Short.MAX_VALUE)
                );

                add(northPanel, java.awt.BorderLayout.NORTH);

                centerPanel.setBackground(resourceMap.getColor("centerPanel.background")); // NOI18N
                centerPanel.setName("centerPanel"); // NOI18N
                centerPanel.setPreferredSize(new java.awt.Dimension(1050, 815));
                // The vertical BoxLayout makes MonitorRealTime_2 take the whole height of
                // centerPanel.
                centerPanel.setLayout(new javax.swing.BoxLayout(centerPanel, javax.swing.BoxLayout.Y_AXIS));

                MonitorRealTime_2.setBackground(resourceMap.getColor("MonitorRealTime.background")); // NOI18N
                MonitorRealTime_2.setForeground(resourceMap.getColor("MonitorRealTime.foreground")); // NOI18N
                MonitorRealTime_2.setFont(resourceMap.getFont("MonitorRealTime.font")); // NOI18N
                MonitorRealTime_2.setName("MonitorRealTime"); // NOI18N
                // MonitorRealTime_2 and the four state slots have a 0x0 preferred size, so the
                // vertical BoxLayout starts each at zero height. Spare height is then shared in
                // proportion to each visible child's maximum minus its preferred size. The large
                // default maximums let the slots grow, while the 30 and 20 pixel caps on jPanel2
                // and jPanel1 keep those bars thin.
                MonitorRealTime_2.setPreferredSize(new java.awt.Dimension(0, 0));
                MonitorRealTime_2.setLayout(new javax.swing.BoxLayout(MonitorRealTime_2, javax.swing.BoxLayout.Y_AXIS));

                statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
                statoAree.setName("statoAree"); // NOI18N
                statoAree.setPreferredSize(new java.awt.Dimension(0, 0));
                // GridLayout(1, 0) means one row with a column for each child. The AggiornaStato
                // methods keep that to one child.
                statoAree.setLayout(new java.awt.GridLayout(1, 0));
                MonitorRealTime_2.add(statoAree);

                statoIngressi.setBackground(resourceMap.getColor("statoIngressi.background")); // NOI18N
                statoIngressi.setName("statoIngressi"); // NOI18N
                statoIngressi.setPreferredSize(new java.awt.Dimension(0, 0));
                statoIngressi.setLayout(new java.awt.GridLayout(1, 0));
                MonitorRealTime_2.add(statoIngressi);

                jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
                jPanel2.setToolTipText(resourceMap.getString("jPanel2.toolTipText")); // NOI18N
                // The 30-pixel maximum height keeps the toggle bar from growing when spare height
                // is shared out.
                jPanel2.setMaximumSize(new java.awt.Dimension(20000, 30));
                jPanel2.setName("jPanel2"); // NOI18N
                jPanel2.setOpaque(false);
                jPanel2.setPreferredSize(new java.awt.Dimension(2, 15));
                jPanel2.setLayout(new java.awt.BorderLayout());

                jButton1.setBackground(resourceMap.getColor("jButton1.background")); // NOI18N
                jButton1.setFont(resourceMap.getFont("jButton1.font")); // NOI18N
                jButton1.setForeground(resourceMap.getColor("jButton1.foreground")); // NOI18N
                jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
                jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
                jButton1.setToolTipText(resourceMap.getString("jButton1.toolTipText")); // NOI18N
                // The button is opaque but does not fill its content area, so the grey set by the
                // hover handlers is the background drawn behind the icon.
                jButton1.setContentAreaFilled(false);
                jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
                jButton1.setMaximumSize(new java.awt.Dimension(345, 15));
                jButton1.setMinimumSize(new java.awt.Dimension(345, 15));
                jButton1.setName("jButton1"); // NOI18N
                jButton1.setOpaque(true);
                jButton1.setPreferredSize(new java.awt.Dimension(345, 15));
                // Clicking the button does not take keyboard focus away from the monitor panels.
                jButton1.setRequestFocusEnabled(false);
                // Hovering darkens the button and leaving restores its normal grey, through the
                // two small handlers at the end of the class.
                jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                                jButton1MouseEntered(evt);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                                jButton1MouseExited(evt);
                        }
                });
                // A click runs jButton1ActionPerformed, which shows or hides the peripheral and
                // output slots.
                jButton1.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton1ActionPerformed(evt);
                        }
                });
                jPanel2.add(jButton1, java.awt.BorderLayout.CENTER);

                MonitorRealTime_2.add(jPanel2);

                statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
                // statoPeriferiche gets an explicit maximum of 32767x32222, a little below the
                // default height. This slightly lowers its share of spare height when it is
                // visible.
                statoPeriferiche.setMaximumSize(new java.awt.Dimension(32767, 32222));
                statoPeriferiche.setName("statoPeriferiche"); // NOI18N
                statoPeriferiche.setPreferredSize(new java.awt.Dimension(0, 0));
                statoPeriferiche.setLayout(new java.awt.GridLayout(1, 0));
                MonitorRealTime_2.add(statoPeriferiche);

                statoUsciteComunicatore.setBackground(resourceMap.getColor("statoUsciteComunicatore.background")); // NOI18N
                statoUsciteComunicatore.setName("statoUsciteComunicatore"); // NOI18N
                statoUsciteComunicatore.setPreferredSize(new java.awt.Dimension(0, 0));
                statoUsciteComunicatore.setLayout(new java.awt.GridLayout(1, 0));
                MonitorRealTime_2.add(statoUsciteComunicatore);

                jPanel1.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
                // The 20-pixel maximum height keeps the loading bar thin in the BoxLayout, even
                // though its preferred height is 40.
                jPanel1.setMaximumSize(new java.awt.Dimension(32767, 20));
                jPanel1.setName("jPanel1"); // NOI18N
                jPanel1.setPreferredSize(new java.awt.Dimension(998, 40));
                jPanel1.setLayout(new java.awt.BorderLayout());

                labelCaricamento.setFont(resourceMap.getFont("labelCaricamento.font")); // NOI18N
                labelCaricamento.setForeground(resourceMap.getColor("labelCaricamento.foreground")); // NOI18N
                labelCaricamento.setText(resourceMap.getString("labelCaricamento.text")); // NOI18N
                labelCaricamento.setName("labelCaricamento"); // NOI18N
                jPanel1.add(labelCaricamento, java.awt.BorderLayout.NORTH);

                progressBar.setName("progressBar"); // NOI18N
                // This bar is placed at SOUTH here but removed again by the constructor.
                progressBar.setPreferredSize(new java.awt.Dimension(250, 19));
                jPanel1.add(progressBar, java.awt.BorderLayout.SOUTH);

                MonitorRealTime_2.add(jPanel1);

                monitorLogComandi.setBackground(resourceMap.getColor("monitorLogComandi.background")); // NOI18N
                monitorLogComandi.setMinimumSize(new java.awt.Dimension(0, 0));
                monitorLogComandi.setName("monitorLogComandi"); // NOI18N
                monitorLogComandi.setPreferredSize(new java.awt.Dimension(0, 0));
                monitorLogComandi.setLayout(new java.awt.GridLayout(1, 0));

                jTabbedPane1.setBackground(resourceMap.getColor("jTabbedPane1.background")); // NOI18N
                jTabbedPane1.setForeground(resourceMap.getColor("jTabbedPane1.foreground")); // NOI18N
                jTabbedPane1.setFont(resourceMap.getFont("jTabbedPane1.font")); // NOI18N
                jTabbedPane1.setMinimumSize(new java.awt.Dimension(0, 0));
                jTabbedPane1.setName("jTabbedPane1"); // NOI18N
                jTabbedPane1.setOpaque(true);
                jTabbedPane1.setPreferredSize(new java.awt.Dimension(0, 0));
                // Every tab selection change re-runs the log-area sizing in
                // jTabbedPane1StateChanged.
                jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {
                        public void stateChanged(javax.swing.event.ChangeEvent evt) {
                                jTabbedPane1StateChanged(evt);
                        }
                });

                MonitorLOG.setBackground(resourceMap.getColor("MonitorLOG.background")); // NOI18N
                MonitorLOG.setName("MonitorLOG"); // NOI18N
                MonitorLOG.setLayout(new java.awt.GridLayout(1, 0));
                // The log tab's title comes from the resource map. setMonitorLogVisible later uses
                // its own literal title instead.
                jTabbedPane1.addTab(resourceMap.getString("MonitorLOG.TabConstraints.tabTitle"), MonitorLOG); // NOI18N

                comandi.setBackground(resourceMap.getColor("comandi.background")); // NOI18N
                comandi.setName("comandi"); // NOI18N
                comandi.setLayout(new java.awt.GridLayout(1, 0));
                // The comandi tab exists only until inizializza removes it.
                jTabbedPane1.addTab(resourceMap.getString("comandi.TabConstraints.tabTitle"), comandi); // NOI18N

                // The tab pane is the only child of monitorLogComandi, so setLogVisible hides both
                // at once.
                monitorLogComandi.add(jTabbedPane1);

                MonitorRealTime_2.add(monitorLogComandi);

                centerPanel.add(MonitorRealTime_2);

                add(centerPanel, java.awt.BorderLayout.CENTER);

                westPanel.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
                westPanel.setName("westPanel"); // NOI18N
                westPanel.setPreferredSize(new java.awt.Dimension(20, 100));

                javax.swing.GroupLayout westPanelLayout = new javax.swing.GroupLayout(westPanel);
                westPanel.setLayout(westPanelLayout);
                westPanelLayout.setHorizontalGroup(
                        westPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 20, Short.MAX_VALUE)
                );
                westPanelLayout.setVerticalGroup(
                        westPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 781, Short.MAX_VALUE)
                );

                add(westPanel, java.awt.BorderLayout.WEST);

                eastPanel.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
                eastPanel.setName("eastPanel"); // NOI18N
                eastPanel.setPreferredSize(new java.awt.Dimension(20, 815));

                javax.swing.GroupLayout eastPanelLayout = new javax.swing.GroupLayout(eastPanel);
                eastPanel.setLayout(eastPanelLayout);
                eastPanelLayout.setHorizontalGroup(
                        eastPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 20, Short.MAX_VALUE)
                );
                eastPanelLayout.setVerticalGroup(
                        eastPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 781, Short.MAX_VALUE)
                );

                // With a left-to-right orientation, LINE_END is the same position as EAST.
                add(eastPanel, java.awt.BorderLayout.LINE_END);

                southPanel.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
                southPanel.setName("southPanel"); // NOI18N
                southPanel.setPreferredSize(new java.awt.Dimension(1050, 20));

                javax.swing.GroupLayout southPanelLayout = new javax.swing.GroupLayout(southPanel);
                southPanel.setLayout(southPanelLayout);
                southPanelLayout.setHorizontalGroup(
                        southPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 1036, Short.MAX_VALUE)
                );
                southPanelLayout.setVerticalGroup(
                        southPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 20, Short.MAX_VALUE)
                );

                // PAGE_END is the bottom position, the same as SOUTH for horizontal text.
                add(southPanel, java.awt.BorderLayout.PAGE_END);
        }

    /**
     * Toggles the peripheral and output slots together, and swaps the arrow icon and tooltip to
     * match the new state.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
    	
    	   int W = 1280;
       	   int H = 1024;
       	   
               Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
               int height = screenSize.height; 
               int width  = screenSize.width; 
               int PercRiduzioneAltezza;
               int PercRiduzioneLarghezza;
               
               // The factors are recomputed with the same formula as resizeFinestra, so the
               // swapped arrow ends up at the same scale as the first one.
               PercRiduzioneAltezza   = (height * 100) / H;
               PercRiduzioneLarghezza = (width * 100)/ W;
    	
        // The decision is made from statoPeriferiche alone. This works because every code path
        // shown sets the two slots' visibility together.
        if (!statoPeriferiche.isVisible())
        {
            statoPeriferiche.setVisible(true);
            statoUsciteComunicatore.setVisible(true);
            // The repaint and revalidate calls make the BoxLayout recompute the shares, now that
            // hidden slots count as zero height.
            MonitorRealTime_2.repaint();
            MonitorRealTime_2.revalidate();
            statoPeriferiche.grabFocus();
            ImageIcon   image;
      	  
      	   ImageIcon NewImage;

            // The resource name contains spaces and parentheses and must match the file on the
            // classpath character for character.
            image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_su (12 x 15).png"));

        	   NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

            jButton1.setIcon(NewImage);
            jButton1.setToolTipText("Clicca qui per non visualizzare lo stato di periferiche, uscite e comunicatore");
            // Called with null to restore the normal grey after the click, since its event
            // argument is never read.
            jButton1MouseExited(null);
        }
        else
        {
            statoPeriferiche.setVisible(false);
            statoUsciteComunicatore.setVisible(false);
            MonitorRealTime_2.repaint();
            MonitorRealTime_2.revalidate();
            statoPeriferiche.grabFocus();
            ImageIcon   image;
      	  
      	   ImageIcon NewImage;

            // Loads the same down arrow that resizeFinestra set at start-up, so the hidden state
            // looks the same as the initial one.
            image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_giu.png"));

        	   NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        	   jButton1.setIcon(NewImage);
            jButton1.setToolTipText("Clicca qui per visualizzare lo stato di periferiche, uscite e comunicatore");
            jButton1MouseExited(null);
        }
    }
    
    private void jButton1MouseExited(java.awt.event.MouseEvent evt) {
        // The normal background, light grey RGB 230,230,230.
        jButton1.setBackground(new Color(230, 230, 230));
    }
    
    private void jButton1MouseEntered(java.awt.event.MouseEvent evt) {
        // The hover background, darker grey RGB 153,153,153.
        jButton1.setBackground(new Color(153, 153, 153));
    }
    
    /**
     * Sizes the log area on each tab change and once at start-up. It computes the screen factors
     * the same way as the other methods.
     */
    private void jTabbedPane1StateChanged(javax.swing.event.ChangeEvent evt) {
       	   int W = 1280;
       	   int H = 1024;
       	   
           Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
           int height = screenSize.height; 
           int width  = screenSize.width; 
           int PercRiduzioneAltezza;
           int PercRiduzioneLarghezza;
           
           PercRiduzioneAltezza   = (height * 100) / H;
           PercRiduzioneLarghezza = (width * 100)/ W;
           
           int sel=1;
        if (sel==0)
        {
    	        Dimension dim;
    	        Dimension dim1;
    	        
                dim = this.getPreferredSize();
             
                    int x   = dim.width;
                    int y   = dim.height;
                    
            	    dim1= new Dimension( (1050* PercRiduzioneLarghezza) /100, (150 * PercRiduzioneAltezza) /100  );
            	    monitorLogComandi.setPreferredSize(dim1);
            	    monitorLogComandi.setMaximumSize(dim1);
            	    monitorLogComandi.setMinimumSize(dim1);

        }
        else
        {
            // Allargo il pannello a tutta la finestra
            monitorLogComandi.setMaximumSize(new Dimension(50000,50000));
            // The very large maximum, together with a preferred and minimum size of zero, gives
            // the log area the biggest share of spare height in the vertical BoxLayout. It fills
            // whatever the visible state slots leave.
            monitorLogComandi.setPreferredSize(new Dimension(0,0));
            monitorLogComandi.setMinimumSize(new Dimension(0,0));
            MonitorRealTime_2.repaint();
            MonitorRealTime_2.revalidate();
            // Focus moves to the log area after each resize, after the layout has been refreshed.
            monitorLogComandi.grabFocus();
        }

    }
        
        /**
         * The designer-built components. resizeFinestra, the toggle handler and the AggiornaStato
         * methods work on them directly.
         */
        private javax.swing.JPanel MonitorLOG;
        private javax.swing.JPanel MonitorRealTime_2;
        private javax.swing.JPanel centerPanel;
        private javax.swing.JPanel comandi;
        private javax.swing.JPanel eastPanel;
        private javax.swing.JButton jButton1;
        private javax.swing.JPanel jPanel1;
        private javax.swing.JPanel jPanel2;
        private javax.swing.JTabbedPane jTabbedPane1;
        private javax.swing.JLabel labelCaricamento;
        private javax.swing.JPanel monitorLogComandi;
        private javax.swing.JPanel northPanel;
        /**
         * After the constructor this bar is no longer in jPanel1; only the field still refers to
         * it.
         */
        private javax.swing.JProgressBar progressBar;
        private javax.swing.JPanel southPanel;
        /**
         * Besides hosting the areas monitor, statoAree is the ImageObserver passed in resizeImage.
         */
        private javax.swing.JPanel statoAree;
        private javax.swing.JPanel statoIngressi;
        /**
         * Its visibility is the state that the toggle button reads. statoUsciteComunicatore is
         * always set to match it.
         */
        private javax.swing.JPanel statoPeriferiche;
        private javax.swing.JPanel statoUsciteComunicatore;
        private javax.swing.JPanel westPanel;
 
}
