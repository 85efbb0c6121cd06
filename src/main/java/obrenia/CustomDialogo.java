/*
 * Shows a SceltaServizioIngresso panel for one ingresso and relays its choices to this dialog's
 * listeners as events. inizia() either displays the panel, or, when ObreniaView.getTuttiIngressi()
 * is true, copies the sensor, tamper and mask flags from the view into the panel and feeds itself
 * an "Escludi_ingresso" or "Includi_ingresso" command without ever showing. Every command goes
 * through a Task whose done() runs on the event dispatch thread: the "Chiudi_" commands hide the
 * dialog and fire their "_ingresso" form, while the two direct commands are forwarded unchanged
 * and leave the dialog open. Listeners then read the flags, ID and name through the getters.
 */
package obrenia;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class CustomDialogo extends JDialog  implements ActionListener{
    private Task task ;
    private SceltaServizioIngresso myPanel;
    static  String azioneDaCompiere;
    private EventListenerList listeners;
    private boolean tuttiIngressi=false;
    private String IngressoDaEscludere="";
    private Comandi cmd;
    private String IDingressoDaEscludere="";
    private String TipoIngresso="";
    private ObreniaView obreniaView;
    private String escOinc;
	
    /**
     * ESCoINC decides the automatic command in inizia(): "esclusione", in any letter case, means
     * exclude, and any other value means include.
     */
    public CustomDialogo( ObreniaView sin, ConnectionManager conn, String ingressoDaEscludereID, String ingresso,String tipoIngresso,String ESCoINC ) {
	
        obreniaView=sin;
        listeners=new EventListenerList();
        IngressoDaEscludere=ingresso;
        IDingressoDaEscludere=ingressoDaEscludereID;
        TipoIngresso=tipoIngresso;
        escOinc=ESCoINC;
        Image icon= Toolkit.getDefaultToolkit().getImage("/obrenia/resources/Red1 (13 x 13).bmp");
        this.setIconImage(icon);
        setTitle("Scelta");
        cmd= new Comandi(conn);
        myPanel = new SceltaServizioIngresso(IngressoDaEscludere,TipoIngresso,escOinc);
        myPanel.addActionListener(this);
		
    }
	
	
    public void  inizia() {
        // In the automatic branch the panel is never added to the content pane, so the dialog
        // stays hidden while its flags still feed the getters.
        if (!obreniaView.getTuttiIngressi())
        {
            getContentPane().add(myPanel);
            pack();
            setLocationRelativeTo(this);
            setVisible(true);
            myPanel.grabFocus();
        }
        else {
            myPanel.setEscludiSensore(obreniaView.getContattoSensore());
            myPanel.setEscludiTamper(obreniaView.getContattoTamper());
            myPanel.setEscludiMask(obreniaView.getContattoMask());
            myPanel.setApplicaTuttiIngressi(obreniaView.getTuttiIngressi());
            myPanel.grabFocus();
            ActionEvent esc;
            // A fresh button only serves as the event source; nothing in Task.done() reads the
            // source.
            JButton okButton = new JButton();
            if(escOinc.equalsIgnoreCase("esclusione"))
            {
                esc = new ActionEvent(okButton, 0, "Escludi_ingresso");
                this.actionPerformed(esc);
            }
            else
            {
                esc = new ActionEvent(okButton, 0, "Includi_ingresso");
                this.actionPerformed(esc);
            }
        }
        // Runs after both branches, so the dialog is sized even when it is never shown.
        this.pack();
    }
	
	
    public  void addActionListener(ActionListener listener) {
		
        listeners.add(ActionListener.class, listener);
		
		
		
    }
	
    public  void removeActionListener(ActionListener listener) {
        if (listeners != null)
            listeners.remove(ActionListener.class, listener);
		
    }
	
	
	
	
    /**
     * Listeners run newest first; each event built in Task.done() carries the Task as source and
     * ID 0.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length-1; i>=0; i--)
            (listenerList[i]).actionPerformed(evt);
		
    }
	
    public boolean getTuttiIngressi ()
    {
        return tuttiIngressi;
    }
	
    /**
     * These read the panel on each call, so they give its current state, including flags copied
     * from the view in inizia().
     */
    public boolean getEscludiTamper()
    {
        return myPanel.getEscludiTamper();
    }
	
    public boolean getEscludiSensore()
    {
        return myPanel.getEscludiSensore();
    }
	
    public boolean getEscludiMask()
    {
        return myPanel.getEscludiMask();
    }
	
    public String  getID()
    {
        return IDingressoDaEscludere;
    }	
	
    public String  getNome()
    {
        return IngressoDaEscludere;
    }
	
    /**
     * Called both by the panel and directly from inizia(); each call starts a new Task.
     */
    public void actionPerformed(ActionEvent e) {
        System.out.println("EVENTO IN OBRENIA VIEW" +e.getActionCommand()); //messaggio di debug
		
        // Set before the worker is made, which keeps its own copy of this command.
        azioneDaCompiere = e.getActionCommand();
		
        task  = new Task();
		
        task.execute();
    }
	
    class Task extends SwingWorker<Void, Void> {
        private final String azioneDaCompiere = CustomDialogo.azioneDaCompiere;
		
        @Override
        public Void doInBackground() {
            return null;
        }

        @Override
        public void done() {
			
            // The four tests are separate ifs, but the strings differ, so at most one branch runs
            // per command.
            if(azioneDaCompiere.equalsIgnoreCase("Chiudi_Escludi")) {
                setVisible(false);
                fireActionEvent(new ActionEvent(this, 0,"Chiudi_Escludi_ingresso"));
				
            }
			
            if(azioneDaCompiere.equalsIgnoreCase("Chiudi_Includi")) {
                setVisible(false);
                fireActionEvent(new ActionEvent(this, 0,"Chiudi_Includi_ingresso"));
				
            }
			
				
            if(azioneDaCompiere.equalsIgnoreCase("Escludi_ingresso")) {
				
                fireActionEvent(new ActionEvent(this, 0,"Escludi_ingresso"));
				
            }
			
            if(azioneDaCompiere.equalsIgnoreCase("Includi_ingresso")) {
				
                fireActionEvent(new ActionEvent(this, 0,"Includi_ingresso"));
				
            }
			
        }
    }//fine della classe Task
	
	
	
}//fine class
