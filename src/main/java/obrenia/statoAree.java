/*
 * Hosts one of several status sub-panels built from a shared central configuration and swaps which
 * one is shown by a numeric index. The index in currentPanel is the shared state: setCurrentPanel
 * changes it and the display, and the area, input, message and output getters and setters read it
 * to pick which sub-panel to query. Status masks are pushed straight to their own sub-panel
 * whether or not it is on screen. Action events received by this panel are passed on to its own
 * listeners with itself as the source. After construction nothing is displayed until
 * AggiornaMainPanel or setCurrentPanel is called.
 */
package obrenia;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

public class statoAree extends javax.swing.JPanel implements ActionListener {

    /*LISTA PER EVENTO DI BOTTONE PREMUTO*/
    EventListenerList listeners;
    /**
     * Set only by setCurrentPanel to the sub-panel it has just displayed; AggiornaMainPanel shows
     * a panel without updating it.
     */
    public JPanel Current;

    /*PANEL*/
    public int currentPanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private Inserimento1 areeInseritePanel;
    private Apertura1 areeApertePanel;
    private Allarme1 areeAllarmePanel;
    private MemoriaAllarmi1 areeMemoriaAllarmePanel;
    private Esclusione esclusionePanel;
    private Guasti areeGuastePanel;
    private MemoriaGuasti areeMemoriaGuastoPanel;
    private Anomalia areeAnomaliaPanel;
    private Uscite uscitePanel;
    private Comunicatore comunicatorePanel;
    private AreeSoccorso areeSoccorsoPanel;
    private AreeRapina areeRapinaPanel;
    
    private int AreaDaDisinserire;
    private int AreaDaInserire;
    private caricamentoInCorsoPiccolo caricamentoInCorsoPanel;

    /**
     * Builds every sub-panel up front from the same configuration, so switching index never
     * creates a panel and masks can be set on hidden panels.
     */
    public statoAree(ConfigurazioneCentrale Configurazione) {
        // Must run before resizeFinestra, because the scaling starts from the 970x640 preferred
        // size set here.
        initComponents();

        this.resizeFinestra();
        listeners = new EventListenerList();
        caricamentoInCorsoPanel = new caricamentoInCorsoPiccolo();
        // Selects index 0, but nothing is added to the panel yet, so the first display needs
        // AggiornaMainPanel or setCurrentPanel.
        currentPanel = 0;
        areeInseritePanel = new Inserimento1(Configurazione);
        areeApertePanel = new Apertura1(Configurazione);
        areeAllarmePanel = new Allarme1(Configurazione);
        areeMemoriaAllarmePanel = new MemoriaAllarmi1(Configurazione);
        esclusionePanel = new Esclusione(Configurazione);
        areeGuastePanel = new Guasti(Configurazione);
        areeMemoriaGuastoPanel = new MemoriaGuasti(Configurazione);
        areeAnomaliaPanel = new Anomalia(Configurazione);
        uscitePanel = new Uscite(Configurazione);
        comunicatorePanel = new Comunicatore(Configurazione);
        areeSoccorsoPanel = new AreeSoccorso(Configurazione);
        areeRapinaPanel = new AreeRapina(Configurazione);
        AreaDaDisinserire = 0;
        AreaDaInserire = 0;
    }

    // Scala la dimensione preferita in proporzione allo schermo rispetto a 1280x1024
    private void resizeFinestra() {

        int W = 1280;
        int H = 1024;

        Dimension dim;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;

        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;

        // Reads the size set by initComponents, so calling this again would compound the scaling.
        dim = this.getPreferredSize();

        int x = dim.width;
        int y = dim.height;

        // Multiplying before dividing by 100 keeps precision that dividing first would lose.
        Dimension dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        this.setPreferredSize(dim1);

    }

