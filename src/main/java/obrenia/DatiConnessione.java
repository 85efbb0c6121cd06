/*
 * Plain holder for one connection's name, type, IP address, host name and port, written through
 * setters and read through getters; ModificaConnessione loads a panel from it and writes edits
 * back into the same object. Strings start empty and the port starts at 0, so nothing is null
 * until a setter stores null.
 */
package obrenia;

class DatiConnessione {
	
	private String nomeConnessione ="";
	private String tipoConnessione ="";
	private String IndirizzoIPconnessione="";
	private String HostNameConnessione ="";
	private int PortaConnessione=0;
	
	public DatiConnessione(){
		
		
	}
	
	public void setNomeConnessione(String nome){
		
		nomeConnessione =nome;
		
	}
	
	public String getNomeConnessione(){
		
		return nomeConnessione;
		
	}
	
	public void setTipoConnessione(String tipo){
		
		tipoConnessione =tipo;
		
	}
	
	public String getTipoConnessione(){
		
		return tipoConnessione;
		
	}
	
	public void setIndirizzoIPConnessione(String indirizzo){
		
		IndirizzoIPconnessione =indirizzo;
		
	}
	
	public String getIndirizzoIPConnessione(){
		
		return IndirizzoIPconnessione;
		
	}
	
	
	public void setHostConnessione(String name){
		
		HostNameConnessione =name;
		
	}
	
	public String getHostConnessione(){
		
		return HostNameConnessione;
		
	}
	
	
	public void setPortaConnessione(int porta){
		
		PortaConnessione =porta;
		
	}
	
	public int getPortaConnessione(){
		
		return PortaConnessione;
		
	}
	

}
