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
 * Builds the white panel that lists the robbery areas set for AH and IP, one name per row, in the
 * order the central configuration lists its area names.
 */
public class AreeRapina {
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	private LinkedHashMap areeRapinaAH; //mappa delle aree rapina AH
	private LinkedHashMap areeRapinaIP; //mappa delle aree rapina IP
 	public JPanel areeRapinaPanel;
 	private ConfigurazioneCentrale ConfigurazioneCentrale;
 	private MonitorRealTime monitor;
 	private LinkedHashMap IndiciAreeSelezionate;
 	

	public AreeRapina(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
		ConfigurazioneCentrale=Configurazione;
		monitor=Monitor;
		areeRapinaAH=new LinkedHashMap();
		areeRapinaIP=new LinkedHashMap();
		areeRapinaPanel=new JPanel();
		IndiciAreeSelezionate=new LinkedHashMap();
		
		//risoluzione di riferimento per la scala dei font
		int W = 1280;
		int H = 1024;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		
		// Integer percentage of the 1024-pixel reference height; a 768-pixel screen gives
		// 768*100/1024 = 75, a 1080-pixel one gives 105.
		PercRiduzioneAltezza=(height*100)/H;
		PercRiduzioneLarghezza=(width*100)/W;
	}
		
	
	
	
	public void SetAreeRapinaAH(String AreeRapina) { //imposta le aree rapina AH dalla lista di nomi separati da "!&&!"
		Collection coll = areeRapinaAH.values();
		// Removing every value through the map's own values view empties it but keeps the same map
		// object, which is the one later passed to the monitor.
		areeRapinaAH.values().removeAll(coll);
		
		// The separator contains no regex metacharacters, so it splits literally; trailing empty
		// pieces are dropped and a null argument throws NullPointerException.
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
 
		for (int i=0; i<NuoveAreeRapina.length; i++) {
			// Each name is both key and value; a repeated name keeps its first position.
			if (!areeRapinaAH.containsKey(NuoveAreeRapina[i]))	{			
				areeRapinaAH.put(NuoveAreeRapina[i],NuoveAreeRapina[i]);
			}
		}
		aggiornaPanelAreeRapina();
		monitor.setAreeRapina(areeRapinaAH);
	}
	
	
	
	
	public void SetAreeRapinaIP(String AreeRapina) { //imposta le aree rapina IP dalla lista di nomi separati da "!&&!"
		Collection coll = areeRapinaIP.values();
		areeRapinaIP.values().removeAll(coll);
		
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
 
		for (int i=0; i<NuoveAreeRapina.length; i++) {
			if (!areeRapinaIP.containsKey(NuoveAreeRapina[i]))	{			
				areeRapinaIP.put(NuoveAreeRapina[i],NuoveAreeRapina[i]);
			}
		}
		aggiornaPanelAreeRapina();
		
		// Only the IP map is passed here, so the monitor ends up with whichever map was set last.
		monitor.setAreeRapina(areeRapinaIP);
	}
	

	
	
	
	/**
	 * Rebuilds the panel from nothing on every call: one row per configured area found in either
	 * map, or a single "Nessuna" row.
	 */
	public void aggiornaPanelAreeRapina() {
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);
		
		areeRapinaPanel.removeAll();
		int IndiceRiga=0;

		//aree scorse nell'ordine di configurazione, quindi non necessario riordinare
		areeRapinaPanel.setLayout(new GridBagLayout());
		areeRapinaPanel.setBackground(new Color(255,255,255));
		
		Font font;
		// At 75 percent the size is 14*75/100 = 10 plus 2, so 12 points; at 105 percent it is
		// 14*105/100 = 14.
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
			label.setForeground(new Color(0,204,204)); //colore azzurro di default
			label.setHorizontalTextPosition(SwingConstants.LEFT);
			
			// Matching is by exact, case-sensitive name; an area present in both maps is shown
			// once, taken from the AH map.
			if (areeRapinaAH.containsKey(val[i].toString())) {

				label.setFont(font);
				label.setText((String) areeRapinaAH.get(val[i].toString()));
				label.setForeground(new Color(0,204,204));
				
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				// Only shown areas advance the row index, so skipped configuration names leave no
				// empty grid rows.
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeRapinaPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			} else if (areeRapinaIP.containsKey(val[i].toString())) {
				
				label.setFont(font);
				label.setText((String) areeRapinaIP.get(val[i].toString()));
				label.setForeground(new Color(0,204,204));
			
				//uso gridbag per settare in modo preciso il layout
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
				areeRapinaPanel.add(label,gridBagConstraints);
				
				IndiceRiga++;
			}	
		}
	
		if (IndiceRiga==0) { //se non ha nessun nome metti una label che contenga nessuna
			JLabel label= new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new Color(0,204,204)); //colore azzurro
			
			//uso gridbag per settare in modo preciso il layout
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				
			areeRapinaPanel.add(label, gridBagConstraints);
		}
		
		monitor.aggiornaPanelRapina(areeRapinaPanel);
		
	}
	

	
}
