package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;
import obrenia.ConfigurazioneCentrale;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Set;
import javax.swing.JScrollPane;
import obrenia.ObreniaApp;

/**
 * Panel showing the state of the control unit's peripherals, with one map per peripheral kind and
 * one inner map of labels per peripheral.
 */
public class MonitorPerifericheNuovo extends javax.swing.JPanel {


    private int PercRiduzioneAltezza;
    private int PercRiduzioneLarghezza;
    private obrenia.ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorPerifericheNuovo_a monitorPerifericheNuovo;
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere;
    private LinkedHashMap arrayDiLettori;
    private LinkedHashMap arrayDiEspUscite;
    private LinkedHashMap altriArray;
    private LinkedHashMap IndiciPerifericheSelezionate;
    private JPanel ListaPanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel perifericheAbilitatiPanel;
    private JPanel statoPeriferiche;

    /**
     * The configuration must be non-null, because it is read straight away to build one empty
     * label map per configured peripheral.
     */
    public MonitorPerifericheNuovo(obrenia.ConfigurazioneCentrale Configurazione) {
        // Components must exist before resizeFinestra, which reads and scales their preferred
        // sizes.
        initComponents();
        resizeFinestra();
        ConfigurazioneCentrale = Configurazione;
        // This panel is added after resizeFinestra has run, so its own size is not scaled there;
        // only its container's preferred size is.
        monitorPerifericheNuovo = new MonitorPerifericheNuovo_a(this);
        statoPeriferiche.add(monitorPerifericheNuovo, BorderLayout.CENTER);
        arrayDiEspIngressi = new LinkedHashMap();
        arrayDiTastiere = new LinkedHashMap();
        arrayDiLettori = new LinkedHashMap();
        arrayDiEspUscite = new LinkedHashMap();
        altriArray = new LinkedHashMap();
        // The outer maps reuse the configuration's keys in the same order. An empty name map
        // leaves the matching outer map empty.
        LinkedHashMap espIngresso = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        Object[] key = espIngresso.keySet().toArray();
        for (int i = 0; i < espIngresso.size(); i++) {
            arrayDiEspIngressi.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espTastiere = ConfigurazioneCentrale.getNomiTastiere();
        key = espTastiere.keySet().toArray();
        for (int i = 0; i < espTastiere.size(); i++) {
            arrayDiTastiere.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espLettori = ConfigurazioneCentrale.getNomiLettoriChiave();
        key = espLettori.keySet().toArray();
        for (int i = 0; i < espLettori.size(); i++) {
            arrayDiLettori.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();
        key = espUscite.keySet().toArray();
        for (int i = 0; i < espUscite.size(); i++) {
            arrayDiEspUscite.put(key[i], new LinkedHashMap());
        }
        // Fixed keys 0 and 1 are Integers, matching the indices used for centrale and combinatore
        // in setPerifericheTamperAperto.
        altriArray.put(0, new LinkedHashMap());//centrale
        altriArray.put(1, new LinkedHashMap());//combinatore
        IndiciPerifericheSelezionate = new LinkedHashMap();
    }

    /**
     * Scales the designed sizes and fonts by the ratio of the screen to a 1280x1024 reference, so
     * that reference screen keeps them unchanged.
     */
    private void resizeFinestra() {
        int W = 1280;
        int H = 1024;
        Dimension dim, dim1;
        int x, y;
        //-------------------------------------------------------------------------------
        //                  dimensioni pannello a dipendenza delle dimensioni dello schermo
        //-------------------------------------------------------------------------------
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // Integer percentages that truncate. A 1024x768 screen gives 80 for width and 75 for
        // height; 1920x1080 gives 150 and 105.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        // riduzione dimensioni finestra.....................................................
        dim = getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        // The two axes are scaled independently, so a screen with a different aspect ratio than
        // 5:4 distorts proportions.
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        this.setPreferredSize(dim1);
        // riduzione dimensioni panello lista.....................................................
        dim = ListaPanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        ListaPanel.setPreferredSize(dim1);
        //riduzione fonte colonna sinistra................................................
        Font font1 = jLabel1.getFont();
        x = jLabel1.getFont().getSize();
        // At 80% or below one point is added, so that truncation does not shrink small fonts
        // further. For example, size 14 at 75% gives 10, then 11.
        if (PercRiduzioneLarghezza > 80) {
            x = (int) (x * PercRiduzioneLarghezza / 100);
        } else {
            x = 1 + (int) (x * PercRiduzioneLarghezza / 100);
        }
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel1.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jLabel1.setPreferredSize(dim1);
        //riduzione fonte colonna destra................................................
        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        x = (int) (x * PercRiduzioneLarghezza / 100);
        jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = perifericheAbilitatiPanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        perifericheAbilitatiPanel.setPreferredSize(dim1);
        //riduzione dimensione panello colonna sinistra................................................
        dim = statoPeriferiche.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        statoPeriferiche.setPreferredSize(dim1);
        //riduzione dimensione panello colonna destra................................................
        dim = jPanel3.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel3.setPreferredSize(dim1);
    }

    /**
     * Only statoPeriferiche is resized. It is 510 or 775 design pixels wide, both 172 high, and
     * both are scaled like resizeFinestra.
     */
    public void resizePanel(boolean nuovo) {
        int W = 1280;
        int H = 1024;
        //-------------------------------------------------------------------------------
        //                  dimensioni pannello a dipendenza delle dimensioni dello schermo
        //-------------------------------------------------------------------------------
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        // riduzione dimensioni pannello..................
        if (nuovo) {
            statoPeriferiche.setPreferredSize(new Dimension(510 * PercRiduzioneLarghezza / 100, 172 * PercRiduzioneAltezza / 100));
        } else {
            statoPeriferiche.setPreferredSize(new Dimension(775 * PercRiduzioneLarghezza / 100, 172 * PercRiduzioneAltezza / 100));
        }
    }

// ============================================================================
// =======================================================================
//                    AGGIORNAMENTO PERIFERICHE APERTE 
// =======================================================================

    public void setPerifericheTamperAperto(LinkedHashMap perifericheAperte) {

        LinkedHashMap PerifericheAperte = perifericheAperte;
        // espnsione ingressi
        // aggiorna le etichette delle periferiche con tamper aperto
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola una espansione di ingresso
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
            // A match is by display name. Two peripherals with the same name, even in different
            // groups, are both marked as open.
            if (PerifericheAperte.containsValue(temp)) {
                // Keys must be Integers whose text parses back to the same number. get with a
                // boxed int finds nothing for String keys, and the open branch then fails on a
                // null map.
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                // carica lista...
                Font font;
                // This reads the field, not the locals of resizeFinestra. Otherwise it follows the
                // same +1 rule below 80% as resizeFinestra.
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                // The label is stored under a String key such as "3aperto". An existing entry is
                // kept, so a repeated call neither duplicates the label nor refreshes its font.
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayAreaSelezionata.put((indiceArray + "aperto"), label);
                }
                // Putting back a key that is already present leaves its LinkedHashMap position
                // unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                // A peripheral no longer listed has its "aperto" label dropped. Other entries in
                // its inner map are left alone.
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                // This branch tolerates a missing inner map; the open branch above does not.
                if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayAreaSelezionata.remove(indiceArray + "aperto");
                }
            }
        }
        // tastiere
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola una tastiera
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // lettori
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola un lettore
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // espansioni uscite
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola un espansione uscita
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // centrale 
        // combinatore (Comunicatore)
        String temp = "Centrale";

        // Here indiceArray stays 0, so the key is "0aperto" in altriArray's entry 0.
        int indiceArray = 0;
        if (PerifericheAperte.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            // carica lista...
            Font font;
            if (PercRiduzioneAltezza > 80) {
                font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
            } else {
                font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
            }
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 153, 51));
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.remove(indiceArray + "aperto");
            }
        }
        // It is matched as "Combinatore" but shown as "Comunicatore", and stored under index 1 as
        // "1aperto".
        temp = "Combinatore";
        indiceArray = 0;
        if (PerifericheAperte.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            // carica lista...
            Font font;
            if (PercRiduzioneAltezza > 80) {
                font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
            } else {
                font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
            }
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 153, 51));
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.remove(indiceArray + "aperto");
            }
        }

        // ----------------------------------------------------------------------
        // colora le aree specificate
        aggiornaPerifericheAbilitate_e_Colora();

    }  // Parametri della centrale e del combinatore.

