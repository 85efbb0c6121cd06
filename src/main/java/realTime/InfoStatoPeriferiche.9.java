package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Turns hex status replies about network peripherals into "!&&!"-separated name lists. It forwards
 * them to the excluded, fault, memorised-fault and anomaly holders and to the monitors inside
 * monitorNonCompatto. Each bit of a status byte is one peripheral. Groups 0-3, 4-7, 8-11 and 12-15
 * select, in that order, the maps from getNomiEspansioniIngresso, getNomiEspansioniUscite,
 * getNomiTastiere and getNomiLettoriChiave. Any other group uses a small fixed map. All fields
 * must be set before a method is called.
 */
public class InfoStatoPeriferiche {   
  public MonitorZendeTro monitorNonCompatto;
  private boolean refreshAvvenuto;
  /**
   * The field has the same name as its type, so every ConfigurazioneCentrale.getNomi...() call
   * below goes through this instance field, not a static method. It must be set before any
   * decoding method runs, or the switch throws NullPointerException.
   */
  private ConfigurazioneCentrale ConfigurazioneCentrale; 
  private Utili utility;
  private PerifericheEscluse perifericheEscluse;
  private PerifericheGuaste perifericheGuaste;
  private PerifericheMemGuaste perifericheMemGuaste;
  private PerifericheAnomalia perifericheAnomalia;

 
  /**
   * Decodes a network-fault message that covers n_gruppi groups. After the two leading characters,
   * each group takes 4 hex characters: group number, then bitmask. So gruppi needs at least
   * 2+4*n_gruppi characters. A shorter string throws StringIndexOutOfBoundsException and a non-hex
   * digit throws NumberFormatException. Neither is caught here, and the calls already made for
   * earlier groups stay made. With n_gruppi of 0 or less, nothing is sent and an empty list is
   * printed. Example: after the prefix, "0203" is group 2 with bits 0 and 1 set.
   */
  public void C_P_I_SERV_RETE_GUA_PiuGruppi (int n_gruppi,String gruppi){
     LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    // Declared outside the loop and never cleared inside it. So the string handed over for each
    // group holds the names of that group plus all earlier groups of the same message. With groups
    // 01 then 05, the call for group 5 also carries the group 1 names.
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       // Two hex digits, so gruppo is 0 to 255. Anything above 15 takes the default branch.
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // The fresh map matters only for the default branch. Cases 0 to 15 replace it
                   // with a map from the configuration, while the default puts its three fixed
                   // names into it. Without this reset, a group of 16 or above that follows, say,
                   // group 2 would put its names into the map obtained for group 2.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       // Only IDs 0, 2 and 5 have a name here. Other set bits in these groups are
                       // skipped.
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       // After padding and reversing, string index k is bit k of the byte, with index 0 the least
       // significant bit. Example: 0x05 gives "101", padded "00000101", reversed "10100000", so
       // bits 0 and 2 are reported.
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       // The pattern matches a single '1', so find() visits set bits in ascending order and names
       // are appended in that order.
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         // Worked example: group 2 with bit 3 gives 2*8+3 = 19, lowered to 18 below. Group 3 with
         // bit 7 gives 31, which becomes 30. Group 1 with bit 7 gives 15 and is kept. The gruppo%4
         // rule also applies to groups 16 and above, so only groups with remainder 0 can reach the
         // default keys 0, 2 and 5.
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  // A null lookup is skipped. A value that is not a String throws
                  // ClassCastException, and the catch drops that one name and continues with the
                  // next bit. Keys are looked up as boxed Integer, so a map keyed by another type
                  // yields no names.
                  try{
                    // Every name is followed by "!&&!", the last one included. An empty string
                    // means no set bit had a name.
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       // refresh is true only for the last group, so the holder is asked to refresh once per
       // message rather than once per group.
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh);
       monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Guasto Rete per periferiche: "+nomiperifica_temp);
  }

/**
 * Same decoding and input rules as the network-fault method, but the results go to the anomaly
 * holder and monitors. TimeStamp, Incremento and the current value of refreshAvvenuto are passed
 * unchanged with every group.
 */
public void C_P_I_SERV_RETE_ANO_PiuGruppi(int n_gruppi, String gruppi, String TimeStamp, int Incremento) {
      LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // Reset for the same reason as in the fault method: the default branch must not
                   // put its names into the previous group's configuration map.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                  
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       
       perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh,TimeStamp,Incremento,refreshAvvenuto);
       monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
  }


