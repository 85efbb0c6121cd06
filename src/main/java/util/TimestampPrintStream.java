package util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * PrintStream che scrive ogni riga preceduta dalla data e dall'ora, per il file di log.
 */
public class TimestampPrintStream extends PrintStream {

    private final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
    /** true quando il prossimo byte apre una nuova riga */
    private boolean inizioRiga = true;

    public TimestampPrintStream(OutputStream out) {
        super(out, true);
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] buf, int off, int len) {
        ByteArrayOutputStream riga = new ByteArrayOutputStream(len + 32);
        for (int i = off; i < off + len; i++) {
            if (inizioRiga) {
                byte[] stamp = ("[" + formatter.format(new Date()) + "] ").getBytes();
                riga.write(stamp, 0, stamp.length);
                inizioRiga = false;
            }
            riga.write(buf[i]);
            if (buf[i] == '\n') {
                inizioRiga = true;
            }
        }
        // Una sola scrittura, cosi' le righe di out e di err sullo stesso file non si mescolano.
        super.write(riga.toByteArray(), 0, riga.size());
    }
}
