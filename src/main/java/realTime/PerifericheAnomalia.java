/*
 * Tracks which peripherals are in battery, mains ("rete") and four fuse anomaly states, logs each
 * change of state, and draws a Swing panel listing the affected devices. Each setter takes a list
 * of peripheral names joined by "!&&!" and compares it with the state it replaces. The plain
 * setters replace a whole map; the _AssegnatoIlGruppo variants replace only the members of one
 * configured group. New names produce an ANOMALIA row and names that dropped out produce a FINE
 * ANOMALIA row, both sent to monitorLOG. The setter then rebuilds the panel and hands its map to
 * monitor. aggiornaPanelPerifericheAnomalia reads all six maps plus the device name lists in
 * ConfigurazioneCentrale, so every setter updates its map before the rebuild. Font and icon sizes
 * follow two screen-scale percentages fixed once in the constructor.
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
 * One instance keeps all anomaly state. Its single perifericheAnomaliaPanel object is emptied and
 * refilled on every rebuild rather than replaced, so the panel reference handed to monitor stays
 * the same for the life of the instance.
 */
public class PerifericheAnomalia {

    /**
     * Screen height as a percentage of a 1024-pixel reference, truncated by integer division. It
     * scales icon heights in resizeImage and the font size in aggiornaPanelPerifericheAnomalia. It
     * is set once in the constructor and not recomputed if the screen changes.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of a 1280-pixel reference, truncated the same way. It only
     * scales icon widths, so on a wide screen icons stretch horizontally more than vertically.
     */
    int PercRiduzioneLarghezza;
    
    
    /**
     * Each anomaly map uses the peripheral name as both key and value. LinkedHashMap keeps
     * insertion order, so log rows and panel rows follow the order in which names arrived. Panel
     * code checks the "Centrale" entry with containsValue and other devices with containsKey; the
     * two checks agree only because every setter stores key equal to value.
     */
    private LinkedHashMap perifericheAnomalia_batteria;
    private LinkedHashMap perifericheAnomalia_rete;
    /**
     * Written by the fusibile1 setters. It is also the only fuse map the panel consults for
     * expansions, keypads and key readers; maps 2 to 4 affect only the "Centrale" row.
     */
    private LinkedHashMap perifericheAnomalia_fusibile;    
    private LinkedHashMap perifericheAnomalia_fusibile2;
    private LinkedHashMap perifericheAnomalia_fusibile3;
    private LinkedHashMap perifericheAnomalia_fusibile4;
    /**
     * Public and created once. aggiornaPanelPerifericheAnomalia calls removeAll on it and
     * repopulates it, and it also serves as the ImageObserver when resizeImage reads icon sizes.
     */
    public JPanel perifericheAnomaliaPanel;
    
