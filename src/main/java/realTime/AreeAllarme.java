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
 * This class builds the panel that lists the configured areas currently in alarm, one label per
 * area with a popup of alarm categories, and tracks which labels the user has selected. Every
 * setter replaces one category, rebuilds the whole panel, and then forwards its map to
 * MonitorRealTime.
 */
public class AreeAllarme {
    //variabili per il settaggio dell'utilizzo di impostazioni con monitor non a 1280x1024
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    //LinkedHashMap chiave valore delle aree in allarme
    private LinkedHashMap areeAllarmeAH;
    private LinkedHashMap areeAllarmeAH_contatti;
    private LinkedHashMap areeAllarmeAH_tamper;
    private LinkedHashMap areeAllarmeAH_mask;
    private LinkedHashMap areeAllarmeAH_ServTamp;
    private LinkedHashMap areeAllarmeAH_TamperSW;
    private LinkedHashMap areeAllarmeAH_mancataCom;
    private LinkedHashMap areeAllarmeAH_mancataCom_ZoneRadio;
    private LinkedHashMap areeAllarmeAH_jammer_ZoneRadio;
    //LinkedHashMap chiave valore delle aree IP in allarme
    private LinkedHashMap areeAllarmeIP;
    private LinkedHashMap areeAllarmeIP_contatti;
    private LinkedHashMap areeAllarmeIP_tamper;
    private LinkedHashMap areeAllarmeIP_mask;
    private LinkedHashMap areeAllarmeIP_ServTamp;
    private LinkedHashMap areeAllarmeIP_TamperSW;
    private LinkedHashMap areeAllarmeIP_mancataCom;
    private LinkedHashMap areeAllarmeIP_mancataCom_ZoneRadio;
    private LinkedHashMap areeAllarmeIP_jammer_ZoneRadio;
    //Pannello con JLabel di ogni area in allarme
    public JPanel areeAllarmePanel;
    //Oggetto dov'è caricata la configurazione
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    //Oggetto di cui si richiamano i metodi per aggiornare la UI
    private MonitorRealTime monitor;
    //On Mouse click re store indici di area e nome
    private LinkedHashMap IndiciAreeSelezionate;

