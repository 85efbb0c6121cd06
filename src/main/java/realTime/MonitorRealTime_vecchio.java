/*
 * Builds a Swing panel that shows the real-time state of the central unit's areas, inputs,
 * peripherals, outputs and communicator, each in its own titled section. The constructor first
 * lays out the fixed sections. It then scales their preferred sizes and header fonts to the screen
 * against a 1280x1024 reference. Finally it creates one monitor object per section and mounts each
 * into its section's slot through the AggiornaStato*Panel methods. After that, most public methods
 * forward a panel to redraw, or a LinkedHashMap of state data, to the matching monitor, so callers
 * drive the display without holding the monitors. Construction order matters: components must
 * exist before scaling, and the configuration must be stored before the monitors that take it are
 * created.
 */
package realTime;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;

import obrenia.ConfigurazioneCentrale;

/**
 * <p>Pannello di monitoraggio in tempo reale dello stato di aree, ingressi,
 * periferiche, uscite e comunicatore della centrale.</p>
 * */


public class MonitorRealTime_vecchio extends javax.swing.JPanel implements java.awt.event.ActionListener{

    //Monitor Aree
    private MonitorAreeNuovo monitorAree1;
    //Monitor Ingressi
    private MonitorIngressiNuovo monitorIngressi;
    //Monitor Periferiche
    private MonitorPerifericheNuovo monitorPeriferiche;
    //Monitor uscite
    private MonitorUscite monitorUscite;
    //Monitor Comunicatore
    private MonitorComunicatore1 monitorComunicatore;
    //LinkedHashMap che contiene le le informazioni delle aree selezionate nel panel di inserimento disinserimento
    private LinkedHashMap areeSelezionateInPanelInsDis;
    //LinkedHashMap che contiene le le informazioni delle aree selezionate nel panel di memoria allarme
    private LinkedHashMap areeSelezionateInPanelMemAllarme;
    //LinkedHashMap che contiene le le informazioni delle uscite selezionate nel panel uscite attive
    private LinkedHashMap usciteSelezionateInPanelUscite;
    //LinkedHashMap che contiene le le informazioni delle aree selezionate nel panel di allarme
    private LinkedHashMap areeSelezionateInPanelAllarme;
    //LinkedHashMap che contiene le le informazioni delle aree selezionate nel panel di memoria Guasti
    private LinkedHashMap areeSelezionateInPanelMemGuasti;
    //LinkedHashMap che contiene le le informazioni delle aree selezionate nel panel delle escluse
    private LinkedHashMap areeSelezionateInPanelcontEsclusi;
    
    //Configurazione Centale
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    //Flag di visualizzazione del pannello periferiche
    private boolean PerifericaShown;
            
    /** Creates new form MonitorRealTime */
    public MonitorRealTime_vecchio(ConfigurazioneCentrale Configurazione) {
        // initComponents must run first, because resizeFinestra and the rest of the constructor
        // read and change the components it creates and would otherwise hit null fields.
        initComponents();
        // Stored before inizializza runs, because the area, input and peripheral monitors are
        // built from this configuration; assigning it afterwards would hand them null.
        ConfigurazioneCentrale=Configurazione;
        // Scaling runs before inizializza, so only the fixed frame is resized; the monitor panels
        // mounted afterwards keep their own sizes and fill whatever space the scaled slots give
        // them.
        resizeFinestra();
        //Inizializzo i monitor
        inizializza();
        // The maps start empty, so the getters below return an empty map rather than null until a
        // caller replaces one through its setter.
        areeSelezionateInPanelInsDis=new LinkedHashMap();
        areeSelezionateInPanelMemAllarme= new LinkedHashMap();
        areeSelezionateInPanelAllarme=new LinkedHashMap();
        areeSelezionateInPanelMemGuasti= new LinkedHashMap();
        areeSelezionateInPanelcontEsclusi=new LinkedHashMap();
        usciteSelezionateInPanelUscite=new LinkedHashMap();

        //Aggiusto il monitor delle periferiche
        PeriferichePanel.setVisible(true);
        // Collapses the peripherals section to its header: the state slot and the bottom spacer
        // are hidden, and the panel takes jLabel2's preferred size, already scaled by
        // resizeFinestra (34x22 becomes 51x23 on a 1920x1080 screen).
        statoPeriferiche.setVisible(false);
        jPanel4.setVisible(false);
        //Modifico il flag del PanelPeriferiche
        PerifericaShown=false;
        //Setto la dimensione del jLabel2 e quindi di PeriferichePanel
        java.awt.Dimension dim=jLabel2.getPreferredSize();
        //Setto questa dimensione al panel delle periferiche
        PeriferichePanel.setPreferredSize(dim);
        // revalidate makes the parent layouts pick up the new preferred size; without it the
        // section would keep its old bounds until something else triggered a layout.
        PeriferichePanel.repaint();
        PeriferichePanel.revalidate();        
        //Aggiusto il monitor delle uscite e comunicatore
        UsciteComunicatorePanel.setVisible(true);
        // The outputs and communicator section is collapsed the same way, to jLabel3's scaled
        // size, with both state slots hidden while the headers jLabel3 and jLabel4 stay in place.
        statoUscite.setVisible(false);
        statoComunicatore.setVisible(false);
        //Setto la dimensione del jLabel3 e quindi di UsciteComunicatorePanel
        dim=jLabel3.getPreferredSize();
        //Setto questa dimensione al panel delle uscite e comunicatore
        UsciteComunicatorePanel.setPreferredSize(dim);
        // Same repaint and revalidate pair as for the peripherals section, so the collapsed size
        // takes effect at once.
        UsciteComunicatorePanel.repaint();
        UsciteComunicatorePanel.revalidate();
    }
    
