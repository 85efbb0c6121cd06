package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes bitmask service messages from the central unit into name lists, one per fuse (or one
 * list for communication alarms). It then pushes those lists into the state holders and into the
 * non-compact monitor.
 */
public class InfoStatoPeriferiche {

		/**
		 * Forwarded unchanged to the anomaly and communication alarm setters, together with the
		 * timestamp and increment.
		 */
		private boolean refreshAvvenuto;// indica se è appena stato effettuato il refresh
		/**
		 * The field has the same name as its type, and Java resolves a simple name to the variable
		 * first. So every ConfigurazioneCentrale.getXxx() call below goes through this instance,
		 * and it must be assigned before any decoding method runs, or the first group throws
		 * NullPointerException.
		 */
		private ConfigurazioneCentrale ConfigurazioneCentrale;

		private Utili utility;

		private PerifericheAllarme perifericheAllarme;
		private PerifericheEscluse perifericheEscluse;
		private PerifericheGuaste perifericheGuaste;
		private PerifericheMemGuaste perifericheMemGuaste;
		private PerifericheAnomalia perifericheAnomalia;
		/**
		 * Both monitorAree and monitorPeriferiche of this object are written by the decoders, so
		 * they must be set before any message arrives.
		 */
		public MonitorZendeTro monitorNonCompatto;

