package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/*
 * Converts the peripheral status messages of the panel into lists of peripheral
 * names, grouped by fuse, and passes those lists on to the monitors.
 */
public class InfoStatoPeriferiche
{
	private Utili utility;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	
	public MonitorZendeTro monitorNonCompatto; 				//puntatore al monitor non compatto
	
	private PerifericheAllarme perifericheAllarme;
	private PerifericheEscluse perifericheEscluse;
	private PerifericheGuaste perifericheGuaste;
	private PerifericheMemGuaste perifericheMemGuaste;
	private PerifericheAnomalia perifericheAnomalia;
	
	private boolean refreshAvvenuto;	//variabile che specifica se è avvenuto un refersh
	
	/**
	 * Decodes a message that holds NumeroGruppi records, each 10 hex characters long after a
	 * 2-character prefix: group number, then one byte each for excluded, faulty, fault-memory and
	 * anomaly peripherals. The lists accumulate across groups and are never reset, so each group
	 * pushes everything found so far to the holders and monitors. With NumeroGruppi 0 nothing is
	 * pushed and only empty lists are printed.
	 */
	@SuppressWarnings("unchecked")
	public void C_P_I_SERV_FUS1_PiuGruppi(int NumeroGruppi,String Messaggio,String TimeStamp,int incremento)
	{
		LinkedHashMap NomiPeriferiche;		//linkedhashmap per la memorizzazione dei nomi delle periferiche
		
		Pattern p;
		Matcher matcher;
		
		boolean aggiornaPanel=false;
		
		int numGruppo;
		int i;
		int ID;						//id della periferica
		
		//variabili escluse
		String fus1Esc="";
		String fus2Esc="";
		String fus3Esc="";
		String fus4Esc="";
		//variabili guaste
		String fus1Gua="";
		String fus2Gua="";
		String fus3Gua="";
		String fus4Gua="";
		//variabili memguas
		String fus1MemGuas="";
		String fus2MemGuas="";
		String fus3MemGuas="";
		String fus4MemGuas="";
		//variabili anomalie
		String fus1Anom="";
		String fus2Anom="";
		String fus3Anom="";
		String fus4Anom="";
		
		String Fus1Esc;
		String Fus1Guas;
		String Fus1MemGuas;
		String Fus1Anom;
		
		String timeStamp=TimeStamp;
		
		int Incremento=incremento;
		
		NomiPeriferiche= new LinkedHashMap();
		// Drops the 2-character prefix so the first record starts at index 0.
		Messaggio=Messaggio.substring(2);
		
		
		//cilclo sul numero dei gruppi servizi (il contatore viene incrementato nel corpo)
		for(i=0;i<NumeroGruppi;)
		{
			// A short record or a non-hex pair throws out of the method uncaught, after earlier
			// groups have already been pushed.
			numGruppo=(int)Integer.parseInt(Messaggio.substring(0,2),16);
			// A fresh map each group keeps the fixed names put below from being written into a
			// configuration map that an earlier group assigned.
			NomiPeriferiche= new LinkedHashMap();
			
			// Groups 0-15 come in blocks of four per peripheral type, and numGruppo%4 picks the
			// block of 8 IDs within that type.
			if(numGruppo==0||numGruppo==1||numGruppo==2||numGruppo==3)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
			else if(numGruppo==4||numGruppo==5||numGruppo==6||numGruppo==7)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
			else if(numGruppo==8||numGruppo==9||numGruppo==10||numGruppo==11)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
			else if(numGruppo==12||numGruppo==13||numGruppo==14||numGruppo==15)
				NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
			else
			{
				// Any other group number uses only these fixed names, and its other bits find no
				// name.
				NomiPeriferiche.put(0,"Combinatore");
				NomiPeriferiche.put(4,"Centrale");
				NomiPeriferiche.put(5,"Centrale");
				NomiPeriferiche.put(6,"Centrale");
				NomiPeriferiche.put(7,"Centrale");
			}
			
			//////////////////////////////////////////////////Fusibile 1/////////////////////////////////////
			/*************************************************Escluse****************************************/	
			Fus1Esc=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));
			
			Fus1Esc=utility.padSinistra(Fus1Esc,8,'0');
			// Reversed so that matcher.start() equals the bit number with bit 0 as the least
			// significant bit. Example: "05" gives "101", padded "00000101", reversed "10100000",
			// matches at 0 and 2.
			Fus1Esc=utility.invertiStringa(Fus1Esc);

