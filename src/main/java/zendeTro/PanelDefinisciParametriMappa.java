/*
 * A Swing panel that edits one map: the user gives it a name, loads a background image, and ticks
 * which inputs and outputs of the ConfigurazioneCentrale will appear on it. The constructor reads
 * the configuration and drops disabled inputs and outputs. It then computes screen-scale
 * percentages against a 1280x1024 reference, rescales every fixed preferred size and font once,
 * and builds the two checkbox lists. Ticks are kept in four maps, a selection map and a position
 * map for inputs and for outputs; the checkbox listeners update them and the getters hand out the
 * maps themselves. Loading an image saves its original size and a PNG copy under the configured
 * directory and deletes that map's coordinate files. The previous and next buttons are passed on
 * to registered ActionListeners as events that carry the map ID.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;
import javax.swing.filechooser.FileFilter;

import obrenia.ConfigurazioneCentrale;

/**
 * Each instance edits one map identified by ID. The selection maps outlive rebuilds of the
 * checkbox lists, so abilita and aggiornaStato can recreate the widgets without losing ticks.
 */
public class PanelDefinisciParametriMappa extends javax.swing.JPanel {   
    
    /**
     * Holds enabled inputs only, built in the constructor from the configuration. Keys are the
     * configuration's own key objects, stored uncast; values are the text used as checkbox labels.
     */
    LinkedHashMap nomiIngressi;                           //Keys=Numero ingresso; Values= Nome Ingressi
    /**
     * Filled by GetNomiUscite with Integer keys. Outputs whose type reads DISABILITATA are left
     * out; outputs whose type cannot be read are kept.
     */
    LinkedHashMap nomiUscite;                             //Keys=Numero uscita;  Values=Nome uscite  
    /**
     * Keys are checkbox names, that is the input key as a String such as "3", not the key object
     * of nomiIngressi. Starts empty; setIngressiSelezionati can swap in another map.
     */
    LinkedHashMap IngressiSelezionati = new LinkedHashMap();              //nome della checkbox dell'ingresso scelto per la mappa -> testo dell'ingresso
    /**
     * The checkbox listeners keep its keys in step with IngressiSelezionati. Ticking adds
     * Dimension(0,0) only when the key is absent, so a position set earlier through
     * setPosizioneIngressiSelezionati survives; unticking removes the entry.
     */
    LinkedHashMap posizioneIngressiSelezionati = new LinkedHashMap();     //conterrà il nome della checkbox che rappresenta l'ingresso e la posizione della rappresentazione grafica sulla mappa
    /**
     * Output counterpart of IngressiSelezionati: output checkbox name (the output key as a String)
     * mapped to the checkbox text.
     */
    LinkedHashMap UsciteSelezionate = new LinkedHashMap();
    /**
     * Output counterpart of posizioneIngressiSelezionati, with the same Dimension(0,0) default on
     * first tick and removal on untick.
     */
    LinkedHashMap posizioneUsciteSelezionate = new LinkedHashMap(); 
    Dimension dimMappa = new Dimension(0,0);
    /**
     * Set to true by SceltaMappaDaCaricare once a new background is shown, and read through
     * getMappaCambiata. Nothing in this class sets it back to false.
     */
    boolean mappaCambiata=false;

    /**
     * Screen height as a percentage of the 1024-pixel reference, truncated by integer division: a
     * 1080-pixel screen gives 1080*100/1024 = 105. Vertical sizes in resizeFinestra and
     * aggiornaDimensioni are multiplied by it and then divided by 100.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of the 1280-pixel reference: a 1920-pixel screen gives
     * 1920*100/1280 = 150. It also drives every font size and, in CreaInterfacciaDinamica, both
     * sides of the check icons.
     */
    int PercRiduzioneLarghezza;

    /**
     * Holds the ActionListeners that receive the Next and Back events. It is created in the
     * constructor right after initComponents.
     */
    EventListenerList listeners;

    //parametri personalizzati
    private int ID;
    /**
     * The name last passed to setName; aggiorna copies it back into the text field. Because
     * initComponents calls setName("Form") on this panel, it holds "Form" until someone outside
     * calls setName.
     */
    private String Nome;
    /**
     * Supplies the input and output names and the disabled lists in the constructor, and the
     * serial number that SceltaMappaDaCaricare puts into file names.
     */
    private ConfigurazioneCentrale ConfCentrale;
    /**
     * Null until an image is loaded or set. SceltaMappaDaCaricare replaces it with the resized
     * image, or sets it to null when no file is picked. aggiornaImage overwrites it with a
     * rescaled copy.
     */
    private ImageIcon back;  //immagine di sfondo
    /**
     * Base directory for the Local Data files that SceltaMappaDaCaricare writes and deletes.
     */
    private String DirObrenia;
   
    /** Creates new form PanelDefinisciParametriMappa */
    public PanelDefinisciParametriMappa(int id,ConfigurazioneCentrale conf) {
        // Must run first: it creates every component field used below, including labelNomeMappa
        // and all the panels that resizeFinestra scales.
        initComponents();
        // removeActionListener tolerates a null list, but addActionListener and fireActionEvent
        // call it directly. So the list must exist before any listener can be registered.
        listeners = new EventListenerList();
        ID = id;
        ConfCentrale = conf;
        DirObrenia=ConfCentrale.getDirObrenia();
        labelNomeMappa.setText("Mappa "+id);
        nomiIngressi = new LinkedHashMap();
        // Example: with configured names {1:"A", 2:"B", 3:"C"} and key 2 among the disabled keys,
        // the loop leaves nomiIngressi as {1:"A", 3:"C"}, in the iteration order of the
        // configuration map.
        LinkedHashMap NomiIngressi = ConfCentrale.getNomiIngressi();                //tutti gli ingressi disponibili
        // Only the key set of the first map in the returned array is used here; its values are
        // ignored.
        LinkedHashMap disabilitati = ConfCentrale.getHashMapLetturaIngressi()[0];   //ingressi disabilitati
        Object[] chiavi = NomiIngressi.keySet().toArray();
        for(int i=0; i<chiavi.length;i++){
            if(!disabilitati.containsKey(chiavi[i])){                         //Se non è stato disabilitato
                // The lookup casts the key to Integer, so a key of any other type throws
                // ClassCastException here. The key itself is stored as it is.
                nomiIngressi.put(chiavi[i], NomiIngressi.get((Integer)chiavi[i]));  //lo aggiungo alla lista dei nomi       
            }
        }
        // Needs ConfCentrale, so it must come after the assignment above.
        nomiUscite = GetNomiUscite();               
        //definisco la risoluzione di riferimento dello schermo
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width; 
        // Multiplying before dividing keeps the integer result meaningful: 768*100/1024 = 75,
        // while 768/1024*100 would be 0.
        PercRiduzioneAltezza=((height*100)/H);
        PercRiduzioneLarghezza=((width*100)/W);
        // Must follow the percentage computation and run only once. resizeFinestra scales the
        // preferred sizes that are already set, so a second call would scale them again.
        resizeFinestra();
        // Needs nomiIngressi, nomiUscite and both percentages, all set above. The selection maps
        // are still empty at this point, so no box starts ticked.
        CreaInterfacciaDinamica(true);    //abilito di default
     
    }
    
