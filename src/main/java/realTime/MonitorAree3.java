/*
 * A Swing panel that lays out seven titled, initially empty area panels side by side and a button
 * on its left edge. Pressing the button sends one ActionEvent with the command "CaricaStatoAree2"
 * to every ActionListener registered through addActionListener. The constructor builds the widgets
 * in initComponents first and creates the listener list afterwards. Colours, fonts, label texts,
 * the tooltip and the button icon are all read from the MonitorAree3 resource map obtained through
 * ObreniaApp. fireActionEvent notifies the listeners in reverse order of registration, and the
 * panel passes itself as the event source.
 */
package realTime;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/**
 * Placed inside a parent container, the panel uses BorderLayout: the status grid fills the centre,
 * the button strip sits at the west, a spacer sits at the east and a thin strip runs along the
 * top.
 */
public class MonitorAree3 extends javax.swing.JPanel {

    /** Creates new form MonitorAree3 */
    public MonitorAree3() {
        // The listener list is created only after initComponents returns. Nothing in
        // initComponents reads it, and the button cannot fire before the constructor finishes, so
        // this order works.
        initComponents();
        listeners= new EventListenerList();
    }


    /**
     * Funzioni per la libreria listeners MonitorAree3.
     * MonitorAree3.addActionListener(...);
     */
    EventListenerList listeners;
    
