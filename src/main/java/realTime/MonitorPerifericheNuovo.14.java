package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, per peripheral type, a map from peripheral index to an inner map of the labels
 * to show. Fault labels in the inner maps use the key "<index>mem_guasto_fusibile", e.g. index 3
 * gives "3mem_guasto_fusibile".
 */
public class MonitorPerifericheNuovo extends JPanel{

	/**
	 * This field has the same name as its class, so calls such as
	 * ConfigurazioneCentrale.getNomiTastiere() go through this instance. If the field is null,
	 * each setter throws before changing anything.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Outer keys are Integer, because lookups box an int index. A String key such as "3" would
	 * never match.
	 */
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	private LinkedHashMap altriArray;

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

}
