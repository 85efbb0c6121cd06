package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

public class InfoStatoAree
{

  public MonitorZendeTro monitorNonCompatto;
  private Utili utility;
  private LinkedHashMap NomiAree;
  public AreeInsDis areeInsDis;
  public AreeAperte areeAperte;
  public AreeAllarme areeAllarme;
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

  public void C_P_I_AREE___PI2(String Messaggio, String timeStamp, int incremento)
  {
    int Incremento = incremento;
    String TimeStamp = timeStamp;

    String temp = "";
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
    this.monitorNonCompatto.monitorAree.SetAreeRapinaIP(temp);
    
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
    this.monitorNonCompatto.monitorAree.SetAreeRapinaIP(temp);
    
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
}
