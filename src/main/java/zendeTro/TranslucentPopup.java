package zendeTro;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;
import java.util.List;

import javax.swing.JPanel;

import util.Colors;

/**
 * Paints a rounded box with a small triangular pointer on one side. Left puts the pointer on the
 * left edge, and Bottom places it near the lower end instead of the top.
 */
public class TranslucentPopup extends JPanel {

    private boolean Left=true;
    private boolean Bottom=true;
    private int theme=8;

    public TranslucentPopup(boolean left,boolean bottom){
        Left=left;
        Bottom=bottom;
    }

    public TranslucentPopup(int theme,boolean left,boolean bottom){
        this.theme=theme;
        Left=left;
        Bottom=bottom;
    }

    @Override
    public void paintComponent(Graphics g1) {
        Graphics2D g = (Graphics2D) g1;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
        Shape s = null;
        Paint p = null;
        // The box is 20 pixels narrower than the panel to leave room for the 15-pixel pointer, and
        // 5 pixels shorter. For example, a 200x100 panel gives width 180 and height 95.
        int width = this.getWidth() - 20;
        int height = this.getHeight() - 5;

        final AlphaComposite alcom = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) 0.9);

        // Only the first element of the returned list is used, as the fill paint for both the box
        // and the pointer.
        List ColoriCalcolati=Colors.getInStance().getStandardColor(theme, height, 0);
        p=(Paint)ColoriCalcolati.get(0);

        if (Left == true) {
            if (Bottom == true) //freccia a sinistra, in basso
            {
                // The box starts at x=16, so the pointer, which spans x 0 to 15, sits entirely
                // outside it.
                s = new RoundRectangle2D.Double(16, 1, width, height, 15, 15); //Centiamo il rettangolo affinchè ci sia spazio per l'ombra di 1pixel di larghezza
                g.setPaint(p);
                g.fill(s);
                Polygon poly = new Polygon(); //Ora disegnamo la freccia all'interno
                // With height 95 the points are (15,80), (0,75) and (15,70). The tip is on the
                // panel's left edge and the pointer is 10 pixels tall.
                poly.addPoint(15, height - 15);
                poly.addPoint(0, height - 20);
                poly.addPoint(15, height - 25);
                g.fillPolygon(poly);
                Area area = new Area(); //area del solo poligono
                area.add(new Area(poly));
                g.draw(area); //disegnamo il contorno dell'area


                g.setPaint(p);
                g.setPaint(p);
                g.fill(s); //Fillamo il rettangolo

                // This border rectangle is one pixel further left and up and one pixel taller than
                // the fill, so the white line frames the filled box.
                s = new RoundRectangle2D.Double(15, 0, width, height + 1, 15, 15); //creiamo un nuovo rettangolo per il bordo

                g.setStroke(new BasicStroke(2f));
                g.setPaint(new Color(255, 255, 255));
                poly = new Polygon(); //Ora disegnamo la freccia all'interno
                poly.addPoint(15, height - 15);
                poly.addPoint(0, height - 20);
                poly.addPoint(15, height - 25);
                // Outlining the union rather than each shape gives one continuous border, with no
                // line across the pointer's base.
                area = new Area(s); //ora uniamo l'area del poligono e del rettangolo
                area.add(new Area(poly));
                g.draw(area); //disegnamo il contorno dell'area
                g.setPaint(p);
            } else {
                s = new RoundRectangle2D.Double(16, 1, width, height, 15, 15); //Centiamo il rettangolo affinchè ci sia spazio per l'ombra di 1pixel di larghezza
                g.setPaint(p);
                g.fill(s);
                Polygon poly = new Polygon(); //Ora disegnamo la freccia all'interno
                // In the top variant the pointer is fixed at y 15 to 25, whatever the height.
                poly.addPoint(15, 15);
                poly.addPoint(0, 20);
                poly.addPoint(15, 25);
                g.fillPolygon(poly);
                Area area = new Area(); //area del solo poligono
                area.add(new Area(poly));
                g.draw(area); //disegnamo il contorno dell'area


                g.setPaint(p);
                g.setPaint(p);
                g.fill(s); //Fillamo il rettangolo

                s = new RoundRectangle2D.Double(15, 0, width, height + 1, 15, 15); //creiamo un nuovo rettangolo per il bordo

                g.setStroke(new BasicStroke(2f));
                g.setPaint(new Color(255, 255, 255));
                poly = new Polygon(); //Ora disegnamo la freccia all'interno
                poly.addPoint(15, 15);
                poly.addPoint(0, 20);
                poly.addPoint(15, 25);
                area = new Area(s); //ora uniamo l'area del poligono e del rettangolo
                area.add(new Area(poly));
                g.draw(area); //disegnamo il contorno dell'area
                g.setPaint(p);
            }
        } else if (Bottom == true) {
            // Pointing right, the box starts at x=0 and the pointer runs from x=width to width+15.
            // Its tip therefore stays 5 pixels inside the panel edge.
            s = new RoundRectangle2D.Double(0, 1, width, height, 15, 15); //Centiamo il rettangolo affinchè ci sia spazio per l'ombra di 1pixel di larghezza
            g.setPaint(p);
            g.fill(s);
            Polygon poly = new Polygon(); //Ora disegnamo la freccia all'interno
            poly.addPoint(width, height - 15);
            poly.addPoint(width + 15, height - 20);
            poly.addPoint(width, height - 25);
            g.fillPolygon(poly);
            Area area = new Area(); //area del solo poligono
            area.add(new Area(poly));
            g.draw(area); //disegnamo il contorno dell'area
            g.setPaint(p);

            // Here the border is one pixel wider and taller than the fill and is anchored at the
            // origin.
            s = new RoundRectangle2D.Double(0, 0, width + 1, height + 1, 15, 15); //creiamo un nuovo rettangolo per il bordo

            g.setStroke(new BasicStroke(2f));
            g.setPaint(new Color(255, 255, 255));
            poly = new Polygon(); //Ora disegnamo la freccia all'interno
            poly.addPoint(width, height - 15);
            poly.addPoint(width + 15, height - 20);
            poly.addPoint(width, height - 25);
            area = new Area(s); //ora uniamo l'area del poligono e del rettangolo
            area.add(new Area(poly));
            g.draw(area); //disegnamo il contorno dell'area
            g.setPaint(p);

        } else {
            s = new RoundRectangle2D.Double(0, 1, width, height, 15, 15); //Centiamo il rettangolo affinchè ci sia spazio per l'ombra di 1pixel di larghezza
            g.setPaint(p);
            g.fill(s);
            Polygon poly = new Polygon(); //Ora disegnamo la freccia all'interno
            poly.addPoint(width, 15);
            poly.addPoint(width + 15, 20);
            poly.addPoint(width, 25);
            g.fillPolygon(poly);
            Area area = new Area(); //area del solo poligono
            area.add(new Area(poly));
            g.draw(area); //disegnamo il contorno dell'area
            g.setPaint(p);

            s = new RoundRectangle2D.Double(0, 0, width + 1, height + 1, 15, 15); //creiamo un nuovo rettangolo per il bordo

            g.setStroke(new BasicStroke(2f));
            g.setPaint(new Color(255, 255, 255));
            poly = new Polygon(); //Ora disegnamo la freccia all'interno
            poly.addPoint(width, 15);
            poly.addPoint(width + 15, 20);
            poly.addPoint(width, 25);
            area = new Area(s); //ora uniamo l'area del poligono e del rettangolo
            area.add(new Area(poly));
            g.draw(area); //disegnamo il contorno dell'area
            g.setPaint(p);
        }
    }
}
