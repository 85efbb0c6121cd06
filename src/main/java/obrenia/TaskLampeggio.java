/*
 * Toggles the given label's visibility on each run, so a Timer that schedules it at a fixed rate
 * makes the label blink.
 */
package obrenia;

import java.util.TimerTask;

import javax.swing.JLabel;

class TaskLampeggio extends TimerTask {
    JLabel Label;
    
    public TaskLampeggio (JLabel label){
        Label = label;
    }
    
    @Override
	public void run(){
		Label.setVisible(! Label.isVisible());            
	
       
	}



}
