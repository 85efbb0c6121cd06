package obrenia;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *
 * This class implements the status monitor of the PSTN Communicator module:
 * 1-Present Broken Diagnostic
 * 2-Alarm Memory
 * 3-Malfunction that do not generate labels on the panel
 */

public class Comunicatore_PSTN extends javax.swing.JPanel {

    private Utili utility; // this class allows string handling 
    private String guasti; // initialization of the mask string of Matrix available in the panel 1 
    private String anomalie; // initialization of the mask string of Matrix available in the panel 1 
    private String mask_s4; // initialization of the mask string of Matrix 4
    private String mask_s5; // initialization of the mask string of Matrix 5
    private String guastiOLD; // initialization of the old mask string of Matrix available in panel 1
    private String anomalieOLD; // initialization of the old mask string of Matrix available in panel 1
    private String mask_s4OLD; // initialization of the old mask string of Matrix 4
    private String mask_s5OLD; // initialization of the old mask string of Matrix 5
    /** Creates new form Comunicatore_PSTN */
    public Comunicatore_PSTN() {

        initComponents(); //GUI generation
        // Must follow initComponents, because it reads and overwrites the preferred sizes and font
        // set there, and the component fields are null before it runs.
        resizeFinestra(); // resize of the panel as screen resolution

        // variable initialitation
        utility = new Utili(); 
        // Starting from "" means the first setStato call with non-empty masks rebuilds all three
        // sections.
        guastiOLD = ""; 
        anomalieOLD = ""; 
        mask_s4OLD = ""; 
        mask_s5OLD = ""; 
    }

        /*
         *This method resizes every displaying element of panel
         *as screen resolution
         */
    private void resizeFinestra()
    {
        int W = 1280; // video resolution reference Width
        int H = 1024; // video resolution reference Height

       // get width and heigth of screen
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // These are integer percentages and are truncated. A 1920x1080 screen gives 105 for height
        // (108000/1024) and 150 for width. A 1366x768 screen gives 75 and 106.
        int PercRiduzioneAltezza = height * 100 / H; // percentage of resize for heigth
        int PercRiduzioneLarghezza = width * 100 / W; // percentage of resize for width

        // Resizing Obrenia JPanel
        java.awt.Dimension dim = this.getPreferredSize(); 
        int x = dim.width;
        int y = dim.height;
        // Each element is scaled from its current preferred size, so a second call would compound
        // the scaling. This runs once, from the constructor.
        java.awt.Dimension dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        this.setPreferredSize(dim1); 

        // Resizing jLabel1
        java.awt.Font font1 = jLabel1.getFont();
        // Font size follows the height percentage only, and integer math truncates it: size 18 at
        // 75% becomes 13.
        x = jLabel1.getFont().getSize();
        x = x * PercRiduzioneAltezza / 100;
        jLabel1.setFont(new java.awt.Font( font1.getFontName(), font1.getStyle(), x ) );
        // This is read after the font change, but jLabel1 has an explicit preferred size of 330x32
        // from initComponents. That value is what gets scaled, for example to 495x33 at 150%/105%.
        dim = jLabel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jLabel1.setPreferredSize(dim1);

        // Resizing jPanel1
        dim = jPanel1.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel1.setPreferredSize(dim1);

        // Resizing jPanel2
        dim = jPanel2.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel2.setPreferredSize(dim1);

        // Resizing jPanel3
        dim = jPanel3.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel3.setPreferredSize(dim1);

        // Resizing jPanel4
        dim = jPanel4.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel4.setPreferredSize(dim1);

        // Resizing guasPanel
        dim = guasPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        guasPanel.setPreferredSize(dim1);

        // Resizing memGuasPanel
        dim = memGuasPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        memGuasPanel.setPreferredSize(dim1);

        // Resizing anomPanel
        dim = anomPanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new java.awt.Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        anomPanel.setPreferredSize(dim1);
    }


