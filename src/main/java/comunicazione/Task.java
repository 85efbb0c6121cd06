/*
 * Timer task that, when fired, sets its scaduto flag and logs the command text given at
 * construction; callers poll isTimedOut to detect expiry.
 */
package comunicazione;

import java.util.TimerTask;

class Task extends TimerTask {
	public boolean scaduto = false;

	public Task(String message) {
		messaggio = message;

	}

	public boolean isTimedOut() {

		return scaduto;

	}

	@Override
	public void run() {
		// The flag is only ever set to true, so a fired Task stays timed out.
		scaduto = true;
		System.out.println("Scaduto Timer di esecuzione comando-->" + messaggio);

	};

	public static int numero = 1;
	private String messaggio;
	int FWProgress;

}
