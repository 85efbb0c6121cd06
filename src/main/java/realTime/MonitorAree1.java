/*
 * A Swing panel that shows seven status columns side by side, each with a coloured header label
 * above a bordered content area. Callers replace a column's content by passing a JPanel to the
 * matching aggiornaPanel method, which wraps it in a scroll pane sized from areeInsDis's preferred
 * size. All colours, fonts and label texts come from the ResourceMap of the obrenia.ObreniaApp
 * application, so that application instance must be reachable when the panel is constructed. The
 * arrow button on the east edge is the only source of events: a click is passed to every
 * registered ActionListener as an ActionEvent with command "CaricaStatoAree2".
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

public class MonitorAree1 extends javax.swing.JPanel {
 /**
  * Holds the ActionListeners registered through addActionListener. It is created in the
  * constructor, and fireActionEvent reads it when the arrow button is clicked.
  */
 EventListenerList listeners;
    /** Creates new form MonitorAree1 */
    public MonitorAree1() 
    {
        // Builds and configures every child component first. The listener list is created
        // afterwards, which works because events are only fired from a button click once the panel
        // is on screen.
        initComponents();
        listeners = new EventListenerList();
    }
    /**
     * Appends the listener to the list. EventListenerList does not check for duplicates, so a
     * listener added twice is notified twice for each click.
     */
    public void addActionListener(ActionListener myListener) {
        listeners.add(ActionListener.class, myListener);
    }

    /**Remove an actionListener from this component.*/
    public void removeActionListener(ActionListener myListener) {
        if (listeners != null) {
            // Removes one registration of the listener. A listener that was never added is
            // ignored.
            listeners.remove(ActionListener.class, myListener);
        }
    }
    /**
     * Delivers evt synchronously to every registered listener, on the caller's thread. For button
     * clicks that is the Swing event dispatch thread.
     */
    private void fireActionEvent(ActionEvent evt) 
    {
        // getListeners returns a fresh array, so listeners added or removed inside actionPerformed
        // do not change the loop already running.
        Object[] listenerList = listeners.getListeners(ActionListener.class);
        // Walks from the last index down to zero, so the most recently added listener is notified
        // first.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            ((ActionListener) listenerList[i]).actionPerformed(evt);
        }

    }
    /**
     * Replaces the content of the first column. The column is emptied, the given panel is wrapped
     * in a new scroll pane 5 pixels smaller than areeInsDis's preferred size, and the scroll pane
     * is added at the top of the column before the column is laid out again.
     */
    public void aggiornaPanelInsDis(JPanel aree)
    {
        areeInsDis.removeAll();
        // Reading the size after removeAll still gives 126 x 120, because initComponents set that
        // preferred size explicitly rather than letting the removed children determine it.
        Dimension dim=areeInsDis.getPreferredSize();
        // The given panel becomes the scroll pane's viewport view. A Swing component has only one
        // parent, so the same panel cannot also be shown in another column.
        JScrollPane scrollArea=new JScrollPane(aree);
        // Leaves a margin for the column's line border. With the 126 x 120 size from
        // initComponents, x = 121 and y = 115.
        int x=dim.width-5;int y= dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        // In the NORTH slot, BorderLayout keeps the scroll pane at its preferred height of 115 and
        // stretches only its width to the column.
        areeInsDis.add(scrollArea,BorderLayout.NORTH);
        // revalidate is needed because children changed after removeAll; without it the new scroll
        // pane would not be laid out until some other layout pass. repaint clears the pixels left
        // by the removed content.
        areeInsDis.revalidate();
        areeInsDis.repaint();
        // Requests keyboard focus for the refreshed column.
        areeInsDis.grabFocus();
    }
     /**
      * Same steps as aggiornaPanelInsDis, for the open-areas column. The size is still read from
      * areeInsDis, so this column's scroll pane matches the first column's 121 x 115.
      */
     public void aggiornaPanelAperte(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeAperte.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeAperte.add(scrollArea,BorderLayout.NORTH);
        areeAperte.revalidate();
        areeAperte.repaint();
        areeAperte.grabFocus();
    }
      /**
       * Same steps, for the alarm column, again sized from areeInsDis.
       */
      public void aggiornaPanelAllarme(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeAllarme.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeAllarme.add(scrollArea,BorderLayout.NORTH);
        areeAllarme.revalidate();
        areeAllarme.repaint();
        areeAllarme.grabFocus();
    }
    /**
     * Same steps, for the memory-alarm column. areeMemAllarme has no preferred size of its own, so
     * taking the size from areeInsDis gives it the same 121 x 115 scroll pane as the sized
     * columns.
     */
    public void aggiornaPanelMemAllarme(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeMemAllarme.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeMemAllarme.add(scrollArea,BorderLayout.NORTH);
        areeMemAllarme.revalidate();
        areeMemAllarme.repaint();
        areeMemAllarme.grabFocus();
    }
     /**
      * Same steps, for the fault column. Like areeMemAllarme, areeGuasti has no preferred size
      * set, so it relies on areeInsDis's dimensions.
      */
     public void aggiornaPanelGuasti(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeGuasti.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
         scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));        
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeGuasti.add(scrollArea,BorderLayout.NORTH);
        areeGuasti.revalidate();
        areeGuasti.repaint();
        areeGuasti.grabFocus();
    }
        /**
         * Same steps, for the memory-fault column, sized from areeInsDis.
         */
        public void aggiornaPanelMemGuasti(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeMemGuasti.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
          scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));        
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeMemGuasti.add(scrollArea,BorderLayout.NORTH);
        areeMemGuasti.revalidate();
        areeMemGuasti.repaint();
        areeMemGuasti.grabFocus();
    }
     /**
      * Same steps, for the column at the right end of the grid, sized from areeInsDis like every
      * other column.
      */
     public void aggiornaPanelContEsclusi(JPanel aree)
    {
        Dimension dim=areeInsDis.getPreferredSize();
        areeContEsclusi.removeAll();
        JScrollPane scrollArea=new JScrollPane(aree);
        int x=dim.width-5;int y= dim.height-5;
          scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x, y));  
        scrollArea.setBackground(new Color(255,255,255));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        areeContEsclusi.add(scrollArea,BorderLayout.NORTH);
        areeContEsclusi.revalidate();
        areeContEsclusi.repaint();
        areeContEsclusi.grabFocus();
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, so each field already refers to its
        // final object when the layout code below links them together.
        statoAree = new javax.swing.JPanel();
        inseritePanel = new javax.swing.JPanel();
        areeInsDis = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        apertePanel = new javax.swing.JPanel();
        areeAperte = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        allarmePanel = new javax.swing.JPanel();
        areeAllarme = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        memAllarmePanel = new javax.swing.JPanel();
        areeMemAllarme = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        guastiPanel = new javax.swing.JPanel();
        areeGuasti = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        memGuasti = new javax.swing.JPanel();
        areeMemGuasti = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        contEsclPanel = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        areeContEsclusi = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();

        // Resources are looked up by "componentName.property" keys in MonitorAree1's resource map,
        // so renaming a component also needs its keys renamed in the resource file.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAree1.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // The outer BorderLayout puts the column grid in the centre, a spacer on the west, the
        // arrow button on the east and a thin strip on top.
        setLayout(new java.awt.BorderLayout());

        statoAree.setBackground(resourceMap.getColor("statoAree.background")); // NOI18N
        statoAree.setName("statoAree"); // NOI18N
        statoAree.setPreferredSize(new java.awt.Dimension(1020, 145));
        // With a non-zero row count, GridLayout ignores the column argument and derives the
        // columns from the number of children. The seven columns added below therefore get seven
        // equal cells; at the 1020-pixel preferred width, each is about 145 pixels wide.
        statoAree.setLayout(new java.awt.GridLayout(1, 10));

        inseritePanel.setName("inseritePanel"); // NOI18N
        inseritePanel.setLayout(new java.awt.BorderLayout());

        areeInsDis.setBackground(resourceMap.getColor("areeInsDis.background")); // NOI18N
        areeInsDis.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeInsDis.setName("areeInsDis"); // NOI18N
        // The aggiornaPanel methods take this 126 x 120 size as the base size for every column's
        // scroll pane, so changing it resizes all seven.
        areeInsDis.setPreferredSize(new java.awt.Dimension(126, 120));
        areeInsDis.setLayout(new java.awt.BorderLayout());
        inseritePanel.add(areeInsDis, java.awt.BorderLayout.CENTER);

        jPanel14.setBackground(resourceMap.getColor("jPanel14.background")); // NOI18N
        jPanel14.setName("jPanel14"); // NOI18N
        jPanel14.setPreferredSize(new java.awt.Dimension(126, 16));
        // Zero columns with one row lays the two header labels out side by side in equal halves.
        // Their preferred widths of 75 and 50 only affect the header's preferred size, not how
        // space is split.
        jPanel14.setLayout(new java.awt.GridLayout(1, 0));

        jLabel11.setBackground(resourceMap.getColor("jLabel11.background")); // NOI18N
        jLabel11.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel11.setForeground(resourceMap.getColor("jLabel11.foreground")); // NOI18N
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText(resourceMap.getString("jLabel11.text", new Object[] {})); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N
        // A JLabel is not opaque by default, so without this its resource background colour would
        // not be painted. Every header label below does the same.
        jLabel11.setOpaque(true);
        jLabel11.setPreferredSize(new java.awt.Dimension(75, 16));
        jPanel14.add(jLabel11);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        // This label deliberately reads the "jLabel11.font" key, so both halves of the first
        // header share one font entry.
        jLabel2.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text", new Object[] {})); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        jLabel2.setPreferredSize(new java.awt.Dimension(50, 16));
        jPanel14.add(jLabel2);

        inseritePanel.add(jPanel14, java.awt.BorderLayout.NORTH);

        statoAree.add(inseritePanel);

        apertePanel.setName("apertePanel"); // NOI18N
        apertePanel.setLayout(new java.awt.BorderLayout());

        areeAperte.setBackground(resourceMap.getColor("areeAperte.background")); // NOI18N
        // All content areas take their border colour from the single "areeInsDis.border.lineColor"
        // key, so one resource entry controls every column border.
        areeAperte.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeAperte.setMinimumSize(new java.awt.Dimension(126, 123));
        areeAperte.setName("areeAperte"); // NOI18N
        areeAperte.setPreferredSize(new java.awt.Dimension(126, 120));
        areeAperte.setLayout(new java.awt.BorderLayout());
        apertePanel.add(areeAperte, java.awt.BorderLayout.CENTER);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text", new Object[] {})); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(34, 16));
        // PAGE_START places the header label above the content area, at its preferred height of 16
        // pixels.
        apertePanel.add(jLabel1, java.awt.BorderLayout.PAGE_START);

        statoAree.add(apertePanel);

        allarmePanel.setName("allarmePanel"); // NOI18N
        allarmePanel.setLayout(new java.awt.BorderLayout());

        areeAllarme.setBackground(resourceMap.getColor("areeAllarme.background")); // NOI18N
        areeAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeAllarme.setName("areeAllarme"); // NOI18N
        areeAllarme.setPreferredSize(new java.awt.Dimension(126, 120));
        areeAllarme.setLayout(new java.awt.BorderLayout());
        allarmePanel.add(areeAllarme, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text", new Object[] {})); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(45, 16));
        allarmePanel.add(jLabel3, java.awt.BorderLayout.PAGE_START);

        statoAree.add(allarmePanel);

        memAllarmePanel.setName("memAllarmePanel"); // NOI18N
        memAllarmePanel.setLayout(new java.awt.BorderLayout());

        areeMemAllarme.setBackground(resourceMap.getColor("areeMemAllarme.background")); // NOI18N
        areeMemAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeMemAllarme.setName("areeMemAllarme"); // NOI18N
        // No preferred size is set here, so this area's height comes from the grid cell minus the
        // header label.
        areeMemAllarme.setLayout(new java.awt.BorderLayout());
        memAllarmePanel.add(areeMemAllarme, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text", new Object[] {})); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(78, 16));
        memAllarmePanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        statoAree.add(memAllarmePanel);

        guastiPanel.setName("guastiPanel"); // NOI18N
        guastiPanel.setLayout(new java.awt.BorderLayout());

        areeGuasti.setBackground(resourceMap.getColor("areeGuasti.background")); // NOI18N
        areeGuasti.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeGuasti.setName("areeGuasti"); // NOI18N
        areeGuasti.setLayout(new java.awt.BorderLayout());
        guastiPanel.add(areeGuasti, java.awt.BorderLayout.CENTER);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text", new Object[] {})); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new java.awt.Dimension(34, 16));
        guastiPanel.add(jLabel5, java.awt.BorderLayout.PAGE_START);

        statoAree.add(guastiPanel);

        memGuasti.setName("memGuasti"); // NOI18N
        memGuasti.setLayout(new java.awt.BorderLayout());

        areeMemGuasti.setBackground(resourceMap.getColor("areeMemGuasti.background")); // NOI18N
        areeMemGuasti.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeMemGuasti.setName("areeMemGuasti"); // NOI18N
        areeMemGuasti.setLayout(new java.awt.BorderLayout());
        memGuasti.add(areeMemGuasti, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text", new Object[] {})); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(45, 16));
        memGuasti.add(jLabel6, java.awt.BorderLayout.PAGE_START);

        statoAree.add(memGuasti);

        contEsclPanel.setBackground(resourceMap.getColor("contEsclPanel.background")); // NOI18N
        contEsclPanel.setName("contEsclPanel"); // NOI18N
        contEsclPanel.setLayout(new java.awt.BorderLayout());

        jLabel7.setBackground(resourceMap.getColor("jLabel7.background")); // NOI18N
        jLabel7.setFont(resourceMap.getFont("jLabel7.font")); // NOI18N
        jLabel7.setForeground(resourceMap.getColor("jLabel7.foreground")); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(resourceMap.getString("jLabel7.text", new Object[] {})); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        jLabel7.setOpaque(true);
        // The order of the two add calls does not matter, since BorderLayout positions each
        // component by its constraint.
        contEsclPanel.add(jLabel7, java.awt.BorderLayout.PAGE_START);

        areeContEsclusi.setBackground(resourceMap.getColor("areeContEsclusi.background")); // NOI18N
        areeContEsclusi.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("areeInsDis.border.lineColor"))); // NOI18N
        areeContEsclusi.setName("areeContEsclusi"); // NOI18N
        areeContEsclusi.setLayout(new java.awt.BorderLayout());
        contEsclPanel.add(areeContEsclusi, java.awt.BorderLayout.CENTER);

        statoAree.add(contEsclPanel);

        add(statoAree, java.awt.BorderLayout.CENTER);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // jPanel1 is an empty spacer. In the WEST slot, BorderLayout uses only its preferred width
        // of 10 and stretches its height, which gives the grid a 10-pixel left margin.
        jPanel1.setPreferredSize(new java.awt.Dimension(10, 45));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The flexible gaps make the empty GroupLayout report sizes of 10 x 140 with no upper
        // bound. The explicit preferred size set above takes precedence over these.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        add(jPanel1, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // The EAST slot uses this preferred width of 25, so the arrow button is squeezed from its
        // own 50-pixel preference to 25 pixels wide.
        jPanel2.setPreferredSize(new java.awt.Dimension(25, 100));
        jPanel2.setLayout(new java.awt.BorderLayout());

        // The icon file must exist at this classpath location; otherwise getResource returns null
        // and ImageIcon cannot be created, so construction fails.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/arrow_right_48 (25 x 25).png"))); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text", new Object[] {})); // NOI18N
        // With no border and no content-area fill, only the icon is drawn, on top of jPanel2's
        // background.
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setName("jButton1"); // NOI18N
        jButton1.setPreferredSize(new java.awt.Dimension(50, 100));
        // Passes clicks to jButton1ActionPerformed, which re-fires them to this panel's own
        // listeners.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, java.awt.BorderLayout.CENTER);

        add(jPanel2, java.awt.BorderLayout.EAST);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // jPanel3 is a 5-pixel-high strip. In PAGE_START only its height is kept, which leaves a
        // small gap above the column grid.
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

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         // The incoming button event is discarded and replaced by a new one whose source is this
         // panel, whose id is 0 and whose command is "CaricaStatoAree2". Listeners can only tell
         // this event apart by that command string.
         this.fireActionEvent(new ActionEvent(this,0,"CaricaStatoAree2"));
    }//GEN-LAST:event_jButton1ActionPerformed


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel allarmePanel;
    private javax.swing.JPanel apertePanel;
    private javax.swing.JPanel areeAllarme;
    private javax.swing.JPanel areeAperte;
    private javax.swing.JPanel areeContEsclusi;
    private javax.swing.JPanel areeGuasti;
    /**
     * Besides holding the first column's content, areeInsDis supplies the preferred size that
     * every aggiornaPanel method uses.
     */
    private javax.swing.JPanel areeInsDis;
    private javax.swing.JPanel areeMemAllarme;
    private javax.swing.JPanel areeMemGuasti;
    private javax.swing.JPanel contEsclPanel;
    private javax.swing.JPanel guastiPanel;
    private javax.swing.JPanel inseritePanel;
    /**
     * The only interactive component. Its clicks are the only events this panel sends to its
     * listeners.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel memAllarmePanel;
    private javax.swing.JPanel memGuasti;
    /**
     * The one-row grid holding the seven header-plus-content columns, placed in the centre of this
     * panel.
     */
    private javax.swing.JPanel statoAree;
    // End of variables declaration//GEN-END:variables
   
}
