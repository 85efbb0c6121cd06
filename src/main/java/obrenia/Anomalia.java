/*
 * Shows which areas and peripherals are reported in anomaly and records which of them the user
 * selects. The displayed peripherals are the "CENTRALE" block and the input and output expansions.
 * Callers pass space-separated strings of '0' and '1' to the setMask methods. Each setter compares
 * its parts with the last value it saw, rebuilds the matching lookup maps only on a change, and
 * raises panelDaModificare. setMaskAreeInAnomalia redraws the area grid at once, but the
 * peripheral grid is redrawn only when setMaskPerifericheAnomaliaFusibile4 finds the flag raised,
 * so the other peripheral setters must run before it, and each of them must have run once before
 * any peripheral rebuild. Clicks toggle entries in two selection maps that the getters return,
 * hovering an area redraws the peripherals with that area's ones shaded, and every size and font
 * is scaled from a 1280 by 1024 reference to the current screen.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Every public setter here may remove and rebuild Swing components, so, as with any Swing code,
 * calls belong on the event dispatch thread.
 */
public class Anomalia extends javax.swing.JPanel 
{
    /**
     * Source of area names, expansion names and area-to-peripheral maps. Mask bit positions are
     * used directly as keys into its maps, so its contents must match the numbering used by the
     * masks.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;                      // Configurazione della centrale ;
    /**
     * Counted from the '1' characters of the area mask on each change and returned by
     * getNumeroAreeInAnomalia.
     */
    private int NumeroAreeAnomalia;                                             // Numero di aree in anomalia ;
    private String[] AreeAnomalia;                                              // Vettore contenente i nomi delle aree in anomalia ;
    /**
     * Parallel to AreeAnomalia: entry k is the peripheral map of the k-th area in anomaly, taken
     * as is from ConfigurazioneCentrale and possibly null. panelAreeMouseEntered passes it on to
     * shade the matching peripherals.
     */
    private LinkedHashMap[] PerifericheAssociateAreeAnomalia;    
    /**
     * Rebuilt by aggiornaPanelAree with one panel per entry of AreeAnomalia, or a single
     * placeholder named "Nessuno" when the array is empty. The mouse handlers reach panels through
     * this array by the index captured at build time.
     */
    private javax.swing.JPanel[] panelsAnomalie;                                // Vettore di panels associati alle aree in allarme ;
    private String MaskAreeAnomalie;                                            // Maschera con i bit cha valgono 1 associati alle aree in anomalia ;
    /**
     * Each mask array is its setter argument split on single spaces. The Rete, Batteria and
     * Fusibile1 setters read parts 0 to 3 and part 8. The Fusibile2 to Fusibile4 setters read part
     * 8 only.
     */
    private String[] maskPerifericheAnomalieRete;                               // Maschera con i bit cha valgono 1 associati alle periferiche con mancanza rete ;
    private String[] maskPerifericheAnomalieBatteria;                           // Maschera con i bit cha valgono 1 associati alle periferiche con mancanza batteria ;
    private String[] maskPerifericheAnomalieFusibile1;                          // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 1 interrotto ;
    private String[] maskPerifericheAnomalieFusibile2;                          // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 2 interrotto ;
    private String[] maskPerifericheAnomalieFusibile3;                          // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 3 interrotto ;
    private String[] maskPerifericheAnomalieFusibile4;                          // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 4 interrotto ;
    /**
     * Raised by any setter that sees a change, including setMaskAreeInAnomalia, and lowered at the
     * end of every peripheral rebuild. Only setMaskPerifericheAnomaliaFusibile4 tests it, so a
     * change seen by an earlier setter is drawn on that later call.
     */
    private boolean panelDaModificare;                                          // Variabile che contiene true se il panel va modificato ;
    /**
     * Starts as null, and equalsIgnoreCase returns false for a null argument, so the first area
     * mask always counts as a change and builds the grid.
     */
    private String MaskAreeAnomalieOLD;                                         // Maschera con i bit cha valgono 1 associati alle aree in anomalia precedente ;
    /**
     * Only slots 0 to 3 and slot 8 of these arrays are ever written or compared, and the Fusibile2
     * to Fusibile4 arrays use slot 8 alone.
     */
    private String[] maskPerifericheAnomalieReteOLD;                            // Maschera con i bit cha valgono 1 associati alle periferiche con mancanza rete precedente ;
    private String[] maskPerifericheAnomalieBatteriaOLD;                        // Maschera con i bit cha valgono 1 associati alle periferiche con mancanza batteria precedente ;
    private String[] maskPerifericheAnomalieFusibile1OLD;                       // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 1 interrotto precedente ;
    private String[] maskPerifericheAnomalieFusibile2OLD;                       // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 2 interrotto precedente ;
    private String[] maskPerifericheAnomalieFusibile3OLD;                       // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 3 interrotto precedente ;
    private String[] maskPerifericheAnomalieFusibile4OLD;                       // Maschera con i bit cha valgono 1 associati alle periferiche con fusibile 4 interrotto precedente ;
    /**
     * Each expansion map is keyed by the Integer ID decoded from the mask: the bit position in the
     * first part, or that position plus 16 in the second. Each value is the expansion's configured
     * name or a placeholder, and a map stays null until its setter has run once.
     */
    private LinkedHashMap EspIngressiAnomalieRete;                              // Hash Map contenente le espansioni ad ingresso in anomalia per rete ;
    private LinkedHashMap EspIngressiAnomalieBatteria;                          // Hash Map contenente le espansioni ad ingresso in anomalia per batteria ;
    private LinkedHashMap EspIngressiAnomalieFusibile1;                         // Hash Map contenente le espansioni ad ingresso in anomalia per fusibile1 ;
    private LinkedHashMap EspUsciteAnomalieRete;                                // Hash Map contenente le espansioni a uscite in anomalia per rete ;
    private LinkedHashMap EspUsciteAnomalieBatteria;                            // Hash Map contenente le espansioni a uscite in anomalia per batteria ;
    private LinkedHashMap EspUsciteAnomalieFusibile1;                           // Hash Map contenente le espansioni a uscite in anomalia per fusibile1 ;
    /**
     * Each central-unit map is either empty or holds the single entry "Centrale" -> "Centrale".
     * The panel builders test only that key, or whether the map is empty.
     */
    private LinkedHashMap CentraleAnomalieRete;                                 // Hash Map contenente le centrale in anomalia per rete ;
    private LinkedHashMap CentraleAnomalieBatteria;                             // Hash Map contenente le centrale in anomalia per batteria ;
    private LinkedHashMap CentraleAnomalieFusibile1;                            // Hash Map contenente le centrale in anomalia per fusibile 1;
    private LinkedHashMap CentraleAnomalieFusibile2;                            // Hash Map contenente le centrale in anomalia per fusibile 2;
    private LinkedHashMap CentraleAnomalieFusibile3;                            // Hash Map contenente le centrale in anomalia per fusibile 3;
    private LinkedHashMap CentraleAnomalieFusibile4;                            // Hash Map contenente le centrale in anomalia per fusibile 4;
    /**
     * Keys are area keys taken from ConfigurazioneCentrale.getNomiAree(), and values are the
     * matching area names. Filled and emptied by panelAreeMouseClicked, and emptied again on every
     * area rebuild.
     */
    private LinkedHashMap IndiciAreeDaDisinserire;                              // Variabile contenente gli indici delle aree alle quali viene richiesta la disinserimento;
    /**
     * Keys have the form "CL=<class>_ID=<id>_<service>", and values are the full names of the
     * clicked labels. Filled by panelPerifericheMouseClicked and emptied at the start of every
     * peripheral rebuild.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;                         // Variabile contenente gli indici delle periferiche selezionate;
    /**
     * Starts with a GroupLayout from initComponents, which aggiornaPanelAree replaces with a
     * BorderLayout on its first call.
     */
    private javax.swing.JPanel areeAnomaliaPanel;                               // Pannello contenente i panel riferiti alle aree in anomalia ;
    private javax.swing.JPanel areePanel;                                       // Pannello contenente la label del titolo delle aree ed il pannello contente i panel riferiti alle aree in anomalia ;
    private javax.swing.JLabel jLabel1;                                         // Label del titolo delle aree ;
    private javax.swing.JLabel jLabel2;                                         // Label del titolo delle periferiche ;
    private javax.swing.JPanel jPanel1;                                         // Pannello contenente il pannello aree ed il pannello periferiche ;
    private javax.swing.JPanel jPanel2;                                         // Pannello strutturale ;
    private javax.swing.JPanel jPanel3;                                         // Pannello strutturale ;
    private javax.swing.JPanel jPanel4;                                         // Pannello strutturale ;
    private javax.swing.JPanel jPanel5;                                         // Pannello strutturale ;
    private javax.swing.JPanel jPanel7;                                         // Pannello strutturale ;
    private javax.swing.JPanel messaggioPanel;                                  // Pannello contenente il messaggio ;
    /**
     * Starts with a GroupLayout, which both peripheral rebuild methods replace with a BorderLayout
     * holding a single scroll pane.
     */
    private javax.swing.JPanel perifericheAnomaliaPanel;                        // Pannello contenente i panel delle periferiche in anomalia ;
    private javax.swing.JPanel periferichePanel;                                // Pannello contenente la label del titolo delle periferiche ed il pannello contenente le label delle periferiche ;
    
    
    /**
     * The components are created first, because resizeFinestra reads and rescales the preferred
     * sizes that initComponents sets. The mask arrays and the expansion and central-unit maps stay
     * null here, so every mask setter must run once before aggiornaPanelPeriferiche or
     * setMessaggio with a warning text.
     */
    public Anomalia(ConfigurazioneCentrale Configurazione)
    {
        // The ObreniaApp application instance must already exist, because initComponents fetches
        // its resource map.
        initComponents();
        resizeFinestra();
        ConfigurazioneCentrale = Configurazione;
        panelDaModificare = false;
        IndiciAreeDaDisinserire = new LinkedHashMap();
        IndiciPerifericheSelezionate = new LinkedHashMap();
        
        // Nine slots cover mask parts 0 to 8. All start null, so the first comparison in each
        // setter fails and its maps get built.
        maskPerifericheAnomalieBatteriaOLD = new String[9];
        maskPerifericheAnomalieReteOLD= new String[9];
        maskPerifericheAnomalieFusibile1OLD= new String[9];
        maskPerifericheAnomalieFusibile2OLD= new String[9];
        maskPerifericheAnomalieFusibile3OLD= new String[9];
        maskPerifericheAnomalieFusibile4OLD= new String[9];
    }
    
    /** 
     * Questo metodo effettua il ridimensionamento dell'immagine in base alle percentuali di riduzione imposte ;
     * @param icon : Immagine iniziale ;
     * @param PercentualeRiduzioneLarghezza : Percentuale di riduzione della larghezza ;
     * @param PercentualeRiduzioneAltezza : Percentuale di riduzione dell'altezza ;
     * @return Viene restituita l'immagine ridimensionata ;
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) 
    {
        
        // The caller builds the icon from a resource URL, and ImageIcon waits for such an image to
        // load, so the width and height read next are real sizes. messaggioPanel serves only as
        // the image observer.
        Image img = icon.getImage();
        
        // The percentages are applied with integer division, one per axis. A 40-pixel-wide icon
        // becomes 60 pixels at 150 percent and 30 pixels at 75 percent, and its height follows the
        // other percentage.
        int NEW_WIDTH = (img.getWidth(messaggioPanel)*PercentualeRiduzioneLarghezza)/100;
        int NEW_HEIGHT = (img.getHeight(messaggioPanel)*PercentualeRiduzioneAltezza)/100;
        // SCALE_SMOOTH favours quality over speed. The scaled image is wrapped in a new icon, so
        // the icon passed in keeps its own image.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Rescales the preferred size of this panel, jPanel1, messaggioPanel, both section panels,
     * their content and spacer panels and both title labels, plus the two title fonts. Widths use
     * the horizontal percentage and heights the vertical one, both truncated. On a 1920 by 1080
     * screen the percentages are 150 and 105, so jPanel1's 970 by 589 becomes 1455 by 618. On 1024
     * by 768 they are 80 and 75, giving 776 by 441. Each call scales the current sizes again, so
     * it runs once, right after initComponents.
     */
    private void resizeFinestra()
    {
        int height; 
        int width; 
        int W = 1280, H =1024;
        int PercRiduzioneAltezza, PercRiduzioneLarghezza;
        Dimension dim;
        int x,y;
        Font font1;
        
        // getScreenSize reports the default screen, so on several monitors the scale follows that
        // one.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        height = screenSize.height;
        width = screenSize.width;
     
        // RISOLUZIONE DI RIFERIMENTO DEL PANNELLO ==> 1280 X 1024;
        // CALCOLO DELLE PERCENTUALI RISPETTO ALLA RISOLUZIONE MASSIMA;
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza = (width*100)/W;
        
        // MODIFICA DELLA DIMENSIONE DEL JPANEL1E DE l MESSAGGIO DEL PANNELLO;  
        dim = this.getPreferredSize();
        // This panel's size was read before any child was resized, so it is the unscaled size
        // computed by its BorderLayout from jPanel1 (970 by 589) over messaggioPanel (970 by 50).
        // That gives 970 by 639, which is then fixed at the scaled value.
        x=dim.width;
        y=dim.height;
          
        Dimension  dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);
        
