/*
 * Lets the user choose how many maps to set up, edit them one at a time through
 * PanelDefinisciParametriMappa children, then save each map's background check, input and output
 * positions to files and tell registered listeners to move on. The constructor filters the central
 * configuration's inputs and outputs, seeds the "not associated" maps, and scales the layout to
 * the screen against a 1280x1024 reference. The number spinner drives aggiornaElencoMappe, which
 * adds or removes map panels and deletes the files of removed ones; creaMappeDaFile rebuilds the
 * panels from files already saved. The children's Next and Back events come back through
 * actionPerformed to visualizzaMappa. Pressing the next button validates the maps, writes the
 * files and fires "DisponiSuMappa", while the checkbox fires "RealTimeOff" or
 * "REALTIME_ON1_NON_COMPATTO". elencoMappe, IDvisualizzato and numeroMappe form the shared state
 * that every view method reads and updates.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import obrenia.ConfigurazioneCentrale;

/**
 * The panel registers itself as the ActionListener of each map panel it creates, so navigation
 * between maps is handled here. Outward events go to a separate listener list kept in the
 * listeners field.
 */
public class PanelSceltaMappe extends javax.swing.JPanel implements  ActionListener{

    /**
     * Map panels keyed by Integer id, 1 through numeroMappe, in ascending insertion order. The
     * view methods fetch with get(int), which autoboxes to the same Integer key, and the
     * next-button checks walk this order.
     */
    LinkedHashMap elencoMappe = new LinkedHashMap();
    /**
     * One-based id of the map currently shown. It is clamped to numeroMappe whenever the map count
     * shrinks.
     */
    int IDvisualizzato = 1;
    ConfigurazioneCentrale ConfCentrale;
    /**
     * Inputs from the configuration whose Integer key is not in the disabled map, with the
     * configuration's insertion order kept.
     */
    LinkedHashMap NomiIngressi = new LinkedHashMap();
    /**
     * Outputs whose type is not DISABILITATA, filled once in the constructor by GetNomiUscite.
     */
    LinkedHashMap NomiUscite;

    /**
     * Same content as NomiIngressi but keyed by the decimal string of the id, matching the string
     * keys used by the map panels' selections. The next-button check removes every id a map
     * selects, so what remains is the set of inputs on no map.
     */
    LinkedHashMap nomiIngressiNonAssociatiAmappe = new LinkedHashMap();
    /**
     * String-keyed copy of NomiUscite that is thinned out in the same way as the inputs map.
     */
    LinkedHashMap nomiUsciteNonAssociateAmappe = new LinkedHashMap();

    /**
     * Screen size as a percentage of the 1280x1024 reference. For example, a 1024x768 screen gives
     * width 1024*100/1280 = 80 and height 768*100/1024 = 75.
     */
    int PercRiduzioneAltezza, PercRiduzioneLarghezza;
    String DirObrenia;

    /**
     * Outward listeners notified by fireActionEvent; separate from the children's events that this
     * panel receives.
     */
    EventListenerList listeners;

    /**
     * Builds the components first, because every later step reads or resizes fields that
     * initComponents creates.
     */
    public PanelSceltaMappe(ConfigurazioneCentrale confCentrale) {
        initComponents();
        ConfCentrale = confCentrale;
        DirObrenia = ConfCentrale.getDirObrenia();
        // The spinner model starts at 1, so numeroMappe becomes 1 here and replaces its field
        // initializer of 0.
        numeroMappe = Integer.parseInt(numeroMappeSpinner.getValue().toString());
        // The hint beside the next button stays hidden until the mouse enters the button.
        labelNext.setVisible(false);

        listeners = new EventListenerList();

        LinkedHashMap nomiIngressi = ConfCentrale.getNomiIngressi();
        // Any input whose key appears in the first map returned by getHashMapLetturaIngressi is
        // left out of NomiIngressi.
        LinkedHashMap disabilitati = ConfCentrale.getHashMapLetturaIngressi()[0];

        // Works on a key snapshot and casts keys to Integer, so the configuration is expected to
        // key inputs by Integer.
        Object[] chiavi = nomiIngressi.keySet().toArray();
        for (int i=0;i<chiavi.length;i++){          
            if (!disabilitati.containsKey(chiavi[i]))
                NomiIngressi.put(chiavi[i], nomiIngressi.get((Integer)chiavi[i]));
        }

        // Every enabled input starts as "not associated"; the ids are converted to strings to
        // match the keys that map panels use.
        Object[] kkey = NomiIngressi.keySet().toArray();
        for (int i=0;i<NomiIngressi.size();i++){
            nomiIngressiNonAssociatiAmappe.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
        }

        // Outputs go through the same seeding step, after the disabled ones are filtered out.
        NomiUscite = GetNomiUscite();
        kkey = NomiUscite.keySet().toArray();
        for (int i=0;i<NomiUscite.size();i++){
            nomiUsciteNonAssociateAmappe.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
        }
        // Reference resolution that the component sizes were laid out for.
        int W = 1280;
        int H = 1024;

        // riduco la dimesione a seconda del rapporto tra risoluzione riferimento e risoluzione macchina
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer division truncates. For example, a 1920x1080 screen gives height 1080*100/1024 =
        // 105 and width 1920*100/1280 = 150.
        PercRiduzioneAltezza = (height*100/H);
        PercRiduzioneLarghezza = (width*100/W);

        // Runs once; each call rescales the current preferred sizes again, so a second call would
        // compound the scaling.
        resizeFinestra();

    }

