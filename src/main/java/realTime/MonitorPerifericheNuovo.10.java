package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * This panel holds, for each group of peripherals, labels stored in nested maps that are later
 * used to colour the map and the peripherals.
 */
public class MonitorPerifericheNuovo extends JPanel { 	
		
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Outer map keyed by the Integer index of the expansion. Each value is a LinkedHashMap from
	 * string keys such as "3guasto_fusibile" to JLabel. The casts are unchecked, so other value
	 * types fail with ClassCastException.
	 */
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	/**
	 * Slot 0 holds the Centrale and slot 1 holds the Combinatore.
	 */
	private LinkedHashMap altriArray;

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
 
}//fine classe
