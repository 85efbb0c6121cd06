package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jdesktop.application.FrameView;

/**
 * Main view. It polls the control panel through cmd and connectionMngr and pushes the parsed
 * replies into statoAreePanel. When the link is lost it stops timerAree and goes back to the
 * connection panel.
 */
public class ObreniaView extends FrameView implements ActionListener{

    private boolean processataInfoAree = false;
    private boolean processataInfoPeriferiche = false;
    private statoAree statoAreePanel;
    private Conn accessoPanel;
    private ConfigurazioneCentrale  ConfCentrale;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    /**
     * Set to true whenever the cyclic timer is stopped, whether from a lost link or from too many
     * busy replies.
     */
    boolean centraleAvailable;
    Timer timerAree;
    /**
     * Progressive number of the last frame handled by DividiPacchettoRealTime, kept between calls.
     */
    private int progressivoPacchettoPrecedente;
    private LogACentralePanel sceltaConnessionePanel;
    
    /**
     * Runs six queries in a row: area fault memory, then B, R, F1, F2 and F3, F4. Before each one
     * it checks the link and logs in again with the installer code if needed.
     */
    public void AreeInMemoriaGuasto() {

        String cod = "";
        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti();
                    try {
                        // Fixed 100 ms wait for the reply. If the reply has not arrived by then,
                        // temp stays empty.
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    int in = 0;
                    int fin = ConfCentrale.getNumeroAreeAttive();
                    in = temp.toUpperCase().indexOf("MEM");
                    // Skips "MEM" plus one separator character, then takes one character per
                    // active area. The reply must hold that many characters after the marker, or
                    // substring throws. Example: "MEM:-A-B" with 4 active areas gives "-A-B".
                    temp = temp.substring(in + 4, in + 4 + fin);

                    // '-' marks an area with no fault, and any other character marks a fault.
                    // "-A-B" becomes "0101".
                    for (int i = 0; i < temp.length(); i++) {
                        if (temp.charAt(i) == '-') {
                            cod = cod + "0";
                        } else {
                            cod = cod + "1";
                        }
                    }
                    statoAreePanel.setMaskAreeInMemoriaGuasto(cod);

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                // java.util.Timer.cancel has no further effect once called, so repeating this in
                // each block is harmless.
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }


        String contenutoBatteria = "";
        String contenutoRete = "";
        String contenutoFusibile1 = "";
        String contenutoFusibile2 = "";
        String contenutoFusibile3 = "";
        String contenutoFusibile4 = "";

        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("B");

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    // Collects each run of 5 to 15 digits, separated by spaces. A 20-digit run
                    // yields a 15-digit and a 5-digit value. Runs shorter than 5 digits are
                    // ignored.
                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoBatteria = contenutoBatteria + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }

        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("R");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoRete = contenutoRete + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }

        }
        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("F1");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoFusibile1 = contenutoFusibile1 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }

        }
        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("F2");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoFusibile2 = contenutoFusibile2 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }
        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("F3");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoFusibile3 = contenutoFusibile3 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }
        {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.memoriaGuasti("F4");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        contenutoFusibile4 = contenutoFusibile4 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group());
                    }

                }
                // Sent only when the link is up for this last query, even if login failed. Values
                // from earlier blocks that were skipped stay empty strings.
                statoAreePanel.setMaskPerifericheInMemoriaGuasto(contenutoBatteria, contenutoRete, contenutoFusibile1,
                        contenutoFusibile2, contenutoFusibile3, contenutoFusibile4);
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }

    }

    /**
     * Reads the output states and passes the digits and dashes found in the reply to the panel as
     * one mask.
     */
    public void UsciteAttive() {

        String cod = "";
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.statoUscite();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }


                    // Each match holds at most 8 characters, but all matches are joined, so longer
                    // runs are put back together. Digits and dashes anywhere else in the reply are
                    // included too.
                    Pattern p = Pattern.compile("([\\d]|[-]){1,8}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        cod = cod + matcher.group();
                        System.out.println("Trovato: " + matcher.group());
                    }
                    statoAreePanel.setMaskUscite(cod);
                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
    }

    public void Comunicatore() {
            boolean esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    // When the communicator is disabled in the configuration, no query is sent and
                    // the panel shows it as disabled.
                    if (ConfCentrale.getComunicatoreAbilitato()) {
                        cmd.statoComunicatore();

                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        String temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }
                        int in = -1;
                        int fin = -1;
                        in = temp.toUpperCase().indexOf("ST_COMB");
                        if (in != -1) {
                            // Skips "ST_COMB" (7 characters) plus one separator.
                            temp = temp.substring(in + 8);
                            // The field ends at CRLF, or at '#' if there is no CRLF. One of the
                            // two must be present, otherwise substring(0, -1) throws.
                            fin = temp.indexOf("\r\n");
                            if (fin == -1) {
                                fin = temp.indexOf("#");
                            }
                            temp = temp.substring(0, fin);
                            // Fixed-width layout: characters 0-18 hold space-separated values,
                            // 18-28 hold the operator, and character 28 is skipped. The rest from
                            // 29 holds more space-separated values.
                            String temp1 = temp.substring(0, 18);
                            String[] valori = temp1.split(" ");

                            String operatore = temp.substring(18, 28);
                            temp1 = temp.substring(29);
                            String[] valori1 = temp1.split(" ");
                            statoAreePanel.setStatoComunicatore(valori, operatore, valori1);
                        }


                    } else {
                        statoAreePanel.setComunicatoreDisabilitato();
                    }
                }
            } else {
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
    }

    /**
     * Unlike the other queries, the link status is not checked first, only the login.
     */
    public void AreeSoccorso() {
        boolean esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            String cod = "";
            cmd.soccorso();
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();
            }
            int in = 0;
            // Uses the total number of areas of the panel, not only the active ones. The reply
            // must hold that many characters after "SOC" plus one separator.
            int fin = ConfCentrale.getNumeroAreeCentrale();
            in = temp.toUpperCase().indexOf("SOC");
            temp = temp.substring(in + 4, in + 4 + fin);
            for (int i = 0; i < temp.length(); i++) {
                // '-' becomes 0 and any other character becomes 1, as in the fault memory mask.
                if (temp.charAt(i) == '-') {
                    cod = cod + "0";
                } else {
                    cod = cod + "1";
                }
            }
            statoAreePanel.setMaskAreeSoccorso(cod);
        }

    }

    public void AreeRapina() {
        boolean esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            String cod = "";
            cmd.rapina();
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();
            }
            int in = 0;
            int fin = ConfCentrale.getNumeroAreeCentrale();
            in = temp.toUpperCase().indexOf("SOC");
            temp = temp.substring(in + 4, in + 4 + fin);
            for (int i = 0; i < temp.length(); i++) {
                if (temp.charAt(i) == '-') {
                    cod = cod + "0";
                } else {
                    cod = cod + "1";
                }
            }
            statoAreePanel.setMaskAreeRapina(cod);
        }
    }

    /**
     * Sends the end command only while connected. Any exception is printed and not thrown.
     */
    public void chiudiPorta() {
        System.out.println("////////////////////////////////////////////////////////////////////////////////\nCHIUSURA PORTA COMUNICAZIONE\n////////////////////////////////////////////////////////////////////////////////");
        try {
            if (connectionMngr.getCurrent().collegato()) {
                cmd.fine();
            } else {
                System.out.println("Porta di comunicazione già chiusa");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void controlloTroppiOccupati(int num) {
        // More than 3 busy replies stop the cyclic polling.
        if (num > 3) {
            timerAree.cancel();
            centraleAvailable = true;
        }
    }

    /**
     * Synchronized so that frames arriving on different threads are split one call at a time and
     * progressivoPacchettoPrecedente is read and written by one caller at a time. The input is a
     * hex text; each frame starts with "E0" and is (lungh + 1) * 2 hex characters long.
     */
    public synchronized void DividiPacchettoRealTime(final String pacchetto) {
            System.out.println(Thread.currentThread().getName() + " inizia**********************************");
        String Pacchetto = pacchetto;
        boolean continua = false;
        int progressivoPrecedente = progressivoPacchettoPrecedente;
        int progressivoPacchettoCorrente = 0;
        String[] pacchetti;
        int indice = -1;
            indice = Pacchetto.indexOf("E0");
            if (indice != -1) {
                Pacchetto = Pacchetto.substring(indice);
                // la lunghezza del pacchetto sta nei 6 bit bassi del secondo byte
                String lunghezza = Integer.toBinaryString(Integer.parseInt(Pacchetto.substring(2, 4), 16));
                lunghezza = utility.padSinistra(lunghezza, 8, '0');
                lunghezza = lunghezza.substring(2);
                int lungh = Integer.parseInt(lunghezza, 2);
                // A text that is exactly one frame long takes the else branch; anything longer or
                // shorter goes through the splitting loop.
                if (Pacchetto.length() != (lungh + 1) * 2) {
                    String temp = "";
                    // Each pass cuts one whole frame, adds it to temp with a comma, then moves to
                    // the next "E0". The loop ends once the remainder is shorter than the last
                    // frame length read. The remainder shrinks every pass, so the continue cannot
                    // loop forever.
                    while (Pacchetto.length() >= (lungh + 1) * 2) {
                        // The third byte, hex characters 4 to 6, is the frame's progressive
                        // number.
                        progressivoPacchettoCorrente = Integer.parseInt(Pacchetto.substring(4, 6), 16);
                        System.out.println("Progressivo Corrente: " + progressivoPacchettoCorrente);
                        System.out.println("Progressivo Precedente: " + progressivoPrecedente);
                        temp = temp + Pacchetto.substring(0, (lungh + 1) * 2) + ",";
                        continua = true;
                        progressivoPrecedente = progressivoPacchettoCorrente;
                        Pacchetto = Pacchetto.substring((lungh + 1) * 2);
                        indice = -1;
                        indice = Pacchetto.indexOf("E0");
                        if (indice == -1) {
                            continue;
                        } else {
                            Pacchetto = Pacchetto.substring(indice);
                            try {
                                lunghezza = Integer.toBinaryString(Integer.parseInt(Pacchetto.substring(2, 4), 16));
                                lunghezza = utility.padSinistra(lunghezza, 8, '0');
                                lunghezza = lunghezza.substring(2);
                                lungh = Integer.parseInt(lunghezza, 2);
                            }catch (Exception ex){
                                break;
                            }
                        }
                    }
                    // The leftover tail becomes the last element. When it is empty, split drops
                    // the trailing empty string, so no blank frame reaches analizzaPacchetto.
                    temp = temp + Pacchetto;
                    pacchetti = temp.split(",");
                    // Only the progressive of the last whole frame is kept for the next call. It
                    // stays 0 if no frame was cut.
                    progressivoPacchettoPrecedente = progressivoPacchettoCorrente;
                } else {
                    pacchetti = new String[1];
                    progressivoPacchettoCorrente = Integer.parseInt(Pacchetto.substring(4, 6), 16);
                    System.out.println("Progressivo Corrente: " + progressivoPacchettoCorrente);
                    System.out.println("Progressivo Precedente: " + progressivoPrecedente);
                    continua = true;
                    pacchetti[0] = Pacchetto;
                    progressivoPacchettoPrecedente = progressivoPacchettoCorrente;
                }

                if (continua) {
                    for (int i = 0; i < pacchetti.length; i++) {
                        analizzaPacchetto(pacchetti[i]);
                    }
                }
            }
            if (processataInfoAree) {
            }
            if (processataInfoPeriferiche) {
            }
            System.out.println(Thread.currentThread().getName() + " finito********************************");
    }

}
