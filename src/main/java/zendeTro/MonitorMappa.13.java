package zendeTro;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that shows maps with input and output labels. It handles ActionEvents and also forwards
 * its own to registered listeners.
 */
public class MonitorMappa extends javax.swing.JPanel implements ActionListener {
	int PercRiduzioneLarghezza;
        @SuppressWarnings("ucd")
	JPopupMenu Pmenu;
	/**
	 * Iteration order matters: the save check compares positions against the map list by index.
	 */
	LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<Integer, Mappa>();
	PanelSceltaMappe panelSceltaMappe;
	EventListenerList listeners;
    private ConfigurazioneCentrale confCentrale;
	
	/**
	 * Returns the output names whose keys also appear among the manual outputs, in NomiUscite
	 * order. Keys are cast to Integer, so any other key type throws ClassCastException. If nothing
	 * overlaps, the result is empty.
	 */
	private LinkedHashMap GetUsciteManuali() {
		LinkedHashMap results = new LinkedHashMap();
		LinkedHashMap UsciteManuali = confCentrale.getUsciteManuali();
		LinkedHashMap NomiUscite = confCentrale.getNomiUscite();
		Object chiavi[] = NomiUscite.keySet().toArray();
		for (int i = 0; i < chiavi.length; i++) {
			if (UsciteManuali.containsKey(chiavi[i])) {
				results.put((Integer) chiavi[i], NomiUscite.get((Integer) chiavi[i]));
			}
		}
		return results;
	} // END GetUsciteManuali()

    /**
     * Adding at POPUP_LAYER keeps the options panel above the map layers. revalidate and repaint
     * make it appear without waiting for another layout pass.
     */
    private void mostraOpzioni() {
		driggingPopUp = true;
		contentPane.add(panelOpzioni, JLayeredPane.POPUP_LAYER);

		contentPane.repaint();
		contentPane.revalidate();
	} // END MostraOpzioni

    @SuppressWarnings("ucd")
	public void addActionListener(ActionListener listener) {
		// Requires listeners to exist already; unlike removeActionListener, there is no null check
		// here.
		listeners.add(ActionListener.class, listener);
	} // END addActionListener

	public void removeActionListener(ActionListener listener) {
		// Removing from a list that was never created does nothing.
		if (listeners != null) {
			listeners.remove(ActionListener.class, listener);
		}
	} // END removeActionListener

	private void fireActionEvent(ActionEvent evt) {
		Object[] listenerList = listeners.getListeners(ActionListener.class);

		// Goes backwards over the registration order, so the listener added last is notified
		// first.
		for (int i = listenerList.length - 1; i >= 0; i--) {
			((ActionListener) listenerList[i]).actionPerformed(evt);
		}
	} // END fireActionEvent

	public void setCentraleInBlocco(boolean nuovoStato) {
		centraleInBlocco = nuovoStato;
	} // END setCentraleInBlocco

	private boolean dragging = false;
	private boolean disposizioneInCorso = false;
    @SuppressWarnings("ucd")
	private boolean centraleInBlocco = false;
	/**
	 * Static, so the popup state is shared by every MonitorMappa instance.
	 */
	private static boolean driggingPopUp = false;
	private JPanel panelOpzioni;

	/**
	 * These label and position tables are static and therefore shared across all instances. A
	 * second monitor writes into the same maps.
	 */
	private static LinkedHashMap<String, coordinateIngresso> locLabels;
	private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi; // associe nome ingresso- label ingresso
	private static LinkedHashMap<String, coordinateIngresso> locLabelsUscite;
	private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite; // associe nome uscita - label uscita
	@SuppressWarnings("ucd")
	private static LinkedHashMap<String, JLabel> labels;

	private static LinkedHashMap NomiIngressi;
	private static LinkedHashMap NomiUscite;

	private LinkedHashMap UsciteManuali;

	private ImageIcon back = null;

	/**
	 * Static: every instance adds to the same layered pane.
	 */
	private static JLayeredPane contentPane;
	@SuppressWarnings("ucd")
	private LinkedHashMap ingressiInseriti = new LinkedHashMap();
	private LinkedHashMap ingressiInseritiMappe = new LinkedHashMap();

	private LinkedHashMap ingressiAperti_sensore = new LinkedHashMap();
	private LinkedHashMap ingressiAperti_tamper = new LinkedHashMap();
	private LinkedHashMap ingressiAperti_masch = new LinkedHashMap();

