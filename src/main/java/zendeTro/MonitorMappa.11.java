package zendeTro;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that copies the input states reported by the panel onto the map labels. Each state kind
 * keeps its own map from input id, as a String, to input name. A full update replaces the whole
 * set; a group update replaces only the ids of one group.
 */
public class MonitorMappa extends JPanel implements ActionListener
{

	/**
	 * Used only as a gate. While it is empty, every update method returns without touching the
	 * state maps, so states received before any map is loaded are not kept.
	 */
	LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<Integer, Mappa>();
	private boolean visualizzato = false;
	
	/**
	 * Keyed by the input id as a String, the same text that arrives in the update strings. Ids
	 * with no label are still recorded in the state maps. Static, so every instance shares it.
	 */
	private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
	/**
	 * Unlike the other maps this one is looked up by Integer, so each id is parsed before the
	 * lookup. The stored name is null when the id has no entry.
	 */
	private static LinkedHashMap NomiIngressi; // per ciascun ingresso nella centrale definisce il nome
	private static JLayeredPane contentPane;
	
	private LinkedHashMap ingressiMemAllarme_mancataRisposta = new LinkedHashMap();
	private LinkedHashMap ingressiGuastoBatteria = new LinkedHashMap();
	private LinkedHashMap ingressiMemGuastoBatteria = new LinkedHashMap();
	
	private static JPanel PmenuTipo;