/**
 * Same layout and input rules as the network-fault method, for memorised network faults. Here
 * monitorAree is updated before perifericheMemGuaste.
 */
public void C_P_I_SERV_RETE_GUA_MEM_PiuGruppi(int n_gruppi, String gruppi) {
       LinkedHashMap NomiPeriferiche=new LinkedHashMap();
    
    String s_num_grp;
    int gruppo,segnalazione;
    gruppi=gruppi.substring(2);  //elimino i primi due caratteri
    boolean refresh = false;
    String nomiperifica_temp = "";
    for (int i=0;i<n_gruppi;i++){
      //per ogni gruppo: 2 cifre hex del numero gruppo e 2 cifre hex della segnalazione
        
       s_num_grp = gruppi.substring(4*i,4*i+2); //num gruppo in esadecimale
       gruppo = Integer.parseInt(s_num_grp,16);      //converto in decimale
       
                   // Reset so the default branch writes into its own map, not the one kept from
                   // the previous group.
                   NomiPeriferiche  =new LinkedHashMap ();     //reinizializzo
                  switch(gruppo){
                    case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                  
       String s_segnalazione = gruppi.substring(4*i+2,4*i+4); //segnalazione in esadecimale
       segnalazione = Integer.parseInt(s_segnalazione,16);
       String periph_bin = Integer.toBinaryString(segnalazione);     //variabile che si riempirà con la stringa binaria in cui un 1 rappresenta un periferica da segnalare
       periph_bin = utility.padSinistra(periph_bin,8,'0');      //completa fino a 8 cifre con 0
       periph_bin = utility.invertiStringa(periph_bin);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
       
       Pattern p = Pattern.compile("([1]){1}");     
        Matcher matcher = p.matcher(periph_bin);
                while (matcher.find())                       //spazzola segnalazione del byte
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((gruppo%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
                  if(ID >15){
                    ID--;
                  }
        
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                             
       }
       
       if((i+1)==n_gruppi){
         refresh=true;
       }else{
         refresh=false;
       }
       monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp,refresh); //rifresha il pannello all'ultimo gruppo
       monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(gruppo,nomiperifica_temp);
       }
       
      System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
}




  //<editor-fold defaultstate="collapsed" desc="MonitorInfoStatoPeriferiche"> 
    public void C_P_I_SERV_RETE_GUA_MEM_1gruppo(int c_p,String Periferiche) //periferiche contiene i dati di risposta
    {
      // Single-group variant for memorised faults. c_p is the group number. After the two leading
      // characters, only the first two hex digits of Periferiche are read as the bitmask, and
      // anything further is ignored. Refresh is always true because there is only one group.
      // Periferiche needs at least 4 characters, otherwise substring throws.
      int i;   //progressivoGruppo 
      String rete_mem_guasta;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
        
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
      NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p;  

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
   rete_mem_guasta=    Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
  p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
                    
         this.monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
   }
    
     
    //</editor-fold>

    public void C_P_I_SERV_RETE_ANO_1gruppo(int c_p,String Periferiche,String TimeStamp, int Incremento) //periferiche contiene i dati di risposta
    {
      // Single-group variant for anomalies, with the same input rules as the memorised-fault
      // variant. TimeStamp, Incremento and refreshAvvenuto are passed through unchanged.
      int i;   //progressivoGruppo 
      String rete_anomalia;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
        
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
      NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p;  

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }
                 
   rete_anomalia=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   rete_anomalia=utility.padSinistra(rete_anomalia,8,'0');      //completa fino a 8 cifre con 0
   rete_anomalia=utility.invertiStringa(rete_anomalia);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
  p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_anomalia);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
                    
         this.monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true,TimeStamp,Incremento,refreshAvvenuto);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
   }

  /**
   * Reads four consecutive bytes for group c_p after the two-character prefix, so Periferiche
   * needs at least 10 characters. Each byte is decoded with the same bit-to-ID rule and sent to
   * its own holder, in order: exclusion, fault, memorised fault, anomaly. The same names map
   * serves all four bytes.
   */
  public void C_P_I_SERV_RETE_1gruppo(int c_p,String Periferiche,String TimeStamp, int Incremento) //periferiche contiene i dati di risposta
    {
      int i;   //progressivoGruppo 
      String rete_mem_guasta;
      String rete_guasta;
      Pattern p;
      Matcher matcher;
      LinkedHashMap NomiPeriferiche;
      String nomiperifica_temp;
      Periferiche=Periferiche.substring(2);   //elimina i primi due caratteri
      
     NomiPeriferiche=new LinkedHashMap (); 
              nomiperifica_temp="";
              i=c_p; 

                  switch(i){
                     case 0: case 1: case 2: case 3: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniIngresso();
                    break;
                     
                    case 4: case 5: case 6: case 7: 
                         NomiPeriferiche=ConfigurazioneCentrale.getNomiEspansioniUscite();
                    break; 
                        
                        case 8: case 9: case 10: case 11: 
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                    break; 
                        
                        case 12: case 13: case 14: case 15:
                      NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                    break; 
                       default:                 //altri gruppi: periferiche della centrale
                       NomiPeriferiche.put(0, "Combinatore");
                       NomiPeriferiche.put(2, ConfigurazioneCentrale.getNomeKappaWifi());
                       NomiPeriferiche.put(5, "Centrale");
                  }

	//byte in ordine: RETE ESCLUSIONE, GUASTO, MEMORIA GUASTO, ANOMALIA
                  
   rete_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(0, 2),16));  //seleziona le periferiche segnalate singole del primo byte
   rete_guasta=utility.padSinistra(rete_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_guasta=utility.invertiStringa(rete_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
                                      
                }
        
          System.out.println("Escluso Rete per periferiche: "+nomiperifica_temp);
          // The exclusion list goes to perifericheEscluse and monitorPeriferiche only. monitorAree
          // gets no exclusion update.
          perifericheEscluse.SetPerifericheEscluse__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
      this.monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
        
         // Cleared between bytes so each holder gets only the names from its own byte. In the
         // multi-group methods, by contrast, the list keeps growing.
         nomiperifica_temp="";
     
   rete_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(2, 4),16));  //seleziona le periferiche segnalate singole del secondo byte
   rete_guasta=utility.padSinistra(rete_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_guasta=utility.invertiStringa(rete_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Guasto Rete per periferiche: "+nomiperifica_temp);
          perifericheGuaste.SetPerifericheGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorAree.SetPerifericheGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
        
         // Cleared again so the memorised-fault list does not carry the fault names.
         nomiperifica_temp="";
                  
   rete_mem_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(4, 6),16));  //seleziona le periferiche segnalate singole del terzo byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Memoria Guasto Rete per periferiche: "+nomiperifica_temp);
          perifericheMemGuaste.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true);
          this.monitorNonCompatto.monitorAree.SetPerifericheMemGuaste_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheMemGuaste__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
         
         // Cleared again so the anomaly list holds only names from the fourth byte.
         nomiperifica_temp="";
                  
   rete_mem_guasta=Integer.toBinaryString(Integer.parseInt(Periferiche.substring(6, 8),16));  //seleziona le periferiche segnalate singole del quarto byte
   rete_mem_guasta=utility.padSinistra(rete_mem_guasta,8,'0');      //completa fino a 8 cifre con 0
   rete_mem_guasta=utility.invertiStringa(rete_mem_guasta);            //inverte l'ordine della stringa Es: prima 1000 0000 dopo 0000 0001 
   
   p = Pattern.compile("([1]){1}");
        matcher = p.matcher(rete_mem_guasta);
        
        //espande in elenco le periferiche segnalate nel gruppo di 8
       while (matcher.find())
       {
         int periferica_gruppo = (matcher.start());      //posizione da 0 a 7
              
         int ID = ((i%4)*8) + periferica_gruppo;          //ogni 4 gruppi l'indice riparte da 0
         
         //oltre 15 gli indici scalano di uno
           if(ID >15){
             ID--;
           }
           
                  try{
                    if(NomiPeriferiche.get(ID)!=null)
                  nomiperifica_temp+=(String)NomiPeriferiche.get(ID)+"!&&!";  
                  }catch(Exception e) { }
           
                }
        
          System.out.println("Anomalia Rete per periferiche: "+nomiperifica_temp);
          perifericheAnomalia.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp,true, TimeStamp, Incremento, refreshAvvenuto);
          this.monitorNonCompatto.monitorAree.SetPerifericheAnomalia_rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
          this.monitorNonCompatto.monitorPeriferiche.SetPerifericheAnomalia__rete_AssegnatoIlGruppo(c_p,nomiperifica_temp);
  }
  
  
}
