/*
 * Stores the configuration of one control unit as name maps, per-function and per-wiring input
 * maps, area masks, hardware flags and the current login role. Callers fill it through setters,
 * often passing arrays of LinkedHashMap whose index order must match the paired getter. Getters
 * hand back the same map objects, so changes made through a returned map change this object.
 * setHashMap is the setter that derives the most state: it sorts expansion, keypad and key reader
 * names into 17 peripheral groups, reading nomeKappaWifi at that moment. setTipoCentrale and
 * setMaskAreeAttive likewise derive the total and active area counts.
 */
package obrenia;

import java.util.LinkedHashMap;

public class ConfigurazioneCentrale {

	String NomeCentrale;
	/**
	 * Initialised here rather than in the constructor, so getSerialNumber returns an empty string
	 * until setSerialNumber runs.
	 */
	String serialNumber = "";
	boolean versionePRE30 = false;
	/**
	 * The eleven maps from nomiAree to nomiUtentiTelefonici are exchanged together by setHashMap
	 * and getHashMap, each at a fixed array index; nomiTelecomandi has its own accessors and is
	 * outside that array.
	 */
	LinkedHashMap nomiAree ;
	LinkedHashMap nomiEspansioniIngressi;
	LinkedHashMap nomiIngressi;
	LinkedHashMap nomiTastiere;
	LinkedHashMap nomiUtentiTastiera;
	LinkedHashMap nomiLettoriChiave;
	LinkedHashMap nomiUtentiChiave;
	LinkedHashMap nomiEspansioniUscite;
	LinkedHashMap nomiUscite;
	LinkedHashMap nomiTimer;
	LinkedHashMap nomiUtentiTelefonici;
	LinkedHashMap nomiTelecomandi;
	
	int numeroGruppiIngressiAttivi;
	LinkedHashMap[] nomiIngressiPerGruppi;
	
	/**
	 * Null until setHashMap runs; indices 0-3 hold input expansions, 4-7 output expansions, 8-11
	 * keypads, 12-15 key readers and 16 the fixed entries of the unit itself.
	 */
	LinkedHashMap[] HashMapNomiPerifericheInGruppi; //17 gruppi di periferiche
	
	int numeroGruppiUsciteAttivi;
	LinkedHashMap[] nomiUscitePerGruppi;
	
	/**
	 * These 24 maps travel as one array through setHashMapFunzionamentoIngressi and
	 * getHashMapFunzionamentoIngressi, in declaration order from ingressiImmediati (index 0) to
	 * ingressiRonda (index 23).
	 */
	LinkedHashMap ingressiImmediati;
	LinkedHashMap ingressiImmediatiConBlocco;
	LinkedHashMap ingressiImmediatiConBloccoErichiusura;
	LinkedHashMap ingressiH24;
	LinkedHashMap ingressiRitardati;
	LinkedHashMap ingressiRitardatiConBlocco;
	LinkedHashMap ingressiRitardatiConBloccoErichiusura;
	LinkedHashMap ingressiRitardatiSeAperto1;
	LinkedHashMap ingressiRitardatiSeAperto2;
	LinkedHashMap ingressiPortaUscita;
	LinkedHashMap ingressiRapina;
	LinkedHashMap ingressiConteggioRapina;
	LinkedHashMap ingressiInserimentoImpulsivo;
	LinkedHashMap ingressiDisinserimentoImpulsivo;
	LinkedHashMap ingressiChiaveImpulsiva;
	LinkedHashMap ingressiInserimentoPassoPasso;
	LinkedHashMap ingressiAndAree;
	LinkedHashMap ingressiSoccorso;
	LinkedHashMap ingressiRiciclanoAllCont;
	LinkedHashMap ingressiRiciclanoAllTamp;
	LinkedHashMap ingressiRiciclanoAllMask;
	LinkedHashMap ingressiConteggianoAllarmi;
	LinkedHashMap ingressiPercorso;
	LinkedHashMap ingressiRonda;
	/**
	 * Not part of the 24-map function array; it travels as index 0 of the reading array in
	 * setHashMapLetturaIngressi.
	 */
	LinkedHashMap ingressiDisabilitati;
	
