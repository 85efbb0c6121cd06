/*
 * Provides a Swing form panel for creating or editing a connection: a name, a choice between an IP
 * address and a host name, the host or a four-field address, and a port. The constructor builds
 * the widgets through initComponents and then shows either the address or the host inputs to match
 * the selected radio button. In edit mode it also shows a bar with modify and delete toggles and
 * disables every input until the modify toggle re-enables them. The save, cancel and delete
 * controls change no data themselves; they fire ActionEvents with the commands "SalvaConnessione",
 * "Annulla" and "EliminaConnessione" to listeners added with addActionListener, which then read
 * the values through the getters.
 */
package obrenia;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.event.EventListenerList;

public class NuovaConnessione extends JPanel {

    /**
     * Holds the registered ActionListeners; it stays null until the constructor runs past
     * initComponents, which is why removeActionListener checks for null and addActionListener does
     * not.
     */
    EventListenerList listeners;
    // Constructor
    /** Creates new form NuovaConnessione */
    public NuovaConnessione(boolean modifica) {
        // Must run first: every later statement, including the visibility sync below, touches
        // components that initComponents creates.
        initComponents();

        // initializing fields
        listeners = new EventListenerList();
      
        // IPradioButton1 is selected inside initComponents before its item listener is attached,
        // so no event fires for that; this direct call (the handler ignores its argument, so null
        // works) hides the host name inputs and shows the address inputs to match.
        IPradioButton1ItemStateChanged(null);
        // With modifica true the panel opens read-only: the modify/delete bar appears and the
        // inputs stay disabled until modificaButtonActionPerformed turns them back on.
        if(modifica)
        {
            jPanel3.setVisible(true);
            // Swing's setEnabled does not cascade into child containers, so each level is walked
            // separately: jPanel2's direct children (name label and field, jPanel1, the save and
            // cancel buttons), jPanel1's children (labels, radios, host and port fields, the IP
            // panel) and the IP panel's four fields and separator labels.
            Component[] comp1 = jPanel1.getComponents();
            Component[] comp2 = jPanel2.getComponents();
            Component[] comp3 = IP.getComponents();
                for(int i = 0;i < comp1.length;i++)
                {
                 comp1[i].setEnabled(false);
                }
                for(int i = 0;i < comp2.length;i++)
                {
                 comp2[i].setEnabled(false);
                }
                for(int i = 0;i < comp3.length;i++)
                {
                 comp3[i].setEnabled(false);
                }
        }
        else
        {
            // Outside edit mode the bar is hidden and all inputs keep their default enabled state.
            jPanel3.setVisible(false);
        }
    }

    public String getNomeConnessione() {
        return nomeConnessioneField.getText();
    }

    public void setNomeConnessione(String nome) {
        nomeConnessioneField.setText(nome);
    }

    /**
     * Reports "IP" only when the IP radio is selected; any other state, including neither radio
     * selected, is reported as "HOST".
     */
    public String getTipoConnessione() {
        if (IPradioButton1.isSelected()) {
            return "IP";
        } else {
            return "HOST";
        }
    }

    /**
     * The type is matched case-insensitively, so "ip" or "Ip" choose the address inputs and any
     * other string chooses the host name; a null tipo throws NullPointerException at
     * equalsIgnoreCase. The closing handler call keeps the visible inputs in step even when the
     * selection did not change and so no item event fired.
     */
    public void setTipoConnessione(String tipo) {
        if (tipo.equalsIgnoreCase("IP")) {
            IPradioButton1.setSelected(true);
            HostRadioButton2.setSelected(false);
        } else {
            IPradioButton1.setSelected(false);
            HostRadioButton2.setSelected(true);
        }
        IPradioButton1ItemStateChanged(null);
    }

    public String getHostName() {
        return HostNameField.getText();
    }

    public void setHostName(String nome) {
        HostNameField.setText(nome);
    }

