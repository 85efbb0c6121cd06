/*
 * Shows the state of the outputs: a title label sits on top, thin coloured strips lie on the left,
 * right and bottom, and the centre holds a header row of three labels above a list area. The
 * constructor first builds the components from the application's resource map, then scales their
 * preferred sizes and fonts from a 1280x1024 reference to the current screen. Callers then pass a
 * ready-made panel to aggiornaPanelUsciteAttive, which wraps it in a scroll pane and swaps it in
 * for whatever the list area held before.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *
 * Pannello dello stato delle uscite
 */
public class MonitorUscite extends javax.swing.JPanel {

    /** Creates new form MonitorUscite */
    public MonitorUscite() {
        // initComponents must run first: resizeFinestra reads the fields it creates and would
        // throw a NullPointerException on any field still null.
        initComponents();
        resizeFinestra();
    }

    //---------------------------------------------------
    // ResizeFinestra
    //---------------------------------------------------
    // La finestra viene ridisegnata per rispettare
    // le nuove dimensioni

    private void resizeFinestra() {
        //DEFAULT SU CUI SI E' SVILUPPATO IL OBRENIA = 1280x1024
        int W=1280;
        // Every scaling below compares against this 1280x1024 reference resolution.
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width=screenSize.width;
        // Integer percentages that truncate: on a 1024x768 screen the height gives 768*100/1024 =
        // 75 and the width gives 1024*100/1280 = 80; a 1366-wide screen gives 106, not 106.7.
        int PercRiduzioneAltezza=height*100/H;
        int PercRiduzioneLarghezza=width*100/W;

        //aggiorno la dimensione del panel monitor
        Dimension dim = this.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        // Width and height scale independently, so proportions can change: the 514x120 base from
        // initComponents becomes 514*80/100 = 411 by 120*75/100 = 90 at 80/75.
        Dimension dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);

