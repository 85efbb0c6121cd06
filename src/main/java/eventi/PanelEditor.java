package eventi;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;

class PanelEditor extends 	DefaultCellEditor{
		protected JPanel panel;
		protected JTextArea lab1;
		protected JTextArea lab2;
		public PanelEditor(JCheckBox checkBox) {
			super(checkBox);
			panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
			lab1 = new JTextArea();
			lab1.setOpaque(true);
		    lab2 = new JTextArea();
		    lab2.setOpaque(true);
		    panel.add(lab1);
		    panel.add(lab2);
		  }
		 @Override
		 public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			 // value must not be null.
			 String val = value.toString();
			 val = val.trim();
			 String[] temp = val.split("\n");
			 String a = "", b= "";
			 // la prima riga va nella prima area, le altre nella seconda
			 for(int i = 0; i < temp.length; i++){
				 if(i == 0)
					 a += temp[i];
				 else
					 b += (i > 1 ? "\n" : "") + temp[i];
			 }
			         
			 lab1.setText((a != null) ? a : "");
			 lab2.setText((b != null) ? b : "");
			 return panel;
		 }
		 
		 @Override
		 public Object getCellEditorValue() {
			 // Returns both texts joined by a newline when the second one is not empty:
			 // "a" and "b" give "a\nb".
			 Object valori = new Object();
				 valori = lab1.getText();
				 valori +=(lab2.getText().isEmpty() ? "" : "\n") + lab2.getText();
		   return valori;
			     
		 }
	}
