package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/**
 * Keeps the set of inputs currently in each state: sensor, tamper, masking, no response, battery
 * fault and battery fault memory. Each Set method diffs a new report against the previous set and
 * logs start and end events through monitorLOG. It then rebuilds ingressiAllarmePanel, sorted by
 * name or by area, and hands the set to monitor; monitor keeps no no-response or battery sets, so
 * those reports hand it the masking set again.
 */
public class IngressiAllarme {
	
	
	private JCheckBoxMenuItem menuItemAree;
	private JCheckBoxMenuItem menuItemNomi;
	/**
	 * Screen size as a percentage of the 1280x1024 layout the icons were drawn for. Set once, in
	 * the constructor.
	 */
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	private JPopupMenu Pmenu;
	/**
	 * Each of these maps uses the input name as both key and value. The value is what the panels
	 * show and what the log rows print.
	 */
	private LinkedHashMap ingressiAllarme_sensore;
	private LinkedHashMap ingressiAllarme_tamper;
	private LinkedHashMap ingressiAllarme_mask;
	private LinkedHashMap ingressiAllarme_mancataRisposta;
	private LinkedHashMap ingressiGuastoBatteria;
	private LinkedHashMap ingressiMemGuastoBatteria;
	/**
	 * Both layouts rebuild this same panel in place, and monitor receives this instance after each
	 * rebuild.
	 */
	public JPanel ingressiAllarmePanel;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	private MonitorLOG monitorLOG;
	private boolean menuOrdinamentoAggiunto;
	private LinkedHashMap IndiciAreeSelezionate; 
	
	
	/**
	 * Stores the configuration, monitor and log, creates the empty state sets and the sort menu,
	 * and computes the scale factors from the current screen size.
	 */
	public IngressiAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog){
		
		ConfigurazioneCentrale = Configurazione;
		monitor = Monitor;
		monitorLOG = monitorLog;
		ingressiAllarme_sensore = new LinkedHashMap();
		ingressiAllarme_tamper = new LinkedHashMap();
		ingressiAllarme_mask = new LinkedHashMap();
		ingressiAllarme_mancataRisposta = new LinkedHashMap();
		ingressiGuastoBatteria = new LinkedHashMap();
		ingressiMemGuastoBatteria = new LinkedHashMap();
		ingressiAllarmePanel = new JPanel();
		IndiciAreeSelezionate = new LinkedHashMap();



		//popup menu:
		Pmenu = new JPopupMenu();
		Pmenu.setOpaque(true); //disabilito la trasparenza del pannello
		Pmenu.setBackground(new java.awt.Color(230, 230, 230)); //il colore del popup menu
		menuItemAree = new JCheckBoxMenuItem("Ordina per Aree");
		Pmenu.add(menuItemAree);

		menuItemNomi = new JCheckBoxMenuItem("Ordina per Nome");
		Pmenu.add(menuItemNomi);

		//ordina per nome selezionato dall'inizio:
		menuItemNomi.setSelected(true);

		// The menu items react on mouseReleased and set both check marks by hand, so exactly one
		// is checked. Every later refresh reads menuItemAree to choose the layout.
		menuItemAree.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
				menuItemAree.setSelected(true);
				menuItemNomi.setSelected(false);
				Pmenu.revalidate();
				Pmenu.repaint();
				aggiornaPanelIngressiAllarme_perAree();
			}
		});



		menuItemNomi.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
				menuItemAree.setSelected(false);
				menuItemNomi.setSelected(true);
				Pmenu.revalidate();
				Pmenu.repaint();
				aggiornaPanelIngressiAllarme();
			}
		});

		//indivduo i parametri per il ridimensionamento delle etichette degli ingressi:
		//dimensioni in pixel a cui sono state costruite le icone:
		int W = 1280;
		int H = 1024;
		 
		//Trovo le dimensioni orizzontali e verticali (in pixel) dello schermo: 
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;

		//calcolo le variabili che contengono le percentuali di riduzione in Altezza e in Larghezza:
		PercRiduzioneAltezza = (height*100)/H;
		PercRiduzioneLarghezza  = (width*100)/W;
	}

	/**
	 * Scales width and height by separate percentages with integer division. A 16x16 icon at width
	 * 150 and height 105 becomes 24x16. ImageIcon loads its image before returning, so the sizes
	 * read here are already known.
	 */
	private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
		Image img = icon.getImage();  
		//calcolo le nuove dim. dell'immagine:
		int NEW_WIDTH = (img.getWidth(ingressiAllarmePanel) * PercentualeRiduzioneLarghezza)/100;
		int NEW_HEIGHT = (img.getHeight(ingressiAllarmePanel) * PercentualeRiduzioneAltezza)/100;
		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH);  
		ImageIcon iconNew = new ImageIcon(newimg);
		return iconNew;
	}

	
	////////////////////////////////////////////////////
	public void SetIngressiAllarme_Sensore(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Replaces the sensor set with the names in ingressi, joined by "!&&!", and logs only the
		// differences. A name that is new gets ALLARME. A name that has gone gets FINE ALLARME, or
		// RESET ALLARME with the logged-in user when monitor reports a reset from the button. A
		// name in both gets nothing. Example: old set {A, B} and report "B!&&!C" give ALLARME for
		// C, nothing for B and FINE ALLARME for A. With refreshAvvenuto false the set is still
		// replaced but nothing is logged, so that report becomes the baseline for the next one.
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiAllarme_sensore.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiAllarme_sensore.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiAllarme_sensore.get(key[wi]));

		///////////////
		Collection coll = ingressiAllarme_sensore.values();
		// coll is a live view of this same map's values, so removing all of it empties the map.
		// The copy into ingressiAllarme_vecchi above must come first, because it is then the only
		// record of what was in alarm before this report.
		ingressiAllarme_sensore.values().removeAll(coll);
		// split takes a regular expression, but this separator has no special characters. Trailing
		// empty pieces are dropped, and an empty ingressi yields one empty string, which the loop
		// skips. An empty report therefore ends every alarm in the set.
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			// A name repeated in one report is added and logged only once. Empty pieces, from a
			// leading or doubled separator, are ignored.
			if(!ingressiAllarme_sensore.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiAllarme_sensore.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					// The event row holds, in order: a placeholder, the event type, the cause,
					// "Ingresso: " plus the name, the user (empty at alarm start) and the
					// upper-case area names.
					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "ALLARME", "Contatto Sensore","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						// Without refreshAvvenuto the set is still updated and only the log is
						// skipped. The table is redrawn after each single event.
						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}
		}

		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente;

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				// A reset from the button is recorded with the logged-in user; a spontaneous end
				// has an empty user.
				param = "RESET ALLARME";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE ALLARME";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Contatto Sensore", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		// The panel is rebuilt on every report, even when nothing changed, in whichever order the
		// popup menu has checked.
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		// This object's own map instance is passed, so monitor sees later changes to it.
		monitor.setIngressiAllarme_sensore(ingressiAllarme_sensore);
	}


	/////////////////////////////////////////////////
	public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Like SetIngressiAllarme_Sensore, but the report covers only group numGruppo. Only the
		// group's inputs are taken out of the sensor set and compared, so alarms of inputs in
		// other groups are kept as they are. Example: set {A, X}, with X in another group, group
		// {A, B} and report "B" give FINE for A and ALLARME for B, and X stays. numGruppo must be
		// a valid index of getHashMapNomiIngressiInGruppi(). If the group has no map, the method
		// does nothing, not even a panel refresh.
		String aree;
		String[] NuoviIngressiAllarme;

		//recupero gli ingressi nel gruppo numGruppo:
		LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
		
		if(IngressiDelGruppo!=null){

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

		// The group map's values are the input names, which match the keys of the alarm maps.
		Object[] valueSet = IngressiDelGruppo.values().toArray();
		for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
			//Controllo se l'ingresso era già in allarme, se vero lo rimuovo da ingressiAllarme_sensore
			if(ingressiAllarme_sensore.containsKey(valueSet[ii])){
						
				//tolgo dalla hashMap degli ingressi in allarme
				ingressiAllarme_sensore.remove(valueSet[ii]);
				// Only this group's inputs that were already in alarm go into the old set, so only
				// they can produce end events.
				ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
			} 
		}

		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			// A reported name that is not in the group and not yet in the set is still added and
			// logged as a new alarm. A name already in the set from another group is skipped, with
			// no event.
			if(!ingressiAllarme_sensore.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiAllarme_sensore.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "ALLARME", "Contatto Sensore","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}
		}
		
		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente;

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET ALLARME";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE ALLARME";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Contatto Sensore", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

	//Prima di uscire aggiorno l'interfaccia:
	if(menuItemAree.isSelected())
		aggiornaPanelIngressiAllarme_perAree();
	else
		aggiornaPanelIngressiAllarme();

	monitor.setIngressiAllarme_sensore(ingressiAllarme_sensore);
	}
}


