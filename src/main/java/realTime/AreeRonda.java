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
 * Builds the white panel that lists the patrol areas set for AH and IP in pink, following the
 * order of the area names in the central configuration.
 */
public class AreeRonda {
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	private LinkedHashMap areeRondaAH; //mappa delle aree ronda AH
	private LinkedHashMap areeRondaIP; //mappa delle aree ronda IP
 	public JPanel areeRondaPanel;
 	private ConfigurazioneCentrale ConfigurazioneCentrale;
 	private MonitorRealTime monitor;
 	private LinkedHashMap IndiciAreeSelezionate;
 	

	public AreeRonda(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
		ConfigurazioneCentrale=Configurazione;
		monitor=Monitor;
		areeRondaAH=new LinkedHashMap();
		areeRondaIP=new LinkedHashMap();
		areeRondaPanel=new JPanel();
		IndiciAreeSelezionate=new LinkedHashMap();
		
		//risoluzione di riferimento per la scala dei font
		int W = 1280;
		int H = 1024;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		
		// Integer percentage of the 1024-pixel reference height: a 768-pixel screen gives 75, a
		// 1200-pixel screen gives 117.
		PercRiduzioneAltezza=(height*100)/H;
		PercRiduzioneLarghezza=(width*100)/W;
	}
		
	
	
	
	public void SetareeRondaAH(String AreeRonda) { //imposta le aree ronda AH dalla lista di nomi separati da "!&&!"
		Collection coll = areeRondaAH.values();
		// Empties the map in place, so the object given to the monitor stays the same across
		// updates.
		areeRondaAH.values().removeAll(coll);
		
		// Splits literally on "!&&!"; trailing empty pieces are dropped and a null string throws
		// NullPointerException.
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
 
		for (int i=0; i<NuoveAreeRonda.length; i++) {
			// A duplicated name is stored once, in the position of its first occurrence.
			if (!areeRondaAH.containsKey(NuoveAreeRonda[i]))	{			
				areeRondaAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
			}
		}
		aggiornaPanelAreeRonda();
		monitor.setAreeRonda(areeRondaAH);
	}
	
	
	
	
	public void SetareeRondaIP(String AreeRonda) { //imposta le aree ronda IP dalla lista di nomi separati da "!&&!"
		Collection coll = areeRondaIP.values();
		areeRondaIP.values().removeAll(coll);
		
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
 
		for (int i=0; i<NuoveAreeRonda.length; i++) {
			if (!areeRondaIP.containsKey(NuoveAreeRonda[i]))	{			
				areeRondaIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
			}
		}
		aggiornaPanelAreeRonda();
		
		// Only the IP map is handed over, replacing whatever map the AH setter passed before.
		monitor.setAreeRonda(areeRondaIP);
	}
	

	
	
	
	/**
	 * Clears and refills the panel each time: one row per configured area present in either map,
	 * otherwise one "Nessuna" row.
	 */
	public void aggiornaPanelAreeRonda() {
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);
		
		areeRondaPanel.removeAll();
		int IndiceRiga=0;

		//aree scorse nell'ordine di configurazione, quindi non necessario riordinare
		areeRondaPanel.setLayout(new GridBagLayout());
		areeRondaPanel.setBackground(new Color(255,255,255));
		
		Font font;
		// Below 81 percent two points are added so text stays readable: 75 percent gives 10+2 = 12
		// points, 100 percent gives 14.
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
			label.setForeground(new Color(255,102,255)); //colore rosa di default
			label.setHorizontalTextPosition(SwingConstants.LEFT);
			
			// Exact name match; when both maps hold the same area, the AH entry wins and the area
			// appears once.
			if (areeRondaAH.containsKey(val[i].toString())) {

				label.setFont(font);
				label.setText((String) areeRondaAH.get(val[i].toString()));
				label.setForeground(new Color(255,102,255));
				
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				// Rows are counted only for displayed areas, keeping the grid compact.
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeRondaPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			} else if (areeRondaIP.containsKey(val[i].toString())) {
				
				label.setFont(font);
				label.setText((String) areeRondaIP.get(val[i].toString()));
				label.setForeground(new Color(255,102,255));
			
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeRondaPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			}	
		}
	
		if (IndiceRiga==0) { //se non ha nessun nome metti una label che contenga nessuna
			JLabel label= new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new Color(255,102,255)); //colore rosa
			
			//uso gridbag per settare in modo preciso il layout
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
			areeRondaPanel.add(label, gridBagConstraints);
		}
		
		monitor.aggiornaPanelRonda(areeRondaPanel);
		
	}
	

	
}
