/*
 * Builds a scrollable Swing panel with one row per configured device, lets the user tick rows to
 * select them, and keeps each row's drawing in step with status flags pushed in from outside.
 * aggiorna_listaPeriferiche asks the configuration for device names, creates a
 * MyCustomRowPerifericheRenderer per name and records its renderer, panel and row index in three
 * name-keyed maps. The many Set... methods replace or merge thirty-five name sets, the same map
 * objects handed to every renderer, and then call aggiorna_customRowPeriferiche to redraw each
 * affected row in place. Mouse handlers use a row's background colour as its selection and hover
 * state, and clicks add or remove a coded key in IndiciPerifericheSelezionate. Rows can only be
 * redrawn once aggiorna_listaPeriferiche has filled the maps, and the Wifi setters need the Wifi
 * row to exist.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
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
 * The component tree is this panel in BorderLayout with jLabel1 at the top and the scroll pane
 * periferichePanel in the centre; the scroll pane shows jPanel2, whose NORTH slot holds jPanel1,
 * and jPanel1 holds the device rows in a vertical BoxLayout once the list is built. Row indices
 * kept in CoordinatePanelPeriferiche are positions inside jPanel1.
 */
public class MonitorPeriferiche extends javax.swing.JPanel {

    /**
     * Screen height as a percentage of the 1024-pixel reference, truncated by integer division:
     * 768 gives 75 and 1080 gives 105. Passed to each row renderer and used to size the checkbox
     * icons.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of the 1280-pixel reference, truncated: 1024 gives 80 and 1920
     * gives 150. Used together with the height percentage, the larger of the two deciding icon
     * size.
     */
    int PercRiduzioneLarghezza;
    /**
     * Selected devices: each key is a coded string built in MouseClicked, such as CL=1_ID=3, and
     * each value is the device name shown in the row. Clicks put and remove entries,
     * aggiorna_customRowPeriferiche removes by value, and setPerifericheSelezionate can replace
     * the whole map.
     */
    private LinkedHashMap IndiciPerifericheSelezionate;
    /**
     * Device name, as the toString of the entry from GetNomiPeriferiche, to the renderer that
     * built its row; aggiorna_customRowPeriferiche and the four Wifi setters look rows up here by
     * exact, case-sensitive name.
     */
    private LinkedHashMap MappaRowPeriferiche;
    /**
     * Device name to the row panel returned when the list was last built by
     * aggiorna_listaPeriferiche.
     */
    private LinkedHashMap MappaPanelPeriferiche;
    /**
     * Device name to the row's index inside jPanel1, stored as an Integer;
     * aggiorna_customRowPeriferiche removes and re-inserts at this index, so the value stays right
     * only while jPanel1 keeps the order in which the list was built.
     */
    private LinkedHashMap CoordinatePanelPeriferiche;
    /**
     * Source of device names, group membership and the Wifi name; assigned in the constructor
     * after initComponents and resizeFinestra, neither of which reads it.
     */
    private ConfigurazioneCentrale confCentrale;

    /**
     * initComponents must run first, because resizeFinestra reads jLabel1 and periferichePanel,
     * which only it creates. The two percentage fields are then computed with the same formula
     * that resizeFinestra uses in locals, so the frame scaling and the later row and icon scaling
     * agree. On a 1280x1024 screen both come out as 100 and nothing changes size. The four name
     * maps start empty; three are filled by aggiorna_listaPeriferiche.
     */
    public MonitorPeriferiche(ConfigurazioneCentrale Configurazione) {
        initComponents();
        resizeFinestra();
        confCentrale = Configurazione;
        int W = 1280;
        int H = 1024;
        Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer division truncates: a 1366x768 screen gives 768*100/1024 = 75 for height and
        // 136600/1280 = 106 for width, so rows are scaled slightly wider than tall.
        PercRiduzioneAltezza = height * 100 / H;
        PercRiduzioneLarghezza = width * 100 / W;
        IndiciPerifericheSelezionate = new LinkedHashMap();
        MappaRowPeriferiche = new LinkedHashMap();
        MappaPanelPeriferiche = new LinkedHashMap();
        CoordinatePanelPeriferiche = new LinkedHashMap();
    }

    /**
     * Applies the enabled flag to every component in jPanel1 and down through nested JPanels, at
     * most five levels below jPanel1. Each level casts a child to JPanel to reach its children;
     * when the child is some other component the cast throws, and the empty catch ends the descent
     * for that child only, after setEnabled has already been called on it. Components nested
     * deeper than five levels keep their current state, and the call affects only the components
     * present at that moment, not rows built or swapped in later.
     */
    public void abilita(boolean abilita) {
        Component comp[] = jPanel1.getComponents();
        for (int j = 0; j < comp.length; j++) {
            comp[j].setEnabled(abilita);
            try {
                // A failed cast means this child is not a JPanel, so there is nothing below it to
                // walk; its siblings are still visited by the enclosing loop.
                javax.swing.JPanel temp = (javax.swing.JPanel) comp[j];
                Component[] comp1 = temp.getComponents();
                for (int j1 = 0; j1 < comp1.length; j1++) {
                    comp1[j1].setEnabled(abilita);
                    try {
                        // temp is reused for the next level down; comp1 was already captured as an
                        // array, so reassigning temp does not disturb the loop over comp1.
                        temp = (javax.swing.JPanel) comp1[j1];
                        Component[] comp2 = temp.getComponents();
                        for (int j2 = 0; j2 < comp2.length; j2++) {
                            comp2[j2].setEnabled(abilita);
                            try {
                                temp = (javax.swing.JPanel) comp2[j2];
                                Component[] comp3 = temp.getComponents();
                                for (int j3 = 0; j3 < comp3.length; j3++) {
                                    comp3[j3].setEnabled(abilita);
                                    try {
                                        temp = (javax.swing.JPanel) comp3[j3];
                                        Component[] comp4 = temp.getComponents();
                                        for (int j4 = 0; j4 < comp4.length; j4++) {
                                            comp4[j4].setEnabled(abilita);
                                        }
                                    } catch (Exception ex) {
                                    }

                                }
                            } catch (Exception ex) {
                            }

                        }
                    } catch (Exception ex) {
                    }

                }
            } catch (Exception ex) {
            }

        }
    }

    // Scales the panel sizes and font relative to a 1280x1024 reference screen
    private void resizeFinestra() {
        int W = 1280;
        int H = 1024;

        Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // These locals shadow the fields of the same name, which the constructor only assigns
        // after this method returns, so the values are recomputed here from the screen size.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        // The preferred size at this point is the 250x439 set in initComponents; on a 1024x768
        // screen the percentages are 80 and 75, giving 200 wide and 439*75/100 = 329 high after
        // truncation.
        Dimension dim = this.getPreferredSize();
        int x = dim.width;
        int y = dim.height;
        Dimension dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        this.setPreferredSize(dim1);

        // Font size follows the height percentage only: a 12-point title becomes 12*75/100 = 9
        // points on a 768-pixel-high screen, while style and font name are kept.
        Font font1 = jLabel1.getFont();
        x = jLabel1.getFont().getSize();
        x = (x * PercRiduzioneAltezza) / 100;
        jLabel1.setFont(new java.awt.Font(font1.getFontName(), font1.getStyle(), x));

        // The scroll pane's preferred size is read before any rows exist, so it reflects the empty
        // viewport content at construction time; width and height are scaled by their own
        // percentages.
        dim = periferichePanel.getPreferredSize();
        x = dim.width;
        y = dim.height;
        dim1 = new Dimension((x * PercRiduzioneLarghezza) / 100, (y * PercRiduzioneAltezza) / 100);
        periferichePanel.setPreferredSize(dim1);
    }

