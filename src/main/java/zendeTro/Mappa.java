/*
 * Holds the data of one map: its input and output labels, a name lookup built from those labels,
 * their locations, content-pane ids, panel size, a title, and an alarm counter. Each setter
 * replaces the stored map reference. The input and output label setters also rebuild the matching
 * name map, so the names always follow the last set of labels given.
 */
package zendeTro;

import java.awt.Dimension;
import java.util.LinkedHashMap;

public class Mappa{
    
    LinkedHashMap IngressiMappa;
    LinkedHashMap NomiIngressiMappa;
    LinkedHashMap locIngressiMappa;
    LinkedHashMap idContentPane;
    LinkedHashMap UsciteMappa;
    LinkedHashMap NomiUsciteMappa;
    LinkedHashMap locUsciteMappa;
    LinkedHashMap idUsciteContentPane;
    Dimension dimensioniPanel;
    String nome;
    /**
     * Running alarm total, changed only by the increment and decrement methods; it starts at zero.
     */
    int contaAllarmi;
        
    /**
     * The id argument is not stored; every map starts empty, so getters return empty maps rather
     * than null before any setter is called.
     */
    public Mappa(int id){
        this.IngressiMappa=new LinkedHashMap();
        this.NomiIngressiMappa=new LinkedHashMap();
        this.locIngressiMappa=new LinkedHashMap();
        this.idContentPane=new LinkedHashMap();
        this.UsciteMappa=new LinkedHashMap();
        this.NomiUsciteMappa=new LinkedHashMap();
        this.locUsciteMappa=new LinkedHashMap();
        this.idUsciteContentPane=new LinkedHashMap();
        this.dimensioniPanel=new Dimension();
        this.nome="";
        this.contaAllarmi=0;
    }
   
    public void setNome(String name){
        this.nome=name;     
    }
   
        
    public String getNome(){
        return this.nome;
    }
    
    public void setDimensioniPanel(Dimension dim){
        this.dimensioniPanel=dim;     
    }
 
        
    public Dimension getDimensioniPanel(){
        return this.dimensioniPanel;
    }
    
    
    /**
     * Stores the caller's map itself and rebuilds the names map from scratch with the same keys
     * and order; every value must be a MyCustomIngressiLabel, or the cast throws.
     */
    public void setIngressiMappa(LinkedHashMap ingressi){
        this.IngressiMappa=ingressi;
        this.NomiIngressiMappa=new LinkedHashMap();
        Object key[]=this.IngressiMappa.keySet().toArray();
        for(int i=0;i<this.IngressiMappa.size();i++){
            MyCustomIngressiLabel label=
            (MyCustomIngressiLabel)this.IngressiMappa.get(key[i]);
            this.NomiIngressiMappa.put(key[i],label.getNome());
        }    
    }
    
    
    public LinkedHashMap getIngressiMappa(){
        return this.IngressiMappa;
    }
    
    
    public LinkedHashMap getNomiIngressiMappa(){
        return this.NomiIngressiMappa;
    }
    
    
    public void setLocIngressiMappa(LinkedHashMap locIngressi){
        this.locIngressiMappa=locIngressi;     
    }
    
    
    public LinkedHashMap getLocIngressiMappa(){
        return this.locIngressiMappa;
    }
    
    
    public void setIDContentPane(LinkedHashMap id){
        this.idContentPane=id;     
    }
    
    
    public LinkedHashMap getIDContentPane(){
        return this.idContentPane;
    }
    
    
    /**
     * Same as the input setter, but each value must be a MyCustomUsciteLabel and the names come
     * from the output labels.
     */
    public void setUsciteMappa(LinkedHashMap ingressi){
       this.UsciteMappa=ingressi;
       this.NomiUsciteMappa=new LinkedHashMap();
       Object key[]=this.UsciteMappa.keySet().toArray();
       for(int i=0;i<this.UsciteMappa.size();i++){
           MyCustomUsciteLabel label=(MyCustomUsciteLabel)this.UsciteMappa.get(key[i]);
           this.NomiUsciteMappa.put(key[i],label.getNome());
       }
    }
  
    
    public LinkedHashMap getUsciteMappa(){
        return this.UsciteMappa;
    }
    
    
    public LinkedHashMap getNomiUsciteMappa(){
        return this.NomiUsciteMappa;
    }
    
    
    public void setLocUsciteMappa(LinkedHashMap locIngressi){
       this.locUsciteMappa=locIngressi;     
    }
    
    
    public LinkedHashMap getLocUsciteMappa(){
        return this.locUsciteMappa;
    }
    
    
    public void setIDUsciteContentPane(LinkedHashMap id){
        this.idUsciteContentPane=id;     
    }
    
    
    public LinkedHashMap getIDUsciteContentPane(){
        return this.idUsciteContentPane;
    }
    
    
    public void IncrementaAllarmi(int incremento){
        this.contaAllarmi=this.contaAllarmi+incremento;
    }
    
    
    /**
     * Leaves the counter unchanged when it is zero; otherwise it subtracts the full amount given,
     * e.g. 5 minus 2 gives 3.
     */
    public void DecrementaAllarmi(int decremento){   
        if(this.contaAllarmi==0){
            return;
        }   
        this.contaAllarmi=this.contaAllarmi-decremento; 
    }
   
 
}