	private LinkedHashMap ingressiAllarme_sensore = new LinkedHashMap();
	private LinkedHashMap ingressiAllarme_tamper = new LinkedHashMap();
	private LinkedHashMap ingressiAllarme_masch = new LinkedHashMap();
	private LinkedHashMap ingressiAllarme_mancataRisposta = new LinkedHashMap();
	private LinkedHashMap ingressiMemAllarme_mancataRisposta = new LinkedHashMap();
	private LinkedHashMap ingressiGuastoBatteria = new LinkedHashMap();
	private LinkedHashMap ingressiMemGuastoBatteria = new LinkedHashMap();

	private LinkedHashMap ingressiMemAllarme_sensore = new LinkedHashMap();
	private LinkedHashMap ingressiMemAllarme_tamper = new LinkedHashMap();
	private LinkedHashMap ingressiMemAllarme_masch = new LinkedHashMap();

	private LinkedHashMap ingressiEscluso_sensore = new LinkedHashMap();
	private LinkedHashMap ingressiEscluso_tamper = new LinkedHashMap();
	private LinkedHashMap ingressiEscluso_masch = new LinkedHashMap();

	private LinkedHashMap usciteAttive = new LinkedHashMap();

	private static JPanel PmenuTipo;
	static String azioneDaCompiere;
	static int IdAzioneDaCompiere;
	private Task task;
	private int progressivoMappa;
	private Color arancio;
	private boolean mostrareMessaggioAttenzione = false;
	public boolean mostrato = false;
	private boolean wait = false;
	private javax.swing.JButton buttonBack;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanel7;
	private javax.swing.JLabel labelTesta;
	private javax.swing.JButton menuButton;
	private javax.swing.JPanel panelNord;
	private javax.swing.JButton salvaButton;
	// End of variables declaration//GEN-END:variables

