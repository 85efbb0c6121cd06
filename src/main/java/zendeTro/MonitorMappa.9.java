package zendeTro;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel of maps that tracks which inputs are open, tampered, masked or in alarm. Each state is
 * kept as a map from the input ID string to its name and is mirrored on the matching label.
 */
public class MonitorMappa extends JPanel implements ActionListener {
    LinkedHashMap<Integer,Mappa> raccoltaMappe = new LinkedHashMap();
    JPanel panCenterOfNordMappa = new JPanel(new BorderLayout());
	private boolean visualizzato=false;

    private ConfigurazioneCentrale confCentrale;
    /**
     * Static, so shared by every MonitorMappa. Keyed by the input ID as a string.
     */
    private static LinkedHashMap<String,MyCustomIngressiLabel> labelIngressi;
    private static LinkedHashMap NomiIngressi;

    private static JLayeredPane contentPane; 

    private LinkedHashMap ingressiAperti_sensore = new LinkedHashMap();
    private LinkedHashMap ingressiAperti_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiAperti_masch = new LinkedHashMap();  

    private static JPanel PmenuTipo;

    /**
     * Open-input update limited to one group: only that group's inputs are cleared before the new
     * list is applied.
     */
    public void SetIngressiAperti_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
           // With no maps loaded the whole update is skipped and nothing is recorded.
           if (!raccoltaMappe.isEmpty()) {
               System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
               // numGruppo must be a valid index of the group array, or
               // ArrayIndexOutOfBoundsException escapes. A null entry means no input of the group
               // is cleared, and only the new list is added.
               LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
              try {

                // The menu is closed on every update. If it isn't shown, the index lookup or
                // remove throws and the exception is ignored, so visualizzato is reset only when a
                // removal actually happened.
                contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                contentPane.repaint();
                contentPane.revalidate();
                visualizzato=false;
              } catch (Exception ex) {}

              if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_sensore.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setAperto(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
              }
           String NuoviIngressi[];
              // For example, "3!&&!7" gives ["3","7"]. An empty string gives [""], and "!&&!5"
              // gives ["","5"]. The empty entries are skipped by the check below.
              NuoviIngressi=IngressiAperti.split("!&&!");

           //Aggiorno gli ingressi aperti
          for(int i=0;i<NuoviIngressi.length;i++){
            String ID=NuoviIngressi[i];
            if ((!ingressiAperti_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {

                if(!NuoviIngressi[i].equalsIgnoreCase("")) {
                  // NomiIngressi is keyed by Integer, while the state maps and labels use the
                  // string ID. A non-numeric ID makes parseInt throw an uncaught
                  // NumberFormatException, which stops the update after the group's old state was
                  // already cleared.
                  ingressiAperti_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                  if (labelIngressi.containsKey(ID)) {
                    labelIngressi.get(ID).setAperto(true);
                    labelIngressi.get(ID).aggiorna();
                  }
                }
            }
          }

        contentPane.revalidate();
        contentPane.repaint();

      }
    }

    /**
     * Replaces the whole tamper set: every previously tampered label is reset, then the new list
     * is applied.
     */
    public void SetIngressiAperti_Tamper(String NuoviIngressiAperti) {
           if (!raccoltaMappe.isEmpty()) {

           try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
            } catch (Exception ex) {}

           Collection coll = ingressiAperti_tamper.values();
           // The keys are copied before the map is emptied so the previous labels can still be
           // reset below.
           Object keys[] = ingressiAperti_tamper.keySet().toArray();
           //Cancello i vecchi stati
           ingressiAperti_tamper.values().removeAll(coll);
           for (int i = 0; i < keys.length; i++) {
              String id = keys[i].toString();
             if(labelIngressi.containsKey(id)){
                labelIngressi.get(id).setApertoTamper(false);
                labelIngressi.get(id).aggiorna();
             }
           }

        String NuoviApertiTamper[];
        NuoviApertiTamper = NuoviIngressiAperti.split("!&&!");
         //Aggiorno gli ingressi aperti nelle mie labels
         for (int i = 0; i < NuoviApertiTamper.length; i++) {
           String ID = NuoviApertiTamper[i];

           //Ingressi aperti.......,
           if (!ingressiAperti_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
              ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

              if (labelIngressi.containsKey(ID)) {
                labelIngressi.get(ID).setApertoTamper(true);
                labelIngressi.get(ID).aggiorna();
              }
           }
         }

         contentPane.revalidate();
         contentPane.repaint();

      }

    }

