/*
 * Shows the areas flagged with '1' in a mask string as a grid of tiles. Each tile holds the area
 * name plus small Rete, Batteria or Fusibile 1–4 labels for areas that six further masks also
 * flag, and a button sends an ActionEvent to registered listeners. setMaskAreeMemGuasto turns the
 * main mask into a compact array of names, taken by position from the configuration's
 * getNomiAree() values. The six other setters build arrays parallel to that one, holding a name or
 * null per tile. setMaskAreeMemGuastoXfusibile4 then calls aggiornaPanel, which builds one JPanel
 * per name, hands them to a wrapping JList whose renderer returns the panels themselves, and sizes
 * the scroll pane to a grid at most four columns wide.
 */
package obrenia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.event.EventListenerList;

/**
 * Its own layout changes from the GroupLayout of initComponents to a GridBagLayout on the first
 * aggiornaPanel call.
 */
public class AreeMemoGuasto extends JPanel {
    /**
     * Holds the ActionListeners added through addActionListener; it is created in the constructor,
     * so it is non-null once construction completes.
     */
    EventListenerList listeners;
    /**
     * Preferred size captured in the constructor, before any tile exists; aggiornaPanel uses its
     * height to place the scroll pane vertically.
     */
    private Dimension dimForm;
    /**
     * Count of '1' characters in the main mask, recomputed by setMaskAreeMemGuasto, so it equals
     * AreeMemoriaGuasto.length.
     */
    private int NumeroAreeMemoriaGuasto;
    /**
     * Names of the areas flagged in the main mask, in mask order with unflagged positions dropped;
     * one tile is shown per element. It is null until setMaskAreeMemGuasto runs, and aggiornaPanel
     * reads its length.
     */
    private String[] AreeMemoriaGuasto;

    /**
     * Parallel to AreeMemoriaGuasto: element j is the name of tile j when the Rete mask also flags
     * that area, else null, and aggiornaPanel adds a Rete label only for non-null elements. The
     * five arrays below follow the same rule for their own masks.
     */
    private String[] AreeMemoriaGuastoXrete;
    private String[] AreeMemGuastoXbatteria;
    private String[] AreeMemGuastoXfusibile1;
    private String[] AreeMemGuastoXfusibile2;
    private String[] AreeMemGuastoXfusibile3;
    private String[] AreeMemGuastoXfusibile4;
    /**
     * Mask strings as last passed to the setters; only a '1' at a position counts as flagged, and
     * any other character counts as clear.
     */
    private String MaskAreeMemoriaGuasto;
    private String MaskAreeMemoriaGuastoXrete;
    private String MaskAreeMemGuastoXbatteria;
    private String MaskAreeMemGuastoXfusibile1;
    private String MaskAreeMemGuastoXfusibile2;
    private String MaskAreeMemGuastoXfusibile3;
    private String MaskAreeMemGuastoXfusibile4;
    
    /**
     * Source of the area names. The field has the same name as its type, and Java resolves the
     * bare name in expressions to this field.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /** Creates new form AreeMemoGuasto */
    public AreeMemoGuasto(ConfigurazioneCentrale Configurazione) {
        // initComponents must run first, because it creates jList1, jScrollPane1 and
        // resetMemGuasti, which the next lines use.
        initComponents();
        // Read before any tile is added, so it reflects the initial layout size, not the content
        // shown later.
        dimForm = this.getPreferredSize();
        // Replaces the placeholder items set in initComponents.
        DefaultListModel listModel = new DefaultListModel();
        jList1.setModel(listModel);
        // The custom renderer is what lets the list show whole JPanels as cells instead of their
        // toString text.
        jList1.setCellRenderer(new PanelListCellRenderer());
        NumeroAreeMemoriaGuasto = 0;
        listeners = new EventListenerList();
        ConfigurazioneCentrale = Configurazione;
    }

