package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each kind of peripheral, one map of alarm labels per device index. Each
 * setPerifericheAllarme method adds or removes labels under its own key suffix, then asks for a
 * redraw.
 */
public class MonitorPerifericheNuovo extends JPanel {

/**
 * This field has the same name as its type, so every ConfigurazioneCentrale.getXxx() call in this
 * class goes to this instance, not to a static method. It must be set before any
 * setPerifericheAllarme method runs.
 */
private ConfigurazioneCentrale ConfigurazioneCentrale;
/**
 * Maps Integer device index to a LinkedHashMap from "<index><suffix>" strings to JLabels.
 * arrayDiTastiere, arrayDiLettori and arrayDiEspUscite use the same layout.
 */
private LinkedHashMap arrayDiEspIngressi;
private LinkedHashMap arrayDiTastiere;
private LinkedHashMap arrayDiLettori;
private LinkedHashMap arrayDiEspUscite;
/**
 * Fixed slots: index 0 holds the "Centrale" labels and index 1 holds the "Combinatore" labels.
 */
private LinkedHashMap altriArray;

/**
 * Tamper alarm: every peripheral kind plus the two fixed slots are scanned, and each gets or loses
 * its "allarme_tamper" label.
 */
public void setPerifericheAllarme_tamper(LinkedHashMap PerifericheAllarme)
{



	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	// val is used only for its length, which equals the number of keys in key.
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		// The match is on the device name (the map's values), not on its number. Two configured
		// devices with the same name are both flagged or both cleared together.
		if (PerifericheAllarme.containsValue(temp) )
		{

			// Configuration keys must be numeric strings, otherwise parseInt throws. The parsed
			// int is boxed to Integer, so arrayDiEspIngressi must be keyed by Integer; a String
			// key "3" would never be found.
			indiceArray  = Integer.parseInt(key[i].toString());

			// On this branch a missing inner map is not checked, so every configured index must
			// already have an entry or the containsKey below throws NullPointerException. The
			// clear branch does tolerate null.
			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        // Dark red marks a device in alarm.
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        // The key is the index followed by the suffix, e.g. 3 + "allarme_tamper" gives
	        // "3allarme_tamper". The suffix starts with a letter, so index 1 and index 11 never
	        // produce the same key. An existing label is kept, not replaced, so repeated calls do
	        // not add duplicates.
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_tamper", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			// A device missing from PerifericheAllarme loses its label. The argument must
			// therefore list every device currently in alarm, not only the changes since the last
			// call.
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}



	//tastiere
	val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
	key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); // rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}

	//lettori
	val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
	key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiLettori.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}


	//espansioni di uscita
	val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
	key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

	        arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
		}

	}


	//Altre periferiche
	String temp ="Centrale";

	int indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		// The central unit has no configuration key, so it always uses slot 0 of altriArray.
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel(temp);
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
	}


	 temp ="Combinatore";

	 indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		// The match is on "Combinatore", but the label reads "Comunicatore". Slot 1 is fixed in
		// the same way as slot 0.
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel("Comunicatore");
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamper", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamper"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamper");
	}


	// The redraw runs once, after all maps have been updated, so it sees the final state of every
	// peripheral kind.
	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * Same scan as setPerifericheAllarme_tamper, but it uses the "allarme_tamperSW" suffix. A device
 * can therefore show both tamper labels at once, and each one is cleared on its own.
 */
public void setPerifericheAllarme_tamperSW(LinkedHashMap PerifericheAllarme)
{



	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_tamperSW", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}



	//tastiere
	val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
	key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); // rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiTastiere.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}

	//lettori
	val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
	key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiLettori.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiLettori.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}


	//espansioni di uscita
	val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
	key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));// rosso
	        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

	        arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )arrayDiEspUscite.get(indiceArray );

	        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
	        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
		}

	}


	//Altre periferiche
	String temp ="Centrale";

	int indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel(temp);
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 0;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
	}


	 temp ="Combinatore";

	 indiceArray = 0;
	if (PerifericheAllarme.containsValue(temp) )
	{


		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray .get(indiceArray );
		Font font = new Font("Cambria", Font.BOLD, 14);
        JLabel label =new JLabel("Comunicatore");
        label.setFont(font);
        label.setForeground(new Color (102 , 0, 0));// rosso
        if (!ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.put(indiceArray + "allarme_tamperSW", label);

        altriArray.put(indiceArray, ArrayPerifSelezionata) ;

	}
	else
	{
		indiceArray  = 1;

		LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap )altriArray.get(indiceArray );

        if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "allarme_tamperSW"))
        	ArrayPerifSelezionata.remove(indiceArray + "allarme_tamperSW");
	}


	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * Jammer alarm is tracked only for input expansions. Labels for other kinds are never added or
 * removed here.
 */
public void setPerifericheAllarme_jammer(LinkedHashMap PerifericheAllarme)
{

	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0)); //rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "allarme_jammer"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "allarme_jammer", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "allarme_jammer"))
	        	ArrayAreaSelezionata.remove(indiceArray + "allarme_jammer");
		}

	}

	aggiornaPerifericheAbilitate_e_Colora();



}

/**
 * The memory of a jammer alarm uses the "mem_allarme_jammer" suffix. For example,
 * "3mem_allarme_jammer" sits next to "3allarme_jammer", so the memory label stays after the live
 * alarm is cleared, until this method is called without that device.
 */
public void setPerifericheMemAllarme_jammer(LinkedHashMap PerifericheAllarme)
{


	Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
	Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
	for(int i = 0; i < val.length; i++ )
	{
		String temp =  (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);


		int indiceArray = 0;
		if (PerifericheAllarme.containsValue(temp) )
		{

			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );
			Font font = new Font("Cambria", Font.BOLD, 14);
	        JLabel label =new JLabel(temp);
	        label.setFont(font);
	        label.setForeground(new Color (102 , 0, 0));//rosso
	        if (!ArrayAreaSelezionata.containsKey(indiceArray + "mem_allarme_jammer"))
	        {
	        	ArrayAreaSelezionata.put(indiceArray + "mem_allarme_jammer", label);
	        }

	        arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata) ;

		}
		else
		{
			indiceArray  = Integer.parseInt(key[i].toString());

			LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap )arrayDiEspIngressi.get(indiceArray );

	        if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "mem_allarme_jammer"))
	        	ArrayAreaSelezionata.remove(indiceArray + "mem_allarme_jammer");
		}

	}


	aggiornaPerifericheAbilitate_e_Colora();


}




}
