package realTime;
import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that keeps, for each group of peripherals, a map from index to an inner map of labels.
 * Each exclusion cause gets its own key suffix in the inner map, so a peripheral can carry a fuse
 * mark and a network mark at the same time.
 */
public class MonitorPerifericheNuovo extends JPanel {
	
    /**
     * The field has the same name as its type, so every call written as
     * ConfigurazioneCentrale.getNomi...() goes through this field, not the class.
     */
    private ConfigurazioneCentrale ConfigurazioneCentrale; 
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere;
    private LinkedHashMap arrayDiLettori;
    private LinkedHashMap arrayDiEspUscite;
    private LinkedHashMap altriArray;


    /**
     * Marks or unmarks each configured peripheral as excluded by the fuse, matching by name
     * against the values of perifericheEscluse (its keys are ignored). An empty map clears every
     * fuse mark, and a null map throws at the first containsValue. Only keys with a fuse suffix
     * are touched, so network marks survive.
     */
    public void setPerifericheEscluse_fusibile4(LinkedHashMap perifericheEscluse){
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
            
        // val is used only for its length. Keys are read separately and each name is looked up
        // again through get, so both arrays must come from the same unchanged map.
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            // Names must be Strings or the cast throws. Two peripherals with the same name are
            // both marked when that name is excluded.
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]));

            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                // Keys must be decimal integer text, such as "3". Otherwise parseInt throws, the
                // groups after this one are skipped and the final refresh never runs.
                indiceArray = Integer.parseInt(key[i].toString());
                // The int is boxed to Integer, so the outer maps must be keyed by Integer, not by
                // the key text. This branch has no null check: every configured index must already
                // have an inner map here before its name can arrive as excluded.
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                // An existing mark is kept and the new label is dropped. Calling this again for an
                // already excluded peripheral changes nothing. For index 3 the key is
                // "3escluso_fusibile".
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayAreaSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                // This puts back the same inner map under an existing key, which leaves the
                // LinkedHashMap's order unchanged.
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            }
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                // Here a missing inner map is tolerated, so clearing a mark for an index without
                // labels does nothing.
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayAreaSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        // Keyboards, key readers and output expansions below follow the same rules as the input
        // expansions, each in its own outer map.
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
         
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{                  
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
                }
            }                
        }
            
        //CENTRALE
        String temp = "Centrale";         
        // Index 0 of altriArray holds the central unit's labels and index 1 the communicator's.
        // These are fixed slots, not parsed keys.
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // The central unit's fuse mark uses the key "0escluso_fusibile4", not
            // "0escluso_fusibile". Anything reading or removing it must use this exact text.
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile4")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile4", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile4")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile4");
            }
        }
            
        //COMBINATORE
        temp = "Combinatore"; 
        indiceArray = 0;
        // The exclusion list is matched on "Combinatore", while the label shows "Comunicatore".
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // The key here is "1escluso_fusibile", without the trailing 4 used for the central
            // unit.
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_fusibile", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_fusibile")){
                ArrayPerifSelezionata.remove(indiceArray + "escluso_fusibile");
            }
        }
            
        // Called once, after all six groups are updated, so the refresh sees the final marks of
        // every group.
        aggiornaPerifericheAbilitate_e_Colora();           
    }
    
     /**
      * Same walk as the fuse method, but it adds and removes only keys ending in "escluso_rete". A
      * peripheral excluded for both causes keeps its fuse mark when its network exclusion is
      * cleared. The same rules apply: Integer outer keys, numeric key text, and an existing inner
      * map for each excluded index.
      */
     public void setPerifericheEscluse_rete(LinkedHashMap perifericheEscluse){
        LinkedHashMap PerifericheEscluse = perifericheEscluse;
            
        Object[] val = ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        Object[] key = ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]));

            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                // For index 3 the key is "3escluso_rete". An existing mark keeps its original
                // label.
                if (!ArrayAreaSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayAreaSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiEspIngressi.put(indiceArray, ArrayAreaSelezionata);
            }
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata = ((LinkedHashMap) arrayDiEspIngressi.get(indiceArray));
                // A null inner map means there is nothing to clear.
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayAreaSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key = ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
         
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiTastiere.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{                  
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiTastiere.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key = ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiLettori.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiLettori.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }
            
        val = ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key = ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        
        for (int i = 0; i < val.length; i++){
            String temp = ((String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]));
                
            int indiceArray = 0;
            if (PerifericheEscluse.containsValue(temp)) {
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                    
                //temp è il nome della periferica esclusa
                Font font = new Font("Cambria", Font.BOLD, 14);
                JLabel label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

                if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
                }
                arrayDiEspUscite.put(indiceArray, ArrayPerifSelezionata);
            } 
            //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
            else{
                indiceArray = Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) arrayDiEspUscite.get(indiceArray));
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
                }
            }                
        }     
            
        //CENTRALE
        String temp = "Centrale";         
        int indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            JLabel label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            // Unlike the fuse method, the central unit uses the plain suffix here, giving the key
            // "0escluso_rete".
            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 0;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                    ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
            }
        }
            
        //COMBINATORE
        temp = "Combinatore"; 
        indiceArray = 0;
        if (PerifericheEscluse.containsValue(temp)) {
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
                    
            //temp è il nome della periferica esclusa
            Font font = new Font("Cambria", Font.BOLD, 14);
            // The match is on "Combinatore" while the shown text is "Comunicatore", stored under
            // "1escluso_rete".
            JLabel label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(255, 102, 204)); // colore periferica esclusa 

            if (!ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.put(indiceArray + "escluso_rete", label);
            }
            altriArray.put(indiceArray, ArrayPerifSelezionata);
        } 
        //ELIMINO FEEDBACK DI PERIFERICA ESCLUSA
        else{
            indiceArray = 1;
            LinkedHashMap ArrayPerifSelezionata = ((LinkedHashMap) altriArray.get(indiceArray));
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey(indiceArray + "escluso_rete")){
                ArrayPerifSelezionata.remove(indiceArray + "escluso_rete");
            }
        }
            
        // Runs only if no group above threw, after every network mark has been set or cleared.
        aggiornaPerifericheAbilitate_e_Colora();           
    }
   
}