	/**
	 * In the reading array ingressiSoglia sits at index 6 and ingressiTriploBilanciamentoRadio at
	 * index 7, the reverse of their declaration order here.
	 */
	LinkedHashMap ingressiNC;
	LinkedHashMap ingressiNA;
	LinkedHashMap ingressiSingoloBilanciamento;
	LinkedHashMap ingressiDoppioBilanciamento;
	LinkedHashMap ingressiTriploBilanciamento;
	LinkedHashMap ingressiTriploBilanciamentoRadio;
	LinkedHashMap ingressiSoglia;
	LinkedHashMap TipoUscita;
	
	LinkedHashMap UsciteManuali;
	
	LinkedHashMap codiciUtentiTastieraINST;
	LinkedHashMap CodiciUtentiTastieraPROP;
	LinkedHashMap CodiciUtentiTastieraBase;
	
	/**
	 * Login-role flags; each of the three role setters writes its own flag and clears the other
	 * two on every call.
	 */
	boolean IsUtenteLoggatoInstallatore = false;
	boolean IsUtenteLoggatoProprietario = false;
	boolean IsUtenteLoggatoBase = false;
	
	/**
	 * IngressiNonAssociatiAdArea starts as an empty map, while the two area association maps stay
	 * null until their setters run.
	 */
	LinkedHashMap IngressiNonAssociatiAdArea;
	LinkedHashMap mappeIngressiAssociatiAdArea;
	LinkedHashMap mappePerifericheAssociateAdArea;
	
	/**
	 * MaskAreeAttive is read one character per area, with '1' meaning active.
	 */
	String MaskAreeAttive;
	String tipoCentrale;
	String MaskAreeInserite;
	String MaskTipoEspansioniIngresso;
	String MaskTipoEspansioniUscita;
	
	boolean PSTNpresente = false;
	boolean GSMpresente = false;
	boolean comunicatoreAbilitato = false;
	boolean versionePRE32 = false;
	boolean versionePRE34 = false;
	boolean ComunicatorePresente = false;
	
	/**
	 * numeroAreeCentrale has no setter and is derived only by setTipoCentrale;
	 * numeroAreeCentraleAttive is derived by setMaskAreeAttive but can be overwritten through
	 * setNumeroAreeAttive.
	 */
	int numeroAreeCentrale;
	int numeroAreeCentraleAttive;
	
	String DirObrenia;
	String nomeUtenteLoggato;
    /**
     * Must be set before setHashMap, which copies its current value into peripheral group 16 under
     * key 2; later changes do not update that group.
     */
    String nomeKappaWifi;
    boolean KappaWifiPresente = false;
	