    /**
     * Scales the preferred sizes from initComponents: widths by PercRiduzioneLarghezza and heights
     * by PercRiduzioneAltezza. Fonts and border titles are scaled by the width percentage only.
     * With 150 and 105, the 650x405 form becomes 975x425 and a 12-point font becomes 18. A size of
     * 0 stays 0, so an axis left to the parent layout stays that way.
     */
    private void resizeFinestra(){
        //componente
        Dimension dim=this.getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        Dimension dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        this.setPreferredSize(dim1);
        
        //Nord
        //componente  ---- Nord 
         dim=Nord.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         Nord.setPreferredSize(dim1);
         
         dim=jPanel9.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel9.setPreferredSize(dim1);
      
         //.left
         Font font1=previousButton.getFont();
         x=previousButton.getFont().getSize();
         // At 80 percent or less, one point is added after scaling so button and field text stays
         // readable. At 80, a 12-point font gives 1+960/100 = 10 instead of 9; at 81 it gives
         // 972/100 = 9.
         if(PercRiduzioneLarghezza>80)
            x = (x*PercRiduzioneLarghezza)/100;
         else 
            x = 1+(x*PercRiduzioneLarghezza)/100;
         previousButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
      
         // The icon is reloaded from its classpath resource instead of rescaling the current one,
         // so the result depends only on the original file. At 150 and 105 a 32-pixel icon becomes
         // 48 pixels.
         ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32_bianco.png"));
         ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
         previousButton.setIcon(NewImage);
        
      
         //centro
         font1=labelNomeMappa.getFont();
         x=labelNomeMappa.getFont().getSize();
          // Unlike the buttons, the labels get no extra point below 80 percent.
          x = (x*PercRiduzioneLarghezza)/100;
         labelNomeMappa.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
     
         //right
         font1=nextButton.getFont();
         x=nextButton.getFont().getSize();
         if(PercRiduzioneLarghezza>80)
            x = (x*PercRiduzioneLarghezza)/100;
         else 
            x = 1+(x*PercRiduzioneLarghezza)/100;
         nextButton.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
         
         image = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32_bianco.png"));
         NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
         nextButton.setIcon(NewImage);
         
        //Centro
        //componente---centro
         dim=Centro.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         Centro.setPreferredSize(dim1);
           
         //jPanel1
         dim=jPanel1.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel1.setPreferredSize(dim1);
         
         //jPanel3
         dim=jPanel3.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel3.setPreferredSize(dim1);
         
         font1=jLabel1.getFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         jLabel1.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
         
         font1=textFieldNome.getFont();
         x=textFieldNome.getFont().getSize();
         if(PercRiduzioneLarghezza>80)
            x = (x*PercRiduzioneLarghezza)/100;
         else 
            x = 1+(x*PercRiduzioneLarghezza)/100;
         textFieldNome.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
         dim=textFieldNome.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         textFieldNome.setPreferredSize(dim1);
            
         //jPanel4
         dim=jPanel4.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel4.setPreferredSize(dim1);
      
         font1=jLabel2.getFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         jLabel2.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
        
         font1=jButton1.getFont();
         x=jButton1.getFont().getSize();
         if(PercRiduzioneLarghezza>80)
            x = (x*PercRiduzioneLarghezza)/100;
         else 
            x = 1+(x*PercRiduzioneLarghezza)/100;
         jButton1.setFont(new Font(font1.getFontName(),font1.getStyle(),x)); 
         dim=jButton1.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jButton1.setPreferredSize(dim1);
             
         //jPanel5
         dim=jPanel5.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel5.setPreferredSize(dim1);
                 
         //jPanel6
         dim=jPanel6.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel6.setPreferredSize(dim1);
         // The cast requires jPanel6's border to stay the TitledBorder built in initComponents;
         // any other border type throws ClassCastException here. Only the title font is scaled,
         // not the panel's own font.
         TitledBorder titledBorder = (TitledBorder) jPanel6.getBorder();
         font1=titledBorder.getTitleFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         titledBorder.setTitleFont(new Font(font1.getFontName(),font1.getStyle(),x));        
       
         //jPanel11
         dim=jPanel11.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel11.setPreferredSize(dim1);
        
         //jPanel12
         dim=jPanel12.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel12.setPreferredSize(dim1);
        
         //jPanel13
         dim=jPanel13.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel13.setPreferredSize(dim1);
         
         font1=jLabel4.getFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         jLabel4.setFont(new Font(font1.getFontName(),font1.getStyle(),x));  
         
        //First section
        //panel Ingressi
         //jPanel2
         dim=jPanel2.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel2.setPreferredSize(dim1);
        
         //jPanel14
         dim=jPanel14.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel14.setPreferredSize(dim1);
        
         //jPanel15
         dim=jPanel15.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         jPanel15.setPreferredSize(dim1);
         
         //panel ingressi
         dim=panelSceltaIngressi.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         panelSceltaIngressi.setPreferredSize(dim1);
         
         // Same TitledBorder requirement as jPanel6. The border object is changed in place, and
         // the setBorder call below passes back the same instance.
         titledBorder = (TitledBorder) panelSceltaIngressi.getBorder();
         font1=titledBorder.getTitleFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         titledBorder.setTitleFont(new Font(font1.getFontName(),font1.getStyle(),x));  
         panelSceltaIngressi.setBorder(titledBorder);
         
         //panel Uscite
         dim=panelSceltaUscite.getPreferredSize();
         x=dim.width;
         y=dim.height;
         dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
         panelSceltaUscite.setPreferredSize(dim1);
         
         titledBorder = (TitledBorder) panelSceltaUscite.getBorder();
         font1=titledBorder.getTitleFont();
         x=font1.getSize();
         x = (x*PercRiduzioneLarghezza)/100;
         titledBorder.setTitleFont(new Font(font1.getFontName(),font1.getStyle(),x));  
         panelSceltaUscite.setBorder(titledBorder);
            
        
    }
    
    /**
     * Scales both sides by whichever percentage is larger, so the image keeps its proportions.
     * Example: a 16x16 icon at 150 and 105 becomes 24x24. ImageIcon has already waited for the
     * image to load, so the width and height read here are final.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        
        Image img = icon.getImage();
        int riduci=0;
        if(PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza)
           riduci=PercentualeRiduzioneLarghezza;
        else riduci=PercentualeRiduzioneAltezza;
        int NEW_WIDTH = (img.getWidth(this)*riduci)/100;
        int NEW_HEIGHT = (img.getHeight(this)*riduci)/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew= new ImageIcon(newimg);
	return iconNew;
    }

    /**
     * Overrides Component.setName, so any name given to this panel goes into Nome and the text
     * field. That includes the call in initComponents, which is why textFieldNome is created there
     * before this is called.
     */
    public void setName(String name){
        Nome=name;
        textFieldNome.setText(name);
    }
        
