package obrenia;

/**
 * The alarm-memory twin of Allarme1: the same panel for the areas, inputs and peripherals in alarm
 * memory, with "memoria allarme" in its texts. The setters and the area count keep their own names
 * and delegate to the inherited ones.
 */
public class MemoriaAllarmi1 extends Allarme1 {

    /** Creates new form MemoriaAllarmi */
    public MemoriaAllarmi1(obrenia.ConfigurazioneCentrale Configurazione) {
        super(Configurazione,"memoria allarme");
    }
    
    public void setMaskAreeMemoriaAllarme(String mask){
        
        setMaskAreeAllarme(mask);
    }
    
    public void setMaskIngressiMemoriaAllarme(String maskCont, String maskAntiMask,String maskTamper){
        
        setMaskIngressiAllarme(maskCont,maskAntiMask,maskTamper);
    }
    
    public void setMaskPerifericheMemoriaAllarme(String maskTamper, String maskSoftware, String maskComunicazione){
        
        setMaskPerifericheAllarme(maskTamper,maskSoftware,maskComunicazione);
    }
    
    public int getNumeroAreeMemoriaAllarme(){
        
        return getNumeroAreeAllarme();
    }
}
