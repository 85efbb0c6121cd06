/*
 * Decodes hex-encoded communicator messages into labelled fault, anomaly and notice maps, signal
 * level and SIM data, and forwards them to monitorNonCompatto.monitorComunicatore. Each of the
 * three handlers does nothing unless ConfigurazioneCentrale reports the communicator as enabled.
 * Flag bytes are two hex characters turned into binary and padded to 8 digits, so charAt(0) is the
 * most significant bit and charAt(7) the least. Every message builds new LinkedHashMaps, so the
 * entries follow bit order and a flag cleared in a later message is absent from the next map.
 */
package realTime;

import java.util.LinkedHashMap;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

public class InfoStatoComunicatore
  {
  public MonitorZendeTro monitorNonCompatto;
  private ConfigurazioneCentrale ConfigurazioneCentrale;
  private Utili utility;
    
  public InfoStatoComunicatore(ConfigurazioneCentrale Configurazione, MonitorZendeTro MonitorNonCompatto)
    {
    this.ConfigurazioneCentrale=Configurazione;
    this.monitorNonCompatto=MonitorNonCompatto;
    this.utility=new Utili();
    }

  /**
   * Characters 0-1 of the message are not read; the memorised-fault flags are the bytes at
   * characters 2-3 and 4-5. Messages shorter than 6 characters make substring throw.
   */
  public void C_P_I_COMB_UPD_GUA_MEM(String Messaggio)
    {
    if (this.ConfigurazioneCentrale.getComunicatoreAbilitato())
      {
      // Example: "A4" is 164, binary 10100100. Bits 0, 2 and 5 are set, so the GSM, SIM and
      // low-credit entries are added; bits 6 and 7 of this byte are not checked.
      String flags1Mem=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
      flags1Mem=utility.padSinistra(flags1Mem, 8, '0');
      LinkedHashMap<String,String> memoriaGuasti=new LinkedHashMap<String,String>();

      if (flags1Mem.charAt(0)=='1')
        {
        String temp="Memoria Mancanza campo GSM";
        memoriaGuasti.put("GSM", temp);
        }
      if (flags1Mem.charAt(1)=='1')
        {
        String temp="Memoria guasto linea PSTN";
        memoriaGuasti.put("PSTN", temp);
        }
      if (flags1Mem.charAt(2)=='1')
        {
        String temp="Memoria guasto SIM";
        memoriaGuasti.put("SIM", temp);
        }   
      if (flags1Mem.charAt(3)=='1')
        {
        String temp="Memoria guasto su vettore GSM";
        memoriaGuasti.put("vettoreGSM", temp);
        }
      if (flags1Mem.charAt(4)=='1')
        {
        String temp="Memoria guasto su vettore PSTN";
        memoriaGuasti.put("vettorePSTN", temp);
        }
      if (flags1Mem.charAt(5)=='1')
        {
        String temp="Memoria guasto Credito Basso";
        memoriaGuasti.put("credito", temp);
        }

      // From this second byte only the top three bits are examined.
      String flags2Mem=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
      flags2Mem=utility.padSinistra(flags2Mem, 8, '0');
      if (flags2Mem.charAt(0)=='1')
        {
        String temp="Memoria guasto Jamming GSM in corso";
        memoriaGuasti.put("jamming", temp);
        }
      if (flags2Mem.charAt(1)=='1')
        {
        String temp="Memoria guasto scadenza SIM";
        memoriaGuasti.put("SIMscaduta", temp);
        }
      if (flags2Mem.charAt(2)=='1')
        {
        String temp="Memoria guasto Hardware Comunicatore";
        memoriaGuasti.put("HW", temp);
        }
      this.monitorNonCompatto.monitorComunicatore.setMemoriaGuasti(memoriaGuasti);
      }
    }

  /**
   * Characters 0-19 are the operator text, 20-21 the credit and 22-23 the credit cents. Both
   * credit bytes are passed on as hex text, undecoded. Characters 24-27 hold a packed 16-bit
   * expiry date.
   */
  public void C_P_I_COMB_UPD_OPER(String Messaggio)
    {
    if (this.ConfigurazioneCentrale.getComunicatoreAbilitato())
      {
      String comb_GSM_oper=Messaggio.substring(0, 20);
      comb_GSM_oper=utility.decifraStringa(comb_GSM_oper);
      String mask_credito=Messaggio.substring(20, 22);
      String mask_credito_cents=Messaggio.substring(22, 24);
      // After padding to 16 bits, bits 0-4 are the day, 5-8 the month and 9-14 the years after
      // 2000; bit 15 is ignored. For instance, leading day bits 01111 give day 15. The text is
      // day/month/year with no zero padding.
      String scadenza=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(24, 28),16));
      scadenza=utility.padSinistra(scadenza, 16, '0');
      String giorno=scadenza.substring(0,5);
      String mese=scadenza.substring(5,9);
      String anno=scadenza.substring(9,15);
      giorno=Integer.toString(Integer.parseInt(giorno, 2));
      mese=Integer.toString(Integer.parseInt(mese, 2));
      anno=Integer.toString(2000+Integer.parseInt(anno, 2));
      scadenza=giorno+"/"+mese+"/"+anno;
      String FasciaOraria=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(30, 32),16));

      this.monitorNonCompatto.monitorComunicatore.setInfo(comb_GSM_oper, mask_credito, mask_credito_cents, scadenza);
      }
    }

  /**
   * Reads three flag bytes at characters 0-1, 2-3 and 4-5. Bits are sorted into anomalies, faults
   * and management notices (calls, call blocking, remote management), and the signal level is
   * taken from the first byte.
   */
  public void C_P_I_COMB_UPD_STATO(String Messaggio)
    {
    if (this.ConfigurazioneCentrale.getComunicatoreAbilitato())
      {
      String comb_sys_flags_3=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
      comb_sys_flags_3=utility.padSinistra(comb_sys_flags_3, 8, '0');
      LinkedHashMap<String,String> anomalie=new LinkedHashMap<String,String>();
      LinkedHashMap<String,String> guasti=new LinkedHashMap<String,String>();
      LinkedHashMap<String,String> SegnalazioniGestione=new LinkedHashMap<String,String>();


      if (comb_sys_flags_3.charAt(0)=='1') // chiamata telefonica in corso uscente
        {
        SegnalazioniGestione.put("uscente", "Chiamata Uscente in Corso");
        }
      if (comb_sys_flags_3.charAt(1)=='1') // anomalia mancanza campo GSM
        {
        String temp="Anomalia mancanza campo GSM";
        anomalie.put("GSM", temp);
        }
      if (comb_sys_flags_3.charAt(2)=='1') // anomalia mancanza linea PSTN
        {
        String temp="Anomalia mancanza linea PSTN";
        anomalie.put("PSTN", temp);
        }
      // The low five bits of the first byte hold a raw signal strength from 0 to 31.
      int Campo=Integer.parseInt(comb_sys_flags_3.substring(3,8), 2); //intensita' di campo

      // Integer division maps 0-31 onto 0-6: raw values 0-4 become 0 and 30-31 become 6. Example:
      // flags byte 3F is 00111111, so bit 2 adds the PSTN anomaly and strength 31 becomes 6; byte
      // 0C gives 12, hence 2.
      Campo=Campo/5;//riporto il valore su una scala da 0 a 6

      String comb_sys_flags_1=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4),16));
      comb_sys_flags_1=utility.padSinistra(comb_sys_flags_1, 8, '0');
      if (comb_sys_flags_1.charAt(0)=='1') // guasto linea GSM
        {
        String temp="Guasto linea GSM";
        guasti.put("GSM", temp);
        }
      if (comb_sys_flags_1.charAt(1)=='1') // guasto linea PSTN
        {
        String temp="Guasto linea PSTN";
        guasti.put("PSTN", temp);
        }
      if (comb_sys_flags_1.charAt(2)=='1') // guasto SIM
        {
        String temp="Guasto SIM";
        guasti.put("SIM", temp);
        }
      if (comb_sys_flags_1.charAt(3)=='1') // guasto scheda vettore GSM
        {
        String temp="Guasto su vettore GSM";
        guasti.put("vettoreGSM", temp);
        }
      if (comb_sys_flags_1.charAt(4)=='1') // guasto scheda vettore PSTN
        {
        String temp="Guasto su vettore PSTN";
        guasti.put("vettorePSTN", temp);
        }
      if (comb_sys_flags_1.charAt(5)=='1') // guasto credito basso
        {
        String temp="Credito Basso";
        guasti.put("credito", temp);
        }
      if (comb_sys_flags_1.charAt(6)=='1') // chiamata in arrivo
        {
        SegnalazioniGestione.put("entrante", "Chiamata entrante in Corso");
        }
      if (comb_sys_flags_1.charAt(7)=='1') // blocco chiamate uscenti
        {
        SegnalazioniGestione.put("blocco", "Blocco chiamate uscenti");
        }

      String comb_sys_flags_2=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6),16));
      comb_sys_flags_2=utility.padSinistra(comb_sys_flags_2, 8, '0');
      if (comb_sys_flags_2.charAt(0)=='1') // jamming in corso GSM
        {   
        }
      if (comb_sys_flags_2.charAt(1)=='1') // SIM scaduta o in scadenza
        {
        String temp="SIM scaduta o prossima scadenza";
        guasti.put("SIMscaduta", temp);
        }
      if (comb_sys_flags_2.charAt(2)=='1') // guasto hw del comunicatore
        {
        String temp="Guasto in corso su HW comunicatore";
        guasti.put("HW", temp);
        }
      if (comb_sys_flags_2.charAt(3)=='1') // segnalazione di telegestione in corso
        {
        SegnalazioniGestione.put("telegestione", "Telegestione in corso"); // per segnalazione
        }
      // All four setters are called on every enabled status message, receiving empty maps when no
      // matching bit is set.
      this.monitorNonCompatto.monitorComunicatore.setAnomalie(anomalie);
      this.monitorNonCompatto.monitorComunicatore.setGuasti(guasti);
      this.monitorNonCompatto.monitorComunicatore.setSegnalazioni(SegnalazioniGestione);
      this.monitorNonCompatto.monitorComunicatore.setCampo(Campo);
      }
    }
  }
