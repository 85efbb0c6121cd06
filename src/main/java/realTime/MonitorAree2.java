/*
 * Builds a Swing panel that shows one row of seven titled boxes, with a clickable arrow button on
 * each side and a thin strip along the top. All layout, colours, fonts and label texts are set
 * once in initComponents, reading keys from the application's resource map. Only the areeAnomalia
 * box is refilled at runtime: aggiornaPanelAnomalia wraps a panel from the caller in a scroll pane
 * and places it there. The two buttons do not change the view themselves. Each one only sends an
 * ActionEvent with its own command string to the ActionListeners registered on this panel.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.EventListenerList;

/**
 * Classe che realizza il pannello del monitor stato delle aree per visualizzare
 * gli stati relativi alle anomalie
 */
public class MonitorAree2 extends javax.swing.JPanel {

    /**
     * Holds the ActionListeners registered through addActionListener, to be notified in
     * fireActionEvent; it is created in the constructor, after the components are built.
     */
    EventListenerList listeners;

    /**
     * Creates new form MonitorAree2
     */
    public MonitorAree2() {
        // Builds and wires every component first; the buttons can only fire on a click, which
        // comes after the constructor has also created the listener list below.
        initComponents();
        listeners = new EventListenerList();
    }

    public void addActionListener(ActionListener al) {
        // The same listener may be added more than once and will then be notified once per
        // registration.
        listeners.add(ActionListener.class, al);
    }

    public void removeActionListener(ActionListener al) {
        // Skips the removal while the list is not yet set; removing a listener that was never
        // added leaves the list unchanged.
        if (listeners != null) {
            listeners.remove(ActionListener.class, al);
        }
    }

