package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that tracks fuse-anomaly labels for each peripheral. Each label is kept in an inner map
 * stored under that peripheral's numeric index.
 */
public class MonitorPerifericheNuovo extends JPanel {

	/**
	 * The field has the same name as its type. Java resolves the getNomi... calls below to this
	 * instance, so it must be set before either setter runs.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Each outer map is keyed by an Integer index, and each value is a LinkedHashMap from a String
	 * key to a JLabel. Insertion order is kept, so new labels go at the end.
	 */
	private LinkedHashMap arrayDiEspIngressi;
	private LinkedHashMap arrayDiTastiere;
	private LinkedHashMap arrayDiLettori;
	private LinkedHashMap arrayDiEspUscite;
	private LinkedHashMap altriArray;

	/**
	 * Peripherals are matched to perifericheEscluse by display name through containsValue, not by
	 * key. A null map fails on the first containsValue.
	 */
	public void setPerifericheAnomalia_fusibile1(LinkedHashMap perifericheEscluse) {
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		int indiceArray = 0;
		// val is used only for its length. Each name is read again through key[i], so both arrays
		// must come from the same unchanged map.
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				// This branch dereferences the inner map without a null check, so a map must
				// already exist for every listed index. The removal branch below accepts a missing
				// map.
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				// The key is the int concatenated with text. For example, index 3 gives
				// "3anom_fusibile". If a label is already present it is kept, so repeated calls
				// neither replace nor duplicate it.
				if (!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);

				// This stores the same inner map reference back under the same index, so the outer
				// map keeps its order and size.
				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				// Missing inner maps and missing labels are both skipped, so clearing an anomaly
				// that was never set does nothing.
				if (ArrayAreaSelezionata != null)
					if (ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		// Keypads, key readers and output expansions repeat the input-expansion steps, each with
		// its own outer map.
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		// CENTRALE
		String temp = "Centrale";
		indiceArray = 0;
		// Centrale and Combinatore have no entry in the configuration name maps. They use fixed
		// names and fixed slots in altriArray: 0 for Centrale, 1 for Combinatore.
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 0;
			// Slot 0 of altriArray must already hold a map when "Centrale" is listed.
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		// COMBINATORE
		temp = "Combinatore";
		indiceArray = 0;
		// The match uses the name "Combinatore", but the label created below displays
		// "Comunicatore".
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			// The shown text differs from the name used to look it up, so searching labels by text
			// will not find "Combinatore".
			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		// Runs once, after every group has been added or cleared, so it sees the final state of
		// all maps.
		aggiornaPerifericheAbilitate_e_Colora();

	}

	/**
	 * Same steps as setPerifericheAnomalia_fusibile1. Only the Centrale entry uses its own key,
	 * "0anom_fusibile2". All other peripherals share "anom_fusibile" with the first method, so
	 * whichever of the two runs last decides whether their label is present.
	 */
	public void setPerifericheAnomalia_fusibile2(LinkedHashMap perifericheEscluse) {
		LinkedHashMap PerifericheEscluse = perifericheEscluse;
		int indiceArray = 0;
		Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
		Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();

		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayAreaSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

				if (ArrayAreaSelezionata != null)
					if (ArrayAreaSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayAreaSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
		key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
		key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		indiceArray = 0;
		val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
		key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
		for (int i = 0; i < val.length; i++) {
			String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
			indiceArray = 0;
			if (PerifericheEscluse.containsValue(temp)) {
				// Espansione
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				Font font = new Font("Cambria", Font.BOLD, 14);

				JLabel label = new JLabel(temp);
				label.setFont(font);
				label.setForeground(new Color(153, 153, 255));
				if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

				arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);

			} else {
				indiceArray = Integer.parseInt(key[i].toString());
				LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);

				if (ArrayPerifSelezionata != null)
					if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
						ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

			}
		}

		// CENTRALE
		String temp = "Centrale";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel(temp);
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			// "0anom_fusibile2" lets a fuse-2 label on the Centrale sit alongside the fuse-1 label
			// "0anom_fusibile" in the same inner map.
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile2", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 0;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile2"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile2");

		}

		// COMBINATORE
		temp = "Combinatore";
		indiceArray = 0;
		if (PerifericheEscluse.containsValue(temp)) {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			Font font = new Font("Cambria", Font.BOLD, 14);

			JLabel label = new JLabel("Comunicatore");
			label.setFont(font);
			label.setForeground(new Color(153, 153, 255));
			// This is the same key the first method uses for slot 1, so this call can add or
			// remove the label set by the other one.
			if (!ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
				ArrayPerifSelezionata.put(indiceArray + "anom_fusibile", label);

			altriArray.put(indiceArray, ArrayPerifSelezionata);

		} else {
			indiceArray = 1;
			LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);

			if (ArrayPerifSelezionata != null)
				if (ArrayPerifSelezionata.containsKey(indiceArray + "anom_fusibile"))
					ArrayPerifSelezionata.remove(indiceArray + "anom_fusibile");

		}

		aggiornaPerifericheAbilitate_e_Colora();

	}

}