	/**
	 * Only some maps are created here. nomiTimer, nomiUtentiTelefonici, the group arrays,
	 * TipoUscita, UsciteManuali and the code maps all stay null until their setters run.
	 */
	public ConfigurazioneCentrale() {
		NomeCentrale= "";
		DirObrenia= "";
		nomeKappaWifi = "";
		nomiAree          = new LinkedHashMap();
		nomiEspansioniIngressi= new LinkedHashMap();
		nomiIngressi= new LinkedHashMap();
		IngressiNonAssociatiAdArea= new LinkedHashMap();
		nomiTastiere= new LinkedHashMap();
		nomiUtentiTastiera= new LinkedHashMap();
		nomiLettoriChiave= new LinkedHashMap();
		nomiUtentiChiave= new LinkedHashMap();
		nomiEspansioniUscite= new LinkedHashMap();
		nomiUscite= new LinkedHashMap();
		nomiTelecomandi= new LinkedHashMap();
		
		ingressiImmediati= new LinkedHashMap();
		ingressiImmediatiConBlocco= new LinkedHashMap();
		ingressiImmediatiConBloccoErichiusura= new LinkedHashMap();
		ingressiH24= new LinkedHashMap();
		ingressiRitardati= new LinkedHashMap();
		ingressiRitardatiConBlocco= new LinkedHashMap();
		ingressiRitardatiConBloccoErichiusura= new LinkedHashMap();
		ingressiRitardatiSeAperto1= new LinkedHashMap();
		ingressiRitardatiSeAperto2= new LinkedHashMap();
		ingressiPortaUscita= new LinkedHashMap();
		ingressiRapina= new LinkedHashMap();
		ingressiConteggioRapina= new LinkedHashMap();
		ingressiInserimentoImpulsivo= new LinkedHashMap();
		ingressiDisinserimentoImpulsivo= new LinkedHashMap();
		ingressiChiaveImpulsiva= new LinkedHashMap();
		ingressiInserimentoPassoPasso= new LinkedHashMap();
		ingressiAndAree= new LinkedHashMap();
		ingressiSoccorso= new LinkedHashMap();
		ingressiRiciclanoAllCont= new LinkedHashMap();
		ingressiRiciclanoAllTamp= new LinkedHashMap();
		ingressiRiciclanoAllMask= new LinkedHashMap();
		ingressiConteggianoAllarmi= new LinkedHashMap();
		ingressiPercorso= new LinkedHashMap();
		ingressiRonda= new LinkedHashMap();
		ingressiDisabilitati= new LinkedHashMap();
		
		ingressiNC= new LinkedHashMap();
		ingressiNA= new LinkedHashMap();
		ingressiSingoloBilanciamento= new LinkedHashMap();
		ingressiDoppioBilanciamento= new LinkedHashMap();
		ingressiTriploBilanciamento= new LinkedHashMap();
		ingressiTriploBilanciamentoRadio= new LinkedHashMap();
		ingressiSoglia= new LinkedHashMap();
		MaskAreeAttive="";
		MaskAreeInserite="";
		tipoCentrale="";
		numeroAreeCentrale=0;
		numeroAreeCentraleAttive=0;
		nomeUtenteLoggato="";
		
	}
	
	public void setNomeCentrale(String nome){
		NomeCentrale=nome;
	}
	
	public String getNomeCentrale(){
		return NomeCentrale;
	}
        
    public void setNomeKappaWifi(String nome){
		nomeKappaWifi=nome;
	}
	
	public String getNomeKappaWifi(){
		return nomeKappaWifi;
	}
	
	/**
	 * Counts only '1' characters, so any other character counts as an inactive area: "1011" gives
	 * 3 active areas. A null mask is assigned to the field first and then throws
	 * NullPointerException at length().
	 */
	public void setMaskAreeAttive(String mask){
		MaskAreeAttive=mask;
		int numero =0;
		for(int i =0;i<MaskAreeAttive.length();i++){
			if(MaskAreeAttive.charAt(i)=='1'){
				numero++;
			}
		}
		numeroAreeCentraleAttive = numero;
	}
	
	public String getMaskAreeAttive(){
		return MaskAreeAttive;
	}
	
	public int getNumeroAreeAttive(){
		return numeroAreeCentraleAttive;
	}
	
	/**
	 * Overrides the count derived by setMaskAreeAttive without touching the mask, so the two can
	 * disagree until the mask is set again.
	 */
	public void setNumeroAreeAttive(int nuovo){
		numeroAreeCentraleAttive=nuovo;
	}
	
	public void setSerialNumber(String sn){
		serialNumber=sn;
	}
	
	public void setVersionePRE30(boolean sn){
		versionePRE30=sn;
	}
	
	public boolean getVersionePRE30(){
		return versionePRE30;
	}
	
	public void setVersionePRE32(boolean sn){
		versionePRE32=sn;
	}
	
	public boolean getVersionePRE32(){
		return versionePRE32;
	}
	
	public void setVersionePRE34(boolean sn){
		versionePRE34=sn;
	}
	
	public boolean getVersionePRE34(){
		return versionePRE34;
	}
	
	public String getSerialNumber(){
		return serialNumber;
	}

