/*
 * Checks the status panels Comunicatore, Allarme1, Anomalia, Apertura1 and
 * SceltaServizioPeriferica. Most are built directly from a ConfigurazioneCentrale, fed masks
 * through their setters, and then inspected through named components found by cerca or private
 * fields read with AvvioProgramma.campo. Only the operator and credit test logs into the full
 * program and waits for the communicator tab to be filled from the centrale. Clicks call the mouse
 * listeners directly on the test thread, so the Swing event queue is not involved. Test order is
 * not fixed, and no state is shared except the CREDITO constant.
 */
package obrenia;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.LinkedHashMap;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The status panels: the communicator tab in the program against the stand-in, and on their own the
 * communicator tab, the alarm tab and the anomaly tab.
 */
public class StatoPannelliTest {

    /**
     * Four two-character groups passed as the credit argument of setMaskStato wherever the credit
     * value does not matter to the test.
     */
    private static final String[] CREDITO = {"00", "00", "00", "01"};

    @Test
    public void comunicatoreMostraTelegestioneEChiamataUscente() throws Exception {
        Comunicatore pannello = new Comunicatore(new ConfigurazioneCentrale());
        JLabel operazione = (JLabel) AvvioProgramma.campo(pannello, "operazioneLabel");
        // Each mask differs from all zeros in one group only, and the label shows the operation of
        // the latest mask.
        pannello.setMaskStato(new String[] {"00", "10", "00", "00", "00"}, "OP", CREDITO);
        assertEquals("Telegestione in corso", operazione.getText());
        pannello.setMaskStato(new String[] {"00", "00", "80", "00", "00"}, "OP", CREDITO);
        assertEquals("Chiamata uscente in corso", operazione.getText());
    }

    @Test
    public void comunicatoreMostraOperatoreCreditoEScadenzaDellaCentrale() throws Exception {
        AvvioProgramma.loginInstallatore();
        ObreniaView vista = AvvioProgramma.vista;
        Object stato = AvvioProgramma.campo(vista, "statoAreePanel");
        Object gsm = AvvioProgramma.campo(AvvioProgramma.campo(stato, "comunicatorePanel"), "comGSMPanel");
        JLabel operatore = (JLabel) AvvioProgramma.campo(gsm, "operatoreLabel");
        AbstractButton statoButton = (AbstractButton) AvvioProgramma.campo(vista, "StatoButton");
        AbstractButton comunicatore = (AbstractButton) AvvioProgramma.campo(vista, "comunicatoreButton");
        // Both buttons are clicked on the event thread, and the communicator button only after the
        // status panel is showing.
        SwingUtilities.invokeAndWait(statoButton::doClick);
        AvvioProgramma.attendi(((Component) stato)::isShowing, 60);
        SwingUtilities.invokeAndWait(comunicatore::doClick);
        // the status sets the operator, the credit, then the SIM expiry
        JLabel scadenza = (JLabel) AvvioProgramma.campo(gsm, "scadenzaLabel");
        // Waiting on the last label to be set means the operator is already in place when it is
        // asserted.
        AvvioProgramma.attendi(() -> "Scadenza SIM: 31/12/2027".equals(scadenza.getText()), 30);
        assertEquals("RETE PROVA", operatore.getText());
        // the stand-in has not read the credit yet (real time asks for it)
        assertEquals("Credito Residuo: Informazione non disponibile", ((JLabel) AvvioProgramma.campo(gsm, "creditoLabel")).getText());
    }

