package realTime;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zendeTro.MonitorZendeTro;

import obrenia.ConfigurazioneCentrale;
import obrenia.Utili;

/**
 * Turns software tamper service messages into lists of peripheral names. Each hex pair is a
 * bitmask whose set bits select names from the keyboard map, the key reader map, or a fixed map
 * with "Combinatore" and "Centrale". The lists go to perifericheEscluse, perifericheAllarme or
 * perifericheMemAllarme, and to monitorNonCompatto.
 */
public class InfoStatoPeriferiche {
    
    public MonitorZendeTro monitorNonCompatto;
    
    private boolean refreshAvvenuto; //flag che indica che ho appena finito di ricevere il refresh
    
    /**
     * The field has the same name as its type, so the ConfigurazioneCentrale.getNomi... calls
     * below go through this instance, because Java resolves the name to the variable before the
     * type.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale;
	private Utili utility;
	private PerifericheAllarme perifericheAllarme;
	private PerifericheMemAllarme perifericheMemAllarme;
	private PerifericheEscluse perifericheEscluse;
               
       // Servizio tamperSWEsc (Rispondo al messaggio: "C_P_I_SERV_T_SW_" .)
       public void C_P_I_SERV_T_SW_ESC_PiuGruppi(int NumeroGruppi, String Messaggio)
       {
           // Decodes the excluded software tamper bitmask for NumeroGruppi groups and passes each
           // group's names to perifericheEscluse and monitorPeriferiche. With NumeroGruppi 0 no
           // setter is called and an empty list is printed.
           LinkedHashMap NomiPeriferiche=new LinkedHashMap();
           // Drops the 2-character prefix. The rest is read as 4 hex characters per group: group
           // number, then bitmask. A message shorter than 2 + 4*NumeroGruppi characters, or a
           // non-hex pair, throws outside any try block and ends the method partway through.
           Messaggio=Messaggio.substring(2);
           boolean aggiornaPanel = false;
           String temp="";
           for (int i=0; i<NumeroGruppi;)
           {
                   /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                   int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                   // A new map for each group stops the default case from putting its two entries
                   // into the map taken from ConfigurazioneCentrale for an earlier keyboard or
                   // reader group.
                   NomiPeriferiche=new LinkedHashMap();
                   switch (numGruppo)
                   {
                       case 0:
				case 1:
				case 2:
				case 3://sono tastiere
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                                    
                                    break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                    
					break;
                                    default: //devo allocare sia combinatore che centrale
                                    
                                    
                                    // This map holds only keys 0 and 5, so only groups with
                                    // numGruppo%4 == 0 yield a name here: bit 0 gives
                                    // "Combinatore" and bit 5 gives "Centrale". Any other group in
                                    // this branch adds nothing.
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
                                    
                          }
                        String TampSWEsc=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                        TampSWEsc=utility.padSinistra(TampSWEsc, 8, '0');
                        // After left padding to 8 digits and then reversing, index k holds bit k,
                        // so matcher.start() is the bit number. For example, "05" parses to 5,
                        // which is "101", padded to "00000101" and reversed to "10100000", with
                        // matches at 0 and 2. Reversing before padding would put the zeros on the
                        // low side and give 5 and 7.
                        TampSWEsc=utility.invertiStringa(TampSWEsc);
                   /*COSTRUZIONE DEI VARI NOMI*/
                   Pattern p = Pattern.compile("([1]){1}");
                   Matcher matcher = p.matcher(TampSWEsc);
                   
                   
           while(matcher.find())
           { 
                //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito

                 int ID=(numGruppo%4)*8+matcher.start();
                 // Positions past 15 move down by one. Group 2 bit 0 gives 16 and becomes 15, the
                 // same ID as group 1 bit 7. Group 3 bit 7 gives 31 and becomes 30. So IDs above
                 // 15 run from 15 to 30.
                 if(ID>15) ID--; //compensazione per il gruppo fittizio

                 // Any exception from the lookup is discarded, so that bit adds no name and the
                 // scan goes on.
                 try{
                     if (NomiPeriferiche.get(ID) != null)
                     {
                         // Each name is followed by "!&&!", so a non-empty list ends with the
                         // separator, and an empty string means no named peripheral was found.
                         temp += NomiPeriferiche.get(ID) + "!&&!";
                     }
                 }catch(Exception ex){

                 }

           }
           i++;
           // Only the call for the last group receives aggiornaPanel true.
           if (i == NumeroGruppi) aggiornaPanel = true;
           // temp is not cleared between groups, so each call receives the names of this group
           // plus those of all earlier groups.
           perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel);
           monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, temp);
         }
          System.out.println("Servizio Tamper software Escluso per periferiche: " + temp);

       }