	/**
	 * Maps the hardware string to a total area count, ignoring case: "HW 1.1" or "HW 0.1" gives 4,
	 * "HW 1.2" or "HW 0.2" gives 16, and every other string, the empty one included, gives 32. A
	 * null tipo throws NullPointerException.
	 */
	public void setTipoCentrale(String tipo){
		tipoCentrale = tipo;
		if(tipoCentrale.equalsIgnoreCase("HW 1.1")||tipoCentrale.equalsIgnoreCase("HW 0.1")){
			numeroAreeCentrale = 4;
		}else if(tipoCentrale.equalsIgnoreCase("HW 1.2")||tipoCentrale.equalsIgnoreCase("HW 0.2")){
			numeroAreeCentrale = 16;
		}else 
			numeroAreeCentrale = 32;
	}
	
	public String getTipoCentrale(){
		return tipoCentrale;
	}
	
	public int getNumeroAreeCentrale(){
		return numeroAreeCentrale;
	}
	
	/**
	 * Expects at least 11 maps in the order getHashMap returns them; extra entries are ignored and
	 * a shorter array throws ArrayIndexOutOfBoundsException. The expansion, keypad and key reader
	 * maps must be non-null, and each key must parse as an int through toString or
	 * NumberFormatException is thrown. The group array is rebuilt from scratch on every call, so
	 * earlier group contents are dropped.
	 */
	public void setHashMap(LinkedHashMap[] mappe){
		nomiAree          = mappe[0];
		nomiEspansioniIngressi= mappe[1];
		nomiIngressi= mappe[2];
		nomiTastiere= mappe[3];
		nomiUtentiTastiera= mappe[4];
		nomiLettoriChiave= mappe[5];
		nomiUtentiChiave= mappe[6];
		nomiEspansioniUscite= mappe[7];
		nomiUscite= mappe[8];
		nomiTimer = mappe[9];
		nomiUtentiTelefonici= mappe[10];
		
		//Composizione sitema dei gruppi
		HashMapNomiPerifericheInGruppi = new LinkedHashMap[17];
		for(int i=0;i<17;i++){
			HashMapNomiPerifericheInGruppi[i] = new LinkedHashMap();
		}
		
		// values() and keySet() of a LinkedHashMap follow the same insertion order, so value[i]
		// belongs to key[i]. Keys are parsed only to pick a range and are stored unchanged.
		Object []value = nomiEspansioniIngressi.values().toArray();
		Object []key =  nomiEspansioniIngressi.keySet().toArray();
		int ky;			
		// Keys below 8, negatives included, go to group 0, 8 to 15 to group 1, 16 to 22 to group
		// 2, and 23 or more to group 3; for example key "10" parses to 10 and lands in group 1.
		for (int i=0;i<value.length;i++){				
			ky = Integer.parseInt(key[i].toString());
			if(ky<8){
				//Espansioni Ingresso
				HashMapNomiPerifericheInGruppi[0].put(key[i], value[i]);
			}else if(ky>7 && ky<16){
				HashMapNomiPerifericheInGruppi[1].put(key[i], value[i]);
			}else if(ky>15 && ky<23){
				HashMapNomiPerifericheInGruppi[2].put(key[i], value[i]);
			}else{
				HashMapNomiPerifericheInGruppi[3].put(key[i], value[i]);
			}
		}
		
		// Output expansion keys below 8 go to group 4, 8 to 14 to group 5, 15 to 22 to group 6,
		// and 23 or more to group 7.
		value = nomiEspansioniUscite.values().toArray();
		key =  nomiEspansioniUscite.keySet().toArray();	
		for (int i=0;i<value.length;i++){				
			ky = Integer.parseInt(key[i].toString());
			if(ky<8){
				//Espansioni Uscite
				HashMapNomiPerifericheInGruppi[4].put(key[i], value[i]);
			}else if(ky>7 && ky<15){
				HashMapNomiPerifericheInGruppi[5].put(key[i], value[i]);
			}else if(ky>14 && ky<23){
				HashMapNomiPerifericheInGruppi[6].put(key[i], value[i]);
			}else{
				HashMapNomiPerifericheInGruppi[7].put(key[i], value[i]);
			}
		}
		
		// Keypad keys use the same split: below 8 to group 8, 8 to 14 to group 9, 15 to 22 to
		// group 10, and 23 or more to group 11.
		value = nomiTastiere.values().toArray();
		key =  nomiTastiere.keySet().toArray();	
		for (int i=0;i<value.length;i++){				
			ky = Integer.parseInt(key[i].toString());
			if(ky<8){
				//Tastiere
				HashMapNomiPerifericheInGruppi[8].put(key[i], value[i]);
			}else if(ky>7 && ky<15){
				HashMapNomiPerifericheInGruppi[9].put(key[i], value[i]);
			}else if(ky>14 && ky<23){
				HashMapNomiPerifericheInGruppi[10].put(key[i], value[i]);
			}else{
				HashMapNomiPerifericheInGruppi[11].put(key[i], value[i]);
			}
		}
		
		// Key reader keys below 8 go to group 12, 8 to 14 to group 13, 15 to 22 to group 14, and
		// 23 or more to group 15.
		value = nomiLettoriChiave.values().toArray();
		key =  nomiLettoriChiave.keySet().toArray();	
		for (int i=0;i<value.length;i++){				
			ky = Integer.parseInt(key[i].toString());
			if(ky<8){
				//Lettori Chiavi
				HashMapNomiPerifericheInGruppi[12].put(key[i], value[i]);
			}else if(ky>7 && ky<15){
				HashMapNomiPerifericheInGruppi[13].put(key[i], value[i]);
			}else if(ky>14 && ky<23){
				HashMapNomiPerifericheInGruppi[14].put(key[i], value[i]);
			}else{
				HashMapNomiPerifericheInGruppi[15].put(key[i], value[i]);
			}
		}
		
		//Aggiungo gli elementi di centrale
		HashMapNomiPerifericheInGruppi[16].put(0, "Combinatore");
		// These fixed keys are autoboxed Integer objects, while the other groups keep the caller's
		// key objects, so a lookup here with a String key such as "2" finds nothing.
		HashMapNomiPerifericheInGruppi[16].put(2, nomeKappaWifi);
		HashMapNomiPerifericheInGruppi[16].put(5, "Centrale");
	
		
	}
	
