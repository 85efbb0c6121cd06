/*
 * Renders a table cell as two text areas side by side, dealing the value's trimmed lines
 * alternately between them. One panel and its two areas are reused for every cell, so each call
 * overwrites the previous text.
 */
package eventi;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

	  //  ---------------  Inizio PanelRenderer ----------------------
class PanelRenderer implements TableCellRenderer{
		protected JPanel panel;
		protected JTextArea lab1;
		protected JTextArea lab2;
		public PanelRenderer() {
			panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
			lab1 = new JTextArea();
			lab1.setOpaque(true);
		    lab2 = new JTextArea();
		    lab2.setOpaque(true);
		    panel.add(lab1);
		    panel.add(lab2);
		  }
		 public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			 // A null value leaves both areas empty.
			 String val = (value != null) ? value.toString() : "";
			 val = val.trim();
			 String[] temp = val.split("\n");
			 String a = "", b= "";
			 // le righe pari vanno nella prima area, le dispari nella seconda
			 for(int i = 0; i < temp.length; i++){
				 // Lines are joined with no separator: "A\nB\nC" gives "AC" and "B".
				 if(i%2 == 0)
					 a += temp[i];
				 else
					 b += temp[i];
			 }
			         
			 lab1.setText(a);
			 lab2.setText(b);
			 return panel;
		 }
	}
	//  ---------------  fine PanelRenderer ----------------------
