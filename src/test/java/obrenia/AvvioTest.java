/*
 * Uses the one program instance that AvvioProgramma starts per JVM. It checks the main window's
 * title and connection panel, and checks that lines printed to System.out and System.err reach the
 * log file behind a timestamp prefix.
 */
package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The start: the main window opens on the connection panel and the log file is written. */
public class AvvioTest {

    @Test
    public void laFinestraMostraIlPannelloDiConnessione() throws Exception {
        avvia();
        // Values are gathered on the event thread and asserted afterwards, so the Swing state is
        // read on its own thread and failures are raised on the test thread.
        final Object[] esito = new Object[4];
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        SwingUtilities.invokeAndWait(() -> {
            JFrame finestra = vista.getFrame();
            esito[0] = finestra.getTitle();
            esito[1] = pannello.isShowing();
            esito[2] = cerca(pannello, "Connessione USB") != null;
            esito[3] = cerca(pannello, NOME_CONNESSIONE) != null;
        });
        assertEquals("Obrenia", esito[0]);
        assertEquals(true, esito[1]);
        assertEquals(true, esito[2]);
        assertEquals(true, esito[3]);
    }

    @Test
    public void outEErrScrivonoNelLogConOra() throws Exception {
        avvia();
        System.out.println("riga da out");
        System.err.println("riga da err");
        // The log folder must hold exactly one file, and that file is the one searched.
        File[] log = new File(dirObrenia.getPath() + "\\log").listFiles();
        assertEquals(1, log.length);
        List<String> righe = Files.readAllLines(log[0].toPath());
        // Matches the bracketed prefix: a two-digit day and month, a four-digit year, the time
        // with milliseconds, then one space.
        String stampa = "\\[\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\] ";
        // Each stream's line must appear whole, with its own prefix.
        assertTrue(righe.toString(), righe.stream().anyMatch(r -> r.matches(stampa + "riga da out")));
        assertTrue(righe.toString(), righe.stream().anyMatch(r -> r.matches(stampa + "riga da err")));
    }
}
