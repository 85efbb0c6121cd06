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
 * Tracks areas in fault for AH and IP. The general maps decide which areas get a row. The per-type
 * maps only feed the popup of an area that already has a row from the matching general map. Every
 * map uses the area name as both key and value.
 */
public class AreeGuastiInCorso {
    
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    
    private LinkedHashMap areeGuasteAH;
    private LinkedHashMap areeGuasteAH_batteria;
    private LinkedHashMap areeGuasteAH_rete;
    private LinkedHashMap areeGuasteAH_fusibile;
    private LinkedHashMap areeGuasteAH_contBatt;

    /**
     * IP counterparts of the AH maps above, filled by the IP setters with the same pattern.
     */
    private LinkedHashMap areeGuasteIP;
    private LinkedHashMap areeGuasteIP_batteria;
    private LinkedHashMap areeGuasteIP_rete;
    private LinkedHashMap areeGuasteIP_fusibile;
    private LinkedHashMap areeGuasteIP_contBatt;

    public JPanel areeGuastePanel;
    
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private LinkedHashMap IndiciAreeSelezionate;
    
    
    public AreeGuastiInCorso (ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor) {
        this.ConfigurazioneCentrale = Configurazione;
        this.monitor = Monitor;
        this.areeGuasteAH = new LinkedHashMap();
        this.areeGuasteAH_batteria = new LinkedHashMap();
        this.areeGuasteAH_rete = new LinkedHashMap();
        this.areeGuasteAH_fusibile = new LinkedHashMap();
        this.areeGuasteAH_contBatt = new LinkedHashMap();
        
        this.areeGuasteIP = new LinkedHashMap();
        this.areeGuasteIP_batteria = new LinkedHashMap();
        this.areeGuasteIP_rete = new LinkedHashMap();
        this.areeGuasteIP_fusibile = new LinkedHashMap();
        this.areeGuasteIP_contBatt = new LinkedHashMap();
        
        this.areeGuastePanel = new JPanel();
        this.IndiciAreeSelezionate = new LinkedHashMap();
        
        // Same reference resolution as the other panels; the percentages below scale both the font
        // and the arrow icon.
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
                
        // Integer division truncates: 1920x1080 gives 105 for height and 150 for width.
        this.PercRiduzioneAltezza = (height * 100)/H;
        this.PercRiduzioneLarghezza = (width * 100)/W;
    }
    
    //Ridimensiona l'icona in base alla risoluzione dello schermo
    private ImageIcon resizeImage (ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        //Prendo l'immagine dell'icona
        Image img = icon.getImage();
        //Calcolo la nuova larghezza
        int NEW_WIDTH = (img.getWidth(this.areeGuastePanel) * PercentualeRiduzioneLarghezza) /100 ;
         //Calcolo la nuova Altezza
        int NEW_HEIGHT = (img.getHeight(this.areeGuastePanel) * PercentualeRiduzioneAltezza) /100;
        //Ottengo l'immagine ridimensionata
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        //Restituisco una nuova ImageIcon con l'icona ridimensionata
        ImageIcon iconNew = new ImageIcon(newimg);
        // Example: a 16x16 icon with 150 width and 105 height percentages becomes 24x16, since
        // 16*105/100 = 16.8 truncates to 16.
        return iconNew;
    }
    
    public void SetAreeGuasteAH (String AreeAllarme) {
        //Svuoto le vecchie aree guaste
        Collection coll = this.areeGuasteAH.values();
        // Removing every value through the values view drops every entry, so nothing from the
        // previous update survives.
        this.areeGuasteAH.values().removeAll(coll);        

        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        // The separator has no regex metacharacters, so split treats it literally. An empty input
        // still gives one empty name, and a repeated name is stored once, at its first position.
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteAH.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteAH.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle Aree Guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();        
        
        //aggiorno il panel delle Aree Guaste nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste(this.areeGuasteAH);
    }
    