    /**
     * Disabling also empties jPanel1, removing jPanel2, jPanel3 and jPanel4 with every status
     * section. Enabling puts them back in their places.
     */
    public void SetAbilitato( boolean nuovo ) // this method allow to show if the PSTN module is enabled
    {
        if ( nuovo ) // module is enabled
        {
            this.jLabel1.setText("Modulo PSTN per la linea fissa abilitato");
            jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);
            jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);
            jPanel1.add(jPanel4, java.awt.BorderLayout.SOUTH);
        }
        else  // module is disabled
        {
            this.jLabel1.setText("Modulo PSTN per la linea fissa disabilitato");
            jPanel1.removeAll(); 
        }
    }

    
    /**
     * This method updates the Panel of PSTN Module checking the old status mask and
     * the new status mask of Matrix Connection
     * @param mask_guasti: status mask of Matrix 1
     * @param anom: status mask of Matrix 2
     * @param mas_s4: status mask of Matrix 4
     * @param mas_s5: status mask of Matrix 5
     */
    public void setStato(String mask_guasti, String anom, String mas_s4, String mas_s5 ) 
    {
        //new mask string
        this.guasti = mask_guasti;
        this.anomalie = anom;
        this.mask_s4 = mas_s4;
        this.mask_s5 = mas_s5;

        // guasti needs at least 7 characters and anomalie at least 2, or charAt throws
        // StringIndexOutOfBoundsException. mask_s4 and mask_s5 must be hexadecimal, or
        // Integer.parseInt throws NumberFormatException before any panel is touched. This flag
        // gates the final no-fault message.
        boolean PanelAggiornato = false; // if false nothing in the panel is updated

        int W = 1280; // video resolution reference Width
        int H = 1024; // video resolution reference Height

       // get width and heigth of screen
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // These are the same percentages as in resizeFinestra, recomputed on every call. Font size
        // 16 becomes 12 on a 768-pixel-high screen.
        int PercRiduzioneAltezza = height * 100 / H; // percentage of resize for heigth
        int PercRiduzioneLarghezza = width * 100 / W; // percentage of resize for width

        // font type creation to substitute jLabel's font type
        java.awt.Font font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 16 * PercRiduzioneAltezza / 100 ); //temporoso, poi viene cambiato

        // FIRST CONVERSION FROM HEXADECIMAL TO BINARY OF MATRIX 4 AND 5 ///
        String mask4 = Integer.toBinaryString( Integer.parseInt(mask_s4, 16) );
        // The fixed indexes below count from the most significant bit. For example "4A" is 74,
        // binary 1001010, padded to 01001010, so charAt(1) is '1'.
        mask4 = utility.padSinistra(mask4, 8, '0'); // insert ZEROS on the left of the string to make a 8 bit binary string 

        String mask5 = Integer.toBinaryString( Integer.parseInt(mask_s5, 16) );
        mask5 = utility.padSinistra(mask5, 8, '0');

        // font type creation to substitute jLabel's font type
        font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 16 * PercRiduzioneAltezza / 100 );


        /// INITIALIZATION OF PANEL OF COMMUNICATION STATUS
        JPanel panelGuasti = new JPanel( new java.awt.GridBagLayout() );
        panelGuasti.setBackground(new java.awt.Color(255, 255, 255));
        panelGuasti.setOpaque(true);

        int IndiceRiga = 0; // initialization of row counter
        // True means no header is needed yet. Each fault row sets it false so that the header
        // label gets built.
        boolean intestazioneInserita = true; // if false it becames true when it is put the tag title red background with "Guasti in corso"


        // IF THERE ARE CHANGE FROM OLD MATRIX
        if( !this.guasti.equalsIgnoreCase( this.guastiOLD ) )
        {
            PanelAggiornato = true;

            // Rows take consecutive gridy values from 0 in the order of these checks, so a fault's
            // row depends on which earlier bits are set.
            if ( guasti.charAt(1) == '1') //PROBLEMA
            {
                // create a jLabel for Problema
                JLabel guasto = new JLabel();
                guasto.setFont( font );
                guasto.setForeground(new java.awt.Color(0, 0, 255));
                guasto.setText( "Mancanza linea fissa" );

                // insert the new jLabel in the panel
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelGuasti.add(guasto, gridBagConstraints);

                intestazioneInserita = false; // the position for the label "Guasti in Corso" with red background in the panel is reserved
                IndiceRiga++;
            }


            if ( guasti.charAt(4) == '1') // GUASTO MODULO
            {
                JLabel guasto = new JLabel();
                guasto.setFont( font );
                guasto.setForeground(new java.awt.Color(0, 0, 255));
                guasto.setText( "Guasto modulo PSTN" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelGuasti.add(guasto, gridBagConstraints);

                intestazioneInserita = false; // the position for the label "Guasti in corso" with red background in the panel is reserved
                IndiceRiga++;
            }


            if ( guasti.charAt(6) == '1') // ERRORE HARDWARE
            {
                JLabel guasto = new JLabel();
                guasto.setFont( font );
                guasto.setForeground(new java.awt.Color(0, 0, 255));
                guasto.setText( "Hardware Comunicatore" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelGuasti.add(guasto, gridBagConstraints);

                intestazioneInserita = false;
                IndiceRiga++;
            }

            JLabel guastoInt = new JLabel();
            // if a label with fault description was put, it need a label "Guasto in corso" with red background on the top of this label
            if ( !intestazioneInserita )
            {
                guastoInt.setFont( font );
                guastoInt.setForeground(new java.awt.Color(0, 0, 255));
                guastoInt.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
                guastoInt.setText( "Guasti in corso" );
                guastoInt.setFont( font );
                guastoInt.setForeground(new java.awt.Color(255, 255, 255) );
                guastoInt.setBackground(new java.awt.Color(255, 0, 0));
                guastoInt.setOpaque(true);

                // put the label above the faults description
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
                // A Swing component has only one parent. Adding guastoInt to temp below moves it
                // out of panelGuasti, so the header ends up in temp's NORTH area, not in grid row
                // 0.
                panelGuasti.add(guastoInt, gridBagConstraints);

                // if intestazioneInserita is true the panel will be painted from JScrollPane
                intestazioneInserita = true; 
            }

            JPanel temp = new JPanel(new java.awt.BorderLayout());
            // This is always true here, since the flag starts true and any false is reset just
            // above. So temp always gets the header and the grid; with no faults both are empty
            // and the section shows a blank area.
            if( intestazioneInserita ) // if true a JScrollPane with a title jLabel will be associated to intestazioneInserita
            {
                // jLabel with title "Guasti in corso"
                temp.add(guastoInt, BorderLayout.NORTH);
                // put the panel with inside the labels related to the faults description
                temp.add(panelGuasti, BorderLayout.CENTER);
            }

            // put the JPanel on a JScrollPane
            JScrollPane scrollArea = new JScrollPane( temp );
            // 220 is guasPanel's base preferred size, scaled the same way so the scroll pane
            // matches the scaled panel.
            int x = 220 * PercRiduzioneLarghezza / 100;
            int y = 220 * PercRiduzioneAltezza / 100;
            scrollArea.setPreferredSize( new java.awt.Dimension( x, y )  );
            scrollArea.setMinimumSize(  new java.awt.Dimension( x, y )  );

            scrollArea.setBackground(new java.awt.Color(255, 255, 255));
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            // The previous scroll pane is removed first, so each rebuild replaces the scroll pane
            // on display.
            guasPanel.removeAll();
            guasPanel.add(scrollArea, BorderLayout.NORTH);

            // update the old mask
            guastiOLD = guasti;

        }

        // Matrices 4 and 5 feed a single section. A change in either one rebuilds it, and both old
        // values are stored together.
        if ( !mask_s4.equalsIgnoreCase(mask_s4OLD) || !mask_s5.equalsIgnoreCase(mask_s5OLD) )
        {
            PanelAggiornato = true;

            intestazioneInserita = true;

            // font type creation to substitute jLabel's font type
            font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 16 * PercRiduzioneAltezza / 100 );

            JPanel panelMemGuasti = new JPanel( new java.awt.GridBagLayout() );
            panelMemGuasti.setBackground(new java.awt.Color(255, 255, 255));
            panelMemGuasti.setOpaque(true);

            // Row numbering restarts for this section's own grid.
            IndiceRiga = 0;

            // The bits tested are matrix 4 indexes 1 and 4 and matrix 5 index 2. The no-fault
            // check at the end tests the same positions, so change both places together.
            if ( mask4.charAt(1) == '1') // fixed line missing
            {
                JLabel Memguasto = new JLabel();
                Memguasto.setFont( font );
                Memguasto.setBackground(new java.awt.Color(255, 255, 255));
                Memguasto.setOpaque( true );
                Memguasto.setForeground(new java.awt.Color(0, 0, 255));

                Memguasto.setText( "Mancanza linea fissa" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelMemGuasti.add(Memguasto, gridBagConstraints);


                intestazioneInserita = false;
                IndiceRiga++;
            }


            if ( mask4.charAt(4) == '1') // PSTN module fault
            {
                JLabel Memguasto = new JLabel();
                Memguasto.setFont(font);
                Memguasto.setBackground(new java.awt.Color(255, 255, 255));
                Memguasto.setOpaque( true );
                Memguasto.setForeground(new java.awt.Color(0, 0, 255));

                Memguasto.setText( "Guasto modulo PSTN" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelMemGuasti.add(Memguasto, gridBagConstraints);

                intestazioneInserita = false;
                IndiceRiga++;
            }

            if ( mask5.charAt(2) == '1') // communicator hardware fault
            {
                JLabel Memguasto = new JLabel();
                Memguasto.setFont(font);
                Memguasto.setBackground(new java.awt.Color(255, 255, 255));
                Memguasto.setOpaque( true );
                Memguasto.setForeground(new java.awt.Color(0, 0, 255));

                Memguasto.setText( "Hardware Comunicatore" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelMemGuasti.add(Memguasto, gridBagConstraints);

                intestazioneInserita = false;
                IndiceRiga++;
            }


            JLabel MemguastoInt = new JLabel();
            if ( !intestazioneInserita )
            {
                MemguastoInt.setFont(font);
                MemguastoInt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                MemguastoInt.setBackground(new java.awt.Color(255, 255, 255));
                MemguastoInt.setOpaque( true );
                MemguastoInt.setForeground(new java.awt.Color(255, 255, 255));

                MemguastoInt.setText( "Memoria gusti" );
                MemguastoInt.setFont(font);
                // This overrides the white background set above, giving white text on red. Without
                // it the white text would be invisible on white.
                MemguastoInt.setBackground(new java.awt.Color(255, 0, 0));
                MemguastoInt.setOpaque( true );

                intestazioneInserita = true;
            }



            JPanel temp = new JPanel( new java.awt.BorderLayout() );
            // This is always true here, for the same reason as in the fault section.
            if( intestazioneInserita )
            {
                temp.add(MemguastoInt, BorderLayout.NORTH);
                temp.add(panelMemGuasti, BorderLayout.CENTER);
            }

            JScrollPane scrollArea = new JScrollPane( temp );
            int x = 220 * PercRiduzioneLarghezza / 100;
            int y = 220 * PercRiduzioneAltezza / 100;
            scrollArea.setPreferredSize( new java.awt.Dimension( x, y )  );
            scrollArea.setMinimumSize( new java.awt.Dimension( x, y )  );
            scrollArea.setBackground(new java.awt.Color(255, 255, 255));
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            memGuasPanel.removeAll();
            memGuasPanel.add(scrollArea, BorderLayout.NORTH);

            // Stored only after the section is rebuilt, so a failure above leaves the old values
            // and the next call retries.
            mask_s4OLD = mask_s4;
            mask_s5OLD = mask_s5;
        }


        if ( !anomalie.equalsIgnoreCase(anomalieOLD) )
        {
            PanelAggiornato = true;

            intestazioneInserita = true;

            // font type creation to substitute jLabel's font type
            font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 16 * PercRiduzioneAltezza / 100 );

            JPanel panelAnomalie = new JPanel( new java.awt.GridBagLayout() );
            panelAnomalie.setBackground(new java.awt.Color(255, 255, 255));


            IndiceRiga = 0;

            // Only index 1 of the anomaly mask is shown; other positions have no row.
            if ( anomalie.charAt(1) == '1') // fixed line missing
            {
                JLabel anomalia = new JLabel();
                anomalia.setFont(font);

                anomalia.setForeground(new java.awt.Color(0, 0, 255));

                anomalia.setText( "Mancanza linea fissa" );

                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                panelAnomalie.add( anomalia, gridBagConstraints );

                intestazioneInserita = false;
                IndiceRiga++;
            }

            JLabel anomaliaInt = new JLabel();
            if ( !intestazioneInserita  )
            {
                anomaliaInt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                anomaliaInt.setFont(font);
                anomaliaInt.setForeground(new java.awt.Color(255, 255, 255));

                anomaliaInt.setText( "Anomalie" );
                anomaliaInt.setBackground(new java.awt.Color(255, 0, 0));
                anomaliaInt.setOpaque(true);
                anomaliaInt.setFont(font);

                intestazioneInserita = true;
            }


            JPanel temp = new JPanel(new java.awt.BorderLayout());
            if( intestazioneInserita ) // if true a JScrollPane with a title jLabel will be associated to intestazioneInserita
            {
                // jLabel with title "Anomalie"
                temp.add(anomaliaInt, BorderLayout.NORTH);
                // put the panel with inside the labels related to the anomalies description
                temp.add(panelAnomalie, BorderLayout.CENTER);
            }

            // put the JPanel on a JScrollPane
            JScrollPane scrollArea = new JScrollPane( temp );
            int x = 220 * PercRiduzioneLarghezza / 100;
            int y = 220 * PercRiduzioneAltezza / 100;
            scrollArea.setPreferredSize( new java.awt.Dimension( x, y )  );
            scrollArea.setMinimumSize( new java.awt.Dimension( x, y )  );
            scrollArea.setBackground(new java.awt.Color(255, 255, 255));
            scrollArea.setOpaque(false);
            scrollArea.setVisible(true);
            anomPanel.removeAll();
            anomPanel.add(scrollArea, BorderLayout.NORTH);



            anomalieOLD = anomalie;

        }


        if ( PanelAggiornato )
            jPanel3.removeAll();
        // SE NON CI SONO GUASTI
        if( PanelAggiornato && guasti.charAt(1) == '0' && guasti.charAt(4) == '0' && guasti.charAt(6) == '0' && mask4.charAt(1) == '0' && mask4.charAt(4) == '0' && mask5.charAt(2) == '0' && anomalie.charAt(1) == '0' )
        {
            // Reached only when some section was rebuilt in this call and all seven tested
            // positions are '0'. Positions that are neither '0' nor '1' suppress this message
            // without adding a row.
            JLabel NoProblem = new JLabel();
            NoProblem.setText("Il modulo PSTN funziona correttamente");
            NoProblem.setFont(font);
            NoProblem.setForeground(new java.awt.Color(0, 0, 255));
            // jPanel3 keeps JPanel's default FlowLayout, which ignores the constraint object. Any
            // earlier label was removed above when a section was rebuilt.
            jPanel3.add(NoProblem, new java.awt.FlowLayout());
        }

    }/// FINE SETSTATO


      /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        guasPanel = new javax.swing.JPanel();
        memGuasPanel = new javax.swing.JPanel();
        anomPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();

        // Colors, fonts and jLabel1's initial text come from this class's resource map.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Comunicatore_PSTN.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMinimumSize(new java.awt.Dimension(180, 22));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // These base preferred sizes are for the 1280x1024 reference screen; resizeFinestra scales
        // them after construction.
        jLabel1.setPreferredSize(new java.awt.Dimension(330, 32));
        add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(30, 410));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        guasPanel.setBackground(resourceMap.getColor("guasPanel.background")); // NOI18N
        guasPanel.setName("guasPanel"); // NOI18N
        guasPanel.setPreferredSize(new java.awt.Dimension(220, 220));
        guasPanel.setLayout(new java.awt.BorderLayout());
        jPanel2.add(guasPanel, java.awt.BorderLayout.WEST);

        memGuasPanel.setBackground(resourceMap.getColor("memGuasPanel.background")); // NOI18N
        memGuasPanel.setName("memGuasPanel"); // NOI18N
        memGuasPanel.setPreferredSize(new java.awt.Dimension(220, 246));
        memGuasPanel.setLayout(new java.awt.BorderLayout());
        jPanel2.add(memGuasPanel, java.awt.BorderLayout.CENTER);

        anomPanel.setBackground(resourceMap.getColor("anomPanel.background")); // NOI18N
        anomPanel.setName("anomPanel"); // NOI18N
        anomPanel.setPreferredSize(new java.awt.Dimension(220, 246));
        anomPanel.setLayout(new java.awt.BorderLayout());
        jPanel2.add(anomPanel, java.awt.BorderLayout.EAST);

        jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(670, 100));
        jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 670, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        jPanel1.add(jPanel4, java.awt.BorderLayout.SOUTH);

        add(jPanel1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel anomPanel;
    private javax.swing.JPanel guasPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel memGuasPanel;
    // End of variables declaration//GEN-END:variables

}