    public AreeAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor)
    {
        //salvo la variabile contenete l'oggetto correntemente usato da ConfigurazioneCentrale
        this.ConfigurazioneCentrale = Configurazione;
        //salvo la variabile contenete l'oggetto correntemente usato da MonitorRealTime
        this.monitor = Monitor;
        //Inzializzo la variabile
        areeAllarmeAH = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_contatti = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_tamper = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_mask = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_ServTamp = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_TamperSW = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeAH_mancataCom = new LinkedHashMap();        
        //Inzializzo la variabile
        areeAllarmeAH_mancataCom_ZoneRadio = new LinkedHashMap();        
        //Inzializzo la variabile
        areeAllarmeAH_jammer_ZoneRadio = new LinkedHashMap();        
        //Inzializzo la variabile
        areeAllarmeIP = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_contatti = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_tamper = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_mask = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_ServTamp = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_TamperSW = new LinkedHashMap();
        //Inzializzo la variabile
        areeAllarmeIP_mancataCom = new LinkedHashMap();        
        //Inzializzo la variabile
        areeAllarmeIP_mancataCom_ZoneRadio = new LinkedHashMap();        
        //Inzializzo la variabile
        areeAllarmeIP_jammer_ZoneRadio = new LinkedHashMap();        
        //inizializzo il pannello
        areeAllarmePanel = new JPanel();
        //inizializzo la LinkedHashMap
        IndiciAreeSelezionate = new LinkedHashMap();
        //questi sono i valori di riferimento, finestra originale di sviluppo e realizzazione del disegno
        int W = 1280;
        int H = 1024;
        //calcolo del fattore di riduzione
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // These are percentages of the 1280x1024 reference, truncated by integer division; 100
        // means unscaled. For example, 1920x1080 gives width 150 and height 105, and 1024x768
        // gives 80 and 75.
        this.PercRiduzioneAltezza =  (100 * height) / H;
        this.PercRiduzioneLarghezza = (100 * width) / W;
    }

    
    /**
     * Metodo privato che si preoccupa di riscalare un'icona
     * ridimensionata secondo valori di riferimento
     * @param icon
     * @param PercentualeRiduzioneLarghezza
     * @param PercentualeRiduzioneAltezza
     * @return 
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza)
    {
        //prendo l'immagine da scalare
        Image img = icon.getImage();
        //calcolo la nuova larghezza in base alla percentuale di riduzione
        int NEW_WIDTH = img.getWidth(this.areeAllarmePanel) * PercentualeRiduzioneLarghezza / 100;
        //calcolo la nuova altezza in base alla percentuale di riduzione
        int NEW_HEIGHT = img.getHeight(this.areeAllarmePanel) * PercentualeRiduzioneAltezza / 100;
        //setto la dimensione attraverso il metodo
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH);
        //pogo il risultato dell'immagine in newIcone
        ImageIcon iconNew =  new ImageIcon(newimg);
        //ritorno l'oggetto
        return iconNew;
    }

    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH(String AreeAllarme1)
    {
        // Removing the values view from itself empties the map. Each call therefore replaces this
        // category's whole set instead of adding to it. If the argument is null, split throws
        // after the map is already empty, and neither the panel nor the monitor is refreshed.
        Collection coll = this.areeAllarmeAH.values();
        this.areeAllarmeAH.values().removeAll(coll);
        // The separator contains no regex metacharacters, so it splits literally. Split drops
        // trailing empty pieces, so "A!&&!B!&&!" yields just A and B.
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        // containsKey keeps the first occurrence of a repeated name. Since key and value are
        // equal, a repeat would change nothing anyway, and the insertion order is preserved.
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH.containsKey(NuoveAreeAllarme[i]) == false)
            {
                // Key and value are the same name, so the map works as an ordered set. The value
                // becomes the label text, and the panel matches the key exactly and
                // case-sensitively against the configured area names.
                this.areeAllarmeAH.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme(areeAllarmeAH);
    }

    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_Contatto(String AreeAllarme1)
    {
        // This uses the same clear-and-refill rule as SetAreeAllarmeAH. The panel reads this map
        // only for areas also present in areeAllarmeAH, so an area listed only here gets no label.
        // The same holds for the tamper, mask, ServTamp, TamperSW and mancataCom setters below.
        Collection coll = this.areeAllarmeAH_contatti.values();
        this.areeAllarmeAH_contatti.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_contatti.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_contatti.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_sensore(areeAllarmeAH_contatti);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_Tamper(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeAH_tamper.values();
        this.areeAllarmeAH_tamper.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_tamper.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamper(areeAllarmeAH_tamper);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_mask(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeAH_mask.values();
        this.areeAllarmeAH_mask.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_mask.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_mask(areeAllarmeAH_mask);
    }
     
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_TamperServ(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeAH_ServTamp.values();
        this.areeAllarmeAH_ServTamp.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_ServTamp.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_ServTamp.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamperPeriferiche(areeAllarmeAH_ServTamp);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_TamperSW(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeAH_TamperSW.values();
        this.areeAllarmeAH_TamperSW.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_TamperSW.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_TamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamperSoftware(areeAllarmeAH_TamperSW);
    }
        
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_mancataCom(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeAH_mancataCom.values();
        this.areeAllarmeAH_mancataCom.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_mancataCom.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_mancataCom.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_comunicazione(areeAllarmeAH_mancataCom);
    }
           
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_mancataComZoneRadio(String AreeAllarme1)
    {
        // The panel never reads this map; it only reaches the monitor, so these alarms add no
        // label and no menu item.
        Collection coll = this.areeAllarmeAH_mancataCom_ZoneRadio.values();
        this.areeAllarmeAH_mancataCom_ZoneRadio.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_mancataCom_ZoneRadio.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_mancataCom_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_comunicazioneZoneRadio(areeAllarmeAH_mancataCom_ZoneRadio);
    }
           
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeAH_jammerZoneRadio(String AreeAllarme1)
    {
        // The panel never reads this map; it only reaches the monitor, so these alarms add no
        // label and no menu item.
        Collection coll = this.areeAllarmeAH_jammer_ZoneRadio.values();
        this.areeAllarmeAH_jammer_ZoneRadio.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        { 
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeAH_jammer_ZoneRadio.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeAH_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_jammerZoneRadio(areeAllarmeAH_jammer_ZoneRadio);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree  IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP(String AreeAllarme1)
    {
        // This shares monitor.setAreeAllarme with SetAreeAllarmeAH, so the monitor keeps whichever
        // of the two maps was passed last.
        Collection coll = this.areeAllarmeIP.values();
        this.areeAllarmeIP.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme(areeAllarmeIP);
    }

    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_Contatto(String AreeAllarme1)
    {
        // This IP map is read only for areas present in areeAllarmeIP and absent from
        // areeAllarmeAH, and otherwise follows the same replacement rule as SetAreeAllarmeAH.
        Collection coll = this.areeAllarmeIP_contatti.values();
        this.areeAllarmeIP_contatti.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_contatti.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_contatti.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_sensore(areeAllarmeIP_contatti);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_Tamper(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeIP_tamper.values();
        this.areeAllarmeIP_tamper.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_tamper.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamper(areeAllarmeIP_tamper);
    }
      
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_mask(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeIP_mask.values();
        this.areeAllarmeIP_mask.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_mask.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_mask(areeAllarmeIP_mask);
    }
        
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_TamperServ(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeIP_ServTamp.values();
        this.areeAllarmeIP_ServTamp.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_ServTamp.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_ServTamp.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamperPeriferiche(areeAllarmeIP_ServTamp);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_TamperSW(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeIP_TamperSW.values();
        this.areeAllarmeIP_TamperSW.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_TamperSW.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_TamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_tamperSoftware(areeAllarmeIP_TamperSW);
    }

    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_mancataCom(String AreeAllarme1)
    {
        Collection coll = this.areeAllarmeIP_mancataCom.values();
        this.areeAllarmeIP_mancataCom.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_mancataCom.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_mancataCom.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_comunicazione(areeAllarmeIP_mancataCom);
    }
           
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_mancataComZoneRadio(String AreeAllarme1)
    {
        // The panel never reads this map; it only reaches the monitor, so these alarms add no
        // label and no menu item.
        Collection coll = this.areeAllarmeIP_mancataCom_ZoneRadio.values();
        this.areeAllarmeIP_mancataCom_ZoneRadio.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        {
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_mancataCom_ZoneRadio.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_mancataCom_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_comunicazioneZoneRadio(areeAllarmeIP_mancataCom_ZoneRadio);
    }
    
    /**
     * Popolo il LinkedHashMap delle aree per creare la lista di aree IP
     * @param AreeAllarme1 
     */
    public void SetAreeAllarmeIP_jammerRadio(String AreeAllarme1)
    {
        // The panel never reads this map; it only reaches the monitor, so these alarms add no
        // label and no menu item.
        Collection coll = this.areeAllarmeIP_jammer_ZoneRadio.values();
        this.areeAllarmeIP_jammer_ZoneRadio.values().removeAll(coll);
        String [] NuoveAreeAllarme = AreeAllarme1.split("!&&!");
        
        for(int i=0;i<NuoveAreeAllarme.length;i++)
        { 
            //Controllo se esiste già, altrimenti la inserisco
            if(this.areeAllarmeIP_jammer_ZoneRadio.containsKey(NuoveAreeAllarme[i]) == false)
            {
                this.areeAllarmeIP_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
            }
        }
        //chiamo il metodo che aggiorna la lista delle aree in allarme
        this.aggiornaPanelAreeAllarme();
        //chiamo il metodo per aggiorna lo stesso UI in classi MonitorRealTime, passando i dati raccolti da AreeAllarme
        monitor.setAreeAllarme_jammerZoneRadio(areeAllarmeIP_jammer_ZoneRadio);
    }
    
    public void aggiornaPanelAreeAllarme()
    {
        //pulisco la lista delle aree selezionare per evitare che ne vengo conteggiate di non esitenti mentre vengono caricate tutte le aree
        Collection coll = this.IndiciAreeSelezionate.values();
        // Rebuilding replaces every label with a fresh white one, so an earlier selection would no
        // longer be visible. The selection map is emptied to match, and a user must select again
        // after each update.
        this.IndiciAreeSelezionate.values().removeAll(coll);
        //tolgo tutti gli oggetti presenti
        areeAllarmePanel.removeAll();
        //indice di riga delle label
        int IndiceRiga = 0;
        //setto il layout del pannello a gridbag
        areeAllarmePanel.setLayout(new GridBagLayout());
        //setto il colore bianco al pannello
        areeAllarmePanel.setBackground(new Color(255,255,255));
        //inizializzo il font 
        Font font;
        //il font deve essere tradotto utilizzando le misure rispetto a 1024
        if(PercRiduzioneAltezza > 80)
        {
            // The font scales with screen height only. A 1024-high screen gives 100 and 14 pt;
            // 1080 gives 105, and (14*105)/100 = 1470/100 truncates to 14 pt.
            font = new Font("Cambria", Font.PLAIN, (14 * PercRiduzioneAltezza)/100);
        }
        else
        {
            // At 80 or below two points are added: a 768-high screen gives 75, (14*75)/100 = 10,
            // so 12 pt.
            font = new Font("Cambria", Font.PLAIN, ((14 * PercRiduzioneAltezza)/100) + 2);
        }
        
        //nomi delle aree configurate
        Object[] val = this.ConfigurazioneCentrale.getNomiAree().values().toArray();
        //scorro sulle aree configurate
        for(int i=0; i<this.ConfigurazioneCentrale.getNomiAree().size(); i++)
        {
            //inizializzo la variabile
            JLabel label = new JLabel();
            // Labels are built in the order of the getNomiAree values. A name in an alarm map that
            // is not a configured area name never appears. Opaque is required for the hover and
            // selection backgrounds to paint, since a JLabel is transparent by default.
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));
            label.setForeground(new Color(102,0,0));
            //carico l'icona della label
            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            //ridimensiono l'immagine sulla base del fattore di scala dello schermo
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
            //inserisco l'immagine ridimensionata all'interno della label
            label.setIcon(NewImage);
            //posiziono il testo a sinistra dell'icona
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            //inizializzo il menu contestuale
            JPopupMenu Pmenu = new JPopupMenu();
            //menu contestuale con colore di background grigio chiaro
            Pmenu.setOpaque(true);
            Pmenu.setBackground(new Color(230,230,230));
            //bordo di colore rosso scuro
            Border border = BorderFactory.createLineBorder(new Color(102,0,0));
            Pmenu.setBorder(border);
            //controllo che l'area sia in allarme
            if(this.areeAllarmeAH.containsKey(val[i].toString()) == true)
            {
                // An area present in both areeAllarmeAH and areeAllarmeIP is shown once. Its menu
                // has only the AH categories, because the IP branch below is an else-if.
                label.setFont(font);
                label.setText((String) this.areeAllarmeAH.get(val[i].toString()));
                label.setForeground(new Color(102,0,0));
                //CONFIGURO IL GRID BAGLAYOUT
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // Rows count only the labels actually added, so alarmed areas stack without gaps
                // whatever their position in the configuration.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0,5,0,5);
                //aggiungo la label al pannello
                areeAllarmePanel.add(label, gridBagConstraints);
                //incremento di una riga per la successiva inserzione
                IndiceRiga++;
                //se contiene allarme di tipo contatto
                if(this.areeAllarmeAH_contatti.containsKey(val[i].toString()) == true)
                {
                    // Menu items appear in this fixed order regardless of which category setter
                    // ran first. An alarmed area with no category still gets its label and an
                    // empty popup.
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamper
                if(this.areeAllarmeAH_tamper.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo mascheramento
                if(this.areeAllarmeAH_mask.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamperPeriferiche
                if(this.areeAllarmeAH_ServTamp.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamperSoftware
                if(this.areeAllarmeAH_TamperSW.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Software");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo mancata comunicazione
                if(this.areeAllarmeAH_mancataCom.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Periferica non risponde");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                
                //salvo l'indice dell'inserimento per associarlo all'evento che è in ascolto
                int progressivo = i;
                // progressivo copies i because an anonymous listener may capture only effectively
                // final locals. label and Pmenu are new on each iteration, so every listener acts
                // on its own label and menu.
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent evt) {
                        //evidenzio la label e mostro il menu contestuale
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }  
                    //alla fine dell'evento enter
                    public void mouseExited(MouseEvent evt) {
                        //ripristino lo sfondo della label e nascondo il menu contestuale
                        labelMouseExited(evt, progressivo, label, Pmenu);
                    }  
                    //se fa click su label che non ha la selezione di colore nel caso attivo altrimenti si rimuove il colore di selezione
                    public void mouseClicked(MouseEvent evt) {
                        //aggiorno la selezione dell'area
                        labelMouseClicked(evt, progressivo, label);
                    }  
                }); 
            }//fine if
            //controllo che l'area IP sia in allarme
            else if(this.areeAllarmeIP.containsKey(val[i].toString()) == true)
            {
                // This branch is reached only when the area is absent from areeAllarmeAH. Its
                // categories come from the IP maps, which are filled independently of the AH ones.
                label.setFont(font);
                label.setText((String) this.areeAllarmeIP.get(val[i].toString()));
                label.setForeground(new Color(102,0,0));
                //CONFIGURO IL GRID BAGLAYOUT
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0,5,0,5);
                //aggiungo la label al pannello
                areeAllarmePanel.add(label, gridBagConstraints);
                //incremento di una riga per la successiva inserzione
                IndiceRiga++;
                //se contiene allarme di tipo contatto
                if(this.areeAllarmeIP_contatti.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamper
                if(this.areeAllarmeIP_tamper.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo mascheramento
                if(this.areeAllarmeIP_mask.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamperPeriferiche
                if(this.areeAllarmeIP_ServTamp.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Periferica");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo tamperSoftware
                if(this.areeAllarmeIP_TamperSW.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Tamper Software");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                //se contiene allarme di tipo mancata comunicazione
                if(this.areeAllarmeIP_mancataCom.containsKey(val[i].toString()) == true)
                {
                    JMenuItem menuItem = new JMenuItem("Periferica non risponde");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(102,0,0));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    Pmenu.add(menuItem);
                }
                
                //salvo l'indice dell'inserimento per associarlo all'evento che è in ascolto
                int progressivo = i;
                label.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent evt) {
                        //evidenzio la label e mostro il menu contestuale
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }  
                    //alla fine dell'evento enter
                    public void mouseExited(MouseEvent evt) {
                        //ripristino lo sfondo della label e nascondo il menu contestuale
                        labelMouseExited(evt, progressivo, label, Pmenu);
                    }  
                    //se fa click su label che non ha la selezione di colore nel caso attivo altrimenti si rimuove il colore di selezione
                    public void mouseClicked(MouseEvent evt) {
                        //aggiorno la selezione dell'area
                        labelMouseClicked(evt, progressivo, label);
                    }  
                }); 
            }//fine if
        }//fine ciclo for
        //controllo che non sia stata aggiunta label e quindi termino dicendo che nessuna
        if(IndiceRiga == 0)
        {
            // This label is shown only when no configured area matched either alarm map, which
            // includes a configuration with no areas. It does not get the mouse listener, so it
            // cannot be selected.
            JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(102,0,0));
            //CONFIGURO IL GRID BAGLAYOUT
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0,5,0,5);
            //aggiungo la label al pannello
            areeAllarmePanel.add(label, gridBagConstraints);
        }
        //passo il pannello aggiornato a MonitorRealTime
        this.monitor.aggiornaPanelAllarme(areeAllarmePanel);
    }
            
    /**
     * The label background carries its state: 255 white is idle, 230 grey is hovered, 213 grey is
     * selected. Hover never overwrites the selected shade. The popup opens one pixel past the
     * label's right edge, level with its top, in the coordinates of the component that fired the
     * event.
     */
    public void labelMouseEntered(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        
        Color c = label.getBackground();
        if(c.equals(entered) == false && c.equals(selezionato) == false)
        {
            label.setBackground(entered);
        }
        //rendo visibile il menu
        Pmenu.setVisible(true);
        //setto la posizione x subito a destra della label
        int X = label.getWidth()+1;
        //setto la posizione y sulla posizione y della label
        int Y = 0;
        //mostro il menu a partire dalla label X e Y
        Pmenu.show(evt.getComponent(), X, Y );
    }
            
    /**
     * A selected label stays at 213 so the selection survives the pointer leaving. Any other
     * shade, including hover, returns to white. The popup closes on every exit, so it is visible
     * only while the pointer is over its label.
     */
    public void labelMouseExited(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        Color entered = new Color(230,230,230);
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        //controllo che non abbia selezionato scuro letteralmente
        Color c = label.getBackground();
        if(c.equals(exited) == false && c.equals(selezionato) == false)
        {
            label.setBackground(exited);
        }
        
        //chiudo il menu
        Pmenu.setVisible(false);
    }
                
    /**
     * The toggle depends on the current background, so the colour is the only record of whether
     * this label is selected. A click while hovering sees 230 grey, not 213, and so selects.
     */
    public void labelMouseClicked(MouseEvent evt, int progressivo, JLabel label) {
            //zona selezionata grigio
            Color selezionato = new Color(213,213,213);
            //zona sullo sfondo bianco
            Color deselezionato = new Color(255,255,255);
            
            //recupero la lista di nomi di aree attiva
            LinkedHashMap NomiAree = this.ConfigurazioneCentrale.getNomiAree();
            //recupero tutti gli indici delle stesse
            Object[] keyAree = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            //controllo che non abbia selezionato scuro letteralmente
            Color c = label.getBackground();
            //se è selezionata la deseleziono, altrimenti la seleziono
            if(c.equals(selezionato) == true)
            {
                // Deselecting turns the label white while the pointer is still over it. The hover
                // shade comes back only on the next mouseEntered.
                label.setBackground(deselezionato);
                //cerco l'indice dell'area partendo dal nome contenuto nella label
                for(int i=0; i<keyAree.length; i++)
                {
                    // The label text is matched back to a configured name ignoring case, and the
                    // first match wins. Two areas whose names differ only in case both resolve to
                    // the earlier key.
                    String nomeTemp = (String) NomiAree.get(keyAree[i]);
                    //se il testo stringa corrisponde al testo contenuto nella label rimuovo dalla lista
                    if(nomeTemp.equalsIgnoreCase(label.getText()) == true)
                    {
                        //rimuovo l'area dalle aree selezionate
                        Object obj = this.IndiciAreeSelezionate.remove(keyAree[i]);
                        //scrivo a schermo di avere rimosso
                        System.out.println(obj + " was Removed");
                        // remove returns null when the key was not in the selection, and the
                        // printout then reads "null was Removed".
                        break;
                    }
                }//fine for
            }//fine if
            else//altrimenti la setto a selezionato
            {
                label.setBackground(selezionato);
                //cerco l'indice dell'area partendo dal nome contenuto nella label
                for(int i=0; i<keyAree.length; i++)
                {
                    // The selection stores configuration key to name. Selecting an already
                    // selected key only rewrites its name, so the map holds each area at most
                    // once.
                    String nomeTemp = (String) NomiAree.get(keyAree[i]);
                    //se il testo stringa corrisponde al testo contenuto nella label aggiungo alla lista
                    if(nomeTemp.equalsIgnoreCase(label.getText()) == true)
                    {
                        //aggiungo l'area alle aree selezionate
                        this.IndiciAreeSelezionate.put( keyAree[i], nomeTemp);
                        break;
                    }
                }//fine for
            }//fine else
            //invio a MonitorRealTime il risultato presente in IndiciAreeSelezionate
            monitor.setAreeSelezionateInPanelAllarme(this.IndiciAreeSelezionate);
        }
}