////////////////////////////////////////////////////
	/////////////////////////////////////////////////
public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
	//decodifica stringa ingressi allarme
	String[] result;
	// Same group-restricted diff as SetIngressiAllarme_Sensore_AssegnatoIlGruppo, on the tamper
	// set, with cause "Contatto Tamper".
	String aree;
	String[] NuoviIngressiAllarme;

	//recupero gli ingressi nel gruppo numGruppo:
	LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
	
	if(IngressiDelGruppo!=null){

	// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
	LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

	Object[] valueSet = IngressiDelGruppo.values().toArray();
	for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
		//Controllo se l'ingresso era già in allarme, se vero lo rimuovo da ingressiAllarme_tamper
		if(ingressiAllarme_tamper.containsKey(valueSet[ii])){
					
			//tolgo dalla hashMap degli ingressi in allarme
			ingressiAllarme_tamper.remove(valueSet[ii]);
			ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
		} 
	}

	NuoviIngressiAllarme = ingressi.split("!&&!");

	/////////////////////////////////////////////////////////////////////
	//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
	//dei nuovi inserendo i relativi eventi aperti e chiusi
	/////////////////////////////////////////////////////////////////////

	//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
	for(int i=0; i<NuoviIngressiAllarme.length; i++){
		if(!ingressiAllarme_tamper.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
			ingressiAllarme_tamper.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

			//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
			if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

				aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

				//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
				result = new String[]{"...", "ALLARME", "Contatto Tamper","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
				//launch the function
				if(refreshAvvenuto==true){

					monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
					monitorLOG.aggiornaTabella();
				}
			}
			else
				//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
				//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
				//logicamente sono quelli rientrati nel ciclo attuale
				ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
		}
	}
	
	//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
	//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

	Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
	String param;
	String utente;

	//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
	for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

		//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
		aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

		//determino se calcolare reset all'evento o la fine del medesimo
		if(monitor.getResetDaButton()==true){
			param = "RESET ALLARME";
			utente = ConfigurazioneCentrale.getUtenteLoggato();
		}
		else{
			param = "FINE ALLARME";
			utente ="";
		}

		//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
		result = new String[]{"...", param, "Contatto Tamper", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

		String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
		if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

			monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
			monitorLOG.aggiornaTabella();
		}

	}

	//Prima di uscire aggiorno l'interfaccia:
	if(menuItemAree.isSelected())
		aggiornaPanelIngressiAllarme_perAree();
	else
		aggiornaPanelIngressiAllarme();

	monitor.setIngressiAllarme_tamper(ingressiAllarme_tamper);
	}
	}

	public void SetIngressiAllarme_Tamper(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Same full-replace diff as SetIngressiAllarme_Sensore, on the tamper set, with cause
		// "Contatto Tamper".
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiAllarme_tamper.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiAllarme_tamper.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiAllarme_tamper.get(key[wi]));

		///////////////
		Collection coll = ingressiAllarme_tamper.values();
		// Empties the map through its own value view; the copy above must come first.
		ingressiAllarme_tamper.values().removeAll(coll);
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			if(!ingressiAllarme_tamper.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiAllarme_tamper.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "ALLARME", "Contatto Tamper","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}

		}


		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente="";

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET ALLARME";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE ALLARME";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Contatto Tamper", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		//Prima di uscire aggiorno l'interfaccia:
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		monitor.setIngressiAllarme_tamper(ingressiAllarme_tamper);
	}


	////////////////////////////////////////////////////


	public void SetIngressiAllarme_Mask(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Same full-replace diff as SetIngressiAllarme_Sensore, on the masking set, with cause
		// "Contatto Mascheramento".
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiAllarme_mask.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiAllarme_mask.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiAllarme_mask.get(key[wi]));

		///////////////
		Collection coll = ingressiAllarme_mask.values();
		// Empties the map through its own value view; the copy above must come first.
		ingressiAllarme_mask.values().removeAll(coll);
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			if(!ingressiAllarme_mask.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiAllarme_mask.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "ALLARME", "Contatto Mascheramento","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}

		}


		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente="";

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET ALLARME";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE ALLARME";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Contatto Mascheramento", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		//Prima di uscire aggiorno l'interfaccia:
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}

	//////////////////////////////////////////////////