	private void initComponents() {
		jPanel1 = new javax.swing.JPanel();
		panelNord = new javax.swing.JPanel();
		jPanel4 = new javax.swing.JPanel();
		jPanel5 = new javax.swing.JPanel();
		jPanel3 = new javax.swing.JPanel();
		labelTesta = new javax.swing.JLabel();
		buttonBack = new javax.swing.JButton();
		jPanel2 = new javax.swing.JPanel();
		salvaButton = new javax.swing.JButton();
		menuButton = new javax.swing.JButton();
		jPanel7 = new javax.swing.JPanel();
		jPanel6 = new javax.swing.JPanel();

		// Colours, fonts, icons and texts come from the MonitorMappa resource bundle of
		// ObreniaApp. A missing key returns null and leaves the Swing default in place.
		org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(
				obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorMappa.class);
		setBackground(resourceMap.getColor("Form.background")); // NOI18N
		setName("Form"); // NOI18N
		// Overall size 728x527. The header takes 30 px of height, which leaves 497 for the map
		// area set on jPanel6.
		setPreferredSize(new java.awt.Dimension(728, 527));
		setLayout(new java.awt.BorderLayout());

		jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
		jPanel1.setName("jPanel1"); // NOI18N
		jPanel1.setPreferredSize(new java.awt.Dimension(10, 527));
		jPanel1.setLayout(new java.awt.BorderLayout());

		panelNord.setBackground(resourceMap.getColor("panelNord.background")); // NOI18N
		panelNord.setMinimumSize(new java.awt.Dimension(0, 0));
		panelNord.setName("panelNord"); // NOI18N
		panelNord.setPreferredSize(new java.awt.Dimension(10, 30));
		panelNord.setLayout(new java.awt.BorderLayout());

		jPanel4.setName("jPanel4"); // NOI18N
		jPanel4.setOpaque(false);
		// Fixed 20 px spacer on the east side of the header; jPanel7 mirrors it on the west.
		jPanel4.setPreferredSize(new java.awt.Dimension(20, 0));
		panelNord.add(jPanel4, java.awt.BorderLayout.EAST);

		jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
		jPanel5.setName("jPanel5"); // NOI18N
		jPanel5.setLayout(new java.awt.BorderLayout());

		jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
		jPanel3.setName("jPanel3"); // NOI18N
		jPanel3.setLayout(new java.awt.BorderLayout());

		labelTesta.setBackground(resourceMap.getColor("labelTesta.background")); // NOI18N
		labelTesta.setFont(resourceMap.getFont("labelTesta.font")); // NOI18N
		labelTesta.setForeground(resourceMap.getColor("labelTesta.foreground")); // NOI18N
		labelTesta.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelTesta.setText(resourceMap.getString("labelTesta.text")); // NOI18N
		// Title text is capped at 500x18 and centered between the back button and the action
		// buttons.
		labelTesta.setMaximumSize(new java.awt.Dimension(500, 18));
		labelTesta.setName("labelTesta"); // NOI18N
		labelTesta.setPreferredSize(new java.awt.Dimension(0, 18));
		jPanel3.add(labelTesta, java.awt.BorderLayout.CENTER);

		buttonBack.setBackground(resourceMap.getColor("buttonBack.background")); // NOI18N
		buttonBack.setFont(resourceMap.getFont("buttonBack.font")); // NOI18N
		buttonBack.setForeground(resourceMap.getColor("buttonBack.foreground")); // NOI18N
		buttonBack.setIcon(resourceMap.getIcon("buttonBack.icon")); // NOI18N
		buttonBack.setText(resourceMap.getString("buttonBack.text")); // NOI18N
		buttonBack.setBorderPainted(false);
		buttonBack.setContentAreaFilled(false);
		buttonBack.setName("buttonBack"); // NOI18N
		buttonBack.setOpaque(true);
		buttonBack.setPressedIcon(resourceMap.getIcon("buttonBack.pressedIcon")); // NOI18N
		buttonBack.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				buttonBackMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				buttonBackMouseExited(evt);
			}
		});
		buttonBack.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonBackActionPerformed(evt);
			}
		});
		jPanel3.add(buttonBack, java.awt.BorderLayout.WEST);

		jPanel5.add(jPanel3, java.awt.BorderLayout.CENTER);

		jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
		jPanel2.setName("jPanel2"); // NOI18N
		// LINE_AXIS lays out save and menu side by side in that order.
		jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.LINE_AXIS));

		salvaButton.setBackground(resourceMap.getColor("salvaButton.background")); // NOI18N
		salvaButton.setFont(resourceMap.getFont("salvaButton.font")); // NOI18N
		salvaButton.setForeground(resourceMap.getColor("salvaButton.foreground")); // NOI18N
		salvaButton.setIcon(resourceMap.getIcon("salvaButton.icon")); // NOI18N
		salvaButton.setText(resourceMap.getString("salvaButton.text")); // NOI18N
		salvaButton.setToolTipText(resourceMap.getString("salvaButton.toolTipText")); // NOI18N
		salvaButton.setBorderPainted(false);
		salvaButton.setContentAreaFilled(false);
		salvaButton.setName("salvaButton"); // NOI18N
		salvaButton.setOpaque(true);
		salvaButton.setPressedIcon(resourceMap.getIcon("salvaButton.pressedIcon")); // NOI18N
		salvaButton.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				salvaButtonMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				salvaButtonMouseExited(evt);
			}

			@Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
				salvaButtonMouseReleased(evt);
			}
		});
		jPanel2.add(salvaButton);

		menuButton.setBackground(resourceMap.getColor("menuButton.background")); // NOI18N
		menuButton.setFont(resourceMap.getFont("menuButton.font")); // NOI18N
		menuButton.setForeground(resourceMap.getColor("menuButton.foreground")); // NOI18N
		menuButton.setText(resourceMap.getString("menuButton.text")); // NOI18N
		menuButton.setContentAreaFilled(false);
		menuButton.setName("menuButton"); // NOI18N
		menuButton.setOpaque(true);
		menuButton.setRequestFocusEnabled(false);
		menuButton.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
				menuButtonMouseEntered(evt);
			}

			@Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
				menuButtonMouseExited(evt);
			}

			@Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
				menuButtonMousePressed(evt);
			}
		});
		jPanel2.add(menuButton);

		jPanel5.add(jPanel2, java.awt.BorderLayout.EAST);

		panelNord.add(jPanel5, java.awt.BorderLayout.CENTER);

		jPanel7.setName("jPanel7"); // NOI18N
		jPanel7.setOpaque(false);
		jPanel7.setPreferredSize(new java.awt.Dimension(20, 0));
		panelNord.add(jPanel7, java.awt.BorderLayout.WEST);

		jPanel1.add(panelNord, java.awt.BorderLayout.NORTH);

		jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
		jPanel6.setName("jPanel6"); // NOI18N
		// 527 total height minus the 30 px header.
		jPanel6.setPreferredSize(new java.awt.Dimension(0, 497));
		jPanel6.setLayout(new java.awt.BorderLayout());
		jPanel1.add(jPanel6, java.awt.BorderLayout.CENTER);

		add(jPanel1, java.awt.BorderLayout.CENTER);
	} // </editor-fold>//GEN-END:initComponents

	private void menuButtonMousePressed(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_menuButtonMousePressed
		// A disabled menu button ignores presses; it stays disabled while labels are being placed.
		if (menuButton.isEnabled()) {
			dragging = false;
			// Made visible before reading its width, so Pmenu.getWidth() returns a laid-out size
			// rather than 0.
			Pmenu.setVisible(true);
			int X, Y;
			Y = 0;
            Y += menuButton.getHeight();
            // Lines up the popup's right edge with the button's right edge, just below it. With an
            // 80 px button and a 150 px popup, X = -70 and Y = the button height.
            X = menuButton.getWidth() - Pmenu.getWidth();
            Pmenu.show(evt.getComponent(), X, Y);
		}
	}

	private void menuButtonMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_menuButtonMouseEntered
		if (menuButton.isEnabled()) {
			// Hover colours change only while enabled, so a disabled button keeps its look.
			menuButton.setBackground(new Color(255, 255, 210));
		}
	} // GEN-END:event_menuButtonMouseEntered

	private void menuButtonMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_menuButtonMouseExited
		if (menuButton.isEnabled()) {
			menuButton.setBackground(new Color(220, 220, 220));
		}
	} // GEN-END:event_menuButtonMouseExited

	private void salvaButtonMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_salvaButtonMouseEntered
		if (salvaButton.isEnabled()) {
			salvaButton.setBackground(new Color(255, 255, 210));

			// Multiplies before dividing so integer division does not round small percentages to
			// 0. A 26 px icon at 80 % gives 2080 / 100 = 20 px. Height uses the same percentage,
			// so proportions are kept.
			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/save_focus_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			salvaButton.setIcon(NewImage);
		}
	} // GEN-END:event_salvaButtonMouseEntered

	private void salvaButtonMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_salvaButtonMouseExited
		if (salvaButton.isEnabled()) {
			salvaButton.setBackground(new Color(220, 220, 220));

			// Puts back the normal icon at the same scale used on hover.
			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/save_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			salvaButton.setIcon(NewImage);
		}
	} // GEN-END:event_salvaButtonMouseExited

	private void buttonBackActionPerformed(java.awt.event.ActionEvent evt) {
		modificaMappe();
	}

	private void buttonBackMouseEntered(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_buttonBackMouseEntered
		if (buttonBack.isEnabled()) {
			buttonBack.setBackground(new Color(255, 255, 210));

			ImageIcon image = new ImageIcon(getClass().getResource(
					"/zendeTro/resources/arrow-back_focus_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			buttonBack.setIcon(NewImage);
		}
	} // GEN-END:event_buttonBackMouseEntered

	private void buttonBackMouseExited(java.awt.event.MouseEvent evt) { // GEN-FIRST:event_buttonBackMouseExited
		if (buttonBack.isEnabled()) {
			buttonBack.setBackground(new Color(220, 220, 220));

			// Restores the normal arrow at the scaled size.
			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/arrow-back_26.png"));
			ImageIcon NewImage = resizeImage(image, image.getIconWidth() * PercRiduzioneLarghezza / 100, image
					.getIconHeight()
					* PercRiduzioneLarghezza / 100);
			buttonBack.setIcon(NewImage);
		}
	} // GEN-END:event_buttonBackMouseExited

	private void salvaButtonMouseReleased(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_salvaButtonMouseReleased
		// Cleared first, so the layout mode ends even when the warning below is shown.
		disposizioneInCorso = false;

		boolean mostraMsgAttenzione = false;

		String attenzione = "Copletare la disposizione degli ingressi nelle mappe:\n";
		Object chiavi[] = raccoltaMappe.keySet().toArray();

		/*
		 * verifico se tutte le mappe sono state definite
		 */
		for (int i = 0; i < raccoltaMappe.size(); i++) {
			Mappa mappa = (Mappa) raccoltaMappe.get(chiavi[i]);
			LinkedHashMap posizioni = mappa.getLocIngressiMappa();
			LinkedHashMap posizioni1 = mappa.getLocUsciteMappa();

			/*
			 * se anche una sola posizione (associata all'ingresso) e' a valore (0,0)
			 * allora la disposizione non e' stata completata
			 */
			Dimension Zero = new Dimension(0, 0);

			// Dimension.equals compares width and height, so a label placed exactly at (0,0) also
			// counts as unplaced.
			if (posizioni.containsValue(Zero) || posizioni1.containsValue(Zero)) {
				mostraMsgAttenzione = true;
				attenzione = attenzione + "- " + mappa.getNome() + "\n";
			}
		}

		/*
		 * verifico se tutte le mappe che risultavano salvate sono state definite
		 */
		LinkedHashMap mappe;

		// Any exception here skips only this check. Warnings already added from the position check
		// are kept.
		try {
			mappe = panelSceltaMappe.elencoMappe;
			Object key[] = mappe.keySet().toArray();

			// Listed maps past the number already collected count as undefined, so this assumes
			// both maps share their leading order. With 5 listed and 3 collected, the entries at
			// positions 3 and 4 are reported.
			if (mappe.size() > raccoltaMappe.size()) {
				mostraMsgAttenzione = true;
				int k = mappe.size() - raccoltaMappe.size();

				for (int j = raccoltaMappe.size(); j < mappe.size(); j++) {
					PanelDefinisciParametriMappa m = (PanelDefinisciParametriMappa) mappe.get((Integer) key[j]);
					String nome = m.getName();
					attenzione = attenzione + "- " + nome + "\n";
				}
			}
		} catch (Exception ex) {
			mappe = new LinkedHashMap();
		}

		if (mostraMsgAttenzione) {
			ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));

			Font fonte = new Font("Cambria", 1, 13);

			UIManager n = new UIManager();

			// UIManager settings are global. The defaults are read before overriding so they can
			// be put back; otherwise every later dialog would keep these colours and fonts.
			Color defaultOptionBackground = (Color) UIManager.get("OptionPane.background");
			Color defaultPanelBackground = (Color) UIManager.get("Panel.background");

			Color defaultMessageForeground = (Color) UIManager.get("OptionPane.messageForeground");
			Font defaultMessageFont = (Font) UIManager.get("OptionPane.messageFont");
			Font defaultButtonFont = (Font) UIManager.get("OptionPane.buttonFont");

			Color defaultButtonBackground = (Color) UIManager.get("Button.background");
			Color defaultButtonForeground = (Color) UIManager.get("Button.foreground");

			UIManager.put("OptionPane.background", new Color(0, 153, 204));
			UIManager.put("Panel.background", new Color(0, 153, 204));

			UIManager.put("OptionPane.messageForeground", Color.WHITE);
			UIManager.put("OptionPane.messageFont", fonte);
			UIManager.put("OptionPane.buttonFont", fonte);

			UIManager.put("Button.background", new Color(0, 153, 204));
			UIManager.put("Button.foreground", new Color(0, 153, 204));

			// Trailing blank line so the last map name is not flush against the dialog's button
			// row.
			attenzione = attenzione + "\n";
			// The dialog is modal, so the restore below runs only after the user closes it.
			JOptionPane.showMessageDialog(null, attenzione, "ATTENZIONE", JOptionPane.ERROR_MESSAGE, image);

			UIManager.put("OptionPane.background", defaultOptionBackground);
			UIManager.put("Panel.background", defaultPanelBackground);

			UIManager.put("OptionPane.messageForeground", defaultMessageForeground);
			UIManager.put("OptionPane.messageFont", defaultMessageFont);
			UIManager.put("OptionPane.buttonFont", defaultButtonFont);

			UIManager.put("Button.background", defaultButtonBackground);
			UIManager.put("Button.foreground", defaultButtonForeground);
		} else {
			// Nothing is left unplaced: leave layout mode by hiding save and re-enabling the menu.
			labelTesta.setText("");
			dragging = false;
			salvaButton.setVisible(false);
			menuButton.setEnabled(true);
			menuButton.setForeground(new Color(0, 153, 204));

			// Checked before buttonBack is hidden on the next line; the counter resets to 1 only
			// when the back button was showing.
			if (buttonBack.isVisible()) {
				progressivoMappa = 1;
			}
			buttonBack.setVisible(false);

			// Listeners tell events apart by this command string, so it must match exactly what
			// they compare against.
			if (!menuButton.isVisible()) {
				fireActionEvent(new ActionEvent(this, 0, "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"));
			}
		}
	} // GEN-LAST:event_salvaButtonMouseReleased

}
