/*
 * Turns bitmasks of active outputs into lists of output names and numbers and pushes them to a
 * local UsciteAttive, monitorNonCompatto.monitorUscite and monitorNonCompatto.monitorMappa. Names
 * go to the first two and output numbers to the map, each list joined with "!&&!". An output
 * number is group*8 plus bit position plus one; each mask is reversed first, so the least
 * significant bit counts as position 0. Outputs without an entry in NomiUscite, which is read from
 * configuration in the constructor, are left out of both lists.
 */
package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

//questa classe si occupa di distribuire le informazioni sullo stato delle uscite attive
public class InfoStatoUscite 
  {
  MonitorZendeTro monitorNonCompatto;
    
  private ConfigurazioneCentrale ConfigurazioneCentrale;
  private Utili utility;
  /**
   * Looked up with autoboxed int keys, so only names stored under Integer keys are found.
   */
  private LinkedHashMap NomiUscite;
  private UsciteAttive usciteAttive;
    
  public InfoStatoUscite(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor, MonitorZendeTro MonitorNonCompatto)
    {
    this.ConfigurazioneCentrale=Configurazione;
    this.monitorNonCompatto=MonitorNonCompatto;
    this.NomiUscite=this.ConfigurazioneCentrale.getNomiUscite();
    this.utility=new Utili();
    this.usciteAttive=new UsciteAttive(this.ConfigurazioneCentrale,Monitor);   
    }
  
  public LinkedHashMap getUsciteSelezionate()
    {
    return this.monitorNonCompatto.monitorUscite.getUsciteSelezionate();
    }
  
  public void setUsciteSelezionate(LinkedHashMap indici)
    {
    this.monitorNonCompatto.monitorUscite.setUsciteSelezionate(indici);
    }
  
  /**
   * After the first two characters are dropped, masks for groups 0 to numeroGruppi-1 follow one
   * another, two hex characters each.
   */
  public void C_P_I_USC_ATT(int numeroGruppi, String Messaggio)
    {
    Messaggio=Messaggio.substring(2);
    String temp="";
    String temp1="";
    for (int i=0; i<numeroGruppi;i++)
      {
      // Example: group 1 with mask "05" gives binary 00000101, reversed to 10100000. A '1' is
      // found at positions 0 and 2, giving outputs 9 and 11.
      String Attive=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2*i,2*(i+1)),16));
      Attive=utility.padSinistra(Attive, 8, '0');
      Attive=utility.invertiStringa(Attive);
      Pattern p=Pattern.compile("([1]){1}");
      Matcher matcher=p.matcher(Attive);
      while (matcher.find())
        {
        int IDuscita=(i*8)+matcher.start()+1;
        try {
          if (NomiUscite.get(IDuscita)!=null)
            {
            temp=temp+(String)NomiUscite.get(IDuscita)+"!&&!";
            temp1=temp1+Integer.toString(IDuscita)+"!&&!";
            }
          }
        catch (Exception ex)
          {}
        }
      }
    System.out.println("USCITE ATTIVE: "+temp);
    this.usciteAttive.SetUsciteAttive(temp);
    this.monitorNonCompatto.monitorUscite.SetUsciteAttive(temp);
    this.monitorNonCompatto.monitorMappa.SetUsciteAttive(temp1);
    }
  
  /**
   * Same decoding for a single mask whose group index comes from the caller; it always passes true
   * as the flag.
   */
  public void C_P_I_USC_ATT_1gruppo(int progressivoGruppo, String Messaggio)
    {
     
    Messaggio=Messaggio.substring(2);
    String temp="";
    String temp1="";

    String Attive=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0,2),16));
    Attive=utility.padSinistra(Attive, 8, '0');
    Attive=utility.invertiStringa(Attive);
    Pattern p=Pattern.compile("([1]){1}");
    Matcher matcher=p.matcher(Attive);
    while (matcher.find())
      {
      int IDuscita=(progressivoGruppo*8)+matcher.start()+1;
      try {
        if (NomiUscite.get(IDuscita)!=null)
          {
          temp=temp+(String)NomiUscite.get(IDuscita)+"!&&!";
          temp1=temp1+Integer.toString(IDuscita)+"!&&!";
          }
        }
      catch (Exception ex)
        {}
      }
    System.out.println("USCITE ATTIVE: "+temp);
    this.usciteAttive.SetUsciteAttive_AssegnatoIlGruppo(progressivoGruppo, temp, true);
    this.monitorNonCompatto.monitorUscite.SetUsciteAttive_AssegnatoIlGruppo(progressivoGruppo, temp);
    this.monitorNonCompatto.monitorMappa.SetUsciteAttive_AssegnatoIlGruppo(progressivoGruppo, temp1);
    } 

  /**
   * After the two dropped characters the message is a run of 4-character pairs, a group number
   * then a mask, both in hex. The message is advanced by 4 at the end of each pass.
   */
  public void C_P_I_USC_ATT_PiuGruppi(int NumeroGruppi, String Messaggio)
    {
    Messaggio=Messaggio.substring(2);
    int numGruppo;
    boolean aggiornaPanel;
    aggiornaPanel=false;
    String temp="";
    String temp1="";

    int i=0;
    while (i<NumeroGruppi)
      {
      numGruppo=Integer.parseInt(Messaggio.substring(0,2),16);
      String Attive=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4),16));
      Attive=utility.padSinistra(Attive, 8, '0');
      Attive=utility.invertiStringa(Attive);
      Pattern p=Pattern.compile("([1]){1}");
      Matcher matcher=p.matcher(Attive);
      while (matcher.find())
        {
        int IDuscita=(numGruppo*8)+matcher.start()+1;
        try {
          if (NomiUscite.get(IDuscita)!=null)
            {
            temp=temp+(String)NomiUscite.get(IDuscita)+"!&&!";
            temp1=temp1+Integer.toString(IDuscita)+"!&&!";
            }
          }
        catch (Exception ex)
          {}
        }
      
      i++;
      // The flag is true only for the last pair, the value the single-group handler always passes.
      if (i==NumeroGruppi) // controlla se e' l'ultimo gruppo(numero dell'ultima scheda)
        aggiornaPanel=true; // in quel caso setta il flag per aggiornare tutto il panel (in pratica tutte le uscite)	
      else
        aggiornaPanel=false;
        
      this.usciteAttive.SetUsciteAttive_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
      this.monitorNonCompatto.monitorUscite.SetUsciteAttive_AssegnatoIlGruppo(numGruppo, temp);
      this.monitorNonCompatto.monitorMappa.SetUsciteAttive_AssegnatoIlGruppo(numGruppo, temp1);

      Messaggio=Messaggio.substring(4);
      }
    System.out.println("USCITE ATTIVE: "+temp);

    }
  }
