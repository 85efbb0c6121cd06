package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/*
 * Marks peripherals as faulty for battery and for mains power,
 * updating the label maps of each peripheral group.
 */
public class MonitorPerifericheNuovo extends JPanel {

	/**
	 * The calls written as ConfigurazioneCentrale.getNomi...() go through this field, because a
	 * variable name takes precedence over a type with the same name.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Each outer map goes from an Integer peripheral index to an inner map of labels keyed by text
	 * such as "3guasto_batteria". Lookups here autobox int indexes, so an outer map keyed by the
	 * String "3" would never match.
	 */
	private LinkedHashMap arrayDiEspIngressi, arrayDiTastiere, arrayDiLettori, arrayDiEspUscite, altriArray;
	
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

}