	/**
	 * Returns the internal array itself, or null if setHashMap has not run yet.
	 */
	public LinkedHashMap[] getHashMapNomiPerifericheInGruppi(){
		return HashMapNomiPerifericheInGruppi;
	}
	
	/**
	 * Builds a new array on each call but fills it with the stored map references, so editing a
	 * returned map edits this configuration; indices 9 and 10 may be null.
	 */
	public LinkedHashMap[] getHashMap(){
		LinkedHashMap[] mappe = new LinkedHashMap[11];
		mappe[0] = nomiAree;
		mappe[1] = nomiEspansioniIngressi;
		mappe[2] = nomiIngressi;
		mappe[3] = nomiTastiere;
		mappe[4] = nomiUtentiTastiera;
		mappe[5] = nomiLettoriChiave;
		mappe[6] = nomiUtentiChiave;
		mappe[7] = nomiEspansioniUscite;
		mappe[8] = nomiUscite;
		mappe[9] = nomiTimer;
		mappe[10]= nomiUtentiTelefonici;
		return mappe;
	}
	
	public void setMaskTipoEspansioniIngresso(String mask){
		MaskTipoEspansioniIngresso=mask;
	}
	
	public String getMaskTipoEspansioniIngresso(){
		return MaskTipoEspansioniIngresso;
	}
	
	public void setMaskTipoEspansioniUscita(String mask){
		MaskTipoEspansioniUscita=mask;
	}
	
	public String getMaskTipoEspansioniUscita(){
		return MaskTipoEspansioniUscita;
	}
	
	public void setTipoUscita(LinkedHashMap tipo){
		TipoUscita = tipo;
	}
	
	public LinkedHashMap getTipoUscita(){
		return TipoUscita;
	}
	
	public void setUsciteManuali(LinkedHashMap tipoManuali){
		UsciteManuali = tipoManuali;
	}
	
	public LinkedHashMap getUsciteManuali(){
		return UsciteManuali;
	}
	
	public void setCodiciUtentiTastieraINST(LinkedHashMap codici){
		codiciUtentiTastieraINST = codici;
	}
	
