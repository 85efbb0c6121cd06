/*
 * Shows a SceltaCAricamentoStorico panel in a dialog and turns its commands into an
 * "AVVIA_ACQUISIZIONE" event for this dialog's own listeners. Each panel command passes through a
 * Task whose doInBackground returns at once, so done() soon runs on the event dispatch thread. On
 * "Avvia" the event ID picks which single count to copy from the panel into a field, and that same
 * ID is forwarded. Callers register with addActionListener, call inizia() to show the panel, and
 * read the stored count through the getters once the event arrives.
 */
package obrenia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class CustomDialogStorico extends JDialog implements ActionListener{
    private SceltaCAricamentoStorico myPanel;
    static  String azioneDaCompiere;
    private Task task ;
    private int tipo=0;
    private EventListenerList listeners;
    /**
     * Each count stays 0 until an "Avvia" arrives with the matching ID (1 to 4), and keeps its
     * last value afterwards.
     */
    private int NumEventi=0;
    private int NumGiorni=0;
    private int NumMesi=0;
    private int NumAnni=0;

    public CustomDialogStorico()
    {
        listeners=new EventListenerList();
        setTitle("Scelta");
        myPanel = new SceltaCAricamentoStorico();
        myPanel.addActionListener(this);
     
    }


    public void inizia()
    {
        getContentPane().add(myPanel);
        pack();   
        setLocationRelativeTo(this);
        setVisible(true);
        myPanel.grabFocus();
    }


    public  void addActionListener(ActionListener listener)
	{
		listeners.add(ActionListener.class, listener);
	}

    public  void removeActionListener(ActionListener listener)
	{
		if (listeners != null)
			listeners.remove(ActionListener.class, listener);
	}//end : removeActionListener




    /**
     * Calls listeners from last registered to first, on the caller's thread, which from
     * Task.done() is the event dispatch thread.
     */
    private void fireActionEvent(ActionEvent evt)
	{
		ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
		for (int i = listenerList.length-1; i>=0; i--)
			(listenerList[i]).actionPerformed(evt);
	}


    public void actionPerformed(ActionEvent e)
    {
       System.out.println("EVENTO "+e.getActionCommand()); //messaggio di debug

       // Set before the worker is created so the worker keeps this command.
       azioneDaCompiere = e.getActionCommand();
     
       // The event ID, not the command text, selects which count is read, so the panel must put 1,
       // 2, 3 or 4 there.
       tipo=e.getID();
              task  = new Task();
       task.execute();

    }

    class Task extends SwingWorker<Void, Void>
    {
        /**
         * Both values are copied when the Task is built, so a later command cannot change what an
         * already queued Task does.
         */
        private final String azione = azioneDaCompiere;
        private final int tipoTask = tipo;

        @Override
        public Void doInBackground()
        {
            return null;
        }

        @Override
        public void done()
        {

            if(azione.equalsIgnoreCase("Chiudi"))
            {
                setVisible(false);

            }

            if(azione.equalsIgnoreCase("Avvia"))
            {
                setVisible(false);

                // An ID outside 1 to 4 updates no count, yet the event below is still fired with
                // that ID.
                if(tipoTask==1)
                    NumEventi=myPanel.getNumeroEventi();
                else if(tipoTask==2)
                    NumGiorni=myPanel.getNumeroGiorni();
                else if(tipoTask==3)
                    NumMesi=myPanel.getNumeroMesi();
                else if(tipoTask==4)
                    NumAnni=myPanel.getNumeroAnni();

              // The source is the Task, not the dialog, and the ID repeats tipoTask so listeners
              // know which getter to read.
              fireActionEvent(new ActionEvent(this,tipoTask,"AVVIA_ACQUISIZIONE"));

            }

        }
    }//fine della classe Task

    public int getNumeroEventi()
    {
        return NumEventi;
    }

    public int getNumeroGiorni()
    {
        return NumGiorni;
    }

    public int getNumeroMesi()
    {
        return NumMesi;
    }

    public int getNumeroAnni()
    {
        return NumAnni;
    }

}//fine class
