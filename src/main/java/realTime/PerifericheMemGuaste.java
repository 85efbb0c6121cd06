/*
 * Keeps six name sets of devices reported with faults (battery, mains and four fuse sets) and
 * renders them as a vertical list of labels on one Swing panel. Each setter splits an incoming
 * string on "!&&!", rebuilds its set, optionally redraws the panel, then hands that set to the
 * MonitorRealTime. The group variants replace only the names belonging to one configured group and
 * leave the rest untouched. The redraw walks the central unit, then each configured input
 * expansion, output expansion, keypad and key reader, adding one label per faulty device with a
 * hover popup naming its fault types. It finally passes the panel to the monitor, and font and
 * icon sizes follow scale factors computed once from the screen size.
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

/**
 * All state lives in instance fields shared by every method, and no method synchronizes. Every
 * setter and the redraw mutate the same six maps and the same panel, and Swing components are to
 * be touched only from the event dispatch thread.
 */
public class PerifericheMemGuaste {
    //Variabili per le dimensioni dinamiche del Panel
    int PercRiduzioneAltezza;
    /**
     * Screen-to-reference ratios in percent, set once in the constructor, read by the redraw for
     * the font size and by resizeImage for icon size. Being package-private, same-package code can
     * change them, and a change only shows at the next redraw.
     */
    int PercRiduzioneLarghezza;
    
    /**
     * In each of the six maps the device name is both key and value, so containsKey and
     * containsValue give the same answer. LinkedHashMap keeps names in the order they first
     * arrived in the incoming string.
     */
    private LinkedHashMap <String,String> perifericheMemGuaste_batteria;
    /**
     * Mains-fault set, with the same key-equals-value layout as the battery set.
     */
    private LinkedHashMap <String,String> perifericheMemGuaste_rete;
    /**
     * Fuse-1 set; in the redraw it is the only fuse set also checked against expansions, keypads
     * and key readers, while fuse sets 2 to 4 only affect the central unit entry.
     */
    private LinkedHashMap <String,String> perifericheMemGuaste_fusibile;
    /**
     * Fuse-2 set, consulted by the redraw only for the literal name "Centrale".
     */
    private LinkedHashMap <String,String> perifericheMemGuaste_fusibile2;
    private LinkedHashMap <String,String> perifericheMemGuaste_fusibile3;
    private LinkedHashMap <String,String> perifericheMemGuaste_fusibile4;
    
    /**
     * Assigned only in the constructor; each redraw empties and refills this same instance, so
     * anyone holding the reference sees the current list.
     */
    public JPanel perifericheMemGuastePanel;
    
    /**
     * Source of group membership and of configured names for expansions, keypads and key readers;
     * it is queried afresh on every redraw, so configuration changes appear at the next redraw.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Receives each map after its setter runs and the panel after each redraw.
     */
    private MonitorRealTime monitor;
    