public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
	//decodifica stringa ingressi allarme
	String[] result;
	// Same group-restricted diff as SetIngressiAllarme_Sensore_AssegnatoIlGruppo, on the masking
	// set, with cause "Contatto Mascheramento".
	String aree;
	String[] NuoviIngressiAllarme;

	//recupero gli ingressi nel gruppo numGruppo:
	LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
	
	if(IngressiDelGruppo!=null){

	// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
	LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

	Object[] valueSet = IngressiDelGruppo.values().toArray();
	for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
		//Controllo se l'ingresso era già in allarme, se vero lo rimuovo da ingressiAllarme_mask
		if(ingressiAllarme_mask.containsKey(valueSet[ii])){
					
			//tolgo dalla hashMap degli ingressi in allarme
			ingressiAllarme_mask.remove(valueSet[ii]);
			ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
		} 
	}

	NuoviIngressiAllarme = ingressi.split("!&&!");

	/////////////////////////////////////////////////////////////////////
	//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
	//dei nuovi inserendo i relativi eventi aperti e chiusi
	/////////////////////////////////////////////////////////////////////

	//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
	for(int i=0; i<NuoviIngressiAllarme.length; i++){
		if(!ingressiAllarme_mask.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
			ingressiAllarme_mask.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

			//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
			if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

				aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

				//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
				result = new String[]{"...", "ALLARME", "Contatto Mascheramento","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
				//launch the function
				if(refreshAvvenuto==true){

					monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
					monitorLOG.aggiornaTabella();
				}
			}
			else
				//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
				//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
				//logicamente sono quelli rientrati nel ciclo attuale
				ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
		}
	}
	
	//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
	//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

	Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
	String param;
	String utente;

	//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
	for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

		//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
		aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

		//determino se calcolare reset all'evento o la fine del medesimo
		if(monitor.getResetDaButton()==true){
			param = "RESET ALLARME";
			utente = ConfigurazioneCentrale.getUtenteLoggato();
		}
		else{
			param = "FINE ALLARME";
			utente ="";
		}

		//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
		result = new String[]{"...", param, "Contatto Mascheramento", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

		String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
		if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

			monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
			monitorLOG.aggiornaTabella();
		}

	}

	//Prima di uscire aggiorno l'interfaccia:
	if(menuItemAree.isSelected())
		aggiornaPanelIngressiAllarme_perAree();
	else
		aggiornaPanelIngressiAllarme();

	monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}
}

	//////////////////////////////////////////////////

	public void SetIngressiAllarme_MancataRisposta(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Same full-replace diff as SetIngressiAllarme_Sensore, on the no-response set, with cause
		// "Mancata risposta".
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiAllarme_mancataRisposta.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiAllarme_mancataRisposta.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiAllarme_mancataRisposta.get(key[wi]));

		///////////////
		Collection coll = ingressiAllarme_mancataRisposta.values();
		ingressiAllarme_mancataRisposta.values().removeAll(coll);
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			if(!ingressiAllarme_mancataRisposta.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiAllarme_mancataRisposta.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "ALLARME", "Mancata risposta","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}

		}


		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente="";

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET ALLARME";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE ALLARME";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Mancata risposta", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		//Prima di uscire aggiorno l'interfaccia:
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}

	//////////////////////////////////////////////////
public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
//decodifica stringa ingressi allarme
String[] result;
// Same group-restricted diff as SetIngressiAllarme_Sensore_AssegnatoIlGruppo, on the no-response
// set, with cause "Mancata risposta".
String aree;
String[] NuoviIngressiAllarme;

//recupero gli ingressi nel gruppo numGruppo, che qui conta dall'ingresso 81 (gruppi 0-5) e dal 193 (dal 6):
LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];

if(IngressiDelGruppo!=null){

// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

Object[] valueSet = IngressiDelGruppo.values().toArray();
for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
	//Controllo se l'ingresso era già in allarme, se vero lo rimuovo da ingressiAllarme_mancataRisposta
	if(ingressiAllarme_mancataRisposta.containsKey(valueSet[ii])){
				
		//tolgo dalla hashMap degli ingressi in allarme
		ingressiAllarme_mancataRisposta.remove(valueSet[ii]);
		ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
	} 
}

NuoviIngressiAllarme = ingressi.split("!&&!");

/////////////////////////////////////////////////////////////////////
//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
//dei nuovi inserendo i relativi eventi aperti e chiusi
/////////////////////////////////////////////////////////////////////

//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
for(int i=0; i<NuoviIngressiAllarme.length; i++){
	if(!ingressiAllarme_mancataRisposta.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
		ingressiAllarme_mancataRisposta.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

		//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
		if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

			aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", "ALLARME", "Mancata risposta","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
			//launch the function
			if(refreshAvvenuto==true){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
				monitorLOG.aggiornaTabella();
			}
		}
		else
			//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
			//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
			//logicamente sono quelli rientrati nel ciclo attuale
			ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
	}
}

//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
String param;
String utente;

//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

	//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
	aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

	//determino se calcolare reset all'evento o la fine del medesimo
	if(monitor.getResetDaButton()==true){
		param = "RESET ALLARME";
		utente = ConfigurazioneCentrale.getUtenteLoggato();
	}
	else{
		param = "FINE ALLARME";
		utente ="";
	}

	//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
	result = new String[]{"...", param, "Mancata risposta", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

	String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
	if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

		monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
		monitorLOG.aggiornaTabella();
	}

}

//Prima di uscire aggiorno l'interfaccia:
if(menuItemAree.isSelected())
	aggiornaPanelIngressiAllarme_perAree();
else
	aggiornaPanelIngressiAllarme();

monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
}
}

	//////////////////////////////////////////////////
	public void SetIngressi_GuastoBatteria(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Same full-replace diff on the battery-fault set. Start events use type "Guasto"; end
		// events use "FINE GUASTO", or "RESET GUASTO" after a button reset.
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiGuastoBatteria.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiGuastoBatteria.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiGuastoBatteria.get(key[wi]));

		///////////////
		Collection coll = ingressiGuastoBatteria.values();
		ingressiGuastoBatteria.values().removeAll(coll);
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			if(!ingressiGuastoBatteria.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiGuastoBatteria.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "Guasto", "Batteria scarica","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}

		}


		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente="";

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET GUASTO";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE GUASTO";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Batteria scarica", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		//Prima di uscire aggiorno l'interfaccia:
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}

