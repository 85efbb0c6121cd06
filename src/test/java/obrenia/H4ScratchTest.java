package obrenia;

import static obrenia.AvvioProgramma.*;

import org.junit.Test;

public class H4ScratchTest {
    private static void foto(String n) throws Exception {
        Thread.sleep(3000);
        new ProcessBuilder("bash", "-c", "xwd -root -silent -display $DISPLAY | convert xwd:- /tmp/h4/" + n + ".png").inheritIO().start().waitFor();
    }
    @Test
    public void foto() throws Exception {
        avvia();
        foto("s0");
        loginInstallatore();
        foto("s1");
        azione("STATOAREE_1");
        foto("s2");
        azione("REALTIME_ON1_NON_COMPATTO");
        foto("s3");
    }
}
