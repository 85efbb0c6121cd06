package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import realTime.InfoStatoAree;
import realTime.InfoStatoContatti;
import realTime.InfoStatoUscite;
import realTime.MonitorLOG;
import zendeTro.MonitorZendeTro;

/** Real time from the start menu against the stand-in: frames, both views, the log, commands. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RealTimeTest {

    @BeforeClass
    public static void prepara() throws Exception {
        loginInstallatore();
        centrale.console("open 2");
        SwingUtilities.invokeAndWait(((AbstractButton) campo(campo(vista, "sceltaInizialePanel"), "realTimeButton"))::doClick);
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        // done() enables the command buttons again once the refresh chain has ended
        attendi(() -> inserisci.isEnabled() && centrale.getRicevuti().contains("refresh comunicatore"), 90);
    }

    /** A map field of an object of the program, read by name. */
    private static Map mappa(Object oggetto, String nome) throws Exception {
        return (Map) campo(oggetto, nome);
    }

    private static MonitorZendeTro nonCompatto() throws Exception {
        return (MonitorZendeTro) campo(vista, "monitorRealTimePanelNonCompatto");
    }

    /** Waits until the input is in the given map of the non-compact view's inputs. */
    private static void attendiIngresso(String nome, String numero) throws InterruptedException {
        attendi(() -> {
            try {
                return mappa(nonCompatto().monitorIngressi, nome).containsKey(numero);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
    }

    /** The warning a command button shows when nothing is chosen, while it is open. */
    private static Window avviso() {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog && "Attenzione".equals(((JDialog) w).getTitle())) {
                return w;
            }
        }
        return null;
    }

    private static Object contatti(String holder) throws Exception {
        return campo(campo(vista, "INFOStatoContatti"), holder);
    }

    @Test
    public void a_creditoDelComunicatoreLettoAPulsante() throws Exception {
        // first of the class: the refresh chain is over and no other command is under way
        final Object monitor = nonCompatto().monitorComunicatore;
        final AbstractButton aggiorna = (AbstractButton) campo(monitor, "aggiornaInfoCreditoButton");
        final javax.swing.JLabel credito = (javax.swing.JLabel) campo(monitor, "jLabel3");
        attendi(() -> aggiorna.isVisible() && "Credito: Info non disponibile".equals(credito.getText()), 20);
        SwingUtilities.invokeAndWait(aggiorna::doClick);
        attendi(() -> "Credito: 12,50".equals(credito.getText()), 20);
        assertTrue(centrale.getRicevuti().contains("ST_COMB F?"));
        assertFalse(aggiorna.isVisible());
    }

    @Test
    public void a_trameAlleDueVisteEAlLog() throws Exception {
        assertTrue(nonCompatto().isShowing());
        // the refresh brought the open input 2 to both views
        assertTrue(mappa(nonCompatto().monitorIngressi, "ingressiAperti_sensore").containsKey("2"));
        assertFalse(mappa(contatti("ingressiAperti"), "ingressiAperti_sensore").isEmpty());

        centrale.console("alarm 3");
        attendiIngresso("ingressiAllarme_sensore", "3");
        assertFalse(mappa(contatti("ingressiAllarme"), "ingressiAllarme_sensore").isEmpty());
        final JTable log = (JTable) campo((MonitorLOG) campo(vista, "monitorLOG"), "jTable1");
        attendi(() -> {
            for (int r = 0; r < log.getRowCount(); r++) {
                if ("ALLARME".equalsIgnoreCase(log.getValueAt(r, 1).toString())) {
                    return true;
                }
            }
            return false;
        }, 20);
    }

    @Test
    public void b_inserimentoEdEsclusioneInTempoReale() throws Exception {
        ConfigurazioneCentrale conf = (ConfigurazioneCentrale) campo(vista, "ConfCentrale");
        Object chiaveArea = null;
        for (Object k : conf.getNomiAree().keySet()) {
            if ("Area 1".equals(String.valueOf(conf.getNomiAree().get(k)).trim())) {
                chiaveArea = k;
            }
        }
        final Object nomeArea = conf.getNomiAree().get(chiaveArea);
        final LinkedHashMap aree = new LinkedHashMap();
        aree.put(chiaveArea.toString(), nomeArea);
        final LinkedHashMap ingressi = new LinkedHashMap();
        ingressi.put("5", conf.getNomiIngressi().get(5));
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        final AbstractButton escludi = (AbstractButton) campo(vista, "EscludiButton");
        final int prima = centrale.getRicevuti().size();
        final BooleanSupplier inviato = () -> ricevutiDa(prima).stream().anyMatch(r -> r.startsWith("INS "));
        // a frame still being shown may clear the choice before the press: as a user does, OK on
        // the warning, then the area chosen and Inserisci pressed again
        do {
            SwingUtilities.invokeLater(() -> {
                try {
                    ((InfoStatoAree) campo(vista, "INFOStatoAree")).setAreeSelezionate(new LinkedHashMap(aree));
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
                inserisci.doClick();
            });
            attendi(() -> avviso() != null || inviato.getAsBoolean(), 20);
            final Window avviso = avviso();
            if (avviso != null) {
                SwingUtilities.invokeAndWait(avviso::dispose);
            }
        } while (!inviato.getAsBoolean());
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((InfoStatoContatti) campo(vista, "INFOStatoContatti")).setIngressiSelezionati(ingressi);
                // the choice applied to every input skips the dialog
                vista.setTuttiIngressi(true);
                vista.setContattoSensore(true);
                escludi.doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        attendi(() -> centrale.getRicevuti().contains("ESC 005,S"), 20);
        assertTrue(centrale.console("state").contains("Area 1: inserita"));
        // the frames that come back show the change on both views
        attendi(() -> {
            try {
                return mappa(nonCompatto().monitorAree, "areeInserite").containsValue(nomeArea)
                        && mappa(nonCompatto().monitorIngressi, "ingressiEsclusi_sensore").containsKey("5")
                        && !mappa(contatti("ingressiEsclusi"), "ingressiEsclusi_sensore").isEmpty();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
        assertFalse(((Component) campo(vista, "sceltaInizialePanel")).isShowing());
    }

    @Test
    public void c_areeDa9a16AlleListeGiuste() throws Exception {
        final InfoStatoAree info = (InfoStatoAree) campo(vista, "INFOStatoAree");
        ConfigurazioneCentrale conf = (ConfigurazioneCentrale) campo(vista, "ConfCentrale");
        String area9 = String.valueOf(conf.getNomiAree().get(8));
        String area10 = String.valueOf(conf.getNomiAree().get(9));
        String area11 = String.valueOf(conf.getNomiAree().get(10));
        SwingUtilities.invokeAndWait(() -> {
            // soccorso area 9, pre-robbery area 10, contacts excluded area 11; then area 9 open
            info.C_P_I_AREE___PI2("0102000000000400", "", 0);
            info.C_P_I_AREE_APE_PI_TIPO("01000000");
        });
        Object aree = nonCompatto().monitorAree;
        assertTrue(mappa(aree, "areeSoccorsoIP").containsKey(area9));
        assertTrue(mappa(aree, "areePreRapinaIP").containsKey(area10));
        assertFalse(mappa(aree, "areeRapinaIP").containsKey(area10));
        assertTrue(mappa(aree, "areeEscluseIP_contatto").containsKey(area11));
        assertTrue(mappa(aree, "areeAperteIP_contatto").containsKey(area9));
        assertFalse(mappa(aree, "areeMemAllarmeIP_contatto").containsKey(area9));
    }

    /** The timer threads alive now. */
    private static long timer() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void ca_piuDiCinqueColonneDiAreeSenzaUnTimerAOgniTrama() throws Exception {
        final InfoStatoAree info = (InfoStatoAree) campo(vista, "INFOStatoAree");
        // areas open, in alarm and in alarm memory, and areas 1-3 in soccorso, pre-robbery and
        // contacts excluded: more columns than the compact view's area status shows at once
        centrale.console("alarm 9");
        centrale.console("open 10");
        attendiIngresso("ingressiAperti_sensore", "10");
        SwingUtilities.invokeAndWait(() -> info.C_P_I_AREE___HA2("0102000000000400", "", 0));
        final long prima = timer();
        // each frame of the plant updates every area column
        centrale.console("open 11");
        centrale.console("open 12");
        centrale.console("open 13");
        attendiIngresso("ingressiAperti_sensore", "13");
        Thread.sleep(500);
        assertTrue(timer() - prima < 3);
        SwingUtilities.invokeAndWait(() -> info.C_P_I_AREE___HA2("0000000000000000", "", 0));
        for (int i = 10; i <= 13; i++) {
            centrale.console("close " + i);
        }
        // the next test starts once the last of these frames is shown
        attendi(() -> {
            try {
                return !mappa(nonCompatto().monitorIngressi, "ingressiAperti_sensore").containsKey("13");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
    }

    @Test
    public void d_uscitaAttivaAlleDueVisteEAlLog() throws Exception {
        final LinkedHashMap uscite = new LinkedHashMap();
        uscite.put("2", "Uscita 2");
        final AbstractButton attiva = (AbstractButton) campo(vista, "attivaUscitaButton");
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((InfoStatoUscite) campo(vista, "INFOStatoUscite")).setUsciteSelezionate(uscite);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            attiva.doClick();
        });
        assertTrue(centrale.getRicevuti().contains("USC 002 ON"));
        final JTable log = (JTable) campo((MonitorLOG) campo(vista, "monitorLOG"), "jTable1");
        attendi(() -> {
            try {
                boolean nelLog = false;
                for (int r = 0; r < log.getRowCount(); r++) {
                    nelLog |= "COMANDO USCITA".equalsIgnoreCase(log.getValueAt(r, 1).toString());
                }
                return nelLog && mappa(nonCompatto().monitorUscite, "usciteAttive").containsKey("Uscita 2")
                        && mappa(campo(campo(vista, "INFOStatoUscite"), "usciteAttive"), "usciteAttive").containsKey("Uscita 2");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
    }

    @Test
    public void e_eventoNelLogDellaVistaCompatta() throws Exception {
        final MonitorLOG monitorLOG = (MonitorLOG) campo(vista, "monitorLOG");
        // Visualizza > Log eventi compatto
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiCompattoRadioButton"))::doClick);
        final int righe = ((JTable) campo(monitorLOG, "jTable1")).getRowCount();
        centrale.console("alarm 4");
        attendi(() -> {
            try {
                // each update of the log builds a new table
                return ((JTable) campo(monitorLOG, "jTable1")).getRowCount() > righe;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
        Thread.sleep(500);
        // the new row stays on screen, in the compact view
        Component tabella = (Component) campo(monitorLOG, "jTable1");
        assertTrue(tabella.isShowing() && SwingUtilities.isDescendingFrom(tabella, (Component) campo(vista, "monitorRealTimePanel")));
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiRadioButton"))::doClick);
    }

    /** The label of the output with the given name in the compact view's outputs panel. */
    private static JLabel etichettaUscita(String nome) throws Exception {
        Container pannello = (Container) campo(campo(campo(vista, "INFOStatoUscite"), "usciteAttive"), "usciteAttivePanel");
        for (Component c : pannello.getComponents()) {
            if (c instanceof JLabel && nome.equals(((JLabel) c).getText())) {
                return (JLabel) c;
            }
        }
        return null;
    }

    /** A click of the left button on a label, as the user's. */
    private static void clic(final JLabel label) throws Exception {
        SwingUtilities.invokeAndWait(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    @Test
    public void ea_uscitaSceltaRestaEvidenziataDopoUnaTrama() throws Exception {
        final Object compatto = campo(vista, "monitorRealTimePanel");
        // Visualizza > Log eventi compatto, then the arrow that opens peripherals and outputs
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiCompattoRadioButton"))::doClick);
        SwingUtilities.invokeAndWait(((AbstractButton) campo(compatto, "jButton1"))::doClick);
        final JLabel prima = etichettaUscita("Uscita 3");
        clic(prima);
        final Map scelte = mappa(compatto, "usciteSelezionateInPanelUscite");
        attendi(() -> scelte.containsValue("Uscita 3"), 20);
        // any change of the plant brings a frame with the outputs, and the panel is built anew
        centrale.console("open 8");
        attendi(() -> {
            try {
                JLabel dopo = etichettaUscita("Uscita 3");
                return dopo != null && dopo != prima;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }, 20);
        // the output still chosen for the next command is shown as chosen
        JLabel dopo = etichettaUscita("Uscita 3");
        assertTrue(scelte.containsValue("Uscita 3"));
        assertEquals(new Color(255, 255, 153), dopo.getBackground());
        clic(dopo);
        attendi(scelte::isEmpty, 20);
        centrale.console("close 8");
        SwingUtilities.invokeAndWait(((AbstractButton) campo(compatto, "jButton1"))::doClick);
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiRadioButton"))::doClick);
    }

    /** The lines the stand-in received from line n on, out of one copy of its list. */
    private static List<String> ricevutiDa(int n) {
        List<String> ricevuti = centrale.getRicevuti();
        return ricevuti.subList(n, ricevuti.size());
    }

    /** The refresh lines the stand-in received from line n on. */
    private static List<String> refreshDa(int n) {
        List<String> righe = new ArrayList<String>();
        for (String r : ricevutiDa(n)) {
            if (r.startsWith("refresh")) {
                righe.add(r);
            }
        }
        return righe;
    }

    /** Waits for the end of the refresh chain that follows line n. */
    private static void attendiCatena(final int n) throws Exception {
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        attendi(() -> inserisci.isEnabled() && refreshDa(n).contains("refresh comunicatore"), 60);
    }

    @Test
    public void f_tempoRealeUnaSecondaVolta() throws Exception {
        final Component scelta = (Component) campo(vista, "sceltaInizialePanel");
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "homeButton"))::doClick);
        attendi(scelta::isShowing, 30);
        final int inviati = centrale.getRicevuti().size();
        SwingUtilities.invokeAndWait(((AbstractButton) campo(scelta, "realTimeButton"))::doClick);
        attendiCatena(inviati);
        // an input that opens afterwards brings its frame, and no stage of the chain again
        centrale.console("open 7");
        attendiIngresso("ingressiAperti_sensore", "7");
        // the watchdog of the chain would close the link and log in again within 16 s
        Thread.sleep(20000);
        assertEquals(Arrays.asList("refresh aree", "refresh contatti", "refresh periferiche", "refresh uscite",
                "refresh comunicatore"), refreshDa(inviati));
        assertFalse(ricevutiDa(inviati).contains("123456"));
        assertTrue(nonCompatto().isShowing());
    }

    @Test
    public void g_logEventiDallaVistaStato() throws Exception {
        // the Stato button (it ticks Visualizza > Stato), then Visualizza > Log eventi
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "StatoButton"))::doClick);
        final int prima = centrale.getRicevuti().size();
        attendi(() -> ricevutiDa(prima).contains("INS?"), 30);
        final int inviati = centrale.getRicevuti().size();
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogEventiRadioButton"))::doClick);
        attendiCatena(inviati);
        final int dopo = centrale.getRicevuti().size();
        centrale.console("open 6");
        attendiIngresso("ingressiAperti_sensore", "6");
        // the status poll reads every 2-3 s
        Thread.sleep(5000);
        assertFalse(ricevutiDa(dopo).contains("INS?"));
        assertTrue(nonCompatto().isShowing());
    }

    @Test
    public void h_esciDalTempoRealeSenzaNuovoLogin() throws Exception {
        // last of the class: Strumenti > Esci leaves real time for the connection panel
        SwingUtilities.invokeAndWait(((AbstractButton) campo(vista, "LogOutMenuItem"))::doClick);
        final Component connessione = (Component) campo(vista, "sceltaConnessionePanel");
        attendi(() -> connessione.isShowing() && centrale.console("state").endsWith("Collegamenti: 0"), 20);
        final int inviati = centrale.getRicevuti().size();
        // the frame watchdog would log in again within 25 s of the last time fragment
        Thread.sleep(30000);
        assertFalse(ricevutiDa(inviati).contains("123456"));
        assertTrue(centrale.console("state").endsWith("Collegamenti: 0"));
        assertTrue(connessione.isShowing());
    }
}
