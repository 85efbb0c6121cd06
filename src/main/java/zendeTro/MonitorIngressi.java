/*
 * Swing panel that lists the inputs of a ConfigurazioneCentrale grouped by area, three per row
 * under collapsible headers, with a final section for inputs tied to no area. The constructor
 * scales sizes to the screen, builds one MyCustomRowIngressiRenderer per input keyed by ID, name
 * and area, then lays out their panels and records each panel's slot as [content panel, row,
 * column]. Callers push state as ID lists joined by "!&&!". Each setter rewrites one of eighteen
 * state maps, which the renderers receive as one list, and redraws the affected rows through
 * aggiorna_customRowIngresso. Clicks toggle a selection map that callers can read or replace.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import obrenia.ConfigurazioneCentrale;

/**
 * The panel uses BorderLayout, set up by initComponents, with the title label at NORTH and the
 * scroll pane ingressiPanel at CENTER. The area sections live inside that scroll pane.
 */
public class MonitorIngressi extends javax.swing.JPanel {

    /**
     * Screen height and width as percentages of a 1024 by 1280 reference, set in the constructor.
     * For example, a 1920 by 1080 screen gives 105 for height (108000/1024, truncated) and 150 for
     * width. All later font and icon scaling reads these two fields.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;

    /**
     * Selected inputs, keyed by the getNomiIngressi key, with the first line of that input's name
     * as the value. panelMouseClicked adds and removes entries, aggiorna_customRowIngresso drops
     * one when it resets a selected row, and getIngressiSelezionati hands out this same object.
     */
    private LinkedHashMap IndiciIngressiSelezionate;

    /**
     * Arrow icons for the section headers, scaled once in the constructor. panelIntMouseClicked
     * tells expanded from collapsed by comparing the header's icon with freccia_giu, so headers
     * must only ever receive these two instances.
     */
    ImageIcon freccia_giu;
    ImageIcon freccia_su;
    ImageIcon selezionato;
    /**
     * Expanded state per section, keyed by area name or by "ingressiNessunaArea", with the value
     * "visible" or "invisible". CreaPanel_Con_ListaCustomRowIngressi reads it when building and
     * panelIntMouseClicked writes it on each toggle.
     */
    LinkedHashMap statoVisualizzazioneAree;
    /**
     * One renderer per displayed input, keyed by ID text + input name + area name. For example,
     * "12" + "Porta" + "Casa" gives "12PortaCasa". Unassociated inputs use "ingressiNessunaArea"
     * as the area part of the key.
     */
    LinkedHashMap MappaRowIngressi = new LinkedHashMap();
    /**
     * Latest panel returned by each renderer, stored under the same key as in MappaRowIngressi.
     */
    LinkedHashMap MappaPanelIngressi = new LinkedHashMap();
    /**
     * Slot of each input panel under the same key, as int[3]: the index of its section's content
     * panel in jPanel1, the row inside that panel, and the column 0 to 2 inside the row.
     * aggiorna_customRowIngresso uses it to swap a refreshed panel into place.
     */
    LinkedHashMap CoordinatePanelIngressi = new LinkedHashMap();

    int AltezzaPanel;

    /**
     * Source of the area names, the input-to-area maps, the input names and the per-group input
     * maps. The whole layout is derived from it.
     */
    private ConfigurazioneCentrale confCentrale;

    /** Creates new form MonitorIngressi */
    public MonitorIngressi(ConfigurazioneCentrale Configurazione) {

        // initComponents must run first, because resizeFinestra scales the preferred sizes and the
        // title font that initComponents sets up.
        initComponents();

        // resizeFinestra computes its own percentages, since the fields below are assigned only
        // after it returns.
        resizeFinestra();

        confCentrale=Configurazione;

        // Maps Integer IDs to names. Every state setter looks names up here with Integer.parseInt
        // of the incoming ID text.
        NomiIngressi=confCentrale.getNomiIngressi();

        // Same reference resolution as resizeFinestra, but here the results are stored in the
        // fields for later use.
        int W=1280;
        int H=1024;

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;

        PercRiduzioneAltezza=height*100/H;
        PercRiduzioneLarghezza=width*100/W;

        // Icons take the larger of the two percentages. With 150 and 105 the value is 150, so a
        // 24-pixel icon becomes 36 pixels (24*150/100).
        int riduci=0;
        if (PercRiduzioneAltezza>=PercRiduzioneLarghezza)
            riduci=PercRiduzioneAltezza;
        else
            riduci=PercRiduzioneLarghezza;

        // The three images are classpath resources. If one is missing, getResource returns null
        // and building the ImageIcon fails here, aborting the constructor.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/giu_24.png"));
        freccia_giu = resizeImage(image, riduci, riduci);
        image = new ImageIcon(getClass().getResource("/zendeTro/resources/avanza_24.png"));
        freccia_su = resizeImage(image, riduci, riduci);
        image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        selezionato = resizeImage(image, riduci, riduci);
        // The selection map starts empty. setIngressiSelezionati may later replace it with a map
        // supplied by the caller.
        IndiciIngressiSelezionate=new LinkedHashMap();
        statoVisualizzazioneAree=new LinkedHashMap();
        int numeroAree=confCentrale.getNumeroAreeAttive();
        // Names are taken in the map's iteration order. The layout methods read the same map by
        // keySet position, so index i refers to the same area in both places.
        Object[] valore=confCentrale.getNomiAree().values().toArray();
        int ll=numeroAree;
        // Every section starts expanded. The first numeroAree area names are marked "visible", and
        // the "ingressiNessunaArea" key is added only when some input has no area. Any exception,
        // such as fewer names than active areas, ends the filling silently and keeps the entries
        // already put.
        try{
            if (confCentrale.getIngressiNonAssociatiAdAree().size()>0){
                for (int i=0;i<ll;i++){
                    statoVisualizzazioneAree.put(valore[i], "visible");
                }
                statoVisualizzazioneAree.put("ingressiNessunaArea", "visible");
            } else{
                for (int i=0;i<ll;i++){
                    statoVisualizzazioneAree.put(valore[i], "visible");
                }
            }
        } catch (Exception ex){
        }
        // The order matters: the panels built by the second call look up the renderers created by
        // the first.
        CreaListaCustomRowIngressi();
        CreaPanel_Con_ListaCustomRowIngressi();

    }


    /**
     * Enables or disables everything under jPanel1 down to five levels: headers and content
     * panels, their rows, the input panels, and two levels inside those. At each level, a
     * component that is not a JPanel throws ClassCastException on the cast. The catch at that
     * level absorbs it, so the loop goes on with the next sibling. Anything nested deeper than
     * five levels keeps its previous enabled state.
     */
    public void abilita(boolean abilita){

        Component[] comp1=jPanel1.getComponents();
        for (int j=0;j<comp1.length;j++){
            comp1[j].setEnabled(abilita);
            try{
                JPanel temp=(JPanel)comp1[j];
                Component[] comp2=temp.getComponents();
                for (int j1=0;j1<comp2.length;j1++){
                    comp2[j1].setEnabled(abilita);
                    try{
                        temp=(JPanel)comp2[j1];
                        Component[] comp3=temp.getComponents();
                        for (int j2=0;j2<comp3.length;j2++){
                            comp3[j2].setEnabled(abilita);

                            try{
                                temp=(JPanel)comp3[j2];
                                Component[] comp4=temp.getComponents();
                                for (int j3=0;j3<comp4.length;j3++){
                                    comp4[j3].setEnabled(abilita);

                                    try{
                                        temp=(JPanel)comp4[j3];
                                        Component[] comp5=temp.getComponents();
                                        for (int j4=0;j4<comp5.length;j4++){
                                            comp5[j4].setEnabled(abilita);

                                        }
                                    } catch (Exception ex){
                                        // Do Nothing, aggiornamento estremità interne
                                    }

                                }
                            } catch (Exception ex){
                                // Do Nothing, aggiornamento estremità interne
                            }
                            
                        }
                    } catch (Exception ex){
                        // Do Nothing, aggiornamento estremità interne
                    }
                        
                }
            } catch (Exception ex){
                // Do Nothing, aggiornamento estremità interne
            }
        }
    }



