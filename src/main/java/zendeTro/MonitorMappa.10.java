package zendeTro;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that tracks which inputs are in tamper, mask or no-response alarm. It marks their labels,
 * keeps per-map alarm counters and the map-button icons in step with them, and reports the overall
 * state as "MSG_ALLARME" events: id 1 while any checked list is non-empty, id 0 otherwise. Every
 * public method does nothing while raccoltaMappe is empty.
 */
public class MonitorMappa extends JPanel implements ActionListener
{
    /**
     * Insertion order is kept, so the key snapshots taken in each method list the maps in the
     * order they were added.
     */
    LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<>();
    JPanel panCenterOfNordMappa = new JPanel(new BorderLayout());
    private boolean visualizzato = false;
    private ConfigurazioneCentrale confCentrale;
    /**
     * Static and keyed by the input ID as a String. Every instance shares these labels, and
     * lookups use the split message tokens directly.
     */
    private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
    /**
     * Keyed by Integer, unlike labelIngressi, so each token is parsed before lookup. For example,
     * token "12" reads NomiIngressi under 12 but labelIngressi under "12".
     */
    private static LinkedHashMap NomiIngressi;
    private static JLayeredPane contentPane;
    /**
     * The alarm maps below are keyed by input ID String, with the input name as value. A key
     * present means that input is currently in that alarm state.
     */
    private LinkedHashMap ingressiAllarme_sensore = new LinkedHashMap<>();
    private LinkedHashMap ingressiAllarme_tamper = new LinkedHashMap<>();
    private LinkedHashMap ingressiAllarme_masch = new LinkedHashMap<>();
    private LinkedHashMap ingressiAllarme_mancataRisposta = new LinkedHashMap<>();
    private LinkedHashMap ingressiMemAllarme_sensore = new LinkedHashMap<>();
    private static JPanel PmenuTipo;

    /**
     * Replaces the whole tamper list with the IDs in the message, which are separated by "!&&!".
     * An empty message clears every tamper alarm.
     */
    public void SetIngressiAllarme_Tamper(String NuoviIngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata

            try {
                // When PmenuTipo is not on the pane, getIndexOf gives -1 and remove throws. The
                // empty catch turns that case into a no-op.
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_tamper.values();
            // The keys must be copied before clearing, because keySet is a live view and would be
            // empty afterwards.
            Object[] keys = ingressiAllarme_tamper.keySet().toArray();          //Recupera elenco ID ingressi allarmati in precedenza
            // Removing the map's own values from its values view empties the map.
            ingressiAllarme_tamper.values().removeAll(coll);                    //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            // Every map's counter is zeroed, not only those touched by tamper alarms. After this
            // call contaAllarmi counts only the tamper inputs added below.
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
            }

            ////////Rimuove icona allarme dagli allarmi precedenti
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeTamper(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                // The containsKey check stops a repeated ID in one message from being counted
                // twice. A non-numeric ID makes parseInt throw out of the method, leaving the
                // labels and counters partly updated.
                if (!ingressiAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeTamper(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme tamper nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        // The panel also holds components that are not TastMappa. Their
                        // ClassCastException is caught so they are skipped.
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
                // raccoltaMappe.size() equals chiaviMappe.length because both come from the same
                // map with no change in between.
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            // Buttons are matched to maps by name, ignoring case. A map with no
                            // matching button changes no icon.
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }

                            }
                        } catch (Exception ex) {
                        }
                    }
                }

            }
            // The label and icon changes above only show after the pane is laid out and repainted
            // again.
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

