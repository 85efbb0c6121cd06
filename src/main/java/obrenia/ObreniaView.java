package obrenia;
import comunicazione.ConnectionManager;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Timer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.filechooser.FileSystemView;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

import util.TimestampPrintStream;

public class ObreniaView extends FrameView implements ActionListener {
    // <editor-fold defaultstate="collapsed" desc=" VARIABILI GENERICHE  ">
    ImageIcon imageStatoButton;
    private int ProgressivoEventoPrecedente;
    private int conteggioPerTimeStamp;
    private String timeStamp;
    private static int currentPanel;
    static String azioneDaCompiere;
    private Utili utility;
    public String messagioLog;
    private String ultimaPassword;
    private boolean memorizzaPassword;
    private ConnectionManager connectionMngr;
    String NomeCentrale;
    boolean centraleAvailable;
    boolean nuovaRichiesta;
    private LinkedHashMap listaConnessioniRemote;
    private LogACentralePanel sceltaConnessionePanel;
    private boolean CentraleInBlocco;
    private boolean CentraleInTest;
    private String DirKappa;
    private String DirObrenia;

    ObreniaView Obrenia;
    int dimensioneLabel2=0;
   
    private String perifericheMemAllarme="";
    PrintStream appoggio;

    PrintStream ps;

    private JFrame FramePrincipale;
    private int PercRiduzioneAltezza;
    private int PercRiduzioneLarghezza;
    private boolean refreshAreeAvvenuto=false;
    private boolean refreshContattiAvvenuto=false;
    private boolean refreshPerifericheAvvenuto=false;
    private boolean refreshUsciteAvvenuto=false;
    private boolean InAttesaRefreshCompleto=false;
    private boolean InAttesaRefreshCompletoAree=false;
    private boolean InAttesaRefreshCompletoContatti=false;
    private boolean InAttesaRefreshCompletoPeriferiche=false;
    private Timer timerAvanzaTempoRefresh;
    private Timer timerLampeggiaAllarme=null;
    private int numeroTentativiRiconnessione;
    public boolean resetAllarmiDaButton;
    public boolean resetMemoriaAllarmiDaButton;
    private boolean versionePre30;
    private CustomDialogo1 windowScelta;
    private CustomDialogo windowSceltaIngresso;
    // </editor-fold>

    public ObreniaView(SingleFrameApplication app) {
        super(app);
        FramePrincipale = getFrame();
        initComponents();
        JFileChooser fr = new JFileChooser();
	FileSystemView fw = fr.getFileSystemView();
        String VersioneSoftware="Kappa Manager 3.4";
        DirKappa=fw.getDefaultDirectory().toString();
        DirKappa=DirKappa+"\\Kappa Manager\\"+VersioneSoftware;
        // The variable is reused: from here on it names the Obrenia folder, not the Manager one.
        VersioneSoftware="Kappa Obrenia 3.4";
        DirObrenia=fw.getDefaultDirectory().toString();
        boolean trovato=false;
        
        // File.mkdir creates only the last folder, so the parent "Kappa Obrenia" has to exist
        // before the versioned subfolder is made.
        boolean exists = (new File(DirObrenia+"\\Kappa Obrenia")).exists();
        if (! exists){
          (new File(DirObrenia+"\\Kappa Obrenia")).mkdir();   
        }
        
        exists =false;
        exists = (new File(DirObrenia+"\\Kappa Obrenia\\"+VersioneSoftware)).exists();
        if (! exists){
          (new File(DirObrenia+"\\Kappa Obrenia\\"+VersioneSoftware)).mkdir();   
        } 
        // From here on DirObrenia is the versioned folder, and the log and "Local Data" folders
        // go inside it.
        DirObrenia=DirObrenia+"\\Kappa Obrenia\\"+VersioneSoftware;
        (new File(DirObrenia+"\\Local Data")).mkdir(); 
        
              
        Image icon =Toolkit.getDefaultToolkit().getImage(getFrame().getClass().getResource("/obrenia/resources/LogoSudel.png"));
         getFrame().setIconImage(icon);        
        
        /**********INIZIO GESTIONE DIMENSIONI E ASPETTO DELLA FINESTRA *********/
        int PercentRiduzioneLarghezza=50;
        // The button image is scaled to 50% in both width and height.
        int PercentRiduzioneAltezza=50;
        imageStatoButton = new ImageIcon(getClass().getResource("/obrenia/resources/BuildingManagement.png"));
        ImageIcon NewImage=resizeImage(imageStatoButton,PercentRiduzioneLarghezza,PercentRiduzioneAltezza);
        imageStatoButton=NewImage;

        Obrenia=this;
        resizeFinestra();
  
        listaConnessioniRemote = new LinkedHashMap();
        inizializzaPanel();
        
        connectionMngr = null;
        utility=new Utili();
        
        
        // At start only the connection choice panel shows. The menus and command panels stay
        // hidden until a connection is made.
        currentPanel=0;
        topPanel.setVisible(false);
        ComandiPanel.setVisible(false);
        visualizzaPanel.setVisible(false);
        AggiornaPanelIniziale(sceltaConnessionePanel);
        azioneDaCompiere="STATOAREE_1"; 

        nuovaRichiesta=false;
        centraleAvailable=true;
        messagioLog="";
        memorizzaPassword=false;
        setLoginAnnullato(false);
        ultimaPassword="";
        strumentiMenu.setVisible(false);
        visualizzaMenu.setVisible(false);
        TipoRadioButton.setVisible(false);
        timeStamp="";
        conteggioPerTimeStamp=0;
        ProgressivoEventoPrecedente=0;
        StatoButton.setVisible(false);
        resetAllarmiDaButton=false;
        resetMemoriaAllarmiDaButton=false;
        scegliVisualizzazionePanel.setVisible(false);
        NomeCentrale="";
        CentraleInBlocco=false;
        CentraleInTest=false;
        // This must run before loggaSuFile(true): appoggio keeps the console stream that
        // loggaSuFile(false) later restores.
        appoggio=System.out;
        loggaSuFile(true);
        LogEventiRadioButton.setVisible(false);
        LogEventiCompattoRadioButton.setVisible(false);
        jSeparator7.setVisible(false);
        numeroTentativiRiconnessione=0;
     
    }
      
