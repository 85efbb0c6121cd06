package realTime;

import java.util.LinkedHashMap;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.GuastiComunicatore;
import obrenia.Utili;

/*
 * Tracks the status of the peripheral devices: decodes the status messages of the communicator
 * and the WiFi module, updates the related monitors, and gives access to the selection of peripherals.
 */
public class InfoStatoPeriferiche {

	public MonitorZendeTro monitorNonCompatto;

	private boolean refreshAvvenuto;

	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private Utili utility;
	private MonitorRealTime monitor;
	private InfoComunicatore infoComunicatore;
	private GuastiComunicatore guastiComunicatore;

	public void	C_P_I_COMB_UPD_STATO (String Messaggio)
	{
		int Campo;
		String comb_sys_flags_1;
		String comb_sys_flags_2;
		String comb_sys_flags_3;

		String temp;
		String temp_gestione;

		// Fault texts go to temp and in-progress operations to temp_gestione. Entries are
		// separated by "!&&!", so an empty string means nothing is reported.
		temp="";
		temp_gestione="";
		if (ConfigurazioneCentrale.getComunicatoreAbilitato()) {
			// Messaggio must hold at least 6 hex digits, one byte per 2 characters. Shorter input
			// throws StringIndexOutOfBoundsException and non-hex input throws
			// NumberFormatException. Padding to 8 makes charAt(0) the most significant bit.
			comb_sys_flags_3 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
			comb_sys_flags_3 = utility.padSinistra(comb_sys_flags_3,8,'0');

			if (comb_sys_flags_3.charAt(0) == '1') {
				temp_gestione = temp_gestione + "Chiamata Uscente in Corso" + " ";
			}
			if (comb_sys_flags_3.charAt(1) == '1') {
				temp = temp + "Anomalia mancanza campo GSM" + "!&&!";
			}
			if (comb_sys_flags_3.charAt(2) == '1') {
				temp = temp + "Anomalia mancanza linea PSTN" + "!&&!";
			}

			// the low 5 bits carry the signal level
			Campo = Integer.parseInt(comb_sys_flags_3.substring(3, 8), 2);
			// Integer division maps the 5-bit level 0..31 onto 0..6, e.g. bits 10111 = 23 gives 4.
			Campo = Campo / 5;

			comb_sys_flags_1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
			comb_sys_flags_1=utility.padSinistra(comb_sys_flags_1,8,'0');

			if (comb_sys_flags_1.charAt(0) == '1') 
				temp = temp+"Mancanza campo GSM"+"!&&!";	

			if (comb_sys_flags_1.charAt(1) == '1') 
				temp = temp+"Guasto linea PSTN"+"!&&!";
			if (comb_sys_flags_1.charAt(2) == '1') 
				temp = temp+"Guasto SIM"+"!&&!";
			if (comb_sys_flags_1.charAt(3) == '1') 
				temp = temp+"Guasto su vettore GSM"+"!&&!";

			if (comb_sys_flags_1.charAt(4) == '1') 
				temp = temp+"Guasto su vettore PSTN"+"!&&!";
			if (comb_sys_flags_1.charAt(5) == '1') 
				temp = temp + "Credito Basso" + " ";
			if (comb_sys_flags_1.charAt(6) == '1') 
				temp_gestione =temp_gestione+"Chiamata entrante in Corso"+"!&&!";
			if (comb_sys_flags_1.charAt(7) == '1') 
				temp_gestione = temp_gestione+"Blocco chimate uscenti"+"!&&!";

			comb_sys_flags_2 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
			comb_sys_flags_2=utility.padSinistra(comb_sys_flags_2,8,'0');

			if (comb_sys_flags_2.charAt(0) == '1') 
				;
			if (comb_sys_flags_2.charAt(1) == '1') 
				temp = temp+"SIM scaduta o prossima scadenza "+"!&&!";
			if (comb_sys_flags_2.charAt(2) == '1') 
				temp = temp+"Guasto in corso su HW comunicatore "+"!&&!";
			if (comb_sys_flags_2.charAt(3) == '1') 
				temp_gestione=temp_gestione+"Telegestione in corso "+"!&&!";


			System.out.println("INFORMAZIONI STATO COMBINATORE "+temp);	


			// consideriamo i messaggi di anomalia come guasti
			guastiComunicatore.SetGuasti(temp);
			infoComunicatore.setCampo(Campo);
			infoComunicatore.setOperazioneInCorso(temp_gestione);
		}
		else {
			// With the communicator disabled, Messaggio is not parsed at all.
			monitor.aggiornaComunicatoreDisabilitato();
		}
	}

	public void	C_P_I_WIFI_UPD_STATO (String Messaggio)
	{
		String WiFi_signal;
		
		String WiFi_flags_5;
		
		String WiFi_flags_5_mem;

		String temp;
		String temp1;
		String temp2;


		temp="";
		temp1="";
		temp2="";

		// Without the WiFi module the message is ignored and the monitors keep their previous
		// values.
		if(ConfigurazioneCentrale.getKappaWifiPresente()) {
			// Only the low nibble of the first byte is read, and charAt(7) is its least
			// significant bit.
			WiFi_flags_5 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
			WiFi_flags_5=utility.padSinistra(WiFi_flags_5,8,'0');

			if(WiFi_flags_5.charAt(4)=='1')
				temp = temp+"Guasto assenza wifi"+"!&&!";
			if(WiFi_flags_5.charAt(7)=='1')
				temp = temp+"Guasto assenza internet"+"!&&!";
			if(WiFi_flags_5.charAt(5)=='1')
				temp1 =temp1+ "Anomalia assenza wifi"+"!&&!";
			if(WiFi_flags_5.charAt(6)=='1')
				temp1 = temp1 + "Anomalia assenza internet"+"!&&!";
						
			// The signal byte is passed on as a decimal string, e.g. "4B" becomes "75".
			WiFi_signal=Integer.toString(Integer.parseInt(Messaggio.substring(2, 4), 16));
			
			WiFi_flags_5_mem = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
			WiFi_flags_5_mem=utility.padSinistra(WiFi_flags_5_mem,8,'0');

			if(WiFi_flags_5_mem.charAt(7)=='1')
				temp2 =temp2+ "Memoria guasto assenza wifi"+"!&&!";
			if(WiFi_flags_5_mem.charAt(6)=='1')
				temp2 = temp2 + "Memoria guasto assenza internet"+"!&&!";

			// Both monitors receive the same strings, including empty ones, so earlier WiFi texts
			// are overwritten on every update.
			monitorNonCompatto.monitorAree.setGuastiWIFI(temp); 
			monitorNonCompatto.monitorPeriferiche.SetGuastiWIFI(temp);
			
			monitorNonCompatto.monitorAree.setAnomalieWIFI(temp1); 
			monitorNonCompatto.monitorPeriferiche.setAnomalieWIFI(temp1);
			
			monitorNonCompatto.monitorAree.setMemGuastiWIFI(temp2); 
			monitorNonCompatto.monitorPeriferiche.SetMemGuastiWIFI(temp2);
			
			monitorNonCompatto.monitorPeriferiche.SetSegnaleWIFI(WiFi_signal);

		}
	}

	public LinkedHashMap getPerifericheSelezionate(){

		return monitorNonCompatto.monitorPeriferiche.getPerifericheSelezionate();

	}

	public void setPerifericheSelezionate(LinkedHashMap indici){   

		monitorNonCompatto.monitorPeriferiche.setPerifericheSelezionate(indici);
	}

	public void setRefreshAvvenuto(boolean nuovo) {
		refreshAvvenuto=nuovo;
	}
}
