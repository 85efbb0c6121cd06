/*
 * Drives Comandi and ConnectionManager over a TcpConnection against a CentraleStandIn that is
 * started again for each test. Each test checks the replies read back through Comandi, and also
 * what the CentraleStandIn recorded or reports on its console. Every test relies on the setup
 * having opened the link with Inizio, and the teardown calls fine before stopping the server.
 * Action commands fired by the ConnectionManager are collected in a list that the test thread can
 * poll.
 */
package comunicazione;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import centrale.CentraleStandIn;
import obrenia.TipoConnessione;

/**
 * The connection layer against the stand-in control panel, started in this process on a free
 * port of 127.0.0.1.
 */
public class ConnessioneCentraleTest {

    private CentraleStandIn centrale;
    private ConnectionManager connectionMngr;
    private Comandi cmd;
    /**
     * Listener callbacks can arrive on the connection's threads while the test thread reads the
     * list, hence a copy-on-write list.
     */
    private final List<String> eventi = new CopyOnWriteArrayList<String>();

    @Before
    public void avvia() throws Exception {
        // Port 0 lets the server take a free port, which getPort then hands to both connection
        // objects.
        centrale = new CentraleStandIn(0);
        centrale.start();
        connectionMngr = new ConnectionManager(new TcpConnection("127.0.0.1", centrale.getPort()),
                new TipoConnessione("127.0.0.1", centrale.getPort()));
        connectionMngr.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                eventi.add(e.getActionCommand());
            }
        });
        cmd = new Comandi(connectionMngr);
        // Every test body starts from an open link, and the test fails here if Inizio returns
        // false.
        assertTrue(cmd.Inizio());
    }

    @After
    public void ferma() {
        cmd.fine();
        centrale.stop();
    }

    @Test
    public void loginInserimentoArea() throws Exception {
        // Before login, the first reply expected is the code prompt, closed by CRLF and the '#'
        // prompt.
        assertEquals("INSERIRE CODICE\r\n#", cmd.leggiMessaggio());
        assertTrue(cmd.login("123456"));
        cmd.inserisci("A");
        cmd.areeInserite();
        assertTrue(cmd.leggiMessaggio().startsWith("INS A---"));
        // The state console command shows that area 1 changed on the server itself, not only in
        // the reply text.
        assertTrue(centrale.console("state").contains("Area 1: inserita"));
    }

    @Test
    public void comandoMentreIlPrecedenteAttendeRisposta() throws Exception {
        assertTrue(cmd.login("123456"));
        Thread primo = new Thread(new Runnable() {
            public void run() {
                try {
                    cmd.inserisci("A");
                } catch (ComandoException ex) {
                    ex.printStackTrace();
                }
            }
        });
        primo.start();
        // INS A has been written and its reply is not in yet
        while (connectionMngr.getCurrent().getStatus() && primo.isAlive()) {
            Thread.yield();
        }
        cmd.areeInserite();
        primo.join();
        // INS? among the server's received lines shows that the second command went out while the
        // first was pending.
        assertTrue(centrale.getRicevuti().contains("INS?"));
        assertTrue(cmd.leggiMessaggio().startsWith("INS A---"));
    }

    @Test
    public void codiceErratoRifiutato() {
        // A wrong code must make login return false and leave isLoggato false.
        assertFalse(cmd.login("111111"));
        assertFalse(connectionMngr.getCurrent().isLoggato());
    }

    @Test
    public void rispostaInTempoRealeEPacchetti() throws Exception {
        assertTrue(cmd.login("654321"));
        connectionMngr.getCurrent().setRealTimeOn(true);
        cmd.realTimeON();
        // Polls every 50 ms for up to 5000 ms, and the assertion after the loop reports a timeout.
        long limite = System.currentTimeMillis() + 5000;
        while (!eventi.contains("NUOVO PACCHETTO") && System.currentTimeMillis() < limite) {
            Thread.sleep(50);
        }
        assertTrue(eventi.contains("NUOVO PACCHETTO"));
        assertTrue(connectionMngr.getCurrent().getMessageRealTime().startsWith("E0"));
        // An ordinary command still gets its own reply while real-time packets are flowing.
        cmd.allarme();
        assertTrue(cmd.leggiMessaggio().startsWith("ALL ----"));
    }

    @Test
    public void dataConRitornoACapo() throws Exception {
        assertTrue(cmd.login("123456"));
        cmd.Data();
        assertTrue(cmd.leggiMessaggio().startsWith("DATE_TIME "));
        // getRicevuti holds whole lines, and contains compares them exactly, so date_time? shows
        // the request reached the server as one complete line.
        assertTrue(centrale.getRicevuti().contains("date_time?"));
    }

    @Test
    public void ogniComandiTieneIPropriAscoltatori() {
        cmd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                eventi.add("cmd " + e.getActionCommand());
            }
        });
        // A second Comandi is built on the same manager before setErroreGrave, and STOP must still
        // reach the listener that was added to cmd.
        new Comandi(connectionMngr);
        cmd.setErroreGrave(true);
        // The listener on cmd prefixes "cmd ", so this entry can come only from cmd's listener and
        // not from the manager's.
        assertTrue(eventi.contains("cmd STOP"));
    }
}
