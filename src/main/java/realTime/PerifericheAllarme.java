/*
 * Tracks which peripherals are currently in a tamper, software-tamper, RS485 no-answer or jammer
 * alarm, and shows them in a panel of labels with hover pop-ups. Each Set... method takes a list
 * of names joined by "!&&!" and compares it with the previous contents of its map. For every name
 * that appears or disappears, it passes an event array to MonitorLOG, but only when
 * refreshAvvenuto is true. The panel is then rebuilt from all four maps and handed to
 * MonitorRealTime together with the updated map. Screen-size percentages computed once in the
 * constructor scale the label font and the arrow icon.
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
 * One instance owns all four alarm maps and the panel. The plain setters replace a whole map,
 * while the _AssegnatoIlGruppo setters replace only one group's share of the same map. Both kinds
 * therefore write to shared state, and the panel always reflects whichever call ran last.
 */
public class PerifericheAllarme {

    /**
     * Screen height as a truncated percentage of 1024 pixels, used for icon height and font size;
     * a 1080-pixel screen gives 1080*100/1024 = 105.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a truncated percentage of 1280 pixels, used for icon width; a 1920-pixel
     * screen gives 150, so icons become one and a half times as wide.
     */
    int PercRiduzioneLarghezza;
    /**
     * Peripherals with an active tamper alarm. Every put in this class stores a name as both key
     * and value, so get(name) returns the same text, which is then used as the label text in the
     * panel.
     */
    private LinkedHashMap perifericheAllarme_tamper;
    /**
     * Peripherals with an active software-tamper alarm; the panel also looks for the fixed value
     * "Combinatore" here.
     */
    private LinkedHashMap perifericheAllarme_tamperSW;
    /**
     * Peripherals that currently give no RS485 answer; the panel checks it for input and output
     * expansions, keypads and key readers.
     */
    private LinkedHashMap perifericheAllarme_Comunicazione;
    /**
     * Peripherals with an active jammer alarm; among the device lists, the panel checks only input
     * expansions against this map.
     */
    private LinkedHashMap perifericheAllarme_Jammer;
    /**
     * Emptied and refilled in place by aggiornaPanelPerifericheAllarme, and passed as the same
     * instance to the monitor after each rebuild; it is also the image observer in resizeImage.
     */
    public JPanel perifericheAllarmePanel;
    /**
     * Source of group membership, device names per type, area assignments and the logged-in user
     * named in reset events.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Receives each updated map and the rebuilt panel; its getResetDaButton answer decides whether
     * an ended alarm is logged as a reset or as an end.
     */
    private MonitorRealTime monitor;
    /**
     * Receives every start, end and reset event as a string array, followed by a table refresh.
     */
    private MonitorLOG monitorLOG;

    /**
     * Only stores the collaborators and computes the scaling percentages. The panel stays empty
     * until the first Set... call or a direct aggiornaPanelPerifericheAllarme call fills it.
     */
    public PerifericheAllarme(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLog) {
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        monitorLOG = monitorLog;

        perifericheAllarme_tamper = new LinkedHashMap();
        perifericheAllarme_tamperSW = new LinkedHashMap();
        perifericheAllarme_Comunicazione = new LinkedHashMap();
        perifericheAllarme_Jammer = new LinkedHashMap();
        perifericheAllarmePanel = new JPanel();

        // Reference resolution that the layout sizes refer to; both percentages below are relative
        // to it.
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;

        // Integer arithmetic throughout, so results truncate. At 1920x1080 height gives 105 and
        // width gives 150; at 1366x768 height gives 768*100/1024 = 75 and width gives 136600/1280
        // = 106.
        PercRiduzioneAltezza = (int) (height * 100 / H);
        PercRiduzioneLarghezza = (int) (width * 100 / W);
    }

