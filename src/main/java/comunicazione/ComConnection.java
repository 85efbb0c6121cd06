/*
 * Handles serial-port communication with the control unit ("centrale") through the RXTX gnu.io
 * API. The constructor first adds the native driver folder to the library path. inizializza then
 * looks for the unit in three stages: the port it was last found on, the port name saved in a
 * per-user ".comm" file, and finally every serial port in turn. Each candidate is opened by
 * apriPorta, which registers this object as listener so incoming bytes reach serialEvent.
 * portaPresente becomes true only through onCommunicationEstablished, and inizializza polls it
 * after a fixed sleep. The write methods send through the stream opened by apriPorta.
 */
package comunicazione;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import obrenia.Utili;

public class ComConnection extends ConnectionBase implements Runnable, SerialPortEventListener {

	public static final int DEBUG_LEVEL_SILENT = 0;
	public static final int DEBUG_LEVEL_ID = 1;
	public static final int DEBUG_LEVEL_ADDED = 2;
	public static final int DEBUG_LEVEL_FULL = 3;
	private static int DEBUG_LEVEL = DEBUG_LEVEL_SILENT;
	private static final String userDir = System.getProperty("user.dir");
	private static final String PS = System.getProperty("path.separator");
	private static final String FS = System.getProperty("file.separator");
	private static final String ARCH = System.getProperty("os.arch");

	/**
	 * Port currently being tried; onCommunicationEstablished records this one as the found port,
	 * so it must still point at the candidate under test while inizializza waits.
	 */
	private CommPortIdentifier portId;
	/**
	 * Port the unit was last found on; it is set only through setPorta and reopened first by
	 * inizializza.
	 */
	private CommPortIdentifier centrale;
	private java.util.Enumeration portList;
	private OutputStream outputStream;
	private InputStream inputStream;
	private SerialPort serialPort;
	/**
	 * Volatile because serialEvent runs on the serial library's event thread and can clear it,
	 * while inizializza reads it after sleeping.
	 */
	private volatile boolean portaPresente;
	private Utili utility;
	private String DirObrenia;

	/**
	 * Any failure in loadpathLib is swallowed, so construction always succeeds even if the driver
	 * folder could not be registered.
	 */
	public ComConnection(String dirObrenia) {
		DirObrenia = dirObrenia;
		portaPresente = false;
		utility = new Utili();
		try {
			loadpathLib();
		} catch (Exception ex) {
		}
	}

	/**
	 * Picks DriverCOM64 when os.arch contains "64" (for example "amd64"), otherwise DriverCOM32,
	 * then patches ClassLoader's private usr_paths array by reflection so the native loader also
	 * searches that folder without restarting the JVM.
	 */
	public void loadpathLib() throws Exception {
		String libPath = "";
		if (ARCH.toUpperCase().contains("64")) {
			libPath = "lib" + FS + "DriverCOM64";
		} else {
			libPath = "lib" + FS + "DriverCOM32";
		}
		// absolutePath is used only in the exception messages below.
		String absolutePath = "{" + userDir + FS + "}" + libPath;
		try {
			// Aggiunge la cartella dei driver ai percorsi delle librerie native a runtime
			Field field = ClassLoader.class.getDeclaredField("usr_paths");
			field.setAccessible(true);
			String[] paths = (String[]) field.get(null);
			// If the folder is already in the array the method returns without adding it a second
			// time.
			for (int i = 0; i < paths.length; i++) {
				if (libPath.equals(paths[i])) {
					return;
				}
			}
			String[] tmp = new String[paths.length + 1];
			System.arraycopy(paths, 0, tmp, 0, paths.length);
			tmp[paths.length] = libPath;
			field.set(null, tmp);
			System.setProperty("java.library.path", System.getProperty("java.library.path") + PS + libPath);
		} catch (IllegalAccessException e) {
			throw new Exception("Could not get permissions to " + "set library path for " + absolutePath + " " + e.toString());

		} catch (NoSuchFieldException e) {
			throw new Exception("Could not get field handle to " + "set library path for " + absolutePath + " " + e.toString());

		}
	}

	public void run() {

	}

	@Override
	public boolean portaGiaTrovata() {
		return this.portaPresente;
	}