    /**
     * Returns the live text of the field rather than Nome. Unsaved edits are therefore included,
     * and any caller of getName on this component gets the map name as typed.
     */
    public String getName(){
       return textFieldNome.getText();
    }
    
    /**
     * The number given to the constructor. It is shown as "Mappa n", used in the Local Data file
     * names and sent as the id of fired events.
     */
    public int getID(){
        return ID;
    }
    
    /**
     * May return null if no image has been loaded or set. After aggiornaImage it is the rescaled
     * copy, not the original file.
     */
    public ImageIcon getImage(){
        return back;
    }
    
    /**
     * Only stores the icon; call aggiornaImage afterwards to show it in jPanel6.
     */
    public void setImage(ImageIcon image){
        back=image;
    }
    
    /**
     * Returns the map itself, not a copy, so changes made by the caller show up in this panel and
     * the panel's changes show up for the caller.
     */
    public LinkedHashMap getIngressiSelezionati(){
        return IngressiSelezionati;
    }
    
    /**
     * Replaces the map reference. The checkbox listeners read the field when an event fires, so
     * they write to the new map at once. The ticks on screen change only when
     * CreaInterfacciaDinamica runs again, through aggiornaStato or abilita.
     */
    public void setIngressiSelezionati(LinkedHashMap ingressi){
        IngressiSelezionati=ingressi;
    }
    
    public LinkedHashMap getPosizioneIngressiSelezionati(){
        return posizioneIngressiSelezionati;
    }
    
    /**
     * Positions are matched to selections by checkbox name. A position stored here is kept when
     * its box is later ticked, because the listeners insert Dimension(0,0) only for absent keys.
     */
    public void setPosizioneIngressiSelezionati(LinkedHashMap ingressi){
        posizioneIngressiSelezionati=ingressi;
    }
    
    /**
     * Same rules as setIngressiSelezionati: the listeners use the new map at once, and it shows on
     * screen after the lists are rebuilt.
     */
    public void setUsciteSelezionate(LinkedHashMap uscite){
        UsciteSelezionate=uscite;
    }
    
    public LinkedHashMap getUsciteSelezionate(){
        return UsciteSelezionate;
    }
    
    public LinkedHashMap getPosizioneUsciteSelezionate(){
        return posizioneUsciteSelezionate;
    }
    
    /**
     * Keys have to be output checkbox names, the output keys as Strings, to line up with
     * UsciteSelezionate.
     */
    public void setPosizioneUsciteSelezionate(LinkedHashMap ingressi){
        posizioneUsciteSelezionate=ingressi;
    }
    
    public void setDimPanel(Dimension dim){
        dimMappa=dim;
    }
    
    /**
     * Enables or disables the next button; the button stays visible either way.
     */
    public void setNextVisible(boolean stato){
        nextButton.setEnabled(stato);
    }
    
    /**
     * Enables or disables the previous button; the button stays visible either way.
     */
    public void setBackVisible(boolean stato){
        previousButton.setEnabled(stato);
    }
   
