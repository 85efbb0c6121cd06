package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
* DataModule per la verifica degli stati, parziali e globali, delle periferiche di centrale
************************************************** *********************************/
public class InfoStatoPeriferiche { 
	//*****************************************
	// Attributi
	//*****************************************

	private Utili utility;
	/**
	 * The field shares its type's name. In calls such as ConfigurazioneCentrale.getNomiTastiere()
	 * the variable takes precedence over the type, so they run on this instance; renaming the
	 * field changes what those calls resolve to.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
	/**
	 * Only read in this class, passed along with each anomaly update.
	 */
	private boolean refreshAvvenuto;

	public MonitorZendeTro monitorNonCompatto;
	private PerifericheGuaste perifericheGuaste;
	private PerifericheMemGuaste perifericheMemGuaste;
	private PerifericheAnomalia perifericheAnomalia;
	
	//*****************************************  
	// Metodi Verifica Guasti Periferiche
	//*****************************************

	public void C_P_I_SERV_FUS1_GUA_PiuGruppi(int NumeroGruppi, String Messaggio) {
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		// The first two characters are not part of the group data.
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		// i viene incrementato in fondo al ciclo
		for (int i = 0;i < NumeroGruppi;) {
			// Each group takes four hex digits after the two skipped ones: two for the group
			// number, two for the fault byte, e.g. "0A05" is group 10 with byte 0x05. Messaggio
			// must hold at least 2 + 4*NumeroGruppi characters, or substring throws. A non-hex
			// pair throws NumberFormatException.
			int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, 4 * i + 2), 16);
			// A fresh map on each pass keeps the puts of the else branch out of any map returned
			// by ConfigurazioneCentrale in an earlier pass.
			NomiPeriferiche = new LinkedHashMap();

