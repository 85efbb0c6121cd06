/*
 * Keeps, for eight kinds of fault exclusion (tamper, software tamper, battery, mains and four
 * fuses), the set of device names currently excluded, and turns those sets into a Swing panel with
 * one row per affected device. Callers pass a "!&&!"-separated string of names to either a
 * replace-all setter or a per-group setter. Each setter rebuilds its LinkedHashMap, passes the map
 * to the MonitorRealTime, and redraws the panel through aggiornaPanelPerifericheEscluse: the
 * replace-all setters always redraw, and the group setters redraw only when asked. The redraw
 * matches the stored names against "Centrale", "Combinatore" and the device names from
 * ConfigurazioneCentrale. It gives each match a label whose hover shows a popup of exclusion
 * kinds, then hands the panel to the monitor. The constructor computes scale percentages from the
 * screen size once, and these set the font and icon sizes.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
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

/**
 * Holds the exclusion maps, the panel built from them and the two scale factors. Every public
 * setter and the redraw work on the same instance fields, so calls from different threads would
 * share unguarded state.
 */
public class PerifericheEscluse {
    /**
     * Screen height as a percentage of 1024 pixels. It scales the font size and the icon height.
     * For example, a 1080-pixel-high screen gives 108000/1024 = 105 after integer division.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of 1280 pixels. Within this class it is read only for icon
     * width. A 1920-wide screen gives 150, and a 1366-wide one gives 106 (136600/1280 = 106.7,
     * truncated).
     */
    int PercRiduzioneLarghezza;
    /**
     * Names excluded for tamper. Each is stored with key equal to value, so containsKey (used for
     * device rows) and containsValue (used for the "Centrale" test) check the same name.
     * LinkedHashMap keeps the order in which names were first inserted.
     */
    private LinkedHashMap perifericheEscluse_tamper;
    /**
     * Software-tamper exclusions. Unlike the other maps, the redraw looks here for "Combinatore"
     * rather than "Centrale". Its group setter reads the group table at index numGruppo+8 instead
     * of numGruppo.
     */
    private LinkedHashMap perifericheEscluse_tamperSW;
    /**
     * Battery exclusions. The redraw checks this map for "Centrale" and for every configured input
     * expansion, output expansion, keypad and key reader.
     */
    private LinkedHashMap perifericheEscluse_batteria;
    /**
     * Mains exclusions. The redraw checks it in the same places as the battery map and adds a
     * "Rete" menu item on each match.
     */
    private LinkedHashMap perifericheEscluse_rete;
    /**
     * First fuse exclusions. This is the only fuse map the redraw consults for expansions, keypads
     * and key readers, where a match appears as the plain item "Fusibile".
     */
    private LinkedHashMap perifericheEscluse_fusibile;
    /**
     * Second fuse exclusions. The redraw tests this map only for "Centrale", which adds the item
     * "Fusibile 2" to the central unit's popup.
     */
    private LinkedHashMap perifericheEscluse_fusibile2;
    /**
     * Third fuse exclusions, read by the redraw only for the "Centrale" entry (item "Fusibile 3").
     */
    private LinkedHashMap perifericheEscluse_fusibile3;
    /**
     * Fourth fuse exclusions, read by the redraw only for the "Centrale" entry (item "Fusibile
     * 4").
     */
    private LinkedHashMap perifericheEscluse_fusibile4;
    /**
     * Public so the owner can place it in its own layout. The redraw empties and refills this same
     * object instead of replacing it, so any container that already holds it shows the new rows.
     */
    public JPanel perifericheEsclusePanel;
    /**
     * Supplies the per-group device tables and the names of input expansions, output expansions,
     * keypads and key readers that the redraw matches against. This field has the same name as its
     * type, and Java resolves a simple name to a variable before a type. So every
     * ConfigurazioneCentrale.getX() call in this class goes through this instance.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Receives every updated exclusion map and the rebuilt panel.
     */
    private MonitorRealTime monitor;
    
