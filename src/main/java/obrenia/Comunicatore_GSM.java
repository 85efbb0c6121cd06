/*
 * Swing panel that shows the state of a GSM communicator: the operator with a signal icon, the
 * remaining credit with warnings, the SIM expiry, and three boxes for current faults, stored
 * faults and anomalies. The constructor builds the components, scales them from a 1280x1024 design
 * size to the current screen, and loads seven signal icons. After that, setStato receives the raw
 * status strings and stores them. It compares each one with the value kept from the previous call
 * and redraws only the parts that changed. SetAbilitato empties or refills the whole status area,
 * and the credit and SIM-expiry updates share attenzioneLabel, so their order inside setStato
 * matters.
 */
package obrenia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Each status field has an OLD twin holding what is currently drawn. setStato stores the new value
 * first and copies it to OLD after repainting, so a repeated identical call, or one that differs
 * only in letter case, changes nothing on screen.
 */
public class Comunicatore_GSM extends javax.swing.JPanel {

    /** Creates new form Comunicatore_GSM */
    public Comunicatore_GSM() {
        // initComponents must run first: resizeFinestra reads the preferred sizes and fonts it
        // sets, and resizeImage uses jPanel2 as image observer.
        initComponents();
        resizeFinestra();
        // utility provides padSinistra, which setStato uses to zero-pad decoded cents and bit
        // strings.
        utility = new Utili();

        // The OLD copies start empty, so the first setStato call redraws each part whose incoming
        // value is not empty.
        guastiOLD = "";
        anomalieOLD = "";
        mask_operatoreOLD = "";
        mask_creditoOLD = "";
        mask_credito_centsOLD = "";
        mask_scadenzaSimOLD = "";
        mask_s4OLD = "";
        mask_s5OLD = "";
        CreditoBassoOLD = "";
        // livelloCampoOLD is not set here and stays null.
        prossimaScadenzaSIMOLD = "";

      // Le icone del segnale sono ridotte al 25%
      int PercRiduzioneLarghezza = 25;
      // These 25% icons are the fixed base images. setStato scales a fresh copy by the screen
      // percentages each time it picks one, so the stored fields keep their size after
      // construction.
      int PercRiduzioneAltezza = 25;

      // The leading slash makes getResource resolve from the class path root. segnale0 serves
      // level 0 and below, and segnale1 to segnale6 serve the five-step bands chosen in setStato.
      ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale0.PNG"));
      segnale0 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale1.PNG"));
      segnale1 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale2.PNG"));
      segnale2 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale3.PNG"));
      segnale3 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale4.PNG"));
      segnale4 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale5.PNG"));
      segnale5 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      image = new ImageIcon(getClass().getResource("/obrenia/resources/segnale6.PNG"));
      segnale6 = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
    }

