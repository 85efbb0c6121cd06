/*
 * Drives the event history window end to end: each test adds events on the panel through
 * AvvioProgramma.centrale console commands, starts actions with the window's buttons or
 * AvvioProgramma.azione, and polls Swing state and the panel's received command list until the
 * expected result shows. Swing components are reached by reflection on field names
 * (AvvioProgramma.campo) or by walking the live window tree, and every click runs on the event
 * dispatch thread through invokeAndWait. JUnit runs the tests by name, so b_ runs before c_, and
 * the row numbers asserted in e_ hold only because d_ runs before it.
 */
package obrenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import eventi.Storico;
import jxl.Sheet;
import jxl.Workbook;

/**
 * The event history through the window's own dispatcher, against the stand-in's event log:
 * download (all, last N), stop, save as .sto/.xls, load, delete. The tests share the stand-in's
 * log, which d_ empties and the last one fills past its size.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StoricoEventiTest {

    /**
     * The main view returned by AvvioProgramma.avvia; every lookup by field name starts here, so
     * it must be set before any test runs.
     */
    private static ObreniaView vista;

    @BeforeClass
    public static void accedi() throws Exception {
        // Starts the program and keeps its view; the installer login and the STORICO_ON action
        // follow in this order before the history panel is looked for.
        vista = AvvioProgramma.avvia();
        AvvioProgramma.loginInstallatore();
        AvvioProgramma.azione("STORICO_ON");
        // Waits up to 30 until the storicoPanel field is non-null and on screen, since the tests
        // call storico() without a null check.
        AvvioProgramma.attendi(() -> storico() != null && storico().isShowing(), 30);
    }

    /**
     * Reads the field by reflection on each call, so a panel the view replaces is seen at once;
     * reflection errors become unchecked so this can run inside the lambdas passed to attendi.
     */
    private static Storico storico() {
        try {
            return (Storico) AvvioProgramma.campo(vista, "storicoPanel");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private static int eventiCentrale() {
        String s = AvvioProgramma.centrale.console("state");
        // Skips the 8 characters of "eventi: " and takes the text up to the next newline, so a
        // reply holding "eventi: 12" followed by a newline gives 12; the count must be followed by
        // a newline in the reply.
        s = s.substring(s.indexOf("eventi: ") + 8);
        return Integer.parseInt(s.substring(0, s.indexOf('\n')).trim());
    }

    /** Adds 2*n events (input 1 opens and closes n times). */
    private static void aggiungiEventi(int n) {
        // Each pass adds two events, so n = 6 gives 12, and the newest event is a close of input 1
        // because each pass ends with close.
        for (int i = 0; i < n; i++) {
            AvvioProgramma.centrale.console("open 1");
            AvvioProgramma.centrale.console("close 1");
        }
    }

    /**
     * The tests treat the history as busy while the toolbar's jPanel7 is visible; every wait for a
     * download or deletion to end checks this.
     */
    private static boolean occupato() {
        try {
            Object barra = AvvioProgramma.campo(vista, "ComandiStoricoPanel");
            return ((Component) AvvioProgramma.campo(barra, "jPanel7")).isVisible();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** The first showing component of the given type, in any window. */
    private static <T> T trova(Class<T> tipo) throws Exception {
        // Holds the match found inside the polling lambda, which cannot assign a local variable.
        AtomicReference<T> r = new AtomicReference<>();
        AvvioProgramma.attendi(() -> {
            for (Window w : Window.getWindows()) {
                T t = cerca(w, tipo);
                // The first showing window in Window.getWindows order that holds a showing match
                // wins; cerca also runs on hidden windows, but its result is then ignored.
                if (w.isShowing() && t != null) {
                    r.set(t);
                    return true;
                }
            }
            return false;
        }, 30);
        return r.get();
    }

    private static <T> T cerca(Container c, Class<T> tipo) {
        // The container is checked before its children, so the search is depth first and returns
        // the outermost showing match; hidden instances are passed over while their children are
        // still searched.
        if (tipo.isInstance(c) && c.isShowing()) {
            return tipo.cast(c);
        }
        for (Component f : c.getComponents()) {
            if (f instanceof Container) {
                T t = cerca((Container) f, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search by Component name over children only, not the container passed in; the
     * first name match in child order wins, and null means none was found.
     */
    private static Component perNome(Container c, String nome) {
        for (Component f : c.getComponents()) {
            if (nome.equals(f.getName())) {
                return f;
            }
            if (f instanceof Container) {
                Component t = perNome((Container) f, nome);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until the stand-in receives the command after the first "da" lines it had. */
    private static void attendiComando(int da, String comando) throws Exception {
        AvvioProgramma.attendi(() -> {
            java.util.List<String> r = AvvioProgramma.centrale.getRicevuti();
            // Only lines from index da on count, so an EV_DUMP left from an earlier download
            // cannot end the wait; this requires the received list only to grow.
            return r.subList(da, r.size()).stream().anyMatch(c -> c.startsWith(comando));
        }, 30);
    }

    /**
     * Opens the download dialog with the toolbar's button, picks the choice (radio name, count),
     * starts it and waits until the first event packet is asked for.
     */
    private static void avviaScaricamento(String scelta, int numero) throws Exception {
        // Taken before the click so attendiComando sees only commands this download causes.
        int da = AvvioProgramma.centrale.getRicevuti().size();
        AbstractButton carica = (AbstractButton) AvvioProgramma.campo(
                AvvioProgramma.campo(vista, "ComandiStoricoPanel"), "caricaDaCEntraleButton");
        // The click opens the choice dialog; trova then polls until its panel is showing.
        SwingUtilities.invokeAndWait(carica::doClick);
        SceltaCAricamentoStorico pannello = trova(SceltaCAricamentoStorico.class);
        SwingUtilities.invokeAndWait(() -> {
            ((AbstractButton) perNome(pannello, scelta)).doClick();
            // A count of 0 leaves the spinner as it is, which is what the tuttiRadio calls pass.
            if (numero > 0) {
                ((JSpinner) perNome(pannello, "eventiSpinner")).setValue(numero);
            }
            ((AbstractButton) perNome(pannello, "AvviaButton")).doClick();
        });
        // Returns once the first packet request is seen, not when the download ends; callers wait
        // for the end themselves.
        attendiComando(da, "EV_DUMP");
    }

    private static void scarica(String scelta, int numero, int righeAttese) throws Exception {
        avviaScaricamento(scelta, numero);
        // Waits up to 120 for the busy flag to clear and the table to hold exactly righeAttese
        // rows; a download that ends with another count never satisfies it.
        AvvioProgramma.attendi(() -> !occupato() && storico().getRighe().length == righeAttese, 120);
    }

    /** Answers the option pane that is showing. */
    private static void rispondi(Object valore) throws Exception {
        // Setting the value closes the dialog showing the pane, as its own buttons do, and the
        // value given is what the dialog's caller gets back.
        JOptionPane p = trova(JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> p.setValue(valore));
    }

    /** Picks the file, with the filter of its extension, in the file chooser that is showing. */
    private static void scegliFile(File f) throws Exception {
        JFileChooser fc = trova(JFileChooser.class);
        // Text from the last dot on, so "eventi.xls" gives ".xls" and the filter whose description
        // contains "*.xls" is chosen; a name without a dot throws here.
        String estensione = f.getName().substring(f.getName().lastIndexOf('.'));
        SwingUtilities.invokeAndWait(() -> {
            // If several filters match, the last one in the list stays set; if none does, the
            // chooser keeps its current filter.
            for (FileFilter ff : fc.getChoosableFileFilters()) {
                if (ff.getDescription().contains("*" + estensione)) {
                    fc.setFileFilter(ff);
                }
            }
            fc.setSelectedFile(f);
            // approveSelection closes the chooser as if its approve button had been pressed, with
            // the file set just above.
            fc.approveSelection();
        });
    }

    @Test
    public void a_scaricaTuttoEUltimiEventi() throws Exception {
        // Six open and close pairs add 12 events; totale counts the whole log, including any
        // events already in it.
        aggiungiEventi(6);
        int totale = eventiCentrale();
        scarica("tuttiRadio", 0, totale);
        String[][] righe = storico().getRighe();
        // the newest event is "input 1 closes", numbered with the log's count
        assertEquals(String.format("%04d", totale), righe[0][0]);
        // Column 2 is the event kind: row 0 is the final close and row 1 the open before it, so
        // rows run newest first.
        assertEquals("CHIUSURA", righe[0][2]);
        assertEquals("APERTURA", righe[1][2]);

        // Last 5 only: exactly five rows, still newest first.
        scarica("eventiRadio", 5, 5);
        righe = storico().getRighe();
        assertEquals("CHIUSURA", righe[0][2]);
        assertEquals("APERTURA", righe[1][2]);
    }

    @Test
    public void c_interrompiScaricamento() throws Exception {
        // 100 pairs add 200 events, so the download is still asking for packets when STOPSTORICO
        // arrives.
        aggiungiEventi(100);
        int totale = eventiCentrale();
        avviaScaricamento("tuttiRadio", 0);
        AvvioProgramma.azione("STOPSTORICO");
        // Only the busy flag can be waited on, since the number of rows at the stop is not known.
        AvvioProgramma.attendi(() -> !occupato(), 60);
        assertTrue(storico().getRighe().length < totale);
        // the next download reads the whole log again
        scarica("tuttiRadio", 0, totale);
    }

    @Test
    public void b_salvaECaricaStorico() throws Exception {
        aggiungiEventi(3);
        // Runs second by name order, so the table holds the log left by a_ plus these 6 events.
        scarica("tuttiRadio", 0, eventiCentrale());
        String[][] righe = storico().getRighe();
        File cartella = Files.createTempDirectory("storico").toFile();

        AvvioProgramma.azione("SALVASTORICO");
        // Answers the option pane SALVASTORICO shows with "Nuovo file", which leads on to the file
        // chooser.
        rispondi("Nuovo file");
        scegliFile(new File(cartella, "eventi.sto"));
        // A non-empty .sto file marks the save as done; File.length gives 0 while the file does
        // not exist.
        AvvioProgramma.attendi(() -> new File(cartella, "eventi.sto").length() > 0, 30);

        AvvioProgramma.azione("SALVASTORICO");
        rispondi("Nuovo file");
        scegliFile(new File(cartella, "eventi.xls"));
        // the save runs in the background: wait until the file reads back whole
        AtomicReference<Sheet> foglio = new AtomicReference<>();
        AvvioProgramma.attendi(() -> {
            try {
                foglio.set(Workbook.getWorkbook(new File(cartella, "eventi.xls")).getSheet(0));
                // The checks below start at sheet row 1, so a whole file has more rows than the
                // table; a half-written file makes getWorkbook throw and the lambda return false
                // to try again.
                return foglio.get().getRows() > righe.length;
            } catch (Exception ex) {
                return false;
            }
        }, 30);
        for (int i = 0; i < righe.length; i++) {
            for (int j = 0; j < 7; j++) {
                // getCell takes column then row: table cell [i][j] is sheet cell (j, i + 1), for
                // the first 7 columns.
                assertEquals(righe[i][j], foglio.get().getCell(j, i + 1).getContents());
            }
        }

        // Empties the table on the event dispatch thread so the wait below can only end when the
        // load refills it.
        SwingUtilities.invokeAndWait(() -> storico().resetStorico());
        AvvioProgramma.azione("CARICASTORICO");
        scegliFile(new File(cartella, "eventi.sto"));
        AvvioProgramma.attendi(() -> storico().getRighe().length == righe.length, 30);
        // assertArrayEquals compares the String[][] deeply, so every cell read back from the .sto
        // file must match the downloaded table.
        assertArrayEquals(righe, storico().getRighe());
    }

    @Test
    public void d_cancellaStoricoSullaCentrale() throws Exception {
        aggiungiEventi(2);
        scarica("tuttiRadio", 0, eventiCentrale());
        // Index taken after the download, so only the CLR_EV_MEM this deletion sends can end the
        // wait.
        int da = AvvioProgramma.centrale.getRicevuti().size();
        AvvioProgramma.azione("CANCELLASTORICO");
        // Confirms with YES_OPTION boxed as an Integer, the type a confirm dialog's value has.
        rispondi(Integer.valueOf(JOptionPane.YES_OPTION));
        attendiComando(da, "CLR_EV_MEM");
        AvvioProgramma.attendi(() -> storico().getRighe().length == 0 && !occupato(), 30);
        // Leaves the log empty; e_ runs next and its row numbers start from this zero.
        assertEquals(0, eventiCentrale());
    }

    @Test
    public void e_ultimiTreDiPiuDiCinque() throws Exception {
        // On the log d_ emptied, 4 pairs give 8 events, so totale is 8 and the rows below must
        // read 0008, 0007 and 0006.
        aggiungiEventi(4);
        int totale = eventiCentrale();
        // Same steps as avviaScaricamento but without waiting for EV_DUMP; the wait below covers
        // the whole download.
        AbstractButton carica = (AbstractButton) AvvioProgramma.campo(
                AvvioProgramma.campo(vista, "ComandiStoricoPanel"), "caricaDaCEntraleButton");
        SwingUtilities.invokeAndWait(carica::doClick);
        SceltaCAricamentoStorico pannello = trova(SceltaCAricamentoStorico.class);
        SwingUtilities.invokeAndWait(() -> {
            ((AbstractButton) perNome(pannello, "eventiRadio")).doClick();
            ((JSpinner) perNome(pannello, "eventiSpinner")).setValue(3);
            ((AbstractButton) perNome(pannello, "AvviaButton")).doClick();
        });
        // Ends, waiting up to 60, only when the history is idle with exactly 3 rows.
        AvvioProgramma.attendi(() -> !occupato() && storico().getRighe().length == 3, 60);
        String[][] righe = storico().getRighe();
        // the newest three, each with its own number in the log
        for (int r = 0; r < 3; r++) {
            assertEquals(String.format("%04d", totale - r), righe[r][0]);
            // Even rows are closes and odd rows opens, because each pair ends with a close.
            assertEquals(r % 2 == 0 ? "CHIUSURA" : "APERTURA", righe[r][2]);
        }
    }

    @Test
    public void f_ultimiEventiSuStoricoPieno() throws Exception {
        // past the log's size, through the test's own handle on the stand-in: OVERWRITE
        aggiungiEventi(1229);
        // 1229 pairs add 2458 events to the 8 left by e_, 2466 in all, more than the 2457 the
        // numbering below expects.
        for (int n : new int[] {3, 7}) {
            scarica("eventiRadio", n, n);
            String[][] righe = storico().getRighe();
            // the newest n, numbered down from the log's size as "Tutti" numbers a full log
            for (int r = 0; r < n; r++) {
                // With n = 3 the rows read 2457, 2456 and 2455, however many events were added
                // beyond that.
                assertEquals(String.format("%04d", 2457 - r), righe[r][0]);
                assertEquals(r % 2 == 0 ? "CHIUSURA" : "APERTURA", righe[r][2]);
            }
        }
        // more than the log holds (the spinner's maximum): the whole log, each number once
        scarica("eventiRadio", 2764, 2457);
        // Counts distinct values of column 0, so any number read twice makes the count fall below
        // 2457.
        assertEquals(2457, Arrays.stream(storico().getRighe()).map(r -> r[0]).distinct().count());
        // The load button must be enabled again once the download ends.
        assertTrue(((Component) AvvioProgramma.campo(
                AvvioProgramma.campo(vista, "ComandiStoricoPanel"), "caricaDaCEntraleButton")).isEnabled());
    }
}
