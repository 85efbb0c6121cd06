/*
 * Keeps, for two families of panels (AH and IP), a set of maps of area names reported in alarm
 * memory, each map for one kind of alarm, and draws them as a Swing panel that it hands to the
 * monitor. Each setter splits a delimited string into its map, rebuilds the whole panel from all
 * the maps, and then passes its map to the matching monitor setter. The rebuild walks the
 * configured area names in order. It adds one label for each area found in the AH main map or,
 * failing that, in the IP main map, and gives the label a hover popup that lists the other
 * categories naming that area. Clicking a label toggles the area in a selection map that is sent
 * to the monitor, and every rebuild empties that selection.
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
 * Classe che gestisce il pannello delle aree in memoria di allarme.
 */
public class AreeMemAllarme {
    /**
     * Screen height as an integer percentage of 1024, set once in the constructor. For example, a
     * 768-pixel-high screen gives 768*100/1024 = 75. It scales the icons and sets the label font
     * size.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as an integer percentage of 1280, truncated. For example, 1366 pixels gives
     * 136600/1280 = 106. Only the icon width uses it.
     */
    int PercRiduzioneLarghezza;
    /**
     * Areas in alarm memory for AH panels, each keyed and valued by the same name. The rebuild
     * adds a label only for areas found here or in areeMemAllarmeIP. Of the AH maps that follow,
     * the next six add popup entries under such a label.
     */
    private LinkedHashMap areeMemAllarmeAH;
    private LinkedHashMap areeMemAllarmeAH_contatti;
    private LinkedHashMap areeMemAllarmeAH_tamper;
    private LinkedHashMap areeMemAllarmeAH_mask;
    private LinkedHashMap areeMemAllarmeAH_ServTamp;
    private LinkedHashMap areeMemAllarmeAH_TamperSW;
    private LinkedHashMap areeMemAllarmeAH_mancataCom;
    /**
     * This map and the next one are filled and passed to the monitor, but
     * aggiornaPanelAreeMemAllarme never reads them, so they add nothing to the panel.
     */
    private LinkedHashMap areeMemAllarmeAH_mancataCom_ZoneRadio;
    private LinkedHashMap areeMemAllarmeAH_jammerRadio;
    /**
     * IP counterpart of areeMemAllarmeAH. The rebuild consults it only for areas absent from the
     * AH map. Its category maps mirror the AH ones, including the last two, which only reach the
     * monitor.
     */
    private LinkedHashMap areeMemAllarmeIP;
    private LinkedHashMap areeMemAllarmeIP_contatti;
    private LinkedHashMap areeMemAllarmeIP_tamper;
    private LinkedHashMap areeMemAllarmeIP_mask;
    private LinkedHashMap areeMemAllarmeIP_ServTamp;
    private LinkedHashMap areeMemAllarmeIP_TamperSW;
    private LinkedHashMap areeMemAllarmeIP_mancataCom;
    private LinkedHashMap areeMemAllarmeIP_mancataCom_ZoneRadio;
    private LinkedHashMap areeMemAllarmeIP_jammerRadio;
    /**
     * Rebuilt in place by every aggiornaPanelAreeMemAllarme call and handed to the monitor. It is
     * public, so outside code holds the same instance that each rebuild empties and refills.
     */
    public JPanel areeMemAllarmePanel;
    /**
     * Source of the area names. getNomiAree gives a map from area key to name: the order of its
     * values sets the row order, and its keys fill the selection map.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    /**
     * Configuration keys of the areas whose labels are currently selected by click, each mapped to
     * its name. Every rebuild empties it, because the new labels all start unselected.
     */
    private LinkedHashMap IndiciAreeSelezionate;

    /**
     * Costruttore
     * @param Configurazione
     * @param Monitor
     */
    public AreeMemAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        areeMemAllarmeAH = new LinkedHashMap();
        areeMemAllarmeAH_contatti = new LinkedHashMap();
        areeMemAllarmeAH_tamper = new LinkedHashMap();
        areeMemAllarmeAH_mask = new LinkedHashMap();
        areeMemAllarmeAH_ServTamp = new LinkedHashMap();
        areeMemAllarmeAH_TamperSW = new LinkedHashMap();
        areeMemAllarmeAH_mancataCom = new LinkedHashMap();
        areeMemAllarmeAH_mancataCom_ZoneRadio = new LinkedHashMap();
        areeMemAllarmeAH_jammerRadio = new LinkedHashMap();
        areeMemAllarmeIP = new LinkedHashMap();
        areeMemAllarmeIP_contatti = new LinkedHashMap();
        areeMemAllarmeIP_tamper = new LinkedHashMap();
        areeMemAllarmeIP_mask = new LinkedHashMap();
        areeMemAllarmeIP_ServTamp = new LinkedHashMap();
        areeMemAllarmeIP_TamperSW = new LinkedHashMap();
        areeMemAllarmeIP_mancataCom = new LinkedHashMap();
        areeMemAllarmeIP_mancataCom_ZoneRadio = new LinkedHashMap();
        areeMemAllarmeIP_jammerRadio = new LinkedHashMap();
        areeMemAllarmePanel = new JPanel();
        IndiciAreeSelezionate = new LinkedHashMap();
        
