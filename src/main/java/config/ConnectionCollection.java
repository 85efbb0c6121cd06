package config;

import java.io.Serializable;
import java.util.Hashtable;

public class ConnectionCollection implements Serializable {
	/**
	 * With no import, TcpConnection here is the type in package config. Hashtable accepts no null
	 * keys or values.
	 */
	private Hashtable<String, TcpConnection> connections = new Hashtable<String, TcpConnection>(); // Ho reso la collection serializzabile
	private String currentName;
	/**
	 * @return the currentName
	 */
	public String getCurrentName() {
		return currentName;
	}

	/**
	 * @param currentName the currentName to set
	 */
	public void setCurrentName(String currentName) {
		this.currentName = currentName;
	}
	/**
	 * Returns the live table, so changes made by the caller affect this collection.
	 */
	public Hashtable<String, TcpConnection> getConnections(){
		return connections;
	}

	/**
	 * @param connections the connections to set
	 */
	public void setConnections(Hashtable<String, TcpConnection> connections) {
		this.connections = connections;
	}


}