    private void fireActionEvent(ActionEvent ae) {
        // getListeners returns a new array, so a listener that adds or removes listeners while it
        // is being notified does not change this loop.
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Walks the array backwards so the most recently added listener is notified first: with A
        // added before B, B runs and then A.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            // Each listener runs on the calling thread; an exception thrown here stops the loop,
            // and the listeners registered earlier are then not notified.
            listenerList[i].actionPerformed(ae);
        }
    }

    /**
     * funzione che carica nell'apposito pannello di anomalia le aree che hanno
     * qualche anomalia
     * @param aree il pannello contenente la lista delle anomalia trovate
     */
    public void aggiornaPanelAnomalia(JPanel aree){
        //recupero la dimensione preferita in modo da mantenerla
        Dimension dim = areeAnomalia.getPreferredSize();
        // The size is read before the old content is removed, so repeated calls keep the same size
        // and replace the previous scroll pane instead of adding another one.
        areeAnomalia.removeAll();
        //creo lo scroll pane che contiene le aree
        JScrollPane scrollArea = new JScrollPane(aree);
        // Uses the preferred size set in initComponents, 126 x 123, so the scroll pane gets 121 x
        // 118, slightly smaller than the box.
        int x = dim.width - 5;
        int y = dim.height -5;
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255, 255, 255));
        // With no border of its own, only the line border of areeAnomalia is drawn around the
        // list.
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        //inserisco il pannello nell'area anomalia
        areeAnomalia.add(scrollArea, BorderLayout.NORTH);
        // The panel may already be on screen, so the new child needs a new layout pass and a
        // repaint. Without them the change would show only after some later layout.
        areeAnomalia.revalidate();
        areeAnomalia.repaint();
        // Asks for keyboard focus for the box that was just refilled.
        areeAnomalia.grabFocus();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        statoAree = new javax.swing.JPanel();
        anomaliaPanel = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        areeAnomalia = new javax.swing.JPanel();
        guastiHwPanel = new javax.swing.JPanel();
        areeGuastiHW = new javax.swing.JPanel();
        areeGuastiHWLabel = new javax.swing.JLabel();
        rapinaPanel = new javax.swing.JPanel();
        areeRapina = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        preallarmeRapinaPanel = new javax.swing.JPanel();
        areePreAllRapina = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        soccorsoPanel = new javax.swing.JPanel();
        areeSoccorso = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        pausaRiciloAllarmiPanel = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        areePausaRicicloAllarmi = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        areeGustiSerivEsclusi = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();

        // Colours, fonts, texts and one icon are looked up from this resource map by keys of the
        // form name.property. The map is taken from the running application instance for
        // ObreniaApp and is specific to this class.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAree2.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setName("statoAree"); // NOI18N
        // Because the row count is not zero, GridLayout ignores the column count of 10. The seven
        // boxes added below therefore share one row in equal widths.
        statoAree.setLayout(new java.awt.GridLayout(1, 10));

        anomaliaPanel.setName("anomaliaPanel"); // NOI18N
        anomaliaPanel.setLayout(new java.awt.BorderLayout());

        jLabel11.setBackground(resourceMap.getColor("jLabel11.background")); // NOI18N
        jLabel11.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel11.setForeground(resourceMap.getColor("jLabel11.foreground")); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        // The box titles are not in the code; each label takes its text from the resource key
        // named after it.
        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N
        jLabel11.setOpaque(true);
        jLabel11.setPreferredSize(new java.awt.Dimension(66, 22));
        anomaliaPanel.add(jLabel11, java.awt.BorderLayout.NORTH);

        areeAnomalia.setBackground(resourceMap.getColor("areeAnomalia.background")); // NOI18N
        // Every box border reuses the line colour key of jPanel8, so changing that one resource
        // recolours all of them.
        areeAnomalia.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        areeAnomalia.setName("areeAnomalia"); // NOI18N
        // This preferred size is the value that aggiornaPanelAnomalia reads each time it resizes
        // its scroll pane.
        areeAnomalia.setPreferredSize(new java.awt.Dimension(126, 123));
        areeAnomalia.setLayout(new java.awt.BorderLayout());
        anomaliaPanel.add(areeAnomalia, java.awt.BorderLayout.CENTER);

        statoAree.add(anomaliaPanel);

        guastiHwPanel.setName("guastiHwPanel"); // NOI18N
        guastiHwPanel.setLayout(new java.awt.BorderLayout());

        areeGuastiHW.setBackground(resourceMap.getColor("areeGuastiHW.background")); // NOI18N
        areeGuastiHW.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        // This box sets a minimum size rather than a preferred size. Unlike areeAnomalia, its
        // content is never replaced by the code shown here.
        areeGuastiHW.setMinimumSize(new java.awt.Dimension(126, 123));
        areeGuastiHW.setName("areeGuastiHW"); // NOI18N
        areeGuastiHW.setLayout(new java.awt.BorderLayout());
        guastiHwPanel.add(areeGuastiHW, java.awt.BorderLayout.CENTER);

        areeGuastiHWLabel.setBackground(resourceMap.getColor("areeGuastiHWLabel.background")); // NOI18N
        areeGuastiHWLabel.setFont(resourceMap.getFont("areeGuastiHWLabel.font")); // NOI18N
        areeGuastiHWLabel.setForeground(resourceMap.getColor("areeGuastiHWLabel.foreground")); // NOI18N
        areeGuastiHWLabel.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        areeGuastiHWLabel.setText(resourceMap.getString("areeGuastiHWLabel.text")); // NOI18N
        areeGuastiHWLabel.setName("areeGuastiHWLabel"); // NOI18N
        areeGuastiHWLabel.setOpaque(true);
        areeGuastiHWLabel.setPreferredSize(new java.awt.Dimension(42, 22));
        guastiHwPanel.add(areeGuastiHWLabel, java.awt.BorderLayout.NORTH);

        statoAree.add(guastiHwPanel);

        rapinaPanel.setName("rapinaPanel"); // NOI18N
        rapinaPanel.setLayout(new java.awt.BorderLayout());

        areeRapina.setBackground(resourceMap.getColor("areeRapina.background")); // NOI18N
        areeRapina.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        areeRapina.setName("areeRapina"); // NOI18N
        areeRapina.setLayout(new java.awt.BorderLayout());
        rapinaPanel.add(areeRapina, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(42, 22));
        // PAGE_START is the orientation-aware name for the top area of a BorderLayout, so these
        // titles sit above their boxes just like the NORTH label of the first box.
        rapinaPanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        statoAree.add(rapinaPanel);

        preallarmeRapinaPanel.setName("preallarmeRapinaPanel"); // NOI18N
        preallarmeRapinaPanel.setLayout(new java.awt.BorderLayout());

        areePreAllRapina.setBackground(resourceMap.getColor("areePreAllRapina.background")); // NOI18N
        areePreAllRapina.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        areePreAllRapina.setName("areePreAllRapina"); // NOI18N
        areePreAllRapina.setLayout(new java.awt.BorderLayout());
        preallarmeRapinaPanel.add(areePreAllRapina, java.awt.BorderLayout.CENTER);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        // This title, like those of the following boxes, reuses the font key of jLabel4 instead of
        // a key of its own.
        jLabel5.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new java.awt.Dimension(42, 22));
        preallarmeRapinaPanel.add(jLabel5, java.awt.BorderLayout.PAGE_START);

        statoAree.add(preallarmeRapinaPanel);

        soccorsoPanel.setName("soccorsoPanel"); // NOI18N
        soccorsoPanel.setLayout(new java.awt.BorderLayout());

        areeSoccorso.setBackground(resourceMap.getColor("areeSoccorso.background")); // NOI18N
        areeSoccorso.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        areeSoccorso.setName("areeSoccorso"); // NOI18N

        // A GroupLayout holding only a stretchable gap leaves the box empty, with a preferred size
        // of 148 x 116. The box can still grow to fill its grid cell.
        javax.swing.GroupLayout areeSoccorsoLayout = new javax.swing.GroupLayout(areeSoccorso);
        areeSoccorso.setLayout(areeSoccorsoLayout);
        areeSoccorsoLayout.setHorizontalGroup(
            areeSoccorsoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        areeSoccorsoLayout.setVerticalGroup(
            areeSoccorsoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 116, Short.MAX_VALUE)
        );

        soccorsoPanel.add(areeSoccorso, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(42, 22));
        soccorsoPanel.add(jLabel6, java.awt.BorderLayout.PAGE_START);

        statoAree.add(soccorsoPanel);

        pausaRiciloAllarmiPanel.setName("pausaRiciloAllarmiPanel"); // NOI18N
        pausaRiciloAllarmiPanel.setLayout(new java.awt.BorderLayout());

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N

        // Same empty stretchable layout as areeSoccorso, giving this box the same preferred size
        // of 148 x 116.
        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 116, Short.MAX_VALUE)
        );

        pausaRiciloAllarmiPanel.add(jPanel6, java.awt.BorderLayout.CENTER);

        areePausaRicicloAllarmi.setBackground(resourceMap.getColor("areePausaRicicloAllarmi.background")); // NOI18N
        areePausaRicicloAllarmi.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        areePausaRicicloAllarmi.setForeground(resourceMap.getColor("areePausaRicicloAllarmi.foreground")); // NOI18N
        areePausaRicicloAllarmi.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        areePausaRicicloAllarmi.setText(resourceMap.getString("areePausaRicicloAllarmi.text")); // NOI18N
        areePausaRicicloAllarmi.setName("areePausaRicicloAllarmi"); // NOI18N
        areePausaRicicloAllarmi.setOpaque(true);
        areePausaRicicloAllarmi.setPreferredSize(new java.awt.Dimension(42, 22));
        pausaRiciloAllarmiPanel.add(areePausaRicicloAllarmi, java.awt.BorderLayout.PAGE_START);

        statoAree.add(pausaRiciloAllarmiPanel);

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setLayout(new java.awt.BorderLayout());

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel8.border.lineColor"))); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N

        // Same empty stretchable layout, so the last box matches the other empty boxes in the row.
        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 116, Short.MAX_VALUE)
        );

        jPanel9.add(jPanel8, java.awt.BorderLayout.CENTER);

        areeGustiSerivEsclusi.setBackground(resourceMap.getColor("areeGustiSerivEsclusi.background")); // NOI18N
        areeGustiSerivEsclusi.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        areeGustiSerivEsclusi.setForeground(resourceMap.getColor("areeGustiSerivEsclusi.foreground")); // NOI18N
        areeGustiSerivEsclusi.setHorizontalAlignment(javax.swing.JLabel.CENTER);
        areeGustiSerivEsclusi.setText(resourceMap.getString("areeGustiSerivEsclusi.text")); // NOI18N
        areeGustiSerivEsclusi.setName("areeGustiSerivEsclusi"); // NOI18N
        areeGustiSerivEsclusi.setOpaque(true);
        areeGustiSerivEsclusi.setPreferredSize(new java.awt.Dimension(42, 22));
        jPanel9.add(areeGustiSerivEsclusi, java.awt.BorderLayout.PAGE_START);

        statoAree.add(jPanel9);

        // The row of boxes fills the centre, and the two button panels and the top strip are
        // placed around it.
        add(statoAree, java.awt.BorderLayout.CENTER);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // In BorderLayout.WEST only the width of 25 is used; the height stretches to match the
        // centre, so the 45 here has no effect.
        jPanel1.setPreferredSize(new java.awt.Dimension(25, 45));
        jPanel1.setLayout(new java.awt.BorderLayout());

        // This icon is loaded from the classpath. If the file is missing, getResource returns null
        // and the ImageIcon constructor throws a NullPointerException, which stops construction of
        // the panel.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/arrow_left_48 (25 x 25).png"))); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        // With no border and no filled background, only the icon and text show, so the button
        // blends into the blue side panel.
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setName("jButton1"); // NOI18N
        // The anonymous listener only forwards the click to jButton1ActionPerformed, where this
        // panel's own event is created.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, java.awt.BorderLayout.CENTER);

        add(jPanel1, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // As with jPanel1, BorderLayout.EAST uses only the width of 25, so the height of 145 is
        // ignored.
        jPanel2.setPreferredSize(new java.awt.Dimension(25, 145));
        jPanel2.setLayout(new java.awt.BorderLayout());

        // Unlike jButton1, this icon comes from the resource map rather than from a fixed
        // classpath path.
        jButton2.setIcon(resourceMap.getIcon("jButton2.icon")); // NOI18N
        jButton2.setText(resourceMap.getString("jButton2.text")); // NOI18N
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setName("jButton2"); // NOI18N
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, java.awt.BorderLayout.CENTER);

        add(jPanel2, java.awt.BorderLayout.EAST);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // A 5-pixel strip above everything else; in PAGE_START it stretches across the full width,
        // so the width of 1102 matters only to the preferred size of the whole panel.
        jPanel3.setPreferredSize(new java.awt.Dimension(1102, 5));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1102, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        add(jPanel3, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Sends a new event with this panel as source, id 0 and the command CaricaStatoAree1. The
     * button's own event is not passed on, so listeners tell the two buttons apart only by the
     * command string.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        //chiamo il listener per recuperare gli stati delle aree
        fireActionEvent(new ActionEvent(this, 0, "CaricaStatoAree1"));
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Same as jButton1ActionPerformed, but with the command CaricaStatoAree3; a listener that
     * checks only for CaricaStatoAree1 will ignore this button.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        //chiamo il listener per recuperare gli stati delle aree
        fireActionEvent(new ActionEvent(this, 0, "CaricaStatoAree3"));
    }//GEN-LAST:event_jButton2ActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel anomaliaPanel;
    /**
     * The only box whose content is replaced after construction; aggiornaPanelAnomalia clears it
     * and refills it on every call.
     */
    private javax.swing.JPanel areeAnomalia;
    private javax.swing.JPanel areeGuastiHW;
    private javax.swing.JLabel areeGuastiHWLabel;
    private javax.swing.JLabel areeGustiSerivEsclusi;
    private javax.swing.JLabel areePausaRicicloAllarmi;
    private javax.swing.JPanel areePreAllRapina;
    private javax.swing.JPanel areeRapina;
    private javax.swing.JPanel areeSoccorso;
    private javax.swing.JPanel guastiHwPanel;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JPanel pausaRiciloAllarmiPanel;
    private javax.swing.JPanel preallarmeRapinaPanel;
    private javax.swing.JPanel rapinaPanel;
    private javax.swing.JPanel soccorsoPanel;
    /**
     * The single-row grid that holds all seven titled boxes and fills the centre of this panel.
     */
    private javax.swing.JPanel statoAree;
    // End of variables declaration//GEN-END:variables

}
