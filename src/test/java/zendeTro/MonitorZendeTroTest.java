/*
 * Checks MonitorZendeTro built from a small ConfigurazioneCentrale. Each test gives it a fresh
 * temporary directory, serial number "S1" and empty or chosen output-type and manual-output maps.
 * It builds the monitor inside SwingUtilities.invokeAndWait, so all Swing work runs on the event
 * thread, and reads private fields by reflection. The values it needs go into final arrays, which
 * the assertions check once invokeAndWait has returned.
 */
package zendeTro;

import static org.junit.Assert.*;

import java.awt.Component;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

/** The non-compact monitor of a panel with the communicator, so the map is the fourth tab. */
public class MonitorZendeTroTest {

    /**
     * Looks the field up on MonitorZendeTro itself, so a field inherited from a superclass is not
     * found and getDeclaredField throws NoSuchFieldException.
     */
    private static Object campo(Object o, String nome) throws Exception {
        Field f = MonitorZendeTro.class.getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void ridimensionamentoForzatoLasciaLaMappaVisibile() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("monitor").toString());
        conf.setSerialNumber("S1");
        conf.setComunicatoreAbilitato(true);
        conf.setTipoUscita(new LinkedHashMap());
        conf.setUsciteManuali(new LinkedHashMap());
        // Slot 0 holds the map component and slot 1 the tab selected after the call; the lambda
        // cannot assign local variables, so it writes into this array.
        final Object[] selezionato = new Object[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                MonitorZendeTro monitor = new MonitorZendeTro(conf);
                JTabbedPane schede = (JTabbedPane) campo(monitor, "jTabbedPane2");
                selezionato[0] = campo(monitor, "statoMappa");
                schede.setSelectedComponent((Component) selezionato[0]);
                // the log panel was switched: the map must be resized when it is shown again
                monitor.setDimensioniMappaDaAggiornare(true);
                selezionato[1] = schede.getSelectedComponent();
            } catch (Exception ex) {
                // Checked reflection exceptions cannot leave the Runnable, so they are wrapped;
                // invokeAndWait then rethrows the failure as InvocationTargetException and the
                // test fails.
                throw new RuntimeException(ex);
            }
        });
        // Passes only when, after setDimensioniMappaDaAggiornare(true), the selected tab is a
        // component other than the statoMappa object that was selected just before.
        assertNotSame(selezionato[0], selezionato[1]);
    }

    @Test
    public void uscitaSenzaTipoNonSpostaITipi() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("monitor").toString());
        conf.setSerialNumber("S1");
        // output 1 is named but has no type yet, output 2 has both
        conf.getNomiUscite().put(1, "Uscita 1");
        conf.getNomiUscite().put(2, "Uscita 2");
        LinkedHashMap tipi = new LinkedHashMap();
        tipi.put(2, "SIRENA");
        conf.setTipoUscita(tipi);
        conf.setUsciteManuali(new LinkedHashMap());
        final String[] tipo = new String[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                MonitorUscite uscite = new MonitorZendeTro(conf).monitorUscite;
                Field righe = MonitorUscite.class.getDeclaredField("MappaRowUscite");
                righe.setAccessible(true);
                // Rows are keyed by output name, so "Uscita 2" reaches output 2's row even though
                // output 1 comes first in the name map.
                Object riga = ((LinkedHashMap) righe.get(uscite)).get("Uscita 2");
                Field etichetta = MyCustomRowUsciteRenderer_1.class.getDeclaredField("tipoUscitaLabel");
                etichetta.setAccessible(true);
                tipo[0] = ((JLabel) etichetta.get(riga)).getText();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // Output 2's row must show its own type, lower-cased from "SIRENA", even though output 1
        // before it has no type.
        assertEquals("sirena", tipo[0]);
    }

    @Test
    public void guastoSoloInternetOMemoriaWifiSiVedeNellaRigaWifi() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        conf.setDirObrenia(Files.createTempDirectory("monitor").toString());
        conf.setSerialNumber("S1");
        conf.setTipoUscita(new LinkedHashMap());
        conf.setUsciteManuali(new LinkedHashMap());
        conf.setKappaWifiPresente(true);
        conf.setNomeKappaWifi("Modulo WiFi");
        final String[] testi = new String[2];
        SwingUtilities.invokeAndWait(() -> {
            try {
                MonitorPeriferiche periferiche = new MonitorZendeTro(conf).monitorPeriferiche;
                Field righe = MonitorPeriferiche.class.getDeclaredField("MappaRowPeriferiche");
                righe.setAccessible(true);
                // The row is found by the name set with setNomeKappaWifi, so the module must be
                // both present and named for this lookup to succeed.
                Object riga = ((LinkedHashMap) righe.get(periferiche)).get("Modulo WiFi");
                Field etichetta = MyCustomRowPerifericheRenderer.class.getDeclaredField("statoGuasti_MemGuastiWifi");
                etichetta.setAccessible(true);
                JLabel guasti = (JLabel) etichetta.get(riga);
                // a live internet fault alone, as C_P_I_WIFI_UPD_STATO passes it
                periferiche.SetGuastiWIFI("Guasto assenza internet!&&!");
                // An invisible label is read as an empty string, so the assertion also requires
                // the label to be shown.
                testi[0] = guasti.isVisible() ? guasti.getText() : "";
                // the live fault is over, its memory stays
                periferiche.SetGuastiWIFI("");
                periferiche.SetMemGuastiWIFI("Memoria guasto assenza wifi!&&!");
                testi[1] = guasti.isVisible() ? guasti.getText() : "";
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
        // The "!&&!"-terminated messages must appear in short form, with a leading dash and a
        // trailing space. The second check expects only the memory to show once the live fault is
        // cleared.
        assertEquals("-Guasto no internet ", testi[0]);
        assertEquals("-Mem.guasto no wifi ", testi[1]);
    }
}
