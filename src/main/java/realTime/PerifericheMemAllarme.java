/*
 * Keeps in memory the set of peripherals that have an alarm memory for four kinds of fault
 * (tamper, software tamper, communication, jammer), fed by strings of names separated by "!&&!".
 * Each setter compares the new list with the previous one, logs start and end events through
 * MonitorLOG, rebuilds the Swing panel and passes the updated map to MonitorRealTime. The panel
 * has one row per device with a hover popup listing its fault kinds, and icons and fonts scale to
 * the screen size read in the constructor. The maps are the only shared state, and a panel rebuild
 * reads all four, so setters must update their map before the rebuild.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/**
 * One instance owns the four maps and the panel. Every setter changes one map and then rebuilds
 * the panel from all four maps. The group variants skip the rebuild when called with aggiornaPanel
 * false. Afterwards the setter hands its map to the monitor.
 */
public class PerifericheMemAllarme
{
    /**
     * Screen height as an integer percentage of 1024 pixels. For example, a 1080-pixel screen
     * gives 108000/1024 = 105. It scales icon heights and also chooses the font size in the panel
     * rebuild.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as an integer percentage of 1280 pixels; a 1920-pixel screen gives 150. Only
     * icon widths use it, so on a screen whose shape is not 5:4 the icons stretch more in one
     * direction than the other.
     */
    int PercRiduzioneLarghezza;

    /**
     * Peripherals with a tamper alarm memory, stored with the same name as key and value.
     * Insertion order is kept, but panel rows follow the configuration lists, not this order.
     */
    private LinkedHashMap perifericheMemAllarme_tamper;
    /**
     * Peripherals with a software tamper alarm memory, stored as name to name. The group setter
     * for this map uses group slots shifted by 8.
     */
    private LinkedHashMap perifericheMemAllarme_tamperSW;
    /**
     * Peripherals with a communication alarm memory. It is filled without logging any event,
     * unlike the other three maps.
     */
    private LinkedHashMap perifericheMemAllarme_Comunicazione;
    /**
     * Peripherals with a jammer alarm memory. The panel shows them only when the name is one of
     * the configured input expansions.
     */
    private LinkedHashMap perifericheMemAllarme_jammer;

    /**
     * Public panel that is emptied and refilled on every rebuild. The same JPanel object is passed
     * to the monitor each time.
     */
    public JPanel perifericheMemAllarmePanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    private MonitorLOG monitorLOG;

    /**
     * The configuration, monitor and log collaborators must be non-null, because the setters and
     * the panel rebuild call them without checks. The screen size is read only here, so a later
     * change of resolution does not change the scaling.
     */
    public PerifericheMemAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog)
    {
        ConfigurazioneCentrale = Configurazione;
        monitor=Monitor;
        monitorLOG = monitorLog;
        perifericheMemAllarme_tamper = new LinkedHashMap();
        perifericheMemAllarme_tamperSW = new LinkedHashMap();
        perifericheMemAllarme_Comunicazione = new LinkedHashMap();
        perifericheMemAllarme_jammer = new LinkedHashMap();
        perifericheMemAllarmePanel = new JPanel();

        // Reference resolution against which both scale percentages are taken. A screen of exactly
        // 1280x1024 gives 100 and 100.
        int W=1280;
        int H=1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Multiplying by 100 before dividing keeps integer precision. Dividing first would give 1
        // for any height from 1024 to 2047.
        this.PercRiduzioneAltezza=(height*100)/H;
        this.PercRiduzioneLarghezza=(width*100)/W;
    }

    //******************************************************************************
// Ridimensiona icona
//******************************************************************************
private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza)
{
    Image img = icon.getImage();
    // The current size is read with the panel as image observer, then scaled by the given
    // percentages with integer truncation. For example, a 16x16 icon with width 150 and height 105
    // becomes 24x16, since 16*105/100 = 16.8 is truncated to 16.
    int NEW_WIDTH=(img.getWidth(perifericheMemAllarmePanel)*PercentualeRiduzioneLarghezza)/100;
    int NEW_HEIGHT=(img.getHeight(perifericheMemAllarmePanel)*PercentualeRiduzioneAltezza)/100;
    // scale the image
    Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
    ImageIcon iconNew = new ImageIcon(newimg);
    return iconNew;
}


/**
 * Replaces the jammer memory with the names in perifericheMemAllarme. A name absent from the
 * previous call is logged as a new alarm memory. A name present before but now missing is logged
 * as an end or a reset. A name in both is logged nothing. The panel is then rebuilt and the map
 * passed to the monitor.
 */
