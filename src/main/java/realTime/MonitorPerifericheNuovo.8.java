package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each peripheral group, a map from the peripheral's Integer index to an
 * inner map of alarm-memory labels. Each inner entry's key is the index followed by a marker such
 * as "mem_allarme_tamperSW", so the tamper and communication entries for the same peripheral sit
 * side by side in one inner map.
 */
public class MonitorPerifericheNuovo extends JPanel {

	private ConfigurazioneCentrale ConfigurazioneCentrale;

	/**
	 * Outer keys are looked up with an autoboxed int, so they must be Integer objects; a String
	 * key "3" would never match get(3).
	 */
	private LinkedHashMap arrayDiEspIngressi; 
	private LinkedHashMap arrayDiTastiere; 
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	private LinkedHashMap altriArray;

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
}
