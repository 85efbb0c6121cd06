package realTime;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

/** The wrapping renderer of the event log: red text where flagged, blue elsewhere. */
public class TextAreaRendererTest {

    @Test
    public void coloraPerRigaDelModelloEAndaACapo() {
        JTable tabella = new JTable(new Object[][] {{"ALLARME"}, {"APERTURA"}}, new Object[] {"Evento"});
        tabella.setAutoCreateRowSorter(true);
        TextAreaRenderer renderer = new TextAreaRenderer(2, 0);
        renderer.setColorare(new boolean[][] {{true}, {false}});
        // sorted by text, view row 0 shows model row 1 ("APERTURA")
        tabella.getRowSorter().toggleSortOrder(0);
        tabella.getRowSorter().toggleSortOrder(0);
        assertEquals(new Color(255, 0, 0), renderer.getTableCellRendererComponent(tabella, "ALLARME", false, false, 1, 0).getForeground());
        Component c = renderer.getTableCellRendererComponent(tabella, "APERTURA", false, false, 0, 0);
        assertEquals(new Color(0, 0, 255), c.getForeground());
        assertTrue(((JTextArea) c).getLineWrap());
    }
}
