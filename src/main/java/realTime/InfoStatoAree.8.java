package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;
import obrenia.Utili;

/**
 * Turns the hex area messages into "!&&!"-separated lists of area names and passes each list to
 * the matching AreeGuastiInCorso, AreeMemGuasti, AreeAperte or AreeAnomalia setter. A setter is
 * called even when no bit is set, and then receives an empty string.
 */
public class InfoStatoAree
{
   
 /**
  * Must be assigned before any C_P_I_AREE_APE_* method runs. Each of them writes to
  * monitorNonCompatto.monitorAree, and a null here throws NullPointerException after areeAperte
  * has already been updated.
  */
 public MonitorZendeTro monitorNonCompatto;
 /**
  * Every method goes through padSinistra and invertiStringa, so this must be non-null before any
  * message is parsed.
  */
 private Utili utility;
 /**
  * Raw map that is read with autoboxed Integer keys. A key stored with any other type is never
  * matched. A missing key makes get return null, and the text "null" is then appended to the list
  * as if it were a name.
  */
 private LinkedHashMap NomiAree;
 
 /**
  * These four targets must be assigned before the matching message arrives, because their setters
  * are called without any null check.
  */
 public AreeAperte areeAperte;
 public AreeGuastiInCorso areeGuastiInCorso;
 public AreeMemGuasti areeMemGuasti;
 public AreeAnomalia areeAnomalia;
 
 

 
 // Each byte of the message is a bit mask: every bit set to 1 selects one area name
 public void C_P_I_AREE_GUA_PI_TIPO(String Messaggio)
           {
           // Reads the first four bytes: substrings 0-2, 2-4, 4-6 and 6-8. The first three always
           // have to be present and valid hex. Otherwise StringIndexOutOfBoundsException or
           // NumberFormatException escapes after the earlier setters have already run.
           String temp="";
           // toBinaryString drops leading zeros ("05" gives 5, then "101"). That is why the result
           // is padded to 8 characters before each '1' is located by its index.
           String GuaBatt=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
           GuaBatt = utility.padSinistra(GuaBatt, 8, '0');
           GuaBatt=utility.invertiStringa(GuaBatt);
           // Matches each '1' on its own, so matcher.start() is the bit's position in the
           // 8-character string, from 0 to 7.
           Pattern p= Pattern.compile("([1]){1}");
           Matcher matcher= p.matcher(GuaBatt);
           while (matcher.find())
                 {
                 // Name keys are the bit position plus 8, giving 8..15. For example, '1's at
                 // positions 0 and 2 look up keys 8 and 10 and build name8 + "!&&!" + name10 +
                 // "!&&!". Every name, including the last, is followed by the separator.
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
                  
           // A fourth byte is optional for this message. If the string is shorter than 8
           // characters, or this byte is not hex, the radio-contact list is silently left
           // unchanged while the three lists above have already been replaced.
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
                         // No +8 here. Contact-battery bits use keys 0..7, so they name different
                         // entries of NomiAree than the peripheral masks, which use 8..15.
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
  * Messaggio must be a single byte (two hex digits), parsed as a whole. A longer value gives a bit
  * string with more than 8 characters, which leads to keys above 15. More than 7 hex digits makes
  * parseInt throw.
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
  * Single-byte form of the contact-battery mask. Like the fourth byte of C_P_I_AREE_GUA_PI_TIPO,
  * it looks up names with no offset.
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
  * Same layout as C_P_I_AREE_GUA_PI_TIPO, but it writes to areeMemGuasti. The three peripheral
  * bytes are required, and the fourth byte is optional and skipped silently if it is missing or
  * not hex.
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
                       // Keys 0..7, the same as the other contact-battery masks.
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
  * One hex byte. Keys are offset by 8, as in the combined message.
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
  * One hex byte. Keys are not offset, as in the combined contact-battery mask.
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
  * All four bytes are required. Unlike the GUA forms, there is no try block around the fourth
  * byte, so a message shorter than 8 characters throws after the first three groups have been
  * stored.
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
              // Each group is stored twice: in areeAperte, and in the monitor's memory-alarm
              // setter for the same group. Both receive the same string.
              monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_contatto(temp);
              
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
              monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamper(temp);
                 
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
              monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_mask(temp);
              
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
              monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);
           }
 
 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_contatto, whereas the
  * combined message updates it through SetAreeMemAllarmeIP_contatto.
  */
 public void C_P_I_AREE_APE_CONT_SEN_PI(String Messaggio)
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
              System.out.println("AREE CON CONTATTO SENSORE APERTO: "+temp);
              
              areeAperte.SetAreeAperteIP_Contatto(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_contatto(temp);
           }

 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_tamper, whereas the
  * combined message uses SetAreeMemAllarmeIP_tamper.
  */
 public void C_P_I_AREE_APE_CONT_TAMP_PI(String Messaggio)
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
              System.out.println("AREE CON CONTATTO TAMPER APERTO: " +temp);
              
              areeAperte.SetAreeAperteIP_Tamper(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_tamper(temp);
           }

 /**
  * One hex byte, offset 8. It updates the monitor through SetAreeAperteIP_mask, whereas the
  * combined message uses SetAreeMemAllarmeIP_mask.
  */
 public void C_P_I_AREE_APE_CONT_MASK_PI(String Messaggio)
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
              System.out.println("AREE CON CONTATTO ANTIMASK APERTP: " +temp);
              
              areeAperte.SetAreeAperteIP_Mask(temp);
              monitorNonCompatto.monitorAree.SetAreeAperteIP_mask(temp);
           }
 /**
  * One hex byte, offset 8. It uses the same monitor setter, SetAreeMemAllarmeIP_tamperServ, as the
  * fourth byte of the combined message.
  */
 public void C_P_I_AREE_APE_SERV_TAMP_PI(String Messaggio)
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
              System.out.println("AREE CON PERIFERICHE CON SERIVIZIO TAMPER APERTO: " +temp);
              
              areeAperte.SetAreeAperteIP_ServTamp(temp);
              monitorNonCompatto.monitorAree.SetAreeMemAllarmeIP_tamperServ(temp);
           }
 
 /**
  * Reads only three bytes (battery, mains, fuse), so any characters after position 6 are ignored.
  * A message shorter than 6 characters throws after the earlier groups have been stored.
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

}
