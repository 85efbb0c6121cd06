package obrenia;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * La classe principale dell'applicazione
 */
public class ObreniaApp extends SingleFrameApplication {

    ObreniaView applicazione;
    /**
     * Crea e mostra il frame principale dell'applicazione.
     */
    @Override
    protected void startup() {
        // The main view is built and shown before the exit listener is registered.
        applicazione = new ObreniaView(this);
        show(applicazione);
        //attendo la chiusura del programma per benestare dell'utente
        addExitListener(new ConfirmExit(applicazione));
    }

    /**
     * Nessuna configurazione aggiuntiva della finestra principale.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * il peculiare modo per invocare questo metodo da altre
     * classi è ObreniaApp.getApplication().
     *
     * @return l'istanza di ObreniaApp
     */
    public static ObreniaApp getApplication() {
        // Returns the running ObreniaApp instance. Other classes use the same call to reach the
        // ResourceMap.
        return Application.getInstance(ObreniaApp.class);
    }

    /**
     * Main dell'applicazione
     */
    public static void main(String[] args) {
        // Launching through the framework runs startup() on the event dispatch thread.
        launch(ObreniaApp.class, args);
    }
}
