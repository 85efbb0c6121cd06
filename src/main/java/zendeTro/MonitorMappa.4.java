package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class MonitorMappa extends JPanel implements ActionListener {
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    LinkedHashMap<Integer, Mappa> raccoltaMappe=new LinkedHashMap();
    JPanel panleNordMappa=new JPanel(new BorderLayout());
    private static String serialNumber;
    private  String DirObrenia;
    private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
    private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite;
    private ImageIcon back=null;
    private static JLayeredPane contentPane;
    private JPanel jPanel1;
    private JPanel jPanel6;
    private JPanel panelNord;

    /**
     * Rebuilds the map display for the given map index: sizes the panels,
     * loads the saved map image and its dimensions, and places the input and
     * output labels on the layered content pane.
     */
    private void aggiornaMappa(int progressivoMappa) {
        String nome="";
        //prende in dim tutta la grnde dimensione del pannello di supporto
        Dimension dim=this.getSize();
        
        jPanel1.setPreferredSize(dim);
        // The map area loses 30% of PercRiduzioneAltezza in height. For example, with 200 it is 60
        // pixels shorter than the panel.
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza/100)));
        jPanel6.setSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza/100)));
        
        jPanel1.add(jPanel6,BorderLayout.CENTER);
        //make panelNord visible
        
        panelNord.setVisible(true);
        
      // The old layout is cleared so that repeated calls do not stack the side panels and the map
      // twice.
      jPanel6.removeAll();
        
       
       jPanel6.setLayout(new BorderLayout());
       JPanel ovest=new JPanel();
       ovest.setPreferredSize(new Dimension(20*PercRiduzioneLarghezza/100,0));
       ovest.setOpaque(true);
       ovest.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.WEST,ovest);
       
       JPanel est=new JPanel();
       est.setPreferredSize(new Dimension(20*this.PercRiduzioneLarghezza/100,0));
       est.setOpaque(true);
       est.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.EAST,est);
       
       JPanel sud=new JPanel();
       sud.setPreferredSize(new Dimension(0,10*this.PercRiduzioneAltezza/100));
       sud.setOpaque(true);
       sud.setBackground(new Color(220,220,220));
       jPanel6.add(BorderLayout.SOUTH,sud);
       
       
       jPanel6.add(BorderLayout.NORTH,panleNordMappa);
    
       JPanel center=new JPanel(new BorderLayout());
       
        // 40% of PercRiduzioneLarghezza is the 20% west strip plus the 20% east strip. For
        // example, with 500 each strip is 100 wide and w is 200 less than jPanel6.
        int w=jPanel6.getPreferredSize().width-(PercRiduzioneLarghezza*40/100);
        int h=jPanel6.getPreferredSize().height-(PercRiduzioneAltezza*40/100);
        
        center.setOpaque(true);
        center.setBackground(new Color(255,255,255));
        
        
        
        jPanel6.add(BorderLayout.CENTER,center);
        jPanel6.repaint();
        jPanel6.revalidate();
        jPanel6.setVisible(true);
        
        repaint();
        revalidate();
        // setSize is needed as well as setPreferredSize because a1 and b1 are read right below.
        // revalidate only schedules layout, so without it getWidth and getHeight would still
        // return the old size, or zero.
        center.setPreferredSize(new Dimension(w,h));
        center.setSize(w,h);
        
        //calcola la dimensione approssimata dell'asse x e dell'asse y del pannello obrenia in modo che coincidano con le dim dell'img
        int a1=center.getWidth();
        int b1=center.getHeight();
        
           
        Dimension dimImage=new Dimension(0,0);
        try{
            // If this file cannot be read the IOException is ignored and dimImage stays 0x0 when
            // it is passed to resizeImage1.
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(this.DirObrenia+"\\Local Data/"+serialNumber+"_dimMappa"+progressivoMappa+".dim"));
            dimImage=(Dimension)ois.readObject();
            ois.close();
        }
        catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException io){
        }
        String percorsoFile=this.DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+progressivoMappa+".png";
        back= new ImageIcon(percorsoFile);
        
       
        back=resizeImage1(back,dimImage,a1,b1);
       
        JLabel backlabel=new JLabel(back);
        int aa1=backlabel.getIcon().getIconWidth();
        int bb1=backlabel.getIcon().getIconHeight();
        
        backlabel.setBounds(0, 0, aa1, bb1);
        backlabel.setLocation(1, 1);
        // A new layered pane is made on every call. Each label has only one parent, so adding it
        // below moves it out of the previous pane.
        contentPane=new JLayeredPane();
        contentPane.setBackground(Color.WHITE);
        contentPane.setOpaque(false);
        
        contentPane.add(backlabel, JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1,bb1));
        contentPane.setSize(new Dimension(aa1,bb1));
        
        boolean aggiungiInContenitore=false;
        // The image is centred by two transparent fillers of (a1-aa1)/2 each. For example, a1=900
        // and aa1=700 give 100 on each side.
        if(aa1<a1){
            backlabel.setLocation(0,0);
            JPanel dx=new JPanel();
            dx.setOpaque(false);
            JPanel sx=new JPanel();
            sx.setOpaque(false);
            
            int    w_temp=center.getWidth();
            int    h_temp=center.getHeight();
            dx.setSize((a1-aa1)/2,h_temp);
            dx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
            sx.setSize((a1-aa1)/2,h_temp);
            sx.setPreferredSize(new Dimension((a1-aa1)/2,h_temp));
            center.add(BorderLayout.WEST, dx);
            center.add(BorderLayout.EAST, sx);
            aggiungiInContenitore=true;
        }
        // A south filler of b1-bb1 keeps the image at the top of center.
        if(bb1<b1){
            JPanel south=new JPanel();
            int    w_temp=center.getWidth();
            int    h_temp=center.getHeight();
            south.setSize(w_temp,b1-bb1);
            south.setPreferredSize(new Dimension(w_temp,b1-bb1));
            center.add(BorderLayout.SOUTH, south);
            aggiungiInContenitore=true;
        }
        
        JPanel contenitore=new JPanel();
        if(aggiungiInContenitore){
            contenitore.setOpaque(true);
            contenitore.setBackground(new Color(255,255,255));
            contenitore.setLayout(new BorderLayout());
            contenitore.setPreferredSize(new Dimension(aa1,bb1));
            contenitore.setSize(new Dimension(aa1,bb1));
            center.add(BorderLayout.CENTER, contenitore);
            contenitore.add(BorderLayout.CENTER, contentPane);
            contentPane.setPreferredSize(new Dimension(aa1,bb1));
            contentPane.setSize(new Dimension(aa1,bb1));
            
        }
        else{
          center.add(BorderLayout.CENTER, contentPane);
            contentPane.setPreferredSize(new Dimension(aa1,bb1));
            contentPane.setSize(new Dimension(aa1,bb1));
        }
        
        Border border=BorderFactory.createLineBorder(new Color(0,153,204));
        center.setBorder(border);
        center.repaint();
        center.revalidate();
        
        // progressivoMappa must be a key of raccoltaMappe, or these calls throw
        // NullPointerException.
        LinkedHashMap locLabelsMappa=raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
        LinkedHashMap idContent=raccoltaMappe.get(progressivoMappa).getIDContentPane();
        LinkedHashMap ingressiMappa=raccoltaMappe.get(progressivoMappa).getIngressiMappa();
        Dimension dimMappa=raccoltaMappe.get(progressivoMappa).getDimensioniPanel();
        nome=raccoltaMappe.get(progressivoMappa).getNome();
        Object[] chiaviIngressi=locLabelsMappa.keySet().toArray();
        boolean agg=false;
        for(int i=0;i<locLabelsMappa.size();i++){
            // Every key in the location map needs a label in labelIngressi, or the next line
            // throws NullPointerException.
            MyCustomIngressiLabel draggableImage=labelIngressi.get(chiaviIngressi[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            
            Dimension loc=(Dimension)locLabelsMappa.get(chiaviIngressi[i].toString());
            agg=false;
            // Saved positions are scaled from the stored panel size to the current image size,
            // multiplying before dividing and truncating. For example, x=400 with a stored width
            // of 800 and an image width of 600 gives 400*600/800=300.
            if(dimMappa.width!=back.getIconWidth()){
                loc.width=(loc.width*back.getIconWidth()/dimMappa.width);
                agg=true;
            }
            if(dimMappa.height!=back.getIconHeight()){
                loc.height=(loc.height*back.getIconHeight()/dimMappa.height);
                agg=true;
            }
            if(agg){
            
                // dimMappa is not re-read inside the loops, so every input and output is scaled
                // against the size read before the first loop.
                locLabelsMappa.remove(chiaviIngressi[i].toString());
                locLabelsMappa.put(chiaviIngressi[i].toString(),loc);
            
                raccoltaMappe.get(progressivoMappa).setLocIngressiMappa(locLabelsMappa);
                Dimension nuoveDimPanel=new Dimension(back.getIconWidth(),back.getIconHeight());
                raccoltaMappe.get(progressivoMappa).setDimensioniPanel(nuoveDimPanel);
                try {
                String nomeFile=this.DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord";
                
                // The file is rewritten for each scaled label and always holds the whole location
                // map. Whatever reads it must read the name, the locations, the names and the size
                // in this order.
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                //scrive il nome, le coordinate, i nomi degli ingressi e le dimensioni del pannello
                oos.writeObject(nome);
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getLocIngressiMappa());
                
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiIngressiMappa());
                oos.writeObject(nuoveDimPanel);
                oos.close();
                }
                catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
            }
            if(!draggableImage.getText().equalsIgnoreCase("")){
                int a=draggableImage.getWidth()/2;
                int b=draggableImage.getIcon().getIconWidth()/2;
                // For a label with text, the x position is shifted left by half the label width
                // minus half the icon width, so the icon stays on the saved point. For example, a
                // label width of 100 and an icon width of 20 shift it 40 to the left.
                draggableImage.setLocation(loc.width-(a-b),loc.height);
            }
            else{
              draggableImage.setLocation(loc.width,loc.height);
            }
            int IDcontent=(Integer)idContent.get(chiaviIngressi[i].toString());
            // MODAL_LAYER lies above the DEFAULT_LAYER holding the map image. IDcontent gives the
            // position within that layer.
            contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,IDcontent);
        }
        
        
        LinkedHashMap locLabelsUsciteMappa=raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
        LinkedHashMap idUsciteContent=raccoltaMappe.get(progressivoMappa).getIDUsciteContentPane();
        LinkedHashMap usciteMappa=raccoltaMappe.get(progressivoMappa).getUsciteMappa();
        nome=raccoltaMappe.get(progressivoMappa).getNome();
        Object[] chiaviUscite=locLabelsUsciteMappa.keySet().toArray();
        for(int i=0;i<locLabelsUsciteMappa.size();i++){
            // Every key in the output location map needs a label in labelUscite, or the next line
            // throws NullPointerException.
            MyCustomUsciteLabel draggableImage=labelUscite.get(chiaviUscite[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            
            Dimension loc=(Dimension)locLabelsUsciteMappa.get(chiaviUscite[i].toString());
            agg=false;
            if(dimMappa.width!=back.getIconWidth()){
                loc.width=(loc.width*back.getIconWidth()/dimMappa.width);
                agg=true;
            }
            if(dimMappa.height!=back.getIconHeight()){
                loc.height=(loc.height*back.getIconHeight()/dimMappa.height);
                agg=true;
            }
            if(agg){
            
                locLabelsUsciteMappa.remove(chiaviUscite[i].toString());
                locLabelsUsciteMappa.put(chiaviUscite[i].toString(),loc);
            
                raccoltaMappe.get(progressivoMappa).setLocUsciteMappa(locLabelsUsciteMappa);
                Dimension nuoveDimPanel=new Dimension(back.getIconWidth(),back.getIconHeight());
                raccoltaMappe.get(progressivoMappa).setDimensioniPanel(nuoveDimPanel);
                try {
                // This uses its own file, separate from the inputs' coordinates. It holds the
                // name, the output locations, the output names and the size, in that order.
                String nomeFile=this.DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord";
                
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                //scrive il nome, le coordinate, i nomi delle uscite e le dimensioni del pannello
                oos.writeObject(nome);
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getLocUsciteMappa());
                
                oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiUsciteMappa());
                oos.writeObject(nuoveDimPanel);
                oos.close();
                }
                catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
            }
            
            if(!draggableImage.getText().equalsIgnoreCase("")){
                int a=draggableImage.getWidth()/2;
                int b=draggableImage.getIcon().getIconWidth()/2;
                draggableImage.setLocation(loc.width-(a-b),loc.height);
            }
            else{
              draggableImage.setLocation(loc.width,loc.height);
            }
            int IDcontent=(Integer)idUsciteContent.get(chiaviUscite[i].toString());
            contentPane.add(draggableImage,JLayeredPane.MODAL_LAYER,IDcontent);
        }
        // This runs after all labels are added, so the whole panel is laid out again with them in
        // place.
        repaint();
        revalidate();
      }
 
      
}