    /**
     * Battery names only show up in the popup of an area that is also in areeGuasteAH; on their
     * own they add no row.
     */
    public void SetAreeGuasteAH_batteria (String AreeAllarme) {
        //svuoto le vecchie aree guaste per batteria
        Collection coll = this.areeGuasteAH_batteria.values();
        // Each per-type setter clears only its own map. The general and other per-type maps keep
        // their contents until their own setter runs.
        this.areeGuasteAH_batteria.values().removeAll(coll);
        
        //carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteAH_batteria.containsKey(NuoveAreeAllarme[i]))) {
                
                this.areeGuasteAH_batteria.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il pannello delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per batteria nell'intefaccia MonitorRealTime
        this.monitor.setAreeGuaste_batteria(this.areeGuasteAH_batteria);
    }
    
    public void SetAreeGuasteAH_rete (String AreeAllarme) {
        //Svuoto le vecchie aree guaste per rete
        Collection coll = this.areeGuasteAH_rete.values();
        this.areeGuasteAH_rete.values().removeAll(coll);
        
        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteAH_rete.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteAH_rete.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per rete nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_rete(this.areeGuasteAH_rete);
    }
    
    /**
     * Fuse faults follow the same rule: a popup item only, never a row of their own.
     */
    public void SetAreeGuasteAH_fusibile (String AreeAllarme) {
        //Svuoto le vecchie aree per guasto di fusibile
        Collection coll = this.areeGuasteAH_fusibile.values();
        this.areeGuasteAH_fusibile.values().removeAll(coll);
        
        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteAH_fusibile.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteAH_fusibile.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per fusibile nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_fusibile1(this.areeGuasteAH_fusibile);
                
    }
    
    /**
     * Same reset-and-reload pattern; this map is passed to the monitor on each update.
     */
    public void SetAreeGuasteAH_batteriaContatto(String AreeAllarme){
        //svuoto le vecchie aree per guasto di contatto batteria
        
        Collection coll = this.areeGuasteAH_contBatt.values();
        this.areeGuasteAH_contBatt.values().removeAll(coll);
        
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0 ; i < NuoveAreeAllarme.length ; i++){
            if (!this.areeGuasteAH_contBatt.containsKey(NuoveAreeAllarme[i])){
                this.areeGuasteAH_contBatt.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il pannello delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il pannello delle aree guaste per contatto batteria nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_batteriaContatto(this.areeGuasteAH_contBatt);
        
    }
    
    /**
     * IP counterpart of SetAreeGuasteAH. It also rebuilds the whole panel, AH rows included.
     */
    public void SetAreeGuasteIP (String AreeAllarme) {
        //Svuoto le vecchie aree guaste
        Collection coll = this.areeGuasteIP.values();
        this.areeGuasteIP.values().removeAll(coll);        

        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteIP.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteIP.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle Aree Guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();        
        
        //aggiorno il panel delle Aree Guaste nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste(this.areeGuasteIP);
    }
    
    public void SetAreeGuasteIP_batteria (String AreeAllarme) {
        //svuoto le vecchie aree guaste per batteria
        Collection coll = this.areeGuasteIP_batteria.values();
        this.areeGuasteIP_batteria.values().removeAll(coll);
        
        //carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteIP_batteria.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteIP_batteria.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il pannello delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per batteria nell'intefaccia MonitorRealTime
        this.monitor.setAreeGuaste_batteria(this.areeGuasteIP_batteria);
    }
    
    public void SetAreeGuasteIP_rete (String AreeAllarme) {
        //Svuoto le vecchie aree guaste per rete
        Collection coll = this.areeGuasteIP_rete.values();
        this.areeGuasteIP_rete.values().removeAll(coll);
        
        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteIP_rete.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteIP_rete.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per rete nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_rete(this.areeGuasteIP_rete);
    }
    
    public void SetAreeGuasteIP_fusibile (String AreeAllarme) {
        //Svuoto le vecchie aree per guasto di fusibile
        Collection coll = this.areeGuasteIP_fusibile.values();
        this.areeGuasteIP_fusibile.values().removeAll(coll);
        
        //Carico i risultati di AreeAllarme
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteIP_fusibile.containsKey(NuoveAreeAllarme[i]))) {
                this.areeGuasteIP_fusibile.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per fusibile nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_fusibile1(this.areeGuasteIP_fusibile);
                
    }
     
