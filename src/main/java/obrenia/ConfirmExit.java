package obrenia;

import java.util.EventObject;

import org.jdesktop.application.Application;

/**
 * This class allows to close the aplication and to run the normal closing methods. 
 */


class ConfirmExit implements Application.ExitListener {
    
    ObreniaView applicazione;

    /**
     * The view must be non-null, because willExit calls chiudiPorta on it without a check.
     */
    ConfirmExit( ObreniaView applicazionePassata )
    {
        applicazione = applicazionePassata;
    }

    /**
     * Always allows the application to exit
     * {@inheritDoc}
     */
    public boolean canExit(EventObject e) {
        // This listener never vetoes shutdown.
        boolean ok = true;
        return ok;
    }

    /**
     * This method closes com port before exit the application 
     * {@inheritDoc}
     */
    public void willExit(EventObject arg0) {
        // close com port
        applicazione.chiudiPorta();

        System.out.println("APPLICAZIONE CHIUSA CORRETTAMENTE");
    }
    
}