/////////////////////////////////////////////////
public void SetIngressi_GuastoBatteria_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
	//decodifica stringa ingressi allarme
	String[] result;
	// Same group-restricted diff on the battery-fault set, with the same "Guasto", "FINE GUASTO"
	// and "RESET GUASTO" types.
	String aree;
	String[] NuoviIngressiAllarme;

//recupero gli ingressi nel gruppo numGruppo, che qui conta dall'ingresso 81 (gruppi 0-5) e dal 193 (dal 6):
	LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];
	
	if(IngressiDelGruppo!=null){

	// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
	LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

	Object[] valueSet = IngressiDelGruppo.values().toArray();
	for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
		//Controllo se l'ingresso era già guasto, se vero lo rimuovo da ingressiGuastoBatteria
		if(ingressiGuastoBatteria.containsKey(valueSet[ii])){
						
			//tolgo dalla hashMap degli ingressi guasti
			ingressiGuastoBatteria.remove(valueSet[ii]);
			ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
		} 
	}

	NuoviIngressiAllarme = ingressi.split("!&&!");

	/////////////////////////////////////////////////////////////////////
	//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
	//dei nuovi inserendo i relativi eventi aperti e chiusi
	/////////////////////////////////////////////////////////////////////

	//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
	for(int i=0; i<NuoviIngressiAllarme.length; i++){
		if(!ingressiGuastoBatteria.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
			ingressiGuastoBatteria.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

			//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
			if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

				aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

				//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
				result = new String[]{"...", "Guasto", "Batteria scarica","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
				//launch the function
				if(refreshAvvenuto==true){

					monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
					monitorLOG.aggiornaTabella();
				}
			}
			else
				//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
				//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
				//logicamente sono quelli rientrati nel ciclo attuale
				ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
		}
	}
	
	//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
	//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.
	
	Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
	String param;
	String utente;

	//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
	for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

		//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
		aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

		//determino se calcolare reset all'evento o la fine del medesimo
		if(monitor.getResetDaButton()==true){
			param = "RESET GUASTO";
			utente = ConfigurazioneCentrale.getUtenteLoggato();
		}
		else{
			param = "FINE GUASTO";
			utente ="";
		}

		//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
		result = new String[]{"...", param, "Batteria Scarica", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

		String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
		if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

			monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
			monitorLOG.aggiornaTabella();
		}

	}

//Prima di uscire aggiorno l'interfaccia:
	if(menuItemAree.isSelected())
		aggiornaPanelIngressiAllarme_perAree();
	else
		aggiornaPanelIngressiAllarme();

	monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}
}

	//////////////////////////////////////////////////
	public void SetIngressi_MemGuastoBatteria(String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
		//decodifica stringa ingressi allarme
		String[] result;
		// Same full-replace diff on the battery-fault memory set. Start events use "Mem. Guasto"
		// and a spontaneous end uses "FINE MEM. GUASTO", but a button reset is logged as "RESET
		// GUASTO".
		String aree;
		String[] NuoviIngressiAllarme;

		int numVecchio = ingressiMemGuastoBatteria.size(); //lo utilizzo per verificare se prima di eseuire i costrutti seguenti
		// c'era almeno un ingresso in allarme

		// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
		LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();
		Object[] key = ingressiMemGuastoBatteria.keySet().toArray();
		if(numVecchio!=0)
			for(int wi=0; wi<key.length; wi++)
				ingressiAllarme_vecchi.put(key[wi], ingressiMemGuastoBatteria.get(key[wi]));

		///////////////
		Collection coll = ingressiMemGuastoBatteria.values();
		ingressiMemGuastoBatteria.values().removeAll(coll);
		NuoviIngressiAllarme = ingressi.split("!&&!");

		/////////////////////////////////////////////////////////////////////
		//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
		//dei nuovi inserendo i relativi eventi aperti e chiusi
		/////////////////////////////////////////////////////////////////////

		//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
		for(int i=0; i<NuoviIngressiAllarme.length; i++){
			if(!ingressiMemGuastoBatteria.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
				ingressiMemGuastoBatteria.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

				//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
				if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

					aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

					//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
					result = new String[]{"...", "Mem. Guasto", "Batteria scarica","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
					//launch the function
					if(refreshAvvenuto==true){

						monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
						monitorLOG.aggiornaTabella();
					}
				}
				else
					//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
					//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
					//logicamente sono quelli rientrati nel ciclo attuale
					ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
			}

		}


		//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
		//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.

		Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
		String param;
		String utente="";

		//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
		for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

			//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
			aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

			//determino se calcolare reset all'evento o la fine del medesimo
			if(monitor.getResetDaButton()==true){
				param = "RESET GUASTO";
				utente = ConfigurazioneCentrale.getUtenteLoggato();
			}
			else{
				param = "FINE MEM. GUASTO";
				utente ="";
			}

			//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
			result = new String[]{"...", param, "Mem. Batteria scarica", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

			String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
			if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

				monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
				monitorLOG.aggiornaTabella();
			}

		}

		//Prima di uscire aggiorno l'interfaccia:
		if(menuItemAree.isSelected())
			aggiornaPanelIngressiAllarme_perAree();
		else
			aggiornaPanelIngressiAllarme();

		monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}
	//////////////////////////////////////////////////
	public void SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String ingressi, String timeStamp, int indice_registro, boolean refreshAvvenuto){
	//decodifica stringa ingressi allarme
	String[] result;
	// Same group-restricted diff on the battery-fault memory set, with the same event types as
	// SetIngressi_MemGuastoBatteria.
	String aree;
	String[] NuoviIngressiAllarme;

//recupero gli ingressi nel gruppo numGruppo, che qui conta dall'ingresso 81 (gruppi 0-5) e dal 193 (dal 6):
	LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];
	
	if(IngressiDelGruppo!=null){

	// determino gli ingressi aperti con questa nuova configurazione e li tengo in memoria per confronto con quelli letti prima
	LinkedHashMap ingressiAllarme_vecchi = new LinkedHashMap();

	Object[] valueSet = IngressiDelGruppo.values().toArray();
	for (int ii = 0; ii < IngressiDelGruppo.size(); ii++) {
		//Controllo se l'ingresso era già guasto, se vero lo rimuovo da ingressiMemGuastoBatteria
		if(ingressiMemGuastoBatteria.containsKey(valueSet[ii])){
						
			//tolgo dalla hashMap degli ingressi guasti
			ingressiMemGuastoBatteria.remove(valueSet[ii]);
			ingressiAllarme_vecchi.put(valueSet[ii],  valueSet[ii]);
		} 
	}

	NuoviIngressiAllarme = ingressi.split("!&&!");

	/////////////////////////////////////////////////////////////////////
	//i cicli  seguenti cercano nei vecchi ingressi in allarme la genesi
	//dei nuovi inserendo i relativi eventi aperti e chiusi
	/////////////////////////////////////////////////////////////////////

	//inserimento nuovi ingressi in allarme e loro aggiornamento nel LOG, (se non è il primo aggiornamento)
	for(int i=0; i<NuoviIngressiAllarme.length; i++){
		if(!ingressiMemGuastoBatteria.containsKey(NuoviIngressiAllarme[i]) && !NuoviIngressiAllarme[i].equalsIgnoreCase("")){
			ingressiMemGuastoBatteria.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);

			//costruisco la stringa aree con le aree di appartenenza dell'ingresso in allarme:
			if(!ingressiAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])){

				aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);

				//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
				result = new String[]{"...", "Mem. Guasto", "Batteria scarica","Ingresso: " + NuoviIngressiAllarme[i], "",aree};
				//launch the function
				if(refreshAvvenuto==true){

					monitorLOG.decodificaEvento_Forzato(result, timeStamp,indice_registro);	
					monitorLOG.aggiornaTabella();
				}
			}
			else
				//elimino dalla lista degli ingressi in allarme nel ciclo precedente (fase 1)
				//visto che ora è rimasto anche in questo ciclo. In questo modo gli ingressi che poi non sono stati rimossi
				//logicamente sono quelli rientrati nel ciclo attuale
				ingressiAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
		}
	}
	
	//in questa fase sono rimasti nella lista degli ingressi in allarme nel ciclo precedete che
	//in questo ciclo sono stati rimossi. Logicamente, quindi, con la fine dell'allarme.
	
	Object[] key_vecchi = ingressiAllarme_vecchi.keySet().toArray();
	String param;
	String utente;

	//Aggiornamento nel log degli ingressi non più in allarme, (se non è il primo aggiornamento)
	for(int i=0; i<ingressiAllarme_vecchi.size(); i++){

		//determino nel caso il nome delle aree di appartenenza dell'ingresso non più in allarme:
		aree = determinaAreeIngresso(ingressiAllarme_vecchi.get(key_vecchi[i]).toString());

		//determino se calcolare reset all'evento o la fine del medesimo
		if(monitor.getResetDaButton()==true){
			param = "RESET GUASTO";
			utente = ConfigurazioneCentrale.getUtenteLoggato();
		}
		else{
			param = "FINE MEM. GUASTO";
			utente ="";
		}

		//costruisco il vettore della funzione da passare a decodificaEvento_Forzato:
		result = new String[]{"...", param, "Mem. Batteria Scarica", "Ingresso: " + ingressiAllarme_vecchi.get(key_vecchi[i]), utente , aree};

		String temp = ingressiAllarme_vecchi.get(key_vecchi[i]).toString();
		if(refreshAvvenuto==true && !temp.equalsIgnoreCase("")){

			monitorLOG.decodificaEvento_Forzato(result, timeStamp, indice_registro);
			monitorLOG.aggiornaTabella();
		}

	}

