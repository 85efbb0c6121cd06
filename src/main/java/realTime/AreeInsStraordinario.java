/*
 * Keeps two sets of area names, each loaded from a "!&&!"-separated string, and shows them as a
 * vertical column of labels in a Swing panel. Each setter empties its map, reloads it, rebuilds
 * the panel and then passes that map to the monitor. The rebuild walks the configured area names
 * in order and adds a label for each one found in either map; if none match, it shows a single
 * "Nessuna" label. Font size scales with screen height against a 1024-pixel reference.
 */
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

public class AreeInsStraordinario {

	/**
	 * Screen height and width as integer percentages of a 1280x1024 reference; only the height
	 * value feeds the font size.
	 */
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	private LinkedHashMap areeInsStraordinarioAH;
	private LinkedHashMap areeInsStraordinarioIP;
	public JPanel areeInsStraordinarioPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	private LinkedHashMap IndiciAreeSelezionate;

	public AreeInsStraordinario(ConfigurazioneCentrale Configurazione,MonitorRealTime Monitor ) {

		ConfigurazioneCentrale = Configurazione;
		monitor = Monitor;
		areeInsStraordinarioAH = new LinkedHashMap();
		areeInsStraordinarioIP = new LinkedHashMap();
		areeInsStraordinarioPanel = new JPanel();
		IndiciAreeSelezionate = new LinkedHashMap();
		
		int W = 1280;
		int H = 1024;
		


		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		// Integer division truncates: a 768-pixel-high screen gives 768*100/1024 = 75.
		PercRiduzioneAltezza = (int)(height*100)/H;
		PercRiduzioneLarghezza = (int)(width*100)/W;


	}
	public void SetareeInsStraordinarioAH(String AreePreavviso) {
		Collection coll = areeInsStraordinarioAH.values();
		// Removing every value through the values view removes every entry, so the map holds only
		// the new names after the loop.
		areeInsStraordinarioAH.values().removeAll(coll);
		String[] NuoveAreePreavviso;
		NuoveAreePreavviso = AreePreavviso.split("!&&!");
		for (int i = 0; i < NuoveAreePreavviso.length; i++) {
			// A name repeated in the input keeps one entry; key and value are the same string, and
			// the value becomes the label text.
			if (!areeInsStraordinarioAH.containsKey(NuoveAreePreavviso[i])) {
				areeInsStraordinarioAH.put(NuoveAreePreavviso[i],
						NuoveAreePreavviso[i]);
			}
		}
		aggiornaPanelInsStraordinario();
		monitor.setAreeInsStraordinario(areeInsStraordinarioAH);
	}

	public void SetareeInsStraordinarioIP(String AreePreavviso) {
		Collection coll = areeInsStraordinarioIP.values();
		areeInsStraordinarioIP.values().removeAll(coll);
		String[] NuoveAreePreavviso;
		NuoveAreePreavviso = AreePreavviso.split("!&&!");
		for (int i = 0; i < NuoveAreePreavviso.length; i++) {
			if (!areeInsStraordinarioIP.containsKey(NuoveAreePreavviso[i])) {
				areeInsStraordinarioIP.put(NuoveAreePreavviso[i],
						NuoveAreePreavviso[i]);
			}
		}
		aggiornaPanelInsStraordinario();
		// Both setters call the same monitor method with their own map, so the monitor receives
		// whichever set was updated last.
		monitor.setAreeInsStraordinario(areeInsStraordinarioIP);
	}
	
	public void aggiornaPanelInsStraordinario(){
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);

		// Clearing the panel first keeps labels from earlier refreshes from piling up.
		areeInsStraordinarioPanel.removeAll();
		int IndiceRiga = 0;
		areeInsStraordinarioPanel.setLayout(new GridBagLayout());
		areeInsStraordinarioPanel.setBackground(new Color(255, 255, 255));
		Font font;
		// Above 80% the base size of 14 is scaled directly; otherwise 2 points are added. At 75%
		// the result is 2+1050/100 = 12; at 100% it is 14.
		if (PercRiduzioneAltezza > 80){
			font = new Font("Cambria", Font.PLAIN, 14*PercRiduzioneAltezza/100);
		}else{
			font = new Font("Cambria", Font.PLAIN, 2+14*PercRiduzioneAltezza/100);
		}
		// Label order follows the order of the configured names' values, not the order of the
		// input string.
		Object[] val = ConfigurazioneCentrale.getNomiAree().values().toArray();
		for (int i = 0; i < ConfigurazioneCentrale.getNomiAree().size(); i++) {
			JLabel label = new JLabel();
			label.setOpaque(true);
			label.setBackground(new Color(255, 255, 255));
			label.setForeground(new Color(189, 126, 126));
			label.setHorizontalTextPosition(SwingConstants.LEFT);
			// The first map is checked first, so an area present in both maps gets one label with
			// the first map's text. IndiceRiga grows only on a match, which keeps the rows
			// contiguous.
			if (areeInsStraordinarioAH.containsKey(val[i].toString())) {
				label.setFont(font);
				label.setText((String) areeInsStraordinarioAH.get(val[i]
						.toString()));
				label.setForeground(new Color(189, 126, 126));
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				areeInsStraordinarioPanel.add(label, gridBagConstraints);
				IndiceRiga++;
			}else if (areeInsStraordinarioIP.containsKey(val[i].toString())) {
				label.setFont(font);
				label.setText((String) areeInsStraordinarioIP.get(val[i]
						.toString()));
				label.setForeground(new Color(189, 126, 126));
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.insets = new Insets(0, 5, 0, 5);
				areeInsStraordinarioPanel.add(label, gridBagConstraints);
				IndiceRiga++;
			}
		}
		// With no matching area, this placeholder takes row 0 so the panel is never left empty.
		if(IndiceRiga==0) {
			JLabel label = new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new Color(189, 126, 126));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			areeInsStraordinarioPanel.add(label, gridBagConstraints);
		}
		// The monitor receives the rebuilt panel on every refresh, including the placeholder case.
		monitor.aggiornaPanelInsStraordinario(areeInsStraordinarioPanel);
		
	}


}
