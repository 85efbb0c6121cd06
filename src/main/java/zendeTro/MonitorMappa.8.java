package zendeTro;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

import obrenia.ConfigurazioneCentrale;

public class MonitorMappa extends javax.swing.JPanel implements  ActionListener {
    
    JPanel popUpNamel;
    LinkedHashMap<Integer,Mappa> raccoltaMappe = new LinkedHashMap();
    PanelSceltaMappe panelSceltaMappe;

    private boolean visualizzato = false;
    private ConfigurazioneCentrale confCentrale;
    private static String serialNumber;
    public void setDragging(boolean nuovo){
        dragging = nuovo;
    }
    private boolean dragging = false;
    private static LinkedHashMap<String,MyCustomIngressiLabel> labelIngressi;
    private static LinkedHashMap NomiIngressi;
    private static javax.swing.JLayeredPane contentPane;
    private LinkedHashMap ingressiInseriti = new LinkedHashMap();
    private LinkedHashMap ingressiAperti_sensore = new LinkedHashMap();
    private static JPanel PmenuTipo;
    private JPanel jPanel1;
    private JPanel jPanel6;
    private JPanel panelNord;




    public class MouseDragger
    extends MouseAdapter
        {
            private Component draggedComponent;
            boolean left = true;
            boolean bottom = false;
        @Override
        public void mouseExited(MouseEvent e){

            // Outside a drag, leaving the label closes the action menu PmenuTipo and puts the
            // label back on the modal layer. When the exit point falls in the region tested below,
            // an exception is thrown on purpose so the menu stays open. Any other failure also
            // leaves it open and leaves visualizzato unchanged.
            if (!dragging) {
                draggedComponent = e.getComponent();
                try{
                    Dimension dim = PmenuTipo.getSize();
                    javax.swing.Icon icona=null;
                    try{
                        // The component is tried as an input label first. If the cast fails, it is
                        // tried as an output label. If neither cast works, the outer catch ends
                        // the handler.
                        MyCustomIngressiLabel ingresso = (MyCustomIngressiLabel)draggedComponent;
                        icona = ingresso.getIcon();
                    }
                    catch(Exception ex){
                        MyCustomUsciteLabel uscita = (MyCustomUsciteLabel)draggedComponent;
                        icona = uscita.getIcon();
                    }

                        // xmin is half the label width and xmax adds the menu width. For example,
                        // a label 40 wide with a menu 100 wide gives xmin 20 and xmax 120.
                        int x = draggedComponent.getSize().width / 2;
                        int xmin = x;
                        int xmax = xmin + dim.width;
                        // Un'eccezione lascia il menu visualizzato
                        if (left) {
                            if (!bottom) {
                                if ((e.getX() >= xmin) && (e.getY() >= 0)) {
                                    if (!((e.getY() > 0) & (e.getX() > xmin) & (e.getX() > xmax))) {
                                        throw new Exception();
                                    }
                                }
                            } 
                            else {
                                if ((e.getX() >= xmin) && (e.getY() < draggedComponent.getSize().height)) {
                                    if (!((e.getY() < draggedComponent.getSize().height) & (e.getX() > xmin) & (e.getX() > xmax))) {
                                        throw new Exception();
                                    }
                                }
                            }
                        } 
                        else {
                            if (!bottom) {
                                if ((e.getX() <= xmin) && (e.getY() >= 0)) {
                                    if (!((e.getY() > 0) & (e.getX() < xmin) & (e.getX() < xmin - xmax))) {
                                        throw new Exception();
                                    }
                                }
                            } 
                            else {
                                if ((e.getX() <= xmin) && (e.getY() < draggedComponent.getSize().height)) {
                                    if (!((e.getY() < draggedComponent.getSize().height) & (e.getX() < xmin) & (e.getX() < xmin - xmax))) {
                                        throw new Exception();
                                    }
                                }
                            }
                        }
                        // The label is removed and added again so it goes back on the modal layer.
                        // The menu is removed only after that, so if the menu is already gone, the
                        // label has still been restored.
                        contentPane.remove(contentPane.getIndexOf(draggedComponent));
                        contentPane.add(draggedComponent,javax.swing.JLayeredPane.MODAL_LAYER);
                        contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                        contentPane.repaint();
                        contentPane.revalidate();
                        visualizzato=false;
                }
                catch(Exception ex){
                }
            }
            else{
                 // While dragging, the name popup is removed before the label is moved back to the
                 // modal layer. If the popup is missing, the label is not moved, but the pane is
                 // still repainted.
                 try{
                contentPane.remove(contentPane.getIndexOf(popUpNamel));
                visualizzato = false;
                contentPane.remove(contentPane.getIndexOf(draggedComponent));
                contentPane.add(draggedComponent,javax.swing.JLayeredPane.MODAL_LAYER);
                }
                catch(Exception ex){}
                contentPane.repaint();
                contentPane.revalidate();
            }
        }

        /**
         * The same instance listens for both clicks and motion, so the drag state seen by both
         * kinds of event is shared.
         */
        public void makeDraggable(Component component) {
            component.addMouseListener(this);
            component.addMouseMotionListener(this);}
     }
    
    
    