    /**
     * Registrations are appended to the EventListenerList without a duplicate check. A listener
     * added twice is therefore called twice per click until it has been removed twice.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }
    
    /**
     * The guard only covers the listener list itself. Removing a listener that was never added
     * leaves the list unchanged.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners !=  null)
            listeners.remove(ActionListener.class, listener);
    }
    
    //Nottare l'uso di getListeners() invece di getListenerList(), per avere accesso alle fonti
    private void fireActionEvent(ActionEvent evt) {
        // getListeners returns a new typed array. Listeners added or removed while the loop runs
        // do not change the current dispatch.
        ActionListener[] listenerList= listeners.getListeners(ActionListener.class);
        // per ogni listener INDIETRO nell'elenco listener
        for (int i= listenerList.length - 1; i >= 0; i--)
            listenerList[i].actionPerformed(evt);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any of them is configured or added, so the later
        // blocks can nest panels in any order.
        statoAree = new javax.swing.JPanel();
        EscApePanel = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        areeEscApe = new javax.swing.JPanel();
        anomaliaServEsclusiPanel = new javax.swing.JPanel();
        anomaliaServEsclusi = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        rondaPanel = new javax.swing.JPanel();
        areeRonda = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        preavvisoInserimentoPanel = new javax.swing.JPanel();
        areePreavvInserimento = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        insStraPermessoPanel = new javax.swing.JPanel();
        areeInsStraPermesso = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        f_insOkPanel = new javax.swing.JPanel();
        areeInsNOK = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        f_dis_NOK = new javax.swing.JPanel();
        areeDisNOK = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();

        // Colours, fonts, texts and the icon come from the MonitorAree3 resource map, looked up
        // through ObreniaApp. Each key is the component name plus the property, so renaming a
        // component also means renaming its keys.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAree3.class);
        // The background of the outer form is read from the resource map. If the key is missing,
        // the colour passed to setBackground is whatever getColor returns for an absent key.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setName("statoAree"); // NOI18N
        // GridLayout keeps the row count of 1 and computes the columns from the number of
        // children, so the 10 is not used. With the seven panels added below, ceil(7 / 1) = 7
        // equal-width columns result.
        statoAree.setLayout(new java.awt.GridLayout(1, 10));

        EscApePanel.setName("EscApePanel"); // NOI18N
        EscApePanel.setLayout(new java.awt.BorderLayout());

        jLabel11.setBackground(resourceMap.getColor("jLabel11.background")); // NOI18N
        jLabel11.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel11.setForeground(resourceMap.getColor("jLabel11.foreground")); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N
        jLabel11.setOpaque(true);
        // In BorderLayout.NORTH only the preferred height of 18 is honoured. The label is
        // stretched to the full width of EscApePanel, so the width of 42 has no effect.
        jLabel11.setPreferredSize(new java.awt.Dimension(42, 18));
        EscApePanel.add(jLabel11, java.awt.BorderLayout.NORTH);

        areeEscApe.setBackground(resourceMap.getColor("areeEscApe.background")); // NOI18N
        areeEscApe.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeEscApe.border.lineColor"))); // NOI18N
        areeEscApe.setName("areeEscApe"); // NOI18N
        // GridLayout sizes every cell from the largest preferred width and height among its
        // children. This 126x123 preferred size therefore competes with the 148x120 GroupLayout
        // panels below: the cells become 148 wide, and 123 plus the 18-pixel title high.
        areeEscApe.setPreferredSize(new java.awt.Dimension(126, 123));
        areeEscApe.setLayout(new java.awt.BorderLayout());
        EscApePanel.add(areeEscApe, java.awt.BorderLayout.CENTER);

        statoAree.add(EscApePanel);

        anomaliaServEsclusiPanel.setName("anomaliaServEsclusiPanel"); // NOI18N
        anomaliaServEsclusiPanel.setLayout(new java.awt.BorderLayout());

        anomaliaServEsclusi.setBackground(resourceMap.getColor("anomaliaServEsclusi.background")); // NOI18N
        anomaliaServEsclusi.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        // Only the minimum size is set here, not the preferred size, so this panel contributes
        // nothing to the grid's preferred cell size.
        anomaliaServEsclusi.setMinimumSize(new java.awt.Dimension(126, 123));
        anomaliaServEsclusi.setName("anomaliaServEsclusi"); // NOI18N
        anomaliaServEsclusi.setLayout(new java.awt.BorderLayout());
        anomaliaServEsclusiPanel.add(anomaliaServEsclusi, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        // All seven titles read the same "jLabel11.font" key. Changing that one resource entry
        // changes the font of every column heading.
        jLabel3.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(42, 18));
        anomaliaServEsclusiPanel.add(jLabel3, java.awt.BorderLayout.NORTH);

        statoAree.add(anomaliaServEsclusiPanel);

        rondaPanel.setName("rondaPanel"); // NOI18N
        rondaPanel.setLayout(new java.awt.BorderLayout());

        areeRonda.setBackground(resourceMap.getColor("areeRonda.background")); // NOI18N
        // This panel and the four after it share the "anomaliaServEsclusi.border.lineColor" key
        // for their border colour, while areeEscApe uses its own key. Changing that shared key
        // recolours five borders.
        areeRonda.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        areeRonda.setName("areeRonda"); // NOI18N
        areeRonda.setLayout(new java.awt.BorderLayout());
        rondaPanel.add(areeRonda, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(42, 18));
        // With a left-to-right orientation, PAGE_START is placed like NORTH, so this title sits
        // above its area just like the NORTH titles in the first two columns.
        rondaPanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        statoAree.add(rondaPanel);

        preavvisoInserimentoPanel.setName("preavvisoInserimentoPanel"); // NOI18N
        preavvisoInserimentoPanel.setLayout(new java.awt.BorderLayout());

        areePreavvInserimento.setBackground(resourceMap.getColor("areePreavvInserimento.background")); // NOI18N
        areePreavvInserimento.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        areePreavvInserimento.setName("areePreavvInserimento"); // NOI18N
        areePreavvInserimento.setLayout(new java.awt.BorderLayout());
        preavvisoInserimentoPanel.add(areePreavvInserimento, java.awt.BorderLayout.CENTER);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new java.awt.Dimension(42, 18));
        preavvisoInserimentoPanel.add(jLabel5, java.awt.BorderLayout.PAGE_START);

        statoAree.add(preavvisoInserimentoPanel);

        insStraPermessoPanel.setName("insStraPermessoPanel"); // NOI18N
        insStraPermessoPanel.setLayout(new java.awt.BorderLayout());

        areeInsStraPermesso.setBackground(resourceMap.getColor("areeInsStraPermesso.background")); // NOI18N
        areeInsStraPermesso.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        areeInsStraPermesso.setName("areeInsStraPermesso"); // NOI18N

        // Each gap runs from a minimum of 0, through a preferred size of 148x120, to an unbounded
        // maximum. The empty panel can therefore shrink or grow freely with its grid cell.
        javax.swing.GroupLayout areeInsStraPermessoLayout = new javax.swing.GroupLayout(areeInsStraPermesso);
        areeInsStraPermesso.setLayout(areeInsStraPermessoLayout);
        areeInsStraPermessoLayout.setHorizontalGroup(
            areeInsStraPermessoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        areeInsStraPermessoLayout.setVerticalGroup(
            areeInsStraPermessoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        // The same title-above, area-in-centre pattern is repeated in each column, so a new column
        // needs both a label and an area panel added to a BorderLayout wrapper.
        insStraPermessoPanel.add(areeInsStraPermesso, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(42, 18));
        insStraPermessoPanel.add(jLabel6, java.awt.BorderLayout.PAGE_START);

        statoAree.add(insStraPermessoPanel);

        f_insOkPanel.setName("f_insOkPanel"); // NOI18N
        f_insOkPanel.setLayout(new java.awt.BorderLayout());

        areeInsNOK.setBackground(resourceMap.getColor("areeInsNOK.background")); // NOI18N
        areeInsNOK.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        areeInsNOK.setName("areeInsNOK"); // NOI18N

        javax.swing.GroupLayout areeInsNOKLayout = new javax.swing.GroupLayout(areeInsNOK);
        areeInsNOK.setLayout(areeInsNOKLayout);
        areeInsNOKLayout.setHorizontalGroup(
            areeInsNOKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        areeInsNOKLayout.setVerticalGroup(
            areeInsNOKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        f_insOkPanel.add(areeInsNOK, java.awt.BorderLayout.CENTER);

        jLabel7.setBackground(resourceMap.getColor("jLabel7.background")); // NOI18N
        jLabel7.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel7.setForeground(resourceMap.getColor("jLabel7.foreground")); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        jLabel7.setOpaque(true);
        jLabel7.setPreferredSize(new java.awt.Dimension(42, 18));
        f_insOkPanel.add(jLabel7, java.awt.BorderLayout.PAGE_START);

        statoAree.add(f_insOkPanel);

        // Unlike the other wrapper panels, this one also takes its own background colour from the
        // resource map. That colour only shows where the title and area panels leave gaps.
        f_dis_NOK.setBackground(resourceMap.getColor("f_dis_NOK.background")); // NOI18N
        f_dis_NOK.setName("f_dis_NOK"); // NOI18N
        f_dis_NOK.setLayout(new java.awt.BorderLayout());

        areeDisNOK.setBackground(resourceMap.getColor("areeDisNOK.background")); // NOI18N
        areeDisNOK.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("anomaliaServEsclusi.border.lineColor"))); // NOI18N
        // Only this area panel has a tooltip, and its text comes from the resource map.
        areeDisNOK.setToolTipText(resourceMap.getString("areeDisNOK.toolTipText")); // NOI18N
        areeDisNOK.setName("areeDisNOK"); // NOI18N

        javax.swing.GroupLayout areeDisNOKLayout = new javax.swing.GroupLayout(areeDisNOK);
        areeDisNOK.setLayout(areeDisNOKLayout);
        areeDisNOKLayout.setHorizontalGroup(
            areeDisNOKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 148, Short.MAX_VALUE)
        );
        areeDisNOKLayout.setVerticalGroup(
            areeDisNOKLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        f_dis_NOK.add(areeDisNOK, java.awt.BorderLayout.CENTER);

        jLabel9.setBackground(resourceMap.getColor("jLabel9.background")); // NOI18N
        jLabel9.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel9.setForeground(resourceMap.getColor("jLabel9.foreground")); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        jLabel9.setOpaque(true);
        jLabel9.setPreferredSize(new java.awt.Dimension(42, 18));
        f_dis_NOK.add(jLabel9, java.awt.BorderLayout.PAGE_START);

        statoAree.add(f_dis_NOK);

        // The seven columns are added to statoAree in this order, and GridLayout places them left
        // to right in the order they were added.
        add(statoAree, java.awt.BorderLayout.CENTER);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // In BorderLayout.WEST only the preferred width of 25 is used. The strip's height follows
        // the height of the centre grid.
        jPanel1.setPreferredSize(new java.awt.Dimension(25, 45));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        // Border and content painting are turned off, so only the icon and text are drawn and
        // jPanel1's background shows around them.
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setName("jButton1"); // NOI18N
        // Clicks are forwarded to jButton1ActionPerformed, which turns them into this panel's own
        // ActionEvent.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, java.awt.BorderLayout.CENTER);

        add(jPanel1, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // The east spacer has the same 25-pixel width as the west button strip, so the grid is
        // inset equally on both sides.
        jPanel2.setPreferredSize(new java.awt.Dimension(25, 145));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 25, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        add(jPanel2, java.awt.BorderLayout.EAST);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // Placed at PAGE_START, the strip is stretched to the container width, so only its height
        // of 5 counts. The preferred width of 1102 still adds to the panel's overall preferred
        // width.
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

        // This strip is the only component in the outer layout's top slot, so it does not conflict
        // with any NORTH constraint.
        add(jPanel3, java.awt.BorderLayout.PAGE_START);

    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // The source is this panel rather than the button, the event id is 0, and listeners can
        // distinguish this event by its command string "CaricaStatoAree2". The listeners run
        // synchronously on the thread that handled the click.
        fireActionEvent( new ActionEvent(this, 0, "CaricaStatoAree2"));
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel EscApePanel;
    /**
     * The seven area panels start empty. Their contents are not filled anywhere in this class.
     */
    private javax.swing.JPanel anomaliaServEsclusi;
    private javax.swing.JPanel anomaliaServEsclusiPanel;
    private javax.swing.JPanel areeDisNOK;
    private javax.swing.JPanel areeEscApe;
    private javax.swing.JPanel areeInsNOK;
    private javax.swing.JPanel areeInsStraPermesso;
    private javax.swing.JPanel areePreavvInserimento;
    private javax.swing.JPanel areeRonda;
    private javax.swing.JPanel f_dis_NOK;
    private javax.swing.JPanel f_insOkPanel;
    private javax.swing.JPanel insStraPermessoPanel;
    /**
     * This is the only interactive component, and it is the only source of events fired to
     * registered listeners.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel preavvisoInserimentoPanel;
    private javax.swing.JPanel rondaPanel;
    /**
     * statoAree is the one-row grid that holds the seven titled columns and fills the centre of
     * the panel.
     */
    private javax.swing.JPanel statoAree;
    // End of variables declaration//GEN-END:variables

}
