/*
 * Hosts a NuovaConnessione panel in a dialog and turns the panel's action commands into work done
 * later on the event thread. The constructor builds the dialog and shows it at once. Each panel
 * event stores its command in the static azioneDaCompiere and starts a Task. Task copies that
 * command when it is created, does nothing in the background, and acts in done(). For
 * "SalvaConnessione" it copies the panel's fields into datiConn, notifies this dialog's own
 * listeners with "AggiungiConnessione" and hides the dialog. For "Annulla" it only hides the
 * dialog.
 */
package obrenia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class SpecificaNuovaConnessione extends JDialog implements ActionListener {

	private Task task;
   private NuovaConnessione myPanel;
   /**
    * Static, so it is shared by every instance; it only hands the command to the next Task, which
    * copies it at construction so a later event cannot change a Task already started.
    */
   static String azioneDaCompiere;
   /**
    * Holds the listeners added through addActionListener; in the shown code they are notified only
    * after a save.
    */
   private EventListenerList listeners = new EventListenerList();
   
   private ObreniaView obrenia;
   
   /**
    * A single object reused for every save, so a field not set by a later save keeps its earlier
    * value.
    */
   private DatiConnessione datiConn = new DatiConnessione();
      

	public SpecificaNuovaConnessione(){
           inizia();
	}
	
	private void inizia(){
		myPanel = new NuovaConnessione(false);
		myPanel.addActionListener(this);                 
		this.getContentPane().add(myPanel);
		// pack() sizes the dialog to the panel before it is positioned and shown.
		this.pack();
		this.setLocationRelativeTo(this);
		// The dialog appears while the constructor runs; listeners added afterwards still receive
		// the save event, because that event comes only from a later user action.
		this.setVisible(true);
	}
	
        public void addActionListener(ActionListener listener) {
            listeners.add(ActionListener.class, listener);
        }

        public void removeActionListener(ActionListener listener) {
            if(listeners != null) {
               listeners.remove(ActionListener.class, listener);
            }
        }

        /**
         * Listeners are called last-added first. This runs from done(), so listeners run on the
         * event thread.
         */
        private void fireActionEvent(ActionEvent evt) {

            ActionListener[] listenerList =
                (ActionListener[])listeners.getListeners(ActionListener.class);

            for (int i = listenerList.length - 1; i >= 0; i--) {
                listenerList[i].actionPerformed(evt);
            }
        }
        
        /**
         * Returns the shared datiConn itself, so listeners read what the latest save wrote.
         */
        public DatiConnessione getDatiConnessione(){
        
            return datiConn;
        }
        
        
        @Override
	public void actionPerformed(ActionEvent e) {

		System.out.println("EVENTO " + e.getActionCommand());
		// Must be set before new Task(), because Task's field initializer reads it.
		azioneDaCompiere = e.getActionCommand();
		task = new Task();
		// doInBackground returns at once, so done() follows on the event thread, where Swing
		// components may be touched.
		task.execute();
		
	}	   
    
/* ***********************************************************
* INNER CLASS
*************************************************************/
        
          class Task extends SwingWorker<Void, Void>{
              /**
               * Captures the command current when this Task is constructed.
               */
              private final String azioneDaCompiere = SpecificaNuovaConnessione.azioneDaCompiere;

              @Override
	public Void doInBackground() {
		return null;
	}

 	@Override
 	public void done() {
		
		// Matching ignores case; a command other than the two handled ones leaves the dialog as it
		// is.
		if(azioneDaCompiere.equalsIgnoreCase("Annulla")){
			setVisible(false);
		}
                
                if(azioneDaCompiere.equalsIgnoreCase("SalvaConnessione")){
                    String nome = myPanel.getNomeConnessione();
                    datiConn.setNomeConnessione(nome);
                    
                    String tipo = myPanel.getTipoConnessione();
                    datiConn.setTipoConnessione(tipo);
                    
                    // "IP" in any case stores an IP address; any other type stores a host name
                    // instead, and the other field of datiConn keeps its value from any earlier
                    // save.
                    if(tipo.equalsIgnoreCase("IP")){
                        String IP = myPanel.getIndirizzoIP();
                        datiConn.setIndirizzoIPConnessione(IP);
                        
                    }
                    else{
                        String HOST = myPanel.getHostName();
                        datiConn.setHostConnessione(HOST);
                    }
                    
                    int porta = myPanel.getPorta();
                    datiConn.setPortaConnessione(porta);
                    
                    // Inside Task, this is the Task, so the event's source is the worker and not
                    // the dialog; listeners then read the values through getDatiConnessione().
                    fireActionEvent(new ActionEvent(this, 0, "AggiungiConnessione"));
                    
                    // Hides the dialog only after every listener has returned; the dialog is not
                    // disposed.
                    setVisible(false);
                
                }
                
				
 	}

    }

}
