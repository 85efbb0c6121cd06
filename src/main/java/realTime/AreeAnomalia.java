/*
 * Tracks which configured areas are in anomaly and renders them as a list panel. Each of the eight
 * setters empties one string-keyed map, refills it from a "!&&!"-separated list of area names,
 * rebuilds the whole panel and then passes that map to the monitor. The rebuild walks the
 * configured area names in order and adds a row for each area found in the AH main map, or failing
 * that in the IP main map. Each row gets a hover popup naming which of that family's battery,
 * network and fuse maps also hold the area. The finished panel is handed to the monitor.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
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

public class AreeAnomalia {

   //moltiplicare per questo Valore !
   int PercRiduzioneAltezza;
   /**
    * Screen width as an integer percentage of 1280, set once in the constructor; icon widths are
    * multiplied by it and divided by 100, while the height counterpart above scales icon heights
    * and the font size.
    */
   int PercRiduzioneLarghezza;
   
   /**
    * Main AH map: key and value are both the area name, kept in the order the names arrived; only
    * areas in this map get a row from the AH branch of the rebuild.
    */
   private LinkedHashMap areeAnomaliaAH;
   /**
    * The AH battery, network and fuse maps only add popup items; an area listed in them but absent
    * from the AH main map gets no row at all.
    */
   private LinkedHashMap areeAnomaliaAH_batteria;
   private LinkedHashMap areeAnomaliaAH_rete;
   private LinkedHashMap areeAnomaliaAH_fusibile;
   
   /**
    * IP family, laid out like the AH maps; consulted only for areas not in the AH main map, so an
    * area in both families is drawn from AH data alone.
    */
   private LinkedHashMap areeAnomaliaIP;
   private LinkedHashMap areeAnomaliaIP_batteria;
   private LinkedHashMap areeAnomaliaIP_rete;
   private LinkedHashMap areeAnomaliaIP_fusibile;
   
   /**
    * The same panel object is emptied and refilled on every setter call, so anyone holding this
    * reference sees the new rows.
    */
   public JPanel areeAnomaliaPanel;
   private ConfigurazioneCentrale ConfigurazioneCentrale;
   private MonitorRealTime monitor;
   private LinkedHashMap IndiciAreeSelezionate;
    
    
    
    public AreeAnomalia(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        
        areeAnomaliaAH = new LinkedHashMap();
        areeAnomaliaAH_batteria = new LinkedHashMap();
        areeAnomaliaAH_rete = new LinkedHashMap();
        areeAnomaliaAH_fusibile = new LinkedHashMap();
        
        areeAnomaliaIP = new LinkedHashMap();
        areeAnomaliaIP_batteria = new LinkedHashMap();
        areeAnomaliaIP_rete = new LinkedHashMap();
        areeAnomaliaIP_fusibile = new LinkedHashMap();
        
        areeAnomaliaPanel = new JPanel();
        
        IndiciAreeSelezionate = new LinkedHashMap();
        
        // Reference resolution; a screen of exactly this size gives 100 for both percentages, so
        // icons and the font keep their base size.
        int referenceWidth = 1280;
        int referenceHeight = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        // Integer division truncates: a 1920x1080 screen gives 1080*100/1024 = 105 for height and
        // 1920*100/1280 = 150 for width.
        PercRiduzioneAltezza = ((height*100)/referenceHeight);
        PercRiduzioneLarghezza = ((width*100)/referenceWidth);
    }

    
    
    
    
    /**
     * Scales both sides of the icon by the given percentages, truncating each; with a width
     * percentage of 150 a 20-pixel-wide image becomes 20*150/100 = 30 pixels. A new icon is built
     * from the scaled image and returned.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();

        // The panel serves only as the image observer for the size queries.
        int NEW_WIDTH = (img.getWidth(areeAnomaliaPanel));
        NEW_WIDTH = NEW_WIDTH * PercentualeRiduzioneLarghezza / 100;
        int NEW_HEIGHT = (img.getHeight(areeAnomaliaPanel));
        NEW_HEIGHT = NEW_HEIGHT * PercentualeRiduzioneAltezza / 100;

        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    
    
    
    
    
    /**
     * Replaces the AH main set with the names in AreeAllarme and redraws; the seven other setters
     * follow the same steps on their own map. A null argument throws at split after the map has
     * already been emptied.
     */
    public void SetAreeAnomaliaAH(String AreeAllarme){
        
        Collection coll;
        coll=areeAnomaliaAH.values();
        // Removing every value through the map's values view removes the matching entries too,
        // leaving the map empty before it is refilled.
        areeAnomaliaAH.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        // split reads "!&&!" as a regex, but it holds no special characters so it matches
        // literally, and trailing empty pieces are dropped. The containsKey guard keeps only the
        // first of repeated names, so "A!&&!B!&&!A" yields A then B.
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaAH.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaAH.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        // The redraw runs before the monitor gets the map; the map object itself is passed, and
        // the next call to this setter empties and refills that same object.
        monitor.setAreeAnomalia(areeAnomaliaAH);
   }
    
    
    
    
    /**
     * Battery subset of the AH family: it only decides whether a battery item appears in the popup
     * of an area that is also in the AH main map.
     */
    public void SetAreeAnomaliaAH_batteria(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaAH_batteria.values();
        areeAnomaliaAH_batteria.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaAH_batteria.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaAH_batteria.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_batteria(areeAnomaliaAH_batteria);
   }
    
    
    
    
    
    /**
     * Network subset of the AH family, read only while building popups for AH rows.
     */
    public void SetAreeAnomaliaAH_rete(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaAH_rete.values();
        areeAnomaliaAH_rete.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaAH_rete.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaAH_rete.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_rete(areeAnomaliaAH_rete);
   }
    
    
    
    
    
    
    
    /**
     * Fuse subset of the AH family; the monitor receives it through setAreeAnomalia_fusibile1.
     */
    public void SetAreeAnomaliaAH_fusibile(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaAH_fusibile.values();
        areeAnomaliaAH_fusibile.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaAH_fusibile.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaAH_fusibile.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_fusibile1(areeAnomaliaAH_fusibile);
   }
    
    
    
    
    
    
    
    
    
    
    /**
     * IP counterpart of SetAreeAnomaliaAH; its entries produce rows only for areas not already in
     * the AH main map.
     */
    public void SetAreeAnomaliaIP(String AreeAllarme){
        
        Collection coll;
        coll=areeAnomaliaIP.values();
        areeAnomaliaIP.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaIP.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaIP.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        // Goes to the same monitor method as SetAreeAnomaliaAH, passing the IP map instead.
        monitor.setAreeAnomalia(areeAnomaliaIP);
   }
    
    
    
    
    /**
     * Battery subset of the IP family, handed to the same monitor setter as the AH battery map.
     */
    public void SetAreeAnomaliaIP_batteria(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaIP_batteria.values();
        areeAnomaliaIP_batteria.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaIP_batteria.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaIP_batteria.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_batteria(areeAnomaliaIP_batteria);
   }
    
    
    
    
    
    /**
     * Network subset of the IP family, read only for popups of IP rows and passed to the same
     * monitor setter as its AH counterpart.
     */
    public void SetAreeAnomaliaIP_rete(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaIP_rete.values();
        areeAnomaliaIP_rete.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaIP_rete.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaIP_rete.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_rete(areeAnomaliaIP_rete);
   }
    
    
    
    
    
    
    
    /**
     * Fuse subset of the IP family, passed to setAreeAnomalia_fusibile1 like the AH fuse map.
     */
    public void SetAreeAnomaliaIP_fusibile(String AreeAllarme){
        
        Collection coll;
        coll = areeAnomaliaIP_fusibile.values();
        areeAnomaliaIP_fusibile.values().removeAll(coll);
        
        //aree allarme e' new
        String NuoveAreeAllarme[] = AreeAllarme.split("!&&!");
          
        for (int i = 0; i<NuoveAreeAllarme.length;i++){
            
            if (!areeAnomaliaIP_fusibile.containsKey(NuoveAreeAllarme[i])){
                
                areeAnomaliaIP_fusibile.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAreeAnomalia();
        monitor.setAreeAnomalia_fusibile1(areeAnomaliaIP_fusibile);
   }
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Rebuilds the panel from scratch: one row per configured area that is in the AH or IP main
     * map, in the order of ConfigurazioneCentrale.getNomiAree(), or a single "Nessuna" row if none
     * match, then passes the panel to the monitor. Every setter calls it, so it runs after each
     * update to any of the eight maps.
     */
    public void aggiornaPanelAreeAnomalia(){
        
        Collection coll;
        coll=IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
        
        // All old rows and their mouse listeners are dropped here; the layout and background are
        // set again on every rebuild.
        areeAnomaliaPanel.removeAll();
        
        int IndiceRiga = 0;
        areeAnomaliaPanel.setLayout(new GridBagLayout());
        areeAnomaliaPanel.setBackground(new Color(255,255,255));
        
        Font font;
        // The font is 14 points scaled by the height percentage, with 2 extra points at 80% or
        // below: a 768-pixel-high screen gives 75%, so 2 + 14*75/100 = 12, and a 1024-pixel screen
        // gives 14.
        if (PercRiduzioneAltezza>80)
                font  = new Font("Cambria",Font.PLAIN,(14*PercRiduzioneAltezza)/100);
        else    
                font  = new Font("Cambria",Font.PLAIN,2+(14*PercRiduzioneAltezza)/100);
        
        // Names come from the values of the area-name map in its iteration order; the loop bound
        // reads the size again, so that map must not change size between these two reads.
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        
        for (int i = 0; i<ConfigurazioneCentrale.getNomiAree().size(); i++){

            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));
            label.setForeground(new Color(153, 153, 255));

            // The arrow icon is loaded from the classpath and rescaled for every area on every
            // rebuild; the text is then placed to the left of the icon.
            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            label.setIcon(NewImage);
            label.setHorizontalTextPosition(SwingConstants.LEFT );

            // Each area gets its own popup, filled below with one item per subset map that holds
            // the area.
            final JPopupMenu Pmenu = new JPopupMenu();
            Pmenu.setOpaque(true);
            Pmenu.setBackground(new Color(230,230,230));
            Border border = BorderFactory.createLineBorder(new Color(153, 153, 255));
            Pmenu.setBorder(border);
            
            // AH is checked first; an area present in both main maps is shown only with AH text
            // and AH subset items.
            if (areeAnomaliaAH.containsKey(val[i].toString())){ //controlla se quella area e' presente...
                //inserire menu a cascata
                
                label.setFont(font);
                label.setText((String)areeAnomaliaAH.get(val[i].toString()));
                label.setForeground(new Color(153, 153, 255));
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // Rows take consecutive grid rows in column 0; IndiceRiga counts only areas
                // actually shown, so skipped areas leave no empty rows.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaPanel.add(label, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;    
                
                
                // Items are added in the fixed order battery, network, fuse, each only if that AH
                // subset map holds the area; if none does, the popup stays empty but is still
                // shown on hover.
                if (areeAnomaliaAH_batteria.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Batteria");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                if (areeAnomaliaAH_rete.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Rete");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                
                if (areeAnomaliaAH_fusibile.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Fusibile");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                
                // Final copy of the loop index so the anonymous listener can capture it.
                final int progressivo = i;

                // Entering the label opens its popup and leaving closes it; each listener captures
                // this row's own label and popup.
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }

                    @Override
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited(evt, progressivo, label, Pmenu);
                    }
                });
                
            }else if(areeAnomaliaIP.containsKey(val[i].toString())){
                
                
                
                // Same row and popup building as the AH branch, but text and subset membership
                // come from the IP maps.
                label.setFont(font);
                label.setText((String)areeAnomaliaIP.get(val[i].toString()));
                label.setForeground(new Color(153, 153, 255));
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaPanel.add(label, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;    
                
                
                // Popup items follow the same battery, network, fuse order, checked against the IP
                // subset maps.
                if (areeAnomaliaIP_batteria.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Batteria");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                if (areeAnomaliaIP_rete.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Rete");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                
                if (areeAnomaliaIP_fusibile.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Fusibile");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 255));
                    menuItem.setOpaque(false);
                    
                    Border border1 = null;
                    menuItem.setBorder(border1);
                    
                    //togli la linea grigia sulla sinistra
                    Pmenu.add(menuItem);
                }
                
                
                final int progressivo = i;

                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }

                    @Override
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited(evt, progressivo, label, Pmenu);
                    }
                });
                
            }
            
        }
        
        
        // IndiceRiga is still 0 only when no configured area was in either main map, which
        // includes the case of no configured areas at all.
        if (IndiceRiga == 0){  //devo stampare nessun allarme!
            
            final JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(153,153,255));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaPanel.add(label, gridBagConstraints);
            
        }
            
        
        
        // The monitor receives the same panel object each time, now holding the new rows.
        monitor.aggiornaPanelAnomalia(areeAnomaliaPanel);
    }
    
    
    
    
    /**
     * Highlights the label in light grey unless it already has that hover grey or the 213-grey
     * selected background, then opens the popup just right of the label: x is the label width plus
     * one and y is 0, relative to the component that fired the event.
     */
    public void labelMouseEntered(java.awt.event.MouseEvent evt, int progressivo, final JLabel label, JPopupMenu Pmenu) {
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        
        Color c = label.getBackground();
           if (  !(c.equals(entered)) && !(c.equals(selezionato))    ){
                 label.setBackground(entered);
            }
               
        Pmenu.setVisible(true);

        int X = label.getWidth() + 1;
        int Y = 0;

        Pmenu.show(evt.getComponent(), X, Y);
    }

    /**
     * Restores the white background unless the label shows the 213-grey selected colour, then
     * hides this row's popup.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt, int progressivo, final JLabel label, JPopupMenu Pmenu) {
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        
        Color c = label.getBackground();
           if (  !(c.equals(exited)) && !(c.equals(selezionato))    ){
                 label.setBackground(exited);
            }

        Pmenu.setVisible(false);
    }
    
    
}