//------------------------------------------------------------------------------------------
//Specializzata Solo per Tamper: scrive le label delle periferiche nell'array di periferiche,
	//marcandole come escluse o incluse; poi aggiorna la visualizzazione.
   public void setPerifericheEscluse_tamper(LinkedHashMap perifericheEscluse)
   {
      // This is the caller's map itself, not a copy. It is only read here, through containsValue.
      // The display is refreshed once, at the end, after every group has been updated.
      LinkedHashMap PerifericheEscluse = perifericheEscluse; //CopiaArray

      //---------------------------------------------------------------------------------------------------------------
		//1 ciclo: Prendo da ConfigurazioneCentrale i riferimenti alle sole espansioni in ingresso: nomi
		Object val[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		// val is used only for its length while key[i] drives the lookups. Both come from the same
		// map, so they have the same size as long as that map does not change between the two
		// calls. Every name must be a String, or the cast below throws ClassCastException.
		Object key[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		// Peripherals are matched by name, through containsValue on the excluded map, and that
		// map's keys are ignored. Two peripherals with the same name are therefore both marked
		// excluded, and each check scans the whole excluded map.
		for(int i=0; i< val.length; i++)
		{
		   //Prendo il nome dell'espansione
			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);

			// The configuration key must parse as an int, or parseInt throws
			// NumberFormatException. The parsed value is autoboxed to Integer for the get, so
			// arrayDiEspIngressi must be keyed by Integer and not by the key's string form.
			int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene

		   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
		   if(PerifericheEscluse.containsValue(temp))
			{
		         //Mi ricavo l'indice
		        indiceArray = Integer.parseInt(key[i].toString());
		        //Mi individua l'array di Label
		        LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

		     //1) Colore della label di periferica esclusa
                   Color ColoreTesto = new Color(255,102,204);

			//2) Costruisco la label dell'Espansione
			         Font font = null;

			      //se la percentuale di ridimensionamento è maggiore di 80 non si aumenta la dimensione
					    if(PercRiduzioneAltezza>80)
					    { font = new Font("Cambria", Font.BOLD, 14*PercRiduzioneAltezza/100); }
					    else{ font = new Font("Cambria", Font.BOLD, 1+14*PercRiduzioneAltezza/100); }

			         // The font size multiplies before dividing so integer division loses little.
			         // With PercRiduzioneAltezza 100 the size is 14, with 90 it is 12 and with 85
			         // it is 11. At 80 or below one point is added, so 80 gives 12, 50 gives 8 and
			         // 0 gives 1. Dividing first would give 0 for any value under 100.
			         JLabel label = new JLabel(temp);
	                 label.setFont(font);
	                 // In the excluded branch the label map is used with no null check. Every
	                 // peripheral named in perifericheEscluse must already have a label map here,
	                 // or containsKey throws NullPointerException.
	                 label.setForeground(ColoreTesto);

			 //3) uso l'array ArrayAreaSelezionata perchè una volta che rimuovo una label la rintraccio
			         //facilmente con un remove
			         if(!ArrayAreaSelezionata.containsKey(indiceArray+"escluso_tamper"))
			         {
			        	 // Keys are the index followed by a suffix, so index 3 gives
			        	 // "3escluso_tamper". If that key is already present nothing is replaced:
			        	 // the label just built is dropped and the earlier one, with its earlier
			        	 // font, stays.
			        	 ArrayAreaSelezionata.put((indiceArray)+"escluso_tamper",label);
			        	 // A peripheral holds at most one of the two tamper labels. The included
			        	 // one is removed only when the excluded one is newly added.
			        	 if(ArrayAreaSelezionata.containsKey(indiceArray+"incluso_tamper")){ ArrayAreaSelezionata.remove((indiceArray)+"incluso_tamper"); }
			         }

			 //4)Stocco l'arrayLIST di label di quella periferica
			         arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
		   }
			  else
			  {
			   //Mi ricavo l'indice
		        indiceArray = Integer.parseInt(key[i].toString());
		        //Mi individua l'array di Label
		        LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

		         // When there is no label map nothing is drawn, but the put after this block still
		         // runs and stores a null value under this index.
		         if(ArrayAreaSelezionata != null) //se è null la periferica non ha un array di label
		         {
		        	//-------------------------------------
		       		//COLORO LE LABEL SE NON è ESCLUSA
		       		    JLabel label; //UTILE PER LE LABEL
		       		    Font font;
		       		    Color ColoreTesto;

		       		    // The included colour is the same in every section, and so is the excluded
		       		    // colour. Keep them matched when changing one.
		       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

		       		    //Suddivido le impostazioni per scritte normali, grandi, piccole....
		       		    if(PercRiduzioneAltezza>80)
		       		    { font = new Font("Cambria", Font.BOLD, 14*PercRiduzioneAltezza/100); }
		       		    else{ font = new Font("Cambria", Font.BOLD, 1+14*PercRiduzioneAltezza/100); }

		       		    //ColorazioneNomi della Periferica
		       		    label = new JLabel(temp);//Etichetta Label Periferica
		                label.setFont(font);
		                label.setForeground(ColoreTesto);

		              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
		                if(!ArrayAreaSelezionata.containsKey(indiceArray+"incluso_tamper"))
		                {
		                	// This mirrors the excluded side. An existing included label is kept
		                	// and the new one discarded, and the excluded label is removed only
		                	// when the included one is newly added.
		                	ArrayAreaSelezionata.put((indiceArray)+"incluso_tamper",label);
		                	if(ArrayAreaSelezionata.containsKey(indiceArray+"escluso_tamper"))
		                	{  ArrayAreaSelezionata.remove((indiceArray)+"escluso_tamper"); }
		                }
		         }
		                //Stocco l'arrayLIST di label di quella periferica
		             arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			  }

	      }
	   //  FINE CICLO ESPANSIONI INGRESSI....
	   	//----------------------------------------------------------------------------------------------------------------------------

	//----------------------------------------------------------------------------------------------------------------------------
				//Prendo da ConfigurazioneCentrale i riferimenti alle sole tastiere: nomi
				 val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
				 // Same pairing of val length and key index as in the input expansions loop.
				 key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
							for(int i=0; i< val.length; i++)
							{
						         //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per le tastiere
							  String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);

                               int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
						   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
						   if(PerifericheEscluse.containsValue(temp))
							{ //Mi ricavo l'indice
						       // Same parse and Integer lookup rule as above, so arrayDiTastiere
						       // must be keyed by Integer.
						       indiceArray = Integer.parseInt(key[i].toString());
						       //Mi individua l'array di Label
						       LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

						       //Costruisco la label della Tastiera e coloro la label
							        Font font = null;

								      //se la percentuale di ridimensionamento è maggiore di 80 non si aumenta la dimensione
										    if(PercRiduzioneAltezza>80)
										    { font = new Font("Cambria", Font.BOLD, 14*PercRiduzioneAltezza/100); }
										    else{ font = new Font("Cambria", Font.BOLD, 1+14*PercRiduzioneAltezza/100); }
								         // Keyboards scale with PercRiduzioneAltezza like the
								         // input expansions. Readers, output expansions, the panel
								         // and the combinatore use a fixed 14-point font.
								         JLabel label = new JLabel(temp);
						                 label.setFont(font);
						                 label.setForeground(new Color(255,102,204));;

								         //se già non contiene l'escluso lo aggiungo ed elimino l'incluso
								         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
								         {
								        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamper",label);
								        	 if(ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
								        	 { ArrayPerifSelezionata.remove((indiceArray)+"incluso_tamper"); }

								         }

								 //4)Stocco l'arrayLIST di label di quella periferica
								         arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
						   }
							  else
							  {
							   //Mi ricavo l'indice
					            indiceArray = Integer.parseInt(key[i].toString());
					            //Mi individua l'array di Label
					            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

					            // As with the input expansions, the put after this block runs even
					            // when the map is null and stores a null under the index.
					            if(ArrayPerifSelezionata != null) //se è null la periferica non ha un array di label
					             {
					            	 //-------------------------------------
							       		//COLORO LE LABEL SE NON è ESCLUSA
							       		    JLabel label; //UTILE PER LE LABEL
							       		    Font font;
							       		    Color ColoreTesto;

							       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

							       		    //Suddivido le impostazioni per scritte normali, grandi, piccole....
							       		    if(PercRiduzioneAltezza>80)
							       		    { font = new Font("Cambria", Font.BOLD, 14*PercRiduzioneAltezza/100); }
							       		    else{ font = new Font("Cambria", Font.BOLD, 1+14*PercRiduzioneAltezza/100); }

							       		    //ColorazioneNomi della Periferica
							       		    label = new JLabel(temp);//Etichetta Label Periferica
							                label.setFont(font);
							                label.setForeground(ColoreTesto);

							              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
							                if(!ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
							                {
							                	ArrayPerifSelezionata.put((indiceArray)+"incluso_tamper",label);
							                	if(ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
							                	{  ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamper"); }
							                }
					            }//fine if
							                //Stocco l'arrayLIST di label di quella periferica
							                 arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
							  }

						}//fine ciclo
						//Fine Label Tastiere
					  //----------------------------------------------------------------------------------------------------------------------------

		//----------------------------------------------------------------------------------------------------------------------------
				//Prendo da ConfigurazioneCentrale i riferimenti ai soli lettori chiave: nomi
					    val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
						key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
					  for(int i=0; i< val.length; i++)
					    {
					        //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per i lettori
						     String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);

                          int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
					   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
					   if(PerifericheEscluse.containsValue(temp))
						{///Mi ricavo l'indice
					        // Same parse and Integer lookup rule, so arrayDiLettori must be keyed
					        // by Integer.
					        indiceArray = Integer.parseInt(key[i].toString());
					        //Mi individua l'array di Label
					        LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

					        //Costruisco la label del Lettore e coloro la label
						        Font font = new Font("Cambria", Font.BOLD, 14);

							         JLabel label = new JLabel(temp);
					                 label.setFont(font);
					                 label.setForeground(new Color(255,102,204));;

							         //se già non contiene l'escluso lo aggiungo ed elimino l'incluso
							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
							         {
							        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamper",label);
							        	 if(ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
							        	 { ArrayPerifSelezionata.remove((indiceArray)+"incluso_tamper"); }
							         }

							 //4)Stocco l'arrayLIST di label di quella periferica
							         arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
					   }
						  else
						  {
						   //Mi ricavo l'indice
				            indiceArray = Integer.parseInt(key[i].toString());
				            //Mi individua l'array di Label
				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

				            // Here the put sits inside the null check, so a reader with no label
				            // map gets no entry, unlike the input expansions, keyboards and output
				            // expansions.
				            if(ArrayPerifSelezionata != null) //se è null la periferica non ha un array di label
				             {
				            	 //-------------------------------------
						       		//COLORO LE LABEL SE NON è ESCLUSA
						       		    JLabel label; //UTILE PER LE LABEL
						       		    Font font;
						       		    Color ColoreTesto;

						       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

						       		    font = new Font("Cambria", Font.BOLD, 14);

						       		    //ColorazioneNomi della Periferica
						       		    label = new JLabel(temp);//Etichetta Label Periferica
						                label.setFont(font);
						                label.setForeground(ColoreTesto);

						              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
						                if(!ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
						                {
						                	ArrayPerifSelezionata.put((indiceArray)+"incluso_tamper",label);
						                	if(ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
						                	{  ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamper"); }
						                }

						                //Stocco l'arrayLIST di label di quella periferica
						                 arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
				            }//fine if
						  }

					}//fine ciclo
					//Fine Label Lettori
				  //----------------------------------------------------------------------------------------------------------------------------

		//----------------------------------------------------------------------------------------------------------------------------
				//Prendo da ConfigurazioneCentrale i riferimenti alle sole espansioni di uscita: nomi
					    val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
						key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
					  for(int i=0; i< val.length; i++)
					    {
					        //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per le espansioni di uscita
						     String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);

                          int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
					   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
					   if(PerifericheEscluse.containsValue(temp))
						{///Mi ricavo l'indice
					        // Same parse and Integer lookup rule, so arrayDiEspUscite must be
					        // keyed by Integer.
					        indiceArray = Integer.parseInt(key[i].toString());
					        //Mi individua l'array di Label
					        LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

					        //Costruisco la label dell'Espansione e coloro la label
						        Font font = new Font("Cambria", Font.BOLD, 14);

							         JLabel label = new JLabel(temp);
					                 label.setFont(font);
					                 label.setForeground(new Color(255,102,204));;

							         //se già non contiene l'escluso lo aggiungo ed elimino l'incluso
							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
							         {
							        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamper",label);
							        	 if(ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
							        	 { ArrayPerifSelezionata.remove((indiceArray)+"incluso_tamper"); }
							         }

							 //4)Stocco l'arrayLIST di label di quella periferica
							         arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
					   }
						  else
						  {
						   //Mi ricavo l'indice
				            indiceArray = Integer.parseInt(key[i].toString());
				            //Mi individua l'array di Label
				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

				            // The put after this block runs even when the map is null and stores a
				            // null under the index.
				            if(ArrayPerifSelezionata != null) //se è null la periferica non ha un array di label
				             {
				            	 //-------------------------------------
						       		//COLORO LE LABEL SE NON è ESCLUSA
						       		    JLabel label; //UTILE PER LE LABEL
						       		    Font font;
						       		    Color ColoreTesto;

						       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

						       		    font = new Font("Cambria", Font.BOLD, 14);

						       		    //ColorazioneNomi della Periferica
						       		    label = new JLabel(temp);//Etichetta Label Periferica
						                label.setFont(font);
						                label.setForeground(ColoreTesto);

						              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
						                if(!ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
						                {
						                	ArrayPerifSelezionata.put((indiceArray)+"incluso_tamper",label);
						                	if(ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
						                	{  ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamper"); }
						                }
				            }//fine if
						                //Stocco l'arrayLIST di label di quella periferica
						                 arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
						  }

					}//fine ciclo
					//Fine Label Espansioni Uscite
				  //----------------------------------------------------------------------------------------------------------------------------

				  //----------------------------------------------------------------------------------------------------------------------------
					//Label della centrale: unica, con indice 0
						    String temp = "Centrale";
			   					   // The panel always sits at index 0 of altriArray and is marked
			   					   // excluded only if the exact string "Centrale" is among the
			   					   // values of perifericheEscluse.
			   					   int indiceArray = 0; // Conterrà l'indice della periferica a cui appartiene
	   						   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
	   						   if(PerifericheEscluse.containsValue(temp))
	   							{///Mi ricavo l'indice
	   								 indiceArray = Integer.parseInt("0");
	       					        //Mi individua l'array di Label
	       					        LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

	       					        //Costruisco la label della Centrale e coloro la label
	       						        Font font = new Font("Cambria", Font.BOLD, 14);

	       							         JLabel label = new JLabel(temp);
	       					                 label.setFont(font);
	       					                 label.setForeground(new Color(255,102,204));;

	       							         //se già non contiene l'escluso lo aggiungo ed elimino l'incluso
	       							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
	       							         {
	       							        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamper",label);
	       							        	 if(ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
	       							        	 { ArrayPerifSelezionata.remove((indiceArray)+"incluso_tamper"); }
	       							         }

	       							 //4)Stocco l'arrayLIST di label di quella periferica
	       							         altriArray.put(indiceArray, ArrayPerifSelezionata);
	       					   }
	       						  else
	       						  {
	       						   //Mi ricavo l'indice
	       				            indiceArray =  Integer.parseInt("0");
	       				            //Mi individua l'array di Label
	       				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

	       				            // The put is inside this check, so a missing map at index 0
	       				            // leaves altriArray unchanged.
	       				            if(ArrayPerifSelezionata != null) //se è null la periferica non ha un array di label
	       				             {
	       				            	 //-------------------------------------
	       						       		//COLORO LE LABEL SE NON è ESCLUSA
	       						       		    JLabel label; //UTILE PER LE LABEL
	       						       		    Font font;
	       						       		    Color ColoreTesto;

	       						       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

	       						       		    font = new Font("Cambria", Font.BOLD, 14);

	       						       		    //ColorazioneNomi della Periferica
	       						       		    label = new JLabel(temp);//Etichetta Label Periferica
	       						                label.setFont(font);
	       						                label.setForeground(ColoreTesto);

	       						              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
	       						                if(!ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
	       						                {
	       						                	ArrayPerifSelezionata.put((indiceArray)+"incluso_tamper",label);
	       						                	if(ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
	       						                	{  ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamper"); }
	       						                }

	       						                //Stocco l'arrayLIST di label di quella periferica
	       						                 altriArray.put(indiceArray, ArrayPerifSelezionata);
	       				            }//fine if
	       						  }

				//Fine Label Centrale
		  //----------------------------------------------------------------------------------------------------------------------------

           //Costruisco l'icona del combinatore se abilitato
	       if(ConfigurazioneCentrale.getComunicatoreAbilitato())
	       {
	    	   						    // The combinatore sits at index 1 of altriArray. This
	    	   						    // block runs only while getComunicatoreAbilitato returns
	    	   						    // true; otherwise any labels already stored under index 1,
	    	   						    // an excluded one included, are left as they are.
	    	   						    temp = "Combinatore";
	    					   					   indiceArray =  Integer.parseInt("1");; // Conterrà l'indice della periferica a cui appartiene
	    			   						   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
	    			   						   if(PerifericheEscluse.containsValue(temp))
	    			   							{///Mi ricavo l'indice
	    			   								 indiceArray =  Integer.parseInt("1");
			   					              LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

	    			       					        //Costruisco la label del Combinatore e coloro la label
	    			       						        Font font = new Font("Cambria", Font.BOLD, 14);

	    			       							         JLabel label = new JLabel(temp);
	    			       					                 label.setFont(font);
	    			       					                 label.setForeground(new Color(255,102,204));

	    			       							         //se già non contiene l'escluso lo aggiungo ed elimino l'incluso
	    			       							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
	    			       							         {
	    			       							        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamper",label);
	    			       							        	 if(ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
	    			       							        	 { ArrayPerifSelezionata.remove((indiceArray)+"incluso_tamper"); }
	    			       							         }

	    			       							 //4)Stocco l'arrayLIST di label di quella periferica
	    			       							        altriArray.put(indiceArray, ArrayPerifSelezionata);
	    			       					   }
	    			       						  else
	    			       						  {
	    			       						   //Mi ricavo l'indice
	    			       				            indiceArray =  Integer.parseInt("1");
	    			       				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

	    			       				            if(ArrayPerifSelezionata != null) //se è null la periferica non ha un array di label
	    			       				             {
	    			       				            	 //-------------------------------------
	    			       						       		//COLORO LE LABEL SE NON è ESCLUSA
	    			       						       		    JLabel label; //UTILE PER LE LABEL
	    			       						       		    Font font;
	    			       						       		    Color ColoreTesto;

	    			       						       		    ColoreTesto = new Color(102,153,255);  //BLU CHIARO: NORMALE

	    			       						       		    font = new Font("Cambria", Font.BOLD, 14);

	    			       						       		    //ColorazioneNomi della Periferica
	    			       						       		    label = new JLabel(temp);//Etichetta Label Periferica
	    			       						                label.setFont(font);
	    			       						                label.setForeground(ColoreTesto);

	    			       						              //Se non contiene già l'incluso aggiungilo ed elimina l'escluso
	    			       						                if(!ArrayPerifSelezionata.containsKey(indiceArray+"incluso_tamper"))
	    			       						                {
	    			       						                	ArrayPerifSelezionata.put((indiceArray)+"incluso_tamper",label);
	    			       						                	if(ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamper"))
	    			       						                	{  ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamper"); }
	    			       						                }

	    			       						                //Stocco l'arrayLIST di label di quella periferica
	    			       						                altriArray.put(indiceArray, ArrayPerifSelezionata);
	    			       				            }//fine if
	    			       						  }
	    	   							//Fine Label Combinatore
						 //----------------------------------------------------------------------------------------------------------------------------
	       }   //fine costruzione icona combinatore

       //-----------------------------------------------------------------
       //Aggiorno la visualizzazione delle periferiche in base alle label impostate
          this.aggiornaPerifericheAbilitate_e_Colora();

	}//fine metodo

/**********************************************************************************************************************************
*******************************FINE   setPerifericheEscluse_tamper ***************************************************************
**********************************************************************************************************************************/
  //Specializzata per Tamper SW: aggiunge la label "escluso_tamperSW" alle periferiche escluse
  //e la rimuove da quelle non escluse; poi aggiorna la visualizzazione.
  public void setPerifericheEscluse_tamperSW(LinkedHashMap perifericheEscluse)
  {
     // This is the caller's map itself, not a copy, and it is only read through containsValue. The
     // display is refreshed once, after every group.
     LinkedHashMap PerifericheEscluse = perifericheEscluse; //CopiaArray

     //---------------------------------------------------------------------------------------------------------------
	//1 ciclo: Prendo da ConfigurazioneCentrale i riferimenti alle sole espansioni in ingresso: nomi
	Object val[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	// val supplies only the length and key[i] the lookups; both come from the same map. Names must
	// be Strings for the cast below.
	Object key[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i=0; i< val.length; i++)
	{
	   //Prendo il nome dell'espansione
		String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);

		// Matching is by name value, as in setPerifericheEscluse_tamper, so peripherals sharing a
		// name are marked together.
		int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene

	   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
	   if(PerifericheEscluse.containsValue(temp))
		{
	         //Mi ricavo l'indice
	        indiceArray = Integer.parseInt(key[i].toString());
	        //Mi individua l'array di Label
	        LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

	     //1) Colore della label di periferica esclusa
               Color ColoreTesto = new Color(255,102,204);

		//2) Costruisco la label dell'Espansione
		         Font font = new Font("Cambria", Font.BOLD, 14);

		         // Every tamperSW label uses a fixed 14-point font, whatever PercRiduzioneAltezza
		         // is.
		         JLabel label = new JLabel(temp);
                 label.setFont(font);
                 label.setForeground(ColoreTesto);

		 //3) uso l'array ArrayAreaSelezionata perchè una volta che rimuovo una label la rintraccio
		         //facilmente con un remove
		         if(!ArrayAreaSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
		         {
		        	 // The key is the index plus "escluso_tamperSW", so index 3 gives
		        	 // "3escluso_tamperSW". It differs from the tamper keys, so one peripheral can
		        	 // carry a tamper label and a tamperSW label at the same time. There is no
		        	 // included label for tamperSW: the absence of this key is the non-excluded
		        	 // state. An existing key keeps its earlier label.
		        	 ArrayAreaSelezionata.put((indiceArray)+"escluso_tamperSW",label);
		         }

		 //4)Stocco l'arrayLIST di label di quella periferica
		         arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
	   }
		  else
		  {  //Mi ricavo l'indice
	        // No put back is needed in this branch because the inner map is changed in place and
	        // the outer map already holds that same reference. A missing map is simply skipped.
	        indiceArray = Integer.parseInt(key[i].toString());
	        //Mi individua l'array di Label
	        LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

	         //Periferica non esclusa: tolgo l'escluso se presente
	         if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
	         {
	                	 ArrayAreaSelezionata.remove((indiceArray)+"escluso_tamperSW");
	         }
		  }

     }
   //  FINE CICLO ESPANSIONI INGRESSI....
   	//----------------------------------------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------------------------------------
			//Prendo da ConfigurazioneCentrale i riferimenti alle sole tastiere: nomi
			 val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
			 key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
						for(int i=0; i< val.length; i++)
						{
					         //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per le tastiere
						  String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);

                           int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
					   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
					   if(PerifericheEscluse.containsValue(temp))
						{ //Mi ricavo l'indice
					       // Same parse and Integer lookup rule for arrayDiTastiere.
					       indiceArray = Integer.parseInt(key[i].toString());
					       //Mi individua l'array di Label
					       LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

					       //Costruisco la label della Tastiera e coloro la label
						       Font font = new Font("Cambria", Font.BOLD, 14);

							         JLabel label = new JLabel(temp);
					                 label.setFont(font);
					                 label.setForeground(new Color(255,102,204));

							         //se già non contiene l'escluso lo aggiungo
							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
							         {
							        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamperSW",label);
							         }

							 //4)Stocco l'arrayLIST di label di quella periferica
							         arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
					   }
						  else
						  {  //Mi ricavo l'indice
				            // A keyboard with no label map is skipped, and its removal happens in
				            // place.
				            indiceArray = Integer.parseInt(key[i].toString());
				            //Mi individua l'array di Label
				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

				            //Periferica non esclusa: tolgo l'escluso se presente
				            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
				             {
						                	ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamperSW");
				            }//fine if
						  }

					}//fine ciclo
					//Fine Label Tastiere
				  //----------------------------------------------------------------------------------------------------------------------------

	//----------------------------------------------------------------------------------------------------------------------------
			//Prendo da ConfigurazioneCentrale i riferimenti ai soli lettori chiave: nomi
				    val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
					key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
				  for(int i=0; i< val.length; i++)
				    {
				        //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per i lettori
					     String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);

                      int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
				   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
				   if(PerifericheEscluse.containsValue(temp))
					{///Mi ricavo l'indice
				        // Same parse and Integer lookup rule for arrayDiLettori.
				        indiceArray = Integer.parseInt(key[i].toString());
				        //Mi individua l'array di Label
				        LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

				        //Costruisco la label del Lettore e coloro la label
					        Font font = new Font("Cambria", Font.BOLD, 14);

						         JLabel label = new JLabel(temp);
				                 label.setFont(font);
				                 label.setForeground(new Color(255,102,204));

						         //se già non contiene l'escluso lo aggiungo
						         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
						         { ArrayPerifSelezionata.put((indiceArray)+"escluso_tamperSW",label);
						         }

						 //4)Stocco l'arrayLIST di label di quella periferica
						         arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
				   }
					  else
					  {  //Mi ricavo l'indice
			            indiceArray = Integer.parseInt(key[i].toString());
			            //Mi individua l'array di Label
			            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

			            //Periferica non esclusa: tolgo l'escluso se presente
			            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
			             {
					                	ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamperSW");
			            }//fine if
					  }

				}//fine ciclo
				//Fine Label Lettori
			  //----------------------------------------------------------------------------------------------------------------------------

	//----------------------------------------------------------------------------------------------------------------------------
			//Prendo da ConfigurazioneCentrale i riferimenti alle sole espansioni di uscita: nomi
				    val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
					key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
				  for(int i=0; i< val.length; i++)
				    {
				        //Prendo il nome della periferica ottenendolo dalle configurazioni della centrale per le espansioni di uscita
					     String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);

                      int indiceArray=0; // Conterrà l'indice della periferica a cui appartiene
				   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
				   if(PerifericheEscluse.containsValue(temp))
					{///Mi ricavo l'indice
				        // Same parse and Integer lookup rule for arrayDiEspUscite.
				        indiceArray = Integer.parseInt(key[i].toString());
				        //Mi individua l'array di Label
				        LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

				        //Costruisco la label dell'Espansione e coloro la label
					        Font font = new Font("Cambria", Font.BOLD, 14);

						         JLabel label = new JLabel(temp);
				                 label.setFont(font);
				                 label.setForeground(new Color(255,102,204));

						         //se già non contiene l'escluso lo aggiungo
						         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
						         {
						        	 ArrayPerifSelezionata.put((indiceArray)+"escluso_tamperSW",label);
						         }

						 //4)Stocco l'arrayLIST di label di quella periferica
						         arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
				   }
					  else
					  {  //Mi ricavo l'indice
			            indiceArray = Integer.parseInt(key[i].toString());
			            //Mi individua l'array di Label
			            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

			            //Periferica non esclusa: tolgo l'escluso se presente
			            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
			             {
					                	ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamperSW");
			            }//fine if
					  }

				}//fine ciclo
				//Fine Label Espansioni Uscite
			  //----------------------------------------------------------------------------------------------------------------------------

			  //----------------------------------------------------------------------------------------------------------------------------
				//Label della centrale: unica, con indice 0
					     String temp = "Centrale";
		   					   // The panel is fixed at index 0 of altriArray and matched on the
		   					   // exact string "Centrale".
		   					   int indiceArray = 0; // Conterrà l'indice della periferica a cui appartiene
						   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
						   if(PerifericheEscluse.containsValue(temp))
							{///Mi ricavo l'indice
								 indiceArray = Integer.parseInt("0");
						       //Mi individua l'array di Label
						       LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

						       //Costruisco la label della Centrale e coloro la label
							        Font font = new Font("Cambria", Font.BOLD, 14);

								         JLabel label = new JLabel(temp);
						                 label.setFont(font);
						                 label.setForeground(new Color(255,102,204));

								         //se già non contiene l'escluso lo aggiungo
								         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
								         { ArrayPerifSelezionata.put((indiceArray)+"escluso_tamperSW",label);
								         }

								 //4)Stocco l'arrayLIST di label di quella periferica
								         altriArray.put(indiceArray, ArrayPerifSelezionata);
						   }
							  else
							  {  //Mi ricavo l'indice
					            indiceArray =  Integer.parseInt("0");
					            //Mi individua l'array di Label
					            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

					            //Periferica non esclusa: tolgo l'escluso se presente
					            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
					             {
							                	ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamperSW");
					            }//fine if
							  }

			//Fine Label Centrale
	  //----------------------------------------------------------------------------------------------------------------------------

		//Costruisco l'icona del combinatore se abilitato
	       if(ConfigurazioneCentrale.getComunicatoreAbilitato())
	       {
					// This runs only while getComunicatoreAbilitato returns true. Otherwise a
					// tamperSW label stored earlier under index 1 stays.
					temp = "Combinatore";
	   					   // This 0 is replaced by 1 in both branches below before any lookup.
	   					   indiceArray = 0; // Conterrà l'indice della periferica a cui appartiene
					   //controllo se il nome della periferica è contenuto nei nomi delle periferiche escluse:
					   if(PerifericheEscluse.containsValue(temp))
						{///Mi ricavo l'indice
							 indiceArray = Integer.parseInt("1");
					       //Mi individua l'array di Label
					       LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

					       //Costruisco la label del Combinatore e coloro la label
						        Font font = new Font("Cambria", Font.BOLD, 14);

							         // The label text is "Comunicatore" while the name searched
							         // for in perifericheEscluse is "Combinatore". In
							         // setPerifericheEscluse_tamper the label text is the searched
							         // name itself.
							         JLabel label = new JLabel("Comunicatore");
					                 label.setFont(font);
					                 label.setForeground(new Color(255,102,204));

							         //se già non contiene l'escluso lo aggiungo
							         if(!ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
							         { ArrayPerifSelezionata.put((indiceArray)+"escluso_tamperSW",label);
							         }

							 //4)Stocco l'arrayLIST di label di quella periferica
							         altriArray.put(indiceArray, ArrayPerifSelezionata);
					   }
						  else
						  {  //Mi ricavo l'indice
				            indiceArray =  Integer.parseInt("1");
				            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

				            //Periferica non esclusa: tolgo l'escluso se presente
				            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray+"escluso_tamperSW"))
				             {
						                	ArrayPerifSelezionata.remove((indiceArray)+"escluso_tamperSW");
				            }//fine if
						  }
			//Fine Label Combinatore
			 //----------------------------------------------------------------------------------------------------------------------------
	       }
	     //-----------------------------------------------------------------
	        //Aggiorno la visualizzazione delle periferiche in base alle label impostate
        this.aggiornaPerifericheAbilitate_e_Colora();

	}//fine metodo



    /**
     * Brings the battery marks into line with the given map: a peripheral whose name is among its
     * values gets an "escluso_batteria" label, and every other peripheral loses it. The map must
     * not be null. An empty map clears every battery mark. Only its values are compared; its keys
     * play no part.
     */
    public void setPerifericheEscluse_batteria(LinkedHashMap perifericheEscluse) {

        //gestione escluse dovute a batteria
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
        
         // Only val.length is used; names are read again through key[i]. Both arrays come from the
         // same map, so their lengths match.
         Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray(); // Valori
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray(); // Chiavi
        
        
        
        //-----------------------------------------------------------------------------------------
        // ciclo per verificare se presenti periferiche escluse per espansioni di ingresso
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
    
            // Matching is by name, so two peripherals configured with the same name are marked or
            // cleared together.
            if (PerifericheEscluse.containsValue(temp)) {
          
                // Keys of the name maps must be decimal strings (e.g. "3"); anything else throws
                // NumberFormatException. The parsed int is boxed to Integer, so the outer maps
                // must use Integer keys, not String ones, or the lookup finds nothing.
                indiceArray = Integer.parseInt(key[i].toString());
                // This branch has no null check: an inner map must already exist for every index
                // whose name can appear among the excluded.
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                       // The key is index plus cause, e.g. index 3 gives "3escluso_batteria". The
                       // fuse method uses "3escluso_fusibile", so both causes can be marked on one
                       // peripheral. An existing label is kept, so repeated calls neither replace
                       // it nor change its text.
                       if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayAreaSelezionata.put(indiceArray + "escluso_batteria", label);
                       }
                // Puts back the same inner map object. Re-inserting an existing key leaves its
                // position in the LinkedHashMap unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                    // A missing inner map is skipped here, so clearing works even for peripherals
                    // that have no inner map.
                    if ((ArrayAreaSelezionata != null) && (ArrayAreaSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                        ArrayAreaSelezionata.remove(indiceArray + "escluso_batteria");
                    }
            }
        }
        //-----------------------------------------------------------------------------------------
        
               // ciclo per verificare se presenti periferiche escluse per tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray(); // Chiavi
        // Same steps as the input expansions, for keypads in arrayDiTastiere.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------

        
                     // ciclo per verificare se presenti periferiche escluse per chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray(); // Chiavi
        // Same steps, for key readers in arrayDiLettori.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
             if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
         // ciclo per verificare se presenti periferiche escluse per espansioni uscite
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray(); // Chiavi
        // Same steps, for output expansions in arrayDiEspUscite.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
       //elemento 0 centrale
        String temp = "Centrale";
        int indiceArray = 0;
            
            // The central unit is not taken from the configured name maps. It is matched by the
            // fixed name "Centrale" and always uses index 0 of altriArray, giving key
            // "0escluso_batteria". Other groups produce the same key for their index 0, but each
            // lives in a different outer map.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
            //--------------------------------------------------------------------------------------
            
    //elemento 1 combinatore
     temp = "Combinatore";
     // Both branches below set indiceArray to 1, so this 0 is never read.
     indiceArray = 0;
     
            // The excluded map is searched for "Combinatore", but the label reads "Comunicatore".
            // Changing one string does not change the other. This entry always sits at index 1 of
            // altriArray.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 1;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 }
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 1;    
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
                }

         // Called once, after all six sections are updated, so it runs with every battery mark
         // already in place.
         aggiornaPerifericheAbilitate_e_Colora();
        
    }
    
    /**
     * Same steps as the battery method, but for fuse exclusions with the "escluso_fusibile"
     * suffix. Battery marks are left untouched, so a peripheral can carry both marks at once. The
     * map must not be null. An empty map clears every fuse mark.
     */
    public void setPerifericheEscluse_fusibile1(LinkedHashMap perifericheEscluse) {

        //gestione escluse dovute a fusibile
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
        
         Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray(); // Valori
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray(); // Chiavi
        
        
        
        //-----------------------------------------------------------------------------------------
        // ciclo per verificare se presenti periferiche escluse per espansioni di ingresso
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
    
            if (PerifericheEscluse.containsValue(temp)) {
          
                indiceArray = Integer.parseInt(key[i].toString());
                // As in the battery method, the inner map must already exist for any index whose
                // name is excluded.
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                       // The suffix differs from the battery one, so the two marks never overwrite
                       // each other. An existing label is kept as it is.
                       if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayAreaSelezionata.put(indiceArray + "escluso_fusibile", label);
                       }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                    indiceArray = Integer.parseInt(key[i].toString());
                    // Indexes without an inner map are skipped when clearing.
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                    if ((ArrayAreaSelezionata != null) && (ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                        ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
                    }
            }
        }
        //-----------------------------------------------------------------------------------------
        
               // ciclo per verificare se presenti periferiche escluse per tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------

        
                     // ciclo per verificare se presenti periferiche escluse per chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
             if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
         // ciclo per verificare se presenti periferiche escluse per espansioni uscite
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
       //elemento 0 centrale
        String temp = "Centrale";
        int indiceArray = 0;
            
            // Fixed entry for "Centrale" at index 0 of altriArray, key "0escluso_fusibile".
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
      //--------------------------------------------------------------------------------------
            
    //elemento 1 combinatore
     temp = "Combinatore";
     indiceArray = 0;
     
            // Matched as "Combinatore" but labelled "Comunicatore", at index 1 of altriArray.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 1;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 }
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 1;    
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
                }



      // Called once, after all six sections have their fuse marks updated.
      aggiornaPerifericheAbilitate_e_Colora();

}

	
	
	/**
	 * Marca come escluse (fusibile 2) le periferiche presenti in perifericheEscluse
	 * e toglie il marcatore da quelle non presenti.
	 * @param perifericheEscluse
	 */
	public void setPerifericheEscluse_fusibile2( LinkedHashMap perifericheEscluse ){
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		LinkedHashMap ArrayAreaSelezionata;
		String temp;
		int indiceArray = 0;
		Object[] val;
		Object[] key;
		
		
		
 		
		//ingressi
		val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		// val is used only for its length, which matches the key array taken from the same map.
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			// Exclusion is decided by name, against the values of perifericheEscluse; its keys are
			// ignored, so every peripheral carrying a listed name gets marked.
			if( PerifericheEscluse.containsValue(temp) ) {


				// Name-map keys must parse as int, otherwise NumberFormatException ends the whole
				// update part-way through.
				indiceArray = Integer.parseInt(key[i].toString());
				// In this branch the inner map for the index must already exist; only the clearing
				// branch below allows it to be missing.
				ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				// Every marker label uses bold Cambria 14 in colour (255, 102, 204). A label is
				// built even when an existing marker is kept.
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				// The marker key is the index followed by the suffix, e.g. index 3 gives
				// "3escluso_fusibile". An existing marker is kept, so repeated calls do not
				// replace it.
				if( ArrayAreaSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayAreaSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

				// Clearing tolerates a missing inner map, so peripherals with no entry are
				// skipped.
				if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile"))  ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Tastiere
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		LinkedHashMap ArrayPerifSelezionata;
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {

				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		

		//Lettori
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Uscite
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]); 
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Altri array
			//Centrale
		temp = "Centrale";
		indiceArray = 0;
		if( PerifericheEscluse.containsValue(temp) ) {
			indiceArray = 0;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(255, 102, 204));
			
			// Only the central unit gets a fuse-specific suffix ("0escluso_fusibile2"), so its
			// fuse 2 and fuse 3 markers are independent. All other peripherals share
			// "escluso_fusibile" with setPerifericheEscluse_fusibile3, so the later call of either
			// method decides their marker.
			if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile2" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile2", label );
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}
		else {
			indiceArray = 0;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile2") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile2");
		}
			//Comunicatore
		temp = "Combinatore";
		indiceArray = 0;
		if( PerifericheEscluse.containsValue(temp) ) {
			indiceArray = 1;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(255, 102, 204));
			
			if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}
		else {
			indiceArray = 1;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
		}

		
		
		// Runs once, after every group's markers have been set or cleared.
		aggiornaPerifericheAbilitate_e_Colora();

	}


	
	/**
	 * Same procedure as setPerifericheEscluse_fusibile2. Only the central unit's key differs
	 * ("escluso_fusibile3"); every other marker key is the one fuse 2 uses, so this call also sets
	 * or clears those.
	 */
	public void setPerifericheEscluse_fusibile3( LinkedHashMap perifericheEscluse ){
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		LinkedHashMap ArrayAreaSelezionata;
		String temp;
		int indiceArray = 0;
		Object[] val;
		Object[] key;
		
		
		
 		
		//ingressi
		val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {


				indiceArray = Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayAreaSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayAreaSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);

				if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile"))  ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Tastiere
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		LinkedHashMap ArrayPerifSelezionata;
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {

				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		

		//Lettori
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Uscite
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for( int i=0; i<val.length; i++ ){
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]); 
			indiceArray = 0;
			if( PerifericheEscluse.containsValue(temp) ) {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(255, 102, 204));
				
				if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			}
			else {
				indiceArray = Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);

				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
			}
		}
		
		
		//Altri array
			//Centrale
		temp = "Centrale";
		indiceArray = 0;
		if( PerifericheEscluse.containsValue(temp) ) {
			indiceArray = 0;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(255, 102, 204));
			
			// Key "0escluso_fusibile3" is separate from the fuse 2 marker, so clearing one leaves
			// the other in place.
			if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile3" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile3", label );
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}
		else {
			indiceArray = 0;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile3") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile3");
		}
			//Comunicatore
		temp = "Combinatore";
		indiceArray = 0;
		if( PerifericheEscluse.containsValue(temp) ) {
			indiceArray = 1;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(255, 102, 204));
			
			if( ArrayPerifSelezionata.containsKey( indiceArray + "escluso_fusibile" ) == false )	ArrayPerifSelezionata.put( indiceArray + "escluso_fusibile", label );
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}
		else {
			indiceArray = 1;
			ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);

			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile") ) ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
		}

		
		
		// Runs once, after every group's markers have been set or cleared.
		aggiornaPerifericheAbilitate_e_Colora();

	}


    /**
     * Marks or unmarks each configured peripheral as excluded by the fuse, matching by name
     * against the values of perifericheEscluse (its keys are ignored). An empty map clears every
     * fuse mark, and a null map throws at the first containsValue. Only keys with a fuse suffix
     * are touched, so network marks survive.
     */
    public void setPerifericheEscluse_fusibile4(LinkedHashMap perifericheEscluse){
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
            
        // val is used only for its length. Keys are read separately and each name is looked up
        // again through get, so both arrays must come from the same unchanged map.
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            // Names must be Strings or the cast throws. Two peripherals with the same name are
            // both marked when that name is excluded.
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]));

            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                // Keys must be decimal integer text, such as "3". Otherwise parseInt throws, the
                // groups after this one are skipped and the final refresh never runs.
                indiceArray = Integer.parseInt(key[i].toString());
                // The int is boxed to Integer, so the outer maps must be keyed by Integer, not by
                // the key text. This branch has no null check: every configured index must already
                // have an inner map here before its name can arrive as excluded.
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                // An existing mark is kept and the new label is dropped. Calling this again for an
                // already excluded peripheral changes nothing. For index 3 the key is
                // "3escluso_fusibile".
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayAreaSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                // This puts back the same inner map under an existing key, which leaves the
                // LinkedHashMap's order unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            }
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                // Here a missing inner map is tolerated, so clearing a mark for an index without
                // labels does nothing.
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        // Keyboards, key readers and output expansions below follow the same rules as the input
        // expansions, each in its own outer map.
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
         
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{                  
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        //CENTRALE
        String temp = "Centrale";         
        // Index 0 of altriArray holds the central unit's labels and index 1 the communicator's.
        // These are fixed slots, not parsed keys.
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // The central unit's fuse mark uses the key "0escluso_fusibile4", not
            // "0escluso_fusibile". Anything reading or removing it must use this exact text.
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile4")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile4", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile4")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile4");
            }
        }
            
        //COMBINATORE
        temp = "Combinatore"; 
        indiceArray = 0;
        // The exclusion list is matched on "Combinatore", while the label shows "Comunicatore".
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // The key here is "1escluso_fusibile", without the trailing 4 used for the central
            // unit.
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
            }
        }
            
        // Called once, after all six groups are updated, so the refresh sees the final marks of
        // every group.
        aggiornaPerifericheAbilitate_e_Colora();           
    }
    
     /**
      * Same walk as the fuse method, but it adds and removes only keys ending in "escluso_rete". A
      * peripheral excluded for both causes keeps its fuse mark when its network exclusion is
      * cleared. The same rules apply: Integer outer keys, numeric key text, and an existing inner
      * map for each excluded index.
      */
     public void setPerifericheEscluse_rete(LinkedHashMap perifericheEscluse){
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
            
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]));

            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                // For index 3 the key is "3escluso_rete". An existing mark keeps its original
                // label.
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayAreaSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            }
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                // A null inner map means there is nothing to clear.
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayAreaSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
         
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{                  
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }     
            
        //CENTRALE
        String temp = "Centrale";         
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // Unlike the fuse method, the central unit uses the plain suffix here, giving the key
            // "0escluso_rete".
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
            }
        }
            
        //COMBINATORE
        temp = "Combinatore"; 
        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            // The match is on "Combinatore" while the shown text is "Comunicatore", stored under
            // "1escluso_rete".
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
            }
        }
            
        // Runs only if no group above threw, after every network mark has been set or cleared.
        aggiornaPerifericheAbilitate_e_Colora();           
    }