	public LinkedHashMap getCodiciUtentiTastieraINST(){
		return codiciUtentiTastieraINST;
	}
	
	public void setCodiciUtentiTastieraPROP(LinkedHashMap codici){
		CodiciUtentiTastieraPROP = codici;
	}
	
	public LinkedHashMap getCodiciUtentiTastieraPROP(){
		return CodiciUtentiTastieraPROP;
	}
        
    public void setCodiciUtentiTastieraBase(LinkedHashMap codici){
		CodiciUtentiTastieraBase = codici;
	}
	
	public LinkedHashMap getCodiciUtentiTastieraBase(){
		return CodiciUtentiTastieraBase;
	}
	
	public void setUtenteLoggato(String nuovoNome){
		nomeUtenteLoggato = nuovoNome;
	}
	
	public String getUtenteLoggato(){
		return nomeUtenteLoggato;
	}
	
	/**
	 * Stores the given value, then clears the proprietor and base flags whatever value was passed.
	 */
	public void setIsUtenteLoggatoInstallatore(boolean tipo){
		IsUtenteLoggatoInstallatore  = tipo;
		tipo = true;
		if(tipo!=false){
			IsUtenteLoggatoProprietario = false;
			IsUtenteLoggatoBase = false;
		}
	}
	
	public boolean getIsUtenteLoggatoInstallatore(){
		return IsUtenteLoggatoInstallatore ;
	}
	
	/**
	 * Stores the given value, then clears the installer and base flags whatever value was passed.
	 */
	public void setIsUtenteLoggatoProprietario(boolean tipo){
		IsUtenteLoggatoProprietario  = tipo;
		tipo = true;
		if(tipo!=false){
			IsUtenteLoggatoInstallatore = false;
			IsUtenteLoggatoBase = false;
		}
	}
	
	public boolean getIsUtenteLoggatoProprietario(){
		return IsUtenteLoggatoProprietario ;
	}
	
	/**
	 * Stores the given value, then clears the installer and proprietor flags whatever value was
	 * passed.
	 */
	public void setIsUtenteLoggatoBase(boolean tipo){
		IsUtenteLoggatoBase  = tipo;
		tipo = true;
		if(tipo!=false){
			IsUtenteLoggatoInstallatore = false;
			IsUtenteLoggatoProprietario = false;
		}
	}
	
	public boolean getIsUtenteLoggatoBase(){
		return IsUtenteLoggatoBase ;
	}
	
	/**
	 * Needs at least 24 maps in the order of getHashMapFunzionamentoIngressi; entries are kept by
	 * reference, and a null entry replaces the empty map the constructor created.
	 */
	public void setHashMapFunzionamentoIngressi(LinkedHashMap[] mappe){
		ingressiImmediati = mappe[0];
		ingressiImmediatiConBlocco = mappe[1];
		ingressiImmediatiConBloccoErichiusura= mappe[2];
		ingressiH24= mappe[3];
		ingressiRitardati= mappe[4];
		ingressiRitardatiConBlocco= mappe[5];
		ingressiRitardatiConBloccoErichiusura= mappe[6];
		ingressiRitardatiSeAperto1= mappe[7];
		ingressiRitardatiSeAperto2= mappe[8];
		ingressiPortaUscita= mappe[9];
		ingressiRapina= mappe[10];
		ingressiConteggioRapina= mappe[11];
		ingressiInserimentoImpulsivo= mappe[12];
		ingressiDisinserimentoImpulsivo= mappe[13];
		ingressiChiaveImpulsiva= mappe[14];
		ingressiInserimentoPassoPasso= mappe[15];
		ingressiAndAree= mappe[16];
		ingressiSoccorso= mappe[17];
		ingressiRiciclanoAllCont= mappe[18];
		ingressiRiciclanoAllTamp= mappe[19];
		ingressiRiciclanoAllMask= mappe[20];
		ingressiConteggianoAllarmi= mappe[21];
		ingressiPercorso= mappe[22];
		ingressiRonda= mappe[23];
	}
	
