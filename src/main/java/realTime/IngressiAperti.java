/*
 * Keeps three sets of currently open inputs (contact sensor, tamper and masking) and turns each
 * new snapshot from the control panel into opening and closing events plus a redrawn list for the
 * REAL TIME tab. Each Set method splits a "!&&!"-delimited string, compares it with the previous
 * contents of its map, and sends an APERTURA or CHIUSURA row to MonitorLOG for every difference,
 * but only when refreshAvvenuto is true. Every Set call that reaches its end then rebuilds the
 * shared ingressiApertiPanel, as a flat list or grouped by area depending on which entry of the
 * right-click menu is checked, and hands the panel and the updated map to MonitorRealTime.
 * Hovering over an input label opens a small popup listing which of the three kinds of contact are
 * open on that input.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/** La classe <code>IngressiAperti</code> viene utilizzata per la gestione dei panel in cui visualizzare 
 * gli ingressi aperti per il monitoraggio RealTime (Scheda <code>REAL TIME</code>) 
 *
 */
public class IngressiAperti {
    /**
     * The checked state of this item decides the layout of every rebuild: when it is selected the
     * Set methods call aggiornaPanelIngressiAperti_perAree, otherwise aggiornaPanelIngressiAperti.
     */
    private JCheckBoxMenuItem menuItemAree;
    private JCheckBoxMenuItem menuItemNomi;
/**
 * Screen size as a percentage of a 1280x1024 reference, computed once in the constructor and used
 * to scale the icon and the font size.
 */
int PercRiduzioneAltezza; int PercRiduzioneLarghezza;

/**
 * Right-click menu on the whole panel that switches between the two orderings; it is separate from
 * the per-label popups built during each rebuild.
 */
private javax.swing.JPopupMenu Pmenu; 
/**
 * Open inputs with a contact sensor triggered, keyed by input name with the same name as value;
 * iteration order is insertion order, but the panels list inputs in configuration order, not in
 * this order.
 */
private LinkedHashMap ingressiAperti_sensore;
private LinkedHashMap ingressiAperti_tamper;
private LinkedHashMap ingressiAperti_mask;
/**
 * One panel object is reused for the whole lifetime of the instance: each rebuild empties it,
 * refills it, and passes it again to the monitor.
 */
public javax.swing.JPanel ingressiApertiPanel;
private ConfigurazioneCentrale ConfigurazioneCentrale;
private MonitorRealTime monitor;
private MonitorLOG monitorLOG;

private LinkedHashMap IndiciAreeSelezionate;

/**
 * True once the right-click sort menu listener has been attached to the reused panel.
 */
private boolean menuOrdinamentoRegistrato = false;

/**
* 
* Costruttore della classe, richiede in ingresso un oggetto della classe ConfigurazioneCentrale, un
* oggetto della classe MonitorRealTime e un oggetto della classe MonitorLOG
*/
    public IngressiAperti (ConfigurazioneCentrale Configurazione,final MonitorRealTime Monitor, final MonitorLOG monitorLog){
 
        this.ConfigurazioneCentrale =  Configurazione;
        this.monitor = Monitor;
        this.monitorLOG = monitorLog;
        // All three maps start empty, so the first Set call treats every name in its string as
        // newly opened and, if refreshAvvenuto is true, logs an APERTURA for each.
        ingressiAperti_sensore = new LinkedHashMap();
        ingressiAperti_tamper = new LinkedHashMap();
        ingressiAperti_mask = new LinkedHashMap();
ingressiApertiPanel = new JPanel(); 
IndiciAreeSelezionate = new LinkedHashMap(); 


// Builds the sort menu once; its two check items act as an exclusive pair only because each
// listener sets both states explicitly.
Pmenu = new javax.swing.JPopupMenu();
Pmenu.setOpaque(true);
Pmenu.setBackground(new java.awt.Color(230, 230, 230));
menuItemAree = new JCheckBoxMenuItem( "Ordina per Aree" );
Pmenu.add( menuItemAree );
menuItemNomi = new JCheckBoxMenuItem( "Ordina per Nome" );
Pmenu.add( menuItemNomi );
// Ordering by name is the default, so until the user picks the other item the Set methods draw the
// flat list.
menuItemNomi.setSelected(true);

    // Reacts on mouse release rather than on an action event; it forces the area item on and the
    // name item off, then redraws at once in the grouped layout without waiting for new data.
    menuItemAree.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseReleased(MouseEvent mouseEvent) {
             
                menuItemAree.setSelected(true);
                menuItemNomi.setSelected(false);
                Pmenu.revalidate();
                Pmenu.repaint();
                aggiornaPanelIngressiAperti_perAree(); 
  
        }
    }); 
    // Mirror of the listener above: selects ordering by name, clears the area item and redraws the
    // flat list immediately.
    menuItemNomi.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseReleased(MouseEvent mouseEvent) {
                menuItemAree.setSelected(false);
                menuItemNomi.setSelected(true);
                Pmenu.revalidate();
                Pmenu.repaint();
                aggiornaPanelIngressiAperti (); 
        }
    }); 


