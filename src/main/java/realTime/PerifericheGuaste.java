package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/**
 * Keeps six sets of faulty device names, one per fault type: battery, network, and fuses 1 to 4.
 * Each is a map whose keys equal its values. It builds a panel with one row per faulty device and
 * a hover popup listing that device's fault types, and sends each updated map to the monitor.
 */
public class PerifericheGuaste {
    // Vettori per la conservazione delle periferiche guaste
    private LinkedHashMap perifericheGuaste_batteria, perifericheGuaste_rete,
            perifericheGuaste_fusibile, perifericheGuaste_fusibile2, perifericheGuaste_fusibile3, perifericheGuaste_fusibile4;
    /**
     * Created once; rebuilds replace its children, not the panel, so references to it held
     * elsewhere stay valid.
     */
    public JPanel perifericheGuastePanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    /**
     * Set once in the constructor; a later change of screen resolution does not update these
     * percentages.
     */
    int PercRiduzioneAltezza, PercRiduzioneLarghezza;

    /**
     * Maps start empty, and the panel stays empty until the first rebuild. The screen percentages
     * are fixed here for the lifetime of the object.
     */
    public PerifericheGuaste(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor) {
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        perifericheGuaste_batteria = new LinkedHashMap();
        perifericheGuaste_rete = new LinkedHashMap();
        perifericheGuaste_fusibile = new LinkedHashMap();
        perifericheGuaste_fusibile2 = new LinkedHashMap();
        perifericheGuaste_fusibile3 = new LinkedHashMap();
        perifericheGuaste_fusibile4 = new LinkedHashMap();
        perifericheGuastePanel = new JPanel();
        // Cacolo percentuali di riduzione
        int W = 1280, H = 1024;
        // Toolkit.getScreenSize throws HeadlessException when no display is available, so this
        // class can only be built with a screen.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // Screen size is turned into integer percentages of the 1280x1024 reference. For example,
        // 1920x1080 gives width 150 and height 105 (108000/1024 truncated), and 1024x768 gives 80
        // and 75.
        PercRiduzioneAltezza = height * 100 / H;
        PercRiduzioneLarghezza = width * 100 / W;
    }

    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        // The percentages scale the icon's own pixel size with truncating integer math. For
        // example, a 20x20 icon at width 150 and height 105 becomes 30x21.
        int NEW_WIDTH = img.getWidth(perifericheGuastePanel) * PercentualeRiduzioneLarghezza / 100,
                NEW_HEIGHT = img.getHeight(perifericheGuastePanel) * PercentualeRiduzioneAltezza / 100;
        // SCALE_SMOOTH favors quality over speed. This scaling runs again for every label on every
        // rebuild.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /* Sostituisce le periferiche guaste per batteria; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_batteria(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_batteria.values();
        // coll is a live view over this same map's values, so removing all of them empties the
        // map. Every key maps to itself, so no entry survives and the list parsed below fully
        // replaces the previous battery faults.
        perifericheGuaste_batteria.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        // split takes a regular expression, but "!" and "&" have no special meaning there, so the
        // text is cut on the literal separator. An empty input gives one empty name, which is then
        // stored as a key. Trailing empty pieces are dropped, so "A!&&!" yields only "A".
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            // A name repeated in the input is stored once. Key and value are always the same name,
            // which is why the panel code can test either containsKey or containsValue.
            if (!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // A full replacement always rebuilds the panel, unlike the group variants, which can skip
        // it.
        aggiornaPanelPerifericheGuaste();
        // The argument is this object's own map field, passed after the panel has been rebuilt.
        monitor.setPerifericheGuaste_batteria(perifericheGuaste_batteria);
    }

