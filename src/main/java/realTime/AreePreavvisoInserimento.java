/*
 * Keeps two sets of area names, each replaced wholesale by SetareePreavvisoInserimentoAH or
 * SetareePreavvisoInserimentoIP from a "!&&!"-separated list. It also keeps a separate map of
 * times per area, filled by setTempi. Each area setter rebuilds one shared panel from both sets
 * and passes its own map to the monitor. Each panel row shows a configured area followed by its
 * time. setTempi does not rebuild the panel, so time changes show only when an area setter next
 * runs.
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

public class AreePreavvisoInserimento {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
	private LinkedHashMap areePreavvisoInserimentoAH;
	private LinkedHashMap areePreavvisoInserimentoIP;
	/**
	 * Area name to time text as parsed by setTempi; it is read by the panel and is independent of
	 * the two area sets.
	 */
	private LinkedHashMap tempiPreavvisoInserimento;
	public JPanel areePreavvisoInserimentoPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	private LinkedHashMap IndiciAreeSelezionate;
	
	public AreePreavvisoInserimento(ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor){
	  this.ConfigurazioneCentrale=Configurazione;
	  this.monitor=Monitor;
	  this.areePreavvisoInserimentoAH=new LinkedHashMap();
	  this.areePreavvisoInserimentoIP=new LinkedHashMap();
    this.tempiPreavvisoInserimento=new LinkedHashMap();
	  this.areePreavvisoInserimentoPanel=new JPanel();
  	IndiciAreeSelezionate=new LinkedHashMap();
 	  /*Calcolo delle percentuali di Riduzione Altezza e Larghezza*/
  	  int W = 1280;   
  	  int H = 1024; 
			java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
			java.awt.Dimension screenSize = toolkit.getScreenSize();
	    int height = screenSize.height;
	    int width = screenSize.width;	
	    // Whole percentages with truncation, so a 768-pixel-high screen gives 75; only the height
	    // value sets the font.
	    this.PercRiduzioneAltezza=(height*100)/H;
	    this.PercRiduzioneLarghezza=(width*100)/W;
  	  
	}

public void SetareePreavvisoInserimentoAH(String AreePreavviso){
	  Collection coll=this.areePreavvisoInserimentoAH.values();
	  // Removing every value of the map's own values view empties it before the new list is
	  // loaded.
	  this.areePreavvisoInserimentoAH.values().removeAll(coll);    
		// Empty pieces are kept, so an empty input string stores one "" key that also reaches the
		// monitor.
		String[] NuoveAreePreavviso=AreePreavviso.split("!&&!");
		for(int i=0;i<NuoveAreePreavviso.length;i++){
		  if(!this.areePreavvisoInserimentoAH.containsKey(NuoveAreePreavviso[i])){	
			  this.areePreavvisoInserimentoAH.put(NuoveAreePreavviso[i],NuoveAreePreavviso[i]);
				}
			}
		aggiornaPanelAreePreavviso();
		// The monitor gets only the AH map from this setter; the IP setter likewise passes only
		// its own map.
		this.monitor.setAreePreavviso(this.areePreavvisoInserimentoAH);
	}

public void SetareePreavvisoInserimentoIP(String AreePreavviso){
	  Collection coll=this.areePreavvisoInserimentoIP.values();
	  this.areePreavvisoInserimentoIP.values().removeAll(coll);    
		String[] NuoveAreePreavviso=AreePreavviso.split("!&&!");
			for(int i=0;i<NuoveAreePreavviso.length;i++){
				if(!this.areePreavvisoInserimentoIP.containsKey(NuoveAreePreavviso[i])){
					this.areePreavvisoInserimentoIP.put(NuoveAreePreavviso[i],NuoveAreePreavviso[i]);
				}
			}
		aggiornaPanelAreePreavviso();
		this.monitor.setAreePreavviso(this.areePreavvisoInserimentoIP);
	}

/**
 * Replaces the times with entries of the form "NomeArea: tempo", so "Area1: 30" maps Area1 to
 * "30". An entry without ": ", such as the empty list sent for an area count of 00, is skipped.
 * Text after a second ": " is dropped. The panel is not rebuilt here, so new times show at the
 * next aggiornaPanelAreePreavviso call.
 */
