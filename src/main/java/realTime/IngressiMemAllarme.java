package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/**
 * Classe atta alla gestione degli stati Memoria di Allarme del Obrenia Real
 * Time. Viene utilizzata per gestire i punti di allarme presenti come memoria
 * in centrale.
 */
public class IngressiMemAllarme {

    /**
     * The two sort items work as a pair. Each release handler checks one item and unchecks the
     * other, so after any click only one is checked. The Set methods read menuItemAree to choose
     * which layout to rebuild.
     */
    private JCheckBoxMenuItem menuItemAree;
    private JCheckBoxMenuItem menuItemNomi;

    /**
     * Screen size as a percentage of a 1280x1024 reference, truncated by integer division. A
     * 1366x768 screen gives a width of 106 and a height of 75. Both values scale the arrow icon,
     * and the height value also sets the font size.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;

    /**
     * Sort menu, opened by a right-button press on the panel. The per-input type popups are
     * separate JPopupMenu objects, created again at every rebuild.
     */
    private JPopupMenu Pmenu;

    /**
     * In each map the key and the value are the same input name, so a lookup returns the text
     * shown on the label. Insertion order follows the order of the names in the update string.
     */
    private LinkedHashMap ingressiMemAllarme_sensore;
    private LinkedHashMap ingressiMemAllarme_tamper;
    private LinkedHashMap ingressiMemAllarme_mask;
    private LinkedHashMap ingressiMemAllarme_mancataRisposta;
    public JPanel ingressiMemAllarmePanel;

    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;

    /**
     * Emptied at the start of every panel rebuild.
     */
    private LinkedHashMap IndiciAreeSelezionate;

    private MonitorLOG monitorLOG;

    /**
     * Listener that opens the sort menu; replaced at every rebuild so only one is attached.
     */
    private MouseAdapter popupListenerPanel;