     /**
      * Scales each layout panel's preferred size, width by PercRiduzioneLarghezza and height by
      * PercRiduzioneAltezza. Fonts are scaled by the width percentage only, and the next button's
      * icon is reloaded and shrunk.
      */
     private void resizeFinestra(){
            Dimension dim=nord.getPreferredSize();
            int x =(int)( dim.width);
            int y =(int) (dim.height);
            // Example at 80 and 75 percent: jPanel2a's 50x60 becomes 40x45. nord's 0x10 becomes
            // 0x7.
            Dimension dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            nord.setPreferredSize(dim1);

            dim=sud.getPreferredSize();
            x = (int)(dim.width);
            y = (int)(dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            sud.setPreferredSize(dim1);

            dim=ovest.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            ovest.setPreferredSize(dim1);

            dim=est.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            est.setPreferredSize(dim1);
            
            dim=jPanel5.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel5.setPreferredSize(dim1);


            dim=jPanel2a.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel2a.setPreferredSize(dim1);

            dim=jPanel8.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel8.setPreferredSize(dim1);

            dim=jPanel7.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel7.setPreferredSize(dim1);

          
            // The font size follows the width ratio. A 14-point font at 80 percent becomes
            // 14*80/100 = 11.
            Font font1= abilitazioneCheck.getFont();
            x=abilitazioneCheck.getFont().getSize();
            x=(x*PercRiduzioneLarghezza)/100;
            abilitazioneCheck.setFont(new Font(font1.getFontName(),font1.getStyle(),x));

            font1= labelNumeroMappe.getFont();
            x=labelNumeroMappe.getFont().getSize();
            x=(x*PercRiduzioneLarghezza)/100;
            labelNumeroMappe.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
            
            dim=jPanel3.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel3.setPreferredSize(dim1);
            
            dim=jPanel9.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel9.setPreferredSize(dim1);
            
            font1= nextButton.getFont();
            x=nextButton.getFont().getSize();
            // At or below 80 percent one point is added back. For example, 13 points at 75 percent
            // gives 13*75/100 = 9, then 10. At 150 percent the same font becomes 19.
            if (PercRiduzioneLarghezza>80)
                x=(x*PercRiduzioneLarghezza)/100;
            else
                x=1+(x*PercRiduzioneLarghezza)/100;
            nextButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
            
            // Loads the icon from the classpath under zendeTro/resources and replaces the button's
            // icon with a copy scaled to the screen.
            ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/next_page_focus.png"));
            ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            nextButton.setIcon(NewImage);
            
            dim=jPanel4.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            jPanel4.setPreferredSize(dim1);
            
            dim=panelNord.getPreferredSize();
            x =(int)( dim.width);
            y =(int) (dim.height);
            dim1 = new Dimension ((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
            panelNord.setPreferredSize(dim1);
            
            font1= labelNext.getFont();
            x=labelNext.getFont().getSize();
            x=(x*PercRiduzioneLarghezza)/100;
            labelNext.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
            
            font1= numeroMappeSpinner.getFont();
            x=numeroMappeSpinner.getFont().getSize();
            x=(x*PercRiduzioneLarghezza)/100;
            numeroMappeSpinner.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
    }

    

    /**
     * Computes the new size from the loaded image: 15 pixels come off the width before scaling.
     * For example, a 64x32 image at 80 and 75 percent gives (64-15)*80/100 = 39 by 32*75/100 = 24.
     * jPanel9 serves only as the ImageObserver.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        int NEW_WIDTH =(img.getWidth(jPanel9)-15)*PercentualeRiduzioneLarghezza/100;
        int NEW_HEIGHT =(img.getHeight(jPanel9))*PercentualeRiduzioneAltezza/100;
        // SCALE_SMOOTH favours quality over speed, and the resulting image is wrapped in a new
        // ImageIcon.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }
    
    /**
     * Sets the scroll pane's preferred size to jPanel4's current on-screen size and puts it back
     * in the centre. It only has an effect once layout has given jPanel4 a real size, because
     * before that getSize is 0x0.
     */
    public void aggiornaDimensioni(){
        Dimension dim = jPanel4.getSize();
        jScrollPane1.setPreferredSize(dim);
        jPanel4.add(jScrollPane1,BorderLayout.CENTER);
    }

    /**
     * Keeps each configured output unless its type text equals DISABILITATA, ignoring case, and
     * preserves the configuration order.
     */
    private LinkedHashMap GetNomiUscite() {
        LinkedHashMap results = new LinkedHashMap();
        LinkedHashMap NomiUscite = ConfCentrale.getNomiUscite();
        LinkedHashMap TipoUscite = ConfCentrale.getTipoUscita();
        Object[] keys = NomiUscite.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            // When the type lookup throws, for instance because an output has no type entry and
            // toString is then called on null, the catch keeps that output.
            try {
                if (!TipoUscite.get(keys[i]).toString().equalsIgnoreCase("DISABILITATA")) {
                    results.put((Integer) keys[i], NomiUscite.get((Integer) keys[i]));
                }
            } catch (Exception ex) {
                results.put((Integer) keys[i], NomiUscite.get((Integer) keys[i]));

            }


        }

        return results;
    }

 
    
    /**
     * Rebuilds numero map panels from the files saved by nextButtonMousePressed. For each id it
     * loads the background image, then the input positions, then the output positions, and it
     * shows map 1 at the end. numero is expected to be at least 1, because map 1 is fetched and
     * shown afterwards.
     */
    public void creaMappeDaFile(int numero){
        // Set before the loop so that the Next visibility test below uses the new count.
        numeroMappe = numero;
        
        for (int i=0;i<numero;i++){
            // Map ids are one-based, so loop index 0 creates map 1.
            int ID = i+1;
            PanelDefinisciParametriMappa panelMappa = new PanelDefinisciParametriMappa(ID,ConfCentrale);

            String serialNumber = ConfCentrale.getSerialNumber();
            // Per-map files live under DirObrenia's "Local Data" folder, prefixed with the
            // serial number: _MappeN.png for the background, coordinateN.cord for inputs and
            // coordinate_uscitaN.cord for outputs.
            String percorsoFile = DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+ID+".png";
            // A missing image file does not throw here; the map simply gets an icon with no loaded
            // picture.
            ImageIcon back = new ImageIcon(percorsoFile);
            panelMappa.setImage(back);
            panelMappa.aggiornaImage();
            
            // leggo ingressi
            String nome = "";
            LinkedHashMap locLabelsMappa = new LinkedHashMap(); 
            Dimension dimPanel = new Dimension(0, 0);

            // Objects are read in the order they were written: panel name, label positions, names
            // map, panel size. The third object has to be read to reach the size.
            try {
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/" + serialNumber + "coordinate" + ID + ".cord"));
                    // Legge il nome pannello
                    nome = (String) ois.readObject();
                    // Legge le posizioni etichette
                    locLabelsMappa = (LinkedHashMap) ois.readObject();
                    LinkedHashMap nomiIngressiMappa = (LinkedHashMap) ois.readObject();
                    dimPanel = (Dimension) ois.readObject();
                    ois.close();

            } catch (ClassNotFoundException ex) {
                // Only a class-resolution failure is logged, at SEVERE level.
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException io) {
            }

            // assegno parametri
            panelMappa.setName(nome);
            LinkedHashMap ingressiSelezionati = new LinkedHashMap();
            LinkedHashMap posIngressiSelezionati = new LinkedHashMap();

            // Only inputs that are still enabled are restored, and their names are taken from the
            // current configuration rather than from the file. For example, if the file holds
            // positions for "3" and "7" and input 7 has since been disabled, only "3" comes back.
            Object[] chiaviIngressi = NomiIngressi.keySet().toArray();

            for (int j = 0; j < NomiIngressi.size(); j++) {
                try {
                    // The Integer key goes through toString and parseInt and comes back as the
                    // same key. The position map from the file is keyed by the string form.
                    String id = chiaviIngressi[j].toString();
                    String nm = NomiIngressi.get(Integer.parseInt(id)).toString();
                    // An input with no saved position gives null here. The NullPointerException on
                    // d.width is caught below, so that input is skipped.
                    Dimension d = (Dimension) locLabelsMappa.get(id);
                    // A new Dimension is created so the panel does not hold the deserialized
                    // object.
                    Dimension cc = new Dimension(d.width, d.height);
                    posIngressiSelezionati.put(id, cc);
                    ingressiSelezionati.put(id, nm);
                } catch(Exception ex){}
            }
            panelMappa.setIngressiSelezionati(ingressiSelezionati);
            panelMappa.setPosizioneIngressiSelezionati(posIngressiSelezionati);
            
            // The panel size comes from the inputs file only; the size stored in the outputs file
            // is read and not used.
            panelMappa.setDimPanel(dimPanel);

            // leggo uscite
            nome = "";
            LinkedHashMap locLabelsUsciteMappa = new LinkedHashMap(); 

            try {
                // Uses the same four-object layout as the inputs file, written under the
                // coordinate_uscite prefix.
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+"\\Local Data/" + serialNumber + "coordinate_uscite" + ID + ".cord"));
                // Legge il nome pannello
                nome = (String) ois.readObject();
                // Legge le posizioni etichette
                locLabelsUsciteMappa = (LinkedHashMap) ois.readObject();
                LinkedHashMap nomiIngressiUscite = (LinkedHashMap) ois.readObject();
                Dimension dim = (Dimension) ois.readObject();
                ois.close();

            } catch (ClassNotFoundException ex) {
                Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException io) {
            }

            // assegno parametri
            panelMappa.setName(nome);
            LinkedHashMap usciteSelezionate = new LinkedHashMap();
            LinkedHashMap posUsciteSelezionate = new LinkedHashMap();

            // Outputs are restored with the same rules as inputs: current names, only ids that
            // still exist, and only those with a saved position.
            Object[] chiaviUscite = NomiUscite.keySet().toArray();

            for (int j = 0; j < NomiUscite.size(); j++) {
                try {
                    String id = chiaviUscite[j].toString();
                    String nm = NomiUscite.get(Integer.parseInt(id)).toString();
                    Dimension d = (Dimension) locLabelsUsciteMappa.get(id);
                    Dimension cc = new Dimension(d.width, d.height);
                    posUsciteSelezionate.put(id, cc);
                    usciteSelezionate.put(id, nm);
                } catch(Exception ex){}
                
            }
            panelMappa.setUsciteSelezionate(usciteSelezionate);
            panelMappa.setPosizioneUsciteSelezionate(posUsciteSelezionate);

            // Registers this panel so the child's Next and Back events reach actionPerformed.
            panelMappa.addActionListener(this);
            // Stored under its Integer id, which keeps ascending insertion order because ids are
            // created from 1 upward.
            elencoMappe.put(ID,panelMappa);

        }
        
        
        // Clears the viewport content before adding a fresh transparent wrapper with a vertical
        // BoxLayout; every view method rebuilds this structure the same way.
        jPanel1.removeAll();
        jPanel1.setLayout(new BorderLayout());
        
        JPanel jPanel2 = new JPanel();
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new BoxLayout(jPanel2 , BoxLayout.Y_AXIS));
        
