/*
 * Shows the outputs of one control unit as a scrollable column of rows and lets the user select
 * the outputs marked as manual by clicking them. aggiorna_listaUscite builds one row per output
 * from ConfigurazioneCentrale, and records each row's renderer, panel and position under the
 * output name. SetUsciteAttive and SetUsciteAttive_AssegnatoIlGruppo change the map of active
 * outputs, then redraw the affected rows through aggiorna_customRowUscita, which swaps the new
 * panel in at the recorded position. A row's selection state is its background colour: the mouse
 * handlers compare against fixed RGB values and keep IndiciUsciteSelezionate in step. The list
 * must be built before any single row can be refreshed.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;

/**
 * JPanel in cui viene mostrato lo stato delle uscite della centrale
 * 
NomiUscite.put(CH, Nome);
dove
 * CH è il canale della centrale
 * Nome è il nome associato a quella uscita
TipoUscite.put(CH, Tipo);
 * CH chiave è il canale della centrale (coerente con NomeUscite)
 * Tipo valore è il tipo della centrale (sirena, strobo ecc...)
UsciteManuali.put(CH,Nome);
 * CH è il canale dell'uscita manuale della centrale
 * Nome è il nome associato a quella uscita

 * @see obrenia.ConfigurazioneCentrale
 */
public class MonitorUscite extends javax.swing.JPanel{
    
    /**
     * Screen height as a percentage of 1024 and width as a percentage of 1280, in integer
     * arithmetic; for example, a 1920x1080 screen gives 105 for height and 150 for width.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    
    /**
     * Selected outputs, keyed by channel, with the first line of the output name as the value; it
     * is written by panelMouseClicked and cleared per row by aggiorna_customRowUscita.
     */
    private LinkedHashMap IndiciUsciteSelezionate;
    /**
     * Maps output name to the row renderer built for it, so that one row can be redrawn without
     * rebuilding the list.
     */
    private LinkedHashMap MappaRowUscite;
    private LinkedHashMap MappaPanelUscite;
    /**
     * Maps output name to the row's index inside jPanel1, which is the index used to swap the row
     * out.
     */
    private LinkedHashMap CoordinatePanelUscite;
    private  ConfigurazioneCentrale  ConfigurazioneCentrale ;
    
