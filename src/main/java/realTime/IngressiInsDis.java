package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

import obrenia.ConfigurazioneCentrale;

/**
 * Builds the input panel for the real-time monitor. Armed inputs are shown in red and other inputs
 * not in the disabled map in green, either as one column or grouped under area headings. It also
 * keeps the armed names and the inputs selected by clicking.
 */
public class IngressiInsDis 
{
    private JCheckBoxMenuItem menuItemAree, menuItemNomi;
    int PercRiduzioneAltezza, PercRiduzioneLarghezza;
    /**
     * Keyed by the same keys as getNomiIngressi(), with the input name as value; labelMouseClicked
     * adds and removes entries.
     */
    private LinkedHashMap IndiciIngressiSelezionati; // Ingressi Selezionati nel PanelIngressiInseriti.
    private JPopupMenu Pmenu;
    private boolean popupListenerAggiunto = false;
    /**
     * Key and value are both the input name, so lookups here go by name, not by the input key.
     */
    private LinkedHashMap ingressiInseriti; // Hash table dove sono memorizzati gli ingressi inseriti notificati dalla centrale.
    public JPanel ingressiInsDisPanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
   
    //##########################################################################  
    public IngressiInsDis (ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor)
    { 
          ConfigurazioneCentrale = Configurazione;
          monitor = Monitor;
          ingressiInseriti = new LinkedHashMap();           // Hash table dei nomi degli ingressi inseriti.

          ingressiInsDisPanel= new JPanel();                // JPanel  nel quale vengono riportati gli ingressi inseriti di seguito.
          IndiciIngressiSelezionati = new LinkedHashMap(); // Hash table dove vengono messe le etichette degli ingressi selezionati.
          //============================================
          // Popup menu per ordinamento ingressi inseriti...
          //============================================
          Pmenu = new JPopupMenu();
          Pmenu.setOpaque(true);
          Pmenu.setBackground(new Color(230,230,230));
          // Non modificare l'ordine di istanziamento degli oggetti del menu.!!...
          menuItemAree = new JCheckBoxMenuItem("Ordina per Aree");
          Pmenu.add(menuItemAree);
          menuItemNomi = new JCheckBoxMenuItem("Ordina per Nome");
          Pmenu.add(menuItemNomi);
          // The per-area view is the default; SetIngressiInseriti and
          // SetIngressiInseriti_AssegnatoIlGruppo read this selection to choose which view to
          // rebuild.
          menuItemAree.setSelected(true);
          // Aggiungiamo un click-mouse listener.
          menuItemAree.addMouseListener(new MouseAdapter() 
          {
              // Both items are set explicitly so that exactly one stays selected, even when the
              // already selected item is clicked again.
              public void mouseReleased(MouseEvent mouseEvent) 
              {
                 menuItemAree.setSelected(true);
                 menuItemNomi.setSelected (false);
                 Pmenu.revalidate();
                 Pmenu.repaint();
                 aggiornaPanelIngressiInseriti_perAree();
              }
          }); 
          
          menuItemNomi.addMouseListener(new MouseAdapter() 
          {
              public void mouseReleased(MouseEvent mouseEvent) 
              {
                  menuItemAree.setSelected(false);
                  menuItemNomi.setSelected(true);
                  Pmenu.revalidate();
                  Pmenu.repaint();
                  aggiornaPanelIngressiInseriti();
              }
          });
          // Setting fonts per risoluzione a Display------------------------------------
          int W = 1280;
          int H = 1024;
          Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
          int height = screenSize.height;
          int width = screenSize.width;
          // Calcoliamo il fattore di scala units.
          PercRiduzioneAltezza = height*100/H;
          PercRiduzioneLarghezza = width*100/W;
    }
    //##########################################################################  
    public void SetIngressiInseriti (String IngressiInseriti)
    {
        // Es.   IngressiInseriti = "zona 6!&&!zona 7!&&!";
         // svuotiamo la hash table e la ricarichiamo con le nuove zone inserite appena notificate dalla centrale.
        Collection coll = ingressiInseriti.values();
        // coll is a live view of this same map's values, so removing all of them empties the map
        // before it is reloaded.
        ingressiInseriti.values().removeAll(coll);
        // The separator holds no regex metacharacters, so it splits literally, and a trailing
        // separator yields no empty token. Example: "zona 6!&&!zona 7!&&!" gives "zona 6" and
        // "zona 7".
        String[] NuoveAreeInserite = IngressiInseriti.split("!&&!");           // Tokennizziamo.
        for (int i= 0; i<NuoveAreeInserite.length; i++) 
        {
            // A name repeated in the message is stored once.
            if (!ingressiInseriti.containsKey(NuoveAreeInserite[i]))
            {
                ingressiInseriti.put(NuoveAreeInserite[i], NuoveAreeInserite[i]);        // Aggiorniamo le Zone Inserite.
            }
        }
        
        // --------------------------------------------------------------------------
         if (menuItemAree.isSelected())
         { aggiornaPanelIngressiInseriti_perAree(); }
         else
         { aggiornaPanelIngressiInseriti(); }
         // The monitor receives this map only after the panel has been rebuilt.
         monitor.setIngressiInseriti(ingressiInseriti);
         //---------------------------------------------------------------------------

    }
    //##########################################################################  
    public void SetIngressiInseriti_AssegnatoIlGruppo (int numGruppo, String IngressiInseriti)
    {
          // Rimuoviamo prima gli ingressi che appartengono al particolare gruppo.
          LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];    
          // Se vi sono nel particolare gruppo zone inserite, allora le rimuoviamo inizialmente. ...
          if (IngressiDelGruppo!=null)
          { 
               Object[] keySet = IngressiDelGruppo.keySet().toArray();
               Object[] valueSet = IngressiDelGruppo.values().toArray();               
               // Removal goes by value because ingressiInseriti is keyed by name.
               for (int ii=0; ii<IngressiDelGruppo.size(); ii++)
               {   ingressiInseriti.remove(valueSet[ii]);  }   
          }
           // Aggiorniamo le Zone Inserite.
          String[] NuovIngressiInseriti = IngressiInseriti.split("!&&!");           // Tokennizziamo.
          for (int i= 0; i<NuovIngressiInseriti.length; i++) 
          {
              if (!ingressiInseriti.containsKey(NuovIngressiInseriti[i]))
              {
                  ingressiInseriti.put(NuovIngressiInseriti[i], NuovIngressiInseriti[i]);        
              }
          }
           // Aggiorniamo il panello degli ingressi inseriti nel real time monitor.
          if (menuItemAree.isSelected())
          { aggiornaPanelIngressiInseriti_perAree(); }
          else
          { aggiornaPanelIngressiInseriti(); }
         
