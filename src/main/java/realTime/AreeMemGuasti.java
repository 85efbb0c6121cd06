/*
 * Keeps, for two families of fault data (AH and IP), the area names that report a fault, along
 * with per-cause subsets for battery, mains, fuse and battery contact, and shows them as a Swing
 * list of area labels. Each Set method replaces one map's contents from a "!&&!"-separated string,
 * rebuilds the panel through aggiornaPanelAreeMemGuasti, and then passes that map to the
 * MonitorRealTime. The rebuild walks the configured area names from ConfigurazioneCentrale and
 * adds one row for each faulted area, with a hover popup listing its causes. It then hands the
 * finished panel to the monitor. Clicking a row toggles its selection, which is kept in
 * IndiciAreeSelezionate and sent to the monitor after every click.
 */
package realTime;

import java.awt.Color;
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
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

public class AreeMemGuasti {

	/**
	 * Screen height as a whole percentage of the 1024-pixel reference height; it scales the font
	 * size and the icon height. It is set once, in the constructor.
	 */
	int PercRiduzioneAltezza;
	/**
	 * Screen width as a whole percentage of the 1280-pixel reference width; it scales the icon
	 * width only.
	 */
	int PercRiduzioneLarghezza;
	/**
	 * Area names with an AH fault, each stored as both key and value. The panel looks a row up by
	 * area name and takes the label text from the value, and an area gets a row at all only if it
	 * is in this map or in areeMemGuastiIP.
	 */
	private LinkedHashMap areeMemGuastiAH; 
	/**
	 * This map and the rete and fusibile maps below only add items to the popup of a row that
	 * areeMemGuastiAH already produced. A name found here but not in areeMemGuastiAH shows
	 * nothing.
	 */
	private LinkedHashMap areeMemGuastiAH_batteria; 
	private LinkedHashMap areeMemGuastiAH_rete; 
	private LinkedHashMap areeMemGuastiAH_fusibile; 
	private LinkedHashMap areeMemGuastiAH_batteriaContatto; 
	
	/**
	 * IP counterpart of areeMemGuastiAH. It is consulted only for areas not already in
	 * areeMemGuastiAH, so an area present in both is shown with its AH causes.
	 */
	private LinkedHashMap areeMemGuastiIP; 
	private LinkedHashMap areeMemGuastiIP_batteria; 
	private LinkedHashMap areeMemGuastiIP_rete; 
	private LinkedHashMap areeMemGuastiIP_fusibile; 
	private LinkedHashMap areeMemGuastiIP_batteriaContatto; 
	/**
	 * Emptied and refilled on every rebuild, then passed to the monitor. resizeImage also uses it
	 * as the ImageObserver when reading image sizes.
	 */
	public JPanel areeMemGuastiPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	
	/**
	 * Selected rows, keyed by the area's key in getNomiAree with the area name as value. It is
	 * emptied on every rebuild, because the rebuilt labels all start unselected.
	 */
	private LinkedHashMap IndiciAreeSelezionate;
	
