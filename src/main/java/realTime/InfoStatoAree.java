/*
 * Decodes area-status messages from an alarm panel. In these messages each pair of hex digits is
 * one byte, and the set bits of that byte select areas. The resulting lists of area names go to
 * per-condition holder objects and to the monitor's area view. Every decoder follows the same
 * path: Integer.parseInt with radix 16, Integer.toBinaryString, then the Utili calls padSinistra
 * and invertiStringa, then a regex scan whose match positions are keys into NomiAree, the name map
 * read from the configuration in the constructor. Most methods ending in HA look up keys 0 to 7
 * and most ending in PI add 8, so separate messages reach the two halves of one map, and each name
 * is followed by "!&&!". The constructor must have run with a non-null configuration and monitor
 * before any decoder is called, and setRefreshAvvenuto supplies the flag that pause/recycle
 * updates forward.
 */
package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import zendeTro.MonitorZendeTro;
import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Holds one state object per area condition and one public decoder per message type. Every decoder
 * except C_P_I_T_INS_PREAVV_ON returns nothing and acts only through the holders, through
 * monitorNonCompatto.monitorAree and through System.out, so a caller sees its effects only in
 * those objects.
 */
public class InfoStatoAree 
{

	/**
	 * Raw LinkedHashMap that the constructor fills with 16 entries, each mapping a two-character
	 * String key to an Integer value. Insertion order is kept, so iteration starts at "00" and
	 * ends at "1E".
	 */
	LinkedHashMap tempiAllarme = new LinkedHashMap();
	/**
	 * Public field set in the constructor. Decoders reach its monitorAree field directly, so both
	 * must be non-null. In most decoders a null here surfaces as a NullPointerException after the
	 * local holder has already received the new string.
	 */
	public MonitorZendeTro monitorNonCompatto;
	/**
	 * This field shares its name with its type. In expressions such as new
	 * AreeInsDis(ConfigurazioneCentrale, Monitor), Java resolves the name to the field. The
	 * constructor assigns the field first, so the holders receive the same object as the
	 * Configurazione parameter.
	 */
	private ConfigurazioneCentrale ConfigurazioneCentrale;
	/**
	 * Supplies padSinistra and invertiStringa. Every decoder applies them, in that order, to the
	 * output of Integer.toBinaryString before scanning for '1' digits.
	 */
	private Utili utility;
	/**
	 * Raw map from Integer keys to area names, taken from getNomiAree in the constructor. Most
	 * decoders cast each value to String, so a non-String value throws ClassCastException. A key
	 * with no entry returns null, and string concatenation writes it as the four letters null.
	 */
	private LinkedHashMap NomiAree;
	/**
	 * Holders, one per area condition, each built in the constructor with the configuration and
	 * Monitor. Decoders hand each holder the joined name string of the byte that carries its
	 * condition. Most use AH setters for keys 0 to 7 and IP setters for keys from 8.
	 */
	public AreeInsDis areeInsDis;
	public  AreeAperte areeAperte;
	public  AreeAllarme areeAllarme;
	public AreeMemAllarme areeMemAllarme;
	public AreeGuastiInCorso areeGuastiInCorso;
	public AreeMemGuasti areeMemGuasti;
	public AreeContEsclusi areeContEsclusi;
	public AreeAnomalia areeAnomalia;
	
	/**
	 * Second group of holders, fed by the bytes of C_P_I_AREE___HA2 and C_P_I_AREE___PI2 and by
	 * the single-byte decoders that mirror those bytes.
	 */
	public AreeSoccorso areeSoccorso;
	public AreeRapina areeRapina;
	public AreePreallarmeRapina areePreallarmeRapina;
	public AreeGuastoHW areeGuastoHardware;
	/**
	 * The only holder whose constructor also receives monitorLOG. It is also the only holder whose
	 * setters take a timestamp, an increment and the refreshAvvenuto flag as well as the name
	 * string.
	 */
	public AreePausaRicicloAllarmi areePausaRicicloAllarmi;
	
	/**
	 * Holders for the ronda, preavviso, inserimento straordinario and excluded groups. Several of
	 * them have no monitor counterpart, so their decoders update only the holder and nothing in
	 * monitorAree.
	 */
	public AreeRonda areeRonda;
	public AreePreavvisoInserimento areePreavvisoInserimento;
	public AreeInsStraordinario areeInsStraordinario;
	public AreeEscluseAperte areeEscluseAperte;
	public AreeGuastiServEsclusi areeGuastiServEsclusi;
	public AreeAnomaliaServEsclusi areeAnomaliaServEsclusi;
	
	/**
	 * False after construction and changed only through setRefreshAvvenuto. The pause/recycle
	 * decoders read it at call time and pass it on with every update they make.
	 */
	private boolean refreshAvvenuto;
	private LinkedHashMap IndiciAreeSelezionate;
	
