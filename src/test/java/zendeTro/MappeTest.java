package zendeTro;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.awt.Color;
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
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
        // map 1 landscape with inputs 1 and 2 and output 1, map 2 portrait with input 3 and output 2
        definisci(scelta, 1, "Piano terra", immagine(800, 600), new String[] {"1", "2"}, new String[] {"1"});
        definisci(scelta, 2, "Primo piano", immagine(300, 600), new String[] {"3"}, new String[] {"2"});
        SwingUtilities.invokeLater(() -> premi((Component) campoR(scelta, "nextButton"), MouseEvent.MOUSE_PRESSED));
        final AbstractButton salva = (AbstractButton) campo(mappa, "salvaButton");
        attendi(salva::isShowing, 30);

        // Indietro, hovered and pressed, goes back to the editor with the maps; then on again
        final AbstractButton indietro = (AbstractButton) campo(mappa, "buttonBack");
        assertTrue(indietro.isShowing());
        SwingUtilities.invokeAndWait(() -> {
            premi(indietro, MouseEvent.MOUSE_ENTERED);
            indietro.doClick();
        });
        attendi(() -> campoR(mappa, "panelSceltaMappe") != scelta
                && ((Component) campoR(mappa, "panelSceltaMappe")).isShowing(), 20);
        final PanelSceltaMappe editor = (PanelSceltaMappe) campo(mappa, "panelSceltaMappe");
        assertEquals("Piano terra", ((Component) editor.elencoMappe.get(1)).getName());
        SwingUtilities.invokeLater(() -> premi((Component) campoR(editor, "nextButton"), MouseEvent.MOUSE_PRESSED));
        attendi(salva::isShowing, 30);

        trascina(icona("1"), 120, 90);
        trascina(icona("2"), 200, 40);
        trascina(uscita("1"), 300, 200);
        apriMappa(2);
        trascina(icona("3"), 60, 150);
        trascina(uscita("2"), 100, 250);

        Object[] mappa1 = leggi("coordinate1.cord");
        assertEquals("Piano terra", mappa1[0]);
        assertEquals(posizione(icona("1")), ((Map) mappa1[1]).get("1"));
        assertEquals(posizione(icona("2")), ((Map) mappa1[1]).get("2"));
        assertEquals(posizione(uscita("1")), ((Map) leggi("coordinate_uscite1.cord")[1]).get("1"));
        Object[] mappa2 = leggi("coordinate2.cord");
        assertEquals("Primo piano", mappa2[0]);
        assertEquals(posizione(icona("3")), ((Map) mappa2[1]).get("3"));
        assertNotEquals(new Dimension(0, 0), ((Map) mappa2[1]).get("3"));
        Object[] uscite2 = leggi("coordinate_uscite2.cord");
        assertEquals(posizione(uscita("2")), ((Map) uscite2[1]).get("2"));
        assertFalse(((Map) uscite2[1]).containsKey("1"));

        // the first save logs in again, the maps are loaded again and real time starts once more;
        // map 1, chosen again straight after the save, shows its icons meanwhile
        final JPanel tasti = (JPanel) campo(mappa, "panCenterOfNordMappa");
        final boolean[] mostrata = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            premi(salva, MouseEvent.MOUSE_RELEASED);
            premi(((TastMappa) tasti.getComponent(0)).nomeMappa, MouseEvent.MOUSE_RELEASED);
            mostrata[0] = ((Component) ((Map) campoR(mappa, "labelIngressi")).get("1")).isShowing();
        });
        assertTrue(mostrata[0]);
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        attendi(() -> Collections.frequency(centrale.getRicevuti(), "refresh comunicatore") >= 2 && inserisci.isEnabled(), 90);
    }

    @Test
    public void b_allarmeSullaMappa() throws Exception {
        // the map last placed (map 2) is still shown
        final MyCustomIngressiLabel icona = icona("3");
        Icon prima = icona.getIcon();
        centrale.console("alarm 3");
        // the flag is set before the icon (aggiorna, the blink timer): wait for both
        attendi(() -> icona.getAllarme() && icona.getIcon() != prima, 20);
    }

    @Test
    public void c_escludiEAttivaDalPopup() throws Exception {
        // map 1 again, straight after the first save
        apriMappa(1);
        final MyCustomIngressiLabel icona = icona("1");
        attendi(icona::isShowing, 10);
        // as a user, act once the program is done with the frames of the alarm above
        attendiQuiete();
        comandoDalPopup(icona, "ESCLUDI", "ESC 001");
        // the stand-in sends the exclusion frames before its reply: the frames remove any popup
        // shown meanwhile, and a command given before the reply would share it and never be sent
        attendi(icona::getEscluso, 20);
        attendiQuiete();
        comandoDalPopup(uscita("1"), "ATTIVA", "USC 001 ON");
    }

    @Test
    public void d_ricaricaConLaSecondaMappa() throws Exception {
        // the second map's tab, with the popup of one of its icons open
        apriMappa(2);
        final MyCustomIngressiLabel icona = icona("3");
        attendi(icona::isShowing, 10);
        attendiQuiete();
        apriPopup(icona, "ESCLUDI");
        // Visualizza > Log eventi compatto, then Log eventi: the maps are loaded again
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiCompattoRadioButton"))::doClick);
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiRadioButton"))::doClick);
        // the map tab again; a warning that the inputs were reprogrammed would hold it, so it is closed
        mostraTabMappa();
        Component avviso = finestra(JOptionPane.class);
        if (avviso != null) {
            SwingUtilities.invokeAndWait(SwingUtilities.getWindowAncestor(avviso)::dispose);
        }
        assertNull(avviso);
        assertFalse(((Component) campo(mappa, "panelSceltaMappe")).isShowing());
        final JPanel tasti = (JPanel) campo(mappa, "panCenterOfNordMappa");
        assertTrue(tasti.isShowing());
        assertEquals(2, tasti.getComponentCount());
        apriMappa(2);
        attendi(icona("3")::isShowing, 10);
        // the reload took the popup away: after Strumenti > Pulisci Popup the icons open theirs again
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "jMenuItem5"))::doClick);
        apriPopup(icona("3"), "ESCLUDI");
    }

    @Test
    public void e_areeScelteRestanoSceltePerInserisci() throws Exception {
        final MonitorZendeTro monitor = (MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto");
        attendiQuiete();
        // areas 2 and 4 chosen on their rows of the non-compact view
        SwingUtilities.invokeAndWait(() -> {
            premi(riga(monitor.monitorAree, "MappaPanelAree", "Area 2"), MouseEvent.MOUSE_CLICKED);
            premi(riga(monitor.monitorAree, "MappaPanelAree", "Area 4"), MouseEvent.MOUSE_CLICKED);
        });
        // input 7 of area 3 opens: the frames redraw the row of area 3 only
        centrale.console("open 7");
        attendi(() -> ((Map) campoR(monitor.monitorAree, "ingressiAperti_sensore")).containsKey("7"), 20);
        attendiQuiete();
        final int prima = centrale.getRicevuti().size();
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        SwingUtilities.invokeLater(inserisci::doClick);
        attendi(() -> finestra(JOptionPane.class) != null
                || ricevutiDa(prima).stream().anyMatch(r -> r.startsWith("INS ")), 20);
        Component avviso = finestra(JOptionPane.class);
        if (avviso != null) {
            SwingUtilities.invokeAndWait(SwingUtilities.getWindowAncestor(avviso)::dispose);
        }
        assertNull("the areas still shown as chosen were lost", avviso);
        String stato = centrale.console("state");
        assertTrue(stato.contains("Area 2: inserita") && stato.contains("Area 4: inserita"));
        assertFalse(stato.contains("Area 3: inserita"));
    }

    @Test
    public void f_uscitaNonPiuMostrataSceltaNonSiDisattiva() throws Exception {
        final MonitorZendeTro monitor = (MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto");
        attendiQuiete();
        // output 1, switched on from the map above, chosen on its row
        final JPanel riga = riga(monitor.monitorUscite, "MappaPanelUscite", "Uscita 1");
        SwingUtilities.invokeAndWait(() -> premi(riga, MouseEvent.MOUSE_CLICKED));
        final Color scelta = riga.getBackground();
        // the frames of input 7 closing redraw the active outputs: output 1 is shown not chosen
        centrale.console("close 7");
        attendi(() -> !riga.getBackground().equals(scelta), 20);
        attendiQuiete();
        final int prima = centrale.getRicevuti().size();
        final AbstractButton disattiva = (AbstractButton) campo(vista, "disattivaUscitaButton");
        SwingUtilities.invokeLater(disattiva::doClick);
        attendi(() -> finestra(JOptionPane.class) != null
                || ricevutiDa(prima).contains("USC 001 OFF"), 20);
        Component avviso = finestra(JOptionPane.class);
        if (avviso != null) {
            SwingUtilities.invokeAndWait(SwingUtilities.getWindowAncestor(avviso)::dispose);
        }
        assertFalse("an output shown as not chosen was switched off",
                ricevutiDa(prima).contains("USC 001 OFF"));
        assertNotNull(avviso);
    }

    /** The commands the stand-in received after the first n. */
    private static List<String> ricevutiDa(int n) {
        List<String> r = centrale.getRicevuti();
        return r.subList(n, r.size());
    }

    /** The row of a list of the non-compact view, by the name it shows. */
    private static JPanel riga(Object monitor, String righe, String nome) {
        for (Object e : ((Map) campoR(monitor, righe)).entrySet()) {
            if (nome.equals(String.valueOf(((Map.Entry) e).getKey()).trim())) {
                return (JPanel) ((Map.Entry) e).getValue();
            }
        }
        throw new AssertionError("nessuna riga " + nome);
    }

    /**
     * Waits until the stand-in has received no command for a second, so that the program has no
     * command in flight, its own refresh after a state frame included.
     */
    private static void attendiQuiete() throws InterruptedException {
        final long[] ultimo = {-1, 0};
        attendi(() -> {
            int n = centrale.getRicevuti().size();
            if (n != ultimo[0]) {
                ultimo[0] = n;
                ultimo[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - ultimo[1] >= 1000;
        }, 20);
    }

    /** Hovers an icon, presses the button of its popup and waits for the command at the stand-in. */
    private static void comandoDalPopup(final Component icona, String tasto, String comando) throws Exception {
        SwingUtilities.invokeAndWait(apriPopup(icona, tasto)::doClick);
        attendi(() -> centrale.getRicevuti().contains(comando), 20);
    }

    /**
     * Hovers an icon and waits for a button of its popup, hovering again while none shows, as a
     * user does: a hover before a control's background work (Pulisci Popup) takes effect is ignored.
     */
    private static AbstractButton apriPopup(final Component icona, String tasto) throws Exception {
        SwingUtilities.invokeAndWait(() -> premi(icona, MouseEvent.MOUSE_ENTERED));
        final AbstractButton[] bottone = new AbstractButton[1];
        attendi(() -> {
            if ((bottone[0] = (AbstractButton) cerca(mappa, tasto)) != null && bottone[0].isShowing()) {
                return true;
            }
            SwingUtilities.invokeLater(() -> premi(icona, MouseEvent.MOUSE_ENTERED));
            return false;
        }, 10);
        return bottone[0];
    }

    private static void mostraTabMappa() throws Exception {
        final MonitorZendeTro monitor = (MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto");
        // an empty turn of the event thread after it: a dialog the tab opens does not hold the test
        SwingUtilities.invokeLater(() -> ((JTabbedPane) campoR(monitor, "jTabbedPane2"))
                .setSelectedComponent((Component) campoR(monitor, "statoMappa")));
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Fills in one map of the editor: name, image through the file dialog, inputs and outputs. */
    private static void definisci(PanelSceltaMappe scelta, int n, String nome, File immagine, String[] ingressi,
            String[] uscite) throws Exception {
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
        attendi(() -> (dialogo[0] = (JFileChooser) finestra(JFileChooser.class)) != null, 20);
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0].setSelectedFile(immagine);
            dialogo[0].approveSelection();
        });
        attendi(() -> new File(localData + seriale + "_Mappe" + n + ".png").exists(), 20);
        SwingUtilities.invokeAndWait(() -> {
            for (String i : ingressi) {
                casella((Container) campoR(p, "panelSceltaIngressi"), i).doClick();
            }
            for (String u : uscite) {
                casella((Container) campoR(p, "panelSceltaUscite"), u).doClick();
            }
        });
    }

    /** Drags an icon of the map by dx, dy as the mouse does, and waits for the file write. */
    private static void trascina(final JLabel icona, int dx, int dy) throws Exception {
        // the placement Task puts the icons on the map after it shows the save button
        attendi(icona::isShowing, 10);
        SwingUtilities.invokeAndWait(() -> {
            premi(icona, MouseEvent.MOUSE_PRESSED);
            icona.dispatchEvent(new MouseEvent(icona, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(),
                    MouseEvent.BUTTON1_DOWN_MASK, 5 + dx, 5 + dy, 1, false, MouseEvent.NOBUTTON));
            icona.dispatchEvent(new MouseEvent(icona, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                    5, 5, 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Where the program puts an icon's position: its left edge and top, as Dimension. */
    private static Dimension posizione(JLabel icona) {
        return new Dimension(icona.getX() + icona.getWidth() / 2 - icona.getIcon().getIconWidth() / 2, icona.getY());
    }

    private static MyCustomIngressiLabel icona(String id) throws Exception {
        attendi(() -> campoR(mappa, "labelIngressi") != null && ((Map) campoR(mappa, "labelIngressi")).get(id) != null, 10);
        return (MyCustomIngressiLabel) ((Map) campoR(mappa, "labelIngressi")).get(id);
    }

    private static MyCustomUsciteLabel uscita(String id) throws Exception {
        attendi(() -> campoR(mappa, "labelUscite") != null && ((Map) campoR(mappa, "labelUscite")).get(id) != null, 10);
        return (MyCustomUsciteLabel) ((Map) campoR(mappa, "labelUscite")).get(id);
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

    /** A component of the given kind in a window on screen. */
    private static Component finestra(Class<?> tipo) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                Component c = trova(w, tipo);
                if (c != null) {
                    return c;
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
