/*
 * Builds and drives a horizontal strip of status columns for the points of a plant. InseritiPanel
 * is fixed on the left, followed by up to five columns (Aperti, Allarme, MemAllarme, Esclusi,
 * AutoEsclusi), with a rotate button on the right. The constructor lays out the Swing tree and
 * scales preferred sizes and fonts against a 1280x1024 reference screen. It then empties
 * statoPanel, so nothing shows until a caller pushes content through an aggiornaPanel method. Each
 * of those methods wraps the caller's panel in a scroll pane inside its column, reads the first
 * label text to decide whether it holds anything but "Nessuno", updates posizionePanel and redraws
 * through plotta. posizionePanel is the shared state: plotta lays its columns out in a fixed
 * order, while avanzaButtonActionPerformed (run by the button or by TaskScorriPanel) rotates its
 * key order.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ObreniaApp;

/**
 * Classe che gestisce il pannello relativo al monitoraggio dei punti di un impianto.
 */
public class MonitorIngressiNuovo_a extends javax.swing.JPanel {
                                                           
/**
 * Copy of posizionePanel.size(), read again before and after each update; the aggiornaPanel
 * methods compare it with 4 and 5 to pick a branch, so it is only current right after one of those
 * reads.
 */
private int numPanelVisualizzati;

/**
 * Esclusi column, built in the constructor rather than in initComponents: EsclusiPanel holds the
 * title label on the north, ingressiEsclusi in the centre for the caller's scroll pane and
 * jPanelEs as a white strip on the west.
 */
private JPanel EsclusiPanel;
private JLabel jLabel6;
private JPanel ingressiEsclusi;
private JPanel jPanelEs;

/**
 * AutoEsclusi column with the same three-part layout as the Esclusi one: title on the north,
 * ingressiAutoEsclusi in the centre, jPanelAutoEs on the west.
 */
private JPanel AutoEsclusiPanel;
private JLabel jLabel7;
private JPanel ingressiAutoEsclusi;
private JPanel jPanelAutoEs;

/**
 * Tracks which columns after InseritiPanel are shown. Keys are the column panels and values are
 * integer positions. avanzaButtonActionPerformed rotates the key order, which the LinkedHashMap
 * preserves, while plotta only checks which keys are present. A new key gets the map size at
 * insertion as its value, and a rotation renumbers every key 0, 1, 2 and so on.
 */
private LinkedHashMap posizionePanel;
/**
 * A java.util.Timer is the scheduler that runs TimerTask instances such as TaskScorriPanel, which
 * rotates the columns.
 */
private Timer timerScorrimento;

/**
 * Costruttore della classe MonitorIngressiNuovo_a.
 */
    public MonitorIngressiNuovo_a() 
    {
            
            // Must run before resizeFinestra and before the Esclusi and AutoEsclusi columns are
            // built, because both read or add to components that initComponents creates, such as
            // statoPanel; otherwise those fields would still be null.
            initComponents();
            
          // imposta la dimensione e l'aspetto del pannello in base alla risoluzione dello schermo in uso.
            resizeFinestra();
            
            // Same reference screen as resizeFinestra, expressed as integer percentages: a
            // 1366x768 screen gives height 76800/1024 = 75 and width 136600/1280 = 106, the
            // fraction being dropped.
            int W = 1280;
            int H = 1024;
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int height = screenSize.height;
            int width = screenSize.width;
            
            int PercRiduzioneAltezza = (height*100)/H;
            int PercRiduzioneLarghezza = (width*100)/W;
                    
            posizionePanel = new LinkedHashMap();
            
            EsclusiPanel = new javax.swing.JPanel();
            ingressiEsclusi = new javax.swing.JPanel();
            jLabel6 = new javax.swing.JLabel();
            jPanelEs = new javax.swing.JPanel();
            
            // The title font follows the height ratio. Above 80 percent it is 14*p/100: 1024 px
            // high gives 14, and 900 px (p = 87) gives 1218/100 = 12. At 80 or below one point is
            // added to the truncated value, so 768 px (p = 75) gives 1 + 1050/100 = 11.
            Font font;
            if (PercRiduzioneAltezza>80)
            {
            font = new Font("Cambria",Font.BOLD,(14*PercRiduzioneAltezza)/100);
            }
            else
            {
            font = new Font("Cambria",Font.BOLD,1+(14*PercRiduzioneAltezza)/100);    
            }
            
            // One grey line border instance is shared by ingressiEsclusi and ingressiAutoEsclusi.
            Border border = BorderFactory.createLineBorder(new Color(153,153,153));
            
            EsclusiPanel.setName("EsclusiPanel"); // NOI18N
            // Preferred size 0x0, like the columns from initComponents, so the horizontal
            // BoxLayout of statoPanel sizes the columns from spare width rather than from their
            // content.
            EsclusiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            EsclusiPanel.setLayout(new java.awt.BorderLayout());
            
            ingressiEsclusi.setBackground(new Color(230,230,230));
            ingressiEsclusi.setName("ingressiEsclusi"); // NOI18N
            // Same 2x2 preferred size as the other inner panels. These two are created after
            // resizeFinestra has run, so they are not scaled.
            ingressiEsclusi.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiEsclusi.setLayout(new java.awt.BorderLayout());
            ingressiEsclusi.setBorder(border);
            EsclusiPanel.add(ingressiEsclusi, java.awt.BorderLayout.CENTER);
            
            jLabel6.setBackground(new java.awt.Color(255, 255, 255));
            // Both new titles take the screen-scaled Cambria font computed above, not the
            // resource-map font the other column titles use.
            jLabel6.setFont(font);
            jLabel6.setForeground(new java.awt.Color(0, 153, 255));
            jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel6.setText("Esclusi");
            jLabel6.setName("jLabel6"); // NOI18N
            jLabel6.setOpaque(true);
            EsclusiPanel.add(jLabel6, java.awt.BorderLayout.NORTH);

            jPanelEs.setBackground(new java.awt.Color(255, 255, 255));
            jPanelEs.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanelEs.setName("jPanelEs"); // NOI18N
            // jPanelEs sits on the west edge as a white strip beside the framed content, in the
            // same place jPanel5, jPanel4 and jPanel3 hold in the other columns.
            EsclusiPanel.add(jPanelEs, java.awt.BorderLayout.WEST);
            
            // Added here only to be dropped by the statoPanel.removeAll below; the column reaches
            // the screen only when plotta adds it back.
            statoPanel.add(EsclusiPanel);
            ingressiEsclusi.setVisible(true);
            EsclusiPanel.setVisible(true);
            
            //creazione pannello punti AutoEsclusi
           
            AutoEsclusiPanel = new javax.swing.JPanel();
            ingressiAutoEsclusi = new javax.swing.JPanel();
            jLabel7 = new javax.swing.JLabel();
            jPanelAutoEs = new javax.swing.JPanel();

            // The AutoEsclusi column repeats the Esclusi setup step by step, differing only in
            // title text and colour.
            AutoEsclusiPanel.setName("AutoEsclusiPanel"); // NOI18N
            AutoEsclusiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            AutoEsclusiPanel.setLayout(new java.awt.BorderLayout());

            ingressiAutoEsclusi.setBorder(border);
            ingressiAutoEsclusi.setBackground(new Color(230,230,230));
            ingressiAutoEsclusi.setName("ingressiAutoEsclusi"); // NOI18N
            ingressiAutoEsclusi.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiAutoEsclusi.setLayout(new java.awt.BorderLayout());
            AutoEsclusiPanel.add(ingressiAutoEsclusi, java.awt.BorderLayout.CENTER);
            

            jLabel7.setBackground(new java.awt.Color(255, 255, 255));
            jLabel7.setFont(font);
            jLabel7.setForeground(new java.awt.Color(204, 0, 204));
            jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel7.setText("AutoEsclusi");
            jLabel7.setName("jLabel7"); // NOI18N
            jLabel7.setOpaque(true);
            AutoEsclusiPanel.add(jLabel7, java.awt.BorderLayout.NORTH);

            jPanelAutoEs.setBackground(new java.awt.Color(255, 255, 255));
            jPanelAutoEs.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanelAutoEs.setName("jPanelEs"); // NOI18N
            AutoEsclusiPanel.add(jPanelAutoEs, java.awt.BorderLayout.WEST);
            
            statoPanel.add(AutoEsclusiPanel);
            AutoEsclusiPanel.setVisible(true);
            ingressiAutoEsclusi.setVisible(true);
            
            // Every column is set visible, yet after the removeAll below none of them is a child
            // of statoPanel, so this flag alone shows nothing; plotta re-adds the ones to display.
            InseritiPanel.setVisible(true);
            ingressiInsDis.setVisible(true);
            ApertiPanel.setVisible(true);
            ingressiAperti.setVisible(true);
            AllarmePanel.setVisible(true);
            ingressiAllarme.setVisible(true);
            MemAllarmePanel.setVisible(true);
            ingressiMemAllarme.setVisible(true);
            
            // From here statoPanel is empty and posizionePanel has no keys. The monitor stays
            // blank until an aggiornaPanel method runs plotta, which puts InseritiPanel back
            // first.
            statoPanel.removeAll();
            // The rotate button starts hidden and transparent; the update methods show it only
            // when posizionePanel holds more than five columns.
            avanzaButton.setVisible(false);
            avanzaButton.setOpaque(false);
            
            numPanelVisualizzati = 0;
          
    }           
                       