    /** Costruttore della classe
     * @param Configurazione oggetto con i riferimenti alla centrale di cui visualizzare le uscite
     */
    public MonitorUscite(ConfigurazioneCentrale Configurazione) {
        // initComponents must run first: resizeFinestra reads the preferred sizes and label font
        // that it sets.
        initComponents();
        ConfigurazioneCentrale = Configurazione;
        resizeFinestra();
        // Computes again the same percentages that resizeFinestra keeps only in local variables;
        // here they are stored for the rows and icons.
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width  = screenSize.width ;
        PercRiduzioneAltezza       = (height*100)/H;
        PercRiduzioneLarghezza     = (width*100)/W; 
        IndiciUsciteSelezionate    = new LinkedHashMap();
        MappaRowUscite             = new LinkedHashMap(); // <String,MyCustomRowUsciteRenderer1
        MappaPanelUscite           = new LinkedHashMap(); // <String,JPanel
        CoordinatePanelUscite      = new LinkedHashMap(); // <String,Integer
    }
    /**
     * Enables or disables the listed rows and their contents, descending up to five levels of
     * nested panels.
     */
    public void abilita(boolean abilita){
        Component[] comp=jPanel1.getComponents();
        
        for(int j=0;j<comp.length;j++){
            // Each component is switched before the cast, so a non-panel leaf is still toggled.
            // The ClassCastException from casting it is caught and only stops the descent into
            // that branch.
            comp[j].setEnabled(abilita);
            try{
                JPanel temp=(JPanel)comp[j];
                Component[] comp1=temp.getComponents();
                for(int j1=0;j1<comp1.length;j1++){
                    comp1[j1].setEnabled(abilita);
                    try{
                        temp=(JPanel)comp1[j1];
                        Component[] comp2=temp.getComponents();
                        for(int j2=0;j2<comp2.length;j2++){
                            comp2[j2].setEnabled(abilita);
                            try{
                                temp=(JPanel)comp2[j2];
                                Component[] comp3=temp.getComponents();
                                for(int j3=0;j3<comp3.length;j3++){
                                    comp3[j3].setEnabled(abilita);
                                    try{
                                        temp=(JPanel)comp3[j3];
                                        Component[] comp4=temp.getComponents();
                                        for(int j4=0;j4<comp4.length;j4++){
                                            comp4[j4].setEnabled(abilita);
                                        }
                                    }catch(Exception ex){}
                                }
                            }catch(Exception ex){}
                        }
                    }catch(Exception ex){}
                }
            }catch(Exception ex){}
        }
    }
    /** Ridimensiona il JPanel in base alla risoluzione dello schermo
     */
    private void resizeFinestra(){
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width  = screenSize.width ;
        int PercRiduzioneAltezza   = (height*100)/H;
        int PercRiduzioneLarghezza = (width*100)/W;
        
        // Ridimensiona il Form
        Dimension dim=getPreferredSize();
        
        int x=dim.width;
        int y=dim.height;
        Dimension dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        setPreferredSize(dim1);
        //  Ridimensiona la Label
        Font font1 = jLabel1.getFont();
        // The font size follows the height percentage only, so a 12 pt label on that screen stays
        // 12 (12*105/100 = 12.6).
        x=jLabel1.getFont().getSize(); 
        x = (x*PercRiduzioneAltezza)/100;
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        // Ridimensiona il Panel
        dim=uscitePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1=new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        uscitePanel.setPreferredSize(dim1); 
    }
    /** Aggiorna le Dimensioni del Panel
     */
    public void aggiornaDimensioni(){
        Dimension dim=this.getSize();
        uscitePanel.setPreferredSize(dim); 
        add(uscitePanel, BorderLayout.CENTER);
        dim=uscitePanel.getSize();
    }
    /** Visualizza la lista delle uscite
     */
    public void aggiorna_listaUscite(){
        Object[] nomi               =GetNomiUscite();
        ArrayList<LinkedHashMap<String,String>> statoUscite =GetStatoUscite();
        ArrayList<String> tipo      =GetTipoUscite();
        ArrayList<String> manuali   =GetUsciteManuali(); 

        jPanel2.removeAll();
        jPanel2.setLayout(new BorderLayout());
        jPanel1.removeAll();
        // A vertical BoxLayout stacks the rows in insertion order, so a row's child index in
        // jPanel1 equals its loop index i.
        jPanel1.setLayout(new BoxLayout(jPanel1,BoxLayout.Y_AXIS));
        for (int i = 0; i < nomi.length; i++) {
            Object uscita = nomi[i];
            // Names and types are matched by position: both lists follow NomiUscite and skip
            // outputs typed "DISABILITATA".
            Object tipoUscita = tipo.get(i);
            MyCustomRowUsciteRenderer_1 customRd = new MyCustomRowUsciteRenderer_1(PercRiduzioneAltezza,PercRiduzioneLarghezza,uscita,tipoUscita,statoUscite,manuali);
            final JPanel uscPanel = customRd.aggiorna(uscita);
            final JLabel BoxUscita = customRd.nomeUscitaBox;  
            jPanel1.add(uscPanel);
            // Only outputs listed as manual get the click and hover listeners; the other rows
            // cannot be selected. The match is on the exact name string.
            if(manuali.contains(uscita.toString()))
                uscPanel.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent evt) { panelMouseClicked(evt,uscPanel,uscita.toString(),BoxUscita);}
                    public void mouseEntered(MouseEvent evt) { panelMouseEntered(evt,uscPanel); }
                    public void mouseExited (MouseEvent evt) { panelMouseExited(evt,uscPanel); }});
                
            // If two outputs share a name, the later row overwrites the earlier one in these three
            // maps.
            MappaRowUscite.put(uscita.toString(),customRd);
            MappaPanelUscite.put(uscita.toString(),uscPanel);
            int coordinataY=i;
            CoordinatePanelUscite.put(uscita.toString(), coordinataY);
        }
        // Putting the rows in the NORTH slot of jPanel2 keeps them at their natural height at the
        // top, instead of stretched over the viewport.
        jPanel2.add(jPanel1, BorderLayout.NORTH);
        uscitePanel.getVerticalScrollBar().setUnitIncrement(10); // per rendere più efficace la scrollbar
        uscitePanel.revalidate();
        uscitePanel.repaint();
    }
    /** 
     * Aggiorna la CustomUscita avente quel Nome
     * @param nomeUscita nome associato all'uscita da aggiornare
    */ 
    public void aggiorna_customRowUscita(String nomeUscita){
        if(!nomeUscita.equalsIgnoreCase("")){
            try{
                MyCustomRowUsciteRenderer_1 customRd = (MyCustomRowUsciteRenderer_1)MappaRowUscite.get(nomeUscita);
                JPanel uscitaPanel = customRd.aggiorna(nomeUscita);    
                Color c=uscitaPanel.getBackground();
                Color selezionato=new Color(230,230,230);
                Color exited   =new Color(235,235,235);
                // A refreshed row that comes back with the selected colour is turned back to
                // unselected. Its checkbox icon, its background and its entry in
                // IndiciUsciteSelezionate are all reset, so a refresh clears the selection.
                if(c.equals(selezionato)){
                    ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
                    ImageIcon nonSelezionato=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
      
                    JLabel BoxUscita = customRd.nomeUscitaBox; 
                    BoxUscita.setIcon(nonSelezionato);
                    uscitaPanel.setBackground(exited);
                    Object[] keyUscite=ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
                    for(int i=0;i<keyUscite.length;i++){
                        // The channel is found by comparing the whole configured name, ignoring
                        // case; only the first matching channel is removed.
                        if(nomeUscita.equalsIgnoreCase(String.valueOf(ConfigurazioneCentrale.getNomiUscite().get(keyUscite[i])))){
                            IndiciUsciteSelezionate.remove(keyUscite[i]);
                            break;
                        }
                    }
                }
                MappaPanelUscite.put(nomeUscita, uscitaPanel);
                try{
                    // A name with no recorded position gives a NullPointerException, which is
                    // caught silently, so the new panel is stored but not shown.
                    int coordinataY= Integer.parseInt(CoordinatePanelUscite.get(nomeUscita).toString());
                    try {
                        // Removing and then inserting at the same index keeps the order of the
                        // rows; an index outside jPanel1 is printed and ignored.
                        jPanel1.remove(coordinataY);
                        jPanel1.add(uscitaPanel,coordinataY); 
                        jPanel1.revalidate(); jPanel1.repaint();
                    }catch(Exception ex){ ex.printStackTrace();}
                }catch(NullPointerException ex ){}
            }catch(Exception ex){}
        }
    }
    /**
     * Dimensiona l immagine passata come parametro sull' icona
     * @param icon icona da ridimensionare
     * @param PercentualeRiduzioneLarghezza percentuale con cui ridurre la larghezza
     * @param PercentualeRiduzioneAltezza percentuale con cui ridurre l'altezza
     * @return l'immagine ridimensionata
     */
    private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();  
        int riduci = 0;
        if (PercRiduzioneLarghezza>PercRiduzioneAltezza)
                riduci=PercRiduzioneLarghezza;
        else
               riduci=PercRiduzioneAltezza;  
        int NEW_WIDTH  = (img.getWidth(this)*riduci)/100;
        int NEW_HEIGHT = (img.getHeight(this)*riduci)/100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,java.awt.Image.SCALE_SMOOTH);  
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;  }
    /**
     * Toggles the selection of a manual row. A row whose background has the selected colour goes
     * back to the hover colour, since the pointer is still over it, and is removed from the
     * selection. Any other row becomes selected.
     */
    public void panelMouseClicked(java.awt.event.MouseEvent evt,final JPanel panel,final String nomeUscita,JLabel BoxUscita){
         // Aggiorna la Grafica     
        Color selezionato=new Color(230,230,230);
        Color entered   =new Color(204,204,255);
    
        ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon nonSelezionato=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        image=new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        ImageIcon Selezionato=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        LinkedHashMap NomiUscite  =ConfigurazioneCentrale.getNomiUscite();
        Object[] keyUscite		  =ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
        Color c=panel.getBackground();
        if(c.equals(selezionato)){
            panel.setBackground(entered);
            Component[] comp=panel.getComponents();

            // Colours the row, its direct children, and the children of any child panel holding
            // more than one component. Casting a non-panel throws, which is caught and skips that
            // child.
            for(int k=0;k<comp.length;k++ ){
                comp[k].setBackground(entered);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if(temp.getComponents().length>1){  
                        for(int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }               
                }catch(Exception ex){}
            }
            for(int i=0;i<keyUscite.length;i++){
                String nomeTemp=(String)NomiUscite.get(keyUscite[i]);
                String nn="";
                int ind=-1;
                // Configured names may span several lines; the full name is compared, ignoring
                // case, and only the first line is stored. The loop stops at the first matching channel.
                ind=nomeTemp.indexOf("\n"); 
                if(ind!=-1){
                    nn=nomeTemp.substring(0,ind);
                    nomeTemp=nn;
                }                    
                if(NomiUscite.get(keyUscite[i]).toString().equalsIgnoreCase(nomeUscita)){
                    // Removal is keyed by channel, so it undoes the put made in the other branch
                    // for the same row.
                    Object obj=IndiciUsciteSelezionate.remove(keyUscite[i]);
                    System.out.println(obj+" was Removed");
                    BoxUscita.setIcon(nonSelezionato);
                    break;   
                }
            }
        }
        else{
            panel.setBackground(selezionato);
            Component[] comp=panel.getComponents();

            for(int k=0;k<comp.length;k++ ){
                comp[k].setBackground(selezionato);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if(temp.getComponents().length>1){  
                        for(int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(selezionato);
                        }
                    }               
                }catch(Exception ex){}
            }
            // Same name-to-channel lookup as above; see the comment there on multi-line names.
            for(int i=0;i<keyUscite.length;i++){
                String nomeTemp=(String)NomiUscite.get(keyUscite[i]);
                String nn="";
                int ind=-1;
                ind=nomeTemp.indexOf("\n");
                if(ind!=-1){
                    nn=nomeTemp.substring(0,ind);
                    nomeTemp=nn;
                }                    
				if(NomiUscite.get(keyUscite[i]).toString().equalsIgnoreCase(nomeUscita)){
                            		// Adds the channel with the first line of its name; selecting
                            		// a channel that is already present replaces its value.
                            		IndiciUsciteSelezionate.put(keyUscite[i],nomeTemp);
                				System.out.println(nomeTemp+" was added");
                				BoxUscita.setIcon(Selezionato);
                				break;			        
				} 
            }
        }
    }
    /**
     * Applies the hover colour unless the row is already hovered or selected. Skipping selected
     * rows keeps their colour, so the colour test used for selection stays valid.
     */
    public void panelMouseEntered(java.awt.event.MouseEvent evt,final JPanel panel){
        Color entered   =new Color(204,204,255);
        Color exited    =new Color(235,235,235);
        Color selezionato=new Color(230,230,230);
        
        Color c=panel.getBackground();
        if((!c.equals(entered))&&!c.equals(selezionato)){
            panel.setBackground(entered);
            Component[] comp=panel.getComponents();
            for(int k=0;k<comp.length;k++){
                comp[k].setBackground(entered);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if(temp.getComponents().length>1){  
                        for(int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }  
                    
                }catch(Exception ex){}
            }
        }
    }
    /**
     * Restores the normal colour unless the row is already normal or selected. The normal colour
     * (235) must stay different from the selected one (230), or clicks would not be able to tell
     * them apart.
     */
    public void panelMouseExited (java.awt.event.MouseEvent evt,final JPanel panel){
        Color entered   =new Color(204,204,255);
        Color exited    =new Color(235,235,235);
        Color selezionato=new Color(230,230,230);
        Color c=panel.getBackground();
        if((!c.equals(exited))&&!c.equals(selezionato)){
            panel.setBackground(exited); 
            Component[] comp=panel.getComponents();
            for(int k=0;k<comp.length;k++ ){
                comp[k].setBackground(exited);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if(temp.getComponents().length>1){  
                        for(int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(exited);
                        }
                    }                   
                }catch(Exception ex){}
            }
        }
    }
    /**
     * @return Le uscite selezionate
     */ 
    public LinkedHashMap getUsciteSelezionate(){
        // Returns the live map, not a copy, so changes made by the caller show up in this panel.
        return IndiciUsciteSelezionate;}
    /**
     * @param indici l'insieme di indici riferiti alle uscite da selezionare
     */ 
    public void setUsciteSelezionate(LinkedHashMap indici){
        // Replaces the map used by the click handlers and row refreshes. Row colours are not
        // updated to match the new map.
        IndiciUsciteSelezionate=indici;}
    /**
     * @return i nomi delle uscite
     */ 
    private Object[] GetNomiUscite(){
        ArrayList<String> results = new ArrayList<String>();
        LinkedHashMap NomiUscite    =ConfigurazioneCentrale.getNomiUscite();
        LinkedHashMap TipoUscite    =ConfigurazioneCentrale.getTipoUscita();
        Object[] values=NomiUscite.values().toArray();
        Object[] keys  =NomiUscite.keySet().toArray();
        for(int i=0;i<values.length;i++){
            String dati=(String)values[i];
            try{
                if(!TipoUscite.get(keys[i]).toString().equalsIgnoreCase("DISABILITATA")) {
                    results.add(dati);
                }
            }catch(Exception ex){
                results.add(dati);
            }
        }
        Object [] nomi= new Object[results.size()];
        for(int i=0;i<results.size();i++){
            nomi[i]=results.get(i);
        }
        return nomi;
    }
    /**
     * @return i tipi delle uscite
     */  
    private ArrayList<String> GetTipoUscite(){
        ArrayList<String> results = new ArrayList<String>();
        LinkedHashMap TipoUscite    =ConfigurazioneCentrale.getTipoUscita();
        Object[] keys  =ConfigurazioneCentrale.getNomiUscite().keySet().toArray();
        for(int i=0;i<keys.length;i++){
            // one type for each name that GetNomiUscite lists, none for an output with no type yet
            String dati=TipoUscite.get(keys[i])==null?"":TipoUscite.get(keys[i]).toString();
            if(!dati.equalsIgnoreCase("DISABILITATA")){
                results.add(dati);}
        }
        return results;
    }   
    /** 
     * @return le uscite considerate "manuali"
     */  
    private ArrayList<String> GetUsciteManuali(){
        ArrayList<String> results = new ArrayList<String>();
        LinkedHashMap UsciteManuali    =ConfigurazioneCentrale.getUsciteManuali();
        LinkedHashMap NomiUscite       =ConfigurazioneCentrale.getNomiUscite();
        Object[] keys  =NomiUscite.keySet().toArray();
        for(int i=0;i<keys.length;i++){
            if(UsciteManuali.containsKey(keys[i])){
                    results.add(NomiUscite.get(keys[i]).toString());
            }
        }
        return results;
    }
    /** 
     * @return ArrayList contenente lo stato delle uscite (hash)
     */  
    private ArrayList<LinkedHashMap<String,String>> GetStatoUscite(){
        ArrayList<LinkedHashMap<String,String>> results = new ArrayList<LinkedHashMap<String, String>>();
        results.add(0, usciteAttive);
        return results;
    }  
    /** 
     * Imposta le uscite attive
     * @param uscAttive nomi delle uscite separati da "!&&!"
     */  
    public void SetUsciteAttive(String uscAttive){
        Collection coll= usciteAttive.values();
        Object[] values= usciteAttive.values().toArray();
        usciteAttive.values().removeAll(coll);
        for (int i=0;i<values.length;i++){
            Object uscita= values[i];
            aggiorna_customRowUscita(uscita.toString());
        }
        // Splitting an empty string gives one empty name; it is stored, but its row refresh is
        // skipped. Names repeated in the input are added and redrawn once.
        String [] NuoveUsciteAttive=uscAttive.split("!&&!");
        for (int i=0;i<NuoveUsciteAttive.length;i++){
            if(!usciteAttive.containsKey(NuoveUsciteAttive[i])){
                usciteAttive.put(NuoveUsciteAttive[i], NuoveUsciteAttive[i]);
                aggiorna_customRowUscita(NuoveUsciteAttive[i]);
            }
        }
    }
    /** 
     * @param numGruppo numero del gruppo a cui associare le uscite
     * @param uscAttive uscite da associare al gruppo
     */ 
    public void SetUsciteAttive_AssegnatoIlGruppo(int numGruppo,String uscAttive){
        LinkedHashMap UsciteDelGruppo=ConfigurazioneCentrale.getHashMapNomiUsciteInGruppi()[numGruppo];
        Object[] keySet=UsciteDelGruppo.keySet().toArray();
        Object[] valueSet=UsciteDelGruppo.values().toArray();
        for(int ii=0;ii<UsciteDelGruppo.size();ii++){
            // usciteAttive is keyed by name, so the group's names, which are its values, are
            // removed, and each of those rows is redrawn.
            usciteAttive.remove(valueSet[ii]);
            aggiorna_customRowUscita(valueSet[ii].toString());
        }
        String [] NuoveUscite=uscAttive.split("!&&!");
        for (int i=0;i<NuoveUscite.length;i++){
            if(!usciteAttive.containsKey((NuoveUscite[i]))){
                    usciteAttive.put(NuoveUscite[i], NuoveUscite[i]);
                    aggiorna_customRowUscita(NuoveUscite[i]);
            } 
        }
    }
    /**
     * The set of active outputs, with each output name as both key and value; it is shared with
     * the row renderers through GetStatoUscite.
     */
    private  LinkedHashMap<String,String> usciteAttive=new  LinkedHashMap<String,String>();
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    /**
     * Holds the stacked output rows; child indexes match CoordinatePanelUscite.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    /**
     * Despite its name, this is the scroll pane that wraps jPanel2 and gets scaled in
     * resizeFinestra.
     */
    private javax.swing.JScrollPane uscitePanel;
    // End of variables declaration//GEN-END:variables

    /** Crea e dispone i componenti grafici usando le risorse dell'applicazione
     */
    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        uscitePanel = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorUscite.class);
        setBackground(resourceMap.getColor("Form.background"));
        setBorder(BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 3));
        setName("Form");
        // The base preferred size, which resizeFinestra then scales by the screen percentages.
        setPreferredSize(new Dimension(340, 439));
        setLayout(new BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background"));
        jLabel1.setFont(resourceMap.getFont("jLabel1.font"));
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground"));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text"));
        jLabel1.setName("jLabel1");
        jLabel1.setOpaque(true);
        add(jLabel1, BorderLayout.NORTH);

        uscitePanel.setName("uscitePanel");

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background"));
        jPanel2.setName("jPanel2");
        jPanel2.setLayout(new BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
        jPanel1.setName("jPanel1");
        jPanel2.add(jPanel1, BorderLayout.NORTH);

        uscitePanel.setViewportView(jPanel2);

        add(uscitePanel, BorderLayout.CENTER);
    }
    
}
