/*
 * Keeps two sets of area names, AH and IP, and rebuilds a Swing panel listing the configured areas
 * found in either set. Each setter empties its map, refills it from a string of names separated by
 * "!&&!", rebuilds the panel through aggiornaPanelEscluseAperte, and then passes that same map to
 * the monitor. The rebuilt panel is handed to the monitor at the end of every rebuild. The font
 * size is scaled from the screen height compared with 1024 pixels.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class AreeEscluseAperte {
    
    /**
     * Screen size as an integer percentage of 1280x1024, set once in the constructor; for example,
     * a screen 768 pixels high gives 75.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    
    /**
     * Key and value are both the area name, so the map works as an ordered set of names.
     */
    private LinkedHashMap areeEscluseAperteAH;
    private LinkedHashMap areeEscluseAperteIP;
    
    public JPanel areeEscluseApertePanel;
    
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private LinkedHashMap IndiciAreeSelezionate;
    
    
    public AreeEscluseAperte (ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor) {
        this.ConfigurazioneCentrale = Configurazione;
        this.monitor = Monitor;
        this.areeEscluseAperteAH = new LinkedHashMap();
        this.areeEscluseAperteIP = new LinkedHashMap();
        this.areeEscluseApertePanel = new JPanel();
        this.IndiciAreeSelezionate = new LinkedHashMap();
        
        // Reference resolution that the percentages are measured against.
        int W = 1280;
        int H = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
                
        // Integer division truncates, so a screen 900 pixels high gives 90000/1024 = 87, not 88.
        this.PercRiduzioneAltezza = (height * 100)/H;
        this.PercRiduzioneLarghezza = (width * 100)/W;
    }
    
    public void SetareEscluseAperteAH (String AreeRonda) {
        //Svuoto le vecchie aree escluse
       
        Collection coll = this.areeEscluseAperteAH.values();
        // Removing every value through the values view also removes the entries, so the map ends
        // up empty.
        this.areeEscluseAperteAH.values().removeAll(coll);
        
        //Carico i risultati di AreeRonda
        String[] NuoveAreeRonda = AreeRonda.split("!&&!");
        for (int i = 0; i < NuoveAreeRonda.length; i++) {
            // Repeated names in the input are kept once.
            if ((!this.areeEscluseAperteAH.containsKey(NuoveAreeRonda[i]))) {
               this.areeEscluseAperteAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
            }
        }
        
        //aggiorno il panel delle Aree Escluse rimuovendo le vecchie etichette
        this.aggiornaPanelEscluseAperte();
        
        //segnalo a MonitorRealTime di aggiornare il suo panel delle Aree Escluse
        this.monitor.setEscluseAperte(this.areeEscluseAperteAH);
        
    }
    
    public void SetareEscluseAperteIP(String AreeRonda) {
        //Svuoto le vecchie aree escluse
        Collection coll = this.areeEscluseAperteIP.values();
        // Same clearing as in the AH setter; this empties only the IP set.
        this.areeEscluseAperteIP.values().removeAll(coll);
        
        //Carico i risultati di AreeRonda
        String[] NuoveAreeRonda = AreeRonda.split("!&&!");
        for (int i = 0; i < NuoveAreeRonda.length; i++) {
            if ((!this.areeEscluseAperteIP.containsKey(NuoveAreeRonda[i]))) {
               this.areeEscluseAperteIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
            }
        }
        
        //aggiorno il panel delle Aree Escluse rimuovendo le vecchie etichette
        this.aggiornaPanelEscluseAperte();
        
        //segnalo a MonitorRealTime di aggiornare il suo panel delle Aree Escluse
        this.monitor.setEscluseAperte(this.areeEscluseAperteIP);
    }
    
    /**
     * Rebuilds the panel from scratch, so it must run after either map changes, or the panel keeps
     * showing old labels.
     */
    public void aggiornaPanelEscluseAperte () {
        Collection coll = this.IndiciAreeSelezionate.values();
        this.IndiciAreeSelezionate.values().removeAll(coll);
        // Drops the previous labels so repeated rebuilds don't pile them up.
        this.areeEscluseApertePanel.removeAll();
        int IndiceRiga = 0;
        this.areeEscluseApertePanel.setLayout(new GridBagLayout());
        this.areeEscluseApertePanel.setBackground(new Color(255, 255, 255));
        
        //Creo il font per il label della singola area (reso variabile per ridimensionamento)
        Font font;
        // Above 80 percent the size is 13 scaled; below, 2 points are added to keep text readable.
        // For example, 105 gives 13 and 75 gives 2+9 = 11.
        if (this.PercRiduzioneAltezza > 80) {
            font = new Font ("Cambria",Font.PLAIN,(13 * this.PercRiduzioneAltezza)/100);
        }
        else{
            font = new Font ("Cambria",Font.PLAIN,2+(13 * this.PercRiduzioneAltezza)/100);
        }

        //Prendo la lista delle aree monitorate
        Object[] val = this.ConfigurazioneCentrale.getNomiAree().values().toArray(); 

        //Creo le etichette
        for (int i = 0; i < this.ConfigurazioneCentrale.getNomiAree().size(); i++) {
            JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255, 255, 255));
            label.setForeground(new Color(13, 47, 42));
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            
            //Etichette per aree escluse/aperte in AH
            if (this.areeEscluseAperteAH.containsKey(val[i].toString())) {                
                
                label.setFont(font);
                label.setText((String)areeEscluseAperteAH.get(val[i].toString()));
                label.setForeground(new Color(13, 47, 42));
                            
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // IndiceRiga grows only when a label is added, so rows stay consecutive without
                // gaps for skipped areas.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                this.areeEscluseApertePanel.add(label, gridBagConstraints);
                        
                IndiceRiga++;            
                        
            }
            
            //Etichette per aree escluse/aperte in IP
            else if (this.areeEscluseAperteIP.containsKey(val[i].toString())){
                
                label.setFont(font);
                label.setText((String)areeEscluseAperteIP.get(val[i].toString()));
                label.setForeground(new Color(13, 47, 42));
                            
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                this.areeEscluseApertePanel.add(label, gridBagConstraints);
                        
                IndiceRiga++;           
                
            }   
                           
                        
        }
        
        // When no configured area matched, a single "Nessuna" label fills the panel instead of
        // leaving it blank.
        if (IndiceRiga == 0) {
            JLabel label = new JLabel();
            
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(13, 47, 42));
                            
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            this.areeEscluseApertePanel.add(label, gridBagConstraints);
                        
        }
        
        
        // Hands the rebuilt panel to the monitor, which decides where it is shown.
        this.monitor.aggiornaPanelEscluseAperte(this.areeEscluseApertePanel);
    }

    
}