// Servizio tamper software allarme 
       public void C_P_I_SERV_T_SW_ALL_1gruppo(int progressivoGruppo, String Messaggio, String TimeStamp, int Incremento){

           // Only the first hex pair after the prefix is read, as the bitmask. The group comes
           // from progressivoGruppo, not from the message.
           Messaggio=Messaggio.substring(2);
           LinkedHashMap NomiPeriferiche=new LinkedHashMap();
           // Always true, because a single group is also the last one.
           boolean aggiornaPanel = true;
           String temp="";
           int i=progressivoGruppo;
           /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
           int numGruppo=i;
            switch (numGruppo)
           {
                case 0:
                case 1:
		case 2:
		case 3://sono tastiere
                        NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                        break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                break;
                                    default: //devo allocare sia combinatore che centrale
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
            }
             String TampSWAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
             TampSWAll = utility.padSinistra(TampSWAll, 8, '0');
             TampSWAll = utility.invertiStringa(TampSWAll);
                                               
            /*COSTRUZIONE DEI VARI NOMI*/
             Pattern p = Pattern.compile("([1]){1}");
             Matcher matcher = p.matcher(TampSWAll);
             while(matcher.find())
             {
                int ID=(numGruppo%4)*8+matcher.start();
                if(ID>15) ID--; //compensazione per il gruppo fittizio
                try{
                 if (NomiPeriferiche.get(ID) != null)
                  {
                  temp += NomiPeriferiche.get(ID) + "!&&!";
                  }
                 }catch(Exception ex){

                  }
          }
               System.out.println("Allarme Servizio Tamper software per periferiche: " + temp + " (0xC6)");
                                            
               perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
               // Unlike exclusions, alarm names also go to monitorAree.
               monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
               monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);

       }
            // Servizio tamper software allarme 
        public void C_P_I_SERV_T_SW_ALL_PiuGruppi(int NumeroGruppi, String Messaggio, String TimeStamp, int Incremento){
                      
               LinkedHashMap NomiPeriferiche=new LinkedHashMap();
               Messaggio=Messaggio.substring(2);
               boolean aggiornaPanel = false;
               // This list builds up across groups in the same way.
               String temp="";
               for (int i=0; i<NumeroGruppi;)
               {
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                    NomiPeriferiche=new LinkedHashMap();
                    switch (numGruppo)
                    {
                        case 0:
				case 1:
				case 2:
				case 3://sono tastiere
                                    
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();
                                    break;
                                    case 4:
				case 5:
				case 6:
				case 7://lettori di chiave
                                    NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();
                                    
					break;
                                    default: //devo allocare sia combinatore che centrale
                                    NomiPeriferiche.put(0, "Combinatore");
                                    NomiPeriferiche.put(5, "Centrale");
                        }
                String TampSWAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                TampSWAll=utility.padSinistra(TampSWAll, 8, '0');
                TampSWAll=utility.invertiStringa(TampSWAll);
                /*COSTRUZIONE DEI VARI NOMI*/
                Pattern p = Pattern.compile("([1]){1}");
                Matcher matcher = p.matcher(TampSWAll);
                while(matcher.find())
                {
                        int ID = (numGruppo % 4) * 8 + matcher.start();
                        if (ID > 15) {
                            ID--; //compensazione per il gruppo fittizio
                        }
                        try {

                            if (NomiPeriferiche.get(ID) != null) {

                                temp += NomiPeriferiche.get(ID) + "!&&!";

                            }
                        } catch (Exception ex) {
                        }
            }

            i++;
           if (i == NumeroGruppi) aggiornaPanel = true;

            // The group number read from the message is passed on, not the loop counter i.
            perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
            monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp);
            monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp);

            }
            // Printed once after the loop, so it shows the combined list of all groups.
            System.out.println("Allarme Servizio Tamper software per periferiche: " + temp + " (0xC6+gruppi)");

       }
        
        // Memoria Servizio tamper software allarme 
          public void C_P_I_SERV_T_SW_ALL_MEM_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp, int Incremento){

                      // Same decoding as the single-group alarm, but the result goes to the alarm
                      // memory holders and the monitor's memory setters.
                      Messaggio=Messaggio.substring(2);
                      LinkedHashMap NomiPeriferiche=new LinkedHashMap();
                      boolean aggiornaPanel = true;
                      String temp="";
                      int i = progressivoGruppo;
                      /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                      int numGruppo=i;
                      switch (numGruppo)
                      {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                            case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                            default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                       }
                      String TampSWMemAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2),16));
                      TampSWMemAll=utility.padSinistra(TampSWMemAll, 8, '0');
                      TampSWMemAll=utility.invertiStringa(TampSWMemAll);
                      /*COSTRUZIONE DEI VARI NOMI*/
                      Pattern p = Pattern.compile("([1]){1}");
                      Matcher matcher = p.matcher(TampSWMemAll);
                      while(matcher.find())
                      {
                              int ID=(numGruppo%4)*8+matcher.start();
                              if(ID>15) ID--; //compensazione per il gruppo fittizio

                              try{
                                  if (NomiPeriferiche.get(ID) != null)
                                  {
                                      temp+=NomiPeriferiche.get(ID) + "!&&!";
                                  }
                              }catch(Exception ex){

                              }
                      }
                   
                perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp,aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
          
                System.out.println("Memoria Allarme Servizio Tamper software per periferiche: " + temp );
              }
          
          // Memoria Servizio tamper software allarme 
         public void C_P_I_SERV_T_SW_ALL_MEM_PiuGruppi(int NumeroGruppi, String Messaggio,String TimeStamp, int Incremento){

             // Multi-group alarm memory. The layout is 4 characters per group after the prefix,
             // and the list builds up across groups.
             LinkedHashMap NomiPeriferiche=new LinkedHashMap();
             Messaggio=Messaggio.substring(2);//i primi 2 caratteri non mi servono

             boolean aggiornaPanel = false;
             String temp="";
             for (int i=0; i<NumeroGruppi;)
             {
                  /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                  int numGruppo=Integer.parseInt(Messaggio.substring(i*4,(i*4)+2),16);
                  NomiPeriferiche=new LinkedHashMap();
                  switch (numGruppo)
                  {
                    case 0:
				    case 1:
				    case 2:
				    case 3://sono tastiere

                                        NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                                        break;
                            case 4:
				    case 5:
				    case 6:
				    case 7://lettori di chiave

                                        NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                                        break;
                            default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                     }
                    String TampSWMemAll=Integer.toBinaryString(Integer.parseInt(Messaggio.substring((i*4)+2,(i*4)+4),16));
                    TampSWMemAll = utility.padSinistra(TampSWMemAll,8,'0'); //porto la stringa binaria a 8 cifre con zeri a sinistra
                    TampSWMemAll = utility.invertiStringa(TampSWMemAll); //inverto la stringa binaria in modo che la posizione trovata dalla pattern sia l'indice del bit

                    /*COSTRUZIONE DEI VARI NOMI*/
                    Pattern p = Pattern.compile("([1]){1}");
                    Matcher matcher = p.matcher(TampSWMemAll);
                    while(matcher.find())
                    {
                        int ID = (numGruppo%4)*8+matcher.start();
                        if (ID > 15) {
                            ID--; //compensazione per il gruppo fittizio
                        }
                        try{
                            if(NomiPeriferiche.get(ID) != null)
                            {
                                temp += NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){

                        }
                    }
                    i++;
                   if (i == NumeroGruppi) aggiornaPanel = true;

                        // The same temp builds up here as well, so later groups also report names
                        // from earlier ones.
                        perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, temp, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, temp);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, temp);

                    }
                    System.out.println("Memoria Allarme Servizio Tamper software per periferiche: " + temp);

              }

	
	// Servizio tamper software escluso 
	  public void C_P_I_SERV_T_SW_1gruppo(int progressivoGruppo, String Messaggio,String TimeStamp, int Incremento){ 
    
                    // After the prefix come three hex pairs in fixed order: excluded at 0-1, alarm
                    // at 2-3, alarm memory at 4-5. If a later pair is missing, substring throws
                    // only after the earlier lists have already been pushed.
                    Messaggio=Messaggio.substring(2);
                    LinkedHashMap NomiPeriferiche=new LinkedHashMap();
                    boolean aggiornaPanel = true;
                    String temp="";
                    int i = progressivoGruppo;
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=i;
                    switch (numGruppo)
                     {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                             case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                             default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                      }
                     String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(0, 2), 16));
                                                            TampEsc=utility.padSinistra(TampEsc, 8, '0');
                                                            TampEsc=utility.invertiStringa(TampEsc); //inverto in modo che la posizione trovata dalla pattern sia l'indice del bit
                                                            /*COSTRUZIONE DEI VARI NOMI*/
                                                            Pattern p = Pattern.compile("([1]){1}");
                                                            Matcher matcher = p.matcher(TampEsc);
                        while(matcher.find())
                    {
                        //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito
                        int ID=(numGruppo%4)*8+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                temp+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                   
                  }
                              System.out.println("Escluso Servizio Tamper Software per periferiche: " + temp);
                            
                            perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel);
                            monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                            /*ORA FACCIO LA STESSA COSA PER L'ALLARME*/
                                temp="";
                                String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2, 4), 16));
                                TampAll = utility.padSinistra(TampAll, 8, '0');
                                TampAll = utility.invertiStringa(TampAll);
                                p = Pattern.compile("([1]){1}");
                                matcher = p.matcher(TampAll);
                                 while(matcher.find())
                    {
                     int ID=(numGruppo%4)*8+matcher.start();
                     if(ID>15) ID--; //compensazione per il gruppo fittizio
                     try{
                         if (NomiPeriferiche.get(ID) != null)
                         {
                             temp+=NomiPeriferiche.get(ID) + "!&&!";
                         }
                     }catch(Exception ex){
                         
                     }
                   } 
                   System.out.println("Allarme Servizio Tamper Software per periferiche: " + temp + " (0xC8)");
                   perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel,TimeStamp,Incremento, refreshAvvenuto);
                   monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   
                   
                   /*ORA FACCIO LO STESSO CON LA MEMORIA*/
                   temp="";
                   
                   String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
                   TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
                   TampMemAll = utility.invertiStringa(TampMemAll);
                   p = Pattern.compile("([1]){1}");
                   matcher = p.matcher(TampMemAll);
                    while(matcher.find())
                     {
                        int ID=(numGruppo%4)*8+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                temp+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                     } 
                   System.out.println("Memoria Allarme Servizio Tamper Software per periferiche: " + temp);
                   perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(progressivoGruppo,temp,aggiornaPanel,TimeStamp,Incremento, refreshAvvenuto);
                   monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(progressivoGruppo, temp);
                   
 }
	// Servizio tamper software escluso 
	  public void C_P_I_SERV_T_SW_PiuGruppi(int NumeroGruppi, String Messaggio,String TimeStamp, int Incremento){
          
          // Each group takes 8 hex characters after the prefix: group number, then the excluded,
          // alarm and alarm memory bytes. The three lists below build up across groups, so each
          // setter receives the names of this group and all earlier ones.
          LinkedHashMap NomiPeriferiche=new LinkedHashMap();
          Messaggio=Messaggio.substring(2);
          
          boolean aggiornaPanel = false;
          String tempEsc="";
          String tempAll="";
          String tempMemAll="";
          for (int i=0; i<NumeroGruppi;) //ogni gruppo occupa 8 caratteri, consumati alla fine di ogni iterazione
          {
                    /*CONTROLLO QUALE GRUPPO STO ESAMINANDO*/
                    int numGruppo=Integer.parseInt(Messaggio.substring(0,2),16);
                    NomiPeriferiche=new LinkedHashMap();
                    switch (numGruppo)
                     {
                        case 0:
                        case 1:
                        case 2:
                        case 3://sono tastiere

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiTastiere();

                            break;
                             case 4:
                        case 5:
                        case 6:
                        case 7://lettori di chiave

                            NomiPeriferiche=ConfigurazioneCentrale.getNomiLettoriChiave();

                            break;
                             default: //devo allocare sia combinatore che centrale


                            NomiPeriferiche.put(0, "Combinatore");
                            NomiPeriferiche.put(5, "Centrale");

                      }
                            /*Uso le caratteristiche delle Pattern per sapere la posizione del bit dove trovo il carattere 1*/
                            /*ESCLUSIONE*/
                     String TampEsc = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(2,4), 16));
                                                            TampEsc=utility.padSinistra(TampEsc, 8, '0');
                                                            TampEsc=utility.invertiStringa(TampEsc); //inverto in modo che la posizione trovata dalla pattern sia l'indice del bit
                                                            /*COSTRUZIONE DEI VARI NOMI*/
                                                            Pattern p = Pattern.compile("([1]){1}");
                                                            Matcher matcher = p.matcher(TampEsc);
                        while(matcher.find())
                    {
                        //id: posizione del gruppo (numGruppo%4)*8 piu' la posizione del bit nel byte invertito
                        int ID=((numGruppo%4)*8)+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                tempEsc+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                   
                  }
                            /*ORA FACCIO LA STESSA COSA PER L'ALLARME*/
                      
                                String TampAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(4, 6), 16));
                                TampAll = utility.padSinistra(TampAll, 8, '0');
                                TampAll = utility.invertiStringa(TampAll);
                                p = Pattern.compile("([1]){1}");
                                matcher = p.matcher(TampAll);
                                 while(matcher.find())
                    {
                     int ID=((numGruppo%4)*8)+matcher.start();
                     if(ID>15) ID--; //compensazione per il gruppo fittizio
                     try{
                         if (NomiPeriferiche.get(ID) != null)
                         {
                             tempAll+=NomiPeriferiche.get(ID) + "!&&!";
                         }
                     }catch(Exception ex){
                         
                     }
                   } 
                                 
                                 
                                 /*ORA FACCIO LO STESSO CON LA MEMORIA*/
                          
                                 String TampMemAll = Integer.toBinaryString(Integer.parseInt(Messaggio.substring(6, 8), 16));
                                 TampMemAll = utility.padSinistra(TampMemAll, 8, '0');
                                 TampMemAll = utility.invertiStringa(TampMemAll);
                                 p = Pattern.compile("([1]){1}");
                                 matcher = p.matcher(TampMemAll);
                                 
                                    while(matcher.find())
                     {
                        int ID=((numGruppo%4)*8)+matcher.start();
                        if(ID>15) ID--; //compensazione per il gruppo fittizio
                        try{
                            if (NomiPeriferiche.get(ID) != null)
                            {
                                tempMemAll+=NomiPeriferiche.get(ID) + "!&&!";
                            }
                        }catch(Exception ex){
                         
                        }
                     } 
                   
                    i++;
                   if (i == NumeroGruppi) aggiornaPanel = true;

                        perifericheEscluse.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, tempEsc, aggiornaPanel);
                        perifericheAllarme.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);
                        perifericheMemAllarme.SetPerifericheMemAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempMemAll, aggiornaPanel, TimeStamp, Incremento, refreshAvvenuto);

                        monitorNonCompatto.monitorAree.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll);
                        monitorNonCompatto.monitorAree.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, tempMemAll);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheEscluse_TamperSW_AssegnatoIlGruppo(numGruppo, tempEsc);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheAllarme_TamperSW_AssegnatoIlGruppo(numGruppo, tempAll);
                        monitorNonCompatto.monitorPeriferiche.SetPerifericheMemAllarme_SW_AssegnatoIlGruppo(numGruppo, tempMemAll);

                        // Must stay the last step of the iteration, because every read above uses
                        // offsets 0-8 of the current group. A message shorter than 8 characters
                        // per remaining group throws here or at the next read.
                        Messaggio = Messaggio.substring(8);

                    }
                    
                       
                    // Printed once after the loop, so these lines show the combined lists.
                    System.out.println("Servizio Tamper SW Escluso per periferiche: " + tempEsc);
                    System.out.println("Allarme Servizio Tamper SW per periferiche: " + tempAll + " (0XC8 +gruppi)");            
                    System.out.println("Memoria Allarme Servizio Tamper SW per periferiche: " + tempMemAll);
                    }
		
		
    
}
