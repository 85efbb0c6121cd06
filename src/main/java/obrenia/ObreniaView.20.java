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
public class ObreniaView extends FrameView implements ActionListener{

    private statoAree statoAreePanel;
    private Conn accessoPanel;
    private ConfigurazioneCentrale ConfCentrale;
    private Comandi cmd;
    private ConnectionManager connectionMngr;
    
    boolean centraleAvailable; 
    
    /**
     * Only the polling methods below cancel this timer, and only when the link to the central unit
     * is found down. A cancelled java.util.Timer cannot be rescheduled, so restarting the polling
     * needs a new Timer instance.
     */
    Timer timerAree ;
//dichiaro il pannello che permette di scegliere a quale impianto connettersi
    private LogACentralePanel sceltaConnessionePanel;
        
    /**
     * Polls fault state in seven steps: the area faults first, then one query for each peripheral
     * type "B", "R", "F1", "F2", "F3" and "F4". Each step sends one command and then sleeps 100
     * ms, so a call where every step runs blocks the calling thread for at least 700 ms.
     */
    public void AreeInGuasto()    {
        String MaskAreeGuasto ="";
        // Connection and login are checked again before every command rather than once per call. A
        // link dropped midway is therefore caught at the next step, and the remaining steps are
        // skipped.
        boolean esito = connectionMngr.getCurrent().getStatus();
        if (esito) { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                // When still connected but logged out, the installer code from the access panel is
                // used to log in again. If that login fails, this step sends no command and its
                // mask stays empty.
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti();
                try {
                // This fixed pause is the only wait for the reply. If nothing has arrived by then,
                // getMessaggioRicevuto is false and temp stays empty for the parsing below.
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                temp = connectionMngr.getCurrent().getMessage();
                }
                int in =0;
                int fin = ConfCentrale.getNumeroAreeAttive();
                in = temp.toUpperCase().indexOf("GUA");
                // The reply must contain "GUA", then one separator character, then one character
                // per active area. The offset in+4 skips those four characters, and fin characters
                // are taken after them. For example, the reply "GUA:-X--" with 4 active areas
                // gives "-X--".
                temp = temp.substring(in+4, in+4+fin);
                for (int i = 0; i <temp.length(); i++) {
                    // A '-' marks an area with no fault and becomes '0'. Any other character
                    // becomes '1', so "-X--" gives the mask "0010", with areas in the same order
                    // as the reply.
                    if (temp.charAt(i)=='-') {
                            MaskAreeGuasto = MaskAreeGuasto + "0";
                    }   else MaskAreeGuasto = MaskAreeGuasto + "1";
                }
            // The area mask is sent to the panel only when this step ran. After a failed login the
            // panel keeps its previous area mask.
            statoAreePanel.setMaskAreeInGuasto(MaskAreeGuasto);          
            }//end if IsLoggato 
        }    else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 // Every step that finds the link down runs this same teardown. One call can
                 // therefore cancel the timer, call cmd.fine() and reset the connection panel up
                 // to seven times. Repeated Timer.cancel calls have no further effect.
                 timerAree.cancel();
                 centraleAvailable=true;
                 // The operator sees the connection choice panel again with the lost connection
                 // message, and code 1 is passed along with it.
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        // One mask per peripheral type, filled in order by the queries "B", "R", "F1", "F2", "F3"
        // and "F4". A mask stays empty if its query is skipped or the reply has no matching
        // identifiers.
        String MaskPerifericheGuastoBatteria ="";
        String MaskPerifericheGuastoRete ="";
        String MaskPerifericheGuastoFusibile1 ="";
        String MaskPerifericheGuastoFusibile2 ="";
        String MaskPerifericheGuastoFusibile3 ="";
        String MaskPerifericheGuastoFusibile4 ="";
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){    
                cmd.guasti("B");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                // Only digit runs of 5 to 15 characters are taken as identifiers, and shorter runs
                // are ignored. A run of 20 digits is split into a 15-digit match and a 5-digit
                // match.
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        // Each match is appended with a trailing space, so a reply containing
                        // 12345 and 678901 gives "12345 678901 ". An empty reply gives an empty
                        // mask.
                        MaskPerifericheGuastoBatteria = MaskPerifericheGuastoBatteria + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti("R");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheGuastoRete = MaskPerifericheGuastoRete + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti("F1");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheGuastoFusibile1 = MaskPerifericheGuastoFusibile1 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti("F2");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheGuastoFusibile2 = MaskPerifericheGuastoFusibile2 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            }
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti("F3");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheGuastoFusibile3 = MaskPerifericheGuastoFusibile3 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.guasti("F4");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheGuastoFusibile4 = MaskPerifericheGuastoFusibile4 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
            // The six masks are sent to the panel only when the link is still up at this last
            // check, in the order Batteria, Rete, Fusibile1 to Fusibile4. This happens even if the
            // login for "F4" failed, in which case that mask is empty. If the link is down here,
            // masks already gathered in this call are dropped.
            statoAreePanel.setMaskPerifericheInGuasto(MaskPerifericheGuastoBatteria,MaskPerifericheGuastoRete,
                MaskPerifericheGuastoFusibile1,MaskPerifericheGuastoFusibile2,
                MaskPerifericheGuastoFusibile3,MaskPerifericheGuastoFusibile4);
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
    }//fine AreeInGuasto 
    
    