        jPanel1.add(jPanel2,BorderLayout.CENTER);
        jPanel1.repaint();
        jPanel1.revalidate();
        
        // Only map 1 is put on screen. Back is hidden because no map precedes it, and Next is
        // shown only when there is more than one map.
        PanelDefinisciParametriMappa panelMappa = (PanelDefinisciParametriMappa)elencoMappe.get(1);
        panelMappa.setBackVisible(false);
        if (1<numeroMappe)
            panelMappa.setNextVisible(true);
        else
            panelMappa.setNextVisible(false);
        jPanel2.add(panelMappa); // aggiungo solo la mappa 1
        
        // aggiorno lo stato delle liste
        panelMappa.aggiornaStato();
        
       // setSelected does not fire the checkbox's action listener, so neither abilita nor any
       // outward event runs here.
       abilitazioneCheck.setSelected(true);
       // The spinner fires its change listener only when the value differs. For example, with the
       // spinner at 1 and numero 3, aggiornaElencoMappe runs, finds maps 1 to 3 already present,
       // and shows map IDvisualizzato.
       numeroMappeSpinner.setValue(numeroMappe);


    }

    /**
     * Brings elencoMappe in line with numeroMappe and then shows the requested map. Example: with
     * 4 maps and the spinner set to 2, maps 4 and 3 are removed along with their files, and a
     * shown id of 3 is clamped to 2.
     */
    public void aggiornaElencoMappe(int id){
        IDvisualizzato = id;

        jPanel1.removeAll();
        jPanel1.setLayout(new BorderLayout());

        JPanel jPanel2 = new JPanel();
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new BoxLayout(jPanel2 , BoxLayout.Y_AXIS));

     

        // tolgo immagini e file
        if (numeroMappe<elencoMappe.size()) {
            // Removes from the highest id downward. This relies on the keys being exactly 1
            // through size, so that size equals the largest id; remove(i) autoboxes i and removes
            // by key.
            for (int i=elencoMappe.size();i>numeroMappe;i--){
                elencoMappe.remove(i);

                    int ID = i;

                    String serialNumber = ConfCentrale.getSerialNumber();

                    try {
                            File f = new File(DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+ID+".png");
                            // File.delete returns false rather than throwing when the file is
                            // absent, so missing files pass quietly.
                            f.delete();
                    } catch (Exception ex) {

                    }

                    try {
                            // Removes the input positions file of the dropped map, so a later
                            // creaMappeDaFile does not find it.
                            File f = new File(DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+ID+".cord");
                            f.delete();
                    } catch (Exception ex) {
                    }

                    try {
                            // Removes the output positions file of the dropped map.
                            File f = new File(DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+ID+".cord");
                            f.delete();

                    } catch (Exception ex) {
                    }
            }
        }

        // aggiungo mappe se necessario
        for (int i=0;i<numeroMappe;i++){
            // Fills every missing id from 1 upward with a blank panel named "Mappa N"; existing
            // panels keep their settings.
            int ID =i+1;
            if (!elencoMappe.containsKey(ID)){
                PanelDefinisciParametriMappa panelMappa = new PanelDefinisciParametriMappa(ID,ConfCentrale);
                String nomeMappa = "Mappa "+ Integer.toString(ID);
                panelMappa.setName(nomeMappa);
                panelMappa.addActionListener(this);
                elencoMappe.put(ID,panelMappa);
            }
        }
        
        
        // There is no lower clamp because the spinner's minimum of 1 keeps numeroMappe at least 1.
        if (IDvisualizzato>numeroMappe)
            IDvisualizzato=numeroMappe;
        
        // The argument is replaced by the clamped id so the lookup below always hits an existing
        // map.
        id=IDvisualizzato;
        PanelDefinisciParametriMappa panelMappa = (PanelDefinisciParametriMappa)elencoMappe.get(id);

        // Back appears on every map except the first, and Next on every map except the last.
        if (id==1)
            panelMappa.setBackVisible(false);
        else
            panelMappa.setBackVisible(true);
        if (id<numeroMappe)
            panelMappa.setNextVisible(true);
        else
            panelMappa.setNextVisible(false);
        jPanel2.add(panelMappa);

        // In CENTER the wrapper stretches to fill the viewport, whereas visualizzaMappa places it
        // at NORTH, where it keeps its preferred height.
        jPanel1.add(jPanel2,BorderLayout.CENTER);
        jPanel1.repaint();
        jPanel1.revalidate();
        // Revalidates the whole panel as well, because the map count change can alter the layout
        // outside jPanel1.
        this.repaint();
        this.revalidate();
        
    }


    /**
     * Shows map id and enables it without looking at the checkbox. The id must be a key of
     * elencoMappe, otherwise get returns null and the calls below throw.
     */
    public void visualizzaMappa(int id){ // visualizza elemento id
        IDvisualizzato=id;
        jPanel1.removeAll();
        jPanel1.setLayout(new BorderLayout());
        
        JPanel jPanel2 = new JPanel();
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new BoxLayout(jPanel2 , BoxLayout.Y_AXIS));
        
        // Fetched with an int id, which autoboxes to the Integer key used in elencoMappe.
        PanelDefinisciParametriMappa panelMappa = (PanelDefinisciParametriMappa)elencoMappe.get(id);
        panelMappa.abilita(true);
        if (id==1)
            panelMappa.setBackVisible(false);
        else
            panelMappa.setBackVisible(true);
        // Next is shown only when a higher id exists, so the last map offers no forward step.
        if (id<numeroMappe)
            panelMappa.setNextVisible(true);
        else
            panelMappa.setNextVisible(false);
        jPanel2.add(panelMappa);
        
        
        // Unlike the other view methods, which use CENTER, this adds the wrapper at NORTH.
        jPanel1.add(jPanel2,BorderLayout.NORTH);
        jPanel1.repaint();
        jPanel1.revalidate();
        
        
    }
    
    /**
     * Enables or disables the top strip and the checkbox, painting the checkbox red when enabled
     * and gray otherwise. JPanel.setEnabled does not cascade to child components, so only the
     * checkbox's own state changes visibly.
     */
    public void setCheckAbilitato(boolean stato){
        jPanel2a.setEnabled(stato);
        jPanel8.setEnabled(stato);
        jPanel7.setEnabled(stato);
        abilitazioneCheck.setEnabled(stato);
        
        if (stato){
            abilitazioneCheck.setForeground(new java.awt.Color(204, 0, 0)); 
        } else {
            abilitazioneCheck.setForeground(Color.GRAY); 
        }
        // Focus goes to this panel first and then ends on the checkbox.
        grabFocus();
        abilitazioneCheck.grabFocus();
        
    }
    
    /**
     * stato controls the spinner, its label and the next button. The shown map, however, is
     * enabled only when the checkbox is ticked, independent of stato.
     */
    public void abilita(boolean stato){
        labelNumeroMappe.setEnabled(stato);
        numeroMappeSpinner.setEnabled(stato);
        jPanel9.setEnabled(stato);
        nextButton.setEnabled(stato);

        jPanel1.removeAll();
        jPanel1.setLayout(new BorderLayout());
        
        JPanel jPanel2 = new JPanel();
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new BoxLayout(jPanel2 , BoxLayout.Y_AXIS));
        
        // Redraws the map currently shown, so its enabled state and its Back and Next flags are
        // refreshed in place.
        PanelDefinisciParametriMappa panelMappa = (PanelDefinisciParametriMappa)elencoMappe.get(IDvisualizzato);
        // The map's own enable state follows the checkbox tick rather than the stato argument.
        if (abilitazioneCheck.isSelected())
            panelMappa.abilita(true);
        else
            panelMappa.abilita(false);
        if (IDvisualizzato==1)
            panelMappa.setBackVisible(false);
        else
            panelMappa.setBackVisible(true);
        if (IDvisualizzato<numeroMappe)
            panelMappa.setNextVisible(true);
        else
            panelMappa.setNextVisible(false);
        jPanel2.add(panelMappa);
        
        
        jPanel1.add(jPanel2,BorderLayout.CENTER);
        jPanel1.repaint();
        jPanel1.revalidate();
    }

    
    
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().equalsIgnoreCase("Next")){
            // The visibility flags set before a map is shown hide Back on map 1 and Next on the
            // last map.
            IDvisualizzato = e.getID()+1;
            visualizzaMappa(e.getID()+1);
        } else if (e.getActionCommand().equalsIgnoreCase("Back")){
            IDvisualizzato = e.getID()-1;
            visualizzaMappa(e.getID()-1);
        } 
    }

    /**
     * Receives RealTimeOff, REALTIME_ON1_NON_COMPATTO and DisponiSuMappa. For DisponiSuMappa the
     * event id carries the number of maps.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Checks listeners for null before removing.
     */
    public void removeActionListener(ActionListener listener) {
        if(listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Notifies listeners from the most recently added to the first, the same order Swing uses for
     * its own listener lists.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel5 = new javax.swing.JPanel();
        jPanel2a = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        abilitazioneCheck = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        labelNumeroMappe = new javax.swing.JLabel();
        numeroMappeSpinner = new javax.swing.JSpinner();
        jPanel9 = new javax.swing.JPanel();
        nextButton = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        panelNord = new javax.swing.JPanel();
        labelNext = new javax.swing.JLabel();
        nord = new javax.swing.JPanel();
        sud = new javax.swing.JPanel();
        est = new javax.swing.JPanel();
        ovest = new javax.swing.JPanel();

        // Colours, fonts, texts and icons come from the Swing Application Framework resource map
        // for this class and are looked up by keys made of the component name.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(PanelSceltaMappe.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(722, 465));
        setLayout(new java.awt.BorderLayout());

        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setLayout(new java.awt.BorderLayout());

        jPanel2a.setBackground(resourceMap.getColor("jPanel2a.background")); // NOI18N
        jPanel2a.setName("jPanel2a"); // NOI18N
        // The top strip holds the checkbox row and the spinner row stacked in jPanel8, with the
        // next button on its east side.
        jPanel2a.setPreferredSize(new java.awt.Dimension(50, 60));
        jPanel2a.setLayout(new java.awt.BorderLayout());

        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setLayout(new javax.swing.BoxLayout(jPanel8, javax.swing.BoxLayout.Y_AXIS));

        jPanel7.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N

        abilitazioneCheck.setBackground(resourceMap.getColor("abilitazioneCheck.background")); // NOI18N
        abilitazioneCheck.setFont(resourceMap.getFont("abilitazioneCheck.font")); // NOI18N
        abilitazioneCheck.setForeground(resourceMap.getColor("abilitazioneCheck.foreground")); // NOI18N
        abilitazioneCheck.setText(resourceMap.getString("abilitazioneCheck.text")); // NOI18N
        abilitazioneCheck.setIcon(resourceMap.getIcon("abilitazioneCheck.icon")); // NOI18N
        abilitazioneCheck.setName("abilitazioneCheck"); // NOI18N
        abilitazioneCheck.setPressedIcon(resourceMap.getIcon("abilitazioneCheck.pressedIcon")); // NOI18N
        abilitazioneCheck.setRolloverIcon(resourceMap.getIcon("abilitazioneCheck.rolloverIcon")); // NOI18N
        abilitazioneCheck.setSelectedIcon(resourceMap.getIcon("abilitazioneCheck.selectedIcon")); // NOI18N
        // Ticking or unticking the checkbox enables the controls and notifies the outward
        // listeners.
        abilitazioneCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                abilitazioneCheckActionPerformed(evt);
            }
        });

        // GroupLayout gives the checkbox a fixed 237-pixel width and lets the trailing gap absorb
        // any extra width.
        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(abilitazioneCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 237, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(339, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(abilitazioneCheck)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel8.add(jPanel7);

        // Shares jPanel7's background colour key so the two rows look like one block.
        jPanel3.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(582, 35));

        labelNumeroMappe.setFont(resourceMap.getFont("labelNumeroMappe.font")); // NOI18N
        labelNumeroMappe.setForeground(resourceMap.getColor("labelNumeroMappe.foreground")); // NOI18N
        labelNumeroMappe.setText(resourceMap.getString("labelNumeroMappe.text")); // NOI18N
        labelNumeroMappe.setName("labelNumeroMappe"); // NOI18N

        // Initial value 1, minimum 1, no maximum and step 1, so numeroMappe can never drop below 1
        // through the spinner.
        numeroMappeSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        numeroMappeSpinner.setName("numeroMappeSpinner"); // NOI18N
        // Every value change resynchronises the map list through aggiornaElencoMappe.
        numeroMappeSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                numeroMappeSpinnerStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelNumeroMappe)
                .addGap(16, 16, 16)
                .addComponent(numeroMappeSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(315, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(numeroMappeSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelNumeroMappe))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel8.add(jPanel3);

        jPanel2a.add(jPanel8, java.awt.BorderLayout.CENTER);

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        // Only the width of 100 matters, because the east slot of jPanel2a's BorderLayout
        // stretches the height.
        jPanel9.setPreferredSize(new java.awt.Dimension(100, 0));
        jPanel9.setLayout(new java.awt.BorderLayout());

        nextButton.setIcon(resourceMap.getIcon("nextButton.icon")); // NOI18N
        nextButton.setBorderPainted(false);
        nextButton.setContentAreaFilled(false);
        nextButton.setMargin(new java.awt.Insets(2, 0, 2, 20));
        nextButton.setName("nextButton"); // NOI18N
        nextButton.setPreferredSize(new java.awt.Dimension(80, 33));
        nextButton.setPressedIcon(resourceMap.getIcon("nextButton.pressedIcon")); // NOI18N
        // The validate-and-save work runs on mousePressed. Enter and exit show and hide the hint,
        // and release hides it.
        nextButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                nextButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                nextButtonMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                nextButtonMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                nextButtonMouseReleased(evt);
            }
        });
        // The save step does not run from here: this handler has an empty body, and the work hangs
        // on mousePressed instead.
        nextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });
        jPanel9.add(nextButton, java.awt.BorderLayout.EAST);

        jPanel2a.add(jPanel9, java.awt.BorderLayout.EAST);

        jPanel5.add(jPanel2a, java.awt.BorderLayout.NORTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        // Holds the scroll pane in the centre and the hint strip panelNord at the top.
        jPanel4.setPreferredSize(new java.awt.Dimension(739, 374));
        jPanel4.setLayout(new java.awt.BorderLayout());

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setBorder(null);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setOpaque(false);
        // The 10-pixel height is a minimal starting value; aggiornaDimensioni later replaces it
        // with jPanel4's real size.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(702, 10));

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.BorderLayout());
        // jPanel1 is the viewport view whose contents every view method clears and rebuilds.
        jScrollPane1.setViewportView(jPanel1);

        jPanel4.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        panelNord.setBackground(resourceMap.getColor("jPanel7.background")); // NOI18N
        panelNord.setName("panelNord"); // NOI18N
        panelNord.setPreferredSize(new java.awt.Dimension(722, 15));
        panelNord.setLayout(new java.awt.BorderLayout());

        labelNext.setFont(resourceMap.getFont("labelNext.font")); // NOI18N
        labelNext.setForeground(resourceMap.getColor("labelNext.foreground")); // NOI18N
        labelNext.setText(resourceMap.getString("labelNext.text")); // NOI18N
        labelNext.setName("labelNext"); // NOI18N
        // The hint label sits on the right of the strip, above the scroll area and below the next
        // button's row.
        panelNord.add(labelNext, java.awt.BorderLayout.EAST);

        jPanel4.add(panelNord, java.awt.BorderLayout.PAGE_START);

        jPanel5.add(jPanel4, java.awt.BorderLayout.CENTER);

        add(jPanel5, java.awt.BorderLayout.CENTER);

        // nord, sud, est and ovest are empty padding panels around the content, and all four use
        // the nord.background colour.
        nord.setBackground(resourceMap.getColor("nord.background")); // NOI18N
        nord.setName("nord"); // NOI18N
        nord.setPreferredSize(new java.awt.Dimension(0, 10));

        javax.swing.GroupLayout nordLayout = new javax.swing.GroupLayout(nord);
        nord.setLayout(nordLayout);
        nordLayout.setHorizontalGroup(
            nordLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 722, Short.MAX_VALUE)
        );
        nordLayout.setVerticalGroup(
            nordLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        // The remaining padding panels are sized in the same way and added to the south, east and
        // west sides below.
        add(nord, java.awt.BorderLayout.NORTH);

        sud.setBackground(resourceMap.getColor("nord.background")); // NOI18N
        sud.setName("sud"); // NOI18N
        sud.setPreferredSize(new java.awt.Dimension(722, 10));

        javax.swing.GroupLayout sudLayout = new javax.swing.GroupLayout(sud);
        sud.setLayout(sudLayout);
        sudLayout.setHorizontalGroup(
            sudLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 722, Short.MAX_VALUE)
        );
        sudLayout.setVerticalGroup(
            sudLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(sud, java.awt.BorderLayout.SOUTH);

        est.setBackground(resourceMap.getColor("nord.background")); // NOI18N
        est.setName("est"); // NOI18N
        // 20 pixels wide; the height is stretched by the parent BorderLayout.
        est.setPreferredSize(new java.awt.Dimension(20, 429));

        javax.swing.GroupLayout estLayout = new javax.swing.GroupLayout(est);
        est.setLayout(estLayout);
        estLayout.setHorizontalGroup(
            estLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        estLayout.setVerticalGroup(
            estLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 480, Short.MAX_VALUE)
        );

        add(est, java.awt.BorderLayout.EAST);

        ovest.setBackground(resourceMap.getColor("nord.background")); // NOI18N
        ovest.setName("ovest"); // NOI18N
        ovest.setPreferredSize(new java.awt.Dimension(20, 429));

        javax.swing.GroupLayout ovestLayout = new javax.swing.GroupLayout(ovest);
        ovest.setLayout(ovestLayout);
        ovestLayout.setHorizontalGroup(
            ovestLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        ovestLayout.setVerticalGroup(
            ovestLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 480, Short.MAX_VALUE)
        );

        add(ovest, java.awt.BorderLayout.LINE_START);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads the new count before resyncing, since aggiornaElencoMappe works from numeroMappe.
     */
    private void numeroMappeSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_numeroMappeSpinnerStateChanged
        numeroMappe=Integer.parseInt(numeroMappeSpinner.getValue().toString());
        aggiornaElencoMappe(IDvisualizzato);
    }//GEN-LAST:event_numeroMappeSpinnerStateChanged

    /**
     * The event id is 0 when the box is ticked and 1 when it is cleared, alongside the matching
     * command strings.
     */
    private void abilitazioneCheckActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_abilitazioneCheckActionPerformed
        if (abilitazioneCheck.isSelected()){
            abilita(true);
            fireActionEvent(new ActionEvent(this, 0, "RealTimeOff")); 
        } else {
            abilita(false);
            fireActionEvent(new ActionEvent(this, 1, "REALTIME_ON1_NON_COMPATTO")); 
        }
    }//GEN-LAST:event_abilitazioneCheckActionPerformed

    /**
     * Runs in four steps: check that each map has an image file; if all do, check that each map
     * has inputs and outputs and ask whether to go on; if any image is missing, show an error and
     * stop; otherwise write the files and fire DisponiSuMappa.
     */
    private void nextButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextButtonMousePressed


        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));
        ImageIcon image1 = new ImageIcon(getClass().getResource("/zendeTro/resources/question_red_32.png"));
        
        // salvataggio impostazioni caratteri
        Font fonte = new Font("Cambria",Font.BOLD,13);
        // The seven UIManager values are saved because UIManager defaults are global; without
        // restoring them, every later dialog in the application would keep the colours set here.
        UIManager uiManager = new UIManager();
        Color a =(Color)uiManager.get("OptionPane.background");
        Color b = (Color) uiManager.get("Panel.background");
        Color c =(Color) uiManager.get("OptionPane.messageForeground");
        Font d = (Font) uiManager.get("OptionPane.messageFont");
        Font e = (Font) uiManager.get("OptionPane.buttonFont");
        Color f =(Color)  uiManager.get("Button.background");
        Color g = (Color) uiManager.get("Button.foreground");

        String serialNumber = ConfCentrale.getSerialNumber();
        String nome ="";
        String attenzione = "";
        boolean continua=true;
        
        // controllo che ogni mappa sia associata a uno sfondo
        Object[] chiaviMappe = elencoMappe.keySet().toArray();
        for (int i = 0;i<chiaviMappe.length;i++){
            int kk = Integer.parseInt(chiaviMappe[i].toString());
            PanelDefinisciParametriMappa mappa = (PanelDefinisciParametriMappa)elencoMappe.get(kk);
            nome = mappa.getName();
            try {
                    // Opens the image file only to test that it exists; FileNotFoundException is
                    // an IOException, so each missing image adds a line to the warning.
                    FileInputStream fis = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+kk+".png");
                } catch (IOException io){
                    attenzione = attenzione + "Caricare un'immagine per la mappa: '"+nome+"'\n";
                }
        }
        
        // The inputs and outputs check runs only when every image exists, so the two dialogs never
        // appear together.
        if (attenzione.equalsIgnoreCase("")){
            // controllo che ogni mappa sia associata a una lista di ingressi e di uscite
        
            for (int i=0;i<elencoMappe.size();i++){
                // Iterates elencoMappe.size() times over chiaviMappe, which has the same length
                // because it was taken from the same map.
                int kk = Integer.parseInt(chiaviMappe[i].toString());
                PanelDefinisciParametriMappa mappa = (PanelDefinisciParametriMappa)elencoMappe.get(kk);
                nome = mappa.getName();
                if (mappa.getIngressiSelezionati().size()==0)
                    attenzione = attenzione + "Nessun ingresso associato alla mappa: '"+nome+"'\n";
                else {
                    Object[] kkey = mappa.getIngressiSelezionati().keySet().toArray();
                    for (int j=0;j<kkey.length;j++){
                        // Removes by the string id that the map panels use. For example, input 5
                        // selected on map 2 removes "5", so whatever remains afterwards is on no
                        // map.
                        nomiIngressiNonAssociatiAmappe.remove((String)kkey[j]);
                    }
                }
                if (mappa.getUsciteSelezionate().size()==0)
                    attenzione = attenzione + "Nessun uscita associata alla mappa: '"+nome+"'\n";
                else {
                    Object[] kkey = mappa.getUsciteSelezionate().keySet().toArray();
                    for (int j=0;j<kkey.length;j++){
                        nomiUsciteNonAssociateAmappe.remove((String)kkey[j]);
                    }
                }
            }
            // Missing inputs or outputs only produce a warning; the user can still go on.
            if (!attenzione.equalsIgnoreCase("")){
                attenzione = attenzione + "\n";
                attenzione = attenzione + "Continuare comunque?\n";
                attenzione = attenzione + "\n";
                 // modifica colori
                    uiManager.put("OptionPane.background", new Color(0, 153, 204));
                    uiManager.put("Panel.background", new Color(0, 153, 204));
                    uiManager.put("OptionPane.messageForeground", Color.WHITE);
                    uiManager.put("OptionPane.messageFont", fonte);
                    uiManager.put("OptionPane.buttonFont", fonte);
                    uiManager.put("Button.background", new Color(0, 153, 204));
                    uiManager.put("Button.foreground", new Color(0, 153, 204));

                    // With custom options, showOptionDialog returns the index of the chosen
                    // option: SI gives 0, equal to YES_OPTION; NO gives 1, equal to NO_OPTION; and
                    // closing the window gives CLOSED_OPTION, which is -1.
                    Object[] options = {"  SI  ", "  NO  "};
             int scelta = JOptionPane.showOptionDialog(null,
               attenzione, "ATTENZIONE ", JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.QUESTION_MESSAGE, 
               image1,options, options[0]);
                    // The dialog is modal, so the saved look-and-feel values are restored as soon
                    // as the user answers.
                    uiManager.put("OptionPane.background", a);
                    uiManager.put("Panel.background", b);
                    uiManager.put("OptionPane.messageForeground", c);
                    uiManager.put("OptionPane.messageFont", d);
                    uiManager.put("OptionPane.buttonFont", e);
                    uiManager.put("Button.background", f);
                    uiManager.put("Button.foreground", g);
                // Refills both not-associated maps so the next attempt starts from the full lists
                // instead of from sets already thinned by this pass.
                if (scelta == JOptionPane.NO_OPTION||scelta == JOptionPane.CLOSED_OPTION){
                    continua = false;
                    Object[] kkey = NomiIngressi.keySet().toArray();
                    for (int i=0;i<NomiIngressi.size();i++){
                        nomiIngressiNonAssociatiAmappe.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
                    }
                    kkey = NomiUscite.keySet().toArray();
                    for (int i=0;i<NomiUscite.size();i++){
                        nomiUsciteNonAssociateAmappe.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
                    }
                    
                }
                
            }
            
        } else {
                    
                    // modifica colori
                    uiManager.put("OptionPane.background", new Color(0, 153, 204));
                    uiManager.put("Panel.background", new Color(0, 153, 204));
                    uiManager.put("OptionPane.messageForeground", Color.WHITE);
                    uiManager.put("OptionPane.messageFont", fonte);
                    uiManager.put("OptionPane.buttonFont", fonte);
                    uiManager.put("Button.background", new Color(0, 153, 204));
                    uiManager.put("Button.foreground", new Color(0, 153, 204));

                            JOptionPane.showMessageDialog(null,
                    attenzione,
                    "ATTENZIONE",
                    JOptionPane.ERROR_MESSAGE,image);
  
                    uiManager.put("OptionPane.background", a);
                    uiManager.put("Panel.background", b);
                    uiManager.put("OptionPane.messageForeground", c);
                    uiManager.put("OptionPane.messageFont", d);
                    uiManager.put("OptionPane.buttonFont", e);
                    uiManager.put("Button.background", f);
                    uiManager.put("Button.foreground", g);
            // With a missing image there is no choice: nothing is saved and no event is fired.
            continua = false;
        }
        
        if (continua){
            ObjectOutputStream oos;
            
                    try {

                        // Stores the inputs that no map uses, as one serialized map with string
                        // keys.
                        String nomeFile =DirObrenia+"\\Local Data/" + serialNumber + "ingr_non_associati_aMappe.cord";

                        oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                        // salva elenco ingressi senza mappe
                        oos.writeObject(nomiIngressiNonAssociatiAmappe);
                    
                        oos.close();


                    } catch (Exception ex) {
                        System.out.println("Errore nel settagio dell'outputStream" + ex);

                    }
                    try {

                        // Stores the outputs that no map uses in a second file, in the same way.
                        String nomeFile =DirObrenia+"\\Local Data/" + serialNumber + "usc_non_associate_aMappe.cord";

                        oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                        // salva elenco uscite senza mappe
                        oos.writeObject(nomiUsciteNonAssociateAmappe);
                        
                        oos.close();


                    } catch (Exception ex) {
                        System.out.println("Errore nel settagio dell'outputStream" + ex);

                    }

            for (int i = 0;i<chiaviMappe.length;i++){
                int kk = Integer.parseInt(chiaviMappe[i].toString());
                PanelDefinisciParametriMappa mappa = (PanelDefinisciParametriMappa)elencoMappe.get(kk);
                nome = mappa.getName();
                LinkedHashMap ingressi = mappa.getIngressiSelezionati();
                Object[] chiaviIngressi = ingressi.keySet().toArray();

                LinkedHashMap posizioneIngressi = mappa.getPosizioneIngressiSelezionati();
                Object[] chiaviPosizioneIngressi = posizioneIngressi.keySet().toArray();
                // The size saved for both files of a map comes from the child's dimMappa field.
                Dimension dim = mappa.dimMappa;


                LinkedHashMap locLabel = new LinkedHashMap(); 

                // Pairs entries by position: the j-th key of ingressi receives the position stored
                // under the j-th key of posizioneIngressi. Both maps are therefore expected to
                // list the same ids in the same order.
                for (int j=0;j<chiaviPosizioneIngressi.length;j++){
                    locLabel.put(chiaviIngressi[j].toString(),posizioneIngressi.get(chiaviPosizioneIngressi[j].toString()));
                }

                // salvo posizioni label
                try {

                                    String nomeFile =DirObrenia+"\\Local Data/" + serialNumber + "coordinate" + kk + ".cord";

                                    // Writes name, positions, inputs and size in the order that
                                    // creaMappeDaFile reads them back.
                                    oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    // Salva il nome pannello
                                    oos.writeObject(nome);
                                    // Salva le posizioni etichette
                                    oos.writeObject(locLabel);
                                    // Salva gli ingressi
                                    oos.writeObject(ingressi);
                                    // Salva la dimensione pannello
                                    oos.writeObject(dim);
                                    oos.close();


                } catch (Exception ex) {
                    System.out.println("Errore nel settagio dell'outputStream" + ex);

                }

                // salvo posizioni label uscite
                LinkedHashMap uscite = mappa.getUsciteSelezionate();
                Object[] chiaviUscite = uscite.keySet().toArray();

                LinkedHashMap posizioneUscite = mappa.getPosizioneUsciteSelezionate();
                Object[] chiaviPosizioneUscite = posizioneUscite.keySet().toArray();


                LinkedHashMap locLabelUscite = new LinkedHashMap(); 

                // Builds the output positions with the same positional pairing as the inputs,
                // keyed by each output's string id.
                for (int j=0;j<chiaviPosizioneUscite.length;j++){
                    locLabelUscite.put(chiaviUscite[j].toString(),posizioneUscite.get(chiaviPosizioneUscite[j].toString()));
                }

                // salvo posizioni label
                try {

                                    String nomeFile =DirObrenia+"\\Local Data/" + serialNumber + "coordinate_uscite" + kk + ".cord";

                                    // The outputs file uses the same four-object layout, so one
                                    // reader shape fits both files.
                                    oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                                    // Salva il nome pannello
                                    oos.writeObject(nome);
                                    // Salva le posizioni etichette
                                    oos.writeObject(locLabelUscite);
                                    // Salva le uscite
                                    oos.writeObject(uscite);
                                    // Salva la dimensione pannello
                                    oos.writeObject(dim);
                                    oos.close();


                } catch (Exception ex) {
                    System.out.println("Errore nel settagio dell'outputStream" + ex);

                }
            }
            
            
            
            // Fired only after every write has been attempted; the event id tells listeners how
            // many maps there are.
            fireActionEvent(new ActionEvent(this, elencoMappe.size(), "DisponiSuMappa")); 
            
        }
        
        
    }//GEN-LAST:event_nextButtonMousePressed

    /**
     * The hint uses the singular when there is one map and the plural otherwise, and appears only
     * while the button is enabled.
     */
    private void nextButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextButtonMouseEntered
        if (nextButton.isEnabled()){
            if (numeroMappe==1)
                labelNext.setText("Passa alla distribuzione di ingressi e uscite sulla mappa");
            else
                labelNext.setText("Passa alla distribuzione di ingressi e uscite sulle mappe");

            labelNext.setVisible(true);
        }
    }//GEN-LAST:event_nextButtonMouseEntered

    private void nextButtonMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextButtonMouseExited
        labelNext.setVisible(false);
    }//GEN-LAST:event_nextButtonMouseExited

    /**
     * Hides the hint when the mouse is released on an enabled button and prints a trace line to
     * standard output.
     */
    private void nextButtonMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nextButtonMouseReleased
        if (nextButton.isEnabled()){
            labelNext.setVisible(false);
            System.out.println("PRESSED");
        }
    }//GEN-LAST:event_nextButtonMouseReleased

    private void nextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextButtonActionPerformed
    }//GEN-LAST:event_nextButtonActionPerformed
    
    
    /**
     * Field initializer of 0; the constructor replaces it with the spinner's starting value of 1.
     */
    private int numeroMappe=0;
    private LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
    private javax.swing.JCheckBox abilitazioneCheck;
    private javax.swing.JPanel est;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2a;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelNext;
    private javax.swing.JLabel labelNumeroMappe;
    private javax.swing.JButton nextButton;
    private javax.swing.JPanel nord;
    private javax.swing.JSpinner numeroMappeSpinner;
    private javax.swing.JPanel ovest;
    private javax.swing.JPanel panelNord;
    private javax.swing.JPanel sud;
    // End of variables declaration//GEN-END:variables

}
