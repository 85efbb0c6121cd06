package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;
import java.awt.event.ActionListener;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

    private statoAree statoAreePanel;
   private Conn accessoPanel ;
    private Comandi cmd ;
    private ConnectionManager connectionMngr;
    boolean centraleAvailable ;
   /**
    * Cancelled by Esclusione whenever it finds the link down.
    */
   Timer timerAree;
  private LogACentralePanel sceltaConnessionePanel;

    /**
     * Queries the panel eleven times in a fixed order, each reply filling one mask string:
     * ingressiInclusi with "S", "T", "M", "P", "W", then serviziInclusi with "B", "R", "F1" to
     * "F4". Each query checks the link and the login again on its own, so after a drop midway the
     * later queries still run their own checks.
     */
    public void Esclusione(){
        String MaskIngressiContEsclusi = "";
    String MaskIngressiAntiMaschEsclusi = "";
    String MaskIngressiTamperEsclusi = "";
    boolean esito = connectionMngr.getCurrent().getStatus();
    if(esito){
        esito = connectionMngr.getCurrent().isLoggato();
        if(!esito){
          // tento di loggare
          char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
          // If the session is not logged in, login is tried with the installer code from
          // accessoPanel. If it fails, this query is skipped and the method moves on to the next
          // one.
          esito = logga(PasswordLetta);
       }
       if(esito){
           //entro in installatore
           cmd.ingressiInclusi("S");
            try {
                // Gives the panel 100 ms to answer before the reply is read. If no message has
                // been flagged as received by then, temp stays empty.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                // The interrupt is only printed. Sleep has already cleared the thread's interrupt
                // flag, so the query carries on.
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();
                
            }
            // The first 12 characters of the reply are skipped before the marker is searched.
            temp= temp.substring(12);
            int in= temp.indexOf("CONT_SENS ESC");
            // 13 is the length of "CONT_SENS ESC", so scanning starts just after the marker.
            temp= temp.substring(in+13);
            // Each match is a run of 1 to 8 digits or dashes. Matches are joined with no
            // separator, so a longer run is split and rebuilt unchanged; for example "12-4 5678"
            // gives "12-45678".
            Pattern p = Pattern.compile("([\\d]|[-]){1,8}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskIngressiContEsclusi+=matcher.group();
                System.out.println("Trovato: " + matcher.group());
            }
       }

    }
    else {
              // When the link is lost, the cyclic timer is stopped, the initial panel is shown and
              // the stored password is cleared. The method does not return, so each later block
              // checks the status again and may repeat this branch. Calling cancel again on a
              // java.util.Timer has no further effect.
              System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
              timerAree.cancel();
              centraleAvailable = true;
             sceltaConnessionePanel.setEsitoConnessione(false, 1,"Perso il collegamento con la centrale. Verificare i collegamenti");
              AggiornaPanelIniziale(sceltaConnessionePanel);
              cmd.fine();
              setUltimaPassword("");


    }
    esito = connectionMngr.getCurrent().getStatus();
    if(esito){
        esito = connectionMngr.getCurrent().isLoggato();
        if(!esito){
          // tento di loggare
          char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
          esito = logga(PasswordLetta);
       }
       if(esito){
           //entro in installatore
           cmd.ingressiInclusi("T");
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();
                
            }
            temp= temp.substring(12);
            int in= temp.indexOf("CONT_TAMP ESC");
            temp= temp.substring(in+13);
            Pattern p = Pattern.compile("([\\d]|[-]){1,8}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskIngressiTamperEsclusi+=matcher.group();
                System.out.println("Trovato: " + matcher.group());
            }
       }

    }
    else {
              System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
              timerAree.cancel();
              centraleAvailable = true;
             sceltaConnessionePanel.setEsitoConnessione(false, 1,"Perso il collegamento con la centrale. Verificare i collegamenti");
              AggiornaPanelIniziale(sceltaConnessionePanel);
              cmd.fine();
              setUltimaPassword("");


    }

        esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.ingressiInclusi("M");
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();

            }
            temp = temp.substring(12);
            int in = temp.indexOf("CONT_MASK ESC");
            temp = temp.substring(in + 13);
            Pattern p = Pattern.compile("([\\d]|[-]){1,8}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskIngressiAntiMaschEsclusi += matcher.group();
                System.out.println("Trovato: " + matcher.group());
            }
        }
        // The three input masks are pushed whenever the link was up for this query, even if login
        // failed and the strings are still empty.
        statoAreePanel.setMaskIngressiEsclusi(MaskIngressiContEsclusi,MaskIngressiTamperEsclusi,MaskIngressiAntiMaschEsclusi);

    } else {
        System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
        timerAree.cancel();
        centraleAvailable = true;
        sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
        AggiornaPanelIniziale(sceltaConnessionePanel);
        cmd.fine();
        setUltimaPassword("");


    }
    // The peripheral masks hold numbers separated by spaces, unlike the input masks, whose matches
    // are joined with nothing between them.
    String MaskPerifericheTamperEsclusi = "";
    String MaskPerifericheSoftwareEsclusi = "";
    String MaskPerifericheBatteriaEsclusi = "";
    String MaskPerifericheReteEsclusi = "";
    String MaskPerifericheFusibile1Esclusi = "";
    String MaskPerifericheFusibile2Esclusi = "";
    String MaskPerifericheFusibile3Esclusi = "";
        String MaskPerifericheFusibile4Esclusi = "";
        esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.ingressiInclusi("P");
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();

            }
            temp = temp.substring(12);
            int in = temp.indexOf("SERV_TAMP ESC");
            temp = temp.substring(in + 13);
            // Only runs of 5 to 15 digits count, and each is followed by a space. Shorter runs are
            // dropped, so "12345 678 9012345" gives "12345 9012345 ". A 17-digit run yields only
            // its first 15 digits, because the 2 left over fall short of 5.
            Pattern p = Pattern.compile("\\d{5,15}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskPerifericheTamperEsclusi += matcher.group() + " ";
                System.out.println("Trovato: " + matcher.group());
            }
        }
        // The same three input masks are pushed again unchanged; this block itself only fills the
        // peripheral tamper mask.
        statoAreePanel.setMaskIngressiEsclusi(MaskIngressiContEsclusi,MaskIngressiTamperEsclusi,MaskIngressiAntiMaschEsclusi);

    } else {
        System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
        timerAree.cancel();
        centraleAvailable = true;
        sceltaConnessionePanel.setEsitoConnessione(false, 1, "Perso il collegamento con la centrale. Verificare i collegamenti");
        AggiornaPanelIniziale(sceltaConnessionePanel);
        cmd.fine();
        setUltimaPassword("");


    }
     esito = connectionMngr.getCurrent().getStatus();

    if (esito) {
             esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.ingressiInclusi("W");
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();

            }
            temp = temp.substring(12);
            int in = temp.indexOf("SERV_T_SW ESC");
            temp = temp.substring(in + 13);
            Pattern p = Pattern.compile("\\d{5,15}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskPerifericheSoftwareEsclusi += matcher.group() + " ";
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
            esito = connectionMngr.getCurrent().getStatus();

    if (esito) {
             esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("B");
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            String temp = "";
            if (connectionMngr.getCurrent().getMessaggioRicevuto()) {
                temp = connectionMngr.getCurrent().getMessage();

            }

            // Unlike the input queries, this scans the whole reply with no prefix skip and no
            // marker, so any run of 5 to 15 digits anywhere in it is collected.
            Pattern p = Pattern.compile("\\d{5,15}");
            Matcher matcher = p.matcher(temp);
            while (matcher.find()) {
                MaskPerifericheBatteriaEsclusi += matcher.group() + " ";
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
    esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("R");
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
                MaskPerifericheReteEsclusi += matcher.group() + " ";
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
            esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
             esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("F1");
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
                MaskPerifericheFusibile1Esclusi += matcher.group() + " ";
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
    esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("F2");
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
                MaskPerifericheFusibile2Esclusi += matcher.group() + " ";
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
    esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
             esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("F3");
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
                MaskPerifericheFusibile3Esclusi += matcher.group() + " ";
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
        esito = connectionMngr.getCurrent().getStatus();
    if (esito) {
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {
            // tento di loggare
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito = logga(PasswordLetta);
        }
        if (esito) {
            //entro in installatore
            cmd.serviziInclusi("F4");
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
                MaskPerifericheFusibile4Esclusi += matcher.group() + " ";
                System.out.println("Trovato: " + matcher.group());
            }
        }
        // This is the only place the eight peripheral masks reach the panel. If the link is down
        // at this last check they are never pushed, even when earlier queries succeeded.
        statoAreePanel.setMaskPerifericheEscluse(MaskPerifericheTamperEsclusi,MaskPerifericheSoftwareEsclusi,MaskPerifericheBatteriaEsclusi,MaskPerifericheReteEsclusi,MaskPerifericheFusibile1Esclusi,MaskPerifericheFusibile2Esclusi,MaskPerifericheFusibile3Esclusi,MaskPerifericheFusibile4Esclusi);
        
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
