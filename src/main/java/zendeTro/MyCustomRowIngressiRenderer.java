/*
 * Builds one reusable Swing panel that draws a row for a single entry: a state icon on the left,
 * the ID and name with up to two status lines in the centre, a checkbox image on the right and a
 * separator below. The constructor stores eighteen maps of IDs, loads and scales the icons and
 * sizes fonts from the two percentages. After that, each call to aggiorna rewrites the same labels
 * and returns the same panel. In aggiorna(Object, Object) the state checks run in a fixed order,
 * and each later matching block overwrites the text, colour and icon set by earlier ones, so the
 * last matching state is the one shown.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * Nothing is added to this panel itself; the displayed content is contenitore, which both aggiorna
 * methods return.
 */
public class MyCustomRowIngressiRenderer extends JPanel {
	Font font;
	/**
	 * Colours by state: green for disinserted, red for inserted, giallo for open, blu for alarm
	 * memory, arancio for alarm, viola for exclusion and battery faults, marrone for
	 * auto-exclusion.
	 */
	Color green, red, giallo, blu, arancio, viola, marrone;

	/**
	 * The eighteen maps are filled by position from statoIngressi in the constructor. aggiorna
	 * looks all of them up by ID key except the two battery maps, which are matched by value
	 * against the name.
	 */
	private LinkedHashMap<String, String> IngressiInseriti;
	private LinkedHashMap<String, String> IngressiAperti_sensore;
	private LinkedHashMap<String, String> IngressiAperti_tamper;
	private LinkedHashMap<String, String> IngressiAperti_mask;
	private LinkedHashMap<String, String> IngressiAllarme_sensore;
	private LinkedHashMap<String, String> IngressiAllarme_tamper;
	private LinkedHashMap<String, String> IngressiAllarme_mask;
	private LinkedHashMap<String, String> IngressiAllarme_mancataRisposta;
	private LinkedHashMap<String, String> IngressiMemAllarme_mancataRisposta;
	private LinkedHashMap<String, String> IngressiMemAllarme_sensore;
	private LinkedHashMap<String, String> IngressiMemAllarme_tamper;
	private LinkedHashMap<String, String> IngressiMemAllarme_mask;
	private LinkedHashMap<String, String> IngressiEsclusi_sensore;
	private LinkedHashMap<String, String> IngressiEsclusi_tamper;
	private LinkedHashMap<String, String> IngressiEsclusi_mascheramento;
	private LinkedHashMap<String, String> IngressiAutoEsclusi_sensore;
	private LinkedHashMap<String, String> IngressiGuastoBatteria;
	private LinkedHashMap<String, String> IngressiMemGuastoBatteria;

	/**
	 * contenitore is the one panel returned by every aggiorna call, so its labels are shared
	 * state: a value left on a label by the previous row persists unless the next call sets it
	 * again.
	 */
	private JPanel contenitore = new JPanel();
	JPanel cnt = new JPanel();
	private JSeparator sep = new JSeparator();
	private JSeparator sep1 = new JSeparator();
	private JLabel nomeIngresso = new JLabel("Nome Ingresso");
	private JLabel imageLabel = new JLabel("");
	private JLabel statoIngresso = new JLabel();
	private JLabel stato1Ingresso = new JLabel();
	public JLabel nomeIngressoBox = new JLabel();
	ImageIcon inserito;
	ImageIcon disinserito;
	ImageIcon escluso;
	ImageIcon aperto;
	ImageIcon allarme;
	ImageIcon mem_allarme;
	ImageIcon autoEscluso;
	ImageIcon guasto;

	/**
	 * After construction both hold the same value, the larger of the two constructor percentages.
	 */
	int percRiduzioneAltezza;
	int percRiduzioneLarghezza;