    public String getIndirizzoIP() {
        String IndirizzoIP;
        IndirizzoIP = IP1.getText() + "." + IP2.getText() + "." + IP3.getText() + "." + IP4.getText();
        return IndirizzoIP;
    }

    public void setIndirizzoIP(String ip) {
        String IndirizzoIP = ip;
        String temp = IndirizzoIP.substring(0, IndirizzoIP.indexOf("."));
        String temp1 = IndirizzoIP.substring(IndirizzoIP.indexOf(".") + 1);
        IP1.setText(temp);
        temp = temp1.substring(0, temp1.indexOf("."));
        temp1 = temp1.substring(temp1.indexOf(".") + 1);
        IP2.setText(temp);
        temp = temp1.substring(0, temp1.indexOf("."));
        temp1 = temp1.substring(temp1.indexOf(".") + 1);
        IP3.setText(temp);
        IP4.setText(temp1);
    }

    /**
     * Parses the field text, so "8080" gives 8080, while empty or non-numeric text throws
     * NumberFormatException to the caller.
     */
    public int getPorta() {
        return Integer.parseInt(portaField.getText());
    }

    /**
     * Takes the port as text, unlike getPorta, so it can put any string into the field, which
     * getPorta may later fail to parse.
     */
    public void setPorta(String porta) {
        portaField.setText(porta);
    }

