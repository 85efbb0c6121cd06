/*
 * Starts the shared program once for the class, then runs in name order. A wrong installer code is
 * tried first and the right one second, checking the message, the link state and the configuration
 * read from the CentraleStandIn. The wrong-code test has to come first because the successful
 * login leaves the start menu on screen.
 */
package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import comunicazione.ConnectionManager;

import java.awt.Component;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Installer login through the window's dispatcher, against the stand-in control panel. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {

    @BeforeClass
    public static void prepara() throws Exception {
        avvia();
    }

    @Test
    public void a_codiceErratoSegnalatoELinkChiuso() throws Exception {
        login("999999");
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        final JLabel messaggio = (JLabel) campo(pannello.getConnessioneSelezionata(), "messaggioLabel");
        // Waits up to 60 s for the selected connection's label to show Codice errato.
        attendi(() -> messaggio.isVisible() && "Codice errato".equals(messaggio.getText()), 60);
        attendi(() -> {
            try {
                // After the refusal the current link must drop, with collegato turning false
                // within 30 s.
                return !((ConnectionManager) campo(vista, "connectionMngr")).getCurrent().collegato();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 30);
        // The start menu never showed after the wrong code.
        assertFalse(((Component) campo(vista, "sceltaInizialePanel")).isShowing());
    }

    @Test
    public void b_loginLeggeLaConfigurazione() throws Exception {
        loginInstallatore();
        ConfigurazioneCentrale conf = (ConfigurazioneCentrale) campo(vista, "ConfCentrale");
        // The serial number read into the configuration appears in the server's state output.
        assertTrue(centrale.console("state").contains(conf.getSerialNumber()));
        // an area name ends in a new line when the next area is active too
        assertTrue(conf.getNomiAree().values().stream().anyMatch(n -> n.toString().trim().equals("Area 1")));
        // At least one input name was read.
        assertFalse(conf.getNomiIngressi().isEmpty());
    }
}
