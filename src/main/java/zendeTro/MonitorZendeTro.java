/*
 * Builds the real-time monitor panel. Spacer panels frame a vertical stack that holds an areas
 * tab, a main tab pane (inputs, outputs and peripherals, communicator, map), a loading row and a
 * log tab pane, all scaled to the screen size. The constructor creates the widgets, stores the
 * configuration and creates the listener list. It then scales the sizes, swaps in the custom
 * progress bar, builds the monitors and hides the loading row, in that order, because each step
 * uses what the one before it set up. Commands from the communicator and map monitors arrive in
 * actionPerformed, and a SwingWorker Task forwards them to this panel's own listeners. Map
 * visibility is tracked through monitorMappa.mostrato and a pending-resize flag, which
 * setDimensioniMappaDaAggiornare and the tab change handler share.
 */
package zendeTro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

import obrenia.ConfigurazioneCentrale;
import util.CustomProgressBar;

/**
 * Finestra di monitor del real time del sistema.
 * Questa classe mette a disposizione
 * i monitor di ogni elemento del sistema:
 *   <ul>
 *     <li>Aree</li>
 *     <li>Ingressi</li>
 *     <li>Uscite</li>
 *     <li>Periferiche</li>
 *     <li>Comunicatore</li>
 *     <li>Mappe</li>
 *   </ul>
 *
 * Avvisa con degli eventi i seguenti comandi:
 *   <ul>
 *     <li>"AggiornaCredito"</li>
 *     <li>"EscludiIngressoDaMappa"</li>
 *     <li>"IncludiIngressoDaMappa"</li>
 *     <li>"AttivaUscitaDaMappa"</li>
 *     <li>"DisattivaUscitaDaMappa"</li>
 *     <li>"RealTimeOff"</li>
 *     <li>"REALTIME_ON1_NON_COMPATTO"</li>
 *     <li>"INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"</li>
 *     <li>"MSG_ALLARME"</li>
 *   </ul>
 */
public class MonitorZendeTro extends javax.swing.JPanel implements ActionListener {

/**
 * Takes the place of progressBar in jPanel1. aggiornaProgresso sets its value and
 * VisualizzaCaricamentoInCorso shows or hides it.
 */
CustomProgressBar progresso; //Progress bar customizzata

/**
 * Set by setDimensioniMappaDaAggiornare. Read and reset to false in jTabbedPane2StateChanged, only
 * when the map tab is selected.
 */
boolean dimensioniMappaDaAggiornare=false;    //Uso una variabile booleana perchè l'aggiornamento delle dimensioni deve avvenire quando la mappa viene mostrata.
/**
 * Created in the constructor. addActionListener fills it, and fireActionEvent reads it on the
 * SwingWorker background thread.
 */
EventListenerList listeners;

/**
 * These monitor fields are null until inizializza assigns them. The matching AggiornaStato method
 * places each one into its tab.
 */
public MonitorAree      monitorAree;
public MonitorIngressi  monitorIngressi;
public MonitorUscite    monitorUscite;
public MonitorPeriferiche monitorPeriferiche;
public MonitorComunicatore monitorComunicatore;
public MonitorMappa monitorMappa;



/**
 * Inside this class the name ConfigurazioneCentrale resolves to this field, not to the type,
 * because Java prefers a variable when a simple name could mean either. That is why the
 * constructor parameter spells the type out as obrenia.ConfigurazioneCentrale.
 */
private ConfigurazioneCentrale ConfigurazioneCentrale; //Variabile con la config
/**
 * Holds only the most recently started Task. Replacing it does not stop earlier tasks, which keep
 * running.
 */
private Task task; //Task x swingworker
    
    /**
     * Costruttore base
     */
    public MonitorZendeTro(obrenia.ConfigurazioneCentrale Configurazione) {
        // Must run first, because every later step reads or changes the widgets it creates.
        initComponents();
        
          ConfigurazioneCentrale=Configurazione;  //Recupero il riferimento alla configurazione

          // Created before inizializza registers this panel with the monitors, so any event
          // forwarded by a Task finds a list to read.
          this.listeners = new EventListenerList();

          // Scaling happens before the monitors are inserted, so only the designer containers and
          // fonts are resized.
          resizeFinestra();

          // The designer bar is taken out of jPanel1 but stays referenced by the progressBar
          // field.
          this.jPanel1.remove(progressBar);
          progresso=new CustomProgressBar();
          // The add(String, Component) form passes "Center" as the BorderLayout constraint. The
          // custom bar therefore takes the center of jPanel1, while the designer bar had been in
          // the south.
          this.jPanel1.add("Center", progresso);

          this.inizializza();
          // Must follow inizializza, because it calls abilita on the monitors that inizializza
          // creates. With false it hides the loading label and bar and enables the monitors.
          this.VisualizzaCaricamentoInCorso(false);
    }
    /**
     * The width comes from the current laid-out size of monitorRealTimePanel, so it is 0 before
     * that panel has been laid out. The height is fixed at 730 and resizeFinestra does not scale
     * it.
     */
    public Dimension getSizeInfoStatoPanel(){
        Dimension dim=this.monitorRealTimePanel.getSize();
        dim=new Dimension(dim.width, 730);
        return dim;
    
    }
    /**
     * Records that the map sizes must be recomputed. When the flag is set and the map tab is
     * selected, the selection moves to tab 0, so the resize waits until the map tab is selected
     * again and passes through jTabbedPane2StateChanged.
     */
    public void setDimensioniMappaDaAggiornare(boolean nuovo){
    this.dimensioniMappaDaAggiornare=nuovo;
    if(this.dimensioniMappaDaAggiornare==true){
        if(this.jTabbedPane2.getSelectedComponent()==this.statoMappa){
               this.jTabbedPane2.setSelectedIndex(0);
        }
    
    }
    
    }
    /**
     * Scales the designer preferred sizes and tab fonts against a 1280×1024 reference: widths by
     * the width ratio, heights by the height ratio. It runs only from the constructor, after
     * initComponents has set the designer sizes, so a later change of screen resolution is not
     * followed. Each container that should scale has to be listed here explicitly; any other panel
     * keeps its designer size.
     */
    private void resizeFinestra(){

int W = 1280;
int H = 1024;
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
int height = screenSize.height;
int width = screenSize.width;


// Both ratios are integer percentages that drop any fraction. A 1920×1080 screen gives
// 1080*100/1024 = 105 for height and 1920*100/1280 = 150 for width, and a 1024×768 screen gives 75
// and 80.
int PercRiduzioneAltezza=(height*100)/H;  //H=1024 è la altezza impostata di default
int PercRiduzioneLarghezza=(width*100)/W; //W=1280 è la larghezza impostata di default
Dimension dim  = this.getPreferredSize();
int x=dim.width;
int y=dim.height;

// On the 1920×1080 screen, the form's designer size of 1040×825 becomes 1040*150/100 = 1560 by
// 825*105/100 = 866. Each block below repeats this step for one more container.
Dimension dim1  = new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);

this.setPreferredSize((Dimension) dim1);

dim=this.northPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.northPanel.setPreferredSize((Dimension) dim1);

dim=this.westPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.westPanel.setPreferredSize((Dimension) dim1);

dim=this.eastPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.eastPanel.setPreferredSize((Dimension) dim1);

dim=this.southPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.southPanel.setPreferredSize((Dimension) dim1);

dim=this.centerPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.centerPanel.setPreferredSize((Dimension) dim1);


// monitorRealTimePanel has a designer preferred size of 0×0, as do statoPeriferiche and
// statoUscite. Scaling leaves them at 0×0, so their parents' layouts decide their real size.
dim=this.monitorRealTimePanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.monitorRealTimePanel.setPreferredSize((Dimension) dim1);

dim=this.infoStatoPanel.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.infoStatoPanel.setPreferredSize((Dimension) dim1);



// The tab fonts of jTabbedPane3 and jTabbedPane2 scale with the height percentage, keeping font
// name and style. For example, a 12-point font becomes 12*105/100 = 12 at 1080 pixels high and
// 12*75/100 = 9 at 768.
java.awt.Font font1=this.jTabbedPane3.getFont();
x=this.jTabbedPane3.getFont().getSize();
x=(x*PercRiduzioneAltezza)/100;

this.jTabbedPane3.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));


