/*
 * Edits an existing DatiConnessione in a NuovaConnessione panel, which the constructor builds,
 * fills and shows at once. Panel commands pass through a Task whose done() runs on the event
 * dispatch thread. "SalvaConnessione" drops the old name's entry from the shared map and writes
 * the panel's values into the same DatiConnessione object; "EliminaConnessione" only drops the
 * entry; "Annulla" changes nothing. Each then fires an event and hides the dialog; this class only
 * removes from the map, never adds to it.
 */
package obrenia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class ModificaConnessione extends JDialog  implements ActionListener{
    private Task task ;
    private NuovaConnessione myPanel;
    static  String azioneDaCompiere;
    /**
     * Set at declaration; the constructor shows the dialog before returning, and listeners can
     * only be added after it returns.
     */
    private EventListenerList listeners = new EventListenerList();
    /**
     * Kept at construction because a save overwrites the name in datiConn, while the old name is
     * still needed as the map key to remove.
     */
    private String  vecchioNomeConnessione;
    private LinkedHashMap listaConnessioni;
    private DatiConnessione datiConn;
	
    public ModificaConnessione(DatiConnessione dat, LinkedHashMap ListaConnessioni) {
        datiConn=dat;
        vecchioNomeConnessione=datiConn.getNomeConnessione();
        listaConnessioni=ListaConnessioni;
        inizia();
    }
	
    private void inizia(){
		
        myPanel = new NuovaConnessione(true);
        myPanel.addActionListener(this);
		
        myPanel.setNomeConnessione(datiConn.getNomeConnessione());
        myPanel.setTipoConnessione(datiConn.getTipoConnessione());
        // "IP" in any letter case fills the address field; any other type fills the host name
        // field.
        if(datiConn.getTipoConnessione().equalsIgnoreCase("IP"))
            myPanel.setIndirizzoIP(datiConn.getIndirizzoIPConnessione());
        else
            myPanel.setHostName(datiConn.getHostConnessione());
		
        // The port goes to the panel as text, so the default 0 shows as "0".
        myPanel.setPorta(Integer.toString(datiConn.getPortaConnessione()));
		
		
        getContentPane().add(myPanel);
        pack();
        setLocationRelativeTo(this);
        setVisible(true);
		
		
    }
	
    public  void addActionListener(ActionListener listener) {
		
        listeners.add(ActionListener.class, listener);
		
		
    }
	
    public  void removeActionListener(ActionListener listener) {
        if (listeners != null)
            listeners.remove(ActionListener.class, listener);
		
    }
	
	
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length-1; i>=0; i--)
            (listenerList[i]).actionPerformed(evt);
		
    }
	
    /**
     * Returns the object given to the constructor, so a save is visible through it and through any
     * other reference to it.
     */
    public DatiConnessione getDatiConnessione(){
		
        return datiConn;
		
		
    }
	
    public void actionPerformed(ActionEvent e) {
        System.out.println("EVENTO " +e.getActionCommand()); //messaggio di debug
		
        azioneDaCompiere = e.getActionCommand();
		
        task  = new Task();
		
        task.execute();
    }
	
    class Task extends SwingWorker<Void, Void> {
        private final String azioneDaCompiere = ModificaConnessione.azioneDaCompiere;
		
        @Override
        public Void doInBackground() {
            return null;
        }

        @Override
        public void done() {
			
            if(azioneDaCompiere.equalsIgnoreCase("Annulla")) {
				
                // Fires while datiConn still holds its original values.
                fireActionEvent(new ActionEvent(this, 0,"SalvaModificheConnessione"));
                setVisible(false);
				
            }
			
            else if(azioneDaCompiere.equalsIgnoreCase("SalvaConnessione")) {
				
               
                //prima si rimuove la vecchia connessione dalla mappa:
                if (listaConnessioni.containsKey(vecchioNomeConnessione))
                    listaConnessioni.remove(vecchioNomeConnessione);
				
                //poi si salvano i dati nella classe apposita:
				
                String nome =myPanel.getNomeConnessione();
                // IP address and host name are both copied whatever the type, so the object keeps
                // both.
                datiConn.setNomeConnessione(nome);
                String tipo =myPanel.getTipoConnessione();
                datiConn.setTipoConnessione(tipo);
                String IP =myPanel.getIndirizzoIP();
                datiConn.setIndirizzoIPConnessione(IP);
                String HOST =myPanel.getHostName();
                datiConn.setHostConnessione(HOST);
                int porta =myPanel.getPorta();
                datiConn.setPortaConnessione(porta);
			
                fireActionEvent(new ActionEvent(this, 0,"SalvaModificheConnessione"));
                setVisible(false);
				
            } else if (azioneDaCompiere.equalsIgnoreCase("EliminaConnessione")) {
                // Removes the map entry only; datiConn keeps its values.
                if (listaConnessioni.containsKey(vecchioNomeConnessione))
                    listaConnessioni.remove(vecchioNomeConnessione);

                // A separate command lets listeners tell a deletion from a save.
                fireActionEvent(new ActionEvent(this, 0,"SalvaModificheConnessione_dopoEliminazione"));
                setVisible(false);
            }
			
        }
    }//fine della classe Task
	
	
	
	
}//fine class
