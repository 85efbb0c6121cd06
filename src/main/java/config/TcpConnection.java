package config;

/**
 * Configurazione di una connessione di rete: nome, host e porta.
 */
public class TcpConnection extends Connection {

    private String name;
    private String host;
    private int port;

    public TcpConnection(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
