/*
 * Shows a SceltaServizioPeriferica panel for one periferica and relays its choices as events to
 * this dialog's listeners. inizia() either displays the panel, or, when
 * ObreniaView.getTuttePeriferiche() is true, copies eight flags (tamper, tamper SW, rete, batteria
 * and four fusibile flags) from the view into the panel and feeds itself an "Escludi_periferica"
 * or "Includi_periferica" command without showing anything. Commands pass through a Task whose
 * done() runs on the event dispatch thread: "Chiudi_Escludi" and "Chiudi_Includi" hide the dialog
 * and fire their "_periferica" form, while the direct commands are forwarded and the dialog stays
 * open. Listeners then read the flags and name through getters that query the panel.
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

class CustomDialogo1 extends JDialog  implements ActionListener{
    private Task task ;
    private SceltaServizioPeriferica myPanel;
    static  String azioneDaCompiere;
    private EventListenerList listeners;
    private boolean tuttiPeriferiche=false;
    private String perifericheDaEscludere="";
    private Comandi cmd;
    private String classeIDingressoDaEscludere="";
    private String classePeriferica ="";
    private String IdPeriferica ="";
    private ObreniaView obreniaView;
    private String escOinc;
	
    /**
     * maskEspIngresso, maskEspUscita and versionePre30 go straight to the panel and are not kept
     * here; ESCoINC equal to "esclusione", ignoring case, later selects exclusion, anything else
     * inclusion.
     */
    public CustomDialogo1( ObreniaView sin, ConnectionManager conn,String  perifericaDaEscludereClasse_ID, String periferica,String ESCoINC,String maskEspIngresso,String maskEspUscita,boolean versionePre30) {
	
        obreniaView=sin;
        listeners=new EventListenerList();
        perifericheDaEscludere=periferica;
        classeIDingressoDaEscludere=perifericaDaEscludereClasse_ID;
        classePeriferica ="";
        IdPeriferica ="";
        escOinc=ESCoINC;
        Image icon= Toolkit.getDefaultToolkit().getImage("/obrenia/resources/Red1 (13 x 13).bmp");
        this.setIconImage(icon);
        setTitle("Scelta");
        cmd= new Comandi(conn);
        myPanel = new SceltaServizioPeriferica(classeIDingressoDaEscludere,perifericheDaEscludere,escOinc,maskEspIngresso,maskEspUscita,versionePre30);
        myPanel.addActionListener(this);
		
    }
	
	
    public void  inizia() {
        // In the automatic branch the panel is never added to the content pane and pack() is not
        // called, so the dialog stays unsized and hidden.
        if (!obreniaView.getTuttePeriferiche())
        {
            getContentPane().add(myPanel);
            pack();
            setLocationRelativeTo(this);
            setVisible(true);
            myPanel.grabFocus();
        }
        else {
            myPanel.setEscludiTamper(obreniaView.getTamperPeriferica());
            myPanel.setEscludiTamperSW(obreniaView.getTamperSW());
            myPanel.setEscludiRete(obreniaView.getRete());
            myPanel.setEscludiBatteria(obreniaView.getBatteria());
            myPanel.setEscludiFusibile(obreniaView.getFusibile());
            myPanel.setEscludiFusibile2(obreniaView.getFusibile2());
            myPanel.setEscludiFusibile3(obreniaView.getFusibile3());
            myPanel.setEscludiFusibile4(obreniaView.getFusibile4());
            myPanel.setApplicaTuttePeriferiche(obreniaView.getTuttePeriferiche());
            myPanel.grabFocus();
            ActionEvent esc;
            // The new button is only an event source; Task.done() never looks at the source.
            JButton okButton = new JButton();
            if(escOinc.equalsIgnoreCase("esclusione"))
            {
                esc = new ActionEvent(okButton, 0, "Escludi_periferica");
                this.actionPerformed(esc);
            }
            else
            {
                esc = new ActionEvent(okButton, 0, "Includi_periferica");
                this.actionPerformed(esc);
            }
        }
    }
	
	
    public  void addActionListener(ActionListener listener) {
		
        listeners.add(ActionListener.class, listener);
		
		
    }
	
    public  void removeActionListener(ActionListener listener) {
        if (listeners != null)
            listeners.remove(ActionListener.class, listener);
		
    }
	
	
	
	
    /**
     * Listeners run newest first on the caller's thread; events built in Task.done() carry the
     * Task as source and ID 0.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length-1; i>=0; i--)
            (listenerList[i]).actionPerformed(evt);
		
    }
	
    public boolean getTuttePeriferiche()
    {
        return tuttiPeriferiche;
    }
	
    /**
     * Each getter asks the panel at call time, so after an automatic inizia() it returns the value
     * copied from the view.
     */
    public boolean getEscludiTamper()
    {
        return myPanel.getEscludiTamper();
    }
	
    public boolean getEscludiTamperSW()
    {
        return myPanel.getEscludiTamperSW();
    }
	
    public boolean getEscludiBatteria()
    {
        return myPanel.getEscludiBatteria();
    }
	
    public boolean getEscludiRete()
    {
        return myPanel.getEscludiRete();
    }
	
    public boolean getEscludiFusibile()
    {
        return myPanel.getEscludiFusibile();
    }
	
    public boolean getEscludiFusibile2()
    {
        return myPanel.getEscludiFusibile2();
    }
	
    public boolean getEscludiFusibile3()
    {
        return myPanel.getEscludiFusibile3();
    }
	
    public boolean getEscludiFusibile4()
    {
        return myPanel.getEscludiFusibile4();
    }
	
    /**
     * Returns the periferica text given to the constructor, unchanged.
     */
    public String  getNome()
    {
        return perifericheDaEscludere;
    }
	
    /**
     * Reached from the panel and, in the automatic case, directly from inizia(); each call starts
     * a new Task.
     */
    public void actionPerformed(ActionEvent e) {
        System.out.println("EVENTO di CustomDialogo1 " +e.getActionCommand()); //messaggio di debug
		
        // Set before the worker is made, which keeps its own copy of this command.
        azioneDaCompiere = e.getActionCommand();
		
        task  = new Task();
		
        task.execute();
    }
	
    class Task extends SwingWorker<Void, Void> {
        /**
         * Captured when the Task is built, so the static field can change for later commands
         * without affecting this one.
         */
        private final String azioneDaCompiere = CustomDialogo1.azioneDaCompiere;
		
        @Override
        public Void doInBackground() {
            return null;
        }

        @Override
        public void done() {
			
            // Closing hides the dialog before firing, so listeners already see it hidden.
            if(azioneDaCompiere.equalsIgnoreCase("Chiudi_Escludi")) {
                setVisible(false);
                fireActionEvent(new ActionEvent(this, 0,"Chiudi_Escludi_periferica"));
				
            }
			
            if(azioneDaCompiere.equalsIgnoreCase("Chiudi_Includi")) {
                setVisible(false);
                fireActionEvent(new ActionEvent(this, 0,"Chiudi_Includi_periferica"));
				
            }
			
				
            // No setVisible here: the dialog stays open and can send further commands.
            if(azioneDaCompiere.equalsIgnoreCase("Escludi_periferica")) {
				
                fireActionEvent(new ActionEvent(this, 0,"Escludi_periferica"));
				
            }
			
            if(azioneDaCompiere.equalsIgnoreCase("Includi_periferica")) {
				
                fireActionEvent(new ActionEvent(this, 0,"Includi_periferica"));
				
            }
			
        }
    }//fine della classe Task
	
	
	
}//fine class