public void setTempi(String AreeEtempi){
  // Emptied first, so an area left out of the new list loses its time instead of keeping the old
  // one.
  Collection coll=this.tempiPreavvisoInserimento.values();
  this.tempiPreavvisoInserimento.values().removeAll(coll);    
	String[] NuoveAreeEtempi=AreeEtempi.split("!&&!");	
   
		/*Ogni voce ha la forma "NomeArea: tempo"*/
		for(int i=0;i<NuoveAreeEtempi.length;i++){
		   String NomeAreaEtempo[]=NuoveAreeEtempi[i].split(": ");
		   if(NomeAreaEtempo.length>1)
       this.tempiPreavvisoInserimento.put(NomeAreaEtempo[0],NomeAreaEtempo[1]);
		}
	}

	/**
	 * Empties and refills the panel with one centred row per configured area name, in getNomiAree
	 * order, found in the AH map or else the IP map. An area in both maps gets one row using the
	 * AH text. Unconfigured names never appear.
	 */
	public void aggiornaPanelAreePreavviso(){
		  /*PULISCO L'HASHMAP CON GLI INDICI DELLE AREE SELEZIONATE*/
		  Collection coll=IndiciAreeSelezionate.values();
		  IndiciAreeSelezionate.values().removeAll(coll);  
	    areePreavvisoInserimentoPanel.removeAll();
	  	int IndiceRiga=0;
	  	areePreavvisoInserimentoPanel.setLayout(new GridBagLayout());
	  	areePreavvisoInserimentoPanel.setBackground(new Color(255,255,255));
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
	  		label.setForeground(new Color(153,255,153));
	  		label.setHorizontalTextPosition(SwingConstants.LEFT);
	  		if(this.areePreavvisoInserimentoAH.containsKey(val[i].toString())){
            // The time is looked up by the same name as the area. If setTempi gave no time for it,
            // only the area name is shown.
            String tempo=(String)this.tempiPreavvisoInserimento.get(val[i].toString());
            if(tempo==null)tempo="";
	  	  		label.setFont(font);
	  	  		// The text is the area name, a space and the time, so Area1 with time "30" reads
	  	  		// "Area1 30"; without a time it ends in one trailing space.
	  	  		label.setText((String)this.areePreavvisoInserimentoAH.get(val[i].toString())+" "+tempo);
	  	  		label.setForeground(new Color(153,255,153));
	  	  		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  		gridBagConstraints.gridx = 0;
	  	  		gridBagConstraints.gridy = IndiceRiga;
	  	  		gridBagConstraints.gridwidth = 1;
	  	  		gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  		areePreavvisoInserimentoPanel.add(label, gridBagConstraints);
	  	  		// IndiceRiga grows only when a row is added, keeping rows contiguous in column 0.
	  	  		IndiceRiga++;   
	  	}
	  	else if(this.areePreavvisoInserimentoIP.containsKey(val[i].toString())){
            String tempo=(String)this.tempiPreavvisoInserimento.get(val[i].toString());
            if(tempo==null)tempo="";
	  	  		label.setFont(font);
	  	  		label.setText((String)this.areePreavvisoInserimentoIP.get(val[i].toString())+" "+tempo);
	  	  		label.setForeground(new Color(153,255,153));
	  	  		
	  	  		GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  		gridBagConstraints.gridx = 0;
	  	  		gridBagConstraints.gridy = IndiceRiga;
	  	  		gridBagConstraints.gridwidth = 1;
	  	  		gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  		areePreavvisoInserimentoPanel.add(label, gridBagConstraints);
	  	  		IndiceRiga++;   
 	  	  	}}
	  	// No configured area matched either map, so a single "Nessuna" label fills row 0.
	  	if(IndiceRiga==0){ 
	  	 	  label=new JLabel();
	  	  	label.setFont(font);
	  	  	label.setText("Nessuna");
	  	  	label.setForeground(new Color(153,255,153));
	  	  	
	  	  	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	  	gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
	  	  	gridBagConstraints.gridwidth = 1;
	  	  	gridBagConstraints.anchor = GridBagConstraints.CENTER;
	  	  	gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	  	  	areePreavvisoInserimentoPanel.add(label, gridBagConstraints);
	  	  	}
	  	this.monitor.aggiornaPanelPreavviso(areePreavvisoInserimentoPanel);
	}


}
