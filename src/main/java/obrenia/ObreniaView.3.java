package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import comunicazione.UdpConnection;
import eventi.comandiStoricoPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import org.jdesktop.application.FrameView;

import realTime.ComandiPanel1;

public class ObreniaView extends FrameView implements ActionListener {
    public ComandiPanel1 comandiPanel;
    private statoAree statoAreePanel;
    private Conn accessoPanel;
    private SceltaIniziale sceltaInizialePanel;
    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private caricamentoInCorsoPiccolo caricamentoPanelPiccolo;
    private comandiStoricoPanel ComandiStoricoPanel;
    private static int currentPanel = 0;
    static String azioneDaCompiere;
    static int IdAzioneDaCompiere;
    private Task task;
    private Comandi cmd;
    public String messagioLog;
    private String ultimaPassword;
    private boolean loginAnnullato;
    private boolean memorizzaPassword = false;
    private ConnectionManager connectionMngr;
    private String MitRisposta;
    private int PortaRisposta;
    private JFileChooser fileChooser;
    private LinkedHashMap listaConnessioniRemote;
    private LogACentralePanel sceltaConnessionePanel;
    private String DirObrenia;

    /**
     * Scales the icon by the larger of the two percentages, so the aspect ratio is kept, then
     * trims 14 px from each side. With 150 and 105 and a 200x100 image, the result is 286x136.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        int riduci = 0;
        if (PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza) {
            riduci = PercentualeRiduzioneLarghezza;
        } else {
            riduci = PercentualeRiduzioneAltezza;
        }

        // Measures the image with visualizzaPanel as observer, so an image that has not finished
        // loading reports -1 here.
        int NEW_WIDTH = (img.getWidth(visualizzaPanel) * riduci / 100) - 14;
        int NEW_HEIGHT = (img.getHeight(visualizzaPanel) * riduci / 100) - 14;

        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    private void inizializzaPanel() {
        ConfCentrale = new ConfigurazioneCentrale();
        ConfCentrale.setDirObrenia(DirObrenia);
        accessoPanel = new Conn();
        boolean exists, trovato = false;
        File[] fl;
        String[] filename;
        // Creates the Local Data folder on first run, so listFiles below has a directory to read.
        exists = (new File(DirObrenia + "\\Local Data")).exists();
        if (!exists) {
            (new File(DirObrenia + "\\Local Data")).mkdir();
        }
        File directory = new File(DirObrenia + "\\Local Data");
        fl = directory.listFiles();
        filename = new String[fl.length];
        int i;
        for (i = 0; i < fl.length; i++) {
            filename[i] = fl[i].getName().toString();
        }

        // The name match ignores case, but the file is then opened under the fixed name
        // Connection.con.
        for (i = 0; i < fl.length; i++) {
            if (filename[i].equalsIgnoreCase("Connection.con")) {
                trovato = true;
                try {
                    // The map is created before reading, so a read that fails partway keeps the
                    // entries already loaded. If no Connection.con exists, the field is not
                    // assigned here.
                    listaConnessioniRemote = new LinkedHashMap();
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/Connection.con"));
                    // The entry count is a single byte (0 to 255), not a serialized object. Each
                    // entry that follows is name, type, then an IP or host string, then the port.
                    int NumeroConnessioni = ois.read();
                    for (int jj = 0; jj < NumeroConnessioni; jj++) {
                        DatiConnessione datiConnessione = new DatiConnessione();
                        String nome = (String) ois.readObject();
                        datiConnessione.setNomeConnessione(nome);
                        String tipo = (String) ois.readObject();
                        datiConnessione.setTipoConnessione(tipo);
                        // Only the type "IP" (any case) reads an IP address. Every other type
                        // reads a host name.
                        if (tipo.equalsIgnoreCase("IP")) {
                            datiConnessione.setIndirizzoIPConnessione((String) ois.readObject());
                        } else {
                            datiConnessione.setHostConnessione((String) ois.readObject());
                        }
                        // The port can be any object whose toString is an integer. Other text
                        // throws and ends the loading.
                        int porta = Integer.parseInt(ois.readObject().toString());
                        datiConnessione.setPortaConnessione(porta);
                        // Entries are keyed by name, so a duplicate name replaces the earlier data
                        // but keeps its original position in the order.
                        listaConnessioniRemote.put(nome, datiConnessione);
                    }
                    ois.close();
                } catch (IOException io) {
                    trovato = false;
                } catch (Exception evt) {
                    trovato = false;
                }
            }

        }
        sceltaConnessionePanel = new LogACentralePanel(listaConnessioniRemote);
        sceltaConnessionePanel.addActionListener(this);
        sceltaInizialePanel = new SceltaIniziale();
        statoAreePanel = new statoAree(ConfCentrale);
        caricamentoPanel = new CaricamentoInCorso();
        caricamentoPanelPiccolo = new caricamentoInCorsoPiccolo();
        accessoPanel.addActionListener(this);
        sceltaInizialePanel.addActionListener(this);
        statoAreePanel.addActionListener(this);
        ComandiStoricoPanel = new comandiStoricoPanel();
        ComandiStoricoPanel.addActionListener(this);
        comandiPanel = new ComandiPanel1();
        comandiPanel.addActionListener(this);
        fileChooser = new JFileChooser() {
            @Override
            public void updateUI() {
                //Disabilita l'uso delle cartelle di shell
                putClientProperty("FileChooser.useShellFolder", Boolean.FALSE);
                // The property must be set before super.updateUI(), because the UI delegate reads
                // it when it is installed.
                super.updateUI();
            }
        };
    }

    private void inizializzaConnectionManager() {
        connectionMngr.addActionListener(this);
        cmd = new Comandi(connectionMngr);
        cmd.addActionListener(this);
    }

    private void AggiornaPanelIniziale(JPanel nuovo) {
        mainPanel.removeAll();
        nuovo.setVisible(true);
        nuovo.grabFocus();
        Dimension dim = panel.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        JScrollPane scrollArea = new JScrollPane(nuovo);
        // The scroll area is 10 px smaller than the panel each way, and its minimum height is 15
        // px smaller.
        scrollArea.setPreferredSize(new Dimension(x - 10, y - 10));
        scrollArea.setMinimumSize(new Dimension(x - 10, y - 15));
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        mainPanel.add(scrollArea, BorderLayout.CENTER);
        mainPanel.revalidate();
        mainPanel.repaint();
    }

    private void AggiornaMainArea(JPanel nuovo) {
        int W = 1280, H = 1024;
        mainPanel.setSize(W, H);
        Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        mainPanel.setSize(width, height);
        // Percentages are relative to a 1280x1024 layout, using integer division. For a 1920x1080
        // screen this gives 105 for height and 150 for width.
        int PercRiduzioneAltezza = ((height * 100) / H);
        int PercRiduzioneLarghezza = ((width * 100) / W);
        visualizzaPanel.removeAll();
        visualizzaPanel.setLayout(new BorderLayout());
        javax.swing.GroupLayout visualizzaPanelLayout = new javax.swing.GroupLayout(visualizzaPanel);
        // This GroupLayout replaces the BorderLayout set just above.
        visualizzaPanel.setLayout(visualizzaPanelLayout);
        visualizzaPanelLayout.setHorizontalGroup(
                visualizzaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(visualizzaPanelLayout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, 990, Short.MAX_VALUE)
                .addGap(30, 30, 30))
        );
        visualizzaPanelLayout.setVerticalGroup(
                visualizzaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(visualizzaPanelLayout.createSequentialGroup()
                .addGap(37, 37, 37)
                .addComponent(jPanel2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(20, Short.MAX_VALUE))
        );
        monitorPanel.removeAll();
        nuovo.setVisible(true);
        nuovo.grabFocus();
        Dimension dim = nuovo.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        // The scroll area is sized from monitorPanel, not from the new panel: 1 px narrower and 2
        // px taller.
        dim = monitorPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        JScrollPane scrollArea = new JScrollPane(nuovo);
        scrollArea.setPreferredSize(new Dimension(x - 1, y + 2));
        scrollArea.setMinimumSize(new Dimension(x - 1, y + 2));
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        monitorPanel.add(scrollArea, BorderLayout.CENTER);
        monitorPanel.revalidate();
        monitorPanel.repaint();
    }

    /**
     * Replaces the whole content of visualizzaPanel, whereas AggiornaMainArea places the panel
     * inside monitorPanel.
     */
    private void AggiornaMainArea1(JPanel nuovo) {
        visualizzaPanel.removeAll();
        visualizzaPanel.setLayout(new BorderLayout());
        nuovo.setVisible(true);
        nuovo.grabFocus();
        Dimension dim = nuovo.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        dim = visualizzaPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        JScrollPane scrollArea = new JScrollPane(nuovo);
        scrollArea.setPreferredSize(new Dimension(x - 1, y + 2));
        scrollArea.setMinimumSize(new Dimension(x - 1, y + 2));
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        visualizzaPanel.add(scrollArea, BorderLayout.CENTER);
        visualizzaPanel.revalidate();
        visualizzaPanel.repaint();
    }

