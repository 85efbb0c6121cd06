/*
 * Paints a JButton's own background: it fills the whole area with the gradient Colors returns for
 * the theme that matches the current button state, lays a translucent white band over the top
 * half, then lets JButton draw the text on top. The constructor turns off content fill and border
 * painting, so only this custom fill shows.
 */
package util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;

import javax.swing.JButton;

/**
 * Pulsante lucido colorato secondo il tema dello stato (vedi Colors): tema a riposo, tema al
 * passaggio del mouse e tema alla pressione.
 */
public class GlossyButton extends JButton {

    private int tema;
    private int temaSopra;
    private int temaPremuto;
    private int x;

    public GlossyButton(String testo, int tema) {
        this(testo, tema, tema, tema, Color.WHITE, 0);
    }

    public GlossyButton(String testo, int tema, int temaSopra, int temaPremuto, Color colore, int x) {
        super(testo);
        this.tema = tema;
        this.temaSopra = temaSopra;
        this.temaPremuto = temaPremuto;
        this.x = x;
        setForeground(colore);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBorderPainted(false);
        setRolloverEnabled(true);
    }

    @Override
    protected void paintComponent(Graphics g1) {
        // Works on a copy so the antialiasing hint and paint do not reach the Graphics passed to
        // super.paintComponent; the copy is disposed before that call.
        Graphics2D g = (Graphics2D) g1.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int temaAttuale = tema;
        // Pressed wins over rollover: a button pressed while hovered uses temaPremuto.
        if (getModel().isPressed()) temaAttuale = temaPremuto;
        else if (getModel().isRollover()) temaAttuale = temaSopra;
        Paint p = (Paint) Colors.getInStance().getStandardColor(temaAttuale, getHeight(), x).get(0);
        g.setPaint(p);
        g.fillRect(0, 0, getWidth(), getHeight());
        // riflesso lucido sulla meta' superiore
        g.setPaint(new Color(255, 255, 255, 60));
        g.fillRect(0, 0, getWidth(), getHeight() / 2);
        g.dispose();
        super.paintComponent(g1);
    }
}
