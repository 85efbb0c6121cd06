package zendeTro;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Static label and coordinate maps are shared by every instance; ingress and output labels are
 * keyed by their component name as a String, while NomiIngressi is keyed by Integer.
 */
public class MonitorMappa extends JPanel implements ActionListener {

    JPanel popUpNamel;

    LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<Integer, Mappa>();

    private boolean visualizzato = false;

    private boolean dragging = false;

    private static LinkedHashMap<String, coordinateIngresso> locLabels;
    private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;

    private static LinkedHashMap<String, coordinateIngresso> locLabelsUscite;
    private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite;

    private static LinkedHashMap NomiIngressi;

    private ImageIcon back = null;

    private static JLayeredPane contentPane;

    private static JPanel PmenuTipo;

    private int progressivoMappa;

    private JLabel labelTesta;
    
    private static String serialNumber;
    private String DirObrenia;
    
    
    /**
     * Rebuilds every ingress label in the modal layer with the same icon, name and state flags,
     * with the text either shown or blanked, then re-adds it at its stored coordinate.
     */
    private void visualizzazioneTestoIngressi(boolean visualizza){
        Font fonte=new Font("Cambria",Font.BOLD,13);
        MouseDragger dragger=new MouseDragger();
        Component[] cc = contentPane.getComponentsInLayer(JLayeredPane.MODAL_LAYER);        
        
        Object[] chiaviIngressi=NomiIngressi.keySet().toArray();
        
       
        for (int i = 0; i < cc.length; i++) {            
            try{             
               
               // Other components in the modal layer fail this cast, and the empty catch leaves
               // them untouched.
               MyCustomIngressiLabel label=(MyCustomIngressiLabel)cc[i];               
               Icon icona_temp=label.getIcon();
              
               boolean inserimento=label.getInserito();               
                
               boolean apertura = label.getAperto();
               boolean apertura_tamper = label.getApertoTamper();
               boolean apertura_mask = label.getApertoMask();
               
               boolean allarme = label.getAllarme();
               boolean allarme_tamper = label.getAllarmeTamper();
               boolean allarme_mask = label.getAllarmeMask();
                
               boolean memAllarme = label.getMemAllarme();
               boolean memAllarme_tamper = label.getMemAllarmeTamper();
               boolean memAllarme_mask = label.getMemAllarmeMask();
               
               boolean escluso = label.getEscluso();
               boolean escluso_tamper = label.getEsclusoTamper();
               boolean escluso_mask = label.getEsclusoMask();
               
               
               // The old label is removed before its replacement is built; the replacement keeps
               // the same name, so it overwrites the same entry in labelIngressi.
               contentPane.remove(contentPane.getIndexOf(cc[i]));
               String id = cc[i].getName();
               // The component name must parse as an integer key of NomiIngressi.
               label=new MyCustomIngressiLabel(NomiIngressi.get(Integer.parseInt(id)).toString());
               label.setVerticalTextPosition(SwingConstants.BOTTOM);
               label.setHorizontalTextPosition(SwingConstants.CENTER);               
               label.setFont(fonte);
               label.setIcon(icona_temp);               
               label.setName(id);
               label.setInserito(inserimento);   
               
               label.setAperto(apertura);
               label.setApertoTamper(apertura_tamper);
               label.setApertoMask(apertura_mask);               
               label.setAllarme(allarme);
               label.setAllarmeTamper(allarme_tamper);
               label.setAllarmeMask(allarme_mask);               
               label.setMemAllarme(memAllarme);
               label.setMemAllarmeTamper(memAllarme_tamper);
               label.setMemAllarmeMask(memAllarme_mask);               
               label.setEscluso(escluso);
               label.setEsclusoTamper(escluso_tamper);
               label.setEsclusoMask(escluso_mask);
              
               
               if(visualizza){
                 label.setText(NomiIngressi.get(Integer.parseInt(id)).toString());
               }
               else{
                 label.setText("");
               }
               
               dragger.makeDraggable(label);
           
               labelIngressi.put(id, label);   
           }
           catch (Exception ex) {
             
            }
                                    
        }
        
        // Keys are taken by position from NomiIngressi, so labelIngressi must not hold more
        // entries than NomiIngressi has keys.
        for(int i=0;i<labelIngressi.size();i++){
            MyCustomIngressiLabel draggableImage =labelIngressi.get(chiaviIngressi[i].toString());
            draggableImage.setSize(draggableImage.getPreferredSize());
            // Stored x is the icon's left edge. With text shown the label is wider than its icon,
            // so x is shifted by b-a to keep the icon still: with a 32-wide icon and an 80-wide
            // label, x = stored x - 24.
            int b=draggableImage.getIcon().getIconWidth()/2;
                      
            int a=draggableImage.getWidth()/2;            
            coordinateIngresso loc=locLabels.get(chiaviIngressi[i].toString());
            if(visualizza){
                draggableImage.setLocation(loc.getWidth()+(b-a),loc.getHeight());
            }
            else{
                draggableImage.setLocation(loc.getWidth(),loc.getHeight());
            }
            // The id also gives the position within the layer: id "3" is inserted at index 2.
            contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER,Integer.parseInt(chiaviIngressi[i].toString())-1);
            labelIngressi.get(chiaviIngressi[i].toString()).aggiorna(); 
 
        }
        // Repaint and revalidate run once, after the whole batch.
        contentPane.repaint();
        contentPane.revalidate();
    }
    
    
     public class  MouseAdapterPMenu extends MouseAdapter{              
         
         public void mouseEntered(MouseEvent e){
         }
         
         public void mouseExited(MouseEvent e){            
             try{
                // An exit event also fires when the pointer moves onto a child; the bounds check
                // keeps the menu open while the pointer is still over it. Any failure while
                // removing it is ignored.
                if (!PmenuTipo.getVisibleRect().contains(e.getPoint())){
                    contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                    contentPane.repaint();
                    contentPane.revalidate();
                    visualizzato=false;
               }  
             }
            catch(Exception ex){}                                  
        }
         
         public void makeListened(Component component) {
              component.addMouseListener(this);
              component.addMouseMotionListener(this);
        }
        
    }
    
    /**
     * All handlers do nothing unless dragging is true.
     */
    public  class MouseDragger extends MouseAdapter
    {
        private Point lastLocation;
        private Component draggedComponent;
        
        boolean left=true,bottom=false;
        BufferedImage imageText;

        public void mousePressed(MouseEvent e)
        {   
            if(dragging){
                Point p=e.getComponent().getLocationOnScreen();
                System.out.println("Position. x: "+p.x+" y: "+p.y);

                draggedComponent = e.getComponent();
                // Points are kept in parent coordinates, because points relative to the component
                // shift as the component itself moves.
                lastLocation = SwingUtilities.convertPoint(draggedComponent, e.getPoint(), draggedComponent.getParent());
            }            
        }        

        public void mouseDragged(MouseEvent e)
        {
            if(dragging){
                Point location = SwingUtilities.convertPoint(draggedComponent, e.getPoint(), draggedComponent.getParent());

                // Moves whose point falls outside the parent's bounds are dropped, and
                // lastLocation is then left unchanged.
                if (draggedComponent.getParent().getBounds().contains(location))
                {
                    Point newLocation = draggedComponent.getLocation();
                    newLocation.translate(location.x - lastLocation.x, location.y - lastLocation.y);
                    // Clamps the component fully inside its parent: with an 800-wide parent and a
                    // 60-wide label, x stays in 0..740. The min is applied last, so a component
                    // wider than its parent ends at a negative x.
                    newLocation.x = Math.max(newLocation.x, 0);
                    newLocation.x = Math.min(newLocation.x, draggedComponent.getParent().getWidth() - draggedComponent.getWidth());

                    newLocation.y = Math.max(newLocation.y, 0);
                    newLocation.y = Math.min(newLocation.y, draggedComponent.getParent().getHeight() - draggedComponent.getHeight());

                    draggedComponent.setLocation(newLocation);
                    
                    try{         
                        // The name popup starts at the label's horizontal centre and flips to its
                        // left when the room to the right, measured from the label's x, is less
                        // than the popup's preferred width.
                        Dimension dim=popUpNamel.getPreferredSize();
                        popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
                        int contenWidth=contentPane.getSize().width;
                        if(contenWidth-newLocation.x>dim.width){
                            popUpNamel.setLocation((draggedComponent.getLocation().x+draggedComponent.getWidth()/2),draggedComponent.getLocation().y);                    
                        }
                        else{
                            popUpNamel.setLocation((draggedComponent.getLocation().x+draggedComponent.getWidth()/2)-popUpNamel.getSize().width,draggedComponent.getLocation().y);                    
                        }
                    }
                    catch(Exception ea){}

                    lastLocation = location;
                }
            }
        }

        @Override
        public void mouseReleased(MouseEvent e)
        {
            if(dragging){
                try{
                    // If the popup is not present, the throw also skips re-adding the dragged
                    // component.
                    contentPane.remove(contentPane.getIndexOf(popUpNamel));
                    visualizzato=false;
                    contentPane.remove(contentPane.getIndexOf(draggedComponent));
                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
                }
                catch(Exception ex){}
            
                contentPane.repaint();
                contentPane.revalidate();
                
                coordinateIngresso loc;
                // Saved x is the icon's left edge again: label x + (a-b), so an 80-wide label with
                // a 32-wide icon saves x + 24.
                Point newLocation = draggedComponent.getLocation();
                // Se il componente non e' un ingresso, viene gestito come uscita nel catch
                try{                   
                    
                    // This cast fails for output labels, which sends them to the outputs branch in
                    // the catch.
                    String temp=((MyCustomIngressiLabel)draggedComponent).getName();
                    LinkedHashMap locMappa=raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
                    MyCustomIngressiLabel ingresso=(MyCustomIngressiLabel)draggedComponent;
                    int a=draggedComponent.getWidth()/2;
                    int b=ingresso.getIcon().getIconWidth()/2;
                    

                    if(labelTesta.isVisible()){
                        loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);
                    }
                    else{
                       loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);                
                    }
                    
                    
                    if (locLabels.containsKey(temp)){
                        locLabels.remove(temp);
                    }
                    locLabels.put(temp, loc);

                    locMappa.put(temp, new Dimension(loc.getWidth(),loc.getHeight()));
                    raccoltaMappe.get(progressivoMappa).setLocIngressiMappa(locMappa);
                    Object[] chiavi=raccoltaMappe.get(progressivoMappa).getIngressiMappa().keySet().toArray();

                    // Finds the dragged key among the map's ingresses so the next one in order can
                    // be made visible, letting labels be placed one at a time.
                    int i=0;
                    boolean found=false;
                    while(!found){
                        if(chiavi[i].toString().equalsIgnoreCase(temp)){
                            found=true;
                            break;
                        }
                        i=i+1;
                    }
                    if(((i+1)<(chiavi.length))& found){
                        labelIngressi.get(chiavi[i+1].toString()).setVisible(true);
                    }
                    try{                  
                        // The file is overwritten on every release. Its objects are written in a
                        // fixed order, name, location map, names map and background size, and must
                        // be read back in that same order.
                        String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+progressivoMappa+".cord";                   
                        ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNome());
                        oos.writeObject(locMappa);
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiIngressiMappa());
                        oos.writeObject(new Dimension(back.getIconWidth(),back.getIconHeight()));
                        oos.close();
                      
                    }
                    catch(Exception ex){
                        // A write failure is only printed; the in-memory coordinates stay updated.
                        System.out.println("Errore nel settagio dell'outputStream"+ex);
                    }
                                
                
                }
                catch(Exception ex){
                    // Same steps as the ingress branch, using the output maps and a
                    // "coordinate_uscite" file.
                    String temp=((MyCustomUsciteLabel)draggedComponent).getName();
                    LinkedHashMap locMappa=raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
                    MyCustomUsciteLabel uscita=(MyCustomUsciteLabel)draggedComponent;
                    int a=draggedComponent.getWidth()/2;
                    int b=uscita.getIcon().getIconWidth()/2;
                    

                    if(labelTesta.isVisible()){
                        loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);
                    }
                    else{
                       loc=new coordinateIngresso(newLocation.x+(a-b),newLocation.y,progressivoMappa);                
                    }
                   
                    if (locLabelsUscite.containsKey(temp)){  
                        locLabelsUscite.remove(temp);
                    }
                
                    locLabelsUscite.put(temp, loc);
                    locMappa.put(temp, new Dimension(loc.getWidth(),loc.getHeight()));
                    raccoltaMappe.get(progressivoMappa).setLocUsciteMappa(locMappa);
                    Object[] chiavi=raccoltaMappe.get(progressivoMappa).getUsciteMappa().keySet().toArray();
                
                    int i=0;
                    boolean found=false;
                    while(!found){
                        if(i<chiavi.length){
                            if(chiavi[i].toString().equalsIgnoreCase(temp)){
                                found=true;
                                break;
                            }
                            i=i+1;
                        }
                    }
                    if((i+1<chiavi.length) & found){
                        labelUscite.get(chiavi[i+1].toString()).setVisible(true);
                    }                               
                    try{                  
                        String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+progressivoMappa+".cord";                             
                    
                        ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNome());
                        oos.writeObject(locMappa);
                        oos.writeObject(raccoltaMappe.get(progressivoMappa).getNomiUsciteMappa());
                        oos.writeObject(new Dimension(back.getIconWidth(),back.getIconHeight()));
                        oos.close();
                      
                    }
                    catch(Exception ex1){
                        System.out.println("Errore nel settagio dell'outputStream"+ex1);
                    }
                


                }              
                // Drag state is cleared so the next press starts fresh.
                lastLocation = null;
                draggedComponent = null;   
            }
        }
    }

}
