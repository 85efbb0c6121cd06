/*
 * Panel that looks like a map tab: a name label whose colours flip on selection, plus an alarm
 * icon that blinks while an alarm is active. setSelected rebuilds the children, so the label
 * appears only once it has been called. setIconaAllarme starts at most one java.util.Timer running
 * TaskLampeggio every 800 ms, and cancels it when the alarm clears. The task copies the selection
 * state when it is created, so changing the selection during an alarm does not change the blink
 * colour until the alarm is cleared and set again. Changes to the alarm and the icon are also
 * copied into an infoTasto object.
 */
package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Timer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class TastMappa  extends JPanel {

	//Variabili
	JLabel nomeMappa;
	JPanel sud;
	ImageIcon all=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24.png"));
	ImageIcon all_blu=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24_blu.png"));
	boolean Selezionato=false;
	boolean allarme=false;
	/**
	 * Receives each alarm and icon change made through setIconaAllarme and setIcona.
	 */
	infoTasto info=new infoTasto();
	/**
	 * Null means no blinking is running; it is used as the guard before a new timer is started.
	 */
	private Timer timerLampeggiaAllarme=null;
	
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	
	public TastMappa(String Nome)
	{
		setLayout(new BorderLayout());
		Border border = BorderFactory.createLineBorder(new Color(0,153,204));
		setBorder(border);		
		
		int W=1280; int H=1024;
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    int height = screenSize.height;
	    int width = screenSize.width;
	    //Calcolo le percentuali di riduzione dell'immagine in maniera da renderla proporzionale allo schermo del PC
	    PercRiduzioneAltezza=(height*100)/H; PercRiduzioneLarghezza=(width*100)/W;
		all= resizeImage(all,PercRiduzioneLarghezza,PercRiduzioneAltezza);
		all_blu= resizeImage(all_blu,PercRiduzioneLarghezza,PercRiduzioneAltezza);
		// Base size 15 scaled by the width percentage: at 150 percent, 15*150/100 gives 22 points.
		Font fonte=new Font("Cambria", Font.BOLD, ((15*PercRiduzioneLarghezza)/100));
		
		nomeMappa=new JLabel(Nome); nomeMappa.setSize(0,26); nomeMappa.setPreferredSize(new Dimension(26,0)); nomeMappa.setOpaque(true);
		nomeMappa.setForeground(new Color(0,153,204)); nomeMappa.setHorizontalAlignment(SwingConstants.CENTER); nomeMappa.setBackground(Color.WHITE);
		nomeMappa.setFont(fonte);
	    	    	    
	    // Four pixel strip that is added below the label only while the tab is selected.
	    sud = new JPanel(); sud.setPreferredSize(new Dimension(0,4));  sud.setSize(new Dimension(0,4) ); sud.setOpaque(true); sud.setBackground(new Color(204,255,255));
					        
	}
	
	private ImageIcon resizeImage(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {
	Image img = icon.getImage();  
	int NEW_WIDTH  = (img.getWidth(this)*PercentualeRiduzioneLarghezza)/100;  
	int NEW_HEIGHT = (img.getHeight(this)*PercentualeRiduzioneAltezza)/100;      
	Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH ); 
	ImageIcon iconNew = new ImageIcon(newimg);
	return iconNew;  

}

	
	public String getNome() {
		return nomeMappa.getText();
		}
	
	public void setIconaAllarme(boolean nuovo) {
		allarme=nuovo;
		info.setAllarme(nuovo);
		if (nuovo) {
			if (Selezionato) {
				nomeMappa.setIcon(all);
				
				// Repeated true calls replace the icon but never stack timers; the running task
				// keeps the colour pair it was created with.
				if (timerLampeggiaAllarme==null){
					timerLampeggiaAllarme= new Timer();
					// First run with no delay, then every 800 ms.
					timerLampeggiaAllarme.schedule(new TaskLampeggio(nomeMappa, Selezionato),(long) 0, (long) 800);
					}
				
				}
			else {
				nomeMappa.setIcon(all_blu);
				
				if (timerLampeggiaAllarme==null){
					timerLampeggiaAllarme= new Timer();
					timerLampeggiaAllarme.schedule(new TaskLampeggio(nomeMappa, Selezionato),(long) 0, (long) 800);
					}
				
				}
			
			}
		else {
			nomeMappa.setIcon(null);
			// With no timer running, cancel throws NullPointerException, which is caught, so
			// clearing an alarm that was never set only removes the icon.
			try {
			timerLampeggiaAllarme.cancel();
			timerLampeggiaAllarme=null;
				}
			catch (NullPointerException ex) {
				
				}
			}
		}
	
	/**
	 * While an alarm timer is running, the blinking task overwrites this icon at its next run.
	 */
	public void setIcona(Icon nuova) {
		nomeMappa.setIcon(nuova);
		info.setIcona(nuova);
		}
	
	public void setSelected(boolean selezionato) {
		Selezionato=selezionato;
		// Rebuilding from empty lets the south strip be present only when selected, without
		// tracking whether it was added before.
		removeAll();
		add(nomeMappa,BorderLayout.CENTER);
		if (selezionato) {
			add(sud,BorderLayout.SOUTH);
			nomeMappa.setForeground(new Color(204,255,255)); nomeMappa.setBackground(new Color(0,153,204));
		}
		else {
			nomeMappa.setForeground(new Color(0,153,204)); nomeMappa.setBackground(Color.WHITE);
			}
		}
	
	public boolean isSelected() {
		return Selezionato;
		}
	
	public boolean getAlarm() {
		return allarme;
		}
	
	public infoTasto getInfo() {
		return info;
	}
		
}
