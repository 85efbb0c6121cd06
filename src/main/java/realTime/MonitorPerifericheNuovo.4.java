package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that tracks, per peripheral, a map of display components, including markers for
 * peripherals excluded by fuse 2 or fuse 3.
 */
public class MonitorPerifericheNuovo extends JPanel {

	/**
	 * The field shares its type's name; in expressions Java resolves the name to the field, so the
	 * getNomi... calls below are instance calls and need this field set.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;

	/**
	 * Outer maps are keyed by Integer index (the lookups autobox an int), and each value is an
	 * inner LinkedHashMap from String keys to components.
	 */
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	/**
	 * Index 0 holds the central unit's inner map and index 1 the communicator's.
	 */
	private LinkedHashMap altriArray;

	
	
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
	
	
}