	/**
	 * Returns a fresh array of the stored references, in the index order
	 * setHashMapFunzionamentoIngressi reads, so the result can be passed straight back.
	 */
	public LinkedHashMap[] getHashMapFunzionamentoIngressi(){
		LinkedHashMap[] mappe = new LinkedHashMap[24];
		mappe[0] = ingressiImmediati;
		mappe[1] = ingressiImmediatiConBlocco;
		mappe[2] = ingressiImmediatiConBloccoErichiusura;
		mappe[3] = ingressiH24 ;
		mappe[4] = ingressiRitardati;
		mappe[5] = ingressiRitardatiConBlocco;
		mappe[6] = ingressiRitardatiConBloccoErichiusura;
		mappe[7] = ingressiRitardatiSeAperto1;
		mappe[8] = ingressiRitardatiSeAperto2;
		mappe[9] = ingressiPortaUscita ;
		mappe[10] = ingressiRapina;
		mappe[11] = ingressiConteggioRapina;
		mappe[12] = ingressiInserimentoImpulsivo;
		mappe[13] = ingressiDisinserimentoImpulsivo;
		mappe[14] = ingressiChiaveImpulsiva;
		mappe[15]= ingressiInserimentoPassoPasso;
		mappe[16] = ingressiAndAree   ;
		mappe[17] = ingressiSoccorso;
		mappe[18] = ingressiRiciclanoAllCont;
		mappe[19] = ingressiRiciclanoAllTamp;
		mappe[20] = ingressiRiciclanoAllMask;
		mappe[21] = ingressiConteggianoAllarmi;
		mappe[22] = ingressiPercorso;
		mappe[23] = ingressiRonda;
	
		return mappe;
	}
	
	/**
	 * Needs at least 8 maps in the order of getHashMapLetturaIngressi; index 0 fills the
	 * disabled-input map, which the function array does not cover.
	 */
	public void setHashMapLetturaIngressi(LinkedHashMap[] mappe){
		ingressiDisabilitati = mappe[0];
		ingressiNC = mappe[1];
		ingressiNA = mappe[2];
		ingressiSingoloBilanciamento = mappe[3];
		ingressiDoppioBilanciamento = mappe[4];
		ingressiTriploBilanciamento = mappe[5];
		ingressiSoglia = mappe[6];
		ingressiTriploBilanciamentoRadio = mappe[7];
	}
	
	public LinkedHashMap[] getHashMapLetturaIngressi(){
		LinkedHashMap[] mappe = new LinkedHashMap[8];
		mappe[0] = ingressiDisabilitati ;
		mappe[1] = ingressiNC ;
		mappe[2] = ingressiNA ;
		mappe[3] = ingressiSingoloBilanciamento;
		mappe[4] = ingressiDoppioBilanciamento;
		mappe[5] = ingressiTriploBilanciamento;
		mappe[6] = ingressiSoglia;
		mappe[7] = ingressiTriploBilanciamentoRadio ;
		return mappe;
	}
	
	/**
	 * Replaces the empty map the constructor created; passing null leaves the getter returning
	 * null.
	 */
	public void setIngressiNonAssociatiAdAree(LinkedHashMap mappa){
		IngressiNonAssociatiAdArea=mappa;
	}
	
	public LinkedHashMap getIngressiNonAssociatiAdAree(){
		return IngressiNonAssociatiAdArea;
	}
	
	public void setHashMapIngressiAssociatiAdAree(LinkedHashMap mappe){
		mappeIngressiAssociatiAdArea=mappe;
	}
	
	public void setNumeroGruppiIngressiAttivi(int num){
		numeroGruppiIngressiAttivi=num;
	}
	
	public int getNumeroGruppiIngressiAttivi(int num){
		return numeroGruppiIngressiAttivi;
	}
	
	public void setHashMapNomiIngressiInGruppi(LinkedHashMap[] mappe){
		nomiIngressiPerGruppi = new LinkedHashMap[numeroGruppiIngressiAttivi];
		nomiIngressiPerGruppi=mappe;
	}
	
	public LinkedHashMap[] getHashMapNomiIngressiInGruppi(){
		return nomiIngressiPerGruppi;
	}
	
