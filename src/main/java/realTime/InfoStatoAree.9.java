package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

// Handlers that decode hexadecimal status messages into lists of area names and pass those
// lists to the area holders and to the monitor. Each bit set in a received byte marks one area:
// the bit index (plus 8 for the IP areas) is the key of the area name in NomiAree.
public class InfoStatoAree {
	/**
	 * Must be set before any handler runs, because every one of them calls padSinistra or parses
	 * through it.
	 */
	private Utili		  utility;
	public AreeInsDis areeInsDis;
	public AreeAnomalia areeAnomalia;
	public AreeContEsclusi areeContEsclusi;
	public AreeRonda areeRonda;
	public AreePreavvisoInserimento areePreavvisoInserimento;
	public AreeInsStraordinario areeInsStraordinario;
	/**
	 * Must be set before the handlers that call monitorAree run.
	 */
	public MonitorZendeTro monitorNonCompatto;
	/**
	 * Raw map from an Integer key to an area name. The handlers look up keys 0 to 7 for the AH
	 * areas and keys 8 to 15 for the IP areas. It must be filled before any handler runs.
	 */
	private LinkedHashMap NomiAree;
	private boolean refreshAvvenuto;
	/**
	 * Anomalia Batteria (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ANO_BATT_PI(String Messaggio)
	{	 
		// Messaggio is one byte as two hex digits. The binary string is left-padded to 8 digits
		// and then reversed, so string index 0 is the least significant bit. For example, "05"
		// becomes "101", then "00000101", then "10100000", which matches at indexes 0 and 2 and
		// looks up keys 8 and 10. A non-hex or empty Messaggio throws NumberFormatException, and
		// nothing here catches it.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		// The pattern matches a single '1', so each find() stops on one set bit and
		// matcher.start() is that bit's index, from 0 to 7.
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					// Adding 8 moves the bit index into keys 8 to 15 of NomiAree. Every name is
					// followed by "!&&!", the last one included. A zero byte leaves temp as "". A
					// key missing from the map is appended as the text "null".
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+ temp);
		// Replaces the battery list in areeAnomalia with the names decoded from this byte.
		areeAnomalia.SetAreeAnomaliaIP_batteria(temp);
	}
    	
	/**
	 * Anomalia RETE (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ANO_RETE_PI(String Messaggio)
	{
		String temp ="";
		
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: "+ temp);
		areeAnomalia.SetAreeAnomaliaIP_rete(temp);
	}
	
	/**
	 * Anomalia FUSIBILE (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ANO_FUS1_PI(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: "+ temp);
		areeAnomalia.SetAreeAnomaliaIP_fusibile(temp);
	}
	
	/**
	 * ESCLUSI (RIC)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC__PI_TIPO(String Messaggio)
	{
		String temp = "";
		// The message carries five consecutive bytes in this order: sensor, tamper, antimask,
		// service tamper, software tamper. It must be at least 10 hex characters long, or
		// substring throws StringIndexOutOfBoundsException before any holder is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI SENSORI ESCLUSI: "+ temp);
		areeContEsclusi.SetAreeContEsclusiIP_sensore(temp);
		
		// temp must be reset before each byte, or names from the previous group would be carried
		// into the next setter.
		temp = "";
		MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		p = Pattern.compile("([1]){1}");
		matcher = p.matcher(MessaggioBin);
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI TAMPER ESCLUSI: "+ temp);
		areeContEsclusi.SetAreeContEsclusiIP_tamper(temp);
		
		temp = "";
		MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6),16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		p = Pattern.compile("([1]){1}");
		matcher = p.matcher(MessaggioBin);
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI ANTIMASK ESCLUSI: "+ temp);
		areeContEsclusi.SetAreeContEsclusiIP_tamper(temp);
		
		temp = "";
		MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8),16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		p = Pattern.compile("([1]){1}");
		matcher = p.matcher(MessaggioBin);
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON SERIZIO TAMPER PERIFERICHE ESCLUSO: "+ temp);
		areeContEsclusi.SetAreeContEsclusiIP_ServTamper(temp);
		
		temp = "";
		MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10),16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		p = Pattern.compile("([1]){1}");
		matcher = p.matcher(MessaggioBin);
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON TAMPER SOFTWARE PERIFERICHE ESCLUSO: "+ temp);
		areeContEsclusi.SetAreeContEsclusiIP_ServTamperSW(temp);
	}
	
	/**
	 * ESCLUSI CONTATTI SENSORE
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC_CONT_SENS_PI(String Messaggio)
	{	
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI SENSORI ESCLUSI: "+ temp);
	}
    	
	/**
	 * ESCLUSI SENSORI TAMPER (Ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC_CONT_TAMP_PI(String Messaggio)
	{
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI TAMPER ESCLUSI: "+ temp);
	}
	
	/**
	 * ESCLUSI SENSORI ANTIMASKING (Ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC_CONT_MASK_PI(String Messaggio)
	{		
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON CONTATTI ANTIMASK ESCLUSI: "+ temp);
	}

	/**
	 * ESCLUSI SERVIZI TAMPER PERIFERICHE (Ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC_SERV_TAMP_PI(String Messaggio)
	{
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
	
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON TAMPER PERIFERICHE ESCLUSO: "+ temp);
	}
	
	/**
	 * ESCLUSO SERVIZI TAMPER SOFTWARE PERIFERICHE (Ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ESC_SERV_T_SW_PI(String Messaggio)
	{
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON TAMPER SOFTWARE PERIFERICHE ESCLUSO: "+ temp);
	}
	
	/**
	 * Aree in Ronda
	 * @param Messaggio
	 */
	public void C_P_I_AREE_RND__PI(String Messaggio)
	{		
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE IN RONDA: " + temp);
		
		// The same list goes to the area holder and to the monitor, so both show the same areas.
		areeRonda.SetareeRondaIP(temp);
		monitorNonCompatto.monitorAree.SetAreeRondaIP(temp);
	}
	
