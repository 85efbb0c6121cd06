/*
 * Keeps two sets of area names, one from the AH setter and one from the IP setter, each parsed
 * from a "!&&!"-separated string, and shows them merged as one column of purple labels in a Swing
 * panel that is handed to MonitorRealTime. Each setter replaces its own set, rebuilds the panel
 * and then passes that set to the monitor. Rows follow the area order of
 * ConfigurazioneCentrale.getNomiAree(), and a single "Nessuna" row appears when no configured area
 * is in either set. Font size scales with screen height measured against a 1280x1024 reference.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class AreeGuastiServEsclusi {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    private LinkedHashMap areGuastiServEsclusiAH;
    private LinkedHashMap areGuastiServEsclusiIP;
    public JPanel areGuastiServEsclusiPanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private LinkedHashMap IndiciAreeSelezionate;
    
    public  AreeGuastiServEsclusi (ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor){
    ConfigurazioneCentrale=Configurazione;
    monitor=Monitor;
    areGuastiServEsclusiAH=new LinkedHashMap();
    areGuastiServEsclusiIP=new LinkedHashMap();
    areGuastiServEsclusiPanel=new JPanel();
    IndiciAreeSelezionate=new LinkedHashMap();
    int W=1280;
    int H=1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    // Integer percentages of the 1280x1024 reference: a 1920x1080 screen gives 108000/1024 = 105
    // for height and 192000/1280 = 150 for width; the height value drives the label font size.
    PercRiduzioneAltezza=(height*100)/H;
    PercRiduzioneLarghezza=(width*100)/W;
    }
    
    public void SetAreeGuastiServEsclusiAH (String AreeRonda){
        Collection coll=areGuastiServEsclusiAH.values();
        // Empties the map through its values view before refilling it, so each call replaces the
        // set rather than adding to it.
        areGuastiServEsclusiAH.values().removeAll(coll);   
        // "!&&!" has no regex metacharacters, so split cuts on the literal token; "A!&&!B!&&!A"
        // gives three parts, the containsKey check keeps a single "A", and each name is stored as
        // both key and value.
        String []NuoveAreeRonda=AreeRonda.split("!&&!");
        for(int i=0;i<NuoveAreeRonda.length;i++){
          if(!areGuastiServEsclusiAH.containsKey(NuoveAreeRonda[i])){
            areGuastiServEsclusiAH.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
          }
        }
        aggiornaPanelGuastiServEsclusi();
        // The field itself is passed, not a copy, and both setters call the same monitor method,
        // so the monitor receives whichever set was updated last.
        monitor.setGuastiServEsclusi(areGuastiServEsclusiAH);
    }
    
     /**
      * Mirrors the AH setter for the IP set; the rebuilt panel still shows both sets together.
      */
     public void SetAreeGuastiServEsclusiIP (String AreeRonda){
        Collection coll=areGuastiServEsclusiIP.values();
        areGuastiServEsclusiIP.values().removeAll(coll);   
        String []NuoveAreeRonda=AreeRonda.split("!&&!");
        for(int i=0;i<NuoveAreeRonda.length;i++){
          if(!areGuastiServEsclusiIP.containsKey(NuoveAreeRonda[i])){
            areGuastiServEsclusiIP.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
          }
        }
        aggiornaPanelGuastiServEsclusi();
        monitor.setGuastiServEsclusi(areGuastiServEsclusiIP);
    }
     
    public void aggiornaPanelGuastiServEsclusi (){
       Collection coll=IndiciAreeSelezionate.values();
       IndiciAreeSelezionate.values().removeAll(coll);
       // The panel is rebuilt from scratch on every call, so no label from an earlier state
       // remains.
       areGuastiServEsclusiPanel.removeAll();
       int IndiceRiga=0;   
       areGuastiServEsclusiPanel.setLayout(new java.awt.GridBagLayout());
       areGuastiServEsclusiPanel.setBackground(new Color(255,255,255));
       Font font;
       // Above 80% the size is scaled directly, e.g. 105% gives 14*105/100 = 14; at or below it
       // two points are added, e.g. 75% gives 10 + 2 = 12.
       if(PercRiduzioneAltezza>80) font=new Font("Cambria",0,(14*PercRiduzioneAltezza)/100);
       else font=new Font("Cambria",0,2+(14*PercRiduzioneAltezza)/100);
       // Lookups use area names (the map's values), not its keys, because the sets are filled with
       // names; this array's order fixes the row order.
       Object val[]=ConfigurazioneCentrale.getNomiAree().values().toArray();
       for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
           JLabel label=new JLabel();
           label.setOpaque(true);
           label.setBackground(new Color(255,255,255));
           label.setForeground(new Color(88,41,152));
           label.setHorizontalTextPosition(SwingConstants.LEFT);
            // An area present in both sets gets one row, because the IP set is only checked when
            // the AH set misses.
            if(areGuastiServEsclusiAH.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areGuastiServEsclusiAH.get(val[i].toString()));
                label.setForeground(new Color(88,41,152));
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                // 10 is GridBagConstraints.CENTER.
                gridBagConstraints.anchor=10;
                gridBagConstraints.insets =new Insets(0,5,0,5);
                areGuastiServEsclusiPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }else if(areGuastiServEsclusiIP.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areGuastiServEsclusiIP.get(val[i].toString()));
                label.setForeground(new Color(88,41,152));
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=10;
                gridBagConstraints.insets =new Insets(0,5,0,5);
                areGuastiServEsclusiPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
        }
        // No row was added, so a placeholder fills row 0 and the panel is never empty.
        if(IndiceRiga==0){
            JLabel label=new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(88,41,152));
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth=1;
            gridBagConstraints.anchor=10;
            gridBagConstraints.insets =new Insets(0,5,0,5);
            areGuastiServEsclusiPanel.add(label,gridBagConstraints);
        }
       // The rebuilt panel is passed on after all rows are added.
       monitor.aggiornaPanelGuastiServEsclusi(areGuastiServEsclusiPanel);
    }
    
    
    
}
