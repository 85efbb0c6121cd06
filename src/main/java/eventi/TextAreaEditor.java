/*
 * Table cell editor that edits in a wrapping, red-text JTextArea inside a borderless scroll pane
 * instead of the text field handed to the superclass. The font size scales with screen height
 * against a 1024-pixel reference. A custom delegate moves values between the cell and the area.
 */
package eventi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

	  //  ---------------  Inizio TextAreaEditor ----------------------
	class TextAreaEditor extends DefaultCellEditor {
		  protected int verticalAlignment;
		  protected int horizontalAlignment;
		  protected float alignmentX;
		 
		public TextAreaEditor(int horizontalAlignment, int verticalAlignment) {
			super(new JTextField());

			final JTextArea textArea = new JTextArea();
			
			int W=1280;
			int H=1024;
			  
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); //Se serve avere la dimensione dello schermo
			int height = screenSize.height;
			int width = screenSize.width;
			  
			  // Example: a 768-pixel screen gives 768*100/1024 = 75.
			  int PercRiduzioneAltezza=(height*100)/H; //Se serve avere la dimensione dello schermo, altezza
			  int PercRiduzioneLarghezza=(width*100)/W; //Se serve avere la dimensione dello schermo, larghezza
			 
			textArea.setBackground(new Color(230, 230, 230));
			textArea.setOpaque(true);
			Font font;
			// At 105 percent the size is 13*105/100 = 13. At 75 it is 1+975/100 = 10, so smaller
			// screens get one extra point against integer truncation.
			if (PercRiduzioneAltezza>80)
				 font = new Font("Cambria", Font.PLAIN, 13*PercRiduzioneAltezza/100);
			else
				 font = new Font("Cambria", Font.PLAIN, 1+13*PercRiduzioneAltezza/100);
			
			textArea.setFont(font);
			textArea.setForeground(new Color(255, 0, 0));
			textArea.setMinimumSize(new Dimension(0,0));
			textArea.setWrapStyleWord(true);
			textArea.setLineWrap(true);
			// todo: use row prototype or preferred height for proper scroll
			JScrollPane scrollPane = new JScrollPane(textArea);
			scrollPane.setBorder(null);

			// Replacing editorComponent and delegate displaces the JTextField passed to super, so
			// the scroll pane is shown and edits go through the text area.
			editorComponent = scrollPane;
			delegate = new EditorDelegate() { 
					@Override
					public void setValue(Object value) {
					// A null cell value opens as empty text.
					textArea.setText((value != null) ? value.toString() : "");
					}
					@Override
					public Object getCellEditorValue() {
					return textArea.getText();
					}
			};
		}

	}
	//  ---------------  fine TextAreaEditor ----------------------
