/*
 * Builds Storico instances on the Swing event thread and checks three things: the rows that
 * inserisciStorico makes from the panel's hex event lines, the row sorter driven by header clicks,
 * and the text filter driven by key events. The private fields jTable1 and jTextField1 are read by
 * reflection. Clicks and keystrokes are dispatched by hand, so the handlers wired to the real
 * components are the ones that run. Each body runs inside invokeAndWait, so a failing assertion
 * surfaces on the test thread.
 */
package eventi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Calendar;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.Test;

import obrenia.ConfigurazioneCentrale;

/** Rules of the history table that the download, the sort and the filter rest on. */
public class StoricoTest {

    /**
     * Seven headers in the order the row arrays below follow: index 1 is the date and index 2 the
     * event type.
     */
    private static final String[] COLONNE = {"N", "Data e Ora", "Tipo Evento", "Dettagli Evento",
        "Ingresso/Periferica/Uscita", "Utente", "Aree/Gruppi"};

    /**
     * Loads rows directly, without hex parsing, and calls aggiornaTabella after both setters so
     * the table is built from the data just set.
     */
    private static Storico storicoCon(String[][] righe) {
        Storico s = new Storico(new ConfigurazioneCentrale());
        s.setColonne(COLONNE);
        s.setRighe(righe);
        s.aggiornaTabella();
        return s;
    }

    /**
     * Looks only at fields declared on the object's own class, not at inherited ones.
     */
    private static Object campo(Object o, String nome) throws Exception {
        Field f = o.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(o);
    }

    /** A byte that is not hex gives the "ERRORE LETTURA" row with its label, also with a date limit. */
    @Test
    public void byteNonEsadecimaleDaRigaDiErrore() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Storico s = new Storico(new ConfigurazioneCentrale());
            // Starts from an empty history, so getRighe holds only the rows added here.
            s.resetStorico();
            // ZZ is the byte that is not hex, and 0007 is the number given to this row.
            s.inserisciStorico("ZZ 00 00 00 00 FD 00 00 00 00\r\n#", "0007", true);
            Calendar ieri = Calendar.getInstance();
            ieri.add(Calendar.DAY_OF_MONTH, -1);
            // Here the bad byte is 2Q, further along the line, and the call with yesterday as its
            // limit still returns true.
            assertTrue(s.inserisciStorico("48 00 00 01 00 FE A3 2Q 00 00\r\n#", "0006", true, ieri));
            String[][] righe = s.getRighe();
            // Each malformed line gives one row, in insertion order, carrying the number that was
            // passed in.
            assertEquals(2, righe.length);
            assertEquals("0007", righe[0][0]);
            assertEquals("ERRORE LETTURA", righe[0][1]);
            assertEquals("0006", righe[1][0]);
            assertEquals("ERRORE LETTURA", righe[1][1]);
        });
    }

    /** An alarm whose on/off bit is 1 reads "ALLARME" like its start, with no stray digit and no "Fine ". */
    @Test
    public void fineAllarmeSenzaCifra() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Storico s = new Storico(new ConfigurazioneCentrale());
            s.resetStorico();
            // Two event lines come in one reply: the first gets 0002 and the second reads 0001, so
            // the numbers count down line by line.
            s.inserisciStorico("02 00 03 00 01 FE 10 B0 A0 00\r\n03 00 03 00 01 FE 10 B0 A0 00\r\n#", "0002", true);
            String[][] righe = s.getRighe();
            assertEquals(2, righe.length);
            assertEquals("0002", righe[0][0]);
            // Column 2 holds the event type.
            assertEquals("ALLARME", righe[0][2]);
            assertEquals("0001", righe[1][0]);
            assertEquals("ALLARME", righe[1][2]);
        });
    }

    private static void clicca(JTableHeader th, int colonna) {
        Rectangle r = th.getHeaderRect(colonna);
        // Aims at the centre of the header cell so that the point falls inside that column.
        int x = r.x + r.width / 2, y = r.y + r.height / 2;
        long t = System.currentTimeMillis();
        // Press, release and click are sent in order, as a real click would be, so a handler on
        // any of the three runs once per call.
        th.dispatchEvent(new MouseEvent(th, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        th.dispatchEvent(new MouseEvent(th, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
        th.dispatchEvent(new MouseEvent(th, MouseEvent.MOUSE_CLICKED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** One header click sorts once (ascending first); a click on the date sorts by the number. */
    @Test
    public void clicSullIntestazioneOrdinaUnaVolta() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                Storico s = storicoCon(new String[][] {
                    {"0001", "02/01/2024 10:00:00", "ALLARME", "", "", "", ""},
                    {"0002", "01/02/2024 10:00:00", "GUASTO", "", "", "", ""}});
                JTable t = (JTable) campo(s, "jTable1");
                // Header column 2 is Tipo Evento.
                clicca(t.getTableHeader(), 2);
                RowSorter.SortKey k = t.getRowSorter().getSortKeys().get(0);
                assertEquals(2, k.getColumn());
                // A single click must leave ASCENDING, while a second sort step would turn it into
                // DESCENDING.
                assertEquals(SortOrder.ASCENDING, k.getSortOrder());
                clicca(t.getTableHeader(), 1);
                // A click on Data e Ora (column 1) sorts on column 0. Sorted as text, dd/MM/yyyy
                // would put 02/01/2024 after 01/02/2024.
                assertEquals(0, t.getRowSorter().getSortKeys().get(0).getColumn());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The filter uses the text with the key just typed, in the order the field gets its events. */
    @Test
    public void filtroUsaIlTestoDigitato() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                Storico s = storicoCon(new String[][] {
                    {"0001", "01/01/2024 10:00:00", "DISINSERIMENTO", "", "", "", ""},
                    {"0002", "01/01/2024 10:01:00", "ALLARME", "", "", "TASTIERA D", ""},
                    {"0003", "01/01/2024 10:02:00", "GUASTO", "", "", "", ""}});
                JTable t = (JTable) campo(s, "jTable1");
                JTextField f = (JTextField) campo(s, "jTextField1");
                // Types D and then I, so the field ends up holding DI.
                for (char c : "DI".toCharArray()) {
                    KeyEvent p = new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c);
                    KeyEvent ty = new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
                    KeyEvent r = new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c);
                    // Pressed and typed go to the listeners before the text changes, and released
                    // goes after it.
                    for (KeyListener l : f.getKeyListeners()) {
                        l.keyPressed(p);
                        l.keyTyped(ty);
                    }
                    // The text changes between typed and released, which is when a field inserts
                    // the character.
                    f.setText(f.getText() + c);
                    for (KeyListener l : f.getKeyListeners()) {
                        l.keyReleased(r);
                    }
                }
                // Only DISINSERIMENTO contains DI. A filter that used the text from before the
                // last key, just D, would also keep TASTIERA D and leave two rows.
                assertEquals(1, t.getRowCount());
                assertEquals("DISINSERIMENTO", t.getValueAt(0, 2));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