        dim = jPanel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);
        
        dim = messaggioPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        messaggioPanel.setPreferredSize(dim1);
        
        dim = areePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        areePanel.setPreferredSize(dim1);
        
        // Font sizes follow the vertical percentage only. A 14-point title becomes 10 points at 75
        // percent, since 1050 / 100 truncates to 10, and the name and style are kept.
        font1 = jLabel1.getFont(); 
        x = jLabel1.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x)); 
        
        // initComponents set an explicit preferred size on jLabel1 (144 by 24), so that value is
        // what gets scaled here, regardless of the new font.
        dim = jLabel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);
      
        dim = jPanel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);
        
        dim = areeAnomaliaPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        areeAnomaliaPanel.setPreferredSize(dim1);
        
        dim = jPanel4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);
        
        dim = jPanel5.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);
        
        dim = periferichePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        periferichePanel.setPreferredSize(dim1);
        
        font1 = jLabel2.getFont(); 
        x = jLabel2.getFont().getSize();
        x = (x*PercRiduzioneAltezza)/100;
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x)); 
        
        // jLabel2 has no preset size, so its preferred size is measured from its text with the
        // font just scaled, and that measurement is then multiplied by the percentages as well.
        dim = jLabel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);
        
        dim = perifericheAnomaliaPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        perifericheAnomaliaPanel.setPreferredSize(dim1);
        
        dim = jPanel7.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);
        
        dim = jPanel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
      
    }
    
    /**
     * Rebuilds the area grid from AreeAnomalia. Each area gets a white panel with a centred blue
     * label and mouse handlers, placed six per row inside a scroll pane. When the array is empty,
     * a single "Nessuno" message panel takes its place. AreeAnomalia must already be set by
     * setMaskAreeInAnomalia. All area selections are dropped, because the selection map is emptied
     * and every new panel starts white.
     */
    public void aggiornaPanelAree()
    {    
        String temp;
        JPanel mesPanel;
        JLabel label;
        
        // PULIZIA DI AREEPANEL
        areeAnomaliaPanel.removeAll();
        
        // removeAll drops the old panels together with the listeners attached to them. The
        // BorderLayout replaces the GroupLayout from initComponents so that the scroll pane fills
        // the centre.
        areeAnomaliaPanel.removeAll();
        areeAnomaliaPanel.setLayout(new java.awt.BorderLayout());
       
        // Removing every value through the values() view empties the map itself. Any caller still
        // holding the object from getAreeDaDisinserire therefore sees it cleared.
        Collection coll = IndiciAreeDaDisinserire.values();
        IndiciAreeDaDisinserire.values().removeAll(coll);
        
        int height; 
        int width; 
        int W = 1280, H =1024;
        int PercRiduzioneAltezza,PercRiduzioneLarghezza;
        int h,w;
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        height = screenSize.height;
        width = screenSize.width;
     
        // RISOLUZIONE DI RIFERIMENTO DEL PANNELLO ==> 1280 X 1024;
        // CALCOLO DELLE PERCENTUALI RISPETTO ALLA RISOLUZIONE MASSIMA;
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza = (width*100)/W;
        
        h = (18*PercRiduzioneAltezza)/100;
        w = (250*PercRiduzioneLarghezza)/100;
        temp="";
        // Style 1 is bold. The size is 17 scaled by height: 17 at 1024 pixels high and 12 at 768,
        // since 1275 / 100 truncates to 12.
        Font font = new java.awt.Font("Cambria", 1,(17*PercRiduzioneAltezza)/100);

        // An area mask with no '1' leaves AreeAnomalia empty and takes the else branch.
        if(AreeAnomalia.length>0)
        {
            panelsAnomalie = new JPanel[AreeAnomalia.length];
            
            for(int i=0;i<AreeAnomalia.length;i++)
            {   
                temp=Integer.toString(i+1);
                
                JPanel panel = new javax.swing.JPanel(new BorderLayout());
                panel.setBackground(new java.awt.Color(255, 255, 255));
                panel.setOpaque(true);
                // The panel name carries the area name. panelAreeMouseClicked matches it, ignoring
                // case, against the names of getNomiAree() to find the area key.
                panel.setName(AreeAnomalia[i]);
                JLabel label1 = new javax.swing.JLabel();
                label1.setText(AreeAnomalia[i]);
                label1.setForeground(new java.awt.Color(0, 0, 255));
                label1.setFont(font);
                // Centramento Orizontale
                label1.setHorizontalTextPosition(SwingConstants.CENTER);
                label1.setHorizontalAlignment(SwingConstants.CENTER);
                // Centramento Verticale
                label1.setVerticalTextPosition(SwingConstants.CENTER);
                label1.setVerticalAlignment(SwingConstants.CENTER);
                label1.setOpaque(false);
                panel.add(label1,BorderLayout.CENTER);
                // Within one rebuild, index i denotes the same area in panelsAnomalie,
                // AreeAnomalia and PerifericheAssociateAreeAnomalia, and it is this index the
                // mouse listeners capture below.
                panelsAnomalie[i]= panel;
            }   
        }
        else
        {
            // The placeholder is named "Nessuno" so that the placement loop adds no mouse listener
            // to it, leaving the message inert.
            panelsAnomalie = new JPanel[1];
            mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            mesPanel.setName("Nessuno");
            label = new JLabel();
            label.setText("Nessun area in anomalia");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            mesPanel.add(label,BorderLayout.CENTER);
            panelsAnomalie[0] = mesPanel;
        }
        
        // AGGIUNTA DEI PANEL DELLE AREE IN ANOMALIA, SEI PER RIGA;
        JPanel listaAreePanel = new javax.swing.JPanel();
        listaAreePanel.setLayout(new java.awt.GridBagLayout());
        listaAreePanel.setOpaque(true);
        listaAreePanel.setBackground(new java.awt.Color(255, 255, 255));
        GridBagConstraints gridBagConstraints;
        int IndiceRiga,IndiceColonna;
        
        // The grid is filled backwards from the last panel, so the starting row and column are
        // those of index n-1: row (n-1)/6 and column (n-1)%6. With 8 panels, 8 % 6 = 2 gives row 1
        // and column 1. With 12 panels, 12 % 6 = 0 gives row 1 and column 5. The single
        // placeholder starts at row 0, column 0.
        if(panelsAnomalie.length%6 ==0)
            IndiceRiga = (panelsAnomalie.length/6)-1;
        else
            IndiceRiga = panelsAnomalie.length/6;
        
        int IndiceRigaMax = IndiceRiga;
        int x;
        // y becomes the bottom inset of the last row, pushing the grid towards the top: 150 scaled
        // by height, minus 28 for each row. At 1024 pixels high, 8 panels in 2 rows give 150 - 56
        // = 94, and the placeholder alone gives 122. From 6 rows on, the result is negative and is
        // replaced by 5.
        int y=(150*PercRiduzioneAltezza)/100;;
        y=y-((IndiceRiga+1)*28);
        if(y<0)
        {
            y=5;
        }
        
        IndiceColonna = panelsAnomalie.length%6;
        if(IndiceColonna ==0)
        {
            IndiceColonna=5;
        }
        else
        {
            IndiceColonna=IndiceColonna-1;
        }
        
        // Stepping i downward while moving one column left, and wrapping to column 5 of the row
        // above, puts panel i at column i % 6 and row i / 6. These are the same cells a forward
        // fill would give.
        for(int i=panelsAnomalie.length-1;i>-1;i--)
        {
            int progressivo;
            JPanel PanelTemp = new JPanel();
            PanelTemp= panelsAnomalie[i];
            
            // Only real area panels react to the mouse. The index is copied into progressivo so
            // that the anonymous listener can capture it.
            if(!PanelTemp.getName().equalsIgnoreCase("Nessuno"))
            {     
                progressivo = i;
                // Each rebuild creates fresh panels, so every panel carries exactly one listener
                // pair.
                PanelTemp.addMouseListener(new java.awt.event.MouseAdapter()
                {
                    public void mouseClicked(java.awt.event.MouseEvent evt)
                    {
                        panelAreeMouseClicked(evt,progressivo);
                    }

                    public void mouseEntered(java.awt.event.MouseEvent evt)
                    {
                        panelAreeMouseEntered(evt,progressivo);
                    }
                });
            }
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            
            // The constraints are computed before the row and column advance, so this test sees
            // the current panel's own row. Only panels in the last row, which are among the last
            // six indices, get the large bottom inset y. All others get a 1-pixel gap.
            if( (i == panelsAnomalie.length -1 && IndiceRiga == IndiceRigaMax) ||
                (i == panelsAnomalie.length -2 && IndiceRiga == IndiceRigaMax) ||
                (i == panelsAnomalie.length -3 && IndiceRiga == IndiceRigaMax) ||
                (i == panelsAnomalie.length -4 && IndiceRiga == IndiceRigaMax) ||
                (i == panelsAnomalie.length -5 && IndiceRiga == IndiceRigaMax) ||
                (i == panelsAnomalie.length -6 && IndiceRiga == IndiceRigaMax))
            {
                gridBagConstraints.insets = new java.awt.Insets(0,6,y,6);
            }
            else
            { 
                gridBagConstraints.insets = new java.awt.Insets(0,6,1,6);
            }
       
            // Columns 5 down to 1 step left. Column 0 wraps to column 5 of the row above.
            if(IndiceColonna == 5 || IndiceColonna == 4  || IndiceColonna == 3  || IndiceColonna == 2  || IndiceColonna == 1)
            {     
                IndiceColonna--;
            }
            else
            {
                IndiceColonna = 5;
                IndiceRiga--;
            }
            
            listaAreePanel.add(PanelTemp, gridBagConstraints);
        }
        
        // The scroll pane takes the area panel's preferred size as scaled by resizeFinestra, so
        // extra rows scroll instead of enlarging the window.
        Dimension dim = areeAnomaliaPanel.getPreferredSize();
        y = dim.height;
        x = dim.width;

        JScrollPane scrollArea = new javax.swing.JScrollPane(listaAreePanel);
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        areeAnomaliaPanel.add(scrollArea, java.awt.BorderLayout.CENTER);
        // The children were swapped after the panel may already be showing, so layout and painting
        // are requested again.
        areeAnomaliaPanel.revalidate();
        areeAnomaliaPanel.repaint();
        areeAnomaliaPanel.grabFocus();    
    }
    
    /**
     * Rebuilds the peripheral grid. On top is a "CENTRALE" block listing its services in anomaly.
     * Below it come a titled section for input expansions and one for output expansions, where
     * each expansion is a small panel with its name and one clickable label per service in anomaly
     * (Batteria, Rete, Fusibile). It reads every expansion and central-unit map, so the Rete,
     * Batteria and Fusibile1 to Fusibile4 setters must each have run once. It empties the
     * peripheral selection, because the new labels start unselected, and lowers panelDaModificare
     * at the end.
     */
    public void aggiornaPanelPeriferiche()
    {
        JPanel panel1,panelTemp,mesPanel;
        javax.swing.JLabel label;
        GridBagConstraints gridBagConstraints;
        Object[] KeyNomiEspIngressi,KeyNomiEspUscite;

        int IndiceRiga;      
        
        // The map is emptied through its values() view, which clears the very object
        // getServizioDaEscludere returns. panelAreeMouseEntered saves and restores the selection
        // around its own rebuild.
        Collection span = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(span);
       
        perifericheAnomaliaPanel.removeAll();
        perifericheAnomaliaPanel.setLayout(new java.awt.BorderLayout());
        perifericheAnomaliaPanel.setBackground(new java.awt.Color(255, 255, 255));
        perifericheAnomaliaPanel.setOpaque(true);
        
        JPanel[] panelsEsIngressi,panelsEsUscite;
        int countEspIngressi = 0;
        
        JScrollPane scrollArea;
        
        // Calcolo espansini ingresso
        for(int ID=0;ID<31;ID++)
        {
            // IDs 0 to 30 cover both mask parts: bit positions of part 0 give 0 to 15, and part 1
            // gives 16 onward. An expansion counts only if it is a key of the configured name map
            // and at least one of its three services is in anomaly. The build loop keeps a panel
            // under the same test, so for keys in this range the array length equals the number of
            // panels kept.
            if(ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID) && (EspIngressiAnomalieRete.containsKey(ID) || EspIngressiAnomalieBatteria.containsKey(ID) || EspIngressiAnomalieFusibile1.containsKey(ID)))
                countEspIngressi++; 
        }

        panelsEsIngressi = new JPanel[countEspIngressi];
        // Calcolo espansini Uscite
        int countEspUscite = 0;
        for(int ID=0;ID<31;ID++)
        {
            if(ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID) && (EspUsciteAnomalieRete.containsKey(ID) || EspUsciteAnomalieBatteria.containsKey(ID) || EspUsciteAnomalieFusibile1.containsKey(ID)))
                countEspUscite++;
        }
        panelsEsUscite = new JPanel[countEspUscite];
        
        // Slot 0 receives either the central-unit block or the "no peripheral" message. When only
        // expansions are in anomaly it stays null, and that null is replaced by an empty panel
        // further down.
        JPanel[] panelsCentr_Comu = new JPanel[1];
        
        int height; 
        int width; 
        int W = 1280, H =1024;
        int PercRiduzioneAltezza,PercRiduzioneLarghezza;
        int h,w;
        Dimension dimPanel;
        Font font;
        int x,y;
        Font font1,font2;
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        height = screenSize.height;
        width = screenSize.width;
     
        // RISOLUZIONE DI RIFERIMENTO DEL PANNELLO ==> 1280 X 1024;
        // CALCOLO DELLE PERCENTUALI RISPETTO ALLA RISOLUZIONE MASSIMA;
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza = (width*100)/W;
        
        h = (18*PercRiduzioneAltezza)/100;
        w = (250*PercRiduzioneLarghezza)/100;
        dimPanel = new Dimension(w,h);
        
        // Bold Cambria at 16 for names and titles and 13 for service labels, all scaled by height.
        // At 768 pixels high they become 12 and 9.
        font = new java.awt.Font("Cambria", 1,(16*PercRiduzioneAltezza)/100);
        font1 = new java.awt.Font("Cambria", 1,(13*PercRiduzioneAltezza)/100);
        font2 = new java.awt.Font("Cambria", 1,(13*PercRiduzioneAltezza)/100);
           
        int indiceRiga=0;
         
        // The message is used only when every central-unit map is empty and no expansion passed
        // the counts above.
        if(CentraleAnomalieBatteria.size() <= 0 && CentraleAnomalieRete.size() <= 0 && CentraleAnomalieFusibile1.size() <= 0 && CentraleAnomalieFusibile2.size() <= 0 && CentraleAnomalieFusibile3.size() <= 0 && CentraleAnomalieFusibile4.size() <= 0 && countEspIngressi <= 0 && countEspUscite <= 0)
        {
            panelsCentr_Comu = new JPanel[1];
            mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            // The message box is 350 by 23 at the reference resolution. At 1024 by 768 it becomes
            // 280 by 17.
            x = (350*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            dimPanel = new Dimension(x,y);
            mesPanel.setPreferredSize(dimPanel);
            label = new JLabel();
            label.setText("Nessuna periferica in anomalia");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            mesPanel.add(label,BorderLayout.NORTH);
            panelsCentr_Comu[0]= mesPanel;
        }
        else
        {
            // The central-unit block is built only if at least one central-unit map has an entry.
            // When only expansions are in anomaly, control goes straight to the expansion loops.
            if(CentraleAnomalieBatteria.size() > 0 || CentraleAnomalieRete.size() > 0 || CentraleAnomalieFusibile1.size() > 0 || CentraleAnomalieFusibile2.size() > 0 || CentraleAnomalieFusibile3.size() > 0 || CentraleAnomalieFusibile4.size() > 0)
            {
                panelTemp = new javax.swing.JPanel(new GridBagLayout());
                panelTemp.setBackground(new java.awt.Color(255, 255, 255));
                panelTemp.setOpaque(true);
                
                label = new javax.swing.JLabel();
                label.setText("CENTRALE");
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setOpaque(false);
                label.setName("CENTRALE");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // indiceRiga is 0 here, so "CENTRALE" heads the block. Each service found below
                // takes the next row in the fixed order Batteria, Rete, Fusibile1 to Fusibile4, so
                // with only Rete and Fusibile3 set they land on rows 1 and 2.
                gridBagConstraints.gridy = indiceRiga;

                panelTemp.add(label,gridBagConstraints);
               
                if(CentraleAnomalieBatteria.containsKey("Centrale"))
                {
                    // ROW 2 = BATTERIA;
                    indiceRiga++;
                    // BATTERIA;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    // panelPerifericheMouseClicked splits this name at its last underscore.
                    // "CENTRALE" is first looked up among expansion names. Failing that, the word
                    // CENTRALE turns the click into the key "CL=E_ID=0_Batteria".
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    // The block's background is captured now and given to the click handler, which
                    // paints it back when the label is deselected. The label itself stays
                    // transparent until it is first clicked.
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieRete.containsKey("Centrale"))
                {
                    // ROW3 = RETE;
                    indiceRiga++;
                    
                    // RETE;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile1.containsKey("Centrale"))
                {
                    // ROW4 = FUSIBILE1 ;
                    indiceRiga++;
                    
                    // FUSIBILE1 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new java.awt.Color(255, 103, 103));  
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile2.containsKey("Centrale"))
                {
                    indiceRiga++;

                    // FUSIBILE2 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    // Fusibile2 to Fusibile4 exist only for the central unit. For expansions, the
                    // only fuse maps are the Fusibile1 ones.
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile3.containsKey("Centrale"))
                {
                    indiceRiga++;
                    
                    // FUSIBILE3 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){ panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile4.containsKey("Centrale"))
                {
                    indiceRiga++;
                    
                    // FUSIBILE4 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                // The block is stored only here, after all its rows are added. Later code reads
                // slot 0 as the single central-unit entry.
                panelsCentr_Comu[0] = panelTemp;
            }
            
            // INIZIO ESPANSIONI ;
            KeyNomiEspIngressi = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            // count is the next free slot in panelsEsIngressi. It advances only for expansion
            // panels that received at least one label.
            int count = 0;
            // The loop walks every configured input expansion in the name map's iteration order,
            // and that order fixes the order of the panels in the grid.
            for(int i=0;i<KeyNomiEspIngressi.length;i++)
            {        
                IndiceRiga=0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                // Keys are read back as ints and autoboxed to Integer for every lookup, so the
                // name map and the anomaly maps must share Integer keys. A key whose text is not a
                // number throws NumberFormatException.
                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());
                panel1 = new javax.swing.JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                // The panel is named after the configured name, even when the anomaly maps hold a
                // placeholder for this ID.
                panel1.setName(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
    
                // INSERIMENTO BATTERIA  ;
                if(EspIngressiAnomalieBatteria.containsKey(IDingresso))
                {    
                    // CREAZIONE DEL PANEL ;
                    JLabel label1 = new javax.swing.JLabel();
                    // The name row is added by whichever service comes first in the order
                    // Batteria, Rete, Fusibile, and nomeInserito stops it from being added twice.
                    // With Batteria and Fusibile set, the name lands on row 0, Batteria on row 1
                    // and Fusibile on row 2.
                    label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel1.add(label1,gridBagConstraints);
                    // The flag tells the Rete and Fusibile blocks that row 0 already holds the
                    // name.
                    nomeInserito =true; 
                    
                    // ROW 2 = BATTERIA;
                    IndiceRiga++;
                    JLabel label3 = new javax.swing.JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    // The label name is the map value, either the expansion name or the "Esp
                    // Ingresso" placeholder, plus the service suffix. panelPerifericheMouseClicked
                    // splits this name back apart at the last underscore.
                    label3.setName((EspIngressiAnomalieBatteria.get(IDingresso)).toString() + "_Batteria");
                    java.awt.Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label3,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    // IndiceColonna stays 0, so every service label stacks in one column centred
                    // under the name.
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label3,gridBagConstraints);
                    // The row counter is left on the next free row for the Rete and Fusibile
                    // blocks.
                    IndiceRiga++;
                }

                // INSERIMENTO RETE ;
                if(EspIngressiAnomalieRete.containsKey(IDingresso))
                {
                    // When the battery block did not run, the name row is added here so that Rete
                    // still sits under it.
                    if(!nomeInserito)
                    {
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }
                    
                    // RETE;
                    JLabel label4 = new javax.swing.JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    // Label names end in "_Batteria", "_Rete" or "_Fusibile1". The click handler
                    // takes the text after the last underscore as the service part of the
                    // selection key.
                    label4.setName((EspIngressiAnomalieRete.get(IDingresso)).toString() + "_Rete");
                    java.awt.Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label4,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
 
                    panel1.add(label4,gridBagConstraints);
                    IndiceRiga++;
                }

                //INSERIMENTO FUSIBILE1;
                if(EspIngressiAnomalieFusibile1.containsKey(IDingresso))
                {
                    if(!nomeInserito)
                    {
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }

                    // Fusibile1 ;
                    JLabel label5 = new javax.swing.JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    label5.setName((EspIngressiAnomalieFusibile1.get(IDingresso)).toString() + "_Fusibile1");
                    java.awt.Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){ panelPerifericheMouseClicked(evt,label5,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label5,gridBagConstraints);
                    IndiceRiga++;
                }
                
                // INSERIMENTO ESPANSIONE ;
                Component[] componenti = panel1.getComponents();
                // A configured expansion with no service in anomaly ends with an empty panel and
                // is dropped, so the kept panels fill the array without gaps.
                if(componenti.length >0)
                {
                    panelsEsIngressi[count]=panel1;
                    count++;
                }
            }   
            
            // INIZIO ESPANSIONI USCITA ;
            KeyNomiEspUscite = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            // count restarts because it now indexes panelsEsUscite. The output loop mirrors the
            // input loop, with names taken from nomiEspansioniUscite.
            count = 0;
            for(int i=0;i<KeyNomiEspUscite.length;i++)
            {        
                IndiceRiga=0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());
                panel1 = new javax.swing.JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                // As for inputs, the panel name comes from the configuration and the label names
                // come from the anomaly map values.
                panel1.setName((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                // Caso di anomalie in periferiche presenti;

                // INSERIMENTO BATTERIA  ;
                if(EspUsciteAnomalieBatteria.containsKey(IDuscita))
                {    
                    // CREAZIONE DEL PANEL ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel1.add(label1,gridBagConstraints);
                    nomeInserito =true; 
                    IndiceRiga++;
                    
                    // BATTERIA;
                    JLabel label3 = new javax.swing.JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    // The prefix of this name is what the click handler looks for among the output
                    // expansion names, so the two must be the same text.
                    label3.setName((EspUsciteAnomalieBatteria.get(IDuscita)).toString() + "_Batteria");
                    java.awt.Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label3,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label3,gridBagConstraints);
                    IndiceRiga++;
                }

                // INSERIMENTO RETE ;
                if(EspUsciteAnomalieRete.containsKey(IDuscita))
                {
                    if(!nomeInserito)
                    {
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }
                    
                    // RETE;
                    JLabel label4 = new javax.swing.JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName((EspUsciteAnomalieRete.get(IDuscita)).toString() + "_Rete");
                    java.awt.Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label4,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label4,gridBagConstraints);
                    IndiceRiga++;
                }

                // INSERIMENTO FUSIBILE ;
                if(EspUsciteAnomalieFusibile1.containsKey(IDuscita))
                {
                    if(!nomeInserito)
                    {
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }

                    // FUSIBILE;
                    JLabel label5 = new javax.swing.JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));   
                    label5.setFont(font1);
                    label5.setName((EspUsciteAnomalieFusibile1.get(IDuscita)).toString() + "_Fusibile1");
                    java.awt.Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label5,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
                    
                    panel1.add(label5,gridBagConstraints);
                        IndiceRiga++;
                    }
                
                // INSERIMENTO ESPANSIONE ;
                Component[] componenti = panel1.getComponents();
                if(componenti.length >0)
                {
                    panelsEsUscite[count]=panel1;
                    count++;
                }
            }
        }
       
        // listaPeriferichePanel stacks three rows in one column: the central-unit block, then the
        // input section, then the output section.
        JPanel listaPeriferichePanel = new javax.swing.JPanel();
        listaPeriferichePanel.setLayout(new java.awt.GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new java.awt.Color(255, 255, 255));
        indiceRiga=0;
    
        // AGGIUNTA DELLA CENTRALE ;
        JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0];
        // An empty BorderLayout panel stands in when only expansions are in anomaly, so both the
        // grid row and the height sum below always have a panel to use.
        if(panelCentrale_Comunicatore == null)
            panelCentrale_Comunicatore = new JPanel(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        // Small right and bottom gaps separate the block from the expansion sections.
        gridBagConstraints.insets = new java.awt.Insets(0,1,1,3);

        listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        
        indiceRiga++;
        
        // AGGIUNTA DELLE ESPANSIONI AD INGRESSO ;
       
        JPanel espIngressi = new JPanel(new java.awt.BorderLayout());
        
        // The titled section is filled only when there are input panels. Otherwise espIngressi
        // stays an empty panel that still takes its grid row and inset.
        if(panelsEsIngressi.length>0)
        {
            JLabel label_ING = new JLabel("ESPANSIONI INGRESSO");
            // The title bar is 840 by 23 at the reference size. At 1920 by 1080 it becomes 1260 by
            // 24.
            x = (840*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            label_ING.setPreferredSize(new Dimension(x,y));
            label_ING.setHorizontalAlignment(SwingConstants.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new Color(255,0,0));
            label_ING.setBackground(new java.awt.Color(230,230, 230));
            label_ING.setOpaque(true);
            espIngressi.add(label_ING,BorderLayout.NORTH);
            
            // SistemaPanelsInColonna places the expansion panels six per row under the title.
            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);
            espIngressi.add(panelEspIngressi,BorderLayout.CENTER);
        }  
        
        // AGGIUNTA DELLE ESPANSIONI AD USCITE ;
        JPanel espUscite = new JPanel(new java.awt.BorderLayout());
        
        if(panelsEsUscite.length>0)
        {
            JLabel label_USC = new JLabel("ESPANSIONI USCITA");
            x = (840*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            label_USC.setPreferredSize(new Dimension(x,y));
            label_USC.setHorizontalAlignment(SwingConstants.CENTER);
            label_USC.setFont(font);
            label_USC.setForeground(new Color(255,0,0));
            label_USC.setBackground(new java.awt.Color(230,230, 230));
            label_USC.setOpaque(true);
            espUscite.add(label_USC,BorderLayout.NORTH);
            
            JPanel panelEspUscite = SistemaPanelsInColonna(panelsEsUscite);
            espUscite.add(panelEspUscite,BorderLayout.CENTER);
        }
            
        // Both sections are always added, each with a 10-pixel top inset, even when they are
        // empty.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10,1,1,5);

        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10,1,1,5);

        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga++;
        
        // CALCOLO DELL'ALTEZZA DEL PANNELLO ;
        int alt = panelCentrale_Comunicatore.getPreferredSize().height +  espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;
       
        // Inserimento del pannello
        scrollArea = new javax.swing.JScrollPane(listaPeriferichePanel);
        // The scroll pane is 900 scaled by width across and, vertically, the three blocks'
        // preferred heights plus 50 scaled by height. At the reference size that is 900 by alt +
        // 50.
        x = (900*PercRiduzioneLarghezza)/100;
        y = alt + (50*PercRiduzioneAltezza)/100 ;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        // The pane goes NORTH rather than CENTER, so it keeps the computed height instead of
        // stretching to fill the panel.
        perifericheAnomaliaPanel.add(scrollArea,BorderLayout.NORTH);
        perifericheAnomaliaPanel.revalidate();
        perifericheAnomaliaPanel.repaint();
        perifericheAnomaliaPanel.grabFocus();   
        // With the flag lowered, a further setMaskPerifericheAnomaliaFusibile4 call with unchanged
        // masks does not redraw.
        panelDaModificare = false;
    }
      
    /**
     * Performs the same rebuild as aggiornaPanelPeriferiche. The one difference: a block whose
     * central unit or expansion appears among the values of PerifericheAssociateAreaEvidenziata
     * gets a 220 grey background instead of white. A null map shades nothing. The labels capture
     * the block's background after the shading is chosen, so deselecting a label returns it to the
     * block's grey.
     */
    public void aggiornaPanelPeriferiche_Ed_Evidenzia(LinkedHashMap PerifericheAssociateAreaEvidenziata)
    {
        JPanel panel1,panelTemp,mesPanel;
        javax.swing.JLabel label;
        GridBagConstraints gridBagConstraints;
        Object[] KeyNomiEspIngressi,KeyNomiEspUscite;

        int IndiceRiga;      
        
        // Cleared here as in the plain rebuild. Only panelAreeMouseEntered puts entries back,
        // after this method returns.
        Collection span = IndiciPerifericheSelezionate.values();
        IndiciPerifericheSelezionate.values().removeAll(span);
       
        perifericheAnomaliaPanel.removeAll();
        perifericheAnomaliaPanel.setLayout(new java.awt.BorderLayout());
        perifericheAnomaliaPanel.setBackground(new java.awt.Color(255, 255, 255));
        perifericheAnomaliaPanel.setOpaque(true);
        
        JPanel[] panelsEsIngressi,panelsEsUscite;
        int countEspIngressi = 0;
        
        JScrollPane scrollArea;
        
        // Calcolo espansini ingresso
        for(int ID=0;ID<31;ID++)
        {
            // Counting is identical to the plain rebuild, so both methods keep the same panels and
            // differ only in background colour.
            if(ConfigurazioneCentrale.nomiEspansioniIngressi.containsKey(ID) && (EspIngressiAnomalieRete.containsKey(ID) || EspIngressiAnomalieBatteria.containsKey(ID) || EspIngressiAnomalieFusibile1.containsKey(ID)))
                countEspIngressi++; 
        }

        panelsEsIngressi = new JPanel[countEspIngressi];
        // Calcolo espansini Uscite
        int countEspUscite = 0;
        for(int ID=0;ID<31;ID++)
        {
            if(ConfigurazioneCentrale.nomiEspansioniUscite.containsKey(ID) && (EspUsciteAnomalieRete.containsKey(ID) || EspUsciteAnomalieBatteria.containsKey(ID) || EspUsciteAnomalieFusibile1.containsKey(ID)))
                countEspUscite++;
        }
        panelsEsUscite = new JPanel[countEspUscite];
        
        JPanel[] panelsCentr_Comu = new JPanel[1];
        
        int height; 
        int width; 
        int W = 1280, H =1024;
        int PercRiduzioneAltezza,PercRiduzioneLarghezza;
        int h,w;
        Dimension dimPanel;
        Font font;
        int x,y;
        Font font1,font2;
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        height = screenSize.height;
        width = screenSize.width;
     
        // RISOLUZIONE DI RIFERIMENTO DEL PANNELLO ==> 1280 X 1024;
        // CALCOLO DELLE PERCENTUALI RISPETTO ALLA RISOLUZIONE MASSIMA;
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza = (width*100)/W;
        
        h = (18*PercRiduzioneAltezza)/100;
        w = (250*PercRiduzioneLarghezza)/100;
        dimPanel = new Dimension(w,h);
        
        font = new java.awt.Font("Cambria", 1,(16*PercRiduzioneAltezza)/100);
        font1 = new java.awt.Font("Cambria", 1,(13*PercRiduzioneAltezza)/100);
        font2 = new java.awt.Font("Cambria", 1,(13*PercRiduzioneAltezza)/100);
           
        int indiceRiga=0;
         
        if(CentraleAnomalieBatteria.size() <= 0 && CentraleAnomalieRete.size() <= 0 && CentraleAnomalieFusibile1.size() <= 0 && CentraleAnomalieFusibile2.size() <= 0 && CentraleAnomalieFusibile3.size() <= 0 && CentraleAnomalieFusibile4.size() <= 0 && countEspIngressi <= 0 && countEspUscite <= 0)
        {
            panelsCentr_Comu = new JPanel[1];
            mesPanel = new JPanel(new BorderLayout());
            mesPanel.setOpaque(false);
            x = (350*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            dimPanel = new Dimension(x,y);
            mesPanel.setPreferredSize(dimPanel);
            label = new JLabel();
            label.setText("Nessuna periferica in anomalia");
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setFont(font);
            label.setHorizontalTextPosition(SwingConstants.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            mesPanel.add(label,BorderLayout.NORTH);
            panelsCentr_Comu[0]= mesPanel;
        }
        else
        {
            if(CentraleAnomalieBatteria.size() > 0 || CentraleAnomalieRete.size() > 0 || CentraleAnomalieFusibile1.size() > 0 || CentraleAnomalieFusibile2.size() > 0 || CentraleAnomalieFusibile3.size() > 0 || CentraleAnomalieFusibile4.size() > 0)
            {
                panelTemp = new javax.swing.JPanel(new GridBagLayout());
                panelTemp.setBackground(new java.awt.Color(255, 255, 255));
                panelTemp.setOpaque(true);
                
                // Controllo se la centrale è evidenziata
                if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue("Centrale"))
                {
                    // containsValue compares with equals, so the area's map must hold the exact
                    // string "Centrale". Only the background marks the shading, because the labels
                    // set their own foreground colours.
                    panelTemp.setForeground(new java.awt.Color(0, 0, 255));
                    panelTemp.setBackground(new java.awt.Color(220,220, 220));
                }
                else
                {
                    panelTemp.setForeground(new java.awt.Color(0, 0, 255));
                    panelTemp.setBackground(new java.awt.Color(255, 255, 255));
                }
                
                label = new javax.swing.JLabel();
                label.setText("CENTRALE");
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setFont(font);
                label.setOpaque(false);
                label.setName("CENTRALE");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = indiceRiga;

                panelTemp.add(label,gridBagConstraints);
               
                if(CentraleAnomalieBatteria.containsKey("Centrale"))
                {
                    // ROW 2 = BATTERIA;
                    indiceRiga++;
                    // BATTERIA;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Batteria");
                    label1.setText("Batteria");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    // Captured after the shading, so c1 is the 220 grey for a shaded block and is
                    // what a deselected label goes back to.
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieRete.containsKey("Centrale"))
                {
                    // ROW3 = RETE;
                    indiceRiga++;
                    
                    // RETE;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Rete");
                    label1.setText("Rete");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile1.containsKey("Centrale"))
                {
                    // ROW4 = FUSIBILE1 ;
                    indiceRiga++;
                    
                    // FUSIBILE1 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile1");
                    label1.setText("Fusibile1");
                    label1.setForeground(new java.awt.Color(255, 103, 103));  
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;
                    
                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile2.containsKey("Centrale"))
                {
                    indiceRiga++;

                    // FUSIBILE2 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile2");
                    label1.setText("Fusibile2");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile3.containsKey("Centrale"))
                {
                    indiceRiga++;
                    
                    // FUSIBILE3 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile3");
                    label1.setText("Fusibile3");
                    label1.setForeground(new java.awt.Color(255, 103, 103));   
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){ panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                if(CentraleAnomalieFusibile4.containsKey("Centrale"))
                {
                    indiceRiga++;
                    
                    // FUSIBILE4 ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setFont(font2);
                    label1.setName("CENTRALE_Fusibile4");
                    label1.setText("Fusibile4");
                    label1.setForeground(new java.awt.Color(255, 103, 103));
                    java.awt.Color c1 = panelTemp.getBackground();

                    label1.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label1,c1);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = indiceRiga;

                    panelTemp.add(label1,gridBagConstraints);
                }
                
                panelsCentr_Comu[0] = panelTemp;
            }
            
            // INIZIO ESPANSIONI ;
            KeyNomiEspIngressi = ConfigurazioneCentrale.nomiEspansioniIngressi.keySet().toArray();
            int count = 0;
            for(int i=0;i<KeyNomiEspIngressi.length;i++)
            {        
                IndiceRiga=0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDingresso = Integer.parseInt(KeyNomiEspIngressi[i].toString());
                panel1 = new javax.swing.JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                panel1.setName(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));

                // INSERIMENTO BATTERIA  ;
                if(EspIngressiAnomalieBatteria.containsKey(IDingresso))
                {
                    // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO;
                    if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiAnomalieBatteria.get(IDingresso).toString()))
                    {
                        // The test uses the value stored for this ID in the battery map, meaning
                        // the expansion name or the placeholder, so an area's map must list
                        // expansions by that same text.
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(220,220, 220));
                    }
                    else
                    {
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(255, 255, 255));
                    }
                    
                    // CREAZIONE DEL PANEL ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel1.add(label1,gridBagConstraints);
                    nomeInserito =true; 
                    
                    // ROW 2 = BATTERIA;
                    IndiceRiga++;
                    JLabel label3 = new javax.swing.JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName((EspIngressiAnomalieBatteria.get(IDingresso)).toString() + "_Batteria");
                    java.awt.Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label3,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label3,gridBagConstraints);
                    IndiceRiga++;
                }

                // INSERIMENTO RETE ;
                if(EspIngressiAnomalieRete.containsKey(IDingresso))
                {
                    // The shading is chosen only together with the name row. The first service
                    // present among Batteria, Rete and Fusibile therefore decides it, and later
                    // services leave the background as it is.
                    if(!nomeInserito)
                    {   
                        // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO;
                        if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiAnomalieRete.get(IDingresso).toString()))
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(220,220, 220));
                        }
                        else
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }
                        
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }
                    
                    // RETE;
                    JLabel label4 = new javax.swing.JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName((EspIngressiAnomalieRete.get(IDingresso)).toString() + "_Rete");
                    java.awt.Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label4,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
 
                    panel1.add(label4,gridBagConstraints);
                    IndiceRiga++;
                }

                //INSERIMENTO FUSIBILE1;
                if(EspIngressiAnomalieFusibile1.containsKey(IDingresso))
                {
                    if(!nomeInserito)
                    {
                        // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO;
                        if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspIngressiAnomalieFusibile1.get(IDingresso).toString()))
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(220,220, 220));
                        }
                        else
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }
                        
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText(((String)ConfigurazioneCentrale.nomiEspansioniIngressi.get(IDingresso)));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }

                    // Fusibile1 ;
                    JLabel label5 = new javax.swing.JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));
                    label5.setFont(font1);
                    label5.setName((EspIngressiAnomalieFusibile1.get(IDingresso)).toString() + "_Fusibile1");
                    java.awt.Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){ panelPerifericheMouseClicked(evt,label5,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label5,gridBagConstraints);
                    IndiceRiga++;
                }
                
                // INSERIMENTO ESPANSIONE ;
                Component[] componenti = panel1.getComponents();
                if(componenti.length >0)
                {
                    panelsEsIngressi[count]=panel1;
                    count++;
                }
            }   
            
            // INIZIO ESPANSIONI USCITA ;
            KeyNomiEspUscite = ConfigurazioneCentrale.nomiEspansioniUscite.keySet().toArray();
            count = 0;
            for(int i=0;i<KeyNomiEspUscite.length;i++)
            {        
                IndiceRiga=0;
                int IndiceColonna = 0;
                boolean nomeInserito = false;
                int IDuscita = Integer.parseInt(KeyNomiEspUscite[i].toString());
                panel1 = new javax.swing.JPanel(new GridBagLayout());
                panel1.setOpaque(true);
                panel1.setBackground(new java.awt.Color(255, 255, 255));
                panel1.setName((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                // Caso di anomalie in periferiche presenti;

                // INSERIMENTO BATTERIA  ;
                // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO PER LA RETE, SE NON C'E' BATTERIA;
                if(!EspUsciteAnomalieBatteria.containsKey(IDuscita) && EspUsciteAnomalieRete.containsKey(IDuscita))
                {
                    // For outputs, the Rete case is checked before the battery block. When there
                    // is no battery anomaly, a matching Rete entry shades the panel here, because
                    // the Rete block below sets no colour. Without a match, the background stays
                    // the white set above.
                    if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteAnomalieRete.get(IDuscita).toString()))
                    {
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(220,220, 220));
                    }
                }
                
                // When a battery anomaly exists, it alone decides the shading, because the Rete
                // check above was skipped.
                if(EspUsciteAnomalieBatteria.containsKey(IDuscita))
                { 
                    // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO;
                    if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteAnomalieBatteria.get(IDuscita).toString()))
                    {
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(220,220, 220));
                    }
                    else
                    {
                        panel1.setForeground(new java.awt.Color(0, 0, 255));
                        panel1.setBackground(new java.awt.Color(255, 255, 255));
                    }
                    
                    // CREAZIONE DEL PANEL ;
                    JLabel label1 = new javax.swing.JLabel();
                    label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                    label1.setForeground(new java.awt.Color(0, 0, 255));
                    label1.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;

                    panel1.add(label1,gridBagConstraints);
                    nomeInserito =true; 
                    IndiceRiga++;
                    
                    // BATTERIA;
                    JLabel label3 = new javax.swing.JLabel();
                    label3.setText("Batteria");
                    label3.setForeground(new java.awt.Color(255, 103, 103));
                    label3.setFont(font1);
                    label3.setName((EspUsciteAnomalieBatteria.get(IDuscita)).toString() + "_Batteria");
                    java.awt.Color c = panel1.getBackground();

                    label3.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label3,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label3,gridBagConstraints);
                    IndiceRiga++;
                }

                // INSERIMENTO RETE ;
                if(EspUsciteAnomalieRete.containsKey(IDuscita))
                {
                    if(!nomeInserito)
                    {
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        nomeInserito =true;
                        IndiceRiga++;
                    }
                    
                    // RETE;
                    JLabel label4 = new javax.swing.JLabel();
                    label4.setText("Rete");
                    label4.setForeground(new java.awt.Color(255, 103, 103));
                    label4.setFont(font1);
                    label4.setName((EspUsciteAnomalieRete.get(IDuscita)).toString() + "_Rete");
                    java.awt.Color c = panel1.getBackground();

                    label4.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label4,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);

                    panel1.add(label4,gridBagConstraints);
                    IndiceRiga++;
                }

                // INSERIMENTO FUSIBILE ;
                if(EspUsciteAnomalieFusibile1.containsKey(IDuscita))
                {
                    // Only an output with Fusibile as its sole service reaches this test. A Rete
                    // entry would already have added the name row.
                    if(!nomeInserito)
                    {
                        // VERIFICO SE IL PANNELLO DEVE ESSERE EVIDENZIATO;
                        if(PerifericheAssociateAreaEvidenziata != null && PerifericheAssociateAreaEvidenziata.containsValue(EspUsciteAnomalieFusibile1.get(IDuscita).toString()))
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(220,220, 220));
                        }
                        else
                        {
                            panel1.setForeground(new java.awt.Color(0, 0, 255));
                            panel1.setBackground(new java.awt.Color(255, 255, 255));
                        }
                        
                        // CREAZIONE DEL PANEL ;
                        JLabel label1 = new javax.swing.JLabel();
                        label1.setText((String)ConfigurazioneCentrale.nomiEspansioniUscite.get(IDuscita));
                        label1.setForeground(new java.awt.Color(0, 0, 255));
                        label1.setFont(font);

                        gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;

                        panel1.add(label1,gridBagConstraints);
                        
                        nomeInserito =true;
                        IndiceRiga++;
                    }

                    // FUSIBILE;
                    JLabel label5 = new javax.swing.JLabel();
                    label5.setText("Fusibile");
                    label5.setForeground(new java.awt.Color(255, 103, 103));   
                    label5.setFont(font1);
                    label5.setName((EspUsciteAnomalieFusibile1.get(IDuscita)).toString() + "_Fusibile1");
                    java.awt.Color c = panel1.getBackground();

                    label5.addMouseListener(new java.awt.event.MouseAdapter() 
                    {
                        public void mouseClicked(java.awt.event.MouseEvent evt){panelPerifericheMouseClicked(evt,label5,c);}
                    });

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = IndiceColonna;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.anchor=GridBagConstraints.CENTER;
                    gridBagConstraints.insets = new java.awt.Insets(0,0,0,0);
                    
                    panel1.add(label5,gridBagConstraints);
                        IndiceRiga++;
                    }
                
                // INSERIMENTO ESPANSIONE ;
                Component[] componenti = panel1.getComponents();
                if(componenti.length >0)
                {
                    panelsEsUscite[count]=panel1;
                    count++;
                }
            }
        }
       
        JPanel listaPeriferichePanel = new javax.swing.JPanel();
        listaPeriferichePanel.setLayout(new java.awt.GridBagLayout());
        listaPeriferichePanel.setOpaque(true);
        listaPeriferichePanel.setBackground(new java.awt.Color(255, 255, 255));
        indiceRiga=0;
    
        // AGGIUNTA DELLA CENTRALE ;
        JPanel panelCentrale_Comunicatore = panelsCentr_Comu[0];
        if(panelCentrale_Comunicatore == null)
            panelCentrale_Comunicatore = new JPanel(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(0,1,1,3);

        listaPeriferichePanel.add(panelCentrale_Comunicatore, gridBagConstraints);
        
        indiceRiga++;
        
        // AGGIUNTA DELLE ESPANSIONI AD INGRESSO ;
       
        JPanel espIngressi = new JPanel(new java.awt.BorderLayout());
        
        if(panelsEsIngressi.length>0)
        {
            JLabel label_ING = new JLabel("ESPANSIONI INGRESSO");
            x = (840*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            label_ING.setPreferredSize(new Dimension(x,y));
            label_ING.setHorizontalAlignment(SwingConstants.CENTER);
            label_ING.setFont(font);
            label_ING.setForeground(new Color(255,0,0));
            label_ING.setBackground(new java.awt.Color(230,230, 230));
            label_ING.setOpaque(true);
            espIngressi.add(label_ING,BorderLayout.NORTH);
            
            JPanel panelEspIngressi = SistemaPanelsInColonna(panelsEsIngressi);
            espIngressi.add(panelEspIngressi,BorderLayout.CENTER);
        }  
        
        // AGGIUNTA DELLE ESPANSIONI AD USCITE ;
        JPanel espUscite = new JPanel(new java.awt.BorderLayout());
        
        if(panelsEsUscite.length>0)
        {
            JLabel label_USC = new JLabel("ESPANSIONI USCITA");
            x = (840*PercRiduzioneLarghezza)/100;
            y = (23*PercRiduzioneAltezza)/100;
            label_USC.setPreferredSize(new Dimension(x,y));
            label_USC.setHorizontalAlignment(SwingConstants.CENTER);
            label_USC.setFont(font);
            label_USC.setForeground(new Color(255,0,0));
            label_USC.setBackground(new java.awt.Color(230,230, 230));
            label_USC.setOpaque(true);
            espUscite.add(label_USC,BorderLayout.NORTH);
            
            JPanel panelEspUscite = SistemaPanelsInColonna(panelsEsUscite);
            espUscite.add(panelEspUscite,BorderLayout.CENTER);
        }
            
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10,1,1,5);

        listaPeriferichePanel.add(espIngressi, gridBagConstraints);
        indiceRiga++;
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = indiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(10,1,1,5);

        listaPeriferichePanel.add(espUscite, gridBagConstraints);
        indiceRiga++;
        
        // CALCOLO DELL'ALTEZZA DEL PANNELLO ;
        int alt = panelCentrale_Comunicatore.getPreferredSize().height +  espIngressi.getPreferredSize().height + espUscite.getPreferredSize().height;
       
        // Inserimento del pannello
        scrollArea = new javax.swing.JScrollPane(listaPeriferichePanel);
        x = (900*PercRiduzioneLarghezza)/100;
        y = alt + (50*PercRiduzioneAltezza)/100 ;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        perifericheAnomaliaPanel.add(scrollArea,BorderLayout.NORTH);
        perifericheAnomaliaPanel.revalidate();
        perifericheAnomaliaPanel.repaint();
        perifericheAnomaliaPanel.grabFocus();   
        // The selection was emptied above, and the caller restores it after this returns.
        panelDaModificare = false; 
    }
     
    /**
     * Places the given panels in a GridBagLayout, six per row from left to right. Panel i goes to
     * column i % 6 and row i / 6, so 8 panels fill row 0 and columns 0 and 1 of row 1. Each panel
     * is anchored to the top of its cell with 8 pixels on each side, so panels of different
     * heights line up at the top. An empty array gives an empty white panel.
     */
    public JPanel SistemaPanelsInColonna(JPanel[] panelsDaSistemare)
    {
        // DISPOSIZIONE DEI PANEL SU RIGHE DA SEI COLONNE ;
        JPanel panelSistemato = new JPanel();
        panelSistemato.setLayout(new java.awt.GridBagLayout());
        panelSistemato.setOpaque(true);
        panelSistemato.setBackground(new java.awt.Color(255, 255, 255));
        GridBagConstraints gridBagConstraints;
        int IndiceRiga = 0;
        int IndiceColonna = 0;
    
        for(int i=0;i<panelsDaSistemare.length;i++)
        {
            JPanel PanelTemp = new JPanel();
            PanelTemp= panelsDaSistemare[i];
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = IndiceColonna;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.anchor=GridBagConstraints.NORTH;
            gridBagConstraints.insets = new java.awt.Insets(0,8,0,8);
            
            // Columns 0 to 4 step right. After column 5, the next panel starts a new row at column
            // 0.
            if(IndiceColonna < 5)
            {
                IndiceColonna++;
            }
            else
            {
                IndiceColonna=0;
                IndiceRiga++;
            }
            
            panelSistemato.add(PanelTemp, gridBagConstraints);
        } 
        
        return (panelSistemato);
    }
    
    /**
     * Takes one character per area position, where '1' marks an area in anomaly and any other
     * character does not. When the mask differs, ignoring case, from the last one, it rebuilds
     * AreeAnomalia and PerifericheAssociateAreeAnomalia and redraws the area grid. An unchanged
     * mask leaves the grid and its selected areas untouched. A null mask throws at the first
     * comparison.
     */
    public void setMaskAreeInAnomalia(String mask)
    {
        LinkedHashMap[] PerifericheAssociateAree;
        
        MaskAreeAnomalie = mask;
        if(!MaskAreeAnomalie.equalsIgnoreCase(MaskAreeAnomalieOLD))
        {
            panelDaModificare = true;
            // Entry i pairs the i-th name in getNomiAree() iteration order with its peripheral map
            // from the configuration. A name without a map gives null. Positions past the number
            // of names look up the empty string.
            PerifericheAssociateAree = new LinkedHashMap[ConfigurazioneCentrale.getNumeroAreeCentrale()];
            Object[] values = ConfigurazioneCentrale.getNomiAree().values().toArray();
            for(int i=0;i<ConfigurazioneCentrale.getNumeroAreeCentrale();i++)
            {
                String nomeArea = (i < values.length) ? String.valueOf(values[i]) : "";
                PerifericheAssociateAree[i] = new LinkedHashMap();
                LinkedHashMap temp = (LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                PerifericheAssociateAree[i] = temp;
            }
            
            // For example, "0101" gives NumeroAreeAnomalia = 2.
            NumeroAreeAnomalia = 0;
            for(int i = 0;i<MaskAreeAnomalie.length();i++)
            {
                if(MaskAreeAnomalie.charAt(i) =='1')
                {
                    NumeroAreeAnomalia++;
                }
            }

            AreeAnomalia = new String[NumeroAreeAnomalia];
            PerifericheAssociateAreeAnomalia = new LinkedHashMap[NumeroAreeAnomalia];
            for(int i=0;i<NumeroAreeAnomalia;i++)
            {
                PerifericheAssociateAreeAnomalia[i] = new LinkedHashMap();
            }
            
            int ii = 0;
            LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
            // The position of each '1' serves both as the key into getNomiAree() and as the index
            // into PerifericheAssociateAree. The names and maps line up only when the area keys
            // are the Integers 0, 1, 2 and so on in iteration order, and every '1' must sit below
            // getNumeroAreeCentrale(). With "0101", AreeAnomalia holds the names under keys 1 and
            // 3.
            for(int i = 0;i<MaskAreeAnomalie.length();i++)
            {
                if(MaskAreeAnomalie.charAt(i) =='1')
                {
                    AreeAnomalia[ii] = (String)NomiAree.get(i);
                    PerifericheAssociateAreeAnomalia[ii] = PerifericheAssociateAree[i];
                    ii++;
                }
            }
            
            // The mask is saved only after the arrays are rebuilt, and then the grid is redrawn.
            // panelDaModificare stays raised, so the next setMaskPerifericheAnomaliaFusibile4 call
            // also redraws the peripherals.
            MaskAreeAnomalieOLD = MaskAreeAnomalie;
            aggiornaPanelAree();
        }
    }
    
    /**
     * Splits the mask on single spaces and needs at least nine parts, with part 8 at least six
     * characters long. Parts 0 and 1 give the input expansions in anomaly, parts 2 and 3 the
     * output expansions, and the sixth character of part 8 the central unit. Each group is rebuilt
     * only if one of its parts changed, ignoring case. The method raises panelDaModificare but
     * draws nothing itself.
     */
    public void setMaskPerifericheAnomaliaRete(String maskRete)
    {
        maskPerifericheAnomalieRete = maskRete.split(" ");
        
        // Verifico l'esistenza di modifiche;
         if(!maskPerifericheAnomalieRete[0].equalsIgnoreCase(maskPerifericheAnomalieReteOLD[0]) || !maskPerifericheAnomalieRete[1].equalsIgnoreCase(maskPerifericheAnomalieReteOLD[1]))
         {
            // The map is replaced rather than cleared, so expansions whose bit went back to '0'
            // drop out.
            EspIngressiAnomalieRete = new LinkedHashMap();
            panelDaModificare = true;
            // Tratto gli ingressi;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for(int i=0;i<maskPerifericheAnomalieRete[0].length();i++)
            {
                if(maskPerifericheAnomalieRete[0].charAt(i)=='1')
                {
                    // The bit position is the ID: "0010000000000000" in part 0 marks input
                    // expansion 2.
                    int IDesp = i;
                    // An ID with no configured name gets "Esp Ingresso". The panel builders walk
                    // only keys of nomiEspansioniIngressi, so such an entry is drawn only if that
                    // key exists.
                    if(NomiEspansioniIngresso.get(i) != null)
                        EspIngressiAnomalieRete.put(IDesp,NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiAnomalieRete.put(IDesp,"Esp Ingresso");
                }
            }
            
            // Both parts are stored on every rebuild, so the next comparison covers both.
            maskPerifericheAnomalieReteOLD[0] = maskPerifericheAnomalieRete[0];
            
            for(int i=0;i<maskPerifericheAnomalieRete[1].length();i++)
            {   
                if(maskPerifericheAnomalieRete[1].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    // A '1' at position 0 of part 1 marks expansion 16, and position 14 marks 30,
                    // the highest ID the panel builders count.
                    if(NomiEspansioniIngresso.get(i+16) != null)
                        EspIngressiAnomalieRete.put(IDesp, NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiAnomalieRete.put(IDesp,"Esp Ingresso");
                }
            }
            
            maskPerifericheAnomalieReteOLD[1] = maskPerifericheAnomalieRete[1];       
         }
        
        // Tratto le uscite;
        if(!maskPerifericheAnomalieRete[2].equalsIgnoreCase(maskPerifericheAnomalieReteOLD[2]) || !maskPerifericheAnomalieRete[3].equalsIgnoreCase(maskPerifericheAnomalieReteOLD[3]))
        {
            // Outputs follow the same rules with parts 2 and 3 and the placeholder "Esp Uscita".
            EspUsciteAnomalieRete = new LinkedHashMap();
            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for(int i=0;i<maskPerifericheAnomalieRete[2].length();i++)
            {
                if(maskPerifericheAnomalieRete[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if(NomiEspansioniUscite.get(i) != null)
                        EspUsciteAnomalieRete.put(IDesp, NomiEspansioniUscite.get(i));
                    else
                        EspUsciteAnomalieRete.put(IDesp, "Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieReteOLD[2] = maskPerifericheAnomalieRete[2];
            for(int i=0;i<maskPerifericheAnomalieRete[3].length();i++)
            {   
                if(maskPerifericheAnomalieRete[3].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    if(NomiEspansioniUscite.get(i+16) != null)
                        EspUsciteAnomalieRete.put(IDesp, NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteAnomalieRete.put(IDesp, "Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieReteOLD[3] = maskPerifericheAnomalieRete[3];    
        }
        
        // Verifico l'anomalia della centrale;
        if(!maskPerifericheAnomalieRete[8].equalsIgnoreCase(maskPerifericheAnomalieReteOLD[8]))
        {
            panelDaModificare = true;
            CentraleAnomalieRete = new LinkedHashMap();
            CentraleAnomalieRete = new LinkedHashMap();
            // The map gets its single entry only when the sixth character of part 8 is '1'. A
            // change elsewhere in part 8 still rebuilds the map and raises the flag, but adds
            // nothing.
            if(maskPerifericheAnomalieRete[8].charAt(5)=='1')
                CentraleAnomalieRete.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieReteOLD[8] = maskPerifericheAnomalieRete[8];
        }
    }

    /**
     * Applies the same decoding as the Rete setter to fill the Batteria maps. As with Rete,
     * nothing is drawn until setMaskPerifericheAnomaliaFusibile4 sees the raised flag.
     */
    public void setMaskPerifericheAnomaliaBatteria(String maskBatteria)
    {
        maskPerifericheAnomalieBatteria = maskBatteria.split(" ");

        // Verifico l'esistenza di modifiche;
        if(!maskPerifericheAnomalieBatteria[0].equalsIgnoreCase(maskPerifericheAnomalieBatteriaOLD[0]) || !maskPerifericheAnomalieBatteria[1].equalsIgnoreCase(maskPerifericheAnomalieBatteriaOLD[1]))
        {
            EspIngressiAnomalieBatteria = new LinkedHashMap();
            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for(int i=0;i<maskPerifericheAnomalieBatteria[0].length();i++)
            {
                if(maskPerifericheAnomalieBatteria[0].charAt(i)=='1')
                {
                    int IDesp = i;
                    if(NomiEspansioniIngresso.get(i) != null)
                        EspIngressiAnomalieBatteria.put(IDesp,NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiAnomalieBatteria.put(IDesp,"Esp Ingresso");
                }
            }
            
            maskPerifericheAnomalieBatteriaOLD[0] = maskPerifericheAnomalieBatteria[0];
            
            for(int i=0;i<maskPerifericheAnomalieBatteria[1].length();i++)
            {   
                if(maskPerifericheAnomalieBatteria[1].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    if(NomiEspansioniIngresso.get(i+16) != null)
                        EspIngressiAnomalieBatteria.put(IDesp, NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiAnomalieBatteria.put(IDesp, "Esp Ingresso");
                }
            }
            
            maskPerifericheAnomalieBatteriaOLD[1] = maskPerifericheAnomalieBatteria[1];  
        }
        
        if(!maskPerifericheAnomalieBatteria[2].equalsIgnoreCase(maskPerifericheAnomalieBatteriaOLD[2]) || !maskPerifericheAnomalieBatteria[3].equalsIgnoreCase(maskPerifericheAnomalieBatteriaOLD[3]))
        {
            EspUsciteAnomalieBatteria = new LinkedHashMap();
            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for(int i=0;i<maskPerifericheAnomalieBatteria[2].length();i++)
            {
                if(maskPerifericheAnomalieBatteria[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if(NomiEspansioniUscite.get(i) != null)
                        EspUsciteAnomalieBatteria.put(IDesp,NomiEspansioniUscite.get(i));
                    else
                        EspUsciteAnomalieBatteria.put(IDesp,"Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieBatteriaOLD[2] = maskPerifericheAnomalieBatteria[2];
            for(int i=0;i<maskPerifericheAnomalieBatteria[3].length();i++)
            {   
                if(maskPerifericheAnomalieBatteria[3].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    if(NomiEspansioniUscite.get(i+16) != null)
                        EspUsciteAnomalieBatteria.put(IDesp,NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteAnomalieBatteria.put(IDesp,"Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieBatteriaOLD[3] = maskPerifericheAnomalieBatteria[3]; 
        }
        
        // Verifico l'anomalia della centrale;
        if(!maskPerifericheAnomalieBatteria[8].equalsIgnoreCase(maskPerifericheAnomalieBatteriaOLD[8]))
        {
            panelDaModificare = true;
            // Replaced on any change to part 8, so a cleared sixth character removes the
            // central-unit battery entry.
            CentraleAnomalieBatteria = new LinkedHashMap();
            if(maskPerifericheAnomalieBatteria[8].charAt(5)=='1')
                CentraleAnomalieBatteria.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieBatteriaOLD[8] = maskPerifericheAnomalieBatteria[8];
        }
    }
    
    /**
     * Applies the same decoding again to fill the Fusibile1 maps, which are the only fuse maps
     * kept for expansions. Their labels show "Fusibile".
     */
    public void setMaskPerifericheAnomaliaFusibile1(String maskFusibile1)
    {
        maskPerifericheAnomalieFusibile1 = maskFusibile1.split(" ");
        
        // Verifico l'esistenza di modifiche;
        if(!maskPerifericheAnomalieFusibile1[0].equalsIgnoreCase(maskPerifericheAnomalieFusibile1OLD[0]) || !maskPerifericheAnomalieFusibile1[1].equalsIgnoreCase(maskPerifericheAnomalieFusibile1OLD[1]))
        {
            EspIngressiAnomalieFusibile1 = new LinkedHashMap();
            panelDaModificare = true;
            LinkedHashMap NomiEspansioniIngresso = ConfigurazioneCentrale.nomiEspansioniIngressi;
            for(int i=0;i<maskPerifericheAnomalieFusibile1[0].length();i++)
            {
                if(maskPerifericheAnomalieFusibile1[0].charAt(i)=='1')
                {
                    int IDesp = i;
                    if(NomiEspansioniIngresso.get(i) != null)
                        EspIngressiAnomalieFusibile1.put(IDesp,NomiEspansioniIngresso.get(i));
                    else
                        EspIngressiAnomalieFusibile1.put(IDesp,"Esp Ingresso");
                }
            }
            
            maskPerifericheAnomalieFusibile1OLD[0] = maskPerifericheAnomalieFusibile1[0];
            
            for(int i=0;i<maskPerifericheAnomalieFusibile1[1].length();i++)
            {   
                if(maskPerifericheAnomalieFusibile1[1].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    if(NomiEspansioniIngresso.get(i+16) != null)
                        EspIngressiAnomalieFusibile1.put(IDesp,NomiEspansioniIngresso.get(i+16));
                    else
                        EspIngressiAnomalieFusibile1.put(IDesp,"Esp Ingresso");
                }
            }
            
            maskPerifericheAnomalieFusibile1OLD[1] = maskPerifericheAnomalieFusibile1[1]; 
        }
        
        if(!maskPerifericheAnomalieFusibile1[2].equalsIgnoreCase(maskPerifericheAnomalieFusibile1OLD[2]) || !maskPerifericheAnomalieFusibile1[3].equalsIgnoreCase(maskPerifericheAnomalieFusibile1OLD[3]))
        {
            EspUsciteAnomalieFusibile1 = new LinkedHashMap();
            panelDaModificare = true;
            LinkedHashMap NomiEspansioniUscite = ConfigurazioneCentrale.nomiEspansioniUscite;
            for(int i=0;i<maskPerifericheAnomalieFusibile1[2].length();i++)
            {
                if(maskPerifericheAnomalieFusibile1[2].charAt(i)=='1')
                {
                    int IDesp = i;
                    if(NomiEspansioniUscite.get(i) != null)
                        EspUsciteAnomalieFusibile1.put(IDesp,NomiEspansioniUscite.get(i));
                    else
                        EspUsciteAnomalieFusibile1.put(IDesp,"Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieFusibile1OLD[2] = maskPerifericheAnomalieFusibile1[2];
            for(int i=0;i<maskPerifericheAnomalieFusibile1[3].length();i++)
            {   
                if(maskPerifericheAnomalieFusibile1[3].charAt(i)=='1')
                {
                    // Esp 16->30 indice IDesp+16
                    int IDesp = i+16;
                    if(NomiEspansioniUscite.get(i+16) != null)
                        EspUsciteAnomalieFusibile1.put(IDesp, NomiEspansioniUscite.get(i+16));
                    else
                        EspUsciteAnomalieFusibile1.put(IDesp, "Esp Uscita");
                }
            }
            
            maskPerifericheAnomalieFusibile1OLD[3] = maskPerifericheAnomalieFusibile1[3];   
        }
        
        if(!maskPerifericheAnomalieFusibile1[8].equalsIgnoreCase(maskPerifericheAnomalieFusibile1OLD[8]))
        {
            // Verifico l'anomalia della centrale;
            panelDaModificare = true;
            // As for Rete and Batteria, only the sixth character of part 8 sets the entry.
            CentraleAnomalieFusibile1 = new LinkedHashMap();
            if(maskPerifericheAnomalieFusibile1[8].charAt(5)=='1')
                CentraleAnomalieFusibile1.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieFusibile1OLD[8] = maskPerifericheAnomalieFusibile1[8];
        }
    }
    
    /**
     * Reads only part 8, yet the split must still produce at least nine parts. The central-unit
     * Fusibile2 entry follows that part's sixth character.
     */
    public void setMaskPerifericheAnomaliaFusibile2(String maskFusibile2)
    {
        maskPerifericheAnomalieFusibile2 = maskFusibile2.split(" ");
        
        // Verifico l'anomalia della centrale;
        if(!maskPerifericheAnomalieFusibile2[8].equalsIgnoreCase(maskPerifericheAnomalieFusibile2OLD[8]))
        {
            panelDaModificare = true;
            CentraleAnomalieFusibile2 = new LinkedHashMap();
            // The map is replaced, so an entry set by an earlier mask disappears when its
            // character is no longer '1'.
            if(maskPerifericheAnomalieFusibile2[8].charAt(5)=='1')
                CentraleAnomalieFusibile2.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieFusibile2OLD[8] = maskPerifericheAnomalieFusibile2[8];
        }      
    }
    
    /**
     * Same as the Fusibile2 setter, for the central-unit Fusibile3 entry only.
     */
    public void setMaskPerifericheAnomaliaFusibile3(String maskFusibile3)
    {
        maskPerifericheAnomalieFusibile3 = maskFusibile3.split(" ");
        
        // Verifico l'anomalia della centrale;
        if(!maskPerifericheAnomalieFusibile3[8].equalsIgnoreCase(maskPerifericheAnomalieFusibile3OLD[8]))
        {
            panelDaModificare = true;
            CentraleAnomalieFusibile3 = new LinkedHashMap();
            if(maskPerifericheAnomalieFusibile3[8].charAt(5)=='1')
                CentraleAnomalieFusibile3.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieFusibile3OLD[8] = maskPerifericheAnomalieFusibile3[8];
        }      
    }
    
    /**
     * Last of the mask setters in call order. After updating the central-unit Fusibile4 entry, it
     * redraws the peripheral grid if this setter or any earlier one, including
     * setMaskAreeInAnomalia, raised panelDaModificare since the last rebuild.
     */
    public void setMaskPerifericheAnomaliaFusibile4(String maskFusibile4)
    {
        maskPerifericheAnomalieFusibile4 = maskFusibile4.split(" ");
        
        // Verifico l'anomalia della centrale;
        if(!maskPerifericheAnomalieFusibile4[8].equalsIgnoreCase(maskPerifericheAnomalieFusibile4OLD[8]))
        {
            panelDaModificare = true;
            CentraleAnomalieFusibile4 = new LinkedHashMap();
            if(maskPerifericheAnomalieFusibile4[8].charAt(5)=='1')
                CentraleAnomalieFusibile4.put("Centrale", "Centrale");
            
            maskPerifericheAnomalieFusibile4OLD[8] = maskPerifericheAnomalieFusibile4[8];
        } 
        
        // The rebuild lowers the flag again, so repeated calls with unchanged masks draw nothing.
        if(panelDaModificare == true)
            aggiornaPanelPeriferiche();
       
    }
    
    /**
     * Toggles the clicked area panel between 213 grey (selected) and white, and adds or removes
     * its area in IndiciAreeDaDisinserire. A panel showing the 230 hover grey counts as
     * unselected, so the first click on any panel selects it.
     */
    public void panelAreeMouseClicked(java.awt.event.MouseEvent evt, int progressivo)
    {
        Color selezionato = new java.awt.Color(213,213,213);
        Color deselezionato = new java.awt.Color(255,255,255);

        JPanel Panel = panelsAnomalie[progressivo];
        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
       
        // Selection is read from the panel's colour alone, so anything that repaints panels white
        // also cancels their selected look.
        Color c = Panel.getBackground();
        if(c.equals(selezionato))
        {
             Panel.setBackground(deselezionato);
             
             // The area key is found by comparing each configured name with the panel name,
             // ignoring case. The first match wins, so areas sharing a name share one entry.
             for(int i=0;i<keyAree.length;i++)
             {
                 String nomeTemp = (String)NomiAree.get(keyAree[i]);
                 if(nomeTemp.equalsIgnoreCase(panelsAnomalie[progressivo].getName()))
                 {
                    // Both branches stop at the first matching key, whether by return or by break,
                    // and nothing follows in either branch.
                    IndiciAreeDaDisinserire.remove(keyAree[i]); 
                    return;
                 } 
             }
        }
        else
        {
            Panel.setBackground(selezionato);
            
            for(int i=0;i<keyAree.length;i++)
            {
                String nomeTemp = (String)NomiAree.get(keyAree[i]);
                if(nomeTemp.equalsIgnoreCase(panelsAnomalie[progressivo].getName()))
                {
                    IndiciAreeDaDisinserire.put(keyAree[i], nomeTemp); 
                    break;
                } 
            }
        }
    }
    
    /**
     * Gives the hovered panel the 230 hover grey unless it is selected, resets every other
     * unselected panel to white, and redraws the peripherals with this area's ones shaded. No exit
     * handler exists, so the hover colour goes only when another area panel is entered or the grid
     * is rebuilt.
     */
    public void panelAreeMouseEntered(java.awt.event.MouseEvent evt, int progressivo)
    {
        java.awt.Color entered = new java.awt.Color(230,230, 230);
        java.awt.Color exited = new java.awt.Color(255,255,255);
        java.awt.Color selezionato = new java.awt.Color(213,213,213);
        
        // Deseleziono tutti i panel non selezionati ;
        Color c;
        // Selected panels keep their 213 grey, so several areas can stay selected while the mouse
        // moves between them.
        for(int i=0;i<panelsAnomalie.length;i++)
        {
            if(i!=progressivo && !(panelsAnomalie[i].getBackground().equals(selezionato)))
            {
                panelsAnomalie[i].setBackground(exited);
            }
        }  
        
        JPanel Panel = panelsAnomalie[progressivo];
        
        c = Panel.getBackground();
        
        // A panel already in hover grey or selected is left as it is.
        if(!(c.equals(entered) || c.equals(selezionato)))
        {
            Panel.setBackground(entered);
        }
        
        // Every hover rebuilds the whole peripheral panel, and the rebuild empties
        // IndiciPerifericheSelezionate, so the selection is kept aside, put back afterwards and
        // its labels marked again. The entry is null for an area with no associated peripherals,
        // and then nothing is highlighted.
        LinkedHashMap perifericheSelezionate = new LinkedHashMap(IndiciPerifericheSelezionate);
        aggiornaPanelPeriferiche_Ed_Evidenzia(PerifericheAssociateAreeAnomalia[progressivo]);
        IndiciPerifericheSelezionate.putAll(perifericheSelezionate);
        Utili.ripristinaSelezione(perifericheAnomaliaPanel, IndiciPerifericheSelezionate, new java.awt.Color(195,195, 195));
        System.out.println("ENTRATO");
    }
    
    /**
     * Toggles a service label between 195 grey (selected) and the block background passed in as
     * ColorPanel, keeping IndiciPerifericheSelezionate in step. Selecting puts the key built from
     * the label name, with the full label name as value. Deselecting removes the same key.
     */
    public void panelPerifericheMouseClicked(java.awt.event.MouseEvent evt, JLabel label, Color ColorPanel)
    {
        // UNO SCAMBIO DI COLORE DEL COMANDO SELEZIONATO ;
        Color selezionato = new java.awt.Color(195,195, 195);
        
        // Label names have the form "<name>_<service>", for example "CENTRALE_Batteria" or
        // "<expansion>_Fusibile1". The text before the last underscore is looked up as an
        // expansion name, as no service name contains one, so an expansion name may itself
        // contain "_". With no underscore, fin is -1 and both parts below become the whole name.
        String nomePerifericaSelezionato = label.getName();
        int fin = -1;
        fin = nomePerifericaSelezionato.lastIndexOf("_");
        String nomePerifericaSelezionato1 = "";
        if(fin != -1)
            nomePerifericaSelezionato1 = nomePerifericaSelezionato.substring(0,fin);
        else
            nomePerifericaSelezionato1 = nomePerifericaSelezionato;
            
        // The service is the text after the last underscore. The fuse labels show "Fusibile" but
        // carry "Fusibile1" as their service.
        String servizio = nomePerifericaSelezionato.substring(fin+1);
        
        // A label never clicked has its default background rather than 195 grey, so the first
        // click takes the select branch.
        Color c = label.getBackground();
        if(c.equals(selezionato))
        {
            label.setOpaque(true);
            label.setBackground(ColorPanel);
            
            // Rimozione da IndiciPerifericheSelezionate;
            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            // The name prefix is looked up first among the values of getHashMap()[1], giving
            // classes 1 and 2, then among those of getHashMap()[7], giving classes 3 and 4.
            // containsValue needs an exact match, even though the key search after it ignores
            // case, and an input match wins over an output one.
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];
            String KeyPeriferica="";
            if(EspIngressi.containsValue(nomePerifericaSelezionato1))
            {
                Object keyPerifericaSelezionata="";
                Object[] IDespansioni = EspIngressi.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++)
                {
                    Object key = IDespansioni[i];
                    if(nomePerifericaSelezionato1.equalsIgnoreCase((String)EspIngressi.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                
                // Keys below 16 become class 1 with their own ID, and the others become class 2
                // with ID minus 16. For example, key 3 with service Rete gives "CL=1_ID=3_Rete",
                // and key 20 gives "CL=2_ID=4_Rete". Removal rebuilds exactly the key that
                // insertion built, so a second click undoes the first.
                if(Integer.parseInt(keyPerifericaSelezionata.toString()) < 16 )
                {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_"+servizio;
                    
                }
                else
                {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16) + "_"+servizio;
                }

                // Removing a key that is absent, as after a rebuild emptied the map, changes
                // nothing.
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;
            }
            else
            {   
                if(EspUscite.containsValue(nomePerifericaSelezionato1))
                {
                    Object keyPerifericaSelezionata="";
                    Object[] IDespansioni = EspUscite.keySet().toArray();
                    for(int i=0;i<IDespansioni.length;i++)
                    {
                        Object key = IDespansioni[i];
                        if(nomePerifericaSelezionato1.equalsIgnoreCase((String)EspUscite.get(key)))
                        {
                            keyPerifericaSelezionata = key;
                            break;
                        }
                    }
                    
                    // Output keys use classes 3 and 4 with the same split at 16: key 18 with
                    // Batteria gives "CL=4_ID=2_Batteria".
                    if(Integer.parseInt(keyPerifericaSelezionata.toString()) < 16 )
                    {
                        KeyPeriferica = "CL=3_ID=";
                        KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_"+servizio;
                    }
                    else
                    {
                        KeyPeriferica = "CL=4_ID=";
                        KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16) + "_"+servizio;
                    }
                    
                    IndiciPerifericheSelezionate.remove(KeyPeriferica);
                    return;
                }
                else
                {
                    // Only names containing CENTRALE, in any case, reach this step, which covers
                    // the "CENTRALE_<service>" labels. Any other unmatched name leaves the map
                    // unchanged, though the label has already changed colour.
                    if(nomePerifericaSelezionato.toUpperCase().contains("CENTRALE"))
                    {
                        String keyPerifericaSelezionata = "CL=E_ID=0_"+servizio;
                        IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
                    }
                }
            } 
        }
        else
        {
            label.setOpaque(true);
            label.setBackground(selezionato);

            // Inserimento in IndiciPerifericheSelezionate;
            LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
            LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];
            String KeyPeriferica="";

            if(EspIngressi.containsValue(nomePerifericaSelezionato1))
            {
                Object keyPerifericaSelezionata="";
                Object[] IDespansioni = EspIngressi.keySet().toArray();
                for(int i=0;i<IDespansioni.length;i++)
                {
                    Object key = IDespansioni[i];
                    if(nomePerifericaSelezionato1.equalsIgnoreCase((String)EspIngressi.get(key)))
                    {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }

                if(Integer.parseInt(keyPerifericaSelezionata.toString()) < 16 )
                {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_"+servizio;
                }
                else
                {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16) + "_"+servizio;
                }

                // The stored value is the whole label name, for example "<expansion>_Rete", not
                // the expansion name alone.
                IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
                return;
            }
            else
            { 
                if(EspUscite.containsValue(nomePerifericaSelezionato1))
                {
                    Object keyPerifericaSelezionata="";
                    Object[] IDespansioni = EspUscite.keySet().toArray();
                    for(int i=0;i<IDespansioni.length;i++)
                    {
                        Object key = IDespansioni[i];
                        if(nomePerifericaSelezionato1.equalsIgnoreCase((String)EspUscite.get(key)))
                        {
                            keyPerifericaSelezionata = key;
                            break;
                        }
                    }
                    
                    if(Integer.parseInt(keyPerifericaSelezionata.toString()) < 16 )
                    {
                        KeyPeriferica = "CL=3_ID=";
                        KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata + "_"+servizio;
                    }
                    else
                    {
                        KeyPeriferica = "CL=4_ID=";
                        KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString())-16) + "_"+servizio;
                    }
                    
                    IndiciPerifericheSelezionate.put(KeyPeriferica,nomePerifericaSelezionato);
                    return;
                }
                else
                {
                    if(nomePerifericaSelezionato.toUpperCase().contains("CENTRALE"))
                    {
                        // Every central-unit service shares ID 0, for example
                        // "CL=E_ID=0_Fusibile3".
                        String keyPerifericaSelezionata = "CL=E_ID=0_"+servizio;
                        IndiciPerifericheSelezionate.put(keyPerifericaSelezionata,nomePerifericaSelezionato);
                    }
                }
            } 
        }
    }
    
    /**
     * Entering or leaving the peripheral area clears the message bar, and each call rebuilds its
     * contents.
     */
    private void perifericheAnomaliaPanelMouseEntered(java.awt.event.MouseEvent evt) 
    {
        setMessaggio("");
    }
    
    private void perifericheAnomaliaPanelMouseExited(java.awt.event.MouseEvent evt) 
    {
        setMessaggio("");
    }
    
    /**
     * Counts the areas in the last mask that differed from its predecessor, or 0 before any mask.
     */
    public int getNumeroAreeInAnomalia()
    {
        return(NumeroAreeAnomalia);
    }
    
    /**
     * Returns the live selection map, not a copy, and every peripheral rebuild empties this same
     * object.
     */
    public LinkedHashMap getServizioDaEscludere()
    {
        return(IndiciPerifericheSelezionate);
    }
    
    /**
     * Returns the live area selection, which every area rebuild empties.
     */
    public LinkedHashMap getAreeDaDisinserire()
    {
        return(IndiciAreeDaDisinserire);
    }
    
    /**
     * Replaces the message bar contents with the text split into lines of 135 characters, up to
     * six of them. A warning icon is shown beside the text when it contains ATTENZIONE in any
     * case. In that case the method also rebuilds both grids, which drops every selection and
     * needs all masks to have been set. The lines sit in a GridBagLayout inside a scroll pane
     * sized to the bar. A null message throws.
     */
    public void setMessaggio(String messaggio)
    {
        Font font;
        ImageIcon image;
        javax.swing.JLabel JIconaLabel,JLabelMessaggio,JLabelMessaggio1,JLabelMessaggio2,JLabelMessaggio3,JLabelMessaggio4,JLabelMessaggio5;
        int height; 
        int width; 
        int W = 1280, H =1024;
        int PercRiduzioneAltezza,PercRiduzioneLarghezza;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        height = screenSize.height;
        width = screenSize.width;
     
        // RISOLUZIONE DI RIFERIMENTO DEL PANNELLO ==> 1280 X 1024;
        // CALCOLO DELLE PERCENTUALI RISPETTO ALLA RISOLUZIONE MASSIMA;
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza = (width*100)/W;
        
        // The old contents are removed, and the bar's GroupLayout is replaced by a GridBagLayout
        // on the first call.
        messaggioPanel.removeAll();
        messaggioPanel.setLayout(new java.awt.GridBagLayout());
        
        JPanel panelMessaggio = new JPanel(new java.awt.GridBagLayout());
        panelMessaggio.setBackground(new java.awt.Color(230,230, 230));
        panelMessaggio.setOpaque(true);

        int h = (13*PercRiduzioneAltezza)/100;
        font = new java.awt.Font("Cambria", 1,h);

        JIconaLabel = new JLabel("");
     
        JLabelMessaggio = new JLabel("");
        JLabelMessaggio.setFont(font);
        JLabelMessaggio.setForeground(new java.awt.Color(153, 0, 0));
        JLabelMessaggio1 = new JLabel("");
        JLabelMessaggio1.setFont(font);
        JLabelMessaggio1.setForeground(new java.awt.Color(153, 0, 0));
        JLabelMessaggio2 = new JLabel("");
        JLabelMessaggio2.setFont(font);
        JLabelMessaggio2.setForeground(new java.awt.Color(153, 0, 0));
        JLabelMessaggio3 = new JLabel("");
        JLabelMessaggio3.setFont(font);
        JLabelMessaggio3.setForeground(new java.awt.Color(153, 0, 0));
        JLabelMessaggio4 = new JLabel("");
        JLabelMessaggio4.setFont(font);
        JLabelMessaggio4.setForeground(new java.awt.Color(153, 0, 0));
        JLabelMessaggio5 = new JLabel("");
        JLabelMessaggio5.setFont(font);
        JLabelMessaggio5.setForeground(new java.awt.Color(153, 0, 0));

        GridBagConstraints gridBagConstraints;
        int count = 0;
        // The icon is scaled by the same screen percentages, each axis on its own. The rebuilds
        // that follow run before the text is laid out.
        if(messaggio.toUpperCase().contains("ATTENZIONE"))
        {
            image = new ImageIcon(getClass().getResource("/obrenia/resources/Attenzione.png"));
            ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            JIconaLabel.setIcon(NewImage);
            aggiornaPanelAree();
            aggiornaPanelPeriferiche();
        }
        else
        {
            JIconaLabel.setIcon(null);
        }

        int lungh = 0;

        lungh = messaggio.length();

        // Each range covers 135 characters: up to 134 gives one line, 135 to 269 two, and so on up
        // to 809 for six. A 300-character text gives lines of 135, 135 and 30 characters, the
        // first two ending with a hyphen. From 810 characters on, no branch matches, count stays 0
        // and only the icon cell is added.
        if(messaggio.length() < 135)
        {
            JLabelMessaggio.setText(messaggio);
            count = 1;
        }
        else if((messaggio.length() > 134) && (messaggio.length() < 270))
        {
            // A split can fall inside a word, and the hyphen marks the break.
            String messaggio1 =  messaggio.substring(0,135);
            String messaggio2 =  messaggio.substring(135,lungh);

            JLabelMessaggio.setText(messaggio1+"-");
            JLabelMessaggio1.setText(messaggio2);
            count = 2;
        }
        else if((messaggio.length() > 269) && (messaggio.length() < 405))
        {
            String messaggio1 =  messaggio.substring(0,135);
            String messaggio2 =  messaggio.substring(135,270);
            String messaggio3 =  messaggio.substring(270,lungh);

            JLabelMessaggio.setText(messaggio);
            JLabelMessaggio.setText(messaggio1+"-");
            JLabelMessaggio1.setText(messaggio2+"-");
            JLabelMessaggio2.setText(messaggio3);

            count = 3;
        }
        else if((messaggio.length() > 404) && (messaggio.length() < 540))
        {
            String messaggio1 =  messaggio.substring(0,135);
            String messaggio2 =  messaggio.substring(135,270);
            String messaggio3 =  messaggio.substring(270,405);
            String messaggio4=  messaggio.substring(405,lungh);

            JLabelMessaggio.setText(messaggio);
            JLabelMessaggio.setText(messaggio1+"-");
            JLabelMessaggio1.setText(messaggio2+"-");
            JLabelMessaggio2.setText(messaggio3);
            JLabelMessaggio3.setText(messaggio4);

            count = 4;
        }
        else if((messaggio.length() > 539) && (messaggio.length() < 675))
        {
            String messaggio1 =  messaggio.substring(0,135);
            String messaggio2 =  messaggio.substring(135,270);
            String messaggio3 =  messaggio.substring(270,405);
            String messaggio4=  messaggio.substring(405,540);
            String messaggio5=  messaggio.substring(540,lungh);

            JLabelMessaggio.setText(messaggio);
            JLabelMessaggio.setText(messaggio1+"-");
            JLabelMessaggio1.setText(messaggio2+"-");
            JLabelMessaggio2.setText(messaggio3);
            JLabelMessaggio3.setText(messaggio4);
            JLabelMessaggio4.setText(messaggio5);

            count = 5;
        }
        else if((messaggio.length() > 674) && (messaggio.length() < 810))
        {
            String messaggio1 =  messaggio.substring(0,135);
            String messaggio2 =  messaggio.substring(135,270);
            String messaggio3 =  messaggio.substring(270,405);
            String messaggio4=  messaggio.substring(405,540);
            String messaggio5=  messaggio.substring(540,675);
            String messaggio6=  messaggio.substring(675,lungh);

            JLabelMessaggio.setText(messaggio);
            JLabelMessaggio.setText(messaggio1+"-");
            JLabelMessaggio1.setText(messaggio2+"-");
            JLabelMessaggio2.setText(messaggio3);
            JLabelMessaggio3.setText(messaggio4);
            JLabelMessaggio4.setText(messaggio5);
            JLabelMessaggio5.setText(messaggio6);

            count = 6;
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The icon spans as many rows as there are text lines, so it stays beside the whole block.
        gridBagConstraints.gridheight = count;
        gridBagConstraints.insets = new java.awt.Insets(2,5,0,2);
        panelMessaggio.add(JIconaLabel,gridBagConstraints);

        // Each label in use takes the next row of column 1. Labels beyond count are never added.
        if(count > 0)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(JLabelMessaggio,gridBagConstraints);
        }	

        if(count > 1)
        {		
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(JLabelMessaggio1,gridBagConstraints);
        }	

        if(count > 2)
        {			
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(JLabelMessaggio2,gridBagConstraints);
        }

        if(count > 3)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(JLabelMessaggio3,gridBagConstraints);	
        }

        if(count > 4)
        {
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
            panelMessaggio.add(JLabelMessaggio4,gridBagConstraints);	
        }

        if(count > 5)
        {
           gridBagConstraints = new GridBagConstraints();
           gridBagConstraints.gridx = 1;
           gridBagConstraints.gridy = 5;
           gridBagConstraints.insets = new java.awt.Insets(1,0,0,0);
           panelMessaggio.add(JLabelMessaggio5,gridBagConstraints);	
       }
     
        // The scroll pane takes messaggioPanel's scaled preferred size, so longer texts scroll
        // instead of enlarging the bar.
        Dimension dim = messaggioPanel.getPreferredSize();
        JScrollPane scrollArea = new javax.swing.JScrollPane(panelMessaggio);
        scrollArea.setPreferredSize(dim);
        scrollArea.setMinimumSize(dim);
        scrollArea.setBackground(new java.awt.Color(230,230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        messaggioPanel.add(scrollArea);
        messaggioPanel.repaint(); 
        messaggioPanel.revalidate();
        messaggioPanel.grabFocus();
        
    }
    
    /**
     * Builds the fixed layout at the 1280 by 1024 reference sizes that resizeFinestra later
     * scales. jPanel1 sits in the centre and messaggioPanel at the bottom, and inside jPanel1,
     * areePanel sits above periferichePanel. Each of these two has a title label on top, spacer
     * panels at the sides, and its content panel, areeAnomaliaPanel or perifericheAnomaliaPanel,
     * in the centre. Colours, fonts and title texts come from the application's resource map.
     */
    private void initComponents() 
    {
        jPanel1 = new javax.swing.JPanel();
        areePanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        areeAnomaliaPanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        periferichePanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        perifericheAnomaliaPanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        messaggioPanel = new javax.swing.JPanel();

        // The resource map belongs to the Swing Application Framework instance of ObreniaApp,
        // which must already be running when this panel is created.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Anomalia.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // These preferred sizes are the reference values. Changing one here changes the scaled
        // layout on every screen in proportion.
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 589));
        jPanel1.setLayout(new java.awt.BorderLayout());

        areePanel.setBackground(resourceMap.getColor("areePanel.background")); // NOI18N
        areePanel.setName("areePanel"); // NOI18N
        areePanel.setPreferredSize(new java.awt.Dimension(970, 189));
        areePanel.setLayout(new java.awt.BorderLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new java.awt.Dimension(144, 24));
        areePanel.add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(30, 100));

        // The spacer's GroupLayout only gives it a stretchable gap, with its preferred size set
        // above.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 155, Short.MAX_VALUE)
        );

        areePanel.add(jPanel2, java.awt.BorderLayout.WEST);

        areeAnomaliaPanel.setBackground(resourceMap.getColor("areeAnomaliaPanel.background")); // NOI18N
        areeAnomaliaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        areeAnomaliaPanel.setName("areeAnomaliaPanel"); // NOI18N
        areeAnomaliaPanel.setPreferredSize(new java.awt.Dimension(910, 179));

        // This GroupLayout lasts only until aggiornaPanelAree sets a BorderLayout on its first
        // call.
        javax.swing.GroupLayout areeAnomaliaPanelLayout = new javax.swing.GroupLayout(areeAnomaliaPanel);
        areeAnomaliaPanel.setLayout(areeAnomaliaPanelLayout);
        areeAnomaliaPanelLayout.setHorizontalGroup(
            areeAnomaliaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        areeAnomaliaPanelLayout.setVerticalGroup(
            areeAnomaliaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 147, Short.MAX_VALUE)
        );

        areePanel.add(areeAnomaliaPanel, java.awt.BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(30, 100));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 155, Short.MAX_VALUE)
        );

        areePanel.add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(970, 10));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        areePanel.add(jPanel5, java.awt.BorderLayout.SOUTH);

        jPanel1.add(areePanel, java.awt.BorderLayout.CENTER);

        periferichePanel.setBackground(resourceMap.getColor("periferichePanel.background")); // NOI18N
        periferichePanel.setName("periferichePanel"); // NOI18N
        periferichePanel.setPreferredSize(new java.awt.Dimension(970, 400));
        periferichePanel.setLayout(new java.awt.BorderLayout());

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        periferichePanel.add(jLabel2, java.awt.BorderLayout.NORTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(30, 36));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 375, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel3, java.awt.BorderLayout.WEST);

        perifericheAnomaliaPanel.setBackground(resourceMap.getColor("perifericheAnomaliaPanel.background")); // NOI18N
        perifericheAnomaliaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        perifericheAnomaliaPanel.setName("perifericheAnomaliaPanel"); // NOI18N
        perifericheAnomaliaPanel.setPreferredSize(new java.awt.Dimension(910, 340));
        // The listener sits on perifericheAnomaliaPanel itself. The rebuilds call removeAll, which
        // drops children but not this listener, so it survives every redraw.
        perifericheAnomaliaPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                perifericheAnomaliaPanelMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                perifericheAnomaliaPanelMouseExited(evt);
            }
        });

        javax.swing.GroupLayout perifericheAnomaliaPanelLayout = new javax.swing.GroupLayout(perifericheAnomaliaPanel);
        // Replaced by a BorderLayout on the first peripheral rebuild.
        perifericheAnomaliaPanel.setLayout(perifericheAnomaliaPanelLayout);
        perifericheAnomaliaPanelLayout.setHorizontalGroup(
            perifericheAnomaliaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 902, Short.MAX_VALUE)
        );
        perifericheAnomaliaPanelLayout.setVerticalGroup(
            perifericheAnomaliaPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 367, Short.MAX_VALUE)
        );

        periferichePanel.add(perifericheAnomaliaPanel, java.awt.BorderLayout.CENTER);

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(30, 126));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 375, Short.MAX_VALUE)
        );

        periferichePanel.add(jPanel7, java.awt.BorderLayout.EAST);

        // PAGE_END puts the peripheral section below the area section in a left-to-right
        // orientation.
        jPanel1.add(periferichePanel, java.awt.BorderLayout.PAGE_END);

        add(jPanel1, java.awt.BorderLayout.CENTER);

        messaggioPanel.setBackground(resourceMap.getColor("messaggioPanel.background")); // NOI18N
        messaggioPanel.setName("messaggioPanel"); // NOI18N
        messaggioPanel.setPreferredSize(new java.awt.Dimension(970, 50));

        javax.swing.GroupLayout messaggioPanelLayout = new javax.swing.GroupLayout(messaggioPanel);
        // Replaced by a GridBagLayout on the first setMessaggio call.
        messaggioPanel.setLayout(messaggioPanelLayout);
        messaggioPanelLayout.setHorizontalGroup(
            messaggioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        messaggioPanelLayout.setVerticalGroup(
            messaggioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        add(messaggioPanel, java.awt.BorderLayout.SOUTH);
    }
}