    private void disabilitaMainMenu() {
    }

    private void abilitaMainMenu() {
    }

    public void actionPerformed(ActionEvent e) {
        System.out.println("EVENTO " + e.getActionCommand());
        System.out.println("CurrentPanel " + currentPanel);
        if (e.getActionCommand().contains("STATO")) {

            try {

                // currentPanel is static, so every view instance shares it. The status panel is
                // rebuilt only when it is not already showing.
                if (currentPanel != 1) {

                    AggiornaMainArea(statoAreePanel);
                    statoAreePanel.grabFocus();
                    currentPanel = 1;
                }
                panel.removeAll();
                visualizzaMenu.setVisible(true);
                topPanel.setVisible(true);
                ComandiPanel.setVisible(true);
                visualizzaPanel.setVisible(true);
                ComandiPanel.grabFocus();
                visualizzaPanel.grabFocus();
                panel.setLayout(new BorderLayout());
                panel.add(ComandiPanel, BorderLayout.WEST);
                panel.add(visualizzaPanel, BorderLayout.CENTER);
                panel.add(topPanel, BorderLayout.NORTH);
                labelVisualizzazione.setVisible(true);
                panel.revalidate();
                panel.repaint();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            strumentiMenu.setVisible(true);
            String temp = e.getActionCommand();
            // The area number is the text after the first underscore, so "STATO_3" gives 3.
            // Without an underscore the whole command is parsed, and NumberFormatException escapes
            // this handler.
            int in = temp.indexOf("_");
            temp = temp.substring(in + 1);
            analisiAree(Integer.parseInt(temp));
        } else {
            task = new Task();
            // The command and event ID are kept in static fields, which each new event overwrites.
            azioneDaCompiere = e.getActionCommand();
            IdAzioneDaCompiere = e.getID();
            task.execute();
        }
    }

    public boolean logInstallatore() throws ComandoException {

        // The fatal-error flag is cleared first and checked last. A fatal error during the
        // exchange turns a successful login into false.
        cmd.setErroreGrave(false);
        // modo tells the panel the outcome is for the installer login (1), as opposed to owner
        // login (0).
        int modo = 1;
        boolean programmazioneOK = false;
        boolean presente = false;
        if (!presente) {
            presente = cmd.Inizio();
        }
        if (presente) {
            // Logs in with the installer code of the selected connection. Unlike
            // abilitaInstallatore, this method does not call cmd.fine().
            char[] PasswordLetta = sceltaConnessionePanel.getConnessioneSelezionata().getCodiceInstallatore();
            boolean esito = logga(PasswordLetta);
            String messaggioCentraleLOG = connectionMngr.getCurrent().getMessage().replace("\r\n#", "");
            if (esito) {
                programmazioneOK = true;
            } else {
                sceltaConnessionePanel.setEsitoLog(messaggioCentraleLOG, modo);
                programmazioneOK = false;
            }

        } else {
            sceltaConnessionePanel.setEsitoConnessione(false, modo, "");

        }

        if (cmd.getErroreGrave()) {
            sceltaConnessionePanel.setEsitoConnessione(false, modo, "");
            programmazioneOK = false;

        }
        return programmazioneOK;

    }

    public boolean abilitaInstallatore() throws ComandoException {
        cmd.setErroreGrave(false);
        int modo = 0;
        boolean programmazioneOK = false;
        boolean presente = false;
        if (!presente) {
            presente = cmd.Inizio();
        }
        if (presente) {
            // Logs in with the owner code, then asks the central unit to enable the installer.
            char[] PasswordLetta = sceltaConnessionePanel.getConnessioneSelezionata().getCodiceProprietario();
            boolean esito = logga(PasswordLetta);
            String messaggioCentraleLOG = connectionMngr.getCurrent().getMessage().replace("\r\n#", "");
            if (esito) {
                cmd.abilitaInstallatore();
                String messaggioCentraleAUTH = connectionMngr.getCurrent().getMessage().replace("\r\n#", "");
                if (connectionMngr.getCurrent().getMessage().contains("INST_AUTH ON")) {

                    sceltaConnessionePanel.setEsito_AUTH_ON(messaggioCentraleAUTH);
                } else {
                    sceltaConnessionePanel.setEsito_AUTH_ON(messaggioCentraleAUTH);
                }
                // Returns true once the login succeeds, whether or not the reply contains
                // INST_AUTH ON.
                programmazioneOK = true;
            } else {
                sceltaConnessionePanel.setEsitoLog(messaggioCentraleLOG, modo);
                programmazioneOK = false;
            }
        } else {
            System.out.println("PROBLEMI CON LA PORTA SERIALE");
            sceltaConnessionePanel.setEsitoConnessione(false, modo, "");

        }

        if (cmd.getErroreGrave()) {
            sceltaConnessionePanel.setEsitoConnessione(false, modo, "");
            // Returns before cmd.fine() and before the stored password is cleared.
            return false;

        }

        cmd.fine();
        // Clears the remembered password after the session ends.
        setUltimaPassword("");
        return programmazioneOK;

    }

    private boolean logga(char[] Password) {
        boolean esito = false;
        // An existing login is reused: no command is sent, and the result is true.
        boolean giaLoggato = connectionMngr.getCurrent().isLoggato();
        setLoginAnnullato(false);
        if (!giaLoggato) {
            char[] password = null;
            // When memorizzaPassword is set, the last password replaces the one passed in. The
            // last password must be non-null in that case.
            if (!getMemorizzaPassword()) {
                password = Password;

            } else {
                password = getUltimaPassword().toCharArray();
            }
            // A null password sends nothing, and the result is false.
            if (password != null) {
                String input = "";
                for (int i = 0; i < password.length; i++) {
                    input = input + Character.toString(password[i]);
                }
                esito = cmd.login(input);
                if (esito) {
                    System.out.println("LOGIN OK");
                    // The password is saved only after a successful login, for reuse when
                    // memorizzaPassword is set.
                    this.setUltimaPassword(String.valueOf(password));
                } else if ((getLoginAnnullato() == false) && (connectionMngr.getCurrent().getCodiceOK())) {
                }
            }
        } else {
            System.out.println("Già collegato");
            esito = true;
            messagioLog = "";
        }
        return esito;
    }

    public void setLoginAnnullato(boolean nuovoStato) {
        loginAnnullato = nuovoStato;
    }

    public boolean getLoginAnnullato() {
        return loginAnnullato;
    }

    public void setUltimaPassword(String nuovaPassword) {
        ultimaPassword = nuovaPassword;
    }

    private String getUltimaPassword() {
        return ultimaPassword;
    }

    public void setMemorizzaPassword(boolean nuovoStato) {
        memorizzaPassword = nuovoStato;
    }

    public boolean getMemorizzaPassword() {
        return memorizzaPassword;
    }

    private javax.swing.JPanel ComandiPanel;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel labelVisualizzazione;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JPanel monitorPanel;
    private javax.swing.JPanel panel;
    private javax.swing.JMenu strumentiMenu;
    private javax.swing.JPanel topPanel;
    private javax.swing.JMenu visualizzaMenu;
    private javax.swing.JPanel visualizzaPanel;

    public boolean ricercaKappaNet() throws UnknownHostException, SocketException {
        String messaggio = "";
        String risposta = "";
        boolean kappaTrovata = false;
        int porta = 32;
        // Broadcasts on port 32 first. Any reply containing LOCKED or ERROR counts as found;
        // UNLOCKED also contains LOCKED.
        String ip = "255.255.255.255";
        UdpConnection connessioneUDP = new UdpConnection(ip, porta);
        try {
            connessioneUDP.inizializza();
            messaggio = "AT@UNLOCK00000000";
            connessioneUDP.write(messaggio.getBytes());
            risposta = connessioneUDP.read().toUpperCase();
            if (risposta.contains("UNLOCKED") || risposta.contains("LOCKED") || risposta.contains("ERROR")) {
                kappaTrovata = true;

                String mittRisposta = connessioneUDP.getIndirizzoKappaNet();
                Pattern p = Pattern.compile("\\d{3}.{1}\\d*.{1}\\d*.{1}\\d*");
                Matcher matcher = p.matcher(mittRisposta);
                if (matcher.find()) {
                    System.out.println("Trovato: " + matcher.group());
                    MitRisposta = matcher.group();
                    System.out.println("IP mittente risposta: " + MitRisposta);
                }
                PortaRisposta = porta;

            }
            connessioneUDP.chiudi();

        } catch (SocketException ex) {
        }

        // The retry on port 3535 happens only when the first reply reports TIMEOUT.
        if (risposta.contains("TIMEOUT") && !kappaTrovata) {
            porta = 3535;
            connessioneUDP = new UdpConnection(ip, porta);
            messaggio = "AT@UNLOCK<UNLOCK_CODE>";
            try {
                connessioneUDP.inizializza();

                connessioneUDP.write(messaggio.getBytes());
                risposta = connessioneUDP.read().toUpperCase();
                if (risposta.contains("UNLOCKED") || risposta.contains("LOCKED") || risposta.contains("ERROR")) {
                    kappaTrovata = true;

                    // This reply is normalized before use; the reply on port 32 is used as read.
                    risposta = handleNewMessage(risposta);
                    String mittRisposta = connessioneUDP.getIndirizzoKappaNet();
                    Pattern p = Pattern.compile("\\d{3}.{1}\\d*.{1}\\d*.{1}\\d*");
                    Matcher matcher = p.matcher(mittRisposta);
                    if (matcher.find()) {
                        System.out.println("Trovato: " + matcher.group());
                        MitRisposta = matcher.group();
                        System.out.println("IP mittente risposta: " + MitRisposta);
                    }
                    PortaRisposta = porta;

                }
                connessioneUDP.chiudi();

            } catch (SocketException ex) {
            }
        }
        return kappaTrovata;
    }

    /**
     * Cuts the text at the first NUL, or at 255 characters if there is none. Drops the first
     * character when a newline is in the first two. Keeps text up to the first CRLF, and returns
     * it in upper case. "\nOK\r\nX\0" gives "OK".
     */
    protected String handleNewMessage(String messaggio) {
        int nuovaLunghezza = 255;
        // With no NUL, the text must be at least 255 characters long, or substring throws. Input
        // shorter than 2 characters also throws at the check below.
        for (int i = 0; i < messaggio.length(); i++) {
            char inputChar = messaggio.charAt(i);
            if (inputChar == '\0') {
                nuovaLunghezza = i;
                break;
            }
        }
        if (messaggio.substring(0, 2).contains("\n")) {
            messaggio = messaggio.substring(1, nuovaLunghezza);
            System.out.println("\\n RILEVATO");
        } else {
            messaggio = messaggio.substring(0, nuovaLunghezza);
            System.out.println("\\n NON RILEVATO");
        }
        System.out.println("~~~~~~~~" + messaggio + "~~~~~~~~");
        if (messaggio.contains("\r\n")) {
            int pos = messaggio.indexOf("\r\n");
            messaggio = messaggio.substring(0, pos);
            System.out.println("~~~~~~~~" + messaggio + "~~~~~~~~");
        }
        return messaggio.toUpperCase();
    }

    private boolean verifica() {
        // A live connection is reused. Inizio is called only when none is open.
        boolean presente = connectionMngr.getCurrent().collegato();
        if (!presente) {
            presente = cmd.Inizio(); //Ritorna true o false
        }
        if (!presente) {
            System.out.println("PROBLEMI DI CONNESSIONE");
        }
        return presente;
    }
}
