package obrenia;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

/**
 * Shows one cell per flagged area, listing which fault kinds apply to it. When no area is flagged
 * it shows a single message instead.
 */
public class AreeAnomalia extends JPanel {

    private Dimension dimForm;
    private int NumeroAreeAnomalia;
    private String[] AreeAnomalia;
    private String[] AreeAnomaliaXrete;
    private String[] AreeAnomaliaXbatteria;
    private String[] AreeAnomaliaXfusibile1;
    private String[] AreeAnomaliaXfusibile2;
    private String[] AreeAnomaliaXfusibile3;
    private String[] AreeAnomaliaXfusibile4;

    private String MaskAreeAnomalia;//conterrà la maschera delle aree in anomalia
    private String MaskAreeAnomaliaXrete ;//conterrà la maschera delle aree in anomalia per rete
    private String MaskAreeAnomaliaXbatteria;//conterrà la maschera delle aree in anomalia per la batteria
    private String MaskAreeAnomaliaXfusibile1;//conterrà la maschera delle aree in anomalia per il fusibile 1
    private String MaskAreeAnomaliaXfusibile2;//conterrà la maschera delle aree in anomalia per il fusibile 2
    private String MaskAreeAnomaliaXfusibile3;//conterrà la maschera delle aree in anomalia per il fusibile 3
    private String MaskAreeAnomaliaXfusibile4;//conterrà la maschera delle aree in anomalia per il fusibile 4


    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /** Creates new form AreeAnomalia */
    public AreeAnomalia(ConfigurazioneCentrale Configurazione) {
        initComponents();
        // Captured once, from the initial GroupLayout. aggiornaPanel still uses it for vertical
        // placement after that layout has been replaced.
        dimForm=this.getPreferredSize();
        // aggiornaPanel replaces this model when it calls setListData.
        DefaultListModel listModel = new DefaultListModel();//package javax.swing
        jList1.setModel(listModel);
        // The list values are the JPanels themselves, so this renderer is needed to show them as
        // components.
        jList1.setCellRenderer(new PanelListCellRenderer());
        NumeroAreeAnomalia=0;
        ConfigurazioneCentrale=Configurazione;
    }

