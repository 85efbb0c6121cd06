/*
 * Builds a vertical column of nine toggle buttons, each used as a momentary command key. A click
 * sends an ActionEvent with a fixed command string to every registered ActionListener. The button
 * is then switched back to unselected and repainted in its idle blue. Mouse enter and exit
 * handlers give each enabled, unselected button a yellow hover highlight and restore blue
 * afterwards. Two public flags record that the alarm reset or the alarm memory clear came from
 * this panel; within this class they are only ever set to true after construction.
 */
package realTime;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

public class ComandiPanel1 extends javax.swing.JPanel {
    
    /**
     * Registry of outside ActionListeners that receive the command events. It is created in the
     * constructor only after initComponents, and every dispatch in fireActionEvent reads from it.
     */
    EventListenerList listeners;
    /**
     * False after construction and set to true only in resetAllarmiButtonActionPerformed, after
     * the listeners have been notified. Nothing in this class sets it back to false.
     */
    public boolean resetAllarmiDaButton;
    /**
     * False after construction and set to true only in CancMemAllarmiButtonActionPerformed, after
     * the listeners have run. Like the other flag, this class never clears it.
     */
    public boolean resetMemoriaAllarmiDaButton;
    
    /** Creates new form ComandiPanel1 */
    public ComandiPanel1() {
        // Builds all buttons, panels, colours and handlers first. The rest of the constructor only
        // prepares the listener list and the flags.
        initComponents();
        // Created after the components exist. No command event can fire during construction,
        // because the action handlers run only when a button is actually pressed.
        listeners = new EventListenerList();
        resetAllarmiDaButton=false;
        resetMemoriaAllarmiDaButton=false;
    }

    /**
     * Each call adds one registration, and EventListenerList does not reject duplicates. A
     * listener added twice therefore receives every command twice.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Removes one registration of the listener. The null check lets this be called even if the
     * list has not been created.
     */
    public void removeActionListener(ActionListener listener) {
       if(listeners != null) listeners.remove(ActionListener.class, listener);
    }

