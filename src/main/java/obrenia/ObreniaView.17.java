package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;
import java.awt.Color;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import org.jdesktop.application.FrameView;

/**
 * Synoptic view that polls the control panel for one area state at a time on a java.util.Timer.
 * The Swing side (analisiAree) and the timer thread coordinate only through centraleAvailable and
 * nuovaRichiesta.
 */
public class ObreniaView extends FrameView implements ActionListener{

    private statoAree statoAreePanel;
    private Conn accessoPanel;
    private ConfigurazioneCentrale ConfCentrale;
    private Comandi cmd;
    private ConnectionManager connectionMngr;
    boolean centraleAvailable;
    boolean nuovaRichiesta;
    Timer timerAree;
    private LogACentralePanel sceltaConnessionePanel;
    private JToggleButton allarmeButton;
    private JToggleButton anomalieButton;
    private JToggleButton aperturaButton;
    private JToggleButton comunicatoreButton;
    private JToggleButton esclusioneButton;
    private JToggleButton guastiButton;
    private JToggleButton inserimentoButton;
    private JLabel labelVisualizzazione;
    private JToggleButton memoriaAllarmeButton;
    private JToggleButton memoriaGustiButton;
    private JToggleButton usciteButton;

    public void analisiAree(int tipoAnalisi) {

               // segnala al task in corso di fermarsi e attende che la centrale sia libera
               this.nuovaRichiesta=true;
               int countOccupati=0;
              // Polls once a second until the running read ends. countOccupati counts the seconds
              // waited and is passed to controlloTroppiOccupati on each pass.
              while(!this.centraleAvailable)
              {
                  try {
                      Thread.sleep(1000);
                      countOccupati++;
                      System.out.println("CENTRALE OCCUPATA");
                      this.controlloTroppiOccupati(countOccupati);
                  } catch (InterruptedException ex) {
                      ex.printStackTrace();
                  }
              }
              try {
                  // centraleAvailable turns true before run() returns (numLetture++ still
                  // follows). This short pause lets the last read return before its timer is
                  // cancelled.
                  Thread.sleep(200);
              } catch (InterruptedException ex) {
                  ex.printStackTrace();
              }
              // Null only before the first request. Timer.cancel on an already cancelled timer has
              // no effect.
              if(this.timerAree!=null)
              {
                  this.timerAree.cancel();
                  System.out.println("TIMER CANCELLATO");
              }


                   boolean presente=this.verifica();
                  // If verifica fails or login fails, the old timer stays cancelled, no new one
                  // starts and nuovaRichiesta stays true.
                  if(presente)
                  {
                      boolean esito=this.connectionMngr.getCurrent().isLoggato();
                      if(esito==false)
                       {
                         char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                         esito= this.logga(PasswordLetta);
                       }
                      if(esito)
                      {
                         this.timerAree = new Timer();
                         // Cleared before scheduling because the new task runs at once (delay 0).
                         // If nuovaRichiesta were still true, that first run would cancel the new
                         // timer.
                         this.nuovaRichiesta=false;
                         int tempo = 0;
                          switch(tipoAnalisi)
                               {
                                // Each case selects panel tipoAnalisi-1 and paints its own button
                                // red on blue (0,51,204). It sets the other buttons' text white
                                // and chooses the polling period: 3 s for alarm, alarm memory and
                                // exclusion, 2 s for the rest.
                                case 1:{
                                    this.statoAreePanel.setCurrentPanel(0);
                                    inserimentoButton.setForeground(new Color(255,0,0));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));

                                    inserimentoButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Inserimento");

                                    tempo=2;
                                    break;
                                }
                                 case 2:{
                                     this.statoAreePanel.setCurrentPanel(1);
                                     aperturaButton.setForeground(new Color(255,0,0));
                                     inserimentoButton.setForeground(new Color(255,255,255));
                                     allarmeButton.setForeground(new Color(255,255,255));
                                     memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                     esclusioneButton.setForeground(new Color(255,255,255));
                                     anomalieButton.setForeground(new Color(255,255,255));
                                     guastiButton.setForeground(new Color(255,255,255));
                                     memoriaGustiButton.setForeground(new Color(255,255,255));
                                     usciteButton.setForeground(new Color(255,255,255));
                                     comunicatoreButton.setForeground(new Color(255,255,255));
                                     aperturaButton.setBackground(new Color(0,51,204));
                                     labelVisualizzazione.setText("STATO: Apertura");

                                     tempo=2;
                                     break;
                                 }
                                 case 3:{
                                    this.statoAreePanel.setCurrentPanel(2);
                                    allarmeButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Allarme");
                                    tempo=3;
                                    break;
                                 }
                                 case 4:{
                                     this.statoAreePanel.setCurrentPanel(3);
                                    memoriaAllarmeButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Memoria Allarme");

                                    tempo=3;
                                    break;
                                 }
                                case 5:{
                                    this.statoAreePanel.setCurrentPanel(4);
                                    esclusioneButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Esclusione");

                                    tempo=3;
                                    break;
                                 }
                                case 6:{
                                    this.statoAreePanel.setCurrentPanel(5);
                                    anomalieButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Anomalie");
                                    tempo=2;
                                    break;
                                 }
                                case 7:{
                                    this.statoAreePanel.setCurrentPanel(6);
                                    guastiButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    guastiButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Guasti");
                                    tempo=2;
                                    break;
                                 }
                                case 8:{
                                    this.statoAreePanel.setCurrentPanel(7);
                                    memoriaGustiButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Memoria guasti");
                                    tempo=2;
                                    break;
                                 }
                                  case 9:{
                                    this.statoAreePanel.setCurrentPanel(8);
                                    usciteButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setForeground(new Color(255,255,255));

                                    usciteButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Uscite");

                                    tempo=2;
                                    break;
                                 }
                                    case 10:{
                                        this.statoAreePanel.setCurrentPanel(9);
                                    comunicatoreButton.setForeground(new Color(255,0,0));
                                    inserimentoButton.setForeground(new Color(255,255,255));
                                    aperturaButton.setForeground(new Color(255,255,255));
                                    allarmeButton.setForeground(new Color(255,255,255));
                                    memoriaAllarmeButton.setForeground(new Color(255,255,255));
                                    anomalieButton.setForeground(new Color(255,255,255));
                                    guastiButton.setForeground(new Color(255,255,255));
                                    memoriaGustiButton.setForeground(new Color(255,255,255));
                                    esclusioneButton.setForeground(new Color(255,255,255));
                                    usciteButton.setForeground(new Color(255,255,255));
                                    comunicatoreButton.setBackground(new Color(0,51,204));
                                    labelVisualizzazione.setText("STATO: Comunicatore");
                                    tempo=2;
                                    break;
                                }
                            }
                             // The period is tempo seconds and the first read is immediate, e.g.
                             // tempo=3 gives reads at 0, 3000, 6000 ms. Only tipoAnalisi 1 to 10
                             // set tempo. Any other value leaves it at 0, and Timer.schedule
                             // rejects a period of 0 with IllegalArgumentException.
                             this.timerAree.schedule(new TaskAree(tipoAnalisi),0,tempo*1000);

                      }
                }

}
 /**
  * One periodic read of the state chosen by Tipo (1 to 10, the same codes as analisiAree). Any
  * other value reads nothing but is still logged and counted as a read.
  */
 class TaskAree extends TimerTask {
  int Tipo=-1;
  /**
   * Counts reads starting at 1, used only in the log line.
   */
  int numLetture = 1;
  public TaskAree (int TipoArea)
    {
        Tipo = TipoArea;
    }
    @Override
        public void run() {
         // nuovaRichiesta true means a new view was requested, so this timer stops instead of
         // reading. centraleAvailable stays false for the whole read, which keeps analisiAree
         // waiting until the read ends.
         if(ObreniaView.this.nuovaRichiesta==false)
         {
            ObreniaView.this.centraleAvailable=false;
             switch(Tipo)
             {
                 case 1: { //aree inserite
                         ObreniaView.this.AreeInserite();
                         break;
                 }
                 case 2: { //aree aperte
                         ObreniaView.this.AreeAperte();
                         break;
                 }
                 case 3: { //aree allarme
                         ObreniaView.this.AreeAllarme();
                         break;
                 }
                 case 4: { //aree memoria allarme
                          ObreniaView.this.AreeMemoriaAllarme();
                          break;
                 }
                 case 5: { // aree escluse
                          ObreniaView.this.Esclusione();
                          break;
                 }
                 case 6: { // aree in anomalia
                          ObreniaView.this.AreeInAnomalia();
                         break;
                 }
                 case 7: { // aree in guasto
                          ObreniaView.this.AreeInGuasto();
                          break;
                 }
                    case 8:{ // aree in memoria guasto
                             ObreniaView.this.AreeInMemoriaGuasto();
                             break;
                    }
                  case 9: { //uscite attive
                           ObreniaView.this.UsciteAttive();
                           break;
                   }
                      case 10: { //comunicatore
                           ObreniaView.this.Comunicatore();
                           break;
                   }
              }
            System.out.println("FINE LETTURA N°"+this.numLetture);
            // Set back to true after every read, including a read that already cancelled the timer
            // because the link was lost.
            ObreniaView.this.centraleAvailable=true;
            this.numLetture++;
         }
         else
         {
             System.out.println("FINE TASK TEMPORIZZATO");
             // Cancelling from inside run() lets this execution end and stops all further ones.
             ObreniaView.this.timerAree.cancel();
         }
     }
}
/**
 * Reads the armed areas. It checks the link, logs in again with the installer code if the session
 * dropped, sends the query, and turns the reply into an area mask and an input mask.
 */
