package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that tracks fuse-fault labels per peripheral. Each arrayDi* map is keyed by an Integer
 * index and holds an inner LinkedHashMap of label keys to JLabel.
 */
public class MonitorPerifericheNuovo extends JPanel{

	/**
	 * This field has the same name as the imported class, so every
	 * ConfigurazioneCentrale.getNomi...() call below goes through this instance. It must be set
	 * before either setter runs.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;

	/**
	 * Keys must be Integer objects. The setters look them up with an autoboxed int, so a String
	 * key such as "3" would never match.
	 */
	private LinkedHashMap arrayDiEspIngressi ;
	private LinkedHashMap arrayDiTastiere ;
	private LinkedHashMap arrayDiLettori ;
	private LinkedHashMap arrayDiEspUscite ;
	/**
	 * Index 0 holds the labels for "Centrale" and index 1 holds those for "Combinatore".
	 */
	private LinkedHashMap altriArray ;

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

}
