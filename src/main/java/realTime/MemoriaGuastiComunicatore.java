/*
 * Shows the communicator's fault memory, which arrives as one string with entries joined by
 * "!&&!". SetGuasti splits it into MemGuasti and at once rebuilds MemGuastiPanel from that array.
 * The rebuild stacks one label per entry in a single GridBagLayout column, or a single "Nessuna
 * memoria" label when nothing is reported, and then hands the panel to the monitor for display.
 * Font size follows the screen size compared with a 1280x1024 reference.
 */
package realTime;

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

import obrenia.ConfigurazioneCentrale;

public class MemoriaGuastiComunicatore 
{
    public JPanel MemGuastiPanel;
    /**
     * Stays null until SetGuasti runs; the rebuild is private and is reached only through
     * SetGuasti, so it always finds an array.
     */
    private String[] MemGuasti;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorRealTime monitor;
    
    //##########################################################################
    public MemoriaGuastiComunicatore (ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor)
    { 
          ConfigurazioneCentrale = Configurazione;
          monitor = Monitor;
          MemGuastiPanel= new JPanel();
    }  
    //##########################################################################
    public void SetGuasti (String memGuasti)
    { 
        // String.split drops trailing empty strings, so "a!&&!b!&&!" gives two entries, while an
        // empty input gives a one-element array holding "".
        MemGuasti = memGuasti.split("!&&!"); 
        aggiornaPanelMemGuastiComunicatore();
    }
    //##########################################################################
    private void aggiornaPanelMemGuastiComunicatore()
    {
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Calcoliamo il fattore di scala units.
        int PercRiduzioneAltezza = height*100/H;
        int PercRiduzioneLarghezza = width*100/W;
        int sep = 5*PercRiduzioneAltezza/100;
        
        // Clearing first keeps repeated calls from piling up labels from earlier reports.
        MemGuastiPanel.removeAll();
        MemGuastiPanel.setLayout(new GridBagLayout());
        MemGuastiPanel.setBackground(new Color(255,255,255));
        int IndiceRiga = 0;
        // Setting dei label per lo stampaggio a video...
        // Setting fonts.
        Font font;
        // The width percentage picks the branch but the height percentage sets the size: at
        // 1024x768, width gives 80 (not >80), so the size is 2+13*75/100 = 11; at 1920x1080 it is
        // 13*105/100 = 13.
        if (PercRiduzioneLarghezza>80)
        {   font = new Font("Cambria",java.awt.Font.PLAIN,13*PercRiduzioneAltezza/100);  }
        else
        {   font = new Font("Cambria",java.awt.Font.PLAIN,2+13*PercRiduzioneAltezza/100);  }
        // Se sono presenti dei guasti procediamo con lo stampaggio...
        if ( (MemGuasti.length!=0) && (!((MemGuasti.length==1)&&(MemGuasti[0].equalsIgnoreCase("")))) )
        {
            for (int i=0; i<MemGuasti.length; i++)
            {
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color (255,255,255));
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText(MemGuasti[i]);
                label.setForeground(new Color(204,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);             // top, left, bottom, right.
                MemGuastiPanel.add(label,gridBagConstraints);
                IndiceRiga++;
            }
        }
        //Se non sono presenti guasti...
        else
        {
                final JLabel label = new JLabel();
                label.setOpaque(true);
                label.setBackground(new Color (255,255,255));
                label.setHorizontalTextPosition(SwingConstants.LEFT);
                label.setFont(font);
                label.setText("Nessuna memoria");
                label.setForeground(new Color(204,204,0));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new Insets(1,0,1,0);             // top, left, bottom, right.
                MemGuastiPanel.add(label,gridBagConstraints);
                IndiceRiga++;         
        }
        // The monitor receives the same panel instance each time, now refilled.
        monitor.aggiornaPanelMemGuastiComunicatore(MemGuastiPanel);
        
    }
}
