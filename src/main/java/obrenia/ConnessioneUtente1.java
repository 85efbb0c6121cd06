/*
 * Builds a Swing panel for logging in to one connection, either as installer or as owner, and for
 * authorising the installer with the owner code. Three panels stack in a BorderLayout and are
 * shown or hidden as the hidden connection checkbox changes state; the form's preferred size is
 * recomputed each time. Pressing an access button, or Enter in a code field, stores the typed code
 * in a field and fires an ActionEvent with a command string to the registered listeners. Those
 * listeners can read the code and name through the getters and report results back through the
 * public setEsito and aggiorna methods, which update the two message labels. Each code field also
 * has a popup keypad built once in the constructor.
 */
package obrenia;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;

/**
 * Form per gestire l'accesso di tipo installatore e proprietario su una connessione
 */

public class ConnessioneUtente1 extends javax.swing.JPanel {
  
  /**
   * Percentages of the screen size against a 1280x1024 reference. resizeFinestra computes them
   * once, and the keypad and message fonts reuse them; both are zero until then. Example: a
   * 1920x1080 screen gives 150 for width and 105 for height.
   */
  private int PercRiduzioneAltezza,PercRiduzioneLarghezza;
  /**
   * Registered ActionListeners, notified by fireActionEvent. The constructor creates the list
   * after building the layout. removeActionListener accepts it being null, but addActionListener
   * does not check.
   */
  EventListenerList listeners;
  /**
   * Pmenu holds the keypad that writes into codiceField, and Pmenu1 the one that writes into
   * CodicePropField. The OK key of either keypad hides both.
   */
  private JPopupMenu Pmenu,Pmenu1;
  /**
   * Used only by the keyTyped handlers to filter characters typed into the two password fields.
   */
  private Utili utility;
  /**
   * Snapshot of the owner code, taken when AccediPropActionPerformed fires; null until the first
   * owner access.
   */
  char[] codiceProprietario;
  /**
   * Snapshot of the installer code, taken when accediInstActionPerformed fires; null until the
   * first installer access.
   */
  char[] codiceInstallatore;
  /**
   * Stays empty until an owner access copies the checkbox text into it.
   */
  private String NomeConnessione;
  /**
   * Message text that setEsitoLog derives from a result string; both aggiornaLOG methods show this
   * same text.
   */
  public String esitoLogProprietario;
  public String esitoLogInstallatore;
  /**
   * Installer authorisation result text, written by setEsito_AUTH_ON and shown by aggiornaAUTH.
   */
  public String esitoAutorizzazioneInstallatore;
  
  /**
   * Costruttore
   */

    public ConnessioneUtente1(String nomeConnessione) {
        // The order matters. The components must exist before resizeFinestra scales them and
        // before CreaTastiera captures the two password fields. resizeFinestra must also run
        // before CreaTastiera, or the key fonts would be built with PercRiduzioneLarghezza still
        // 0.
        initComponents();
        resizeFinestra();
        // The name is held back until an owner access, even though the checkbox gets it right
        // away.
        NomeConnessione="";
        String nome=nomeConnessione;
        // The checkbox carries the connection name. It is hidden a few lines below, so its
        // selection changes only through selezionaConnessione.
        connessioneBox.setText(nome);
        utility =new Utili();
        // The form starts collapsed: both messages and all three sub-panels are hidden, and the
        // preferred size shrinks to the checkbox alone until a selection expands it.
        messaggioLabel.setVisible(false);
        messaggioLabel1.setVisible(false);
        jPanel4.setVisible(false);
        jPanel2.setVisible(false);
        jPanel3.setVisible(false);
        this.setPreferredSize(connessioneBox.getPreferredSize()); 
        authButton.setSelected(false);
        connessioneBox.setVisible(false);
        listeners = new EventListenerList();
        //Accesso per installatore
        Pmenu = new JPopupMenu();
        Pmenu.setOpaque(false);
        // Each keypad is built once and reused for every later display of its popup.
        JPanel pan = CreaTastiera("inst");
        Pmenu.add(pan);
        //Accesso per proprietario
        Pmenu1 = new JPopupMenu();
        Pmenu1.setOpaque(false);
        JPanel pan1 = CreaTastiera("prop");
        Pmenu1.add(pan1);
    }

