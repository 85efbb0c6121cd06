package obrenia;

import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/**
 * Pannello di accesso alla centrale: conserva il codice installatore con cui la vista
 * ripete il login prima dei comandi.
 */
public class Conn extends javax.swing.JPanel {

    EventListenerList listeners;
    /**
     * Codice installatore inserito. Resta null finche' non ne viene inserito uno, e logga
     * non invia nulla con un codice null.
     */
    char[] codiceInstallatore;

    /**
     * Costruttore
     */
    public Conn() {
        listeners = new EventListenerList();
        codiceInstallatore = null;
    }

    /**
     * Listener
     * @param listener
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Restituisce il codice dell'installatore inserito
     * @return char[]
     */
    public char[] getCodiceInstallatore() {
        return codiceInstallatore;
    }
}
