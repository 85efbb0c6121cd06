package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

	//Classe   MonitorPerifericheNuovo: raggruppa per periferiche collegate alla centrale le label da mostrare
	//                  (espansioni ingressi, tastiere, lettori chiave, espansioni uscite, centrale e combinatore).
	//Metodi Importanti:
	//      *aggiornaPerifericheAbilitate_e_Colora()
public class MonitorPerifericheNuovo extends JPanel
{
   private int PercRiduzioneAltezza;
   /**
    * Calls written as ConfigurazioneCentrale.getX() in this class go to this instance field, not
    * to the class, because Java prefers a variable over a type with the same name. This field must
    * be set before either setter runs, or the first call throws NullPointerException.
    */
   private ConfigurazioneCentrale ConfigurazioneCentrale;
   private LinkedHashMap arrayDiEspIngressi;  //Conterrà per ogni periferica l'elenco delle label od Icone
   private LinkedHashMap arrayDiEspUscite;  //Conterrà per ogni periferica l'elenco delle label od Icone
   private LinkedHashMap arrayDiTastiere;  //Conterrà per ogni periferica l'elenco delle label od Icone
   private LinkedHashMap arrayDiLettori;  //Conterrà per ogni periferica l'elenco delle label od Icone
   private LinkedHashMap altriArray;  // Parametri della centrale e del combinatore.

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

}
