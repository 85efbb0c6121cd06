/*
 * Shows a loading screen: a logo and title strip on top, an animated icon with a status text in
 * the middle, and an optional progress bar with a percentage label below it. The constructor
 * builds the layout first, then scales every preferred size and most fonts by how the screen
 * compares to 1280×1024, then scales the images with the same percentages, so this order must be
 * kept. Callers swap the animated icon for the bar with mostraProgressBar(true), push values with
 * aggiornaProgresso, and swap back with mostraProgressBar(false). The two percentage fields are
 * the state shared by the scaling, image and bar-placement code.
 */
package obrenia;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Timer;

import javax.swing.ImageIcon;

import util.CustomProgressBar;

public class CaricamentoInCorso extends javax.swing.JPanel {

    /**
     * Screen height and width as whole percentages of 1024 and 1280. Both stay 0 until
     * resizeFinestra runs, and anything scaled with them before that would get a size of 0.
     */
    int PercRiduzioneAltezza = 0;
    int PercRiduzioneLarghezza = 0;

    private Timer timerLampeggio;
    /**
     * Copies of the bundled images scaled by the screen percentages; they are filled once, in the
     * constructor.
     */
    ImageIcon caricamento;
    ImageIcon download;
    ImageIcon download1;
    /**
     * Bar shown under the status text. mostraProgressBar replaces this instance on its first call,
     * so the object made in the constructor only serves as a target for early aggiornaProgresso
     * calls.
     */
    CustomProgressBar progresso;

    public CaricamentoInCorso() {
        initComponents();

        // The bar placed by the layout code is kept hidden; mostraProgressBar later removes it
        // from its grid cell and puts progresso there instead.
        jProgressBar1.setVisible(false);
        progresso = new CustomProgressBar();
          
        
        // Must come after initComponents, because it reads the preferred sizes and fonts set
        // there, and before the image loading, because it sets the percentages those images are
        // scaled by.
        resizeFinestra();
        
        ImageIcon image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/LogoSudel.png"));
        ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        jLabel3.setIcon(NewImage);
        
        image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/2.gif"));
        caricamento=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        jLabel1.setIcon(image);
         
        image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/download.png"));
        download=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        
        image= new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/download1.png"));
        download1=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
       
    }

