/*
 * Timer task that swaps a label between two orange icons on each run, making it blink. Both icons
 * are built once in the constructor and sized from the screen. run decides which one to show by
 * comparing the label's current icon by reference.
 */
package zendeTro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class TaskCambiaStato extends TimerTask 
{ 
	JLabel Label;
	ImageIcon allarmeImage; 
    ImageIcon allarmeImage1;
	
    public TaskCambiaStato(JLabel label) {
    	
    Label=label;
	    
    int W=1280; int H=1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    //Calcolo le percentuali di riduzione dell'immagine in maniera da renderla proporzionale allo schermo del PC
    int PercRiduzioneAltezza=(height*100)/H; int PercRiduzioneLarghezza=(width*100)/W;
    
    allarmeImage = new ImageIcon(getClass().getResource("/zendeTro/resources/aranc_off_24.png")); 
    // The arguments are already pixel sizes, not percentages: on a 1920x1080 screen a 24x24 image
    // gives 36 and 25, and resizeImage then makes it 36x36.
    allarmeImage = resizeImage(allarmeImage,(allarmeImage.getIconWidth()*PercRiduzioneLarghezza)/100,(allarmeImage.getIconHeight()*PercRiduzioneAltezza)/100);
    allarmeImage1 = new ImageIcon(getClass().getResource("/zendeTro/resources/aranc_24.png")); 
    allarmeImage1 = resizeImage(allarmeImage1,(allarmeImage1.getIconWidth()*PercRiduzioneLarghezza)/100,(allarmeImage1.getIconHeight()*PercRiduzioneAltezza)/100);
    	
    } 
    
    @Override
    public  void run() 
    {
    	// Reference comparison works because these are the exact instances this task sets; any
    	// other icon, or null, leads to allarmeImage.
    	if(Label.getIcon()==allarmeImage1)
    		Label.setIcon(allarmeImage);
    	else
    		Label.setIcon(allarmeImage1);
    } 
    
    
    private ImageIcon resizeImage(ImageIcon icon, int dimx, int dimy) {
 		Image img = icon.getImage();
 		int riduci;
 		
 		          
                // The larger of the two sizes is used for both sides, so the result is always
                // square.
                if (dimx>=dimy) riduci=dimx; else riduci=dimy;  
 			
	 			int NEW_WIDTH  = riduci;  
	 			int NEW_HEIGHT = riduci; 
 		
 		Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH ); 
 		ImageIcon iconNew = new ImageIcon(newimg);
 		return iconNew;
 		
 		
 	}

}
