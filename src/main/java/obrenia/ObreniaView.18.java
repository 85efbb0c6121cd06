package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jdesktop.application.FrameView;

/**
 * Finestra principale di interfaccia per lo svolgersi del programma di connessione con la centrale
 */
public class ObreniaView extends FrameView implements ActionListener{

    /**
     * Oggetto contenente i comandi da inviare alla centrale
     */
    private Comandi cmd;

    /**
     * Gestore delle connessioni con la centrale
     */
    private ConnectionManager connectionMngr;

    /**
     * Configurazione della centrale
     */
    private ConfigurazioneCentrale ConfCentrale;

    /**
     * Pannello contenente i dettagli relativi alle aree di allarme
     * rilevate dalla centrale
     */
    private statoAree statoAreePanel;

    /**
     * Pannello di accesso da cui si legge il codice installatore
     */
    private Conn accessoPanel;

    /**
     * Timer che richiede i dettagli sulle aree di allarme e memoria
     * di allarme della centrale per aggiornare la grafica
     */
    Timer timerAree;

    /**
     * Pannello di scelta della connessione, mostrato quando si perde
     * il collegamento con la centrale
     */
    private LogACentralePanel sceltaConnessionePanel;

    /**
     * Impostato quando si perde il collegamento con la centrale
     */
    boolean centraleAvailable;

