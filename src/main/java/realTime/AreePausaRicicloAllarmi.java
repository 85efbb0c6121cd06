/*
 * Keeps two sets of area names, filled separately by SetareePausaRicicloAH and
 * SetareePausaRicicloIP from lists separated by "!&&!". Each setter compares the new list with its
 * previous one. When refreshAvvenuto is true it logs a "PAUSA RICICLO ALLARME" event for each name
 * that appears and a "FINE PAUSA RICICLO ALLARME" event for each name that drops out, through
 * monitorLOG. It then rebuilds the shared panel from both sets and passes its own map to the
 * monitor. The label font is scaled to the screen height.
 */
package realTime;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class AreePausaRicicloAllarmi {
    /**
     * Screen height and width as whole percentages of 1024 and 1280 pixels, set once in the
     * constructor; only the height percentage feeds the font size.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
	/**
	 * Maps each area name to itself, in the order of the last list given to SetareePausaRicicloAH;
	 * areePausaRicicloIP has the same shape for the IP setter.
	 */
	private LinkedHashMap areePausaRicicloAH;
	private LinkedHashMap areePausaRicicloIP;
	public JPanel areePausaRicicloPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	private LinkedHashMap IndiciAreeSelezionate;
	private MonitorLOG monitorLOG;
	
	public AreePausaRicicloAllarmi(ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor,MonitorLOG  monitorLOG){
	  this.ConfigurazioneCentrale=Configurazione;
	  this.monitor=Monitor;
	  this.monitorLOG=monitorLOG;
	  this.areePausaRicicloAH=new LinkedHashMap();
	  this.areePausaRicicloIP=new LinkedHashMap();
	  this.areePausaRicicloPanel=new JPanel();
  	  IndiciAreeSelezionate=new LinkedHashMap();
 	  /*Calcolo delle percentuali di Riduzione Altezza e Larghezza*/
  	  int W = 1280;   
  	  int H = 1024; 
			java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
			java.awt.Dimension screenSize = toolkit.getScreenSize();
	    int height = screenSize.height;
	    int width = screenSize.width;	
	    // Integer division truncates, so a 768-pixel-high screen gives 768*100/1024 = 75 and a
	    // 1024-pixel one gives 100.
	    this.PercRiduzioneAltezza=(height*100)/H;
	    this.PercRiduzioneLarghezza=(width*100)/W;
  	  
	}

	@SuppressWarnings("unchecked")
    public void SetareePausaRicicloAH(String AreePausa,String timeStamp,int incremento,boolean refreshAvvenuto){
       int numVecchio=this.areePausaRicicloAH.size();
		   // The previous set is copied before the map is emptied, because the comparison below
		   // needs it after the map is refilled.
		   LinkedHashMap areePausaRiciclo_vecchi=new LinkedHashMap();
  		 Object[] key=this.areePausaRicicloAH.keySet().toArray();
		   
		   if(numVecchio!=0){
		  	 for(int i=0;i<key.length;i++){
		  	    areePausaRiciclo_vecchi.put(key[i],this.areePausaRicicloAH.get(key[i]));
		  	  } }
		 Collection coll=this.areePausaRicicloAH.values();
		 // Removing every value of the map's own values view empties the map, so names from the
		 // prior call do not carry over.
		 this.areePausaRicicloAH.values().removeAll(coll);    
		 // The separator has no regex metacharacters, so split cuts on the literal text; an empty
		 // input yields one empty piece, which the next check skips.
		 String[] NuoveAreePausaRiciclo=AreePausa.split("!&&!");
			for(int i=0;i<NuoveAreePausaRiciclo.length;i++){ 
				// Skips empty names and repeats within one list, so "A!&&!A" is stored and logged
				// once.
				if(!this.areePausaRicicloAH.containsKey(NuoveAreePausaRiciclo[i])&&!NuoveAreePausaRiciclo[i].equalsIgnoreCase("")){	
					this.areePausaRicicloAH.put(NuoveAreePausaRiciclo[i],NuoveAreePausaRiciclo[i]);
					// A name missing from the copy has just appeared. A name already there is
					// removed from the copy, so afterwards the copy holds only names that dropped
					// out. Example: previous {A,B} and new "A!&&!C" log a start for C, stay silent
					// for A and leave B for the end event.
					if(!areePausaRiciclo_vecchi.containsKey(NuoveAreePausaRiciclo[i])){			
			        	String result[]= {"...","PAUSA RICICLO ALLARME","da Contatto Sensore","","",NuoveAreePausaRiciclo[i].toUpperCase()};
      			    // With refreshAvvenuto false the map is still updated but nothing is logged,
      			    // so the next call compares against this new state.
      			    if(refreshAvvenuto==true) {
   	  			   this.monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);			
                 this.monitorLOG.aggiornaTabella();       				    
      			      }}
       else areePausaRiciclo_vecchi.remove(NuoveAreePausaRiciclo[i]);
				}} 
			/*Le aree rimaste tra le vecchie non sono più in pausa riciclo*/
			key=areePausaRiciclo_vecchi.keySet().toArray();
		// Walks the names present last time but absent now, logging an end event for each when
		// refreshAvvenuto is true.
		for(int i=0;i<areePausaRiciclo_vecchi.size();i++){ 
       String param="";
       param="FINE PAUSA RICICLO ALLARME";
 			 String result[]= {"...",param,"da Contatto Sensore","","",areePausaRiciclo_vecchi.get(key[i]).toString().toUpperCase()};
        String temp=areePausaRiciclo_vecchi.get(key[i]).toString();
			 if(refreshAvvenuto==true&&!temp.equalsIgnoreCase("")){
  			this.monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
	      this.monitorLOG.aggiornaTabella();
			}}
			aggiornaPanelAreePausaRicicloAllarmi();					
			// The panel reflects both maps, but the monitor is given only the AH map here.
			this.monitor.setAreePausaRicicloAllarmi(this.areePausaRicicloAH);
			}
