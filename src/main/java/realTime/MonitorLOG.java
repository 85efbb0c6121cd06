/*
 * Turns event-log records into rows of a six-column Swing table. decodificaEvento takes a
 * twelve-digit hex event and an eight-digit hex timestamp, unpacks their bit fields into text for
 * date, type, details, device, user and areas, and names devices and users through maps taken from
 * ConfigurazioneCentrale in the constructor. The decodificaEvento_Forzato variants take rows
 * already split into text and decode only the timestamp. Every row that passes the filters goes
 * through aggiungiRiga into righe, which data shares; resetStorico must run first because it
 * creates righe and colonne, and rows appear only when aggiornaTabella builds a new JTable from
 * them. The visualizza flags, set from outside, decide which kinds of row get appended.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;
import obrenia.Utili;

/**
 * The panel puts a scroll pane in its centre and an empty panel on its west side. Each
 * aggiornaTabella call puts a new JTable in the scroll pane, so what persists between calls is
 * righe, colonne and the flags, not the table itself.
 */
public class MonitorLOG extends JPanel {

    /**
     * Set to true in the constructor and changed only by setVersioneFWpre30. It matters only for
     * device classes 0001 and 0010 in decodificaEvento: while it is true, those ids always get the
     * wired expansion labels, and only when it is false do ids above 11 get the radio labels.
     */
    private boolean versionePre30;
    private boolean[][] DAColorare;
    private boolean visualizzaInserimenti;
    private boolean visualizzaDisinserimenti;
    private boolean visualizzaInizioAllarme;
    private boolean visualizzaFineAllarme;
    private boolean visualizzaResetAllarme;
    private boolean visualizzaAperture;
    private boolean visualizzaChiusure;
    private boolean visualizzaInizioMemAllarme;
    private boolean visualizzaCancMemAllarme;
    private boolean visualizzaInizioAnomalie;
    private boolean visualizzaFineAnomalie;
    private boolean visualizzaPausaRicicloAllarmi;
    private boolean visualizzaFinePausaRicicloAllarmi;
    /**
     * Replaced by a new instance on every aggiornaTabella call, so a listener or setting added
     * from outside would not survive the next rebuild.
     */
    private JTable jTable1;
    /**
     * After each aggiungiRiga this field and righe refer to the same array. aggiornaTabella builds
     * the table model from this field, so both must be set before the table is rebuilt.
     */
    private String[][] data;
    /**
     * Rows collected so far, in the order they were appended. Each row is the array passed to
     * aggiungiRiga, normally six strings in column order: date, type label, details, device, user,
     * areas. The field is null until resetStorico runs, and aggiungiRiga reads its length, so
     * resetStorico has to be called first.
     */
    private String[][] righe;
    /**
     * Six headers set by resetStorico. aggiornaTabella reaches columns both as 0 to 5 and as
     * colonne.length minus 6 to minus 1, so it relies on there being exactly six.
     */
    private String[] colonne;
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    /**
     * Looked up by area position 0 to 15, taken from the sixteen bits of event bytes 3 and 4.
     */
    private LinkedHashMap nomiAree;
    /**
     * Looked up by the four-bit id of device classes 0001 and 0010; channel 2 ids are stored 15
     * higher, so id 3 on channel 2 is key 18.
     */
    private LinkedHashMap nomiEspansioniIngressi;
    /**
     * Looked up by the whole value of event byte 2 (0 to 255) when the event names an input.
     */
    private LinkedHashMap nomiIngressi;
    /**
     * Keyboards use the same layout as the expansions: the channel 1 id is the key, and the
     * channel 2 id plus 15 is the key.
     */
    private LinkedHashMap nomiTastiere;
    /**
     * Looked up by the low six bits of event byte 5 (0 to 63). The fallback text shows that number
     * plus one.
     */
    private LinkedHashMap nomiUtentiTastiera;
    /**
     * Key readers, looked up like the keyboards: the channel 1 id as it is, the channel 2 id plus
     * 15.
     */
    private LinkedHashMap nomiLettoriChiave;
    /**
     * Looked up by the low six bits of byte 5 when its top two bits are 00.
     */
    private LinkedHashMap nomiUtentiChiave;
    /**
     * Output expansions: the channel 1 id is the key, and the channel 2 id plus 15 is the key.
     */
    private LinkedHashMap nomiEspansioniUscite;
    /**
     * Looked up by the whole value of byte 2 for events of type 24, which set tipoPeriferica to 2.
     */
    private LinkedHashMap nomiUscite;
    /**
     * Looked up by the low seven bits of byte 5 when its top two bits are 10.
     */
    private LinkedHashMap nomiTimer;
    /**
     * Unlike the other user maps, the key is one-based: the low six bits of byte 5 plus one.
     */
    private LinkedHashMap nomiTelecomandi;
    /**
     * Looked up by the whole value of byte 5, including its top bits, for communicator call
     * events.
     */
    private LinkedHashMap nomiUtentiTelefonici;
    private Utili utility;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;

    /**
     * Builds the widgets first, then takes each name map from the configuration, so later edits to
     * the configuration's maps show here only if the getters return shared instances. Every
     * visualizza flag starts true, so nothing is filtered until a setter turns a type off. righe
     * is still null when this returns, so resetStorico must run before any row is added or the
     * table is built.
     */
    public MonitorLOG(ConfigurazioneCentrale Configurazione) {
        initComponents();
        ConfigurazioneCentrale = Configurazione;
        utility = new Utili();
        nomiAree = new LinkedHashMap<Integer, String>();
        nomiAree = ConfigurazioneCentrale.getNomiAree();
        nomiEspansioniIngressi = new LinkedHashMap<Integer, String>();
        nomiEspansioniIngressi = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        nomiIngressi = new LinkedHashMap<Integer, String>();
        nomiIngressi = ConfigurazioneCentrale.getNomiIngressi();
        nomiTastiere = new LinkedHashMap<Integer, String>();
        nomiTastiere = ConfigurazioneCentrale.getNomiTastiere();
        nomiUtentiTastiera = new LinkedHashMap<Integer, String>();
        nomiUtentiTastiera = ConfigurazioneCentrale.getNomiUtentiTastiera();
        nomiLettoriChiave = new LinkedHashMap<Integer, String>();
        nomiLettoriChiave = ConfigurazioneCentrale.getNomiLettoriChiave();
        nomiUtentiChiave = new LinkedHashMap<Integer, String>();
        nomiUtentiChiave = ConfigurazioneCentrale.getNomiUtentiChiave();
        nomiEspansioniUscite = new LinkedHashMap<Integer, String>();
        nomiEspansioniUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();
        nomiUscite = new LinkedHashMap<Integer, String>();
        nomiUscite = ConfigurazioneCentrale.getNomiUscite();
        nomiTimer = new LinkedHashMap<Integer, String>();
        nomiTimer = ConfigurazioneCentrale.getNomiTimer();
        nomiTelecomandi = ConfigurazioneCentrale.getNomiTelecomandi();
        nomiUtentiTelefonici = new LinkedHashMap<Integer, String>();
        nomiUtentiTelefonici = ConfigurazioneCentrale.getNomiUtentiTelefonici();
        visualizzaInserimenti = true;
        visualizzaDisinserimenti = true;
        visualizzaInizioAllarme = true;
        visualizzaFineAllarme = true;
        visualizzaResetAllarme = true;
        visualizzaAperture = true;
        visualizzaChiusure = true;
        visualizzaInizioMemAllarme = true;
        visualizzaCancMemAllarme = true;
        visualizzaInizioAnomalie = true;
        visualizzaFineAnomalie = true;
        visualizzaPausaRicicloAllarmi = true;
        visualizzaFinePausaRicicloAllarmi = true;
        versionePre30 = true;
    }

