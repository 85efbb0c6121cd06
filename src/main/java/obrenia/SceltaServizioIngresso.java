/*
 * Shows a panel that asks the user to confirm excluding or including one named input, with up to
 * three checkboxes (sensor, tamper, mask) chosen by the input type. The constructor first builds
 * the widgets through initComponents, then sets the label text and which checkboxes are visible
 * and preselected from the type string and the mode string. Pressing OK copies the checked boxes
 * into the boolean flags and sends an ActionEvent whose command depends on the mode to every
 * registered ActionListener. Pressing Annulla sends a close command and leaves the flags alone.
 * Listeners read the choice back through the getters once they receive the OK event.
 */
package obrenia;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class SceltaServizioIngresso
        extends JPanel {

    /**
     * Holds the ActionListener objects that receive the commands sent by OK and Annulla. It is
     * created in the constructor after initComponents, so nothing can register before the widgets
     * exist.
     */
    EventListenerList listeners;
    /**
     * The three service flags start false and only OkButtonActionPerformed or the public setters
     * change them. OK sets a flag to true but never back to false.
     */
    private boolean escludiSensore;
    private boolean escludiTamper;
    private boolean escludiMask;
    /**
     * Only the getter and the setter touch this flag; nothing inside the panel reads or sets it on
     * its own.
     */
    private boolean tuttiIngressi;
    /**
     * Name of the input, used only to build the question shown in jLabel1.
     */
    private String NomeIngresso;
    /**
     * Mode string compared case-insensitively with "esclusione": a match means exclude mode, and
     * any other non-null value means include mode. The same test picks the label text in the
     * constructor and the command strings in both button handlers.
     */
    private String EscOinc;
    /**
     * OK and Annulla are JToggleButtons in buttonGroup1, so selecting one deselects the other;
     * each click still fires its action handler.
     */
    private JToggleButton AnnullaButton;
    private JToggleButton OkButton;
    private ButtonGroup buttonGroup1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel8;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JCheckBox maskBox;
    private JCheckBox sensoreBox;
    private JCheckBox tamperBox;

    /** Creates new form SceltaServizioIngresso */
    public SceltaServizioIngresso(String nomeIngresso, String tipoIngressso, String ESCoINC) {

        // Must run first: the branches below dereference jLabel1, jPanel5 and the three
        // checkboxes, which initComponents creates.
        initComponents();
        // questo listener gestisce ascoltatori di tipo ActionListener
        listeners = new EventListenerList();

        // Clear choice state; it is filled in only when the user presses OK.
        escludiSensore = false;
        escludiTamper = false;
        escludiMask = false;
        tuttiIngressi = false;

        EscOinc = ESCoINC;
        NomeIngresso = nomeIngresso;

        // ESCoINC must not be null, since equalsIgnoreCase is called on it. Any value other than
        // "esclusione" falls into the include branch.
        if (EscOinc.equalsIgnoreCase("esclusione")) { // se il pannello è usato per escludere

            // Single-service types turn the panel into a yes/no question. The checkbox panel is
            // hidden, but sensoreBox stays selected, so OK still sets escludiSensore. Example:
            // type "NC" in exclude mode gives the label "Escludere l'ingresso X ?", and OK yields
            // sensor true, tamper false, mask false.
            if (tipoIngressso.equalsIgnoreCase("NA") || tipoIngressso.equalsIgnoreCase("NC") || tipoIngressso.equalsIgnoreCase("singolo")) {
                jLabel1.setText("Escludere l'ingresso " + NomeIngresso + " ?");
                jPanel5.setVisible(false);
                sensoreBox.setSelected(true);
                sensoreBox.setVisible(false);
                tamperBox.setVisible(false);
                tamperBox.setSelected(false);
                maskBox.setVisible(false);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("doppio")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da escludere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(true);
                tamperBox.setSelected(false);
                maskBox.setVisible(false);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("triplo")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da escludere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(true);
                tamperBox.setSelected(false);
                maskBox.setVisible(true);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("triploRadio")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da escludere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(false);
                tamperBox.setSelected(false);
                maskBox.setVisible(true);
                maskBox.setSelected(false);
            }
        } else { // se il pannello è usato per includere

            if (tipoIngressso.equalsIgnoreCase("NA") || tipoIngressso.equalsIgnoreCase("NC") || tipoIngressso.equalsIgnoreCase("singolo")) {
                jPanel5.setVisible(false);
                jLabel1.setText("Includere l'ingresso " + NomeIngresso + " ?");
                sensoreBox.setSelected(true);
                sensoreBox.setVisible(false);
                tamperBox.setVisible(false);
                tamperBox.setSelected(false);
                maskBox.setVisible(false);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("doppio")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da includere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(true);
                tamperBox.setSelected(false);
                maskBox.setVisible(false);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("triplo")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da includere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(true);
                tamperBox.setSelected(false);
                maskBox.setVisible(true);
                maskBox.setSelected(false);
            } else if (tipoIngressso.equalsIgnoreCase("triploRadio")) {
                jPanel5.setVisible(true);
                jLabel1.setText("Selezionare il servizio da includere per l'ingresso " + NomeIngresso);
                sensoreBox.setSelected(false);
                sensoreBox.setVisible(true);
                tamperBox.setVisible(false);
                tamperBox.setSelected(false);
                maskBox.setVisible(true);
                maskBox.setSelected(false);
            }
        }
        repaint();
    }//fine costruttore

    /**
     * Replaces the question text set by the constructor, for callers that need a different prompt.
     */
    public void setLabelTitle(String nuova) {
        jLabel1.setText(nuova);
    }

    public void setIconaTuttiVisibile(boolean nuovo) {
    }

    /**
     * Registered listeners receive "Escludi_ingresso"/"Includi_ingresso" from OK and
     * "Chiudi_Escludi"/"Chiudi_Includi" from Annulla, with this panel as the event source.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Guards against a null list; removing a listener that was never added leaves the list
     * unchanged.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Walks the listener array from last to first, so the most recently added listener is notified
     * first. getListeners returns a new array, so listeners added or removed during dispatch do
     * not change this round.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList =
                listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * The service getters are meaningful only after OK has fired its event; before that they
     * return false unless a setter changed them.
     */
    public boolean getEscludiSensore() {
        return escludiSensore;
    }

    public boolean getEscludiTamper() {
        return escludiTamper;
    }

    public boolean getEscludiMask() {
        return escludiMask;
    }

    public boolean getApplicaTuttiIngressi() {
        return tuttiIngressi;
    }

    public void setApplicaTuttiIngressi(boolean nuovo) {
        tuttiIngressi = nuovo;
    }

    /**
     * These setters let a caller preset or reset the flags. Because OK only ever sets flags to
     * true, a box checked at one OK and cleared before a later OK stays true unless it is reset
     * here.
     */
    public void setEscludiSensore(boolean nuovo) {
        escludiSensore = nuovo;
    }

    public void setEscludiTamper(boolean nuovo) {
        escludiTamper = nuovo;
    }

    public void setEscludiMask(boolean nuovo) {
        escludiMask = nuovo;
    }

    // <editor-fold defaultstate="collapsed" desc=" Codice generato dal Generatore di Form. ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds a vertical stack: spacer jPanel2, separator, question label, separator, spacer
        // jPanel4, checkbox panel jPanel5, and button row jPanel6.
        buttonGroup1 = new ButtonGroup();
        jPanel2 = new JPanel();
        jSeparator1 = new JSeparator();
        jLabel1 = new JLabel();
        jSeparator2 = new JSeparator();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        sensoreBox = new JCheckBox();
        jPanel1 = new JPanel();
        tamperBox = new JCheckBox();
        jPanel3 = new JPanel();
        maskBox = new JCheckBox();
        jPanel8 = new JPanel();
        jPanel6 = new JPanel();
        OkButton = new JToggleButton();
        AnnullaButton = new JToggleButton();

        // Colors, fonts, strings and icons come from this class's ResourceMap in the ObreniaApp
        // context. Each key is a component name plus a property, so a renamed component needs its
        // resource keys renamed too.
        ResourceMap resourceMap = Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(SceltaServizioIngresso.class);
        setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        setBorder(BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2)); // NOI18N
        setMinimumSize(new Dimension(0, 0));
        setName("Form"); // NOI18N
        setPreferredSize(new Dimension(428, 191));
        // BoxLayout.Y_AXIS stacks the children in the order they are added below, which is
        // therefore the order on screen.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(400, 20));

        // A GroupLayout holding only a gap makes jPanel2 an empty spacer 20 px tall that can
        // stretch in both directions; jPanel1, jPanel3, jPanel4 and jPanel8 use the same pattern
        // with heights of 5 or 15 px.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );

        add(jPanel2);

        jSeparator1.setBackground(resourceMap.getColor("jSeparator2.background")); // NOI18N
        jSeparator1.setName("jSeparator1"); // NOI18N
        add(jSeparator1);

        jLabel1.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        // The maximum width of 600 stops the BoxLayout from stretching the label across a wider
        // panel, and the text is centered within it.
        jLabel1.setMaximumSize(new Dimension(600, 19));
        jLabel1.setMinimumSize(new Dimension(0, 0));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new Dimension(400, 22));
        add(jLabel1);

        jSeparator2.setBackground(resourceMap.getColor("jSeparator2.background")); // NOI18N
        jSeparator2.setName("jSeparator2"); // NOI18N
        add(jSeparator2);

        jPanel4.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new Dimension(400, 15));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 15, Short.MAX_VALUE)
        );

        add(jPanel4);

        jPanel5.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        // The checkbox column alternates sensor, 5 px spacer, tamper, 5 px spacer, mask, 5 px
        // spacer. Hiding a checkbox leaves its spacer in place, so hidden boxes still leave small
        // gaps.
        jPanel5.setLayout(new BoxLayout(jPanel5, BoxLayout.Y_AXIS));

        sensoreBox.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        sensoreBox.setFont(resourceMap.getFont("sensoreBox.font")); // NOI18N
        sensoreBox.setForeground(resourceMap.getColor("sensoreBox.foreground")); // NOI18N
        sensoreBox.setText(resourceMap.getString("sensoreBox.text")); // NOI18N
        sensoreBox.setIcon(resourceMap.getIcon("sensoreBox.icon")); // NOI18N
        sensoreBox.setIconTextGap(10);
        sensoreBox.setMargin(new Insets(2, 30, 2, 2));
        sensoreBox.setMaximumSize(new Dimension(300, 23));
        sensoreBox.setMinimumSize(new Dimension(0, 0));
        sensoreBox.setName("sensoreBox"); // NOI18N
        sensoreBox.setOpaque(false);
        sensoreBox.setPreferredSize(new Dimension(100, 23));
        sensoreBox.setPressedIcon(resourceMap.getIcon("sensoreBox.pressedIcon")); // NOI18N
        sensoreBox.setRolloverIcon(resourceMap.getIcon("sensoreBox.rolloverIcon")); // NOI18N
        sensoreBox.setSelectedIcon(resourceMap.getIcon("sensoreBox.selectedIcon")); // NOI18N
        // The item listener only forwards to an empty handler; the selection state is read once,
        // when OK is pressed.
        sensoreBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                sensoreBoxItemStateChanged(evt);
            }
        });
        jPanel5.add(sensoreBox);

        jPanel1.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(400, 5));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel1);

        tamperBox.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        tamperBox.setFont(resourceMap.getFont("tamperBox.font")); // NOI18N
        tamperBox.setForeground(resourceMap.getColor("tamperBox.foreground")); // NOI18N
        tamperBox.setText(resourceMap.getString("tamperBox.text")); // NOI18N
        tamperBox.setIcon(resourceMap.getIcon("tamperBox.icon")); // NOI18N
        tamperBox.setIconTextGap(10);
        tamperBox.setMargin(new Insets(2, 30, 2, 2));
        tamperBox.setMaximumSize(new Dimension(300, 23));
        tamperBox.setMinimumSize(new Dimension(0, 0));
        tamperBox.setName("tamperBox"); // NOI18N
        tamperBox.setOpaque(false);
        tamperBox.setPreferredSize(new Dimension(300, 23));
        tamperBox.setPressedIcon(resourceMap.getIcon("tamperBox.pressedIcon")); // NOI18N
        tamperBox.setRolloverIcon(resourceMap.getIcon("tamperBox.rolloverIcon")); // NOI18N
        tamperBox.setSelectedIcon(resourceMap.getIcon("tamperBox.selectedIcon")); // NOI18N
        tamperBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                tamperBoxItemStateChanged(evt);
            }
        });
        jPanel5.add(tamperBox);

        jPanel3.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(400, 5));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel3);

        maskBox.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        maskBox.setFont(resourceMap.getFont("maskBox.font")); // NOI18N
        maskBox.setForeground(resourceMap.getColor("maskBox.foreground")); // NOI18N
        maskBox.setText(resourceMap.getString("maskBox.text")); // NOI18N
        maskBox.setIcon(resourceMap.getIcon("maskBox.icon")); // NOI18N
        maskBox.setIconTextGap(10);
        // Unlike the other two boxes, the mask box has 20 px top and bottom margins and a maximum
        // height of 30, so it sits lower and takes more vertical room.
        maskBox.setMargin(new Insets(20, 30, 20, 2));
        maskBox.setMaximumSize(new Dimension(300, 30));
        maskBox.setMinimumSize(new Dimension(0, 0));
        maskBox.setName("maskBox"); // NOI18N
        maskBox.setOpaque(false);
        maskBox.setPreferredSize(new Dimension(300, 23));
        maskBox.setPressedIcon(resourceMap.getIcon("maskBox.pressedIcon")); // NOI18N
        maskBox.setRolloverIcon(resourceMap.getIcon("maskBox.rolloverIcon")); // NOI18N
        maskBox.setSelectedIcon(resourceMap.getIcon("maskBox.selectedIcon")); // NOI18N
        maskBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                maskBoxItemStateChanged(evt);
            }
        });
        jPanel5.add(maskBox);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new Dimension(400, 5));

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel8);

        add(jPanel5);

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setMinimumSize(new Dimension(0, 23));
        jPanel6.setName("jPanel6"); // NOI18N
        // GridBagLayout with default constraints puts OK and Annulla side by side, centered in the
        // row.
        jPanel6.setLayout(new GridBagLayout());

        OkButton.setBackground(resourceMap.getColor("OkButton.background")); // NOI18N
        buttonGroup1.add(OkButton);
        OkButton.setFont(resourceMap.getFont("OkButton.font")); // NOI18N
        OkButton.setForeground(resourceMap.getColor("OkButton.foreground")); // NOI18N
        // OK starts selected within the button group, so it appears pressed before the user clicks
        // anything.
        OkButton.setSelected(true);
        OkButton.setText(resourceMap.getString("OkButton.text")); // NOI18N
        OkButton.setBorder(new SoftBevelBorder(BevelBorder.RAISED, null, resourceMap.getColor("OkButton.border.highlightInnerColor"), null, null));
        OkButton.setContentAreaFilled(false);
        OkButton.setMaximumSize(new Dimension(200, 200));
        OkButton.setMinimumSize(new Dimension(0, 0));
        OkButton.setName("OkButton"); // NOI18N
        OkButton.setPreferredSize(new Dimension(110, 28));
        // Clicking OK records the checkbox choices and notifies the listeners.
        OkButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OkButtonActionPerformed(evt);
            }
        });
        jPanel6.add(OkButton, new GridBagConstraints());

        AnnullaButton.setBackground(resourceMap.getColor("AnnullaButton.background")); // NOI18N
        buttonGroup1.add(AnnullaButton);
        AnnullaButton.setFont(resourceMap.getFont("AnnullaButton.font")); // NOI18N
        AnnullaButton.setForeground(resourceMap.getColor("AnnullaButton.foreground")); // NOI18N
        AnnullaButton.setText(resourceMap.getString("AnnullaButton.text")); // NOI18N
        AnnullaButton.setBorder(new SoftBevelBorder(BevelBorder.RAISED, null, resourceMap.getColor("OkButton.border.highlightInnerColor"), null, null));
        AnnullaButton.setContentAreaFilled(false);
        AnnullaButton.setMaximumSize(new Dimension(200, 200));
        AnnullaButton.setMinimumSize(new Dimension(0, 0));
        AnnullaButton.setName("AnnullaButton"); // NOI18N
        AnnullaButton.setPreferredSize(new Dimension(110, 28));
        // Clicking Annulla notifies the listeners of a close without recording any choice.
        AnnullaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AnnullaButtonActionPerformed(evt);
            }
        });
        jPanel6.add(AnnullaButton, new GridBagConstraints());

        add(jPanel6);
    }// </editor-fold>//GEN-END:initComponents

    private void sensoreBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_sensoreBoxItemStateChanged
    }//GEN-LAST:event_sensoreBoxItemStateChanged

    private void tamperBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_tamperBoxItemStateChanged
    }//GEN-LAST:event_tamperBoxItemStateChanged

    private void maskBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_maskBoxItemStateChanged
    }//GEN-LAST:event_maskBoxItemStateChanged

    /**
     * Copies each checked box into its flag. Boxes hidden by the constructor were also cleared,
     * except sensoreBox for single-service types, so only offered or preselected services can
     * become true.
     */
    private void OkButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_OkButtonActionPerformed
        if (sensoreBox.isSelected()) {
            escludiSensore = true;
        }
        if (tamperBox.isSelected()) {
            escludiTamper = true;
        }
        if (maskBox.isSelected()) {
            escludiMask = true;
        }

        // The command tells listeners which operation was confirmed; the event id is always 0, so
        // listeners must tell events apart by the command string.
        if (EscOinc.equalsIgnoreCase("esclusione")) {
            fireActionEvent(new ActionEvent(this, 0, "Escludi_ingresso"));
        } else {
            fireActionEvent(new ActionEvent(this, 0, "Includi_ingresso"));
        }
    }//GEN-LAST:event_OkButtonActionPerformed

    /**
     * Leaves the flags untouched and sends "Chiudi_Escludi" or "Chiudi_Includi", chosen by the
     * same mode test as OK.
     */
    private void AnnullaButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_AnnullaButtonActionPerformed
        if (EscOinc.equalsIgnoreCase("esclusione")) {
            fireActionEvent(new ActionEvent(this, 0, "Chiudi_Escludi"));
        } else {
            fireActionEvent(new ActionEvent(this, 0, "Chiudi_Includi"));
        }
    }//GEN-LAST:event_AnnullaButtonActionPerformed
}
