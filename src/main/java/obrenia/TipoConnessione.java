/*
 * Records a connection kind: the no-argument constructor gives "USB" with a null host and port 0,
 * while the host and port constructor gives "RETE" with those values; the getters only read these
 * fields.
 */
package obrenia;

public class TipoConnessione {
    
    
    String tipoConnessione = "USB";
    String HostIP ;
    int Porta;

    public TipoConnessione (){
    
        tipoConnessione = "USB";
    
    
    }
    
    public TipoConnessione (String Host, int Port){
    
        tipoConnessione = "RETE";
        HostIP = Host;
        Porta = Port;
    } 
    
    public int getPorta(){
        
        return Porta;
    }
    
    public String getHost(){
    
        return HostIP;
    }
    
    public String getTipo(){
    
        return tipoConnessione;
    }

}
