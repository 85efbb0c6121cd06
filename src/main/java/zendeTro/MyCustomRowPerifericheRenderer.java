/*
 * Builds and refreshes one Swing row that shows an alarm-system peripheral: a status icon, its
 * name, several coloured status lines, Wi-Fi fault text and a signal reading. The constructor lays
 * out every label once, loads and scales the status icons, and keeps 34 name maps taken from the
 * caller's list by fixed index, plus four Wi-Fi strings. Each aggiorna call resets the row to the
 * working state, then checks the name against the maps in a fixed order: open tamper, exclusions,
 * alarm memory, live alarm, anomalies, faults, Wi-Fi, then signal. Later checks overwrite the icon
 * and colours set by earlier ones, except that the live-alarm icon is kept. The Wi-Fi setters
 * change strings that are read only on the next aggiorna call.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * Nothing is added to this panel itself; the component that callers get from aggiorna is the inner
 * contenitore panel.
 */
public class MyCustomRowPerifericheRenderer extends JPanel {

	/**
	 * Root panel returned by every aggiorna call, in a BorderLayout: status icon west, checkbox
	 * image east, text column center, separator south.
	 */
	private JPanel contenitore = new JPanel();	//colore (235,235,235)
	/**
	 * Vertical text column; the order of the add calls in the constructor is the top-to-bottom
	 * order of the lines.
	 */
	JPanel cnt = new JPanel();
		
	/**
	 * Signal icons are used unscaled and picked in aggiorna by range: signal0 for readings above
	 * 94, down to signal5 for 45 to 54.
	 */
	ImageIcon signal0 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal0_w.png"));
	ImageIcon signal1 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal1_w.png"));
	ImageIcon signal2 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal2_w.png"));
	ImageIcon signal3 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal3_w.png"));
	ImageIcon signal4 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal4_w.png"));
	ImageIcon signal5 = new ImageIcon(this.getClass().getResource("/zendeTro/resources/signal5_w.png"));
	
	private JLabel nomePeriferica = new JLabel("Nome Periferica");
	/**
	 * Shows only the scaled checkbox image; its text is set to empty in the constructor.
	 */
	public  JLabel nomePerifericaBox = new JLabel();
	private JLabel imageLabel = new JLabel("");
	/**
	 * Shared by the default, open-tamper, alarm-memory and live-alarm texts, so each of these
	 * replaces the last; later checks compare its text with "Funziona correttamente" to see
	 * whether any of them fired.
	 */
	private JLabel statoPeriferica = new JLabel("Funziona Correttamente");
	private JLabel statoEsclusionePeriferica = new JLabel("stato esclusione");
	private JLabel statoAnomaliaPeriferica = new JLabel("stato anomalia");
	private JLabel statoGuasti_MemGuastiPeriferica = new JLabel("guasti");
	private JLabel segnale_Wifi = new JLabel("segnaleWifi");
	private JLabel statoGuasti_MemGuastiWifi = new JLabel("guastiWifi");
	private JSeparator sep = new JSeparator();
	private JSeparator separator = new JSeparator();
	
	/**
	 * Each category uses one colour for both the peripheral name and its own status line.
	 */
	Color green = new Color( 0, 204, 51);
	Color red = new Color(255,   0,   0);
	Color giallo = new Color(255, 204, 51);
	Color blu = new Color( 51, 153, 255);
	Color arancio = new Color(255, 102,  0);
	Color viola = new Color(153, 153, 255);
	Color marrone = new Color(27, 70, 0);
	Color verde_anomalia = new Color(51, 255, 51);
	Color viola_guasto = new Color(153, 0, 153);
	
	/**
	 * Status icons, scaled once in the constructor; aggiorna compares imageLabel's current icon
	 * against these same fields with equals to learn which category set it.
	 */
	ImageIcon OK;
	ImageIcon escluso;
	ImageIcon aperto;
	ImageIcon allarme;
	ImageIcon mem_allarme;
	ImageIcon anomalia;
	ImageIcon guasto;

