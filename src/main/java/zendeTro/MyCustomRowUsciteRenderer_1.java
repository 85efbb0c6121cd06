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

/**
 * Row panel for one output, built once by the constructor. aggiorna only recolours the shared
 * labels and returns the same contenitore panel. The outer panel itself is never filled.
 */
public class MyCustomRowUsciteRenderer_1 extends JPanel{
	
    private LinkedHashMap<String, String> UsciteON; //Lista di tutte le uscite attive (LinkedHashMap mantiene l'ordine con cui le uscite si sono attivate)
    private String tipoUscita;
    private ArrayList<String> usciteManuali;
    
    private JPanel contenitore = new JPanel();
    JPanel cnt = new JPanel();
    private JLabel nomeUscita = new JLabel("Nome Uscita");
    private JLabel imageLabel = new JLabel("");
    private JLabel tipoUscitaLabel = new JLabel("Funziona Correttamente");
    private JSeparator sep = new JSeparator();
    public JLabel nomeUscitaBox = new JLabel();

    Font font;
    Color giallo;
    Color grigio;
    ImageIcon attiva; 
    ImageIcon disattiva;
    
/**
 * statoUscite must hold at least one map, and only element 0 is used. The map is kept by
 * reference, not copied, so aggiorna reads its current content.
 */
public MyCustomRowUsciteRenderer_1(int PercRiduzioneAltezza, int PercRiduzioneLarghezza, Object uscita,Object TipoUscita, ArrayList<LinkedHashMap<String, String>> statoUscite, ArrayList<String> manuali) {
	
	//Ricevo l'elenco delle uscite attive (primo elemento della lista)
    	UsciteON= statoUscite.get(0);
        tipoUscita=TipoUscita.toString();
        //Ricevo l'elenco delle uscite manuali
        usciteManuali=manuali;
    	//Creo le due immagini: una per quando l'uscita è ON, l'altra per quando l'uscita è spenta
    	attiva = new ImageIcon(getClass().getResource("/zendeTro/resources/lightON_32_arancio.png")); 
    	// resizeImage applies the larger of the two percentages to both sides, so the icon keeps
    	// its aspect ratio.
    	attiva = resizeImage(attiva,PercRiduzioneLarghezza,PercRiduzioneAltezza);
    	disattiva = new ImageIcon(getClass().getResource("/zendeTro/resources/lightOff_32.png")); 
    	disattiva = resizeImage(disattiva,PercRiduzioneLarghezza,PercRiduzioneAltezza);
		giallo = new Color(255,204,51);
	    grigio = new Color(102,102,102);
			
	//Panel Contenitore
	contenitore.setLayout(new BorderLayout());
	contenitore.setBackground(new Color(235,235,235));
	contenitore.setOpaque(true);
	
	////Label Immagine
            contenitore.add("West",imageLabel);
            imageLabel.setBackground(new Color(235,235,235));
            imageLabel.setOpaque(true);
        /////////
                
        //Solo per le uscite manuali viene inserita la checkBox sul lato destro
        if (usciteManuali.contains(uscita.toString())) {
            // The checkbox icon is added only when the output name is an exact entry in the manual
            // list.
            nomeUscitaBox.setText("");
            nomeUscitaBox.setBackground(new Color(235,235,235));
            int riduci;
            // The icon is scaled by the larger percentage, the same factor resizeImage would pick
            // on its own.
            if (PercRiduzioneLarghezza>=PercRiduzioneAltezza) riduci=PercRiduzioneLarghezza; else riduci=PercRiduzioneAltezza;
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif")); 
            ImageIcon NewImage=resizeImage(image,riduci,riduci);
            nomeUscitaBox.setIcon(NewImage);
            contenitore.add("East",nomeUscitaBox);
        }
        
	///Panel CENTRALE
	cnt.setLayout(new BoxLayout(cnt,BoxLayout.Y_AXIS));
	cnt.setBackground(new Color(235,235,235));
	cnt.setOpaque(true);	
	
		
        ////Label Nome Uscita
        Font nome;
        // Integer division truncates the size. Up to 80% one point is added back: at 80, 15*80/100
        // = 12 becomes 13, while at 100 it stays 15.
        if (PercRiduzioneLarghezza>80) nome = new Font("Cambria", Font.BOLD, ((15*PercRiduzioneLarghezza)/100)); 
		else nome = new Font("Cambria", Font.BOLD, (((15*PercRiduzioneLarghezza)/100)+1)); 
        nomeUscita.setFont(nome);
        nomeUscita.setBackground(new Color(235,235,235));
        nomeUscita.setOpaque(true);
        nomeUscita.setForeground(grigio);         
        cnt.add(nomeUscita);
        ////////	
        
        ////Label tipoUscita  
        Font statoP;
        if (PercRiduzioneLarghezza>80) statoP = new Font("Cambria", Font.BOLD | Font.ITALIC,(((13*PercRiduzioneLarghezza)/100))); 
		else statoP = new Font("Cambria", Font.BOLD | Font.ITALIC, (((13*PercRiduzioneLarghezza)/100)+1)); 
        tipoUscitaLabel.setText(tipoUscita.toLowerCase());
        tipoUscitaLabel.setFont(statoP);
        tipoUscitaLabel.setBackground(new Color(235,235,235));
        tipoUscitaLabel.setForeground(grigio);  
        tipoUscitaLabel.setOpaque(true);
        cnt.add(tipoUscitaLabel);
		/////////
                
	    contenitore.add("Center",cnt);
            contenitore.add("South",sep);
	    
	contenitore.repaint();
	contenitore.revalidate();
        contenitore.grabFocus();
	}
    
/**
 * Example: a 32 px icon with percentages 150 and 105 uses 150 for both sides, giving 48x48.
 */
private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {
		Image img = icon.getImage();
                int riduci;
                if (PercentualeRiduzioneLarghezza>=PercentualeRiduzioneAltezza) riduci=PercentualeRiduzioneLarghezza; else riduci=PercentualeRiduzioneAltezza;  
		int NEW_WIDTH  = (img.getWidth(this)*riduci)/100;  
 		int NEW_HEIGHT = (img.getHeight(this)*riduci)/100;      
 		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH ); 
 		ImageIcon iconNew = new ImageIcon(newimg);
 		return iconNew;  
	}

