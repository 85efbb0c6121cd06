/*
 * Builds one row panel that sums up an area's state: a status icon on the left, a checkbox icon on
 * the right, and a vertical stack of coloured text lines in the middle. The constructor takes
 * three positional lists of state maps (areas, inputs, peripherals), keeps references to them,
 * lays out the labels once and loads the scaled icons. Each aggiorna call takes an area name and
 * counts that area's inputs and peripherals found in the state maps. It then rewrites the label
 * texts, colours, visibility and icon, and returns the same shared panel. The wifi setters change
 * strings that the next aggiorna call reads.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The constructor never adds anything to this panel itself. aggiorna returns the inner contenitore
 * panel, so callers display the returned panel. This object also serves as the ImageObserver that
 * resizeImage passes when it reads icon sizes.
 */
public class MyCustomRowAreeRenderer_1 extends JPanel{
    /**
     * Raw map from area name to a LinkedHashMap of input key to input description. aggiorna casts
     * the inner map and its values. A value that is not a String throws inside the try block, and
     * the input count stops at that entry.
     */
    private LinkedHashMap NomiIngressiAssociatiAree;
    /**
     * Same shape for peripherals: area name to a map whose values are the peripheral identifiers
     * that aggiorna looks up in the periferiche state maps.
     */
    private LinkedHashMap NomiPerifericheAssociateAree;
    
    /**
     * Area state maps, each taken from statoAree by position. aggiorna tests them with
     * containsValue on the area name, so an area counts as in a state only when its name is stored
     * as a value, not as a key.
     */
    private LinkedHashMap<String, String> AreeInserite;
    private LinkedHashMap<String, String> AreeAperte;
    private LinkedHashMap<String, String> AreeAllarme;
    private LinkedHashMap<String, String> AreeMemAllarme;
    
    /**
     * The tamperServ, tamperSW and p_com memory maps decide whether the peripheral memory-alarm
     * line may appear for an area.
     */
    private LinkedHashMap<String, String> AreeMemAllarme_contatto;
    private LinkedHashMap<String, String> AreeMemAllarme_tamper;
    private LinkedHashMap<String, String> AreeMemAllarme_mask;
    private LinkedHashMap<String, String> AreeMemAllarme_tamperServ;
    private LinkedHashMap<String, String> AreeMemAllarme_tamperSW;
    
    private LinkedHashMap<String, String> AreeMemAllarme_p_com;
    
    /**
     * The tamperServ, tamperSW and p_com alarm maps play the same role for the peripheral alarm
     * line.
     */
    private LinkedHashMap<String, String> AreeAllarme_contatto;
    private LinkedHashMap<String, String> AreeAllarme_tamper;
    private LinkedHashMap<String, String> AreeAllarme_mask;
    private LinkedHashMap<String, String> AreeAllarme_tamperServ;
    private LinkedHashMap<String, String> AreeAllarme_tamperSW;
    
    private LinkedHashMap<String, String> AreeAllarme_p_com;
    
    private LinkedHashMap<String, String> AreeAperte_contatto;
    private LinkedHashMap<String, String> AreeAperte_tamper;
    private LinkedHashMap<String, String> AreeAperte_mask;
    private LinkedHashMap<String, String> AreeAperte_tamperServ;
        
    /**
     * Each of these maps drives one line of fixed text in aggiorna, shown while the area name is
     * among its values.
     */
    private LinkedHashMap<String, String> AreeRapina;
    private LinkedHashMap<String, String> AreeSoccorso;
    private LinkedHashMap<String, String> AreePreRapina;
    private LinkedHashMap<String, String> AreeRicicloAll;
    private LinkedHashMap<String, String> AreeMemGuastiHW;
    private LinkedHashMap<String, String> AreeRonda;
    private LinkedHashMap<String, String> AreePreavvisoIns;
    private LinkedHashMap<String, String> tempiPreavvisoIns;
    private LinkedHashMap<String, String> AreeTempoEntrata;
    private LinkedHashMap<String, String> AreeTempoUscita;
    
    /**
     * The two p_com radio-zone maps decide whether an input found in the matching mancataRisposta
     * map is counted at all.
     */
    private LinkedHashMap<String, String> AreeAllarme_p_comZoneRadio;
    private LinkedHashMap<String, String> AreeAllarme_jammer_ZoneRadio;
    private LinkedHashMap<String, String> AreeMemAllarme_p_comZoneRadio;
    private LinkedHashMap<String, String> AreeMemAllarme_jammer_ZoneRadio;
    
    /**
     * Input state maps from statoIngressi, keyed by input identifier. aggiorna tests them with
     * containsKey using the key of the area's own input map.
     */
    private LinkedHashMap<String, String> Ingressi_contAperti;
    private LinkedHashMap<String, String> Ingressi_tamperAperti;
    private LinkedHashMap<String, String> Ingressi_maskAperti;
    private LinkedHashMap<String, String> Ingressi_contAllarme;
    private LinkedHashMap<String, String> Ingressi_tamperAllarme;
    private LinkedHashMap<String, String> Ingressi_maskAllarme;
    private LinkedHashMap<String, String> Ingressi_contMemAllarme; 
    private LinkedHashMap<String, String> Ingressi_tamperMemAllarme;
    private LinkedHashMap<String, String> Ingressi_maskMemAllarme;
    private LinkedHashMap<String, String> Ingressi_sensEsclusi;
    private LinkedHashMap<String, String> Ingressi_sensAutoEsclusi;
    private LinkedHashMap<String, String> Ingressi_Allarme_mancataRisposta;
    private LinkedHashMap<String, String> Ingressi_MemAllarme_mancataRisposta;
    private LinkedHashMap<String, String> IngressiGuasto_Batteria;
    private LinkedHashMap<String, String> IngressiMemGuasto_Batteria;
    
    /**
     * Peripheral state maps from statoPeriferiche. aggiorna tests them with containsKey on the
     * value of the area's peripheral map (the identifier), not on that map's key.
     */
    private LinkedHashMap<String, String> perifericheAperte_tamper;
    private LinkedHashMap<String, String> perifericheAllarme_tamper;
    private LinkedHashMap<String, String> perifericheAllarme_tamperSW;
    private LinkedHashMap<String, String> perifericheAllarme_comunicazione;
    private LinkedHashMap<String, String> perifericheMemAllarme_tamper;
    private LinkedHashMap<String, String> perifericheMemAllarme_tamperSW;
    private LinkedHashMap<String, String> perifericheMemAllarme_comunicazione;
    
