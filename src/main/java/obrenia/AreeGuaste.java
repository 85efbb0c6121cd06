package obrenia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

/**
 * Shows the areas in fault as a wrapped grid of tiles in jList1. Each tile names the area and
 * lists its fault causes.
 */
public class AreeGuaste extends javax.swing.JPanel {

    private final EventListenerList listeners;
    private Dimension dimForm;
    private int NumeroAreeGuasto;
    private String[] AreeInGuasto;
    private String[] AreeInGuastoXBatteria;
    private String[] AreeInGuastoXRete;
    private String[] AreeInGuastoXFusibile1;
    private String[] AreeInGuastoXFusibile2;
    private String[] AreeInGuastoXFusibile3;
    private String[] AreeInGuastoXFusibile4;
    private String MaskAreeInGuasto;
    private String MaskAreeInGuastoXBatteria;
    private String MaskAreeInGuastoXRete;
    private String MaskAreeInGuastoXFusibile1;
    private String MaskAreeInGuastoXFusibile2;
    private String MaskAreeInGuastoXFusibile3;
    private String MaskAreeInGuastoXFusibile4;
    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * The configuration supplies the area names that the mask setters index by position.
     */
    public AreeGuaste(ConfigurazioneCentrale Configurazione) {
        initComponents();
        //la dimensione del form rappresenta la max dim di jScrollPane1
        dimForm = this.getPreferredSize();
        //solo per jlist non jScrollPane1
        DefaultListModel listModel = new DefaultListModel();
        // Holds only until the first aggiornaPanel, where setListData installs a new model with
        // the panels.
        jList1.setModel(listModel);
        //imposto il renderer custumizzato per rendere il JList JPanel friendly
        jList1.setCellRenderer(new AreeGuaste.PanelListCellRenderer());

        //numero aree in guasto 0 di default
        NumeroAreeGuasto = 0;

        //dialoghi
        listeners = new EventListenerList();
        ConfigurazioneCentrale = Configurazione;
    }

    /**
     * Precondition: setMaskAreeInGuasto and the five sub-mask setters must have run for the
     * current mask, because every array is read at the same index i. Builds one 175x135 tile per
     * area in fault, or a single message tile when there are none.
     */
    public void aggiornaPanel() {
        String temp = "";
        //creo un'array di oggeti peril list model
        Object[] panels;

        if (AreeInGuasto.length > 0) {
            panels = new Object[AreeInGuasto.length];

            for (int i = 0; i < AreeInGuasto.length; i++) {
                temp = Integer.toString(i + 1);

                //creo un pannello
                JPanel panel = new JPanel(new GridBagLayout());
                Dimension dimPanel = new Dimension(175, 135);
                panel.setPreferredSize(dimPanel);

                JLabel label;
                GridBagConstraints gridBagConstraints;
                Font font;

                //creo etichette JLabel
                label = new JLabel();
                label.setText(AreeInGuasto[i]);
                label.setForeground(new java.awt.Color(255, 255, 255));
                font = new Font("Calibri", Font.BOLD, 22);
                label.setFont(font);

                //posiziono etichetta
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
                panel.add(label, gridBagConstraints);

                int incrementoIndiceGridBag = 0;

                if (AreeInGuastoXBatteria[i] != null) {

                    // Sub-labels stack under the name in a fixed order: Batteria, Rete, Fusibile 1
                    // to 4. Only the ones present take a row, so there are no gaps.
                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Batteria
                    JLabel label_b = new JLabel();
                    label_b.setText("Batteria");
                    label_b.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_b.setFont(font);

                    //posiziono etichetta Batteria
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_b, gridBagConstraints);

                }

                if (AreeInGuastoXRete[i] != null) {

                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Rete
                    JLabel label_r = new JLabel();
                    label_r.setText("Rete");
                    label_r.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_r.setFont(font);

                    //posiziono etichetta Rete
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_r, gridBagConstraints);

                }

                if (AreeInGuastoXFusibile1[i] != null) {

                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Fusibile 1
                    JLabel label_r = new JLabel();
                    label_r.setText("Fusibile 1");
                    label_r.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_r.setFont(font);

                    //posiziono etichetta Fusibile 1
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_r, gridBagConstraints);

                }