//Prima di uscire aggiorno l'interfaccia:
	if(menuItemAree.isSelected())
		aggiornaPanelIngressiAllarme_perAree();
	else
		aggiornaPanelIngressiAllarme();

	monitor.setIngressiAllarme_mask(ingressiAllarme_mask);
	}
}

	///////////////////////////////////////////////////////

	public void aggiornaPanelIngressiAllarme(){
		// Rebuilds the name-sorted view from scratch. It adds one row per input of
		// getNomiIngressi() that is in the sensor, tamper or masking set, in configuration order.
		// The no-response and battery sets add no rows here.
		Collection coll = IndiciAreeSelezionate.values();
		IndiciAreeSelezionate.values().removeAll(coll);
		// Drops every label from the previous build, together with its listeners and popup.
		ingressiAllarmePanel.removeAll();

		int IndiceRiga = 0;	

		ingressiAllarmePanel.setLayout(new java.awt.GridBagLayout());
		ingressiAllarmePanel.setBackground(new java.awt.Color(255, 255, 255));

		java.awt.Font font;
		// Font size follows screen height, with 2 points added at 80 percent or less. At 105,
		// 13*105/100 = 13; at 75, 975/100 = 9, plus 2 gives 11. Multiplying before dividing keeps
		// small factors from truncating to 0.
		if(PercRiduzioneAltezza>80)
			font = new java.awt.Font("Cambria", 0, 13 * PercRiduzioneAltezza/100);
		else
			font = new java.awt.Font("Cambria", 0, 2+(13 * PercRiduzioneAltezza/100));
		Object[] val = ConfigurazioneCentrale.getNomiIngressi().values().toArray();

		for (int i = 0; i < ConfigurazioneCentrale.getNomiIngressi().size(); i++) {		
			JLabel label = new JLabel();
			label.setOpaque(true);
			label.setBackground(new java.awt.Color(230, 230, 230));

			// Each row gets its own popup, filled below with one item per state the input is in.
			JPopupMenu PmenuTipo = new JPopupMenu();
			PmenuTipo.setOpaque(true);
			PmenuTipo.setBackground(new java.awt.Color(255, 255, 255));

			Border border = BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0));
			PmenuTipo.setBorder(border);

			// Set by the first map that holds the input, so the row is created and placed only
			// once. Later maps only add their item to the same popup.
			boolean ingressoInLista = false;

			// Lookups use the configured name, so an alarm name missing from getNomiIngressi() is
			// never shown.
			if(ingressiAllarme_sensore.containsKey(val[i].toString())){
				ingressoInLista = true;

				//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
				//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
				ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
				ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
				label.setIcon(NewImage);
				// With the text on the left, the arrow sits at the right edge, next to where the
				// type popup opens.
				label.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

				label.setFont(font);
				label.setText((String)ingressiAllarme_sensore.get(val[i].toString()));
				label.setForeground(new java.awt.Color(102, 0, 0));
				label.setBackground(new java.awt.Color(255, 255, 255));
				label.setOpaque(true);

				// The loop variable cannot be captured by the anonymous listener, so a final copy
				// is passed.
				final int progressivo = i;


				// Hovering shows this input's popup with its alarm types; leaving hides it.
				label.addMouseListener(new java.awt.event.MouseAdapter() {
					public void mouseEntered(java.awt.event.MouseEvent evt) {
						labelMouseEntered(evt,progressivo, label, PmenuTipo);
					}

					public void mouseExited(java.awt.event.MouseEvent evt) {
						labelMouseExited(evt,progressivo, label, PmenuTipo);
					}
				});


				GridBagConstraints gridBagConstraints = new GridBagConstraints();

				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = IndiceRiga;
				gridBagConstraints.insets = new Insets(1, 0, 1, 0);
				ingressiAllarmePanel.add(label, gridBagConstraints);

				// Rows are numbered only for inputs shown, so the grid has no gaps.
				IndiceRiga++;

				//aggiungo la voce del menu dell' etichetta
				JMenuItem menuItem = new JMenuItem("Sensore Contatto");
				menuItem.setFont(font);
				menuItem.setForeground(new java.awt.Color(102, 0, 0));
				menuItem.setOpaque(false);
				menuItem.setBorder(null);

				PmenuTipo.add(menuItem);
			}

			// An input not in sensor alarm gets its row here instead.
			if(ingressiAllarme_tamper.containsKey(val[i].toString())){

				if(ingressoInLista==false){
					label.setFont(font);
					label.setText((String)ingressiAllarme_tamper.get(val[i].toString()));
					label.setForeground(new java.awt.Color(102, 0, 0));
					label.setBackground(new java.awt.Color(255, 255, 255));
					label.setOpaque(true);

					//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
					//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
					ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
					ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
					label.setIcon(NewImage);

					GridBagConstraints gridBagConstraints = new GridBagConstraints();

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = IndiceRiga;
					gridBagConstraints.insets = new Insets(1, 0, 1, 0);
					ingressiAllarmePanel.add(label, gridBagConstraints);

					IndiceRiga++;

					final int progressivo = i;


					label.addMouseListener(new java.awt.event.MouseAdapter() {
						public void mouseEntered(java.awt.event.MouseEvent evt) {
							labelMouseEntered(evt,progressivo, label, PmenuTipo);
						}

						public void mouseExited(java.awt.event.MouseEvent evt) {
							labelMouseExited(evt,progressivo, label, PmenuTipo);
						}
					});


					ingressoInLista = true;
				}

				//aggiungo la voce del menu dell' etichetta
				JMenuItem menuItem = new JMenuItem("Sensore tamper");
				menuItem.setFont(font);
				menuItem.setForeground(new java.awt.Color(102, 0, 0));
				menuItem.setOpaque(false);
				menuItem.setBorder(null);

				PmenuTipo.add(menuItem);
			}

			if(ingressiAllarme_mask.containsKey(val[i].toString())){

				if(ingressoInLista==false){

					label.setFont(font);
					label.setText((String)ingressiAllarme_mask.get(val[i].toString()));
					label.setForeground(new java.awt.Color(102, 0, 0));
					label.setBackground(new java.awt.Color(255, 255, 255));
					label.setOpaque(true);

					//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
					//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
					ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
					ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
					label.setIcon(NewImage);

					GridBagConstraints gridBagConstraints = new GridBagConstraints();

					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = IndiceRiga;
					gridBagConstraints.insets = new Insets(1, 0, 1, 0);
					ingressiAllarmePanel.add(label, gridBagConstraints);

					IndiceRiga++;

					final int progressivo = i;


					label.addMouseListener(new java.awt.event.MouseAdapter() {
						public void mouseEntered(java.awt.event.MouseEvent evt) {
							labelMouseEntered(evt,progressivo, label, PmenuTipo);
						}

						public void mouseExited(java.awt.event.MouseEvent evt) {
							labelMouseExited(evt,progressivo, label, PmenuTipo);
						}
					});


					ingressoInLista = true;
				}
				//aggiungo la voce del menu dell' etichetta
				JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
				menuItem.setFont(font);
				menuItem.setForeground(new java.awt.Color(102, 0, 0));
				menuItem.setOpaque(false);
				menuItem.setBorder(null);

				PmenuTipo.add(menuItem);
			}

		}///////FINE FOR

		// When no input is in any of the three sets, a single "Nessuno" row is shown.
		if(IndiceRiga==0){
			JLabel label = new JLabel();
			label.setFont(font);
			label.setText("Nessuno");
			label.setForeground(new java.awt.Color(102, 0, 0));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			ingressiAllarmePanel.add(label, gridBagConstraints);
		}
		
		// Hands the rebuilt panel to monitor after every rebuild.
		monitor.aggiornaPanelIngressiAllarme(ingressiAllarmePanel);
		
	
		if(primaAggiuntaMenuOrdinamento())
		ingressiAllarmePanel.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
				//mostro il menu di ordinamento solo in caso di click col tasto destro:
				int modifiers = mouseEvent.getModifiers();
				// Only the right button opens the sort menu.
				if((modifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK){
					Pmenu.setVisible(true);
					Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());			
				}

			}});



	}

