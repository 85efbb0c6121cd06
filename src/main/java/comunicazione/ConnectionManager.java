/*
 * Subscribes to the connection given at construction and relays each ActionEvent it fires to the
 * listeners added here, so callers register once on the manager; getCurrent returns that
 * connection.
 */
package comunicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

import obrenia.TipoConnessione;

/**
 * Tiene la connessione corrente verso la centrale (TcpConnection o ComConnection) e ripete ai
 * propri ascoltatori gli eventi della connessione ("NUOVO PACCHETTO", "RISPOSTA_COMANDO", "STOP",
 * "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO").
 */
public class ConnectionManager implements ActionListener {

    public TipoConnessione tipo;
    private ConnectionBase connessioneCorrente;
    private EventListenerList listeners;

    public ConnectionManager(ConnectionBase connessione, TipoConnessione tipo) {
        listeners = new EventListenerList();
        this.tipo = tipo;
        connessioneCorrente = connessione;
        // A null connection throws NullPointerException here.
        connessioneCorrente.addActionListener(this);
    }

    public ConnectionBase getCurrent() {
        return connessioneCorrente;
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void actionPerformed(ActionEvent evt) {
        // The array is a snapshot, so a listener added during dispatch first hears the next event.
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Runs from the last listener added to the first, passing the same event object to each.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
}
