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
        Collection coll = IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
        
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
    
    
    
    
}
