package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Decodes area status messages from the panel. Each byte is a bitmap with one bit per area, and
 * each bitmap is turned into a list of area names for the matching holder object.
 */
public class InfoStatoAree 
{
	/**
	 * Keys are two-character uppercase hex strings, so a lookup must use the same case and width
	 * ("1A", not "1a" or "A").
	 */
	LinkedHashMap tempiAllarme = new LinkedHashMap();
	public MonitorZendeTro monitorNonCompatto;
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	private Utili utility;
	private LinkedHashMap NomiAree;
	public AreeInsDis areeInsDis;
	public  AreeAperte areeAperte;
	public  AreeAllarme areeAllarme;
	public AreeMemAllarme areeMemAllarme;
	public AreeGuastiInCorso areeGuastiInCorso;
	public AreeMemGuasti areeMemGuasti;
	public AreeContEsclusi areeContEsclusi;
	public AreeAnomalia areeAnomalia;
	
	public AreeSoccorso areeSoccorso;
	public AreeRapina areeRapina;
	public AreePreallarmeRapina areePreallarmeRapina;
	public AreeGuastoHW areeGuastoHardware;
	public AreePausaRicicloAllarmi areePausaRicicloAllarmi;
	
	public AreeRonda areeRonda;
	public AreePreavvisoInserimento areePreavvisoInserimento;
	public AreeInsStraordinario areeInsStraordinario;
	public AreeEscluseAperte areeEscluseAperte;
	public AreeGuastiServEsclusi areeGuastiServEsclusi;
	public AreeAnomaliaServEsclusi areeAnomaliaServEsclusi;
	
	private boolean refreshAvvenuto;
	private LinkedHashMap IndiciAreeSelezionate;
	
