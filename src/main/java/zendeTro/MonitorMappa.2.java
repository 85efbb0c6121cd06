package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class MonitorMappa extends JPanel implements ActionListener {
 
    /**
     * Insertion order fixes the button order. A map's position from 1 is its progressive number,
     * not its key.
     */
    LinkedHashMap<Integer,Mappa> raccoltaMappe=new LinkedHashMap<Integer,Mappa>();   //tengo qui i riferimenti a tutte le immagini presenti in tutte le mappe one-way
    
    PanelSceltaMappe panelSceltaMappe; //elenco di tutti i parametri di tutte le mappe che abbiamo compilato (solo nel caso di installatore)
    JPanel panCenterOfNordMappa=new JPanel(new BorderLayout());
    private static String serialNumber;
    private String DirObrenia;

    private boolean dragging = false;
    private boolean disposizioneInCorso=false;
    static String azioneDaCompiere;
    static int IdAzioneDaCompiere;
    private Task task;


    /**
     * 1-based position of the current map in insertion order.
     */
    private int progressivoMappa;
    private JButton  buttonBack;
 
   
    /**
     * If panelSceltaMappe or its list is unavailable, the map comes back empty and the buttons are
     * built from raccoltaMappe instead.
     */
    private void CreaTastiSceltaMappa(boolean primo){
       
        LinkedHashMap mappe;
        try{
            mappe=(LinkedHashMap)panelSceltaMappe.elencoMappe;  //nel caso di esecuzione per installatore               
        }catch(Exception ex){mappe=new LinkedHashMap<Integer,PanelDefinisciParametriMappa>();} ;  //nel caso di installazione dell'applicazione
 
       
       
        if(!(mappe.isEmpty())){
            // Fewer than four maps get one button each. Four or more get a single label with
            // previous and next arrows.
            if(mappe.size()<4){
                Object[] chiaviMappe=mappe.keySet().toArray();
                LinkedHashMap infoTasti=new LinkedHashMap<Integer,TastMappa>();
                // Existing buttons are saved, keyed by their position from 1, before removeAll.
                // This lets the rebuilt buttons keep their alarm icons.
                Component[] com=panCenterOfNordMappa.getComponents();
                for (int i=0;i<com.length;i++){
                    try{
                        TastMappa t=(TastMappa)com[i];
                        infoTasti.put(i+1,t);
                    }catch(Exception e){}   //se è un label, ed è quello che si proporrà in caso di mappe da scorrere...
                }
               
                this.panCenterOfNordMappa.removeAll();
                this.panCenterOfNordMappa.setLayout(new BoxLayout(panCenterOfNordMappa, BoxLayout.X_AXIS));
                for (int j=0;j<mappe.size();j++){
                        int progMappa=j+1;
                        PanelDefinisciParametriMappa mp=(PanelDefinisciParametriMappa)mappe.get((Integer)chiaviMappe[j]);
                            TastMappa tasto=new TastMappa(mp.getName());
                            if(progMappa== this.progressivoMappa){
                                tasto.setSelected(true);
                            }else{
                                tasto.setSelected(false);
                            }
                            // With primo false, the panel must already hold one TastMappa per map
                            // in the same order. Otherwise infoTasti.get returns null here.
                            if(!primo){
                                infoTasto inf=((TastMappa)infoTasti.get(progMappa)).getInfo();
                                tasto.setIconaAllarme(inf.getAllarme());
                            }
                            panCenterOfNordMappa.add(tasto);
                            // Only unselected buttons get listeners, so clicking the current map
                            // does nothing.
                            if(!tasto.isSelected()){
                                tasto.nomeMappa.addMouseListener(new MouseAdapter(){
                                    @Override
                                    public void mouseEntered(MouseEvent evt){
                                    	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(new Color(204,255,255));
                                    }

                                    @Override
                                    public void mouseExited(MouseEvent evt){
                                    	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(Color.WHITE);
                                    }

                                    @Override
                                    public void mouseReleased(MouseEvent evt){
                                    	if(tasto.nomeMappa.isEnabled()){
	                                        // The selection is set before redrawing. The rebuild
	                                        // then moves the highlight and carries the alarm icons
	                                        // over.
	                                        progressivoMappa=progMappa;
	                                        // In placement mode, a visible back button routes to
	                                        // SistemaIngressiSullaMappa. Otherwise the map is
	                                        // simply redrawn.
	                                        if(dragging){
	                                            if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
	                                            else aggiornaMappa(progressivoMappa);
	                                        }else aggiornaMappa(progressivoMappa);
	                                        // This rebuild does not revalidate the panel itself,
	                                        // unlike CreaTastiSceltaMappa_1.
	                                        CreaTastiSceltaMappa(false);
                                    	}
                                    }
                                });
                            }
                    }
            }else{
                this.panCenterOfNordMappa.removeAll();
                ArrayList ArrayNomi= new ArrayList<String>();
                
                Object[] chiaviMappe=mappe.keySet().toArray();
 
                for (int i=0;i<mappe.size();i++){
                    PanelDefinisciParametriMappa mp=(PanelDefinisciParametriMappa)mappe.get((Integer)chiaviMappe[i]);
                    ArrayNomi.add(i, mp.getName());
                }
                CreaTastiSceltaMappaAScorrimento(ArrayNomi);  
            }
        }else{
            this.CreaTastiSceltaMappa_1(true);
       }
    } 

  private void CreaTastiSceltaMappa_1(boolean primo){
       
       
       
        if(raccoltaMappe.size()<4){
            Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
 
            
            LinkedHashMap infoTasti=new LinkedHashMap<Integer,TastMappa>();
            Component[] com=panCenterOfNordMappa.getComponents();
            for (int i=0;i<com.length;i++){
                try{
                    TastMappa t=(TastMappa)com[i];
                    infoTasti.put(i+1,t);
                }catch(Exception e){}   //se è un label, ed è quello che si proporrà in caso di mappe da scorrere...
            }
            
            this.panCenterOfNordMappa.removeAll();
            this.panCenterOfNordMappa.setLayout(new BoxLayout(panCenterOfNordMappa, BoxLayout.X_AXIS));
            for (int j=0;j<raccoltaMappe.size();j++){
                    int progMappa=j+1;
                    Mappa mp=(Mappa)raccoltaMappe.get((Integer)chiaviMappe[j]);
                        TastMappa tasto=new TastMappa(mp.getNome());
                        if(progMappa== this.progressivoMappa){
                            tasto.setSelected(true);
                        }else{
                            tasto.setSelected(false);
                        }
                        if(!primo){
                            // Same rule: with primo false, the previous layout must have had a
                            // TastMappa at this position.
                            infoTasto inf=((TastMappa)infoTasti.get(progMappa)).getInfo();
                            tasto.setIconaAllarme(inf.getAllarme());
                        }
                        panCenterOfNordMappa.add(tasto);
                        if(!tasto.isSelected()){
                            tasto.nomeMappa.addMouseListener(new MouseAdapter(){
                                @Override
                                public void mouseEntered(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(new Color(204,255,255));
                                }

                                @Override
                                public void mouseExited(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled())	tasto.nomeMappa.setBackground(Color.WHITE);
                                }

                                @Override
                                public void mouseReleased(MouseEvent evt){
                                	if(tasto.nomeMappa.isEnabled()){
	                                    tasto.nomeMappa.setBackground(Color.WHITE);
                                		progressivoMappa=progMappa;
	                                    if(dragging){
	                                        if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
	                                        else aggiornaMappa(progressivoMappa);
	                                    }else aggiornaMappa(progressivoMappa);
	                                    
	                                    // Resets the hover colour, since this button is about to
	                                    // be replaced.
	                                    mouseExited(evt);
	                                    CreaTastiSceltaMappa_1(false);
                                	}
                                }
                            });
                        }
                }
            // Needed after removeAll and add, or the new buttons are not laid out or shown.
            panCenterOfNordMappa.repaint();
            panCenterOfNordMappa.revalidate();
        }else{
            
            this.panCenterOfNordMappa.removeAll();
            ArrayList ArrayNomi= new ArrayList<String>();
            
            Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
 
            
            for (int i=0;i<raccoltaMappe.size();i++){
                Mappa mp=(Mappa)raccoltaMappe.get((Integer)chiaviMappe[i]);
                ArrayNomi.add(i, mp.getNome());
            }
            
            CreaTastiSceltaMappaAScorrimento(ArrayNomi);  
        }
    } 

