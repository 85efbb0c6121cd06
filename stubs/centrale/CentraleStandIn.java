package centrale;

/*
 * CentraleStandIn: a plain stand-in for the intruder-alarm control panel ("centrale").
 *
 * The control panel is a device. This is not a rebuild of it: it is a small program written only
 * from what the PC program sends and from how the program's own readers parse the replies
 * (ConnectionBase, ObreniaView, eventi.Storico, the realTime decoders), so that the program can
 * run, log in, read a small configuration, poll and command a small plant without the hardware.
 *
 * Start (TCP):   java stubs/centrale/CentraleStandIn.java 4001 [installer code] [owner code]
 *                (default codes: installer 123456, owner 654321)
 * Start (USB):   start it as above, then link a pseudo-terminal to it (as root, so that
 *                /dev/ttyUSB0 can be made; one new TCP link each time the program opens the port):
 *                while true; do socat pty,link=/dev/ttyUSB0,raw,echo=0,waitslave tcp:127.0.0.1:4001; sleep 0.2; done
 *
 * In the program, add a connection to 127.0.0.1 and the port (or pick "Connessione USB").
 *
 * Console (standard input, one line each; also CentraleStandIn.console(String)):
 *   open n     input n opens (an input of an armed area goes into alarm)
 *   close n    input n closes
 *   alarm n    input n goes into alarm
 *   state      dumps the whole state
 *
 * Wire format: commands are ASCII lines ending with "\r"; each gets one reply
 * "\r\n" + text + "\r\n#". After "realtime on" binary frames E0 LL PP FF ... XX AA are pushed
 * for every state change and a time fragment (type 02) every few seconds.
 *
 * Plant: 4 areas, 16 inputs (input n belongs to area ((n-1) % 4) + 1), 8 outputs, one input
 * expansion, one keypad and a GSM communicator (operator, credit, SIM expiry; the credit is not
 * available until "ST_COMB F?" has it read). Names and counts sit in a memory (RAM, PM, EE) that
 * RAM_DUMP, PM_DUMP and EE_DUMP read; everything else in that memory is zero.
 *
 * The installer code is refused ("Codice non attivo") while the owner keeps it disabled
 * (INST_AUTH OFF). A reboot keeps the links, as a serial line does, and prompts for the code again
 * once it is over.
 */

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CentraleStandIn {

    static final int NUM_AREE = 4;
    static final int NUM_AREE_CENTRALE = 16;
    static final int NUM_INGRESSI = 16;
    static final int NUM_USCITE = 8;
    static final int MAX_EVENTI = 2457;
    static final String NUMERO_SERIE = "SN123456789012";
    // comunicatore GSM: operatore (10 caratteri), livello del campo (0-31), credito in centesimi
    static final String OPERATORE = "Rete Prova";
    static final int CAMPO = 20;
    static final int CREDITO = 1250;
    static final LocalDate SCADENZA_SIM = LocalDate.of(2027, 12, 31);
    static final int RIAVVIO_MS = 3000;

    // tipi di evento come li decodifica eventi.Storico (5 bit)
    static final int EV_ALLARME = 1;
    static final int EV_APERTURA = 6;
    static final int EV_ESCLUSIONE = 10;
    static final int EV_INSERIMENTO = 12;
    static final int EV_SERVIZIO = 15;
    static final int EV_LOGIN = 19;
    static final int EV_ERRORE_LOGIN = 20;
    static final int EV_MEMORIA_ALLARME = 22;
    static final int EV_COMANDO_USCITA = 24;

    private final int portaRichiesta;
    private String codiceInstallatore = "123456";
    private String codiceUtente = "654321";

    private ServerSocket server;
    private Thread threadAccetta;
    private Thread threadTempo;
    private volatile boolean attiva;
    private final List<Cliente> clienti = Collections.synchronizedList(new ArrayList<Cliente>());
    private final List<String> ricevuti = Collections.synchronizedList(new ArrayList<String>());

    // stato dell'impianto
    private final boolean[] areaInserita = new boolean[NUM_AREE_CENTRALE];
    private final boolean[] ingressoAperto = new boolean[NUM_INGRESSI];
    private final boolean[] ingressoAllarme = new boolean[NUM_INGRESSI];
    private final boolean[] ingressoMemAllarme = new boolean[NUM_INGRESSI];
    private final boolean[] ingressoEscluso = new boolean[NUM_INGRESSI];
    private final boolean[] uscitaAttiva = new boolean[NUM_USCITE];
    private boolean test;
    private boolean blocco;
    private boolean instAuth = true;
    private int letturaCredito; // 0 = credito non disponibile, 1 = lettura in corso, 2 = letto
    private long scartoOrologio; // secondi da aggiungere all'ora di sistema (date_time)
    private int riavvii;
    private volatile boolean inRiavvio; // while rebooting the panel answers nothing

    // registro eventi: record da 10 byte
    private final List<byte[]> eventi = new ArrayList<byte[]>();
    private boolean sovrascritto;
    private int progressivoEventi;

    // memoria letta dalla configurazione
    private final byte[] ram = new byte[0x10000];
    private final byte[] pm = new byte[0x20000];
    private final byte[] ee = new byte[0x10000];
    private final String presenti;

    public CentraleStandIn(int port) {
        this.portaRichiesta = port;
        // maschere delle periferiche presenti (PRES?): 9 gruppi da 15 posizioni
        // 0,1 espansioni ingresso can.1/2; 2,3 espansioni uscita; 4,5 tastiere; 6,7 lettori; 8 centrale
        String[] gruppi = new String[9];
        for (int i = 0; i < 9; i++) {
            gruppi[i] = "000000000000000";
        }
        gruppi[0] = "100000000000000";
        gruppi[4] = "100000000000000";
        presenti = String.join(" ", gruppi);
        impostaMemoria();
    }

    /** Lays out names and counts where the program's configuration read looks for them. */
    private void impostaMemoria() {
        ram[0x0409] = 0x01;                 // progressivo di programmazione
        ram[0x04D2] = 0x03;                 // gruppi di ingressi attivi 1-2 (ingressi 1-16)
        ram[0x04D6] = 0x01;                 // gruppo di uscite attivo 1 (uscite 1-8)
        ram[0x04F1] = (byte) ((1 << NUM_AREE) - 1); // aree attive 1-4
        scriviNome(ee, 0x9CD0, "Centrale Prova", 16);
        for (int i = 0; i < NUM_AREE; i++) {
            scriviNome(ee, 0x8680 + 16 * i, "Area " + (i + 1), 16);
        }
        for (int i = 0; i < NUM_INGRESSI; i++) {
            scriviNome(ee, 0x6800 + 16 * i, "Ingresso " + (i + 1), 16);
            // modo di lettura: 01 = NC (gli ingressi 1-8 della centrale, poi i gruppi da 8)
            int modo = i < 8 ? 0x4AD8 + 6 * i : 0x442A + 0x5A * (i / 8 - 1) + 6 * (i % 8);
            ee[modo] = 0x01;
            // aree associate: byte 6 = aree 9-16, byte 7 = aree 1-8
            ee[0x1000 + 8 * i + 7] = (byte) (1 << areaDi(i));
        }
        for (int i = 0; i < NUM_USCITE; i++) {
            scriviNome(ee, 0x7700 + 16 * i, "Uscita " + (i + 1), 16);
            // tipo: 0x70 = comando manuale, attivabile a mano (0 sarebbe un'uscita disabilitata)
            ee[0x1780 + 8 * i] = 0x70;
        }
        scriviNome(ee, 0x9500, "Espansione 1", 16);
        scriviNome(ee, 0x98C0, "Tastiera 1", 16);
        ee[0x3CFE] = 0x01;                  // comunicatore abilitato
        ee[0x3D00] = 0x08;                  // modulo GSM presente (0x04 sarebbe il PSTN)
    }

    private static void scriviNome(byte[] memoria, int indirizzo, String nome, int lunghezza) {
        for (int i = 0; i < lunghezza; i++) {
            memoria[indirizzo + i] = (byte) (i < nome.length() ? nome.charAt(i) : ' ');
        }
    }

    // ------------------------------------------------------------------ avvio e arresto

    public synchronized void start() throws IOException {
        server = new ServerSocket(portaRichiesta, 5, InetAddress.getByName("0.0.0.0"));
        attiva = true;
        threadAccetta = new Thread(this::accetta, "centrale-accept");
        threadAccetta.setDaemon(true);
        threadAccetta.start();
        threadTempo = new Thread(this::inviaTempo, "centrale-tempo");
        threadTempo.setDaemon(true);
        threadTempo.start();
    }

    public void stop() {
        attiva = false;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ex) {
            // già chiuso
        }
        synchronized (clienti) {
            for (Cliente c : clienti) {
                c.chiudi();
            }
            clienti.clear();
        }
        if (threadTempo != null) {
            threadTempo.interrupt();
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public List<String> getRicevuti() {
        synchronized (ricevuti) {
            return new ArrayList<String>(ricevuti);
        }
    }

    private void accetta() {
        while (attiva) {
            try {
                Socket s = server.accept();
                Cliente c = new Cliente(s);
                clienti.add(c);
                Thread t = new Thread(c, "centrale-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException ex) {
                if (attiva) {
                    System.err.println("centrale: " + ex);
                }
            }
        }
    }

    /** Every few seconds each client in real time gets a time fragment (type 02). */
    private void inviaTempo() {
        while (attiva) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                return;
            }
            List<byte[]> frammenti = new ArrayList<byte[]>();
            frammenti.add(frammentoTempo());
            inviaTrama(frammenti);
        }
    }

    // ------------------------------------------------------------------ un collegamento

    private class Cliente implements Runnable {
        final Socket socket;
        final OutputStream out;
        int livello; // 0 = nessun codice, 1 = utente, 2 = installatore
        volatile boolean realTime;
        volatile boolean ricevutaRiga;
        long ultimaScrittura;
        int progressivoTrama;

        Cliente(Socket s) throws IOException {
            socket = s;
            out = s.getOutputStream();
        }

        public void run() {
            try {
                InputStream in = socket.getInputStream();
                rispondi("Inserire codice");
                Thread richiamo = new Thread(this::richiamaCodice, "centrale-codice");
                richiamo.setDaemon(true);
                richiamo.start();
                StringBuilder riga = new StringBuilder();
                int b;
                while ((b = in.read()) != -1) {
                    if (b == '\r' || b == '\n') {
                        if (riga.length() > 0) {
                            String comando = riga.toString();
                            riga.setLength(0);
                            ricevutaRiga = true;
                            ricevuti.add(comando);
                            esegui(this, comando.trim());
                        }
                    } else {
                        riga.append((char) b);
                    }
                }
            } catch (IOException ex) {
                // collegamento chiuso dall'altra parte
            } finally {
                chiudi();
                clienti.remove(this);
            }
        }

        /**
         * Over a serial line the first prompt may be sent before the program opens the port,
         * so the prompt is repeated every 2 s until the first line arrives.
         */
        void richiamaCodice() {
            try {
                while (ricevutaRiga == false && !socket.isClosed()) {
                    Thread.sleep(2000);
                    if (!ricevutaRiga) {
                        rispondi("Inserire codice");
                    }
                }
            } catch (IOException | InterruptedException ex) {
                // collegamento chiuso
            }
        }

        void rispondi(String testo) throws IOException {
            scrivi(("\r\n" + testo + "\r\n#").getBytes());
        }

        synchronized void scrivi(byte[] dati) throws IOException {
            // una pausa tra due invii, così ogni lettura del programma ne contiene uno solo; e, come
            // una centrale vera, nessuna risposta prima di 10 ms dal comando
            long attesa = Math.max(10, 60 - (System.currentTimeMillis() - ultimaScrittura));
            if (attesa > 0) {
                try {
                    Thread.sleep(attesa);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
            }
            out.write(dati);
            out.flush();
            ultimaScrittura = System.currentTimeMillis();
        }

        void chiudi() {
            try {
                socket.close();
            } catch (IOException ex) {
                // già chiuso
            }
        }
    }

    // ------------------------------------------------------------------ comandi

    /** Runs one command line of a client. */
    private void esegui(Cliente c, String riga) throws IOException {
        if (inRiavvio) {
            return;
        }
        String cmd = riga.toUpperCase(Locale.ROOT);
        if (c.livello == 0) {
            if (cmd.matches("\\d{4,8}")) {
                if (riga.equals(codiceInstallatore) && !instAuth) {
                    c.rispondi("Codice non attivo");
                } else if (riga.equals(codiceInstallatore)) {
                    c.livello = 2;
                    aggiungiEvento(EV_LOGIN, true, 1, 0, 0, 0xFD);
                    c.rispondi("Codice OK");
                } else if (riga.equals(codiceUtente)) {
                    c.livello = 1;
                    aggiungiEvento(EV_LOGIN, true, 1, 0, 0, 0xFD);
                    c.rispondi("Codice OK");
                } else {
                    aggiungiEvento(EV_ERRORE_LOGIN, true, 1, 0, 0, 0xFD);
                    c.rispondi("Codice sconosciuto");
                }
            } else {
                c.rispondi("Inserire codice");
            }
            return;
        }
        if (cmd.equals("REBOOT") || cmd.startsWith("REBOOT ")) {
            riavvia();
            c.rispondi("E,0:OK");
            return;
        }
        String risposta = rispostaA(c, cmd, riga);
        c.rispondi(risposta);
        if (cmd.equals("REALTIME ON") || cmd.equals("REFRESH") || cmd.startsWith("REFRESH ")) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            inviaTrama(c, cmd.equals("REFRESH COMUNICATORE") ? frammentiComunicatore() : frammentiStato());
        }
    }

    /**
     * Every link stays, logged out and out of real time; the lines sent meanwhile get no answer, and
     * when the reboot is over each link gets the code prompt again.
     */
    private void riavvia() {
        List<Cliente> copia;
        synchronized (clienti) {
            copia = new ArrayList<Cliente>(clienti);
        }
        synchronized (this) {
            riavvii++;
        }
        inRiavvio = true;
        for (Cliente k : copia) {
            k.livello = 0;
            k.realTime = false;
        }
        dopo(RIAVVIO_MS, "centrale-riavvio", () -> {
            inRiavvio = false;
            for (Cliente k : copia) {
                try {
                    k.rispondi("Inserire codice");
                } catch (IOException ex) {
                    // collegamento chiuso
                }
            }
        });
    }

    /** Runs the action on a thread of its own once the given time has passed. */
    private static void dopo(long ms, String nome, Runnable azione) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException ex) {
                return;
            }
            azione.run();
        }, nome);
        t.setDaemon(true);
        t.start();
    }

    private String rispostaA(Cliente c, String cmd, String riga) {
        String[] p = cmd.split("[ ,]+");
        switch (p[0]) {
            case "EXIT":
                c.livello = 0;
                c.realTime = false;
                return "Inserire codice";
            case "WHOAMI":
                return c.livello == 2 ? "INSTALLATORE" : "UTENTE";
            case "INFO?":
                // "HW 1.2": il programma ne ricava 16 aree, la lunghezza delle maschere qui sotto
                return NUMERO_SERIE + " HW 1.2 FW 3.4.0";
            case "INFO":
                // INFO classe,id? (esadecimale): tipo di una periferica
                return "INFO " + (p.length > 2 ? p[1] + "," + p[2].replace("?", "") : "") + " : HW 2.0 FW 3.4";
            case "PRES?":
                return presenti;
            case "RAM_DUMP":
                return dump(ram, p.length > 3 ? p[3] : "0", true);
            case "PM_DUMP":
                return dump(pm, p.length > 1 ? p[1] : "0", false);
            case "EE_DUMP":
                return dump(ee, p.length > 1 ? p[1] : "0", false);
            case "REALTIME":
                c.realTime = p.length > 1 && p[1].equals("ON");
                return c.realTime ? "REALTIME ON" : "REALTIME OFF";
            case "REFRESH":
                return "OK ";
            case "EV_NUM?":
                synchronized (this) {
                    return String.format("EV_NUM : %04X %s", eventi.size(), sovrascritto ? "OVERWRITE " : "");
                }
            case "EV_DUMP":
                return dumpEventi(p.length > 1 ? p[1] : "0");
            case "EV_DUMP?":
                return dumpEventi(Integer.toHexString(Math.max(0, eventi.size() - 5)));
            case "CLR_EV_MEM":
                synchronized (this) {
                    eventi.clear();
                    sovrascritto = false;
                }
                return "OK ";
            case "INS?":
                return statoInserimento();
            case "DIS?":
                return "DIS " + mascheraAree(i -> !areaInserita[i]);
            case "INS":
            case "DIS":
                comandaAree(p, p[0].equals("INS"));
                return "OK ";
            case "RST":
                reset(p);
                return "OK ";
            case "APE?":
                return "APE: " + mascheraAree(this::areaAperta);
            case "APE":
                return statoTipo("APE", p, ingressoAperto);
            case "ALL?":
                return "ALL " + mascheraAree(this::areaInAllarme);
            case "ALL":
                return statoTipo("ALL", p, ingressoAllarme);
            case "ALL_MEM?":
                return "ALL_MEM " + mascheraAree(this::areaMemAllarme);
            case "ALL_MEM":
                return statoTipo("ALL_MEM", p, ingressoMemAllarme);
            case "GUA?":
                return "GUA " + mascheraAree(i -> false);
            case "GUA":
                return "GUA " + p[1].replace("?", "") + " " + periferiche();
            case "GUA_MEM?":
                return "GUA_MEM " + mascheraAree(i -> false);
            case "GUA_MEM":
                return "GUA_MEM " + p[1].replace("?", "") + " " + periferiche();
            case "ANO?":
                return "ANO " + mascheraAree(i -> false);
            case "ANO":
                return "ANO " + p[1].replace("?", "") + " " + periferiche();
            case "ESC?":
                return "ESC " + mascheraAree(this::areaConEsclusi);
            case "ESC":
            case "INC":
                if (p.length > 1 && p[1].endsWith("?")) {
                    return statoEsclusione(p[0], p[1].replace("?", ""));
                }
                return escludi(p, p[0].equals("ESC"));
            case "INC?":
                return "INC " + mascheraAree(i -> i < NUM_AREE);
            case "APE_ESC?":
            case "ANO_ESC?":
            case "GUA_ESC?":
                return p[0].replace("?", "") + " " + mascheraAree(i -> false);
            case "ESC_SERV":
            case "INC_SERV":
                return p[0] + " " + (p.length > 1 ? p[1].replace("?", "") : "") + " " + periferiche();
            case "RAP?":
                return "RAP " + mascheraAree(i -> false);
            case "SOC?":
                return "SOC " + mascheraAree(i -> false);
            case "PRE?":
            case "RCL?":
            case "T_ENT?":
            case "T_EXT?":
                return p[0].replace("?", "") + " " + mascheraAree(i -> false);
            case "USC?":
                return "USC " + gruppi(uscitaAttiva);
            case "USC":
                return comandaUscita(p);
            case "ST_COMB?":
                return statoComunicatore();
            case "ST_COMB":
                // ST_COMB F?: il comunicatore legge il credito
                leggiCredito();
                return statoComunicatore();
            case "CLR_ALL_MEM":
                synchronized (this) {
                    for (int i = 0; i < NUM_INGRESSI; i++) {
                        if (areeComando(p)[areaDi(i)]) {
                            ingressoMemAllarme[i] = false;
                        }
                    }
                    aggiungiEvento(EV_MEMORIA_ALLARME, false, 1, 0, 0, 0xFD);
                }
                inviaTrama(frammentiStato());
                return "OK ";
            case "CLR_GUA_MEM":
                return "OK ";
            case "TEST?":
                return test ? "TEST ON" : "TEST OFF";
            case "TEST":
                synchronized (this) {
                    test = p.length > 1 && p[1].equals("ON");
                    aggiungiEvento(EV_SERVIZIO, test, 1, 0, 0, 0xFD);
                }
                return test ? "TEST ON" : "TEST OFF";
            case "LOCK?":
                return blocco ? "LOCK ON" : "LOCK OFF";
            case "LOCK":
                synchronized (this) {
                    blocco = p.length > 1 && p[1].equals("ON");
                    aggiungiEvento(EV_SERVIZIO, blocco, 1, 0, 0, 0xFD);
                }
                return blocco ? "LOCK ON" : "LOCK OFF";
            case "INST_AUTH":
                if (c.livello != 1) {
                    return "Diritti non sufficienti";
                }
                instAuth = p.length > 1 && p[1].equals("ON");
                return instAuth ? "INST_AUTH ON" : "INST_AUTH OFF";
            case "CHG_CODE":
                if (p.length < 2 || !p[1].matches("\\d{4,8}")) {
                    return "Codice non accettato";
                }
                synchronized (this) {
                    if (c.livello == 2) {
                        codiceInstallatore = p[1];
                    } else {
                        codiceUtente = p[1];
                    }
                }
                return "OK ";
            case "DATE_TIME?":
                return "DATE_TIME " + dataOra();
            case "DATE_TIME":
                return impostaData(p);
            case "REBOOT_NUM?":
                return String.format("REBOOT_NUM : %04X ", riavvii);
            case "PROG?":
                return "PROG OFF ";
            default:
                return "Comando sconosciuto";
        }
    }

    // ------------------------------------------------------------------ stato

    private static int areaDi(int ingresso) {
        return ingresso % NUM_AREE;
    }

    private boolean areaAperta(int a) {
        for (int i = 0; i < NUM_INGRESSI; i++) {
            if (areaDi(i) == a && ingressoAperto[i]) {
                return true;
            }
        }
        return false;
    }

    private boolean areaInAllarme(int a) {
        for (int i = 0; i < NUM_INGRESSI; i++) {
            if (areaDi(i) == a && ingressoAllarme[i]) {
                return true;
            }
        }
        return false;
    }

    private boolean areaMemAllarme(int a) {
        for (int i = 0; i < NUM_INGRESSI; i++) {
            if (areaDi(i) == a && ingressoMemAllarme[i]) {
                return true;
            }
        }
        return false;
    }

    private boolean areaConEsclusi(int a) {
        for (int i = 0; i < NUM_INGRESSI; i++) {
            if (areaDi(i) == a && ingressoEscluso[i]) {
                return true;
            }
        }
        return false;
    }

    private interface CondizioneArea {
        boolean vale(int area);
    }

    /** One character per area of the panel: its letter (A = area 1) when true, else '-'. */
    private synchronized String mascheraAree(CondizioneArea condizione) {
        StringBuilder sb = new StringBuilder();
        for (int a = 0; a < NUM_AREE_CENTRALE; a++) {
            sb.append(condizione.vale(a) ? (char) ('A' + a) : '-');
        }
        return sb.toString();
    }

    /** Inputs or outputs as groups of 8 digits ('1' = true), separated by spaces. */
    private static String gruppi(boolean[] stato) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stato.length; i++) {
            if (i > 0 && i % 8 == 0) {
                sb.append(' ');
            }
            sb.append(stato[i] ? '1' : '0');
        }
        return sb.toString();
    }

    /** Peripheral masks: the 9 groups of 15 positions of PRES?, none in that state. */
    private static String periferiche() {
        String zero = "000000000000000";
        StringBuilder sb = new StringBuilder(zero);
        for (int i = 1; i < 9; i++) {
            sb.append(' ').append(zero);
        }
        return sb.toString();
    }

    private synchronized String statoInserimento() {
        boolean[] inseriti = new boolean[NUM_INGRESSI];
        for (int i = 0; i < NUM_INGRESSI; i++) {
            inseriti[i] = areaInserita[areaDi(i)] && !ingressoEscluso[i];
        }
        return "INS " + mascheraAree(a -> areaInserita[a]) + " " + gruppi(inseriti);
    }

    /** Typed query of inputs (S), anti-mask (M), tamper (T) or peripherals (P, W, C). */
    private String statoTipo(String nome, String[] p, boolean[] contatti) {
        String tipo = p.length > 1 ? p[1].replace("?", "") : "";
        if (tipo.equals("S")) {
            return nome + " " + tipo + " " + gruppi(contatti);
        }
        if (tipo.equals("M") || tipo.equals("T")) {
            return nome + " " + tipo + " " + gruppi(new boolean[NUM_INGRESSI]);
        }
        return nome + " " + tipo + " " + periferiche();
    }

    private String statoEsclusione(String nome, String tipo) {
        String prefisso;
        switch (tipo) {
            case "S": prefisso = "CONT_SENS"; break;
            case "T": prefisso = "CONT_TAMP"; break;
            case "M": prefisso = "CONT_MASK"; break;
            case "P": prefisso = "SERV_TAMP"; break;
            default:  prefisso = "SERV_T_SW"; break;
        }
        String inclusi;
        String esclusi;
        if (tipo.equals("S")) {
            boolean[] inc = new boolean[NUM_INGRESSI];
            synchronized (this) {
                for (int i = 0; i < NUM_INGRESSI; i++) {
                    inc[i] = !ingressoEscluso[i];
                }
            }
            inclusi = gruppi(inc);
            esclusi = gruppi(ingressoEscluso);
        } else if (tipo.equals("T") || tipo.equals("M")) {
            inclusi = gruppi(new boolean[NUM_INGRESSI]).replace('0', '1');
            esclusi = gruppi(new boolean[NUM_INGRESSI]);
        } else {
            inclusi = presenti;
            esclusi = periferiche();
        }
        return prefisso + " INC " + inclusi + " " + prefisso + " ESC " + esclusi;
    }

    /** Areas named by letters ("AC" = areas 1 and 3); no letters means every area. */
    private static boolean[] areeComando(String[] p) {
        boolean[] aree = new boolean[NUM_AREE_CENTRALE];
        String lettere = p.length > 1 ? p[1] : "";
        if (lettere.isEmpty()) {
            for (int a = 0; a < NUM_AREE; a++) {
                aree[a] = true;
            }
        }
        for (char ch : lettere.toCharArray()) {
            int a = ch - 'A';
            if (a >= 0 && a < NUM_AREE_CENTRALE) {
                aree[a] = true;
            }
        }
        return aree;
    }

    private void comandaAree(String[] p, boolean inserisci) {
        synchronized (this) {
            boolean[] aree = areeComando(p);
            int maschera = 0;
            for (int a = 0; a < NUM_AREE_CENTRALE; a++) {
                if (aree[a] && a < NUM_AREE && areaInserita[a] != inserisci) {
                    areaInserita[a] = inserisci;
                    maschera |= 1 << a;
                }
            }
            if (maschera != 0) {
                aggiungiEvento(EV_INSERIMENTO, inserisci, 1, 0, maschera, 0xFD);
            }
        }
        inviaTrama(frammentiStato());
    }

    private void reset(String[] p) {
        synchronized (this) {
            boolean[] aree = areeComando(p);
            for (int i = 0; i < NUM_INGRESSI; i++) {
                if (aree[areaDi(i)] && ingressoAllarme[i]) {
                    ingressoAllarme[i] = false;
                    aggiungiEvento(EV_ALLARME, false, 1, i + 1, 1 << areaDi(i), 0xFD);
                }
            }
        }
        inviaTrama(frammentiStato());
    }

    private String escludi(String[] p, boolean escludi) {
        int n;
        try {
            n = Integer.parseInt(p[1]);
        } catch (RuntimeException ex) {
            return "Comando errato";
        }
        if (n < 1 || n > NUM_INGRESSI) {
            return "Operazione non possibile";
        }
        synchronized (this) {
            ingressoEscluso[n - 1] = escludi;
            aggiungiEvento(EV_ESCLUSIONE, escludi, 1, n, 1 << areaDi(n - 1), 0xFD);
        }
        inviaTrama(frammentiStato());
        return "OK ";
    }

    private String comandaUscita(String[] p) {
        int n;
        try {
            n = Integer.parseInt(p[1]);
        } catch (RuntimeException ex) {
            return "Comando errato";
        }
        if (n < 1 || n > NUM_USCITE) {
            return "Operazione non possibile";
        }
        boolean attiva;
        synchronized (this) {
            if (p.length > 2) {
                uscitaAttiva[n - 1] = p[2].equals("ON");
            } else {
                uscitaAttiva[n - 1] = !uscitaAttiva[n - 1];
            }
            attiva = uscitaAttiva[n - 1];
            aggiungiEvento(EV_COMANDO_USCITA, attiva, 1, n, 0, 0xFD);
        }
        inviaTrama(frammentiStato());
        return "USC " + String.format("%03d", n) + (attiva ? " ON" : " OFF");
    }

    private LocalDateTime adesso() {
        return LocalDateTime.now().plusSeconds(scartoOrologio).truncatedTo(ChronoUnit.SECONDS);
    }

    private String dataOra() {
        LocalDateTime t = adesso();
        return String.format("%02d %02d%02d%02d %02d%02d%02d", t.getDayOfWeek().getValue(), t.getDayOfMonth(),
                t.getMonthValue(), t.getYear() % 100, t.getHour(), t.getMinute(), t.getSecond());
    }

    /** date_time dd ddMMyy HHmmss (dd = day of the week, 01 = Monday). */
    private String impostaData(String[] p) {
        try {
            String d = p[2];
            String o = p[3];
            LocalDateTime nuova = LocalDateTime.of(2000 + Integer.parseInt(d.substring(4, 6)),
                    Integer.parseInt(d.substring(2, 4)), Integer.parseInt(d.substring(0, 2)),
                    Integer.parseInt(o.substring(0, 2)), Integer.parseInt(o.substring(2, 4)),
                    Integer.parseInt(o.substring(4, 6)));
            scartoOrologio = ChronoUnit.SECONDS.between(LocalDateTime.now(), nuova);
            return "OK ";
        } catch (RuntimeException ex) {
            return "Comando errato";
        }
    }

    // ------------------------------------------------------------------ memoria

    /** "&lt;address&gt;: XX XX ... XX " with 16 bytes; RAM replies start "E,0:&lt;address&gt;: ". */
    private static String dump(byte[] memoria, String indirizzoHex, boolean ramDump) {
        int indirizzo;
        try {
            indirizzo = Integer.parseInt(indirizzoHex, 16);
        } catch (NumberFormatException ex) {
            return "Comando errato";
        }
        StringBuilder sb = new StringBuilder();
        if (ramDump) {
            sb.append("E,0:").append(String.format("%04X", indirizzo)).append(":");
        } else {
            sb.append(String.format("%05X", indirizzo)).append(":");
        }
        for (int i = 0; i < 16; i++) {
            int a = indirizzo + i;
            int v = a >= 0 && a < memoria.length ? memoria[a] & 0xFF : 0;
            sb.append(String.format(" %02X", v));
        }
        return sb.append(' ').toString();
    }

    // ------------------------------------------------------------------ registro eventi

    /**
     * One 10-byte record as eventi.Storico decodes it: origin (2 bits), type (5), on/off (1);
     * parameters; device/input/output; areas 9-16; areas 1-8; user; time (day 5, month 4,
     * year 6, hour 5, minute 6, second 6 bits).
     */
    private synchronized void aggiungiEvento(int tipo, boolean on, int origine, int dispositivo, int aree, int utente) {
        byte[] r = new byte[10];
        // the last bit set means "Fine" (end) to the program's decoders
        r[0] = (byte) ((origine << 6) | (tipo << 1) | (on ? 0 : 1));
        r[1] = 0;
        r[2] = (byte) dispositivo;
        r[3] = (byte) (aree >> 8);
        r[4] = (byte) aree;
        r[5] = (byte) utente;
        byte[] t = tempo(adesso());
        System.arraycopy(t, 0, r, 6, 4);
        eventi.add(r);
        if (eventi.size() > MAX_EVENTI) {
            eventi.remove(0);
            sovrascritto = true;
        }
        progressivoEventi = (progressivoEventi + 1) & 0xFFFF;
        List<byte[]> frammenti = new ArrayList<byte[]>();
        frammenti.add(frammentoEvento(r));
        inviaTrama(frammenti);
    }

    private static byte[] tempo(LocalDateTime t) {
        long v = ((long) t.getDayOfMonth() << 27) | ((long) t.getMonthValue() << 23)
                | ((long) (t.getYear() - 2000) << 17) | ((long) t.getHour() << 12)
                | ((long) t.getMinute() << 6) | t.getSecond();
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** EV_DUMP n: the records n..n+4, one line of 10 hex bytes each. */
    private synchronized String dumpEventi(String indiceHex) {
        int indice;
        try {
            indice = Integer.parseInt(indiceHex, 16);
        } catch (NumberFormatException ex) {
            return "Comando errato";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = indice; i < indice + 5 && i < eventi.size(); i++) {
            if (i < 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("\r\n");
            }
            byte[] r = eventi.get(i);
            for (int j = 0; j < r.length; j++) {
                sb.append(j > 0 ? " " : "").append(String.format("%02X", r[j] & 0xFF));
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ tempo reale

    private byte[] frammentoTempo() {
        byte[] t = tempo(adesso());
        return new byte[] {0x02, t[0], t[1], t[2], t[3]};
    }

    /** Log-event fragment 1011nnnn: progressive (2 bytes) and the first 6 bytes of the record. */
    private byte[] frammentoEvento(byte[] r) {
        byte[] f = new byte[9];
        f[0] = (byte) 0xB0;
        f[1] = (byte) (progressivoEventi >> 8);
        f[2] = (byte) progressivoEventi;
        System.arraycopy(r, 0, f, 3, 6);
        return f;
    }

    private static int bitmap(boolean[] stato, int da) {
        int v = 0;
        for (int i = 0; i < 8 && da + i < stato.length; i++) {
            if (stato[da + i]) {
                v |= 1 << i;
            }
        }
        return v;
    }

    /** Status-info fragments (11xxxxxx) for areas 1-8, inputs and outputs, plus the time. */
    private synchronized List<byte[]> frammentiStato() {
        List<byte[]> frammenti = new ArrayList<byte[]>();
        frammenti.add(frammentoTempo());
        boolean[] aperte = new boolean[NUM_AREE];
        boolean[] allarme = new boolean[NUM_AREE];
        boolean[] memoria = new boolean[NUM_AREE];
        for (int a = 0; a < NUM_AREE; a++) {
            aperte[a] = areaAperta(a);
            allarme[a] = areaInAllarme(a);
            memoria[a] = areaMemAllarme(a);
        }
        // aree 1-8: 01 inserite, 02 in allarme, 03 memoria allarme, 06 aperte
        frammenti.add(new byte[] {(byte) (0xC0 | 8),
            0x01, (byte) bitmap(areaInserita, 0),
            0x02, (byte) bitmap(allarme, 0),
            0x03, (byte) bitmap(memoria, 0),
            0x06, (byte) bitmap(aperte, 0)});
        // ingressi: 80 esclusi, 81 in allarme, 82 memoria allarme, 83 aperti (numero gruppi + gruppi)
        int g = NUM_INGRESSI / 8;
        byte[] ingressi = new byte[1 + 4 * (2 + g)];
        ingressi[0] = (byte) (0xC0 | (ingressi.length - 1));
        int k = 1;
        boolean[][] stati = {ingressoEscluso, ingressoAllarme, ingressoMemAllarme, ingressoAperto};
        for (int s = 0; s < stati.length; s++) {
            ingressi[k++] = (byte) (0x80 + s);
            ingressi[k++] = (byte) g;
            for (int j = 0; j < g; j++) {
                ingressi[k++] = (byte) bitmap(stati[s], 8 * j);
            }
        }
        frammenti.add(ingressi);
        // uscite: AF attive
        frammenti.add(new byte[] {(byte) (0xC0 | 3), (byte) 0xAF, 0x01, (byte) bitmap(uscitaAttiva, 0)});
        // the records that close the program's refresh stages: F3 areas, 8E inputs (2 groups),
        // A9 peripherals (no group)
        frammenti.add(new byte[] {(byte) (0xC0 | 8), (byte) 0xF3, 0x00, (byte) 0x8E, 0x02, 0x00, 0x00, (byte) 0xA9, 0x00});
        return frammenti;
    }

    /**
     * "refresh comunicatore" and the credit read: the time and the communicator records ED (fault
     * memory: none), EE (operator, credit, cents, SIM expiry, field) and EF (state: the field).
     */
    private synchronized List<byte[]> frammentiComunicatore() {
        List<byte[]> frammenti = new ArrayList<byte[]>();
        frammenti.add(frammentoTempo());
        byte[] f = new byte[28];
        f[0] = (byte) (0xC0 | (f.length - 1));
        f[1] = (byte) 0xED;
        f[5] = (byte) 0xEE;
        for (int i = 0; i < 10; i++) {
            f[6 + i] = (byte) OPERATORE.charAt(i);
        }
        f[16] = (byte) creditoInteri();
        f[17] = (byte) creditoCentesimi();
        f[18] = (byte) (scadenzaSIM() >> 8);
        f[19] = (byte) scadenzaSIM();
        f[21] = (byte) CAMPO;
        f[24] = (byte) 0xEF;
        f[25] = (byte) CAMPO;
        frammenti.add(f);
        return frammenti;
    }

    /** The credit's euros, or 0 while it is not read. */
    private int creditoInteri() {
        return letturaCredito == 2 ? CREDITO / 100 : 0;
    }

    /** The credit's cents; FF = not available, FD = read in progress. */
    private int creditoCentesimi() {
        return letturaCredito == 0 ? 0xFF : letturaCredito == 1 ? 0xFD : CREDITO % 100;
    }

    /** SIM expiry in 16 bits: day (5), month (4), year - 2000 (6), one unused bit. */
    private static int scadenzaSIM() {
        return (SCADENZA_SIM.getDayOfMonth() << 11) | (SCADENZA_SIM.getMonthValue() << 7)
                | ((SCADENZA_SIM.getYear() - 2000) << 1);
    }

    /**
     * ST_COMB? and ST_COMB F?: six masks (the third with the field in its 5 low bits), the
     * operator in 10 characters, then credit, cents, SIM expiry and the enabled modules (01 = GSM).
     */
    private synchronized String statoComunicatore() {
        return String.format("ST_COMB 00 00 %02X 00 00 00 %s %02X %02X %04X 01", CAMPO, OPERATORE,
                creditoInteri(), creditoCentesimi(), scadenzaSIM());
    }

    /** The credit is read: real time first says the read is in progress, then gives the credit. */
    private void leggiCredito() {
        synchronized (this) {
            letturaCredito = 1;
        }
        inviaTrama(frammentiComunicatore());
        dopo(2000, "centrale-credito", () -> {
            synchronized (this) {
                letturaCredito = 2;
            }
            inviaTrama(frammentiComunicatore());
        });
    }

    private void inviaTrama(List<byte[]> frammenti) {
        List<Cliente> copia;
        synchronized (clienti) {
            copia = new ArrayList<Cliente>(clienti);
        }
        for (Cliente c : copia) {
            if (c.realTime) {
                inviaTrama(c, frammenti);
            }
        }
    }

    /** E0 LL PP FF fragments... XX AA; the low 6 bits of LL are the frame length - 1. */
    private void inviaTrama(Cliente c, List<byte[]> frammenti) {
        int lunghezza = 6;
        for (byte[] f : frammenti) {
            lunghezza += f.length;
        }
        byte[] trama = new byte[lunghezza];
        trama[0] = (byte) 0xE0;
        trama[1] = (byte) (lunghezza - 1);
        synchronized (c) {
            c.progressivoTrama = (c.progressivoTrama + 1) & 0xFF;
            trama[2] = (byte) c.progressivoTrama;
        }
        trama[3] = (byte) 0xFF;
        int k = 4;
        int somma = 0;
        for (byte[] f : frammenti) {
            System.arraycopy(f, 0, trama, k, f.length);
            k += f.length;
        }
        for (int i = 0; i < k; i++) {
            somma += trama[i] & 0xFF;
        }
        trama[k++] = (byte) somma;
        trama[k] = (byte) 0xAA;
        try {
            c.scrivi(trama);
        } catch (IOException ex) {
            c.chiudi();
        }
    }

    // ------------------------------------------------------------------ console

    /** Runs one console line and returns its answer. */
    public String console(String line) {
        String[] p = line.trim().split("\\s+");
        String verbo = p[0].toLowerCase(Locale.ROOT);
        if (verbo.equals("state")) {
            return stato();
        }
        if (verbo.equals("open") || verbo.equals("close") || verbo.equals("alarm")) {
            int n;
            try {
                n = Integer.parseInt(p[1]);
            } catch (RuntimeException ex) {
                return "uso: " + verbo + " <ingresso 1-" + NUM_INGRESSI + ">";
            }
            if (n < 1 || n > NUM_INGRESSI) {
                return "ingresso inesistente: " + n;
            }
            int i = n - 1;
            synchronized (this) {
                int area = 1 << areaDi(i);
                if (verbo.equals("close")) {
                    if (ingressoAperto[i]) {
                        ingressoAperto[i] = false;
                        aggiungiEvento(EV_APERTURA, false, 0, n, area, 0xFE);
                    }
                } else {
                    if (!ingressoAperto[i] && verbo.equals("open")) {
                        ingressoAperto[i] = true;
                        aggiungiEvento(EV_APERTURA, true, 0, n, area, 0xFE);
                    }
                    boolean allarme = verbo.equals("alarm") || areaInserita[areaDi(i)];
                    if (allarme && !ingressoEscluso[i] && !ingressoAllarme[i]) {
                        ingressoAllarme[i] = true;
                        ingressoMemAllarme[i] = true;
                        aggiungiEvento(EV_ALLARME, true, 0, n, area, 0xFE);
                    }
                }
            }
            inviaTrama(frammentiStato());
            return stato();
        }
        return "comandi: open n | close n | alarm n | state";
    }

    private synchronized String stato() {
        StringBuilder sb = new StringBuilder();
        sb.append("Centrale ").append(NUMERO_SERIE).append('\n');
        for (int a = 0; a < NUM_AREE; a++) {
            sb.append("Area ").append(a + 1).append(": ").append(areaInserita[a] ? "inserita" : "disinserita")
              .append(areaInAllarme(a) ? ", in allarme" : "").append(areaMemAllarme(a) ? ", memoria allarme" : "")
              .append('\n');
        }
        for (int i = 0; i < NUM_INGRESSI; i++) {
            sb.append("Ingresso ").append(i + 1).append(" (area ").append(areaDi(i) + 1).append("): ")
              .append(ingressoAperto[i] ? "aperto" : "chiuso").append(ingressoAllarme[i] ? ", in allarme" : "")
              .append(ingressoMemAllarme[i] ? ", memoria allarme" : "").append(ingressoEscluso[i] ? ", escluso" : "")
              .append('\n');
        }
        for (int u = 0; u < NUM_USCITE; u++) {
            sb.append("Uscita ").append(u + 1).append(": ").append(uscitaAttiva[u] ? "attiva" : "non attiva").append('\n');
        }
        sb.append("Test: ").append(test ? "ON" : "OFF").append(", blocco: ").append(blocco ? "ON" : "OFF")
          .append(", abilitazione installatore: ").append(instAuth ? "ON" : "OFF").append('\n');
        sb.append("Ora: ").append(adesso()).append(", eventi: ").append(eventi.size()).append('\n');
        synchronized (clienti) {
            sb.append("Collegamenti: ").append(clienti.size());
        }
        return sb.toString();
    }

    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 4001;
        CentraleStandIn centrale = new CentraleStandIn(porta);
        if (args.length > 1) {
            centrale.codiceInstallatore = args[1];
        }
        if (args.length > 2) {
            centrale.codiceUtente = args[2];
        }
        centrale.start();
        System.out.println("Centrale (stand-in) in ascolto sulla porta " + centrale.getPort()
                + "; codice installatore " + centrale.codiceInstallatore + ", codice utente " + centrale.codiceUtente);
        System.out.println("Comandi: open n | close n | alarm n | state");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String riga;
        while ((riga = in.readLine()) != null) {
            if (!riga.trim().isEmpty()) {
                System.out.println(centrale.console(riga));
            }
        }
        // standard input chiuso: resta in ascolto finché il processo non viene fermato
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ex) {
            centrale.stop();
        }
    }
}