////////////////////////////////////////////////////////
public void aggiornaPanelIngressiAllarme_perAree() {
	// Rebuilds the area view as one block per active area, stacked top to bottom. Each block has
	// an upper-case header, a separator and the area's inputs in alarm. An input in several areas
	// appears in each of their blocks. Only the sensor, tamper and masking sets are shown.
	Collection coll = IndiciAreeSelezionate.values();
	IndiciAreeSelezionate.values().removeAll(coll);
	ingressiAllarmePanel.removeAll();

	int IndiceRiga = 0;	

	// BoxLayout stacks the area blocks vertically; each block has its own GridBag for its rows.
	ingressiAllarmePanel.setLayout(new BoxLayout(ingressiAllarmePanel, BoxLayout.Y_AXIS));
	ingressiAllarmePanel.setBackground(new java.awt.Color(255, 255, 255));

	java.awt.Font font;
	// Same font rule as in aggiornaPanelIngressiAllarme.
	if(PercRiduzioneAltezza>80)
		font = new java.awt.Font("Cambria", 0, 13 * PercRiduzioneAltezza/100);
	else
		font = new java.awt.Font("Cambria", 0, 2+(13 * PercRiduzioneAltezza/100));

	int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

	String nomeArea;

	Object[] key;

	//rinfresco la struttura
	key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

	// Walks the first getNumeroAreeAttive() keys of getNomiAree(), in key order, so that map must
	// hold at least that many entries.
	for (int i = 0; i < numeroAree; i++) {

		// The area's name, not its key, is what indexes getHashMapIngressiAssociatiAdAree().
		nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();

		//creo l'intestazione dell'area corrente:
		JPanel Intestazione = new JPanel();
		Intestazione.setLayout(new BorderLayout());
		Intestazione.setBackground(new java.awt.Color(255, 255, 255));
		Intestazione.setOpaque(true);

		JLabel labelArea = new JLabel();
		labelArea.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		labelArea.setFont(font);
		labelArea.setText(ConfigurazioneCentrale.getNomiAree().get(key[i]).toString().toUpperCase());
		labelArea.setForeground(new java.awt.Color(153, 153, 153));
		labelArea.setBackground(new java.awt.Color(255, 255, 255));
		labelArea.setOpaque(true);

		Intestazione.add(labelArea, BorderLayout.NORTH);

		JSeparator separatore = new JSeparator();
		// The 5-pixel preferred height sets the gap between the header and the rows.
		separatore.setPreferredSize(new Dimension(30, 5));
		separatore.setBackground(new java.awt.Color(255, 255, 255));
		separatore.setOpaque(true);


		Intestazione.add(separatore, BorderLayout.CENTER);

		//aggiungo agli ingressiArea_i il panel dell'area corrente:
		JPanel ingressiArea_iesimaPanel = new JPanel();
		ingressiArea_iesimaPanel.setLayout(new java.awt.GridBagLayout());
		ingressiArea_iesimaPanel.setBackground(new java.awt.Color(255, 255, 255));
		ingressiArea_iesimaPanel.setOpaque(true);

		LinkedHashMap IngressiAssociatiArea_iesima;
		Object[] valIng;

		//vero se almeno un ingresso dell'area è stato mostrato
		boolean areaConIngressi = false;


		// If an area has no map in getHashMapIngressiAssociatiAdAree(), values() throws a
		// NullPointerException. It is caught here and the area shows "Nessuno". Any other
		// NullPointerException in this block also ends the area early, and rows already added
		// stay.
		try{
			IngressiAssociatiArea_iesima = (LinkedHashMap) (ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea));
			valIng = IngressiAssociatiArea_iesima.values().toArray();	
			// Rows are numbered per area, since each area has its own grid.
			IndiceRiga = 0;

			for (int j = 0; j < IngressiAssociatiArea_iesima.size(); j++) {		
					JLabel label = new JLabel();
					label.setOpaque(true);
					label.setBackground(new java.awt.Color(255, 255, 255));

					JPopupMenu PmenuTipo = new JPopupMenu();
					PmenuTipo.setOpaque(true);
					PmenuTipo.setBackground(new java.awt.Color(255, 255, 255));
					Border border = BorderFactory.createLineBorder(new java.awt.Color(102, 0, 0));
					PmenuTipo.setBorder(border);

					boolean ingressoInLista = false;

							// Same three-set check as in aggiornaPanelIngressiAllarme, on the
							// inputs taken from this area's map values.
							if(ingressiAllarme_sensore.containsKey(valIng[j].toString())){
								ingressoInLista = true;
								//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
								//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
								ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
								ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
								label.setIcon(NewImage);
								label.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

								label.setFont(font);
								label.setText((String)ingressiAllarme_sensore.get(valIng[j].toString()));
								label.setForeground(new java.awt.Color(102, 0, 0));
								label.setBackground(new java.awt.Color(255, 255, 255));
								label.setOpaque(true);

								final int progressivo = i;


								label.addMouseListener(new java.awt.event.MouseAdapter() {
									public void mouseEntered(java.awt.event.MouseEvent evt) {
										labelMouseEntered(evt,progressivo, label, PmenuTipo);
									}

									public void mouseExited(java.awt.event.MouseEvent evt) {
										labelMouseExited(evt,progressivo, label, PmenuTipo);
									}
								});


								GridBagConstraints gridBagConstraints = new GridBagConstraints();

								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = IndiceRiga;
								gridBagConstraints.insets = new Insets(1, 0, 1, 0);
								ingressiArea_iesimaPanel.add(label, gridBagConstraints);

								IndiceRiga++;

								//aggiungo la voce del menu dell' etichetta
								JMenuItem menuItem = new JMenuItem("Sensore Contatto");
								menuItem.setFont(font);
								menuItem.setForeground(new java.awt.Color(102, 0, 0));
								menuItem.setOpaque(false);
								menuItem.setBorder(null);

								PmenuTipo.add(menuItem);
							}

							if(ingressiAllarme_tamper.containsKey(valIng[j].toString())){

								if(ingressoInLista==false){
									label.setFont(font);
									label.setText((String)ingressiAllarme_tamper.get(valIng[j].toString()));
									label.setForeground(new java.awt.Color(102, 0, 0));
									label.setBackground(new java.awt.Color(255, 255, 255));
									label.setOpaque(true);

									//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
									//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
									ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
									ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
									label.setIcon(NewImage);

									GridBagConstraints gridBagConstraints = new GridBagConstraints();

									gridBagConstraints.gridx = 0;
									gridBagConstraints.gridy = IndiceRiga;
									gridBagConstraints.insets = new Insets(1, 0, 1, 0);
									ingressiArea_iesimaPanel.add(label, gridBagConstraints);

									IndiceRiga++;

									final int progressivo = i;


									label.addMouseListener(new java.awt.event.MouseAdapter() {
										public void mouseEntered(java.awt.event.MouseEvent evt) {
											labelMouseEntered(evt,progressivo, label, PmenuTipo);
										}

										public void mouseExited(java.awt.event.MouseEvent evt) {
											labelMouseExited(evt,progressivo, label, PmenuTipo);
										}
									});


									ingressoInLista = true;
								}

								//aggiungo la voce del menu dell' etichetta
								JMenuItem menuItem = new JMenuItem("Sensore tamper");
								menuItem.setFont(font);
								menuItem.setForeground(new java.awt.Color(102, 0, 0));
								menuItem.setOpaque(false);
								menuItem.setBorder(null);

								PmenuTipo.add(menuItem);
							}

							if(ingressiAllarme_mask.containsKey(valIng[j].toString())){

								if(ingressoInLista==false){

									label.setFont(font);
									label.setText((String)ingressiAllarme_mask.get(valIng[j].toString()));
									label.setForeground(new java.awt.Color(102, 0, 0));
									label.setBackground(new java.awt.Color(255, 255, 255));
									label.setOpaque(true);

									//individuo l'etichetta dei sottomenu corrispondenti al tipo di allarme relativo all'ingresso
									//imposto l'iomagine della label dei nomi ingressi per tutte le etichette
									ImageIcon image  =  new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png")); 
									ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);	
									label.setIcon(NewImage);

									GridBagConstraints gridBagConstraints = new GridBagConstraints();

									gridBagConstraints.gridx = 0;
									gridBagConstraints.gridy = IndiceRiga;
									gridBagConstraints.insets = new Insets(1, 0, 1, 0);
									ingressiArea_iesimaPanel.add(label, gridBagConstraints);

									IndiceRiga++;

									final int progressivo = i;


									label.addMouseListener(new java.awt.event.MouseAdapter() {
										public void mouseEntered(java.awt.event.MouseEvent evt) {
											labelMouseEntered(evt,progressivo, label, PmenuTipo);
										}

										public void mouseExited(java.awt.event.MouseEvent evt) {
											labelMouseExited(evt,progressivo, label, PmenuTipo);
										}
									});


									ingressoInLista = true;
								}
								//aggiungo la voce del menu dell' etichetta
								JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
								menuItem.setFont(font);
								menuItem.setForeground(new java.awt.Color(102, 0, 0));
								menuItem.setOpaque(false);
								menuItem.setBorder(null);

								PmenuTipo.add(menuItem);
							}

					// One shown input is enough to drop the "Nessuno" placeholder.
					if(ingressoInLista)
						areaConIngressi = true;

				}//for	
			}catch(NullPointerException ex){

			}

		//vedo se nessun elemento si è mostrato nel Jpanel, metto la discitura nessuno:
		if(areaConIngressi==false){
			JLabel label = new JLabel();
			label.setFont(font);
			label.setText("Nessuno");
			label.setForeground(new java.awt.Color(102, 0, 0));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 8, 5);
			ingressiArea_iesimaPanel.add(label, gridBagConstraints);
		}
		else{
			// An empty label after the last row gives a filled area the same 8-pixel bottom gap as
			// the placeholder.
			JLabel label = new JLabel();
			label.setFont(font);
			label.setText("");
			label.setForeground(new java.awt.Color(102, 0, 0));

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(0, 5, 8, 5);
			ingressiArea_iesimaPanel.add(label, gridBagConstraints);
		}

		//creo il panelTemp da inserire in  ingressiAllarmePanel
		JPanel PanelTemp = new JPanel(new BorderLayout());
		PanelTemp.setBackground(new java.awt.Color(255, 255, 255));
		PanelTemp.setOpaque(true);
		PanelTemp.add(Intestazione, BorderLayout.NORTH);
		PanelTemp.add(ingressiArea_iesimaPanel, BorderLayout.CENTER);

		// Blocks are added in area order, each with its header above its rows.
		ingressiAllarmePanel.add(PanelTemp);

	}//FINE FOR

	monitor.aggiornaPanelIngressiAllarme(ingressiAllarmePanel);


	if(primaAggiuntaMenuOrdinamento())
	ingressiAllarmePanel.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
			//mostro il menu di ordinamento solo in caso di click col tasto destro:
			int modifiers = mouseEvent.getModifiers();
			if((modifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK){
				Pmenu.setVisible(true);
				Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());			
			}

		}});

}

	//////////////////////////////////////////////////////////////////////////////////////
	private boolean primaAggiuntaMenuOrdinamento(){
		if(menuOrdinamentoAggiunto)
			return false;
		menuOrdinamentoAggiunto = true;
		return true;
	}

	public void labelMouseEntered(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
		// Uses three backgrounds: 230 grey while hovered, white normally, 213 grey when selected.
		// A hovered or selected label keeps its color.
		java.awt.Color entered = new java.awt.Color(230, 230, 230);
		java.awt.Color exited = new java.awt.Color(255, 255, 255);
		java.awt.Color selezionato = new java.awt.Color(213, 213, 213);

		java.awt.Color c = label.getBackground();
		if(!c.equals(entered) && !c.equals(selezionato))                            
			label.setBackground(entered);

		Pmenu.setVisible(true);
		// One pixel past the label's width, so the popup opens beside the label, top-aligned,
		// instead of over it.
		int X = label.getWidth()+1;
		int Y = 0;

		Pmenu.show(evt.getComponent(), X, Y);
	}

	/**
	 * Restores white unless the label is selected or already white, and hides the label's popup.
	 */
	public void labelMouseExited(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
		java.awt.Color entered = new java.awt.Color(230, 230, 230);  
		java.awt.Color exited = new java.awt.Color(255, 255, 255);
		java.awt.Color selezionato = new java.awt.Color(213, 213, 213);


		java.awt.Color c = label.getBackground();
		if(!c.equals(exited) && !c.equals(selezionato))                            
			label.setBackground(exited);
		Pmenu.setVisible(false);
	}

	////////////////////////////////////////////////////////////////////////////////
	private String determinaAreeIngresso(String nomeIngresso){

		//determino il nome delle aree di appartenenza dell'ingresso in allarme:
		String Aree = "";
		// Returns the upper-case names of every area whose input map holds nomeIngresso as a
		// value, joined with no separator. An input in areas "Nord" and "Sud" gives "NORDSUD"; an
		// input in no area gives an empty string.
		String temp;

		// The count comes from the area-to-inputs map, but names are taken by position from
		// getNomiAree(). getNomiAree() must have at least that many entries, and each name must
		// have an entry in the other map, or the lookup below yields null.
		for(int i=0; i < ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().size(); i++){
			Object  key[];

			key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
			temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();

			LinkedHashMap IngressiAssociatiArea_iesima =  (LinkedHashMap) (ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(temp));


			// Membership is tested against the values of the area's map, not its keys.
			if(IngressiAssociatiArea_iesima.containsValue(nomeIngresso))
				Aree += temp.toUpperCase();
		}

		return Aree;
	}


}
