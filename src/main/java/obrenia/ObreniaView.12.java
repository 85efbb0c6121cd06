package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

public class ObreniaView extends FrameView implements ActionListener {

    private ConfigurazioneCentrale ConfCentrale;
    private CaricamentoInCorso caricamentoPanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    LinkedHashMap nomiEspansioniIngressi;
    LinkedHashMap nomiTastiere;
    LinkedHashMap nomiLettoriChiave;
    LinkedHashMap nomiEspansioniUscite;
    LinkedHashMap mappePerifericheAssociateAdArea;
    private int NumeroTotale=0;
    private String DirKappa;
    private String DirObrenia;
 

    /**
     * Reads area associations from valIniziale up to the configured area count. It adds one map
     * entry per set bit and saves the map to nomeFile after each area. numeroParziale is the
     * starting progress value.
     */
    public void caricaPerifericheAssociateAdAree(int valIniziale, int numeroParziale, int progressivoInCentrale, String nomeFile) throws ComandoException {
        int progressivo = numeroParziale;
        // le associazioni di ogni area occupano 18 byte
        int indirizzoTemp = 0x1FB70 + valIniziale * 0x12;
        for (int i = valIniziale; i < ConfCentrale.getNumeroAreeCentrale(); i++) {

            String indd = Integer.toHexString(indirizzoTemp);
            int cont = 0;
            String associazioni = "";
            boolean continua = false;
            // A reply is accepted only if it echoes the dumped address and is longer than 53
            // characters. Otherwise the dump is repeated up to 4 times, 150 ms apart. If all
            // attempts fail, no map entry or file write happens for this area.
            while (cont < 4) {
                cmd.pmDump(indd);
                // A serious communication error ends the whole scan at once. The file keeps
                // whatever was written for the last completed area.
                if (cmd.getErroreGrave()) {
                    return;
                }
                associazioni = cmd.leggiMessaggio();
                if (associazioni.contains(indd.toUpperCase()) & (associazioni.length() > 53)) {
                    continua = true;
                    break;
                } else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
       
            if (continua) {
                int index = -1;
                index = associazioni.indexOf(":");
                if (index != -1) {
                    // index + 2 skips ": ". The text up to the line end holds the 16
                    // space-separated hex bytes that become ArrayByte[0..15].
                    associazioni = associazioni.substring(index + 2);
                    index = associazioni.indexOf("\r\n");
                    associazioni = associazioni.substring(0, index);
                    // The 17th byte of the area lies at start + 0x10, which needs a second dump.
                    indirizzoTemp = indirizzoTemp + 0x10;
                    continua = false;
                    cont = 0;
                    indd = Integer.toHexString(indirizzoTemp);
                    String temp1="";
                    while (cont < 4) {
                        cmd.pmDump(indd);
                        if (cmd.getErroreGrave()) {
                            return;
                        }
                        temp1 = cmd.leggiMessaggio();
                        if (temp1.contains(indd.toUpperCase()) & (temp1.length() > 8)) {
                            continua = true;
                            break;
                        } else {
                            cont++;
                            try {
                                Thread.sleep(150);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                   
                    // Characters 7–8 of the second reply become the 17th byte, ArrayByte[16].
                    associazioni=associazioni+temp1.substring(7,9);
                  
                    // The fixed layout is bytes 0–3 input expansions, 4–7 output expansions, 8–11
                    // keypads, 12–15 key readers, and 16 the flag byte.
                    String[] ArrayByte = associazioni.split(" ");


                    String MaskGruppiEspIngressi = "";

                    //espansioni ingressi collegati
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[0], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[1], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[2], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[3], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1;



                    // The loop stops before the last character, so index 31 is never examined. ii
                    // is auto-boxed to an Integer key; a key missing from the name map yields a
                    // null name.
                    for (int ii = 0; ii < MaskGruppiEspIngressi.length() - 1; ii++) {
                        if (MaskGruppiEspIngressi.charAt(ii) == '1') {
                            String nomePerifericaIng = (String) nomiEspansioniIngressi.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "EspIng" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomePerifericaIng);
                        }
                    }


                    String MaskGruppiEspUscite = "";

                    //espanscioni uscite collegate

                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[4], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[5], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[6], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[7], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1;



                    for (int ii = 0; ii < MaskGruppiEspUscite.length() - 1; ii++) {
                        if (MaskGruppiEspUscite.charAt(ii) == '1') {
                            String nomePerifericaUsc = (String) nomiEspansioniUscite.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "EspUsc" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomePerifericaUsc);
                        }
                    }


                    String MaskGruppiTastiere = "";

                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[8], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[9], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[10], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[11], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1;




                    for (int ii = 0; ii < MaskGruppiTastiere.length() - 1; ii++) {
                        if (MaskGruppiTastiere.charAt(ii) == '1') {
                            String nomeTastiera = (String) nomiTastiere.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "Tast" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomeTastiera);
                        }
                    }
                    String MaskGruppiLettori = "";



                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[12], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[13], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[14], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[15], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1;
                    
                    for (int ii = 0; ii < MaskGruppiLettori.length() - 1; ii++) {
                        if (MaskGruppiLettori.charAt(ii) == '1') {
                            String nomeLettore = (String) nomiLettoriChiave.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "Lett" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomeLettore);
                        }
                    }

                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[16], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    // Byte 16 is padded but not reversed, so charAt(2) tests bit 5 (mask 0x20).
                    // For example 0x24 gives "00100100", and charAt(2) is '1'.
                    if (temp1.charAt(2) == '1') {
                        String nomePer = "Centrale";
                        String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                        String key = "Centrale";
                        inserisciInHashMapPeriferiche(nome, key, nomePer);
                    }

            
                     // Each area adds 2 to the progress counter. This uses integer division, so
                     // NumeroTotale must be nonzero; a value of 0 would throw ArithmeticException.
                     // For example, progress 10 of 40 shows 25.
                     progressivo = progressivo + 2;
                     
                     caricamentoPanel.aggiornaProgresso(progressivo*100/NumeroTotale);

                     // The file is overwritten after every stored area. It holds the programming
                     // counter, the index of this area, and then the whole accumulated map. Each
                     // area's entries are therefore persisted before the next read starts.
                     try { //scrivo il file serializzato
                        FileOutputStream OutStream = new FileOutputStream(nomeFile); 
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        // ObjectOutputStream.write(int) stores only the low 8 bits, so values
                        // above 255 are truncated. The loaders below read this byte back.
                        oos.write(progressivoInCentrale);
                        oos.write(i);
                        oos.writeObject(mappePerifericheAssociateAdArea);
                        oos.close();
                    } catch (Exception ex) {
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                }
            }
            // In the successful path this adds to the +0x10 above, so the next area starts 0x12
            // after the current one.
            indirizzoTemp = indirizzoTemp + 0x02;
        }
        
       
    }
    
    /**
     * Same as caricaPerifericheAssociateAdAree but reads by eeDump from base 0x3F32. It uses 7-bit
     * second bytes and two flag bits in byte 16, and it does not update the progress panel.
     */
    public void caricaPerifericheAssociateAdAree_daEE(int valIniziale, int numeroParziale, int progressivoInCentrale, String nomeFile) throws ComandoException {
        int progressivo = numeroParziale;
        // le associazioni di ogni area occupano 18 byte
        int indirizzoTemp = 0x3F32 + valIniziale * 0x12;
        for (int i = valIniziale; i < ConfCentrale.getNumeroAreeCentrale(); i++) {

            String indd = Integer.toHexString(indirizzoTemp);
            int cont = 0;
            String associazioni = "";
            boolean continua = false;
            while (cont < 4) {
                // eeDump receives the address zero-padded to 5 hex digits, e.g. "03f32". The echo
                // check below uses the unpadded upper-case text "3F32".
                cmd.eeDump(utility.padSinistra(indd,5,'0'));
                if (cmd.getErroreGrave()) {
                    return;
                }
                associazioni = cmd.leggiMessaggio();
                if (associazioni.contains(indd.toUpperCase()) & (associazioni.length() > 53)) {
                    continua = true;
                    break;
                } else {
                    cont++;
                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            
            if (continua) {
                int index = -1;
                index = associazioni.indexOf(":");
                if (index != -1) {
                    associazioni = associazioni.substring(index + 2);
                    index = associazioni.indexOf("\r\n");
                    associazioni = associazioni.substring(0, index);
                    indirizzoTemp = indirizzoTemp + 0x10;
                    continua = false;
                    cont = 0;
                    indd = Integer.toHexString(indirizzoTemp);
                    String temp1="";
                    while (cont < 4) {
                        cmd.eeDump(utility.padSinistra(indd,5,'0'));
                        if (cmd.getErroreGrave()) {
                            return;
                        }
                        temp1 = cmd.leggiMessaggio();
                        if (temp1.contains(indd.toUpperCase()) & (temp1.length() > 8)) {
                            continua = true;
                            break;
                        } else {
                            cont++;
                            try {
                                Thread.sleep(150);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    index = -1;
                    index = temp1.indexOf(":");
                    if (index != -1) {
                    // Only the first space-separated token after ": " is kept, and it becomes
                    // ArrayByte[16].
                    temp1=temp1.substring(index + 2);                 
                    temp1=temp1.substring(0,temp1.indexOf(" "));
                    }
                    associazioni=associazioni+temp1;
                    String[] ArrayByte = associazioni.split(" ");


                    String MaskGruppiEspIngressi = "";

                    //espansioni ingressi collegati
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[0], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[1], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    // In this variant the second byte of each group gives only 7 bits, because the
                    // reversed string loses its last character (bit 7). The mask is therefore 31
                    // characters long, and byte 2's bit 0 lands at index 15 instead of 16. Every
                    // later index, and so every name-map key, is one lower than in
                    // caricaPerifericheAssociateAdAree.
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1.substring(0,7);
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[2], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[3], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspIngressi = MaskGruppiEspIngressi + temp1;


                    // The mask here has 31 characters, so index 30 is the one not examined.
                    for (int ii = 0; ii < MaskGruppiEspIngressi.length() - 1; ii++) {
                        if (MaskGruppiEspIngressi.charAt(ii) == '1') {
                            String nomePerifericaIng = (String) nomiEspansioniIngressi.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "EspIng" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomePerifericaIng);
                        }
                    }

                    String MaskGruppiEspUscite = "";

                    //espanscioni uscite collegate

                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[4], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[5], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1.substring(0,7);
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[6], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[7], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiEspUscite = MaskGruppiEspUscite + temp1;



                    for (int ii = 0; ii < MaskGruppiEspUscite.length() - 1; ii++) {
                        if (MaskGruppiEspUscite.charAt(ii) == '1') {
                            String nomePerifericaUsc = (String) nomiEspansioniUscite.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "EspUsc" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomePerifericaUsc);
                        }
                    }


                    String MaskGruppiTastiere = "";

                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[8], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[9], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1.substring(0,7);
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[10], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[11], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiTastiere = MaskGruppiTastiere + temp1;




                    for (int ii = 0; ii < MaskGruppiTastiere.length() - 1; ii++) {
                        if (MaskGruppiTastiere.charAt(ii) == '1') {
                            String nomeTastiera = (String) nomiTastiere.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "Tast" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomeTastiera);
                        }
                    }
                    String MaskGruppiLettori = "";



                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[12], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[13], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1.substring(0,7);
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[14], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1;
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[15], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    temp1 = utility.invertiStringa(temp1);
                    MaskGruppiLettori = MaskGruppiLettori + temp1;
                    
                    for (int ii = 0; ii < MaskGruppiLettori.length() - 1; ii++) {
                        if (MaskGruppiLettori.charAt(ii) == '1') {
                            String nomeLettore = (String) nomiLettoriChiave.get(ii);
                            String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                            String key = "Lett" + Integer.toString(ii);
                            inserisciInHashMapPeriferiche(nome, key, nomeLettore);
                        }
                    }
                    
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[16], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    // Byte 16 is padded but not reversed, so charAt(5) is bit 2 (mask 0x04). Here
                    // that bit adds the "Centrale" entry, while the loader above takes "Centrale"
                    // from bit 5.
                    if (temp1.charAt(5) == '1') {
                        String nomePer = "Centrale";
                        String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                        String key = "Centrale";
                        inserisciInHashMapPeriferiche(nome, key, nomePer);
                    }
                    
                    temp1 = Integer.toBinaryString(Integer.parseInt(ArrayByte[16], 16));
                    temp1 = utility.padSinistra(temp1, 8, '0');
                    // charAt(2) is bit 5 (mask 0x20): 0x20 gives "00100000". The entry's name and
                    // key are both the configured wifi name.
                    if (temp1.charAt(2) == '1') {
                        String nomePer = ConfCentrale.getNomeKappaWifi();
                        String nome = "PerifericaAssociataAdArea_" + Integer.toString(i);
                        String key = ConfCentrale.getNomeKappaWifi();
                        inserisciInHashMapPeriferiche(nome, key, nomePer);
                    }

                     try { //scrivo il file serializzato
                        FileOutputStream OutStream = new FileOutputStream(nomeFile); 
                        ObjectOutputStream oos = new ObjectOutputStream(OutStream);
                        oos.write(progressivoInCentrale);
                        oos.write(i);
                        oos.writeObject(mappePerifericheAssociateAdArea);
                        oos.close();
                    } catch (Exception ex) {
                        System.out.println("Errore nel settagio dell'outputStream" + ex);
                    }
                }
            }
            indirizzoTemp = indirizzoTemp + 0x02;
        }
        
       
    }
    
    /**
     * Reads the programming counter from the control unit. It returns 0xFF when the connection
     * does not come up in time.
     */
    public int caricaProgressivoProgrammazioneDaCentrale() 
	throws ComandoException{
		// Cleared first so that a flag left set by an earlier command does not carry into this
		// read.
		cmd.setErroreGrave(false);
		
		int numeroAttese=0;
		// Polls every 500 ms, up to 120 times, so it waits at most about 60 seconds for the
		// connection.
		while (!connectionMngr.getCurrent().getStatus() && numeroAttese<120){
			try {
				Thread.sleep(500);
			} catch (InterruptedException ex){
				ex.printStackTrace();
			}
			
			numeroAttese++;
		
		}
		// 0xFF is the "unknown" value. Both file loaders also return it on failure, so callers
		// cannot tell a stored 0xFF from a failed read.
		int temp = 0xFF;
		if (connectionMngr.getCurrent().getStatus()){
                    cmd.ramDump("0409");
                    String progressivo = cmd.leggiMessaggio();
                    // The counter is the two hex characters 10 and 11 places after the first 'E'
                    // in the reply. A reply with no 'E' makes substring(-1) throw.
                    int index = progressivo.indexOf("E");
                    progressivo = progressivo.substring(index);
                    progressivo = progressivo.substring(10, 15);
                    temp = Integer.parseInt(progressivo.substring(0, 2), 16);
                }
		
		return temp;
	}
    
    public int caricaProgressivoProgrammazioneDaFile(String serialNumber){
		int progressivo = 0xFF;
		try {
			ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia+ "\\Local Data/"+serialNumber));			
			// Reads the first byte, which matches the write(progressivoInCentrale) above. read()
			// returns -1 if the stream ends before any byte.
			progressivo = (int)ois.read();
			System.out.println("Progressivo "+progressivo );
			ois.close();
		} catch (IOException io) {
			progressivo = 0xFF;
		}
		return progressivo;
	
	}
	
	/**
	 * Same as caricaProgressivoProgrammazioneDaFile, but the file is looked up under DirKappa.
	 */
	public int caricaProgressivoProgrammazioneDaFileManager(String serialNumber){
		int progressivo = 0xFF;
		try {
			ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa   + "\\Local Data/"+serialNumber));			
			progressivo = (int)ois.read();
			System.out.println("Progressivo "+progressivo );
			ois.close();
		} catch (IOException io) {
			progressivo = 0xFF;
		}
		return progressivo;
	
	}
}