	/**
	 * Only the values of these maps are read, with containsValue against the peripheral name; the
	 * keys are not used in this class.
	 */
	private LinkedHashMap< String , String > perifericheAperte_tamper;
	private LinkedHashMap< String , String > perifericheAllarme_tamper;
	private LinkedHashMap< String , String > perifericheAllarme_tamperSW;
	private LinkedHashMap< String , String > perifericheAllarme_comunicazione;
	private LinkedHashMap< String , String > perifericheAllarme_jammer;
	private LinkedHashMap< String , String > perifericheMemAllarme_tamper;
	private LinkedHashMap< String , String > perifericheMemAllarme_tamperSW;
	private LinkedHashMap< String , String > perifericheMemAllarme_comunicazione;
	private LinkedHashMap< String , String > perifericheEscluse_tamper;
	private LinkedHashMap< String , String > perifericheEscluse_tamperSW;
	private LinkedHashMap< String , String > perifericheEscluse_batteria;
	private LinkedHashMap< String , String > perifericheEscluse_rete;
	private LinkedHashMap< String , String > perifericheEscluse_fusibile;
	private LinkedHashMap< String , String > perifericheEscluse_fusibile2;
	private LinkedHashMap< String , String > perifericheEscluse_fusibile3;
	private LinkedHashMap< String , String > perifericheEscluse_fusibile4;
	private LinkedHashMap< String , String > perifericheAnomalia_batteria;
	private LinkedHashMap< String , String > perifericheAnomalia_rete;
	private LinkedHashMap< String , String > perifericheAnomalia_fusibile;
	private LinkedHashMap< String , String > perifericheAnomalia_fusibile2;
	private LinkedHashMap< String , String > perifericheAnomalia_fusibile3;
	private LinkedHashMap< String , String > perifericheAnomalia_fusibile4;
	private LinkedHashMap< String , String > perifericheGuaste_batteria;
	private LinkedHashMap< String , String > perifericheGuaste_rete;
	private LinkedHashMap< String , String > perifericheGuaste_fusibile;
	private LinkedHashMap< String , String > perifericheGuaste_fusibile2;
	private LinkedHashMap< String , String > perifericheGuaste_fusibile3;
	private LinkedHashMap< String , String > perifericheGuaste_fusibile4;
	private LinkedHashMap< String , String > perifericheMemGuaste_batteria;
	private LinkedHashMap< String , String > perifericheMemGuaste_rete;
	private LinkedHashMap< String , String > perifericheMemGuaste_fusibile;
	private LinkedHashMap< String , String > perifericheMemGuaste_fusibile2;
	private LinkedHashMap< String , String > perifericheMemGuaste_fusibile3;
	private LinkedHashMap< String , String > perifericheMemGuaste_fusibile4;
	
