package comunicazione;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.Timer;

import obrenia.Utili;

/**
 * TCP connection whose reader thread passes the received data to handleNewMessage. Host, port,
 * socket, streams and reader thread are static, so all instances share one connection, and the
 * last constructor call sets the target for everyone.
 */
public class TcpConnection extends ConnectionBase implements Runnable{
	static OutputStream outputStream;
	static InputStream inputStream;
	static String host;
	static int port;
	static Socket client; 
	static Thread listnerThread;
	Utili utility=new Utili();

	
	/**
	 * Only stores the target; nothing is opened until inizializza.
	 */
	public TcpConnection(String host,int port){
		TcpConnection.host=host; 
		TcpConnection.port=port;
	}
	
	@Override
	public boolean chiudiPorta() throws Exception{
		// With no socket there is nothing to close, so repeated calls return true.
		if(client==null) return true;
		try{
			if (listnerThread!=Thread.currentThread()) listnerThread.stop();
		}catch (Exception e){
			System.out.println("Impossibile arrestare il thread di lettura dello stream TCP");
			e.printStackTrace();
		}
		//bisogna fare lo shutdown degli stream per non far arrivare più eventi
	    try {
		    client.shutdownInput();
		    client.shutdownOutput();
		}catch (Exception e){
			System.out.println("Impossibile eseguire lo shutdown degli stream");
			e.printStackTrace();
		}
	    
		try{
			inputStream.close();
			inputStream=null;
			outputStream.close();
			outputStream=null;
		}catch (Exception e){
			System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
			e.printStackTrace();
		}
		
		// The flags are cleared and client set to null only if close succeeds; otherwise false is
		// returned and client keeps its value.
		try{
			client.close();
			super.setLoggato(false);
			super.setPortaAperta(false);
			client=null;
			Thread.sleep(1000);
			System.out.println("PORTA CHIUSA con successo");
			return true;
		}catch (Exception e){
			
			System.out.println("Non riesco a chiudere la connessione su "+host+":"+port+"; errore "+e);
			return false;
		}
	}
	
	@Override
	public void inizializza() throws Exception{
		// Closes any previous connection first, so the streams and the reader thread refer only to
		// the new socket.
		chiudiPorta();
		try{
			Date start = new Date();
			client=new Socket();
			client.connect(new InetSocketAddress(host, port)); // lancia la ConnectException (eccezione verificata)
		    outputStream = client.getOutputStream();
		    inputStream = client.getInputStream();
		    
		    // The reader starts before the wait below, so replies that arrive during
		    // initialization are handled.
		    listnerThread=new Thread(this);
			listnerThread.start();
			
			System.out.println("Connessione aperta! tempo di connessione: "+(new Date().getTime() - start.getTime())/1000+"s");
			start = new Date();
			Timer timer = new Timer();
			// Polls every 200 ms for up to 10 s until collegato(); a timeout throws nothing and
			// leaves the socket open.
			Task tt = new Task("Timeout di inizializzazione"); //partenza il conteggio con un limite di 10 sec
			timer.schedule(tt, 10000);
			try{
				while (!super.collegato()&& !tt.isTimedOut()){
					try {Thread.sleep(200);} catch (InterruptedException ex) {ex.printStackTrace();} 
				}
			}finally{
				timer.cancel();
			}
			if(collegato()){
				timer.cancel();
				System.out.println("Centrale pronta! tempo di inizializzazione: "+(new Date().getTime() - start.getTime())/1000+"s");
			}
		}catch (Exception e){
			e.printStackTrace();
			chiudiPorta();
			if (super.isPortaAperta()) chiudiPorta();
			throw e;		
		}
	}
	@Override
	public String getTipo(){
		return "TCP";
	}
	@Override
	protected void beforeWrite(){
	}
	@Override
	public boolean portaGiaTrovata() {
		return true;
	}
	@Override
	protected void write(byte[] msg) throws Exception{ // lancia la IOException (eccezione verificata)
		// The array form flushes; the single-byte form below does not.
		outputStream.write(msg);
		outputStream.flush();
	}
	@Override
	protected void write(int chr) throws Exception{ // lancia la IOException (eccezione verificata)
		// Only the low 8 bits of chr are sent.
		outputStream.write(chr);
	}
	@Override 
	protected void onCommunicationEstablished(){
	}
	