			// Matches each single '1', one per set bit.
			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Esc);
			
			while(matcher.find())
			{
				// Example: group 1, bit 3 gives ID 11; group 6, bit 5 gives 2*8+5 = 21, then 20.
				ID=(numGruppo%4)*8+matcher.start();
				
				// IDs above 15 are shifted down by one, so group%4 == 2 bit 0 and group%4 == 1 bit
				// 7 both map to 15.
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					// Bits without a configured name are skipped; a value that is not a String
					// throws on the cast and that bit is skipped by the catch.
					if(NomiPeriferiche.get(ID)!=null)
					{
						// i is the count of records already processed, not the group number. From
						// the 17th record on only IDs 4-7 are kept, spread over the four fuses as
						// ID 5 to fuse 1, 4 to fuse 2, 6 to fuse 3 and 7 to fuse 4. Before that
						// every name goes to fuse 1.
						if(i>15)
						{
							if(ID==5)
							{
								// Each name is followed by the separator "!&&!", including the
								// last one.
								fus1Esc=fus1Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Esc=fus2Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Esc=fus3Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Esc=fus4Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Esc=fus1Esc+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			
			/*************************************************Guasti****************************************/	
			Fus1Guas=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6),16));
			
			Fus1Guas=utility.padSinistra(Fus1Guas,8,'0');
			Fus1Guas=utility.invertiStringa(Fus1Guas);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Guas);
			
			while(matcher.find())
			{
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(i>15)
						{
							if(ID==5)
							{
								fus1Gua=fus1Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Gua=fus2Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Gua=fus3Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Gua=fus4Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Gua=fus1Gua+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			/*************************************************Memoria Guasti************************************/	
			Fus1MemGuas=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8),16));
			
			Fus1MemGuas=utility.padSinistra(Fus1MemGuas,8,'0');
			Fus1MemGuas=utility.invertiStringa(Fus1MemGuas);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1MemGuas);
			
			while(matcher.find())
			{
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(i>15)
						{
							if(ID==5)
							{
								fus1MemGuas=fus1MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2MemGuas=fus2MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3MemGuas=fus3MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4MemGuas=fus4MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1MemGuas=fus1MemGuas+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			/*************************************************Anomalie************************************/	
			Fus1Anom=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10),16));
			
			Fus1Anom=utility.padSinistra(Fus1Anom,8,'0');
			Fus1Anom=utility.invertiStringa(Fus1Anom);

			p=Pattern.compile("([1]){1}");
			matcher=p.matcher(Fus1Anom);
			
			while(matcher.find())
			{
				ID=(numGruppo%4)*8+matcher.start();
				
				if(ID>15)
				{
					ID--;
				}
				
				try
				{
					if(NomiPeriferiche.get(ID)!=null)
					{
						if(i>15)
						{
							if(ID==5)
							{
								fus1Anom=fus1Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==4)
							{
								fus2Anom=fus2Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==6)
							{
								fus3Anom=fus3Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							else if(ID==7)
							{
								fus4Anom=fus4Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
						}
						else
						{
							fus1Anom=fus1Anom+(String)NomiPeriferiche.get(ID)+"!&&!";
						}
					}
					
				}
				catch(Exception e)
				{continue;}
			}
			
			i++;
			
			// Only the call for the last record asks the holders to refresh the panel.
			if(i==NumeroGruppi)
			{
				aggiornaPanel=true;
			}
			
			perifericheEscluse.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Esc,aggiornaPanel);
			perifericheEscluse.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Esc,aggiornaPanel);
			
			perifericheGuaste.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua,aggiornaPanel);
			perifericheGuaste.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua,aggiornaPanel);
			
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas,aggiornaPanel);
			perifericheMemGuaste.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas,aggiornaPanel);
			
			// Only the anomaly holders also get the timestamp, the increment and the refresh flag.
			perifericheAnomalia.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			perifericheAnomalia.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom,aggiornaPanel,timeStamp,Incremento,refreshAvvenuto);
			
			////////////////////////////////////////////////////Monitor////////////////////////////////////////
			
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua);
			monitorNonCompatto.monitorAree.SetPerifericheGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua);
			
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas);
			monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas);
			
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom);
			monitorNonCompatto.monitorAree.SetPerifericheAnomalia_fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Esc);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Esc);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Gua);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Gua);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile1_AssegnatoIlGruppo(numGruppo,fus1MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile2_AssegnatoIlGruppo(numGruppo,fus2MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile3_AssegnatoIlGruppo(numGruppo,fus3MemGuas);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__fusibile4_AssegnatoIlGruppo(numGruppo,fus4MemGuas);
			
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile1_AssegnatoIlGruppo(numGruppo,fus1Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile2_AssegnatoIlGruppo(numGruppo,fus2Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile3_AssegnatoIlGruppo(numGruppo,fus3Anom);
			monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__fusibile4_AssegnatoIlGruppo(numGruppo,fus4Anom);
			
			// Moves to the next 10-character record. It must stay after all four bytes are read.
			Messaggio=Messaggio.substring(10);
			
		}
		
		System.out.println("Fusibile1 Escluso per periferiche: "+fus1Esc);
		System.out.println("Fusibile2 Escluso per periferiche: "+fus2Esc);
		System.out.println("Fusibile3 Escluso per periferiche: "+fus3Esc);
		System.out.println("Fusibile4 Escluso per periferiche: "+fus4Esc);
		
		System.out.println("Fusibile1 Guasto per periferiche: "+fus1Gua);
		System.out.println("Fusibile2 Guasto per periferiche: "+fus2Gua);
		System.out.println("Fusibile3 Guasto per periferiche: "+fus3Gua);
		System.out.println("Fusibile4 Guasto per periferiche: "+fus4Gua);
		
		System.out.println("Fusibile1 Memoria guasto per periferiche: "+fus1MemGuas);
		System.out.println("Fusibile2 Memoria guasto per periferiche: "+fus2MemGuas);
		System.out.println("Fusibile3 Memoria guasto per periferiche: "+fus3MemGuas);
		System.out.println("Fusibile4 Memoria guasto per periferiche: "+fus4MemGuas);
		
		System.out.println("Fusibile1 anomalia per periferiche: "+fus1Anom);
		System.out.println("Fusibile2 anomalia per periferiche: "+fus2Anom);
		System.out.println("Fusibile3 anomalia per periferiche: "+fus3Anom);
		System.out.println("Fusibile4 anomalia per periferiche: "+fus4Anom);
	}
	
	/**
	 * Decodes the communication alarm for a single group. progressivoGruppo is the group number,
	 * and one byte follows the 2-character prefix. The result is always pushed with the panel
	 * refresh flag set to true.
	 */
	@SuppressWarnings("unchecked")
	public void C_P_I_P_COM_ALL_1gruppo(int progressivoGruppo,String Messaggio,String timeStamp,int incremento)
	{
		//informazione allarme combinatore
		int i;
		int numGruppo;
		int ID;
		int Incremento=incremento;
		String TimeStamp=timeStamp;
		
		LinkedHashMap NomiPeriferiche; //linkedhashmap per la memorizzazione dei nomi delle periferiche
		String tempPeriferiche=""; //varibile stringa che rappresenta l'insieme delle periferiche in allarme	
		String AllCom="";
		Pattern p;
		Matcher matcher;
		
		Messaggio=Messaggio.substring(2);
		NomiPeriferiche= new LinkedHashMap();
		
				i=progressivoGruppo;
				
				numGruppo=i;
				
				if(numGruppo==0||numGruppo==1||numGruppo==2||numGruppo==3)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
				else if(numGruppo==4||numGruppo==5||numGruppo==6||numGruppo==7)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
				else if(numGruppo==8||numGruppo==9||numGruppo==10||numGruppo==11)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
				else if(numGruppo==12||numGruppo==13||numGruppo==14||numGruppo==15)
					NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
				else
				{
					// Outside groups 0-15 only bits 0, 2 and 5 can carry a name here, and bit 2
					// gets the name from the configuration.
					NomiPeriferiche.put(0,"Combinatore");
					NomiPeriferiche.put(2,ConfigurazioneCentrale.getNomeKappaWifi());
					NomiPeriferiche.put(5,"Centrale");
				}
				
				
				// The alarm byte sits at characters 0-1 after the prefix, and its bits are
				// reversed the same way as in the multi-group decoder.
				AllCom=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
				
				AllCom=utility.padSinistra(AllCom,8,'0');
				AllCom=utility.invertiStringa(AllCom);
				
				
				
				p=Pattern.compile("([1]){1}");
				matcher=p.matcher(AllCom);
				
					while(matcher.find())
					{
						// Same ID rule as the multi-group decoder: block of 8 per group%4, and IDs
						// above 15 lowered by one.
						ID=(i%4)*8+matcher.start();
						
						if(ID>15)
						{
							ID--;
						}
						
						try
						{
							if(NomiPeriferiche.get(ID)!=null)
							{
								tempPeriferiche=tempPeriferiche+(String)NomiPeriferiche.get(ID)+"!&&!";
							}
							
						}
						catch(Exception e)
						{continue;}
						
					}
					
					System.out.println("Allarme comunicazione per periferiche: "+tempPeriferiche);
					monitorNonCompatto.monitorAree.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche);
					perifericheAllarme.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche,true,TimeStamp,Incremento,refreshAvvenuto);
					monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_Comunicazione_AssegnatoIlGruppo(progressivoGruppo,tempPeriferiche);
		
	}
}
