/*
 * Shows every configured area as a clickable label, red when its name is in the AH or the IP set
 * and green otherwise, and lets the user pick areas by clicking. Each of the two setters replaces
 * its set from a "!&&!"-separated string, rebuilds the panel and passes that set to
 * MonitorRealTime.setAreeInserite. Clicking toggles a label between a yellow selected background
 * and gray, and adds or removes that area's key in IndiciAreeSelezionate; hovering turns labels
 * lavender and leaving turns them white, except for selected ones. Each rebuild clears the
 * selection to match the new, unselected labels.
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

import obrenia.ConfigurazioneCentrale;

public class AreeInsDis {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    private LinkedHashMap IndiciAreeSelezionate;
    private LinkedHashMap areeInseriteAH;
    private LinkedHashMap areeInseriteIP;
    public JPanel areeInsDisPanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    
    public  AreeInsDis (ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor){
    ConfigurazioneCentrale=Configurazione;
    monitor=Monitor;
    areeInseriteAH=new  LinkedHashMap();
    areeInseriteIP=new LinkedHashMap();
    areeInsDisPanel=new JPanel();
    int W=1280;
    int H=1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    // Integer percentages of the 1280x1024 reference, e.g. 1080 pixels high gives 105; the height
    // value sets the font size.
    PercRiduzioneAltezza=(height*100)/H;
    PercRiduzioneLarghezza=(width*100)/W;
    IndiciAreeSelezionate=new LinkedHashMap();
    }
    
    public void SetAreeInseriteAH (String AreeInserite){
        Collection coll=areeInseriteAH.values();
        // Clearing via the values view empties the map, so the string passed in becomes the whole
        // new set.
        areeInseriteAH.values().removeAll(coll);   
        // Splits on the literal token "!&&!"; a name repeated in the string is kept once because
        // of the containsKey check.
        String []NuoveAreeInserite=AreeInserite.split("!&&!");
        for(int i=0;i<NuoveAreeInserite.length;i++){
          if(!areeInseriteAH.containsKey(NuoveAreeInserite[i])){
            areeInseriteAH.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
          }
        }
        aggiornaPanelAreeInserite();
        // The field itself is passed, and the IP setter uses the same monitor method, so the
        // monitor gets whichever set changed last.
        monitor.setAreeInserite(areeInseriteAH);
    }
    
     public void SetAreeInseriteIP (String AreeInserite){
        Collection coll=areeInseriteIP.values();
        areeInseriteIP.values().removeAll(coll);   
        String []NuoveAreeInserite=AreeInserite.split("!&&!");
        for(int i=0;i<NuoveAreeInserite.length;i++){
          if(!areeInseriteIP.containsKey(NuoveAreeInserite[i])){
            areeInseriteIP.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
          }
        }
        aggiornaPanelAreeInserite();
        monitor.setAreeInserite(areeInseriteIP);
    }
     
     public void  aggiornaPanelAreeInserite (){
       Collection coll=IndiciAreeSelezionate.values();
       // Selections are dropped on every rebuild because the new labels all start unselected; a
       // map set through setAreeSelezionateInPanelAreeInserite is emptied here too.
       IndiciAreeSelezionate.values().removeAll(coll);
       areeInsDisPanel.removeAll();
       int IndiceRiga=0;   
       areeInsDisPanel.setLayout(new java.awt.GridBagLayout());
       areeInsDisPanel.setBackground(new Color(255,255,255));
       Font font;
       // At 105% the size is 14*105/100 = 14; at 75% it is 10 + 2 = 12, so small screens keep a
       // readable size.
       if(PercRiduzioneAltezza>80) font=new Font("Cambria",0,(14*PercRiduzioneAltezza)/100);
       else font=new Font("Cambria",0,2+(14*PercRiduzioneAltezza)/100);
       Object val[]=ConfigurazioneCentrale.getNomiAree().values().toArray();
       // Keys and values are read in the same iteration order, so key[i] is the key of the area
       // named val[i].
       Object key[]=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
       for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
           JLabel label=new JLabel();
            // Set membership is tested by name; an area in both sets is drawn once, in red.
            if(areeInseriteAH.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areeInseriteAH.get(val[i].toString()));
                label.setForeground(new Color(255,0,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets =new Insets(1,0,1,0);
                areeInsDisPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }else if(areeInseriteIP.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)areeInseriteIP.get(val[i].toString()));
                label.setForeground(new Color(255,0,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.insets =new Insets(1,0,1,0);
                areeInsDisPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }else{
                label.setFont(font);
                label.setText((String)ConfigurazioneCentrale.getNomiAree().get(key[i]));
                label.setForeground(new Color(102,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth=1;
                gridBagConstraints.insets =new Insets(1,0,1,0);
                areeInsDisPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            
            // label is never reassigned, so the anonymous listener can capture it; each listener
            // acts only on its own label.
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    labelMouseClicked(evt,label);
                }
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    labelMouseEntered(evt,label);
                }
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    labelMouseExited(evt,label);
                }
            });
        }

       // The panel is passed on only after every label and listener has been added.
       monitor.aggiornaPanelInsDis(areeInsDisPanel);
    }
     
     public void labelMouseClicked(java.awt.event.MouseEvent evt,JLabel label) {                                       
     Color selezionato=new Color(255,255,153);
     Color deselezionato=new Color(230,230,230);
     LinkedHashMap NomiAree=ConfigurazioneCentrale.getNomiAree();   
     Object keyAree[]=ConfigurazioneCentrale.getNomiAree().keySet().toArray();
     Color c=label.getBackground();
     // Selection is kept only in the background colour: yellow means selected, and any other
     // colour (white, lavender hover, gray) counts as unselected.
     if(c.equals(selezionato)){
         label.setBackground(deselezionato);
          for(int i=0;i<keyAree.length;i++){
             String nomeTemp=(String)NomiAree.get(keyAree[i]);
             // The label is traced back to its key by comparing its text with each area name
             // ignoring case; the first match wins, so names differing only in case resolve to the
             // earlier key.
             if(nomeTemp.equalsIgnoreCase(label.getText())){
                 // Removing by key undoes the put made on the earlier click.
                 Object obj=IndiciAreeSelezionate.remove(keyAree[i]);
                 System.out.println(obj+" was Removed");
                 break;
             }
         }
    }else{
          label.setBackground(selezionato);
          for(int i=0;i<keyAree.length;i++){
             String nomeTemp=(String)NomiAree.get(keyAree[i]);
             if(nomeTemp.equalsIgnoreCase(label.getText())){
                  // Stores key to name, so the map keeps selections in click order.
                  IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
                  System.out.println(nomeTemp+" was added");
                  break;
             }
         }
         
     }                  
     }
     
     public void labelMouseEntered(java.awt.event.MouseEvent evt,JLabel label){  
     Color entered=new Color(204,204,255);
     Color deselezionato=new Color(230,230,230);
     Color selezionato=new Color(255,255,153);
     Color c=label.getBackground();
     // The empty statement leaves hover and selected labels unchanged; white and the gray left by
     // a deselect both turn lavender.
     if(c.equals(entered)||c.equals(selezionato));
     else label.setBackground(entered);
     }
     
     public void labelMouseExited(java.awt.event.MouseEvent evt,JLabel label){
     Color entered=new Color(204,204,255);
     Color deselezionato=new Color(255,255,255);
     Color selezionato=new Color(255,255,153);    
     Color c=label.getBackground();
     // Leaving restores white unless the label is already white or selected, so a gray label from
     // a deselect also returns to white here.
     if(c.equals(deselezionato)||c.equals(selezionato));
     else label.setBackground(deselezionato);  
    }

    /**
     * @return the IndiciAreeSelezionate
     */
    public LinkedHashMap getAreeSelezionateInPanelAreeInserite() {
        // Returns the live map, so later clicks and rebuilds change what the caller holds.
        return IndiciAreeSelezionate;
    }

    /**
     * @param indici to set in IndiciAreeSelezionate
     */
    public void setAreeSelezionateInPanelAreeInserite(LinkedHashMap indici) {
        // Replaces the reference; later clicks write into the passed map and the next rebuild
        // empties it.
        this.IndiciAreeSelezionate = indici;
    }

}
