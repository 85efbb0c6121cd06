package util;

/**
 * Barra di avanzamento da 0 a 100 che sostituisce la JProgressBar generata dei pannelli
 * di caricamento.
 */
public class CustomProgressBar extends javax.swing.JProgressBar {

    public CustomProgressBar() {
        super(0, 100);
    }

    /**
     * Imposta l'avanzamento in percentuale (0-100)
     * @param progress
     */
    public void setProgress(int progress) {
        setValue(progress);
    }
}
