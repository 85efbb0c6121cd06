package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel holding one inner map of labels per peripheral. Each map can hold a "mem_guasto_batteria"
 * entry and a "mem_guasto_rete" entry, keyed by index plus suffix.
 */
public class MonitorPerifericheNuovo extends JPanel {
	

	/**
	 * This field has the same name as its type. In expressions the simple name resolves to the
	 * field, so every getNomi call goes through this instance, and it must be set before either
	 * method runs.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Each outer map goes from an Integer index to an inner LinkedHashMap of String key to JLabel.
	 * The indices match the numeric keys of the matching ConfigurazioneCentrale name maps.
	 */
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	/**
	 * Uses fixed indices: 0 for "Centrale", 1 for "Combinatore".
	 */
	private LinkedHashMap altriArray;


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

}