        // The reference resolution the percentages are measured against. At exactly 1280x1024 both
        // percentages come out as 100, and icons keep their size.
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer arithmetic truncates, so a height of 1080 gives 108000/1024 = 105, not 105.47.
        // Both values are fixed here, so a later change of resolution is not picked up.
        PercRiduzioneAltezza = (height*100/H);
        PercRiduzioneLarghezza = (width*100/W);
    }

    /** Permette di ridimensionare le icone */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        // Scales each side by its own percentage with truncating integer math. A 20-pixel-wide
        // icon with a width percentage of 75 becomes 20*75/100 = 15 pixels. When the two
        // percentages differ, the icon's aspect ratio changes.
        int NEW_WIDTH = img.getWidth(areeMemAllarmePanel)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT = img.getHeight(areeMemAllarmePanel)*PercentualeRiduzioneAltezza/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /** Permette di settare le aree in memoria di allarme in centrali A&H */
    public void SetAreeMemAllarmeAH(String AreeMemAllarme1){
        // Passing the map's own values view to removeAll removes every value, so the map is
        // emptied before the new list is loaded. The map object itself stays the same.
        Collection coll = areeMemAllarmeAH.values();
        areeMemAllarmeAH.values().removeAll(coll);
        // Tokens are separated by the literal sequence !&&!, which has no regex metacharacters.
        // split drops trailing empty tokens. A null argument throws here, after the map has
        // already been emptied and before the panel or the monitor is updated.
        String[] NuoveAreeMemAllarme = AreeMemAllarme1.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            // The containsKey check keeps the first occurrence of a repeated name. Key and value
            // are the same string, and the LinkedHashMap keeps the order in which names arrive.
            if(!areeMemAllarmeAH.containsKey(NuoveAreeMemAllarme[i]))areeMemAllarmeAH.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
        }
        
        // The rebuild reads every map, so it must run after this map is refilled. It also clears
        // the current click selection.
        aggiornaPanelAreeMemAllarme();
        // The field's own map object is passed, so the monitor gets the instance that the next
        // call of this setter will empty and refill. SetAreeMemAllarmeIP calls the same monitor
        // method, so whichever of the two runs last decides what the monitor was last given.
        monitor.setAreeMemoriaAllarme(areeMemAllarmeAH);
    }

    /** Permette di settare le aree in memoria di contatto in centrali A&H */
    public void SetAreeMemAllarmeAH_Contatto(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_contatti.values();
        areeMemAllarmeAH_contatti.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_contatti.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_contatti.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        // This map only decides whether a "Sensore Contatto" item appears in the popup of an area
        // that already has a label from the main map.
        monitor.setAreeMemoriaAllarme_sensore(areeMemAllarmeAH_contatti);
    }

    /** Permette di settare le aree in memoria di tamper in centrali A&H */
    public void SetAreeMemAllarmeAH_Tamper(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_tamper.values();
        areeMemAllarmeAH_tamper.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_tamper.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamper(areeMemAllarmeAH_tamper);
    }

    /** Permette di settare le aree in memoria di mascheramento in centrali A&H */
    public void SetAreeMemAllarmeAH_mask(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_mask.values();
        areeMemAllarmeAH_mask.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_mask.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_mask(areeMemAllarmeAH_mask);
    }

    /** Permette di settare le aree in memoria di tamper della periferica in centrali A&H */
    public void SetAreeMemAllarmeAH_TamperServ(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_ServTamp.values();
        areeMemAllarmeAH_ServTamp.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_ServTamp.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_ServTamp.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamperPeriferiche(areeMemAllarmeAH_ServTamp);
    }

    /** Permette di settare le aree in memoria di tamper software in centrali A&H */
    public void SetAreeMemAllarmeAH_TamperSW(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_TamperSW.values();
        areeMemAllarmeAH_TamperSW.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_TamperSW.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_TamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamperSoftware(areeMemAllarmeAH_TamperSW);
    }

    /** Permette di settare le aree in memoria di mancata comunicazione in centrali A&H */
    public void SetAreeMemAllarmeAH_mancataCom(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_mancataCom.values();
        areeMemAllarmeAH_mancataCom.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_mancataCom.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_mancataCom.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_comunicazione(areeMemAllarmeAH_mancataCom);
    }

    /** Permette di settare le aree in memoria di mancata comunicazione delle zone radio in centrali A&H */
    public void SetAreeMemAllarmeAH_mancataComZoneRadio(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_mancataCom_ZoneRadio.values();
        areeMemAllarmeAH_mancataCom_ZoneRadio.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_mancataCom_ZoneRadio.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_mancataCom_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        // Only the monitor uses this map. The panel rebuild above redraws the same content from
        // the other maps, but it still drops the current selection.
        monitor.setAreeMemoriaAllarme_comunicazioneZoneRadio(areeMemAllarmeAH_mancataCom_ZoneRadio);
    }

    /** Permette di settare le aree in memoria di jammer zone radio in centrali A&H */
    public void SetAreeMemAllarmeAH_jammerZoneRadio(String AreeAllarme){
        Collection coll = areeMemAllarmeAH_jammerRadio.values();
        areeMemAllarmeAH_jammerRadio.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeAH_jammerRadio.containsKey(NuoveAreeAllarme[i]))areeMemAllarmeAH_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_jammerRadio(areeMemAllarmeAH_jammerRadio);
    }

    /** Permette di settare le aree in memoria di allarme in centrali IP */
    public void SetAreeMemAllarmeIP(String AreeMemAllarme1){
        // IP areas appear on the panel only when the same name is not also in areeMemAllarmeAH.
        Collection coll = areeMemAllarmeIP.values();
        areeMemAllarmeIP.values().removeAll(coll);
        String[] NuoveAreeMemAllarme = AreeMemAllarme1.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeIP.containsKey(NuoveAreeMemAllarme[i])) areeMemAllarmeIP.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme(areeMemAllarmeIP);
    }

    /** Permette di settare le aree in memoria di contatto in centrali IP */
    public void SetAreeMemAllarmeIP_Contatto(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_contatti.values();
        areeMemAllarmeIP_contatti.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_contatti.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_contatti.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_sensore(areeMemAllarmeIP_contatti);
    }
        
    /** Permette di settare le aree in memoria di tamper in centrali IP */
    public void SetAreeMemAllarmeIP_Tamper(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_tamper.values();
        areeMemAllarmeIP_tamper.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_tamper.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamper(areeMemAllarmeIP_tamper);
    }

    /** Permette di settare le aree in memoria di mascheramento in centrali IP */
    public void SetAreeMemAllarmeIP_mask(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_mask.values();
        areeMemAllarmeIP_mask.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_mask.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_mask(areeMemAllarmeIP_mask);
    }

    /** Permette di settare le aree in memoria di tamper della periferica in centrali IP */
    public void SetAreeMemAllarmeIP_TamperServ(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_ServTamp.values();
        areeMemAllarmeIP_ServTamp.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_ServTamp.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_ServTamp.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamperPeriferiche(areeMemAllarmeIP_ServTamp);
    }

    /** Permette di settare le aree in memoria di tamper software in centrali IP */
    public void SetAreeMemAllarmeIP_TamperSW(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_TamperSW.values();
        areeMemAllarmeIP_TamperSW.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_TamperSW.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_TamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_tamperSoftware(areeMemAllarmeIP_TamperSW);
    }

    /** Permette di settare le aree in memoria di mancata comunicazione in centrali IP */
    public void SetAreeMemAllarmeIP_mancataCom(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_mancataCom.values();
        areeMemAllarmeIP_mancataCom.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_mancataCom.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_mancataCom.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_comunicazione(areeMemAllarmeIP_mancataCom);
    }

    /** Permette di settare le aree in memoria di mancata comunicazione delle zone radio in centrali IP */
    public void SetAreeMemAllarmePI_mancataComZoneRadio(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_mancataCom_ZoneRadio.values();
        areeMemAllarmeIP_mancataCom_ZoneRadio.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_mancataCom_ZoneRadio.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_mancataCom_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_comunicazioneZoneRadio(areeMemAllarmeIP_mancataCom_ZoneRadio);
    }

    /** Permette di settare le aree in memoria di jammer zone radio in centrali IP */
    public void SetAreeMemAllarmePI_jammerZoneRadio(String AreeAllarme){
        Collection coll = areeMemAllarmeIP_jammerRadio.values();
        areeMemAllarmeIP_jammerRadio.values().removeAll(coll);
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeMemAllarmeIP_jammerRadio.containsKey(NuoveAreeAllarme[i])) areeMemAllarmeIP_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
        }
        aggiornaPanelAreeMemAllarme();
        monitor.setAreeMemoriaAllarme_jammerRadio(areeMemAllarmeIP_jammerRadio);
    }

    /** Permette di aggiornare le memorie di allarme */
    public void aggiornaPanelAreeMemAllarme(){
            // Emptying the selection matches the new labels built below, which all start white and
            // unselected. This method does not send the emptied map to the monitor.
            Collection coll = this.IndiciAreeSelezionate.values();
            this.IndiciAreeSelezionate.values().removeAll(coll);
            // Every component is discarded and built again, so the labels of the previous build go
            // away along with their popups and mouse listeners.
            areeMemAllarmePanel.removeAll();

            int IndiceRiga = 0;

            areeMemAllarmePanel.setLayout(new java.awt.GridBagLayout());
            areeMemAllarmePanel.setBackground(new Color(255,255,255));

            Font font;
            // Font size follows the height percentage, with two points added at 80 and below. A
            // percentage of 100 gives 14, 81 gives 1134/100 = 11, 80 gives 2+11 = 13, and 75 gives
            // 2+10 = 12.
            if(PercRiduzioneAltezza>80) font = new Font("Cambria", Font.PLAIN, 14*PercRiduzioneAltezza/100);
            else font = new Font("Cambria", Font.PLAIN, 2+14*PercRiduzioneAltezza/100);

            // Area names in the configuration map's order. Panel rows follow this array, and the
            // loop index i picks from it.
            Object[] val = this.ConfigurazioneCentrale.getNomiAree().values().toArray();

            for(int i=0; i < this.ConfigurazioneCentrale.getNomiAree().size(); i++){
                JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255,255,255));
                label.setForeground(new Color(0,0,255));
                // The arrow icon is loaded and rescaled for every configured area, including areas
                // whose label is never added to the panel.
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                
                // Each label gets its own popup, filled below with one item for each category map
                // that contains the area. If no category names the area, the popup stays empty but
                // is still shown on hover.
                JPopupMenu Pmenu = new JPopupMenu();
                Pmenu.setOpaque(true);
                Pmenu.setBackground(new Color(230,230,230));
                Border border = BorderFactory.createLineBorder(new Color(0,0,255));
                Pmenu.setBorder(border);
                
                // AH is checked first, so an area present in both main maps shows only its AH
                // label and AH popup entries. An area in neither map gets a label built here but
                // never added.
                if(areeMemAllarmeAH.containsKey(val[i].toString())){
                    label.setFont(font);
                    // The stored value equals the area name, so the label text is the name that
                    // labelMouseClicked later matches back to a configuration key.
                    label.setText((String)areeMemAllarmeAH.get(val[i].toString()));
                    label.setForeground(new Color(0,0,255));

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    // IndiceRiga counts only the labels actually added, so rows stay contiguous.
                    // If only the second and fifth areas are shown, they land in rows 0 and 1.
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.gridwidth = 1;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    areeMemAllarmePanel.add(label, gridBagConstraints);

                IndiceRiga++;
                // Each of the six checks adds one plain item. None of the items gets an action
                // listener, so the popup only lists which kinds of memory apply to the area.
                if(areeMemAllarmeAH_contatti.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeAH_tamper.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeAH_mask.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeAH_ServTamp.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeAH_TamperSW.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Software");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeAH_mancataCom.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Periferica non risponde");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }

                // The loop index is copied to a final local so that the listener can capture it.
                // The three handlers receive it, but their bodies do not use it.
                final int progressivo = i;
                // Entering shows the popup, leaving hides it, and a click toggles the selection.
                // The label and popup captured here are the ones built in this pass of the loop.
                label.addMouseListener(new MouseAdapter(){
                                        public void mouseEntered(MouseEvent evt){
                                            labelMouseEntered(evt, progressivo, label, Pmenu);
                                        }
                                        public void mouseExited(MouseEvent evt){
                                            labelMouseExited(evt, progressivo, label, Pmenu);
                                        }
                                        public void mouseClicked(MouseEvent evt){
                                            labelMouseClicked(evt, progressivo, label);
                                        }
                });
            }else if(areeMemAllarmeIP.containsKey(val[i].toString())){
                    // This branch mirrors the AH one, but reads only the IP maps when it fills the
                    // popup.
                    label.setFont(font);
                    label.setText((String)areeMemAllarmeIP.get(val[i].toString()));
                    label.setForeground(new Color(0,0,255));

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.gridwidth = 1;
                    gridBagConstraints.anchor = GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    areeMemAllarmePanel.add(label, gridBagConstraints);

                IndiceRiga++;
                if(areeMemAllarmeIP_contatti.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeIP_tamper.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeIP_mask.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeIP_ServTamp.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeIP_TamperSW.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Tamper Software");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                if(areeMemAllarmeIP_mancataCom.containsKey(val[i].toString()))
                {
                    //make menu item
                    JMenuItem menuItem = new JMenuItem("Periferica non risponde");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(0,0,255));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }

                final int progressivo = i;
                label.addMouseListener(new MouseAdapter(){
                                        public void mouseEntered(MouseEvent evt){
                                            labelMouseEntered(evt, progressivo, label, Pmenu);
                                        }
                                        public void mouseExited(MouseEvent evt){
                                            labelMouseExited(evt, progressivo, label, Pmenu);
                                        }
                                        public void mouseClicked(MouseEvent evt){
                                            labelMouseClicked(evt, progressivo, label);
                                        }
                });
            }
        }
        // When no area matched either main map, a single "Nessuna" label fills row 0. It has no
        // icon, popup or listener, so it cannot be selected.
        if(IndiceRiga==0){
            JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(0,0,255));

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
            areeMemAllarmePanel.add(label, gridBagConstraints);
        }
        // The rebuilt panel is passed to the monitor only after all of its components are in
        // place.
        monitor.aggiornaPanelMemAllarme(areeMemAllarmePanel);
   }
    public void labelMouseEntered(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
            Color entered = new Color(230,230,230);
            Color exited = new Color(255,255,255);
            Color selezionato = new Color(213,213,213);
            Color c = label.getBackground();
            // The hover grey (230) is applied only when the label is white. A selected label keeps
            // its darker grey (213), so the selection stays visible while the pointer is over it.
            if(!c.equals(entered) && !c.equals(selezionato)) label.setBackground(entered);
            Pmenu.setVisible(true);
            // The popup opens just right of the label's edge, at label width + 1 in the label's
            // own coordinates, aligned with its top.
            int X = label.getWidth()+1;
            int Y = 0;
             Pmenu.show(evt.getComponent(), X, Y);
    }
    public void labelMouseExited(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
            Color entered = new Color(230,230,230);
            Color exited = new Color(255,255,255);
            Color selezionato = new Color(213,213,213);
            Color c = label.getBackground();
            // White is restored unless the label is selected, so a selection made by clicking
            // survives the pointer leaving the label.
            if(!c.equals(exited) && !c.equals(selezionato)) label.setBackground(exited);

            Pmenu.setVisible(false);
    }

    /**
     * Toggles the label between selected (213 grey) and white and keeps IndiciAreeSelezionate in
     * step with it, then sends the whole selection map to the monitor.
     */
    public void labelMouseClicked(MouseEvent evt, int progressivo, JLabel label){
            Color selezionato = new Color(213,213,213);
            Color deselezionato = new Color(255,255,255);
            LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
            Object[] keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

            Color c = label.getBackground();
            // The background colour is the only record of the label's state. A hovered but
            // unselected label is 230 grey, so it falls to the else branch and a click selects it.
            if(c.equals(selezionato)){
                label.setBackground(deselezionato);
                // The area key is found by comparing each configured name with the label text,
                // ignoring case, and the first match wins. If two names differ only in case, both
                // labels toggle the same key.
                for(int i=0; i<keyAree.length; i++){
                    String nomeTemp = (String)NomiAree.get(keyAree[i]);
                    if(nomeTemp.equalsIgnoreCase(label.getText())){
                        Object obj = IndiciAreeSelezionate.remove(keyAree[i]);
                        // Prints the removed name to standard output, or null if the key was not
                        // in the map.
                        System.out.println(obj+" was Removed");
                        break;
                    }
                }
            }else {
                label.setBackground(selezionato);
                for(int i=0; i<keyAree.length; i++){
                    String nomeTemp = (String)NomiAree.get(keyAree[i]);
                    if(nomeTemp.equalsIgnoreCase(label.getText())){
                        // The key is the configuration key and the value is the name. Putting the
                        // same key again just replaces its entry.
                        IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
                        break;
                    }
                }
            }
            
            // The map passed is the same object that the next panel rebuild empties.
            monitor.setAreeSelezionateInPanelMemAllarme(IndiciAreeSelezionate);
    }
}
