/*
 * Sends and receives UDP datagrams to one host and port kept in static fields, so all instances
 * share the last target and socket. Call inizializza before write, read or chiudi; read waits up
 * to six seconds and returns "Timeout" on expiry or I/O error.
 */
package comunicazione;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UdpConnection {
    
    DatagramPacket sendPacket;
    DatagramPacket receivedPacket;
    static String host;
    static int port;
    static DatagramSocket client;
    static InetAddress addr;
    String mittRisposta;
    
    public UdpConnection(String host,int port){
        UdpConnection.host=host; 
        UdpConnection.port=port;
    }
 
    public void inizializza() throws SocketException, UnknownHostException{
        addr = InetAddress.getByName(host);
        client=new DatagramSocket();
        // Broadcast is enabled so that host may be a broadcast address.
        client.setBroadcast(true);
        mittRisposta="";
    }
    
    
    public void write(byte[] msg){
         try{
            sendPacket = new DatagramPacket(msg,msg.length,addr,port);
            client.send(sendPacket);
        }catch(IOException e){ 
            e.printStackTrace();
        }
    }
    
    public String read(){        
        byte[] msg_received = new byte[1024];
        receivedPacket = new DatagramPacket(msg_received, msg_received.length);
        String risposta="";
        try{
            client.setSoTimeout(6000); //6 secondi
            client.receive(receivedPacket);
            // The string covers the whole 1024-byte buffer rather than getLength() bytes, so a
            // short reply carries trailing zero characters.
            risposta=new String(receivedPacket.getData());
            // Set only on a successful receive, so after a timeout the previous sender stays.
            mittRisposta=receivedPacket.getAddress().toString();         
        } catch(SocketTimeoutException s) {
            System.out.println("Socket timed out!");
            risposta="Timeout";
        } catch(IOException e){
            e.printStackTrace();
            risposta="Timeout";
        }
        return risposta;
    }
    public void chiudi(){
        client.close();
    }
    public boolean isClosed(){
        return client.isClosed();
    }
    
    public String getIndirizzoKappaNet(){
        return mittRisposta;
    }

}
