/*
 * Works on the shared program window to check saved connections. The save started by
 * AggiungiConnessione_e_Salva is read back through ObreniaView's private inizializzaPanel, and the
 * Modifica and Nuova buttons of LogACentralePanel are tried together with the USB entry. Tests run
 * in name order on one window, so several of them click ticked boxes again at the end to leave the
 * selection as they found it. Fields, buttons and the private reader are reached by reflection,
 * and every click goes through invokeAndWait.
 */
package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The list of saved connections is written so that the program's own reader reads it back. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnessioniSalvateTest {

    /**
     * IP connections keep the address in the IP field and any other type keeps it in the host
     * field, which is what the checks on the reread data expect.
     */
    private static DatiConnessione dati(String nome, String tipo, String indirizzo, int porta) {
        DatiConnessione d = new DatiConnessione();
        d.setNomeConnessione(nome);
        d.setTipoConnessione(tipo);
        if (tipo.equals("IP")) {
            d.setIndirizzoIPConnessione(indirizzo);
        } else {
            d.setHostConnessione(indirizzo);
        }
        d.setPortaConnessione(porta);
        return d;
    }

    @Test
    public void dueConnessioniSalvateSiRileggono() throws Exception {
        avvia();
        LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        // Entries go straight into the panel's map, and the file receives them only through the
        // save action.
        pannello.getListaConnessioni().put("Ufficio", dati("Ufficio", "IP", "127.0.0.1", 5000));
        pannello.getListaConnessioni().put("Magazzino", dati("Magazzino", "HOST", "localhost", 5001));
        // The path follows the backslash-joined DirObrenia layout that AvvioProgramma creates.
        final File file = new File(dirObrenia.getPath() + "\\Local Data/Connection.con");
        // A time of 0 marks the file as not yet rewritten, so any later time shows that the save
        // opened it.
        file.setLastModified(0);
        azione("AggiungiConnessione_e_Salva");
        // the file's time changes when the background save opens it: wait for the save's end too
        final SwingWorker salva = (SwingWorker) campo(vista, "task");
        // Both conditions must hold within 20 s: the worker stored in task is done and the file
        // has been touched.
        attendi(() -> salva.isDone() && file.lastModified() > 0, 20);
        // Calls the private method that loads saved connections, to read the file back.
        final Method leggi = ObreniaView.class.getDeclaredMethod("inizializzaPanel");
        leggi.setAccessible(true);
        SwingUtilities.invokeAndWait(() -> {
            try {
                leggi.invoke(vista);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        LinkedHashMap letta = (LinkedHashMap) campo(vista, "listaConnessioniRemote");
        // The order is the LinkedHashMap's insertion order: the connection written by
        // AvvioProgramma first, then the two added here, so the file must keep that order.
        assertArrayEquals(new Object[] {NOME_CONNESSIONE, "Ufficio", "Magazzino"}, letta.keySet().toArray());
        DatiConnessione magazzino = (DatiConnessione) letta.get("Magazzino");
        // The HOST entry comes back with its host and port, and the IP entry with its address.
        assertEquals("HOST", magazzino.getTipoConnessione());
        assertEquals("localhost", magazzino.getHostConnessione());
        assertEquals(5001, magazzino.getPortaConnessione());
        assertEquals("127.0.0.1", ((DatiConnessione) letta.get("Ufficio")).getIndirizzoIPConnessione());
    }

    /**
     * With the USB entry ticked, Modifica and then a tick on a saved connection open the editor on
     * that connection; the USB entry stays the one selected.
     */
    @Test
    public void modificaConLaSceltaUSB() throws Exception {
        avvia();
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        final AbstractButton usb = (AbstractButton) cerca(pannello, "Connessione USB");
        // Ticks the USB entry, so the USB connection is the one selected before Modifica is
        // pressed.
        SwingUtilities.invokeAndWait(() -> usb.doClick());
        final ConnessioneUtente1 scelta = pannello.getConnessioneSelezionata();
        premi(pannello, "modificaButton");
        final AbstractButton box = (AbstractButton) cerca(pannello, NOME_CONNESSIONE);
        // With Modifica pressed, ticking the saved connection opens the editor on it instead of
        // selecting it.
        SwingUtilities.invokeAndWait(() -> box.doClick());
        final ModificaConnessione editor = (ModificaConnessione) campo(pannello, "modificaConn");
        assertNotNull(editor);
        // The editor is disposed before the checks, so it does not stay open for the later tests.
        SwingUtilities.invokeAndWait(() -> editor.dispose());
        assertEquals(NOME_CONNESSIONE, editor.getDatiConnessione().getNomeConnessione());
        // The saved connection's box stays unticked, and the earlier USB selection is left
        // unchanged.
        assertFalse(box.isSelected());
        assertSame(scelta, pannello.getConnessioneSelezionata());
        assertTrue(pannello.getIsUSB());
        // A second click on the USB entry unticks it for the tests that follow.
        SwingUtilities.invokeAndWait(() -> usb.doClick());
    }

    /** Modifica pressed and released again: a tick selects the connection and opens no editor. */
    @Test
    public void modificaRilasciataLaSpuntaSceglie() throws Exception {
        avvia();
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        premi(pannello, "modificaButton");
        // Pressed a second time, Modifica is off again.
        premi(pannello, "modificaButton");
        final AbstractButton box = (AbstractButton) cerca(pannello, NOME_CONNESSIONE);
        SwingUtilities.invokeAndWait(() -> box.doClick());
        assertNotNull(pannello.getConnessioneSelezionata());
        assertTrue(box.isSelected());
        // Unticks the box, leaving no connection chosen for the tests that follow.
        SwingUtilities.invokeAndWait(() -> box.doClick());
    }

    /**
     * A connection made with Nuova, after the USB entry was ticked, shows the IP as it is typed
     * and, once ticked, is the one the login uses.
     */
    @Test
    public void nuovaConnessioneDopoLaSceltaUSB() throws Exception {
        avvia();
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) cerca(pannello, "Connessione USB")).doClick());
        premi(pannello, "nuovaButton");
        // The form is the myPanel field of the panel's nuovaConn.
        final Object form = campo(campo(pannello, "nuovaConn"), "myPanel");
        String[] ip = {"127", "0", "0", "1"};
        for (int i = 0; i < 4; i++) {
            JTextField campoIP = (JTextField) campo(form, "IP" + (i + 1));
            campoIP.setText(ip[i]);
            // Each octet field must be at least as wide as its text in its own font, so the digits
            // show in full.
            assertTrue("IP" + (i + 1), campoIP.getWidth() >= campoIP.getFontMetrics(campoIP.getFont()).stringWidth(ip[i]));
        }
        ((JTextField) campo(form, "nomeConnessioneField")).setText("Casa");
        premi(form, "salvaButton");
        // The new box appears only after salvaButton's work, so its label is polled for up to 20
        // s.
        attendi(() -> cerca(pannello, "Casa") != null, 20);
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) cerca(pannello, "Casa")).doClick());
        assertEquals("127.0.0.1", pannello.getDatiConnessioneSelezionata().getIndirizzoIPConnessione());
        // No port was typed, so 10001 is the port that the form gives a new connection.
        assertEquals(10001, pannello.getDatiConnessioneSelezionata().getPortaConnessione());
    }

    /**
     * Clicks a button held in a field of the given object, on the event thread.
     */
    private static void premi(Object dove, String bottone) throws Exception {
        final AbstractButton b = (AbstractButton) campo(dove, bottone);
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }
}