    /**
     * Scales the preferred sizes and fonts set by initComponents to the current screen, taking
     * 1280x1024 as 100 percent. Widths and font sizes follow the width ratio, heights follow the
     * height ratio, and each value is truncated by integer division. On a 1024x768 screen the
     * ratios are 80 and 75, so the 690x144 form becomes 552x108 and the 20x9 PanelAvanza becomes
     * 16x6. Each step reads the current preferred size, so a second call would shrink everything
     * again.
     */
    private void resizeFinestra()
    {
        // W e H sono la larghezza e l'altezza dello schermo di riferimento dell'interfaccia.
            int W = 1280;
            int H = 1024;
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int height = screenSize.height;
            int width = screenSize.width;
            int PercRiduzioneAltezza = (height*100)/H;
            int PercRiduzioneLarghezza = (width*100)/W;

            // getPreferredSize returns the 690x144 set explicitly in initComponents, so the base
            // values come from there and not from the layout.
            Dimension dim = getPreferredSize();
            int x = dim.width;
            int y = dim.height;
            Dimension dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            setPreferredSize( dim1);
            
            dim = statoPanel.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            statoPanel.setPreferredSize(dim1);
            
            dim = PanelAvanza.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            PanelAvanza.setPreferredSize(dim1);
            
            
            // The button font uses the width ratio with no extra point, unlike most titles below:
            // a 12 point font at 80 percent becomes 960/100 = 9.
            Font font1 = avanzaButton.getFont();
            x = (avanzaButton.getFont().getSize());
            x = (x*PercRiduzioneLarghezza)/100;
            avanzaButton.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            dim = avanzaButton.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            avanzaButton.setPreferredSize(dim1);
               
            // Loads the arrow image from the classpath and replaces the resource-map icon that
            // initComponents set. If the resource is missing, getResource returns null, which this
            // ImageIcon constructor cannot take.
            javax.swing.ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/arrow_right_48 (25 x 25).png"));
            
            ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);

            avanzaButton.setIcon(NewImage);
            
            
            dim = InseritiPanel.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            InseritiPanel.setPreferredSize(dim1);
            
            dim = jPanel1.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel1.setPreferredSize(dim1);
            
            dim = ingressiInsDis.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ingressiInsDis.setPreferredSize(dim1);
           
            dim = jPanel6.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel6.setPreferredSize(dim1);
            
            font1 = jLabel1.getFont();
            x = (jLabel1.getFont().getSize());
            // Title fonts follow the width ratio. At 80 percent or below one point is added after
            // truncation, so a 12 point font gives 960/100 = 9 and then 10.
            if(PercRiduzioneLarghezza>80)
               x = (x*PercRiduzioneLarghezza)/100;
            else
               x = 1+(x*PercRiduzioneLarghezza)/100;
            jLabel1.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            font1 = jLabel5.getFont();
            x = (jLabel5.getFont().getSize());
            // jLabel5 gets the plain ratio with no extra point.
            x = (x*PercRiduzioneLarghezza)/100;
            jLabel5.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            font1= jLabel8.getFont();
            x = (jLabel8.getFont().getSize());
            if(PercRiduzioneLarghezza>80)
               x = (x*PercRiduzioneLarghezza)/100;
            else
               x = 1+(x*PercRiduzioneLarghezza)/100;
            jLabel8.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
           
            
            dim = ApertiPanel.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ApertiPanel.setPreferredSize(dim1);
            
            dim = jPanel5.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel5.setPreferredSize(dim1);
            
            dim = ingressiAperti.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ingressiAperti.setPreferredSize(dim1);
            
