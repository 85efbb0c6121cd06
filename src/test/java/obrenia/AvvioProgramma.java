package obrenia;

import centrale.CentraleStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;

/**
 * Starts the whole program for the tests, as the README's command does, once per test JVM: the
 * stand-in control panel on a free port, user.home in a temp folder, one saved connection to
 * 127.0.0.1 and that port, then ObreniaApp. The tests drive the window through its own dispatcher.
 */
public class AvvioProgramma {

    public static final String NOME_CONNESSIONE = "Centrale di prova";
    public static CentraleStandIn centrale;
    public static ObreniaView vista;
    /** The folder the program calls DirObrenia. */
    public static File dirObrenia;

    public static synchronized ObreniaView avvia() throws Exception {
        if (vista != null) {
            return vista;
        }
        centrale = new CentraleStandIn(0);
        centrale.start();
        File base = Files.createTempDirectory("obrenia").toFile();
        File home = new File(base, "home");
        home.mkdirs();
        System.setProperty("user.home", home.getPath());
        // on Linux the program's "\" separators are plain name characters: its folders stand
        // beside the home folder
        dirObrenia = new File(home.getPath() + "\\Kappa Obrenia\\Kappa Obrenia 3.4");
        File localData = new File(dirObrenia.getPath() + "\\Local Data");
        localData.mkdirs();
        ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(localData, "Connection.con")));
        oos.write(1);
        oos.writeObject(NOME_CONNESSIONE);
        oos.writeObject("IP");
        oos.writeObject("127.0.0.1");
        oos.writeObject(Integer.valueOf(centrale.getPort()));
        oos.close();
        Application.launch(ObreniaApp.class, new String[0]);
        // launch starts the program on the event thread: getInstance must not be asked before
        // that, or it makes a second ObreniaApp of its own
        SwingUtilities.invokeAndWait(() -> { });
        attendi(() -> {
            ObreniaApp app = Application.getInstance(ObreniaApp.class);
            return app.applicazione != null && app.applicazione.getFrame().isShowing();
        }, 120);
        vista = Application.getInstance(ObreniaApp.class).applicazione;
        return vista;
    }

    /**
     * Selects the saved connection, types the installer code and presses its button, then waits
     * for the start menu that follows the configuration read.
     */
    public static void login(String codice) throws Exception {
        avvia();
        final LogACentralePanel pannello = (LogACentralePanel) campo(vista, "sceltaConnessionePanel");
        SwingUtilities.invokeAndWait(() -> {
            AbstractButton box = (AbstractButton) cerca(pannello, NOME_CONNESSIONE);
            if (!box.isSelected()) {
                box.doClick();
            }
        });
        final ConnessioneUtente1 riga = pannello.getConnessioneSelezionata();
        SwingUtilities.invokeAndWait(() -> {
            riga.setCodiceField(codice);
            try {
                ((AbstractButton) campo(riga, "accediInst")).doClick();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        });
    }

    /** Logs in with the stand-in's installer code and waits for the start menu. */
    public static void loginInstallatore() throws Exception {
        login("123456");
        final Component scelta = (Component) campo(vista, "sceltaInizialePanel");
        attendi(scelta::isShowing, 120);
    }

    /** Hands a command to the window's actionPerformed, as its buttons and panels do. */
    public static void azione(String comando) throws Exception {
        SwingUtilities.invokeAndWait(() -> vista.actionPerformed(new ActionEvent(vista, 0, comando)));
    }

    public static void attendi(BooleanSupplier condizione, int secondi) throws InterruptedException {
        long fine = System.currentTimeMillis() + secondi * 1000L;
        while (!condizione.getAsBoolean()) {
            if (System.currentTimeMillis() > fine) {
                throw new AssertionError("condizione non raggiunta in " + secondi + " s");
            }
            Thread.sleep(100);
        }
    }

    /** Reads a field of an object, private ones included. */
    public static Object campo(Object oggetto, String nome) throws Exception {
        Class<?> c = oggetto.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(nome);
                f.setAccessible(true);
                return f.get(oggetto);
            } catch (NoSuchFieldException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(nome);
    }

    /** The first button, under a container, whose text is the given one. */
    public static Component cerca(Container radice, String testo) {
        for (Component c : radice.getComponents()) {
            if (c instanceof AbstractButton && testo.equals(((AbstractButton) c).getText())) {
                return c;
            }
            if (c instanceof Container) {
                Component trovato = cerca((Container) c, testo);
                if (trovato != null) {
                    return trovato;
                }
            }
        }
        return null;
    }
}