/**
 * Same seven-step structure as AreeInGuasto, but for anomalies. It uses the "ANO" marker and the
 * anomalie commands, and blocks for at least 700 ms when every step runs.
 */
public void AreeInAnomalia() {
    String MaskAreeAnomalia ="";
    boolean esito = connectionMngr.getCurrent().getStatus();
    if (esito){
        // The login is checked and renewed before every command, as in the fault polling.
        esito = connectionMngr.getCurrent().isLoggato();
        if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
            char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
            esito= logga(PasswordLetta);
        }
        if (esito) {
            cmd.anomalie();
            try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
            int in =0;
            String temp = "";
            if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                temp = connectionMngr.getCurrent().getMessage();
                }
            // The area mask has exactly this many characters, one per active area.
            int fin = ConfCentrale.getNumeroAreeAttive();
            in = temp.toUpperCase().indexOf("ANO");
            // The reply layout matches the fault reply, keyed on "ANO" instead. The reply
            // "ANO:--A-" with 4 active areas gives "--A-", and the loop below turns that into
            // "0010".
            temp = temp.substring(in+4, in+4+fin);
            for (int i = 0; i <temp.length(); i++) {
                if (temp.charAt(i)=='-') {
                        MaskAreeAnomalia = MaskAreeAnomalia + "0";
                }   else MaskAreeAnomalia = MaskAreeAnomalia + "1";
            }
            // Sent only when this step ran. After a failed login the panel keeps its previous area
            // anomaly mask.
            statoAreePanel.setMaskAreeInAnomalia(MaskAreeAnomalia);
            }
        }    else {
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        // Six anomaly masks, filled by "B", "R", "F1", "F2", "F3" and "F4" in that order. Each
        // stays empty if its query is skipped or nothing matches.
        String MaskPerifericheAnomaliaBatteria ="";
        String MaskPerifericheAnomaliaRete ="";
        String MaskPerifericheAnomaliaFusibile1 ="";
        String MaskPerifericheAnomaliaFusibile2 ="";
        String MaskPerifericheAnomaliaFusibile3 ="";
        String MaskPerifericheAnomaliaFusibile4 ="";
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){   
                cmd.anomalie("B");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                // The same 5 to 15 digit rule applies as for faults. Each match is followed by one
                // space.
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaBatteria = MaskPerifericheAnomaliaBatteria + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.anomalie("R");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaRete = MaskPerifericheAnomaliaRete + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.anomalie("F1");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaFusibile1 = MaskPerifericheAnomaliaFusibile1 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.anomalie("F2");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaFusibile2 = MaskPerifericheAnomaliaFusibile2 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.anomalie("F3");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaFusibile3 = MaskPerifericheAnomaliaFusibile3 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
        esito = connectionMngr.getCurrent().getStatus();
        if (esito) 
        { 
            esito = connectionMngr.getCurrent().isLoggato();
            if (!esito) {//SONO ANCORA COLLEGATO MA NON LOGGATO
                char[] PasswordLetta = accessoPanel.getCodiceInstallatore();
                esito= logga(PasswordLetta);
            }
            if (esito){
                cmd.anomalie("F4");
                try {
                Thread.sleep(100);                 //100 milliseconds is one tenth of a second
                }   catch(InterruptedException ex) {
                ex.printStackTrace();
                }
                String temp = "";
                if(connectionMngr.getCurrent().getMessaggioRicevuto()){
                    temp = connectionMngr.getCurrent().getMessage();
                }
                Pattern p = Pattern.compile("\\d{5,15}");
                Matcher matcher = p.matcher(temp);     
                    while ( matcher.find() ) {
                        MaskPerifericheAnomaliaFusibile4 = MaskPerifericheAnomaliaFusibile4 + matcher.group() + " ";
                        System.out.println("Trovato: " + matcher.group() );
                    }
            }
            // The six anomaly masks are sent only when the link is up at this last check, even if
            // the "F4" login failed. If the link is down here, masks already gathered in this call
            // are dropped.
            statoAreePanel.setMaskPerifericheInAnomalia(MaskPerifericheAnomaliaBatteria,MaskPerifericheAnomaliaRete,
                MaskPerifericheAnomaliaFusibile1,MaskPerifericheAnomaliaFusibile2,
                MaskPerifericheAnomaliaFusibile3,MaskPerifericheAnomaliaFusibile4);
        }        else {//Non c'è più collegamento stoppo il timer e avviso il l'operatore
            System.out.println("NON C'E' COLLEGAMENTO INTERROMPO TIMER CICLICLO");
                 // The teardown can run once per step in a single call. Timer.cancel calls after
                 // the first have no effect.
                 timerAree.cancel();
                 centraleAvailable=true;
                 sceltaConnessionePanel.setEsitoConnessione(false,1,"Perso il collegamento con la centrale. Verificare i collegamenti");  
                 AggiornaPanelIniziale(sceltaConnessionePanel);
                 cmd.fine();
                 setUltimaPassword("");                 
            } 
        
  }//End AreeAnomalia

    }