    /**
     * Metodo che gestisce lo stato delle aree di allarme
     */
    public void AreeAllarme() {

        // The method sends seven queries in a fixed order: the area string, then inputs S, M and
        // T, then peripherals P, W and C. Each query checks the link and the login again on its
        // own, so a loss part way through still lets the later queries run their own check.
        boolean esito;
        String temp;

        {
            // If the link is up but no login is active, the installer code from the access panel
            // is passed to logga. If that login fails, this query is skipped and the panel keeps
            // the values it showed before.
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    String MaskAreeAllarme = "";
                    // The order matters here: send the command, wait, then read. The message read
                    // next is taken as the reply to this command, with no check that it belongs to
                    // it.
                    cmd.allarme();
                    try {
                        // The reply is read after a fixed 100 ms wait, with no retry. If no
                        // message has arrived by then, temp stays empty. An interrupt only prints
                        // the trace, and the reply is read anyway.
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }
                    // The marker "ALL" is searched case-insensitively. The slice starts four
                    // characters after the start of the marker, which is past "ALL" and one
                    // separator. It is fin characters long, one for each active area.
                    int in = 0, fin = ConfCentrale.getNumeroAreeAttive();
                    in = temp.toUpperCase().indexOf("ALL");
                    // Example: reply "all A-B-" with 4 active areas gives in = 0, slice 4..8 =
                    // "A-B-", mask "1010". The reply must hold at least fin characters after the
                    // marker and its separator, or substring throws
                    // StringIndexOutOfBoundsException. With an empty reply, indexOf gives -1 and
                    // substring(3, ...) on "" throws, so the input and peripheral queries are not
                    // reached.
                    temp = temp.substring(in + 4, in + 4 + fin);

                    // un '-' diventa 0, qualsiasi altro carattere 1
                    for (int i = 0; i < temp.length(); i++) {
                        if (temp.charAt(i) == '-') {
                            MaskAreeAllarme = MaskAreeAllarme.concat("0");
                        } else {
                            MaskAreeAllarme = MaskAreeAllarme.concat("1");
                        }
                    }

                    // The mask has one digit per character of the slice, so its length is fin, in
                    // the order the areas appear in the reply.
                    statoAreePanel.setMaskAreeAllarme(MaskAreeAllarme);
                }
            } else {
                // On loss the timer is cancelled first. Timer.cancel lets a task already running
                // finish but runs nothing more, and later calls have no effect. The flag is set to
                // true here, on loss. The connection choice panel then shows the error with code 1
                // and replaces the current view. After that the session is closed with fine and
                // the stored password is cleared.
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }
        }

        {//ingressi in allarme controlli: s=semplici, m=antimascheramento, t=tamper
            // All three input masks start empty. If a query is skipped, an empty string is what
            // reaches the panel for it.
            String MaskIngressiContAllarme = "";
            String MaskIngressiAntiMaschAllarme = "";
            String MaskIngressiTamperAllarme = "";

            //allarme semplici
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("S");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                    // Runs of up to 8 digits are joined with no separator, so every digit in the
                    // reply ends up in the mask, in order, whatever the grouping. Example: "S
                    // 10100000 0000000100" gives "10100000" + "00000001" + "00" =
                    // "101000000000000100". Digits elsewhere in the reply, outside the mask, are
                    // joined in the same way.
                    Pattern p = Pattern.compile("\\d{1,8}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        MaskIngressiContAllarme = MaskIngressiContAllarme.concat(matcher.group());//crea la lista binaria di ingressi semplici in allarme
                        System.out.println("Trovato: " + matcher.group());
                    }
                }
            } else {
                // This loss branch repeats the one above. When the link is already down, the
                // cancel, the panel switch and fine run again for every query that finds it down,
                // up to seven times in one call.
                System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                timerAree.cancel();
                centraleAvailable = true;
                sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                AggiornaPanelIniziale(sceltaConnessionePanel);
                cmd.fine();
                setUltimaPassword("");
            }

            //allarme anti mascheramento
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("M");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }
                    Pattern p = Pattern.compile("\\d{1,8}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        MaskIngressiAntiMaschAllarme = MaskIngressiAntiMaschAllarme.concat(matcher.group());//crea la lista binaria di ingressi in antimascheramento 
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

            //allarme tamper
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("T");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                    Pattern p = Pattern.compile("\\d{1,8}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        MaskIngressiTamperAllarme = MaskIngressiTamperAllarme.concat(matcher.group());//crea la lsta binaria per ingressi in tamper 
                        System.out.println("Trovato: " + matcher.group());
                    }

                    // The three input masks are passed together, only when the T query succeeds.
                    // If S or M was skipped or found the link down, its empty string is passed
                    // along with the others. If T fails, none of the three reach the panel.
                    statoAreePanel.setMaskIngressiAllarme(MaskIngressiContAllarme, MaskIngressiAntiMaschAllarme, MaskIngressiTamperAllarme);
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
        }//fine ingressi in allarme

        {//periferiche in allarme controlli: p=tamper, w=problemi software, c=problemi di comunicazione

            // Unlike the input masks, these are lists of numbers, each one followed by a space.
            String MaskPerifericheAllarmeTamper = "";
            String MaskPerifericheAllarmeSoftware = "";
            String MaskPerifericheAllarmeComunicazione = "";

            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("P");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                    // Only runs of 5 to 15 digits are taken; shorter runs are dropped. A run
                    // longer than 15 is cut after 15 digits, and the rest counts only if at least
                    // 5 digits remain. Example: "P 12345 678 123456" gives "12345 123456 ", with a
                    // trailing space and "678" left out.
                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        // The space after each number is the only separator the panel gets. An
                        // empty string means no peripheral was listed, or the query did not run.
                        MaskPerifericheAllarmeTamper = MaskPerifericheAllarmeTamper.concat(matcher.group() + " ");//crea la lista delle periferiche in tamper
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

            //problemi software
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("W");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        MaskPerifericheAllarmeSoftware = MaskPerifericheAllarmeSoftware.concat(matcher.group() + " ");//crea la lista delle periferiche con problemi software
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

            //problemi di comunicazione
            esito = connectionMngr.getCurrent().getStatus();
            if (esito) {
                esito = connectionMngr.getCurrent().isLoggato();
                if (!esito) {
                    char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                    esito = logga(PasswordLetta);
                }
                if (esito) {
                    cmd.allarme("C");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    temp = "";
                    if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                        temp = connectionMngr.getCurrent().getMessage();
                    }

                    Pattern p = Pattern.compile("\\d{5,15}");
                    Matcher matcher = p.matcher(temp);
                    while (matcher.find()) {
                        MaskPerifericheAllarmeComunicazione = MaskPerifericheAllarmeComunicazione.concat(matcher.group() + " ");//crea la lista delle periferiche con problemi di comunicazione
                        System.out.println("Trovato: " + matcher.group());
                    }

                    // The three peripheral lists reach the panel only when the C query succeeds. A
                    // list whose query was skipped is passed as an empty string.
                    statoAreePanel.setMaskPerifericheAllarme(MaskPerifericheAllarmeTamper,MaskPerifericheAllarmeSoftware, MaskPerifericheAllarmeComunicazione);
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
        }//fine periferiche in allarme

    }//fine area allarme

    /**
     * Metodo che gestisce lo stato delle aree di memoria di allarme
     */
    public void AreeMemoriaAllarme() {

        {

            boolean esito;
            String temp;

            {
                // Same sequence as AreeAllarme, using memoriaAllarme commands and the panel's
                // memory setters. A failed login or a lost link has the same effects here.
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        String MaskAreeMemoriaAllarme = "";
                        // The reply to this command is expected to carry the marker "MEM" rather
                        // than "ALL".
                        cmd.memoriaAllarme();
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }
                        // The marker "MEM" is searched case-insensitively. The slice is the fin
                        // characters that start four past the marker, one per active area.
                        int in = 0, fin = ConfCentrale.getNumeroAreeAttive();
                        in = temp.toUpperCase().indexOf("MEM");
                        // Example: reply "MEM -X--" with 4 active areas gives slice "-X--" and
                        // mask "0100". A reply too short for fin characters after the marker, or
                        // an empty reply, makes substring throw, and the rest of this method is
                        // not run.
                        temp = temp.substring(in + 4, in + 4 + fin);

                        // un '-' diventa 0, qualsiasi altro carattere 1
                        for (int i = 0; i < temp.length(); i++) {
                            if (temp.charAt(i) == '-') {
                                MaskAreeMemoriaAllarme = MaskAreeMemoriaAllarme.concat("0");
                            } else {
                               MaskAreeMemoriaAllarme = MaskAreeMemoriaAllarme.concat("1");
                            }
                        }

                        // The mask has exactly fin digits, in the order the areas appear in the
                        // reply.
                        statoAreePanel.setMaskAreeMemoriaAllarme(MaskAreeMemoriaAllarme);
                    }
                } else {
                    // Same loss handling as in AreeAllarme. It can run once for every query that
                    // finds the link down.
                    System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                    timerAree.cancel();
                    centraleAvailable = true;
                    sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
                    AggiornaPanelIniziale(sceltaConnessionePanel);
                    cmd.fine();
                    setUltimaPassword("");
                }
            }

            {//ingressi in memoria di allarme controlli: s=semplici, m=antimascheramento, t=tamper
                String MaskIngressiContMemoriaAllarme = "";
                String MaskIngressiAntiMaschMemoriaAllarme = "";
                String MaskIngressiTamperMemoriaAllarme = "";

                //allarme semplici
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("S");//allarme semplici
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }

                        // All the digits of the reply are joined in order, as for the live inputs.
                        // Example: "10000000 01" gives "1000000001".
                        Pattern p = Pattern.compile("\\d{1,8}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskIngressiContMemoriaAllarme = MaskIngressiContMemoriaAllarme.concat(matcher.group());//crea la lista binaria di ingressi semplici in memoria di allarme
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

                //allarme anti mascheramento
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("M");
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }
                        Pattern p = Pattern.compile("\\d{1,8}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskIngressiAntiMaschMemoriaAllarme = MaskIngressiAntiMaschMemoriaAllarme.concat(matcher.group());//crea la lista binaria di ingressi in antimascheramento 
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

                //allarme tamper
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("T");
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }

                        Pattern p = Pattern.compile("\\d{1,8}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskIngressiTamperMemoriaAllarme = MaskIngressiTamperMemoriaAllarme.concat(matcher.group());//crea la lsta binaria per ingressi in tamper 
                            System.out.println("Trovato: " + matcher.group());
                        }

                        // The three memory input masks reach the panel only when the T query
                        // succeeds. An S or M query that was skipped contributes an empty string.
                        statoAreePanel.setMaskIngressiMemoriaAllarme(MaskIngressiContMemoriaAllarme, MaskIngressiAntiMaschMemoriaAllarme, MaskIngressiTamperMemoriaAllarme);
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
            }//fine ingressi in memoria di allarme

            {//periferiche in memoria di allarme controlli: p=tamper, w=problemi software, c=problemi di comunicazione

                String MaskPerifericheMemoriaAllarmeTamper = "";
                String MaskPerifericheMemoriaAllarmeSoftware = "";
                String MaskPerifericheMemoriaAllarmeComunicazione = "";

                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("P");
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }

                        // Runs of 5 to 15 digits are kept, each followed by a space. Example: "P
                        // 00012 7 4455667" gives "00012 4455667 ".
                        Pattern p = Pattern.compile("\\d{5,15}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskPerifericheMemoriaAllarmeTamper = MaskPerifericheMemoriaAllarmeTamper.concat(matcher.group() + " ");//crea la lista delle periferiche in tamper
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

                //problemi software
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("W");
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }

                        Pattern p = Pattern.compile("\\d{5,15}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskPerifericheMemoriaAllarmeSoftware = MaskPerifericheMemoriaAllarmeSoftware.concat(matcher.group() + " ");//crea la lista delle periferiche con problemi software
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

                //problemi di comunicazione
                esito = connectionMngr.getCurrent().getStatus();
                if (esito) {
                    esito = connectionMngr.getCurrent().isLoggato();
                    if (!esito) {
                        char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                        esito = logga(PasswordLetta);
                    }
                    if (esito) {
                        cmd.memoriaAllarme("C");
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        temp = "";
                        if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                            temp = connectionMngr.getCurrent().getMessage();
                        }

                        Pattern p = Pattern.compile("\\d{5,15}");
                        Matcher matcher = p.matcher(temp);
                        while (matcher.find()) {
                            MaskPerifericheMemoriaAllarmeComunicazione = MaskPerifericheMemoriaAllarmeComunicazione.concat(matcher.group() + " ");//crea la lista delle periferiche con problemi di comunicazione
                            System.out.println("Trovato: " + matcher.group());
                        }

                        // The three memory peripheral lists are passed together, only when the C
                        // query succeeds. A list whose query did not run is passed as an empty
                        // string.
                        statoAreePanel.setMaskPerifericheMemoriaAllarme(MaskPerifericheMemoriaAllarmeTamper, MaskPerifericheMemoriaAllarmeSoftware, MaskPerifericheMemoriaAllarmeComunicazione);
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
            }//fine periferiche in memoria di allarme

        }

    }//metodo memoria allarme

}
