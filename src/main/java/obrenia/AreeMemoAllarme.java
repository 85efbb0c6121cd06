/*
 * Shows which alarm areas are held in alarm memory. The view is a wrapped grid of tiles, each
 * naming one area and the kinds of event flagged for it, plus a button that asks listeners to
 * reset the memory. Callers pass strings of '1' and '0': setMaskAreeMemAllarme picks the areas
 * first, then six per-type setters fill arrays aligned to that selection.
 * setMaskAreeMemAllarmeXMancataComunicazione rebuilds the view through aggiornaPanel, so it must
 * come after the other five. Area names come by position from the ConfigurazioneCentrale given to
 * the constructor, and a click on the button sends an ActionEvent with command ResetMemAllarme to
 * every registered ActionListener.
 */
package obrenia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.EventListenerList;

/**
 * initComponents arranges the panel with a GroupLayout, and each aggiornaPanel call replaces it
 * with a fresh GridBagLayout holding the same scroll pane and button.
 */
public class AreeMemoAllarme extends JPanel {

    /**
     * Holds the ActionListeners that fireActionEvent notifies; it is created in the constructor
     * after initComponents.
     */
    EventListenerList listeners;
    /**
     * Preferred size taken once, right after initComponents, while the GroupLayout is still set;
     * its gaps make it at least 763 wide and 618 tall. aggiornaPanel reads only its height to
     * place the list vertically, and later calls never refresh it.
     */
    private Dimension dimForm;

    /**
     * Number of '1' characters in the main mask, so it always equals AreeMemoriaAllarme.length
     * after setMaskAreeMemAllarme.
     */
    private int NumeroAreeMemoriaAllarme;
    /**
     * Names of the areas in alarm memory, in the order their '1' appears in the main mask; it
     * stays null until setMaskAreeMemAllarme runs.
     */
    private String[] AreeMemoriaAllarme;
    /**
     * This and the five arrays below are as long as AreeMemoriaAllarme and share its indexes; a
     * slot holds the area name when that event type is flagged and null otherwise, and
     * aggiornaPanel tests only for null.
     */
    private String[] AreeMemAllarmeXcontatto;
    private String[] AreeMemAllarmeXantiMasch;
    private String[] AreeMemAllarmeXtamper;
    private String[] AreeMemAllarmeXtamperPeriferica;
    private String[] AreeMemAllarmeXtamperSoftware;
    private String[] AreeMemAllarmeXMancataComunicazione;
    /**
     * The last mask passed to each setter; the per-type setters all walk the main mask to find
     * which slot each area uses.
     */
    private String MaskAreeMemoriaAllarme;
    private String MaskAreeMemAllarmeXContatto;
    private String MaskAreeMemAllarmeXantiMasch;
    private String MaskAreeMemAllarmeXtamper;
    private String MaskAreeMemAllarmeXtamperPeriferica;
    private String MaskAreeMemAllarmeXtamperSoftware;
    private String MaskAreeMemAllarmeXMancataComunicazione;
    /**
     * Source of area names through getNomiAree; every setter reads it again, so names reflect the
     * configuration at the time of the call.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Returns the JPanel value itself as the cell, so each entry is drawn as the tile built in
     * aggiornaPanel; selection and focus flags are ignored, so a selected tile looks the same as
     * the others.
     */
    class PanelListCellRenderer implements ListCellRenderer {

        public Component getListCellRendererComponent(
                JList jlist,
                Object value,
                int cellIndex,
                boolean isSelected,
                boolean cellHasFocus) {

            if (value instanceof JPanel) {
                Component component = (Component) value;
                component.setForeground(Color.white);
                return component;
            }

            // Any value that is not a JPanel is shown as a plain "???" label.
            return new JLabel("???");
        }
    }

