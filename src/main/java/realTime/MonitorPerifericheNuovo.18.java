package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Set;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel listing the enabled peripherals as one coloured label each, laid out in columns inside a
 * scroll pane.
 */
public class MonitorPerifericheNuovo extends JPanel {

    /**
     * The method below declares a local with the same name, so this field is never updated there.
     */
    private int PercRiduzioneAltezza;
    /**
     * Each outer map goes from a peripheral key to an inner map. The inner map holds JLabels keyed
     * by that peripheral key's string followed by a state suffix such as "aperto" or
     * "guasto_rete".
     */
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere;
    private LinkedHashMap arrayDiLettori;
    private LinkedHashMap arrayDiEspUscite;
    /**
     * These entries are drawn after the other four maps, but they are not part of the total that
     * sets the column height.
     */
    private LinkedHashMap altriArray;
    /**
     * Everything inside this panel is discarded and rebuilt on every call to the method below.
     */
    private JPanel perifericheAbilitatiPanel;

    /**
     * Empties the panel and rebuilds it: one label per peripheral with a non-empty inner map,
     * taken in map order, for input expanders, keypads, readers, output expanders and then
     * altriArray. Each label copies its text and colour from the stored label of the
     * highest-priority state present. A null inner map throws NullPointerException. An inner value
     * that is not a JLabel throws ClassCastException.
     */
    public void aggiornaPerifericheAbilitate_e_Colora() {
        int i;
        LinkedHashMap arrayPerifSelezionato;//HashMap contiene le periferiche di un espansore o livello
        Object values[];//array degli ingressi di un espansore o livello
        Set keySet;
        String testo;
        Color c;
        Font font;
        int IndiceRiga;
        int IndiceColonna;

        int NumeroPerifericheTotali;

        // Counts outer entries, including peripherals with empty inner maps that get no label, and
        // leaves altriArray out. Half of this count, rounded down, is the last row index of each
        // column.
        NumeroPerifericheTotali = arrayDiEspIngressi.size() + arrayDiEspUscite.size() + arrayDiTastiere.size() + arrayDiLettori.size();

        /*pulizia*/
        perifericheAbilitatiPanel.removeAll();

        // Row and column are not reset between the five loops, so all groups fill one continuous
        // grid.
        IndiceRiga = 0;
        IndiceColonna = 0;

        // With BorderLayout the scroll pane added at the end to CENTER takes the whole panel.
        perifericheAbilitatiPanel.setLayout(new BorderLayout());
        perifericheAbilitatiPanel.setBackground(new Color(230, 230, 230));
        perifericheAbilitatiPanel.removeComponentListener(null);

        // Holds the grid of labels. The scroll pane wraps it, so a grid larger than the panel
        // scrolls instead of being cut off.
        JPanel temp = new JPanel();
        temp.setLayout(new GridBagLayout());
        temp.setBackground(new Color(230, 230, 230));

        // Snapshot of the keys. LinkedHashMap keeps insertion order, so labels appear in the order
        // the peripherals were added. The loop bound uses size(), so the map must not change while
        // this runs.
        Object key[] = arrayDiEspIngressi.keySet().toArray();

        for (i = 0; i < arrayDiEspIngressi.size(); i++) {
            // The outer value must be a LinkedHashMap or the cast throws.
            arrayPerifSelezionato = (LinkedHashMap) arrayDiEspIngressi.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            // Used as is when no known state key matches. In that case the cell still takes a
            // place in the grid and the position still advances.
            javax.swing.JLabel label = new javax.swing.JLabel();

            // A peripheral with an empty inner map gets no cell and does not move the grid
            // position. The state groups below are checked in order, and each match overwrites the
            // label. The last group that matches therefore wins: anomalia, then guasto, memorized
            // guasto, allarme, memorized allarme, escluso, aperto, incluso, from highest to lowest
            // priority.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";
                String kk5 = "";
                String kk6 = "";
                String kk7 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                kk4 = key[i].toString() + "incluso_fusibile";
                kk5 = key[i].toString() + "incluso_fusibile2";
                kk6 = key[i].toString() + "incluso_fusibile3";
                kk7 = key[i].toString() + "incluso_fusibile4";

                // Within a group the first suffix present wins, in the order tamper, tamperSW,
                // rete, batteria, then fusibile one to four.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                // Any "aperto" label replaces an "incluso" one found above.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";
                kk5 = key[i].toString() + "escluso_fusibile2";
                kk6 = key[i].toString() + "escluso_fusibile3";
                kk7 = key[i].toString() + "escluso_fusibile4";

                // Exclusion outranks both inclusion and "aperto", because it is checked after
                // them.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                // A memorized alarm outranks exclusion. Within the group the order is tamper,
                // tamperSW, comunicazione.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                // A live alarm is checked after the memorized one, so it wins when both keys are
                // present.
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";
                kk5 = key[i].toString() + "mem_guasto_fusibile2";
                kk6 = key[i].toString() + "mem_guasto_fusibile3";
                kk7 = key[i].toString() + "mem_guasto_fusibile4";

                // The fault groups have no tamper suffixes. kk and kk1 keep their alarm values
                // here but are not tested.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";
                kk5 = key[i].toString() + "guasto_fusibile2";
                kk6 = key[i].toString() + "guasto_fusibile3";
                kk7 = key[i].toString() + "guasto_fusibile4";

                // A live fault is checked after the memorized fault and overrides it.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";
                kk5 = key[i].toString() + "anom_fusibile2";
                kk6 = key[i].toString() + "anom_fusibile3";
                kk7 = key[i].toString() + "anom_fusibile4";

                // Checked last, so an anomaly label always wins over every other state present.
                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                // Screen height as a percentage of 1024, rounded down: 1080 gives 105, 768 gives
                // 75. This local hides the field of the same name.
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                // Only text and foreground colour are taken from the stored label. The font is
                // replaced just below.
                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // Size is 14 scaled by the percentage, plus 1 at 80 or below. Examples: 105 gives
                // 14, 75 gives 1 + 10 = 11, 80 gives 1 + 11 = 12, 82 gives 11.
                if (PercRiduzioneAltezza > 80) {
                    // If Cambria is not installed, Java substitutes a default family and keeps the
                    // bold style and size.
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final so the listener below can capture it and pass the exact label that fired.
                final javax.swing.JLabel labelPlot;
                // A new label is built instead of adding the stored one, because a Swing component
                // has one parent. Adding the stored label here would remove it from any container
                // it is already in.
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                // JLabel does not paint its background unless opaque. Without this the grey set
                // above would not show.
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                // One pixel above and below, eight on each side, so columns are spaced wider than
                // rows.
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                // Each label gets its own listener. All three handlers receive the label that
                // raised the event.
                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Fills a column top to bottom, then starts the next one. With a total of 10 the
                // limit is 5: rows 0 to 5 go in column 0, and the seventh label goes to column 1
                // at row 0. With a total of 0 or 1 every label gets its own column in row 0.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }
        // Keypads continue the grid where the input expanders stopped.
        key = arrayDiTastiere.keySet().toArray();

        for (i = 0; i < arrayDiTastiere.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiTastiere.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order as the input expanders: the last group that matches wins.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only the plain fusibile suffix is checked for keypads. fusibile2 to fusibile4
                // keys in this map are never read.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same rule as above: height in percent of 1024, feeding the font size.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below. For example, 768 px gives
                // 11.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap as above, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // Readers continue the same grid after the keypads.
        key = arrayDiLettori.keySet().toArray();

        for (i = 0; i < arrayDiLettori.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiLettori.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order. A reader with no state labels gets no cell.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only fusibile without a number is checked for readers.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }
        // Output expanders continue the grid after the readers.
        key = arrayDiEspUscite.keySet().toArray();

        for (i = 0; i < arrayDiEspUscite.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) arrayDiEspUscite.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order: anomalia highest, incluso lowest.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                // Only fusibile without a number is checked for output expanders.
                kk4 = key[i].toString() + "incluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo);
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // These peripherals are drawn last in the same grid. They were not counted in the total,
        // so they do not lengthen the columns.
        key = altriArray.keySet().toArray();

        for (i = 0; i < altriArray.size(); i++) {
            arrayPerifSelezionato = (LinkedHashMap) altriArray.get(key[i]);

            values = arrayPerifSelezionato.values().toArray();
            keySet = arrayPerifSelezionato.keySet();

            javax.swing.JLabel label = new javax.swing.JLabel();

            // Same priority order as the other groups.
            if (values.length > 0) {

                /*Seguo le priotità classe->stato periferica.*/
                String kk = "";
                String kk1 = "";
                String kk2 = "";
                String kk3 = "";
                String kk4 = "";
                String kk5 = "";
                String kk6 = "";
                String kk7 = "";

                /*Incluso in sistema*/
                kk = key[i].toString() + "incluso_tamper";
                kk1 = key[i].toString() + "incluso_tamperSW";
                kk2 = key[i].toString() + "incluso_rete";
                kk3 = key[i].toString() + "incluso_batteria";
                kk4 = key[i].toString() + "incluso_fusibile";
                // Like the input expanders, this group also checks fusibile2 to fusibile4.
                kk5 = key[i].toString() + "incluso_fusibile2";
                kk6 = key[i].toString() + "incluso_fusibile3";
                kk7 = key[i].toString() + "incluso_fusibile4";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*aperto*/
                kk = key[i].toString() + "aperto";
                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                }

                /*escluso da sistema*/
                kk = key[i].toString() + "escluso_tamper";
                kk1 = key[i].toString() + "escluso_tamperSW";
                kk2 = key[i].toString() + "escluso_rete";
                kk3 = key[i].toString() + "escluso_batteria";
                kk4 = key[i].toString() + "escluso_fusibile";
                kk5 = key[i].toString() + "escluso_fusibile2";
                kk6 = key[i].toString() + "escluso_fusibile3";
                kk7 = key[i].toString() + "escluso_fusibile4";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*memorizzato allarme*/
                kk = key[i].toString() + "mem_allarme_tamper";
                kk1 = key[i].toString() + "mem_allarme_tamperSW";
                kk2 = key[i].toString() + "mem_allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*allarme*/
                kk = key[i].toString() + "allarme_tamper";
                kk1 = key[i].toString() + "allarme_tamperSW";
                kk2 = key[i].toString() + "allarme_comunicazione";

                if (keySet.contains(kk)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk);
                } else if (keySet.contains(kk1)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk1);
                } else if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                }

                /*memorizzato guasto*/
                kk2 = key[i].toString() + "mem_guasto_rete";
                kk3 = key[i].toString() + "mem_guasto_batteria";
                kk4 = key[i].toString() + "mem_guasto_fusibile";
                kk5 = key[i].toString() + "mem_guasto_fusibile2";
                kk6 = key[i].toString() + "mem_guasto_fusibile3";
                kk7 = key[i].toString() + "mem_guasto_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*guasto*/
                kk2 = key[i].toString() + "guasto_rete";
                kk3 = key[i].toString() + "guasto_batteria";
                kk4 = key[i].toString() + "guasto_fusibile";
                kk5 = key[i].toString() + "guasto_fusibile2";
                kk6 = key[i].toString() + "guasto_fusibile3";
                kk7 = key[i].toString() + "guasto_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                /*anomalia*/
                kk2 = key[i].toString() + "anom_rete";
                kk3 = key[i].toString() + "anom_batteria";
                kk4 = key[i].toString() + "anom_fusibile";
                kk5 = key[i].toString() + "anom_fusibile2";
                kk6 = key[i].toString() + "anom_fusibile3";
                kk7 = key[i].toString() + "anom_fusibile4";

                if (keySet.contains(kk2)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk2);
                } else if (keySet.contains(kk3)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk3);
                } else if (keySet.contains(kk4)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk4);
                } else if (keySet.contains(kk5)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk5);
                } else if (keySet.contains(kk6)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk6);
                } else if (keySet.contains(kk7)) {
                    label = (JLabel) arrayPerifSelezionato.get(kk7);
                }

                // Same scaling: height in percent of 1024.
                int W = 1280;
                int H = 1024;

                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

                int height = screenSize.height;
                int width = screenSize.width;
                int PercRiduzioneAltezza = height * 100 / H;
                int PercRiduzioneLarghezza = width * 100 / W;

                testo = label.getText();
                font = label.getFont();
                c = label.getForeground();

                // 14 scaled by the percentage, plus 1 at 80 or below.
                if (PercRiduzioneAltezza > 80) {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new java.awt.Font("Cambria", java.awt.Font.BOLD, 1 + 14 * PercRiduzioneAltezza / 100);
                }

                // Final for capture by the listener. The stored label is copied, not moved.
                final javax.swing.JLabel labelPlot;
                labelPlot = new javax.swing.JLabel(testo );
                labelPlot.setBackground(new java.awt.Color(230, 230, 230));
                labelPlot.setForeground(c);
                labelPlot.setFont(font);
                labelPlot.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = IndiceColonna;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(1, 8, 1, 8);
                temp.add(labelPlot, gridBagConstraints);

                labelPlot.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        labelMouseClicked(evt, labelPlot);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt, labelPlot);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt, labelPlot);
                    }
                });

                // Same column wrap, using the shared counters.
                if (IndiceRiga < (NumeroPerifericheTotali / 2)) {
                    IndiceRiga++;
                } else {
                    IndiceColonna++;
                    IndiceRiga = 0;
                }
            }
        }

        // This is the size from the last layout pass. Before the panel has been shown it is zero,
        // and x and y below become -5.
        java.awt.Dimension dim = perifericheAbilitatiPanel.getSize();

        JScrollPane scrollArea = new JScrollPane(temp);
        // Five pixels smaller than the panel on each axis, so the scroll pane fits inside it.
        int x = ((int) dim.getWidth()) - 5;
        int y = ((int) dim.getHeight()) - 5;

        // A fixed preferred size keeps the scroll pane from asking for the whole grid's size. A
        // larger grid shows scroll bars instead of growing the panel.
        scrollArea.setPreferredSize(new Dimension(x, y));
        scrollArea.setMinimumSize(new Dimension(x, y));

        scrollArea.setBackground(new Color(230, 230, 230));
        scrollArea.setBorder(null);
        scrollArea.setOpaque(false);
        // Each wheel or arrow step scrolls 10 pixels instead of the default 1.
        scrollArea.getVerticalScrollBar().setUnitIncrement(10);
        scrollArea.setVisible(true);

        // CENTER makes the scroll pane fill the panel's BorderLayout.
        perifericheAbilitatiPanel.add(scrollArea, BorderLayout.CENTER);

        // Both calls are needed after replacing children: revalidate lays out the new grid, and
        // repaint clears what the old one drew.
        perifericheAbilitatiPanel.revalidate();
        perifericheAbilitatiPanel.repaint();
    }
}