    /**
     * Rebuilds the whole display from AreeMemoriaGuasto and the six parallel arrays. Each parallel
     * array is indexed up to AreeMemoriaGuasto.length - 1, so all must already be built for the
     * current main mask.
     */
    public void aggiornaPanel() {
        String temp = "";
        Object[] panels;
        // A main mask with no '1' takes the else branch, which shows a single message panel and
        // hides the reset button.
        if (AreeMemoriaGuasto.length > 0) {
            panels = new Object[AreeMemoriaGuasto.length];

            for (int i = 0; i < AreeMemoriaGuasto.length; i++) {
                // One-based tile number.
                temp = Integer.toString(i + 1);
                JPanel panel = new JPanel(new GridBagLayout());
                // Every tile has the same fixed preferred size of 175 by 135, and the grid
                // arithmetic below relies on these two numbers.
                Dimension dimPanel = new Dimension(175, 135);
                panel.setPreferredSize(dimPanel);

                JLabel label = new JLabel();
                label.setText(AreeMemoriaGuasto[i]);
                label.setForeground(new Color(255, 255, 255));
                // Style 1 is Font.BOLD; the area name is the large heading in row 0 of the tile.
                Font font = new java.awt.Font("Calibri", 1, 22);
                label.setFont(font);

                GridBagConstraints gridBagConstraints;
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                panel.add(label, gridBagConstraints);

                // Counts the detail labels added so far, so each present label takes the next free
                // grid row and absent ones leave no gap: with only Batteria and Fusibile 2 set,
                // they land in rows 1 and 2.
                int incrementoIndiceGridBag = 0;

                // Detail labels are checked in a fixed order (Rete, Batteria, Fusibile 1 to 4),
                // which is also their top-to-bottom order in the tile.
                if (AreeMemoriaGuastoXrete[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_c = new JLabel();
                    label_c.setText("Rete");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_c.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }

                if (AreeMemGuastoXbatteria[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_c = new JLabel();
                    label_c.setText("Batteria");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_c.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }

                if (AreeMemGuastoXfusibile1[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_c = new JLabel();
                    label_c.setText("Fusibile 1");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_c.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }

                if (AreeMemGuastoXfusibile2[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_c = new JLabel();
                    label_c.setText("Fusibile 2");
                    label_c.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_c.setFont(font);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }

                // Unlike the earlier detail labels, the Fusibile 3 and 4 labels are opaque with a
                // dark blue background, so they show as filled strips over the transparent tile.
                if (AreeMemGuastoXfusibile3[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_tSof = new JLabel();
                    label_tSof.setText("Fusibile 3");
                    label_tSof.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_tSof.setFont(font);
                    label_tSof.setBackground(new Color(0, 0, 153));
                    label_tSof.setOpaque(true);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_tSof, gridBagConstraints);
                }

                if (AreeMemGuastoXfusibile4[i] != null) {
                    incrementoIndiceGridBag+=1;
                    JLabel label_cPer = new JLabel();
                    label_cPer.setText("Fusibile 4");
                    label_cPer.setForeground(new Color(255, 255, 255));
                    font = new java.awt.Font("Calibri", 1, 12);
                    label_cPer.setFont(font);
                    label_cPer.setBackground(new Color(0, 0, 153));
                    label_cPer.setOpaque(true);

                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_cPer, gridBagConstraints);
                }

                // Made visible inside the loop, so the button shows whenever at least one tile
                // exists.
                resetMemGuasti.setVisible(true);
                panel.setName(panel + temp);
                // Transparent so the list's own background shows around the labels.
                panel.setOpaque(false);
                panels[i] = panel;
            }

            // Tiles wrap four per row: the row count is the tile count divided by four, rounded
            // up, and the column count is four unless every tile fits in one partial row. For 6
            // tiles, 6 % 4 = 2, giving 2 rows and 4 columns; 3 tiles give 1 row and 3 columns; 8
            // tiles give 2 rows and 4 columns.
            int NumPanel = panels.length;
            int numRighe = 0;
            int numColonne = 0;
            if (NumPanel % 4 == 0) {
                numRighe = NumPanel / 4;
            } else if (NumPanel % 4 > 0) {
                numRighe = NumPanel / 4 + 1;
            }
            if (NumPanel % 4 == 0) {
                numColonne = 4;
            } else if (numRighe > 1) {
                numColonne = 4;
            } else {
                numColonne = NumPanel % 4;
            }

            // The sizes fit exactly numColonne tile widths, so the wrapping list breaks its rows
            // after numColonne cells. The scroll pane gets four extra pixels each way, so 6 tiles
            // give 704 by 274.
            Dimension dim = new Dimension((175 * numColonne) + 4, (135 * numRighe) + 4);
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            dim = new Dimension(175 * numColonne, 135 * numRighe);
            jList1.setPreferredSize(dim);
        } else {
            // Single message panel in place of the tiles.
            panels = new Object[1];
            JPanel mesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            mesPanel.setBackground(new java.awt.Color(0, 0, 153));
            mesPanel.setOpaque(true);

            JLabel label = new JLabel();
            label.setText("NESSUNA AREA IN MEMORIA GUASTO");
            label.setForeground(new java.awt.Color(255, 255, 255));
            Font font = new java.awt.Font("Calibri", 1, 20);
            label.setFont(font);
            label.setBackground(new java.awt.Color(0, 0, 153));
            label.setOpaque(true);

            mesPanel.add(label);
            panels[0] = mesPanel;

            resetMemGuasti.setVisible(false);
            // Fixed size for the one message line; the list gets five pixels less each way.
            Dimension dim = new Dimension(325, 55);
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            dim = new Dimension(320, 50);
            jList1.setPreferredSize(dim);
        }

        // Replaces whatever layout the panel had and then re-adds the two components.
        // Container.add first removes a component from its current parent, so repeated calls do
        // not stack duplicates.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        // The top inset centres the scroll pane on the form's original mid-height, raised by 30
        // pixels and clamped at 0. With a form height of 618 and a scroll pane height of 274, y =
        // 309 - 137 - 30 = 142.
        int temp_y = jScrollPane1.getPreferredSize().height / 2;
        int y = Math.max(0, (dimForm.height / 2) - temp_y - 30);
        gridBagConstraints.insets = new Insets(y, 0, 0, 0);
        this.add(jScrollPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        // Row 1, under the list. Both cells have weight 1 and a NORTH anchor, so they share the
        // spare height and each sits at the top of its share.
        this.add(resetMemGuasti, gridBagConstraints);

        // With HORIZONTAL_WRAP and a visible row count of -1, the list fills each row left to
        // right and wraps by its available width.
        jList1.setLayoutOrientation(javax.swing.JList.HORIZONTAL_WRAP);
        // setListData installs a fresh model built from the array, replacing the DefaultListModel
        // set in the constructor.
        jList1.setListData(panels);
        jList1.setVisibleRowCount(-1);

        // Needed because components and layout change after the panel may already be showing.
        this.revalidate();
        this.repaint();
        this.grabFocus();
    }

    /**
     * Returns the list value itself as the cell component, so each tile JPanel is painted in its
     * cell. The selection and focus flags are ignored, so a selected tile looks unchanged.
     */
    class PanelListCellRenderer implements ListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList jlist,
                Object value, int cellIndex, boolean isSelected,
                boolean cellHasFocus) {
            if (value instanceof JPanel) {
                Component component = (Component) value;
                // Sets only the panel's own foreground; the labels inside keep the colours given
                // when they were built.
                component.setForeground(Color.white);
                return component;
            } else {
                // Fallback for any value that is not a JPanel.
                return (new JLabel("???"));
            }
        }
    }

    /**
     * Listeners added here receive the event fired when the reset button is clicked.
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
     * Notifies listeners in reverse order of adding, last added first, all on the calling thread
     * with the same event object.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * Builds the tile names in two passes: count the '1' characters to size the array, then copy
     * the names at those positions. Mask "0110" with names A, B, C, D gives [B, C]. Every flagged
     * position must be a valid index into the getNomiAree() values. The display is not refreshed
     * here, and the parallel arrays keep their old length until their setters run again.
     */
    public void setMaskAreeMemGuasto(String mask) {
        MaskAreeMemoriaGuasto = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
 
        NumeroAreeMemoriaGuasto = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               NumeroAreeMemoriaGuasto++;
            }
        }
        
        AreeMemoriaGuasto = new String[NumeroAreeMemoriaGuasto];
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemoriaGuasto[ii]=NomiAree[i];
               ii++;
            } 
        }
    }
    
    /**
     * Position i of both masks refers to the same area, and the loop runs over the main mask's
     * length, so this mask must be at least that long.
     */
    public void setMaskAreeMemGuastoXrete(String mask) {
        MaskAreeMemoriaGuastoXrete = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        // Sized to the number of areas in fault memory, so setMaskAreeMemGuasto must be called
        // before this setter. A '1' for an area that is not in fault memory is ignored.
        AreeMemoriaGuastoXrete = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        // With main mask "0110", this mask "1010" and names A, B, C, D: position 0 is skipped
        // because the main mask has 0 there, position 1 advances jj to 1, and position 2 stores C
        // in slot 1, giving [null, C].
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemoriaGuastoXrete.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               // Slot jj matches the jj-th area in fault memory; it is set when that area's
               // character is '1' in this mask.
               AreeMemoriaGuastoXrete[jj]=NomiAree[i];
            }
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
    }
    
    /**
     * Same mapping as the Rete setter, for the Batteria label; it also needs the main mask set
     * first and a mask at least as long as it.
     */
    public void setMaskAreeMemGuastoXbatteria(String mask) {
        MaskAreeMemGuastoXbatteria = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemGuastoXbatteria = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemGuastoXbatteria.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemGuastoXbatteria[jj]=NomiAree[i];
            }
            // jj advances on every area the main mask flags, whether or not this mask flags it,
            // which keeps slot jj aligned with tile jj.
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
    }
    
    /**
     * Same mapping for the Fusibile 1 label.
     */
    public void setMaskAreeMemGuastoXfusibile1(String mask) {
        MaskAreeMemGuastoXfusibile1 = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemGuastoXfusibile1 = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemGuastoXfusibile1.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemGuastoXfusibile1[jj]=NomiAree[i];
            }
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
    }
    
    /**
     * Same mapping for the Fusibile 2 label.
     */
    public void setMaskAreeMemGuastoXfusibile2(String mask) {
        MaskAreeMemGuastoXfusibile2 = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemGuastoXfusibile2 = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemGuastoXfusibile2.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemGuastoXfusibile2[jj]=NomiAree[i];
            }
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
    }
    
    /**
     * Same mapping for the Fusibile 3 label.
     */
    public void setMaskAreeMemGuastoXfusibile3(String mask) {
        MaskAreeMemGuastoXfusibile3 = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemGuastoXfusibile3 = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemGuastoXfusibile3.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemGuastoXfusibile3[jj]=NomiAree[i];
            }
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
    }
    
    /**
     * Same mapping for the Fusibile 4 label. It is the only setter that calls aggiornaPanel, so it
     * must run last, after the main mask and the other five.
     */
    public void setMaskAreeMemGuastoXfusibile4(String mask) {
        MaskAreeMemGuastoXfusibile4 = mask;
        String NomiAree[] = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        AreeMemGuastoXfusibile4 = new String[AreeMemoriaGuasto.length];
        
        
        int ii = 0;
        int jj = 0;
        for(int i = 0; i < MaskAreeMemoriaGuasto.length();i++){
            
            if(MaskAreeMemGuastoXfusibile4.charAt(i)=='1' && MaskAreeMemoriaGuasto.charAt(i)=='1'){
               AreeMemGuastoXfusibile4[jj]=NomiAree[i];
            }
            if(MaskAreeMemoriaGuasto.charAt(i)=='1'){
               jj++;
            } 
        }
        
        // The display is redrawn only here, so a change to any other mask is not shown until this
        // setter runs.
        aggiornaPanel();
    }
    
    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();
        resetMemGuasti = new javax.swing.JButton();

        // Colours, fonts and the button text are looked up by key in this class's resource map,
        // obtained from the application framework's context for ObreniaApp.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(AreeMemoGuasto.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        // Initial preferred sizes; aggiornaPanel later replaces both.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(250, 100));

        jList1.setBackground(resourceMap.getColor("jList1.background")); // NOI18N
        jList1.setFont(resourceMap.getFont("jList1.font")); // NOI18N
        jList1.setForeground(resourceMap.getColor("jList1.foreground")); // NOI18N
        // Placeholder items, replaced in the constructor and again by aggiornaPanel.
        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jList1.setName("jList1"); // NOI18N
        jList1.setPreferredSize(new java.awt.Dimension(200, 90));
        jScrollPane1.setViewportView(jList1);

        resetMemGuasti.setBackground(resourceMap.getColor("resetMemGuasti.background")); // NOI18N
        resetMemGuasti.setFont(resourceMap.getFont("resetMemGuasti.font")); // NOI18N
        resetMemGuasti.setForeground(resourceMap.getColor("resetMemGuasti.foreground")); // NOI18N
        resetMemGuasti.setText(resourceMap.getString("resetMemGuasti.text", new Object[0])); // NOI18N
        // With the border and default fill turned off and the button opaque, the background
        // colours set by the mouse and click handlers are what shows.
        resetMemGuasti.setBorderPainted(false);
        resetMemGuasti.setContentAreaFilled(false);
        resetMemGuasti.setName("resetMemGuasti"); // NOI18N
        resetMemGuasti.setOpaque(true);
        // The hover handlers swap colours, and the click handler notifies the listeners.
        resetMemGuasti.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                resetMemGuastiMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                resetMemGuastiMouseExited(evt);
            }
        });
        resetMemGuasti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetMemGuastiActionPerformed(evt);
            }
        });

        // This layout holds only until the first aggiornaPanel call replaces it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 763, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(243, 243, 243)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(270, Short.MAX_VALUE)))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(281, Short.MAX_VALUE)
                    .addComponent(resetMemGuasti)
                    .addContainerGap(281, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 618, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(287, 287, 287)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(231, Short.MAX_VALUE)))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap(433, Short.MAX_VALUE)
                    .addComponent(resetMemGuasti)
                    .addContainerGap(156, Short.MAX_VALUE)))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Turns the button red with white text, then notifies the listeners with this panel as source,
     * id 0 and the command string below, which listeners can match on.
     */
    private void resetMemGuastiActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetMemGuastiActionPerformed
        resetMemGuasti.setBackground(new java.awt.Color(255, 0, 0));
        resetMemGuasti.setForeground(new java.awt.Color(255, 255, 255));
        this.fireActionEvent(new ActionEvent(this, 0, "ResetMemGausti"));
    }//GEN-LAST:event_resetMemGuastiActionPerformed

    /**
     * Yellow with black text while the pointer is over the button, skipped when the button reports
     * selected.
     */
    private void resetMemGuastiMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resetMemGuastiMouseEntered
        if (!resetMemGuasti.isSelected()) {
            resetMemGuasti.setBackground(new java.awt.Color(255, 255, 0));
            resetMemGuasti.setForeground(new java.awt.Color(0, 0, 0));
        }
    }//GEN-LAST:event_resetMemGuastiMouseEntered

    /**
     * Back to blue with white text when the pointer leaves, unless the button reports selected;
     * this also overwrites the red set by a click.
     */
    private void resetMemGuastiMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resetMemGuastiMouseExited
        if (!resetMemGuasti.isSelected()) {
            resetMemGuasti.setBackground(new java.awt.Color(0, 0, 204));
            resetMemGuasti.setForeground(new java.awt.Color(255, 255, 255));
        }
    }//GEN-LAST:event_resetMemGuastiMouseExited
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JList jList1;
    /**
     * Holds jList1; aggiornaPanel sets its preferred size to fit the tile grid.
     */
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Shown only while at least one tile exists.
     */
    private javax.swing.JButton resetMemGuasti;
    // End of variables declaration//GEN-END:variables
}
