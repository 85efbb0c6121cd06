/*
 * Keeps two sets of area names, each replaced wholesale by SetareePreallarmeRapinaAH or
 * SetareePreallarmeRapinaIP from a "!&&!"-separated list. Each setter then rebuilds one shared
 * panel from both sets and passes its own map to the monitor. The panel lists, in configuration
 * order, each configured area found in either set, or "Nessuna" when none match. The label font is
 * scaled to the screen height.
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

public class AreePreallarmeRapina {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
	/**
	 * Maps each area name to itself; unlike the previous-state copies used elsewhere, no earlier
	 * contents are kept between calls.
	 */
	private LinkedHashMap areePreallarmeRapinaAH;
	private LinkedHashMap areePreallarmeRapinaIP;
	public JPanel areePreallarmeRapinaPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	private LinkedHashMap IndiciAreeSelezionate;
	
	public AreePreallarmeRapina(ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor){
	  this.ConfigurazioneCentrale=Configurazione;
	  this.monitor=Monitor;
	  this.areePreallarmeRapinaAH=new LinkedHashMap();
	  this.areePreallarmeRapinaIP=new LinkedHashMap();
	  this.areePreallarmeRapinaPanel=new JPanel();
  	  IndiciAreeSelezionate=new LinkedHashMap();
 	  /*Calcolo delle percentuali di Riduzione Altezza e Larghezza*/
  	  int W = 1280;   
  	  int H = 1024; 
			java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
			java.awt.Dimension screenSize = toolkit.getScreenSize();
	    int height = screenSize.height;
	    int width = screenSize.width;	
	    // Whole percentages with truncation: a screen 768 pixels high gives 75, one 1024 pixels
	    // high gives 100.
	    this.PercRiduzioneAltezza=(height*100)/H;
	    this.PercRiduzioneLarghezza=(width*100)/W;
  	  
	}

public void SetareePreallarmeRapinaAH(String AreeRapina){
	  Collection coll=this.areePreallarmeRapinaAH.values();
	  // Removing every value of the map's own values view empties the map before the new list is
	  // loaded.
	  this.areePreallarmeRapinaAH.values().removeAll(coll); 
		// Empty pieces are not filtered here, so an empty input string stores one "" key, which is
		// passed to the monitor with the rest.
		String[] NuoveAreeRapina=AreeRapina.split("!&&!");
		for(int i=0;i<NuoveAreeRapina.length;i++){   
				// Repeated names in one list keep their first position and are stored once.
				if(!this.areePreallarmeRapinaAH.containsKey(NuoveAreeRapina[i])){	
					this.areePreallarmeRapinaAH.put(NuoveAreeRapina[i],NuoveAreeRapina[i]);
				}
			}
		aggiornaPanelAreePreallarmeRapina();
		// The monitor gets only the AH map here, while the panel reflects both maps.
		this.monitor.setAreePreallarmeRapina(this.areePreallarmeRapinaAH);
	}
public void SetareePreallarmeRapinaIP(String AreeRapina){
	Collection coll=this.areePreallarmeRapinaIP.values();
	this.areePreallarmeRapinaIP.values().removeAll(coll); 
		String[] NuoveAreeRapina=AreeRapina.split("!&&!");
		for(int i=0;i<NuoveAreeRapina.length;i++){   
				if(!this.areePreallarmeRapinaIP.containsKey(NuoveAreeRapina[i])){	
					this.areePreallarmeRapinaIP.put(NuoveAreeRapina[i],NuoveAreeRapina[i]);
				}
			}
		aggiornaPanelAreePreallarmeRapina();
		// Likewise, only the IP map goes to the monitor from this setter.
		this.monitor.setAreePreallarmeRapina(this.areePreallarmeRapinaIP);
	}
	
	
	/**
	 * Empties and refills the panel: one centred row per configured area name present in the AH
	 * map, or else the IP map. An area in both maps yields a single row with the AH text, and
	 * unconfigured names are not shown.
	 */
	public void aggiornaPanelAreePreallarmeRapina(){
		  /*PULISCO L'HASHMAP CON GLI INDICI DELLE AREE SELEZIONATE*/
		  Collection coll=IndiciAreeSelezionate.values();
		  IndiciAreeSelezionate.values().removeAll(coll);  
	    areePreallarmeRapinaPanel.removeAll();
	  	int IndiceRiga=0;
	  	areePreallarmeRapinaPanel.setLayout(new GridBagLayout());
	  	areePreallarmeRapinaPanel.setBackground(new Color(255,255,255));
	  	Font font;
	  	// Above 80 percent the 14-point base is scaled as is; otherwise 2 points are added, so 75
	  	// percent gives 14*75/100 = 10 + 2 = 12.
	  	if(this.PercRiduzioneAltezza>80)font=new Font("Cambria",Font.PLAIN,(14*this.PercRiduzioneAltezza)/100);
	  	else font=new Font("Cambria",Font.PLAIN,2+(14*this.PercRiduzioneAltezza)/100); 
	  	JLabel label;
	  	Object[] val=ConfigurazioneCentrale.getNomiAree().values().toArray();
	  	for(int i=0;i<ConfigurazioneCentrale.getNomiAree().size();i++){
	  	    label=new JLabel();
	  	  	label.setOpaque(true);
	  	  	label.setBackground(new Color(255,255,255));
	  	  	label.setForeground(new Color(255,204,204));
	  	  	label.setHorizontalTextPosition(SwingConstants.LEFT);

	  	  	if(this.areePreallarmeRapinaAH.containsKey(val[i].toString())){
	  	  	  label.setFont(font);
	  	  	  label.setText((String)this.areePreallarmeRapinaAH.get(val[i].toString()));
	  	  	  label.setForeground(new Color(255,204,204));
	  	  	  
	  	  	  GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  	  gridBagConstraints.gridx = 0;
	  	  	  gridBagConstraints.gridy = IndiceRiga;
	  	  	  gridBagConstraints.gridwidth = 1;
	  	  	  gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  	  gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  	  areePreallarmeRapinaPanel.add(label, gridBagConstraints);
	  	  	  // Rows are numbered only as they are added, keeping them contiguous in column 0.
	  	  	  IndiceRiga++;   
	  	  	}
	  	  	else if(this.areePreallarmeRapinaIP.containsKey(val[i].toString())){
	  	  		label.setFont(font);
	  	  		label.setText((String)this.areePreallarmeRapinaIP.get(val[i].toString()));
	  	  		label.setForeground(new Color(255,204,204));
	  	  		
	  	  		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  		gridBagConstraints.gridx = 0;
	  	  		gridBagConstraints.gridy = IndiceRiga;
	  	  		gridBagConstraints.gridwidth = 1;
	  	  		gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  		areePreallarmeRapinaPanel.add(label, gridBagConstraints);
	  	  		IndiceRiga++;   
 	  	  	}
	  	  	
	  	} 
	  	// No configured area matched, so a lone "Nessuna" label takes row 0.
	  	if(IndiceRiga==0){ 
	  	 	  label=new JLabel();
	  	  	label.setFont(font);
	  	  	label.setText("Nessuna");
	  	  	label.setForeground(new Color(255,204,204));
	  	  	
	  	  	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  	gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
	  	  	gridBagConstraints.gridwidth = 1;
	  	  	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  	gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  	areePreallarmeRapinaPanel.add(label, gridBagConstraints);
	  	  	}
	  	this.monitor.aggiornaPanelPreallarmeRapina(areePreallarmeRapinaPanel);
	}


}
