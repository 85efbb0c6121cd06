/*
 * Shows a borderless popup that lists the values of the given map, in insertion order, under a red
 * heading, placed relative to the given panel. All the work happens in the constructor: if the map
 * is null or empty, nothing is built, packed or shown, so the dialog stays invisible.
 */
package obrenia;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

class CustomDialog extends JDialog
{
    private JPanel myPanel = null;
    private JList listaIngressi;

    public CustomDialog(JPanel component, boolean modal, LinkedHashMap myMessage)
      {

        listaIngressi = new JList();

        if(myMessage != null && myMessage.size() > 0 )
        {
            // transform the values of the LinkedHashMap into a String[] so that it can be passed to the JList
            String[] NomiIngressi = (String[])(myMessage.values()).toArray( new String[0] );
            listaIngressi.setListData(NomiIngressi);
            listaIngressi.setBackground(new java.awt.Color(0, 0, 205));
            listaIngressi.setOpaque(true);
            listaIngressi.setForeground(new java.awt.Color(255, 255, 255));

            // resize the Font
            java.awt.Font font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 14  );
            listaIngressi.setFont( font );

            JLabel label = new JLabel( "INGRESSI ASSOCIATI" );
            label.setForeground(new java.awt.Color(255, 0, 0));
            font = new java.awt.Font( "Cambria", java.awt.Font.BOLD, 14  );
            label.setFont( font );

            // define the Border for the Dialog
            javax.swing.border.LineBorder line = new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 0), 1);

            // This must run before pack() and setVisible(true), because Swing rejects
            // setUndecorated once the dialog is displayable.
            this.setUndecorated( true );

            // define the main Panel
            myPanel = new JPanel();
            myPanel.setLayout(new BorderLayout());
            myPanel.setBackground(new java.awt.Color(0, 0, 205));
            myPanel.setBorder( line );


            myPanel.add(label, BorderLayout.NORTH);
            myPanel.add( listaIngressi, BorderLayout.SOUTH);

            setLocationRelativeTo(component);


            getContentPane().add(myPanel);
            // pack() sizes the dialog to the heading plus the full list, since no scroll pane
            // limits its height.
            pack();
            setVisible(true);
        }

     }

   
}
