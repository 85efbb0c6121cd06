package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import obrenia.ConfigurazioneCentrale;

public class MonitorAree extends javax.swing.JPanel {

  
    /**
     * GetStatoAree exposes these same map objects by position; the indented names are the
     * per-cause breakdown of the map above them.
     */
    private LinkedHashMap<String, String> areeInserite = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeAperte = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAperte_contatto = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAperte_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAperte_mask = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAperte_tamperServ = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeAllarme = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_contatto = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_mask = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_tamperServ = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_tamperSW = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_p_com = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_p_zoneRadio = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeAllarme_jammerRadio = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeMemAllarme = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_contatto = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_mask = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_tamperServ = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_tamperSW = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_p_com = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_p_zoneRadio = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> areeMemAllarme_jammerRadio = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeRapina = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeSoccorso = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areePreRapina = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeRicicloAll = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeMemGuastiHW = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeRonda = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areePreavvisoIns = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> tempiPreavvisoIns = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeTempoEntrata = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> areeTempoUscita = new LinkedHashMap<String, String>();
    
      private LinkedHashMap<String, String> ingressiAperti_sensore = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiAperti_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiAperti_mask = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> ingressiAllarme_sensore = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiAllarme_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiAllarme_mask = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiAllarme_mancataRisposta = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> ingressiMemAllarme_mancataRisposta = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> ingressiGuasto_Batteria = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> ingressiMemGuasto_Batteria = new LinkedHashMap<String, String>();
      private LinkedHashMap<String, String> ingressiMemAllarme_sensore = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiMemAllarme_tamper = new LinkedHashMap<String, String>();
        private LinkedHashMap<String, String> ingressiMemAllarme_mask = new LinkedHashMap<String, String>();
    
      private ConfigurazioneCentrale ConfigurazioneCentrale;
      
      /**
       * These strings start empty and are passed unchanged to every row renderer.
       */
      private String guastiWifi = "";
      private String memGuastiWifi = "";
      private String anomalieWifi = "";
  
      private JScrollPane areePanel;
      private javax.swing.JLabel jLabel1;
      private javax.swing.JPanel jPanel1;
      private javax.swing.JPanel jPanel2;
      
      int PercRiduzioneAltezza;
      int PercRiduzioneLarghezza;
      
      /**
       * The raw maps hold, keyed by area name, the renderer (MappaRowAree), the row panel
       * (MappaPanelAree) and the row index as an Integer (CoordinatePanelAree).
       */
      private LinkedHashMap IndiciAreeSelezionate;
      private LinkedHashMap MappaRowAree;
      private LinkedHashMap MappaPanelAree;
      private LinkedHashMap CoordinatePanelAree;

    public MonitorAree(ConfigurazioneCentrale Configurazione) {
      // initComponents must run before resizeFinestra, which reads the preferred sizes and font of
      // the components it creates.
      initComponents();
      this.ConfigurazioneCentrale=Configurazione;
      
      resizeFinestra();        
      int W = 1280;
      int H = 1024;
      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      int height = screenSize.height;
      int width = screenSize.width;
           
      // These fields use the same 1280x1024 reference that resizeFinestra uses, and the rows and
      // icons are scaled with them.
      PercRiduzioneAltezza = (height*100)/H;
      PercRiduzioneLarghezza = (width*100)/W;
      
      IndiciAreeSelezionate = new LinkedHashMap();
      MappaRowAree = new LinkedHashMap();
      MappaPanelAree = new LinkedHashMap();
      CoordinatePanelAree = new LinkedHashMap();
    }
    
    
   /**
    * This enables or disables components down to five levels below jPanel1. Only JPanels are
    * descended into: any other component throws ClassCastException, which is ignored, and its
    * children are left unchanged.
    */
   public void abilita(boolean abilita){
        Component[] comp=jPanel1.getComponents();
        for (int j=0;j<comp.length;j++){
            comp[j].setEnabled(abilita);
            
            try{
                JPanel temp = (JPanel)comp[j];
                Component[] comp1=temp.getComponents();
                for (int j1=0;j1<comp1.length;j1++){
                    comp1[j1].setEnabled(abilita);
                    try{
                        temp = (JPanel)comp1[j1];
                        Component[] comp2=temp.getComponents();
                        for (int j2=0;j2<comp2.length;j2++){
                            comp2[j2].setEnabled(abilita);
                            try{
                                temp = (JPanel)comp2[j2];
                                Component[] comp3=temp.getComponents();
                                for (int j3=0;j3<comp3.length;j3++){
                                    comp3[j3].setEnabled(abilita);
                                    try{
                                        temp = (JPanel)comp3[j3];
                                        Component[] comp4=temp.getComponents();
                                        for (int j4=0;j4<comp4.length;j4++){
                                            comp4[j4].setEnabled(abilita);
                                           
                                        }
                                    }
                                    catch(Exception ex){}
                                }
                            }
                            catch(Exception ex){}
                        }
                    }
                    catch(Exception ex){}
                }
            }
            catch(Exception ex){}
        }
    }
    
    /**
     * This uses local percentages because it runs from the constructor before the fields are set.
     * For a 1920x1080 screen, width gives 1920*100/1280 = 150 and height gives 1080*100/1024 =
     * 105, since integer division truncates.
     */
    private void resizeFinestra(){
      int W = 1280;
      int H = 1024;
      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      int height = screenSize.height;
      int width = screenSize.width;
      
      int PercRiduzioneAltezza = (height*100)/H;
      int PercRiduzioneLarghezza = (width*100)/W;
      
      Dimension dim = this.getPreferredSize();
      int x=dim.width;
      int y=dim.height;
      Dimension dim1 = new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
      this.setPreferredSize(dim1);
      
      // The label font is scaled by the width percentage only; at 150, a 12 point font becomes 18.
      Font font1 = jLabel1.getFont();
      x= jLabel1.getFont().getSize();
      x=x*PercRiduzioneLarghezza/100;
      jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));		
      dim=jLabel1.getPreferredSize();
      x=dim.width;
      y=dim.height;
      
      dim1 = new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
      jLabel1.setPreferredSize(dim1);
      
      dim=areePanel.getPreferredSize();
      x=dim.width;
      y=dim.height;
      dim1 = new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
      areePanel.setPreferredSize(dim1);
    }
    
    /**
     * The larger of the two percentages is applied to both sides, so the image keeps its aspect
     * ratio. With 150 and 105, a 20x20 icon becomes 30x30.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza){
      Image img = icon.getImage();  
      int riduci=0;
      if (PercentualeRiduzioneLarghezza>=PercentualeRiduzioneAltezza){
        riduci=PercentualeRiduzioneLarghezza;
      }
      else{
        riduci=PercentualeRiduzioneAltezza;
      }
      int NEW_WIDTH = (img.getWidth(this) * riduci) / 100;
      int NEW_HEIGHT = (img.getHeight(this)  * riduci) / 100;

      Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH);
      ImageIcon iconNew=new ImageIcon(newimg);
      return iconNew;
    }
      
    /**
     * The panel is re-added at CENTER after its preferred size is set to the current size, so the
     * layout picks up the new size.
     */
    public void aggiornaDimensioni(){
      Dimension dim=this.getSize();
      areePanel.setPreferredSize(dim);
      this.add(areePanel, BorderLayout.CENTER);
      dim=areePanel.getSize();
    }
    
    /* Aggiorna la lista delle aree */
     public void aggiorna_listaAree(){
        // Removing every value through the values view removes all mappings, which clears the
        // selection.
        Collection coll = IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
        Object nomi[];
        nomi=GetNomiAree();

        ArrayList<LinkedHashMap<String, String>> statoAree = GetStatoAree();
        
        LinkedHashMap IngressiAssociatiAree = ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree();

        ArrayList<LinkedHashMap<String, String>> statoIngressi = GetStatoIngressi();
        
        LinkedHashMap PerifericheAssociateAree = ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree();
        
        ArrayList<LinkedHashMap<String, String>> statoPeriferiche = GetStatoPeriferiche();   
        
        // Both containers are rebuilt from scratch, so any rows and listeners from the previous
        // list are dropped before the new rows are added.
        jPanel2.removeAll();

        jPanel2.setLayout(new BorderLayout());
        
        jPanel1.removeAll();
        
        jPanel1.setLayout(new javax.swing.BoxLayout(jPanel1, BoxLayout.Y_AXIS));
        
        /*Aggiorna la lista delle aree */
        
        for (int i = 0; i < nomi.length; i++) {
          Object area=nomi[i];
          
          // A new renderer is created for each area, and each one receives the same state lists
          // and wifi strings.
          MyCustomRowAreeRenderer_1 customRd = new MyCustomRowAreeRenderer_1(this.PercRiduzioneAltezza,this.PercRiduzioneLarghezza,statoAree,IngressiAssociatiAree,statoIngressi,
                                                                         PerifericheAssociateAree, statoPeriferiche,guastiWifi,memGuastiWifi,anomalieWifi);

          // Final locals let the listener below pass this row's own panel, name and checkbox label
          // to the handlers.
          final JPanel arPanel = customRd.aggiorna(area);
          final String nomeArea=customRd.getNomeArea();
          final JLabel BoxArea=customRd.nomeAreaBox;
          jPanel1.add(arPanel);

          arPanel.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mouseClicked(java.awt.event.MouseEvent evt) {
                  panelMouseClicked(evt,arPanel,nomeArea,BoxArea);
              }
              public void mouseEntered(java.awt.event.MouseEvent evt) {
                  panelMouseEntered(evt,arPanel);
              }
              public void mouseExited(java.awt.event.MouseEvent evt) {
                  panelMouseExited(evt,arPanel);
              }
          });
          
          // These maps are keyed by the area name, so two areas with the same name leave only the
          // last row's renderer, panel and position stored.
          MappaRowAree.put(area.toString(), customRd);

          /*MappaPanelAree - HashMap che associa il nome dell'area al relativo pannello 
           * (Chiave= String nomeArea; Valori= JPanel rowAreaPanel)
           */
          MappaPanelAree.put(area.toString(), arPanel);
          // The row's index is also its position in jPanel1, because jPanel1 was emptied and rows
          // are added in this order. aggiorna_customRowAree relies on this to replace a single row
          // in place.
          int coordinataY=i;
          CoordinatePanelAree.put(area.toString(), coordinataY);
        }
        
        // Each scroll wheel or arrow step moves the list by 10 pixels.
        areePanel.getVerticalScrollBar().setUnitIncrement(10);
         
        // jPanel1 goes in the NORTH slot, so the rows stay at their preferred height at the top
        // instead of stretching to fill the panel.
        jPanel2.add(jPanel1, BorderLayout.NORTH);
    }
     
       /* Aggiorna lo stato della riga di un'area */
     public void aggiorna_customRowAree(String nomeArea){
        
        JPanel areaPanel;
        
        //Se l'area era selezionata, ripristino lo sfondo e la casella non selezionata
        
        if (nomeArea.equalsIgnoreCase("")){
        }
        else{
            try{
              // For an area with no stored renderer, customRd is null, and the outer catch ends
              // the update without changing anything.
              MyCustomRowAreeRenderer_1 customRd=(MyCustomRowAreeRenderer_1)MappaRowAree.get(nomeArea);
              areaPanel=customRd.aggiorna(nomeArea);
              Color c = areaPanel.getBackground();
              Color selezionato = new Color(230, 230, 230);
              Color exited = new Color(235, 235, 235);
              // A row counts as selected only when its background is exactly 230,230,230. It is
              // then shown as deselected with the unchecked icon and a 235 background.
              if (c.equals(selezionato)){          
                 int riduci=0;
                  if (PercRiduzioneLarghezza>PercRiduzioneAltezza) riduci=PercRiduzioneLarghezza;
                  else riduci=PercRiduzioneAltezza;
                  ImageIcon image = new javax.swing.ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
                  ImageIcon nonSelezionato=resizeImage(image,riduci,riduci);
                  JLabel BoxArea=customRd.nomeAreaBox;
                  BoxArea.setIcon(nonSelezionato);
                  areaPanel.setBackground(exited);
                  String nomeSel = nomeArea;
                  int indSel = nomeSel.indexOf("\n");
                  if (indSel != -1) nomeSel = nomeSel.substring(0, indSel);
                  IndiciAreeSelezionate.values().remove(nomeSel);
              }
              
              /* Aggiorno il pannello memorizzato per l'area interessata*/
              MappaPanelAree.put(nomeArea, areaPanel);
              /* Aggiorno il pannello nella jPanel1*/
              try{
                  // If the area has no stored position, the NullPointerException is swallowed and
                  // the panel on screen is left as it was.
                  int coordinataY=Integer.parseInt(CoordinatePanelAree.get(nomeArea).toString());
                  try{
                     /*Rimozione pannello corrente*/
                     jPanel1.remove(coordinataY);
                     /*Inserisco a video il pannello aggiornato*/
                     jPanel1.add(areaPanel,coordinataY);
                    
                     jPanel1.revalidate();
                     jPanel1.repaint();
                  }
                  catch(Exception ex){
                     ex.printStackTrace();
                  }
              }
              catch(NullPointerException ex){
              }
            }
            catch(Exception ex){
            }
        }
    }
    
     /**
      * Names follow the iteration order of getNomiAree(); a value that is not a String throws
      * ClassCastException.
      */
     private Object[] GetNomiAree() {
       ArrayList<String> results = new ArrayList<String>();
       
       Object[] values = ConfigurazioneCentrale.getNomiAree().values().toArray();

        for (int i = 0; i < values.length; i++) {
             String dati = (String) values[i];
             results.add(dati);
        }
       
       Object[] nomi = new Object[results.size()];
        for (int i = 0; i < results.size(); i++) {
            nomi[i] = results.get(i);
        }
       return nomi;
     }
     
    private ArrayList<String> GetNomiIngressiArea(String nomeArea){
       ArrayList<String> results = new ArrayList<String>();
       
       // Inputs whose key is in the first map returned by getHashMapLetturaIngressi are left out
       // of the list.
       LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
       disabilitati.keySet().toArray();
       
       try{
            LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
            Object[] values = IngressiAssociatiArea_iesima.values().toArray();
            // Keys and values come from the same LinkedHashMap, so they line up by index.
            Object[] keys = IngressiAssociatiArea_iesima.keySet().toArray();
            
            for (int i=0;i<values.length;i++){
                Object key=keys[i];
                String dati=(String)values[i];
                
                /*Se l'ingresso non è nella lista degli ingressi disabilitati, allora lo aggiungo alla lista degli ingressi dell'area*/
                if (!disabilitati.containsKey(key)){
                    results.add(dati);
                }
            }
            return results;
       }
       catch(Exception ex){
            String dati="Nessun ingresso associato";
            results.add(dati);
            return results;
       }
    }   

    private ArrayList<String> GetNomiPerifericheArea(String nomeArea){
       ArrayList<String> results = new ArrayList<String>();
       
       try{
            LinkedHashMap PerifericheAssociateArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            Object[] values = PerifericheAssociateArea_iesima.values().toArray();
            for (int i=0;i<values.length;i++){
                String dati=(String)values[i];
                results.add(dati);
            }
            return results;
       }
       catch(Exception ex){
            String dati="Nessuna periferica associata";
            results.add(dati);
            return results;
       }
    }   
    
    
    
    /**
     * Each map's index here is its position in the list the row renderer receives, so callers read
     * states by index and not by name. The order does not follow the field declarations (the
     * open-area maps sit at 10 to 13, the radio maps at 30 to 33), so new entries must go at the
     * end and existing indices must never shift.
     */
    private ArrayList<LinkedHashMap<String, String>> GetStatoAree(){
      ArrayList<LinkedHashMap<String, String>> results = new ArrayList<LinkedHashMap<String, String>>();
      
      results.add(0,areeInserite);
      results.add(1,areeAperte);
      results.add(2,areeAllarme);
      results.add(3,areeMemAllarme);
      results.add(4,areeAllarme_contatto);
      results.add(5,areeAllarme_tamper);
      results.add(6,areeAllarme_mask);
      results.add(7,areeAllarme_tamperServ);
      results.add(8,areeAllarme_tamperSW);
      results.add(9,areeAllarme_p_com);
      results.add(10,areeAperte_contatto);
      results.add(11,areeAperte_tamper);
      results.add(12,areeAperte_mask);
      results.add(13,areeAperte_tamperServ);
      results.add(14,areeMemAllarme_contatto);
      results.add(15,areeMemAllarme_tamper);
      results.add(16,areeMemAllarme_mask);
      results.add(17,areeMemAllarme_tamperServ);
      results.add(18,areeMemAllarme_tamperSW);
      results.add(19,areeMemAllarme_p_com);
      results.add(20,areeRapina);
      results.add(21,areeSoccorso);
      results.add(22,areePreRapina);
      results.add(23,areeRicicloAll);
      results.add(24,areeMemGuastiHW);
      results.add(25,areeRonda);
      results.add(26,areePreavvisoIns);
      results.add(27,tempiPreavvisoIns);
      results.add(28,areeTempoEntrata);
      results.add(29,areeTempoUscita);
      results.add(30,areeAllarme_p_zoneRadio);
      results.add(31,areeAllarme_jammerRadio);
      results.add(32,areeMemAllarme_p_zoneRadio);
      results.add(33,areeMemAllarme_jammerRadio);

      return results;
    }

    
    /**
     * Input state maps are also handed over by position, from 0 to 14; reordering them changes
     * which state each index refers to.
     */
    private ArrayList<LinkedHashMap<String, String>> GetStatoIngressi(){
      ArrayList<LinkedHashMap<String, String>> results = new ArrayList<LinkedHashMap<String, String>>();

      results.add(0,ingressiAperti_sensore);
      results.add(1,ingressiAperti_tamper);
      results.add(2,ingressiAperti_mask);
      results.add(3,ingressiAllarme_sensore);
      results.add(4,ingressiAllarme_tamper);
      results.add(5,ingressiAllarme_mask);
      results.add(6,ingressiMemAllarme_sensore);
      results.add(7,ingressiMemAllarme_tamper);
      results.add(8,ingressiMemAllarme_mask);
      results.add(9,ingressiEsclusi_sensore);
      results.add(10,ingressiAutoEsclusi_sensore);
      results.add(11,ingressiAllarme_mancataRisposta);
      results.add(12,ingressiGuasto_Batteria);
      results.add(13,ingressiMemGuasto_Batteria);
      results.add(14,ingressiMemAllarme_mancataRisposta);

      return results;
    }    
    
    /**
     * Peripheral state maps are positional from 0 to 26, and the extra fuse maps are grouped by
     * kind rather than by fuse number, so keep these indices fixed.
     */
    private ArrayList<LinkedHashMap<String, String>> GetStatoPeriferiche(){
      ArrayList<LinkedHashMap<String, String>> results = new ArrayList<LinkedHashMap<String, String>>();

      results.add(0,perifericheAperte_tamper);
      results.add(1,perifericheAllarme_tamper);
      results.add(2,perifericheAllarme_tamperSW);
      results.add(3,perifericheAllarme_comunicazione);
      results.add(4,perifericheMemAllarme_tamper);
      results.add(5,perifericheMemAllarme_tamperSW);
      results.add(6,perifericheMemAllarme_comunicazione);
      results.add(7,perifericheGuaste_batteria);
      results.add(8,perifericheGuaste_rete);
      results.add(9,perifericheGuaste_fusibile);
      results.add(10,perifericheMemGuaste_batteria);
      results.add(11,perifericheMemGuaste_rete);
      results.add(12,perifericheMemGuaste_fusibile);
      results.add(13,perifericheAnomalia_batteria);
      results.add(14,perifericheAnomalia_rete);
      results.add(15,perifericheAnomalia_fusibile);
      results.add(16,perifericheMemGuaste_fusibile2);
      results.add(17,perifericheMemGuaste_fusibile3);
      results.add(18,perifericheMemGuaste_fusibile4);
      results.add(19,perifericheGuaste_fusibile2);
      results.add(20,perifericheGuaste_fusibile3);
      results.add(21,perifericheGuaste_fusibile4);
      results.add(22,perifericheAnomalia_fusibile2);
      results.add(23,perifericheAnomalia_fusibile3);
      results.add(24,perifericheAnomalia_fusibile4);
      results.add(25,perifericheAllarme_jammer);
      results.add(26,perifericheMemAllarme_jammer);
      
      return results;
    }


    public void panelMouseClicked(java.awt.event.MouseEvent evt, javax.swing.JPanel panel, String nomeArea, javax.swing.JLabel BoxArea) {
        Color selezionato = new Color(230, 230, 230);
        Color entered = new Color(204, 204, 255);
        // Both checkbox icons are loaded and scaled again on every click.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon nonSelezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        ImageIcon Selezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        LinkedHashMap NomiAree = ConfigurazioneCentrale.getNomiAree();
        Object[] keyAree = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Color c = panel.getBackground();
        // Selection state is kept only in the background colour: a panel counts as selected
        // exactly when its background equals selezionato, so these colours must match those in
        // panelMouseEntered and panelMouseExited. A deselected panel takes the entered colour
        // because the pointer is still over it.
        if (c.equals(selezionato)) {
            panel.setBackground(entered);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    JPanel temp = (JPanel) comp[k];
                    // Nested panels are recoloured only when they hold more than one component. A
                    // child that is not a JPanel throws ClassCastException, which is swallowed
                    // after the child itself has already been recoloured.
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }
                } catch (Exception ex) {
                }

            }
            for (int i = 0; i < keyAree.length; i++) {
                String nomeTemp = (String) NomiAree.get(keyAree[i]);
                String nn = "";
                int ind = -1;
                // Only the text before the first newline is compared, case-insensitively, with
                // nomeArea. The first matching area wins, so two areas sharing a first line cannot
                // be toggled separately.
                ind = nomeTemp.indexOf("\n");
                if (ind != -1) {
                    nn = nomeTemp.substring(0, ind);
                    nomeTemp = nn;
                }
                if (nomeTemp.equalsIgnoreCase(nomeArea)) {
                    // Removing a key that is not in the map returns null, which is then printed.
                    Object obj=IndiciAreeSelezionate.remove(keyAree[i]);
                    System.out.println(obj+" was Removed");
                    BoxArea.setIcon(nonSelezionato);
                    break;
                }
            }
        } else {
            panel.setBackground(selezionato);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(selezionato);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(selezionato);
                        }
                    }
                } catch (Exception ex) {
                }
            }
            for (int i = 0; i < keyAree.length; i++) {
                String nomeTemp = (String) NomiAree.get(keyAree[i]);
                String nn = "";
                int ind = -1;
                ind = nomeTemp.indexOf("\n");
                if (ind != -1) {
                    nn = nomeTemp.substring(0, ind);
                    nomeTemp = nn;
                }
                if (nomeTemp.equalsIgnoreCase(nomeArea)) {
                    // The stored value is the name cut at the first newline, not the full
                    // configured name.
                    IndiciAreeSelezionate.put(keyAree[i], nomeTemp);
                    System.out.println(nomeTemp+" was added");
                    BoxArea.setIcon(Selezionato);
                    break;
                }
            }
        }

    }

    public void panelMouseEntered(java.awt.event.MouseEvent evt, javax.swing.JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);
        Color c = panel.getBackground();
        // Selected panels keep their colour while hovered, so the highlight never hides the
        // selection.
        if (!c.equals(entered) && !c.equals(selezionato)) {
            panel.setBackground(entered);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }
                } catch (Exception ex) {
                }

            }
        }
    }

    public void panelMouseExited(java.awt.event.MouseEvent evt, javax.swing.JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);

        Color c = panel.getBackground();
        // Selected panels are not reset on exit; only highlighted ones return to the exited
        // colour.
        if (!c.equals(exited) && !c.equals(selezionato)) {
            panel.setBackground(exited);
            Component[] comp = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(exited);
                try {
                    JPanel temp = (JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(exited);
                        }
                    }
                } catch (Exception ex) {
                }
                
            }
        }
    }


    /**
     * returns a LinkedHashMap with keys equals to the index of the selected areas
     * (i.e. the areas for whom the relative boxes are selected), and values equals to
     * the names of the selected areas
     *
     */
    public LinkedHashMap getAreeSelezionate() {
        // The field itself is returned, not a copy, so later clicks change the map the caller
        // holds.
        return IndiciAreeSelezionate;
    }

    /**
     * sets a LinkedHashMap with keys equals to the index of the selected areas
     * (i.e. the areas for whom the relative boxes are selected), and values equals to
     * the names of the selected areas
     *
     */
    public void setAreeSelezionate(LinkedHashMap indici) {
        // The map is kept by reference, so clicks add to and remove from the caller's map.
        this.IndiciAreeSelezionate = indici;
    }

    /**
     * Sets the lists of open inputs, SENSOR type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param contAperti - String containing the list of ID separated by !&&!
     */
    public void SetIngressiAperti_Sensore(String contAperti) {
        

        // The area count and keys are read once, so the whole update uses the same list of areas.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_sensore.values();
        Object keysIng[] = ingressiAperti_sensore.keySet().toArray();

        // values() is a live view of ingressiAperti_sensore, so removing every element of coll
        // from it leaves the map empty. keysIng is copied beforehand, so the IDs that were open
        // before are still known for the redraw below.
        ingressiAperti_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            // numeroAree must not exceed the number of area keys, or key[j] throws
            // ArrayIndexOutOfBoundsException; only the first numeroAree areas in key order are
            // checked.
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    // Area input maps are keyed by Integer while the open-input maps are keyed by
                    // String, hence the parse.
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());

                    }

                } catch (NullPointerException ex) {//the area has no associated inputs
                }
            }
        }
        // "!&&!" is used as a regular expression, but none of its characters is special, so the
        // split is on the literal text. An empty contAperti gives one empty element, and leading
        // or doubled separators give empty elements too, which the check below skips; trailing
        // separators are dropped. Example: "3!&&!!&&!7" gives "3", "", "7".
        String NuoviIngressiAperti[] = contAperti.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // Duplicates are checked on the ID text exactly as received, while the lookups below
            // go through Integer.parseInt, so "07" and "7" are kept as two entries for the same
            // input. A non-numeric ID throws NumberFormatException out of this method.
            if (!ingressiAperti_sensore.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_sensore.put(ID, nome);

                // There is no break, so an input tied to several areas redraws each of them, and
                // an area holding several new inputs is redrawn once per input.
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());

                        }

                    } catch (NullPointerException ex) {
                    }
                }

            }
        }
        
        

    }


    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        try {//Put the inputs to the not open state
            // The group maps are indexed by group number. An out-of-range numGruppo or a missing
            // map ends the method through the outer catch, leaving the open list as it was.
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

            // Only IDs of this group leave the open list; inputs reported open for other groups
            // stay. Example: with 4 and 9 open and only 4 in the group, 9 stays.
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_sensore.containsKey(keySet[ii].toString())) {
                    ingressiAperti_sensore.remove(keySet[ii].toString());

                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

            // A parse error here is swallowed by the outer catch; IDs added before the failing one
            // stay in the list.
            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_sensore.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_sensore.put(ID, nome);
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

        } catch (Exception ex) {//errors, e.g. a missing group map, are ignored
        }

    }

    /**
     * Sets the lists of open inputs, TAMPER type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param IngressiAperti - String containing the list of ID separated by !&&!
     */

    public void SetIngressiAperti_Tamper(String IngressiAperti) {
        

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_tamper.values();
        Object keysIng[] = ingressiAperti_tamper.keySet().toArray();
        // As in the sensor list, this empties the map after the key snapshot.
        ingressiAperti_tamper.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());

                    }

                } catch (NullPointerException ex) {
                }
            }
        }



        String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if (!ingressiAperti_tamper.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());

                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }

        }
      
    }
    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */

    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        try {

            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_tamper.containsKey(keySet[ii].toString())) {
                    ingressiAperti_tamper.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_tamper.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_tamper.put(ID, nome);

                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }

        } catch (Exception ex) {
        }

    }
