package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Holds, for each group of peripherals, the labels that mark a peripheral as excluded for a
 * battery or fuse cause. Each outer map goes from an Integer index to an inner LinkedHashMap of
 * labels, and each label's key combines that index with a cause suffix.
 */
public class MonitorPerifericheNuovo extends JPanel {

    /**
     * Brings the battery marks into line with the given map: a peripheral whose name is among its
     * values gets an "escluso_batteria" label, and every other peripheral loses it. The map must
     * not be null. An empty map clears every battery mark. Only its values are compared; its keys
     * play no part.
     */
    public void setPerifericheEscluse_batteria(LinkedHashMap perifericheEscluse) {

        //gestione escluse dovute a batteria
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
        
         // Only val.length is used; names are read again through key[i]. Both arrays come from the
         // same map, so their lengths match.
         Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray(); // Valori
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray(); // Chiavi
        
        
        
        //-----------------------------------------------------------------------------------------
        // ciclo per verificare se presenti periferiche escluse per espansioni di ingresso
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
    
            // Matching is by name, so two peripherals configured with the same name are marked or
            // cleared together.
            if (PerifericheEscluse.containsValue(temp)) {
          
                // Keys of the name maps must be decimal strings (e.g. "3"); anything else throws
                // NumberFormatException. The parsed int is boxed to Integer, so the outer maps
                // must use Integer keys, not String ones, or the lookup finds nothing.
                indiceArray = Integer.parseInt(key[i].toString());
                // This branch has no null check: an inner map must already exist for every index
                // whose name can appear among the excluded.
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                       // The key is index plus cause, e.g. index 3 gives "3escluso_batteria". The
                       // fuse method uses "3escluso_fusibile", so both causes can be marked on one
                       // peripheral. An existing label is kept, so repeated calls neither replace
                       // it nor change its text.
                       if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayAreaSelezionata.put(indiceArray + "escluso_batteria", label);
                       }
                // Puts back the same inner map object. Re-inserting an existing key leaves its
                // position in the LinkedHashMap unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                    indiceArray = Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                    // A missing inner map is skipped here, so clearing works even for peripherals
                    // that have no inner map.
                    if ((ArrayAreaSelezionata != null) && (ArrayAreaSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                        ArrayAreaSelezionata.remove(indiceArray + "escluso_batteria");
                    }
            }
        }
        //-----------------------------------------------------------------------------------------
        
               // ciclo per verificare se presenti periferiche escluse per tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray(); // Chiavi
        // Same steps as the input expansions, for keypads in arrayDiTastiere.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------

        
                     // ciclo per verificare se presenti periferiche escluse per chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray(); // Chiavi
        // Same steps, for key readers in arrayDiLettori.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
             if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
         // ciclo per verificare se presenti periferiche escluse per espansioni uscite
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray(); // Chiavi
        // Same steps, for output expansions in arrayDiEspUscite.
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
       //elemento 0 centrale
        String temp = "Centrale";
        int indiceArray = 0;
            
            // The central unit is not taken from the configured name maps. It is matched by the
            // fixed name "Centrale" and always uses index 0 of altriArray, giving key
            // "0escluso_batteria". Other groups produce the same key for their index 0, but each
            // lives in a different outer map.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 } 
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
            }
            //--------------------------------------------------------------------------------------
            
    //elemento 1 combinatore
     temp = "Combinatore";
     // Both branches below set indiceArray to 1, so this 0 is never read.
     indiceArray = 0;
     
            // The excluded map is searched for "Combinatore", but the label reads "Comunicatore".
            // Changing one string does not change the other. This entry always sits at index 1 of
            // altriArray.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 1;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_batteria", label);
                 }
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 1;    
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_batteria"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_batteria");
                }
                }

         // Called once, after all six sections are updated, so it runs with every battery mark
         // already in place.
         aggiornaPerifericheAbilitate_e_Colora();
        
    }
    
    /**
     * Same steps as the battery method, but for fuse exclusions with the "escluso_fusibile"
     * suffix. Battery marks are left untouched, so a peripheral can carry both marks at once. The
     * map must not be null. An empty map clears every fuse mark.
     */
    public void setPerifericheEscluse_fusibile1(LinkedHashMap perifericheEscluse) {

        //gestione escluse dovute a fusibile
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
        
         Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray(); // Valori
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray(); // Chiavi
        
        
        
        //-----------------------------------------------------------------------------------------
        // ciclo per verificare se presenti periferiche escluse per espansioni di ingresso
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
            int indiceArray = 0;
    
            if (PerifericheEscluse.containsValue(temp)) {
          
                indiceArray = Integer.parseInt(key[i].toString());
                // As in the battery method, the inner map must already exist for any index whose
                // name is excluded.
                LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);

                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                       // The suffix differs from the battery one, so the two marks never overwrite
                       // each other. An existing label is kept as it is.
                       if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayAreaSelezionata.put(indiceArray + "escluso_fusibile", label);
                       }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            } else {
                    indiceArray = Integer.parseInt(key[i].toString());
                    // Indexes without an inner map are skipped when clearing.
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap) arrayDiEspIngressi.get(indiceArray);
                    if ((ArrayAreaSelezionata != null) && (ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                        ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
                    }
            }
        }
        //-----------------------------------------------------------------------------------------
        
               // ciclo per verificare se presenti periferiche escluse per tastiere
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiTastiere.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------

        
                     // ciclo per verificare se presenti periferiche escluse per chiavi
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
             if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiLettori.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
         // ciclo per verificare se presenti periferiche escluse per espansioni uscite
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray(); // Valori
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray(); // Chiavi
        for (int i = 0; i < val.length; i++) {
            String temp = (String) ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            int indiceArray = 0;
            
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                           ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } else {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) arrayDiEspUscite.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
        }
        //--------------------------------------------------------------------------------------
        
        
       //elemento 0 centrale
        String temp = "Centrale";
        int indiceArray = 0;
            
            // Fixed entry for "Centrale" at index 0 of altriArray, key "0escluso_fusibile".
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 } 
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 0;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }
      //--------------------------------------------------------------------------------------
            
    //elemento 1 combinatore
     temp = "Combinatore";
     indiceArray = 0;
     
            // Matched as "Combinatore" but labelled "Comunicatore", at index 1 of altriArray.
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = 1;
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                
                //carico etichetta da posizionare nella periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204));
                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")) {
                              ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                 }
                altriArray.put(indiceArray, ArrayPerifSelezionata);
                
            } else {
                indiceArray = 1;    
                LinkedHashMap ArrayPerifSelezionata = (LinkedHashMap) altriArray.get(indiceArray);
                if ((ArrayPerifSelezionata != null) && (ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile"))) {
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
                }



      // Called once, after all six sections have their fuse marks updated.
      aggiornaPerifericheAbilitate_e_Colora();

}
    
  /**
   * This field obscures the class of the same name, so every ConfigurazioneCentrale.getNomi...
   * call above resolves through this field rather than through the type.
   */
  private ConfigurazioneCentrale ConfigurazioneCentrale;
   /**
    * Keyed by Integer index; each value must be a LinkedHashMap, or the casts above throw
    * ClassCastException.
    */
   private LinkedHashMap arrayDiEspIngressi;
  private LinkedHashMap arrayDiTastiere;
  private LinkedHashMap arrayDiLettori;
  private LinkedHashMap arrayDiEspUscite;
  /**
   * Holds the two fixed entries: index 0 for the one matched as "Centrale", and index 1 for the
   * one matched as "Combinatore".
   */
  private LinkedHashMap altriArray;
  
}
