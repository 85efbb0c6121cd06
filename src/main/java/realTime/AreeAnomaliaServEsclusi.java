/*
 * Lists the configured areas that appear in either of two name maps, AH and IP, as rows in a Swing
 * panel. Each setter empties its map, refills it from a "!&&!"-separated string of area names,
 * rebuilds the whole panel and hands that map to the monitor. Rebuilding walks the configured area
 * names in order and prefers the AH map over IP for each area. It shows a single "Nessuna" row
 * when no area matches and passes the panel to the monitor.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class AreeAnomaliaServEsclusi {
    //moltiplicare per questo Valore !
   int PercRiduzioneAltezza;
   /**
    * Width as a percentage of 1280, computed in the constructor like its height counterpart; only
    * the height percentage is read in this class, for the font size.
    */
   int PercRiduzioneLarghezza;
   
   /**
    * Key and value are both an area name; filled only by SetAreeAnomaliaServEsclusiAH.
    */
   private LinkedHashMap areeAnomaliaServEsclusiAH;  
   
   /**
    * IP names; rows come from this map only for areas absent from the AH map.
    */
   private LinkedHashMap areeAnomaliaServEsclusiIP;
   
   public JPanel areeAnomaliaServEsclusiPanel;
   private ConfigurazioneCentrale ConfigurazioneCentrale;
   private MonitorRealTime monitor;
   private LinkedHashMap IndiciAreeSelezionate;
    
    
    
    public AreeAnomaliaServEsclusi(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        
        areeAnomaliaServEsclusiAH = new LinkedHashMap();
        areeAnomaliaServEsclusiIP = new LinkedHashMap();
        
        areeAnomaliaServEsclusiPanel = new JPanel();
        
        IndiciAreeSelezionate = new LinkedHashMap();
        
        
        int referenceWidth = 1280;
        int referenceHeight = 1024;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        
        // Truncating integer percentages of 1280x1024: a 1366x768 screen gives 75 for height and
        // 106 for width.
        PercRiduzioneAltezza = ((height*100)/referenceHeight);
        PercRiduzioneLarghezza = ((width*100)/referenceWidth);
       
    }
    
    
    
    
   /**
    * Empties the AH map through its values view, which removes the entries themselves, then adds
    * each name from AreeRonda once, keeping first-seen order, so "A!&&!A" leaves one entry. The
    * panel is redrawn before the monitor gets the map object itself.
    */
   public void SetAreeAnomaliaServEsclusiAH(String AreeRonda){
        
        Collection coll;
        coll=areeAnomaliaServEsclusiAH.values();
        areeAnomaliaServEsclusiAH.values().removeAll(coll);
        
        //aree ronda e' new
        String NuoveAreeRonda[] = AreeRonda.split("!&&!");
          
        for (int i = 0; i<NuoveAreeRonda.length;i++){
            
            if (!areeAnomaliaServEsclusiAH.containsKey(NuoveAreeRonda[i])){
                
                areeAnomaliaServEsclusiAH.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAnomaliaServEsclusi();
        monitor.setAnomaliaServEsclusi(areeAnomaliaServEsclusiAH);
   }
    
    
    /**
     * Same steps for the IP map, whose result goes to the same monitor method as the AH map.
     */
    public void SetAreeAnomaliaServEsclusiIP(String AreeRonda){
        
        Collection coll;
        coll=areeAnomaliaServEsclusiIP.values();
        areeAnomaliaServEsclusiIP.values().removeAll(coll);
        
        //aree ronda e' new
        String NuoveAreeRonda[] = AreeRonda.split("!&&!");
          
        for (int i = 0; i<NuoveAreeRonda.length;i++){
            
            if (!areeAnomaliaServEsclusiIP.containsKey(NuoveAreeRonda[i])){
                
                areeAnomaliaServEsclusiIP.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
            } 
        }
        
        //ora richala funzione per stampare...
        aggiornaPanelAnomaliaServEsclusi();
        monitor.setAnomaliaServEsclusi(areeAnomaliaServEsclusiIP);
   }
   
    
    
    
    /**
     * Rebuilds the panel from scratch on every setter call, one grid row per matching area in
     * getNomiAree() order; all old rows are removed first.
     */
    public void aggiornaPanelAnomaliaServEsclusi(){
        
        Collection coll;
        coll=IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
        
        areeAnomaliaServEsclusiPanel.removeAll();
        
        int IndiceRiga = 0;
       
        areeAnomaliaServEsclusiPanel.setLayout(new GridBagLayout());
        
        areeAnomaliaServEsclusiPanel.setBackground(new Color(255,255,255));
        
        Font font;
        // The font is 14 points times the height percentage over 100, plus 2 at 80% or below; at
        // 75% that gives 2 + 10 = 12 points.
        if (PercRiduzioneAltezza>80)
                font  = new Font("Cambria",Font.PLAIN,(14*PercRiduzioneAltezza)/100);
        else
                font  = new Font("Cambria",Font.PLAIN,2+(14*PercRiduzioneAltezza)/100);
                
        
        // The loop bound re-reads getNomiAree().size(), so the area-name map must keep the same
        // size as this array while the loop runs.
        Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
        
        for (int i = 0; i<ConfigurazioneCentrale.getNomiAree().size(); i++){

            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));
            label.setForeground(new Color(104, 10, 251));

            label.setHorizontalTextPosition(SwingConstants.LEFT );

          
            
            // AH wins: an area in both maps is shown once, with the AH value.
            if (areeAnomaliaServEsclusiAH.containsKey(val[i].toString())){ //controlla se quella area e' presente...
                
                label.setFont(font);
                label.setText((String)areeAnomaliaServEsclusiAH.get(val[i].toString()));
                label.setForeground(new Color(104, 10, 251));
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaServEsclusiPanel.add(label, gridBagConstraints);
                // IndiceRiga advances only for areas that are shown, so rows are packed without
                // gaps.
                IndiceRiga = IndiceRiga + 1;    
                
            }else if(areeAnomaliaServEsclusiIP.containsKey(val[i].toString())){
                
                
                
                label.setFont(font);
                label.setText((String)areeAnomaliaServEsclusiIP.get(val[i].toString()));
                label.setForeground(new Color(104, 10, 251));
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaServEsclusiPanel.add(label, gridBagConstraints);
                IndiceRiga = IndiceRiga + 1;    
                
                 
            }
            
        }
        
        // Reached with IndiceRiga at 0 only if no configured area was in either map.
        if (IndiceRiga == 0){  //devo stampare nessun allarme!
            
            final JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(104,10,251));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                areeAnomaliaServEsclusiPanel.add(label, gridBagConstraints);
            
        }
            
        
        
        // The same panel object is passed every time, now holding the new rows.
        monitor.aggiornaPanelAnomaliaServEsclusi(areeAnomaliaServEsclusiPanel);
    }
   
   
   
   
   
   
}