	/**
	 * Aree in preavviso di inserimento PI
	 * @param Messaggio
	 */
	public void C_P_I_AREE_INS_PREAVV_PI(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE IN PREAVVISO DI INSERIMENTO: "+ temp);
		
		// The same list goes to the area holder and to the monitor.
		areePreavvisoInserimento.SetareePreavvisoInserimentoIP(temp);
		monitorNonCompatto.monitorAree.SetAreePreavvisoInsIP(temp);
	}
	
	/**
	 * Aree inseribili in inserimento straordinario PI
	 * @param Messaggio
	 */
	
	public void C_P_I_AREE_INS_STRA_ALLOW_PI(String Messaggio)
	{	
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE IN INSERIMENTO STRAORDINARIO PERMESSO: "+ temp);
		// Only the area holder is updated here, not the monitor.
		areeInsStraordinario.SetareeInsStraordinarioIP(temp);
	}
	
	/**
	 * AREE CON INSERIMENTO FALLITO PI
	 * @param Messaggio
	 */
	public void C_P_I_AREE_F_INS_NOK_PI(String Messaggio)
	{
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
	
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE IN INSERIMENTO NOK: "+ temp);
	}

	/**
	 * AREE CON DISINSERIMENTO FALLITO PI
	 * @param Messaggio
	 */
	public void C_P_I_AREE_F_DIS_NOK_PI(String Messaggio)
	{	
		// Only logs the decoded names; no holder or monitor is updated.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
	
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE IN DISINSERIMENTO NOK PI: "+ temp);
	}

	/**
	 * Messaggio ricevuto ma non gestito.
	 * @param messaggio
	 */
	public void C_P_I_T_RND_ON(String messaggio)
	{
	}
	
	/**
	 * Tempo di entrata attivo per: (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_T_ENT_ON_0801(String Messaggio)
	{		
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					// There is no offset here, unlike the other handlers, so bits 0 to 7 map to
					// keys 0 to 7. These names go to the AH setter on the monitor.
					temp += (String) NomiAree.get(matcher.start()) + "!&&!";
				}	
		
		System.out.println("Tempo di entrata attivo per: "+ temp);
		
		monitorNonCompatto.monitorAree.SetAreeTempoEntrataAttivoAH(temp);
	}
    
	/**
	 * Tempo di uscita attivo per: (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_T_EXT_ON_0801(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					// There is no offset here, so keys 0 to 7 are used, matching the AH setter
					// below.
					temp += (String) NomiAree.get(matcher.start()) + "!&&!";
				}	
		
		System.out.println("Tempo di uscita attivo per: "+ temp);
		
		monitorNonCompatto.monitorAree.SetAreeTempoUscitaAttivoAH(temp);
    }

	/**
	 * Tempo di entrata attivo per: (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_T_ENT_ON_1609(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("Tempo di entrata attivo per: " + temp);
		
		// Keys 8 to 15 feed the IP setter on the monitor, in contrast with the 0801 handler.
		monitorNonCompatto.monitorAree.SetAreeTempoEntrataAttivoIP(temp);
    }

	/**
	 * Tempo di uscita attivo per: (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_T_EXT_ON_1609(String Messaggio)
	{	
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("Tempo di uscita attivo per: " + temp);
		
		// Keys 8 to 15 feed the IP setter on the monitor.
		monitorNonCompatto.monitorAree.SetAreeTempoUscitaAttivoIP(temp);
    }

	/**
	 * Tempo di entrata/uscita scade tra:
	 * @param Messaggio
	 */
	public void C_P_I_T_ENT_EXT_SCAD_08_01(String Messaggio)
	{	
		// Decodes a bitmask of IP areas, keys 8 to 15, and only logs it.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("Tempo di entrata/uscita scade tra: "+ temp);
    }
    
