/*
 * Timer task that blinks an alarm icon on a label, alternating a plain image with its "_on"
 * variant. The normal pair is used when the map was selected at construction and the blue pair
 * otherwise. The selection flag is fixed once the task is created, so the colour cannot change
 * while the task runs. The four images are loaded at field initialisation and then replaced in the
 * constructor by copies scaled to the screen.
 */
package zendeTro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class TaskLampeggio extends TimerTask 
{ 
	private JLabel Label;
	private boolean Selezionato;
	private ImageIcon all=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24.png"));
	private ImageIcon all_on=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24_on.png"));
	private ImageIcon all_blu=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24_blu.png"));
	private ImageIcon all_blu_on=new ImageIcon(getClass().getResource("/zendeTro/resources/alarm_on_24_blu_on.png"));
	/**
	 * Starts true so the first run shows the "_on" image; each run then flips it.
	 */
	private boolean on=true;
	
	public TaskLampeggio(JLabel label, boolean selezionato)
	{
		Label=label;
		Selezionato=selezionato;
		
		int W=1280; int H=1024;
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    int height = screenSize.height;
	    int width = screenSize.width;
	    //Calcolo le percentuali di riduzione dell'immagine in maniera da renderla proporzionale allo schermo del PC
	    int PercRiduzioneAltezza=(height*100)/H; int PercRiduzioneLarghezza=(width*100)/W;
	    
	    // Pixel sizes are passed, scaled on each axis separately: a 24x24 image on a 1920x1080
	    // screen becomes 36x25.
	    all=resizeImage(all,(all.getIconWidth()*PercRiduzioneLarghezza)/100,(all.getIconHeight()*PercRiduzioneAltezza)/100);
	    all_blu=resizeImage(all_blu,(all_blu.getIconWidth()*PercRiduzioneLarghezza)/100,(all_blu.getIconHeight()*PercRiduzioneAltezza)/100);
	    all_on=resizeImage(all_on,(all_on.getIconWidth()*PercRiduzioneLarghezza)/100,(all_on.getIconHeight()*PercRiduzioneAltezza)/100);
	    all_blu_on=resizeImage(all_blu_on,(all_blu_on.getIconWidth()*PercRiduzioneLarghezza)/100,(all_blu_on.getIconHeight()*PercRiduzioneAltezza)/100);
	    
	}
	
	@Override
	public  void run() {
		 // Selezionato never changes after construction, so each run uses the same pair.
		 if (Selezionato) {
			 if(on){
	    		Label.setIcon(all_on);
	    		on=false;
	    	}
	    	else {
	    		Label.setIcon(all);
	    		on=true;
	    	}
		 }
		 else {
			 if(on){
		    		Label.setIcon(all_blu_on);
		    		on=false;
		    	}
		    	else {
		    		Label.setIcon(all_blu);
		    		on=true;
		    	}
		 }
		 }
	
	private ImageIcon resizeImage(ImageIcon icon, int dimx, int dimy) {
 		Image img = icon.getImage();  
 		int NEW_WIDTH  = dimx;  
 		int NEW_HEIGHT = dimy;      
 		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH ); 
 		ImageIcon iconNew = new ImageIcon(newimg);
 		return iconNew;
 		}

}