            font1 = jLabel2.getFont();
            x = (jLabel2.getFont().getSize());
            if(PercRiduzioneLarghezza>80)
               x = (x*PercRiduzioneLarghezza)/100;
            else
               x = 1+(x*PercRiduzioneLarghezza)/100;
            jLabel2.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            // Scaling jLabel2's 52x18 preferred size keeps the Aperti title row proportional.
            // jLabel3 and jLabel4 start at 0x18, so only their height changes.
            dim = jLabel2.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jLabel2.setPreferredSize(dim1);
            
            
            dim = AllarmePanel.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            AllarmePanel.setPreferredSize(dim1);
            
            dim = jPanel4.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel4.setPreferredSize(dim1);
           
            dim = ingressiAllarme.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ingressiAllarme.setPreferredSize(dim1);
            
            
            font1 = jLabel3.getFont();
            x = jLabel3.getFont().getSize();
            if(PercRiduzioneLarghezza>80)
               x = (x*PercRiduzioneLarghezza)/100;
            else
               x = 1+(x*PercRiduzioneLarghezza)/100;
            jLabel3.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            dim = jLabel3.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jLabel3.setPreferredSize(dim1);
            
            dim = MemAllarmePanel.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            MemAllarmePanel.setPreferredSize(dim1);
            
            dim = jPanel3.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel3.setPreferredSize(dim1);
            
            dim = ingressiMemAllarme.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ingressiMemAllarme.setPreferredSize(dim1);
            
