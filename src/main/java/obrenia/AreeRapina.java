package obrenia;

/**
 * Shows one cell per area in rapina (hold-up alarm): the twin of AreeSoccorso. When no area is
 * flagged it shows a single message instead.
 */
public class AreeRapina extends AreeSoccorso {

    /** Creates new form AreeRapina */
    public AreeRapina(ConfigurazioneCentrale Configurazione) {
        super(Configurazione, "rapina");
    }

    /**
     * Character i is '1' when area i is in rapina; it is named by the i-th value of getNomiAree().
     */
    public void setMaskAreeRapina(String mask) {
        setMaskAreeSoccorso(mask);
    }
}