    @Test
    public void allarmeSelezionaIlServizioSoftwareDellaTastiera() throws Exception {
        // Eleven empty name maps; only map 3 gets an entry, under key 0, and that entry leads to
        // the CL=5_ID=0 key checked below.
        LinkedHashMap[] nomi = new LinkedHashMap[11];
        for (int i = 0; i < nomi.length; i++) {
            nomi[i] = new LinkedHashMap();
        }
        nomi[3].put(0, "Tastiera Ingresso");
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setHashMap(nomi);
        Allarme1 pannello = new Allarme1(conf);
        pannello.setMaskPerifericheAllarme("", "1 0 0 0 0", "");
        JLabel software = (JLabel) cerca(pannello, "Tastiera Ingresso_Software");
        assertNotNull(software);
        // Every listener on the label receives the click directly, as clic does further down.
        for (MouseListener l : software.getMouseListeners()) {
            l.mouseClicked(new MouseEvent(software, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        }
        assertTrue(pannello.getIngressiDaEscludere().containsKey("CL=5_ID=0_Software"));
    }

    @Test
    public void allarmeTieneGliIngressiSceltiQuandoIlMousePassaSuUnArea() throws Exception {
        LinkedHashMap[] nomi = mappe();
        nomi[0].put(0, "Area 1");
        nomi[2].put(1, "Ingresso 1");
        ConfigurazioneCentrale conf = configurazione(nomi);
        LinkedHashMap ingressiArea = new LinkedHashMap();
        ingressiArea.put(1, "Ingresso 1");
        // Area 1 is given Ingresso 1 as its input, so the hover below concerns the very input that
        // was just chosen.
        conf.getHashMapIngressiAssociatiAdAree().put("Area 1", ingressiArea);
        Allarme1 pannello = new Allarme1(conf);
        pannello.setMaskAreeAllarme("1000");
        pannello.setMaskIngressiAllarme("1", "0", "0");
        clic(cerca(pannello, "Ingresso 1_Contatto"));
        assertTrue(pannello.getIngressiDaEscludere().containsKey("1_Contatto"));
        Component area = cerca(pannello, "Area 1");
        for (MouseListener l : area.getMouseListeners()) {
            // Hovering the area makes the panel rebuild its labels, and the selection made before
            // must survive that.
            l.mouseEntered(new MouseEvent(area, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        }
        assertTrue(pannello.getIngressiDaEscludere().containsKey("1_Contatto"));
        // the rebuilt label shows the choice, so a second click takes it back
        clic(cerca(pannello, "Ingresso 1_Contatto"));
        assertFalse(pannello.getIngressiDaEscludere().containsKey("1_Contatto"));
    }

    @Test
    public void anomaliaMostraLEspansioneQuandoLaCentraleNonHaAnomalie() throws Exception {
        LinkedHashMap[] nomi = mappe();
        nomi[1].put(0, "Espansione 1");
        Anomalia pannello = new Anomalia(configurazione(nomi));
        // Eight 15-character zero groups with spaces around them. Prefixing one more group gives
        // the nine groups of nessuna, and the battery mask differs only in the first character of
        // its first group.
        String gruppi = " 000000000000000 000000000000000 000000000000000 000000000000000 000000000000000"
                + " 000000000000000 000000000000000 000000000000000 ";
        String nessuna = "000000000000000" + gruppi;
        pannello.setMaskAreeInAnomalia("0000");
        pannello.setMaskPerifericheAnomaliaBatteria("100000000000000" + gruppi);
        pannello.setMaskPerifericheAnomaliaRete(nessuna);
        pannello.setMaskPerifericheAnomaliaFusibile1(nessuna);
        pannello.setMaskPerifericheAnomaliaFusibile2(nessuna);
        pannello.setMaskPerifericheAnomaliaFusibile3(nessuna);
        pannello.setMaskPerifericheAnomaliaFusibile4(nessuna);
        Component batteria = cerca(pannello, "Espansione 1_Batteria");
        assertNotNull(batteria);
        clic(batteria);
        // Name map 1, key 0 yields the CL=1_ID=0 part of the key.
        assertTrue(pannello.getServizioDaEscludere().containsKey("CL=1_ID=0_Batteria"));
    }

    @Test
    public void comunicatoreMostraDiNuovoIModuliRiabilitati() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setPSTNpresente(true);
        Comunicatore pannello = new Comunicatore(conf);
        String[] guastoLinea = {"40", "00", "00", "00", "00"};
        // The same fault mask is sent three times while only the last credit group changes (03,
        // 00, 03), so modules are switched off and back on between calls.
        pannello.setMaskStato(guastoLinea, "OP", new String[] {"00", "00", "00", "03"});
        pannello.setMaskStato(guastoLinea, "OP", new String[] {"00", "00", "00", "00"});
        pannello.setMaskStato(guastoLinea, "OP", new String[] {"00", "00", "00", "03"});
        // After the third call the GSM section must be back inside the panel.
        Component gsm = (Component) AvvioProgramma.campo(AvvioProgramma.campo(pannello, "comGSMPanel"), "jPanel3");
        assertTrue(SwingUtilities.isDescendingFrom(gsm, pannello));
        AbstractButton pstn = (AbstractButton) AvvioProgramma.campo(pannello, "pstnButton");
        SwingUtilities.invokeAndWait(pstn::doClick);
        // the enabled module shows its status sections again, the missing fixed line among them
        Component guasti = (Component) AvvioProgramma.campo(AvvioProgramma.campo(pannello, "comPSTNPanel"), "guasPanel");
        assertTrue(SwingUtilities.isDescendingFrom(guasti, pannello));
    }

    @Test
    public void aperturaAggiornaIlTamperDelCanale2QuandoCambiaUnSoloCanale() throws Exception {
        LinkedHashMap[] nomi = mappe();
        nomi[1].put(0, "Espansione 1");
        nomi[1].put(16, "Espansione 17");
        Apertura1 pannello = new Apertura1(configurazione(nomi));
        // Seven more groups follow the two channel values, so each call below changes only the
        // first two values.
        String resto = " 0 0 0 0 0 0 000000";
        // Channel 1 starts closed and channel 2 open; names at keys 0 and 16 are what the list
        // shows for the two channels.
        pannello.setMaskPerifericheTamperAperto("0 1" + resto);
        // only channel 1 changes: the open channel 2 tamper stays listed
        pannello.setMaskPerifericheTamperAperto("1 1" + resto);
        assertNotNull(cerca(pannello, "Espansione 1"));
        assertNotNull(cerca(pannello, "Espansione 17"));
        // only channel 2 changes: its closed tamper leaves the list
        pannello.setMaskPerifericheTamperAperto("1 0" + resto);
        assertNotNull(cerca(pannello, "Espansione 1"));
        assertNull(cerca(pannello, "Espansione 17"));
    }

    @Test
    public void sceltaServizioDiUnEspansioneDellaLinea2LeggeIlSuoTipo() throws Exception {
        // key 17, the second expansion of line 2, is the only one of type '0'
        StringBuilder tipi = new StringBuilder("1111111111111111111111111111111");
        tipi.setCharAt(17, '0');
        SceltaServizioPeriferica scelta = new SceltaServizioPeriferica("CL=2_ID=1", "Espansione 18", "esclusione",
                tipi.toString(), tipi.toString(), false);
        assertTrue(((Component) AvvioProgramma.campo(scelta, "batteriaBox")).isVisible());
    }

    /** Four areas, the given names, and no input or peripheral tied to an area yet. */
    private static ConfigurazioneCentrale configurazione(LinkedHashMap[] nomi) {
        // A fresh configuration on the given name maps. The type string and the empty association
        // maps give every test the same starting point.
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setHashMap(nomi);
        conf.setTipoCentrale("HW 1.1");
        conf.setHashMapIngressiAssociatiAdAree(new LinkedHashMap());
        conf.setHashMapPerifericheAssociateAdAree(new LinkedHashMap());
        return conf;
    }

    private static LinkedHashMap[] mappe() {
        LinkedHashMap[] nomi = new LinkedHashMap[11];
        for (int i = 0; i < nomi.length; i++) {
            nomi[i] = new LinkedHashMap();
        }
        return nomi;
    }

    private static void clic(Component c) {
        // Every registered listener gets a single click at (1,1); a component with no listeners is
        // left unchanged.
        for (MouseListener l : c.getMouseListeners()) {
            l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        }
    }

    private static Component cerca(Container c, String nome) {
        // Matches any component by exact name, depth-first, and returns null when nothing matches.
        for (Component k : c.getComponents()) {
            if (nome.equals(k.getName())) {
                return k;
            }
            if (k instanceof Container) {
                Component trovato = cerca((Container) k, nome);
                if (trovato != null) {
                    return trovato;
                }
            }
        }
        return null;
    }
}