	/**
	 * Empty means nothing to show; non-empty strings are scanned with contains for fixed phrases
	 * such as "Guasto assenza wifi".
	 */
	private String GuastiWIFI = "";
	private String MemGuastiWIFI = "";
	private String SegnaleWIFI = "";
	private String AnomalieWIFI = "";
	
	
	/**
	 * Requires statoPeriferiche to hold at least 34 maps, since get(33) is read; a shorter list
	 * throws IndexOutOfBoundsException.
	 */
	public MyCustomRowPerifericheRenderer( int PercRiduzioneAltezza, int PercRiduzioneLarghezza, Object periferica,
			ArrayList< LinkedHashMap<String, String> > statoPeriferiche, String guastiWifi, String memGuastiWifi, String segnaleWifi, String anomalieWifi ) {
		
				
		contenitore.setLayout( new BorderLayout() );
		contenitore.setBackground( new Color(235, 235, 235) );
		contenitore.setOpaque(true);
		
		////////////////////////////////  IMMAGINI   ////////////////////////////////////////
		
		contenitore.add("West", imageLabel );
		imageLabel.setBackground( new Color(235, 235, 235) );
		imageLabel.setOpaque(true);
		
				
		nomePerifericaBox.setText("");
		nomePerifericaBox.setBackground( new Color(235, 235, 235) );
		// The checkbox is scaled by the larger of the two percentages; for width 120 and height 90
		// it is drawn at 120 percent.
		int riduci = 0;
		if( PercRiduzioneLarghezza > PercRiduzioneAltezza) riduci = PercRiduzioneLarghezza;
		else riduci = PercRiduzioneAltezza;
		ImageIcon image = new ImageIcon(this.getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
		ImageIcon NewImage = resizeImage(image, riduci, riduci);
		nomePerifericaBox.setIcon( NewImage );
		
		contenitore.add("East", nomePerifericaBox );		
		
		
		// Y_AXIS stacks the name, status, exclusion, anomaly, fault and Wi-Fi lines, then the
		// separator and signal line.
		cnt.setLayout(new BoxLayout( cnt , BoxLayout.Y_AXIS ));
		cnt.setBackground( new Color(235, 235, 235) );
		cnt.setOpaque(true);
		
		
		Font nome;
		// Integer arithmetic: at 100 percent the size is 14; at 50 percent it is 14*50/100 = 7,
		// plus 1 gives 8.
		if( PercRiduzioneLarghezza > 80 )	//il carattere viene scalato in proporzione
			 nome = new Font( "Cambria", Font.BOLD, 14 * PercRiduzioneLarghezza / 100 );
		else nome = new Font( "Cambria", Font.BOLD, 14 * PercRiduzioneLarghezza / 100 + 1 );
				
		nomePeriferica.setFont(nome);
		nomePeriferica.setBackground( new Color(235, 235, 235) );
		nomePeriferica.setOpaque(true);
		cnt.add( nomePeriferica );
	
		
		Font statoP;
		// Same rule with base 12: 100 percent gives 12, 50 percent gives 6 + 1 = 7.
		if( PercRiduzioneLarghezza > 80 )
			 statoP = new Font( "Cambria", Font.BOLD | Font.ITALIC, 12 * PercRiduzioneLarghezza / 100 );
		else statoP = new Font( "Cambria", Font.BOLD | Font.ITALIC, 12 * PercRiduzioneLarghezza / 100 + 1 );
		
		
		statoPeriferica.setFont(statoP);
		statoPeriferica.setBackground( new Color(235, 235, 235) );
		statoPeriferica.setForeground(green);
		statoPeriferica.setOpaque(true);
		cnt.add( statoPeriferica );		
		
		statoEsclusionePeriferica.setFont(statoP);
		statoEsclusionePeriferica.setBackground( new Color(235, 235, 235) );
		statoEsclusionePeriferica.setOpaque(true);	
		cnt.add( statoEsclusionePeriferica );
		
		statoAnomaliaPeriferica.setFont(statoP);
		statoAnomaliaPeriferica.setBackground( new Color(235, 235, 235) );
		statoAnomaliaPeriferica.setOpaque(true);	
		cnt.add( statoAnomaliaPeriferica );
		
		statoGuasti_MemGuastiPeriferica.setFont(statoP);
		statoGuasti_MemGuastiPeriferica.setBackground( new Color(235, 235, 235) );
		statoGuasti_MemGuastiPeriferica.setOpaque(true);	
		cnt.add( statoGuasti_MemGuastiPeriferica );
	
		statoGuasti_MemGuastiWifi.setFont(statoP);
		statoGuasti_MemGuastiWifi.setBackground( new Color(235, 235, 235) );
		statoGuasti_MemGuastiWifi.setOpaque(true);
		cnt.add( statoGuasti_MemGuastiWifi );
		
		segnale_Wifi.setFont(statoP);
		segnale_Wifi.setFont(statoP);
		segnale_Wifi.setBackground( new Color(235, 235, 235) );
		segnale_Wifi.setForeground( new Color( 0, 153, 204 ) );//azzurro
		segnale_Wifi.setOpaque(true);
		// The text sits left of the signal icon and aligned to its bottom.
		segnale_Wifi.setVerticalTextPosition( SwingConstants.BOTTOM );
		segnale_Wifi.setHorizontalTextPosition( SwingConstants.LEFT );
			
		// Separator and signal line are hidden until a signal string is present.
		cnt.add( separator );
		cnt.add( segnale_Wifi );

		contenitore.add("Center", cnt );
			
		contenitore.add("South" , sep );	// separatore inferiore
		
		
		
		/////////////////////////////////////////////////////////
		perifericheAperte_tamper 			= statoPeriferiche.get(0);
		// The list is read by position, indexes 0 to 33, so the caller must build it in exactly
		// this order.
		perifericheAllarme_tamper 			= statoPeriferiche.get(1);
		perifericheAllarme_tamperSW 		= statoPeriferiche.get(2);
		perifericheAllarme_comunicazione 	= statoPeriferiche.get(3);
		
		perifericheMemAllarme_tamper 		= statoPeriferiche.get(4);
		perifericheMemAllarme_tamperSW 		= statoPeriferiche.get(5);
		perifericheMemAllarme_comunicazione = statoPeriferiche.get(6);

		perifericheEscluse_tamper 			= statoPeriferiche.get(7);
		perifericheEscluse_tamperSW 		= statoPeriferiche.get(8);
		perifericheEscluse_batteria 		= statoPeriferiche.get(9);
		perifericheEscluse_rete 			= statoPeriferiche.get(10);
		perifericheEscluse_fusibile		 	= statoPeriferiche.get(11);
		
		perifericheAnomalia_batteria 		= statoPeriferiche.get(12);
		perifericheAnomalia_rete 			= statoPeriferiche.get(13);
		perifericheAnomalia_fusibile 		= statoPeriferiche.get(14);
		
		perifericheGuaste_batteria		 	= statoPeriferiche.get(15);
		perifericheGuaste_rete 			 	= statoPeriferiche.get(16);
		perifericheGuaste_fusibile 		 	= statoPeriferiche.get(17);
		
		perifericheMemGuaste_batteria 		= statoPeriferiche.get(18);
		perifericheMemGuaste_rete 			= statoPeriferiche.get(19);
		perifericheMemGuaste_fusibile 		= statoPeriferiche.get(20);
		perifericheMemGuaste_fusibile2 		= statoPeriferiche.get(21);
		perifericheMemGuaste_fusibile3 		= statoPeriferiche.get(22);
		perifericheMemGuaste_fusibile4 		= statoPeriferiche.get(23);
		
		// The list is not in category order: fuses 2 to 4 for faults are at 24 to 26, for
		// anomalies at 27 to 29, for exclusions at 30 to 32, and jammer is last at 33.
		perifericheGuaste_fusibile2 	   	= statoPeriferiche.get(24);
		perifericheGuaste_fusibile3 	   	= statoPeriferiche.get(25);
		perifericheGuaste_fusibile4 	   	= statoPeriferiche.get(26);
		
		perifericheAnomalia_fusibile2 	  	= statoPeriferiche.get(27);
		perifericheAnomalia_fusibile3 	  	= statoPeriferiche.get(28);
		perifericheAnomalia_fusibile4 	  	= statoPeriferiche.get(29);
		
		perifericheEscluse_fusibile2 	  	= statoPeriferiche.get(30);
		perifericheEscluse_fusibile3 	  	= statoPeriferiche.get(31);
		perifericheEscluse_fusibile4 	 	= statoPeriferiche.get(32);
		
		perifericheAllarme_jammer 	 		= statoPeriferiche.get(33);
		
		
		 // Initial Wi-Fi values; the set methods below replace them before a later aggiorna.
		 GuastiWIFI = guastiWifi;
		 MemGuastiWIFI = memGuastiWifi;
		 AnomalieWIFI = anomalieWifi;
		 SegnaleWIFI = segnaleWifi;
		
		// Each status icon is scaled by the larger percentage; an image 32 pixels wide at 75
		// percent becomes 24 pixels.
		OK = new ImageIcon(this.getClass().getResource("/zendeTro/resources/allow_32.png"));
		OK = resizeImage(OK, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		escluso = new ImageIcon(this.getClass().getResource("/zendeTro/resources/escludi_32.png"));
		escluso = resizeImage(escluso, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		aperto = new ImageIcon(this.getClass().getResource("/zendeTro/resources/aperto_32.png"));
		aperto = resizeImage(aperto, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		allarme = new ImageIcon(this.getClass().getResource("/zendeTro/resources/bell1_32.png"));
		allarme = resizeImage(allarme, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		mem_allarme = new ImageIcon(this.getClass().getResource("/zendeTro/resources/mem_all_32.png"));
		mem_allarme = resizeImage(mem_allarme, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		anomalia = new ImageIcon(this.getClass().getResource("/zendeTro/resources/anomalia_32.png"));
		anomalia = resizeImage(anomalia, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		guasto = new ImageIcon(this.getClass().getResource("/zendeTro/resources/guasto_32.png"));
		guasto = resizeImage(guasto, PercRiduzioneLarghezza, PercRiduzioneAltezza);
		
		imageLabel.setIcon( OK );	//default

		// Optional lines start hidden; aggiorna shows each one only when it has text for it.
		statoEsclusionePeriferica.setVisible(false);
		statoAnomaliaPeriferica.setVisible(false);
		statoGuasti_MemGuastiPeriferica.setVisible(false);
		statoGuasti_MemGuastiWifi.setVisible(false);
		separator.setVisible(false); //visibile solo se c'e' il segnale wifi
		segnale_Wifi.setVisible(false);
		
	}
	
	
	
	/**
	 * Reconfigures the same labels and returns the same contenitore on each call, so a returned
	 * panel shows only the latest peripheral. The value must not be null, since toString is called
	 * on it.
	 */
	public JPanel aggiorna( Object value ) {
		
		String nome = value.toString();
		int count = 1;
		String nn = "";
		int ind = -1;
		// Only the first line of the text is used as the name, so "Sensore 3\nzona 2" becomes
		// "Sensore 3"; that name is what the maps are searched for.
		ind = nome.indexOf("\n");
		if( ind!=-1) nome = nome.substring(0, ind);
		
		nomePeriferica.setText( nome );
		nomePeriferica.setForeground(green);	//riporto nel caso ripeschi periferica gia' ricevuta
		
		// Lower-case "correttamente" here is the exact text the anomaly, fault and Wi-Fi checks
		// look for.
		statoPeriferica.setText("Funziona correttamente");
		statoPeriferica.setForeground(green);
		statoPeriferica.setVisible(true);
		
		
		imageLabel.setIcon(OK);

		String txtAperte = "";
		// An open tamper turns the name and status yellow and sets the open icon; later categories
		// may still overwrite both.
		if( perifericheAperte_tamper.containsValue( nome ) ) 	txtAperte +=  "Tamper aperto";
		
		if( txtAperte.equalsIgnoreCase("") == false) {
			
			imageLabel.setIcon( aperto );
			nomePeriferica.setForeground( giallo );
			statoPeriferica.setText( txtAperte );
			statoPeriferica.setForeground( giallo );
			statoPeriferica.setVisible(true);
			
		}
				
		String txtEscluse = "";
		// The first matching exclusion starts with "Escluso"; later ones add a short suffix. With
		// tamper and battery the text is "Escluso Tamper, batteria".
		if( perifericheEscluse_tamper.containsValue( nome ) ) 	txtEscluse +=  "Escluso Tamper";
		if( perifericheEscluse_tamperSW.containsValue( nome ) ) {

			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Tamper Software";
			else txtEscluse +=  ", tamper Software";
			
		}
		if( perifericheEscluse_batteria.containsValue( nome ) ) {
			
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Batteria";
			else txtEscluse +=  ", batteria";
			
		}
		if( perifericheEscluse_rete.containsValue( nome ) ) {
			
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Rete";
			else txtEscluse +=  ", rete";
			
		}
		if( perifericheEscluse_fusibile.containsValue( nome ) ) {
								
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Fusibile1";
			else txtEscluse +=  ", fusibile1";
			
		}
		if( perifericheEscluse_fusibile2.containsValue( nome ) ) {
									
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Fusibile2";
			else txtEscluse +=  ", fusibile2";
				
		}
		if( perifericheEscluse_fusibile3.containsValue( nome ) ) {
					
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Fusibile3";
			else txtEscluse +=  ", fusibile3";
				
		}
		if( perifericheEscluse_fusibile4.containsValue( nome ) ) {
					
			if( txtEscluse.contains("Escluso")== false ) 			txtEscluse +=  "Escluso Fusibile4";
			else txtEscluse +=  ", fusibile4";
				
		}
				
		
		// Exclusions use their own line and leave statoPeriferica alone, so an open-tamper text
		// stays visible next to it while the icon and name turn violet.
		if( txtEscluse.equalsIgnoreCase("") == false) {

			imageLabel.setIcon( escluso );
			nomePeriferica.setForeground( viola );
			statoEsclusionePeriferica.setText( txtEscluse );
			statoEsclusionePeriferica.setForeground( viola );
			statoEsclusionePeriferica.setVisible(true);
			
		}
		else 	statoEsclusionePeriferica.setVisible(false);
		
		
		String textMemAllarme = "";
		// This text starts with a space. With tamper and communication it becomes " Mem.Allarme
		// Tamper, mancata comunicazione"; communication alone gives "Mancata comunicazione".
		if( perifericheMemAllarme_tamper.containsValue( nome ) ) 		textMemAllarme +=  " Mem.Allarme Tamper";
		if( perifericheMemAllarme_tamperSW.containsValue( nome ) ) {
			
			if( textMemAllarme.contains("Mem.") == false) 	textMemAllarme +=  " Mem.Allarme Codice errato";
			else textMemAllarme +=  ", Codice errato";
			
		}
		if( perifericheMemAllarme_comunicazione.containsValue( nome ) ) {
			
			if( textMemAllarme.contains("Mem")==false) 		textMemAllarme +=  "Mancata comunicazione";
			else textMemAllarme +=  ", mancata comunicazione";
					
		}
		
		// Alarm memory overwrites the status text, replacing any open-tamper text, and sets the
		// memory icon over open or excluded.
		if( textMemAllarme.equalsIgnoreCase("") == false) {
			
			imageLabel.setIcon( mem_allarme );
			nomePeriferica.setForeground( blu );
			statoPeriferica.setText( textMemAllarme );
			statoPeriferica.setForeground( blu );
			statoPeriferica.setVisible(true);
			
		}
		
		
		String textAllarme = "";
		// With tamper and jammer the text is "Allarme Tamper, jammer"; jammer checks for any
		// earlier text, so after communication alone it gives "Mancata comunicazione, jammer".
		if( perifericheAllarme_tamper.containsValue( nome ) ) 				textAllarme +=  "Allarme Tamper";
		if( perifericheAllarme_tamperSW.containsValue( nome ) ) {

			if( textAllarme.contains("Allarme") == false) 	textAllarme +=  "Allarme Codice errato";
			else textAllarme +=  ", Codice errato";
				
		}
		if( perifericheAllarme_comunicazione.containsValue( nome ) ) {
			
			if( textAllarme.contains("Allarme")==false) 	textAllarme +=  "Mancata comunicazione";
			else textAllarme +=  ", mancata comunicazione";
			
		}
		if( perifericheAllarme_jammer.containsValue( nome ) ) {
			
			if( textAllarme.equalsIgnoreCase("") == true) 	textAllarme +=  "Jammer";
			else textAllarme +=  ", jammer";
					
		}
		
		// A live alarm overwrites every earlier status text and icon; the later checks never
		// replace the allarme icon.
		if( textAllarme.equalsIgnoreCase("") == false) {
				
			imageLabel.setIcon( allarme );
			nomePeriferica.setForeground( arancio );
			statoPeriferica.setText( textAllarme );
			statoPeriferica.setForeground( arancio );
			statoPeriferica.setVisible(true);
						
		}
		

		// Anomalies build text such as "Anomalia batteria, rete, fusibile2" on their own line.
		String txtAnomalia = "";
		if( perifericheAnomalia_batteria.containsValue( nome ) ) 		txtAnomalia +=  "Anomalia batteria";
		if( perifericheAnomalia_rete.containsValue( nome ) ) {
			
			if( txtAnomalia.contains("Anomalia")== false) 	txtAnomalia +=  "Anomalia rete";
			else txtAnomalia +=  ", rete";
				
		}
		if( perifericheAnomalia_fusibile.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile";
			if( txtAnomalia.contains("Anomalia")== false) 	txtAnomalia +=  "Anomalia " + tipoFusibile;
			else txtAnomalia +=  ", " + tipoFusibile;
					
		}
		if( perifericheAnomalia_fusibile2.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile2";
			if( txtAnomalia.contains("Anomalia")== false) 	txtAnomalia +=  "Anomalia " + tipoFusibile;
			else txtAnomalia +=  ", " + tipoFusibile;
					
		}
		if( perifericheAnomalia_fusibile3.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile3";
			if( txtAnomalia.contains("Anomalia")== false) 	txtAnomalia +=  "Anomalia " + tipoFusibile;
			else txtAnomalia +=  ", " + tipoFusibile;
					
		}
		if( perifericheAnomalia_fusibile4.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile4";
			if( txtAnomalia.contains("Anomalia")== false) 	txtAnomalia +=  "Anomalia " + tipoFusibile;
			else txtAnomalia +=  ", " + tipoFusibile;
					
		}
		
		// The default status is hidden and the name recoloured only when no open, memory or live
		// alarm changed statoPeriferica; an exclusion does not change it, so an excluded device
		// with an anomaly gets the anomaly name colour.
		if( txtAnomalia.equalsIgnoreCase("") == false) {

			statoAnomaliaPeriferica.setText( txtAnomalia );
			statoAnomaliaPeriferica.setForeground( verde_anomalia );
			statoAnomaliaPeriferica.setVisible(true);
			
			if(statoPeriferica.getText().equalsIgnoreCase("Funziona correttamente")) {	//nasconde lo stato di default e colora il nome
				
				statoPeriferica.setVisible(false);		
				nomePeriferica.setForeground( verde_anomalia );
				
			}

			// The anomaly icon replaces OK, open or excluded, but not the live-alarm or
			// alarm-memory icon.
			if( imageLabel.getIcon().equals( allarme )  == false &&
				imageLabel.getIcon().equals( mem_allarme )  == false) imageLabel.setIcon( anomalia );
			
		}
		else 	statoAnomaliaPeriferica.setVisible(false);
		
		
		String txtGuasti_MemGuasti = "";
		// Live faults come first, then memory faults after " - ". Fault battery with memory faults
		// on mains and fuse gives "Guasto batteria - Mem.Guasto rete, fusibile".
		if( perifericheGuaste_batteria.containsValue( nome ) ) 		txtGuasti_MemGuasti +=  "Guasto batteria";
		if( perifericheGuaste_rete.containsValue( nome ) ) {
			
			if( txtGuasti_MemGuasti.contains("Guasto")== false) 	txtGuasti_MemGuasti +=  "Guasto rete";
			else txtGuasti_MemGuasti +=  ", rete";
			
		}
		
		if( perifericheGuaste_fusibile.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile";
			if( txtGuasti_MemGuasti.contains("Guasto")== false) 	txtGuasti_MemGuasti +=  "Guasto " + tipoFusibile;
			else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
					
		}
		if( perifericheGuaste_fusibile2.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile2";
			if( txtGuasti_MemGuasti.contains("Guasto")== false) 	txtGuasti_MemGuasti +=  "Guasto " + tipoFusibile;
			else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
					
		}
		if( perifericheGuaste_fusibile3.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile3";
			if( txtGuasti_MemGuasti.contains("Guasto")== false) 	txtGuasti_MemGuasti +=  "Guasto " + tipoFusibile;
			else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
					
		}
		if( perifericheGuaste_fusibile4.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile4";
			if( txtGuasti_MemGuasti.contains("Guasto")== false) 	txtGuasti_MemGuasti +=  "Guasto " + tipoFusibile;
			else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
					
		}

		// Battery memory is the first memory check, so whenever text already exists it always
		// opens the " - Mem.Guasto" part.
		if( perifericheMemGuaste_batteria.containsValue( nome ) ) {
			
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) 		txtGuasti_MemGuasti +=  "Mem.Guasto batteria";
			else txtGuasti_MemGuasti +=  " - Mem.Guasto batteria";
					
		}
		if( perifericheMemGuaste_rete.containsValue( nome ) ) {
			
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) txtGuasti_MemGuasti +=  "Mem.Guasto rete";
			else {
				
				if( txtGuasti_MemGuasti.contains("Mem.Guasto") == false) txtGuasti_MemGuasti +=  " - Mem.Guasto rete";
				else txtGuasti_MemGuasti +=  ", rete";
				
			}

		}
		if( perifericheMemGuaste_fusibile.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile";
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) txtGuasti_MemGuasti +=  "Mem.Guasto " + tipoFusibile;
			else {
				
				if( txtGuasti_MemGuasti.contains("Mem.Guasto") == false) txtGuasti_MemGuasti +=  " - Mem.Guasto " + tipoFusibile;
				else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
				
			}
					
		}
		if( perifericheMemGuaste_fusibile2.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile2";
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) txtGuasti_MemGuasti +=  "Mem.Guasto " + tipoFusibile;
			else {
				
				if( txtGuasti_MemGuasti.contains("Mem.Guasto") == false) txtGuasti_MemGuasti +=  " - Mem.Guasto " + tipoFusibile;
				else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
				
			}
					
		}
		if( perifericheMemGuaste_fusibile3.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile3";
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) txtGuasti_MemGuasti +=  "Mem.Guasto " + tipoFusibile;
			else {
				
				if( txtGuasti_MemGuasti.contains("Mem.Guasto") == false) txtGuasti_MemGuasti +=  " - Mem.Guasto " + tipoFusibile;
				else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
				
			}
					
		}
		if( perifericheMemGuaste_fusibile4.containsValue( nome ) ) {
			
			String tipoFusibile = "fusibile4";
			if( txtGuasti_MemGuasti.equalsIgnoreCase("") == true) txtGuasti_MemGuasti +=  "Mem.Guasto " + tipoFusibile;
			else {
				
				if( txtGuasti_MemGuasti.contains("Mem.Guasto") == false) txtGuasti_MemGuasti +=  " - Mem.Guasto " + tipoFusibile;
				else txtGuasti_MemGuasti +=  ", " + tipoFusibile;
				
			}
					
		}
		
		
		

		// Faults share one line for live and memory entries, in the fault violet colour.
		if( txtGuasti_MemGuasti.equalsIgnoreCase("") == false) {
			
			statoGuasti_MemGuastiPeriferica.setVisible(true);
			statoGuasti_MemGuastiPeriferica.setText( txtGuasti_MemGuasti );
			statoGuasti_MemGuastiPeriferica.setForeground( viola_guasto );
			
			if(statoPeriferica.getText().equalsIgnoreCase("Funziona correttamente")) {	//nasconde lo stato di default e colora il nome
				
				statoPeriferica.setVisible(false);
				nomePeriferica.setForeground( viola_guasto );
				
			}
			
			// The fault icon replaces every icon except the live alarm, including alarm memory and
			// anomaly.
			if( imageLabel.getIcon().equals( allarme ) == false )  imageLabel.setIcon( guasto );
			
												
		}
		else 	statoGuasti_MemGuastiPeriferica.setVisible(false);
		
						

		// Wi-Fi fault with both live phrases gives "--Guasto no wifi  e internet". A live internet
		// fault plus a memory wifi fault gives "-Guasto no internet -Mem.guasto no wifi ".
		String txtGuasti_MemGuasti_Wifi = "";
		// This branch runs when there is a live or memory fault of either link (wifi or internet).
		// The anomaly branch runs only when there is none.
		if( GuastiWIFI.equalsIgnoreCase("") == false || MemGuastiWIFI.equalsIgnoreCase("") == false) {
		
			if( GuastiWIFI.contains("Guasto assenza wifi") )				txtGuasti_MemGuasti_Wifi +=  "--Guasto no wifi ";
			if( GuastiWIFI.contains("Guasto assenza internet") ) {
				
				if( txtGuasti_MemGuasti_Wifi.contains("Guasto") == false) 	txtGuasti_MemGuasti_Wifi +=  "-Guasto no internet ";
				else txtGuasti_MemGuasti_Wifi +=  " e internet";
				
			}
			
			// A memory entry is added only when that link word is not already in the text, so a
			// live fault on the same link hides its memory.
			if( MemGuastiWIFI.contains("Memoria guasto assenza wifi") ){
				
				if( txtGuasti_MemGuasti_Wifi.contains("wifi") == false) txtGuasti_MemGuasti_Wifi +=  "-Mem.guasto no wifi ";
				
			}
			if( MemGuastiWIFI.contains("Memoria guasto assenza internet") ) {
				
				if( txtGuasti_MemGuasti_Wifi.contains("internet") == false) 	txtGuasti_MemGuasti_Wifi +=  "-Mem.Guasto no internet";
				
			}
		}
		else {
			
			// With both anomaly phrases the text is "Anomalia no wifi -Anomalia no internet".
			if( AnomalieWIFI.contains("Anomalia assenza wifi") )
			{
				if( txtGuasti_MemGuasti_Wifi.contains("wifi") == false) txtGuasti_MemGuasti_Wifi += "Anomalia no wifi ";
				
			}
			if( AnomalieWIFI.contains("Anomalia assenza internet") ) {
				
				if( txtGuasti_MemGuasti_Wifi.contains("internet") == false) 	txtGuasti_MemGuasti_Wifi +=  "-Anomalia no internet";
				else txtGuasti_MemGuasti_Wifi +=  " e internet";
			
			}
		
		}
		
		// Colour depends on the case-insensitive word "guasto", so "Mem.guasto" also counts as a
		// fault; text with only anomalies turns green.
		if( txtGuasti_MemGuasti_Wifi.equalsIgnoreCase("") == false) {
			
			statoGuasti_MemGuastiWifi.setVisible(true);
			statoGuasti_MemGuastiWifi.setText( txtGuasti_MemGuasti_Wifi );
			
			if( txtGuasti_MemGuasti_Wifi.toUpperCase().contains("GUASTO") == true )
									statoGuasti_MemGuastiWifi.setForeground( viola_guasto );
			else 					statoGuasti_MemGuastiWifi.setForeground( verde_anomalia );
				
				
			// Unlike the device anomaly check, this always uses the fault violet for the name,
			// even when the Wi-Fi text holds only anomalies.
			if(statoPeriferica.getText().equalsIgnoreCase("Funziona correttamente")) {	//nasconde lo stato di default e colora il nome
				
				statoPeriferica.setVisible(false);
				nomePeriferica.setForeground( viola_guasto );
				
			}

			// Wi-Fi may replace the alarm-memory icon with fault or anomaly; only the live-alarm
			// icon is kept.
			if( imageLabel.getIcon().equals( allarme )  == false  ) {
				
				if( txtGuasti_MemGuasti_Wifi.toUpperCase().contains("GUASTO") == true ) imageLabel.setIcon( guasto );
				else 														imageLabel.setIcon( anomalia );
				
			}
		}
		else 	statoGuasti_MemGuastiWifi.setVisible(false);

		
		// Reset on every call so a reading from an earlier peripheral does not stay visible.
		separator.setVisible(false); //visibile solo se c'e' il segnale wifi
		segnale_Wifi.setVisible(false);
		if( SegnaleWIFI.equalsIgnoreCase("") == false) {
		
			// The stored value is a positive number shown with a minus sign: "72" shows "Segnale:
			// -72 dBm".
			String txtSegnale_Wifi = "Segnale: -";
			txtSegnale_Wifi += SegnaleWIFI;
			txtSegnale_Wifi += " dBm";
		
		
			segnale_Wifi.setText( txtSegnale_Wifi );
		
			separator.setVisible(true); //visibile solo se c'e' il segnale wifi
			segnale_Wifi.setVisible(true);
			// A value that is not a base-10 integer throws NumberFormatException. Values of 44 or
			// less, or negative values, match no range and show no icon.
			int signal = Integer.parseInt( SegnaleWIFI , 10);	//base 10
			// A larger number means a weaker signal and a lower-numbered icon: "72" falls in 65 to
			// 74 and gets signal3; "96" gets signal0.
			if( signal > 94 ) 										segnale_Wifi.setIcon(signal0);
			else if( (signal > 84) & (signal < 95))					segnale_Wifi.setIcon(signal1);
			else if( (signal > 74) & (signal < 85))					segnale_Wifi.setIcon(signal2);
			else if( (signal > 64) & (signal < 75))					segnale_Wifi.setIcon(signal3);
			else if( (signal > 54) & (signal < 65))					segnale_Wifi.setIcon(signal4);
			else if( (signal > 44) & (signal < 55))					segnale_Wifi.setIcon(signal5);
			else 													segnale_Wifi.setIcon(null);
		
		}
		
		// This is always the same panel instance built in the constructor.
		return contenitore;
	}
	
	/**
	 * Read on the next aggiorna; an empty string hides the signal line, and null makes that call
	 * throw NullPointerException.
	 */
	public void setSegnaleWifi(String sign) {
		
		SegnaleWIFI = sign;
		
	}

	/**
	 * Read on the next aggiorna only when the live Wi-Fi fault string is empty, because of the
	 * short-circuit OR there.
	 */
	public void setMemGuaWifi(String mem) {
		
		MemGuastiWIFI = mem;
		
	}
	
	/**
	 * Always read on the next aggiorna; a non-empty value moves Wi-Fi display to the fault branch
	 * and skips anomalies.
	 */
	public void setGuaWifi(String gua) {
		
		GuastiWIFI = gua;
		
	}
	
	/**
	 * Read only when both fault strings are empty.
	 */
	public void setAnomWifi(String anom) {
		
		AnomalieWIFI = anom;
		
	}
	
	
	/**
	 * Both sides are scaled by the larger percentage, so the aspect ratio is kept; 32 by 32 at 150
	 * percent gives 48 by 48, with integer division rounding down.
	 */
	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
		
		Image img = icon.getImage();	//scala l'immagine con la maggiore delle due percentuali
		int riduci = 0;
		if( PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza) riduci = PercentualeRiduzioneLarghezza;
		else riduci = PercentualeRiduzioneAltezza;
		
		// This component serves as the ImageObserver while reading the source size.
		int NEW_WIDTH = img.getWidth(this) * riduci / 100;
		int NEW_HEIGHT = img.getHeight(this) * riduci / 100;
		Image newimg = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH );
		ImageIcon iconNew = new ImageIcon(newimg);
	
		return iconNew;
	}
	
	/**
	 * Returns the name from the last aggiorna, or "Nome Periferica" before any call.
	 */
	public String getNomePeriferica() {
		return nomePeriferica.getText();
	}
	
}