        /**
         * Filters are read into an array first, so removing them does not disturb the loop.
         */
        public void rimuoviFileFilters(JFileChooser f){
        FileFilter[] filtri = f.getChoosableFileFilters();
        for (int i=0;i<filtri.length;i++)
            f.removeChoosableFileFilter(filtri[i]);
        }
    
        /**
         * Only the file name is upper-cased, so the extension must be given in upper case. For
         * example, MyFilter(".PNG") accepts "mappa.png". Directories are always accepted so the
         * chooser can still move between folders.
         */
        class MyFilter extends javax.swing.filechooser.FileFilter {

        private String estensione;
        public MyFilter(String estensioneAmmessa){
            estensione=estensioneAmmessa;
        }

        public boolean accept(File file) {
            boolean directory = file.isDirectory();
            if (! directory)
            {String filename = file.getName();
             return filename.toUpperCase().endsWith(estensione);}
            else return true;
            
        }

        public String getDescription() {
            
            return "*" + estensione;
        }
    }
        
            /**
             * Scales the icon to fit the dimx by dimy space while keeping its aspect ratio,
             * truncating to whole pixels. For example, 800x600 into 500x300: width 500 gives
             * height 375, which exceeds 300, so height becomes 300 and width 400.
             */
            private ImageIcon resizeImage(ImageIcon icon, int dimx, int dimy){
        Image img = icon.getImage();  
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        System.out.println("Dimensioni immagine pre-resize: "+w+","+h);
        System.out.println("Dimensioni spazio: "+dimx+","+dimy);
        int NEW_WIDTH  = dimx;
        int NEW_HEIGHT = dimy;
       
        float perc=0;
        boolean continua = false;
        float rapporto_dim=0;
        if (w>=h){
            rapporto_dim = (float)w/(float)h;
            if (dimx>=dimy) {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim); 
                if (NEW_HEIGHT>dimy){
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH = (int)((float)NEW_HEIGHT*rapporto_dim);
                }
                }
            else  {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim);
            }
        }
        else {
                rapporto_dim = (float)h/(float)w;
                if(dimy>=dimx) {
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                    if (NEW_HEIGHT>dimy){
                        NEW_WIDTH  = dimx;
                        NEW_HEIGHT = (int)((float)NEW_WIDTH*rapporto_dim);
                    }
                }
                else {
                    NEW_HEIGHT = dimx;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                }
            }   
        
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
        }
        
            /**
             * Same fitting as resizeImage, but the source size comes from dimImg. A zero width or
             * height there falls back to the icon's own size.
             */
            private ImageIcon resizeImage1(ImageIcon icon, Dimension dimImg, int dimx, int dimy){
        Image img = icon.getImage();
        int w = dimImg.width;
        int h = dimImg.height;
        if (w==0) w = icon.getIconWidth();
        if (h==0) h = icon.getIconHeight();
        
        
        System.out.println("Dimensioni immagine pre-resize: "+w+","+h);
        System.out.println("Dimensioni spazio: "+dimx+","+dimy);
        
        int NEW_WIDTH  = dimx;
        int NEW_HEIGHT = dimy;
       
        float perc=0;
        boolean continua = false;
        float rapporto_dim=0;
        if (w>=h){
            rapporto_dim = (float)w/(float)h;
            if (dimx>=dimy) {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim); 
                if (NEW_HEIGHT>dimy){
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH = (int)((float)NEW_HEIGHT*rapporto_dim);
                }
                }
            else  {
                NEW_WIDTH  = dimx;
                NEW_HEIGHT = (int)((float)NEW_WIDTH/rapporto_dim);
            }
        }
        else {
                rapporto_dim = (float)h/(float)w;
                if(dimy>=dimx) {
                    NEW_HEIGHT = dimy;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                    if (NEW_HEIGHT>dimy){
                        NEW_WIDTH  = dimx;
                        NEW_HEIGHT = (int)((float)NEW_WIDTH*rapporto_dim);
                    }
                }
                else {
                    NEW_HEIGHT = dimx;
                    NEW_WIDTH  = (int)((float)NEW_HEIGHT/rapporto_dim);
                }
            }   
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Percentages apply to each side separately, and the multiply comes before the divide to keep
     * integer precision. For example, 200 wide at 50 gives 100.
     */
    private ImageIcon resizeIcona(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza){
        Image img = icon.getImage();
        int NEW_WIDTH  = img.getWidth(this)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT = img.getHeight(this)*PercentualeRiduzioneAltezza/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH); 
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    
    /**
     * Hides the north panel and fills jPanel6 with the map selection panel, which reports back to
     * this panel as an ActionListener.
     */
    private void modificaMappe(){
        panelNord.setVisible(false);
        jPanel6.removeAll();
        
        Dimension dim=this.getSize();
                        
        jPanel1.setPreferredSize(dim);
        // Both the preferred size and the current size are set, so the size holds before the next
        // layout pass.
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-30));
        jPanel6.setSize(new Dimension(dim.width,dim.height-30));
        
        this.jPanel1.add(jPanel6,java.awt.BorderLayout.CENTER);
        
        this.panelSceltaMappe = new PanelSceltaMappe(confCentrale);
        this.panelSceltaMappe.addActionListener(this);
        jPanel6.add(panelSceltaMappe);
        panelSceltaMappe.setCheckAbilitato(true);
        
        jPanel6.repaint();
        jPanel6.revalidate();
        
        this.repaint();
        this.revalidate();
        this.grabFocus();
        
        // Conta i file delle mappe presenti numerati in sequenza
        int i = 1;
        boolean continua = true;
        while (continua) {
            String nomeFile = serialNumber+"_Mappe"+i+".png";
            continua = this.CercaFile(nomeFile);
            
            if (continua) i++;
        }
        
        panelSceltaMappe.creaMappeDaFile(i-1);
}
    
    public void setIngressiInseriti(String NuoviIngressiInseriti){
        // Nothing happens while no map is loaded. The action menu is closed first; if it is not in
        // the pane, the removal throws, the exception is ignored, and visualizzato keeps its
        // value.
        if (!raccoltaMappe.isEmpty()){
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi precedentemente contenuti in ingressiInseriti
            Collection coll = ingressiInseriti.values();
            // Keys are copied before the map is emptied, so the labels they name can still be
            // reset.
            Object keys[] = ingressiInseriti.keySet().toArray();
            // Removing every value of the map's own values view leaves the map empty.
            ingressiInseriti.values().removeAll(coll);
            for (int i=0;i<keys.length;i++){
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)){
                    labelIngressi.get(id).setInserito(false);
                    labelIngressi.get(id).aggiorna();
                }
            }
            
            //Eseguo il parsing della stringa NuoviIngressiInseriti
            String NuoviInseriti[] = NuoviIngressiInseriti.split("!&&!");
            
            //Aggiungo i nuovi ingressi inseriti in ingressiInseriti
            for(int i=0;i<NuoviInseriti.length;i++){
                String ID = NuoviInseriti[i];
                // Empty pieces, such as those from an empty input or a trailing separator, are
                // skipped, and IDs already present are not added twice.
                if (!(ingressiInseriti.containsKey(ID)) & !(ID.equalsIgnoreCase(""))){
                    // Each ID must be an integer. A non-numeric ID throws NumberFormatException
                    // after the earlier IDs have already been applied. The key is kept as the
                    // string, and the value is the name found under the integer key.
                    ingressiInseriti.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    int t = 0;
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setInserito(true);
                        labelIngressi.get(ID).aggiorna();
                    } 
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }        
    }
    
    public void SetIngressiInseriti_AssegnatoIlGruppo(int numGruppo, String IngressiInseriti){
        // Unlike setIngressiInseriti, only the inputs of group numGruppo are cleared, and inputs
        // of other groups stay marked. numGruppo must be a valid index into the group array.
        if (!raccoltaMappe.isEmpty()){
            //Prendo gli ingressi del gruppo numGruppo
            LinkedHashMap IngressiDelGruppo = confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi del gruppo presenti in ingressiInseriti
            if (IngressiDelGruppo!= null){
                Object keySet[] = IngressiDelGruppo.keySet().toArray();
                for (int ii=0;ii<keySet.length;ii++){
                    String id = keySet[ii].toString();
                    ingressiInseriti.remove(id);
                    if (labelIngressi.containsKey(id)){
                        labelIngressi.get(id).setInserito(false);
                        labelIngressi.get(id).aggiorna();
                    }
                }
            }
            //Eseguo il parsing della stringa IngressiInseriti
            String NuovIngressiInseriti[] = IngressiInseriti.split("!&&!");

            //Aggiungo i nuovi ingressi inseriti in ingressiInseriti
            for(int i=0;i<NuovIngressiInseriti.length;i++){
                String ID = NuovIngressiInseriti[i];
                if (!(ingressiInseriti.containsKey(ID)) & !(ID.equalsIgnoreCase("")) && !(NuovIngressiInseriti[i].equalsIgnoreCase(""))){
                    ingressiInseriti.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setInserito(true);
                        labelIngressi.get(ID).aggiorna();
                    }
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
    
    public void SetIngressiAperti_Sensore(String NuoviIngressiAperti){
        // Same steps as setIngressiInseriti, applied to the open-sensor state and setAperto
        // instead of the inserted state.
        if (!raccoltaMappe.isEmpty()){
            //Rimuovo il pannello di personalizzazione dell'azione
            try{contentPane.remove(contentPane.getIndexOf(this.PmenuTipo));contentPane.repaint();contentPane.revalidate();visualizzato=false;}
            catch(Exception ex){}
            //Rimuovo i colori agli ingressi precedentemente contenuti in ingressiAperti_sensore
            Collection coll = ingressiAperti_sensore.values();
            Object keys[] = ingressiAperti_sensore.keySet().toArray();
            ingressiAperti_sensore.values().removeAll(coll);
            for (int i=0;i<keys.length;i++){
                String id = keys[i].toString();
                if (labelIngressi.containsKey(id)){
                    labelIngressi.get(id).setAperto(false);
                    labelIngressi.get(id).aggiorna();
                }
            }

            //Eseguo il parsing della stringa NuoviIngressiAperti
            String NuoviAperti[] = NuoviIngressiAperti.split("!&&!");

            //Aggiungo i nuovi ingressi aperti in ingressiAperti_sensore
            for(int i=0;i<NuoviAperti.length;i++){
                String ID = NuoviAperti[i];
                if (!(ingressiAperti_sensore.containsKey(ID)) & !(ID.equalsIgnoreCase(""))){
                    ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                    if (labelIngressi.containsKey(ID)){
                        labelIngressi.get(ID).setAperto(true);
                        labelIngressi.get(ID).aggiorna();
                    } 
                }
            }
            contentPane.revalidate();
            contentPane.repaint();
        }
    }
}