/**
 * Runs the same compare-and-log sequence on areePausaRicicloIP alone and hands only that map to
 * the monitor.
 */
@SuppressWarnings("unchecked")
public void SetareePausaRicicloIP(String AreePausa,String timeStamp,int incremento,boolean refreshAvvenuto){
	  int numVecchio=this.areePausaRicicloIP.size();
		LinkedHashMap areePausaRiciclo_vecchi=new LinkedHashMap();
		Object[] key=this.areePausaRicicloIP.keySet().toArray();
		  
		if(numVecchio!=0){
	  	 for(int i=0;i<key.length;i++){
	  	    areePausaRiciclo_vecchi.put(key[i],this.areePausaRicicloIP.get(key[i]));
	  	  } }
		 Collection coll=this.areePausaRicicloIP.values();
		 this.areePausaRicicloIP.values().removeAll(coll);    
		 String[] NuoveAreePausaRiciclo=AreePausa.split("!&&!");
		for(int i=0;i<NuoveAreePausaRiciclo.length;i++){  
				if(!this.areePausaRicicloIP.containsKey(NuoveAreePausaRiciclo[i])&&!NuoveAreePausaRiciclo[i].equalsIgnoreCase("")){	
					this.areePausaRicicloIP.put(NuoveAreePausaRiciclo[i],NuoveAreePausaRiciclo[i]);
					if(!areePausaRiciclo_vecchi.containsKey(NuoveAreePausaRiciclo[i])){			
		        	String result[]= {"...","PAUSA RICICLO ALLARME","da Contatto Sensore","","",NuoveAreePausaRiciclo[i].toUpperCase()};
						 if(refreshAvvenuto==true) {
	  			   this.monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);			
               this.monitorLOG.aggiornaTabella();       				    
						 }}
					 else areePausaRiciclo_vecchi.remove(NuoveAreePausaRiciclo[i]);
				}} 
			    /*Le aree rimaste tra le vecchie non sono più in pausa riciclo*/
			    key=areePausaRiciclo_vecchi.keySet().toArray();
		for(int i=0;i<areePausaRiciclo_vecchi.size();i++){ 
        String param=""; 
        param="FINE PAUSA RICICLO ALLARME";
			  String result[]= {"...",param,"da Contatto Sensore","","",areePausaRiciclo_vecchi.get(key[i]).toString().toUpperCase()};
        String temp=areePausaRiciclo_vecchi.get(key[i]).toString();
	 			 if(refreshAvvenuto==true&&!temp.equalsIgnoreCase("")){
  			this.monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
        this.monitorLOG.aggiornaTabella();
				}}
				aggiornaPanelAreePausaRicicloAllarmi();					
				this.monitor.setAreePausaRicicloAllarmi(this.areePausaRicicloIP);
				}
	
	/**
	 * Empties the panel and adds one row for each configured area name, in the order of
	 * getNomiAree values, that is found in the AH map or else the IP map. An area in both gets one
	 * row with the AH text. Names missing from the configuration are never shown.
	 */
	public void aggiornaPanelAreePausaRicicloAllarmi(){
		  /*PULISCO L'HASHMAP CON GLI INDICI DELLE AREE SELEZIONATE*/
		  Collection coll=IndiciAreeSelezionate.values();
		  IndiciAreeSelezionate.values().removeAll(coll);  
	    areePausaRicicloPanel.removeAll();
	  	int IndiceRiga=0;
	  	areePausaRicicloPanel.setLayout(new GridBagLayout());
	  	areePausaRicicloPanel.setBackground(new Color(255,255,255));
	  	Font font;
	  	// Above 80 percent the 14-point base is scaled directly; otherwise 2 points are added, so
	  	// 75 percent gives 14*75/100 = 10 + 2 = 12 and 100 percent gives 14.
	  	if(this.PercRiduzioneAltezza>80)font=new Font("Cambria",Font.PLAIN,(14*this.PercRiduzioneAltezza)/100);
	  	else font=new Font("Cambria",Font.PLAIN,2+(14*this.PercRiduzioneAltezza)/100); 
	  	JLabel label;
	  	Object[] val=ConfigurazioneCentrale.getNomiAree().values().toArray();
	  	for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
	  	    label=new JLabel();
	  	  	label.setOpaque(true);
	  	  	label.setBackground(new Color(255,255,255));
	  	  	label.setForeground(new Color(255,255,0));
	  	  	label.setHorizontalTextPosition(SwingConstants.LEFT);

        if(this.areePausaRicicloAH.containsKey(val[i].toString())){
	  	  	  label.setFont(font);
	  	  	  label.setText((String)this.areePausaRicicloAH.get(val[i].toString()));
	  	  	  label.setForeground(new Color(255,255,0));

	  	  	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  	  gridBagConstraints.gridx = 0;
	  	  	  // IndiceRiga counts only rows actually added, so rows stay contiguous in column 0
	  	  	  // when configured areas are skipped.
	  	  	  gridBagConstraints.gridy = IndiceRiga;
	  	  	  gridBagConstraints.gridwidth = 1;
	  	  	  gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  	  gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  	  areePausaRicicloPanel.add(label, gridBagConstraints);
	  	  	  IndiceRiga++;   
	  	  	}
	  	  	else if(this.areePausaRicicloIP.containsKey(val[i].toString())){
	  	  		label.setFont(font);
	  	  		label.setText((String)this.areePausaRicicloIP.get(val[i].toString()));
	  	  		label.setForeground(new Color(255,255,0));
	  	  		
	  	  		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  		gridBagConstraints.gridx = 0;
	  	  		gridBagConstraints.gridy = IndiceRiga;
	  	  		gridBagConstraints.gridwidth = 1;
	  	  		gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  		areePausaRicicloPanel.add(label, gridBagConstraints);
	  	  		IndiceRiga++;   
 	  	  	}
	  	  	
	  	} 
	  	// No configured area matched either map, so a single "Nessuna" label takes row 0.
	  	if(IndiceRiga==0){ 
	  	 	  label=new JLabel();
	  	  	label.setFont(font);
	  	  	label.setText("Nessuna");
	  	  	label.setForeground(new Color(255,255,0));
	  	  	
	  	  	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  	gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
	  	  	gridBagConstraints.gridwidth = 1;
	  	  	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  	gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  	areePausaRicicloPanel.add(label, gridBagConstraints);
	  	  	}
	  	this.monitor.aggiornaPanelPausaRicicloAllarmi(areePausaRicicloPanel);
	}


}