    /**
     * Crea l'interfaccia della tastiera
     * @param tipoUtente 
     */
    private JPanel CreaTastiera(String tipoUtente){
            // The target field is fixed when the keypad is built: "inst" in any case selects
            // codiceField, and any other value selects CodicePropField. Every key listener below
            // writes to this captured reference.
            final JPasswordField field;
            if(tipoUtente.equalsIgnoreCase("inst")) field=codiceField;
            else field=CodicePropField;
            JPanel tastiera = new JPanel();
            tastiera.setForeground(new java.awt.Color(255, 0, 0));
            tastiera.setOpaque(true);
            // Four rows of three cells, filled in add order: digits 1 to 9 in the first three
            // rows, then back, 0 and OK.
            tastiera.setLayout(new java.awt.GridLayout( 4,3));
            for(int i=0;i<3;i++){
               for(int j=0;j<3;j++){
	            //crea la label del tasto
		    final JLabel tasto = new JLabel(Integer.toString(i*3+j+1));
                    tasto.setPreferredSize(new java.awt.Dimension(59, 30));   
                    tasto.setBackground(new java.awt.Color(0, 51, 204));
                    tasto.setOpaque(true);
                    tasto.setForeground(new java.awt.Color(255, 255, 255));
                    // The key font follows the screen width: at PercRiduzioneLarghezza 150 the
                    // size is 13*150/100 = 19, and at 100 it stays 13.
                    tasto.setFont(new java.awt.Font("Cambria", 1, 13*PercRiduzioneLarghezza/100));
                    tasto.setHorizontalTextPosition(JLabel.CENTER);
                    tasto.setHorizontalAlignment(JLabel.CENTER);
                    tasto.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	            //crea il listener del tasto
                    tasto.addMouseListener(new java.awt.event.MouseAdapter() {
			    //si illumina quando ci stai sopra
			    @Override
			    public void mouseEntered(java.awt.event.MouseEvent evt) {
				// Hovering swaps the key to yellow with black text; mouseExited restores blue on
				// white.
				tasto.setBackground(new java.awt.Color(255, 255, 0));
				tasto.setForeground(new java.awt.Color(0, 0, 0));
			    }
			    //torna spento quando se ne esce
			    @Override
			    public void mouseExited(java.awt.event.MouseEvent evt) {
				tasto.setBackground(new java.awt.Color(0, 51, 204));
				tasto.setForeground(new java.awt.Color(255, 255, 255));
			    }
			    //scrive il numero corrispondente ricevendo il click del mouse
			    @Override
			    public void mousePressed(java.awt.event.MouseEvent evt) {
                                // Appends by rebuilding the whole text from getPassword plus the
                                // digit. setText raises no key events, so keypad input skips the
                                // 8-character filter in the keyTyped handlers and can grow past
                                // that length.
                                char[] codice=field.getPassword();
                                String cifra=tasto.getText();
                                String codiceS="";
                                for(int i=0;i<codice.length;i++)codiceS=codiceS+codice[i];
                                codiceS=codiceS+cifra;
                                field.setText(codiceS);
                                // Resets the resting colours at once, since the press may be
                                // followed by no exit event while the popup closes.
                                tasto.setBackground(new java.awt.Color(0, 51, 204));
				tasto.setForeground(new java.awt.Color(255, 255, 255));
                                }
			    });
                    	tastiera.add(tasto);
                    }	
                }
            //bottone '<-'
            final JLabel tasto = new JLabel("\u2190");
            tasto.setPreferredSize(new java.awt.Dimension(59, 30));   
            tasto.setBackground(new java.awt.Color(0, 51, 153));
            tasto.setOpaque(true);
            tasto.setForeground(new java.awt.Color(255, 255, 255));
            tasto.setFont(new java.awt.Font("Cambria", 1, 13*PercRiduzioneLarghezza/100));
            tasto.setHorizontalTextPosition(JLabel.CENTER);
            tasto.setHorizontalAlignment(JLabel.CENTER);
            tasto.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    //crea il listener del tasto
            tasto.addMouseListener(new java.awt.event.MouseAdapter() {
	    //si illumina quando ci stai sopra
	    @Override
	    public void mouseEntered(java.awt.event.MouseEvent evt) {
		tasto.setBackground(new java.awt.Color(255, 255, 0));
		tasto.setForeground(new java.awt.Color(0, 0, 0));
	    }
	    //torna spento quando se ne esce
	    @Override
	    public void mouseExited(java.awt.event.MouseEvent evt) {
		tasto.setBackground(new java.awt.Color(0, 51, 153));
		tasto.setForeground(new java.awt.Color(255, 255, 255));
	    }
	    //cancella l'ultima cifra ricevendo il click del mouse
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
                               char[] codice=field.getPassword();
                               tasto.getText();
                               String codiceS="";
                                // Copies every character except the last. On an empty field the
                                // loop does not run, and the field is set to the empty string
                                // again.
                                for(int i=0;i<codice.length-1;i++)codiceS=codiceS+codice[i];
                                field.setText(codiceS);
                                tasto.setBackground(new java.awt.Color(0, 51, 153));
				tasto.setForeground(new java.awt.Color(255, 255, 255));
			    }
		    });
            tastiera.add(tasto);
            //bottone 0
            final JLabel tasto1 = new JLabel("0");
            tasto1.setPreferredSize(new java.awt.Dimension(59, 30));   
            tasto1.setBackground(new java.awt.Color(0, 51, 204));
            tasto1.setOpaque(true);
            tasto1.setForeground(new java.awt.Color(255, 255, 255));
            tasto1.setFont(new java.awt.Font("Cambria", 1, 13*PercRiduzioneLarghezza/100));
            tasto1.setHorizontalTextPosition(JLabel.CENTER);
            tasto1.setHorizontalAlignment(JLabel.CENTER);
            tasto1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    //crea il listener del tasto
            tasto1.addMouseListener(new java.awt.event.MouseAdapter() {
	    //si illumina quando ci stai sopra
	    @Override
	    public void mouseEntered(java.awt.event.MouseEvent evt) {
		tasto1.setBackground(new java.awt.Color(255, 255, 0));
		tasto1.setForeground(new java.awt.Color(0, 0, 0));
	    }
	    //torna spento quando se ne esce
	    @Override
	    public void mouseExited(java.awt.event.MouseEvent evt) {
		tasto1.setBackground(new java.awt.Color(0, 51, 204));
		tasto1.setForeground(new java.awt.Color(255, 255, 255));
	    }
            //scrive il numero corrispondente ricevendo il click del mouse
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
                                // Same append as the digit keys, for the digit 0 in the bottom
                                // row.
                                char[] codice=field.getPassword();
                                String cifra=tasto1.getText();
                                String codiceS="";
                                for(int i=0;i<codice.length;i++)codiceS=codiceS+codice[i];
                                codiceS=codiceS+cifra;
                                field.setText(codiceS);
                                tasto1.setBackground(new java.awt.Color(0, 51, 204));
				tasto1.setForeground(new java.awt.Color(255, 255, 255));
                                }
                        });
            tastiera.add(tasto1);
            //bottone 'OK'
            final JLabel tasto2 = new JLabel("OK");
            tasto2.setPreferredSize(new java.awt.Dimension(59, 30));   
            tasto2.setBackground(new java.awt.Color(0, 51, 153));
            tasto2.setOpaque(true);
            tasto2.setForeground(new java.awt.Color(255, 255, 255));
            tasto2.setFont(new java.awt.Font("Cambria", 1, 13*PercRiduzioneLarghezza/100));
            tasto2.setHorizontalTextPosition(JLabel.CENTER);
            tasto2.setHorizontalAlignment(JLabel.CENTER);
            tasto2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	    //crea il listener del tasto
            tasto2.addMouseListener(new java.awt.event.MouseAdapter() {
	    //si illumina quando ci stai sopra
	    @Override
	    public void mouseEntered(java.awt.event.MouseEvent evt) {
		tasto2.setBackground(new java.awt.Color(255, 255, 0));
		tasto2.setForeground(new java.awt.Color(0, 0, 0));
	    }
	    //torna spento quando se ne esce
	    @Override
	    public void mouseExited(java.awt.event.MouseEvent evt) {
		tasto2.setBackground(new java.awt.Color(0, 51, 153));
		tasto2.setForeground(new java.awt.Color(255, 255, 255));
	    }
	    //chiude la tastiera ricevendo il click del mouse
	    @Override
	    public void mousePressed(java.awt.event.MouseEvent evt) {
                                // Hides both popups, whichever keypad was pressed. Nothing is
                                // submitted; the code stays in its field until an access button or
                                // Enter uses it.
                                Pmenu.setVisible(false);
                                Pmenu1.setVisible(false);
                                tasto2.setBackground(new java.awt.Color(0, 51, 153));
				tasto2.setForeground(new java.awt.Color(255, 255, 255));
			    }
		    });
            tastiera.add(tasto2);
           
            return tastiera;
}
    
    /**
     * Ridimensiona tutti gli elementi della finestra
     */
    
    private void resizeFinestra(){
        // Reference resolution that every design size and font is scaled against.
        int W=1280;
        int H=1024;
        java.awt.Dimension screenSize =java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height =screenSize.height;
        int width =screenSize.width;
        // Integer percentages, truncated: a 1080-pixel height gives 1080*100/1024 = 105, not
        // 105.46.
        PercRiduzioneAltezza=height*100/H;
        PercRiduzioneLarghezza=width*100/W;
        //riscrivo la taglia del frame
        java.awt.Dimension dim=this.getPreferredSize();
        int x =dim.width;
        int y =dim.height;
        // Each preferred size from initComponents is multiplied by the width and height
        // percentages. The form's 350x190 becomes 525x199 on a 1920x1080 screen. Sizes are scaled
        // once, so later reads of getPreferredSize already see scaled values.
        java.awt.Dimension dim1 =new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        this.setPreferredSize(dim1);
        //riscrivo il checkbox della connessione
        dim=jPanel1.getPreferredSize();
        x =dim.width;
        y =dim.height;
        dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        // jPanel1's scaled height feeds the full-form height in authButtonActionPerformed.
        jPanel1.setPreferredSize(dim1);
        dim=connessioneBox.getPreferredSize();
        x =dim.width;
        y =dim.height;
        dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        connessioneBox.setPreferredSize(dim1);
        //riscrivo il pannello dell'installatore
        dim=jPanel4.getPreferredSize();
        x =dim.width;
        y =dim.height;
        dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jPanel4.setPreferredSize(dim1);
          //campo per scrivere il codice
          dim=codiceField.getPreferredSize();
          x =dim.width;
          y =dim.height;
          dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
          // Both code fields share the 180x24 design size, so they scale to the same height; the
          // owner keypad offset relies on this.
          codiceField.setPreferredSize(dim1);
          //bottone accedi
          java.awt.Font font1=accediInst.getFont();
          x=accediInst.getFont().getSize();
          // At width percentages of 80 or less the scaled font gains one point so small screens
          // keep readable text. A 12-point font becomes 1+12*80/100 = 10 at a 1024 width, and
          // 12*150/100 = 18 at 1920.
          if(PercRiduzioneLarghezza>80)x=x*PercRiduzioneLarghezza/100;
          else x=1+x*PercRiduzioneLarghezza/100;
          accediInst.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
          //messaggio errore accesso installatore
          font1=messaggioLabel.getFont();
          x=messaggioLabel.getFont().getSize();
          if(PercRiduzioneLarghezza>80)x=x*PercRiduzioneLarghezza/100;
          else x=1+x*PercRiduzioneLarghezza/100;
          messaggioLabel.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
          //pannello per autorizzazione installatore
          dim=jPanel2.getPreferredSize();
          x =dim.width;
          y =dim.height;
          dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
          jPanel2.setPreferredSize(dim1);
            //bottone per fare auth
            dim=authButton.getPreferredSize();
            x=dim.width;
            y=dim.height;
            dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
            // The authorisation button is scaled in both size and font, unlike the access buttons,
            // which get only a new font.
            authButton.setPreferredSize(dim1);
            font1=authButton.getFont();
            x=authButton.getFont().getSize();
          if(PercRiduzioneLarghezza>80)x=x*PercRiduzioneLarghezza/100;
          else x=1+x*PercRiduzioneLarghezza/100;
            authButton.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            //pannello per la scrittura del log dell'auth
            dim=jPanel3.getPreferredSize();
          x =dim.width;
          y =dim.height;
          dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
          jPanel3.setPreferredSize(dim1);
            //label cha visualizza messaggi sull'auth installatore
            font1=messaggioLabel1.getFont();
            x=messaggioLabel1.getFont().getSize();
            if(PercRiduzioneLarghezza>80)x=x*PercRiduzioneLarghezza/100;
            else x=1+x*PercRiduzioneLarghezza/100;
            messaggioLabel1.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            //label del pannello proprietario
            font1=jLabel2.getFont();
            x=jLabel2.getFont().getSize();
            // This heading is scaled without the extra point the other fonts get at small widths.
            x=x*PercRiduzioneLarghezza/100;
            jLabel2.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
            //campo codice proprietario e bottone accedi
            dim=CodicePropField.getPreferredSize();
            x=dim.width;
            y=dim.height;
            dim1=new java.awt.Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
            CodicePropField.setPreferredSize(dim1);
            font1=AccediProp.getFont();
            x=AccediProp.getFont().getSize();
          if(PercRiduzioneLarghezza>80)x=x*PercRiduzioneLarghezza/100;
          else x=1+x*PercRiduzioneLarghezza/100;
            AccediProp.setFont(new java.awt.Font(font1.getFontName(),font1.getStyle(),x));
       }
    
    /**
     * Listener
     * @param listener 
     */
    
     public void addActionListener(ActionListener listener) {
        // Listeners receive the command strings fired by the installer and owner access handlers.
        listeners.add(ActionListener.class,listener);
    }

     /**
      * Listener 
      * @param listener 
      */
     
     public void removeActionListener(ActionListener listener) {
        if(listeners!=null) {
            // Guards only against a null list; removing a listener that was never added leaves the
            // list unchanged.
            listeners.remove(ActionListener.class, listener);
            }
        }
    
     /**
      * Listener che segnala un evento
      * @param evt 
      */
     
     private void fireActionEvent(java.awt.event.ActionEvent evt) {
        // getListeners returns listeners in registration order and the loop walks it backwards, so
        // the most recently added listener is notified first. All calls run synchronously before
        // the firing handler returns.
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for(int i=listenerList.length-1;i>=0;--i)listenerList[i].actionPerformed(evt);
}
     
      /**
       * Restituisce il nome della connessione
       * @return String
       */
      
      public String getNomeConnessione(){
         // Returns "" until AccediPropActionPerformed has run; installer access never updates it.
         return NomeConnessione;}
      
      /**
       * Restituisce il codice dell'installatore inserito
       * @return char[]
       */
      
      public char[] getCodiceInstallatore(){
          // Returns the stored array itself, so a caller that clears it also clears this field.
          return codiceInstallatore;}
      
      /**
       * Restituisce il codice del proprietario inserito
       * @return char[]
       */
      
      public char[] getCodiceProprietario(){
          // Same sharing as the installer getter: the returned array is the field.
          return codiceProprietario;}
      
       /**
        * Scrive il codice Installatore nel campo del codice
        * @param codice 
        */
    
      public void setCodiceField(String codice){
          // Writes straight into the installer field, without the keyTyped length check and
          // without hiding any message.
          codiceField.setText(codice);}
      
      /**
       * Verifica il messaggio di esito del log e aggiorna il log del proprietario o dell'installatore
       * @param messaggioEsito
       * @param modo 
       */

      public void setEsitoLog(String messaggioEsito,int modo){
          // Example: "CODICE SCONOSCIUTO" with modo 0 sets the text "Codice errato", leaves
          // esitoLog false and shows that text under the owner row.
          boolean esitoLog=false;
          //verifico il tipo di messaggio di segnalazione esito
            if(messaggioEsito.contains("CODICE NON ATTIVO")){
                esitoLogProprietario="Codice non attivo. Ottieni autorizzazione";
                // This shows the installer label, even though the text belongs to the owner field
                // and is shown there too. The owner input is shown, as authButton shows it, so an
                // authorization code can be entered.
                messaggioLabel.setVisible(true);
                // Passing null works because that handler never reads its event. The call also
                // resizes the form to all three panels.
                authButtonActionPerformed(null);
                esitoLog=false;}
            else if(messaggioEsito.contains("CODICE SCONOSCIUTO")){
                esitoLogProprietario="Codice errato";
                esitoLog=false;}
            if(messaggioEsito.contains("CODICE NON AUTORIZZATO")){
                esitoLogProprietario="Codice non autorizzato";
                esitoLog=false;}
            if(messaggioEsito.contains("CODICE SCADUTO")){
                esitoLogProprietario="Codice scaduto";
                esitoLog=false;}
            if(messaggioEsito.contains("CODICE NON VALIDO")){
                esitoLogProprietario="Codice errato";
                esitoLog=false;}
            else if(messaggioEsito.contains("CODICE OK")){
                esitoLogProprietario="";
                esitoLog=true;}
            // modo 0 updates the owner message label, and any other value updates the installer
            // label.
            if(modo==0)aggiornaLOGProprietario(esitoLog);
            else aggiornaLOGInstallatore(esitoLog);
      }
      
      /**
       * Aggiorna il log dell'accesso proprietario
       * @param esitoLog 
       */
      
      public void aggiornaLOGProprietario(boolean esitoLog){
            // Both branches set the same text; success only hides the label. Owner messages go to
            // messaggioLabel1 in jPanel3.
            if(esitoLog){
                messaggioLabel1.setText(esitoLogProprietario);
                messaggioLabel1.setVisible(false);
                }
            else{
                messaggioLabel1.setText(esitoLogProprietario);
                messaggioLabel1.setVisible(true);
                }
            }
     
     /**
      * Aggiorna il log dell'accesso installatore
      * @param esitoLog 
      */
      
     public void aggiornaLOGInstallatore(boolean esitoLog){
            // Shows the same esitoLogProprietario text, but in messaggioLabel under the installer
            // row in jPanel4.
            if(esitoLog){
                messaggioLabel.setText(esitoLogProprietario);
                messaggioLabel.setVisible(false);
               }
            else{
		messaggioLabel.setText(esitoLogProprietario);
                messaggioLabel.setVisible(true);
                }
            }
     
       /**
        * Setta il valore dell'autorizzazione dell'installatore a fare modifiche
        * @param messaggioEsito 
        */
      
       public void setEsito_AUTH_ON(String messaggioEsito){
          boolean esitoAUTH=false;
          //verifico il tipo di messaggio di segnalazione esito
          if(messaggioEsito.contains("INST_AUTH ON")){
                esitoAUTH=true;
                esitoAutorizzazioneInstallatore="INSTALLATORE AUTORIZZATO";
                authButton.setVisible(true);
                messaggioLabel.setVisible(false);
                codiceField.setText("");
                AccediProp.setVisible(false);
                CodicePropField.setVisible(false);
                jButton2.setVisible(false);
                jLabel2.setVisible(false);
                }
          else{
                esitoAUTH=false;
                esitoAutorizzazioneInstallatore="Codice errato";
                AccediProp.setVisible(true);
                CodicePropField.setVisible(true);
                jLabel2.setVisible(true);
                }
                // Hands the outcome to aggiornaAUTH, which shows the resulting message.
                aggiornaAUTH(esitoAUTH);
       }
       
       /**
       * Aggiorna il log dell'autorizzazione dell'installatore
       * @param esitoAUTH 
       */
      
     public void aggiornaAUTH(boolean esitoAUTH){
            // Success turns the message green and sets a bold font scaled like the keypad keys,
            // 13*150/100 = 19 at a 1920 width. The failure branch changes only the text, so colour
            // and font stay as the last call left them.
            if(esitoAUTH){
                messaggioLabel1.setText(esitoAutorizzazioneInstallatore);
                messaggioLabel1.setVisible(true);
                messaggioLabel1.setForeground(new java.awt.Color(0,255,0));
                messaggioLabel1.setFont(new java.awt.Font("Calibri",1,13*PercRiduzioneLarghezza/100));
                jLabel2.setVisible(false);
                CodicePropField.setVisible(false);
                AccediProp.setVisible(false);}
            else{
                messaggioLabel1.setText(esitoAutorizzazioneInstallatore);
                messaggioLabel1.setVisible(true);
                }
            }
    
      /**
       * Setta l'esito di connessione
       * @param esito
       * @param modo 
       */
      
      public void setEsitoConnessione(boolean esito,int modo,String messaggio){
         //verifico il tipo di modo di segnalazione esito
          if(modo==0)aggiornaEsitoConnessioneProprietario(esito,messaggio);
          else aggiornaEsitoConnessioneInstallatore(esito,messaggio);
      }
      
      /**
       * Aggiorna l'esito di connessione proprietario
       * @param esito 
       */
      
      public void aggiornaEsitoConnessioneProprietario(boolean esito,String messaggio){
      // Success hides the owner message. Failure shows it with the given text, or with a default
      // text when that is empty. A null message on failure throws NullPointerException at
      // equalsIgnoreCase.
      if(esito)messaggioLabel1.setVisible(false); //nascondo il log
        else{
            messaggioLabel1.setVisible(true); //mostro il log
            if(messaggio.equalsIgnoreCase("")) messaggioLabel1.setText("Connessione non riuscita. Verificare i collegamenti");
            else messaggioLabel1.setText(messaggio);
        }
      }
      
      /**
       * Aggiorna l'esito di connessione dell'installatore
       * @param esito 
       */
      
      public void aggiornaEsitoConnessioneInstallatore(boolean esito,String messaggio){
      // Same rule as the owner variant, applied to messaggioLabel under the installer row.
      if(esito)messaggioLabel.setVisible(false); //nascondo il log
        else{
            messaggioLabel.setVisible(true); //mostro il log
            if(messaggio.equalsIgnoreCase("")) messaggioLabel.setText("Connessione non riuscita. Verificare i collegamenti");
            else messaggioLabel.setText(messaggio);
        }
      }
        
      /**
       * Controlla quando un tasto è stato premuto
       * @param e 
       */
      
     protected void controllaOK(java.awt.event.KeyEvent e) {
        // KEY_TYPED events are turned into the typed character and other events into the decimal
        // key code. A one-character string can never equal "10", so only non-typed events with key
        // code 10 trigger installer access. In this class it is wired to keyPressed only.
        int id = e.getID();
        String keyString;
        if (id== KeyEvent.KEY_TYPED) {
            char c = e.getKeyChar();
            keyString= c+"";
            }
        else {
            int keyCode =e.getKeyCode();
            keyString= Integer.toString(keyCode);
            }
        // Passing null works because the handler ignores its event.
        if(keyString.equalsIgnoreCase("10"))accediInstActionPerformed(null);
    }     
     
      /**
      * Controlla quando un tasto è stato premuto
      * @param e 
      */
      
      protected void controllaOKProp(java.awt.event.KeyEvent e){
          int id = e.getID();
          String keyString;
          if(id== KeyEvent.KEY_TYPED){
              char c = e.getKeyChar();
              keyString= c+"";
              }
          else {
              int keyCode=e.getKeyCode();
              keyString=Integer.toString(keyCode);
              }
          // Same test as controllaOK, but it triggers owner access instead.
          if(keyString.equalsIgnoreCase("10"))AccediPropActionPerformed(null);
      }
      
      /**
       * Seleziona o deseleziona la checkbox di selezione della connessione
       * @param selezionata 
       */
      
      public void selezionaConnessione(boolean selezionata){
        // setSelected fires the item listener only when the state actually changes. The explicit
        // call refreshes the panels and size even when it does not; on a real change the handler
        // runs twice with the same result.
        if(selezionata){
            connessioneBox.setSelected(true);
            connessioneBoxItemStateChanged(null);}
        else {
            connessioneBox.setSelected(false);
            connessioneBoxItemStateChanged(null);}
        }
      
      /**
       * No-argument overload that does nothing; it is separate from setEsitoLog(String,int).
       */
      public void setEsitoLog(){}
    
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Layout: the form is a BorderLayout. jPanel1 holds the checkbox above the installer row
        // jPanel4 and sits at the north. jPanel2 with authButton is in the centre, and jPanel3
        // with the owner row is at the south.
        jPanel1 = new javax.swing.JPanel();
        connessioneBox = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        accediInst = new javax.swing.JButton();
        messaggioLabel = new javax.swing.JLabel();
        codiceField = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        authButton = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        messaggioLabel1 = new javax.swing.JLabel();
        AccediProp = new javax.swing.JButton();
        CodicePropField = new javax.swing.JPasswordField();
        jButton2 = new javax.swing.JButton();

        // Colours, fonts, texts and icons come from ObreniaApp's resource map for this class.
        // The keys are built from the component names set below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(ConnessioneUtente1.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setMaximumSize(new java.awt.Dimension(2000, 2000));
        setMinimumSize(new java.awt.Dimension(0, 0));
        setName("Form"); // NOI18N
        // The design sizes set here are what resizeFinestra scales: form 350x190, jPanel1 350x90,
        // checkbox 350x30, jPanel4 350x60, jPanel2 350x30, jPanel3 350x70.
        setPreferredSize(new java.awt.Dimension(350, 190));
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(350, 90));
        jPanel1.setLayout(new java.awt.BorderLayout());

        connessioneBox.setBackground(resourceMap.getColor("connessioneBox.background")); // NOI18N
        connessioneBox.setFont(resourceMap.getFont("connessioneBox.font")); // NOI18N
        connessioneBox.setForeground(resourceMap.getColor("connessioneBox.foreground")); // NOI18N
        connessioneBox.setText(resourceMap.getString("connessioneBox.text")); // NOI18N
        connessioneBox.setName("connessioneBox"); // NOI18N
        connessioneBox.setPreferredSize(new java.awt.Dimension(350, 30));
        connessioneBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                connessioneBoxItemStateChanged(evt);
            }
        });
        jPanel1.add(connessioneBox, java.awt.BorderLayout.NORTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(350, 60));
        jPanel4.setLayout(new java.awt.GridBagLayout());

        accediInst.setBackground(resourceMap.getColor("accediInst.background")); // NOI18N
        accediInst.setFont(resourceMap.getFont("accediInst.font")); // NOI18N
        accediInst.setForeground(resourceMap.getColor("accediInst.foreground")); // NOI18N
        accediInst.setText(resourceMap.getString("accediInst.text")); // NOI18N
        accediInst.setBorderPainted(false);
        accediInst.setContentAreaFilled(false);
        accediInst.setName("accediInst"); // NOI18N
        accediInst.setOpaque(true);
        // Clicking the access button leaves keyboard focus in the code field.
        accediInst.setRequestFocusEnabled(false);
        accediInst.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accediInstActionPerformed(evt);
            }
        });
        // Installer grid: the code field is in column 0, the keypad button in column 1 and the
        // access button in column 2, with the message spanning all three on row 1.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel4.add(accediInst, gridBagConstraints);

        messaggioLabel.setFont(resourceMap.getFont("messaggioLabel.font")); // NOI18N
        messaggioLabel.setForeground(resourceMap.getColor("messaggioLabel.foreground")); // NOI18N
        messaggioLabel.setText(resourceMap.getString("messaggioLabel.text")); // NOI18N
        messaggioLabel.setName("messaggioLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(messaggioLabel, gridBagConstraints);

        codiceField.setText(resourceMap.getString("codiceField.text")); // NOI18N
        codiceField.setName("codiceField"); // NOI18N
        codiceField.setPreferredSize(new java.awt.Dimension(180, 24));
        codiceField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                codiceFieldMousePressed(evt);
            }
        });
        // Pressed keys are checked for the submit code by controllaOK, and typed keys pass through
        // the 8-character filter.
        codiceField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                codiceFieldKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                codiceFieldKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel4.add(codiceField, gridBagConstraints);

        jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton1.setContentAreaFilled(false);
        jButton1.setMargin(new java.awt.Insets(2, 2, 2, 2));
        jButton1.setName("jButton1"); // NOI18N
        // The keypad opens on mousePressed, not on action, so the popup gets the pressed button as
        // its anchor component.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton1MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel4.add(jButton1, gridBagConstraints);

        jPanel1.add(jPanel4, java.awt.BorderLayout.CENTER);

        add(jPanel1, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(350, 30));
        jPanel2.setLayout(new java.awt.BorderLayout());

        authButton.setBackground(resourceMap.getColor("authButton.background")); // NOI18N
        authButton.setFont(resourceMap.getFont("authButton.font")); // NOI18N
        authButton.setForeground(resourceMap.getColor("authButton.foreground")); // NOI18N
        authButton.setText(resourceMap.getString("authButton.text")); // NOI18N
        authButton.setBorderPainted(false);
        authButton.setContentAreaFilled(false);
        authButton.setName("authButton"); // NOI18N
        // Like accediInst, the authorisation button does not take focus when clicked.
        authButton.setRequestFocusEnabled(false);
        // With content-area filling off, the button is transparent. Making it opaque on hover lets
        // its resource background show as a highlight.
        authButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                authButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                authButtonMouseExited(evt);
            }
        });
        authButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                authButtonItemStateChanged(evt);
            }
        });
        authButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                authButtonActionPerformed(evt);
            }
        });
        jPanel2.add(authButton, java.awt.BorderLayout.CENTER);

        add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(350, 70));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        // Owner grid in jPanel3: heading on row 0; field, keypad button and access button on row
        // 1; message on row 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        jPanel3.add(jLabel2, gridBagConstraints);

        messaggioLabel1.setFont(resourceMap.getFont("messaggioLabel1.font")); // NOI18N
        messaggioLabel1.setForeground(resourceMap.getColor("messaggioLabel1.foreground")); // NOI18N
        messaggioLabel1.setText(resourceMap.getString("messaggioLabel1.text")); // NOI18N
        messaggioLabel1.setName("messaggioLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanel3.add(messaggioLabel1, gridBagConstraints);

        AccediProp.setBackground(resourceMap.getColor("AccediProp.background")); // NOI18N
        AccediProp.setFont(resourceMap.getFont("AccediProp.font")); // NOI18N
        AccediProp.setForeground(resourceMap.getColor("AccediProp.foreground")); // NOI18N
        AccediProp.setText(resourceMap.getString("AccediProp.text")); // NOI18N
        AccediProp.setBorderPainted(false);
        AccediProp.setContentAreaFilled(false);
        AccediProp.setName("AccediProp"); // NOI18N
        AccediProp.setOpaque(true);
        AccediProp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AccediPropActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel3.add(AccediProp, gridBagConstraints);

        CodicePropField.setText(resourceMap.getString("CodicePropField.text")); // NOI18N
        CodicePropField.setName("CodicePropField"); // NOI18N
        CodicePropField.setPreferredSize(new java.awt.Dimension(180, 24));
        CodicePropField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                CodicePropFieldMousePressed(evt);
            }
        });
        // The field's own action (Enter) reaches an empty handler; submission on Enter comes from
        // the keyPressed path instead.
        CodicePropField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CodicePropFieldActionPerformed(evt);
            }
        });
        CodicePropField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                CodicePropFieldKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                CodicePropFieldKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel3.add(CodicePropField, gridBagConstraints);

        jButton2.setIcon(resourceMap.getIcon("jButton2.icon")); // NOI18N
        jButton2.setText(resourceMap.getString("jButton2.text")); // NOI18N
        jButton2.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton2.setContentAreaFilled(false);
        jButton2.setName("jButton2"); // NOI18N
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton2MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        jPanel3.add(jButton2, gridBagConstraints);

        add(jPanel3, java.awt.BorderLayout.SOUTH);
    }// </editor-fold>//GEN-END:initComponents

    private void connessioneBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_connessioneBoxItemStateChanged
        // When selected, the installer row and authorisation button are shown and the owner row is
        // hidden. The height is the sum of the visible parts, 30+30+60 = 120 at 100 percent, and
        // the width is the checkbox's, 350. The handler never reads its event, so callers may pass
        // null.
        if(connessioneBox.isSelected()){
            jPanel2.setVisible(true);
            jPanel3.setVisible(false);
            jPanel4.setVisible(true);
            //ridimensiono il form in base ai pannelli visibili
            int X=connessioneBox.getPreferredSize().width;
            int Y=connessioneBox.getPreferredSize().height+
                    jPanel2.getPreferredSize().height+jPanel4.getPreferredSize().height;
            java.awt.Dimension dim=new java.awt.Dimension(X, Y);
            this.setPreferredSize(dim);
            }
        else{
            // When deselected, the form collapses to the checkbox's own size, 350x30 at 100
            // percent.
            jPanel2.setVisible(false);
            jPanel3.setVisible(false);
            jPanel4.setVisible(false);
            this.setPreferredSize(connessioneBox.getPreferredSize());
            }
    }//GEN-LAST:event_connessioneBoxItemStateChanged

    private void authButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_authButtonMouseEntered
        authButton.setOpaque(true);
    }//GEN-LAST:event_authButtonMouseEntered

    private void authButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_authButtonMouseExited
        // Back to transparent, which removes the hover background.
        authButton.setOpaque(false);
    }//GEN-LAST:event_authButtonMouseExited

    private void authButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_authButtonItemStateChanged
        
    }//GEN-LAST:event_authButtonItemStateChanged

    private void authButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_authButtonActionPerformed
        //se l'installatore richiede l'autorizzazione a fare cambiamenti, mostro la parte del richiedi autorizzazione
        jPanel3.setVisible(true);
        int X=connessioneBox.getPreferredSize().width;
        int Y=jPanel1.getPreferredSize().height+jPanel2.getPreferredSize().height+jPanel3.getPreferredSize().height;
        java.awt.Dimension dim =new java.awt.Dimension(X, Y);
        this.setPreferredSize(dim);
        CodicePropField.setVisible(true);
        jButton2.setVisible(true);
        AccediProp.setVisible(true);
    }//GEN-LAST:event_authButtonActionPerformed

    private void accediInstActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_accediInstActionPerformed
            //accendo la modalità installatore
        codiceInstallatore=codiceField.getPassword();
        boolean continua=true;
            continua=true;
            // Listeners are notified synchronously and can call the setEsito methods back before
            // this handler returns.
            if(continua)fireActionEvent(new java.awt.event.ActionEvent(this,0,"INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE")); //<-- viene valutato da chi ascolta l'emettitore di eventi
        
    }//GEN-LAST:event_accediInstActionPerformed

    /**
     * Forwards every pressed key to controllaOK, which submits only on key code 10.
     */
    private void codiceFieldKeyPressed(KeyEvent evt) {//GEN-FIRST:event_codiceFieldKeyPressed
        controllaOK(evt);
    }//GEN-LAST:event_codiceFieldKeyPressed

    private void CodicePropFieldKeyPressed(KeyEvent evt) {//GEN-FIRST:event_CodicePropFieldKeyPressed
        controllaOKProp(evt);
    }//GEN-LAST:event_CodicePropFieldKeyPressed

    private void codiceFieldKeyTyped(KeyEvent evt) {//GEN-FIRST:event_codiceFieldKeyTyped
        // Controllo del carattere digitato nel codice di 8 caratteri
        utility.controllaPasswordField(evt,8,codiceField);
    }//GEN-LAST:event_codiceFieldKeyTyped

    private void CodicePropFieldKeyTyped(KeyEvent evt) {//GEN-FIRST:event_CodicePropFieldKeyTyped
        // Controllo del carattere digitato nel codice di 8 caratteri
        utility.controllaPasswordField(evt,8,CodicePropField);
    }//GEN-LAST:event_CodicePropFieldKeyTyped

    private void codiceFieldMousePressed(MouseEvent evt) {//GEN-FIRST:event_codiceFieldMousePressed
        //al click nascondo il messaggio dell'installatore
        //svuoto i campi dei codici e il testo dei messaggi
	messaggioLabel.setVisible(false);
	// Any click in the installer field empties both code fields and the owner message text, so
	// clicking to move the caret throws away the typed code. The owner label keeps its visibility;
	// only its text is cleared.
	codiceField.setText("");
        
        CodicePropField.setText("");
	messaggioLabel1.setText("");
    }//GEN-LAST:event_codiceFieldMousePressed

    private void CodicePropFieldMousePressed(MouseEvent evt) {//GEN-FIRST:event_CodicePropFieldMousePressed
        // A click in the owner field hides the owner message and empties only the owner code.
        messaggioLabel1.setVisible(false);
        CodicePropField.setText("");
    }//GEN-LAST:event_CodicePropFieldMousePressed

    private void AccediPropActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AccediPropActionPerformed
        //usa il codice proprietario per abilitare l'installatore
        codiceProprietario=CodicePropField.getPassword();
        boolean continua=true;
        continua=true;
        if(continua){
            // The checkbox text becomes the connection name only on this path, before firing, so
            // listeners handling the ABILITAINSTALLATORE command can read both the name and the
            // owner code.
            NomeConnessione=connessioneBox.getText();
            fireActionEvent(new java.awt.event.ActionEvent(this,0,"INIZIALIZZA_CONNESSIONE+ABILITAINSTALLATORE")); //<-- viene valutato da chi ascolta l'emettitore di eventi
            }
    }//GEN-LAST:event_AccediPropActionPerformed

    private void CodicePropFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CodicePropFieldActionPerformed
    }//GEN-LAST:event_CodicePropFieldActionPerformed

    private void jButton1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jButton1MousePressed
        // The popup is placed relative to the pressed button. X is minus the popup's width, so its
        // right edge meets the button's left edge, and Y puts it one field height below the row's
        // top. If the width reads 0, the popup opens at the button's left edge.
        Pmenu.setVisible(true);
        int Y=0;
        Y+=codiceField.getHeight();
        int X=-Pmenu.getWidth();
        Pmenu.show(evt.getComponent(),X,Y);
    }//GEN-LAST:event_jButton1MousePressed

    private void jButton2MousePressed(MouseEvent evt) {//GEN-FIRST:event_jButton2MousePressed

        // The owner keypad opens the same way next to jButton2.
        Pmenu1.setVisible(true);
        int Y=0;
        // The offset uses codiceField's height even for the owner row; both fields share the same
        // scaled design height, so the position matches.
        Y+=codiceField.getHeight();
        int X=-Pmenu1.getWidth();
        Pmenu1.show(evt.getComponent(),X,Y);
    }//GEN-LAST:event_jButton2MousePressed
//<editor-fold defaultstate="collapsed" desc="Variables declaration">//GEN-BEGIN:variables
    private javax.swing.JButton AccediProp;
    /**
     * Captured by the owner keypad in the same way as codiceField.
     */
    private javax.swing.JPasswordField CodicePropField;
    private javax.swing.JButton accediInst;
    private javax.swing.JButton authButton;
    /**
     * The installer keypad captures this field when it is built in the constructor; replacing the
     * field later would leave the keypad writing to the old one.
     */
    private javax.swing.JPasswordField codiceField;
    /**
     * Hidden from the constructor on, it serves as the holder of the connection name and of the
     * selection state that selezionaConnessione sets.
     */
    private javax.swing.JCheckBox connessioneBox;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel messaggioLabel;
    private javax.swing.JLabel messaggioLabel1;
    // End of variables declaration//GEN-END:variables
//</editor-fold>

}