    /**
     * Scales the preferred sizes of the frame and its fixed sub-panels, and the font sizes of the
     * five section headers, by the ratio between the screen and a 1280x1024 reference. Widths use
     * the width percentage; heights and font sizes use the height percentage. Each block reads the
     * current preferred size, scales it and sets it back, so calling this twice would scale twice.
     */
    private void resizeFinestra(){
        // Reference resolution: on a 1280x1024 screen both percentages are 100 and every size
        // stays as set in initComponents.
        int W=1280;
        int H=1024;
        
        // The toolkit reports the size of the default screen, independent of where this panel is
        // later shown.
        java.awt.Dimension screenSize=java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;
        // Multiplying before dividing keeps the percentage as a whole number: 1080 * 100 / 1024 =
        // 105 (the fraction .47 is truncated) and 1920 * 100 / 1280 = 150, while a 1024x768 screen
        // gives 75 and 80. Dividing first, height / H would already be 1 for 1080.
        int PercRiduzioneAltezza=(height*100)/H;
        int PercRiduzioneLarghezza=(width*100)/W;
        
        // The whole panel: its 970x660 design size becomes 1455x693 at 1920x1080 (970 * 150 / 100
        // and 660 * 105 / 100) and 776x495 at 1024x768.
        java.awt.Dimension dim=this.getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        java.awt.Dimension dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);
        //jPanel1
        dim=jPanel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);
        //AreePanel
        dim=AreePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        AreePanel.setPreferredSize(dim1);
        //jLabel1
        java.awt.Font font1=jLabel1.getFont();
        x=jLabel1.getFont().getSize();
        x=(x*PercRiduzioneAltezza)/100;
        // Font objects can't be changed, so a new one with the same name and style and the scaled
        // size replaces the old.
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        // The label's preferred size was set explicitly in initComponents, so this returns that
        // fixed 34x22, not a size computed from the new font; it scales to 51x23 at 1920x1080.
        dim=jLabel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);
        //statoAree
        dim=statoAree.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        statoAree.setPreferredSize(dim1);
        //jPanel7
        dim=jPanel7.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);
        //IngressiPanel
        dim=IngressiPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        IngressiPanel.setPreferredSize(dim1);
        //statoIngressi
        dim=statoIngressi.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        statoIngressi.setPreferredSize(dim1);
        //jPanel3
        dim=jPanel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
        //jLabel8
        font1=jLabel8.getFont();
        x=jLabel8.getFont().getSize();
        x=(x*PercRiduzioneAltezza)/100;
        jLabel8.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel8.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel8.setPreferredSize(dim1);
        //jPnael2
        dim=jPanel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);
        //PeriferichePanel
        dim=PeriferichePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        PeriferichePanel.setPreferredSize(dim1);
        //jLabel2
        font1=jLabel2.getFont();
        x=jLabel2.getFont().getSize();
        x=(x*PercRiduzioneAltezza)/100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);
        //jPanel4
        dim=jPanel4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);
        //statoPeriferiche
        dim=statoPeriferiche.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        statoPeriferiche.setPreferredSize(dim1);
        //UsciteComunicatorePanel
        dim=UsciteComunicatorePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        UsciteComunicatorePanel.setPreferredSize(dim1);
        //UscitePanel
        dim=UscitePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        UscitePanel.setPreferredSize(dim1);
        //jLabel3
        font1=jLabel3.getFont();
        x=jLabel3.getFont().getSize();
        x=(x*PercRiduzioneAltezza)/100;
        jLabel3.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel3.setPreferredSize(dim1);
        //statoUScite
        dim=statoUscite.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        statoUscite.setPreferredSize(dim1);
        //comunicatorePanel;
        dim=comunicatorePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        comunicatorePanel.setPreferredSize(dim1);
        //jLabel4;
        font1=jLabel4.getFont();
        x=jLabel4.getFont().getSize();
        x=(x*PercRiduzioneAltezza)/100;
        jLabel4.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        dim=jLabel4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel4.setPreferredSize(dim1);
        //statoComunicatore
        dim=statoComunicatore.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new java.awt.Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        statoComunicatore.setPreferredSize(dim1);
    }
    
    /** Inizializzazioen dei monitor **/
    public void inizializza(){
        //Monitor Aree Rsponsabile della gestione dei panel di monitoraggio delle aree
        this.monitorAree1=new MonitorAreeNuovo(this.ConfigurazioneCentrale);
        // Each monitor is created and mounted into its slot at once. Calling inizializza again
        // builds fresh monitors, the removeAll in each AggiornaStato method drops the previous
        // ones, and the forwarding methods below then reach only the new objects.
        this.AggiornaStatoAreaPanel(monitorAree1);
        //Monitor Ingressi Responsabile della gestione dei panel di monitoraggio degli ingressi
        this.monitorIngressi=new MonitorIngressiNuovo(this.ConfigurazioneCentrale);
        // The input monitor gets the same configuration object as the area monitor.
        this.AggiornaStatoIngressiPanel(monitorIngressi);
        //MonitorPeriferiche Responsabile della gestione dei panel di monitoraggio delle perifericehe
        this.monitorPeriferiche=new MonitorPerifericheNuovo(this.ConfigurazioneCentrale);
        // Mounted into statoPeriferiche, which the constructor hides right after this method
        // returns.
        this.AggiornaStatoPeriferichePanel(this.monitorPeriferiche);
        //MonitorUscite Responsabile della gestione dei panel di monitoraggio delle uscite
        this.monitorUscite=new MonitorUscite();
        // MonitorUscite and MonitorComunicatore1 are built without the configuration, unlike the
        // first three monitors.
        this.AggiornaStatoUscitePanel(this.monitorUscite);
        //MonitorComunicatore Responsabile della gestione del panel di monitoraggio del comunicatore
        this.monitorComunicatore=new MonitorComunicatore1();
        // The communicator slot uses BorderLayout, so AggiornaStatoComunicatorePanel places this
        // monitor differently from the grid-based slots.
        this.AggiornaStatoComunicatorePanel(this.monitorComunicatore);
    }
    
    /** Ridimensiona la finestra **/
    private void setDimensioneFinestra(){
        // Builds the preferred size by adding width to width and height to height of the two
        // halves; with their design sizes the heights give 344 + 286 = 630.
        java.awt.Dimension dim1=jPanel1.getPreferredSize();
        java.awt.Dimension dim2=jPanel2.getPreferredSize();
        int X=dim1.width + dim2.width;
        int Y=dim1.height + dim2.height;
        this.setPreferredSize(new java.awt.Dimension(X, Y));
    }
    
    /** <p>Aggiorna il pannello dello stato delle aree</p>
     * <p>Vengono effettuate le seguenti operazioni:</p>
     *
     * <li>rimozione di tutti gli oggetti associati al pannello;</li>
     * <li>inserimento nel pannello del nuovo oggetto specifico;</li>
     * <li>acquisizione del focus da parte del nuovo oggetto con `grabFocus()`;</li>
     * <li>`revalidate` ricalcola il layout del pannello;</li>
     * <li>`repaint` ridisegna il pannello.</li>
     **/
    public void AggiornaStatoAreaPanel(javax.swing.JPanel nuovo){
        // removeAll keeps at most one child in the slot, so the new panel replaces the previous
        // monitor instead of sharing the space with it.
        statoAree.removeAll();
        nuovo.setVisible(true);
        // statoAree uses GridLayout(1, 10, 3, 0), which ignores the constraint object; with one
        // row and a single child, GridLayout works out one column, so the child fills the whole
        // slot.
        statoAree.add(nuovo, new java.awt.BorderLayout());
        nuovo.grabFocus();
        // Adding and removing children doesn't lay the container out again by itself, so
        // revalidate is needed before repaint shows the new content.
        statoAree.revalidate();
        statoAree.repaint();        
    }
    
    /**
     * Aggiorna il pannello dello stato degli ingressi con le stesse
     * operazioni di {@link #AggiornaStatoAreaPanel}.
     **/
    public void AggiornaStatoIngressiPanel(javax.swing.JPanel nuovo){
        // statoIngressi uses GridLayout(1, 0), so the single child takes the full slot and the
        // BorderLayout instance passed as constraint is ignored here too.
        statoIngressi.removeAll();
        nuovo.setVisible(true);
        statoIngressi.add(nuovo, new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoIngressi.revalidate();
        statoIngressi.repaint();        
    }

    /**
     * Same steps into statoPeriferiche; since the constructor hides that slot, the mounted panel
     * stays out of view until statoPeriferiche is made visible again.
     */
    public void AggiornaStatoPeriferichePanel(javax.swing.JPanel nuovo){
        statoPeriferiche.removeAll();
        nuovo.setVisible(true);
        statoPeriferiche.add(nuovo, new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoPeriferiche.revalidate();
        statoPeriferiche.repaint();
    }

    /**
     * Same steps into statoUscite, which is also hidden by the constructor after mounting.
     */
    public void AggiornaStatoUscitePanel(javax.swing.JPanel nuovo){
        statoUscite.removeAll();
        nuovo.setVisible(true);
        statoUscite.add(nuovo, new java.awt.BorderLayout());
        nuovo.grabFocus();
        statoUscite.revalidate();
        statoUscite.repaint();
    }

    /**
     * Unlike the other four slots, statoComunicatore has a BorderLayout. That layout accepts only
     * a String or null as constraint and throws IllegalArgumentException for anything else, hence
     * BorderLayout.CENTER here.
     */
    public void AggiornaStatoComunicatorePanel(javax.swing.JPanel nuovo){
        statoComunicatore.removeAll();
        nuovo.setVisible(true);
        statoComunicatore.add(nuovo, BorderLayout.CENTER);
        nuovo.grabFocus();
        statoComunicatore.revalidate();
        statoComunicatore.repaint();
    }
    
    /**
     * Stampa il comando dell'evento ricevuto.
     * @param e
     */
    public void actionPerformed(java.awt.event.ActionEvent e){
        // Only prints the command to standard output; no monitor or panel is updated by this
        // listener.
        System.out.println("EVENTO "+e.getActionCommand());
    }
    
    /** Aggiorna il panel di Monitoraggio Aree con i dati ricevuti **/
    public void aggiornaPanelInsDis(javax.swing.JPanel aree){
        // This and the following aggiornaPanel* methods pass the panel unchanged to monitorAree1.
        // They depend on inizializza having run, which the constructor ensures; before that,
        // monitorAree1 would be null.
        monitorAree1.aggiornaPanelInsDis(aree);
    }
    
    public void aggiornaPanelAperte(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelAreeAperte(aree);
    }
    
    public void aggiornaPanelAllarme(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelAreeAllarme(aree);
    }
    
    public void aggiornaPanelMemAllarme(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelAreeMemAllarme(aree);
    }
    
    public void aggiornaPanelGuasti(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelGuasti(aree);
    }
    
    public void aggiornaPanelMemGuasti(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelMemGuasti(aree);
    }
    
    public void aggiornaPanelContEsclusi(javax.swing.JPanel aree){
        // Forwards to aggiornaPanelEscluse on the monitor, a name that differs from this method's.
        monitorAree1.aggiornaPanelEscluse(aree);
    }

    public void aggiornaPanelAnomalia(javax.swing.JPanel aree){
        // Forwards to aggiornaPanelAnomalie, plural, on the monitor.
        monitorAree1.aggiornaPanelAnomalie(aree);
    }
    
    public void aggiornaPanelSoccorso(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelSoccorso(aree);
    }
    
    public void aggiornaPanelRapina(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelRapina(aree);
    }
    
    public void aggiornaPanelPreallarmeRapina(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelPreallarmeRapina(aree);
    }
    
    public void aggiornaPanelGaustoHardware(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelGaustoHardware(aree);
    }
    
    public void aggiornaPanelPausaRicicloAllarmi(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelPausaRicicloAllarmi(aree);
    }
    
    public void aggiornaPanelRonda(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelRonda(aree);
    }
    
    public void aggiornaPanelPreavviso(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelPreavviso(aree);
    }
    
    public void aggiornaPanelInsStraordinario(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelInsStraordinario(aree);
    }
    
    /**
     * Aggiorna il panel delle Escluse con aperto
     * @param aree
     */
    public void aggiornaPanelEscluseAperte(javax.swing.JPanel aree){
        // Keep the excluded-area panels in step with setEscluseAperte, setGuastiServEsclusi and
        // setAnomaliaServEsclusi, which pass the matching maps to the same monitor.
        monitorAree1.aggiornaPanelEscluseAperte(aree);
    }
    
     /**
     * Aggiorna il panel delle aree con guasti sevizio aree escluse
     * @param aree
     */
    public void aggiornaPanelGuastiServEsclusi(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelGuastiServEsclusi(aree);
    }
    
    /**
     * Aggiorna il panel delle aree con anomalia servizio aree escluse
     * @param aree
     */
    public void aggiornaPanelAnomaliaServEsclusi(javax.swing.JPanel aree){
        monitorAree1.aggiornaPanelAnomaliaServEsclusi(aree);
    }
    /** Fissa la struttura dati contenente le informazioni delle aree inserite **/
    public void setAreeInserite(LinkedHashMap areeInsDisPanel){
        // The map goes straight to monitorAree1; this class keeps no reference of its own, and
        // none of the selection maps declared here is involved.
        monitorAree1.setAreeInserite(areeInsDisPanel);
    }
    /** Fissa la struttura dati contenente le informazioni delle aree aperte **/
    public void setAreeAperte(LinkedHashMap areeApertePanel){
        monitorAree1.setAreeAperte(areeApertePanel);
    }

    /**
     * The _sensore, _tamper, _mask and _tamperPeriferiche variants each forward to the monitor
     * method of the same name, as do the matching allarme, memoria allarme and escluse groups
     * below.
     */
    public void setAreeAperte_sensore(LinkedHashMap areeApertePanel){
        monitorAree1.setAreeAperte_sensore(areeApertePanel);
    }

    public void setAreeAperte_tamper(LinkedHashMap areeApertePanel){
        monitorAree1.setAreeAperte_tamper(areeApertePanel);
    }

    public void setAreeAperte_mask(LinkedHashMap areeApertePanel){
        monitorAree1.setAreeAperte_mask(areeApertePanel);
    }

    public void setAreeAperte_tamperPeriferiche(LinkedHashMap areeApertePanel){
        monitorAree1.setAreeAperte_tamperPeriferiche(areeApertePanel);
    }

    /** Fissa la struttura dati contenente le informazioni delle aree in allarme **/
    public void setAreeAllarme(LinkedHashMap areeAllarmePanel){
        // The alarm group adds _tamperSoftware and _comunicazione variants that the open-area
        // group lacks.
        monitorAree1.setAreeAllarme(areeAllarmePanel);
    }

    public void setAreeAllarme_sensore(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_sensore(areeAllarmePanel);
    }

    public void setAreeAllarme_tamper(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_tamper(areeAllarmePanel);
    }

    public void setAreeAllarme_mask(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_mask(areeAllarmePanel);
    }

    public void setAreeAllarme_tamperPeriferiche(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_tamperPeriferiche(areeAllarmePanel);
    }

    public void setAreeAllarme_tamperSoftware(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_tamperSoftware(areeAllarmePanel);
    }

    public void setAreeAllarme_comunicazione(LinkedHashMap areeAllarmePanel){
        monitorAree1.setAreeAllarme_comunicazione(areeAllarmePanel);
    }

    /** Fissa la strutture dati contenente le informazioni delle aree in memoria allarme **/
    public void setAreeMemoriaAllarme(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_sensore(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_sensore(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_tamper(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_tamper(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_mask(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_mask(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_tamperPeriferiche(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_tamperPeriferiche(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_tamperSoftware(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_tamperSoftware(areeMemoriaAllarmePanel);
    }

    public void setAreeMemoriaAllarme_comunicazione(LinkedHashMap areeMemoriaAllarmePanel){
        monitorAree1.setAreeMemoriaAllarme_comunicazione(areeMemoriaAllarmePanel);
    }

    /** Fissa la struttura dati contenente le informazioni delle aree in guasto **/
    public void setAreeGuaste(LinkedHashMap areeGuastePanel){
        // The fault groups split by _batteria, _rete and _fusibile1 instead of by sensor, tamper
        // and mask.
        monitorAree1.setAreeGuaste(areeGuastePanel);
    }

    public void setAreeGuaste_batteria(LinkedHashMap areeGuastePanel){
        monitorAree1.setAreeGuaste_batteria(areeGuastePanel);
    }

    public void setAreeGuaste_rete(LinkedHashMap areeGuastePanel){
        monitorAree1.setAreeGuaste_rete(areeGuastePanel);
    }

    public void setAreeGuaste_fusibile1(LinkedHashMap areeGuastePanel){
        monitorAree1.setAreeGuaste_fusibile1(areeGuastePanel);
    }

    /** Fissa la strutture dati contenente le informazioni delle aree in memoria guasto **/
    public void setAreeMemGuaste(LinkedHashMap areeMemGuastePanel){
        monitorAree1.setAreeMemGuaste(areeMemGuastePanel);
    }

    public void setAreeMemGuaste_batteria(LinkedHashMap areeMemGuastePanel){
        monitorAree1.setAreeMemGuaste_batteria(areeMemGuastePanel);
    }

    public void setAreeMemGuaste_rete(LinkedHashMap areeMemGuastePanel){
        monitorAree1.setAreeMemGuaste_rete(areeMemGuastePanel);
    }

    public void setAreeMemGuaste_fusibile1(LinkedHashMap areeMemGuastePanel){
        monitorAree1.setAreeMemGuaste_fusibile1(areeMemGuastePanel);
    }

    /** Fissa la strutture dati contenente le informazioni delle aree escluse **/
    public void setAreeEscluse(LinkedHashMap areeEsclusePanel){
        monitorAree1.setAreeEscluse(areeEsclusePanel);
    }

    public void setAreeEscluse_sensore(LinkedHashMap areeEsclusePanel){
        monitorAree1.setAreeEscluse_sensore(areeEsclusePanel);
    }

    public void setAreeEscluse_tamper(LinkedHashMap areeEsclusePanel){
        monitorAree1.setAreeEscluse_tamper(areeEsclusePanel);
    }

    public void setAreeEscluse_mask(LinkedHashMap areeEsclusePanel){
        monitorAree1.setAreeEscluse_mask(areeEsclusePanel);
    }

    public void setAreeEscluse_tamperPeriferiche(LinkedHashMap areeEsclusePanel){
        // Forwards to setAreeEscluse_tamperPeriferica, singular, on the monitor.
        monitorAree1.setAreeEscluse_tamperPeriferica(areeEsclusePanel);
    }

    public void setAreeEscluse_tamperSoftware(LinkedHashMap areeEsclusePanel){
        monitorAree1.setAreeEscluse_tamperSoftware(areeEsclusePanel);
    }

    /** Fissa la strutture dati contenente le informazioni delle aree in anomalia **/
    public void setAreeAnomalia(LinkedHashMap areeAnomalia){
        monitorAree1.setAreeAnomalia(areeAnomalia);
    }

    public void setAreeAnomalia_batteria(LinkedHashMap areeAnomalia){
        monitorAree1.setAreeAnomalia_batteria(areeAnomalia);
    }

    public void setAreeAnomalia_rete(LinkedHashMap areeAnomalia){
        monitorAree1.setAreeAnomalia_rete(areeAnomalia);
    }

    public void setAreeAnomalia_fusibile1(LinkedHashMap areeAnomalia){
        monitorAree1.setAreeAnomalia_fusibile1(areeAnomalia);
    }

    public void setAreeSoccorso(LinkedHashMap areeSoccorso){
        monitorAree1.setAreeSoccorso(areeSoccorso);
    }

    /**metodi per le informazioni delle nuove aree*/
    public void setAreeRapina(LinkedHashMap areeRapina){
        // The same pass-through pattern holds for these area maps: one map per call, nothing
        // stored in this class.
        monitorAree1.setAreeRapina(areeRapina);
    }

    public void setAreePreallarmeRapina(LinkedHashMap areePreallarmeRapina){
        monitorAree1.setAreePreallarmeRapina(areePreallarmeRapina);
    }

    public void setAreeGuastoHardware(LinkedHashMap areeGuastoHardware){
        monitorAree1.setAreeGuastoHardware(areeGuastoHardware);
    }

    public void setAreePausaRicicloAllarmi(LinkedHashMap areeRapina){
        monitorAree1.setAreePausaRicicloAllarmi(areeRapina);
    }

    public void setAreeRonda(LinkedHashMap areeRonda){
        monitorAree1.setAreeRonda(areeRonda);
    }

    public void setAreePreavviso(LinkedHashMap areeRonda){
        // Forwards to setAreeAreePreavviso on the monitor.
        monitorAree1.setAreeAreePreavviso(areeRonda);
    }

    public void setAreeInsStraordinario(LinkedHashMap areeRonda){
        monitorAree1.setAreeInsStraordinario(areeRonda);
    }
    
    /**
     * Setta gli allarmi delle aree escluse aperte nel monitorAree
     * @param areeEscluseAperte
     */
    public void setEscluseAperte(LinkedHashMap areeEscluseAperte){
        monitorAree1.setEscluseAperte(areeEscluseAperte);
    }
    
    /**
     * Setta i guasti del servizio delle aree escluse 
     * @param areeEscluseAperte
     */
    public void setGuastiServEsclusi(LinkedHashMap areeEscluseAperte){
        monitorAree1.setGuastiServEsclusi(areeEscluseAperte);
    }
    
    /**
     * Setta le anomalia servizio delle aree escluse
     * @param areeEscluseAperte
     */
    public void setAnomaliaServEsclusi(LinkedHashMap areeEscluseAperte){
        monitorAree1.setAnomaliaServEsclusi(areeEscluseAperte);
    }
    
    /** Restituisce la collection contenente le informazioni delle aree le cui info devono essere mostrate**/
    public LinkedHashMap getAreeSelezionateInPanelAreeAbilitate(){
        // Unlike the area selection maps kept in this class, this selection lives in monitorAree1
        // and is read from it on each call.
        return monitorAree1.getAreeSelezionateInPanelAreeAbilitate();
    }
    
    public void setAreeSelezionateInPanelAreeAbilitate(LinkedHashMap indici){
        // Replaces the monitor's selection; the map kept here for the insertion panel is
        // unaffected.
        monitorAree1.setAreeSelezionateInPanelAreeAbilitate(indici);
    }

    /**Aggiorna il panel degli ingressi abilitati*/

    public void aggiornaPanelIngressiAbilitati(){
        // Takes no panel: this input refresh is left wholly to monitorIngressi.
        monitorIngressi.aggiornaPanelIngressiAbilitati();
    }
    
    /**Aggiornano gli ingressi nel pannello**/

    public void aggiornaPanelIngressiInsDis(javax.swing.JPanel aree) {
        // The input panel updates below mirror the area ones, each passing the panel to
        // monitorIngressi unchanged.
        this.monitorIngressi.aggiornaPanelInsDis(aree);
    }

    public void aggiornaPanelIngressiAperti(javax.swing.JPanel aree){
        monitorIngressi.aggiornaPanelIngressiAperti(aree);
    }

    public void aggiornaPanelIngressiAllarme(javax.swing.JPanel aree){
        monitorIngressi.aggiornaPanelIngressiAllarme(aree);
    }

    public void aggiornaPanelIngressiMemAllarme(javax.swing.JPanel aree){
        monitorIngressi.aggiornaPanelIngressiMemAllarme(aree);
    }

    public void aggiornaPanelIngressiEsclusi(javax.swing.JPanel aree){
        monitorIngressi.aggiornaPanelIngressiEsclusi(aree);
    }

    public void aggiornaPanelIngressiAutoEsclusi(javax.swing.JPanel aree){
        monitorIngressi.aggiornaPanelIngressiAutoEsclusi(aree);
    }

    /**Setta i parametri delle strutture dati di appoggio del Monitor Ingressi**/

    /* Ingressi Inseriti*/
    public void setIngressiInseriti(LinkedHashMap ingressiInsDisPanel) {
        // The input map setters forward one map each to monitorIngressi, with the same sensor,
        // tamper and mask split as the areas.
        this.monitorIngressi.setIngressiInseriti(ingressiInsDisPanel);
    }

    /* Ingressi Aperti*/
    public void setIngressiAperti_sensore(LinkedHashMap ingressiApertiPanel) {
        this.monitorIngressi.setIngressiAperti_sensore(ingressiApertiPanel);
    }

    public void setIngressiAperti_tamper(LinkedHashMap ingressiApertiPanel) {
        this.monitorIngressi.setIngressiAperti_tamper(ingressiApertiPanel);
    }

    public void setIngressiAperti_mask(LinkedHashMap ingressiApertiPanel) {
        this.monitorIngressi.setIngressiAperti_mask(ingressiApertiPanel);
    }

    /* Ingressi Allarme*/
    public void setIngressiAllarme_sensore(LinkedHashMap ingressiAllarmePanel) {
        this.monitorIngressi.setIngressiAllarme_sensore(ingressiAllarmePanel);
    }

    public void setIngressiAllarme_tamper(LinkedHashMap ingressiAllarmePanel) {
        this.monitorIngressi.setIngressiAllarme_tamper(ingressiAllarmePanel);
    }

    public void setIngressiAllarme_mask(LinkedHashMap ingressiAllarmePanel) {
        this.monitorIngressi.setIngressiAllarme_mask(ingressiAllarmePanel);
    }

    /* Ingressi in Memoria Allarme*/
    public void setIngressiMemoriaAllarme_sensore(LinkedHashMap ingressiMemAllPanel) {
        this.monitorIngressi.setIngressiMemoriaAllarme_sensore(ingressiMemAllPanel);
    }

    public void setIngressiMemoriaAllarme_tamper(LinkedHashMap ingressiMemAllPanel) {
        this.monitorIngressi.setIngressiMemoriaAllarme_tamper(ingressiMemAllPanel);
    }

    public void setIngressiMemoriaAllarme_mask(LinkedHashMap ingressiMemAllPanel) {
        this.monitorIngressi.setIngressiMemoriaAllarme_mask(ingressiMemAllPanel);
    }

    /* Ingressi Esclusi*/
    public void setIngressiEsclusi_sensore(LinkedHashMap ingressiEsclusiPanel) {
        this.monitorIngressi.setIngressiEsclusi_sensore(ingressiEsclusiPanel);
    }

    public void setIngressiEsclusi_tamper(LinkedHashMap ingressiEsclusiPanel) {
        this.monitorIngressi.setIngressiEsclusi_tamper(ingressiEsclusiPanel);
    }

    public void setIngressiEsclusi_mask(LinkedHashMap ingressiEsclusiPanel) {
        this.monitorIngressi.setIngressiEsclusi_mask(ingressiEsclusiPanel);
    }

    /* Ingressi Autoesclusi*/
    public void setIngressiAutoesclusi(LinkedHashMap ingressiAutoEsclusiPanel) {
        // Forwards to setIngressiAutoEsclusi, with a capital E, on the monitor.
        this.monitorIngressi.setIngressiAutoEsclusi(ingressiAutoEsclusiPanel);
    }   

    /**Restituisce la collection contenente le informazioni degli ingressi le cui info devono essere mostrate**/
    public LinkedHashMap getIngressoSelezionateInPanelIngressiAbilitati(){
        // The input selection lives in monitorIngressi, like the area selection in monitorAree1.
        return monitorIngressi.getIngressoSelezionateInPanelIngressiAbilitati();
    }
    
    /**Setta la collection dei selezionati degli ingressi nel panel*/
    public void setIngressoSelezionateInPanelIngressiAbilitati(LinkedHashMap indici){
        monitorIngressi.setIngressoSelezionateInPanelIngressiAbilitati(indici);
    }

    /**Setta i parametri delle strutture dati di appoggio del Monitor Periferiche**/

    /*Periferiche aperte*/
    public void setPerifericheTamperAperto(LinkedHashMap perifericheTamperAperto){
        // The peripheral setters forward one map each to monitorPeriferiche; the excluded group
        // splits by tamper, software tamper, mains, battery and fuse.
        monitorPeriferiche.setPerifericheTamperAperto(perifericheTamperAperto);
    }

    /*Periferiche escluse*/
    public void setPerifericheEscluse_tamper(LinkedHashMap perifericheEscluse){
        monitorPeriferiche.setPerifericheEscluse_tamper(perifericheEscluse);
    }

    public void setPerifericheEscluse_tamperSW(LinkedHashMap perifericheEscluse){
        monitorPeriferiche.setPerifericheEscluse_tamperSW(perifericheEscluse);
    }

    public void setPerifericheEscluse_rete(LinkedHashMap perifericheEscluse){
        monitorPeriferiche.setPerifericheEscluse_rete(perifericheEscluse);
    }

    public void setPerifericheEscluse_batteria(LinkedHashMap perifericheEscluse){
        monitorPeriferiche.setPerifericheEscluse_batteria(perifericheEscluse);
    }

    public void setPerifericheEscluse_fusibile1(LinkedHashMap perifericheEscluse){
        monitorPeriferiche.setPerifericheEscluse_fusibile1(perifericheEscluse);
    }

    /*Periferiche in Allarme*/
    public void setPerifericheAllarme_tamper(LinkedHashMap perifericheAllarme){
        monitorPeriferiche.setPerifericheAllarme_tamper(perifericheAllarme);
    }

    public void setPerifericheAllarme_tamperSW(LinkedHashMap perifericheAllarme){
        monitorPeriferiche.setPerifericheAllarme_tamperSW(perifericheAllarme);
    }

    public void setPerifericheAllarme_comunicazione(LinkedHashMap perifericheAllarme){
        monitorPeriferiche.setPerifericheAllarme_comunicazione(perifericheAllarme);
    }

    /*Periferiche in memoria Allarme*/
    public void setPerifericheMemAllarme_tamper(LinkedHashMap perifericheMemAllarme){
        monitorPeriferiche.setPerifericheMemAllarme_tamper(perifericheMemAllarme);
    }

    public void setPerifericheMemAllarme_tamperSW(LinkedHashMap perifericheMemAllarme){
        monitorPeriferiche.setPerifericheMemAllarme_tamperSW(perifericheMemAllarme);
    }

    public void setPerifericheMemAllarme_comunicazione(LinkedHashMap perifericheMemAllarme){
        monitorPeriferiche.setPerifericheMemAllarme_comunicazione(perifericheMemAllarme);
    }

    /*Periferiche in guasto*/
    public void setPerifericheGuaste_rete(LinkedHashMap perifericheGuaste){
        monitorPeriferiche.setPerifericheGuaste_rete(perifericheGuaste);
    }

    public void setPerifericheGuaste_batteria(LinkedHashMap perifericheGuaste){
        monitorPeriferiche.setPerifericheGuaste_batteria(perifericheGuaste);
    }

    public void setPerifericheGuaste_fusibile1(LinkedHashMap perifericheGuaste){
        // Forwards to setPerifericheGuaste_fusibile, without the trailing 1, on the monitor; the
        // memory-fault variant does the same, while the anomaly variant keeps _fusibile1.
        monitorPeriferiche.setPerifericheGuaste_fusibile(perifericheGuaste);
    }

    /*Periferiche in memoria guasto*/
    public void setPerifericheMemGuaste_rete(LinkedHashMap perifericheMemGuaste){
       monitorPeriferiche.setPerifericheMemGuaste_rete(perifericheMemGuaste);
    }

    public void setPerifericheMemGuaste_batteria(LinkedHashMap perifericheMemGuaste){
        monitorPeriferiche.setPerifericheMemGuaste_batteria(perifericheMemGuaste);
    }

    public void setPerifericheMemGuaste_fusibile1(LinkedHashMap perifericheMemGuaste){
        monitorPeriferiche.setPerifericheMemGuaste_fusibile(perifericheMemGuaste);
    }

    /*Periferiche in anomalia*/
    public void setPerifericheAnomalia_rete(LinkedHashMap perifericheAnomalia){
       monitorPeriferiche.setPerifericheAnomalia_rete(perifericheAnomalia);
    }

    public void setPerifericheAnomalia_batteria(LinkedHashMap perifericheAnomalia){
        monitorPeriferiche.setPerifericheAnomalia_batteria(perifericheAnomalia);
    }

    public void setPerifericheAnomalia_fusibile1(LinkedHashMap perifericheAnomalia){
        monitorPeriferiche.setPerifericheAnomalia_fusibile1(perifericheAnomalia);
    }

    /*Aggiornamanto dei pannelli delle periferiche*/
    public void aggiornaPanelPerifericheAperte(javax.swing.JPanel aree){
        // These calls reach monitorPeriferiche whether or not its slot, hidden by the constructor,
        // is visible.
        monitorPeriferiche.aggiornaPanelPerifericheAperte(aree);
    }

    public void aggiornaPanelPerifericheAllarme(javax.swing.JPanel aree){
        monitorPeriferiche.aggiornaPanelPerifericheAllarme(aree);
    }

    public void aggiornaPanelPerifericheMemAllarme(javax.swing.JPanel aree){
        monitorPeriferiche.aggiornaPanelPerifericheMemAllarme(aree);
    }

    public void aggiornaPanelPerifericheGuaste(javax.swing.JPanel aree) {
        monitorPeriferiche.aggiornaPanelPerifericheGuaste(aree);
    }

    public void aggiornaPanelPerifericheMemGuasti(javax.swing.JPanel aree){
        monitorPeriferiche.aggiornaPanelPerifericheMemGuasti(aree);
    }

    public void aggiornaPanelPerifericheEscluse(javax.swing.JPanel aree){
        monitorPeriferiche.aggiornaPanelPerifericheEscluse(aree);
    }
    
    public void aggiornaPanelPerifericheAnomalia(javax.swing.JPanel aree){
        monitorPeriferiche.aggiornaPanelPerifericheAnomalia(aree);
    }

    /**Restituisce la collection contenente le informazioni delle periferiche le cui info devono essere mostrate**/
    public LinkedHashMap getPerifericheSelezionateInPanelPerifericheAbilitate(){
        // The peripheral selection lives in monitorPeriferiche, like the area and input
        // selections.
        return monitorPeriferiche.getPerifericheSelezionateInPanelPerifericheAbilitate();
    }
    
    public void setPerifericheSelezionateInPanelPerifericheAbilitate(LinkedHashMap indici){
        monitorPeriferiche.setPerifericheSelezionateInPanelPerifericheAbilitate(indici);
    }

    /**Aggiornamanto del pannello uscite*/
    public void aggiornaPanelUsciteAttive(javax.swing.JPanel aree) {
        // Only the active-outputs panel is forwarded; the output selection is handled in this
        // class.
        this.monitorUscite.aggiornaPanelUsciteAttive(aree);
    }

    /**Restituisce la mappa delle Uscite Selezionate Nel Panel delle Uscite**/
    public LinkedHashMap getUsciteSelezionateInPanelUsciteAbilitate(){
        // Output selection is held here rather than in monitorUscite; it is the empty map from the
        // constructor until the setter replaces it.
        return usciteSelezionateInPanelUscite;
    }
    
    public void setUsciteSelezionateInPanelUsciteAbilitate(LinkedHashMap indici){
        // Stores the caller's map itself, so changes the caller makes later show through the
        // getter, and passing null makes the getter return null.
        usciteSelezionateInPanelUscite=indici;
    }

    /*Aggiornamento del comunicatore disabilitato*/
    public void aggiornaComunicatoreDisabilitato(){
        // Takes no panel: the disabled-communicator view is left to monitorComunicatore.
        monitorComunicatore.aggiornaComunicatoreDisabilitato();
    }

    /**Aggiornamento dei pannelli del Comunicatore**/
    public void aggiornaPanelInfoComunicatore(javax.swing.JPanel aree){
        // The communicator panel updates forward the panel unchanged to monitorComunicatore.
        monitorComunicatore.aggiornaPanelInfoComunicatore(aree);
    }

    public void aggiornaPanelGuastiComunicatore(javax.swing.JPanel aree){
        monitorComunicatore.aggiornaPanelGuastiComunicatore(aree);
    }

    public void aggiornaPanelMemGuastiComunicatore(javax.swing.JPanel aree){
        monitorComunicatore.aggiornaPanelMemGuastiComunicatore(aree);
    }

    /**Setter e getter della memoria allarme**/
    public void setAreeSelezionateInPanelMemAllarme(LinkedHashMap nuovo){
        // Like the output selection, these area selections are plain fields: the setter keeps the
        // caller's map and the getter returns that same object.
        areeSelezionateInPanelMemAllarme=nuovo;
    }
    
    public LinkedHashMap getAreeSelezionateInPanelMemAllarme(){
        return areeSelezionateInPanelMemAllarme;
    }
   
    /**Setter e getter per il panel di Allarme Aree**/
    public void setAreeSelezionateInPanelAllarme(LinkedHashMap nuovo){
        // Same store-and-return pair for the alarm panel selection.
        areeSelezionateInPanelAllarme=nuovo;
    }
    
    public LinkedHashMap getAreeSelezionateInPanelAllarme(){
        return areeSelezionateInPanelAllarme;
    }
    
    /**Setter e getter per il panel Memoria Guasti**/
    public void setAreeSelezionateInPanelMemGuasti(LinkedHashMap nuovo){
        // Same store-and-return pair for the memory-fault panel selection.
        areeSelezionateInPanelMemGuasti=nuovo;
    }
    
    public LinkedHashMap getAreeSelezionateInPanelMemGuasti(){
        return areeSelezionateInPanelMemGuasti;
    }
    
    /**Setter e getter per il contEsclusi*/
    public void setAreeSelezionateInPanelContEsclusi(LinkedHashMap nuovo){
        // Same store-and-return pair for the excluded-areas panel selection.
        areeSelezionateInPanelcontEsclusi=nuovo;
    }
    
    public LinkedHashMap getAreeSelezionateInPanelContEsclusi(){
        return areeSelezionateInPanelcontEsclusi;
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Every component is created before any is configured, so the lines below can add any of
        // them to any container regardless of order.
        jPanel1 = new javax.swing.JPanel();
        AreePanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        statoAree = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        IngressiPanel = new javax.swing.JPanel();
        statoIngressi = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        PeriferichePanel = new javax.swing.JPanel();
        statoPeriferiche = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        UsciteComunicatorePanel = new javax.swing.JPanel();
        UscitePanel = new javax.swing.JPanel();
        statoUscite = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        comunicatorePanel = new javax.swing.JPanel();
        statoComunicatore = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();

        // Colors, fonts and texts come from the resource map of this class, obtained through the
        // ObreniaApp application instance. They are looked up by keys named after each
        // component.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorRealTime_vecchio.class);
        // Background and the header texts, fonts and colours come from the resource map looked up
        // just above.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setMinimumSize(new java.awt.Dimension(0, 0));
        setName("Form"); // NOI18N
        // This 970x660 design size is what resizeFinestra scales by screen.
        setPreferredSize(new java.awt.Dimension(970, 660));
        setLayout(new java.awt.BorderLayout());

        // jPanel1 holds areas and inputs and sits at PAGE_START, so BorderLayout gives it its
        // preferred height and full width.
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 344));
        jPanel1.setLayout(new java.awt.BorderLayout());

        AreePanel.setBackground(resourceMap.getColor("AreePanel.background")); // NOI18N
        AreePanel.setName("AreePanel"); // NOI18N
        // AreePanel is the NORTH of jPanel1, so only its preferred height of 172 counts; the width
        // follows jPanel1.
        AreePanel.setPreferredSize(new java.awt.Dimension(995, 172));
        AreePanel.setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        // BorderLayout's NORTH slot ignores these 110x22 limits: it stretches the label across the
        // full width and uses only its preferred height of 22.
        jLabel1.setMaximumSize(new java.awt.Dimension(110, 22));
        jLabel1.setMinimumSize(new java.awt.Dimension(110, 22));
        jLabel1.setName("jLabel1"); // NOI18N
        // Opaque so the background colour from the resource map is painted behind the text.
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(34, 22));
        AreePanel.add(jLabel1, java.awt.BorderLayout.NORTH);

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setMinimumSize(new java.awt.Dimension(0, 0));
        statoAree.setName("statoAree"); // NOI18N
        // The 0x0 preferred size leaves the area slot no claim on space of its own; it gets what
        // the header and spacer leave.
        statoAree.setPreferredSize(new java.awt.Dimension(0, 0));
        // One row with a 3-pixel horizontal gap; with the single panel AggiornaStatoAreaPanel
        // adds, the grid has one cell covering the whole slot.
        statoAree.setLayout(new java.awt.GridLayout(1, 10, 3, 0));
        AreePanel.add(statoAree, java.awt.BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        // The spacer's explicitly set 970x10 preferred size takes precedence over the 1000x10 its
        // GroupLayout gaps would ask for.
        jPanel7.setPreferredSize(new java.awt.Dimension(970, 10));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // The GroupLayout holds only flexible gaps and no children, so the spacer is just painted
        // background.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        AreePanel.add(jPanel7, java.awt.BorderLayout.SOUTH);

        // Areas on top, inputs in CENTER below, so the inputs get whatever height of jPanel1 the
        // areas leave.
        jPanel1.add(AreePanel, java.awt.BorderLayout.NORTH);

        IngressiPanel.setBackground(resourceMap.getColor("IngressiPanel.background")); // NOI18N
        IngressiPanel.setName("IngressiPanel"); // NOI18N
        IngressiPanel.setPreferredSize(new java.awt.Dimension(995, 172));
        IngressiPanel.setLayout(new java.awt.BorderLayout());

        statoIngressi.setBackground(resourceMap.getColor("statoIngressi.background")); // NOI18N
        statoIngressi.setName("statoIngressi"); // NOI18N
        // statoIngressi is in IngressiPanel's CENTER, so its 1029x145 preferred size matters only
        // for IngressiPanel's own preferred size.
        statoIngressi.setPreferredSize(new java.awt.Dimension(1029, 145));
        statoIngressi.setLayout(new java.awt.GridLayout(1, 0));
        IngressiPanel.add(statoIngressi, java.awt.BorderLayout.CENTER);

        jLabel8.setBackground(resourceMap.getColor("jLabel8.background")); // NOI18N
        jLabel8.setFont(resourceMap.getFont("jLabel8.font")); // NOI18N
        jLabel8.setForeground(resourceMap.getColor("jLabel8.foreground")); // NOI18N
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setMaximumSize(new java.awt.Dimension(110, 22));
        jLabel8.setMinimumSize(new java.awt.Dimension(110, 22));
        jLabel8.setName("jLabel8"); // NOI18N
        jLabel8.setOpaque(true);
        jLabel8.setPreferredSize(new java.awt.Dimension(34, 22));
        // PAGE_START equals NORTH for a left-to-right orientation, so the input header sits above
        // its slot like the area header.
        IngressiPanel.add(jLabel8, java.awt.BorderLayout.PAGE_START);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(1029, 10));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        // Spacer at the bottom of the inputs, matching jPanel7 under the areas.
        IngressiPanel.add(jPanel3, java.awt.BorderLayout.PAGE_END);

        jPanel1.add(IngressiPanel, java.awt.BorderLayout.CENTER);

        // The upper half takes its preferred height at the top of the form, and jPanel2 fills the
        // rest.
        add(jPanel1, java.awt.BorderLayout.PAGE_START);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // jPanel2 holds peripherals on top and the outputs and communicator beneath.
        jPanel2.setPreferredSize(new java.awt.Dimension(970, 286));
        jPanel2.setLayout(new java.awt.BorderLayout());

        PeriferichePanel.setBackground(resourceMap.getColor("PeriferichePanel.background")); // NOI18N
        PeriferichePanel.setName("PeriferichePanel"); // NOI18N
        // 172x172 is only the design size: resizeFinestra scales it and the constructor then
        // shrinks it to the header's size.
        PeriferichePanel.setPreferredSize(new java.awt.Dimension(172, 172));
        PeriferichePanel.setLayout(new java.awt.BorderLayout());

        statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
        statoPeriferiche.setName("statoPeriferiche"); // NOI18N
        statoPeriferiche.setPreferredSize(new java.awt.Dimension(1029, 145));
        statoPeriferiche.setLayout(new java.awt.GridLayout(1, 0));
        PeriferichePanel.add(statoPeriferiche, java.awt.BorderLayout.CENTER);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(34, 22));
        // Releasing the mouse over the peripherals header calls jLabel2MouseReleased.
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jLabel2MouseReleased(evt);
            }
        });
        PeriferichePanel.add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(1029, 10));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        PeriferichePanel.add(jPanel4, java.awt.BorderLayout.PAGE_END);

        // The peripherals panel's preferred height decides how much of jPanel2 is left for the
        // outputs and communicator in CENTER.
        jPanel2.add(PeriferichePanel, java.awt.BorderLayout.NORTH);

        UsciteComunicatorePanel.setBackground(resourceMap.getColor("UsciteComunicatorePanel.background")); // NOI18N
        UsciteComunicatorePanel.setName("UsciteComunicatorePanel"); // NOI18N
        // No preferred size is set here, so until resizeFinestra fixes one, its size comes from
        // its two children.
        UsciteComunicatorePanel.setLayout(new java.awt.BorderLayout());

        UscitePanel.setBackground(resourceMap.getColor("UscitePanel.background")); // NOI18N
        UscitePanel.setMaximumSize(new java.awt.Dimension(153, 153));
        UscitePanel.setMinimumSize(new java.awt.Dimension(0, 0));
        UscitePanel.setName("UscitePanel"); // NOI18N
        // 380x153 is the width the WEST slot gives the outputs, scaled by resizeFinestra.
        UscitePanel.setPreferredSize(new java.awt.Dimension(380, 153));
        UscitePanel.setLayout(new java.awt.BorderLayout());

        statoUscite.setBackground(resourceMap.getColor("statoUscite.background")); // NOI18N
        statoUscite.setName("statoUscite"); // NOI18N
        statoUscite.setPreferredSize(new java.awt.Dimension(380, 131));
        // GridLayout(1, 0) lets the single mounted output monitor fill the slot.
        statoUscite.setLayout(new java.awt.GridLayout(1, 0));
        UscitePanel.add(statoUscite, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(120, 22));
        jLabel3.setMinimumSize(new java.awt.Dimension(120, 22));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(55, 22));
        UscitePanel.add(jLabel3, java.awt.BorderLayout.PAGE_START);

        // Outputs at WEST and the communicator at EAST with nothing in CENTER, so any width beyond
        // their two preferred widths stays empty between them.
        UsciteComunicatorePanel.add(UscitePanel, java.awt.BorderLayout.WEST);

        comunicatorePanel.setBackground(resourceMap.getColor("comunicatorePanel.background")); // NOI18N
        comunicatorePanel.setMinimumSize(new java.awt.Dimension(0, 0));
        comunicatorePanel.setName("comunicatorePanel"); // NOI18N
        comunicatorePanel.setPreferredSize(new java.awt.Dimension(620, 153));
        comunicatorePanel.setLayout(new java.awt.BorderLayout());

        statoComunicatore.setBackground(resourceMap.getColor("statoComunicatore.background")); // NOI18N
        statoComunicatore.setName("statoComunicatore"); // NOI18N
        statoComunicatore.setPreferredSize(new java.awt.Dimension(620, 131));
        // statoComunicatore uses BorderLayout, which is why AggiornaStatoComunicatorePanel adds
        // its child with BorderLayout.CENTER.
        statoComunicatore.setLayout(new java.awt.BorderLayout());
        comunicatorePanel.add(statoComunicatore, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(35, 22));
        comunicatorePanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        // The communicator section takes its preferred width at the right edge.
        UsciteComunicatorePanel.add(comunicatorePanel, java.awt.BorderLayout.EAST);

        jPanel2.add(UsciteComunicatorePanel, java.awt.BorderLayout.CENTER);

        // The lower half fills whatever height remains below jPanel1.
        add(jPanel2, java.awt.BorderLayout.CENTER);
    }

private void jLabel2MouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseReleased
    if(PerifericaShown){
        
    }
}//GEN-LAST:event_jLabel2MouseReleased
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel AreePanel;
    private javax.swing.JPanel IngressiPanel;
    private javax.swing.JPanel PeriferichePanel;
    private javax.swing.JPanel UsciteComunicatorePanel;
    private javax.swing.JPanel UscitePanel;
    private javax.swing.JPanel comunicatorePanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel7;
    /**
     * Slot whose single child AggiornaStatoAreaPanel replaces; the other stato* fields are
     * likewise the slots for their AggiornaStato methods.
     */
    private javax.swing.JPanel statoAree;
    /**
     * Slot hidden by the constructor, holding the communicator monitor in its BorderLayout CENTER.
     */
    private javax.swing.JPanel statoComunicatore;
    private javax.swing.JPanel statoIngressi;
    /**
     * Slot hidden by the constructor, holding the peripheral monitor.
     */
    private javax.swing.JPanel statoPeriferiche;
    /**
     * Slot hidden by the constructor, holding the output monitor.
     */
    private javax.swing.JPanel statoUscite;
    // End of variables declaration//GEN-END:variables

}