    /**
     * initComponents must run first so dimForm measures the finished GroupLayout form. The empty
     * DefaultListModel replaces the placeholder strings, leaving the list empty until
     * aggiornaPanel runs. No mask array exists yet, so setMaskAreeMemAllarme has to precede every
     * per-type setter and aggiornaPanel.
     */
    public AreeMemoAllarme(ConfigurazioneCentrale Configurazione) {
        initComponents();
        dimForm = this.getPreferredSize();

        DefaultListModel listModel = new DefaultListModel();
        jList1.setModel(listModel);
        jList1.setCellRenderer(new PanelListCellRenderer());
        
        NumeroAreeMemoriaAllarme = 0;

        listeners = new EventListenerList();
        ConfigurazioneCentrale = Configurazione;
    }

    /**
     * Rebuilds the tile list, the sizes and the layout from the current arrays. When at least one
     * area is in memory, it indexes all six per-type arrays at each position, so each of them must
     * have been built for the current main mask.
     */
    public void aggiornaPanel() {
        String temp = "";
        Object[] panels;
        if (AreeMemoriaAllarme.length > 0) {
            panels = new Object[AreeMemoriaAllarme.length];
            for (int i = 0; i < AreeMemoriaAllarme.length; i++) {
                temp = Integer.toString(i + 1);

                // Each tile is 175 by 135, the same cell size used below to size the list and
                // pane.
                JPanel panel = new JPanel(new GridBagLayout());
                Dimension dimPanel = new Dimension(175, 135);
                panel.setPreferredSize(dimPanel);
                JLabel label = new JLabel();
                label.setText(AreeMemoriaAllarme[i]);
                label.setForeground(new Color(255, 255, 255));
                Font font = new Font("Calibri", Font.BOLD, 22);
                label.setFont(font);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
                panel.add(label, gridBagConstraints);
                // Row counter for the type labels: each flagged type takes the next free row under
                // the name, so there are no gaps. The order is fixed as contact, anti-masking,
                // tamper, peripheral tamper, software tamper, communication. For example, with
                // only tamper and communication flagged, they go to rows 1 and 2.
                int incrementoIndiceGridBag = 0;
                if (AreeMemAllarmeXcontatto[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Contatto");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeMemAllarmeXantiMasch[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Anti-mascheramento");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeMemAllarmeXtamper[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Tamper");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeMemAllarmeXtamperPeriferica[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Tamper periferica");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }

                // Software tamper and communication error labels get an opaque dark blue
                // background; the first four type labels stay transparent.
                if (AreeMemAllarmeXtamperSoftware[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_tSof = new JLabel();
                    label_tSof.setText("Tamper software");
                    label_tSof.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_tSof.setFont(font);
                    label_tSof.setBackground(new Color(0, 0, 153));
                    label_tSof.setOpaque(true);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_tSof, gridBagConstraints);
                }
                
                if (AreeMemAllarmeXMancataComunicazione[i] != null) {
                    incrementoIndiceGridBag++;
                    JLabel label_cPer = new JLabel();
                    label_cPer.setText("Errore comunicazione Periferica");
                    label_cPer.setForeground(new Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_cPer.setFont(font);
                    label_cPer.setBackground(new Color(0, 0, 153));
                    label_cPer.setOpaque(true);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_cPer, gridBagConstraints);
                }
                
                // The reset button is shown when any area is in memory; the empty branch hides it.
                resetMemAllarme.setVisible(true);
                panel.setName(panel + temp);
                panel.setOpaque(false);
                panels[i] = panel;
            }
            // Lays the tiles out at most 4 per row. Six tiles give 6 % 4 = 2, so 2 rows and 4
            // columns: a 704 by 274 pane and a 700 by 270 list. Three tiles give 1 row of 3: a 529
            // by 139 pane. Eight give 2 rows of 4.
            int NumPanel = panels.length;
            int numRighe = 0, numColonne = 0;
            if (NumPanel % 4 == 0) {
                numRighe = NumPanel / 4;
            } else {
                numRighe = NumPanel / 4 + 1;
            }
            if (NumPanel % 4 == 0) {
                numColonne = 4;
            } else {
                if (numRighe > 1) {
                    numColonne = 4;
                } else {
                    numColonne = NumPanel % 4;
                }
            }
            // The pane is 4 px larger than the list in each direction.
            Dimension dim = new Dimension(175 * numColonne + 4, 135 * numRighe + 4);
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            dim = new Dimension(175 * numColonne, 135 * numRighe);
            // With HORIZONTAL_WRAP, this preferred width is what makes the list wrap after
            // numColonne tiles.
            jList1.setPreferredSize(dim);
        } else {
            // With no area in memory, the list holds a single message panel and the pane shrinks
            // to 325 by 55.
            panels = new Object[1];
            JPanel mesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            mesPanel.setBackground(new Color(0, 0, 153));
            mesPanel.setOpaque(true);
            JLabel label = new JLabel();
            label.setText("NESSUNA AREA IN MEMORIA ALLARME");
            label.setForeground(new Color(255, 255, 255));
            Font font = new Font("Calibri", Font.BOLD, 20);
            label.setFont(font);
            label.setBackground(new Color(0, 0, 153));
            label.setOpaque(true);
            mesPanel.add(label);
            panels[0] = mesPanel;
            resetMemAllarme.setVisible(false);
            Dimension dim = new Dimension(325, 55);
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            dim = new Dimension(320, 50);
            jList1.setPreferredSize(dim);

        }

        // A new GridBagLayout replaces the previous one on every call. Re-adding components that
        // are already in this panel does not duplicate them, because AWT removes a component from
        // its old parent when it is added again.
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        // Top inset that places the list's centre 30 px above the middle of the form. Example: a
        // 618 px form and a 274 px pane give 309 - 137 - 30 = 142. The inset is held at 0 once the
        // pane is taller than dimForm.height - 60.
        int temp_y = jScrollPane1.getPreferredSize().height / 2;
        int y = Math.max(0, (dimForm.height / 2) - temp_y - 30);
        gridBagConstraints.insets = new java.awt.Insets(y, 0, 0, 0);

        // weighty 1 on both rows splits any extra height between them, and NORTH keeps the pane
        // and the button at the top of their cells.
        this.add(jScrollPane1, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);

        this.add(resetMemAllarme, gridBagConstraints);

        // setListData installs a new model built from the array, so tiles from an earlier call are
        // dropped.
        jList1.setListData(panels);
        jList1.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        // A visible row count of -1 with HORIZONTAL_WRAP lets the list width, not a row count,
        // decide where cells wrap.
        jList1.setVisibleRowCount(-1);
        this.revalidate();
        this.repaint();
        this.grabFocus();
    }