	/**
	 * Full replacement: every input currently flagged is reset, then only the ids in the string
	 * are set. An empty string clears them all.
	 */
	public void SetIngressiMemAllarme_MancataRisposta(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{
		
			// rimuovo il menu tipo, se visualizzato
				try
				{
					// getIndexOf returns -1 when the menu is not on the pane, and remove(-1)
					// throws, so the catch covers the menu not being shown. visualizzato changes
					// only when the removal succeeds.
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato = false;
				}
				catch(Exception ex){}

			Collection coll = ingressiMemAllarme_mancataRisposta.values();
			// The keys are copied into an array before the map is emptied, because keySet is a
			// live view and would already be empty when the labels are reset.
			Object[] keys = ingressiMemAllarme_mancataRisposta.keySet().toArray();

			// Removing the values view from itself empties the map: each element is still
			// contained when it is checked, so each one is removed.
			ingressiMemAllarme_mancataRisposta.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarme(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa


			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			// split drops trailing empty strings but keeps inner and leading ones, and "" splits
			// to a single empty element; the empty check below skips these. Example: "3!&&!!&&!7"
			// gives "3", "", "7".
			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				// The containsKey check makes a repeated id update its label only once.
				String ID = NuoviMemAllarmi[i];
				// setto le label mem allarme true x ID in allarme
				if ((!ingressiMemAllarme_mancataRisposta.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					// parseInt throws NumberFormatException for a non-numeric id. By then the old
					// entries are already cleared, so the ids after it are not applied and the
					// pane is not revalidated.
					ingressiMemAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme

			}

			// Layout and repaint run once, after all labels have changed, rather than once per
			// label.
			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Group update: only the ids in that group's map are reset before the new ids are set, and
	 * flags of inputs outside the group stay as they were. A numGruppo outside the array throws
	 * before anything changes.
	 */
	public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{

		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			// Each array slot holds the input map of one group, indexed directly by numGruppo.
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			// With a null slot nothing is reset, yet the ids in the string are still added.
			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					// Group keys are turned into Strings to match the keys of the state maps and
					// of labelIngressi.
					String id = keySet[ii].toString();
					ingressiMemAllarme_mancataRisposta.remove(id); // remove va da hashtable ingressi con mem allarme attivo tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemAllarme(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem allarme true x ID in allarme
				if (((!ingressiMemAllarme_mancataRisposta.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					// Ids in the string are not checked against the group, so an id that belongs
					// to another group is set as well.
					ingressiMemAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Same full-replacement steps as the alarm memory update, on the battery failure flag of the
	 * labels.
	 */
	public void SetIngressi_GuastoBatteria(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiGuastoBatteria.values();
			Object[] keys = ingressiGuastoBatteria.keySet().toArray();

			ingressiGuastoBatteria.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in guasto batteria

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setGuastoBatteria(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con guasto rimosso


			// così inizio con tutti gli ingressi ora in guasto e faccio un giro x sistemare lo stato
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label guasto batteria true x ID in guasto
				if ((!ingressiGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label guasto batteria

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna guasto batteria

	/**
	 * Same group steps as the alarm memory group update, on the battery failure flag.
	 */
	public void SetIngressi_GuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiGuastoBatteria.remove(id); // remove va da hashtable ingressi in guasto tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setGuastoBatteria(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora in guasto e faccio un giro x sistemare lo stato
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi in guasto rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label guasto batteria true x ID in guasto
				if (((!ingressiGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna guasto batteria

	/**
	 * Same full-replacement steps, on the battery failure memory flag; kept apart from
	 * ingressiGuastoBatteria, so the two flags are set independently.
	 */
	public void SetIngressi_MemGuastoBatteria(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemGuastoBatteria.values();
			Object[] keys = ingressiMemGuastoBatteria.keySet().toArray();

			ingressiMemGuastoBatteria.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem guasto batteria

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemGuastoBatteria(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa


			// così inizio con tutti gli ingressi ora in mem guasto e faccio un giro x sistemare lo stato
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label mem guasto batteria true x ID in mem guasto
				if ((!ingressiMemGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem guasto batteria

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem guasto batteria

	/**
	 * Same group steps, on the battery failure memory flag.
	 */
	public void SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemGuastoBatteria.remove(id); // remove va da hashtable ingressi in mem guasto tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemGuastoBatteria(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora in mem guasto e faccio un giro x sistemare lo stato
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi in mem guasto rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem guasto batteria true x ID in mem guasto
				if (((!ingressiMemGuastoBatteria.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemGuastoBatteria(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem guasto batteria

	/**
	 * Filled by the sensor updates. It drives the same setMemAllarme flag as
	 * ingressiMemAllarme_mancataRisposta.
	 */
	private LinkedHashMap ingressiMemAllarme_sensore = new LinkedHashMap();

	public void SetIngressiMemAllarme_Sensore(String NuoviIngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{

			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemAllarme_sensore.values();
			Object[] keys = ingressiMemAllarme_sensore.keySet().toArray();

			ingressiMemAllarme_sensore.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				// Resetting here clears the label flag even for an id still held in
				// ingressiMemAllarme_mancataRisposta, and the other way round, so the label shows
				// whichever of the two updates ran last.
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarme(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa

			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviMemAllarmi = NuoviIngressiMemAllarme.split("!&&!");	

			for (int i = 0; i < NuoviMemAllarmi.length; i++)
			{
				String ID = NuoviMemAllarmi[i];
				// setto le label mem allarme true x ID in allarme
				if ((!ingressiMemAllarme_sensore.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme

			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Same group steps as the full sensor update, with the same shared memory flag.
	 */
	public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemAllarme_sensore.remove(id); // remove va da hashtable ingressi con mem allarme attivo tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						// This clears the shared memory flag for every input of the group,
						// including inputs flagged only through the no-answer map.
						labelIngressi.get(id).setMemAllarme(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiMemAllarme = IngressiMemAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiMemAllarme.length; i++)
			{
				String ID = NuovIngressiMemAllarme[i];
				// setto le label mem allarme true x ID in allarme
				if (((!ingressiMemAllarme_sensore.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiMemAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarme(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	private LinkedHashMap ingressiMemAllarme_tamper = new LinkedHashMap();

	/**
	 * Same full-replacement steps, on the tamper memory flag, which no other map touches.
	 */
	public void SetIngressiMemAllarme_Tamper(String NuoviIngressiAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette
	{
		if (!raccoltaMappe.isEmpty())
		{


			// rimuovo il menu tipo, se visualizzato
			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			Collection coll = ingressiMemAllarme_tamper.values();
			Object[] keys = ingressiMemAllarme_tamper.keySet().toArray();

			ingressiMemAllarme_tamper.values().removeAll(coll); // svuoto la mappa degli ingressi attualmente in mem allarme tamper

			// reimposto a false le etichette degli ingressi tolti
			for (int i = 0; i < keys.length; i++)
			{
				String id = keys[i].toString();
				if (labelIngressi.containsKey(id))
				{
					labelIngressi.get(id).setMemAllarmeTamper(false);
					labelIngressi.get(id).aggiorna();  // aggiornamento grafica
				}
			} // fine ciclo x cancellare vecchie label ingressi con memoria rimossa

			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

			for (int i = 0; i < NuoviAllarmi.length; i++)
			{
				String ID = NuoviAllarmi[i];
				// setto le label mem allarme tamper true x ID in allarme
				if ((!ingressiMemAllarme_tamper.containsKey(ID))&(!ID.equalsIgnoreCase("")))
				{
					ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeTamper(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine setta true label mem allarme
			}

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme

	/**
	 * Same group steps, on the tamper memory flag.
	 */
	public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) // riceve una stringa di ingressi separati da "!&&!" e aggiorna lo stato delle relative etichette del gruppo
	{
		if (!raccoltaMappe.isEmpty())
		{

			System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
			LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

			try
			{
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato = false;
			}
			catch(Exception ex){}

			if (IngressiDelGruppo != null) // Se c'è un gruppo ... altrimenti non azzero nulla
			{	Object[] keySet = IngressiDelGruppo.keySet().toArray();

				// reimposto a false le etichette degli ingressi del gruppo
				for (int ii = 0; ii< keySet.length; ii++) // scorro gli ingressi del gruppo
				{
					String id = keySet[ii].toString();
					ingressiMemAllarme_tamper.remove(id); // remove va da hashtable ingressi con mem allarme tamper tutti gli ingressi di questo gruppo ... lo faccio perchè riscrivo tutti i valori del gruppo e quindi vanno prima tolti

					if (labelIngressi.containsKey(id))
					{
						labelIngressi.get(id).setMemAllarmeTamper(false);
						labelIngressi.get(id).aggiorna();  // aggiornamento grafica
					}
				}
			}
			// così inizio con tutti gli ingressi ora mem allarme attiva e faccio un giro x sistemare lo stato allarme
			String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

			// traferisco nella mappa ingressi mem allarme rinfrescandola
			for (int i = 0; i < NuovIngressiAllarme.length; i++)
			{
				String ID = NuovIngressiAllarme[i];
				// setto le label mem allarme tamper true x ID in allarme
				if (((!ingressiMemAllarme_tamper.containsKey(ID))&(!ID.equalsIgnoreCase("")))&(!NuovIngressiAllarme[i].equalsIgnoreCase("")))
				{
					ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
					if (labelIngressi.containsKey(ID))
					{
						labelIngressi.get(ID).setMemAllarmeTamper(true);
						labelIngressi.get(ID).aggiorna();  // aggiornamento grafica
					}
				} // fine aggiornamento mappe
			} // fine forin

			contentPane.revalidate();
			contentPane.repaint();

		} // raccoltaMappe non vuota
	} // fine aggiorna mem allarme
	/**
	 * Read by every group update to find the inputs of a group; the getter is called twice per
	 * update, once for the printed size and once for the slot.
	 */
	private ConfigurazioneCentrale confCentrale;
} // fine classe monitor
