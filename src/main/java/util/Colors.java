package util;

import java.awt.Color;
import java.awt.GradientPaint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Colori standard dei temi usati dai pulsanti e dai popup delle mappe. Il numero del tema indica
 * lo stato: 4/101 a riposo, 9/107 inserito, 10/109 allarme, 12/111 aperto (o uscita attiva),
 * 20 uscita non attiva, 28/126 memoria, 29/128 escluso, 119 disposizione in corso, 8 popup.
 */
public class Colors {

    private static Colors istanza;
    private HashMap<Integer, Color> coloriTemi = new HashMap<Integer, Color>();

    private Colors() {
        coloriTemi.put(4, new Color(0, 180, 0));
        coloriTemi.put(8, new Color(60, 60, 60));
        coloriTemi.put(9, new Color(204, 0, 0));
        coloriTemi.put(10, new Color(255, 197, 63));
        coloriTemi.put(12, new Color(218, 218, 0));
        coloriTemi.put(20, Color.GRAY);
        coloriTemi.put(28, new Color(6, 113, 196));
        coloriTemi.put(29, new Color(153, 0, 153));
        coloriTemi.put(101, new Color(0, 180, 0));
        coloriTemi.put(107, new Color(204, 0, 0));
        coloriTemi.put(109, new Color(255, 197, 63));
        coloriTemi.put(111, new Color(218, 218, 0));
        coloriTemi.put(119, new Color(90, 90, 90));
        coloriTemi.put(126, new Color(6, 113, 196));
        coloriTemi.put(128, new Color(153, 0, 153));
    }

    public static Colors getInStance() {
        if (istanza == null) istanza = new Colors();
        return istanza;
    }

    /**
     * Il primo elemento della lista e' il Paint del tema: una sfumatura verticale alta height
     * pixel che parte dalla colonna x, dal colore schiarito in alto al colore pieno in basso.
     */
    public List getStandardColor(int theme, int height, int x) {
        Color colore = coloriTemi.get(theme);
        if (colore == null) colore = Color.GRAY;
        Color chiaro = new Color((colore.getRed() + 255) / 2, (colore.getGreen() + 255) / 2, (colore.getBlue() + 255) / 2);
        List ColoriCalcolati = new ArrayList();
        ColoriCalcolati.add(new GradientPaint(x, 0, chiaro, x, Math.max(height, 1), colore));
        return ColoriCalcolati;
    }
}
