package obrenia;

/**
 * Pannello piccolo di caricamento in corso: una sola scritta al centro.
 */
public class caricamentoInCorsoPiccolo extends javax.swing.JPanel {

    public caricamentoInCorsoPiccolo() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();

        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Caricamento in corso...");
        jLabel1.setName("jLabel1"); // NOI18N
        add(jLabel1, java.awt.BorderLayout.CENTER);
    }

    private javax.swing.JLabel jLabel1;
}
