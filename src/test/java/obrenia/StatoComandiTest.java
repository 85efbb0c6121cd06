/*
 * Drives the running program's status view through the shared vista and centrale from
 * AvvioProgramma, and checks both what the tabs show and which lines the centrale receives after
 * each command. prepara logs in once, opens the view and keeps its statoAree panel in a static
 * field that every test reuses. The tests run in name order, so each one starts from the view, the
 * tab and the centrale state that the earlier tests left. The exclusion tests build an Esclusione
 * panel on its own from a fresh configuration instead of using the live view. Most helpers note
 * the received-line count before acting, so their waits only match lines sent after that action.
 */
package obrenia;

import static obrenia.AvvioProgramma.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The status view outside real time, reached from the start menu through the dispatcher: the tabs
 * show what the stand-in reports, and the command column changes it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StatoComandiTest {

    /**
     * Set once in prepara and read by every test and by scheda; it is the same panel object the
     * view shows.
     */
    private static statoAree stato;

    @BeforeClass
    public static void prepara() throws Exception {
        loginInstallatore();
        stato = (statoAree) campo(vista, "statoAreePanel");
        // Everything already received is excluded, so the INS? wait below cannot pass on a poll
        // sent before the Stato action.
        int prima = centrale.getRicevuti().size();
        azione("Stato");
        // campo0 wraps the checked exception from campo, which this lambda cannot throw.
        attendi(() -> stato.isShowing() && ((Component) campo0(vista, "panel")).isShowing(), 60);
        // the first poll of the first tab
        attendi(() -> centrale.getRicevuti().subList(prima, centrale.getRicevuti().size()).contains("INS?"), 30);
    }

    @Test
    public void a_statoMostraLeSchedeDalMenuIniziale() throws Exception {
        // The Stato action shows the top bar and the command column and hides the start menu. The
        // tab index is zero-based and begins at the first tab.
        assertTrue(((Component) campo(vista, "topPanel")).isShowing());
        assertTrue(((Component) campo(vista, "ComandiPanel")).isShowing());
        assertFalse(((Component) campo(vista, "sceltaInizialePanel")).isShowing());
        assertEquals(0, stato.getCurrentPanel());
    }

    @Test
    public void b_ogniSchedaMostraLoStatoDellaCentrale() throws Exception {
        // Each console line changes the centrale's state before the matching tab is opened, so
        // that tab's poll reads the new state and its counter can reach 1.
        centrale.console("open 3");
        scheda(2);
        attendi(() -> stato.getNumeroAreeAperte() == 1, 30);
        centrale.console("close 3");
        centrale.console("alarm 3");
        scheda(3);
        attendi(() -> stato.getNumeroAreeAllarme() == 1, 30);
        scheda(4);
        attendi(() -> stato.getNumeroAreeMemoriaAllarme() == 1, 30);
        // Tabs 5 to 10 only need to open: tab n shows panel index n - 1, so scheda(5) expects 4.
        for (int n = 5; n <= 10; n++) {
            scheda(n);
            assertEquals(n - 1, stato.getCurrentPanel());
        }
    }

    @Test
    public void c_inserireEDisinserireUnArea() throws Exception {
        scheda(1);
        // Putting key 0 into the map stands for the user ticking the area; comando then sends
        // INSERISCI through the dispatcher and waits for the INS A line.
        seleziona(stato.getAreaDaInserire(), 0, "Area 1");
        comando("INSERISCI", "INS A");
        attendi(() -> stato.getNumeroAreeInserite() == 1, 30);
        seleziona(stato.getAreaDaDisinserire(), 0, "Area 1");
        comando("DISINSERISCI", "DIS A");
        attendi(() -> stato.getNumeroAreeInserite() == 0, 30);
    }

    @Test
    public void d_escludereEIncludereUnIngresso() throws Exception {
        scheda(5);
        seleziona(stato.getIngressiDaEscludere(), "2_Contatto", "x");
        comando("Escludi", "ESC 002,S");
        String poll = "INC S?";
        // dopo only counts an INC S? received after the last ESC line, so the list is known to
        // have been reread after the exclusion.
        attendi(() -> dopo("ESC 002,S", poll), 30);
        seleziona(stato.getIngressiDaIncludere(), "2_Contatto", "x");
        comando("Includi", "INC 002,S");
        attendi(() -> dopo("INC 002,S", poll), 30);
    }

    @Test
    public void d_esclusioneReteInclusaDiUnEspansioneSelezionaLaRete() throws Exception {
        ConfigurazioneCentrale conf = configurazioneEsclusione();
        // Map 1 holds expansion names by key, and key 0 becomes the CL=1_ID=0 part of the expected
        // key below.
        conf.getHashMap()[1].put(0, "Espansione 1");
        conf.setHashMap(conf.getHashMap());
        // an expansion of type "1.0" (character '0') has mains, battery and fuse
        conf.setMaskTipoEspansioniIngresso("0-----------------------------");
        Esclusione esclusione = pannelloEsclusione(conf, "000000000000000");
        // the expansion's own mains row, not the centrale's
        Container espansione = (Container) cella(esclusione, "Espansione 1");
        cliccaRiga(etichetta(espansione, "Rete-INCLUSO"));
        // ObreniaView sends ESC_SERV R,1,0 for this key
        assertEquals("[CL=1_ID=0_Rete]", esclusione.getIngressiDaEscludere().keySet().toString());
    }

    @Test
    public void d_esclusioneReteInclusaDiUnEspansioneDellaLinea2() throws Exception {
        ConfigurazioneCentrale conf = configurazioneEsclusione();
        conf.getHashMap()[1].put(16, "Espansione 17");
        conf.setHashMap(conf.getHashMap());
        // the type mask has one character per expansion key: key 16 is of type "1.0"
        conf.setMaskTipoEspansioniIngresso("----------------0--------------");
        // Key 16 yields CL=2_ID=0, where key 0 gives CL=1_ID=0 in the test above.
        Esclusione esclusione = pannelloEsclusione(conf, "000000000000000");
        Container espansione = (Container) cella(esclusione, "Espansione 17");
        cliccaRiga(etichetta(espansione, "Rete-INCLUSO"));
        assertEquals("[CL=2_ID=0_Rete]", esclusione.getIngressiDaEscludere().keySet().toString());
    }

    @Test
    public void d_esclusioneDeselezionareUnaPerifericaConIlNomeDiUnaTastiera() throws Exception {
        ConfigurazioneCentrale conf = configurazioneEsclusione();
        // The same name in maps 3 and 7 makes the Modulo_Tamper label ambiguous, and the toggle
        // has to stay correct regardless.
        conf.getHashMap()[3].put(0, "Modulo");
        conf.getHashMap()[7].put(0, "Modulo");
        conf.setHashMap(conf.getHashMap());
        conf.setMaskTipoEspansioniUscita("1-----------------------------");
        Esclusione esclusione = pannelloEsclusione(conf, "000000000000000");
        JLabel tamper = etichetta(esclusione, "Modulo_Tamper");
        // The first click adds the row and the second click on the same label removes it again, so
        // the size goes 1 then 0.
        cliccaRiga(tamper);
        assertEquals(1, esclusione.getIngressiDaEscludere().size());
        cliccaRiga(tamper);
        // a row the user has deselected must not be excluded by the next Escludi
        assertEquals(0, esclusione.getIngressiDaEscludere().size());
    }

    private static ConfigurazioneCentrale configurazioneEsclusione() {
        // Eleven empty, raw-typed name maps, one per index read by the panels; entries are added
        // by each test before setHashMap is called again.
        LinkedHashMap[] nomi = new LinkedHashMap[11];
        for (int i = 0; i < nomi.length; i++) {
            nomi[i] = new LinkedHashMap();
        }
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setHashMap(nomi);
        return conf;
    }

    /** The exclusion tab on its own, drawn from peripheral masks of nine parts equal to parte. */
    private static Esclusione pannelloEsclusione(ConfigurazioneCentrale conf, String parte) throws Exception {
        // With parte "000000000000000", m is nine 15-character groups joined by single spaces (143
        // characters), and sw is the same with five groups.
        String m = String.join(" ", java.util.Collections.nCopies(9, parte));
        String sw = String.join(" ", java.util.Collections.nCopies(5, parte));
        final Esclusione[] p = new Esclusione[1];
        // The panel is built and filled on the event thread. The one-element array carries it out
        // of the lambda, because a captured local must be effectively final.
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new Esclusione(conf);
            p[0].setMaskPerifericheTamperEscluso(m);
            p[0].setMaskPerifericheSoftwareEscluso(sw);
            p[0].setMaskPerifericheBatteriaEscluso(m);
            p[0].setMaskPerifericheReteEscluso(m);
            p[0].setMaskPerifericheFusibile1Escluso(m);
            p[0].setMaskPerifericheFusibile2Escluso(m);
            p[0].setMaskPerifericheFusibile3Escluso(m);
            p[0].setMaskPerifericheFusibile4Escluso(m);
        });
        return p[0];
    }

    /** The first label whose name or text is the given one. */
    private static JLabel etichetta(Container c, String nome) {
        // A depth-first search that matches a label's name before its text and returns null when
        // no label matches.
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel && (nome.equals(k.getName()) || nome.equals(((JLabel) k).getText()))) {
                return (JLabel) k;
            }
            JLabel t = k instanceof Container ? etichetta((Container) k, nome) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A click on a row of a tab, as the user makes it. */
    private static void cliccaRiga(final Component c) throws Exception {
        // The click is dispatched on the event thread at (5,5) with a click count of 1, so the
        // component's own listeners handle it as they would a real click.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
    }

    @Test
    public void e_attivareUnUscita() throws Exception {
        scheda(9);
        attendi(() -> stato.getNumeroUsciteDisattive() > 0, 30);
        // The active count is kept so that the checks below compare against the current state
        // rather than a fixed number.
        int attive = stato.getNumeroUsciteAttive();
        Object uscite = campo(stato, "uscitePanel");
        clicca((Container) campo(uscite, "usciteDisattivePanel"), "Uscita 1");
        premi("attivaUscitaButton", "USC 001 ON");
        attendi(() -> stato.getNumeroUsciteAttive() == attive + 1, 30);
        // Once Uscita 1 is active its cell is in the active grid, so the second click is made
        // there.
        clicca((Container) campo(uscite, "UsciteAttivePanel"), "Uscita 1");
        premi("disattivaUscitaButton", "USC 001 OFF");
        attendi(() -> stato.getNumeroUsciteAttive() == attive, 30);
    }

    @Test
    public void f_senzaSelezioneAvvisaENonInvia() throws Exception {
        scheda(1);
        int inviati = centrale.getRicevuti().size();
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        // The earlier tests leave no area selected here, so the click must produce the warning in
        // the current tab and send no INS command.
        SwingUtilities.invokeAndWait(() -> inserisci.doClick());
        final Container pannello = (Container) stato.Current;
        attendi(() -> testo(pannello, "Selezionare l'area da Inserire"), 10);
        Thread.sleep(500);
        // Only lines beginning "INS " count, so the INS? polls that continue in the meantime do
        // not fail the test.
        for (String r : centrale.getRicevuti().subList(inviati, centrale.getRicevuti().size())) {
            assertFalse(r, r.startsWith("INS "));
        }
    }

    @Test
    public void g_homeFermaLaLetturaDelloStato() throws Exception {
        // the user reaches the status view from real time
        azione("REALTIME_ON1_NON_COMPATTO");
        final AbstractButton inserisci = (AbstractButton) campo(vista, "InserisciButton");
        // The Inserisci button alone is not enough: the wait also needs the refresh comunicatore
        // line, so that real time is fully up before Stato is pressed.
        attendi(() -> inserisci.isEnabled() && centrale.getRicevuti().contains("refresh comunicatore"), 90);
        premi("StatoButton", "INS?");
        final AbstractButton home = (AbstractButton) campo(vista, "homeButton");
        SwingUtilities.invokeAndWait(() -> home.doClick());
        final Component scelta = (Component) campo(vista, "sceltaInizialePanel");
        attendi(scelta::isShowing, 30);
        int inviati = centrale.getRicevuti().size();
        // After home, the count must stay the same for three seconds, which shows that no status
        // poll is still running.
        Thread.sleep(3000);
        assertTrue(scelta.isShowing());
        assertEquals(inviati, centrale.getRicevuti().size());
    }

    private static Object campo0(Object o, String nome) {
        try {
            return campo(o, nome);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Opens tab n as its button does and waits for its first poll. */
    private static void scheda(int n) throws Exception {
        // The command name carries the 1-based tab number, and the wait checks the 0-based panel
        // index. The pause after it gives the tab's first poll time to be sent.
        azioneDiretta("STATOAREE_" + n);
        attendi(() -> stato.getCurrentPanel() == n - 1, 30);
        Thread.sleep(300);
    }

    /** The STATO commands are handled by actionPerformed itself, which waits on the polling. */
    private static void azioneDiretta(String comando) throws Exception {
        // The call runs on the test thread, not the event thread, and returns only after
        // actionPerformed has finished.
        vista.actionPerformed(new java.awt.event.ActionEvent(vista, 0, comando));
    }

    @SuppressWarnings("unchecked")
    private static void seleziona(LinkedHashMap mappa, Object chiave, Object valore) {
        // The raw put stands in for the selection a click would record, so the map's key and value
        // types are not checked.
        mappa.put(chiave, valore);
    }

    /** Clicks the cell of the output once the grid shows it, as the user does. */
    private static void clicca(Container griglia, String nome) throws Exception {
        // The cell is looked up again after the wait, because the lambda's result is not kept.
        attendi(() -> cella(griglia, nome) != null, 30);
        final Component c = cella(griglia, nome);
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
    }

    private static Component cella(Container c, String nome) {
        // Only a JPanel with an exactly matching name counts; the search is depth-first and
        // returns null when nothing matches.
        for (Component k : c.getComponents()) {
            if (k instanceof JPanel && nome.equals(k.getName())) {
                return k;
            }
            Component t = k instanceof Container ? cella((Container) k, nome) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Presses a button of the command column and waits until the stand-in has received the line. */
    private static void premi(String bottone, String riga) throws Exception {
        int prima = centrale.getRicevuti().size();
        final AbstractButton b = (AbstractButton) campo(vista, bottone);
        SwingUtilities.invokeAndWait(() -> b.doClick());
        attendi(() -> centrale.getRicevuti().subList(prima, centrale.getRicevuti().size()).contains(riga), 30);
    }

    /** Hands the command to the dispatcher and waits until the stand-in has received the line. */
    private static void comando(String comando, String riga) throws Exception {
        int prima = centrale.getRicevuti().size();
        azione(comando);
        attendi(() -> centrale.getRicevuti().subList(prima, centrale.getRicevuti().size()).contains(riga), 30);
    }

    /** True when the line poll was received after the last line riga. */
    private static boolean dopo(String riga, String poll) {
        java.util.List<String> r = centrale.getRicevuti();
        // The sublist starts at riga itself, so poll must be a different line. For [ESC 002,S, X,
        // INC S?] the index is 0 and the result is true; when riga is absent the result is false.
        int i = r.lastIndexOf(riga);
        return i >= 0 && r.subList(i, r.size()).contains(poll);
    }

    private static boolean testo(Container c, String cercato) {
        for (Component k : c.getComponents()) {
            // A substring match on label text; labels with null text are skipped.
            if (k instanceof JLabel && ((JLabel) k).getText() != null && ((JLabel) k).getText().contains(cercato)) {
                return true;
            }
            if (k instanceof Container && testo((Container) k, cercato)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void f1_senzaAreeInseriteLaColonnaLoDice() throws Exception {
        // the stand-in starts with every area disinserted
        scheda(1);
        // Waiting on both counters ensures the column has been filled from a poll before its
        // empty-state text is checked.
        attendi(() -> stato.getNumeroAreeInserite() == 0 && stato.getNumeroAreeDisinserite() > 0, 30);
        // The inner field sits inside a panel field of the same name.
        final Container inserite = (Container) campo(campo(stato, "areeInseritePanel"), "areeInseritePanel");
        attendi(() -> testo(inserite, "Nessun area inserita"), 10);
    }
}