    @Override
    public void actionPerformed(ActionEvent e) {

        System.out.println("EVENTO " + e.getActionCommand());
        fireActionEvent(new ActionEvent(this, 0, e.getActionCommand()));
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Every ActionListener registered here gets the same event object, called one after another on
     * the calling thread.
     */
    private void fireActionEvent(ActionEvent evt) {
        Object[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            ((ActionListener) listenerList[i]).actionPerformed(evt);
        }
    }

    /**
     * Shows the inserted-areas panel without changing currentPanel or Current, then makes this
     * panel visible.
     */
    public void AggiornaMainPanel() {

        this.AggiornaMainArea((JPanel) areeInseritePanel);
        this.setVisible(true);
    }

    /**
     * removeAll drops the previous sub-panel so only one is a child at a time. revalidate and
     * repaint are needed because children are changed after the panel may already be displayed;
     * without them the old layout and image would stay on screen. The FlowLayout instance is
     * passed as the add constraint object.
     */
    public void AggiornaMainArea(JPanel nuovo) {
        this.removeAll();
        nuovo.setVisible(true);
        this.add((JPanel) nuovo, new FlowLayout());
        // Asks for keyboard focus on the new sub-panel, so key input goes to it instead of the one
        // just removed.
        nuovo.grabFocus();
        this.revalidate();
        this.repaint();
    }

    public int getCurrentPanel() {
        return currentPanel;
    }

    /**
     * Maps the index to its sub-panel, shows it and records it in Current. An index outside 0 to 9
     * is still stored, but the display and Current stay unchanged. Note that 5 is anomaly and 6 is
     * fault, the reverse of the field order.
     */
    public void setCurrentPanel(int num) {
        currentPanel = num;

        if (currentPanel == 0) {
            this.AggiornaMainArea((JPanel) areeInseritePanel);
            Current = areeInseritePanel;
        } else if (currentPanel == 1) {
            this.AggiornaMainArea((JPanel) areeApertePanel);
            Current = areeApertePanel;
        } else if (currentPanel == 2) {
            this.AggiornaMainArea((JPanel) areeAllarmePanel);
            Current = areeAllarmePanel;
        } else if (currentPanel == 3) {
            this.AggiornaMainArea((JPanel) areeMemoriaAllarmePanel);
            Current = areeMemoriaAllarmePanel;
        } else if (currentPanel == 4) {
            this.AggiornaMainArea((JPanel) esclusionePanel);
            Current = esclusionePanel;
        } else if (currentPanel == 5) {
            this.AggiornaMainArea((JPanel) areeAnomaliaPanel);
            Current = areeAnomaliaPanel;
        } else if (currentPanel == 6) {
            this.AggiornaMainArea((JPanel) areeGuastePanel);
            Current = areeGuastePanel;
        } else if (currentPanel == 7) {
            this.AggiornaMainArea((JPanel) areeMemoriaGuastoPanel);
            Current = areeMemoriaGuastoPanel;
        } else if (currentPanel == 8) {
            this.AggiornaMainArea((JPanel) uscitePanel);
            Current = uscitePanel;
        } else if (currentPanel == 9) {
            this.AggiornaMainArea((JPanel) comunicatorePanel);
            Current = comunicatorePanel;
        }
    }

//////////////////////////////////////////////////////////////////
/////////////////////GESTIONE AREE////////////////////////////////
//////////////////////////////////////////////////////////////////
    public LinkedHashMap getAreaDaDisinserire() {

        // This empty map is the result whenever the switch hits no case.
        LinkedHashMap aree = new LinkedHashMap();

        switch (currentPanel) {
            case 0:
                aree = areeInseritePanel.getAreeDaDisinserire();
                break;
            case 1:
                aree = areeApertePanel.getAreeDaDisinserire();
                break;
            case 2:
                aree = areeAllarmePanel.getAreeDaDisinserire();
                break;
            case 3:
                aree = areeMemoriaAllarmePanel.getAreeDaDisinserire();
                break;
            case 5:
                aree = areeAnomaliaPanel.getAreeDaDisinserire();
                break;
            case 6:
                aree = areeGuastePanel.getAreeDaDisinserire();
                break;
            case 7:
                aree = areeMemoriaGuastoPanel.getAreeDaDisinserire();
                break;

            default:
                break;
        }

        return aree;
    }

    /**
     * Only index 0, the inserted-areas panel, supplies areas to arm; every other index gives an
     * empty map.
     */
    public LinkedHashMap getAreaDaInserire() {

        LinkedHashMap aree = new LinkedHashMap();

        switch (currentPanel) {
            case 0:
                aree = areeInseritePanel.getAreeDaInserire();
                break;

            default:
                break;
        }

        return aree;
    }

    /**
     * Only index 4 yields entries. There it calls the same exclusion-panel method that
     * getIngressiDaEscludere calls at index 4.
     */
    public LinkedHashMap getIngressiDaIncludere() {

        LinkedHashMap aree = new LinkedHashMap();

        switch (currentPanel) {
            case 4:
                aree = esclusionePanel.getIngressiDaEscludere();
                break;

            default:
                break;
        }

        return aree;
    }

    /**
     * Indices 0 to 4 return the input selection of their panel. Indices 5 to 7 call
     * getServizioDaEscludere on the anomaly and fault panels instead. Indices 8, 9 and others give
     * an empty map.
     */
    public LinkedHashMap getIngressiDaEscludere() {

        LinkedHashMap aree = new LinkedHashMap();

        switch (currentPanel) {
            case 0:
                aree = areeInseritePanel.getIngressiDaEscludere();
                break;
            case 1:
                aree = areeApertePanel.getIngressiDaEscludere();
                break;
            case 2:
                aree = areeAllarmePanel.getIngressiDaEscludere();
                break;
            case 3:
                aree = areeMemoriaAllarmePanel.getIngressiDaEscludere();
                break;
            case 4:
                aree = esclusionePanel.getIngressiDaEscludere();
                break;
            case 5:
                aree = areeAnomaliaPanel.getServizioDaEscludere();
                break;
            case 6:
                aree = areeGuastePanel.getServizioDaEscludere();
                break;
            case 7:
                aree = areeMemoriaGuastoPanel.getServizioDaEscludere();
                break;
            default:
                break;
        }

        return aree;
    }

//////////////////////////////////////////////////////////////////
/////////////////////GESTIONE MESSAGGIO PANEL/////////////////////
//////////////////////////////////////////////////////////////////
    public void setMessaggioPanel(String messaggio) {

        switch (currentPanel) {
            case 0:
                areeInseritePanel.setMessaggio(messaggio);
                break;
            case 1:
                areeApertePanel.setMessaggio(messaggio);
                break;
            case 2:
                areeAllarmePanel.setMessaggio(messaggio);
                break;
            case 3:
                areeMemoriaAllarmePanel.setMessaggio(messaggio);
                break;
            case 4:
                esclusionePanel.setMessaggio(messaggio);
                break;
            case 5:
                areeAnomaliaPanel.setMessaggio(messaggio);
                break;
            case 6:
                areeGuastePanel.setMessaggio(messaggio);
                break;
            case 7:
                areeMemoriaGuastoPanel.setMessaggio(messaggio);
                break;
            case 8:
                uscitePanel.setMessaggio(messaggio);
                break;

            default:
                break;
        }

    }

////////////////////////////////////////////////////////////////////////////
/////////////////////GETTER & SETTER AREE INSERITE//////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeInserite(String mask) {
        areeInseritePanel.setMaskAreeInserite(mask);
    }

