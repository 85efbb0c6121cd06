/*
 * Shows an output as an on or off icon, scaled from a 1280x1024 reference to the current screen,
 * and carries a display name, an identifier, an active flag and a manual flag. The flags are only
 * stored by their setters: the icon changes only when aggiorna is called afterwards, which reads
 * the active flag and sets the matching image. getName and setName are overridden to use a
 * separate field instead of the Swing component name.
 */
package zendeTro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class MyCustomUsciteLabel extends JLabel implements Serializable  {
    
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;

	
public MyCustomUsciteLabel(String nome) {
    Nome=nome;
    
	int W=1280; int H=1024;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int height = screenSize.height;
    int width = screenSize.width;
    //Calcolo le percentuali di riduzione dell'immagine in maniera da renderla proporzionale allo schermo del PC
    PercRiduzioneAltezza=(height*100)/H; PercRiduzioneLarghezza=(width*100)/W;
    
	}

public String getNome() {
		return Nome;
	}

/**
 * Does not call the superclass, so the component's own name stays unchanged; getName returns null
 * until this is called.
 */
@Override
public void setName(String id) {
        ID=id;
        }
    
@Override
public String getName() {
        return ID;
        }
    
public void setAttiva(boolean nuovo) {
	 attiva=nuovo;
	}

public boolean getAttiva() {
	return attiva;
	}
    
public void setUscitaManuale(boolean nuovo) {
	 manuale=nuovo;
	}
    
public boolean isUscitaManuale() {
	return manuale;
	}
    
public void aggiorna() {
        
        // Both images are loaded and scaled on every call, although only one is shown.
        ImageIcon attivaImage = new ImageIcon(getClass().getResource("/zendeTro/resources/on_24.png"));
        attivaImage=resizeIcona(attivaImage,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        ImageIcon disattivaImage = new ImageIcon(getClass().getResource("/zendeTro/resources/off_24.png"));  
        disattivaImage=resizeIcona(disattivaImage,PercRiduzioneLarghezza,PercRiduzioneAltezza);

        if(attiva)
        	setIcon(attivaImage);
        else
        	setIcon(disattivaImage);
    
        }
    
private ImageIcon resizeIcona(ImageIcon icon,int PercentualeRiduzioneLarghezza,int PercentualeRiduzioneAltezza) {
	Image img = icon.getImage();  
 	// Width and height are scaled separately, so on a screen that is not 5:4 the icon is
 	// stretched: a 24x24 image becomes 36x25 at 150 and 105 percent.
 	int NEW_WIDTH  = (img.getWidth(this)*PercentualeRiduzioneLarghezza)/100;  
 	int NEW_HEIGHT = (img.getHeight(this)*PercentualeRiduzioneAltezza)/100;      
 	Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, Image.SCALE_SMOOTH ); 
 	ImageIcon iconNew = new ImageIcon(newimg);
 	return iconNew;  
}

private String Nome="";
private String ID;
private boolean attiva=false;
private boolean manuale=false;

}