    /**
     * Scales the preferred size of this panel, of the title label and of the scroll pane, and also
     * the title font size, by the screen percentages. For a 1920 by 1080 screen (150 and 105), the
     * 490 by 439 form becomes 735 by 460, and a 12-point title font becomes 18 points.
     */
    private void resizeFinestra(){

        int W=1280;
        int H=1024;

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        int height=screenSize.height;
        int width=screenSize.width;

        // These locals shadow the fields, which are still 0 when the constructor calls this
        // method. Using the fields would shrink every size to zero.
        int PercRiduzioneAltezza=height*100/H;
        int PercRiduzioneLarghezza=width*100/W;

        // Pannello principale
        Dimension dim=getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        dim=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        setPreferredSize(dim);

        // Titolo
        Font font1=jLabel1.getFont();
        x=jLabel1.getFont().getSize();

        // The font size is scaled by the width percentage only, while the label box below uses
        // width for x and height for y.
        x=x*PercRiduzioneLarghezza/100;
        jLabel1.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
        dim=jLabel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        // initComponents fixed the label's preferred size at 106 by 19, so this scales that fixed
        // value rather than a size derived from the new font. At 150 and 105 it becomes 159 by 19,
        // because 19*105/100 truncates to 19.
        dim=new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
        jLabel1.setPreferredSize(dim);



        // Pannello con ingressi
        dim=ingressiPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim=new Dimension(x*PercRiduzioneLarghezza/100, y*PercRiduzioneAltezza/100);
        ingressiPanel.setPreferredSize(dim);

    }


    
    /**
     * Creates one renderer per input and stores it in MappaRowIngressi: first for each active
     * area's inputs, then for the inputs without an area. It adds nothing to the screen. Each
     * renderer gets the scaling percentages, the input name and the shared list of eighteen state
     * maps.
     */
    private void CreaListaCustomRowIngressi(){


        int numeroAree=confCentrale.getNumeroAreeAttive();
        Object[] key=confCentrale.getNomiAree().keySet().toArray();
        GetNomiIngressi();
        // The list holds the state map objects themselves, so later changes made by the setters
        // happen in the same maps that are handed to the renderers here.
        ArrayList<LinkedHashMap<String,String>> statoIngressi=GetStatoIngressi();

        for (int i=0;i<numeroAree;i++){

            // The area name, not the map key, indexes getHashMapIngressiAssociatiAdAree and forms
            // the last part of each renderer key.
            Object nomeArea = confCentrale.getNomiAree().get(key[i]);

            // There is one try per area. A missing input map (null, so keySet throws) or an ID
            // that is not an integer skips the rest of that area only.
            try{
                LinkedHashMap IngressiAssociatiArea_iesima=(LinkedHashMap)confCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                Object[] keyIng=IngressiAssociatiArea_iesima.keySet().toArray();

                for (int j=0;j<keyIng.length;j++){
                    // The key built here uses the parsed number, while the panel builder and
                    // aggiorna_customRowIngresso use the ID text as given. The two match only for
                    // plain decimal text such as "12", not "012".
                    int ID=Integer.parseInt(keyIng[j].toString());
                    String val=IngressiAssociatiArea_iesima.get(keyIng[j]).toString();

                    MyCustomRowIngressiRenderer customRd = new MyCustomRowIngressiRenderer(PercRiduzioneAltezza,PercRiduzioneLarghezza, val, statoIngressi);

                    // ID is an int but val is a String, so + concatenates them: 12, "Porta" and
                    // "Casa" give "12PortaCasa". A later input with the same concatenated key
                    // replaces the earlier renderer.
                    MappaRowIngressi.put(ID+val+nomeArea.toString(),customRd);
                        
                }

            } catch (Exception ex){
            }
        }


        // Inputs without an area get the fixed suffix "ingressiNessunaArea", the same string used
        // as their section's key in statoVisualizzazioneAree.
        if (confCentrale.getIngressiNonAssociatiAdAree().size()>0){
            
                // A non-integer ID or a name that is not a String abandons the remaining
                // unassociated inputs without any message.
                try{
                    Object[] keyIng=confCentrale.getIngressiNonAssociatiAdAree().keySet().toArray();
                    for (int j=0;j<keyIng.length;j++){
                        int ID=Integer.parseInt(keyIng[j].toString());
                        String val=(String)confCentrale.getIngressiNonAssociatiAdAree().get(keyIng[j]);
                        MyCustomRowIngressiRenderer customRd = new MyCustomRowIngressiRenderer(PercRiduzioneAltezza,PercRiduzioneLarghezza, val, statoIngressi);
                        MappaRowIngressi.put(ID+val+"ingressiNessunaArea",customRd);

                    }


                } catch (Exception ex){
                    //Do Nothing

                }
        }




    }