    private JPanel ComandiPanel;
    private JRadioButtonMenuItem LogEventiCompattoRadioButton;
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JButton StatoButton;
    private JRadioButtonMenuItem TipoRadioButton;
    private JPopupMenu.Separator jSeparator7;
    private JPanel scegliVisualizzazionePanel;
    private JMenu strumentiMenu;
    private JPanel topPanel;
    private JMenu visualizzaMenu;
    private JPanel visualizzaPanel;

    private boolean processataInfoAree=false;
    private boolean processataInfoContatti=false;
    private boolean processataInfoPeriferiche=false;
    private boolean processataInfoUscite=false;
    private boolean processataInfoComunicatore=false;
    
   
    
    public boolean loggaSuFile(boolean nuovoStato){
        boolean esito=false;
        boolean exists=false;
        String log="";
        exists = (new File(DirObrenia+"\\log")).exists();
        if (! exists){
            (new File(DirObrenia+"\\log")).mkdir();
        }
        Calendar ctoDay = Calendar.getInstance();
        Date oggi = new Date(ctoDay.getTime().getTime());
        // Hyphens stand in for colons in the time because a colon is not allowed in a Windows file
        // name.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH-mm");
        String s = formatter.format(oggi);
        log=DirObrenia+"\\log"+"/KappaLog"+s+".txt";
        // The cleanup below reads the month and year from this name. "KappaLog" has no '-', so the
        // month sits between the first and second '-', and the year is the four characters after
        // the second.
        if (nuovoStato){
            try{
                
                 ps = new PrintStream(new FileOutputStream(log));

                // swith the standard output to the secondard stream
                System.setOut(ps);
                System.setErr(ps);

                // These replace the streams set just above, so output ends up in
                // TimestampPrintStream instances. ps stays open on the same file.
                System.setOut((new TimestampPrintStream(new FileOutputStream(log))));
                System.setErr((new TimestampPrintStream(new FileOutputStream(log))));
               
                esito=true;
            }         
            catch(Exception ex){
                System.out.println("Errore nel settagio dell'outputStream"+ex);
                esito=false;
            }
            // The old logs are cleaned up even when the redirect above failed.
            int ind=-1;
            int ind1=-1;
            ind=s.indexOf('-');
            ind1=s.indexOf('-',ind+1);
            // In this folder, a name with two '-' must have a numeric month and a four-digit year
            // in those places. Otherwise parseInt throws, and the exception leaves this method.
            if (ind!=-1 & ind1!=-1){
                int meseAttuale=Integer.parseInt(s.substring(ind+1,ind1));
                int annoAttuale=Integer.parseInt(s.substring(ind1+1,ind1+5));
                File directory = new File(DirObrenia+"\\log");
                // The log folder was created above, so listFiles is expected to return an array
                // here, not null.
                File[] fl = directory.listFiles();
                String[] filename = new String[fl.length];
                for (int i=0; i < fl.length; i++) {
                  filename[i] = (fl[i].getName()).toString();
                   ind=-1;ind1=-1;
                   ind=filename[i].indexOf('-');
                   ind1=filename[i].indexOf('-',ind+1);
                   if (ind!=-1 & ind1!=-1){
                       int meseLetto=Integer.parseInt(filename[i].substring(ind+1,ind1));
                       int annoLetto=Integer.parseInt(filename[i].substring(ind1+1,ind1+5));
                       // A file is deleted when its year is earlier than this one, or when its
                       // month is earlier than the current month, so only this month's logs stay.
                       if (annoLetto<annoAttuale) {
                           (fl[i]).delete();
                       }else{
                           if (meseLetto<meseAttuale){
                           (fl[i]).delete();  
                           }
                       }
                       
                   }
                }
            }
            
            
            
        }else{
            // This restores the stream that the constructor saved, and the method then returns
            // false.
            System.setOut(appoggio);
            System.setErr(appoggio);    
        }
        return esito;
    }
    
        
   
   
    /**
     * The argument is not used, and the title is always the same.
     */
    public void setTitle(String nuovoTitolo){
         getFrame().setTitle("KAPPA Obrenia");
    }
    
    
    
}
