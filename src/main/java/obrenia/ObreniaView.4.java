package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import org.jdesktop.application.FrameView;

public class ObreniaView extends FrameView implements ActionListener{

    private ConfigurazioneCentrale ConfCentrale;
     private CaricamentoInCorso caricamentoPanel;
  
    private Comandi cmd;

    String NomeCentrale, NomeKappaWifi;
    
    LinkedHashMap nomiAree,nomiEspansioniIngressi, nomiIngressi,nomiTastiere,nomiUtentiTastiera,nomiLettoriChiave,
            nomiUtentiChiave,nomiEspansioniUscite,nomiUscite,nomiTimer,nomiUtentiTelefonici, nomiTelecomandi;
    LinkedHashMap nomiIngressoPerGruppo[];
    int NumeroGruppiIngressiAttivi;
    LinkedHashMap nomiUscitePerGruppo[];
    int NumeroGruppiUsciteAttivi;
    LinkedHashMap ingressiDisabilitati,ingressiNC,ingressiNA,ingressiSingoloBilanciamento,
            ingressiDoppioBilanciamento, ingressiTriploBilanciamento, ingressiTriploBilanciamentoRadio, ingressiSoglia;
    LinkedHashMap tipoUscita;
    LinkedHashMap UsciteManuali;
    LinkedHashMap codiciUtentiTastieraINST,codiciUtentiTastieraPROP,codiciUtentiTastieraBase;
    boolean PSTNpresente,GSMpresente, ComunicatoreAbilitato;
    LinkedHashMap IngressiNonAssociatiAdArea,mappeIngressiAssociatiAdArea;
    LinkedHashMap mappePerifericheAssociateAdArea;
    String maskTipoEspansioniUscita;
    String maskTipoEspansioniIngresso;
    private int NumeroAree=0, NumeroEsp=0, NumeroEspTast=0, NumeroEspChiave=0, NumeroEspUscita=0,NumeroIngr=0,
            NumeroUsc=0,NumeroUtentiTastiera=0, NumeroUtentiChiave=0, NumeroTimer=0;
    private int NumeroTotale;
    
    
    private String DirKappa;
    
    private String DirObrenia;
  
    
    public boolean acquisisci_Stringhe1() throws ComandoException{
        boolean esito_acquisizione = true;
        boolean esito = true;
        cmd.setErroreGrave(false);
        boolean continua = false;
        continua = verifica();
        LinkedHashMap[] mappe,  mappeModalitàFunzionamentoIngressi, mappeModalitàLetturaIngressi;
              
        if(continua){
            NomeCentrale="";
            nomiAree=new LinkedHashMap(); nomiEspansioniIngressi = new LinkedHashMap(); maskTipoEspansioniIngresso = "";
            nomiIngressi = new LinkedHashMap(); nomiTastiere = new LinkedHashMap();
            nomiUtentiTastiera = new LinkedHashMap();nomiLettoriChiave = new LinkedHashMap();nomiUtentiChiave = new LinkedHashMap();
            nomiEspansioniUscite = new LinkedHashMap(); maskTipoEspansioniUscita = ""; nomiUscite = new LinkedHashMap(); nomiTimer=new LinkedHashMap();
            nomiUtentiTelefonici=new LinkedHashMap();nomiTelecomandi = new LinkedHashMap(); NomeKappaWifi = "";
            ingressiDisabilitati=new LinkedHashMap(); ingressiNC=new LinkedHashMap(); ingressiNA=new LinkedHashMap();
            ingressiSingoloBilanciamento=new LinkedHashMap(); ingressiDoppioBilanciamento=new LinkedHashMap();
            ingressiTriploBilanciamento=new LinkedHashMap(); ingressiTriploBilanciamentoRadio=new LinkedHashMap(); ingressiSoglia = new LinkedHashMap();
            tipoUscita=new LinkedHashMap(); UsciteManuali=new LinkedHashMap();
            codiciUtentiTastieraINST=new LinkedHashMap(); codiciUtentiTastieraPROP=new LinkedHashMap();
            codiciUtentiTastieraBase=new LinkedHashMap();
            PSTNpresente=false; GSMpresente=false; ComunicatoreAbilitato=false;
        }
        
        if(continua){
            /*******************************
            // Ora faccio il caricamento delle stringhe (Nomi Area, nomi ingresso, uscita, lettori, tastiere)
            // e configurazioni (ingressi associati ad aree, codici utenti tastiera, codici utenti chiave,
            // modalità ingressi, modalità uscite)
            // le stringhe vengono caricate tutte insieme da file solo se la versione della centrale è >= 3.0
             ******************************/
            String nomeFile;
            caricamentoPanel.setLabel("Caricamento Stringhe in corso....");
            caricamentoPanel.mostraProgressBar(true);
            caricamentoPanel.aggiornaProgresso((int)0);
            mappe = new LinkedHashMap[11];
            mappeModalitàFunzionamentoIngressi = new LinkedHashMap[24]; mappeModalitàLetturaIngressi = new LinkedHashMap[8];
            cmd.serialNumber();
            if(cmd.getErroreGrave()){
                return false;
            }
            String messaggio= cmd.leggiMessaggio();

                  
            // prendo il numero seriale della centrale (verrà usato come nome file)
            int in=-1;
            in = messaggio.indexOf("SN");
            String serialNumber;
            if(in != -1) 
                serialNumber = messaggio.substring(in, in+14);
            else
                serialNumber = "aaaaaaaa";
            System.out.println("Numero Seriale: "+serialNumber);
            ConfCentrale.setSerialNumber(serialNumber);
            
            // prendo il tipo di centrale
            int in1 = -1;
            in1 = messaggio.indexOf("HW");
            if(in1!= -1){
                String tipoCentrale = messaggio.substring(in1, in1+6);
                ConfCentrale.setTipoCentrale(tipoCentrale);
                System.out.println("Tipo centrale  "+tipoCentrale);
            }
            boolean versioneVecchia=false;
            in=-1;
            in = messaggio.indexOf("FW");
            if(in != -1)
                messaggio = messaggio.substring(in+3,in+8);
            
            int first = Integer.parseInt(messaggio.substring(0,1),9);
            boolean versionePRE30 = true;
            if(first<3)
                versionePRE30 = true;
            else
                versionePRE30 = false;
            ConfCentrale.setVersionePRE30(versionePRE30);
             
            int second = Integer.parseInt(messaggio.substring(2,3),9);
            boolean versionePRE32 = false;
            if(second<2)
                versionePRE32 = true;
            else
                versionePRE32 = false;
            ConfCentrale.setVersionePRE32(versionePRE32);
            
            boolean versionePRE34 = false;
            if(second<4)
                versionePRE34 = true;
            else
                versionePRE34 = false;
            ConfCentrale.setVersionePRE34(versionePRE34);
             
            second = messaggio.charAt(2);
            first = first * 100;
            first+=second;
            if(first<173)
                versioneVecchia = true;
            else 
                versioneVecchia = false;
            int progressivoInCentrale;
            progressivoInCentrale = caricaProgressivoProgrammazioneDaCentrale();
           
             // ora che ho il numero seriale, allora chiamo i vari metodi per caricare
            // dalla cartella Local Data le varie stringhe 
            // quindi puo essere che alcune stringhe le trovo nei file binari ed altre le carico
            // dalla centrale		
           
           nomeFile = serialNumber+".srn";
           String nomeFile1 = serialNumber+"nomiIngressoPerGruppo.srn";  
           String nomeFile2 = serialNumber+"nomiUscitePerGruppo.srn";
           String nomeFile3 = serialNumber+"_maskIngressi.srn";
           String nomeFile4 = serialNumber+"_maskUscite.srn";
           LinkedHashMap[] mappeHashMapDaFile = new LinkedHashMap[29];
           int progressivoInFile=0;
           boolean caricato=false, caricato1=false, caricato2=false;

            if(!versionePRE30 & CercaFileManager(nomeFile, progressivoInCentrale) & CercaFileManager(nomeFile1, progressivoInCentrale) & CercaFileManager(nomeFile2, progressivoInCentrale) 
                    & CercaFileManager(nomeFile3, progressivoInCentrale) & CercaFileManager(nomeFile4, progressivoInCentrale)){
               //carico tutto, da file
               try{
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+serialNumber+".srn"));
                    progressivoInFile = ois.read();
                    mappeHashMapDaFile = (LinkedHashMap[])ois.readObject();
                    ois.close();
                    caricato=true;
                    nomiAree = mappeHashMapDaFile[0]; nomiEspansioniIngressi = mappeHashMapDaFile[1];
                    nomiIngressi = mappeHashMapDaFile[2]; nomiTastiere = mappeHashMapDaFile[3];
                    nomiUtentiTastiera = mappeHashMapDaFile[4]; nomiLettoriChiave = mappeHashMapDaFile[5];
                    nomiUtentiChiave = mappeHashMapDaFile[6]; nomiEspansioniUscite = mappeHashMapDaFile[7]; nomiUscite = mappeHashMapDaFile[8];
                    nomiTimer = mappeHashMapDaFile[9]; nomiUtentiTelefonici = mappeHashMapDaFile[10];
                    ingressiDisabilitati = mappeHashMapDaFile[14]; ingressiNC = mappeHashMapDaFile[15]; ingressiNA = mappeHashMapDaFile[16];
                    ingressiSingoloBilanciamento = mappeHashMapDaFile[17]; ingressiDoppioBilanciamento = mappeHashMapDaFile[18];
                    ingressiTriploBilanciamento = mappeHashMapDaFile[19]; mappeIngressiAssociatiAdArea = mappeHashMapDaFile[20];
                    IngressiNonAssociatiAdArea = mappeHashMapDaFile[21]; tipoUscita = mappeHashMapDaFile[22]; UsciteManuali = mappeHashMapDaFile[23];
                    Object[] key = mappeHashMapDaFile[24].keySet().toArray();
                    NomeCentrale = (String)mappeHashMapDaFile[24].get(key[0]);
                    nomiTelecomandi = mappeHashMapDaFile[29];
                    ConfCentrale.setNomeCentrale(NomeCentrale);
                    codiciUtentiTastieraINST = mappeHashMapDaFile[25]; codiciUtentiTastieraPROP = mappeHashMapDaFile[26];
                    codiciUtentiTastieraBase = mappeHashMapDaFile[27]; ingressiTriploBilanciamentoRadio = mappeHashMapDaFile[28];
                    nomiTelecomandi = mappeHashMapDaFile[29];
                    mappe[0] = nomiAree;mappe[1] = nomiEspansioniIngressi;
                    mappe[2] = nomiIngressi;mappe[3]= nomiTastiere;
                    mappe[4] = nomiUtentiTastiera;mappe[5] = nomiLettoriChiave;
                    mappe[6] = nomiUtentiChiave;mappe[7] = nomiEspansioniUscite; mappe[8] = nomiUscite;
                    mappe[9] = nomiTimer; mappe[10] = nomiUtentiTelefonici;
                    ConfCentrale.setNomiTelecomandi(nomiTelecomandi);
                    ConfCentrale.setNumeroAreeAttive(nomiAree.size());
                    mappeModalitàLetturaIngressi[0] = ingressiDisabilitati;mappeModalitàLetturaIngressi[1] =  ingressiNC;
                    mappeModalitàLetturaIngressi[2] =  ingressiNA;mappeModalitàLetturaIngressi[3] =  ingressiSingoloBilanciamento;
                    mappeModalitàLetturaIngressi[4] =  ingressiDoppioBilanciamento;mappeModalitàLetturaIngressi[5] =  ingressiTriploBilanciamento;
                    mappeModalitàLetturaIngressi[6] =  ingressiSoglia; mappeModalitàLetturaIngressi[7] =  ingressiTriploBilanciamentoRadio;
                    ConfCentrale.setHashMapLetturaIngressi(mappeModalitàLetturaIngressi);
                    ConfCentrale.setIngressiNonAssociatiAdAree(IngressiNonAssociatiAdArea);
                    ConfCentrale.setHashMapIngressiAssociatiAdAree(mappeIngressiAssociatiAdArea);
                    ConfCentrale.setCodiciUtentiTastieraINST(codiciUtentiTastieraINST);
                    ConfCentrale.setCodiciUtentiTastieraPROP(codiciUtentiTastieraPROP);
                    ConfCentrale.setCodiciUtentiTastieraBase(codiciUtentiTastieraBase);
                    ConfCentrale.setTipoUscita(tipoUscita);
                    ConfCentrale.setUsciteManuali(UsciteManuali);
                    if(!versionePRE32)
                        caricaNomeWIFIdaEE();
                    ConfCentrale.setHashMap(mappe);
                    
                }catch(java.io.IOException io){
                    caricato=false;
               
                }catch(Exception evt){
                    evt.printStackTrace();
                    esito_acquisizione = false;
                }
               
               
               //carico presenza comunicatore e moduli
               boolean trovato=false;
               nomeFile=serialNumber+"_Comunicatore.srn";
               trovato =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Comunicatore.srn";
               
               if(!trovato){
                   System.out.println("****************************");
                   System.out.println("CARICO STRINGHE COMUNICATORE DA CENTRALE");
                   //carichiamo le stringhe direttamente da centrale
                   caricaPresenzaComunicatore_e_moduliGSM_PSTN_daEE(progressivoInCentrale,nomeFile);
                   ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                   ConfCentrale.setGSMpresente(GSMpresente);
                   ConfCentrale.setPSTNpresente(PSTNpresente);
               }
               else{
                   
                   System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE COMUNICATORE DA FILE");
                   //carichiamo le stringhe leggendo il file binario
                   try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        ComunicatoreAbilitato = ois.readBoolean();
                        GSMpresente = ois.readBoolean();
                        PSTNpresente = ois.readBoolean();
                        ConfCentrale.setPSTNpresente(PSTNpresente);
                        ConfCentrale.setGSMpresente(GSMpresente);
                        ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        caricaPresenzaComunicatore_e_moduliGSM_PSTN_daEE(progressivoInCentrale,nomeFile);
                        ConfCentrale.setPSTNpresente(PSTNpresente);
                        ConfCentrale.setGSMpresente(GSMpresente);
                        ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
               }
               
                caricamentoPanel.aggiornaProgresso((int)20);
               //carico associazione arePeriferiche
                mappePerifericheAssociateAdArea = new LinkedHashMap();
               nomeFile=serialNumber+"_AreePeriferiche.srn";
               boolean trovatoAssociazionePeriferiche =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_AreePeriferiche.srn";
               
               if(!trovatoAssociazionePeriferiche){
                   System.out.println("****************************");
                   System.out.println("CARICO ASSOCIAZIONE AREE PERIFERICHE DA CENTRALE");
                   //carichiamo le stringhe direttamente da centrale
                   if(versionePRE30)
                        caricaPerifericheAssociateAdAree(0,0,progressivoInCentrale,nomeFile);
                   else
                       caricaPerifericheAssociateAdAree_daEE(0,0,progressivoInCentrale,nomeFile);
                   ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
               }
               else{
                   System.out.println("*********************************");
                   System.out.println("CARICO ASSOCIAZIONE AREE PERIFERICHE DA FILE");
                   try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        int num = ois.read();
                        mappePerifericheAssociateAdArea = (LinkedHashMap)ois.readObject();
                        num++;
                        if(num<ConfCentrale.getNumeroAreeCentrale()){
                            if(versionePRE30)
                                caricaPerifericheAssociateAdAree(num,0,progressivoInCentrale,nomeFile);
                            else
                                caricaPerifericheAssociateAdAree_daEE(num,0,progressivoInCentrale,nomeFile);
                        }
                        ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
                        System.out.println("****************************");
                        ois.close();
                    }catch(IOException io){
                        if(versionePRE30)
                            caricaPerifericheAssociateAdAree(0,0,progressivoInCentrale,nomeFile);
                        else
                            caricaPerifericheAssociateAdAree_daEE(0,0,progressivoInCentrale,nomeFile);
                        ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
               }
               
              caricamentoPanel.aggiornaProgresso((int)60);
               //carico Mappa Ingressi in gruppi
                try{
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+serialNumber+"nomiIngressoPerGruppo.srn"));
                    progressivoInFile = ois.read();

