/*
 * Italian message templates about communication configurations, meant for String.format: %1$s
 * receives the configuration or connection name shown in quotes and %2$s, where present, the text
 * shown after the colon.
 */
package localization;

public class Messages {
  public static final String COMM_CONFIG_ALREADY_EXISTS = "La configurazione '%1$s' esiste già";
  public static final String COMM_CONFIG_NOT_EXISTS = "La configurazione '%1$s' non esiste";
  /**
   * Has no placeholders, unlike every other template here, so it can be shown as is.
   */
  public static final String COMM_NOTFULLYSPECIFIED = "Specificare tutti i parametri (ip, porta e nome)!";
  public static final String UNABLE_ADD_COMMCONF = "Impossibile aggiungere la configurazione '%1$s': %2$s.";
  public static final String UNABLE_UPDATE_COMMCONF = "Impossibile aggiornare la configurazione '%1$s': %2$s.";
  public static final String UNABLE_DEL_COMMCONF = "Impossibile eliminare la configurazione '%1$s': %2$s.";
  public static final String UNABLE_TO_INITIALIZE_COMM = "Impossibile inizializzare la configurazione '%1$s': %2$s.";
  public static final String CANCELLARE_COMM = "Eliminare la connessione '%1$s'";
  public static final String UNABLE_TO_ACTIVATE_CONF = "Impossibile attivare la configurazione '%1$s': %2$s";

}