    /**
     * Creates empty maps and an empty panel without drawing; the panel shows nothing, not even the
     * "Nessuna" placeholder, until a setter or aggiornaPanelPerifericheMemGuaste runs.
     */
    public PerifericheMemGuaste(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor) {
        ConfigurazioneCentrale=Configurazione;
        monitor=Monitor;
        perifericheMemGuaste_batteria=new LinkedHashMap<>();
        perifericheMemGuaste_rete=new LinkedHashMap<>();
        perifericheMemGuaste_fusibile=new LinkedHashMap<>();
        perifericheMemGuaste_fusibile2=new LinkedHashMap<>();
        perifericheMemGuaste_fusibile3=new LinkedHashMap<>();
        perifericheMemGuaste_fusibile4=new LinkedHashMap<>();
        perifericheMemGuastePanel=new JPanel();
        
        
         //prendo le dimensioni dello schermo
        int W = 1280;
        int H = 1024;
        // Reads the screen size once; a later resolution change is not picked up by this instance.
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        final int height=screenSize.height;
        final int width=screenSize.width;
        // Multiplying before dividing keeps precision in integer math, and the result truncates.
        // On 1366 by 768 the height gives 768*100/1024 = 75 and the width gives 1366*100/1280 =
        // 106, since 106.7 is cut. Dividing first would give 0 on any screen smaller than the
        // reference.
        PercRiduzioneAltezza=(height*100/H);
        PercRiduzioneLarghezza=(width*100/W);
        
    }
    
     
    /**
     * Scales an icon by two independent percentages, width by the first and height by the second,
     * so the aspect ratio shifts when the screen ratio differs from 5:4. Example: a 20 by 16 image
     * with 150 and 75 becomes 30 by 12.
     */
    private ImageIcon resizeImage(ImageIcon Icon,int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        Image img = Icon.getImage();
        // Dimensions are read with the panel as ImageObserver and scaled with the same
        // multiply-then-divide truncation as the constructor.
        int NEW_WIDTH=(img.getWidth(perifericheMemGuastePanel)*PercentualeRiduzioneLarghezza/100);
        int NEW_HEIGHT=(img.getHeight(perifericheMemGuastePanel)*PercentualeRiduzioneAltezza/100);
        // SCALE_SMOOTH favours quality over speed; a new icon is built on each call, so every
        // label created by the redraw carries its own scaled copy.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew=new ImageIcon(newimg);
        return iconNew;
    }             
    
    
    /*
    Metodo che riceve la stringa delle periferiche con guasto batteria,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemMemGuaste_batteria(String perifericheMemGuaste){
        // Empties the map: removing every element of the values view from that same view clears
        // the underlying map, because the view writes through. The new string therefore replaces
        // the whole battery set rather than adding to it.
        Collection coll = perifericheMemGuaste_batteria.values();
        perifericheMemGuaste_batteria.values().removeAll(coll);
        // Splitting "Centrale!&&!Tastiera 1" yields two names. String.split drops trailing empty
        // strings, so a trailing separator adds nothing, while an empty argument yields one empty
        // name that is stored. A null argument throws NullPointerException here, after the map is
        // already cleared.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            // A name repeated in the string is stored once, at the position of its first
            // appearance.
            if (perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // Redraws before notifying the monitor; the redraw reads all six maps, not only this one.
        aggiornaPanelPerifericheMemGuaste();
        // The monitor receives this map object itself, the same one the next setter call will
        // clear and refill.
        monitor.setPerifericheMemGuaste_batteria(perifericheMemGuaste_batteria);
    }
    
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */ 
    public void SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Picks the group's name map by index from the configuration array; an index outside the
        // array throws ArrayIndexOutOfBoundsException before the battery set changes.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Removes from the battery set every value of the group map, so faults of devices in other
        // groups survive. Example: set {Centrale, Tast1, Tast2}, group holding Tast2 and string
        // "Tast2": removal leaves {Centrale, Tast1}, the merge below gives {Centrale, Tast1,
        // Tast2}.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_batteria.remove(valueSet[ii]);
        }
        // Merges without clearing: a listed name outside the group is added too, a name already
        // present keeps its place, and new names go to the end.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // With aggiaornaPanel false the panel keeps older content until a later redraw, while the
        // monitor still receives the updated map; this allows several group updates followed by
        // one redraw.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_batteria(perifericheMemGuaste_batteria);
    }
    
    /*
    Metodo che riceve la stringa delle periferiche con guasto rete,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemGuaste_rete(String perifericheMemGuaste){
        // Same wholesale replacement as the battery setter, applied to the mains set: the
        // values-view removal empties it first.
        Collection coll = perifericheMemGuaste_rete.values();
        perifericheMemGuaste_rete.values().removeAll(coll);
        // Same split rules as the battery setter: empty input stores one empty name, trailing
        // separators add nothing, and null throws after clearing.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            // Skip for names already present, so duplicates keep their first position.
            if (perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // The redraw rebuilds every row from all six maps; a mains change can only add a "Rete"
        // item to a device's popup or add that device's row.
        aggiornaPanelPerifericheMemGuaste();
        // Hands the live mains map to the monitor.
        monitor.setPerifericheMemGuaste_rete(perifericheMemGuaste_rete);
    }
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */
    public void SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Group lookup by index; an out-of-range numGruppo throws before the mains set changes.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Drops from the mains set only the names that are values of this group's map, leaving
        // other groups' mains faults in place.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_rete.remove(valueSet[ii]);
        }
        // Merges the new names, adding names outside the group as well and keeping existing ones
        // where they are.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // Skipping the redraw leaves the panel showing older data, but the monitor below is
        // updated in both cases.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_rete(perifericheMemGuaste_rete);
    }

    
    /*
    Metodo che riceve la stringa delle periferiche con guasto al fusibile 1,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemGuaste_fusibile1(String perifericheGuaste){
        // Empties the fuse-1 set through its values view before reloading it from the string.
        Collection coll = perifericheMemGuaste_fusibile.values();
        perifericheMemGuaste_fusibile.values().removeAll(coll);
        // Split on "!&&!" with the same empty, trailing and null behaviour as the battery setter.
        String [] NuovePerifericheMemGuaste=perifericheGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // Fuse-1 is the only fuse set whose change can add or remove rows for expansions, keypads
        // and key readers.
        aggiornaPanelPerifericheMemGuaste();
        // The monitor gets the fuse-1 map object itself.
        monitor.setPerifericheMemGuaste_fusibile1(perifericheMemGuaste_fusibile);
    }
    
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */
    public void SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Selects the group by index; out-of-range values throw before the fuse-1 set is touched.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Removes this group's device names from the fuse-1 set and keeps those of other groups.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_fusibile.remove(valueSet[ii]);
        }
        // Adds the new names; already present names keep their position.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // A false flag postpones the redraw; the monitor is still notified.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_fusibile1(perifericheMemGuaste_fusibile);
    }
    
    

    
     /*
    Metodo che riceve la stringa delle periferiche con guasto al fusibile 2,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemGuaste_fusibile2(String perifericheGuaste){
        // Wholesale reload of the fuse-2 set, emptied first through its values view.
        Collection coll = perifericheMemGuaste_fusibile2.values();
        perifericheMemGuaste_fusibile2.values().removeAll(coll);
        // Same split rules as the other setters.
        String [] NuovePerifericheMemGuaste=perifericheGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // Only the presence of "Centrale" in this set affects the redraw; other names stored here
        // add no rows.
        aggiornaPanelPerifericheMemGuaste();
        // The monitor receives the fuse-2 map object.
        monitor.setPerifericheMemGuaste_fusibile2(perifericheMemGuaste_fusibile2);
    }
    
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */
    public void SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Group map chosen by index; out-of-range throws first.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Removes this group's names from the fuse-2 set only.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_fusibile2.remove(valueSet[ii]);
        }
        // Merges the new names without clearing.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // Redraw only on request; the monitor is always notified.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_fusibile2(perifericheMemGuaste_fusibile2);
    }

    
    /*
    Metodo che riceve la stringa delle periferiche con guasto al fusibile 3,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemGuaste_fusibile3(String perifericheGuaste){
        // Wholesale reload of the fuse-3 set after emptying it through its values view.
        Collection coll = perifericheMemGuaste_fusibile3.values();
        perifericheMemGuaste_fusibile3.values().removeAll(coll);
        // Same split rules as the other setters.
        String [] NuovePerifericheMemGuaste=perifericheGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // As for fuse 2, only a "Centrale" entry here changes what the redraw shows.
        aggiornaPanelPerifericheMemGuaste();
        // The monitor receives the fuse-3 map object.
        monitor.setPerifericheMemGuaste_fusibile3(perifericheMemGuaste_fusibile3);
    }
    
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */
    public void SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Group lookup by index; out-of-range throws before any change.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Removes this group's names from the fuse-3 set.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_fusibile3.remove(valueSet[ii]);
        }
        // Merges the new names without clearing, new ones at the end.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // Redraw only on request; the monitor is always notified.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_fusibile3(perifericheMemGuaste_fusibile3);
    }
    
    

    
    
     /*
    Metodo che riceve la stringa delle periferiche con guasto al fusibile 4,
    le scompone, e le carica in un'hashmap per visualizzarle sul panel.
    */
    public void SetPerifericheMemGuaste_fusibile4(String perifericheGuaste){
        // Wholesale reload of the fuse-4 set after emptying it through its values view.
        Collection coll = perifericheMemGuaste_fusibile4.values();
        perifericheMemGuaste_fusibile4.values().removeAll(coll);
        // Same split rules as the other setters.
        String [] NuovePerifericheMemGuaste=perifericheGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile4.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile4.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }
        
        // Only a "Centrale" entry in this set changes the panel.
        aggiornaPanelPerifericheMemGuaste();
        // The monitor receives the fuse-4 map object.
        monitor.setPerifericheMemGuaste_fusibile4(perifericheMemGuaste_fusibile4);
    }
    
    /*
    Metodo usato quando è stato assegnato un gruppo: cancella dalla lista
    tutte le periferiche appartenenti a quel gruppo per poi ricaricarle successivamente.
    */
    public void SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(int numGruppo,String perifericheMemGuaste,boolean aggiornaPanel){
        
        // Group lookup by index; out-of-range throws before any change.
        LinkedHashMap PerifericheDelGruppo=ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] keySet = PerifericheDelGruppo.keySet().toArray();
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Removes this group's names from the fuse-4 set.
        for (int ii=0;ii<PerifericheDelGruppo.size();ii++){
        perifericheMemGuaste_fusibile4.remove(valueSet[ii]);
        }
        // Merges the new names without clearing.
        String [] NuovePerifericheMemGuaste=perifericheMemGuaste.split("!&&!");
        for (int i=0;i<NuovePerifericheMemGuaste.length;i++){
            if (perifericheMemGuaste_fusibile4.containsKey(NuovePerifericheMemGuaste[i])){}
            else{
                perifericheMemGuaste_fusibile4.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
            }
        }

        // Redraw only on request; the monitor is always notified.
        if (aggiornaPanel){
        aggiornaPanelPerifericheMemGuaste();
        }
        monitor.setPerifericheMemGuaste_fusibile4(perifericheMemGuaste_fusibile4);
    }

    
    
    
    
    
    
    
    
    /*
    Il metodo provvede ad aggiornare il Panel delle periferiche in guasto caricando sul panel le
    periferiche contenute nell'attuale stato dellhashmap.
    */
    public void aggiornaPanelPerifericheMemGuaste(){
        
        // Drops the previous labels; every redraw builds fresh labels, listeners and popups, so
        // nothing from an earlier pass stays on the panel.
        perifericheMemGuastePanel.removeAll(); 
        // Counts the labels added and gives the grid row of the next one; still 0 at the end means
        // no faulty device was found.
        int IndiceRiga=0;
        
        // A new GridBagLayout on each redraw; every label uses gridx 0, so rows stack in one
        // centred column.
        perifericheMemGuastePanel.setLayout( new GridBagLayout());
        perifericheMemGuastePanel.setBackground(new Color(255,255,255));
        final Font font;
        // Font size from the height percentage: at 100 it is 14*100/100 = 14; at 87 it is 1218/100
        // = 12; at 75 the lower branch gives 1 + 1050/100 = 11, the extra point offsetting
        // truncation on smaller screens.
        if (PercRiduzioneAltezza>80){
            font=new Font("Cambria",Font.BOLD,14*PercRiduzioneAltezza/100);
        }
        else
            font=new Font("Cambria",Font.BOLD,1+14*PercRiduzioneAltezza/100);
        
        Object[]val;
        
        // Popup for the central unit, shared by the battery, mains and fuse blocks, so one hover
        // lists all central faults; it is built even when no central label appears and then stays
        // unused.
        final JPopupMenu PmenuTipo= new JPopupMenu();
        PmenuTipo.setOpaque(true);
        PmenuTipo.setBackground(new Color(230,230,230));
        // The same border object is reused for every popup built in this redraw.
        Border border = BorderFactory.createLineBorder(new Color(204,204,0));//imposta il bordo
        PmenuTipo.setBorder(border);
        
        // Guarantees a single central label however many fault types match: the first matching
        // block creates it, later blocks only append menu items. Example: battery and mains both
        // contain "Centrale" gives one label whose popup lists "Batteria" then "Rete".
        boolean centraleInLista=false;
        //Se è in guasto la batteria, lo metto nel panel
        if (perifericheMemGuaste_batteria.containsValue("Centrale")){
            // The central unit is matched by the literal name "Centrale", not through the
            // configuration maps.
            if (centraleInLista==false){
                centraleInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                // The arrow icon is loaded from the classpath and rescaled for every label;
                // setHorizontalTextPosition LEFT puts the text before the icon.
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(204,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                // Hover wiring: the label and its popup are captured as finals so entering shows
                // the popup and leaving hides it.
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt,label,PmenuTipo);
                    }
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt,label,PmenuTipo);
                    }
                });

                // Places the label on the next free row with one pixel above and below, then
                // advances the row counter.
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheMemGuastePanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            // Added whether or not the label was created in this block, so each fault type present
            // appears once in the popup.
            JMenuItem menuItem= new JMenuItem("Batteria");
            menuItem.setForeground(new Color(204,204,0));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
        if (perifericheMemGuaste_rete.containsValue("Centrale")){
            // Creates the central label only if the battery block did not already do so.
            if (centraleInLista==false){
                centraleInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(204,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt,label,PmenuTipo);
                    }
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt,label,PmenuTipo);
                    }
                });

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheMemGuastePanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            // Mains entry for the central popup.
            JMenuItem menuItem= new JMenuItem("Rete");
            menuItem.setForeground(new Color(204,204,0));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
        if (perifericheMemGuaste_fusibile.containsValue("Centrale")||perifericheMemGuaste_fusibile2.containsValue("Centrale")||perifericheMemGuaste_fusibile3.containsValue("Centrale")||perifericheMemGuaste_fusibile4.containsValue("Centrale")){
            // Any of the four fuse sets containing "Centrale" enters this block, and the label is
            // created only if no earlier block made it.
            if (centraleInLista==false){
                centraleInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(204,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt,label,PmenuTipo);
                    }
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt,label,PmenuTipo);
                    }
                });

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheMemGuastePanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            // Only one fuse is named, the lowest numbered that matches: "Centrale" in fuse 2 and
            // fuse 4 gives the single item "Fusibile 2".
            String fusibile="";
            if (perifericheMemGuaste_fusibile.containsValue("Centrale"))
                fusibile="Fusibile 1";
            else if (perifericheMemGuaste_fusibile2.containsValue("Centrale"))
                fusibile="Fusibile 2";
            else if (perifericheMemGuaste_fusibile3.containsValue("Centrale"))
                fusibile="Fusibile 3";
            else if (perifericheMemGuaste_fusibile4.containsValue("Centrale"))
                fusibile="Fusibile 4";
            JMenuItem menuItem;
            // This item alone gets the scaled font; the other menu items keep the default menu
            // font.
            menuItem= new JMenuItem(fusibile);
            menuItem.setFont(font);
            menuItem.setForeground(new Color(204,204,0));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
            
              
        // Configured input expansion names, taken from the map's values; each is compared as a key
        // against the fault maps.
        val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        // The bound calls the configuration again each iteration and must match the length of val
        // taken just above.
        for(int i=0;i<ConfigurazioneCentrale.getNomiEspansioniIngresso().size();i++){
            // One popup per configured input expansion, built even when that expansion has no
            // fault.
            final JPopupMenu PmenuTipoIng= new JPopupMenu();
            PmenuTipoIng.setOpaque(true);
            PmenuTipoIng.setBackground(new Color(230,230,230));
            PmenuTipoIng.setBorder(border);
            
            // Per-device flag with the same role as centraleInLista: one label per expansion, one
            // menu item per fault type.
            boolean espIngInLista=false;
            //Se è in guasto la batteria, lo metto nel panel
            if (perifericheMemGuaste_batteria.containsKey(val[i].toString())){
                // Battery fault on this expansion creates its label if needed.
                if (espIngInLista==false){
                    espIngInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // Text comes from the fault map, which equals the configured name because keys
                    // and values match.
                    label.setText(perifericheMemGuaste_batteria.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoIng);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoIng);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Batteria");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
            if (perifericheMemGuaste_rete.containsKey(val[i].toString())){
                // Mains fault on this expansion; the label is created only if the battery check
                // did not.
                if (espIngInLista==false){
                    espIngInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_rete.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoIng);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoIng);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Rete");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
            // Only the fuse-1 set is checked for expansions, and the item reads "Fusibile" without
            // a number.
            if (perifericheMemGuaste_fusibile.containsKey(val[i].toString())){
                if (espIngInLista==false){
                    espIngInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoIng);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoIng);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Fusibile");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
        }
        // Output expansions follow, with the same three checks and row order after input
        // expansions.
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        for(int i=0;i<ConfigurazioneCentrale.getNomiEspansioniUscite().size();i++){
            // One popup per configured output expansion.
            final JPopupMenu PmenuTipoUsc= new JPopupMenu();
            PmenuTipoUsc.setOpaque(true);
            PmenuTipoUsc.setBackground(new Color(230,230,230));
            PmenuTipoUsc.setBorder(border);
            
            // One label per output expansion regardless of how many fault types match.
            boolean espUscInListra=false;
            //Se è in guasto la batteria, lo metto nel panel
            if (perifericheMemGuaste_batteria.containsKey(val[i].toString())){
                // Battery fault creates the output expansion's label.
                if (espUscInListra==false){
                    espUscInListra=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_batteria.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoUsc);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoUsc);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Batteria");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            if (perifericheMemGuaste_rete.containsKey(val[i].toString())){
                // Mains fault creates the label only if the battery check did not.
                if (espUscInListra==false){
                    espUscInListra=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_rete.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoUsc);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoUsc);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Rete");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            // Fuse-1 check for the output expansion.
            if (perifericheMemGuaste_fusibile.containsKey(val[i].toString())){
                if (espUscInListra==false){
                    espUscInListra=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoUsc);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoUsc);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Fusibile");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
        }
        // Keypads come next, rows placed after all expansions.
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        for(int i=0;i<ConfigurazioneCentrale.getNomiTastiere().size();i++){
            // One popup per configured keypad.
            final JPopupMenu PmenuTipoTast= new JPopupMenu();
            PmenuTipoTast.setOpaque(true);
            PmenuTipoTast.setBackground(new Color(230,230,230));
            PmenuTipoTast.setBorder(border);
            
            // One label per keypad however many fault types match.
            boolean TastInLista=false;
            //Se è in guasto la batteria, lo metto nel panel
            if (perifericheMemGuaste_batteria.containsKey(val[i].toString())){
                // Battery fault creates the keypad's label.
                if (TastInLista==false){
                    TastInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_batteria.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoTast);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoTast);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Batteria");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            if (perifericheMemGuaste_rete.containsKey(val[i].toString())){
                // Mains fault creates the label only if the battery check did not.
                if (TastInLista==false){
                    TastInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_rete.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoTast);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoTast);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Rete");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            // Fuse-1 check for the keypad.
            if (perifericheMemGuaste_fusibile.containsKey(val[i].toString())){
                if (TastInLista==false){
                    TastInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoTast);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoTast);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Fusibile");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
        }
        // Key readers come last; a name configured in two of these lists and found faulty gets one
        // row in each list's section.
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        for(int i=0;i<ConfigurazioneCentrale.getNomiLettoriChiave().size();i++){
            // One popup per configured key reader.
            final JPopupMenu PmenuTipoLett= new JPopupMenu();
            PmenuTipoLett.setOpaque(true);
            PmenuTipoLett.setBackground(new Color(230,230,230));
            PmenuTipoLett.setBorder(border);
            
            // One label per key reader however many fault types match.
            boolean LettInLista=false;
            //Se è in guasto la batteria, lo metto nel panel
            if (perifericheMemGuaste_batteria.containsKey(val[i].toString())){
                // Battery fault creates the key reader's label.
                if (LettInLista==false){
                    LettInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_batteria.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoLett);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoLett);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Batteria");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            if (perifericheMemGuaste_rete.containsKey(val[i].toString())){
                // Mains fault creates the label only if the battery check did not.
                if (LettInLista==false){
                    LettInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_rete.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoLett);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoLett);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Rete");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            // Fuse-1 check for the key reader.
            if (perifericheMemGuaste_fusibile.containsKey(val[i].toString())){
                if (LettInLista==false){
                    LettInLista=true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    final ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText(perifericheMemGuaste_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(204,204,0));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,label,PmenuTipoLett);
                        }
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,label,PmenuTipoLett);
                        }
                    });
                    
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheMemGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++; 
                }
                JMenuItem menuItem= new JMenuItem("Fusibile");
                menuItem.setForeground(new Color(204,204,0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
        }
        
        // With no rows added, a single "Nessuna" placeholder fills row 0; it has no icon, no popup
        // and no opaque background.
        if (IndiceRiga==0){
            final JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(204,204,0));
            
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            // Five pixels on each side, wider than the one-pixel vertical spacing used for device
            // rows.
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            perifericheMemGuastePanel.add(label, gridBagConstraints);
        }
        
        //Ora me lo invio a monitor così lo posso visualizzare
        monitor.aggiornaPanelPerifericheMemGuasti(perifericheMemGuastePanel);
    }
    
    
    
    
    
    
    
    /*
    Mouse Enter e Exit degli elementi del Panel
    */    
    public void labelMouseEntered(MouseEvent evt,JLabel label,JPopupMenu Pmenu) {
        // Hover grey and a darker 213 grey; a label already showing either colour is left
        // unchanged, so only white labels switch.
        Color entered=new Color(230,230,230);
        Color selezionato=new Color(213,213,213);
        Color c=label.getBackground();
        if (!c.equals(entered)&&!c.equals(selezionato)){
            label.setBackground(entered);
        }
        // show positions the popup relative to the label, since evt.getComponent() is the label
        // the listener was added to.
        Pmenu.setVisible(true);
        // X is the label width plus one, placing the popup just right of the label and aligned
        // with its top edge at Y 0.
        int X=label.getWidth()+1;
        int Y=0;
        Pmenu.show(evt.getComponent(), X, Y);
    }

    public void labelMouseExited(MouseEvent evt,JLabel label,JPopupMenu Pmenu) {
        // Leaving restores white unless the label shows the 213 grey.
        Color exited=new Color(255,255,255);
        Color selezionato=new Color(213,213,213);
        Color c=label.getBackground();
        if (!c.equals(exited)&&!c.equals(selezionato)){
            label.setBackground(exited);
        }
        // The popup is hidden as soon as the pointer leaves the label, so it shows only while the
        // pointer is over that label.
        Pmenu.setVisible(false);
    }
    
    
}
