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
}
