package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel whose maps are keyed by Integer peripheral index; each value is an inner map of JLabels
 * keyed by that index plus a suffix, such as "3anom_fusibile".
 */
public class MonitorPerifericheNuovo extends JPanel{

	/**
	 * The field has the same name as its type, so calls like
	 * ConfigurazioneCentrale.getNomiTastiere() go to this instance rather than to static methods.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	private LinkedHashMap altriArray;
	
	
		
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
	
}
