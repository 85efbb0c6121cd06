/*
 * Shows the live state of a control unit's inputs in a Swing panel. A configuration object
 * supplies the input names and the disabled inputs, and callers push the set of inputs that are in
 * each state: inserted, open, alarm, alarm memory, excluded and auto-excluded, the last five split
 * into sensor, tamper and mask wherever the code does so. Each setter stores or drops, for every
 * enabled input, a coloured JLabel under a key made of the input number and a state suffix. It
 * then calls aggiornaIngressiAbilitati_e_Colora, which picks one label per input by a fixed
 * priority and rebuilds a clickable list whose selection is kept in IndiciIngressiSelezionati.
 * initComponents must run before resizeFinestra, which scales the sizes and fonts it sets.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;

/**
 * arrayDiIngressi is filled in the constructor and maps each enabled input key to its own
 * LinkedHashMap. That inner map goes from a state key, the input number plus a suffix such as
 * "7allarme_tamper", to the JLabel that would show that state. An empty inner map means the input
 * has no state yet and gets no row in the list.
 */
public class MonitorIngressiNuovo extends JPanel{
	//OGGETTI//
    private LinkedHashMap arrayDiIngressi ;
    /**
     * Source of the input names (getNomiIngressi, key to name) and of the disabled inputs (the
     * first map returned by getHashMapLetturaIngressi). Every setter reads both again on each
     * call, but arrayDiIngressi keeps the set of inputs taken at construction.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Child panel that receives every aggiornaPanel* call; it sits in the centre of statoIngressi.
     */
    private MonitorIngressiNuovo_a monitorIngressiStato;
    private ArrayList listaIngressi;
    /**
     * Inputs the user has selected by clicking, keyed by input key with the input name as value.
     * labelMouseClicked fills it, and the setter below can replace it from outside.
     */
    private LinkedHashMap IndiciIngressiSelezionati;
    //PANELLI INGRESSI E STATO//
    private JPanel ListaPanel;
    private JPanel ingressiAbilitatiPanel;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JLabel listaIng;
    private JPanel statoIngressi;
    /**
     * Order matters here. The components must exist before resizeFinestra scales them, and the
     * scaled preferred size of this panel is then copied to statoIngressi. Once ListaPanel and
     * jPanel1 are removed, statoIngressi is the main content area, alongside the title jLabel1 and
     * the bottom strip jPanel2.
     */
    public MonitorIngressiNuovo(ConfigurazioneCentrale Configurazione) {
    	initComponents();
    	resizeFinestra();
    	// ingressiAbilitatiPanel still sits inside ListaPanel and is still rebuilt by the setters,
    	// but ListaPanel is no longer a child of this panel after this call.
    	remove(ListaPanel);
        remove(jPanel1);
        statoIngressi.setPreferredSize(this.getPreferredSize());
    	ConfigurazioneCentrale= Configurazione;
    	monitorIngressiStato= new MonitorIngressiNuovo_a();
    	statoIngressi.add(monitorIngressiStato,BorderLayout.CENTER);
    	arrayDiIngressi=new LinkedHashMap();
    	// Gives each input that is enabled at this moment one empty state map, in the
    	// configuration's key order. Inputs disabled now never get an entry, so the redraw never
    	// lists them, even if they are enabled later.
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	// The loop runs over the name count while indexing the key array taken from the same map,
    	// so both always have the same length.
    	for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
    		if(!disabilitati.containsKey(key[i]))
    			arrayDiIngressi.put(key[i] , new LinkedHashMap());
    	}
    	// Starts with no selection.
    	IndiciIngressiSelezionati=new LinkedHashMap();
    }
    
    /**
     * Scales preferred sizes and fonts by the ratio of the screen to a 1280x1024 reference, using
     * whole-number percentages taken separately for width and height. Example on a 1920x1080
     * screen: the width percent is 192000/1280 = 150 and the height percent is 108000/1024 = 105
     * after integer division, so the 995x145 form becomes 1492x152.
     */
    private void resizeFinestra() 
    { 
       int W = 1280; 
       int H = 1024; 
       Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize(); 
       int height = screenSize.height; 
       int width = screenSize.width;
       // Both percents are truncated integers; a screen smaller than the reference gives values
       // below 100 and shrinks everything.
       int PercRiduzioneAltezza=((height*100)/H); 
       int PercRiduzioneLarghezza=((width*100)/W); 
       Dimension dim =(Dimension) getPreferredSize(); 
       //resize pannello e label titolo
       int x = dim.width; 
       int y = dim.height; 
       Dimension dim1 =new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
       setPreferredSize(dim1); 
       Font font1=jLabel1.getFont();
       // Title font sizes scale by the width percent only. For example, a size of 20 at 150
       // percent becomes 30; the height percent never touches fonts here.
       x=jLabel1.getFont().getSize(); 
       x = x * PercRiduzioneLarghezza / 100;
       jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x)); 
       
    
    //Cambio il ListaPanel
       dim = (Dimension) ListaPanel.getPreferredSize();
       x = dim.width; 
       y = dim.height;
       dim1 =new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
       ListaPanel.setPreferredSize(dim1);
       font1=listaIng.getFont();
       
       //scalo la dimensione del font della listaIngressi
       x=listaIng.getFont().getSize();
       x=(x*PercRiduzioneLarghezza)/100;
       listaIng.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
       
       //Cambio il Lista abilitati
       dim = (Dimension) ingressiAbilitatiPanel.getPreferredSize();
       x = dim.width; 
       y = dim.height;
       dim1 =new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
       ingressiAbilitatiPanel.setPreferredSize(dim1);
       
       
     //Cambio il statoIngressi
     
     dim = (Dimension) statoIngressi.getPreferredSize();
       x = dim.width; 
       y = dim.height;
       dim1 =new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
       // The constructor overwrites this scaled size right away with this panel's own scaled
       // preferred size.
       statoIngressi.setPreferredSize(dim1);
       
     //Cambio il Jpanel Laterale sinistro
       
       dim = (Dimension) jPanel1.getPreferredSize();
       x = dim.width; 
       y = dim.height;
       dim1 =new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
       jPanel1.setPreferredSize(dim1);
    }

    
    /**
     * Lets the state area take the whole current size of this panel. statoIngressi was added at
     * EAST by initComponents; adding it again at CENTER moves it, because a component holds only
     * one slot in its parent. The panel must already be laid out, since getSize returns 0x0 before
     * that.
     */
    public  void aggiornaDimensioni(){
    	 Dimension dim =this.getSize();
    	 statoIngressi.setPreferredSize(dim);
    	 this.add(statoIngressi,BorderLayout.CENTER);
    	 dim=statoIngressi.getSize();
    	 
    }
    
    /**
     * Lists the names of all enabled inputs in one blue tone, without state colours, in a grid
     * that fills each column from the top before moving right.
     */
    public void aggiornaPanelIngressiAbilitati(){
    	
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	// This count sets the column height. It assumes every disabled key is also a named input;
    	// a disabled key with no name would make the count too low.
    	int numeroIngressiAbilitati =  ConfigurazioneCentrale.getNomiIngressi().size()-disabilitati.size();
    	ingressiAbilitatiPanel.removeAll();
    	
    	
    	int IndiceRiga =0;
    	int IndiceColonna=0;
    	// Replaces the GroupLayout set in initComponents so that the scroll pane can sit in a
    	// BorderLayout slot.
    	ingressiAbilitatiPanel.setLayout(new BorderLayout());
    	ingressiAbilitatiPanel.setBackground(new Color(230, 230, 230));
    	Font font = new java.awt.Font("Cambria", 1, 13);
        // Keys are read in the configuration's insertion order, so the grid follows that order.
        Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	JPanel temp = new JPanel();
    	temp.setLayout(new GridBagLayout());
    	temp.setBackground(new Color(230, 230, 230));
    	// A JLabel is created for disabled inputs too, but it is only added to the grid for
    	// enabled ones.
    	for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
    		JLabel label= new JLabel();
    		 	if(!disabilitati.containsKey(key[i])){
    	 			label.setFont(font);
    	 			label.setText((String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]));
    	 			label.setForeground(new Color(102, 153, 255));
    	 			label.setBackground(new Color(230, 230, 230));
    	 			label.setOpaque(true);
    	 			GridBagConstraints gridBagConstraints=new GridBagConstraints();
    	 			gridBagConstraints.gridx=IndiceColonna;
    	 			gridBagConstraints.gridy=IndiceRiga;
            		gridBagConstraints.gridwidth=1;
            		gridBagConstraints.insets=new Insets (1,5,1,5);
                    
            		// After each placement the row grows until it reaches n/2, so each column
            		// holds n/2 + 1 labels. With n = 5, rows 0, 1 and 2 fill column 0; at row 2
            		// the test 2 < 2 fails, so the next label starts column 1 at row 0.
            		temp.add(label,gridBagConstraints);
            		
            		//CALCOLO IMDICE RIGA
            		if(IndiceRiga<(numeroIngressiAbilitati/2))
            			IndiceRiga=IndiceRiga+1;
            		else{
                		IndiceColonna=IndiceColonna+1;
            			IndiceRiga=0;
            		}	
    		 	}
            }
    	//Aggiungo il panel label e JScollArea 	
    	Dimension dim = ingressiAbilitatiPanel.getSize();
    	// The scroll pane is sized from the panel's current on-screen size minus 5 pixels each
    	// way, so before layout it gets a negative size. Here it goes to NORTH, whereas
    	// aggiornaIngressiAbilitati_e_Colora puts its own scroll pane in CENTER.
    	JScrollPane scrollArea=new JScrollPane(temp);
    	int x = dim.width-5; 
        int y = dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
    	ingressiAbilitatiPanel.add(scrollArea,BorderLayout.NORTH);
    	// revalidate followed by repaint is needed because the children were swapped after the
    	// panel may already be on screen; without them the old grid would stay visible.
    	ingressiAbilitatiPanel.revalidate();
    	ingressiAbilitatiPanel.repaint();
    }
    
    
    /**
     * This and the following five aggiornaPanel* methods only pass the given panel to the method
     * of the same name on monitorIngressiStato.
     */
    public void aggiornaPanelInsDis(JPanel aree){
    	monitorIngressiStato.aggiornaPanelInsDis(aree);
    }
    
    public void aggiornaPanelIngressiAperti(JPanel aree){
    	monitorIngressiStato.aggiornaPanelIngressiAperti(aree);
    }

    public void aggiornaPanelIngressiAllarme(JPanel aree){
    	monitorIngressiStato.aggiornaPanelIngressiAllarme(aree);
    }
    public void aggiornaPanelIngressiMemAllarme(JPanel aree){
    	monitorIngressiStato.aggiornaPanelIngressiMemAllarme(aree);
    }
    
    public void aggiornaPanelIngressiEsclusi(JPanel aree){
    	monitorIngressiStato.aggiornaPanelIngressiEsclusi(aree);
    }
    
    public void aggiornaPanelIngressiAutoEsclusi(JPanel aree){
    	monitorIngressiStato.aggiornaPanelIngressiAutoEsclusi(aree);
    }
    
    /**
     * For each enabled input whose name is among the values of ingressiInseriti, stores a red
     * "inserito" label and drops "disinserito". Every other enabled input gets a green
     * "disinserito" label and loses "inserito", so this method never leaves both keys on one
     * input. The keys of the passed map are ignored. Example: input key 3 with its name present
     * yields the state key "3inserito".
     */
    public void setIngressiInseriti(LinkedHashMap ingressiInseriti)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiInseriti=ingressiInseriti;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	// The loop runs over the configuration's names, not over the passed map. An empty map
    	// therefore marks every enabled input as disinserito, and names in the map that match no
    	// input are ignored.
    	for(int i=0;i<val.length;i++)
		{
    		// Matching is by name. Two inputs with the same name are both marked whenever that
    		// name is in the map.
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    		int indiceArray=0;
        	if(IngressiInseriti.containsValue(temp))
        	{
        		// The state map is looked up with the Integer parsed from the key's text. The
        		// input key must therefore be numeric text, and arrayDiIngressi must hold it as
        		// that Integer; otherwise get returns null and the next dereference throws.
        		indiceArray=Integer.parseInt(key[i].toString());
        		LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        		Font font = new Font("Cambria", 1, 13); // NOI18N
        		JLabel label= new JLabel(temp);
        		label.setFont(font);
        		label.setForeground(new Color(255, 0, 0));
        		// An existing label is kept rather than replaced. A new one would carry the same
        		// text and colour anyway, since the text comes from the configuration name and the
        		// colour is fixed per state.
        		if(!ArrayIngressoSelezionato.containsKey(indiceArray+"inserito"))
        			{
        			ArrayIngressoSelezionato.put(indiceArray+"inserito", label);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"disinserito"))
        				ArrayIngressoSelezionato.remove(indiceArray+"disinserito");
        			}
        		// The inner map was changed in place, so this put only stores the same object
        		// again; a LinkedHashMap keeps the original position of a key that is put again.
        		arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        	}
        	else{
        		indiceArray = Integer.parseInt(key[i].toString());
        		LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        		Font font = new Font("Cambria", 1, 13); // NOI18N
        		JLabel label= new JLabel(temp);
        		label.setFont(font);
        		label.setForeground(new Color(0, 204, 0));
        		if(!ArrayIngressoSelezionato.containsKey(indiceArray+"disinserito"))
        			{
        			ArrayIngressoSelezionato.put(indiceArray+"disinserito", label);
            		if(ArrayIngressoSelezionato.containsKey(indiceArray+"inserito"))
            			ArrayIngressoSelezionato.remove(indiceArray+"inserito");
            		}
        		arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        	}
    		}
        }
    	// Rebuilds the visible list once, after every input has been updated.
    	aggiornaIngressiAbilitati_e_Colora();  
    }
    
    /**
     * Inputs whose name appears in ingressiAperti get an orange "aperto_sensore" label; every
     * other enabled input loses that key. State keys with other suffixes are left untouched, so
     * several states can coexist on one input until the redraw picks one.
     */
    public void setIngressiAperti_sensore(LinkedHashMap ingressiAperti)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAperti=ingressiAperti;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{	
    		// The name is looked up again by key rather than read from val, which gives the same
    		// value because both arrays come from the same map.
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAperti.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13);
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(255, 153, 51));
        			// The first stored label is kept until the input drops out of the map on a
        			// later call.
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_sensore"))
        				ArrayIngressoSelezionato.put(indiceArray+"aperto_sensore", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			// Clearing removes only this suffix; an absent key is simply skipped.
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_sensore"))
        				ArrayIngressoSelezionato.remove(indiceArray+"aperto_sensore");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Follows the sensor version, with the "aperto_tamper" suffix and the same orange. In the
     * redraw it loses to "aperto_sensore" when both are set.
     */
    public void setIngressiAperti_tamper(LinkedHashMap ingressiAperti)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAperti=ingressiAperti;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{	
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAperti.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(255, 153, 51));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_tamper"))
        				ArrayIngressoSelezionato.put(indiceArray+"aperto_tamper", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_tamper"))
        				ArrayIngressoSelezionato.remove(indiceArray+"aperto_tamper");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "aperto_mask" in the same orange. It is the last key tried in the open
     * group, so it shows only when no other open key is set.
     */
    public void setIngressiAperti_mask(LinkedHashMap ingressiAperti)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAperti=ingressiAperti;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{	
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAperti.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(255, 153, 51));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_mask"))
        				ArrayIngressoSelezionato.put(indiceArray+"aperto_mask", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"aperto_mask"))
        				ArrayIngressoSelezionato.remove(indiceArray+"aperto_mask");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    
    /**
     * Stores or clears "allarme_sensore" with a dark red label. The alarm group is checked last in
     * the redraw, so any alarm label hides every other state of that input.
     */
    public void setIngressiAllarme_sensore(LinkedHashMap ingressiAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAllarme=ingressiAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(102, 0, 0));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_sensore"))
        				ArrayIngressoSelezionato.put(indiceArray+"allarme_sensore", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_sensore"))
        				ArrayIngressoSelezionato.remove(indiceArray+"allarme_sensore");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    
    /**
     * Stores or clears "allarme_tamper" in the same dark red; within the alarm group it yields to
     * "allarme_sensore".
     */
    public void setIngressiAllarme_tamper(LinkedHashMap ingressiAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAllarme=ingressiAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(102, 0, 0));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_tamper"))
        				ArrayIngressoSelezionato.put(indiceArray+"allarme_tamper", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_tamper"))
        				ArrayIngressoSelezionato.remove(indiceArray+"allarme_tamper");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "allarme_mask"; it is shown only when no other alarm key is set on that
     * input.
     */
    public void setIngressiAllarme_mask(LinkedHashMap ingressiAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiAllarme=ingressiAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
        		if(IngressiAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(102, 0, 0));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_mask"))
        				ArrayIngressoSelezionato.put(indiceArray+"allarme_mask", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"allarme_mask"))
        				ArrayIngressoSelezionato.remove(indiceArray+"allarme_mask");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    
    /**
     * Stores or clears "mem_allarme_sensore" with a blue label. Alarm memory overrides the
     * inserted, open, auto-excluded and excluded labels but loses to any alarm label.
     */
    public void setIngressiMemoriaAllarme_sensore(LinkedHashMap ingressiMemAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiMemAllarme=ingressiMemAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiMemAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 0, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_sensore"))
        				ArrayIngressoSelezionato.put(indiceArray+"mem_allarme_sensore", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_sensore"))
        				ArrayIngressoSelezionato.remove(indiceArray+"mem_allarme_sensore");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "mem_allarme_tamper" in the same blue; within its group it comes after the
     * sensor key.
     */
    public void setIngressiMemoriaAllarme_tamper(LinkedHashMap ingressiMemAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiMemAllarme=ingressiMemAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiMemAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 0, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_tamper"))
        				ArrayIngressoSelezionato.put(indiceArray+"mem_allarme_tamper", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_tamper"))
        				ArrayIngressoSelezionato.remove(indiceArray+"mem_allarme_tamper");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "mem_allarme_mask", the last key tried in the alarm memory group.
     */
    public void setIngressiMemoriaAllarme_mask(LinkedHashMap ingressiMemAllarme)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiMemAllarme=ingressiMemAllarme;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiMemAllarme.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 0, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_mask"))
        				ArrayIngressoSelezionato.put(indiceArray+"mem_allarme_mask", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"mem_allarme_mask"))
        				ArrayIngressoSelezionato.remove(indiceArray+"mem_allarme_mask");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "escluso_sensore" with a light blue label. Exclusion overrides the
     * inserted, open and auto-excluded states but is itself hidden by alarm memory and alarm.
     */
    public void setIngressiEsclusi_sensore(LinkedHashMap ingressiEsclusi)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiEsclusi=ingressiEsclusi;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiEsclusi.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 153, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_sensore"))
        				ArrayIngressoSelezionato.put(indiceArray+"escluso_sensore", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_sensore"))
        				ArrayIngressoSelezionato.remove(indiceArray+"escluso_sensore");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "escluso_tamper" in the same light blue; within its group it comes after
     * the sensor key.
     */
    public void setIngressiEsclusi_tamper(LinkedHashMap ingressiEsclusi)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiEsclusi=ingressiEsclusi;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiEsclusi.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 153, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_tamper"))
        				ArrayIngressoSelezionato.put(indiceArray+"escluso_tamper", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_tamper"))
        				ArrayIngressoSelezionato.remove(indiceArray+"escluso_tamper");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    /**
     * Stores or clears "escluso_mask", the last key tried in the excluded group.
     */
    public void setIngressiEsclusi_mask(LinkedHashMap ingressiEsclusi)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiEsclusi=ingressiEsclusi;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiEsclusi.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(0, 153, 255));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_mask"))
        				ArrayIngressoSelezionato.put(indiceArray+"escluso_mask", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"escluso_mask"))
        				ArrayIngressoSelezionato.remove(indiceArray+"escluso_mask");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    
    /**
     * Stores or clears a single magenta "autoescluso" key, with no sensor, tamper or mask split.
     * It overrides the inserted and open states and is hidden by excluded, alarm memory and alarm.
     */
    public void setIngressiAutoEsclusi(LinkedHashMap ingressiEsclusi)
    {
    	Object val[] = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
    	Object key[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	LinkedHashMap IngressiEsclusi=ingressiEsclusi;
    	LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
    	for(int i=0;i<val.length;i++)
		{
    		String temp=(String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]);
    		if(!disabilitati.containsKey(key[i])){
    			int indiceArray=0;
    			if(IngressiEsclusi.containsValue(temp))
        		{
        			indiceArray=Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			Font font = new Font("Cambria", 1, 13); // NOI18N
        			JLabel label= new JLabel(temp);
        			label.setFont(font);
        			label.setForeground(new Color(204, 0, 204));
        			if(!ArrayIngressoSelezionato.containsKey(indiceArray+"autoescluso"))
        				ArrayIngressoSelezionato.put(indiceArray+"autoescluso", label);
        			arrayDiIngressi.put(indiceArray, ArrayIngressoSelezionato);
        		}
        		else{
        			indiceArray = Integer.parseInt(key[i].toString());
        			LinkedHashMap ArrayIngressoSelezionato=(LinkedHashMap)arrayDiIngressi.get(indiceArray);
        			if(ArrayIngressoSelezionato.containsKey(indiceArray+"autoescluso"))
        				ArrayIngressoSelezionato.remove(indiceArray+"autoescluso");
        		}
    		}
        }
    	aggiornaIngressiAbilitati_e_Colora(); 
    }
    
    
    /**
     * Rebuilds the list as one column in arrayDiIngressi key order, with one label for each input
     * that has at least one state. Groups are tested in the order inserted, open, auto-excluded,
     * excluded, alarm memory, alarm, and each match overwrites the label, so the last group that
     * matches wins. Example: input 4 holding "4inserito", "4aperto_tamper" and "4allarme_sensore"
     * is shown with the dark red alarm label.
     */
    public void aggiornaIngressiAbilitati_e_Colora(){
    	//Questo metodo serve per aggiornare lo stato degli ingressi abilitati
    	ingressiAbilitatiPanel.removeAll();
    	int IndiceRiga =0;
    	int IndiceColonna=0;
    	ingressiAbilitatiPanel.setLayout(new BorderLayout());
    	ingressiAbilitatiPanel.setBackground(new Color(230, 230, 230));
    	ingressiAbilitatiPanel.removeComponentListener(null);
    	JPanel temp = new JPanel();
    	temp.setLayout(new GridBagLayout());
    	temp.setBackground(new Color(230, 230, 230));
    	// These keys are fixed in the constructor; no method here adds inputs to arrayDiIngressi
    	// later.
    	Object key[] = arrayDiIngressi.keySet().toArray();
    	for(int i=0;i<arrayDiIngressi.size();i++){
    		LinkedHashMap arrayIngressoSelezionato = (LinkedHashMap)arrayDiIngressi.get(key[i]);
    		Object values[] = arrayIngressoSelezionato.values().toArray();
    		Set keySet = arrayIngressoSelezionato.keySet();
    		JLabel label= new JLabel();
    		
    		// Inputs with an empty state map get no row at all, so the list stays empty until some
    		// setter has run.
    		if(values.length>0)
    		{
    			//INSERITI/ DISINSERITI//
        		String kk=key[i].toString()+"disinserito";
        		// "inserito" is tested after "disinserito" and would win, though
        		// setIngressiInseriti never leaves both on one input.
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		kk=key[i].toString()+"inserito";
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		///////////////////////////    			
        		
        		//APERTI
        		//PRIORITA' APERTO, APERTO SENSORE, APERTO TAMPER, APERTO MASK//
        		kk=key[i].toString()+"aperto";
        		// State keys are rebuilt with key[i].toString() plus a suffix. They match the
        		// setters' keys, which are built from the parsed Integer, when both print the same
        		// digits; for example, key 12 gives "12aperto_sensore".
        		String kk1=key[i].toString()+"aperto_sensore";
        		String kk2=key[i].toString()+"aperto_tamper";
        		String kk3=key[i].toString()+"aperto_mask";
        		// In this else-if chain the first key present stops the search, so within a group
        		// the plain key wins over sensor, sensor over tamper, and tamper over mask.
        		if(keySet.contains(kk))
            		label = (JLabel) arrayIngressoSelezionato.get(kk);
        		else if(keySet.contains(kk1))
        			label = (JLabel) arrayIngressoSelezionato.get(kk1);
        		else if(keySet.contains(kk2))
        			label = (JLabel) arrayIngressoSelezionato.get(kk2);
        		else if(keySet.contains(kk3))
        			label = (JLabel) arrayIngressoSelezionato.get(kk3);
        		//////////////////////////////////////////////////////
        		
        		//AUTOESCLUSI//  		
        		kk=key[i].toString()+"autoescluso";
        		// Auto-exclusion is tested after the open group, so it replaces an open or
        		// inserted label.
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		//////////////////////////////////////////////////////
        		
        		//ESCLUSI//
        		//PRIORITA' ESCLUSO, escluso_sensore,escluso_tamper,escluso_mask
        		kk=key[i].toString()+"escluso";
        		kk1=key[i].toString()+"escluso_sensore";
        		kk2=key[i].toString()+"escluso_tamper";
        		kk3=key[i].toString()+"escluso_mask";
        		// The excluded, alarm memory and alarm blocks follow in that order; each one that
        		// finds a key replaces the label chosen so far.
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		else if(keySet.contains(kk1))
        			label = (JLabel) arrayIngressoSelezionato.get(kk1);
        		else if(keySet.contains(kk2))
        			label = (JLabel) arrayIngressoSelezionato.get(kk2);
        		else if(keySet.contains(kk3))
        			label = (JLabel) arrayIngressoSelezionato.get(kk3);
        		//////////////////////////////////////////////////////
        		////MEM ALLARME//
        		kk=key[i].toString()+"mem_allarme";
        		kk1=key[i].toString()+"mem_allarme_sensore";
        		kk2=key[i].toString()+"mem_allarme_tamper";
        		kk3=key[i].toString()+"mem_allarme_mask";
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		else if(keySet.contains(kk1))
        			label = (JLabel) arrayIngressoSelezionato.get(kk1);
        		else if(keySet.contains(kk2))
        			label = (JLabel) arrayIngressoSelezionato.get(kk2);
        		else if(keySet.contains(kk3))
        			label = (JLabel) arrayIngressoSelezionato.get(kk3);
        		//////////////////////////////////////////////////////
        		////ALLARME//
        		kk=key[i].toString()+"allarme";
        		kk1=key[i].toString()+"allarme_sensore";
        		kk2=key[i].toString()+"allarme_tamper";
        		kk3=key[i].toString()+"allarme_mask";
        		// Tested last, so an alarm label always has the highest priority.
        		if(keySet.contains(kk))
        			label = (JLabel) arrayIngressoSelezionato.get(kk);
        		else if(keySet.contains(kk1))
        			label = (JLabel) arrayIngressoSelezionato.get(kk1);
        		else if(keySet.contains(kk2))
        			label = (JLabel) arrayIngressoSelezionato.get(kk2);
        		else if(keySet.contains(kk3))
        			label = (JLabel) arrayIngressoSelezionato.get(kk3);
        		//////////////////////////////////////////////////////
        		
		    	/////DIMENSIONI//////
        		 int W = 1280; 
        	       // The screen size is read again for every row, against the same 1280x1024
        	       // reference used in resizeFinestra; here only the height percent is used, and
        	       // only for the font.
        	       int H = 1024; 
        	       Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize(); 
        	       int height = screenSize.height; 
        	       int width = screenSize.width;
        	       int PercRiduzioneAltezza=((height*100)/H); 
        	       int PercRiduzioneLarghezza=((width*100)/W); 
        		
        		// Only the text and the foreground colour are taken from the chosen label; the
        		// font and background are set fresh below.
        		String testo = label.getText();
        		Font font = label.getFont();
        		Color c = label.getForeground();
        		// The size is 13 scaled by the height percent. At 1080 lines the percent is 105,
        		// giving 1365/100 = 13; at 768 lines it is 75, giving 975/100 = 9.
        		font = new java.awt.Font("Cambria", 1,(13*PercRiduzioneAltezza)/100);
        		// A new label is built for display, so the labels stored in arrayDiIngressi stay
        		// as templates and are never placed in a container. It is final so that the
        		// anonymous listener can refer to it.
        		final JLabel labelPlot =new JLabel(testo);
        		labelPlot.setBackground(new Color(230, 230, 230));
        		labelPlot.setForeground(c);
        		labelPlot.setFont(font);
        		// Opacity is required for the background colours used by hover and selection to be
        		// painted at all.
        		labelPlot.setOpaque(true);
        		GridBagConstraints gridBagConstraints=new GridBagConstraints();
        		gridBagConstraints.gridx=IndiceColonna;
        		gridBagConstraints.gridy=IndiceRiga;
        		gridBagConstraints.gridwidth=1;
        		gridBagConstraints.insets=new Insets (1,5,1,5);
                
        		temp.add(labelPlot,gridBagConstraints);
        		// Each label gets its own listener, and the whole grid is dropped on the next
        		// redraw. Fresh labels start grey, so after any setter call no row shows yellow,
        		// while IndiciIngressiSelezionati still holds the earlier picks.
        		labelPlot.addMouseListener(new MouseAdapter() {
        			public void mouseClicked(MouseEvent evt) {
        				labelMouseClicked(evt,labelPlot);
        			}
        			
        			public void mouseEntered(MouseEvent evt) {
        				labelMouseEntered(evt,labelPlot);
        			}
        			
        			public void mouseExited(MouseEvent evt) {
        				labelMouseExited(evt,labelPlot);
        			}
        		});
        		
        		// Only the row grows here, so IndiceColonna stays 0 and the list is a single
        		// column.
        		IndiceRiga=IndiceRiga+1;
    		}
        }
    	
    	//Aggiungo il panel label e JScollArea 
    	Dimension dim = ingressiAbilitatiPanel.getSize();
    	JScrollPane scrollArea=new JScrollPane(temp);
    	int x = dim.width-5; 
        int y = dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
    	// This scroll pane is sized from the panel's current size minus 5, like the one in
    	// aggiornaPanelIngressiAbilitati.
    	ingressiAbilitatiPanel.add(scrollArea,BorderLayout.CENTER);
    	ingressiAbilitatiPanel.revalidate();
    	ingressiAbilitatiPanel.repaint();
    }
    
    
    /**
     * Toggles the selection using the label's background as the state. Yellow means selected: a
     * click turns it grey and removes the input from IndiciIngressiSelezionati. Any other colour,
     * grey or the hover tone, turns it yellow and adds the input. The input is found by comparing
     * names while ignoring case and stopping at the first match.
     */
    public void labelMouseClicked(MouseEvent evt,JLabel label) {
    	Color selezionato = new Color(255, 255, 153);//giallo
    	Color deselezionato = new Color(230, 230, 230);//grigio
    	LinkedHashMap NomiIngressi = ConfigurazioneCentrale.getNomiIngressi();
    	Object keyIngressi[] = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
    	Color c = label.getBackground();
        if (c.equals(selezionato))
        {
        	label.setBackground(deselezionato);
        	for(int i=0;i<keyIngressi.length;i++){
        		String nomeTemp = (String)NomiIngressi.get(keyIngressi[i]);
        		// Two inputs whose names differ only in case both resolve to the key of the first
        		// one in configuration order.
        		if(nomeTemp.equalsIgnoreCase(label.getText())){
        			// remove returns the stored name, or null if the key was absent; either is
        			// printed to standard output.
        			Object obj = IndiciIngressiSelezionati.remove(keyIngressi[i]);
        			System.out.println(obj+ " was Removed");
        			break;
        		}
        	}
        }
        else{
        	label.setBackground(selezionato);
        	for(int i=0;i<keyIngressi.length;i++){
        		String nomeTemp = (String)NomiIngressi.get(keyIngressi[i]);
        		if(nomeTemp.equalsIgnoreCase(label.getText())){
	        		// Putting a key that is already present only overwrites its name.
	        		IndiciIngressiSelezionati.put(keyIngressi[i], nomeTemp);
	        		System.out.println(nomeTemp+" was added");
	        		break;
        		}
        	}
        }
    }
    
    /**
     * Returns the live map rather than a copy, so callers see later clicks and their changes
     * affect it.
     */
    public LinkedHashMap getIngressoSelezionateInPanelIngressiAbilitati()
    {
    	return IndiciIngressiSelezionati;
    }
    /**
     * Replaces the map reference, so later clicks write into the caller's map. Label colours are
     * not updated to match the new selection.
     */
    public void setIngressoSelezionateInPanelIngressiAbilitati(LinkedHashMap indici)
    {
    	IndiciIngressiSelezionati=indici;
    	System.out.println("settati indici ingressi dall'esterno");
    }
    
    /**
     * Shows the light blue hover tone only on labels that are neither already hovered nor
     * selected, so a selected label stays yellow.
     */
    public void labelMouseEntered(MouseEvent evt,JLabel label) {
    	Color entered = new Color(204, 204, 255);
    	Color selezionato = new Color(255, 255, 153);
    	Color c = label.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato))
            label.setBackground(entered);
            
    }
    
    /**
     * Restores grey on exit unless the label is selected; a selected label keeps its yellow.
     */
    public void labelMouseExited(MouseEvent evt,JLabel label) {
    	Color exited = new Color(230, 230, 230);
    	Color selezionato = new Color(255, 255, 153);
    	Color c = label.getBackground();
        if (!c.equals(exited)&& !c.equals(selezionato))
            label.setBackground(exited);
    }

	/**
	 * Builds the component tree. jLabel1 goes at PAGE_START, ListaPanel (holding the listaIng
	 * header and ingressiAbilitatiPanel) at CENTER, statoIngressi at EAST, jPanel1 at WEST and
	 * jPanel2 at SOUTH. All sizes are fixed pixels, which resizeFinestra later scales.
	 */
	private void initComponents() {
		//INIT COMPONENTS MONITORINGRESSI//
		ListaPanel = new JPanel();
		ingressiAbilitatiPanel = new JPanel();
		listaIng = new JLabel();
		statoIngressi = new JPanel();
		jPanel1 = new JPanel();
		jPanel2 = new JPanel();
		jLabel1 = new JLabel();

		// Needs the ObreniaApp application instance to exist. Colours, fonts and texts come from
		// the resource map of this class under the keys named below.
		ResourceMap resourceMap = Application.getInstance(
				ObreniaApp.class).getContext()
				.getResourceMap(MonitorIngressiNuovo.class);
		setBackground(resourceMap.getColor("Form.background"));
		setBorder(BorderFactory.createLineBorder(resourceMap
				.getColor("Form.border.lineColor"), 2));
		setName("Form");
		// 995x145 is the base that resizeFinestra scales against 1280x1024. Its width equals
		// ListaPanel's 220 plus statoIngressi's 775.
		setPreferredSize(new Dimension(995, 145));
		setLayout(new BorderLayout());

		ListaPanel.setBackground(resourceMap.getColor("ListaPanel.background"));
		ListaPanel.setName("ListaPanel");
		ListaPanel.setPreferredSize(new Dimension(220, 145));
		ListaPanel.setLayout(new BorderLayout());

		ingressiAbilitatiPanel.setBackground(resourceMap
				.getColor("ingressiAbilitatiPanel.background"));
		ingressiAbilitatiPanel.setBorder(BorderFactory
				.createLineBorder(resourceMap
						.getColor("ingressiAbilitatiPanel.border.lineColor")));
		ingressiAbilitatiPanel.setName("ingressiAbilitatiPanel");
		ingressiAbilitatiPanel.setPreferredSize(new Dimension(220, 125));

		// This GroupLayout only reserves an empty area with a preferred size of 204x119; both
		// rebuild methods replace it with a BorderLayout.
		GroupLayout ingressiAbilitatiPanelLayout = new GroupLayout(
				ingressiAbilitatiPanel);
		ingressiAbilitatiPanel.setLayout(ingressiAbilitatiPanelLayout);
		ingressiAbilitatiPanelLayout.setHorizontalGroup(ingressiAbilitatiPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
						204, Short.MAX_VALUE));
		ingressiAbilitatiPanelLayout
				.setVerticalGroup(ingressiAbilitatiPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGap(0, 119, Short.MAX_VALUE));

		ListaPanel.add(ingressiAbilitatiPanel, BorderLayout.CENTER);

		listaIng.setBackground(resourceMap.getColor("listaIng.background"));
		listaIng.setFont(resourceMap.getFont("listaIng.font"));
		listaIng.setForeground(resourceMap.getColor("listaIng.foreground"));
		listaIng.setHorizontalAlignment(SwingConstants.CENTER);
		listaIng.setText(resourceMap.getString("listaIng.text"));
		listaIng.setName("listaIng");
		listaIng.setOpaque(true);
		ListaPanel.add(listaIng, BorderLayout.PAGE_START);

		add(ListaPanel, BorderLayout.CENTER);

		statoIngressi.setBackground(resourceMap
				.getColor("statoIngressi.background"));
		statoIngressi.setName("statoIngressi");
		statoIngressi.setPreferredSize(new Dimension(775, 145));
		statoIngressi.setLayout(new BorderLayout());
		// Starts at EAST; aggiornaDimensioni later moves it to CENTER.
		add(statoIngressi, BorderLayout.EAST);

		jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
		jPanel1.setName("jPanel1");
		jPanel1.setPreferredSize(new Dimension(10, 145));

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
						10, Short.MAX_VALUE));
		jPanel1Layout.setVerticalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
						139, Short.MAX_VALUE));

		// A 10-pixel left margin; the constructor removes it after scaling.
		add(jPanel1, BorderLayout.WEST);

		jPanel2.setBackground(resourceMap.getColor("jPanel2.background"));
		jPanel2.setName("jPanel2");
		jPanel2.setPreferredSize(new Dimension(995, 10));

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
						991, Short.MAX_VALUE));
		jPanel2Layout.setVerticalGroup(jPanel2Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
						10, Short.MAX_VALUE));

		// A 10-pixel strip along the bottom, full form width, that stays in place after
		// construction.
		add(jPanel2, BorderLayout.SOUTH);

		jLabel1.setBackground(resourceMap.getColor("jLabel1.background"));
		jLabel1.setFont(resourceMap.getFont("jLabel1.font"));
		jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground"));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
		jLabel1.setName("jLabel1"); // NOI18N
		jLabel1.setOpaque(true);
		// In a BorderLayout, PAGE_START is the same slot as NORTH for left-to-right text.
		add(jLabel1, BorderLayout.PAGE_START);

	}
    
    
}