public void SetPerifericheMemAllarme_Jammer(String perifericheMemAllarme, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    // The previous content is copied into perifericheAllarme_vecchie before the map is cleared;
    // this copy is the baseline for the comparison.
    int numVecchio=perifericheMemAllarme_jammer.size();
    LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();
    Object[] key = (Object[])perifericheMemAllarme_jammer.keySet().toArray();
    if (numVecchio!=0)
    {
       for(int i=0;i<key.length;i++)
       { perifericheAllarme_vecchie.put(key[i], perifericheMemAllarme_jammer.get(key[i]));}
    }
    // Removing the values view from itself removes every entry. The map is emptied in place, so
    // the field keeps the same map object.
    Collection coll = (Collection)perifericheMemAllarme_jammer.values();
    perifericheMemAllarme_jammer.values().removeAll(coll);
    // The separator contains no regex metacharacters, so it splits literally. For example,
    // "A!&&!B" gives ["A","B"], and an empty string gives [""].
    String[] NuovePerifericheAllarme = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheAllarme.length;i++)
    {
        // A name repeated in the input is already in the map the second time, so it is added and
        // logged once only.
        if(!perifericheMemAllarme_jammer.containsKey(NuovePerifericheAllarme[i]))
        {
            // Empty tokens are skipped. An empty input therefore leaves the map empty and turns
            // every previous name into an ended alarm.
            if(!NuovePerifericheAllarme[i].equalsIgnoreCase(""))
            {
                perifericheMemAllarme_jammer.put(NuovePerifericheAllarme[i],NuovePerifericheAllarme[i]);
                // The name was not in the previous set, so this is a newly stored alarm memory.
                if(!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i]))
                {
                    String aree=determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    // Event row passed to the log: event type, category, the device prefixed by
                    // "Concentratore: ", an empty user field, and the area names found for this
                    // peripheral.
                    String[] result={"...","MEMORIA ALLARME","Jammer","Concentratore: "+NuovePerifericheAllarme[i],"",aree};
                    // When refreshAvvenuto is false, the map and panel are still updated but
                    // nothing is logged. The next call with true then logs only the difference
                    // from this state.
                    if(refreshAvvenuto)
                    {
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else //se è già stata in precedenza segnalata in allarme, la rimuovo dalla variabile perifericheAllarme_vecchie
                {
                    // The name is still in alarm. Dropping it from the baseline keeps it out of
                    // the end-event loop below.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }
    }
    // What remains in the baseline were in memory last call and are missing now. For example, old
    // {A,B} and input "B!&&!C" leave baseline {A}: C was logged as new, A gets an end event, and B
    // gets nothing.
    Object[] key_vecchi = (Object[])perifericheAllarme_vecchie.keySet().toArray();
    for(int i=0;i<perifericheAllarme_vecchie.size();i++) //ATTENZIONE: QUESTE SONO PERIFERICHE NON PIU' IN ALLARME = Cancellazione MEMORIA ALLARME
    {
        String param="";
        String utente="";
        String aree=determinaAreePeriferiche((String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
        // If the monitor reports that the reset came from the button, the end is logged as a
        // cancellation together with the logged-in user. Otherwise it is logged as a plain end
        // with an empty user.
        if(monitor.getResetMemoriaAllarmiDaButton() == true)
        {
            param="Cancellazione MEMORIA ALLARME";
            utente=ConfigurazioneCentrale.getUtenteLoggato();
        }
        else
        {
            param="FINE MEMORIA ALLARME";
            utente="";
        }
        String[] result={"...",param,"jammer","Concentratore: "+perifericheAllarme_vecchie.get(key_vecchi[i]),utente,aree};
        String temp = (String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
        // Events are written only during a refresh, and never for an empty name.
        if(refreshAvvenuto && !temp.equalsIgnoreCase(""))
        {
            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
            monitorLOG.aggiornaTabella();
        }
    }
    // The rebuild reads all four maps, so it must come after this map has been refilled.
    aggiornaPanelPerifericheMemAllarme();
    monitor.setPerifericheMemAllarme_jammer(perifericheMemAllarme_jammer);
}

/**
 * Same comparison as the jammer setter, applied to the tamper map. Events use the category "Tamper
 * Periferica" and the prefix "Periferica: ".
 */
public void SetPerifericheMemAllarme_Tamper(String perifericheMemAllarme, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    int numVecchio=perifericheMemAllarme_tamper.size();
    LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();
    Object[] key = (Object[])perifericheMemAllarme_tamper.keySet().toArray();
    if (numVecchio!=0)
    {
       for(int i=0;i<key.length;i++)
       { perifericheAllarme_vecchie.put(key[i], perifericheMemAllarme_tamper.get(key[i]));}
    }
    Collection coll = (Collection)perifericheMemAllarme_tamper.values();
    perifericheMemAllarme_tamper.values().removeAll(coll);
    String[] NuovePerifericheAllarme = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheAllarme.length;i++)
    {
        if(!perifericheMemAllarme_tamper.containsKey(NuovePerifericheAllarme[i]))
        {
            if(!NuovePerifericheAllarme[i].equalsIgnoreCase(""))
            {
                perifericheMemAllarme_tamper.put(NuovePerifericheAllarme[i],NuovePerifericheAllarme[i]);
                if(!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i]))
                {
                    String aree=determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Tamper Periferica","Periferica: "+NuovePerifericheAllarme[i],"",aree};
                    if(refreshAvvenuto)
                    {
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else //se è già stata in precedenza segnalata in allarme, la rimuovo dalla variabile perifericheAllarme_vecchie
                {
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }
    }
    Object[] key_vecchi = (Object[])perifericheAllarme_vecchie.keySet().toArray();
    for(int i=0;i<perifericheAllarme_vecchie.size();i++) //ATTENZIONE: QUESTE SONO PERIFERICHE NON PIU' IN ALLARME = Cancellazione MEMORIA ALLARME
    {
        String param="";
        String utente="";
        String aree=determinaAreePeriferiche((String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
        if(monitor.getResetMemoriaAllarmiDaButton() == true)
        {
            param="Cancellazione MEMORIA ALLARME";
            utente=ConfigurazioneCentrale.getUtenteLoggato();
        }
        else
        {
            param="FINE MEMORIA ALLARME";
            utente="";
        }
        String[] result={"...",param,"Tamper Periferica","Periferica: "+perifericheAllarme_vecchie.get(key_vecchi[i]),utente,aree};
        String temp = (String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
        if(refreshAvvenuto && !temp.equalsIgnoreCase(""))
        {
            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
            monitorLOG.aggiornaTabella();
        }
    }
    aggiornaPanelPerifericheMemAllarme();
    monitor.setPerifericheMemAllarme_tamper(perifericheMemAllarme_tamper);
}


/**
 * Updates only the tamper entries of one group. Names of the group's peripherals that are in
 * memory form the baseline. Names outside the group stay in the map untouched and never get an end
 * event from this call.
 */
public void SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    // The group slot is read from the configuration's array of maps. A numGruppo outside that
    // array throws before any state changes, and the method reads the group's values, not its
    // keys, as peripheral names.
    LinkedHashMap PerifericheDelGruppo=(LinkedHashMap)ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
    Object[] valueSet = (Object[])PerifericheDelGruppo.values().toArray();
    LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();
    //PRIMA ELIMINO / SPOSTO NELLA MAPPA perifericheAllarme_vecchie LE PERIFERICHE PRECEDENTEMENTE IN ALLARME
    for(int ii=0;ii<PerifericheDelGruppo.size();ii++)
    {
        // Only group members currently in memory move from the map to the baseline, so the map
        // keeps every other peripheral.
        if(perifericheMemAllarme_tamper.containsKey(valueSet[ii]))
        {
            perifericheMemAllarme_tamper.remove(valueSet[ii]);
            perifericheAllarme_vecchie.put(valueSet[ii],valueSet[ii]);
        }
    }

    // New names are not checked against the group. A name already in the map from another group is
    // skipped with no event, and a name outside the group is added and can be logged as new.
    String[] NuovePerifericheAllarme = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheAllarme.length;i++)
    {
        if(!perifericheMemAllarme_tamper.containsKey(NuovePerifericheAllarme[i]))
        {
            if(!NuovePerifericheAllarme[i].equalsIgnoreCase(""))
            {
                perifericheMemAllarme_tamper.put(NuovePerifericheAllarme[i],NuovePerifericheAllarme[i]);
                if(!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i]))
                {
                    String aree=determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Tamper Periferica","Periferica: "+NuovePerifericheAllarme[i],"",aree};
                    
                    if(refreshAvvenuto)
                    {
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else //se è già stata in precedenza segnalata in allarme, la rimuovo dalla variabile perifericheAllarme_vecchie
                {
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }
    }

    // The remaining baseline entries are group members that were in memory but are missing from
    // the new list, so each gets an end or a reset event.
    Object[] key_vecchi = (Object[])perifericheAllarme_vecchie.keySet().toArray();
    for(int jj=0;jj<perifericheAllarme_vecchie.size();jj++) //ATTENZIONE: QUESTE SONO PERIFERICHE NON PIU' IN ALLARME = Cancellazione MEMORIA ALLARME
    {
        String param="";
        String utente="";
        String aree=determinaAreePeriferiche((String)perifericheAllarme_vecchie.get(key_vecchi[jj]).toString());
        if(monitor.getResetMemoriaAllarmiDaButton() == true)
        {
            param="Cancellazione MEMORIA ALLARME";
            utente=ConfigurazioneCentrale.getUtenteLoggato();
        }
        else
        {
            param="FINE MEMORIA ALLARME";
            utente="";
        }
        String[] result={"...",param,"Tamper Periferica","Periferica: "+perifericheAllarme_vecchie.get(key_vecchi[jj]),utente,aree};
        String temp = (String)perifericheAllarme_vecchie.get(key_vecchi[jj]).toString();
        if(refreshAvvenuto && !temp.equalsIgnoreCase(""))
        {
            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
            monitorLOG.aggiornaTabella();
        }
    }

    // When aggiornaPanel is false the panel is left as it was, while the map is still passed to
    // the monitor below.
    if(aggiornaPanel)
    {aggiornaPanelPerifericheMemAllarme();}
    monitor.setPerifericheMemAllarme_tamper(perifericheMemAllarme_tamper);
}


/**
 * Same comparison as the tamper setter, applied to the software tamper map. Events use the
 * category "Tamper Software".
 */
public void SetPerifericheMemAllarme_TamperSW(String perifericheMemAllarme, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    int numVecchio=perifericheMemAllarme_tamperSW.size();
    LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();
    Object[] key = (Object[])perifericheMemAllarme_tamperSW.keySet().toArray();
    if (numVecchio!=0)
    {
       for(int i=0;i<key.length;i++)
       { perifericheAllarme_vecchie.put(key[i], perifericheMemAllarme_tamperSW.get(key[i]));}
    }
    Collection coll = (Collection)perifericheMemAllarme_tamperSW.values();
    perifericheMemAllarme_tamperSW.values().removeAll(coll);
    String[] NuovePerifericheAllarme = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheAllarme.length;i++)
    {
        if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]))
        {
            if(!NuovePerifericheAllarme[i].equalsIgnoreCase(""))
            {
                perifericheMemAllarme_tamperSW.put(NuovePerifericheAllarme[i],NuovePerifericheAllarme[i]);
                if(!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i]))
                {
                    String aree=determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Tamper Software","Periferica: "+NuovePerifericheAllarme[i],"",aree};
                    if(refreshAvvenuto)
                    {
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else //se è già stata in precedenza segnalata in allarme, la rimuovo dalla variabile perifericheAllarme_vecchie
                {
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }
    }
    Object[] key_vecchi = (Object[])perifericheAllarme_vecchie.keySet().toArray();
    for(int i=0;i<perifericheAllarme_vecchie.size();i++) //ATTENZIONE: QUESTE SONO PERIFERICHE NON PIU' IN ALLARME = Cancellazione MEMORIA ALLARME
    {
        String param="";
        String utente="";
        String aree=determinaAreePeriferiche((String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
        if(monitor.getResetMemoriaAllarmiDaButton() == true)
        {
            param="Cancellazione MEMORIA ALLARME";
            utente=ConfigurazioneCentrale.getUtenteLoggato();
        }
        else
        {
            param="FINE MEMORIA ALLARME";
            utente="";
        }
        String[] result={"...",param,"Tamper Software","Periferica: "+perifericheAllarme_vecchie.get(key_vecchi[i]),utente,aree};
        String temp = (String)perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
        if(refreshAvvenuto && !temp.equalsIgnoreCase(""))
        {
            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
            monitorLOG.aggiornaTabella();
        }
    }
    aggiornaPanelPerifericheMemAllarme();
    monitor.setPerifericheMemAllarme_tamperSW(perifericheMemAllarme_tamperSW);
}



/**
 * Group-limited update of the software tamper memory. It works like the tamper group variant, but
 * uses a shifted group slot.
 */
public void SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    // Software tamper groups occupy the configuration slots from 8 upward, so group 0 reads slot 8
    // and group 3 reads slot 11.
    int numGruppo1=numGruppo+8; //per il tamper software i gruppi partono dall'indice 8
    LinkedHashMap PerifericheDelGruppo=(LinkedHashMap)ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
    Object[] valueSet = (Object[])PerifericheDelGruppo.values().toArray();
    LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

    //PRIMA ELIMINO / SPOSTO NELLA MAPPA perifericheAllarme_vecchie LE PERIFERICHE PRECEDENTEMENTE IN ALLARME
    for(int ii=0;ii<PerifericheDelGruppo.size();ii++)
    {
        if(perifericheMemAllarme_tamperSW.containsKey(valueSet[ii]))
        {
            perifericheMemAllarme_tamperSW.remove(valueSet[ii]);
            perifericheAllarme_vecchie.put(valueSet[ii],valueSet[ii]);
        }
    }

    String[] NuovePerifericheAllarme = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheAllarme.length;i++)
    {
        if(!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]))
        {
            if(!NuovePerifericheAllarme[i].equalsIgnoreCase(""))
            {
                perifericheMemAllarme_tamperSW.put(NuovePerifericheAllarme[i],NuovePerifericheAllarme[i]);
                if(!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i]))
                {
                    String aree=determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result={"...","MEMORIA ALLARME","Tamper Software","Periferica: "+NuovePerifericheAllarme[i],"",aree};
                    if(refreshAvvenuto)
                    {
                        monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
                        monitorLOG.aggiornaTabella();
                    }
                }
                else //se è già stata in precedenza segnalata in allarme, la rimuovo dalla variabile perifericheAllarme_vecchie
                {
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }
    }

    Object[] key_vecchi = (Object[])perifericheAllarme_vecchie.keySet().toArray();
    for(int jj=0;jj<perifericheAllarme_vecchie.size();jj++) //ATTENZIONE: QUESTE SONO PERIFERICHE NON PIU' IN ALLARME = Cancellazione MEMORIA ALLARME
    {
        String param="";
        String utente="";
        String aree=determinaAreePeriferiche((String)perifericheAllarme_vecchie.get(key_vecchi[jj]).toString());
        if(monitor.getResetMemoriaAllarmiDaButton() == true)
        {
            param="Cancellazione MEMORIA ALLARME";
            utente=ConfigurazioneCentrale.getUtenteLoggato();
        }
        else
        {
            param="FINE MEMORIA ALLARME";
            utente="";
        }
        String[] result={"...",param,"Tamper Software","Periferica: "+perifericheAllarme_vecchie.get(key_vecchi[jj]),utente,aree};
        String temp = (String)perifericheAllarme_vecchie.get(key_vecchi[jj]).toString();
        if(refreshAvvenuto && !temp.equalsIgnoreCase(""))
        {
            monitorLOG.decodificaEvento_Forzato(result,timeStamp,incremento);
            monitorLOG.aggiornaTabella();
        }
    }

    if(aggiornaPanel)
    {aggiornaPanelPerifericheMemAllarme();}
    monitor.setPerifericheMemAllarme_tamperSW(perifericheMemAllarme_tamperSW);
}



/**
 * Replaces the communication memory with the given names. No events are logged, so additions and
 * removals here leave no trace in MonitorLOG.
 */
public void SetPerifericheMemAllarme_Comunicazione(String perifericheMemAllarme, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    // The map is emptied in place through its values view, as in the other setters.
    Collection coll = (Collection)perifericheMemAllarme_Comunicazione.values();
    perifericheMemAllarme_Comunicazione.values().removeAll(coll);
    String[] NuovePerifericheEscluse = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheEscluse.length;i++)
    {
        // A repeated name is stored once. Tokens are stored as they come, so an empty input stores
        // a single entry with an empty name.
        if(!perifericheMemAllarme_Comunicazione.containsKey(NuovePerifericheEscluse[i]))
        {
            perifericheMemAllarme_Comunicazione.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
        }
    }
    // The panel is rebuilt first and the map is passed to the monitor after.
    aggiornaPanelPerifericheMemAllarme();
    monitor.setPerifericheMemAllarme_comunicazione(perifericheMemAllarme_Comunicazione);
}

/**
 * Group-limited communication update. The group's peripherals are removed and the listed names are
 * added, with no events logged.
 */
public void SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto)
{
    LinkedHashMap PerifericheDelGruppo=(LinkedHashMap)ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
    Object[] valueSet = (Object[])PerifericheDelGruppo.values().toArray();
    for(int ii=0;ii<PerifericheDelGruppo.size();ii++)
    {
        // Removing a name that is not in the map does nothing, so every group member can be
        // removed without checking first.
        perifericheMemAllarme_Comunicazione.remove(valueSet[ii]);
    }

    String[] NuovePerifericheEscluse = perifericheMemAllarme.split("!&&!");
    for(int i=0;i<NuovePerifericheEscluse.length;i++)
    {
        if(!perifericheMemAllarme_Comunicazione.containsKey(NuovePerifericheEscluse[i]))
        {
            perifericheMemAllarme_Comunicazione.put(NuovePerifericheEscluse[i],NuovePerifericheEscluse[i]);
        }
    }
    // When aggiornaPanel is false the panel keeps its previous content. The monitor still receives
    // the map.
    if(aggiornaPanel)
    {aggiornaPanelPerifericheMemAllarme();}

    monitor.setPerifericheMemAllarme_comunicazione(perifericheMemAllarme_Comunicazione);
}


/**
 * Rebuilds the panel from scratch. The "Centrale" and "Combinatore" rows come first, then one row
 * per configured input expansion, output expansion, keyboard and key reader with any stored alarm
 * memory. Each row has a popup that lists its fault kinds.
 */
public void aggiornaPanelPerifericheMemAllarme()
{
    // All old rows are removed first. Without this step every rebuild would append rows below the
    // previous ones.
    perifericheMemAllarmePanel.removeAll();
    // Row counter used as gridy for each new label. It is still 0 at the end only if no row was
    // added.
    int IndiceRiga=0;
    perifericheMemAllarmePanel.setLayout(new java.awt.GridBagLayout());
    perifericheMemAllarmePanel.setBackground(new java.awt.Color(255, 255, 255));

    Font font;
    // Font size is 14 scaled by the height percentage. At 80 or below, 1 is added. For example,
    // 105 gives 1470/100 = 14, 80 gives 11+1 = 12, and 75 gives 10+1 = 11.
    if(PercRiduzioneAltezza>80)
    {
        font=new Font("Cambria", Font.BOLD, (14*PercRiduzioneAltezza)/100);
    }
    else
    {
        font=new Font("Cambria", Font.BOLD, 1+(14*PercRiduzioneAltezza)/100);
    }

    //######################################################
    final JPopupMenu PmenuTipo = new JPopupMenu();
    // Popup for the "Centrale" row. It is built even when no such row exists, but is then never
    // shown.
    PmenuTipo.setOpaque(true);
    PmenuTipo.setBackground(new Color(230, 230, 230));
    // One blue line border is shared by every popup built in this rebuild.
    Border border = BorderFactory.createLineBorder(new Color(0,0,255));
    PmenuTipo.setBorder(border);
    // The tamper map is searched by value for "Centrale". Since values equal keys, this finds a
    // tamper entry with that name.
    if(perifericheMemAllarme_tamper.containsValue("Centrale"))
    {
        final JLabel label = new JLabel();
        label.setOpaque(true);
        label.setBackground(new java.awt.Color(255, 255, 255));
        ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        label.setIcon(NewImage);
        label.setHorizontalTextPosition(SwingConstants.LEFT);
        label.setFont(font);
        label.setText("Centrale");
        label.setForeground(new java.awt.Color(0, 0, 255));
        label.setBackground(new java.awt.Color(255, 255, 255));
        label.setOpaque(true);
        // The listener captures this label and its popup. Hovering shows the popup and leaving
        // hides it.
        label.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                labelMouseEntered(evt,label,PmenuTipo);
            }
            public void mouseExited(MouseEvent evt)
            {
                labelMouseExited(evt,label,PmenuTipo);
            }
        });
        // Rows stack in a single column. A one-pixel gap above and below separates them.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
        perifericheMemAllarmePanel.add(label,gridBagConstraints);
        IndiceRiga++;

        // The menu item has no action listener, so it only names the fault kind in the popup.
        JMenuItem menuItem = new JMenuItem("Tamper");
        menuItem.setFont(font);
        menuItem.setForeground(new Color(0,0,255));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo.add(menuItem);
    }
    final JPopupMenu PmenuTipo1 = new JPopupMenu();
    PmenuTipo1.setOpaque(true);
    PmenuTipo1.setBackground(new Color(230, 230, 230));
    PmenuTipo1.setBorder(border);
    // This row appears when the software tamper map holds the value "Combinatore", and its label
    // text is "Comunicatore".
    if(perifericheMemAllarme_tamperSW.containsValue("Combinatore"))
    {
        final JLabel label = new JLabel();
        label.setOpaque(true);
        label.setBackground(new java.awt.Color(255, 255, 255));
        ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
        ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        label.setIcon(NewImage);
        label.setHorizontalTextPosition(SwingConstants.LEFT);
        label.setFont(font);
        label.setText("Comunicatore");
        label.setForeground(new java.awt.Color(0, 0, 255));
        label.setBackground(new java.awt.Color(255, 255, 255));
        label.setOpaque(true);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
        perifericheMemAllarmePanel.add(label,gridBagConstraints);
        IndiceRiga++;
        // The listener is added after the label is placed. It works the same as adding it before,
        // because it is attached to the same label object.
        label.addMouseListener(new MouseAdapter()
        {
            public void mouseEntered(MouseEvent evt)
            {
                labelMouseEntered(evt,label,PmenuTipo1);
            }
            public void mouseExited(MouseEvent evt)
            {
                labelMouseExited(evt,label,PmenuTipo1);
            }
        });

        JMenuItem menuItem = new JMenuItem("Tamper software");
        menuItem.setFont(font);
        menuItem.setForeground(new Color(0,0,255));
        menuItem.setOpaque(false);
        menuItem.setBorder(null);
        PmenuTipo1.add(menuItem);
    }

    // Flag reset for each device. The first kind found creates the row, and later kinds only add
    // menu items, so each expansion gets one row.
    boolean espIngInLista;
    // Rows follow the value order of the configured input expansion names, and each name is looked
    // up as a key in the four maps.
    Object[] val=ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
    for(int i=0;i<ConfigurazioneCentrale.getNomiEspansioniIngresso().size();i++)
    {
        // A new popup per device. The row label and its menu items for this device all share it.
        final JPopupMenu PmenuTipoIng = new JPopupMenu();
        PmenuTipoIng.setOpaque(true);
        PmenuTipoIng.setBackground(new Color(230, 230, 230));
        PmenuTipoIng.setBorder(border);
        espIngInLista=false;
        // Tamper is checked first. Since the flag was just reset, a tamper match always creates
        // the row.
        if(perifericheMemAllarme_tamper.containsKey(val[i].toString()))
        {
            if(!espIngInLista)
            {
                espIngInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                // The row text comes from the map value, which equals the configured name because
                // the setters store a name as both key and value.
                label.setText((String)perifericheMemAllarme_tamper.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoIng);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoIng);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            // A menu item is added for each kind found. For example, an expansion with tamper and
            // jammer memory shows one row whose popup lists "Tamper" and "Jammer".
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoIng.add(menuItem);
        }
        if(perifericheMemAllarme_tamperSW.containsKey(val[i].toString()))
        {
            if(!espIngInLista)
            {
                espIngInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_tamperSW.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoIng);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoIng);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Tamper Software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoIng.add(menuItem);
        }
        // The communication check creates the row only if neither tamper kind has created it
        // already.
        if(perifericheMemAllarme_Comunicazione.containsKey(val[i].toString()))
        {
            if(!espIngInLista)
            {
                espIngInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_Comunicazione.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoIng);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoIng);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Comunicazione");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoIng.add(menuItem);
        }
        // Jammer is checked only in this input expansion loop, so jammer memory is visible only
        // for names that are configured input expansions.
        if(perifericheMemAllarme_jammer.containsKey(val[i].toString()))
        {
            if(!espIngInLista)
            {
                espIngInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_jammer.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoIng);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoIng);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Jammer");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoIng.add(menuItem);
        }
    }

    // Output expansions repeat the same pattern with three kinds (tamper, software tamper,
    // communication); jammer is not checked here.
    boolean espUscInListra;
    // The shared array is replaced with the output expansion names, so the index i now refers to
    // this list.
    val=ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
    for(int i=0;i<ConfigurazioneCentrale.getNomiEspansioniUscite().size();i++)
    {
        final JPopupMenu PmenuTipoUsc = new JPopupMenu();
        PmenuTipoUsc.setOpaque(true);
        PmenuTipoUsc.setBackground(new Color(230, 230, 230));
        PmenuTipoUsc.setBorder(border);
        espUscInListra=false;
        if(perifericheMemAllarme_tamper.containsKey(val[i].toString()))
        {
            if(!espUscInListra)
            {
                espUscInListra=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_tamper.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoUsc);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoUsc);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoUsc.add(menuItem);
        }
        if(perifericheMemAllarme_tamperSW.containsKey(val[i].toString()))
        {
            if(!espUscInListra)
            {
                espUscInListra=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_tamperSW.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoUsc);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoUsc);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Tamper Software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoUsc.add(menuItem);
        }
        if(perifericheMemAllarme_Comunicazione.containsKey(val[i].toString()))
        {
            if(!espUscInListra)
            {
                espUscInListra=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_Comunicazione.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoUsc);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoUsc);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Comunicazione");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoUsc.add(menuItem);
        }

    }

    // Keyboards follow the same one-row-per-device rule, checking tamper, software tamper and
    // communication.
    boolean TastInLista;
    val=ConfigurazioneCentrale.getNomiTastiere().values().toArray();
    for(int i=0;i<ConfigurazioneCentrale.getNomiTastiere().size();i++)
    {
        final JPopupMenu PmenuTipoTast = new JPopupMenu();
        PmenuTipoTast.setOpaque(true);
        PmenuTipoTast.setBackground(new Color(230, 230, 230));
        PmenuTipoTast.setBorder(border);
        TastInLista=false;
        // Tamper is checked first with the flag freshly cleared, so the row is created here
        // without testing the flag.
        if(perifericheMemAllarme_tamper.containsKey(val[i].toString()))
        {
            TastInLista=true;
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new java.awt.Color(255, 255, 255));
            ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            label.setIcon(NewImage);
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            label.setFont(font);
            label.setText((String)perifericheMemAllarme_tamper.get(val[i].toString()));
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setBackground(new java.awt.Color(255, 255, 255));
            label.setOpaque(true);
            label.addMouseListener(new MouseAdapter()
            {
                public void mouseEntered(MouseEvent evt)
                {
                    labelMouseEntered(evt,label,PmenuTipoTast);
                }
                public void mouseExited(MouseEvent evt)
                {
                    labelMouseExited(evt,label,PmenuTipoTast);
                }
            });
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
            perifericheMemAllarmePanel.add(label,gridBagConstraints);
            IndiceRiga++;
            
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoTast.add(menuItem);
        }
        if(perifericheMemAllarme_tamperSW.containsKey(val[i].toString()))
        {
            if(!TastInLista)
            {
                TastInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_tamperSW.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoTast);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoTast);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Tamper Software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoTast.add(menuItem);
        }
        if(perifericheMemAllarme_Comunicazione.containsKey(val[i].toString()))
        {
            if(!TastInLista)
            {
                TastInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_Comunicazione.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoTast);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoTast);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Comunicazione");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoTast.add(menuItem);
        }
    }

    // Key readers use the same three checks and the same one-row-per-device rule as keyboards.
    boolean LettInLista;
    val=ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
    for(int i=0;i<ConfigurazioneCentrale.getNomiLettoriChiave().size();i++)
    {
        final JPopupMenu PmenuTipoLett = new JPopupMenu();
        PmenuTipoLett.setOpaque(true);
        PmenuTipoLett.setBackground(new Color(230, 230, 230));
        PmenuTipoLett.setBorder(border);
        LettInLista=false;
        // The first check creates the row directly, because nothing can have set LettInLista yet
        // for this reader.
        if(perifericheMemAllarme_tamper.containsKey(val[i].toString()))
        {
            LettInLista=true;
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new java.awt.Color(255, 255, 255));
            ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
            label.setIcon(NewImage);
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            label.setFont(font);
            label.setText((String)perifericheMemAllarme_tamper.get(val[i].toString()));
            label.setForeground(new java.awt.Color(0, 0, 255));
            label.setBackground(new java.awt.Color(255, 255, 255));
            label.setOpaque(true);
            label.addMouseListener(new MouseAdapter()
            {
                public void mouseEntered(MouseEvent evt)
                {
                    labelMouseEntered(evt,label,PmenuTipoLett);
                }
                public void mouseExited(MouseEvent evt)
                {
                    labelMouseExited(evt,label,PmenuTipoLett);
                }
            });
            java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
            perifericheMemAllarmePanel.add(label,gridBagConstraints);
            IndiceRiga++;
            
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoLett.add(menuItem);
        }
        if(perifericheMemAllarme_tamperSW.containsKey(val[i].toString()))
        {
            if(!LettInLista)
            {
                LettInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_tamperSW.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoLett);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoLett);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Tamper Software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoLett.add(menuItem);
        }
        if(perifericheMemAllarme_Comunicazione.containsKey(val[i].toString()))
        {
            if(!LettInLista)
            {
                LettInLista=true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new java.awt.Color(255, 255, 255));
                ImageIcon image=new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage=resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String)perifericheMemAllarme_Comunicazione.get(val[i].toString()));
                label.setForeground(new java.awt.Color(0, 0, 255));
                label.setBackground(new java.awt.Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter()
                {
                    public void mouseEntered(MouseEvent evt)
                    {
                        labelMouseEntered(evt,label,PmenuTipoLett);
                    }
                    public void mouseExited(MouseEvent evt)
                    {
                        labelMouseExited(evt,label,PmenuTipoLett);
                    }
                });
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1,0,1,0);
                perifericheMemAllarmePanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
            JMenuItem menuItem = new JMenuItem("Comunicazione");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(0,0,255));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipoLett.add(menuItem);
        }

    }

    // With no row added, a single "Nessuna" label is shown. It is centred and has no icon or
    // popup.
    if(IndiceRiga==0)
    {
        final JLabel label = new JLabel();
        label.setFont(font);
        label.setText("Nessuna");
        label.setForeground(new java.awt.Color(0, 0, 255));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = IndiceRiga;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.anchor=GridBagConstraints.CENTER;
        gridBagConstraints.insets = new java.awt.Insets(0,5,0,5);
        perifericheMemAllarmePanel.add(label,gridBagConstraints);
    }

    // The filled panel is handed to the monitor, which receives the same panel object on every
    // rebuild.
    monitor.aggiornaPanelPerifericheMemAllarme(perifericheMemAllarmePanel);
}