    /**
     * Stores the two collaborators, creates empty maps and an empty panel, and fixes the scale
     * factors. The panel has no rows until a setter runs or aggiornaPanelPerifericheEscluse is
     * called directly.
     */
    public PerifericheEscluse(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        // Both references are kept as given; the setters and the redraw dereference them later
        // without a null check.
        this.ConfigurazioneCentrale = Configurazione;
        this.monitor = Monitor;
                
        // All eight maps start empty. Every setter and the redraw assume they are non-null.
        this.perifericheEscluse_tamper = new LinkedHashMap();
        this.perifericheEscluse_tamperSW = new LinkedHashMap();
        this.perifericheEscluse_batteria = new LinkedHashMap();
        this.perifericheEscluse_rete = new LinkedHashMap();
        this.perifericheEscluse_fusibile = new LinkedHashMap();
        this.perifericheEscluse_fusibile2 = new LinkedHashMap();
        this.perifericheEscluse_fusibile3 = new LinkedHashMap();
        this.perifericheEscluse_fusibile4 = new LinkedHashMap();
        
        // Created once here. Its layout and background are set on each redraw, not at
        // construction.
        this.perifericheEsclusePanel = new JPanel();
       
        // Reference resolution the screen is measured against: a percentage of 100 means the
        // screen matches 1280x1024 in that dimension.
        int W = 1280;
        int H = 1024;
        
        // The screen size is read only once. A later change of resolution does not update the two
        // percentages.
        Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        // Multiplying before dividing keeps whole-number precision in integer arithmetic. For
        // example, 768 pixels high gives 76800/1024 = 75, whereas dividing first would give 0.
        this.PercRiduzioneAltezza = height*100/H;
        // Same calculation for width. At exactly 1280 pixels wide the result is 100, so icons keep
        // their native width.
        this.PercRiduzioneLarghezza = width*100/W;
        
    }  
   
    /**
     * Returns a new icon scaled by separate width and height percentages. For example, with 150
     * and 105 a 20x20 image becomes 30x21 (20*150/100 = 30, 20*105/100 = 21), with both results
     * truncated toward zero.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        // The panel is passed as the ImageObserver for the size query. The result is multiplied
        // before dividing by 100, in integer arithmetic.
        int NEW_WIDTH = img.getWidth(this.perifericheEsclusePanel)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT = img.getHeight(this.perifericheEsclusePanel)*PercentualeRiduzioneAltezza/100;
        // SCALE_SMOOTH favours quality over speed. The scaled image is wrapped in a new ImageIcon,
        // and the input icon is returned unchanged to no one.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Replaces the whole tamper set with the names in the argument, then redraws the panel and
     * passes the map to the monitor. For example, "Centrale!&&!Tastiera 1" leaves exactly two
     * entries, whatever was there before.
     */
    public void SetPerifericheEscluse_Tamper(String perifericheEscluse){
        
        // coll is a live view of the map's values, not a copy. Passing that view to its own
        // removeAll removes every value and, with it, every entry, which empties the map.
        Collection coll = this.perifericheEscluse_tamper.values();
        this.perifericheEscluse_tamper.values().removeAll(coll);
        
        // String.split takes a regular expression, but "!&&!" contains no special characters, so
        // it matches literally. An empty argument still yields one element, the empty string,
        // which gets stored as a key. A null argument throws NullPointerException after the map
        // has already been emptied.
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            // Skips a name that appears twice in the string. The first occurrence fixes the
            // entry's position in iteration order, which later decides menu order.
            if (!this.perifericheEscluse_tamper.containsKey(NuovePerifericheEscluse[i])) {                
                this.perifericheEscluse_tamper.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
            }
        }
        
        // The redraw runs before the monitor is notified, so the panel the redraw hands over
        // already reflects the new set.
        this.aggiornaPanelPerifericheEscluse();
        
