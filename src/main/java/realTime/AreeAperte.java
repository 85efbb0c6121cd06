/*
 * Keeps track of which alarm-panel areas are currently open and renders them as a vertical list of
 * labels in a Swing panel that is handed to the real-time monitor. Each of the ten Set methods
 * replaces the contents of one set of area names by parsing a "!&&!"-separated string, then
 * rebuilds the whole panel and passes that same map to the monitor. The two main sets, AH and IP,
 * decide which areas get a label; the contact, tamper, masking and peripheral-tamper sets only add
 * entries to the hover popup of an area already shown. Label and icon sizes are scaled by
 * percentages computed once from the screen size at construction.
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

public class AreeAperte {
    
    /**
     * Screen size as a percentage of a 1280x1024 reference, fixed at construction and used to
     * scale fonts and icons; values above 100 enlarge, below 100 shrink.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    
    /**
     * Open areas in the AH group, stored with each area name as both key and value; any area found
     * here gets a label, and this set is checked before the IP set.
     */
    private LinkedHashMap areeAperteAH;
    /**
     * Per-condition subsets for the AH group; they only add popup items to an area already present
     * in the AH set.
     */
    private LinkedHashMap areeAperteAH_contatto;
    private LinkedHashMap areeAperteAH_tamper;
    private LinkedHashMap areeAperteAH_mask;
    private LinkedHashMap areeAperteAH_ServTamper;
    
    /**
     * Per-condition subsets for the IP group, read only in the IP branch of the panel rebuild.
     */
    private LinkedHashMap areeAperteIP_contatto;
    private LinkedHashMap areeAperteIP_tamper;
    private LinkedHashMap areeAperteIP_mask;
    private LinkedHashMap areeAperteIP_ServTamper;
    
    /**
     * Open areas in the IP group; an area gets a label from this set only when it is not in the AH
     * set.
     */
    private LinkedHashMap areeAperteIP;
    
    /**
     * Emptied and refilled in place on every rebuild, so the monitor keeps displaying the same
     * component instance.
     */
    public JPanel areeApertePanel;
    
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    
    private MonitorRealTime monitor;
    
    
    
    /**
     * Only the maps and an empty panel are created here; nothing is drawn until a Set method or
     * aggiornaPanelAreeAperte is called.
     */
    public AreeAperte(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        ConfigurazioneCentrale = Configurazione;
        this.monitor = Monitor;
        
        areeAperteAH = new LinkedHashMap();
        areeAperteAH_contatto = new LinkedHashMap();
        areeAperteAH_tamper = new LinkedHashMap();
        areeAperteAH_mask = new LinkedHashMap();
        areeAperteAH_ServTamper = new LinkedHashMap();
        
        areeAperteIP = new LinkedHashMap();
        areeAperteIP_contatto = new LinkedHashMap();
        areeAperteIP_tamper = new LinkedHashMap();
        areeAperteIP_mask = new LinkedHashMap();
        areeAperteIP_ServTamper = new LinkedHashMap();
        
        areeApertePanel = new JPanel();
        
        int W = 1280;
        int H = 1024;
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        int height = screenSize.height;
        int width = screenSize.width;
        
        // Integer division truncates: on a 1920x1080 screen height gives 108000/1024 = 105 and
        // width gives 192000/1280 = 150.
        this.PercRiduzioneAltezza = (height * 100) / H;
        this.PercRiduzioneLarghezza = (width * 100) / W;
    }
    
    /**
     * Scales the icon's pixel size by the two percentages independently, so the aspect ratio
     * changes whenever the screen's ratio differs from 1280x1024.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        
        // With a 20 px wide icon and a 150% width factor the new width is 20*150/100 = 30 px.
        int NEW_WIDTH = (img.getWidth(areeApertePanel) * PercentualeRiduzioneLarghezza) / 100;
        int NEW_HEIGHT = (img.getHeight(areeApertePanel) * PercentualeRiduzioneAltezza) / 100;
        
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon( newimg );
        return iconNew;
    }
    
    
    /**
     * Replaces the AH open-area set with the areas in the string, redraws the panel and passes the
     * set to the monitor; the other Set methods follow the same steps on their own map.
     */
    public void SetAreeAperteAH(String valoreAree){
        
        Collection coll = areeAperteAH.values();
        // Removing every value through the value view deletes all entries, so the map holds only
        // the latest message's areas, never a merge with earlier ones.
        areeAperteAH.values().removeAll(coll);
        // An empty input splits to one empty-string entry, not to an empty map; a null input
        // throws before anything is added, leaving the map already emptied.
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            // A name repeated in the same string is stored once, and the map keeps the order in
            // which names first appear.
            if(!areeAperteAH.containsKey(NuoveAreeAperte[i])){
                areeAperteAH.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        // The monitor receives this map object itself, which every later call to this method
        // clears and refills in place.
        monitor.setAreeAperte(areeAperteAH);
    }
    
    /**
     * Contact-sensor state for AH areas; it only matters for areas that are also in the AH open
     * set.
     */
    public void SetAreeAperteAH_Contatto(String valoreAree){
        Collection coll = areeAperteAH_contatto.values();
        areeAperteAH_contatto.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteAH_contatto.containsKey(NuoveAreeAperte[i])){
                areeAperteAH_contatto.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_sensore(areeAperteAH_contatto);
    }
    
    /**
     * Tamper state for AH areas, shown as the "Tamper Contatto" popup item.
     */
    public void SetAreeAperteAH_Tamper(String valoreAree){
        Collection coll = areeAperteAH_tamper.values();
        areeAperteAH_tamper.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteAH_tamper.containsKey(NuoveAreeAperte[i])){
                areeAperteAH_tamper.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_tamper(areeAperteAH_tamper);
    }
    
    /**
     * Masking state for AH areas, shown as the "Mascheramento Contatto" popup item.
     */
    public void SetAreeAperteAH_Mask(String valoreAree){
        Collection coll = areeAperteAH_mask.values();
        areeAperteAH_mask.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteAH_mask.containsKey(NuoveAreeAperte[i])){
                areeAperteAH_mask.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_mask(areeAperteAH_mask);
    }
    
    /**
     * Peripheral tamper state for AH areas, shown as the "Tamper Periferica" popup item.
     */
    public void SetAreeAperteAH_ServTamp(String valoreAree){
        Collection coll = areeAperteAH_ServTamper.values();
        areeAperteAH_ServTamper.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteAH_ServTamper.containsKey(NuoveAreeAperte[i])){
                areeAperteAH_ServTamper.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_tamperPeriferiche(areeAperteAH_ServTamper);
    }
    
    
    /**
     * Same steps as the AH setter, but for the IP open set.
     */
    public void SetAreeAperteIP(String valoreAree){
        Collection coll = areeAperteIP.values();
        areeAperteIP.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteIP.containsKey(NuoveAreeAperte[i])){
                areeAperteIP.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        // AH and IP both go to the same monitor setter, so the monitor holds whichever of the two
        // sets was updated last.
        monitor.setAreeAperte(areeAperteIP);
    }
    
    /**
     * IP counterpart of the contact-sensor setter; it also calls the monitor setter shared with
     * the AH version.
     */
    public void SetAreeAperteIP_Contatto(String valoreAree){
        Collection coll = areeAperteIP_contatto.values();
        areeAperteIP_contatto.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteIP_contatto.containsKey(NuoveAreeAperte[i])){
                areeAperteIP_contatto.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_sensore(areeAperteIP_contatto);
    }
    
    /**
     * IP counterpart of the tamper setter.
     */
    public void SetAreeAperteIP_Tamper(String valoreAree){
        Collection coll = areeAperteIP_tamper.values();
        areeAperteIP_tamper.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteIP_tamper.containsKey(NuoveAreeAperte[i])){
                areeAperteIP_tamper.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_tamper(areeAperteIP_tamper);
    }
    
    /**
     * IP counterpart of the masking setter.
     */
    public void SetAreeAperteIP_Mask(String valoreAree){
        Collection coll = areeAperteIP_mask.values();
        areeAperteIP_mask.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteIP_mask.containsKey(NuoveAreeAperte[i])){
                areeAperteIP_mask.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_mask(areeAperteIP_mask);
    }
    
    /**
     * IP counterpart of the peripheral-tamper setter.
     */
    public void SetAreeAperteIP_ServTamp(String valoreAree){
        Collection coll = areeAperteIP_ServTamper.values();
        areeAperteIP_ServTamper.values().removeAll(coll);
        String[] NuoveAreeAperte = valoreAree.split("!&&!");
        
        for(int i=0;i<NuoveAreeAperte.length;i++){
            if(!areeAperteIP_ServTamper.containsKey(NuoveAreeAperte[i])){
                areeAperteIP_ServTamper.put(NuoveAreeAperte[i],NuoveAreeAperte[i]);
            }
        }
        //aggiorno area aperte
        aggiornaPanelAreeAperte();
        monitor.setAreeAperte_tamperPeriferiche(areeAperteIP_ServTamper);
    }
    
    
    
    /**
     * Rebuilds the panel from scratch from all ten maps, one row per configured area that is open,
     * each row with its own hover popup.
     */
    public void aggiornaPanelAreeAperte(){
        // Components from the previous rebuild must go first, or the new labels would be added
        // after the old rows.
        areeApertePanel.removeAll();
        
        int IndiceRiga = 0;
        
        areeApertePanel.setLayout(new GridBagLayout());
        areeApertePanel.setBackground(new Color(255,255,255));
        
        Font font;
        Font font_small;
        
        // At 105% the font is 14*105/100 = 14 pt; at 75% it is 2 + 1050/100 = 12 pt, so the extra
        // 2 points keep text readable on small screens.
        if(PercRiduzioneAltezza>80){
            font = new Font("Cambria", 0, (14 * PercRiduzioneAltezza ) /100 );
            font_small = new Font("Cambria", 0, (12 * PercRiduzioneAltezza ) /100 );
        }
        else {
            font = new Font("Cambria", 0, 2+(14 * PercRiduzioneAltezza ) /100 );
            font_small = new Font("Cambria", 0, 2+(12 * PercRiduzioneAltezza ) /100 );
        }
        
        // Rows follow the order of the configured area names, not the order in the incoming
        // strings, and matching is done on the names' string form.
        Object[] val = ConfigurazioneCentrale.getNomiAree().values().toArray();
        
        for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
            JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));
            
            JPopupMenu Pmenu = new JPopupMenu();
            Pmenu.setOpaque(true);
            Pmenu.setBackground(new Color(230,230,230));
            
            Border border = BorderFactory.createLineBorder(new Color(255,153,51));
            Pmenu.setBorder(border);
            
            // An area present in both AH and IP is drawn once, with the AH sub-states only.
            if(areeAperteAH.containsKey(val[i].toString())){
                
                
                label.setFont(font);
                label.setText( (String)areeAperteAH.get(val[i].toString()));
                label.setForeground(new Color(255,153,51));
                ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // IndiceRiga counts only the labels actually added, so open areas occupy
                // consecutive rows with no gaps for closed ones.
                gridBagConstraints.gridy = (int) IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeApertePanel.add(label,gridBagConstraints);
                IndiceRiga++;
                
                
                // Each condition adds a popup item only if this area is also in the matching AH
                // subset; an open area with no conditions gets an empty popup.
                if(areeAperteAH_contatto.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteAH_tamper.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteAH_mask.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteAH_ServTamper.containsKey(val[i].toString())){
                    
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                
                // The anonymous listener can only capture an effectively final local, hence the
                // copy of the loop index.
                final int progressivo = i;
                
                // Hovering shows the popup next to the label and leaving hides it; the listener
                // keeps references to this label and this popup, which the next rebuild drops.
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt,progressivo,label,Pmenu);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited(evt,progressivo,label,Pmenu);
                    }
                });
            }
            else if(areeAperteIP.containsKey(val[i].toString())){
                
                label.setFont(font);
                label.setText( (String)areeAperteIP.get(val[i].toString()));
                label.setForeground(new Color(255,153,51));
                ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = (int) IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeApertePanel.add(label,gridBagConstraints);
                IndiceRiga++;
                
                
                if(areeAperteIP_contatto.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteIP_tamper.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteIP_mask.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                if(areeAperteIP_ServTamper.containsKey(val[i].toString())){
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(255,153,51));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);
                }
                
                final int progressivo = i;
                
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt,progressivo,label,Pmenu);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited(evt,progressivo,label,Pmenu);
                    }
                });
            }
        }
        
        
        // When no configured area is open the panel shows a single placeholder row instead of
        // being left empty.
        if(IndiceRiga == 0){
            JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessun area");
            label.setForeground(new Color(255,153,51));
            
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = (int) IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
            areeApertePanel.add(label,gridBagConstraints);
        }
        
        // Called after every Set method, so the monitor redraws each time any of the ten maps
        // changes.
        monitor.aggiornaPanelAperte(areeApertePanel);
    }
    
    /**
     * Highlights the label and opens its popup; labels in this class always start white, so the
     * first hover always changes the background.
     */
    public void labelMouseEntered(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        Color c = label.getBackground();
        // A label already in the hover gray or the darker selected gray keeps its color.
        if(!c.equals(entered) && !c.equals(selezionato))label.setBackground(entered);
        
        Pmenu.setVisible(true);
        // The popup opens one pixel past the label's right edge, level with its top, in the
        // coordinates of the component that fired the event.
        int X = label.getWidth() +1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y);
    }
    
    /**
     * Undoes the hover: restores the white background and hides the popup.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        Color c = label.getBackground();
        // A label in the selected gray keeps it when the mouse leaves; only the hover gray is
        // reset to white.
        if(!c.equals(exited) && !c.equals(selezionato))label.setBackground(exited);
        
        Pmenu.setVisible(false);
    }
    
}