    /**
     * Rebuilds both checkbox lists from scratch. It empties panelSceltaIngressi and
     * panelSceltaUscite, then fills each with a "Seleziona tutti" box followed by one box per
     * name. A box is ticked when its key is in the matching selection map. The maps are never
     * written here, so repeated calls only change appearance and enabled state.
     */
    private void CreaInterfacciaDinamica(boolean enabled){
        
        // 14 points scaled by width: 14*150/100 = 21 on a 1920-wide screen, and 14*80/100 = 11 on
        // a 1024-wide one.
        Font fonte = new Font("Calibri", Font.BOLD, 14*PercRiduzioneLarghezza/100); 
        ImageIcon image_norm = new ImageIcon(getClass().getResource("/zendeTro/resources/check_blu_16.png"));
        // Both arguments use the width percentage, so the square check images stay square.
        image_norm = resizeImage(image_norm,PercRiduzioneLarghezza,PercRiduzioneLarghezza); 
        ImageIcon image_focus = new ImageIcon(getClass().getResource("/zendeTro/resources/check_blu_focus_16.png"));
        image_focus =  resizeImage(image_focus,PercRiduzioneLarghezza,PercRiduzioneLarghezza);   
        ImageIcon image_press = new ImageIcon(getClass().getResource("/zendeTro/resources/check_blu_press_16.png"));
        image_press =  resizeImage(image_press,PercRiduzioneLarghezza,PercRiduzioneLarghezza);   
        ImageIcon image_sel = new ImageIcon(getClass().getResource("/zendeTro/resources/check_selected_blu_16.png"));
        image_sel= resizeImage(image_sel,PercRiduzioneLarghezza,PercRiduzioneLarghezza);
        //Creo i components dinamicamente
        //panel contente la scelta degli ingressi
        panelSceltaIngressi.removeAll();
        panelSceltaIngressi.setLayout(new BorderLayout());
        panelSceltaIngressi.setEnabled(enabled);
        //Pannello per contenere ingressi... uno scrollpane
        final JPanel sceltaIngressi = new JPanel();
        sceltaIngressi.setLayout(new BoxLayout(sceltaIngressi,BoxLayout.Y_AXIS));
        sceltaIngressi.setOpaque(true);
        sceltaIngressi.setBackground(Color.WHITE);
        sceltaIngressi.setEnabled(enabled);
        JScrollPane scroll = new JScrollPane(sceltaIngressi);
        scroll.setBorder(null);
        scroll.setOpaque(false);
        // Scroll-wheel and arrow scrolling move in 10-pixel steps.
        scroll.getVerticalScrollBar().setUnitIncrement(10);
        scroll.getHorizontalScrollBar().setUnitIncrement(10);
        scroll.setEnabled(enabled);
        scroll.getVerticalScrollBar().setEnabled(enabled);
        
       
        //Inseriamo la possibilità di selezionare tutte le checkbox
        final JCheckBox tutti= new JCheckBox("Seleziona tutti");
        tutti.setEnabled(enabled);
        tutti.setFont(fonte);
        if(enabled) tutti.setForeground(new Color(204, 0, 0)); else tutti.setForeground(Color.GRAY);
        tutti.setOpaque(false);
        tutti.setIcon(image_norm);
        tutti.setPressedIcon(image_press);
        tutti.setRolloverIcon(image_focus);
        tutti.setSelectedIcon(image_sel);
        // Calling setSelected from code does not fire ActionListeners. Ticking the other boxes
        // here therefore does not run their own listeners, so this handler has to update both maps
        // itself.
        tutti.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
              boolean stato=tutti.isSelected();
              // The component list includes this "Seleziona tutti" box, which was added first.
              Component[] comps=sceltaIngressi.getComponents();
              for(int i=0; i< comps.length; i++){
                  final JCheckBox a = (JCheckBox) comps[i];
                  if(stato) {
                      try{
                          a.setSelected(true);
                          try{
                                // Only the per-input boxes are given a name. The "Seleziona tutti"
                                // box has none, so this check keeps it out of the maps.
                                if(a.getName()!=null){
                                    IngressiSelezionati.put(a.getName(),a.getText());
                                    // A key that already has a position keeps it; newly ticked
                                    // inputs start at Dimension(0,0).
                                    if(!posizioneIngressiSelezionati.containsKey(a.getName()))
                                        posizioneIngressiSelezionati.put(a.getName(), new Dimension(0,0));
                                
                                
                                    }                                                       
                            }catch(Exception ex){}
                        
                      }catch(Exception e){}
                  
                  }
                  else 
                  {
                      try{
                          a.setSelected(false);
                          try{
                               // Unticking clears both maps completely, including keys that have
                               // no box in this list. Repeating the clear for each box has no
                               // further effect.
                               IngressiSelezionati.clear();
                               posizioneIngressiSelezionati.clear();
                          
                            }catch(Exception ex){}
                       }catch(Exception e){}
                      
                  }
                 
              }
        }
        });
        sceltaIngressi.add(tutti);
      
        //una checkbox per ogni ingresso abilitato
        Object[] chiavi = nomiIngressi.keySet().toArray();
        for(int i=0; i<chiavi.length;i++){
        // The keys were stored uncast, so their text is parsed and autoboxed to Integer for the
        // lookup. A key whose text is not a number throws NumberFormatException here.
        String text =(String) nomiIngressi.get(Integer.parseInt(chiavi[i].toString()));
        final JCheckBox a = new JCheckBox(text);
        a.setEnabled(enabled);
        // The name is the key as text, for example "3". It is the key used in IngressiSelezionati
        // and posizioneIngressiSelezionati.
        a.setName(chiavi[i].toString());
        //prima definisco l'aspetto dei JCheckBox
        a.setIcon(image_norm);
        a.setPressedIcon(image_press);
        a.setRolloverIcon(image_focus);
        a.setSelectedIcon(image_sel);
        a.setFont(fonte);
        if(enabled) a.setForeground(new Color(0, 153, 255)); else a.setForeground(Color.GRAY);
        a.setOpaque(false);
                // Restores the tick from the selection map. setSelected fires no ActionEvent, so
                // rebuilding the list does not change the maps.
                if(IngressiSelezionati.containsKey(a.getName())) a.setSelected(true);
                a.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        // Example: ticking input 3 stores "3" mapped to its text and, if no
                        // position exists yet, "3" mapped to Dimension(0,0). Unticking removes
                        // both and clears "Seleziona tutti" without running that box's handler.
                        if(a.isSelected()){
                            IngressiSelezionati.put(a.getName(), a.getText());
                            if(!posizioneIngressiSelezionati.containsKey(a.getName()))
                                posizioneIngressiSelezionati.put(a.getName(), new Dimension(0,0));
                        }
                        else
                        {
                            IngressiSelezionati.remove(a.getName());
                            if(posizioneIngressiSelezionati.containsKey(a.getName()))
                                posizioneIngressiSelezionati.remove(a.getName());
                            tutti.setSelected(false);
                        }
                   }
                });
               
               sceltaIngressi.add(a);
           }
        
         
        // "Center" is the BorderLayout.CENTER constraint, so the scroll pane fills the bordered
        // panel.
        panelSceltaIngressi.add(scroll,"Center");
        panelSceltaIngressi.repaint();
        // Needed because children were removed and added. revalidate lays out the new boxes and
        // repaint clears what the old ones drew.
        panelSceltaIngressi.revalidate();
        
        //Panel contenente la scelta delle uscite
        panelSceltaUscite.removeAll();
        panelSceltaUscite.setLayout(new BorderLayout());
        panelSceltaUscite.setEnabled(enabled);
        //Pannello per contenere uscite... uno scrollpane
        final JPanel sceltaUscite = new JPanel();
        sceltaUscite.setLayout(new BoxLayout(sceltaUscite,BoxLayout.Y_AXIS));
        sceltaUscite.setOpaque(true);
        sceltaUscite.setBackground(Color.WHITE);
        sceltaUscite.setEnabled(enabled);
        JScrollPane scroll1 = new JScrollPane(sceltaUscite);
        scroll1.setBorder(null);
        scroll1.setOpaque(false);
        scroll1.getVerticalScrollBar().setUnitIncrement(10);
        scroll1.getHorizontalScrollBar().setUnitIncrement(10);
        scroll1.setEnabled(enabled);
        scroll1.getVerticalScrollBar().setEnabled(enabled);
        
        final JCheckBox tuttiUscite= new JCheckBox("Seleziona tutti");
        tuttiUscite.setEnabled(enabled);
        tuttiUscite.setFont(fonte);
        if(enabled) tuttiUscite.setForeground(new Color(204, 0, 0)); else tuttiUscite.setForeground(Color.GRAY);
        tuttiUscite.setOpaque(false);
        tuttiUscite.setIcon(image_norm);
        tuttiUscite.setPressedIcon(image_press);
        tuttiUscite.setRolloverIcon(image_focus);
        tuttiUscite.setSelectedIcon(image_sel);
        tuttiUscite.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
              boolean stato=tuttiUscite.isSelected();
              Component[] comps=sceltaUscite.getComponents();
              for(int i=0; i< comps.length; i++){
                  final JCheckBox a = (JCheckBox) comps[i];
                  if(stato) {
                      try{
                          a.setSelected(true);
                          try{
                                if(a.getName()!=null){
                                    UsciteSelezionate.put(a.getName(),a.getText());
                                    if(!posizioneUsciteSelezionate.containsKey(a.getName()))
                                        posizioneUsciteSelezionate.put(a.getName(), new Dimension(0,0));
                                
                                
                                    }                                                       
                            }catch(Exception ex){}
                        
                      }catch(Exception e){}
                  
                  }
                  else 
                  {
                      try{
                          a.setSelected(false);
                          try{
                               UsciteSelezionate.clear();
                               posizioneUsciteSelezionate.clear();
                          
                            }catch(Exception ex){}
                       }catch(Exception e){}
                      
                  }
                 
              }
        }
        });
        sceltaUscite.add(tuttiUscite);
        
        Object[] chiavi1 = nomiUscite.keySet().toArray();
        for(int i=0; i<chiavi1.length;i++){
        
        // Unlike the input loop, the key is used as it is, which matches the Integer keys that
        // GetNomiUscite stores.
        String text =(String) nomiUscite.get(chiavi1[i]);
        final JCheckBox a = new JCheckBox(text);
        a.setEnabled(enabled);
        a.setName(chiavi1[i].toString());
        //prima definisco l'aspetto dei JCheckBox
        a.setIcon(image_norm);
        a.setPressedIcon(image_press);
        a.setRolloverIcon(image_focus);
        a.setSelectedIcon(image_sel);
        a.setFont(fonte);
        if(enabled) a.setForeground(new Color(0, 153, 255)); else a.setForeground(Color.GRAY);
        a.setOpaque(false);
        // Same restore-from-map rule as for inputs, with no ActionEvent fired.
        if(UsciteSelezionate.containsKey(a.getName())) a.setSelected(true);
        a.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
              	if(a.isSelected()){
                	UsciteSelezionate.put(a.getName(), a.getText());
                	if(!posizioneUsciteSelezionate.containsKey(a.getName()))
                            posizioneUsciteSelezionate.put(a.getName(), new Dimension(0,0));}
              	else
              	{
                  	UsciteSelezionate.remove(a.getName());
                	// Clearing the outputs' "Seleziona tutti" box with setSelected does not run
                	// its handler, so the other outputs stay selected.
                	tuttiUscite.setSelected(false);
                	if(posizioneUsciteSelezionate.containsKey(a.getName()))
                    	posizioneUsciteSelezionate.remove(a.getName());
              	}
            }
        });
               
        sceltaUscite.add(a);
        }
     
        panelSceltaUscite.add(scroll1,"Center");
        panelSceltaUscite.repaint();
        panelSceltaUscite.revalidate();
    }
        
    /**
     * Derives the layout from the panel's actual current size, so it belongs after the panel has
     * been laid out or resized. Each size builds on the previous one, so the order matters: Centro
     * first, then jPanel1 and jPanel2, then jPanel5 from jPanel1, then jPanel6 from jPanel5.
     */
    public void aggiornaDimensioni(){
        Dimension dim=this.getSize();
        // The 30 scaled matches Nord's 30-pixel height. Example: a 975x425 panel at 105 percent
        // height gives Centro 425-31 = 394.
        Centro.setPreferredSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza)/100));
        // jPanel2 gets a fixed 340 scaled, 510 at 150 percent, and jPanel1 takes the rest: 975-510
        // = 465.
        jPanel1.setPreferredSize(new Dimension(Centro.getPreferredSize().width-(340*PercRiduzioneLarghezza)/100,Centro.getPreferredSize().height));
        jPanel2.setPreferredSize(new Dimension((340*PercRiduzioneLarghezza)/100,Centro.getPreferredSize().height));
        // A width of 0 leaves the width to the parent layout; 40 scaled gives 42 at 105 percent.
        jPanel3.setPreferredSize(new Dimension(0,(40*PercRiduzioneAltezza)/100));
        jPanel4.setPreferredSize(new Dimension(0,(40*PercRiduzioneAltezza)/100));
        // Example: 394-105 = 289 pixels high at 105 percent.
        jPanel5.setPreferredSize(new Dimension(jPanel1.getPreferredSize().width,jPanel1.getPreferredSize().height-(100*PercRiduzioneAltezza)/100));
        // Subtracting 16 leaves room for jPanel12 and jPanel13, 8 pixels each at the east and west
        // of jPanel5. Subtracting 5 matches jPanel11 at its south. Example: 449 by 284.
        jPanel6.setPreferredSize(new Dimension(jPanel5.getPreferredSize().width-16,jPanel5.getPreferredSize().height-5));
       
    }
    
    /**
     * Rebuilds the lists in the enabled state, which also picks up maps swapped in through the
     * setters and ticks their boxes.
     */
    public void aggiornaStato(){
        CreaInterfacciaDinamica(true);
    }
    
    /**
     * Requires back to be non-null. Scales the stored image to jPanel6's preferred size minus 10
     * on each side (449x284 gives 439x274) and stores the result back into back, so each call
     * starts from the previous result.
     */
    public void aggiornaImage(){
        Image img = back.getImage() ;
        Image newimg = img.getScaledInstance(jPanel6.getPreferredSize().width-10, jPanel6.getPreferredSize().height-10,  java.awt.Image.SCALE_SMOOTH ) ;
        back=new ImageIcon(newimg);
        JLabel backlabel= new JLabel(back);
        jPanel6.removeAll();
        // GridBagLayout with default constraints centres the single label. It replaces the
        // GroupLayout from initComponents, whose placeholder jLabel4 was dropped by removeAll.
        jPanel6.setLayout(new java.awt.GridBagLayout());
        jPanel6.add(backlabel);
        this.repaint();
        this.revalidate();
    }
    
              
    /**
     * Lets the user pick a PNG, JPG or GIF file and shows it stretched into jPanel6. It saves the
     * original size and a PNG copy in the Local Data folder under DirObrenia, named with the
     * serial number and ID, then deletes that map's two coordinate files and sets mappaCambiata.
     * When no file is chosen, getAbsolutePath throws NullPointerException, the outer catch sets
     * back to null, and none of the rest runs.
     */
    private void SceltaMappaDaCaricare(){
        JFileChooser fileChooser = new JFileChooser();
        // Removing the chooser's default filters first leaves only the three image filters in the
        // dialog.
        rimuoviFileFilters(fileChooser);
        fileChooser.addChoosableFileFilter(new MyFilter(".PNG"));
        fileChooser.addChoosableFileFilter(new MyFilter(".JPG"));
        fileChooser.addChoosableFileFilter(new MyFilter(".GIF"));
        fileChooser.showOpenDialog(null);
        File fileScelto=null;
        JLabel backlabel=null;
        String percorsoFile;
        try{
            fileScelto = fileChooser.getSelectedFile();
            percorsoFile=fileScelto.getAbsolutePath();
            // ImageIcon waits for the file to load, so the width and height read next are the
            // image's own pixel size, or -1 if it cannot be decoded.
            back=new ImageIcon(percorsoFile);
            // Captured before resizing, because resizeImage replaces back with a copy sized to
            // jPanel6.
            Dimension dimImg=new Dimension(back.getIconWidth(),back.getIconHeight());
            back =resizeImage(back);
            backlabel= new JLabel(back);
           
            //salva le dimensioni utilizzate durante la definizione
            try{
                // Example: with serial S and ID 2, the size goes to S_dimMappa2.dim in the Local
                // Data folder. A failure is only printed and does not stop the image from being
                // shown.
                String nomeFile=DirObrenia+"\\Local Data/"+ConfCentrale.getSerialNumber()+"_dimMappa"+ID+".dim";
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
                // Dimension is Serializable, so the whole object is written and can be read back
                // with an ObjectInputStream.
                oos.writeObject(dimImg);
                oos.close();
            }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}

            //Salvo le immagini nella cartella "local data" secondo la notazione fornita
            
            BufferedImage img = null;
            try {
                // A separate decode of the same file, whose result is rewritten as PNG. A read
                // error is ignored and leaves img null.
                img = ImageIO.read(fileScelto);
            } catch (IOException e) {
            }
            String serialNumber = ConfCentrale.getSerialNumber();
            try {
                //save the image with ImageIO
                File outputfile = new File(DirObrenia+"\\Local Data/"+serialNumber+"_Mappe"+ID+".png");
                ImageIO.write(img, "png", outputfile);
               }
            catch (IOException e) {
            }
            
            //carico l'immagine   
            jPanel6.removeAll();
            // These read jPanel6's actual size, so the panel has to be laid out already.
            int a=jPanel6.getSize().width-10;
            int b=jPanel6.getSize().height-10;
         
            backlabel.setBounds(0,0,a,b);
            backlabel.setLocation(0, 0);
            // Under GridBagLayout the label is centred at its preferred size, which is the size of
            // the scaled image.
            jPanel6.setLayout(new java.awt.GridBagLayout());
            jPanel6.add(backlabel);
            // Reached only once the new image is in place; an exception earlier in the method
            // leaves the flag unchanged.
            mappaCambiata=true;
            //elimino la configurazione precedente
            try{
                String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate"+ID+".cord";
                File file = new File(nomeFile);
                // File.delete returns false when the file does not exist, so loading a map for the
                // first time goes through quietly.
                file.delete();
            }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
            try{
                // Same for this map's output coordinate file.
                String nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"coordinate_uscite"+ID+".cord";
                File file = new File(nomeFile);
                file.delete();
            }catch(Exception ex){System.out.println("Errore nel settagio dell'outputStream"+ex);}
           
            this.repaint();
            this.revalidate();
        }//Fine chiamata try catch
        catch(NullPointerException ex){
            back=null;}
    }
    
    /**
     * Stretches the image to jPanel6's current size minus 25 on each side, without keeping the
     * aspect ratio: in a 449x284 panel any picture becomes 424x259. It reads the actual size, not
     * the preferred one, so the panel must already be laid out.
     */
    private ImageIcon resizeImage(ImageIcon icon) {
        
        Image img = icon.getImage();
        icon.getIconWidth();
        icon.getIconHeight();
	int NEW_WIDTH = jPanel6.getWidth() - 25;   //lascia 10 + bordo (15)
	int NEW_HEIGHT = jPanel6.getHeight() - 25;
	Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew= new ImageIcon(newimg);
	return iconNew;
    }

    /**
     * Removes every filter the chooser offers at this point, including its accept-all filter, so
     * only filters added afterwards are listed.
     */
    public void rimuoviFileFilters(JFileChooser f){
        FileFilter[] filtri= f.getChoosableFileFilters();
        for(int i=0; i< filtri.length; i++)
            f.removeChoosableFileFilter(filtri[i]);
    }
      
    /**
     * Accepts every directory, so the user can still move through folders, and any file whose
     * upper-cased name ends with the given extension. The extension therefore has to be passed in
     * upper case: "plan.png" becomes "PLAN.PNG" and matches ".PNG".
     */
    class MyFilter extends FileFilter {
    
        private String estensione;
 
        public MyFilter(String estensioneAmmessa) {
            estensione=estensioneAmmessa;
        }
 
        public boolean accept(File file) {
            boolean directory=file.isDirectory();
            if(!directory){
                String filename = file.getName();
                return filename.toUpperCase().endsWith(estensione);
            }
            return true;
            
        }
 
        /**
         * The label the chooser shows for this filter, for example "*.PNG".
         */
        public String getDescription() {
            return "*"+estensione;
        }
    }
    
    /**
     * Registered listeners receive the Next and Back events built in the button handlers.
     */
    public void addActionListener(ActionListener listener){
        listeners.add(ActionListener.class, listener);
    }
    
    public void removeActionListener(ActionListener listener){
        if(listeners != null)
            listeners.remove(ActionListener.class, listener);
    }
    
    /**
     * Walks the list from last to first, so the most recently added listener is called first. All
     * listeners run in turn on the calling thread, which is the event-dispatch thread of the
     * button click.
     */
    private void fireActionEvent(java.awt.event.ActionEvent evt){
        ActionListener [] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0  ; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
    
    /**
     * Copies the configured output names in their iteration order, dropping only outputs whose
     * type, compared case-insensitively, is DISABILITATA. If the type lookup or its toString
     * throws, for example because get returns null for an output with no type, the catch adds the
     * output anyway. Example: names {1:"A", 2:"B", 3:"C"} with types {1:"x", 2:"disabilitata"}
     * give {1:"A", 3:"C"}.
     */
    private LinkedHashMap GetNomiUscite(){
        LinkedHashMap results = new LinkedHashMap();
        LinkedHashMap NomiUscite=ConfCentrale.getNomiUscite();
        LinkedHashMap TipoUscite=ConfCentrale.getTipoUscita();
        //elimino le uscite disabilitate
        Object[] keys=NomiUscite.keySet().toArray();
        for(int i=0;i<keys.length;i++){
            try{
            if(!TipoUscite.get(keys[i]).toString().equalsIgnoreCase("DISABILITATA")){
                results.put((Integer)keys[i], NomiUscite.get((Integer)keys[i]));  //cioè se non è disabilitata inseriscila
            }
            }catch(Exception ex){
                results.put((Integer)keys[i], NomiUscite.get((Integer)keys[i]));  //cioè se non è Definita ancora inseriscila...
            }
        }
        return results;
    }
 
    /**
     * Greys out or colours the name field, the load button and the image area, then rebuilds both
     * checkbox lists in the same state. The selection maps are not touched, so the ticks come back
     * when the panel is enabled again.
     */
    public void abilita(boolean stato){  //Definisco la modalita di visualizzazione per i JPanel in base al parametro stato
        jPanel9.setEnabled(stato);
        labelNomeMappa.setEnabled(stato);
        if(stato){ labelNomeMappa.setBackground(new Color(0, 153, 204));} else{ labelNomeMappa.setBackground(Color.GRAY);} 
        jLabel1.setEnabled(stato);
        textFieldNome.setEnabled(stato);
        if(stato){ textFieldNome.setBackground(new Color(0, 153, 204));} else{ textFieldNome.setBackground(Color.GRAY);} 
        jLabel2.setEnabled(stato);
        jButton1.setEnabled(stato);
        if(stato) jButton1.setForeground(new Color(0, 153, 204)); else jButton1.setForeground(Color.GRAY);
        jPanel6.setEnabled(stato);
        Component[] cc=jPanel6.getComponents();
        for(int i=0;i<cc.length; i++){
           // Only JLabel children are toggled; any other component fails the cast and is skipped
           // by the empty catch.
           try{
           JLabel lab=(JLabel) cc[i];
           lab.setEnabled(stato);
           }catch(Exception ex){}
        }
        jLabel4.setEnabled(stato);
        CreaInterfacciaDinamica(stato);
      
    }
    
    public void aggiorna(){
        // Puts Nome back into the field, replacing any text typed since the last setName.
        textFieldNome.setText(Nome);
    }
    
    public boolean getMappaCambiata(){
        return mappaCambiata;
    }
    
    /**
     * Runs on keyTyped and blocks a character by consuming the event. At or over the limit, a key
     * other than backspace is blocked when nothing is selected. If exactly limit characters are
     * selected, the text is cleared so the key replaces it; a shorter selection is left to the
     * normal replace. Example with limit 16 and 16 characters: typing Q with nothing selected is
     * ignored; with everything selected the field becomes "Q".
     */
    public void setLunghezzaField(KeyEvent evt, int limite, JTextField target){
            if(target.getText().length() >= limite && evt.getKeyChar() !=  8 )
              if(target.getSelectedText()!=null)
              {
                 if(target.getSelectedText().length()==limite)  {
                     target.setText("");
                 }
              }
              else evt.consume();  
            // Applied whatever the length: only codes 0x20 to 0x7F and backspace (8) get through,
            // so accented letters, tabs and other control characters are consumed.
            if((evt.getKeyChar()>= 0x20 && evt.getKeyChar() <= 0x7F) ||  (evt.getKeyChar() ==  8)){
                 
            }
            else 
            { 
                System.out.println("IGNORO CARATTERE");
                evt.consume();
            }   //disabilita caratteri speciali... 

    }



    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        Nord = new javax.swing.JPanel();
        jPanel9 = new javax.swing.JPanel();
        labelNomeMappa = new javax.swing.JLabel();
        previousButton = new javax.swing.JButton();
        nextButton = new javax.swing.JButton();
        Centro = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jPanel7 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        textFieldNome = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        jPanel13 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        jPanel15 = new javax.swing.JPanel();
        panelSceltaIngressi = new javax.swing.JPanel();
        panelSceltaUscite = new javax.swing.JPanel();

        // The colours, fonts, texts and icons below come from this class's resource map in the
        // Swing Application Framework.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(PanelDefinisciParametriMappa.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"))); // NOI18N
        setMinimumSize(new java.awt.Dimension(0, 0));
        // Goes to the overridden setName, which also writes "Form" into Nome and textFieldNome.
        // The field's text is replaced further down by its resource text.
        setName("Form"); // NOI18N
        // 650x405 is the base size that resizeFinestra scales by the screen percentages.
        setPreferredSize(new java.awt.Dimension(650, 405));
        setLayout(new java.awt.BorderLayout());

        Nord.setBackground(resourceMap.getColor("Nord.background")); // NOI18N
        Nord.setName("Nord"); // NOI18N
        // Its 30-pixel height is what aggiornaDimensioni takes off Centro's height.
        Nord.setPreferredSize(new java.awt.Dimension(660, 30));
        Nord.setLayout(new java.awt.BorderLayout());

        jPanel9.setBackground(resourceMap.getColor("jPanel9.background")); // NOI18N
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setLayout(new java.awt.BorderLayout());

        labelNomeMappa.setBackground(resourceMap.getColor("labelNomeMappa.background")); // NOI18N
        labelNomeMappa.setFont(resourceMap.getFont("labelNomeMappa.font")); // NOI18N
        labelNomeMappa.setForeground(resourceMap.getColor("labelNomeMappa.foreground")); // NOI18N
        labelNomeMappa.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelNomeMappa.setText(resourceMap.getString("labelNomeMappa.text")); // NOI18N
        labelNomeMappa.setName("labelNomeMappa"); // NOI18N
        jPanel9.add(labelNomeMappa, java.awt.BorderLayout.CENTER);

        previousButton.setIcon(resourceMap.getIcon("previousButton.icon")); // NOI18N
        previousButton.setText(resourceMap.getString("previousButton.text")); // NOI18N
        previousButton.setBorderPainted(false);
        previousButton.setContentAreaFilled(false);
        previousButton.setFocusPainted(false);
        previousButton.setName("previousButton"); // NOI18N
        previousButton.setPressedIcon(resourceMap.getIcon("previousButton.pressedIcon")); // NOI18N
        previousButton.setRolloverIcon(resourceMap.getIcon("previousButton.rolloverIcon")); // NOI18N
        // Passed on to this panel's listeners as a "Back" ActionEvent.
        previousButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                previousButtonActionPerformed(evt);
            }
        });
        jPanel9.add(previousButton, java.awt.BorderLayout.WEST);

        nextButton.setIcon(resourceMap.getIcon("nextButton.icon")); // NOI18N
        nextButton.setText(resourceMap.getString("nextButton.text")); // NOI18N
        nextButton.setBorderPainted(false);
        nextButton.setContentAreaFilled(false);
        nextButton.setName("nextButton"); // NOI18N
        nextButton.setPressedIcon(resourceMap.getIcon("nextButton.pressedIcon")); // NOI18N
        nextButton.setRolloverIcon(resourceMap.getIcon("nextButton.rolloverIcon")); // NOI18N
        // Passed on to this panel's listeners as a "Next" ActionEvent.
        nextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });
        jPanel9.add(nextButton, java.awt.BorderLayout.EAST);

        Nord.add(jPanel9, java.awt.BorderLayout.CENTER);

        add(Nord, java.awt.BorderLayout.NORTH);

        Centro.setBackground(resourceMap.getColor("Centro.background")); // NOI18N
        Centro.setBorder(new javax.swing.border.LineBorder(resourceMap.getColor("Centro.border.lineColor"), 3, true));
        Centro.setMinimumSize(new java.awt.Dimension(0, 0));
        Centro.setName("Centro"); // NOI18N
        Centro.setPreferredSize(new java.awt.Dimension(630, 375));
        Centro.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(280, 0));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setLayout(new java.awt.BorderLayout());

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setMinimumSize(new java.awt.Dimension(0, 0));
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(0, 50));

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        textFieldNome.setBackground(resourceMap.getColor("textFieldNome.background")); // NOI18N
        textFieldNome.setFont(resourceMap.getFont("textFieldNome.font")); // NOI18N
        textFieldNome.setForeground(resourceMap.getColor("textFieldNome.foreground")); // NOI18N
        textFieldNome.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        textFieldNome.setText(resourceMap.getString("textFieldNome.text")); // NOI18N
        textFieldNome.setCaretColor(resourceMap.getColor("textFieldNome.caretColor")); // NOI18N
        textFieldNome.setName("textFieldNome"); // NOI18N
        textFieldNome.setSelectedTextColor(resourceMap.getColor("textFieldNome.selectedTextColor")); // NOI18N
        textFieldNome.setSelectionColor(resourceMap.getColor("textFieldNome.selectionColor")); // NOI18N
        textFieldNome.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                textFieldNomeMouseClicked(evt);
            }
        });
        // Every typed key goes through setLunghezzaField with a 16-character limit.
        textFieldNome.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                textFieldNomeKeyTyped(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(textFieldNome, javax.swing.GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textFieldNome, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        jPanel7.add(jPanel3, java.awt.BorderLayout.NORTH);

        jPanel4.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(300, 50));

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jButton1.setFont(resourceMap.getFont("jButton1.font")); // NOI18N
        jButton1.setForeground(resourceMap.getColor("jButton1.foreground")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setName("jButton1"); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 137, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jButton1)
                .addContainerGap())
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jButton1))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        jPanel7.add(jPanel4, java.awt.BorderLayout.CENTER);

        jPanel1.add(jPanel7, java.awt.BorderLayout.NORTH);

        jPanel5.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setPreferredSize(new java.awt.Dimension(0, 250));
        jPanel5.setLayout(new java.awt.BorderLayout());

        jPanel6.setBackground(resourceMap.getColor("jPanel6.background")); // NOI18N
        // Must stay a TitledBorder, because resizeFinestra casts it to scale the title font.
        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel6.border.border.lineColor")), resourceMap.getString("jPanel6.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel6.border.titleFont"), resourceMap.getColor("jPanel6.border.titleColor"))); // NOI18N
        jPanel6.setName("jPanel6"); // NOI18N
        // Once an image is loaded, this content is replaced: jLabel4 is removed and the layout
        // becomes GridBagLayout.
        jPanel6.setPreferredSize(new java.awt.Dimension(250, 230));

        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 254, Short.MAX_VALUE)
            .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel4, javax.swing.GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
            .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addGap(95, 95, 95)
                    .addComponent(jLabel4)
                    .addContainerGap(120, Short.MAX_VALUE)))
        );

        jPanel5.add(jPanel6, java.awt.BorderLayout.CENTER);

        jPanel11.setBackground(resourceMap.getColor("jPanel11.background")); // NOI18N
        jPanel11.setName("jPanel11"); // NOI18N
        // Its 5-pixel height matches the 5 that aggiornaDimensioni takes off jPanel6's height.
        jPanel11.setPreferredSize(new java.awt.Dimension(0, 5));

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 280, Short.MAX_VALUE)
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel11, java.awt.BorderLayout.SOUTH);

        jPanel12.setBackground(resourceMap.getColor("jPanel12.background")); // NOI18N
        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setOpaque(false);
        // 8 pixels wide; together with jPanel13 this makes the 16 that aggiornaDimensioni takes
        // off jPanel6's width.
        jPanel12.setPreferredSize(new java.awt.Dimension(8, 0));

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 8, Short.MAX_VALUE)
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 257, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel12, java.awt.BorderLayout.EAST);

        jPanel13.setBackground(resourceMap.getColor("jPanel13.background")); // NOI18N
        jPanel13.setName("jPanel13"); // NOI18N
        jPanel13.setPreferredSize(new java.awt.Dimension(8, 0));

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 8, Short.MAX_VALUE)
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 257, Short.MAX_VALUE)
        );

        jPanel5.add(jPanel13, java.awt.BorderLayout.WEST);

        jPanel1.add(jPanel5, java.awt.BorderLayout.CENTER);

        jPanel8.setBackground(resourceMap.getColor("jPanel8.background")); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setPreferredSize(new java.awt.Dimension(280, 5));

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 280, Short.MAX_VALUE)
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        jPanel1.add(jPanel8, java.awt.BorderLayout.PAGE_END);

        Centro.add(jPanel1, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel2.border.lineColor"))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(378, 0));
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel14.setBackground(resourceMap.getColor("jPanel14.background")); // NOI18N
        jPanel14.setName("jPanel14"); // NOI18N
        jPanel14.setPreferredSize(new java.awt.Dimension(100, 10));

        javax.swing.GroupLayout jPanel14Layout = new javax.swing.GroupLayout(jPanel14);
        jPanel14.setLayout(jPanel14Layout);
        jPanel14Layout.setHorizontalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 360, Short.MAX_VALUE)
        );
        jPanel14Layout.setVerticalGroup(
            jPanel14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        jPanel2.add(jPanel14, java.awt.BorderLayout.NORTH);

        jPanel15.setBackground(resourceMap.getColor("jPanel15.background")); // NOI18N
        jPanel15.setName("jPanel15"); // NOI18N
        jPanel15.setPreferredSize(new java.awt.Dimension(342, 330));
        // LINE_AXIS puts the input and output lists side by side.
        jPanel15.setLayout(new javax.swing.BoxLayout(jPanel15, javax.swing.BoxLayout.LINE_AXIS));

        panelSceltaIngressi.setBackground(resourceMap.getColor("panelSceltaIngressi.background")); // NOI18N
        // Must stay a TitledBorder, because resizeFinestra casts it to scale the title font.
        panelSceltaIngressi.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(resourceMap.getColor("panelSceltaIngressi.border.border.lineColor"), 2, true), resourceMap.getString("panelSceltaIngressi.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelSceltaIngressi.border.titleFont"), resourceMap.getColor("panelSceltaIngressi.border.titleColor"))); // NOI18N
        panelSceltaIngressi.setName("panelSceltaIngressi"); // NOI18N
        panelSceltaIngressi.setPreferredSize(new java.awt.Dimension(0, 330));
        // Replaced by a fresh BorderLayout each time CreaInterfacciaDinamica rebuilds the list.
        panelSceltaIngressi.setLayout(new java.awt.BorderLayout());
        jPanel15.add(panelSceltaIngressi);

        panelSceltaUscite.setBackground(resourceMap.getColor("panelSceltaUscite.background")); // NOI18N
        panelSceltaUscite.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(resourceMap.getColor("panelSceltaUscite.border.border.lineColor"), 2, true), resourceMap.getString("panelSceltaUscite.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelSceltaUscite.border.titleFont"), resourceMap.getColor("panelSceltaUscite.border.titleColor"))); // NOI18N
        panelSceltaUscite.setName("panelSceltaUscite"); // NOI18N
        panelSceltaUscite.setPreferredSize(new java.awt.Dimension(0, 334));
        panelSceltaUscite.setLayout(new java.awt.BorderLayout());
        jPanel15.add(panelSceltaUscite);

        jPanel2.add(jPanel15, java.awt.BorderLayout.CENTER);

        Centro.add(jPanel2, java.awt.BorderLayout.CENTER);

        add(Centro, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

/**
 * The event's source is this panel, its id is the map ID rather than an AWT event type, and its
 * command is "Next". A listener can tell which map fired it from evt.getID().
 */
private void nextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextButtonActionPerformed
    fireActionEvent(new java.awt.event.ActionEvent(this, ID, "Next"));
}//GEN-LAST:event_nextButtonActionPerformed

