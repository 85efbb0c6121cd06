/*
 * Builds a bordered vertical form with a title, a separator, a five-row grid that pairs each radio
 * button of one ButtonGroup with a spinner giving how much to fetch, and a row of two toggle
 * buttons. Objects registered through addActionListener receive an ActionEvent whose command is
 * "Avvia" or "Chiudi". The id only names the chosen option, so the getters are the way to read the
 * number set on the matching spinner.
 */
package obrenia;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.EventListenerList;

/**
 * Pannello in cui l'utente sceglie quanta parte dello storico acquisire dalla centrale: tutti gli
 * eventi, gli ultimi N eventi, gli ultimi N giorni, mesi o anni. "Avvia" porta la scelta (0-4)
 * come id dell'evento, "Chiudi" chiude senza acquisire.
 */
public class SceltaCAricamentoStorico
        extends JPanel {

    /**
     * Created in the constructor after initComponents; clicks can only be handled once
     * construction has finished, so fireActionEvent finds it set.
     */
    EventListenerList listeners;
    private JToggleButton AvviaButton;
    private JToggleButton ChiudiButton;
    private ButtonGroup buttonGroup1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSeparator jSeparator1;
    private JRadioButton tuttiRadio;
    private JRadioButton eventiRadio;
    private JRadioButton giorniRadio;
    private JRadioButton mesiRadio;
    private JRadioButton anniRadio;
    private JSpinner eventiSpinner;
    private JSpinner giorniSpinner;
    private JSpinner mesiSpinner;
    private JSpinner anniSpinner;

    /** Creates new form SceltaCAricamentoStorico */
    public SceltaCAricamentoStorico() {
        initComponents();
        // questo listener gestisce ascoltatori di tipo ActionListener
        listeners = new EventListenerList();
    }//fine costruttore

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList =
                listeners.getListeners(ActionListener.class);
        // Walks the array backwards, so the most recently added listener is notified first; with
        // no listeners registered, nothing happens.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    public int getNumeroEventi() {
        // The cast holds because each SpinnerNumberModel was built from int values, so getValue
        // returns an Integer kept within that model's bounds.
        return ((Integer) eventiSpinner.getValue()).intValue();
    }

    public int getNumeroGiorni() {
        return ((Integer) giorniSpinner.getValue()).intValue();
    }

    public int getNumeroMesi() {
        return ((Integer) mesiSpinner.getValue()).intValue();
    }

    public int getNumeroAnni() {
        return ((Integer) anniSpinner.getValue()).intValue();
    }

    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        tuttiRadio = new JRadioButton();
        eventiRadio = new JRadioButton();
        giorniRadio = new JRadioButton();
        mesiRadio = new JRadioButton();
        anniRadio = new JRadioButton();
        // Arguments are initial value, minimum, maximum and step: events start at 100 in 1..2764,
        // while days (1..365), months (1..12) and years (1..10) each start at 1.
        eventiSpinner = new JSpinner(new SpinnerNumberModel(100, 1, 2764, 1));
        giorniSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 365, 1));
        mesiSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 12, 1));
        anniSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        jPanel2 = new JPanel();
        AvviaButton = new JToggleButton();
        ChiudiButton = new JToggleButton();

        setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 255), 2));
        setMinimumSize(new Dimension(0, 0));
        setName("Form"); // NOI18N
        // Children are stacked top to bottom in the order they are added below.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Selezionare gli eventi da acquisire");
        jLabel1.setAlignmentX(CENTER_ALIGNMENT);
        jLabel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jLabel1.setName("jLabel1"); // NOI18N
        add(jLabel1);

        jSeparator1.setName("jSeparator1"); // NOI18N
        add(jSeparator1);

        // Una riga per scelta: il radio button e, dove serve, il numero da acquisire.
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
        // GridLayout fills cells row by row, so each radio button must be added right before its
        // spinner to share its row.
        jPanel1.setLayout(new GridLayout(5, 2, 10, 5));

        tuttiRadio.setText("Tutti gli eventi");
        tuttiRadio.setName("tuttiRadio"); // NOI18N
        // Preselected, so one option of the group is always chosen; when none of the other four is
        // selected, AvviaButtonActionPerformed falls back to 0.
        tuttiRadio.setSelected(true);
        buttonGroup1.add(tuttiRadio);
        jPanel1.add(tuttiRadio);
        // Empty filler for the second cell of the first row, which has no number; without it every
        // following spinner would shift one cell.
        jPanel1.add(new JLabel());

        eventiRadio.setText("Ultimi eventi");
        eventiRadio.setName("eventiRadio"); // NOI18N
        buttonGroup1.add(eventiRadio);
        jPanel1.add(eventiRadio);
        eventiSpinner.setName("eventiSpinner"); // NOI18N
        jPanel1.add(eventiSpinner);

        giorniRadio.setText("Ultimi giorni");
        giorniRadio.setName("giorniRadio"); // NOI18N
        buttonGroup1.add(giorniRadio);
        jPanel1.add(giorniRadio);
        giorniSpinner.setName("giorniSpinner"); // NOI18N
        jPanel1.add(giorniSpinner);

        mesiRadio.setText("Ultimi mesi");
        mesiRadio.setName("mesiRadio"); // NOI18N
        buttonGroup1.add(mesiRadio);
        jPanel1.add(mesiRadio);
        mesiSpinner.setName("mesiSpinner"); // NOI18N
        jPanel1.add(mesiSpinner);

        anniRadio.setText("Ultimi anni");
        anniRadio.setName("anniRadio"); // NOI18N
        buttonGroup1.add(anniRadio);
        jPanel1.add(anniRadio);
        anniSpinner.setName("anniSpinner"); // NOI18N
        jPanel1.add(anniSpinner);

        add(jPanel1);

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new GridBagLayout());

        AvviaButton.setText("Avvia");
        AvviaButton.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        AvviaButton.setContentAreaFilled(false);
        AvviaButton.setName("AvviaButton"); // NOI18N
        AvviaButton.setPreferredSize(new Dimension(110, 28));
        AvviaButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AvviaButtonActionPerformed(evt);
            }
        });
        // Default constraints put each button in the next column of the same row, so Avvia and
        // Chiudi sit side by side in the order added.
        jPanel2.add(AvviaButton, new GridBagConstraints());

        ChiudiButton.setText("Chiudi");
        ChiudiButton.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        ChiudiButton.setContentAreaFilled(false);
        ChiudiButton.setName("ChiudiButton"); // NOI18N
        ChiudiButton.setPreferredSize(new Dimension(110, 28));
        ChiudiButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ChiudiButtonActionPerformed(evt);
            }
        });
        jPanel2.add(ChiudiButton, new GridBagConstraints());
        jPanel2.setBorder(BorderFactory.createEmptyBorder(5, 5, 10, 5));

        add(jPanel2);
    }

    private void AvviaButtonActionPerformed(ActionEvent evt) {
        // A JToggleButton stays selected after a click; clearing it makes the button act as a
        // plain push button.
        AvviaButton.setSelected(false);
        // l'id dell'evento dice quale scelta è stata fatta: 0 tutti, 1 eventi, 2 giorni, 3 mesi, 4 anni
        int tipo = 0;
        if (eventiRadio.isSelected()) {
            tipo = 1;
        } else if (giorniRadio.isSelected()) {
            tipo = 2;
        } else if (mesiRadio.isSelected()) {
            tipo = 3;
        } else if (anniRadio.isSelected()) {
            tipo = 4;
        }
        // Example: with giorniRadio selected and giorniSpinner at 30, listeners get id 2 and must
        // call getNumeroGiorni() to learn the 30.
        fireActionEvent(new ActionEvent(this, tipo, "Avvia"));
    }

    private void ChiudiButtonActionPerformed(ActionEvent evt) {
        ChiudiButton.setSelected(false);
        // Id 0 is the same as "all events" for Avvia, so listeners have to tell the two apart by
        // the command string.
        fireActionEvent(new ActionEvent(this, 0, "Chiudi"));
    }
}