/**
 * Tamper alarm: every peripheral kind plus the two fixed slots are scanned, and each gets or loses
 * its "allarme_tamper" label.
 */
public void setPerifericheAllarme_tamper(LinkedHashMap PerifericheAllarme)
{



	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	// val is used only for its length, which equals the number of keys in key.
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		// The match is on the device name (the map's values), not on its number. Two configured
		// devices with the same name are both flagged or both cleared together.
		if (PerifericheAllarme.containsValue(temp) )
		{

			// Configuration keys must be numeric strings, otherwise parseInt throws. The parsed
			// int is boxed to Integer, so arrayDiEspIngressi must be keyed by Integer; a String
			// key "3" would never be found.
			indiceArray  = Integer.parseInt(key[i].toString());

			// On this branch a missing inner map is not checked, so every configured index must
			// already have an entry or the containsKey below throws NullPointerException. The
			// clear branch does tolerate null.
			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        // Dark red marks a device in alarm.
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        // The key is the index followed by the suffix, e.g. 3 + "allarme_tamper" gives
	        // "3allarme_tamper". The suffix starts with a letter, so index 1 and index 11 never
	        // produce the same key. An existing label is kept, not replaced, so repeated calls do
	        // not add duplicates.
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_tamper", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			// A device missing from PerifericheAllarme loses its label. The argument must
			// therefore list every device currently in alarm, not only the changes since the last
			// call.
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}



	//tastiere
	val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
	key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); // rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}

	//lettori
	val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
	key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiLettori.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}


	//espansioni di uscita
	val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
	key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}


	//Altre periferiche
	String temp ="Centrale";

	int indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		// The central unit has no configuration key, so it always uses slot 0 of altriArray.
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel(temp);
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
	}


	 temp ="Combinatore";

	 indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		// The match is on "Combinatore", but the label reads "Comunicatore". Slot 1 is fixed in
		// the same way as slot 0.
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel("Comunicatore");
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
	}


	// The redraw runs once, after all maps have been updated, so it sees the final state of every
	// peripheral kind.
	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * Same scan as setPerifericheAllarme_tamper, but it uses the "allarme_tamperSW" suffix. A device
 * can therefore show both tamper labels at once, and each one is cleared on its own.
 */