private void CreaTastiSceltaMappaAScorrimento(ArrayList ArrayNomi){
        // Replaces the BoxLayout used by the button row, because the label and arrows need CENTER,
        // WEST and EAST.
        panCenterOfNordMappa.setLayout(new BorderLayout());
        Font fonte = new Font("Cambria", Font.BOLD, 15);
        JLabel nomeMappa=new JLabel();
        nomeMappa.setOpaque(true);
        nomeMappa.setBackground(new Color(0, 153, 204));
        nomeMappa.setFont(fonte);
        nomeMappa.setForeground(Color.WHITE);
        nomeMappa.setHorizontalAlignment(JLabel.CENTER);
        // progressivoMappa is 1-based and must lie between 1 and the list size. Map 3 shows
        // ArrayNomi index 2.
        nomeMappa.setText((String)ArrayNomi.get(this.progressivoMappa-1));
        panCenterOfNordMappa.add(nomeMappa,BorderLayout.CENTER);
       
         ImageIcon pressed = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32_rosso.png"));
        ImageIcon normal = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32_bianco.png"));
        ImageIcon roll = new ImageIcon(getClass().getResource("/zendeTro/resources/back_32.png"));
        final JButton previusMappa=new JButton();
        final JButton nextMappa=new JButton();
       
        if(this.progressivoMappa==1)
            previusMappa.setVisible(false);
        else
            previusMappa.setVisible(true);
       
        previusMappa.setBackground(new Color(0, 153, 204));
        previusMappa.setIcon(normal);
        previusMappa.setText("");
        previusMappa.setBorderPainted(false);
        previusMappa.setContentAreaFilled(false);
        previusMappa.setFocusPainted(false);
        previusMappa.setName("previousButton");
        previusMappa.setPressedIcon(pressed);
        previusMappa.setRolloverIcon(roll);
        previusMappa.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                progressivoMappa--;
               
               
                // At the first map the previous arrow is hidden and disabled.
                if(progressivoMappa==1){
                    previusMappa.setVisible(false);
                    previusMappa.setEnabled(false);
                }else{
                    previusMappa.setVisible(true);
                    previusMappa.setEnabled(true);
                }
               
                // The next arrow is shown only if the following map's image exists in Local Data.
                // With serial ABC and map 2 selected, it looks for "ABC_Mappe3.png".
                int tt=progressivoMappa+1;
                String nomeFile=serialNumber+"_Mappe"+tt+".png";
                if(CercaFile(nomeFile)){
                    nextMappa.setVisible(true);
                    nextMappa.setEnabled(true);
                }else{
                    nextMappa.setVisible(false);
                    nextMappa.setEnabled(false);
                }
                nomeMappa.setText((String)ArrayNomi.get(progressivoMappa-1));
                if(dragging){
                    if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
                    else aggiornaMappa(progressivoMappa);
                }else aggiornaMappa(progressivoMappa);
            }
        });
        panCenterOfNordMappa.add(previusMappa,BorderLayout.WEST);
        previusMappa.setVisible(false);
       
 
        pressed = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32_rosso.png"));
        normal = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32_bianco.png"));
        roll = new ImageIcon(getClass().getResource("/zendeTro/resources/forward_32.png"));
        nextMappa.setBackground(new Color(0, 153, 204));
        nextMappa.setIcon(normal);
        nextMappa.setText("");
        nextMappa.setBorderPainted(false);
        nextMappa.setContentAreaFilled(false);
        nextMappa.setFocusPainted(false);
        nextMappa.setName("nextButton");
        nextMappa.setPressedIcon(pressed);
        nextMappa.setRolloverIcon(roll);
        nextMappa.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                // There is no upper bound check here. Only the file check keeps the arrow hidden
                // at the last map; past it, ArrayNomi.get throws.
                progressivoMappa++;
               
               
                    int tt=progressivoMappa+1;
                    String nomeFile=serialNumber+"_Mappe"+tt+".png";
                    if(CercaFile(nomeFile)){
                        nextMappa.setVisible(true);
                        nextMappa.setEnabled(true);
                    }else{
                        nextMappa.setVisible(false);
                        nextMappa.setEnabled(false);
                    }
                 
               
                // After moving forward there is always an earlier map, so the previous arrow is
                // shown.
                previusMappa.setVisible(true);
                previusMappa.setEnabled(true);
                nomeMappa.setText((String)ArrayNomi.get(progressivoMappa-1));
               
                if(dragging){
                    if(buttonBack.isVisible()) SistemaIngressiSullaMappa(progressivoMappa);
                    else aggiornaMappa(progressivoMappa);
                }else aggiornaMappa(progressivoMappa);
            }
        });
        panCenterOfNordMappa.add(nextMappa,BorderLayout.EAST);
        nextMappa.setVisible(true);
        nextMappa.setEnabled(true);
        
 
    }


    /**
     * The command is stored in static fields shared by every instance. Task reads them when it
     * runs, not when it is created.
     */
    public void actionPerformed(ActionEvent e) {
    	System.out.println("EVENTO IN MONITOR MAPPA "+e.getActionCommand());
    	task=new Task();
    	azioneDaCompiere =e.getActionCommand();
    	IdAzioneDaCompiere =e.getID();
    	task.execute();
	}
    
    /**
     * doInBackground runs on a worker thread, not the event dispatch thread. The command is
     * compared ignoring case.
     */
    class Task extends SwingWorker<Void, Void>{
        @Override
        public Void doInBackground() {
        	
        	// Clears every input and output state string before entering placement mode. Then it
        	// restarts from the first map and rescales.
        	if(azioneDaCompiere.equalsIgnoreCase("DisponiSuMappa")){
        		disposizioneInCorso=true;
                setIngressiInseriti("");
                SetIngressiAperti_Sensore("");
                SetIngressiAperti_Tamper("");
                SetIngressiAperti_Mask("");

                SetIngressiAllarme_Sensore("");
                SetIngressiAllarme_Tamper("");
                SetIngressiAllarme_Mask("");

                SetIngressiMemAllarme_Sensore("");
                SetIngressiMemAllarme_Tamper("");
                SetIngressiMemAllarme_Mask("");

                SetIngressiEsclusi_Sensore("");
                SetIngressiEsclusi_Tamper("");
                SetIngressiEsclusi_Mask("");

                SetUsciteAttive("");
                dragging=true;
                progressivoMappa=1;
                aggiornaDimensioni();
        	}else if(azioneDaCompiere.equalsIgnoreCase("RealTimeOff")){
				// The event's source is the Task, not this panel. The ids are 0 for off and 1 for
				// on.
				fireActionEvent(new ActionEvent(this,0,"RealTimeOff"));
        	}else if(azioneDaCompiere.equalsIgnoreCase("REALTIME_ON1_NON_COMPATTO")){
				fireActionEvent(new ActionEvent(this,1,"REALTIME_ON1_NON_COMPATTO"));
			}
            return null;
        }
        
        /**
         * Nothing calls get(), so an exception thrown in doInBackground is never reported.
         */
        @Override
        public void done(){
        }
    }