    /**
     * Scales each side of the icon separately by a percentage, so the aspect ratio changes when
     * the two percentages differ. For example, a 200×60 image at width 150 and height 105 becomes
     * 300×63.
     */
    private ImageIcon resizeImage(ImageIcon icon,int  PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
            Image img = icon.getImage();
            // Integer math truncates the result, and topPanel only serves as the image observer
            // here. ImageIcon has already loaded the image, so the real size is returned.
            int NEW_WIDTH=img.getWidth(topPanel)*PercentualeRiduzioneLarghezza/100;
            int NEW_HEIGHT=img.getHeight(topPanel)*PercentualeRiduzioneAltezza/100;
            Image newimg = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH) ;  
            ImageIcon iconNew = new ImageIcon(newimg);
            return iconNew;
    }        
    
    /**
     * Resizes each panel and label of the layout in proportion to the screen, using 1280×1024 as
     * the 100% size.
     */
    private void resizeFinestra()
    {
        int W=1280; //Larghezza
        int H=1024; //Altezza
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        int height = screenSize.height;
        int width = screenSize.width;
     
        // Integer division truncates. For example, on a 1920×1080 screen the height gives
        // 1080*100/1024 = 105 and the width gives 1920*100/1280 = 150.
        PercRiduzioneAltezza=height*100/H;
        PercRiduzioneLarghezza=width*100/W;    
        
        // Each block in this method applies the same step: read the preferred size, multiply the
        // width and height by their percentages, then set the result. At 150/105, topPanel's
        // 1280×90 becomes 1920×94.
        Dimension dim=getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        Dimension newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        this.setPreferredSize(newDim);
        
        dim=topPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        topPanel.setPreferredSize(newDim);
        
        dim=jPanel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel2.setPreferredSize(newDim);
    
        dim=centerPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        centerPanel.setPreferredSize(newDim);
        
        // x is reused here to hold a font size. Only the height percentage scales fonts, so text
        // grows with screen height and not with width.
        Font font = jLabel1.getFont();
        x=jLabel1.getFont().getSize();
        // At 80% height or below, one point is added to offset the shrinking. For example, a
        // 768-pixel-high screen gives 75%, and a 16-point font becomes 1+16*75/100 = 13.
        if(PercRiduzioneAltezza>80) x=x*PercRiduzioneAltezza/100;
        else x=1+x*PercRiduzioneAltezza/100;
        jLabel1.setFont( new Font( font.getFontName(), font.getStyle(), x ) ); 
        
        font = percentualeLabel.getFont();
        x=percentualeLabel.getFont().getSize();
        if(PercRiduzioneAltezza>80) x=x*PercRiduzioneAltezza/100;
        else x=2+x*PercRiduzioneAltezza/100;
        percentualeLabel.setFont( new Font( font.getFontName(), font.getStyle(), x ) );
        
        // The title and logo labels get no minimum bump, so on small screens their fonts shrink in
        // exact proportion.
        font = jLabel2.getFont();
        x=jLabel2.getFont().getSize();
        x=x*PercRiduzioneAltezza/100;
        jLabel2.setFont( new Font( font.getFontName(), font.getStyle(), x ) ); 
        // The label's preferred size is read after the new font is set, and is then scaled again
        // by both percentages.
        dim=jLabel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel2.setPreferredSize(newDim);
        
        font = jLabel3.getFont();
        x=jLabel3.getFont().getSize();
        x=x*PercRiduzioneAltezza/100;
        jLabel3.setFont( new Font( font.getFontName(), font.getStyle(), x ) ); 
        dim=jLabel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel3.setPreferredSize(newDim);
        
        // The bottom strips are scaled like the top ones, so the centre area keeps its share of
        // the window.
        dim=southPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        southPanel.setPreferredSize(newDim);
        
        dim=jPanel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel1.setPreferredSize(newDim);
        
        dim=jPanel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        newDim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel3.setPreferredSize(newDim);               
    }
    
    /**
     * Replaces the status text under the animated icon; it does not change the icon.
     */
    public void setLabel(String testo)
    {
       jLabel1.setText(testo);
    }
    
    /**
     * Switches between the animated icon and the progress bar with its percentage label.
     */
    public void mostraProgressBar(boolean stato)
    {
        if(stato)
        {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1; 
            // The 400×15 base padding is scaled like the rest of the layout. For example, at
            // 150/105 it becomes 600×15.
            gridBagConstraints.ipadx = 400*PercRiduzioneLarghezza/100;
            gridBagConstraints.ipady = 15*PercRiduzioneAltezza/100;
            // Frees grid cell (1,1), which the designer's bar occupies, so the custom bar takes
            // its place.
            centerPanel.remove(jProgressBar1);           
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            // The bar built in the constructor is never added, so the first call always adds a new
            // one. A bar that is already in the panel is reused.
            if(progresso.getParent() != centerPanel)
            {
                progresso = new CustomProgressBar();
                centerPanel.add(progresso, gridBagConstraints);
            }
            else
            {
                progresso.setVisible(true);
            }
            centerPanel.revalidate();
            
            // The animated icon is cleared while the bar is shown, so only the status text stays
            // above the bar.
            jLabel1.setIcon(null);
            
            percentualeLabel.setVisible(true);
            percentualeLabel.setText("0 %");
        }
        else
        {
            // The bar stays in the panel but is hidden, so the next true call reuses it through
            // the else branch above.
            progresso.setVisible(false);
            percentualeLabel.setVisible(false);
            
            repaint();
            // The icon is reloaded from its resource at its original size, not from the scaled
            // copy kept in caricamento.
            ImageIcon image = new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/2.gif"));
            jLabel1.setIcon(image);
        }        
    }
    
    /**
     * The value is passed on as given, with no range check, and the label shows it followed by "
     * %". Call it after mostraProgressBar(true), otherwise the bar receiving it is not in the
     * panel.
     */
    public void aggiornaProgresso(final int progress)
    {
        progresso.setProgress(progress);
        percentualeLabel.setText(progress+" %");
    }   
    
    /**
     * Builds the layout at its 1280×1024 base sizes. The frame is a BorderLayout with the logo and
     * title on top, a GridBagLayout in the middle stacking the status label (row 0), the bar (row
     * 1) and the percentage (row 2), and two fixed-height strips at the bottom.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        topPanel = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        centerPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        percentualeLabel = new javax.swing.JLabel();
        southPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();

        // Colours, fonts and texts come from the application's resource map for this class, so
        // changing them means editing those resources rather than this code.
        org.jdesktop.application.ResourceMap resourceMap = ((obrenia.ObreniaApp)org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class)).getContext().getResourceMap(CaricamentoInCorso.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        topPanel.setBackground(resourceMap.getColor("topPanel.background")); // NOI18N
        topPanel.setName("topPanel"); // NOI18N
        // These nominal sizes are the 100% values that resizeFinestra multiplies, so changing one
        // here changes its scaled size on every screen.
        topPanel.setPreferredSize(new java.awt.Dimension(1280, 90));
        topPanel.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(1280, 5));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        topPanel.add(jPanel2, java.awt.BorderLayout.SOUTH);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setMaximumSize(new java.awt.Dimension(230, 44));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setPreferredSize(new java.awt.Dimension(230, 44));
        topPanel.add(jLabel2, java.awt.BorderLayout.CENTER);

        jLabel3.setIcon(resourceMap.getIcon("jLabel3.icon")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(160, 60));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setPreferredSize(new java.awt.Dimension(180, 60));
        topPanel.add(jLabel3, java.awt.BorderLayout.WEST);

        add(topPanel, java.awt.BorderLayout.NORTH);

        centerPanel.setBackground(resourceMap.getColor("centerPanel.background")); // NOI18N
        centerPanel.setName("centerPanel"); // NOI18N
        // GridBag cells are centred by default, so the status label, bar and percentage stay in
        // the middle of the screen whatever its size.
        centerPanel.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/obrenia/resources/2.gif"))); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel1.setIconTextGap(10);
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // The 350-pixel ipadx widens the label's cell and is not scaled by resizeFinestra, unlike
        // the bar's padding.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 350;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        centerPanel.add(jLabel1, gridBagConstraints);

        jProgressBar1.setName("jProgressBar1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        // This cell (column 1, row 1) is where mostraProgressBar later puts the custom bar.
        centerPanel.add(jProgressBar1, gridBagConstraints);

        percentualeLabel.setFont(resourceMap.getFont("percentualeLabel.font")); // NOI18N
        percentualeLabel.setForeground(resourceMap.getColor("percentualeLabel.foreground")); // NOI18N
        percentualeLabel.setText(resourceMap.getString("percentualeLabel.text")); // NOI18N
        percentualeLabel.setName("percentualeLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        // The percentage label sits under the bar. It is shown and hidden together with the bar by
        // mostraProgressBar.
        centerPanel.add(percentualeLabel, gridBagConstraints);

        add(centerPanel, java.awt.BorderLayout.CENTER);

        // No background is set here, so this panel takes the default colour; its two child strips
        // fill it.
        southPanel.setName("southPanel"); // NOI18N
        southPanel.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(1000, 5));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        southPanel.add(jPanel1, java.awt.BorderLayout.NORTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(1000, 100));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1000, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        southPanel.add(jPanel3, java.awt.BorderLayout.CENTER);

        add(southPanel, java.awt.BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents
    
   

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel centerPanel;
    /**
     * Holds both the animated icon and the status text, with the text drawn below the icon.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JLabel percentualeLabel;
    private javax.swing.JPanel southPanel;
    private javax.swing.JPanel topPanel;
    // End of variables declaration//GEN-END:variables

}
