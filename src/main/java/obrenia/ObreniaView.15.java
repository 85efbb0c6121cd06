package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;

import eventi.Storico;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.filechooser.FileFilter;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import org.jdesktop.application.FrameView;
import realTime.MonitorRealTime;

import zendeTro.MonitorZendeTro;

public class ObreniaView extends FrameView implements ActionListener {

    //Pannelli utilizzati
    private ConfigurazioneCentrale ConfCentrale;
    private MonitorRealTime monitorRealTimePanel;
    private Storico storicoPanel;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    private JFileChooser fileChooser; //per i salvataggi

    //Classi utilizzate
    private Comandi cmd;
    private Utili utility;

    //Gestori connessione/ricezione
    private ConnectionManager connectionMngr;


    /*---------------------------------------------------------------------
     * SCHEDA UTENTI INSTALLATORE
     * --------------------------------------------------------------------
     */
    /**
     * AbilitaInstallatore()<br> Metodo che imposta l'autorizzazione
     * dell'installatore inviando i comandi alla Centrale
     *
     * @throws ComandoException
     */
    private void AbilitaInstallatore() throws ComandoException {


        // The flag is cleared first, so only an error raised by this command calls cmd.fine(). The
        // reply is still read and shown afterwards.
        cmd.setErroreGrave(false);
        //invia il comando per abilitare il codice installatore
        cmd.abilitaInstallatore();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }
        //controlla il messaggio ricevuto dalla centrale e lo mostra all'utente
        if (connectionMngr.getCurrent().getMessage().contains("INST_AUTH ON")) {
            JOptionPane.showMessageDialog(null, "Autorizzato codice installatore");
        } else {
            JOptionPane.showMessageDialog(null, connectionMngr.getCurrent().getMessage().replace("\r\n#", ""));
        }
    }

    /**
     * DisabilitaInstallatore()<br> Metodo che disabilita l'autorizzazione
     * dell'installatore inviando i comandi alla Centrale
     *
     * @throws ComandoException
     */
    private void DisabilitaInstallatore() throws ComandoException {


        cmd.setErroreGrave(false);
        //invia il comando per disabilitare il codice installatore
        cmd.disabilitaInstallatore();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }
        //controlla il messaggio ricevuto dalla centrale e lo mostra all'utente
        if (connectionMngr.getCurrent().getMessage().contains("INST_AUTH OFF")) {
            JOptionPane.showMessageDialog(null, "Disabilitato codice installatore");
        } else {
            //mostra il messaggio remoto come errore
            JOptionPane.showMessageDialog(null, connectionMngr.getCurrent().getMessage().replace("\r\n#", ""));
        }
    }


    /*--------------------------------------------------------------------
     * METODI VARI
     * -------------------------------------------------------------------
     */
    /**
     * testOn()<br>
     * Avvia il test dell'impianto
     *
     * @throws ComandoException
     */
    private void testOn() throws ComandoException {
        testImpiantoON();
    }
    /**
     * testOff()<br>
     * Termina il test dell'impianto
     *
     * @throws ComandoException
     */
    private void testOff() throws ComandoException {
        cmd.setErroreGrave(false);
        testImpiantoOFF();
    }
    /**
     * BloccaOn()<br>
     * Blocca la centrale
     *
     * @throws ComandoException
     */
    private void BloccaOn() throws ComandoException {
        cmd.setErroreGrave(false);
        bloccaCentraleON();
    }
    /**
     * BloccaOff()<br>
     * Sblocca la centrale
     *
     * @throws ComandoException
     */
    private void BloccaOff() throws ComandoException {
        cmd.setErroreGrave(false);
        bloccaCentraleOFF();
    }


    /**
     * testImpiantoON()<br>
     * Invia i comandi per avviare il test dell'impianto
     *
     * @throws comunicazione.ComandoException
     * @return true
     */
    public boolean testImpiantoON() throws ComandoException {

        cmd.setErroreGrave(false);
        //INVIA IL COMANDO PER ABILITARE IL TEST ALLA CENTRALE
        cmd.testOn();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }

        // Always returns true. A failure shows up only as a ComandoException or through the
        // grave-error flag.
        return true;
    }

    /**
     * testImpiantoOFF()<br>
     * Invia i comandi alla centrale per terminare il test dell'impianto
     *
     * @throws ComandoException
     * @return true
     */
    public boolean testImpiantoOFF() throws ComandoException {
        // INVIA IL COMANDO PER DISABILITARE IL TEST
        cmd.setErroreGrave(false);
        cmd.testOff();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }
        return true;
    }

    /**
     * bloccaCentraleON()<br>
     * Invia i comandi alla centrale per bloccarla
     *
     * @throws ComandoException
     * @return true
     */
    public boolean bloccaCentraleON() throws ComandoException {
        //BLOCCO LA CENTRALE
        cmd.setErroreGrave(false);
        cmd.bloccaCentrale();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }
        // The map's blocked state is set after the command whatever the error flag says.
        monitorRealTimePanelNonCompatto.monitorMappa.setCentraleInBlocco(true);
        return true;
    }

    /**
     * bloccaCentraleOFF()<br>
     * Invia i comandi alla centrale per sbloccarla
     *
     * @throws ComandoException
     * @return true
     */
    public boolean bloccaCentraleOFF() throws ComandoException {
        //SBLOCCO LA CENTRALE
        cmd.setErroreGrave(false);
        cmd.sbloccaCentrale();
        if (cmd.getErroreGrave()) {
                cmd.fine();
            }
        // The unblocked state is likewise set whatever the error flag says.
        monitorRealTimePanelNonCompatto.monitorMappa.setCentraleInBlocco(false);
        return true;
    }

    /*---------------------------------------------------------------------
     * METODI AUSILIARI
     * -------------------------------------------------------------------- */
    /**
     * logga_cambioCodice()<br>
     * Tenta il login sulla centrale con la vecchia password immessa
     * dall'utente e, se riesce, richiede la nuova password.
     *
     * @return la nuova password, oppure una stringa vuota
     */
    private String logga_cambioCodice() {
        boolean esito = false;
        char[] password = null;
        // The last password is cleared first, so every exit except a successful login leaves it
        // empty.
        setUltimaPassword("");
        /* VISUALIZZA IL DIALOGO PER RICHIEDERE IL CODICE */
        JPasswordField jpf = new JPasswordField();
        JOptionPane jop = new JOptionPane(jpf, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        JDialog dialog = jop.createDialog("Inserisci la vecchia password");
        dialog.setMinimumSize(new Dimension(400, 80));
        dialog.setPreferredSize(new Dimension(400, 80));
        dialog.setVisible(true);
        dialog.setAlwaysOnTop(true);
        jpf.grabFocus();

        //la chiusura del dialogo senza scelta vale come annullamento
        Object valore = jop.getValue();
        // createDialog gives a modal dialog, so setVisible(true) returns only after it closes.
        // getValue is not an Integer when the dialog is closed without a choice, so that case
        // counts as CLOSED_OPTION, the same as cancelling.
        int result = (valore instanceof Integer) ? (Integer) valore : JOptionPane.CLOSED_OPTION;
        //SE VIENE PREMUTO CANCEL ESCO
        if (result == JOptionPane.OK_OPTION) {
            password = jpf.getPassword();
            dialog.dispose();
            // SE L'UTENTE HA ANNULLATO IL LOGIN MA NON HA PREMUTO IL TASTO CANCEL
            if (password == null || password.length == 0) {
                // mi regolo come se avesse premuto il tasto cancel
                setLoginAnnullato(true);
                JOptionPane.showMessageDialog(null, "NESSUNA PASSWORD INSERITA\nil collegamento con la centrale verrà interrotto");
                System.out.println("Login annullato");
                return "";
            }
            //se ha inserito la password, provo a fare il login e ad inviare la password alla centrale
            String input = "";
            for (int i = 0; i < password.length; i++) {
                input += Character.toString(password[i]);
            }
            // The new password is asked for only if the login with the old one succeeds.
            esito = cmd.login(input);
            if (esito) {
                System.out.println("LOGIN OK");
                JPasswordField jpf1 = new JPasswordField();
                jop = new JOptionPane(jpf1, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
                dialog = jop.createDialog("Inserisci la nuova password");
                dialog.setMinimumSize(new Dimension(400, 80));
                dialog.setPreferredSize(new Dimension(400, 80));
                dialog.setVisible(true);
                dialog.setAlwaysOnTop(true);
                jpf1.grabFocus();

                valore = jop.getValue();
                result = (valore instanceof Integer) ? (Integer) valore : JOptionPane.CLOSED_OPTION;
                if (result == JOptionPane.OK_OPTION) {
                    password = jpf1.getPassword();
                    dialog.dispose();
                    input = "";
                    for (int i = 0; i < password.length; i++) {
                        input += Character.toString(password[i]);
                    }
                    return input;
                } else {
                    return "";
                }
            } else { //login non avvenuto
                //mostro l'errore
                if (!getLoginAnnullato() && connectionMngr.getCurrent().getCodiceOK()) {
                    JOptionPane.showMessageDialog(null, "PASSWORD ERRATA");
                    setUltimaPassword("");
                    return "";
                } else {
                    return "";
                }
            }
        } else {
            // Every path except a confirmed new password returns an empty string. Callers can tell
            // a cancel from a wrong password only through getLoginAnnullato.
            return "";
        }
    }



    /**
     * inizializzaMonitorPanel()<br> Inizializza i tab relativi al monitor
     * real time.
     */
    private void inizializzaMonitorPanel() {
        // Both monitor panels share the same ConfCentrale and send their events to this view.
        monitorRealTimePanel = new MonitorRealTime(ConfCentrale);
        monitorRealTimePanel.addActionListener(this);
        monitorRealTimePanelNonCompatto = new MonitorZendeTro(ConfCentrale);
        monitorRealTimePanelNonCompatto.addActionListener(this);
    }

    /**
     * ThreadGestionePacchetto<br> Runnable che, alla creazione, legge il
     * messaggio real time della connessione corrente e, all'esecuzione, lo
     * passa a DividiPacchettoRealTime.
     */
    public class ThreadGestionePacchetto implements Runnable {

        String messaggio;

        /**
         * The real-time message is captured when the object is built, not when run() executes, so
         * later messages do not change what is processed.
         */
        public ThreadGestionePacchetto() {
            messaggio = connectionMngr.getCurrent().getMessageRealTime();
        }

        @Override
        public void run() {
            DividiPacchettoRealTime(messaggio);
        }
    }


/* ----------------------------------------------------------------------
   **********************************************************************
   ************************* SEZIONE FILE FILTER ************************
   **********************************************************************
   ---------------------------------------------------------------------- */

    class MyFilter extends FileFilter {

        private String estensione;

        public MyFilter(String estensioneAmmessa) {
            super();
            estensione = estensioneAmmessa;
        }

        @Override
        public boolean accept(File file) {

            boolean directory = file.isDirectory();

            // Directories are always accepted so the user can still move through folders.
            if (!directory) {

                String filename = file.getName();

                // The upper-cased name is compared with estensione as given, so estensione must be
                // upper case to match. For example ".STO" accepts "a.sto" and is described as
                // "*.STO".
                return filename.toUpperCase().endsWith(estensione);
            } else {
                return true;
            }
        }

        @Override
        public String getDescription() {
            return "*" + estensione;
        }
    }

    public class EstensioneGenericaFileFilter extends FileFilter {

        private String descrizione;
        private String finale;

        public EstensioneGenericaFileFilter(String descrizione, String estensione) {
            super();
            this.descrizione = descrizione;
            // The dot is added here, so the extension is passed without it: "sto" becomes ".sto".
            finale = "." + estensione;
        }

        @Override
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }

            // The name is lower-cased before comparing, so "REPORT.STO" matches ".sto" when the
            // extension is given in lower case.
            String name = f.getName().toLowerCase();
            return name.endsWith(finale);
        }

        @Override
        public String getDescription() {
            return descrizione;
        }
    }
    /* ----------------------------------------------------------------------------
     **********************************************************************
     ************************** SEZIONE STORICO ************************
     **********************************************************************
     ---------------------------------------------------------------------- */

    /**
     * cancellaStoricoEventi() <br> Dopo conferma dell'utente cancella gli
     * eventi registrati sulla centrale e ricarica lo storico
     *
     * @throws ComandoException
     */
    private void cancellaStoricoEventi() throws ComandoException {
        //MOSTRO UN AVVISO ALL'UTENTE
        int prosegui = JOptionPane.showConfirmDialog(null, "Attenzione, questo cancellerà tutti gli eventi registrati SULLA CENTRALE.\nProseguire?");
        // Only "Yes" proceeds, since OK_OPTION equals YES_OPTION. "No", "Cancel" or closing leaves
        // the events untouched.
        if (prosegui != JOptionPane.OK_OPTION) {
            return;
        }
        cmd.cancellaEventi();
        // If the delete command raised the grave-error flag, the history is not reloaded.
        if (cmd.getErroreGrave()) {
            return;
        }
        cercaEventi(0);
    }


    /**
     * salvaStoricoSuFile(boolean append) <br> Metodo per salvare lo storico
     * visualizzato a video su un file esistente, unendo gli eventi presenti
     * nel file con quelli visualizzati.
     *
     * @param append boolean
     * @see salvaStoricoSuFile()
     */
    public void salvaStoricoSuFile(boolean append) {

        // salvato starts true, and every path that does not write a file sets it to false.
        // Deleting from the centrale is offered only after a completed write.
        boolean salvato = true;

        try {
            rimuoviFileFilters(fileChooser);
            FileFilter stoFilter = new EstensioneGenericaFileFilter("File storico KappaManager (*.sto)", "sto");
            FileFilter odsFilter = new EstensioneGenericaFileFilter("Foglio di calcolo (*.xls)", "xls");

            fileChooser.addChoosableFileFilter(stoFilter);
            fileChooser.addChoosableFileFilter(odsFilter);

            //VISUALIZZO IL DIALOGO PER SELEZIONARE IL FILE DA SALVARE O DA AGGIUNGERE
            int returnVal = fileChooser.showSaveDialog(null);
            //SE PREMUTO OK
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                //RECUPERO IL FILE CREATO
                File fileDaCreare = fileChooser.getSelectedFile();
                System.out.println(fileDaCreare.getName());

                if (fileDaCreare.getName().toLowerCase().endsWith(".sto")) {
                    //salvataggio in formato .sto
                    ObjectInputStream ois = apriStreamStorico(fileDaCreare);
                    // The read order must match the write order used by both save methods: serial
                    // number, then column headers, then rows.
                    String SN_file = (String) ois.readObject();
                    String[] colonne = (String[]) (String[]) ois.readObject();
                    String[][] data = (String[][]) (String[][]) ois.readObject();
                    ois.close();

                    boolean continua = false;
                    if (!SN_file.equalsIgnoreCase(storicoPanel.getSerialNumberCentrale())) {
                        int risposta = JOptionPane.showConfirmDialog(null,
                                "Il file scelto fa riferimento ad una centrale diversa da quella in uso.\n Continuare con il salvataggio?",
                                "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (risposta == JOptionPane.YES_OPTION) {
                            continua = true;
                        } else {
                            continua = false;
                            // Declining the serial-number mismatch counts as not saved, so
                            // deletion is not offered afterwards.
                            salvato = false;
                        }
                    } else {
                        continua = true;
                    }

                    if (continua) {
                        //fare controllo su intestazioni e struttura file
                        LinkedHashMap eventi1 = new LinkedHashMap();
                        for (int i = 0; i < data.length; i++) {
                            // Events are matched on columns 1, 2 and 4 joined together. File rows
                            // go in first, so when a screen row has the same key, the file's row
                            // is kept and the screen row is dropped. The LinkedHashMap keeps file
                            // order first, then the new screen rows in screen order.
                            String progressivo = data[i][1] + data[i][2] + data[i][4];
                            eventi1.put(progressivo, data[i]);
                        }

                        String[][] data1 = storicoPanel.getRighe();
                        int n = 0;
                        for (int i = 0; i < data1.length; i++) {
                            String progressivo = data1[i][1] + data1[i][2] + data1[i][4];
                            String[] temp = data1[i];
                            if (!eventi1.containsKey(progressivo)) {
                                eventi1.put(progressivo, temp);
                                n++;
                            }
                        }

                        int totaleEventi = data.length + n;
                        System.out.println("Numero totale eventi: " + totaleEventi);

                        int k = 0;
                        String[][] nuoviDati = new String[totaleEventi][colonne.length];
                        Iterator iterator = eventi1.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            System.out.println("KEY " + key);

                            // The row array taken from the map is used directly, and its column 0
                            // is overwritten with a fresh progressive number. k + 1 is passed to
                            // padSinistra with width 4 and '0', so the first row is numbered from
                            // 1.
                            nuoviDati[k] = (String[]) (String[]) eventi1.get(key);
                            nuoviDati[k][0] = utility.padSinistra(Integer.toString(k + 1), 4, '0');
                            System.out.println("DATI: " + nuoviDati[k][0] + " " + nuoviDati[k][1] + " " + nuoviDati[k][4] + "\n");
                            k++;
                        }

                        // The same file is overwritten with the merged rows, in the order the
                        // reader expects.
                        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(fileDaCreare));
                        oos.writeObject(SN_file);
                        oos.writeObject(colonne);
                        oos.writeObject(nuoviDati);
                        oos.close();
                        salvato = true;
                    }
                } else if (fileDaCreare.getName().toLowerCase().endsWith(".xls")) {

                    // Same here: the chosen .xls must already exist and be readable, or the save
                    // fails through the catch.
                    Workbook w = Workbook.getWorkbook(fileDaCreare);
                    Sheet sheet = w.getSheet(0);

                    /*Recupero l'intestazione del foglio elettronico*/
                    String[] intestazione = new String[sheet.getColumns()];
                    // The row count leaves out one row, because the sheet also holds a header row
                    // and the serial-number row.
                    String[][] data_file = new String[sheet.getRows() - 1][sheet.getColumns()];
                    for (int j = 0; j < sheet.getColumns(); j++) {
                        Cell cell = sheet.getCell(j, 0);
                        intestazione[j] = cell.getContents();

                    }

                    /*Recupero i dati contenuti nel foglio elettronico*/
                    for (int j = 0; j < sheet.getColumns(); j++) {
                        for (int i = 1; i < sheet.getRows() - 1; i++) {
                            Cell cell = sheet.getCell(j, i);
                            data_file[i][j] = cell.getContents();
                        }

                    }

                    /*Controllo che il file contenga degli eventi della centrale
                     * considerata.*/
                    Cell cell = sheet.getCell(0, sheet.getRows() - 1);
                    String SN_file = cell.getContents();

                    boolean continua = false;
                    if (!SN_file.equalsIgnoreCase(storicoPanel.getSerialNumberCentrale())) {
                        int risposta = JOptionPane.showConfirmDialog(null,
                                "Il file scelto fa riferimento ad una centrale diversa da quella in uso.\n Continuare con il salvataggio?",
                                "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (risposta == JOptionPane.YES_OPTION) {
                            continua = true;
                        } else {
                            continua = false;
                            salvato = false;
                        }
                    } else {
                        continua = true;
                    }

                    if (continua) {
                        //fare controllo su intestazioni e struttura file
                        LinkedHashMap eventi1 = new LinkedHashMap();
                        for (int i = 0; i < data_file.length; i++) {
                            String progressivo = data_file[i][1] + data_file[i][2] + data_file[i][4];
                            eventi1.put(progressivo, data_file[i]);
                        }

                        String[][] data1 = storicoPanel.getRighe();
                        int n = 0;
                        for (int i = 0; i < data1.length; i++) {
                            String progressivo = data1[i][1] + data1[i][2] + data1[i][4];
                            String[] temp = data1[i];
                            if (!eventi1.containsKey(progressivo)) {
                                eventi1.put(progressivo, temp);
                                n++;
                            }
                        }

                        int totaleEventi = data_file.length + n;
                        System.out.println("Numero totale eventi: " + totaleEventi);

                        int k = 0;
                        String[][] nuoviDati = new String[totaleEventi][intestazione.length];
                        Iterator iterator = eventi1.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            System.out.println("KEY " + key);

                            nuoviDati[k] = (String[]) (String[]) eventi1.get(key);
                            // Unlike the .sto branch, k itself is passed here, so the first row is
                            // numbered from 0.
                            nuoviDati[k][0] = utility.padSinistra(Integer.toString(k), 4, '0');
                            System.out.println("DATI: " + nuoviDati[k][0] + " " + nuoviDati[k][1] + " " + nuoviDati[k][4] + "\n");
                            k++;
                        }

                        WorkbookSettings ws = new WorkbookSettings();
                        // The merged sheet replaces the file it was read from.
                        WritableWorkbook workbook = Workbook.createWorkbook(fileDaCreare, ws);
                        WritableSheet s = workbook.createSheet("Sheet1", 0);
                        writeDataSheet_Storico(s, intestazione, nuoviDati, storicoPanel.getSerialNumberCentrale());
                        workbook.write();
                        workbook.close();
                        salvato = true;

                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Formato File non consentito");
                    salvato = false;
                }
            } else {
                System.out.println("Salvataggio annullato dall'utente");
                salvato = false;
            }

        } catch (Exception e) {
            // Any failure, including a missing file, a rejected class or a bad sheet, ends here,
            // and salvato is false.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Si è verificato un errore nel salvataggio su file");
            salvato = false;
        }
        if (salvato) {
            int risposta = JOptionPane.showConfirmDialog(null,
                    "Salvataggio eseguito con successo.\nSi desidera cancellare lo storico eventi dalla centrale?",
                    "ATTENZIONE", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (risposta == JOptionPane.YES_OPTION) {
                // The delete request goes through actionPerformed with the command
                // "CANCELLASTORICO", as if it came from the interface.
                ActionEvent actionEvent = new ActionEvent(this, 0, "CANCELLASTORICO");
                actionPerformed(actionEvent);
            }
        }
    }

    /**
     * apriStreamStorico(File file) <br> Apre un file storico (.sto) in lettura
     * accettando soltanto le classi che compongono il formato del file.
     *
     * @param file File
     * @return ObjectInputStream
     * @throws IOException
     */
    private static ObjectInputStream apriStreamStorico(File file) throws IOException {
        // Only String, String[] and String[][] can be resolved from a .sto stream. Any other class
        // named in the file fails with InvalidClassException before it is loaded, and
        // salvaStoricoSuFile reports that as a save error.
        return new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String nome = desc.getName();
                if (!nome.equals(String.class.getName())
                        && !nome.equals(String[].class.getName())
                        && !nome.equals(String[][].class.getName())) {
                    throw new InvalidClassException(nome, "classe non ammessa nel file storico");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * writeDataSheet_Storico(WritableSheet s, String[] colonne,
     * String[][] dati, String SerialNumberCentrale) <br>
     * Metodo di scrittura su un foglio di calcolo (.xls) dei dati passati come
     * parametro
     *
     * @param s WritableSheet
     * @param colonne String[]
     * @param dati matrice di tipo String[][]
     * @param SerialNumberCentrale String
     * @throws WriteException
     */
    private static void writeDataSheet_Storico(WritableSheet s, String[] colonne,
            String[][] dati, String SerialNumberCentrale) throws WriteException {

        //Create a bold font for the header
        WritableFont wf = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD);
        WritableCellFormat cf = new WritableCellFormat(wf);
        cf.setBorder(Border.ALL, BorderLineStyle.THIN);
        //the font that will be used for details
        WritableFont wf1 = new WritableFont(WritableFont.TIMES, 12, WritableFont.NO_BOLD);
        WritableCellFormat cf1 = new WritableCellFormat(wf1);
        cf1.setBorder(Border.ALL, BorderLineStyle.THIN);

        cf.setWrap(true);
        cf1.setWrap(true);

        //write the header row
        for (int i = 0; i < colonne.length; i++) {
            // Row 0 holds the bold headers, and event i goes in row i + 1.
            Label l = new Label(i, 0, colonne[i], cf);

            s.addCell(l);
        }

        int numeroRighe = dati.length;
        //write the details
        for (int i = 0; i < numeroRighe; i++) {
            for (int j = 0; j < colonne.length; j++) {
                String dato = dati[i][j];
                Label l = new Label(j, i + 1, dato, cf1);
                s.addCell(l);

            }
        }

        //numero di serie della centrale scritto in bianco sotto i dati
        WritableFont wf2 = new WritableFont(WritableFont.TIMES, 12, WritableFont.NO_BOLD);
        wf2.setColour(Colour.WHITE);
        WritableCellFormat cf2 = new WritableCellFormat(wf2);

        // The serial number goes in column 0, one row below the last event, in white text. With 3
        // events the header is row 0, the events are rows 1 to 3, and the serial is row 4. The
        // append path reads it back from the sheet's last row, so nothing may be written below it.
        Label l = new Label(0, numeroRighe + 1, SerialNumberCentrale, cf2);
        s.addCell(l);

        // These widths and the header height apply only to the sheet written here.
        s.getSettings().setDefaultColumnWidth(25);
        s.setRowView(0, 500);
    }



    /**
     * salvaStoricoSuFile() <br> Metodo per salvare lo storico eventi come
     * visualizzato sullo schermo.
     *
     * @see salvaStoricoSuFile(boolean)
     */
    public void salvaStoricoSuFile() {
        try {
            rimuoviFileFilters(fileChooser);
            FileFilter stoFilter = new EstensioneGenericaFileFilter("File storico KappaManager (*.sto)", "sto");
            FileFilter odsFilter = new EstensioneGenericaFileFilter("Foglio di calcolo (*.xls)", "xls");

            fileChooser.addChoosableFileFilter(stoFilter);
            fileChooser.addChoosableFileFilter(odsFilter);

            //VISUALIZZO IL DIALOGO PER SELEZIONARE IL FILE DA SALVARE O DA AGGIUNGERE
            int returnVal = fileChooser.showSaveDialog(null);
            //SE PREMUTO OK
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                //RECUPERO IL FILE CREATO
                boolean continua = true;
                File fileDaCreare = fileChooser.getSelectedFile();
                FileFilter selectedFilter = fileChooser.getFileFilter();

                if (fileDaCreare.exists()) {
                    int risposta = JOptionPane.showConfirmDialog(null, "Il file esiste già, sovrascriverlo?");
                    // With the default option type, OK_OPTION has the same value as YES_OPTION. So
                    // only "Yes" overwrites; "No", "Cancel" or closing the dialog stops the save.
                    if (risposta != JOptionPane.OK_OPTION) {
                        continua = false;
                    }
                }

                if (continua) {
                    //SOLAMENTE SE NON HO PREMUTO "ANNULLA" IN FASE DI CONFERMA PER LO SOVRASCRIVIMENTO
                    if (!fileDaCreare.getName().toLowerCase().endsWith(".sto") && selectedFilter == stoFilter) {
                        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(fileDaCreare + ".sto"));
                        oos.writeObject(storicoPanel.getSerialNumberCentrale());
                        oos.writeObject(storicoPanel.getColonne());
                        oos.writeObject(storicoPanel.getRighe());
                        oos.close();
                    } else {
                        if (!fileDaCreare.getName().toLowerCase().endsWith(".xls") && selectedFilter == odsFilter) {
                            WorkbookSettings ws = new WorkbookSettings();
                            WritableWorkbook workbook = Workbook.createWorkbook(new File(fileDaCreare + ".xls"), ws);
                            WritableSheet s = workbook.createSheet("Sheet1", 0);
                            writeDataSheet_Storico(s, storicoPanel.getColonne(), storicoPanel.getRighe(), storicoPanel.getSerialNumberCentrale());

                            workbook.write();
                            workbook.close();
                        } else {
                            
                            // In the fallback, the selected filter decides the format, not the
                            // file name. Only the .sto filter writes a serialized stream; any
                            // other filter writes a workbook.
                            if (selectedFilter == stoFilter) {
                                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(fileDaCreare));
                                oos.writeObject(storicoPanel.getSerialNumberCentrale());
                                oos.writeObject(storicoPanel.getColonne());
                                oos.writeObject(storicoPanel.getRighe());
                                oos.close();
                            } else {
                                // nel caso il filter sia ods o comunque generico

                                WorkbookSettings ws = new WorkbookSettings();
                                WritableWorkbook workbook = Workbook.createWorkbook(fileDaCreare, ws);
                                WritableSheet s = workbook.createSheet("Sheet1", 0);
                                writeDataSheet_Storico(s, storicoPanel.getColonne(), storicoPanel.getRighe(), storicoPanel.getSerialNumberCentrale());

                                workbook.write();
                                workbook.close();
                         
                            }
                        }
                    }
                }
            } else {
                System.out.println("Salvataggio annullato dall'utente");
            }

        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Si è verificato un errore nel salvataggio su file");
        }

    }

    /**
     * fileChooser is reused across saves. Clearing every filter first, the default ones included,
     * leaves only the two filters added by the caller and stops them piling up on each call.
     */
    public void rimuoviFileFilters(JFileChooser f) {
        FileFilter[] filtri = f.getChoosableFileFilters();
        for (int i = 0; i < filtri.length; i++) {
            f.removeChoosableFileFilter(filtri[i]);
        }
    }
}
