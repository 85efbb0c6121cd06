/*
 * Renders every cell with this single red-on-grey text area, which wraps at word boundaries and
 * holds the value's text, or nothing for null. Its font size is set once at construction from the
 * screen height.
 */
package eventi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

	  //  ---------------  Inizio TextAreaRenderer ----------------------
	class TextAreaRenderer extends JTextArea implements TableCellRenderer {
		  protected int verticalAlignment;
		  protected int horizontalAlignment;
		 
		public TextAreaRenderer(int horizontalAlignment, int verticalAlignment) {
			this.horizontalAlignment = horizontalAlignment;
			this.verticalAlignment = verticalAlignment;
			
			int H=1024;
			  
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //Se serve avere la dimensione dello schermo
			int height = screenSize.height;
			  
			  // Integer percent of a 1024-pixel height: a 768-pixel screen gives 75.
			  int PercRiduzioneAltezza=(height*100)/H; //Se serve avere la dimensione dello schermo, altezza
			 
			setBackground(new Color(230, 230, 230));
			setOpaque(true);
			Font font;
			// Above 80 the size is 13*p/100, so 120 gives 15; at or below 80 one point is added,
			// so 75 gives 9+1=10.
			if (PercRiduzioneAltezza>80)
				 font = new Font("Cambria", Font.PLAIN, 13*PercRiduzioneAltezza/100);
			else
				 font = new Font("Cambria", Font.PLAIN, 1+13*PercRiduzioneAltezza/100);
			
			setFont(font);
			setForeground(new Color(255, 0, 0));
			setMinimumSize(new Dimension(0,0));
			setWrapStyleWord(true);
			setLineWrap(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setText((value != null) ? value.toString() : "");
			return this;
		}

	}
	//  ---------------  fine TextAreaRenderer ----------------------