	@Override
	public void inizializza() throws PortInUseException, InterruptedException {

		// Fast path: reopen the last known port and give the unit three seconds to answer before
		// falling back to the slower searches.
		if (portaGiaTrovata()) {
			apriPorta(centrale);
			try {
				Thread.sleep(3000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (portaPresente) {
				System.out.println("Ritrovata la centrale sulla porta " + this.getPorta());
				return;
			}
		}

		// leggo eventuale scrittura del file di configurazione

		String username = System.getProperty("user.name");
		String name = System.getProperty("os.name");
		String version = System.getProperty("os.version");
		String architecture = System.getProperty("os.arch");
		// The file name joins user name, OS name, OS version and architecture, e.g. "user" +
		// "Linux" + "5.4" + "amd64" gives "userLinux5.4amd64.comm", so each user and machine
		// combination keeps its own saved port.
		String NomeFile = username + name + version + architecture;
		NomeFile = NomeFile + ".comm";
		boolean trovato = false;
		File directory;
		// The folder is created when missing before listing its files.
		boolean esiste = new File(DirObrenia + "\\Local Data").exists();
		if (!esiste)
			new File(DirObrenia + "\\Local Data").mkdir();
		directory = new File(DirObrenia + "\\Local Data");
		File[] fl = directory.listFiles();
		String[] filename = new String[fl.length];

		int i = 0;
		for (i = 0; i < fl.length; i++) {
			filename[i] = fl[i].getName().toString();
		}

		for (i = 0; i < fl.length; i++) {
			// The match is case-insensitive.
			if (filename[i].equalsIgnoreCase(NomeFile)) {
				trovato = true;
			}
		}
		String namePorta = "";
		// The file holds one serialized String with the port name; on any read error namePorta
		// stays empty and the stored-port stage is skipped.
		if (trovato) { // trovato file di configurazione
			FileInputStream fis = null;
			try { // legge il nome della porta salvata
				fis = new FileInputStream(DirObrenia + "\\Local Data/" + NomeFile);
				ObjectInputStream ois = new ObjectInputStream(fis);
				namePorta = (String) ois.readObject();
				ois.close();
			} catch (ClassNotFoundException ex) {
			} catch (java.io.IOException io) {
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (IOException e) {
					}
				}
			}
		}
		boolean PortaCaricataEsiste = false;
		if (!namePorta.equalsIgnoreCase("")) {
			// The loop stops on the first serial port whose name matches, leaving portId on it for
			// apriPorta and onCommunicationEstablished.
			portList = CommPortIdentifier.getPortIdentifiers();
			while (portList.hasMoreElements()) {
				portId = (CommPortIdentifier) portList.nextElement();
				if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL
						&& portId.getName().equalsIgnoreCase(namePorta)) {
					PortaCaricataEsiste = true;
					break;
				}
			}
		}

		boolean portaTemporaneaAperta = false;
		if (PortaCaricataEsiste) {
			portaTemporaneaAperta = apriPorta(portId);
			try {
				Thread.sleep(2000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (portaPresente) {
				System.out.println("Trovata la centrale sulla porta " + this.getPorta());
				return;
			} else {
				// The candidate is closed only if apriPorta actually opened it, so the full scan
				// below can open ports again.
				if (portaTemporaneaAperta) {
					chiudiPorta(serialPort);
				}
			}
		}
		portList = CommPortIdentifier.getPortIdentifiers();
		// Every serial port is opened and given three seconds; the loop ends once the unit has
		// answered.
		while (portList.hasMoreElements() && !portaPresente) {
			portId = (CommPortIdentifier) portList.nextElement();
			try {
				if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
					portaTemporaneaAperta = apriPorta(portId);
					try {
						Thread.sleep(3000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (portaPresente) {
						System.out.println("Trovata la centrale sulla porta " + this.getPorta());

						// The found port name is saved so the next start tries it before scanning.
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(DirObrenia + "\\Local Data/" + NomeFile);
							ObjectOutputStream oos = new ObjectOutputStream(fos);
							oos.writeObject(portId.getName());
							oos.close();
						} catch (Exception ex) {
							System.out.println("Errore nel settagio dell'outputStream" + ex);
						} finally {
							if (fos != null) {
								try {
									fos.close();
								} catch (IOException e) {
								}
							}
						}
						return;
					} else {
						if (portaTemporaneaAperta) {
							chiudiPorta(serialPort);
						}
					}
				}
			} catch (PortInUseException e) {
				System.out.println("La porta" + portId.getName() + "è in uso da " + portId.getCurrentOwner()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Returns true as soon as open succeeds, even if getting the streams, adding the listener or
	 * setting parameters then fails; a port already owned by someone else is skipped and false is
	 * returned.
	 */
	private boolean apriPorta(CommPortIdentifier portaDaAprire) throws PortInUseException {
		boolean esito = false;

		if (portaDaAprire.isCurrentlyOwned()) {
			System.out.println("PORTA IN USO DA " + portaDaAprire.getCurrentOwner());
		} else {
			try {
				// Opens with owner name "KappaConf" and waits up to 3000 ms for the port.
				serialPort = (SerialPort) portaDaAprire.open("KappaConf", 3000);
				esito = true;

				try {
					inputStream = serialPort.getInputStream();
					outputStream = serialPort.getOutputStream();
				} catch (Exception e) {
					System.out.println("problema prima dell'apertura stream: ");
					e.printStackTrace();
				}

				try {
					// Registering this object with data-available notification is what makes
					// incoming bytes reach serialEvent.
					serialPort.addEventListener(this);
					serialPort.notifyOnDataAvailable(true);
				} catch (java.util.TooManyListenersException tmle) {
					System.out.println("Troppi listeners presenti");
					tmle.printStackTrace();
				}

				try {
					// 57600 baud, 8 data bits, 1 stop bit, no parity, with RTS/CTS flow control in
					// both directions.
					serialPort.setSerialPortParams(57600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
					serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_RTSCTS_OUT | SerialPort.FLOWCONTROL_RTSCTS_IN);

				} catch (UnsupportedCommOperationException e) {
					System.out.println(e);
				}
			} catch (PortInUseException e) {
				System.out.println("Porta " + portaDaAprire.getName() + ": in uso da " + e.currentOwner); //$NON-NLS-1$ //$NON-NLS-2$
			}

		}

		return esito;
	}

	@Override
	public boolean chiudiPorta() throws Exception {
		if (serialPort == null) {
			return true;
		}
		boolean esito = false;

		try {
			inputStream.close();
			outputStream.close();
			serialPort.removeEventListener();
		} catch (Exception e) {
			System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
			e.printStackTrace();
		}

		try {
			this.setPortaAperta(false);
			serialPort.close();
			this.setLoggato(false);
			this.setPortaAperta(false);
			System.out.println("PORTA CHIUSA con successo");
			esito = true;
			inputStream = null;
			outputStream = null;
			serialPort = null;
			portaPresente = false;
		} catch (Exception e) {
			System.out.println("Non riesco a chiudere la porta " + serialPort.getName() + "errore " + e); //$NON-NLS-1$ //$NON-NLS-2$
			esito = false;
		}
		return esito;
	}

	/**
	 * Used while probing candidates: closes the streams and the port but neither removes the
	 * listener nor clears fields or login flags; the next apriPorta overwrites them.
	 */
	private boolean chiudiPorta(SerialPort portaDaChiudere) throws PortInUseException {
		boolean esito = false;
		try {
			inputStream.close();
			outputStream.close();

		} catch (Exception e) {
			System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
			e.printStackTrace();
		}

		try {
			portaDaChiudere.close();
			System.out.println("PORTA " + portId + "CHIUSA con successo"); //$NON-NLS-1$ //$NON-NLS-2$
			esito = true;
		} catch (Exception e) {
			System.out.println("Non riesco a chiudere la porta " + portId.getName() + "errore " + e); //$NON-NLS-1$ //$NON-NLS-2$
			esito = false;
		}
		return esito;
	}

	private void setPorta(CommPortIdentifier portaCentrale) {
		centrale = portaCentrale;
	}

	private CommPortIdentifier getPorta() {
		return centrale;
	}

	@Override
	public String getTipo() {
		return "USB";
	}

	/**
	 * Only DATA_AVAILABLE does work; the other event types are only logged.
	 */
	public void serialEvent(SerialPortEvent event) {
		byte[] readBuffer;
		String messaggio;
		int okInizio, okFine;
		String[] dati;
		String messaggio1;
		int ind, ind1;
		String temp;
		boolean continua;
		int count = 0;
		switch (event.getEventType()) {
		case SerialPortEvent.DATA_AVAILABLE:
			System.out.println("----------------------------------------------------");
			System.out.println("EVENTO PORTA: DATA AVAL");

			try {
				// The 255-byte buffer is reused and zero-filled before each read, because
				// handleNewMessage(readBuffer) receives the whole array and bytes left from a
				// longer earlier read would otherwise follow a shorter one.
				readBuffer = new byte[255];
				while (inputStream.available() > 0) {
					count = 0;
					java.util.Arrays.fill(readBuffer, (byte) 0);
					// Outside real-time mode each chunk read is passed on unchanged.
					if (!super.getRealTimeOn()) // NON IN REALTIME
					{
						count = inputStream.read(readBuffer);
						if (count > 0) {
							// riceve un messaggio e lo smista
							handleNewMessage(readBuffer);
						}
					} else { // DIRETTAMENTE IN REALTIME
						// Valutazione delle stringe ricevute in realtime
						count = inputStream.read(readBuffer);
						if (count > 0) {
							// The text is cut at the first NUL; thanks to the zero fill that is
							// where the bytes just read end.
							messaggio = new String(readBuffer);
							int nuovaLunghezza = 255;
							boolean trovatiNullChar = false;
							for (int i = 0; i < messaggio.length(); i++) {
								char inputChar = messaggio.charAt(i);
								if (inputChar == 0) {
									trovatiNullChar = true;
									nuovaLunghezza = i;
									break;
								}
							}
							if (trovatiNullChar)
								messaggio = messaggio.substring(0, nuovaLunghezza);
							okInizio = 0;
							okFine = 0;
							try {
								if (messaggio.startsWith("\r\n"))
									okInizio = 1;
							} catch (Exception ex) {
								okInizio = 0;
							}
							try {
								if (messaggio.endsWith("\r\n#"))
									okFine = 1;
							} catch (Exception ex) {
								okFine = 0;
							}
							// A chunk that starts with "\r\n" and ends with "\r\n#" is a complete
							// frame and goes on as raw bytes.
							if ((okInizio == 1) && (okFine == 1)) {
								handleNewMessage(readBuffer);
							} else {
								// Otherwise every byte read becomes hex text; negative bytes are
								// shifted by 256 first, so byte -13 gives 243, i.e. "f3", and byte
								// 10 gives "a" before padSinistra. The hex digits are lowercase,
								// hence the toUpperCase before each comparison.
								dati = new String[count];
								for (int i = 0; i < count; i++) {
									if (readBuffer[i] > -1) {
										dati[i] = Integer.toHexString(readBuffer[i]);
										dati[i] = utility.padSinistra(dati[i], 2, '0');
									} else {
										dati[i] = Integer.toHexString(256 + readBuffer[i]);
										dati[i] = utility.padSinistra(dati[i], 2, '0');
									}
								}

								messaggio = "";
								for (int i = 0; i < dati.length; i++)
									messaggio = messaggio + dati[i];
								System.out.println("MMMMMMM " + messaggio);
								if (count > 0) {
									ind = -1;
									ind1 = -1;
									temp = "";
									continua = false;

									// il messaggio esadecimale inizia con \r\n
									if (messaggio.toUpperCase().startsWith("0D0A"))
									{
										// If the terminator "0D0A23" is found, a synthetic
										// confirmation frame is sent first, then whatever follows
										// its six hex characters; e.g. "0d0a2341" with the
										// terminator at 0 leaves "41". Without it the raw buffer
										// is sent.
										ind = indiceAllineato(messaggio.toUpperCase(), "0D0A23");
										if (ind != -1) {
											// removes the \r\n#
											messaggio1 = "\r\nConferma messaggio ricevuta\r\n#";
											handleNewMessage(messaggio1.getBytes());
											messaggio = messaggio.substring(ind + 6);
											if (messaggio.length() > 0)
												handleNewMessage(messaggio);
											// continue goes back to the read loop for the next
											// chunk.
											continue;
										} else {
											handleNewMessage(readBuffer);
											continue;
										}
									}
									// Chunk ending with the terminator: the confirmation frame
									// goes first, then the hex text before the located "0D0A", if
									// any.
									if (messaggio.toUpperCase().endsWith("0D0A23")) {
										ind = indiceAllineato(messaggio.substring(0, messaggio.length() - 5).toUpperCase(), "0D0A");
										if (ind != -1) {
											messaggio1 = "\r\nConferma messaggio ricevuta\r\n#";
											handleNewMessage(messaggio1.getBytes());
											messaggio = messaggio.substring(0, ind);
											if (messaggio.length() > 0)
												handleNewMessage(messaggio);
											continue;
										} else {
											handleNewMessage(readBuffer);
											continue;
										}
									}
									// viene solo l'inizio
									ind = indiceAllineato(messaggio.toUpperCase(), "0D0A");
									ind1 = indiceAllineato(messaggio.toUpperCase(), "0D0A23");
									if ((ind == -1) && (ind1 == -1)) {
										handleNewMessage(messaggio);
										continue;
									} else {
										if ((ind != -1) && (ind1 != -1)) {
											messaggio1 = messaggio.substring(0, ind);
											handleNewMessage(messaggio1);
											// invia conferma
											messaggio1 = "\r\nConferma messaggio ricevuta\r\n#";
											handleNewMessage(messaggio1.getBytes());
											messaggio1 = messaggio.substring(ind1 + 6);
											handleNewMessage(messaggio1);
											continue;
										} else {
											if (ind != -1) {
												messaggio1 = messaggio.substring(0, ind);
												handleNewMessage(messaggio1);
												messaggio1 = "\r\nConferma messaggio ricevuta\r\n#";
												handleNewMessage(messaggio1.getBytes());
												continue;
											} else {
												if (ind1 != -1) {
													messaggio1 = messaggio.substring(ind1 + 6);
													handleNewMessage(messaggio1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Leaves the switch once the input is drained.
				break;
			} // End of try
			catch (IOException e) {
				e.printStackTrace();

				this.portaPresente = false;
				this.setLoggato(false);
				System.out.println("Perso il collegamento con la centrale");
				this.setStatus(false);
				try {
					chiudiPorta();
				} catch (Exception ex) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				System.out.println("eccezione generica in GP");
				e.printStackTrace();
				this.portaPresente = false;
				this.setLoggato(false);

				try {
					chiudiPorta();
				} catch (Exception ex) {
					e.printStackTrace();
				}
			}
			break;
		case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
			System.out.println("EVENTO PORTA: OUTP EMPTY");
			break;
		case SerialPortEvent.CTS:
			System.out.println("EVENTO PORTA: CTS");
			break;
		case SerialPortEvent.DSR:
			System.out.println("EVENTO PORTA: DSR");
			break;
		case SerialPortEvent.RI:
			System.out.println("EVENTO PORTA: RI");
			break;
		case SerialPortEvent.CD:
			System.out.println("EVENTO PORTA: CD");
			break;
		case SerialPortEvent.OE:
			System.out.println("EVENTO PORTA: OE");
			break;
		case SerialPortEvent.PE:
			System.out.println("EVENTO PORTA: PE");
			break;
		case SerialPortEvent.FE:
			System.out.println("EVENTO PORTA: FE");
			break;
		case SerialPortEvent.BI:
			System.out.println("EVENTO PORTA: BI");
			break;
		}
	}

	@Override
	protected void beforeWrite() {
		// nothing to do
	}

	@Override
	protected void write(byte[] msg) throws Exception {
		try {
			outputStream.write(msg);
		} catch (IOException ex) {
			throw new Exception(ex.getLocalizedMessage());
		}
	}

	@Override
	protected void write(int chr) throws Exception {
		try {
			outputStream.write(chr);
		} catch (IOException ex) {
			throw new Exception(ex.getLocalizedMessage());
		}
	}

	@Override
	protected void onCommunicationEstablished() {
		setPorta(portId);
		portaPresente = true;
	}
}