	@Override
	public void run() {
		// The loop ends when read returns -1 at end of stream.
		int count=0;
		try{
			do{
				// A fresh 255-byte buffer on each read; handleNewMessage(readBuffer) gets the
				// whole buffer, including the bytes past count.
				byte[] readBuffer = new byte[255];
				if (!super.getRealTimeOn()){
					count=inputStream.read(readBuffer); //Aspetta indefinitamente
					if (count>0){
						System.out.println("LEGGI BUFFER DI LUNGHEZZA: "+count);
						handleNewMessage(readBuffer);
					}
				}else{
					count=inputStream.read(readBuffer);
					if (count>0){
						String messaggio=new String(readBuffer);
						int nuovaLunghezza=255;
						boolean trovatiNullChar=false;
						for (int i=0;i<messaggio.length();i++){
							if (messaggio.charAt(i)==0){
								nuovaLunghezza=i;
								trovatiNullChar=true;
								break;
							}
						}
						if (trovatiNullChar)
							messaggio=messaggio.substring(0,nuovaLunghezza);
						System.out.println("LEGGO BUFFER DI LUNGHEZZA: "+count);
						System.out.println("Ricevuto msg: "+messaggio);
						//verifico che il messaggio inizi col carattere di inizio e termini col carattere di fine
						
						boolean okInizio=false;
						boolean okFine=false;
						try{if (messaggio.startsWith("\r\n")) okInizio=true;}
						catch (Exception ex){okInizio=false;}
						try{if (messaggio.endsWith("\r\n#")) okFine=true;}
						catch (Exception ex){okFine=false;}
						if (okInizio && okFine){
							handleNewMessage(readBuffer);
						}else if (messaggio.toUpperCase().contains("INSERIRE CODICE"))
						{
							System.out.println("Il Messaggio appena ricevuto non è ASCII:"+"Questo è il messaggio convertito: ");
							System.out.println(""+messaggio);
							String messaggio1="\r\nInserire codice\r\n#";
							handleNewMessage(messaggio1.getBytes());
						}
						else{ 
							// converto i byte letti in una stringa esadecimale
							String[] dati=new String[count];
							// Signed bytes become two hex digits: -13 becomes 243, "f3"; 10
							// becomes "a", padded to "0a".
							for (int i=0;i<count;i++){
								if (readBuffer[i]>-1){
									dati[i]=(String)Integer.toHexString(readBuffer[i]);
									dati[i]=utility.padSinistra(dati[i], 2, '0'); 
								}else{
									dati[i]=(String)Integer.toHexString(256+readBuffer[i]);
									dati[i]=utility.padSinistra(dati[i], 2, '0'); 	
								}
							}
							messaggio="";
							for (int i=0;i<dati.length;i++){
								messaggio+=dati[i];
							}
							System.out.println("Il Messaggio appena ricevuto non è ASCII:"+"Questo è il messaggio convertito: ");
							System.out.println(""+messaggio);
							System.out.println("--------------------------------------------------------------");
							
							if(count>0){
								String temp="";
								boolean continua=false;
								int ind=-1;
								int ind1=-1;
								// 0D0A23 is CR LF '#'. Everything up to the first terminator
								// counts as an ACK: a confirmation is forwarded, then whatever hex
								// follows. For "0d0a41430d0a2301", ind=8 and "01" is forwarded.
								if (messaggio.toUpperCase().startsWith("0D0A")){
									ind=indiceAllineato(messaggio.toUpperCase(),"0D0A23"); //cerco il delimitatore di fine pacchetto (0d0a23)
									if (ind!=-1){
										String messaggio1="\r\nConferma messaggio ricevuta\r\n#";
										handleNewMessage(messaggio1.getBytes());
										messaggio=messaggio.substring(ind+6); //elimino l'ACK del messaggio ricevuto (parte fino al primo 0d0a23 incluso)
										if (messaggio.length()>0) 
													handleNewMessage(messaggio); //invio il messaggio che mi ero preso solo il payload (senza delimitatori)
									}else{
										handleNewMessage(readBuffer);
									}
								}else if(messaggio.toUpperCase().endsWith("0D0A23")){
									ind=indiceAllineato(messaggio.substring(0,messaggio.length()-5).toUpperCase(),"0D0A"); //cerco il delimitatore di inizio pacchetto (0d0a) non può essere il primo!!
									if (ind!=-1){
										String messaggio1="\r\nConferma messaggio ricevuta\r\n#";
										handleNewMessage(messaggio1.getBytes());
										messaggio=messaggio.substring(0,ind); //elimino l'ACK del messaggio ricevuto (parte dal primo 0d0a fino alla fine)
										if (messaggio.length()>0) 
													handleNewMessage(messaggio); //invio il messaggio che mi ero preso solo il payload (senza delimitatori)
									}else{
										handleNewMessage(readBuffer);
									}
								}else
									handleNewMessage(messaggio); //invio il messaggio che mi ero preso (con tutti i delimitatori)
							
							}
						}
					}
				}
			} while (count > -1);
		}catch(IOException e){ // Genera l’eccezione quando ad esempio l'altro host si disconnette improvvisamente
			e.printStackTrace();
			System.out.println("Perso il collegamento con la centrale");
			try {
				chiudiPorta();
			} catch (Exception ex) {
				e.printStackTrace();
			}						
			// Login and status are cleared after a lost connection, even if closing failed.
			super.setLoggato(false);
			super.setStatus(false);
		}catch (Exception e){  //Genera eccezione anche se ad esempio l'altro host si disconnette improvvisamente
			System.out.println("eccezione generica in GP");
			e.printStackTrace();
			super.setLoggato(false);
			try {
				chiudiPorta();
			} catch (Exception ex) {
				e.printStackTrace();
			}
		}
	}		
}