public void setPerifericheAllarme_tamperSW(LinkedHashMap PerifericheAllarme)
{



	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_tamperSW", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}



	//tastiere
	val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
	key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); // rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}

	//lettori
	val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
	key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiLettori.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}


	//espansioni di uscita
	val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
	key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}


	//Altre periferiche
	String temp ="Centrale";

	int indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel(temp);
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
	}


	 temp ="Combinatore";

	 indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel("Comunicatore");
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
	}


	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * Jammer alarm is tracked only for input expansions. Labels for other kinds are never added or
 * removed here.
 */
public void setPerifericheAllarme_jammer(LinkedHashMap PerifericheAllarme)
{

	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); //rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_jammer"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_jammer", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_jammer"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_jammer");
		}

	}

	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * The memory of a jammer alarm uses the "mem_allarme_jammer" suffix. For example,
 * "3mem_allarme_jammer" sits next to "3allarme_jammer", so the memory label stays after the live
 * alarm is cleared, until this method is called without that device.
 */
public void setPerifericheMemAllarme_jammer(LinkedHashMap PerifericheAllarme)
{


	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));//rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "mem_allarme_jammer"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "mem_allarme_jammer", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "mem_allarme_jammer"))
	        	ArrayAreaSelezionata.remove(indiceArray + "mem_allarme_jammer");
		}

	}


	aggiornaPerifericheAbilitate_e_Colora();


}

    // aggiunge l'etichetta "allarme_comunicazione" alle periferiche in allarme e la toglie alle altre
    public void setPerifericheAllarme_comunicazione(LinkedHashMap PerifericheAllarme){

        // val is used only for its length, which equals the number of keys.
        Object[] val;
        Object[] key;
        int indiceArray=0;
        String temp;
        LinkedHashMap ArrayPerifSelezionata;
        Font font;
        JLabel label;

        // Every configured peripheral either gains or loses the tag, so an empty
        // PerifericheAllarme clears every communication-alarm label. A null one throws at the
        // first containsValue.
        val=ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        key=ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for(int i=0;i<val.length;i++){
            // Matching is by display name against the values of PerifericheAllarme, not by key.
            // Two peripherals sharing a name are flagged together, even across groups.
            temp=(String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]); 
            if(PerifericheAllarme.containsValue(temp)) {
                // Configuration keys must be numeric text. Anything else throws
                // NumberFormatException, and the groups processed before that point stay updated.
                indiceArray=Integer.parseInt(key[i].toString());
                // This branch has no null check, unlike the else branch, so every configured index
                // must already have an inner map.
                LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    // Dark red marks a communication alarm. The tamper-memory tag uses blue, so
                    // the two stay distinguishable.
                    label.setForeground(new Color(102,0,0));
                    // The tag key is the index plus a suffix; index 3 gives
                    // "3allarme_comunicazione". An existing label is kept, not replaced, so a
                    // renamed peripheral shows its old text until the tag is cleared once.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayAreaSelezionata.put(indiceArray+"allarme_comunicazione", label);
                    // This puts back the same inner map. LinkedHashMap keeps an existing key in
                    // its place, so display order does not change.
                    arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);     
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayAreaSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }

        // Keypads follow the same add-or-remove rules as the input expansions.
        val=ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key=ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }


        // Key readers follow the same rules.
        val=ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key=ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }

        // Output expansions follow the same rules.
        val=ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key=ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }


        // The control unit is not in the configuration maps. It is found by this literal name and
        // always sits at slot 0, giving the tag key "0allarme_comunicazione".
        temp="Centrale";
        indiceArray=0;
        if(PerifericheAllarme.containsValue(temp)) {
            indiceArray=0;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            font = new Font("Cambria", Font.BOLD, 14);
            label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(102,0,0));
            if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
            altriArray.put(indiceArray,ArrayPerifSelezionata);
        }
        else {
            indiceArray=0;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
        }
        // The dialer is matched as "Combinatore" in PerifericheAllarme but labelled
        // "Comunicatore". It sits at slot 1, giving the key "1allarme_comunicazione".
        temp="Combinatore";
        indiceArray=0;
        if(PerifericheAllarme.containsValue(temp)) {
            indiceArray=1;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            font = new Font("Cambria", Font.BOLD, 14);
            label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(102,0,0));
            if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
            altriArray.put(indiceArray,ArrayPerifSelezionata);
        }
        else {
            indiceArray=1;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
        }
//visualizzo periferiche abilitate e le coloro
            aggiornaPerifericheAbilitate_e_Colora();
        }


    // aggiunge l'etichetta "mem_allarme_tamper" alle periferiche in allarme e la toglie alle altre
    public void setPerifericheMemAllarme_tamper(LinkedHashMap PerifericheAllarme){
        // Same scheme as setPerifericheAllarme_comunicazione, but with the suffix
        // "mem_allarme_tamper" and blue text. Because the suffixes differ, one peripheral can
        // carry both labels at once in its inner map.
        Object[] val;
        Object[] key;
        int indiceArray=0;
        String temp;
        LinkedHashMap ArrayPerifSelezionata;
        Font font;
        JLabel label;
            // This is also a full sync: every configured peripheral gains or loses the
            // tamper-memory label, so an empty map clears them all.
            val=ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
            key=ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            for(int i=0;i<val.length;i++){
                // Matching is again by name, so peripherals with equal names share the result.
                temp= (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    // This branch requires an existing inner map; only the removal branch
                    // tolerates a missing one.
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    // For example, index 2 gives "2mem_allarme_tamper". A label already present
                    // keeps its text.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))   ArrayAreaSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);    
                    if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayAreaSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }

            val=ConfigurazioneCentrale.getNomiTastiere().values().toArray();
            key=ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))  ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            val=ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
            key=ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))    ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            val=ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
            key=ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))     ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            // The control unit always uses slot 0, found by its literal name.
            temp="Centrale";
            indiceArray=0;
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=0;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(0,0,255));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))) ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                altriArray.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=0;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                    ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
            }

            // Matched as "Combinatore", shown as "Comunicatore", at slot 1.
            temp="Combinatore";
            indiceArray=0;
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=1;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(0,0,255));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))) ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                altriArray.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=1;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                    ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
            }
