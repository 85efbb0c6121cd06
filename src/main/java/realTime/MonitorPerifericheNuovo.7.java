package realTime;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedHashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;

import obrenia.ConfigurazioneCentrale;

/**
 * Panel that lists peripherals by group. Each group maps a numeric index to that peripheral's own
 * map of status labels. The setters below only add or drop labels there, then ask for one shared
 * refresh.
 */
public class MonitorPerifericheNuovo extends JPanel {

    private ConfigurazioneCentrale ConfigurazioneCentrale;

    /**
     * Outer keys are Integer indices parsed from the configuration keys, so a String key would
     * never match these lookups. In each inner map, the key is the index followed by a tag name
     * and the value is the JLabel to show.
     */
    private LinkedHashMap arrayDiEspIngressi;
    private LinkedHashMap arrayDiTastiere ;
    private LinkedHashMap arrayDiLettori ;
    private LinkedHashMap arrayDiEspUscite ;
    /**
     * Slot 0 holds the control unit ("Centrale"). Slot 1 holds the dialer, shown as
     * "Comunicatore".
     */
    private LinkedHashMap altriArray ;

    // aggiunge l'etichetta "allarme_comunicazione" alle periferiche in allarme e la toglie alle altre
    public void setPerifericheAllarme_comunicazione(LinkedHashMap PerifericheAllarme){

        // val is used only for its length, which equals the number of keys.
        Object[] val;
        Object[] key;
        int indiceArray=0;
        String temp;
        LinkedHashMap ArrayPerifSelezionata;
        Font font;
        JLabel label;

        // Every configured peripheral either gains or loses the tag, so an empty
        // PerifericheAllarme clears every communication-alarm label. A null one throws at the
        // first containsValue.
        val=ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
        key=ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
        for(int i=0;i<val.length;i++){
            // Matching is by display name against the values of PerifericheAllarme, not by key.
            // Two peripherals sharing a name are flagged together, even across groups.
            temp=(String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]); 
            if(PerifericheAllarme.containsValue(temp)) {
                // Configuration keys must be numeric text. Anything else throws
                // NumberFormatException, and the groups processed before that point stay updated.
                indiceArray=Integer.parseInt(key[i].toString());
                // This branch has no null check, unlike the else branch, so every configured index
                // must already have an inner map.
                LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    // Dark red marks a communication alarm. The tamper-memory tag uses blue, so
                    // the two stay distinguishable.
                    label.setForeground(new Color(102,0,0));
                    // The tag key is the index plus a suffix; index 3 gives
                    // "3allarme_comunicazione". An existing label is kept, not replaced, so a
                    // renamed peripheral shows its old text until the tag is cleared once.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayAreaSelezionata.put(indiceArray+"allarme_comunicazione", label);
                    // This puts back the same inner map. LinkedHashMap keeps an existing key in
                    // its place, so display order does not change.
                    arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);     
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                LinkedHashMap ArrayAreaSelezionata=(LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayAreaSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }

        // Keypads follow the same add-or-remove rules as the input expansions.
        val=ConfigurazioneCentrale.getNomiTastiere().values().toArray();
        key=ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiTastiere.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }


        // Key readers follow the same rules.
        val=ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
        key=ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiLettori.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }

        // Output expansions follow the same rules.
        val=ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
        key=ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
        for(int i=0;i<val.length;i++){
            temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(102,0,0));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
                arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=Integer.parseInt(key[i].toString());
                ArrayPerifSelezionata=(LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                    ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
            }
        }


        // The control unit is not in the configuration maps. It is found by this literal name and
        // always sits at slot 0, giving the tag key "0allarme_comunicazione".
        temp="Centrale";
        indiceArray=0;
        if(PerifericheAllarme.containsValue(temp)) {
            indiceArray=0;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            font = new Font("Cambria", Font.BOLD, 14);
            label = new JLabel(temp);
            label.setFont(font);
            label.setForeground(new Color(102,0,0));
            if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
            altriArray.put(indiceArray,ArrayPerifSelezionata);
        }
        else {
            indiceArray=0;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
        }
        // The dialer is matched as "Combinatore" in PerifericheAllarme but labelled
        // "Comunicatore". It sits at slot 1, giving the key "1allarme_comunicazione".
        temp="Combinatore";
        indiceArray=0;
        if(PerifericheAllarme.containsValue(temp)) {
            indiceArray=1;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            font = new Font("Cambria", Font.BOLD, 14);
            label = new JLabel("Comunicatore");
            label.setFont(font);
            label.setForeground(new Color(102,0,0));
            if(!ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione"))) ArrayPerifSelezionata.put(indiceArray+"allarme_comunicazione", label);
            altriArray.put(indiceArray,ArrayPerifSelezionata);
        }
        else {
            indiceArray=1;
            ArrayPerifSelezionata=(LinkedHashMap)altriArray.get(indiceArray);
            if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"allarme_comunicazione")))
                ArrayPerifSelezionata.remove(indiceArray+"allarme_comunicazione");
        }