	/**
	 * Same decoding as the 08_01 variant, with keys 8 to 15 and logging only.
	 */
	public void C_P_I_T_ENT_EXT_SCAD_16_09(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("Tempo di uscita entrata/uscita scade tra:  " + temp);
    }	
    
	// Primo byte: numero di aree; poi un byte per area con il tempo in unita' da 10 secondi.
	// Restituisce la parte del messaggio non ancora elaborata.
	public String C_P_I_T_INS_PREAVV_ON(String Messaggio)
	{	
		String messaggioAncoraDaProcessare;
		// The first byte is the count of areas. Byte i follows at characters 2(i+1) to 2(i+1)+2,
		// so the message needs at least 2 + 2*numAree characters. A count of zero skips the loop
		// and passes "" to both setters.
		int numAree = Integer.parseInt(Messaggio.substring(0,2),16);
		String tempo = "";
		String temp = "";
        for(int i=0;i<numAree;i++)
        {
        	// The time is counted in units of 10 seconds. For example, 0x0F = 15 gives 15/6 = 2
        	// min and (15%6)*10 = 30 sec.
        	int tempoIns = Integer.parseInt(Messaggio.substring(2*(i+1),2*(i+1)+2),16);
        	String tempMinuti = Integer.toString(tempoIns/6);
        	String tempSecondi = Integer.toString((tempoIns%6)*10);
        	// Names are looked up by loop position from key 0 onward, not by a bit index.
        	tempo += "Tempo Preavviso Inserimento " + NomiAree.get(i) + ": ";
        	tempo += tempMinuti + "min " + tempSecondi + "sec ";
        	temp += NomiAree.get(i)+": "+tempMinuti + "min " + tempSecondi + "sec "+"!&&!";
       	}
        System.out.println(tempo);
        
        // The holder and the monitor receive the same string.
        areePreavvisoInserimento.setTempi(temp);
        monitorNonCompatto.monitorAree.setTempPreavvisoInserimento(temp);
        
        // Returns what follows the count byte and the numAree time bytes. For "020F06AB", that is
        // "AB".
        messaggioAncoraDaProcessare = Messaggio.substring(2 + 2*numAree);
        return messaggioAncoraDaProcessare;
    }
    

	/**
	 * Only stores the flag.
	 */
	public void setRefreshAvvenuto(boolean nuovo)
	{
		refreshAvvenuto = nuovo;
	}	   
    
	/**
	 * Delegates to the monitor, so monitorNonCompatto must be set.
	 */
	public LinkedHashMap getAreeSelezionate()
	{
		return monitorNonCompatto.monitorAree.getAreeSelezionate();
	}   
	
	/**
	 * Delegates to the monitor, which receives the given map.
	 */
	public void setAreeSelezionate(LinkedHashMap indici)
	{
		monitorNonCompatto.monitorAree.setAreeSelezionate(indici);
	}   
	
	/**
	 * Delegates to areeInsDis, which must be set.
	 */
	public LinkedHashMap getAreeSelezionateInPanelAreeInserite()
	{
		return areeInsDis.getAreeSelezionateInPanelAreeInserite();
	}   
	
	/**
	 * Delegates to areeInsDis, which receives the given map.
	 */
	public void setAreeSelezionateInPanelAreeInserite(LinkedHashMap indici)
	{
		areeInsDis.setAreeSelezionateInPanelAreeInserite(indici);
	}   
}
