package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import org.jdesktop.application.FrameView;
import realTime.MonitorRealTime;

import zendeTro.MonitorZendeTro;

public class ObreniaView extends FrameView implements ActionListener
{

    LinkedHashMap nomiAree ;
    LinkedHashMap nomiEspansioniIngressi ;
    LinkedHashMap nomiIngressi ;
    LinkedHashMap nomiTastiere ;
    LinkedHashMap nomiUtentiTastiera ;
    LinkedHashMap nomiLettoriChiave ;
    LinkedHashMap nomiUtentiChiave ;
    LinkedHashMap nomiEspansioniUscite ;
    LinkedHashMap nomiUscite ;
    LinkedHashMap nomiTimer ;
    LinkedHashMap nomiUtentiTelefonici ;
    LinkedHashMap nomiTelecomandi ;
    /**
     * One map per group of 8 items, indexed by (progressivo-1)/8.
     */
    LinkedHashMap nomiIngressoPerGruppo[] ;
    LinkedHashMap nomiUscitePerGruppo[] ;
    LinkedHashMap ingressiImmediati ;
    LinkedHashMap ingressiImmediatiConBlocco ;
    LinkedHashMap ingressiImmediatiConBloccoErichiusura ;
    LinkedHashMap ingressiH24;
    LinkedHashMap ingressiRitardati;
    LinkedHashMap ingressiRitardatiConBlocco ;
    LinkedHashMap ingressiRitardatiConBloccoErichiusura ;
    LinkedHashMap ingressiRitardatiSeAperto1 ;
    LinkedHashMap ingressiRitardatiSeAperto2 ;
    LinkedHashMap ingressiPortaUscita ;
    LinkedHashMap ingressiRapina ;
    LinkedHashMap ingressiConteggioRapina ;
    LinkedHashMap ingressiInserimentoImpulsivo ;
    LinkedHashMap ingressiDisinserimentoImpulsivo ;
    LinkedHashMap ingressiChiaveImpulsiva ;
    LinkedHashMap ingressiInserimentoPassoPasso ;
    LinkedHashMap ingressiAndAree;
    LinkedHashMap ingressiSoccorso;
    LinkedHashMap ingressiRiciclanoAllCont;
    LinkedHashMap ingressiRiciclanoAllTamp;
    LinkedHashMap ingressiRiciclanoAllMask;
    LinkedHashMap ingressiConteggianoAllarmi;
    LinkedHashMap ingressiPercorso;
    LinkedHashMap ingressiRonda;
    LinkedHashMap ingressiDisabilitati;
    LinkedHashMap ingressiNC;
    LinkedHashMap ingressiNA;
    LinkedHashMap ingressiSingoloBilanciamento;
    LinkedHashMap ingressiDoppioBilanciamento;
    LinkedHashMap ingressiTriploBilanciamento;
    LinkedHashMap ingressiTriploBilanciamentoRadio;
    LinkedHashMap ingressiSoglia;
    LinkedHashMap tipoUscita;
    LinkedHashMap UsciteManuali;
    LinkedHashMap codiciUtentiTastieraINST;
    LinkedHashMap codiciUtentiTastieraPROP;
    LinkedHashMap codiciUtentiTastieraBase;
    /**
     * Created lazily, on the first input whose suffix is "nessuna".
     */
    LinkedHashMap IngressiNonAssociatiAdArea;
    /**
     * Keys are area names, and each value maps input number to value. This map is not created
     * here; inserisciInHashMap needs it to exist before associated inputs arrive.
     */
    LinkedHashMap mappeIngressiAssociatiAdArea;
    private MonitorRealTime monitorRealTimePanel;
    private MonitorZendeTro monitorRealTimePanelNonCompatto;
    private javax.swing.JToggleButton CancMemAllarmiButton;
    private javax.swing.JToggleButton CancMemGuastiButton;
    private javax.swing.JToggleButton DisinserisciButton;
    private javax.swing.JToggleButton EscludiButton;
    private javax.swing.JToggleButton IncludiButton;
    private javax.swing.JToggleButton InserisciButton;
    private javax.swing.JRadioButtonMenuItem LogEventiRadioButton;
    private javax.swing.JToggleButton attivaUscitaButton;
    private javax.swing.JToggleButton disattivaUscitaButton;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JToggleButton resetAllarmiButton;

    private Comandi cmd ;