dim=this.jTabbedPane3.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.jTabbedPane3.setPreferredSize((Dimension) dim1);

dim=this.statoAree.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoAree.setPreferredSize((Dimension) dim1);

dim=this.jPanel2.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.jPanel2.setPreferredSize((Dimension) dim1);


font1=this.jTabbedPane2.getFont();
x=this.jTabbedPane2.getFont().getSize();
x=(x*PercRiduzioneAltezza)/100;
this.jTabbedPane2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));



dim=this.jTabbedPane2.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.jTabbedPane2.setPreferredSize((Dimension) dim1);

dim=this.statoAreeIngressi.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoAreeIngressi.setPreferredSize((Dimension) dim1);

dim=this.statoIngressi.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoIngressi.setPreferredSize((Dimension) dim1);


dim=this.statoPerifericheUscite.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoPerifericheUscite.setPreferredSize((Dimension) dim1);

dim=this.statoPeriferiche.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoPeriferiche.setPreferredSize((Dimension) dim1);

dim=this.statoUscite.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoUscite.setPreferredSize((Dimension) dim1);

dim=this.statoComunicatore.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.statoComunicatore.setPreferredSize((Dimension) dim1);

dim=this.jPanel1.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.jPanel1.setPreferredSize((Dimension) dim1);

dim=this.monitorLogComandi.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.monitorLogComandi.setPreferredSize((Dimension) dim1);

font1=this.jTabbedPane1.getFont();
x=this.jTabbedPane1.getFont().getSize();
// jTabbedPane1 and labelCaricamento scale with the width percentage instead, adding one point at
// 80 percent or below. At 1024 wide the percentage is 80, so a 12-point font becomes 1+12*80/100 =
// 10; at 1920 wide it becomes 12*150/100 = 18.
if(PercRiduzioneLarghezza>80){
    x=(x*PercRiduzioneLarghezza)/100;
}
else{
    x=1+(x*PercRiduzioneLarghezza)/100;
}
this.jTabbedPane1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));


font1=this.labelCaricamento.getFont();
x=this.labelCaricamento.getFont().getSize();
if(PercRiduzioneLarghezza>80){
    x=(x*PercRiduzioneLarghezza)/100;
}
else{
    x=1+(x*PercRiduzioneLarghezza)/100;
}
this.labelCaricamento.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));

dim=this.MonitorLOG.getPreferredSize();
x=dim.width;
y=dim.height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.MonitorLOG.setPreferredSize((Dimension) dim1);