// Reference resolution against which the screen is compared; the percentages stay fixed even if
// the screen changes later.
int W = 1280;
int H = 1024;
java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
int height = screenSize.height;
int width = screenSize.width;
// Integer percentages, truncated: on a 1920x1080 screen the height gives 1080*100/1024 = 105 and
// the width 1920*100/1280 = 150; on 1366x768 they are 75 and 106.
PercRiduzioneAltezza = height*100/H;
PercRiduzioneLarghezza = width*100/W;
        
    } 
    
    /**
     * questa procedura consente di ridimensionare le immagini delle icone da visualizzare
     * nel monitoraggio real time, in base alla risoluzione dello schermo in uso.
     * @param icon icona ottenuta ad esempio con un .gif
     * @param PercentualeRiduzioneLarghezza 
     * @param PercentualeRiduzioneAltezza
     * @return 
     */
   private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
           // Scales the icon by separate width and height percentages, so the aspect ratio changes
           // when they differ; a 20x20 image at 150 and 105 becomes 30x21.
           Image img = icon.getImage();
           // The panel is passed as ImageObserver; integer division truncates the product, e.g.
           // 17*105/100 = 17.
           final int NEW_WIDTH = (img.getWidth(ingressiApertiPanel)*PercentualeRiduzioneLarghezza/100);    
           final int NEW_HEIGHT = (img.getHeight( ingressiApertiPanel)*PercentualeRiduzioneAltezza/100);
           // SCALE_SMOOTH asks AWT for a better-quality scaled copy; a new ImageIcon is wrapped
           // around it because the original icon is left as it was.
           Image newimg = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH );
           ImageIcon iconNew = new ImageIcon(newimg);
           return iconNew;
   }
       


    /**
     * Questa procedura riceve in ingresso una stringa indicante gli ingressi attualmente
 aperti associati ai sensori di contatto porta . Gli ingressi sono separati da !&&!
     * @param IngressiAperti1
     * @param timeStamp
     * @param incremento
     * @param refreshAvvenuto
     */
    public void SetIngressiAperti_Sensore (String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
  
        // Takes a snapshot of the previously open sensor inputs before the map is emptied, so that
        // after parsing it can tell which ones are new and which have closed.
        int numVecchio = ingressiAperti_sensore.size();
        LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
        Object[] key = ingressiAperti_sensore.keySet().toArray();
        if (numVecchio!=0){
            for (int i=0; i<key.length; i++){
                    ingressiAperti_vecchi.put(key[i], ingressiAperti_sensore.get(key[i]));
                    
            }
        }
        
                // Removing every value through the values view empties the map itself; from here
                // on the map holds only the inputs in the new string.
                java.util.Collection    coll    = ingressiAperti_sensore.values();
                ingressiAperti_sensore.values().removeAll(coll);
        
        
        
        // The delimiter contains no regex metacharacters, so split matches it literally; an empty
        // argument yields a single empty token, which the next check skips.
        String[] NuoviIngressiAperti = IngressiAperti1.split("!&&!");
        for (int i=0; i<NuoviIngressiAperti.length; i++){
           // Empty tokens and repeated names are skipped, so "A!&&!!&&!A" opens A only once.
           if (ingressiAperti_sensore.containsKey(NuoviIngressiAperti[i])==false && !NuoviIngressiAperti[i].equalsIgnoreCase("")){
                ingressiAperti_sensore.put(NuoviIngressiAperti[i],NuoviIngressiAperti[i]);
                // A name absent from the snapshot has just opened; the areas it belongs to are
                // looked up only for the log row.
                if (ingressiAperti_vecchi.containsKey(NuoviIngressiAperti[i])==false){ 
                    String aree = determinaAreeIngresso (NuoviIngressiAperti[i]);
                    String result[] = {"...","APERTURA","Contatto Sensore","Ingresso: "+NuoviIngressiAperti[i],"",aree};
                    // The map has already been updated whatever this flag says; the flag only
                    // decides whether the change is written to the log table and the table
                    // refreshed.
                    if (refreshAvvenuto==true){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }   
                }
                else{
                // A name present both before and now is still open: it is removed from the
                // snapshot so that only closed inputs remain there.
                ingressiAperti_vecchi.remove(NuoviIngressiAperti[i]);
                }
            }     
        }
       
                // What is left in the snapshot has closed: with old {A, B} and new string
                // "B!&&!C", C was logged as APERTURA above and A is logged here as CHIUSURA, while
                // B produces no event.
                Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
                for (int i=0; i<ingressiAperti_vecchi.size(); i++){
                    String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[i]).toString());
                    String result[] = {"...","CHIUSURA","Contatto Sensore","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[i]),"",aree};
                    if (refreshAvvenuto==true){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }                 
                }
                // Redraws in whichever ordering is currently checked in the right-click menu, so a
                // snapshot never changes the user's choice of layout.
                if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree(); 
                else
                    aggiornaPanelIngressiAperti(); 
        
        // Passes this class's own map object to the monitor after the panel has been rebuilt.
        monitor.setIngressiAperti_sensore(ingressiAperti_sensore);
    }

    /**
     * Same comparison as SetIngressiAperti_Sensore, but limited to the inputs of one group: only
     * that group's inputs are taken out of the map and compared, while open inputs of other groups
     * stay as they are.
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo (int numGruppo, String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
    
        // numGruppo indexes an array directly, so a value outside its bounds throws
        // ArrayIndexOutOfBoundsException before anything else happens.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        // With no input map for the group the method does nothing: no events, no redraw and no
        // call to the monitor.
        if (IngressiDelGruppo!=null) {
        Object[] valueSet = IngressiDelGruppo.values().toArray();
        LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
        // The group's input names are the map values, not the keys; each one currently open is
        // moved from the live map into the snapshot, and re-adding it later places it at the end
        // of the insertion order.
        for (int ii=0; ii<IngressiDelGruppo.size(); ii++){
            if (ingressiAperti_sensore.containsKey(valueSet[ii])){ 
                ingressiAperti_sensore.remove(valueSet[ii]);
                ingressiAperti_vecchi.put(valueSet[ii], valueSet[ii]);
            }
        }
        // Parses the new open list for this group; entries are handled exactly as in the ungrouped
        // version.
        String[] NuoveAreeAperte = IngressiAperti1.split("!&&!");
        for (int i=0; i<NuoveAreeAperte.length; i++){
           // A name already in the map, such as an open input of another group, is skipped with no
           // event, while a name outside the group that is not yet open is added and logged as
           // APERTURA.
           if (ingressiAperti_sensore.containsKey(NuoveAreeAperte[i])==false && !NuoveAreeAperte[i].equalsIgnoreCase("")){
                ingressiAperti_sensore.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                if (ingressiAperti_vecchi.containsKey(NuoveAreeAperte[i])==false){
                    String aree = determinaAreeIngresso (NuoveAreeAperte[i]);
                    String result[] = {"...","APERTURA","Contatto Sensore","Ingresso: "+NuoveAreeAperte[i],"",aree};
                    if (refreshAvvenuto==true){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else{
                    ingressiAperti_vecchi.remove(NuoveAreeAperte[i]);
                }
                
            }
         }
      
        // controllo se c'era un ingresso aperto che adesso non c'è più 
        Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
        // Group inputs that were open before and are missing from the new string are logged as
        // closed; inputs of other groups are never reported here.
        for (int jj=0; jj<ingressiAperti_vecchi.size(); jj++){
            String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[jj]).toString());
            String result[] = {"...","CHIUSURA","Contatto Sensore","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[jj]),"",aree};
            if (refreshAvvenuto==true){
                monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                monitorLOG.aggiornaTabella();
            }
        }
        // The redraw and the monitor update happen only inside the null check, unlike the
        // ungrouped methods, which always reach them.
        if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree(); 
                    else
                    aggiornaPanelIngressiAperti(); 
        monitor.setIngressiAperti_sensore(ingressiAperti_sensore);
        }
        
    }
    /**
     * Questa procedura riceve in ingresso una stringa indicante gli ingressi attualmente
 aperti associati ai sensori di contatto tamper. Gli ingressi sono separati da !&&!
     * @param IngressiAperti1
     * @param timeStamp
     * @param incremento
     * @param refreshAvvenuto
     */
    public void SetIngressiAperti_Tamper (String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
      
        // Same snapshot, rebuild and compare sequence as SetIngressiAperti_Sensore, applied to the
        // tamper map and logged with the "Contatto Tamper" type.
        int numVecchio = ingressiAperti_tamper.size();
        LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
        Object[] key = ingressiAperti_tamper.keySet().toArray();
        if (numVecchio!=0){
            for (int i=0; i<key.length; i++){
                    ingressiAperti_vecchi.put(key[i], ingressiAperti_tamper.get(key[i]));
                    
            }
        }
        
                java.util.Collection    coll    = ingressiAperti_tamper.values();
                ingressiAperti_tamper.values().removeAll(coll);
        
        
        
        String[] NuoviIngressiAperti = IngressiAperti1.split("!&&!");
        for (int i=0; i<NuoviIngressiAperti.length; i++){
           if (ingressiAperti_tamper.containsKey(NuoviIngressiAperti[i])==false && !NuoviIngressiAperti[i].equalsIgnoreCase("")){
                ingressiAperti_tamper.put(NuoviIngressiAperti[i],NuoviIngressiAperti[i]);
                if (ingressiAperti_vecchi.containsKey(NuoviIngressiAperti[i])==false){ 
                    String aree = determinaAreeIngresso (NuoviIngressiAperti[i]);
                    String result[] = {"...","APERTURA","Contatto Tamper","Ingresso: "+NuoviIngressiAperti[i],"",aree};
                    if (refreshAvvenuto==true){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else{
                ingressiAperti_vecchi.remove(NuoviIngressiAperti[i]);
                }
            }     
        }
       
                Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
                for (int i=0; i<ingressiAperti_vecchi.size(); i++){
                    String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[i]).toString());
                    String result[] = {"...","CHIUSURA","Contatto Tamper","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[i]),"",aree};
                    if (refreshAvvenuto==true){
                    monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                    monitorLOG.aggiornaTabella();
                    }
                }
                if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree(); 
                    else
                    aggiornaPanelIngressiAperti(); 
        monitor.setIngressiAperti_tamper(ingressiAperti_tamper);
    }
  
    /**
     * Group-limited version of SetIngressiAperti_Tamper, following the same steps as
     * SetIngressiAperti_Sensore_AssegnatoIlGruppo on the tamper map.
     */
    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo (int numGruppo,String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
    
                LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

                if (IngressiDelGruppo!=null) {
                Object[] valueSet = IngressiDelGruppo.values().toArray();
                LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
                for (int ii=0; ii<IngressiDelGruppo.size(); ii++){
                    if (ingressiAperti_tamper.containsKey(valueSet[ii])){ 
                        ingressiAperti_tamper.remove(valueSet[ii]);
                        ingressiAperti_vecchi.put(valueSet[ii], valueSet[ii]);
                    }
                }
                String[] NuoveAreeAperte = IngressiAperti1.split("!&&!");
                for (int i=0; i<NuoveAreeAperte.length; i++){
                   if (ingressiAperti_tamper.containsKey(NuoveAreeAperte[i])==false && !NuoveAreeAperte[i].equalsIgnoreCase("")){
                        ingressiAperti_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                        if (ingressiAperti_vecchi.containsKey(NuoveAreeAperte[i])==false){
                            String aree = determinaAreeIngresso (NuoveAreeAperte[i]);
                            String result[] = {"...","APERTURA","Contatto Tamper","Ingresso: "+NuoveAreeAperte[i],"",aree};
                            if (refreshAvvenuto==true){
                                monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                                monitorLOG.aggiornaTabella();
                            }
                        }
                        else{
                            ingressiAperti_vecchi.remove(NuoveAreeAperte[i]);
                        }
                    }
          }
      
        // controllo se c'era un ingresso aperto che adesso non c'è più 
        Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
        for (int jj=0; jj<ingressiAperti_vecchi.size(); jj++){
            String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[jj]).toString());
            String result[] = {"...","CHIUSURA","Contatto Tamper","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[jj]),"",aree};
            if (refreshAvvenuto==true){
                monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                monitorLOG.aggiornaTabella();
            }
        }
        if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree();
                    else
                    aggiornaPanelIngressiAperti();
        monitor.setIngressiAperti_tamper(ingressiAperti_tamper);
        }
        
    }
    
    /**
     * Group-limited version for masking contacts: the group's currently open inputs are set aside,
     * the new string is merged in, and the differences are logged as "Contatto Mascheramento".
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo (int numGruppo,String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
    
                LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

                if (IngressiDelGruppo!=null) {
                Object[] valueSet = IngressiDelGruppo.values().toArray();
                LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
                for (int ii=0; ii<IngressiDelGruppo.size(); ii++){
                    if (ingressiAperti_mask.containsKey(valueSet[ii])){ 
                        ingressiAperti_mask.remove(valueSet[ii]);
                        ingressiAperti_vecchi.put(valueSet[ii], valueSet[ii]);
                    }
                }
                String[] NuoveAreeAperte = IngressiAperti1.split("!&&!");
                for (int i=0; i<NuoveAreeAperte.length; i++){
                   if (ingressiAperti_mask.containsKey(NuoveAreeAperte[i])==false && !NuoveAreeAperte[i].equalsIgnoreCase("")){
                        ingressiAperti_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                        if (ingressiAperti_vecchi.containsKey(NuoveAreeAperte[i])==false){
                            String aree = determinaAreeIngresso (NuoveAreeAperte[i]);
                            String result[] = {"...","APERTURA","Contatto Mascheramento","Ingresso: "+NuoveAreeAperte[i],"",aree};
                            if (refreshAvvenuto==true){
                            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                            monitorLOG.aggiornaTabella();
                            }
                        }
                        else{
                            ingressiAperti_vecchi.remove(NuoveAreeAperte[i]);
                        }
                    }
          }
      
        // controllo se c'era un ingresso aperto che adesso non c'è più 
        Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
        for (int jj=0; jj<ingressiAperti_vecchi.size(); jj++){
            String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[jj]).toString());
            String result[] = {"...","CHIUSURA","Contatto Mascheramento","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[jj]),"",aree};
            if (refreshAvvenuto==true){
                monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                monitorLOG.aggiornaTabella();
            }
        }
        if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree();
                    else
                    aggiornaPanelIngressiAperti();
        monitor.setIngressiAperti_mask(ingressiAperti_mask);
        }
        
    }

/**
 * Questa procedura riceve in ingresso una stringa indicante gli ingressi attualmente
 aperti associati ai sensori di contatto mascheramento. Gli ingressi sono separati da !&&!
 * @param IngressiAperti1
 * @param timeStamp
 * @param incremento
 * @param refreshAvvenuto
 */
    public void SetIngressiAperti_Mask (String IngressiAperti1, String timeStamp,int incremento, boolean refreshAvvenuto){
    
        // Same comparison sequence as the sensor version, applied to the masking map; the three
        // maps are independent, so one input can be open in several of them at once.
        int numVecchio = ingressiAperti_mask.size();
        LinkedHashMap ingressiAperti_vecchi = new LinkedHashMap();
        Object[] key = ingressiAperti_mask.keySet().toArray();
        if (numVecchio!=0){
            for (int i=0; i<key.length; i++){
                    ingressiAperti_vecchi.put(key[i], ingressiAperti_mask.get(key[i]));
                    
            }
        }
        
                java.util.Collection    coll    = ingressiAperti_mask.values();
                ingressiAperti_mask.values().removeAll(coll);
        
        
        
        String[] NuoviIngressiAperti = IngressiAperti1.split("!&&!");
        for (int i=0; i<NuoviIngressiAperti.length; i++){
           if (ingressiAperti_mask.containsKey(NuoviIngressiAperti[i])==false && !NuoviIngressiAperti[i].equalsIgnoreCase("")){
                ingressiAperti_mask.put(NuoviIngressiAperti[i],NuoviIngressiAperti[i]);
                if (ingressiAperti_vecchi.containsKey(NuoviIngressiAperti[i])==false){ 
                    String aree = determinaAreeIngresso (NuoviIngressiAperti[i]);
                    String result[] = {"...","APERTURA","Contatto Mascheramento","Ingresso: "+NuoviIngressiAperti[i],"",aree};
                    if (refreshAvvenuto==true){
                    monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                    monitorLOG.aggiornaTabella();
                    }
                }
                else{
                ingressiAperti_vecchi.remove(NuoviIngressiAperti[i]);
                }
            }     
        }
       
                Object[] key_vecchi = ingressiAperti_vecchi.keySet().toArray();
                for (int i=0; i<ingressiAperti_vecchi.size(); i++){
                    String aree = determinaAreeIngresso (ingressiAperti_vecchi.get(key_vecchi[i]).toString());
                    String result[] = {"...","CHIUSURA","Contatto Mascheramento","Ingresso: "+ingressiAperti_vecchi.get(key_vecchi[i]),"",aree};
                    if (refreshAvvenuto==true){
                    monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                    monitorLOG.aggiornaTabella();
                    }
                }
                if (menuItemAree.isSelected()==true) 
                    aggiornaPanelIngressiAperti_perAree(); 
                    else
                    aggiornaPanelIngressiAperti(); 
        monitor.setIngressiAperti_mask(ingressiAperti_mask);
    }
    
    /**
     * richiede alla classe il panel correntemente visualizzato in scheda 
     * REAL TIME nel quale vengono mostrati gli ingressi aperti
     */
    public void aggiornaPanelIngressiAperti(){
    
                // Builds the flat list: one row per configured input that is open in at least one
                // of the three maps, in the order returned by getNomiIngressi.
                Collection    coll    = IndiciAreeSelezionate.values();
                IndiciAreeSelezionate.values().removeAll(coll);
    
    // Clears the old rows before the layout is replaced; listeners attached to the panel itself
    // survive this call.
    ingressiApertiPanel.removeAll();
    int IndiceRiga=0;
    ingressiApertiPanel.setLayout(new GridBagLayout());
    ingressiApertiPanel.setBackground(new java.awt.Color(255,255,255));
    Font font;
    // Font size scales with the height percentage, integer-truncated, with 2 points added on
    // smaller screens: at 105 it is 13*105/100 = 13, at 75 it is 2+975/100 = 11.
    if (PercRiduzioneAltezza>80)
    font = new java.awt.Font("Cambria", 0,13*PercRiduzioneAltezza/100);
    else
    font = new java.awt.Font("Cambria", 0,2+13*PercRiduzioneAltezza/100);


    
    // La procedura di visualizzazione tiene conto del caso in cui in seguito all'apertura
    // di più sensori si abbiano più interventi di tipo tamper, mask, etc. Vengono soltanto
    // elencati sul medeismo sensore despecificando le tipologie di interventi avvenuti
    Object[] val = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    // The loop bound re-reads the configuration size while indexing the array taken above, so both
    // calls must describe the same set of names.
    for (int i=0; i< ConfigurazioneCentrale.getNomiIngressi().size(); i++){
    JLabel label = new JLabel();
    label.setOpaque(true);   
    label.setBackground(new java.awt.Color(255,255,255));
    // Each input gets its own hover popup; it collects one menu item per kind of open contact and
    // is shown by labelMouseEntered.
    javax.swing.JPopupMenu PmenuTipo = new javax.swing.JPopupMenu();
     PmenuTipo.setOpaque(true);
     PmenuTipo.setBackground(new java.awt.Color(255,255,255));
    Border border = BorderFactory.createLineBorder(new java.awt.Color(255,153,51));
    PmenuTipo.setBorder(border);
    
    // Ensures an input open in more than one map gets a single row: the first matching map adds
    // the label and the later ones only add a line to its popup.
    boolean ingressoInLista=false;
    // The configured name is looked up with toString, so it has to match exactly the token parsed
    // from the control-panel string.
    if (ingressiAperti_sensore.containsKey(val[i].toString())){
        ingressoInLista=true;
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        
        // Places the text to the left of the arrow icon.
        label.setHorizontalTextPosition(SwingConstants.LEFT);
        label.setFont(font);
        label.setText((String) ingressiAperti_sensore.get(val[i].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        
        // Copied into a final local so the anonymous listener can capture it.
        final int progressivo = i;
         label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo,label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
        // Rows stack in column 0 with a 1-pixel gap above and below; IndiceRiga advances only when
        // a label is actually added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiApertiPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        // Popup line stating that the contact sensor of this input is open.
        JMenuItem menuItem = new JMenuItem("Sensore Contatto");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    
    // If the sensor branch already added the label, only the "Sensore tamper" line is appended to
    // the popup; otherwise the label is configured, placed and given listeners here.
    if (ingressiAperti_tamper.containsKey(val[i].toString())){
        if (ingressoInLista==false){
        label.setFont(font); 
        label.setText((String) ingressiAperti_tamper.get(val[i].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiApertiPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        final int progressivo = i;
         label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo, label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
         ingressoInLista=true;
        }  
        // Added whether or not the label was placed in this branch, so the popup lists every kind
        // open on the input.
        JMenuItem menuItem = new JMenuItem("Sensore tamper");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    
    // Masking is handled last by the same rule: the label is placed only if neither of the other
    // two maps contained the input.
    if (ingressiAperti_mask.containsKey(val[i].toString())){
        if (ingressoInLista==false){
        label.setFont(font); 
        label.setText((String) ingressiAperti_mask.get(val[i].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiApertiPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        final int progressivo = i;
         label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo, label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
         ingressoInLista=true;
        }  
        JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    }
    
    // A row index still at zero means no configured input was open, so a single placeholder row is
    // shown instead of an empty panel.
    if (IndiceRiga==0){
        JLabel label = new JLabel();
        label.setFont(font); 
        label.setText("Nessun ingresso");
        label.setForeground(new java.awt.Color(255,153,51));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        ingressiApertiPanel.add(label, gridBagConstraints);
        
    }
        
    // The monitor receives the same panel object on every rebuild.
    monitor.aggiornaPanelIngressiAperti(ingressiApertiPanel);
    // Listeners attached to the panel are not removed by removeAll, so without this flag every
    // rebuild would add another listener and each right-click would open the sort menu several
    // times.
    boolean aggiungiListener = !menuOrdinamentoRegistrato;
    menuOrdinamentoRegistrato = true;
    if (aggiungiListener)
     ingressiApertiPanel.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent mouseEvent) {
            int modifiers = mouseEvent.getModifiers();
            // Only a press that includes the right button opens the sort menu, at the pointer
            // position over the panel.
            if ((modifiers & InputEvent.BUTTON3_MASK ) == InputEvent.BUTTON3_MASK ) {
                Pmenu.setVisible(true);
                Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
            }
        }
    });
    
    }
     public void aggiornaPanelIngressiAperti_perAree(){
    
                Collection    coll    = IndiciAreeSelezionate.values();
                IndiciAreeSelezionate.values().removeAll(coll);
    
    ingressiApertiPanel.removeAll();
    int IndiceRiga=0;
    // The grouped view stacks one block per area vertically, replacing the GridBagLayout used by
    // the flat view.
    ingressiApertiPanel.setLayout(new BoxLayout(ingressiApertiPanel, BoxLayout.Y_AXIS));
    
    ingressiApertiPanel.setBackground(new java.awt.Color(255,255,255));
    Font font;
    if (PercRiduzioneAltezza>80)
    font = new java.awt.Font("Cambria", 0,13*PercRiduzioneAltezza/100);
    else
    font = new java.awt.Font("Cambria", 0,2+13*PercRiduzioneAltezza/100);


    
    // La procedura di visualizzazione tiene conto del caso in cui in seguito all'apertura
    // di più sensori si abbiano più interventi di tipo tamper, mask, etc. Vengono soltanto
    // elencati sul medeismo sensore despecificando le tipologie di interventi avvenuti
    
    int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
    // Areas are taken by position from the key order of getNomiAree, limited to the number of
    // active areas, so the first numeroAree entries must be the active ones.
    Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
    for (int i=0; i< numeroAree; i++){
    String nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
    // Area header: the name in upper case above a grey separator, placed in the block's north
    // region.
    JPanel Intestazione = new JPanel();
    Intestazione.setLayout(new BorderLayout());
    Intestazione.setBackground(new java.awt.Color(255,255,255));
    Intestazione.setOpaque(true);
    JLabel labelArea = new JLabel();
        labelArea.setHorizontalAlignment(javax.swing.JLabel.LEFT);
        labelArea.setFont(font);
        labelArea.setText(ConfigurazioneCentrale.getNomiAree().get(key[i]).toString().toUpperCase());
        labelArea.setForeground(new java.awt.Color(153,153,153));
        labelArea.setBackground(new java.awt.Color(255,255,255));
        labelArea.setOpaque(true);
        Intestazione.add(labelArea, BorderLayout.NORTH);
        JSeparator separatore = new JSeparator();
        separatore.setPreferredSize(new java.awt.Dimension(30, 5));
        separatore.setForeground(new java.awt.Color(153,153,153));
        separatore.setBackground(new java.awt.Color(255,255,255));
        separatore.setOpaque(true);
        Intestazione.add(separatore, BorderLayout.CENTER);
    // Holds the open inputs of this area in a single GridBag column, like the flat view.
    JPanel ingressiArea_iesimaPanel = new JPanel();
    ingressiArea_iesimaPanel.setLayout(new GridBagLayout());
    ingressiArea_iesimaPanel.setBackground(new java.awt.Color(255,255,255));
    // Reset for each area; it records whether any input of this area was shown and chooses between
    // the "Nessuno" placeholder and the spacing row below.
    boolean ingressoInLista=false;
    // A NullPointerException anywhere in the input loop, for example when an area has no entry in
    // the association map, is swallowed: the area's rows stop there and its block is still added.
    try{
    // The association map is keyed by area name, and its values are the input names that belong to
    // that area.
    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
    Object[] valIng = IngressiAssociatiArea_iesima.values().toArray();
    IndiceRiga=0;
    
    for (int j=0; j< IngressiAssociatiArea_iesima.size(); j++){
    JLabel label = new JLabel();
    label.setOpaque(true);   
    label.setBackground(new java.awt.Color(255,255,255));
    javax.swing.JPopupMenu PmenuTipo = new javax.swing.JPopupMenu();
    PmenuTipo.setOpaque(true);
    PmenuTipo.setBackground(new java.awt.Color(255,255,255));
    Border border = BorderFactory.createLineBorder(new java.awt.Color(255,153,51));
    PmenuTipo.setBorder(border);
    // indica se l'ingresso corrente è già stato aggiunto al panel dell'area
    boolean ingressoMostrato=false;
    
    // An input assigned to several areas gets a row in each of their blocks, because the lookup is
    // repeated for every area.
    if (ingressiAperti_sensore.containsKey(valIng[j].toString())){
        ingressoInLista=true;
        ingressoMostrato=true;
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        
        label.setHorizontalTextPosition(SwingConstants.LEFT);
        label.setFont(font);
        label.setText((String) ingressiAperti_sensore.get(valIng[j].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        
        // In this view the captured index is the area position, not the input position.
        final int progressivo = i;
         label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo,label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        JMenuItem menuItem = new JMenuItem("Sensore Contatto");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    
    // As in the flat view, tamper adds the row only if the sensor branch did not, and always adds
    // its line to the popup.
    if (ingressiAperti_tamper.containsKey(valIng[j].toString())){
        
        if (ingressoMostrato==false){
        label.setFont(font); 
        label.setText((String) ingressiAperti_tamper.get(valIng[j].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        final int progressivo = i;
         label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo, label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
         ingressoInLista=true;
         ingressoMostrato=true;
        }  
        JMenuItem menuItem = new JMenuItem("Sensore tamper");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    
    // Masking adds the row only if neither earlier branch placed it for this input.
    if (ingressiAperti_mask.containsKey(valIng[j].toString())){
        
        if (ingressoMostrato==false){
        label.setFont(font); 
        label.setText((String) ingressiAperti_mask.get(valIng[j].toString()));
        label.setForeground(new java.awt.Color(255,153,51));
        label.setBackground(new java.awt.Color(255,255,255));
        label.setOpaque(true);
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        label.setIcon(NewImage);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
        IndiceRiga++;
        final int progressivo = i;
        label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
               labelMouseEntered(evt, progressivo, label, PmenuTipo);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                labelMouseExited(evt,progressivo,label,PmenuTipo);
            }
        });
         ingressoInLista=true;
         ingressoMostrato=true;
        }  
        JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
        menuItem.setFont(font);
        menuItem.setForeground(new java.awt.Color(255,153,51));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
        
    }
    }}catch(NullPointerException ex){}
    
    // Areas with no open input show "Nessuno", with an 8-pixel bottom inset separating them from
    // the next area.
    if (ingressoInLista==false){
        JLabel label = new JLabel();
        label.setFont(font); 
        label.setText("Nessuno");
        label.setForeground(new java.awt.Color(255,153,51));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0, 1, 8, 1);
        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
        
    }
    else{
     // Areas that did list inputs get an empty label after the last row, carrying the same 8-pixel
     // bottom inset so that the blocks are spaced alike.
     JLabel label = new JLabel();
        label.setFont(font); 
        label.setText("");
        label.setForeground(new java.awt.Color(255,153,51));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0, 1, 8, 1);
        ingressiArea_iesimaPanel.add(label, gridBagConstraints); 
    }
    
    
    // Wraps header and rows in one block so that BoxLayout stacks them together as a single unit
    // per area.
    JPanel PanelTemp = new JPanel(new BorderLayout());
    PanelTemp.setBackground(new java.awt.Color(255,255,255));
    PanelTemp.setOpaque(true);
    PanelTemp.add(Intestazione,BorderLayout.NORTH);
    PanelTemp.add(ingressiArea_iesimaPanel,BorderLayout.CENTER);
    
    ingressiApertiPanel.add(PanelTemp);
    
     
    }
       
    // The same monitor handoff and one-time right-click listener as in the flat view; the shared
    // flag means whichever view builds first attaches the listener for both.
    monitor.aggiornaPanelIngressiAperti(ingressiApertiPanel);
    boolean aggiungiListener = !menuOrdinamentoRegistrato;
    menuOrdinamentoRegistrato = true;
    if (aggiungiListener)
     ingressiApertiPanel.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent mouseEvent) {
            int modifiers = mouseEvent.getModifiers();
            if ((modifiers & InputEvent.BUTTON3_MASK ) == InputEvent.BUTTON3_MASK ) {
                Pmenu.setVisible(true);
                Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
            }
        }
    });
    
    }
     
     
    /**
     * Shows the hovered label's popup; the Pmenu parameter is the per-label popup and hides the
     * sort-menu field of the same name.
     */
    public void labelMouseEntered(java.awt.event.MouseEvent evt,int progressivo,JLabel label, javax.swing.JPopupMenu Pmenu) {                                      
       java.awt.Color entered = new java.awt.Color(230,230,230);
       java.awt.Color exited = new java.awt.Color(255,255,255);
       java.awt.Color selezionato = new java.awt.Color(213,213,213);
       java.awt.Color c = label.getBackground();
       // Only a label that is neither already light grey nor in the darker 213 grey is
       // highlighted, so a label already in the 213 grey keeps its color.
       if (c.equals(entered)==false && c.equals(selezionato)==false){
        // se non è stato precedentemente selezionato
       label.setBackground(entered);
       }
       Pmenu.setVisible(true);
      // Opens the popup just past the label's right edge, top-aligned with it, in the coordinates
      // of the label that received the event.
      int X = label.getWidth()+1;
      int Y = 0;
      Pmenu.show(evt.getComponent(), X, Y);
    }                
    /**
     * Hides the label's popup and turns its background back to white unless it is already white or
     * in the 213 grey.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt,int progressivo, JLabel label,javax.swing.JPopupMenu Pmenu) {                                     
       java.awt.Color entered = new java.awt.Color(230,230,230);
       java.awt.Color exited = new java.awt.Color(255,255,255);
       java.awt.Color selezionato = new java.awt.Color(213,213,213);
       java.awt.Color c = label.getBackground();
       
       if (c.equals(exited)==false && c.equals(selezionato)==false){
       label.setBackground(exited);
       }
       
       Pmenu.setVisible(false);
    } 
    
      /**
       * Builds the area text of a log row: for each position up to the size of the association
       * map, the area name at that position in getNomiAree is checked, and upper-cased names of
       * areas containing the input are appended with no separator, so an input in areas Nord and
       * Sud yields NORDSUD.
       */
      private String determinaAreeIngresso (String nomeIngresso){
    
        String Aree500="";
    
            // The loop bound comes from the association map while names are read from getNomiAree
            // by index, so both maps need the same number of areas in matching order.
            for (int i=0; i<ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().size(); i++){
            Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(temp);
            // Inputs are matched against the map values, where the input names are kept.
            if (IngressiAssociatiArea_iesima.containsValue(nomeIngresso)){
                Aree500 = Aree500+temp.toUpperCase();
            } 
            }
    
    // An input found in no area yields the empty string, which still goes into the log row.
    return(Aree500);
    }
    
}