    /**
     * Scales the icon's pixel size by two independent percentages, so the aspect ratio changes
     * whenever the screen's ratio differs from 1280x1024. For example, a 20x20 image with width
     * 150 and height 105 becomes 30x21.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();

        // Multiplying before dividing keeps small sizes from collapsing. For a 7-pixel side at 75
        // percent, 7*75/100 = 5, while 7*(75/100) would be 0.
        int NEW_WIDTH = img.getWidth(perifericheAllarmePanel) * PercentualeRiduzioneLarghezza / 100;
        int NEW_HEIGHT = img.getHeight(perifericheAllarmePanel) * PercentualeRiduzioneAltezza / 100;

        // SCALE_SMOOTH asks for a smoother resampling, and a new ImageIcon wraps the scaled image,
        // so the icon passed in is left as it was.
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /**
     * Replaces the whole jammer set with the names in perifericheAllarme and reports the
     * differences. For example, if the map holds A and B and the input is "B!&&!C", C is new and
     * gives an ALLARME event. B stays without an event. A is left over and gives FINE ALLARME, or
     * RESET ALLARME with the logged-in user when the monitor reports a reset from the button. The
     * map, the panel and the monitor are updated even when refreshAvvenuto is false.
     */
    public void SetPerifericheAllarme_Jammer(String perifericheAllarme, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAllarme_Jammer.size();
        // Snapshot of the previous jammer set; by the end of the first loop it holds only the
        // names whose alarm has ended.
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // The keys are read before the map is emptied below, which is why the snapshot must be
        // built first; the size check only avoids an empty loop.
        Object[] key = perifericheAllarme_Jammer.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                perifericheAllarme_vecchie.put(key[i], perifericheAllarme_Jammer.get(key[i]));
            }
        }

        // Removing every value of the map from its own values view empties the map, so from here
        // on it holds only names from the new list.
        Collection coll = perifericheAllarme_Jammer.values();
        perifericheAllarme_Jammer.values().removeAll(coll);

        // Split on the literal separator. Trailing empty strings are dropped, but an empty input
        // gives one empty element, which the next test skips, so "" ends every active jammer
        // alarm; a leading separator, as in "!&&!B", gives an empty first element that is skipped
        // the same way.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // Testing the freshly emptied map makes a name listed twice count only once, so it
            // cannot produce two events.
            if (!perifericheAllarme_Jammer.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_Jammer.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                // A name absent from the snapshot was not in alarm before this call, so its
                // appearance is logged as the start of an alarm.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    // Event array handed to MonitorLOG: a fixed "..." first cell, the event kind,
                    // the category, the name with a Concentratore prefix, an empty user and the
                    // upper-cased area names.
                    String[] result = {"...", "ALLARME", "Jammer", "Concentratore: " + NuovePerifericheAllarme[i], "", aree};
                    // Only when refreshAvvenuto is true is the event logged and the table
                    // refreshed after each event; otherwise the change is applied silently.
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still in alarm: removing it from the snapshot leaves only the ended alarms
                    // for the next loop.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // Keys are copied to an array so the loop can index them; the snapshot is not changed
        // inside the loop, so its size matches the array length.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();
        for (int i = 0; i < perifericheAllarme_vecchie.size(); i++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";

            // Chooses per ended alarm between a reset by the operator, recorded with the logged-in
            // user from the configuration, and a plain end with an empty user cell.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // Same layout as the start event, with the chosen kind and user; the areas are looked
            // up again from the configuration for each name.
            String[] result = {"...", param, "Jammer", "Concentratore: " + perifericheAllarme_vecchie.get(key_vecchi[i]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
            // Ended alarms, like started ones, are logged only when refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // The panel is rebuilt after the map is final so the labels match it; the monitor then
        // receives the field itself rather than the snapshot.
        aggiornaPanelPerifericheAllarme();
        monitor.setPerifericheAllarme_jammer(perifericheAllarme_Jammer);
    }

    /**
     * Same diff as the jammer setter, applied to the tamper map for every peripheral at once, with
     * the category Tamper Periferica and a Periferica prefix. Since the whole map is emptied
     * first, a list that names only one group's devices would report every other group's tampers
     * as ended; the _AssegnatoIlGruppo variant exists for that partial case.
     */
    public void SetPerifericheAllarme_Tamper(String perifericheAllarme, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAllarme_tamper.size();
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // Keys are captured before emptying, as in the jammer setter; the snapshot receives every
        // currently tampered peripheral.
        Object[] key = perifericheAllarme_tamper.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                perifericheAllarme_vecchie.put(key[i], perifericheAllarme_tamper.get(key[i]));
            }
        }

        // Empties the tamper map through its values view; from here it is rebuilt only from the
        // incoming list.
        Collection coll = perifericheAllarme_tamper.values();
        perifericheAllarme_tamper.values().removeAll(coll);

        // "" yields one empty element, which is skipped, so an empty list ends every tamper alarm.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // Empty names and names already added in this call are ignored, which keeps each
            // peripheral to a single event.
            if (!perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                // Newly tampered peripheral: its areas are resolved and a start event is built.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    // The category text Tamper Periferica is what distinguishes these events from
                    // software-tamper ones in the log.
                    String[] result = {"...", "ALLARME", "Tamper Periferica", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still tampered, so it is dropped from the snapshot and produces no end
                    // event.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // Everything left in the snapshot was tampered before this call and is missing from the
        // new list.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();
        for (int i = 0; i < perifericheAllarme_vecchie.size(); i++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";

            // A reset from the button records the logged-in user; otherwise the end is recorded
            // with an empty user.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // End or reset event with the same cell order as the start event.
            String[] result = {"...", param, "Tamper Periferica", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[i]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
            // Logged only when refreshAvvenuto is true, followed by a table refresh per event.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }

        }
        // Rebuilds all rows, not only tamper rows, because a device's label also depends on the
        // other three maps.
        aggiornaPanelPerifericheAllarme();
        // The monitor gets the live tamper map after the panel has been rebuilt.
        monitor.setPerifericheAllarme_tamper(perifericheAllarme_tamper);
    }

    /**
     * Updates only one group's tamper entries. The names listed as values of the configuration's
     * group map at index numGruppo are moved from the live map to the snapshot, and entries of
     * other groups stay. For example, with a live map of {A, X}, A in group 0 and X in group 1,
     * and an input of "" for group 0, A ends and X is untouched. Names in the input are diffed
     * against that snapshot exactly as in the plain setter.
     */
    public void SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto) {

        // numGruppo is used directly as the array index, so it must lie within the array that the
        // configuration returns.
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];

        // The group's device names are the values of its map, taken in insertion order.
        Object[] valueSet = PerifericheDelGruppo.values().toArray();

        // Unlike the plain setter, this snapshot receives only group members that are currently in
        // alarm.
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // Only active members are moved, so an inactive member of the group can never produce an
        // end event here.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamper.containsKey(valueSet[ii])) {
                perifericheAllarme_tamper.remove(valueSet[ii]);
                perifericheAllarme_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }

        // Same split as the plain setter; an empty list ends every active tamper alarm of this
        // group and nothing else.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // A name still in the map, such as one belonging to another group, is skipped together
            // with its event. A name outside the group that is not yet active is added and
            // reported as new.
            if (!perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                // New for this group: the name was not active before the group's entries were
                // moved out.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    // Start event identical to the one built by the plain tamper setter.
                    String[] result = {"...", "ALLARME", "Tamper Periferica", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still active, so it is removed from the snapshot and gets no end event.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // The remaining keys are group members whose tamper alarm has ended.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();

        for (int jj = 0; jj < perifericheAllarme_vecchie.size(); jj++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[jj]).toString());
            String param = "";
            String utente = "";

            // The same reset-or-end choice as in the other setters, made per ended peripheral.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // End or reset event for one group member.
            String[] result = {"...", param, "Tamper Periferica", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[jj]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[jj]).toString();
            // Events are suppressed unless refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // When false, the panel keeps showing the previous state until some later rebuild, but the
        // monitor below still receives the updated map.
        if (aggiornaPanel) {
            aggiornaPanelPerifericheAllarme();
        }

        // Called whether or not the panel was rebuilt, so the monitor's map is always current
        // after this method.
        monitor.setPerifericheAllarme_tamper(perifericheAllarme_tamper);
    }

    /**
     * Same diff as the jammer setter, applied to the software-tamper map for every peripheral,
     * with the category Tamper Software. The map is emptied first, so a partial list ends the
     * alarms of every peripheral it omits.
     */
    public void SetPerifericheAllarme_TamperSW(String perifericheAllarme, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAllarme_tamperSW.size();
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // The previous keys are taken before the map is emptied below.
        Object[] key = perifericheAllarme_tamperSW.keySet().toArray();
        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                perifericheAllarme_vecchie.put(key[i], perifericheAllarme_tamperSW.get(key[i]));
            }
        }

        // Empties the software-tamper map by removing all its values through the view.
        Collection coll = perifericheAllarme_tamperSW.values();
        perifericheAllarme_tamperSW.values().removeAll(coll);

        // "" gives one empty element that is skipped, so an empty list ends every software-tamper
        // alarm.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // Duplicates and empty names are ignored by testing the map being rebuilt.
            if (!perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                // Absent from the snapshot, so this is the start of a software-tamper alarm.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result = {"...", "ALLARME", "Tamper Software", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still active, so it gets no end event.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // The names left over were active before and are missing now.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();
        for (int i = 0; i < perifericheAllarme_vecchie.size(); i++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";

            // The reset branch records the logged-in user; the end branch leaves the user empty.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // Event with the Tamper Software category and a Periferica prefix.
            String[] result = {"...", param, "Tamper Software", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[i]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
            // Logged only when refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }

        }
        // Full rebuild, because the Combinatore row and the device rows read this map.
        aggiornaPanelPerifericheAllarme();

        // The monitor receives the live software-tamper map.
        monitor.setPerifericheAllarme_tamperSW(perifericheAllarme_tamperSW);
    }

    /**
     * Group-scoped software-tamper update, identical to the tamper group variant except that it
     * reads the group map at index numGruppo + 8. For example, numGruppo 0 reads slot 8 and
     * numGruppo 3 reads slot 11, so the configuration array needs at least numGruppo + 9 entries.
     * Entries belonging to other slots stay in the map.
     */
    public void SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto) {

        // The offset is applied here only; the tamper and communication group variants index with
        // numGruppo unchanged.
        int numGruppo1 = numGruppo + 8;
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // Moves only the currently active members of that slot into the snapshot.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_tamperSW.containsKey(valueSet[ii])) {
                perifericheAllarme_tamperSW.remove(valueSet[ii]);
                perifericheAllarme_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }

        // An empty list ends every active software-tamper alarm of the slot.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // A name still active, for example from another slot, is skipped without an event.
            if (!perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                // Not active before, so it is reported as a start.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result = {"...", "ALLARME", "Tamper Software", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still active, so it stays silent.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // The leftover slot members whose alarm has ended.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();

        for (int jj = 0; jj < perifericheAllarme_vecchie.size(); jj++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[jj]).toString());
            String param = "";
            String utente = "";

            // Reset with the logged-in user, or an end with an empty user.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // End or reset event with the Tamper Software category.
            String[] result = {"...", param, "Tamper Software", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[jj]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[jj]).toString();
            // Suppressed unless refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // Skipping the rebuild leaves the panel stale until a later rebuild.
        if (aggiornaPanel) {
            aggiornaPanelPerifericheAllarme();
        }

        // The monitor is updated in every case.
        monitor.setPerifericheAllarme_tamperSW(perifericheAllarme_tamperSW);
    }

    /**
     * Same diff as the jammer setter, applied to the map of peripherals not answering on RS485,
     * with the category Mancata Risposta RS485. The whole map is replaced, so it needs the
     * complete list of silent peripherals.
     */
    public void SetPerifericheAllarme_Comunicazione(String perifericheAllarme, String timeStamp, int incremento, boolean refreshAvvenuto) {
        int numVecchio = perifericheAllarme_Comunicazione.size();
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // The old keys are captured before emptying.
        Object[] key = perifericheAllarme_Comunicazione.keySet().toArray();

        if (numVecchio != 0) {
            for (int i = 0; i < key.length; i++) {
                perifericheAllarme_vecchie.put(key[i], perifericheAllarme_Comunicazione.get(key[i]));
            }
        }

        // Empties the communication map through its values view.
        Collection coll = perifericheAllarme_Comunicazione.values();
        perifericheAllarme_Comunicazione.values().removeAll(coll);

        // An empty list clears every communication alarm, reporting each one as ended.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // Empty and repeated names are skipped.
            if (!perifericheAllarme_Comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_Comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);

                // Not silent before, so this is the start of a communication alarm.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    // The category text shown in the log for a missing RS485 answer.
                    String[] result = {"...", "ALLARME", "Mancata Risposta RS485", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still silent, so it is dropped from the snapshot.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // Peripherals that answer again, or were reset, remain in the snapshot.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();
        for (int i = 0; i < perifericheAllarme_vecchie.size(); i++) {
            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[i]).toString());
            String param = "";
            String utente = "";

            // A button reset records the logged-in user; otherwise the user cell stays empty.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // End or reset event with the RS485 category.
            String[] result = {"...", param, "Mancata Risposta RS485", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[i]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[i]).toString();
            // Logged only when refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // Rebuilds every row, since each device row consults all maps.
        aggiornaPanelPerifericheAllarme();
        // The monitor receives the live communication map.
        monitor.setPerifericheAllarme_comunicazione(perifericheAllarme_Comunicazione);
    }

    /**
     * Group-scoped communication update: it reads the group map at index numGruppo without the
     * offset used for software tamper, moves that group's active entries to the snapshot and diffs
     * the input against them. Entries of other groups are neither ended nor re-reported.
     */
    public void SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme, boolean aggiornaPanel, String timeStamp, int incremento, boolean refreshAvvenuto) {

        // numGruppo must be a valid index into the configuration's array.
        LinkedHashMap PerifericheDelGruppo = ConfigurazioneCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        Object[] valueSet = PerifericheDelGruppo.values().toArray();
        LinkedHashMap perifericheAllarme_vecchie = new LinkedHashMap();

        // Only group members currently without an answer are moved into the snapshot.
        for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
            if (perifericheAllarme_Comunicazione.containsKey(valueSet[ii])) {
                perifericheAllarme_Comunicazione.remove(valueSet[ii]);
                perifericheAllarme_vecchie.put(valueSet[ii], valueSet[ii]);
            }
        }

        // An empty list ends every communication alarm of this group.
        String[] NuovePerifericheAllarme = perifericheAllarme.split("!&&!");

        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            // Names still in the map from other groups are skipped along with their events.
            if (!perifericheAllarme_Comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_Comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);

                // New silent peripheral for this group, reported as a start.
                if (!perifericheAllarme_vecchie.containsKey(NuovePerifericheAllarme[i])) {
                    String aree = determinaAreePeriferiche(NuovePerifericheAllarme[i]);
                    String[] result = {"...", "ALLARME", "Mancata Risposta RS485", "Periferica: " + NuovePerifericheAllarme[i], "", aree};
                    if (refreshAvvenuto) {
                        monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                        monitorLOG.aggiornaTabella();
                    }
                } else {
                    // Still silent, so it gets no end event.
                    perifericheAllarme_vecchie.remove(NuovePerifericheAllarme[i]);
                }
            }
        }

        // Group members that answer again.
        Object[] key_vecchi = perifericheAllarme_vecchie.keySet().toArray();

        for (int jj = 0; jj < perifericheAllarme_vecchie.size(); jj++) {

            String aree = determinaAreePeriferiche(perifericheAllarme_vecchie.get(key_vecchi[jj]).toString());
            String param = "";
            String utente = "";

            // Reset with the logged-in user, or an end with an empty user.
            if (monitor.getResetDaButton()) {
                param = "RESET ALLARME";
                utente = ConfigurazioneCentrale.getUtenteLoggato();
            } else {
                param = "FINE ALLARME";
                utente = "";
            }

            // End or reset event with the RS485 category.
            String[] result = {"...", param, "Mancata Risposta RS485", "Periferica: " + perifericheAllarme_vecchie.get(key_vecchi[jj]), utente, aree};
            String temp = perifericheAllarme_vecchie.get(key_vecchi[jj]).toString();
            // Suppressed unless refreshAvvenuto is true.
            if (refreshAvvenuto &&! temp.equalsIgnoreCase("")) {
                monitorLOG.decodificaEvento_Forzato(result, timeStamp, incremento);
                monitorLOG.aggiornaTabella();
            }
        }

        // When false, the panel may lag behind the map until the next rebuild.
        if (aggiornaPanel) {
            aggiornaPanelPerifericheAllarme();
        }

        // The monitor always receives the updated map.
        monitor.setPerifericheAllarme_comunicazione(perifericheAllarme_Comunicazione);
    }

    /**
     * Rebuilds the panel from scratch: one row per peripheral in alarm, in this order: the central
     * unit, the Combinatore entry, input expansions, output expansions, keypads and key readers,
     * each following the configuration's name order. A device found in several maps still gets one
     * label, and each map it appears in adds one item to that label's pop-up. For example, an
     * input expansion in tamper and jammer shows one label whose menu lists Tamper and Jammer.
     * Names matching none of these checks are not shown.
     */
    public void aggiornaPanelPerifericheAllarme() {
        // Old labels are removed first, so calling this repeatedly never stacks rows.
        perifericheAllarmePanel.removeAll();
        // Next free grid row; it stays 0 only when no label was added, which triggers the Nessuna
        // row at the end.
        int IndiceRiga = 0;

        perifericheAllarmePanel.setLayout(new GridBagLayout());
        perifericheAllarmePanel.setBackground(new Color(255, 255, 255));

        // The font scales with screen height, with 1 added below 81 percent. At 105 percent
        // 14*105/100 gives 14; at 75 percent 1 + 14*75/100 gives 1 + 10 = 11.
        final Font font;
        if (PercRiduzioneAltezza > 80) {
            font = new Font("Cambria", Font.BOLD, 14 * PercRiduzioneAltezza / 100);
        } else {
            font = new Font("Cambria", Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
        }

        // Pop-up for the central unit, created even when no central row appears; items are added
        // only inside the branch.
        final JPopupMenu PmenuTipo = new JPopupMenu();
        PmenuTipo.setOpaque(true);
        PmenuTipo.setBackground(new Color(230, 230, 230));
        // A single border object is shared by every pop-up built in this rebuild.
        Border border = BorderFactory.createLineBorder(new Color(102, 0, 0));
        PmenuTipo.setBorder(border);

        //Ricerca Tamper Centrale            
        if (perifericheAllarme_tamper.containsValue("Centrale")) {
            // The central unit is found by the value "Centrale" in the tamper map; since entries
            // are stored name-to-name, this equals a key lookup.
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255, 255, 255));

            // The arrow image is loaded from the classpath and rescaled again for every label that
            // is built.
            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

            label.setIcon(NewImage);
            // Text is placed left of the icon, so the arrow sits at the right end of the row.
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            label.setFont(font);
            label.setText("Centrale");
            label.setForeground(new Color(102, 0, 0));
            label.setBackground(new Color(255, 255, 255));
            label.setOpaque(true);

            // Hovering shows this row's pop-up beside the label, and leaving the label hides it
            // again.
            label.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    labelMouseEntered(evt, label, PmenuTipo);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    labelMouseExited(evt, label, PmenuTipo);
                }
            });

            // A single column, one row per label, with one pixel of space above and below.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new Insets(1, 0, 1, 0);

            perifericheAllarmePanel.add(label, gridBagConstraints);
            IndiceRiga++;

            // The menu item names the alarm type; it is not opaque, so the pop-up's grey
            // background shows through.
            JMenuItem menuItem = new JMenuItem("Tamper");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(102, 0, 0));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo.add(menuItem);
        }

        //Ricerca Tamper Software
        final JPopupMenu PmenuTipo1 = new JPopupMenu();
        // Separate pop-up for the Combinatore row, styled like the central one.
        PmenuTipo1.setOpaque(true);
        PmenuTipo1.setBackground(new Color(230, 230, 230));
        PmenuTipo1.setBorder(border);

        // Looked up by value in the software-tamper map; the label shows the fixed text set below,
        // not the map entry.
        if (perifericheAllarme_tamperSW.containsValue("Combinatore")) {
            final JLabel label = new JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255, 255, 255));

            ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
            ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

            label.setIcon(NewImage);
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            label.setFont(font);
            label.setText("Comunicatore");
            label.setForeground(new Color(102, 0, 0));
            label.setBackground(new Color(255, 255, 255));
            label.setOpaque(true);

            // Takes the next row, after the central unit if that row was added.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new Insets(1, 0, 1, 0);
            perifericheAllarmePanel.add(label, gridBagConstraints);
            IndiceRiga++;

            // Listeners are attached after the label is added; the order does not matter for the
            // hover behaviour.
            label.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    labelMouseEntered(evt, label, PmenuTipo1);
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    labelMouseExited(evt, label, PmenuTipo1);
                }
            });

            // Single item describing a software tamper.
            JMenuItem menuItem = new JMenuItem("Tamper software");
            menuItem.setFont(font);
            menuItem.setForeground(new Color(102, 0, 0));
            menuItem.setOpaque(false);
            menuItem.setBorder(null);
            PmenuTipo1.add(menuItem);
        }

        //Ricerca Espansioni Ingresso            
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        // val is read once and indexed up to the names map's size, so the configuration must not
        // change during the rebuild.
        for (int i = 0; i < ConfigurazioneCentrale.getNomiEspansioniIngresso().size(); i++) {
            // A fresh pop-up per expansion is captured by that expansion's listeners, so each
            // label opens only its own menu.
            final JPopupMenu PmenuTipoIng = new JPopupMenu();
            PmenuTipoIng.setOpaque(true);
            PmenuTipoIng.setBackground(new Color(230, 230, 230));
            PmenuTipoIng.setBorder(border);

            // Ensures a single label per expansion, even when it appears in several maps.
            boolean espIngInLista = false;
            // Each device is looked up by its configured name as a key in the tamper map.
            if (perifericheAllarme_tamper.containsKey(val[i].toString())) {
                if (espIngInLista == false) {
                    espIngInLista = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // The label text is the map value, which is the same name that was stored as
                    // the key.
                    label.setText((String) perifericheAllarme_tamper.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }

                // The item is added whether the label was created in this branch or earlier.
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }

            // A software tamper adds a label only if no earlier check created one, and always adds
            // its own item.
            if (perifericheAllarme_tamperSW.containsKey(val[i].toString())) {
                if (espIngInLista == false) {
                    espIngInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // Text from the software-tamper map entry, identical to the name.
                    label.setText((String) perifericheAllarme_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Added to the same pop-up as any Tamper item of this expansion.
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }

            // A communication alarm adds its item to the same row's pop-up.
            if (perifericheAllarme_Comunicazione.containsKey(val[i].toString())) {
                if (espIngInLista == false) {
                    espIngInLista = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // Text from the communication map entry.
                    label.setText((String) perifericheAllarme_Comunicazione.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // The item for a missing RS485 answer.
                JMenuItem menuItem = new JMenuItem("Comunicazione");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }

            // Jammer alarms are checked only for input expansions; jammer names that match none of
            // them get no row.
            if (perifericheAllarme_Jammer.containsKey(val[i].toString())) {
                if (espIngInLista == false) {
                    espIngInLista = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // Text from the jammer map entry.
                    label.setText((String) perifericheAllarme_Jammer.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoIng);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoIng);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // The last possible item of an input expansion's pop-up.
                JMenuItem menuItem = new JMenuItem("Jammer");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoIng.add(menuItem);
            }
        }

        //Ricerca Espansioni Uscita            
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        // Output expansions get the same row logic against tamper, software tamper and
        // communication, without a jammer check.
        for (int i = 0; i < ConfigurazioneCentrale.getNomiEspansioniUscite().size(); i++) {
            // New pop-up per output expansion.
            final JPopupMenu PmenuTipoUsc = new JPopupMenu();
            PmenuTipoUsc.setOpaque(true);
            PmenuTipoUsc.setBackground(new Color(230, 230, 230));
            PmenuTipoUsc.setBorder(border);

            // Prevents a second label when an output expansion is in more than one map.
            boolean espUscInListra = false;
            // The first check, so the flag test inside always passes here.
            if (perifericheAllarme_tamper.containsKey(val[i].toString())) {
                if (espUscInListra == false) {
                    espUscInListra = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    // Text from the tamper map entry.
                    label.setText((String) perifericheAllarme_tamper.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Tamper item for this output expansion.
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }

            // Adds a label only if the tamper check did not.
            if (perifericheAllarme_tamperSW.containsKey(val[i].toString())) {
                if (espUscInListra == false) {
                    espUscInListra = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Software-tamper item for this output expansion.
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
            // Communication check for the same output expansion.
            if (perifericheAllarme_Comunicazione.containsKey(val[i].toString())) {
                if (espUscInListra == false) {
                    espUscInListra = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_Comunicazione.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);

                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoUsc);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoUsc);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }
                // Communication item for this output expansion.
                JMenuItem menuItem = new JMenuItem("Comunicazione");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoUsc.add(menuItem);
            }
        }

        //Ricerca Tastiere  
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        // Keypads: tamper, software tamper and communication are checked, in that order.
        for (int i = 0; i < ConfigurazioneCentrale.getNomiTastiere().size(); i++) {
            // New pop-up per keypad.
            final JPopupMenu PmenuTipoTast = new JPopupMenu();
            PmenuTipoTast.setOpaque(true);
            PmenuTipoTast.setBackground(new Color(230, 230, 230));
            PmenuTipoTast.setBorder(border);

            // Set by whichever check builds the keypad's label first.
            boolean TastInLista = false;
            // As the first check, it creates the label without testing the flag.
            if (perifericheAllarme_tamper.containsKey(val[i].toString())) {
                TastInLista = true;
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                // Text from the tamper map entry.
                label.setText((String) perifericheAllarme_tamper.get(val[i].toString()));
                label.setForeground(new Color(102, 0, 0));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipoTast);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipoTast);
                    }
                });
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                perifericheAllarmePanel.add(label, gridBagConstraints);
                IndiceRiga++;

                // Tamper item for this keypad.
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }

            // Adds a label only when the keypad had no tamper alarm.
            if (perifericheAllarme_tamperSW.containsKey(val[i].toString())) {
                if (TastInLista == false) {
                    TastInLista = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoTast);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }

                // Software-tamper item for this keypad.
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }

            // Communication check for the same keypad.
            if (perifericheAllarme_Comunicazione.containsKey(val[i].toString())) {
                if (TastInLista == false) {
                    TastInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_Comunicazione.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoTast);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoTast);
                        }
                    });
                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }

                // Communication item for this keypad.
                JMenuItem menuItem = new JMenuItem("Comunicazione");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoTast.add(menuItem);
            }
        }

        //Ricerca LettoriChiave          
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        // Key readers use the same three checks and order as keypads.
        for (int i = 0; i < ConfigurazioneCentrale.getNomiLettoriChiave().size(); i++) {
            // New pop-up per key reader.
            final JPopupMenu PmenuTipoLett = new JPopupMenu();
            PmenuTipoLett.setOpaque(true);
            PmenuTipoLett.setBackground(new Color(230, 230, 230));
            PmenuTipoLett.setBorder(border);

            // Keeps a key reader to a single row.
            boolean LettInLista = false;
            // First check, so it always builds the label when the reader is tampered.
            if (perifericheAllarme_tamper.containsKey(val[i].toString())) {
                LettInLista = true;

                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));

                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                label.setIcon(NewImage);
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText((String) perifericheAllarme_tamper.get(val[i].toString()));
                label.setForeground(new Color(102, 0, 0));
                label.setBackground(new Color(255, 255, 255));
                label.setOpaque(true);
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, label, PmenuTipoLett);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, label, PmenuTipoLett);
                    }
                });
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                perifericheAllarmePanel.add(label, gridBagConstraints);
                IndiceRiga++;

                // Tamper item for this key reader.
                JMenuItem menuItem = new JMenuItem("Tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }

            // Adds a label only if the tamper check did not.
            if (perifericheAllarme_tamperSW.containsKey(val[i].toString())) {
                if (LettInLista == false) {
                    LettInLista = true;

                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_tamperSW.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoLett);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }

                // Software-tamper item for this key reader.
                JMenuItem menuItem = new JMenuItem("Tamper Software");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }

            // Communication check for the same key reader.
            if (perifericheAllarme_Comunicazione.containsKey(val[i].toString())) {
                if (LettInLista == false) {
                    LettInLista = true;
                    final JLabel label = new JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255, 255, 255));

                    ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);

                    label.setIcon(NewImage);
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    label.setFont(font);
                    label.setText((String) perifericheAllarme_Comunicazione.get(val[i].toString()));
                    label.setForeground(new Color(102, 0, 0));
                    label.setBackground(new Color(255, 255, 255));
                    label.setOpaque(true);
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt, label, PmenuTipoLett);
                        }

                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt, label, PmenuTipoLett);
                        }
                    });

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new Insets(1, 0, 1, 0);
                    perifericheAllarmePanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                }

                // Communication item for this key reader.
                JMenuItem menuItem = new JMenuItem("Comunicazione");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(102, 0, 0));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipoLett.add(menuItem);
            }
        }

        // No rows were added, so a single Nessuna label is shown centred with five pixels of side
        // space; it has no icon, pop-up or listener.
        if (IndiceRiga == 0) {
            final JLabel label = new JLabel();
            label.setFont(font);
            label.setText("Nessuna");
            label.setForeground(new Color(102, 0, 0));

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;

            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            perifericheAllarmePanel.add(label, gridBagConstraints);
        }
        // The panel is handed to the monitor after every rebuild, even when nothing changed.
        monitor.aggiornaPanelPerifericheAllarme(perifericheAllarmePanel);
    }

    /**
     * Turns the label light grey (230) unless it already is that grey or the selected grey 213. It
     * then opens the pop-up one pixel to the right of the label's right edge, at the label's top.
     * The coordinates are relative to the event's component, which is the label, because these
     * listeners are attached only to labels.
     */
    public void labelMouseEntered(MouseEvent evt, JLabel label, JPopupMenu Pmenu) {
        Color entered = new Color(230, 230, 230);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato)) {
            label.setBackground(entered);
        }
        Pmenu.setVisible(true);
        // One pixel past the width keeps the pop-up from covering the label under the pointer.
        int X = label.getWidth() + 1;
        int Y = 0;

        Pmenu.show(evt.getComponent(), X, Y);
    }

    /**
     * Restores white unless the label carries the selected grey 213, then hides the pop-up.
     * Because the pop-up sits one pixel beside the label, it closes as soon as the pointer leaves
     * the label.
     */
    public void labelMouseExited(MouseEvent evt, JLabel label, JPopupMenu Pmenu) {
        Color exited = new Color(255, 255, 255);
        Color selezionato = new Color(213, 213, 213);
        Color c = label.getBackground();
        if (!c.equals(exited) && !c.equals(selezionato)) {
            label.setBackground(exited);
        }

        Pmenu.setVisible(false);
    }

    /**
     * Builds the area text for an event. It appends, upper-cased and without separators, the name
     * of every area whose peripheral map holds nomePeriferica as a value. For example, two
     * matching areas named Nord and Sud give "NORDSUD", and no match gives "". The number of areas
     * checked is the size of the association map, and each of those positions needs an area name
     * and a LinkedHashMap.
     */
    private String determinaAreePeriferiche(String nomePeriferica) {
        String Aree = "";

        for (int i = 0; i < ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().size(); i++) {
            // The key array is rebuilt on every iteration; i must stay below the size of
            // getNomiAree.
            Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
            String temp = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            // The association map is keyed by area name and holds the area's peripheral names as
            // values.
            LinkedHashMap PerifericheAssociatiArea_iesima = (LinkedHashMap) ConfigurazioneCentrale.getHashMapPerifericheAssociateAdAree().get(temp);

            // Matches on values, so the device's name must appear exactly as the area map stores
            // it.
            if (PerifericheAssociatiArea_iesima.containsValue(nomePeriferica)) {
                Aree = Aree + temp.toUpperCase();

            }
        }
        // An empty string when the device belongs to no area; it goes into the last cell of the
        // event array.
        return Aree;
    }
}
