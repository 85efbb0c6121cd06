/*
 * Shows the state of the central unit's outputs as a grid of labels and lets the user select
 * outputs by clicking them. Active output names arrive as one string joined by "!&&!": either the
 * whole set at once, or only one group's outputs. They are stored in a name-keyed map, and the
 * panel is then rebuilt from the configured output list. The rebuilt panel and the click
 * selection, keyed by configuration key, are both passed to the monitor. The constructor fixes
 * screen-scaling percentages that every later rebuild uses for font size.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

public class UsciteAttive {
                 
    /**
     * Screen height as a whole-number percentage of 1024 pixels, set once in the constructor; it
     * picks between the two font formulas.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of 1280 pixels; it scales the font size.
     */
    int PercRiduzioneLarghezza;

    /**
     * Selected outputs, keyed by the configuration key, with the output name as value; it is
     * shared by reference with the monitor.
     */
    private LinkedHashMap IndiciUsciteSelezionate;
    /**
     * Active outputs, with each output name used as both key and value, so lookups by name give
     * the label text.
     */
    private LinkedHashMap usciteAttive;
    public JPanel usciteAttivePanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
  
    public UsciteAttive(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        this.ConfigurazioneCentrale=Configurazione;
        this.monitor=Monitor;    
        this.usciteAttive=new LinkedHashMap();
        this.usciteAttivePanel=new JPanel();
        this.IndiciUsciteSelezionate=new LinkedHashMap();
        
        //Inizializzo la risoluzione video. Si deve verificare un corretto allineamento delle componenti della grafica 
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer percentages against a 1280x1024 reference, e.g. a 1920x1080 screen gives
        // 1080*100/1024 = 105 and 1920*100/1280 = 150.
        PercRiduzioneAltezza=(height*100)/H;   
        PercRiduzioneLarghezza=(width*100)/W;
                      
    }
    
    public void SetUsciteAttive(String uscAttive){
  
        //Cancello le uscite attive precedenti
        Collection coll=this.usciteAttive.values();
	// Removing the map's own values through its values view empties the map, so each call replaces
	// the whole active set.
	this.usciteAttive.values().removeAll(coll);        
        // Each "!&&!"-separated token becomes one active output name.
        String[] NuoveUsciteAttive=uscAttive.split("!&&!");           
                
        for(int i=0; i<NuoveUsciteAttive.length; i++){       
            // A repeated name is stored only once.
            if(!this.usciteAttive.containsKey(NuoveUsciteAttive[i])){ 
               this.usciteAttive.put(NuoveUsciteAttive[i], NuoveUsciteAttive[i]); 
            } 
        }        
        aggiornaPanelUsciteAttive();      
    }
    
    public void SetUsciteAttive_AssegnatoIlGruppo(int numGruppo, String uscAttive, boolean aggiornaPanel){
          
        //Prima prende i nomi delle uscite del gruppo specificato dalla configurazione caricata
        //Dopo di che cercherà nella struttura "usciteAttive" e le cancellerà.           
        LinkedHashMap UsciteDelGruppo=ConfigurazioneCentrale.getHashMapNomiUsciteInGruppi()[numGruppo];                  
        Object[] key=UsciteDelGruppo.keySet().toArray();
        Object[] valueSet=UsciteDelGruppo.values().toArray(); 
             
        //Cancello tutte le uscite del gruppo
        for(int ii=0; ii<UsciteDelGruppo.size(); ii++){	           
	    // The map is keyed by name, so removing by the group's name values drops only this group's
	    // outputs and leaves other groups' outputs active.
	    this.usciteAttive.remove(valueSet[ii]);
        }    
           
        String[] NuoveUscite=uscAttive.split("!&&!");
                
        for(int i=0; i<NuoveUscite.length; i++){
            if(!this.usciteAttive.containsKey(NuoveUscite[i])){ 
               this.usciteAttive.put(NuoveUscite[i], NuoveUscite[i]);
            }
        }  
        // Passing false lets a caller update several groups and redraw once at the end.
        if(aggiornaPanel){
           aggiornaPanelUsciteAttive();
        }     
    }
    
    public void aggiornaPanelUsciteAttive(){
          
        // This count includes disabled outputs, so the wrap point below depends on the full
        // configured list and not only on the labels shown.
        int numeroUsciteAbilitate=ConfigurazioneCentrale.getNomiUscite().size(); 
        usciteAttivePanel.removeAll();
        int IndiceRiga=0;
        int IndiceColonna=0;
        usciteAttivePanel.setLayout(new GridBagLayout());
        usciteAttivePanel.setBackground(new Color(255,255,255)); 
           
        Font font;
        // Example: with a width percentage of 150, the size is 13*150/100 = 19 with integer
        // division, or 21 on screens whose height percentage is 80 or less.
        if(PercRiduzioneAltezza>80){
           font = new Font("Cambria", Font.PLAIN, 13*PercRiduzioneLarghezza/100);
        }else{     
           font = new Font("Cambria", Font.PLAIN, 2+13*PercRiduzioneLarghezza/100);
        } 
              
        LinkedHashMap tipoUscita=ConfigurazioneCentrale.getTipoUscita();
        // The values and keys arrays come from the same LinkedHashMap, so index i in both refers
        // to the same output.
        Object[] val=ConfigurazioneCentrale.getNomiUscite().values().toArray();
        Object[] key=ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
          
        //riempe il panel delle uscite abilitate tranne le uscite disabilitate    
        for(int i=0; i<ConfigurazioneCentrale.getNomiUscite().size(); i++){
            
            final JLabel label = new JLabel();
            // Active outputs are drawn in red whatever their configured type.
            if(usciteAttive.containsKey(val[i].toString())){
                label.setFont(font);
                label.setText((String)usciteAttive.get(val[i].toString())); 
                label.setForeground(new java.awt.Color(255,0,0));
                label.setBackground(new java.awt.Color(255,255,255));
                label.setOpaque(true);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;   
                gridBagConstraints.insets=new java.awt.Insets(1,5,1,5);
                usciteAttivePanel.add(label, gridBagConstraints);
                // Each row is filled up to column n/2 before wrapping, e.g. 10 configured outputs
                // give columns 0 to 5, so 6 labels per row.
                if(IndiceColonna>=numeroUsciteAbilitate/2){
                   IndiceRiga++;
                   IndiceColonna=0;
                }else{
                   IndiceColonna++;
                }
            }else{
                // The type map uses Integer keys, so each configuration key must parse as an
                // integer or a NumberFormatException is thrown.
                String tipo=(String)tipoUscita.get(Integer.parseInt(key[i].toString()));
                // Inactive outputs are drawn in grey; an output typed "Disabilitata" gets no label
                // in the panel.
                if(!tipo.equalsIgnoreCase("Disabilitata")){
                   label.setFont(font); 
                   label.setText((String)ConfigurazioneCentrale.getNomiUscite().get(key[i])); 
                   label.setForeground(new java.awt.Color(153,153,153));
                   label.setBackground(new java.awt.Color(255,255,255));
                   label.setOpaque(true);           
                   GridBagConstraints gridBagConstraints = new GridBagConstraints();
                   gridBagConstraints.gridx = IndiceColonna;
                   gridBagConstraints.gridy = IndiceRiga;
                   gridBagConstraints.gridwidth=1;            
                   gridBagConstraints.insets=new java.awt.Insets(1,5,1,5);
                   usciteAttivePanel.add(label, gridBagConstraints);
                   if(IndiceColonna>=numeroUsciteAbilitate/2){
                      IndiceRiga++;
                      IndiceColonna=0;
                   }else{
                      IndiceColonna++;
                   }
                }   
            }
             
            // Restores the yellow selection colour across rebuilds, since the whole panel is
            // recreated on each update.
            if(IndiciUsciteSelezionate.containsKey(key[i])){
                label.setBackground(new java.awt.Color(255,255,153));
            }
            label.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    labelMouseClicked(evt, label);
                }
                
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                      labelMouseEntered(evt, label);
                }                

                public void mouseExited(java.awt.event.MouseEvent evt) {
                      labelMouseExited(evt, label);
                }
            }); 
 
        }//Fine del for
        
        //Aggiorno il panel del monitor con il panel delle uscite attive
        monitor.aggiornaPanelUsciteAttive(usciteAttivePanel);
    }

    /**
     * Toggles selection by comparing the label's background colour with the selection yellow. It
     * then finds the output's configuration key by a case-insensitive match of the label text
     * against the configured names. Only the first match is used. If two outputs share a name
     * apart from case, only the first one is ever added or removed.
     */
    public void labelMouseClicked(MouseEvent evt, JLabel label){
        
        Color selezionato=new java.awt.Color(255,255,153);
        Color deselezionato=new java.awt.Color(230,230,230);
        LinkedHashMap NomiUscite=ConfigurazioneCentrale.getNomiUscite();
        Object[] keyUscite=ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
                         
        Color c=label.getBackground();
        if(c.equals(selezionato)){
           //Deseleziono l'uscita
           label.setBackground(deselezionato);
           //Rimuovo l'uscita deselezionata dalla mappa IndiciUsciteSelezionate
           String nomeTemp;
           for(int i=0; i<keyUscite.length; i++){
                nomeTemp=(String)NomiUscite.get(keyUscite[i]); 
                if(nomeTemp.equalsIgnoreCase(label.getText())){
                       Object obj=IndiciUsciteSelezionate.remove(keyUscite[i]);
                           System.out.println(obj+" was Removed");   
                       break;
                }    
           }
         }else{
            //Seleziono l'uscita
            label.setBackground(selezionato);
            String nomeTemp;
            for(int i=0; i<keyUscite.length; i++){
                nomeTemp=(String)NomiUscite.get(keyUscite[i]); 
                if(nomeTemp.equalsIgnoreCase(label.getText())){
                    IndiciUsciteSelezionate.put(keyUscite[i], nomeTemp);
                       System.out.println(nomeTemp+" was added");   
                    break;          
                }   
            }   
        }
        
        //Aggiorno in Monitor la mappa delle uscite selezionate
        monitor.setUsciteSelezionateInPanelUsciteAbilitate(IndiciUsciteSelezionate);
        
    }
    
    
    /**
     * Shows a lavender hover colour, except on selected labels, so the selection yellow is never
     * overwritten.
     */
    public void labelMouseEntered(MouseEvent evt, JLabel label){
        
        Color entered=new java.awt.Color(204,204,255);
        Color exited=new java.awt.Color(255,255,255);
        Color selezionato=new java.awt.Color(255,255,153);
        Color c=label.getBackground();    
        if((!c.equals(entered))&&(!c.equals(selezionato))){

            label.setBackground(entered);    
        } 
    }
    
    /**
     * Returns a hovered or deselected label to white, again leaving selected labels yellow.
     */
    public void labelMouseExited(MouseEvent evt, JLabel label){
        
        Color entered=new java.awt.Color(204,204,255);
        Color exited=new java.awt.Color(255,255,255);
        Color selezionato=new java.awt.Color(255,255,153);
        Color c=label.getBackground();
        if((!c.equals(exited))&&(!c.equals(selezionato))){
            label.setBackground(exited);
        } 
    }
 
    
    /**
     * Returns the live map, not a copy.
     */
    public LinkedHashMap getUsciteSelezionateInPanelUsciteAbilitate(){
        return this.IndiciUsciteSelezionate;
    }

    /**
     * Replaces the map reference; the panel shows the new selection only at the next rebuild.
     */
    public void setUsciteSelezionateInPanelUsciteAbilitate(LinkedHashMap indici){
        this.IndiciUsciteSelezionate=indici;
    }

   
}
