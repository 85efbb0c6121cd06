/*
 * Keeps the set of inputs reported as auto-excluded and draws them into a Swing panel that the
 * real-time monitor shows. Updates arrive as strings of names separated by "!&&!" and either
 * replace the whole set or only the part that belongs to one group. After each update the panel is
 * rebuilt and the map is passed to the monitor. One builder lists the inputs in configured input
 * order, the other groups them under each active area heading; the checked item of a right-click
 * popup decides which builder runs.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

public class IngressiAutoEsclusi{
	
	/**
	 * Whichever of these two items is selected decides which builder the update methods call; the
	 * name ordering starts selected.
	 */
	private JCheckBoxMenuItem menuItemAree;
	private JCheckBoxMenuItem menuItemNomi;
	/**
	 * Integer percentage of the screen height over 1024 pixels, computed once in the constructor
	 * and used to scale the label font.
	 */
	int PercRiduzioneAltezza; // rapporto percentuale tra l'altezza dello schermo e l'altezza di riferimento
	int PercRiduzioneLarghezza;
	private JPopupMenu Pmenu;
	/**
	 * Holds the single right-click listener on the panel so each rebuild can detach the previous
	 * one before adding a new one.
	 */
	private MouseAdapter listenerMenuOrdinamento;
	
	/**
	 * Set of auto-excluded input names, stored with key and value both equal to the name;
	 * insertion order follows the incoming string.
	 */
	@SuppressWarnings("rawtypes")
	private LinkedHashMap ingressiAutoEsclusi_sensore;
	
	public JPanel ingressiAutoEsclusiPanel;
	
	private  ConfigurazioneCentrale ConfigurazioneCentrale;
	private MonitorRealTime monitor;
	
	private LinkedHashMap IndiciAreeSelezionate;
	
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public IngressiAutoEsclusi(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
		
		ConfigurazioneCentrale = Configurazione;
		monitor = Monitor;
		ingressiAutoEsclusi_sensore = new LinkedHashMap();
		 
		ingressiAutoEsclusiPanel = new JPanel();
		IndiciAreeSelezionate = new LinkedHashMap();
		
		Pmenu = new JPopupMenu();							// crea un nuovo JPopup
		Pmenu.setOpaque(true);
		Pmenu.setBackground(new Color(230, 230, 230));
		
		menuItemAree = new JCheckBoxMenuItem("Ordina per Aree");
		Pmenu.add(menuItemAree);
		
		menuItemNomi = new JCheckBoxMenuItem("Ordina per Nome");
		Pmenu.add(menuItemNomi);
		menuItemNomi.setSelected(true);
		
		// Selects this item and deselects the other, so exactly one ordering is checked, then
		// rebuilds the panel grouped by area.
		menuItemAree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent mouseEvent){

				menuItemAree.setSelected(true);
				menuItemNomi.setSelected(false);
				Pmenu.revalidate();
				Pmenu.repaint();

				aggiornaPanelIngressiAutoEsclusi_perAree();

			}
		});
		
		// Mirror of the area handler: checks the name ordering and rebuilds the flat list.
		menuItemNomi.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent mouseEvent){
				
				menuItemAree.setSelected(false);
				menuItemNomi.setSelected(true);
				Pmenu.revalidate();
				Pmenu.repaint();

				aggiornaPanelIngressiAutoEsclusi();								
			}
		});
		
		int W=1280;
		int H=1024;
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int height = screenSize.height;
		int width = screenSize.width;
		
		// Integer division truncates, e.g. a 768-pixel-high screen gives 76800/1024 = 75 and a
		// 1080-pixel screen gives 105.
		PercRiduzioneAltezza=(height*100)/H;
		PercRiduzioneLarghezza=(width*100)/W;
		
		
	}



	/**
	 * Replaces the whole set with the names in the argument, redraws with the current ordering and
	 * hands the map to the monitor.
	 */
	@SuppressWarnings("unchecked")
	public void SetIngressiAutoEsclusi_Sensore(String IngressiAutoEsclusi){	
		
		// Removing every value through the map's own values view empties the map, so no name from
		// the previous update survives.
		Collection coll=ingressiAutoEsclusi_sensore.values();
		ingressiAutoEsclusi_sensore.values().removeAll(coll);
		
		// The separator has no regex metacharacters, so it splits literally; trailing empty pieces
		// are dropped by split, and an empty input yields a single empty piece.
		String[] NuovuIngressiAutoEsclusi = IngressiAutoEsclusi.split("!&&!");
		
		for(int i=0; i<NuovuIngressiAutoEsclusi.length; i++){	
			// Empty pieces, such as one produced by a leading separator, are skipped, and a name
			// repeated in the same string is stored only once.
			if(!(ingressiAutoEsclusi_sensore.containsKey(NuovuIngressiAutoEsclusi[i])) && !(NuovuIngressiAutoEsclusi[i].equalsIgnoreCase("")) ){
					ingressiAutoEsclusi_sensore.put(NuovuIngressiAutoEsclusi[i], NuovuIngressiAutoEsclusi[i]);
			}
		}

		if(menuItemAree.isSelected()){
			aggiornaPanelIngressiAutoEsclusi_perAree();
		}else{
			aggiornaPanelIngressiAutoEsclusi();
		}
		
		monitor.setIngressiAutoesclusi(ingressiAutoEsclusi_sensore);
		
	}//Fine SetIngressiAutoEsclusi_Sensore(String IngressiAutoEsclusi)
	
	
	
	
	
	
	
	/**
	 * Updates only the names of one group: names configured for that group are dropped, then the
	 * new list is added, leaving other groups' entries untouched.
	 */
	@SuppressWarnings("unchecked")
	public void SetIngressiAutoEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAutoEsclusi){
			

		// numGruppo must be a valid index of the array of group maps; if the entry at that index
		// is null the method does nothing, with no redraw and no monitor update.
		LinkedHashMap IngressiDelGruppo=ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
		
		if(IngressiDelGruppo!=null){
			
			Object valueSet[] =  IngressiDelGruppo.values().toArray();

			for(int ii=0; ii<IngressiDelGruppo.size(); ii++){
				// The group map's values are input names, used here as keys of the excluded set;
				// names not present are ignored by remove.
				ingressiAutoEsclusi_sensore.remove(valueSet[ii]);
			}
			
			String[] NuovuIngressiAutoEsclusi = IngressiAutoEsclusi.split("!&&!");
			
			for(int i=0; i<NuovuIngressiAutoEsclusi.length; i++){

				// A name already present, for example one left from another group, is not inserted
				// twice.
				if(!(ingressiAutoEsclusi_sensore.containsKey(NuovuIngressiAutoEsclusi[i])) && !(NuovuIngressiAutoEsclusi[i].equalsIgnoreCase("")) ){
					ingressiAutoEsclusi_sensore.put(NuovuIngressiAutoEsclusi[i], NuovuIngressiAutoEsclusi[i]);
				}
			}

			if(menuItemAree.isSelected()){
				aggiornaPanelIngressiAutoEsclusi_perAree();
			}else{
				aggiornaPanelIngressiAutoEsclusi();
			}
			 
			
			monitor.setIngressiAutoesclusi(ingressiAutoEsclusi_sensore);
		
		}		
		
	}//Fine SetIngressiAutoEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAutoEsclusi)	
	
	

	
	
	
	 /**
	  * Rebuilds the panel as a single GridBag column by walking the configured input names in
	  * their map order and adding one label for each name found in the excluded set.
	  */
	 @SuppressWarnings("unchecked")
	 public void aggiornaPanelIngressiAutoEsclusi(){
		 
			Collection coll=IndiciAreeSelezionate.values();
			IndiciAreeSelezionate.values().removeAll(coll);
		 
		 		ingressiAutoEsclusiPanel.removeAll();
		 		
		 		int IndiceRiga = 0;
		 	
		 		ingressiAutoEsclusiPanel.setLayout(new GridBagLayout());
		 		ingressiAutoEsclusiPanel.setBackground(new Color(255, 255, 255));
		 		
				Font font;
				
				// Below 81 percent two points are added to keep small screens readable: at 75
				// percent the size is 2 + 975/100 = 11, at 105 percent it is 1365/100 = 13.
				if(PercRiduzioneAltezza > 80){
					font = new Font("Cambria", Font.PLAIN, 13*PercRiduzioneAltezza/100);
				}else{
					font = new Font("Cambria", Font.PLAIN, 2+13*PercRiduzioneAltezza/100);
				}
		 		
		 		Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
		 		
		 		for(int i=0; i<ConfigurazioneCentrale.getNomiIngressi().size(); i++){
		 			
		 			JLabel label;
		 			label=new JLabel();
		 			label.setOpaque(true);
		 			label.setBackground(new Color(255, 255, 255));
		 			
		 			// Only names that are both configured and excluded appear; an excluded name
		 			// absent from the configuration gets no label.
		 			if(ingressiAutoEsclusi_sensore.containsKey(val[i].toString())){

							label.setHorizontalTextPosition(SwingConstants.LEFT);			
							label.setFont(font);							
							label.setText((String)ingressiAutoEsclusi_sensore.get(val[i].toString()));
							
				 			label.setForeground(new Color(204, 0, 204));
				 			label.setBackground(new Color(255, 255, 255));
	 						label.setOpaque(true);					
				 			
 			 				GridBagConstraints gridBagConstraints; 
	 						gridBagConstraints = new GridBagConstraints();
	 						gridBagConstraints.gridx=0;
	 						// IndiceRiga counts the labels placed so far, so each label takes the
	 						// next row of column zero.
	 						gridBagConstraints.gridy=IndiceRiga;
	 						gridBagConstraints.insets=new Insets(1,0,1,0);
	 						ingressiAutoEsclusiPanel.add(label, gridBagConstraints);
	 						IndiceRiga++;
				 			
		 			}
		 		}// fine ciclo sugli ingressi autoesclusi da mettere nel panel
		 		
		 		// With no matching input the column holds just the "Nessuno" label in row zero.
		 		if(IndiceRiga==0)
		 		{
		 			JLabel label;
		 			label=new JLabel();
		 			label.setFont(font);
		 			label.setText("Nessuno");
		 			label.setForeground(new Color(204, 0, 204));
	 				GridBagConstraints gridBagConstraints; 
					gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx=0;
					gridBagConstraints.gridy=IndiceRiga;
					gridBagConstraints.gridwidth=1;
			 		gridBagConstraints.anchor=GridBagConstraints.CENTER;
					gridBagConstraints.insets=new Insets(0,5,0,5);
					
					ingressiAutoEsclusiPanel.add(label, gridBagConstraints);
				}	 		

		 		// The panel is handed to the monitor only after all labels are added.
		 		monitor.aggiornaPanelIngressiAutoEsclusi(ingressiAutoEsclusiPanel);
		 		
		 		// Removing the previous listener keeps one listener on the panel however many
		 		// times it is rebuilt, so a right click opens the popup once.
		 		if(listenerMenuOrdinamento != null) ingressiAutoEsclusiPanel.removeMouseListener(listenerMenuOrdinamento);
		 		listenerMenuOrdinamento = new MouseAdapter() {
					@Override
					public void mousePressed(MouseEvent mouseEvent){
						int modifiers = mouseEvent.getModifiers();
								
						// Only a press carrying the third-button modifier opens the ordering
						// popup, at the pointer position within the clicked component.
						if( ( modifiers & InputEvent.BUTTON3_MASK ) == InputEvent.BUTTON3_MASK ){
							Pmenu.setVisible(true);
							Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
						}
					}
				};
		 		ingressiAutoEsclusiPanel.addMouseListener(listenerMenuOrdinamento);
		 		 		
		 }//Fine aggiornaPanelIngressiAutoEsclusi()
		 
		 
		 
		 /**
		  * Rebuilds the panel as a vertical stack of one block per active area, each with an
		  * upper-case heading, a separator and a GridBag column of that area's excluded inputs.
		  */
		 @SuppressWarnings("unchecked")
		 public void aggiornaPanelIngressiAutoEsclusi_perAree(){
			 
			Collection coll=IndiciAreeSelezionate.values();
			IndiciAreeSelezionate.values().removeAll(coll);
			 
		 	ingressiAutoEsclusiPanel.removeAll();
				
		 	int IndiceRiga = 0;
		 	 	
			ingressiAutoEsclusiPanel.setLayout(new BoxLayout(ingressiAutoEsclusiPanel, BoxLayout.Y_AXIS));
			ingressiAutoEsclusiPanel.setBackground(new Color(255, 255, 255));
			
			Font font;
			
			if(PercRiduzioneAltezza > 80){
				font = new Font("Cambria", Font.PLAIN, 13*PercRiduzioneAltezza/100);
			}else{
				font = new Font("Cambria", Font.PLAIN, 2+13*PercRiduzioneAltezza/100);
			}
			
			// Areas are taken in key order from the area-name map; the active count must not
			// exceed the number of keys, or key[i] throws.
			int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
	 		Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
	 		for(int i=0; i<numeroAree; i++){
	 			
	 			String nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
	 				
	 			
		 			JPanel Intestazione;
		 			Intestazione = new JPanel();
		 			Intestazione.setLayout(new BorderLayout());
		 			Intestazione.setBackground(new Color(255, 255, 255));
		 			Intestazione.setOpaque(true);	
		 						 			
		 			JLabel labelArea;
		 			labelArea=new JLabel();
		 			labelArea.setHorizontalAlignment(SwingConstants.LEFT);
		 			labelArea.setFont(font);
		 			labelArea.setText(ConfigurazioneCentrale.getNomiAree().get(key[i]).toString().toUpperCase());
		 			labelArea.setForeground(new Color(153, 153, 153));
		 			labelArea.setBackground(new Color(255, 255, 255));
		 			labelArea.setOpaque(true);	
		 			
		 			Intestazione.add(labelArea, BorderLayout.NORTH);
		 			
		 			
		 			JSeparator separatore;
		 			separatore = new JSeparator();
		 			separatore.setPreferredSize(new Dimension(30,5));
		 			separatore.setBackground(new Color(255, 255, 255));
		 			separatore.setOpaque(true);
		 			
		 			Intestazione.add(separatore, BorderLayout.CENTER);
		 			
	 			JPanel ingressiArea_iesimaPanel = new JPanel();			 			
		 			
		 			ingressiArea_iesimaPanel.setLayout(new GridBagLayout());
		 			ingressiArea_iesimaPanel.setBackground(new Color(255, 255, 255));
		 			ingressiArea_iesimaPanel.setOpaque(true);
		 			boolean ingressoInLista=false;
		 			
		 			try{
		 				
		 				LinkedHashMap IngressiAssociatiArea_iesima;
		 				// The area's input map is looked up by the area's display name; a missing
		 				// entry is null and makes the next line throw, which the catch below
		 				// treats as an area with no inputs.
		 				IngressiAssociatiArea_iesima =(LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
		 				
		 				Object valIng[] = IngressiAssociatiArea_iesima.values().toArray();

				 		// Row numbering restarts for each area because every area has its own
				 		// inner panel.
				 		IndiceRiga=0;
				 		for(int j=0; j<IngressiAssociatiArea_iesima.size(); j++){
				 			
				 			JLabel label;
				 			label=new JLabel();
				 			label.setOpaque(true);
				 			label.setBackground(new Color(255, 255, 255));
				 			
				 			 JPopupMenu PmenuTipo = new JPopupMenu();
				 			PmenuTipo.setOpaque(true);
				 			PmenuTipo.setBackground(new Color(255, 255, 255));
				 			Border border =  BorderFactory.createLineBorder(new Color(204, 0, 204));
				 			PmenuTipo.setBorder(border);

				 			// An input associated with several areas is listed under each of them.
				 			if(ingressiAutoEsclusi_sensore.containsKey(valIng[j].toString())){
			 			
				 				ingressoInLista=true;

				 				label.setHorizontalTextPosition(SwingConstants.LEFT);			
				 				label.setFont(font);							

				 				label.setText((String)ingressiAutoEsclusi_sensore.get(valIng[j].toString()));

				 				label.setForeground(new Color(204, 0, 204));
				 				label.setBackground(new Color(255, 255, 255));
				 				label.setOpaque(true);					

				 				GridBagConstraints gridBagConstraints; 
				 				gridBagConstraints = new GridBagConstraints();
				 				gridBagConstraints.gridx=0;
				 				gridBagConstraints.gridy=IndiceRiga;
				 				gridBagConstraints.insets=new Insets(1,0,1,0);
				 				ingressiArea_iesimaPanel.add(label, gridBagConstraints);
				 				IndiceRiga++;
			 			
				 			}
		 				
		 				}// fine ciclo sugli ingressi autoesclusi dell'area da mettere nel panel
		 				
		 			}catch(NullPointerException e){
		 				// area senza ingressi associati
		 			}
			 		
			 		
		 			// ingressoInLista stays false both when the area has no map and when none of
		 			// its inputs is excluded, so either case shows "Nessuno".
		 			if(!ingressoInLista){
		 				JLabel label;
			 			label=new JLabel();
			 			label.setFont(font);
			 			label.setText("Nessuno");
			 			label.setForeground(new Color(204, 0, 204));
			 			GridBagConstraints gridBagConstraints; 
						gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx=0;
						gridBagConstraints.gridy=IndiceRiga;
						gridBagConstraints.gridwidth=1;
				 		gridBagConstraints.anchor=GridBagConstraints.CENTER;
						gridBagConstraints.insets=new Insets(0,5,8,5);
						
						ingressiArea_iesimaPanel.add(label, gridBagConstraints);
		 			}else{

		 				// An empty label with the same bottom inset of 8 closes a non-empty list,
		 				// giving every area block the same gap below it.
		 				JLabel label;
			 			label=new JLabel();
			 			label.setFont(font);
			 			label.setText("");
			 			label.setForeground(new Color(204, 0, 204));
			 			GridBagConstraints gridBagConstraints; 
						gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx=0;
						gridBagConstraints.gridy=IndiceRiga;
				 		gridBagConstraints.anchor=GridBagConstraints.CENTER;
						gridBagConstraints.insets=new Insets(0,5,8,5);
						
						ingressiArea_iesimaPanel.add(label, gridBagConstraints);
		 				
		 			}
			 			
			 			// Heading on top and inputs below are wrapped together so BoxLayout stacks
			 			// each area as one unit.
			 			JPanel PanelTemp = new JPanel(new BorderLayout());
			 			PanelTemp.setBackground(new Color(255, 255, 255));
			 			PanelTemp.setOpaque(true);
			 			PanelTemp.add(Intestazione, BorderLayout.NORTH);
			 			PanelTemp.add(ingressiArea_iesimaPanel, BorderLayout.CENTER);

			 			ingressiAutoEsclusiPanel.add(PanelTemp);
	 		}
	 		
	 		// As in the flat builder, the monitor receives the panel and the right-click listener
	 		// is swapped so only one stays attached.
	 		monitor.aggiornaPanelIngressiAutoEsclusi(ingressiAutoEsclusiPanel);
	 		
	 		if(listenerMenuOrdinamento != null) ingressiAutoEsclusiPanel.removeMouseListener(listenerMenuOrdinamento);
	 		listenerMenuOrdinamento = new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent mouseEvent){
					int modifiers = mouseEvent.getModifiers();
							
					if( ( modifiers & InputEvent.BUTTON3_MASK ) == InputEvent.BUTTON3_MASK ){
						Pmenu.setVisible(true);
						Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
					}
				}
			};
	 		ingressiAutoEsclusiPanel.addMouseListener(listenerMenuOrdinamento);
		 }//Fine aggiornaPanelIngressiAutoEsclusi_perAree()
		 
		 
}
