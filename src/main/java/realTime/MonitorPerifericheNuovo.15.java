package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/*
 * Handles the battery and network fault flags for the peripherals: every flagged
 * peripheral gets a coloured label in its own map, and the view is then refreshed.
 */
public class MonitorPerifericheNuovo extends JPanel {
	/**
	 * Each field maps an Integer index to an inner LinkedHashMap whose String keys, such as
	 * "3anom_batteria", hold the JLabel shown for that flag.
	 */
	private LinkedHashMap arrayDiEspIngressi,arrayDiTastiere,arrayDiLettori,arrayDiEspUscite,altriArray;
	/**
	 * This field has the same name as its class, so every ConfigurazioneCentrale.getNomi... call
	 * below resolves to this instance, not to a static member.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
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
	
}