        // The same scaling is applied to each container in turn; for example the 10x111 side
        // strips become 8x83 at 80/75.
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);
        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);
        dim = jPanel5.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);
        dim = jPanel6.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel6.setPreferredSize(dim1);

        //aggiorno la dimensione del pannello della lista
        dim = usciteAtt_Dis.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        usciteAtt_Dis.setPreferredSize(dim1);

        //aggiorno la dimensione delle scritte
        Font font1 = jLabel1.getFont();
        // The title font scales by the width percentage only, truncating: a 14-point font at 80
        // becomes 1120/100 = 11.
        x=jLabel1.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        jLabel1.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

        font1 = jLabel2.getFont();
        x=jLabel2.getFont().getSize();
        // At exactly 80 or below, one point is added to offset truncation: 14 at 80 gives 1 + 11 =
        // 12, while above 80, at 100, it stays 14.
        if(PercRiduzioneLarghezza>80) x=(x*PercRiduzioneLarghezza)/100;
        //sotto l'80% il font viene aumentato di 1
        else x=1+(x*PercRiduzioneLarghezza)/100;
        jLabel2.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        // Because initComponents set this label's preferred size explicitly, getPreferredSize
        // returns that set value (0x18) rather than a size derived from the new font; at 80/75 it
        // becomes 0x13.
        dim = jLabel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);

        font1 = jLabel3.getFont();
        x=jLabel3.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        jLabel3.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        // This label's preferred size was set to 0x0, so it stays 0x0 whatever the percentages.
        dim = jLabel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel3.setPreferredSize(dim1);

        // Same one-point rule as jLabel2, so the two side labels of the header row keep matching
        // sizes.
        font1 = jLabel4.getFont();
        x=jLabel4.getFont().getSize();
        if(PercRiduzioneLarghezza>80) x=(x*PercRiduzioneLarghezza)/100;
        //sotto l'80% il font viene aumentato di 1
        else x=1+(x*PercRiduzioneLarghezza)/100;
        jLabel4.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        // Also preset to 0x0, so the scaled result stays 0x0.
        dim = jLabel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel4.setPreferredSize(dim1);

        }


    //aggiorna il pannello delle uscite attive
    public void aggiornaPanelUsciteAttive(JPanel aree) {

       //rimuovo la vecchia lista
        usciteAtt_Dis.removeAll();
       // getSize is the laid-out size, not the preferred one; it reads 0x0 until the container has
       // been laid out, and the scroll pane below is sized from it.
       Dimension dim = usciteAtt_Dis.getSize();
       // The caller's panel becomes the scroll pane's viewport view, so it is moved into this
       // panel's hierarchy.
       JScrollPane scrollArea = new javax.swing.JScrollPane(aree);
       // Leaves a 5-pixel margin inside the border: a 400x90 area gives a 395x85 scroll pane.
       int x=dim.width-5; int y=dim.height-5;
       scrollArea.setPreferredSize(new Dimension(x,y));
       scrollArea.setMinimumSize(new Dimension(x,y));
       scrollArea.setBackground(new java.awt.Color(255, 255, 255));
       scrollArea.setBorder(null);
       scrollArea.setOpaque(false);
       // Each arrow click or wheel unit scrolls 10 pixels instead of the default step.
       scrollArea.getVerticalScrollBar().setUnitIncrement(10);
       scrollArea.setVisible(true);
       // usciteAtt_Dis uses GridLayout(1, 0), which ignores the constraint object, so the scroll
       // pane simply fills its single cell.
       usciteAtt_Dis.add(scrollArea, new BorderLayout());
       // After removeAll and add, revalidate recomputes the layout and repaint clears what the old
       // list left on screen.
       usciteAtt_Dis.revalidate();
       usciteAtt_Dis.repaint();
       // Requests keyboard focus for the list area once the new content is in place.
       usciteAtt_Dis.grabFocus();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated by the form editor; fields are created here before any property or layout is
        // set.
        jPanel2 = new javax.swing.JPanel();
        usciteAtt_Dis = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        // Colours, fonts and texts are looked up by keys built from each component's name, using
        // the application context of ObreniaApp, so that application must already be initialised.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorUscite.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // This 514x120 base is what resizeFinestra later scales to the screen.
        setPreferredSize(new java.awt.Dimension(514, 120));
        setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        usciteAtt_Dis.setBackground(resourceMap.getColor("usciteAtt_Dis.background")); // NOI18N
        usciteAtt_Dis.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("usciteAtt_Dis.border.lineColor"))); // NOI18N
        usciteAtt_Dis.setName("usciteAtt_Dis"); // NOI18N
        // One row with any number of columns; with a single child the child takes the whole area.
        usciteAtt_Dis.setLayout(new java.awt.GridLayout(1, 0));
        jPanel2.add(usciteAtt_Dis, java.awt.BorderLayout.CENTER);

        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setOpaque(false);
        jPanel6.setLayout(new javax.swing.BoxLayout(jPanel6, javax.swing.BoxLayout.LINE_AXIS));

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        // In the BoxLayout row a preferred width of 0 and a maximum of 400 let the label grow only
        // up to 400 pixels as space allows.
        jLabel2.setMaximumSize(new java.awt.Dimension(400, 18));
        jLabel2.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(0, 18));
        jPanel6.add(jLabel2);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setMaximumSize(new java.awt.Dimension(20, 18));
        jLabel3.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(0, 0));
        jPanel6.add(jLabel3);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setMaximumSize(new java.awt.Dimension(400, 18));
        jLabel4.setMinimumSize(new java.awt.Dimension(0, 18));
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(0, 0));
        jPanel6.add(jLabel4);

        // The header row goes above the list area inside jPanel2.
        jPanel2.add(jPanel6, java.awt.BorderLayout.NORTH);

        add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // The left strip; its GroupLayout below only defines a stretchable empty gap, so it draws
        // nothing but its background.
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 111));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 102, Short.MAX_VALUE)
        );

        add(jPanel3, java.awt.BorderLayout.WEST);

        // The right and bottom strips reuse jPanel3's colour key, so all three strips share one
        // colour.
        jPanel4.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(10, 111));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 102, Short.MAX_VALUE)
        );

        add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel5.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        // The bottom strip is 10 pixels tall and spans the full width under the centre.
        jPanel5.setPreferredSize(new java.awt.Dimension(514, 10));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 379, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel5, java.awt.BorderLayout.SOUTH);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // With a left-to-right orientation PAGE_START is the same slot as NORTH, putting the title
        // above everything else.
        add(jLabel1, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    /**
     * The list area whose single child aggiornaPanelUsciteAttive replaces on each call.
     */
    private javax.swing.JPanel usciteAtt_Dis;
    // End of variables declaration//GEN-END:variables
}