// comandi is scaled even though inizializza removes its tab afterwards, so this size applies only
// if that panel is shown again.
x=this.comandi.getPreferredSize().width;
y=this.comandi.getPreferredSize().height;
dim1=new Dimension((x*PercRiduzioneLarghezza)/100, (y*PercRiduzioneAltezza)/100);
this.comandi.setPreferredSize((Dimension) dim1);


}
  /**
   * Aggiunge un ActionListener
   * @param listener
   */
  public void addActionListener(ActionListener listener) {
      // EventListenerList does not filter duplicates, so a listener added twice is called twice
      // for each event.
      listeners.add(ActionListener.class, listener);
  }
  
  /**
   * Rimuove un ActionListener
   * @param listener
   */
  public void removeActionListener(ActionListener listener) {
      // The null check makes removal do nothing if the list does not exist. Each call drops one
      // registration of the listener.
      if (listeners != null) {
          listeners.remove(ActionListener.class, listener);
      }
  }

  /**
   * invia un evento ActionEvent a tutti i listener
   * @param evt
   */
  private void fireActionEvent(ActionEvent evt) {
  // Called from Task.doInBackground, so the listeners run on the SwingWorker background thread,
  // not on the event dispatch thread.
  ActionListener listenerList[] = (ActionListener[])listeners.getListeners(ActionListener.class);
// getListeners returns the listeners in registration order, so walking backwards notifies the most
// recently added one first. An exception thrown by one listener leaves the loop, and the listeners
// after it in the walk are not called.
for (int i = listenerList.length-1; i>=0; i--) {
    listenerList[i].actionPerformed(evt);
}

  }
  /**
   * Inizializza tutti gli elementi nella finestra di monitor del real time
   */
   public void inizializza(){
               //Inizializzo il monitorAree e lo visualizzo
               monitorAree = new MonitorAree(this.ConfigurazioneCentrale);
               // The areas, outputs and peripherals monitors load their lists before their panels
               // are inserted, so the first display already shows data. The inputs monitor gets no
               // such call here.
               monitorAree.aggiorna_listaAree();
               AggiornaStatoAreaPanel(monitorAree);

                 //Inizializzo il monitorIngressi e lo visualizzo
               monitorIngressi = new MonitorIngressi(this.ConfigurazioneCentrale);
               this.AggiornaStatoIngressiPanel(monitorIngressi);


               //Inizializzo il monitorUscite e lo visualizzo
                monitorUscite = new MonitorUscite(this.ConfigurazioneCentrale);
                monitorUscite.aggiorna_listaUscite();
               this.AggiornaStatoUscitePanel(monitorUscite);


                //Inizializzo il monitorPeriferiche e lo visualizzo
                monitorPeriferiche= new MonitorPeriferiche(this.ConfigurazioneCentrale);
                monitorPeriferiche.aggiorna_listaPeriferiche();
               this.AggiornaStatoPeriferichePanel(monitorPeriferiche);

                //Inizializzo il monitorComunicatore e lo visualizzo
                monitorComunicatore = new MonitorComunicatore(this.ConfigurazioneCentrale);
                // Registering this panel as a listener routes the communicator's commands into
                // actionPerformed and on to this panel's listeners.
                monitorComunicatore.addActionListener(this);
                 this.AggiornaStatoComunicatorePanel(monitorComunicatore);

                 // The communicator monitor is created even when the configuration disables it,
                 // because VisualizzaCaricamentoInCorso calls abilita on it unconditionally. Only
                 // its tab is dropped.
                 if(!ConfigurazioneCentrale.getComunicatoreAbilitato()){
                     this.jTabbedPane2.remove(this.statoComunicatore);
                 }


                 //Inizializzo il pannello monitorMappa
                 monitorMappa = new MonitorMappa(this.ConfigurazioneCentrale);
                 // Map commands, such as excluding an input or activating an output, reach
                 // actionPerformed through this registration.
                 monitorMappa.addActionListener(this);
                 monitorMappa.aggiornaPanel();
                 this.AggiornaStatoMappePanel(monitorMappa);
                  // Index 0 is the only tab of jTabbedPane3, the areas tab added in
                  // initComponents.
                  jTabbedPane3.setBackgroundAt(0, new java.awt.Color(235, 235, 235));

                  //Il comandi è escluso dall'inizializzazione, e quindi dalla visualizzazione.
                  //Rendo invisibile la linguetta del comandi
                  this.jTabbedPane1.remove(this.comandi);
                  // Applies the log area sizing once, after the commands tab is removed. Passing
                  // null works because the handler never reads its event.
                  this.jTabbedPane1StateChanged(null);




   }

   /**
    * Imposta il label che indica il messaggio utente di caricamento
    * @param testo il messaggio
    */
   public void setLabelCaricamento(String testo){
       this.labelCaricamento.setText(testo);
   }
   /**
    * Rende o meno visibile il caricamento in corso (label testo e progress bar).
    * Imposta lo stato enabled o meno dei monitor di aree, ingressi, periferiche, uscite e comunicatore.
    * @param stato
    */
   public void VisualizzaCaricamentoInCorso(boolean stato){

               // Loading on shows the label and progress bar and turns off the four list monitors
               // and the communicator through their own abilita; loading off reverses every step.
               // monitorMappa is not touched. All five monitors must already exist, so inizializza
               // has to have run.
               if(stato==true){
                   this.labelCaricamento.setVisible(true);
                   this.progresso.setVisible(true);
                   // setEnabled on a JPanel changes only that panel's own flag and does not reach
                   // its children, which is why each monitor is switched separately.
                   infoStatoPanel.setEnabled(true);


                   monitorAree.abilita(false);
                   monitorIngressi.abilita(false);
                   monitorPeriferiche.abilita(false);
                   monitorUscite.abilita(false);

                   monitorComunicatore.abilita(false);


                    } else {
                this.labelCaricamento.setVisible(false);
                this.progresso.setVisible(false);
                infoStatoPanel.setEnabled(false);

                monitorAree.abilita(true);
                monitorIngressi.abilita(true);
                monitorPeriferiche.abilita(true);
                monitorUscite.abilita(true);

                monitorComunicatore.abilita(true);
            }
   }
   /**
    * Sets the enabled state of each component in comp and descends into its children, up to ten
    * levels counted from the array itself. Descent continues only through JPanel instances. The
    * cast throws ClassCastException for anything else, such as a JScrollPane, and the empty catch
    * then skips that component's children. An empty array does nothing, and a null array or null
    * element in comp throws out of the method.
    */
   public void abilita(java.awt.Component[] comp,boolean stato){

for(int i=0;i<comp.length;i++){
    comp[i].setEnabled(stato);
    // Each try sits inside its loop body, so a failed cast ends only the current element's
    // subtree, and the loop moves on to the next sibling.
    try{

    javax.swing.JPanel temp=(javax.swing.JPanel) comp[i];
    java.awt.Component[] comp1=temp.getComponents();
    for(int j=0;j<comp1.length;j++){
        comp1[j].setEnabled(stato);
        try{
            temp=(javax.swing.JPanel) comp1[j];
            java.awt.Component[] comp2=temp.getComponents();

            for(int jj=0;jj<comp2.length;jj++){
                comp2[jj].setEnabled(stato);
                try{
                    temp=(javax.swing.JPanel) comp2[jj];
                    java.awt.Component[] comp3=temp.getComponents();

                    for(int jjj=0;jjj<comp3.length;jjj++){
                        comp3[jjj].setEnabled(stato);
                        try{
                            temp=(javax.swing.JPanel) comp3[jjj];
                            java.awt.Component[] comp4=temp.getComponents();

                            for(int jjjj=0;jjjj<comp4.length;jjjj++){
                                comp4[jjjj].setEnabled(stato);
                                try{
                                    temp=(javax.swing.JPanel) comp4[jjjj];
                                    java.awt.Component[] comp5=temp.getComponents();

                                    for(int jjjjj=0;jjjjj<comp5.length;jjjjj++){
                                        comp5[jjjjj].setEnabled(stato);
                                        try{
                                            temp=(javax.swing.JPanel) comp5[jjjjj];
                                            java.awt.Component[] comp6=temp.getComponents();

                                            for(int jjjjjj=0;jjjjjj<comp6.length;jjjjjj++){
                                                comp6[jjjjjj].setEnabled(stato);
                                                try{
                                                    temp=(javax.swing.JPanel) comp6[jjjjjj];
                                                    java.awt.Component[] comp7=temp.getComponents();

                                                    for(int j7=0;j7<comp7.length;j7++){
                                                        comp7[j7].setEnabled(stato);
                                                        try{
                                                            temp=(javax.swing.JPanel) comp7[j7];
                                                            java.awt.Component[] comp8=temp.getComponents();

                                                            for(int j8=0;j8<comp8.length;j8++){
                                                                comp8[j8].setEnabled(stato);
                                                                try{
                                                                    temp=(javax.swing.JPanel) comp8[j8];
                                                                    java.awt.Component[] comp9=temp.getComponents();

                                                                    // At the deepest level, the comp9 components are
                                                                    // switched but their own children are left
                                                                    // unchanged.
                                                                    for(int j9=0;j9<comp9.length;j9++){
                                                                        comp9[j9].setEnabled(stato);
                                                                     }
                                                                    }
                                                                    catch(Exception ex){

                                                                    }
                                                            }
                                                        }
                                                        catch(Exception ex){

                                                        }
                                                    }
                                                }
                                                catch(Exception ex){

                                                }
                                            }
                                        }
                                        catch(Exception ex){

                                        }
                                    }
                                }
                                catch(Exception ex){

                                }
                            }
                        }
                        catch(Exception ex){

                        }
                    }
                }
                catch(Exception ex){

                }
            }
        }
        catch(Exception ex){

        }
    }
    }
    catch(Exception ex){

    }
}
   }
   /**
    * Aggiorna il valore progress della progress bar.
    * @param progress
    */
   public void  aggiornaProgresso(int progress){
        // Sets the value of progresso, the bar actually shown; the designer progressBar is no
        // longer part of jPanel1.
        this.progresso.setProgress(progress);
   }
   /**
    * Visualizza o meno la finestra a pannello che contiene i LOG e le finestre comandi.
    * Serve a risparmiare spazio per ottimizzare l'uso dello schermo.
    * @param stato true=rende visibili LOG e comandi, false=lo rende totalmente invisibile
    */
   public void setLogVisible(boolean stato){
       // Hiding monitorLogComandi frees its height for the other rows, since the vertical
       // BoxLayout of monitorRealTimePanel gives invisible children no space.
       if(stato==true){
           this.monitorLogComandi.setVisible(true);
       }else{
           this.monitorLogComandi.setVisible(false);
       }
   }
   /**
    * Aggiorna il pannello della lista di aree.
    * @param nuovo il nuovo pannello da inserire nell'area
    */
   public void AggiornaStatoAreaPanel(javax.swing.JPanel nuovo){
        // Because of removeAll, statoAree holds at most one monitor panel, so calling this again
        // replaces the panel rather than adding a second.
        statoAree.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // statoAree uses GridLayout(1, 0), which ignores the BorderLayout object passed as the
        // constraint; the single child fills the whole tab.
        statoAree.add(nuovo,new java.awt.BorderLayout());
        // Moves keyboard focus to the newly inserted panel.
        nuovo.grabFocus();
        // Both calls are needed because adding to a container that is already shown neither lays
        // it out again nor redraws it on its own.
        statoAree.revalidate();
        statoAree.repaint();    
   }
   /**
    * Aggiorna il pannello della lista degli ingressi.
    * @param nuovo il nuovo pannello da inserire nell'area di visualizzazione
    */
   public void AggiornaStatoIngressiPanel(javax.swing.JPanel nuovo){
        statoIngressi.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // These are the same replace-and-relayout steps as for the areas; the GridLayout of
        // statoIngressi also ignores the constraint object.
        statoIngressi.add(nuovo,new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoIngressi.revalidate();
        statoIngressi.repaint();
   }
   /**
    * Aggiorna il pannello del comunicatore
    * @param nuovo Il modulo del comunicatore
    */
   public void AggiornaStatoComunicatorePanel(javax.swing.JPanel nuovo){
        statoComunicatore.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // Only the communicator panel is wrapped in a JScrollPane, so content taller than the tab
        // can scroll. Each call builds a new scroll pane.
        JScrollPane scrollPane=new JScrollPane(nuovo);
        statoComunicatore.add(scrollPane,new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoComunicatore.revalidate();
        statoComunicatore.repaint();
        
         // With a plain JPanel as the view, the scroll bar's unit step would be 1 pixel. Setting
         // it to 10 makes arrow clicks and wheel steps move usefully.
         JScrollBar sbar = scrollPane.getVerticalScrollBar();
         sbar.setUnitIncrement(10);   
   }
   /**
    * Aggiorna il pannello della lista delle uscite
    * @param nuovo il pannel da sostutire nella area di visualizzazione
    */
   public void AggiornaStatoUscitePanel(javax.swing.JPanel nuovo){
        statoUscite.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // statoUscite and statoPeriferiche sit side by side in the same tab, and each gets its own
        // setter that follows this pattern.
        statoUscite.add(nuovo,new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoUscite.revalidate();
        statoUscite.repaint();
   }
   /**
    * Aggiorna il pannello della lista delle periferiche
    * @param nuovo il pannel da sostutire nella area di visualizzazione
    */
   public void AggiornaStatoPeriferichePanel(javax.swing.JPanel nuovo){
        statoPeriferiche.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        statoPeriferiche.add(nuovo,new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoPeriferiche.revalidate();
        statoPeriferiche.repaint();
   }
   /**
    * Aggiorna il pannello delle mappe (che non è le mappe in se stesse).
    * @param nuovo il pannello da sostituire nella area di visualizzazione
    */
   public void AggiornaStatoMappePanel(javax.swing.JPanel nuovo){
        statoMappa.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // statoMappa uses a horizontal BoxLayout, which also ignores the constraint object, so the
        // panel takes the space the BoxLayout gives it.
        statoMappa.add(nuovo,new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoMappa.revalidate();
        statoMappa.repaint();
   }
   /**
    * Abilita o meno i check della mappa.
    * @param stato
    */
   public void setCheckMappaAbilitato(boolean stato){
       // Needs monitorMappa, so before inizializza has run this throws NullPointerException.
       monitorMappa.setCheckMappeAbilitato(stato);



   }
   /**
    * Aggiorna il pannello della LOG. Lo svuota e poi lo riempie con il pannello passato.
    * @param nuovo il pannello da sostituire nela area di visualizzazione
    */
   public void aggiornaLogPanel(javax.swing.JPanel nuovo){
        MonitorLOG.removeAll();  //Rimuove l'eventuale JPanel precedentemente esistente;
        nuovo.setVisible(true);
        // Unlike the other panel setters, this one does not call grabFocus, so showing a new log
        // panel leaves keyboard focus where it was.
        MonitorLOG.add(nuovo,java.awt.BorderLayout.CENTER);
        MonitorLOG.revalidate();
        MonitorLOG.repaint();
       }

   /**
    * Riceve un comando dai monitor e lo inoltra ai listener tramite un Task in background.
    * @param e l'evento ricevuto
    */
   public void actionPerformed(ActionEvent e){
       // Prints every received command to standard output, whether or not the Task later
       // recognizes it.
       System.out.println("EVENTO "+e.getActionCommand());
       // A SwingWorker runs only once, so each event gets a new Task, which keeps the command
       // and its id of this event.
       task=new Task(e.getActionCommand(),e.getID());
       // execute queues the task for the SwingWorker thread pool and returns at once. Several
       // events can therefore be forwarded at the same time, with no guaranteed order among them.
       task.execute();
   }

    /**
     * Builds the component tree. This panel's BorderLayout puts spacer panels on four sides of
     * centerPanel, whose vertical BoxLayout holds monitorRealTimePanel. That panel stacks
     * infoStatoPanel (areas tabs, spacer jPanel2 and main tabs side by side), then jPanel1 with
     * the loading label and bar, then monitorLogComandi with the log tabs. The sizes set here are
     * the designer values that resizeFinestra scales.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        northPanel = new javax.swing.JPanel();
        centerPanel = new javax.swing.JPanel();
        monitorRealTimePanel = new javax.swing.JPanel();
        infoStatoPanel = new javax.swing.JPanel();
        jTabbedPane3 = new javax.swing.JTabbedPane();
        statoAree = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        statoAreeIngressi = new javax.swing.JPanel();
        statoIngressi = new javax.swing.JPanel();
        statoPerifericheUscite = new javax.swing.JPanel();
        statoPeriferiche = new javax.swing.JPanel();
        statoUscite = new javax.swing.JPanel();
        statoComunicatore = new javax.swing.JPanel();
        statoMappa = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        labelCaricamento = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();
        monitorLogComandi = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        MonitorLOG = new javax.swing.JPanel();
        comandi = new javax.swing.JPanel();
        westPanel = new javax.swing.JPanel();
        eastPanel = new javax.swing.JPanel();
        southPanel = new javax.swing.JPanel();

        // Colors, fonts and tab titles come from the resource map of this class in the
        // ObreniaApp context. Changing a tab title resource changes how jTabbedPane2StateChanged
        // classifies that tab.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorZendeTro.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // A maximum of Integer.MAX_VALUE in both directions lets a parent layout stretch this
        // panel without limit.
        setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        setMinimumSize(new java.awt.Dimension(349, 19));
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(1040, 825));
        setLayout(new java.awt.BorderLayout());

        northPanel.setBackground(resourceMap.getColor("northPanel.background")); // NOI18N
        northPanel.setName("northPanel"); // NOI18N
        northPanel.setPreferredSize(new java.awt.Dimension(1050, 20));

        GroupLayout northPanelLayout = new GroupLayout(northPanel);
        northPanel.setLayout(northPanelLayout);
        northPanelLayout.setHorizontalGroup(
            northPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1038, Short.MAX_VALUE)
        );
        northPanelLayout.setVerticalGroup(
            northPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );

        add(northPanel, java.awt.BorderLayout.NORTH);

        centerPanel.setBackground(resourceMap.getColor("centerPanel.background")); // NOI18N
        centerPanel.setName("centerPanel"); // NOI18N
        centerPanel.setPreferredSize(new java.awt.Dimension(1050, 815));
        centerPanel.setLayout(new javax.swing.BoxLayout(centerPanel, javax.swing.BoxLayout.Y_AXIS));

        monitorRealTimePanel.setBackground(resourceMap.getColor("MonitorZendeTro.background")); // NOI18N
        monitorRealTimePanel.setForeground(resourceMap.getColor("MonitorZendeTro.foreground")); // NOI18N
        monitorRealTimePanel.setFont(resourceMap.getFont("MonitorZendeTro.font")); // NOI18N
        monitorRealTimePanel.setName("MonitorZendeTro"); // NOI18N
        monitorRealTimePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        monitorRealTimePanel.setLayout(new javax.swing.BoxLayout(monitorRealTimePanel, javax.swing.BoxLayout.Y_AXIS));

        infoStatoPanel.setName("infoStatoPanel"); // NOI18N
        infoStatoPanel.setPreferredSize(new java.awt.Dimension(0, 380));
        infoStatoPanel.setLayout(new javax.swing.BoxLayout(infoStatoPanel, javax.swing.BoxLayout.LINE_AXIS));

        jTabbedPane3.setBackground(resourceMap.getColor("jTabbedPane3.background")); // NOI18N
        jTabbedPane3.setForeground(resourceMap.getColor("jTabbedPane3.foreground")); // NOI18N
        jTabbedPane3.setFont(resourceMap.getFont("jTabbedPane3.font")); // NOI18N
        jTabbedPane3.setMinimumSize(new java.awt.Dimension(0, 0));
        jTabbedPane3.setName("jTabbedPane3"); // NOI18N
        jTabbedPane3.setOpaque(true);
        jTabbedPane3.setPreferredSize(new java.awt.Dimension(290, 0));

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setName("statoAree"); // NOI18N
        statoAree.setPreferredSize(new java.awt.Dimension(285, 400));
        statoAree.setLayout(new java.awt.GridLayout(1, 0));
        jTabbedPane3.addTab(resourceMap.getString("statoAree.TabConstraints.tabTitle"), statoAree); // NOI18N

        infoStatoPanel.add(jTabbedPane3);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(20, 570));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 560, Short.MAX_VALUE)
        );

        infoStatoPanel.add(jPanel2);

        jTabbedPane2.setBackground(resourceMap.getColor("jTabbedPane2.background")); // NOI18N
        jTabbedPane2.setForeground(resourceMap.getColor("jTabbedPane2.foreground")); // NOI18N
        jTabbedPane2.setFont(resourceMap.getFont("jTabbedPane2.font")); // NOI18N
        jTabbedPane2.setMinimumSize(new java.awt.Dimension(0, 0));
        jTabbedPane2.setName("jTabbedPane2"); // NOI18N
        jTabbedPane2.setOpaque(true);
        jTabbedPane2.setPreferredSize(new java.awt.Dimension(750, 0));
        // The listener is attached before any tab is added, so the handler can run while the tabs
        // below are inserted. At that point monitorMappa is still null, and the handler's try
        // blocks absorb the resulting exception.
        jTabbedPane2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jTabbedPane2StateChanged(evt);
            }
        });

        statoAreeIngressi.setBackground(resourceMap.getColor("statoAreeIngressi.background")); // NOI18N
        statoAreeIngressi.setName("statoAreeIngressi"); // NOI18N
        statoAreeIngressi.setLayout(new javax.swing.BoxLayout(statoAreeIngressi, javax.swing.BoxLayout.LINE_AXIS));

        statoIngressi.setBackground(resourceMap.getColor("statoIngressi.background")); // NOI18N
        statoIngressi.setName("statoIngressi"); // NOI18N
        statoIngressi.setPreferredSize(new java.awt.Dimension(490, 400));
        statoIngressi.setLayout(new java.awt.GridLayout(1, 0));
        statoAreeIngressi.add(statoIngressi);

        // This title must contain INGRESSI for the tab handler to treat the tab as the inputs tab.
        // Otherwise, selecting it would mark the map as shown.
        jTabbedPane2.addTab(resourceMap.getString("statoAreeIngressi.TabConstraints.tabTitle"), statoAreeIngressi); // NOI18N

        statoPerifericheUscite.setBackground(resourceMap.getColor("statoPerifericheUscite.background")); // NOI18N
        statoPerifericheUscite.setName("statoPerifericheUscite"); // NOI18N
        statoPerifericheUscite.setLayout(new javax.swing.BoxLayout(statoPerifericheUscite, javax.swing.BoxLayout.LINE_AXIS));

        statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
        statoPeriferiche.setName("statoPeriferiche"); // NOI18N
        statoPeriferiche.setPreferredSize(new java.awt.Dimension(0, 0));
        statoPeriferiche.setLayout(new java.awt.GridLayout(1, 0));
        statoPerifericheUscite.add(statoPeriferiche);

        statoUscite.setBackground(resourceMap.getColor("statoUscite.background")); // NOI18N
        statoUscite.setName("statoUscite"); // NOI18N
        statoUscite.setPreferredSize(new java.awt.Dimension(0, 0));
        statoUscite.setLayout(new java.awt.GridLayout(1, 0));
        statoPerifericheUscite.add(statoUscite);

        // This title must contain USCITE, or another of the handler's keywords, so that selecting
        // the tab keeps the map marked as hidden.
        jTabbedPane2.addTab(resourceMap.getString("statoPerifericheUscite.TabConstraints.tabTitle"), statoPerifericheUscite); // NOI18N

        statoComunicatore.setBackground(resourceMap.getColor("statoComunicatore.background")); // NOI18N
        statoComunicatore.setName("statoComunicatore"); // NOI18N
        statoComunicatore.setLayout(new javax.swing.BoxLayout(statoComunicatore, javax.swing.BoxLayout.LINE_AXIS));
        jTabbedPane2.addTab(resourceMap.getString("statoComunicatore.TabConstraints.tabTitle"), statoComunicatore); // NOI18N

        statoMappa.setBackground(resourceMap.getColor("statoMappa.background")); // NOI18N
        statoMappa.setName("statoMappa"); // NOI18N
        statoMappa.setLayout(new javax.swing.BoxLayout(statoMappa, javax.swing.BoxLayout.LINE_AXIS));
        // The map tab is recognized only because its title contains none of the three keywords.
        // Any other tab added to jTabbedPane2 would therefore also be handled as the map.
        jTabbedPane2.addTab(resourceMap.getString("statoMappa.TabConstraints.tabTitle"), statoMappa); // NOI18N

        infoStatoPanel.add(jTabbedPane2);

        jTabbedPane2.getAccessibleContext().setAccessibleName(resourceMap.getString("jTabbedPane2.AccessibleContext.accessibleName")); // NOI18N

        monitorRealTimePanel.add(infoStatoPanel);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setMaximumSize(new java.awt.Dimension(32767, 20));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(998, 40));
        jPanel1.setLayout(new java.awt.BorderLayout());

        labelCaricamento.setFont(resourceMap.getFont("labelCaricamento.font")); // NOI18N
        labelCaricamento.setForeground(resourceMap.getColor("labelCaricamento.foreground")); // NOI18N
        labelCaricamento.setText(resourceMap.getString("labelCaricamento.text")); // NOI18N
        labelCaricamento.setName("labelCaricamento"); // NOI18N
        jPanel1.add(labelCaricamento, java.awt.BorderLayout.NORTH);

        progressBar.setName("progressBar"); // NOI18N
        progressBar.setPreferredSize(new java.awt.Dimension(250, 19));
        // labelCaricamento sits in the north of jPanel1 and this bar in the south until the
        // constructor swaps the bar out.
        jPanel1.add(progressBar, java.awt.BorderLayout.SOUTH);

        monitorRealTimePanel.add(jPanel1);

        monitorLogComandi.setBackground(resourceMap.getColor("monitorLogComandi.background")); // NOI18N
        monitorLogComandi.setMinimumSize(new java.awt.Dimension(0, 0));
        monitorLogComandi.setName("monitorLogComandi"); // NOI18N
        monitorLogComandi.setPreferredSize(new java.awt.Dimension(0, 0));
        monitorLogComandi.setLayout(new java.awt.GridLayout(1, 0));

        jTabbedPane1.setBackground(resourceMap.getColor("jTabbedPane1.background")); // NOI18N
        jTabbedPane1.setForeground(resourceMap.getColor("jTabbedPane1.foreground")); // NOI18N
        jTabbedPane1.setFont(resourceMap.getFont("jTabbedPane1.font")); // NOI18N
        jTabbedPane1.setName("jTabbedPane1"); // NOI18N
        jTabbedPane1.setOpaque(true);
        jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jTabbedPane1StateChanged(evt);
            }
        });

        MonitorLOG.setBackground(resourceMap.getColor("MonitorLOG.background")); // NOI18N
        MonitorLOG.setName("MonitorLOG"); // NOI18N
        MonitorLOG.setLayout(new java.awt.GridLayout(1, 0));
        jTabbedPane1.addTab(resourceMap.getString("MonitorLOG.TabConstraints.tabTitle"), MonitorLOG); // NOI18N

        comandi.setBackground(resourceMap.getColor("comandi.background")); // NOI18N
        comandi.setName("comandi"); // NOI18N
        comandi.setLayout(new java.awt.GridLayout(1, 0));
        // Added here, then removed by inizializza, which leaves the log tab as the only tab of
        // jTabbedPane1.
        jTabbedPane1.addTab(resourceMap.getString("comandi.TabConstraints.tabTitle"), comandi); // NOI18N

        monitorLogComandi.add(jTabbedPane1);

        monitorRealTimePanel.add(monitorLogComandi);

        centerPanel.add(monitorRealTimePanel);

        add(centerPanel, java.awt.BorderLayout.CENTER);

        westPanel.setBackground(resourceMap.getColor("westPanel.background")); // NOI18N
        westPanel.setName("westPanel"); // NOI18N
        westPanel.setPreferredSize(new java.awt.Dimension(20, 100));

        GroupLayout westPanelLayout = new GroupLayout(westPanel);
        westPanel.setLayout(westPanelLayout);
        westPanelLayout.setHorizontalGroup(
            westPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        westPanelLayout.setVerticalGroup(
            westPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 783, Short.MAX_VALUE)
        );

        add(westPanel, java.awt.BorderLayout.WEST);

        eastPanel.setBackground(resourceMap.getColor("eastPanel.background")); // NOI18N
        eastPanel.setName("eastPanel"); // NOI18N
        eastPanel.setPreferredSize(new java.awt.Dimension(20, 815));

        GroupLayout eastPanelLayout = new GroupLayout(eastPanel);
        eastPanel.setLayout(eastPanelLayout);
        eastPanelLayout.setHorizontalGroup(
            eastPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        eastPanelLayout.setVerticalGroup(
            eastPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 783, Short.MAX_VALUE)
        );

        // LINE_END here and PAGE_END below are orientation-relative. With a left-to-right
        // orientation they match EAST and SOUTH.
        add(eastPanel, java.awt.BorderLayout.LINE_END);

        southPanel.setBackground(resourceMap.getColor("southPanel.background")); // NOI18N
        southPanel.setName("southPanel"); // NOI18N
        southPanel.setPreferredSize(new java.awt.Dimension(1050, 20));
        southPanel.setLayout(new java.awt.BorderLayout());

        add(southPanel, java.awt.BorderLayout.PAGE_END);

    }//GEN-END:initComponents

    /**
     * Sizes the log area monitorLogComandi. It reads only the screen size and never its event, and
     * it runs both on tab changes of jTabbedPane1 and directly from inizializza with null.
     */
    private void jTabbedPane1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jTabbedPane1StateChanged
        //GEN-HEADEREND:event_jTabbedPane1StateChanged
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;

        int PercRiduzioneAltezza = (height * 100) / H;  //H=1024 è la altezza impostata di default
        int PercRiduzioneLarghezza = (width * 100) / W; //W=1280 è la larghezza impostata di default

        // With sel at 1, the else branch below is the one that runs.
        int sel = 1;


        if (sel == 0) {

            Dimension dim = this.getPreferredSize();
            int x = dim.width;
            int y = dim.height;
            Dimension dim1=new Dimension((1050 * PercRiduzioneLarghezza) / 100, (150 * PercRiduzioneAltezza) / 100);
            this.monitorLogComandi.setPreferredSize(dim1);
            this.monitorLogComandi.setMaximumSize(dim1);
            this.monitorLogComandi.setMinimumSize(dim1);


        } else {


            // A huge maximum with zero preferred and minimum sizes lets the vertical BoxLayout of
            // monitorRealTimePanel shrink or stretch the log area into whatever height the other
            // rows leave.
            this.monitorLogComandi.setMaximumSize(new Dimension(50000, 50000));
            this.monitorLogComandi.setPreferredSize(new Dimension(0, 0));
            this.monitorLogComandi.setMinimumSize(new Dimension(0, 0));
            // repaint and revalidate make the new limits take effect at once, and grabFocus then
            // moves keyboard focus to the log area.
            this.monitorRealTimePanel.repaint();
            this.monitorRealTimePanel.revalidate();
            this.monitorLogComandi.grabFocus();


        }



    }//GEN-LAST:event_jTabbedPane1StateChanged

    private void jTabbedPane2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jTabbedPane2StateChanged
        //GEN-HEADEREND:event_jTabbedPane2StateChanged

        JTabbedPane sourceTabbedPane = (JTabbedPane) evt.getSource();
        // The branch depends on the selected tab's title. The contains checks are case-sensitive,
        // so a title spelled with lowercase ingressi would fall through to the map branch.
        int index = sourceTabbedPane.getSelectedIndex();
        System.out.println("Tab changed to: " + sourceTabbedPane.getTitleAt(index));
        // The inputs, outputs and communicator tabs only mark the map as hidden. For example, a
        // title containing USCITE takes the second branch and sets mostrato to false.
        if(sourceTabbedPane.getTitleAt(index).contains("INGRESSI")){
            try{
                this.monitorMappa.mostrato=false;
            }
            catch(Exception ex){

            }
        }
        else if(sourceTabbedPane.getTitleAt(index).contains("USCITE")){
             try{
                this.monitorMappa.mostrato=false;
            }
            catch(Exception ex){

            }

        }
        else if(sourceTabbedPane.getTitleAt(index).contains("COMUNICATORE")){
            try{
                this.monitorMappa.mostrato=false;
            }
            catch(Exception ex){

            }
        }
        else{
            // Any other title is treated as the map tab. An exception from the map calls,
            // including a NullPointerException while monitorMappa is still null, is swallowed by
            // the catch below.
            try{
                //Mostro la mappa
                this.monitorMappa.mostrato=true;
                this.monitorMappa.nowSelected(true);

                // The pending resize runs only on this path, when the map tab has just become the
                // selected one.
                if(this.dimensioniMappaDaAggiornare==true){
                    //Devo forzare l'aggiornamento delle dimensioni
                    this.monitorMappa.aggiornaDimensioniDopoVariazioneAbilitazioneLOG();
                    // The flag is cleared only after the resize call returns. If the call throws,
                    // the catch leaves the flag true and the next selection of the map tab tries
                    // again.
                    this.dimensioniMappaDaAggiornare=false; //Ho aggiornato le dimensioni, nuovo fisso a false
                }
            }
            catch(Exception ex){

            }
        }


    }//GEN-LAST:event_jTabbedPane2StateChanged
    /**
     * Task che inoltra ai listener il comando ricevuto.
     */
    class Task extends SwingWorker<Void, Void> {

        /**
         * The command text exactly as received. doInBackground compares it while ignoring case.
         */
        private final String azioneDaCompiere;
        /**
         * The id of the incoming ActionEvent. Most forwarded commands pass it on unchanged.
         */
        private final int IdAzioneDaCompiere;  //Uso una costante identificativa del task che devo fare

        /**
         * Created by actionPerformed, one Task for each received event.
         */
        Task(String azione,int id){
            azioneDaCompiere=azione;
            IdAzioneDaCompiere=id;
        }

        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() {

        // Each branch fires a new event whose source is this Task, not the monitor or this panel,
        // and whose command uses the spelling written here. For example, an incoming
        // aggiornacredito is forwarded as AggiornaCredito. A command that matches no branch is
        // dropped without any event.
        if(azioneDaCompiere.equalsIgnoreCase("AggiornaCredito")){
            // AggiornaCredito and RealTimeOff are forwarded with id 0, so the incoming id is lost.
            // The other commands keep it.
            fireActionEvent(new ActionEvent(this,0,"AggiornaCredito"));
        }
        else if(azioneDaCompiere.equalsIgnoreCase("EscludiIngressoDaMappa")){
            // Listeners read the id of the affected input or output through getID on the forwarded
            // event.
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"EscludiIngressoDaMappa"));
        }
        else if(azioneDaCompiere.equalsIgnoreCase("IncludiIngressoDaMappa")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"IncludiIngressoDaMappa"));
        }
        else if(azioneDaCompiere.equalsIgnoreCase("AttivaUscitaDaMappa")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"AttivaUscitaDaMappa"));
        }
        else if(azioneDaCompiere.equalsIgnoreCase("DisattivaUscitaDaMappa")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"DisattivaUscitaDaMappa"));
        }
        else if(azioneDaCompiere.equalsIgnoreCase("RealTimeOff")){
            fireActionEvent(new ActionEvent(this,0,"RealTimeOff"));
        }
       else if(azioneDaCompiere.equalsIgnoreCase("REALTIME_ON1_NON_COMPATTO")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"REALTIME_ON1_NON_COMPATTO"));
        }
       else if(azioneDaCompiere.equalsIgnoreCase("REALTIME_ON1_NON_COMPATTO")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"REALTIME_ON1_NON_COMPATTO"));
        }
       else if(azioneDaCompiere.equalsIgnoreCase("INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO"));
        }
       else if(azioneDaCompiere.equalsIgnoreCase("MSG_ALLARME")){
            fireActionEvent(new ActionEvent(this,IdAzioneDaCompiere,"MSG_ALLARME"));
        }
        // The Void result carries nothing back to done.
        return null;
    }

        /*
         * Executed in event dispatching thread
         */
    public void done() {
        // Runs on the event dispatch thread once doInBackground has finished, including when it
        // threw. done does not call get, so such an exception is not reported anywhere.
        System.out.println("***************** ESEGUITO TASK ***********************");
    }
 }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel MonitorLOG;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JPanel comandi;
    private javax.swing.JPanel eastPanel;
    private javax.swing.JPanel infoStatoPanel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * The main tab pane; its tab titles steer jTabbedPane2StateChanged.
     */
    private javax.swing.JTabbedPane jTabbedPane2;
    private javax.swing.JTabbedPane jTabbedPane3;
    private javax.swing.JLabel labelCaricamento;
    private javax.swing.JPanel monitorLogComandi;
    private javax.swing.JPanel monitorRealTimePanel;
    private javax.swing.JPanel northPanel;
    /**
     * Still refers to the designer bar that the constructor removes from jPanel1. progresso is the
     * bar actually shown.
     */
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JPanel southPanel;
    private javax.swing.JPanel statoAree;
    private javax.swing.JPanel statoAreeIngressi;
    private javax.swing.JPanel statoComunicatore;
    private javax.swing.JPanel statoIngressi;
    private javax.swing.JPanel statoMappa;
    private javax.swing.JPanel statoPeriferiche;
    private javax.swing.JPanel statoPerifericheUscite;
    private javax.swing.JPanel statoUscite;
    private javax.swing.JPanel westPanel;
    // End of variables declaration//GEN-END:variables


}