                    mappeHashMapDaFile = (LinkedHashMap[])ois.readObject();
                    ois.close();
                    caricato=true;
                    nomiIngressoPerGruppo = mappeHashMapDaFile;
                    ConfCentrale.setHashMapNomiIngressiInGruppi(nomiIngressoPerGruppo);
                }catch(java.io.IOException io){
                    caricato=false;
                }catch(Exception evt){
                    evt.printStackTrace();
                    esito_acquisizione = false;
                }
                
                //carico nomi uscite in gruppi
               try{
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+serialNumber+"nomiUscitePerGruppo.srn"));
                    progressivoInFile = ois.read();
                    mappeHashMapDaFile = (LinkedHashMap[])ois.readObject();
                    ois.close();
                    caricato=true;
                    nomiUscitePerGruppo = mappeHashMapDaFile;
                    ConfCentrale.setHashMapNomiUsciteInGruppi(nomiUscitePerGruppo);
                }catch(java.io.IOException io){
                    caricato=false;
                }catch(Exception evt){
                    evt.printStackTrace();
                    esito_acquisizione = false;
                }
               
               //carico i mask Ingressi
                try{
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+serialNumber+"_maskIngressi.srn"));
                    progressivoInFile = ois.read();
                    maskTipoEspansioniIngresso = (String)ois.readObject();
                    ConfCentrale.setMaskTipoEspansioniIngresso(maskTipoEspansioniIngresso);
                    ois.close();
                    caricato=true;
                }catch(java.io.IOException io){
                    caricato=false;
                }catch(Exception evt){
                    evt.printStackTrace();
                    esito_acquisizione = false;
                }
                
                //carico i mask Uscite
                try{
                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+serialNumber+"_maskUscite.srn"));
                    progressivoInFile = ois.read();
                    maskTipoEspansioniUscita = (String)ois.readObject();
                    ConfCentrale.setMaskTipoEspansioniUscita(maskTipoEspansioniUscita);

                    ois.close();
                    caricato=true;
                }catch(java.io.IOException io){
                    caricato=false;
                }catch(Exception evt){
                    evt.printStackTrace();
                    esito_acquisizione = false;
                }
               
               
               caricamentoPanel.aggiornaProgresso((int)100);
            }
            
            if(!caricato){
               /*
                 * Per ogni gruppo di stringhe si sceglie se caricarle dalla
                 * centrale oppure dal file binario in Local Data.
                 */
                String MaskAreeAttive="",EspIngrMask="",MaskIngressi="",TastiereMask="",LettoriMask="",
                    EspUsciteMask="",MaskUscite="";
                
                
                boolean trovatoAree=false, trovatoEspIngresso=false,trovatoIngressi=false,trovatoTastiere=false,
                        trovatoLettoriChiave=false,trovatoEspUscite=false,trovatoUscite=false,trovatoUtentiTastiere=false,
                        trovatoUtentiChiave=false,trovatoTimer=false,trovatoUtentiTelefono=false,
                        trovatoAssociazionePeriferiche=false, trovatonomiTelecomandi = false;
               nomeFile=serialNumber+"_StringheAree.srn";
               trovatoAree =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheEspIngressi.srn";
               trovatoEspIngresso = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheINGRESSI.srn";
               trovatoIngressi = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheTASTIERE.srn";
               trovatoTastiere = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheLettori.srn";
               trovatoLettoriChiave = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheEspUscite.srn";
               trovatoEspUscite = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheUSCITE.srn";
               trovatoUscite = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheUtentiTastiera.srn";
               trovatoUtentiTastiere = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheUtentiChiave.srn";
               trovatoUtentiChiave = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheTimer.srn";
               trovatoTimer = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheUtentiTelefonici.srn";
               trovatoUtentiTelefono = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_AreePeriferiche.srn";
               trovatoAssociazionePeriferiche = CercaFile(nomeFile,progressivoInCentrale);
               nomeFile=serialNumber+"_StringheTelecomandi.srn";
               trovatonomiTelecomandi =  CercaFile(nomeFile,progressivoInCentrale);
               caricamentoPanel.setLabel("Caricamento Stringhe in corso....");
               
               
               
                // Carico Aree
                boolean trovato = false;
                nomeFile=serialNumber+"_Aree.srn";
                trovato =  CercaFile(nomeFile,progressivoInCentrale);
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Aree.srn";

                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK AREE DA CENTRALE");
                    //carichiamo le mask aree direttamente da centrale
                    MaskAreeAttive = caricaMaskAreeAttiveDaCentrale(progressivoInCentrale,nomeFile);
                    System.out.println("****************************");
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK AREE ATTIVE DA FILE");
                    //carichiamo le mask aree leggendo il file binario
                    try{
                         ObjectInputStream ois = new ObjectInputStream(new FileInputStream(nomeFile));
                         ois.read();
                         MaskAreeAttive = (String)ois.readObject();
                         ConfCentrale.setMaskAreeAttive(MaskAreeAttive);
                         NumeroAree=ois.read(); // quì leggo anche il numero di aree
                         System.out.println("****************************");
                         ois.close();
                    }catch(java.io.IOException io){
                        MaskAreeAttive = caricaMaskAreeAttiveDaCentrale(progressivoInCentrale, nomeFile);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                }
                
                
                //carico NomeCentrale
               if(versionePRE30)
                    caricaNomeCentrale();
                else{
                    caricaNomeCentraledaEE();
                    if(!versionePRE32)
                        caricaNomeWIFIdaEE();
                }
                
                
               NumeroTotale = 0; // CONTEGGIO TOTALE NOMI DA CARICARE PER LA PROGRESS BAR
               // per prima cosa stabilisco il numero totale di nomi da caricare considerando
               // i file binari già esistenti.
               if(!trovatoAree) NumeroTotale += NumeroAree;
               else{
                   try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheAree.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        ois.read(); // leggo ultimo livello caricato
                        int count= ois.read();
                        if(NumeroAree != count)
                            NumeroTotale = NumeroTotale + NumeroAree - count; // in questo modo avrò il num totale di nomi da caricare
                        else
                            NumeroTotale += NumeroAree; // in tutti questi if ho la variabile NumeroTotale che sarà intanto il num di Nomi da caricare
                        ois.close();                                        //quindi la utilizzo per incrementare la barra di progressione
                    }catch (Exception evt){
                        evt.printStackTrace();
                    }

               }
                
                
                
               trovato = false;
               nomeFile=serialNumber+"_EspIngresso.srn";
               trovato =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile =DirObrenia+"\\Local Data/"+serialNumber+"_EspIngresso.srn";
               
                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK ESP INGRESSO DA CENTRALE");
                    //carichiamo le mask Espansioni Ingresso direttamente da centrale
                    if(versionePRE30)
                        EspIngrMask = caricaMaskEspIngressoDaCentrale(progressivoInCentrale,nomeFile);
                    else
                        EspIngrMask = caricaMaskEspIngressoDaCentralePost30(progressivoInCentrale,nomeFile);
                    System.out.println("****************************");
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK ESP INGRESSO DA FILE");
                    //carichiamo le mask Espansioni Ingresso leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        EspIngrMask = (String)ois.readObject();
                        NumeroEsp=ois.read(); // quì leggo anche il numero di Espansioni ingresso
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            EspIngrMask = caricaMaskEspIngressoDaCentrale(progressivoInCentrale,nomeFile);
                        else
                            EspIngrMask = caricaMaskEspIngressoDaCentralePost30(progressivoInCentrale, nomeFile);
                    }catch (Exception evt){
                        evt.printStackTrace();
                    }
                }
                
               if(!trovatoEspIngresso)  NumeroTotale += 2* NumeroEsp;
               else{
                   try{
                       FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheEspIngressi.srn");
                       ObjectInputStream ois = new ObjectInputStream(InStream);
                       ois.read(); // leggo il progressivo
                       int count= ois.read();
                       ois.read();
                       if(NumeroEsp != count)
                           NumeroTotale += 2 * (NumeroEsp - count);
                       else
                           NumeroTotale += 2 * NumeroEsp;
                       ois.close();
                   }catch (Exception evt){
                       evt.printStackTrace();
                       NumeroTotale += 2* NumeroEsp; // caso di file non esistente o corrotto
                   }

               }
                
               trovato = false;
                
               nomeFile = serialNumber+"_Ingressi.srn";
               trovato =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Ingressi.srn";
                
                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK INGRESSI DA CENTRALE");
                    //carichiamo le mask ingressi direttamente da centrale
                    if(versionePRE30)
                        MaskIngressi = caricaMaskIngressiDaCentrale(progressivoInCentrale, nomeFile);
                    else
                        MaskIngressi = caricaMaskIngressiDaCentralePOST30(progressivoInCentrale, nomeFile);
                    ConfCentrale.setNumeroGruppiIngressiAttivi(NumeroGruppiIngressiAttivi);
                    System.out.println("****************************");
                
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK INGRESSI DA FILE");
                    //carichiamo le mask ingressi leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        MaskIngressi = (String)ois.readObject();
                        NumeroGruppiIngressiAttivi=ois.read(); 
                        NumeroIngr=ois.read();
                        ConfCentrale.setNumeroGruppiIngressiAttivi(NumeroGruppiIngressiAttivi);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            MaskIngressi = caricaMaskIngressiDaCentrale(progressivoInCentrale,nomeFile);
                        else
                            MaskIngressi = caricaMaskIngressiDaCentralePOST30(progressivoInCentrale, nomeFile);
                        ConfCentrale.setNumeroGruppiIngressiAttivi(NumeroGruppiIngressiAttivi);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                }
               
               if(!trovatoIngressi) NumeroTotale += 2* NumeroIngr;
               else{
                   try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheINGRESSI.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        ois.read();
                        if(NumeroIngr != count) NumeroTotale += 2* (NumeroIngr - count);
                        else NumeroTotale += 2 * NumeroIngr;
                        ois.close();
                    }catch (Exception ex){
                       NumeroTotale += 2* NumeroIngr; // caso di file non esistente o corrotto
                   }

               }
               
                trovato = false;
            
               nomeFile = serialNumber+"_Tastiere.srn";
               trovato =  CercaFile(nomeFile,progressivoInCentrale);
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Tastiere.srn";
                
                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK TASTIERE DA CENTRALE");
                    //carichiamo le mask tastiere direttamente da centrale
                    if(versionePRE30)
                        TastiereMask = caricaMaskTastiereDaCentrale(progressivoInCentrale, nomeFile);
                    else
                        TastiereMask = caricaMaskTastiereDaCentralePOST30(progressivoInCentrale, nomeFile);
                    System.out.println("****************************");
                
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK TASTIERE DA FILE");
                    //carichiamo le mask tastiere leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        TastiereMask = (String)ois.readObject();
                        NumeroEspTast = ois.read(); 
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            TastiereMask = caricaMaskTastiereDaCentrale(progressivoInCentrale, nomeFile);
                        else
                            TastiereMask = caricaMaskTastiereDaCentralePOST30(progressivoInCentrale, nomeFile);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                }
                
                if(!trovatoTastiere) NumeroTotale += NumeroEspTast;
               else{
                   try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheTASTIERE.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroEspTast != count) NumeroTotale = NumeroTotale + NumeroEspTast- count;
                        else NumeroTotale += NumeroEspTast;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += NumeroEspTast; // caso di file non esistente o corrotto
                   }
               }
               
               trovato = false;
               // Carico dati lettori
              nomeFile = serialNumber+"_Lettori.srn";
              trovato =  CercaFile(nomeFile,progressivoInCentrale);
              nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Lettori.srn";
               
                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK LETTORI DA CENTRALE");
                    //carichiamo le mask lettori direttamente da centrale
                    if(versionePRE30)
                        LettoriMask = caricaMaskLettoriDaCentrale(progressivoInCentrale, nomeFile);
                    else
                        LettoriMask = caricaMaskLettoriDaCentralePOST30(progressivoInCentrale, nomeFile);
                    System.out.println("****************************");
                
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK LETTORI DA FILE");
                    //carichiamo le mask Lettori leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        LettoriMask = (String)ois.readObject();
                        NumeroEspChiave = ois.read(); // quì leggo anche il numero di lettori
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            LettoriMask = caricaMaskLettoriDaCentrale(progressivoInCentrale, nomeFile);
                        else
                            LettoriMask = caricaMaskLettoriDaCentralePOST30(progressivoInCentrale, nomeFile);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                }
                
                if(!trovatoLettoriChiave) NumeroTotale += NumeroEspChiave;
               else{
                   try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheLettori.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroEspChiave != count) NumeroTotale = NumeroTotale + NumeroEspChiave- count;
                        else NumeroTotale += NumeroEspChiave;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += NumeroEspChiave; // caso di file non esistente o corrotto
                   }
               }
               
               
               
               
                trovato = false;
                
              nomeFile = serialNumber+"_EspUscite.srn";
              trovato =  CercaFile(nomeFile,progressivoInCentrale);
              nomeFile= DirObrenia+"\\Local Data/"+serialNumber+"_EspUscite.srn";
               
                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK ESP USCITE DA CENTRALE");
                    //carichiamo le mask espansioni uscite direttamente da centrale
                    if(versionePRE30)
                        EspUsciteMask = caricaMaskEspUsciteDaCentrale(progressivoInCentrale,nomeFile);
                    else
                        EspUsciteMask = caricaMaskEspUsciteDaCentralePOST30(progressivoInCentrale, nomeFile);
                    System.out.println("****************************");
                
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK ESP USCITE DA FILE");
                    //carichiamo le mask Espansioni uscita leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        EspUsciteMask = (String)ois.readObject();
                        NumeroEspUscita = ois.read();                            
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            EspUsciteMask = caricaMaskEspUsciteDaCentrale(progressivoInCentrale,nomeFile);
                        else
                            EspUsciteMask = caricaMaskEspUsciteDaCentralePOST30(progressivoInCentrale, nomeFile);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                }
                
                
                if(!trovatoEspUscite) NumeroTotale += 2 * NumeroEspUscita;
                else {
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheEspUscite.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroEspUscita != count) NumeroTotale += 2 *(NumeroEspUscita- count);
                        else NumeroTotale += 2 * NumeroEspUscita;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += 2 * NumeroEspUscita; // caso di file non esistente o corrotto
                   }
                }
                
                trovato = false;
                
                nomeFile = serialNumber+"_Uscite.srn";
                trovato =  CercaFile(nomeFile,progressivoInCentrale);
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Uscite.srn";

                if(!trovato){
                    System.out.println("****************************");
                    System.out.println("CARICO MASK USCITE DA CENTRALE");
                    //carichiamo le mask usctie direttamente da centrale
                    MaskUscite = caricaMaskUsciteDaCentrale(progressivoInCentrale, nomeFile);
                    ConfCentrale.setNumeroGruppiUsciteAttivi(NumeroGruppiUsciteAttivi);
                    System.out.println("****************************");
                
                }
                else{
                    
                    System.out.println("*********************************");
                    System.out.println("CARICO MASK USCITE DA FILE");
                    //carichiamo le mask uscite leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        MaskUscite = (String)ois.readObject();
                        NumeroGruppiUsciteAttivi = ois.read();
                        NumeroUsc = ois.read();
                        ConfCentrale.setNumeroGruppiUsciteAttivi(NumeroGruppiUsciteAttivi);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        MaskUscite = caricaMaskUsciteDaCentrale(progressivoInCentrale, nomeFile);
                        ConfCentrale.setNumeroGruppiUsciteAttivi(NumeroGruppiUsciteAttivi);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                }
                
                
               if(!trovatoUscite) NumeroTotale += 2* NumeroUsc;
               else{
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheUSCITE.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroUsc != count) NumeroTotale += 2* (NumeroUsc- count);
                        else NumeroTotale += 2 * NumeroUsc;
                        ois.close();
                   }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += 2* NumeroUsc; // caso di file non esistente o corrotto
                   }
               }
                
                
                
                //Carico numero utenti Tastiera
                if(!versioneVecchia){
                    int cont=0;
                    boolean continua1 = false;
                    String utenti="";
                    String ram="E,0:04FA";
                    while (cont<4) {
                        cmd.ramDump("04FA");
                        utenti = cmd.leggiMessaggio();
                        int index = utenti.indexOf("E");
                        utenti = utenti.substring(index);
                        if (utenti.contains(ram) & utenti.length()>11) {
                            continua1 = true;
                            break;
                        }
                            else {
                            cont++;
                            try{
                                Thread.sleep(150);
                            }catch(InterruptedException ex){
                                ex.printStackTrace();}
                        }
                    }
                    if (continua1) {
                        utenti = utenti.substring(10, 12);
                        if (utenti.equalsIgnoreCase("FF"))
                            NumeroUtentiTastiera = 64;
                        else 
                            NumeroUtentiTastiera = Integer.parseInt(utenti, 16);
                    }
                }
                else
                    NumeroUtentiTastiera = 64;
               
                if(!trovatoUtentiTastiere) NumeroTotale += 2 *NumeroUtentiTastiera;
                else{
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiTastiera.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroUtentiTastiera != count) NumeroTotale += 2 * (NumeroUtentiTastiera- count);
                        else  NumeroTotale += 2 * NumeroUtentiTastiera;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += 2 * NumeroUtentiTastiera; // caso di file non esistente o corrotto
                   }
               
                }
                
               
                //Carico Numero utenti chiave
                if(!versioneVecchia){
                    int cont=0;
                    boolean continua1 = false;
                    String utenti="";
                    String ram="E,0:04FB";
                    while (cont<4) {
                        cmd.ramDump("04FB");
                        utenti = cmd.leggiMessaggio();
                        int index = utenti.indexOf("E");
                        utenti = utenti.substring(index);
                        if (utenti.contains(ram) & utenti.length()>11) {
                            continua1 = true;
                            break;
                        }
                        else {
                            cont++;
                            try{
                                Thread.sleep(150);
                            }catch(InterruptedException ex){
                                ex.printStackTrace();}
                        }
                    }
                    if (continua1) {
                        utenti = utenti.substring(10, 12);
                        if (utenti.equalsIgnoreCase("FF")) 
                            NumeroUtentiChiave = 64;
                        else 
                            NumeroUtentiChiave = Integer.parseInt(utenti, 16);
                    }
                }
                else
                    NumeroUtentiChiave=64;
               System.out.println("Numero utenti chiave: "+NumeroUtentiChiave);
                
                if(!trovatoUtentiChiave) NumeroTotale += NumeroUtentiChiave;
                else{
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiChiave.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroUtentiChiave != count) NumeroTotale = NumeroTotale + NumeroUtentiChiave- count;
                        else NumeroTotale += NumeroUtentiChiave;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += NumeroUtentiChiave; // caso di file non esistente o corrotto
                   }
               
               }
               
               //CARICO NUMERO TIMER
               if(!versioneVecchia){
                    int cont=0;
                    boolean continua1 = false;
                    String utenti="";
                    String ram="E,0:04FC";
                    while (cont<4) {
                        cmd.ramDump("04FC");
                        utenti = cmd.leggiMessaggio();
                        int index = utenti.indexOf("E");
                        utenti = utenti.substring(index);
                        if (utenti.contains(ram) & utenti.length()>11) {
                            continua1 = true;
                            break;
                        }
                        else {
                            cont++;
                            try{
                                Thread.sleep(150);
                            }catch(InterruptedException ex){
                                ex.printStackTrace();}
                        }
                    }
                    if (continua1) {
                        utenti = utenti.substring(10, 12);
                        if (utenti.equalsIgnoreCase("FF")) 
                            NumeroTimer = 64;
                        else 
                            NumeroTimer = Integer.parseInt(utenti, 16);
                    }
               }
               else
                   NumeroTimer=120;
               System.out.println("Numero utenti Timer: "+NumeroTimer);
                
               if(!trovatoTimer) NumeroTotale += NumeroTimer;
               else{
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheTimer.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count= ois.read();
                        if(NumeroTimer != count) NumeroTotale = NumeroTotale + NumeroTimer- count;
                        else NumeroTotale += NumeroTimer;
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += NumeroTimer; // caso di file non esistente o corrotto
                   }
               }
                
                //carico Stringhe Utenti Telefonici
                
                if(!trovatoUtentiTelefono) NumeroTotale += 16;
                else{
                    try{
                         FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiTelefonici.srn");
                         ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count= ois.read();
                         if(count!=16) NumeroTotale = NumeroTotale + 16- count;
                         else  NumeroTotale += 16;
                         ois.close();
                    }catch (Exception evt){
                         evt.printStackTrace();
                         NumeroTotale += 16;
                         
                    }

                }
               
                
                        
               //carico associazione arePeriferiche
               
               if(!trovatoAssociazionePeriferiche) NumeroTotale += 2 * ConfCentrale.getNumeroAreeCentrale();
               else{
                    try{
                        FileInputStream InStream = new FileInputStream(DirObrenia+"\\Local Data/"+serialNumber+"_AreePeriferiche.srn");
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read();
                        int count= ois.read();
                        count++; // aumento di 1 questo numero per effettuare il controllo sotto
                        if(ConfCentrale.getNumeroAreeCentrale() != count) NumeroTotale += 2 *(ConfCentrale.getNumeroAreeCentrale()- count);
                        else NumeroTotale += 2 * ConfCentrale.getNumeroAreeCentrale();
                        ois.close();
                    }catch (Exception evt){
                        evt.printStackTrace();
                        NumeroTotale += 2 * ConfCentrale.getNumeroAreeCentrale(); // caso di file non esistente o corrotto
                   }
               
               }
               
               int numeroParziale=0; // mi serve per incrementare gradualmente la progress bar
                
                caricamentoPanel.setLabel("Caricamento Stringhe aree....");
                
                
                    nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheAree.srn";

                    if(!trovatoAree){
                        System.out.println("****************************");
                        System.out.println("CARICO MASK AREE DA CENTRALE");
                        //carichiamo le stringhe aree direttamente da centrale
                        if(versionePRE30)
                            caricaStringheAreeDaPM(0,0,MaskAreeAttive,progressivoInCentrale,nomeFile);
                        else
                            caricaStringheAreeDaEE(0,0,MaskAreeAttive,progressivoInCentrale,nomeFile);
                        mappe[0] = nomiAree;
                        numeroParziale += NumeroAree;
                    }
                    else{

                        System.out.println("*********************************");
                        System.out.println("CARICO NOMI AREE DA FILE");
                        //carichiamo i nomi aree leggendo il file binario
                        try{
                            FileInputStream InStream = new FileInputStream(nomeFile);
                            ObjectInputStream ois = new ObjectInputStream(InStream);
                            ois.read(); // leggo il progressivo
                            int valIniziale = ois.read();
                            int count= ois.read(); 
                            nomiAree = (LinkedHashMap)ois.readObject();
                            
                            valIniziale++;
                            
                            if(count<NumeroAree){ // vuol dire che mancano dei nomi aree e quindi li carico dalla centrale
                                if(versionePRE30)
                                    caricaStringheAreeDaPM(valIniziale,count,MaskAreeAttive,progressivoInCentrale,nomeFile);
                                else
                                    caricaStringheAreeDaEE(valIniziale,count,MaskAreeAttive,progressivoInCentrale,nomeFile);
                                numeroParziale = numeroParziale + NumeroAree - count;
                            }
                            else{ // count >= NumeroAree: tutti i nomi sono già nel file
                                numeroParziale += NumeroAree;
                                int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                                caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                            }
                            mappe[0] = nomiAree;
                            System.out.println("****************************");
                            ois.close();
                        }catch(java.io.IOException io){
                            if(versionePRE30)
                                caricaStringheAreeDaPM(0,0,MaskAreeAttive,progressivoInCentrale,nomeFile);
                            else
                                caricaStringheAreeDaEE(0,0,MaskAreeAttive,progressivoInCentrale,nomeFile);
                            mappe[0] = nomiAree;
                            numeroParziale = numeroParziale + NumeroAree;
                        }catch(Exception evt){
                            evt.printStackTrace();
                        }
                    } // qui ho caricato in modo completo i nomi delle Aree
                    
                    
                    caricamentoPanel.setLabel("Caricamento Stringhe ingressi....");
                    
                    nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheEspIngressi.srn";

                    if(!trovatoEspIngresso){
                        System.out.println("****************************");
                        System.out.println("CARICO STRINGHE ESP INGRESSO DA CENTRALE");
                        //carichiamo le stringhe Espansioni ingressi direttamente da centrale
                        if(versionePRE30)
                            caricaStringheEspIngressiDaPM(0, 0, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheEspIngressiDaEE(0, 0, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                        mappe[1] = nomiEspansioniIngressi;
                        ConfCentrale.setMaskTipoEspansioniIngresso(maskTipoEspansioniIngresso);
                        numeroParziale = numeroParziale + 2*NumeroEsp;
                    }
                    else{

                        System.out.println("*********************************");
                        System.out.println("CARICO STRINGHE ESP INGRESSO DA FILE");
                        //carichiamo le stringhe Espansioni ingresso leggendo il file binario
                        try{
                            FileInputStream InStream = new FileInputStream(nomeFile);
                            ObjectInputStream ois = new ObjectInputStream(InStream);
                            ois.read(); // leggo il progressivo
                            int count = ois.read();
                            int valIniziale = ois.read();
                            nomiEspansioniIngressi = (LinkedHashMap)ois.readObject();
                            maskTipoEspansioniIngresso = (String)ois.readObject();
                            
                            if(valIniziale<29){ // vuol dire che ho delle Espansioni che non ho caricato dalla centrale 
                                valIniziale ++;
                               if(versionePRE30)
                                    caricaStringheEspIngressiDaPM(valIniziale, count, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                               else
                                   caricaStringheEspIngressiDaEE(valIniziale, count, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                               numeroParziale = numeroParziale + 2*(NumeroEsp - count);
                            }
                            else{ // valIniziale >= 29 vuol dire che ho caricato tutte le espansioni
                                numeroParziale += 2* NumeroEsp; // poichè carico sia nomi che masks
                                int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                                caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                            }
                            mappe[1] = nomiEspansioniIngressi;
                            ConfCentrale.setMaskTipoEspansioniIngresso(maskTipoEspansioniIngresso);
                            System.out.println("****************************");
                            ois.close();
                        }catch(java.io.IOException io){
                            if(versionePRE30)
                                caricaStringheEspIngressiDaPM(0, 0, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                            else
                                caricaStringheEspIngressiDaEE(0, 0, numeroParziale, EspIngrMask, progressivoInCentrale, nomeFile);
                            mappe[1] = nomiEspansioniIngressi;
                            ConfCentrale.setMaskTipoEspansioniIngresso(maskTipoEspansioniIngresso);
                            numeroParziale = numeroParziale + 2*NumeroEsp;
                        }catch(Exception evt){
                            evt.printStackTrace();
                        }
                    }// qui ho caricato in modo completo i nomi delle espansioni ingressi

                
                mappeIngressiAssociatiAdArea = new LinkedHashMap();
                for(int i=0;i<nomiAree.size();i++)
                    mappeIngressiAssociatiAdArea.put(nomiAree.get(i), new LinkedHashMap());
                IngressiNonAssociatiAdArea = new LinkedHashMap();
                nomiIngressoPerGruppo = new LinkedHashMap[NumeroGruppiIngressiAttivi+1];
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheINGRESSI.srn";
                
                if(!trovatoIngressi){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE INGRESSI DA CENTRALE");
                    //carichiamo le stringhe Ingressi direttamente da centrale
                    if(versionePRE30)
                        caricaStringheIngressiEareeAssociateIngressiDaPM(0,0,numeroParziale,MaskIngressi, NumeroGruppiIngressiAttivi,
                                progressivoInCentrale,nomeFile);
                    else
                        caricaStringheIngressiEareeAssociateIngressiDaEE(0, 0, numeroParziale, MaskIngressi, NumeroGruppiIngressiAttivi, progressivoInCentrale,nomeFile);
                    
                    mappe[2] = nomiIngressi;
                    ConfCentrale.setHashMapNomiIngressiInGruppi(nomiIngressoPerGruppo);
                    ConfCentrale.setIngressiNonAssociatiAdAree(IngressiNonAssociatiAdArea);
                    ConfCentrale.setHashMapIngressiAssociatiAdAree(mappeIngressiAssociatiAdArea);
                    mappeModalitàLetturaIngressi[0] = ingressiDisabilitati;mappeModalitàLetturaIngressi[1] =  ingressiNC;
                    mappeModalitàLetturaIngressi[2] =  ingressiNA;mappeModalitàLetturaIngressi[3] =  ingressiSingoloBilanciamento;
                    mappeModalitàLetturaIngressi[4] =  ingressiDoppioBilanciamento;mappeModalitàLetturaIngressi[5] =  ingressiTriploBilanciamento;
                    mappeModalitàLetturaIngressi[6] =  ingressiSoglia; mappeModalitàLetturaIngressi[7] =  ingressiTriploBilanciamentoRadio;
                    ConfCentrale.setHashMapLetturaIngressi(mappeModalitàLetturaIngressi);
                    numeroParziale = numeroParziale + 2*NumeroIngr;
                }
                else{

                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE INGRESSI DA FILE");
                    //carichiamo le stringhe ingressi leggendo il file binario
                    try{
                         FileInputStream InStream = new FileInputStream(nomeFile);
                         ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num= ois.read(); 
                         mappeIngressiAssociatiAdArea = (LinkedHashMap)ois.readObject();
                         IngressiNonAssociatiAdArea = (LinkedHashMap)ois.readObject();
                         nomiIngressoPerGruppo = (LinkedHashMap[])ois.readObject();
                         nomiIngressi = (LinkedHashMap)ois.readObject();
                         ingressiDisabilitati = (LinkedHashMap)ois.readObject(); ingressiNC = (LinkedHashMap)ois.readObject(); 
                         ingressiNA = (LinkedHashMap)ois.readObject(); ingressiSingoloBilanciamento = (LinkedHashMap)ois.readObject();
                         ingressiDoppioBilanciamento = (LinkedHashMap)ois.readObject(); ingressiTriploBilanciamento = (LinkedHashMap)ois.readObject();
                         ingressiTriploBilanciamentoRadio=(LinkedHashMap)ois.readObject();
                         
                        num++;
                        boolean lettiTuttiIngressi=true;
                        for(int i=num;i<MaskIngressi.length();i++){
                            if(MaskIngressi.charAt(i)=='1'){
                                lettiTuttiIngressi=false;
                                break;
                            }    
                        }
                        if(!lettiTuttiIngressi){ // vuol dire che ho letto Ingressi sia in file che in centrale 
                           if(versionePRE30)
                                caricaStringheIngressiEareeAssociateIngressiDaPM(num,count,numeroParziale,MaskIngressi, NumeroGruppiIngressiAttivi,
                                        progressivoInCentrale,nomeFile);
                           else
                               caricaStringheIngressiEareeAssociateIngressiDaEE(num, count, numeroParziale,
                                       MaskIngressi, NumeroGruppiIngressiAttivi, progressivoInCentrale, nomeFile);
                           numeroParziale = numeroParziale + 2 * (NumeroIngr - count);
                        }
                        else{
                            numeroParziale +=  2 * NumeroIngr;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
            
                        mappe[2] = nomiIngressi;
                        ConfCentrale.setHashMapNomiIngressiInGruppi(nomiIngressoPerGruppo);
                        ConfCentrale.setIngressiNonAssociatiAdAree(IngressiNonAssociatiAdArea);
                        ConfCentrale.setHashMapIngressiAssociatiAdAree(mappeIngressiAssociatiAdArea);
                        mappeModalitàLetturaIngressi[0] = ingressiDisabilitati;mappeModalitàLetturaIngressi[1] =  ingressiNC;
                        mappeModalitàLetturaIngressi[2] =  ingressiNA;mappeModalitàLetturaIngressi[3] =  ingressiSingoloBilanciamento;
                        mappeModalitàLetturaIngressi[4] =  ingressiDoppioBilanciamento;mappeModalitàLetturaIngressi[5] =  ingressiTriploBilanciamento;
                        mappeModalitàLetturaIngressi[6] =  ingressiSoglia; mappeModalitàLetturaIngressi[7] =  ingressiTriploBilanciamentoRadio;
                        ConfCentrale.setHashMapLetturaIngressi(mappeModalitàLetturaIngressi);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheIngressiEareeAssociateIngressiDaPM(0,0,numeroParziale,MaskIngressi, NumeroGruppiIngressiAttivi,
                                    progressivoInCentrale,nomeFile);
                        else
                            caricaStringheIngressiEareeAssociateIngressiDaEE(0, 0, numeroParziale, MaskIngressi, NumeroGruppiIngressiAttivi, progressivoInCentrale, nomeFile);
                        mappe[2] = nomiIngressi;
                        ConfCentrale.setHashMapNomiIngressiInGruppi(nomiIngressoPerGruppo);
                        ConfCentrale.setIngressiNonAssociatiAdAree(IngressiNonAssociatiAdArea);
                        ConfCentrale.setHashMapIngressiAssociatiAdAree(mappeIngressiAssociatiAdArea);
                        mappeModalitàLetturaIngressi[0] = ingressiDisabilitati;mappeModalitàLetturaIngressi[1] =  ingressiNC;
                        mappeModalitàLetturaIngressi[2] =  ingressiNA;mappeModalitàLetturaIngressi[3] =  ingressiSingoloBilanciamento;
                        mappeModalitàLetturaIngressi[4] =  ingressiDoppioBilanciamento;mappeModalitàLetturaIngressi[5] =  ingressiTriploBilanciamento;
                        mappeModalitàLetturaIngressi[6] =  ingressiSoglia; mappeModalitàLetturaIngressi[7] =  ingressiTriploBilanciamentoRadio;
                        ConfCentrale.setHashMapLetturaIngressi(mappeModalitàLetturaIngressi);
                        numeroParziale = numeroParziale + 2 * NumeroIngr;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                } //qui ho gli ingressi completi
                
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheTelecomandi.srn";
                
                if(!trovatonomiTelecomandi){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE TELECOMANDI DA CENTRALE");
                    //carichiamo le stringhe telecomandi direttamente da centrale
                    if(!versionePRE30)
                        caricaStringheTelecomandiDaEE(progressivoInCentrale, nomeFile);
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE TELECOMANDI DA FILE");
                    //carichiamo le stringhe telecomandi leggendo il file binario
                    try{
                         FileInputStream InStream = new FileInputStream(nomeFile);
                         ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         nomiTelecomandi = (LinkedHashMap)ois.readObject();
                         System.out.println("****************************");
                         ois.close();
                    }catch(java.io.IOException io){
                        caricaStringheTelecomandiDaEE(progressivoInCentrale, nomeFile);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                } //qui ho i telecomandi completi
                
                caricamentoPanel.setLabel("Caricamento Stringhe tastiere e lettori chiave....");
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheTASTIERE.srn";
                
                if(!trovatoTastiere){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE TASTIERE DA CENTRALE");
                    //carichiamo le stringhe tastiere direttamente da centrale
                    if(versionePRE30)
                        caricaStringheTastieraDaPM(0, 0, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheTastieraDaEE(0, 0, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                    mappe[3] = nomiTastiere;
                    numeroParziale = numeroParziale + NumeroEspTast;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE TASTIERE DA FILE");
                    //carichiamo le stringhe tastiere leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiTastiere = (LinkedHashMap)ois.readObject();
                         num++;
                         boolean letteTutteTastiere=true;
                         for(int i=num;i<30 && i<TastiereMask.length();i++){
                            if(TastiereMask.charAt(i)=='1'){
                                letteTutteTastiere=false;
                                break;
                            }
                         }
                          
                         if(!letteTutteTastiere){ // vuol dire che ho letto i Nomi tastiere sia in file che in centrale
                             if(versionePRE30)
                                caricaStringheTastieraDaPM(num, count, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                             else
                                caricaStringheTastieraDaEE(num, count, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + NumeroEspTast - count;
                         }
                         else{
                            numeroParziale += NumeroEspTast;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[3] = nomiTastiere;
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheTastieraDaPM(0, 0, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheTastieraDaEE(0, 0, numeroParziale, TastiereMask, progressivoInCentrale, nomeFile);
                        mappe[3] = nomiTastiere;
                        numeroParziale = numeroParziale + NumeroEspTast;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                } //qui ho le tastiere complete
                
                
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheLettori.srn";
                
                if(!trovatoLettoriChiave){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE LETTORI DA CENTRALE");
                    //carichiamo le stringhe lettori direttamente da centrale
                    if(versionePRE30)
                        caricaStringheLettoriDaPM(0, 0, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheLettoriDaEE(0, 0, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                    mappe[5] = nomiLettoriChiave;
                    numeroParziale = numeroParziale + NumeroEspChiave;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE LETTORI DA FILE");
                    //carichiamo le stringhe lettori leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiLettoriChiave = (LinkedHashMap)ois.readObject();
                         num++;
                         boolean lettiTuttiLettori=true;
                         for(int i=num;i<30 && i<LettoriMask.length();i++){
                            if(LettoriMask.charAt(i)=='1'){
                                lettiTuttiLettori=false;
                                break;
                            }
                         }
                          
                         if(!lettiTuttiLettori){ // vuol dire che ho letto i Nomi lettori sia in file che in centrale
                             if(versionePRE30)
                                    caricaStringheLettoriDaPM(num, count, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                             else
                                caricaStringheLettoriDaEE(0, 0, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + NumeroEspChiave - count;
                         }
                         else{
                            numeroParziale += NumeroEspChiave;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[5] = nomiLettoriChiave;
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                                caricaStringheLettoriDaPM(0, 0, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheLettoriDaEE(0, 0, numeroParziale, LettoriMask, progressivoInCentrale, nomeFile);
                        
                        mappe[5] = nomiLettoriChiave;
                        numeroParziale = numeroParziale + NumeroEspChiave;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                } //qui ho i lettori completi
                
                caricamentoPanel.setLabel("Caricamento Stringhe utenti....");
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiTastiera.srn";
                
                if(!trovatoUtentiTastiere){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE UTENTI TASTIERA DA CENTRALE");
                    //carichiamo le stringhe utenti tastiera direttamente da centrale
                    if(versionePRE30)
                        caricaStringheUtentiTastieraDaPM(0, 0, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheUtentiTastieraDaEE(0, 0, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                    mappe[4] = nomiUtentiTastiera;
                    ConfCentrale.setCodiciUtentiTastieraINST(codiciUtentiTastieraINST);
                    ConfCentrale.setCodiciUtentiTastieraPROP(codiciUtentiTastieraPROP);
                    ConfCentrale.setCodiciUtentiTastieraBase(codiciUtentiTastieraBase);
                    numeroParziale = numeroParziale + 2*NumeroUtentiTastiera;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE UTENTI TASTIERA DA FILE");
                    //carichiamo le stringhe utenti tastiera leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiUtentiTastiera = (LinkedHashMap)ois.readObject();
                         codiciUtentiTastieraINST=(LinkedHashMap)ois.readObject();
                         codiciUtentiTastieraPROP=(LinkedHashMap)ois.readObject();
                         codiciUtentiTastieraBase=(LinkedHashMap)ois.readObject();
                         num++;
                         if(num<NumeroUtentiTastiera){ // vuol dire che ho letto gli utenti sia in file che in centrale
                             if(versionePRE30)
                                caricaStringheUtentiTastieraDaPM(num, count, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                             else
                                 caricaStringheUtentiTastieraDaEE(num, count, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + 2*(NumeroUtentiTastiera - count);
                         }
                         else{
                            numeroParziale += 2*NumeroUtentiTastiera;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[4] = nomiUtentiTastiera;
                        ConfCentrale.setCodiciUtentiTastieraINST(codiciUtentiTastieraINST);
                        ConfCentrale.setCodiciUtentiTastieraPROP(codiciUtentiTastieraPROP);
                        ConfCentrale.setCodiciUtentiTastieraBase(codiciUtentiTastieraBase);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                                caricaStringheUtentiTastieraDaPM(0, 0, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheUtentiTastieraDaEE(0, 0, numeroParziale, NumeroUtentiTastiera, progressivoInCentrale, nomeFile);
                        mappe[4] = nomiUtentiTastiera;
                        ConfCentrale.setCodiciUtentiTastieraINST(codiciUtentiTastieraINST);
                        ConfCentrale.setCodiciUtentiTastieraPROP(codiciUtentiTastieraPROP);
                        ConfCentrale.setCodiciUtentiTastieraBase(codiciUtentiTastieraBase);
                        numeroParziale = numeroParziale + NumeroUtentiTastiera;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                } //qui ho gli utenti tastiera completi
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiChiave.srn";
                
                if(!trovatoUtentiChiave){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE UTENTI CHIAVE DA CENTRALE");
                    //carichiamo le stringhe utenti chiave direttamente da centrale
                    if(versionePRE30)
                        caricaStringheUtentiChiaveDaPM(0, 0, numeroParziale, NumeroUtentiChiave, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheUtentiChiaveDaEE(0, 0, numeroParziale, NumeroUtentiChiave, progressivoInCentrale, nomeFile);
                    mappe[6] = nomiUtentiChiave;
                    numeroParziale = numeroParziale + NumeroUtentiChiave;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE UTENTI CHIAVE DA FILE");
                    //carichiamo le stringhe utenti chiave leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiUtentiChiave = (LinkedHashMap)ois.readObject();
                         num++;
                         if(num<NumeroUtentiChiave){ // vuol dire che ho letto gli utenti chiave sia in file che in centrale
                            if(versionePRE30)
                                caricaStringheUtentiChiaveDaPM(num, count, numeroParziale, NumeroUtentiChiave, progressivoInCentrale, nomeFile);
                            else
                                caricaStringheUtentiChiaveDaEE(num, count, numeroParziale, NumeroUtentiChiave, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + NumeroUtentiChiave - count;
                         }
                         else{
                            numeroParziale += NumeroUtentiChiave;
                            int progressivoLettura3=(numeroParziale*100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[6] = nomiUtentiChiave;
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheUtentiChiaveDaPM(0, 0, numeroParziale, NumeroUtentiChiave, progressivoInCentrale,nomeFile);
                        else
                            caricaStringheUtentiChiaveDaEE(0, 0, numeroParziale, NumeroUtentiChiave, progressivoInCentrale,nomeFile);
                        mappe[6] = nomiUtentiChiave;
                        numeroParziale = numeroParziale + NumeroUtentiChiave;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                } //qui ho le utenti Chiavi complete
                
                
                // carico i nomi delle EspUscite
                caricamentoPanel.setLabel("Caricamento Stringhe uscite....");
                
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheEspUscite.srn";
                
                if(!trovatoEspUscite){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE ESP USCITE DA CENTRALE");
                    //carichiamo le stringhe esp uscite direttamente da centrale
                    if(versionePRE30)
                        caricaStringheEspansioniUsciteDaPM(0, 0, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheEspansioniUsciteDaEE(0, 0, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                    mappe[7] = nomiEspansioniUscite;
                    ConfCentrale.setMaskTipoEspansioniUscita(maskTipoEspansioniUscita);
                    numeroParziale = numeroParziale + 2*NumeroEspUscita;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE ESP USCITE DA FILE");
                    //carichiamo le stringhe esp uscite leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiEspansioniUscite = (LinkedHashMap)ois.readObject();
                         maskTipoEspansioniUscita = (String)ois.readObject();
                         num++;
                         boolean letteTutteEspUscite=true;
                         for(int i=num;i<30 && i<EspUsciteMask.length();i++){
                            if(EspUsciteMask.charAt(i)=='1'){
                                letteTutteEspUscite=false;
                                break;
                            }
                         }
                          
                         if(!letteTutteEspUscite){ // vuol dire che ho letto i Nomi espansioni uscite sia in file che in centrale
                             if(versionePRE30)
                                caricaStringheEspansioniUsciteDaPM(num, count, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                             else
                                caricaStringheEspansioniUsciteDaEE(num, count, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + 2*(NumeroEspUscita - count);
                         }
                         else{
                            numeroParziale += 2*NumeroEspUscita;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[7] = nomiEspansioniUscite;
                        ConfCentrale.setMaskTipoEspansioniUscita(maskTipoEspansioniUscita);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheEspansioniUsciteDaPM(0, 0, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheEspansioniUsciteDaEE(0, 0, numeroParziale, EspUsciteMask, progressivoInCentrale, nomeFile);
                        mappe[7] = nomiEspansioniUscite;
                        ConfCentrale.setMaskTipoEspansioniUscita(maskTipoEspansioniUscita);
                        numeroParziale = numeroParziale + 2*NumeroEspUscita;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                } //qui ho i nomi espansioni uscita completi
                nomiUscitePerGruppo = new LinkedHashMap[NumeroGruppiUsciteAttivi+1];
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheUSCITE.srn";
                
                if(!trovatoUscite){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE USCITE DA CENTRALE");
                    //carichiamo le stringhe uscite direttamente da centrale
                    if(versionePRE30)
                        caricaStringheUscitaDaPM(0,0,numeroParziale,MaskUscite,NumeroGruppiUsciteAttivi,
                                progressivoInCentrale,nomeFile);
                    else
                        caricaStringheUscitaDaEE(0, 0, numeroParziale, MaskUscite,
                                NumeroGruppiUsciteAttivi, progressivoInCentrale, nomeFile);
                    mappe[8] = nomiUscite;
                    ConfCentrale.setTipoUscita(tipoUscita);
                    ConfCentrale.setUsciteManuali(UsciteManuali);
                    ConfCentrale.setHashMapNomiUsciteInGruppi(nomiUscitePerGruppo);
                    numeroParziale = numeroParziale + 2*NumeroUsc;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE USCITE DA FILE");
                    //carichiamo le stringhe uscite leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         tipoUscita = (LinkedHashMap)ois.readObject();
                         UsciteManuali = (LinkedHashMap)ois.readObject();
                         nomiUscitePerGruppo = (LinkedHashMap[])ois.readObject();
                         nomiUscite = (LinkedHashMap)ois.readObject();
                         num++;
                         boolean letteTutteUscite=true;
                         for(int i=num;i<MaskUscite.length();i++){
                            if(MaskUscite.charAt(i)=='1'){
                                letteTutteUscite=false;
                                break;
                            }
                         }
                          
                         if(!letteTutteUscite){ // vuol dire che ho letto i Nomi uscite sia in file che in centrale
                            if(versionePRE30)
                                caricaStringheUscitaDaPM(num, count, numeroParziale, MaskUscite, NumeroGruppiUsciteAttivi,
                                    progressivoInCentrale,nomeFile);
                            else
                                caricaStringheUscitaDaEE(num, count, numeroParziale, MaskUscite, NumeroGruppiUsciteAttivi, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + 2*(NumeroUsc - count);
                         }
                         else{
                            numeroParziale += 2*NumeroUsc;
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[8] = nomiUscite;
                        ConfCentrale.setTipoUscita(tipoUscita);
                        ConfCentrale.setUsciteManuali(UsciteManuali);
                        ConfCentrale.setHashMapNomiUsciteInGruppi(nomiUscitePerGruppo);
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheUscitaDaPM(0,0,numeroParziale,MaskUscite,NumeroGruppiUsciteAttivi,
                            progressivoInCentrale,nomeFile);
                        else
                            caricaStringheUscitaDaEE(0, 0, numeroParziale, MaskUscite, NumeroGruppiUsciteAttivi, progressivoInCentrale, nomeFile);
                        mappe[8] = nomiUscite;
                        ConfCentrale.setTipoUscita(tipoUscita);
                        ConfCentrale.setUsciteManuali(UsciteManuali);
                        ConfCentrale.setHashMapNomiUsciteInGruppi(nomiUscitePerGruppo);
                        numeroParziale = numeroParziale + 2*NumeroUsc;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                    }
                } //qui ho le uscite complete
                
                
                
                // carico Stringhe Timer
               
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheTimer.srn";
               
               if(!trovatoTimer){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE TIMER DA CENTRALE");
                    //carichiamo le stringhe timer direttamente da centrale
                    if(versionePRE30)
                        caricaStringheTimerDaPM(0, 0, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                    else
                        caricaStringheTimerDaEE(0, 0, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                    mappe[9] = nomiTimer;
                    numeroParziale += NumeroTimer;
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE TIMER DA FILE");
                    //carichiamo le stringhe timer leggendo il file binario
                    try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int count = ois.read();
                         int num = ois.read();
                         nomiTimer = (LinkedHashMap)ois.readObject();
                         num++;
                         if(num<NumeroTimer){ // vuol dire che ho letto i Nomi timer sia in file che in centrale
                            if(versionePRE30)
                                caricaStringheTimerDaPM(num, count, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                             else
                                caricaStringheTimerDaEE(num, count, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + NumeroTimer - num;
                         }
                         else{
                            numeroParziale += NumeroTimer;
                            int progressivoLettura3=(numeroParziale*100)/NumeroTotale;
                             caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[9] = nomiTimer;
                        System.out.println("****************************");
                        ois.close();
                    }catch(java.io.IOException io){
                        if(versionePRE30)
                            caricaStringheTimerDaPM(0, 0, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                        else
                            caricaStringheTimerDaEE(0, 0, NumeroTimer, numeroParziale, progressivoInCentrale, nomeFile);
                        mappe[9] = nomiTimer;
                        numeroParziale += NumeroTimer;
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;
                        
                    }
                } 
               
               
                // carico Stringhe Utenti Telefonici
               nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_StringheUtentiTelefonici.srn";
               if(!trovatoUtentiTelefono){
                    System.out.println("****************************");
                    System.out.println("CARICO STRINGHE UTENTI TELEFONICI DA CENTRALE");
                    //carichiamo le stringhe utenti telefonici direttamente da centrale
                    if(versionePRE30)
                        caricaStringheNumTelefoniDaPM(0, 0, numeroParziale,progressivoInCentrale, nomeFile);
                    else
                        caricaStringheNumTelefoniDaEE(0, 0, numeroParziale,progressivoInCentrale, nomeFile);
                    mappe[10] = nomiUtentiTelefonici;
                    numeroParziale += 16;
                }
               else{
                    System.out.println("*********************************");
                   System.out.println("CARICO STRINGHE UTENTI TELEFONICI DA FILE");
                   //carichiamo le stringhe utenti telefonici leggendo il file binario
                   try{
                        FileInputStream InStream = new FileInputStream(nomeFile);
                        ObjectInputStream ois = new ObjectInputStream(InStream);
                        ois.read(); // leggo il progressivo
                        int count = ois.read();
                        int num = ois.read();
                        nomiUtentiTelefonici = (LinkedHashMap)ois.readObject();
                        num++;
                        if(num<16){ // vuol dire che ho letto gli utenti telefonici sia in file che in centrale
                            if(versionePRE30)
                                caricaStringheNumTelefoniDaPM(num, count, numeroParziale,progressivoInCentrale, nomeFile);
                            else
                                caricaStringheNumTelefoniDaEE(num, count, numeroParziale,progressivoInCentrale, nomeFile);
                            numeroParziale = numeroParziale + 16- num;
                        }
                        else{
                            numeroParziale += 16;
                           int progressivoLettura3=(numeroParziale*100)/NumeroTotale;
                           caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                        }
                        mappe[10] = nomiUtentiTelefonici;
                        System.out.println("****************************");
                        ois.close();
                   }catch(java.io.IOException io){
                       if(versionePRE30)
                            caricaStringheNumTelefoniDaPM(0, 0, numeroParziale,progressivoInCentrale, nomeFile);
                       else
                           caricaStringheNumTelefoniDaEE(0, 0, numeroParziale,progressivoInCentrale, nomeFile);

                        mappe[10] = nomiUtentiTelefonici;
                        numeroParziale += 16;
                   }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;

                   }
               }
                
               
                trovato = false;
                nomeFile=serialNumber+"_Comunicatore.srn";
                trovato =  CercaFile(nomeFile,progressivoInCentrale);
                nomeFile = DirObrenia+"\\Local Data/"+serialNumber+"_Comunicatore.srn";
               
                if(!trovato){
                   System.out.println("****************************");
                   System.out.println("CARICO STRINGHE COMUNICATORE DA CENTRALE");
                   //carichiamo le stringhe direttamente da centrale
                   if(versionePRE30)
                        caricaPresenzaComunicatore_e_moduliGSM_PSTN(progressivoInCentrale,nomeFile);
                   else
                       caricaPresenzaComunicatore_e_moduliGSM_PSTN_daEE(progressivoInCentrale, nomeFile);
                   ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                   ConfCentrale.setGSMpresente(GSMpresente);
                   ConfCentrale.setPSTNpresente(PSTNpresente);
                }
                else{

                    System.out.println("*********************************");
                    System.out.println("CARICO STRINGHE COMUNICATORE DA FILE");
                    //carichiamo le stringhe leggendo il file binario
                    try{	
                         FileInputStream InStream = new FileInputStream(nomeFile);	
                         ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         ComunicatoreAbilitato = ois.readBoolean();
                         GSMpresente = ois.readBoolean();
                         PSTNpresente = ois.readBoolean();		
                         ConfCentrale.setPSTNpresente(PSTNpresente);
                         ConfCentrale.setGSMpresente(GSMpresente);
                         ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                         System.out.println("****************************");
                         ois.close();
                    }catch(java.io.IOException io){
                         if(versionePRE30)
                            caricaPresenzaComunicatore_e_moduliGSM_PSTN(progressivoInCentrale,nomeFile);
                        else
                            caricaPresenzaComunicatore_e_moduliGSM_PSTN_daEE(progressivoInCentrale, nomeFile);
                        ConfCentrale.setPSTNpresente(PSTNpresente);
                        ConfCentrale.setGSMpresente(GSMpresente);
                        ConfCentrale.setComunicatoreAbilitato(ComunicatoreAbilitato);
                    }catch(Exception evt){
                        evt.printStackTrace();
                        esito_acquisizione = false;

                    }
                }

                mappePerifericheAssociateAdArea = new LinkedHashMap();
                nomeFile=DirObrenia+"\\Local Data/"+serialNumber+"_AreePeriferiche.srn";
                
                if(!trovatoAssociazionePeriferiche){
                    System.out.println("****************************");
                    System.out.println("CARICO ASSOCIAZIONE AREE PERIFERICHE DA CENTRALE");
                    //carichiamo le stringhe direttamente da centrale
                    if(versionePRE30)
                         caricaPerifericheAssociateAdAree(0,numeroParziale,progressivoInCentrale,nomeFile);
                    else
                        caricaPerifericheAssociateAdAree_daEE(0,numeroParziale,progressivoInCentrale,nomeFile);
                    ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
                    numeroParziale += 2*ConfCentrale.getNumeroAreeCentrale();
                }
                else{
                    System.out.println("*********************************");
                    System.out.println("CARICO ASSOCIAZIONE AREE PERIFERICHE DA FILE");
                    try{
                         FileInputStream InStream = new FileInputStream(nomeFile);
                         ObjectInputStream ois = new ObjectInputStream(InStream);
                         ois.read(); // leggo il progressivo
                         int num = ois.read();
                         mappePerifericheAssociateAdArea = (LinkedHashMap)ois.readObject();
                         num++;
                         if(num<ConfCentrale.getNumeroAreeCentrale()){
                            if(versionePRE30)
                                caricaPerifericheAssociateAdAree(num, numeroParziale,progressivoInCentrale,nomeFile);
                            else
                                 caricaPerifericheAssociateAdAree_daEE(num, numeroParziale,progressivoInCentrale,nomeFile);
                            numeroParziale = numeroParziale + ConfCentrale.getNumeroAreeCentrale() - num;
                         }
                         else{
                            numeroParziale += 2*ConfCentrale.getNumeroAreeCentrale();
                            int progressivoLettura3 = (numeroParziale * 100)/NumeroTotale;
                            caricamentoPanel.aggiornaProgresso((int)progressivoLettura3);
                         }
                         ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
                         System.out.println("****************************");
                         ois.close();
                    }catch(IOException io){
                        if(versionePRE30)
                            caricaPerifericheAssociateAdAree(0, numeroParziale,progressivoInCentrale,nomeFile);
                        else
                            caricaPerifericheAssociateAdAree_daEE(0, numeroParziale,progressivoInCentrale,nomeFile);
                        ConfCentrale.setHashMapPerifericheAssociateAdAree(mappePerifericheAssociateAdArea);
                        numeroParziale += 2*ConfCentrale.getNumeroAreeCentrale();
                    }catch(Exception evt){
                         evt.printStackTrace();            
                         esito_acquisizione = false;
                    }
                }
                
                // imposto nella configurazione della centrale tutti i nomi acquisiti dalla centrale o letti da file
                ConfCentrale.setHashMap(mappe); // aggiungo i nomi delle aree, ingressi, uscite, varie...
                ConfCentrale.setNomiTelecomandi(nomiTelecomandi);
            } // fine if(!caricato)
        } // fine acquisizione stringhe
       
       return esito_acquisizione;
    }
}