public void AreeInserite() {
        boolean esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            {

        String MaskAreeInserite="";
        cmd.areeInserite();
        try {
            // Fixed wait for the reply with no retry. A reply arriving later leaves
            // getMessaggioRicevuto false and temp empty.
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        String temp="";
        if(connectionMngr.getCurrent().getMessaggioRicevuto())
        {
            temp=connectionMngr.getCurrent().getMessage();
        }
        //SUBBO INIZIO E FINE DEL MESSAGGIO UTILE CONTENENETE LA MASKERA DEL PRIMO BIT DELLE AREE INSERITE
        int in=0;
        int fin=this.ConfCentrale.getNumeroAreeCentrale();
        in=temp.toUpperCase().indexOf("INS");
        // The mask starts one character after "INS" and is as long as the panel's total number of
        // areas. Example: "INS 1-3-" with fin=4 gives "1-3-". If no reply arrived, temp is empty,
        // indexOf gives -1 and substring throws StringIndexOutOfBoundsException. A reply shorter
        // than the slice throws the same.
        String temp1=temp.substring(in + "INS".length() + 1,in + "INS".length() + 1 + fin);

        for(int i=0;i<temp1.length();i++)
        {
           // '-' means the area is off and any other character means on, e.g. "1-3-" becomes
           // "1010".
           if (temp1.charAt(i) == '-')
              MaskAreeInserite+="0";
           else
              MaskAreeInserite+="1";
        }

        statoAreePanel.setMaskAreeInserite(MaskAreeInserite);
        Pattern p = Pattern.compile("\\d{1,8}");     // per sizzare numeri da 1 a 8 cifre
        Matcher matcher = p.matcher(temp);
        String MaskIngressiInseriti="";
        // \d{1,8} cuts longer runs into 8-digit pieces, but the pieces are joined with no
        // separator. The result is every digit of the whole reply in order, including any digits
        // inside the area field. Example: "INS 12-- 4567890123" gives "124567890123".
        while (matcher.find())
        {MaskIngressiInseriti+= matcher.group();
          System.out.println("Trovato: " + matcher.group());
        }

        statoAreePanel.setMaskIngressiInseriti(MaskIngressiInseriti);


            }
        }
        else
        {
            // Link lost: stops polling and frees centraleAvailable so analisiAree can stop
            // waiting. It then reports the loss, returns to the initial panel, ends the command
            // session and clears the stored password.
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

            this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
         this.AggiornaPanelIniziale(sceltaConnessionePanel);
         this.cmd.fine();
        this.setUltimaPassword("");
        }
  }

