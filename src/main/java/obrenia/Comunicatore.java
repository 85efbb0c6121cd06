/*
 * Shows a communicator status screen that holds a GSM view and a PSTN view, and scales its layout
 * to the screen size. The constructor builds the Swing form, rescales it and creates both
 * sub-panels once. After that, the caller passes raw status to setMaskStato. It decodes the hex
 * bytes into bit-field strings, forwards them to the sub-panels, and then calls aggiornaPanels,
 * which refreshes the buttons and the running-operation label only when the relevant masks have
 * changed. The two toggle buttons and aggiornaPanels all go through AggiornaMainArea, which places
 * the chosen sub-panel in a new scroll pane inside infoGSM. setComunicatoreDisabilitato reads the
 * configuration and either shows a red notice in that area or empties it.
 */
package obrenia;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Instances keep state between setMaskStato calls: the decoded fields hold the latest status, and
 * the fields ending in OLD remember what was last applied to the view.
 */
public class Comunicatore extends javax.swing.JPanel {

    /** Creates new form Comunicatore */
    public Comunicatore(ConfigurazioneCentrale Configurazione) {
        // initComponents must run before resizeFinestra, because resizeFinestra reads the
        // preferred sizes and fonts of the components created there; the components would still be
        // null otherwise.
        initComponents();
        resizeFinestra();
        
        // The sub-panels are created after the rescale, so resizeFinestra does not touch them;
        // each instance is reused by every later view switch.
        comGSMPanel = new Comunicatore_GSM();
        comPSTNPanel = new Comunicatore_PSTN();
        
        // The configuration must be stored before setComunicatoreDisabilitato or setMaskStato is
        // called, since both read it.
        ConfigurazioneCentrale = Configurazione;
        
        utility = new Utili();
        
        // These start empty, so the first non-empty F1 mask differs from mask_F1OLD and triggers a
        // refresh. operazioniInCorsoOLD is left null, and equalsIgnoreCase(null) returns false, so
        // the first status update also always sets the operation label.
        mask_s1OLD = "";
        mask_s2OLD = "";
        mask_s3OLD = "";
        mask_s4OLD = "";
        mask_s5OLD = "";
        mask_operatoreOLD = "";
        mask_creditoOLD = "";
        mask_credito_centsOLD = "";
        mask_scadenzaSimOLD = "";
        mask_F1OLD = "";
    }

