/*
 * Builds and refreshes a Swing panel showing a phone communicator's operator, signal level,
 * credit, SIM expiry and any operations in progress. Each setter stores its decoded text in a
 * field and then calls aggiornaPanelInfo. That method clears infoPanel, rebuilds every label from
 * the current fields and hands the panel to MonitorRealTime.aggiornaPanelInfoComunicatore. Because
 * every rebuild reads all fields, values from earlier calls stay on screen until replaced, and the
 * setters can be called in any order.
 */
package realTime;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

//questa classe si occupa di preparare un Panel che contiene le informaioni riguardanti il comunicatore telefonico
public class InfoComunicatore 
  {
  
  /**
   * Created in the constructor; each refresh empties and refills this same panel instead of
   * replacing it.
   */
  public JPanel infoPanel;
  private ConfigurazioneCentrale ConfigurazioneCentrale;
  private MonitorRealTime monitor;
  private String Operatore;
  private String Credito;
  private String Scadenza;
  private String Campo;
  /**
   * Stays null until setOperazioneInCorso is first called, and while null no operation rows are
   * drawn.
   */
  private String[] Operazioni;
  private Utili utility;
    
  public InfoComunicatore(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor)
    {
    this.ConfigurazioneCentrale = Configurazione;
    this.monitor=Monitor;
    // Starts empty so the signal row has text before setCampo is ever called.
    this.Campo="";
    this.infoPanel=new JPanel();
    this.utility=new Utili();
    }
  
  /**
   * credito and credito_cents are hex strings. A cents value of FF, FE, FD or FC, in any letter
   * case, is a status code that replaces the whole credit text. Otherwise both values are parsed
   * as base 16 and joined with a comma.
   */
  public void setInfo(String operatore, String credito, String credito_cents, String scadenza)
    {
    this.Operatore=operatore;
    if (credito_cents.equalsIgnoreCase("FF"))
      this.Credito="Info non disponibile";
    else if (credito_cents.equalsIgnoreCase("FE"))
      this.Credito="Errore in lettura credito";
     else if (credito_cents.equalsIgnoreCase("FD"))
      this.Credito="Lettura credito in corso";
      else if (credito_cents.equalsIgnoreCase("FC"))
      this.Credito="SIM in abbonamento";  
    else
      {
      // Example: credito "0A" and credito_cents "05" parse to 10 and 5. The cents string then goes
      // through padSinistra with width 2 and '0' before being joined to give 10,05. Non-hex input
      // throws NumberFormatException here.
      String cred=Integer.toString(Integer.parseInt(credito,16));
      String cred_Cent=Integer.toString(Integer.parseInt(credito_cents,16));
      cred_Cent=utility.padSinistra(cred_Cent, 2, '0');
      this.Credito=cred+","+cred_Cent;
      }
    this.Scadenza=scadenza;
    aggiornaPanelInfo();
    }
  
  /**
   * Zero means no GSM field; any other value is shown as a level out of 6.
   */
  public void setCampo(int campo)
    {
    if (campo==0)
      this.Campo="Assenza campo";
    else
      this.Campo="Livello segnale: "+Integer.toString(campo)+"/6";
    aggiornaPanelInfo();
    }
  
  public void setOperazioneInCorso(String operazioni)
    {
      // The separator "!&&!" has no regex metacharacters, so it splits literally. split drops
      // trailing empty strings, so "A!&&!B!&&!" yields two entries. A null argument throws before
      // the panel is refreshed.
      this.Operazioni=operazioni.split("!&&!");
      aggiornaPanelInfo();
    }
  
    private void aggiornaPanelInfo()
    {
    // Sizes scale with the ratio of the actual screen to a 1280x1024 reference, computed as
    // integer percentages.
    int W=1280; 
    int H=1024; //risoluzione di riferimento per il ridimensionamento
    Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;

    // Example: a 1920x1080 screen gives 105 for height and 150 for width, and a 1024x768 screen
    // gives 75 and 80; integer division truncates.
    int PercRiduzioneAltezza=(height*100)/H;
    int PercRiduzioneLarghezza=(width*100)/W;

    // Vertical gap above the first three rows: 5*105/100 = 5 on a 1080-high screen and 5*75/100 =
    // 3 on a 768-high one.
    int sep=5*PercRiduzioneAltezza/100;
    
    // Clearing first stops rows from piling up across refreshes, since every call re-adds all
    // labels.
    this.infoPanel.removeAll();
    int IndiceRiga=0;
              
    this.infoPanel.setLayout(new GridBagLayout());
    this.infoPanel.setBackground(new java.awt.Color(255,255,255));
    
    Font font;
    
    // At a width percentage of 80 or below the font gets 2 extra points. A 1024x768 screen gives
    // 2+13*75/100 = 11, while 1920x1080 gives 13*105/100 = 13.
    if (PercRiduzioneLarghezza>80)
      font = new Font ("Cambria", Font.PLAIN, 13*PercRiduzioneAltezza/100);
    else 
      {  
      font= new Font ("Cambria", Font.PLAIN, 2+(13*PercRiduzioneAltezza/100));//quindi rendo la font piu grande
      }
     
    //scrivo l'operatore 
    JLabel label=new JLabel();
    label.setBackground(new java.awt.Color(255,255,255));
    label.setForeground(new java.awt.Color(0,204,0));
    label.setHorizontalTextPosition(SwingConstants.LEFT);   
    label.setFont(font);
    label.setText(this.Operatore);
    label.setOpaque(true);
    GridBagConstraints gridBagConstraints=new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    // Rows are stacked in one column by incrementing IndiceRiga after each add, so the order of
    // these blocks is the on-screen order.
    gridBagConstraints.gridy = IndiceRiga;
    gridBagConstraints.insets=new Insets(sep, 0, 1, 0);
    this.infoPanel.add(label, gridBagConstraints);
    IndiceRiga++;
        
    // INTENSITA' DI CAMPO
    JLabel labelc=new JLabel();
    labelc.setBackground(new java.awt.Color(255,255,255));
    labelc.setForeground(new java.awt.Color(0,204,0));
    labelc.setFont(font);
    labelc.setText(this.Campo);
    labelc.setOpaque(true);
    gridBagConstraints=new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = IndiceRiga;
    gridBagConstraints.insets=new Insets(sep, 0, 1, 0);
    this.infoPanel.add(labelc, gridBagConstraints);
    IndiceRiga++;
    //--------------------------
    // CREDITO
    JLabel label1=new JLabel();
    label1.setForeground(new java.awt.Color(0,204,0));    
    label1.setHorizontalTextPosition(SwingConstants.LEFT);
    label1.setFont(font);
    label1.setText("Credito: "+this.Credito);
    label1.setBackground(new java.awt.Color(255,255,255));
    label1.setOpaque(true);
    gridBagConstraints=new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = IndiceRiga;
    gridBagConstraints.insets=new Insets(sep, 0, 1, 0);
    this.infoPanel.add(label1, gridBagConstraints);
    IndiceRiga++;
    //scrivo la data di scadenza sim
    JLabel label2=new JLabel();
    label2.setHorizontalTextPosition(SwingConstants.LEFT);
    label2.setFont(font);
    label2.setText("Scadenza SIM: "+Scadenza);
    label2.setForeground(new java.awt.Color(0,204,0));
    label2.setBackground(new java.awt.Color(255,255,255));
    label2.setOpaque(true);
    gridBagConstraints=new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = IndiceRiga;
    gridBagConstraints.insets=new Insets(1, 0, 1, 0);
    this.infoPanel.add(label2, gridBagConstraints);
    IndiceRiga++;

    // scrivo le operazioni in corso
    if (this.Operazioni!=null)
      {
      for (int i=0;i<Operazioni.length;i++)
        {
        JLabel labelOp=new JLabel();
        labelOp.setOpaque(true);
        labelOp.setBackground(new java.awt.Color(255,255,255));
        labelOp.setHorizontalTextPosition(SwingConstants.LEFT);
        labelOp.setFont(font);
        labelOp.setText(Operazioni[i]); //la suddivisione era stata preparata
        labelOp.setForeground(new java.awt.Color(255,153,51));
        labelOp.setBackground(new java.awt.Color(255,255,255));
        labelOp.setOpaque(true);
        gridBagConstraints=new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets=new Insets(1, 0, 1, 0);
        this.infoPanel.add(labelOp, gridBagConstraints);
        IndiceRiga++;
        monitor.aggiornaPanelInfoComunicatore(this.infoPanel);
        }
      }
    this.monitor.aggiornaPanelInfoComunicatore(this.infoPanel);
    }    
  }