/**
 * On hover, the label is tinted light grey unless it already has that grey or the darker grey
 * (213). The popup is then shown one pixel to the right of the label's right edge, level with its
 * top.
 */
public void labelMouseEntered(java.awt.event.MouseEvent evt, JLabel label, JPopupMenu Pmenu)
{
    Color entered=new Color(230, 230, 230);
    Color selezionato=new Color(213, 213, 213);
    Color c;
    c=label.getBackground();
    // The 213 grey is left unchanged, so a label with that background keeps it while the mouse
    // moves over it.
    if(!c.equals(entered) && !c.equals(selezionato))
    {label.setBackground(entered);}
    Pmenu.setVisible(true);
    int X=label.getWidth()+1;
    int Y=0;
    // Coordinates are relative to the component under the event, which is the label itself because
    // the listener is attached to it.
    Pmenu.show(evt.getComponent(), X, Y);
}
/**
 * Restores a white background unless the label is already white or the darker grey (213), then
 * hides the popup. The popup leaves a one-pixel gap, so moving the mouse toward it exits the label
 * first and hides it.
 */
public void labelMouseExited(java.awt.event.MouseEvent evt, JLabel label, JPopupMenu Pmenu)
{
    Color exited=new Color(255, 255, 255);
    Color selezionato=new Color(213, 213, 213);
    Color c;
    c=label.getBackground();
    if(!c.equals(exited) && !c.equals(selezionato))
    {label.setBackground(exited);}
    Pmenu.setVisible(false);
}

/**
 * Builds the area text for a peripheral by scanning every area's peripheral map for the name. It
 * returns the upper-cased names of the matching areas joined with no separator, or an empty string
 * if no area holds it.
 */
private String determinaAreePeriferiche(String nomePeriferica)
{
    String Aree="";
    // The loop runs over the number of area association maps but takes area names from getNomiAree
    // by position. Both must have at least as many entries, and each area name must have an
    // association map, or the lookup fails.
    for(int i=0;i<ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().size();i++)
    {
        // The i-th area name is taken in the key order of the configured area names. That name is
        // then the key for the association lookup.
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
        LinkedHashMap PerifericheAssociatiArea_iesima=(LinkedHashMap)ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(temp);
        // Matching is by value and exact case, so the stored peripheral names must equal
        // nomePeriferica.
        if(PerifericheAssociatiArea_iesima.containsValue(nomePeriferica))
        {
            // Names are concatenated directly. A peripheral in areas "Casa" and "Box", in that
            // order, gives "CASABOX".
            Aree=Aree+temp.toUpperCase();
        }
    }
    return Aree;
}

}