          monitor.setIngressiInseriti(ingressiInseriti);
    }
    //##########################################################################  
    public void aggiornaPanelIngressiInseriti()
    {

        // This map is keyed like getNomiIngressi(), so the disabled check below uses the key while
        // the armed check uses the name.
        LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];

                                                                                     // panel degli ingressi inseriti.
        ingressiInsDisPanel.removeAll();   //rimuoviamo tutti gli elementi del panel, in maniera da poterlo ri-encodare di nuovo ogni volta con un nuovo layout
        int IndiceRiga = 0;
        ingressiInsDisPanel.setLayout(new GridBagLayout());
        ingressiInsDisPanel.setBackground(new Color(255,255,255));
        // Setting dei label per lo stampaggio a video...
        // Setting fonts.
        Font font;
        // Font size example: a screen 1024 high gives 13*100/100 = 13. One 768 high gives 75, and
        // 2+13*75/100 = 2+9 = 11. At 80 or below two points are added.
        if (PercRiduzioneAltezza>80)
        {   font = new Font("Cambria",java.awt.Font.PLAIN,13*PercRiduzioneAltezza/100);  }
        else
        {   font = new Font("Cambria",java.awt.Font.PLAIN,2+13*PercRiduzioneAltezza/100);  }
       
        
        // val and key come from the same LinkedHashMap, so index i pairs a name with its key.
        Object[] val = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
        for(int i=0;i<ConfigurazioneCentrale.getNomiIngressi().size();i++){
            final JLabel label = new JLabel();
            // Being armed takes precedence: an armed input is shown in red even if it is also in
            // the disabled map.
            if (ingressiInseriti.containsKey(val[i].toString()))
            {
                label.setFont(font);
                label.setText((String)ingressiInseriti.get(val[i].toString()));
                label.setForeground(new Color(255,0,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // IndiceRiga grows only when a label is added, so the rows have no gaps.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);             // top, left, bottom, right.
                ingressiInsDisPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            
            }
        
            else if (!disabilitati.containsKey(key[i]))
            {
                label.setFont(font);
                label.setText((String)ConfigurazioneCentrale.getNomiIngressi().get(key[i]));
                label.setForeground(new Color(102,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1,0,1,0);             // top, left, bottom, right.
                ingressiInsDisPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            // Aggiunta al label di un mouse listener.
            label.addMouseListener(new MouseAdapter() 
            {
                    public void mouseClicked(MouseEvent evt) 
                    { labelMouseClicked(evt, label); }
                    // Se viene posto il mouse sopra il label in questione, il suo background cambia per un pò di colore.
                    public void mouseEntered(MouseEvent evt) 
                    { labelMouseEntered(evt, label); }
                    
                    public void mouseExited(MouseEvent evt) 
                    { labelMouseExited(evt, label); }
            });
        }
     // Aggiornamento del panello nel quale sono immesse le zone disabilitate. E' lo stesso della classe MonitorRealTime.
        monitor.aggiornaPanelIngressiInsDis(ingressiInsDisPanel);      
    }
    // ##########################################################################  
    public void aggiornaPanelIngressiInseriti_perAree()
    {
        LinkedHashMap disabilitati = ConfigurazioneCentrale.getHashMapLetturaIngressi()[0];
                                                                                     // panel degli ingressi inseriti.
        ingressiInsDisPanel.removeAll();   //rimuoviamo tutti gli elementi del panel, in maniera da poterlo ri-encodare di nuovo ogni volta con un nuovo layout
        // BoxLayout stacks one block per area. Each block has its own GridBagLayout, so IndiceRiga
        // restarts at 0 for every area.
        ingressiInsDisPanel.setLayout(new BoxLayout(ingressiInsDisPanel,BoxLayout.Y_AXIS));
        ingressiInsDisPanel.setBackground(new Color(255,255,255));
        ingressiInsDisPanel.setOpaque(true);
        Font font;
        if (PercRiduzioneAltezza>80)
        {   font = new Font("Cambria",java.awt.Font.PLAIN,13*PercRiduzioneAltezza/100);  }
        else
        {   font = new Font("Cambria",java.awt.Font.PLAIN,2+13*PercRiduzioneAltezza/100);  }
       
        int IndiceRiga = 0;
        // Recuperiamo  i dettagli degli ingressi che sono associati ad ogni area attiva.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        for(int i=0;i<numeroAree;i++)                            // i sta ad indicare la prima area ingressata, la sua posizione 0,1,2,3 ecc., non il suo numero reale.
        {
            String nomeArea = (ConfigurazioneCentrale.getNomiAree().get(key[i])).toString(); // nome dell'area iesima
            // Creiamo un panel che conterrà il titolo dell'area.
            JPanel  Intestazione = new JPanel();             // Panelli Intestazione che conterrà il nome dell'area in questione.
            Intestazione.setLayout(new BorderLayout());
            Intestazione.setBackground(new Color(255,255,255));
            Intestazione.setOpaque(true);
          
            // Creo una label; Nomenclatura: labelArea_i.
            final JLabel labelArea = new JLabel();        // labelArea.
            labelArea.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            labelArea.setFont(font);
            labelArea.setText((ConfigurazioneCentrale.getNomiAree().get(key[i])).toString().toUpperCase() );  
            labelArea.setForeground(new Color(153,153,153));
            labelArea.setBackground(new Color(255,255,255));
            labelArea.setOpaque(true);
            Intestazione.add(labelArea,BorderLayout.NORTH);
            
            // Se tra il titolo del label e quello del panel ci vuole spazio occorre utilizzare un separatore.
            JSeparator separatore = new JSeparator(); //Nomenclatura: separatore_i. 
            separatore.setPreferredSize(new Dimension (30,5));
            separatore.setBackground(new Color(255,255,255));
            separatore.setOpaque(true);
            Intestazione.add(separatore,BorderLayout.CENTER);
            JPanel ingressiArea_iesimaPanel = new JPanel(); // Nomenclatura: ingressiArea_iesimaPanel
            ingressiArea_iesimaPanel.setLayout(new GridBagLayout());
            ingressiArea_iesimaPanel.setBackground(new Color(255,255,255));
            ingressiArea_iesimaPanel.setOpaque(true);

            // Null when the area has no associated inputs; that case is caught below, leaving only
            // the heading.
            LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
            
            try
            {
                Object[] valIng = IngressiAssociatiArea_iesima.values().toArray();
                Object[] keyIng = IngressiAssociatiArea_iesima.keySet().toArray();
                IndiceRiga = 0;
                for(int j=0;j<IngressiAssociatiArea_iesima.size();j++)
                {
                    // The bottom inset is 1 pixel between entries and 8 after the last entry of
                    // the area, before the next heading.
                    int y = 0;
                    if (j<IngressiAssociatiArea_iesima.size()-1)
                    { y = 1; }      // Separazione tra gli ingressi; spazio maggiore dopo l'ultimo.
                    else
                    { y = 8; }
                    final JLabel label = new JLabel();
                    if (ingressiInseriti.containsKey(valIng[j].toString()))
                    {
                        label.setFont(font);
                        label.setText((String)ingressiInseriti.get(valIng[j].toString()));
                        label.setForeground(new Color(255,0,0));
                        label.setBackground(new Color(255,255,255));
                        label.setOpaque(true);
                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        gridBagConstraints.insets = new Insets(1,0,y,0);             // top, left, bottom, right.
                        ingressiArea_iesimaPanel.add(label,gridBagConstraints);          // Aggiungiamo il label al panel dell'area...
                        IndiceRiga++;
                    }

                    else if (!disabilitati.containsKey(keyIng[j]))
                    {
                        label.setFont(font);
                        label.setText((String)ConfigurazioneCentrale.getNomiIngressi().get(keyIng[j]));
                        label.setForeground(new Color(102,204,0));
                        label.setBackground(new Color(255,255,255));
                        label.setOpaque(true);
                        GridBagConstraints gridBagConstraints = new GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        gridBagConstraints.insets = new Insets(1,0,y,0);             // top, left, bottom, right.
                        ingressiArea_iesimaPanel.add(label,gridBagConstraints);          // Aggiungiamo il label al panel dell'area...
                        IndiceRiga++;
                    }
                    // Aggiunta al label di un mouse listener.
                    label.addMouseListener(new MouseAdapter() 
                    {

                        public void mouseClicked(MouseEvent evt) 
                        { labelMouseClicked(evt, label); }
                        // Se viene posto il mouse sopra il label in questione, il suo background cambia per un pò di colore.
                        public void mouseEntered(MouseEvent evt) 
                        { labelMouseEntered(evt, label);  }
                       
                        public void mouseExited(MouseEvent evt) 
                        { labelMouseExited(evt, label);  }
                    });
                 }//per ogni ingresso all'interno dell'area.
            }
            catch (NullPointerException e)               //Se non sono attivi ingressi in una certa area.
            {
            }
            // Creiamo un panel temporaneo al'interno del quale inseriamo sia il panello 
            // ingressiArea_iesimaPanel, sia il panello Intestazione.
            
            JPanel PanelTemp = new JPanel(new BorderLayout());
            PanelTemp.setBackground(new Color(255,255,255));
            PanelTemp.setOpaque(true);
            PanelTemp.add(Intestazione,BorderLayout.NORTH);
            PanelTemp.add(ingressiArea_iesimaPanel,BorderLayout.CENTER);
            // Aggiungiamo PanelTEMP al panello degli ingressi inseriti.
            ingressiInsDisPanel.add(PanelTemp);
        }
       
         // Aggiornamento del panello nel quale sono immesse le zone disabilitate. E' lo stesso della classe MonitorRealTime.
        monitor.aggiornaPanelIngressiInsDis(ingressiInsDisPanel);      
        // Aggiungiamo un listener da cui associare il popup menu...
        if (!popupListenerAggiunto)
        {
        popupListenerAggiunto = true;
        ingressiInsDisPanel.addMouseListener(new MouseAdapter() 
        {
            public void mousePressed(MouseEvent mouseEvent) 
            {
                int modifiers = mouseEvent.getModifiers();
                // Only the right button (button 3) opens the sorting menu.
                if ((modifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) 
                {
                    Pmenu.setVisible(true);
                    Pmenu.show(mouseEvent.getComponent(),mouseEvent.getX(), mouseEvent.getY());
                }
            }
        });
        }
      
       
      
    }
    ////////////////////////////////////////////////////////////////////////////////////
    public void labelMouseClicked(MouseEvent evt, JLabel label) {
      // Selection state is read from the label's background, where yellow means selected. A click
      // toggles it and adds or removes the matching key in IndiciIngressiSelezionati.
      Color selezionato = new Color(255,255,153);
      Color deselezionato = new Color(230,230,230);
      // Calcolo degli indici effettivi dei dispositivi selezionati...
      LinkedHashMap NomiIngressi = ConfigurazioneCentrale.getNomiIngressi();
      Object[] keyIngressi = ConfigurazioneCentrale.getNomiIngressi().keySet().toArray();
      Color c = label.getBackground();
      // Se l'ingresso è stato selezionato precedentemente (giallo)....
      if (c.equals(selezionato)) 
      {
          label.setBackground(deselezionato); 
          // e rimuoviamo dalla List
          for (int i = 0; i< keyIngressi.length; i++)
          {
             String nomeTemp = (String)NomiIngressi.get(keyIngressi[i]);
             // Labels carry only text, so the key is found by a case-insensitive name match; if
             // two inputs share a name, the first key wins.
             if (nomeTemp.equalsIgnoreCase(label.getText())) 
             {  
                 Object obj = IndiciIngressiSelezionati.remove (keyIngressi[i]);
                 System.out.println(obj+" was Removed");
                 break;
             }
          }
      } 
      else  // ...altrimenti.. se il label è stato appena selezionato...
      {
           label.setBackground(selezionato);
            // Aggiungiamo l'ingresso selezionato alla List.
            
            for (int i = 0; i< keyIngressi.length; i++)
            {
               String nomeTemp = (String)NomiIngressi.get(keyIngressi[i]);
               if (nomeTemp.equalsIgnoreCase(label.getText())) 
               {   
                   IndiciIngressiSelezionati.put (keyIngressi[i], nomeTemp); 
                   System.out.println(nomeTemp+" was added");
                   break;
               }
            }
      }
    }
    //////////////////////////////////////////////////////////////
    // Se viene posto il mouse sopra il label in questione, il suo background cambia per un pò di colore.
    public void labelMouseEntered(MouseEvent evt, JLabel label) 
    { 
        // Hover never overwrites yellow, so the selection survives moving the mouse over the
        // label.
        Color entered = new Color(204,204,255);
        Color exited = new Color(230,230,230);
        Color selezionato = new Color(255,255,153);
        Color c = label.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato))
        {   label.setBackground(entered);  }
    
    }
    //////////////////////////////////////////////////////////////
    public void labelMouseExited(MouseEvent evt, JLabel label) 
    {
       // Leaving resets any colour but yellow to white, including the grey set on deselection.
       Color entered = new Color(204,204,255);
       Color exited = new Color(255,255,255);
       Color selezionato = new Color(255,255,153);
       Color c = label.getBackground();
       if (!c.equals(exited) && !c.equals(selezionato))
       {
          label.setBackground(exited);
       }
    }
         
     public LinkedHashMap getAreeSelezionateInPanelIngressiInseriti ()
     {
        // Returns the map itself, so changes made by the caller affect the selection kept here.
        return IndiciIngressiSelezionati;
     }   
  
     public void setAreeSelezionateInPanelIngressiInseriti(LinkedHashMap indici)
     {
        IndiciIngressiSelezionati = indici;
        // Rebuilt labels start white, so an empty map clears the yellow highlights by redrawing. A
        // non-empty map is stored without redrawing.
        if (IndiciIngressiSelezionati.size()==0) 
        {
           if (menuItemAree.isSelected())
           {  aggiornaPanelIngressiInseriti_perAree(); }
           else
           {  aggiornaPanelIngressiInseriti();  }
        }
     }
}
