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
 * Shows one cell per area in soccorso (medical emergency). When no area is flagged it shows a single message instead.
 * AreeRapina is the same panel for the areas in rapina.
 */
public class AreeSoccorso extends JPanel {

    private Dimension dimForm;
    private int NumeroAreeSoccorso;
    private String[] AreeSoccorso;

    private String MaskAreeSoccorso;//conterrà la maschera delle aree in soccorso

    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /** the state shown in the message when no area is flagged: "soccorso" or "rapina" */
    private String stato;

    /** Creates new form AreeSoccorso */
    public AreeSoccorso(ConfigurazioneCentrale Configurazione) {
        this(Configurazione, "soccorso");
    }

    protected AreeSoccorso(ConfigurazioneCentrale Configurazione, String stato) {
        this.stato = stato;
        initComponents();
        // Captured once, from the initial GroupLayout. aggiornaPanel still uses it for vertical
        // placement after that layout has been replaced.
        dimForm=this.getPreferredSize();
        DefaultListModel listModel = new DefaultListModel();//package javax.swing
        jList1.setModel(listModel);
        // The list values are the JPanels themselves, so this renderer is needed to show them as
        // components.
        jList1.setCellRenderer(new PanelListCellRenderer());
        NumeroAreeSoccorso=0;
        ConfigurazioneCentrale=Configurazione;
    }

    /**
     * Rebuilds the list from the array filled by setMaskAreeSoccorso.
     */
    public void aggiornaPanel(){
        String temp="";
        Object[] panels;
        if (AreeSoccorso.length > 0) {//se è maggiore di zero
            panels = new Object[AreeSoccorso.length];
            for (int i = 0; i < AreeSoccorso.length; i++) {// ciclo tutte le aree in soccorso
                temp = Integer.toString(i + 1);
                //panel di contenitore
                JPanel panel = new JPanel(new GridBagLayout());
                Dimension dimPanel = new Dimension(175, 135);
                panel.setPreferredSize(dimPanel);

                //per ogni area un label con il nome
                JLabel label = new JLabel();
                label.setText(AreeSoccorso[i]);
                label.setForeground(new java.awt.Color(255, 255, 255));
                Font font = new Font("Calibri", Font.BOLD, 22);
                label.setFont(font);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                panel.add(label, gridBagConstraints);
                panel.setName(panel + temp);
                panel.setOpaque(false);
                panels[i] = panel;

            }
            /* CONTROLLO EFFETTIVO DELLE DIMENSIONI DA APPLICARE ****/
            int NumPanel=panels.length; //numero di aree
            int numRighe=0;
            int numColonne=0;
            // Four cells per row, as in AreeAnomalia.
            if (NumPanel%4==0){ //divisibile per 4 (4 aree==1 riga)
                numRighe=NumPanel/4;
            }else{
                numRighe=(NumPanel/4)+1;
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
            Dimension dim=new Dimension(175*numColonne+4,135*numRighe+4);
            jScrollPane1.setPreferredSize(dim);
            dim=new Dimension(175*numColonne,135*numRighe);
            jList1.setPreferredSize(dim);
        }
        else{
            /** Nessuna Area in soccorso **/
            panels= new Object[1];//1 solo perchè contiene il messaggio di nessuna area
            JPanel mesPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
            mesPanel.setBackground(new java.awt.Color(0, 0, 153));
            mesPanel.setOpaque(true);
            JLabel label=new JLabel();
            label.setText("NESSUNA AREA IN " + stato.toUpperCase());
            label.setForeground(new java.awt.Color(255, 255, 255));
            Font font = new Font("Calibri", Font.BOLD, 20);
            label.setFont(font);
            label.setBackground(new java.awt.Color(0, 0, 153));
            label.setOpaque(true);
            mesPanel.add(label);
            panels[0]=mesPanel;
            Dimension dim=new Dimension(275,55);
            jScrollPane1.setPreferredSize(dim);
            dim=new Dimension(320,50);
            jList1.setPreferredSize(dim);
        }
        /*
         * Posizionamento verticale del panel nel Jform
         */
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        int temp_y=jScrollPane1.getPreferredSize().height/2;
        int y=Math.max(0,dimForm.height/2-temp_y-30);
        gridBagConstraints.insets = new java.awt.Insets(y, 0, 0, 0);
        add(jScrollPane1, gridBagConstraints);
        jList1.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        jList1.setListData(panels);
        jList1.setVisibleRowCount(-1);
        this.revalidate();
        this.repaint();
        this.grabFocus();
    }
    class PanelListCellRenderer implements ListCellRenderer {
        /*Cell Renderer con l'interfaccia implementata nella classe interna*/
        public Component getListCellRendererComponent(JList jlist, Object value, int cellIndex, boolean isSelected, boolean cellHasFocus) {
            if (value instanceof JPanel) {
                Component component = (Component) value;
                component.setForeground(Color.white);
                return component;
            }
            return new JLabel("???");
        }
    }


    /** Metodi di Settaggio delle informazioni**/
    /**
     * Character i is '1' when area i is in soccorso; it is named by the i-th value of getNomiAree(),
     * or left blank when there is no such name. The view is rebuilt at once.
     */
    public void setMaskAreeSoccorso (String mask){
        MaskAreeSoccorso=mask;
        String[]NomiAree=(String[])ConfigurazioneCentrale.getNomiAree().values().toArray(new String[0]);
        NumeroAreeSoccorso=0;
        for (int i=0;i<MaskAreeSoccorso.length();i++){
            if(MaskAreeSoccorso.charAt(i)=='1'){
                NumeroAreeSoccorso++;
            }
        }
        AreeSoccorso=new String[NumeroAreeSoccorso];//creo l'array di lettura
        int ii=0;
        for (int i=0;i<MaskAreeSoccorso.length();i++)//ciclo le aree della maschera
        {
            if(MaskAreeSoccorso.charAt(i)=='1')//se l'area i è in soccorso
            {
                AreeSoccorso[ii]=(i<NomiAree.length)?NomiAree[i]:"";
                ii++;
            }
        }
        this.aggiornaPanel();
    }


   /** Componenti grafici **/
    private JScrollPane jScrollPane1;
    private javax.swing.JList jList1;

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(getClass());
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setPreferredSize(new java.awt.Dimension(250, 100));

        jList1.setBackground(resourceMap.getColor("jList1.background")); // NOI18N
        jList1.setFont(resourceMap.getFont("jList1.font")); // NOI18N
        jList1.setForeground(resourceMap.getColor("jList1.foreground")); // NOI18N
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