	/**
	 * statoIngressi must hold at least eighteen maps, read by fixed index from 0 to 17; a shorter
	 * list makes get throw IndexOutOfBoundsException.
	 */
	public MyCustomRowIngressiRenderer(int PercRiduzioneAltezza, int PercRiduzioneLarghezza, Object Ingresso,
			ArrayList<LinkedHashMap<String, String>> statoIngressi) {
		/*
		 * @param PercRiduzioneLarghezza: percentuale di riduzione della larghezza
		 * 
		 * @param PercRiduzioneAltezza: percentuale di riduzione dell'altezza
		 * 
		 * @param statoIngressi: arraylist che rappresenta tutte le tipologie di stati
		 * registrate nel sistema, ogni LinkedHashMap contiene gli id per i quali è
		 * associato un determinato stato
		 */
		// stati registrati nel sistema

		IngressiInseriti = statoIngressi.get(0);
		IngressiAperti_sensore = statoIngressi.get(1);
		IngressiAperti_tamper = statoIngressi.get(2);
		IngressiAperti_mask = statoIngressi.get(3);
		IngressiAllarme_sensore = statoIngressi.get(4);
		IngressiAllarme_tamper = statoIngressi.get(5);
		IngressiAllarme_mask = statoIngressi.get(6);
		IngressiMemAllarme_sensore = statoIngressi.get(7);
		IngressiMemAllarme_tamper = statoIngressi.get(8);
		IngressiMemAllarme_mask = statoIngressi.get(9);
		IngressiEsclusi_sensore = statoIngressi.get(10);
		IngressiEsclusi_tamper = statoIngressi.get(11);
		IngressiEsclusi_mascheramento = statoIngressi.get(12);
		IngressiAutoEsclusi_sensore = statoIngressi.get(13);

		// Indexes 14 to 17 come after the auto-exclusion map at 13, so the caller's list must
		// follow this index order, not the order in which the fields are declared.
		IngressiAllarme_mancataRisposta = statoIngressi.get(14);
		IngressiMemAllarme_mancataRisposta = statoIngressi.get(15);
		IngressiGuastoBatteria = statoIngressi.get(16);
		IngressiMemGuastoBatteria = statoIngressi.get(17);

		green = new Color(0, 204, 51);
		red = new Color(255, 0, 0);
		giallo = new Color(255, 204, 51);
		blu = new Color(51, 153, 255);
		arancio = new Color(255, 102, 0);
		viola = new Color(153, 153, 255);
		marrone = new Color(27, 70, 0);

		// icone
		int riduci = 0;
		// Every icon is scaled by one factor, the larger percentage, which keeps its aspect ratio.
		// For example, height 80 and width 60 give riduci 80, and a 32-pixel icon becomes
		// 32*80/100 = 25 pixels after integer division.
		if (PercRiduzioneAltezza >= PercRiduzioneLarghezza) {
			riduci = PercRiduzioneAltezza;
		} else {
			riduci = PercRiduzioneLarghezza;
		}
		// Each icon is loaded from the classpath and at once replaced by its scaled copy, so the
		// fields only ever hold scaled images.
		inserito = new ImageIcon(getClass().getResource("/zendeTro/resources/lock_32.png"));
		inserito = resizeImage(inserito, riduci, riduci);
		disinserito = new ImageIcon(getClass().getResource("/zendeTro/resources/unlock_32.png"));
		disinserito = resizeImage(disinserito, riduci, riduci);
		escluso = new ImageIcon(getClass().getResource("/zendeTro/resources/escludi_32.png"));
		escluso = resizeImage(escluso, riduci, riduci);
		aperto = new ImageIcon(getClass().getResource("/zendeTro/resources/aperto_32.png"));
		aperto = resizeImage(aperto, riduci, riduci);
		allarme = new ImageIcon(getClass().getResource("/zendeTro/resources/bell1_32.png"));
		allarme = resizeImage(allarme, riduci, riduci);
		mem_allarme = new ImageIcon(getClass().getResource("/zendeTro/resources/mem_all_32.png"));
		mem_allarme = resizeImage(mem_allarme, riduci, riduci);
		autoEscluso = new ImageIcon(getClass().getResource("/zendeTro/resources/autoescluso_32.png"));
		autoEscluso = resizeImage(autoEscluso, riduci, riduci);
		guasto = new ImageIcon(getClass().getResource("/zendeTro/resources/guasto_32.png"));
		guasto = resizeImage(guasto, riduci, riduci);
		// informazioni sulle riduzioni
		percRiduzioneAltezza = riduci;
		percRiduzioneLarghezza = riduci;
		// contenitore
		contenitore.setLayout(new BorderLayout());
		contenitore.setBackground(new Color(235, 235, 235));
		contenitore.setOpaque(true);

		// labels ingresso
		contenitore.add("West", imageLabel);
		imageLabel.setBackground(new Color(235, 235, 235));
		imageLabel.setOpaque(true);

		cnt.setLayout(new BoxLayout(cnt, BoxLayout.Y_AXIS));
		cnt.setBackground(new Color(235, 235, 235));
		cnt.setOpaque(true);

		Font nome;
		// The name font scales with width: at 100 percent the size is 15*100/100 = 15. At 80 or
		// below one point is added, so 60 percent gives 900/100 = 9, plus 1 = 10.
		if (PercRiduzioneLarghezza > 80)
			nome = new Font("Cambria", Font.BOLD, 15 * PercRiduzioneLarghezza / 100);
		else {
			nome = new Font("Cambria", Font.BOLD, 15 * PercRiduzioneLarghezza / 100 + 1);
		}
		nomeIngresso.setFont(nome);
		nomeIngresso.setBackground(new Color(235, 235, 235));
		nomeIngresso.setOpaque(true);
		nomeIngresso.setForeground(green);
		// The height stays at 16 pixels while the width scales, for example 155*60/100 = 93 at 60
		// percent.
		nomeIngresso.setPreferredSize(new Dimension(155 * PercRiduzioneLarghezza / 100, 16));
		cnt.add(nomeIngresso);

		Font stato;
		// Same rule with base 13: 60 percent gives 780/100 = 7, plus 1 = 8.
		if (PercRiduzioneLarghezza > 80)
			stato = new Font("Cambria", Font.BOLD | Font.ITALIC, 13 * PercRiduzioneLarghezza / 100);
		else {
			stato = new Font("Cambria", Font.BOLD | Font.ITALIC, 13 * PercRiduzioneLarghezza / 100 + 1);
		}
		statoIngresso.setFont(stato);
		statoIngresso.setBackground(new Color(235, 235, 235));
		statoIngresso.setOpaque(true);
		statoIngresso.setForeground(green);
		// The status lines use the raw PercRiduzioneAltezza rather than riduci for their height,
		// for example 14*80/100 = 11 pixels at 80 percent.
		statoIngresso.setPreferredSize(new Dimension(155 * PercRiduzioneLarghezza / 100, 14 * PercRiduzioneAltezza / 100));
		cnt.add(statoIngresso);

		// stato1Ingresso shares this font and size; aggiorna writes only exclusion and
		// auto-exclusion text to it.
		stato1Ingresso.setFont(stato);
		stato1Ingresso.setBackground(new Color(235, 235, 235));
		stato1Ingresso.setOpaque(true);
		stato1Ingresso.setForeground(green);
		stato1Ingresso.setPreferredSize(new Dimension(155 * PercRiduzioneLarghezza / 100, 14 * PercRiduzioneAltezza / 100));
		cnt.add(stato1Ingresso);

		// In BorderLayout terms, the icon is West, the text column Center, the separator South and
		// the checkbox panel East.
		contenitore.add("Center", cnt);
		contenitore.add("South", sep);

		// box ingresso
		nomeIngressoBox.setText("");
		nomeIngressoBox.setBackground(new Color(235, 235, 235));
		nomeIngressoBox.setVisible(true);
		// The checkbox image is scaled by the same riduci as the state icons, so both sides of the
		// row match in size.
		ImageIcon image = new ImageIcon(
				getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
		ImageIcon NewImage = resizeImage(image, riduci, riduci);
		nomeIngressoBox.setIcon(NewImage);

		// JPanel con box e separatore verticale affiancati
		JPanel pan = new JPanel();
		pan.setLayout(new BoxLayout(pan, BoxLayout.X_AXIS));
		pan.add(nomeIngressoBox);
		sep1.setOrientation(SwingConstants.VERTICAL);
		pan.add(sep1);
		pan.setBackground(new Color(235, 235, 235));
		contenitore.add("East", pan);

	}

	// torna il panel aggiornato in base al tipo di dato contenuto nell'oggeto
	// passato come argomento
	public JPanel aggiorna(Object value, Object id) {
		// Only the text before the first newline of value is shown and used for the battery
		// lookups, so "Porta\nPiano 1" becomes "Porta".
		String nome = value.toString();
		String ID = id.toString();
		String nn = "";
		int ind = -1;
		ind = nome.indexOf("\n");
		if (ind != -1)
			nome = nome.substring(0,ind);
		
		// se l'ingresso risulta inserito
		if (IngressiInseriti.containsKey(ID)) {
			// One of these two branches runs on every call and resets the name, its colour, the
			// icon and the first status line, so nothing from the previously rendered row remains
			// there.
			nomeIngresso.setText(ID + "-" + nome);
			nomeIngresso.setForeground(red);
			imageLabel.setIcon(inserito);
			statoIngresso.setText("Inserito");
			statoIngresso.setForeground(red);
			statoIngresso.setVisible(true);
		}

		// altrimenti disinserito
		else {
			nomeIngresso.setText(ID + "-" + nome);
			nomeIngresso.setForeground(green);
			imageLabel.setIcon(disinserito);
			statoIngresso.setText("Disinserito");
			statoIngresso.setForeground(green);
			statoIngresso.setVisible(true);
		}
		// controllo gli ingressi esclusi
		String txtEsclusi = "";
		// The exclusion parts build one phrase in which the "Escluso" prefix appears once; sensor
		// plus mask gives "Escluso sensore, masch.".
		if (IngressiEsclusi_sensore.containsKey(ID))
			txtEsclusi = txtEsclusi + "Escluso sensore";
		if (IngressiEsclusi_tamper.containsKey(ID)) {
			if (!txtEsclusi.contains("Escluso"))
				txtEsclusi = txtEsclusi + "Escluso tamper";
			else
				txtEsclusi = txtEsclusi + ", tamper";
		}
		if (IngressiEsclusi_mascheramento.containsKey(ID)) {
			if (!txtEsclusi.contains("Escluso"))
				txtEsclusi = txtEsclusi + "Escluso masch.";
			else
				txtEsclusi = txtEsclusi + ", masch.";
		}
		// The second line is shown in viola only when at least one exclusion map holds the ID, and
		// hidden otherwise. The icon becomes escluso only when the sensor part is absent, so a
		// sensor exclusion keeps the inserted or disinserted icon.
		if (!txtEsclusi.equalsIgnoreCase("")) {
			boolean visible = true;
			if (!txtEsclusi.contains("Escluso")) {
				stato1Ingresso.setVisible(true);
				stato1Ingresso.setText("Escluso " + txtEsclusi);
				stato1Ingresso.setForeground(viola);
			} else {
				stato1Ingresso.setVisible(true);
				stato1Ingresso.setText(txtEsclusi);
				stato1Ingresso.setForeground(viola);
			}
			if (!txtEsclusi.contains("Escluso sensore"))
				imageLabel.setIcon(escluso);
		} else
			stato1Ingresso.setVisible(false);
		
		// controllo se presenti gli ingressi autoesclusi
		String txtAutoEsclusi = "";
		// Auto-exclusion writes to the same second line, so when both apply, "AutoEscluso sensore"
		// in marrone replaces the exclusion text.
		if (IngressiAutoEsclusi_sensore.containsKey(ID))
			txtAutoEsclusi = txtAutoEsclusi + "AutoEscluso sensore";
		// When nothing is auto-excluded, the line is hidden only if txtEsclusi is also empty,
		// which keeps a visible exclusion from being hidden here.
		if(!txtAutoEsclusi.equalsIgnoreCase("")) {
			boolean visible = true;
			if (!txtAutoEsclusi.contains("AutoEscluso")) {
				stato1Ingresso.setVisible(true);
				stato1Ingresso.setText("AutoEscluso " + txtAutoEsclusi);
				stato1Ingresso.setForeground(marrone);
			} else {
				stato1Ingresso.setVisible(true);
				stato1Ingresso.setText(txtAutoEsclusi);
				stato1Ingresso.setForeground(marrone);
			}
			// The test reads txtEsclusi, which never holds "AutoEscluso" text, so the autoEscluso
			// icon is set whenever the ID is auto-excluded.
			if (!txtEsclusi.contains("AutoEscluso sensore"))
				imageLabel.setIcon(autoEscluso);
		} else if (txtEsclusi.equalsIgnoreCase(""))
			stato1Ingresso.setVisible(false);
		
		// controllo gli ingressi aperti
		String txtAperte = "";
		// An open state replaces the first status line in giallo and sets the aperto icon. The
		// name is rebuilt from the ID and name with "(inser.)" or "(disins.)", also in giallo, for
		// example "7-Porta (disins.)".
		if (IngressiAperti_sensore.containsKey(ID))
			txtAperte = txtAperte + "Aperto sensore";
		if (IngressiAperti_tamper.containsKey(ID)) {
			if (!txtAperte.contains("Aperto"))
				txtAperte = txtAperte + "Aperto tamper";
			else
				txtAperte = txtAperte + ", tamper";
		}
		if (IngressiAperti_mask.containsKey(ID)) {
			if (!txtAperte.contains("Aperto"))
				txtAperte = txtAperte + "Aperto masch.";
			else
				txtAperte = txtAperte + ", masch.";
		}
		if (!txtAperte.equalsIgnoreCase("")) {

			if (!txtAperte.contains("Aperto")) {
				statoIngresso.setVisible(true);
				statoIngresso.setText("Aperto " + txtAperte);
				statoIngresso.setForeground(giallo);
			} else {
				statoIngresso.setVisible(true);
				statoIngresso.setText(txtAperte);
				statoIngresso.setForeground(giallo);
			}
			imageLabel.setIcon(aperto);
			if (IngressiInseriti.containsKey(ID)) {
				nomeIngresso.setText(ID + "-" + nome + " (inser.)");
				nomeIngresso.setForeground(giallo);
			} else {
				nomeIngresso.setText(ID + "-" + nome + " (disins.)");
				nomeIngresso.setForeground(giallo);
			}
		}
		// controllo ingressi memoria di allarme
		String textMemAllarme = "";
		if (IngressiMemAllarme_sensore.containsKey(ID))
			textMemAllarme = textMemAllarme + "Mem.Allarme sensore";
		if (IngressiMemAllarme_tamper.containsKey(ID)) {
			if (!textMemAllarme.contains("Mem.Allarme"))
				textMemAllarme = textMemAllarme + "Mem.Allarme tamper";
			else
				textMemAllarme = textMemAllarme + ", tamper";
		}
		if (IngressiMemAllarme_mask.containsKey(ID)) {
			if (!textMemAllarme.contains("Mem.Allarme"))
				textMemAllarme = textMemAllarme + "Mem.Allarme masch.";
			else
				textMemAllarme = textMemAllarme + ", masch.";
		}
		// The no-answer part joins with a comma and a line break, giving "Mem.Allarme sensore,\n
		// ness. risposta".
		if (IngressiMemAllarme_mancataRisposta.containsKey(ID)) {
			if (!textMemAllarme.contains("Mem.Allarme"))
				textMemAllarme = textMemAllarme + "Mem.Allarme ness. risposta";
			else
				textMemAllarme = textMemAllarme + ",\n ness. risposta";
		}
		// Alarm memory overrides the open text with blu text and the mem_allarme icon.
		if (!textMemAllarme.equalsIgnoreCase("")) {
			if (!textMemAllarme.contains("Mem.Allarme")) {
				statoIngresso.setText("Mem.Allarme " + textMemAllarme);
				statoIngresso.setForeground(blu);
				statoIngresso.setVisible(true);
			} else {
				statoIngresso.setText(textMemAllarme);
				statoIngresso.setForeground(blu);
				statoIngresso.setVisible(true);
			}
			imageLabel.setIcon(mem_allarme);
			// The suffix is added only if the open block has not already added it, which avoids
			// "(inser.) (inser.)". The name colour goes back to red or green, replacing the open
			// state's giallo.
			if (IngressiInseriti.containsKey(ID)) {
				String temp = nomeIngresso.getText();
				if (!temp.contains("(inser.)")) {
					nomeIngresso.setText(temp + " (inser.)");
					nomeIngresso.setForeground(red);
				} else {
					nomeIngresso.setText(temp);
					nomeIngresso.setForeground(red);
				}
			} else {
				String temp = nomeIngresso.getText();
				if (!temp.contains("(disins.)")) {
					nomeIngresso.setText(temp + " (disins.)");
					nomeIngresso.setForeground(green);
				} else {
					nomeIngresso.setText(temp);
					nomeIngresso.setForeground(green);
				}
			}
		}
		// controllo ingressi allarme
		String textAllarme = "";
		// This block runs after the memory block, so an active alarm replaces the memory text and
		// icon with arancio text and the allarme icon; the name suffix rule is the same as for
		// alarm memory.
		if (IngressiAllarme_sensore.containsKey(ID))
			textAllarme = textAllarme + "Allarme sensore";
		if (IngressiAllarme_tamper.containsKey(ID)) {
			if (!textAllarme.contains("Allarme"))
				textAllarme = textAllarme + "Allarme tamper";
			else
				textAllarme = textAllarme + ", tamper";
		}
		if (IngressiAllarme_mask.containsKey(ID)) {
			if (!textAllarme.contains("Allarme"))
				textAllarme = textAllarme + "Allarme masch.";
			else
				textAllarme = textAllarme + ", masch.";
		}
		// With no other alarm part, the text becomes just "Allarme ness. risposta"; otherwise
		// ",\nness. risposta" is appended.
		if (IngressiAllarme_mancataRisposta.containsKey(ID)) {
			if (!textAllarme.contains("Allarme"))
				textAllarme = "Allarme ness. risposta";
			else
				textAllarme = textAllarme + ",\nness. risposta";
		}
		if (!textAllarme.equalsIgnoreCase("")) {
			if (!textAllarme.contains("Allarme")) {
				statoIngresso.setVisible(true);
				statoIngresso.setText("Allarme " + textAllarme);
				statoIngresso.setForeground(arancio);
			} else {
				statoIngresso.setVisible(true);
				statoIngresso.setText(textAllarme);
				statoIngresso.setForeground(arancio);
			}
			imageLabel.setIcon(allarme);
			if (IngressiInseriti.containsKey(ID)) {
				String temp = nomeIngresso.getText();
				if (!temp.contains("(inser.)")) {
					nomeIngresso.setText(temp + " (inser.)");
					nomeIngresso.setForeground(red);
				} else {
					nomeIngresso.setText(temp);
					nomeIngresso.setForeground(red);
				}
			} else {
				String temp = nomeIngresso.getText();
				if (!temp.contains("(disins.)")) {
					nomeIngresso.setText(temp + " (disins.)");
					nomeIngresso.setForeground(green);
				} else {
					nomeIngresso.setText(temp);
					nomeIngresso.setForeground(green);
				}
			}
		}
		// controllo ingressi guasti e memorie guasti
		String txtGuasti_MemGuasti = "";
		// Both battery maps are searched by value with the first line of the name, not by ID key,
		// so entries with the same name get the same result. Having both gives "Guasto batteria -
		// Mem.Guasto batteria".
		if (IngressiGuastoBatteria.containsValue(nome))
			txtGuasti_MemGuasti = txtGuasti_MemGuasti + "Guasto batteria";
		if (IngressiMemGuastoBatteria.containsValue(nome)) {
			if (txtGuasti_MemGuasti.equalsIgnoreCase(""))
				txtGuasti_MemGuasti = txtGuasti_MemGuasti + "Mem.Guasto batteria";
			else
				txtGuasti_MemGuasti = txtGuasti_MemGuasti + " - Mem.Guasto batteria";
		}
		if (!txtGuasti_MemGuasti.equalsIgnoreCase("")) {
			if (!txtGuasti_MemGuasti.contains("Guasto")) {
				statoIngresso.setVisible(true);
				statoIngresso.setText("Guasto " + txtGuasti_MemGuasti);
				statoIngresso.setForeground(viola);
			} else {
				statoIngresso.setVisible(true);
				statoIngresso.setText(txtGuasti_MemGuasti);
				statoIngresso.setForeground(viola);
			}
			// Battery faults are checked last, so they override any alarm. The text turns viola,
			// the icon is aperto, and the name is rebuilt in giallo with the inserted or
			// disinserted suffix.
			imageLabel.setIcon(aperto);
			if (IngressiInseriti.containsKey(ID)) {
				nomeIngresso.setText(ID + "-" + nome + " (inser.)");
				nomeIngresso.setForeground(giallo);
			} else {
				nomeIngresso.setText(ID + "-" + nome + " (disins.)");
				nomeIngresso.setForeground(giallo);
			}
		}
		// The same contenitore instance is returned every time, so a caller that keeps an earlier
		// result sees it change on the next call.
		return contenitore;
	}

	// torna il panel svuotato, senza dati dell'ingresso
	public JPanel aggiorna(boolean visible) {
		// Blanks the row: empty name and status text, the inserito icon and a hidden second line,
		// so no data from a previous entry stays on the shared labels.
		nomeIngresso.setText("");
		nomeIngresso.setForeground(red);
		imageLabel.setIcon(inserito);
		statoIngresso.setText("");
		statoIngresso.setForeground(red);
		statoIngresso.setVisible(true);
		stato1Ingresso.setVisible(false);
		return contenitore;
	}

	// resizer per immagini
	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza,
			int PercentualeRiduzioneAltezza) {
		// The larger of the two percentages is used; the constructor passes riduci for both, so
		// both give the same value.
		Image img = icon.getImage();
		int riduci = 0;
		if (PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza) {
			riduci = PercentualeRiduzioneLarghezza;
		} else {
			riduci = PercentualeRiduzioneAltezza;
		}
		// The panel serves as the ImageObserver for the size query. Multiplying before dividing
		// keeps integer precision, for example 32*75/100 = 24.
		int NEW_WIDTH = img.getWidth(this) * riduci / 100;
		int NEW_HEIGHT = img.getHeight(this) * riduci / 100;
		// SCALE_SMOOTH favours quality over speed, and the scaled image is wrapped in a new
		// ImageIcon, so the icon passed in is not changed.
		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
		ImageIcon iconNew = new ImageIcon(newimg);

		return iconNew;
	}

}