/**
     * Sets the lists of open inputs, MASK type, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an open input belongs to an area, the custom row of that area is updated.
     * @param IngressiAperti - String containing the list of ID separated by !&&!
     */
    
    public void SetIngressiAperti_Mask(String IngressiAperti) {
        
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAperti_mask.values();
        Object keysIng[] = ingressiAperti_mask.keySet().toArray();
        // As in the sensor list, this empties the map after the key snapshot.
        ingressiAperti_mask.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previously open inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }

        
        String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");//nuove linee aperte
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if (!ingressiAperti_mask.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAperti_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                            
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }

        }
       
    }

    /**
     * method used to set the open inputs of a group if it is assigned to the central
     * @param numGruppo - number of the group
     * @param IngressiAperti - open inputs
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAperti) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

            // There is no enclosing try here: an out-of-range numGruppo, a missing group map or a
            // non-numeric ID propagates to the caller.
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object keySet[] = IngressiDelGruppo.keySet().toArray();
            for (int ii = 0; ii < keySet.length; ii++) {
                if (ingressiAperti_mask.containsKey(keySet[ii].toString())) {
                    ingressiAperti_mask.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }


            String NuoviIngressiAperti[] = IngressiAperti.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if (!ingressiAperti_mask.containsKey(ID) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiAperti_mask.put(ID, nome);
                    for (int j = 0; j < numeroAree; j++) {
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                this.aggiorna_customRowAree(nomeArea.toString());
                            }

                        } catch (NullPointerException ex) {
                        }
                    }
                }
            }
    }


    /**
     * Sets the lists of alarm state inputs, considering the lists of ID (separated by "!&&!") and the associated names.
     * If an alarm input belongs to an area, the custom row of that area is updated.
     * 
     * @param IngressiAllarme - String containing the list of ID separated by !&&!
     */
    public void SetIngressiAllarme_Sensore(String IngressiAllarme) {
        String ID = "";

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_sensore.values();
        Object keysIng[] = ingressiAllarme_sensore.keySet().toArray();
        // The alarm list is emptied and rebuilt on every call, like the open lists.
        ingressiAllarme_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {//redraw the rows of the areas holding the previous alarm inputs
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }

        String NuoviIngressiAperti[] = IngressiAllarme.split("!&&!");//nuove linee in allarme
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            ID = NuoviIngressiAperti[i];
            if (!ingressiAllarme_sensore.containsKey(ID) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

    }

    /**
     * Replaces only the sensor entries of one group. Inputs of group numGruppo are dropped first,
     * then every ID in IngressiAllarme is added. Entries from other groups stay, and an ID already
     * present is neither re-added nor refreshed. numGruppo must be a valid index of
     * getHashMapNomiIngressiInGruppi(), or an ArrayIndexOutOfBoundsException is thrown.
     */
    public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme){

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // Only the first numeroAree keys of getNomiAree(), in its iteration order, are visited by
        // the area loops. If numeroAree exceeds the number of keys, indexing key[j] throws
        // ArrayIndexOutOfBoundsException.
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_sensore.containsKey(keySet[ii].toString()))
            {
                // The entry is removed before its areas are refreshed, so each refresh happens
                // after the input has left the map.
                ingressiAllarme_sensore.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    // Controllo a quante aree è associato l'ingresso
                    try
                    {
                        // Group keys are turned into strings for the local map and parsed back to
                        // int for the area map. An area with no association map raises a
                        // NullPointerException, and the empty catch makes that mean "skip this
                        // area". An input linked to several areas refreshes each of them.
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))  ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        // split takes a regex, but "!&&!" has no special characters, so it splits on the literal
        // text. For example, "3!&&!7!&&!" gives ["3","7"] because trailing empties are dropped,
        // and "" gives [""], which the empty check below skips. A non-numeric piece throws
        // NumberFormatException, which is not caught, so pieces before it stay added.
        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            // An ID repeated in the string is handled once, because after the first copy
            // containsKey is true.
            if( !ingressiAllarme_sensore.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_sensore.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    // Controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) ) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }

    /**
     * Replaces the whole tamper set. Every previous entry is removed and the areas of those inputs
     * are refreshed; then the IDs in IngressiAllarme are added and their areas refreshed. An area
     * holding both an old and a new input is refreshed twice.
     */
    public void SetIngressiAllarme_Tamper(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_tamper.values();
        // The keys are copied before the map is emptied, because the refresh loop below still
        // needs the IDs that were removed.
        Object keysIng[] = ingressiAllarme_tamper.keySet().toArray();

        // coll is the live values view of this same map, so every value is found in it and the
        // call empties the map, nulls and duplicate values included.
        ingressiAllarme_tamper.values().removeAll(coll);

        for(int i = 0; i < keysIng.length; i++)
        {
            String id = keysIng[i].toString();

            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id)) )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            // After the map was emptied above, every distinct non-empty ID in the string is added
            // again, even if it was flagged before.
            if( !ingressiAllarme_tamper.containsKey(ID) && ! (NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }

    /**
     * Same group replacement as SetIngressiAllarme_Sensore_AssegnatoIlGruppo, applied to the
     * tamper map.
     */
    public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_tamper.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_tamper.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_tamper.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_tamper.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }

    /**
     * Same full replacement as SetIngressiAllarme_Tamper, applied to the mask map.
     */
    public void SetIngressiAllarme_Mask(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_mask.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiAllarme_mask.keySet().toArray();

        ingressiAllarme_mask.values().removeAll(coll);

        for(int i=0;i<keysIng.length;i++)
        {
            String id = keysIng[i].toString();

            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try
                {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id) ) )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_mask.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mask.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }
    }


    /**
     * Same group replacement as the sensor version, applied to the mask map. Inputs of other
     * groups keep their mask entries.
     */
    public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_mask.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_mask.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for( int i = 0; i < NuoviIngressiAperti.length; i++)
        {
            String ID = NuoviIngressiAperti[i];
            if( !ingressiAllarme_mask.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mask.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ) )
                        {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }
                }
            }
        }
    }

    /**
     * Same full replacement as SetIngressiAllarme_Tamper, applied to the missed-response map.
     */
    public void SetIngressiAllarme_MancataRisposta(String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiAllarme_mancataRisposta.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiAllarme_mancataRisposta.keySet().toArray();

        ingressiAllarme_mancataRisposta.values().removeAll(coll);

        for(int i = 0; i < keysIng.length; i++)
        {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++)
            {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                // controllo a quante aree è associato l'ingresso
                try
                {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))  )
                    {
                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAperti.length;i++)
        {
            String ID =NuoviIngressiAperti[i];
            if(!ingressiAllarme_mancataRisposta.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }


    /**
     * Same group replacement, applied to the missed-response map. numGruppo is first shifted to
     * another slot of getHashMapNomiIngressiInGruppi(), so callers pass the unshifted group
     * number.
     */
    public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiAllarme)
    {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Examples: 0 gives 10, 5 gives 15, 6 gives 24, 7 gives 25. Any negative value also takes
        // the +10 branch, so -1 gives 9. The shifted value must still be a valid array index.
        if(numGruppo<6)
        {
            numGruppo = numGruppo + 10;
        }
        else
        {
            numGruppo = numGruppo + 18;
        }

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

        // Controllo se ci sono equivalenti e li tolgo
        for(int ii = 0; ii < (keySet.length); ii++)
        {
            if(ingressiAllarme_mancataRisposta.containsKey(keySet[ii].toString()))
            {
                ingressiAllarme_mancataRisposta.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString())) ){
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    }
                    catch (NullPointerException ex)
                    {
                    }

                }
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAllarme = IngressiAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAllarme.length;i++)
        {
            String ID =NuoviIngressiAllarme[i];
            if(!ingressiAllarme_mancataRisposta.containsKey(ID) && ! (ID.equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try
                    {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }

    /**
     * Full replacement of the memory set for missed responses, with the same steps as
     * SetIngressiAllarme_MancataRisposta. It works on its own map, so the live missed-response set
     * is not touched.
     */
    public void SetIngressiMemAllarme_MancataRisposta(String IngressiMemAllarme){

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object key[] = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        Collection coll = ingressiMemAllarme_mancataRisposta.values();
        // Copied before emptying, so the areas of the removed inputs can still be refreshed.
        Object keysIng[] = ingressiMemAllarme_mancataRisposta.keySet().toArray();

        ingressiMemAllarme_mancataRisposta.values().removeAll(coll);

        for(int i=0;i<keysIng.length;i++){
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                //controllo a quante aree è associato l'ingresso
                try {
                    if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))  ){

                        aggiorna_customRowAree(nomeArea.toString());

                    }
                }
                catch (NullPointerException ex)
                {}
            }
        }

        // Continuo ad aggiungere i nuovi che sono
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");

        for(int i=0;i<NuoviIngressiAperti.length;i++)
        {
            String ID =NuoviIngressiAperti[i];
            if(!ingressiMemAllarme_mancataRisposta.containsKey(ID) && !(NuoviIngressiAperti[i].equalsIgnoreCase(""))  )
            {
                String nome = (String)ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mancataRisposta.put(ID, nome);
                for (int j = 0; j < numeroAree; j++)
                {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                    //controllo a quante aree è associato l'ingresso
                    try {
                        if( IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID) ))
                        {
                            aggiorna_customRowAree(nomeArea.toString());

                        }
                    }
                    catch (NullPointerException ex)
                    {}
                }
            }
        }
    }

    /**
     * Updates only the entries of the given group: its inputs currently listed are dropped and
     * their areas refreshed, then the IDs in the argument are added. Entries of other groups are
     * kept.
     */
    public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme per mancata risposta e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // key is indexed from 0 to numeroAree - 1, so the number of active areas must not exceed
        // the number of entries in getNomiAree, and only the first numeroAree areas in that map's
        // order are checked.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
            else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above: groups 0 to 5 become indices 10 to 15, and groups
        // from 6 up start at 24 (6 gives 24, 7 gives 25), so indices 16 to 23 are never reached
        // from here.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            // Group keys are turned into strings to match the String keys of this map. Inputs of
            // the group that are not currently listed cause no refresh.
            if (ingressiMemAllarme_mancataRisposta.containsKey (keySet[ii].toString ()) ){
                ingressiMemAllarme_mancataRisposta.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                // The entry is already removed when the rows are refreshed, so a refresh that
                // reads this map no longer sees it.
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        // This map is keyed by the ID as a String, while the area maps are keyed
                        // by Integer, hence the parse. Any NullPointerException here is swallowed,
                        // whether it comes from an area with no input map or from the row refresh,
                        // and the next area is checked. A non-numeric ID throws
                        // NumberFormatException, which is not caught.
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        // split takes a regular expression, but !&&! has no special characters, so it splits
        // literally: "3!&&!7" gives 3 and 7. An empty argument gives a single empty part, which is
        // skipped below. Trailing empty parts are dropped by split.
        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            // IDs already present are skipped, so an ID repeated in one message is added and
            // refreshed only once. An ID that is not a number throws at the parse below, before
            // put, and IDs earlier in the message stay added.
            if (ingressiMemAllarme_mancataRisposta.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get(Integer.parseInt(ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_mancataRisposta.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    // An area is refreshed once for each new input it contains, so one call can
                    // refresh the same area several times.
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressi_GuastoBatteria(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia

            Collection coll = ingressiGuasto_Batteria.values();
            Object[] keysIng = ingressiGuasto_Batteria.keySet().toArray();
            // values() is a live view of this same map, so removeAll given that view as argument
            // removes every entry. The keys are copied into keysIng first, otherwise the loop
            // below would have nothing left to refresh.
            ingressiGuasto_Batteria.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

            // Every area holding a dropped input is refreshed, even if that input is added back in
            // the step below.
            for (int i = 0; i < keysIng.length; i++){
                String id = keysIng[i].toString ();
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //do nothing;
                    }
                }
            }



        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            // Same rule as in the other setters: empty parts and IDs already added from this
            // message are skipped.
            if (ingressiGuasto_Batteria.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID))) {
                        aggiorna_customRowAree (nomeArea.toString ());
                    }
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Like SetIngressi_GuastoBatteria, but only the listed inputs of the given group are dropped
     * first; entries of other groups stay.
     */
    public void SetIngressi_GuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
            else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above with the same rule: 0 to 5 become 10 to 15, 6 becomes
        // 24, 7 becomes 25.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiGuasto_Batteria.containsKey (keySet[ii].toString ()) ){
                ingressiGuasto_Batteria.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiGuasto_Batteria.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole memory set: every current entry is dropped and its areas refreshed, then
     * the IDs in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressi_MemGuastoBatteria(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia

            Collection coll = ingressiMemGuasto_Batteria.values();
            Object[] keysIng = ingressiMemGuasto_Batteria.keySet().toArray();
            // Empties the map through its own values view; keysIng was copied just before, so the
            // dropped IDs are still known.
            ingressiMemGuasto_Batteria.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

            for (int i = 0; i < keysIng.length; i++){
                String id = keysIng[i].toString ();
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //do nothing;
                    }
                }
            }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemGuasto_Batteria.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID))) {
                        aggiorna_customRowAree (nomeArea.toString ());
                    }
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Only the listed inputs of the given group are dropped before the new IDs are added; entries
     * of other groups stay.
     */
    public void SetIngressi_MemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di guasto batteria e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        //converte il numero del gruppo nell'indice del vettore degli ingressi per gruppo
        if (numGruppo < 6) numGruppo += 10;
        else numGruppo = (numGruppo-6) + 24;
        // numGruppo was remapped just above with the same rule: 0 to 5 become 10 to 15, 6 becomes
        // 24, 7 becomes 25.
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiMemGuasto_Batteria.containsKey (keySet[ii].toString ()) ){
                ingressiMemGuasto_Batteria.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemGuasto_Batteria.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemGuasto_Batteria.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressiMemAllarme_Sensore(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme sensore e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        Collection coll = ingressiMemAllarme_sensore.values();
        Object[] keysIng = ingressiMemAllarme_sensore.keySet().toArray();
        // Empties the map through its own values view; keysIng was copied just before, so the
        // dropped IDs are still known.
        ingressiMemAllarme_sensore.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

        for (int i = 0; i < keysIng.length; i++){
            String id = keysIng[i].toString ();
            for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //do nothing;
                }
            }
        }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_sensore.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_sensore.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Only the listed inputs of the given group are dropped before the new IDs are added; entries
     * of other groups stay.
     */
    public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {  //richiamato quando si ha a che fare con un gruppo a cui è stato assegnato un numero
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme sensore e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi ()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet ().toArray();
        for (int ii = 0; ii < keySet.length; ii++){ //per ogni ingresso del gruppo
            if (ingressiMemAllarme_sensore.containsKey (keySet[ii].toString ()) ){
                ingressiMemAllarme_sensore.remove (keySet[ii].toString ()); //rimuovi dalla lista e aggiorna gli indicatori relativi a quell'ingresso
                for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (keySet[ii].toString ())))
                            aggiorna_customRowAree (nomeArea.toString ());
                    }catch (NullPointerException npe){
                        //non fare nulla
                    }
                }
            }
        }

        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_sensore.containsKey (ID) || ID.equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_sensore.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }

    /**
     * Replaces the whole set: every current entry is dropped and its areas refreshed, then the IDs
     * in the argument are added. An empty argument leaves the map empty.
     */
    public void SetIngressiMemAllarme_Tamper(String IngressiMemAllarme) {
        //aggiorna la LinkedHashMap degli ingressi in memoria di allarme tamper e le righe delle aree coinvolte

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();    //ID delle aree

        //parte pulizia
        Collection coll = ingressiMemAllarme_tamper.values();
        Object[] keysIng = ingressiMemAllarme_tamper.keySet().toArray();
        // Empties the map through its own values view; keysIng was copied just before, so the
        // dropped IDs are still known.
        ingressiMemAllarme_tamper.values().removeAll(coll); //in tutti i casi devo fare un reset di tutto

        for (int i = 0; i < keysIng.length; i++){
            String id = keysIng[i].toString ();
            for (int j = 0; j < numeroAree; j++) { //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get (nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt(id)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //do nothing;
                }
            }
        }




        //parte aggiunta
        String[] NuoviIngressiAperti = IngressiMemAllarme.split ("!&&!"); //può contenere uno o più ID degli ingressi

        for (int i = 0; i < NuoviIngressiAperti.length; i++){ //per ogni nuovo ingresso
            String ID = NuoviIngressiAperti[i];
            if (ingressiMemAllarme_tamper.containsKey (ID) || NuoviIngressiAperti[i].equalsIgnoreCase ("")) continue;
            String nome = (String) ConfigurazioneCentrale.getNomiIngressi ().get (Integer.parseInt (ID)); //riconduco il nome dell'ingresso
            ingressiMemAllarme_tamper.put (ID, nome);
            for (int j = 0; j < numeroAree; j++){ //per ogni area del centro
                Object nomeArea = ConfigurazioneCentrale.getNomiAree ().get (key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree ().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey (Integer.parseInt (ID)))
                        aggiorna_customRowAree (nomeArea.toString ());
                }catch (NullPointerException npe){
                    //non fare nulla
                }
            }
        }
    }
    private LinkedHashMap<String, String> ingressiEsclusi_sensore = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> ingressiAutoEsclusi_sensore = new LinkedHashMap<String, String>();
    /**
     * Key and value are both the peripheral string as received, so the values double as the list
     * of open peripherals.
     */
    private LinkedHashMap<String, String> perifericheAperte_tamper = new LinkedHashMap<String, String>();

    /**
     * Updates tamper alarm memory for group numGruppo only: the group's inputs are removed, then
     * the listed IDs are added, and inputs of other groups keep their entries. IngressiMemAllarme
     * holds IDs joined by "!&&!", for example "12!&&!7". numGruppo must be a valid index of
     * getHashMapNomiIngressiInGruppi().
     */
    public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // Only the first numeroAree keys of getNomiAree are visited, so numeroAree must not exceed
        // that map's size or key[j] throws.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DI MEMORIA DI ALLARME GLI INGRESSI DEL GRUPPO, SE ESISTONO
        for (int ii = 0; ii < keySet.length; ii++) {
            // Removal runs before adding, so group inputs still in the new list come back in the
            // second loop and the others stay removed. Each area row is refreshed after the map
            // changes, so it reads the updated state.
            if (ingressiMemAllarme_tamper.containsKey(keySet[ii].toString())) {
                ingressiMemAllarme_tamper.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    // A NullPointerException means the area has no map of inputs or a null name,
                    // and that area is skipped.
                    try {
                        // Area maps are keyed by Integer, so the string ID is parsed. A
                        // non-numeric ID throws NumberFormatException, which this catch does not
                        // stop.
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        // An empty string splits into one empty element, which is skipped below. Trailing
        // separators produce no elements.
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // The containsKey guard means a duplicate ID in the list is added and refreshes its
            // areas only once.
            if ((!ingressiMemAllarme_tamper.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_tamper.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            // An area can be refreshed several times in one call, once for each
                            // matching input.
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }

    /**
     * Replaces the whole mask memory with the listed IDs: every earlier entry is dropped, its
     * areas are refreshed, then the new IDs are added.
     */
    public void SetIngressiMemAllarme_Mask(String IngressiMemAllarme) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // coll is the live value view of this same map, so every value matches it and the map ends
        // empty.
        Collection coll = ingressiMemAllarme_mask.values();
        // The keys are copied before the map is emptied; without the copy the areas that held them
        // could not be refreshed.
        Object[] keysIng = ingressiMemAllarme_mask.keySet().toArray();
        ingressiMemAllarme_mask.values().removeAll(coll);

        // AGGIORNO AREA CHE CONTIENE GLI INGRESSI CHE PRIMA ERANO APERTI
        for (int i = 0; i
                < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j
                    < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j

        }

        // AGGIUNGO I NUOVI INGRESSI APERTI
        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // A duplicate or empty ID adds nothing and triggers no refresh.
            if ((!ingressiMemAllarme_mask.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Same rules as the tamper group setter, applied to mask memory: only the inputs of group
     * numGruppo are cleared before the new list is added.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme) {

        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DI MEMORIA DI ALLARME GLI INGRESSI DEL GRUPPO, SE ESISTONO
        for (int ii = 0; ii < keySet.length; ii++) {
            // The group's inputs are removed before the listed ones are re-added, so inputs still
            // reported stay in the map.
            if (ingressiMemAllarme_mask.containsKey(keySet[ii].toString())) {
                ingressiMemAllarme_mask.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        String[] NuoviIngressiAperti = IngressiMemAllarme.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiMemAllarme_mask.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiMemAllarme_mask.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }

    }
    // SENSORI ESCLUSI

    public void SetIngressiEsclusi_Sensore(String IngressiEsclusi) {
        // Replaces the whole set of excluded inputs with the listed IDs and refreshes areas both
        // for the old entries and for the new ones.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = ingressiEsclusi_sensore.values();
        Object[] keysIng = ingressiEsclusi_sensore.keySet().toArray();
        // The value view matches itself in full, so this empties the map after keysIng has kept
        // the old IDs.
        ingressiEsclusi_sensore.values().removeAll(coll);

        // AGGIORNO AREA CHE PRIMA CONTENEVA SENSORI ESCLUSI
        for (int i = 0; i < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO I SENSORI ATTUALMENTE ESCLUSI
        String[] NuoviIngressiAperti = IngressiEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiEsclusi_sensore.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Any exception here, such as a bad group index or a non-numeric ID, silently ends the update.
     * Entries already removed or added stay as they are, and any remaining areas are not
     * refreshed.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        try {
            LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            Object[] keySet = IngressiDelGruppo.keySet().toArray();

// TOLGO DALLA LISTA DEGLI INGRESSI ESCLUSI GLI INGRESSI DEL GRUPPO, SE ESISTONO
            for (int ii = 0; ii < keySet.length; ii++) {
                // Only the group's inputs leave the map; excluded inputs of other groups keep
                // their entries.
                if (ingressiEsclusi_sensore.containsKey(keySet[ii].toString())) {
                    ingressiEsclusi_sensore.remove(keySet[ii].toString());
                    for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                                aggiorna_customRowAree(nomeArea.toString());
                            }
                        } catch (NullPointerException ex) {
                        }
                    }//for j
                }
            }
            String[] NuoviIngressiAperti = IngressiEsclusi.split("!&&!");
            for (int i = 0; i < NuoviIngressiAperti.length; i++) {
                String ID = NuoviIngressiAperti[i];
                if ((!ingressiEsclusi_sensore.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                    String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                    ingressiEsclusi_sensore.put(ID, nome);

                    for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                        Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                        LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                        try {
                            if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                                aggiorna_customRowAree(nomeArea.toString());
                            }
                        } catch (NullPointerException ex) {
                        }
                    }//for j

                }
            }

        } catch (Exception ex) {
        }
    }

    // SENSORI AUTOESCLUSI
    public void SetIngressiAutoEsclusi_Sensore(String IngressiAutoEsclusi) {
        // Replaces the whole set of auto-excluded inputs; the old IDs are kept in keysIng so their
        // areas can be refreshed after the map is emptied.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // AGGIORNO AREA CHE PRIMA CONTENEVA I SENSORI AUTOESCLUSI
        Collection coll = ingressiAutoEsclusi_sensore.values();
        Object[] keysIng = ingressiAutoEsclusi_sensore.keySet().toArray();
        // coll is this map's own value view, so every entry is removed.
        ingressiAutoEsclusi_sensore.values().removeAll(coll);

        for (int i = 0; i < keysIng.length; i++) {
            String id = keysIng[i].toString();
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                try {
                    if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(id))) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO I NUOVI SENSORI AUTOESCLUSI
        String[] NuoviIngressiAperti = IngressiAutoEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            // An empty or already present ID is skipped.
            if ((!ingressiAutoEsclusi_sensore.containsKey(ID)) && !NuoviIngressiAperti[i].equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAutoEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j

            }
        }
    }

    /**
     * Unlike the excluded-input group setter, nothing here catches exceptions, so a bad group
     * index or a non-numeric ID reaches the caller with the map partly updated.
     */
    public void SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiAutoEsclusi) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        Object[] keySet = IngressiDelGruppo.keySet().toArray();
        for (int ii = 0; ii < keySet.length; ii++) {
            // Only inputs of group numGruppo are removed; the listed IDs are then added back
            // below.
            if (ingressiAutoEsclusi_sensore.containsKey(keySet[ii].toString())) {
                ingressiAutoEsclusi_sensore.remove(keySet[ii].toString());
                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(keySet[ii].toString()))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        String[] NuoviIngressiAperti = IngressiAutoEsclusi.split("!&&!");
        for (int i = 0; i < NuoviIngressiAperti.length; i++) {
            String ID = NuoviIngressiAperti[i];
            if ((!ingressiAutoEsclusi_sensore.containsKey(ID)) && !ID.equalsIgnoreCase("")) {
                String nome = (String) ConfigurazioneCentrale.getNomiIngressi().get(Integer.parseInt(ID));
                ingressiAutoEsclusi_sensore.put(ID, nome);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                    try {
                        if (IngressiAssociatiArea_iesima.containsKey(Integer.parseInt(ID))) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }
    }

    /**
     * Replaces the whole set of peripherals with an open tamper. Peripherals are compared as
     * strings, with no number parsing.
     */
    public void SetPerifericheAperte_Tamper(String perifericheAperte) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAperte_tamper.values();
        // Values equal keys in this map, so copying the values keeps the old peripherals before
        // the map is emptied.
        Object[] values = perifericheAperte_tamper.values().toArray();
        perifericheAperte_tamper.values().removeAll(coll);

        // AGGIORNO LE AREE CHE PRIMA CONTENEVANO IL SENSORE TAMPER APERTO
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    // Peripherals are looked up among the values of the area map, not its keys.
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }//for j
        }

        // AGGIUNGO LE NUOVE PERIFERICHE APERTE DI TAMPER
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            // An empty element from the split, or a peripheral already present, is skipped.
            if ((!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i])) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAperte[i])) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }

    public void SetPerifericheAperte_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAperte) {
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();


        // The group's peripherals are the values of its map; they are compared with the keys of
        // perifericheAperte_tamper.
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // The loop runs size() times, which equals valueSet.length because both come from the same
        // map.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAperte_tamper.containsKey(valueSet[ii].toString())) {
                // Only the group's peripherals are removed; open peripherals of other groups stay.
                perifericheAperte_tamper.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

        // AGGIUNGO LE NUOVE PERIFERICHE APERTE DI TAMPER
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            // Peripherals still reported for the group return here after the removal above, so the
            // area rows show them again.
            if ((!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i])) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);

                for (int j = 0; j < numeroAree; j++) { //ciclo sulle aree
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAperte[i])) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }//for j
            }
        }

    }

    /**
     * Each map stores the peripheral name as both key and value. The key serves the duplicate
     * check, and the values are what gets snapshotted and matched against the areas. Insertion
     * order decides the order of the refresh calls when a map is cleared.
     */
    private LinkedHashMap<String, String> perifericheAllarme_tamper = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_tamperSW = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_comunicazione = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheAllarme_jammer = new LinkedHashMap<>();
    /**
     * The memory maps are separate from the live alarm maps of the same kind, so setting one list
     * never touches the other.
     */
    private LinkedHashMap<String, String> perifericheMemAllarme_jammer = new LinkedHashMap<>();
    private LinkedHashMap<String, String> perifericheMemAllarme_tamper = new LinkedHashMap<>();

    /**
     * Replaces the whole jammer set with the names in perifericheAllarme. The areas of both the
     * dropped and the new peripherals are refreshed, so a peripheral present in both the old and
     * the new list has its areas refreshed twice.
     */
    public void SetPerifericheAllarme_Jammer(String perifericheAllarme) {

        // This count, not the size of the area-name map, decides how many areas each peripheral is
        // matched against.
        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_jammer.values();
        // The snapshot has to be taken before the next line empties the map. coll is a live view
        // and is empty once that line runs, and the loop below walks this copy to refresh the
        // areas of the peripherals that were dropped.
        Object[] values = this.perifericheAllarme_jammer.values().toArray();

        // Removing the live view from itself empties the map, so each call replaces the previous
        // list rather than merging with it. The area refresh calls below run only after the map is
        // already empty.
        this.perifericheAllarme_jammer.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                // Only the first numeroAree keys of getNomiAree are visited, in the order its
                // keySet returns them. An area is refreshed once for each matching peripheral, so
                // an area holding three changed peripherals is refreshed three times.
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                // An area with no entry in the association map gives null above. The
                // NullPointerException is swallowed, so that area is skipped and the remaining
                // areas are still checked.
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }
        // The list arrives as names joined by "!&&!". For "P1!&&!P2!&&!P1" the split gives three
        // items, and P1 is added once. Its second occurrence fails the containsKey check, so its
        // areas are refreshed only once for it. An empty argument gives one empty item, which is
        // skipped, so the map stays empty. A null argument throws here, after the map has already
        // been emptied.
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // The equalsIgnoreCase("") test excludes only empty items. A name made of blanks is
            // kept as it is.
            if (perifericheAllarme_jammer.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_jammer.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    // The match is on the map's values, so a peripheral counts as belonging to an
                    // area only if its exact name, case included, is stored there as a value.
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the tamper set.
     */
    public void SetPerifericheAllarme_Tamper(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_tamper.values();
        Object[] values = this.perifericheAllarme_tamper.values().toArray();

        this.perifericheAllarme_tamper.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Updates the tamper set for one group. Members of group numGruppo are dropped first, then the
     * listed names are added.
     */
    public void SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // This lookup is outside any try, so the entry at numGruppo must exist and be non-null.
        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // Only members of the given group are removed, and only those that were actually in the
        // set trigger an area refresh. Peripherals of other groups keep their state, so this
        // method merges with the current set rather than replacing it.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamper.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_tamper.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        // The names added here are not checked against the group just cleared. Any listed name
        // goes into the set, with the same empty-item and duplicate rules as the replace-all
        // setters.
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the TamperSW set.
     */
    public void SetPerifericheAllarme_TamperSW(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_tamperSW.values();
        Object[] values = this.perifericheAllarme_tamperSW.values().toArray();

        this.perifericheAllarme_tamperSW.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Group variant for the TamperSW set. It works like the tamper group method except for the
     * index offset below.
     */
    public void SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // TamperSW groups are read 8 slots past the index passed in. For example, numGruppo 2
        // reads entry 10, so numGruppo + 8 must be a valid index into the group array.
        int numGruppo1 = numGruppo + 8;

        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamperSW.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_tamperSW.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all rule as the jammer setter, applied to the communication set.
     */
    public void SetPerifericheAllarme_Comunicazione(String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheAllarme_comunicazione.values();
        Object[] values = this.perifericheAllarme_comunicazione.values().toArray();

        this.perifericheAllarme_comunicazione.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Group variant for the communication set. It uses numGruppo without an offset, like the
     * tamper group method.
     */
    public void SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // As in the tamper group method, this lookup is outside any try, so the entry at numGruppo
        // must exist and be non-null.
        LinkedHashMap PerifericheDelGruppo = this.ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_comunicazione.containsKey(valueSet[ii].toString()) == true) {
                perifericheAllarme_comunicazione.remove(valueSet[ii].toString());

                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) == false && NuovePerifericheAllarme[i].equalsIgnoreCase("") == false) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Replace-all setter for the jammer memory set. The live jammer set is left as it is.
     */
    public void SetPerifericheMemAllarme_Jammer(String perifericheMemAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in memoria d'allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheMemAllarme_jammer.values();
        Object[] values = this.perifericheMemAllarme_jammer.values().toArray();

        this.perifericheMemAllarme_jammer.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }
        String NuovePerifericheMemAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
            if (perifericheMemAllarme_jammer.containsKey(NuovePerifericheMemAllarme[i]) == false && NuovePerifericheMemAllarme[i].equalsIgnoreCase("") == false) {
                perifericheMemAllarme_jammer.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Replace-all setter for the tamper memory set. The live tamper set is left as it is.
     */
    public void SetPerifericheMemAllarme_Tamper(String perifericheMemAllarme) {

        int numeroAree = this.ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = this.ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //svuoto le periferiche in memoria d'allarme e aggiorno le aree a cui appartenevano
        Collection coll = this.perifericheMemAllarme_tamper.values();
        Object[] values = this.perifericheMemAllarme_tamper.values().toArray();

        this.perifericheMemAllarme_tamper.values().removeAll(coll);

        for (int i = 0; i < values.length; i++) {
            Object periferica = (Object) values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        this.aggiorna_customRowAree(nomeArea.toString());
                    }

                } catch (NullPointerException ex) {
                }
            }
        }
        String NuovePerifericheMemAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
            if (perifericheMemAllarme_tamper.containsKey(NuovePerifericheMemAllarme[i]) == false && NuovePerifericheMemAllarme[i].equalsIgnoreCase("") == false) {
                perifericheMemAllarme_tamper.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                //trovo nome area
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = this.ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) this.ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())) {
                            this.aggiorna_customRowAree(nomeArea.toString());
                        }

                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }
	private LinkedHashMap<String, String> perifericheMemAllarme_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheMemAllarme_comunicazione = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_batteria = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_rete = new LinkedHashMap<String, String>();
	
	
	
	/**
	 * Replaces the tamper memory for one group only. Group members present in the map are removed
	 * and their areas refreshed, then the new names are added. Periferiche outside the group keep
	 * their state. numGruppo must be a valid index into getHashMapNomiPerifericheInGruppi, and a
	 * null string throws at split.
	 */
	public void SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			// Membership is matched on the group's values, so the periferica names are expected
			// there, not in its keys.
			if(perifericheMemAllarme_tamper.containsKey(valueSet[ii].toString())){
				perifericheMemAllarme_tamper.remove(valueSet[ii].toString());
				// Only the first numeroAree keys of getNomiAree are checked, in their iteration
				// order. getNumeroAreeAttive must not exceed the number of names, or key[j] throws
				// ArrayIndexOutOfBoundsException.
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					// The NullPointerException is swallowed when an area has no entry in the
					// association map, so such an area is skipped rather than stopping the loop
					// for the remaining areas.
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());				
						}
					} catch(NullPointerException ex) {
					} 
				}  //fine for j
			}
		}
		
		// Names are separated by "!&&!". "A!&&!!&&!B" splits into "A", "" and "B". The empty piece
		// is skipped by the check below, and an empty input adds nothing.
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			// A name is added and its areas refreshed only once, even if it appears twice in the
			// input or is already held.
			if(!perifericheMemAllarme_tamper.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamper.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                // The refresh runs after the put, so the map already holds the new name when the
                // area row is updated.
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	 
	/**
	 * Full replace of the SW tamper memory. First every held name is dropped and its areas
	 * refreshed, then the names in the new string are added.
	 */
	public void SetPerifericheMemAllarme_SW(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheMemAllarme_tamperSW.values();
		Object[] values = perifericheMemAllarme_tamperSW.values().toArray();
		// Empties the whole map, so every call replaces the previous set instead of merging with
		// it. The values were copied into the array just before, so the loop below can still
		// refresh the areas of the names that were dropped.
		perifericheMemAllarme_tamperSW.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				}		
			}  //fine for j
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamperSW.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);     		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	/**
	 * Same as the group tamper setter, applied to perifericheMemAllarme_tamperSW with the shifted
	 * group index below.
	 */
	public void SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		// The SW groups are looked up eight slots further along the array from
		// getHashMapNomiPerifericheInGruppi than in the other group setters, so group 2 reads
		// index 10. The shifted index must still fall inside the array.
		numGruppo=numGruppo+8;
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheMemAllarme_tamperSW.containsKey(valueSet[ii].toString())){
				perifericheMemAllarme_tamperSW.remove(valueSet[ii].toString());	
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);	
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					} 
				} //fine for j
			}
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_tamperSW.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);			
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	
	}
	
	/**
	 * Full replace of the communication memory. Everything held is dropped and refreshed, then the
	 * new names are added.
	 */
	public void SetPerifericheMemAllarme_Comunicazione(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheMemAllarme_comunicazione.values();
		Object[] values = perifericheMemAllarme_comunicazione.values().toArray();
		perifericheMemAllarme_comunicazione.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			//prendo nome di ogni area
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				}		
			}  //fine for j
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");	
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}

	
	
	/**
	 * Replaces the communication memory only for the members of group numGruppo. Other names in
	 * the map are left as they are.
	 */
	public void SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheMemAllarme_comunicazione.containsKey(valueSet[ii].toString())){	
				perifericheMemAllarme_comunicazione.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);				
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					} 
				} //fine for j
			}
		}
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	/**
	 * Unlike the other setters, this one only adds names. Entries already in
	 * perifericheMemAllarme_comunicazione are kept and their areas are not refreshed again.
	 */
	public void setPerifericheMemAllarme_Comunicazione_generale(String perifericheMemAllarme){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		String[] NuovePerifericheMemAllarme = perifericheMemAllarme.split("!&&!");
		for (int i = 0; i < NuovePerifericheMemAllarme.length; i++) {
			if(!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheMemAllarme[i]) && ! NuovePerifericheMemAllarme[i].equalsIgnoreCase("")){
				perifericheMemAllarme_comunicazione.put(NuovePerifericheMemAllarme[i], NuovePerifericheMemAllarme[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemAllarme[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	
	
	
	/**
	 * Full replace of the battery faults. Names no longer reported still get their areas
	 * refreshed, because they are taken from the array copy made before the map is emptied.
	 */
	public void SetPerifericheGuaste_batteria(String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheGuaste_batteria.values();
		Object[] values = perifericheGuaste_batteria.values().toArray();
		perifericheGuaste_batteria.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				} 			
			} //fine for j
		}
		
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);				
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}

	
	/**
	 * Battery faults for one group. Members of the group are removed and refreshed first, then the
	 * new names are added, so a name that is removed and then reported again refreshes its areas
	 * twice.
	 */
	public void SetPerifericheGuaste_batteria_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		
		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(perifericheGuaste_batteria.containsKey(valueSet[ii].toString())){
				perifericheGuaste_batteria.remove(valueSet[ii].toString());	
				for (int j=0; j<numeroAree; j++){	
					Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);	
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());			
						}
					} catch(NullPointerException ex) {
					}
				} //fine for j
			}
		}
		
		
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(! perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]); //inserire
				
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	
	
	}
	
	/**
	 * Full replace of the mains faults, following the same clear, refresh and add order as the
	 * other full setters.
	 */
	public void SetPerifericheGuaste_rete(String perifericheGuaste){
		
		int numeroAree=ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
		Collection coll = perifericheGuaste_rete.values();
		Object[] values = perifericheGuaste_rete.values().toArray();
		perifericheGuaste_rete.values().removeAll(coll);
		
		for(int i =0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++){	
				Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());			
					}
				} catch(NullPointerException ex) {
				} 			
			} //fine for j
		}
		
		// As in the other setters, empty pieces from a leading or doubled separator are ignored.
		// Trailing separators produce no pieces at all.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");

		for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
			if(! perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && ! NuovePerifericheGuaste[i].equalsIgnoreCase("")){
				perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				
                for (int j=0; j<numeroAree; j++){	
        			Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);		
        			LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
        			try {
        				if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
            				aggiorna_customRowAree(nomeArea.toString());			
            			}
            		} catch(NullPointerException ex) {
            		} 
        		}
			}
		}
	}
	/**
	 * Serves fuse 1. Both SetPerifericheGuaste_fusibile1 and
	 * SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo change it, so a full replace from one
	 * discards what the other added.
	 */
	private LinkedHashMap<String, String> perifericheGuaste_fusibile = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile2 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile3 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheGuaste_fusibile4 = new LinkedHashMap<String, String>();
	
	// ####################################################################################################################		
	public void SetPerifericheGuaste_rete_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Replaces the network faults of group numGruppo only. Faults of other groups stay.
		// Example: map {A,B,C}, group holds A and B, input "B!&&!D". A and B are removed and their
		// areas updated. Then B and D are added and their areas updated, leaving {C,B,D}.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		// Only the first numeroAree keys of getNomiAree, in map order, are visited. numeroAree
		// must not exceed the number of keys, or key[j] throws ArrayIndexOutOfBoundsException.
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		// numGruppo must be a valid index into the group array. The group's values are the
		// peripheral names matched against the keys of perifericheGuaste_rete.
		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		// A peripheral of the group that is not in the map triggers no update.
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_rete.containsKey(valueSet[ii].toString())){ 
				// The entry is removed before the areas are updated, so any read of this map
				// during the update already sees it gone.
				this.perifericheGuaste_rete.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					// An area with no entry in getHashMapPerifericheAssociateAdAree yields null.
					// The catch below then skips that area only.
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);					
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		// The separator contains no regex metacharacters, so it splits literally. Trailing empty
		// tokens are dropped by split. Leading or inner ones remain and are skipped below. A null
		// argument throws NullPointerException here, after the group's removals are already done.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			// Empty tokens are skipped. Repeats are skipped too, so "A!&&!B!&&!!&&!A" adds A and B
			// once each. Matching is exact, so " A" and "A" are different peripherals.
			if(!this.perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				// Put precedes the area loop, for the same reason as the removal above. An area is
				// updated once per peripheral it contains, so it can be updated several times in
				// one call.
				this.perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile1 (String perifericheGuaste) {
		// Replaces the whole fuse 1 fault set, regardless of group. Every previously faulty
		// peripheral has its areas updated, then every new one does. A peripheral present before
		// and after is updated twice.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		// coll is a live view of the map's values. It empties together with the map.
		coll = this.perifericheGuaste_fusibile.values();
		// The values are copied to an array first. After the next line clears the map, the view
		// has nothing left to iterate.
		values = this.perifericheGuaste_fusibile.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		// Removing the view's own contents from itself empties the map.
		this.perifericheGuaste_fusibile.values().removeAll(coll);
	
		// The map is already empty while these updates run.
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		// Same parsing rules as in SetPerifericheGuaste_rete_AssegnatoIlGruppo. An empty string
		// adds nothing, so the call just clears fuse 1.
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); // qui abbiamo le nuove guaste da processare
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 1 faults. It behaves like
		// SetPerifericheGuaste_rete_AssegnatoIlGruppo, but on perifericheGuaste_fusibile.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile2 (String perifericheGuaste) {
		// Full replace of fuse 2 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1, on its own map.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile2.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile2.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile2.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 2 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile2.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile2.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile3 (String perifericheGuaste) {
		// Full replace of fuse 3 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile3.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile3.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile3.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 3 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile3.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile3.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile4 (String perifericheGuaste) {
		// Full replace of fuse 4 faults. It follows the same steps as
		// SetPerifericheGuaste_fusibile1.
		int numeroAree;
		Object[] key;
		Collection coll;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		Object[] values;
		Object periferica;
		Object nomeArea;
		
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY
		
		coll = this.perifericheGuaste_fusibile4.values();
		// The copy must precede the clear on the next line, as in fuse 1.
		values = this.perifericheGuaste_fusibile4.values().toArray();  // ELIMINA LE GUASTE DI QUESTO FUSIBILE
		this.perifericheGuaste_fusibile4.values().removeAll(coll);
	
		for(int i=0; i < values.length; i++){	
			 periferica = values[i];
			 for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
				nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
				PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
				try {
					if(PerifericheAssociatiArea_iesima.containsValue(periferica.toString())){
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch(NullPointerException ex) {
					// Non fare nulla caso area senza periferiche
				}
			}
		}	
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!"); 
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}	
				}
			}
		}
	}
	// ####################################################################################################################		
	public void SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo (int numGruppo, String perifericheGuaste) {
		// Group-limited replace of fuse 4 faults. The rules match the network variant.
		int numeroAree;
		Object[] key;
		Object nomeArea;
		LinkedHashMap PerifericheAssociatiArea_iesima;
		LinkedHashMap PerifericheDelGruppo;
		Object[] valueSet;
			
		numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();  // RECUPERA LE KEY

		PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		valueSet = PerifericheDelGruppo.values().toArray();
		for(int ii=0; ii<PerifericheDelGruppo.size(); ii++){
			if(this.perifericheGuaste_fusibile4.containsKey(valueSet[ii].toString())){ 
				this.perifericheGuaste_fusibile4.remove(valueSet[ii].toString());
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}
				}
			}
		}
		String[] NuovePerifericheGuaste = perifericheGuaste.split("!&&!");
		for(int i=0;i<NuovePerifericheGuaste.length;i++) {
			if(!this.perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
				this.perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);	
				for (int j=0;j<numeroAree;j++) { // PROCESSO OGNI AREA
					nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
					PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);	
					try {
						if(PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheGuaste[i].toString())){
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch(NullPointerException ex) {
						// Non fare nulla caso area senza periferiche
					}	
				}
			}
		}
	}
	/**
	 * Variabili che contengono le liste periferiche guaste
	 * La chiave e il valore contengono entrambi l'identificativo della periferica guasta
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_batteria = new LinkedHashMap<String,String>();
	/**
	 * Same key-equals-value rule as the battery map. LinkedHashMap keeps devices in the order they
	 * were first added.
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_rete = new LinkedHashMap<String,String>();
	/**
	 * Filled by SetPerifericheMemGuaste_fusibile1 and its group variant, even though its own name
	 * carries no number.
	 */
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile = new LinkedHashMap<String,String>();
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile2 = new LinkedHashMap<String,String>();
	private LinkedHashMap<String,String> perifericheMemGuaste_fusibile3 = new LinkedHashMap<String,String>();
	
	/*---------------------------------------------------------------------------------------------------
	 * Serie di metodi per settare gli allarmi in memoria delle periferiche in base 
	 * al gruppo periferiche associate invece che alla stanza d'appartenenza delle periferiche
	 * -------------------------------------------------------------------------------------------------*/
	
	public void SetPerifericheMemGuaste_batteria(String perifericheMemGuaste) {
		
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		// Replaces the whole battery fault set with the devices listed in perifericheMemGuaste,
		// separated by "!&&!". Only the first numeroAree keys of getNomiAree are visited, in its
		// iteration order, so numeroAree must not exceed the key count or key[j] throws
		// ArrayIndexOutOfBoundsException.
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_batteria.values();
		// The snapshot must be taken before the map is emptied, because the loop below needs the
		// old devices to refresh the areas that showed them.
		Object[] values = perifericheMemGuaste_batteria.values().toArray();
		// coll is the live view of this same map, so removeAll empties
		// perifericheMemGuaste_batteria completely.
		perifericheMemGuaste_batteria.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				// The device map of an area is looked up by the area name returned for key[j], not
				// by the key itself.
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					// A null device map for an area lands in the catch, and so does any
					// NullPointerException thrown by aggiorna_customRowAree. Both are ignored and
					// the loop goes on with the next area.
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						// An area is refreshed once per matching device, so an area that held
						// three old faults is refreshed three times.
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			// split takes a regular expression, but "!" and "&" have no special meaning there, so
			// the separator is matched literally. For example, "P1!&&!P2!&&!" gives ["P1", "P2"],
			// since trailing empty strings are dropped. An empty input gives [""], which the check
			// below skips.
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					// Key and value both hold the id, so containsKey is the membership test, and a
					// device repeated in the input is added and refreshed only once. Because the
					// map was emptied above, a device present both before and after this call
					// refreshes its areas twice: once while clearing and once here.
					perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
			
	}	
	
	/**
	 * Works like SetPerifericheMemGuaste_batteria, but only the faults of devices in group
	 * numGruppo are removed first, and faults of other groups stay. numGruppo must be a valid
	 * index into getHashMapNomiPerifericheInGruppi(). New entries are added whether or not they
	 * belong to that group.
	 */
	public void SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		// Group devices are matched by the toString of the group map's values against the fault
		// map's keys.
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_batteria.containsKey(valueSet[ii].toString())) {
				// The device leaves the map before its areas are refreshed. Only devices that were
				// actually in fault trigger a refresh here.
				perifericheMemGuaste_batteria.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Network counterpart of SetPerifericheMemGuaste_batteria, with the same steps and edge cases
	 * on perifericheMemGuaste_rete.
	 */
	public void SetPerifericheMemGuaste_rete(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_rete.values();
		Object[] values = perifericheMemGuaste_rete.values().toArray();
		// Empties the whole network map, and must stay after the snapshot on the previous line.
		perifericheMemGuaste_rete.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Network counterpart of SetPerifericheMemGuaste_batteria_AssegnatoIlGruppo. Faults of other
	 * groups are kept, and numGruppo must be a valid group index.
	 */
	public void SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_rete.containsKey(valueSet[ii].toString())) {
				// Removal comes before the area refresh, as in the battery group variant.
				perifericheMemGuaste_rete.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * First-fuse setter, which writes perifericheMemGuaste_fusibile. It follows the same steps as
	 * the battery setter.
	 */
	public void SetPerifericheMemGuaste_fusibile1(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile.values();
		Object[] values = perifericheMemGuaste_fusibile.values().toArray();
		// Empties the whole first-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Group variant for perifericheMemGuaste_fusibile. Only devices of group numGruppo are cleared
	 * before the new list is added.
	 */
	public void SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_fusibile.containsKey(valueSet[ii].toString())) {
				perifericheMemGuaste_fusibile.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	
	/**
	 * Second-fuse counterpart of SetPerifericheMemGuaste_batteria, working on
	 * perifericheMemGuaste_fusibile2.
	 */
	public void SetPerifericheMemGuaste_fusibile2(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile2.values();
		Object[] values = perifericheMemGuaste_fusibile2.values().toArray();
		// Empties the whole second-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile2.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	/**
	 * Group variant for perifericheMemGuaste_fusibile2. Faults of other groups stay in the map.
	 */
	public void SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
		Object[] valueSet = PerifericheDelGruppo.values().toArray();
		
		//Rimuovi pers guaste nel gruppo perche' dopo vi inserisce quelle nuove
		for (int ii=0; ii< PerifericheDelGruppo.size(); ii++){
			if (perifericheMemGuaste_fusibile2.containsKey(valueSet[ii].toString())) {
				perifericheMemGuaste_fusibile2.remove(valueSet[ii].toString());
				for (int j=0; j<numeroAree; j++) {
					Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
					LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
					
					//Catturo la null pointer per i tasti mute che non hanno periferiche associate
					try {
						if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {

					}
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	
	
	/**
	 * Third-fuse counterpart of SetPerifericheMemGuaste_batteria, working on
	 * perifericheMemGuaste_fusibile3.
	 */
	public void SetPerifericheMemGuaste_fusibile3(String perifericheMemGuaste) {
		//Oggetti per elaborare l'associazione area-periferica
		int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
		Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

		Collection coll = perifericheMemGuaste_fusibile3.values();
		Object[] values = perifericheMemGuaste_fusibile3.values().toArray();
		// Empties the whole third-fuse map after the snapshot has been taken.
		perifericheMemGuaste_fusibile3.values().removeAll(coll);
		//Svuoto le liste di allarmi guasti quindi aggiorno la view delle aree di tutte le corrispondenze area-periferica che avevano la periferica in allarme
		for (int i=0; i<values.length; i++){
			Object periferica = values[i];
			for (int j=0; j<numeroAree; j++) {
				Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
				LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
				
				//Catturo la null pointer per i tasti mute che non hanno periferiche associate
				try {
					if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
						aggiorna_customRowAree(nomeArea.toString());
					}
				} catch (NullPointerException ex) {
					
				}
			}
		}
		
		//settare la nuova lista delle periferiche mem guaste per aree e aggiornare l'area della periferica interessata
		String[] NuovePerifericheMemGuaste = perifericheMemGuaste.split("!&&!");
			for (int i=0; i<NuovePerifericheMemGuaste.length; i++) {
				//aggiungo elemento
				if ( (!perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i])) && !(NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) ) {
					perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
					//Aggiorno l'area associata alla periferica in allarme
					for (int j=0; j<numeroAree; j++) {
						Object nomeArea=ConfigurazioneCentrale.getNomiAree().get(key[j]);
						LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap)(ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea)); 
						
						// Catturo la null pointer per i tasti mute che non hanno periferiche associate
						try {
							if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheMemGuaste[i].toString())) {
								aggiorna_customRowAree(nomeArea.toString());
							}
						} catch (NullPointerException ex) {
								
						}
					}
				}
			}
	}
	private LinkedHashMap<String, String> perifericheMemGuaste_fusibile4 = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_batteria = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_rete = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> perifericheAnomalia_fusibile = new LinkedHashMap<String, String>();

	/**
	 * Partial replacement: only peripherals belonging to group numGruppo are dropped from
	 * perifericheMemGuaste_fusibile3, and entries of other groups stay. Then the new list is
	 * inserted. numGruppo must be a valid index into getHashMapNomiPerifericheInGruppi(), and
	 * perifericheMemGuaste must not be null.
	 */
	public void SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(int numGruppo, final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        // toArray copies the group's names, so removals from the signalled map never touch the
        // configuration's group map.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // The bound is the group's size, which equals valueSet.length because valueSet was copied
        // from the same map just before.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheMemGuaste_fusibile3.containsKey(valueSet[ii].toString())) {
                // A group member that is also in the new list is removed here and put again below.
                // It moves to the end of the insertion order, and its areas are refreshed twice.
                perifericheMemGuaste_fusibile3.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    // key holds the area keys in getNomiAree() order. numeroAree must not exceed
                    // their count, or key[j] throws ArrayIndexOutOfBoundsException. With fewer
                    // active areas than names, only the first numeroAree names are checked.
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    // The cast runs before the try, so a value that is not a LinkedHashMap throws
                    // ClassCastException out of the method. A missing area only gives null, which
                    // the catch below absorbs.
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    // An area with no entry in getHashMapPerifericheAssociateAdAree() yields null,
                    // and containsValue then throws; this catch skips that area. Any other
                    // NullPointerException in the block, including one raised inside
                    // aggiorna_customRowAree, is swallowed the same way, and the loop goes on with
                    // the next area.
                    try {
                        // The peripheral name is matched against the association map's values, not
                        // its keys.
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            // There is one call per area per matching peripheral, so an area
                            // holding three changed peripherals is refreshed three times.
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// split takes a regular expression, but "!&&!" holds no metacharacters, so it splits on
		// that literal text. For example, "A!&&!!&&!B" gives "A", "", "B", and trailing empty
		// pieces are dropped.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			// Empty pieces are skipped here, so an empty input string, which splits into one empty
			// piece, adds nothing and only the removals take effect. A name repeated in the input,
			// or already stored, is put and refreshed only once.
			if (!perifericheMemGuaste_fusibile3
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile3.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement: every stored peripheral is removed and its areas refreshed, then the
	 * "!&&!"-separated list is inserted. A name present in both the old and the new list refreshes
	 * its areas twice and ends up stored again. perifericheMemGuaste must not be null, or split
	 * throws.
	 */
	public void SetPerifericheMemGuaste_fusibile4(final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheMemGuaste_fusibile4.values();
        // toArray copies the names before the map is emptied on the next line. coll is a live view
        // of the same map, so it is empty afterwards, and iterating coll instead would refresh no
        // area.
        Object[] values = perifericheMemGuaste_fusibile4.values().toArray();
        // Assicuro che la Hashmap perifericheMemGuaste_fusibile4 sia vuota
        perifericheMemGuaste_fusibile4.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            // These are the names that were stored before the clearing, so every area that held
            // one of them gets refreshed.
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    // The peripheral name is matched against the area's associated values; areas
                    // without an association map are skipped by the catch.
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }


		// Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// Empty pieces and names already re-added in this call are skipped, so each distinct name
		// is put once.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			if (!perifericheMemGuaste_fusibile4
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile4.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheMemGuaste_fusibile4: only members of group numGruppo are
	 * removed, then the new list is inserted. numGruppo must be a valid array index.
	 */
	public void SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(int numGruppo, final String perifericheMemGuaste) {

        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        // This is a copy of the group's names, taken before any removal.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheMemGuaste_fusibile4.containsKey(valueSet[ii].toString())) {
                // A member also present in the new list is re-put below, moving to the end of the
                // order with a double refresh.
                perifericheMemGuaste_fusibile4.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheMemGuaste[] = perifericheMemGuaste
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
			if (!perifericheMemGuaste_fusibile4
					.containsKey(NuovePerifericheMemGuaste[i])
					&& !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
				perifericheMemGuaste_fusibile4.put(
						NuovePerifericheMemGuaste[i],
						NuovePerifericheMemGuaste[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheMemGuaste[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement on perifericheAnomalia_batteria: all entries are removed with their areas
	 * refreshed, then the new list is inserted. A null argument makes split throw after the
	 * removals are already done.
	 */
	public void SetPerifericheAnomalia_batteria(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_batteria.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_batteria.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_batteria sia vuota
        perifericheAnomalia_batteria.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }
        
        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_batteria
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheAnomalia_batteria: entries outside group numGruppo survive
	 * the call.
	 */
	public void SetPerifericheAnomalia_batteria_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_batteria.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_batteria.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_batteria
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Full replacement on perifericheAnomalia_rete: all entries are removed with their areas
	 * refreshed, then the new list is inserted. A null argument makes split throw after the
	 * removals are already done.
	 */
	public void SetPerifericheAnomalia_rete(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_rete.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_rete.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_rete sia vuota
        perifericheAnomalia_rete.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }
        
        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_rete
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * Partial replacement on perifericheAnomalia_rete: entries outside group numGruppo survive the
	 * call.
	 */
	public void SetPerifericheAnomalia_rete_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_rete.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_rete.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_rete
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * This method works on perifericheAnomalia_fusibile, with full replacement: everything stored
	 * is removed and refreshed before the new list is inserted.
	 */
	public void SetPerifericheAnomalia_fusibile1(final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Cancellazioni

        // Come prima cosa clono le periferiche in memoria anomala (tempo di
        // esecuzione...), poi cancello le periferiche in memoria anomala,
        // infine aggiorno le CustomRow
        Collection<String> coll = perifericheAnomalia_fusibile.values();
        // The snapshot must precede the clearing below, because coll is a live view and empties
        // with the map.
        Object[] values = perifericheAnomalia_fusibile.values().toArray();
        // Assicuro che la Hashmap perifericheAnomalia_fusibile sia vuota
        perifericheAnomalia_fusibile.values().removeAll(coll);
        // Scorro tutte le periferiche in lista e aggiorno le CustomRow delle
        // aree
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            for (int j = 0; j < numeroAree; j++) {
                Object nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                        .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica
                            .toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                    // Non fare nulla
                }
            }
        }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Empty pieces and duplicates are skipped; an empty argument leaves the map empty after
		// the removals above.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_fusibile
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
			}
		}
	}

	/**
	 * This method works on perifericheAnomalia_fusibile, with partial replacement: only members of
	 * group numGruppo are removed before the new list is inserted.
	 */
	public void SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(int numGruppo, final String perifericheAnomalia) {
        // Recupero il numero delle aree associate alla centrale
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();

        // Elenco delle chiavi delle aree
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        // Ciclo di ricerca periferiche da cancellare
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale
                .getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++)
            if (perifericheAnomalia_fusibile.containsKey(valueSet[ii].toString())) {
                // A member also present in the new list is re-put below, moving to the end of the
                // order with a double refresh.
                perifericheAnomalia_fusibile.remove(valueSet[ii].toString());

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima
                                .containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                        // Non fare nulla
                    }
                }
            }

        // Azioni di inserimento
		String NuovePerifericheAnomalia[] = perifericheAnomalia
				.split("!&&!");
		// Entries of other groups still stored here are not put again and are not refreshed a
		// second time.
		for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
			if (!perifericheAnomalia_fusibile
					.containsKey(NuovePerifericheAnomalia[i])
					&& !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
				perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i],
						NuovePerifericheAnomalia[i]);

                // Aggiorno la customRow di ogni area a cui è associata la
                // periferica
                for (int j = 0; j < numeroAree; j++) {
                    Object nomeArea = ConfigurazioneCentrale.getNomiAree()
                            .get(key[j]);
                    LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale
                            .getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
						if (PerifericheAssociatiArea_iesima
								.containsValue(NuovePerifericheAnomalia[i]
										.toString())) {
							aggiorna_customRowAree(nomeArea.toString());
						}
					} catch (NullPointerException ex) {
						// Non fare nulla
					}
                }
			}
		}
	}

    /**
     * Each of these maps is used as an insertion-ordered set: the key and the value are always the
     * same string.
     */
    private LinkedHashMap<String, String> areeInseriteAH = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> areeInseriteIP = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> areeAperteAH = new LinkedHashMap(); // area->area;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile2 = new LinkedHashMap(); // periferica->periferica;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile3 = new LinkedHashMap(); // periferica->periferica;
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile4 = new LinkedHashMap();


    /**
     * Replaces the whole fuse-2 anomaly set with the peripherals in the "!&&!"-separated list.
     * Areas holding an old or a new peripheral are refreshed.
     */
    public void SetPerifericheAnomalia_fusibile2(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key, values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        // Area keys in the name map's iteration order. Only the first getNumeroAreeAttive() of
        // them are examined below.
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // Snapshot the old peripherals into an array before emptying the map, so the areas that
        // held them can still be refreshed afterwards.
        Collection coll = perifericheAnomalia_fusibile2.values();
        values = perifericheAnomalia_fusibile2.values().toArray();
        // Removing the view's own contents from itself empties the map. The refresh loop below
        // runs after this, on the emptied set.
        perifericheAnomalia_fusibile2.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                // Peripherals are matched against the values of the area's association map, not
                // its keys.
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                // An area with no association map, or a null name, throws NullPointerException
                // here. Such areas are skipped without a refresh.
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }

            }
        }


        // String.split drops trailing empty strings but keeps leading or inner ones. For example,
        // "P1!&&!P2!&&!" gives [P1, P2], and "!&&!P1" gives ["", P1].
        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            // Empty pieces and repeated names are skipped. A peripheral listed twice is stored and
            // refreshed only once.
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Like SetPerifericheAnomalia_fusibile2, but it clears only the peripherals of group
     * numGruppo. Anomalies of peripherals outside that group are kept, and the new list is added
     * on top.
     */
    public void SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        // numGruppo indexes an array directly, so it must lie within the array's bounds.
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        // A group peripheral that has no current anomaly is left alone and triggers no refresh.
        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile2.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile2.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        // Same merge as in SetPerifericheAnomalia_fusibile2. A name already present, whether kept
        // from another group or just re-added, causes no second refresh.
        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all behaviour as SetPerifericheAnomalia_fusibile2, applied to the fuse-3 set.
     */
    public void SetPerifericheAnomalia_fusibile3(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key,
                values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAnomalia_fusibile3.values();
        values = perifericheAnomalia_fusibile3.values().toArray();
        perifericheAnomalia_fusibile3.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same group-scoped replacement as SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo, applied
     * to the fuse-3 set.
     */
    public void SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile3.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile3.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same replace-all behaviour as SetPerifericheAnomalia_fusibile2, applied to the fuse-4 set.
     */
    public void SetPerifericheAnomalia_fusibile4(String perifericheAnomalia) {
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object periferica;
        Object[] key,
                values;
        LinkedHashMap PerifericheAssociatiArea_iesima;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        Collection coll = perifericheAnomalia_fusibile4.values();
        values = perifericheAnomalia_fusibile4.values().toArray();
        perifericheAnomalia_fusibile4.values().removeAll(coll);
        for (i = 0; i < values.length; i++) {
            periferica = values[i];
            for (j = 0; j < numeroAree; j++) {
                nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                try {
                    if (PerifericheAssociatiArea_iesima.containsValue(periferica.toString())) {
                        aggiorna_customRowAree(nomeArea.toString());
                    }
                } catch (NullPointerException ex) {
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Same group-scoped replacement as SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo, applied
     * to the fuse-4 set.
     */
    public void SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        int ii;
        String NuovePerifericheAnomalia[];
        int i, j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object nomeArea;
        Object[] key,
                valueSet;
        LinkedHashMap PerifericheAssociatiArea_iesima,
                PerifericheDelGruppo;
        key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        valueSet = PerifericheDelGruppo.values().toArray();

        for (ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAnomalia_fusibile4.containsKey(valueSet[ii].toString())) {
                perifericheAnomalia_fusibile4.remove(valueSet[ii].toString());
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(valueSet[ii].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }

        NuovePerifericheAnomalia = perifericheAnomalia.split("!&&!");
        for (i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                for (j = 0; j < numeroAree; j++) {
                    nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
                    PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
                    try {
                        if (PerifericheAssociatiArea_iesima.containsValue(NuovePerifericheAnomalia[i].toString())) {
                            aggiorna_customRowAree(nomeArea.toString());
                        }
                    } catch (NullPointerException ex) {
                    }
                }
            }
        }
    }

    /**
     * Stores the WiFi fault string and pushes it to the row of every active area associated with
     * the peripheral named by getNomeKappaWifi().
     */
    public void setGuastiWIFI(String guasti) {
        guastiWifi = guasti;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                // Areas not associated with that peripheral keep whatever WiFi string their
                // renderer already had.
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    // If no renderer is registered for the area, customRd is null. The resulting
                    // NullPointerException is caught, so that area is neither updated nor
                    // refreshed.
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setGuaWifi(guastiWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Same propagation as setGuastiWIFI, carrying the stored WiFi fault memory string.
     */
    public void setMemGuastiWIFI(String guasti) {
        memGuastiWifi = guasti;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setMemGuaWifi(memGuastiWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Same propagation as setGuastiWIFI, carrying the WiFi anomaly string.
     */
    public void setAnomalieWIFI(String anomalie) {
        anomalieWifi = anomalie;
        int j, numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        LinkedHashMap PerifericheAssociatiArea_iesima;
        MyCustomRowAreeRenderer_1 customRd;
        Object nomeArea;
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for (j = 0; j < numeroAree; j++) {
            nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[j]);
            PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(nomeArea);
            try {
                if (PerifericheAssociatiArea_iesima.containsValue(ConfigurazioneCentrale.getNomeKappaWifi())) {
                    customRd = (MyCustomRowAreeRenderer_1) MappaRowAree.get(nomeArea.toString());
                    customRd.setAnomWifi(anomalieWifi);
                    aggiorna_customRowAree(nomeArea.toString());
                }
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Replaces the AH set of inserted areas and keeps the union map areeInserite in step with it.
     * Unlike the peripheral setters, this does not consult the configuration.
     */
    public void SetAreeInseriteAH(String AreeInserite) {
        int i;
        String NuoveAreeInserite[];
        // Both arrays are snapshots taken before any removal. The loop below changes areeInserite,
        // but these arrays are not updated with it.
        Object[] key = areeInseriteAH.keySet().toArray(),// aree
                values = areeInserite.values().toArray();// aree
        LinkedHashMap NomiAree;

        NomiAree = new LinkedHashMap();
        for (i = 0; i < areeInseriteAH.size(); i++) {
            if (areeInserite.containsKey(key[i].toString())) {
                areeInserite.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }

        // The values view is passed to removeAll on itself, which empties areeInseriteAH. The
        // previous AH areas were already taken out of the union above.
        Collection<String> coll = areeInseriteAH.values();

        areeInseriteAH.values().removeAll(coll);
        // Empty pieces are not filtered here. An empty input string yields one "" entry, which is
        // stored and refreshed like an area name.
        NuoveAreeInserite = AreeInserite.split("!&&!");
        for (i = 0; i < NuoveAreeInserite.length; i++) {
            // A repeated name in the list is stored and refreshed only once.
            if (!areeInseriteAH.containsKey(NuoveAreeInserite[i])) {
                areeInseriteAH.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                areeInserite.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                aggiorna_customRowAree(NuoveAreeInserite[i]);

            }
        }
    }

    /**
     * Same replacement as SetAreeInseriteAH, for the IP set of inserted areas. It shares the union
     * map areeInserite.
     */
    public void SetAreeInseriteIP(String AreeInserite) {
        int i;
        String NuoveAreeInserite[];
        Object[] key = areeInseriteIP.keySet().toArray(),// aree
                values = areeInserite.values().toArray();// aree

        for (i = 0; i < areeInseriteIP.size(); i++) {
            if (areeInserite.containsKey(key[i].toString())) {
                areeInserite.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());

            }
        }

        Collection<String> coll = areeInseriteIP.values();

        // Empties areeInseriteIP. The previous IP areas were already removed from the union in the
        // loop above.
        areeInseriteIP.values().removeAll(coll);
        NuoveAreeInserite = AreeInserite.split("!&&!");
        for (i = 0; i < NuoveAreeInserite.length; i++) {
            if (!areeInseriteIP.containsKey(NuoveAreeInserite[i])) {
                areeInseriteIP.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);

                areeInserite.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);
                aggiorna_customRowAree(NuoveAreeInserite[i]);


            }

        }
    }

    /**
     * Same replacement as SetAreeInseriteAH, for the AH set of open areas and its companion map
     * areeAperte.
     */
    public void SetAreeAperteAH(String AreeAperte) {
        int i;
        String NuoveAreeAperte[];
        Object[] key = areeAperteAH.keySet().toArray(),// aree aperte
                values = areeAperte.values().toArray();// aree aperte

        for (i = 0; i < areeAperteAH.size(); i++) {
            if (areeAperte.containsKey(key[i].toString())) {
                areeAperte.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        Collection<String> coll = areeAperteAH.values();

        // Empties areeAperteAH once the previous areas have been taken out of areeAperte and
        // refreshed.
        areeAperteAH.values().removeAll(coll);
        NuoveAreeAperte = AreeAperte.split("!&&!");
        for (i = 0; i < NuoveAreeAperte.length; i++) {
            if (!areeAperteAH.containsKey(NuoveAreeAperte[i])) {
                areeAperteAH.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }

        }
    }

    /**
     * Each per-source map is emptied and refilled on every call of its setter, so it holds only
     * the most recent list.
     */
    private LinkedHashMap<String, String> areeAperteAH_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteAH_tamperServ = new LinkedHashMap<String, String>();
    /**
     * This map has no AH counterpart, and areeAperte is filled only by SetAreeAperteIP.
     */
    private LinkedHashMap<String, String> areeAperteIP = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAperteIP_tamperServ = new LinkedHashMap<String, String>();

    /**
     * Alarm maps exist only for the AH source, so each areeAllarme* map below is written by
     * exactly one setter.
     */
    private LinkedHashMap<String, String> areeAllarmeAH = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_contatto = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamper = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_mask = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamperServ = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_tamperSW = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeAllarmeAH_p_com = new LinkedHashMap<String, String>();

    /**
     * Replaces the AH contact list with the names in AreeAperte, which are separated by "!&&!".
     * Every name in the previous AH list is first dropped from areeAperte_contatto. Then every new
     * name is added to both maps, with aggiorna_customRowAree called for each removal and each
     * addition. Example: with a previous list "A!&&!B" and the argument "B!&&!C!&&!C", A and B are
     * removed (two calls), then B and C are added (two calls). B stays present but gets two calls,
     * and C gets one.
     */
    public void SetAreeAperteAH_contatto(String AreeAperte) {
        // The keys are copied to an array so the loop still sees the previous list, which is
        // emptied right after.
        Object[] key = areeAperteAH_contatto.keySet().toArray();
        for (int i=0;i<areeAperteAH_contatto.size();i++)
        {
            // A name is removed from the combined map here even if SetAreeAperteIP_contatto also
            // listed it.
            if(areeAperte_contatto.containsKey((String)key[i])==true)
            {
                areeAperte_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        // Removing all of a map's values from its own values view empties the map, just as clear()
        // would. This must come after the loop above, which needs the old keys.
        Collection<String> coll = areeAperteAH_contatto.values();
        areeAperteAH_contatto.values().removeAll(coll);

        // "!&&!" contains no regex metacharacters, so String.split matches it literally. Trailing
        // empty pieces are dropped ("A!&&!" gives one name), while leading and inner ones are
        // kept. An empty argument yields one "" name, which is stored like any other. A null
        // argument throws NullPointerException here, after the old names have already left both
        // maps.
        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            // Repeated names in one argument are skipped, so each distinct name is stored and
            // passed to aggiorna_customRowAree once, in order of first occurrence.
            if(areeAperteAH_contatto.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

        
    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_tamper, and the
     * combined map is areeAperte_tamper, shared with SetAreeAperteIP_tamper.
     */
    public void SetAreeAperteAH_tamper(String AreeAperte) {
        Object[] key = areeAperteAH_tamper.keySet().toArray();
        for (int i=0;i<areeAperteAH_tamper.size();i++)
        {
            if(areeAperte_tamper.containsKey((String)key[i])==true)
            {
                areeAperte_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_tamper.values();
        areeAperteAH_tamper.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_tamper.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

        
    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_mask, and the
     * combined map is areeAperte_mask, shared with SetAreeAperteIP_mask.
     */
    public void SetAreeAperteAH_mask(String AreeAperte) {
        Object[] key = areeAperteAH_mask.keySet().toArray();
        for (int i=0;i<areeAperteAH_mask.size();i++)
        {
            if(areeAperte_mask.containsKey((String)key[i])==true)
            {
                areeAperte_mask.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_mask.values();
        areeAperteAH_mask.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_mask.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }


    }

    /**
     * Same steps as SetAreeAperteAH_contatto. The previous list is areeAperteAH_tamperServ, and
     * the combined map is areeAperte_tamperServ, shared with SetAreeAperteIP_tamperServ.
     */
    public void SetAreeAperteAH_tamperServ(String AreeAperte) {
        Object[] key = areeAperteAH_tamperServ.keySet().toArray();
        for (int i=0;i<areeAperteAH_tamperServ.size();i++)
        {
            if(areeAperte_tamperServ.containsKey((String)key[i])==true)
            {
                areeAperte_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteAH_tamperServ.values();
        areeAperteAH_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteAH_tamperServ.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteAH_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the IP list. Its combined map areeAperte has no
     * other writer in this class.
     */
    public void SetAreeAperteIP(String AreeAperte) {
        Object[] key = areeAperteIP.keySet().toArray();
        for (int i=0;i<areeAperteIP.size();i++)
        {
            if(areeAperte.containsKey((String)key[i])==true)
            {
                areeAperte.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAperteIP.values();
        areeAperteIP.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the IP contact list. It shares
     * areeAperte_contatto with SetAreeAperteAH_contatto, and each setter removes only the names
     * from its own previous list.
     */
    public void SetAreeAperteIP_contatto(String AreeAperte) {
        Object[] key = areeAperteIP_contatto.keySet().toArray();
        for (int i=0;i<areeAperteIP_contatto.size();i++)
        {
            if(areeAperte_contatto.containsKey((String)key[i])==true)
            {
                areeAperte_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_contatto.values();
        areeAperteIP_contatto.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_contatto.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_contatto.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP tamper list. It shares areeAperte_tamper with SetAreeAperteAH_tamper.
     */
    public void SetAreeAperteIP_tamper(String AreeAperte) {
        Object[] key = areeAperteIP_tamper.keySet().toArray();
        for (int i=0;i<areeAperteIP_tamper.size();i++)
        {
            if(areeAperte_tamper.containsKey((String)key[i])==true)
            {
                areeAperte_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_tamper.values();
        areeAperteIP_tamper.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_tamper.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamper.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP mask list. It shares areeAperte_mask with SetAreeAperteAH_mask.
     */
    public void SetAreeAperteIP_mask(String AreeAperte) {
        Object[] key = areeAperteIP_mask.keySet().toArray();
        for (int i=0;i<areeAperteIP_mask.size();i++)
        {
            if(areeAperte_mask.containsKey((String)key[i])==true)
            {
                areeAperte_mask.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_mask.values();
        areeAperteIP_mask.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_mask.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_mask.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps for the IP tamperServ list. It shares areeAperte_tamperServ with
     * SetAreeAperteAH_tamperServ.
     */
    public void SetAreeAperteIP_tamperServ(String AreeAperte) {
        Object[] key = areeAperteIP_tamperServ.keySet().toArray();
        for (int i=0;i<areeAperteIP_tamperServ.size();i++)
        {
            if(areeAperte_tamperServ.containsKey((String)key[i])==true)
            {
                areeAperte_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAperteIP_tamperServ.values();
        areeAperteIP_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAperte = AreeAperte.split("!&&!");

        for (int i=0;i<NuoveAreeAperte.length;i++)
        {
            if(areeAperteIP_tamperServ.containsKey(NuoveAreeAperte[i])==false)
            {
                areeAperteIP_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                areeAperte_tamperServ.put(NuoveAreeAperte[i], NuoveAreeAperte[i]);
                aggiorna_customRowAree(NuoveAreeAperte[i]);
            }
        }

    }

    /**
     * Same steps as SetAreeAperteAH_contatto for the AH alarm list. areeAllarme is written only
     * here.
     */
    public void SetAreeAllarmeAH(String AreeAllarme) {
        Object[] key = areeAllarmeAH.keySet().toArray();
        for (int i=0;i<areeAllarmeAH.size();i++)
        {
            if(areeAllarme.containsKey((String)key[i])==true)
            {
                areeAllarme.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH.values();
        areeAllarmeAH.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH contact alarm list. areeAllarme_contatto is written only here.
     */
    public void SetAreeAllarmeAH_contatto(String AreeAllarme) {
        Object[] key = areeAllarmeAH_contatto.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_contatto.size();i++)
        {
            if(areeAllarme_contatto.containsKey((String)key[i])==true)
            {
                areeAllarme_contatto.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_contatto.values();
        areeAllarmeAH_contatto.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_contatto.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamper alarm list. areeAllarme_tamper is written only here.
     */
    public void SetAreeAllarmeAH_tamper(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamper.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamper.size();i++)
        {
            if(areeAllarme_tamper.containsKey((String)key[i])==true)
            {
                areeAllarme_tamper.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamper.values();
        areeAllarmeAH_tamper.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamper.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH mask alarm list. areeAllarme_mask is written only here.
     */
    public void SetAreeAllarmeAH_mask(String AreeAllarme) {
        Object[] key = areeAllarmeAH_mask.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_mask.size();i++)
        {
            if(areeAllarme_mask.containsKey((String)key[i])==true)
            {
                areeAllarme_mask.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_mask.values();
        areeAllarmeAH_mask.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_mask.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamperServ alarm list. areeAllarme_tamperServ is written only here.
     */
    public void SetAreeAllarmeAH_tamperServ(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamperServ.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamperServ.size();i++)
        {
            if(areeAllarme_tamperServ.containsKey((String)key[i])==true)
            {
                areeAllarme_tamperServ.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamperServ.values();
        areeAllarmeAH_tamperServ.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamperServ.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH tamperSW alarm list. areeAllarme_tamperSW is written only here.
     */
    public void SetAreeAllarmeAH_tamperSW(String AreeAllarme) {
        Object[] key = areeAllarmeAH_tamperSW.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_tamperSW.size();i++)
        {
            if(areeAllarme_tamperSW.containsKey((String)key[i])==true)
            {
                areeAllarme_tamperSW.remove((String)key[i]);
                aggiorna_customRowAree((String) key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_tamperSW.values();
        areeAllarmeAH_tamperSW.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_tamperSW.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }

    /**
     * Same steps for the AH p_com alarm list. areeAllarme_p_com is written only here.
     */
    public void SetAreeAllarmeAH_p_com(String AreeAllarme) {
        Object[] key = areeAllarmeAH_p_com.keySet().toArray();
        for (int i=0;i<areeAllarmeAH_p_com.size();i++)
        {
            if(areeAllarme_p_com.containsKey((String)key[i])==true)
            {
                areeAllarme_p_com.remove((String)key[i]);
                aggiorna_customRowAree((String)key[i]);
            }

        }

        Collection<String> coll = areeAllarmeAH_p_com.values();
        areeAllarmeAH_p_com.values().removeAll(coll);

        String[] NuoveAreeAllarme = AreeAllarme.split("!&&!");

        for (int i=0;i<NuoveAreeAllarme.length;i++)
        {
            if(areeAllarmeAH_p_com.containsKey(NuoveAreeAllarme[i])==false)
            {
                areeAllarmeAH_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                areeAllarme_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }

    }
    private LinkedHashMap<String, String> areeAllarmeAH_p_com_ZoneRadio=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeAH_jammer_ZoneRadio=new LinkedHashMap<>();

    //aree associate a ingressi digitali su centrale IP
    private LinkedHashMap<String, String> areeAllarmeIP=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_mask=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamperServ=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_tamperSW=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_p_com=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_p_com_ZoneRadio=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeAllarmeIP_jammer_ZoneRadio=new LinkedHashMap<>();

    //Aree associate alla memoria allarmi;
    private LinkedHashMap<String, String> areeMemAllarmeAH=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_contatto=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_tamper=new LinkedHashMap<>();
    private LinkedHashMap<String, String> areeMemAllarmeAH_mask=new LinkedHashMap<>();


    /**
     * Replaces the areas reported by the AH source for this type. Old ones leave the shared map
     * areeAllarme_p_zoneRadio, new ones enter it, and aggiorna_customRowAree is called for each
     * area touched. SetAreeAllarmeIP_com_zoneRadio also writes the shared map. Each setter removes
     * only the keys its own source map held.
     */
    public LinkedHashMap SetAreeAllarmeAH_com_zoneRadio(String AreeAllarme){
        LinkedHashMap ingressiRadioAssociati=new LinkedHashMap<>();
        // Snapshot of the previous keys. The source map is not changed inside this loop, so its
        // size stays equal to the array length.
        Object[] key=areeAllarmeAH_p_com_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeAH_p_com_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_zoneRadio.containsKey(key[i].toString())) {
                // An area present both before and after the update is removed here and put back
                // below, so aggiorna_customRowAree runs twice for it.
                areeAllarme_p_zoneRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeAH_p_com_ZoneRadio.values();
        // values() is a live view of the same map, so removing every value it holds empties the
        // map. This must come after the loop above, which still needs the old keys to know which
        // areas to take out of the shared map.
        areeAllarmeAH_p_com_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        // split reads "!&&!" as a regex, but it has no special characters, so it splits on that
        // literal text. "A!&&!B!&&!" gives A and B because trailing empty pieces are dropped. An
        // empty argument gives one area named by the empty string. A null argument throws here,
        // after the old areas have already been removed.
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            // Skips an area repeated in the same string, so each distinct area is stored and
            // refreshed once, in the order it first appears.
            if(!areeAllarmeAH_p_com_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeAH_p_com_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_zoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
        return ingressiRadioAssociati;
    }

    /**
     * Returns the live shared map, not a copy, so later setter calls show through it. This is the
     * same map getAreaAllarme_rispostaZoneRadio returns.
     */
    public LinkedHashMap getAreeAllarme_com_zoneRadio(){
        return this.areeAllarme_p_zoneRadio;
    }


    /**
     * Same replace cycle as SetAreeAllarmeAH_com_zoneRadio, using areeAllarmeAH_jammer_ZoneRadio
     * and the shared map areeAllarme_jammerRadio. SetAreeAllarmeIP_jammerRadio also writes the
     * shared map.
     */
    public void SetAreeAllarmeAH_jammerRadio(String AreeAllarme){
        Object[] key=areeAllarmeAH_jammer_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeAH_jammer_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_jammerRadio.containsKey(key[i].toString())) {
                areeAllarme_jammerRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeAH_jammer_ZoneRadio.values();
        areeAllarmeAH_jammer_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeAH_jammer_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeAH_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Returns the same live map as getAreeAllarme_com_zoneRadio.
     */
    public LinkedHashMap getAreaAllarme_rispostaZoneRadio(){
        return areeAllarme_p_zoneRadio;
    }


    //metodi per la centrale IP
    public void SetAreeAllarmeIP(String AreeAllarme){
        // Replaces the areas the IP source lists in areeAllarmeIP. Old ones are taken out of the
        // shared map areeAllarme before the new list is split on "!&&!" and added to both maps.
        Object[] key=areeAllarmeIP.keySet().toArray();
        for(int i=0; i<areeAllarmeIP.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme.containsKey(key[i].toString())) {
                areeAllarme.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP.values();
        areeAllarmeIP.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }


    /**
     * Same replace cycle for contatto: areeAllarmeIP_contatto feeds the shared map
     * areeAllarme_contatto.
     */
    public void SetAreeAllarmeIP_contatto(String AreeAllarme){
        Object[] key=areeAllarmeIP_contatto.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_contatto.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_contatto.containsKey(key[i].toString())) {
                areeAllarme_contatto.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_contatto.values();
        areeAllarmeIP_contatto.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_contatto.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_contatto.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamper: areeAllarmeIP_tamper feeds the shared map areeAllarme_tamper.
     */
    public void SetAreeAllarmeIP_tamper(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamper.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamper.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamper.containsKey(key[i].toString())) {
                areeAllarme_tamper.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamper.values();
        areeAllarmeIP_tamper.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamper.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamper.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for mask: areeAllarmeIP_mask feeds the shared map areeAllarme_mask.
     */
    public void SetAreeAllarmeIP_mask(String AreeAllarme){
        Object[] key=areeAllarmeIP_mask.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_mask.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_mask.containsKey(key[i].toString())) {
                areeAllarme_mask.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_mask.values();
        areeAllarmeIP_mask.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_mask.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_mask.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamperServ: areeAllarmeIP_tamperServ feeds the shared map
     * areeAllarme_tamperServ.
     */
    public void SetAreeAllarmeIP_tamperServ(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamperServ.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamperServ.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamperServ.containsKey(key[i].toString())) {
                areeAllarme_tamperServ.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamperServ.values();
        areeAllarmeIP_tamperServ.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamperServ.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamperServ.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for tamperSW: areeAllarmeIP_tamperSW feeds the shared map
     * areeAllarme_tamperSW.
     */
    public void SetAreeAllarmeIP_tamperSW(String AreeAllarme){
        Object[] key=areeAllarmeIP_tamperSW.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_tamperSW.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_tamperSW.containsKey(key[i].toString())) {
                areeAllarme_tamperSW.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_tamperSW.values();
        areeAllarmeIP_tamperSW.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_tamperSW.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_tamperSW.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for p_com: areeAllarmeIP_p_com feeds the shared map areeAllarme_p_com.
     */
    public void SetAreeAllarmeIP_p_com(String AreeAllarme){
        Object[] key=areeAllarmeIP_p_com.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_p_com.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_com.containsKey(key[i].toString())) {
                areeAllarme_p_com.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_p_com.values();
        areeAllarmeIP_p_com.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_p_com.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_com.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * IP counterpart of SetAreeAllarmeAH_com_zoneRadio. Both write areeAllarme_p_zoneRadio, and
     * this one removes only the keys held in areeAllarmeIP_p_com_ZoneRadio.
     */
    public void SetAreeAllarmeIP_com_zoneRadio(String AreeAllarme){
        Object[] key=areeAllarmeIP_p_com_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_p_com_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_p_zoneRadio.containsKey(key[i].toString())) {
                areeAllarme_p_zoneRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_p_com_ZoneRadio.values();
        areeAllarmeIP_p_com_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_p_com_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_p_com_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_p_zoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }

    /**
     * IP counterpart of SetAreeAllarmeAH_jammerRadio. Both write areeAllarme_jammerRadio, and this
     * one removes only the keys held in areeAllarmeIP_jammer_ZoneRadio.
     */
    public void SetAreeAllarmeIP_jammerRadio(String AreeAllarme){
        Object[] key=areeAllarmeIP_jammer_ZoneRadio.keySet().toArray();
        for(int i=0; i<areeAllarmeIP_jammer_ZoneRadio.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeAllarme_jammerRadio.containsKey(key[i].toString())) {
                areeAllarme_jammerRadio.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeAllarmeIP_jammer_ZoneRadio.values();
        areeAllarmeIP_jammer_ZoneRadio.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeAllarme=AreeAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeAllarme.length; i++){
            if(!areeAllarmeIP_jammer_ZoneRadio.containsKey( NuoveAreeAllarme[i] )) {
                areeAllarmeIP_jammer_ZoneRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i] );
                areeAllarme_jammerRadio.put(NuoveAreeAllarme[i], NuoveAreeAllarme[i]);
                aggiorna_customRowAree(NuoveAreeAllarme[i]);
            }
        }
    }



    //Metodi per la memoria allarmi

    public void SetAreeMemAllarmeAH(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH.keySet().toArray();
        // Memory alarms follow the same replace cycle. areeMemAllarmeAH holds what the AH source
        // last sent, and areeMemAllarme is the shared map updated from it.
        for(int i=0; i<areeMemAllarmeAH.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme.containsKey(key[i].toString())) {
                areeMemAllarme.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH.values();
        areeMemAllarmeAH.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }

    /**
     * Same replace cycle for contatto memory: areeMemAllarmeAH_contatto feeds
     * areeMemAllarme_contatto.
     */
    public void SetAreeMemAllarmeAH_contatto(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_contatto.keySet().toArray();
        for(int i=0; i<areeMemAllarmeAH_contatto.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_contatto.containsKey(key[i].toString())) {
                areeMemAllarme_contatto.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_contatto.values();
        areeMemAllarmeAH_contatto.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_contatto.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }


    //tamper
    public void SetAreeMemAllarmeAH_tamper(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_tamper.keySet().toArray();
        // Same replace cycle for tamper memory: areeMemAllarmeAH_tamper feeds
        // areeMemAllarme_tamper.
        for(int i=0; i<areeMemAllarmeAH_tamper.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_tamper.containsKey(key[i].toString())) {
                areeMemAllarme_tamper.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_tamper.values();
        areeMemAllarmeAH_tamper.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_tamper.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }


    //mask
    public void SetAreeMemAllarmeAH_mask(String AreeMemAllarme){

        // prima si rimuovono tutte le vecchie associazioni e si svuota la mappa per la centrale Ah-Ip
        Object[] key=areeMemAllarmeAH_mask.keySet().toArray();
        // Same replace cycle for mask memory: areeMemAllarmeAH_mask feeds areeMemAllarme_mask.
        for(int i=0; i<areeMemAllarmeAH_mask.size(); i++){
            //rimuviamo l'area dalla mappa centrale e facciamo l'update della riga
            if (areeMemAllarme_mask.containsKey(key[i].toString())) {
                areeMemAllarme_mask.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        }
        //rimuoviamo tutto
        Collection<String> coll = areeMemAllarmeAH_mask.values();
        areeMemAllarmeAH_mask.values().removeAll(coll);  //lasciamo libera la mappa
        //splittiamo la nuova stringa con i nuovi allarmi e scriviamoli nelle due mappe
        String[] NuoveAreeMemAllarme=AreeMemAllarme.split("!&&!");
        for(int i=0; i<NuoveAreeMemAllarme.length; i++){
            if(!areeMemAllarmeAH_mask.containsKey( NuoveAreeMemAllarme[i] )) {
                areeMemAllarmeAH_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i] );
                areeMemAllarme_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
                aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
            }
        }
    }
	
	// Collection associati ai parametri configurati contenente tutte le aree
	private LinkedHashMap<String, String> areeMemAllarmeAH_tamperServ = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeAH_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeAH_p_com = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeHA_com_zoneRadio = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeHA_jammer_zoneRadio = new LinkedHashMap<String, String>();

    private LinkedHashMap<String, String> areeMemAllarmeIP = new LinkedHashMap<String, String>();
    private LinkedHashMap<String, String> areeMemAllarmeIP_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamper = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_mask = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamperServ = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_tamperSW = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_p_com = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_com_zoneRadio = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemAllarmeIP_jammer_zoneRadio = new LinkedHashMap<String, String>();
	
	// Setter
	//Associazione di tutte le aree relative agli allarmi di tipo tamper di servizio Hub
	public void SetAreeMemAllarmeAH_tamperServ(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_tamperServ.keySet().toArray();
		// Both arrays are taken before the loop, so removals inside the loop do not change them.
		Object[] values = areeMemAllarme_tamperServ.values().toArray();
		
		// Only areas from this setter's previous list are removed from the shared map. The map is
		// shared with SetAreeMemAllarmeIP_tamperServ, so an area listed by both setters also loses
		// its entry here. It comes back only when a later call re-adds it.
		for(int i=0; i<areeMemAllarmeAH_tamperServ.size(); i++){
			if(areeMemAllarme_tamperServ.containsKey(key[i].toString())){
				areeMemAllarme_tamperServ.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_tamperServ.values();
		// coll is a live view of this same map, so removeAll empties it. Every piece of the new
		// string is then added again. The containsKey check below only stops duplicates within the
		// new string.
		areeMemAllarmeAH_tamperServ.values().removeAll(coll);
		
		// "!&&!" has no regex metacharacters, so it splits on the literal text. Trailing empty
		// pieces are dropped: "A!&&!B!&&!" gives ["A", "B"]. Empty input gives one empty piece. A
		// null argument throws here, after the old areas have already been removed and the map
		// cleared.
		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			// A name repeated in the input is added once: "A!&&!A" puts one key and calls
			// aggiorna_customRowAree once.
			if(!areeMemAllarmeAH_tamperServ.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				// Called only after both maps hold the new area.
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo tamper di software Hub
	public void SetAreeMemAllarmeAH_tamperSW(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_tamperSW.keySet().toArray();
		// Same steps as SetAreeMemAllarmeAH_tamperServ. areeMemAllarme_tamperSW is shared with
		// SetAreeMemAllarmeIP_tamperSW, so clearing here drops areas that setter also listed.
		Object[] values = areeMemAllarme_tamperSW.values().toArray();
		
		for(int i=0; i<areeMemAllarmeAH_tamperSW.size(); i++){
			if(areeMemAllarme_tamperSW.containsKey(key[i].toString())){
				areeMemAllarme_tamperSW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_tamperSW.values();
		areeMemAllarmeAH_tamperSW.values().removeAll(coll);
		
		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeAH_tamperSW.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di perdita di comunicazione di una centrale
	public void SetAreeMemAllarmeAH_p_com(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeAH_p_com.keySet().toArray();
		// Same steps as SetAreeMemAllarmeAH_tamperServ. areeMemAllarme_p_com is shared with
		// SetAreeMemAllarmeIP_p_com.
		Object[] values = areeMemAllarme_p_com.values().toArray();
		
		for(int i=0; i<areeMemAllarmeAH_p_com.size(); i++){
			if(areeMemAllarme_p_com.containsKey(key[i].toString())){
				areeMemAllarme_p_com.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeAH_p_com.values();
		areeMemAllarmeAH_p_com.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeAH_p_com.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeAH_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	
	//Associazione di tutte le aree relative agli allarmi di perdita di comunicazione di un sensore di una centrale
	public void SetAreeMemAllarmeAH_com_zoneRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeHA_com_zoneRadio.keySet().toArray();
		// This setter's own list is areeMemAllarmeHA_com_zoneRadio, but its read map is
		// areeMemAllarme_p_zoneRadio. That map is shared with SetAreeMemAllarmePI_com_zoneRadio.
		Object[] values = areeMemAllarme_p_zoneRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeHA_com_zoneRadio.size(); i++){
			if(areeMemAllarme_p_zoneRadio.containsKey(key[i].toString())){
				areeMemAllarme_p_zoneRadio.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeHA_com_zoneRadio.values();
		areeMemAllarmeHA_com_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeHA_com_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeHA_com_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di jammer radio di un sensore di una centrale
	public void SetAreeMemAllarmeHA_jammerRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeHA_jammer_zoneRadio.keySet().toArray();
		// Own list areeMemAllarmeHA_jammer_zoneRadio, read map areeMemAllarme_jammerRadio. The
		// read map is shared with SetAreeMemAllarmePI_jammerRadio.
		Object[] values = areeMemAllarme_jammerRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeHA_jammer_zoneRadio.size(); i++){
			if(areeMemAllarme_jammerRadio.containsKey(key[i].toString())){
				areeMemAllarme_jammerRadio.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeHA_jammer_zoneRadio.values();
		areeMemAllarmeHA_jammer_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeHA_jammer_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeHA_jammer_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_jammerRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP
	public void SetAreeMemAllarmeIP(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP.keySet().toArray();
		// areeMemAllarme is filled only by this setter. Every area of the previous list is still
		// in it, so each one is removed and aggiorna_customRowAree is called for it.
		Object[] values = areeMemAllarme.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP.size(); i++){
			if(areeMemAllarme.containsKey(key[i].toString())){
				areeMemAllarme.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP.values();
		areeMemAllarmeIP.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di contatto
	public void SetAreeMemAllarmeIP_contatto(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_contatto.keySet().toArray();
		// areeMemAllarme_contatto is filled only here, so the whole previous list is removed
		// before the new one is added.
		Object[] values = areeMemAllarme_contatto.values().toArray();

		for(int i=0; i<areeMemAllarmeIP_contatto.size(); i++){
			if(areeMemAllarme_contatto.containsKey(key[i].toString())){
				areeMemAllarme_contatto.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_contatto.values();
		areeMemAllarmeIP_contatto.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_contatto.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_contatto.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di tamper
	public void SetAreeMemAllarmeIP_tamper(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamper.keySet().toArray();
		// areeMemAllarme_tamper is filled only here, so the whole previous list is removed before
		// the new one is added.
		Object[] values = areeMemAllarme_tamper.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_tamper.size(); i++){
			if(areeMemAllarme_tamper.containsKey(key[i].toString())){
				areeMemAllarme_tamper.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamper.values();
		areeMemAllarmeIP_tamper.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamper.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamper.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di mascheramento
	public void SetAreeMemAllarmeIP_mask(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_mask.keySet().toArray();
		// areeMemAllarme_mask is filled only here, so the whole previous list is removed before
		// the new one is added.
		Object[] values = areeMemAllarme_mask.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_mask.size(); i++){
			if(areeMemAllarme_mask.containsKey(key[i].toString())){
				areeMemAllarme_mask.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_mask.values();
		areeMemAllarmeIP_mask.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_mask.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_mask.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}

	//Associazione di tutte le aree relative agli allarmi di tipo IP di tamper di servizio della centrale
	public void SetAreeMemAllarmeIP_tamperServ(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamperServ.keySet().toArray();
		// Shares areeMemAllarme_tamperServ with SetAreeMemAllarmeAH_tamperServ. Calling one setter
		// removes areas the other setter also listed until that setter runs again.
		Object[] values = areeMemAllarme_tamperServ.values().toArray();

		for(int i=0; i<areeMemAllarmeIP_tamperServ.size(); i++){
			if(areeMemAllarme_tamperServ.containsKey(key[i].toString())){
				areeMemAllarme_tamperServ.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamperServ.values();
		areeMemAllarmeIP_tamperServ.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamperServ.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperServ.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP, di tamper di software di centrale
	public void SetAreeMemAllarmeIP_tamperSW(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_tamperSW.keySet().toArray();
		// Shares areeMemAllarme_tamperSW with SetAreeMemAllarmeAH_tamperSW. The same cross-removal
		// applies.
		Object[] values = areeMemAllarme_tamperSW.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_tamperSW.size(); i++){
			if(areeMemAllarme_tamperSW.containsKey(key[i].toString())){
				areeMemAllarme_tamperSW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_tamperSW.values();
		areeMemAllarmeIP_tamperSW.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_tamperSW.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_tamperSW.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}

	//Associazione di tutte le aree relative agli allarmi di tipo IP di perdita di comunicazione della centrale
	public void SetAreeMemAllarmeIP_p_com(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_p_com.keySet().toArray();
		// Shares areeMemAllarme_p_com with SetAreeMemAllarmeAH_p_com. The same cross-removal
		// applies.
		Object[] values = areeMemAllarme_p_com.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_p_com.size(); i++){
			if(areeMemAllarme_p_com.containsKey(key[i].toString())){
				areeMemAllarme_p_com.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_p_com.values();
		areeMemAllarmeIP_p_com.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_p_com.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_com.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di perdita di comunicazione di zoneRadio
	public void SetAreeMemAllarmePI_com_zoneRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_com_zoneRadio.keySet().toArray();
		// Shares areeMemAllarme_p_zoneRadio with SetAreeMemAllarmeAH_com_zoneRadio. The same
		// cross-removal applies.
		Object[] values = areeMemAllarme_p_zoneRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_com_zoneRadio.size(); i++){
			if(areeMemAllarme_p_zoneRadio.containsKey(key[i].toString())){
				areeMemAllarme_p_zoneRadio.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_com_zoneRadio.values();
		areeMemAllarmeIP_com_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_com_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_com_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_p_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	//Associazione di tutte le aree relative agli allarmi di tipo IP di jammer radio
	public void SetAreeMemAllarmePI_jammerRadio(String AreeMemAllarme){
		
		// Controllo per identificare le colonne da cancellare dalla tabella
		Object[] key = areeMemAllarmeIP_jammer_zoneRadio.keySet().toArray();
		// Shares areeMemAllarme_jammerRadio with SetAreeMemAllarmeHA_jammerRadio. The same
		// cross-removal applies.
		Object[] values = areeMemAllarme_jammerRadio.values().toArray();
		
		for(int i=0; i<areeMemAllarmeIP_jammer_zoneRadio.size(); i++){
			if(areeMemAllarme_jammerRadio.containsKey(key[i].toString())){
				areeMemAllarme_jammerRadio.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		// Controllo per identificare le nuove colonne da aggiungere
		Collection<String> coll = areeMemAllarmeIP_jammer_zoneRadio.values();
		areeMemAllarmeIP_jammer_zoneRadio.values().removeAll(coll);

		String[] NuoveAreeMemAllarme = AreeMemAllarme.split("!&&!");
		
		// Each distinct area in the input triggers one put in each map and one
		// aggiorna_customRowAree call. The input order is kept in both linked maps.
		for(int i=0; i<NuoveAreeMemAllarme.length; i++){
			if(!areeMemAllarmeIP_jammer_zoneRadio.containsKey(NuoveAreeMemAllarme[i])){
				areeMemAllarmeIP_jammer_zoneRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				areeMemAllarme_jammerRadio.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
				aggiorna_customRowAree(NuoveAreeMemAllarme[i]);
			}
		}
	}
	
	/**
	 * Each group of three follows one rule: the AH and IP maps hold the last list received from
	 * that source, and the third map holds the names added by either. Only the setters of that
	 * group write to them.
	 */
	private LinkedHashMap<String, String> areeEscluseAH_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeEscluseIP_contatto = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeEscluse_contatto = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRapinaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRapinaIP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeSoccorsoAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeSoccorsoIP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areePreRapinaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreRapinaIP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRicicloAllAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRicicloAllIP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeMemGuastiHW_AH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeMemGuastiHW_IP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areeRondaAH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areeRondaIP = new LinkedHashMap<String, String>();

	private LinkedHashMap<String, String> areePreavvisoIns_AH = new LinkedHashMap<String, String>();
	private LinkedHashMap<String, String> areePreavvisoIns_IP = new LinkedHashMap<String, String>();
	
	/**
	 * Replaces the AH list of excluded areas with the names in the argument, separated by "!&&!".
	 * The steps must stay in this order: drop the old AH names from the combined map, empty the AH
	 * map, then load the new names into both.
	 */
	public void SetAreecontEsclusiAH(String AreecontEscluso){
		
		//espiazione hashmap 
		Object[] key = areeEscluseAH_contatto.keySet().toArray();
		for(int i=0;i<areeEscluseAH_contatto.size();i++){
			// Only names the combined map still holds are removed and refreshed. A name it no
			// longer holds causes no refresh here.
			if(areeEscluse_contatto.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeEscluse_contatto.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeEscluseAH_contatto.values();
		// Removing the live values view from itself empties the map entry by entry, the same as
		// clear(). It must come after the loop above, which reads this map's keys to know what to
		// take out of the combined map.
		areeEscluseAH_contatto.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeContEscluso[] = AreecontEscluso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeContEscluso.length;i++){
			// The source map was just emptied, so this check only skips a name repeated within the
			// same argument: "a!&&!a" stores and refreshes a once.
			if(areeEscluseAH_contatto.containsKey(NuoveAreeContEscluso[i])==false){
				areeEscluseAH_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				// The combined map is written even when the other source already put this name
				// there, and the refresh below still runs for it.
				areeEscluse_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				aggiorna_customRowAree(NuoveAreeContEscluso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, with the IP map as the source. Both share
	 * areeEscluse_contatto.
	 */
	public void SetAreecontEsclusiIP(String AreecontEscluso){
		
		//espiazione hashmap 
		Object[] key = areeEscluseIP_contatto.keySet().toArray();
		for(int i=0;i<areeEscluseIP_contatto.size();i++){
			if(areeEscluse_contatto.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeEscluse_contatto.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeEscluseIP_contatto.values();
		areeEscluseIP_contatto.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeContEscluso[] = AreecontEscluso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeContEscluso.length;i++){
			if(areeEscluseIP_contatto.containsKey(NuoveAreeContEscluso[i])==false){
				areeEscluseIP_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				areeEscluse_contatto.put(NuoveAreeContEscluso[i], NuoveAreeContEscluso[i]);
				aggiorna_customRowAree(NuoveAreeContEscluso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeSoccorsoAH with areeSoccorso as the combined map.
	 */
	public void SetAreeSoccorsoAH(String AreeSoccorso){
		
		//espiazione hashmap 
		Object[] key = areeSoccorsoAH.keySet().toArray();
		for(int i=0;i<areeSoccorsoAH.size();i++){
			if(areeSoccorso.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeSoccorso.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeSoccorsoAH.values();
		areeSoccorsoAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeSoccorso.length;i++){
			if(areeSoccorsoAH.containsKey(NuoveAreeSoccorso[i])==false){
				areeSoccorsoAH.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				areeSoccorso.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				aggiorna_customRowAree(NuoveAreeSoccorso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeSoccorsoIP with areeSoccorso as the combined map.
	 */
	public void SetAreeSoccorsoIP(String AreeSoccorso){
		
		//espiazione hashmap 
		Object[] key = areeSoccorsoIP.keySet().toArray();
		for(int i=0;i<areeSoccorsoIP.size();i++){
			if(areeSoccorso.containsKey(key[i].toString())==true){
				//rimuovo dalla hashmap dal gruppo delle aree 
				areeSoccorso.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeSoccorsoIP.values();
		areeSoccorsoIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeSoccorso[] = AreeSoccorso.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeSoccorso.length;i++){
			if(areeSoccorsoIP.containsKey(NuoveAreeSoccorso[i])==false){
				areeSoccorsoIP.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				areeSoccorso.put(NuoveAreeSoccorso[i], NuoveAreeSoccorso[i]);
				aggiorna_customRowAree(NuoveAreeSoccorso[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRapinaAH with areeRapina as the combined map.
	 */
	public void SetAreeRapinaAH(String AreeRapina){
		
		//espiazione hashmap 
		Object[] key = areeRapinaAH.keySet().toArray();
		for(int i=0;i<areeRapinaAH.size();i++){
			if(areeRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRapinaAH.values();
		areeRapinaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRapina.length;i++){
			if(areeRapinaAH.containsKey(NuoveAreeRapina[i])==false){
				areeRapinaAH.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				areeRapina.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				aggiorna_customRowAree(NuoveAreeRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRapinaIP with areeRapina as the combined map.
	 */
	public void SetAreeRapinaIP(String AreeRapina){
		
		//espiazione hashmap 
		Object[] key = areeRapinaIP.keySet().toArray();
		for(int i=0;i<areeRapinaIP.size();i++){
			if(areeRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRapinaIP.values();
		areeRapinaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRapina[] = AreeRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRapina.length;i++){
			if(areeRapinaIP.containsKey(NuoveAreeRapina[i])==false){
				areeRapinaIP.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				areeRapina.put(NuoveAreeRapina[i], NuoveAreeRapina[i]);
				aggiorna_customRowAree(NuoveAreeRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreRapinaAH with areePreRapina as the combined
	 * map.
	 */
	public void SetAreePreRapinaAH(String AreePreRapina){
		
		//espiazione hashmap 
		Object[] key = areePreRapinaAH.keySet().toArray();
		for(int i=0;i<areePreRapinaAH.size();i++){
			if(areePreRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreRapinaAH.values();
		areePreRapinaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreRapina[] = AreePreRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreRapina.length;i++){
			if(areePreRapinaAH.containsKey(NuoveAreePreRapina[i])==false){
				areePreRapinaAH.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				areePreRapina.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				aggiorna_customRowAree(NuoveAreePreRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreRapinaIP with areePreRapina as the combined
	 * map.
	 */
	public void SetAreePreRapinaIP(String AreePreRapina){
		
		//espiazione hashmap 
		Object[] key = areePreRapinaIP.keySet().toArray();
		for(int i=0;i<areePreRapinaIP.size();i++){
			if(areePreRapina.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreRapina.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreRapinaIP.values();
		areePreRapinaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreRapina[] = AreePreRapina.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreRapina.length;i++){
			if(areePreRapinaIP.containsKey(NuoveAreePreRapina[i])==false){
				areePreRapinaIP.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				areePreRapina.put(NuoveAreePreRapina[i], NuoveAreePreRapina[i]);
				aggiorna_customRowAree(NuoveAreePreRapina[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRicicloAllAH with areeRicicloAll as the combined
	 * map.
	 */
	public void SetAreeRicicloAllAH(String AreeRicilo){
		
		//espiazione hashmap 
		Object[] key = areeRicicloAllAH.keySet().toArray();
		for(int i=0;i<areeRicicloAllAH.size();i++){
			if(areeRicicloAll.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRicicloAll.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRicicloAllAH.values();
		areeRicicloAllAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRiciclo[] = AreeRicilo.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRiciclo.length;i++){
			if(areeRicicloAllAH.containsKey(NuoveAreeRiciclo[i])==false){
				areeRicicloAllAH.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				areeRicicloAll.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				aggiorna_customRowAree(NuoveAreeRiciclo[i]);
			}
		}		
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRicicloAllIP with areeRicicloAll as the combined
	 * map.
	 */
	public void SetAreeRicicloAllIP(String AreeRicilo){
		//espiazione hashmap 
		Object[] key = areeRicicloAllIP.keySet().toArray();
		for(int i=0;i<areeRicicloAllIP.size();i++){
			if(areeRicicloAll.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRicicloAll.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRicicloAllIP.values();
		areeRicicloAllIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRiciclo[] = AreeRicilo.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRiciclo.length;i++){
			if(areeRicicloAllIP.containsKey(NuoveAreeRiciclo[i])==false){
				areeRicicloAllIP.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				areeRicicloAll.put(NuoveAreeRiciclo[i], NuoveAreeRiciclo[i]);
				aggiorna_customRowAree(NuoveAreeRiciclo[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeMemGuastiHW_AH with areeMemGuastiHW as the
	 * combined map.
	 */
	public void SetAreeMemGuastiHW_AH(String AreeMemGuasteHW){
		//espiazione hashmap 
		Object[] key = areeMemGuastiHW_AH.keySet().toArray();
		for(int i=0;i<areeMemGuastiHW_AH.size();i++){
			if(areeMemGuastiHW.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeMemGuastiHW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeMemGuastiHW_AH.values();
		areeMemGuastiHW_AH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeMemGuasteHW[] = AreeMemGuasteHW.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeMemGuasteHW.length;i++){
			if(areeMemGuastiHW_AH.containsKey(NuoveAreeMemGuasteHW[i])==false){
				areeMemGuastiHW_AH.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				areeMemGuastiHW.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				aggiorna_customRowAree(NuoveAreeMemGuasteHW[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeMemGuastiHW_IP with areeMemGuastiHW as the
	 * combined map.
	 */
	public void SetAreeMemGuastiHW_IP(String AreeMemGuasteHW){
		
		//espiazione hashmap 
		Object[] key = areeMemGuastiHW_IP.keySet().toArray();
		for(int i=0;i<areeMemGuastiHW_IP.size();i++){
			if(areeMemGuastiHW.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeMemGuastiHW.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeMemGuastiHW_IP.values();
		areeMemGuastiHW_IP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeMemGuasteHW[] = AreeMemGuasteHW.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeMemGuasteHW.length;i++){
			if(areeMemGuastiHW_IP.containsKey(NuoveAreeMemGuasteHW[i])==false){
				areeMemGuastiHW_IP.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				areeMemGuastiHW.put(NuoveAreeMemGuasteHW[i], NuoveAreeMemGuasteHW[i]);
				aggiorna_customRowAree(NuoveAreeMemGuasteHW[i]);
			}
		}
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRondaAH with areeRonda as the combined map.
	 */
	public void SetAreeRondaAH(String AreeRonda){
		
		//espiazione hashmap 
		Object[] key = areeRondaAH.keySet().toArray();
		for(int i=0;i<areeRondaAH.size();i++){
			if(areeRonda.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRonda.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRondaAH.values();
		areeRondaAH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRonda.length;i++){
			if(areeRondaAH.containsKey(NuoveAreeRonda[i])==false){
				areeRondaAH.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				areeRonda.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				aggiorna_customRowAree(NuoveAreeRonda[i]);
			}
		}			
	
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areeRondaIP with areeRonda as the combined map.
	 */
	public void SetAreeRondaIP(String AreeRonda){
		
		//espiazione hashmap 
		Object[] key = areeRondaIP.keySet().toArray();
		for(int i=0;i<areeRondaIP.size();i++){
			if(areeRonda.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areeRonda.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areeRondaIP.values();
		areeRondaIP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreeRonda[] = AreeRonda.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeRonda.length;i++){
			if(areeRondaIP.containsKey(NuoveAreeRonda[i])==false){
				areeRondaIP.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				areeRonda.put(NuoveAreeRonda[i], NuoveAreeRonda[i]);
				aggiorna_customRowAree(NuoveAreeRonda[i]);
			}
		}			
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreavvisoIns_AH with areePreavvisoIns as the
	 * combined map.
	 */
	public void SetAreePreavvisoInsAH(String AreePreavvisoIns){
		
		//espiazione hashmap 
		Object[] key = areePreavvisoIns_AH.keySet().toArray();
		for(int i=0;i<areePreavvisoIns_AH.size();i++){
			if(areePreavvisoIns.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreavvisoIns.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreavvisoIns_AH.values();
		areePreavvisoIns_AH.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreavvisoIns[] = AreePreavvisoIns.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreavvisoIns.length;i++){
			if(areePreavvisoIns_AH.containsKey(NuoveAreePreavvisoIns[i])==false){
				areePreavvisoIns_AH.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				areePreavvisoIns.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				aggiorna_customRowAree(NuoveAreePreavvisoIns[i]);
			}
		}		
		
	}
	
	/**
	 * Same steps as SetAreecontEsclusiAH, on areePreavvisoIns_IP with areePreavvisoIns as the
	 * combined map.
	 */
	public void SetAreePreavvisoInsIP(String AreePreavvisoIns){
		
		//espiazione hashmap 
		Object[] key = areePreavvisoIns_IP.keySet().toArray();
		for(int i=0;i<areePreavvisoIns_IP.size();i++){
			if(areePreavvisoIns.containsKey(key[i].toString())==true){
				//rimoxuo dalla hashmap dal gruppo delle aree 
				areePreavvisoIns.remove(key[i].toString());
				aggiorna_customRowAree(key[i].toString());
			}
		}
		
		//svuotare l'hashmap possibilmente qualcosa bella
		Collection<String> coll = areePreavvisoIns_IP.values();
		areePreavvisoIns_IP.values().removeAll(coll);
		
		//creo un vettore di aree fomrattate correttamente
		String NuoveAreePreavvisoIns[] = AreePreavvisoIns.split("!&&!");
		
		//caricare nuovi valori nell hashmap
		for(int i=0;i<NuoveAreePreavvisoIns.length;i++){
			if(areePreavvisoIns_IP.containsKey(NuoveAreePreavvisoIns[i])==false){
				areePreavvisoIns_IP.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				areePreavvisoIns.put(NuoveAreePreavvisoIns[i], NuoveAreePreavvisoIns[i]);
				aggiorna_customRowAree(NuoveAreePreavvisoIns[i]);
			}
		}		

		
	}
	
	/**
	 * Replaces all stored times with those in the argument. Entries are separated by "!&&!", and
	 * each is written as the name, then ": ", then the time.
	 */
	public void setTempPreavvisoInserimento(String AreeEtempi){
		
		//svuotare hashmap 	tempiPreavvisoIns
		Collection coll = tempiPreavvisoIns.values();
		// Empties the map in the same way as the area setters, but no refresh is called for the
		// entries removed.
		tempiPreavvisoIns.values().removeAll(coll);
		
		//formattazione aree
		String NuoveAreeEtempi[] = AreeEtempi.split("!&&!");

		
		//caricare i nuovi valori nell hashmap
		for(int i=0;i<NuoveAreeEtempi.length;i++){
			// The text before the first ": " becomes the key and the text after it the value: "A1:
			// 30" stores A1 -> 30, and "A1: 30: x" also stores A1 -> 30. An entry without ": ", or
			// with nothing after it such as "A1: ", gives a one-element array and is skipped.
			String NomeAreaEtempo[] = NuoveAreeEtempi[i].split(": ");
			if (NomeAreaEtempo.length < 2) continue;
			String temp = NomeAreaEtempo[0]; 
			String nomeArea = "";
			String nn = "";
			int ind = -1;
			ind = temp.indexOf("\n");
			
			if (ind != -1) {
				nn = temp.substring(0, ind);
				
				nomeArea = nn;			
			} else { 
				nomeArea =  temp;
				
			}
			
			// A name repeated across entries keeps the time from its last entry, but stays at the
			// position where it was first inserted.
			tempiPreavvisoIns.put(NomeAreaEtempo[0], NomeAreaEtempo[1]);
		}
	}

    /**
     * Replaces the AH list of areas with entry time running. The argument holds area names
     * separated by "!&&!". Every old AH area is first dropped from the merged map and its row
     * refreshed, then each new area is added and refreshed. An area in both the old and the new
     * list is refreshed twice and ends up active.
     */
    public void SetAreeTempoEntrataAttivoAH(String AreeTempoEntr) {
        // The keys are copied to an array first, so removals from the merged map cannot disturb
        // the iteration. The AH map is not touched until the loop ends, so its size still equals
        // the array length.
        Object[] key =areeTempoEntrataAH.keySet().toArray();
        // Only areas still in the merged map are removed and refreshed. A name already missing
        // from it is skipped.
        for (int i=0; i< areeTempoEntrataAH.size(); i++)
            if (areeTempoEntrata.containsKey(key[i].toString()))
            {
                // The removal comes before the refresh so the row is redrawn without the
                // entry-time state.
                areeTempoEntrata.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        // Clearing happens before the argument is read. A null argument throws on the split below,
        // with the old areas already removed and no new ones added.
        Collection<String> coll = areeTempoEntrataAH.values();
        // Removing the map's own values through its live values view empties it. The key and value
        // are the same name here, so no entry is left behind.
        areeTempoEntrataAH.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        // split takes a regular expression, but "!&&!" holds no special characters, so it splits
        // on the literal text. Trailing empty fields are dropped. An empty argument yields one
        // empty name, which is added like any other.
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            // A name repeated in the argument is added and refreshed only once, because the AH map
            // was emptied above and fills as the loop runs.
            if (!areeTempoEntrataAH.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoEntrataAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                // The merged map is written before the refresh so the row sees the area as active.
                areeTempoEntrata.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }
    /**
     * Same steps as the AH version, for the IP source. Both versions write to the same merged
     * entry-time map.
     */
    public void SetAreeTempoEntrataAttivoIP(String AreeTempoEntr) {
        Object[] key =areeTempoEntrataIP.keySet().toArray();
        for (int i=0; i< areeTempoEntrataIP.size(); i++)
            if (areeTempoEntrata.containsKey(key[i].toString()))
            {
                areeTempoEntrata.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoEntrataIP.values();
        areeTempoEntrataIP.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoEntrataIP.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoEntrataIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoEntrata.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }

    /**
     * Same steps as the entry-time setter, applied to exit time for the AH source. The merged
     * exit-time map is shared with the IP version below.
     */
    public void SetAreeTempoUscitaAttivoAH(String AreeTempoEntr) {
        Object[] key =areeTempoUscitaAH.keySet().toArray();
        for (int i=0; i< areeTempoUscitaAH.size(); i++)
            if (areeTempoUscita.containsKey(key[i].toString()))
            {
                areeTempoUscita.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoUscitaAH.values();
        areeTempoUscitaAH.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoUscitaAH.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoUscitaAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoUscita.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }

    /**
     * IP counterpart of the exit-time setter, writing to the same merged exit-time map.
     */
    public void SetAreeTempoUscitaAttivoIP(String AreeTempoEntr) {
        Object[] key =areeTempoUscitaIP.keySet().toArray();
        for (int i=0; i< areeTempoUscitaIP.size(); i++)
            if (areeTempoUscita.containsKey(key[i].toString()))
            {
                areeTempoUscita.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoUscitaIP.values();
        areeTempoUscitaIP.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoUscitaIP.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoUscitaIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoUscita.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }
    
    /**
     * Entry-time areas: the per-source AH and IP maps plus the merged map written by both setters.
     * The setters store the area name as both key and value.
     */
    private LinkedHashMap<String,String> areeTempoEntrataAH=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoEntrataIP=new LinkedHashMap();
    /**
     * Exit-time areas, kept the same way as the entry-time maps above.
     */
    private LinkedHashMap<String,String> areeTempoUscitaAH=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoUscitaIP=new LinkedHashMap();
private javax.swing.JSplitPane jSplitPane1;






	/**
	 * Builds the panel. A title label sits at the top and a scroll pane fills the rest. The
	 * scrolled view is jPanel2, with jPanel1 at its top.
	 */
	private void initComponents()
	{
          jSplitPane1 = new javax.swing.JSplitPane();
        jLabel1 = new javax.swing.JLabel();
        areePanel = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        jSplitPane1.setName("jSplitPane1"); // NOI18N

        // Resources come through the Swing Application Framework for this class. Each key is a
        // component name followed by a property, as in "jLabel1.background".
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAree.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        // Three pixels thick with rounded corners, in the color read from the resources.
        setBorder(new javax.swing.border.LineBorder(resourceMap.getColor("Form.border.lineColor"), 3, true));
        // The component names match the key prefixes used in this method.
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(270, 439));
        setRequestFocusEnabled(false);
        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        // JLabel is transparent by default. Without this call the background color set above would
        // not be painted.
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(300, 18));
        add(jLabel1, java.awt.BorderLayout.NORTH);

        areePanel.setName("areePanel"); // NOI18N

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // Placed at NORTH so jPanel1 keeps its preferred height at the top of the view instead of
        // stretching to fill it.
        jPanel2.add(jPanel1, java.awt.BorderLayout.NORTH);

        // jPanel2 is the scrolled view, so scroll bars appear once jPanel1 grows taller than the
        // viewport.
        areePanel.setViewportView(jPanel2);

        add(areePanel, java.awt.BorderLayout.CENTER);

    }

}