    /**
     * Decodes one record, appends it to righe unless it is filtered out, and returns the six
     * strings. eventoInCodice needs at least twelve hex digits and timeStamp at least eight;
     * shorter strings make substring throw StringIndexOutOfBoundsException. The table itself is
     * not refreshed here, so the caller must call aggiornaTabella to show the new row.
     */
    public String[] decodificaEvento(String eventoInCodice, String timeStamp) {
        System.out.println("*******************INIZIO DECODIFICA STORICO***********************");
        System.out.println("**EVENTO DA DECODIFICARE: " + eventoInCodice + " *****");
        // Event bytes are read in order: 0 holds the origin, type and on/off bit; 1 holds the
        // reset bit and the flags; 2 names the device; 3 and 4 hold the area mask; 5 names the
        // user.
        String singoliByte[] = new String[6];
        singoliByte[0] = eventoInCodice.substring(0, 2);
        singoliByte[1] = eventoInCodice.substring(2, 4);
        singoliByte[2] = eventoInCodice.substring(4, 6);
        singoliByte[3] = eventoInCodice.substring(6, 8);
        singoliByte[4] = eventoInCodice.substring(8, 10);
        singoliByte[5] = eventoInCodice.substring(10, 12);
        // This local array holds the four timestamp bytes and hides the data field inside this
        // method, so the method never touches the table rows through it.
        String data[] = new String[4];
        data[0] = timeStamp.substring(0, 2);
        data[1] = timeStamp.substring(2, 4);
        data[2] = timeStamp.substring(4, 6);
        data[3] = timeStamp.substring(6, 8);
        String[] result = null;
        boolean crash = false;
        // Each hex pair becomes a binary string. The fixed substrings taken later assume eight
        // characters per byte, which is why padSinistra is asked for length 8 with '0' fill; a
        // value such as 0x05 would otherwise yield "101".
        for (int i = 0; i < 4; i++) {
            try {
                data[i] = Integer.toBinaryString(Integer.parseInt(data[i], 16));
            } catch (java.lang.NumberFormatException numberFormatException) {
                crash = true;
                System.out.println("Errore in lettura" + singoliByte[i]);
            }
            data[i] = utility.padSinistra(data[i], 8, '0');
        }
        int tipoEventoDecimale = 0;
        int tipoPeriferica = 0;
        // crash is cleared after the timestamp loop, so only a parse failure in the six event
        // bytes below selects the error row at the end.
        crash = false;
        String EvOnOff;
        String EvReset;
        String EvTipo;
        String EvDoveUte;
        String EvParametri = "";
        String parametri;
        if (singoliByte.length == 6) {
            // Same conversion for the six event bytes. A pair that does not parse as hex sets
            // crash, and if decoding reaches the end, the error row is returned instead of the
            // decoded one.
            for (int i = 0; i < 6; i++) {
                try {
                    singoliByte[i] = Integer.toBinaryString(Integer.parseInt(singoliByte[i], 16));
                } catch (java.lang.NumberFormatException numberFormatException) {
                    crash = true;
                    System.out.println("Errore in lettura" + singoliByte[i]);
                }
                singoliByte[i] = utility.padSinistra(singoliByte[i], 8, '0');
            }
            // Byte 0 is split into bits 0 to 1 (origin), bits 2 to 6 (a five-bit type from 0 to
            // 31) and bit 7 (on/off). For hex 19, which is 00011001, the origin is 00, the type is
            // 01100, which is 12 and reads INSERIMENTO, and the on/off bit is 1.
            EvDoveUte = singoliByte[0].substring(0, 2);
            EvTipo = singoliByte[0].substring(2, 7);
            EvOnOff = singoliByte[0].substring(7, 8);
            tipoEventoDecimale = Integer.parseInt(EvTipo, 2);
            // The two origin bits give a suffix shown after the user. Several later branches blank
            // it when the user or device field already says where the event came from.
            if (EvDoveUte.equalsIgnoreCase("00")) {
                EvDoveUte = "(da Impianto)";
            } else if (EvDoveUte.equalsIgnoreCase("01")) {
                EvDoveUte = "(da PC)";
            } else if (EvDoveUte.equalsIgnoreCase("10")) {
                EvDoveUte = "(in Telegestione)";
            } else if (EvDoveUte.equalsIgnoreCase("11")) {
                EvDoveUte = "RISERVATO";
            } else {
                EvDoveUte = "Errore lettura utente: " + EvDoveUte;
            }
            // The five type bits select the label. Codes 00010 and 11001 both give "GUASTO", so
            // every later check on that label covers types 2 and 25 alike.
            if (EvTipo.equalsIgnoreCase("00000")) {
                EvTipo = "EVENTO NULLO";
            } else if (EvTipo.equalsIgnoreCase("00001")) {
                EvTipo = "ALLARME";
            } else if (EvTipo.equalsIgnoreCase("00010")) {
                EvTipo = "GUASTO";
            } else if (EvTipo.equalsIgnoreCase("00011")) {
                EvTipo = "GUASTO ESCLUSI";
            } else if (EvTipo.equalsIgnoreCase("00100")) {
                EvTipo = "GUASTO HW";
            } else if (EvTipo.equalsIgnoreCase("00101")) {
                EvTipo = "GUASTO COMUNICATORE";
            } else if (EvTipo.equalsIgnoreCase("00110")) {
                EvTipo = "APERTURA";
            } else if (EvTipo.equalsIgnoreCase("00111")) {
                EvTipo = "APERTURA ESCLUSI";
            } else if (EvTipo.equalsIgnoreCase("01000")) {
                EvTipo = "ANOMALIA";
            } else if (EvTipo.equalsIgnoreCase("01001")) {
                EvTipo = "ANOMALIA ESCLUSI";
            } else if (EvTipo.equalsIgnoreCase("01010")) {
                EvTipo = "ESCLUSIONE";
            } else if (EvTipo.equalsIgnoreCase("01011")) {
                EvTipo = "ESCLUSIONE SERVIZI";
            } else if (EvTipo.equalsIgnoreCase("01100")) {
                EvTipo = "INSERIMENTO";
            } else if (EvTipo.equalsIgnoreCase("01101")) {
                EvTipo = "TEMPO ENTRATA";
            } else if (EvTipo.equalsIgnoreCase("01110")) {
                EvTipo = "TEMPO USCITA";
            } else if (EvTipo.equalsIgnoreCase("01111")) {
                EvTipo = "Evento di SERVIZIO";
            } else if (EvTipo.equalsIgnoreCase("10000")) {
                EvTipo = "TIMER";
            } else if (EvTipo.equalsIgnoreCase("10001")) {
                EvTipo = "RAPINA";
            } else if (EvTipo.equalsIgnoreCase("10010")) {
                EvTipo = "COMUNICATORE";
            } else if (EvTipo.equalsIgnoreCase("10011")) {
                EvTipo = "LOGIN";
            } else if (EvTipo.equalsIgnoreCase("10100")) {
                EvTipo = "ERRORE LOGIN";
            } else if (EvTipo.equalsIgnoreCase("10101")) {
                EvTipo = "SOCCORSO";
            } else if (EvTipo.equalsIgnoreCase("10110")) {
                EvTipo = "MEMORIA ALLARME";
            } else if (EvTipo.equalsIgnoreCase("10111")) {
                EvTipo = "MEMORIA GUASTO";
            } else if (EvTipo.equalsIgnoreCase("11000")) {
                EvTipo = "COMANDO USCITA";
            } else if (EvTipo.equalsIgnoreCase("11001")) {
                EvTipo = "GUASTO";
            } else if (EvTipo.equalsIgnoreCase("11010")) {
                EvTipo = "EVENTO TECNICO";
            } else if (EvTipo.equalsIgnoreCase("11011")) {
                EvTipo = "MEMORIA GUASTO COMUNICATORE";
            } else if (EvTipo.equalsIgnoreCase("11100")) {
                EvTipo = "ANOMALIA COMUNICATORE";
            } else if (EvTipo.equalsIgnoreCase("11101")) {
            } else if (EvTipo.equalsIgnoreCase("11110")) {
                EvTipo = "POPUP SU TASTIERA";
            } else if (EvTipo.equalsIgnoreCase("11111")) {
            } else {
                EvTipo = "Errore lettura evento: " + EvTipo;
            }
            // The on/off bit set marks an end: "Fine " is put in front of every label except
            // ALLARME. The three memory labels get "Cancellazione " instead, so type 22 with this
            // bit set reads "Cancellazione MEMORIA ALLARME".
            if (EvOnOff.equalsIgnoreCase("0")) {
                EvOnOff = "";
            } else if (EvOnOff.equalsIgnoreCase("1")) {
                if (!EvTipo.equalsIgnoreCase("ALLARME")) {
                    EvOnOff = "Fine ";
                } else {
                    EvOnOff = "";
                }
                if (EvTipo.equalsIgnoreCase("MEMORIA ALLARME") || EvTipo.equalsIgnoreCase("MEMORIA GUASTO") || EvTipo.equalsIgnoreCase("MEMORIA GUASTO COMUNICATORE")) {
                    EvOnOff = "Cancellazione ";
                }
            } else {
                EvOnOff = "";
            }
            // Bit 0 of byte 1 is the reset flag. When it is set, the end prefix is dropped, so the
            // label becomes "RESET " plus the type, for example "RESET ALLARME".
            EvReset = singoliByte[1].substring(0, 1);
            if (EvReset.equalsIgnoreCase("0")) {
                EvReset = "";
            } else if (EvReset.equalsIgnoreCase("1")) {
                EvReset = "RESET ";
            } else {
                EvReset = "";
            }
            if (EvReset.equalsIgnoreCase("RESET ")) {
                EvOnOff = "";
            }
            // The seven flag bits are bits 1 to 7 of byte 1, so charAt(k) is byte bit k+1. Each
            // case appends the text of its set flags in a fixed order. tipoPeriferica keeps the
            // value set by the last matching flag, and it later decides how byte 2 is read. For
            // type 1 with flags "0010001" the text is "Mancata risposta RS485 Contatto Sensore "
            // and tipoPeriferica ends at 0.
            EvParametri = singoliByte[1].substring(1, 8);
            parametri = "";
            // Types 0, 13, 14 and 30 run through to the break with no detail text. Since the
            // five-bit type runs from 0 to 31 and 0 to 30 all have cases, only type 31 reaches
            // default, which shows the raw flag bits. Cases that set tipoPeriferica only inside a
            // flag test leave it at 0 when no flag is set, and 0 means byte 2 is read as an input
            // number.
            switch (tipoEventoDecimale) {
                case 0: {
                }
                case 13: {
                }
                case 14: {
                }
                case 30: {
                    break;
                }
                case 1: {
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper Periferica";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(1) == '1') {
                        // For flag 1 the top four bits of byte 2, the device class, choose the
                        // text: classes 0001 and 0010 give jamming, and any other class gives code
                        // sabotage.
                        if (singoliByte[2].substring(0, 4).equals("0001") || singoliByte[2].substring(0, 4).equals("0010")) //Jamming e non Sabotaggio Codice
                        {
                            parametri += "Jamming radio ";
                            tipoPeriferica = 1;
                        } else {
                            parametri += "Sabotaggio codice ";
                            tipoPeriferica = 1;
                        }
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Mancata risposta RS485 ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Mancata risposta Zona Radio ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 2: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Batteria zona radio ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Fusibile 4 ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 3: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Fusibile 4 ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 4: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "RS485 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "USB ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "RTC ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "EE ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "PIC ";
                    }
                    break;
                }
                // Type 5 sets tipoPeriferica to 3. For flag 6 the top two bits of byte 2 choose
                // between no line (00) and no field (01); other values add nothing. The line kind
                // from the same two bits is appended again further down.
                case 5: {
                    tipoPeriferica = 3;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "SIM scaduta ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Credito basso ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Guasto SIM ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Guasto HW ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Jamming ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        if (singoliByte[2].substring(0, 2).equalsIgnoreCase("00")) {
                            parametri += "No linea ";
                        } else if (singoliByte[2].substring(0, 2).equalsIgnoreCase("01")) {
                            parametri += "No campo";
                        }
                    }
                    break;
                }
                case 6: {
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 7: {
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 8: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Fusibile 4 ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 9: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Fusibile 4 ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 10: {
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Autoesclusione Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 11: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper periferica ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        // Here the class nibble of byte 2 changes what flag 1 means: class 1110
                        // reports fuse 4, and every other class reports a software tamper.
                        if (singoliByte[2].substring(0, 4).equalsIgnoreCase("1110")) {
                            parametri += "Fusibile 4  ";
                        } else {
                            parametri += "Tamper software ";
                        }
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 12: {
                    if (EvParametri.charAt(0) == '1') {
                        // A user byte whose top two bits are 11 means the command came from a
                        // remote control; any other user type is reported as coming from a code.
                        // Types 17 and 21 make the same test below.
                        if (singoliByte[5].substring(0, 2).equalsIgnoreCase("11")) {
                            parametri += "Da Telecomando ";
                            tipoPeriferica = 1;
                        } else {
                            parametri += "Da Codice ";
                            tipoPeriferica = 1;
                        }
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Da Ronda ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Ins. Rapido ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Da Timer ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Da Ingresso ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 15: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Cancellazione storico eventi ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Riavvio Centrale ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Test attivo ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Centrale in blocco ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Centrale in programmazione ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Autorizzazione Codice Installatore ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Centrale senza configurazione valida ";
                    }
                    break;
                }
                case 16: {
                    // -1 matches none of the device branches below, so type 16 rows have an empty
                    // device column.
                    tipoPeriferica = -1;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Disinserimento fuori fascia ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Inserimento fuori fascia ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Aborto preavviso ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Preavviso inserimento ";
                    }
                    break;
                }
                case 17: {
                    if (EvParametri.charAt(0) == '1') {
                        if (singoliByte[5].substring(0, 2).equalsIgnoreCase("11")) {
                            parametri += "Da telecomando (immediata) ";
                            tipoPeriferica = 1;
                        } else {
                            parametri += "Da codice (immediata) ";
                            tipoPeriferica = 1;
                        }
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Preallarme in corso(dopo DIS.) ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Preallarme in corso(da ING.) ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rapina da fine preallarme(ING. o DIS.) ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Rapina da ingresso(immediata) ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 18: {
                    tipoPeriferica = 3;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Blocco Chiamate ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Reset Chiamate ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Ricarica Credito ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "SMS uscente ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Chiamata uscente ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Ascolto Ambientale ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Chiamata entrante ";
                    }
                    break;
                }
                case 19: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Codice da comunicatore (TG) ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Codice da PC ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Codice spinotto ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Codice tastiera ";
                    }
                    break;
                }
                case 20: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Operazione non consentita ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Codice utente non autorizzato ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Codice utente sospeso ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Codice utente scaduto ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Codice utente errato ";
                    }
                    break;
                }
                case 21: {
                    if (EvParametri.charAt(0) == '1') {
                        if (singoliByte[5].substring(0, 2).equalsIgnoreCase("11")) {
                            parametri += "Da telecomando ";
                            tipoPeriferica = 1;
                        } else {
                            parametri += "Da tastiera ";
                            tipoPeriferica = 1;
                        }
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Da ingresso ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 22: {
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Tamper periferica ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Sabotaggio codice ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Mancata risposta RS485 ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Mancata risposta Zona radio ";
                        tipoPeriferica = 1;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Mask Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Tamper Sensore ";
                        tipoPeriferica = 0;
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Contatto Sensore ";
                        tipoPeriferica = 0;
                    }
                    break;
                }
                case 23: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "Batteria zona radio ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Fusibile 4 ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Fusibile 3 ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Fusibile 2 ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Fusibile 1 ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Rete ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Batteria ";
                    }
                    break;
                }
                case 24: {
                    // 2 sends byte 2 to the output lookup in nomiUscite.
                    tipoPeriferica = 2;
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Disattivazione ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Attivazione ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "Comando forzato ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Comando manuale ";
                    }
                    break;
                }
                case 25: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Guasto mancanza internet ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Guasto mancanza segnale WIFI ";
                    }
                    break;
                }
                case 26: {
                    tipoPeriferica = 1;
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "Riavvio per WDT ";
                    }
                    break;
                }
                case 27: {
                    tipoPeriferica = 3;
                    if (EvParametri.charAt(0) == '1') {
                        parametri += "SIM scaduta ";
                    }
                    if (EvParametri.charAt(1) == '1') {
                        parametri += "Credito basso ";
                    }
                    if (EvParametri.charAt(2) == '1') {
                        parametri += "Guasto SIM ";
                    }
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "Guasto HW ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "Jamming ";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "No linea/No campo ";
                    }
                    break;
                }
                case 28: {
                    tipoPeriferica = 3;
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "No linea/No campo ";
                    }
                    break;
                }
                case 29: {
                    // Type 29 never sets tipoPeriferica, so it keeps the initial 0 and byte 2 is
                    // named as an input.
                    if (EvParametri.charAt(3) == '1') {
                        parametri += "REAL-TIME ";
                    }
                    if (EvParametri.charAt(4) == '1') {
                        parametri += "RECHECK USCITE ";
                    }
                    if (EvParametri.charAt(5) == '1') {
                        parametri += "FINE USCITA COUNT";
                    }
                    if (EvParametri.charAt(6) == '1') {
                        parametri += "SIRENA NOTTE";
                    }
                    break;
                }
                default: {
                    parametri = EvParametri;
                }

            }
            // Byte 5 holds a two-bit user type and a six-bit number. The three values 11111101,
            // 11111110 and 11111111 are handled first as no user, the control unit and all users.
            // For 01000101 the type 01 selects keyboard users with key 5, and the fallback text is
            // "Posizione 6".
            String tipoUtente = singoliByte[5].substring(0, 2);
            String numeroUtente = singoliByte[5].substring(2, 8);
            String nomeUtente = "";
            if (singoliByte[5].equalsIgnoreCase("11111101")) {
                tipoUtente = "";
                nomeUtente = "";
                EvDoveUte = "";
            } else if (singoliByte[5].equalsIgnoreCase("11111110")) {
                tipoUtente = "CENTRALE";
                nomeUtente = "";
                EvDoveUte = "";
            } else if (singoliByte[5].equalsIgnoreCase("11111111")) {
                tipoUtente = "Tutti gli utenti";
                nomeUtente = "";
                EvDoveUte = "";
            } else {
                if (tipoUtente.equalsIgnoreCase("00")) {
                    tipoUtente = "Ut.Chiave:\n";
                    try {
                        // A missing key makes get return null, so toString throws and the catch
                        // shows the one-based position instead. The same pattern gives the
                        // fallback text in every lookup below.
                        nomeUtente = nomiUtentiChiave.get(Integer.parseInt(numeroUtente, 2)).toString();
                    } catch (Exception e) {
                        nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente, 2) + 1);
                    }
                } else if (tipoUtente.equalsIgnoreCase("01")) {
                    tipoUtente = "Ut.Tastiera:\n";
                    try {
                        nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente, 2)).toString();
                    } catch (Exception e) {
                        nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente, 2) + 1);
                    }
                    System.out.println("Nome Utente: " + nomeUtente);
                } else if (tipoUtente.equalsIgnoreCase("10")) {
                    tipoUtente = "Timer:\n";
                    // The timer number takes seven bits, starting at bit 1. In this branch bit 1
                    // is always 0, so the value equals the low six bits: 10000111 gives timer 7.
                    numeroUtente = singoliByte[5].substring(1, 8);
                    try {
                        nomeUtente = nomiTimer.get(Integer.parseInt(numeroUtente, 2)).toString();
                    } catch (Exception e) {
                        nomeUtente = "" + Integer.parseInt(numeroUtente, 2);
                    }
                } else { //tipoutente= "11" allora e' un telecomando
                    tipoUtente = "Telecomando:\n";
                    numeroUtente = singoliByte[5].substring(2, 8);
                    String classe = singoliByte[2].substring(0, 4);
                    int periferica = Integer.parseInt(classe, 2);
                    String id = singoliByte[2].substring(4, 8);
                    int i = Integer.parseInt(id, 2);
                    // The remote-control key is the six-bit number plus one: 11000011 gives key 4,
                    // or the text "n° 4" when no name is stored under it.
                    i = Integer.parseInt(numeroUtente, 2) + 1;
                    try {
                        nomeUtente = nomiTelecomandi.get(i).toString();
                    } catch (Exception e) {
                        nomeUtente = "n° " + i;
                    }
                    EvDoveUte = "";

                }
            }
            String tipoPerifericaStringa = "";
            // A reset of type 1 sent with user 11111110 names an input in byte 2; with any other
            // user, byte 2 is read as a class and id. These overrides run after the switch and
            // take priority over it.
            if (tipoEventoDecimale == 1 && EvReset.equalsIgnoreCase("RESET ")) {
                if (singoliByte[5].equalsIgnoreCase("11111110")) {
                    tipoPeriferica = 0;
                } else {
                    tipoPeriferica = 1;
                }
            }
            // Resets of SOCCORSO follow the same rule; a reset of RAPINA and a cleared alarm
            // memory always read byte 2 as a class and id.
            if (EvTipo.equalsIgnoreCase("SOCCORSO") & (EvReset.equalsIgnoreCase("RESET "))) {
                if (singoliByte[5].equalsIgnoreCase("11111110")) {
                    tipoPeriferica = 0;
                } else {
                    tipoPeriferica = 1;
                }
            }
            if (EvTipo.equalsIgnoreCase("RAPINA") & (EvReset.equalsIgnoreCase("RESET "))) {
                tipoPeriferica = 1;
            }
            if ((EvTipo.equalsIgnoreCase("MEMORIA ALLARME") && (EvOnOff.equalsIgnoreCase("Cancellazione ")))) {
                tipoPeriferica = 1;
            }
            // GUASTO covers types 2 and 25. When the first flag is set, byte 2 is read as an input
            // number, whatever the switch chose.
            if ((EvTipo.equalsIgnoreCase("GUASTO")) & EvParametri.charAt(0) == '1') {
                tipoPeriferica = 0;
            }
            if ((EvTipo.equalsIgnoreCase("MEMORIA GUASTO")) & EvParametri.charAt(0) == '1') {
                tipoPeriferica = 0;
            }
            int progressivo = 0;
            // Byte 2 as a whole is the input number: 00010100 gives key 20. A missing name
            // replaces the whole string with "Ingresso con ID 20", dropping the "Ingresso:"
            // heading.
            if (tipoPeriferica == 0) { //ingresso
                tipoPerifericaStringa = "Ingresso:\n";
                progressivo = Integer.parseInt(singoliByte[2], 2);
                System.out.println("Progressivo ingresso: " + progressivo);
                try {
                    tipoPerifericaStringa += nomiIngressi.get(progressivo).toString() + " ";
                } catch (Exception e) {
                    tipoPerifericaStringa = "Ingresso con ID " + progressivo;
                }
            } else if (tipoPeriferica == 1) {
                // Byte 2 is split into a four-bit class and a four-bit id. For 01100011 the class
                // 0110 is a keyboard on channel 2 with id 3, looked up as key 18, and its fallback
                // shows "Tastiera Canale2 con ID 3".
                String classe = singoliByte[2].substring(0, 4);
                String id = singoliByte[2].substring(4, 8);
                if (classe.equalsIgnoreCase("0000")) {
                    if ((tipoEventoDecimale == 19) || (tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    } else {
                        tipoPerifericaStringa = "RISERVATO ";
                    }
                } else if (classe.equalsIgnoreCase("0001")) {
                    progressivo = Integer.parseInt(id, 2);
                    boolean radio = false;
                    // Only ids 12 to 15 can count as radio, and only when versionePre30 is false.
                    // Both labels use the same key in nomiEspansioniIngressi.
                    if ((progressivo > 11) && (!versionePre30)) {
                        radio = true;
                    }
                    if (!radio) {
                        try {
                            tipoPerifericaStringa = "Esp.Ingressi canale1:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        } catch (Exception e) {
                            tipoPerifericaStringa = "Esp.Ingressi canale1 con ID " + progressivo;
                        }
                    } else {
                        try {
                            tipoPerifericaStringa = "Esp.Radio canale1:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        } catch (Exception e) {
                            tipoPerifericaStringa = "Esp.Radio canale1 con ID " + progressivo;
                        }
                    }
                } else if (classe.equalsIgnoreCase("0010")) {
                    progressivo = Integer.parseInt(id, 2);
                    boolean radio = false;
                    if ((progressivo > 11) && (!versionePre30)) {
                        radio = true;
                    }
                    if (radio) {
                        // Channel 2 ids are shifted by 15 before the lookup and shifted back for
                        // the fallback text, so the text shows the id as sent.
                        progressivo = progressivo + 15;
                        try {
                            tipoPerifericaStringa = "Conc.Radio canale2:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        } catch (Exception e) {
                            tipoPerifericaStringa = "Conc.Radio canale2 con ID " + (progressivo - 15);
                        }
                    } else {
                        progressivo = Integer.parseInt(id, 2);
                        progressivo = progressivo + 15;
                        try {
                            tipoPerifericaStringa = "Esp.Ingressi canale2:\n" + nomiEspansioniIngressi.get(progressivo).toString() + " ";
                        } catch (Exception e) {
                            tipoPerifericaStringa = "Esp.Ingressi canale2 con ID " + (progressivo - 15);
                        }
                    }
                } else if (classe.equalsIgnoreCase("0011")) {
                    progressivo = Integer.parseInt(id, 2);
                    try {
                        tipoPerifericaStringa = "Esp.Uscite canale1:\n" + nomiEspansioniUscite.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        tipoPerifericaStringa = "Esp.Uscite canale1 con ID " + progressivo;
                    }
                } else if (classe.equalsIgnoreCase("0100")) {
                    progressivo = Integer.parseInt(id, 2) + 15;
                    try {
                        tipoPerifericaStringa = "Esp.Uscite canale2:\n" + nomiEspansioniUscite.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        tipoPerifericaStringa = "Esp.Uscite canale2 con ID " + (progressivo - 15);
                    }
                } else if (classe.equalsIgnoreCase("0101")) {
                    progressivo = Integer.parseInt(id, 2);
                    try {
                        tipoPerifericaStringa = "Tastiera Canale1:\n" + nomiTastiere.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        tipoPerifericaStringa = "Tastiera Canale1 con ID " + progressivo;
                    }
                } else if (classe.equalsIgnoreCase("0110")) {
                    progressivo = Integer.parseInt(id, 2) + 15;
                    try {
                        tipoPerifericaStringa = "Tastiera Canale2:\n" + nomiTastiere.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        System.out.println("ID tastiera " + progressivo);
                        tipoPerifericaStringa = "Tastiera Canale2 con ID " + (progressivo - 15);
                    }
                } else if (classe.equalsIgnoreCase("0111")) {
                    progressivo = Integer.parseInt(id, 2);
                    try {
                        tipoPerifericaStringa = "Inseritore canale1:\n" + nomiLettoriChiave.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        tipoPerifericaStringa = "Inseritore Canale1 con ID " + progressivo;
                    }
                } else if (classe.equalsIgnoreCase("1000")) {
                    progressivo = Integer.parseInt(id, 2) + 15;
                    try {
                        tipoPerifericaStringa = "Inseritore canale2:\n" + nomiLettoriChiave.get(progressivo).toString() + " ";
                    } catch (Exception e) {
                        tipoPerifericaStringa = "Inseritore canale2 con ID " + (progressivo - 15);
                    }
                } else if (classe.equalsIgnoreCase("1001")) {
                    tipoPerifericaStringa = "Comunicatore ";
                } else if (classe.equalsIgnoreCase("1010")) {
                    if ((tipoEventoDecimale == 19) || (tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    } else {
                        tipoPerifericaStringa = "RISERVATO ";
                    }
                } else if (classe.equalsIgnoreCase("1011")) {
                    // Classes 1001, 1011, 1110 and 1111 give fixed text with no name lookup.
                    tipoPerifericaStringa = "Kappa WIFI ";
                } else if (classe.equalsIgnoreCase("1100")) { //PC
                    tipoPerifericaStringa = "PC ";
                    EvDoveUte = "";
                } else if (classe.equalsIgnoreCase("1101")) {
                    if ((tipoEventoDecimale == 19) || (tipoEventoDecimale == 15)) {
                        tipoPerifericaStringa = "PC";
                        EvDoveUte = "";
                    } else {
                        tipoPerifericaStringa = "RISERVATO ";
                    }
                } else if (classe.equalsIgnoreCase("1110")) {
                    tipoPerifericaStringa = "Centrale ";
                } else if (classe.equalsIgnoreCase("1111")) {
                    tipoPerifericaStringa = "Tutte le periferiche ";
                }
            } else if (tipoPeriferica == 2) { //uscita
                tipoPerifericaStringa = "Uscita:\n";
                progressivo = Integer.parseInt(singoliByte[2], 2);
                try {
                    // There is no toString here, so a missing key adds the text "null" instead of
                    // throwing. The contains check then swaps the whole string for the "Uscita con
                    // ID" fallback.
                    tipoPerifericaStringa += nomiUscite.get(progressivo) + " ";
                } catch (Exception e) {
                    tipoPerifericaStringa = "Uscita con ID" + progressivo;
                }
                if (tipoPerifericaStringa.contains("null")) {
                    tipoPerifericaStringa = "Uscita con ID" + progressivo;
                }
            } else if (tipoPeriferica == 3) { //comunicatore
                // Only the COMUNICATORE label, type 18, is handled here. Types 5, 27 and 28 also
                // set tipoPeriferica to 3, but they leave the device column empty and their line
                // kind is added below.
                if (EvTipo.equalsIgnoreCase("COMUNICATORE")) {
                    // Flags 0, 1 and 5 are actions by a user. 11111110 names the control unit, and
                    // a 01 prefix looks up a keyboard user by the low six bits, falling back to
                    // the one-based position.
                    if ((EvParametri.charAt(0) == '1') || (EvParametri.charAt(1) == '1') || (EvParametri.charAt(5) == '1')) {
                        tipoPerifericaStringa = "";
                        tipoUtente = "Ut.tastiera:\n";
                        numeroUtente = singoliByte[5];
                        if (numeroUtente.equalsIgnoreCase("11111110")) { //da centrale
                            tipoUtente = "Centrale";
                        } else if (numeroUtente.substring(0, 2).equalsIgnoreCase("01")) { //da tastiera
                            tipoUtente = "Ut.Tastiera:\n";
                            try {
                                nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente.substring(2, 8), 2)).toString();
                            } catch (Exception e) {
                                nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente.substring(2, 8), 2) + 1);
                            }
                        }
                    } else if (EvParametri.charAt(4) == '1') { //chiamata
                        if (singoliByte[5].equalsIgnoreCase("11111101")) { //indefinito
                            tipoPerifericaStringa = "";
                            tipoUtente = "";
                            nomeUtente = "non disponibile";
                            EvDoveUte = "";
                        } else { //utente definito
                            tipoPerifericaStringa = "";
                            tipoUtente = "Ut.in rubrica:\n";
                            numeroUtente = singoliByte[5];
                            try {
                                nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente, 2)).toString();
                            } catch (Exception e) {
                                nomeUtente = "non disponibile";
                            }
                        }
                    } else if (EvParametri.charAt(6) == '1') { //Chiamata da numero
                        if (singoliByte[5].equalsIgnoreCase("11111101")) { //indefinito
                            tipoPerifericaStringa = "";
                            tipoUtente = "";
                            nomeUtente = "Numero sconosciuto";
                            EvDoveUte = "";
                        } else { //utente definito
                            tipoPerifericaStringa = "";
                            tipoUtente = "Ut.in rubrica:\n";
                            numeroUtente = singoliByte[5];
                            try {
                                nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente, 2)).toString();
                            } catch (Exception e) {
                                nomeUtente = "non disponibile";
                            }
                        }
                    } else {
                        tipoUtente = "";
                        nomeUtente = "";
                        EvDoveUte = "";
                    }
                } // chiudo if tipo evento comunicatore
            } // chiudo tipoperiferica=3
            String areeMask = "";
            // For most types the area column is the uppercased names of the areas whose bit is
            // set, joined with no separator, and bits with no name are skipped. Types 13 and 14
            // list one-based positions instead, so bits 0 and 2 give "1-3". Type 26 has no area
            // column.
            if (!((tipoEventoDecimale == 13) || (tipoEventoDecimale == 14))) {
                if (tipoEventoDecimale == 26) {
                    areeMask = "";
                } else {
                    // Bytes 4 and 3, each passed through invertiStringa, are joined into sixteen
                    // characters, and position i of the result is looked up as area key i.
                    String associazioneAree = utility.invertiStringa(singoliByte[4]) + utility.invertiStringa(singoliByte[3]);
                    for (int i = 0; i < associazioneAree.length(); i++) {
                        if (associazioneAree.charAt(i) == '1') {
                            try {
                                String nome = nomiAree.get(i).toString();
                                areeMask += nome;
                            } catch (Exception e) {
                            }
                        }
                    }
                    areeMask = areeMask.toUpperCase();
                    System.out.println("Aree mask: " + areeMask);
                }
            } else {
                String associazioneAree = utility.invertiStringa(singoliByte[4]) + utility.invertiStringa(singoliByte[3]);
                for (int i = 0; i < associazioneAree.length(); i++) {
                    if (associazioneAree.charAt(i) == '1') {
                        if (areeMask.length() > 0) {
                            areeMask = areeMask + "-" + Integer.toString(i + 1);
                        } else {
                            areeMask = areeMask + Integer.toString(i + 1);
                        }
                    }
                }
                areeMask = areeMask.toUpperCase();
            }
            String esitoChiamata = "";
            // Communicator types get the line kind from the top two bits of byte 2. 00 replaces
            // the placeholder with "PSTN ", 01 and 10 add to its leading space, and 11 leaves the
            // single space. The device column is then cleared.
            if (tipoEventoDecimale == 5 || tipoEventoDecimale == 18 || tipoEventoDecimale == 27 || tipoEventoDecimale == 28) {
                String temp = " ";
                if (singoliByte[2].substring(0, 2).equalsIgnoreCase("00")) {
                    temp = "PSTN ";
                } else if (singoliByte[2].substring(0, 2).equalsIgnoreCase("01")) {
                    temp += "GSM ";
                } else if (singoliByte[2].substring(0, 2).equalsIgnoreCase("10")) {
                    temp += "Comunicatore ";
                }
                parametri += temp;
                tipoPerifericaStringa = "";
            }
            if (tipoEventoDecimale == 18) {
                // For calls, the low six bits of byte 2 hold one outcome bit. Any pattern other
                // than the four listed leaves the outcome empty, and the outcome text does not
                // appear in the returned row.
                String esito = singoliByte[2].substring(2);
                if (esito.equalsIgnoreCase("000001")) {
                    esitoChiamata = "Esito chiamata:\n OK";
                } else if (esito.equalsIgnoreCase("000010")) {
                    esitoChiamata = "Esito chiamata:\n numero occupato";
                } else if (esito.equalsIgnoreCase("000100")) {
                    esitoChiamata = "Esito chiamata:\n numero non raggiungibile";
                } else if (esito.equalsIgnoreCase("001000")) {
                    esitoChiamata = "Esito chiamata:\n nessuna risposta";
                }
            }
            String utente = "";
            // The user column is filled only for the listed types, for a type 1 reset and for a
            // cleared type 22 memory. For every other row the origin is blanked too, so the fifth
            // cell is just two spaces.
            if ((tipoEventoDecimale == 10) || (tipoEventoDecimale == 11) || (tipoEventoDecimale == 12) || (tipoEventoDecimale == 15) || (tipoEventoDecimale == 16) || (tipoEventoDecimale == 17) || (tipoEventoDecimale == 19) || (tipoEventoDecimale == 20) || (tipoEventoDecimale == 21) || (tipoEventoDecimale == 23) || (tipoEventoDecimale == 24) || (tipoEventoDecimale == 18)) { //ins.dis /ins rapido/esclusione/rapina/preallarme
                utente = tipoUtente + nomeUtente;
            } else if (tipoEventoDecimale == 1 && EvReset.equalsIgnoreCase("RESET ")) { //reset allarmi generale
                utente = tipoUtente + nomeUtente;
            } else if (tipoEventoDecimale == 22 && EvOnOff.equalsIgnoreCase("Cancellazione ")) { //cancellazione memoria allarme
                utente = tipoUtente + nomeUtente;
            } else { //probabilmente evento da ingresso o allarmi/guasti da centrale
                EvDoveUte = "";
            }
            // End events of types 12, 6 and 7 are renamed instead of prefixed, so type 12 with the
            // on/off bit set reads DISINSERIMENTO and not "Fine INSERIMENTO".
            if (tipoEventoDecimale == 12 && EvOnOff.equalsIgnoreCase("Fine ")) {//se il disinserimento e' di fine le aree sono quelle in cui si e' disinseriti
                EvOnOff = "";
                EvTipo = "DISINSERIMENTO";
            } else if (tipoEventoDecimale == 6 && EvOnOff.equalsIgnoreCase("Fine ")) {
                EvOnOff = "";
                EvTipo = "CHIUSURA";
            } else if (tipoEventoDecimale == 7 && EvOnOff.equalsIgnoreCase("Fine ")) {
                EvOnOff = "";
                EvTipo = "CHIUSURA ESCLUSI";
            }
            if (tipoEventoDecimale == 26) {
                // For type 26 the device column shows bytes 2, 3 and 4 in hex, separated by
                // spaces. Integer.toHexString gives lowercase digits, so 255 appears as "ff".
                tipoPerifericaStringa = utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[2], 2)), 2, '0') + " " + utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[3], 2)), 2, '0') + " " + utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[4], 2)), 2, '0');
            }
            // The 32 timestamp bits hold day (5), month (4), year (6, added to 2000), hour (5),
            // minute (6) and second (6), in that order. Hex 7BB0DB5E yields day 15, month 7, year
            // field 24, hour 13, minute 45 and second 30. No range check is made, so a field such
            // as month 15 is printed as it stands.
            String timestamp = data[0] + data[1] + data[2] + data[3];
            System.out.println("TIMESTAMP: " + timestamp);
            String dataGG = timestamp.substring(0, 5);
            String dataMESE = timestamp.substring(5, 9);
            String dataAA = timestamp.substring(9, 15);
            String dataHH = timestamp.substring(15, 20);
            String dataMM = timestamp.substring(20, 26);
            String dataSS = timestamp.substring(26, 32);
            dataGG = utility.padSinistra(Integer.toString(Integer.parseInt(dataGG, 2)), 2, '0');
            dataMESE = utility.padSinistra(Integer.toString(Integer.parseInt(dataMESE, 2)), 2, '0');
            dataAA = utility.padSinistra(Integer.toString(Integer.parseInt(dataAA, 2) + 2000), 4, '0');
            dataHH = utility.padSinistra(Integer.toString(Integer.parseInt(dataHH, 2)), 2, '0');
            dataMM = utility.padSinistra(Integer.toString(Integer.parseInt(dataMM, 2)), 2, '0');
            dataSS = utility.padSinistra(Integer.toString(Integer.parseInt(dataSS, 2)), 2, '0');
            // For RAPINA the device column is cleared when flag 5 is set, or on an end event with
            // flag 2 or 4 set, so only robbery events raised by a device keep its name.
            if (EvTipo.equalsIgnoreCase("RAPINA")) {
                boolean cancella = false;
                if (EvParametri.charAt(5) == '1') {
                    cancella = true;
                }
                if (EvOnOff.equalsIgnoreCase("Fine ")) {
                    if (EvParametri.charAt(2) == '1') {
                        cancella = true;
                    }
                    if (EvParametri.charAt(4) == '1') {
                        cancella = true;
                    }
                }
                if (cancella) {
                    tipoPerifericaStringa = "";
                }
            }
            if (!crash) {
                // The order of these six strings has to match the headers set in resetStorico,
                // because aggiornaTabella writes them by column index.
                result = new String[]{dataGG + "/" + dataMESE + "/" + dataAA + " " + dataHH + ":" + dataMM + ":" + dataSS, EvOnOff + EvReset + EvTipo, parametri, tipoPerifericaStringa, utente + " " + EvDoveUte + " ", areeMask};
            } else {
                result = new String[]{"ERRORE LETTURA", "", "", "", "", ""};
            }
        } else {
            result = new String[]{"ERRORE LETTURA", "ERRORE LETTURA", "ERRORE LETTURA", "ERRORE LETTURA", "ERRORE LETTURA", "ERRORE LETTURA", "ERRORE LETTURA"};
        }
        // EvOnOff is set back to the raw bit, because the text labels chosen above no longer tell
        // a start from an end.
        EvOnOff = singoliByte[0].substring(7, 8);
        // Types 1, 6 and 8 are never appended, and type 22 only when flag 2 is set. Starts of type
        // 12 depend on visualizzaInserimenti, ends of type 12 on visualizzaDisinserimenti, and
        // every other type is always appended. The result is returned whether or not it was
        // appended.
        if (!(tipoEventoDecimale == 6 || tipoEventoDecimale == 8 || tipoEventoDecimale == 1 || (tipoEventoDecimale == 22 && EvParametri.charAt(2) != '1'))) {
            if (tipoEventoDecimale == 12 && EvOnOff.equalsIgnoreCase("0")) {
                if (visualizzaInserimenti) {
                    aggiungiRiga(result);
                }
            } else if (tipoEventoDecimale == 12 && EvOnOff.equalsIgnoreCase("1")) {
                if (visualizzaDisinserimenti) {
                    aggiungiRiga(result);
                }
            } else {
                aggiungiRiga(result);
            }
        }
        System.out.println("*******************FINE DECODIFICA EVENTO***********************");
        return result;
    }

    /**
     * Adds a row decoded earlier, taking indexes 1 to 5 of eventoInCodice and ignoring index 0,
     * with a date built from timeStamp. The row is filtered by comparing its label text with the
     * visualizza flags. incremento is in seconds and is added to the decoded time with its carry
     * into the minute, the hour and the date: 31/12/2026 23:59:59 plus 1 reads 01/01/2027 00:00:00.
     */
    public void decodificaEvento_Forzato(String eventoInCodice[], String timeStamp, int incremento) {
        String[] dataEora = new String[]{"", "", "", ""};
        String dataGG = "";
        String dataMESE = "";
        String dataAA = "";
        String dataHH = "";
        String dataMM = "";
        String dataSS = "";
        // With an empty timestamp every date part stays empty, so the date cell reads "// ::".
        if (!timeStamp.equalsIgnoreCase("")) {
            dataEora[0] = timeStamp.substring(0, 2);
            dataEora[1] = timeStamp.substring(2, 4);
            dataEora[2] = timeStamp.substring(4, 6);
            dataEora[3] = timeStamp.substring(6, 8);
            for (int i = 0; i < 4; i++) {
                // Unlike decodificaEvento, there is no catch here, so a non-hex timestamp throws
                // NumberFormatException to the caller and no row is added.
                dataEora[i] = Integer.toBinaryString(Integer.parseInt(dataEora[i], 16));
                dataEora[i] = utility.padSinistra(dataEora[i], 8, '0');
            }

            String timestamp = dataEora[0] + dataEora[1] + dataEora[2] + dataEora[3];
            System.out.println("TIMESTAMP: " + timestamp);
            dataGG = timestamp.substring(0, 5);
            dataMESE = timestamp.substring(5, 9);
            dataAA = timestamp.substring(9, 15);
            dataHH = timestamp.substring(15, 20);
            dataMM = timestamp.substring(20, 26);
            dataSS = timestamp.substring(26, 32);

            // In UTC, so that no daylight-saving change moves the panel's zoneless time.
            java.util.Calendar ora = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
            // Calendar months count from 0, hence the minus one. The calendar is lenient, so a
            // month field of 0 becomes the last month of the year before.
            ora.set(Integer.parseInt(dataAA, 2) + 2000, Integer.parseInt(dataMESE, 2) - 1, Integer.parseInt(dataGG, 2), Integer.parseInt(dataHH, 2), Integer.parseInt(dataMM, 2), Integer.parseInt(dataSS, 2));
            ora.add(java.util.Calendar.SECOND, incremento);
            dataGG = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.DAY_OF_MONTH)), 2, '0');
            dataMESE = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.MONTH) + 1), 2, '0');
            dataAA = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.YEAR)), 4, '0');
            dataHH = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.HOUR_OF_DAY)), 2, '0');
            dataMM = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.MINUTE)), 2, '0');
            dataSS = utility.padSinistra(Integer.toString(ora.get(java.util.Calendar.SECOND)), 2, '0');
        }
        String[] result = {dataGG + "/" + dataMESE + "/" + dataAA + " " + dataHH + ":" + dataMM + ":" + dataSS, eventoInCodice[1], eventoInCodice[2], eventoInCodice[3], eventoInCodice[4], eventoInCodice[5]};
        // Labels are compared to index 1 as whole strings, ignoring case. Both "Cancellazione
        // Memoria ALLARME" and "FINE MEMORIA ALLARME" depend on visualizzaCancMemAllarme, and any
        // label not listed here is always appended.
        if (eventoInCodice[1].equalsIgnoreCase("ALLARME")) {
            if (visualizzaInizioAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("RESET ALLARME")) {
            if (visualizzaResetAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("FINE ALLARME")) {
            if (visualizzaFineAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("APERTURA")) {
            if (visualizzaAperture) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("CHIUSURA")) {
            if (visualizzaChiusure) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("MEMORIA ALLARME")) {
            if (visualizzaInizioMemAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("Cancellazione Memoria ALLARME")) {
            if (visualizzaCancMemAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("FINE MEMORIA ALLARME")) {
            if (visualizzaCancMemAllarme) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("ANOMALIA")) {
            if (visualizzaInizioAnomalie) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("FINE ANOMALIA")) {
            if (visualizzaFineAnomalie) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("PAUSA RICICLO ALLARME")) {
            if (visualizzaPausaRicicloAllarmi) {
                aggiungiRiga(result);
            }
        } else if (eventoInCodice[1].equalsIgnoreCase("FINE PAUSA RICICLO ALLARME")) {
            if (visualizzaFinePausaRicicloAllarmi) {
                aggiungiRiga(result);
            }
        } else {
            aggiungiRiga(result);
        }
    }

    /**
     * Same timestamp handling as the variant above, but with no added seconds and no filtering, so
     * every call appends one row. Index 0 of eventoInCodice is ignored here too.
     */
    public void decodificaEvento_Forzato(String eventoInCodice[], String timeStamp) {
        String[] dataEora = new String[]{"", "", "", ""};
        String dataGG = "";
        String dataMESE = "";
        String dataAA = "";
        String dataHH = "";
        String dataMM = "";
        String dataSS = "";
        if (!timeStamp.equalsIgnoreCase("")) {
            dataEora[0] = timeStamp.substring(0, 2);
            dataEora[1] = timeStamp.substring(2, 4);
            dataEora[2] = timeStamp.substring(4, 6);
            dataEora[3] = timeStamp.substring(6, 8);
            for (int i = 0; i < 4; i++) {
                dataEora[i] = Integer.toBinaryString(Integer.parseInt(dataEora[i], 16));
                dataEora[i] = utility.padSinistra(dataEora[i], 8, '0');
            }

            String timestamp = dataEora[0] + dataEora[1] + dataEora[2] + dataEora[3];
            System.out.println("TIMESTAMP: " + timestamp);
            dataGG = timestamp.substring(0, 5);
            dataMESE = timestamp.substring(5, 9);
            dataAA = timestamp.substring(9, 15);
            dataHH = timestamp.substring(15, 20);
            dataMM = timestamp.substring(20, 26);
            dataSS = timestamp.substring(26, 32);

            // Each field is printed as its plain number, so a day of 5 shows as "05" and a year
            // field of 24 becomes 2000 plus 24.
            dataGG = utility.padSinistra(Integer.toString(Integer.parseInt(dataGG, 2)), 2, '0');
            dataMESE = utility.padSinistra(Integer.toString(Integer.parseInt(dataMESE, 2)), 2, '0');
            dataAA = utility.padSinistra(Integer.toString(Integer.parseInt(dataAA, 2) + 2000), 4, '0');
            dataHH = utility.padSinistra(Integer.toString(Integer.parseInt(dataHH, 2)), 2, '0');
            dataMM = utility.padSinistra(Integer.toString(Integer.parseInt(dataMM, 2)), 2, '0');
            dataSS = utility.padSinistra(Integer.toString(Integer.parseInt(dataSS, 2)), 2, '0');
        }
        String[] result = {dataGG + "/" + dataMESE + "/" + dataAA + " " + dataHH + ":" + dataMM + ":" + dataSS, eventoInCodice[1], eventoInCodice[2], eventoInCodice[3], eventoInCodice[4], eventoInCodice[5]};
        aggiungiRiga(result);
    }

    /**
     * This is the only place that creates righe and colonne, so it must run before aggiungiRiga or
     * aggiornaTabella. It also rebuilds the table at once, which leaves an empty table with
     * headers on screen.
     */
    public void resetStorico() {
        righe = new String[][]{};
        colonne = new String[]{"Data e Ora", "Tipo Evento", "Dettagli Evento", "Ingresso/Periferica/Uscita", "Utente", "Aree/Gruppi"};
        data = new String[][]{};
        aggiornaTabella();
    }

    /**
     * Builds a new JTable from data and colonne, colours rows by type, sorts by the first column
     * and puts the table in the scroll pane. It must run after rows are added for them to show,
     * and it needs resetStorico to have run first.
     */
    public void aggiornaTabella() {
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // The font size scales with screen height against 1024 rows. A height of 1080 gives 105
        // percent and size 12, and a height of 768 gives 75 percent, so size 9 plus 2, which is
        // 11.
        int PercRiduzioneAltezza = (height * 100) / H;
        jTable1 = new JTable(data, colonne);
        Font font;
        if (PercRiduzioneAltezza > 80) {
            font = new Font("Cambria", Font.PLAIN, (12 * PercRiduzioneAltezza) / 100);
        } else {
            font = new Font("Cambria", Font.PLAIN, ((12 * PercRiduzioneAltezza) / 100) + 2);
        }
        jTable1.setFont(font);
        jTable1.setForeground(new Color(0, 0, 255));
        jTable1.setBackground(new Color(255, 255, 255));
        jTable1.setAutoCreateRowSorter(true);
        jTable1.setDragEnabled(false);
        jTable1.setColumnSelectionAllowed(false);
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // A disabled JTable ignores mouse clicks, so rows can be neither selected nor edited
        // despite the selection mode set above.
        jTable1.setEnabled(false);
        jTable1.getTableHeader().setFont(font);
        jTable1.getTableHeader().setForeground(new Color(255, 0, 0));
        // Each time the table is resized, for example when it grows with rows, the view scrolls to
        // the first cell of the last row.
        jTable1.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                jTable1.scrollRectToVisible(jTable1.getCellRect(jTable1.getRowCount() - 1, 0, true));
            }
        });
        jTable1.setGridColor(new Color(153, 153, 153));
        // Marks whole rows whose type label is ANOMALIA, ALLARME or MEMORIA ALLARME, or contains
        // GUASTO. So "Fine GUASTO" is marked, while "Fine ANOMALIA" and "RESET ALLARME" are not.
        boolean[][] daColorare = new boolean[righe.length][colonne.length];
        for (int i = 0; i < righe.length; i++) {
            for (int j = 0; j < colonne.length; j++) {
                // Copies each row into the model by index. This assumes every row has at least as
                // many entries as there are columns.
                jTable1.setValueAt(righe[i][j], i, j);
                daColorare[i][j] = false;
            }
            String tipoEvento = righe[i][1].toString();
            if (tipoEvento.equalsIgnoreCase("ANOMALIA") || tipoEvento.contains("GUASTO") || tipoEvento.equalsIgnoreCase("ALLARME") || tipoEvento.equalsIgnoreCase("MEMORIA ALLARME")) {
                for (int j = 0; j < colonne.length; j++) {
                    daColorare[i][j] = true;
                }
            }
        }
        jTable1.setDefaultRenderer(Object.class, new TableCellRenderer() {
            // Gives each cell a white label with red text when its daColorare entry is true and
            // blue text otherwise. It calls value.toString, so a null cell would throw here.
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                JLabel label = new JLabel(value.toString());
                label.setOpaque(true);
                label.setBackground(new Color(255, 255, 255));
                if (daColorare[row][column]) {
                    label.setForeground(new Color(255, 0, 0));
                } else {
                    label.setForeground(new Color(0, 0, 255));
                }
                return label;
            }
        });
        TableColumnModel cmodel = jTable1.getColumnModel();
        // The same renderer, holding the colour matrix, is set on all six columns: with six
        // headers, colonne.length minus 6 to minus 1 is 0 to 5.
        TextAreaRenderer textAreaRenderer = new TextAreaRenderer(2, 0);
        textAreaRenderer.setColorare(daColorare);
        TextAreaEditor textAreaEditor = new TextAreaEditor(2, 0);
        cmodel.getColumn((colonne.length - 6)).setCellRenderer(textAreaRenderer);
        cmodel.getColumn((colonne.length - 5)).setCellRenderer(textAreaRenderer);
        cmodel.getColumn((colonne.length - 4)).setCellRenderer(textAreaRenderer);
        cmodel.getColumn((colonne.length - 3)).setCellRenderer(textAreaRenderer);
        cmodel.getColumn((colonne.length - 2)).setCellRenderer(textAreaRenderer);
        cmodel.getColumn((colonne.length - 1)).setCellRenderer(textAreaRenderer);
        jScrollPane1.setViewportView(jTable1);
        jScrollPane1.setBackground(new Color(153, 204, 255));
        jScrollPane1.setBackground(new Color(255, 255, 255));
        // The first toggle on an unsorted column sorts it ascending, so rows are ordered by the
        // text of the date column.
        jTable1.getRowSorter().toggleSortOrder(0);
        jTable1.getTableHeader().setReorderingAllowed(false);
        // Minimum width 0 lets a column shrink to nothing when the table is narrow.
        for (int i = 0; i < 6; i++) {
            TableColumn col = jTable1.getColumnModel().getColumn(i);
            col.setMinWidth(0);
        }
        TableColumn column;
        // Only columns 0, 1, 4 and 5 get preferred widths; columns 2 and 3 keep the default, which
        // is larger, so the detail and device columns take the most room.
        column = jTable1.getColumnModel().getColumn(0);
        column.setPreferredWidth(15);
        column = jTable1.getColumnModel().getColumn(1);
        column.setPreferredWidth(45);
        column = jTable1.getColumnModel().getColumn(4);
        column.setPreferredWidth(33);
        column = jTable1.getColumnModel().getColumn(5);
        column.setPreferredWidth(33);
        revalidate();
        repaint();
    }

    /**
     * Appends one row by building a new array one longer and copying the row references, so each
     * call costs time in proportion to the rows already stored: three rows make an array of four.
     * The row array is kept as given, not copied, and the table changes only when aggiornaTabella
     * is called next.
     */
    public void aggiungiRiga(String[] rigaDaAggiungere) {
        String[][] nuoviDati;
        System.out.println("RIGHE.LENGTH " + righe.length);
        nuoviDati = new String[righe.length + 1][7];
        for (int i = 0; i < righe.length; i++) {
            nuoviDati[i] = righe[i];
        }
        nuoviDati[righe.length] = rigaDaAggiungere;
        // Both fields move to the new array together, keeping them the same for aggiornaTabella.
        righe = nuoviDati;
        data = righe;
    }

    /**
     * Read only in decodificaEvento, for type 12 records whose raw on/off bit is 0.
     */
    public void setVisualizzaInserimenti(boolean nuovo) {
        visualizzaInserimenti = nuovo;
    }

    /**
     * Read only in decodificaEvento, for type 12 records whose raw on/off bit is 1.
     */
    public void setVisualizzaDisinserimenti(boolean nuovo) {
        visualizzaDisinserimenti = nuovo;
    }

    /**
     * Read by decodificaEvento_Forzato with an increment, for rows labelled ALLARME.
     */
    public void setVisualizzaInizioAllarme(boolean nuovo) {
        visualizzaInizioAllarme = nuovo;
    }

    public void setVisualizzaFineAllarme(boolean nuovo) {
        visualizzaFineAllarme = nuovo;
    }

    /**
     * Read by decodificaEvento_Forzato with an increment, for rows labelled RESET ALLARME.
     */
    public void setVisualizzaResetAllarme(boolean nuovo) {
        visualizzaResetAllarme = nuovo;
    }

    public void setVisualizzaAperture(boolean nuovo) {
        visualizzaAperture = nuovo;
    }

    public void setVisualizzaChiusure(boolean nuovo) {
        visualizzaChiusure = nuovo;
    }

    public void setVisualizzaInizioMemAllarme(boolean nuovo) {
        visualizzaInizioMemAllarme = nuovo;
    }

    /**
     * Controls two labels in decodificaEvento_Forzato: "Cancellazione Memoria ALLARME" and "FINE
     * MEMORIA ALLARME".
     */
    public void setVisualizzaCancMemAllarme(boolean nuovo) {
        visualizzaCancMemAllarme = nuovo;
    }

    public void setVisualizzaInizioAnomalie(boolean nuovo) {
        visualizzaInizioAnomalie = nuovo;
    }

    public void setVisualizzaFineAnomalie(boolean nuovo) {
        visualizzaFineAnomalie = nuovo;
    }

    /**
     * Sets the flag for rows labelled PAUSA RICICLO ALLARME, read by decodificaEvento_Forzato with
     * an increment.
     */
    public void setPausaRicicloAllarmi(boolean nuovo) {
        visualizzaPausaRicicloAllarmi = nuovo;
    }

    public void setFinePausaRicicloAllarmi(boolean nuovo) {
        visualizzaFinePausaRicicloAllarmi = nuovo;
    }

    /**
     * Affects how device classes 0001 and 0010 with ids above 11 are labelled in records decoded
     * after this call; rows already stored keep their text.
     */
    public void setVersioneFWpre30(boolean Nuovo) {
        versionePre30 = Nuovo;
    }

    public boolean getVersioneFWpre30() {
        return versionePre30;
    }

    /**
     * Creates the scroll pane and the side panel, takes their colours from the application's
     * resource map and lays them out. This runs before the constructor reads the configuration, so
     * it must not use the name maps.
     */
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();

        // Colours come from the MonitorLOG resource map of ObreniaApp, looked up by component
        // name.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorLOG.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // The panel is not opaque, so the background set above is painted only if a parent draws
        // it.
        setOpaque(false);
        setLayout(new BorderLayout());

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setFocusTraversalPolicyProvider(true);
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jScrollPane1.setOpaque(false);
        jScrollPane1.setRequestFocusEnabled(false);
        // The scroll pane stays in place while aggiornaTabella swaps the JTable shown inside it.
        add(jScrollPane1, BorderLayout.CENTER);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new BorderLayout());
        // The west panel gets a colour and a layout but no child components.
        add(jPanel1, BorderLayout.WEST);
    }
}
