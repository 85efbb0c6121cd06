/*
 * A JTable cell editor that edits text in a wrapping JTextArea inside a borderless JScrollPane, so
 * cells longer than the visible space can still be scrolled and edited. The constructor replaces
 * DefaultCellEditor's component and delegate, so the table reads and writes the text area's
 * string.
 */
package realTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 *  CellEditor che usa la TextArea come editor.
 *  La text area è inserita in un JScrollPane per gestire il caso
 *  in cui ci sono più linee di testo di quanto sia possibile
 *  visualizzare nella cella.
 */

class TextAreaEditor extends DefaultCellEditor
{
         protected int verticalAlignment, horizontalAlignment;
         protected float alignmentX;
         /**
          * The alignment arguments are accepted but not applied to the text area in this
          * constructor.
          */
         public TextAreaEditor(int horizontalAlignment, int verticalAlignment)
         {
             super(new JTextField());
             int W = 1280;
             int H = 1024;
             //Righe di codice per determinare le dimensioni dello schermo
             Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
             int height = screenSize.height;
             int width = screenSize.width;
             // Height as a percentage of 1024, truncated; 768 pixels gives 75.
             int PercRiduzioneAltezza = (height * 100) / H;
             final JTextArea textArea = new JTextArea();
             textArea.setBackground(new java.awt.Color(230,230,230));
             // The second background call wins, so the area is white.
             textArea.setBackground(Color.WHITE);
             textArea.setOpaque(true);
             Font font;
             // Font is 11 scaled by height, with 3 points added at 80% or below: 75% gives 3 +
             // 825/100 = 11.
             if (PercRiduzioneAltezza>80) {
                font = new Font("Cambria", Font.BOLD, 11 * PercRiduzioneAltezza/100);
             }
             else {
                font = new Font("Cambria", Font.BOLD, 3+11 * PercRiduzioneAltezza/100);
             }
             textArea.setFont(font);
             textArea.setForeground(new Color(255,0,0));
             textArea.setMinimumSize(new Dimension(0,0));
             textArea.setWrapStyleWord(true);
             textArea.setLineWrap(true);
             final JScrollPane scrollPane = new JScrollPane(textArea);
             scrollPane.setBorder(null);
             // Overrides the text field passed to super, so the table shows the scroll pane while
             // editing.
             editorComponent = scrollPane;

             // A null cell value becomes empty text, and the edited value returned is always the
             // area's current string.
             delegate = new DefaultCellEditor.EditorDelegate()
             {
                 @Override
                 public void setValue(Object value)
                 {
                     textArea.setText((value != null) ? value.toString() : "");
                 }
                 @Override
                 public Object getCellEditorValue()
                 {
                     return textArea.getText();
                 }
             };

        }
     }