//visualizzo periferiche abilitate e le coloro
            aggiornaPerifericheAbilitate_e_Colora();

        }

	/**
	 * Syncs the tamper-memory labels with the given set of alarmed peripherals. A peripheral
	 * counts as alarmed when its configured name appears among the map's values; the map's keys
	 * are never read. A peripheral in the set gets a label if it has none, and one missing from
	 * the set loses its label. Calling it twice with the same input changes nothing the second
	 * time.
	 */
	public void setPerifericheMemAllarme_tamperSW(LinkedHashMap perifericheAllarme){
		LinkedHashMap PerifericheAllarme=perifericheAllarme;

		LinkedHashMap ArrayPerifSelezionata=null;
		
		String temp="";
		int indiceArray=0;
		Object[] val;
		Object[] key;
		LinkedHashMap ArrayAreaSelezionata;
		
		//------------------------------------------------------------------------------------------------------
		//tamper ESPANSIONI INGRESSI
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();


		// keySet() and values() come from the same map, so both arrays have the same length and
		// the loop bound may use either.
		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);

			// Matching is by display name, so two peripherals in different groups that share a
			// name are both marked whenever that name is present.
			if( PerifericheAllarme.containsValue(temp)){
				// The configuration key must be a decimal integer string, otherwise parseInt
				// throws NumberFormatException and the remaining groups are not updated.
				indiceArray=Integer.parseInt(key[i].toString());
				// Unlike the removal branch, this path has no null check. An inner map must
				// already exist for every index that can appear as alarmed.
				ArrayAreaSelezionata=(LinkedHashMap) this.arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				// An existing label is kept rather than replaced, so its text stays as it was when
				// first added. Example: index 3 gives the key "3mem_allarme_tamperSW".
				if(!ArrayAreaSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayAreaSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
				}

				// This stores the same inner map object again under the same key, so LinkedHashMap
				// keeps the entry's original position in iteration order.
				this.arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata=(LinkedHashMap) this.arrayDiEspIngressi.get(indiceArray);

				// A missing inner map is tolerated here, because there is nothing to clear.
				if(ArrayAreaSelezionata!=null){
					if(ArrayAreaSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
						ArrayAreaSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
					}
				}
			}
		}


		//------------------------------------------------------------------------------------------------------
		//tamper TASTIERE
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();


		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiTastiere().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
				}

				this.arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiTastiere.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
					}
				}
			}
		}

		//------------------------------------------------------------------------------------------------------
		//tamper LETTORI
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0;i<val.length;i++){

			temp=(String) this.ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
				}
				this.arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiLettori.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
					}
				}
			}
		}

		//------------------------------------------------------------------------------------------------------
		//tamper ESPANSIONI USCITE
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();


		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
				}

				this.arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiEspUscite.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
					}
				}
			}
		}



		//------------------------------------------------------------------------------------------------------
		//tamper ALTRI - centrale
		//------------------------------------------------------------------------------------------------------
		temp="Centrale";
		// The "Centrale" and "Combinatore" entries are not read from the configuration. They use
		// fixed slots in altriArray: 0 for the central unit and 1 for the communicator.
		indiceArray=0;

		if( PerifericheAllarme.containsValue(temp)){
			indiceArray=0;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD,14);

			JLabel label= new JLabel(temp);
			label.setFont(font);
			label.setForeground (new Color(0, 0, 255));

			if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
				ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
			}
			this.altriArray.put(indiceArray, ArrayPerifSelezionata);
		} else{

			indiceArray=0;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			if(ArrayPerifSelezionata!=null){
				if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
				}
			}
		}


		//------------------------------------------------------------------------------------------------------
		//tamper ALTRI - combinatore
		//------------------------------------------------------------------------------------------------------
		temp="Combinatore";
		// This 0 is overwritten by 1 in both branches below.
		indiceArray=0;

		// The alarm set is searched for "Combinatore", but the label shows "Comunicatore".
		// Renaming either string separately changes which one matches and which one is displayed.
		if( PerifericheAllarme.containsValue(temp)){
			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD,14);

			JLabel label= new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground (new Color(0, 0, 255));

			if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
				ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamperSW",label);
			}
			this.altriArray.put(indiceArray, ArrayPerifSelezionata);
		} else{

			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			if(ArrayPerifSelezionata!=null){
				if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_tamperSW")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamperSW");	
				}
			}
		}
		
		//aggiorno le label delle periferiche disabilitate o no
		this.aggiornaPerifericheAbilitate_e_Colora();
	}
	
	/**
	 * Same procedure as the tamper update, but it keys entries with "mem_allarme_comunicazione".
	 * Adding or removing communication labels therefore never touches the tamper labels of the
	 * same peripheral.
	 */
	public void setPerifericheMemAllarme_comunicazione(LinkedHashMap perifericheAllarme){
		LinkedHashMap PerifericheAllarme=perifericheAllarme;

		LinkedHashMap ArrayPerifSelezionata=null;
		
		String temp="";
		int indiceArray=0;
		Object[] val;
		Object[] key;
		LinkedHashMap ArrayAreaSelezionata;
		
		//------------------------------------------------------------------------------------------------------
		//comunicazione ESPANSIONI INGRESSI
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();


		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata=(LinkedHashMap) this.arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				// Example: index 2 gives the key "2mem_allarme_comunicazione", which differs from
				// "2mem_allarme_tamperSW" in the same inner map.
				if(!ArrayAreaSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayAreaSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
				}

				this.arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayAreaSelezionata=(LinkedHashMap) this.arrayDiEspIngressi.get(indiceArray);

				if(ArrayAreaSelezionata!=null){
					if(ArrayAreaSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
						ArrayAreaSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
					}
				}
			}
		}


		//------------------------------------------------------------------------------------------------------
		//comunicazione TASTIERE
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();


		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiTastiere().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
				}

				this.arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiTastiere.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
					}
				}
			}
		}

		//------------------------------------------------------------------------------------------------------
		//comunicazione LETTORI
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0;i<val.length;i++){

			temp=(String) this.ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
				}
				this.arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiLettori.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
					}
				}
			}
		}

		//------------------------------------------------------------------------------------------------------
		//comunicazione ESPANSIONI USCITE
		//------------------------------------------------------------------------------------------------------
		val=this.ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key=this.ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();


		for(int i=0;i<val.length;i++){
			temp=(String) this.ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);

			if( PerifericheAllarme.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD,14);

				JLabel label= new JLabel(temp);
				label.setFont(font);
				label.setForeground (new Color(0, 0, 255));

				if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayPerifSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
				}

				this.arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			} else{

				indiceArray=Integer.parseInt(key[i].toString());
				ArrayPerifSelezionata=(LinkedHashMap) this.arrayDiEspUscite.get(indiceArray);

				if(ArrayPerifSelezionata!=null){
					if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
					}
				}
			}
		}



		//------------------------------------------------------------------------------------------------------
		//comunicazione ALTRI - centrale
		//------------------------------------------------------------------------------------------------------
		temp="Centrale";
		indiceArray=0;

		if( PerifericheAllarme.containsValue(temp)){
			indiceArray=0;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD,14);

			JLabel label= new JLabel(temp);
			label.setFont(font);
			label.setForeground (new Color(0, 0, 255));

			if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
				ArrayPerifSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
			}
			this.altriArray.put(indiceArray, ArrayPerifSelezionata);
		} else{

			indiceArray=0;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			if(ArrayPerifSelezionata!=null){
				if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
				}
			}
		}


		//------------------------------------------------------------------------------------------------------
		//comunicazione ALTRI - combinatore
		//------------------------------------------------------------------------------------------------------
		temp="Combinatore";
		indiceArray=0;

		// As in the tamper update, slot 1 of altriArray is matched by "Combinatore" and labelled
		// "Comunicatore".
		if( PerifericheAllarme.containsValue(temp)){
			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD,14);

			JLabel label= new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground (new Color(0, 0, 255));

			if(!ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
				ArrayPerifSelezionata.put(indiceArray+"mem_allarme_comunicazione",label);
			}
			this.altriArray.put(indiceArray, ArrayPerifSelezionata);
		} else{

			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) this.altriArray.get(indiceArray);

			if(ArrayPerifSelezionata!=null){
				if(ArrayPerifSelezionata.containsKey(indiceArray+"mem_allarme_comunicazione")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_comunicazione");	
				}
			}
		}
		
		//aggiorno le label delle periferiche disabilitate o no
		this.aggiornaPerifericheAbilitate_e_Colora();
	}
	
	/**
	 * For every configured peripheral whose name appears among the values of perifericheEscluse,
	 * adds a battery-fault label. For every other one, it removes that label. Matching is by
	 * display name, not by key, so two peripherals sharing a name are marked together. Marks
	 * ending in "guasto_rete" are never touched here.
	 */
	public void setPerifericheGuaste_batteria(LinkedHashMap perifericheEscluse){
		LinkedHashMap PerifericheEscluse=perifericheEscluse;
		
		Object val[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object key[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		// val is used only for its length. The name is fetched again through key[i].
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				// Marking needs an inner map already present at this index. Only the clearing
				// branch checks for null.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
								
				// Style 1 is Font.BOLD. Faulty peripherals are listed in gray (153, 153, 153).
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				// An existing mark keeps its first label, so repeated calls with the same input
				// leave the inner map unchanged.
				if (!ArrayAreaSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
					ArrayAreaSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
				}
				// This stores back the same inner map object. Re-putting an existing key keeps its
				// original position in the LinkedHashMap.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				
				// A peripheral with no inner map has nothing to clear, so it is skipped instead of
				// failing.
				if (ArrayAreaSelezionata!=null){
					if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_batteria")) {
						ArrayAreaSelezionata.remove((indiceArray + "guasto_batteria"));
					}
				}				
			}
		}
		
		// Keyboards follow the same rules as input expansions, using arrayDiTastiere.
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_batteria")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_batteria"));
					}
				}				
			}
		}
		
		// Key readers follow the same rules, using arrayDiLettori.
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_batteria")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_batteria"));
					}
				}				
			}
		}
		
		// Output expansions follow the same rules, using arrayDiEspUscite.
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_batteria")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_batteria"));
					}
				}				
			}
		}
		
		// The control unit has no configured key. It always sits at index 0 of altriArray, with
		// mark key "0guasto_batteria".
		String temp = "Centrale";
		int indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){

			// Aggiorna l'icona della periferica in guasto
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
							
			Font font = new java.awt.Font("Cambria", 1, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 153));
			if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
				ArrayPerifSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
						
		} else {
			
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			
			if (ArrayPerifSelezionata!=null){
				if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_batteria")) {
					ArrayPerifSelezionata.remove((indiceArray + "guasto_batteria"));
				}
			}				
		}
		
		// The dialer is looked up as "Combinatore" at index 1 of altriArray, with mark key
		// "1guasto_batteria". Its label reads "Comunicatore".
		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){

			// Aggiorna l'icona della periferica in guasto

			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
							
			Font font = new java.awt.Font("Cambria", 1, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 153));
			if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_batteria"))) {
				ArrayPerifSelezionata.put((indiceArray + "guasto_batteria"), (JLabel) label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
						
		} else {
			
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			
			if (ArrayPerifSelezionata!=null){
				if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_batteria")) {
					ArrayPerifSelezionata.remove((indiceArray + "guasto_batteria"));
				}
			}				
		}
		
		
		// This runs only after every group and both fixed entries have been updated, so it sees
		// the complete set of marks.
		aggiornaPerifericheAbilitate_e_Colora();
	}



	/**
	 * Same rules as the battery method, with the suffix "guasto_rete". Because the suffixes
	 * differ, a peripheral can carry both marks in the same inner map, and clearing one leaves the
	 * other.
	 */
	public void setPerifericheGuaste_rete(LinkedHashMap perifericheEscluse){
		LinkedHashMap PerifericheEscluse=perifericheEscluse;
		
		Object val[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object key[] = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				// The inner map must already exist here. Only the clearing branch checks for null.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				// An existing mark is kept, so repeated calls do not replace its label.
				if (!ArrayAreaSelezionata.containsKey((indiceArray + "guasto_rete"))) {
					ArrayAreaSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
				}
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				
				if (ArrayAreaSelezionata!=null){
					if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_rete")) {
						ArrayAreaSelezionata.remove((indiceArray + "guasto_rete"));
					}
				}				
			}
		}
		
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_rete"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_rete")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_rete"));
					}
				}				
			}
		}
		
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_rete"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_rete")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_rete"));
					}
				}				
			}
		}
		
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get((Object) key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){

				// Aggiorna l'icona della periferica in guasto
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
								
				Font font = new java.awt.Font("Cambria", 1, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 153));
				if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_rete"))) {
					ArrayPerifSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
							
			} else {
				
				indiceArray = Integer.parseInt((String) key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				
				if (ArrayPerifSelezionata!=null){
					if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_rete")) {
						ArrayPerifSelezionata.remove((indiceArray + "guasto_rete"));
					}
				}				
			}
		}
		
		// This temp is declared at method level, after the loop-scoped ones have gone out of
		// scope. The control unit stays fixed at index 0 of altriArray.
		String temp = "Centrale";
		int indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){

			// Aggiorna l'icona della periferica in guasto
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
							
			Font font = new java.awt.Font("Cambria", 1, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 153));
			if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_rete"))) {
				ArrayPerifSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
						
		} else {
			
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			
			if (ArrayPerifSelezionata!=null){
				if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_rete")) {
					ArrayPerifSelezionata.remove((indiceArray + "guasto_rete"));
				}
			}				
		}
		
		// The lookup name "Combinatore" and the label text "Comunicatore" differ. Index 1 of
		// altriArray is fixed.
		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){

			// Aggiorna l'icona della periferica in guasto

			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
							
			Font font = new java.awt.Font("Cambria", 1, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 153));
			if (!ArrayPerifSelezionata.containsKey((indiceArray + "guasto_rete"))) {
				ArrayPerifSelezionata.put((indiceArray + "guasto_rete"), (JLabel) label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
						
		} else {
			
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			
			if (ArrayPerifSelezionata!=null){
				if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_rete")) {
					ArrayPerifSelezionata.remove((indiceArray + "guasto_rete"));
				}
			}				
		}
		
		
		// This is called last, so it sees the final mains-fault marks of all groups.
		aggiornaPerifericheAbilitate_e_Colora();
		
	}

	/**
	 * TAB LED FUSIBILI
	 */
	
	/**
	 * Carica le periferiche con guasto fusibile per colorare i led
	 */
	public void setPerifericheGuaste_fusibile(LinkedHashMap perifericheEscluse) {
		
		//variabili
		LinkedHashMap PerifericheEscluse= perifericheEscluse;
		// Every group follows the same rule: a peripheral whose name appears among the values of
		// perifericheEscluse gets a grey label under the key index + "guasto_fusibile". Any other
		// peripheral loses that key. Names are matched by value, not by index, so two peripherals
		// with the same name are both marked or both cleared.
		int indiceArray=0;
		String temp = "";
		
		LinkedHashMap ArrayAreaSelezionata;
		LinkedHashMap ArrayPerifSelezionata;
		
		//carica le espansione ingressi (aree)
		Object[] val;
		Object[] key;
		
		// The field has the same name as its type. Java resolves the name to the field here, so
		// these calls go through the instance held by this panel.
		val =   ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key =   ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		// val is used only for its length. key comes from the same map, so both arrays have the
		// same size and the same LinkedHashMap iteration order.
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
									
			if (PerifericheEscluse.containsValue(temp)){
				
				 // Configuration keys must parse as integers. A non-numeric key throws
				 // NumberFormatException and leaves the remaining groups untouched. The int is
				 // autoboxed, so the outer maps are keyed by Integer.
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 // A map for this index must already exist in arrayDiEspIngressi. The removal
				 // branch below checks for null, but this branch does not.
				 ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 // A fuse fault is shown in grey (153,153,153) with bold 14-point Cambria. The
				 // font falls back to a default family where Cambria is not installed.
				 label.setForeground(new Color(153,153,153));
				 
				 // The inner key joins the index and the suffix, so index 3 gives
				 // "3guasto_fusibile". A label that is already present is kept, and the new one is
				 // discarded, so repeated calls do not replace it.
				 if (!ArrayAreaSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayAreaSelezionata.put(indiceArray+"guasto_fusibile", label);
				 // This puts back the same map object that was modified in place. The removal
				 // branch does not need this step.
				 arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
								   		
			}else{ // periferica senza guasto fusibile
			
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
									 										  						 
					 if (ArrayAreaSelezionata!=null && ArrayAreaSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayAreaSelezionata.remove(""+indiceArray+"guasto_fusibile");	
					 			
			  }//fine else
								
		}//fine for
			
		
			
		//carica le tastiere
		val =   ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key =   ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		
		for( int i = 0; i < val.length; i++)  {
			
			temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					 		   
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiTastiere.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for


		//carica i lettori
		val =   ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key =   ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
			
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiLettori.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for


		
		
		//carica le espansione uscite
		val =   ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key =   ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					 		   
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiEspUscite.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for

		
		
		
		//carica centrale
		String temp2="Centrale";
		indiceArray=0;
		// The Centrale always uses slot 0 of altriArray, whatever index the loops above left in
		// indiceArray.
		if (PerifericheEscluse.containsValue(temp2)){
			
			 indiceArray= 0;  
			 ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									
			 
			 Font font=new Font("Cambria", Font.BOLD,14);
			 JLabel label= new JLabel(temp2);
			 
			 label.setFont(font);
			 label.setForeground(new Color(153,153,153));
			 
			 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
				 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
			 altriArray.put(indiceArray, ArrayPerifSelezionata);
			 				 
		}else{ 
							
				 indiceArray=0;
				 ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									 										  						 
				 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
					 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");									
				
		}//fine else
			
		

		
		//carica Combinatore
		temp2="Combinatore";
		indiceArray=0;
		// The match is on the name "Combinatore", but the label shows "Comunicatore". The entry
		// always lives in slot 1 of altriArray.
		if (PerifericheEscluse.containsValue(temp2)){
			
			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									
			//font del label
			Font font=new Font("Cambria", Font.BOLD,14);
			JLabel label= new JLabel("Comunicatore");
			 
			label.setFont(font);
			label.setForeground(new Color(153,153,153));
			 
			if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
				ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
			altriArray.put(indiceArray, ArrayPerifSelezionata);

				 			
		}else{ // periferica senza guasto fusibile
				
			 indiceArray=1;
			 ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
												 										  						 
			 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
				 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");							
		}//fine else		

		
		//aggiorna i colori a mappa e periferiche
		aggiornaPerifericheAbilitate_e_Colora();
		
		
	}
	

	
	
	//metodo due per fusibile: per la centrale usa la chiave "guasto_fusibile2"
	public void setPerifericheGuaste_fusibile2(LinkedHashMap perifericheEscluse) {
		
		//variabili
		LinkedHashMap PerifericheEscluse= perifericheEscluse;
		// Same steps as setPerifericheGuaste_fusibile. Only the Centrale entry uses the suffix
		// "guasto_fusibile2". Every other group, including the Combinatore, reads and writes the
		// same "guasto_fusibile" keys as the first method, so either method can add or clear those
		// entries.
		int indiceArray=0;
		String temp = "";
		
		LinkedHashMap ArrayAreaSelezionata;
		LinkedHashMap ArrayPerifSelezionata;
		
		//carica le espansione ingressi (aree)
		Object[] val;
		Object[] key;
		
		val =   ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key =   ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
									
			if (PerifericheEscluse.containsValue(temp)){
				
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayAreaSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayAreaSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
								   		
			}else{ // periferica senza guasto fusibile
			
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
									 										  						 
					 if (ArrayAreaSelezionata!=null && ArrayAreaSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayAreaSelezionata.remove(""+indiceArray+"guasto_fusibile");	
					 			
			  }//fine else
								
		}//fine for
			
		
			
		//carica le tastiere
		val =   ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key =   ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		
		for( int i = 0; i < val.length; i++)  {
			
			temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					 		   
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiTastiere.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for


		//carica i lettori
		val =   ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key =   ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
			
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiLettori.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for


		
		
		//carica le espansione uscite
		val =   ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key =   ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		
		for( int i = 0; i < val.length; i++)  {
				
			temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
				   				
			if (PerifericheEscluse.containsValue(temp)){
					 		   
				 indiceArray = Integer.parseInt(key[i].toString());	  
				 ArrayPerifSelezionata =(LinkedHashMap) arrayDiEspUscite.get(indiceArray);
					
				 //font del label
				 Font font=new Font("Cambria", Font.BOLD,14);
				 JLabel label= new JLabel(temp);
				 
				 label.setFont(font);
				 label.setForeground(new Color(153,153,153));
				 
				 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
					 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
				 arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
				 					 			
			}else{ // periferica senza guasto fusibile
				
					 indiceArray = Integer.parseInt(key[i].toString());
					 ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
									 										  						 
					 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
						 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");	
								
			  }//fine else
								
		}//fine for

		
		
		
		//carica centrale
		String temp2="Centrale";
		indiceArray=0;
		if (PerifericheEscluse.containsValue(temp2)){
			
			 indiceArray= 0;  
			 ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									
			 
			 Font font=new Font("Cambria", Font.BOLD,14);
			 JLabel label= new JLabel(temp2);
			 
			 label.setFont(font);
			 label.setForeground(new Color(153,153,153));
			 
			 // Key "0guasto_fusibile2" is separate from "0guasto_fusibile", so the two methods
			 // mark the Centrale independently of each other.
			 if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile2"))
				 ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile2", label);
			 altriArray.put(indiceArray, ArrayPerifSelezionata);
			 				 
		}else{ 
							
				 indiceArray=0;
				 ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									 										  						 
				 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile2")) 
					 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile2");									
				
		}//fine else
			
		

		
		//carica Combinatore
		temp2="Combinatore";
		indiceArray=0;
		if (PerifericheEscluse.containsValue(temp2)){
			
			indiceArray=1;
			ArrayPerifSelezionata=(LinkedHashMap) altriArray.get(indiceArray);
									
			//font del label
			Font font=new Font("Cambria", Font.BOLD,14);
			JLabel label= new JLabel("Comunicatore");
			 
			label.setFont(font);
			label.setForeground(new Color(153,153,153));
			 
			// Unlike the Centrale above, the Combinatore keeps the shared key "1guasto_fusibile".
			if (!ArrayPerifSelezionata.containsKey(indiceArray+"guasto_fusibile"))
				ArrayPerifSelezionata.put(indiceArray+"guasto_fusibile", label);
			altriArray.put(indiceArray, ArrayPerifSelezionata);

				 			
		}else{ // periferica senza guasto fusibile
				
			 indiceArray=1;
			 ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
												 										  						 
			 if (ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(""+indiceArray+"guasto_fusibile")) 
				 ArrayPerifSelezionata.remove(""+indiceArray+"guasto_fusibile");							
		}//fine else		

		
		//aggiorna i colori a mappa e periferiche
		aggiornaPerifericheAbilitate_e_Colora();
		
		
	}


    /**
     * For each configured device whose name is among the values of the argument, stores a grey
     * fault label in that device's map. For every other device it removes that entry, so after the
     * call the entries match the list given. An empty map clears them all. A null map throws at
     * the Centrale check, which always runs. The argument is only read.
     */
    public void setPerifericheGuaste_fusibile3(LinkedHashMap perifericheEscluse) {

        // This is the same map object, not a copy, and it is only queried here.
        LinkedHashMap PerifericheEscluse = perifericheEscluse;

        //leggo e carico le espansioni di ingresso
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        // val and key come from the same map, so they have the same length. The name is then
        // fetched again by key.
        for (int i = 0; i < val.length; i++) {
            // Configuration values must be Strings, otherwise the cast throws ClassCastException.
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            LinkedHashMap ArrayAreaSelezionata;
            int indiceArray = 0;
            // Matching uses the values of the excluded map, and its keys play no part. A name
            // shared by devices in different groups flags all of them.
            if (PerifericheEscluse.containsValue(temp)) {
                // The configuration key must be a decimal integer string, otherwise
                // NumberFormatException stops the update midway. The parsed int is boxed to
                // Integer, so arrayDiEspIngressi must be keyed by Integer, not by String.
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                // The label text is the device name. Font style 1 is Font.BOLD at 14 points, and
                // the grey 153,153,153 is used for every fault label.
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));

                // Only the first label for a device is kept. If the entry exists, the new label is
                // dropped and the stored component stays the same across repeated calls. The key
                // is the index plus the suffix, e.g. index 3 gives "3guasto_fusibile".
                if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayAreaSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                // This puts the same map back under its existing key, so the LinkedHashMap keeps
                // its original position.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                // Unlike the branch above, this one tolerates a device with no map yet. Then there
                // is nothing to clear.
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                if (ArrayAreaSelezionata != null) {
                    if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        // Clears the fault for a device that is no longer in the list.
                        ArrayAreaSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }

        //leggo e carico le tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }




        //leggo e carico i lettori di chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico le espansioni di uscita
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico centrale
        String temp = "Centrale";
        LinkedHashMap ArrayPerifSelezionata;
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // Centrale is fixed at index 0 of altriArray with key "0guasto_fusibile3". The suffix
            // keeps it apart from "0guasto_fusibile4", written by setPerifericheGuaste_fusibile4.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile3", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile3");
                }
            }
        }

        //leggo e carico combinatore
        temp = "Combinatore";

        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            // Combinatore is fixed at index 1. It is matched by the name "Combinatore", but its
            // label reads "Comunicatore".
            indiceArray = 1;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile3", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile3") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile3");
                }
            }
        }

        // Called once, after all six groups are updated, so it sees the complete set of entries.
        aggiornaPerifericheAbilitate_e_Colora();
    }







    /**
     * Works like setPerifericheGuaste_fusibile3 and differs only in the altriArray keys. The four
     * peripheral groups use the same "guasto_fusibile" key as that method, so whichever of the two
     * runs last decides whether a peripheral keeps its fault entry.
     */
    public void setPerifericheGuaste_fusibile4(LinkedHashMap perifericheEscluse) {

        LinkedHashMap PerifericheEscluse = perifericheEscluse;

        //leggo e carico le espansioni di ingresso
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            LinkedHashMap ArrayAreaSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                // The configuration key must parse as an int and is used as an Integer key. A
                // non-numeric key throws NumberFormatException and leaves the groups partly
                // updated.
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));

                // Only the first label is kept, e.g. index 2 gives "2guasto_fusibile".
                if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayAreaSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                if (ArrayAreaSelezionata != null) {
                    if (ArrayAreaSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayAreaSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }

        //leggo e carico le tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }




        //leggo e carico i lettori di chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico le espansioni di uscita
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            LinkedHashMap ArrayPerifSelezionata;
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                //mi preparo per colorazione periferica
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                //creo il label della perifericaIngresso della zona selezionata
                Font font = new Font("Cambria", 1, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(153, 153, 153));
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                    ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null) {
                    if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                        ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                    }
                }
            }
        }
        //leggo e carico centrale
        String temp = "Centrale";
        LinkedHashMap ArrayPerifSelezionata;
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // The key is "0guasto_fusibile4", distinct from the "0guasto_fusibile3" entry of the
            // fuse 3 method, so both can be present at once.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile4") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile4", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile4") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile4");
                }
            }
        }

        //leggo e carico combinatore
        temp = "Combinatore";

        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            //mi preparo per colorazione periferica
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            //creo il label della perifericaIngresso della zona selezionata
            Font font = new Font("Cambria", 1, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(153, 153, 153));

            // Here the key is "1guasto_fusibile", without the 4 suffix used for Centrale. It is
            // also distinct from the "1guasto_fusibile3" written by the fuse 3 method.
            if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == false) {
                ArrayPerifSelezionata.put(indiceArray + "guasto_fusibile", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null) {
                // The check and removal use the same key as the insertion above, so the entry is
                // cleared when Combinatore leaves the list.
                if (ArrayPerifSelezionata.containsKey(indiceArray + "guasto_fusibile") == true) {
                    ArrayPerifSelezionata.remove(indiceArray + "guasto_fusibile");
                }
            }
        }

        // Runs only after every group has been updated.
        aggiornaPerifericheAbilitate_e_Colora();
    }


	/**
	 * Adds a battery label to every peripheral whose name is a value of the argument and removes
	 * it from all others. Groups run in order: input expansions, keypads, key readers, output
	 * expansions, then the two fixed entries. An empty argument removes every such label. A null
	 * argument always throws, at the latest at the "Centrale" check.
	 */
	public void setPerifericheMemGuaste_batteria(LinkedHashMap perifericheEscluse){

		/*Setta la proprietà tecnica nelle varie aree che eventualmente sono assegnate alle periferiche
		presenti in perifericheMemGuaste, ovvero tutte le perif. che hanno memoria di un guasto batteria*/		

		LinkedHashMap PerifericheEscluse=perifericheEscluse;


		//Espansioni ingressi

		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		// val is used only for its length. values() and keySet() of one map have equal size, so
		// key[i] stays in bounds while the map does not change during the loop.
		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);	
			int indiceArray=0;
			
			// The test looks at the argument's values, which are peripheral names, not at its
			// keys. Any peripheral whose configured name appears anywhere among those values is
			// marked, including several peripherals sharing one name.
			if (PerifericheEscluse.containsValue(temp)){
				// Configuration keys must be decimal text. Anything else throws
				// NumberFormatException and stops the whole update, leaving the later groups
				// untouched.
				indiceArray=Integer.parseInt(key[i].toString());
				// get receives an int that autoboxes to Integer, so the outer map must be keyed by
				// Integer. A String key such as "3" would not match. The result is not
				// null-checked here, so an inner map must already exist for every configured index
				// whose name is in the argument.
				LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				// The inner key is the index followed by the suffix: index 3 gives
				// "3mem_guasto_batteria". An existing label is kept, not replaced, so repeated
				// calls leave the same JLabel instance in place.
				if (!(ArrayAreaSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
					ArrayAreaSelezionata.put(indiceArray+"mem_guasto_batteria", label);
				}
				// Puts back the same inner map under its own key. The contents are already changed
				// in place, and LinkedHashMap order is unaffected by re-inserting an existing key.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
				
			}else{
				//La periferica non ha memoria di guasto: rimuovo l'etichetta
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				// A missing inner map is skipped here, unlike in the add branch.
				if (ArrayAreaSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayAreaSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
						ArrayAreaSelezionata.remove(indiceArray+"mem_guasto_batteria");
					}//if
				}//if
			}//else

		}//for
		

		//Tastiere

		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);	
			int indiceArray=0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_batteria", label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_batteria");
					}//if
				}//if
			}//else

		}//for


		// Lettori elettr

		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);	
			int indiceArray=0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_batteria", label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_batteria");
					}//if
				}//if
			}//else

		}//for

		// Espans uscite 

		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);	
			int indiceArray=0;

			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_batteria", label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_batteria");
					}//if
				}//if
			}//else

		}//for



		// Altre periferiche 

		String temp=null;
		int indiceArray=0;


		//Centrale
		temp="Centrale";
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray=0;
			// Same precondition as the loops: altriArray must already hold an inner map under
			// Integer 0.
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
				ArrayPerifSelezionata.put(indiceArray+"mem_guasto_batteria", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}else{
			indiceArray=0;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
				if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_batteria");
				}//if
			}//if
		}//else


		//Dialer
		temp="Combinatore";
		indiceArray=0;
		if (PerifericheEscluse.containsValue(temp)){
			// Index 1 is matched by the name "Combinatore", but its label shows "Comunicatore".
			indiceArray=1;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria"))){
				ArrayPerifSelezionata.put(indiceArray+"mem_guasto_batteria", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}else{
			indiceArray=1;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
				if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_batteria")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_batteria");
				}//if
			}//if
		}//else



		//Aggiornamento Periferiche
		aggiornaPerifericheAbilitate_e_Colora();

	}//fine metodo


	/**
	 * Same flow as the battery variant, using the suffix "mem_guasto_rete". Because the suffixes
	 * differ, both labels can sit in one inner map, and each method only adds or removes its own.
	 */
	public void setPerifericheMemGuaste_rete(LinkedHashMap perifericheEscluse){

		/*Setta la proprietà tecnica nelle varie aree che eventualmente sono assegnate alle periferiche
		presenti in perifericheMemGuaste, ovvero tutte le perif. che hanno memoria di un guasto rete*/			

		LinkedHashMap PerifericheEscluse=perifericheEscluse;
		

		//Espansioni ingressi

		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);	
			int indiceArray=0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				// An Integer key is required here too, and the inner map must already exist, since
				// it is used without a null check.
				LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				// For example, index 2 gives "2mem_guasto_rete". An existing label is kept, so
				// repeated calls do not replace it.
				if (!(ArrayAreaSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
					ArrayAreaSelezionata.put(indiceArray+"mem_guasto_rete", label);
				}
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
			}else{
				//La periferica non ha memoria di guasto: rimuovo l'etichetta
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
				if (ArrayAreaSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayAreaSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
						ArrayAreaSelezionata.remove(indiceArray+"mem_guasto_rete");
					}
				}
			}

		}


		// Tastiere 

		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);	
			int indiceArray=0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_rete", label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_rete");
					}
				}
			}

		}


		// Lettori elettr

		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);	
			int indiceArray=0;

			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_rete", label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_rete");
					}
				}
			}

		}


		// Espans uscite 

		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0;i<val.length;i++){

			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);	
			int indiceArray=0;

			if (PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				
				if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
					ArrayPerifSelezionata.put(indiceArray+"mem_guasto_rete", label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
			}else{
				indiceArray=Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
				if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
					if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
						ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_rete");
					}
				}
			}

		}



		// Altre periferiche 

		String temp=null;
		int indiceArray=0;


		//Centrale
		temp="Centrale";
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray=0;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
				ArrayPerifSelezionata.put(indiceArray+"mem_guasto_rete", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}else{
			indiceArray=0;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
				if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_rete");
				}
			}//if
		}//else


		//Dialer
		temp="Combinatore";
		indiceArray=0;
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray=1;
			// Index 1 must already hold an inner map. The label text "Comunicatore" differs from
			// the matched name "Combinatore".
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if (!(ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete"))){
				ArrayPerifSelezionata.put(indiceArray+"mem_guasto_rete", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);
		}else{
			indiceArray=1;
			LinkedHashMap ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
			if (ArrayPerifSelezionata!=null){ //Per evitare errore di NullPointer Exception
				if (ArrayPerifSelezionata.containsKey(indiceArray+"mem_guasto_rete")){
					ArrayPerifSelezionata.remove(indiceArray+"mem_guasto_rete");
				}
			}//if
		}//else



		//Aggiornamento Periferiche
		aggiornaPerifericheAbilitate_e_Colora();


	}//fine metodo



	/**riceve un array con al suo interno un sottoarray dei periferici bloccati
	 * a causa del fusibile e il riempie le label che sono riferite alle periferiche
	 * appartenenti a quel sottoarray
	 */
	public void setPerifericheMemGuaste_fusibile(LinkedHashMap perifericheEscluse ) {

		LinkedHashMap PerifericheEscluse = perifericheEscluse ;



		// val and key come from the same map and have the same length. val only supplies the loop
		// bound; names are read again through key[i].
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int	indiceArray = 0;
			// The match is on the values of the passed map, so its keys are ignored. A name that
			// appears in more than one peripheral group marks each of them.
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				// Each configured key must be a decimal integer string, or parseInt throws
				// NumberFormatException and the remaining groups are not updated.
				indiceArray = Integer.parseInt(key[i].toString());
				// Unlike the removal branch, there is no null check here. An inner map must
				// already exist for every index whose name is reported, or the containsKey call
				// below throws NullPointerException.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				// A new label is built on every call. It is discarded when the key is already
				// present, so the label shown keeps the text from when it was first added.
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayAreaSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);
			}else{
				// When the peripheral is no longer reported, its fuse label is removed. A missing
				// inner map is tolerated here, so clearing works before any label was added.
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				if(ArrayAreaSelezionata != null){
					if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayAreaSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}



		// Same add-or-remove pass as for input expansions, applied to keypads.
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}


			}
		}



		// Same pass for key readers.
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}


		// Same pass for output expansions.
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}

		// The control unit is not in any configured name map. It is matched by the literal name
		// and always uses index 0, so its key is "0mem_guasto_fusibile".
		String temp = "Centrale";
		int	indiceArray = 0;
		if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria",Font.BOLD,14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			//lo riaggiungo solamente se non inserito
			if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
				ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
			//inserisco nell'array globale l'areaSelezionata
			altriArray.put(indiceArray,ArrayPerifSelezionata);
		}else{
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null){
				if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
			}


		}

		// The reported name is "Combinatore" but the label text is "Comunicatore". It uses index
		// 1, giving key "1mem_guasto_fusibile".
		temp = "Combinatore";
		indiceArray = 0;
		if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria",Font.BOLD,14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			//lo riaggiungo solamente se non inserito
			if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
				ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
			//inserisco nell'array globale l'areaSelezionata
			altriArray.put(indiceArray,ArrayPerifSelezionata);
		}else{
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null){
				if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
			}

		}



		// Runs once, after all five groups have been updated, so it sees the complete set of fuse
		// labels for this call.
		aggiornaPerifericheAbilitate_e_Colora();




	}
	
	/*differenza dal primostringa("mem_guasto_fusibile2"")
	 * inazi ('mem_guasto_fusibile") e
	 * viene invocata per settare se esiste il guasto sul secondo fusibile
	 */
	public void setPerifericheMemGuaste_fusibile2(LinkedHashMap perifericheEscluse ) {

		// The passed map is read only through containsValue and is never modified. A null map
		// throws NullPointerException at the first group.
		LinkedHashMap PerifericheEscluse = perifericheEscluse ;



		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		// Input expansions, keypads, key readers, output expansions and "Combinatore" all use the
		// same key "<index>mem_guasto_fusibile" as setPerifericheMemGuaste_fusibile. So for them,
		// this method adds or removes the same entries as the first setter.
		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayAreaSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				if(ArrayAreaSelezionata != null){
					if(ArrayAreaSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayAreaSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}



		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}


			}
		}



		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}


		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0; i<val.length; i++){
			//ottiene nome sottosistema lo salva nella stringa temp e salva l'id del sottorsistema in inditceArray e
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int	indiceArray = 0;
			if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria",Font.BOLD,14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				//lo riaggiungo solamente se non inserito
				if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
				//inserisco nell'array globale l'areaSelezionata
				arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				if(ArrayPerifSelezionata != null){
					if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
						ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
				}

			}
		}

		String temp = "Centrale";
		int	indiceArray = 0;
		// Only the "Centrale" entry uses the key suffix "mem_guasto_fusibile2" (for example
		// "0mem_guasto_fusibile2"). It can therefore coexist with the "0mem_guasto_fusibile" entry
		// set by the first setter, and each setter adds or removes only its own.
		if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria",Font.BOLD,14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			//lo riaggiungo solamente se non inserito
			if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile2")))
				ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile2"), label);
			//inserisco nell'array globale l'areaSelezionata
			altriArray.put(indiceArray,ArrayPerifSelezionata);
		}else{
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null){
				if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile2")))
					ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile2"));
			}


		}

		// Here the key has no "2" suffix, so a call to either setter adds or removes the same
		// "1mem_guasto_fusibile" entry for "Combinatore".
		temp = "Combinatore";
		indiceArray = 0;
		if(PerifericheEscluse.containsValue(temp)){//se nell'array dei sottoSistemi inclusi è presente il sottoSistema Attuale
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria",Font.BOLD,14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			//lo riaggiungo solamente se non inserito
			if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
				ArrayPerifSelezionata.put((indiceArray+"mem_guasto_fusibile"), label);
			//inserisco nell'array globale l'areaSelezionata
			altriArray.put(indiceArray,ArrayPerifSelezionata);
		}else{
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null){
				if(ArrayPerifSelezionata.containsKey((indiceArray+"mem_guasto_fusibile")))
					ArrayPerifSelezionata.remove((indiceArray+"mem_guasto_fusibile"));
			}

		}



		// Called after every group, including the control unit and communicator entries, has been
		// updated.
		aggiornaPerifericheAbilitate_e_Colora();




	}

	/**
	 * For every configured peripheral, adds a yellow label if its name is among the values of
	 * perifericheEscluse, and removes it otherwise. Only the values of the argument are compared,
	 * never its keys. The same name under two peripheral types marks both.
	 */
	public void setPerifericheMemGuaste_fusibile3(LinkedHashMap perifericheEscluse){

		// Utilizza i nomi delle Periferiche in memoria per identificare quelle con memoria guasta.
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		// Keys and values come from the same map and are walked by one index, so the two arrays
		// must have the same length and order. That holds only if the map does not change between
		// these calls.
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		for (int i = 0; i < val.length; i++) {

			// Names must be Strings, or the cast throws ClassCastException.
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				// Each key must print as a decimal integer, or parseInt throws
				// NumberFormatException and the later types and the refresh are skipped.
				indiceArray = Integer.parseInt(key[i].toString());
				// In this branch the inner map for the index must already exist. A null here
				// throws at containsKey, unlike the removal branch.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));	
				// A label already present is kept, so its first font and colour stay even when the
				// method runs again.
				if(!ArrayAreaSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayAreaSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				// This stores back the same map under a key that already exists, so the outer
				// map's insertion order is unchanged.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
					
			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				// A missing inner map is tolerated here, so removal never fails for an index that
				// was never populated.
				if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayAreaSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		// The control unit has a fixed slot, index 0 of altriArray. It uses the suffix
		// "fusibile3", so this entry and the one from setPerifericheMemGuaste_fusibile4 can exist
		// side by side.
		String temp = "Centrale";
		int indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile3")){
				ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile3", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {

			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile3")){
				ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile3");
			}
		}

		// The lookup name is "Combinatore", but the label shown reads "Comunicatore". It sits at
		// index 1 of altriArray under the plain "mem_guasto_fusibile" key.
		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
				ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {

			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
				ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
			}
		}
		// Runs once, after every type and both fixed slots are updated, so it sees the complete
		// set of labels.
		aggiornaPerifericheAbilitate_e_Colora();
	}


	/**
	 * Same steps as setPerifericheMemGuaste_fusibile3, except that the control unit's label uses
	 * the "fusibile4" suffix. Expansions, keypads, key readers and the communicator share the
	 * unsuffixed key with that method, so whichever of the two runs last decides whether those
	 * labels remain.
	 */
	public void setPerifericheMemGuaste_fusibile4(LinkedHashMap perifericheEscluse){

		// Utilizza i nomi delle Periferiche in memoria per identificare quelle con memoria guasta.
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				// The inner map must exist for this index, as in the other method.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));	
				if(!ArrayAreaSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayAreaSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
					
			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
				if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayAreaSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for (int i = 0; i < val.length; i++) {

			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(204,204,0));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
				}
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {

				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
				if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
					ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
				}
			}
		}

		String temp = "Centrale";
		int indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			// A distinct suffix keeps this label separate from the "fusibile3" one at index 0.
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile4")){
				ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile4", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {

			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile4")){
				ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile4");
			}
		}

		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)){
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(204,204,0));
			// Same key as the communicator entry in setPerifericheMemGuaste_fusibile3, so a call
			// here without "Combinatore" also removes the label that method added.
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
				ArrayPerifSelezionata.put(indiceArray + "mem_guasto_fusibile", label);
			}
			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {

			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
			if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "mem_guasto_fusibile")){
				ArrayPerifSelezionata.remove(indiceArray + "mem_guasto_fusibile");
			}
		}
		aggiornaPerifericheAbilitate_e_Colora();
	}
	
	/**
	 * The argument is treated as the full set of peripherals with a battery fault, matched by name
	 * in its values. Any peripheral not named in it has its battery label removed, so a partial
	 * map would clear flags that are still active.
	 */
	public void setPerifericheAnomalia_batteria(LinkedHashMap perifericheEscluse){
		LinkedHashMap PerifericheEscluse=perifericheEscluse;
		Object[]val = null,key=null;
		//ESPANSIONI INGRESSI
		val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		// val is only used for its length. Each name is read again through key[i], so pairing key
		// and name does not rely on values() and keySet() iterating in the same order.
		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray=0;
			// The match is on the name, not the index, so two peripherals with the same name are
			// flagged or cleared together.
			if(PerifericheEscluse.containsValue(temp)){
				// The keys must be integers or numeric strings, or parseInt throws. The int is
				// autoboxed, so the outer map has to be keyed by Integer.
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				// In this branch the inner map for the index must already exist. Only the removal
				// branch checks for null.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				// The key joins the index and a suffix, so index 3 gives "3anom_batteria". A label
				// already stored is kept, and the label built just above is dropped, so repeated
				// calls do not swap a label that may already be on screen.
				if(!ArrayAreaSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayAreaSelezionata.put(indiceArray+"anom_batteria", label);
				}
				
				// The inner map was changed in place, so this put stores the same object again.
				// The key is already present, so its position in the LinkedHashMap does not move.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);//estraggo l'array relativo all'area
				// A missing inner map is allowed here, so a peripheral with no entry is simply
				// skipped.
				if(ArrayAreaSelezionata!=null && ArrayAreaSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayAreaSelezionata.remove(indiceArray+"anom_batteria");
				}
			}
		
		}
		
		//TASTIERE
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_batteria", label);
				}
				
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_batteria");
				}
			}
		
		}
		
		//LETTORI DI CHIAVE
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_batteria", label);
				}
				
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_batteria");
				}
			}
		
		}
		
		//ESPANSIONI USCITE
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_batteria", label);
				}
				
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_batteria");
				}
			}
		
		}
	
		
		
		//CENTRALE
		String temp="Centrale";
		int indiceArray=0;
		// The control unit has no configured index and always uses slot 0 of altriArray. Its key
		// is "0anom_batteria".
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray=0;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
				ArrayPerifSelezionata.put(indiceArray+"anom_batteria", label);
			}
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

		}else{
			indiceArray=0;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
				ArrayPerifSelezionata.remove(indiceArray+"anom_batteria");
			}
		}
		
		
		//COMUNICATORE
		temp="Combinatore";
		indiceArray=0;
		// The match uses the name "Combinatore", but the label shows "Comunicatore". This entry
		// always uses slot 1 of altriArray, so its key is "1anom_batteria".
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray=1;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			Font font = new Font("Cambria", Font.BOLD, 14);
			// The shown text differs from the name matched above, so changing one does not change
			// the other.
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se non percorro presente come anomalia procedo ad inserirlo
				ArrayPerifSelezionata.put(indiceArray+"anom_batteria", label);
			}
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

		}else{
			indiceArray=1;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			 if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_batteria")){//se percorro presente come anomalia procedo a rimuoverlo
				ArrayPerifSelezionata.remove(indiceArray+"anom_batteria");
			}
		}
		
		// The view is refreshed once, after every map has been updated, so it never shows a
		// half-applied set of flags.
		aggiornaPerifericheAbilitate_e_Colora();//lancio il metodo per aggiornare la view
		
		
	}
	
		/**
		 * This mirrors the battery method but uses the suffix "anom_rete". Battery and network
		 * flags for one peripheral therefore sit side by side in the same inner map, and neither
		 * method clears the other's labels.
		 */
		public void setPerifericheAnomalia_rete(LinkedHashMap perifericheEscluse){
		LinkedHashMap PerifericheEscluse=perifericheEscluse;
		Object[]val = null,key=null;
		//ESPANSIONI INGRESSI
		val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray=0;
			// This is a name match against the full set of network-faulted peripherals. Names
			// missing from it have their "anom_rete" label removed below.
			if(PerifericheEscluse.containsValue(temp)){
				// The keys must parse as integers. Index 3 gives the key "3anom_rete".
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				// A label already present is kept, and the new one is discarded.
				if(!ArrayAreaSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayAreaSelezionata.put(indiceArray+"anom_rete", label);
				}
				
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayAreaSelezionata!=null && ArrayAreaSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayAreaSelezionata.remove(indiceArray+"anom_rete");
				}
			}
		
		}
		
		//TASTIERE
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_rete", label);
				}
				
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_rete");
				}
			}
		
		}
		
		//LETTORI DI CHIAVE
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_rete", label);
				}
				
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_rete");
				}
			}
		
		}
		
		//ESPANSIONI USCITE
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();

		for(int i=0; i<val.length;i++){
			String temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);//estraggo l'array relativo all'area
				Font font = new Font("Cambria", Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
					ArrayPerifSelezionata.put(indiceArray+"anom_rete", label);
				}
				
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

			}else{
				indiceArray=Integer.parseInt(key[i].toString());//estraggo indice dell'array
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);//estraggo l'array relativo all'area
				if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
					ArrayPerifSelezionata.remove(indiceArray+"anom_rete");
				}
			}
		
		}
	
		
		
		//CENTRALE
		String temp="Centrale";
		int indiceArray=0;
		// Slot 0 of altriArray is always the control unit, giving the key "0anom_rete".
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray=0;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
				ArrayPerifSelezionata.put(indiceArray+"anom_rete", label);
			}
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

		}else{
			indiceArray=0;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
				ArrayPerifSelezionata.remove(indiceArray+"anom_rete");
			}
		}
		
		
		//COMUNICATORE
		temp="Combinatore";
		indiceArray=0;
		// The match uses "Combinatore", the label shows "Comunicatore", and the slot is always 1,
		// giving the key "1anom_rete".
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray=1;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			Font font = new Font("Cambria", Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se non percorro presente come anomalia procedo ad inserirlo
				ArrayPerifSelezionata.put(indiceArray+"anom_rete", label);
			}
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);//reinserisco nell'array il nuovo valore appena creato

		}else{
			indiceArray=1;//estraggo indice dell'array
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);//estraggo l'array relativo all'area
			 if(ArrayPerifSelezionata!=null && ArrayPerifSelezionata.containsKey(indiceArray+"anom_rete")){//se percorro presente come anomalia procedo a rimuoverlo
				ArrayPerifSelezionata.remove(indiceArray+"anom_rete");
			}
		}
		
		// The refresh runs only after all network flags are applied.
		aggiornaPerifericheAbilitate_e_Colora();//lancio il metodo per aggiornare la view
		
		
	}

	/**
	 * Peripherals are matched to perifericheEscluse by display name through containsValue, not by
	 * key. A null map fails on the first containsValue.
	 */
	public void setPerifericheAnomalia_fusibile1(LinkedHashMap perifericheEscluse) {
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		int indiceArray = 0;
		// val is used only for its length. Each name is read again through key[i], so both arrays
		// must come from the same unchanged map.
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				// This branch dereferences the inner map without a null check, so a map must
				// already exist for every listed index. The removal branch below accepts a missing
				// map.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				// The key is the int concatenated with text. For example, index 3 gives
				// "3anom_fusibile". If a label is already present it is kept, so repeated calls
				// neither replace nor duplicate it.
				if (!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);

				// This stores the same inner map reference back under the same index, so the outer
				// map keeps its order and size.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				// Missing inner maps and missing labels are both skipped, so clearing an anomaly
				// that was never set does nothing.
				if (ArrayAreaSelezionata != null)
					if (ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		// Keypads, key readers and output expansions repeat the input-expansion steps, each with
		// its own outer map.
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		// CENTRALE
		String temp = "Centrale";
		indiceArray = 0;
		// Centrale and Combinatore have no entry in the configuration name maps. They use fixed
		// names and fixed slots in altriArray: 0 for Centrale, 1 for Combinatore.
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 0;
			// Slot 0 of altriArray must already hold a map when "Centrale" is listed.
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		// COMBINATORE
		temp = "Combinatore";
		indiceArray = 0;
		// The match uses the name "Combinatore", but the label created below displays
		// "Comunicatore".
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			// The shown text differs from the name used to look it up, so searching labels by text
			// will not find "Combinatore".
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		// Runs once, after every group has been added or cleared, so it sees the final state of
		// all maps.
		aggiornaPerifericheAbilitate_e_Colora();

	}

	/**
	 * Same steps as setPerifericheAnomalia_fusibile1. Only the Centrale entry uses its own key,
	 * "0anom_fusibile2". All other peripherals share "anom_fusibile" with the first method, so
	 * whichever of the two runs last decides whether their label is present.
	 */
	public void setPerifericheAnomalia_fusibile2(LinkedHashMap perifericheEscluse) {
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		int indiceArray = 0;
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				if (ArrayAreaSelezionata != null)
					if (ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		// CENTRALE
		String temp = "Centrale";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			// "0anom_fusibile2" lets a fuse-2 label on the Centrale sit alongside the fuse-1 label
			// "0anom_fusibile" in the same inner map.
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile2", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile2");

		}

		// COMBINATORE
		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			// This is the same key the first method uses for slot 1, so this call can add or
			// remove the label set by the other one.
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		aggiornaPerifericheAbilitate_e_Colora();

	}
	
	
		
	/**
	 * For each configured peripheral, adds a fuse-fault label when its name appears among the
	 * values of perifericheEscluse, and removes that label when it doesn't. Matching is by name,
	 * not by key. The panel is then repainted from the updated maps.
	 */
	public void setPerifericheAnomalia_fusibile3(LinkedHashMap perifericheEscluse){
    	LinkedHashMap PerifericheEscluse = perifericheEscluse;
		
		// Only the length of val is used. Names are fetched again by key, and both arrays have the
		// same size as the map.
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				// Configuration keys must be numeric strings, or parseInt throws
				// NumberFormatException. The int is autoboxed to Integer, so the outer map must be
				// keyed by Integer: with key "3", get(3) finds the entry but get("3") would not.
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap)arrayDiEspIngressi.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				// An existing label is kept, so repeated calls with the same name leave the same
				// JLabel instance in place.
				if(!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);
				
				// The inner map is the object just read from this key, so this put stores the same
				// reference again.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap)arrayDiEspIngressi.get(indiceArray));
				
				// A peripheral with no inner map is skipped, so removal tolerates indices that
				// have no entry.
				if(ArrayAreaSelezionata != null)
					if(ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		// Keyboards follow the same add-or-remove rule, using arrayDiTastiere.
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiTastiere.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiTastiere.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		// Key readers follow the same add-or-remove rule, using arrayDiLettori.
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiLettori.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiLettori.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		// Output expansions follow the same add-or-remove rule, using arrayDiEspUscite.
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiEspUscite.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiEspUscite.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for

		// The control unit is not in any configuration map. It is matched by the fixed name
		// "Centrale" and always uses slot 0 of altriArray.
		String temp = "Centrale";
		int indiceArray=0;
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray = 0;
	
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			Font font = new Font("Cambria",Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153,153,255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile2", label);
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);
				
		}else{
			indiceArray = 0;
				
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			
			if(ArrayPerifSelezionata != null)
				if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile3"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile3");
		}
		
		// "Combinatore" always uses slot 1 of altriArray. The label shows "Comunicatore", so the
		// text on screen differs from the name being matched.
		temp = "Combinatore";
		indiceArray=0;
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray = 1;
	
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			Font font = new Font("Cambria",Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153,153,255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);
				
		}else{
			indiceArray = 1;
				
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			
			if(ArrayPerifSelezionata != null)
				if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
		}
		
		// Called only after every map has been updated, so the repaint sees the final state of all
		// peripherals.
		aggiornaPerifericheAbilitate_e_Colora();

	}

	/**
	 * Runs the same name-matching pass as setPerifericheAnomalia_fusibile3. Both methods share the
	 * "<index>anom_fusibile" keys for the four peripheral maps and for slot 1. A later call with a
	 * different set therefore removes markers that the other call added.
	 */
	public void setPerifericheAnomalia_fusibile4(LinkedHashMap perifericheEscluse){
    	LinkedHashMap PerifericheEscluse = perifericheEscluse;
		
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			int indiceArray=0;
			// Presence in perifericheEscluse is checked against values, so the caller must pass
			// peripheral names as map values.
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap)arrayDiEspIngressi.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap)arrayDiEspIngressi.get(indiceArray));
				
				if(ArrayAreaSelezionata != null)
					if(ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiTastiere.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiTastiere.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiLettori.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiLettori.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for
		
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		
		for(int i = 0; i < val.length; i++){
        
			String temp = (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			int indiceArray=0;
			if(PerifericheEscluse.containsValue(temp)){
				indiceArray = Integer.parseInt(key[i].toString());
		
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiEspUscite.get(indiceArray));
				Font font = new Font("Cambria",Font.BOLD, 14);
				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153,153,255));
				if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
				
				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
					
			}else{
				indiceArray = Integer.parseInt(key[i].toString());
					
				LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)arrayDiEspUscite.get(indiceArray));
				
				if(ArrayPerifSelezionata != null)
					if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
			}
		}//end_for

		// As above, "Centrale" always uses slot 0 of altriArray.
		String temp = "Centrale";
		int indiceArray=0;
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray = 0;
	
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			Font font = new Font("Cambria",Font.BOLD, 14);
			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153,153,255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile2", label);
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);
				
		}else{
			indiceArray = 0;
				
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			
			if(ArrayPerifSelezionata != null)
				if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile4"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile4");
		}
		
		// "Combinatore" again uses slot 1, and its label shows "Comunicatore".
		temp = "Combinatore";
		indiceArray=0;
		if(PerifericheEscluse.containsValue(temp)){
			indiceArray = 1;
	
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			Font font = new Font("Cambria",Font.BOLD, 14);
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153,153,255));
			if(!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);
			
			altriArray.put(indiceArray, ArrayPerifSelezionata);
				
		}else{
			indiceArray = 1;
				
			LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap)altriArray.get(indiceArray));
			
			if(ArrayPerifSelezionata != null)
				if(ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");
		}
		
		aggiornaPerifericheAbilitate_e_Colora();

	}

    /**
     * Empties the panel and rebuilds it: one label per peripheral with a non-empty inner map,
     * taken in map order, for input expanders, keypads, readers, output expanders and then
     * altriArray. Each label copies its text and colour from the stored label of the
     * highest-priority state present. A null inner map throws NullPointerException. An inner value
     * that is not a JLabel throws ClassCastException.
     */
    public void aggiornaPerifericheAbilitate_e_Colora() {
        int i;
        LinkedHashMap arrayPerifSelezionato;//HashMap contiene le periferiche di un espansore o livello
        Object values[];//array degli ingressi di un espansore o livello
        Set keySet;
        String testo;
        Color c;
        Font font;
        int IndiceRiga;
        int IndiceColonna;

        int NumeroPerifericheTotali;

        // Counts outer entries, including peripherals with empty inner maps that get no label, and
        // leaves altriArray out. Half of this count, rounded down, is the last row index of each
        // column.
        NumeroPerifericheTotali = arrayDiEspIngressi.size() + arrayDiEspUscite.size() + arrayDiTastiere.size() + arrayDiLettori.size();

        /*pulizia*/
        perifericheAbilitatiPanel.removeAll();

        // Row and column are not reset between the five loops, so all groups fill one continuous
        // grid.
        IndiceRiga = 0;
        IndiceColonna = 0;

        // With BorderLayout the scroll pane added at the end to CENTER takes the whole panel.
        perifericheAbilitatiPanel.setLayout(new BorderLayout());
        perifericheAbilitatiPanel.setBackground(new Color(230, 230, 230));
        perifericheAbilitatiPanel.removeComponentListener(null);

        // Holds the grid of labels. The scroll pane wraps it, so a grid larger than the panel
        // scrolls instead of being cut off.
        JPanel temp = new JPanel();
        temp.setLayout(new GridBagLayout());
        temp.setBackground(new Color(230, 230, 230));

        // Snapshot of the keys. LinkedHashMap keeps insertion order, so labels appear in the order
        // the peripherals were added. The loop bound uses size(), so the map must not change while
        // this runs.
        Object key[] = arrayDiEspIngressi.keySet().toArray();

        for (i = 0; i < arrayDiEspIngressi.size(); i++) {
            // The outer value must be a LinkedHashMap or the cast throws.
            arrayPerifSelezionato = (LinkedHashMap) arrayDiEspIngressi.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            // Used as is when no known state key matches. In that case the cell still takes a
            // place in the grid and the position still advances.
            javax.swing.JLabel label = new javax.swing.JLabel();

            // A peripheral with an empty inner map gets no cell and does not move the grid
            // position. The state groups below are checked in order, and each match overwrites the
            // label. The last group that matches therefore wins: anomalia, then guasto, memorized
            // guasto, allarme, memorized allarme, escluso, aperto, incluso, from highest to lowest
            // priority.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";
                String kk5 = "";
                String kk6 = "";
                String kk7 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                kk4 = key[i].toString() + "incluso_fusibile";
                kk5 = key[i].toString() + "incluso_fusibile2";
                kk6 = key[i].toString() + "incluso_fusibile3";
                kk7 = key[i].toString() + "incluso_fusibile4";

                // Within a group the first suffix present wins, in the order tamper, tamperSW,
                // rete, batteria, then fusibile one to four.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                // Any "aperto" label replaces an "incluso" one found above.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";
                kk5 = key[i].toString() + "escluso_fusibile2";
                kk6 = key[i].toString() + "escluso_fusibile3";
                kk7 = key[i].toString() + "escluso_fusibile4";

                // Exclusion outranks both inclusion and "aperto", because it is checked after
                // them.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                // A memorized alarm outranks exclusion. Within the group the order is tamper,
                // tamperSW, comunicazione.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                // A live alarm is checked after the memorized one, so it wins when both keys are
                // present.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";
                kk5 = key[i].toString() + "mem_guasto_fusibile2";
                kk6 = key[i].toString() + "mem_guasto_fusibile3";
                kk7 = key[i].toString() + "mem_guasto_fusibile4";

                // The fault groups have no tamper suffixes. kk and kk1 keep their alarm values
                // here but are not tested.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";
                kk5 = key[i].toString() + "guasto_fusibile2";
                kk6 = key[i].toString() + "guasto_fusibile3";
                kk7 = key[i].toString() + "guasto_fusibile4";

                // A live fault is checked after the memorized fault and overrides it.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";
                kk5 = key[i].toString() + "anom_fusibile2";
                kk6 = key[i].toString() + "anom_fusibile3";
                kk7 = key[i].toString() + "anom_fusibile4";

                // Checked last, so an anomaly label always wins over every other state present.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                // Screen height as a percentage of 1024, rounded down: 1080 gives 105, 768 gives
                // 75. This local hides the field of the same name.
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                // Only text and foreground colour are taken from the stored label. The font is
                // replaced just below.
                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // Size is 14 scaled by the percentage, plus 1 at 80 or below. Examples: 105 gives
                // 14, 75 gives 1 + 10 = 11, 80 gives 1 + 11 = 12, 82 gives 11.
                if (PercRiduzioneAltezza > 80) {
                    // If Cambria is not installed, Java substitutes a default family and keeps the
                    // bold style and size.
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final so the listener below can capture it and pass the exact label that fired.
                final javax.swing.JLabel labelPlot;
                // A new label is built instead of adding the stored one, because a Swing component
                // has one parent. Adding the stored label here would remove it from any container
                // it is already in.
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                // JLabel does not paint its background unless opaque. Without this the grey set
                // above would not show.
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                // One pixel above and below, eight on each side, so columns are spaced wider than
                // rows.
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                // Each label gets its own listener. All three handlers receive the label that
                // raised the event.
                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Fills a column top to bottom, then starts the next one. With a total of 10 the
                // limit is 5: rows 0 to 5 go in column 0, and the seventh label goes to column 1
                // at row 0. With a total of 0 or 1 every label gets its own column in row 0.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }
        // Keypads continue the grid where the input expanders stopped.
        key = arrayDiTastiere.keySet().toArray();

        for (i = 0; i < arrayDiTastiere.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiTastiere.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order as the input expanders: the last group that matches wins.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only the plain fusibile suffix is checked for keypads. fusibile2 to fusibile4
                // keys in this map are never read.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same rule as above: height in percent of 1024, feeding the font size.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below. For example, 768 px gives
                // 11.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap as above, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // Readers continue the same grid after the keypads.
        key = arrayDiLettori.keySet().toArray();

        for (i = 0; i < arrayDiLettori.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiLettori.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order. A reader with no state labels gets no cell.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only fusibile without a number is checked for readers.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }
        // Output expanders continue the grid after the readers.
        key = arrayDiEspUscite.keySet().toArray();

        for (i = 0; i < arrayDiEspUscite.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiEspUscite.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order: anomalia highest, incluso lowest.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only fusibile without a number is checked for output expanders.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // These peripherals are drawn last in the same grid. They were not counted in the total,
        // so they do not lengthen the columns.
        key = altriArray.keySet().toArray();

        for (i = 0; i < altriArray.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) altriArray.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order as the other groups.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";
                String kk5 = "";
                String kk6 = "";
                String kk7 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                kk4 = key[i].toString() + "incluso_fusibile";
                // Like the input expanders, this group also checks fusibile2 to fusibile4.
                kk5 = key[i].toString() + "incluso_fusibile2";
                kk6 = key[i].toString() + "incluso_fusibile3";
                kk7 = key[i].toString() + "incluso_fusibile4";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";
                kk5 = key[i].toString() + "escluso_fusibile2";
                kk6 = key[i].toString() + "escluso_fusibile3";
                kk7 = key[i].toString() + "escluso_fusibile4";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";
                kk5 = key[i].toString() + "mem_guasto_fusibile2";
                kk6 = key[i].toString() + "mem_guasto_fusibile3";
                kk7 = key[i].toString() + "mem_guasto_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";
                kk5 = key[i].toString() + "guasto_fusibile2";
                kk6 = key[i].toString() + "guasto_fusibile3";
                kk7 = key[i].toString() + "guasto_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";
                kk5 = key[i].toString() + "anom_fusibile2";
                kk6 = key[i].toString() + "anom_fusibile3";
                kk7 = key[i].toString() + "anom_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo );
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // This is the size from the last layout pass. Before the panel has been shown it is zero,
        // and x and y below become -5.
        java.awt.Dimension dim = perifericheAbilitatiPanel.getSize();

        JScrollPane scrollArea = new JScrollPane(temp);
        // Five pixels smaller than the panel on each axis, so the scroll pane fits inside it.
        int x = ((int) dim.getWidth()) - 5;
        int y = ((int) dim.getHeight()) - 5;

        // A fixed preferred size keeps the scroll pane from asking for the whole grid's size. A
        // larger grid shows scroll bars instead of growing the panel.
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));

        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        // Each wheel or arrow step scrolls 10 pixels instead of the default 1.
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        // CENTER makes the scroll pane fill the panel's BorderLayout.
        perifericheAbilitatiPanel.add(scrollArea, BorderLayout.CENTER);

        // Both calls are needed after replacing children: revalidate lays out the new grid, and
        // repaint clears what the old one drew.
        perifericheAbilitatiPanel.revalidate();
        perifericheAbilitatiPanel.repaint();
    }

    /**
     * All the aggiorna... methods only forward to monitorPerifericheNuovo with the same panel
     * argument.
     */
    public void aggiornaPanelPerifericheAperte(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAperte(aree);
    }

    public void aggiornaPanelPerifericheEscluse(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheEscluse(aree);
    }

    public void aggiornaPanelPerifericheAllarme(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAllarme(aree);
    }

    public void aggiornaPanelPerifericheMemAllarme(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheMemAllarme(aree);
    }

    public void aggiornaPanelPerifericheGuaste(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheGuaste(aree);
    }

    public void aggiornaPanelPerifericheMemGuasti(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheMemGuasti(aree);
    }

    public void aggiornaPanelPerifericheAnomalia(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAnomalia(aree);
    }


    public void labelMouseClicked(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
         Color selezionato = new Color(255, 255, 153);
        Color deselezionato = new Color(230, 230, 230);
        String nomePerifericaSelezionato;

        LinkedHashMap NomiEspIngressi = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        LinkedHashMap NomiTastiere = ConfigurazioneCentrale.getNomiTastiere();
        LinkedHashMap NomiLettori = ConfigurazioneCentrale.getNomiLettoriChiave();
        LinkedHashMap NomiEspUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();



        Color c = label.getBackground();
        nomePerifericaSelezionato = label.getText();
        // The label's background colour is the only record of whether it is selected. This colour
        // must equal the "selezionato" colour used in labelMouseEntered and labelMouseExited, or
        // hovering would overwrite the selection.
        if (c.equals(selezionato)) {
            label.setBackground(deselezionato); //se è già selezionata, deseleziono la label

            //rimuovo la periferica deselezionata
            String KeyPeriferica = "";

            if (NomiEspIngressi.containsValue(nomePerifericaSelezionato)) {
                //se è un'espansione
                Object keyPerifericaSelezionata = "";

                //cerco il nome della periferica ed estraggo l'indice relativo
                Object[] IDespansioni = NomiEspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    // containsValue above found an exact match, so this case-insensitive loop
                    // always finds a key and the "" default is never parsed. It can still stop
                    // earlier, at a name that differs only in case.
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }


                // IDs below 15 keep their number under class 1, and higher IDs are moved down by
                // 16 under class 2. For example, key 3 gives "CL=1_ID=3" and key 20 gives
                // "CL=2_ID=4". The same split is used for the other classes, so these strings must
                // stay identical to the ones built on selection, or remove() will miss the entry.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (NomiEspUscite.containsValue(nomePerifericaSelezionato) && !NomiTastiere.containsValue(nomePerifericaSelezionato) && !NomiLettori.containsValue(nomePerifericaSelezionato)) {
                //se è un'espansione uscite
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiEspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }

                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (NomiTastiere.containsValue(nomePerifericaSelezionato)) {
                //se è una tastiera
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiTastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiTastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }



                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (NomiLettori.containsValue(nomePerifericaSelezionato)) {
                //se è un lettore chiave e tessere
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiLettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiLettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                //se è la centrale
                String keyPerifericaSelezionata = "CL=E_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);

            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
                 //se è il comunicatore
                String keyPerifericaSelezionata = "CL=9_ID=0_";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);


            }



            return;
        }
        // The colour is set before the lookup, so a name found in no map and containing neither
        // keyword still shows as selected, while IndiciPerifericheSelezionate stays unchanged.
        label.setBackground(selezionato); //se non è già selezionata, la seleziono

        //get la configurazione dell'array relativo a tutte le espansioni di ingresso
        LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
        //get la configurazione dell'array relativo a tutte le tastiere
        LinkedHashMap Tastiere = ConfigurazioneCentrale.getHashMap()[3];
        //get la configurazione dell'array relativo a tutti i lettori chiave e tessere
        LinkedHashMap Lettori = ConfigurazioneCentrale.getHashMap()[5];
        //get la configurazione dell'array relativo a tutte le espansioni di uscita
        LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

        //salvo la periferica selezionata

        String KeyPeriferica = "";

        if (EspIngressi.containsValue(nomePerifericaSelezionato)) {
            //se è un'espansione
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = EspIngressi.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspIngressi.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }

            // This must build exactly the same key as the deselection branch for inputs, so that a
            // later click can remove it. A non-numeric map key would make parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=1_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=2_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            // Re-selecting a key that is already present replaces its value, but LinkedHashMap
            // keeps its original position.
            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (Tastiere.containsValue(nomePerifericaSelezionato)) {
            //se è una tastiera
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = Tastiere.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) Tastiere.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }

            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=5_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=6_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (Lettori.containsValue(nomePerifericaSelezionato)) {
            //se è un lettore chiave e tessere
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = Lettori.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) Lettori.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=7_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=8_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }
            


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (EspUscite.containsValue(nomePerifericaSelezionato)) {
            //se è un'espansione uscite, mi salvo l'indice
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = EspUscite.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspUscite.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }
            
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=3_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=4_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
            //se è la centrale
            String keyPerifericaSelezionata = "CL=E_ID=0";
            // The central unit has a single fixed key with ID 0, so all labels whose text contains
            // "CENTRALE" share one entry.
            IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);

        } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
            //se è il comunicatore
            String keyPerifericaSelezionata = "CL=9_ID=0";
            IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
        }
    }


    /**
     * Returns the live map, not a copy. Keys have the form "CL=<class>_ID=<n>" and values hold the
     * label text, kept in the order the peripherals were first selected.
     */
    public LinkedHashMap getPerifericheSelezionateInPanelPerifericheAbilitate() {
        return IndiciPerifericheSelezionate;
    }

    /**
     * Replaces the map itself, so every later click adds to or removes from the map passed in
     * here.
     */
    public void setPerifericheSelezionateInPanelPerifericheAbilitate(LinkedHashMap indici) {
        IndiciPerifericheSelezionate = indici;
    }

    public void labelMouseEntered(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(230, 230, 230);
        Color selezionato = new Color(255, 255, 153);


        Color c = label.getBackground();
        // A selected label keeps its yellow background while the pointer is over it, and a label
        // already showing the hover colour is left unchanged.
        if (c.equals(entered) || c.equals(selezionato)) {
            return;
        }
        label.setBackground(entered);

    }

    public void labelMouseExited(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(230, 230, 230);
        Color selezionato = new Color(255, 255, 153);


        Color c = label.getBackground();
        // A selected label stays yellow when the pointer leaves. Only the hover colour is reset to
        // the neutral grey that deselection also uses.
        if (c.equals(exited) || c.equals(selezionato)) {
            return;
        }
        label.setBackground(exited);

    }


    private void initComponents() {
        statoPeriferiche = new javax.swing.JPanel();
        ListaPanel = new javax.swing.JPanel();
        perifericheAbilitatiPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();

        // Resources are looked up by this class and read from the ObreniaApp instance, so the
        // application must already exist. Each key is prefixed with the name given to the
        // component through setName.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorPerifericheNuovo.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2)); // NOI18N
        setName("Form"); // NOI18N
        // The 2-pixel border leaves 991 x 139 inside. This matches the 991 width of jPanel1 and
        // the 139 height of jPanel3.
        setPreferredSize(new java.awt.Dimension(995, 143));
        setLayout(new java.awt.BorderLayout());

        statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
        statoPeriferiche.setName("statoPeriferiche"); // NOI18N
        statoPeriferiche.setPreferredSize(new java.awt.Dimension(775, 145));
        statoPeriferiche.setLayout(new java.awt.BorderLayout());
        // In BorderLayout, EAST keeps its preferred 775 width, and CENTER takes what is left: 991
        // - 10 (WEST) - 775 = 206.
        add(statoPeriferiche, java.awt.BorderLayout.EAST);

        ListaPanel.setBackground(resourceMap.getColor("ListaPanel.background")); // NOI18N
        ListaPanel.setName("ListaPanel"); // NOI18N
        ListaPanel.setPreferredSize(new java.awt.Dimension(220, 145));
        ListaPanel.setLayout(new java.awt.BorderLayout());

        perifericheAbilitatiPanel.setBackground(resourceMap.getColor("perifericheAbilitatiPanel.background")); // NOI18N
        perifericheAbilitatiPanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("perifericheAbilitatiPanel.border.lineColor"))); // NOI18N
        perifericheAbilitatiPanel.setName("perifericheAbilitatiPanel"); // NOI18N

        javax.swing.GroupLayout perifericheAbilitatiPanelLayout = new javax.swing.GroupLayout(perifericheAbilitatiPanel);
        perifericheAbilitatiPanel.setLayout(perifericheAbilitatiPanelLayout);
        // A 204 gap plus the 1-pixel line border on each side is 206, the width left to the CENTER
        // area.
        perifericheAbilitatiPanelLayout.setHorizontalGroup(
            perifericheAbilitatiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 204, Short.MAX_VALUE)
        );
        perifericheAbilitatiPanelLayout.setVerticalGroup(
            perifericheAbilitatiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 119, Short.MAX_VALUE)
        );

        ListaPanel.add(perifericheAbilitatiPanel, java.awt.BorderLayout.CENTER);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(131, 18));
        jLabel1.setMinimumSize(new java.awt.Dimension(131, 18));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(50, 18));
        // The 131 minimum and maximum widths have no effect under BorderLayout, which stretches
        // PAGE_START across the whole width.
        ListaPanel.add(jLabel1, java.awt.BorderLayout.PAGE_START);

        add(ListaPanel, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // This is a 10-pixel spacer that keeps the list away from the left border.
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 145));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 139, Short.MAX_VALUE)
        );

        add(jPanel3, java.awt.BorderLayout.WEST);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        // The title runs across the top of the whole panel, above the list, the status area and
        // both spacers.
        add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // This is a 10-pixel strip along the bottom, below all the other areas.
        jPanel1.setPreferredSize(new java.awt.Dimension(991, 10));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 991, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel1, java.awt.BorderLayout.SOUTH);

    }

}
