package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

public class InfoStatoPeriferiche {
	private boolean refreshAvvenuto;
	/**
	 * This field has the same name as the ConfigurazioneCentrale class. In expressions the field
	 * name wins over the type, so every ConfigurazioneCentrale.getNomi... call below is resolved
	 * through this field.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale = null;
	private Utili utility = null;
	public MonitorZendeTro monitorNonCompatto = null;
	private PerifericheEscluse perifericheEscluse = null;
	private PerifericheGuaste perifericheGuaste = null;
	private PerifericheMemGuaste perifericheMemGuaste = null;
	private PerifericheAnomalia perifericheAnomalia = null;
	
	/**
	 * Decodes a multi-group anomaly message. Each group is a group number and an 8-bit mask, and
	 * the resulting name lists are pushed to the anomaly store and to both monitors.
	 */
	public void C_P_I_SERV_FUS1_ANO_PiuGruppi(int NumeroGruppi,String Messaggio, String TimeStamp, int incremento) {
		String timeStamp=TimeStamp;
		int Incremento=incremento;
		int ID, numGruppo;
		LinkedHashMap NomiPeriferiche=new LinkedHashMap();
		// The first two characters are skipped. After that the message must hold 4 hex characters
		// per group, otherwise substring or parseInt throws and nothing here catches it.
		Messaggio = Messaggio.substring(2);
		boolean aggiornaPanel = false;
		
		
		// propagazione su fusibili - stringa delle sole periferiche CON ANOMALIA - di tutti i gruppi
		String temp1= "";
		// These lists are not cleared between groups. Each group's setters receive the names
		// collected from all groups so far, joined with "!&&!".
		String temp2= "";
		String temp3= "";
		String temp4= "";
		// ogni gruppo occupa 4 caratteri: numero gruppo (2) + maschera anomalie (2)
		int i=0;
		// With NumeroGruppi at 0 no setter is called and only four empty lines are printed.
		while (i<NumeroGruppi){
			numGruppo = Integer.parseInt(Messaggio.substring(4*i,4*i+2),16);
			// A fresh map for each group makes sure the fixed entries put in the last branch never
			// go into a map returned by ConfigurazioneCentrale.
			NomiPeriferiche=new LinkedHashMap();
			if (numGruppo==0|| numGruppo==1|| numGruppo==2||numGruppo==3){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
			}
			else if (numGruppo==4|| numGruppo==5|| numGruppo==6||numGruppo==7){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
			}
			else if (numGruppo==8|| numGruppo==9|| numGruppo==10||numGruppo==11){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
			}
			else if (numGruppo==12|| numGruppo==13|| numGruppo==14||numGruppo==15){
				NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
			}
			else {
				// Groups above 15 use this fixed table. Key 0 is the combinator and keys 4 to 7
				// are the central unit.
				NomiPeriferiche.put(0,"Combinatore");
				NomiPeriferiche.put(4,"Centrale");
				NomiPeriferiche.put(5,"Centrale");
				NomiPeriferiche.put(6,"Centrale");
				NomiPeriferiche.put(7,"Centrale");
			}
			
			// ...FUSIBILE 1
			String Fus1Ano=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(4*i+2,4*i+4)),16)));	
			// Padding to 8 and then reversing puts bit n of the byte at string index n. Mask 0x05
			// becomes "00000101", then "10100000", so matches fall at 0 and 2.
			Fus1Ano=utility.padSinistra(Fus1Ano,8,'0');
			Fus1Ano=utility.invertiStringa(Fus1Ano);
			// Each single '1' is one match, found in order of increasing bit position.
			Pattern p = Pattern.compile("([1]){1}");
			Matcher matcher=p.matcher(Fus1Ano);
			while(matcher.find()){
				// The ID is the bit position plus 8 for each step of numGruppo within its block of
				// four. For example, group 2 with mask 0x05 sets bits 0 and 2, giving IDs 16 and
				// 18, which the next line turns into 15 and 17.
				ID=(numGruppo%4)*8+matcher.start();
				// IDs from 16 upward are shifted down by one before the name lookup, so group 2
				// bit 0 looks up key 15, the same key as group 1 bit 7.
				if (ID>15) ID--;
				// Any exception while building a name, such as a value that is not a String, is
				// ignored, and that bit is dropped.
				try{
					if (NomiPeriferiche.get(ID)!=null){
						// Groups above 15 split by fuse: ID 5 goes to fuse 1, ID 4 to fuse 2, ID 6
						// to fuse 3 and ID 7 to fuse 4. Only groups that are a multiple of 4 reach
						// IDs 4 to 7, and bit 0 (Combinatore) matches no branch, so it is never
						// listed.
						if (numGruppo>15){
							if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
							else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
						}
						else {
							temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
				}
				catch (Exception ex){}
			}
			// The loop counter is advanced here, inside the condition. It must stay the only
			// increment, or groups get skipped or the loop never ends. The panel refresh flag is
			// raised only for the last group.
			if ((++i)==NumeroGruppi) aggiornaPanel = true;
			perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo, temp1, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo, temp2, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto); 
			perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo, temp3, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto); 
			perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo, temp4, aggiornaPanel, timeStamp,Incremento,refreshAvvenuto);
			
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(numGruppo, temp1); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(numGruppo, temp2); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(numGruppo, temp3); 
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
			
			
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo, temp1);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo, temp2);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo, temp3);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo, temp4);
		}
		System.out.println ("Anomalia Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Anomalia Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Anomalia Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Anomalia Fusibile4 per periferiche: "+ temp4);	
	}
	
	/**
	 * Decodes four 8-bit masks for one group: exclusion, fault, fault in memory and anomaly. Each
	 * mask is published in that order to its own store and to the monitors.
	 */
	public void C_P_I_SERV_FUS1_1gruppo(int progressivoGruppo, String Messaggio, String TimeStamp, int incremento) {
		String timeStamp=TimeStamp;
		int Incremento=incremento;
		int ID;
		// After the two skipped characters there must be at least 8 hex characters, two per mask,
		// at offsets 0, 2, 4 and 6.
		Messaggio = Messaggio.substring(2);
		LinkedHashMap NomiPeriferiche=new LinkedHashMap();
		// propagazione su fusibili - stringa delle periferiche segnalate - per singolo gruppo
		String temp1= "";
		String temp2= "";
		String temp3= "";
		String temp4= "";

		int i= progressivoGruppo;
		if (i==0|| i==1|| i==2||i==3){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniIngresso();
		}
		else if (i==4|| i==5|| i==6||i==7){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiEspansioniUscite();
		}
		else if (i==8|| i==9|| i==10||i==11){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiTastiere();
		}
		else if (i==12|| i==13|| i==14||i==15){
			NomiPeriferiche= ConfigurazioneCentrale.getNomiLettoriChiave();
		}
		else {
			NomiPeriferiche.put(0,"Combinatore");
			NomiPeriferiche.put(4,"Centrale");
			NomiPeriferiche.put(5,"Centrale");
			NomiPeriferiche.put(6,"Centrale");
			NomiPeriferiche.put(7,"Centrale");
		}
		
		// FUSIBILE 1 - ESCLUSIONE
		String Fus1Esc=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(0,2)),16)));
		Fus1Esc=utility.padSinistra(Fus1Esc,8,'0');
		Fus1Esc=utility.invertiStringa(Fus1Esc);
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher=p.matcher(Fus1Esc);
		while(matcher.find()){
			// The same bit-to-ID rule as the multi-group method applies. Group 3 bit 1 gives 25,
			// which becomes 24.
			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try {
				if (NomiPeriferiche.get(ID)!=null){
					// For groups above 15, fuses 1 to 4 get IDs 5, 4, 6 and 7. Any other key goes
					// to no list.
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch (Exception ex){}
		}
		System.out.println ("Escluso Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Escluso Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Escluso Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Escluso Fusibile4 per periferiche: "+ temp4);	
		
		// A single group is always the last one, so the refresh flag is always true.
		perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		
		
		// The lists are cleared so that fault names do not carry over from the exclusion mask. The
		// same reset happens before each later mask.
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - GUASTO
		String Fus1Guas=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(2,4)),16)));
		Fus1Guas=utility.padSinistra(Fus1Guas,8,'0');
		Fus1Guas=utility.invertiStringa(Fus1Guas);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1Guas);
		while(matcher.find()){
			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}
			catch(Exception ex){}
		}
		System.out.println ("Guasto Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Guasto Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Guasto Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Guasto Fusibile4 per periferiche: "+ temp4);	
		perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - GUASTO IN MEMORIA
		String Fus1MemGua=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(4,6)),16)));
		Fus1MemGua=utility.padSinistra(Fus1MemGua,8,'0');
		Fus1MemGua=utility.invertiStringa(Fus1MemGua);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1MemGua);
		while(matcher.find()){

			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch(Exception ex){}
		}
		System.out.println ("Memoria Guasto Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Memoria Guasto Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Memoria Guasto Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Memoria Guasto Fusibile4 per periferiche: "+ temp4);	
		
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true);
		perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);

		
		
		temp1= "";
		temp2= "";
		temp3= "";
		temp4= "";
		
		// FUSIBILE 1 - IN ANOMALIA
		
		String Fus1Anom=Integer.toBinaryString((Integer.parseInt((Messaggio.substring(6,8)),16)));
		Fus1Anom=utility.padSinistra(Fus1Anom,8,'0');
		
		Fus1Anom=utility.invertiStringa(Fus1Anom);
		p = Pattern.compile("([1]){1}");
		matcher=p.matcher(Fus1Anom);
		while(matcher.find()){

			ID=(i%4)*8+matcher.start();
			if (ID>15) ID--;
			try{
				if (NomiPeriferiche.get(ID)!=null){
					if (i>15){
						if (ID==5) temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==4) temp2+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==6) temp3+=(String)NomiPeriferiche.get(ID)+"!&&!";
						else if(ID==7) temp4+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
					else {
						temp1+=(String)NomiPeriferiche.get(ID)+"!&&!";
					}
				}
			}catch(Exception ex){}
		}
		perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3, true,timeStamp,Incremento,refreshAvvenuto);
		perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4, true,timeStamp,Incremento,refreshAvvenuto);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		
		
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(progressivoGruppo, temp1);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(progressivoGruppo, temp2);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(progressivoGruppo, temp3);
		monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(progressivoGruppo, temp4);
		System.out.println ("Anomalia Fusibile1 per periferiche: "+ temp1);	
		System.out.println ("Anomalia Fusibile2 per periferiche: "+ temp2);	
		System.out.println ("Anomalia Fusibile3 per periferiche: "+ temp3);	
		System.out.println ("Anomalia Fusibile4 per periferiche: "+ temp4);	
	}
}
