package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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

/**
 * Panel that rebuilds saved maps of one control unit (serialNumber) from files under DirObrenia,
 * placing one icon per input and output on a background image.
 */
public class MonitorMappa extends JPanel implements ActionListener
{
  
  int PercRiduzioneAltezza;
  int PercRiduzioneLarghezza;
  LinkedHashMap<Integer, Mappa> raccoltaMappe = new LinkedHashMap<>();
  JPanel panleNordMappa = new JPanel(new BorderLayout());
  LinkedHashMap nomiIngressiCentrale = new LinkedHashMap();
  LinkedHashMap nomiUsciteCentrale = new LinkedHashMap();
  private static String serialNumber;
  
  private String DirObrenia;
  private static LinkedHashMap<String, coordinateIngresso> locLabels;
  private static LinkedHashMap<String, MyCustomIngressiLabel> labelIngressi;
  private static LinkedHashMap<String, coordinateIngresso> locLabelsUscite;
  private static LinkedHashMap<String, MyCustomUsciteLabel> labelUscite;
  private static LinkedHashMap NomiIngressi;
  private static LinkedHashMap NomiUscite;
  private ImageIcon back = null;
  private static JLayeredPane contentPane;
  private JPanel jPanel6;
  private JLabel labelTesta;
  private JPanel panelNord;
  
