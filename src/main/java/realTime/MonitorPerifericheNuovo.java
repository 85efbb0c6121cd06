package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel showing the state of the control unit's peripherals, with one map per peripheral kind and
 * one inner map of labels per peripheral.
 */
public class MonitorPerifericheNuovo extends javax.swing.JPanel {

    private int PercRiduzioneAltezza;
    private int PercRiduzioneLarghezza;
    private obrenia.ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorPerifericheNuovo_a monitorPerifericheNuovo;
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere;
    private LinkedHashMap arrayDiLettori;
    private LinkedHashMap arrayDiEspUscite;
    private LinkedHashMap altriArray;
    private LinkedHashMap IndiciPerifericheSelezionate;
    private JPanel ListaPanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel perifericheAbilitatiPanel;
    private JPanel statoPeriferiche;

    /**
     * The configuration must be non-null, because it is read straight away to build one empty
     * label map per configured peripheral.
     */
    public MonitorPerifericheNuovo(obrenia.ConfigurazioneCentrale Configurazione) {
        // Components must exist before resizeFinestra, which reads and scales their preferred
        // sizes.
        initComponents();
        resizeFinestra();
        ConfigurazioneCentrale = Configurazione;
        // This panel is added after resizeFinestra has run, so its own size is not scaled there;
        // only its container's preferred size is.
        monitorPerifericheNuovo = new MonitorPerifericheNuovo_a(this);
        statoPeriferiche.add(monitorPerifericheNuovo, BorderLayout.CENTER);
        arrayDiEspIngressi = new LinkedHashMap();
        arrayDiTastiere = new LinkedHashMap();
        arrayDiLettori = new LinkedHashMap();
        arrayDiEspUscite = new LinkedHashMap();
        altriArray = new LinkedHashMap();
        // The outer maps reuse the configuration's keys in the same order. An empty name map
        // leaves the matching outer map empty.
        LinkedHashMap espIngresso = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        Object[] key = espIngresso.keySet().toArray();
        for (int i = 0; i < espIngresso.size(); i++) {
            arrayDiEspIngressi.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espTastiere = ConfigurazioneCentrale.getNomiTastiere();
        key = espTastiere.keySet().toArray();
        for (int i = 0; i < espTastiere.size(); i++) {
            arrayDiTastiere.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espLettori = ConfigurazioneCentrale.getNomiLettoriChiave();
        key = espLettori.keySet().toArray();
        for (int i = 0; i < espLettori.size(); i++) {
            arrayDiLettori.put(key[i], new LinkedHashMap());
        }
        LinkedHashMap espUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();
        key = espUscite.keySet().toArray();
        for (int i = 0; i < espUscite.size(); i++) {
            arrayDiEspUscite.put(key[i], new LinkedHashMap());
        }
        // Fixed keys 0 and 1 are Integers, matching the indices used for centrale and combinatore
        // in setPerifericheTamperAperto.
        altriArray.put(0, new LinkedHashMap());//centrale
        altriArray.put(1, new LinkedHashMap());//combinatore
        IndiciPerifericheSelezionate = new LinkedHashMap();
    }

    /**
     * Scales the designed sizes and fonts by the ratio of the screen to a 1280x1024 reference, so
     * that reference screen keeps them unchanged.
     */
    private void resizeFinestra() {
        int W = 1280;
        int H = 1024;
        Dimension dim, dim1;
        int x, y;
        //-------------------------------------------------------------------------------
        //                  dimensioni pannello a dipendenza delle dimensioni dello schermo
        //-------------------------------------------------------------------------------
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        // Integer percentages that truncate. A 1024x768 screen gives 80 for width and 75 for
        // height; 1920x1080 gives 150 and 105.
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        // riduzione dimensioni finestra.....................................................
        dim = getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        // The two axes are scaled independently, so a screen with a different aspect ratio than
        // 5:4 distorts proportions.
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        this.setPreferredSize(dim1);
        // riduzione dimensioni panello lista.....................................................
        dim = ListaPanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        ListaPanel.setPreferredSize(dim1);
        //riduzione fonte colonna sinistra................................................
        Font font1 = jLabel1.getFont();
        x = jLabel1.getFont().getSize();
        // At 80% or below one point is added, so that truncation does not shrink small fonts
        // further. For example, size 14 at 75% gives 10, then 11.
        if (PercRiduzioneLarghezza > 80) {
            x = (int) (x * PercRiduzioneLarghezza / 100);
        } else {
            x = 1 + (int) (x * PercRiduzioneLarghezza / 100);
        }
        jLabel1.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = jLabel1.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jLabel1.setPreferredSize(dim1);
        //riduzione fonte colonna destra................................................
        font1 = jLabel2.getFont();
        x = jLabel2.getFont().getSize();
        x = (int) (x * PercRiduzioneLarghezza / 100);
        jLabel2.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        dim = perifericheAbilitatiPanel.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        perifericheAbilitatiPanel.setPreferredSize(dim1);
        //riduzione dimensione panello colonna sinistra................................................
        dim = statoPeriferiche.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        statoPeriferiche.setPreferredSize(dim1);
        //riduzione dimensione panello colonna destra................................................
        dim = jPanel3.getPreferredSize();
        x = (int) dim.width;
        y = (int) dim.height;
        dim1 = new Dimension(x * PercRiduzioneLarghezza / 100, y * PercRiduzioneAltezza / 100);
        jPanel3.setPreferredSize(dim1);
    }

    /**
     * Only statoPeriferiche is resized. It is 510 or 775 design pixels wide, both 172 high, and
     * both are scaled like resizeFinestra.
     */
    public void resizePanel(boolean nuovo) {
        int W = 1280;
        int H = 1024;
        //-------------------------------------------------------------------------------
        //                  dimensioni pannello a dipendenza delle dimensioni dello schermo
        //-------------------------------------------------------------------------------
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = (int) screenSize.height;
        int width = (int) screenSize.width;
        int PercRiduzioneAltezza = height * 100 / H;
        int PercRiduzioneLarghezza = width * 100 / W;
        // riduzione dimensioni pannello..................
        if (nuovo) {
            statoPeriferiche.setPreferredSize(new Dimension(510 * PercRiduzioneLarghezza / 100, 172 * PercRiduzioneAltezza / 100));
        } else {
            statoPeriferiche.setPreferredSize(new Dimension(775 * PercRiduzioneLarghezza / 100, 172 * PercRiduzioneAltezza / 100));
        }
    }

// ============================================================================
// =======================================================================
//                    AGGIORNAMENTO PERIFERICHE APERTE 
// =======================================================================

    public void setPerifericheTamperAperto(LinkedHashMap perifericheAperte) {

        LinkedHashMap PerifericheAperte = perifericheAperte;
        // espnsione ingressi
        // aggiorna le etichette delle periferiche con tamper aperto
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola una espansione di ingresso
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
            // A match is by display name. Two peripherals with the same name, even in different
            // groups, are both marked as open.
            if (PerifericheAperte.containsValue(temp)) {
                // Keys must be Integers whose text parses back to the same number. get with a
                // boxed int finds nothing for String keys, and the open branch then fails on a
                // null map.
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                // carica lista...
                Font font;
                // This reads the field, not the locals of resizeFinestra. Otherwise it follows the
                // same +1 rule below 80% as resizeFinestra.
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                // The label is stored under a String key such as "3aperto". An existing entry is
                // kept, so a repeated call neither duplicates the label nor refreshes its font.
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayAreaSelezionata.put((indiceArray + "aperto"), label);
                }
                // Putting back a key that is already present leaves its LinkedHashMap position
                // unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                // A peripheral no longer listed has its "aperto" label dropped. Other entries in
                // its inner map are left alone.
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                // This branch tolerates a missing inner map; the open branch above does not.
                if (ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayAreaSelezionata.remove(indiceArray + "aperto");
                }
            }
        }
        // tastiere
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola una tastiera
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // lettori
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola un lettore
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // espansioni uscite
        // aggiorna le etichette delle periferiche con tamper aperto
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for (int i = 0; i < val.length; i++) {
            // estrapola un espansione uscita
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            if (PerifericheAperte.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                // carica lista...
                Font font;
                if (PercRiduzioneAltezza > 80) {
                    font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
                } else {
                    font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
                }
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 153, 51));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                    ArrayPerifSelezionata.remove(indiceArray + "aperto");
                }
            }
        }

        // centrale 
        // combinatore (Comunicatore)
        String temp = "Centrale";

        // Here indiceArray stays 0, so the key is "0aperto" in altriArray's entry 0.
        int indiceArray = 0;
        if (PerifericheAperte.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            // carica lista...
            Font font;
            if (PercRiduzioneAltezza > 80) {
                font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
            } else {
                font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
            }
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 153, 51));
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.remove(indiceArray + "aperto");
            }
        }
        // It is matched as "Combinatore" but shown as "Comunicatore", and stored under index 1 as
        // "1aperto".
        temp = "Combinatore";
        indiceArray = 0;
        if (PerifericheAperte.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            // carica lista...
            Font font;
            if (PercRiduzioneAltezza > 80) {
                font = new Font("Cambria", Font.BOLD, (int) 14 * PercRiduzioneAltezza / 100);
            } else {
                font = new Font("Cambria", Font.BOLD, (1 + (int) 14 * PercRiduzioneAltezza / 100));
            }
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 153, 51));
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.put((indiceArray + "aperto"), label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } else {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
            if (ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "aperto")) {
                ArrayPerifSelezionata.remove(indiceArray + "aperto");
            }
        }

        // ----------------------------------------------------------------------
        // colora le aree specificate
        aggiornaPerifericheAbilitate_e_Colora();

    }
}
