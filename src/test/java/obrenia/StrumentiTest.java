/*
 * Exercises the Strumenti menu and About by clicking menu items on the event dispatch thread,
 * answering the option panes they open, and checking the result in the panel's console "state"
 * reply, in the command lines the panel received, or in view fields read by reflection. Tests run
 * in name order and share one session and one owner code: f_codiceCambiato changes it to 246810,
 * f_statoFermo takes that as the old code and changes it to 135790, and c_ leaves an installer
 * session that d_ runs in. Both a_ tests run first, About before the log one, and g_ ends with a
 * reboot.
 */
package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The Strumenti menu and About, clicked as the user does, against the stand-in. The session uses
 * the owner code, which the stand-in needs for INST_AUTH; the reboot comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StrumentiTest {

    @BeforeClass
    public static void prepara() throws Exception {
        // Logs in with the owner code and waits up to 600 for the start panel.
        login("654321");
        final Component scelta = (Component) campo(vista, "sceltaInizialePanel");
        // the first configuration read of a new folder is long
        attendi(scelta::isShowing, 600);
    }

    @Test
    public void b_testImpiantoEBloccoAccesiESpenti() throws Exception {
        // jMenuItem4 toggles, so two clicks must turn the test state on and then off, as read from
        // the panel's state text; jMenuItem10 does the same for blocco.
        clicca("jMenuItem4");
        attendiStato("Test: ON");
        clicca("jMenuItem4");
        attendiStato("Test: OFF");
        clicca("jMenuItem10");
        attendiStato("blocco: ON");
        clicca("jMenuItem10");
        attendiStato("blocco: OFF");
    }

    @Test
    public void c_installatoreAbilitatoEDisabilitato() throws Exception {
        clicca("jMenuItem9");
        // Each click answers an OK message whose text names the new state before the panel state
        // is checked.
        assertEquals("Autorizzato codice installatore", rispondi(null, JOptionPane.OK_OPTION).getMessage());
        attendiStato("abilitazione installatore: ON");
        clicca("jMenuItem9");
        assertEquals("Disabilitato codice installatore", rispondi(null, JOptionPane.OK_OPTION).getMessage());
        attendiStato("abilitazione installatore: OFF");
        // disabled, the installer's login is refused and shows the owner's field, where the owner's
        // code enables the installer, who then logs in
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        // Logging out brings back the connection panel, which must show before the next login.
        clicca("LogOutMenuItem");
        attendi(pannello::isShowing, 30);
        // Installer code while installer access is disabled, so this login is refused.
        login("123456");
        // The selected connection row holds the owner's field, message label and button read
        // below.
        final ConnessioneUtente1 riga = pannello.getConnessioneSelezionata();
        final JPasswordField proprietario = (JPasswordField) campo(riga, "CodicePropField");
        attendi(proprietario::isShowing, 30);
        // the owner's field shows before the message is written
        final JLabel messaggio = (JLabel) campo(riga, "messaggioLabel");
        attendi(() -> "Codice non attivo. Ottieni autorizzazione".equals(messaggio.getText()), 30);
        final AbstractButton accedi = (AbstractButton) campo(riga, "AccediProp");
        // Types the owner code and presses the owner button in one event-thread task, so no other
        // event runs between the two.
        SwingUtilities.invokeAndWait(() -> {
            proprietario.setText("654321");
            accedi.doClick();
        });
        attendiStato("abilitazione installatore: ON");
        // the owner's session ends before the installer's login
        attendiStato("Collegamenti: 0");
        login("123456");
        // Ends in the installer session that d_ runs in, waiting up to 60 for the start panel.
        attendi(((Component) campo(vista, "sceltaInizialePanel"))::isShowing, 60);
    }

    @Test
    public void d_dataEOraImpostateDalPC() throws Exception {
        clicca("jMenuItem3");
        // The confirm text names DATE_TIME, and YES sends the computer's date and time.
        assertTrue(rispondi(null, JOptionPane.YES_OPTION).getMessage().toString().contains("DATE_TIME"));
        // ddMMyy is day, month and two-digit year, which must appear inside the newest date_time 0
        // line.
        final String oggi = new SimpleDateFormat("ddMMyy").format(new Date());
        attendi(() -> ricevuto("date_time 0") != null && ricevuto("date_time 0").contains(oggi), 30);
    }

    @Test
    public void e_vecchioCodiceErratoNonCambiaIlCodice() throws Exception {
        // a session of the owner, from the status view
        final Component connessioni = (Component) campo(vista, "sceltaConnessionePanel");
        clicca("LogOutMenuItem");
        attendi(connessioni::isShowing, 30);
        login("654321");
        attendi(((Component) campo(vista, "sceltaInizialePanel"))::isShowing, 120);
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "StatoButton"))::doClick);
        // ricevuto("") is the newest line of all, since every string starts with ""; INS? there
        // shows the status poll is running.
        attendi(() -> "INS?".equals(ricevuto("")), 60);
        clicca("jMenuItem8");
        // The first pane takes 111111 as the old code in its password field.
        rispondi("111111", JOptionPane.OK_OPTION);
        assertEquals("PASSWORD ERRATA", rispondi(null, JOptionPane.OK_OPTION).getMessage());
        // No chg_code line at all: in name order this is the first code change, the f_ tests come
        // later.
        assertNull(ricevuto("chg_code"));
        // the poll logs in again with the session's code and goes on
        attendi(() -> {
            List<String> r = centrale.getRicevuti();
            // Looks only after the last 111111, so the wait ends when the poll's INS? follows the
            // wrong code.
            return r.subList(r.lastIndexOf("111111"), r.size()).contains("INS?");
        }, 30);
        List<String> ricevuti = centrale.getRicevuti();
        // The line right after the wrong code must be the session code 654321, sent to log in
        // again.
        assertEquals("654321", ricevuti.get(ricevuti.lastIndexOf("111111") + 1));
        clicca("LogOutMenuItem");
        attendi(connessioni::isShowing, 30);
        login("654321");
        attendi(((Component) campo(vista, "sceltaInizialePanel"))::isShowing, 120);
    }

    @Test
    public void f_codiceCambiatoEUsatoAlLoginSeguente() throws Exception {
        clicca("jMenuItem8");
        // The first pane takes the old code 654321, the second the new code 246810.
        rispondi("654321", JOptionPane.OK_OPTION);
        rispondi("246810", JOptionPane.OK_OPTION);
        attendi(() -> ricevuto("chg_code 246810") != null, 30);
        // the stand-in takes the new owner code at the prompt, and the view keeps it for its next login
        List<String> ricevuti = centrale.getRicevuti();
        // The login right after the last exit uses the old code 654321.
        assertEquals("654321", ricevuti.get(ricevuti.lastIndexOf("exit") + 1));
        attendi(() -> {
            try {
                // ultimaPassword is read from the view until it holds the new code; reflection
                // errors are rethrown unchecked from the lambda.
                return "246810".equals(campo(vista, "ultimaPassword"));
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }, 30);
    }

    @Test
    public void f_statoFermoDuranteIlCambioCodice() throws Exception {
        // Starts from the status view with code 246810, left by f_codiceCambiato, which runs first
        // by name.
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "StatoButton"))::doClick);
        attendi(() -> "INS?".equals(ricevuto("")), 60);
        clicca("jMenuItem8");
        rispondi("246810", JOptionPane.OK_OPTION);
        // a poll period and more with the dialog open
        Thread.sleep(3000);
        rispondi("135790", JOptionPane.OK_OPTION);
        attendi(() -> ricevuto("chg_code 135790") != null, 30);
        List<String> ricevuti = centrale.getRicevuti();
        int uscita = ricevuti.lastIndexOf("exit");
        // After the last exit only the login with 246810 and the change may appear; an INS? from
        // the poll in between would break the equality.
        assertEquals(List.of("246810", "chg_code 135790"), ricevuti.subList(uscita + 1, ricevuti.lastIndexOf("chg_code 135790") + 1));
        // the poll goes on after the change; then the new code logs in
        attendi(() -> !"chg_code 135790".equals(ricevuto("")), 30);
        assertEquals("INS?", ricevuto(""));
        clicca("LogOutMenuItem");
        attendi(((Component) campo(vista, "sceltaConnessionePanel"))::isShowing, 30);
        // The new code 135790 must now be accepted at login.
        login("135790");
        attendi(((Component) campo(vista, "sceltaInizialePanel"))::isShowing, 120);
    }

    @Test
    public void g_riavvioInTempoRealeEDalloStato() throws Exception {
        // The real-time button is a field of sceltaInizialePanel, so it is reached with two
        // reflection reads.
        SwingUtilities.invokeAndWait(((AbstractButton) campo(campo(vista, "sceltaInizialePanel"), "realTimeButton"))::doClick);
        attendi(() -> ricevuto("refresh comunicatore") != null, 90);
        final Component strumenti = (Component) campo(vista, "strumentiMenu");
        assertTrue(strumenti.isShowing());
        Thread.sleep(1500);
        clicca("jMenuItem6");
        // A reboot from real time must send a line starting with Reboot.
        attendi(() -> ricevuto("Reboot") != null, 30);
        // real time is back when its refresh enables the menu bar; then a reboot from the status view
        attendi(strumenti::isEnabled, 90);
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "StatoButton"))::doClick);
        attendi(() -> "INS?".equals(ricevuto("")), 60);
        // A reboot from the status view returns to the start panel, and the visualizza menu must
        // no longer show.
        clicca("jMenuItem6");
        attendi(((Component) campo(vista, "sceltaInizialePanel"))::isShowing, 60);
        assertFalse(((Component) campo(vista, "visualizzaMenu")).isShowing());
    }

    @Test
    public void a_logEccezioniSullaConsolePoiSuUnNuovoFile() throws Exception {
        // appoggio is compared with System.out by identity, so it must be the very stream
        // jMenuItem7 installs for console output.
        final Object console = campo(vista, "appoggio");
        clicca("jMenuItem7");
        attendi(() -> System.out == console, 30);
        System.out.println("uscita sulla console");
        clicca("jMenuItem7");
        attendi(() -> System.out != console, 30);
        System.out.println("uscita sul file");
        String testo = "";
        // Log folder built with a backslash separator under dirObrenia; all its files are read and
        // joined, so the line may be in any of them.
        for (File f : new File(dirObrenia.getPath() + "\\log").listFiles()) {
            testo += new String(Files.readAllBytes(f.toPath()));
        }
        assertTrue(testo.contains("uscita sul file"));
        assertFalse(testo.contains("uscita sulla console"));
    }

    @Test
    public void a_aboutMostraNomeEVersione() throws Exception {
        clicca("About");
        // Exact text, with a newline between the name and the version line.
        assertEquals("Obrenia\nVersione 1.0", rispondi(null, JOptionPane.OK_OPTION).getMessage());
    }

    /**
     * Menu items are looked up as view fields by name; doClick on the event thread fires the
     * item's action.
     */
    private static void clicca(String voce) throws Exception {
        final JMenuItem item = (JMenuItem) campo(vista, voce);
        SwingUtilities.invokeAndWait(item::doClick);
    }

    private static void attendiStato(String testo) throws InterruptedException {
        // Polls the panel's state reply for a substring, up to 30.
        attendi(() -> centrale.console("state").contains(testo), 30);
    }

    /** The last command line received that starts with the given text, or null. */
    private static String ricevuto(String inizio) {
        List<String> ricevuti = centrale.getRicevuti();
        // Walks backwards so the newest match is returned.
        for (int i = ricevuti.size() - 1; i >= 0; i--) {
            if (ricevuti.get(i).startsWith(inizio)) {
                return ricevuti.get(i);
            }
        }
        return null;
    }

    /**
     * Waits for the next dialog of a JOptionPane, types the text (if any) in its password field
     * and closes it with the given value.
     */
    private static JOptionPane rispondi(String testo, int valore) throws Exception {
        final JOptionPane[] trovato = new JOptionPane[1];
        attendi(() -> {
            for (Window w : Window.getWindows()) {
                // Only showing JDialogs are searched, in Window.getWindows order, and the first
                // that holds an option pane wins.
                if (w instanceof JDialog && w.isShowing()) {
                    trovato[0] = cercaPannello((Container) w);
                    if (trovato[0] != null) {
                        return true;
                    }
                }
            }
            return false;
        }, 30);
        SwingUtilities.invokeAndWait(() -> {
            // With text given, the pane's message must be a JPasswordField, or the cast throws.
            if (testo != null) {
                ((JPasswordField) trovato[0].getMessage()).setText(testo);
            }
            trovato[0].setValue(valore);
        });
        // Waits up to 10 for the pane to close, then returns it so callers can read its message.
        attendi(() -> !trovato[0].isShowing(), 10);
        return trovato[0];
    }

    /**
     * Depth first over children; the container passed in is not itself checked.
     */
    private static JOptionPane cercaPannello(Container radice) {
        for (Component c : radice.getComponents()) {
            if (c instanceof JOptionPane) {
                return (JOptionPane) c;
            }
            if (c instanceof Container) {
                JOptionPane p = cercaPannello((Container) c);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