            font1 = jLabel4.getFont();
            x = (jLabel4.getFont().getSize());
            if(PercRiduzioneLarghezza>80)
               x = (x*PercRiduzioneLarghezza)/100;
            else
               x = 1+(x*PercRiduzioneLarghezza)/100;
            jLabel4.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            
            dim = jLabel4.getPreferredSize();
            x = dim.width;
            y = dim.height;
            dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jLabel4.setPreferredSize(dim1);
    }
    
    /**
     * Scales an icon image by two integer percentages with smooth scaling: a 30x30 image at 80 and
     * 75 percent becomes 2400/100 = 24 by 2250/100 = 22. An ImageIcon built from a URL has already
     * waited for its image to load, so the width and height are known here. statoPanel only serves
     * as the ImageObserver. A new ImageIcon is returned and the passed one is left as it was.
     */
    private ImageIcon resizeImage(ImageIcon ii,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza)
    {
        Image img = ii.getImage();
        int NEW_WIDTH = (img.getWidth(statoPanel)*PercentualeRiduzioneLarghezza)/100;
        int NEW_HEIGHT = (img.getHeight(statoPanel)*PercentualeRiduzioneAltezza)/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Revalidates and repaints every inner panel, every column, statoPanel and this panel. After
     * add or remove, Swing does not lay a container out again until revalidate is called, so each
     * structural change below is followed by this call.
     */
    private void aggiornaTutto()
    {
        ingressiAperti.revalidate();
        ingressiAperti.repaint();
        ApertiPanel.revalidate();
        ApertiPanel.repaint();
        
        ingressiInsDis.revalidate();
        ingressiInsDis.repaint();
        InseritiPanel.revalidate();
        InseritiPanel.repaint();
        
        ingressiAllarme.revalidate();
        ingressiAllarme.repaint();
        AllarmePanel.revalidate();
        AllarmePanel.repaint();
        
        ingressiMemAllarme.revalidate();
        ingressiMemAllarme.repaint();
        MemAllarmePanel.revalidate();
        MemAllarmePanel.repaint();
        
        ingressiEsclusi.revalidate();
        ingressiEsclusi.repaint();
        EsclusiPanel.revalidate();
        EsclusiPanel.repaint();
        
        ingressiAutoEsclusi.revalidate();
        ingressiAutoEsclusi.repaint();
        AutoEsclusiPanel.revalidate();
        AutoEsclusiPanel.repaint();
        
        statoPanel.revalidate();
        statoPanel.repaint();
        
        revalidate();
        repaint();
    }
    
    /**
     * Shows the caller's panel in the Inseriti column. The text of the first child of aree picks
     * the branch. A first child that is not a JLabel, or no child at all, leaves the text empty,
     * which counts as content. InseritiPanel is never a key of posizionePanel, so every branch
     * here only redraws through plotta, which always draws InseritiPanel first.
     */
    public void aggiornaPanelInsDis(JPanel aree)
            {
                JPanel Aree = aree;
                String temp = "";
             
                try{
                    // On an empty panel the index throws ArrayIndexOutOfBoundsException, and on a
                    // non-label child the cast throws ClassCastException; both land in the catch.
                    JLabel lab = (JLabel)Aree.getComponents()[0];
                    temp = lab.getText();
                }catch(Exception ex)
                {
                    temp = "";
                }

             InseritiPanel.setVisible(true);
             ingressiInsDis.setVisible(true);
             ingressiInsDis.removeAll();
             // getSize is the laid-out size, not the preferred one. Before the column has been
             // laid out it is 0x0 and the scroll pane asks for -5x-5; otherwise it is 5 pixels
             // smaller each way than the inner panel.
             Dimension dim = ingressiInsDis.getSize();
             // Placing aree in a new viewport takes it out of any container that held it, since a
             // Swing component has one parent. The previous scroll pane was dropped by removeAll
             // just above.
             JScrollPane scrollArea = new JScrollPane(Aree);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             // Mouse wheel and arrow clicks move the list by 10 pixels per unit.
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiInsDis.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();

             // Taken after the new scroll pane is in place; InseritiPanel is not part of this
             // count.
             numPanelVisualizzati = posizionePanel.size();
             
            // Content with fewer than five tracked columns: redraw and refresh. With five or more
            // only plotta runs, which refreshes after each column it adds.
            if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(InseritiPanel)){}
                 plotta();
                 aggiornaTutto();
             }
            else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
            {
                if(!posizionePanel.containsKey(InseritiPanel)){}
                plotta();

            }
            else
            {
                 // Text Nessuno: with at most five tracked columns the button is hidden and the
                 // strip rebuilt.
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
            }
            // Read again after the branch; the button is shown only when more than five columns
            // are tracked.
            numPanelVisualizzati = posizionePanel.size();
            if(numPanelVisualizzati>5)
             { 
                 avanzaButton.setVisible(true);
             } 
         
            aggiornaTutto();
            }
    
    /**
     * Shows the caller's panel in the Aperti column. ApertiPanel stays tracked whenever fewer than
     * five columns are tracked, even when the text is Nessuno; Nessuno removes it only when five
     * or more are already tracked. Example: with an empty map, aggiorna("ApertiPanel") passes a
     * lone Nessuno label, the second branch puts ApertiPanel with value 0, and plotta shows
     * InseritiPanel and then ApertiPanel.
     */
    public void aggiornaPanelIngressiAperti(JPanel aree)
            {
                JPanel AreeAperte = aree;
                String temp = "";
             
                try{
                    JLabel lab = (JLabel)AreeAperte.getComponents()[0];
                    temp = lab.getText();

                }catch(Exception ex)
                {
                    // When the first child is not a label, each child must be a panel whose second
                    // child is a panel whose first child is a JLabel. The loop stops at the first
                    // text other than Nessuno. temp ends as that text, as the last child's text if
                    // all read Nessuno, or stays empty when aree has no children. The loop sits in
                    // the catch block, so a child shaped differently throws out of the method.
                    for(int i =0;i<AreeAperte.getComponents().length;i++)
                    {
                        JPanel pan = (JPanel)AreeAperte.getComponents()[i];
                        pan = (JPanel)pan.getComponents()[1];
                        JLabel lab = (JLabel)pan.getComponents()[0];
                        temp = lab.getText();
                        if(!temp.equalsIgnoreCase("Nessuno")){break;}
                    }
                }

             ApertiPanel.setVisible(true);
             ingressiAperti.setVisible(true);
             // jPanel5 is the west strip of this column.
             jPanel5.setVisible(true);

             ingressiAperti.removeAll();
             Dimension dim = ingressiAperti.getSize();
             JScrollPane scrollArea = new JScrollPane(AreeAperte);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiAperti.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();

             numPanelVisualizzati = posizionePanel.size();
             // Content with fewer than five tracked columns: ApertiPanel is put at a position
             // equal to the current count if absent, then the strip is redrawn.
             if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(ApertiPanel)){posizionePanel.put(ApertiPanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             else if(temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(ApertiPanel)){posizionePanel.put(ApertiPanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
             {
                 if(!posizionePanel.containsKey(ApertiPanel))
                 {posizionePanel.put(ApertiPanel,numPanelVisualizzati);
                     plotta();
                 }

             }
             else
             {
                 // Nessuno with five or more tracked columns: the column leaves both the map and
                 // the strip; removing an absent key or child does nothing.
                 posizionePanel.remove(ApertiPanel);
                 statoPanel.remove(ApertiPanel);
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
             }
             
             numPanelVisualizzati = posizionePanel.size();
             if(numPanelVisualizzati>5)
             {
                 avanzaButton.setVisible(true);
             } 
            }
        
    /**
     * Shows the caller's panel in the Allarme column. Content keeps AllarmePanel tracked, put at
     * the current count if absent. The text Nessuno removes it from the map and from statoPanel
     * whatever the count. Example: with map {Aperti=0}, new content puts AllarmePanel with value
     * 1, and plotta shows Inseriti, Aperti and Allarme.
     */
    public void aggiornaPanelIngressiAllarme(JPanel aree)
     {
         JPanel AreeAllarme = aree;
             String temp = "";
             
                try{
                    JLabel lab = (JLabel)AreeAllarme.getComponents()[0];
                    temp = lab.getText();
                }catch(Exception ex)
                {
                    for(int i =0;i<AreeAllarme.getComponents().length;i++)
                    {
                        JPanel pan = (JPanel)AreeAllarme.getComponents()[i];
                        pan = (JPanel)pan.getComponents()[1];
                        JLabel lab = (JLabel)pan.getComponents()[0];
                        temp = lab.getText();
                        if(!temp.equalsIgnoreCase("Nessuno")){break;}
                    }
                }
             
             AllarmePanel.setVisible(true);
             ingressiAllarme.setVisible(true);
             jPanel4.setVisible(true);

             ingressiAllarme.removeAll();
             Dimension dim = ingressiAllarme.getSize();
             JScrollPane scrollArea = new JScrollPane(AreeAllarme);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiAllarme.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();

             numPanelVisualizzati = posizionePanel.size();
             
             if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(AllarmePanel)){posizionePanel.put(AllarmePanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             
             else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
             {
                 // Here plotta runs even when AllarmePanel was already tracked, whereas the Aperti
                 // update redraws only for a new key.
                 if(!posizionePanel.containsKey(AllarmePanel)){posizionePanel.put(AllarmePanel,numPanelVisualizzati);}
                 plotta();

             }
             
             else 
             {
                 // Nessuno branch: once the column is gone from the map and the strip, later
                 // plotta calls and rotations skip it.
                 posizionePanel.remove(AllarmePanel);
                 statoPanel.remove(AllarmePanel);
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
             }
             numPanelVisualizzati = posizionePanel.size();
            if(numPanelVisualizzati>5)
             {
                 avanzaButton.setVisible(true);
             } 
             
     }
    
    /**
     * Same flow as the Allarme update, for MemAllarmePanel, its inner panel ingressiMemAllarme and
     * jPanel3 as the west strip.
     */
    public void aggiornaPanelIngressiMemAllarme(JPanel aree)
    {
         JPanel AreeMemAllarme = aree;
             String temp = "";
             
                try{
                    JLabel lab = (JLabel)AreeMemAllarme.getComponents()[0];
                    temp = lab.getText();
                }
                catch(Exception ex)
                {
                    for(int i =0;i<AreeMemAllarme.getComponents().length;i++)
                    {
                        JPanel pan = (JPanel)AreeMemAllarme.getComponents()[i];
                        pan = (JPanel)pan.getComponents()[1];
                        JLabel lab = (JLabel)pan.getComponents()[0];
                        temp = lab.getText();
                        if(!temp.equalsIgnoreCase("Nessuno")){break;}
                    }
                }
             
             MemAllarmePanel.setVisible(true);
             ingressiMemAllarme.setVisible(true);
             jPanel3.setVisible(true);

             ingressiMemAllarme.removeAll();
             Dimension dim = ingressiMemAllarme.getSize();
             JScrollPane scrollArea = new JScrollPane(AreeMemAllarme);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiMemAllarme.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();
             // Count before the branch: with Aperti and Allarme tracked this is 2, so a new
             // MemAllarmePanel gets value 2.
             numPanelVisualizzati = posizionePanel.size();
             if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(MemAllarmePanel)){posizionePanel.put(MemAllarmePanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
             {
                 if(!posizionePanel.containsKey(MemAllarmePanel)){posizionePanel.put(MemAllarmePanel,numPanelVisualizzati);}
                                  plotta();

             }
             else
             {
                 posizionePanel.remove(MemAllarmePanel);
                 statoPanel.remove(MemAllarmePanel);
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
             }
             
             numPanelVisualizzati = posizionePanel.size();
             if(numPanelVisualizzati>5)
             { 
                 avanzaButton.setVisible(true);
             } 
             
    }
            
    /**
     * Same flow as the Allarme update, for the Esclusi column built in the constructor. The
     * Nessuno branch also hides EsclusiPanel, its inner panel and jPanelEs. The next call sets all
     * three visible again at the top, and plotta also makes the column's direct children visible.
     */
    public void aggiornaPanelIngressiEsclusi(JPanel aree)
    {
         JPanel AreeEscluse = aree;
             String temp = "";
             
                try{
                    JLabel lab = (JLabel)AreeEscluse.getComponents()[0];
                    temp = lab.getText();
                }catch(Exception ex)
                {
                    for(int i =0;i<AreeEscluse.getComponents().length;i++)
                    {
                        JPanel pan = (JPanel)AreeEscluse.getComponents()[i];
                        pan = (JPanel)pan.getComponents()[1];
                        JLabel lab = (JLabel)pan.getComponents()[0];
                        temp = lab.getText();
                        if(!temp.equalsIgnoreCase("Nessuno")){break;}
                    }
                }
             
             EsclusiPanel.setVisible(true);
             ingressiEsclusi.setVisible(true);
             jPanelEs.setVisible(true);

             ingressiEsclusi.removeAll();
             Dimension dim = ingressiEsclusi.getSize();
             // aree and AreeEscluse are the same reference, so this wraps the caller's panel.
             JScrollPane scrollArea = new JScrollPane(aree);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiEsclusi.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();

             numPanelVisualizzati = posizionePanel.size();
             if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(EsclusiPanel)){posizionePanel.put(EsclusiPanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
             {
                 if(!posizionePanel.containsKey(EsclusiPanel)){posizionePanel.put(EsclusiPanel,numPanelVisualizzati);}
                                  plotta();

             }
             else
             {
                 EsclusiPanel.setVisible(false);
                 ingressiEsclusi.setVisible(false);
                 jPanelEs.setVisible(false);
                 posizionePanel.remove(EsclusiPanel);
                 statoPanel.remove(EsclusiPanel);
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
             }
             numPanelVisualizzati = posizionePanel.size();
            if(numPanelVisualizzati>5)
             { 
                 avanzaButton.setVisible(true);
             } 
             
    }
            
     /**
      * Same flow for the AutoEsclusi column. The Nessuno branch hides jPanelAutoEs, which the top
      * of this method does not set visible again; plotta makes it visible when it re-adds
      * AutoEsclusiPanel, since it is a direct child.
      */
     public void aggiornaPanelIngressiAutoEsclusi(JPanel aree)
     {
            JPanel AreeAutoEscluse = aree;
             String temp = "";
             
                try{
                    JLabel lab = (JLabel)AreeAutoEscluse.getComponents()[0];
                    temp = lab.getText();
                }catch(Exception ex)
                {
                    for(int i =0;i<AreeAutoEscluse.getComponents().length;i++)
                    {
                        JPanel pan = (JPanel)AreeAutoEscluse.getComponents()[i];
                        pan = (JPanel)pan.getComponents()[1];
                        JLabel lab = (JLabel)pan.getComponents()[0];
                        temp = lab.getText();
                        if(!temp.equalsIgnoreCase("Nessuno")){break;}
                    }
                }
             
             AutoEsclusiPanel.setVisible(true);
             ingressiAutoEsclusi.setVisible(true);

             ingressiAutoEsclusi.removeAll();
             Dimension dim = ingressiAutoEsclusi.getSize();
             JScrollPane scrollArea = new JScrollPane(aree);
             int x = (int) dim.width - 5;
             int y = (int) dim.height -5;
             scrollArea.setPreferredSize(new Dimension(x,y));
             scrollArea.setMinimumSize(new Dimension(x,y));
             scrollArea.setBackground(new Color(230,230,230));
             scrollArea.setBorder(null);
             scrollArea.setOpaque(false);
             scrollArea.getVerticalScrollBar().setUnitIncrement(10);
             scrollArea.setVisible(true);
             ingressiAutoEsclusi.add(scrollArea, java.awt.BorderLayout.CENTER);
             aggiornaTutto();

             numPanelVisualizzati = posizionePanel.size();
             if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati<5)
             {
                 if(!posizionePanel.containsKey(AutoEsclusiPanel)){posizionePanel.put(AutoEsclusiPanel,numPanelVisualizzati);}
                 plotta();
                 aggiornaTutto();
             }
             else if(!temp.equalsIgnoreCase("Nessuno") && numPanelVisualizzati>4)
             {
                 if(!posizionePanel.containsKey(AutoEsclusiPanel)){posizionePanel.put(AutoEsclusiPanel,numPanelVisualizzati);}
                                  plotta();

             }
             else
             {
                 AutoEsclusiPanel.setVisible(false);
                 ingressiAutoEsclusi.setVisible(false);
                 jPanelAutoEs.setVisible(false);
                 posizionePanel.remove(AutoEsclusiPanel);
                 statoPanel.remove(AutoEsclusiPanel);
                 if(posizionePanel.size()<6){avanzaButton.setVisible(false);plotta();}
                 aggiornaTutto();
             }
             numPanelVisualizzati = posizionePanel.size();
            if(numPanelVisualizzati>5)
             { 
                 avanzaButton.setVisible(true);
             } 
            
     }

    /**
     * Clears a column by name. It builds a panel holding one Nessuno label and passes it to the
     * update method whose panel name matches, ignoring case. InseritiPanel stays on screen showing
     * Nessuno, and ApertiPanel stays if fewer than five columns are tracked; Allarme, MemAllarme
     * and Esclusi are removed. Any other name does nothing, and a null name throws
     * NullPointerException at the first comparison.
     */
    private void aggiorna(String name)
    {
        JPanel p = new JPanel();
        p.add(new JLabel("Nessuno"));
        if(name.equalsIgnoreCase("InseritiPanel")){aggiornaPanelInsDis(p);}
        else if(name.equalsIgnoreCase("ApertiPanel")){aggiornaPanelIngressiAperti(p);}
       else if(name.equalsIgnoreCase("AllarmePanel")){aggiornaPanelIngressiAllarme(p);}
       else if(name.equalsIgnoreCase("MemAllarmePanel")){aggiornaPanelIngressiMemAllarme(p);}
       else if(name.equalsIgnoreCase("EsclusiPanel")){aggiornaPanelIngressiEsclusi(p);}
       
    }
    
    /**
     * Rebuilds statoPanel from scratch: InseritiPanel first, then each tracked column in the fixed
     * order Aperti, Allarme, MemAllarme, Esclusi, AutoEsclusi, whatever the order or values in
     * posizionePanel. posizionePanel is read but not changed, so a redraw after a rotation brings
     * back the fixed order. Example: map {Esclusi=0, Aperti=1} gives Inseriti, Aperti, Esclusi.
     */
    private void plotta()
    {
       LinkedHashMap tempPosizioni = new LinkedHashMap();
       Object[] key = posizionePanel.keySet().toArray();
       // Every pass makes the same puts, so the result equals one pass, because re-putting a key
       // in a LinkedHashMap keeps its first position. With an empty map the loop does not run and
       // only InseritiPanel is drawn.
       for(int i=0; i < key.length ; i++)
       {
           if (posizionePanel.containsKey(ApertiPanel))
           {tempPosizioni.put(ApertiPanel, 0);}
           if (posizionePanel.containsKey(AllarmePanel))
           {tempPosizioni.put(AllarmePanel, 1);}
           if (posizionePanel.containsKey(MemAllarmePanel))
           {tempPosizioni.put(MemAllarmePanel, 2);}
           if(posizionePanel.containsKey(EsclusiPanel))
           {tempPosizioni.put(EsclusiPanel, 3);}
           if(posizionePanel.containsKey(AutoEsclusiPanel))
           {tempPosizioni.put(AutoEsclusiPanel, 4);}
       }
    
        // BoxLayout places children left to right in the order they are added, so the add order
        // below is the on-screen order.
        statoPanel.removeAll();
        statoPanel.add(InseritiPanel);
        Component [] com =InseritiPanel.getComponents();
        InseritiPanel.setVisible(true);
        for(int k=0; k < com.length; k++)
        {
           // Only direct children are made visible. This undoes the setVisible(false) calls on
           // inner panels made by the Esclusi and AutoEsclusi updates.
           com[k].setVisible(true);
        }
        aggiornaTutto();
        
       key = tempPosizioni.keySet().toArray();
       for(int i=0 ; i < tempPosizioni.size(); i++)
       {
           JPanel panel = (JPanel)key[i];
           com = panel.getComponents();
           statoPanel.add(panel);
           panel.setVisible(true);
           for(int k=0; k < com.length; k++)
           {
               com[k].setVisible(true);
           }
           aggiornaTutto();
       }
      
    }
    /**
    * Classe che gestisce lo scorrimento dei vari pannelli nel monitor dei punti.
   */
    public class TaskScorriPanel extends TimerTask{

        /**
         * Scatena l'evento di click sul pulsante avanza del pannello, che determina l'avanzamento dei pannelli.
         */
        @Override
        public void run() {
           // java.util.Timer runs this task on its own background thread, so the rotation is
           // handed to the event dispatch thread, where the update methods run too. The event
           // carries id 0 and an empty command, and the handler reads neither.
           javax.swing.SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                   ActionEvent Evt = new ActionEvent(avanzaButton,0,"");
                   // The handler needs at least five tracked columns, and this task calls it
                   // whether or not the button is visible.
                   avanzaButtonActionPerformed(Evt);
               }
           });
        }
        
  }

/**
 * Builds InseritiPanel and the Aperti, Allarme and MemAllarme columns inside statoPanel, with the
 * rotate button to the east. Colours, texts, fonts and the icon come from the ObreniaApp
 * resource map for this class, and several components reuse the keys of other components.
 */
private void initComponents() {

            statoPanel = new javax.swing.JPanel();
            InseritiPanel = new javax.swing.JPanel();
            ingressiInsDis = new javax.swing.JPanel();
            jPanel6 = new javax.swing.JPanel();
            jPanel1 = new javax.swing.JPanel();
            jLabel9 = new javax.swing.JLabel();
            jLabel1 = new javax.swing.JLabel();
            jLabel5 = new javax.swing.JLabel();
            jLabel8 = new javax.swing.JLabel();
            ApertiPanel = new javax.swing.JPanel();
            ingressiAperti = new javax.swing.JPanel();
            jLabel2 = new javax.swing.JLabel();
            jPanel5 = new javax.swing.JPanel();
            AllarmePanel = new javax.swing.JPanel();
            ingressiAllarme = new javax.swing.JPanel();
            jLabel3 = new javax.swing.JLabel();
            jPanel4 = new javax.swing.JPanel();
            MemAllarmePanel = new javax.swing.JPanel();
            ingressiMemAllarme = new javax.swing.JPanel();
            jLabel4 = new javax.swing.JLabel();
            jPanel3 = new javax.swing.JPanel();
            PanelAvanza = new javax.swing.JPanel();
            avanzaButton = new javax.swing.JButton();

            // Application.getInstance is cast to ObreniaApp, so this panel can only be built where
            // that class is the framework's application. The resource map is the one for this
            // class, so keys such as Form.background are looked up in its resources.
            ResourceMap resourceMap = ((ObreniaApp) Application.getInstance(ObreniaApp.class)).getContext().getResourceMap(MonitorIngressiNuovo_a.class);
            setBackground(resourceMap.getColor("Form.background")); // NOI18N
            setMinimumSize(new java.awt.Dimension(0, 0));
            setName("Form"); // NOI18N
            // Base size that resizeFinestra scales to the screen.
            setPreferredSize(new java.awt.Dimension(690, 144));
            setLayout(new BorderLayout());

            statoPanel.setBackground(resourceMap.getColor("statoPanel.background")); // NOI18N
            statoPanel.setName("statoPanel"); // NOI18N
            // LINE_AXIS lays the columns side by side from left to right in the order they were
            // added.
            statoPanel.setLayout(new BoxLayout(statoPanel, BoxLayout.LINE_AXIS));

            InseritiPanel.setBackground(resourceMap.getColor("InseritiPanel.background")); // NOI18N
            InseritiPanel.setMinimumSize(new java.awt.Dimension(0, 0));
            InseritiPanel.setName("InseritiPanel"); // NOI18N
            // With zero preferred width on every column, the BoxLayout hands out the strip's width
            // from spare space instead of from content.
            InseritiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            InseritiPanel.setLayout(new BorderLayout());

            ingressiInsDis.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
            ingressiInsDis.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
            ingressiInsDis.setName("ingressiInsDis"); // NOI18N
            // The 2x2 base becomes 1x1 at 80 percent after resizeFinestra's integer scaling; the
            // real size comes from the BorderLayout centre.
            ingressiInsDis.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiInsDis.setLayout(new BorderLayout());
            // Inner panel in the centre, title row on the north, plain strip on the west: each
            // column repeats this layout.
            InseritiPanel.add(ingressiInsDis, BorderLayout.CENTER);

            jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
            jPanel6.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanel6.setName("jPanel6"); // NOI18N
            InseritiPanel.add(jPanel6, BorderLayout.WEST);

            jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
            jPanel1.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
            jPanel1.setMinimumSize(new java.awt.Dimension(0, 16));
            jPanel1.setName("jPanel1"); // NOI18N
            // Title row of the Inseriti column, holding jLabel9, jLabel1, jLabel5 and jLabel8 side
            // by side with their texts from the resource map.
            jPanel1.setPreferredSize(new java.awt.Dimension(175, 18));
            jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.LINE_AXIS));

            jLabel9.setBackground(resourceMap.getColor("jLabel9.background")); // NOI18N
            jLabel9.setForeground(resourceMap.getColor("jLabel9.foreground")); // NOI18N
            jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
            jLabel9.setMaximumSize(new java.awt.Dimension(10, 200));
            jLabel9.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel9.setName("jLabel9"); // NOI18N
            jLabel9.setOpaque(true);
            jLabel9.setPreferredSize(new java.awt.Dimension(0, 0));
            jPanel1.add(jLabel9);

            jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
            jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
            jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
            jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
            jLabel1.setMaximumSize(new java.awt.Dimension(400, 100));
            jLabel1.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel1.setName("jLabel1"); // NOI18N
            jLabel1.setOpaque(true);
            jLabel1.setPreferredSize(new java.awt.Dimension(0, 0));
            jPanel1.add(jLabel1);

            jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
            jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
            jLabel5.setMaximumSize(new java.awt.Dimension(20, 100));
            jLabel5.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel5.setName("jLabel5"); // NOI18N
            jLabel5.setOpaque(true);
            jLabel5.setPreferredSize(new java.awt.Dimension(0, 0));
            jPanel1.add(jLabel5);

            jLabel8.setBackground(resourceMap.getColor("jLabel8.background")); // NOI18N
            jLabel8.setFont(resourceMap.getFont("jLabel8.font")); // NOI18N
            jLabel8.setForeground(resourceMap.getColor("jLabel8.foreground")); // NOI18N
            jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
            jLabel8.setMaximumSize(new java.awt.Dimension(400, 100));
            jLabel8.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel8.setName("jLabel8"); // NOI18N
            jLabel8.setOpaque(true);
            jLabel8.setPreferredSize(new java.awt.Dimension(0, 0));
            jPanel1.add(jLabel8);

            InseritiPanel.add(jPanel1, BorderLayout.NORTH);

            statoPanel.add(InseritiPanel);

            ApertiPanel.setBackground(resourceMap.getColor("ApertiPanel.background")); // NOI18N
            ApertiPanel.setMinimumSize(new java.awt.Dimension(0, 0));
            ApertiPanel.setName("ApertiPanel"); // NOI18N
            ApertiPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            ApertiPanel.setLayout(new BorderLayout());

            // The Aperti, Allarme and MemAllarme inner panels reuse the ingressiInsDis keys, so
            // all four share background and border colour.
            ingressiAperti.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
            ingressiAperti.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
            ingressiAperti.setName("ingressiAperti"); // NOI18N
            ingressiAperti.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiAperti.setLayout(new BorderLayout());
            ApertiPanel.add(ingressiAperti, BorderLayout.CENTER);

            // jLabel2, jLabel3 and jLabel4 reuse the jLabel1 background and font keys, and each
            // takes only its own foreground and text.
            jLabel2.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
            jLabel2.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
            jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
            jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
            jLabel2.setMaximumSize(new java.awt.Dimension(80, 80));
            jLabel2.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel2.setName("jLabel2"); // NOI18N
            jLabel2.setOpaque(true);
            // 52x18 here against 0x18 for the Allarme and MemAllarme titles; resizeFinestra scales
            // all three.
            jLabel2.setPreferredSize(new java.awt.Dimension(52, 18));
            ApertiPanel.add(jLabel2, BorderLayout.NORTH);

            jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
            jPanel5.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanel5.setName("jPanel5"); // NOI18N
            ApertiPanel.add(jPanel5, BorderLayout.WEST);

            statoPanel.add(ApertiPanel);

            AllarmePanel.setBackground(resourceMap.getColor("ApertiPanel.background")); // NOI18N
            AllarmePanel.setMinimumSize(new java.awt.Dimension(0, 0));
            AllarmePanel.setName("AllarmePanel"); // NOI18N
            AllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
            AllarmePanel.setLayout(new BorderLayout());

            ingressiAllarme.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
            ingressiAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
            ingressiAllarme.setName("ingressiAllarme"); // NOI18N
            ingressiAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiAllarme.setLayout(new BorderLayout());
            AllarmePanel.add(ingressiAllarme, BorderLayout.CENTER);

            jLabel3.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
            jLabel3.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
            jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
            jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
            jLabel3.setMaximumSize(new java.awt.Dimension(80, 80));
            jLabel3.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel3.setName("jLabel3"); // NOI18N
            jLabel3.setOpaque(true);
            jLabel3.setPreferredSize(new java.awt.Dimension(0, 18));
            AllarmePanel.add(jLabel3, BorderLayout.NORTH);

            jPanel4.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
            jPanel4.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanel4.setName("jPanel4"); // NOI18N
            AllarmePanel.add(jPanel4, BorderLayout.WEST);

            statoPanel.add(AllarmePanel);

            MemAllarmePanel.setBackground(resourceMap.getColor("ApertiPanel.background")); // NOI18N
            MemAllarmePanel.setMinimumSize(new java.awt.Dimension(0, 0));
            MemAllarmePanel.setName("MemAllarmePanel"); // NOI18N
            MemAllarmePanel.setPreferredSize(new java.awt.Dimension(0, 0));
            MemAllarmePanel.setLayout(new BorderLayout());

            ingressiMemAllarme.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
            ingressiMemAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
            ingressiMemAllarme.setName("ingressiMemAllarme"); // NOI18N
            ingressiMemAllarme.setPreferredSize(new java.awt.Dimension(2, 2));
            ingressiMemAllarme.setLayout(new BorderLayout());
            MemAllarmePanel.add(ingressiMemAllarme, BorderLayout.CENTER);

            jLabel4.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
            jLabel4.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
            jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
            jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
            jLabel4.setMaximumSize(new java.awt.Dimension(80, 80));
            jLabel4.setMinimumSize(new java.awt.Dimension(0, 0));
            jLabel4.setName("jLabel4"); // NOI18N
            jLabel4.setOpaque(true);
            jLabel4.setPreferredSize(new java.awt.Dimension(0, 18));
            MemAllarmePanel.add(jLabel4, BorderLayout.NORTH);

            jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
            jPanel3.setMinimumSize(new java.awt.Dimension(0, 0));
            jPanel3.setName("jPanel3"); // NOI18N
            MemAllarmePanel.add(jPanel3, BorderLayout.WEST);

            statoPanel.add(MemAllarmePanel);

            // statoPanel takes the centre of this BorderLayout and PanelAvanza the east, so the
            // button column keeps its preferred width and the strip takes the rest.
            add(statoPanel, BorderLayout.CENTER);

            PanelAvanza.setBackground(resourceMap.getColor("PanelAvanza.background")); // NOI18N
            PanelAvanza.setName("PanelAvanza"); // NOI18N
            PanelAvanza.setPreferredSize(new java.awt.Dimension(20, 9));
            PanelAvanza.setLayout(new BorderLayout());

            avanzaButton.setBackground(resourceMap.getColor("avanzaButton.background")); // NOI18N
            // This resource icon is replaced in resizeFinestra by the scaled image from the
            // classpath.
            avanzaButton.setIcon(resourceMap.getIcon("avanzaButton.icon")); // NOI18N
            avanzaButton.setText(resourceMap.getString("avanzaButton.text")); // NOI18N
            avanzaButton.setBorderPainted(false);
            avanzaButton.setContentAreaFilled(false);
            avanzaButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
            avanzaButton.setName("avanzaButton"); // NOI18N
            // Opaque here, then set transparent by the constructor. With the content area not
            // filled, the opaque flag alone decides whether the background colour is painted,
            // which the hover handlers below toggle.
            avanzaButton.setOpaque(true);
            avanzaButton.setPreferredSize(new java.awt.Dimension(30, 9));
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
            // A click rotates the columns through avanzaButtonActionPerformed.
            avanzaButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    avanzaButtonActionPerformed(evt);
                }
            });
            PanelAvanza.add(avanzaButton, BorderLayout.EAST);

            add(PanelAvanza, BorderLayout.EAST);
        }

    /**
     * Rotates the tracked columns one step left, shows the first five after InseritiPanel, then
     * rewrites posizionePanel in the new order with values 0, 1, 2 and so on. It needs at least
     * five tracked keys: key[0] and ob[0] throw on an empty map, and key1.get(j) throws when fewer
     * than five keys exist. Example: Aperti, Allarme, MemAllarme, Esclusi, AutoEsclusi become
     * Allarme, MemAllarme, Esclusi, AutoEsclusi, Aperti, shown in that order.
     */
    private void avanzaButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        Object[] ob = posizionePanel.values().toArray();
        Object[] key = posizionePanel.keySet().toArray();
        ArrayList ob1 = new ArrayList();
        ArrayList key1 = new ArrayList();
        // The strip is rebuilt here directly rather than through plotta, which would restore the
        // fixed order.
        statoPanel.removeAll();
        statoPanel.add(InseritiPanel);
        Component [] com =InseritiPanel.getComponents();
        InseritiPanel.setVisible(true);
        for(int k = 0; k<com.length; k++)
        {
        com[k].setVisible(true);
        }
        aggiornaTutto();
        // ruota di una posizione i pannelli: il primo passa in fondo
        key1.addAll(posizionePanel.keySet());
        ob1.addAll(posizionePanel.values());
        ob1.add(ob.length, ob[0]);
        ob1.remove(0);
        // Appending the first key and removing index 0 turns [A, B, C] into [B, C, A].
        key1.add(key.length, key[0]);
        key1.remove(0);
        // Only five columns are drawn after InseritiPanel; keys past the fifth in the rotated
        // order stay off screen until later rotations bring them forward.
        for(int j=0; j <5;j++)
        {
       
        JPanel panel = (JPanel)key1.get(j);
        com = panel.getComponents();
        statoPanel.add(panel);
        panel.setVisible(true);
        for(int k = 0; k<com.length; k++)
        {
        com[k].setVisible(true);
        }
        aggiornaTutto();
        }
        Collection coll = posizionePanel.values();
        // Removing from the values view every value it contains empties the map, duplicate values
        // included. The loop then puts the keys back in rotated order, which sets the
        // LinkedHashMap iteration order for the next rotation.
        posizionePanel.values().removeAll(coll);
        for(int j = 0; j < key1.size(); j++)
        {posizionePanel.put(key1.get(j), j);}
}                                             

    private void avanzaButtonMouseEntered(java.awt.event.MouseEvent evt) {                                          
        // Entering makes the button paint its background colour; leaving turns it off again.
        avanzaButton.setOpaque(true);
    }                                         

    private void avanzaButtonMouseExited(java.awt.event.MouseEvent evt) {                                         
        avanzaButton.setOpaque(false);
    }                                        