    /**
     * Costruttore della classe, per l'oggetto che contiene i dati di
     * configurazione della centrale e l'oggetto della classe monitorRealTime
     * dove verranno agiornati i dati aggiornati.
     *
     * @param Configurazione questo parametro e' di tipo Configurazione centrale
     * e serve per aggiornare i dati relativi alla configurazione centrale dopo
     * che viene effettuato l'upload dei dati o comunque quando i dati vengono
     * configurati da remoto.
     * @param Monitor oggetto d tipo monitorRealTime
     * @param monitorLog oggetto di tipo MonitorLOG dove vengono registrati gli eventi
     */
    public IngressiMemAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog) {
        //inizializzo il puntatore alla configurazione
        ConfigurazioneCentrale = Configurazione;

        //inizializzo l'oggeto monitor
        monitor = Monitor;
        // The log gets one event for each input that enters or leaves alarm memory, but only when
        // the caller passes refreshAvvenuto as true.
        monitorLOG = monitorLog;

        //inizializzo lo struttura dei dati dove vengono memorizzati gli ingressi
        //in allarma.
        ingressiMemAllarme_sensore = new LinkedHashMap();
        ingressiMemAllarme_tamper = new LinkedHashMap();
        ingressiMemAllarme_mask = new LinkedHashMap();
        ingressiMemAllarme_mancataRisposta = new LinkedHashMap();

        //inizializzo il pannello degli eventi
        ingressiMemAllarmePanel = new JPanel();

        IndiciAreeSelezionate = new LinkedHashMap();

        //--menu di scelta degli stati da visualizzare
        Pmenu = new JPopupMenu();
        // Opaque is set so the gray background given below is actually painted.
        Pmenu.setOpaque(true);
        Pmenu.setBackground(new Color(230, 230, 230));
        menuItemAree = new JCheckBoxMenuItem("Ordina per Aree");
        Pmenu.add(menuItemAree);
        menuItemNomi = new JCheckBoxMenuItem("Ordina per Nome");
        Pmenu.add(menuItemNomi);
        // Sort by name is the starting mode, so the first rebuild uses the grid layout.
        menuItemNomi.setSelected(true);

        //event listener per il menu
        menuItemAree.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                // Both items are set on every release, whatever their previous state, so the pair
                // always ends with only this item checked.
                menuItemAree.setSelected(true);
                menuItemNomi.setSelected(false);
                Pmenu.revalidate();
                Pmenu.repaint();
                // Rebuilds at once from the current maps; changing the order needs no new data
                // from the panel.
                aggiornaPanelIngressiMemAllarme_perAree();
            }
        });
        menuItemNomi.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                menuItemAree.setSelected(false);
                menuItemNomi.setSelected(true);
                Pmenu.revalidate();
                Pmenu.repaint();
                aggiornaPanelIngressiMemAllarme();
            }
        });
        //--fine menu di Scelta

        //--fattori di scala usati per dimensionare i componenti
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Multiplying before dividing keeps the integer result useful. 768 * 100 / 1024 = 75,
        // while 768 / 1024 * 100 would give 0.
        PercRiduzioneAltezza = height * 100 / H;
        PercRiduzioneLarghezza = width * 100 / W;
        //--fine fattori di scala

    }

    /**
     * Metodo per il ridimensionamento delle immagine da inserire.
     *
     * @param icon  variabile di tipo ImageIcon
     * @param PercentualeRiduzioneLarghezza percentuale da applicare alla
     * larghezza.
     * @param PercentualeRiduzioneAltezza percentuale da applicare
     * all'altezza.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        // The icons passed here come from new ImageIcon(URL), which waits for the image to load,
        // so the sizes read are the real pixel sizes. Percentages apply to the original size: a
        // 16-pixel icon at 75 becomes 12 pixels (16 * 75 / 100).
        Image img = icon.getImage();  //Transform it 
        int NEW_WIDTH = img.getWidth(ingressiMemAllarmePanel) * PercentualeRiduzioneLarghezza / 100;
        int NEW_HEIGHT = img.getHeight(ingressiMemAllarmePanel) * PercentualeRiduzioneAltezza / 100;
        // SCALE_SMOOTH favours quality over speed. The scaled image goes into a new icon, and the
        // icon passed in is left unchanged.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);  // transform it back       
        return iconNew;
    }

    /**
     * *
     * Pubblica dove memorizzo gli ingressi in Memoria di Allarme per la loro
     * successiva visualizzazione.
     *
     * @param IngressiMemAllarme1 pper il passaggio delle posizioni in allarme
     * @param timeStamp
     * @param incremento
     * @param refreshAvvenuto
     */
    public void SetIngressiMemAllarme_Sensore(String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {

        //--contiene la lista vecchia
        int numVecchio = ingressiMemAllarme_sensore.size();
        // The previous set is copied before the map is cleared below. The copy is what separates
        // new alarms from ones already present and from ones that have ended.
        LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
        Object[] key = ingressiMemAllarme_sensore.keySet().toArray();
        // If there was no previous set the copy stays empty, so every name in the update counts as
        // a new alarm.
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                ingressiMemAllarme_vecchi.put(key[i], ingressiMemAllarme_sensore.get(key[i]));
            }
        }
        //--fine subroutine

        //--SONO TUTTI CASI DI ALLARME PER CUI DOVRANNO ESSERE AGGIORNATI
        //--elimino prima i messaggi precedentemente impostati
        Collection coll = ingressiMemAllarme_sensore.values();
        // Removing a values view from itself empties the whole map. After this line only the copy
        // holds the previous state.
        ingressiMemAllarme_sensore.values().removeAll(coll);

        //--splitto  ogni singolo stato per passare all'intestazione
        String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
        for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
            // A name repeated in the same update is stored and logged once. Its later occurrences
            // land here.
            if (ingressiMemAllarme_sensore.containsKey(NuoviIngressiAllarme[i])) {
                //non fare niente
            } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
            } else {
                // Every non-empty name goes back into the map whether or not it is logged. The map
                // therefore matches the last update even when refreshAvvenuto is false.
                ingressiMemAllarme_sensore.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                // A name missing from the previous set starts an alarm-memory event. A name found
                // in both sets is removed from the copy instead, so what remains there afterwards
                // is exactly the set of ended alarms.
                if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                    String aree="";                    
                    aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                    // Event fields in order: the fixed "..." entry, the event text, the contact
                    // type, the input label, the user (always empty for a new alarm) and the
                    // uppercased area names.
                    String[] result={"...","MEMORIA ALLARME","Contatto Sensore","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                    // Without a completed refresh the map is still updated, but nothing is written
                    // to the log or its table.
                    if(refreshAvvenuto){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else { //caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                    ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                }
            }
        }

        //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
        //--che questi non sono presenti nel nuovo stato ..
        Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
        for (int i = 0; i < ingressiMemAllarme_vecchi.size(); i++) {
            String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";
            // The button flag changes only the text and the user recorded. A reset from the button
            // logs "Cancellazione" with the logged-in user; otherwise the end is logged with no
            // user.
            if (monitor.getResetMemoriaAllarmiDaButton()) {
                param = "Cancellazione Memoria ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE MEMORIA ALLARME";
                utente = "";
            }
            String[] result = {"...", param, "Contatto Sensore", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[i]), utente,aree};
            String temp = ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString();
            if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
               monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
               monitorLOG.aggiornaTabella();
            }
        }
        //--aggiorni il pannelo degli stati per la visualizzazioni..
        if (menuItemAree.isSelected()) {
            aggiornaPanelIngressiMemAllarme_perAree();
        } else {
            aggiornaPanelIngressiMemAllarme();
        }
        // The monitor receives the map only after the panel has been rebuilt, so both show the
        // same update.
        monitor.setIngressiMemoriaAllarme_sensore(ingressiMemAllarme_sensore);

    }
    
    
    /**
     * Group variant: only the inputs configured for group numGruppo are compared with the update.
     * Alarms of inputs outside the group stay in the map and are neither logged nor removed.
     * numGruppo must be a valid index of getHashMapNomiIngressiInGruppi(). A null entry makes the
     * call do nothing: no map change, no log entry, no panel rebuild.
     */
    public void SetIngressiMemAllarme_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {
       
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        if(IngressiDelGruppo!=null){
           // The values of the group map are input names, the same strings used as keys in the
           // alarm maps.
           Object[] valueSet = IngressiDelGruppo.values().toArray();
           LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
           //1.se gli ingressi sono attivi li tolgo li rimetto nella lista se sono ancora attivi
           for(int ii=0;ii<IngressiDelGruppo.size();ii++){
               // The whole map is not cleared. Only this group's active names are moved into the
               // copy, so a group name missing from the update is reported as ended.
               if(ingressiMemAllarme_sensore.containsKey(valueSet[ii])){
                   ingressiMemAllarme_sensore.remove(valueSet[ii]);
                   ingressiMemAllarme_vecchi.put(valueSet[ii],valueSet[ii]);
               }
           }
           String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
           for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
               // A name outside the group that is already in the map lands here and stays as it
               // is. A name outside the group that is not yet in the map is added and logged as a
               // new alarm.
               if (ingressiMemAllarme_sensore.containsKey(NuoviIngressiAllarme[i])) {
                   //non fare niente
               } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
               } else {
                   ingressiMemAllarme_sensore.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                   if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                       String aree="";                    
                       aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                       String[] result={"...","MEMORIA ALLARME","Contatto Sensore","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                       if(refreshAvvenuto){
                           monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                           monitorLOG.aggiornaTabella();
                       }
                   } else{//caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                        // Present before and after this update, so no event; removing it from the
                        // copy keeps it out of the ended list below.
                        ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                   }
               }
           }
           //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
           //--che questi non sono presenti nel nuovo stato ..
           Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
           for (int jj = 0; jj < ingressiMemAllarme_vecchi.size(); jj++) {
               String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString());
               String param = "";
               String utente = "";
               if (monitor.getResetMemoriaAllarmiDaButton()) {
                   param = "Cancellazione MEMORIA ALLARME";
                   utente = ConfigurazioneCentrale.getUtenteLoggato();
               } else {
                   param = "FINE MEMORIA ALLARME";
                   utente = "";
               }
               String[] result = {"...", param, "Contatto Sensore", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[jj]), utente,aree};
               String temp = ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString();
               if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
                  monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                  monitorLOG.aggiornaTabella();
               }
           }
           //--aggiorni il pannelo degli stati per la visualizzazioni..
           if (menuItemAree.isSelected()) {
               aggiornaPanelIngressiMemAllarme_perAree();
           } else {
               aggiornaPanelIngressiMemAllarme();
           }
           // Same ending as the full update: rebuild with the checked sort order, then pass the
           // map to the monitor.
           monitor.setIngressiMemoriaAllarme_sensore(ingressiMemAllarme_sensore);
        }

    }
    
    /**
     * Same group-limited comparison as the sensor group variant, applied to the tamper map. Events
     * carry "Contatto Tamper".
     */
    public void SetIngressiMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        if(IngressiDelGruppo!=null){
           Object[] valueSet = IngressiDelGruppo.values().toArray();
           LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
           //1.se gli ingressi sono attivi li tolgo li rimetto nella lista se sono ancora attivi
           for(int ii=0;ii<IngressiDelGruppo.size();ii++){
               // Active tamper names of the group move into the copy; names of other groups stay
               // untouched.
               if(ingressiMemAllarme_tamper.containsKey(valueSet[ii])){
                   ingressiMemAllarme_tamper.remove(valueSet[ii]);
                   ingressiMemAllarme_vecchi.put(valueSet[ii],valueSet[ii]);
               }
           }
           String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
           for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
               if (ingressiMemAllarme_tamper.containsKey(NuoviIngressiAllarme[i])) {
                   //non fare niente
               } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
               } else {
                   ingressiMemAllarme_tamper.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                   if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                       String aree="";                    
                       aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                       String[] result={"...","MEMORIA ALLARME","Contatto Tamper","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                       if(refreshAvvenuto){
                           monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                           monitorLOG.aggiornaTabella();
                       }
                   } else{//caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                        ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                   }
               }
           }
           //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
           //--che questi non sono presenti nel nuovo stato ..
           Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
           for (int jj = 0; jj < ingressiMemAllarme_vecchi.size(); jj++) {
               String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString());
               String param = "";
               String utente = "";
               if (monitor.getResetMemoriaAllarmiDaButton()) {
                   param = "Cancellazione MEMORIA ALLARME";
                   utente = ConfigurazioneCentrale.getUtenteLoggato();
               } else {
                   param = "FINE MEMORIA ALLARME";
                   utente = "";
               }
               String[] result = {"...", param, "Contatto Tamper", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[jj]), utente,aree};
               String temp = ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString();
               if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
                  monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                  monitorLOG.aggiornaTabella();
               }
           }
           //--aggiorni il pannelo degli stati per la visualizzazioni..
           if (menuItemAree.isSelected()) {
               aggiornaPanelIngressiMemAllarme_perAree();
           } else {
               aggiornaPanelIngressiMemAllarme();
           }
           monitor.setIngressiMemoriaAllarme_tamper(ingressiMemAllarme_tamper);
        }

    }
    
    
    /**
     * *
     * Pubblica dove memorizzo gli ingressi in Memoria di Allarme per la loro
     * successiva visualizzazione.
     *
     * @param IngressiMemAllarme1 pper il passaggio delle posizioni in allarme
     */
    public void SetIngressiMemAllarme_Tamper(String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {

        //--contiene la lista vecchia
        int numVecchio = ingressiMemAllarme_tamper.size();
        // Same comparison as SetIngressiMemAllarme_Sensore, applied to the tamper map. The
        // previous set is copied here before the map is emptied.
        LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
        Object[] key = ingressiMemAllarme_tamper.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                ingressiMemAllarme_vecchi.put(key[i], ingressiMemAllarme_tamper.get(key[i]));
            }
        }
        //--fine subroutine

        //--SONO TUTTI CASI DI ALLARME PER CUI DOVRANNO ESSERE AGGIORNATI
        //--elimino prima i messaggi precedentemente impostati
        Collection coll = ingressiMemAllarme_tamper.values();
        // Empties the tamper map, as in the sensor version; the copy above must come first.
        ingressiMemAllarme_tamper.values().removeAll(coll);

        //--splitto  ogni singolo stato per passare all'intestazione
        String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
        for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
            if (ingressiMemAllarme_tamper.containsKey(NuoviIngressiAllarme[i])) {
                //non fare niente
            } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
            } else {
                ingressiMemAllarme_tamper.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                    String aree="";                    
                    aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Contatto Tamper","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                    if(refreshAvvenuto){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else { //caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                    ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                }
            }
        }

        //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
        //--che questi non sono presenti nel nuovo stato ..
        Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
        for (int i = 0; i < ingressiMemAllarme_vecchi.size(); i++) {
            String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";
            if (monitor.getResetMemoriaAllarmiDaButton()) {
                param = "Cancellazione Memoria ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE MEMORIA ALLARME";
                utente = "";
            }
            String[] result = {"...", param, "Contatto Tamper", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[i]), utente,aree};
            String temp = ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString();
            if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
               monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
               monitorLOG.aggiornaTabella();
            }
        }
        //--aggiorni il pannelo degli stati per la visualizzazioni..
        if (menuItemAree.isSelected()) {
            aggiornaPanelIngressiMemAllarme_perAree();
        } else {
            aggiornaPanelIngressiMemAllarme();
        }
        monitor.setIngressiMemoriaAllarme_tamper(ingressiMemAllarme_tamper);

    }

    /**
     * *
     * Pubblica dove memorizzo gli ingressi in Memoria di Allarme per la loro
     * successiva visualizzazione.
     *
     * @param IngressiMemAllarme1 pper il passaggio delle posizioni in allarme
     */
    public void SetIngressiMemAllarme_Mask(String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {

        //--contiene la lista vecchia
        int numVecchio = ingressiMemAllarme_mask.size();
        // Same comparison as SetIngressiMemAllarme_Sensore, applied to the mask map. Events carry
        // "Contatto Mascheramento".
        LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
        Object[] key = ingressiMemAllarme_mask.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                ingressiMemAllarme_vecchi.put(key[i], ingressiMemAllarme_mask.get(key[i]));
            }
        }
        //--fine subroutine

        //--SONO TUTTI CASI DI ALLARME PER CUI DOVRANNO ESSERE AGGIORNATI
        //--elimino prima i messaggi precedentemente impostati
        Collection coll = ingressiMemAllarme_mask.values();
        // Empties the mask map; the copy above must come first.
        ingressiMemAllarme_mask.values().removeAll(coll);

        //--splitto  ogni singolo stato per passare all'intestazione
        String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
        for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
            if (ingressiMemAllarme_mask.containsKey(NuoviIngressiAllarme[i])) {
                //non fare niente
            } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
            } else {
                ingressiMemAllarme_mask.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                    String aree="";                    
                    aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Contatto Mascheramento","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                    if(refreshAvvenuto){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else { //caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                    ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                }
            }
        }

        //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
        //--che questi non sono presenti nel nuovo stato ..
        Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
        for (int i = 0; i < ingressiMemAllarme_vecchi.size(); i++) {
            String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";
            if (monitor.getResetMemoriaAllarmiDaButton()) {
                param = "Cancellazione Memoria ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE MEMORIA ALLARME";
                utente = "";
            }
            String[] result = {"...", param, "Contatto Mascheramento", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[i]), utente,aree};
            String temp = ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString();
            if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
               monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
               monitorLOG.aggiornaTabella();
            }
        }
        //--aggiorni il pannelo degli stati per la visualizzazioni..
        if (menuItemAree.isSelected()) {
            aggiornaPanelIngressiMemAllarme_perAree();
        } else {
            aggiornaPanelIngressiMemAllarme();
        }
        monitor.setIngressiMemoriaAllarme_mask(ingressiMemAllarme_mask);

    }
    
    
    /**
     * Same group-limited comparison as the sensor group variant, applied to the mask map.
     */
    public void SetIngressiMemAllarme_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        if(IngressiDelGruppo!=null){
           Object[] valueSet = IngressiDelGruppo.values().toArray();
           LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
           //1.se gli ingressi sono attivi li tolgo li rimetto nella lista se sono ancora attivi
           for(int ii=0;ii<IngressiDelGruppo.size();ii++){
               // Active mask names of the group move into the copy; names of other groups stay
               // untouched.
               if(ingressiMemAllarme_mask.containsKey(valueSet[ii])){
                   ingressiMemAllarme_mask.remove(valueSet[ii]);
                   ingressiMemAllarme_vecchi.put(valueSet[ii],valueSet[ii]);
               }
           }
           String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
           for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
               if (ingressiMemAllarme_mask.containsKey(NuoviIngressiAllarme[i])) {
                   //non fare niente
               } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
               } else {
                   ingressiMemAllarme_mask.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                   if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                       String aree="";                    
                       aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                       String[] result={"...","MEMORIA ALLARME","Contatto Mascheramento","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                       if(refreshAvvenuto){
                           monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                           monitorLOG.aggiornaTabella();
                       }
                   } else{//caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                        ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                   }
               }
           }
           //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
           //--che questi non sono presenti nel nuovo stato ..
           Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
           for (int jj = 0; jj < ingressiMemAllarme_vecchi.size(); jj++) {
               String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString());
               String param = "";
               String utente = "";
               if (monitor.getResetMemoriaAllarmiDaButton()) {
                   param = "Cancellazione MEMORIA ALLARME";
                   utente = ConfigurazioneCentrale.getUtenteLoggato();
               } else {
                   param = "FINE MEMORIA ALLARME";
                   utente = "";
               }
               String[] result = {"...", param, "Contatto Mascheramento", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[jj]), utente,aree};
               String temp = ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString();
               if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
                  monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                  monitorLOG.aggiornaTabella();
               }
           }
           //--aggiorni il pannelo degli stati per la visualizzazioni..
           if (menuItemAree.isSelected()) {
               aggiornaPanelIngressiMemAllarme_perAree();
           } else {
               aggiornaPanelIngressiMemAllarme();
           }
           monitor.setIngressiMemoriaAllarme_mask(ingressiMemAllarme_mask);
        }

    }

    /**
     * *
     * Pubblica dove memorizzo gli ingressi in Memoria di Allarme per la loro
     * successiva visualizzazione.
     *
     * @param IngressiMemAllarme1 pper il passaggio delle posizioni in allarme
     */
    public void SetIngressiMemAllarme_MancataRisposta(String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {

        //--contiene la lista vecchia
        int numVecchio = ingressiMemAllarme_mancataRisposta.size();
        // Same comparison as SetIngressiMemAllarme_Sensore, applied to the mancataRisposta map.
        // Events carry "Mancata risposta".
        LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
        Object[] key = ingressiMemAllarme_mancataRisposta.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                ingressiMemAllarme_vecchi.put(key[i], ingressiMemAllarme_mancataRisposta.get(key[i]));
            }
        }
        //--fine subroutine

        //--SONO TUTTI CASI DI ALLARME PER CUI DOVRANNO ESSERE AGGIORNATI
        //--elimino prima i messaggi precedentemente impostati
        Collection coll = ingressiMemAllarme_mancataRisposta.values();
        // Empties the mancataRisposta map; the copy above must come first.
        ingressiMemAllarme_mancataRisposta.values().removeAll(coll);

        //--splitto  ogni singolo stato per passare all'intestazione
        String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
        for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
            if (ingressiMemAllarme_mancataRisposta.containsKey(NuoviIngressiAllarme[i])) {
                //non fare niente
            } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
            } else {
                ingressiMemAllarme_mancataRisposta.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                    String aree="";                    
                    aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Mancata risposta","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                    if(refreshAvvenuto){
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }                
                } else //caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                {
                    ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                }
            }
        }

        //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
        //--che questi non sono presenti nel nuovo stato ..
        Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
        for (int i = 0; i < ingressiMemAllarme_vecchi.size(); i++) {
            String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";
            if (monitor.getResetMemoriaAllarmiDaButton()) {
                param = "Cancellazione Memoria ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE MEMORIA ALLARME";
                utente = "";
            }
            String[] result = {"...", param, "Mancata risposta", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[i]), utente,aree};
            String temp = ingressiMemAllarme_vecchi.get(key_vecchi[i]).toString();
            if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
               monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
               monitorLOG.aggiornaTabella();
            }
        }
        //--aggiorni il pannelo degli stati per la visualizzazioni..
        if (menuItemAree.isSelected()) {
            aggiornaPanelIngressiMemAllarme_perAree();
        } else {
            aggiornaPanelIngressiMemAllarme();
        }
        monitor.setIngressiMemoriaAllarme_mask(ingressiMemAllarme_mask);
    }
    
    
    /**
     * Same group-limited comparison as the sensor group variant, applied to the mancataRisposta
     * map. Its groups count from input 81 (groups 0-5) and from input 193 (group 6 on).
     */
    public void SetIngressiMemAllarme_MancataRisposta_AssegnatoIlGruppo(int numGruppo,String IngressiMemAllarme1,String timeStamp,int incremento, boolean refreshAvvenuto) {
        LinkedHashMap IngressiDelGruppo = ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo < 6 ? numGruppo + 10 : numGruppo + 18];
        if(IngressiDelGruppo!=null){
           Object[] valueSet = IngressiDelGruppo.values().toArray();
           LinkedHashMap ingressiMemAllarme_vecchi = new LinkedHashMap();
           //1.se gli ingressi sono attivi li tolgo li rimetto nella lista se sono ancora attivi
           for(int ii=0;ii<IngressiDelGruppo.size();ii++){
               // Active names of the group move into the copy; names of other groups stay
               // untouched.
               if(ingressiMemAllarme_mancataRisposta.containsKey(valueSet[ii])){
                   ingressiMemAllarme_mancataRisposta.remove(valueSet[ii]);
                   ingressiMemAllarme_vecchi.put(valueSet[ii],valueSet[ii]);
               }
           }
           String[] NuoviIngressiAllarme = IngressiMemAllarme1.split("!&&!");
           for (int i = 0; i < NuoviIngressiAllarme.length; i++) {
               if (ingressiMemAllarme_mancataRisposta.containsKey(NuoviIngressiAllarme[i])) {
                   //non fare niente
               } else if (NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
               } else {
                   ingressiMemAllarme_mancataRisposta.put(NuoviIngressiAllarme[i], NuoviIngressiAllarme[i]);
                   if (!ingressiMemAllarme_vecchi.containsKey(NuoviIngressiAllarme[i])) {
                       String aree="";                    
                       aree = determinaAreeIngresso(NuoviIngressiAllarme[i]);
                       String[] result={"...","MEMORIA ALLARME","Mancata risposta","Ingresso: "+ NuoviIngressiAllarme[i],"",aree};
                       if(refreshAvvenuto){
                           monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                           monitorLOG.aggiornaTabella();
                       }
                   } else{//caso di punto uguale presente sia nel vecchio stato che nel nuovo.
                        ingressiMemAllarme_vecchi.remove(NuoviIngressiAllarme[i]);
                   }
               }
           }
           //--per gli elementi rimasti nel vecchio stato che non sono stati eliminati significa c
           //--che questi non sono presenti nel nuovo stato ..
           Object[] key_vecchi = ingressiMemAllarme_vecchi.keySet().toArray();
           for (int jj = 0; jj < ingressiMemAllarme_vecchi.size(); jj++) {
               String aree = determinaAreeIngresso(ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString());
               String param = "";
               String utente = "";
               if (monitor.getResetMemoriaAllarmiDaButton()) {
                   param = "Cancellazione MEMORIA ALLARME";
                   utente = ConfigurazioneCentrale.getUtenteLoggato();
               } else {
                   param = "FINE MEMORIA ALLARME";
                   utente = "";
               }
               String[] result = {"...", param, "Mancata risposta", "Ingresso: " + ingressiMemAllarme_vecchi.get(key_vecchi[jj]), utente,aree};
               String temp = ingressiMemAllarme_vecchi.get(key_vecchi[jj]).toString();
               if(refreshAvvenuto && (!temp.equalsIgnoreCase("")) ){
                  monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                  monitorLOG.aggiornaTabella();
               }
           }
           //--aggiorni il pannelo degli stati per la visualizzazioni..
           if (menuItemAree.isSelected()) {
               aggiornaPanelIngressiMemAllarme_perAree();
           } else {
               aggiornaPanelIngressiMemAllarme();
           }
           monitor.setIngressiMemoriaAllarme_mask(ingressiMemAllarme_mask);
        }

    }
    
    

    /**
     * aggiornaPanelIngressiMemAllarme Metodo per l'aggiornamento del pannello
     * contenete gli stati memoria di allarme degli ingressi, ordinati per nome.
     * Per ogni ingresso presente nelle strutture ingressiMemAllarme_xxx viene
     * inserita un'etichetta nel pannello, con un menu di popup che fa vedere il
     * tipo di allarme riscontrato: sensore, tamper o mascheramento.
     *
     */
    public void aggiornaPanelIngressiMemAllarme() {

        //--prelevo i nomi degli ingressi per costruire la lista
        Object[] val = ConfigurazioneCentrale.getNomiIngressi().values().toArray();

        //--svuoto gli indici delle aree selezionate
        Collection coll = IndiciAreeSelezionate.values();
        // Same values-view trick: removing the view from itself empties the map.
        IndiciAreeSelezionate.values().removeAll(coll);

        //--Costruisco il pannello contenitore
        ingressiMemAllarmePanel.removeAll();
        // Counts the labels placed. Each input takes at most one row, and a count of 0 at the end
        // means nothing is in alarm memory.
        int IndiceRiga = 0;
        // The layout is set on every rebuild because the by-area rebuild switches the same panel
        // to a BoxLayout.
        ingressiMemAllarmePanel.setLayout(new java.awt.GridBagLayout());
        ingressiMemAllarmePanel.setBackground(new Color(255, 255, 255));

        //--font per le caselle di testo
        Font font;
        // Font size comes from the height percentage, truncated. At 105 the size is 13 (1365 /
        // 100); at 75 it is 11 (2 + 975 / 100).
        if (PercRiduzioneAltezza > 80) {
            font = new java.awt.Font("Cambria", 0, 13 * PercRiduzioneAltezza / 100);
        } else {
            font = new java.awt.Font("Cambria", 0, 2 + 13 * PercRiduzioneAltezza / 100);
        }

        //--inserisci gli elementi che sono in allarme nel pannello
        for (int i = 0; i < ConfigurazioneCentrale.getNomiIngressi().size(); i++) {
            // Labels follow the order of the configured input names, not the order in which alarms
            // arrived. An input found in none of the three maps gets a label that is never added
            // to the panel.
            final JLabel label = new javax.swing.JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255, 255, 255));

            //--set del menu popup per l'ingresso
            final JPopupMenu PmenuTipo = new JPopupMenu();
            PmenuTipo.setOpaque(true);
            PmenuTipo.setBackground(new Color(255, 255, 255));
            Border border = BorderFactory.createLineBorder(new Color(0, 0, 255));
            PmenuTipo.setBorder(border);

            //--in modo tale da usare un'etichetta sola per un ingresso
            boolean ingressoInLista = false;

            //--check ingressi in la sensore
            if (ingressiMemAllarme_sensore.containsKey(val[i].toString())) {

                // The first matching map places the label and its listeners. Later checks only add
                // a popup item, so an input found in several maps still takes one row.
                ingressoInLista = true;

                 //--identificazione da icona a label per la gestione del colore
                ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                // Keys equal values, so this is the input name.
                label.setText((String) ingressiMemAllarme_sensore.get(val[i].toString()));
                label.setForeground(new Color(0, 0, 255));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);

                //--Event mouse sulla label
                final int progressivo = i;
                // Hovering shows the type popup next to the label; leaving hides it.
                label.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(java.awt.event.MouseEvent evt) {
                        labelMouseEntered(evt, progressivo, label, PmenuTipo);
                    }

                    @Override
                    public void mouseExited(java.awt.event.MouseEvent evt) {
                        labelMouseExited(evt, progressivo, label, PmenuTipo);
                    }
                });

                //--inserisco l'etichetta nel pannello
                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                ingressiMemAllarmePanel.add(label, gridBagConstraints);
                IndiceRiga++;

                //-- all'etichetta si associa il corretto PopUpMenu che ne descrive lo stato
                final JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(0, 0, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);

            }

            //--check ingressi in la tamper
            if (ingressiMemAllarme_tamper.containsKey(val[i].toString())) {
                // Runs only when the sensor check did not place the label. Otherwise this block
                // only adds the tamper item to the same popup.
                if (ingressoInLista == false) {
                    //--inserisci la label nella box
                    label.setFont(font);
                    label.setText((String) ingressiMemAllarme_tamper.get(val[i].toString()));
                    label.setForeground(new Color(0, 0, 255));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    //--introduco nel panelino l'intestazione
                    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    ingressiMemAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga = IndiceRiga + 1;
                    //-------
                    //--Event mouse sulla label
                    final int progressivo = i;
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        @Override
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, progressivo, label, PmenuTipo);
                        }

                        @Override
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited(evt, progressivo, label, PmenuTipo);
                        }
                    });
                    //---
                    ingressoInLista = true;
                }

                //--inserisci il menu nella label
                final JMenuItem menuItem = new JMenuItem("Tamper contatto");
                menuItem.setForeground(new Color(0, 0, 255));
                menuItem.setFont(font);
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);

            }

            //--check ingressi in la Mask
            if (ingressiMemAllarme_mask.containsKey(val[i].toString())) {
                // Same rule for mask: the label is placed only if neither earlier check placed it.
                if (ingressoInLista == false) {
                    //--inserisci la label nella box
                    label.setFont(font);
                    label.setText((String) ingressiMemAllarme_mask.get(val[i].toString()));
                    label.setForeground(new Color(0, 0, 255));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    //--introduco nel panelino l'intestazione
                    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    ingressiMemAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                    //-------
                    //--Event mouse sulla label
                    final int progressivo = i;
                    label.addMouseListener(new java.awt.event.MouseAdapter() {
                        @Override
                        public void mouseEntered(java.awt.event.MouseEvent evt) {
                            labelMouseEntered(evt, progressivo, label, PmenuTipo);
                        }

                        @Override
                        public void mouseExited(java.awt.event.MouseEvent evt) {
                            labelMouseExited(evt, progressivo, label, PmenuTipo);
                        }
                    });
                    //---
                    ingressoInLista = true;
                }

                //--inserisci il menu nella label
                final JMenuItem menuItem = new JMenuItem("mascheramento Contatto");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(0, 0, 255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);
            }

            
        } //-fine loop

        //-- vuol dire che non c'e' nessun ingresso
        if (IndiceRiga == 0) {
            // Placeholder row shown when none of the configured inputs is in alarm memory.
            JLabel label = new javax.swing.JLabel();
            label.setFont(font);
            label.setText("Nessuno");
            label.setForeground(new Color(0, 0, 255));;
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            ingressiMemAllarmePanel.add(label, gridBagConstraints);

        }
        //--aggiornamento del panelIngressiMemoriaAllarme nel monitorIngressiMemoriaAllarme
        monitor.aggiornaPanelIngressiMemAllarme(ingressiMemAllarmePanel);

        //--set del popup del menu
        ingressiMemAllarmePanel.removeMouseListener(popupListenerPanel);
        popupListenerPanel = new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent mouseEvent) {
                // BUTTON3_MASK tests for the right button in the press modifiers. Any other button
                // does nothing here.
                int modifiers = mouseEvent.getModifiers();
                if ((modifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
                    Pmenu.setVisible(true);
                    Pmenu.show(mouseEvent.getComponent(),
                            mouseEvent.getX(), mouseEvent.getY());
                }
            }
        };
        ingressiMemAllarmePanel.addMouseListener(popupListenerPanel);

    }

    /**
     * *aggiornaPanelIngressiMemAllarme_perAree Metodo per l'aggiornamento del
     * pannello contenete gli stati memoria di allarme degli ingressi,
     * raggruppati per area. Per ogni area attiva viene creata un'intestazione
     * con il nome dell'area e la lista degli ingressi associati in memoria di
     * allarme; per ogni ingresso si puo' vedere con un menu di popup il tipo di
     * allarme riscontrato.
     *
     */
    public void aggiornaPanelIngressiMemAllarme_perAree() {

        //--svuoto gli indici delle aree selezionate
        Collection coll = IndiciAreeSelezionate.values();
        // Same values-view emptying as in the by-name rebuild.
        IndiciAreeSelezionate.values().removeAll(coll);

        //--Costruisco il pannello contenitore
        ingressiMemAllarmePanel.removeAll();
        int IndiceRiga = 0;
        // Vertical box: one block per area, stacked top to bottom. Each block has its own grid for
        // its inputs.
        ingressiMemAllarmePanel.setLayout(new javax.swing.BoxLayout(ingressiMemAllarmePanel, BoxLayout.Y_AXIS));
        ingressiMemAllarmePanel.setBackground(new Color(255, 255, 255));

        //--font per le caselle di testo
        Font font;
        // Same font rule as the by-name layout: 13 at 105, 11 at 75.
        if (PercRiduzioneAltezza > 80) {
            font = new java.awt.Font("Cambria", 0, 13 * PercRiduzioneAltezza / 100);
        } else {
            font = new java.awt.Font("Cambria", 0, 2 + 13 * PercRiduzioneAltezza / 100);
        }

        //--prendo il numero di aree attive considerate
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        // Areas are taken in the key order of getNomiAree, and only the first
        // getNumeroAreeAttive() of them are shown. That count must not exceed the number of keys.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();

        //--ora sono pronto per costruire il panelArea_iesimo (variabile)=>box
        for (int i = 0; i < numeroAree; i++) {

            //--recupero il nome dell'area
            String nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();

            //--panel che contiene il nome dell'area e si fa attraverso un borderLayout
            JPanel Intestazione = new JPanel();
            Intestazione.setLayout(new java.awt.BorderLayout());
            Intestazione.setBackground(new Color(255, 255, 255));
            Intestazione.setOpaque(true);

            JLabel labelArea = new javax.swing.JLabel();
            labelArea.setHorizontalAlignment(SwingConstants.LEFT);
            labelArea.setFont(font);
            // The header shows the area name in upper case.
            labelArea.setText(ConfigurazioneCentrale.getNomiAree().get(key[i]).toString().toUpperCase());
            labelArea.setForeground(new Color(153, 153, 153));
            labelArea.setBackground(new Color(255, 255, 255));
            labelArea.setOpaque(true);
            Intestazione.add(labelArea, BorderLayout.NORTH);

            JSeparator separatore = new JSeparator();
            // Separator height is fixed at 5 pixels. In the CENTER position its width follows the
            // header.
            separatore.setPreferredSize(new Dimension(30, 5));
            separatore.setBackground(new Color(255, 255, 255));
            separatore.setOpaque(true);
            Intestazione.add(separatore, BorderLayout.CENTER);

            //--panello che conterra' gli elementi da disegnare...
            JPanel ingressiArea_iesimaPanel = new JPanel();
            ingressiArea_iesimaPanel.setLayout(new java.awt.GridBagLayout());
            ingressiArea_iesimaPanel.setBackground(new Color(255, 255, 255));
            ingressiArea_iesimaPanel.setOpaque(true);

            //--indica se almeno un ingresso dell'area e' in lista
            boolean ingressoInLista = false;
            
            //--prendo i valori 
            try {
                // The lookup is by area name, not by the key of getNomiAree. An area with no entry
                // gives null; the NullPointerException from values() is caught below, and the area
                // then shows "Nessuno".
                LinkedHashMap IngressiAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                Object[] valIng = IngressiAssociatiArea_iesima.values().toArray();

                //--riempi la label per l'area
                IndiceRiga = 0;
                // Inputs follow their order of association with the area. An input associated with
                // two areas appears under both.
                for (int j = 0; j < IngressiAssociatiArea_iesima.size(); j++) {
                    final JLabel label = new javax.swing.JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    //--set del menu popup per l'ingresso
                    final JPopupMenu PmenuTipo = new JPopupMenu();
                    PmenuTipo.setOpaque(true);
                    PmenuTipo.setBackground(new Color(255, 255, 255));
                    Border border = BorderFactory.createLineBorder(new Color(0, 0, 255));
                    PmenuTipo.setBorder(border);

                    //--in modo tale da usare un'etichetta sola per un ingresso
                    boolean labelInserita = false;
                    
                    //--check ingressi se sono attivi propio in questo ambito
                    if (ingressiMemAllarme_sensore.containsKey(valIng[j].toString())) {

                        ingressoInLista = true;
                        labelInserita = true;

                        //--identificazione da icona a label per la gestione del colore
                        ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                        ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                        label.setIcon(NewImage);
                        label.setHorizontalTextPosition(SwingConstants.LEFT);
                        label.setFont(font);
                        label.setText((String) ingressiMemAllarme_sensore.get(valIng[j].toString()));
                        label.setForeground(new Color(0, 0, 255));
                        label.setBackground(new Color(255, 255, 255));
                        label.setOpaque(true);

                        //--Event mouse sulla label
                        final int progressivo = i;
                        label.addMouseListener(new java.awt.event.MouseAdapter() {
                            @Override
                            public void mouseEntered(java.awt.event.MouseEvent evt) {
                                labelMouseEntered(evt, progressivo, label, PmenuTipo);
                            }

                            @Override
                            public void mouseExited(java.awt.event.MouseEvent evt) {
                                labelMouseExited(evt, progressivo, label, PmenuTipo);
                            }
                        });

                        //--inserisco l'etichetta nel pannello
                        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                        IndiceRiga++;

                        //-- all'etichetta si associa il corretto PopUpMenu che ne descrive lo stato
                        final JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0, 0, 255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);

                    }
                    
                    //--check ingressi se sono attivi propio in questo ambito
                    if (ingressiMemAllarme_tamper.containsKey(valIng[j].toString())) {
                        // Same rule as the by-name layout: the first matching map places the
                        // label, and later ones only add a popup item.
                        if (labelInserita == false) {
                            //--inserisci la label nella box
                            label.setFont(font);
                            label.setText((String) ingressiMemAllarme_tamper.get(valIng[j].toString()));
                            ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                            label.setIcon(NewImage);
                            label.setForeground(new Color(0, 0, 255));
                            label.setBackground(new Color(255, 255, 255));
                            label.setOpaque(true);
                            //--introduco nel panelino l'intestazione
                            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                            gridBagConstraints.gridx = 0;
                            gridBagConstraints.gridy = IndiceRiga;
                            gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                            ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                            IndiceRiga++;
                            //-------
                            //--Event mouse sulla label
                            final int progressivo = i;
                            label.addMouseListener(new java.awt.event.MouseAdapter() {
                                @Override
                                public void mouseEntered(java.awt.event.MouseEvent evt) {
                                    labelMouseEntered(evt, progressivo, label, PmenuTipo);
                                }

                                @Override
                                public void mouseExited(java.awt.event.MouseEvent evt) {
                                    labelMouseExited(evt, progressivo, label, PmenuTipo);
                                }
                            });
                            //---
                            ingressoInLista = true;
                            labelInserita = true;
                        }

                        //--inserisci il menu nella label
                        final JMenuItem menuItem = new JMenuItem("Tamper Contatto");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0, 0, 255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);
                    }
                
                    //--check ingressi se sono attivi propio in questo ambito
                    if (ingressiMemAllarme_mask.containsKey(valIng[j].toString())) {
                        // Mask check: places the label only if neither the sensor nor the tamper
                        // check did.
                        if (labelInserita == false) {
                            //--inserisci la label nella box
                            label.setFont(font);
                            label.setText((String) ingressiMemAllarme_mask.get(valIng[j].toString()));
                            ImageIcon image = new ImageIcon(this.getClass().getResource("/realTime/resources/freccia_sub.png"));
                            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                            label.setIcon(NewImage);
                            label.setForeground(new Color(0, 0, 255));
                            label.setBackground(new Color(255, 255, 255));
                            label.setOpaque(true);
                            //--introduco nel panelino l'intestazione
                            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                            gridBagConstraints.gridx = 0;
                            gridBagConstraints.gridy = IndiceRiga;
                            gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                            ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                            IndiceRiga++;
                            //-------
                            //--Event mouse sulla label
                            final int progressivo = i;
                            label.addMouseListener(new java.awt.event.MouseAdapter() {
                                @Override
                                public void mouseEntered(java.awt.event.MouseEvent evt) {
                                    labelMouseEntered(evt, progressivo, label, PmenuTipo);
                                }

                                @Override
                                public void mouseExited(java.awt.event.MouseEvent evt) {
                                    labelMouseExited(evt, progressivo, label, PmenuTipo);
                                }
                            });
                            //---
                            ingressoInLista = true;
                            labelInserita = true;
                        }

                        //--inserisci il menu nella label
                        final JMenuItem menuItem = new JMenuItem("Mascheramento Contatto");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0, 0, 255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);
                    }
                    
                }
            } catch (NullPointerException ex) {
                //--area senza ingressi associati
            }

            //--inserisco l'etichetta "Nessuno" oppure una label vuota di chiusura
            if (ingressoInLista == false) {
                // The catch above also ends an area's list early on any other NullPointerException
                // and keeps the labels already added. With no input of the area in memory, this
                // shows "Nessuno". Otherwise an empty closing label is added, and its bottom inset
                // of 8 leaves space before the next area.
                JLabel label = new javax.swing.JLabel();
                label.setFont(font);
                label.setText("Nessuno");
                label.setForeground(new Color(0, 0, 255));;
                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 8, 5);
                ingressiArea_iesimaPanel.add(label, gridBagConstraints);
            } else {
                JLabel label = new javax.swing.JLabel();
                label.setFont(font);
                label.setText("");
                label.setForeground(new Color(0, 0, 255));;
                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy =  IndiceRiga;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
                gridBagConstraints.insets = new Insets(0, 5, 8, 5);
                ingressiArea_iesimaPanel.add(label, gridBagConstraints);
            }

            //--inserisco intestazione e pannello degli ingressi nel pannello principale
            JPanel PanelTemp = new JPanel(new java.awt.BorderLayout());
            PanelTemp.setBackground(new Color(255, 255, 255));
            PanelTemp.setOpaque(true);
            // Header on top, the area's input grid below. Each area becomes one entry of the
            // vertical box.
            PanelTemp.add(Intestazione, BorderLayout.NORTH);
            PanelTemp.add(ingressiArea_iesimaPanel, BorderLayout.CENTER);
            ingressiMemAllarmePanel.add(PanelTemp);

            
        }
        
        //--aggiornamento del panelIngressiMemoriaAllarme nel monitorIngressiMemoriaAllarme
        monitor.aggiornaPanelIngressiMemAllarme(ingressiMemAllarmePanel);

        //--set del popup del menu
        ingressiMemAllarmePanel.removeMouseListener(popupListenerPanel);
        popupListenerPanel = new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent mouseEvent) {
                // Same right-button test as the by-name layout.
                int modifiers = mouseEvent.getModifiers();
                if ((modifiers & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK) {
                    Pmenu.setVisible(true);
                    Pmenu.show(mouseEvent.getComponent(),
                            mouseEvent.getX(), mouseEvent.getY());
                }
            }
        };
        ingressiMemAllarmePanel.addMouseListener(popupListenerPanel);

    }

    /**
     * Highlights the label under the mouse and opens its type popup beside it. The Pmenu parameter
     * hides the sort-menu field, so only the per-input popup is shown here. A label already in the
     * hover gray or the selected gray keeps its colour.
     */
    public void labelMouseEntered(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {

        //--preleva colore su cui il mouse ha fatto enter
        Color entered = new java.awt.Color(230, 230, 230);
        Color exited = new java.awt.Color(255, 255, 255);
        Color selezionato = new java.awt.Color(213, 213, 213);

        //--preparo il mouse entered se la label non e' selezionata
        Color c = label.getBackground();
        if (c.equals(entered) || c.equals(selezionato)) {
        } else {
            label.setBackground(entered);
        }

        //--attivo il pop up menu..
        Pmenu.setVisible(true);
        // Coordinates are relative to the event's component, the label: one pixel past its right
        // edge, level with its top.
        int X = label.getWidth() + 1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y);

    }

    /**
     * Restores white unless the label is already white or has the selected gray, then hides the
     * popup. The Pmenu parameter again hides the sort-menu field.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu) {

        //--preleva colore su cui il mouse ha fatto exit
        Color entered = new java.awt.Color(230, 230, 230);
        Color exited = new java.awt.Color(255, 255, 255);
        Color selezionato = new java.awt.Color(213, 213, 213);

        //--ripristino il colore se la label non e' selezionata
        Color c = label.getBackground();
        if (c.equals(exited) || c.equals(selezionato)) {
        } else {
            label.setBackground(exited);
        }

        //--nascondo il pop up menu..
        Pmenu.setVisible(false);

    }
    
    /**
     * Returns the uppercased names of every area whose associated inputs include nomeIngresso. The
     * names are appended in the key order of getNomiAree with no separator: areas "Nord" and "Sud"
     * both holding the input give "NORDSUD". An input in no area gives an empty string.
     */
    private String  determinaAreeIngresso(String nomeIngresso){
        String Aree="";
        LinkedHashMap IngressiAssociatiArea_iesima=null;
        // Keys of getNomiAree are indexed up to the size of getHashMapIngressiAssociatiAdAree, so
        // both must hold the same number of areas. Every area name must also map to a non-null
        // LinkedHashMap, or this throws.
        for(int i=0;i<ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().size();i++){
            Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            IngressiAssociatiArea_iesima = (LinkedHashMap)ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(temp);
            // The association maps hold input names as values, the same strings used as keys in
            // the alarm maps.
            if(IngressiAssociatiArea_iesima.containsValue(nomeIngresso)){
                Aree=Aree+temp.toUpperCase();
            }
            
        }
        return   Aree;     
    }

}
