/*
 * Tracks which peripherals of the alarm panel are in tamper ("open") state, logs an opening or
 * closing event for each change, and rebuilds a Swing list of the tampered devices for the
 * real-time monitor. Callers pass the current set of tampered names as one string split on "!&&!".
 * SetPerifericheAperte_Tamper replaces the whole set, while the group variant replaces only the
 * names that belong to one group. Both methods diff against the previous contents of the shared
 * map and log changes through MonitorLOG. They then rebuild the panel and hand the map to
 * MonitorRealTime, so the panel and the monitor both read the same state.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import obrenia.ConfigurazioneCentrale;

public class PerifericheAperte {


    /**
     * Current tamper set, keyed and valued by the same peripheral name, in insertion order. It is
     * the single state that both setters diff against and that the panel is drawn from.
     */
    private LinkedHashMap perifericheAperti_tamper;
    /**
     * Rebuilt from scratch on every aggiornaPanelPerifericheAperte call and then handed to the
     * monitor.
     */
    public JPanel perifericheApertePanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private MonitorLOG monitorLOG;
    /**
     * Screen height and width as integer percentages of the 1280x1024 reference layout, used to
     * scale fonts and images.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;

    public PerifericheAperte (ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog) {
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        monitorLOG = monitorLog;
        perifericheAperti_tamper = new LinkedHashMap();
        perifericheApertePanel = new JPanel();
        //determino il fattore di riduzione essendo il software ottimizzato per W = 1280 x H = 1024.
        int W = 1280;
        int H = 1024;
        //Righe di codice per determinare le dimensioni dello schermo
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer division truncates, so a 1366x768 screen gives 76800/1024 = 75 for height and
        // 136600/1280 = 106 for width.
        PercRiduzioneAltezza = (height * 100) / H;
        PercRiduzioneLarghezza = (width * 100) / W;
    }


    /**
     * Scales the icon's pixel size by the two percentages; at 75% a 200x100 image becomes 150x75.
     * The panel is the image observer, and AWT reports -1 for a dimension that is not yet known.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
      Image img = icon.getImage();
      int NEW_WIDTH = img.getWidth(perifericheApertePanel) * PercentualeRiduzioneLarghezza/100;
      int NEW_HEIGHT = img.getHeight(perifericheApertePanel) * PercentualeRiduzioneAltezza/100;
      Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH);
      ImageIcon iconNew = new ImageIcon(newimg);
      return iconNew;
      }









    /**
     * Replaces the whole tamper set with the names in perifericheAperte. Example: with {A,B} held
     * and "B!&&!C" passed, C gets an APERTURA event, A gets a CHIUSURA event and B gets none.
     * Events are logged only when refreshAvvenuto is true; otherwise the set and panel change
     * silently.
     */
    public void SetPerifericheAperte_Tamper (String perifericheAperte, String timeStamp, int incremento, boolean refreshAvvenuto) {
        //aggiorna tutte le periferiche e aggiorna il panel
        int numVecchio = perifericheAperti_tamper.size();
        LinkedHashMap perifericheAperte_vecchie = new LinkedHashMap ();
        Object[] key = perifericheAperti_tamper.keySet().toArray();
        // Snapshot of the previous set, so it can still be compared after the live map is emptied.
        if (numVecchio !=0) {
            for (int i = 0; i<key.length; i++) {
                perifericheAperte_vecchie.put(key[i], perifericheAperti_tamper.get(key[i]));
            }
        }
        // Removing the map's own values from itself empties it, so it is rebuilt only from the new
        // list.
        Collection coll = perifericheAperti_tamper.values();
        perifericheAperti_tamper.values().removeAll(coll);

        // Empty tokens, such as those from an empty input string, are skipped below, and
        // duplicates are added only once.
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        for (int i = 0; i<NuovePerifericheAperte.length; i++) {
            if (perifericheAperti_tamper.containsKey(NuovePerifericheAperte[i])==false) {
                if (NuovePerifericheAperte[i].equalsIgnoreCase("")==false) {
                    perifericheAperti_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);
                    //verifico che sia nuovo
                    if (perifericheAperte_vecchie.containsKey(NuovePerifericheAperte[i])==false) {
                        //Ci aggiunge anche gli effetti che sono collegati al fatto che la periferica è aperta. Prima devo determinare a che area appartiene
                        String aree = determinaAreePeriferiche(NuovePerifericheAperte[i]);
                        // Event row passed to the log: the action, the category, the device and
                        // the upper-cased names of the areas the device belongs to.
                        String[] result = {"...", "APERTURA","Tamper Periferica","Periferica: " + NuovePerifericheAperte[i], "", aree};  
                        // Names still in the old snapshot after this loop are the ones no longer
                        // tampered; names found again are removed from it in the else branch.
                        if (refreshAvvenuto == true) {
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else {
                        //esiste già nei precedenti
                        perifericheAperte_vecchie.remove(NuovePerifericheAperte[i]);
                    }
                }
            }
        }
        //Vedo se c'è stata una chiusura 
        Object[] key_vecchi = perifericheAperte_vecchie.keySet().toArray();
        // Every leftover old entry is a device that closed since the last update.
        for (int i  = 0; i <perifericheAperte_vecchie.size(); i++) {
             //Ci aggiunge anche gli effetti che sono collegati al fatto che la periferica è chiusa. Prima devo determinare a che area appartiene
            String aree = determinaAreePeriferiche(perifericheAperte_vecchie.get(key_vecchi[i]).toString());
            String[] result = {"...", "CHIUSURA","Tamper Periferica","Periferica: " + perifericheAperte_vecchie.get(key_vecchi[i]), "", aree};
            String temp = perifericheAperte_vecchie.get(key_vecchi[i]).toString();
             // Empty names never produce a closing event.
             if (refreshAvvenuto == true && temp.equalsIgnoreCase("")==false) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // The panel is redrawn before the monitor receives the updated map.
        aggiornaPanelPerifericheAperte();
        monitor.setPerifericheTamperAperto(perifericheAperti_tamper);

    }



    /**
     * Same diff as SetPerifericheAperte_Tamper, but limited to the peripherals of group numGruppo.
     * Tampered devices outside the group stay in the set untouched. numGruppo must be a valid
     * index into the configuration's group array.
     */
    public void SetPerifericheAperte_Tamper_AssegnatoIlGruppo (int numGruppo, String perifericheAperte, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto) {
        // Prima trovo le periferiche di quel gruppo e cambio quelle in tamper della lista
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        // trovo le periferiche presenti in quel gruppo che sono in tamper e le tolgo dalla lista che tiene in memoria le periferiche in tamper. 
        // queste vengono poi messi in una lista vecchi, che verra' confrontato con quella nuova.
        LinkedHashMap perifericheAperti_vecchie = new LinkedHashMap ();
        // Moves the group's tampered devices out of the live set into the old list, so the new
        // list can re-add them or leave them to be reported as closed.
        for (int ii = 0; ii<PerifericheDelGruppo.size(); ii++) {
            if  (perifericheAperti_tamper.containsKey(valueSet[ii])) {
                perifericheAperti_tamper.remove(valueSet[ii]);
                perifericheAperti_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }
        //Ora aggiungo le nuove.
        String[] NuovePerifericheAperte = perifericheAperte.split("!&&!");
        // A name already present, for example one tampered outside this group, is neither re-added
        // nor reported as opened.
        for (int i = 0; i<NuovePerifericheAperte.length; i++) {
            if (perifericheAperti_tamper.containsKey(NuovePerifericheAperte[i])==false) {
                if (NuovePerifericheAperte[i].equalsIgnoreCase("")==false) {
                    perifericheAperti_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);
                    //ora c'è la differenziazione tra quel che era aperto prima e quello che no
                    //Prima vedo quelli che sono aperto adesso cosa erano prima
                    //vedo se il nuovo è uguale al vecchio
                    if (perifericheAperti_vecchie.containsKey(NuovePerifericheAperte[i])==false) {
                        //Ci aggiunge anche gli effetti che sono collegati al fatto che la periferica è aperta. Prima devo determinare a che area appartiene
                        String aree = determinaAreePeriferiche(NuovePerifericheAperte[i]);
                        String[] result = {"...", "APERTURA","Tamper Periferica","Periferica: " + NuovePerifericheAperte[i], "", aree};
                        if (refreshAvvenuto == true) {
                            monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                            monitorLOG.aggiornaTabella();
                        }
                    }
                    else {
                        //esiste già nei precedenti
                        perifericheAperti_vecchie.remove(NuovePerifericheAperte[i]);
                    }
                }
            }
        }
        // Ora vedo quelli che sono chiusi adesso cosa erano prima
        Object[] key_vecchi = perifericheAperti_vecchie.keySet().toArray();
        // Any group member left in the old list was tampered before and is missing from the new
        // list, so it is logged as closed.
        for (int jj  = 0; jj <perifericheAperti_vecchie.size(); jj++) {
             //Ci aggiunge anche gli effetti che sono collegati al fatto che la periferica è chiusa. Prima devo determinare a che area appartiene
            String aree = determinaAreePeriferiche(perifericheAperti_vecchie.get(key_vecchi[jj]).toString());
            String[] result = {"...", "CHIUSURA","Tamper Periferica","Periferica: " + perifericheAperti_vecchie.get(key_vecchi[jj]), "", aree};
             //E' chiuso nel nuovo ed era aperto nei precedenti
            String temp = perifericheAperti_vecchie.get(key_vecchi[jj]).toString();
            if (refreshAvvenuto == true && temp.equalsIgnoreCase("")==false) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // Callers can skip the redraw, for instance to update several groups first; the monitor
        // still receives the map.
        if (aggiornaPanel == true) {
            aggiornaPanelPerifericheAperte();
        }
        monitor.setPerifericheTamperAperto(perifericheAperti_tamper);


    }



    /**
     * Redraws the list in a fixed order: the central unit, then the communicator, then input
     * expansions, output expansions, keypads and key readers in configuration order. The order in
     * which devices entered the tamper set does not matter. Each shown device takes the next
     * GridBag row.
     */
    public void aggiornaPanelPerifericheAperte() {
        
        perifericheApertePanel.removeAll();
        //SI METTONO I TAG
        int IndiceRiga=0;
        //Settaggio del layout da applicare
        perifericheApertePanel.setLayout(new GridBagLayout());
        //Setto il colore del BackGround
        perifericheApertePanel.setBackground(new Color(255,255,255));
         //Definisce il Font da utilizzare
        Font font;
        // Font size is 14 scaled by screen height, plus one point at 80% or below: a 768-pixel
        // height gives 75, and 1 + 1050/100 = 11, while a 1024-pixel height gives 14.
        if (PercRiduzioneAltezza>80) {
            font = new Font("Cambria", Font.BOLD, 14 * PercRiduzioneAltezza/100);
        }
        else {
            font = new Font("Cambria", Font.BOLD, 1+14 * PercRiduzioneAltezza/100);
        }
         
        // Fixed names are checked directly in the map; the "Combinatore" entry below is displayed
        // with the text "Comunicatore".
        if (perifericheAperti_tamper.containsValue("Centrale")) {
             JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText("Centrale");
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;                
        }
        if (perifericheAperti_tamper.containsValue("Combinatore")) {
            JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText("Comunicatore");
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1; 
        }
        
        
        // Only configured expansion names are shown, so a tampered name absent from every
        // configuration list never gets a label.
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        for (int i = 0; i<ConfigurazioneCentrale.getNomiEspansioniIngresso().size(); i++) {
            if (perifericheAperti_tamper.containsKey(val[i].toString())) {
             JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText((String) perifericheAperti_tamper.get(val[i].toString()));
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;                
            }
        }
        // Same pattern for output expansions, keypads and key readers; val is reused for each
        // list.
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        for (int i = 0; i<ConfigurazioneCentrale.getNomiEspansioniUscite().size(); i++) {
            if (perifericheAperti_tamper.containsKey(val[i].toString())) {
             JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText((String) perifericheAperti_tamper.get(val[i].toString()));
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;                
            }
        }        
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        for (int i = 0; i<ConfigurazioneCentrale.getNomiTastiere().size(); i++) {
            if (perifericheAperti_tamper.containsKey(val[i].toString())) {
             JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText((String) perifericheAperti_tamper.get(val[i].toString()));
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;                
            }
        }
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        for (int i = 0; i<ConfigurazioneCentrale.getNomiLettoriChiave().size(); i++) {
            if (perifericheAperti_tamper.containsKey(val[i].toString())) {
             JLabel label = new JLabel();
             label.setOpaque(true);
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setHorizontalTextPosition(SwingConstants.LEFT);
             label.setFont(font);
             label.setText((String) perifericheAperti_tamper.get(val[i].toString()));
             label.setForeground(new Color(255,153,51));
             label.setBackground((new java.awt.Color(255, 255, 255)));
             label.setOpaque(true);
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 0;
             gridBagConstraints.gridy = IndiceRiga;
             gridBagConstraints.insets = new Insets(1, 0, 1, 0);
             perifericheApertePanel.add(label, gridBagConstraints);
            IndiceRiga = IndiceRiga + 1;                
            }
        }
        
         
        // A row index still at zero means no label was added, so a single "Nessuna" placeholder is
        // shown instead.
        if ((IndiceRiga == 0)) {
        //nessuna periferica in tamper
        JLabel label = new JLabel();
        label.setFont(font);
        label.setText("Nessuna");
        label.setForeground(new Color(255,153,51));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        perifericheApertePanel.add(label, gridBagConstraints);
        }

        // Hands the rebuilt panel to the monitor for display.
        monitor.aggiornaPanelPerifericheAperte(perifericheApertePanel);

    }

    
    /**
     * Returns the upper-cased names of every area whose associated peripherals include
     * nomePeriferica, joined with no separator. A device in areas "a1" and "a2" yields "A1A2", and
     * a device in no area yields "". The area-name map needs at least as many entries as the
     * association map, and each area name must have a map there.
     */
    private String determinaAreePeriferiche (String nomePeriferica) {
        String Aree = "";
        // Area names are taken by position from getNomiAree and then used as keys into the
        // association map.
        for (int i = 0; i<ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().size(); i++) {
            Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            //ci sono le periferiche associate all'area i-esima
            LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(temp);
            if (PerifericheAssociatiArea_iesima.containsValue(nomePeriferica)) {
                Aree = Aree + temp.toUpperCase();
            }
        }
        return Aree;
    }
    

}
