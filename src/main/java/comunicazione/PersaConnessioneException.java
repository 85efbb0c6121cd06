/*
 * Checked exception for a lost connection; toString appends that the link with the control unit
 * was lost.
 */
package comunicazione;

public class PersaConnessioneException extends Exception {
	public PersaConnessioneException() {
		super("PERSA CONNESSIONE");
	}

	@Override
	public String toString() {
		return getMessage() + ":persa connessione con la centrale";
	}

}