    /**
     * Rebuilds every row from scratch: empties jPanel2 and jPanel1, fetches names in display order
     * and the shared status list, then for each name creates a renderer, takes its panel, wires
     * the mouse handlers and records renderer, panel and index under the name. Entries already in
     * the three maps are overwritten per name; if two names are equal, both rows appear but the
     * maps point at the later one. IndiciPerifericheSelezionate is not touched, and every new row
     * starts with whatever colour and icon its renderer gives it.
     */
    public void aggiorna_listaPeriferiche() {
        // jPanel1 is added back into jPanel2 at the end, so jPanel2 is emptied here and given a
        // fresh BorderLayout to receive it.
        jPanel2.removeAll();
        jPanel2.setLayout(new BorderLayout());
        jPanel1.removeAll();
        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));
        Object nomi[] = GetNomiPeriferiche();
        // Built once per rebuild and passed to every renderer, so all rows receive the same
        // thirty-five map objects that the Set... methods later empty and refill.
        ArrayList<LinkedHashMap<String, String>> statoPeriferiche = GetStatoPeriferiche();
        for (int i = 0; i < nomi.length; i++) {
            Object periferica = nomi[i];
            // The Wifi strings passed here are the values last stored by the Wifi setters, so a
            // rebuild carries them into the new renderers.
            MyCustomRowPerifericheRenderer customRd = new MyCustomRowPerifericheRenderer(PercRiduzioneAltezza, PercRiduzioneLarghezza,
                    periferica, statoPeriferiche, guastiWifi, memGuastiWifi, segnaleWifi, anomalieWifi);
            // The final copies let the anonymous listener below capture this row's panel, name and
            // checkbox label. The name used for clicks comes from the renderer's
            // getNomePeriferica, while the maps below are keyed by periferica.toString().
            final JPanel perifPanel = customRd.aggiorna(periferica);
            final String nomePerif = customRd.getNomePeriferica();
            final JLabel BoxPerif = customRd.nomePerifericaBox;
            jPanel1.add(perifPanel);
            perifPanel.addMouseListener(new java.awt.event.MouseAdapter() {

                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    panelMouseClicked(evt, perifPanel, nomePerif, BoxPerif);
                }

                public void mouseEntered(java.awt.event.MouseEvent evt) {
                    panelMouseEntered(evt, perifPanel);
                }

                public void mouseExited(java.awt.event.MouseEvent evt) {
                    panelMouseExited(evt, perifPanel);
                }
            });
            // The maps are keyed by the same string that aggiorna_customRowPeriferiche later
            // receives from the Set... methods, so status names must match these display names
            // exactly.
            MappaRowPeriferiche.put(periferica.toString(), customRd);
            MappaPanelPeriferiche.put(periferica.toString(), perifPanel);
            // Index i equals the row's position because rows are appended to the freshly emptied
            // jPanel1 in loop order; the third row gets index 2.
            int coordinataY = i;
            CoordinatePanelPeriferiche.put(periferica.toString(), coordinataY);
        }
        // Placing jPanel1 in the NORTH slot keeps the rows at their preferred heights, stacked
        // from the top, instead of stretching them to fill the viewport height.
        jPanel2.add(jPanel1, BorderLayout.NORTH);
        // Scrolling by one unit, as with the arrow buttons, moves 10 pixels.
        periferichePanel.getVerticalScrollBar().setUnitIncrement(10);
        // revalidate makes the scroll pane lay out the new rows; repaint then draws them.
        periferichePanel.revalidate();
        periferichePanel.repaint();
    }

    /**
     * Redraws one device row in place: asks its renderer for a panel, resets selection if that
     * panel carries the selected colour, and puts the panel back at the row's recorded index in
     * jPanel1. An empty name does nothing. A name with no renderer leaves customRd null, and the
     * call on it throws into the outer empty catch, so status names that have no row are ignored
     * without any message.
     */
    public void aggiorna_customRowPeriferiche(String nomePeriferica) {
        if (!nomePeriferica.equalsIgnoreCase("")) {
            try {
                MyCustomRowPerifericheRenderer customRd = (MyCustomRowPerifericheRenderer) MappaRowPeriferiche.get(nomePeriferica);
                final JPanel perifericaPanel = customRd.aggiorna(nomePeriferica);
                Color c = perifericaPanel.getBackground();
                // These colours must match the ones in MouseClicked and the hover handlers,
                // because the background colour is the only record of whether a row is selected.
                Color selezionato = new Color(230, 230, 230);
                Color exited = new Color(235, 235, 235);
                // A re-rendered row that still shows the selected colour is drawn back as
                // unselected, with the unchecked box and the normal background, and the device
                // leaves IndiciPerifericheSelezionate with it.
                if (c.equals(selezionato)) {
                    int riduci = 0;
                    // riduci is the larger percentage; resizeImage also takes the larger of its
                    // two arguments, so passing it twice gives the same size as passing both
                    // fields. At 1920x1080, 150 beats 105 and the icon is drawn one and a half
                    // times its file size.
                    if (PercRiduzioneLarghezza > PercRiduzioneAltezza) {
                        riduci = PercRiduzioneLarghezza;
                    } else {
                        riduci = PercRiduzioneAltezza;
                    }
                    ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
                    ImageIcon nonSelezionato = resizeImage(image, riduci, riduci);
                    JLabel BoxPeriferica = customRd.nomePerifericaBox;
                    BoxPeriferica.setIcon(nonSelezionato);
                    perifericaPanel.setBackground(exited);
                    // values().remove drops the first entry whose value equals the name, whatever
                    // its coded key, so the key does not need to be rebuilt here.
                    IndiciPerifericheSelezionate.values().remove(nomePeriferica);
                }
                try {
                    // A name missing from CoordinatePanelPeriferiche makes get return null and
                    // toString throw NullPointerException, which is caught just below, so jPanel1
                    // is not touched.
                    int coordinataY = Integer.parseInt(CoordinatePanelPeriferiche.get(nomePeriferica).toString());
                    try {
                        // Removing and then adding at the same index keeps every other row's index
                        // unchanged, which is what keeps the stored coordinates valid. An index
                        // beyond the current child count makes remove throw, and the stack trace
                        // is printed.
                        jPanel1.remove(coordinataY);
                        jPanel1.add(perifericaPanel, coordinataY);
                        jPanel1.revalidate();
                        jPanel1.repaint();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (NullPointerException ex) {
                }

            } catch (Exception ex) {
            }
        }
    }

    /**
     * Gives the scroll pane this panel's current size as its preferred size and adds it again at
     * CENTER; adding a component that already has a parent first removes it from there, so it ends
     * up in the same slot. add invalidates the container, and the new size is applied at the next
     * layout pass.
     */
    public void aggiornaDimensioni() {
        Dimension dim = getSize();
        periferichePanel.setPreferredSize(dim);
        this.add(periferichePanel, java.awt.BorderLayout.CENTER);
        dim = periferichePanel.getSize();
    }

    /**
     * Returns device names in row order: getNomiEspansioniIngresso values except one equal to
     * Ingr. centrale ignoring case, then getNomiEspansioniUscite, getNomiTastiere and
     * getNomiLettoriChiave values, then the literal Centrale, then Comunicatore if present, then
     * the Wifi name if present. Every value of the four maps must be a String or the cast throws.
     * Example: inputs {Ingr. centrale, A}, outputs {B}, no getNomiTastiere entries, readers {C},
     * communicator present, no Wifi gives [A, B, C, Centrale, Comunicatore], with Centrale at
     * index 3.
     */
    private Object[] GetNomiPeriferiche() {
        ArrayList<String> results = new ArrayList();
        LinkedHashMap NomiEspIngresso = confCentrale.getNomiEspansioniIngresso();
        Object values[] = NomiEspIngresso.values().toArray();
        for (int i = 0; i < values.length; i++) {
            String dati = (String) values[i];
            if (!dati.equalsIgnoreCase("Ingr. centrale")) {
                results.add(dati);
            }
        }
        LinkedHashMap NomiEspUscite = confCentrale.getNomiEspansioniUscite();
        values = NomiEspUscite.values().toArray();
        for (int i = 0; i < values.length; i++) {
            String dati = (String) values[i];
            results.add(dati);
        }
        LinkedHashMap NomiTastiere = confCentrale.getNomiTastiere();
        values = NomiTastiere.values().toArray();
        for (int i = 0; i < values.length; i++) {
            String dati = (String) values[i];
            results.add(dati);
        }
        LinkedHashMap NomiLettChiave = confCentrale.getNomiLettoriChiave();
        values = NomiLettChiave.values().toArray();
        for (int i = 0; i < values.length; i++) {
            String dati = (String) values[i];
            results.add(dati);
        }
        // Always added, so the list is never empty; MouseClicked recognises this row by the
        // upper-case substring CENTRALE.
        results.add("Centrale");
        if (confCentrale.getComunicatorePresente()) {
            results.add("Comunicatore");
        }
        // The Wifi row is named by the configuration at build time; the Wifi setters later look it
        // up under the name the configuration gives then.
        if (confCentrale.getKappaWifiPresente()) {
            results.add(confCentrale.getNomeKappaWifi());
        }

        Object nomi[] = new Object[results.size()];
        for (int i = 0; i < results.size(); i++) {
            nomi[i] = results.get(i);
        }
        return nomi;
    }

    /**
     * Packs the thirty-five flag maps into a list whose position is the only thing that identifies
     * each map, from perifericheAperte_tamper at 0 to perifericheMemAllarme_jammer at 34. The
     * order is not grouped by kind: slots 21 to 23 hold the MemGuaste fuse maps 2 to 4 and slots
     * 24 to 26 the Guaste ones, so a new map must go at the end to keep every existing index. The
     * list holds the map objects themselves, so later changes made by the Set... methods are
     * visible through it.
     */
    private ArrayList<LinkedHashMap<String, String>> GetStatoPeriferiche() {
        ArrayList<LinkedHashMap<String, String>> results = new ArrayList();
        results.add(0, perifericheAperte_tamper);
        results.add(1, perifericheAllarme_tamper);
        results.add(2, perifericheAllarme_tamperSW);
        results.add(3, perifericheAllarme_comunicazione);
        results.add(4, perifericheMemAllarme_tamper);
        results.add(5, perifericheMemAllarme_tamperSW);
        results.add(6, perifericheMemAllarme_comunicazione);
        results.add(7, perifericheEscluse_tamper);
        results.add(8, perifericheEscluse_tamperSW);
        results.add(9, perifericheEscluse_batteria);
        results.add(10, perifericheEscluse_rete);
        results.add(11, perifericheEscluse_fusibile);
        results.add(12, perifericheAnomalia_batteria);
        results.add(13, perifericheAnomalia_rete);
        results.add(14, perifericheAnomalia_fusibile);
        results.add(15, perifericheGuaste_batteria);
        results.add(16, perifericheGuaste_rete);
        results.add(17, perifericheGuaste_fusibile);
        results.add(18, perifericheMemGuaste_batteria);
        results.add(19, perifericheMemGuaste_rete);
        results.add(20, perifericheMemGuaste_fusibile);
        results.add(21, perifericheMemGuaste_fusibile2);
        results.add(22, perifericheMemGuaste_fusibile3);
        results.add(23, perifericheMemGuaste_fusibile4);
        results.add(24, perifericheGuaste_fusibile2);
        results.add(25, perifericheGuaste_fusibile3);
        results.add(26, perifericheGuaste_fusibile4);
        results.add(27, perifericheAnomalia_fusibile2);
        results.add(28, perifericheAnomalia_fusibile3);
        results.add(29, perifericheAnomalia_fusibile4);
        results.add(30, perifericheEscluse_fusibile2);
        results.add(31, perifericheEscluse_fusibile3);
        results.add(32, perifericheEscluse_fusibile4);

        results.add(33, perifericheAllarme_jammer);
        results.add(34, perifericheMemAllarme_jammer);

        return results;
    }

    /**
     * Scales the icon by the larger of the two percentages on both axes, keeping its aspect ratio;
     * a 16x16 image at 80 and 75 percent becomes 16*80/100 = 12 pixels square after truncation.
     * The scaled Image is produced with SCALE_SMOOTH and wrapped in a new ImageIcon, leaving the
     * input icon as it was.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        int riduci = 0;
        if (PercentualeRiduzioneLarghezza > PercentualeRiduzioneAltezza) {
            riduci = PercentualeRiduzioneLarghezza;
        } else {
            riduci = PercentualeRiduzioneAltezza;
        }
        int NEW_WIDTH = (img.getWidth(this) * riduci) / 100;
        int NEW_HEIGHT = (img.getHeight(this) * riduci) / 100;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /**
     * Toggles the selection of one row: the row's current background decides the direction, the
     * selected colour meaning deselect and any other colour meaning select. Deselecting paints the
     * row in the hover colour, since the pointer is over it, and removes the device's coded key
     * from IndiciPerifericheSelezionate; selecting paints the selected colour and puts key and
     * name. The key comes from the map holding the name: its map key is parsed as an integer, IDs
     * below 15 use the first CL code of a pair, and IDs from 15 up use the second code with 15
     * subtracted.
     */
    public void MouseClicked(JPanel panel, String nomePeriferica, JLabel BoxPeriferica) {
        Color selezionato = new Color(230, 230, 230);
        Color entered = new Color(204, 204, 255);
        // Both checkbox icons are loaded from the classpath and rescaled on every click, using the
        // two percentage fields.
        ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_norm_non_sel.gif"));
        ImageIcon nonSelezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        image = new ImageIcon(getClass().getResource("/zendeTro/resources/checkbox_press_sel.gif"));
        ImageIcon Selezionato = resizeImage(image, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        LinkedHashMap NomiEspIngressi = confCentrale.getNomiEspansioniIngresso();
        LinkedHashMap NomiTastiere = confCentrale.getNomiTastiere();
        LinkedHashMap NomiLettori = confCentrale.getNomiLettoriChiave();
        LinkedHashMap NomiEspUscite = confCentrale.getNomiEspansioniUscite();
        String nomeWifi = confCentrale.getNomeKappaWifi();
        Color c = panel.getBackground();
        String nomePerifericaSelezionato = nomePeriferica;
        // Only the exact selected colour counts; a row in the hover colour or the normal colour is
        // treated as unselected and gets selected.
        if (c.equals(selezionato)) {
            panel.setBackground(entered);
            // Recolours the direct children, and the children of any child JPanel that holds more
            // than one component; a child panel with a single component keeps that component's
            // colour. Non-panel children make the cast throw and are skipped after their own
            // colour is set.
            Component comp[] = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    javax.swing.JPanel temp = (javax.swing.JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }

                } catch (Exception ex) {
                }
            }
            String KeyPeriferica = "";
            // containsValue is an exact test, while the loop below matches ignoring case, so the
            // key taken is the first one, in insertion order, whose value equals the name ignoring
            // case.
            if (NomiEspIngressi.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = NomiEspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // Example: key 3 gives CL=1_ID=3 and key 17 gives CL=2_ID=2. The key must parse as
                // an integer, otherwise NumberFormatException propagates out of the click handler.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                BoxPeriferica.setIcon(nonSelezionato);
                return;
            } else if (NomiEspUscite.containsValue(nomePerifericaSelezionato) && !NomiTastiere.containsValue(nomePerifericaSelezionato) && !NomiLettori.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = NomiEspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // Same split at 15 as for inputs: key 14 gives CL=3_ID=14 and key 15 gives
                // CL=4_ID=0.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                BoxPeriferica.setIcon(nonSelezionato);
                return;
            } else if (NomiTastiere.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = NomiTastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiTastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // Key 20 gives CL=6_ID=5, the offset of 15 being removed from the ID.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                BoxPeriferica.setIcon(nonSelezionato);
                return;
            } else if (NomiLettori.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = NomiLettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiLettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                // Key 15 gives CL=8_ID=0; the boundary of 15 is the same for every device kind.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                BoxPeriferica.setIcon(nonSelezionato);
                return;
            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                String keyPerifericaSelezionata = "CL=E_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
                BoxPeriferica.setIcon(nonSelezionato);
            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
                String keyPerifericaSelezionata = "CL=9_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
                BoxPeriferica.setIcon(nonSelezionato);
            } else if (nomePerifericaSelezionato.toUpperCase().contains(nomeWifi.toUpperCase())) {
                String keyPerifericaSelezionata = "CL=B_ID=0_";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);
                BoxPeriferica.setIcon(nonSelezionato);
            }
        } else {
            // Selection path: the row gets the selected colour, which later clicks and
            // aggiorna_customRowPeriferiche test for.
            panel.setBackground(selezionato);
            Component comp[] = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(selezionato);
                try {
                    javax.swing.JPanel temp = (javax.swing.JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(selezionato);
                        }
                    }

                } catch (Exception ex) {
                }
            }
            // Selection looks names up in slots 1, 3, 5 and 7 of confCentrale.getHashMap(), while
            // deselection uses the getNomi... maps. In both, the [3] and [5] maps are tried before
            // the [7] map, and the first map holding the name decides the key.
            LinkedHashMap EspIngressi = confCentrale.getHashMap()[1];
            LinkedHashMap Tastiere = confCentrale.getHashMap()[3];
            LinkedHashMap Lettori = confCentrale.getHashMap()[5];
            LinkedHashMap EspUscite = confCentrale.getHashMap()[7];
            String KeyPeriferica = "";
            // Keys are built exactly as in the deselect path, so a later click removes the same
            // entry; put on an existing key only replaces the stored name.
            if (EspIngressi.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
                return;
            } else if (Tastiere.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = Tastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) Tastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                // Prints a fixed marker to standard output whenever a getHashMap()[3] name is
                // selected.
                System.out.println("SELEZIONATA TASTIERA****************");
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
                return;
            } else if (Lettori.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = Lettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) Lettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
                return;
            } else if (EspUscite.containsValue(nomePerifericaSelezionato)) {
                Object keyPerifericaSelezionata = "";
                Object IDespansioni[] = EspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }
                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica = KeyPeriferica + keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica = KeyPeriferica + Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 15);
                }
                IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
                return;
            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                String keyPerifericaSelezionata = "CL=E_ID=0";
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
                String keyPerifericaSelezionata = "CL=9_ID=0";
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
            } else if (nomePerifericaSelezionato.toUpperCase().contains(nomeWifi.toUpperCase())) {
                String keyPerifericaSelezionata = "CL=B_ID=0_";
                IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
                BoxPeriferica.setIcon(Selezionato);
            }
        }
    }

    /**
     * Called by each row's listener; the event itself is not used, only the captured panel, name
     * and checkbox label.
     */
    public void panelMouseClicked(java.awt.event.MouseEvent evt, JPanel panel, String nomePeriferica, JLabel BoxPeriferica) {
        MouseClicked(panel, nomePeriferica, BoxPeriferica);

    }

    /**
     * Hover highlight: a row in any colour other than the hover or selected colour turns to the
     * hover colour along with its children. Selected rows and rows already highlighted are left
     * alone, so hovering never hides a selection.
     */
    public void panelMouseEntered(java.awt.event.MouseEvent evt, JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);
        Color c = panel.getBackground();
        if (!c.equals(entered) && !c.equals(selezionato)) {
            panel.setBackground(entered);
            Component comp[] = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(entered);
                try {
                    javax.swing.JPanel temp = (javax.swing.JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(entered);
                        }
                    }

                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Undoes the hover: a row not already in the normal colour and not selected goes back to the
     * normal colour. A row just deselected by a click is in the hover colour, so leaving it
     * restores the normal colour.
     */
    public void panelMouseExited(java.awt.event.MouseEvent evt, JPanel panel) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(235, 235, 235);
        Color selezionato = new Color(230, 230, 230);
        Color c = panel.getBackground();
        if (!c.equals(exited) && !c.equals(selezionato)) {
            panel.setBackground(exited);
            Component comp[] = panel.getComponents();
            for (int k = 0; k < comp.length; k++) {
                comp[k].setBackground(exited);
                try {
                    javax.swing.JPanel temp = (javax.swing.JPanel) comp[k];
                    if (temp.getComponents().length > 1) {
                        for (int kk = 0; kk < temp.getComponents().length; kk++) {
                            temp.getComponents()[kk].setBackground(exited);
                        }
                    }

                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Returns the field itself, not a copy; changes made by the caller change this panel's
     * selection record, though not the row colours or icons.
     */
    public LinkedHashMap getPerifericheSelezionate() {
        return IndiciPerifericheSelezionate;
    }

    /**
     * Replaces the whole selection map with the caller's object; rows keep their current colours
     * and icons, and later clicks and row refreshes work on the new map.
     */
    public void setPerifericheSelezionate(LinkedHashMap indici) {
        this.IndiciPerifericheSelezionate = indici;
    }

    /**
     * Replaces the set of devices flagged in perifericheAperte_tamper, slot 0 of the status list,
     * with the names in the new string. The old names are copied to an array before the map is
     * emptied so their rows can still be found, and each is redrawn after emptying, so it shows
     * without the flag. The string is then split on !&&!; empty pieces and repeats are skipped,
     * and each new name is stored as key and value and its row redrawn. Example: old {A, B}, input
     * A!&&!C gives {A, C}, with A redrawn twice.
     */
    public void SetPerifericheAperte_Tamper(String perifericheAperte) {
        Collection coll = perifericheAperte_tamper.values();
        Object values[] = perifericheAperte_tamper.values().toArray();
        // coll is the map's live values view, so removeAll with it removes every entry and leaves
        // the map empty; the array taken just before keeps the old names.
        perifericheAperte_tamper.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }

        // split treats !&&! as a regular expression with no special characters, so it splits on
        // that exact text; an empty input yields one empty piece, which the check below skips, and
        // trailing separators yield no extra pieces.
        String NuovePerifericheAperte[] = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            if (!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i]) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAperte[i]);
            }
        }
    }

    /**
     * Updates perifericheAperte_tamper for one group only: flagged devices listed in slot
     * numGruppo of getHashMapNomiPerifericheInGruppi() are removed and redrawn, other flags stay,
     * then the names in the string are added. Example: group values {A, B}, flags {A, C}, input B
     * gives {C, B}. A null group map skips the removal step; numGruppo outside the array throws
     * ArrayIndexOutOfBoundsException to the caller.
     */
    public void SetPerifericheAperte_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAperte) {

        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAperte_tamper.containsKey(valueSet[ii].toString())) {
                    perifericheAperte_tamper.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAperte[] = perifericheAperte.split("!&&!");
        for (int i = 0; i < NuovePerifericheAperte.length; i++) {
            if (!perifericheAperte_tamper.containsKey(NuovePerifericheAperte[i]) && !NuovePerifericheAperte[i].equalsIgnoreCase("")) {
                perifericheAperte_tamper.put(NuovePerifericheAperte[i], NuovePerifericheAperte[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAperte[i].toString());
            }
        }
    }

    /**
     * Full replacement of perifericheAllarme_jammer, slot 33 of the status list, with the same
     * empty, redraw, split and add steps as SetPerifericheAperte_Tamper. Example: old {J1}, input
     * empty clears the map and redraws J1 only.
     */
    public void SetPerifericheAllarme_Jammer(String perifericheAllarme) {
        Collection coll = perifericheAllarme_jammer.values();
        Object values[] = perifericheAllarme_jammer.values().toArray();
        perifericheAllarme_jammer.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_jammer.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_jammer.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAllarme_tamper, slot 1. An empty string clears every flag:
     * all old rows are redrawn, and the single empty piece from split is skipped.
     */
    public void SetPerifericheAllarme_Tamper(String perifericheAllarme) {
        Collection coll = perifericheAllarme_tamper.values();
        Object values[] = perifericheAllarme_tamper.values().toArray();
        perifericheAllarme_tamper.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAllarme_tamper using group slot numGruppo unchanged, unlike
     * the tamperSW variants, which add 8. A device listed in the group but not flagged is neither
     * removed nor redrawn by the first loop.
     */
    public void SetPerifericheAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAllarme_tamper.containsKey(valueSet[ii].toString())) {
                    perifericheAllarme_tamper.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i].toString());
            }
        }
    }

    /**
     * Full replacement of perifericheAllarme_tamperSW, slot 2. Input X!&&!X!&&!Y stores X once,
     * because the second X fails the containsKey test, and the add loop redraws X and Y once each.
     */
    public void SetPerifericheAllarme_TamperSW(String perifericheAllarme) {
        Collection coll = perifericheAllarme_tamperSW.values();
        Object values[] = perifericheAllarme_tamperSW.values().toArray();
        perifericheAllarme_tamperSW.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAllarme_tamperSW. The group map is read at index numGruppo +
     * 8, so group 0 uses slot 8 and group 3 uses slot 11; the array must hold at least numGruppo +
     * 9 entries or the lookup throws ArrayIndexOutOfBoundsException to the caller.
     */
    public void SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {
        int numGruppo1 = numGruppo + 8;
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAllarme_tamperSW.containsKey(valueSet[ii].toString())) {
                    perifericheAllarme_tamperSW.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAllarme_comunicazione, slot 3. Names that have no row are
     * still stored in the map; their redraw call finds no renderer and does nothing.
     */
    public void SetPerifericheAllarme_Comunicazione(String perifericheAllarme) {
        Collection coll = perifericheAllarme_comunicazione.values();
        Object values[] = perifericheAllarme_comunicazione.values().toArray();
        perifericheAllarme_comunicazione.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAllarme_comunicazione with group slot numGruppo. New names
     * are added whether or not they belong to that group, so input naming a device of another
     * group flags it without clearing that group's other flags.
     */
    public void SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheAllarme) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAllarme_comunicazione.containsKey(valueSet[ii].toString())) {
                    perifericheAllarme_comunicazione.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemAllarme_jammer, slot 34, the last entry of the status
     * list; new names keep the order in which they appear in the string.
     */
    public void SetPerifericheMemAllarme_Jammer(String perifericheMemAllarme) {
        Collection coll = perifericheMemAllarme_jammer.values();
        Object values[] = perifericheMemAllarme_jammer.values().toArray();
        perifericheMemAllarme_jammer.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_jammer.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_jammer.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemAllarme_tamper, slot 4. Because the old set is emptied
     * before the new one is read, a name present in both is drawn once without and then once with
     * the flag during the same call.
     */
    public void SetPerifericheMemAllarme_Tamper(String perifericheMemAllarme) {
        Collection coll = perifericheMemAllarme_tamper.values();
        Object values[] = perifericheMemAllarme_tamper.values().toArray();
        perifericheMemAllarme_tamper.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemAllarme_tamper. Example: group values {P, Q}, flags {P,
     * R}, empty input: P is removed and redrawn, R stays, and nothing is added.
     */
    public void SetPerifericheMemAllarme_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemAllarme_tamper.containsKey(valueSet[ii].toString())) {
                    perifericheMemAllarme_tamper.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_tamper.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_tamper.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemAllarme_tamperSW, slot 5 of the status list; the shorter
     * method name writes the tamperSW map.
     */
    public void SetPerifericheMemAllarme_SW(String perifericheMemAllarme) {
        Collection coll = perifericheMemAllarme_tamperSW.values();
        Object values[] = perifericheMemAllarme_tamperSW.values().toArray();
        perifericheMemAllarme_tamperSW.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemAllarme_tamperSW; like the other tamperSW variants it
     * reads group slot numGruppo + 8, so group 1 reads slot 9.
     */
    public void SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme) {
        int numGruppo1 = numGruppo + 8;
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemAllarme_tamperSW.containsKey(valueSet[ii].toString())) {
                    perifericheMemAllarme_tamperSW.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_tamperSW.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_tamperSW.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemAllarme_comunicazione, slot 6;
     * SetPerifericheMemAllarme_Comunicazione_generale writes the same map but only adds.
     */
    public void SetPerifericheMemAllarme_Comunicazione(String perifericheMemAllarme) {
        Collection coll = perifericheMemAllarme_comunicazione.values();
        Object values[] = perifericheMemAllarme_comunicazione.values().toArray();
        perifericheMemAllarme_comunicazione.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemAllarme_comunicazione with group slot numGruppo. Group
     * values are compared by exact key, so a case difference between a group value and the stored
     * name leaves that flag in place.
     */
    public void SetPerifericheMemAllarme_Comunicazione_AssegnatoIlGruppo(int numGruppo, String perifericheMemAllarme) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemAllarme_comunicazione.containsKey(valueSet[ii].toString())) {
                    perifericheMemAllarme_comunicazione.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Adds the listed names to perifericheMemAllarme_comunicazione without removing any, so flags
     * build up until a full or per-group call clears them. Example: flags {A}, input B!&&!A gives
     * {A, B} and redraws only B.
     */
    public void SetPerifericheMemAllarme_Comunicazione_generale(String perifericheMemAllarme) {
        String NuovePerifericheAllarme[] = perifericheMemAllarme.split("!&&!");
        for (int i = 0; i < NuovePerifericheAllarme.length; i++) {
            if (!perifericheMemAllarme_comunicazione.containsKey(NuovePerifericheAllarme[i]) && !NuovePerifericheAllarme[i].equalsIgnoreCase("")) {
                perifericheMemAllarme_comunicazione.put(NuovePerifericheAllarme[i], NuovePerifericheAllarme[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAllarme[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_tamper, slot 7; a name that stays flagged from one
     * call to the next is still redrawn twice, once after the map is emptied and once when added
     * back.
     */
    public void SetPerifericheEscluse_Tamper(String perifericheEscluse) {
        Collection coll = perifericheEscluse_tamper.values();
        Object values[] = perifericheEscluse_tamper.values().toArray();
        perifericheEscluse_tamper.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_tamper.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_tamper.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_tamper with group slot numGruppo; only flagged
     * members of that group are removed, and the add loop then works on the reduced map, so a
     * removed member named again is added back and redrawn a second time.
     */
    public void SetPerifericheEscluse_Tamper_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_tamper.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_tamper.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_tamper.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_tamper.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_tamperSW, slot 8; input A!&&!B!&&! splits to [A, B],
     * since split drops trailing empty strings.
     */
    public void SetPerifericheEscluse_TamperSW(String perifericheEscluse) {
        Collection coll = perifericheEscluse_tamperSW.values();
        Object values[] = perifericheEscluse_tamperSW.values().toArray();
        perifericheEscluse_tamperSW.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_tamperSW.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_tamperSW.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_tamperSW with group slot numGruppo + 8. Unlike the
     * other two tamperSW variants, the whole body sits in a try with an empty catch, so an
     * out-of-range group index or any failure ends the call without a message, possibly after some
     * flags were already removed.
     */
    public void SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        int numGruppo1 = numGruppo + 8;
        try {
            LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo1];
            if (PerifericheDelGruppo != null) {
                Object valueSet[] = PerifericheDelGruppo.values().toArray();
                for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                    if (perifericheEscluse_tamperSW.containsKey(valueSet[ii].toString()) ) {
                        perifericheEscluse_tamperSW.remove(valueSet[ii].toString());
                        aggiorna_customRowPeriferiche(valueSet[ii].toString());
                    }
                }
            }
            String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
            for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
                if (!perifericheEscluse_tamperSW.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                    perifericheEscluse_tamperSW.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                    aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Full replacement of perifericheEscluse_batteria, slot 9; the old names are copied with
     * toArray before emptying because the values view is empty afterwards.
     */
    public void SetPerifericheEscluse_batteria(String perifericheEscluse) {
        Collection coll = perifericheEscluse_batteria.values();
        Object values[] = perifericheEscluse_batteria.values().toArray();
        perifericheEscluse_batteria.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_batteria.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_batteria.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_batteria with group slot numGruppo; group values are
     * turned into names with toString, so a null value throws NullPointerException before later
     * group members are processed.
     */
    public void SetPerifericheEscluse__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_batteria.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_batteria.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_batteria.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_batteria.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_rete, slot 10; calling twice with the same string
     * empties and refills the map each time, redrawing every listed row twice per call.
     */
    public void SetPerifericheEscluse_rete(String perifericheEscluse) {
        Collection coll = perifericheEscluse_rete.values();
        Object values[] = perifericheEscluse_rete.values().toArray();
        perifericheEscluse_rete.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_rete.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_rete.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_rete. Example: group values {D1, D2}, flags {D1, D9},
     * input D2!&&!D3 gives {D9, D2, D3}; D1 is redrawn by the removal loop, D2 and D3 by the add
     * loop.
     */
    public void SetPerifericheEscluse__rete_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_rete.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_rete.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_rete.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_rete.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_fusibile, slot 11; the 1 in the method name writes
     * the map that has no number.
     */
    public void SetPerifericheEscluse_fusibile1(String perifericheEscluse) {
        Collection coll = perifericheEscluse_fusibile.values();
        Object values[] = perifericheEscluse_fusibile.values().toArray();
        perifericheEscluse_fusibile.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_fusibile, slot 11. A group member that is not
     * currently flagged causes no redraw, so its row keeps its panel.
     */
    public void SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_fusibile.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_fusibile.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_fusibile2, slot 30. Pieces are not trimmed: A !&&!B
     * stores "A " with its trailing space, which only redraws a row whose name ends with a space.
     */
    public void SetPerifericheEscluse_fusibile2(String perifericheEscluse) {
        Collection coll = perifericheEscluse_fusibile2.values();
        Object values[] = perifericheEscluse_fusibile2.values().toArray();
        perifericheEscluse_fusibile2.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile2.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile2.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_fusibile2, slot 30; a null group map still lets the
     * add loop run, so the call then only adds names.
     */
    public void SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_fusibile2.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_fusibile2.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile2.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile2.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_fusibile3, slot 31. Only the full separator splits:
     * A!&&B stays one name, A!&&B, which matches no row unless a device has that exact name.
     */
    public void SetPerifericheEscluse_fusibile3(String perifericheEscluse) {
        Collection coll = perifericheEscluse_fusibile3.values();
        Object values[] = perifericheEscluse_fusibile3.values().toArray();
        perifericheEscluse_fusibile3.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile3.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile3.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_fusibile3, slot 31; removal uses the same exact
     * string key that the add loop stores, so names must match the group values character for
     * character.
     */
    public void SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_fusibile3.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_fusibile3.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile3.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile3.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheEscluse_fusibile4, slot 32; keys are case-sensitive, so A and
     * a are kept as two separate flags.
     */
    public void SetPerifericheEscluse_fusibile4(String perifericheEscluse) {
        Collection coll = perifericheEscluse_fusibile4.values();
        Object values[] = perifericheEscluse_fusibile4.values().toArray();
        perifericheEscluse_fusibile4.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile4.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile4.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheEscluse_fusibile4, slot 32; the loop bound is the group map's
     * size, equal to the length of the values array taken just before.
     */
    public void SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheEscluse) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheEscluse_fusibile4.containsKey(valueSet[ii].toString()) ) {
                    perifericheEscluse_fusibile4.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheEscluse[] = perifericheEscluse.split("!&&!");
        for (int i = 0; i < NuovePerifericheEscluse.length; i++) {
            if (!perifericheEscluse_fusibile4.containsKey(NuovePerifericheEscluse[i]) && !NuovePerifericheEscluse[i].equalsIgnoreCase("")) {
                perifericheEscluse_fusibile4.put(NuovePerifericheEscluse[i], NuovePerifericheEscluse[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheEscluse[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_batteria, slot 15 of the status list; old flags are
     * cleared even for devices not named in the new string.
     */
    public void SetPerifericheGuaste_batteria(String perifericheGuaste) {
        Collection coll = perifericheGuaste_batteria.values();
        Object values[] = perifericheGuaste_batteria.values().toArray();
        perifericheGuaste_batteria.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_batteria, slot 15; with an empty input string the call
     * only clears this group's flags, since the one empty piece from split is skipped.
     */
    public void SetPerifericheGuaste__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_batteria.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_batteria.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_batteria.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_batteria.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_rete, slot 16. Example: old {N1, N2}, input N2 leaves
     * {N2}; N1 and N2 are redrawn once while emptying, then N2 again when added.
     */
    public void SetPerifericheGuaste_rete(String perifericheGuaste) {
        Collection coll = perifericheGuaste_rete.values();
        Object values[] = perifericheGuaste_rete.values().toArray();
        perifericheGuaste_rete.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_rete, slot 16; names of other groups in the input are
     * added too, because the add loop does not check group membership.
     */
    public void SetPerifericheGuaste__rete_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_rete.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_rete.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_rete.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_rete.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_fusibile, slot 17, the map without a number behind the
     * method name ending in 1.
     */
    public void SetPerifericheGuaste_fusibile1(String perifericheGuaste) {
        Collection coll = perifericheGuaste_fusibile.values();
        Object values[] = perifericheGuaste_fusibile.values().toArray();
        perifericheGuaste_fusibile.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_fusibile, slot 17. Example: group values {F1}, flags
     * {F1, F2}, input F1 removes and redraws F1, then adds and redraws it again, giving {F2, F1}.
     */
    public void SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_fusibile.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_fusibile.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_fusibile2, slot 24, which sits after the MemGuaste
     * fuse maps in the status list.
     */
    public void SetPerifericheGuaste_fusibile2(String perifericheGuaste) {
        Collection coll = perifericheGuaste_fusibile2.values();
        Object values[] = perifericheGuaste_fusibile2.values().toArray();
        perifericheGuaste_fusibile2.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_fusibile2, slot 24, with group slot numGruppo; flags
     * of devices outside the group survive the call.
     */
    public void SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_fusibile2.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_fusibile2.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile2.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile2.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_fusibile3, slot 25; new names are kept in the order
     * they appear in the string, as LinkedHashMap keeps insertion order.
     */
    public void SetPerifericheGuaste_fusibile3(String perifericheGuaste) {
        Collection coll = perifericheGuaste_fusibile3.values();
        Object values[] = perifericheGuaste_fusibile3.values().toArray();
        perifericheGuaste_fusibile3.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_fusibile3, slot 25; a repeated name in the input is
     * stored and redrawn once, since the second copy fails containsKey.
     */
    public void SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_fusibile3.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_fusibile3.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile3.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile3.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheGuaste_fusibile4, slot 26; an input of only separators, such
     * as !&&!!&&!, splits to nothing and just clears the map.
     */
    public void SetPerifericheGuaste_fusibile4(String perifericheGuaste) {
        Collection coll = perifericheGuaste_fusibile4.values();
        Object values[] = perifericheGuaste_fusibile4.values().toArray();
        perifericheGuaste_fusibile4.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheGuaste_fusibile4, slot 26; group slot numGruppo is used
     * directly, so the group array must have an entry at that index.
     */
    public void SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheGuaste_fusibile4.containsKey(valueSet[ii].toString()) ) {
                    perifericheGuaste_fusibile4.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheGuaste.length; i++) {
            if (!perifericheGuaste_fusibile4.containsKey(NuovePerifericheGuaste[i]) && !NuovePerifericheGuaste[i].equalsIgnoreCase("")) {
                perifericheGuaste_fusibile4.put(NuovePerifericheGuaste[i], NuovePerifericheGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_batteria, slot 18; the doubled Mem in the method
     * name writes this single map.
     */
    public void SetPerifericheMemMemGuaste_batteria(String perifericheMemGuaste) {
        Collection coll = perifericheMemGuaste_batteria.values();
        Object values[] = perifericheMemGuaste_batteria.values().toArray();
        perifericheMemGuaste_batteria.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_batteria, slot 18. Example: group values {B1, B2},
     * flags {B2}, input empty: B2 is removed and redrawn, B1 is untouched, and the map ends empty.
     */
    public void SetPerifericheMemGuaste__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_batteria.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_batteria.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_batteria.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_batteria.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_rete, slot 19; a name without a row is still
     * recorded, so it is counted if that row is built later by aggiorna_listaPeriferiche.
     */
    public void SetPerifericheMemGuaste_rete(String perifericheMemGuaste) {
        Collection coll = perifericheMemGuaste_rete.values();
        Object values[] = perifericheMemGuaste_rete.values().toArray();
        perifericheMemGuaste_rete.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_rete, slot 19; the removal loop runs before any
     * addition, so a name both in the group and in the input ends up flagged.
     */
    public void SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_rete.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_rete.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_rete.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_rete.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_fusibile, slot 20; the parameter is named
     * perifericheGuaste, but its names go into the MemGuaste map.
     */
    public void SetPerifericheMemGuaste_fusibile1(String perifericheGuaste) {
        Collection coll = perifericheMemGuaste_fusibile.values();
        Object values[] = perifericheMemGuaste_fusibile.values().toArray();
        perifericheMemGuaste_fusibile.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_fusibile, slot 20, with group slot numGruppo.
     */
    public void SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_fusibile.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_fusibile.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_fusibile2, slot 21; the parameter named
     * perifericheGuaste fills the MemGuaste map.
     */
    public void SetPerifericheMemGuaste_fusibile2(String perifericheGuaste) {
        Collection coll = perifericheMemGuaste_fusibile2.values();
        Object values[] = perifericheMemGuaste_fusibile2.values().toArray();
        perifericheMemGuaste_fusibile2.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_fusibile2, slot 21; flagged names outside the group
     * are kept, and new names are appended after them.
     */
    public void SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_fusibile2.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_fusibile2.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile2.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile2.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_fusibile3, slot 22. Example: old empty, input
     * M1!&&!M2 gives {M1, M2} and two redraws, with no removal work.
     */
    public void SetPerifericheMemGuaste_fusibile3(String perifericheGuaste) {
        Collection coll = perifericheMemGuaste_fusibile3.values();
        Object values[] = perifericheMemGuaste_fusibile3.values().toArray();
        perifericheMemGuaste_fusibile3.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_fusibile3, slot 22; a null group map means only the
     * add loop runs.
     */
    public void SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_fusibile3.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_fusibile3.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile3.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile3.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheMemGuaste_fusibile4, slot 23, the last of the three MemGuaste
     * fuse slots 21 to 23.
     */
    public void SetPerifericheMemGuaste_fusibile4(String perifericheGuaste) {
        Collection coll = perifericheMemGuaste_fusibile4.values();
        Object values[] = perifericheMemGuaste_fusibile4.values().toArray();
        perifericheMemGuaste_fusibile4.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheMemGuaste[] = perifericheGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile4.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile4.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheMemGuaste_fusibile4, slot 23; each removed group member is
     * redrawn immediately, before the new names are read.
     */
    public void SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheMemGuaste) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheMemGuaste_fusibile4.containsKey(valueSet[ii].toString()) ) {
                    perifericheMemGuaste_fusibile4.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheMemGuaste[] = perifericheMemGuaste.split("!&&!");
        for (int i = 0; i < NuovePerifericheMemGuaste.length; i++) {
            if (!perifericheMemGuaste_fusibile4.containsKey(NuovePerifericheMemGuaste[i]) && !NuovePerifericheMemGuaste[i].equalsIgnoreCase("")) {
                perifericheMemGuaste_fusibile4.put(NuovePerifericheMemGuaste[i], NuovePerifericheMemGuaste[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheMemGuaste[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_batteria, slot 12; the split and empty-piece rules
     * are the same as for SetPerifericheAperte_Tamper.
     */
    public void SetPerifericheAnomalia_batteria(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_batteria.values();
        Object values[] = perifericheAnomalia_batteria.values().toArray();
        perifericheAnomalia_batteria.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_batteria.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_batteria, slot 12, with group slot numGruppo; an
     * index outside the group array throws ArrayIndexOutOfBoundsException to the caller.
     */
    public void SetPerifericheAnomalia__batteria_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_batteria.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_batteria.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_batteria.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_batteria.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_rete, slot 13. Example: old {R1}, input R2 gives
     * {R2}; R1 is redrawn without the flag, R2 with it.
     */
    public void SetPerifericheAnomalia_rete(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_rete.values();
        Object values[] = perifericheAnomalia_rete.values().toArray();
        perifericheAnomalia_rete.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_rete.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_rete, slot 13; group members are matched against
     * keys, which are the names stored by earlier calls.
     */
    public void SetPerifericheAnomalia__rete_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_rete.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_rete.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_rete.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_rete.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_fusibile, slot 14, the map without a number behind
     * the method name ending in 1.
     */
    public void SetPerifericheAnomalia_fusibile1(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_fusibile.values();
        Object values[] = perifericheAnomalia_fusibile.values().toArray();
        perifericheAnomalia_fusibile.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_fusibile, slot 14; devices in the group that are not
     * flagged are skipped without a redraw.
     */
    public void SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_fusibile.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_fusibile.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_fusibile2, slot 27; the first of the Anomalia fuse
     * slots 27 to 29, which follow the Guaste fuse slots.
     */
    public void SetPerifericheAnomalia_fusibile2(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_fusibile2.values();
        Object values[] = perifericheAnomalia_fusibile2.values().toArray();
        perifericheAnomalia_fusibile2.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_fusibile2, slot 27; the input may list names outside
     * the group, and they are added all the same.
     */
    public void SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_fusibile2.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_fusibile2.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile2.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile2.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_fusibile3, slot 28; duplicate names in the input are
     * stored once.
     */
    public void SetPerifericheAnomalia_fusibile3(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_fusibile3.values();
        Object values[] = perifericheAnomalia_fusibile3.values().toArray();
        perifericheAnomalia_fusibile3.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_fusibile3, slot 28, with group slot numGruppo; an
     * empty input only clears this group's flags.
     */
    public void SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_fusibile3.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_fusibile3.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile3.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile3.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Full replacement of perifericheAnomalia_fusibile4, slot 29; an empty input clears the map
     * and redraws each previously flagged row.
     */
    public void SetPerifericheAnomalia_fusibile4(String perifericheAnomalia) {
        Collection coll = perifericheAnomalia_fusibile4.values();
        Object values[] = perifericheAnomalia_fusibile4.values().toArray();
        perifericheAnomalia_fusibile4.values().removeAll(coll);
        for (int i = 0; i < values.length; i++) {
            Object periferica = values[i];
            aggiorna_customRowPeriferiche(periferica.toString());
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Per-group update of perifericheAnomalia_fusibile4, slot 29; group values must be non-null,
     * since toString is called on each.
     */
    public void SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(int numGruppo, String perifericheAnomalia) {
        LinkedHashMap PerifericheDelGruppo = confCentrale.getHashMapNomiPerifericheInGruppi()[numGruppo];
        if (PerifericheDelGruppo != null) {
            Object valueSet[] = PerifericheDelGruppo.values().toArray();
            for (int ii = 0; ii < PerifericheDelGruppo.size(); ii++) {
                if (perifericheAnomalia_fusibile4.containsKey(valueSet[ii].toString()) ) {
                    perifericheAnomalia_fusibile4.remove(valueSet[ii].toString());
                    aggiorna_customRowPeriferiche(valueSet[ii].toString());
                }
            }
        }
        String NuovePerifericheAnomalia[] = perifericheAnomalia.split("!&&!");
        for (int i = 0; i < NuovePerifericheAnomalia.length; i++) {
            if (!perifericheAnomalia_fusibile4.containsKey(NuovePerifericheAnomalia[i]) && !NuovePerifericheAnomalia[i].equalsIgnoreCase("")) {
                perifericheAnomalia_fusibile4.put(NuovePerifericheAnomalia[i], NuovePerifericheAnomalia[i]);
                aggiorna_customRowPeriferiche(NuovePerifericheAnomalia[i]);
            }
        }
    }

    /**
     * Stores the Wifi fault text in guastiWifi, used by renderers created in later rebuilds,
     * pushes it into the existing Wifi row's renderer, then redraws that row. The row is looked up
     * under the name the configuration gives now; if aggiorna_listaPeriferiche has not built a row
     * under that name, get returns null and the setGuaWifi call throws NullPointerException to the
     * caller.
     */
    public void SetGuastiWIFI(String guasti) {
        guastiWifi = guasti;
        MyCustomRowPerifericheRenderer customRd = (MyCustomRowPerifericheRenderer) MappaRowPeriferiche.get(confCentrale.getNomeKappaWifi());
        customRd.setGuaWifi(guastiWifi);
        aggiorna_customRowPeriferiche(confCentrale.getNomeKappaWifi());
    }

    /**
     * Same three steps for the memorised Wifi faults: field first, so a later rebuild keeps the
     * value, then the live renderer, then the redraw.
     */
    public void SetMemGuastiWIFI(String memGuasti) {
        memGuastiWifi = memGuasti;

        MyCustomRowPerifericheRenderer customRd = (MyCustomRowPerifericheRenderer) MappaRowPeriferiche.get(confCentrale.getNomeKappaWifi());
        customRd.setMemGuaWifi(memGuastiWifi);
        aggiorna_customRowPeriferiche(confCentrale.getNomeKappaWifi());

    }

    /**
     * Same order for Wifi anomalies; the redraw comes after setAnomWifi so the panel it inserts is
     * built with the new value.
     */
    public void setAnomalieWIFI(String anomalie) {
        anomalieWifi = anomalie;
        MyCustomRowPerifericheRenderer customRd = (MyCustomRowPerifericheRenderer) MappaRowPeriferiche.get(confCentrale.getNomeKappaWifi());
        customRd.setAnomWifi(anomalieWifi);
        aggiorna_customRowPeriferiche(confCentrale.getNomeKappaWifi());
    }

    /**
     * Same order for the Wifi signal text; the value is passed on as received, with no parsing
     * here.
     */
    public void SetSegnaleWIFI(String sign) {
        segnaleWifi = sign;
        MyCustomRowPerifericheRenderer customRd = (MyCustomRowPerifericheRenderer) MappaRowPeriferiche.get(confCentrale.getNomeKappaWifi());
        customRd.setSegnaleWifi(segnaleWifi);
        aggiorna_customRowPeriferiche(confCentrale.getNomeKappaWifi());
    }

    /**
     * Each flag map is used as a set of device names, every name stored as both key and value,
     * with containsKey testing membership. All thirty-five start empty and are the objects
     * GetStatoPeriferiche hands to the renderers; they are never reassigned, only emptied and
     * refilled by the Set... methods.
     */
    private LinkedHashMap<String, String> perifericheAperte_tamper = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAllarme_jammer = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAllarme_tamper = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAllarme_tamperSW = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAllarme_comunicazione = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemAllarme_jammer = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemAllarme_tamper = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemAllarme_tamperSW = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemAllarme_comunicazione = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_tamper = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_tamperSW = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_batteria = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_rete = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_fusibile = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_fusibile2 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_fusibile3 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheEscluse_fusibile4 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheGuaste_batteria = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheGuaste_rete = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheGuaste_fusibile = new LinkedHashMap();  
    private LinkedHashMap<String, String> perifericheGuaste_fusibile2 = new LinkedHashMap();   
    private LinkedHashMap<String, String> perifericheGuaste_fusibile3 = new LinkedHashMap();   
    private LinkedHashMap<String, String> perifericheGuaste_fusibile4 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_batteria = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_rete = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile2 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile3 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheMemGuaste_fusibile4 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_batteria = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_rete = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile2 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile3 = new LinkedHashMap();
    private LinkedHashMap<String, String> perifericheAnomalia_fusibile4 = new LinkedHashMap();

    /**
     * Last Wifi status strings received; empty until the first Wifi setter call, and passed to
     * every renderer when the list is rebuilt.
     */
    private String segnaleWifi = "";
    private String guastiWifi = "";
    private String memGuastiWifi = "";
    private String anomalieWifi = "";

    /**
     * Title label at the top of the panel; its font is rescaled by resizeFinestra.
     */
    private javax.swing.JLabel jLabel1;
    /**
     * Row container; given a vertical BoxLayout and filled by aggiorna_listaPeriferiche, and the
     * target of index-based replacement in aggiorna_customRowPeriferiche.
     */
    private javax.swing.JPanel jPanel1;
    /**
     * Viewport content of the scroll pane; holds jPanel1 in its NORTH slot.
     */
    private javax.swing.JPanel jPanel2;
    /**
     * The JScrollPane around jPanel2; its preferred size is scaled by resizeFinestra and reset by
     * aggiornaDimensioni.
     */
    private javax.swing.JScrollPane periferichePanel;

    /**
     * Colours, font and text come from the ObreniaApp resource map for this class, so the
     * application instance must exist before this panel is built. resizeFinestra scales the
     * 250x439 preferred size set here.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        periferichePanel = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        // Keys such as jLabel1.text are looked up in the resource map for MonitorPeriferiche,
        // prefixed by each component's name.
        ResourceMap resourceMap = ((ObreniaApp) Application.getInstance(ObreniaApp.class)).getContext().getResourceMap(MonitorPeriferiche.class);
        setBackground(resourceMap.getColor("Form.background"));
        setBorder(BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 3));
        // Only the preferred size is scaled by resizeFinestra; this minimum size stays at 106x19
        // on every screen.
        setMinimumSize(new Dimension(106, 19));
        setName("Form");
        setPreferredSize(new Dimension(250, 439));
        setLayout(new BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background"));
        jLabel1.setFont(resourceMap.getFont("jLabel1.font"));
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground"));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text"));
        jLabel1.setName("jLabel1");
        // setOpaque(true) makes the label paint its background colour, which a JLabel does not do
        // by default.
        jLabel1.setOpaque(true);
        add(jLabel1, BorderLayout.NORTH);

        periferichePanel.setName("periferichePanel");

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background"));
        jPanel2.setName("jPanel2");
        jPanel2.setLayout(new BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background"));
        jPanel1.setName("jPanel1");
        // jPanel1 starts empty with the default FlowLayout of a JPanel; aggiorna_listaPeriferiche
        // replaces the layout and fills it.
        jPanel2.add(jPanel1, BorderLayout.NORTH);

        // The scroll pane scrolls jPanel2 rather than jPanel1, so the BorderLayout wrapper decides
        // how the rows fill the visible width.
        periferichePanel.setViewportView(jPanel2);

        add(periferichePanel, BorderLayout.CENTER);
    }
}