    /**
     * Relies on the constructor having created the listener list; the same listener added twice is
     * stored, and notified, twice.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Walks the array from the last entry to the first, so the most recently added listener is
     * notified first; every listener receives the same event object, and an exception thrown by
     * one propagates and skips those not yet called.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList =
                (ActionListener[]) listeners.getListeners(ActionListener.class);

        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }

    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel2 = new javax.swing.JPanel();
        salvaButton = new javax.swing.JToggleButton();
        annullaButton = new javax.swing.JToggleButton();
        nomeLabel = new javax.swing.JLabel();
        nomeConnessioneField = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        portaField = new javax.swing.JTextField();
        IpLabel = new javax.swing.JLabel();
        IP = new javax.swing.JPanel();
        IP1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        IP2 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        IP3 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        IP4 = new javax.swing.JTextField();
        portaLabel = new javax.swing.JLabel();
        IPradioButton1 = new javax.swing.JRadioButton();
        HostRadioButton2 = new javax.swing.JRadioButton();
        hostLabel = new javax.swing.JLabel();
        HostNameField = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        modificaButton = new javax.swing.JToggleButton();
        eliminaButton = new javax.swing.JToggleButton();

        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(386, 293));
        setLayout(new java.awt.BorderLayout());

        // Looks up the resources of this class in the context of the ObreniaApp application
        // instance; the Swing Application Framework instance must be available for this call to
        // succeed.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(NuovaConnessione.class);
        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        salvaButton.setFont(resourceMap.getFont("salvaButton.font")); // NOI18N
        salvaButton.setText(resourceMap.getString("salvaButton.text", new Object[0])); // NOI18N
        salvaButton.setName("salvaButton"); // NOI18N
        salvaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvaButtonActionPerformed(evt);
            }
        });

        annullaButton.setFont(resourceMap.getFont("annullaButton.font")); // NOI18N
        annullaButton.setText(resourceMap.getString("annullaButton.text", new Object[0])); // NOI18N
        annullaButton.setName("annullaButton"); // NOI18N
        annullaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                annullaButtonActionPerformed(evt);
            }
        });

        nomeLabel.setFont(resourceMap.getFont("nomeLabel.font")); // NOI18N
        nomeLabel.setForeground(resourceMap.getColor("nomeLabel.foreground")); // NOI18N
        nomeLabel.setText(resourceMap.getString("nomeLabel.text", new Object[0])); // NOI18N
        nomeLabel.setName("nomeLabel"); // NOI18N

        nomeConnessioneField.setFont(resourceMap.getFont("nomeConnessioneField.font")); // NOI18N
        nomeConnessioneField.setText(resourceMap.getString("nomeConnessioneField.text", new Object[0])); // NOI18N
        nomeConnessioneField.setName("nomeConnessioneField"); // NOI18N

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        portaField.setFont(resourceMap.getFont("portaField.font")); // NOI18N
        portaField.setText(resourceMap.getString("portaField.text", new Object[0])); // NOI18N
        portaField.setName("portaField"); // NOI18N

        IpLabel.setFont(resourceMap.getFont("IpLabel.font")); // NOI18N
        IpLabel.setForeground(resourceMap.getColor("IpLabel.foreground")); // NOI18N
        IpLabel.setText(resourceMap.getString("IpLabel.text", new Object[0])); // NOI18N
        IpLabel.setName("IpLabel"); // NOI18N

        IP.setBackground(resourceMap.getColor("IP.background")); // NOI18N
        IP.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        IP.setName("IP"); // NOI18N
        IP.setLayout(new java.awt.GridBagLayout());

        IP1.setFont(resourceMap.getFont("IP1.font")); // NOI18N
        IP1.setText(resourceMap.getString("IP1.text", new Object[0])); // NOI18N
        IP1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP1.setName("IP1"); // NOI18N
        IP1.setPreferredSize(new java.awt.Dimension(27, 20));
        IP1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                IP1KeyTyped(evt);
            }
        });
        // IP1 keeps the default relative column and gets a 2-pixel left inset; the following
        // constraints put the separator labels and fields in columns 1 to 6 of row 0, giving IP1,
        // label, IP2, label, IP3, label, IP4 left to right.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        IP.add(IP1, gridBagConstraints);

        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text", new Object[0])); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel4, gridBagConstraints);

        IP2.setFont(resourceMap.getFont("IP2.font")); // NOI18N
        IP2.setText(resourceMap.getString("IP2.text", new Object[0])); // NOI18N
        IP2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP2.setName("IP2"); // NOI18N
        IP2.setPreferredSize(new java.awt.Dimension(27, 20));
        IP2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                IP2KeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        IP.add(IP2, gridBagConstraints);

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text", new Object[0])); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel5, gridBagConstraints);

        IP3.setFont(resourceMap.getFont("IP3.font")); // NOI18N
        IP3.setText(resourceMap.getString("IP3.text", new Object[0])); // NOI18N
        IP3.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP3.setName("IP3"); // NOI18N
        IP3.setPreferredSize(new java.awt.Dimension(27, 20));
        IP3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                IP3KeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        IP.add(IP3, gridBagConstraints);

        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setText(resourceMap.getString("jLabel6.text", new Object[0])); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel6, gridBagConstraints);

        IP4.setFont(resourceMap.getFont("IP4.font")); // NOI18N
        IP4.setText(resourceMap.getString("IP4.text", new Object[0])); // NOI18N
        IP4.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP4.setName("IP4"); // NOI18N
        IP4.setPreferredSize(new java.awt.Dimension(27, 20));
        IP4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                IP4KeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        IP.add(IP4, gridBagConstraints);

        portaLabel.setFont(resourceMap.getFont("portaLabel.font")); // NOI18N
        portaLabel.setForeground(resourceMap.getColor("portaLabel.foreground")); // NOI18N
        portaLabel.setText(resourceMap.getString("portaLabel.text", new Object[0])); // NOI18N
        portaLabel.setName("portaLabel"); // NOI18N

        // Both radios share buttonGroup1, so selecting one clears the other; only IPradioButton1
        // has an item listener, which therefore also fires when choosing the host radio deselects
        // it.
        buttonGroup1.add(IPradioButton1);
        IPradioButton1.setFont(resourceMap.getFont("IPradioButton1.font")); // NOI18N
        IPradioButton1.setForeground(resourceMap.getColor("IPradioButton1.foreground")); // NOI18N
        IPradioButton1.setSelected(true);
        IPradioButton1.setText(resourceMap.getString("IPradioButton1.text", new Object[0])); // NOI18N
        IPradioButton1.setName("IPradioButton1"); // NOI18N
        IPradioButton1.setOpaque(false);
        IPradioButton1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                IPradioButton1ItemStateChanged(evt);
            }
        });

        // No listener here; selecting this radio reaches the visibility handler only through the
        // deselection event of IPradioButton1.
        buttonGroup1.add(HostRadioButton2);
        HostRadioButton2.setFont(resourceMap.getFont("HostRadioButton2.font")); // NOI18N
        HostRadioButton2.setForeground(resourceMap.getColor("HostRadioButton2.foreground")); // NOI18N
        HostRadioButton2.setText(resourceMap.getString("HostRadioButton2.text", new Object[0])); // NOI18N
        HostRadioButton2.setName("HostRadioButton2"); // NOI18N
        HostRadioButton2.setOpaque(false);

        hostLabel.setFont(resourceMap.getFont("hostLabel.font")); // NOI18N
        hostLabel.setForeground(resourceMap.getColor("hostLabel.foreground")); // NOI18N
        hostLabel.setText(resourceMap.getString("hostLabel.text", new Object[0])); // NOI18N
        hostLabel.setName("hostLabel"); // NOI18N

        HostNameField.setFont(resourceMap.getFont("HostNameField.font")); // NOI18N
        HostNameField.setName("HostNameField"); // NOI18N

        // Lays out jPanel1 in four rows: the two radios, the host label and field, the IP label
        // and address panel, and the port label and field; the address row and the host row hold
        // the inputs that the radio handler shows and hides.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(portaLabel)
                            .addComponent(IpLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(IP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(portaField, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addComponent(hostLabel)
                                .addGap(39, 39, 39)
                                .addComponent(HostNameField, GroupLayout.DEFAULT_SIZE, 208, Short.MAX_VALUE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(IPradioButton1)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                                .addComponent(HostRadioButton2)))
                        .addGap(31, 31, 31)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(HostRadioButton2)
                    .addComponent(IPradioButton1))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(hostLabel)
                    .addComponent(HostNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(IpLabel)
                    .addComponent(IP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(portaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(portaLabel))
                .addContainerGap(19, Short.MAX_VALUE))
        );

        // Stacks the name label and field above jPanel1 and the save/cancel row, with the name
        // field fixed at 285 pixels wide.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(salvaButton, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(annullaButton, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(nomeLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(nomeConnessioneField, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 285, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(32, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(nomeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nomeConnessioneField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(salvaButton)
                    .addComponent(annullaButton))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(465, 25));
        jPanel3.setLayout(new java.awt.BorderLayout());

        // The modify and delete toggles share buttonGroup2, so pressing one releases the other;
        // the delete toggle's item handler depends on that link.
        buttonGroup2.add(modificaButton);
        modificaButton.setFont(resourceMap.getFont("modificaButton.font")); // NOI18N
        modificaButton.setText(resourceMap.getString("modificaButton.text", new Object[0])); // NOI18N
        modificaButton.setName("modificaButton"); // NOI18N
        modificaButton.setPreferredSize(new java.awt.Dimension(195, 27));
        modificaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modificaButtonActionPerformed(evt);
            }
        });
        jPanel3.add(modificaButton, java.awt.BorderLayout.WEST);

        buttonGroup2.add(eliminaButton);
        // The font is read from the key "jToggleButton1.font", not from one built with this
        // button's name.
        eliminaButton.setFont(resourceMap.getFont("jToggleButton1.font")); // NOI18N
        eliminaButton.setText(resourceMap.getString("eliminaButton.text", new Object[0])); // NOI18N
        eliminaButton.setName("eliminaButton"); // NOI18N
        eliminaButton.setPreferredSize(new java.awt.Dimension(161, 35));
        // An item listener, unlike the action listeners of the other buttons, also reacts to
        // selection changes made in code, such as the release caused by the button group.
        eliminaButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                eliminaButtonItemStateChanged(evt);
            }
        });
        jPanel3.add(eliminaButton, java.awt.BorderLayout.CENTER);

        add(jPanel3, java.awt.BorderLayout.NORTH);
    }

    /**
     * The event argument is never read, which lets the constructor and setTipoConnessione call
     * this with null. Exactly one of the two input sets is visible at a time; the port row stays
     * visible either way.
     */
    private void IPradioButton1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if(IPradioButton1.isSelected())
        {
            HostNameField.setVisible(false);
            hostLabel.setVisible(false);
            IpLabel.setVisible(true);
            IP.setVisible(true);
        }
        else
        {
            HostNameField.setVisible(true);
            hostLabel.setVisible(true);
            IpLabel.setVisible(false);
            IP.setVisible(false);
        }
    }

    private void IP4KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void IP3KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void IP2KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void IP1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * The event carries only its command string and id 0; listeners fetch the entered values
     * through the public getters.
     */
    private void salvaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        
        fireActionEvent(new ActionEvent(this,0,"SalvaConnessione"));
    }

    /**
     * Fires "Annulla" without touching any field, leaving it to the listeners to close or reset
     * the form.
     */
    private void annullaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        fireActionEvent(new ActionEvent(this,0,"Annulla"));
    }

    /**
     * Selecting the delete toggle fires "EliminaConnessione" at once. When it is released, as
     * happens when modificaButton takes the selection in buttonGroup2, modificaButton is selected
     * so that one toggle of the pair stays pressed.
     */
    private void eliminaButtonItemStateChanged(java.awt.event.ItemEvent evt) {
        if(eliminaButton.isSelected())
        {
        fireActionEvent(new ActionEvent(this,0,"EliminaConnessione"));
        }
        else
        {
            modificaButton.setSelected(true);
        }
    }

    /**
     * Undoes the constructor's edit-mode locking by walking the same three containers and enabling
     * each direct child. The bar stays visible and no ActionEvent fires, so listeners learn of
     * edits only when save is pressed.
     */
    private void modificaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        Component[] comp1 = jPanel1.getComponents();
            Component[] comp2 = jPanel2.getComponents();
            Component[] comp3 = IP.getComponents();
                for(int i = 0;i < comp1.length;i++)
                {
                 comp1[i].setEnabled(true);
                }
                for(int i = 0;i < comp2.length;i++)
                {
                 comp2[i].setEnabled(true);
                }
                for(int i = 0;i < comp3.length;i++)
                {
                 comp3[i].setEnabled(true);
                }
    }


    // Variables declaration
    private javax.swing.JPanel IP;
    /**
     * IP1 to IP4 hold the address parts from left to right; getIndirizzoIP and setIndirizzoIP read
     * and write them in that order.
     */
    private javax.swing.JTextField IP1;
    private javax.swing.JTextField IP2;
    private javax.swing.JTextField IP3;
    private javax.swing.JTextField IP4;
    /**
     * Shown and hidden together with the IP panel by the radio handler.
     */
    private javax.swing.JLabel IpLabel;
    private javax.swing.JRadioButton IPradioButton1;
    private javax.swing.JRadioButton HostRadioButton2;
    /**
     * Visible only while the host radio is selected; its text is returned by getHostName whatever
     * the type.
     */
    private javax.swing.JTextField HostNameField;
    private javax.swing.JToggleButton annullaButton;
    /**
     * Groups the IP and host radios so that only one is selected.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Groups the modify and delete toggles so that only one is pressed.
     */
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JToggleButton eliminaButton;
    private javax.swing.JLabel hostLabel;
    /**
     * jLabel4 to jLabel6 are the separator labels placed between the address fields in the IP
     * panel.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    /**
     * Holds the modify and delete toggles; it is visible only when the panel was built with
     * modifica true.
     */
    private javax.swing.JPanel jPanel3;
    private javax.swing.JToggleButton modificaButton;
    private javax.swing.JTextField nomeConnessioneField;
    private javax.swing.JLabel nomeLabel;
    private javax.swing.JTextField portaField;
    private javax.swing.JLabel portaLabel;
    private javax.swing.JToggleButton salvaButton;
    // End of variables declaration
}