                if (AreeInGuastoXFusibile2[i] != null) {

                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Fusibile 2
                    JLabel label_r = new JLabel();
                    label_r.setText("Fusibile 2");
                    label_r.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_r.setFont(font);

                    //posiziono etichetta Fusibile 2
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_r, gridBagConstraints);

                }

                if (AreeInGuastoXFusibile3[i] != null) {

                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Fusibile 3
                    JLabel label_r = new JLabel();
                    label_r.setText("Fusibile 3");
                    label_r.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_r.setFont(font);

                    //posiziono etichetta Fusibile 3
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_r, gridBagConstraints);

                }


                if (AreeInGuastoXFusibile4[i] != null) {

                    incrementoIndiceGridBag++;

                    //creo eschetta JLabel Fusibile 4
                    JLabel label_r = new JLabel();
                    label_r.setText("Fusibile 4");
                    label_r.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_r.setFont(font);

                    //posiziono etichetta Fusibile 4
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
                    panel.add(label_r, gridBagConstraints);

                }



                //il nome del pannello
                panel.setName(panel + temp);
                //inizialmente lo rendo trasparente
                panel.setOpaque(false);
                //assegno il panel al vettore puntatori al pannello
                panels[i] = panel;
            }

            //gestisco la quardatura
            int NumPanel = panels.length;
            int numRighe = 0;
            int numColonne = 0;

            // The grid is at most 4 tiles wide. For example, 6 tiles give 2 rows by 4 columns, 3
            // tiles give 1 row by 3 columns, and 8 tiles give 2 rows by 4 columns.
            if (NumPanel % 4 == 0) {
                numRighe = NumPanel / 4;
            } else {
                numRighe = (NumPanel / 4) + 1;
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
            // The scroll pane gets 4 pixels more than the list in each direction. For example, 6
            // tiles give 704x274 here and 700x270 for the list.
            Dimension dim = new Dimension((175 * numColonne) + 4, (135 * numRighe) + 4); // dim scrollpane
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            // The list width is an exact multiple of the 175-pixel tile, so HORIZONTAL_WRAP with
            // visibleRowCount -1 breaks rows after numColonne cells.
            dim = new Dimension(175 * numColonne, 135 * numRighe); // dim jlist
            jList1.setPreferredSize(dim);
        } else {
            // With no areas in fault, the list holds one message panel. It is a JPanel, so the
            // cast in jList1ValueChanged still holds.
            panels = new Object[1];
            //mesPanel
            JPanel mesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            mesPanel.setBackground(new java.awt.Color(0, 0, 153));
            mesPanel.setOpaque(true);

            //label per il messaggio
            JLabel label;
            Font font;

            //creo etichette JLabel
            label = new JLabel();
            label.setText("NESSUNA AREA IN GUASTO");
            label.setForeground(new java.awt.Color(255, 255, 255));
            font = new Font("Calibri", Font.BOLD, 20);
            label.setFont(font);
            label.setBackground(new java.awt.Color(0, 0, 153));
            label.setOpaque(true);

            mesPanel.add(label);

            panels[0] = mesPanel;

            Dimension dim = new Dimension(255, 55); // dim scrollpane
            jScrollPane1.setPreferredSize(dim);
            dim = jScrollPane1.getSize();
            dim = new Dimension(250, 50); // dim jlist
            jList1.setPreferredSize(dim);


        }

        //centramento della lista
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        //ricavo bordo superiore
        int temp_y = (jScrollPane1.getPreferredSize().height) / 2;
        // Centres the scroll pane vertically in the form's original height and then raises it by
        // 30. For example, a form 618 high and a pane 274 high give 309 - 137 - 30 = 142. The
        // value is held at 0 once the pane is taller than dimForm.height - 60.
        int y = Math.max(0, (dimForm.height / 2) - temp_y - 30);
        gridBagConstraints.insets = new java.awt.Insets(y, 0, 0, 0); // top margin
        this.add(jScrollPane1, gridBagConstraints);

        //aggiungo i la vettore i panelli agli elementi della jList (i JPanel)
        jList1.setListData(panels);
        //cambiare orientamento della jList
        jList1.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        jList1.setVisibleRowCount(-1);

        //aggiorno il layout
        this.revalidate();
        //ridisegno
        this.repaint();
        //ridò il focus al pannello
        this.grabFocus();

    }//end aggiornaPanel

    /**
     * Uses the list value itself as the cell component instead of copying its text. Selection
     * colour is therefore not applied here; jList1ValueChanged sets it on the panels.
     */
    class PanelListCellRenderer implements ListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList jlist,
                Object value, int cellIndex, boolean isSelected,
                boolean cellHasFocus) {
            if (value instanceof JPanel) {
                Component component = (Component) value;
                component.setForeground(Color.white);//IL TESTO E' BIANCO

                return component;
            } else {
                // Shown for any value that is not a JPanel, such as the placeholder strings from
                // initComponents.
                return new JLabel("???");
            }
        }

    }//end class

    //imposto quali aree sono in guasto (generale)
    public void setMaskAreeInGuasto(String mask) {

        //imposto il masck
        MaskAreeInGuasto = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //mi serve un conteggio per creare il vettore

        NumeroAreeGuasto = 0;
        // Character i of the mask is paired with the i-th value that getNomiAree().values()
        // returns. Only '1' counts, and any other character means not in fault. For example,
        // "0101" gives 2 areas.
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {
            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                NumeroAreeGuasto++;
            }

        }
        //adesso so tutte le aree in guasto di conseguenza posso dimensionare il vettore per il listatto
        AreeInGuasto = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                // A '1' past the end of NomiAree throws ArrayIndexOutOfBoundsException.
                AreeInGuasto[ii] = NomiAree[i];
                ii++;
            }

        }

    }//end setMaskAreeInGuasto

    /**
     * Needs setMaskAreeInGuasto first, because the size and the loop both come from the general
     * mask. This mask must be at least as long as the general one wherever a '1' can appear, or
     * charAt throws.
     */
    public void setMaskAreeInGuastoXBatteria(String mask) {

        //imposto il masck
        MaskAreeInGuastoXBatteria = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXBatteria = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXBatteria.charAt(i) == '1') {
                    AreeInGuastoXBatteria[ii] = NomiAree[i];
                }
                // ii advances for every area flagged in the general mask, even when this sub-mask
                // has '0' there, so index ii here matches index ii in AreeInGuasto. For example,
                // general "0110" and battery "0010" give {null, NomiAree[2]}.
                ii++;
            }

        }

    }//end setMaskAreeInGuastoXBatteria

    public void setMaskAreeInGuastoXRete(String mask) {

        //imposto il masck
        MaskAreeInGuastoXRete = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXRete = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXRete.charAt(i) == '1') {
                    AreeInGuastoXRete[ii] = NomiAree[i];
                }
                ii++;
            }

        }

    }//end setMaskAreeInGuastoXRete

    public void setMaskAreeInGuastoXFusibile1(String mask) {

        //imposto il masck
        MaskAreeInGuastoXFusibile1 = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXFusibile1 = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXFusibile1.charAt(i) == '1') {
                    AreeInGuastoXFusibile1[ii] = NomiAree[i];
                }
                ii++;
            }

        }

    }//end setMaskAreeInGuastoXFusibile1

    public void setMaskAreeInGuastoXFusibile2(String mask) {

        //imposto il masck
        MaskAreeInGuastoXFusibile2 = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXFusibile2 = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXFusibile2.charAt(i) == '1') {
                    AreeInGuastoXFusibile2[ii] = NomiAree[i];
                }
                ii++;
            }

        }

    }//end setMaskAreeInGuastoXFusibile2

    

    public void setMaskAreeInGuastoXFusibile3(String mask) {

        //imposto il masck
        MaskAreeInGuastoXFusibile3 = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXFusibile3 = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXFusibile3.charAt(i) == '1') {
                    AreeInGuastoXFusibile3[ii] = NomiAree[i];
                }
                ii++;
            }

        }

    }//end setMaskAreeInGuastoXFusibile3

    public void setMaskAreeInGuastoXFusibile4(String mask) {

        //imposto il masck
        MaskAreeInGuastoXFusibile4 = mask;

        //carico le stringhe con il nome delle aree
        String[] NomiAree = (String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //il vettore ha una posizione per ogni area in guasto
        AreeInGuastoXFusibile4 = new String[NumeroAreeGuasto];

        //mi serve un contatore
        int ii = 0;
        int jj = 0;

        //carico stringhe con nomi di aree in guasto, allineate ad AreeInGuasto
        for (int i = 0; i < this.MaskAreeInGuasto.length(); i++) {

            if (this.MaskAreeInGuasto.charAt(i) == '1') {
                if (this.MaskAreeInGuastoXFusibile4.charAt(i) == '1') {
                    AreeInGuastoXFusibile4[ii] = NomiAree[i];
                }
                ii++;
            }

        }
        // This setter is the one that redraws, so it must be called last, after the general mask
        // and the other four sub-masks for the same state. aggiornaPanel reads all six arrays at
        // the same index.
        aggiornaPanel();

    }//end setMaskAreeInGuastoXFusibile4

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();

        // Colours and font come from the application resource map for this class, so ObreniaApp
        // must be the running application instance.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(AreeGuaste.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setPreferredSize(new java.awt.Dimension(250, 100));

        jList1.setBackground(resourceMap.getColor("jList1.background")); // NOI18N
        jList1.setFont(resourceMap.getFont("jList1.font")); // NOI18N
        jList1.setForeground(resourceMap.getColor("jList1.foreground")); // NOI18N
        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setLayoutOrientation(javax.swing.JList.HORIZONTAL_WRAP);
        jList1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jList1.setName("jList1"); // NOI18N
        jList1.setPreferredSize(new java.awt.Dimension(200, 90));
        jList1.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                jList1ValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 763, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(265, 265, 265)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 303, javax.swing.GroupLayout.DEFAULT_SIZE)
                    .addContainerGap(195, Short.MAX_VALUE)))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 618, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(244, 244, 244)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 96, javax.swing.GroupLayout.DEFAULT_SIZE)
                    .addContainerGap(278, Short.MAX_VALUE)))
        );
    }

    /**
     * Every element is cast to JPanel, so the model must hold only JPanels. aggiornaPanel's data
     * always meets this rule.
     */
    private void jList1ValueChanged(javax.swing.event.ListSelectionEvent evt) {
        //vado a ripristinare i JPanel
        // Per ciascun jPanel ,Si ottiene il riferimento a tutti gli elementi della JList
        ListModel model = jList1.getModel();
        // First every tile goes back to opaque dark blue. Then only the current selection gets the
        // lighter colour, so tiles that are no longer selected lose it.
        for (int i = 0; i < model.getSize(); i++) {
            JPanel panel = (JPanel) model.getElementAt(i);
            panel.setOpaque(true);
            panel.setBackground(new java.awt.Color(0, 0, 153));

        }

        //ora rendo colorati i panelli selezionati
        int[] indici = jList1.getSelectedIndices();

        System.out.println("**********************************");
        for (int i = 0; i < indici.length; i++) {
            System.out.println("INDICI SELEZIONATI " + indici[i]);
        }
        System.out.println("**********************************");
        Color colorSelezionato = new java.awt.Color(49, 106, 197);
        // The selection colour is set on the panel objects, which the renderer returns as they
        // are, so it stays on them until the next selection event.
        Object[] selectedPanel = jList1.getSelectedValues();
        for (int i = 0; i < selectedPanel.length; i++) {
            JPanel panel = (JPanel) selectedPanel[i];
            panel.setOpaque(true);
            panel.setBackground(colorSelezionato);
        }


    }


    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration

}//fine classe