/////Gestione allarmi tamper del gruppo assegnato
    public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            // A numGruppo outside the array bounds throws before anything is changed. A null entry
            // skips the clearing step below.
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            ////Toglie eventuale tastiera visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            //////Recupera mappe
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();

            ///Rimuove icona allarme dagli ingressi del gruppo
            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();

                for (int ii = 0; ii < keySet.length; ii++) {
                    // Group keys are converted with toString so they match the String keys used by
                    // the alarm maps and labels.
                    String id = keySet[ii].toString();
                    ingressiAllarme_tamper.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setAllarmeTamper(false);
                        labelIngressi.get(id).aggiorna();
                        // Each group input with a label takes one alarm off every map that holds
                        // it, whether or not that input was in tamper alarm before.
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            LinkedHashMap ingressiMappa = map.getIngressiMappa();
                            if (ingressiMappa.containsKey(id)) {
                                map.DecrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                // Inputs of other groups that are still in the tamper list fail the containsKey
                // check, so they are neither added nor counted again.
                if (!ingressiAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeTamper(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme tamper nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

//////Gestione allarmi mask
    public void SetIngressiAllarme_Mask(String NuoviIngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata

            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_masch.values();
            Object[] keys = ingressiAllarme_masch.keySet().toArray();            //Recupera elenco ID ingressi allarmati in precedenza
            // The values view of the same map empties it. keys was copied just before so the old
            // labels can still be reset.
            ingressiAllarme_masch.values().removeAll(coll);                     //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            // This zeroes the counters of all maps, including counts added by the other alarm
            // types.
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
            }

            ////////Rimuove icona allarme dagli allarmi precedenti

            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeMask(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                // Duplicate IDs in one message are counted once. The ID must parse as an int.
                if (!ingressiAllarme_masch.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            ////////Abilita l'icona di allarme mask nell'allarme zona
            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }

                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

   /////////
    public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            // The array index is checked before the pane or any map is touched.
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            ////Toglie eventuale tastiera visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            //////Recupera mappe
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();

            ///Rimuove icona allarme dagli ingressi del gruppo

            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    ingressiAllarme_masch.remove(id);

                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setAllarmeMask(false);
                        labelIngressi.get(id).aggiorna();

                        // The decrement applies to every map holding a labelled group input,
                        // whether or not it was in mask alarm.
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            LinkedHashMap ingressiMappa = map.getIngressiMappa();
                            if (ingressiMappa.containsKey(id)) {

                                map.DecrementaAllarmi(1);

                            }
                        }
                    }
                }
            }
            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                // IDs from other groups still in the mask list are skipped here.
                if (!ingressiAllarme_masch.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMask(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);

                            }
                        }
                    }
                }
            }
            ////////Abilita l'icona di allarme mask nell'allarme zona

            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
            } else {
                fireActionEvent(new java.awt.event.ActionEvent(this, 1, "MSG_ALLARME"));
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

    /**
     * Same steps as the tamper method, applied to the no-response list. Here the overall check
     * also includes the no-response list.
     */
    public void SetIngressiAllarme_MancataRisposta(String NuoviIngressiAllarme) {
        if (!this.raccoltaMappe.isEmpty()) {
            ////Toglie eventuale tastiera remota visualizzata
            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            /////Identifica ingressi in allarme
            Collection coll = ingressiAllarme_mancataRisposta.values();
            Object[] keys = ingressiAllarme_mancataRisposta.keySet().toArray();  //Recupera elenco ID ingressi allarmati in precedenza
            // This empties ingressiAllarme_mancataRisposta. keys keeps the previous IDs for
            // resetting their labels.
            ingressiAllarme_mancataRisposta.values().removeAll(coll);         //Rimuove tutti gli allarmi precedenti

            //////Reimposta i contatori allarmi mappe a zero
            Object[] chiaviMappe = this.raccoltaMappe.keySet().toArray();
            for (int j = 0; j < chiaviMappe.length; j++) {
                Mappa map = this.raccoltaMappe.get((Integer) chiaviMappe[j]);
                map.contaAllarmi = 0;
            }

            ////////Rimuove icona allarme dagli allarmi precedenti
            for (int i = 0; i < keys.length; i++) {
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)) {
                    labelIngressi.get(id).setAllarmeMancataRisposta(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            /////////////////////////////////////
            //Prende i messaggi dal package
            String[] NuoviAllarmi = NuoviIngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuoviAllarmi.length; i++) {
                String ID = NuoviAllarmi[i];
                // An empty or repeated token is skipped, and a non-numeric token throws from
                // parseInt.
                if (!ingressiAllarme_mancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
                    ingressiAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {                                      //Verifica presenza dell'ingresso nella mappa
                        labelIngressi.get(ID).setAllarmeMancataRisposta(true);
                        labelIngressi.get(ID).aggiorna();

                        //////Aggiunge l'allarme di ingresso alla o nelle mappe
                        for (int j = 0; j < chiaviMappe.length; j++) {
                            Mappa map = raccoltaMappe.get((Integer) chiaviMappe[j]);
                            if (map.getIngressiMappa().containsKey(ID)) {
                                map.IncrementaAllarmi(1);
                            }
                        }
                    }
                }
            }

            ////////Aggiorna l'icona di allarme sui tasti mappa
            if (ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty() & ingressiAllarme_mancataRisposta.isEmpty()) {
                fireActionEvent(new java.awt.event.ActionEvent(this, 0, "MSG_ALLARME")); //Disattiva icona allarmi
                Component[] com = this.panCenterOfNordMappa.getComponents();
                for (int j = 0; j < com.length; j++) {
                    try {
                        TastMappa tasto = (TastMappa) com[j];
                        tasto.setIconaAllarme(false);
                    } catch (Exception ex) {                                    //Componente non tasto mappa: eccezione
                    }
                }
            } else {
                // In this branch each button's icon follows its own map counter and no event is
                // sent.
                for (int i = 0; i < this.raccoltaMappe.size(); i++) {
                    Mappa mp = raccoltaMappe.get((Integer) chiaviMappe[i]);
                    Component[] com = panCenterOfNordMappa.getComponents();
                    for (int j = 0; j < com.length; j++) {
                        try {
                            TastMappa tasto = (TastMappa) com[j];
                            if (mp.getNome().equalsIgnoreCase(tasto.getNome())) {
                                if (mp.contaAllarmi == 0) {
                                    tasto.setIconaAllarme(false);
                                } else {
                                    tasto.setIconaAllarme(true);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }

   /////Gestione mancata risposta del gruppo assegnato
    public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme) {

        if (!this.raccoltaMappe.isEmpty()) {
            System.out.println("Dimensione mappa nomi ingressi per gruppo: " + confCentrale.getHashMapNomiIngressiInGruppi().length);
            // A numGruppo outside the array bounds throws here. A null entry skips the clearing
            // step.
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            ////Toglie eventuale tastiera visualizzata

            try {
                this.contentPane.remove(this.contentPane.getIndexOf(PmenuTipo));
                this.contentPane.repaint();
                this.contentPane.revalidate();
                visualizzato = false;
            } catch (Exception ex) {
            }

            ///Rimuove icona memoria allarme dagli ingressi del gruppo
            if (IngressiDelGruppo != null) {
                Object[] keySet = IngressiDelGruppo.keySet().toArray();
                for (int ii = 0; ii < keySet.length; ii++) {
                    String id = keySet[ii].toString();
                    ingressiMemAllarme_sensore.remove(id);
                    if (labelIngressi.containsKey(id)) {
                        labelIngressi.get(id).setMemAllarme(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }

            //Prende i messaggi dal package
            String[] NuovIngressiAllarme = IngressiAllarme.split("!&&!");

            /////Legge i messaggi di allarmi ricevuti
            for (int i = 0; i < NuovIngressiAllarme.length; i++) {
                String ID = NuovIngressiAllarme[i];
                // IDs already in the no-response list, including ones from earlier calls, are not
                // marked again.
                if (!ingressiAllarme_mancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase("")) && !NuovIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_mancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)) {                            //Verifica presenza dell'ingresso nella mappa
                        // New no-response inputs are shown through the label's memory-alarm flag.
                        labelIngressi.get(ID).setMemAllarme(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }
            // Needed so the label changes above become visible.
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
}