/**
 * Scales the preferred size by the screen size relative to 1280x1024, using truncated integer
 * percentages. On 1920x1080 the factors are 150% and 105%, so 800x600 becomes 1200x630.
 */
private void resizeFinestra(){
    int W = 1280;
    int H = 1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    int PercRiduzioneAltezza=(height*100)/H;
    int PercRiduzioneLarghezza=(width*100)/W;
    Dimension dim=this.getPreferredSize();
    int x=(int)dim.width;
    int y=(int)dim.height;
    Dimension dim1=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
    this.setPreferredSize(dim1);
}

/**
 * Reads the folder listing on every call. A missing or unreadable directory gives a null listing
 * and returns false. The match ignores case, so "ABC_Mappe3.PNG" counts for "ABC_Mappe3.png".
 */
private boolean CercaFile(String nomeFile){
       
        boolean trovato=false;
        File directory = new File(DirObrenia+"\\Local Data/" );
 
        File[] fl = directory.listFiles();
        if(fl==null){
            return false;
        }
        String[] filename = new String[fl.length];
        for(int i=0;i<fl.length;i++){
             filename[i] = fl[i].getName().toString();
        }
 
        for(int i=0;i<filename.length;i++){
            if(filename[i].equalsIgnoreCase(nomeFile)){
                trovato=true;
                break;
            }
        }
        return trovato;
    }

 
}
