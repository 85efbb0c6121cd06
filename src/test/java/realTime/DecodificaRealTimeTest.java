/*
 * Tests the real-time decoders and state holders directly, with no window: each test builds a
 * ConfigurazioneCentrale by hand, feeds report strings to one decoder or icon, and reads the
 * resulting private maps, timers and rows by reflection. periferiche() builds the configuration
 * for the peripheral decoder and dueIngressi() the one for the input decoders, which share a
 * MonitorRealTime so the mask state they write can be checked in the monitor.
 */
package realTime;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import obrenia.ConfigurazioneCentrale;

import org.junit.Test;

import zendeTro.MonitorZendeTro;
import zendeTro.MyCustomIngressiLabel;

/** The real-time decoders and holders, and the map icons, each on its own. */
public class DecodificaRealTimeTest {

    /**
     * getDeclaredField looks only at the object's own runtime class, so a field declared in a
     * superclass is not found and NoSuchFieldException is thrown.
     */
    private static Object campo(Object o, String nome) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void preavvisoConZeroAreeSvuotaITempi() throws Exception {
        AreePreavvisoInserimento preavviso = new AreePreavvisoInserimento(new ConfigurazioneCentrale(), null);
        preavviso.setTempi("Area 1: 0min 30sec !&&!");
        // An area with a time is set first, so this empty report must clear it for the map to end
        // empty.
        preavviso.setTempi("");
        assertTrue(((Map) campo(preavviso, "tempiPreavvisoInserimento")).isEmpty());
    }