    /**
     * Fault, memory-fault and anomaly maps. The four fusibile variants of each kind are tested
     * together as one condition, so a peripheral in several of them adds one, not several.
     */
    private LinkedHashMap<String, String> perifericheGuaste_batteria;
    private LinkedHashMap<String, String> perifericheGuaste_rete;
    private LinkedHashMap<String, String> perifericheGuaste_fusibile;
    private LinkedHashMap<String, String> perifericheGuaste_fusibile2;
    private LinkedHashMap<String, String> perifericheGuaste_fusibile3;
    private LinkedHashMap<String, String> perifericheGuaste_fusibile4;
    private LinkedHashMap<String, String> perifericheMemGuaste_batteria;
    private LinkedHashMap<String, String> perifericheMemGuaste_rete;
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile;
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile2;
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile3;
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile4;
    
    private LinkedHashMap<String, String> perifericheAnomalia_batteria;
    private LinkedHashMap<String, String> perifericheAnomalia_rete;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile2;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile3;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile4;
    private LinkedHashMap<String, String> perifericheAllarme_jammer;
    private LinkedHashMap<String, String> perifericheMemAllarme_jammer;
    
    
    /**
     * Wifi status strings, replaced by the constructor and the setters. aggiorna searches them in
     * upper case, so the match ignores case. A null here makes toUpperCase throw inside the
     * peripheral try block, which then skips the remaining wifi checks for that call.
     */
    private String GuastoWifi = "";
    private String MemGuastiWifi = "";
    private String AnomaliaWifi = "";
    

    
    /**
     * The panel aggiorna returns: BorderLayout with the icon label West, the checkbox East, cnt in
     * the Center and the separator South. It is created once, so every aggiorna call returns and
     * changes this same object.
     */
    private JPanel contenitore = new JPanel();
    /**
     * Vertical BoxLayout stack of text lines. The order of the add calls in the constructor is the
     * top-to-bottom order on screen.
     */
    JPanel cnt = new JPanel();
    private JSeparator sep = new JSeparator();
    private JLabel nomeArea = new JLabel("Nome Area"); //label con il nome dell'area
    private JLabel imageLabel = new JLabel(""); //label su cui e' disegnato: un lucchetto se l'area e' inserita
                                                // un lucchetto aperto se l'area e' disinserita
    public JLabel nomeAreaBox = new JLabel();
    
    //Label informative sullo stato dell'area
    private JLabel statoArea = new JLabel();
    /**
     * Second status line, used only for the count of peripherals with an open tamper. It is hidden
     * when there are none.
     */
    private JLabel statoArea1 = new JLabel();
    /**
     * Every status line below is shown or hidden on each aggiorna call, so a line disappears as
     * soon as its condition is gone.
     */
    private JLabel statoMemAll = new JLabel();
    private JLabel statoAll = new JLabel();
    private JLabel statoRapina = new JLabel();
    private JLabel statoSoccorso = new JLabel();
    private JLabel statoPreRapina = new JLabel();
    private JLabel statoRicicloAll = new JLabel();
    private JLabel statoMemGuastiHW = new JLabel();
    private JLabel statoRonda = new JLabel();
    private JLabel statoPreavvisoIns = new JLabel();
    private JLabel statoTempoEntrata = new JLabel();
    private JLabel statoTempoUscita = new JLabel();
    private JLabel statoMemAllPeriferica = new JLabel();
    private JLabel statoAllPeriferica = new JLabel();
    private JLabel statoAnomalie = new JLabel();
    private JLabel statoGuasti_MemGuasti = new JLabel();
    private JLabel statoGuasti_MemGuastiIngressi = new JLabel();
    private JLabel statoIngr = new JLabel();
    
    
    Font font;
    
    //Colori utilizzati per lo stampaggio del nome cella con lo stato dell'area
    Color green = new Color(0, 204, 51);
    /**
     * Colour roles in aggiorna: red for an inserted area, giallo for open counts, blu for memory
     * alarms, arancio for alarms, pink for area-wide events, viola for excluded inputs and faults,
     * verde_anomalia for anomalies, and green for a disinserted area and as the initial default.
     */
    Color red = new Color(255,0,0);
    Color giallo = new Color(255,204,51);
    Color blu = new Color(51,153,255);
    Color arancio = new Color(255,102,0);
    Color viola = new Color(153, 153, 255);
    Color marrone = new Color(27, 70, 0);
    Color pink = new Color(255, 102, 102);
    Color verde_anomalia = new Color(51, 255, 51);
    
    ImageIcon Ins; //icona per l'area inserita
    ImageIcon Dis; //icona per l'area non inserita
    /**
     * Ins, Dis, mem_all, all and guasto are set on imageLabel in turn by aggiorna, so the last one
     * set in a call is the one displayed.
     */
    ImageIcon aperto;
    ImageIcon all;
    ImageIcon mem_all;
    ImageIcon anomalia;
    ImageIcon guasto;
    

