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

/**
 * Builds the white panel listing the rescue areas, with AH areas in green and IP areas in dark
 * red, in configuration order.
 */
public class AreeSoccorso {
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	private LinkedHashMap areeSoccorsoAH; //mappa delle aree soccorso AH
	private LinkedHashMap areeSoccorsoIP; //mappa delle aree soccorso IP
 	public JPanel areeSoccorsoPanel;
 	private ConfigurazioneCentrale ConfigurazioneCentrale;
 	private MonitorRealTime monitor;
 	private LinkedHashMap IndiciAreeSelezionate;
 	

	public AreeSoccorso(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
		ConfigurazioneCentrale=Configurazione;
		monitor=Monitor;
		areeSoccorsoAH=new LinkedHashMap();
		areeSoccorsoIP=new LinkedHashMap();
		areeSoccorsoPanel=new JPanel();
		IndiciAreeSelezionate=new LinkedHashMap();
		
		//risoluzione di riferimento per la scala dei font
		int W = 1280;
		int H = 1024;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		
		// Integer percentage of the 1024-pixel reference height; 768 pixels gives 75, 1080 gives
		// 105.
		PercRiduzioneAltezza=(height*100)/H;
		PercRiduzioneLarghezza=(width*100)/W;
	}
		
	
	
	
	/**
	 * Keeps a copy of the previous AH names so that, after the new list is loaded, the copy holds
	 * only the names that were dropped.
	 */
	public void SetAreeSoccorsoAH(String AreeSoccorso) { //imposta le aree soccorso AH dalla lista di nomi separati da "!&&!"
		
		int numVecchio=areeSoccorsoAH.size();
		LinkedHashMap areeSoccorso_vecchie=new LinkedHashMap(); //copia delle aree soccorso presenti prima dell'aggiornamento
		Object key[] = areeSoccorsoAH.keySet().toArray();
		
		// With an empty map the copy is simply left empty.
		if (numVecchio!=0) {
			for (int i=0; i < key.length; i++) {
				areeSoccorso_vecchie.put(key[i],areeSoccorsoAH.get(key[i])); 	
			}
		}
		
		Collection coll = areeSoccorsoAH.values();
		// Emptying through the values view keeps the same map instance that the monitor received
		// earlier.
		areeSoccorsoAH.values().removeAll(coll);
		
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
 
		for (int i=0; i<NuoveAreeSoccorso.length; i++) {
			// Empty pieces, for example from a leading separator, are not stored; repeated names
			// are stored once.
			if (!areeSoccorsoAH.containsKey(NuoveAreeSoccorso[i]) && !NuoveAreeSoccorso[i].equalsIgnoreCase("")) {	//salta i nomi vuoti
				areeSoccorsoAH.put(NuoveAreeSoccorso[i],NuoveAreeSoccorso[i]);	
				
				if (areeSoccorso_vecchie.containsKey(NuoveAreeSoccorso[i])) {
					// A name still present in the new list is not a removed area, so it leaves the
					// copy.
					areeSoccorso_vecchie.remove(NuoveAreeSoccorso[i]); 
				}
			}
		}
		
		aggiornaPanelAreeSoccorso();
		monitor.setAreeSoccorso(areeSoccorsoAH);
		
	}
	
	
	
	/**
	 * Unlike the AH setter, this one keeps empty names and keeps no copy of the previous entries.
	 */
	public void SetAreeSoccorsoIP(String AreeSoccorso) { //imposta le aree soccorso IP dalla lista di nomi separati da "!&&!"
		Collection coll = areeSoccorsoIP.values();
		areeSoccorsoIP.values().removeAll(coll);
		
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
 
		for (int i=0; i<NuoveAreeSoccorso.length; i++) {
			if (!areeSoccorsoIP.containsKey(NuoveAreeSoccorso[i]))	{			
				areeSoccorsoIP.put(NuoveAreeSoccorso[i],NuoveAreeSoccorso[i]);
			}
		}
		aggiornaPanelAreeSoccorso();
		
		monitor.setAreeSoccorso(areeSoccorsoIP);
	}
	

	
	
	
	public void aggiornaPanelAreeSoccorso() {
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);
		
		areeSoccorsoPanel.removeAll();
		int IndiceRiga=0;

		//aree scorse nell'ordine di configurazione, quindi non necessario riordinare
		areeSoccorsoPanel.setLayout(new GridBagLayout());
		areeSoccorsoPanel.setBackground(new Color(255,255,255));
		
		Font font;
		// At 75 percent the size is 14*75/100 + 2 = 12 points; above 80 percent no extra points
		// are added, so 105 percent gives 14.
		if (PercRiduzioneAltezza>80) {
			font=new Font("Cambria", Font.PLAIN, (14*PercRiduzioneAltezza)/100);
		} else{
			font=new Font("Cambria", Font.PLAIN, 2+((14*PercRiduzioneAltezza)/100));
		}
		
		Object val[] = ConfigurazioneCentrale.getNomiAree().values().toArray();
		
		for (int i=0; i<ConfigurazioneCentrale.getNomiAree().size(); i++) {
			
			JLabel label= new JLabel(); //creo tanti label
			label.setOpaque(true);
			label.setBackground(new Color(255,255,255)); //sfondo bianco di default
			label.setForeground(new Color(0,102,0)); //colore verde di default
			label.setHorizontalTextPosition(SwingConstants.LEFT);
			
			// An area in both maps is drawn once, as AH in green.
			if (areeSoccorsoAH.containsKey(val[i].toString())) {

				label.setFont(font);
				label.setText((String) areeSoccorsoAH.get(val[i].toString()));
				label.setForeground(new Color(0,102,0));
				
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeSoccorsoPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			} else if (areeSoccorsoIP.containsKey(val[i].toString())) {
				
				label.setFont(font);
				label.setText((String) areeSoccorsoIP.get(val[i].toString()));
				// IP areas are the only ones drawn in dark red, which tells them apart from AH
				// areas in this panel.
				label.setForeground(new Color(102,0,0));
			
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeSoccorsoPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			}	
		}
	
		// The placeholder keeps the AH green, whatever map was last updated.
		if (IndiceRiga==0) { //se non ha nessun nome metti una label che contenga nessuna
			JLabel label= new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new Color(0,102,0)); //colore verde
			
			//uso gridbag per settare in modo preciso il layout
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
			areeSoccorsoPanel.add(label, gridBagConstraints);
		}
		
		monitor.aggiornaPanelSoccorso(areeSoccorsoPanel);
		
	}
	

	
}
