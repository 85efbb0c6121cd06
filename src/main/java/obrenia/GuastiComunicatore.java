/*
 * Splits a fault string on "!&&!" and rebuilds guastiPanel as one white column of gray labels, one
 * per fault, or a single "Nessun guasto" label when nothing is left. The font size scales with
 * screen width against a 1280 reference. Each SetGuasti call clears and refills the same panel,
 * then passes it to MonitorRealTime.
 */
package obrenia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import realTime.MonitorRealTime;

public class GuastiComunicatore {
    public JPanel guastiPanel;
    private String [] Guasti;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    
    public  GuastiComunicatore(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        
        
        ConfigurazioneCentrale = Configurazione;
        monitor=Monitor;
        guastiPanel = new JPanel();
    }

    public void SetGuasti(String guasti){
        
        // split takes a regex, in which these characters have no special meaning; trailing empty
        // pieces are dropped, so "A!&&!B" gives ["A","B"] and "!&&!" gives an empty array. A null
        // argument throws here.
        Guasti = guasti.split("!&&!");
        aggiornaPanelguastiComunicatore() ;
        
        
    }
    
    private void aggiornaPanelguastiComunicatore(){
        
        JLabel label;
        Font font;

        int W=1280;
        int H=1024;
        Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
        int height=(int) screenSize.getHeight();
        int width=(int) screenSize.getWidth();
        int PercRiduzioneAltezza=(height*100)/H;
        // Percent of the reference width in integer math: 1920 gives 150, 1280 gives 100, 1024
        // gives 80.
        int PercRiduzioneLarghezza=(width*100)/W;
        
        // Clears labels from an earlier call so repeated updates replace rather than pile up.
        guastiPanel.removeAll();
        
        guastiPanel.setLayout(new GridBagLayout());
        guastiPanel.setBackground(new Color(255, 255, 255));
        int IndiceRiga=0;
        // Tracing: 150 gives 150*13/100 = 19 points, 100 gives 13, and 80 is not above 80, so it
        // gets 2+1040/100 = 12.
        if(PercRiduzioneLarghezza>80)
            font = new Font("Cambria", Font.PLAIN, PercRiduzioneLarghezza*13/100);
        else
            font = new Font("Cambria", Font.PLAIN, 2+PercRiduzioneLarghezza*13/100);

        // An empty input string splits into one empty element and "!&&!" into none; both fall to
        // the "Nessun guasto" branch.
        if(Guasti.length!=0&&(Guasti.length!=1||!Guasti[0].equalsIgnoreCase("")))
        {
            for(int i=0;i<Guasti.length;i++)
            {

                label = new JLabel();
                label.setOpaque(true);
                label.setBackground (new Color (255, 255, 255));
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);

                label.setText(Guasti[i]);
                label.setForeground(new Color(153,153,153));
                label.setBackground (new Color (255, 255, 255));
                label.setOpaque(true);

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // Each fault goes one row lower in column 0.
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1, 0, 1, 0);

                guastiPanel.add(label, gridBagConstraints);

                IndiceRiga++;
            }
        }
        else
        {

            label = new JLabel();
            label.setOpaque(true);
            label.setBackground (new Color (255, 255, 255));
            label.setHorizontalTextPosition(SwingConstants.LEFT);
            label.setFont(font);

            label.setText("Nessun guasto");
            label.setForeground(new Color(153,153,153));

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.insets = new Insets(1, 0, 1, 0);

            guastiPanel.add(label, gridBagConstraints);

            IndiceRiga++;

        }

        // Called after every rebuild, so the monitor always receives the panel with the latest
        // content.
        monitor.aggiornaPanelGuastiComunicatore(guastiPanel);

    }
    
    
}