    /* Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste */
    public void SetPerifericheGuaste__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // numGruppo must be a valid index into the group array read above; a bad index throws
        // there before any map is changed.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            // The group's device names are the values of the group map, not its keys, so removal
            // goes by value. A name that is not currently faulty makes remove return null and is
            // ignored. After this loop only this group's earlier faults are gone, and faults of
            // other groups stay.
            perifericheGuaste_batteria.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            // A name sent for this group that is already present, for instance through another
            // group, is not added again.
            if (!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            // With aggiornaPanel false the visible panel keeps the previous state, so a caller can
            // update several groups and rebuild once at the end.
            aggiornaPanelPerifericheGuaste();
        }
        // This runs whether or not the panel was rebuilt, so the monitor always gets the map after
        // the change even when the panel lags behind.
        monitor.setPerifericheGuaste_batteria(perifericheGuaste_batteria);
    }

    /* Sostituisce le periferiche guaste per rete; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_rete(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_rete.values();
        // The values view is the map's own, so this empties the network map before the new list is
        // loaded, as for battery.
        perifericheGuaste_rete.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheEscluse = perifericheGuaste.split("!&&!");
        // Same splitting rules as for battery: literal separator, empty input gives one empty
        // name, and duplicates are kept once.
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheGuaste_rete.containsKey(NuovePerifericheEscluse[i])) { // Inserisco la nuova periferica
                perifericheGuaste_rete.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
            }
        }
        aggiornaPanelPerifericheGuaste();
        // Passes the network map itself after the rebuild.
        monitor.setPerifericheGuaste_rete(perifericheGuaste_rete);
    }

    /* Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste */
    public void SetPerifericheGuaste__rete_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // Same rules as the battery group update: the index must exist, and only names listed in
        // this group are removed from the network map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            // Removal by the group's values; names not present are ignored.
            perifericheGuaste_rete.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            aggiornaPanelPerifericheGuaste();
        }
        // The monitor is notified even when the panel rebuild was skipped.
        monitor.setPerifericheGuaste_rete(perifericheGuaste_rete);
    }

    /* Sostituisce le periferiche guaste per fusibile 1; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_fusibile1(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_fusibile.values();
        // Empties the fuse 1 map through its own values view, so the new list fully replaces the
        // old one.
        perifericheGuaste_fusibile.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        // Same splitting rules as for battery, stored in the fuse 1 map.
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        aggiornaPanelPerifericheGuaste();
        // Passes the fuse 1 map itself after the rebuild.
        monitor.setPerifericheGuaste_fusibile1(perifericheGuaste_fusibile);
    }

    /*
     * Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste
     */
    public void SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // Same rules as the battery group update, applied to the fuse 1 map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            perifericheGuaste_fusibile.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            aggiornaPanelPerifericheGuaste();
        }
        monitor.setPerifericheGuaste_fusibile1(perifericheGuaste_fusibile);
    }

    /* Sostituisce le periferiche guaste per fusibile 2; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_fusibile2(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_fusibile2.values();
        // Empties the fuse 2 map through its own values view before the new list is loaded.
        perifericheGuaste_fusibile2.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        // Same splitting rules as for battery, stored in the fuse 2 map.
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        aggiornaPanelPerifericheGuaste();
        // Passes the fuse 2 map itself after the rebuild.
        monitor.setPerifericheGuaste_fusibile2(perifericheGuaste_fusibile2);
    }

    /*
     * Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste
     */
    public void SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // Same rules as the battery group update, applied to the fuse 2 map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            perifericheGuaste_fusibile2.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            aggiornaPanelPerifericheGuaste();
        }
        monitor.setPerifericheGuaste_fusibile2(perifericheGuaste_fusibile2);
    }

    /* Sostituisce le periferiche guaste per fusibile 3; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_fusibile3(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_fusibile3.values();
        // Empties the fuse 3 map through its own values view before the new list is loaded.
        perifericheGuaste_fusibile3.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        // Same splitting rules as for battery, stored in the fuse 3 map.
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        aggiornaPanelPerifericheGuaste();
        // Passes the fuse 3 map itself after the rebuild.
        monitor.setPerifericheGuaste_fusibile3(perifericheGuaste_fusibile3);
    }

    /*
     * Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste
     */
    public void SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // Same rules as the battery group update, applied to the fuse 3 map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            perifericheGuaste_fusibile3.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            aggiornaPanelPerifericheGuaste();
        }
        monitor.setPerifericheGuaste_fusibile3(perifericheGuaste_fusibile3);
    }

    /* Sostituisce le periferiche guaste per fusibile 4; i nomi sono separati da "!&&!" */
    public void SetPerifericheGuaste_fusibile4(String perifericheGuaste) {
        // Ripulire il vettore di tutte le periferiche
        Collection coll = perifericheGuaste_fusibile4.values();
        // Empties the fuse 4 map through its own values view before the new list is loaded.
        perifericheGuaste_fusibile4.values().removeAll(coll);
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        // Same splitting rules as for battery, stored in the fuse 4 map.
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        aggiornaPanelPerifericheGuaste();
        // Passes the fuse 4 map itself after the rebuild.
        monitor.setPerifericheGuaste_fusibile4(perifericheGuaste_fusibile4);
    }

    /*
     * Aggiunge le pferiferche guaste del gruppo al totale delle periferiche guaste
     */
    public void SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste,
            boolean aggiornaPanel) {
        // Ripulire il vettore delle periferiche guaste
        // Ripulisco in base al gruppo
        // Prendiamo le chiavi/valori delle periferiche del gruppo
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        PerifericheDelGruppo.keySet().toArray();
        // Same rules as the battery group update, applied to the fuse 4 map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Rimuovo le periferiche del gruppo; se non esistono viene ignorato il
        // loro comando
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            perifericheGuaste_fusibile4.remove(valueSet[ii]);
        }
        // controllo se esiste la chiave, la aggiungo nel caso diverso!
        String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i])) { // Inserisco la nuova periferica
                perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
            }
        }
        // Aggiorno il panel
        if (aggiornaPanel) {
            aggiornaPanelPerifericheGuaste();
        }
        monitor.setPerifericheGuaste_fusibile4(perifericheGuaste_fusibile4);
    }

    /**
     * Rebuilds the whole panel from the six fault maps and the configuration. It starts with
     * removeAll, so calling it again with the same maps gives the same rows. Call it after a map
     * changes for the panel to reflect it.
     */
    public void aggiornaPanelPerifericheGuaste() {
        // Rimuove tutti gli elementi dal pnel
        perifericheGuastePanel.removeAll();
        // Riga di editing
        int IndiceRiga = 0;
        // Impostazione del layout
        perifericheGuastePanel.setLayout(new GridBagLayout());
        // Impostazione del background color
        perifericheGuastePanel.setBackground(new Color(255, 255, 255));
        // Creo il carattere più adatto (dimensioni del carattere)
        Font font;
        // Font size follows the height percentage. At 105 it is 14*105/100 = 14. At 75 it is 1 +
        // 1050/100 = 11, and at 80 it is 1 + 11 = 12. The extra point applies only at 80 or below.
        if (PercRiduzioneAltezza > 80) {
            font = new Font("Cambria", Font.BOLD, 14 * PercRiduzioneAltezza / 100);
        } else {
            font = new Font("Cambria", Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
        }
        // -- Pannello contenente il menu delle periferiche della Centrale --
        // -- Creazione del pannello --
        JPopupMenu PmenuTipo = new JPopupMenu();
        // One popup serves every Centrale fault type and lasts only until the next rebuild. If
        // Centrale has no fault, it is never attached to any label.
        PmenuTipo.setOpaque(true);
        // The popup background is the same grey (230) as the label hover color.
        PmenuTipo.setBackground(new Color(230, 230, 230));
        // This border is shared by every popup built in this rebuild.
        Border border = BorderFactory.createLineBorder(new Color(153, 153, 153));
        PmenuTipo.setBorder(border);
        // Aggiungiamo la centrale e i relativi guasti se presenti
        boolean centraleInLista = false;
        // -- BATTERIA --
        if (perifericheGuaste_batteria.containsValue("Centrale")) {
            // centraleInLista makes sure Centrale gets a single row however many fault types
            // apply. Each later type only adds an item to the shared PmenuTipo popup.
            if (!centraleInLista) {
                centraleInLista = true;
                // -- Creazione del label --
                final JLabel label = new JLabel();
                // A JLabel is not opaque by default and would not paint its background, so this is
                // needed for the hover colors set by labelMouseEntered and labelMouseExited to
                // show.
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));
                // Prendo l'icona dal resource folder del progetto (l'icona
                // deve essere sempre alla risoluzione 1280*1024 perchè
                // verrà ridimensionata per le altre risoluzioni
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                // The icon resource is scaled from its 1280x1024 size using the same width and
                // height percentages as the rest of the layout.
                label.setIcon(NewImage);
                // Impostazione dell'orientamento del Testo
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                // Impostazione del font sul jlabel
                label.setFont(font);
                // Impostazione del testo
                label.setText("Centrale");
                // Impostazione colore carattere (off dell'indicatore)
                label.setForeground(new Color(153, 153, 153));
                // Colore background
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);
                // Impostazione del listener
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        // The listener captures this device's own popup, so hovering shows only
                        // the fault types gathered for that row.
                        labelMouseEntered(evt, label, PmenuTipo);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }
                });
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // Rows stack in column 0 in this order: Centrale, input expansions, output
                // expansions, keyboards, then key readers. Within each kind they follow the order
                // of the configuration map's values.
                gridBagConstraints.gridy = IndiceRiga;
                // One pixel of space above and below each row.
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                // Impostazione del panel delle periferiche guaste
                perifericheGuastePanel.add(label, gridBagConstraints);
                // IndiceRiga grows only when a label is added, so rows stay contiguous. A value of
                // 0 after all loops means no faulty device was found, which brings up the
                // "Nessuna" row.
                IndiceRiga++;
            }
            // Voce del menu con il tipo di guasto
            JMenuItem menuItem = new JMenuItem("Batteria");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 153));
            // Not opaque, so the popup's grey background shows behind the item text.
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            // Items appear in the order of the checks: battery, then network, then fuse.
            PmenuTipo.add(menuItem);
        }
        // -- RETE --
        if (perifericheGuaste_rete.containsValue("Centrale")) {
            if (!centraleInLista) {
                centraleInLista = true;
                // -- Creazione del label --
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));
                // Prendo l'icona dal resource folder del progetto (l'icona
                // deve essere sempre alla risoluzione 1280*1024 perchè
                // verrà ridimensionata per le altre risoluzioni
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                // Impostazione dell'orientamento del Testo
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                // Impostazione del font sul jlabel
                label.setFont(font);
                // Impostazione del testo
                label.setText("Centrale");
                // Impostazione colore carattere (off dell'indicatore)
                label.setForeground(new Color(153, 153, 153));
                // Colore background
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);
                // Impostazione del listener
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }
                });
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                // Impostazione del panel delle periferiche guaste
                perifericheGuastePanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            // Voce del menu con il tipo di guasto
            JMenuItem menuItem = new JMenuItem("Rete");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 153));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
        // -- FUSIBILE --
        if (perifericheGuaste_fusibile.containsValue("Centrale")
                || perifericheGuaste_fusibile2.containsValue("Centrale")
                || perifericheGuaste_fusibile3.containsValue("Centrale")
                || perifericheGuaste_fusibile4.containsValue("Centrale")) {
            // The four fuse maps count as one fault type for Centrale, so at most one fuse item is
            // added to its popup.
            if (!centraleInLista) {
                centraleInLista = true;
                // -- Creazione del label --
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));
                // Prendo l'icona dal resource folder del progetto (l'icona
                // deve essere sempre alla risoluzione 1280*1024 perchè
                // verrà ridimensionata per le altre risoluzioni
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                // Impostazione dell'orientamento del Testo
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                // Impostazione del font sul jlabel
                label.setFont(font);
                // Impostazione del testo
                label.setText("Centrale");
                // Impostazione colore carattere (off dell'indicatore)
                label.setForeground(new Color(153, 153, 153));
                // Colore background
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);
                // Impostazione del listener
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipo);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipo);
                    }
                });
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                // Impostazione del panel delle periferiche guaste
                perifericheGuastePanel.add(label, gridBagConstraints);
                IndiceRiga++;
            }
            // Recupero il numero del fusibile guasto
            String fusibile = "";
            // The if/else chain names only the first fuse map that holds Centrale. If Centrale is
            // faulty on both fuse 1 and fuse 3, the item reads "Fusibile 1" only. The enclosing
            // condition guarantees one branch matches, so the text is never left empty.
            if (perifericheGuaste_fusibile.containsValue("Centrale")) {
                fusibile = "Fusibile 1";
            } else if (perifericheGuaste_fusibile2.containsValue("Centrale")) {
                fusibile = "Fusibile 2";
            } else if (perifericheGuaste_fusibile3.containsValue("Centrale")) {
                fusibile = "Fusibile 3";
            } else if (perifericheGuaste_fusibile4.containsValue("Centrale")) {
                fusibile = "Fusibile 4";
            }
            JMenuItem menuItem = new JMenuItem(fusibile);
            menuItem.setFont(font);
            menuItem.setForeground(new Color(153, 153, 153));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }
        // -- Ciclo che aggiunge tutte le espansioni di ingresso al panel --
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        // Ciclo che aggiunge le espansioni in ingresso
        for (int i = 0; i < ConfigurazioneCentrale.getNomiEspansioniIngresso().size(); i++) {
            // -- Pannello contenente il menu delle periferiche di
            // ingresso --
            // -- Creazione del pannello --
            JPopupMenu PmenuTipoIng = new JPopupMenu();
            // A new popup is built for every configured input expansion, even one with no faults.
            // It can only be reached once a label below is wired to it.
            PmenuTipoIng.setOpaque(true);
            PmenuTipoIng.setBackground(new Color(230, 230, 230));
            PmenuTipoIng.setBorder(border);
            boolean espIngInLista = false;
            // BATTERIA
            if (perifericheGuaste_batteria.containsKey(val[i].toString())) {
                // espIngInLista starts false for each device, so the first fault type found adds
                // the device's row and later ones only add menu items. A device is listed once
                // even when battery, network and fuse faults all apply.
                if (!espIngInLista) {
                    espIngInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_batteria.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            // Each expansion label is tied to the popup created in this loop
                            // iteration, not to the Centrale one.
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
            // RETE
            if (perifericheGuaste_rete.containsKey(val[i].toString())) {
                if (!espIngInLista) {
                    espIngInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_rete.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
            // FUSIBILI
            if (perifericheGuaste_fusibile.containsKey(val[i].toString())) {
                // For input expansions, and likewise for output expansions, keyboards and key
                // readers, only the fuse 1 map is consulted. Entries in the fuse 2 to 4 maps
                // appear in the panel only when they name Centrale.
                if (!espIngInLista) {
                    espIngInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_fusibile.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
        }
        // -- Ciclo che aggiunge tutte le espansioni di uscita al panel --
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        // The loop bound reads the map size again, and val holds that map's values, so the two
        // match as long as the configuration map does not change during the rebuild.
        for (int i = 0; i < ConfigurazioneCentrale.getNomiEspansioniUscite().size(); i++) {
            // -- Pannello contenente il menu delle periferiche di uscita
            // --
            JPopupMenu PmenuTipoUsc = new JPopupMenu();
            PmenuTipoUsc.setOpaque(true);
            PmenuTipoUsc.setBackground(new Color(230, 230, 230));
            PmenuTipoUsc.setBorder(border);
            boolean espUscInListra = false;
            // BATTERIA
            if (perifericheGuaste_batteria.containsKey(val[i].toString())) {
                if (!espUscInListra) {
                    espUscInListra = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_batteria.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            // RETE
            if (perifericheGuaste_rete.containsKey(val[i].toString())) {
                if (!espUscInListra) {
                    espUscInListra = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_rete.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            // FUSIBILI
            if (perifericheGuaste_fusibile.containsKey(val[i].toString())) {
                if (!espUscInListra) {
                    espUscInListra = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_fusibile.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
        }
        // -- Ciclo che aggiunge tutte le tastiere al panel --
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        for (int i = 0; i < ConfigurazioneCentrale.getNomiTastiere().size(); i++) {
            // -- Pannello contenente il menu delle periferiche di Tastiera
            // --
            JPopupMenu PmenuTipoTast = new JPopupMenu();
            PmenuTipoTast.setOpaque(true);
            PmenuTipoTast.setBackground(new Color(230, 230, 230));
            PmenuTipoTast.setBorder(border);
            boolean TastInLista = false;
            // BATTERIA
            if (perifericheGuaste_batteria.containsKey(val[i].toString())) {
                if (!TastInLista) {
                    TastInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_batteria.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoTast);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            // RETE
            if (perifericheGuaste_rete.containsKey(val[i].toString())) {
                if (!TastInLista) {
                    TastInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_rete.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoTast);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
            // FUSIBILI
            if (perifericheGuaste_fusibile.containsKey(val[i].toString())) {
                if (!TastInLista) {
                    TastInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_fusibile.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoTast);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
        }
        // -- Ciclo che aggiunge tutte i lettori al panel --
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        for (int i = 0; i < ConfigurazioneCentrale.getNomiLettoriChiave().size(); i++) {
            // -- Pannello contenente il menu delle periferiche di Lettore
            // di chiavi --
            JPopupMenu PmenuTipoLett = new JPopupMenu();
            PmenuTipoLett.setOpaque(true);
            PmenuTipoLett.setBackground(new Color(230, 230, 230));
            PmenuTipoLett.setBorder(border);
            boolean LettInLista = false;
            // BATTERIA
            if (perifericheGuaste_batteria.containsKey(val[i].toString())) {
                if (!LettInLista) {
                    LettInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_batteria.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoLett);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Batteria");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            // RETE
            if (perifericheGuaste_rete.containsKey(val[i].toString())) {
                if (!LettInLista) {
                    LettInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_rete.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoLett);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Rete");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
            // FUSIBILI
            if (perifericheGuaste_fusibile.containsKey(val[i].toString())) {
                if (!LettInLista) {
                    LettInLista = true;
                    // -- Creazione del label --
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));
                    // Prendo l'icona dal resource folder del progetto (l'icona
                    // deve essere sempre alla risoluzione 1280*1024 perchè
                    // verrà ridimensionata per le altre risoluzioni
                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    // Impostazione dell'orientamento del Testo
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    // Impostazione del font sul jlabel
                    label.setFont(font);
                    // Impostazione del testo
                    label.setText((String) perifericheGuaste_fusibile.get(val[i].toString()));
                    // Impostazione colore carattere (off dell'indicatore)
                    label.setForeground(new Color(153, 153, 153));
                    // Colore background
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    // Impostazione del listener
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoLett);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1,
                                                           0);
                    // Impostazione del panel delle periferiche guaste
                    perifericheGuastePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Voce del menu con il tipo di guasto
                JMenuItem menuItem = new JMenuItem("Fusibile");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(153, 153, 153));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
        }
        // -- Pannello vuoto --
        if (IndiceRiga == 0) {
            // Added only when no device row was created. This placeholder has no icon, popup or
            // listener.
            JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            // Impostazione colore carattere (off dell'indicatore)
            label.setForeground(new Color(153, 153, 153));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // IndiceRiga is still 0 here, so the placeholder takes the first row.
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            // Prima riga del panel delle periferiche guaste
            gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
            perifericheGuastePanel.add(label, gridBagConstraints);
        }
        // The same panel instance is handed over each time, and only after every row is in place,
        // so the monitor never gets a half-built panel.
        monitor.aggiornaPanelPerifericheGuaste(perifericheGuastePanel);
    }

    /**
     * On hover the background turns 230 unless it is already 230 or 213. A label at 213 keeps that
     * color, so hovering does not clear it.
     */
    public void labelMouseEntered(MouseEvent evt, final JLabel label, final JPopupMenu Pmenu) {
        Color entered = new Color(230, 230, 230);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        // Skipping the set when the color already matches also leaves the 213 color untouched.
        if (!c.equals(entered) && !c.equals(selezionato)) {
            label.setBackground(entered);
        }
        // Mostra il menu dei guasti a destra della label
        Pmenu.setVisible(true);
        // The popup opens one pixel past the label's right edge and aligned with its top.
        // Coordinates are relative to the event's component, which is the label that owns this
        // listener.
        int X = label.getWidth() + 1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y);
    }

    /**
     * On exit the background goes back to white unless it is 213, which is kept. The popup is
     * hidden, so it stays visible only while the pointer is over the label.
     */
    public void labelMouseExited(MouseEvent evt, final JLabel label, final JPopupMenu Pmenu) {
        Color exited = new Color(255, 255, 255);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        if (!c.equals(exited) && !c.equals(selezionato)) {
            label.setBackground(exited);
        }
        // Hiding here means the popup is closed as soon as the pointer leaves the label.
        Pmenu.setVisible(false);
    }
}
