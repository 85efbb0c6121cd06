/*
 * Timer task that toggles a label's visibility on each run, making it blink.
 */
package zendeTro;

import java.util.TimerTask;

import javax.swing.JLabel;

class TaskIncrementoOgniSecondo extends TimerTask 
{ 
	JLabel Label;
	public TaskIncrementoOgniSecondo(JLabel label) { Label=label;

	}
	@Override
	public  void run() {
		Label.setVisible(!Label.isVisible()); 
		
		}

}