    public void SetAreeGuasteIP_batteriaContatto (String AreeAllarme){
        //svuoto le vecchie aree per guasto di contatto batteria
        Collection coll = this.areeGuasteIP_contBatt.values();
        this.areeGuasteIP_contBatt.values().removeAll(coll);
        
        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");
        for (int i = 0; i < NuoveAreeAllarme.length; i++) {
            if ((!this.areeGuasteIP_contBatt.containsKey(NuoveAreeAllarme[i]))){
                this.areeGuasteIP_contBatt.put(NuoveAreeAllarme[i],NuoveAreeAllarme[i]);
            }
        }
        
        //aggiorno il panel delle aree guaste rimuovendo le vecchie etichette
        this.aggiornaPanelAreeGuaste();
        
        //aggiorno il panel delle aree guaste per contatto batteria nell'interfaccia MonitorRealTime
        this.monitor.setAreeGuaste_batteriaContatto(this.areeGuasteIP_contBatt);
        
    }
    
    /**
     * Rebuilds the panel from scratch on every call, so all labels, icons, popups and listeners
     * are recreated whenever any setter runs.
     */
    public void aggiornaPanelAreeGuaste () {
        Collection coll = this.IndiciAreeSelezionate.values();
        this.IndiciAreeSelezionate.values().removeAll(coll);
        this.areeGuastePanel.removeAll();
        int IndiceRiga = 0;
        this.areeGuastePanel.setLayout(new GridBagLayout());
        this.areeGuastePanel.setBackground(new Color(255, 255, 255));
        
        //Creo il font per il label della singola area di allarme (reso variabile per ridimensionamento)
        Font font;
        // Example: at 100 percent the size is 14; at 75 it is 10 + 2 = 12.
        if (this.PercRiduzioneAltezza > 80) {
            font = new Font ("Cambria",Font.PLAIN,(14 * this.PercRiduzioneAltezza)/100);
        }
        else{
            font = new Font ("Cambria",Font.PLAIN,2+(14 * this.PercRiduzioneAltezza)/100);
        }

        //Prendo la lista delle aree monitorate
        Object[] val = this.ConfigurazioneCentrale.getNomiAree().values().toArray(); 

        //Creo le etichette
        for (int i = 0; i < this.ConfigurazioneCentrale.getNomiAree().size(); i++) {
            // Rows follow the configured area order. An area in both general maps gets one row,
            // from AH, and its popup then uses only the AH per-type maps.
            JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255, 255, 255));
            label.setForeground(new Color(255, 0, 0));
            
            // The icon is loaded and scaled for every configured area, including those that end up
            // without a row.
            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            
            //ridimensioniamo le icona adattandola alla risoluzione dello schermo
            ImageIcon NewImage = this.resizeImage(image, this.PercRiduzioneLarghezza, this.PercRiduzioneAltezza);
            label.setIcon(NewImage);
            // Text sits to the left of the icon, so the arrow appears on the right of the area
            // name.
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            //prepariamo la popup menu
            JPopupMenu Pmenu = new JPopupMenu();
                    // Each label gets its own popup. It starts empty and is filled below only with
                    // the fault types recorded for that area, so it may stay empty.
                    Pmenu.setOpaque(true);
                    Pmenu.setBackground(new Color(230, 230, 230));

                    Border border = BorderFactory.createLineBorder(new Color(153, 153, 153));
                    Pmenu.setBorder(border);
            