	/**
	 * Monitor and MonitorNonCompatto must be non-null before any decode method runs, because every
	 * decode method calls into them.
	 */
	public InfoStatoAree(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLOG, MonitorZendeTro MonitorNonCompatto)
	{
		this.ConfigurazioneCentrale = Configurazione;
		// The area-name map reference is taken once here. Its keys must be Integer bit positions 0
		// to 7, because lookups pass the int from matcher.start(), which is boxed to Integer and
		// never equals a String key.
		this.NomiAree = this.ConfigurazioneCentrale.getNomiAree();
		this.utility = new Utili();
		
		this.tempiAllarme.put("00", 0);
		this.tempiAllarme.put("10", 3);
		this.tempiAllarme.put("11", 4); //10001 
		this.tempiAllarme.put("12", 5); //10010 18
		this.tempiAllarme.put("13", 6); //10011 19
		this.tempiAllarme.put("14", 7);
		this.tempiAllarme.put("15", 8); //10101 21
		this.tempiAllarme.put("16", 9);
		this.tempiAllarme.put("17", 10);
		this.tempiAllarme.put("18", 12); //11000 24
		this.tempiAllarme.put("19", 15);
		this.tempiAllarme.put("1A", 18); //11010 26
		this.tempiAllarme.put("1B", 20);
		this.tempiAllarme.put("1C", 25); //11100 28
		this.tempiAllarme.put("1D", 30);
		this.tempiAllarme.put("1E", 40); //11110 30
		
		this.areeInsDis = new AreeInsDis(ConfigurazioneCentrale, Monitor);
		this.areeAperte = new AreeAperte(ConfigurazioneCentrale, Monitor);
		this.areeAllarme = new AreeAllarme(ConfigurazioneCentrale, Monitor);
		this.areeMemAllarme = new AreeMemAllarme(ConfigurazioneCentrale, Monitor);
		this.areeGuastiInCorso = new AreeGuastiInCorso(ConfigurazioneCentrale, Monitor);
		this.areeMemGuasti = new AreeMemGuasti(ConfigurazioneCentrale, Monitor);
		this.areeContEsclusi = new AreeContEsclusi(ConfigurazioneCentrale, Monitor);
		this.areeAnomalia = new AreeAnomalia(ConfigurazioneCentrale, Monitor);
		this.areeSoccorso = new AreeSoccorso(ConfigurazioneCentrale, Monitor);
		this.areeRapina = new AreeRapina(ConfigurazioneCentrale, Monitor);
		this.areePreallarmeRapina = new AreePreallarmeRapina(ConfigurazioneCentrale, Monitor);
		this.areeGuastoHardware = new AreeGuastoHW(ConfigurazioneCentrale, Monitor);
		// This is the only holder that also receives monitorLOG.
		this.areePausaRicicloAllarmi = new AreePausaRicicloAllarmi(ConfigurazioneCentrale, Monitor, monitorLOG);
		
		this.areeRonda = new AreeRonda(ConfigurazioneCentrale, Monitor);
		this.areePreavvisoInserimento = new AreePreavvisoInserimento(ConfigurazioneCentrale, Monitor);
		this.areeInsStraordinario = new AreeInsStraordinario(ConfigurazioneCentrale, Monitor);
		this.areeEscluseAperte = new AreeEscluseAperte(ConfigurazioneCentrale, Monitor);
		this.areeGuastiServEsclusi = new AreeGuastiServEsclusi(ConfigurazioneCentrale, Monitor);
		this.areeAnomaliaServEsclusi = new AreeAnomaliaServEsclusi(ConfigurazioneCentrale, Monitor);
		
		// This flag starts false and is handed unchanged to the pause/recycle holder on every HA2
		// message.
		this.refreshAvvenuto = false;
		this.monitorNonCompatto = MonitorNonCompatto;
		
		this.IndiciAreeSelezionate = new LinkedHashMap();
	}
	
	
	/**
	 * Messaggio must hold at least 16 hex characters, which are 8 one-byte bitmaps in fixed order.
	 * A shorter string throws StringIndexOutOfBoundsException, and a non-hex pair throws
	 * NumberFormatException. In both cases the slots before it have already been pushed.
	 */
	public void C_P_I_AREE___HA(String Messaggio)
	{
		// Each name is followed by "!&&!", including the last one, so a byte of 00 yields "".
		// Example: byte "05" becomes binary "101", padded to "00000101", reversed to "10100000".
		// Ones sit at indexes 0 and 2, giving name0 + "!&&!" + name2 + "!&&!".
		String temp = "";
		String Inserite = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(0, 2), 16));
		Inserite = utility.padSinistra(Inserite, 8, '0'); 
		// Reversing puts bit 0 (least significant) at index 0, so matcher.start() equals the bit
		// number and the area key.
		Inserite = utility.invertiStringa(Inserite);
		// This matches each single '1' character, so every set bit gives one find().
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(Inserite);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("INSERITE: " +  temp);
		this.areeInsDis.SetAreeInseriteAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeInseriteAH(temp);
		
		
		// Byte 1 holds areas in alarm.
		temp = "";
		String Allarme = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(2, 4), 16));
		Allarme = utility.padSinistra(Allarme, 8, '0'); 
		Allarme = utility.invertiStringa(Allarme);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Allarme);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN ALLARME: " +  temp);
		this.areeAllarme.SetAreeAllarmeAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeAllarmeAH(temp);
		
		// Byte 2 holds areas in alarm memory.
		temp = "";
		String MemAllarme = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(4, 6), 16));
		MemAllarme = utility.padSinistra(MemAllarme, 8, '0'); 
		MemAllarme = utility.invertiStringa(MemAllarme);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(MemAllarme);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
	
		System.out.println("AREE IN MEMORIA ALLARME: " +  temp);
		this.areeMemAllarme.SetAreeMemAllarmeAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH(temp);
		
		// Byte 3 holds areas with faults in progress. Only the compact holder receives this list;
		// the non-compact monitor is not updated.
		temp = "";
		String Guasti = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(6, 8), 16));
		Guasti = utility.padSinistra(Guasti, 8, '0'); 
		Guasti = utility.invertiStringa(Guasti);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Guasti);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN GUASTO: " +  temp);
		this.areeGuastiInCorso.SetAreeGuasteAH(temp);
		
		
		// Byte 4 holds areas in fault memory, and again only the compact holder receives it.
		temp = "";
		String MemGuasti = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(8, 10), 16));
		MemGuasti = utility.padSinistra(MemGuasti, 8, '0'); 
		MemGuasti = utility.invertiStringa(MemGuasti);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(MemGuasti);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN MEMORIA GUASTO: " +  temp);
		this.areeMemGuasti.SetAreeMemGuastiAH(temp);
		
		
		
		
		// Byte 5 holds open areas.
		temp = "";
		String Aperte = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(10, 12), 16));
		Aperte = utility.padSinistra(Aperte, 8, '0'); 
		Aperte = utility.invertiStringa(Aperte);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Aperte);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE APERTE: " +  temp);
		this.areeAperte.SetAreeAperteAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeAperteAH(temp);
		
		
		
		
		// Byte 6 holds areas in anomaly, and only the compact holder receives it.
		temp = "";
		String Anomalia = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(12, 14), 16));
		Anomalia = utility.padSinistra(Anomalia, 8, '0'); 
		Anomalia = utility.invertiStringa(Anomalia);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Anomalia);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN ANOMALIA: " +  temp);
		this.areeAnomalia.SetAreeAnomaliaAH(temp);
		
		
		// Byte 7 holds areas in robbery alarm.
		temp = "";
		String Rapina = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(14, 16), 16));
		Rapina = utility.padSinistra(Rapina, 8, '0'); 
		Rapina = utility.invertiStringa(Rapina);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Rapina);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN RAPINA: " +  temp);
		this.areeRapina.SetAreeRapinaAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeRapinaAH(temp);
	}
	
	
	
	/**
	 * This is the second 16-hex-character status message, with the same bit layout and name-list
	 * format as C_P_I_AREE___HA. timeStamp and incremento are used only by the pause/recycle slot
	 * (byte 2).
	 */
	public void C_P_I_AREE___HA2(String Messaggio, String timeStamp, int incremento)
	{
		int Incremento = incremento;
		String TimeStamp = timeStamp;
		String temp = "";
		String Soccorso = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(0, 2), 16));
		Soccorso = utility.padSinistra(Soccorso, 8, '0'); 
		Soccorso = utility.invertiStringa(Soccorso);
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(Soccorso);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("SOCCORSO: " +  temp);
		this.areeSoccorso.SetAreeSoccorsoAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeSoccorsoAH(temp);
		
		// Byte 1 holds robbery pre-alarm.
		temp = "";
		String Preallarme = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(2, 4), 16));
		Preallarme = utility.padSinistra(Preallarme, 8, '0'); 
		Preallarme = utility.invertiStringa(Preallarme);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Preallarme);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN PREALLARME RAPINA: " +  temp);
		this.areePreallarmeRapina.SetareePreallarmeRapinaAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreePreRapinaAH(temp);
		
		// Byte 2 holds alarm-recycle pause. This slot also passes the timestamp, the increment and
		// the refresh flag.
		temp = "";
		String Pausa = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(4, 6), 16));
		Pausa = utility.padSinistra(Pausa, 8, '0'); 
		Pausa = utility.invertiStringa(Pausa);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Pausa);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN PAUSA RICICLO ALLARMI: " +  temp);
		this.areePausaRicicloAllarmi.SetareePausaRicicloAH(temp, TimeStamp, Incremento, this.refreshAvvenuto);
		this.monitorNonCompatto.monitorAree.SetAreeRicicloAllAH(temp);
		
		// Byte 3 holds faults on excluded services, and only the compact holder receives it.
		temp = "";
		String Guasti = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(6, 8), 16));
		Guasti = utility.padSinistra(Guasti, 8, '0'); 
		Guasti = utility.invertiStringa(Guasti);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(Guasti);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE CON GUASTI SU SERV ESCLUSO: " +  temp);
		this.areeGuastiServEsclusi.SetAreeGuastiServEsclusiAH(temp);
		
		
		// Byte 4 holds areas with contacts both open and excluded, and only the compact holder
		// receives it.
		temp = "";
		String EscApe = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(8, 10), 16));
		EscApe = utility.padSinistra(EscApe, 8, '0'); 
		EscApe = utility.invertiStringa(EscApe);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(EscApe);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE CON CONTATTI APERTI E ESCLUSI: " +  temp);
		this.areeEscluseAperte.SetareEscluseAperteAH(temp);
		
		
		
		
		// Byte 5 holds anomalies on excluded services, and only the compact holder receives it.
		temp = "";
		String AnomaliaEsc = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(10, 12), 16));
		AnomaliaEsc = utility.padSinistra(AnomaliaEsc, 8, '0'); 
		AnomaliaEsc = utility.invertiStringa(AnomaliaEsc);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(AnomaliaEsc);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE IN ANOMALIA SU SERIVIZI ESCLUSI: " +  temp);
		this.areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiAH(temp);
		
		
		
		
		// Byte 6 holds areas with excluded contacts.
		temp = "";
		String ContEsc = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(12, 14), 16));
		ContEsc = utility.padSinistra(ContEsc, 8, '0'); 
		ContEsc = utility.invertiStringa(ContEsc);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(ContEsc);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE CON CONTATTI ESCLUSI: " +  temp);
		this.areeContEsclusi.SetAreecontEsclusiAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreecontEsclusiAH(temp);
		
		
		
		
		// Byte 7 holds hardware faults in progress. On the non-compact monitor this list goes to
		// the HW fault memory setter.
		temp = "";
		String GuastiHW = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(14, 16), 16));
		GuastiHW = utility.padSinistra(GuastiHW, 8, '0'); 
		GuastiHW = utility.invertiStringa(GuastiHW);
		p = Pattern.compile("([1]){1}"); 
		matcher = p.matcher(GuastiHW);
		while (matcher.find())
		{
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		System.out.println("AREE CON GUASTI HW IN CORSO: " +  temp);
		this.areeGuastoHardware.SetAreeGuastoHardwareAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_AH(temp);
		
	}
	
	/**
	 * The single-byte methods below decode one bitmap, the same as one slot of C_P_I_AREE___HA.
	 * The whole of Messaggio is parsed, so it is expected to be two hex digits. Bit positions
	 * beyond 7 would look up area keys above 7.
	 */
	public void C_P_I_AREE_INS_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeInserite = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeInserite += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		this.areeInsDis.SetAreeInseriteAH(AreeInserite);
		this.monitorNonCompatto.monitorAree.SetAreeInseriteAH(AreeInserite);
		System.out.println("INSERITE: " +  AreeInserite);
	}
	
	public void C_P_I_AREE_ALL_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeAllarme = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeAllarme += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		
		System.out.println("AREE IN ALLARME: " +  AreeAllarme);
		this.areeAllarme.SetAreeAllarmeAH(AreeAllarme);
		this.monitorNonCompatto.monitorAree.SetAreeAllarmeAH(AreeAllarme);
	}
	
	public void C_P_I_AREE_ALL_MEM_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeMemAllarme = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeMemAllarme += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		System.out.println("AREE IN MEMORIA ALLARME: " +  AreeMemAllarme);
		this.areeMemAllarme.SetAreeMemAllarmeAH(AreeMemAllarme);
		this.monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH(AreeMemAllarme);	
	}
	
	/**
	 * The fault list from this method reaches only the compact holder.
	 */
	public void C_P_I_AREE_GUA_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeGuasteInCorso = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeGuasteInCorso += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		System.out.println("AREE IN GUASTO: " +  AreeGuasteInCorso);
		this.areeGuastiInCorso.SetAreeGuasteAH(AreeGuasteInCorso);
	}
	
	/**
	 * The fault-memory list from this method reaches only the compact holder.
	 */
	public void C_P_I_AREE_GUA_MEM_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeMemGuasti = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeMemGuasti += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		System.out.println("AREE IN MEMORIA GUASTO: " +  AreeMemGuasti);
		this.areeMemGuasti.SetAreeMemGuastiAH(AreeMemGuasti);
	}
	
	public void C_P_I_AREE_APE_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeAperte = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeAperte += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		System.out.println("AREE APERTE: " +  AreeAperte);
		this.areeAperte.SetAreeAperteAH(AreeAperte);
		this.monitorNonCompatto.monitorAree.SetAreeAperteAH(AreeAperte);
	}
	
	/**
	 * The anomaly list from this method reaches only the compact holder.
	 */
	public void C_P_I_AREE_ANO_HA(String Messaggio)
	{
		int temp = java.lang.Integer.parseInt(Messaggio, 16);	
		String MessaggioBin = java.lang.Integer.toBinaryString(temp);
		MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0'); 
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		String AreeAnomalia = "";
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(MessaggioBin);
		while (matcher.find())
		{
			AreeAnomalia += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}	
		System.out.println("AREE IN ANOMALIA: " +  AreeAnomalia);
		this.areeAnomalia.SetAreeAnomaliaAH(AreeAnomalia);
	}
	
	
	
	
}