        // Passes this map object itself, so from here on the monitor and this class refer to the
        // same instance.
        this.monitor.setPerifericheEscluse_tamper(this.perifericheEscluse_tamper);
        
    }
    
    /**
     * Updates one group's part of the tamper set. Names belonging to the group are removed, then
     * the new names are added, and entries from other groups stay as they were. Passing false for
     * aggiornaPanel lets a caller apply several groups and redraw once afterwards. The monitor is
     * notified in either case.
     */
    public void SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        // numGruppo indexes the array directly. A value outside it throws
        // ArrayIndexOutOfBoundsException before the exclusion map is touched.
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        // The group map's values are device names. They are used below as keys, matching how names
        // are stored in the exclusion map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        // Removing a name that is not present has no effect. So this loop clears the whole group
        // from the set whether or not its devices were listed.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_tamper.remove(valueSet[ii]);          
        }
        
        // The incoming names are not checked against the group. A name that belongs to another
        // group, or to none, is added just the same.
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!this.perifericheEscluse_tamper.containsKey(NuovePerifericheEscluse[i])) {                
                this.perifericheEscluse_tamper.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
            }
        }
        
        // Without a redraw, the panel keeps showing the previous rows until some later call
        // rebuilds it.
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        // Runs whatever value aggiornaPanel has, so the monitor always holds the map after the
        // group change.
        this.monitor.setPerifericheEscluse_tamper(this.perifericheEscluse_tamper);
        
    }
    
    /**
     * Replace-all setter for software-tamper exclusions. It empties the set, fills it from the
     * "!&&!"-separated string, redraws and notifies the monitor. A "Combinatore" entry here is
     * what produces the "Comunicatore" row.
     */
    public void SetPerifericheEscluse_TamperSW(String perifericheEscluse){
        
        // Same self-removal through the live values view as in the tamper setter: the map ends up
        // empty.
        Collection coll = this.perifericheEscluse_tamperSW.values();
        this.perifericheEscluse_tamperSW.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_tamperSW.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_tamperSW.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // The redraw reads all eight maps, so this call also refreshes rows contributed by the
        // other sets.
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_tamperSW(this.perifericheEscluse_tamperSW);
        
    }
    
    /**
     * Group update for software tamper. It removes the group's names, adds the new ones,
     * optionally redraws and always notifies the monitor. The group table is read at a shifted
     * slot.
     */
    public void SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
                
        // Software-tamper groups sit 8 slots after the plain groups in the same array. For
        // example, numGruppo 2 reads slot 10. The array therefore needs at least numGruppo+9
        // entries, or the next line throws ArrayIndexOutOfBoundsException.
        int numGruppo1 = numGruppo+8;
        
        // The lookup uses the shifted index; the unshifted numGruppo is not used again.
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        // Removes by device name only from the software-tamper map. The plain tamper map keeps any
        // entries for the same devices.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_tamperSW.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_tamperSW.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_tamperSW.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // Skipping the redraw here leaves the "Comunicatore" and device rows as they were until a
        // later redraw.
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_tamperSW(this.perifericheEscluse_tamperSW);
        
    }
    
    /**
     * Replace-all setter for battery exclusions. Each name becomes a key equal to its value, then
     * the panel is redrawn and the monitor updated.
     */
    public void SetPerifericheEscluse_batteria(String perifericheEscluse){
        
        // Empties the battery map through its own values view before the new list is applied.
        Collection coll = this.perifericheEscluse_batteria.values();
        this.perifericheEscluse_batteria.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_batteria.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_batteria.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // Redrawn from every map, not just battery.
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_batteria(this.perifericheEscluse_batteria);
        
    }
    
    /**
     * Group setter for battery exclusions. Unlike the software-tamper variant, it reads the group
     * table at numGruppo itself, the same slot the tamper group setter uses.
     */
    public void SetPerifericheEscluse__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             // Only the battery map loses the group's names. The same devices may still be listed
             // in other maps.
             this.perifericheEscluse_batteria.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_batteria.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_batteria.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // When false, the battery change reaches the monitor but not the panel.
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_batteria(this.perifericheEscluse_batteria);
        
    }
    
    /**
     * Replace-all setter for mains exclusions, following the same clear, split, insert, redraw and
     * notify sequence as the battery setter.
     */
    public void SetPerifericheEscluse_rete(String perifericheEscluse){
        
        Collection coll = this.perifericheEscluse_rete.values();
        // Clearing happens before splitting, so a failing split still leaves the mains map empty.
        this.perifericheEscluse_rete.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_rete.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_rete.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_rete(this.perifericheEscluse_rete);
        
    }
    
    /**
     * Group setter for mains exclusions. The group's names are removed from the mains map only,
     * the new names are added, and the monitor is notified whether or not the panel is redrawn.
     */
    public void SetPerifericheEscluse__rete_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             // valueSet holds the group's device names as taken from the configuration map, in
             // that map's order.
             this.perifericheEscluse_rete.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_rete.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_rete.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_rete(this.perifericheEscluse_rete);
        
    }
    
    /**
     * Replace-all setter for the first fuse set. The field has no numeric suffix, while the
     * monitor method it feeds ends in 1.
     */
    public void SetPerifericheEscluse_fusibile1(String perifericheEscluse){
        
        Collection coll = this.perifericheEscluse_fusibile.values();
        this.perifericheEscluse_fusibile.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // Redraw shows this set under "Centrale" as "Fusibile 1" and under devices as "Fusibile".
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_fusibile1(this.perifericheEscluse_fusibile);
        
    }
    
    /**
     * Group setter for the first fuse set. It reads the group slot at numGruppo without offset and
     * removes only from this fuse map.
     */
    public void SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_fusibile.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // With false, fuse changes for several groups can be applied before a single explicit
        // redraw.
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_fusibile1(this.perifericheEscluse_fusibile);
        
    }
    
    /**
     * Replace-all setter for the second fuse set. In the redraw, this set only affects the
     * "Centrale" row.
     */
    public void SetPerifericheEscluse_fusibile2(String perifericheEscluse){
        
        Collection coll = this.perifericheEscluse_fusibile2.values();
        this.perifericheEscluse_fusibile2.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile2.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile2.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        // A change here can add or remove the "Centrale" row, even if no other map mentions it.
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_fusibile2(this.perifericheEscluse_fusibile2);
        
    }
    
    /**
     * Group setter for the second fuse set. Devices other than "Centrale" stored here are passed
     * to the monitor but never produce a panel row.
     */
    public void SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_fusibile2.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile2.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile2.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_fusibile2(this.perifericheEscluse_fusibile2);
        
    }
        
    /**
     * Replace-all setter for the third fuse set, which the redraw reads only for "Centrale".
     */
    public void SetPerifericheEscluse_fusibile3(String perifericheEscluse){
        
        Collection coll = this.perifericheEscluse_fusibile3.values();
        this.perifericheEscluse_fusibile3.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile3.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile3.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_fusibile3(this.perifericheEscluse_fusibile3);
        
    }
    
    /**
     * Group setter for the third fuse set. Like the other plain group setters, it uses slot
     * numGruppo directly.
     */
    public void SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_fusibile3.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile3.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile3.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_fusibile3(this.perifericheEscluse_fusibile3);
        
    }
  
    /**
     * Replace-all setter for the fourth fuse set, the last map the redraw checks for "Centrale".
     */
    public void SetPerifericheEscluse_fusibile4(String perifericheEscluse){
        
        Collection coll = this.perifericheEscluse_fusibile4.values();
        this.perifericheEscluse_fusibile4.values().removeAll(coll);
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile4.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile4.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        this.aggiornaPanelPerifericheEscluse();
        
        this.monitor.setPerifericheEscluse_fusibile4(this.perifericheEscluse_fusibile4);
        
    }
    
    /**
     * Group setter for the fourth fuse set. It follows the same remove-then-add order, so a name
     * present both in the group and in the string ends up excluded.
     */
    public void SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse, boolean aggiornaPanel){
        
        LinkedHashMap  PerifericheDelGruppo  = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo]; // lista contenente tutte le periferiche del gruppo 
        
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {             
             this.perifericheEscluse_fusibile4.remove(valueSet[ii]);          
        }
        
        String[] NuovePerifericheEscluse = perifericheEscluse.split("!&&!");
        
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            
            if (!this.perifericheEscluse_fusibile4.containsKey(NuovePerifericheEscluse[i])) {
                
                this.perifericheEscluse_fusibile4.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
                
            }
            
        }
        
        if(aggiornaPanel){
            this.aggiornaPanelPerifericheEscluse();
        }
        
        this.monitor.setPerifericheEscluse_fusibile4(this.perifericheEscluse_fusibile4);
        
    }
    
    
    /**
     * Rebuilds the panel from all eight maps. The first row is "Centrale", then "Comunicatore",
     * then one row for each input expansion, output expansion, keypad and key reader found in the
     * maps it checks. Every row is a label in column 0 at the next gridy, with its own popup that
     * lists the matching exclusion kinds on hover. If no row is added, a "Nessuna" label is shown,
     * and the finished panel is handed to the monitor.
     */
    public void aggiornaPanelPerifericheEscluse(){
        
        // Removes the previous call's labels so rows do not accumulate across redraws.
        this.perifericheEsclusePanel.removeAll();
        
        // Next free grid row. At the end of the method it is also the test for whether any row was
        // added.
        int IndiceRiga = 0;
        
        // A new GridBagLayout is installed on every call.
        this.perifericheEsclusePanel.setLayout(new GridBagLayout());
        // White background; the labels set the same color, so rows blend into the panel until
        // hovered.
        this.perifericheEsclusePanel.setBackground(new Color(255,255,255));
        
        Font font;
   
        // Font style 1 is bold. Above 80 the size scales directly, so 105 gives 1470/100 = 14. At
        // 80 or below one point is added after truncation, so 75 gives 10+1 = 11, and 80 gives
        // 11+1 = 12.
        if(PercRiduzioneAltezza>80) {
            font = new Font("Cambria", 1, 14*PercRiduzioneAltezza/100);          
        }
        else{
            font = new Font("Cambria", 1, 1+14*PercRiduzioneAltezza/100);
        }
        
        // popupMenu del tipo di periferica
        
        final JPopupMenu PmenuTipo;
        
        // One popup is shared by every "Centrale" check below. It gathers one menu item for each
        // map in which "Centrale" is excluded.
        PmenuTipo = new JPopupMenu();
        
        PmenuTipo.setOpaque(true);
        PmenuTipo.setBackground(new Color(230,230,230));
        // One border instance, reused by every popup built in this call.
        Border border = BorderFactory.createLineBorder(new Color(255,102,204));
        PmenuTipo.setBorder(border);
        
        // Keeps the central unit to a single label however many maps contain it. The first
        // matching map creates the label, and later matches only add menu items.
        boolean centraleInLista = false;
        
        // containsValue scans the whole map. Because keys equal values, it gives the same answer
        // containsKey would.
        if(perifericheEscluse_tamper.containsValue("Centrale")){
            
            centraleInLista = true;
            
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));

            // The icon is loaded from the classpath and rescaled anew for every row this method
            // creates.
            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            label.setIcon(NewImage);
            // Puts the text to the left of the icon.
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            
            label.setFont(font);
            label.setText("Centrale");
            label.setForeground(new Color(255,102,204));
            
            label.setBackground(new Color(255,255,255));
            label.setOpaque(true);
            
            // The label and popup are final locals captured by the listener, so each row's hover
            // shows that row's own popup.
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    labelMouseEntered(evt, label, PmenuTipo);
                }
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    labelMouseExited (evt, label, PmenuTipo);
                }

            });

            GridBagConstraints gridBagConstraints;

            // gridx 0 with an increasing gridy stacks rows in one column. Insets of 1 pixel above
            // and below separate them.
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new Insets(1,0,1,0);
            this.perifericheEsclusePanel.add(label,gridBagConstraints);
           
            // Incremented only after adding, so the next row goes directly below this one.
            IndiceRiga++;
            
            // Menu items get no action listener; they only list which kinds of exclusion apply.
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // Battery adds the "Centrale" row only if the tamper check did not already add it. The
        // "Batteria" item is added in either case.
        if(perifericheEscluse_batteria.containsValue("Centrale")){
            
            if(!centraleInLista){
                
                centraleInLista = true;
                
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));

                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);

                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
             
            // Added outside the flag check, so the item appears whether or not this block created
            // the label.
            JMenuItem menuItem = new JMenuItem("Batteria");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // Mains follows the same pattern, so a central unit excluded only for mains still gets its
        // row from this block.
        if(perifericheEscluse_rete.containsValue("Centrale")){
            
            if(!centraleInLista){
                
                centraleInLista = true;
                
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));
                
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
            
            // Item order in the popup follows the order of these checks: tamper, battery, mains,
            // then fuses 1 to 4.
            JMenuItem menuItem = new JMenuItem("Rete");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // First fuse for the central unit. It is labelled "Fusibile 1" here, while device rows
        // label the same map "Fusibile".
        if(perifericheEscluse_fusibile.containsValue("Centrale")){
               
            if(!centraleInLista){
                
                centraleInLista = true;

                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));
                
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
            
            JMenuItem menuItem = new JMenuItem("Fusibile 1");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // The redraw reads the second fuse map only here.
        if(perifericheEscluse_fusibile2.containsValue("Centrale")){
                
            if(!centraleInLista){
                
                centraleInLista = true;

                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));
                
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
            
            JMenuItem menuItem = new JMenuItem("Fusibile 2");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // The redraw reads the third fuse map only here.
        if(perifericheEscluse_fusibile3.containsValue("Centrale")){
                
            if(!centraleInLista){
                
                centraleInLista = true;

                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));
                
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
            
            JMenuItem menuItem = new JMenuItem("Fusibile 3");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // Last "Centrale" check. After it, the central unit has a row if any of the seven checked
        // maps contains the name.
        if(perifericheEscluse_fusibile4.containsValue("Centrale")){
                
            if(!centraleInLista){
                
                centraleInLista = true;

                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(255,102,204));
                
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited (evt, label, PmenuTipo);
                    }

                });

                GridBagConstraints gridBagConstraints;

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);
                this.perifericheEsclusePanel.add(label,gridBagConstraints);
                
                IndiceRiga++;
                
            }
            
            JMenuItem menuItem = new JMenuItem("Fusibile 4");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo.add(menuItem);
            
        }
        
        // A separate popup for the communicator row, so its items are not mixed with the central
        // unit's.
        final JPopupMenu PmenuTipo1;
        
        PmenuTipo1 = new JPopupMenu();
        PmenuTipo1.setOpaque(true);
        PmenuTipo1.setBackground(new Color(230,230,230));
        // Same border object as the central unit's popup.
        PmenuTipo1.setBorder(border);   
        
        // Only the software-tamper map is searched for this name, and this is the one block that
        // creates the communicator row, so no flag is needed.
        if(perifericheEscluse_tamperSW.containsValue("Combinatore")){
            
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));

            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            label.setIcon(NewImage);
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            
            label.setFont(font);
            // The stored name "Combinatore" is displayed as "Comunicatore".
            label.setText("Comunicatore");
            label.setForeground(new Color(255,102,204));
            
            label.setBackground(new Color(255,255,255));
            label.setOpaque(true);
            
            GridBagConstraints gridBagConstraints;

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new Insets(1,0,1,0);
            this.perifericheEsclusePanel.add(label,gridBagConstraints);
           
            IndiceRiga++;
            
            // The listener is attached after the label is placed, unlike the other rows. The
            // resulting behavior is the same.
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    labelMouseEntered(evt, label, PmenuTipo1);
                }
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    labelMouseExited (evt, label, PmenuTipo1);
                }
                
            });

            // This popup can hold at most this one item.
            JMenuItem menuItem = new JMenuItem("Tamper software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(255, 102, 204));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);                   
            PmenuTipo1.add(menuItem);

        }

        // Reassigned for each device category; it always holds the names of the category being
        // processed.
        Object[] val;
        
        // values() gives the configured device names, and toArray keeps the map's iteration order,
        // which sets the order of the input expansion rows.
        val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        
        // size() is re-read on each pass. It equals val's length as long as the configuration map
        // is not changed during the redraw.
        for(int i=0; i<ConfigurazioneCentrale.getNomiEspansioniIngresso().size();i++){
            
            // A fresh popup for each expansion, so each label shows only its own exclusions.
            final JPopupMenu PmenuTipoIng;
        
            PmenuTipoIng = new JPopupMenu();

            PmenuTipoIng.setOpaque(true);
            PmenuTipoIng.setBackground(new Color(230,230,230));
            PmenuTipoIng.setBorder(border);   

            // Reset for each expansion, so a device gets at most one row however many maps list
            // it.
            boolean espIngInLista = false;	
            
            // Devices are matched by key, using toString of the configured value as the name. The
            // maps checked are tamper, software tamper, battery, mains and first fuse, and that
            // order is also the order of the menu items.
            if(perifericheEscluse_tamper.containsKey(val[i].toString() )){
            
                if(!espIngInLista){
                    
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    // Shows the stored value, which equals the configured name because keys and
                    // values are the same strings.
                    label.setText((String) perifericheEscluse_tamper.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoIng);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
            
                // Goes into this expansion's own popup, not the shared central one.
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoIng.add(menuItem);
            
            }
            
            // If the tamper check already created the row, this only adds "Tamper Software" to the
            // same popup.
            if(perifericheEscluse_tamperSW.containsKey(val[i].toString() )){
                
                if(!espIngInLista){
               
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoIng);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                // Capital S here, while the communicator popup uses "Tamper software".
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoIng.add(menuItem);

            }
            
            // Battery for input expansions, matched by key exactly as for tamper.
            if(perifericheEscluse_batteria.containsKey(val[i].toString())){
                
                if(!espIngInLista){
                    
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                      
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_batteria.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoIng);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoIng.add(menuItem);

            }
            
            // Mains for input expansions.
            if(perifericheEscluse_rete.containsKey(val[i].toString())){
                
                if(!espIngInLista){
                    
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_rete.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoIng);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }

                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoIng.add(menuItem);
                
            }
            
            // Only the first fuse map is consulted for expansions. Names in fuse maps 2 to 4
            // produce no device rows.
            if(perifericheEscluse_fusibile.containsKey(val[i].toString())){
                       
                if(!espIngInLista){
                    
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoIng);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                              
                // Unnumbered item text, even though it comes from the first fuse map.
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoIng.add(menuItem);

            }
            
        }
        
        // Output expansions come next. Their rows are built exactly like the input ones and
        // appended after every input row.
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        
        // Iterates the output expansion names in the map's order.
        for(int i=0; i<ConfigurazioneCentrale.getNomiEspansioniUscite().size();i++){
                
            // One popup per output expansion, captured by that expansion's label listener.
            final JPopupMenu PmenuTipoUsc;
        
            PmenuTipoUsc = new JPopupMenu();
            
            PmenuTipoUsc.setOpaque(true);
            PmenuTipoUsc.setBackground(new Color(230,230,230));
            PmenuTipoUsc.setBorder(border);

            // Per-device flag, reset each pass, so each output expansion has at most one row.
            boolean espUscInListra = false;			
            
            // A name configured both as an input and as an output expansion gets a row in each
            // loop.
            if(perifericheEscluse_tamper.containsKey(val[i].toString())){
            
                if(!espUscInListra){
               
                    espUscInListra = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);          
                    label.setText((String) perifericheEscluse_tamper.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoUsc);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                            
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoUsc.add(menuItem);

            }
            
            // Software tamper for output expansions; reuses the row if tamper created it.
            if(perifericheEscluse_tamperSW.containsKey(val[i].toString())){
                
                if(!espUscInListra){
               
                    espUscInListra = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoUsc);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoUsc.add(menuItem);

            }
            
            // Battery for output expansions.
            if(perifericheEscluse_batteria.containsKey(val[i].toString())){
                
                if(!espUscInListra){
               
                    espUscInListra = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_batteria.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoUsc);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoUsc.add(menuItem);

            }
            
            // Mains for output expansions.
            if(perifericheEscluse_rete.containsKey(val[i].toString())){
                
                if(!espUscInListra){
               
                    espUscInListra = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_rete.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoUsc);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoUsc.add(menuItem);

            }
            
            // First fuse for output expansions, the last check for this category.
            if(perifericheEscluse_fusibile.containsKey(val[i].toString())){
              
                if(!espUscInListra){
                
                    espUscInListra = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoUsc);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoUsc.add(menuItem);

            }
            
        }
        
        // Keypads follow the output expansions, each with its own popup and at most one row.
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        
        // Row order among keypads follows the order of the configuration map's values.
        for(int i=0; i<ConfigurazioneCentrale.getNomiTastiere().size();i++){
        
            final JPopupMenu PmenuTipoTast;
        
            PmenuTipoTast = new JPopupMenu();
            
            PmenuTipoTast.setOpaque(true);
            PmenuTipoTast.setBackground(new Color(230,230,230));
            PmenuTipoTast.setBorder(border);

            // Reset for each keypad, so rows from different keypads never share a popup.
            boolean TastInLista = false;			

            // Keypads are checked in the same five maps, in the same order, as the expansions.
            if(perifericheEscluse_tamper.containsKey(val[i].toString())){
            
                if(!TastInLista ){
                
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamper.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoTast);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoTast.add(menuItem);

            }
            
            // Software tamper for keypads.
            if(perifericheEscluse_tamperSW.containsKey(val[i].toString())){  
                
                if(!TastInLista){
               
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoTast);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoTast.add(menuItem);

            }
            
            // Battery for keypads.
            if(perifericheEscluse_batteria.containsKey(val[i].toString())){  
                
                if(!TastInLista){
               
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_batteria.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoTast);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoTast.add(menuItem);

            }
            
            // Mains for keypads.
            if(perifericheEscluse_rete.containsKey(val[i].toString())){  
                
                if(!TastInLista){
               
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_rete.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoTast);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoTast.add(menuItem);

            }
            
            // First fuse for keypads.
            if(perifericheEscluse_fusibile.containsKey(val[i].toString())){
                
                if(!TastInLista){
               
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoTast);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoTast.add(menuItem);

            }
            
        }
        
        // Key readers are the last category, so their rows come at the bottom of the panel.
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        
        // Loop bound re-read from the configuration map on each pass.
        for(int i=0; i<ConfigurazioneCentrale.getNomiLettoriChiave().size();i++){
            
            final JPopupMenu PmenuTipoLett;
            
            PmenuTipoLett = new JPopupMenu();
            
            PmenuTipoLett.setOpaque(true);
            PmenuTipoLett.setBackground(new Color(230,230,230));
            PmenuTipoLett.setBorder(border);

            // Reset for each key reader, so at most one row per reader.
            boolean LettInLista = false;			

            // Key readers are checked in tamper, software tamper, battery, mains and first fuse,
            // in that order.
            if(perifericheEscluse_tamper.containsKey(val[i].toString())){
            
                if(!LettInLista ){
               
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamper.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoLett);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoLett.add(menuItem);

            }
            
            // Software tamper for key readers.
            if(perifericheEscluse_tamperSW.containsKey(val[i].toString())){  
                
                if(!LettInLista){
               
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoLett);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoLett.add(menuItem);

            }
            
            // Battery for key readers.
            if(perifericheEscluse_batteria.containsKey(val[i].toString())){  
                
                if(!LettInLista){
               
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_batteria.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoLett);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoLett.add(menuItem);

            }
            
            // Mains for key readers.
            if(perifericheEscluse_rete.containsKey(val[i].toString())){  
                
                if(!LettInLista){
               
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_rete.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoLett);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoLett.add(menuItem);

            }
            
            // First fuse for key readers, the final check before the empty-panel test.
            if(perifericheEscluse_fusibile.containsKey(val[i].toString())){
                
                if(!LettInLista){
               
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String) perifericheEscluse_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(255,102,204));
                    
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited (evt, label, PmenuTipoLett);
                        }
                        
                    });

                    GridBagConstraints gridBagConstraints;

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1,0,1,0);
                    this.perifericheEsclusePanel.add(label,gridBagConstraints);
                    
                    IndiceRiga++;
                    
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(255, 102, 204));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);                   
                PmenuTipoLett.add(menuItem);

            }
            
        }
        
        // IndiceRiga is still 0 only if none of the blocks above added a row.
        if(IndiceRiga == 0){
      
            final JLabel label = new JLabel();
            label.setFont(font);  
            // Placeholder text. It has no icon and no listener, unlike the device rows.
            label.setText("Nessuna");
            label.setForeground(new Color(255,102,204));

            GridBagConstraints gridBagConstraints;

            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            // gridwidth 1 and CENTER are already the GridBagConstraints defaults. The 5-pixel side
            // insets differ from the rows' 1-pixel vertical insets.
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0,5,0,5);
            this.perifericheEsclusePanel.add(label,gridBagConstraints);  

        }
        
        // Hands over the same panel object on every call, once all rows are in place.
        this.monitor.aggiornaPanelPerifericheEscluse(this.perifericheEsclusePanel);
        
    }
    
    /*---------------------------------metodi popupMenu---------------------------------*/

    public void labelMouseEntered(java.awt.event.MouseEvent evt, JLabel label, JPopupMenu Pmenu) {

        // Hover handler shared by all row labels. It highlights the label in light gray and shows
        // the row's popup. The color 213 marks a row treated as selected, and that color is left
        // unchanged.
        Color entered = new Color(230,230,230);
        Color selezionato = new Color(213,213,213);
        // Color.equals compares RGB and alpha, so the current background is matched by value.
        Color c = label.getBackground();
        
        // Leaves a background that is already the hover color or the selected color. A selected
        // row therefore stays marked while hovered.
        if(!c.equals(entered) && !c.equals(selezionato)){
            label.setBackground(entered);
        }
        
        // The popup is made visible first, then show positions it next to the label.
        Pmenu.setVisible(true);
        
        // X lands one pixel past the label's right edge. Y 0 aligns the popup's top with the
        // label's top.
        int X = label.getWidth()+1;
        int Y = 0;
        
        // evt.getComponent() is the label that fired the event, so the coordinates are relative to
        // that label.
        Pmenu.show(evt.getComponent(), X, Y);

    }

    /**
     * Restores the white background unless the row is selected, and hides the row's popup. The
     * popup is hidden as soon as the pointer leaves the label, including when the pointer moves
     * toward the popup.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt, JLabel label, JPopupMenu Pmenu) {

        // White matches the background the redraw gives every row label.
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        Color c = label.getBackground();

        // A selected row keeps its 213 gray after the pointer leaves; any other color returns to
        // white.
        if(!c.equals(exited) && !c.equals(selezionato)){
            label.setBackground(exited);
        }

        // Hidden on every exit, regardless of the label's color.
        Pmenu.setVisible(false);

    }
    
}