	public AreeMemGuasti(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
		
		ConfigurazioneCentrale=Configurazione;
		monitor=Monitor;
		areeMemGuastiAH=new LinkedHashMap();
		areeMemGuastiAH_batteria=new LinkedHashMap();
		areeMemGuastiAH_rete=new LinkedHashMap();
		areeMemGuastiAH_fusibile=new LinkedHashMap();
		areeMemGuastiAH_batteriaContatto=new LinkedHashMap();
		
		areeMemGuastiIP=new LinkedHashMap();
		areeMemGuastiIP_batteria=new LinkedHashMap();
		areeMemGuastiIP_rete=new LinkedHashMap();
		areeMemGuastiIP_fusibile=new LinkedHashMap();
		areeMemGuastiIP_batteriaContatto=new LinkedHashMap();
    	areeMemGuastiPanel = new JPanel();
    	IndiciAreeSelezionate=new LinkedHashMap();
    	
    	// Example: a 1920x1080 screen gives 1080*100/1024 = 105 for height (integer division drops
    	// the fraction) and 1920*100/1280 = 150 for width.
    	int referenceWidth=1280;
		int referenceHeight=1024;
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		int height=(int)screenSize.height;
		int width=(int)screenSize.width;
		PercRiduzioneAltezza=(height*100)/referenceHeight;
		PercRiduzioneLarghezza=(width*100)/referenceWidth;
		
		
	}
	
	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza)
	{
		Image img = icon.getImage();
	    // Scales by an integer percentage and truncates. A 20-pixel-wide icon becomes 30 at 150,
	    // and 14 at 73 (1460/100).
	    int NEW_WIDTH = (img.getWidth(this.areeMemGuastiPanel) * PercentualeRiduzioneLarghezza) / 100;
	    int NEW_HEIGHT = (img.getHeight(this.areeMemGuastiPanel) * PercentualeRiduzioneAltezza) / 100;
	    Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH);
	    ImageIcon iconNew = new ImageIcon(newimg);
	    return iconNew; 
	    
	} 
	
    /**
     * Replaces the AH fault set with the names in areeMemGuastiList. The map is refilled before
     * aggiornaPanelAreeMemGuasti reads it, and the monitor receives the map only after the panel
     * has been rebuilt. The other Set methods below follow the same three steps for their own map.
     */
    public void SetAreeMemGuastiAH(String areeMemGuastiList)
    {
    	
    	// Removing every value through the values() view removes the matching entries. This
    	// empties the map while keeping the same map object, which is the one passed to the
    	// monitor each time.
    	Collection coll=areeMemGuastiAH.values();
    	 areeMemGuastiAH.values().removeAll(coll);
    	  
    	
    	// split reads the separator as a regular expression, but none of its characters is
    	// special, so it matches literally. Example: "Nord!&&!Sud!&&!Nord" yields Nord, Sud, Nord,
    	// and the containsKey check keeps a single Nord entry, in first-seen order. Trailing
    	// separators add no empty names, because split drops trailing empty strings.
    	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
    		if(!areeMemGuastiAH.containsKey(NuoveAreeMemGuasti[i])){
    			 
    			areeMemGuastiAH.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
    		}
    	
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste(areeMemGuastiAH);
    }

    public void SetAreeMemGuastiAH_rete(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiAH_rete.values();
    	 areeMemGuastiAH_rete.values().removeAll(coll);
    	  
    	
    	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
    		if(!areeMemGuastiAH_rete.containsKey(NuoveAreeMemGuasti[i])){
    			areeMemGuastiAH_rete.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
    		}
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_rete(areeMemGuastiAH_rete);
    }
    
    public void SetAreeMemGuastiAH_fusibile(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiAH_fusibile.values();
    	 areeMemGuastiAH_fusibile.values().removeAll(coll);
    	  
    	
    	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
    		if(!areeMemGuastiAH_fusibile.containsKey(NuoveAreeMemGuasti[i])){
    			areeMemGuastiAH_fusibile.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
    		}
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_fusibile1(areeMemGuastiAH_fusibile);
    }

    public void SetAreeMemGuastiAH_batteria(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiAH_batteria.values();
    	 areeMemGuastiAH_batteria.values().removeAll(coll);
    	  
    	
    	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
    		if(!areeMemGuastiAH_batteria.containsKey(NuoveAreeMemGuasti[i])){
    			 
    			areeMemGuastiAH_batteria.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
    		}
    
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_batteria(areeMemGuastiAH_batteria);
    }

    /**
     * Same replace, rebuild and report steps as SetAreeMemGuastiAH, applied to the battery-contact
     * map.
     */
    public void SetAreeMemGuasteAH_batteriaContatto(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiAH_batteriaContatto.values();
    	areeMemGuastiAH_batteriaContatto.values().removeAll(coll);
    	  
    	
    	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
    		if(!areeMemGuastiAH_batteriaContatto.containsKey(NuoveAreeMemGuasti[i])){
    			areeMemGuastiAH_batteriaContatto.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
    		}
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_batteriaContatto(areeMemGuastiAH_batteriaContatto);
    }
    
	
    //IP
    
    public void SetAreeMemGuastiIP(String areeMemGuastiList)
    {
    	
    	// Same replace, rebuild and report steps as the AH setters, applied to the IP maps. The
    	// monitor receives this map through setAreeMemGuaste, the same setter that
    	// SetAreeMemGuastiAH uses.
    	Collection coll=areeMemGuastiIP.values();
    	 areeMemGuastiIP.values().removeAll(coll);
    	  
    	
    	String [] NuoveMemAreeGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveMemAreeGuasti.length; i++){
    		if(!areeMemGuastiIP.containsKey(NuoveMemAreeGuasti[i])){
    			 
    			areeMemGuastiIP.put(NuoveMemAreeGuasti[i],NuoveMemAreeGuasti[i]);}
    		}
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste(areeMemGuastiIP);
    }

    public void SetAreeMemGuastiIP_batteria(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiIP_batteria.values();
    	 areeMemGuastiIP_batteria.values().removeAll(coll);
    	  
    	
    	String [] NuoveMemAreeGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveMemAreeGuasti.length; i++){
    		if(!areeMemGuastiIP_batteria.containsKey(NuoveMemAreeGuasti[i])){
    			areeMemGuastiIP_batteria.put(NuoveMemAreeGuasti[i],NuoveMemAreeGuasti[i]);}
    		}
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_batteria(areeMemGuastiIP_batteria);
    }

    	
    public void SetAreeMemGuastiIP_rete(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiIP_rete.values();
    	 areeMemGuastiIP_rete.values().removeAll(coll);
    	  
    	
    	String [] NuoveMemAreeGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveMemAreeGuasti.length; i++){
    		if(!areeMemGuastiIP_rete.containsKey(NuoveMemAreeGuasti[i])){
    			areeMemGuastiIP_rete.put(NuoveMemAreeGuasti[i],NuoveMemAreeGuasti[i]);}
    		}
    	
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_rete(areeMemGuastiIP_rete);
    }

    	
    public void SetAreeMemGuastiIP_fusibile(String areeMemGuastiList)
    {
    	
    	Collection coll=areeMemGuastiIP_fusibile.values();
    	 areeMemGuastiIP_fusibile.values().removeAll(coll);
    	  
    	
    	String [] NuoveMemAreeGuasti=areeMemGuastiList.split("!&&!");
    	for(int i=0; i<NuoveMemAreeGuasti.length; i++){
    		if(!areeMemGuastiIP_fusibile.containsKey(NuoveMemAreeGuasti[i])){
    			areeMemGuastiIP_fusibile.put(NuoveMemAreeGuasti[i],NuoveMemAreeGuasti[i]);}
    		}
    
    	aggiornaPanelAreeMemGuasti();
    	monitor.setAreeMemGuaste_fusibile1(areeMemGuastiIP_fusibile);
    }

    	
    	/**
    	 * Same steps as SetAreeMemGuasteAH_batteriaContatto, applied to the IP battery-contact
    	 * map.
    	 */
    	public void SetAreeMemGuasteIP_batteriaContatto(String areeMemGuastiList)
        {
        	
        	Collection coll=areeMemGuastiIP_batteriaContatto.values();
        	areeMemGuastiIP_batteriaContatto.values().removeAll(coll);
        	  
        	
        	String [] NuoveAreeMemGuasti=areeMemGuastiList.split("!&&!");
        	for(int i=0; i<NuoveAreeMemGuasti.length; i++){
        		if(!areeMemGuastiIP_batteriaContatto.containsKey(NuoveAreeMemGuasti[i])){
        			areeMemGuastiIP_batteriaContatto.put(NuoveAreeMemGuasti[i],NuoveAreeMemGuasti[i]);}
        		}
        
        	aggiornaPanelAreeMemGuasti();
        	monitor.setAreeMemGuaste_batteriaContatto(areeMemGuastiIP_batteriaContatto);
        }

    
    
	
	/**
	 * Rebuilds the whole panel from scratch on each call, so the display reflects a fault map only
	 * after this runs. Rows are added only for faulted areas, in the order of getNomiAree, and
	 * IndiceRiga numbers them so skipped areas leave no gaps in the grid.
	 */
	public void aggiornaPanelAreeMemGuasti(){
		
    	// The labels about to be created all start with a white background. Clearing the stored
    	// selection here keeps it consistent with the rows on screen.
    	Collection coll=IndiciAreeSelezionate.values();
    	IndiciAreeSelezionate.values().removeAll(coll);
    	
		this.areeMemGuastiPanel.removeAll();
		int IndiceRiga=0;
		GridBagConstraints gridBagConstraints;
		areeMemGuastiPanel.setLayout(new GridBagLayout());
		areeMemGuastiPanel.setBackground(new Color(255,255,255));
		
	    Font font;
	    // Above 80 the size is 14 scaled: for example, 105 gives 1470/100 = 14. At 80 or below, 2
	    // points are added: for example, 75 gives 2 + 10 = 12, so small screens lose less font
	    // size.
	    if(PercRiduzioneAltezza>80){
	    	 font=new Font("Cambria",Font.PLAIN,(14*PercRiduzioneAltezza)/100);
	    }
	    else{
	    	 font=new Font("Cambria",Font.PLAIN,2+(14*PercRiduzioneAltezza)/100);
		}
	    
	    // These area names are matched against the fault maps' keys with exact, case-sensitive
	    // lookups, so the names in the fault lists must be spelled exactly as configured.
	    Object[] val=(ConfigurazioneCentrale.getNomiAree()).values().toArray();
		for(int i=0; i<ConfigurazioneCentrale.getNomiAree().size(); i++){
			
		JLabel label;
		label=new JLabel();
		label.setOpaque(true);
		label.setBackground(new Color(255,255,255));
		label.setForeground(new Color(204,204,0));
		// The icon is loaded and rescaled again for every row. The label text sits to the left of
		// the icon.
		ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
		ImageIcon NewImage=resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		label.setIcon(NewImage);
		label.setHorizontalTextPosition(SwingConstants.LEFT);
		// Each row gets its own popup. It has no items when the area appears in none of the
		// per-cause maps.
		final JPopupMenu Pmenu=new JPopupMenu();
		Pmenu.setOpaque(true);
		Pmenu.setBackground(new Color(230,230,230));
		Border border=BorderFactory.createLineBorder(new Color(204,204,0));
		Pmenu.setBorder(border);
		
		// AH is checked first. An area listed in both AH and IP therefore gets one row, whose
		// causes come only from the AH subsets.
		if(areeMemGuastiAH.containsKey(val[i].toString())){
		
		   
		   label.setFont(font);
		   label.setText((String)areeMemGuastiAH.get(val[i].toString()));
		   label.setForeground(new Color(204,204,0));
		   
		   gridBagConstraints = new GridBagConstraints();
	       gridBagConstraints.gridx = 0;
	       gridBagConstraints.gridy = IndiceRiga;
	       gridBagConstraints.gridwidth = 1;
	       gridBagConstraints.anchor = GridBagConstraints.CENTER;
     	   gridBagConstraints.insets = new Insets(0,5,0,5);
     	   areeMemGuastiPanel.add(label,gridBagConstraints);
     	   if(areeMemGuastiAH_batteria.containsKey(val[i].toString())){
     		  JMenuItem menuItem=new JMenuItem("Batteria");
     		  menuItem.setFont(font);
     		  menuItem.setForeground(new Color(204,204,0));
     		  menuItem.setOpaque(false);
     		  menuItem.setBorder(null);
     		  Pmenu.add(menuItem);
              
            }
     	   if(areeMemGuastiAH_rete.containsKey(val[i].toString())){
     		  JMenuItem menuItem=new JMenuItem("Rete");
     		  menuItem.setFont(font);
     		  menuItem.setForeground(new Color(204,204,0));
     		  menuItem.setOpaque(false);
     		  menuItem.setBorder(null);
     		  Pmenu.add(menuItem);
     	   }
     	   if(areeMemGuastiAH_fusibile.containsKey(val[i].toString())){
     		  JMenuItem menuItem=new JMenuItem("Fusibile");
     		  menuItem.setFont(font);
     		  menuItem.setForeground(new Color(204,204,0));
     		  menuItem.setOpaque(false);
     		  menuItem.setBorder(null);
     		  Pmenu.add(menuItem);
              
          }
     	 // Copied into a final local so the anonymous listener can capture it. This is the area's
     	 // position in getNomiAree, not its row number.
     	 final int progressivo=i;
     	 
     	 label.addMouseListener(new MouseAdapter() {
         public void mouseEntered(MouseEvent evt) {
         labelMouseEntered(evt,progressivo,label,Pmenu);
           }
         public void mouseExited(MouseEvent evt) {
     	   labelMouseExited(evt,progressivo,label,Pmenu);
            }
         public void mouseClicked(MouseEvent evt){
     	   labelMouseClicked(evt,progressivo,label);
            }
        });
     	  // Advanced only when a row is added, which keeps gridy contiguous.
     	  IndiceRiga++; 
		}
		else if(areeMemGuastiIP.containsKey(val[i].toString())){
    			// The IP branch builds the same row as the AH branch, with its causes taken from
    			// the IP subsets.
    			label.setFont(font);
    			label.setText((String)areeMemGuastiIP.get(val[i].toString()));
    			label.setForeground(new Color(204,204,0));
    			 gridBagConstraints = new GridBagConstraints();
 		       gridBagConstraints.gridx = 0;
 		       gridBagConstraints.gridy = IndiceRiga;
 		       gridBagConstraints.gridwidth = 1;
 		       gridBagConstraints.anchor = GridBagConstraints.CENTER;
 	     	   gridBagConstraints.insets = new Insets(0,5,0,5);
 	     	areeMemGuastiPanel.add(label,gridBagConstraints);
 	      	   if(areeMemGuastiIP_batteria.containsKey(val[i].toString())){
 	          	   JMenuItem menuItem=new JMenuItem("Batteria");
 	          	   menuItem.setFont(font);
	     		   menuItem.setForeground(new Color(204,204,0));
	     		   menuItem.setOpaque(false);
	     		   menuItem.setBorder(null);
	     		   Pmenu.add(menuItem);
     	         
     	        }
         	 if(areeMemGuastiIP_rete.containsKey(val[i].toString())){
         		JMenuItem menuItem=new JMenuItem("Rete");
	     		menuItem.setFont(font);
	     		menuItem.setForeground(new Color(204,204,0));

	     		menuItem.setOpaque(false);

	     		menuItem.setBorder(null);
	     		Pmenu.add(menuItem);
         	 }
         	 if(areeMemGuastiIP_fusibile.containsKey(val[i].toString())){
         		JMenuItem menuItem=new JMenuItem("Fusibile");
         		menuItem.setFont(font);
         		menuItem.setForeground(new Color(204,204,0));
         		menuItem.setOpaque(false);
         		menuItem.setBorder(null);
         		Pmenu.add(menuItem);
            
         	 }
         	 final int progressivo=i;
         	 label.addMouseListener(new MouseAdapter() {
             public void mouseEntered(MouseEvent evt) {
                   labelMouseEntered(evt,progressivo,label,Pmenu);
               }
             public void mouseExited(MouseEvent evt) {
       	        labelMouseExited(evt,progressivo,label,Pmenu);
               }
             public void mouseClicked(MouseEvent evt){
       	        labelMouseClicked(evt,progressivo,label);
           	 }
             });
        	IndiceRiga++; 
        }
		}
		
		// No faulted area was found, so a single placeholder row is shown instead of leaving the
		// panel blank.
		if(IndiceRiga==0){
			JLabel label=new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new Color(204,204,0));
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new java.awt.Insets(0,5,0,5);
			areeMemGuastiPanel.add(label,gridBagConstraints);
        }
		
		// Handed over only after every row, or the placeholder, has been added.
		monitor.aggiornaPanelMemGuasti(this.areeMemGuastiPanel);
		
		
		
	}
	
	/**
	 * Three background shades encode the row state: 255 means normal, 230 hovered and 213
	 * selected. A selected row keeps its shade while hovered. The popup opens width + 1 pixels to
	 * the right of the event's component, which is the label itself, and aligned with its top.
	 */
	public void labelMouseEntered(MouseEvent evt, int progressivo,JLabel label,JPopupMenu Pmenu){
	Color entered=new Color(230,230,230);
	Color exited=new Color(255,255,255);
	Color selezionato=new Color(213,213,213);
	
	Color c=label.getBackground();
	if(!c.equals(entered) && !c.equals(selezionato)){
		label.setBackground(entered);}
	
	Pmenu.setVisible(true);
	int X=label.getWidth()+1;
	int Y=0;
	Pmenu.show(evt.getComponent(),X,Y);
	}
	
	/**
	 * Restores white unless the row is selected, and hides the popup, so the popup lasts only
	 * while the pointer is over the label.
	 */
	public void labelMouseExited(MouseEvent evt, int progressivo,JLabel label,JPopupMenu Pmenu){
	Color entered=new Color(230,230,230);
	Color exited=new Color(255,255,255);
	Color selezionato=new Color(213,213,213);
	
	Color c=label.getBackground();
	if(!c.equals(exited) && !c.equals(selezionato)){
		label.setBackground(exited);}
	Pmenu.setVisible(false);
	}
	
	/**
	 * Toggles selection based on the background shade. The label text is matched
	 * case-insensitively against the getNomiAree values to find the area key, and the first match
	 * wins. Example: with getNomiAree {7 -> "Ingresso"}, clicking an unselected "Ingresso" row
	 * stores 7 -> "Ingresso"; clicking it again removes key 7.
	 */
	public void labelMouseClicked(MouseEvent evt, int progressivo,JLabel label){
		Color selezionato=new Color(213,213,213);
		Color deselezionato=new Color(255,255,255);
		LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();
		Object[] keyAree=(ConfigurazioneCentrale.getNomiAree()).keySet().toArray();
		Color c=label.getBackground();
		if(c.equals(selezionato)){
			
			label.setBackground(deselezionato);
			for(int i=0;i<keyAree.length;i++){
	    		String nomeTemp=(String) NomiAree.get(keyAree[i]);
	    		if(nomeTemp.equalsIgnoreCase(label.getText())){
	    			Object obj=IndiciAreeSelezionate.remove(keyAree[i]);
	    			System.out.println(obj+" was Removed");
	    			break;
	    		}
	    	}
		}
		else{
			
			label.setBackground(selezionato);
			for(int i=0;i<keyAree.length;i++){
	    		String nomeTemp=(String) NomiAree.get(keyAree[i]);
	    		if(nomeTemp.equalsIgnoreCase(label.getText())){
	    			IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
	    			break;
	    		}
	    	}
		}
		
		// The whole selection map is sent after every click, whether the click added an area or
		// removed one.
		monitor.setAreeSelezionateInPanelMemGuasti(IndiciAreeSelezionate);
		
	}
	
	
}