    /**
     * Supplies the device name lists, the group-to-peripheral maps and the area associations.
     * Every read of it happens at call time, so configuration changes show up on the next setter
     * call or panel rebuild.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;   
    private MonitorRealTime monitor; 
    private MonitorLOG monitorLOG;   
  
    /**
     * Stores the three collaborators, creates the six empty maps and the panel, and computes the
     * scale percentages. No panel is built here, so the panel stays empty until the first setter
     * call or a direct call to aggiornaPanelPerifericheAnomalia.
     */
    public PerifericheAnomalia(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog) {
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        monitorLOG = monitorLog;
        
        perifericheAnomalia_batteria = new LinkedHashMap();
        perifericheAnomalia_rete = new LinkedHashMap();
        perifericheAnomalia_fusibile = new LinkedHashMap();
        perifericheAnomalia_fusibile2 = new LinkedHashMap();
        perifericheAnomalia_fusibile3 = new LinkedHashMap();
        perifericheAnomalia_fusibile4 = new LinkedHashMap();
        perifericheAnomaliaPanel = new JPanel();        

        // The reference resolution that counts as 100 percent in both directions.
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        
        // Multiplying before dividing keeps integer precision. For example, a 1920x1080 screen
        // gives height 1080*100/1024 = 105 (truncated from 105.4) and width 1920*100/1280 = 150. A
        // 1280x1024 screen gives exactly 100 and 100.
        PercRiduzioneAltezza = height*100/H;
        PercRiduzioneLarghezza = width*100/W;           
    }       
    
    
    /**
     * Scales an icon separately on each axis by the given percentages and wraps the result in a
     * new ImageIcon. For example, a 20x20 image with width 150 and height 105 becomes 30x21. Every
     * panel row loads the arrow image again and calls this method, so each row gets its own scaled
     * copy.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();                
        
        // The width and height come from the source image as loaded by ImageIcon, with the panel
        // passed as observer. The multiply-then-divide order keeps small sizes from collapsing to
        // zero too early.
        int NEW_WIDTH = (img.getWidth(perifericheAnomaliaPanel)*PercentualeRiduzioneLarghezza)/100;
        int NEW_HEIGHT = (img.getHeight(perifericheAnomaliaPanel)*PercentualeRiduzioneAltezza)/100;
        
        // SCALE_SMOOTH favours quality over speed. The scaled image is produced through AWT's
        // image pipeline and wrapped as a new icon without changing the original.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }    
    
    
       /**
        * Replaces the whole battery anomaly set with the names in perifericheAnomalia. A name
        * absent before gets an ANOMALIA event, a name absent now gets FINE ANOMALIA, and a name
        * present both times gets nothing. For example, with old set {A, B} and input "B!&&!C", the
        * map becomes {B, C}, C is logged as ANOMALIA and A as FINE ANOMALIA. When refreshAvvenuto
        * is false the map, panel and monitor are still updated but nothing is logged. timeStamp
        * and incremento are passed through unchanged to every log call.
        */
       public void SetPerifericheAnomalia_batteria(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        // Copies the current entries into perifericheAnomalia_vecchie before the map is emptied,
        // because the comparison below needs the previous state after the live map has been
        // cleared.
        int numVecchio = perifericheAnomalia_batteria.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_batteria.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_batteria.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_batteria.values();
        // Removing every value through the map's own value view empties the map while keeping the
        // same map object. That matters because monitor has been given this very object by earlier
        // calls.
        perifericheAnomalia_batteria.values().removeAll(coll);
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // String.split treats "!&&!" as a regex, but none of its characters are special, so it
        // splits on the literal four-character sequence. Trailing empty tokens are dropped, and an
        // empty input yields one empty token. That empty token is skipped below, so an empty input
        // ends every current anomaly.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            // The map was just emptied, so this check only catches a name repeated within the same
            // input. The second occurrence is skipped and produces no second event.
            if(!perifericheAnomalia_batteria.containsKey(NuovePerifericheAnomalia[i])){
                // Empty tokens, such as those between two adjacent delimiters, are never stored or
                // logged.
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    // After storing the name, the next branch either logs it as new or removes it
                    // from the old snapshot. Removing it keeps a still-anomalous peripheral from
                    // being reported as ended in the loop below.
                    perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        // Areas are looked up at event time through determinaAreePeriferiche, so
                        // the logged areas reflect the current configuration rather than the
                        // configuration when the anomaly began.
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        // The six-field row passed to the log: a placeholder, the event kind, the
                        // category, the peripheral label, an empty field, and the uppercase area
                        // string.
                        String[] result = {"...", "ANOMALIA", "Batteria", "Periferica: " + NuovePerifericheAnomalia[i], "", aree}; 
                        // With refreshAvvenuto false the state changes silently. A peripheral
                        // added this way is already in the map on the next call, so its ANOMALIA
                        // event is never logged later.
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Whatever is left in the snapshot was anomalous before and is not in the new list, so
        // each one gets a FINE ANOMALIA event in the snapshot's insertion order.
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Batteria", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            // Besides needing refreshAvvenuto, an entry whose name is empty produces no FINE
            // ANOMALIA event.
            if(refreshAvvenuto == true &&  !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }            
        
        // The panel is rebuilt before monitor receives the map, so both reflect the same updated
        // state. aggiornaPanelPerifericheAnomalia itself also hands the panel to monitor.
        aggiornaPanelPerifericheAnomalia();
        // Passes the live map object itself to monitor, not a snapshot.
        monitor.setPerifericheAnomalia_batteria(perifericheAnomalia_batteria);
    }               
               
    /**
     * The same whole-set replacement as the battery setter, applied to the mains map and logged
     * with category "Rete". Only perifericheAnomalia_rete changes; the other five maps are read
     * only during the panel rebuild.
     */
    public void SetPerifericheAnomalia_rete(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAnomalia_rete.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_rete.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_rete.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_rete.values();
        // Empties the mains map in place so that the reference monitor already holds stays the
        // same object.
        perifericheAnomalia_rete.values().removeAll(coll);
        
        //Aggiungo le anomali periferica per periferica
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // Split, duplicate and empty-token rules are the same as in the battery setter. An input
        // of "" clears all mains anomalies and logs FINE ANOMALIA for each.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_rete.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        // The category field is "Rete"; the remaining fields follow the battery
                        // row layout.
                        String[] result = {"...", "ANOMALIA", "Rete", "Periferica: " + NuovePerifericheAnomalia[i], "", aree}; 
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();                    
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Leftover snapshot entries are the peripherals whose mains anomaly ended with this
        // update.
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Rete", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            if(refreshAvvenuto == true &&  !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }         
        
        // The rebuild always runs here. Only the group variant of this setter can skip it.
        aggiornaPanelPerifericheAnomalia();
        monitor.setPerifericheAnomalia_rete(perifericheAnomalia_rete);
    }                
    
    /**
     * Updates mains anomalies for one group only. Members of group numGruppo that are currently
     * anomalous are removed and remembered, the input names are added, and remembered members that
     * are not re-added get FINE ANOMALIA. Anomalies of peripherals outside the group stay
     * untouched. For example, with map {X, G1} where G1 is in the group and X is not, input "G2"
     * gives {X, G2}, logs ANOMALIA for G2 and FINE ANOMALIA for G1. aggiornaPanel lets a caller
     * that updates several groups in a row skip intermediate rebuilds.
     */
    public void SetPerifericheAnomalia__rete_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        // numGruppo indexes the array returned by the configuration directly, so a value outside
        // its bounds throws ArrayIndexOutOfBoundsException. The group map's values, not its keys,
        // are the peripheral names matched against the anomaly map.
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
        //Per prima cosa scrivo che le periferiche del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // Only members that are anomalous now are removed and recorded, so a member that was
            // not anomalous cannot receive a FINE ANOMALIA event.
            if(perifericheAnomalia_rete.containsKey(valueSet[ii])){
                perifericheAnomalia_rete.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            // Names are not checked against the group. A name belonging to another group that is
            // already in the map was not removed above, so it is skipped here and produces no
            // event. A name from another group that is not yet in the map is added and logged as
            // new.
            if(!perifericheAnomalia_rete.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Rete", "Periferica: " + NuovePerifericheAnomalia[i], "", aree}; 
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }                
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        // Snapshot entries still present are group members no longer reported as anomalous.
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Rete", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true &&  !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // When false, the panel still shows the previous state until some later call rebuilds it.
        // monitor nevertheless receives the updated map on the next line.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        // monitor is updated even when the panel rebuild was skipped.
        monitor.setPerifericheAnomalia_rete(perifericheAnomalia_rete);
        
    }    
    
    
    /**
     * Whole-set replacement for the first fuse map, following the battery setter, with category
     * "Fusibile 1". This map is the only fuse map that also drives the expansion, keypad and key
     * reader rows of the panel.
     */
    public void SetPerifericheAnomalia_fusibile1(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAnomalia_fusibile.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_fusibile.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_fusibile.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_fusibile.values();
        // Clears fuse map 1 in place, after its previous contents have been copied into the
        // snapshot.
        perifericheAnomalia_fusibile.values().removeAll(coll);
        
        //Aggiungo le anomali periferica per periferica
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // A name listed twice in the input is stored and logged once. An empty token is ignored.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        // The category text here is "Fusibile 1", while the matching group variant
                        // writes "Fusibile".
                        String[] result = {"...", "ANOMALIA", "Fusibile 1", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Each remaining snapshot entry logs FINE ANOMALIA for fuse 1.
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 1", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            if(refreshAvvenuto == true &&  !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }           
        
        // Rebuilding after the map update lets the panel see a cleared fuse 1 and drop rows that
        // depended only on it.
        aggiornaPanelPerifericheAnomalia();
        monitor.setPerifericheAnomalia_fusibile1(perifericheAnomalia_fusibile);
    }        
    
    /**
     * The group-scoped update for fuse map 1. Only group numGruppo's currently anomalous members
     * are reset, and names outside the group are left alone or added as described for the mains
     * group variant. Events use category "Fusibile".
     */
    public void SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
        //Per prima cosa scrivo che le periferiche del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // A group member is recorded as previously anomalous only if fuse map 1 holds it now.
            if(perifericheAnomalia_fusibile.containsKey(valueSet[ii])){
                perifericheAnomalia_fusibile.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            // A name already held in fuse map 1 from outside the group is skipped without an
            // event.
            if(!perifericheAnomalia_fusibile.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            // The areas of each ended group member are looked up the same way as for a new
            // anomaly.
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // Pass false when more group updates will follow immediately, then rebuild once at the
        // end.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        monitor.setPerifericheAnomalia_fusibile1(perifericheAnomalia_fusibile);
        
    }
    
     /**
      * Whole-set replacement for the second fuse map, with category "Fusibile 2". In the panel
      * this map only affects whether the "Centrale" row shows a fuse entry.
      */
     public void SetPerifericheAnomalia_fusibile2(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAnomalia_fusibile2.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_fusibile2.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_fusibile2.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_fusibile2.values();
        // Empties fuse map 2 in place after the snapshot copy.
        perifericheAnomalia_fusibile2.values().removeAll(coll);
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // Each distinct non-empty name is stored once, in the order it appears in the input.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 2", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Leftover names get FINE ANOMALIA with category "Fusibile 2".
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 2", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            if(refreshAvvenuto == true &&  !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }            
        
        // The rebuild re-evaluates which fuse label the "Centrale" menu shows, since that label
        // depends on the contents of all four fuse maps.
        aggiornaPanelPerifericheAnomalia();
        // Hands the live fuse map 2 object to monitor.
        monitor.setPerifericheAnomalia_fusibile2(perifericheAnomalia_fusibile2);
    }
     
     /**
      * The group-scoped variant for fuse map 2, using category "Fusibile 2" for both event kinds.
      */
     public void SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
        //Per prima cosa scrivo che le periferiche del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // Only members found in fuse map 2 are moved into the snapshot of ended candidates.
            if(perifericheAnomalia_fusibile2.containsKey(valueSet[ii])){
                perifericheAnomalia_fusibile2.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica      
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // Input names are added regardless of group membership, unless they are empty or already
        // present.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 2", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Any group member removed above and not re-reported ends its fuse 2 anomaly here.
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 2", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // The rebuild is optional here. With false, monitor still receives the updated map on the
        // next line.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        monitor.setPerifericheAnomalia_fusibile2(perifericheAnomalia_fusibile2);
        
    }
     
     /**
      * Whole-set replacement for the third fuse map, with category "Fusibile 3". The diff logic is
      * the same as in the battery setter.
      */
     public void SetPerifericheAnomalia_fusibile3(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAnomalia_fusibile3.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_fusibile3.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_fusibile3.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_fusibile3.values();
        // Clears fuse map 3 while keeping the same map object that monitor already received.
        perifericheAnomalia_fusibile3.values().removeAll(coll);
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // Names repeated in the input collapse to one entry, and blanks are skipped.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 3", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Names that were in fuse map 3 before this call but are not now get FINE ANOMALIA.
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 3", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }            
        
        // The panel is refreshed before monitor is handed the updated fuse map 3.
        aggiornaPanelPerifericheAnomalia();
        monitor.setPerifericheAnomalia_fusibile3(perifericheAnomalia_fusibile3);
    }     
     
     /**
      * The group-scoped variant for fuse map 3. It resets only group numGruppo's anomalous members
      * and uses category "Fusibile 3".
      */
     public void SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();     
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
        //Per prima cosa scrivo che le periferiche del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // Moves currently anomalous group members out of fuse map 3 into the snapshot.
            if(perifericheAnomalia_fusibile3.containsKey(valueSet[ii])){
                perifericheAnomalia_fusibile3.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 3", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Ended group members are logged only when refreshAvvenuto is true and the name is not
        // empty.
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 3", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // With aggiornaPanel true the panel is rebuilt after the map update.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        monitor.setPerifericheAnomalia_fusibile3(perifericheAnomalia_fusibile3);
        
    }     
     
    /**
     * Whole-set replacement for the fourth fuse map, with category "Fusibile 4". In the panel it
     * matters only for "Centrale", and only when fuse maps 1 to 3 do not hold it.
     */
    public void SetPerifericheAnomalia_fusibile4(String perifericheAnomalia, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAnomalia_fusibile4.size();        
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        Object[] key = perifericheAnomalia_fusibile4.keySet().toArray();
        
        if(numVecchio != 0){
            for (int i = 0; i<key.length; i++)
                perifericheAnomalia_vecchie.put(key[i], perifericheAnomalia_fusibile4.get(key[i]));            
        }
                        
        //Cancello tutto
        Collection coll = perifericheAnomalia_fusibile4.values();
        // Empties fuse map 4 in place after the snapshot copy.
        perifericheAnomalia_fusibile4.values().removeAll(coll);
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // Skips empty and duplicate names. Each new name is either logged or removed from the
        // snapshot.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 4", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        //Ora scrivo che le periferiche rimaste nelle perifericheAnomalia_vecchie non sono più in anomalia
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Leftover snapshot entries get FINE ANOMALIA with category "Fusibile 4".
        for(int i = 0; i<perifericheAnomalia_vecchie.size(); i++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 4", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[i]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }            
        
        // The panel is rebuilt from all maps, then monitor gets fuse map 4.
        aggiornaPanelPerifericheAnomalia();
        monitor.setPerifericheAnomalia_fusibile4(perifericheAnomalia_fusibile4);
    }     
     
    /**
     * The group-scoped variant for fuse map 4, using category "Fusibile 4". Anomalies outside
     * group numGruppo stay as they are.
     */
    public void SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();     
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
        //Per prima cosa scrivo che le periferiche del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // Group members currently in fuse map 4 are removed and remembered as candidates for
            // FINE ANOMALIA.
            if(perifericheAnomalia_fusibile4.containsKey(valueSet[ii])){
                perifericheAnomalia_fusibile4.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Fusibile 4", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Candidates that the input did not re-report are logged as ended.
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Fusibile 4", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // Callers batching several groups can pass false and rebuild once at the end.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        monitor.setPerifericheAnomalia_fusibile4(perifericheAnomalia_fusibile4);
        
    }     
    
    
    /**
     * The group-scoped variant for the battery map, with category "Batteria". Unlike the plain
     * battery setter it leaves anomalies of peripherals outside group numGruppo in place.
     */
    public void SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto){
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        LinkedHashMap perifericheAnomalia_vecchie = new LinkedHashMap();
        
       //Per prima cosa scrivo che i batteria del gruppo non sono più in anomalia, solo di quelle che erano in anomalia
        for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
            // Removes only the group members that currently have a battery anomaly and keeps them
            // in the snapshot.
            if(perifericheAnomalia_batteria.containsKey(valueSet[ii])){
                perifericheAnomalia_batteria.remove(valueSet[ii]);
                perifericheAnomalia_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        
        //Aggiungo le anomalie periferica per periferica       
        String[] NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        // A non-empty name not already in the map is added. It is logged as new unless it was just
        // removed from this same group.
        for (int i = 0; i<NuovePerifericheAnomalia.length; i++){            
            if(!perifericheAnomalia_batteria.containsKey(NuovePerifericheAnomalia[i])){
                if(!NuovePerifericheAnomalia[i].equalsIgnoreCase("")){
                    perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);

                    //Quindi controllo se la stessa periferica era anomala prima (e quindi non scrivo l'evento in monitor LOG)                        
                    if(!perifericheAnomalia_vecchie.containsKey(NuovePerifericheAnomalia[i])){
                        String aree = determinaAreePeriferiche(NuovePerifericheAnomalia[i]);
                        String[] result = {"...", "ANOMALIA", "Batteria", "Periferica: " + NuovePerifericheAnomalia[i], "", aree};
                        if(refreshAvvenuto == true){
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else
                        perifericheAnomalia_vecchie.remove(NuovePerifericheAnomalia[i]);                
                }
            }
        }
        
        Object[] key_vecchi = perifericheAnomalia_vecchie.keySet().toArray();
        // Group members removed and not re-added end their battery anomaly here.
        for(int jj = 0; jj<perifericheAnomalia_vecchie.size(); jj++){
            String aree = determinaAreePeriferiche(perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "FINE ANOMALIA", "Batteria", "Periferica: " + perifericheAnomalia_vecchie.get(key_vecchi[jj]), "", aree};
            String temp = perifericheAnomalia_vecchie.get(key_vecchi[jj]).toString();
            if(refreshAvvenuto == true && !temp.equalsIgnoreCase("")){
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }
                
        // The panel is rebuilt only on request; the map itself is already updated.
        if(aggiornaPanel == true){
            aggiornaPanelPerifericheAnomalia();
        }
        // Passes the same battery map object that the plain setter also hands over.
        monitor.setPerifericheAnomalia_batteria(perifericheAnomalia_batteria);
        
    }   
    
    
    /**
     * Discards every row and rebuilds the panel from the six maps. Rows appear in this order: one
     * "Centrale" row, then each configured input expansion, output expansion, keypad and key
     * reader that has an anomaly, in the configuration's order. Each row is an arrow-icon label
     * whose hover popup lists the anomaly categories for that device. With no rows a single
     * "Nessuna" label is shown. The finished panel is passed to monitor at the end.
     */
    public void aggiornaPanelPerifericheAnomalia(){
        // removeAll drops the previous labels together with their popup listeners, so rows never
        // accumulate across rebuilds.
        perifericheAnomaliaPanel.removeAll();
        int IndiceRiga = 0;
        
        // A new GridBagLayout is set on each rebuild. Rows use gridx 0 and a gridy taken from
        // IndiceRiga, which rises by one for each added row.
        perifericheAnomaliaPanel.setLayout(new GridBagLayout());
        perifericheAnomaliaPanel.setBackground(new Color(255, 255, 255));
        Font font;
        
        // The font scales with screen height. For example, at 105 percent the size is 14*105/100 =
        // 14. At 80 percent or below one point is added, so 75 percent gives 1 + 1050/100 = 11.
        if(PercRiduzioneAltezza > 80)
            font = new Font("Cambria", Font.BOLD, (14*PercRiduzioneAltezza)/100);
        else
            font = new Font("Cambria", Font.BOLD, 1+(14*PercRiduzioneAltezza)/100);
        
        // A single popup is shared by the "Centrale" row, and each category branch below adds one
        // item to it.
        JPopupMenu PmenuTipo = new JPopupMenu();
        PmenuTipo.setOpaque(true);
        PmenuTipo.setBackground(new Color(230, 230, 230));      
        Border border = BorderFactory.createLineBorder(new Color (153, 153, 255));
        PmenuTipo.setBorder(border);
        
        // The flag makes sure at most one "Centrale" label is added, however many categories
        // report it. Later categories only add menu items.
        boolean centraleInLista = false;
                
        // The central unit is found by the value "Centrale" in any map, not by a configured device
        // name.
        if(perifericheAnomalia_batteria.containsValue("Centrale")){
            if(!centraleInLista){
                centraleInLista = true;
                
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                // getResource resolves the arrow image from the class path. The image is loaded
                // and scaled again for every row that is created.
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);

                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(153, 153, 255));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);

                // The listener captures this label and its popup, so hovering a row opens only
                // that row's category list.
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }    
                });

                // The row index comes from IndiceRiga. The 1-pixel top and bottom insets separate
                // consecutive rows.
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheAnomaliaPanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
        
            // Adding the menu item outside the label branch lets each reporting category add one
            // item, while the row itself appears only once.
            JMenuItem menuItem = new JMenuItem("Batteria");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        } 
        
        // If battery already created the "Centrale" row, mains only adds its "Rete" item to the
        // shared popup.
        if(perifericheAnomalia_rete.containsValue("Centrale")){
            if(!centraleInLista){
                centraleInLista = true;
                
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);

                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(153, 153, 255));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);

                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }    
                });

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheAnomaliaPanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
        
            JMenuItem menuItem = new JMenuItem("Rete");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
                   
        // All four fuse maps are checked together, and they contribute at most one fuse item to
        // the "Centrale" popup.
        if(perifericheAnomalia_fusibile.containsValue("Centrale") || perifericheAnomalia_fusibile2.containsValue("Centrale") || perifericheAnomalia_fusibile3.containsValue("Centrale") || perifericheAnomalia_fusibile4.containsValue("Centrale")){
            if(!centraleInLista){
                centraleInLista = true;
                
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);

                label.setFont(font);
                label.setText("Centrale");
                label.setForeground(new Color(153, 153, 255));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);

                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }
                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }    
                });

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                perifericheAnomaliaPanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            
            // Only the first fuse map holding "Centrale" is named. For example, if fuses 2 and 4
            // both report it, the popup shows "Fusibile2" and not "Fusibile4".
            String tipoFusibile = "";
            if(perifericheAnomalia_fusibile.containsValue("Centrale"))
                tipoFusibile = "Fusibile1";
            else if(perifericheAnomalia_fusibile2.containsValue("Centrale"))
                    tipoFusibile = "Fusibile2";
                 else if(perifericheAnomalia_fusibile3.containsValue("Centrale"))
                         tipoFusibile = "Fusibile3";
                      else
                          tipoFusibile = "Fusibile4";
            
            JMenuItem menuItem = new JMenuItem(tipoFusibile);
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }       
        
        // Input expansion names come from the configuration's values. Each value is matched
        // against the anomaly map keys by its toString form.
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        // One pass per configured input expansion. Each pass creates its own popup, so devices
        // never share menu items.
        for(int i = 0; i<ConfigurazioneCentrale.getNomiEspansioniIngresso().size(); i++){            
            // Each device gets a new popup. The border object is shared with the "Centrale" popup.
            final JPopupMenu PmenuTipoIng = new JPopupMenu();
            PmenuTipoIng.setOpaque(true);
            PmenuTipoIng.setBackground(new Color(230, 230, 230));                  
            PmenuTipoIng.setBorder(border);
            
            // Same one-row-per-device guard as the "Centrale" row. It is reset for each device.
            boolean espIngInLista = false;
            // Only battery, mains and fuse map 1 are checked for expansions, keypads and key
            // readers, so an anomaly in fuse maps 2 to 4 adds no row for these devices.
            if(perifericheAnomalia_batteria.containsKey(val[i].toString())){                
                if(!espIngInLista){
                    espIngInLista = true;
                    
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    // The label text comes from the map entry, which equals the configured name
                    // because keys and values are stored equal.
                    label.setText((String)perifericheAnomalia_batteria.get(val[i].toString()));
                    label.setForeground(new Color(153, 153, 255));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                
                // The "Batteria" item goes into this device's popup, whether or not the row was
                // created by this branch.
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
            
            // If battery already created this device's row, mains only adds a "Rete" item.
            if(perifericheAnomalia_rete.containsKey(val[i].toString())){
                if(!espIngInLista){
                    espIngInLista = true;
                    
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String)perifericheAnomalia_rete.get(val[i].toString()));
                    label.setForeground(new Color(153, 153, 255));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }            
            
            // Fuse anomalies appear under the generic text "Fusibile", because only fuse map 1 is
            // consulted for devices.
            if(perifericheAnomalia_fusibile.containsKey(val[i].toString())){
                if(!espIngInLista){
                    espIngInLista = true;
                    
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label.setFont(font);
                    label.setText((String)perifericheAnomalia_fusibile.get(val[i].toString()));
                    label.setForeground(new Color(153, 153, 255));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
        }
        
        // The val array is reused for output expansion names. Rows continue from the current
        // IndiceRiga below the input expansion rows.
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        for(int i = 0; i<ConfigurazioneCentrale.getNomiEspansioniUscite().size(); i++){            
            final JPopupMenu PmenuTipoUsc = new JPopupMenu();
            PmenuTipoUsc.setOpaque(true);
            PmenuTipoUsc.setBackground(new Color(230, 230, 230));     
            PmenuTipoUsc.setBorder(border);
            
            // Per-device guard for output expansions, reset for each name. A name that is
            // configured both as an input and as an output expansion gets two rows.
            boolean espUscInListra = false;
            if(perifericheAnomalia_batteria.containsKey(val[i].toString())){
                
                if(!espUscInListra){
                    espUscInListra = true;
                    
                    final JLabel label2 = new JLabel();
                    label2.setOpaque(true);
                    label2.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label2.setIcon(NewImage);
                    label2.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label2.setFont(font);
                    label2.setText((String)perifericheAnomalia_batteria.get(val[i].toString()));
                    label2.setForeground(new Color(153, 153, 255));
                    label2.setBackground(new Color(255, 255, 255));
                    label2.setOpaque(true);

                    label2.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label2, PmenuTipoUsc);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label2, PmenuTipoUsc);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label2, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            
            if(perifericheAnomalia_rete.containsKey(val[i].toString())){
                if(!espUscInListra){
                    espUscInListra = true;
                    
                    final JLabel label2 = new JLabel();
                    label2.setOpaque(true);
                    label2.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label2.setIcon(NewImage);
                    label2.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label2.setFont(font);
                    label2.setText((String)perifericheAnomalia_rete.get(val[i].toString()));
                    label2.setForeground(new Color(153, 153, 255));
                    label2.setBackground(new Color(255, 255, 255));
                    label2.setOpaque(true);

                    label2.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label2, PmenuTipoUsc);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label2, PmenuTipoUsc);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label2, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            
            // Fuse map 1 is the only fuse source for output expansion rows.
            if(perifericheAnomalia_fusibile.containsKey(val[i].toString())){
                
                if(!espUscInListra){
                    espUscInListra = true;
                    
                    final JLabel label2 = new JLabel();
                    label2.setOpaque(true);
                    label2.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label2.setIcon(NewImage);
                    label2.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label2.setFont(font);
                    label2.setText((String)perifericheAnomalia_fusibile.get(val[i].toString()));
                    label2.setForeground(new Color(153, 153, 255));
                    label2.setBackground(new Color(255, 255, 255));
                    label2.setOpaque(true);

                    label2.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label2, PmenuTipoUsc);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label2, PmenuTipoUsc);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label2, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
        }
        
        // Keypad names come next. Their rows follow all expansion rows in the grid.
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        for(int i = 0; i<ConfigurazioneCentrale.getNomiTastiere().size(); i++){            
            final JPopupMenu PmenuTipoTast = new JPopupMenu();
            PmenuTipoTast.setOpaque(true);
            PmenuTipoTast.setBackground(new Color(230, 230, 230));      
            PmenuTipoTast.setBorder(border);
            
            boolean TastInLista = false;
            if(perifericheAnomalia_batteria.containsKey(val[i].toString())){
                
                if(!TastInLista){
                    TastInLista = true;
                    
                    final JLabel label3 = new JLabel();
                    label3.setOpaque(true);
                    label3.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label3.setIcon(NewImage);
                    label3.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label3.setFont(font);
                    label3.setText((String)perifericheAnomalia_batteria.get(val[i].toString()));
                    label3.setForeground(new Color(153, 153, 255));
                    label3.setBackground(new Color(255, 255, 255));
                    label3.setOpaque(true);

                    label3.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label3, PmenuTipoTast);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label3, PmenuTipoTast);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label3, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            
            if(perifericheAnomalia_rete.containsKey(val[i].toString())){
                if(!TastInLista){
                    TastInLista = true;
                    
                    final JLabel label3 = new JLabel();
                    label3.setOpaque(true);
                    label3.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label3.setIcon(NewImage);
                    label3.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label3.setFont(font);
                    label3.setText((String)perifericheAnomalia_rete.get(val[i].toString()));
                    label3.setForeground(new Color(153, 153, 255));
                    label3.setBackground(new Color(255, 255, 255));
                    label3.setOpaque(true);

                    label3.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label3, PmenuTipoTast);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label3, PmenuTipoTast);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label3, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            
            if(perifericheAnomalia_fusibile.containsKey(val[i].toString())){
                if(!TastInLista){
                    TastInLista = true;
                    
                    final JLabel label3 = new JLabel();
                    label3.setOpaque(true);
                    label3.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label3.setIcon(NewImage);
                    label3.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label3.setFont(font);
                    label3.setText((String)perifericheAnomalia_fusibile.get(val[i].toString()));
                    label3.setForeground(new Color(153, 153, 255));
                    label3.setBackground(new Color(255, 255, 255));
                    label3.setOpaque(true);

                    label3.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label3, PmenuTipoTast);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label3, PmenuTipoTast);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label3, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
        }
        
        // Key reader names come last. The same three maps decide whether a key reader gets a row.
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        for(int i = 0; i<ConfigurazioneCentrale.getNomiLettoriChiave().size(); i++){            
            final JPopupMenu PmenuTipoLett = new JPopupMenu();
            PmenuTipoLett.setOpaque(true);
            PmenuTipoLett.setBackground(new Color(230, 230, 230));     
            PmenuTipoLett.setBorder(border);
            
            boolean LettInLista = false;
            if(perifericheAnomalia_batteria.containsKey(val[i].toString())){
                
                if(!LettInLista){
                    LettInLista = true;
                    
                    final JLabel label4 = new JLabel();
                    label4.setOpaque(true);
                    label4.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label4.setIcon(NewImage);
                    label4.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label4.setFont(font);
                    label4.setText((String)perifericheAnomalia_batteria.get(val[i].toString()));
                    label4.setForeground(new Color(153, 153, 255));
                    label4.setBackground(new Color(255, 255, 255));
                    label4.setOpaque(true);

                    label4.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label4, PmenuTipoLett);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label4, PmenuTipoLett);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label4, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            
            if(perifericheAnomalia_rete.containsKey(val[i].toString())){
                if(!LettInLista){
                    LettInLista = true;
                    
                    final JLabel label4 = new JLabel();
                    label4.setOpaque(true);
                    label4.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label4.setIcon(NewImage);
                    label4.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label4.setFont(font);
                    label4.setText((String)perifericheAnomalia_rete.get(val[i].toString()));
                    label4.setForeground(new Color(153, 153, 255));
                    label4.setBackground(new Color(255, 255, 255));
                    label4.setOpaque(true);

                    label4.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label4, PmenuTipoLett);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label4, PmenuTipoLett);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label4, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            
            if(perifericheAnomalia_fusibile.containsKey(val[i].toString())){
                if(!LettInLista){
                    LettInLista = true;
                    
                    final JLabel label4 = new JLabel();
                    label4.setOpaque(true);
                    label4.setBackground(new Color(255,255,255));
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label4.setIcon(NewImage);
                    label4.setHorizontalTextPosition(SwingConstants.LEFT);
                    
                    label4.setFont(font);
                    label4.setText((String)perifericheAnomalia_fusibile.get(val[i].toString()));
                    label4.setForeground(new Color(153, 153, 255));
                    label4.setBackground(new Color(255, 255, 255));
                    label4.setOpaque(true);

                    label4.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label4, PmenuTipoLett);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label4, PmenuTipoLett);
                        }    
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAnomaliaPanel.add(label4, gridBagConstraints);
                    IndiceRiga++;
                }
                
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
        }
        
        // IndiceRiga is still 0 only when no branch added a row, so the placeholder appears
        // exactly when there is no anomaly to show.
        if(IndiceRiga == 0){
            JLabel label5 = new JLabel();
            
            label5.setFont(font);
            label5.setText("Nessuna");
            label5.setForeground(new Color(153, 153, 255));

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            perifericheAnomaliaPanel.add(label5, gridBagConstraints);
        }
        
        // monitor receives the same panel object each time, now holding the new rows.
        monitor.aggiornaPanelPerifericheAnomalia(perifericheAnomaliaPanel);
    } 
    
    
    /**
     * Highlights the hovered label and opens its popup. The popup appears just to the right of the
     * label: for a label 120 pixels wide it is placed at x 121, y 0 relative to the label's
     * top-left corner.
     */
    public void labelMouseEntered(MouseEvent evt, JLabel label, JPopupMenu Pmenu){
        Color entered = new Color(230, 230, 230);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        // A background already at the hover shade or at the (213,213,213) shade is left unchanged.
        // Labels built by the panel start white, so the first hover turns them light grey.
        if(c.equals(entered) == false && c.equals(selezionato) == false)
            label.setBackground(entered);        
                
        // show positions the popup relative to evt.getComponent(), which here is the label whose
        // listener fired.
        Pmenu.setVisible(true);
        int X = label.getWidth()+1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y); 
    }
    
    /**
     * Restores the label to white unless it carries the (213,213,213) shade, then hides the popup.
     * Moving the pointer from the label onto the popup also counts as leaving the label, so the
     * popup closes then too.
     */
    public void labelMouseExited(MouseEvent evt, JLabel label, JPopupMenu Pmenu){
        Color exited = new Color(255, 255, 255);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        // A white background or the (213,213,213) shade is kept as is; any other colour, such as
        // the hover grey, becomes white.
        if(c.equals(exited) == false && c.equals(selezionato) == false)
            label.setBackground(exited); 
        
        // Hiding the popup directly undoes the show call made on entry.
        Pmenu.setVisible(false);
    }


    /**
     * Builds the area string for a log row. Each area whose associated peripherals include
     * nomePeriferica contributes its name in upper case, and the names are joined with no
     * separator. For example, a peripheral in areas "Ingresso" and "Box" yields "INGRESSOBOX". A
     * peripheral in no area yields "".
     */
    private String determinaAreePeriferiche(String nomePeriferica){
        String Aree = "";
        LinkedHashMap PerifericheAssociatiArea_iesima;
        // The loop count comes from the association map but indexes into the area name keys.
        // getNomiAree must therefore have at least that many entries, or an
        // ArrayIndexOutOfBoundsException is thrown.
        for(int i=0; i<ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().size(); i++){
            // The key array is rebuilt on every pass. Area order follows getNomiAree's iteration
            // order.
            Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            // The association map is looked up by area name. If an area name has no association
            // entry, the lookup returns null and the next line throws a NullPointerException.
            PerifericheAssociatiArea_iesima = (LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(temp);
            
            // Membership is tested against the association map's values, which must be peripheral
            // names for a match.
            if(PerifericheAssociatiArea_iesima.containsValue(nomePeriferica)){
                // Plain concatenation, so each area name appears once per matching area, in loop
                // order.
                Aree = Aree + temp.toUpperCase();
            }
        }
        // The string goes unchanged into the sixth field of the log row.
        return Aree;
    }

}