	/**
	 * Stores the configuration and reads the area names before anything else, because the holders
	 * and all decoders rely on them. Configurazione must be non-null, since getNomiAree is called
	 * on it at once. Monitor goes to every holder, and monitorLOG goes only to the pause/recycle
	 * holder. MonitorNonCompatto is stored without a check, so a null argument fails only later,
	 * inside a decoder.
	 */
	public InfoStatoAree(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorLOG monitorLOG, MonitorZendeTro MonitorNonCompatto)
	{
		this.ConfigurazioneCentrale = Configurazione;
		this.NomiAree = this.ConfigurazioneCentrale.getNomiAree();
		this.utility = new Utili();
		
		// Sixteen entries are put in ascending key order, "00" and then "10" through "1E", with
		// values rising from 0 to 40. The LinkedHashMap keeps this order for iteration.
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
		
		// Every holder receives the same field-held configuration and the same Monitor instance,
		// built one after another in the order of the field declarations.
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
		this.areePausaRicicloAllarmi = new AreePausaRicicloAllarmi(ConfigurazioneCentrale, Monitor, monitorLOG);
		
		this.areeRonda = new AreeRonda(ConfigurazioneCentrale, Monitor);
		this.areePreavvisoInserimento = new AreePreavvisoInserimento(ConfigurazioneCentrale, Monitor);
		this.areeInsStraordinario = new AreeInsStraordinario(ConfigurazioneCentrale, Monitor);
		this.areeEscluseAperte = new AreeEscluseAperte(ConfigurazioneCentrale, Monitor);
		this.areeGuastiServEsclusi = new AreeGuastiServEsclusi(ConfigurazioneCentrale, Monitor);
		this.areeAnomaliaServEsclusi = new AreeAnomaliaServEsclusi(ConfigurazioneCentrale, Monitor);
		
		// Starts false, so any pause/recycle update decoded before the first setRefreshAvvenuto
		// call forwards false.
		this.refreshAvvenuto = false;
		this.monitorNonCompatto = MonitorNonCompatto;
		
		this.IndiciAreeSelezionate = new LinkedHashMap();
	}
	
	
	/**
	 * Decodes a sixteen-hex-digit message of eight bytes with keys 0 to 7. Byte k, counted from 0,
	 * sits at characters 2k and 2k+1. In order, the bytes feed the Inserite, Allarme, MemAllarme,
	 * Guasti, MemGuasti, Aperte, Anomalia and Rapina groups. Bytes are handled one after another,
	 * so a message shorter than 16 characters throws StringIndexOutOfBoundsException at the first
	 * missing byte, after the earlier groups are stored. Guasti, MemGuasti and Anomalia update
	 * only their local holders; the other five also update monitorAree.
	 */
	public void C_P_I_AREE___HA(String Messaggio)
	{
		// temp is cleared before each later byte, so each group's string carries only the names
		// from its own byte.
		String temp = "";
		// Worked example: substring(0, 2) of "A5…" is "A5", which parses to 165 with binary form
		// "10100101". Lower-case "a5" parses the same. "00" gives "0", which contains no '1', so
		// the group receives an empty string.
		String Inserite = java.lang.Integer.toBinaryString(java.lang.Integer.parseInt(Messaggio.substring(0, 2), 16));
		Inserite = utility.padSinistra(Inserite, 8, '0'); 
		Inserite = utility.invertiStringa(Inserite);
		// The pattern matches a single '1'. Each find() moves to the next '1' digit of the string
		// that invertiStringa returned, and start() is that digit's position, used directly as the
		// NomiAree key.
		Pattern p = Pattern.compile("([1]){1}"); 
		Matcher matcher = p.matcher(Inserite);
		while (matcher.find())
		{
			// Every name is followed by the separator, so two matches give name!&&!name!&&! with a
			// trailing separator, and zero matches leave temp empty.
			temp += (String)this.NomiAree.get(matcher.start()) + "!&&!";
		}
		
		// The log line comes before the setters, so it is printed even when a setter then throws.
		System.out.println("INSERITE: " +  temp);
		// The local holder is updated before monitorAree. With a null monitorNonCompatto, the
		// holder already holds the new value when the NullPointerException escapes this method and
		// skips all later bytes.
		this.areeInsDis.SetAreeInseriteAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreeInseriteAH(temp);
		
		
		temp = "";
		// Byte 1, characters 2 and 3. The decode steps repeat for every byte; only the substring
		// bounds, the log label and the target setters change.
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
		// Only areeGuastiInCorso receives this group; no monitorAree setter is called for it.
		this.areeGuastiInCorso.SetAreeGuasteAH(temp);
		
		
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
		// MemGuasti also stays local: only areeMemGuasti is updated.
		this.areeMemGuasti.SetAreeMemGuastiAH(temp);
		
		
		
		
		temp = "";
		// Byte 5, characters 10 and 11, feeds both the Aperte holder and the monitor's Aperte
		// setter.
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
		// Anomalia is the third group in this message with no monitor update.
		this.areeAnomalia.SetAreeAnomaliaAH(temp);
		
		
		temp = "";
		// The last byte needs characters 14 and 15, so 16 is the smallest message length this
		// method accepts without throwing.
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
	 * Decodes the second eight-byte message with keys 0 to 7. In order, its bytes feed the
	 * Soccorso, Preallarme, Pausa, Guasti, EscApe, AnomaliaEsc, ContEsc and GuastiHW groups. Only
	 * the Pausa byte uses timeStamp and incremento. Guasti, EscApe and AnomaliaEsc reach only
	 * their local holders. As in C_P_I_AREE___HA, a short message throws at the first missing byte
	 * after the earlier groups are stored.
	 */
	public void C_P_I_AREE___HA2(String Messaggio, String timeStamp, int incremento)
	{
		// Local copies of the parameters, passed unchanged to the pause/recycle setter of the
		// third byte.
		int Incremento = incremento;
		String TimeStamp = timeStamp;
		String temp = "";
		// Example: a first pair "03" parses to 3 with binary "11", two '1' digits, so two Soccorso
		// names are appended.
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
		// The holder setter and the monitor setter for this group are spelled
		// SetareePreallarmeRapinaAH and SetAreePreRapinaAH; both receive the same string.
		this.areePreallarmeRapina.SetareePreallarmeRapinaAH(temp);
		this.monitorNonCompatto.monitorAree.SetAreePreRapinaAH(temp);
		
		temp = "";
		// Byte 2, characters 4 and 5, is the only byte in this message whose holder setter takes
		// extra arguments.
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
		// refreshAvvenuto is read here, at call time, so the value from the latest
		// setRefreshAvvenuto call is forwarded.
		this.areePausaRicicloAllarmi.SetareePausaRicicloAH(temp, TimeStamp, Incremento, this.refreshAvvenuto);
		this.monitorNonCompatto.monitorAree.SetAreeRicicloAllAH(temp);
		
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
		// Local holder only; the monitor receives no call for this group.
		this.areeGuastiServEsclusi.SetAreeGuastiServEsclusiAH(temp);
		
		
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
		// EscApe also stays local, through SetareEscluseAperteAH.
		this.areeEscluseAperte.SetareEscluseAperteAH(temp);
		
		
		
		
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
		// AnomaliaEsc stays local as well.
		this.areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiAH(temp);
		
		
		
		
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
		// ContEsc reaches both the holder and the monitor, as GuastiHW does below.
		this.monitorNonCompatto.monitorAree.SetAreecontEsclusiAH(temp);
		
		
		
		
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
		// The local holder uses SetAreeGuastoHardwareAH while the monitor is updated through
		// SetAreeMemGuastiHW_AH; both get the same string.
		this.monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_AH(temp);
		
	}
	
	/**
	 * Single-byte form of the Inserite group. parseInt takes the whole argument, so only a
	 * two-digit argument keeps the binary form within eight digits: "1FF" parses to 511, binary
	 * "111111111", nine digits. An empty argument throws NumberFormatException before any setter
	 * runs.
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
		// Unlike most decoders, the log line here follows the setters, so a failing setter
		// suppresses it.
		System.out.println("INSERITE: " +  AreeInserite);
	}
	
	/**
	 * Single byte for the Allarme group, keys 0 to 7, updating areeAllarme and then monitorAree.
	 * The argument "80" parses to 128, binary "10000000", with one '1' and so one name.
	 */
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
	
	/**
	 * Single byte for MemAllarme, using the same steps and key range as the Allarme decoder, with
	 * SetAreeMemAllarmeAH on both objects. More than eight hex digits, such as "100000000", exceed
	 * the int range and make parseInt throw NumberFormatException.
	 */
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
	 * Single byte for Guasti. Only areeGuastiInCorso is updated, as with the fourth byte of
	 * C_P_I_AREE___HA. "0F" parses to 15, binary "1111", giving four names.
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
	 * Single byte for MemGuasti with keys 0 to 7. Only the local holder is updated, as with the
	 * fifth byte of the combined message.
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
	
	/**
	 * Single byte for Aperte. Both areeAperte and monitorAree receive the string, as with the
	 * sixth byte of the combined message.
	 */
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
	 * Single byte for Anomalia, local holder only. "00" leaves AreeAnomalia empty, so
	 * SetAreeAnomaliaAH receives "".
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

    //CAMBIAMENTO AREE IN RAPINA
    public void C_P_I_AREE_RAP_HA(String Messaggio){

        // Single byte for Rapina with keys 0 to 7. This method omits the this. qualifier but
        // reaches the same fields. "C0" parses to 192, binary "11000000", giving two names.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN RAPINA: "+temp);
        areeRapina.SetAreeRapinaAH(temp);
        monitorNonCompatto.monitorAree.SetAreeRapinaAH(temp);
    }
    //CAMBIAMENTO AREE SOCCORSO
    public void C_P_I_AREE_SOC_HA(String Messaggio){

        // Single byte for Soccorso, matching the first byte of C_P_I_AREE___HA2 and calling the
        // same two setters in the same order.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN SOCCORSO: "+temp);
        areeSoccorso.SetAreeSoccorsoAH(temp);
        monitorNonCompatto.monitorAree.SetAreeSoccorsoAH(temp);
    }
    //CAMBIAMENTO AREE PREALLARME
    public void C_P_I_AREE_PRE_HA(String Messaggio){

        // Single byte for Preallarme. The holder is updated through SetareePreallarmeRapinaAH and
        // the monitor through SetAreePreRapinaAH, as in the combined message.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN PREALLARME: "+temp);
        areePreallarmeRapina.SetareePreallarmeRapinaAH(temp);
        monitorNonCompatto.monitorAree.SetAreePreRapinaAH(temp);

    }
    //CAMBIAMENTO AREE IN PAUSA RICICLO ALLARME
    public void C_P_I_AREE_RCL__HA(String Messaggio,String timeStamp,int incremento){

        // Single byte for Pausa. timeStamp and incremento are only passed on, together with the
        // current refreshAvvenuto, to the holder; the monitor receives the name string alone.
        int Incremento=incremento;
        String TimeStamp=timeStamp;

        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN PAUSA RICICLO ALLARME: "+temp);
        areePausaRicicloAllarmi.SetareePausaRicicloAH(temp,TimeStamp,Incremento,refreshAvvenuto);
        monitorNonCompatto.monitorAree.SetAreeRicicloAllAH(temp);

    }
    //CAMBIAMENTO AREE IN GUASTO E ESCLUSE
    public void C_P_I_AREE_GUA_ESC_HA(String Messaggio){

        // Single byte matching the fourth byte of C_P_I_AREE___HA2. Only areeGuastiServEsclusi is
        // updated.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN GUASTO E ESCLUSE: "+temp);
        areeGuastiServEsclusi.SetAreeGuastiServEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE APERTE E ESCLUSE
    public void C_P_I_AREE_APE_ESC_HA(String Messaggio){

        // Single byte matching the fifth byte of C_P_I_AREE___HA2. Only areeEscluseAperte is
        // updated, through SetareEscluseAperteAH.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE APERTE E ESCLUSE: "+temp);
        areeEscluseAperte.SetareEscluseAperteAH(temp);
    }
    //CAMBIAMENTO AREE IN ANOMALIA E ESCLUSE
    public void C_P_I_AREE_ANO_ESC_HA(String Messaggio){

        // Single byte matching the sixth byte of C_P_I_AREE___HA2. Only areeAnomaliaServEsclusi is
        // updated.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ANOMALIA E ESCLUSE: "+temp);
        areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE ESCLUSE
    public void C_P_I_AREE_ESC_HA(String Messaggio){

        // Single byte matching the seventh byte of C_P_I_AREE___HA2. Both areeContEsclusi and the
        // monitor receive the string.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE ESCLUSE: "+temp);
        areeContEsclusi.SetAreecontEsclusiAH(temp);
        monitorNonCompatto.monitorAree.SetAreecontEsclusiAH(temp);
    }
    //CAMBIAMENTO AREE MEMORIA GUASTI HARDWARE
    public void C_P_I_AREE_GUA_HW_MEM_HA(String Messaggio){

        // Single byte matching the last byte of C_P_I_AREE___HA2, using the same pair of
        // differently named setters, SetAreeGuastoHardwareAH and SetAreeMemGuastiHW_AH.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }
        System.out.println("AREE MEMORIA GUASTO HARDWARE: "+temp);
        areeGuastoHardware.SetAreeGuastoHardwareAH(temp);
        monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_AH(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME
    public void C_P_I_AREE_ALL_HA_TIPO(String Messaggio){


        // Splits an alarm message into up to eight one-byte groups with keys 0 to 7: ContSens,
        // ContTamper, ContMASK, ServTamp, ServTampSW, Com, ComZnRadio and jammerRadio. Each group
        // goes to its own areeAllarme setter and monitor setter. The first six bytes are outside
        // the try, so fewer than 12 characters throws after the bytes present are stored. The last
        // two are inside it, so a 12- or 14-character message stops quietly at the missing byte.
        String temp = "";


        // Worked example: "FF" as the first byte parses to 255, binary "11111111", with eight '1'
        // digits, so eight names and eight separators are appended.
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));

        ContSens=utility.padSinistra(ContSens, 8, '0');
        ContSens=utility.invertiStringa(ContSens);

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN ALLARME: "+temp);
        // Each byte goes to a type-specific areeAllarme setter. The combined SetAreeAllarmeAH used
        // by C_P_I_AREE___HA is not called here.
        areeAllarme.SetAreeAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_contatto(temp);



        temp = "";

        // Byte 1, characters 2 and 3. p and matcher are reassigned rather than redeclared.
        String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));

        ContTamper=utility.padSinistra(ContTamper, 8, '0');
        ContTamper=utility.invertiStringa(ContTamper);

        p = Pattern.compile("([1]){1}");
         matcher = p.matcher(ContTamper);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI TAMPER IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamper(temp);



        temp = "";

        String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6),16));

        ContMASK=utility.padSinistra(ContMASK, 8, '0');
        ContMASK=utility.invertiStringa(ContMASK);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_mask(temp);




        temp = "";

        String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8),16));

        ServTamp=utility.padSinistra(ServTamp, 8, '0');
        ServTamp=utility.invertiStringa(ServTamp);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperServ(temp);



        temp = "";

        String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10),16));

        ServTampSW=utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW=utility.invertiStringa(ServTampSW);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN ALLARME: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperSW(temp);



        temp = "";

        // Byte 5, characters 10 and 11, is the last byte outside the try, so a message needs at
        // least 12 characters to reach the try at all.
        String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10,12),16));

        Com=utility.padSinistra(Com, 8, '0');
        Com=utility.invertiStringa(Com);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE CON PERIFERICHE CHE NON RISPONDONO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_p_com(temp);


        // Everything in this block is skipped on any Exception. That covers a missing byte 6 or 7,
        // and also a failure inside one of the setters. A 14-character message stores ComZnRadio
        // and then stops when substring(14, 16) throws.
        try {


        temp = "";

        String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12,14),16));

        ComZnRadio=utility.padSinistra(ComZnRadio, 8, '0');
        ComZnRadio=utility.invertiStringa(ComZnRadio);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ComZnRadio);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }


        System.out.println("AREE IN ALLARME PER ZONE RADIO CHE NON RISPONDONO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_com_zoneRadio(temp);





        temp = "";

        String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14,16),16));

        jammerRadio=utility.padSinistra(jammerRadio, 8, '0');
        jammerRadio=utility.invertiStringa(jammerRadio);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(jammerRadio);

        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME PER PERIFERICHE IN JAMMING RADIO: "+temp);
        areeAllarme.SetAreeAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_jammerRadio(temp);



        }
        catch(Exception e)
        {
            // The empty statement makes the handler do nothing: no log line and no state change
            // marks the skipped bytes.
            ;
        }
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA CONTATTO APERTO
    public void C_P_I_AREE_ALL_CONT_SEN_HA(String Messaggio){

        // Single byte for the ContSens group with keys 0 to 7, sent to the same two setters as
        // byte 0 of C_P_I_AREE_ALL_HA_TIPO.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA CONTATTO APERTO: "+temp);
        areeAllarme.SetAreeAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_contatto(temp);

    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA TAMPER APERTO
    public void C_P_I_AREE_ALL_CONT_TAMP_HA(String Messaggio){

        // Single byte for the ContTamper group, matching byte 1 of C_P_I_AREE_ALL_HA_TIPO and its
        // two setters, with keys 0 to 7.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA TAMPER APERTO: "+temp);
        areeAllarme.SetAreeAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamper(temp);

    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA ANTIMASK APERTO
    public void C_P_I_AREE_ALL_CONT_MASK_HA(String Messaggio){
        // Single byte for the ContMASK group, matching byte 2 of the typed message and updating
        // areeAllarme before the monitor.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA ANTIMASK APERTO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_mask(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO
    public void C_P_I_AREE_ALL_SERV_TAMP_HA(String Messaggio){
        // Single byte for the ServTamp group, matching byte 3 of C_P_I_AREE_ALL_HA_TIPO, with keys
        // 0 to 7.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperServ(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA ERRORE SOFTWARE
    public void C_P_I_AREE_ALL_SERV_T_SW_HA(String Messaggio){
        // Single byte for the ServTampSW group, matching byte 4. "2A" parses to 42, binary
        // "101010", giving three names.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA ERRORE CODICE: "+temp);
        areeAllarme.SetAreeAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_tamperSW(temp);
    }
    //CAMBIAMENTO AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE
    public void C_P_I_AREE_ALL_P_COM_HA(String Messaggio){
        // Single byte for the Com group, matching byte 5 of C_P_I_AREE_ALL_HA_TIPO and its
        // SetAreeAllarmeAH_mancataCom / SetAreeAllarmeAH_p_com pair.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_p_com(temp);
    }//CAMBIAMENTO AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO
    /**
     * Single byte for the ComZnRadio group with keys 0 to 7, sent to the same two setters as byte
     * 6 of C_P_I_AREE_ALL_HA_TIPO. No try is used, so a bad argument propagates to the caller.
     */
    public void C_P_I_AREE_ALL_CONT_MR_HA(String Messaggio){
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));

        MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);

        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while(matcher.find()){
            temp=temp+(String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO: "+temp);
        areeAllarme.SetAreeAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_com_zoneRadio(temp);
    }

    // Each message byte is a bit mask of areas: the binary string is padded to 8 digits
    // and reversed, so the position of every '1' is the area index (offset by 8 for radio zones).
    public void C_P_I_AREE_ALL_SERV_JAMMER_HA(String Messaggio )
    {
        // Sends the names to the same setters as byte 7 of C_P_I_AREE_ALL_HA_TIPO. Lookup adds 8
        // to each position, so a match at position 2 looks up key 10.
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN ALLARME CAUSA JAMMING SU CONCENTRATORE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeAH_jammerRadio(temp);
    }

    // One byte per memory-alarm type; the last two bytes are optional.
    public void C_P_I_AREE_ALL_MEM_HA_TIPO (String Messaggio) {

        // All eight bytes use keys 0 to 7, and each goes to its areeMemAllarme setter and its
        // monitor setter. The last monitor call uses SetAreeMemAllarmeHA_jammerRadio. Below 12
        // characters the method throws after storing the bytes present. The try also swallows
        // setter failures in the last two groups.
        String temp = "";
        // "07" parses to 7, binary "111", so three names are appended for the memory ContSens
        // group.
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
        ContSens = utility.padSinistra(ContSens, 8, '0');
        ContSens = utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_contatto(temp);

        temp = "";
        String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
        ContTamper = utility.padSinistra(ContTamper, 8, '0');
        ContTamper = utility.invertiStringa(ContTamper);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamper(temp);

        temp = "";
        String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
        ContMASK = utility.padSinistra(ContMASK, 8, '0');
        ContMASK = utility.invertiStringa(ContMASK);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_mask(temp);


        temp = "";
        String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
        ServTamp = utility.padSinistra(ServTamp, 8, '0');
        ServTamp = utility.invertiStringa(ServTamp);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperServ(temp);

        temp = "";
        String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
        ServTampSW = utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW = utility.invertiStringa(ServTampSW);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperSW(temp);

        temp = "";
        String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10, 12), 16));
        Com = utility.padSinistra(Com, 8, '0');
        Com = utility.invertiStringa(Com);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);
        while (matcher.find()) {
            temp += (String) NomiAree.get(matcher.start()) + "!&&!";
        }

        System.out.println("AREE CON MEMORIA PERIFERICHE CHE NON RISPONDONO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_p_com(temp);


        // A 14-character message stores ComZnRadio here and then stops at substring(14, 16). The
        // empty handler below records nothing about the skipped byte.
        try {
            temp = "";
            String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12, 14), 16));
            ComZnRadio = utility.padSinistra(ComZnRadio, 8, '0');
            ComZnRadio = utility.invertiStringa(ComZnRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ComZnRadio);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON MEMORIA ALLARME ZONE RADIO CHE NON RISPONDONO: " + temp);
            areeMemAllarme.SetAreeMemAllarmeAH_mancataComZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_com_zoneRadio(temp);

            temp = "";
            String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14, 16), 16));
            jammerRadio = utility.padSinistra(jammerRadio, 8, '0');
            jammerRadio = utility.invertiStringa(jammerRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(jammerRadio);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMOIRA ALLARME DI PERIFERICHE IN JAMMING RADIO: " + temp);
            areeMemAllarme.SetAreeMemAllarmeAH_jammerZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmeHA_jammerRadio(temp);
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Single byte for the memory ContSens group with keys 0 to 7, using the same setters as byte 0
     * of C_P_I_AREE_ALL_MEM_HA_TIPO. The initial "" in MessaggioBin is overwritten on the next
     * line.
     */
    public void C_P_I_AREE_ALL_MEM_CONT_SENSE_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA CONTATTO APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_contatto(temp);

    }

    /**
     * Single byte for the memory ContTamper group, matching byte 1 of the typed memory message,
     * with keys 0 to 7.
     */
    public void C_P_I_AREE_ALL_MEM_CONT_TAMP_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamper(temp);
    }

    /**
     * Single byte for the memory ContMASK group, matching byte 2 and updating areeMemAllarme
     * before the monitor.
     */
    public void C_P_I_AREE_ALL_MEM_CONT_MASK_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA ANTIMASK APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_mask(temp);
    }

    /**
     * Single byte for the memory ServTamp group, matching byte 3 of C_P_I_AREE_ALL_MEM_HA_TIPO.
     */
    public void C_P_I_AREE_ALL_MEM_SERV_TAMP_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperServ(temp);
    }

    /**
     * Single byte for the memory ServTampSW group, matching byte 4. "FF" would append all eight
     * names from keys 0 to 7.
     */
    public void C_P_I_AREE_ALL_MEM_SERV_T_SW_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA CODICE ERRATO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_tamperSW(temp);
    }

    /**
     * Single byte for the memory Com group, matching byte 5, sent to
     * SetAreeMemAllarmeAH_mancataCom and the monitor's SetAreeMemAllarmeAH_p_com.
     */
    public void C_P_I_AREE_ALL_MEM_P_COM_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start())+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_p_com(temp);
    }

    // Radio zone areas are keyed from 8 upwards.
    public void C_P_I_AREE_ALL_MEM_CONT_MR_HA(String Messaggio )
    {
        // Uses the same setters as byte 6 of C_P_I_AREE_ALL_MEM_HA_TIPO. A match at position 0
        // looks up key 8, and position 7 looks up key 15.
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE ZONE RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeAH_com_zoneRadio(temp);
    }

    /**
     * Like the decoder above, lookup adds 8, giving keys 8 to 15. It updates
     * SetAreeMemAllarmeAH_jammerZoneRadio and the monitor's SetAreeMemAllarmeHA_jammerRadio, the
     * same pair as byte 7 of C_P_I_AREE_ALL_MEM_HA_TIPO.
     */
    public void C_P_I_AREE_ALL_MEM_JUMMER_HA(String Messaggio )
    {
        String MessaggioBin = "";
        MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";

        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find())
        {
            temp += (String) NomiAree.get(matcher.start()+8)+"!&&!";
        }

        System.out.println("AREE IN MEMORIA ALLARME CAUSA Jummer RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeAH_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeHA_jammerRadio(temp);


    }

        // One byte per fault type; the last byte is optional.
        public void C_P_I_AREE_GUA_HA_Tipo (String Messaggio ) {

            // Three mandatory bytes, GuaBatt, GuaRete and GuaFus1, are followed by GuaContBatt
            // inside the try. All use keys 0 to 7, and all updates go to areeGuastiInCorso only,
            // with no monitor call. Fewer than six characters throws after the bytes present are
            // stored. Exactly six characters complete the first three groups and skip the fourth
            // without error.
            String temp = "";
            // "40" parses to 64, binary "1000000", one '1', so one name goes to
            // SetAreeGuasteAH_batteria.
            String GuaBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
            GuaBatt = utility.padSinistra(GuaBatt, 8, '0');
            GuaBatt = utility.invertiStringa(GuaBatt);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(GuaBatt);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO BATTERIA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteria(temp);

            temp = "";
            String GuaRete = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
            GuaRete = utility.padSinistra(GuaRete, 8, '0');
            GuaRete = utility.invertiStringa(GuaRete);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(GuaRete);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO RETE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_rete(temp);

            temp = "";
            String GuaFus1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
            GuaFus1 = utility.padSinistra(GuaFus1, 8, '0');
            GuaFus1 = utility.invertiStringa(GuaFus1);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(GuaFus1);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE CON PERIFERICHE IN GUASTO FUSIBILE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_fusibile(temp);

            // Swallows both a missing fourth byte and any exception raised by
            // SetAreeGuasteAH_batteriaContatto.
            try {
                temp = "";
                String GuaContBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
                GuaContBatt = utility.padSinistra(GuaContBatt, 8, '0');
                GuaContBatt = utility.invertiStringa(GuaContBatt);
                p = Pattern.compile("([1]){1}");
                matcher = p.matcher(GuaContBatt);
                while (matcher.find()) {
                    temp += (String) NomiAree.get(matcher.start()) + "!&&!";
                }

                System.out.println("AREE CON PERIFERICHE IN GUASTO RETE: " + temp);
                areeGuastiInCorso.SetAreeGuasteAH_batteriaContatto(temp);
            }
            catch (Exception e){

            }

        }

        /**
         * Single byte for GuaBatt with keys 0 to 7. Only areeGuastiInCorso is updated, matching
         * byte 0 of C_P_I_AREE_GUA_HA_Tipo.
         */
        public void C_P_I_AREE_GUA_BATT_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO BATTERIA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteria(temp);
        }

        /**
         * Single byte for GuaRete, local holder only, matching byte 1 of the typed fault message.
         */
        public void C_P_I_AREE_GUA_RETE_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO RETE: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_rete(temp);
        }

        /**
         * Single byte for GuaFus1, local holder only, matching byte 2 of the typed fault message.
         */
        public void C_P_I_AREE_GUA_FUS1_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO FUSIBILE1: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_fusibile(temp);
        }

        /**
         * Single byte for the fourth fault group, sent to SetAreeGuasteAH_batteriaContatto. There
         * is no try here, so a bad argument propagates.
         */
        public void C_P_I_AREE_GUA_CONT_BATT_HA (String Messaggio ) {

            String MessaggioBin = "";
            MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
            MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp = "";

            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while (matcher.find()) {
                temp += (String) NomiAree.get(matcher.start()) + "!&&!";
            }

            System.out.println("AREE IN GUASTO ZONA BATTERIA SCARICA: " + temp);
            areeGuastiInCorso.SetAreeGuasteAH_batteriaContatto(temp);
        }

    /**
     * Uses the same four-byte layout as C_P_I_AREE_GUA_HA_Tipo with keys 0 to 7. Every group goes
     * to an areeMemGuasti setter and none to the monitor. The fourth byte is inside the try, so a
     * six-character message updates three groups.
     */
    public void C_P_I_AREE_GUA_MEM_HA_TIPO(String Messaggio)
           {
               // AREE CON GUASTI MEMORIZZATI: BATTERIA/RETE/FUSIBILE/CONTATTO DI BATTERIA
               // Ogni coppia di cifre esadecimali e' un byte: il bit n a 1 indica l'area n
               String temp="";
               String GuaBatt;
               GuaBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
               GuaBatt = utility.padSinistra(GuaBatt,8,'0');
               GuaBatt = utility.invertiStringa(GuaBatt);
              Pattern p = Pattern.compile("([1]){1}");
               Matcher matcher = p.matcher(GuaBatt);
             while(matcher.find()){
                        // There is no String cast, so the value is appended through its toString.
                        // A non-String map value does not throw here, and a missing key still
                        // prints null.
                        temp += NomiAree.get(matcher.start())+"!&&!";
                 }
               System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO BATTERIA: "+temp);
                 areeMemGuasti.SetAreeMemGuastiAH_batteria(temp);

                       temp="";
                       String GuaRete;
                       GuaRete = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
                       GuaRete = utility.padSinistra(GuaRete,8,'0');
                       GuaRete = utility.invertiStringa(GuaRete);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaRete);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO RETE: "+temp);
                 areeMemGuasti.SetAreeMemGuastiAH_rete(temp);

                       temp="";
                       String GuaFus1;
                       GuaFus1 = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
                       GuaFus1 = utility.padSinistra(GuaFus1,8,'0');
                       GuaFus1 = utility.invertiStringa(GuaFus1);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaFus1);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO FUSIBILE: "+temp);
                 areeMemGuasti.SetAreeMemGuastiAH_fusibile(temp);

            // A missing fourth byte, or any failure in SetAreeMemGuasteAH_batteriaContatto, ends
            // the method silently.
            try {
                       temp="";
                       String GuaCont;
                       GuaCont = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));
                       GuaCont = utility.padSinistra(GuaCont,8,'0');
                       GuaCont = utility.invertiStringa(GuaCont);
                       p = Pattern.compile("([1]){1}");
                       matcher = p.matcher(GuaCont);
                     while(matcher.find()){
                                temp += NomiAree.get(matcher.start())+"!&&!";
                         }
                 System.out.println("AREE IN MEMORIA GUASTO ZONA BATTERIA SCARICA: "+temp);
                 areeMemGuasti.SetAreeMemGuasteAH_batteriaContatto(temp);
             } catch (Exception ex){

             }
        }

    /**
     * Single-byte form of the first memory-fault group, local holder only and with no String cast
     * on the looked-up value.
     */
    public void C_P_I_AREE_GUA_MEM_BAT_HA(String Messaggio)
            {
            // AREE CON GUASTO BATTERIA MEMORIZZATO

                String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
                MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
                MessaggioBin = utility.invertiStringa(MessaggioBin);
                String temp = "";
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(MessaggioBin);
                while (matcher.find()) {
                    temp += NomiAree.get(matcher.start()) + "!&&!";
                }
                System.out.println("AREE IN MEMORIA GUASTO BATTERIA: " + temp);
                areeMemGuasti.SetAreeMemGuastiAH_batteria(temp);
        }
    /**
     * Single-byte form of the second memory-fault group, sent only to SetAreeMemGuastiAH_rete.
     */
    public void C_P_I_AREE_GUA_MEM_RETE_HA(String Messaggio)
            {
            // AREE CON GUASTO RETE MEMORIZZATO

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO RETE: "+temp);
            areeMemGuasti.SetAreeMemGuastiAH_rete(temp);
        }

    /**
     * Single-byte form of the third memory-fault group, sent only to SetAreeMemGuastiAH_fusibile.
     */
    public void C_P_I_AREE_GUA_MEM_FUS1_HA(String Messaggio)
            {
            // AREE CON GUASTO FUSIBILE1 MEMORIZZATO

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO FUSIBILE1: "+temp);
            areeMemGuasti.SetAreeMemGuastiAH_fusibile(temp);
        }

    /**
     * Single-byte form of the fourth memory-fault group. Without a try, a bad argument reaches the
     * caller rather than being swallowed.
     */
    public void C_P_I_AREE_GUA_MEM_CONT_BATT_HA(String Messaggio)
            {
            // AREE CON GUASTO ZONA BATTERIA SCARICA MEMORIZZATO

            String MessaggioBin;
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE IN MEMORIA GUASTO ZONA BATTERIA SCARICA: "+temp);
            areeMemGuasti.SetAreeMemGuasteAH_batteriaContatto(temp);
        }

    /**
     * Four bytes with keys 0 to 7 and no try. Each group updates its areeAperte setter and its
     * monitor setter, and a message shorter than eight characters throws after storing the groups
     * present. MessaggioBin, p and matcher are reused across bytes, and temp is cleared before
     * each byte.
     */
    public void C_P_I_AREE_APE_HA_TIPO(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: SENSORE/TAMPER/ANTIMASK/SERVIZIO TAMPER PERIFERICA

            String temp="";
            // "81" parses to 129, binary "10000001", two '1' digits, so two names are appended.
            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Contatto(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_contatto(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Tamper(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamper(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO ANTIMASK APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Mask(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_mask(temp);

            temp="";
            // The fourth byte reaches SetAreeAperteAH_ServTamp on the holder and
            // SetAreeAperteAH_tamperServ on the monitor.
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_ServTamp(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamperServ(temp);
        }

    /**
     * Single-byte form of the first group of C_P_I_AREE_APE_HA_TIPO, using the same two setters
     * and keys 0 to 7.
     */
    public void C_P_I_AREE_APE_CONT_SEN_HA(String Messaggio)
            {
               // AREE CON ANOMALIE DA APERTURA: SENSORE

                String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
                MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
                MessaggioBin = utility.invertiStringa(MessaggioBin);
                String temp="";
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(MessaggioBin);
                while(matcher.find()){
                    temp += NomiAree.get(matcher.start())+"!&&!";
                }
                System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
                areeAperte.SetAreeAperteAH_Contatto(temp);
                monitorNonCompatto.monitorAree.SetAreeAperteAH_contatto(temp);
            }

    /**
     * Single-byte form of the second group of C_P_I_AREE_APE_HA_TIPO; the holder is updated before
     * the monitor.
     */
    public void C_P_I_AREE_APE_CONT_TAMP_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: TAMPER

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_Tamper(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamper(temp);
        }

    /**
     * Single-byte form of the third group, using SetAreeAperteAH_Mask and the monitor's
     * SetAreeAperteAH_mask.
     */
    public void C_P_I_AREE_APE_CONT_MASK_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: ANTIMASK

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTO ANTIMASK APERTE: "+temp);
            areeAperte.SetAreeAperteAH_Mask(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_mask(temp);

        }

    /**
     * Single-byte form of the fourth group, using SetAreeAperteAH_ServTamp and
     * SetAreeAperteAH_tamperServ.
     */
    public void C_P_I_AREE_APE_SERV_TAMP_HA(String Messaggio)
            {
            // AREE CON ANOMALIE DA APERTURA: SERVIZIO TAMPER PERIFERICA

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: "+temp);
            areeAperte.SetAreeAperteAH_ServTamp(temp);
            monitorNonCompatto.monitorAree.SetAreeAperteAH_tamperServ(temp);
        }

    /**
     * Three bytes, Batt, Rete and Fus1, with keys 0 to 7, stored only in areeAnomalia. There is no
     * try, so fewer than six characters throws after the groups present are stored.
     */
    public void C_P_I_AREE_ANO_HA_TIPO(String Messaggio)
            {
            // AREE IN ANOMALIA: BATTERIA/RETE/FUSIBILE

            String temp="";
            // "10" parses to 16, binary "10000", one '1', so one name is appended.
            String Batt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
            Batt = utility.padSinistra(Batt,8,'0');
            Batt = utility.invertiStringa(Batt);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(Batt);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_batteria(temp);

            temp="";
            String Rete=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            Rete = utility.padSinistra(Rete,8,'0');
            Rete = utility.invertiStringa(Rete);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(Rete);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_rete(temp);

            temp="";
            String Fus1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            Fus1 = utility.padSinistra(Fus1,8,'0');
            Fus1 = utility.invertiStringa(Fus1);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(Fus1);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_fusibile(temp);
        }

    /**
     * Single byte for the Batt anomaly group, local holder only, with keys 0 to 7.
     */
    public void C_P_I_AREE_ANO_BATT_HA(String Messaggio)
            {
            // AREE IN ANOMALIA DA GUASTO DI BATTERIA

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_batteria(temp);
        }

    /**
     * Single byte for the Rete anomaly group, local holder only, matching byte 1 of
     * C_P_I_AREE_ANO_HA_TIPO.
     */
    public void C_P_I_AREE_ANO_RETE_HA(String Messaggio)
            {
            // AREE IN ANOMALIA DA GUASTO DI RETE

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_rete(temp);
        }

    /**
     * Single byte for the Fus1 anomaly group, local holder only, matching byte 2 of the typed
     * anomaly message.
     */
    public void C_P_I_AREE_ANO_FUS1_HA(String Messaggio)
            {

            // AREE IN ANOMALIA DA GUASTO DI FUSIBILE1

            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            String temp="";
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: "+temp);
            areeAnomalia.SetAreeAnomaliaAH_fusibile(temp);
        }

    /**
     * Five bytes with keys 0 to 7, each stored only through an areeContEsclusi setter. There is no
     * monitor call and no try, so the message needs ten characters to finish, and a shorter one
     * throws after storing the bytes present.
     */
    public void C_P_I_AREE_ESC_HA_TIPO(String Messaggio)
            {
            // AREE CON ESCLUSIONI: CONTATTI SENSORI/TAMPER/ANTIMASK/SERVIZIO TAMPER PERIFERICA/TAMPER SW

            String temp="";
            String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            Pattern p = Pattern.compile("([1]){1}");
            Matcher matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI SENSORI ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_sensore(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI TAMPER ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_tamper(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON CONTATTI ANTIMASK ESCLUSI: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_mask(temp);

            temp="";
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));

            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON SERIZIO TAMPER PERIFERICHE ESCLUSO: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_ServTamper(temp);

            temp="";
            // The fifth byte, characters 8 and 9, is what sets the minimum length at ten.
            MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10),16));

            MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
            MessaggioBin = utility.invertiStringa(MessaggioBin);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(MessaggioBin);
            while(matcher.find()){
                temp += NomiAree.get(matcher.start())+"!&&!";
            }
            System.out.println("AREE CON TAMPER SOFTWARE PERIFERICHE ESCLUSO: "+temp);
            areeContEsclusi.SetAreeContEsclusiAH_ServTamperSW(temp);

        }


    /**
     * Single-byte form of the first group of C_P_I_AREE_ESC_HA_TIPO. The for loop with empty init
     * and update runs like the while loops elsewhere, and Integer.valueOf gives the same key that
     * autoboxing would.
     */
    public void C_P_I_AREE_ESC_CONT_SENS_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE CON CONTATTI SENSORI ESCLUSI: " + temp);
      this.areeContEsclusi.SetAreeContEsclusiAH_sensore(temp);
    }
    
        /**
         * Single-byte form of the second group of the typed exclusion message, local holder only,
         * with keys 0 to 7.
         */
        public void C_P_I_AREE_ESC_CONT_TAMP_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE CON CONTATTI TAMPER ESCLUSI: " + temp);
      this.areeContEsclusi.SetAreeContEsclusiAH_tamper(temp);
    }
    
    
        /**
         * Single-byte form of the third group, sent only to SetAreeContEsclusiAH_mask.
         */
        public void C_P_I_AREE_ESC_CONT_MASK_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE CON CONTATTI ANTIMASK ESCLUSI: " + temp);
      this.areeContEsclusi.SetAreeContEsclusiAH_mask(temp);
    }
    
        /**
         * Single-byte form of the fourth group, sent only to SetAreeContEsclusiAH_ServTamper.
         */
        public void C_P_I_AREE_ESC_SERV_TAMP_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE CON TAMPER PERIFERICHE ESCLUSO: " + temp);
      this.areeContEsclusi.SetAreeContEsclusiAH_ServTamper(temp);
    }
    
        /**
         * Single-byte form of the fifth group, sent only to SetAreeContEsclusiAH_ServTamperSW.
         */
        public void C_P_I_AREE_ESC_SERV_T_SW_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE CON TAMPER SOFTWARE PERIFERICHE ESCLUSO: " + temp);
      this.areeContEsclusi.SetAreeContEsclusiAH_ServTamperSW(temp);
    }

    /**
     * Single byte with keys 0 to 7, sent to areeRonda and to monitorAree. "FE" parses to 254,
     * binary "11111110", giving seven names.
     */
    public void C_P_I_AREE_RND_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE IN RONDA: " + temp);
      this.areeRonda.SetareeRondaAH(temp);
      this.monitorNonCompatto.monitorAree.SetAreeRondaAH(temp);
    }
    
    /**
     * Single byte with keys 0 to 7, sent to areePreavvisoInserimento and then to the monitor's
     * SetAreePreavvisoInsAH.
     */
    public void C_P_I_AREE_INS_PREAVV_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE IN PREAAVISO DI INSERIMENTO: " + temp);
      this.areePreavvisoInserimento.SetareePreavvisoInserimentoAH(temp);
      this.monitorNonCompatto.monitorAree.SetAreePreavvisoInsAH(temp);
    }
    
    /**
     * Single byte with keys 0 to 7, sent only to areeInsStraordinario; no monitor call is made.
     */
    public void C_P_I_AREE_INS_STRA_ALLOW_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE IN INSERIMENTO STRAORDINARIO PERMESSO: " + temp);
      this.areeInsStraordinario.SetareeInsStraordinarioAH(temp);
    }
    
    /**
     * Decodes the byte exactly like the others but only logs the names. No holder or monitor state
     * changes, so the result is visible only on System.out.
     */
    public void C_P_I_AREE_F_INS_NOK_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE IN INSERIMENTO NOK: " + temp);
    
    }
    
    /**
     * Log only, like the decoder above. Keys are the raw positions 0 to 7, and nothing is stored.
     */
    public void C_P_I_AREE_F_DIS_NOK_HA(String Messaggio){
          
      String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
      MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
      MessaggioBin = this.utility.invertiStringa(MessaggioBin);
      String temp = "";

      Pattern p = Pattern.compile("([1]){1}");
      Matcher matcher = p.matcher(MessaggioBin);

      for (; matcher.find(); )
      {
        temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start())) + "!&&!";
      }
      System.out.println("AREE IN DISINSERIMENTO NOK HA: " + temp);
      
      
    }

  // Each pair of hex digits is a bitmask; set bits map to area names starting at index 8.
  public void C_P_I_AREE___PI(String Messaggio)
  {
    // Layout matches C_P_I_AREE___HA byte for byte, with IP setters in place of AH ones, for
    // Inserite, Allarme, MemAllarme, Guasti, MemGuasti, Aperte, Anomalia and Rapina. Guasti,
    // MemGuasti and Anomalia stay local. Position 0 looks up key 8 and position 7 looks up key 15.
    // Sixteen characters are needed, and a short message throws after the earlier groups are
    // stored.
    String temp = "";
    String Inserite = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
    Inserite = this.utility.padSinistra(Inserite, 8, '0');
    Inserite = this.utility.invertiStringa(Inserite);
    Pattern p = Pattern.compile("([1]){1}");
    Matcher matcher = p.matcher(Inserite);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("INSERITE: " + temp);
    this.areeInsDis.SetAreeInseriteIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeInseriteIP(temp);

    temp = "";

    String Allarme = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
    Allarme = this.utility.padSinistra(Allarme, 8, '0');
    Allarme = this.utility.invertiStringa(Allarme);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Allarme);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN ALLARME: " + temp);
    this.areeAllarme.SetAreeAllarmeIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeAllarmeIP(temp);

    temp = "";

    String MemAllarme = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
    MemAllarme = this.utility.padSinistra(MemAllarme, 8, '0');
    MemAllarme = this.utility.invertiStringa(MemAllarme);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(MemAllarme);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN MEMORIA ALLARME: " + temp);
    this.areeMemAllarme.SetAreeMemAllarmeIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP(temp);

    temp = "";

    String Guasti = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
    Guasti = this.utility.padSinistra(Guasti, 8, '0');
    Guasti = this.utility.invertiStringa(Guasti);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Guasti);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN GUASTO: " + temp);
    this.areeGuastiInCorso.SetAreeGuasteIP(temp);

    temp = "";

    String MemGuasti = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
    MemGuasti = this.utility.padSinistra(MemGuasti, 8, '0');
    MemGuasti = this.utility.invertiStringa(MemGuasti);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(MemGuasti);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN MEMORIA GUASTO: " + temp);
    this.areeMemGuasti.SetAreeMemGuastiIP(temp);

    temp = "";

    String Aperte = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10, 12), 16));
    Aperte = this.utility.padSinistra(Aperte, 8, '0');
    Aperte = this.utility.invertiStringa(Aperte);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Aperte);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE APERTE: " + temp);
    this.areeAperte.SetAreeAperteIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeAperteIP(temp);

    temp = "";

    String Anomalia = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12, 14), 16));
    Anomalia = this.utility.padSinistra(Anomalia, 8, '0');
    Anomalia = this.utility.invertiStringa(Anomalia);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Anomalia);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN ANOMALIA: " + temp);
    this.areeAnomalia.SetAreeAnomaliaIP(temp);

    temp = "";

    String Rapina = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14, 16), 16));
    Rapina = this.utility.padSinistra(Rapina, 8, '0');
    Rapina = this.utility.invertiStringa(Rapina);

    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Rapina);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN RAPINA: " + temp);
    this.areeRapina.SetAreeRapinaIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeRapinaIP(temp);
  }

  /**
   * Counterpart of C_P_I_AREE___HA2 with keys 8 to 15 and IP setters. The byte order, the
   * local-only groups, and the forwarding of timeStamp, incremento and refreshAvvenuto with the
   * Pausa byte are the same.
   */
  public void C_P_I_AREE___PI2(String Messaggio, String timeStamp, int incremento)
  {
    int Incremento = incremento;
    String TimeStamp = timeStamp;

    String temp = "";
    // Example: "05" parses to 5, binary "101", two '1' digits, so two Soccorso names from keys 8
    // to 15 are appended.
    String Soccorso = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
    Soccorso = this.utility.padSinistra(Soccorso, 8, '0');
    Soccorso = this.utility.invertiStringa(Soccorso);
    Pattern p = Pattern.compile("([1]){1}");
    Matcher matcher = p.matcher(Soccorso);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("SOCCORSO: " + temp);
    this.areeSoccorso.SetAreeSoccorsoIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeSoccorsoIP(temp);
    
    temp = "";
    String Preallarme = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
    Preallarme = this.utility.padSinistra(Preallarme, 8, '0');
    Preallarme = this.utility.invertiStringa(Preallarme);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Preallarme);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN PREALLARME RAPINA: " + temp);
    this.areePreallarmeRapina.SetareePreallarmeRapinaIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreePreRapinaIP(temp);
    
    temp = "";
    String Pausa = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
    Pausa = this.utility.padSinistra(Pausa, 8, '0');
    Pausa = this.utility.invertiStringa(Pausa);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Pausa);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN PAUSA RICICLO ALLARMI: " + temp);
    // The pause/recycle holder receives the current refreshAvvenuto, exactly as on the AH path.
    this.areePausaRicicloAllarmi.SetareePausaRicicloIP(temp, TimeStamp, Incremento, this.refreshAvvenuto);
    this.monitorNonCompatto.monitorAree.SetAreeRicicloAllIP(temp);

    temp = "";
    String Guasti = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
    Guasti = this.utility.padSinistra(Guasti, 8, '0');
    Guasti = this.utility.invertiStringa(Guasti);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(Guasti);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE CON GUASTI SU SERV ESCLUSO: " + temp);
    this.areeGuastiServEsclusi.SetAreeGuastiServEsclusiIP(temp);
    
    temp = "";
    String EscApe = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8, 10), 16));
    EscApe = this.utility.padSinistra(EscApe, 8, '0');
    EscApe = this.utility.invertiStringa(EscApe);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(EscApe);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE CON CONTATTI APERTI E ESCLUSI: " + temp);
    this.areeEscluseAperte.SetareEscluseAperteIP(temp);
    
    temp = "";
    String AnomaliaEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10, 12), 16));
    AnomaliaEsc = this.utility.padSinistra(AnomaliaEsc, 8, '0');
    AnomaliaEsc = this.utility.invertiStringa(AnomaliaEsc);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(AnomaliaEsc);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE IN ANOMALIA SU SERIVIZI ESCLUSI: " + temp);
    this.areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiIP(temp);
    
    temp = "";
    String ContEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12, 14), 16));
    ContEsc = this.utility.padSinistra(ContEsc, 8, '0');
    ContEsc = this.utility.invertiStringa(ContEsc);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(ContEsc);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE CON CONTATTI ESCLUSI: " + temp);
    this.areeContEsclusi.SetAreecontEsclusiIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreecontEsclusiIP(temp);
    
    temp = "";
    String GuastiHW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14, 16), 16));
    GuastiHW = this.utility.padSinistra(GuastiHW, 8, '0');
    GuastiHW = this.utility.invertiStringa(GuastiHW);
    p = Pattern.compile("([1]){1}");
    matcher = p.matcher(GuastiHW);
    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("AREE CON GUASTI HW IN CORSO: " + temp);
    this.areeGuastoHardware.SetAreeGuastoHardwareIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_IP(temp);
  }

  /**
   * Single byte for Inserite with keys 8 to 15; a match at position 5 looks up key 13. It updates
   * the same IP setters as the first byte of C_P_I_AREE___PI.
   */
  public void C_P_I_AREE_INS_PI(String Messaggio)
  {
    String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
    MessaggioBin = this.utility.padSinistra(MessaggioBin, 8, '0');
    MessaggioBin = this.utility.invertiStringa(MessaggioBin);
    String temp = "";

    Pattern p = Pattern.compile("([1]){1}");
    Matcher matcher = p.matcher(MessaggioBin);

    for (; matcher.find(); ) {
      temp = temp + (String)this.NomiAree.get(Integer.valueOf(matcher.start() + 8)) + "!&&!";
    }
    System.out.println("INSERITE: " + temp);
    this.areeInsDis.SetAreeInseriteIP(temp);
    this.monitorNonCompatto.monitorAree.SetAreeInseriteIP(temp);
  }



   /**
    * Single byte for Allarme with keys 8 to 15, updating areeAllarme and then monitorAree through
    * their IP setters.
    */
   public void C_P_I_AREE_ALL_PI(String Messaggio){
       String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }

       System.out.println("AREE IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP(temp);

   }

    /**
     * Single byte for MemAllarme with keys 8 to 15. A leading minus is accepted by parseInt: "-1"
     * becomes -1, whose binary form has 32 '1' digits.
     */
    public void C_P_I_AREE_ALL_MEM_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN MEMORIA ALLARME: "+temp);
       areeMemAllarme.SetAreeMemAllarmeIP(temp);
       monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP(temp);
   }

    /**
     * Single byte for Guasti with keys 8 to 15, local holder only, as in the fourth byte of
     * C_P_I_AREE___PI.
     */
    public void C_P_I_AREE_GUA_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN GUASTO: "+temp);
       areeGuastiInCorso.SetAreeGuasteIP(temp);
    }

    /**
     * Single byte for MemGuasti with keys 8 to 15, local holder only.
     */
    public void C_P_I_AREE_GUA_MEM_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN MEMORIA GUASTO: "+temp);
       areeMemGuasti.SetAreeMemGuastiIP(temp);
   }

    /**
     * Single byte for Aperte with keys 8 to 15, sent to both areeAperte and the monitor.
     */
    public void C_P_I_AREE_APE_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE APERTE: "+temp);
       areeAperte.SetAreeAperteIP(temp);
       monitorNonCompatto.monitorAree.SetAreeAperteIP(temp);
   }

    /**
     * Single byte for Anomalia with keys 8 to 15, local holder only.
     */
    public void C_P_I_AREE_ANO_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ANOMALIA: "+temp);
       areeAnomalia.SetAreeAnomaliaIP(temp);
   }

    /**
     * Single byte for Rapina with keys 8 to 15, sent to both the holder and the monitor.
     */
    public void C_P_I_AREE_RAP_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN RAPINA: "+temp);
       areeRapina.SetAreeRapinaIP(temp);
       monitorNonCompatto.monitorAree.SetAreeRapinaIP(temp);

   }

    /**
     * Single byte for Soccorso with keys 8 to 15, matching the first byte of C_P_I_AREE___PI2.
     */
    public void C_P_I_AREE_SOC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN SOCCORSO: "+temp);
       areeSoccorso.SetAreeSoccorsoIP(temp);
       monitorNonCompatto.monitorAree.SetAreeSoccorsoIP(temp);
   }

    /**
     * Single byte for Preallarme with keys 8 to 15. The holder setter is SetareePreallarmeRapinaIP
     * and the monitor setter is SetAreePreRapinaIP.
     */
    public void C_P_I_AREE_PRE_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN PREALLARME: "+temp);
       areePreallarmeRapina.SetareePreallarmeRapinaIP(temp);
       monitorNonCompatto.monitorAree.SetAreePreRapinaIP(temp);

   }

    /**
     * Single byte for Pausa with keys 8 to 15. The holder receives the names with timeStamp,
     * incremento and the current refreshAvvenuto, and the monitor receives the names only.
     */
    public void C_P_I_AREE_RCL_PI(String Messaggio, String timeStamp, int incremento){
        int Incremento=incremento;
        String TimeStamp=timeStamp;
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
        System.out.println("AREE IN RICICLO ALLARME: "+temp);
       areePausaRicicloAllarmi.SetareePausaRicicloIP(temp, TimeStamp, Incremento, refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetAreeRicicloAllIP(temp);

   }

    /**
     * Single byte matching the fourth byte of C_P_I_AREE___PI2, keys 8 to 15, local holder only.
     */
    public void C_P_I_AREE_GUA_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN GUASTO E ESCLUSE: "+temp);
       areeGuastiServEsclusi.SetAreeGuastiServEsclusiIP(temp);
    }

    /**
     * Single byte matching the fifth byte of C_P_I_AREE___PI2, sent only to areeEscluseAperte.
     */
    public void C_P_I_AREE_APE_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE APERTE E ESCLUSE: "+temp);
       areeEscluseAperte.SetareEscluseAperteIP(temp);
   }

    /**
     * Single byte matching the sixth byte of C_P_I_AREE___PI2, sent only to
     * areeAnomaliaServEsclusi.
     */
    public void C_P_I_AREE_ANO_ESC_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ANOMALIA E ESCLUSE: "+temp);
       areeAnomaliaServEsclusi.SetAreeAnomaliaServEsclusiIP(temp);
   }

    /**
     * Single byte matching the seventh byte of C_P_I_AREE___PI2, sent to both areeContEsclusi and
     * the monitor.
     */
    public void C_P_I_AREE_ESC_PI(String Messaggio){
      String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE ESCLUSE: "+temp);
       areeContEsclusi.SetAreecontEsclusiIP(temp);
       monitorNonCompatto.monitorAree.SetAreecontEsclusiIP(temp);
   }

    /**
     * Single byte matching the last byte of C_P_I_AREE___PI2, with SetAreeGuastoHardwareIP on the
     * holder and SetAreeMemGuastiHW_IP on the monitor.
     */
    public void C_P_I_AREE_GUA_HW_MEM_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE MEMORIA GUASTO HARDWARE: "+temp);
       areeGuastoHardware.SetAreeGuastoHardwareIP(temp);
       monitorNonCompatto.monitorAree.SetAreeMemGuastiHW_IP(temp);


   }

    /**
     * Eight groups in the byte order of C_P_I_AREE_ALL_HA_TIPO, sent to IP setters. The first six
     * look up keys 8 to 15. The two radio bytes inside the try look up matcher.start() without the
     * offset, keys 0 to 7. Fewer than 12 characters throws after the groups present are stored,
     * while 12 or 14 characters end quietly inside the try.
     */
    public void C_P_I_AREE_ALL_PI_TIPO(String Messaggio){
        String temp="";
        // Worked example: "0C" parses to 12, binary "1100", with two matches whose positions plus
        // 8 are the keys used.
        String ContSens = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2), 16));
        ContSens=utility.padSinistra(ContSens,8,'0');
        ContSens=utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI SENSORI IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_Contatto(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_contatto(temp);

       temp="";
       String ContTamper = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4), 16));
       ContTamper=utility.padSinistra(ContTamper,8,'0');
       ContTamper=utility.invertiStringa(ContTamper);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI TAMPER IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_Tamper(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamper(temp);

       temp="";
       String ContMASK = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4,6), 16));
       ContMASK=utility.padSinistra(ContMASK,8,'0');
       ContMASK=utility.invertiStringa(ContMASK);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ContMASK);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_mask(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_mask(temp);

       temp="";
       String ServTamp = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6,8), 16));
       ServTamp=utility.padSinistra(ServTamp,8,'0');
       ServTamp=utility.invertiStringa(ServTamp);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ServTamp);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON SERVIZI TAMPER IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_TamperServ(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperServ(temp);

       temp="";
       String ServTampSW = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(8,10), 16));
       ServTampSW=utility.padSinistra(ServTampSW,8,'0');
       ServTampSW=utility.invertiStringa(ServTampSW);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ServTampSW);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN ALLARME: "+temp);
       areeAllarme.SetAreeAllarmeIP_TamperSW(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperSW(temp);

       temp="";
       String Com = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(10,12), 16));
       Com=utility.padSinistra(Com,8,'0');
       Com=utility.invertiStringa(Com);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(Com);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE CON PERIFERICHE CHE NON RISPONDONO: "+temp);
       areeAllarme.SetAreeAllarmeIP_mancataCom(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_p_com(temp);

       // the radio fields may be missing from shorter messages
       try{
       temp="";
       // Keys for this byte and the next are the raw positions 0 to 7.
       String ComZnRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(12,14), 16));
       ComZnRadio=utility.padSinistra(ComZnRadio,8,'0');
       ComZnRadio=utility.invertiStringa(ComZnRadio);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(ComZnRadio);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start())+"!&&!";
        }
       System.out.println("AREE IN ALLARME PER ZONE RADIO CHE NON RISPONDONO: "+temp);
       areeAllarme.SetAreeAllarmeIP_mancataComZoneRadio(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_com_zoneRadio(temp);

       temp="";
       String jammerRadio = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(14,16), 16));
       jammerRadio=utility.padSinistra(jammerRadio,8,'0');
       jammerRadio=utility.invertiStringa(jammerRadio);
       p = Pattern.compile("([1]){1}");
       matcher = p.matcher(jammerRadio);
       while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start())+"!&&!";
        }
       System.out.println("AREE IN ALLARME PER PERIFERICHE IN JAMMING RADIO: "+temp);
       areeAllarme.SetAreeAllarmeIP_jammerRadio(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_jammerRadio(temp);

       } catch (Exception ex){}
   }




    /**
     * Single byte for the ContSens alarm group with keys 8 to 15, using the same setters as byte 0
     * of C_P_I_AREE_ALL_PI_TIPO.
     */
    public void C_P_I_AREE_ALL_CONT_SEN_PI(String Messaggio){
        String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin=utility.padSinistra(MessaggioBin,8,'0');
        MessaggioBin=utility.invertiStringa(MessaggioBin);
        String temp="";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp=temp+(String)NomiAree.get(matcher.start()+8)+"!&&!";
        }
       System.out.println("AREE IN ALLARME CAUSA CONTATTO APERTO: "+temp);
       areeAllarme.SetAreeAllarmeIP_Contatto(temp);
       monitorNonCompatto.monitorAree.SetAreeAllarmeIP_contatto(temp);

   }

    /*IP
     * AREE IN ALLARME PER CONTATTI TAMPER APERTI
     */
    public void C_P_I_AREE_ALL_CONT_TAMP_PI(String Messaggio) {
        // Keys 8 to 15. The setters are the same as for byte 1 of C_P_I_AREE_ALL_PI_TIPO, and the
        // holder is updated before the monitor.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA TAMPER APERTO: " + temp);
        areeAllarme.SetAreeAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamper(temp);
    }

    /*IP
     * AREE IN ALLARME PER CONTATTI ANTIMASK APERTI
     */
    public void C_P_I_AREE_ALL_CONT_MASK_PI(String Messaggio) {
        // Keys 8 to 15, sent to SetAreeAllarmeIP_mask on both objects, as in byte 2 of the typed
        // message.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA ANTIMASK APERTO: " + temp);
        areeAllarme.SetAreeAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_mask(temp);

    }

    /*IP
     * AREE IN ALLARME PER AUTOPROTEZIONE SERVIZIO APERTO
     */
    public void C_P_I_AREE_ALL_SERV_TAMP_PI(String Messaggio) {
        // Keys 8 to 15, sent to SetAreeAllarmeIP_TamperServ and the monitor's
        // SetAreeAllarmeIP_tamperServ.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        areeAllarme.SetAreeAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperServ(temp);

    }

    /*IP
     * AREE IN ALLARME PER AUTOPROTEZIONE SERVIZIO SABOTATO
     */
    public void C_P_I_AREE_ALL_SERV_T_SW_PI(String Messaggio) {
        // Keys 8 to 15, sent to SetAreeAllarmeIP_TamperSW and SetAreeAllarmeIP_tamperSW, as in
        // byte 4 of the typed message.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA ERRORE CODICE: " + temp);
        areeAllarme.SetAreeAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_tamperSW(temp);
    }

    /*IP
     * AREE IN ALLARME PER MANCATA COMUNICAZIONE CON LA PERIFERICA.
     */
    public void C_P_I_AREE_ALL_P_COM_PI(String Messaggio) {
        // Keys 8 to 15, sent to SetAreeAllarmeIP_mancataCom on the holder and
        // SetAreeAllarmeIP_p_com on the monitor.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        areeAllarme.SetAreeAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_p_com(temp);
    }

    /* IP
     * AREA CON MEMORIA ALLARME PER VÁRIOS EVENTOS
     */
    public void C_P_I_AREE_ALL_MEM_PI_TIPO(String Messaggio) {

        // Eight memory groups in the order of C_P_I_AREE_ALL_MEM_HA_TIPO. The first six add 8 to
        // each position. The two radio bytes in the try use the raw position, and their setters
        // are spelled with PI rather than IP.
        String temp = "";

        //per le aree che hanno allarmi a causa di contatti in stato di allarme
        String ContSens = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(0, 2), 16)));
        ContSens = utility.padSinistra(ContSens, 8, '0');
        ContSens = utility.invertiStringa(ContSens);
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(ContSens);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }

        System.out.println("AREE CON CONTATTI SENSORI IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_contatto(temp);

        //caso di allarmi a causa dei tamper
        temp = "";
        String ContTamper = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(2, 4), 16)));
        ContTamper = utility.padSinistra(ContTamper, 8, '0');
        ContTamper = utility.invertiStringa(ContTamper);

        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContTamper);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON CONTATTI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamper(temp);

        //caso di allarmi a causa delle antimascheramento
        temp = "";
        String ContMASK = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(4, 6), 16)));
        ContMASK = utility.padSinistra(ContMASK, 8, '0');
        ContMASK = utility.invertiStringa(ContMASK);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ContMASK);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON CONTATTI ANTIMASCHERAMENTO IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_mask(temp);

        //caso di allarmi tamper servizio
        temp = "";
        String ServTamp = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(6, 8), 16)));
        ServTamp = utility.padSinistra(ServTamp, 8, '0');
        ServTamp = utility.invertiStringa(ServTamp);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTamp);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON SERVIZI TAMPER IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);

        //caso di allarmi servizio tamper software
        temp = "";
        String ServTampSW = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(8, 10), 16)));
        ServTampSW = utility.padSinistra(ServTampSW, 8, '0');
        ServTampSW = utility.invertiStringa(ServTampSW);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(ServTampSW);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON SERVIZI TAMPER SOFTWARE IN MEMORIA ALLARME: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperSW(temp);

        //caso di allarmi a causa di periferiche memorizzati su aree come non communicanti
        temp = "";
        String Com = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(10, 12), 16)));
        Com = utility.padSinistra(Com, 8, '0');
        Com = utility.invertiStringa(Com);
        p = Pattern.compile("([1]){1}");
        matcher = p.matcher(Com);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE CON MEMORIA PERIFERICHE CHE NON RISPONDONO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_p_com(temp);


        //caso di allarmi a causa delle zone radio non communicanti memorizzata su aree (il try salta i messaggi piu' corti)
        try {

            temp = "";
            String ComZnRadio = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(12, 14), 16)));
            ComZnRadio = utility.padSinistra(ComZnRadio, 8, '0');
            ComZnRadio = utility.invertiStringa(ComZnRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(ComZnRadio);
            while (matcher.find()) {
                temp += NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMORIA ALLARME ZONE RADIO CHE NON RISPONDONO: " + temp);
            areeMemAllarme.SetAreeMemAllarmePI_mancataComZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_com_zoneRadio(temp);


            //caso di allarmi a causa delle zone radio jammer
            temp = "";
            String jammerRadio = Integer.toBinaryString((Integer.parseInt(Messaggio.substring(14, 16), 16)));
            jammerRadio = utility.padSinistra(jammerRadio, 8, '0');
            jammerRadio = utility.invertiStringa(jammerRadio);
            p = Pattern.compile("([1]){1}");
            matcher = p.matcher(jammerRadio);
            while (matcher.find()) {
                temp += NomiAree.get(matcher.start()) + "!&&!";
            }
            System.out.println("AREE CON MEMOIRA ALLARME DI PERIFERICHE IN JAMMING RADIO: " + temp);
            areeMemAllarme.SetAreeMemAllarmePI_jammerZoneRadio(temp);
            monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_jammerRadio(temp);

        } catch (Exception e1) {
        }


    }

    /*IP
     * AREE IN ALLARME PER MANCATA COMUNICAZIONE DELLE ZONE RADIO
     */
    public void C_P_I_AREE_ALL_CONT_MR_PI(String Messaggio) {

        // Single radio byte whose keys are the raw positions 0 to 7, like byte 6 of
        // C_P_I_AREE_ALL_PI_TIPO, sent to the same two setters.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start()) + "!&&!";
        }
        System.out.println("AREE IN ALLARME CAUSA MANCATA RISPOSTA ZONE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeIP_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_com_zoneRadio(temp);
    }

    /*IP
     * AREA IN ALLARME PER JAMMING SUL CONCENTRATOR RADIO
     */
    public void C_P_I_AREE_ALL_SERV_JAMMER_PI(String Messaggio) {

        // Adds 8 to each position, giving keys 8 to 15. It updates
        // areeAllarme.SetAreeAllarmeIP_jammerRadio and the monitor setter of the same name.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA JAMMING SU CONCENTRATORE RADIO: " + temp);
        areeAllarme.SetAreeAllarmeIP_jammerRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeAllarmeIP_jammerRadio(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI SENSORI APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_SENS_PI(String Messaggio) {
        // Single byte for the memory ContSens group with keys 8 to 15, using the same setters as
        // byte 0 of C_P_I_AREE_ALL_MEM_PI_TIPO.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA CONTATTO APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Contatto(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_contatto(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI TAMPER APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_TAMP_PI(String Messaggio) {

        // Single byte for the memory ContTamper group with keys 8 to 15, updating areeMemAllarme
        // before the monitor.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_Tamper(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamper(temp);

    }

    /*IP
     * AREE IN MEMORIA ALLARME PER CONTATTI ANTIMASCHERAMENTO APERTI
     */
    public void C_P_I_AREE_ALL_MEM_CONT_MASK_PI(String Messaggio) {
        // Single byte for the memory ContMASK group with keys 8 to 15, matching byte 2 of the
        // typed memory message.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA ANTIMASK APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mask(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_mask(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER AUTOPROTEZIONE SERVIZIO APERTO
     */
    public void C_P_I_AREE_ALL_MEM_SERV_TAMP_PI(String Messaggio) {

        // Single byte for the memory ServTamp group with keys 8 to 15, matching byte 3.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA SERVIZIO TAMPER APERTO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperServ(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER AUTOPROTEZIONE SERVIZIO TAMPER SOFTWARE
     */
    public void C_P_I_AREE_ALL_MEM_SERV_T_SW_PI(String Messaggio) {

        // Single byte for the memory ServTampSW group with keys 8 to 15, matching byte 4.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA CODICE ERRATO: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_TamperSW(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperSW(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER MANCATA COMUNICAZIONE CON LA PERIFERICA.
     */
    public void C_P_I_AREE_ALL_MEM_P_COM_PI(String Messaggio) {

        // Single byte for the memory Com group with keys 8 to 15. The holder uses
        // SetAreeMemAllarmeIP_mancataCom and the monitor uses SetAreeMemAllarmeIP_p_com.
        String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio, 16));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE: " + temp);
        areeMemAllarme.SetAreeMemAllarmeIP_mancataCom(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_p_com(temp);
    }

    /*IP
     * AREE IN MEMORIA ALLARME PER MANCATA COMUNICAZIONE DELLE ZONE RADIO
     */
    public void C_P_I_AREE_ALL_MEM_CONT_MR_PI(String Messaggio) {

        // Keys 8 to 15 with PI-spelled setters, the same pair that byte 6 of
        // C_P_I_AREE_ALL_MEM_PI_TIPO calls.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA MANCATA COMUNICAZIONE ZONE RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmePI_mancataComZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_com_zoneRadio(temp);
    }

    /*IP
     * AREA IN MEMORIA ALLARME PER JAMMING SUL CONCENTRATOR RADIO
     */
    public void C_P_I_AREE_ALL_MEM_JUMMER_PI(String Messaggio) {

        // Keys 8 to 15, sent to SetAreeMemAllarmePI_jammerZoneRadio and the monitor's
        // SetAreeMemAllarmePI_jammerRadio.
        String MessaggioBin = Integer.toBinaryString((Integer.parseInt(Messaggio, 16)));
        MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
        MessaggioBin = utility.invertiStringa(MessaggioBin);
        String temp = "";
        Pattern p = Pattern.compile("([1]){1}");
        Matcher matcher = p.matcher(MessaggioBin);
        while (matcher.find()) {
            temp += NomiAree.get(matcher.start() + 8) + "!&&!";
        }
        System.out.println("AREE IN MEMORIA ALLARME CAUSA Jummer RADIO: " + temp);
        areeMemAllarme.SetAreeMemAllarmePI_jammerZoneRadio(temp);
        monitorNonCompatto.monitorAree.SetAreeMemAllarmePI_jammerRadio(temp);
    }
 
 

 
 // Each byte of the message is a bit mask: every bit set to 1 selects one area name
 public void C_P_I_AREE_GUA_PI_TIPO(String Messaggio)
           {
           // Three groups with keys 8 to 15 go to areeGuastiInCorso IP setters. The fourth, inside
           // the try, uses raw positions 0 to 7. No monitor call is made. Six characters complete
           // the first three groups and skip the fourth without error.
           String temp="";
           String GuaBatt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
           GuaBatt = utility.padSinistra(GuaBatt, 8, '0');
           GuaBatt=utility.invertiStringa(GuaBatt);
           Pattern p= Pattern.compile("([1]){1}");
           Matcher matcher= p.matcher(GuaBatt);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN GUASTO BATTERIA: "+temp);
           areeGuastiInCorso.SetAreeGuasteIP_batteria(temp);
           
           temp="";
           String GuaRete=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
           GuaRete = utility.padSinistra(GuaRete, 8, '0');
           GuaRete=utility.invertiStringa(GuaRete);
           p= Pattern.compile("([1]){1}");
           matcher= p.matcher(GuaRete);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN GUASTO RETE: "+temp);
           areeGuastiInCorso.SetAreeGuasteIP_rete(temp);
          
           temp="";
           String GuaFus1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
           GuaFus1 = utility.padSinistra(GuaFus1, 8, '0');
           GuaFus1=utility.invertiStringa(GuaFus1);
           p= Pattern.compile("([1]){1}");
           matcher= p.matcher(GuaFus1);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN GUASTO FUSIBILE: " +temp);
           areeGuastiInCorso.SetAreeGuasteIP_fusibile(temp);
                  
           // The handler is empty: a missing byte or a failing SetAreeGuasteIP_batteriaContatto
           // leaves no trace.
           try
              {
             temp="";
             String GuaContBatt = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
             GuaContBatt = utility.padSinistra(GuaContBatt, 8, '0');
             GuaContBatt = utility.invertiStringa(GuaContBatt);
             p = Pattern.compile("([1]){1}");
             matcher = p.matcher(GuaContBatt);
             while (matcher.find())
                         {
                         temp = temp + (String) NomiAree.get(matcher.start()) + "!&&!";
                         }
             System.out.println("AREE CON CONTATTI RADIO CON BATTERIA SCARICA : " + temp);
             areeGuastiInCorso.SetAreeGuasteIP_batteriaContatto(temp);
               }
           catch(Exception ex)
                {
                  }    
           }
 
 /**
  * Single byte for GuaBatt with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_BATT_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE IN GUASTO BATTERIA: " + temp);
              
              areeGuastiInCorso.SetAreeGuasteIP_batteria(temp);
          }

 /**
  * Single byte for GuaRete with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_RETE_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
             System.out.println("AREE IN GUASTO RETE: " + temp);

             areeGuastiInCorso.SetAreeGuasteIP_rete(temp);
          }
 
 /**
  * Single byte for GuaFus1 with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_FUS1_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE IN GUASTO FUSIBILE1: " + temp);
                    
             areeGuastiInCorso.SetAreeGuasteIP_fusibile(temp);
          }
   
 /**
  * Single byte for the fourth fault group, whose keys are the raw positions 0 to 7, like the
  * fourth byte of C_P_I_AREE_GUA_PI_TIPO.
  */
 public void C_P_I_AREE_GUA_CONT_BATT_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin = utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()) + "!&&!";
                    }
              System.out.println("AREE IN GUASTO ZONA BATTERIA SCARICA: " + temp);
              
             areeGuastiInCorso.SetAreeGuasteIP_batteriaContatto(temp);
          }

 /**
  * Memory-fault counterpart of C_P_I_AREE_GUA_PI_TIPO. Three groups with keys 8 to 15 and a fourth
  * with raw positions go only to areeMemGuasti setters.
  */
 public void C_P_I_AREE_GUA_MEM_PI_TIPO(String Messaggio)
           {
           String temp="";
           String GuaBatt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
           GuaBatt=utility.padSinistra(GuaBatt, 8, '0');
           GuaBatt=utility.invertiStringa(GuaBatt);
           Pattern p= Pattern.compile("([1]){1}");
           Matcher matcher= p.matcher(GuaBatt);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO BATTERIA: "+temp);
           areeMemGuasti.SetAreeMemGuastiIP_batteria(temp);
           
           temp="";
           String GuaRete=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
           GuaRete=utility.padSinistra(GuaRete, 8, '0');
           GuaRete=utility.invertiStringa(GuaRete);
           p= Pattern.compile("([1]){1}");
           matcher= p.matcher(GuaRete);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO RETE: "+temp);
           areeMemGuasti.SetAreeMemGuastiIP_rete(temp);
           
           temp="";
           String GuaFus1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
           GuaFus1=utility.padSinistra(GuaFus1, 8, '0');
           GuaFus1=utility.invertiStringa(GuaFus1);
           p= Pattern.compile("([1]){1}");
           matcher= p.matcher(GuaFus1);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN MEMORIA GUASTO FUSIBILE: " +temp);  
           areeMemGuasti.SetAreeMemGuastiIP_fusibile(temp);
                  
           // A message of six characters ends here without error, after the first three groups are
           // stored.
           try
              {
           temp="";
           String GuaCont = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
           GuaCont = utility.padSinistra(GuaCont, 8, '0');
           GuaCont = utility.invertiStringa(GuaCont);
           p = Pattern.compile("([1]){1}");
           matcher = p.matcher(GuaCont);
           while (matcher.find())
                       {
                       temp = temp + (String) NomiAree.get(matcher.start()) + "!&&!";
                       }
           System.out.println("AREE IN GUASTO ZONA BATTERIA SCARICA: " + temp);
           areeMemGuasti.SetAreeMemGuasteIP_batteriaContatto(temp);
            }
           catch(Exception ex)
                {
                }

           }
 /**
  * Single byte for the first memory-fault group with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_MEM_BAT_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE IN MEMORIA GUASTO BATTERIA: " + temp);
              
             areeMemGuasti.SetAreeMemGuastiIP_batteria(temp);
             
          }
 
 /**
  * Single byte for the second memory-fault group with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_MEM_RETE_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE IN MEMORIA GUASTO RETE: " + temp);
              
             areeMemGuasti.SetAreeMemGuastiIP_rete(temp);
             
          }
 
 /**
  * Single byte for the third memory-fault group with keys 8 to 15, local holder only.
  */
 public void C_P_I_AREE_GUA_MEM_FUS1_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE IN MEMORIA GUASTO FUSIBILE1: " + temp);
              
             areeMemGuasti.SetAreeMemGuastiIP_fusibile(temp);
             
          }
   
 /**
  * Single byte for the fourth memory-fault group, whose keys are the raw positions 0 to 7.
  */
 public void C_P_I_AREE_GUA_MEM_CONT_BATT_PI(String Messaggio)
           {
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		      MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
		      MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()) + "!&&!";
                    }
              System.out.println("AREE IN GUASTO ZONA BATTERIA SCARICA: " + temp);
             
             areeMemGuasti.SetAreeMemGuasteIP_batteriaContatto(temp);
              
          }

 /**
  * Four groups with keys 8 to 15 and no try, so fewer than eight characters throws after storing
  * the groups present.
  */
 public void C_P_I_AREE_APE_PI_TIPO(String Messaggio)
           {
	      String temp="";
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
           
              areeAperte.SetAreeAperteIP_Contatto(temp);
              // Each group is stored twice: in areeAperte, and in the monitor's open-area
              // setter for the same group. Both receive the same string.
              monitorNonCompatto.monitorAree.SetAreeAperteIP_contatto(temp);
              
              temp="";
              
              MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              p= Pattern.compile("([1]){1}");
              matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO TAMPER APERTO: " +temp);
              
              areeAperte.SetAreeAperteIP_Tamper(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_tamper(temp);
                 
              temp="";
              
              MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              p= Pattern.compile("([1]){1}");
              matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO ANTIMASK APERTO: " +temp);
        
              areeAperte.SetAreeAperteIP_Mask(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_mask(temp);
              
              temp="";
           
              MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8),16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              p= Pattern.compile("([1]){1}");
              matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: " +temp);
                     
              areeAperte.SetAreeAperteIP_ServTamp(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_tamperServ(temp);
           }
 
 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_contatto, as the
  * combined message does.
  */
 public void C_P_I_AREE_APE_CONT_SEN_PI(String Messaggio)
           {
              // "20" parses to 32, binary "100000", a single match whose position plus 8 is the
              // key. areeAperte is updated before the monitor.
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
              
              areeAperte.SetAreeAperteIP_Contatto(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_contatto(temp);
           }

 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_tamper, as the
  * combined message does.
  */
 public void C_P_I_AREE_APE_CONT_TAMP_PI(String Messaggio)
           {
              // Same steps as the sensor decoder above, with SetAreeAperteIP_Tamper on the holder.
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO TAMPER APERTO: " +temp);
              
              areeAperte.SetAreeAperteIP_Tamper(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_tamper(temp);
           }

 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_mask, as the
  * combined message does.
  */
 public void C_P_I_AREE_APE_CONT_MASK_PI(String Messaggio)
           {
              // Same steps, with SetAreeAperteIP_Mask on the holder and SetAreeAperteIP_mask on
              // the monitor.
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON CONTATTO ANTIMASK APERTP: " +temp);
              
              areeAperte.SetAreeAperteIP_Mask(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_mask(temp);
           }
 /**
  * One hex byte, offset 8. It uses the same monitor setter, SetAreeAperteIP_tamperServ, as the
  * fourth byte of the combined message.
  */
 public void C_P_I_AREE_APE_SERV_TAMP_PI(String Messaggio)
           {
              // Same steps, with SetAreeAperteIP_ServTamp on the holder.
              String MessaggioBin=Integer.toBinaryString(Integer.parseInt(Messaggio,16));
              MessaggioBin=utility.padSinistra(MessaggioBin, 8, '0');
              MessaggioBin=utility.invertiStringa(MessaggioBin);
              String temp="";
              Pattern p= Pattern.compile("([1]){1}");
              Matcher matcher= p.matcher(MessaggioBin);
              while (matcher.find())
                    {
                    temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                    }
              System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: " +temp);
              
              areeAperte.SetAreeAperteIP_ServTamp(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_tamperServ(temp);
           }
 
 /**
  * Three groups, Batt, Rete and Fus1, with keys 8 to 15, stored only in areeAnomalia. There is no
  * try, so fewer than six characters throws after the groups present are stored.
  */
 public void C_P_I_AREE_ANO_PI_TIPO(String Messaggio)
           {
            String temp="";
            String Batt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
            Batt=utility.padSinistra(Batt, 8, '0');
            Batt=utility.invertiStringa(Batt);
            Pattern p= Pattern.compile("([1]){1}");
            Matcher matcher= p.matcher(Batt);
            while (matcher.find())
                  {
                  temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                  }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: " +temp);
            
            areeAnomalia.SetAreeAnomaliaIP_batteria(temp);
            
            temp="";
           
            String Rete=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
            Rete=utility.padSinistra(Rete, 8, '0');
            Rete=utility.invertiStringa(Rete);
            p= Pattern.compile("([1]){1}");
            matcher= p.matcher(Rete);
            while (matcher.find())
                  {
                  temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                  }
            System.out.println("AREE CON PERIFERICHE IN ANOMALIA RETE: " +temp);
            
             areeAnomalia.SetAreeAnomaliaIP_rete(temp);
            
            temp="";
          
           String Fus1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
           Fus1=utility.padSinistra(Fus1, 8, '0');
           Fus1=utility.invertiStringa(Fus1);
           p= Pattern.compile("([1]){1}");
           matcher= p.matcher(Fus1);
           while (matcher.find())
                 {
                 temp=temp + (String)NomiAree.get(matcher.start()+8) + "!&&!";
                 }
           System.out.println("AREE CON PERIFERICHE IN ANOMALIA FUSIBILE: " +temp);
      	  
           areeAnomalia.SetAreeAnomaliaIP_fusibile(temp);
          }
	/**
	 * Anomalia Batteria (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ANO_BATT_PI(String Messaggio)
	{	 
		// Single byte with keys 8 to 15, sent only to SetAreeAnomaliaIP_batteria, as in byte 0 of
		// C_P_I_AREE_ANO_PI_TIPO.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()+8) + "!&&!";
				}	
		
		System.out.println("AREE CON PERIFERICHE IN ANOMALIA BATTERIA: "+ temp);
		areeAnomalia.SetAreeAnomaliaIP_batteria(temp);
	}
    	
	/**
	 * Anomalia RETE (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_AREE_ANO_RETE_PI(String Messaggio)
	{
		String temp ="";
		
		// Single byte with keys 8 to 15, sent only to SetAreeAnomaliaIP_rete.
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
		// Single byte with keys 8 to 15, sent only to SetAreeAnomaliaIP_fusibile.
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
		// Five groups with keys 8 to 15, each stored only through an areeContEsclusi IP setter,
		// with no monitor call and no try.
		String temp = "";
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
		areeContEsclusi.SetAreeContEsclusiIP_mask(temp);
		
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
		// The fifth byte, characters 8 and 9, sets the minimum length at ten.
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
		// Decodes with keys 8 to 15 but only logs; no holder or monitor setter is called.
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
		// Log only, keys 8 to 15; state is left unchanged.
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
		// Log only, keys 8 to 15; state is left unchanged.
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
		// Log only, keys 8 to 15; state is left unchanged.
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
		// Log only, keys 8 to 15; state is left unchanged.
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
		// Single byte with keys 8 to 15, sent to areeRonda and to the monitor's SetAreeRondaIP.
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
		
		areeRonda.SetareeRondaIP(temp);
		monitorNonCompatto.monitorAree.SetAreeRondaIP(temp);
	}
	
	/**
	 * Aree in preavviso di inserimento PI
	 * @param Messaggio
	 */
	public void C_P_I_AREE_INS_PREAVV_PI(String Messaggio)
	{
		// Single byte with keys 8 to 15, sent to areePreavvisoInserimento and the monitor's
		// SetAreePreavvisoInsIP.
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
		
		areePreavvisoInserimento.SetareePreavvisoInserimentoIP(temp);
		monitorNonCompatto.monitorAree.SetAreePreavvisoInsIP(temp);
	}
	
	/**
	 * Aree inseribili in inserimento straordinario PI
	 * @param Messaggio
	 */
	
	public void C_P_I_AREE_INS_STRA_ALLOW_PI(String Messaggio)
	{	
		// Single byte with keys 8 to 15, sent only to areeInsStraordinario.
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
		areeInsStraordinario.SetareeInsStraordinarioIP(temp);
	}
	
	/**
	 * AREE CON INSERIMENTO FALLITO PI
	 * @param Messaggio
	 */
	public void C_P_I_AREE_F_INS_NOK_PI(String Messaggio)
	{
		// Keys 8 to 15, log only; nothing is stored.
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
		// Keys 8 to 15, log only; nothing is stored.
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
		// Keys 0 to 7. Only the monitor is updated, through SetAreeTempoEntrataAttivoAH; no holder
		// is involved.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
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
		// Keys 0 to 7. Only the monitor is updated, through SetAreeTempoUscitaAttivoAH.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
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
		// Keys 8 to 15. Only the monitor is updated, through SetAreeTempoEntrataAttivoIP.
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
		
		monitorNonCompatto.monitorAree.SetAreeTempoEntrataAttivoIP(temp);
    }

	/**
	 * Tempo di uscita attivo per: (ricezione)
	 * @param Messaggio
	 */
	public void C_P_I_T_EXT_ON_1609(String Messaggio)
	{	
		// Keys 8 to 15. Only the monitor is updated, through SetAreeTempoUscitaAttivoIP.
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
		
		monitorNonCompatto.monitorAree.SetAreeTempoUscitaAttivoIP(temp);
    }

	/**
	 * Tempo di entrata/uscita scade tra:
	 * @param Messaggio
	 */
	public void C_P_I_T_ENT_EXT_SCAD_08_01(String Messaggio)
	{	
		// Decodes a bitmask of areas, keys 0 to 7, and only logs it.
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		// "03" parses to 3, binary "11", so two names are logged.
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		while (matcher.find()) {
					temp += (String) NomiAree.get(matcher.start()) + "!&&!";
				}	
		
		System.out.println("Tempo di entrata/uscita scade tra: "+ temp);
    }
    
	/**
	 * Same decoding as the 08_01 variant, but with keys 8 to 15, and logging only.
	 */
	public void C_P_I_T_ENT_EXT_SCAD_16_09(String Messaggio)
	{
		String MessaggioBin = Integer.toBinaryString(Integer.parseInt(Messaggio,16));
		MessaggioBin = utility.padSinistra(MessaggioBin,8,'0');
		MessaggioBin = utility.invertiStringa(MessaggioBin);
		
		String temp = "";
		Pattern p = Pattern.compile("([1]){1}");
		Matcher matcher = p.matcher(MessaggioBin);
		
		// A match at position 4 looks up key 12.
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
		// numAree is the count byte. "00" skips the loop, sends empty strings to both setters and
		// returns everything after the first two characters.
		int numAree = Integer.parseInt(Messaggio.substring(0,2),16);
		String tempo = "";
		String temp = "";
        for(int i=0;i<numAree;i++)
        {
        	// Entry i sits at characters 2(i+1) and 2(i+1)+1, right after the count byte. For
        	// "02130CFF", i = 0 reads "13" = 19 and i = 1 reads "0C" = 12.
        	int tempoIns = Integer.parseInt(Messaggio.substring(2*(i+1),2*(i+1)+2),16);
        	// 19 gives 19/6 = 3 minutes and (19%6)*10 = 10 seconds; 12 gives 2 minutes and 0
        	// seconds.
        	String tempMinuti = Integer.toString(tempoIns/6);
        	String tempSecondi = Integer.toString((tempoIns%6)*10);
        	// Names come from keys 0 to numAree-1 by loop index, not from bit positions, so entry
        	// order decides which area each time belongs to.
        	tempo += "Tempo Preavviso Inserimento " + NomiAree.get(i) + ": ";
        	tempo += tempMinuti + "min " + tempSecondi + "sec ";
        	// temp, which the setters receive, ends each entry with the separator. tempo is only
        	// logged and separates entries with spaces.
        	temp += NomiAree.get(i)+": "+tempMinuti + "min " + tempSecondi + "sec "+"!&&!";
       	}
        System.out.println(tempo);
        
        // The setters run only after the loop, so a message too short for numAree entries throws
        // StringIndexOutOfBoundsException before any state changes.
        areePreavvisoInserimento.setTempi(temp);
        monitorNonCompatto.monitorAree.setTempPreavvisoInserimento(temp);
        
        // For "02130CFF" this returns "FF", since 2 + 2*2 = 6 characters are consumed. If the
        // message ends right after the last entry, the result is empty.
        messaggioAncoraDaProcessare = Messaggio.substring(2 + 2*numAree);
        return messaggioAncoraDaProcessare;
    }
    

	/**
	 * The only writer of refreshAvvenuto. The new value is forwarded by later pause/recycle
	 * decodes, not by ones already made.
	 */
	public void setRefreshAvvenuto(boolean nuovo)
	{
		refreshAvvenuto = nuovo;
	}	   
    
	/**
	 * Returns exactly what monitorAree.getAreeSelezionate returns, so the selection state is held
	 * by the monitor.
	 */
	public LinkedHashMap getAreeSelezionate()
	{
		return monitorNonCompatto.monitorAree.getAreeSelezionate();
	}   
	
	/**
	 * Passes the map straight to monitorAree, the same object the getter above reads from.
	 */
	public void setAreeSelezionate(LinkedHashMap indici)
	{
		monitorNonCompatto.monitorAree.setAreeSelezionate(indici);
	}   
	
	/**
	 * The PanelAreeInserite selection lives in areeInsDis, separate from the monitor's selection
	 * above.
	 */
	public LinkedHashMap getAreeSelezionateInPanelAreeInserite()
	{
		return areeInsDis.getAreeSelezionateInPanelAreeInserite();
	}   
	
	/**
	 * Hands the map to areeInsDis, the same holder the getter above reads from.
	 */
	public void setAreeSelezionateInPanelAreeInserite(LinkedHashMap indici)
	{
		areeInsDis.setAreeSelezionateInPanelAreeInserite(indici);
	}

}