    public void setMaskIngressiInseriti(String mask) {
        areeInseritePanel.setMaskIngressiInseriti(mask);
    }

    public String getMaskAreeInserite() {
        return areeInseritePanel.getMaskAreeInserite();
    }

    public int getNumeroAreeInserite() {
        return areeInseritePanel.getNumeroAreeInserite();
    }

    public int getNumeroAreeDisinserite() {
        return areeInseritePanel.getNumeroAreeDisinserite();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeAperte(String mask) {
        areeApertePanel.setMaskAreeAperte(mask);
    }

    /**
     * The open-inputs panel takes three masks in one call: contacts, anti-masking and tamper, in
     * that order.
     */
    public void setMaskIngressiAperti(String maskCont, String maskAnti, String maskTamper) {
        areeApertePanel.setMaskIngressiAperti(maskCont, maskAnti, maskTamper);
    }

    public void setMaskPerifericheTamperAperto(String mask) {
        areeApertePanel.setMaskPerifericheTamperAperto(mask);
    }

    public String getMaskAreeAperte() {
        return areeApertePanel.getMaskAreeAperte();
    }

    public int getNumeroAreeAperte() {
        return areeApertePanel.getNumeroAreeAperte();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeAllarme(String mask) {
        areeAllarmePanel.setMaskAreeAllarme(mask);
    }

    /**
     * Same three-mask order as the open-inputs setter: contacts, anti-masking, tamper.
     */
    public void setMaskIngressiAllarme(String maskCont, String maskAnti, String maskTamper) {
        areeAllarmePanel.setMaskIngressiAllarme(maskCont, maskAnti, maskTamper);
    }

    /**
     * Peripheral alarm masks are passed in the order tamper, software, communication.
     */
    public void setMaskPerifericheAllarme(String maskTamper, String maskSoftware, String maskComunicazione) {
        areeAllarmePanel.setMaskPerifericheAllarme(maskTamper, maskSoftware, maskComunicazione);
    }

    public int getNumeroAreeAllarme() {
        return areeAllarmePanel.getNumeroAreeAllarme();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeMemoriaAllarme(String mask) {
        areeMemoriaAllarmePanel.setMaskAreeMemoriaAllarme(mask);
    }

    public void setMaskIngressiMemoriaAllarme(String maskCont, String maskAnti, String maskTamper) {
        areeMemoriaAllarmePanel.setMaskIngressiMemoriaAllarme(maskCont, maskAnti, maskTamper);
    }

    public void setMaskPerifericheMemoriaAllarme(String maskTamper, String maskSoftware, String maskComunicazione) {
        areeMemoriaAllarmePanel.setMaskPerifericheMemoriaAllarme(maskTamper, maskSoftware, maskComunicazione);
    }

    public int getNumeroAreeMemoriaAllarme() {
        return areeMemoriaAllarmePanel.getNumeroAreeMemoriaAllarme();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskIngressiEsclusi(String maskContatti, String maskTamper, String maskAntiMasch) {
        esclusionePanel.setMaskIngressiEsclusi(maskContatti, maskTamper, maskAntiMasch);
    }

    /**
     * Splits eight peripheral exclusion masks over eight separate setters on the exclusion panel,
     * one per category. Each argument must go to the position of its category, because the strings
     * are forwarded by position.
     */
    public void setMaskPerifericheEscluse(String maskTamper, String maskSoftware, String maskBatteria,
            String maskRete, String maskFusibile1, String maskFusibile2, String maskFusibile3, String maskFusibile4) {

        esclusionePanel.setMaskPerifericheTamperEscluso(maskTamper);
        esclusionePanel.setMaskPerifericheSoftwareEscluso(maskSoftware);
        esclusionePanel.setMaskPerifericheBatteriaEscluso(maskBatteria);
        esclusionePanel.setMaskPerifericheReteEscluso(maskRete);
        esclusionePanel.setMaskPerifericheFusibile1Escluso(maskFusibile1);
        esclusionePanel.setMaskPerifericheFusibile2Escluso(maskFusibile2);
        esclusionePanel.setMaskPerifericheFusibile3Escluso(maskFusibile3);
        esclusionePanel.setMaskPerifericheFusibile4Escluso(maskFusibile4);
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeInGuasto(String mask) {
        areeGuastePanel.setMaskAreeInGuasto(mask);
    }

    /**
     * Fault-panel version of the six peripheral categories: battery, mains, then four fuses, each
     * sent to its own setter.
     */
    public void setMaskPerifericheInGuasto(String maskBatteria,
            String maskRete, String maskFusibile1, String maskFusibile2, String maskFusibile3, String maskFusibile4) {

        areeGuastePanel.setMaskPerifericheGuastoBatteria(maskBatteria);
        areeGuastePanel.setMaskPerifericheGuastoRete(maskRete);
        areeGuastePanel.setMaskPerifericheGuastoFusibile1(maskFusibile1);
        areeGuastePanel.setMaskPerifericheGuastoFusibile2(maskFusibile2);
        areeGuastePanel.setMaskPerifericheGuastoFusibile3(maskFusibile3);
        areeGuastePanel.setMaskPerifericheGuastoFusibile4(maskFusibile4);
    }

    public int getNumeroAreeInGuasto() {
        return areeGuastePanel.getNumeroAreeInGuasto();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeInMemoriaGuasto(String mask) {
        areeMemoriaGuastoPanel.setMaskAreeInMemoriaGuasto(mask);
    }

    /**
     * Same six categories and order as the fault setter, sent to the fault-memory panel.
     */
    public void setMaskPerifericheInMemoriaGuasto(String maskBatteria,
            String maskRete, String maskFusibile1, String maskFusibile2, String maskFusibile3, String maskFusibile4) {
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoBatteria(maskBatteria);
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoRete(maskRete);
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoFusibile1(maskFusibile1);
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoFusibile2(maskFusibile2);
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoFusibile3(maskFusibile3);
        areeMemoriaGuastoPanel.setMaskPerifericheMemoriaGuastoFusibile4(maskFusibile4);
    }

    public int getNumeroAreeInMemoriaGuasto() {
        return areeMemoriaGuastoPanel.getNumeroAreeInMemoriaGuasto();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeInAnomalia(String mask) {
        areeAnomaliaPanel.setMaskAreeInAnomalia(mask);
    }

    /**
     * Same six categories and order, sent to the anomaly panel.
     */
    public void setMaskPerifericheInAnomalia(String maskBatteria,
            String maskRete, String maskFusibile1, String maskFusibile2, String maskFusibile3, String maskFusibile4) {
        areeAnomaliaPanel.setMaskPerifericheAnomaliaBatteria(maskBatteria);
        areeAnomaliaPanel.setMaskPerifericheAnomaliaRete(maskRete);
        areeAnomaliaPanel.setMaskPerifericheAnomaliaFusibile1(maskFusibile1);
        areeAnomaliaPanel.setMaskPerifericheAnomaliaFusibile2(maskFusibile2);
        areeAnomaliaPanel.setMaskPerifericheAnomaliaFusibile3(maskFusibile3);
        areeAnomaliaPanel.setMaskPerifericheAnomaliaFusibile4(maskFusibile4);
    }

    public int getNumeroAreeInAnomalia() {
        return areeAnomaliaPanel.getNumeroAreeInAnomalia();
    }

////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskUscite(String mask) {
        uscitePanel.setMaskUscite(mask);
    }

    public int getNumeroUsciteAttive() {
        return uscitePanel.getNumeroUsciteAttive();
    }

    public int getNumeroUsciteDisattive() {
        return uscitePanel.getNumeroUsciteDisattive();
    }

    /**
     * Unlike the area getters, the output selections do not check currentPanel; they always read
     * the outputs panel.
     */
    public LinkedHashMap getUsciteDaAttivare() {
        return uscitePanel.getUsciteDaAttivare();
    }

    public LinkedHashMap getUsciteDaDisattivare() {
        return uscitePanel.getUsciteDaDisattivare();
    }

    /**
     * Both arrays and the operator string go unchanged to the communicator panel in one call.
     */
    public void setStatoComunicatore(String[] mask, String operatore, String[] mask1) {
        comunicatorePanel.setMaskStato(mask, operatore, mask1);
    }

    public void setComunicatoreDisabilitato() {
        comunicatorePanel.setComunicatoreDisabilitato();
    }

////////////////////////////////////////////////////////////////////////////
/////////////////////GETTER & SETTER SOCCORSO E RAPINA//////////////////////////
////////////////////////////////////////////////////////////////////////////
    public void setMaskAreeSoccorso(String mask) {
        areeSoccorsoPanel.setMaskAreeSoccorso(mask);
    }
    
    public void setMaskAreeRapina(String mask) {
        areeRapinaPanel.setMaskAreeRapina(mask);
    }


    private void initComponents() {

        // The button group is created but no button is added to it here.
        buttonGroup1 = new javax.swing.ButtonGroup();

        // Looks up the resource map through the Swing Application Framework for ObreniaApp. This
        // needs that application instance to exist before this panel is built.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(statoAree.class);
        // The background colour comes from the "Form.background" key of the resource map for this
        // class.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // This 970x640 size is the base that resizeFinestra scales to the screen.
        setPreferredSize(new java.awt.Dimension(970, 640));
    }

    private javax.swing.ButtonGroup buttonGroup1;
}
