package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

public class ObreniaView extends FrameView implements ActionListener {

	private CaricamentoInCorso caricamentoPanel;
	private Comandi cmd;
	private Utili utility;
	LinkedHashMap nomiEspansioniUscite;
	LinkedHashMap nomiUscite=null;
	LinkedHashMap[] nomiUscitePerGruppo;
	int NumeroGruppiUsciteAttivi;
	LinkedHashMap tipoUscita=null;
	LinkedHashMap UsciteManuali=null;
	String maskTipoEspansioniUscita;
	private int NumeroUsc = 0;

	private int NumeroTotale = 0;

	public void caricaStringheEspansioniUsciteDaPM(int valIniziale, int countIniziale, int numeroParziale, String espUscMask, int progressivoInCentrale, String nomeFile) throws ComandoException {

		int progressivo = numeroParziale;
		int count = countIniziale;
		String EspUscMask = espUscMask;



		// Each expansion name occupies 0x30 bytes of PM, so a resumed run starts at its index. For
		// example, valIniziale = 2 gives 0x1DC34 + 0x60 = 0x1DC94, and line 198 advances by the
		// same 0x30 per index.
		int indirizzoTemp = 0x1DC34 + 0x30 * valIniziale; //indirizzo iniziale da cui leggere nomi espansioni

		for (int i = valIniziale; i < EspUscMask.length(); i++) {

			if (EspUscMask.charAt(i) == '1') {
				String ind = Integer.toHexString(indirizzoTemp);
				//provo a dumpare
				String nomeEspansione = "";
				int cont = 0;
				boolean continua = true;
				// Up to four dump attempts, 150 ms apart. A reply counts only if it echoes the
				// address in upper case and is longer than 53 characters.
				while(cont < 4) {

						cmd.pmDump(ind);
						// A serious error returns at once, so the checkpoint file keeps the state
						// of the last fully processed index.
						if(cmd.getErroreGrave())
							return;
						nomeEspansione = cmd.leggiMessaggio();

						if (nomeEspansione.contains(ind.toUpperCase()) & nomeEspansione.length() > 53) {
							continua = true;
							break;
						}


					cont++;
					try {
						Thread.sleep(150);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
				}

				if (continua) {

					int index = -1;
					index = nomeEspansione.indexOf(":");

					if (index != -1) {

						// The name is the text after the first ':' up to the first CRLF. A reply
						// with ':' but no CRLF makes substring(0, -1) throw.
						nomeEspansione = nomeEspansione.substring(index + 1);
						index = nomeEspansione.indexOf("\r\n");
						nomeEspansione = nomeEspansione.substring(0, index);

						char[] c = nomeEspansione.toCharArray();
						String nomeEspansionenew = "";

						// Spaces are stripped before decifraStringa receives the string.
						for (int j = 0; j < c.length; j++) {
							if (c[j] != ' ') {
								nomeEspansionenew += c[j];
							}
						}

						nomeEspansione = utility.decifraStringa(nomeEspansionenew);
						nomeEspansione = nomeEspansione.trim();
						System.out.println("Nome espansione Uscita: " + nomeEspansione);
						inserisciInHashMap("EspansioniUscite", i, nomeEspansione);
						progressivo++;
						// Integer percentage, so NumeroTotale must be non-zero before loading
						// starts. progressivo rises twice per expansion, once for the name and
						// once after the type query.
						caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);
					

						try {
							Thread.sleep(50);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}

						int classe = 0;
						int ID = 0;
						// Index 15 gets no type query and appends nothing to
						// maskTipoEspansioniUscita. Indexes 0..14 map to class 3 with ID = i.
						// Indexes above 15 map to class 4 with ID = i - 16, so i = 17 gives 4,1.
						if (i != 15) { //manca l'espansione 16
							if (i < 15) {
								classe = 3;
								ID = i;
							} else if (i > 15) {
								classe = 4;
								ID = i - 16;
							}

							String tipoEspansione = "";
							String esp = Integer.toString(classe);
							esp.concat(",");
							esp.concat(Integer.toString(ID));

							boolean continua1=false;

							int ccnt = 0;

							// Up to four info queries, with 100 ms between sending and reading.
							while(ccnt < 4) {

                                                                cmd.info(classe, ID);
                                                                if(cmd.getErroreGrave())
									return;
								try {
									Thread.sleep(100);
								} catch (InterruptedException ex) {
									ex.printStackTrace();
								}
								tipoEspansione = cmd.leggiMessaggio();
								if(tipoEspansione.contains(esp.toUpperCase())) {
									continua1 = true;
									break;
								}

								ccnt++;

							}


							if (continua) {
								int in = -1;
								int fin = -1;
								in = tipoEspansione.indexOf("HW");
								fin = tipoEspansione.indexOf("FW");
								if (in != -1 && fin != -1) {
									// Only the text from "HW" up to "FW" is checked. "1.0" there
									// appends '0', any other content appends '1', and a reply
									// lacking either marker appends '-'.
									tipoEspansione = tipoEspansione.substring(in, fin);
									if (tipoEspansione.contains("1.0")) {
										maskTipoEspansioniUscita = maskTipoEspansioniUscita + "0";
									} else {
										maskTipoEspansioniUscita = maskTipoEspansioniUscita + "1";

									}
								} else {
									maskTipoEspansioniUscita += "-";
								}



							}

						}

						try {
							Thread.sleep(50);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}

						count++;
						progressivo++;
						caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);
					}
				}

			} else {
				// Disabled positions still append '-', one character per index.
				maskTipoEspansioniUscita = maskTipoEspansioniUscita + "-";

			}



			try {
				// The file is overwritten on every index, so it holds only the latest progress:
				// progressivoInCentrale, count, i, the names map and the type mask.
				FileOutputStream OutStream = new FileOutputStream(nomeFile);
				ObjectOutputStream oos = new ObjectOutputStream(OutStream);
				// ObjectOutputStream.write(int) stores only the low eight bits, so these three
				// values round-trip only within 0..255.
				oos.write(progressivoInCentrale);
				oos.write(count);
				oos.write(i);//salvo l'indice di i
			
				oos.writeObject(nomiEspansioniUscite);
				oos.writeObject(maskTipoEspansioniUscita);
				oos.close();
			} catch (Exception ex) {
				System.out.println("Errore nel settagio dell'outputStream" + ex);
			}

			indirizzoTemp += 0x30;


		}
	}


	/**
	 * Same sequence as the PM variant, reading names from EE in 0x10-byte steps.
	 */
	public void caricaStringheEspansioniUsciteDaEE(int valIniziale, int countIniziale, int numeroParziale, String espUscMask, int progressivoInCentrale, String nomeFile) throws ComandoException {
		int progressivo = numeroParziale;
		int count = countIniziale;
		String EspUscMask = espUscMask;


		//imposto una variabile per l'indirizzo della eprom da cui leggere nomi espansioni
		int indirizzoTemp = 0x96E0 + valIniziale; //indirizzo iniziale da cui leggere in eprom nomi espansioni

		for (int i = valIniziale; i < EspUscMask.length(); i++) {
			if (EspUscMask.charAt(i) == '1') {
				String ind = Integer.toHexString(indirizzoTemp);
				//provo a dumpare
				String nomeEspansione = "";
				int cont = 0;
				boolean continua = true;
				while(cont < 4) {

						cmd.eeDump(utility.padSinistra(ind, 5, '0'));
						if(cmd.getErroreGrave())
							return;
						nomeEspansione = cmd.leggiMessaggio();

						if (nomeEspansione.contains(ind.toUpperCase()) & nomeEspansione.length() > 53) {
							continua = true;
							break;
						}

					cont++;
					try {
						Thread.sleep(150);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
				}

				if (continua) {

					int index = -1;
					index = nomeEspansione.indexOf(":");

					if (index != -1) {

						nomeEspansione = nomeEspansione.substring(index + 1);
						index = nomeEspansione.indexOf("\r\n");
						nomeEspansione = nomeEspansione.substring(0, index);

						char[] c = nomeEspansione.toCharArray();
						String nomeEspansionenew = "";

						for (int j = 0; j < c.length; j++) {
							if (c[j] != ' ') {
								nomeEspansionenew += c[j];
							}
						}

						nomeEspansione = utility.decifraStringa(nomeEspansionenew);
						nomeEspansione = nomeEspansione.trim();


						System.out.println("Nome espansione Uscita: " + nomeEspansione);
						inserisciInHashMap("EspansioniUscite", i, nomeEspansione);
						progressivo++;
						caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);
					

						try {
							Thread.sleep(50);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}

						int classe = 0;
						int ID = 0;
						if (i != 15) { //manca l'espansione 16
							if (i < 15) {
								classe = 3;
								ID = i;
							} else if (i > 14) {
								classe = 4;
								ID = i - 15;
							}

							String tipoEspansione = "";
							String esp = Integer.toString(classe);
							esp.concat(",");
							esp.concat(Integer.toString(ID));

							boolean continua1=false;


							int ccnt = 0;

							while(ccnt < 4) {

                                                                cmd.info(classe, ID);
                                                                if(cmd.getErroreGrave())
									return;
								try {
									Thread.sleep(100);
								} catch (InterruptedException ex) {
									ex.printStackTrace();
								}
								tipoEspansione = cmd.leggiMessaggio();
								if(tipoEspansione.contains(esp.toUpperCase())) {
									continua1 = true;
									break;
								}

								ccnt++;

							}


							if (continua) {
								int in = -1;
								int fin = -1;
								in = tipoEspansione.indexOf("HW");
								fin = tipoEspansione.indexOf("FW");
								if (in != -1 && fin != -1) {
									tipoEspansione = tipoEspansione.substring(in, fin);
									if (tipoEspansione.contains("1.0")) {
										maskTipoEspansioniUscita = maskTipoEspansioniUscita + "0";
									} else {
										maskTipoEspansioniUscita = maskTipoEspansioniUscita + "1";

									}
								} else {
									maskTipoEspansioniUscita += "-";
								}



							}

						}

						try {
							Thread.sleep(50);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}

						count++;
						progressivo++;
						caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);
					}
				}



			} else {
				maskTipoEspansioniUscita = maskTipoEspansioniUscita + "-";

			}



			try {
				FileOutputStream OutStream = new FileOutputStream(nomeFile);
				ObjectOutputStream oos = new ObjectOutputStream(OutStream);
				oos.write(progressivoInCentrale);
				oos.write(count);
				oos.write(i);//salvo l'indice di i
			
				oos.writeObject(nomiEspansioniUscite);
				oos.writeObject(maskTipoEspansioniUscita);
				oos.close();
			} catch (Exception ex) {
				System.out.println("Errore nel settagio dell'outputStream" + ex);
			}

			indirizzoTemp += 0x10;
		}
	}


	/**
	 * Reads four group bytes from RAM 04D2 and expands each group bit into eight output positions.
	 * It returns "" and writes no file when no valid reply arrives in four attempts.
	 */
	private String caricaMaskUsciteDaCentrale(int progressivoInCentrale, String nomeFile) throws ComandoException {

		String MaskUscite="";
		boolean continua=false;

		int cont=0;

			String Uscite="";
			String ram = "E,0:04D2";

			while (cont<4){
				cmd.ramDump("04D2");
                Uscite=cmd.leggiMessaggio();
                int index = Uscite.indexOf("E");

				Uscite=Uscite.substring(index);
				// The length check above 32 guarantees that substring(22, 33) below is in range.
				if (Uscite.contains(ram) & Uscite.length() > 32) {
					continua = true;
					break;
				}
				cont++;
                try {
	                    Thread.sleep(150);
                    } catch (InterruptedException ex) {
	                    ex.printStackTrace();
                    }
            }


		// Reset before the read result is checked, so a failed read leaves NumeroUsc at 0.
		NumeroUsc = 0;
                
        if(continua){
            // 11 characters: four two-digit hex bytes at offsets 0, 3, 6 and 9, with separators at
            // 2, 5 and 8.
            Uscite = Uscite.substring(22, 33);
            System.out.println("Gruppi uscita attivi: " + Uscite);
            String temp = "";
            String MaskGruppiUscite = "";
                        

                temp = Integer.toBinaryString(Integer.parseInt(Uscite.substring(0, 2), 16));
				temp = utility.padSinistra(temp, 8, '0');
                MaskGruppiUscite = utility.invertiStringa(temp);

                temp = Integer.toBinaryString(Integer.parseInt(Uscite.substring(3, 5), 16));
				temp = utility.padSinistra(temp, 8, '0');
                temp = utility.invertiStringa(temp);
                MaskGruppiUscite += temp;

                temp = Integer.toBinaryString(Integer.parseInt(Uscite.substring(6, 8), 16));
				temp = utility.padSinistra(temp, 8, '0');
                temp = utility.invertiStringa(temp);
                MaskGruppiUscite += temp;

                temp = Integer.toBinaryString(Integer.parseInt(Uscite.substring(9, 11), 16));
				temp = utility.padSinistra(temp, 8, '0');
                temp = utility.invertiStringa(temp);
                MaskGruppiUscite += temp;



            // This ends as the index of the last set group bit, not the number of set bits.
            NumeroGruppiUsciteAttivi = 0;
            for (int i = 0; i < MaskGruppiUscite.length(); i++) {
                if (MaskGruppiUscite.charAt(i) == '1') {
                    NumeroGruppiUsciteAttivi = i;
                    // 32 group bits become a 256-character mask. For example, two set groups give
                    // NumeroUsc = 16.
                    MaskUscite = MaskUscite + "11111111";
                } else {
                    MaskUscite = MaskUscite + "00000000";
                }
            }
			System.out.println("gruppi uscite attivi: " + MaskGruppiUscite);
            for (int i = 0; i < MaskUscite.length(); i++) {
				if (MaskUscite.charAt(i) == '1') {
					NumeroUsc++;
				}
			}


			try {
				FileOutputStream OutStream = new FileOutputStream(nomeFile);
				ObjectOutputStream oos = new ObjectOutputStream(OutStream);
				// Values written with write(int) keep only their low byte, so NumeroUsc above 255
				// is not restored as written.
				oos.write(progressivoInCentrale);//le letture partono dalla centrale
				oos.writeObject(MaskUscite);
				oos.write(NumeroGruppiUsciteAttivi);
				oos.write(NumeroUsc);
				oos.close();
			} catch (Exception ex) {
				System.out.println("Errore nel settagio dell'outputStream" + ex);
			}

		}

		return MaskUscite;
	}

	/**
	 * Reads output names and their eight-byte data for every '1' in maskUscite. Progress is
	 * checkpointed only after an output's data is parsed.
	 */
	public void caricaStringheUscitaDaPM(int valIniziale, int countIniziale, int numeroParziale, String maskUscite, int numeroGruppiUsciteAttivi, int progressivoInCentrale, String nomeFile) throws ComandoException {
		int progressivo = numeroParziale;
		String MaskUscite = maskUscite;
		int NumeroGruppiUsciteAttivi = numeroGruppiUsciteAttivi;

		int count = countIniziale;

		// Records are 0x18 bytes wide, with data 8 bytes before the name. For example, i = 3 reads
		// the name at 0x192D0 and the data at 0x192C8.
		int indirizzoTemp = 0x19288 + 0x18 * valIniziale; //indirizzo iniziale da cui leggere nomi uscita
		int indirizzoTemp1 = 0x19280 + 0x18 * valIniziale; //indirizzo iniziale da cui leggere il tipo uscita e i dati dell'uscita



		for (int i = valIniziale; i < MaskUscite.length(); i++) {
			if (MaskUscite.charAt(i) == '1') {

				//provo a dumpare

				int cont = 0;
				boolean continua = false;

				String indirizzo = Integer.toHexString(indirizzoTemp);
				String nomeUscita = "";

				while (cont < 4) {
					cmd.pmDump(indirizzo);
					if(cmd.getErroreGrave())
						return;
					nomeUscita = cmd.leggiMessaggio();

                    if (nomeUscita.contains(indirizzo.toUpperCase()) & nomeUscita.length() > 53) {
                        continua = true;
                        break;
                    }

					cont++;
                    try {
	                    Thread.sleep(150);
                    } catch (InterruptedException ex) {
	                    ex.printStackTrace();
                    }
                }
                

                if (continua) {

                    int index = -1;
                    index = nomeUscita.indexOf(":");
                    if (index != -1) {
                        nomeUscita = nomeUscita.substring(index + 1);
                        index = nomeUscita.indexOf("\r\n");
                        nomeUscita = nomeUscita.substring(0, index);

                        char[] c = nomeUscita.toCharArray();
                        String nomeUscitaNew = "";

                        for (int j = 0; j < c.length; j++) {
                            if (c[j] != ' ') {
                                nomeUscitaNew += c[j];
                            }
                        }

                        nomeUscita = utility.decifraStringa(nomeUscitaNew);

                        nomeUscita=nomeUscita.trim();

                        System.out.println("Nome Uscita: " + nomeUscita);

                        // Output maps use 1-based keys (i + 1), while expansion keys use i
                        // directly.
                        inserisciInHashMap("Uscite", i+1, nomeUscita);
                        inserisciInHashMap("UsciteInGruppi", i+1, nomeUscita);

                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        progressivo++;
                        caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);


						boolean continua1 = false;
						int ccnt = 0;

						String datiUscita="";
						String idd = Integer.toHexString(indirizzoTemp1);
						while(ccnt < 4) {
							cmd.pmDump(idd);
							if(cmd.getErroreGrave())
								return;
							datiUscita = cmd.leggiMessaggio();

							if(datiUscita.contains(idd.toUpperCase())) {
								continua = true;
								break;
							}

							ccnt++;
                            try {
	                            Thread.sleep(150);
                            } catch (InterruptedException ex) {
	                            ex.printStackTrace();
                            }
                        }

                        if(continua) {
							int in = datiUscita.indexOf(":");
							int fin = -1;
							fin = datiUscita.indexOf("\r\n");
							if(fin == -1)
								fin = datiUscita.indexOf("#");

							// Data starts two characters after ':' and ends at CRLF, or at '#'
							// when there is no CRLF. The first eight space-separated tokens must
							// exist, or the copy below throws.
							datiUscita = datiUscita.substring(in + 2, fin);
							String[] datiTemp = datiUscita.split(" ");
							String[] dati = new String[8];

							for (int j = 0; j < 8; j++) {
								dati[j] = datiTemp[j];
							}

							String TipoUscita = determinaTipoUscita(dati);



							int ind = -1;
							ind = TipoUscita.indexOf("_");

							String TipoUscita1="";
							// Only the part before the first '_' is stored as the type.
							if(ind != -1) {
								TipoUscita1 = TipoUscita.substring(0, ind);
							}
							else
								TipoUscita1 = TipoUscita;

							inserisciInHashMap("TipoUscita", i+1, TipoUscita1);



							// Types that contain '_' or "MANUALE" are also recorded as manual
							// outputs.
							if (ind != -1 || TipoUscita.toUpperCase().contains("MANUALE")) {
								inserisciInHashMap("UsciteManuali", i+1, TipoUscita1);
							}

                            count++;
                            progressivo++;
                            caricamentoPanel.aggiornaProgresso((progressivo * 100) / NumeroTotale);



							try {
								FileOutputStream OutStream = new FileOutputStream(nomeFile);
								ObjectOutputStream oos = new ObjectOutputStream(OutStream);
								oos.write(progressivoInCentrale);//le letture partono dalla centrale
								oos.write(count);
								oos.write(i);
							
								oos.writeObject(tipoUscita);
								oos.writeObject(UsciteManuali);
								oos.writeObject(nomiUscitePerGruppo);
								oos.writeObject(nomiUscite);
								oos.close();
							} catch (Exception ex) {
								System.out.println("Errore nel settagio dell'outputStream" + ex);
							}

                        }

                    }

                }

			}

			// Both addresses advance for every index, including disabled ones, so they stay in
			// step with i.
			indirizzoTemp += 0x18;
			indirizzoTemp1 += 0x18;

		}
        
	}
}