    //-----------------------------------------------------------------------------------------
    //                           Implementazione del handler degli eventi
    //-----------------------------------------------------------------------------------------
    public void addActionListener(ActionListener listener) {
        // Relies on the constructor having created listeners; removeActionListener below checks
        // for null, but this method does not.
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * getListeners returns a new array, so listeners added or removed during dispatch do not
     * change this round. The loop runs backwards, so the listener registered last is notified
     * first.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    //-----------------------------------------------------------------------------------------
    //                                Impostazione aree in memoria di allarme
    //-----------------------------------------------------------------------------------------    
    public void setMaskAreeMemAllarme(String mask) {
        MaskAreeMemoriaAllarme = mask;
        // Mask position i is matched to the i-th element of the values() array of getNomiAree, so
        // the mask order must follow that map's iteration order. A '1' at a position past the last
        // name makes NomiAree[i] throw ArrayIndexOutOfBoundsException.
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        NumeroAreeMemoriaAllarme = 0;
        // Counting first lets the array be sized exactly, so every slot is filled. For example,
        // mask "0101" with names A, B, C, D gives 2 areas, [B, D]. An empty or all-'0' mask gives
        // a zero-length array, which makes aggiornaPanel show the "no area" message.
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                NumeroAreeMemoriaAllarme++;
            }
        }
        AreeMemoriaAllarme = new String[NumeroAreeMemoriaAllarme];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                AreeMemoriaAllarme[ii++] = NomiAree[i];
            }
        }
    }

    
    /**
     * Requires setMaskAreeMemAllarme to have run: the array is sized from AreeMemoriaAllarme, and
     * the loop runs over the length of MaskAreeMemoriaAllarme. This mask must be at least that
     * long, or charAt throws. The name of each marked area is stored in the slot of that area in
     * AreeMemoriaAllarme; a '1' for an area not in alarm memory is ignored. The other per-type
     * setters follow the same rules.
     */
    public void setMaskAreeMemAllarmeXContatto(String mask) {
        MaskAreeMemAllarmeXContatto = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXcontatto = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXContatto.charAt(i) == '1') {
                    AreeMemAllarmeXcontatto[ii] = NomiAree[i];
                }
                // The slot advances on every area in alarm memory, even when this type is not
                // flagged, so slot ii always matches AreeMemoriaAllarme[ii]. With main mask "0101"
                // and contact mask "0001", the result is [null, D].
                ii++;
            }
        }
    }

    public void seMaskAreeMemAllarmeXantiMasch(String mask) {
        MaskAreeMemAllarmeXantiMasch = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXantiMasch = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXantiMasch.charAt(i) == '1') {
                    AreeMemAllarmeXantiMasch[ii] = NomiAree[i];
                }
                ii++;
            }
        }
    }

    public void setMaskAreeMemAllarmeXtamper(String mask) {
        MaskAreeMemAllarmeXtamper = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXtamper = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXtamper.charAt(i) == '1') {
                    AreeMemAllarmeXtamper[ii] = NomiAree[i];
                }
                ii++;
            }
        }
    }

    public void setMaskAreeMemAllarmeXtamperPeriferica(String mask) {
        MaskAreeMemAllarmeXtamperPeriferica = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXtamperPeriferica = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXtamperPeriferica.charAt(i) == '1') {
                    AreeMemAllarmeXtamperPeriferica[ii] = NomiAree[i];
                }
                ii++;
            }
        }
    }
    
    public void setMaskAreeMemAllarmeXtamperSoftware(String mask) {
        MaskAreeMemAllarmeXtamperSoftware = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXtamperSoftware = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXtamperSoftware.charAt(i) == '1') {
                    AreeMemAllarmeXtamperSoftware[ii] = NomiAree[i];
                }
                ii++;
            }
        }
    }
    
    /**
     * Has to be called last among the setters, because its aggiornaPanel call reads all six
     * per-type arrays.
     */
    public void setMaskAreeMemAllarmeXMancataComunicazione(String mask) {
        MaskAreeMemAllarmeXMancataComunicazione = mask;
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemAllarmeXMancataComunicazione = new String[AreeMemoriaAllarme.length];
        int ii = 0;
        int jj = 0;
        for (int i = 0; i < MaskAreeMemoriaAllarme.length(); i++) {
            if (MaskAreeMemoriaAllarme.charAt(i) == '1') {
                if (MaskAreeMemAllarmeXMancataComunicazione.charAt(i) == '1') {
                    AreeMemAllarmeXMancataComunicazione[ii] = NomiAree[i];
                }
                ii++;
            }
        }
        // Redraws the view once every per-type array reflects the masks given so far.
        aggiornaPanel();
    }
    

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jList1 = new JList<> ();
        resetMemAllarme = new JButton();

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(AreeMemoAllarme.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setPreferredSize(new java.awt.Dimension(250, 100));

        jList1.setBackground(resourceMap.getColor("jList1.background")); // NOI18N
        jList1.setFont(resourceMap.getFont("jList1.font")); // NOI18N
        jList1.setForeground(resourceMap.getColor("jList1.foreground")); // NOI18N
        // Placeholder model with five strings; the constructor replaces it with an empty
        // DefaultListModel right after this method returns.
        jList1.setModel(new AbstractListModel() {

            String[] strings = {"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};

            @Override
            public int getSize() {
                return strings.length;
            }

            @Override
            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The value 2 is JList.HORIZONTAL_WRAP; aggiornaPanel sets the same orientation again by
        // name.
        jList1.setLayoutOrientation(2);
        jList1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jList1.setName("jList1"); // NOI18N
        // This starting size, like the scroll pane's 250 by 100, is overwritten by each
        // aggiornaPanel call.
        jList1.setPreferredSize(new java.awt.Dimension(200, 90));
        jScrollPane1.setViewportView(jList1);

        resetMemAllarme.setBackground(resourceMap.getColor("resetMemAllarme.background")); // NOI18N
        resetMemAllarme.setFont(resourceMap.getFont("resetMemAllarme.font")); // NOI18N
        resetMemAllarme.setForeground(resourceMap.getColor("resetMemAllarme.foreground")); // NOI18N
        resetMemAllarme.setText(resourceMap.getString("resetMemAllarme.text")); // NOI18N
        resetMemAllarme.setBorderPainted(false);
        resetMemAllarme.setContentAreaFilled(false);
        resetMemAllarme.setName("resetMemAllarme"); // NOI18N
        resetMemAllarme.setOpaque(true);
        resetMemAllarme.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                resetMemAllarmeMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                resetMemAllarmeMouseExited(evt);
            }
        });
        resetMemAllarme.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetMemAllarmeActionPerformed(evt);
            }
        });

        // This GroupLayout only sets the first arrangement and the size stored in dimForm;
        // aggiornaPanel replaces it.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 763, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(243, 243, 243)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(270, Short.MAX_VALUE)))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(276, Short.MAX_VALUE)
                    .addComponent(resetMemAllarme)
                    .addContainerGap(276, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 618, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(244, 244, 244)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(274, Short.MAX_VALUE)))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(495, Short.MAX_VALUE)
                    .addComponent(resetMemAllarme)
                    .addContainerGap(94, Short.MAX_VALUE)))
        );
    }

    /**
     * Turns the button red on white, then notifies listeners. The event source is this panel, not
     * the button, with id 0 and command "ResetMemAllarme"; listeners tell it apart by that command
     * string.
     */
    private void resetMemAllarmeActionPerformed(java.awt.event.ActionEvent evt) {
        resetMemAllarme.setBackground(new Color(255, 0, 0));
        resetMemAllarme.setForeground(new Color(255, 255, 255));
        fireActionEvent(new ActionEvent(this, 0, "ResetMemAllarme"));

    }

    /**
     * Shows a yellow background with black text while the pointer is over the button, unless the
     * button reports itself selected.
     */
    private void resetMemAllarmeMouseEntered(java.awt.event.MouseEvent evt) {
        if (resetMemAllarme.isSelected() == false) {
            resetMemAllarme.setBackground(new Color(255, 255, 0));
            resetMemAllarme.setForeground(new Color(0, 0, 0));
        }
    }

    /**
     * Restores dark blue with white text on exit, which also replaces the red set by a click,
     * under the same selected-state check as on entry.
     */
    private void resetMemAllarmeMouseExited(java.awt.event.MouseEvent evt) {
        if (resetMemAllarme.isSelected() == false) {
            resetMemAllarme.setBackground(new Color(0, 0, 204));
            resetMemAllarme.setForeground(new Color(255, 255, 255));
        }
    }
    /**
     * jList1 shows the tiles built by aggiornaPanel, jScrollPane1 wraps it and gets a new size on
     * each rebuild, and resetMemAllarme starts the reset notification.
     */
    private JList jList1;
    private JScrollPane jScrollPane1;
    private JButton resetMemAllarme;
}