    /**
     * Takes two size percentages and three positional lists. statoAree needs at least 34 maps,
     * statoIngressi at least 15 and statoPeriferiche at least 27, or get throws
     * IndexOutOfBoundsException. The index of each map fixes its meaning, so callers must build
     * the lists in this exact order. The maps are kept by reference, so later changes the caller
     * makes to them show on the next aggiorna call.
     */
    public MyCustomRowAreeRenderer_1(int PercRiduzioneAltezza, int PercRiduzioneLarghezza, ArrayList<LinkedHashMap<String, String>> statoAree,
            LinkedHashMap IngressiAssociatiAree, ArrayList<LinkedHashMap<String, String>> statoIngressi
            ,LinkedHashMap PerifericheAssociateAree, ArrayList<LinkedHashMap<String, String>> statoPeriferiche
            , String guastiWifi, String memGuastiWifi, String anoWifi) {
        
        // The association maps are stored as given. A null here only shows in aggiorna, where the
        // lookups sit inside try blocks and the counts stay at zero.
        NomiIngressiAssociatiAree = IngressiAssociatiAree;
        NomiPerifericheAssociateAree = PerifericheAssociateAree;
        
        AreeInserite = statoAree.get(0);
        AreeAperte = statoAree.get(1);
        AreeAllarme = statoAree.get(2);
        AreeMemAllarme = statoAree.get(3);
        
        AreeAllarme_contatto = statoAree.get(4);
        AreeAllarme_tamper = statoAree.get(5);
        AreeAllarme_mask = statoAree.get(6);
        AreeAllarme_tamperServ = statoAree.get(7);
        AreeAllarme_tamperSW = statoAree.get(8);
        
        AreeAllarme_p_com = statoAree.get(9);
        
        AreeAperte_contatto = statoAree.get(10);
        AreeAperte_tamper= statoAree.get(11);
        AreeAperte_mask = statoAree.get(12);
        AreeAperte_tamperServ = statoAree.get(13);
        
        AreeMemAllarme_contatto = statoAree.get(14);
        AreeMemAllarme_tamper = statoAree.get(15);
        AreeMemAllarme_mask = statoAree.get(16);
        AreeMemAllarme_tamperServ = statoAree.get(17);
        AreeMemAllarme_tamperSW = statoAree.get(18);
        AreeMemAllarme_p_com = statoAree.get(19);
        
        AreeRapina = statoAree.get(20);
        AreeSoccorso = statoAree.get(21);
        AreePreRapina = statoAree.get(22);
        AreeRicicloAll = statoAree.get(23);
        AreeMemGuastiHW = statoAree.get(24);
        AreeRonda = statoAree.get(25);
        AreePreavvisoIns = statoAree.get(26);
        tempiPreavvisoIns = statoAree.get(27);
        
        AreeTempoEntrata = statoAree.get(28);
        AreeTempoUscita = statoAree.get(29);
        
        AreeAllarme_p_comZoneRadio = statoAree.get(30);
        AreeAllarme_jammer_ZoneRadio = statoAree.get(31);
        AreeMemAllarme_p_comZoneRadio = statoAree.get(32);
        AreeMemAllarme_jammer_ZoneRadio = statoAree.get(33);
        
        // In statoIngressi the battery maps sit at 12 and 13, and the memory no-reply map comes
        // after them at 14, not next to its alarm counterpart at 11.
        Ingressi_contAperti = statoIngressi.get(0);
        Ingressi_tamperAperti= statoIngressi.get(1);
        Ingressi_maskAperti = statoIngressi.get(2);
        Ingressi_contAllarme = statoIngressi.get(3);
        Ingressi_tamperAllarme = statoIngressi.get(4);
        Ingressi_maskAllarme = statoIngressi.get(5);
        Ingressi_contMemAllarme = statoIngressi.get(6);
        Ingressi_tamperMemAllarme = statoIngressi.get(7);
        Ingressi_maskMemAllarme = statoIngressi.get(8);
        Ingressi_sensEsclusi = statoIngressi.get(9);
        Ingressi_sensAutoEsclusi = statoIngressi.get(10);
        Ingressi_Allarme_mancataRisposta = statoIngressi.get(11);
        IngressiGuasto_Batteria = statoIngressi.get(12);
        IngressiMemGuasto_Batteria = statoIngressi.get(13);
        Ingressi_MemAllarme_mancataRisposta = statoIngressi.get(14);
        
        // In statoPeriferiche the first fuse map of each kind sits with its kind at 9, 12 and 15.
        // Fuses 2 to 4 come later at 16 to 24: memory first, then fault, then anomaly. The jammer
        // maps close the list at 25 and 26.
        perifericheAperte_tamper = statoPeriferiche.get(0);
        perifericheAllarme_tamper = statoPeriferiche.get(1);
        perifericheAllarme_tamperSW = statoPeriferiche.get(2);
        perifericheAllarme_comunicazione = statoPeriferiche.get(3);
        perifericheMemAllarme_tamper = statoPeriferiche.get(4);
        perifericheMemAllarme_tamperSW = statoPeriferiche.get(5);
        perifericheMemAllarme_comunicazione = statoPeriferiche.get(6);
        perifericheGuaste_batteria = statoPeriferiche.get(7);
        perifericheGuaste_rete = statoPeriferiche.get(8);
        perifericheGuaste_fusibile = statoPeriferiche.get(9);
        perifericheMemGuaste_batteria = statoPeriferiche.get(10);
        perifericheMemGuaste_rete = statoPeriferiche.get(11);
        perifericheMemGuaste_fusibile = statoPeriferiche.get(12);
        perifericheAnomalia_batteria = statoPeriferiche.get(13);
        perifericheAnomalia_rete = statoPeriferiche.get(14);
        perifericheAnomalia_fusibile = statoPeriferiche.get(15);
        
        perifericheMemGuaste_fusibile2 = statoPeriferiche.get(16);
        perifericheMemGuaste_fusibile3 = statoPeriferiche.get(17);
        perifericheMemGuaste_fusibile4 = statoPeriferiche.get(18);
        perifericheGuaste_fusibile2 = statoPeriferiche.get(19);
        perifericheGuaste_fusibile3 = statoPeriferiche.get(20);
        perifericheGuaste_fusibile4 = statoPeriferiche.get(21);
        perifericheAnomalia_fusibile2 = statoPeriferiche.get(22);
        perifericheAnomalia_fusibile3 = statoPeriferiche.get(23);
        perifericheAnomalia_fusibile4 = statoPeriferiche.get(24);
        perifericheAllarme_jammer = statoPeriferiche.get(25);
        perifericheMemAllarme_jammer = statoPeriferiche.get(26);
        
        this.GuastoWifi = guastiWifi;
        this.MemGuastiWifi = memGuastiWifi;
        this.AnomaliaWifi = anoWifi;
        
        // Every background uses the same light grey (235,235,235) and is opaque, so the row paints
        // as one even strip.
        contenitore.setLayout(new BorderLayout());
        contenitore.setBackground(new Color(235,235,235));
        contenitore.setOpaque(true);
        // The add(String, Component) form places each part by BorderLayout region name: "West",
        // "East", "Center" or "South".
        contenitore.add("West", imageLabel);//il lucchetto va a sinistra del pannello
        imageLabel.setBackground(new Color(235,235,235));
        imageLabel.setOpaque(true);
                
        // The checkbox label shows only an icon. Its text stays empty and aggiorna never changes
        // this label.
        nomeAreaBox.setText("");
        nomeAreaBox.setBackground(new Color(235,235,235));
        
        // The larger of the two reduction percentages scales every icon, so the icons keep their
        // aspect ratio. Example: width 80 and height 60 give riduci 80.
        int riduci = 0;
        if(PercRiduzioneLarghezza >= PercRiduzioneAltezza)riduci = PercRiduzioneLarghezza;
        else riduci = PercRiduzioneAltezza;
        
        // If the resource path is not on the classpath, getResource returns null and the
        // ImageIcon(URL) constructor throws a NullPointerException, so a missing image stops
        // construction.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon NewImage = resizeImage(image,riduci, riduci);
        nomeAreaBox.setIcon(NewImage);
        
        contenitore.add("East", nomeAreaBox);
        
        cnt.setLayout(new BoxLayout(cnt, BoxLayout.Y_AXIS));
        cnt.setBackground(new Color(235,235,235));
        cnt.setOpaque(true);  

        Font nome;
        // The name font is 16 points scaled by the width percentage with integer division, plus 1
        // at 80 or below. Example: 100 gives 16, while 80 gives 16*80/100 = 12, then 13.
        if(PercRiduzioneLarghezza>80)nome = new Font("Cambria",Font.BOLD, 16*PercRiduzioneLarghezza/100);
        else nome = new Font("Cambria",Font.BOLD, 16*PercRiduzioneLarghezza/100 + 1);

        nomeArea.setFont(nome);
        nomeArea.setBackground(new Color(235,235,235));
        nomeArea.setOpaque(true);
        nomeArea.setForeground(green);
        cnt.add(nomeArea); //aggiunta al centro del pannello la label col nome
        
        Font stato;
        // The status font follows the same rule from 13 points. Example: 100 gives 13, while 50
        // gives 13*50/100 = 6, then 7.
        if(PercRiduzioneLarghezza>80)stato = new Font("Cambria",Font.BOLD + Font.ITALIC, 13*PercRiduzioneLarghezza/100);
        else stato = new Font("Cambria",Font.BOLD + Font.ITALIC, 13*PercRiduzioneLarghezza/100 + 1);
        // Each status label gets the shared font, the grey opaque background and a green default.
        // aggiorna sets its own colour on each line it shows.
        statoArea.setFont(stato);
        statoArea.setBackground(new Color(235,235,235));
       
        statoArea.setOpaque(true);
        statoArea.setForeground(green);

        // statoArea is the only status line that aggiorna never hides. It always shows either the
        // insert state or the open-input count.
        cnt.add(statoArea);
        
        statoArea1.setFont(stato);
        statoArea1.setBackground(new Color(235,235,235));
       
        statoArea1.setOpaque(true);
        statoArea1.setForeground(green);
        cnt.add(statoArea1);
        
        statoMemAll.setFont(stato);
        statoMemAll.setBackground(new Color(235,235,235));
       
        statoMemAll.setOpaque(true);
        statoMemAll.setForeground(green);
        cnt.add(statoMemAll);
        
        statoAll.setFont(stato);
        statoAll.setBackground(new Color(235,235,235));
       
        statoAll.setOpaque(true);
        statoAll.setForeground(green);
        cnt.add(statoAll);
        
        statoRapina.setFont(stato);
        statoRapina.setBackground(new Color(235,235,235));
       
        statoRapina.setOpaque(true);
        statoRapina.setForeground(green);
        cnt.add(statoRapina);
        
        statoSoccorso.setFont(stato);
        statoSoccorso.setBackground(new Color(235,235,235));

        statoSoccorso.setOpaque(true);
        statoSoccorso.setForeground(green);
        cnt.add(statoSoccorso);
        
        statoPreRapina.setFont(stato);
        statoPreRapina.setBackground(new Color(235,235,235));
        
        statoPreRapina.setOpaque(true);
        statoPreRapina.setForeground(green);
        cnt.add(statoPreRapina);
        
        statoRicicloAll.setFont(stato);
        statoRicicloAll.setBackground(new Color(235,235,235));
        
        statoRicicloAll.setOpaque(true);
        statoRicicloAll.setForeground(green);
        cnt.add(statoRicicloAll);
        
        statoMemGuastiHW.setFont(stato);
        statoMemGuastiHW.setBackground(new Color(235,235,235));
        
        statoMemGuastiHW.setOpaque(true);
        statoMemGuastiHW.setForeground(green);
        cnt.add(statoMemGuastiHW);
        
        statoRonda.setFont(stato);
        statoRonda.setBackground(new Color(235,235,235));
        
        statoRonda.setOpaque(true);
        statoRonda.setForeground(green);
        cnt.add(statoRonda);
        
        statoTempoEntrata.setFont(stato);
        statoTempoEntrata.setBackground(new Color(235,235,235));
        
        statoTempoEntrata.setOpaque(true);
        statoTempoEntrata.setForeground(green);
        cnt.add(statoTempoEntrata);
        
        statoTempoUscita.setFont(stato);
        statoTempoUscita.setBackground(new Color(235,235,235));
        
        statoTempoUscita.setOpaque(true);
        // This red is replaced by pink on every aggiorna call that shows the exit-time line.
        statoTempoUscita.setForeground(red);
        cnt.add(statoTempoUscita);
        
        statoPreavvisoIns.setFont(stato);
        statoPreavvisoIns.setBackground(new Color(235,235,235));
        
        statoPreavvisoIns.setOpaque(true);
        statoPreavvisoIns.setForeground(green);
        cnt.add(statoPreavvisoIns);
        
        statoMemAllPeriferica.setFont(stato);
        statoMemAllPeriferica.setBackground(new Color(235,235,235));
       
        statoMemAllPeriferica.setOpaque(true);
        statoMemAllPeriferica.setForeground(green);
        cnt.add(statoMemAllPeriferica);
        
        statoAllPeriferica.setFont(stato);
        statoAllPeriferica.setBackground(new Color(235,235,235));
        
        statoAllPeriferica.setOpaque(true);
        statoAllPeriferica.setForeground(green);
        cnt.add(statoAllPeriferica);
        
        statoAnomalie.setFont(stato);
        statoAnomalie.setBackground(new Color(235,235,235));
        
        statoAnomalie.setOpaque(true);
        statoAnomalie.setForeground(green);
        cnt.add(statoAnomalie);
       
        statoGuasti_MemGuasti.setFont(stato);
        statoGuasti_MemGuasti.setBackground(new Color(235,235,235));
        
        statoGuasti_MemGuasti.setOpaque(true);
        statoGuasti_MemGuasti.setForeground(green);
        cnt.add(statoGuasti_MemGuasti);
        
        statoIngr.setFont(stato);
        statoIngr.setBackground(new Color(235,235,235));
        
        statoIngr.setOpaque(true);
        statoIngr.setForeground(green);
        cnt.add(statoIngr);
        
        statoGuasti_MemGuastiIngressi.setFont(stato);
        statoGuasti_MemGuastiIngressi.setBackground(new Color(235,235,235));
        
        statoGuasti_MemGuastiIngressi.setOpaque(true);
        statoGuasti_MemGuastiIngressi.setForeground(green);
        cnt.add(statoGuasti_MemGuastiIngressi);
          
        // cnt takes the center region, so any extra width or height from the parent goes to the
        // text stack.
        contenitore.add("Center", cnt);
        
        contenitore.add("South", sep);
        
        // The status icons are loaded and scaled once here, so aggiorna only swaps icon references
        // and never reads resources.
        Ins = new ImageIcon(getClass().getResource("/zendeTro/resources/lock_32.png"));
        Ins = resizeImage(Ins, riduci, riduci);
        Dis = new ImageIcon(getClass().getResource("/zendeTro/resources/unlock_32.png"));
        Dis = resizeImage(Dis, riduci, riduci);
        all = new ImageIcon(getClass().getResource("/zendeTro/resources/bell1_32.png"));
        all = resizeImage(all, riduci, riduci);
        mem_all = new ImageIcon(getClass().getResource("/zendeTro/resources/mem_all_32.png"));
        mem_all = resizeImage(mem_all, riduci, riduci);
        anomalia = new ImageIcon(getClass().getResource("/zendeTro/resources/anomalia_32.png"));
        anomalia = resizeImage(anomalia, riduci, riduci);
        guasto = new ImageIcon(getClass().getResource("/zendeTro/resources/guasto_32.png"));
        guasto = resizeImage(guasto, riduci, riduci);
        
    }
    