  /**
   * Returns false, and builds nothing, when a saved input or output name no longer matches the
   * control unit. When distribusciNelPanel is true, it also replaces the contents of jPanel6 and
   * the static contentPane with this map.
   */
  private boolean inizializzaMappa(int progressivoMappa, boolean distribusciNelPanel) 
  {
    LinkedHashMap IngressiMappa = new LinkedHashMap();
    LinkedHashMap locLabelsMappa = new LinkedHashMap();
    LinkedHashMap nomiIngressiMappa = new LinkedHashMap();
    LinkedHashMap idContent = new LinkedHashMap();
    Dimension dimensioniMappaIng = new Dimension();
    Dimension dimensioniMappaUsci = new Dimension();
    String nome = "";
    try 
    {
      // The read order (name, locations, names, panel size) must match the write order used when
      // saving. If the file is missing, the IOException is ignored, the maps stay empty and the
      // size stays 0x0.
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate" + progressivoMappa + ".cord"));
      nome = (String) ois.readObject();
      locLabelsMappa = (LinkedHashMap) ois.readObject();
      nomiIngressiMappa = (LinkedHashMap) ois.readObject();
      dimensioniMappaIng = (Dimension) ois.readObject();
      ois.close();
    } 
    catch (ClassNotFoundException ex) 
    {
      Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
    } 
    catch (IOException io) 
    {
    }
    LinkedHashMap UsciteMappa = new LinkedHashMap();
    LinkedHashMap locLabelsUsciteMappa = new LinkedHashMap();
    LinkedHashMap nomiUsciteMappa = new LinkedHashMap();
    LinkedHashMap idUsciteContent = new LinkedHashMap();
    
    try 
    {
      ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate_uscite" + progressivoMappa + ".cord"));
      nome = (String) ois.readObject();
      locLabelsUsciteMappa = (LinkedHashMap) ois.readObject();
      nomiUsciteMappa = (LinkedHashMap) ois.readObject();
      dimensioniMappaUsci = (Dimension) ois.readObject();
      ois.close();
    } 
    catch (ClassNotFoundException ex) 
    {
      Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
    } 
    catch (IOException io) 
    {
    }
    // the saved names must still match the ones programmed in the control unit
    int l1 = nomiIngressiMappa.size();
    boolean incoerenzaProgrammazione = false;
    // Saved keys are numeric Strings: they are parsed to Integer for NomiIngressi but used as
    // Strings in the saved map. A non-numeric key throws NumberFormatException out of this method.
    Object chiaviSalvati[] = nomiIngressiMappa.keySet().toArray();
    for (int i = 0; i < l1; i++) 
    {
      if(MonitorMappa.NomiIngressi.containsKey(Integer.parseInt(chiaviSalvati[i].toString())))
      {
        String temp1 = (MonitorMappa.NomiIngressi.get(Integer.parseInt(chiaviSalvati[i].toString()))).toString();
        String temp2 = (String) nomiIngressiMappa.get((String) chiaviSalvati[i]);
        // Names are compared ignoring case, so a change of case alone still counts as a match.
        if (!temp1.equalsIgnoreCase(temp2))
        {
          incoerenzaProgrammazione = true;
          break;
        }
        else
        {
          try
          {
            // A matched name is taken out of nomiIngressiCentrale, so whatever is left there is
            // not placed on any saved map. Any failure here is ignored.
            this.nomiIngressiCentrale.remove((String) chiaviSalvati[i]);
          }
          catch(Exception ex){}
        }
      }
      else 
      {
        incoerenzaProgrammazione = true;
        break;
      }
    }
    l1 = nomiUsciteMappa.size();
    Object chiaviSalvate[] = nomiUsciteMappa.keySet().toArray();
    for (int i = 0; i < l1; i++) 
    {
      if(MonitorMappa.NomiUscite.containsKey(Integer.parseInt(chiaviSalvate[i].toString())))
      {
        String temp1 = (MonitorMappa.NomiUscite.get(Integer.parseInt(chiaviSalvate[i].toString()))).toString();
        String temp2 = (String) nomiUsciteMappa.get((String) chiaviSalvate[i]);
        if (!temp1.equalsIgnoreCase(temp2)) 
        {
          incoerenzaProgrammazione = true;
          break;
        }
        else
        {
          try
          {
            nomiUsciteCentrale.remove((String) chiaviSalvate[i]);
          }
          catch(Exception ex){}
        }
      }
      else
      {
        incoerenzaProgrammazione = true;
        break;
      }
    }
    if (!incoerenzaProgrammazione) 
    {
      int a1 = 0;
      int b1 = 0;
      if (distribusciNelPanel) 
      {
        this.labelTesta.setText("");
        this.panelNord.setVisible(true);
        jPanel6.removeAll();
        JPanel ovest = new JPanel();
        // Side margins are 20% of PercRiduzioneLarghezza: with 50 that is 10 px each; the south
        // margin with PercRiduzioneAltezza 50 is 5 px.
        ovest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        ovest.setOpaque(true);
        ovest.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.WEST, ovest);
        JPanel est = new JPanel();
        est.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        est.setOpaque(true);
        est.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.EAST, est);
        JPanel sud = new JPanel();
        sud.setPreferredSize(new Dimension(0, (10*PercRiduzioneAltezza)/100));
        sud.setOpaque(true);
        sud.setBackground(new Color(220,220,220));
        jPanel6.add(BorderLayout.SOUTH, sud);
        jPanel6.add(BorderLayout.NORTH, panleNordMappa);
        JPanel center = new JPanel(new BorderLayout());
        // Width left for the map is the panel width minus both side margins: 1000 wide at 50%
        // gives 1000 - 20 = 980.
        int w = jPanel6.getPreferredSize().width - ((40*PercRiduzioneLarghezza)/100);
        int h = jPanel6.getPreferredSize().height - ((40*PercRiduzioneAltezza)/100);
        center.setOpaque(true);
        center.setBackground(new Color(255,255,255));
        this.jPanel6.add(BorderLayout.CENTER, center);
        jPanel6.repaint();
        jPanel6.revalidate();
        jPanel6.setVisible(true);
        this.repaint();
        this.revalidate();
        // revalidate only lays out later, so the size is set by hand. That way getWidth/getHeight
        // below already return w and h.
        center.setPreferredSize(new Dimension(w, h));
        center.setSize(w, h);
        a1 = center.getWidth(); 
        b1 = center.getHeight();
        Dimension dimImage = new Dimension(0,0);
        try 
        {
          // If the file is missing, dimImage stays 0x0 when passed to resizeImage1.
          ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "_dimMappa" + progressivoMappa + ".dim"));
          dimImage = (Dimension) ois.readObject();
          ois.close();
        } 
        catch (ClassNotFoundException ex) 
        {
          Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
        } 
        catch (IOException io) 
        {
        }
        String percorsoFile = DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "_Mappe" + progressivoMappa + ".png";
        back = new ImageIcon(percorsoFile);
        back = resizeImage1(back, dimImage, a1, b1);
        JLabel backlabel = new JLabel(back);
        int aa1 = backlabel.getIcon().getIconWidth();
        int bb1 = backlabel.getIcon().getIconHeight();
        backlabel.setBounds(0, 0, aa1, bb1);
        backlabel.setLocation(1, 1);
        contentPane = new JLayeredPane();
        contentPane.setBackground(Color.WHITE);
        contentPane.setOpaque(false);
        contentPane.add(backlabel, JLayeredPane.DEFAULT_LAYER);
        contentPane.setPreferredSize(new Dimension(aa1, bb1));
        contentPane.setSize(new Dimension(aa1, bb1));
        boolean aggiungiInContenitore = false;
        // A narrower image is centred between two transparent fillers of half the leftover width
        // each: with a1 = 800 and aa1 = 600 they are 100 px each.
        if (aa1 < a1) 
        {
          backlabel.setLocation(0, 0);
          JPanel dx = new JPanel();
          dx.setOpaque(false);
          JPanel sx = new JPanel();
          sx.setOpaque(false);
          int h_temp = center.getHeight();
          dx.setSize((a1 - aa1) / 2, h_temp);
          dx.setPreferredSize(new Dimension((a1 - aa1) / 2, h_temp));
          sx.setSize((a1 - aa1) / 2, h_temp);
          sx.setPreferredSize(new Dimension((a1 - aa1) / 2, h_temp));
          center.add(BorderLayout.WEST, dx);
          center.add(BorderLayout.EAST, sx);
          aggiungiInContenitore = true;
        }
        // A shorter image gets a south filler of the leftover height, which keeps it at the top of
        // the centre area.
        if (bb1 < b1) 
        {
          JPanel south = new JPanel();
          int w_temp = center.getWidth();
          int h_temp = center.getHeight();
          south.setSize(w_temp, b1 - bb1);
          south.setPreferredSize(new Dimension(w_temp, b1 - bb1));
          center.add(BorderLayout.SOUTH, south);
          aggiungiInContenitore = true;
        }
        JPanel contenitore = new JPanel();
        if (aggiungiInContenitore) 
        {
          contenitore.setOpaque(true);
          contenitore.setBackground(new Color(255,255,255));
          contenitore.setLayout(new BorderLayout());
          contenitore.setPreferredSize(new Dimension(aa1, bb1));
          contenitore.setSize(new Dimension(aa1, bb1));
          center.add(BorderLayout.CENTER, contenitore);
          contenitore.add(BorderLayout.CENTER, contentPane);
          contentPane.setPreferredSize(new Dimension(aa1, bb1));
          contentPane.setSize(new Dimension(aa1, bb1));
        } 
        else 
        {
          center.add(BorderLayout.CENTER, contentPane);
          contentPane.setPreferredSize(new Dimension(aa1, bb1));
          contentPane.setSize(new Dimension(aa1, bb1));
        }
        Border border = BorderFactory.createLineBorder(new java.awt.Color(0, 153, 204));
        center.setBorder(border);
        center.repaint();
        center.revalidate();
      }
      MonitorMappa.MouseDragger dragger = new MouseDragger();
      Object chiaviIngressi[] = locLabelsMappa.keySet().toArray();
      ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/grig_24.png"));
      image = resizeIcona(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);      
      boolean agg = false;
      // Font size scales with the height percentage: with 75 it is 12*75/100 = 9.
      Font fonte = new java.awt.Font("Cambria", 1, (12*PercRiduzioneAltezza)/100);
      for (int i = 0; i < chiaviIngressi.length; i++) 
      {
        String id = chiaviIngressi[i].toString();
        String nm = (MonitorMappa.NomiIngressi.get(Integer.parseInt(id))).toString();
        MyCustomIngressiLabel label = new MyCustomIngressiLabel(nm);
        label.setText(nm);
        label.setVerticalTextPosition(JLabel.BOTTOM);
        label.setHorizontalTextPosition(JLabel.CENTER);
        label.setFont(fonte);
        label.setIcon(image);
        label.setName(id);
        // The name is only kept in the constructor. The text is cleared and the foreground is
        // fully transparent (alpha 0), so only the icon shows.
        label.setText("");
        label.setForeground(new Color(255,255,255,0));
        dragger.makeDraggable(label);
        Dimension d = (Dimension) locLabelsMappa.get(id);
        coordinateIngresso cc = new coordinateIngresso(d.width, d.height, progressivoMappa);
        // The static maps keep the label and location from the first map that registered an id.
        // Later maps only add it to their own IngressiMappa.
        if (labelIngressi.containsKey(id)) 
        {
          IngressiMappa.put(id, label);
        } 
        else {
          labelIngressi.put(id, label);
          IngressiMappa.put(id, label);
          locLabels.put(id, cc);
        }
        // Position of the input within this map. Outputs continue after the inputs, see prog
        // below.
        idContent.put(id, Integer.valueOf(i));
        label.aggiorna();
      }
      if (agg) {
        try {
          String nomeFile = DirObrenia + "\\Local Data/" + MonitorMappa.serialNumber + "coordinate" + progressivoMappa + ".cord";
          ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(nomeFile));
          oos.writeObject(nome);
          oos.writeObject(locLabelsMappa);
          oos.writeObject(nomiIngressiMappa);
          oos.writeObject(new Dimension(back.getIconWidth(), back.getIconHeight()));
          
          oos.close();
        } 
        catch (Exception ex) {
          System.out.println("Errore nel settagio dell'outputStream" + ex);
        }
      }
      Object chiaviUscite[] = locLabelsUsciteMappa.keySet().toArray();
      for (int i = 0; i < chiaviUscite.length; i++) 
      {
        String id = chiaviUscite[i].toString();
        String nm = (MonitorMappa.NomiUscite.get(Integer.parseInt(id))).toString();
        MyCustomUsciteLabel label = new MyCustomUsciteLabel(nm);
        label.setText(nm);
        label.setVerticalTextPosition(JLabel.BOTTOM);
        label.setHorizontalTextPosition(JLabel.CENTER);
        label.setFont(fonte);
        label.setIcon(image);
        label.setName(id);
        label.setText("");
        label.setForeground(new Color(255,255,255,0));
        dragger.makeDraggable(label);
        Dimension d = (Dimension) locLabelsUsciteMappa.get(id);
        coordinateIngresso cc = new coordinateIngresso(d.width, d.height, progressivoMappa);
        if (labelUscite.containsKey(id)) 
        {
          UsciteMappa.put(id, label);
        } 
        else 
        {
          labelUscite.put(id, label);
          UsciteMappa.put(id, label);
          locLabelsUscite.put(id, cc);
        }
        // Outputs are numbered after the inputs: with 3 inputs the first output gets 3.
        int prog = i+chiaviIngressi.length;
        idUsciteContent.put(id, Integer.valueOf(prog));
        label.aggiorna();
      }
      Mappa mappa = new Mappa(progressivoMappa);
      mappa.setNome(nome);
      mappa.setIngressiMappa(IngressiMappa);
      mappa.setLocIngressiMappa(locLabelsMappa);
      mappa.setIDContentPane(idContent);
      mappa.setDimensioniPanel(dimensioniMappaIng);
      mappa.setUsciteMappa(UsciteMappa);
      mappa.setLocUsciteMappa(locLabelsUsciteMappa);
      mappa.setIDUsciteContentPane(idUsciteContent);
      mappa.setIDUsciteContentPane(idUsciteContent);
      // A map saved without an input file has width 0, so the output file's panel size is used
      // instead.
      if(dimensioniMappaIng.width==0)
      {
        mappa.setDimensioniPanel(dimensioniMappaUsci);
      }
      // Replaces any map already stored under the same index.
      raccoltaMappe.put(progressivoMappa, mappa);
      if (distribusciNelPanel) 
      {
        for (int i = 0; i < IngressiMappa.size(); i++) 
        {
          MyCustomIngressiLabel draggableImage = labelIngressi.get(chiaviIngressi[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
          Dimension loc = (Dimension) locLabelsMappa.get(chiaviIngressi[i].toString());
          // With text, the label is wider than its icon. It is shifted left by half the difference
          // so the icon lands on the saved point: a width of 60 with an icon of 24 shifts it by 30
          // - 12 = 18.
          if (!(draggableImage.getText()).equalsIgnoreCase("")) 
          {
            int a = draggableImage.getWidth() / 2;
            int b = draggableImage.getIcon().getIconWidth() / 2;
            draggableImage.setLocation(loc.width - (a - b), loc.height);
          } 
          else 
          {
            draggableImage.setLocation(loc.width, loc.height);
          }
          // MODAL_LAYER keeps the icons above the background in DEFAULT_LAYER. The position within
          // the layer is id - 1, so id 1 goes to position 0.
          contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER, Integer.parseInt(chiaviIngressi[i].toString())-1);
        }
        for (int i = 0; i < UsciteMappa.size(); i++) 
        {
          MyCustomUsciteLabel draggableImage = labelUscite.get(chiaviUscite[i].toString());
          draggableImage.setSize(draggableImage.getPreferredSize());
          Dimension loc = (Dimension) locLabelsUsciteMappa.get(chiaviUscite[i].toString());
          if (!(draggableImage.getText()).equalsIgnoreCase("")) 
          {
            int a = draggableImage.getWidth() / 2;
            int b = draggableImage.getIcon().getIconWidth() / 2;
            draggableImage.setLocation(loc.width - (a - b), loc.height);
          } 
          else 
          {
            draggableImage.setLocation(loc.width, loc.height);
          }
          // Output positions are offset by the number of inputs, so they follow the input icons in
          // the layer.
          contentPane.add(draggableImage, JLayeredPane.MODAL_LAYER, chiaviIngressi.length+Integer.parseInt(chiaviUscite[i].toString())-1);
        }
        this.repaint();
        this.revalidate();
      }
      return true;
    } 
    else 
    {
      return false;
    }
  }
}