    /**
     * Stores valoreDaProgrammare under progressivo in the map chosen by tipo. A repeated
     * progressivo for the same tipo overwrites the earlier value.
     */
    private void inserisciInHashMap(String tipo, int progressivo, String valoreDaProgrammare)
    {
        // Most types must match exactly, ignoring case. The group and area branches match by
        // substring instead, so any tipo containing those markers is routed there. Some type
        // strings differ from the field they fill, e.g. "ingressiRiciclanoAllTamper" fills
        // ingressiRiciclanoAllTamp and "Disabilitato" fills ingressiDisabilitati.
        if(tipo.equalsIgnoreCase("Aree"))
            nomiAree.put(progressivo, valoreDaProgrammare);
        else if(tipo.equalsIgnoreCase("EspansioniIngressi"))
            nomiEspansioniIngressi.put(progressivo, valoreDaProgrammare);
        else if(tipo.equalsIgnoreCase("Ingressi"))
            nomiIngressi.put(progressivo, valoreDaProgrammare);
         else if(tipo.contains("IngressiInGruppi"))
         {
           // Groups hold 8 items each, numbered from 1. Progressivo 1..8 goes to index 0, 9..16 to
           // index 1 and 17 to index 2. The array must already have a slot for every group index
           // that can arrive.
           int numGruppo = (progressivo-1)/8;//Quì converto il progressivo in un indice di array
           // Each group's map is created the first time an item of that group arrives.
           if(nomiIngressoPerGruppo[numGruppo]==null)
               nomiIngressoPerGruppo[numGruppo] = new LinkedHashMap();
           nomiIngressoPerGruppo[numGruppo].put(progressivo, valoreDaProgrammare);
         }
         else if(tipo.contains("UsciteInGruppi"))
         {
           int numGruppo = (progressivo-1)/8;//Quì converto il progressivo in un indice di array
           if(nomiUscitePerGruppo[numGruppo]==null)
               nomiUscitePerGruppo[numGruppo] = new LinkedHashMap();
           nomiUscitePerGruppo[numGruppo].put(progressivo, valoreDaProgrammare);
         }
         else if(tipo.contains("IngressoAssociatoAdArea_"))
         {
             // Everything after the first "_" is the area part: either "nessuna" or the area
             // number read by parseInt. A non-numeric suffix throws NumberFormatException, which
             // the catch below does not handle.
             int in = tipo.indexOf("_");
             /*Se dopo il "_" c'è "nessuna" l'ingresso non è associato
             * ad alcuna area
             */
             if(tipo.substring(in+1).equalsIgnoreCase("nessuna"))
             {
                // Created on first use, so this map stays null until an unassociated input is
                // stored.
                if(IngressiNonAssociatiAdArea==null)
                    IngressiNonAssociatiAdArea = new LinkedHashMap();
                   IngressiNonAssociatiAdArea.put(progressivo, valoreDaProgrammare);
             }
             else
             {
                 /**Altrimenti dopo il "_" c'è il numero dell'area e
                  * l'ingresso va nella mappa degli ingressi di quell'area
                  */
                int NumeroArea = Integer.parseInt(tipo.substring(in+1));
                // If the area number has no entry in nomiAree, the toString call throws and the
                // catch drops this input without any message. The same happens if
                // mappeIngressiAssociatiAdArea is null, so areas must be loaded before the inputs
                // associated with them.
                try
                {
                    // The number is looked up as an autoboxed Integer, matching the keys stored by
                    // the "Aree" branch. The inner maps are keyed by area name, so two areas with
                    // the same name share one map.
                    String NomeArea = nomiAree.get(NumeroArea).toString();
                    LinkedHashMap L;
                    if(mappeIngressiAssociatiAdArea.get(NomeArea)==null)
                        L = new LinkedHashMap();
                    else
                        L = (LinkedHashMap) this.mappeIngressiAssociatiAdArea.get(NomeArea);

                    L.put(progressivo, valoreDaProgrammare);
                    // Putting the map back matters only when it was just created. For an existing
                    // map it stores the same object again.
                    mappeIngressiAssociatiAdArea.put(NomeArea, L);
                 
                }
                catch(NullPointerException ex)
                {
                }
             }
         }
        else if(tipo.equalsIgnoreCase("Telecomando"))
            nomiTelecomandi.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("Tastiere"))
            nomiTastiere.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("UtentiTastiera"))
            nomiUtentiTastiera.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("LettoriChiave"))
            nomiLettoriChiave.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("UtentiChiave"))
            nomiUtentiChiave.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("EspansioniUscite"))
            nomiEspansioniUscite.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("Uscite"))
            nomiUscite.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("Timer"))
            nomiTimer.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("UtenteTelefonico"))
            nomiUtentiTelefonici.put(progressivo, valoreDaProgrammare);
        else  if(tipo.equalsIgnoreCase("IngressiImmediati"))
            ingressiImmediati.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiImmediatiConBlocco"))
            ingressiImmediatiConBlocco.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiImmediatiConBloccoErichiusura"))
            ingressiImmediatiConBloccoErichiusura.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiH24"))
            ingressiH24.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRitardati"))
            ingressiRitardati.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRitardatiConBlocco"))
            ingressiRitardatiConBlocco.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRitardatiConBloccoErichiusura"))
            ingressiRitardatiConBloccoErichiusura.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRitardatiSeAperto1"))
            ingressiRitardatiSeAperto1.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRitardatiSeAperto2"))
            ingressiRitardatiSeAperto2.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiPortaUscita"))
            ingressiPortaUscita.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRapina"))
            ingressiRapina.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiConteggioRapina"))
            ingressiConteggioRapina.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiInserimentoImpulsivo"))
            ingressiInserimentoImpulsivo.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiDisinserimentoImpulsivo"))
            ingressiDisinserimentoImpulsivo.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiChiaveImpulsiva"))
            ingressiChiaveImpulsiva.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiInserimentoPassoPasso"))
            ingressiInserimentoPassoPasso.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiAndAree"))
            ingressiAndAree.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiSoccorso"))
            ingressiSoccorso.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRiciclanoAllCont"))
            ingressiRiciclanoAllCont.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRiciclanoAllTamper"))
            ingressiRiciclanoAllTamp.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRiciclanoAllMask"))
            ingressiRiciclanoAllMask.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiConteggioAllarmiAttivo"))
            ingressiConteggianoAllarmi.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiFunzionePercorso"))
            ingressiPercorso.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("ingressiRonda"))
            ingressiRonda.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("Disabilitato"))
            ingressiDisabilitati.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("NC"))
         {
            // A wiring type replaces any previous one for the same input. The key is put here and
            // removed from the other wiring maps, so the input shows one wiring only.
            // Integer.valueOf matches the keys that put stored by autoboxing the int.
            ingressiNC.put(progressivo, valoreDaProgrammare);
            if(ingressiNA.containsKey(Integer.valueOf(progressivo)))
                ingressiNA.remove(Integer.valueOf(progressivo));
            if(ingressiSingoloBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiSingoloBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiDoppioBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiDoppioBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamentoRadio.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamentoRadio.remove(Integer.valueOf(progressivo));
         }
         else if(tipo.equalsIgnoreCase("NA"))
         {
            ingressiNA.put(progressivo, valoreDaProgrammare);
            if(ingressiNC.containsKey(Integer.valueOf(progressivo)))
                ingressiNC.remove(Integer.valueOf(progressivo));
            if(ingressiSingoloBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiSingoloBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiDoppioBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiDoppioBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamentoRadio.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamentoRadio.remove(Integer.valueOf(progressivo));
         }
          else if(tipo.equalsIgnoreCase("Singolo bilanciamento"))
         {
            ingressiSingoloBilanciamento.put(progressivo, valoreDaProgrammare);
            if(ingressiNC.containsKey(Integer.valueOf(progressivo)))
                ingressiNC.remove(Integer.valueOf(progressivo));
            if(ingressiNA.containsKey(Integer.valueOf(progressivo)))
                ingressiNA.remove(Integer.valueOf(progressivo));
            if(ingressiDoppioBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiDoppioBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamentoRadio.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamentoRadio.remove(Integer.valueOf(progressivo));
         }
         else if(tipo.equalsIgnoreCase("Doppio bilanciamento"))
         {
            ingressiDoppioBilanciamento.put(progressivo, valoreDaProgrammare);
            if(ingressiNA.containsKey(Integer.valueOf(progressivo)))
                ingressiNA.remove(Integer.valueOf(progressivo));
            if(ingressiSingoloBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiSingoloBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiNC.containsKey(Integer.valueOf(progressivo)))
                ingressiNC.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamentoRadio.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamentoRadio.remove(Integer.valueOf(progressivo));
       }
        else if(tipo.equalsIgnoreCase("Triplo bilanciamento"))
         {
            ingressiTriploBilanciamento.put(progressivo, valoreDaProgrammare);
            if(ingressiNA.containsKey(Integer.valueOf(progressivo)))
                ingressiNA.remove(Integer.valueOf(progressivo));
            if(ingressiSingoloBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiSingoloBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiDoppioBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiDoppioBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiNC.containsKey(Integer.valueOf(progressivo)))
                ingressiNC.remove(Integer.valueOf(progressivo));
            if(ingressiTriploBilanciamentoRadio.containsKey(Integer.valueOf(progressivo)))
                ingressiTriploBilanciamentoRadio.remove(Integer.valueOf(progressivo));
         }
         else if(tipo.equalsIgnoreCase("Triplo_radio bilanciamento"))
         {
            ingressiTriploBilanciamentoRadio.put(progressivo, valoreDaProgrammare);
            if(ingressiNA.containsKey(Integer.valueOf(progressivo)))
                ingressiNA.remove(Integer.valueOf(progressivo));
            if(ingressiSingoloBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiSingoloBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiDoppioBilanciamento.containsKey(Integer.valueOf(progressivo)))
                ingressiDoppioBilanciamento.remove(Integer.valueOf(progressivo));
            if(ingressiNC.containsKey(Integer.valueOf(progressivo)))
                ingressiNC.remove(Integer.valueOf(progressivo));
         }
         else if(tipo.equalsIgnoreCase("Soglia"))
            ingressiSoglia.put(progressivo, valoreDaProgrammare);
          else if(tipo.equalsIgnoreCase("TipoUscita"))
            tipoUscita.put(progressivo, valoreDaProgrammare);
          else if(tipo.equalsIgnoreCase("UsciteManuali"))
            UsciteManuali.put(progressivo, valoreDaProgrammare);
         else if(tipo.equalsIgnoreCase("CodiceUtentiTastieraInst"))
            codiciUtentiTastieraINST.put(progressivo, valoreDaProgrammare);
           else if(tipo.equalsIgnoreCase("CodiceUtentiTastieraProp"))
            codiciUtentiTastieraPROP.put(progressivo, valoreDaProgrammare);
           else if(tipo.equalsIgnoreCase("CodiceUtentiTastieraBase"))
            codiciUtentiTastieraBase.put(progressivo, valoreDaProgrammare);
         else 
         {
            // An unrecognised tipo is only logged and its value is not stored anywhere.
            System.out.println("Inserisci in HashMap non ha riconosciuto il tipo passato "+tipo);
         }
    }

    public void chiediOra() throws ComandoException
    {
      // Clears the error flag before the request so a failure from an earlier command is not
      // carried over. The reply is not read here.
      cmd.setErroreGrave(false);
      /**Richiede alla centrale la data attuale
       */
    
       cmd.Data();

    }
    public void aggiornaOra() throws ComandoException
    {
      // Clears the error flag so the check at the end reflects only this update.
      cmd.setErroreGrave(false);
     {
     boolean programmazioneOK=false;
     boolean esito= true;
     if(esito)
     {
         System.out.println("LOGIN OK");
         // java.sql.Date built from milliseconds keeps the full instant, so the HHmmss part below
         // still formats the current time of day.
         Calendar ctoDay = Calendar.getInstance();
         java.sql.Date oggi = new java.sql.Date(ctoDay.getTime().getTime());
         SimpleDateFormat formatter;
         // "EEE" uses the default locale. The checks below expect Italian abbreviations
         // (LUN..DOM), so under any other locale every day falls into the else branch.
         SimpleDateFormat giorno = new SimpleDateFormat("EEE");
         String numeroGiorno = giorno.format(oggi).toUpperCase();//torna il giorno in formato SAB,SAT,SUN etc.
         formatter = new SimpleDateFormat("ddMMyy HHmmss");
         String s = formatter.format(oggi);//torna data e ora nel formato ddMMyy HHmmss
         // The panel numbers days from Monday = 01 to Sunday = 07. An unrecognised name falls back
         // to 01.
         if(numeroGiorno.equalsIgnoreCase("LUN"))numeroGiorno="01";
         else if(numeroGiorno.equalsIgnoreCase("MAR"))numeroGiorno="02";
         else if(numeroGiorno.equalsIgnoreCase("MER"))numeroGiorno="03";
         else if(numeroGiorno.equalsIgnoreCase("GIO"))numeroGiorno="04";
         else if(numeroGiorno.equalsIgnoreCase("VEN"))numeroGiorno="05";
         else if(numeroGiorno.equalsIgnoreCase("SAB"))numeroGiorno="06";
         else if(numeroGiorno.equalsIgnoreCase("DOM"))numeroGiorno="07";
         else
         {
        System.out.println("Errore nel rilevamento della data");
        System.out.println(numeroGiorno);
        System.out.println(s);
        numeroGiorno="01";
         }
         
         // The command is "date_time", then the day number, then "ddMMyy HHmmss", ending in a
         // carriage return. A Saturday gives "date_time 06 ddMMyy HHmmss\r".
         cmd.aggiornaData("date_time "+numeroGiorno+" "+s+"\r");
         programmazioneOK=true;
     }

     // If sending the date flagged a serious error, fine() is called on the command channel.
     if(cmd.getErroreGrave())
        cmd.fine();

     }

    }
    private void riavvia()
    {
      cmd.setErroreGrave(false);
      // The menu bar and its items are disabled during the reboot, together with the command
      // buttons.
      jMenuBar1.setEnabled(false);
      Component comp[] = jMenuBar1.getComponents();
      //Disabilita il menu ed i relativi menu item/radiobuttonitem
      for(int i=0;i<comp.length;i++)
      {
        comp[i].setEnabled(false);
        InserisciButton.setEnabled(false);
        DisinserisciButton.setEnabled(false);
        EscludiButton.setEnabled(false);
        IncludiButton.setEnabled(false);
        resetAllarmiButton.setEnabled(false);
        CancMemAllarmiButton.setEnabled(false);
        CancMemGuastiButton.setEnabled(false);
        attivaUscitaButton.setEnabled(false);
        disattivaUscitaButton.setEnabled(false);
      }
   // The selected view decides which monitor panel shows the reboot progress. It starts at 0
   // before the reboot command is sent.
   if(LogEventiRadioButton.isSelected())
      {
       monitorRealTimePanelNonCompatto.VisualizzaCaricamentoInCorso(true);
       monitorRealTimePanelNonCompatto.setLabelCaricamento("Riavvio centrale in corso....");
       monitorRealTimePanelNonCompatto.aggiornaProgresso(0);
      }
   else
   {
       monitorRealTimePanel.VisualizzaCaricamentoInCorso(true);
       monitorRealTimePanel.setLabelCaricamento("Riavvio centrale in corso....");
       monitorRealTimePanel.aggiornaProgresso(0);

   }
       // Sent after the UI is locked and the progress display is shown.
       cmd.reboot();//reboot impianto

       Timer timerAvanzaBarra = new Timer();
       // The task runs at once and then every 1000 ms. Progress goes 11, 22, ... 99. It passes 92
       // on the ninth run, about 8 seconds after the reboot command, and then the task cancels
       // itself.
       timerAvanzaBarra.schedule(new TaskIncrementoBarra(), 0, 1000);

       // Checked after the reboot command has been sent and the timer started.
       if(cmd.getErroreGrave())
          cmd.fine();

      }

  
    /**
     * Advances the reboot progress bar from a java.util.Timer thread. Once it has cancelled itself
     * it cannot be scheduled again, because Timer rejects cancelled tasks, so each reboot needs a
     * new instance.
     */
    class TaskIncrementoBarra extends TimerTask
    {
        int progresso = 0;

        public TaskIncrementoBarra()
        {

        }
        /**
         * Resets only the counter, so the same instance restarts from 0. It does not undo cancel.
         */
        public void setValoreIniziale()
        {
            progresso = 0;
        }
        @Override
        public void run()
        {
           progresso += 11;
           // The same radio button chosen in riavvia selects the panel here. The task updates and
           // stops only the non-compact panel.
           if(LogEventiRadioButton.isSelected())
           {
                monitorRealTimePanelNonCompatto.aggiornaProgresso(progresso);
               if(progresso>92)
               {
                   // Hides the loading view and leaves the bar at 0 for the next use.
                   monitorRealTimePanelNonCompatto.VisualizzaCaricamentoInCorso(false);
                   monitorRealTimePanelNonCompatto.aggiornaProgresso(0);
               
            //caricamento concluso: ferma il task
            this.cancel();
             
           }
           }
        }

    }

   
}