    /** The decoder of the peripherals for a panel with an input expansion and a keypad. */
    private static InfoStatoPeriferiche periferiche() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        // A new temporary folder on each call serves as the program folder.
        conf.setDirObrenia(Files.createTempDirectory("periferiche").toString());
        conf.setSerialNumber("S1");
        conf.setTipoUscita(new LinkedHashMap());
        conf.setUsciteManuali(new LinkedHashMap());
        // Eleven name maps, all empty except index 0 (one area), 1 (expansion at id 0) and 3
        // (keypad at id 0).
        LinkedHashMap[] mappe = new LinkedHashMap[11];
        for (int i = 0; i < mappe.length; i++) {
            mappe[i] = new LinkedHashMap();
        }
        mappe[0].put(1, "Area 1");
        mappe[1].put(0, "Espansione 1");
        mappe[3].put(0, "Tastiera 1");
        conf.setHashMap(mappe);
        // The decoder gets its own monitors, built from the same configuration.
        return new InfoStatoPeriferiche(conf, new MonitorRealTime(conf), new MonitorLOG(conf), new MonitorZendeTro(conf));
    }

    @Test
    public void batteriaEsclusaPiuGruppiTogliePerifericheDiOgniGruppo() throws Exception {
        InfoStatoPeriferiche periferiche = periferiche();
        // gruppo 0 (espansione 1) e gruppo 8 (tastiera 1) esclusi, poi l'espansione rientra
        periferiche.C_P_I_SERV_BATT_ESC_PiuGruppi(2, "0200010801");
        // The second report differs from the first in one digit; the expansion's entry must then
        // leave the battery map while the keypad's stays.
        periferiche.C_P_I_SERV_BATT_ESC_PiuGruppi(2, "0200000801");
        // The map is keyed by peripheral name and sits two reflection reads deep.
        Map escluse = (Map) campo(campo(periferiche, "perifericheEscluse"), "perifericheEscluse_batteria");
        assertFalse(escluse.containsKey("Espansione 1"));
        assertTrue(escluse.containsKey("Tastiera 1"));
    }

    @Test
    public void fusibiliDelGruppo16SecondoIlNumeroDelGruppo() throws Exception {
        InfoStatoPeriferiche periferiche = periferiche();
        // un solo record, del gruppo 16: l'ID 4 (centrale) e' il fusibile 2
        periferiche.C_P_I_SERV_FUS1_PiuGruppi(1, "011010000000", "", 0);
        Object escluse = campo(periferiche, "perifericheEscluse");
        // Only the second fuse map gets Centrale; the first must stay without it.
        assertTrue(((Map) campo(escluse, "perifericheEscluse_fusibile2")).containsKey("Centrale"));
        assertFalse(((Map) campo(escluse, "perifericheEscluse_fusibile")).containsKey("Centrale"));
    }

    /** A panel with input 1 (group 0) and input 81 (group 10), in no area. */
    private static ConfigurazioneCentrale dueIngressi() throws Exception {
        ConfigurazioneCentrale conf = new ConfigurazioneCentrale();
        LinkedHashMap[] mappe = new LinkedHashMap[11];
        for (int i = 0; i < mappe.length; i++) {
            mappe[i] = new LinkedHashMap();
        }
        // Index 2 holds the input names; inputs 1 and 81 sit in different groups, 0 and 10.
        mappe[2].put(1, "Ingresso 1");
        mappe[2].put(81, "Ingresso 81");
        conf.setHashMap(mappe);
        conf.setHashMapIngressiAssociatiAdAree(new LinkedHashMap());
        LinkedHashMap[] gruppi = new LinkedHashMap[11];
        gruppi[0] = new LinkedHashMap();
        gruppi[0].put(1, "Ingresso 1");
        gruppi[10] = new LinkedHashMap();
        gruppi[10].put(81, "Ingresso 81");
        // Only groups 0 and 10 are filled; the other entries of gruppi stay null.
        conf.setHashMapNomiIngressiInGruppi(gruppi);
        return conf;
    }

    @Test
    public void mancataRispostaEGuastiBatteriaLascianoIlMascheramentoAlMonitor() throws Exception {
        ConfigurazioneCentrale conf = dueIngressi();
        MonitorRealTime monitor = new MonitorRealTime(conf);
        IngressiAllarme allarme = new IngressiAllarme(conf, monitor, new MonitorLOG(conf));
        // The monitor's per-input maps, keyed by input number; mask keys are the number followed
        // by allarme_mask.
        Map ingressi = (Map) campo(monitor.monitorIngressi, "arrayDiIngressi");
        // Rechecked after every report: input 1's mask must survive and input 81 must never gain
        // one.
        Runnable soloIngresso1Mascherato = () -> {
            assertTrue(((Map) ingressi.get(1)).containsKey("1allarme_mask"));
            assertFalse(((Map) ingressi.get(81)).containsKey("81allarme_mask"));
        };
        // ingresso 1 mascherato, ingresso 81 senza risposta e in guasto batteria
        allarme.SetIngressiAllarme_Mask("Ingresso 1!&&!", "", 0, false);
        allarme.SetIngressiAllarme_MancataRisposta("Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        allarme.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        allarme.SetIngressi_GuastoBatteria("Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        allarme.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        allarme.SetIngressi_MemGuastoBatteria("Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        allarme.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
    }

    @Test
    public void memoriaMancataRispostaLasciaLaMemoriaMascheramentoAlMonitor() throws Exception {
        ConfigurazioneCentrale conf = dueIngressi();
        MonitorRealTime monitor = new MonitorRealTime(conf);
        IngressiMemAllarme memoria = new IngressiMemAllarme(conf, monitor, new MonitorLOG(conf));
        Map ingressi = (Map) campo(monitor.monitorIngressi, "arrayDiIngressi");
        memoria.SetIngressiMemAllarme_Mask("Ingresso 1!&&!", "", 0, false);
        // Same check for the memory mask key, the number followed by mem_allarme_mask.
        Runnable soloIngresso1Mascherato = () -> {
            assertTrue(((Map) ingressi.get(1)).containsKey("1mem_allarme_mask"));
            assertFalse(((Map) ingressi.get(81)).containsKey("81mem_allarme_mask"));
        };
        memoria.SetIngressiMemAllarme_MancataRisposta("Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
        memoria.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        soloIngresso1Mascherato.run();
    }

    @Test
    public void mancataRispostaEGuastiBatteriaDelGruppo0FinisconoPerLIngresso81() throws Exception {
        ConfigurazioneCentrale conf = dueIngressi();
        MonitorRealTime monitor = new MonitorRealTime(conf);
        IngressiAllarme allarme = new IngressiAllarme(conf, monitor, new MonitorLOG(conf));
        IngressiMemAllarme memoria = new IngressiMemAllarme(conf, monitor, new MonitorLOG(conf));
        // il gruppo 0 di questi rapporti e' quello degli ingressi 81-88: l'ingresso 81 segnala e poi rientra
        allarme.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        // The empty report after each one for input 81 is what empties that map again.
        allarme.SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(0, "", "", 0, false);
        allarme.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        allarme.SetIngressi_GuastoBatteria_AssegnatoIlGruppo(0, "", "", 0, false);
        allarme.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        allarme.SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(0, "", "", 0, false);
        memoria.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(0, "Ingresso 81!&&!", "", 0, false);
        memoria.SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(0, "", "", 0, false);
        // All four maps empty shows each grouped report with group 0 reached input 81 and was then
        // cleared.
        assertTrue(((Map) campo(allarme, "ingressiAllarme_mancataRisposta")).isEmpty());
        assertTrue(((Map) campo(allarme, "ingressiGuastoBatteria")).isEmpty());
        assertTrue(((Map) campo(allarme, "ingressiMemGuastoBatteria")).isEmpty());
        assertTrue(((Map) campo(memoria, "ingressiMemAllarme_mancataRisposta")).isEmpty());
    }

    @Test
    public void allarmeMascheramentoLampeggiaEFinisce() throws Exception {
        MyCustomIngressiLabel icona = new MyCustomIngressiLabel("Ingresso 1");
        icona.setAllarmeMask(true);
        // Setting the mask must start a blink timer, and clearing it must set the field back to
        // null.
        assertNotNull((Timer) campo(icona, "timerLampeggiaAllarme"));
        icona.setAllarmeMask(false);
        assertNull(campo(icona, "timerLampeggiaAllarme"));
    }

    @Test
    public void eventoForzatoRiportaISecondiSuMinutoOraEData() throws Exception {
        MonitorLOG log = new MonitorLOG(new ConfigurazioneCentrale());
        // Empties the rows first so the two decodes fill rows 0 and 1 in call order.
        log.resetStorico();
        String[] evento = {"", "APERTURA", "", "", "", ""};
        log.decodificaEvento_Forzato(evento, "FE357EFB", 1);
        log.decodificaEvento_Forzato(evento, "FE34AB3B", 30);
        String[][] righe = (String[][]) campo(log, "righe");
        // Column 0 holds the formatted date and time of each forced event.
        assertEquals("01/01/2027 00:00:00", righe[0][0]);
        assertEquals("31/12/2026 10:45:29", righe[1][0]);
    }
}
