package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class MonitorMappa extends JPanel implements ActionListener{
    
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    JPopupMenu Pmenu;
    LinkedHashMap<Integer,Mappa> raccoltaMappe = new LinkedHashMap<>();
    JPanel panleNordMappa = new JPanel(new BorderLayout());
    private static String serialNumber;
    private String DirObrenia;

    private boolean dragging = false;
    /*
     * HashMap delle coordinate degli ingressi sotto forma di oggetto della classe "coordinateIngresso",
     * in corrispondenza della chiave specificata sotto forma di id dell'ingresso stesso
     */
    private static LinkedHashMap<String, coordinateIngresso> locLabels;
    /*
     * HashMap degli oggetti di tipo JLabel che simulano gli ingressi
     */
    private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
    private static LinkedHashMap<String, coordinateIngresso> locLabelsUscite;
    private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite;
    /*
     * HashMap in cui, in corrispondenza dell'ID assegnato ai
     * vari ingressi, sono riportati i nomi degli ingressi associati
     */
    private static LinkedHashMap NomiIngressi;
    private static LinkedHashMap NomiUscite;
    //Variabili di classe utilizzate nella gestione della realizzazione grafica del layout principale
    private ImageIcon back = null;

    private static JLayeredPane contentPane;

    private JPanel jPanel6;
    private JLabel labelTesta;
    private JButton menuButton;
    private JButton salvaButton;
    
     
    /**
     * Rebuilds jPanel6 for map progressivoMappa: grey side and bottom strips, a white center
     * holding the map image, and the input and output labels placed at their saved coordinates. It
     * reads three files from DirObrenia, and any one that is missing only leaves its data empty.
     */
    private void SistemaIngressiSullaMappa(int progressivoMappa){
        /*Vuoto il panel jPanel6 da tutti gli elementi ivi contenuti
         * in quanto sto aggiornando il contenuto
         */
         jPanel6.removeAll();
          jPanel6.repaint();
        jPanel6.revalidate();
        
         JPanel ovest = new JPanel();
        ovest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza/100),0));
        ovest.setOpaque(true);
        ovest.setBackground(new Color(220, 220, 220));
        jPanel6.add("West", ovest);
        
        JPanel est = new JPanel();
        est.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza/100),0));
        est.setOpaque(true);
        est.setBackground(new Color(220, 220, 220));
        jPanel6.add("East", est);
        JPanel sud = new JPanel();
        sud.setPreferredSize(new Dimension(0,(10*PercRiduzioneAltezza/100)));
        sud.setOpaque(true);
        sud.setBackground(new Color(220, 220, 220));
        jPanel6.add("South", sud);
        jPanel6.add("North",panleNordMappa);
        JPanel center = new JPanel(new BorderLayout());
        // The width leaves out the west and east strips, 20*P/100 each. With P=75 each strip is
        // 15, so 30 is taken off. The height takes off 40*P/100, and the south strip uses 10 of
        // that.
        int w=this.jPanel6.getPreferredSize().width-(40*PercRiduzioneLarghezza/100);
        int h=this.jPanel6.getPreferredSize().height-(40*PercRiduzioneAltezza/100);
        center.setOpaque(true);
        center.setBackground(new Color(255, 255, 255));
        jPanel6.add("Center", center);
        jPanel6.repaint();
        jPanel6.revalidate();
        this.jPanel6.setVisible(true);
        this.repaint();
        this.revalidate();
        /*
         * Assegno la dimensione di base del center
         */
        center.setPreferredSize(new Dimension(w,h));
        // setSize is needed as well as setPreferredSize because layout has not run yet, and a1 and
        // b1 are read from getWidth and getHeight right after.
        center.setSize(w,h);
        int a1=center.getWidth();
        int b1=center.getHeight();
        Dimension dimImage=new Dimension(0,0);
        // If the .dim file cannot be read, dimImage stays 0x0 when it is passed to resizeImage1.
        try {
            //mi leggo in memoria le dimensioni della mappa
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+MonitorMappa.serialNumber+"_dimMappa"+progressivoMappa+".dim")); 
            dimImage = (Dimension)ois.readObject();
            ois.close();
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch(IOException io){
            }
        back=null;
        String percorsoFile=DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+progressivoMappa+".png";
        ImageIcon img_temp=new ImageIcon(percorsoFile);
        System.out.println("Dimensioni center: "+a1+","+b1);
       back=this.resizeImage1(img_temp, dimImage,a1, b1);
        JLabel backlabel=new JLabel(back);
        System.out.println("Dimensioni immagine dopo resize: "+back.getIconWidth()+","+back.getIconHeight());
        int aa1=backlabel.getIcon().getIconWidth();
        int bb1=backlabel.getIcon().getIconHeight();
        backlabel.setBounds(0, 0, aa1,bb1);
        backlabel.setLocation(1, 1);
        // contentPane is static and replaced on every call, so only the last map loaded is
        // reachable through it. A JLayeredPane has no layout manager, so every child is positioned
        // with setSize, setBounds or setLocation.
        this.contentPane=new JLayeredPane();
        this.contentPane.setBackground(Color.WHITE);
        this.contentPane.setOpaque(false);
        this.contentPane.add(backlabel,JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1,bb1));
         contentPane.setSize(new Dimension(aa1,bb1));
         boolean aggiungiInContenitore=false;
         
         // A narrower image gets two transparent fillers, each half the spare width. With a1=800
         // and aa1=600 each filler is 100 wide; an odd remainder is dropped by the integer
         // division.
         if(aa1<a1){
              backlabel.setLocation(0, 0);
              JPanel dx=new JPanel();
              dx.setOpaque(false);
             
              JPanel sx=new JPanel();
              sx.setOpaque(false);
              
              center.getWidth();
              int h_temp=center.getHeight();
              dx.setSize((a1-aa1)/2,h_temp);
              dx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
              sx.setSize((a1-aa1)/2,h_temp);
              sx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
              center.add("West",dx);
              center.add("East",sx);
              aggiungiInContenitore=true;
          }  
        // Only one filler is added here, to the south, and it takes half of the spare height.
        if(bb1<b1){
            JPanel south=new JPanel();
          int w_temp=center.getWidth();
              center.getHeight();
              south.setSize(w_temp,(b1-bb1)/2);
              south.setPreferredSize(new Dimension(w_temp,(b1-bb1)/2));
              center.add("South",south);
              aggiungiInContenitore=true;
          }
            JPanel contenitore=new JPanel();
         
            // When fillers were added, the layered pane goes into a white wrapper sized to the
            // image, so BorderLayout does not stretch it over the spare space.
            if(aggiungiInContenitore){
                contenitore.setOpaque(true);
                contenitore.setBackground(new Color(255, 255, 255));
                contenitore.setLayout(new BorderLayout());
                contenitore.setPreferredSize(new Dimension(aa1,bb1));
                contenitore.setSize(new Dimension(aa1,bb1));
                center.add("Center",contenitore);
                contenitore.add("Center",this.contentPane);
                contentPane.setPreferredSize(new Dimension(aa1,bb1));
                 contentPane.setSize(new Dimension(aa1,bb1));
              
              }
            else{
                center.add("Center",this.contentPane);
                contentPane.setPreferredSize(new Dimension(aa1,bb1));
                 contentPane.setSize(new Dimension(aa1,bb1));
              }
            Border border = (Border) BorderFactory.createLineBorder(new Color(0, 153, 204));
            center.setBorder(border);
            
            center.repaint();
            center.revalidate();
            
            jPanel6.repaint();
            jPanel6.revalidate();
            /*
             * Creo un oggetto di tipo MyCustomIngressiLabel per ogni ingresso salvato
             * della mappa, memorizzando in HashMap separate:
             * 1)id dei vari ingressi della mappa
             * 2)etichetta dell'i-esimo ingresso
            */
           
            LinkedHashMap IngressiMappa=new LinkedHashMap<>();
            LinkedHashMap nomiIngressiSalvati=new LinkedHashMap<>();
            LinkedHashMap locLabelsMappa=new LinkedHashMap<>();
            LinkedHashMap idContent=new LinkedHashMap<>();
            Dimension dimensioniMappa=new Dimension(0,0);
            String nome="";
            // Objects must be read in the order they were written: name, location map, name map,
            // dimension. On IOException the maps stay empty, so this map shows no inputs and nome
            // stays "".
            try {
                //mi leggo in memoria nome, coordinate e nomi degli ingressi della mappa
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord")); 
                
                nome = (String) ois.readObject();
                
                locLabelsMappa = (LinkedHashMap)ois.readObject();
                nomiIngressiSalvati = (LinkedHashMap) ois.readObject();
                dimensioniMappa = (Dimension)ois.readObject();
                ois.close();
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch(IOException io){
                }
            
            MouseDragger dragger = new MouseDragger();
            // The index i follows the key order of the LinkedHashMap read from the file, and
            // idContent records that order for each id.
            Object[] chiaviIngressi=locLabelsMappa.keySet().toArray();
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            new Font("Cambria", Font.BOLD, 12*PercRiduzioneAltezza/100);
            for(int i=0; i<chiaviIngressi.length;i++){
                String id=chiaviIngressi[i].toString();
                // NomiIngressi is keyed by Integer while the location map uses String ids. Each id
                // must therefore be numeric and have a name, or this line throws.
                String nm=(NomiIngressi.get(Integer.parseInt(id))).toString();
                 MyCustomIngressiLabel label=new MyCustomIngressiLabel(nm);
                // 3 and 0 are SwingConstants.BOTTOM and CENTER, so the text sits below the icon
                // and is centered on it.
                label.setVerticalTextPosition(3);
                label.setHorizontalTextPosition(0);
                label.setIcon(image);
                label.setName(chiaviIngressi[i].toString());
                dragger.makeDraggable(label);
              Dimension d=(Dimension)locLabelsMappa.get(id);
              coordinateIngresso cc=new coordinateIngresso(d.width,d.height,progressivoMappa);
              // labelIngressi and locLabels are static and shared by every map. The first map that
              // loads an id keeps its label and coordinates, and later maps only record the new
              // label in IngressiMappa.
              if(this.labelIngressi.containsKey(id)){
                IngressiMappa.put(id, label);
              }
              else{
                  this.labelIngressi.put(id, label );
                  IngressiMappa.put(id, label);
                  this.locLabels.put(id, cc);
                  }
                idContent.put(id, i);
            }   
            LinkedHashMap UsciteMappa=new LinkedHashMap<>();
            LinkedHashMap locLabelsUscitaMappa=new LinkedHashMap<>();
            LinkedHashMap nomiUSciteSalvate=new LinkedHashMap<>();
            LinkedHashMap idUsciteContent=new LinkedHashMap<>();
            try {
                //mi leggo in memoria nome, coordinate e nomi delle uscite della mappa
                ObjectInputStream  ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord")); 
                
                // This read overwrites nome and dimensioniMappa with the values from the outputs
                // file whenever that file is readable.
                nome = (String) ois.readObject();
                
                locLabelsUscitaMappa = (LinkedHashMap)ois.readObject();
                nomiUSciteSalvate = (LinkedHashMap) ois.readObject();
                dimensioniMappa = (Dimension)ois.readObject();
                ois.close();
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            }
            catch(IOException io){
                }
        MouseDragger dragger1 = new MouseDragger();
        Object[] chiaviUscite=locLabelsUscitaMappa.keySet().toArray();
        image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
        image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
         for(int i=0; i<chiaviUscite.length;i++){
            String id=chiaviUscite[i].toString();
            String nm=(NomiUscite.get(Integer.parseInt(id))).toString();
            MyCustomUsciteLabel label=new MyCustomUsciteLabel(nm);
            label.setVerticalTextPosition(3);
            label.setHorizontalTextPosition(0);
            label.setIcon(image);
            label.setName(chiaviUscite[i].toString());
            dragger1.makeDraggable(label);
            Dimension d=(Dimension)locLabelsUscitaMappa.get(id);
            coordinateIngresso cc=new coordinateIngresso(d.width,d.height,progressivoMappa);
            if(this.labelUscite.containsKey(id)){
              UsciteMappa.put(id, label);
            }
            else{
                this.labelUscite.put(id, label );
                UsciteMappa.put(id, label);
                this.locLabelsUscite.put(id, cc);
            }
            /*
             * Aggiungo il numero intero che rappresenta l'uscita nel pannello delle Mappe
             * come estensione della numerazione progressiva degli Ingressi
             */
            int prog=i+chiaviIngressi.length;
            idUsciteContent.put(id, prog);
          
        }
        Mappa mappa=new Mappa(progressivoMappa);
        mappa.setNome(nome);
         mappa.setIngressiMappa(IngressiMappa);
        mappa.setLocIngressiMappa(locLabelsMappa);
         mappa.setIDContentPane(idContent);
       
        mappa.setUsciteMappa(UsciteMappa);
        mappa.setLocUsciteMappa(locLabelsUscitaMappa);
         mappa.setIDUsciteContentPane(idUsciteContent);
       // A map that is loaded again replaces the earlier entry under the same progressivoMappa.
       this.raccoltaMappe.put(progressivoMappa, mappa);
        /*
         * Aggiungo al content Pane ogni oggetto di tipo MyCustomIngressiLabel
         * in corrispondenza della posizione (x,y) in precedenza memorizzata
         * nell'oggetto della classe Dimension associato all'id dell'ingresso
         */
        for(int i=0; i<IngressiMappa.size();i++){
            // The label placed on the pane is the one in the static labelIngressi, not necessarily
            // the one just built for IngressiMappa.
            MyCustomIngressiLabel draggableImage = this.labelIngressi.get(chiaviIngressi[i].toString());
          // The label is sized to its preferred size before centering, because getWidth would
          // otherwise be 0 inside the layered pane.
          draggableImage.setSize(draggableImage.getPreferredSize());
         Dimension loc=(Dimension)locLabelsMappa.get(chiaviIngressi[i].toString());
      
            // A label without text is only as wide as its icon, so the saved x is used unchanged.
            if(draggableImage.getText().equalsIgnoreCase("")){
          draggableImage.setLocation(loc.width, loc.height);}
            else{
            // The saved x refers to the icon, so the wider label is shifted left by half the
            // difference. With a label width of 60 and an icon width of 24, a=30 and b=12, and
            // x=100 becomes 82.
            int a=draggableImage.getWidth()/2;
            int b=draggableImage.getIcon().getIconWidth()/2;
            draggableImage.setLocation((loc.width-(a-b)),loc.height);
          }
            // The position within MODAL_LAYER is the id minus one, which assumes ids start at 1.
            this.contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,Integer.parseInt(chiaviIngressi[i].toString())-1);
           
        }
        this.contentPane.repaint();
        this.contentPane.revalidate();
        for(int i=0; i<UsciteMappa.size();i++){
          MyCustomUsciteLabel draggableImage = this.labelUscite.get(chiaviUscite[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
         Dimension loc=(Dimension)locLabelsUscitaMappa.get(chiaviUscite[i].toString());
            if(draggableImage.getText().equalsIgnoreCase("")){
          draggableImage.setLocation(loc.width, loc.height);}
            else{
            int a=draggableImage.getWidth()/2;
            int b=draggableImage.getIcon().getIconWidth()/2;
            draggableImage.setLocation((loc.width-(a-b)),loc.height);
            }
            // Output positions come after all input positions: inputs length plus id minus one.
            this.contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,chiaviIngressi.length+Integer.parseInt(chiaviUscite[i].toString())-1);
            }
        this.contentPane.repaint();
        this.contentPane.revalidate();
    }
    /**
     * Builds the popup panel with two entries, "Sposta icona" and "Modifica Mappe". Their sizes
     * scale with PercRiduzioneLarghezza and PercRiduzioneAltezza.
     */
    private JPanel creaOpzioni(){
        JPanel panelOpzioni=new JPanel();
        panelOpzioni.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panelOpzioni.setLayout(new BoxLayout(panelOpzioni,BoxLayout.Y_AXIS));
        
            /*
            Aggiungo al JPanel un oggetto di tipo JLabel che abilita
            lo spostamento delle icone sulla mappa
            */
            panelOpzioni.setOpaque(true);
            panelOpzioni.setBackground(new Color(255, 255, 255));
            final JLabel label=new JLabel("Sposta icona");
            // The font size scales with the width percentage: 14 at 100, 7 at 50.
            Font fonte=new Font("Cambria", Font.BOLD, 14*PercRiduzioneLarghezza/100);
            // 4 is SwingConstants.RIGHT, so the text sits to the right of the icon.
            label.setHorizontalTextPosition(4);
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/move_24.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            label.setIcon(image);
            label.setFont(fonte);
            label.setOpaque(true);
            label.setBackground(new Color(0, 153, 204));
            label.setForeground(Color.WHITE);
            label.addMouseListener(new MouseAdapter(){
                public void mouseEntered(MouseEvent evt) {
                    label.setForeground(new Color(0, 153, 204));
                    label.setBackground(Color.WHITE);
                }
                public void mouseExited(MouseEvent evt) {
                    label.setForeground(Color.WHITE);
                    label.setBackground(new Color(0, 153, 204));
                }
                // This entry starts move mode: the menu button is disabled, the save button is
                // shown and dragging is set to true. mouseExited is called so the colours are
                // restored when the popup is hidden under the pointer.
                public void mousePressed(MouseEvent evt){
                    labelTesta.setText("Trascina l'icona nella posizione desiderata");
                    Pmenu.setVisible(false);
                    menuButton.setEnabled(false);
                    menuButton.setForeground(Color.GRAY);
                    salvaButton.setVisible(true);
                    MonitorMappa.this.dragging=true;
                    mouseExited(evt);
                }
            });
        panelOpzioni.add(label);
        final JLabel label1=new JLabel("Modifica Mappe");
            label1.setHorizontalTextPosition(4);
            label1.setFont(fonte);
            label1.setOpaque(true);
            image = new ImageIcon(getClass().getResource("/zendeTro/resources/modifica.png"));
            image=resizeIcona(image,this.PercRiduzioneLarghezza,this.PercRiduzioneAltezza);
            label1.setIcon(image);
            label1.setBackground(new Color(0, 153, 204));
            label1.setForeground(Color.WHITE);
            label1.addMouseListener(new MouseAdapter(){
                public void mouseEntered(MouseEvent evt) {
                    label1.setForeground(new Color(0, 153, 204));
                    label1.setBackground(Color.WHITE);
                }
                public void mouseExited(MouseEvent evt) {
                    label1.setForeground(Color.WHITE);
                    label1.setBackground(new Color(0, 153, 204));
                }
                public void mousePressed(MouseEvent evt){
                    Pmenu.setVisible(false);
                    menuButton.setVisible(false);
                    salvaButton.setVisible(true);
                    MonitorMappa.this.dragging=true;
                    // "RealTimeOff" is sent before modificaMappe runs.
                    MonitorMappa.this.fireActionEvent(new ActionEvent(this, 0,"RealTimeOff"));
                    //A questo punto posso procedere con la modifica delle mappe
                    modificaMappe();
                    mouseExited(evt);
                }
            });
        panelOpzioni.add(label1);
        //Procedo all'impostazione della dimensione del JPanel
        //interno che deve apparire sottoforma di JMenu
        Dimension dim=panelOpzioni.getPreferredSize();
        panelOpzioni.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        panelOpzioni.setSize(dim.width+10, dim.height+8);
        label.setMaximumSize(new Dimension(dim.width+10, dim.height+8));
        label1.setMaximumSize(new Dimension(dim.width+10, dim.height+8));
        label.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        label1.setPreferredSize(new Dimension(dim.width+10, dim.height+8));
        return panelOpzioni;
       }
}