/**
 * Questo metodo viene chiamato ogni volta che la lista viene aggiornata e serve a disegnare (aggiornare) nuovamente
 * tutto il label relativo ad una uscita 
 * @param value nome dell'uscita da disegnare
 * @return JPanel contenitore (panel aggiornato - da disegnare)
 */

public JPanel aggiorna(Object value) {
           
        String nome=value.toString();
        String nn="";
        int ind=-1;	       
        //Ho solo la stringa dell'uscita (senza il messaggio associato)
        ind=nome.indexOf("\n");   
        // The value can carry a message after the first newline. Only the text before it is the
        // output name, and it is what gets matched and shown.
        if (ind!=-1) {
              nome=nome.substring(0, ind);
        }   

       //Controllo se l'uscita che sto disegnando è attiva. Inserisco due stringhe diverse a seconda che l'uscita è ON oppure OFF
        if (UsciteON.containsValue(nome)) { //quindi, se il nome di questa uscita e' compreso nella lista di uscite attive allora...
                    // The name is checked against the map's values, not its keys, by exact match.
                    // Each call overwrites the text, colours and icon left by the previous one.
                    nomeUscita.setText(nome+" - attiva");
                    nomeUscita.setForeground(giallo);
                    //Disegno l'immagine ON dell'uscita
                    imageLabel.setIcon(attiva);
                    tipoUscitaLabel.setForeground(giallo);

            }
        else {
                    nomeUscita.setText(nome+" - disattiva");
                    nomeUscita.setForeground(grigio);
                    //Disegno l'immagine OFF dell'uscita
                    imageLabel.setIcon(disattiva); 
                    tipoUscitaLabel.setForeground(grigio);

            }
         return contenitore;

        }

}