    /**
     * Scales an icon by the larger of the two percentages on both axes, keeping the aspect ratio.
     * Integer division truncates. Example: a 32 by 32 image at 75 gives 24 by 24, and at 70 gives
     * 32*70/100 = 22.
     */
    private ImageIcon resizeImage(
            ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {

        Image img = icon.getImage();
        int riduci = 0;
        if(PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza)riduci = PercentualeRiduzioneLarghezza;
        else riduci = PercentualeRiduzioneAltezza;
        int NEW_WIDTH = img.getWidth(this)*riduci/100;
        int NEW_HEIGHT = img.getHeight(this)*riduci/100;
        // SCALE_SMOOTH favours quality over speed. The scaled image is wrapped in a new ImageIcon,
        // so the source icon is not changed.
        Image newimg = img.getScaledInstance(
                NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);

        return iconNew;
    }
    
    /**
     * Recomputes the whole row for one area and returns the shared contenitore. The toString of
     * value is the area name used for every lookup, so a null value throws before any work. Counts
     * are gathered first from the area's inputs and peripherals. Then every line is set, shown or
     * hidden, so nothing left over from a previous area survives the call.
     */
    public JPanel aggiorna(Object value){
        
        String nome = value.toString();
        
        // Per-call counters, reset to zero on each call, so nothing carries over from one area to
        // the next.
        int numeroIngressiAperti = 0;
        int numeroIngressiAllarme = 0;
        int numeroIngressiMemAllarme = 0;
        int numeroIngressiEsclusi = 0;
        int numeroIngressiAutoEsclusi = 0;
        int numeroIngressiGuasti = 0;
        int numeroIngressiMemGuasti = 0;
      
        // Any exception in this block, such as an area name with no entry in
        // NomiIngressiAssociatiAree, is caught below. The input counts then keep whatever was
        // reached, which is zero if the lookup itself failed.
        try{
        
        LinkedHashMap NomiIngressiPerAreaInEsame = (LinkedHashMap) NomiIngressiAssociatiAree.get(nome);
        
        // values and keys come from the same LinkedHashMap with no change in between, so index i
        // pairs each key with its own value in insertion order.
        Object [] values = NomiIngressiPerAreaInEsame.values().toArray();
        Object [] keys = NomiIngressiPerAreaInEsame.keySet().toArray();
           
        for (int i = 0; i<values.length; i++){
            
            // key is the input identifier looked up in the Ingressi maps. dati is the description,
            // used only to track this input in the two local lists.
            String key = keys[i].toString();
            String dati = (String) values[i];
            
            
            // These lists are fresh for each input. They record whether this input was counted as
            // open or as memory alarm, so a stronger state found below can take it back out of the
            // weaker count.
            ArrayList<String> aperti = new ArrayList<String>();
            ArrayList<String> mem_allarmi = new ArrayList<String>();
            
            // Open state is checked as contact, then tamper, then mask in an else-if chain, so an
            // input found in more than one open map is counted once.
            if (Ingressi_contAperti.containsKey(key)){
                numeroIngressiAperti+=1;
                aperti.add(dati);
            }
            else if (Ingressi_tamperAperti.containsKey(key)){
                aperti.add(dati);
                numeroIngressiAperti+=1;
            }
            else if (Ingressi_maskAperti.containsKey(key)){
                numeroIngressiAperti+=1;
                aperti.add(dati);
            }
            
            // Memory alarm outranks open: the input moves from the open count to the memory count.
            // Example: an input in contAperti and tamperMemAllarme ends with open 0 and memory 1
            // for that input.
            if (Ingressi_contMemAllarme.containsKey(key)) {
                    numeroIngressiMemAllarme += 1;
                    mem_allarmi.add(dati);
                    if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                    }
            } 
            else if (Ingressi_tamperMemAllarme.containsKey(key)) {
                numeroIngressiMemAllarme += 1;
                mem_allarmi.add(dati);
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
            }
            else if (Ingressi_maskMemAllarme.containsKey(key)) { 
                numeroIngressiMemAllarme += 1;
                mem_allarmi.add(dati);
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
            }
            else if(Ingressi_MemAllarme_mancataRisposta.containsKey(key) & AreeMemAllarme_p_comZoneRadio.containsValue(nome)){ 
                numeroIngressiMemAllarme += 1;
                mem_allarmi.add(dati);
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
                
            }
            
            // Alarm outranks both: the input is added to the alarm count and removed from
            // whichever of open or memory holds it. Example: an input in contAperti,
            // contMemAllarme and contAllarme ends with alarm 1, open 0 and memory 0.
            if(Ingressi_contAllarme.containsKey(key)) {
                    numeroIngressiAllarme += 1;
                    if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                    }
                    if(mem_allarmi.contains(dati)){
                        numeroIngressiMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            } 
            else if(Ingressi_tamperAllarme.containsKey(key)) {
                numeroIngressiAllarme += 1;
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroIngressiMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            }
            else if (Ingressi_maskAllarme.containsKey(key)) {
                numeroIngressiAllarme += 1;
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroIngressiMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            }
            else if(Ingressi_Allarme_mancataRisposta.containsKey(key) & AreeAllarme_p_comZoneRadio.containsValue(nome)) {
                numeroIngressiAllarme += 1;
                if (aperti.contains(dati)){
                        numeroIngressiAperti-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroIngressiMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            }
            
            // Exclusion, auto-exclusion and faults are counted apart from the open and alarm
            // states and from each other, so one input can add to several of these counts.
            if (Ingressi_sensEsclusi.containsKey(key)){
                numeroIngressiEsclusi+=1;
            }
            if (Ingressi_sensAutoEsclusi.containsKey(key)){
                    numeroIngressiAutoEsclusi+=1;
                }
                
            if (IngressiGuasto_Batteria.containsKey(key)){
                numeroIngressiGuasti+=1;
            }
                
            if (IngressiGuasto_Batteria.containsKey(key)){
                numeroIngressiGuasti+=1;
            }
                
            // This memory battery count is the one the input fault line displays.
            if (IngressiMemGuasto_Batteria.containsKey(key)){
                numeroIngressiMemGuasti+=1;
            }
        }
        }
        catch(Exception ex){}
        
        // Peripheral counters, reset on each call like the input ones.
        int numeroPerifericheAperte = 0;
        int numeroPerifericheAllarme = 0;
        int numeroPerifericheMemAllarme = 0;
        int numeroPerifericheAnomalia = 0;
        int numeroPerifericheGuaste = 0;
        int numeroPerifericheMemGuaste = 0;
        
         // Same catch-all as for inputs. A missing area entry here also skips the three wifi
         // checks at the end of the block, because they sit inside it.
         try{
        
        LinkedHashMap NomiPeriferichePerAreaInEsame = (LinkedHashMap) NomiPerifericheAssociateAree.get(nome);
        
        // Index i pairs key and value as above. Only the value is used, as the identifier searched
        // for in the periferiche maps.
        Object [] values = NomiPeriferichePerAreaInEsame.values().toArray();
        Object [] keys = NomiPeriferichePerAreaInEsame.keySet().toArray();
           
        for (int i = 0; i<values.length; i++){
            
            Object key = keys[i];
            String dati = (String) values[i];
            
        
            ArrayList<String> aperti = new ArrayList<String>();
            ArrayList<String> mem_allarmi = new ArrayList<String>();
            
            // Only the tamper map marks a peripheral as open.
            if (perifericheAperte_tamper.containsKey(dati)){
                numeroPerifericheAperte+=1;
                aperti.add(dati);
            }
            
           
            // A memory alarm from tamper, software tamper, communication or jammer counts once per
            // peripheral and takes the peripheral out of the open count.
            if(perifericheMemAllarme_tamper.containsKey(dati)) {
                    numeroPerifericheMemAllarme += 1;
                    mem_allarmi.add(dati);
                    
                    if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                    }
                    
            } 
            else if(perifericheMemAllarme_tamperSW.containsKey(dati)) {
                numeroPerifericheMemAllarme += 1;
                mem_allarmi.add(dati);
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
                    
            }
            else if(perifericheMemAllarme_comunicazione.containsKey(dati)) { 
                numeroPerifericheMemAllarme += 1;
                mem_allarmi.add(dati);
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
               
            }
            else if(perifericheMemAllarme_jammer.containsKey(dati)) { 
                numeroPerifericheMemAllarme += 1;
                mem_allarmi.add(dati);
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
               
            }
            
            // An active alarm outranks memory and open and removes the peripheral from both
            // counts, as with inputs.
            if(perifericheAllarme_tamper.containsKey(dati)) {
                    numeroPerifericheAllarme += 1;
                    
                    if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                    }
                    if(mem_allarmi.contains(dati)){
                        numeroPerifericheMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            } 
            else if (perifericheAllarme_tamperSW.containsKey(dati)) { 
                numeroPerifericheAllarme += 1;
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroPerifericheMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
            }
            else if(perifericheAllarme_comunicazione.containsKey(dati)) { 
                numeroPerifericheAllarme += 1;
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroPerifericheMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
                    
            }
            else if(perifericheAllarme_jammer.containsKey(dati)) { 
                numeroPerifericheAllarme += 1;
                
                if (aperti.contains(dati)){
                        numeroPerifericheAperte-=1;
                        aperti.remove(dati);
                }
                if(mem_allarmi.contains(dati)){
                        numeroPerifericheMemAllarme-=1;
                        mem_allarmi.remove(dati);
                    }
                    
            }
           
            
            // Fault kinds form an else-if chain, so a peripheral with several faults adds 1. The
            // four fuse maps are checked together as one case.
            if (perifericheGuaste_batteria.containsKey(dati)){
                numeroPerifericheGuaste+=1;
            }
            else if (perifericheGuaste_rete.containsKey(dati)){
                numeroPerifericheGuaste+=1;
            }
            else if (perifericheGuaste_fusibile.containsKey(dati) || perifericheGuaste_fusibile2.containsKey(dati) || 
                    perifericheGuaste_fusibile3.containsKey(dati) || perifericheGuaste_fusibile4.containsKey(dati)){
                numeroPerifericheGuaste+=1;
            }
            
            // Memory faults, and anomalies below, follow the same one-per-peripheral rule, counted
            // apart from active faults.
            if(perifericheMemGuaste_batteria.containsKey(dati)){
                numeroPerifericheMemGuaste+=1;
            }
            else if (perifericheMemGuaste_rete.containsKey(dati)){
                numeroPerifericheMemGuaste+=1;
            }
            else if (perifericheMemGuaste_fusibile.containsKey(dati) || perifericheMemGuaste_fusibile2.containsKey(dati) || 
                    perifericheMemGuaste_fusibile3.containsKey(dati) || perifericheMemGuaste_fusibile4.containsKey(dati)){
                numeroPerifericheMemGuaste+=1;
            }
            
            if(perifericheAnomalia_batteria.containsKey(dati)){
                numeroPerifericheAnomalia+=1;
            }
            else if(perifericheAnomalia_rete.containsKey(dati)){
                numeroPerifericheAnomalia+=1;
            }
            else if (perifericheAnomalia_fusibile.containsKey(dati) || perifericheAnomalia_fusibile2.containsKey(dati) || 
                    perifericheAnomalia_fusibile3.containsKey(dati) || perifericheAnomalia_fusibile4.containsKey(dati)){
                
                numeroPerifericheAnomalia+=1;
            }
            
            }
            // The wifi checks run once per call, after the loop, and add at most 1 to each count
            // whatever the number of peripherals. Any string containing "guasto assenza" in any
            // case adds 1 to the fault count.
            if(GuastoWifi.toUpperCase().contains("GUASTO ASSENZA"))numeroPerifericheGuaste+=1;
            if(MemGuastiWifi.toUpperCase().contains("GUASTO ASSENZA"))numeroPerifericheMemGuaste+=1;
            if(AnomaliaWifi.toUpperCase().contains("ANOMALIA ASSENZA"))numeroPerifericheAnomalia+=1;
            
        }catch(Exception ex){}
        
        String nn = "";
        int ind = -1;
        // Only the first line of a multi-line name is displayed, but the full string, line break
        // included, is still what the state maps are searched for. Example: "Area 1\nPiano" shows
        // "Area 1".
        ind = nome.indexOf("\n");
        
        if(ind!=-1){
            nn = nome.substring(0,ind); 
            nomeArea.setText(nn);
        }
        else nomeArea.setText(nome);

        // The insert state sets the name colour and the lock icon first. Later steps may replace
        // the icon with the memory-alarm, alarm or fault icon, and the last assignment wins. The
        // final order of priority is fault, then alarm, then memory alarm, then lock.
        if(AreeInserite.containsValue(nome)){
                nomeArea.setForeground(red);
                imageLabel.setIcon(Ins);
                statoArea.setText("Inserita");
                statoArea.setForeground(red);
        }
        else{
                nomeArea.setForeground(green);
                imageLabel.setIcon(Dis);
                statoArea.setText("Disinserita");
                statoArea.setForeground(green);
        }
        
        // Open counts become text with singular or plural wording. A zero count leaves the text
        // empty, and the checks below use the empty text as the sign that there is nothing to
        // show.
        String txtAperte = "";
        String txtAperte1 = "";
        if(numeroIngressiAperti != 0){
            if (numeroIngressiAperti==1) txtAperte = numeroIngressiAperti+" ingresso aperto";
            else txtAperte =  numeroIngressiAperti+" ingressi aperti";
        }
        if(numeroPerifericheAperte != 0){
            if(numeroPerifericheAperte == 1) txtAperte1 = numeroPerifericheAperte+" periferica con Tamper aperto";
            else txtAperte1 = numeroPerifericheAperte+" periferiche con Tamper aperto";
        }
           
        // A non-empty open text replaces Inserita or Disinserita on statoArea and turns it yellow.
        // The area name keeps its red or green colour.
        if (!txtAperte.equalsIgnoreCase("")){
            statoArea.setText(txtAperte);
            statoArea.setForeground(giallo);
              
            if (AreeInserite.containsValue(nome)){ 
                String ff = nomeArea.getText().toString();
                }
            else{
                String ff = nomeArea.getText().toString();
            }

        }
        
        // The peripheral open text has its own line, statoArea1, which is hidden when there is
        // nothing to show.
        if (!txtAperte1.equalsIgnoreCase("")){
            statoArea1.setVisible(true);
            statoArea1.setText(txtAperte1);
            statoArea1.setForeground(giallo);
        }
        else statoArea1.setVisible(false);
      
        String txtEsclusi = "";
        String txtAutoEsclusi = "";
        
        // statoIngr turns viola whenever either exclusion count is non-zero.
        if(numeroIngressiEsclusi != 0){
            if (numeroIngressiEsclusi==1) txtEsclusi = numeroIngressiEsclusi+" ingresso escluso";
            else txtEsclusi = numeroIngressiEsclusi+" ingressi esclusi";
            statoIngr.setForeground(viola);
        }
        if(numeroIngressiAutoEsclusi != 0){
            if (numeroIngressiAutoEsclusi==1) txtAutoEsclusi = numeroIngressiAutoEsclusi+" ingresso auto-escluso";
            else txtAutoEsclusi = numeroIngressiAutoEsclusi+" ingressi auto-esclusi";
             statoIngr.setForeground(viola);
        }
         
        // Both texts share one line, with auto-exclusions first. Example: 1 auto and 2 manual give
        // "1 ingresso auto-escluso, 2 ingressi esclusi".
        if(!txtEsclusi.equalsIgnoreCase("")){
            statoIngr.setVisible(true);
            if(!txtAutoEsclusi.equalsIgnoreCase("")){
                statoIngr.setText(txtAutoEsclusi+", "+txtEsclusi);
            }
            else{
                statoIngr.setText(txtEsclusi);
            }
           
        }
        else if(!txtAutoEsclusi.equalsIgnoreCase("")){
            statoIngr.setVisible(true);
            statoIngr.setText(txtAutoEsclusi);
        }
        else statoIngr.setVisible(false);
        
        
        String textMemAllarme = "";
        String textMemAllarme1 = "";
        if(numeroIngressiMemAllarme != 0){
            if (numeroIngressiMemAllarme==1) textMemAllarme = numeroIngressiMemAllarme+" ingresso in memoria allarme";
            else textMemAllarme = numeroIngressiMemAllarme+" ingressi in memoria allarme";
        }
        // The peripheral memory line needs both a non-zero count and the area name among the
        // values of at least one of three area memory maps. A count without one of those area
        // flags shows nothing.
        if((AreeMemAllarme_tamperServ.containsValue(nome)||AreeMemAllarme_tamperSW.containsValue(nome)
                 ||AreeMemAllarme_p_com.containsValue(nome))&&numeroPerifericheMemAllarme != 0){
            if(numeroPerifericheMemAllarme == 1) textMemAllarme1 = numeroPerifericheMemAllarme+" periferica in memoria allarme";
            else textMemAllarme1 = numeroPerifericheMemAllarme+" periferiche in memoria allarme";
        }
        
        
        // Showing a memory-alarm line also swaps the row icon to mem_all.
        if(!textMemAllarme.equalsIgnoreCase("")){
            statoMemAll.setVisible(true);
            statoMemAll.setText(textMemAllarme);
            statoMemAll.setForeground(blu);
           imageLabel.setIcon(mem_all);
        }
        else statoMemAll.setVisible(false);
        
        if(!textMemAllarme1.equalsIgnoreCase("")){
            statoMemAllPeriferica.setVisible(true);
            statoMemAllPeriferica.setText(textMemAllarme1);
            statoMemAllPeriferica.setForeground(blu);
            imageLabel.setIcon(mem_all);
        }else{
            statoMemAllPeriferica.setVisible(false);
        }
        
        String textAllarme = "";
        String textAllarme1 = "";
        if(numeroIngressiAllarme != 0){
            if (numeroIngressiAllarme==1) textAllarme = numeroIngressiAllarme+" ingresso in allarme";
            else textAllarme = numeroIngressiAllarme+" ingressi in allarme";
        }
                 
        // Same double condition as the memory line, here checked against the area alarm maps.
        if((AreeAllarme_tamperServ.containsValue(nome)||
                AreeAllarme_tamperSW.containsValue(nome)||
                AreeAllarme_p_com.containsValue(nome))&&numeroPerifericheAllarme != 0){
            if (numeroPerifericheAllarme == 1) textAllarme1 = numeroPerifericheAllarme+" periferica in allarme";
            else textAllarme1 = numeroPerifericheAllarme+" periferiche in allarme";
        }
        
        // An alarm line sets the bell icon, replacing any memory-alarm icon set above.
        if(!textAllarme.equalsIgnoreCase("")){
            statoAll.setVisible(true);
            statoAll.setText(textAllarme);
            statoAll.setForeground(arancio);
            imageLabel.setIcon(all);
        }
        else statoAll.setVisible(false);
        
        if(!textAllarme1.equalsIgnoreCase("")){
            statoAllPeriferica.setVisible(true);
            statoAllPeriferica.setText(textAllarme1);
            imageLabel.setIcon(all);
            statoAllPeriferica.setForeground(arancio);
        }
        else statoAllPeriferica.setVisible(false);
        
        // Each area-wide event line shows fixed text while the area name is among the values of
        // its map and is hidden otherwise. Several of these lines can show at once.
        if(AreeRapina.containsValue(nome)){
            statoRapina.setVisible(true);
            statoRapina.setText("RAPINA IN CORSO");
            statoRapina.setForeground(pink);
        }
        else statoRapina.setVisible(false);
        
        if(AreeSoccorso.containsValue(nome)){
           statoSoccorso.setVisible(true);
            statoSoccorso.setText("RICHIESTA DI SOCCORSO IN CORSO");
            statoSoccorso.setForeground(pink);
        }
        else statoSoccorso.setVisible(false);
        
        if(AreePreRapina.containsValue(nome)){
            statoPreRapina.setVisible(true);
            statoPreRapina.setText("PRE ALLARME RAPINA IN CORSO ");
            statoPreRapina.setForeground(pink);
        }
        else statoPreRapina.setVisible(false);
        
        if(AreeRicicloAll.containsValue(nome)){
            statoRicicloAll.setVisible(true);
            statoRicicloAll.setText("PAUSA RICICLO ALLARMI IN CORSO");
            statoRicicloAll.setForeground(pink);
        }
        else statoRicicloAll.setVisible(false);
        
        if(AreeMemGuastiHW.containsValue(nome)){
            statoMemGuastiHW.setVisible(true);
            statoMemGuastiHW.setText("MEMORIA GUSTO HARDWARE");
            statoMemGuastiHW.setForeground(pink);
        }
        else statoMemGuastiHW.setVisible(false);
        
        if(AreeRonda.containsValue(nome)){
            statoRonda.setVisible(true);
            statoRonda.setText("RONDA IN CORSO");
            statoRonda.setForeground(pink);
        }
        else statoRonda.setVisible(false);
        
         // The entry-time and exit-time lines follow the same pattern, both in pink.
         if(AreeTempoEntrata.containsValue(nome)){
            statoTempoEntrata.setVisible(true);
            statoTempoEntrata.setText("Tempo Entata in corso");
            statoTempoEntrata.setForeground(pink);
        }
        else statoTempoEntrata.setVisible(false);
         
         if(AreeTempoUscita.containsValue(nome)){
            statoTempoUscita.setVisible(true);
            statoTempoUscita.setText("Tempo Uscita in corso");
            statoTempoUscita.setForeground(pink);
        }
        else statoTempoUscita.setVisible(false);
        
        if(AreePreavvisoIns.containsValue(nome)){
            statoPreavvisoIns.setVisible(true);
            // tempiPreavvisoIns is looked up by key with the full area name. AreePreavvisoIns is
            // checked by value. If the name has no time yet, no time is shown.
            String tempo = tempiPreavvisoIns.get(nome);
            if (tempo == null) tempo = "";
            statoPreavvisoIns.setText("PREAVVISO IN CORSO: Inserimento tra "+tempo);
            statoPreavvisoIns.setForeground(pink);
        }
        else statoPreavvisoIns.setVisible(false);
        
        String textGuasti_MemGuasti = "";
        
        // Active peripheral faults take this line and the fault icon. Memory faults appear on the
        // same line only when there is no active fault, and they leave the icon as it was.
        if (numeroPerifericheGuaste != 0){
            statoGuasti_MemGuasti.setVisible(true);
            if (numeroPerifericheGuaste==1) textGuasti_MemGuasti = numeroPerifericheGuaste+" periferica in guasto";
            else textGuasti_MemGuasti = numeroPerifericheGuaste+" periferiche in guasto";
            
            statoGuasti_MemGuasti.setText(textGuasti_MemGuasti);
            statoGuasti_MemGuasti.setForeground(viola);
           
            imageLabel.setIcon(guasto);
        }
        else if (numeroPerifericheMemGuaste != 0){
            statoGuasti_MemGuasti.setVisible(true);
            if (numeroPerifericheMemGuaste==1) textGuasti_MemGuasti = numeroPerifericheMemGuaste+" periferica in memoria guasto";
            else textGuasti_MemGuasti = numeroPerifericheMemGuaste+" periferiche in memoria guasto";
            
            statoGuasti_MemGuasti.setText(textGuasti_MemGuasti);
            statoGuasti_MemGuasti.setForeground(viola);

        }
        else statoGuasti_MemGuasti.setVisible(false);
        
        String textAnomale = "";
        // Anomalies have their own line and do not change the icon.
        if (numeroPerifericheAnomalia != 0){
            statoAnomalie.setVisible(true);
            if (numeroPerifericheAnomalia==1) textAnomale = numeroPerifericheAnomalia+" periferica in anomalia";
            else textAnomale = numeroPerifericheAnomalia+" periferiche in anomalia";
            
            statoAnomalie.setText(textAnomale);
            statoAnomalie.setForeground(verde_anomalia);

        }
        else statoAnomalie.setVisible(false);
        
        String textGuastiIngressi = "";
        // The input fault line is driven only by the memory battery count.
        if(numeroIngressiMemGuasti != 0){
            statoGuasti_MemGuastiIngressi.setVisible(true);
            if (numeroIngressiMemGuasti == 1) textGuastiIngressi = numeroIngressiMemGuasti+" ingresso guasto batteria";
            else textGuastiIngressi = numeroIngressiMemGuasti+" ingressi guasto batteria";
            
            statoGuasti_MemGuastiIngressi.setText(textGuastiIngressi);
            statoGuasti_MemGuastiIngressi.setForeground(viola);
            
        }
        else statoGuasti_MemGuastiIngressi.setVisible(false);
        
        // The same contenitore is returned on every call, so a caller that keeps it sees it change
        // at the next call for another area.
        return contenitore;
    }
    /**
     * Returns the displayed text, which is only the first line of a multi-line area name, as set
     * by the last aggiorna call.
     */
    public String getNomeArea(){
        return nomeArea.getText();
    }
    /**
     * The wifi setters replace the strings read by the next aggiorna call. They do not refresh the
     * panel themselves.
     */
    public void setMemGuaWifi(String mem){
        MemGuastiWifi = mem;
    }
    public void setGuaWifi(String gua){
        GuastoWifi = gua;
    }
    public void setAnomWifi(String gua){
        AnomaliaWifi = gua;
    }
}