            //Etichette per allarmi guasti in AH
            if (this.areeGuasteAH.containsKey(val[i].toString())) {                
                
                label.setFont(font);
                label.setText((String)areeGuasteAH.get(val[i].toString()));
                // Replaces the red set at creation, so every fault row that is shown is grey.
                label.setForeground(new Color(153, 153, 153));
                            
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                this.areeGuastePanel.add(label, gridBagConstraints);
                        
                IndiceRiga++;
                
                //Poniamo in una popup menu i diversi tipi di guasto per l'etichetta selezionata
                //per il caso in cui l'area ha i guasti in AH 
                //inseriamo un item solo se è registrato un allarme del tipo relativo
                if (this.areeGuasteAH_batteria.containsKey(val[i].toString())) {
                    // Items are added in the fixed order Batteria, Rete, Fusibile. They carry no
                    // action listener and only show the fault type.
                    JMenuItem menuItem = new JMenuItem ("Batteria");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                                       
                }
                if (this.areeGuasteAH_rete.containsKey(val[i].toString())) {
                    JMenuItem menuItem = new JMenuItem ("Rete");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                    
                }
                if (this.areeGuasteAH_fusibile.containsKey(val[i].toString())) {
                    JMenuItem menuItem = new JMenuItem ("Fusibile");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                    
                }
                //aggiungiamo al label che rappresenta l'area il listener che ne faccia apparire il menù
                final int progressivo = i;
                // label and Pmenu are per-iteration locals captured by the listener, so each row
                // opens its own menu. progressivo is the index in configured order.
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }                    
                    @Override
                    public void mouseExited(MouseEvent evt) {
                                labelMouseExited(evt, progressivo, label, Pmenu);
                    }
                    });
                
            }
            
            //Etichette per allarmi guasti in IP
            else if (this.areeGuasteIP.containsKey(val[i].toString())){
                
                label.setFont(font);
                label.setText((String)areeGuasteIP.get(val[i].toString()));
                label.setForeground(new Color(153, 153, 153));
                            
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                this.areeGuastePanel.add(label, gridBagConstraints);
                        
                IndiceRiga++;
                
                //Poniamo in una popup menu i diversi tipi di guasto per l'etichetta selezionata
                //per il caso in cui l'area ha i guasti in intrusione 
                //inseriamo un item solo se è registrato un allarme del tipo relativo
                if (this.areeGuasteIP_batteria.containsKey(val[i].toString())) {
                    JMenuItem menuItem = new JMenuItem ("Batteria");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                    
                }
                if (this.areeGuasteIP_rete.containsKey(val[i].toString())) {
                    JMenuItem menuItem = new JMenuItem ("Rete");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                    
                }
                if (this.areeGuasteIP_fusibile.containsKey(val[i].toString())) {
                    JMenuItem menuItem = new JMenuItem ("Fusibile");
                    menuItem.setFont(font);
                    menuItem.setForeground(new Color(153, 153, 153));
                    menuItem.setOpaque(false);
                    menuItem.setBorder(null);
                    
                    Pmenu.add(menuItem);                    
                }
                //aggiungiamo al label che rappresenta l'area instrusione il listener che ne faccia apparire il menù
                final int progressivo = i;
                // Same hover wiring as the AH branch, bound to this row's own label and menu.
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, progressivo, label, Pmenu);
                    }                   
                    @Override
                    public void mouseExited(MouseEvent evt) {
                                labelMouseExited(evt, progressivo, label, Pmenu);
                    }
                });
                
            }   
                           
                        
        }
        
        // With no rows, the panel shows a single grey "Nessuna" label at row 0.
        if (IndiceRiga == 0) {
            JLabel label = new JLabel();
            
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(153, 153, 153));
                            
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            this.areeGuastePanel.add(label, gridBagConstraints);
                        
        }
        
        // Passed to the monitor only after every row and listener is attached.
        this.monitor.aggiornaPanelGuasti(this.areeGuastePanel);
    }

    /**
     * On hover, highlights the label unless it already has the hover or the selected shade, then
     * opens the popup just past the label's right edge, level with its top.
     */
    public void labelMouseEntered(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        
        Color entered = new Color(230, 230, 230);
        Color exited = new Color(255, 255, 255);
        Color selezionato = new Color (213, 213, 213);
                
        Color c = label.getBackground();
                
        // Color.equals compares the exact RGBA value, so only these precise shades count as
        // already highlighted.
        if ((!c.equals(entered)) && (!c.equals(selezionato))) {
            label.setBackground(entered);
        }
                
        Pmenu.setVisible(true);
        // Coordinates are relative to the event source, the label itself. The +1 places the menu
        // one pixel past the label's right edge.
        int X = label.getWidth() + 1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y);
        
    }

    /**
     * Restores white when the pointer leaves, but a label in the selected shade keeps it. The
     * popup is hidden every time the pointer leaves the label.
     */
    public void labelMouseExited(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
        
        Color entered = new Color(230, 230, 230);
        Color exited = new Color(255, 255, 255);
        Color selezionato = new Color (213, 213, 213);
                
        Color c = label.getBackground();
                
        if ((!c.equals(exited)) && (!c.equals(selezionato))) {
            label.setBackground(exited);
        }
        Pmenu.setVisible(false);
        
        
    }
}
