package zendeTro;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import obrenia.ConfigurazioneCentrale;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The map tab of the non-compact view against the stand-in: two maps defined in the editor with
 * images made here, inputs and outputs placed by dragging, then watched and commanded.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MappeTest {

    private static MonitorMappa mappa;
    private static String localData;
    private static String seriale;

    @BeforeClass
    public static void prepara() throws Exception {
        loginInstallatore();
        azione("REALTIME_ON1_NON_COMPATTO");
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        attendi(() -> inserisci.isEnabled() && centrale.getRicevuti().contains("refresh comunicatore"), 90);
        mappa = ((MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto")).monitorMappa;
        mostraTabMappa();
        seriale = ((ConfigurazioneCentrale) campo(vista, "ConfCentrale")).getSerialNumber();
        localData = dirObrenia.getPath() + "\\Local Data/";
    }

    @Test
    public void a_dueMappeDefiniteEDisposte() throws Exception {
        final PanelSceltaMappe scelta = (PanelSceltaMappe) campo(mappa, "panelSceltaMappe");
        assertNotNull(scelta);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((AbstractButton) campo(scelta, "abilitazioneCheck")).doClick();
                ((JSpinner) campo(scelta, "numeroMappeSpinner")).setValue(2);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // editing the maps stops real time
        attendi(() -> centrale.getRicevuti().contains("realtime off"), 20);
        // map 1 landscape with inputs 1 and 2, map 2 portrait with input 3
        definisci(scelta, 1, "Piano terra", immagine(800, 600), new String[] {"1", "2"});
        definisci(scelta, 2, "Primo piano", immagine(300, 600), new String[] {"3"});
        SwingUtilities.invokeLater(() -> premi((Component) campoR(scelta, "nextButton"), MouseEvent.MOUSE_PRESSED));
        // the stand-in's outputs are all unprogrammed (DISABILITATA), so no map has outputs:
        // the program asks whether to go on
        final AbstractButton[] si = new AbstractButton[1];
        attendi(() -> (si[0] = bottoneDialogo("  SI  ")) != null, 20);
        SwingUtilities.invokeAndWait(si[0]::doClick);
        final AbstractButton salva = (AbstractButton) campo(mappa, "salvaButton");
        attendi(salva::isShowing, 30);

        trascina("1", 120, 90);
        trascina("2", 200, 40);
        apriMappa(2);
        trascina("3", 60, 150);

        Object[] mappa1 = leggi("coordinate1.cord");
        assertEquals("Piano terra", mappa1[0]);
        assertEquals(posizione("1"), ((Map) mappa1[1]).get("1"));
        assertEquals(posizione("2"), ((Map) mappa1[1]).get("2"));
        Object[] mappa2 = leggi("coordinate2.cord");
        assertEquals("Primo piano", mappa2[0]);
        assertEquals(posizione("3"), ((Map) mappa2[1]).get("3"));
        assertNotEquals(new Dimension(0, 0), ((Map) mappa2[1]).get("3"));

        // the first save logs in again and real time starts once more
        SwingUtilities.invokeAndWait(() -> premi(salva, MouseEvent.MOUSE_RELEASED));
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        attendi(() -> Collections.frequency(centrale.getRicevuti(), "refresh comunicatore") >= 2 && inserisci.isEnabled(), 90);
    }

    @Test
    public void b_allarmeSullaMappa() throws Exception {
        // the map last placed (map 2) is still shown
        final MyCustomIngressiLabel icona = icona("3");
        Icon prima = icona.getIcon();
        centrale.console("alarm 3");
        attendi(icona::getAllarme, 20);
        assertNotSame(prima, icona.getIcon());
    }

    @Test
    public void c_escludiDalPopup() throws Exception {
        // back to the non-compact view from the compact one: the saved maps are loaded again
        SwingUtilities.invokeAndWait(() -> {
            ((AbstractButton) campoR(vista, "LogEventiCompattoRadioButton")).doClick();
            ((AbstractButton) campoR(vista, "LogEventiRadioButton")).doClick();
        });
        // the switch moved off the map tab so that the map is resized when shown again
        mostraTabMappa();
        final Component icona = icona("1");
        attendi(icona::isShowing, 10);
        SwingUtilities.invokeAndWait(() -> premi(icona, MouseEvent.MOUSE_ENTERED));
        final AbstractButton[] escludi = new AbstractButton[1];
        attendi(() -> (escludi[0] = (AbstractButton) cerca(mappa, "ESCLUDI")) != null, 10);
        SwingUtilities.invokeAndWait(escludi[0]::doClick);
        attendi(() -> centrale.getRicevuti().contains("ESC 001"), 20);
    }

    private static void mostraTabMappa() throws Exception {
        final MonitorZendeTro monitor = (MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto");
        SwingUtilities.invokeAndWait(() -> ((JTabbedPane) campoR(monitor, "jTabbedPane2"))
                .setSelectedComponent((Component) campoR(monitor, "statoMappa")));
    }

    /** Fills in one map of the editor: name, image through the file dialog, inputs and outputs. */
    private static void definisci(PanelSceltaMappe scelta, int n, String nome, File immagine, String[] ingressi)
            throws Exception {
        final PanelDefinisciParametriMappa p = (PanelDefinisciParametriMappa) scelta.elencoMappe.get(n);
        SwingUtilities.invokeAndWait(() -> {
            try {
                scelta.visualizzaMappa(n);
                ((JTextField) campo(p, "textFieldNome")).setText(nome);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        SwingUtilities.invokeLater(() -> ((AbstractButton) campoR(p, "jButton1")).doClick());
        final JFileChooser[] dialogo = new JFileChooser[1];
        attendi(() -> (dialogo[0] = scegliFile()) != null, 20);
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0].setSelectedFile(immagine);
            dialogo[0].approveSelection();
        });
        attendi(() -> new File(localData + seriale + "_Mappe" + n + ".png").exists(), 20);
        SwingUtilities.invokeAndWait(() -> {
            for (String i : ingressi) {
                casella((Container) campoR(p, "panelSceltaIngressi"), i).doClick();
            }
        });
    }

    /** Drags the icon of an input by dx, dy as the mouse does, and waits for the file write. */
    private static void trascina(String id, int dx, int dy) throws Exception {
        // the placement Task puts the icons on the map after it shows the save button
        attendi(() -> icona(id) != null && icona(id).isShowing(), 10);
        final Component icona = icona(id);
        SwingUtilities.invokeAndWait(() -> {
            premi(icona, MouseEvent.MOUSE_PRESSED);
            icona.dispatchEvent(new MouseEvent(icona, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(),
                    MouseEvent.BUTTON1_DOWN_MASK, 5 + dx, 5 + dy, 1, false, MouseEvent.NOBUTTON));
            icona.dispatchEvent(new MouseEvent(icona, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                    5, 5, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Where the program puts an icon's position: its left edge and top, as Dimension. */
    private static Dimension posizione(String id) throws Exception {
        MyCustomIngressiLabel icona = icona(id);
        return new Dimension(icona.getX() + icona.getWidth() / 2 - icona.getIcon().getIconWidth() / 2, icona.getY());
    }

    private static MyCustomIngressiLabel icona(String id) {
        return (MyCustomIngressiLabel) ((Map) campoR(mappa, "labelIngressi")).get(id);
    }

    private static void apriMappa(int n) throws Exception {
        final JPanel tasti = (JPanel) campo(mappa, "panCenterOfNordMappa");
        SwingUtilities.invokeAndWait(() -> premi(((TastMappa) tasti.getComponent(n - 1)).nomeMappa, MouseEvent.MOUSE_RELEASED));
    }

    private static Object[] leggi(String file) throws Exception {
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(localData + seriale + file));
        Object[] letti = {ois.readObject(), ois.readObject(), ois.readObject(), ois.readObject()};
        ois.close();
        return letti;
    }

    private static File immagine(int larghezza, int altezza) throws Exception {
        File f = File.createTempFile("mappa", ".png");
        ImageIO.write(new BufferedImage(larghezza, altezza, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    private static AbstractButton bottoneDialogo(String testo) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog && cerca(w, testo) != null) {
                return (AbstractButton) cerca(w, testo);
            }
        }
        return null;
    }

    private static JFileChooser scegliFile() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                Component c = trova(w, JFileChooser.class);
                if (c != null) {
                    return (JFileChooser) c;
                }
            }
        }
        return null;
    }

    private static Component trova(Container radice, Class<?> tipo) {
        for (Component c : radice.getComponents()) {
            if (tipo.isInstance(c)) {
                return c;
            }
            if (c instanceof Container) {
                Component t = trova((Container) c, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static JCheckBox casella(Container radice, String nome) {
        for (Component c : radice.getComponents()) {
            if (c instanceof JCheckBox && nome.equals(c.getName())) {
                return (JCheckBox) c;
            }
            if (c instanceof Container) {
                JCheckBox t = casella((Container) c, nome);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void premi(Component c, int tipo) {
        c.dispatchEvent(new MouseEvent(c, tipo, System.currentTimeMillis(),
                tipo == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    private static Object campoR(Object o, String nome) {
        try {
            return campo(o, nome);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