    /**
     * Builds the visible tree. jPanel1, a vertical box, receives a header panel and then a content
     * panel for each active area, so area i's content sits at index 2*i+1. Inputs fill horizontal
     * row panels of three, and the last row is padded with blank renderer panels so the columns
     * line up. Each real input panel gets click and hover listeners, and its slot is recorded for
     * later in-place swaps.
     */
    private void CreaPanel_Con_ListaCustomRowIngressi(){


        // Both containers are cleared first, so calling this again rebuilds the sections instead
        // of stacking duplicates.
        jPanel2.removeAll();
        jPanel2.setLayout(new BorderLayout());

        jPanel1.removeAll();
        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));


        int numeroAree=confCentrale.getNumeroAreeAttive();
        Object[] key=confCentrale.getNomiAree().keySet().toArray();
        GetNomiIngressi();

        ArrayList<LinkedHashMap<String,String>> statoIngressi=GetStatoIngressi();

        // The header font size scales with width: 16 points at 100, 24 at 150.
        Font nomeAreaFont=new Font("Cambria",Font.BOLD|Font.ITALIC,16*PercRiduzioneLarghezza/100);



        for (int i=0;i<numeroAree;i++){

            JPanel PanelIntestazione=new JPanel();
            PanelIntestazione.setLayout(new BorderLayout());

            PanelIntestazione.setBackground(new Color(200,235,235));
            PanelIntestazione.setOpaque(true);
            
            JPanel PanelConIngressi=new JPanel();
            PanelConIngressi.setLayout(new BoxLayout(PanelConIngressi, BoxLayout.Y_AXIS));
            
            PanelConIngressi.setBackground(new Color(200,235,235));
            PanelConIngressi.setOpaque(true);

            String nomeArea = confCentrale.getNomiAree().get(key[i]).toString();

            final JLabel labelFreccia=new JLabel();
            labelFreccia.setBackground(new Color(200,235,235));
            labelFreccia.setOpaque(true);

            JLabel labelArea=new JLabel();

            

            labelArea.setFont(nomeAreaFont);
            // Shows the area name upper-cased between doubled single quotes.
            labelArea.setText("  INGRESSI  AREA ''"+confCentrale.getNomiAree().get(key[i]).toString().toUpperCase()+"''");
            labelArea.setForeground(new Color(102,153,255));
            labelArea.setBackground(new Color(200,235,235));
            labelArea.setOpaque(true);


            // A one-pixel-high line placed at the header's SOUTH, under the title.
            JSeparator separatore=new JSeparator();
            separatore.setPreferredSize(new Dimension(30,1));
            separatore.setForeground(new Color(102,153,255));
            separatore.setBackground(new Color(200,235,235));
            separatore.setOpaque(true);


            PanelIntestazione.add(BorderLayout.WEST,labelFreccia);
            PanelIntestazione.add(BorderLayout.CENTER,labelArea);
            PanelIntestazione.add(BorderLayout.SOUTH,separatore); 

            // Header first, then content. This order gives area i's content panel the index 1+2*i
            // that coordinate[0] records and aggiorna_customRowIngresso reads.
            jPanel1.add(PanelIntestazione);
            jPanel1.add(PanelConIngressi);

            // This lookup runs outside the try below, so the constructor must have put this area's
            // name in the map. A section collapsed earlier is rebuilt collapsed, with the up
            // arrow.
            String stato=statoVisualizzazioneAree.get(nomeArea).toString();
            if (stato.equalsIgnoreCase("visible")){
                PanelConIngressi.setVisible(true);
                labelFreccia.setIcon(freccia_giu);
            } else {
                PanelConIngressi.setVisible(false);
                labelFreccia.setIcon(freccia_su);
            }

            // A click on the header toggles the content panel and its stored state; entering and
            // leaving change the header colour. nomeArea and the components are captured per
            // iteration, so each header acts only on its own section.
            PanelIntestazione.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    panelIntMouseClicked(evt, PanelIntestazione,nomeArea,labelFreccia, PanelConIngressi);
                }
                @Override
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    panelIntMouseEntered(evt,PanelIntestazione);
                }
                @Override
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    panelIntMouseExited(evt,PanelIntestazione);
                }
            });


            
            // The try covers only the inputs. An area with no input map throws
            // NullPointerException at keySet and keeps an empty content panel. A missing renderer
            // does the same from the first unmatched input onward.
            try{

                LinkedHashMap IngressiAssociatiArea_iesima=(LinkedHashMap)confCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);

                Object[] keyIng=IngressiAssociatiArea_iesima.keySet().toArray();

                // Current row panel. A new one is started at every index divisible by 3 except 0.
                JPanel PanelTemp=new JPanel();
                PanelTemp.setOpaque(false);
                PanelTemp.setLayout(new BoxLayout(PanelTemp, BoxLayout.X_AXIS));

                for (int jj=0;jj<IngressiAssociatiArea_iesima.size();jj++){

                      // posizione nel pannello: [pannello area, riga, colonna]
                      int[] coordinate=new int[3];
                      // Slot example: the 8th input (jj=7) of the third area (i=2) gets content
                      // index 5, row 2 and column 1.
                      coordinate[0]=1+2*i;
                      coordinate[1]=jj/3;
                      if ((jj%3==0) && (jj!=0)){
                          PanelTemp=new JPanel();
                          PanelTemp.setOpaque(false);
                          PanelTemp.setLayout(new BoxLayout(PanelTemp, BoxLayout.X_AXIS));
                          coordinate[1]=jj/3;
                      }

                      String ID=keyIng[jj].toString();
                      Object ingresso=IngressiAssociatiArea_iesima.get(keyIng[jj]);
                      // The lookup uses the ID text, so it finds the renderer only if that text
                      // equals the number parsed when the key was made.
                      MyCustomRowIngressiRenderer customRd=(MyCustomRowIngressiRenderer)MappaRowIngressi.get(ID + ingresso.toString() + nomeArea);
                      // aggiorna(ingresso, ID) gives the panel to show. BoxIngresso is read from
                      // the renderer after that call, and panelMouseClicked swaps its icon when
                      // the selection changes.
                      final JPanel ingrPanel = customRd.aggiorna(ingresso, ID);
                      final JLabel BoxIngresso=customRd.nomeIngressoBox;

                      
                      // A click toggles the selection by input name. Entering and leaving handle
                      // the hover colours without touching the selection.
                      ingrPanel.addMouseListener(new java.awt.event.MouseAdapter() {
                          @Override
                          public void mouseClicked(java.awt.event.MouseEvent evt) {
                              panelMouseClicked(evt,ingrPanel, ingresso.toString(),BoxIngresso);
                          }
                          @Override
                          public void mouseEntered(java.awt.event.MouseEvent evt) {
                              panelMouseEntered(evt,ingrPanel);
                          }
                          @Override
                          public void mouseExited(java.awt.event.MouseEvent evt) {
                              panelMouseExited(evt,ingrPanel);
                          }
                      });

                      // The panel is registered under the same key as its renderer and its slot,
                      // so a later refresh can find all three.
                      MappaPanelIngressi.put(ID+ingresso.toString()+nomeArea, ingrPanel);

                      PanelTemp.add(ingrPanel);

                      coordinate[2]=jj%3;
                      CoordinatePanelIngressi.put(ID+ingresso.toString()+nomeArea, coordinate);

         
                      // A full row is added right away. Otherwise the last input closes its row
                      // with fillers: one input in the row needs 2 fillers, two inputs need 1.
                      // With 5 inputs, row 0 closes at jj=2 and row 1 closes at jj=4 with one
                      // filler.
                      if ((jj+1)%3==0){
                        PanelConIngressi.add(PanelTemp);

                      } else if (jj+1==keyIng.length){

                          // riempie l'ultima riga con pannelli vuoti
                          int ln=0;

                          if (((jj+1)%3)==0){
                              ln=0;
                          } else if (((jj+1)%3)==1){
                              ln=2;
                          } else {
                              ln=1;
                          }

                          for (int j=0;j<ln;j++){
                              // Fillers come from throwaway renderers that are stored in no map,
                              // so no refresh or listener ever reaches them.
                              MyCustomRowIngressiRenderer customRd_v = new MyCustomRowIngressiRenderer(PercRiduzioneAltezza,PercRiduzioneLarghezza, ingresso, statoIngressi);
                              JPanel vuotoPanel=customRd_v.aggiorna(false);

                              Component[] comp=vuotoPanel.getComponents();
                              for (int k=0;k<comp.length;k++){
                                  // The foreground is set to (235,235,235), the idle row colour
                                  // that panelMouseExited restores, and any icon is replaced by a
                                  // blank checkbox image, so the filler shows no readable text or
                                  // box.
                                  comp[k].setForeground(new Color(235,235,235));
                                  try{
                                      JLabel temp=(JLabel)comp[k];
                                      if (temp.getIcon()!=null){
                                          
                                          ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel_vuoto1.gif"));
                                          ImageIcon NewImage=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                                          temp.setIcon(NewImage);

                                      }
                                  } catch (Exception ex){

                                  }
                                  // One level deeper, child panels with more than one component
                                  // get the same grey foreground and a blank icon.
                                  try{
                                      JPanel temp=(JPanel)comp[k];
                                      
                                      if (temp.getComponents().length>1){
                                          for (int kk=0;kk<temp.getComponents().length;kk++){
                                              temp.getComponents()[kk].setForeground(new Color(235,235,235));
                                              try{
                                                  JLabel temp1=(JLabel)temp.getComponents()[kk];
                                                  if (temp1.getIcon()!=null){

                                                      ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel_vuoto.gif"));
                                                      ImageIcon NewImage=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                                                      temp1.setIcon(NewImage);
                                                  }
                                              } catch (Exception ex){
                                              }
                                          }
                                        }
                                  } catch (Exception ex){
                                  }
                              }
                              PanelTemp.add(vuotoPanel);

                          }
                          // A row that ends on a count not divisible by three is added only here.
                          // If the loop stops early through an exception, such a partial row is
                          // never added.
                          PanelConIngressi.add(PanelTemp);

                          
                      }

                }

            } catch (NullPointerException ex){
                //Do Nothing

            }

    }


    // Adds a final section for inputs that belong to no area, only when such inputs exist. It uses
    // the same header, rows and fillers as an area section.
    confCentrale.getIngressiNonAssociatiAdAree();
    if (confCentrale.getIngressiNonAssociatiAdAree().size()>0){

        // Setting i to numeroAree places this section after all the area pairs: its content panel
        // is at index 1+2*numeroAree, for example 7 with three areas.
        int i=numeroAree;

        Object[] keyInNess=confCentrale.getIngressiNonAssociatiAdAree().keySet().toArray();
        
        JPanel PanelIntestazione=new JPanel();
        PanelIntestazione.setLayout(new BorderLayout());

            PanelIntestazione.setBackground(new Color(200,235,235));
            PanelIntestazione.setOpaque(true);

            JPanel PanelConIngressi=new JPanel();
            PanelConIngressi.setLayout(new BoxLayout(PanelConIngressi, BoxLayout.Y_AXIS));

            PanelConIngressi.setBackground(new Color(200,235,235));
            PanelConIngressi.setOpaque(true);

            final JLabel labelFreccia=new JLabel();
            labelFreccia.setBackground(new Color(200,235,235));
            labelFreccia.setOpaque(true);

            JLabel labelArea=new JLabel();



            labelArea.setFont(nomeAreaFont);
            // Unlike the area headers, this title is fixed text with no name in it.
            labelArea.setText("  INGRESSI NON ASSOCIATI AD ALCUN AREA");
            labelArea.setForeground(new Color(102,153,255));
            labelArea.setBackground(new Color(200,235,235));
            labelArea.setOpaque(true);


            JSeparator separatore=new JSeparator();
            separatore.setPreferredSize(new Dimension(30,1));
            separatore.setForeground(new Color(102,153,255));
            separatore.setBackground(new Color(200,235,235));
            separatore.setOpaque(true);


            PanelIntestazione.add(BorderLayout.WEST,labelFreccia);
            PanelIntestazione.add(BorderLayout.CENTER,labelArea);
            PanelIntestazione.add(BorderLayout.SOUTH,separatore);

            jPanel1.add(PanelIntestazione);
            jPanel1.add(PanelConIngressi);

            // Reads the "ingressiNessunaArea" entry that the constructor puts whenever
            // unassociated inputs exist.
            String stato=statoVisualizzazioneAree.get("ingressiNessunaArea").toString();
            if (stato.equalsIgnoreCase("visible")){
                PanelConIngressi.setVisible(true);
                labelFreccia.setIcon(freccia_giu);
            } else {
                PanelConIngressi.setVisible(false);
                labelFreccia.setIcon(freccia_su);
            }

            // Same header behaviour as the area sections, with "ingressiNessunaArea" as the state
            // key that panelIntMouseClicked updates.
            PanelIntestazione.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    panelIntMouseClicked(evt, PanelIntestazione,"ingressiNessunaArea",labelFreccia, PanelConIngressi);
                }
                @Override
                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    panelIntMouseEntered(evt,PanelIntestazione);
                }
                @Override
                public void mouseExited(java.awt.event.MouseEvent evt) {
                    panelIntMouseExited(evt,PanelIntestazione);
                }
            });



            try{

                
                // Values and keys come from the same map, so valIng.length equals keyIng.length
                // and index jj pairs a key with its name.
                Object[] valIng=confCentrale.getIngressiNonAssociatiAdAree().values().toArray();
                Object[] keyIng=confCentrale.getIngressiNonAssociatiAdAree().keySet().toArray();

                JPanel PanelTemp=new JPanel();
                PanelTemp.setOpaque(false);
                PanelTemp.setLayout(new BoxLayout(PanelTemp, BoxLayout.X_AXIS));

                for (int jj=0;jj<keyIng.length;jj++){

                      // posizione nel pannello: [pannello area, riga, colonna]
                      int[] coordinate=new int[3];
                      // Every input here shares the same content index; rows and columns follow
                      // the same jj/3 and jj%3 rule as in the area sections.
                      coordinate[0]=1+2*i;
                      coordinate[1]=jj/3;
                      if ((jj%3==0) && (jj!=0)){
                          PanelTemp=new JPanel();
                          PanelTemp.setOpaque(false);
                          PanelTemp.setLayout(new BoxLayout(PanelTemp, BoxLayout.X_AXIS));
                          coordinate[1]=jj/3;
                      }

                      String ID=keyIng[jj].toString();
                      Object ingresso=confCentrale.getIngressiNonAssociatiAdAree().get(keyIng[jj]);

                      // Renderer keys here end with "ingressiNessunaArea", as created in
                      // CreaListaCustomRowIngressi; an ID whose text differs from its parsed form
                      // finds null.
                      MyCustomRowIngressiRenderer customRd=(MyCustomRowIngressiRenderer)MappaRowIngressi.get(ID+ingresso.toString()+"ingressiNessunaArea");
                      final JPanel ingrPanel = customRd.aggiorna(ingresso, ID);
                      final JLabel BoxIngresso=customRd.nomeIngressoBox;


                      ingrPanel.addMouseListener(new java.awt.event.MouseAdapter() {
                          @Override
                          public void mouseClicked(java.awt.event.MouseEvent evt) {
                              panelMouseClicked(evt,ingrPanel, ingresso.toString(),BoxIngresso);
                          }
                          @Override
                          public void mouseEntered(java.awt.event.MouseEvent evt) {
                              panelMouseEntered(evt,ingrPanel);
                          }
                          @Override
                          public void mouseExited(java.awt.event.MouseEvent evt) {
                              panelMouseExited(evt,ingrPanel);
                          }
                      });

                      MappaPanelIngressi.put(ID+ingresso.toString()+"ingressiNessunaArea", ingrPanel);

                      PanelTemp.add(ingrPanel);

                      coordinate[2]=jj%3;
                      CoordinatePanelIngressi.put(ID+ingresso.toString()+"ingressiNessunaArea", coordinate);
                      

                      // Row closing and padding follow the same three-column rule as in the area
                      // sections, with the same blank filler panels.
                      if ((jj+1)%3==0){
                        PanelConIngressi.add(PanelTemp);

                      } else if (jj+1==valIng.length){

                          // riempie l'ultima riga con pannelli vuoti
                          int ln=0;

                          if (((jj+1)%3)==0){
                              ln=0;
                          } else if (((jj+1)%3)==1){
                              ln=2;
                          } else {
                              ln=1;
                          }

                          for (int j=0;j<ln;j++){
                              MyCustomRowIngressiRenderer customRd_v = new MyCustomRowIngressiRenderer(PercRiduzioneAltezza,PercRiduzioneLarghezza, ingresso, statoIngressi);
                              JPanel vuotoPanel=customRd_v.aggiorna(false);

                              Component[] comp=vuotoPanel.getComponents();
                              for (int k=0;k<comp.length;k++){
                                  comp[k].setForeground(new Color(235,235,235));
                                  try{
                                      JLabel temp=(JLabel)comp[k];
                                      if (temp.getIcon()!=null){

                                          ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel_vuoto1.gif"));
                                          ImageIcon NewImage=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                                          temp.setIcon(NewImage);

                                      }
                                  } catch (Exception ex){

                                  }
                                  try{
                                      JPanel temp=(JPanel)comp[k];

                                      if (temp.getComponents().length>1){
                                          for (int kk=0;kk<temp.getComponents().length;kk++){
                                              temp.getComponents()[kk].setForeground(new Color(235,235,235));
                                              try{
                                                  JLabel temp1=(JLabel)temp.getComponents()[kk];
                                                  if (temp1.getIcon()!=null){

                                                      ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel_vuoto.gif"));
                                                      ImageIcon NewImage=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                                                      temp1.setIcon(NewImage);
                                                  }
                                              } catch (Exception ex){
                                              }
                                          }
                                        }
                                  } catch (Exception ex){
                                  }
                              }
                              PanelTemp.add(vuotoPanel);

                          }
                          PanelConIngressi.add(PanelTemp);


                      }

                }

            } catch (NullPointerException ex){
                //Do Nothing

            }

        }



    // Scrolling moves 10 pixels per unit step in both directions.
    ingressiPanel.getVerticalScrollBar().setUnitIncrement(10);
    ingressiPanel.getHorizontalScrollBar().setUnitIncrement(10);
    // jPanel1 goes at NORTH of jPanel2, the scroll pane's view, so it keeps its preferred height
    // instead of stretching to fill the viewport.
    jPanel2.add(jPanel1,BorderLayout.NORTH);
    }



    /**
     * Redraws one input wherever it appears. It asks the input's renderer for a fresh panel,
     * resets a selected look, records the panel and puts it back into its row slot. An empty name
     * does nothing. An input listed among the unassociated ones is looked up only under
     * "ingressiNessunaArea". Any other input is tried under every active area, and areas with no
     * matching renderer fail quietly in the catch.
     */
    public void aggiorna_customRowIngresso(String nomeIngresso, String ID){
        if (!nomeIngresso.equalsIgnoreCase("")){
            
            // containsValue compares names exactly, so the name passed in must match the
            // configured spelling to take this branch.
            if (confCentrale.getIngressiNonAssociatiAdAree().containsValue(nomeIngresso)){
                String nomeArea="ingressiNessunaArea";

                try{
                    
                    MyCustomRowIngressiRenderer customRd=(MyCustomRowIngressiRenderer)MappaRowIngressi.get(ID+nomeIngresso+nomeArea);
                    
                    final JPanel ingrPanel = customRd.aggiorna(nomeIngresso,ID);
                    // A selected row is recognised by the background colour (230,230,230) that
                    // panelMouseClicked sets, not by looking in IndiciIngressiSelezionate.
                    Color c=ingrPanel.getBackground();
                    Color selezionato=new Color(230, 230, 230);
                    Color exited=new Color(235,235,235);
                    // A selected row is reset to the idle look: icon not checked and background
                    // (235,235,235), and the input leaves IndiciIngressiSelezionate with it.
                    if (c.equals(selezionato)){
                       ImageIcon image_norm = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
                       // This icon is scaled by the width and height percentages, like the other
                       // checkbox icons.
                       ImageIcon nonSelezionato=resizeImage(image_norm, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                       JLabel BoxIngresso=customRd.nomeIngressoBox;
                       BoxIngresso.setIcon(nonSelezionato);
                       ingrPanel.setBackground(exited);
                       // values().remove drops only the first entry whose value equals this name.
                       IndiciIngressiSelezionate.values().remove(nomeIngresso);
                    }
                    // The panel is stored even when the slot swap below fails.
                    MappaPanelIngressi.put(ID+nomeIngresso+nomeArea, ingrPanel);

                    try{
                        // Slot swap: coordinate[0] picks the content panel in jPanel1,
                        // coordinate[1] the row and coordinate[2] the column. Removing and then
                        // adding at the same index keeps the other two panels of the row in place.
                        // A missing slot gives a NullPointerException, which is ignored.
                        int[] coordinate=(int[])CoordinatePanelIngressi.get(ID+nomeIngresso+nomeArea);
                        JPanel panelIngressiArea=(JPanel)jPanel1.getComponent(coordinate[0]);
                        JPanel riga=(JPanel)panelIngressiArea.getComponent(coordinate[1]);
                        try{
                            riga.remove(coordinate[2]);
                            riga.add(ingrPanel,coordinate[2]);
                            // Revalidating and repainting both the row and its content panel makes
                            // Swing lay out and draw the replaced panel.
                            riga.revalidate();
                            riga.repaint();
                            panelIngressiArea.revalidate();
                            panelIngressiArea.repaint();

                        } catch (Exception ex){
                            ex.printStackTrace();
                        }

                    } catch (NullPointerException ex){
                   // Do Nothing
                   }

            } catch (Exception ex){
            }
                


            } else {

                // The same input may appear in several areas, so the copy in each area that has a
                // renderer for it is refreshed.
                Object[] key=confCentrale.getNomiAree().keySet().toArray();

                for (int i=0;i<confCentrale.getNumeroAreeAttive();i++){

                    String nomeArea = confCentrale.getNomiAree().get(key[i]).toString();

                    try{


                        // When there is no renderer for this ID, name and area, get returns null.
                        // The resulting NullPointerException is swallowed by this area's catch,
                        // and the next area is tried.
                        MyCustomRowIngressiRenderer customRd=(MyCustomRowIngressiRenderer)MappaRowIngressi.get(ID+nomeIngresso+nomeArea);
                        final JPanel ingrPanel = customRd.aggiorna(nomeIngresso,ID);

                        Color c=ingrPanel.getBackground();
                        Color selezionato=new Color(230, 230, 230);
                        Color exited=new Color(235,235,235);
                        // Same selection reset as in the unassociated branch, applied to this
                        // area's copy of the input.
                        if (c.equals(selezionato)){
                           ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
                           ImageIcon nonSelezionato=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);
                           JLabel BoxIngresso=customRd.nomeIngressoBox;
                           BoxIngresso.setIcon(nonSelezionato);
                           ingrPanel.setBackground(exited);
                           IndiciIngressiSelezionate.values().remove(nomeIngresso);
                        }
                        MappaPanelIngressi.put(ID+nomeIngresso+nomeArea, ingrPanel);

                        try{
                            // Same in-place swap as above, using the slot recorded for this area's
                            // copy.
                            int[] coordinate=(int[])CoordinatePanelIngressi.get(ID+nomeIngresso+nomeArea);
                            JPanel panelIngressiArea=(JPanel)jPanel1.getComponent(coordinate[0]);
                            JPanel riga=(JPanel)panelIngressiArea.getComponent(coordinate[1]);
                            try{
                                riga.remove(coordinate[2]);
                                riga.add(ingrPanel,coordinate[2]);
                                riga.revalidate();
                                riga.repaint();
                                panelIngressiArea.revalidate();
                                panelIngressiArea.repaint();

                            } catch (Exception ex){
                                ex.printStackTrace();
                            }

                        } catch (NullPointerException ex){
                       // Do Nothing
                       }

                    } catch (Exception ex){}
                }

            }

        }

    }



    public void setAltezzaPanel(int alt){
        AltezzaPanel=alt;
    }


    /**
     * Scales an icon by the larger of the two percentages with smooth scaling, keeping the aspect
     * ratio. ImageIcon has already loaded the image, so getWidth and getHeight return its real
     * size. For example, 24 by 24 at 150 gives 36 by 36, and 20 by 16 at 75 gives 15 by 12.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
    Image img = icon.getImage();

    int riduci=0;
    if (PercentualeRiduzioneLarghezza>PercentualeRiduzioneAltezza)
        riduci=PercentualeRiduzioneLarghezza;
    else
        riduci=PercentualeRiduzioneAltezza;

    // Integer arithmetic truncates: 13 pixels at 150 gives 19, not 19.5.
    int NEW_WIDTH = img.getWidth(this) * riduci/ 100; //new width
    int NEW_HEIGHT = img.getHeight(this) * riduci / 100; //new height
    Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT,
    java.awt.Image.SCALE_SMOOTH) ;

    ImageIcon iconNew = new ImageIcon( newimg );

    return iconNew;

    }



    // Seleziona e deseleziona ciascun ingresso
    public void panelMouseClicked(java.awt.event.MouseEvent evt,JPanel panel,String nomeIngresso, JLabel BoxIngresso) {
        // Toggles one input's selection, and the panel's own background decides the direction:
        // (230,230,230) means selected, anything else unselected. The name is compared
        // case-insensitively with the first line of each configured name, so "Porta\nIngresso"
        // matches "porta". The first match wins; with no match, only the colours change.
        Color selezionato=new Color(230, 230, 230);
        Color entered=new Color(204, 204, 255);
        

        // Both checkbox images are reloaded and rescaled on every click.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon nonSelezionato=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);

        image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        ImageIcon Selezionato=resizeImage(image, PercRiduzioneLarghezza,PercRiduzioneAltezza);

        LinkedHashMap NomiIngressi=confCentrale.getNomiIngressi();
        Object[] keyIngressi=confCentrale.getNomiIngressi().keySet().toArray();


        Color c=panel.getBackground();
        if (c.equals(selezionato)){
            // Deselecting sets the hover colour, not the idle one, because the pointer is still
            // over the panel. panelMouseExited later returns it to (235,235,235).
            panel.setBackground(entered);
            // Colours the panel's children too, plus the children of any child panel holding more
            // than one component, so the whole row looks uniform.
            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(entered);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(entered);
                        }
                      }
                } catch (Exception ex){
                }
            }


            for (int i=0;i<keyIngressi.length;i++){

                String nomeTemp=(String)NomiIngressi.get(keyIngressi[i]);

                String nn="";int ind=-1;
                // Only the text before the first newline takes part in the comparison.
                ind=nomeTemp.indexOf("\n");
                if (ind!=-1){
                    nn=nomeTemp.substring(0, ind);
                    nomeTemp=nn;
                }
                if (nomeTemp.equalsIgnoreCase(nomeIngresso)){

                    // Removes the entry by its configuration key and prints what was removed. The
                    // method then returns at once, so a later duplicate name is never reached.
                    Object obj=IndiciIngressiSelezionate.remove(keyIngressi[i]);
                    System.out.println(obj +" was Removed");
                    BoxIngresso.setIcon(nonSelezionato);
                    return;
                }

                
            }
                                
        } else {
            // A selected row keeps (230,230,230) on hover and on exit, because both hover handlers
            // skip that colour.
            panel.setBackground(selezionato);

            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(selezionato);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(selezionato);
                        }
                      }
                } catch (Exception ex){
                }
            }

            for (int i=0;i<keyIngressi.length;i++){

                String nomeTemp=(String)NomiIngressi.get(keyIngressi[i]);

                String nn="";int ind=-1;
                ind=nomeTemp.indexOf("\n");
                if (ind!=-1){
                    nn=nomeTemp.substring(0, ind);
                    nomeTemp=nn;
                }

                if (nomeTemp.equalsIgnoreCase(nomeIngresso)){

                    // The entry is put by configuration key, so clicking a second panel of the
                    // same input, for example in another area, keeps one entry, while only the
                    // clicked panel turns grey.
                    IndiciIngressiSelezionate.put(keyIngressi[i],nomeTemp);
                    System.out.println(nomeTemp +" was added");
                    BoxIngresso.setIcon(Selezionato);
                    break;
                }
            }
            
        }
    }
    
    
    /**
     * Applies the hover colour (204,204,255) to the panel and its children, unless the panel
     * already has that colour or is selected.
     */
    public void panelMouseEntered(java.awt.event.MouseEvent evt,JPanel panel) {

        Color entered=new Color(204, 204, 255);
        Color exited=new Color(235, 235, 235);
        Color selezionato=new Color(230, 230, 230);


        Color c=panel.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato)){
            panel.setBackground(entered);
            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(entered);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(entered);
                        }
                      }
                } catch (Exception ex){
                }
            }

        }

    }

    /**
     * Restores the idle colour (235,235,235) unless the panel is already idle or selected. A panel
     * just deselected, and so showing the hover colour, returns to idle here.
     */
    public void panelMouseExited(java.awt.event.MouseEvent evt,JPanel panel) {


        Color entered=new Color(204, 204, 255);
        Color exited=new Color(235, 235, 235);
        Color selezionato=new Color(230, 230, 230);



        Color c=panel.getBackground();
        if (!c.equals(exited) && !c.equals(selezionato)){
            panel.setBackground(exited);
            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(exited);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(exited);
                        }
                      }
                } catch (Exception ex){
                }
            }

        }

    }

    // Espande o comprime il pannello con gli ingressi dell'area
    public void panelIntMouseClicked(java.awt.event.MouseEvent evt,JPanel panel,String area,JLabel freccia,JPanel panelConIngressi) {

        // Toggles a section. The down arrow means expanded, so a click hides the content, shows
        // the up arrow and stores "invisible"; otherwise it does the reverse. The icon check
        // relies on the header holding the same ImageIcon instance set in the constructor. The
        // state is saved under the area name or "ingressiNessunaArea", so a rebuild shows the
        // section as the user left it.
        Color entered=new Color(90, 204, 255);
        Color exited=new Color(202,235,235);

        Color c=panel.getBackground();

        if (freccia.getIcon().equals(freccia_giu)){        
            freccia.setIcon(freccia_su);
            panelConIngressi.setVisible(false);
            statoVisualizzazioneAree.put(area.toString(), "invisible");
        } else {
            freccia.setIcon(freccia_giu);
            panelConIngressi.setVisible(true);
            statoVisualizzazioneAree.put(area.toString(), "visible");
        }

    }

    /**
     * Header hover colour (90,204,255) for the header and its children. It is skipped when the
     * header already has that colour or (202,235,235).
     */
    public void panelIntMouseEntered(java.awt.event.MouseEvent evt,JPanel panel) {

        Color entered=new Color(90, 204, 255);
        Color selezionato=new Color(202,235,235);

        Color c=panel.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato)){
            panel.setBackground(entered);
            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(entered);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(entered);
                        }
                      }
                } catch (Exception ex){
                }
            }
        }
    }

    /**
     * Returns the header to (200,235,235), the colour it was created with, unless it already has
     * that colour or (202,235,235).
     */
    public void panelIntMouseExited(java.awt.event.MouseEvent evt,JPanel panel) {


        Color exited=new Color(200,235,235);

        Color selezionato=new Color(202,235,235);



        Color c=panel.getBackground();
        if (!c.equals(exited) && !c.equals(selezionato)){
            panel.setBackground(exited);
            Component[] comp=panel.getComponents();
            for (int k=0;k<comp.length;k++){
                comp[k].setBackground(exited);
                try{
                    JPanel temp=(JPanel)comp[k];
                    if (temp.getComponents().length>1){
                        for (int kk=0;kk<temp.getComponents().length;kk++){
                            temp.getComponents()[kk].setBackground(exited);
                        }
                      }
                } catch (Exception ex){
                }
            }
        }

    }
    

    /**
     * Returns the live selection map, not a copy, so the caller and later clicks act on the same
     * object.
     */
    public LinkedHashMap getIngressiSelezionati(){

        return IndiciIngressiSelezionate;

    }

    /**
     * Replaces the selection map. Later clicks and refreshes add to and remove from the map passed
     * in, so passing null makes the next selection change throw.
     */
    public void setIngressiSelezionati(LinkedHashMap indici){

        IndiciIngressiSelezionate=indici;

    }

    /**
     * Packs the state maps into a list by fixed position. Index 0 is ingressiInseriti; 1 to 3 are
     * ingressiAperti for sensore, tamper and mask; 4 to 6 ingressiAllarme; 7 to 9
     * ingressiMemAllarme; 10 to 12 ingressiEsclusi; 13 ingressiAutoesclusi_sensore; 14 and 15 the
     * MancataRisposta pair; 16 and 17 the GuastoBatteria pair. Moving an entry changes what the
     * renderers get at that index.
     */
    private ArrayList<LinkedHashMap<String,String>> GetStatoIngressi(){
        ArrayList<LinkedHashMap<String,String>> results=new ArrayList<LinkedHashMap<String,String>>();
        results.add(0, ingressiInseriti);
        results.add(1, ingressiAperti_sensore);
        results.add(2, ingressiAperti_tamper);
        results.add(3, ingressiAperti_mask);
        results.add(4, ingressiAllarme_sensore);
        results.add(5, ingressiAllarme_tamper);
        results.add(6, ingressiAllarme_mask);
        results.add(7, ingressiMemAllarme_sensore);
        results.add(8, ingressiMemAllarme_tamper);
        results.add(9, ingressiMemAllarme_mask);
        results.add(10, ingressiEsclusi_sensore);
        results.add(11, ingressiEsclusi_tamper);
        results.add(12, ingressiEsclusi_mask);
        results.add(13, ingressiAutoesclusi_sensore);
        results.add(14,ingressiAllarme_MancataRisposta);
        results.add(15,ingressiMemAllarme_MancataRisposta);
        results.add(16,ingressiGuastoBatteria);
        results.add(17,ingressiMemGuastoBatteria);

        return results;
    }

    /**
     * Collects, in configuration order, the names of inputs whose key is absent from the first map
     * of getHashMapLetturaIngressi, and returns them as an array.
     */
    private Object[] GetNomiIngressi(){

        ArrayList<String> results=new ArrayList<String>();

        Object[] values=confCentrale.getNomiIngressi().values().toArray();
        Object[] keys=confCentrale.getNomiIngressi().keySet().toArray();

        LinkedHashMap disabilitati=confCentrale.getHashMapLetturaIngressi()[0];

        for (int i=0; i<values.length;i++){

            Object key=keys[i];
            String dati=(String)values[i];

            // The check uses the same key object as getNomiIngressi, so the two maps must use keys
            // of the same type.
            if (!disabilitati.containsKey(key)) results.add(dati);
        }

        Object[] nomi=new Object[results.size()];
        for (int i=0;i<results.size();i++)
            nomi[i]=results.get(i);

        return nomi;

    }

    /**
     * Set once in the constructor from getNomiIngressi. The setters index it with Integer keys and
     * pass the names to aggiorna_customRowIngresso.
     */
    private LinkedHashMap NomiIngressi;

    /**
     * Makes the scroll pane prefer this panel's current size and puts it back at CENTER, so a
     * resized container passes its size down to the list.
     */
    public void aggiornaDimensioni(){


        Dimension dim= getSize();

        ingressiPanel.setPreferredSize(dim);
        this.add(ingressiPanel,BorderLayout.CENTER);

        dim=ingressiPanel.getSize();

    }



    /**
     * Replaces the whole set of inserted inputs. The old IDs are snapshotted, the map is emptied,
     * and each old row is redrawn so it loses this state. Then each ID from the "!&&!"-joined
     * string is stored with its name and its row redrawn. For example, with old {3} and new
     * "3!&&!7", row 3 is redrawn after the clear, then 3 and 7 are redrawn after being added.
     */
    public void setIngressiInseriti(String NuoviIngressiInseriti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiInseriti.values();
        Object[] keys=ingressiInseriti.keySet().toArray();


        // values().removeAll with the map's own values removes every entry, leaving in place the
        // same map object that the renderers' list holds.
        ingressiInseriti.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            
            String id=keys[i].toString();
            // Keys are ID text, but NomiIngressi is keyed by Integer, so the text is parsed. An ID
            // with no name gives null and a NullPointerException that reaches the caller, so later
            // rows are not redrawn.
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));

            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviInseriti=NuoviIngressiInseriti.split("!&&!");
        for (int i=0;i<NuoviInseriti.length;i++){
             String ID=NuoviInseriti[i];
             // & does not short-circuit, so both tests always run. The containsKey check skips an
             // ID repeated within the same string.
             if (!ingressiInseriti.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                 ingressiInseriti.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                 // The row is redrawn right after the put, so the map already holds the new ID
                 // when the renderer is asked for a panel.
                 aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
             }
        }

    }




    /**
     * Group-scoped version: only the group's inputs are removed from ingressiInseriti and redrawn,
     * so entries from other groups stay, and then the new IDs are added as in setIngressiInseriti.
     * Unlike the other group setters, every input of the group is redrawn, whether or not it was
     * inserted.
     */
    public void SetIngressiInseriti_AssegnatoIlGruppo(int numGruppo,String IngressiInseriti){

                // Logs the number of group maps. numGruppo must be below this number, or the array
                // access throws.
                System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
                LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        // A null group map skips the removal, but the new IDs are still added.
        if (IngressiDelGruppo != null){    
                Object[] keySet=IngressiDelGruppo.keySet().toArray();

                for (int ii=0;ii<keySet.length;ii++){

                    ingressiInseriti.remove(keySet[ii].toString());    

                    String id=keySet[ii].toString();
                           // The name is taken from the group map using the key object as stored,
                           // without parsing it.
                           aggiorna_customRowIngresso(IngressiDelGruppo.get(keySet[ii]).toString(), id);
                }
            }

        String[] NuovIngressiInseriti=IngressiInseriti.split("!&&!");
            for (int i=0;i<NuovIngressiInseriti.length;i++){
                String ID=NuovIngressiInseriti[i];
                if (!ingressiInseriti.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                    ingressiInseriti.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                   aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
                }
            }
    }





    /**
     * Replace-all update of ingressiAperti_sensore, with the same clear, redraw, split and add
     * steps as setIngressiInseriti. An empty string leaves the map empty after the old rows are
     * redrawn.
     */
    public void SetIngressiAperti_Sensore(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAperti_sensore.values();
        Object[] keys=ingressiAperti_sensore.keySet().toArray();

        ingressiAperti_sensore.values().removeAll(coll);

        // Old rows are redrawn only after the map is emptied, so an ID that stays open is drawn
        // once without this state and again after the loop below adds it back.
        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiAperti_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * Removes only this group's IDs that are currently open, redrawing each of those rows with the
     * name from the group map, then adds the new IDs. Entries of other groups stay, so each group
     * update replaces only that group's share of the map.
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                String id=keySet[ii].toString();
                    // IDs in the group that are not currently open are neither removed nor
                    // redrawn.
                    if (ingressiAperti_sensore.containsKey(id)){
                        ingressiAperti_sensore.remove(id);
                        // The group map is looked up with the parsed Integer, unlike
                        // SetIngressiInseriti_AssegnatoIlGruppo, which uses the key object itself.
                        aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                    }
                }
        }
        
        // POPOLAMENTO NUOVA MAPPA
        String[] NuoveAreeAperte=IngressiAperti.split("!&&!");
        // Nothing checks that the new IDs belong to numGruppo; every non-empty ID is added.
        for (int i=0;i<NuoveAreeAperte.length;i++){
            String ID=NuoveAreeAperte[i];
            if (!ingressiAperti_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }
    }



    /**
     * Replace-all update of ingressiAperti_tamper, with the same steps as
     * SetIngressiAperti_Sensore.
     */
    public void SetIngressiAperti_Tamper(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAperti_tamper.values();
        Object[] keys=ingressiAperti_tamper.keySet().toArray();

        ingressiAperti_tamper.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiAperti_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiAperti_tamper, with the same steps as
     * SetIngressiAperti_Sensore_AssegnatoIlGruppo.
     */
    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAperti_tamper.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAperti_tamper.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoveAreeAperte=IngressiAperti.split("!&&!");
        // Each new ID must have a name in NomiIngressi; otherwise the redraw receives null and
        // throws to the caller.
        for (int i=0;i<NuoveAreeAperte.length;i++){
            String ID=NuoveAreeAperte[i];
            if (!ingressiAperti_tamper.containsKey(ID)&(!NuoveAreeAperte[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }
    }



    /**
     * Replace-all update of ingressiAperti_mask, with the same steps as SetIngressiAperti_Sensore.
     */
    public void SetIngressiAperti_Mask(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAperti_mask.values();
        Object[] keys=ingressiAperti_mask.keySet().toArray();

        ingressiAperti_mask.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiAperti_mask.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAperti_mask.put(ID,NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }


    /**
     * Group-scoped update of ingressiAperti_mask: only the group's masked IDs are cleared and
     * redrawn before the new list is added.
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAperti_mask.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAperti_mask.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoveAreeAperte=IngressiAperti.split("!&&!");
        for (int i=0;i<NuoveAreeAperte.length;i++){
            String ID=NuoveAreeAperte[i];
            if (!ingressiAperti_mask.containsKey(ID)&(!NuoveAreeAperte[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAperti_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * Replace-all update of ingressiMemAllarme_sensore, following the clear, redraw, split and add
     * pattern of setIngressiInseriti.
     */
    public void SetIngressiMemAllarme_Sensore(String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiMemAllarme_sensore.values();
        Object[] keys=ingressiMemAllarme_sensore.keySet().toArray();

        ingressiMemAllarme_sensore.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiMemAllarme_sensore: it removes the group's current entries
     * and then adds every non-empty ID from the string.
     */
    public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiMemAllarme_sensore.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiMemAllarme_sensore.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))&(!NuoviIngressiMemAllarme[i].equalsIgnoreCase(""))){
                ingressiMemAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiMemAllarme_tamper, with the same steps as
     * SetIngressiMemAllarme_Sensore.
     */
    public void SetIngressiMemAllarme_Tamper(String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiMemAllarme_tamper.values();
        Object[] keys=ingressiMemAllarme_tamper.keySet().toArray();

        ingressiMemAllarme_tamper.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiMemAllarme_tamper, with the same steps as the other group
     * setters on the unmapped group index.
     */
    public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiMemAllarme_tamper.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiMemAllarme_tamper.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))&(!NuoviIngressiMemAllarme[i].equalsIgnoreCase(""))){
                ingressiMemAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiMemAllarme_mask, with the same steps as
     * SetIngressiMemAllarme_Sensore.
     */
    public void SetIngressiMemAllarme_Mask(String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiMemAllarme_mask.values();
        Object[] keys=ingressiMemAllarme_mask.keySet().toArray();

        ingressiMemAllarme_mask.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_mask.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiMemAllarme_mask. Entries belonging to other groups survive
     * the update.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiMemAllarme_mask.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiMemAllarme_mask.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_mask.containsKey(ID)&(!NuoviIngressiMemAllarme[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }


    /**
     * Replace-all update of ingressiAllarme_sensore. An old ID whose name lookup fails throws
     * before the new list is read, so the map stays empty.
     */
    public void SetIngressiAllarme_Sensore(String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAllarme_sensore.values();
        Object[] keys=ingressiAllarme_sensore.keySet().toArray();

        ingressiAllarme_sensore.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiAllarme_sensore, with the same steps as
     * SetIngressiAperti_Sensore_AssegnatoIlGruppo.
     */
    public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAllarme_sensore.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAllarme_sensore.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_sensore.containsKey(ID)&(!NuoviIngressiAllarme[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiAllarme_tamper, with the same steps as
     * SetIngressiAllarme_Sensore.
     */
    public void SetIngressiAllarme_Tamper(String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAllarme_tamper.values();
        Object[] keys=ingressiAllarme_tamper.keySet().toArray();

        ingressiAllarme_tamper.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiAllarme_tamper. A repeated ID in the string is added and
     * redrawn only once.
     */
    public void SetIngressiAllarme_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAllarme_tamper.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAllarme_tamper.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_tamper.containsKey(ID)&(!NuoviIngressiAllarme[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAllarme_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiAllarme_mask, with the same steps as
     * SetIngressiAllarme_Sensore.
     */
    public void SetIngressiAllarme_Mask(String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAllarme_mask.values();
        Object[] keys=ingressiAllarme_mask.keySet().toArray();

        ingressiAllarme_mask.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_mask.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAllarme_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }
    
    /**
     * Group-scoped update of ingressiAllarme_mask, with the same steps as the other group setters.
     */
    public void SetIngressiAllarme_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAllarme_mask.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAllarme_mask.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAllarme=IngressiAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiAllarme.length;i++){
            String ID=NuoviIngressiAllarme[i];
            if (!ingressiAllarme_mask.containsKey(ID)&(!NuoviIngressiAllarme[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAllarme_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    //------------------------------------------------------------------
    // -----------------MANCATA RISPOSTA---------------------------------------
    //------------------------------------------------------------------

    public void SetIngressiAllarme_MancataRisposta(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAllarme_MancataRisposta.values();
        // Replace-all update of ingressiAllarme_MancataRisposta, with the same steps as
        // setIngressiInseriti.
        Object[] keys=ingressiAllarme_MancataRisposta.keySet().toArray();

        ingressiAllarme_MancataRisposta.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiAllarme_MancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAllarme_MancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * The group number is remapped before the lookup. Below 6 it moves up by 10 (0 becomes 10, 5
     * becomes 15); from 6 on it maps to 24 and up (6 becomes 24, 9 becomes 27). The rest follows
     * the other group setters, applied to ingressiAllarme_MancataRisposta.
     */
    public void SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        if (numGruppo<6){
              numGruppo=numGruppo+10;
        } else {
              numGruppo=numGruppo-6+24;
        }
        // The remapped index must stay within the group array, so a numGruppo at or above its
        // length minus 18 throws here.
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAllarme_MancataRisposta.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAllarme_MancataRisposta.remove(id);
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=IngressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiAllarme_MancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiAllarme_MancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }
    }

    /**
     * Replace-all update of ingressiMemAllarme_MancataRisposta, with the same steps as
     * SetIngressiAllarme_MancataRisposta.
     */
    public void SetIngressiMemAllarme_MancataRisposta(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiMemAllarme_MancataRisposta.values();
        Object[] keys=ingressiMemAllarme_MancataRisposta.keySet().toArray();

        ingressiMemAllarme_MancataRisposta.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiMemAllarme_MancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_MancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * Same group remapping as SetIngressiAllarme_MancataRisposta_AssegnatoIlGruppo, for example 3
     * becomes 13 and 8 becomes 26, then a group-scoped update of
     * ingressiMemAllarme_MancataRisposta.
     */
    public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        if (numGruppo<6){
          numGruppo=numGruppo+10;
         } else {
          numGruppo=numGruppo-6+24;
         }
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiMemAllarme_MancataRisposta.containsKey(keySet[ii].toString())){
                  String id=keySet[ii].toString();
                    ingressiMemAllarme_MancataRisposta.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemAllarme_MancataRisposta.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiMemAllarme[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiMemAllarme_MancataRisposta.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    //------------------------------------------------------------------
    // ------------------------FINE MANCATA RISPOSTA---------------------------------------
    //------------------------------------------------------------------



    //------------------------------------------------------------------
    // -----------------GUASTO BATTERIA---------------------------------------
    //------------------------------------------------------------------

    public void SetIngressi_GuastoBatteria(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiGuastoBatteria.values();
        // Replace-all update of ingressiGuastoBatteria, with the same steps as
        // setIngressiInseriti.
        Object[] keys=ingressiGuastoBatteria.keySet().toArray();

        ingressiGuastoBatteria.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiGuastoBatteria.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * Group number remapped as in the MancataRisposta setters (below 6 plus 10, otherwise minus 6
     * plus 24), then a group-scoped update of ingressiGuastoBatteria.
     */
    public void SetIngressiGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        if (numGruppo<6){
              numGruppo=numGruppo+10;
        } else {
              numGruppo=numGruppo-6+24;
        }
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiGuastoBatteria.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiGuastoBatteria.remove(id)  ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiGuastoBatteria.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiMemAllarme[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiMemGuastoBatteria, with the same steps as
     * SetIngressi_GuastoBatteria.
     */
    public void SetIngressi_MemGuastoBatteria(String IngressiAperti){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiMemGuastoBatteria.values();
        Object[] keys=ingressiMemGuastoBatteria.keySet().toArray();

        ingressiMemGuastoBatteria.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
            String id=keys[i].toString();
            Object ingresso=NomiIngressi.get(Integer.parseInt(id));
            aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuovIngressiAperti=IngressiAperti.split("!&&!");
        for (int i=0;i<NuovIngressiAperti.length;i++){
            String ID=NuovIngressiAperti[i];
            if (!ingressiMemGuastoBatteria.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }


    }

    /**
     * Same remapping and group-scoped steps as SetIngressiGuastoBatteria_AssegnatoIlGruppo,
     * applied to ingressiMemGuastoBatteria.
     */
    public void SetIngressiMemGuastoBatteria_AssegnatoIlGruppo(int numGruppo, String IngressiMemAllarme){

        // SVUOTAMENTO MAPPA PRECEDENTE
        if (numGruppo<6){
              numGruppo=numGruppo+10;
        } else {
              numGruppo=numGruppo-6+24;
        }
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiMemGuastoBatteria.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiMemGuastoBatteria.remove(id)  ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiMemAllarme=IngressiMemAllarme.split("!&&!");
        for (int i=0;i<NuoviIngressiMemAllarme.length;i++){
            String ID=NuoviIngressiMemAllarme[i];
            if (!ingressiMemGuastoBatteria.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiMemAllarme[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiMemGuastoBatteria.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    //------------------------------------------------------------------
    // ------------------------FINE GUASTO BATTERIA---------------------------------------
    //------------------------------------------------------------------

    public void SetIngressiEsclusi_Sensore(String ingressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiEsclusi_sensore.values();
        // Replace-all update of ingressiEsclusi_sensore, with the same steps as
        // setIngressiInseriti.
        Object[] keys=ingressiEsclusi_sensore.keySet().toArray();

        ingressiEsclusi_sensore.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=ingressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiEsclusi_sensore on the unmapped group index numGruppo.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiEsclusi_sensore.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiEsclusi_sensore.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=IngressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }



    /**
     * Replace-all update of ingressiEsclusi_tamper, with the same steps as
     * SetIngressiEsclusi_Sensore.
     */
    public void SetIngressiEsclusi_Tamper(String ingressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiEsclusi_tamper.values();
        Object[] keys=ingressiEsclusi_tamper.keySet().toArray();

        ingressiEsclusi_tamper.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=ingressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiEsclusi_tamper, with the same steps as
     * SetIngressiEsclusi_Sensore_AssegnatoIlGruppo.
     */
    public void SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiEsclusi_tamper.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiEsclusi_tamper.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=IngressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_tamper.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiEsclusi_mask, with the same steps as
     * SetIngressiEsclusi_Sensore.
     */
    public void SetIngressiEsclusi_Mask(String ingressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiEsclusi_mask.values();
        Object[] keys=ingressiEsclusi_mask.keySet().toArray();

        ingressiEsclusi_mask.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=ingressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_mask.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiEsclusi_mask, with the same steps as
     * SetIngressiEsclusi_Sensore_AssegnatoIlGruppo.
     */
    public void SetIngressiEsclusi_Mask_AssegnatoIlGruppo(int numGruppo, String IngressiEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiEsclusi_mask.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiEsclusi_mask.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiEsclusi=IngressiEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiEsclusi.length;i++){
            String ID=NuoviIngressiEsclusi[i];
            if (!ingressiEsclusi_mask.containsKey(ID) & (!ID.equalsIgnoreCase("")) & (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")) & (!ID.equalsIgnoreCase(""))){
                ingressiEsclusi_mask.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Replace-all update of ingressiAutoesclusi_sensore, with the same steps as
     * setIngressiInseriti.
     */
    public void SetIngressiAutoEsclusi_Sensore(String IngressiAutoEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        Collection coll=ingressiAutoesclusi_sensore.values();
        Object[] keys=ingressiAutoesclusi_sensore.keySet().toArray();

        ingressiAutoesclusi_sensore.values().removeAll(coll);

        for (int i=0;i<keys.length;i++){
           String id=keys[i].toString();
           Object ingresso=NomiIngressi.get(Integer.parseInt(id));
           aggiorna_customRowIngresso(ingresso.toString(), id);
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAutoEsclusi=IngressiAutoEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiAutoEsclusi.length;i++){
            String ID=NuoviIngressiAutoEsclusi[i];
            if (!ingressiAutoesclusi_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))){
                ingressiAutoesclusi_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }

    /**
     * Group-scoped update of ingressiAutoesclusi_sensore. Only the group's current entries are
     * cleared, and every non-empty ID from the string is added.
     */
    public void SetIngressiAutoesclusi_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAutoEsclusi){

        // SVUOTAMENTO MAPPA PRECEDENTE
        LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

        if (IngressiDelGruppo != null){
            Object[] keySet=IngressiDelGruppo.keySet().toArray();

            for (int ii=0;ii<keySet.length;ii++){
                if (ingressiAutoesclusi_sensore.containsKey(keySet[ii].toString())){
                    String id=keySet[ii].toString();
                    ingressiAutoesclusi_sensore.remove(id) ;
                    aggiorna_customRowIngresso((String)IngressiDelGruppo.get(Integer.parseInt(id)), id);
                }
            }
        }

        // POPOLAMENTO NUOVA MAPPA
        String[] NuoviIngressiAutoEsclusi=IngressiAutoEsclusi.split("!&&!");
        for (int i=0;i<NuoviIngressiAutoEsclusi.length;i++){
            String ID=NuoviIngressiAutoEsclusi[i];
            if (!ingressiAutoesclusi_sensore.containsKey(ID) & (!ID.equalsIgnoreCase(""))&(!NuoviIngressiAutoEsclusi[i].equalsIgnoreCase(""))&(!ID.equalsIgnoreCase(""))){
                ingressiAutoesclusi_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                aggiorna_customRowIngresso((String)NomiIngressi.get(Integer.parseInt(ID)), ID);
            }
        }

    }



    //
    // Ingressi Inseriti
    //
    private LinkedHashMap ingressiInseriti=new LinkedHashMap();
    //
    // Ingressi Aperti
    //
    private LinkedHashMap ingressiAperti_sensore=new LinkedHashMap();
    /**
     * Each state map is keyed by the input's ID text, with its name from NomiIngressi as the
     * value. The maps are created once and only ever emptied and refilled, because
     * GetStatoIngressi put these same objects into the list the renderers hold. Assigning a new
     * map to a field would leave the renderers with the old one.
     */
    private LinkedHashMap ingressiAperti_tamper=new LinkedHashMap();
    private LinkedHashMap ingressiAperti_mask=new LinkedHashMap();
    //
    // Ingressi in Allarme
    //
    private LinkedHashMap ingressiAllarme_sensore=new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_tamper=new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_mask=new LinkedHashMap();
    /**
     * These four maps have group setters that remap the group number before indexing
     * getHashMapNomiIngressiInGruppi.
     */
    private LinkedHashMap ingressiAllarme_MancataRisposta=new LinkedHashMap();
    private LinkedHashMap ingressiMemAllarme_MancataRisposta=new LinkedHashMap();

    private LinkedHashMap ingressiGuastoBatteria=new LinkedHashMap();
    private LinkedHashMap ingressiMemGuastoBatteria=new LinkedHashMap();

    //
    // Ingressi che sono andati in Allarme
    //
    private LinkedHashMap ingressiMemAllarme_sensore=new LinkedHashMap();
    private LinkedHashMap ingressiMemAllarme_tamper=new LinkedHashMap();
    private LinkedHashMap ingressiMemAllarme_mask=new LinkedHashMap();
    //
    // Ingressi Esclusi
    //
    private LinkedHashMap ingressiEsclusi_sensore=new LinkedHashMap();
    private LinkedHashMap ingressiEsclusi_tamper=new LinkedHashMap();
    private LinkedHashMap ingressiEsclusi_mask=new LinkedHashMap();
    //
    // Ingressi AutoEsclusi
    //
    private LinkedHashMap ingressiAutoesclusi_sensore=new LinkedHashMap();



    /**
     * Scroll pane whose view is jPanel2; jPanel2 holds jPanel1 at NORTH, and jPanel1 holds the
     * header and content panels of every section.
     */
    private javax.swing.JScrollPane ingressiPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;

    /**
     * Builds the fixed frame: a bordered BorderLayout panel whose colours, font and title text
     * come from the application's resource map for this class, with the title label at NORTH and
     * the scroll pane at CENTER. It runs first in the constructor because resizeFinestra and the
     * section builders work on these components.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        ingressiPanel = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorIngressi.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 3)); // NOI18N
        setName("Form"); // NOI18N
        // 490 by 439 is the base size that resizeFinestra scales by the screen percentages.
        setPreferredSize(new java.awt.Dimension(490, 439));
        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(106, 19));
        jLabel1.setMinimumSize(new java.awt.Dimension(106, 19));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        // This fixed preferred size is what resizeFinestra scales, rather than a size computed
        // from the font.
        jLabel1.setPreferredSize(new java.awt.Dimension(106, 19));
        add(jLabel1, java.awt.BorderLayout.NORTH);

        ingressiPanel.setBackground(resourceMap.getColor("ingressiPanel.background")); // NOI18N
        ingressiPanel.setName("ingressiPanel"); // NOI18N

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        // Same NORTH placement that CreaPanel_Con_ListaCustomRowIngressi restores after clearing
        // jPanel2.
        jPanel2.add(jPanel1, java.awt.BorderLayout.NORTH);

        ingressiPanel.setViewportView(jPanel2);

        add(ingressiPanel, java.awt.BorderLayout.CENTER);
    }

}