private javax.swing.JPanel AllarmePanel;
private javax.swing.JPanel ApertiPanel;
/**
 * InseritiPanel is the first child of statoPanel after plotta or a rotation, and no method makes
 * it a key of posizionePanel.
 */
private javax.swing.JPanel InseritiPanel;
private javax.swing.JPanel MemAllarmePanel;
private javax.swing.JPanel PanelAvanza;
/**
 * Rotate button, shown by the update methods only when more than five columns are tracked.
 */
private JButton avanzaButton;
/**
 * Inner panels of the columns; each update replaces their content with a fresh scroll pane.
 */
private javax.swing.JPanel ingressiAllarme;
private javax.swing.JPanel ingressiAperti;
private javax.swing.JPanel ingressiInsDis;
private javax.swing.JPanel ingressiMemAllarme;
private javax.swing.JLabel jLabel1;
private javax.swing.JLabel jLabel2;
private javax.swing.JLabel jLabel3;
private javax.swing.JLabel jLabel4;
private javax.swing.JLabel jLabel5;
private javax.swing.JLabel jLabel8;
private javax.swing.JLabel jLabel9;
private javax.swing.JPanel jPanel1;
private javax.swing.JPanel jPanel3;
private javax.swing.JPanel jPanel4;
private javax.swing.JPanel jPanel5;
private javax.swing.JPanel jPanel6;
    /**
     * Horizontal strip holding InseritiPanel and the shown columns, rebuilt as a whole by plotta
     * and by each rotation.
     */
    private javax.swing.JPanel statoPanel;
}
