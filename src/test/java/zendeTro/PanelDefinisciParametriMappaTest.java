/*
 * Tests that the "Seleziona tutti" check box in PanelDefinisciParametriMappa keeps an input
 * position already set. Input 1 starts selected at (40, 50) and input 2 is not selected. After the
 * click, the test reads both positions from the map it handed to the panel.
 */
package zendeTro;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

/** The editor of one map, as PanelSceltaMappe builds it from the saved files. */
public class PanelDefinisciParametriMappaTest {

    @Test
    public void selezionaTuttiTieneLePosizioniGiaFissate() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("mappa").toString());
        conf.getNomiIngressi().put(1, "Porta");
        conf.getNomiIngressi().put(2, "Finestra");
        final LinkedHashMap posizioni = new LinkedHashMap();
        SwingUtilities.invokeAndWait(() -> {
            PanelDefinisciParametriMappa pannello = new PanelDefinisciParametriMappa(1, conf);
            LinkedHashMap scelti = new LinkedHashMap();
            scelti.put("1", "Porta");
            // The assertions read this same map object, so they expect the panel to write new
            // positions into the map it was given.
            posizioni.put("1", new Dimension(40, 50));
            pannello.setIngressiSelezionati(scelti);
            pannello.setPosizioneIngressiSelezionati(posizioni);
            pannello.aggiornaStato();
            cercaCheck(pannello, "Seleziona tutti").doClick();
        });
        assertEquals(new Dimension(40, 50), posizioni.get("1"));
        // An input added by the select-all click is expected at position (0, 0).
        assertEquals(new Dimension(0, 0), posizioni.get("2"));
    }

    /**
     * Searches the component tree depth first for a check box with exactly this text and returns
     * the first match, or null; a null would make doClick throw NullPointerException.
     */
    static JCheckBox cercaCheck(Container radice, String testo) {
        for (Component c : radice.getComponents()) {
            if (c instanceof JCheckBox && testo.equals(((JCheckBox) c).getText())) {
                return (JCheckBox) c;
            }
            if (c instanceof Container) {
                JCheckBox trovato = cercaCheck((Container) c, testo);
                if (trovato != null) {
                    return trovato;
                }
            }
        }
        return null;
    }
}