	public void setNumeroGruppiUsciteAttivi(int num){
		numeroGruppiUsciteAttivi=num;
	}
	
	public int getNumeroGruppiUsciteAttivi(int num){
		return numeroGruppiUsciteAttivi;
	}
	
	public void setHashMapNomiUsciteInGruppi(LinkedHashMap[] mappe){
		nomiUscitePerGruppi = new LinkedHashMap[numeroGruppiUsciteAttivi];
		nomiUscitePerGruppi=mappe;
	}
	
	public LinkedHashMap[] getHashMapNomiUsciteInGruppi(){
		return nomiUscitePerGruppi;
	}
	
	public LinkedHashMap getHashMapIngressiAssociatiAdAree(){
		return mappeIngressiAssociatiAdArea;
	}
	
	public void setHashMapPerifericheAssociateAdAree(LinkedHashMap mappe){
		mappePerifericheAssociateAdArea=mappe;
	}
	
	public LinkedHashMap getHashMapPerifericheAssociateAdAree(){
		return mappePerifericheAssociateAdArea;
	}
	
	public LinkedHashMap getNomiAree (){
		return nomiAree;
	}
	
	public LinkedHashMap getNomiIngressi(){
		return nomiIngressi;
	}
	
	public LinkedHashMap getNomiUscite(){
		return nomiUscite;
	}

	public LinkedHashMap getNomiEspansioniIngresso(){
		return nomiEspansioniIngressi;
	}

	public LinkedHashMap getNomiEspansioniUscite(){
		return nomiEspansioniUscite;
	}

	public LinkedHashMap getNomiTastiere(){
		return nomiTastiere;
	}

	public LinkedHashMap getNomiUtentiTastiera(){
		return nomiUtentiTastiera;
	}

	public LinkedHashMap getNomiLettoriChiave(){
		return nomiLettoriChiave;
	}

	public LinkedHashMap getNomiUtentiChiave(){
		return nomiUtentiChiave;
	}

	public LinkedHashMap getNomiTimer(){
		return nomiTimer;
	}

	public LinkedHashMap getNomiUtentiTelefonici(){
		return nomiUtentiTelefonici;
	}
	public LinkedHashMap getNomiTelecomandi(){
		return nomiTelecomandi;
	}

	public void setNomiTelecomandi(LinkedHashMap nomi){
		nomiTelecomandi = nomi;
	}
	
	/**
	 * Counts entries in the input expansion name map, so an expansion without a name entry is not
	 * counted.
	 */
	public int getNumeroEspansioniIngresso(){
		int numero=nomiEspansioniIngressi.size();
		return numero;
	}
    
	/**
	 * ComunicatorePresente is stored apart from PSTNpresente and GSMpresente; no setter here
	 * derives one flag from the others.
	 */
	public boolean getComunicatorePresente(){
		return ComunicatorePresente;
	}

	public void setComunicatorePresente(boolean nuovo){
		ComunicatorePresente=nuovo;
	}
        
    /**
     * This flag is independent of nomeKappaWifi: setHashMap adds the name to group 16 whether or
     * not this flag is true.
     */
    public boolean getKappaWifiPresente(){
		return KappaWifiPresente;
	}

	public void setKappaWifiPresente(boolean nuovo){
		KappaWifiPresente=nuovo;
	}

	public void setPSTNpresente(boolean valore){
		PSTNpresente=valore;
	}
	
	public boolean getPSTNpresente(){
		return PSTNpresente;
	}
	
	public void setGSMpresente(boolean valore){
		GSMpresente=valore;
	}
	
	public boolean getGSMpresente(){
		return GSMpresente;
	}
	
	public void setComunicatoreAbilitato(boolean valore){
		comunicatoreAbilitato=valore;
	}
	
	public boolean getComunicatoreAbilitato(){
		return comunicatoreAbilitato;
	}
	
	public String getDirObrenia(){
		return DirObrenia;
	}
	
	/**
	 * Stored as given; the constructor starts it as an empty string, not null.
	 */
	public void setDirObrenia(String nuovo){
		DirObrenia=nuovo;
	}
	
}