    /**
     * Tamper update limited to one group: only that group's inputs are cleared before the new list
     * is applied.
     */
    public void SetIngressiAperti_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
        if (!raccoltaMappe.isEmpty()) {
               System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);
               LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
          try {

           contentPane.remove(contentPane.getIndexOf(PmenuTipo));
           contentPane.repaint();
           contentPane.revalidate();
           visualizzato=false;
          } catch (Exception ex) {}

          if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_tamper.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setApertoTamper(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
           }
        String NuoviIngressi[];
        NuoviIngressi = IngressiAperti.split("!&&!");

       //Aggiorno gli ingressi aperti
       for (int i = 0; i < NuoviIngressi.length; i++) {
           String ID = NuoviIngressi[i];

           //Ingressi aperti......
           if (!ingressiAperti_tamper.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {
             if(!NuoviIngressi[i].equalsIgnoreCase("")) {
               ingressiAperti_tamper.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

               if (labelIngressi.containsKey(ID)) {
                 labelIngressi.get(ID).setApertoTamper(true);
                 labelIngressi.get(ID).aggiorna();
               }
             }
           }
         }

         contentPane.revalidate();
         contentPane.repaint();
      }

    }

    /**
     * Replaces the whole mask set: every previously masked label is reset, then the new list is
     * applied.
     */
    public void SetIngressiAperti_Mask(String NuoviIngressiAperti) {
        if (!raccoltaMappe.isEmpty()) {

          try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
            } catch (Exception ex) {}

           Collection coll = ingressiAperti_masch.values();
           // The keys are copied before the map is emptied so the previous labels can still be
           // reset below.
           Object keys[] = ingressiAperti_masch.keySet().toArray();
           //Cancello i vecchi stati
           ingressiAperti_masch.values().removeAll(coll);
           for (int i = 0; i < keys.length; i++) {
              String id = keys[i].toString();
              if(labelIngressi.containsKey(id)){
                labelIngressi.get(id).setApertoMask(false);
                labelIngressi.get(id).aggiorna();
              }
           }

          String NuoviApertiMask[];
          NuoviApertiMask = NuoviIngressiAperti.split("!&&!");

          //Aggiorno gli ingressi aperti
          for (int i = 0; i < NuoviApertiMask.length; i++) {
             String ID = NuoviApertiMask[i];

             //Ingressi aperti......]
            if (!ingressiAperti_masch.containsKey(ID) & (!ID.equalsIgnoreCase(""))) {

               ingressiAperti_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

               if (labelIngressi.containsKey(ID)) {
                 labelIngressi.get(ID).setApertoMask(true);
                 labelIngressi.get(ID).aggiorna();

              }
            }

          }

        contentPane.revalidate();
        contentPane.repaint();

      }

    }

    /**
     * Mask update limited to one group: only that group's inputs are cleared before the new list
     * is applied.
     */
    public void SetIngressiAperti_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiAperti) {
          if (!raccoltaMappe.isEmpty()) {
              System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);

              LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
           try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;

          } catch (Exception ex) {}

           if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAperti_masch.remove(id);

                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setApertoMask(false);
                          labelIngressi.get(id).aggiorna();
                     }
                   }
           }

          String NuoviIngressi[];
          NuoviIngressi=IngressiAperti.split("!&&!");

          //Aggiorno gli ingressi aperti
          for(int i=0;i<NuoviIngressi.length;i++){
            String ID=NuoviIngressi[i];

            //Ingressi aperti......]
            if((!ingressiAperti_masch.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {
              if(!NuoviIngressi[i].equalsIgnoreCase("")) {
                ingressiAperti_masch.put(ID, NomiIngressi.get(Integer.parseInt(ID)));

                if (labelIngressi.containsKey(ID)) {

                  labelIngressi.get(ID).setApertoMask(true);
                  labelIngressi.get(ID).aggiorna();
                }
              }
            }
          }

        contentPane.revalidate();
        contentPane.repaint();

      }

  }

    /**
     * Alarm states per kind. All three must be empty for the no-alarm event to be fired.
     */
    private LinkedHashMap ingressiAllarme_sensore = new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_tamper = new LinkedHashMap();
    private LinkedHashMap ingressiAllarme_masch = new LinkedHashMap();

    public void SetIngressiAllarme_Sensore(String NuoviIngressiAllarme) {
      if (!raccoltaMappe.isEmpty()) {

        try {

            contentPane.remove(contentPane.getIndexOf(PmenuTipo));
            contentPane.repaint();
            contentPane.revalidate();
            visualizzato=false;
          } catch (Exception ex) {}

          Collection coll = ingressiAllarme_sensore.values();
          // The keys are copied before the map is emptied so the loop below can still switch off
          // the labels of the previous set.
          Object keys[] = ingressiAllarme_sensore.keySet().toArray();
          ingressiAllarme_sensore.values().removeAll(coll);

          // Every map's counter is zeroed here and rebuilt from the new list below, so this method
          // expects the complete set of sensor alarms each time, not only the changes.
          Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
          //Azzero tutte le mappe:
          for(int j=0;j<chiaviMappe.length;j++){
           Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
           map.contaAllarmi=0;
          }

         for (int i = 0; i < keys.length; i++) {
            String id = keys[i].toString();
            if(labelIngressi.containsKey(id)){
              labelIngressi.get(id).setAllarme(false);
              labelIngressi.get(id).aggiorna();

            }

         }

       String NuoviAllarmi[];
       NuoviAllarmi=NuoviIngressiAllarme.split("!&&!");
       //Aggiorno gli ingressi in allarme
      for(int i=0;i<NuoviAllarmi.length;i++){
        String ID=NuoviAllarmi[i];
         // The containsKey check also protects the counters: an ID repeated in the list, as in
         // "4!&&!4", is stored and counted only once.
         if((!ingressiAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))){
            ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
             // Map counters rise only for inputs that have a label. An input in alarm without a
             // label is still recorded in ingressiAllarme_sensore but counts on no map.
             if(labelIngressi.containsKey(ID)){
              labelIngressi.get(ID).setAllarme(true);
              labelIngressi.get(ID).aggiorna();
             //Aumento per ogni ingresso un allarme alla sua mappa casomai ci fosse
             // qui incremento il numero di allarmi nella mappa
             for(int j=0;j<chiaviMappe.length;j++){
               Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);

               if(map.getIngressiMappa().containsKey(ID)){
                   map.IncrementaAllarmi(1);
               }
             }
           }
         }
      }

      //Verifico chi c'è nell'hashmap allarmi mappe
      if(ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()){
              // Event id 0 means no input is in alarm in the sensor, tamper or mask maps. Id 1,
              // below, means at least one is.
              fireActionEvent(new ActionEvent(this, 0, "MSG_ALLARME"));
              Component[] com=panCenterOfNordMappa.getComponents();
              for(int j=0;j<com.length;j++){
               // Components that are not TastMappa throw ClassCastException here, which is
               // ignored, so only map buttons are touched.
               try{
                TastMappa tasto=(TastMappa)com[j];
                  tasto.setIconaAllarme(false);
              }catch(Exception ex) {} 
            }
      }else{
         //Attivo l'icona di allarme se è il caso
         fireActionEvent(new ActionEvent(this, 1, "MSG_ALLARME"));
         // chiaviMappe was taken from raccoltaMappe earlier, so indexing it up to
         // raccoltaMappe.size() holds only while no map is added or removed meanwhile. Buttons are
         // matched to maps by name, ignoring case.
         for(int i=0;i<raccoltaMappe.size();i++){
           Mappa mp=raccoltaMappe.get((Integer)chiaviMappe[i]);
           Component[] com=panCenterOfNordMappa.getComponents();
           for(int j=0;j<com.length;j++){
               try{
              TastMappa tasto=(TastMappa)com[j];
               // A button shows the alarm icon only while its map's contaAllarmi is nonzero.
               if(mp.getNome().equalsIgnoreCase(tasto.getNome())){
                 //Mette l'icona al tasto della mappa
                   if(mp.contaAllarmi==0)
                   {
                     // setta l'icona a false
                     tasto.setIconaAllarme(false);
                   }else{
                    //setta l'icona a true
                     tasto.setIconaAllarme(true);
                   }
               }
               }catch(Exception ex) {} 
           }
        }

      }
      contentPane.revalidate();
      contentPane.repaint();
    }
 }