/**
 * Reads open states with five queries: unfiltered for the area mask, then S (contacts), M
 * (anti-mask) and T (tamper) for inputs, and P for the peripheral mask. Each query checks the link
 * and the login again on its own.
 */
public void AreeAperte() {
          String MaskIngressiContAperte="";
          String MaskIngressiAntiMaschAperte="";
          String MaskIngressiTamperAperti="";

      boolean esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            {

        String MaskAreeAperte="";
        cmd.aperte();
        try {
            Thread.sleep(100);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        String temp="";
        if(connectionMngr.getCurrent().getMessaggioRicevuto())
        {
            temp=connectionMngr.getCurrent().getMessage();
        }
        //SUBBO INIZIO E FINE DEL MESSAGGIO UTILE CONTENENETE LA MASKERA DEL PRIMO BIT DELLE AREE APERTE
        int in=0;
        int fin=this.ConfCentrale.getNumeroAreeAttive();
        in=temp.toUpperCase().indexOf("APE");
        // Unlike the INS reply, the mask here starts two characters after "APE". Its length is the
        // number of active areas, not of all areas. temp is replaced by the slice, so it no longer
        // holds the full reply.
        temp=temp.substring(in + "APE".length() + 2,in + "APE".length() + 2 + fin);

        for(int i=0;i<temp.length();i++)
        {
           if (temp.charAt(i) == '-')
              MaskAreeAperte+="0";
           else
              MaskAreeAperte+="1";
        }

        statoAreePanel.setMaskAreeAperte(MaskAreeAperte);
            }
        }
        else
        {
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

            this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
        this.AggiornaPanelIniziale(sceltaConnessionePanel);
        this.cmd.fine();
        this.setUltimaPassword("");
        }

        // Runs even if the previous block found the link down. A lost link therefore repeats the
        // teardown for every remaining block.
        esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            { cmd.aperte("S"); //filtro x Cont aperte
          try {
            Thread.sleep(100);
          } catch (InterruptedException ex) {
            ex.printStackTrace();
          }
          String temp="";
          if(connectionMngr.getCurrent().getMessaggioRicevuto())
          {
            temp=connectionMngr.getCurrent().getMessage();
          }
         Pattern p = Pattern.compile("\\d{1,8}");
         Matcher matcher = p.matcher(temp);

          while (matcher.find())
          {MaskIngressiContAperte+= matcher.group();
          System.out.println("Trovato: " + matcher.group());
           }
            }
        }
    else
    {
        System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

            this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
            this.AggiornaPanelIniziale(sceltaConnessionePanel);
            this.cmd.fine();
            this.setUltimaPassword("");
    }


        esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            {
            cmd.aperte("M"); //filtro x anti-mask aperte
          try {
            Thread.sleep(100);
          } catch (InterruptedException ex) {
            ex.printStackTrace();
          }
          String temp="";
          if(connectionMngr.getCurrent().getMessaggioRicevuto())
          {
            temp=connectionMngr.getCurrent().getMessage();
          }
         Pattern p = Pattern.compile("\\d{1,8}");
         Matcher matcher = p.matcher(temp);

          while (matcher.find())
          {MaskIngressiAntiMaschAperte+= matcher.group();
          System.out.println("Trovato: " + matcher.group());
           }
            }
        }
        else
        {
           System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

          this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
          this.AggiornaPanelIniziale(sceltaConnessionePanel);
          this.cmd.fine();
          this.setUltimaPassword("");
        }


    esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            {
            cmd.aperte("T"); //filtro x Tamper aperte
          try {
            Thread.sleep(100);
          } catch (InterruptedException ex) {
            ex.printStackTrace();
          }
          String temp="";
          if(connectionMngr.getCurrent().getMessaggioRicevuto())
          {
            temp=connectionMngr.getCurrent().getMessage();
          }
         Pattern p = Pattern.compile("\\d{1,8}");
         Matcher matcher = p.matcher(temp);

          while (matcher.find())
          {MaskIngressiTamperAperti+= matcher.group();
          System.out.println("Trovato: " + matcher.group());}

        // Sent only from the T block. A filter block skipped for a failed login leaves its mask
        // empty here.
        statoAreePanel.setMaskIngressiAperti(MaskIngressiContAperte,MaskIngressiAntiMaschAperte,MaskIngressiTamperAperti);
            }
        }
        else
        {
           System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

          this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
          this.AggiornaPanelIniziale(sceltaConnessionePanel);
          this.cmd.fine();
          this.setUltimaPassword("");
        }

    esito=this.connectionMngr.getCurrent().getStatus();
        if(esito)
        {
            esito=this.connectionMngr.getCurrent().isLoggato();
            if(esito==false)
            {
                char[] PasswordLetta=this.accessoPanel.getCodiceInstallatore();
                esito= this.logga(PasswordLetta);
            }
            if(esito)
            {
        String MaskPerifericheAperte="";
        cmd.aperte("P");
        try {
          Thread.sleep(100);
        } catch (InterruptedException ex) {
          ex.printStackTrace();
        }
        String temp="";
        if(connectionMngr.getCurrent().getMessaggioRicevuto())
                    {
                        temp=connectionMngr.getCurrent().getMessage();
                    }
         Pattern p = Pattern.compile("\\d{5,15}");     // per sizzare numeri da 5 a 15 cifre
          Matcher matcher = p.matcher(temp);

      // Unlike the S, M and T replies, runs of fewer than 5 digits are dropped here. Runs longer
      // than 15 are split into 15-digit pieces, and a remainder under 5 is dropped. Each kept run
      // is followed by a space. Example: "P 1234 5678901" gives "5678901 ".
      while (matcher.find())
          {MaskPerifericheAperte+= (matcher.group()+" ");
          System.out.println("Trovato: " + matcher.group());}

        statoAreePanel.setMaskPerifericheTamperAperto(MaskPerifericheAperte);
            }
    }
    else
        {
           System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
            this.timerAree.cancel();
            this.centraleAvailable=true;

          this.sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");
         this.AggiornaPanelIniziale(sceltaConnessionePanel);
         this.cmd.fine();
         this.setUltimaPassword("");
        }


  }

}
