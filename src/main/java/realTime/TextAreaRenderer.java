package realTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 *  CellRenderer che usa la TextArea per visualizzare il testo della cella
 *  su più linee. Il testo è rosso nelle celle da colorare, blu nelle altre.
 */

class TextAreaRenderer extends JTextArea implements TableCellRenderer
{
         protected int verticalAlignment, horizontalAlignment;
         private boolean[][] daColorare;
         public TextAreaRenderer(int horizontalAlignment, int verticalAlignment)
         {
             this.horizontalAlignment = horizontalAlignment;
             this.verticalAlignment = verticalAlignment;
             int H = 1024;
             //Righe di codice per determinare le dimensioni dello schermo
             Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
             int height = screenSize.height;
             int PercRiduzioneAltezza = (height * 100) / H;
             Font font;
             if (PercRiduzioneAltezza>80) {
                font = new Font("Cambria", Font.BOLD, 11 * PercRiduzioneAltezza/100);
             }
             else {
                font = new Font("Cambria", Font.BOLD, 3+11 * PercRiduzioneAltezza/100);
             }
             setFont(font);
             setOpaque(true);
             setBackground(new Color(255, 255, 255));
             setWrapStyleWord(true);
             setLineWrap(true);
         }

         public void setColorare(boolean[][] daColorare)
         {
             this.daColorare = daColorare;
         }

         public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
         {
             setText((value != null) ? value.toString() : "");
             // I flag sono per riga del modello: la tabella è ordinata per data.
             int rigaModello = table.convertRowIndexToModel(row);
             int colonnaModello = table.convertColumnIndexToModel(column);
             if (daColorare[rigaModello][colonnaModello]) {
                 setForeground(new Color(255, 0, 0));
             } else {
                 setForeground(new Color(0, 0, 255));
             }
             // La riga si allunga fino a mostrare tutto il testo andato a capo.
             setSize(table.getColumnModel().getColumn(column).getWidth(), Short.MAX_VALUE);
             int altezza = getPreferredSize().height;
             if (table.getRowHeight(row) < altezza) {
                 table.setRowHeight(row, altezza);
             }
             return this;
         }
     }
