/*
 * Shows peripheral states as a horizontal strip of category panels: ApertiPanel, AllarmePanel,
 * MemAllarmePanel, EsclusePanel, GuastiPanel, MemGuastiPanel and AnomaliePanel. Each panel is a
 * title label over an area that holds a scroll pane wrapping a list panel supplied by the caller.
 * The constructor builds the panels, scales sizes and fonts from a 1280 x 1024 baseline, then
 * empties the strip. Each aggiornaPanelPeriferiche* call swaps in a new list, reads its first
 * label, and records or drops its category in the shared posizionePanel map. plotta re-adds the
 * recorded panels in a fixed order, and aggiornaTutto refreshes the layout or shows the NoInfo
 * message. At most four category panels sit in the strip at once; when more than four are
 * recorded, avanzaButton appears.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ObreniaApp;

/**
 * The strip statoPanel is the only place category panels are shown, and posizionePanel records
 * which categories currently have something to list. The two can differ: a category can be
 * recorded in the map while waiting outside the strip, but a panel in the strip is always also a
 * key of the map, because the code only adds map keys to the strip and removes a panel from the
 * strip and the map together.
 */
public class MonitorPerifericheNuovo_a extends javax.swing.JPanel {

    /**
     * Creates new form MonitorPerifericheNuovo_a
     */
    public MonitorPerifericheNuovo_a(MonitorPerifericheNuovo MonitorPerif) {
        // Must run first: it creates statoPanel, the four panels from ApertiPanel to EsclusePanel,
        // PanelAvenza and avanzaButton, whose preferred sizes and fonts resizeFinestra reads and
        // rescales on the next line.
        initComponents();
        
        // Runs before GuastiPanel, MemGuastiPanel and AnomaliePanel exist, so those three are not
        // rescaled by it. Their title font is instead derived below from PercRiduzioneAltezza.
        resizeFinestra();
        
        /*** PARTO DALLA RISOLUZIONE 1280 X 1024 ***/
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer percentages of the baseline, truncated. For a 1920 x 1080 screen the height
        // gives 108000 / 1024 = 105 and the width gives 192000 / 1280 = 150. For 1024 x 768 they
        // are 75 and 80.
        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;
                
       
        // Starts empty, so the first aggiornaTutto call takes its no-information branch until some
        // category is recorded.
        posizionePanel = new LinkedHashMap();
        NoInfo = new JPanel();
        // Kept so that aggiornaTutto can call resizePanel on it, passing true when no category is
        // recorded and false otherwise.
        MonitorPeriferiche = MonitorPerif;
        /***************************************************************
        *                       PANEL ANOMALIA                         *
        ***************************************************************/
        AnomaliePanel = new JPanel();
        perifAnomalia = new JPanel();
        jLabel5 = new JLabel();
        jPanel5 = new JPanel();
        //cambio il font in base alla risoluzione:
        Font font;
        // Below 81 percent one point is added to the truncated size so small screens keep a
        // readable title. At 100 the title is 14 pt; at 75 it is 1 + 1050 / 100 = 11 pt.
        if(PercRiduzioneAltezza > 80)
            font = new Font("Cambria", 0, (14 * PercRiduzioneAltezza)/100);
        else
            font = new Font("Cambria", 0, (1 + (14 * PercRiduzioneAltezza)/100));
        // One border instance is shared by the three inner areas built in this constructor. The
        // four built in initComponents get their line colour from the resource map instead.
        Border border = BorderFactory.createLineBorder(new Color(153, 153, 153));
        
        AnomaliePanel.setName("AnomaliePanel"); // NOI18N
        // A zero preferred size means the BoxLayout strip does not size this panel from its
        // content; the same holds for the four panels built in initComponents.
        AnomaliePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        AnomaliePanel.setLayout(new java.awt.BorderLayout());

        perifAnomalia.setBackground(new java.awt.Color(230, 230, 230));
        perifAnomalia.setName("perifAnomalia"); // NOI18N
        // The inner area is later emptied and refilled by aggiornaPanelPerifericheAnomalia with a
        // scroll pane placed in CENTER. Its 2 x 2 preferred size keeps the list's own size from
        // driving the layout.
        perifAnomalia.setPreferredSize(new java.awt.Dimension(2, 2));
        perifAnomalia.setLayout(new BorderLayout());
        perifAnomalia.setBorder(border);
        AnomaliePanel.add(perifAnomalia, BorderLayout.CENTER);

        jLabel5.setBackground(new java.awt.Color(255, 255, 255));
        jLabel5.setFont(font);
        jLabel5.setForeground(new java.awt.Color(153, 153, 255));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("ANOMALIA");
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        // Same arrangement as the other categories: title label NORTH, inner area CENTER, and a
        // plain white panel WEST that acts as a left margin.
        AnomaliePanel.add(jLabel5, BorderLayout.NORTH);

        jPanel5.setBackground(new java.awt.Color(255, 255, 255));
        jPanel5.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel5.setName("jPanel5"); // NOI18N
       
        AnomaliePanel.add(jPanel5, java.awt.BorderLayout.WEST);

        // Added only temporarily; the removeAll call further down detaches it again. It reappears
        // only through plotta.
        statoPanel.add(AnomaliePanel);
        perifAnomalia.setVisible(true);
        AnomaliePanel.setVisible(true);
        /***************************************************************
        *                       PANEL GUASTI                           *
        ***************************************************************/
        GuastiPanel = new JPanel();
        // The GuastiPanel group mirrors the AnomaliePanel group above, with its own title colour
        // and text.
        perifGuaste = new JPanel();
        jLabel6 = new JLabel();
        jPanel6 = new JPanel();
        

        GuastiPanel.setName("GuastiPanel"); // NOI18N
        GuastiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
        GuastiPanel.setLayout(new java.awt.BorderLayout());

        perifGuaste.setBackground(new java.awt.Color(230, 230, 230));
        perifGuaste.setName("perifGuaste"); // NOI18N
        perifGuaste.setPreferredSize(new java.awt.Dimension(2, 2));
        perifGuaste.setLayout(new BorderLayout());
        perifGuaste.setBorder(border);
        GuastiPanel.add(perifGuaste, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(new java.awt.Color(255, 255, 255));
        jLabel6.setFont(font);
        jLabel6.setForeground(new java.awt.Color(153, 153, 153));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("GUASTE");
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        GuastiPanel.add(jLabel6, java.awt.BorderLayout.NORTH);

        jPanel6.setBackground(new java.awt.Color(255, 255, 255));
        jPanel6.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel6.setName("jPanel6"); // NOI18N
        
        GuastiPanel.add(jPanel6, java.awt.BorderLayout.WEST);

        statoPanel.add(GuastiPanel);
        perifGuaste.setVisible(true);
        GuastiPanel.setVisible(true);
        /***************************************************************
        *                       PANEL MEMORIA GUASTI                   *
        ***************************************************************/
        MemGuastiPanel = new JPanel();
        // The MemGuastiPanel group is built the same way; its title text is the only one of the
        // three made of two words.
        perifMemGuasti = new JPanel();
        jLabel7 = new JLabel();
        jPanel7 = new JPanel();
        

        MemGuastiPanel.setName("MemGuastiPanel"); // NOI18N
        MemGuastiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
        MemGuastiPanel.setLayout(new java.awt.BorderLayout());

        perifMemGuasti.setBackground(new java.awt.Color(230, 230, 230));
        perifMemGuasti.setName("perifMemGuasti"); // NOI18N
        perifMemGuasti.setPreferredSize(new java.awt.Dimension(2, 2));
        perifMemGuasti.setLayout(new BorderLayout());
        perifMemGuasti.setBorder(border);
        MemGuastiPanel.add(perifMemGuasti, java.awt.BorderLayout.CENTER);

        jLabel7.setBackground(new java.awt.Color(255, 255, 255));
        jLabel7.setFont(font);
        jLabel7.setForeground(new java.awt.Color(204, 204, 0));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("MEMORIA GUASTI");
        jLabel7.setName("jLabel7"); // NOI18N
        jLabel7.setOpaque(true);
        MemGuastiPanel.add(jLabel7, java.awt.BorderLayout.NORTH);

        jPanel7.setBackground(new java.awt.Color(255, 255, 255));
        jPanel7.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel7.setName("jPanel7"); // NOI18N
        
        MemGuastiPanel.add(jPanel7, java.awt.BorderLayout.WEST);

        statoPanel.add(MemGuastiPanel);
        perifMemGuasti.setVisible(true);
        MemGuastiPanel.setVisible(true);
        
        // The visibility flags are set on all category panels and inner areas so that, once plotta
        // adds any of them back, they show without a further call.
        ApertiPanel.setVisible(true);
        perifAperte.setVisible(true);
        AllarmePanel.setVisible(true);
        perifAllarme.setVisible(true);
        MemAllarmePanel.setVisible(true);
        perifMemAllarme.setVisible(true);
        EsclusePanel.setVisible(true);
        perifEscluse.setVisible(true);
        
        // Empties the strip, so a new instance shows no category and no NoInfo message until the
        // first aggiornaPanelPeriferiche* call. The panels stay referenced by their fields and
        // keep their children.
        statoPanel.removeAll();
        
        
        // The button is hidden until more than four categories are recorded. Making it non-opaque
        // matches the state the mouse-exit handler restores.
        avanzaButton.setVisible(false);
        avanzaButton.setOpaque(false);
        // Kept in step with posizionePanel.size(); each update method reads it before choosing a
        // branch and writes it again at the end.
        numPanelVisualizzati = 0;
        
        
    }
    
    /**
     * Multiplies each component's current preferred size and each title font by the
     * screen-to-baseline percentages. For example, at 150 and 105 percent, PanelAvenza's 20 x 9
     * becomes 30 x 9, since 900 * 105 / 100 truncates 9.45 to 9. Calling it a second time would
     * scale the already scaled values again.
     */
    private void resizeFinestra(){
        /*** PARTO DALLA RISOLUZIONE 1280 X 1024 ***/
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        int PercRiduzioneAltezza = (height * 100) / H;
        int PercRiduzioneLarghezza = (width * 100) / W;

        /** RESIZE DI setPreferredSize **/
        Dimension dim = getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        
        
        
        Dimension dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        setPreferredSize(dim1);
        /****************************/

        /** RESIZE DI statoPanel **/
        dim = statoPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        statoPanel.setPreferredSize(dim1);
        /****************************/
        
        /** RESIZE DI PanelAvenza **/
        dim = PanelAvenza.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        PanelAvenza.setPreferredSize(dim1);
        /****************************/  
        
        /** RESIZE DEL FONT DEL bottone **/
        Font font1 = avanzaButton.getFont();
        // The button font uses only the width percentage and, unlike the title labels, gets no
        // extra point on small screens. A 12 pt font at 80 percent becomes 9 pt.
        x = avanzaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        avanzaButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        /** RESIZE DEL bottone **/
        dim = avanzaButton.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        avanzaButton.setPreferredSize(dim1);
        
        /** RESIZE DELL'IMMAGINE DEL bottone **/
        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/arrow_right_48 (25 x 25).png"));
        ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        
        avanzaButton.setIcon(NewImage);
        
        
        /***************************************************************
        *                           PANEL APERTI                       *
        ***************************************************************/
        /** RESIZE DI ApertiPanel **/
        dim = ApertiPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        ApertiPanel.setPreferredSize(dim1);
        /****************************/
        
        /** RESIZE DI jPanel1 **/
        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel1.setPreferredSize(dim1);
        /****************************/      
        
        /** RESIZE DI perifAperte **/
        dim = perifAperte.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        perifAperte.setPreferredSize(dim1);
        /****************************/   
        
        /** RESIZE DEL FONT DEL jLabel1 **/
        font1 = jLabel1.getFont();
        x = jLabel1.getFont().getSize();
        // At 80 percent or less one point is added after truncation. For a 14 pt label at a width
        // of 1024 this gives 1 + 1120 / 100 = 12 pt; at 1920 it gives 21 pt.
        if(PercRiduzioneLarghezza > 80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x= 1+ ((x*PercRiduzioneLarghezza)/100);
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        /** RESIZE DI jLabel1 **/
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jLabel1.setPreferredSize(dim1);
        
        
        /***************************************************************
        *                           PANEL ALLARME                       *
        ***************************************************************/
        /** RESIZE DI AllarmePanel **/
        dim = AllarmePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
                
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        AllarmePanel.setPreferredSize(dim1);
        /****************************/
        
        /** RESIZE DI jPanel2 **/
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel2.setPreferredSize(dim1);
        /****************************/      
        
        /** RESIZE DI perifAllarme **/
        dim = perifAllarme.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        perifAllarme.setPreferredSize(dim1);
        /****************************/  
        
        /** RESIZE DEL FONT DEL jLabel2 **/
        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        // Same small-screen rule as for jLabel1; jLabel2's font comes from the resource key
        // jLabel2.font.
        if(PercRiduzioneLarghezza > 80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x= 1+ ((x*PercRiduzioneLarghezza)/100);
        jLabel2.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        /** RESIZE DI jLabel2 **/
        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jLabel2.setPreferredSize(dim1);
        
        
        /***************************************************************
        *                           PANEL MEM. ALLARME                       *
        ***************************************************************/
        /** RESIZE DI MemAllarmePanel **/
        dim = MemAllarmePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        MemAllarmePanel.setPreferredSize(dim1);
        /****************************/
        
        /** RESIZE DI jPanel3 **/
        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel3.setPreferredSize(dim1);
        /****************************/      
        
        /** RESIZE DI perifMemAllarme **/
        dim = perifMemAllarme.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        perifMemAllarme.setPreferredSize(dim1);
        /****************************/  
        
        /** RESIZE DEL FONT DEL jLabel3 **/
        font1 = jLabel3.getFont();
        x = jLabel3.getFont().getSize();
        if(PercRiduzioneLarghezza > 80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x= 1+ ((x*PercRiduzioneLarghezza)/100);
        jLabel3.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        /** RESIZE DI jLabel3 **/
        dim = jLabel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jLabel3.setPreferredSize(dim1);
        
        /***************************************************************
        *                           PANEL ESCLUSE                      *
        ***************************************************************/
        /** RESIZE DI EsclusePanel **/
        dim = EsclusePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        EsclusePanel.setPreferredSize(dim1);
        /****************************/
        
        /** RESIZE DI jPanel4 **/
        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel4.setPreferredSize(dim1);
        /****************************/      
        
        /** RESIZE DI perifEscluse **/
        dim = perifEscluse.getPreferredSize();
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        perifEscluse.setPreferredSize(dim1);
        /****************************/  
        
        /** RESIZE DEL FONT DEL jLabel4 **/
        font1 = jLabel4.getFont();
        x = jLabel4.getFont().getSize();
        if(PercRiduzioneLarghezza > 80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x= 1+ ((x*PercRiduzioneLarghezza)/100);
        jLabel4.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));
        /** RESIZE DI jLabel4 **/
        dim = jLabel4.getPreferredSize();
        // After this, the form, strip, button and four category panels all hold preferred sizes in
        // screen proportion.
        x = dim.width;
        y = dim.height;
        
        dim1 = new Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jLabel4.setPreferredSize(dim1);
      
    }
    
    /**
     * Scales the image width by one percentage and its height by the other, using smooth scaling.
     * A 20 x 20 image at 150 and 105 percent becomes 30 x 21.
     */
    private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza){
        Image img = icon.getImage( ) ;  
        // statoPanel is passed only as the ImageObserver that the Image size queries require.
        int NEW_WIDTH = ((img.getWidth(statoPanel)*PercentualeRiduzioneLarghezza)/100) ;   
        int NEW_HEIGHT = ((img.getHeight(statoPanel)*PercentualeRiduzioneAltezza)/100) ;

        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH ) ;  
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Refreshes the display after any change to posizionePanel or to an inner area. With no
     * category recorded, it fills and shows NoInfo and calls resizePanel(true). Otherwise it calls
     * resizePanel(false), revalidates and repaints every category panel, and hides NoInfo. plotta
     * and each update method call it, sometimes several times in one update.
     */
    private void aggiornaTutto(){
        // An empty map means every reported category's list read "Nessuna", or nothing has been
        // reported yet.
        if(posizionePanel.size() == 0){
            
            /*** PARTO DALLA RISOLUZIONE 1280 X 1024 ***/
            int W = 1280;
            int H = 1024;
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int height = screenSize.height;
            int width = screenSize.width;
            // Only the height percentage is used here, for the message font.
            int PercRiduzioneAltezza = (height * 100) / H;
            
            NoInfo.setVisible(true);
            NoInfo.setBackground(new java.awt.Color(255, 255, 255));
            NoInfo.setName("NoInfo"); // NOI18N
            NoInfo.setPreferredSize(new java.awt.Dimension(2, 2));
            NoInfo.setLayout(new java.awt.BorderLayout());
            
            // Clears earlier labels first, so repeated calls on an empty map leave exactly one
            // message label.
            NoInfo.removeAll();
            
            Font font;
            // The base is 15 pt rather than the 14 pt used for titles. At 100 percent that is 15
            // pt; at 75 percent it is 1 + 1125 / 100 = 12 pt.
            if(PercRiduzioneAltezza > 80)
                font = new Font("Cambria", 0, (15 * PercRiduzioneAltezza)/100);
            else
                font = new Font("Cambria", 0, (1 + (15 * PercRiduzioneAltezza)/100));
            
            JLabel lab = new JLabel();
            lab.setText("Tutte le periferiche funzionano correttamente");
            lab.setForeground(new java.awt.Color(0, 0, 0));
            lab.setFont(font);
            lab.setHorizontalTextPosition(SwingConstants.CENTER);
            lab.setHorizontalAlignment(SwingConstants.CENTER);
            
            NoInfo.add(lab,BorderLayout.CENTER);
            
            // If NoInfo is already a child of statoPanel, adding it again moves it to the end of
            // the strip rather than duplicating it.
            statoPanel.add(NoInfo);
            MonitorPeriferiche.resizePanel(true);
        }
        else{
            
            // Every pair is refreshed regardless of which category changed, because the callers do
            // not tell this method which inner area received a new scroll pane.
            MonitorPeriferiche.resizePanel(false);
            perifAperte.revalidate();
            perifAperte.repaint();
            ApertiPanel.revalidate();
            ApertiPanel.repaint();
            
            perifAllarme.revalidate();
            perifAllarme.repaint();
            AllarmePanel.revalidate();
            AllarmePanel.repaint();
            
            perifMemAllarme.revalidate();
            perifMemAllarme.repaint();
            MemAllarmePanel.revalidate();
            MemAllarmePanel.repaint();
            
            perifEscluse.revalidate();
            perifEscluse.repaint();
            EsclusePanel.revalidate();
            EsclusePanel.repaint();
            
            perifGuaste.revalidate();
            perifGuaste.repaint();
            GuastiPanel.revalidate();
            GuastiPanel.repaint();
            
            perifMemGuasti.revalidate();
            perifMemGuasti.repaint();
            MemGuastiPanel.revalidate();
            MemGuastiPanel.repaint();
            
            perifAnomalia.revalidate();
            perifAnomalia.repaint();
            AnomaliePanel.revalidate();
            AnomaliePanel.repaint();
            
            // NoInfo stays a child of statoPanel and is only hidden. A hidden child takes no room
            // in the BoxLayout strip.
            NoInfo.setVisible(false);
        }
        // Runs in both branches, so added or removed strip children are laid out and painted
        // again.
        statoPanel.revalidate();
        statoPanel.repaint();
        revalidate();
        repaint();
    }
    
    /**
     * Shows a new open-peripherals list in ApertiPanel and decides whether the category is
     * recorded. The list is wrapped in a scroll pane that replaces the previous one. The category
     * is recorded and placed while fewer than four are recorded, recorded but left off the strip
     * from four on, or removed when the list's first label reads "Nessuna". avanzaButton is shown
     * once more than four categories are recorded.
     */
    public void aggiornaPanelPerifericheAperte(JPanel periferiche){
        JPanel PerifericheAperte = periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        try{
            // Expects the list's first child to be a JLabel. If it is some other component, the
            // cast fails and the catch tries the nested layout below.
            lab = (JLabel)PerifericheAperte.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            // Fallback path: the first child's second child, then that panel's first child, must
            // be the label. If periferiche has no children, this index 0 throws too, and the
            // exception leaves the method.
            pan = (JPanel)PerifericheAperte.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        ApertiPanel.setVisible(true);
        perifAperte.setVisible(true);
        jPanel1.setVisible(true);
        
        // Only one scroll pane is kept in the inner area; the one from the previous call is
        // discarded here.
        perifAperte.removeAll();
        Dimension dim = perifAperte.getSize();
        // The caller's panel becomes the scroll pane's view. A Swing component has one parent, so
        // it is taken out of any container it was in.
        JScrollPane scrollArea = new JScrollPane(PerifericheAperte);
       // Sized from the inner area's current size less 5 pixels: 200 x 150 gives 195 x 145. If the
       // area has not been laid out yet, its size is 0 x 0 and both values become -5.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       // Each arrow click on the vertical bar moves the view by 10 pixels instead of the default
       // unit.
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifAperte.add(scrollArea,BorderLayout.CENTER);
       
       // Refreshes once with the old map, so the new scroll pane is laid out even when no branch
       // below calls aggiornaTutto.
       aggiornaTutto();
       
       
       numPanelVisualizzati = posizionePanel.size();
               
       // The map size before recording decides the branch. With 0 to 3 recorded, the category is
       // recorded and the strip rebuilt. The first category recorded gets value 0 and the second
       // gets 1.
       if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
            if(!posizionePanel.containsKey(ApertiPanel)){
                // The containsKey guard keeps the value given when the category was first
                // recorded, so a repeated update does not renumber it.
                posizionePanel.put(ApertiPanel,numPanelVisualizzati);
            }
           
            // plotta adds every recorded panel back in its fixed order, which puts ApertiPanel
            // first. The second aggiornaTutto refreshes the new strip.
            plotta();
            aggiornaTutto();
        }
        else 
            if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                if(!posizionePanel.containsKey(ApertiPanel)){
                    posizionePanel.put(ApertiPanel,numPanelVisualizzati);
                }
                
            }
            else{
                // Reached only for "Nessuna", since any other text meets one of the two conditions
                // above. Removing a category that was never recorded changes nothing.
                posizionePanel.remove(ApertiPanel);
                statoPanel.remove(ApertiPanel);

                // For example, with five recorded and one waiting off the strip, removing one
                // leaves four; plotta then adds all four, including the one that was waiting. With
                // six recorded, five remain, so the strip is left as it is.
                if(posizionePanel.size() < 5){
                    avanzaButton.setVisible(false);
                    plotta();
                }
                aggiornaTutto();
            }
       numPanelVisualizzati = posizionePanel.size();
       // For example, recording a fifth category gives 5 and shows the button; it is hidden again
       // only in a removal branch that leaves fewer than five.
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol as aggiornaPanelPerifericheAperte, applied to EsclusePanel, perifEscluse and
     * its margin jPanel4. In plotta's fixed order EsclusePanel comes fourth, after ApertiPanel,
     * AllarmePanel and MemAllarmePanel.
     */
    public void aggiornaPanelPerifericheEscluse(JPanel periferiche){
        JPanel PerifericheEscluse= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // The first child's text decides recording: "Nessuna", in any letter case, removes the
            // category.
            lab = (JLabel)PerifericheEscluse.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            // The nested path expects the first child to be a panel whose second child is a panel
            // with a label first.
            pan = (JPanel)PerifericheEscluse.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        EsclusePanel.setVisible(true);
        perifEscluse.setVisible(true);
        jPanel4.setVisible(true);
        
        // Clears the previous scroll pane before the new one is added, so the inner area holds one
        // view at a time.
        perifEscluse.removeAll();
        Dimension dim = perifEscluse.getSize();
        JScrollPane scrollArea = new JScrollPane(PerifericheEscluse);
       // Uses the inner area's size at the moment of the call; an area 180 pixels wide gives a 175
       // pixel scroll pane.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifEscluse.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
       numPanelVisualizzati = posizionePanel.size();
               
       // With 2 categories recorded, for example, EsclusePanel is recorded with value 2 and the
       // strip is rebuilt.
       if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
            if(!posizionePanel.containsKey(EsclusePanel)){
                posizionePanel.put(EsclusePanel,numPanelVisualizzati);
            }
            
            plotta();
            aggiornaTutto();
            
        }
        else 
            if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                if(!posizionePanel.containsKey(EsclusePanel)){
                    posizionePanel.put(EsclusePanel,numPanelVisualizzati);
                }
                
            }
            else{
                // Taken from both the map and the strip; statoPanel.remove does nothing if the
                // panel was not a child.
                posizionePanel.remove(EsclusePanel);
                statoPanel.remove(EsclusePanel);

                if(posizionePanel.size() < 5){
                    avanzaButton.setVisible(false);
                    plotta();
                }
                aggiornaTutto();
            }
        // Shows the button when this update left more than four recorded.
        numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol for AllarmePanel, perifAllarme and margin jPanel2. AllarmePanel is second in
     * plotta's order, so once recorded it sits just after ApertiPanel whenever that is also
     * placed.
     */
    public void aggiornaPanelPerifericheAllarme(JPanel periferiche){
        JPanel PerifericheEscluse= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // Reads the first child's text, taking the nested fallback path below when the first
            // child is not a label.
            lab = (JLabel)PerifericheEscluse.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            pan = (JPanel)PerifericheEscluse.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        AllarmePanel.setVisible(true);
        perifAllarme.setVisible(true);
        jPanel2.setVisible(true);
        
        // The inner area is emptied before the new scroll pane goes in.
        perifAllarme.removeAll();
        Dimension dim = perifAllarme.getSize();
        JScrollPane scrollArea = new JScrollPane(PerifericheEscluse);
       // An area of 0 x 0, before the first layout, gives a preferred and minimum size of -5 x -5.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifAllarme.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
       numPanelVisualizzati = posizionePanel.size();
               
       // With fewer than four recorded, AllarmePanel is recorded if absent and the strip rebuilt
       // in fixed order.
       if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
            if(!posizionePanel.containsKey(AllarmePanel)){
                posizionePanel.put(AllarmePanel,numPanelVisualizzati);
            }
            
            plotta();
            aggiornaTutto();
        }
        else 
            if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                if(!posizionePanel.containsKey(AllarmePanel)){
                    posizionePanel.put(AllarmePanel,numPanelVisualizzati);
                }
                
            }
            else{
                // "Nessuna" removes AllarmePanel from both the map and the strip.
                posizionePanel.remove(AllarmePanel);
                statoPanel.remove(AllarmePanel);

                // Rebuilding is skipped while five or more remain, so a waiting category is placed
                // only once the count drops to four or fewer.
                if(posizionePanel.size() < 5){
                    avanzaButton.setVisible(false);
                    plotta();
                }
                aggiornaTutto();
            }
       numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol for MemAllarmePanel, perifMemAllarme and margin jPanel3. MemAllarmePanel is
     * third in plotta's order.
     */
    public void aggiornaPanelPerifericheMemAllarme(JPanel periferiche){
        JPanel PerifericheMemAllarme= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // The label text read here is compared only against "Nessuna"; any other text counts
            // as having entries.
            lab = (JLabel)PerifericheMemAllarme.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            pan = (JPanel)PerifericheMemAllarme.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        MemAllarmePanel.setVisible(true);
        perifMemAllarme.setVisible(true);
        jPanel3.setVisible(true);
        // Emptied first, so the inner area never holds two scroll panes.
        perifMemAllarme.removeAll();
        Dimension dim = perifMemAllarme.getSize();
        // The given panel becomes the scroll pane's view, taken out of any previous parent.
        JScrollPane scrollArea = new JScrollPane(PerifericheMemAllarme);
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifMemAllarme.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
       numPanelVisualizzati = posizionePanel.size();
               
       // With 3 recorded, for example, MemAllarmePanel becomes the fourth with value 3; after
       // plotta the strip is full.
       if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
            if(!posizionePanel.containsKey(MemAllarmePanel)){
                posizionePanel.put(MemAllarmePanel,numPanelVisualizzati);
            }
            
            plotta();
            aggiornaTutto();
        }
        else 
            if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                if(!posizionePanel.containsKey(MemAllarmePanel)){
                    posizionePanel.put(MemAllarmePanel,numPanelVisualizzati);
                }
                
            }
            else{
                // Removes the category from both the map and the strip.
                posizionePanel.remove(MemAllarmePanel);
                statoPanel.remove(MemAllarmePanel);

                // With fewer than five left, the button is hidden and the remaining recorded
                // panels are placed again.
                if(posizionePanel.size() < 5){
                    avanzaButton.setVisible(false);
                    plotta();
                }
                aggiornaTutto();
            }
       numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol for GuastiPanel, perifGuaste and margin jPanel6. These three are built in the
     * constructor, not in initComponents. GuastiPanel is fifth in plotta's order.
     */
    public void aggiornaPanelPerifericheGuaste(JPanel periferiche){
        JPanel PerifericheGuaste= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // The label is read from the first child or, in the fallback, from the nested child
            // path.
            lab = (JLabel)PerifericheGuaste.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            pan = (JPanel)PerifericheGuaste.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        GuastiPanel.setVisible(true);
        perifGuaste.setVisible(true);
        jPanel6.setVisible(true);
        
        // The previous scroll pane is removed before the new list is wrapped.
        perifGuaste.removeAll();
        Dimension dim = perifGuaste.getSize();
       JScrollPane scrollArea = new JScrollPane(PerifericheGuaste);
       // The scroll pane is sized from the inner area's size less 5 pixels per side total: 210 x
       // 160 gives 205 x 155.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifGuaste.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
        numPanelVisualizzati = posizionePanel.size();
               
        // With fewer than four recorded, GuastiPanel is recorded with the current count as its
        // value, then placed by plotta.
        if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
             if(!posizionePanel.containsKey(GuastiPanel)){
                 posizionePanel.put(GuastiPanel,numPanelVisualizzati);
             }
             
             plotta();
             aggiornaTutto();
         }
         else 
             if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                 if(!posizionePanel.containsKey(GuastiPanel)){
                     posizionePanel.put(GuastiPanel,numPanelVisualizzati);
                 }
                 
             }
             else{
                 // "Nessuna" drops GuastiPanel from the map and the strip.
                 posizionePanel.remove(GuastiPanel);
                 statoPanel.remove(GuastiPanel);
                 
                 // A removal that leaves four or fewer recorded triggers a rebuild and hides the
                 // button.
                 if(posizionePanel.size() < 5){
                     avanzaButton.setVisible(false);
                     plotta();
                 }
                 aggiornaTutto();
             }
       // A final count above four makes the button visible.
       numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol for MemGuastiPanel, perifMemGuasti and margin jPanel7. MemGuastiPanel is sixth
     * in plotta's order, so it comes after all others except AnomaliePanel.
     */
    public void aggiornaPanelPerifericheMemGuasti(JPanel periferiche){
        JPanel PerifericheMemGuaste= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // The first-child label text is compared against "Nessuna" below.
            lab = (JLabel)PerifericheMemGuaste.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            pan = (JPanel)PerifericheMemGuaste.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        MemGuastiPanel.setVisible(true);
        perifMemGuasti.setVisible(true);
        jPanel7.setVisible(true);
        
        // The inner area's old content is discarded here.
        perifMemGuasti.removeAll();
        Dimension dim = perifMemGuasti.getSize();
        JScrollPane scrollArea = new JScrollPane(PerifericheMemGuaste);
       // If the inner area is 0 x 0, for instance before any layout, both values become -5.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       
       scrollArea.setVisible(true);
       perifMemGuasti.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
        numPanelVisualizzati = posizionePanel.size();
               
        // With 1 recorded, for example, MemGuastiPanel gets value 1 and the strip is rebuilt.
        if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
             if(!posizionePanel.containsKey(MemGuastiPanel)){
                 posizionePanel.put(MemGuastiPanel,numPanelVisualizzati);
             }
             
             plotta();
             aggiornaTutto();
         }
         else 
             if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                 if(!posizionePanel.containsKey(MemGuastiPanel)){
                     posizionePanel.put(MemGuastiPanel,numPanelVisualizzati);
                 }
                 
             }
             else{
                 // MemGuastiPanel is removed from both the map and the strip.
                 posizionePanel.remove(MemGuastiPanel);
                 statoPanel.remove(MemGuastiPanel);
                 
                 // The button is hidden and the strip rebuilt only when fewer than five stay
                 // recorded.
                 if(posizionePanel.size() < 5){
                     avanzaButton.setVisible(false);
                     plotta();
                 }
                 aggiornaTutto();
             }
       // The button is made visible when more than four are recorded.
       numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    /**
     * Same protocol for AnomaliePanel, perifAnomalia and margin jPanel5. AnomaliePanel is last in
     * plotta's order, so when placed it is always the rightmost category panel.
     */
    public void aggiornaPanelPerifericheAnomalia(JPanel periferiche){
        JPanel PerifericheAnomalia= periferiche;
        
        JLabel lab;
        JPanel pan;
        String temp="";
        
        try{
            // The list's first label decides whether AnomaliePanel is recorded or dropped.
            lab = (JLabel)PerifericheAnomalia.getComponents()[0];
            temp = lab.getText();
        }
        catch(Exception ex){
            pan = (JPanel)PerifericheAnomalia.getComponents()[0];
            pan = (JPanel)pan.getComponents()[1];
            lab = (JLabel)pan.getComponents()[0];
            temp = lab.getText();
        }
        
        AnomaliePanel.setVisible(true);
        perifAnomalia.setVisible(true);
        jPanel5.setVisible(true);
        
        // Emptied so that the new scroll pane replaces the previous one.
        perifAnomalia.removeAll();
        Dimension dim = perifAnomalia.getSize();
        JScrollPane scrollArea = new JScrollPane(PerifericheAnomalia);
       // The sizes are taken from the inner area's current size less 5 pixels.
       int x = (dim.width-5);
       int y = dim.height-5;
       scrollArea.setPreferredSize(new java.awt.Dimension(x, y));
       
       scrollArea.setMinimumSize(new java.awt.Dimension(x, y));
       
       scrollArea.setBackground(new java.awt.Color(230, 230, 230));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       scrollArea.setVisible(true);
       perifAnomalia.add(scrollArea,BorderLayout.CENTER);
       
       aggiornaTutto();
       
       
       numPanelVisualizzati = posizionePanel.size();
               
        // With fewer than four recorded, AnomaliePanel is recorded and the strip rebuilt.
        if(!temp.equalsIgnoreCase("Nessuna") && (numPanelVisualizzati < 4)){
             if(!posizionePanel.containsKey(AnomaliePanel)){
                 posizionePanel.put(AnomaliePanel,numPanelVisualizzati);
             }
             
             plotta();
             aggiornaTutto();
         }
         else 
             if(!temp.equalsIgnoreCase("Nessuna") && numPanelVisualizzati > 3){
                 if(!posizionePanel.containsKey(AnomaliePanel)){
                     posizionePanel.put(AnomaliePanel,numPanelVisualizzati);
                 }
                 
             }
             else{
                 // Removes AnomaliePanel from both the map and the strip.
                 posizionePanel.remove(AnomaliePanel);
                 statoPanel.remove(AnomaliePanel);
                 
                 // A rebuild happens only if fewer than five remain recorded.
                 if(posizionePanel.size() < 5){
                     avanzaButton.setVisible(false);
                     plotta();
                 }
                 aggiornaTutto();
             }
       // More than four recorded shows avanzaButton.
       numPanelVisualizzati = posizionePanel.size();
       if(numPanelVisualizzati > 4){
           avanzaButton.setVisible(true);
       }
    }
    
    
    /**
     * Rebuilds the strip from posizionePanel in a fixed order: ApertiPanel, AllarmePanel,
     * MemAllarmePanel, EsclusePanel, GuastiPanel, MemGuastiPanel, AnomaliePanel. It ignores
     * insertion order and the stored values. Each recorded panel and its children are made visible
     * and refreshed. Callers call it only while at most four categories are recorded.
     */
    private void plotta(){
        LinkedHashMap tempPosizioni = new LinkedHashMap();
        Object[] key =  posizionePanel.keySet().toArray();
        // Each pass puts the same keys, and re-putting a key keeps its LinkedHashMap position, so
        // the order is set by this if sequence on the first pass. An empty map skips the loop and
        // leaves the strip unchanged.
        for(int i=0;i<key.length;i++){
            if(posizionePanel.containsKey(ApertiPanel)){
                tempPosizioni.put(ApertiPanel, 0);
            }
            if(posizionePanel.containsKey(AllarmePanel)){
                tempPosizioni.put(AllarmePanel, 1);
            }
            if(posizionePanel.containsKey(MemAllarmePanel)){
                tempPosizioni.put(MemAllarmePanel, 2);
            }
            if(posizionePanel.containsKey(EsclusePanel)){
                tempPosizioni.put(EsclusePanel, 3);
            }
            if(posizionePanel.containsKey(GuastiPanel)){
                tempPosizioni.put(GuastiPanel, 4);
            }
            if(posizionePanel.containsKey(MemGuastiPanel)){
                tempPosizioni.put(MemGuastiPanel, 5);
            }
            if(posizionePanel.containsKey(AnomaliePanel)){
                tempPosizioni.put(AnomaliePanel, 6);
            }
        }
        
        // Only the keys, in their fixed order, are read below; the numbers 0 to 6 are not.
        key =  tempPosizioni.keySet().toArray();
        for(int i=0;i<tempPosizioni.size();i++){
            JPanel panel = (JPanel)key[i];
            Component[] com = panel.getComponents();
            // Adding a panel that is already in statoPanel moves it to the end, so adding all
            // recorded panels in order re-sorts the strip. With Aperti and Guasti present, Aperti
            // ends up left of Guasti.
            statoPanel.add(panel);
            panel.setVisible(true);
            // Makes the title, margin and inner area visible as well, since the update methods set
            // only some of them.
            for(int k=0;k<com.length;k++){
                com[k].setVisible(true);
            }
            // Called once per placed panel. The map is non-empty here, so each call passes false
            // to resizePanel and hides NoInfo.
            aggiornaTutto();
        }
    }
     
    /**
     * Builds the four status panels that start in the strip and the advance button, with colours,
     * fonts, icon and texts from the ObreniaApp resource map. The sizes set here are the 1280 x
     * 1024 baseline that resizeFinestra scales.
     */
    private void initComponents() {

        statoPanel = new javax.swing.JPanel();
        ApertiPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        perifAperte = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        AllarmePanel = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        perifAllarme = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        MemAllarmePanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        perifMemAllarme = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        EsclusePanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        perifEscluse = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        PanelAvenza = new javax.swing.JPanel();
        avanzaButton = new javax.swing.JButton();

        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        // Colours, fonts, texts and the button icon below are looked up in the resource map that
        // the ObreniaApp application context holds for this class, under keys named after each
        // component.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorPerifericheNuovo_a.class);
        statoPanel.setBackground(resourceMap.getColor("statoPanel.background")); // NOI18N
        statoPanel.setName("statoPanel"); // NOI18N
        // LINE_AXIS places the category panels side by side along the strip in component order.
        statoPanel.setLayout(new BoxLayout(statoPanel, BoxLayout.LINE_AXIS));

        /***************************************************************
        *                           PANEL APERTI                       *
        ***************************************************************/
        ApertiPanel.setBackground(resourceMap.getColor("ApertiPanel.background")); // NOI18N
        ApertiPanel.setName("ApertiPanel"); // NOI18N
        ApertiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
        ApertiPanel.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // A single gap of 10 pixels preferred and 0 minimum, stretchable, gives the margin its
        // preferred width. The vertical gap of 127 gives its preferred height. resizeFinestra
        // reads and scales both.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        ApertiPanel.add(jPanel1, java.awt.BorderLayout.WEST);

        perifAperte.setBackground(resourceMap.getColor("perifAperte.background")); // NOI18N
        // The inner area's line border colour comes from a resource key, unlike the three inner
        // areas built in the constructor, which share one grey border.
        perifAperte.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifAperte.border.lineColor"))); // NOI18N
        perifAperte.setName("perifAperte"); // NOI18N
        perifAperte.setPreferredSize(new java.awt.Dimension(2, 2));
        perifAperte.setLayout(new java.awt.BorderLayout());
        ApertiPanel.add(perifAperte, java.awt.BorderLayout.CENTER);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        // The maximum and minimum sizes are not rescaled by resizeFinestra; only the 52 x 18
        // preferred size is.
        jLabel1.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new java.awt.Dimension(52, 18));
        ApertiPanel.add(jLabel1, java.awt.BorderLayout.NORTH);

        // Placed in the strip for now so that resizeFinestra sees it there; the constructor later
        // removes every child of statoPanel.
        statoPanel.add(ApertiPanel);

        /***************************************************************
        *                           PANEL ALLARME                      *
        ***************************************************************/
        AllarmePanel.setBackground(resourceMap.getColor("AllarmePanel.background")); // NOI18N
        AllarmePanel.setName("AllarmePanel"); // NOI18N
        AllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        AllarmePanel.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        // The jPanel2 margin layout matches jPanel1: 10 x 127 preferred, stretchable.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        AllarmePanel.add(jPanel2, java.awt.BorderLayout.WEST);

        perifAllarme.setBackground(resourceMap.getColor("perifAllarme.background")); // NOI18N
        perifAllarme.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifAllarme.border.lineColor"))); // NOI18N
        perifAllarme.setName("perifAllarme"); // NOI18N
        perifAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
        perifAllarme.setLayout(new java.awt.BorderLayout());
        AllarmePanel.add(perifAllarme, java.awt.BorderLayout.CENTER);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(52, 18));
        AllarmePanel.add(jLabel2, java.awt.BorderLayout.NORTH);

        statoPanel.add(AllarmePanel);

        /***************************************************************
        *                           PANEL MEM. ALLARME                 *
        ***************************************************************/
        MemAllarmePanel.setBackground(resourceMap.getColor("MemAllarmePanel.background")); // NOI18N
        MemAllarmePanel.setName("MemAllarmePanel"); // NOI18N
        MemAllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        MemAllarmePanel.setLayout(new java.awt.BorderLayout());

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N

        // The jPanel3 margin uses the same 10 x 127 gaps.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        MemAllarmePanel.add(jPanel3, java.awt.BorderLayout.WEST);

        perifMemAllarme.setBackground(resourceMap.getColor("perifMemAllarme.background")); // NOI18N
        perifMemAllarme.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifMemAllarme.border.lineColor"))); // NOI18N
        perifMemAllarme.setName("perifMemAllarme"); // NOI18N
        perifMemAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
        perifMemAllarme.setLayout(new java.awt.BorderLayout());
        MemAllarmePanel.add(perifMemAllarme, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        // Unlike jLabel1, jLabel2 and jLabel4, jLabel3 gets no maximum or minimum size and a
        // 50-pixel preferred width.
        jLabel3.setPreferredSize(new java.awt.Dimension(50, 18));
        MemAllarmePanel.add(jLabel3, java.awt.BorderLayout.NORTH);

        statoPanel.add(MemAllarmePanel);

        /***************************************************************
        *                           PANEL ESCLUSE                      *
        ***************************************************************/
        EsclusePanel.setBackground(resourceMap.getColor("EsclusePanel.background")); // NOI18N
        EsclusePanel.setName("EsclusePanel"); // NOI18N
        EsclusePanel.setPreferredSize(new java.awt.Dimension(0, 0));
        EsclusePanel.setLayout(new java.awt.BorderLayout());

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        // The jPanel4 margin uses the same 10 x 127 gaps.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
        );

        EsclusePanel.add(jPanel4, java.awt.BorderLayout.WEST);

        perifEscluse.setBackground(resourceMap.getColor("perifEscluse.background")); // NOI18N
        perifEscluse.setBorder(BorderFactory.createLineBorder(resourceMap.getColor("perifEscluse.border.lineColor"))); // NOI18N
        perifEscluse.setName("perifEscluse"); // NOI18N
        perifEscluse.setPreferredSize(new java.awt.Dimension(2, 2));
        perifEscluse.setLayout(new java.awt.BorderLayout());
        EsclusePanel.add(perifEscluse, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setMaximumSize(new java.awt.Dimension(80, 80));
        jLabel4.setMinimumSize(new java.awt.Dimension(0, 0));
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setPreferredSize(new java.awt.Dimension(52, 18));
        EsclusePanel.add(jLabel4, java.awt.BorderLayout.NORTH);

        statoPanel.add(EsclusePanel);

        // The strip fills the centre of the form; PanelAvenza takes the east side.
        add(statoPanel, java.awt.BorderLayout.CENTER);

        /***************************************************************
        *                           BOTTONE AVANZA                     *
        ***************************************************************/
        PanelAvenza.setBackground(resourceMap.getColor("PanelAvenza.background")); // NOI18N
        PanelAvenza.setName("PanelAvenza"); // NOI18N
        // The 20 x 9 baseline is scaled by resizeFinestra.
        PanelAvenza.setPreferredSize(new java.awt.Dimension(20, 9));
        PanelAvenza.setLayout(new java.awt.BorderLayout());

        avanzaButton.setBackground(resourceMap.getColor("avanzaButton.background")); // NOI18N
        avanzaButton.setIcon(resourceMap.getIcon("avanzaButton.icon")); // NOI18N
        avanzaButton.setText(resourceMap.getString("avanzaButton.text")); // NOI18N
        // No border and no filled content area, so the button's background shows only while it is
        // opaque.
        avanzaButton.setBorderPainted(false);
        avanzaButton.setContentAreaFilled(false);
        avanzaButton.setName("avanzaButton"); // NOI18N
        // The constructor later sets this back to false; only the hover handlers below toggle it
        // after that.
        avanzaButton.setOpaque(true);
        avanzaButton.setPreferredSize(new java.awt.Dimension(30, 9));
        // Hover feedback only: entering makes the button opaque so its background paints, and
        // leaving makes it non-opaque again.
        avanzaButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                avanzaButtonMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                avanzaButtonMouseExited(evt);
            }
        });
        PanelAvenza.add(avanzaButton, java.awt.BorderLayout.CENTER);

        // Sits to the right of the strip; the update methods show it only when more than four
        // categories are recorded.
        add(PanelAvenza, java.awt.BorderLayout.EAST);
    }

    /**
     * Makes the button opaque while the pointer is over it, so its background colour from the
     * resource map is painted.
     */
    private void avanzaButtonMouseEntered(MouseEvent evt) {
        avanzaButton.setOpaque(true);
    }

    /**
     * Restores the non-opaque state set by the constructor when the pointer leaves.
     */
    private void avanzaButtonMouseExited(MouseEvent evt) {
        avanzaButton.setOpaque(false);
    }
    
   
    /**
     * The owning monitor; aggiornaTutto reports to it whether any category is recorded.
     */
    private MonitorPerifericheNuovo MonitorPeriferiche;
    /**
     * Mirrors posizionePanel.size() at the points where the update methods refresh it; it is not
     * kept in step in between.
     */
    private int numPanelVisualizzati;
    /**
     * Keys are the category panels currently reported with entries; values are the map size when
     * each was first recorded. plotta reads neither the values nor this order.
     */
    private LinkedHashMap posizionePanel; //MEMORIZZA PANEL E LA POSIZIONE
    /**
     * Holds the single message label shown when posizionePanel is empty. It is created once in the
     * constructor and filled by aggiornaTutto.
     */
    private JPanel NoInfo;
    /**
     * The AnomaliePanel group, the GuastiPanel group and the MemGuastiPanel group are created in
     * the constructor after resizeFinestra. Their sizes are therefore not scaled, only their title
     * font.
     */
    private JPanel perifAnomalia;
    private JPanel AnomaliePanel;
    private JLabel jLabel5;
    private JPanel jPanel5;
    private JPanel perifGuaste;
    private JPanel GuastiPanel;
    private JLabel jLabel6;
    private JPanel jPanel6;
    private JPanel perifMemGuasti;
    private JPanel MemGuastiPanel;
    private JLabel jLabel7;
    private JPanel jPanel7;
    /**
     * The four category panels from initComponents are scaled by resizeFinestra and placed later
     * only through plotta.
     */
    private JPanel AllarmePanel;
    private JPanel ApertiPanel;
    private JPanel EsclusePanel;
    private JPanel MemAllarmePanel;
    /**
     * PanelAvenza holds avanzaButton on the form's east side.
     */
    private JPanel PanelAvenza;
    private JButton avanzaButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * jPanel1 to jPanel4 are the left margins of the four initComponents categories; the update
     * methods make them visible again on each call.
     */
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    /**
     * perifAllarme, perifAperte, perifEscluse and perifMemAllarme are inner areas; each update
     * method empties one and adds a fresh scroll pane to its CENTER.
     */
    private JPanel perifAllarme;
    private JPanel perifAperte;
    private JPanel perifEscluse;
    private JPanel perifMemAllarme;
    /**
     * statoPanel is the BoxLayout strip holding at most four category panels plus NoInfo.
     */
    private JPanel statoPanel;
}
