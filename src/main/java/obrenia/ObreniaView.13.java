package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {

    private ConfigurazioneCentrale ConfCentrale;
    private Comandi cmd;
    private Utili utility;
    String NomeCentrale;
    String NomeKappaWifi;
    /**
     * Looked up with an Integer area number, so its keys must be Integers for
     * inserisciInHashMapPeriferiche to find a name.
     */
    LinkedHashMap nomiAree;
    LinkedHashMap mappePerifericheAssociateAdArea;

    /**
     * Builds the event name for an output from its programming bytes: byte one gives the code and
     * flags, byte two the start flag and source bits, and byte three is used by codes 5 and 27.
     */
    public String determinaTipoUscita(String[] dati) {
        // Order matters: the switch below turns the five-bit code into a position in this array,
        // so inserting or reordering entries changes every returned event. Positions run from 0 to
        // 41.
        String[] eventi = new String[]{
            "ALLARME AREE",
            "ALLARME INGRESSI",
            "ALLARME PERIFERICHE",
            "MEMORIA ALLARME AREE",
            "MEMORIA ALLARME INGRESSI",
            "MEMORIA ALLARME PERIFERICHE",
            "RESET ALLARME AREE",
            "ANOMALIA AREE",
            "ANOMALIA PERIFERICHE",
            "GUASTO AREE",
            "GUASTO PERIFERICHE",
            "TEST GUASTO AREE",
            "TEST GUASTO PERIFERICHE",
            "MEMORIA GUASTO AREE",
            "MEMORIA GUASTO PERIFERICHE",
            "APERTURA AREE",
            "APERTURA INGRESSI",
            "APERTURA PERIFERICHE",
            "INSERIMENTO AREE",
            "DISINSERIMENTO AREE",
            "INSERIMENTO INGRESSI",
            "LOGIN AREE",
            "LOGIN UTENTE",
            "LOGOUT AREE",
            "LOGOUT UTENTE",
            "SOCCORSO",
            "COMANDO MANUALE",
            "TEMPO DI ENTRATA IN CORSO",
            "TEMPO DI USCITA IN CORSO",
            "ESCLUSIONE AREE",
            "ESCLUSIONE INGRESSI",
            "ESCLUSIONE PERIFERICHE",
            "EVENTI DI SERVIZIO",
            "STATO COMUNICATORE",
            "PREALLARME RAPINA AREE",
            "RAPINA AREE",
            "RESET RAPINA AREE",
            "GUASTO COMUNICATORE",
            "MEMORIA GUASTO COMUNICATORE",
            "SIRENA NOTTE",
            "TIMER",
            "DISABILITATA"
        };

        String programmazione = "";
        // dati needs at least eight elements. The joined text is read as hex byte pairs, so each
        // piece must be hex text or Integer.parseInt throws NumberFormatException. Codes 5 and 27
        // also read characters 8 to 10, which exist only when the joined text is at least ten
        // characters long.
        for (int j = 0; j < 8; j++) {
            programmazione += dati[j];
        }
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

        //primo byte: bit 7 evento aree, bit 6 attivabile manualmente, bit 5..1 tipo uscita
        String temp = programmazione.substring(0, 2);
        // padSinistra restores the leading zeros that toBinaryString drops, so charAt(0) is always
        // bit 7. For example, "0A" gives "1010", which becomes "00001010".
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean eventoAree = false;
        boolean attivabileManualmente = false;
        if (temp.charAt(0) == '1') {
            eventoAree = true;
        }
        if (temp.charAt(1) == '1') {
            attivabileManualmente = true;
        } else {
            attivabileManualmente = false;
        }
        // Characters 2 to 6 are bits 5 to 1, giving a code from 0 to 31; bit 0 is not read.
        // Example: first byte "A6" is 10100110, so eventoAree is true, attivabileManualmente is
        // false and tipo is 10011 = 19.
        String tipoChar = temp.substring(2, 7);
        int tipo = Integer.parseInt(tipoChar, 2);

        //secondo byte: bit 7 a zero per inizio evento, i restanti sono i parametri
        temp = programmazione.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean inizioEvento = false;
        if (temp.charAt(0) == '0') {
            inizioEvento = true;
        }
        // parametri.charAt(0) is bit 6 of the second byte and charAt(6) is bit 0.
        String parametri = temp.substring(1, 8);
        boolean[] sorgenteMask = new boolean[44];
        for (int i = 0; i < sorgenteMask.length; i++) {
            sorgenteMask[i] = false;
        }
        int count;
        // Every branch must overwrite tipo with an index into eventi, because the value left here
        // is used directly as the array index after the switch. Codes with no handling set it to
        // 0, so they return the first entry.
        switch (tipo) {
            case 0:
                System.out.println("USCITA NULLA");
                // 41 is the "DISABILITATA" entry.
                tipo = 41;
                break;
            case 1: //allarme aree/ingressi/periferiche
                count = 0;
                if (parametri.charAt(0) == '1') {
                    //ingresso 4
                    count++;
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //ingresso 3
                    count++;
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //ingresso 16
                    count++;
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso 2
                    count++;
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso 1
                    count++;
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso 0
                    count++;
                    sorgenteMask[0] = true;
                }
                if (eventoAree) {
                    //evento all.aree
                    if (!inizioEvento) {
                        //reset allarme aree
                        tipo = 6;

                    } else {
                        //all. aree
                        tipo = 0;

                    }
                } else {
                    // Only parameter bits 6, 5 and 4 mark a peripheral source. When none of them
                    // is set the event counts as an input alarm, even if no bit at all is set.
                    if (!sorgenteMask[4] && !sorgenteMask[3] && !sorgenteMask[16]) {
                        //allarme ingressi
                        tipo = 1;
                    } else {
                        //allarme periferiche
                        tipo = 2;

                    }
                }
                break;




            //uscita 2
            case 2: //guasto aree/periferiche
                count = 0;
                if (parametri.charAt(1) == '1') {
                    //periferica 10
                    count++;
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //periferica 9
                    count++;
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //periferica 8
                    count++;
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //periferica 7
                    count++;
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //periferica 6
                    count++;
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //periferica 5
                    count++;
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    tipo = 9;
                } else {
                    tipo = 10;
                }
                break;

            case 3: //test guasto aree/periferiche
                count = 0;
                if (parametri.charAt(1) == '1') {
                    //periferica 10
                    count++;
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //periferica 9
                    count++;
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //periferica 8
                    count++;
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //periferica 7
                    count++;
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //periferica 6
                    count++;
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //periferica 5
                    count++;
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    tipo = 11;
                } else {
                    tipo = 12;
                }
                break;

            case 4: //hw
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: GUASTO HW");
                break;

            case 5: //guasto comunicatore
                count = 0;
                if (parametri.charAt(0) == '1') {
                    //gr.esclusi Gruppo4
                    count++;
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //gruppo3
                    count++;
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //gruppo2
                    count++;
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //gruppo1
                    count++;
                    sorgenteMask[37] = true;
                }

                if (parametri.charAt(6) == '1') {
                    //gr.esclusi servizi
                    count++;
                    // The third byte is read only when parameter bit 0 is set; its bits 7 and 6
                    // select sources 40 and 39. Example: "C0" sets both, "40" sets only 39.
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }

                }
                tipo = 37;
                break;

            case 6: //apertura aree/ingressi/periferiche
                count = 0;
                if (parametri.charAt(0) == '1') {
                    //ingresso 4
                    count++;
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso 2
                    count++;
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso 1
                    count++;
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso 0
                    count++;
                    sorgenteMask[0] = true;
                }
                if (eventoAree) {
                    tipo = 15;
                } else {
                    // Here the split uses the low three bits instead: with none of them set the
                    // result is the peripheral entry (17), otherwise the input entry (16).
                    if (!sorgenteMask[2] && !sorgenteMask[1] && !sorgenteMask[0]) {
                        tipo = 17;
                    } else {
                        tipo = 16;
                    }
                }
                break;

            case 7: //apertura esclusi (ingressi)
                System.out.println("USCITA NON IMPLEMENTATA: APERTURA ESCLUSI");
                tipo = 0;
                break;

            case 8: //anomalia aree/periferiche
                count = 0;
                if (parametri.charAt(1) == '1') {
                    //periferica 10
                    count++;
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //periferica 9
                    count++;
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //periferica 8
                    count++;
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //periferica 7
                    count++;
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //periferica 6
                    count++;
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //periferica 5
                    count++;
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    //anomalia aree
                    tipo = 7;
                } else {
                    //periferiche
                    tipo = 8;
                }
                break;

            case 9: //anomalia esclusi (periferiche)
                System.out.println("USCITA NON IMPLEMENTATA: ANOMALIA ESCLUSI");
                tipo = 0;
                break;

            case 10://esclusione aree/ingressi/periferiche
                count = 0;
                if (parametri.charAt(0) == '1') {
                    //ingresso 4
                    count++;
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso 2
                    count++;
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso 1
                    count++;
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso 0
                    count++;
                    sorgenteMask[0] = true;
                }
                if (eventoAree) {
                    tipo = 29;
                } else {
                    // Same split as for apertura: no low bit set gives the peripheral entry (31),
                    // otherwise the input entry (30).
                    if (!sorgenteMask[2] && !sorgenteMask[1] && !sorgenteMask[0]) {
                        tipo = 31;
                    } else {
                        tipo = 30;
                    }
                }
                break;

            case 11://esclusi servizi
                System.out.println("USCITA NON IMPLEMENTATA: ESCLUSIONE SERVIZI");
                tipo = 0;
                break;

            case 12://inserimento/disinserimento
                // For areas the start flag chooses between inserimento (18) and disinserimento
                // (19). Inputs get a single entry whatever the flag.
                if (eventoAree) {
                    //aree
                    if (inizioEvento) {
                        tipo = 18;
                    } else {
                        tipo = 19;
                    }
                } else {
                    //ingressi
                    tipo = 20;
                }
                break;

            case 13://tempo di entrata
                tipo = 27;
                eventoAree = false;
                break;

            case 14:
                tipo = 28;
                eventoAree = false;
                break;

            case 15:
                tipo = 32;
                if (parametri.charAt(2) == '1') {
                    //ingresso 22
                    sorgenteMask[22] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //ingresso 23
                    sorgenteMask[23] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso 24
                    sorgenteMask[24] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso 25
                    sorgenteMask[25] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso 21
                    sorgenteMask[21] = true;
                }
                break;

            case 16:
                tipo = 40;
                if (parametri.charAt(0) == '1') {
                    //periferica_navigatore
                    sorgenteMask[41] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //nav.ris
                    sorgenteMask[42] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //loop periferiche
                    sorgenteMask[43] = true;
                }
                break;

            case 17:
                // A second byte with bit 7 set means reset rapina whatever the parameters.
                // Otherwise parameter bit 2 separates preallarme (34) from rapina (35).
                if (!inizioEvento) {
                    //reset rapina
                    tipo = 36;
                } else {
                    if (parametri.charAt(4) == '1') {
                        //preallarme rapina
                        tipo = 34;
                    } else {
                        //rapina
                        tipo = 35;
                    }
                }
                break;

            case 18:
                tipo = 33;
                if (parametri.charAt(0) == '1') {
                    //gruppo 1
                    sorgenteMask[33] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //tastiera 1
                    sorgenteMask[28] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //tag 0
                    sorgenteMask[29] = true;
                }
                break;

            case 19:
                if (parametri.charAt(4) == '1') {
                    //tastiera 3 2
                    sorgenteMask[19] = true;
                }

                if (parametri.charAt(5) == '1') {
                    //tastiera 19 18
                    sorgenteMask[18] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //tastiera 35 34
                    sorgenteMask[17] = true;
                }
                // Bit 7 of the first byte picks areas or user, and bit 7 of the second byte picks
                // login (clear) or logout (set).
                if (eventoAree) {
                    if (!inizioEvento) {
                        tipo = 23;

                    } else {
                        tipo = 21;
                    }
                } else {
                    if (!inizioEvento) {
                        tipo = 24;
                    } else {
                        tipo = 22;
                    }
                }
                break;

            case 20:
                System.out.println("USCITA NON IMPLEMENTATA: ERRORE LOGIN");
                tipo = 0;
                break;

            case 21:
                //soccorso
                tipo = 25;
                break;

            case 22:
                //memoria allarme
                if (parametri.charAt(0) == '1') {
                    //ingresso 4
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //ingresso 3
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //ingresso 16
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso 2
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso 1
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso 0
                    sorgenteMask[0] = true;
                }
                if (eventoAree) {
                    //evento all.aree
                    tipo = 3;
                } else {
                    if (!sorgenteMask[4] && !sorgenteMask[3] && !sorgenteMask[16]) {
                        //memoria allarme ingressi
                        tipo = 4;

                    } else {
                        //memoria allarme periferiche
                        tipo = 5;
                    }
                }

                break;

            case 23:
                //memoria guasto aree/periferiche
                if (parametri.charAt(1) == '1') {
                    //periferica 10
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //periferica 9
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //periferica 8
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //periferica 7
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //periferica 6
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //periferica 5
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    tipo = 13;
                } else {
                    tipo = 14;
                }
                break;

            case 24:
                tipo = 26;
                break;

            case 25:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 25");
                break;

            case 26:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 26");
                break;

            case 27:
                if (parametri.charAt(0) == '1') {
                    //gr.esclusi Gruppo4
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //gruppo3
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //gruppo2
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //gruppo1
                    sorgenteMask[37] = true;
                }

                if (parametri.charAt(6) == '1') {
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }

                }

                tipo = 38;
                break;

            case 28:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 28");
                break;

            case 29:
                tipo = 39;
                break;

            case 30:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 30");
                break;

            case 31:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 31");
                break;

            case 32:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 32");
                break;
        }

        String Evento = "";
        // A set bit 6 in the first byte appends "_MANUALE", so callers must accept both forms of
        // each name.
        if (attivabileManualmente) {
            Evento = eventi[tipo] + "_MANUALE";
        } else {
            Evento = eventi[tipo];
        }
        return Evento;
    }

    /**
     * Carica il nome della centrale dal comando PM
     * @throws ComandoException
     */
    public void caricaNomeCentrale() throws ComandoException {

        int indirizzoTemp = 126516;

        // 126516 is hexadecimal 1ee34. toHexString writes lowercase and adds no padding.
        cmd.pmDump(Integer.toHexString(indirizzoTemp));

        // On a serious communication error nothing is read, and NomeCentrale keeps its previous
        // value.
        if (cmd.getErroreGrave()) {
            return;
        }
        String nomeCentrale = cmd.leggiMessaggio();

        int index = -1;
        index = nomeCentrale.indexOf(":");
        // The reply must contain ':', or the name is left unchanged. After the colon a CRLF must
        // follow, since indexOf returning -1 would make substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        if (index != -1) {
            nomeCentrale = nomeCentrale.substring(index + 1);
            index = nomeCentrale.indexOf("\r\n");
            nomeCentrale = nomeCentrale.substring(0, index);

            char[] c = nomeCentrale.toCharArray();
            String nomeTastieraNew = "";
            // All spaces are removed before decoding; trim afterwards acts only on the decoded
            // text.
            for (int j = 0; j < c.length; j++) {
                if (c[j] != ' ') {
                    nomeTastieraNew = nomeTastieraNew + c[j];
                }
            }
            nomeCentrale = utility.decifraStringa(nomeTastieraNew);
            nomeCentrale = nomeCentrale.trim();

            System.out.println("Nome Centrale: " + nomeCentrale);
            NomeCentrale = nomeCentrale;
            ConfCentrale.setNomeCentrale(nomeCentrale);
        }
    }


    /**
     * Same parsing as caricaNomeCentrale, but the name is read through eeDump instead of pmDump.
     */
    public void caricaNomeCentraledaEE() throws ComandoException {

        int indirizzoTemp = 0x9CD0;
        // 0x9CD0 is written as "9cd0" and padded to five digits, giving "09cd0", the same width as
        // the literal addresses in caricaNomeWIFIdaEE.
        cmd.eeDump(utility.padSinistra(Integer.toHexString(indirizzoTemp), 5, '0'));

        if (cmd.getErroreGrave()) {
            return;
        }

        String nomeCentrale = cmd.leggiMessaggio();

        int index = -1;
        index = nomeCentrale.indexOf(":");
        if (index != -1) {
            nomeCentrale = nomeCentrale.substring(index + 1);
            index = nomeCentrale.indexOf("\r\n");
            nomeCentrale = nomeCentrale.substring(0, index);

            char[] c = nomeCentrale.toCharArray();
            String nomeTastieraNew = "";
            for (int j = 0; j < c.length; j++) {
                if (c[j] != ' ') {
                    nomeTastieraNew = nomeTastieraNew + c[j];
                }
            }
            nomeCentrale = utility.decifraStringa(nomeTastieraNew);
            nomeCentrale = nomeCentrale.trim();

            System.out.println("Nome Centrale: " + nomeCentrale);
            NomeCentrale = nomeCentrale;
            ConfCentrale.setNomeCentrale(nomeCentrale);
        }
    }

    /**
     * Reads the WIFI module name and then whether the module is present. Both results go into
     * ConfCentrale; a serious error on either dump ends the method early.
     */
    public void caricaNomeWIFIdaEE() throws ComandoException {

        String indirizzoTemp = "09CA0";
        cmd.eeDump(indirizzoTemp);

        if (cmd.getErroreGrave()) {
            return;
        }

        String nomeCentrale = cmd.leggiMessaggio();

        int index = -1;
        index = nomeCentrale.indexOf(":");
        if (index != -1) {
            nomeCentrale = nomeCentrale.substring(index + 1);
            index = nomeCentrale.indexOf("\r\n");
            nomeCentrale = nomeCentrale.substring(0, index);
            char[] c = nomeCentrale.toCharArray();
            String nomeTastieraNew = "";
            for (int j = 0; j < c.length; j++) {
                if (c[j] != ' ') {
                    nomeTastieraNew = nomeTastieraNew + c[j];
                }
            }
            nomeCentrale = utility.decifraStringa(nomeTastieraNew);
            nomeCentrale = nomeCentrale.trim();

            System.out.println("Nome WIFI: " + nomeCentrale);
            NomeKappaWifi = nomeCentrale;
            ConfCentrale.setNomeKappaWifi(NomeKappaWifi);

        }

        //presenza del modulo WIFI: bit alto a zero nel nibble letto
        indirizzoTemp = "03D0E";
        // This second dump runs even when the name reply had no colon; only a serious error stops
        // it.
        cmd.eeDump(indirizzoTemp);

        if (cmd.getErroreGrave()) {
            return;
        }

        nomeCentrale = cmd.leggiMessaggio();

        index = -1;
        index = nomeCentrale.indexOf(":");
        // Takes the single hex digit eight characters after the colon. If ':' is missing, index is
        // -1 and characters 7 to 8 of the whole reply are used instead. Example: "5" pads to
        // "0101" and marks the module present, while "A" gives "1010" and marks it absent.
        nomeCentrale = nomeCentrale.substring(index + 8, index + 9);
        nomeCentrale = Integer.toBinaryString(Integer.parseInt(nomeCentrale, 16));
        nomeCentrale = utility.padSinistra(nomeCentrale, 4, '0');
        if (nomeCentrale.charAt(0) == '0') {
            ConfCentrale.setKappaWifiPresente(true);
        } else {
            ConfCentrale.setKappaWifiPresente(false);
        }

    }

    /**
     * Stores valoreDaProgrammare under progressivo in the map of the area named in tipo. Each area
     * name maps to its own LinkedHashMap.
     */
    private void inserisciInHashMapPeriferiche(String tipo , String progressivo,String valoreDaProgrammare){
   
            // Only keys containing this marker are stored; any other tipo is ignored.
            if (tipo.contains("PerifericaAssociataAdArea_")) {
               int in = tipo.indexOf("_");
               // Only the single character after the first underscore is read, so only areas 0 to
               // 9 are supported. "..._12" is taken as area 1, and a non-digit throws
               // NumberFormatException, which the catch below does not cover.
               int NumeroArea = Integer.parseInt(tipo.substring(in+1,in+2));
             
               try{
               
                // The lookup uses an Integer key. If nomiAree holds no entry for it, get returns
                // null, toString throws NullPointerException and the catch drops the value
                // silently.
                String NomeArea = nomiAree.get(NumeroArea).toString();
                LinkedHashMap L;
                //Metto in un LHM i progressivi relativi alle aree
                if(mappePerifericheAssociateAdArea.get(NomeArea)==null)
                    L = new LinkedHashMap();
                else
                    L = (LinkedHashMap)mappePerifericheAssociateAdArea.get(NomeArea);

                // A repeated progressivo replaces the earlier value but keeps its original
                // position in the LinkedHashMap.
                L.put(progressivo,valoreDaProgrammare);

                // This put matters only for a new map; an existing one is already stored under
                // NomeArea.
                mappePerifericheAssociateAdArea.put(NomeArea,L);
               }
               catch(java.lang.NullPointerException ex)
               {}

        }


    }


}
