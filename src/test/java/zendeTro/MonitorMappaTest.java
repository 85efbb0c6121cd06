package zendeTro;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

/** The map monitor on its own, with a configuration that has no inputs or outputs. */
public class MonitorMappaTest {

    private static MonitorMappa monitor() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("mappe").toString());
        conf.setSerialNumber("S1");
        final MonitorMappa[] m = new MonitorMappa[1];
        SwingUtilities.invokeAndWait(() -> m[0] = new MonitorMappa(conf));
        return m[0];
    }

    private static Method metodo(String nome, Class<?>... tipi) throws Exception {
        Method m = MonitorMappa.class.getDeclaredMethod(nome, tipi);
        m.setAccessible(true);
        return m;
    }

    @Test
    public void mappaVerticaleEntraNelloSpazio() throws Exception {
        ImageIcon icona = new ImageIcon(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB));
        ImageIcon adattata = (ImageIcon) metodo("resizeImage1", ImageIcon.class, Dimension.class, int.class, int.class)
                .invoke(monitor(), icona, new Dimension(600, 800), 1000, 500);
        assertEquals(new Dimension(375, 500), new Dimension(adattata.getIconWidth(), adattata.getIconHeight()));
    }

    @Test
    public void barraDiQuattroMappeAllUltimaMappa() throws Exception {
        final MonitorMappa monitor = monitor();
        final Component[] frecce = new Component[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                Field progressivo = MonitorMappa.class.getDeclaredField("progressivoMappa");
                progressivo.setAccessible(true);
                progressivo.setInt(monitor, 4);
                // the bar that aggiornaDimensioni rebuilds while the fourth of four maps is shown
                metodo("CreaTastiSceltaMappaAScorrimento", ArrayList.class)
                        .invoke(monitor, new ArrayList<>(Arrays.asList("A", "B", "C", "D")));
                Field f = MonitorMappa.class.getDeclaredField("panCenterOfNordMappa");
                f.setAccessible(true);
                for (Component c : ((JPanel) f.get(monitor)).getComponents()) {
                    if ("previousButton".equals(c.getName())) frecce[0] = c;
                    if ("nextButton".equals(c.getName())) frecce[1] = c;
                }
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        assertTrue(frecce[0].isVisible());
        assertFalse(frecce[1].isVisible());
    }
}