/**
 * Same as Next, with the command "Back".
 */
private void previousButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_previousButtonActionPerformed
    fireActionEvent(new java.awt.event.ActionEvent(this, ID, "Back"));
}//GEN-LAST:event_previousButtonActionPerformed

/**
 * The load button opens the image chooser.
 */
private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    SceltaMappaDaCaricare();
}//GEN-LAST:event_jButton1ActionPerformed

private void textFieldNomeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_textFieldNomeMouseClicked
}//GEN-LAST:event_textFieldNomeMouseClicked

/**
 * 16 is the longest map name that can be typed into the field.
 */
private void textFieldNomeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textFieldNomeKeyTyped
    setLunghezzaField(evt,16, textFieldNome);
}//GEN-LAST:event_textFieldNomeKeyTyped


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel Centro;
    private javax.swing.JPanel Nord;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    /**
     * Holds the map image; resizeImage and aggiornaDimensioni take their sizes from this panel.
     */
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel labelNomeMappa;
    /**
     * nextButton and previousButton are enabled or disabled from outside through setNextVisible
     * and setBackVisible.
     */
    private javax.swing.JButton nextButton;
    private javax.swing.JPanel panelSceltaIngressi;
    private javax.swing.JPanel panelSceltaUscite;
    private javax.swing.JButton previousButton;
    private javax.swing.JTextField textFieldNome;
    // End of variables declaration//GEN-END:variables

}
