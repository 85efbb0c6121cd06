/*
 * Checked exception for a command that failed; toString adds that the maximum write attempts were
 * reached or a timer expired.
 */
package comunicazione;

public class ComandoException extends Exception {

	public ComandoException() {
		super("COMANDO NON RIUSCITO");
	}

	@Override
	public String toString() {
		return getMessage() + ":eccezione comando.raggiunto numero massimo di tentativi in scrittura o timer scaduto";
	}

}
