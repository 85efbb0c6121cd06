package util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;

import javax.swing.JButton;

/**
 * Etichetta con sfondo sfumato arrotondato del colore del tema (vedi Colors), mostrata accanto a
 * un'icona mentre viene trascinata sulla mappa.
 */
public class GradientButton extends JButton {

    private int tema;

    public GradientButton(String testo, int tema, Color colore) {
        super(testo);
        this.tema = tema;
        setForeground(colore);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorderPainted(false);
    }

    @Override
    protected void paintComponent(Graphics g1) {
        Graphics2D g = (Graphics2D) g1.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Paint p = (Paint) Colors.getInStance().getStandardColor(tema, getHeight(), 0).get(0);
        g.setPaint(p);
        g.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
        g.dispose();
        super.paintComponent(g1);
    }
}
