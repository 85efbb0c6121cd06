package realTime;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Timer;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

import zendeTro.MyCustomIngressiLabel;

/** Faults of the real-time holders and of the map icons. */
public class SvistaRealTimeTest {

    private static Object campo(Object o, String nome) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void preavvisoConZeroAreeSvuotaITempi() throws Exception {
        AreePreavvisoInserimento preavviso = new AreePreavvisoInserimento(new ConfigurazioneCentrale(), null);
        preavviso.setTempi("Area 1: 0min 30sec !&&!");
        preavviso.setTempi("");
        assertTrue(((Map) campo(preavviso, "tempiPreavvisoInserimento")).isEmpty());
    }

    @Test
    public void allarmeMascheramentoLampeggiaEFinisce() throws Exception {
        MyCustomIngressiLabel icona = new MyCustomIngressiLabel("Ingresso 1");
        icona.setAllarmeMask(true);
        assertNotNull((Timer) campo(icona, "timerLampeggiaAllarme"));
        icona.setAllarmeMask(false);
        assertNull(campo(icona, "timerLampeggiaAllarme"));
    }

    @Test
    public void eventoForzatoRiportaISecondiSuMinutoOraEData() throws Exception {
        MonitorLOG log = new MonitorLOG(new ConfigurazioneCentrale());
        log.resetStorico();
        String[] evento = {"", "APERTURA", "", "", "", ""};
        log.decodificaEvento_Forzato(evento, "FE357EFB", 1);
        log.decodificaEvento_Forzato(evento, "FE34AB3B", 30);
        String[][] righe = (String[][]) campo(log, "righe");
        assertEquals("01/01/2027 00:00:00", righe[0][0]);
        assertEquals("31/12/2026 10:45:29", righe[1][0]);
    }
}