/**
 * Counters are not zeroed here. Each input of the group is cleared and decremented on every map
 * holding it, then the new list is added. Inputs of other groups keep their alarm state and
 * counts.
 */
public void SetIngressiAllarme_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiAllarme) {
        if (!raccoltaMappe.isEmpty()) {
          System.out.println("Dimensione mappa nomi ingressi per gruppo: "+confCentrale.getHashMapNomiIngressiInGruppi().length);

          LinkedHashMap IngressiDelGruppo=confCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];

          try {

             contentPane.remove(contentPane.getIndexOf(PmenuTipo));
             contentPane.repaint();
             contentPane.revalidate();
             visualizzato=false;
             } catch (Exception ex) {}

          Object[] chiaviMappe=raccoltaMappe.keySet().toArray();
          
         if(!(IngressiDelGruppo==null)){
                   Object[] keySet=IngressiDelGruppo.keySet().toArray();
                   for(int ii=0;ii<keySet.length;ii++){

                      String id=keySet[ii].toString();
                      ingressiAllarme_sensore.remove(id);
                      
                     if(labelIngressi.containsKey(id)){
                          labelIngressi.get(id).setAllarme(false);
                          labelIngressi.get(id).aggiorna();
                     }
                      
                      //Decremento da tutte le mappe a cui è associato l'ingresso l'allarme:
                      for(int j=0;j<chiaviMappe.length;j++){
                                Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
                                LinkedHashMap ingressiMappa=map.getIngressiMappa();
                         if(ingressiMappa.containsKey(id)){
                                 // qui decremento il numero di allarmi nella mappa se contiene questo ingresso
                                        map.DecrementaAllarmi(1);
                          }
                      }
                }
         }  
         


           String NuoviIngressiAllarme[];
           NuoviIngressiAllarme=IngressiAllarme.split("!&&!");

           //Aggiorno gli ingressi in allarme
       
          for(int i=0;i<NuoviIngressiAllarme.length;i++){
                String ID=NuoviIngressiAllarme[i];
                
                if ((!ingressiAllarme_sensore.containsKey(ID) & (!ID.equalsIgnoreCase("")))) {
                  if(!NuoviIngressiAllarme[i].equalsIgnoreCase("")) {
                    ingressiAllarme_sensore.put(ID, NomiIngressi.get(Integer.parseInt(ID)));
                     
                      if (labelIngressi.containsKey(ID)) {
                      labelIngressi.get(ID).setAllarme(true);
                      labelIngressi.get(ID).aggiorna();
                      // qui incremento il numero di allarmi nella mappa
                      for(int j=0;j<chiaviMappe.length;j++){
                        Mappa map=raccoltaMappe.get((Integer)chiaviMappe[j]);
                         if(map.getIngressiMappa().containsKey(ID)){
                           map.IncrementaAllarmi(1);
                         }
                      }

                    } 
                }
             } 
          }
 
        //Verifico chi c'è nell'hashmap allarmi mappe
     if(ingressiAllarme_sensore.isEmpty() & ingressiAllarme_tamper.isEmpty() & ingressiAllarme_masch.isEmpty()){
              fireActionEvent(new ActionEvent(this, 0, "MSG_ALLARME"));
             
              Component[] com=panCenterOfNordMappa.getComponents();
              for(int j=0;j<com.length;j++){
               try{
                TastMappa tasto=(TastMappa)com[j];
                  tasto.setIconaAllarme(false); 
              }catch(Exception ex) {} 
            }
             
      }else{
         //Attivo l'icona di allarme se è il caso
         fireActionEvent(new ActionEvent(this, 1, "MSG_ALLARME"));

         // As above, chiaviMappe and raccoltaMappe must still have the same size for this index to
         // stay in range.
         for(int i=0;i<raccoltaMappe.size();i++){
            Mappa mp=raccoltaMappe.get((Integer)chiaviMappe[i]);
            Component[] com=panCenterOfNordMappa.getComponents();
            for(int j=0;j<com.length;j++){
                  try{
                TastMappa tasto=(TastMappa)com[j];
                if(mp.getNome().equalsIgnoreCase(tasto.getNome())){
                  //Mette l'icona al tasto della mappa
                  if(mp.contaAllarmi==0)
                  {
                    // setta l'icona a false
                    tasto.setIconaAllarme(false);
                  }else{
                         //setta l'icona a true
                       tasto.setIconaAllarme(true);
                  }
                }
                 }catch(Exception ex) {} 
            }
          }
          
        } 
      contentPane.revalidate();
      contentPane.repaint();  

 }
}

}