			// Device lists come four groups each; any number from 16 up falls to the fixed list in
			// the else branch.
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else { NomiPeriferiche.put(0 , "Combinatore");
				NomiPeriferiche.put(4 , "Centrale");
				NomiPeriferiche.put(5 , "Centrale");
				NomiPeriferiche.put(6 , "Centrale");
				NomiPeriferiche.put(7 , "Centrale");
			}
			String Fus1Gua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4 * i + 2, 4 * i + 4), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
			Fus1Gua=utility. padSinistra(Fus1Gua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
			Fus1Gua=utility .invertiStringa (Fus1Gua);                                            //invertiamo.

			// Matches each single '1'; find() walks them from bit 0 upward.
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(Fus1Gua);


			while (matcher.find()) {
				// Each block of four groups covers 32 positions, 8 per group. The reversed string
				// puts bit 0 first, so matcher.start() is the bit number. Example: group 10 with
				// byte 0x05 gives "10100000", positions 0 and 2, raw IDs 16 and 18, looked up as
				// 15 and 17.
				int ID = numGruppo % 4 * 8 + matcher.start(); // posizione del bit a 1
				// From 16 on, IDs shift down by one, so raw positions 15 and 16 both look up ID
				// 15.
				if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno
				try {
					if (NomiPeriferiche.get(ID) !=null) {
						// Groups from 16 up use the fixed map. For group 16, 16 % 4 is 0, so bits
						// 0..7 give IDs 0..7, and IDs 4..7 each feed one fuse list: 5 to fuse 1, 4
						// to fuse 2, 6 to fuse 3, 7 to fuse 4. ID 0 is in the map but matches none
						// of these branches, so it is never listed. Group 17 gives IDs 8..15, none
						// of them in the map.
						if (numGruppo > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
							if(ID==5){
								temp1 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4){
								temp2 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6){
								temp3 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7){                           
								temp4 +=NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else {
							// Each name is followed by "!&&!", so a non-empty list always ends
							// with the separator.
							temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
						}
					}
				} catch(Exception ex){}
			}
			// Incrementing here both advances the loop and marks the last group, so only the final
			// set of calls asks the panel to refresh.
			if (++i == NumeroGruppi) aggiornaPanel = true;

			// temp1..temp4 are not reset between groups, so each call gets the names of this group
			// plus those of all earlier groups in the message.
			perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4,aggiornaPanel);

			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,  temp1);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,  temp2);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,  temp3);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,  temp4);

			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,  temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,  temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,  temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,  temp4);
		}

		// With NumeroGruppi 0 the loop does not run, no setter is called, and these lines print
		// empty lists.
		System.out.println("Guasto Fusibile1 per periferiche: " + temp1);
		System.out.println("Guasto Fusibile2 per periferiche: " + temp2);
		System.out.println("Guasto Fusibile3 per periferiche: " + temp3);
		System.out.println("Guasto Fusibile4 per periferiche: " + temp4);
	}

	/**
	 * Single-group variant: the group number comes from progressivoGruppo, and the message holds
	 * only the fault byte right after the two skipped characters. The panel is always asked to
	 * refresh.
	 */
	public void C_P_I_SERV_FUS1_GUA_MEM_1gruppo(int progressivoGruppo, String Messaggio) {
		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";
		int i=progressivoGruppo;

		if (i==0 || i==1 || i==2 || i==3)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4 || i==5 || i==6 || i==7)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i == 8 || i == 9 || i == 10 || i == 11)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i == 12 || i == 13 || i == 14 || i == 15)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else { NomiPeriferiche.put(0 , "Combinatore");
			NomiPeriferiche.put(4 , "Centrale");
			NomiPeriferiche.put(5 , "Centrale");
			NomiPeriferiche.put(6 , "Centrale");
			NomiPeriferiche.put(7 , "Centrale");
		}

		// Messaggio needs at least four characters. Example: byte 0x80 becomes "10000000",
		// reversed "00000001", so only bit 7 is set.
		String Fus1MemGua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
		Fus1MemGua=utility. padSinistra(Fus1MemGua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
		Fus1MemGua=utility .invertiStringa (Fus1MemGua);                                            //invertiamo.

		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(Fus1MemGua);


		while (matcher.find()) {
			int ID = i % 4 * 8 + matcher.start(); // posizione del bit a 1
			if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

			try {
				if (NomiPeriferiche.get(ID) !=null) {
					if (i > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
						if(ID==5){
							temp1 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==4){
							temp2 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==6){
							temp3 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==7){
							temp4 +=NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					else {
						temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
					}
				}
			} catch(Exception ex){}
		}

		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3,true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4,true);

		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);


		System.out.println("Memoria Guasto Fusibile1  per periferiche: " + temp1);
		System.out.println("Memoria Guasto Fusibile2  per periferiche: " + temp2);
		System.out.println("Memoria Guasto Fusibile3  per periferiche: " + temp3);
		System.out.println("Memoria Guasto Fusibile4  per periferiche: " + temp4);

	}

	//SERV_FUS1_GUA_MEM
	public void C_P_I_SERV_FUS1_GUA_MEM_PiuGruppi(int NumeroGruppi, String Messaggio) {
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		// i viene incrementato in fondo al ciclo
		for (int i = 0;i < NumeroGruppi;) {
			int numGruppo = Integer.parseInt(Messaggio.substring(4 * i, 4 * i + 2), 16);
			NomiPeriferiche = new LinkedHashMap();

			//costruisco lista periferiche per il gruppo
			if (numGruppo == 0 || numGruppo == 1 || numGruppo == 2 || numGruppo == 3)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo == 4 || numGruppo == 5 || numGruppo == 6 || numGruppo == 7)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo == 8 || numGruppo == 9 || numGruppo == 10 || numGruppo == 11)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo == 12 || numGruppo == 13 || numGruppo == 14 || numGruppo == 15)
			{
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else {              
				NomiPeriferiche.put(0 , "Combinatore");
				NomiPeriferiche.put(4 , "Centrale");
				NomiPeriferiche.put(5 , "Centrale");
				NomiPeriferiche.put(6 , "Centrale");
				NomiPeriferiche.put(7 , "Centrale");
			}


			String Fus1MemGua = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4 * i + 2, 4 * i + 4), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
			Fus1MemGua=utility. padSinistra(Fus1MemGua,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
			Fus1MemGua=utility .invertiStringa (Fus1MemGua);                                            //invertiamo, p.e., "11110000" invertito è "00001111"

			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher = p.matcher(Fus1MemGua);


			while (matcher.find()) {
				int ID = numGruppo % 4 * 8 + matcher.start(); // posizione del bit a 1
				if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

				try {
					if (NomiPeriferiche.get(ID) !=null) { // solo periferiche presenti in lista
						if (numGruppo > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
							if(ID==5){
								temp1 +=NomiPeriferiche.get(ID)+"!&&!"; 
							}
							else if(ID==4){
								temp2 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6){
								temp3 +=NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7){                           
								temp4 +=NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else {              // numGruppo<=15 
							temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
						}
					}
				} catch(Exception ex){}
			}
			if (++i == NumeroGruppi) aggiornaPanel = true;

			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4,aggiornaPanel);

			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
		}

		System.out.println("Memoria Guasto Fusibile1 per periferiche: " + temp1);
		System.out.println("Memoria Guasto Fusibile2 per periferiche: " + temp2);
		System.out.println("Memoria Guasto Fusibile3 per periferiche: " + temp3);
		System.out.println("Memoria Guasto Fusibile4 per periferiche: " + temp4);

	}

	/**
	 * Single-group anomaly variant. TimeStamp, incremento and refreshAvvenuto go unchanged to the
	 * perifericheAnomalia setters only; the monitor setters get just the name lists.
	 */
	public void C_P_I_SERV_FUS1_ANO_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp,int incremento) {
		String timeStamp=TimeStamp;
		int Incremento=incremento;

		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche = new LinkedHashMap();

		//Lista periferiche per ogni fusibile
		String temp1 = "", temp2 = "", temp3 = "", temp4 = "";

		int i=progressivoGruppo;
		if (i==0 || i==1 || i==2 || i==3)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4 || i==5 || i==6 || i==7)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i == 8 || i == 9 || i == 10 || i == 11)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i == 12 || i == 13 || i == 14 || i == 15)
		{
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else { NomiPeriferiche.put(0 , "Combinatore");
			NomiPeriferiche.put(4 , "Centrale");
			NomiPeriferiche.put(5 , "Centrale");
			NomiPeriferiche.put(6 , "Centrale");
			NomiPeriferiche.put(7 , "Centrale");
		}


		String Fus1Ano = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));//rappresentiamo il byte in binario partendo da es. "F0" restituisce "11110000"
		Fus1Ano=utility. padSinistra(Fus1Ano,8,'0');                                           //per ovviare al problema che gli zeri iniziali non vengono riportati lo facciamo tornare 8bit
		Fus1Ano=utility .invertiStringa (Fus1Ano);                                            //invertiamo.

		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(Fus1Ano);


		while (matcher.find()) {
			int ID = i % 4 * 8 + matcher.start(); // posizione del bit a 1
			if (ID > 15) ID--;//oltre il 15 gli ID scalano di uno

			try {
				if (NomiPeriferiche.get(ID) !=null) { // solo periferiche presenti in lista
					if (i > 15) { //Se superiore o uguale al 16 gruppo vado in una casistica di aggiunta di periferiche
						if(ID==5){
							temp1 +=NomiPeriferiche.get(ID)+"!&&!";
						} 
						else if(ID==4){
							temp2 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==6){
							temp3 +=NomiPeriferiche.get(ID)+"!&&!";
						}
						else if(ID==7){
							temp4 +=NomiPeriferiche.get(ID)+"!&&!";
						   }
					}
					else temp1 +=NomiPeriferiche.get(ID)+"!&&!"; // Preso da lista
				}
			} catch(Exception ex){}
		}

		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3,true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4,true,timeStamp,Incremento,refreshAvvenuto);
 
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		System.out.println("Anomalia Fusibile1  per periferiche: " + temp1);
		System.out.println("Anomalia Fusibile2  per periferiche: " + temp2);
		System.out.println("Anomalia Fusibile3  per periferiche: " + temp3);
		System.out.println("Anomalia Fusibile4  per periferiche: " + temp4);
	

	}


}
