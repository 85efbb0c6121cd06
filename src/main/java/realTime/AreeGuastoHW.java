/*
 * Holds two sets of area names, filled separately by the AH and IP setters from "!&&!"-separated
 * strings, and lists the configured areas found in either set as magenta labels in one Swing
 * panel. Each setter empties and refills its own set, rebuilds the panel, and then passes that set
 * to MonitorRealTime.setAreeGuastoHardware. The panel is rebuilt in the area order of
 * ConfigurazioneCentrale.getNomiAree() and shows "Nessuna" when nothing matches. Font size follows
 * screen height compared with a 1024-pixel reference.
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

public class AreeGuastoHW {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    private LinkedHashMap areeGuastoHardwareAH;
    private LinkedHashMap areeGuastoHardwareIP;
    public JPanel areeGuastoHardwarePAnel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private LinkedHashMap IndiciAreeSelezionate;
    
    public  AreeGuastoHW (ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor){
    ConfigurazioneCentrale=Configurazione;
    monitor=Monitor;
    areeGuastoHardwareAH=new LinkedHashMap();
    areeGuastoHardwareIP=new LinkedHashMap();
    areeGuastoHardwarePAnel=new JPanel();
    IndiciAreeSelezionate=new LinkedHashMap();
    int W=1280;
    int H=1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    // Integer percentage of the reference size, e.g. a 768-pixel-high screen gives 76800/1024 =
    // 75.
    PercRiduzioneAltezza=(height*100)/H;
    PercRiduzioneLarghezza=(width*100)/W;
    }
    
    public void SetAreeGuastoHardwareAH (String AreeSoccorso){
        Collection coll=areeGuastoHardwareAH.values();
        // Removing every value through the values view clears the map, so the new string fully
        // replaces the old set.
        areeGuastoHardwareAH.values().removeAll(coll);   
        // Each part becomes both key and value; a name repeated in the string is stored once
        // because of the containsKey check.
        String []NuoveAreeSoccorso=AreeSoccorso.split("!&&!");
        for(int i=0;i<NuoveAreeSoccorso.length;i++){
          if(!areeGuastoHardwareAH.containsKey(NuoveAreeSoccorso[i])){
            areeGuastoHardwareAH.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
          }
        }
        aggiornaPanelAreeGuastoHardware();
        // The live AH map is handed over, and the IP setter calls the same method with its own
        // map, so the last setter called decides what the monitor holds.
        monitor.setAreeGuastoHardware(areeGuastoHardwareAH);
    }
    
     public void SetAreeGuastoHardwareIP (String AreeSoccorso){
        Collection coll=areeGuastoHardwareIP.values();
        areeGuastoHardwareIP.values().removeAll(coll);   
        String []NuoveAreeSoccorso=AreeSoccorso.split("!&&!");
        for(int i=0;i<NuoveAreeSoccorso.length;i++){
          if(!areeGuastoHardwareIP.containsKey(NuoveAreeSoccorso[i])){
            areeGuastoHardwareIP.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
          }
        }
        aggiornaPanelAreeGuastoHardware();
        monitor.setAreeGuastoHardware(areeGuastoHardwareIP);
    }
     
    public void aggiornaPanelAreeGuastoHardware(){
       Collection coll=IndiciAreeSelezionate.values();
       IndiciAreeSelezionate.values().removeAll(coll);
       // Old labels are discarded so the panel always reflects the current sets only.
       areeGuastoHardwarePAnel.removeAll();
       int IndiceRiga=0;   
       areeGuastoHardwarePAnel.setLayout(new java.awt.GridBagLayout());
       areeGuastoHardwarePAnel.setBackground(new Color(255,255,255));
       Font font;
       // Small screens get two extra points: at 75% the size is 14*75/100 = 10, plus 2 = 12, while
       // at 105% it is 14 with no addition.
       if(PercRiduzioneAltezza>80) font=new Font("Cambria",0,(14*PercRiduzioneAltezza)/100);
       else font=new Font("Cambria",0,2+(14*PercRiduzioneAltezza)/100);
       // Matching is by area name, the value side of getNomiAree(), since the sets hold names
       // rather than keys.
       Object val[]=ConfigurazioneCentrale.getNomiAree().values().toArray();
       for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
           JLabel label=new JLabel();
           label.setOpaque(true);
           label.setBackground(new Color(255,255,255));
           label.setForeground(new Color(204,0,204));
           label.setHorizontalTextPosition(SwingConstants.LEFT);
            // The AH set is checked first; an area in both sets still yields a single row.
            if(areeGuastoHardwareAH.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areeGuastoHardwareAH.get(val[i].toString()));
                label.setForeground(new Color(204,0,204));
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // IndiceRiga only advances when a row is added, so matched areas sit on
                // consecutive rows with no gaps.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                // 10 is GridBagConstraints.CENTER.
                gridBagConstraints.anchor=10;
                gridBagConstraints.insets =new Insets(0,5,0,5);
                areeGuastoHardwarePAnel.add(label,gridBagConstraints);
                IndiceRiga++;
            }else if(areeGuastoHardwareIP.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areeGuastoHardwareIP.get(val[i].toString()));
                label.setForeground(new Color(204,0,204));
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.anchor=10;
                gridBagConstraints.insets =new Insets(0,5,0,5);
                areeGuastoHardwarePAnel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
        }
        // With no matching area a single "Nessuna" label is shown at row 0.
        if(IndiceRiga==0){
            JLabel label=new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(204,0,204));
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth=1;
            gridBagConstraints.anchor=10;
            gridBagConstraints.insets =new Insets(0,5,0,5);
            areeGuastoHardwarePAnel.add(label,gridBagConstraints);
        }
       // The monitor receives the same panel instance every time, rebuilt in place.
       monitor.aggiornaPanelGaustoHardware(areeGuastoHardwarePAnel);
    }
    
}