    /**
     * Delivers evt synchronously, on the calling thread, to each registered listener; for button
     * clicks that is the Swing event thread. getListeners returns a snapshot array, so a listener
     * added or removed during dispatch does not change the current loop. If a listener throws, the
     * exception leaves this method and the calling handler's remaining lines do not run.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // The loop runs from the last element down to index 0, so the most recently added listener
        // is called first. For example, with A added before B, B is called before A. With no
        // listeners the length is 0, count is -1 and the loop body never runs.
        int count = listenerList.length - 1;
        for (int i = count; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * Creates and lays out the whole panel: nine toggle buttons stacked in jPanel1 in the centre,
     * a thin empty strip above and a taller empty strip below. Every button gets the same wiring:
     * resource-map styling, a hover mouse listener and an action listener that forwards to its own
     * handler method.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        InserisciButton = new javax.swing.JToggleButton();
        DisinserisciButton = new javax.swing.JToggleButton();
        EscludiButton = new javax.swing.JToggleButton();
        IncludiButton = new javax.swing.JToggleButton();
        resetAllarmiButton = new javax.swing.JToggleButton();
        CancMemAllarmiButton = new javax.swing.JToggleButton();
        CancMemGuastiButton = new javax.swing.JToggleButton();
        attivaUscitaButton = new javax.swing.JToggleButton();
        disattivaUscitaButton = new javax.swing.JToggleButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();

        // Colours, fonts and texts come from the resource map of ComandiPanel1. The cast requires
        // the running application instance to be a ObreniaApp.
        org.jdesktop.application.ResourceMap resourceMap = ((obrenia.ObreniaApp)org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class)).getContext().getResourceMap(ComandiPanel1.class);
        // The panel's own background comes from the resource key Form.background. It is distinct
        // from the jPanel1.background key used by the three inner panels.
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // At this preferred height of 835, the 2 px top strip and the 200 px bottom strip leave
        // 633 px for the nine buttons, roughly 70 px each.
        setPreferredSize(new java.awt.Dimension(118, 835));
        // BorderLayout places jPanel1 in CENTER, jPanel2 at PAGE_START and jPanel3 at PAGE_END.
        // CENTER takes whatever height the two strips leave over.
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // Y_AXIS stacks the buttons top to bottom in the order they are added below. The order of
        // the jPanel1.add calls therefore fixes their order on screen.
        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, javax.swing.BoxLayout.Y_AXIS));

        // InserisciButton has its own resource keys for background, font and foreground. Most
        // later buttons reuse InserisciButton.background, DisinserisciButton.foreground and
        // jToggleButton1.font, so editing those keys restyles most of the column at once.
        InserisciButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        InserisciButton.setFont(resourceMap.getFont("InserisciButton.font")); // NOI18N
        InserisciButton.setForeground(resourceMap.getColor("InserisciButton.foreground")); // NOI18N
        // The icon is loaded from the classpath under /realTime/resources. If the resource is
        // missing, getResource returns null and creating the ImageIcon fails, which stops the
        // panel from being built.
        InserisciButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/key-go-icone-3791-16.png"))); // NOI18N
        InserisciButton.setText(resourceMap.getString("InserisciButton.text")); // NOI18N
        InserisciButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // With the content area not filled but the button opaque, the component itself paints its
        // background colour. This is what lets the setBackground calls in the hover and exit
        // handlers show up.
        InserisciButton.setContentAreaFilled(false);
        // The 60 px left inset applies only to this button; the other eight keep the default
        // margin.
        InserisciButton.setMargin(new java.awt.Insets(2, 60, 2, 14));
        // The huge maximum, zero minimum and zero preferred size let BoxLayout size the buttons
        // from the available space rather than from their text and icons. Since they share the
        // same limits, the buttons grow to similar heights.
        InserisciButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        InserisciButton.setMinimumSize(new java.awt.Dimension(0, 0));
        InserisciButton.setName("InserisciButton"); // NOI18N
        InserisciButton.setOpaque(true);
        InserisciButton.setPreferredSize(new java.awt.Dimension(0, 0));
        // Hover colouring is handled by the two MouseEntered/MouseExited handler methods of this
        // button further down.
        InserisciButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                InserisciButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                InserisciButtonMouseExited(evt);
            }
        });
        // A press toggles the button's selected state and then calls
        // InserisciButtonActionPerformed. That handler forwards the command and undoes the toggle.
        InserisciButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                InserisciButtonActionPerformed(evt);
            }
        });
        // First child of jPanel1, so it sits at the top of the column.
        jPanel1.add(InserisciButton);

        // Shares InserisciButton's background key but uses the shared jToggleButton1.font and
        // DisinserisciButton.foreground keys. The seven buttons after it follow the same pattern.
        DisinserisciButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        DisinserisciButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        DisinserisciButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        DisinserisciButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/delete-key-icone-8601-16.png"))); // NOI18N
        DisinserisciButton.setText(resourceMap.getString("DisinserisciButton.text")); // NOI18N
        DisinserisciButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        DisinserisciButton.setContentAreaFilled(false);
        DisinserisciButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        DisinserisciButton.setMinimumSize(new java.awt.Dimension(0, 0));
        DisinserisciButton.setName("DisinserisciButton"); // NOI18N
        DisinserisciButton.setOpaque(true);
        DisinserisciButton.setPreferredSize(new java.awt.Dimension(0, 0));
        DisinserisciButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                DisinserisciButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                DisinserisciButtonMouseExited(evt);
            }
        });
        DisinserisciButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DisinserisciButtonActionPerformed(evt);
            }
        });
        jPanel1.add(DisinserisciButton);

        // Same shared styling keys as DisinserisciButton, with its own icon, text and handlers.
        EscludiButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        EscludiButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        EscludiButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        EscludiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/delete-table-icone-6692-16.png"))); // NOI18N
        EscludiButton.setText(resourceMap.getString("EscludiButton.text")); // NOI18N
        EscludiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        EscludiButton.setContentAreaFilled(false);
        EscludiButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        EscludiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        EscludiButton.setName("EscludiButton"); // NOI18N
        EscludiButton.setOpaque(true);
        EscludiButton.setPreferredSize(new java.awt.Dimension(0, 0));
        EscludiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                EscludiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                EscludiButtonMouseExited(evt);
            }
        });
        EscludiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EscludiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(EscludiButton);

        // Same shared styling keys, with its own icon, text and handlers.
        IncludiButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        IncludiButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        IncludiButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        IncludiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/add-table-icone-9248-16.png"))); // NOI18N
        IncludiButton.setText(resourceMap.getString("IncludiButton.text")); // NOI18N
        IncludiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        IncludiButton.setContentAreaFilled(false);
        IncludiButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        IncludiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        IncludiButton.setName("IncludiButton"); // NOI18N
        IncludiButton.setOpaque(true);
        IncludiButton.setPreferredSize(new java.awt.Dimension(0, 0));
        IncludiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                IncludiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                IncludiButtonMouseExited(evt);
            }
        });
        IncludiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                IncludiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(IncludiButton);

        // Same shared styling; this button's action handler also sets resetAllarmiDaButton.
        resetAllarmiButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        resetAllarmiButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        resetAllarmiButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        resetAllarmiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/bell-delete-icone-6667-16.png"))); // NOI18N
        resetAllarmiButton.setText(resourceMap.getString("resetAllarmiButton.text")); // NOI18N
        resetAllarmiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        resetAllarmiButton.setContentAreaFilled(false);
        resetAllarmiButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        resetAllarmiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        resetAllarmiButton.setName("resetAllarmiButton"); // NOI18N
        resetAllarmiButton.setOpaque(true);
        resetAllarmiButton.setPreferredSize(new java.awt.Dimension(0, 0));
        resetAllarmiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                resetAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                resetAllarmiButtonMouseExited(evt);
            }
        });
        resetAllarmiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetAllarmiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(resetAllarmiButton);

        // Same shared styling; this button's action handler also sets resetMemoriaAllarmiDaButton.
        CancMemAllarmiButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        CancMemAllarmiButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        CancMemAllarmiButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        CancMemAllarmiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/error-bell-icone-7136-16.png"))); // NOI18N
        CancMemAllarmiButton.setText(resourceMap.getString("CancMemAllarmiButton.text")); // NOI18N
        CancMemAllarmiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        CancMemAllarmiButton.setContentAreaFilled(false);
        CancMemAllarmiButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        CancMemAllarmiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        CancMemAllarmiButton.setName("CancMemAllarmiButton"); // NOI18N
        CancMemAllarmiButton.setOpaque(true);
        CancMemAllarmiButton.setPreferredSize(new java.awt.Dimension(0, 0));
        CancMemAllarmiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CancMemAllarmiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CancMemAllarmiButtonMouseExited(evt);
            }
        });
        CancMemAllarmiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancMemAllarmiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(CancMemAllarmiButton);

        // Same shared styling keys, with its own icon, text and handlers.
        CancMemGuastiButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        CancMemGuastiButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        CancMemGuastiButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        CancMemGuastiButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/delete-error-icone-8369-16.png"))); // NOI18N
        CancMemGuastiButton.setText(resourceMap.getString("CancMemGuastiButton.text")); // NOI18N
        CancMemGuastiButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        CancMemGuastiButton.setContentAreaFilled(false);
        CancMemGuastiButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        CancMemGuastiButton.setMinimumSize(new java.awt.Dimension(0, 0));
        CancMemGuastiButton.setName("CancMemGuastiButton"); // NOI18N
        CancMemGuastiButton.setOpaque(true);
        CancMemGuastiButton.setPreferredSize(new java.awt.Dimension(0, 0));
        CancMemGuastiButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                CancMemGuastiButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                CancMemGuastiButtonMouseExited(evt);
            }
        });
        CancMemGuastiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancMemGuastiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(CancMemGuastiButton);

        // Same shared styling keys, with its own icon, text and handlers.
        attivaUscitaButton.setBackground(resourceMap.getColor("InserisciButton.background")); // NOI18N
        attivaUscitaButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        attivaUscitaButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        attivaUscitaButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/hand1-icone-7066-16.png"))); // NOI18N
        attivaUscitaButton.setText(resourceMap.getString("attivaUscitaButton.text")); // NOI18N
        attivaUscitaButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        attivaUscitaButton.setContentAreaFilled(false);
        attivaUscitaButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        attivaUscitaButton.setMinimumSize(new java.awt.Dimension(0, 0));
        attivaUscitaButton.setName("attivaUscitaButton"); // NOI18N
        attivaUscitaButton.setOpaque(true);
        attivaUscitaButton.setPreferredSize(new java.awt.Dimension(0, 0));
        attivaUscitaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                attivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                attivaUscitaButtonMouseExited(evt);
            }
        });
        attivaUscitaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                attivaUscitaButtonActionPerformed(evt);
            }
        });
        jPanel1.add(attivaUscitaButton);

        // The only button besides InserisciButton whose initial background comes from its own
        // resource key. After the first hover or press, its exit handler repaints it with the same
        // hard-coded blue as the others.
        disattivaUscitaButton.setBackground(resourceMap.getColor("disattivaUscitaButton.background")); // NOI18N
        disattivaUscitaButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        disattivaUscitaButton.setForeground(resourceMap.getColor("DisinserisciButton.foreground")); // NOI18N
        disattivaUscitaButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/realTime/resources/hand-icone-7066-16.png"))); // NOI18N
        disattivaUscitaButton.setText(resourceMap.getString("disattivaUscitaButton.text")); // NOI18N
        disattivaUscitaButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        disattivaUscitaButton.setContentAreaFilled(false);
        disattivaUscitaButton.setMaximumSize(new java.awt.Dimension(20000, 20000));
        disattivaUscitaButton.setMinimumSize(new java.awt.Dimension(0, 0));
        disattivaUscitaButton.setName("disattivaUscitaButton"); // NOI18N
        disattivaUscitaButton.setOpaque(true);
        disattivaUscitaButton.setPreferredSize(new java.awt.Dimension(0, 0));
        disattivaUscitaButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                disattivaUscitaButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                disattivaUscitaButtonMouseExited(evt);
            }
        });
        disattivaUscitaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                disattivaUscitaButtonActionPerformed(evt);
            }
        });
        // Last button added, so it sits at the bottom of the column, just above jPanel3.
        jPanel1.add(disattivaUscitaButton);

        // CENTER lets the button column take all the height the two strips do not use.
        add(jPanel1, java.awt.BorderLayout.CENTER);

        jPanel2.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // The 2 px preferred height gives a thin strip above the buttons. PAGE_START stretches it
        // to the panel width, so the 235 width has no visible effect there.
        jPanel2.setPreferredSize(new java.awt.Dimension(235, 2));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The horizontal and vertical groups hold only gaps, so the panel has no children and
        // serves purely as coloured filler.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 129, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );

        add(jPanel2, java.awt.BorderLayout.PAGE_START);

        jPanel3.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // The 200 px preferred height is taken from the bottom of the panel. It reduces the space
        // BorderLayout leaves for the button column.
        jPanel3.setPreferredSize(new java.awt.Dimension(235, 200));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // As in jPanel2, the layout holds only gaps, so this strip is empty filler in the jPanel1
        // background colour.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 129, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 200, Short.MAX_VALUE)
        );

        // PAGE_END keeps this filler below the last button.
        add(jPanel3, java.awt.BorderLayout.PAGE_END);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows the hover highlight, yellow (255,255,0) with black text. It acts only while the button
     * is enabled and unselected, so a selected or disabled button keeps its current colours.
     */
    private void InserisciButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_InserisciButtonMouseEntered
        if (InserisciButton.isEnabled())
        {
            if(!InserisciButton.isSelected()){
                InserisciButton.setBackground(new Color(255,255,0));
                InserisciButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_InserisciButtonMouseEntered

    /**
     * Restores the idle look, blue (0,51,204) with white text, under the same enabled and
     * unselected guard. These values are hard-coded, so once this runs the resource-map colours
     * are no longer used. The event argument is never read, which is why the action handler can
     * pass null.
     */
    private void InserisciButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_InserisciButtonMouseExited
        if (InserisciButton.isEnabled()) 
        {
            if(!InserisciButton.isSelected()){
                InserisciButton.setBackground(new Color(0,51,204));
                InserisciButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_InserisciButtonMouseExited

    /**
     * The toggle is already selected when this runs, because JToggleButton changes state before
     * notifying. The listeners are notified first, and the selection is cleared afterwards.
     * Listeners tell commands apart by the exact action command string, since the id is 0 for
     * every button.
     */
    private void InserisciButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_InserisciButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "InserisciAreaRealTime"));
        // Clearing the selection makes the toggle act as a one-shot button. Without this, the next
        // click would deselect it, and the hover guards would block recolouring while it stays
        // selected.
        InserisciButton.setSelected(false);
        // Repaints the idle blue right after the press, even while the pointer is still over the
        // button. This runs only after the selection is cleared; otherwise the unselected guard
        // would skip the recolouring.
        InserisciButtonMouseExited(null);
    }//GEN-LAST:event_InserisciButtonActionPerformed

    /**
     * Hover highlight for DisinserisciButton, following the same enabled and unselected rule as
     * InserisciButton.
     */
    private void DisinserisciButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DisinserisciButtonMouseEntered
        if (DisinserisciButton.isEnabled())
        {
            if(!DisinserisciButton.isSelected()){
                DisinserisciButton.setBackground(new Color(255,255,0));
                DisinserisciButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_DisinserisciButtonMouseEntered

    /**
     * Restores the idle blue and white under the same guard. It is also called with null from the
     * action handler.
     */
    private void DisinserisciButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_DisinserisciButtonMouseExited
        if (DisinserisciButton.isEnabled())
        {
            if(!DisinserisciButton.isSelected()){
                DisinserisciButton.setBackground(new Color(0,51,204));
                DisinserisciButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_DisinserisciButtonMouseExited

    /**
     * Sends DisinserisciAreaRealTime to the listeners, then clears the selection and restores the
     * idle colours. The steps run in the same order as for InserisciButton, for the same reasons.
     */
    private void DisinserisciButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DisinserisciButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "DisinserisciAreaRealTime"));
        DisinserisciButton.setSelected(false);
        DisinserisciButtonMouseExited(null);
    }//GEN-LAST:event_DisinserisciButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void EscludiButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EscludiButtonMouseEntered
        if (EscludiButton.isEnabled())
        {
            if(!EscludiButton.isSelected()){
                EscludiButton.setBackground(new Color(255,255,0));
                EscludiButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_EscludiButtonMouseEntered

    /**
     * Idle repaint that ignores its event argument, so the action handler can call it with null.
     */
    private void EscludiButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_EscludiButtonMouseExited
        if (EscludiButton.isEnabled())
        {
            if(!EscludiButton.isSelected()){
                EscludiButton.setBackground(new Color(0,51,204));
                EscludiButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_EscludiButtonMouseExited

    /**
     * Sends EscludiRealTime, then turns the toggle back off and repaints it. A listener exception
     * would skip the last two steps and leave the button selected.
     */
    private void EscludiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_EscludiButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "EscludiRealTime"));
        EscludiButton.setSelected(false);
        EscludiButtonMouseExited(null);
    }//GEN-LAST:event_EscludiButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void IncludiButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_IncludiButtonMouseEntered
        if (IncludiButton.isEnabled())
        {
            if(!IncludiButton.isSelected()){
                IncludiButton.setBackground(new Color(255,255,0));
                IncludiButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_IncludiButtonMouseEntered

    /**
     * Idle repaint under the same guard; the event argument is unused.
     */
    private void IncludiButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_IncludiButtonMouseExited
        if (IncludiButton.isEnabled())
        {
            if(!IncludiButton.isSelected()){
                IncludiButton.setBackground(new Color(0,51,204));
                IncludiButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_IncludiButtonMouseExited

    /**
     * Sends IncludiRealTime, then clears the selection and restores the idle look.
     */
    private void IncludiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_IncludiButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "IncludiRealTime"));
        IncludiButton.setSelected(false);
        IncludiButtonMouseExited(null);
    }//GEN-LAST:event_IncludiButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void resetAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resetAllarmiButtonMouseEntered
        if (resetAllarmiButton.isEnabled())
        {
            if(!resetAllarmiButton.isSelected()){
                resetAllarmiButton.setBackground(new Color(255,255,0));
                resetAllarmiButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_resetAllarmiButtonMouseEntered

    /**
     * Idle repaint under the same guard; the event argument is unused.
     */
    private void resetAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resetAllarmiButtonMouseExited
        if (resetAllarmiButton.isEnabled())
        {
            if(!resetAllarmiButton.isSelected()){
                resetAllarmiButton.setBackground(new Color(0,51,204));
                resetAllarmiButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_resetAllarmiButtonMouseExited

    /**
     * Sends ResetAllarmiRealTime before the flag is set. A listener reading resetAllarmiDaButton
     * during this dispatch therefore still sees its earlier value, false on the first press after
     * construction.
     */
    private void resetAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetAllarmiButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "ResetAllarmiRealTime"));
        // Marks that the reset came from this panel. It stays true across later presses, since
        // nothing here resets it.
        resetAllarmiDaButton=true;
        resetAllarmiButton.setSelected(false);
        resetAllarmiButtonMouseExited(null);
    }//GEN-LAST:event_resetAllarmiButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void CancMemAllarmiButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CancMemAllarmiButtonMouseEntered
        if (CancMemAllarmiButton.isEnabled())
        {
            if(!CancMemAllarmiButton.isSelected()){
                CancMemAllarmiButton.setBackground(new Color(255,255,0));
                CancMemAllarmiButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_CancMemAllarmiButtonMouseEntered

    /**
     * Idle repaint under the same guard; the event argument is unused.
     */
    private void CancMemAllarmiButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CancMemAllarmiButtonMouseExited
        if (CancMemAllarmiButton.isEnabled())
        {
            if(!CancMemAllarmiButton.isSelected()){
                CancMemAllarmiButton.setBackground(new Color(0,51,204));
                CancMemAllarmiButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_CancMemAllarmiButtonMouseExited

    /**
     * The listeners are notified with CancellaMemAllarmiRealTimer before the flag changes. As with
     * the alarm reset, code running inside the dispatch sees the flag's previous value.
     */
    private void CancMemAllarmiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancMemAllarmiButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "CancellaMemAllarmiRealTimer"));
        // Records that the alarm memory clear came from this panel. The flag remains true
        // afterwards, because no code in this class sets it false again.
        resetMemoriaAllarmiDaButton=true;
        CancMemAllarmiButton.setSelected(false);
        CancMemAllarmiButtonMouseExited(null);
    }//GEN-LAST:event_CancMemAllarmiButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void CancMemGuastiButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CancMemGuastiButtonMouseEntered
        if (CancMemGuastiButton.isEnabled())
        {
            if(!CancMemGuastiButton.isSelected()){
                CancMemGuastiButton.setBackground(new Color(255,255,0));
                CancMemGuastiButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_CancMemGuastiButtonMouseEntered

    /**
     * Idle repaint under the same guard; the event argument is unused.
     */
    private void CancMemGuastiButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CancMemGuastiButtonMouseExited
        if (CancMemGuastiButton.isEnabled())
        {
            if(!CancMemGuastiButton.isSelected()){
                CancMemGuastiButton.setBackground(new Color(0,51,204));
                CancMemGuastiButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_CancMemGuastiButtonMouseExited

    /**
     * Sends CancellaMemGuastiRealTime, then clears the selection and restores the idle colours. No
     * flag is set for this command.
     */
    private void CancMemGuastiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancMemGuastiButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "CancellaMemGuastiRealTime"));
        CancMemGuastiButton.setSelected(false);
        CancMemGuastiButtonMouseExited(null);
    }//GEN-LAST:event_CancMemGuastiButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void attivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_attivaUscitaButtonMouseEntered
        if (attivaUscitaButton.isEnabled())
        {
            if(!attivaUscitaButton.isSelected()){
                attivaUscitaButton.setBackground(new Color(255,255,0));
                attivaUscitaButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_attivaUscitaButtonMouseEntered

    /**
     * Idle repaint under the same guard; the event argument is unused.
     */
    private void attivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_attivaUscitaButtonMouseExited
        if (attivaUscitaButton.isEnabled())
        {
            if(!attivaUscitaButton.isSelected()){
                attivaUscitaButton.setBackground(new Color(0,51,204));
                attivaUscitaButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_attivaUscitaButtonMouseExited

    /**
     * Sends AttivaUscitaRealTime, then returns the toggle to unselected and idle blue.
     */
    private void attivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_attivaUscitaButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "AttivaUscitaRealTime"));
        attivaUscitaButton.setSelected(false);
        attivaUscitaButtonMouseExited(null);
    }//GEN-LAST:event_attivaUscitaButtonActionPerformed

    /**
     * Hover highlight shown only while enabled and unselected.
     */
    private void disattivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_disattivaUscitaButtonMouseEntered
        if (disattivaUscitaButton.isEnabled())
        {
            if(!disattivaUscitaButton.isSelected()){
                disattivaUscitaButton.setBackground(new Color(255,255,0));
                disattivaUscitaButton.setForeground(new Color(0,0,0));
            }
        }
    }//GEN-LAST:event_disattivaUscitaButtonMouseEntered

    /**
     * Idle repaint with the hard-coded blue, which replaces the background first read from the
     * disattivaUscitaButton.background key.
     */
    private void disattivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_disattivaUscitaButtonMouseExited
        if (disattivaUscitaButton.isEnabled())
        {
            if(!disattivaUscitaButton.isSelected()){
                disattivaUscitaButton.setBackground(new Color(0,51,204));
                disattivaUscitaButton.setForeground(new Color(255,255,255));
            }
        }
    }//GEN-LAST:event_disattivaUscitaButtonMouseExited

    /**
     * Sends DisattivaUscitaRealTime, then clears the selection and repaints the idle colours, in
     * the same order as every other button.
     */
    private void disattivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_disattivaUscitaButtonActionPerformed
        fireActionEvent(new ActionEvent(this, 0, "DisattivaUscitaRealTime"));
        disattivaUscitaButton.setSelected(false);
        disattivaUscitaButtonMouseExited(null);
    }//GEN-LAST:event_disattivaUscitaButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton CancMemAllarmiButton;
    private javax.swing.JToggleButton CancMemGuastiButton;
    private javax.swing.JToggleButton DisinserisciButton;
    private javax.swing.JToggleButton EscludiButton;
    private javax.swing.JToggleButton IncludiButton;
    private javax.swing.JToggleButton InserisciButton;
    private javax.swing.JToggleButton attivaUscitaButton;
    private javax.swing.JToggleButton disattivaUscitaButton;
    /**
     * Holds the nine buttons in a vertical BoxLayout and fills the CENTER of the panel.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Empty 2 px strip at the top of the panel.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * Empty 200 px strip at the bottom of the panel.
     */
    private javax.swing.JPanel jPanel3;
    private javax.swing.JToggleButton resetAllarmiButton;
    // End of variables declaration//GEN-END:variables

}