    /**
     * Scales each listed component against a 1280x1024 reference using integer percentages: widths
     * and button fonts use the width percentage, heights and the label font use the height
     * percentage. On a 1024x768 screen the height percentage is 76800/1024 = 75 and the width
     * percentage is 102400/1280 = 80, so abilitatiPanel's 970x80 becomes 776x60. Screens larger
     * than the reference give percentages above 100 and enlarge the components. Each division
     * truncates.
     */
    private void resizeFinestra(){
        int x=0;
        int y=0;
        
        final int W = 1280; 
        final int H = 1024; 
        
        Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	int height = screenSize.height;
	int width  = screenSize.width;
        
        // Multiplying by 100 before dividing keeps integer precision; 768/1024 alone would
        // truncate to 0.
        int PercRiduzioneAltezza = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        // This is read before any child is rescaled, so the form's size is computed from the
        // children's original sizes and then scaled once; setPreferredSize then fixes it at that
        // value.
        java.awt.Dimension dim = getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        java.awt.Dimension dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        setPreferredSize(dim1);
        
        
        dim = abilitatiPanel.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        abilitatiPanel.setPreferredSize(dim1);
        
        dim = panelGSM.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        panelGSM.setPreferredSize(dim1);
        
        dim = operazioniInCorsoPanel.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        operazioniInCorsoPanel.setPreferredSize(dim1);
        
        dim = jPanel5.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel5.setPreferredSize(dim1);
        
        dim = jPanel6.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel6.setPreferredSize(dim1);
        
        dim = jPanel10.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel10.setPreferredSize(dim1);
        
        dim = jPanel2.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel2.setPreferredSize(dim1);
        
        // The button font is scaled first. gsmButton already has a fixed preferred size of 140x35
        // from initComponents, so the size read just after is that fixed value, not one measured
        // from the new font.
        java.awt.Font font1 = gsmButton.getFont();
        x = gsmButton.getFont().getSize();
        x = ((x*PercRiduzioneLarghezza)/100);
        gsmButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));
        
        dim = gsmButton.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        gsmButton.setPreferredSize(dim1);
        
        // pstnButton gets the same treatment; its fixed 150x23 size from initComponents becomes,
        // for example, 120x17 at 80% width and 75% height.
        font1 = pstnButton.getFont();
        x = pstnButton.getFont().getSize();
        x = ((x*PercRiduzioneLarghezza)/100);
        pstnButton.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));
        
        dim = pstnButton.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        pstnButton.setPreferredSize(dim1);
        
        dim = jPanel11.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel11.setPreferredSize(dim1);
        
        dim = jPanel1.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel1.setPreferredSize(dim1);
        
        dim = jPanel3.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel3.setPreferredSize(dim1);
        
        dim = jPanel4.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel4.setPreferredSize(dim1);
        
        dim = jPanel7.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel7.setPreferredSize(dim1);
        
        dim = jPanel8.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel8.setPreferredSize(dim1);
        
        dim = jPanel9.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        jPanel9.setPreferredSize(dim1);
        
        // This label's font is scaled by the height percentage rather than the width. The label
        // has no fixed preferred size, so the size read next is measured from the new font and
        // current text before being scaled.
        font1 = operazioneLabel.getFont();
        x = operazioneLabel.getFont().getSize();
        x = ((x*PercRiduzioneAltezza)/100);
        operazioneLabel.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));
        
        dim = operazioneLabel.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
        operazioneLabel.setPreferredSize(dim1);
    }
    
    /**
     * When the configuration reports the communicator disabled, hides both view buttons and puts a
     * red notice with a blue border in infoGSM; otherwise it empties infoGSM. aggiornaPanels makes
     * gsmButton visible again and reloads the GSM view whenever the F1 mask changes, so a later
     * status update with a new F1 value replaces this notice.
     */
    public void setComunicatoreDisabilitato(){
        if(!ConfigurazioneCentrale.getComunicatoreAbilitato()){
            gsmButton.setVisible(false);
            pstnButton.setVisible(false);

            final int W = 1280; 
            final int H = 1024; 

            Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
            int height = screenSize.height;
            int width  = screenSize.width;

            // Uses the same reference-resolution percentages as resizeFinestra, recomputed here
            // because they are not stored in fields.
            int PercRiduzioneAltezza = (height*100)/H;
            int PercRiduzioneLarghezza = (width*100)/W;

            JLabel assenza = new javax.swing.JLabel();
            assenza.setForeground(new java.awt.Color(255, 0, 0));
            assenza.setText(" Il comunicatore è disabilitato");
            assenza.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

            java.awt.Font font1 = operazioneLabel.getFont();
            int x = operazioneLabel.getFont().getSize();
            // Small screens get one extra point of font size. For a base size of 24, a 75% height
            // gives 18 + 1 = 19, while a 90% height gives 21 with no extra point.
            if(PercRiduzioneAltezza > 80)
                x = ((x*PercRiduzioneAltezza)/100);
            else
                x = 1 + ((x*PercRiduzioneAltezza)/100);
            // The notice borrows operazioneLabel's font name and style. By this time that font has
            // already been scaled once by resizeFinestra.
            assenza.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(),x));

            Dimension dim = assenza.getPreferredSize();

            x = dim.width;
            int y = dim.height;

            java.awt.Dimension dim1 = new java.awt.Dimension(((x*PercRiduzioneLarghezza)/100),((y*PercRiduzioneAltezza)/100));
            assenza.setPreferredSize(dim1);


            // infoGSM uses BorderLayout, so the notice fills the centre of the main area.
            infoGSM.add(assenza, java.awt.BorderLayout.CENTER);
            infoGSM.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 255)));
        }
        else{
            // Removing every child also discards any GSM or PSTN scroll pane shown before; the
            // area stays empty until a view button or an F1 change loads a view.
            infoGSM.removeAll();
            infoGSM.repaint();
        }
    }
    
    /**
     * Decodes the status bytes into bit fields, forwards them to the sub-panels, then refreshes
     * this panel. s must have at least five entries and mask_CreditoScadenzaFenil at least four.
     * s[0] to s[2] and the later F1 mask must be valid hex, or Integer.parseInt throws
     * NumberFormatException. The substring offsets assume each byte yields at least eight binary
     * digits after padding, with index 0 as the most significant bit.
     */
    public void setMaskStato(String s[], String operatore, String mask_CreditoScadenzaFenil[]){
        String temp;
        
        mask_s1 = s[0];

        // For s[0] = "A5": 165 becomes "10100101". Then guasti = "10100", CreditoBasso = "1" and
        // operazioniInCorso = "01".
        temp = Integer.toBinaryString(Integer.parseInt(mask_s1,16));
        temp = utility.padSinistra(temp,8,'0');
        
        // guasti and operazioniInCorso are reassigned from s[0] on every call, so the appends
        // below build a new value each time instead of growing across calls.
        guasti = temp.substring(0,5);
        CreditoBasso = temp.substring(5,6);
        operazioniInCorso = temp.substring(6,8);
        
        mask_s2 = s[1];
        
        temp = Integer.toBinaryString(Integer.parseInt(mask_s2,16));
        temp = utility.padSinistra(temp,8,'0');
                
        // From the second byte: its top digit becomes the sixth fault bit, the next is the SIM
        // expiry flag, the third becomes the seventh fault bit, and the fourth becomes the third
        // operation bit. The low four digits are not used.
        guasti = guasti + temp.substring(0,1);
        prossimaScadenzaSIM = temp.substring(1,2);
        guasti = guasti + temp.substring(2,3);
        operazioniInCorso = operazioniInCorso+temp.substring(3,4);
        
        mask_s3 = s[2];

        temp = Integer.toBinaryString(Integer.parseInt(mask_s3,16));
        temp = utility.padSinistra(temp,8,'0');
        
        // The third byte's top digit completes the four-digit operation string that aggiornaPanels
        // decodes.
        operazioniInCorso = operazioniInCorso+temp.substring(0,1);
        
        anomalie = temp.substring(1,3);
        
        // Five binary digits, so the field level holds a value from 0 to 31, kept as a digit
        // string.
        livelloCampo = temp.substring(3,8);
        
        // The fourth and fifth bytes are not decoded here; the sub-panels receive them as given.
        mask_s4 = s[3];
        mask_s5 = s[4];
       
        mask_operatore = operatore;
        
        mask_credito = mask_CreditoScadenzaFenil[0];
        mask_credito_cents = mask_CreditoScadenzaFenil[1];
        mask_scadenzaSim = mask_CreditoScadenzaFenil[2];
        mask_F1 = mask_CreditoScadenzaFenil[3];
        
        // The GSM view is always updated. The PSTN view is updated only when the configuration
        // reports PSTN present, and receives only the fault, anomaly and raw fourth and fifth
        // fields.
        comGSMPanel.setStato(mask_operatore, mask_credito, mask_credito_cents, mask_scadenzaSim, guasti, anomalie, livelloCampo, mask_s4, mask_s5, CreditoBasso, prossimaScadenzaSIM);

        if(ConfigurazioneCentrale.getPSTNpresente())
            comPSTNPanel.setStato(guasti, anomalie, mask_s4, mask_s5);
        
        // This must come after the assignments above, because aggiornaPanels compares mask_F1 and
        // operazioniInCorso against their previous values.
        aggiornaPanels();
    }
    
    /**
     * Redraws only what changed since the last call: the enable mask controls button visibility
     * and the sub-panels' enabled state, and the operation bits control the label text. mask_F1
     * must not be null, since equalsIgnoreCase is called on it.
     */
    private void aggiornaPanels(){
        if(!mask_F1.equalsIgnoreCase(mask_F1OLD)){
            String mask;
            mask = Integer.toBinaryString(Integer.parseInt(mask_F1,16));
            mask = utility.padSinistra(mask,8,'0');
            
            gsmButton.setVisible(true);	
            // Passing null is fine because the handler does not read its event. Each F1 change
            // therefore switches the view back to GSM, even if the user had selected PSTN.
            gsmButtonActionPerformed(null);
            
            // Index 7 is the least significant bit of the padded byte and enables GSM; index 6
            // enables PSTN. For F1 = "03", "00000011" enables both; for "01", only GSM is enabled.
            char bit7 = mask.charAt(7);
            if(bit7 == '1')
                comGSMPanel.SetAbilitato(true);
            else
                comGSMPanel.SetAbilitato(false);
            
            // Without PSTN in the configuration, the PSTN button is hidden and the PSTN panel's
            // enabled state is left unchanged.
            if(ConfigurazioneCentrale.getPSTNpresente()){
                pstnButton.setVisible(true);
                char bit6 = mask.charAt(6);
                if(bit6 == '1')
                    comPSTNPanel.SetAbilitato(true);
                else
                    comPSTNPanel.SetAbilitato(false);
            }
            else
                pstnButton.setVisible(false);
            
            // This is stored only after the update is applied, so the same F1 value arriving again
            // does nothing.
            mask_F1OLD = mask_F1;
        }
        
        // operazioniInCorso holds four binary digits built by setMaskStato.
        if(!operazioniInCorso.equalsIgnoreCase(operazioniInCorsoOLD)){
            String operazione;
            // Parsing as base 2 and re-padding to four digits keeps the string's form, for example
            // "0101" to 5 to "101" to "0101".
            operazione = Integer.toBinaryString(Integer.parseInt(operazioniInCorso,2));
            operazione = utility.padSinistra(operazione,4,'0');
                        
            // When no bit is set, the label is cleared to an empty string.
            String nuovaOperazione = "";

            // The checks run in order and each match overwrites the previous one, so the last set
            // bit wins. For "1010", the incoming-call text is replaced by the remote-management
            // text.
            if(operazione.charAt(0) == '1'){ // chiamata entrante in corso
                nuovaOperazione = "Chiamata entrante in corso";
            }
            if(operazione.charAt(1) == '1'){ //blocco chiamate
                nuovaOperazione = "Blocco chiamate in corso";
            }
            if(operazione.charAt(2) == '1'){ // telegestione in corso
                nuovaOperazione = "Telegestione in corso";
            }
            if(operazione.charAt(3) == '1'){ // chiamata uscente in corso
                nuovaOperazione = "Chiamata uscente in corso";
            }

            operazioneLabel.setText(nuovaOperazione);
            operazioniInCorsoOLD = operazioniInCorso;
        }
    }
    
    /**
     * Replaces whatever infoGSM shows with the given sub-panel, wrapped in a new scroll pane sized
     * from infoGSM's preferred size.
     */
    private void AggiornaMainArea(JPanel nuovo){
        infoGSM.removeAll();
        
        nuovo.setVisible(true);
        nuovo.grabFocus();
        
        java.awt.Dimension dim = nuovo.getPreferredSize();
        
        int x = dim.width;
        int y = dim.height;
        
        // The sub-panel's own size read above is overwritten here; the scroll pane's size comes
        // only from infoGSM.
        dim = infoGSM.getPreferredSize();
        
        x = dim.width;
        y = dim.height;
        
        // A Swing component can have only one parent, so adding the reused sub-panel to a new
        // scroll pane takes it out of the one created on the previous switch.
        javax.swing.JScrollPane scrollArea = new javax.swing.JScrollPane(nuovo);
        // The scroll pane is one pixel narrower and two pixels taller than infoGSM's preferred
        // size; for 670x468 that gives 669x470.
        scrollArea.setPreferredSize(new java.awt.Dimension(x-1,y+2));
        scrollArea.setMinimumSize(new java.awt.Dimension(x-1,y+2));
        
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        
        infoGSM.add(scrollArea,java.awt.BorderLayout.CENTER);
       
        // Children change after the panel may already be on screen, so layout must be redone with
        // revalidate and the area redrawn with repaint.
        infoGSM.revalidate();
        infoGSM.repaint();
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the fixed form: the buttons row in the north, the central GSM area in the centre
        // and the operation label in the south, each surrounded by spacer panels. The preferred
        // sizes set here are the 1280x1024 base values that resizeFinestra later scales.
        abilitatiPanel = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        gsmButton = new javax.swing.JToggleButton();
        pstnButton = new javax.swing.JToggleButton();
        jPanel11 = new javax.swing.JPanel();
        panelGSM = new javax.swing.JPanel();
        infoGSM = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        operazioniInCorsoPanel = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        operazioneLabel = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();

        // Background colours, fonts and texts come from the application's resource map under keys
        // named after each component.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(Comunicatore.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        abilitatiPanel.setBackground(resourceMap.getColor("abilitatiPanel.background")); // NOI18N
        abilitatiPanel.setName("abilitatiPanel"); // NOI18N
        abilitatiPanel.setPreferredSize(new java.awt.Dimension(970, 80));
        abilitatiPanel.setLayout(new java.awt.BorderLayout());

        jPanel5.setBackground(resourceMap.getColor("jPanel5.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(150, 100));

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        abilitatiPanel.add(jPanel5, java.awt.BorderLayout.WEST);

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setPreferredSize(new java.awt.Dimension(150, 100));

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        abilitatiPanel.add(jPanel6, java.awt.BorderLayout.EAST);

        jPanel10.setBackground(resourceMap.getColor("jPanel10.background")); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setPreferredSize(new java.awt.Dimension(970, 40));

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        abilitatiPanel.add(jPanel10, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        gsmButton.setBackground(resourceMap.getColor("gsmButton.background")); // NOI18N
        gsmButton.setFont(resourceMap.getFont("gsmButton.font")); // NOI18N
        gsmButton.setForeground(resourceMap.getColor("gsmButton.foreground")); // NOI18N
        gsmButton.setText(resourceMap.getString("gsmButton.text")); // NOI18N
        gsmButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        gsmButton.setContentAreaFilled(false);
        gsmButton.setMaximumSize(new java.awt.Dimension(97, 35));
        gsmButton.setName("gsmButton"); // NOI18N
        gsmButton.setOpaque(true);
        gsmButton.setPreferredSize(new java.awt.Dimension(140, 35));
        // Each button's listener only forwards to its handler below; the same handler is also
        // called directly from aggiornaPanels.
        gsmButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gsmButtonActionPerformed(evt);
            }
        });
        jPanel2.add(gsmButton, java.awt.BorderLayout.WEST);

        pstnButton.setBackground(resourceMap.getColor("pstnButton.background")); // NOI18N
        pstnButton.setFont(resourceMap.getFont("pstnButton.font")); // NOI18N
        pstnButton.setForeground(resourceMap.getColor("pstnButton.foreground")); // NOI18N
        pstnButton.setText(resourceMap.getString("pstnButton.text")); // NOI18N
        pstnButton.setBorder(javax.swing.BorderFactory.createBevelBorder(0));
        pstnButton.setContentAreaFilled(false);
        pstnButton.setName("pstnButton"); // NOI18N
        pstnButton.setOpaque(true);
        pstnButton.setPreferredSize(new java.awt.Dimension(150, 23));
        pstnButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pstnButtonActionPerformed(evt);
            }
        });
        jPanel2.add(pstnButton, java.awt.BorderLayout.CENTER);

        jPanel11.setBackground(resourceMap.getColor("jPanel11.background")); // NOI18N
        jPanel11.setName("jPanel11"); // NOI18N
        jPanel11.setPreferredSize(new java.awt.Dimension(340, 40));

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 340, Short.MAX_VALUE)
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 40, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel11, java.awt.BorderLayout.EAST);

        abilitatiPanel.add(jPanel2, java.awt.BorderLayout.CENTER);

        add(abilitatiPanel, java.awt.BorderLayout.NORTH);

        panelGSM.setBackground(resourceMap.getColor("panelGSM.background")); // NOI18N
        panelGSM.setName("panelGSM"); // NOI18N
        panelGSM.setPreferredSize(new java.awt.Dimension(750, 488));
        panelGSM.setLayout(new java.awt.BorderLayout());

        infoGSM.setBackground(resourceMap.getColor("infoGSM.background")); // NOI18N
        infoGSM.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("infoGSM.border.lineColor"))); // NOI18N
        infoGSM.setName("infoGSM"); // NOI18N
        // infoGSM is the area that AggiornaMainArea and setComunicatoreDisabilitato fill. Its
        // preferred size of 670x468 sets the scroll pane's size, since resizeFinestra does not
        // rescale infoGSM.
        infoGSM.setPreferredSize(new java.awt.Dimension(670, 468));
        infoGSM.setLayout(new java.awt.BorderLayout());
        panelGSM.add(infoGSM, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(150, 100));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 439, Short.MAX_VALUE)
        );

        panelGSM.add(jPanel3, java.awt.BorderLayout.WEST);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(150, 100));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 439, Short.MAX_VALUE)
        );

        panelGSM.add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 20));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 970, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );

        panelGSM.add(jPanel1, java.awt.BorderLayout.NORTH);

        add(panelGSM, java.awt.BorderLayout.CENTER);

        operazioniInCorsoPanel.setBackground(resourceMap.getColor("operazioniInCorsoPanel.background")); // NOI18N
        operazioniInCorsoPanel.setName("operazioniInCorsoPanel"); // NOI18N
        operazioniInCorsoPanel.setPreferredSize(new java.awt.Dimension(970, 100));
        operazioniInCorsoPanel.setLayout(new java.awt.BorderLayout());

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setPreferredSize(new java.awt.Dimension(150, 50));

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        operazioniInCorsoPanel.add(jPanel7, java.awt.BorderLayout.WEST);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setPreferredSize(new java.awt.Dimension(670, 100));
        jPanel8.setLayout(new java.awt.BorderLayout());

        // The running-operation text written by aggiornaPanels appears in this label; its font is
        // also the basis for the disabled notice.
        operazioneLabel.setFont(resourceMap.getFont("operazioneLabel.font")); // NOI18N
        operazioneLabel.setForeground(resourceMap.getColor("operazioneLabel.foreground")); // NOI18N
        operazioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        operazioneLabel.setText(resourceMap.getString("operazioneLabel.text")); // NOI18N
        operazioneLabel.setName("operazioneLabel"); // NOI18N
        jPanel8.add(operazioneLabel, java.awt.BorderLayout.CENTER);

        operazioniInCorsoPanel.add(jPanel8, java.awt.BorderLayout.CENTER);

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setPreferredSize(new java.awt.Dimension(150, 50));

        javax.swing.GroupLayout jPanel9Layout = new javax.swing.GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 150, Short.MAX_VALUE)
        );
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        operazioniInCorsoPanel.add(jPanel9, java.awt.BorderLayout.EAST);

        add(operazioniInCorsoPanel, java.awt.BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Marks GSM as selected by turning its text red and PSTN's white, then shows the GSM
     * sub-panel. The event can be null.
     */
    private void gsmButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gsmButtonActionPerformed
        gsmButton.setForeground(new java.awt.Color(255, 0, 0));
        pstnButton.setForeground(new java.awt.Color(255, 255, 255));
        
        AggiornaMainArea(comGSMPanel);
    }//GEN-LAST:event_gsmButtonActionPerformed

    /**
     * Shows the PSTN sub-panel, using the same red and white colours to mark the selection.
     */
    private void pstnButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_pstnButtonActionPerformed
        pstnButton.setForeground(new java.awt.Color(255, 0, 0));
        gsmButton.setForeground(new java.awt.Color(255, 255, 255));
        
        AggiornaMainArea(comPSTNPanel);
    }//GEN-LAST:event_pstnButtonActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel abilitatiPanel;
    private javax.swing.JToggleButton gsmButton;
    private javax.swing.JPanel infoGSM;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel operazioneLabel;
    private javax.swing.JPanel operazioniInCorsoPanel;
    private javax.swing.JPanel panelGSM;
    private javax.swing.JToggleButton pstnButton;
    // End of variables declaration//GEN-END:variables
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Provides the left-padding used to pad binary digit strings to a fixed length.
     */
    private Utili utility; 
    
    private String mask_s1;
    private String mask_s2;
    /**
     * Seven fault digits: five from the first byte, then two from the second byte.
     */
    private String guasti;
    /**
     * Two anomaly digits taken from the third byte.
     */
    private String anomalie;
    /**
     * Four operation digits, gathered from three bytes; aggiornaPanels turns them into a single
     * label text.
     */
    private String operazioniInCorso;
    /**
     * A single digit taken from the first byte, passed on to the GSM view.
     */
    private String CreditoBasso;
    
    private String mask_s3;
    /**
     * The low five digits of the third byte.
     */
    private String livelloCampo;
    
    private String mask_s4;
    private String mask_s5;
    
    private String mask_operatore;
    private String mask_credito;
    private String mask_credito_cents;
    private String mask_scadenzaSim;
    /**
     * The enable mask: its lowest bit enables GSM and the next bit enables PSTN.
     */
    private String mask_F1;
    
    /**
     * A single digit taken from the second byte, passed on to the GSM view.
     */
    private String prossimaScadenzaSIM;
    
    private String mask_s1OLD;
    private String mask_s2OLD;
    private String mask_s3OLD;
    private String mask_s4OLD;
    private String mask_s5OLD;
    private String mask_operatoreOLD;
    private String mask_creditoOLD;
    private String mask_credito_centsOLD;
    private String mask_scadenzaSimOLD;
    /**
     * The last F1 mask applied to the view; it starts empty.
     */
    private String mask_F1OLD;
    private String guastiOLD;
    private String anomalieOLD;
    /**
     * The last operation digits shown; it stays null until the first update.
     */
    private String operazioniInCorsoOLD;
    private String CreditoBassoOLD;
    private String livelloCampoOLD;
    
    /**
     * Created once in the constructor, and shared by status updates and view switches.
     */
    private Comunicatore_GSM comGSMPanel;
    private Comunicatore_PSTN comPSTNPanel;
}