    /**
     * Rebuilds the list from the arrays filled by the setters. All seven arrays must be set, so
     * this runs only after the full setter sequence.
     */
    public void aggiornaPanel(){
        String temp="";
        Object[] panels;
        if (AreeAnomalia.length > 0) {//se è maggiore di zero
            panels = new Object[AreeAnomalia.length];
            for (int i = 0; i < AreeAnomalia.length; i++) {// ciclo tutte le aree in anomalia
                temp = Integer.toString(i + 1);
                //panel di contenitore
                JPanel panel = new JPanel(new GridBagLayout());
                // Every cell is fixed at 175x135, and the grid sizing below relies on that.
                Dimension dimPanel = new Dimension(175, 135);
                panel.setPreferredSize(dimPanel);

                //per ogni area un label con nome e tipo dell'anomalia
                JLabel label = new JLabel();
                label.setText(AreeAnomalia[i]);
                label.setForeground(new java.awt.Color(255, 255, 255));
                Font font = new Font("Calibri", Font.BOLD, 22);
                label.setFont(font);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                panel.add(label, gridBagConstraints);
                // Row 0 holds the area name. This counter grows only for faults that are present,
                // so the type labels stack directly under the name with no gaps.
                int incrementoIndiceGridBag=0;
                //rappresentazione stato reti
                //1.leggo lo stato della rappresentazione dell'area i-simina
                if (AreeAnomaliaXrete[i]!=null){
                    //se c'è anomalia di rete, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Rete");
                    label_c.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeAnomaliaXbatteria[i]!=null){
                    //se c'è anomalia di batteria, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Batteria");
                    label_c.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeAnomaliaXfusibile1[i]!=null){
                    //se c'è anomalia del fusibile 1, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Fusibile 1");
                    label_c.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeAnomaliaXfusibile2[i]!=null){
                    //se c'è anomalia del fusibile 2, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_c = new JLabel();
                    label_c.setText("Fusibile 2");
                    label_c.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_c.setFont(font);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_c, gridBagConstraints);
                }
                if (AreeAnomaliaXfusibile3[i]!=null){
                    //se c'è anomalia del fusibile 3, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_tSof = new JLabel();
                    label_tSof.setText("Fusibile 3");
                    label_tSof.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_tSof.setFont(font);
                    // The Fusibile 3 and 4 labels are opaque on dark blue, unlike the other type
                    // labels.
                    label_tSof.setBackground(new java.awt.Color(0, 0, 153));
                    label_tSof.setOpaque(true);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_tSof, gridBagConstraints);
                }
                if (AreeAnomaliaXfusibile4[i]!=null){
                    //se c'è anomalia del fusibile 4, la visualizzo sotto il nome
                    incrementoIndiceGridBag++;
                    JLabel label_cPer = new JLabel();
                    label_cPer.setText("Fusibile 4");
                    label_cPer.setForeground(new java.awt.Color(255, 255, 255));
                    font = new Font("Calibri", Font.BOLD, 12);
                    label_cPer.setFont(font);
                    label_cPer.setBackground(new java.awt.Color(0, 0, 153));
                    label_cPer.setOpaque(true);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = incrementoIndiceGridBag;
                    gridBagConstraints.insets = new Insets(0, 5, 0, 5);
                    panel.add(label_cPer, gridBagConstraints);
                }
                panel.setName(panel + temp);
                // The panel is transparent so the list background shows around its labels.
                panel.setOpaque(false);
                panels[i] = panel;

            }
            /* CONTROLLO EFFETTIVO DELLE DIMENSIONI DA APPLICARE ****/
            int NumPanel=panels.length; //numero di aree
            /*  Variazioni della dimensione del jScrollPanel in larghezza e altezza */
            int numRighe=0;
            int numColonne=0;
            // The grid has four cells per row. For example, 5 areas give 2 rows and 4 columns,
            // while 3 areas give 1 row and 3 columns.
            if (NumPanel%4==0){ //divisibile per 4 (4 aree==1 riga)
                numRighe=NumPanel/4;
            }else{// 5 aree
                numRighe=(NumPanel/4)+1; // 5/4+1=>2 righe
            }
            if (NumPanel%4==0){
                numColonne=4;
            }
            else{
                if (numRighe>1){
                    numColonne=4;
                }else{
                    numColonne=NumPanel%4;
                }
            }
            // The scroll pane is 4 pixels larger than the list in each direction. For 5 areas that
            // is 704x274 against 700x270.
            Dimension dim=new Dimension(175*numColonne+4,135*numRighe+4);
            jScrollPane1.setPreferredSize(dim);
            dim=jScrollPane1.getSize();
            dim=new Dimension(175*numColonne,135*numRighe);
            jList1.setPreferredSize(dim);
        }
        else{
            /** Nessuna Area in anomalia **/
            panels= new Object[1];//1 solo perchè contiene il messaggio di nessuna area
            JPanel mesPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
            mesPanel.setBackground(new java.awt.Color(0, 0, 153));
            mesPanel.setOpaque(true);
            JLabel label=new JLabel();
            label.setText("NESSUNA AREA IN ANOMALIA");
            label.setForeground(new java.awt.Color(255, 255, 255));
            Font font = new Font("Calibri", Font.BOLD, 20);
            label.setFont(font);
            label.setBackground(new java.awt.Color(0, 0, 153));
            label.setOpaque(true);
            mesPanel.add(label);
            panels[0]=mesPanel;
            Dimension dim=new Dimension(275,55);
            jScrollPane1.setPreferredSize(dim);
            dim=jScrollPane1.getSize();
            dim=new Dimension(320,50);
            jList1.setPreferredSize(dim);
        }
        /*
         * Posizionamento verticale del panel nel Jform
         */
        this.setLayout(new GridBagLayout());
        // This replaces the layout on every call. Adding jScrollPane1 again moves it rather than
        // duplicating it, because a Swing component has only one parent.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        // Places the pane about 30 pixels above the centre of the form's original preferred
        // height. With 618 pixels and a 274-pixel pane, the top inset is 309-137-30 = 142. For a
        // pane taller than 558 pixels the inset is held at 0.
        int temp_y=jScrollPane1.getPreferredSize().height/2;
        int y=Math.max(0,dimForm.height/2-temp_y-30);
        gridBagConstraints.insets = new java.awt.Insets(y, 0, 0, 0);
        add(jScrollPane1, gridBagConstraints);
        jList1.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        jList1.setListData(panels);
        // With HORIZONTAL_WRAP, -1 lets the list fit as many cells per row as its width allows,
        // instead of using a fixed row count.
        jList1.setVisibleRowCount(-1);
        this.revalidate();
        this.repaint();
        this.grabFocus();
    }
    class PanelListCellRenderer implements ListCellRenderer {
        /*Cell Renderer con l'interfaccia implementata nella classe interna*/
        public Component getListCellRendererComponent(JList jlist, Object value, int cellIndex, boolean isSelected, boolean cellHasFocus) {
            // Returns the stored panel itself as the cell. Any other value shows "???".
            if (value instanceof JPanel) {
                Component component = (Component) value;
                component.setForeground(Color.white);
                return component;
            }
            return new JLabel("???");
        }
    }




    /** Metodi di Settaggio delle informazioni**/
    public void setMaskAreeAnomalia (String mask){
        // This setter must be called first. It sizes AreeAnomalia, and every per-type setter sizes
        // its array from AreeAnomalia.length and loops over this mask's length. Character i is '1'
        // when area i is flagged, and it maps to the i-th value of getNomiAree(), so the mask must
        // not be longer than the list of names.
        MaskAreeAnomalia=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomalia
        NumeroAreeAnomalia=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++){
            if(MaskAreeAnomalia.charAt(i)=='1'){
            NumeroAreeAnomalia++; //conto quante anomalie ci sono nell'impianto
            }
        }
        AreeAnomalia=new String[NumeroAreeAnomalia];//creo l'array di lettura
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                AreeAnomalia[ii]=NomiAree[i];
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    /**
     * The same rule applies to all six per-type setters. The type mask is read up to the general
     * mask's length, so it must be at least that long. Slot ii matches the ii-th area flagged in
     * the general mask and is filled when this mask also has '1' there. aggiornaPanel shows slot
     * i under AreeAnomalia[i] and treats null as
     * no fault of that type.
     */
    public void setMaskAreeAnomaliaXrete(String mask){
        MaskAreeAnomaliaXrete=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXrete
        AreeAnomaliaXrete=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXrete.charAt(i)=='1')
                {
                    AreeAnomaliaXrete[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    public void setMaskAreeAnomaliaXbatteria(String mask){
        MaskAreeAnomaliaXbatteria=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXbatteria
        AreeAnomaliaXbatteria=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXbatteria.charAt(i)=='1')
                {
                    AreeAnomaliaXbatteria[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    public void setMaskAreeAnomaliaXfusibile1(String mask){
        MaskAreeAnomaliaXfusibile1=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXfusibile1
        AreeAnomaliaXfusibile1=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXfusibile1.charAt(i)=='1')
                {
                    AreeAnomaliaXfusibile1[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    public void setMaskAreeAnomaliaXfusibile2(String mask){
        MaskAreeAnomaliaXfusibile2=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXfusibile2
        AreeAnomaliaXfusibile2=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXfusibile2.charAt(i)=='1')
                {
                    AreeAnomaliaXfusibile2[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    public void setMaskAreeAnomaliaXfusibile3(String mask){
        MaskAreeAnomaliaXfusibile3=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXfusibile3
        AreeAnomaliaXfusibile3=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXfusibile3.charAt(i)=='1')
                {
                    AreeAnomaliaXfusibile3[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
    }
    /**
     * Only this last setter refreshes the view. The other five must already have run for the
     * current general mask, or aggiornaPanel reads null arrays or arrays of the wrong length.
     */
    public void setMaskAreeAnomaliaXfusibile4(String mask){
        MaskAreeAnomaliaXfusibile4=mask;/*Per abilitare bisogna controllare se è a 1*/
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        //controllo tutta la MaskAreeAnomaliaXfusibile4
        AreeAnomaliaXfusibile4=new String[AreeAnomalia.length];
        int ii=0;
        int jj=0;
        for (int i=0;i<MaskAreeAnomalia.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeAnomalia.charAt(i)=='1')//se l'area i è in anomalia
            {
                if(MaskAreeAnomaliaXfusibile4.charAt(i)=='1')
                {
                    AreeAnomaliaXfusibile4[ii]=NomiAree[i];
                }
                ii++;//incremento l'indice dell'anomalia
            }
        }
        //ultimo setter della sequenza: aggiorno la visualizzazione
        this.aggiornaPanel();
    }






   /** Componenti grafici **/
    private JScrollPane jScrollPane1;
    private javax.swing.JList jList1;

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();

        // Colours and the font are looked up in this class's resource map by the literal keys
        // below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(AreeAnomalia.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setPreferredSize(new java.awt.Dimension(250, 100));

        jList1.setBackground(resourceMap.getColor("jList1.background")); // NOI18N
        jList1.setFont(resourceMap.getFont("jList1.font")); // NOI18N
        jList1.setForeground(resourceMap.getColor("jList1.foreground")); // NOI18N
        // These are placeholder items; the constructor replaces this model.
        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setLayoutOrientation(javax.swing.JList.HORIZONTAL_WRAP);
        jList1.setMaximumSize(new java.awt.Dimension(2000, 2000));
        jList1.setName("jList1"); // NOI18N
        jList1.setPreferredSize(new java.awt.Dimension(200, 90));
        jScrollPane1.setViewportView(jList1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 763, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(265, 265, 265)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(248, Short.MAX_VALUE)))
        );
        // The vertical group prefers 618 pixels, and the constructor records that height in
        // dimForm for later centring.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 618, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(296, 296, 296)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(222, Short.MAX_VALUE)))
        );
    }
}