//visualizzo periferiche abilitate e le coloro
            aggiornaPerifericheAbilitate_e_Colora();
        }


    // aggiunge l'etichetta "mem_allarme_tamper" alle periferiche in allarme e la toglie alle altre
    public void setPerifericheMemAllarme_tamper(LinkedHashMap PerifericheAllarme){
        // Same scheme as setPerifericheAllarme_comunicazione, but with the suffix
        // "mem_allarme_tamper" and blue text. Because the suffixes differ, one peripheral can
        // carry both labels at once in its inner map.
        Object[] val;
        Object[] key;
        int indiceArray=0;
        String temp;
        LinkedHashMap ArrayPerifSelezionata;
        Font font;
        JLabel label;
            // This is also a full sync: every configured peripheral gains or loses the
            // tamper-memory label, so an empty map clears them all.
            val=ConfigurazioneCentrale.getNomiEspansioniIngresso().values().toArray();
            key=ConfigurazioneCentrale.getNomiEspansioniIngresso().keySet().toArray();
            for(int i=0;i<val.length;i++){
                // Matching is again by name, so peripherals with equal names share the result.
                temp= (String)ConfigurazioneCentrale.getNomiEspansioniIngresso().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    // This branch requires an existing inner map; only the removal branch
                    // tolerates a missing one.
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    // For example, index 2 gives "2mem_allarme_tamper". A label already present
                    // keeps its text.
                    if(!ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))   ArrayAreaSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiEspIngressi.put(indiceArray,ArrayAreaSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    LinkedHashMap ArrayAreaSelezionata = (LinkedHashMap)arrayDiEspIngressi.get(indiceArray);    
                    if(ArrayAreaSelezionata != null && ArrayAreaSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayAreaSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }

            val=ConfigurazioneCentrale.getNomiTastiere().values().toArray();
            key=ConfigurazioneCentrale.getNomiTastiere().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiTastiere().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))  ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiTastiere.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiTastiere.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            val=ConfigurazioneCentrale.getNomiLettoriChiave().values().toArray();
            key=ConfigurazioneCentrale.getNomiLettoriChiave().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiLettoriChiave().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))    ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiLettori.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiLettori.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            val=ConfigurazioneCentrale.getNomiEspansioniUscite().values().toArray();
            key=ConfigurazioneCentrale.getNomiEspansioniUscite().keySet().toArray();
            for(int i=0;i<val.length;i++){
                temp=(String)ConfigurazioneCentrale.getNomiEspansioniUscite().get(key[i]);
                if(PerifericheAllarme.containsValue(temp)) {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                    font = new Font("Cambria", Font.BOLD, 14);
                    label = new JLabel(temp);
                    label.setFont(font);
                    label.setForeground(new Color(0,0,255));
                    if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))     ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                    arrayDiEspUscite.put(indiceArray,ArrayPerifSelezionata);
                }
                else {
                    indiceArray=Integer.parseInt(key[i].toString());
                    ArrayPerifSelezionata = (LinkedHashMap)arrayDiEspUscite.get(indiceArray);
                    if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                        ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
                }
            }


            // The control unit always uses slot 0, found by its literal name.
            temp="Centrale";
            indiceArray=0;
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=0;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel(temp);
                label.setFont(font);
                label.setForeground(new Color(0,0,255));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))) ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                altriArray.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=0;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                    ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
            }

            // Matched as "Combinatore", shown as "Comunicatore", at slot 1.
            temp="Combinatore";
            indiceArray=0;
            if(PerifericheAllarme.containsValue(temp)) {
                indiceArray=1;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                font = new Font("Cambria", Font.BOLD, 14);
                label = new JLabel("Comunicatore");
                label.setFont(font);
                label.setForeground(new Color(0,0,255));
                if(!ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper"))) ArrayPerifSelezionata.put(indiceArray+"mem_allarme_tamper", label);
                altriArray.put(indiceArray,ArrayPerifSelezionata);
            }
            else {
                indiceArray=1;
                ArrayPerifSelezionata = (LinkedHashMap)altriArray.get(indiceArray);
                if(ArrayPerifSelezionata != null && ArrayPerifSelezionata.containsKey((indiceArray+"mem_allarme_tamper")))
                    ArrayPerifSelezionata.remove(indiceArray+"mem_allarme_tamper");
            }
//visualizzo periferiche abilitate e le coloro
            aggiornaPerifericheAbilitate_e_Colora();

        }

}