    /**
     * Scales the form from its 1280x1024 design size to the current screen: each preferred size is
     * multiplied by the width and height percentages, and each font size by the height percentage
     * only. Integer division truncates, so on a 1024x768 screen the percentages are 80 and 75, and
     * jLabel1's 180x32 becomes 144x24.
     */
    private void resizeFinestra(){

      // In questa funzione si fa il resizing di tutti gli elementi della finestra

      // Caratteristiche della finestra ORIGINALE
      int W = 1280; // Larghezza schermo origine in pixel
      int H = 1024; // Altezza schermo origine in pixel

      // Caratteristiche dello scherno attuale
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      int height = screenSize.height; //Altezza schermo in pixel
      int width = screenSize.width;   //Larghezza schermo in pixel

      // Calcolo la percentuale di riduzione verticale e orizzontale
      int PercRiduzioneAltezza = (height*100)/H;
      // Both percentages are truncated integers: 1920x1080 gives 150 and 105, because 108000/1024
      // is 105.4.
      int PercRiduzioneLarghezza = (width*100)/W;


      // Dimensioni Form comunicatore GSM
      Dimension dim = this.getPreferredSize();
      // The form has no explicit preferred size, so this value is computed from its children
      // before any of them are scaled; setting it fixes that scaled figure.
      int x = dim.width;
      int y = dim.height;
      Dimension dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      this.setPreferredSize(dim1);

      // Titolo Comunicatore GSM
      // Font
      Font font1 = jLabel1.getFont();
      // The font grows or shrinks with height only: at 1920x1080 a 20-point font becomes 21
      // (20*105/100).
      x = jLabel1.getFont().getSize();
      x = (x*PercRiduzioneAltezza)/100;
      jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
      // Dimensioni
      dim = jLabel1.getPreferredSize();
      // jLabel1 was given an explicit 180x32 in initComponents, so the new font does not change
      // the size read here.
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jLabel1.setPreferredSize(dim1);

      // Dimensioni Panel Superiore
      dim = jPanel1.getPreferredSize();
      // jPanel1 also has no set preferred size, so its value comes from its four children at their
      // design sizes, since they are scaled only after it.
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jPanel1.setPreferredSize(dim1);

      // Dimensioni Panel Segnale Operatore
      dim = jPanel2.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jPanel2.setPreferredSize(dim1);

      // Dimensioni Panel Credito
      dim = jPanel3.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jPanel3.setPreferredSize(dim1);

      // Dimensioni Panel Guasti e Anomalie
      dim = jPanel4.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jPanel4.setPreferredSize(dim1);

      // Dimensioni Panel Sinistroi
      dim = jPanel6.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      jPanel6.setPreferredSize(dim1);

      // Operatore
      // Font
      font1 = operatoreLabel.getFont();
      x = operatoreLabel.getFont().getSize();
      x = (x*PercRiduzioneAltezza)/100;
      operatoreLabel.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
      // Dimensioni
      dim = operatoreLabel.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      operatoreLabel.setPreferredSize(dim1);

      // Credito
      // Font
      font1 = creditoLabel.getFont();
      x = creditoLabel.getFont().getSize();
      x = (x*PercRiduzioneAltezza)/100;
      creditoLabel.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
      // Dimensioni
      dim = creditoLabel.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      creditoLabel.setPreferredSize(dim1);

      // Scadenza SIM
      // Font
      font1 = scadenzaLabel.getFont();
      x = scadenzaLabel.getFont().getSize();
      x = (x*PercRiduzioneAltezza)/100;
      scadenzaLabel.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
      // Dimensioni
      dim = scadenzaLabel.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      scadenzaLabel.setPreferredSize(dim1);

      // Messaggio attenzione per credito basso
      // Font
      font1 = attenzioneLabel.getFont();
      x = attenzioneLabel.getFont().getSize();
      x = (x*PercRiduzioneAltezza)/100;
      attenzioneLabel.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
      // Dimensioni
      dim = attenzioneLabel.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      attenzioneLabel.setPreferredSize(dim1);

      // Dimensioni Panel Guasti
      dim = panelGuas.getPreferredSize();
      // panelGuas starts at 230x10, so at 80/75 percent it becomes 184x7.
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      panelGuas.setPreferredSize(dim1);

      // Dimensioni Panel Guasti in memoria
      dim = panelMemGuas.getPreferredSize();
      // panelMemGuas gets no preferred size in initComponents, so this scales whatever its still
      // empty BorderLayout reports.
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      panelMemGuas.setPreferredSize(dim1);

      // Dimensioni Panel Anomalie
      dim = panelAnom.getPreferredSize();
      x = dim.width;
      y = dim.height;
      dim1 = new Dimension (x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
      panelAnom.setPreferredSize(dim1);

    }

    /**
     * Returns a new icon whose width and height are the given percentages of the source image; the
     * source icon is not modified.
     */
    private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {
      // Restituisce l'immagine icon ridimensionata secondo le percentuali indicate
        Image img = icon.getImage();
        // ImageIcon waits for its image to load when constructed, so width and height are known
        // here. For example, a 200x160 image at 25% becomes 50x40.
        int NEW_WIDTH = img.getWidth(jPanel2)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT = img.getHeight(jPanel2)*PercentualeRiduzioneAltezza/100;
        // getScaledInstance returns a new Image and leaves img as it was; SCALE_SMOOTH favours
        // quality over speed.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /**
     * Disabling empties jPanel1, which holds every status panel; enabling puts them back in their
     * places.
     */
    public void SetAbilitato(boolean nuovo){
      // Enabling puts the four sub-panels back at the BorderLayout positions initComponents gave
      // them. Re-adding a panel that is already a child removes it and inserts it again.
      if (nuovo == true){
        this.jLabel1.setText("Modulo GSM abilitato");
        jPanel1.add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel1.add(jPanel3, java.awt.BorderLayout.CENTER);
        jPanel1.add(jPanel4, java.awt.BorderLayout.SOUTH);
        jPanel1.add(jPanel6, java.awt.BorderLayout.WEST);
      } else {
        this.jLabel1.setText("Modulo GSM disabilitato");
        // removeAll only detaches the panels. jPanel2, jPanel3, jPanel4 and jPanel6 stay
        // referenced by their fields, so the branch above can restore them with their contents.
        jPanel1.removeAll();
      }
    }

    /**
     * Expected formats: the operator is plain text and the signal level is a binary string.
     * Credit, cents, SIM expiry and the two stored-fault masks are hex. Current faults and
     * anomalies are strings of '0'/'1' characters read by position, and the two flags mean set
     * when they equal "1".
     */
    public void setStato(String  mas_operatore,     //Maschera operatore
                            String mas_credito,      //Maschera credito interi
                            String mas_credito_cents,//Maschera credito virgola
                            String mas_scadenzaSim,  //Maschera scadenza sim
                            String mask_guasti,      //Maschera guasti da (0x72)
                            String anom,             //Maschera anomalie
                            String liv_Campo,        //Livello campo da 0,5,10,15,20,25 e 31
                            String mas_s4,           //Maschera da (0x005)
                            String mas_s5,           //Maschera da (0x006)
                            String credito_basso,    //1 Se credito basso, 0 altrimenti
                            String prossScadSIM){    //Se prossima scadenza SIM
      // All inputs are stored before any decoding. If parseInt or charAt throws in a later block,
      // the earlier parts stay updated and that block's OLD value keeps its old content, so the
      // next call with the same input enters the block again.
      mask_operatore = mas_operatore;
      livelloCampo = liv_Campo;
      mask_credito = mas_credito;
      mask_credito_cents = mas_credito_cents;
      mask_scadenzaSim = mas_scadenzaSim;
      guasti = mask_guasti;
      anomalie = anom;
      mask_s4 = mas_s4;
      mask_s5 = mas_s5;
      CreditoBasso = credito_basso;
      prossimaScadenzaSIM = prossScadSIM;


      // Caratteristiche della finestra ORIGINALE
      int W = 1280; // Larghezza schermo origine in pixel
      int H = 1024; // Altezza schermo origine in pixel

      // Caratteristiche dello scherno attuale
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      int height = screenSize.height; //Altezza schermo in pixel
      int width = screenSize.width;   //Larghezza schermo in pixel

      // Calcolo la percentuale di riduzione verticale e orizzontale
      int PercRiduzioneAltezza = (height*100)/H;
      // Same percentages as in resizeFinestra, recomputed on every call and used for the signal
      // icon, the fonts and the scroll areas below.
      int PercRiduzioneLarghezza = (width*100)/W;



      // The operator text is shown exactly as received, with no decoding.
      if (!mask_operatore.equalsIgnoreCase(mask_operatoreOLD)){ //Se c'è cambiato operatore
        String operatore = mask_operatore;
        operatoreLabel.setText(operatore);
        mask_operatoreOLD = mask_operatore;
      }


      if (!livelloCampo.equalsIgnoreCase(livelloCampoOLD)){ //Se c'è cambiato il livello campo
        // The level is parsed as binary: "10100" is 20, which falls in 16-20 and picks segnale4;
        // "11111" is 31 and picks segnale6.
        int livello = Integer.parseInt(livelloCampo,2);
        // The bands are five wide (1-5, 6-10, 11-15, 16-20, 21-25), then everything above 25. The
        // chosen base icon is rescaled by the screen percentages, so on a 1280x1024 screen it
        // keeps its 25% size.
        if ((livello > 0) && (livello < 6)){ //Se il livello è compreso tra 1 e 5
          operatoreLabel.setIcon(resizeImage(segnale1,PercRiduzioneLarghezza,PercRiduzioneAltezza));
        } else if ((livello > 5) && (livello < 11)){ //Se il livello è compreso tra 6 e 10
          operatoreLabel.setIcon(resizeImage(segnale2,PercRiduzioneLarghezza,PercRiduzioneAltezza));

        } else if ((livello > 10) && (livello < 16)){ //Se il livello è compreso tra 11 e 15
          operatoreLabel.setIcon(resizeImage(segnale3,PercRiduzioneLarghezza,PercRiduzioneAltezza));

        } else if ((livello > 15) && (livello < 21)){ //Se il livello è compreso tra 16 e 20
          operatoreLabel.setIcon(resizeImage(segnale4,PercRiduzioneLarghezza,PercRiduzioneAltezza));

        } else if ((livello > 20) && (livello < 26)){ //Se il livello è compreso tra 21 e 25
          operatoreLabel.setIcon(resizeImage(segnale5,PercRiduzioneLarghezza,PercRiduzioneAltezza));

        } else if (livello > 25){ //Se il livello è maggiore di 25
          operatoreLabel.setIcon(resizeImage(segnale6,PercRiduzioneLarghezza,PercRiduzioneAltezza));

        } else {
          // Reached for 0, and for the negative values a leading '-' would produce.
          operatoreLabel.setIcon(resizeImage(segnale0,PercRiduzioneLarghezza,PercRiduzioneAltezza));
        }
        livelloCampoOLD = livelloCampo;
      }



      // A change in any of the three credit inputs redraws the credit line. The low-credit flag is
      // part of the test because it drives attenzioneLabel in the decoded branch.
      if ((!(mask_credito.equalsIgnoreCase(mask_creditoOLD))) || (!(mask_credito_cents.equalsIgnoreCase(mask_credito_centsOLD))) || (!(CreditoBasso.equalsIgnoreCase(CreditoBassoOLD)))){ //Se c'è cambiato il credito o l'indicazione del credito basso
        String Credito = "";
        // The cents field also carries status codes: FF, FE, FD and FC replace the amount with a
        // message and leave attenzioneLabel unchanged.
        if (mask_credito_cents.equalsIgnoreCase("FF")){//Codici speciali nel campo centesimi
          Credito = "Informazione non disponibile";
        } else if (mask_credito_cents.equalsIgnoreCase("FE")){
          Credito = "Errore in lettura credito";
        } else if (mask_credito_cents.equalsIgnoreCase("FD")){
          Credito = "Lettura credito in corso";
        } else if (mask_credito_cents.equalsIgnoreCase("FC")){
          Credito = "SIM in abbonamento";
        } else {
          // Both parts are hex: "0C" and "05" give 12 and 5, and the line reads "12,05"; cents
          // "32" would give 50 and "12,50".
          String cred = Integer.toString(Integer.parseInt(mask_credito,16)); // Decodifica del valore intero
          String cred_Cent = Integer.toString(Integer.parseInt(mask_credito_cents,16)); // Decodifica del valore dei centesimi
          // Padding the cents to two characters keeps 5 cents from showing as ",5".
          cred_Cent = utility.padSinistra(cred_Cent,2,'0');
          Credito = cred+","+cred_Cent;
          // This reads the OLD SIM flag from the previous call, because the expiry block further
          // down has not run yet. If the flag changes in this same call, that block appends or
          // strips the SIM text afterwards.
          String avvisoSIM = prossimaScadenzaSIMOLD.equalsIgnoreCase("1") ? ". LA SIM E' PROSSIMA ALLA SCADENZA" : "";
          // For example, low credit with the SIM flag already "1" gives "ATTENZIONE! CREDITO
          // BASSO. LA SIM E' PROSSIMA ALLA SCADENZA".
          if (CreditoBasso.equalsIgnoreCase("1")){
            attenzioneLabel.setText("ATTENZIONE! CREDITO BASSO"+avvisoSIM);
          } else {
            // Without low credit, the label keeps only the SIM warning, or is cleared when the
            // previous SIM flag was not "1".
            attenzioneLabel.setText(avvisoSIM.isEmpty() ? "" : "ATTENZIONE! LA SIM E' PROSSIMA ALLA SCADENZA");
          }
        }
        // The OLD copies are also updated after a status code, so a repeated FF does not redraw
        // the message.
        mask_creditoOLD = mask_credito;
        mask_credito_centsOLD = mask_credito_cents;
        CreditoBassoOLD = CreditoBasso;
        creditoLabel.setText("Credito Residuo: "+Credito);
      }
      
      // The hex mask is a 16-bit date. Zero padding on the left puts each field at fixed character
      // positions whatever the leading zeros of the value.
      if (!mask_scadenzaSim.equalsIgnoreCase(mask_scadenzaSimOLD)){//Se c'è cambiata la scadenza SIM
        // I 16 bit della maschera sono così occupati | 5 bit giorno | 4 bit mese | 6 bit anno | da MSB a LSB
        String scadenza = Integer.toBinaryString(Integer.parseInt(mask_scadenzaSim,16));
        scadenza = utility.padSinistra(scadenza,16,'0');//Faccio un paddingo a sinistra con zeri per portare a 16 bit
        // Characters 0-4 hold the day (0-31), 5-8 the month (0-15) and 9-14 the year offset;
        // character 15, the least significant bit, is not read.
        String giorno = scadenza.substring(0, 5);//prendo i 5 bit per il giorno
        String mese = scadenza.substring(5, 9);//prendo i 4 bit per il mese
        String anno = scadenza.substring(9, 15);//prendo i 6 bit per l'anno
        giorno = Integer.toString(Integer.parseInt(giorno,2));
        mese = Integer.toString(Integer.parseInt(mese,2));
        // Six bits of offset give years 2000 to 2063; the day and month are printed without
        // leading zeros.
        anno = Integer.toString(2000+Integer.parseInt(anno,2));//Rappresento l'anno a 4 cifre
        scadenza = giorno+"/"+mese+"/"+anno;
        mask_scadenzaSimOLD = mask_scadenzaSim;
        scadenzaLabel.setText("Scadenza SIM: "+scadenza);
      }



      // This block runs after the credit block, so a credit warning written there stays and the
      // SIM message is appended to it. A later credit change rewrites attenzioneLabel keeping the
      // SIM text while the flag stays "1".
      if (!prossimaScadenzaSIM.equalsIgnoreCase(prossimaScadenzaSIMOLD)){//Se c'è cambiato lo stato della prossima scadenza
          String attenzione = "";
          // Any value other than "1" counts as cleared and takes the else branch.
          if (prossimaScadenzaSIM.equalsIgnoreCase("1")) {
            attenzione = "LA SIM E' PROSSIMA ALLA SCADENZA";
            // When a credit warning is already shown, the SIM text is appended after a period;
            // otherwise the label gets the SIM warning alone.
            if (attenzioneLabel.getText().contains("ATTENZIONE")){
              attenzioneLabel.setText(attenzioneLabel.getText()+". LA SIM E' PROSSIMA ALLA SCADENZA");
            } else {
              attenzioneLabel.setText("ATTENZIONE! LA SIM E' PROSSIMA ALLA SCADENZA");
            }
          } else {
            // Both forms the SIM text can take are removed: "ATTENZIONE! CREDITO BASSO. LA SIM E'
            // PROSSIMA ALLA SCADENZA" becomes "ATTENZIONE! CREDITO BASSO", and the standalone SIM
            // warning becomes empty.
            attenzioneLabel.setText(attenzioneLabel.getText().replace(". LA SIM E' PROSSIMA ALLA SCADENZA", "").replace("ATTENZIONE! LA SIM E' PROSSIMA ALLA SCADENZA", ""));
          }
          // The credit block reads this OLD value on the next call through avvisoSIM.
          prossimaScadenzaSIMOLD = prossimaScadenzaSIM;
      }

      // Le informazioni sullo stato del modulo GSM sono assemblate da 0x72

      Font font = new Font("Cambria", Font.BOLD, 16*PercRiduzioneAltezza/100);

      // All three fault boxes use Cambria bold at 16 points scaled by height, for example 12 on a
      // screen 768 pixels high (16*75/100). panelGuasti is rebuilt from scratch on each change,
      // with one row per active fault.
      JPanel panelGuasti = new JPanel(new GridBagLayout());
      panelGuasti.setBackground(new java.awt.Color(255, 255, 255));
      panelGuasti.setOpaque(true);
      // IndiceRiga is the next free GridBag row; each fault label takes it and advances it.
      int IndiceRiga = 0;
      // The flag works inverted here: true means no fault row has been added yet. Each row sets it
      // to false, and building the header sets it back to true.
      boolean intestazioneInserita = true;

      //Guasti byte0
      if (!guasti.equalsIgnoreCase(guastiOLD)){
      // This block runs only when the fault string changed. guasti is read character by character,
      // not parsed: positions 0, 2, 3, 5 and 6 map to the five faults, and a string shorter than
      // seven characters makes charAt throw. For example, "1010011" shows Mancanza campo GSM,
      // Guasto SIM, Jammind GSM and Hardware Comunicatore in rows 0 to 3.
      if (guasti.charAt(0) == '1') { //Mancanza campo
            JLabel guasto = new JLabel();
            guasto.setFont(font);
            guasto.setForeground(new java.awt.Color(0, 0, 255));
            guasto.setText("Mancanza campo GSM");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            panelGuasti.add(guasto, gridBagConstraints);
            intestazioneInserita = false;
            IndiceRiga++;
      }
      if (guasti.charAt(2) == '1') { //Guasto SIM
            JLabel guasto = new JLabel();
            guasto.setFont(font);
            guasto.setForeground(new java.awt.Color(0, 0, 255));
            guasto.setText("Guasto SIM");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            panelGuasti.add(guasto, gridBagConstraints);
            intestazioneInserita = false;
            IndiceRiga++;
      }
      if (guasti.charAt(3) == '1') { //Guasto hw modulo GSM
            JLabel guasto = new JLabel();
            guasto.setFont(font);
            guasto.setForeground(new java.awt.Color(0, 0, 255));
            guasto.setText("Guasto modulo GSM");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            panelGuasti.add(guasto, gridBagConstraints);
            intestazioneInserita = false;
            IndiceRiga++;
      }
            //byte1
      if (guasti.charAt(5) == '1') { //Jammind GSM
            JLabel guasto = new JLabel();
            guasto.setFont(font);
            guasto.setForeground(new java.awt.Color(0, 0, 255));
            guasto.setText("Jammind GSM");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            panelGuasti.add(guasto, gridBagConstraints);
            intestazioneInserita = false;
            IndiceRiga++;
      }
      if (guasti.charAt(6) == '1') { //Hardware comunicatore
            JLabel guasto = new JLabel();
            guasto.setFont(font);
            guasto.setForeground(new java.awt.Color(0, 0, 255));
            guasto.setText("Hardware Comunicatore ");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            panelGuasti.add(guasto, gridBagConstraints);
            intestazioneInserita = false;
            IndiceRiga++;
      }

      // The header label is created even when no fault is active, so it can be placed without a
      // condition below; without text it shows nothing.
      JLabel guastoInt = new JLabel();
      // The header gets its text and its white-on-red style only when at least one row was added.
      if (!intestazioneInserita){//Se è stato inserito almeno un guasto
         guastoInt.setFont(font);
         guastoInt.setForeground(new java.awt.Color(0, 0, 255));
         guastoInt.setHorizontalAlignment(0);
         guastoInt.setText("Guasti in corso");
         guastoInt.setFont(font);
         guastoInt.setForeground(new java.awt.Color(255, 255, 255));
         guastoInt.setBackground(new java.awt.Color(255, 0, 0));
         guastoInt.setOpaque(true);
         // This placement does not last: temp.add further down moves the label, since a Swing
         // component has only one parent, so the header ends up above the scrolled rows.
         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.gridx = 0;
         gridBagConstraints.gridy = 0;
         gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
         gridBagConstraints.anchor = GridBagConstraints.CENTER;
         panelGuasti.add(guastoInt, gridBagConstraints);
         intestazioneInserita = true;
      }
      // temp stacks the header above the rows so both scroll together inside one view.
      JPanel temp = new JPanel(new BorderLayout());
      // At this point the flag is true on every path, so the header and the rows are always placed
      // in temp.
      if (intestazioneInserita) {
            temp.add(guastoInt,BorderLayout.NORTH);
            temp.add(panelGuasti,BorderLayout.CENTER);
      }
      JScrollPane scrollArea = new JScrollPane(temp);

      // The box is 230x220 at 1280x1024; at 1920x1080 it becomes 345x231.
      int x = 230*PercRiduzioneLarghezza/100;
      int y = 220*PercRiduzioneAltezza/100;

      scrollArea.setPreferredSize(new Dimension(x,y));
      scrollArea.setMinimumSize(new Dimension(x,y));
      scrollArea.setBackground(new java.awt.Color(255, 255, 255));
      // After the header moved to temp, only fault rows remain in panelGuasti, so a count of 0
      // means no faults and the scroll border is dropped.
      if (panelGuasti.getComponents().length == 0){scrollArea.setBorder(null);};
      scrollArea.setOpaque(false);
      scrollArea.setVisible(true);
      // removeAll drops the previous scroll area so that only the new one is a child; revalidate
      // and repaint make Swing lay out and draw the replacement.
      panelGuas.removeAll();
      panelGuas.add(scrollArea,BorderLayout.NORTH);
      panelGuas.revalidate();
      panelGuas.repaint();
      guastiOLD = guasti;
    }




      // Stored faults come from two hex bytes, and a change in either one rebuilds the whole box.
      if (!mask_s4.equalsIgnoreCase(mask_s4OLD) || (!mask_s5.equalsIgnoreCase(mask_s5OLD))){//Se c'è cambiato lo stato memoria guasti

      // Memoria guasti: maschere lette da 0x005 e 0x006
      String mask4 = Integer.toBinaryString(Integer.parseInt(mask_s4,16));
      // Padding to 8 keeps each bit at a fixed index: "20" becomes 100000, then 00100000, so only
      // position 2 is set and only Guasto SIM shows. "A0" gives 10100000, so positions 0 and 2 are
      // set.
      mask4 = utility.padSinistra(mask4,8,'0');//Faccio il paddingo a sinistra con zeri per portare a 8 bit

      // mask5 is read at positions 0 and 2: "80" gives 10000000 and shows only Jamming GSM.
      String mask5 = Integer.toBinaryString(Integer.parseInt(mask_s5,16));

      mask5 = utility.padSinistra(mask5,8,'0');//Faccio il paddingo a sinistra con zeri per portare a 8 bit

      // These variables are shared with the current-fault block above, so the flag and, below, the
      // row counter are reset here.
      intestazioneInserita = true;
      font = new Font("Cambria", Font.BOLD, 16*PercRiduzioneAltezza/100);

      // A new panel is built each time; the old one goes away with the scroll area removed from
      // panelMemGuas.
      JPanel panelMemGuasti = new JPanel(new GridBagLayout());
      panelMemGuasti.setBackground(new java.awt.Color(255, 255, 255));
      panelMemGuasti.setOpaque(true);
      IndiceRiga = 0;
      //Guasti byte 1
      if (mask4.charAt(0)== '1'){ //Mancanza campo GSM
          // mask4 positions 0, 2 and 3 and mask5 positions 0 and 2 each add one row. These labels
          // are opaque on white, unlike the current-fault rows.
          JLabel Memguasto = new JLabel();
          Memguasto.setFont(font);
          Memguasto.setBackground(new java.awt.Color(255, 255, 255));
          Memguasto.setOpaque(true);
          Memguasto.setForeground(new java.awt.Color(0, 0, 255));//Scrivi in Azzurro
          Memguasto.setText("Mancanza campo GSM");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelMemGuasti.add(Memguasto, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }

      if (mask4.charAt(2)== '1'){ //Guasto Sim
          JLabel Memguasto = new JLabel();
          Memguasto.setFont(font);
          Memguasto.setBackground(new java.awt.Color(255, 255, 255));
          Memguasto.setOpaque(true);
          Memguasto.setForeground(new java.awt.Color(0, 0, 255));//Scrivi in Azzurro
          Memguasto.setText("Guasto SIM");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelMemGuasti.add(Memguasto, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }

      if (mask4.charAt(3)== '1'){ //Guasto HW modulo GSM
          JLabel Memguasto = new JLabel();
          Memguasto.setFont(font);
          Memguasto.setBackground(new java.awt.Color(255, 255, 255));
          Memguasto.setOpaque(true);
          Memguasto.setForeground(new java.awt.Color(0, 0, 255));//Scrivi in Azzurro
          Memguasto.setText("Guasto modulo GSM");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelMemGuasti.add(Memguasto, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }

      //Guasti byte 2
      if (mask5.charAt(0)== '1'){ //Jamming GSM
          JLabel Memguasto = new JLabel();
          Memguasto.setFont(font);
          Memguasto.setBackground(new java.awt.Color(255, 255, 255));
          Memguasto.setOpaque(true);
          Memguasto.setForeground(new java.awt.Color(0, 0, 255));//Scrivi in Azzurro
          Memguasto.setText("Jamming GSM");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelMemGuasti.add(Memguasto, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }

      if (mask5.charAt(2)== '1'){ //Hardware comunicatore
          JLabel Memguasto = new JLabel();
          Memguasto.setFont(font);
          Memguasto.setBackground(new java.awt.Color(255, 255, 255));
          Memguasto.setOpaque(true);
          Memguasto.setForeground(new java.awt.Color(0, 0, 255));//Scrivi in Azzurro
          Memguasto.setText("Hardware Comunicatore");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelMemGuasti.add(Memguasto, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }


      // Unlike the current-fault header, this one is never added to panelMemGuasti, only to temp
      // below.
      JLabel MemguastoInt = new JLabel();
      if (!intestazioneInserita){//Se è stato inserito almeno un guasto in memoria
          MemguastoInt.setFont(font);
          MemguastoInt.setHorizontalAlignment(0);
          MemguastoInt.setBackground(new java.awt.Color(255, 255, 255));
          MemguastoInt.setOpaque(true);
          MemguastoInt.setForeground(new java.awt.Color(255, 255, 255));
          MemguastoInt.setText("Memoria gusti");
          MemguastoInt.setFont(font);
          MemguastoInt.setBackground(new java.awt.Color(255, 0, 0));
          MemguastoInt.setOpaque(true);
          intestazioneInserita = true;
        }

        JPanel temp = new JPanel(new BorderLayout());

        // The flag is true here on every path, as in the block above.
        if (intestazioneInserita){
          temp.add(MemguastoInt, BorderLayout.NORTH);
          temp.add(panelMemGuasti,BorderLayout.CENTER);
        }

        JScrollPane scrollArea = new JScrollPane(temp);

        // Same 230x220 design size, scaled like the current-fault box.
        int x = 230*PercRiduzioneLarghezza/100;
        int y = 220*PercRiduzioneAltezza/100;

        scrollArea.setPreferredSize(new Dimension(x,y));
        scrollArea.setMinimumSize(new Dimension(x,y));
        scrollArea.setBackground(new java.awt.Color(255, 255, 255));
        // panelMemGuasti holds only fault rows, so a count of 0 means nothing is stored and the
        // border is dropped.
        if (panelMemGuasti.getComponents().length == 0) {scrollArea.setBorder(null);}
        scrollArea.setOpaque(false);
        scrollArea.setVisible(true);
        panelMemGuas.removeAll();
        panelMemGuas.add(scrollArea,BorderLayout.NORTH);
        panelMemGuas.revalidate();
        panelMemGuas.repaint();
        
        // Both OLD masks are updated together, so a change in either one rebuilds the box from
        // both current values.
        mask_s4OLD = mask_s4;
        mask_s5OLD = mask_s5;
      }
        


      // Only character 0 of anomalie is read, so other positions never affect this box.
      if (!anomalie.equalsIgnoreCase(anomalieOLD)){//Se c'è cambiato lo stato delle anomalie
      intestazioneInserita = true;
      font = new Font("Cambria", Font.BOLD, 16*PercRiduzioneAltezza/100);

      JPanel panelAnomalie = new JPanel(new GridBagLayout());
      panelAnomalie.setBackground(new java.awt.Color(255, 255, 255));
      // Rows start at 1 here instead of 0; an unused GridBag row takes no height, so the single
      // row is laid out at the top all the same.
      IndiceRiga = 1;
      //Anomalie byte1
      if (anomalie.charAt(0)== '1'){ //Mancanza campo GSM
          JLabel anomalia = new JLabel();
          anomalia.setFont(font);
          anomalia.setForeground(new java.awt.Color(0, 0, 255));
          anomalia.setText("Mancanza campo GSM");
          GridBagConstraints gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = IndiceRiga;
          panelAnomalie.add(anomalia, gridBagConstraints);
          intestazioneInserita = false;
          IndiceRiga++;
      }


      // Same pattern as the other headers: it gets text and style only if the anomaly row was
      // added, and it ends up in temp.
      JLabel anomaliaInt = new JLabel();
      if (!intestazioneInserita){//Se è stata inserita almeno una anomalia
          anomaliaInt.setHorizontalAlignment(0);
          anomaliaInt.setFont(font);
          anomaliaInt.setForeground(new java.awt.Color(255, 255, 255));
          anomaliaInt.setText("Anomalie");
          anomaliaInt.setBackground(new java.awt.Color(255, 0, 0));
          anomaliaInt.setOpaque(true);
          anomaliaInt.setFont(font);
          intestazioneInserita = true;
      }

      JPanel temp = new JPanel(new BorderLayout());

      if (intestazioneInserita){
          temp.add(anomaliaInt, BorderLayout.NORTH);
          temp.add(panelAnomalie,BorderLayout.CENTER);
      }

      JScrollPane scrollArea = new JScrollPane(temp);

      int x = 230*PercRiduzioneLarghezza/100;
      int y = 220*PercRiduzioneAltezza/100;

      scrollArea.setPreferredSize(new Dimension(x,y));
      scrollArea.setMinimumSize(new Dimension(x,y));
      scrollArea.setBackground(new java.awt.Color(255, 255, 255));
      // panelAnomalie can hold at most the one anomaly row, so 0 components means no anomaly.
      if (panelAnomalie.getComponents().length == 0){scrollArea.setBorder(null);}
      scrollArea.setOpaque(false);
      scrollArea.setVisible(true);
      panelAnom.removeAll();
      panelAnom.add(scrollArea,BorderLayout.NORTH);
      panelAnom.revalidate();
      panelAnom.repaint();
      }
      // Unlike the other OLD updates, this one sits outside its if and runs on every call; the
      // stored value ends up the same either way.
      anomalieOLD = anomalie;
    }






    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the 1280x1024 design layout: the title jLabel1 sits above jPanel1. jPanel1 holds
        // the operator panel (north), the credit panel (center), the fault panels (south) and a
        // narrow spacer (west). These preferred sizes are the inputs that resizeFinestra scales.
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        operatoreLabel = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        creditoLabel = new javax.swing.JLabel();
        scadenzaLabel = new javax.swing.JLabel();
        attenzioneLabel = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        panelGuas = new javax.swing.JPanel();
        panelMemGuas = new javax.swing.JPanel();
        panelAnom = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();

        // Colours, fonts and texts come from the Swing Application Framework resource map for this
        // class, looked up by keys such as "jLabel1.font".
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(Comunicatore_GSM.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(180, 32));
        add(jLabel1, java.awt.BorderLayout.NORTH);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(10, 90));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        operatoreLabel.setFont(resourceMap.getFont("operatoreLabel.font")); // NOI18N
        operatoreLabel.setForeground(resourceMap.getColor("operatoreLabel.foreground")); // NOI18N
        operatoreLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        operatoreLabel.setText(resourceMap.getString("operatoreLabel.text")); // NOI18N
        operatoreLabel.setMaximumSize(new java.awt.Dimension(450, 80));
        operatoreLabel.setMinimumSize(new java.awt.Dimension(0, 80));
        operatoreLabel.setName("operatoreLabel"); // NOI18N
        operatoreLabel.setPreferredSize(new java.awt.Dimension(450, 80));
        // The text sits below the signal icon that setStato assigns.
        operatoreLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jPanel2.add(operatoreLabel, new java.awt.GridBagConstraints());

        jPanel1.add(jPanel2, java.awt.BorderLayout.NORTH);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 100));
        jPanel3.setLayout(new java.awt.BorderLayout());

        creditoLabel.setBackground(resourceMap.getColor("creditoLabel.background")); // NOI18N
        creditoLabel.setFont(resourceMap.getFont("creditoLabel.font")); // NOI18N
        creditoLabel.setForeground(resourceMap.getColor("creditoLabel.foreground")); // NOI18N
        creditoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        creditoLabel.setText(resourceMap.getString("creditoLabel.text")); // NOI18N
        creditoLabel.setName("creditoLabel"); // NOI18N
        creditoLabel.setOpaque(true);
        creditoLabel.setPreferredSize(new java.awt.Dimension(134, 40));
        creditoLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jPanel3.add(creditoLabel, java.awt.BorderLayout.NORTH);

        scadenzaLabel.setBackground(resourceMap.getColor("scadenzaLabel.background")); // NOI18N
        scadenzaLabel.setFont(resourceMap.getFont("scadenzaLabel.font")); // NOI18N
        scadenzaLabel.setForeground(resourceMap.getColor("scadenzaLabel.foreground")); // NOI18N
        scadenzaLabel.setText(resourceMap.getString("scadenzaLabel.text")); // NOI18N
        scadenzaLabel.setName("scadenzaLabel"); // NOI18N
        scadenzaLabel.setOpaque(true);
        scadenzaLabel.setPreferredSize(new java.awt.Dimension(113, 40));
        jPanel3.add(scadenzaLabel, java.awt.BorderLayout.CENTER);

        attenzioneLabel.setFont(resourceMap.getFont("attenzioneLabel.font")); // NOI18N
        attenzioneLabel.setForeground(resourceMap.getColor("attenzioneLabel.foreground")); // NOI18N
        attenzioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        attenzioneLabel.setText(resourceMap.getString("attenzioneLabel.text")); // NOI18N
        attenzioneLabel.setName("attenzioneLabel"); // NOI18N
        attenzioneLabel.setPreferredSize(new java.awt.Dimension(34, 40));
        jPanel3.add(attenzioneLabel, java.awt.BorderLayout.SOUTH);

        jPanel1.add(jPanel3, java.awt.BorderLayout.CENTER);

        // jPanel4 puts the current-fault box west, the stored-fault box in the center and the
        // anomalies east; setStato replaces the contents of each box.
        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(10, 220));
        jPanel4.setLayout(new java.awt.BorderLayout());

        panelGuas.setBackground(resourceMap.getColor("panelGuas.background")); // NOI18N
        panelGuas.setName("panelGuas"); // NOI18N
        panelGuas.setPreferredSize(new java.awt.Dimension(230, 10));
        panelGuas.setLayout(new java.awt.BorderLayout());
        jPanel4.add(panelGuas, java.awt.BorderLayout.WEST);

        panelMemGuas.setBackground(resourceMap.getColor("panelMemGuas.background")); // NOI18N
        panelMemGuas.setName("panelMemGuas"); // NOI18N
        panelMemGuas.setLayout(new java.awt.BorderLayout());
        jPanel4.add(panelMemGuas, java.awt.BorderLayout.CENTER);

        panelAnom.setBackground(resourceMap.getColor("panelAnom.background")); // NOI18N
        panelAnom.setName("panelAnom"); // NOI18N
        panelAnom.setPreferredSize(new java.awt.Dimension(230, 10));
        panelAnom.setLayout(new java.awt.BorderLayout());
        jPanel4.add(panelAnom, java.awt.BorderLayout.EAST);

        jPanel1.add(jPanel4, java.awt.BorderLayout.SOUTH);

        // jPanel6 has no children; its 20-pixel width only keeps the status panels away from the
        // left edge.
        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setPreferredSize(new java.awt.Dimension(20, 10));
        jPanel1.add(jPanel6, java.awt.BorderLayout.WEST);

        add(jPanel1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel attenzioneLabel;
    private javax.swing.JLabel creditoLabel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JLabel operatoreLabel;
    private javax.swing.JPanel panelAnom;
    private javax.swing.JPanel panelGuas;
    private javax.swing.JPanel panelMemGuas;
    private javax.swing.JLabel scadenzaLabel;
    // End of variables declaration//GEN-END:variables


    // Definizione variabili globali relative allo stato del comunicatore GSM
    private Utili utility;
    private String CresitoResiduo;

    /**
     * Latest values passed to setStato, stored before any decoding.
     */
    private String mask_operatore;
    private String mask_credito;
    private String mask_credito_cents;
    private String mask_scadenzaSim;
    private String livelloCampo;
    private String guasti;
    private String anomalie;
    private String mask_s4;
    private String mask_s5;
    private String CreditoBasso;
    private String prossimaScadenzaSIM;

    /**
     * Values currently drawn, compared case-insensitively with the fields above to skip unchanged
     * parts.
     */
    private String mask_operatoreOLD;
    private String mask_creditoOLD;
    private String mask_credito_centsOLD;
    private String mask_scadenzaSimOLD;
    /**
     * Never set in the constructor, so it starts null; equalsIgnoreCase(null) is false, so the
     * first setStato call always sets a signal icon.
     */
    private String livelloCampoOLD;
    private String guastiOLD;
    private String anomalieOLD;
    private String mask_s4OLD;
    private String mask_s5OLD;
    private String CreditoBassoOLD;
    private String prossimaScadenzaSIMOLD;

    
 /**
  * Signal icons at 25% of their resource size, set once in the constructor and rescaled for the
  * screen in setStato.
  */
 private ImageIcon segnale0;
 private ImageIcon segnale1;
 private ImageIcon segnale2;
 private ImageIcon segnale3;
 private ImageIcon segnale4;
 private ImageIcon segnale5;
 private ImageIcon segnale6;

}
