/*
 * Tracks two parallel groups of excluded areas, AH and IP, each as one main set plus five cause
 * subsets, and shows them as a Swing panel of clickable labels with hover popups. Each Set method
 * replaces one set from a "!&&!"-separated string, rebuilds the whole panel, and hands that set to
 * the monitor. The rebuild walks the configured area names and adds a row for each name found in
 * the AH set, or failing that in the IP set. It fills that row's popup from the matching cause
 * subsets. Clicks toggle a selection map keyed by area key, which is sent to the monitor after
 * each click and emptied by every rebuild.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class AreeContEsclusi {

	/**
	 * Screen height as a percentage of 1024 pixels, set once in the constructor; it scales icon
	 * height and also picks the label font size.
	 */
	int PercRiduzioneAltezza;
	/**
	 * Screen width as a percentage of 1280 pixels; it scales only the icon width.
	 */
	int PercRiduzioneLarghezza;
	/**
	 * Excluded areas of the AH group, each area name stored as both key and value; a name here
	 * wins over the same name in the IP set when rows are built.
	 */
	private LinkedHashMap areeContEsclusiAH;
	/**
	 * AH cause subsets, read only for names already in areeContEsclusiAH, so a name present here
	 * but absent from the main set produces no row and no popup item.
	 */
	private LinkedHashMap areeContEsclusiAH_sensore;
	private LinkedHashMap areeContEsclusiAH_tamper;
	private LinkedHashMap areeContEsclusiAH_mask;
	private LinkedHashMap areeContEsclusiAH_ServTamper;

	private LinkedHashMap areeContEsclusiAH_ServTamperSW;

	/**
	 * IP counterparts of the AH sets, read by the rebuild only for names not present in the AH
	 * main set.
	 */
	private LinkedHashMap areeContEsclusiIP;
	private LinkedHashMap areeContEsclusiIP_sensore;
	private LinkedHashMap areeContEsclusiIP_tamper;
	private LinkedHashMap areeContEsclusiIP_mask;
	private LinkedHashMap areeContEsclusiIP_ServTamper;

	private LinkedHashMap areeContEsclusiIP_ServTamperSW;

	/**
	 * Cleared and refilled on every rebuild, then handed to the monitor.
	 */
	public JPanel areeContEsclusiPanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	/**
	 * Areas the user has clicked into the selected state, keyed by the area key from the
	 * configuration, with the area name as value.
	 */
	private LinkedHashMap IndiciAreeSelezionate;

	/**
	 * Starts every set empty, so a rebuild before any Set call finds no matches and shows only the
	 * "Nessuna" row.
	 */
	public AreeContEsclusi(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor) {
		ConfigurazioneCentrale = Configurazione;
		monitor = Monitor;
		areeContEsclusiAH = new LinkedHashMap();
		areeContEsclusiAH_sensore = new LinkedHashMap();
		areeContEsclusiAH_tamper = new LinkedHashMap();
		areeContEsclusiAH_mask = new LinkedHashMap();
		areeContEsclusiAH_ServTamper = new LinkedHashMap();
		areeContEsclusiAH_ServTamperSW = new LinkedHashMap();

		areeContEsclusiIP = new LinkedHashMap();
		areeContEsclusiIP_sensore = new LinkedHashMap();
		areeContEsclusiIP_tamper = new LinkedHashMap();
		areeContEsclusiIP_mask = new LinkedHashMap();
		areeContEsclusiIP_ServTamper = new LinkedHashMap();
		areeContEsclusiIP_ServTamperSW = new LinkedHashMap();

		areeContEsclusiPanel = new javax.swing.JPanel();
		IndiciAreeSelezionate = new LinkedHashMap();

		// BISOGNA INIZIALIZZARE LE PERC
		int W = 1280;
		int H = 1024;
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		// Integer division truncates: a 1920x1080 screen gives 1080*100/1024 = 105 for height and
		// 1920*100/1280 = 150 for width, and a 1280x1024 screen gives 100 for both.
		PercRiduzioneAltezza = height * 100 / H;
		PercRiduzioneLarghezza = width * 100 / W;

	}

	/**
	 * Scales the icon's pixel size by the two percentages using integer arithmetic, measured
	 * against the panel as image observer; a 20x20 icon with width 150 and height 105 becomes
	 * 30x21.
	 */
	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza,
			int PercentualeRiduzioneAltezza) {

		Image img = icon.getImage();
		int NEW_WIDTH = img.getWidth(areeContEsclusiPanel) * PercentualeRiduzioneLarghezza / 100;
		int NEW_HEIGHT = img.getHeight(areeContEsclusiPanel) * PercentualeRiduzioneAltezza / 100;
		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH);
		ImageIcon iconNew = new ImageIcon(newimg);
		return iconNew;
	}

	/**
	 * Replaces the AH main set with the tokens of the input. For example, "A!&&!B!&&!A" leaves
	 * keys A and B in that order. It then rebuilds the panel before passing the set to the
	 * monitor.
	 */
	public void SetAreecontEsclusiAH(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH.values();
		// Removing every value through the values view empties the map, so the new list replaces
		// the old one instead of merging with it.
		areeContEsclusiAH.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		// The rebuild reads all twelve sets, so it runs after the map is refilled and before the
		// monitor is told.
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse(areeContEsclusiAH);
	}

	/**
	 * Same replace-and-rebuild steps for the AH sensor subset; its entries only add a "Sensore
	 * Contatto" item to the popup of rows that the AH main set already shows.
	 */
	public void SetAreeContEsclusiAH_sensore(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH_sensore.values();
		areeContEsclusiAH_sensore.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH_sensore.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH_sensore.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_sensore(areeContEsclusiAH_sensore);

	}

	/**
	 * AH tamper subset; adds the "Tamper Contatto" popup item to AH rows.
	 */
	public void SetAreeContEsclusiAH_tamper(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH_tamper.values();
		areeContEsclusiAH_tamper.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH_tamper.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH_tamper.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamper(areeContEsclusiAH_tamper);

	}

	/**
	 * AH mask subset; adds the "Mascheramento Contatto" popup item to AH rows.
	 */
	public void SetAreeContEsclusiAH_mask(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH_mask.values();
		areeContEsclusiAH_mask.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH_mask.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH_mask.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_mask(areeContEsclusiAH_mask);

	}

	/**
	 * AH ServTamper subset, passed to the monitor's peripheral-tamper setter; adds the "Tamper
	 * Periferica" item.
	 */
	public void SetAreeContEsclusiAH_ServTamper(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH_ServTamper.values();
		areeContEsclusiAH_ServTamper.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH_ServTamper.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH_ServTamper.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamperPeriferiche(areeContEsclusiAH_ServTamper);

	}

	/**
	 * AH ServTamperSW subset, passed to the monitor's software-tamper setter; adds the last popup
	 * item.
	 */
	public void SetAreeContEsclusiAH_ServTamperSW(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiAH_ServTamperSW.values();
		areeContEsclusiAH_ServTamperSW.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");

		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiAH_ServTamperSW.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiAH_ServTamperSW.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamperSoftware(areeContEsclusiAH_ServTamperSW);

	}

	/**
	 * IP main set, handed to the same monitor setter as the AH main set; its names get rows only
	 * when the AH main set does not hold them.
	 */
	public void SetAreecontEsclusiIP(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP.values();
		areeContEsclusiIP.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse(areeContEsclusiIP);
	}

	/**
	 * IP sensor subset, shown only on rows built from the IP main set.
	 */
	public void SetAreeContEsclusiIP_sensore(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP_sensore.values();
		areeContEsclusiIP_sensore.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP_sensore.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP_sensore.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_sensore(areeContEsclusiIP_sensore);

	}

	/**
	 * IP tamper subset, shown only on IP rows.
	 */
	public void SetAreeContEsclusiIP_tamper(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP_tamper.values();
		areeContEsclusiIP_tamper.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP_tamper.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP_tamper.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamper(areeContEsclusiIP_tamper);

	}

	/**
	 * IP mask subset, shown only on IP rows.
	 */
	public void SetAreeContEsclusiIP_mask(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP_mask.values();
		areeContEsclusiIP_mask.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP_mask.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP_mask.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_mask(areeContEsclusiIP_mask);

	}

	/**
	 * IP ServTamper subset, sent to the same peripheral-tamper setter as its AH counterpart.
	 */
	public void SetAreeContEsclusiIP_ServTamper(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP_ServTamper.values();
		areeContEsclusiIP_ServTamper.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP_ServTamper.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP_ServTamper.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamperPeriferiche(areeContEsclusiIP_ServTamper);

	}

	/**
	 * IP ServTamperSW subset, sent to the same software-tamper setter as its AH counterpart.
	 */
	public void SetAreeContEsclusiIP_ServTamperSW(String AreeMemGuasti) {

		// remove all
		Collection coll = areeContEsclusiIP_ServTamperSW.values();
		areeContEsclusiIP_ServTamperSW.values().removeAll(coll);
		String[] NuoveAreeMemGuasti = AreeMemGuasti.split("!&&!");
		for (int i = 0; i < NuoveAreeMemGuasti.length; i++) {
			if (areeContEsclusiIP_ServTamperSW.containsKey(NuoveAreeMemGuasti[i]) == false) {
				areeContEsclusiIP_ServTamperSW.put(NuoveAreeMemGuasti[i], NuoveAreeMemGuasti[i]);
			}
		}
		aggiornaPanelAreeContEsclusi();
		monitor.setAreeEscluse_tamperSoftware(areeContEsclusiIP_ServTamperSW);

	}

	/**
	 * Aggiorna Panel Aree Contatti Esclusi
	 */
	public void aggiornaPanelAreeContEsclusi() {

		// The selection is dropped first because every label that showed it is about to be
		// replaced by a new white one.
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);

		// Children, layout and background are reset on each call, so repeated rebuilds never stack
		// old rows.
		areeContEsclusiPanel.removeAll();
		int IndiceRiga = 0;
		areeContEsclusiPanel.setLayout(new java.awt.GridBagLayout());
		areeContEsclusiPanel.setBackground(new java.awt.Color(255, 255, 255));

		Font font;
		// Font size is 14 scaled by the height percentage, plus 2 at 80 or less: 105 gives
		// 1470/100 = 14, while 75 gives 2 + 1050/100 = 12.
		if (PercRiduzioneAltezza > 80) {
			font = new Font("Cambria", Font.PLAIN, (14 * PercRiduzioneAltezza / 100));
		} else {
			font = new Font("Cambria", Font.PLAIN, 2 + (14 * PercRiduzioneAltezza / 100));
		}

		// nomi delle aree dalla configurazione centrale
		Object[] val = ConfigurazioneCentrale.getNomiAree().values().toArray();

		// Rows follow the order of the configured area names. Each name's string form is looked up
		// directly in the sets, so tokens given to the Set methods must be area names, not area
		// keys.
		for (int i = 0; i < ConfigurazioneCentrale.getNomiAree().size(); i++) {

			JLabel label = new JLabel();
			label.setOpaque(true);
			label.setBackground(new java.awt.Color(255, 255, 255));
			label.setForeground(new java.awt.Color(0, 153, 255));
			// The icon resource is loaded and scaled again for every area row.
			ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));

			ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
			label.setIcon(NewImage);
			// The text sits left of the icon.
			label.setHorizontalTextPosition(SwingConstants.LEFT);

			// Each row gets its own popup, styled with the same grey as the hover colour; it stays
			// empty when no cause subset names the area.
			JPopupMenu Pmenu = new JPopupMenu();
			Pmenu.setOpaque(true);
			Pmenu.setBackground(new java.awt.Color(230, 230, 230));

			javax.swing.border.Border border = BorderFactory.createLineBorder(new java.awt.Color(0, 153, 255));
			Pmenu.setBorder(border);

			// Because of the else-if, the AH set takes precedence: an area in both main sets
			// appears once, with AH cause items only.
			if (areeContEsclusiAH.containsKey(val[i].toString())) {

				label.setFont(font);
				// The text equals the area name, since keys and values are the same token. The
				// click handler maps this text back to an area key.
				label.setText((String) areeContEsclusiAH.get(val[i].toString()));
				label.setForeground(new java.awt.Color(0, 153, 255));

				java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints.gridx = 0;
				// IndiceRiga counts only rows actually added, so areas without a row leave no gaps
				// in the grid column.
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);

				areeContEsclusiPanel.add(label, gridBagConstraints);

				IndiceRiga++;

				// Popup items are added in a fixed order (sensor, tamper, mask, peripheral tamper,
				// software tamper), one per subset that contains the area.
				if (areeContEsclusiAH_sensore.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Sensore Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiAH_tamper.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Tamper Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiAH_mask.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiAH_ServTamper.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Tamper Periferica");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiAH_ServTamperSW.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Temper Software");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				// The final copy lets the anonymous listener capture this iteration's index; it
				// also captures the row's own label and popup.
				final int progressivo = i;
				label.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mouseEntered(java.awt.event.MouseEvent evt) {
						labelMouseEntered(evt, progressivo, label, Pmenu);
					}

					public void mouseExited(java.awt.event.MouseEvent evt) {
						labelMouseExited(evt, progressivo, label, Pmenu);
					}

					public void mouseClicked(java.awt.event.MouseEvent evt) {
						labelMouseClicked(evt, progressivo, label);
					}
				});

			} else if (areeContEsclusiIP.containsKey(val[i].toString())) {
				label.setFont(font);
				label.setText((String) areeContEsclusiIP.get(val[i].toString()));
				label.setForeground(new java.awt.Color(0, 153, 255));

				java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);

				areeContEsclusiPanel.add(label, gridBagConstraints);

				IndiceRiga++;

				if (areeContEsclusiIP_sensore.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Sensore Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiIP_tamper.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Tamper Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiIP_mask.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiIP_ServTamper.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Tamper Periferica");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				if (areeContEsclusiIP_ServTamperSW.containsKey(val[i].toString())) {
					// aggiunge la voce al submenu
					JMenuItem menuItem = new JMenuItem("Temper Software");
					menuItem.setFont(font);
					menuItem.setForeground(new java.awt.Color(0, 153, 255));
					menuItem.setOpaque(false);
					menuItem.setBorder(null);

					Pmenu.add(menuItem);

				}

				final int progressivo = i;
				label.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mouseEntered(java.awt.event.MouseEvent evt) {
						labelMouseEntered(evt, progressivo, label, Pmenu);
					}

					public void mouseExited(java.awt.event.MouseEvent evt) {
						labelMouseExited(evt, progressivo, label, Pmenu);
					}

					public void mouseClicked(java.awt.event.MouseEvent evt) {
						labelMouseClicked(evt, progressivo, label);
					}
				});

			}

		}
		// When no configured area matched either main set, a single "Nessuna" row keeps the panel
		// from being empty.
		if (IndiceRiga == 0) {
			JLabel label = new JLabel();
			label.setFont(font);
			label.setText("Nessuna");
			label.setForeground(new java.awt.Color(0, 153, 255));

			java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);

			areeContEsclusiPanel.add(label, gridBagConstraints);

		}

		// The monitor receives the panel only once it is fully built.
		monitor.aggiornaPanelContEsclusi(areeContEsclusiPanel);

	}

	/**
	 * Hover turns a white label grey but leaves a selected label's darker grey intact. The popup
	 * is placed at x = label width + 1 with its top level with the label, so a 120-pixel label
	 * puts it at x 121.
	 */
	public void labelMouseEntered(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {

		Color entered = new Color(230, 230, 230);
		Color deselezionato = new Color(255, 255, 255);
		Color selezionato = new Color(213, 213, 213);

		Color c = label.getBackground();

		if (c.equals(entered) || c.equals(selezionato)) {

		} else {
			label.setBackground(entered);
		}

		Pmenu.setVisible(true);
		int X = label.getWidth() + 1;
		int Y = 0;

		// Coordinates are relative to the event's component, which is the label the listener is
		// attached to.
		Pmenu.show(evt.getComponent(), X, Y);

	}

	/**
	 * Leaving restores white unless the label is selected. It hides the popup as soon as the
	 * pointer leaves the label.
	 */
	public void labelMouseExited(MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {
		Color entered = new Color(230, 230, 230);
		Color exited = new Color(255, 255, 255);
		Color selezionato = new Color(213, 213, 213);

		Color c = label.getBackground();

		if (c.equals(exited) || c.equals(selezionato)) {

		} else {
			label.setBackground(exited);
		}

		Pmenu.setVisible(false);
	}

	/**
	 * Toggles the label between selected and white, and adds or removes the matching area in the
	 * selection map. Either way, it then sends the whole map to the monitor.
	 */
	public void labelMouseClicked(MouseEvent evt, int progressivo, JLabel label) {

		Color selezionato = new Color(213, 213, 213);
		Color deselezionato = new Color(255, 255, 255);

		LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
		// Keys come from a second getNomiAree call, but each name is then looked up by key, so the
		// loop does not depend on the two calls sharing an order.
		Object[] keyAree = (ConfigurazioneCentrale.getNomiAree()).keySet().toArray();

		Color c = label.getBackground();
		if (c.equals(selezionato)) {

			label.setBackground(deselezionato);

			for (int i = 0; i < keyAree.length; i++) {
				String nomeTemp = (String) NomiAree.get(keyAree[i]);
				// Matching ignores case and stops at the first key whose name matches, so two
				// areas whose names differ only in case both resolve to the earlier key.
				if (nomeTemp.equalsIgnoreCase(label.getText())) {
					Object obj = IndiciAreeSelezionate.remove(keyAree[i]);
					// Prints the removed name, or null if that key was not in the selection.
					System.out.println(obj + " was Removed");
					break;
				}
			}

		} else {

			label.setBackground(selezionato);

			for (int i = 0; i < keyAree.length; i++) {
				String nomeTemp = (String) NomiAree.get(keyAree[i]);
				if (nomeTemp.equalsIgnoreCase(label.getText())) {
					// Stores the area key with its configured name, not the label text, so the
					// value keeps the configuration's own case.
					IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
					break;
				}
			}

		}
		// Called after both branches, so the monitor sees the selection after every click,
		// including when it becomes empty.
		monitor.setAreeSelezionateInPanelContEsclusi(IndiciAreeSelezionate);

	}
}