		// servizi "FUS1" per scoprire quali periferiche sono state escluse
		public void C_P_I_SERV_FUS1_ESC(int numeroGruppi, String Messaggio) {
			// Skips the first byte (two hex characters) before the groups. After that the string
			// must hold at least 2 * numeroGruppi characters, or substring throws
			// StringIndexOutOfBoundsException outside the try and nothing is stored. Non-hex
			// characters make parseInt throw NumberFormatException in the same way. With
			// numeroGruppi = 0 all lists stay empty and are still pushed.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					// Runs only for groups 16 and up. The entries are put into the map held from
					// group 15, not into a new one, so that map keeps its earlier entries as well.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Esc = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Esc = Integer.toBinaryString(Integer.parseInt(Fus1Esc, 16));

				// padding per avere la stringa a 8 bit
				Fus1Esc = utility.padSinistra(Fus1Esc, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Esc = utility.invertiStringa(Fus1Esc);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				// The pattern matches each single '1', and m.start() is its index in the reversed
				// string, which is the bit number with 0 as the least significant bit. Example:
				// "12" gives 18, binary 10010, padded 00010010, reversed 01001000, so bits 1 and 4
				// are found.
				Matcher m = p.matcher(Fus1Esc);

				while (m.find()) {
					// Each block of four groups covers 32 positions: ID = (i mod 4) * 8 + bit
					// index. For i = 6 and bit 3 that is 2 * 8 + 3 = 19, which the next step turns
					// into 18. For i = 1 and bit 2 it is 10 and stays 10.
					int ID = i % 4 * 8 + m.start();

					// Only positions 16 to 31 are shifted, so they become IDs 15 to 30. Positions
					// 0 to 15 keep their value.
					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					// An exception while looking up or casting a name drops only that bit. The
					// remaining bits and groups are still decoded.
					try {

						// A bit whose ID has no entry in the current map is skipped without error.
						if (NomiPeriferiche.get(ID) != null) {

							// From group 16 on, the ID chooses the fuse: 5 goes to fuse 1, 4 to
							// fuse 2, 6 to fuse 3 and 7 to fuse 4, and any other named ID adds
							// nothing. Groups 0 to 15 always feed fuse 1 only.
							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								// Every name is followed by "!&&!", the last one included, so two
								// names read "A!&&!B!&&!" and a list with no names is "".
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Serizio Fusibile1 escluso per periferiche: " + temp1);
			System.out.println("Serizio Fusibile2 escluso per periferiche: " + temp2);
			System.out.println("Serizio Fusibile3 escluso per periferiche: " + temp3);
			System.out.println("Serizio Fusibile4 escluso per periferiche: " + temp4);

			// Each list goes to the state holder first and then to the non-compact monitor. Every
			// target must be non-null, and a null monitor fails only after the holder has been
			// updated.
			perifericheEscluse.SetPerifericheEscluse_fusibile1(temp1);
			perifericheEscluse.SetPerifericheEscluse_fusibile2(temp2);
			perifericheEscluse.SetPerifericheEscluse_fusibile3(temp3);
			perifericheEscluse.SetPerifericheEscluse_fusibile4(temp4);
			// Exclusion lists go only to monitorPeriferiche, while the fault, fault memory and
			// anomaly lists below also go to monitorAree.
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_fusibile4(temp4);
		}
		
		// servizi "FUS1" per scoprire quali periferiche sono guaste
		public void C_P_I_SERV_FUS1_GUA(int numeroGruppi, String Messaggio) {
			// Same decoding as the exclusion service. Only the setters that receive the lists
			// differ.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Guas = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Guas = Integer.toBinaryString(Integer.parseInt(Fus1Guas, 16));

				// padding per avere la stringa a 8 bit
				Fus1Guas = utility.padSinistra(Fus1Guas, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Guas = utility.invertiStringa(Fus1Guas);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Guas);

				while (m.find()) {
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Serizio Fusibile1 guasto per periferiche: " + temp1);
			System.out.println("Serizio Fusibile2 guasto per periferiche: " + temp2);
			System.out.println("Serizio Fusibile3 guasto per periferiche: " + temp3);
			System.out.println("Serizio Fusibile4 guasto per periferiche: " + temp4);

			perifericheGuaste.SetPerifericheGuaste_fusibile1(temp1);
			perifericheGuaste.SetPerifericheGuaste_fusibile2(temp2);
			perifericheGuaste.SetPerifericheGuaste_fusibile3(temp3);
			perifericheGuaste.SetPerifericheGuaste_fusibile4(temp4);
			// Fault lists feed both the area monitor and the peripheral monitor.
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste_fusibile4(temp4);
		}

		// servizi "FUS1" per scoprire quali periferiche hanno memoria di guasto
		public void C_P_I_SERV_FUS1_GUA_MEM(int numeroGruppi, String Messaggio) {
			// Same decoding as the exclusion service, with the results sent to the fault memory
			// setters.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Guas = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Guas = Integer.toBinaryString(Integer.parseInt(Fus1Guas, 16));

				// padding per avere la stringa a 8 bit
				Fus1Guas = utility.padSinistra(Fus1Guas, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Guas = utility.invertiStringa(Fus1Guas);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Guas);

				while (m.find()) {
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Memoria Guasto Servizio Fusibile1 per periferiche: " + temp1);
			System.out.println("Memoria Guasto Servizio Fusibile2 per periferiche: " + temp2);
			System.out.println("Memoria Guasto Servizio Fusibile3 per periferiche: " + temp3);
			System.out.println("Memoria Guasto Servizio Fusibile4 per periferiche: " + temp4);

			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile1(temp1);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile2(temp2);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile3(temp3);
			perifericheMemGuaste.SetPerifericheMemGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste_fusibile4(temp4);
		}

		// servizi "FUS1" per scoprire quali periferiche sono in anomalia
		public void C_P_I_SERV_FUS1_ANO(int numeroGruppi, String Messaggio, String TimeStamp, int incremento) {
			// The timestamp and increment play no part in decoding and are only passed on to the
			// anomaly setters.
			String timeStamp = TimeStamp;
			int Incremento = incremento;

			// Same decoding and byte layout as the exclusion service.
			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp1 = "";
			String temp2 = "";
			String temp3 = "";
			String temp4 = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(5, "Centrale");
					NomiPeriferiche.put(4, "Centrale");
					NomiPeriferiche.put(6, "Centrale");
					NomiPeriferiche.put(7, "Centrale");
				}

				String Fus1Anom = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				Fus1Anom = Integer.toBinaryString(Integer.parseInt(Fus1Anom, 16));

				// padding per avere la stringa a 8 bit
				Fus1Anom = utility.padSinistra(Fus1Anom, 8, '0');// ora 10010 ha 8 bit,
																											// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				Fus1Anom = utility.invertiStringa(Fus1Anom);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(Fus1Anom);

				while (m.find()) {
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							if (i > 15) {
								if (ID == 5) {
									temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 4) {
									temp2 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 6) {
									temp3 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

								else if (ID == 7) {
									temp4 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
											+ "!&&!";
								}

							} else {
								temp1 += (String) NomiPeriferiche.get(Integer.valueOf(ID))
										+ "!&&!";
							}
						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Anomalia Servizio Fusibile1 per periferiche: " + temp1);
			System.out.println("Anomalia Servizio Fusibile2 per periferiche: " + temp2);
			System.out.println("Anomalia Servizio Fusibile3 per periferiche: " + temp3);
			System.out.println("Anomalia Servizio Fusibile4 per periferiche: " + temp4);

			perifericheAnomalia.SetPerifericheAnomalia_fusibile1(temp1, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile2(temp2, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile3(temp3, timeStamp, Incremento, refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia_fusibile4(temp4, timeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1(temp1);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2(temp2);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3(temp3);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4(temp4);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile1(temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile2(temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile3(temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia_fusibile4(temp4);
		}

		// servizi "P_I" per scoprire quali periferiche sono con allarme
		// comunicazione
		public void C_P_I_P_COM_ALL(int numeroGruppi, String Messaggio, String timeStamp, int incremento) {
			// The timestamp and increment are only passed on to the alarm setter.
			String TimeStamp = timeStamp;
			int Incremento = incremento;

			Messaggio = Messaggio.substring(2);// arrivo alla centrale
			LinkedHashMap NomiPeriferiche = new LinkedHashMap<Integer, String>();

			String temp = "";

			// ogni gruppo è un byte: ogni bit a 1 indica una periferica
			for (int i = 0; i < numeroGruppi; i++) {

				if (i == 0 || i == 1 || i == 2 || i == 3)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniIngresso();

				else if (i == 4 || i == 5 || i == 6 || i == 7)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiEspansioniUscite();

				else if (i == 8 || i == 9 || i == 10 || i == 11)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiTastiere();

				else if (i == 12 || i == 13 || i == 14 || i == 15)
					NomiPeriferiche = ConfigurazioneCentrale.getNomiLettoriChiave();

				else {
					// Communication alarms use their own fixed IDs 0, 2 and 5. If getNomeKappaWifi
					// returns null, ID 2 has no name and its bit is skipped.
					NomiPeriferiche.put(0, "Combinatore");
					NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5, "Centrale");
				}

				String AllCom = Messaggio.substring(0, 2);// 1 byte = 2 caratteri
																									// esadecimali

				// trasformo in binario la stringa
				AllCom = Integer.toBinaryString(Integer.parseInt(AllCom, 16));

				// padding per avere la stringa a 8 bit
				AllCom = utility.padSinistra(AllCom, 8, '0');// ora 10010 ha 8 bit,
																										// ovvero 00010010

				// inverto la stringa, così la posizione del bit corrisponde all'ID
				AllCom = utility.invertiStringa(AllCom);

				// cerco ogni bit a 1
				Pattern p = Pattern.compile("([1]){1}");
				Matcher m = p.matcher(AllCom);

				while (m.find()) {
					int ID = i % 4 * 8 + m.start();

					if (ID > 15)
						ID--;// dopo la posizione 15 le ID scalano di uno

					try {

						if (NomiPeriferiche.get(ID) != null) {

							// Unlike the fuse services, every match from any group lands in this
							// single list.
							temp += (String) NomiPeriferiche.get(Integer.valueOf(ID))
									+ "!&&!";

						}

					} catch (Exception eccezioneLettoriChiave) {
						// ID non valida: viene ignorata
					}
				}

				// passo al byte successivo
				Messaggio = Messaggio.substring(2);

			}

			System.out.println("Allarme Comunicazione per periferiche: " + temp);

			perifericheAllarme.SetPerifericheAllarme_Comunicazione(temp, TimeStamp, Incremento, refreshAvvenuto);
			monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione(temp);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione(temp);
		}
}
