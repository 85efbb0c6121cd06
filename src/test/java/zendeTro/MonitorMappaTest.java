/*
 * Tests MonitorMappa on its own, with no view around it. Each test builds a fresh monitor against
 * a configuration in a new temporary directory with serial "S1". It reaches private fields and
 * methods through reflection and drives the monitor on the event thread. Values are carried out of
 * the invokeAndWait lambdas in one-element arrays and asserted afterwards, so a failed check
 * reports as an assertion and not as a wrapped exception. The static contentPane field is shared
 * by all tests and is replaced each time pianoConIngresso3 runs.
 */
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

/** The map monitor on its own, with a configuration that has no inputs or outputs. */
public class MonitorMappaTest {

    /**
     * Files.createTempDirectory makes a new empty directory on every call, so no test reads map
     * files that another test wrote.
     */
    private static MonitorMappa monitor() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("mappe").toString());
        conf.setSerialNumber("S1");
        final MonitorMappa[] m = new MonitorMappa[1];
        // The monitor is built on the event thread, and the array is needed because a lambda can
        // only capture effectively final locals.
        SwingUtilities.invokeAndWait(() -> m[0] = new MonitorMappa(conf));
        return m[0];
    }

    /**
     * getDeclaredMethod finds only methods declared on MonitorMappa itself, and the parameter
     * types must match exactly, else it throws NoSuchMethodException.
     */
    private static Method metodo(String nome, Class<?>... tipi) throws Exception {
        Method m = MonitorMappa.class.getDeclaredMethod(nome, tipi);
        m.setAccessible(true);
        return m;
    }

    /**
     * Field.get ignores the instance for a static field, so this also serves for static fields.
     */
    private static Object campo(MonitorMappa monitor, String nome) throws Exception {
        Field f = MonitorMappa.class.getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(monitor);
    }

    /** One map, "Piano", holding input 3, with its button in the bar as the view shows it. */
    private static TastMappa pianoConIngresso3(MonitorMappa monitor) throws Exception {
        // The same icon object is registered in the map's inputs, in the monitor's labelIngressi
        // and, through the map, behind the button added to the bar. The tests then read the
        // button's alarm state.
        MyCustomIngressiLabel icona = new MyCustomIngressiLabel("Ingresso 3");
        LinkedHashMap ingressi = new LinkedHashMap();
        ingressi.put("3", icona);
        Mappa piano = new Mappa(1);
        piano.setNome("Piano");
        piano.setIngressiMappa(ingressi);
        ((Map) campo(monitor, "raccoltaMappe")).put(1, piano);
        ((Map) campo(monitor, "labelIngressi")).put("3", icona);
        TastMappa tasto = new TastMappa("Piano");
        ((JPanel) campo(monitor, "panCenterOfNordMappa")).add(tasto);
        // set(null, ...) only works because contentPane is static. A fresh layered pane drops
        // anything a previous test left on it.
        Field pannello = MonitorMappa.class.getDeclaredField("contentPane");
        pannello.setAccessible(true);
        pannello.set(null, new JLayeredPane());
        return tasto;
    }

    @Test
    public void aggiornamentoTamperLasciaAllarmatoIlTastoDellaMappa() throws Exception {
        final MonitorMappa monitor = monitor();
        final boolean[] allarme = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                TastMappa tasto = pianoConIngresso3(monitor);
                // input 3 in sensor alarm, then the tamper state: no input in tamper alarm
                monitor.SetIngressiAllarme_Sensore("3");
                monitor.SetIngressiAllarme_Tamper("");
                // The flag is read inside the event-thread task, after both setters have run.
                allarme[0] = tasto.getInfo().getAllarme();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        assertTrue(allarme[0]);
    }

    @Test
    public void gruppoSenzaAllarmiNonTogliAllarmiAllaMappa() throws Exception {
        final MonitorMappa monitor = monitor();
        // Group keys here are Integer numbers, while labelIngressi is keyed by the String "3".
        LinkedHashMap gruppo0 = new LinkedHashMap();
        gruppo0.put(3, "Ingresso 3");
        LinkedHashMap gruppo1 = new LinkedHashMap();
        gruppo1.put(5, "Ingresso 5");
        ((ConfigurazioneCentrale) campo(monitor, "confCentrale")).setHashMapNomiIngressiInGruppi(
                new LinkedHashMap[] {gruppo0, gruppo1});
        final boolean[] allarme = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                TastMappa tasto = pianoConIngresso3(monitor);
                monitor.SetIngressiAllarme_Sensore("3");
                // the tamper state of input 3's group: none in tamper alarm
                monitor.SetIngressiAllarme_Tamper_AssegnatoIlGruppo(0, "");
                // the sensor state of another group, none in alarm: the buttons are redrawn
                monitor.SetIngressiAllarme_Sensore_AssegnatoIlGruppo(1, "");
                allarme[0] = tasto.getInfo().getAllarme();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        assertTrue(allarme[0]);
    }

    @Test
    public void mancataRispostaEGuastoBatteriaDelGruppo0FinisconoPerLIngresso81() throws Exception {
        final MonitorMappa monitor = monitor();
        // il gruppo 0 di questi rapporti e' quello degli ingressi 81-88
        LinkedHashMap[] gruppi = new LinkedHashMap[11];
        // Only index 10 is filled, and the other ten entries stay null.
        gruppi[10] = new LinkedHashMap();
        gruppi[10].put(81, "Ingresso 81");
        ((ConfigurazioneCentrale) campo(monitor, "confCentrale")).setHashMapNomiIngressiInGruppi(gruppi);
        SwingUtilities.invokeAndWait(() -> {
            try {
                pianoConIngresso3(monitor);
                // Each kind of report reaches group 0 twice, first carrying input 81 and then
                // empty. After the empty one, the matching collection must hold nothing.
                monitor.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(0, "81!&&!");
                monitor.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(0, "");
                monitor.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(0, "81!&&!");
                monitor.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(0, "");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // Both checks read the monitor's private maps directly.
        assertTrue(((Map) campo(monitor, "ingressiAllarme_mancataRisposta")).isEmpty());
        assertTrue(((Map) campo(monitor, "ingressiGuastoBatteria")).isEmpty());
    }

    @Test
    public void mappaVerticaleEntraNelloSpazio() throws Exception {
        ImageIcon icona = new ImageIcon(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB));
        // A portrait image 600 wide and 800 high is fitted into a space 1000 wide and 500 high.
        // Height is the limit: 500 / 800 = 0.625, and 600 × 0.625 = 375, hence 375 × 500.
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
                // progressivoMappa 4 marks the fourth map as the one shown, before the bar is
                // built.
                progressivo.setInt(monitor, 4);
                // the bar that aggiornaDimensioni rebuilds while the fourth of four maps is shown
                metodo("CreaTastiSceltaMappaAScorrimento", ArrayList.class)
                        .invoke(monitor, new ArrayList<>(Arrays.asList("A", "B", "C", "D")));
                Field f = MonitorMappa.class.getDeclaredField("panCenterOfNordMappa");
                f.setAccessible(true);
                // The arrows are found by component name. If one is absent its entry stays null
                // and the assertion below throws NullPointerException.
                for (Component c : ((JPanel) f.get(monitor)).getComponents()) {
                    if ("previousButton".equals(c.getName())) frecce[0] = c;
                    if ("nextButton".equals(c.getName())) frecce[1] = c;
                }
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // At the last of four maps, only the backward arrow stays visible.
        assertTrue(frecce[0].isVisible());
        assertFalse(frecce[1].isVisible());
    }

    @Test
    public void realTimeOffArrivaAgliAscoltatoriSulThreadDegliEventi() throws Exception {
        final MonitorMappa monitor = monitor();
        // The future is completed by whatever thread fires the listener, with whether that thread
        // is the event thread.
        final CompletableFuture<Boolean> sulThreadDegliEventi = new CompletableFuture<>();
        // The listener is added before the click, so the event cannot be missed.
        monitor.addActionListener(e -> sulThreadDegliEventi.complete(SwingUtilities.isEventDispatchThread()));
        // Abilita mappe ticked in the map chooser: the view stops real time on this event
        SwingUtilities.invokeAndWait(() -> {
            try {
                // the map tab shown with no map saved: the chooser is built
                monitor.aggiornaDimensioni();
                Field spunta = PanelSceltaMappe.class.getDeclaredField("abilitazioneCheck");
                spunta.setAccessible(true);
                ((AbstractButton) spunta.get(monitor.panelSceltaMappe)).doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // get waits up to ten seconds and throws TimeoutException if no event came. A false value
        // means the listener ran off the event thread.
        assertTrue(sulThreadDegliEventi.get(10, TimeUnit.SECONDS));
    }
}
