package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import obrenia.ConfigurazioneCentrale;

public class MonitorMappa extends JPanel implements ActionListener {

    private boolean dragging=false;
    /**
     * These maps are static and shared by every instance; each constructor call or map reload
     * replaces them for all instances.
     */
    private static LinkedHashMap<String,coordinateIngresso> locLabels; //lista delle coordinate di tutti i marcatori sulla mappa
    private static LinkedHashMap<String,MyCustomIngressiLabel> labelIngressi; //lista degli oggetti etichetta rappresentati sulla mappa
    private static LinkedHashMap<String,coordinateIngresso> locLabelsUscite; //lista delle coordinate dei tasti in mappa
    private static LinkedHashMap<String,MyCustomUsciteLabel> labelUscite; //lista degli oggetti etichetta rappresentati sulle mappa
    private static LinkedHashMap NomiIngressi;
    private static LinkedHashMap NomiUscite;
    private LinkedHashMap UsciteManuali;
    private static JLayeredPane contentPane;
    private int progressivoMappa;
    private Color arancio;
    /**
     * Set when the saved maps no longer match the panel; cleared once the warning has been shown.
     */
    private boolean mostrareMessaggioAttenzione=false;
    public boolean mostrato=false;
    /**
     * True while map checks are disabled; it stops nowSelected from showing the warning.
     */
    private boolean wait=false;

    private JButton buttonBack;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel6;
    private JLabel labelTesta;
    private JButton menuButton;
    private JPanel panelNord;
    private JButton salvaButton;

    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;
    JPopupMenu Pmenu;
    JPanel popUpNamel;

    LinkedHashMap<Integer,Mappa> raccoltaMappe=new LinkedHashMap<>();
    PanelSceltaMappe panelSceltaMappe;

    JPanel panleNordMappa=new JPanel(new BorderLayout());
    JPanel panCenterOfNordMappa=new JPanel(new BorderLayout());

    ImageIcon all=new ImageIcon(getClass().getResource("/zendeTro/resources/bell1_32.png"));
    Timer timerLampeggiaAllarme=null;

    LinkedHashMap nomiIngressiCentrale=new LinkedHashMap<>();
    LinkedHashMap nomiUsciteCentrale=new LinkedHashMap<>();
    private boolean visualizzato=false;

    EventListenerList listeners;

    private ConfigurazioneCentrale confCentrale;
    /**
     * Also static: every file name below is built from the serial of the most recently constructed
     * panel.
     */
    private static String serialNumber;
    private String DirObrenia;

       
//COSTRUTTORE
    public MonitorMappa(ConfigurazioneCentrale Configurazione) {
        initComponents();
        int W=1280; int H=1024; //dim schermo su cui ho progettato la mappe
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height; int width = screenSize.width;
        //calcolo i coefficienti di riduzione altezza e larghezza
        PercRiduzioneAltezza=(height*100)/H;
        PercRiduzioneLarghezza=(width*100)/W;

        // Shown only in edit mode.
        salvaButton.setVisible(false);

        confCentrale=Configurazione; /*attiva l'oggetto configurazione centrale*/
        DirObrenia=confCentrale.getDirObrenia();
        serialNumber=confCentrale.getSerialNumber(); //recupera in numero di serie della centrale
        
        listeners=new EventListenerList();

        //IMPOSTA IL POPUP DI MENU
        Pmenu=new JPopupMenu();
        Pmenu.setOpaque(false);
        JPanel pan=creaOpzioni();
        Pmenu.add(pan);

        // Stays hidden until aggiornaDimensioni decides between edit and view mode.
        buttonBack.setVisible(false);
        menuButton.setVisible(false);
        // Maps are numbered from 1.
        progressivoMappa=1;

        NomiIngressi=new LinkedHashMap<Integer,String>();
        NomiUscite=GetNomiUscite();
        UsciteManuali=GetUsciteManuali();

        //ORA COSTRUISCE LA MAPPA DEI SOLI INGRESSI ATTIVI, QUELLI CIOE NON DISABILITATI
        LinkedHashMap  nomiIngressi=confCentrale.getNomiIngressi();
          // An input is active when its key is absent from the first map returned here. Keys must
          // be Integer because of the casts that follow.
          LinkedHashMap disabilitati=confCentrale.getHashMapLetturaIngressi()[0];
          Object[] chiavi=nomiIngressi.keySet().toArray();
          for(int i=0; i<chiavi.length; i++) {
              if(!disabilitati.containsKey(chiavi[i])) {
                  //non è stato disabilitato quindi lo inserico nella lista attivi
                  NomiIngressi.put(chiavi[i],nomiIngressi.get((Integer)chiavi[i]));
              }
          }

        //copia nomi ingressi e uscite in due liste con chiave stringa
        Object[] kkey=NomiIngressi.keySet().toArray();
        for(int i=0; i<NomiIngressi.size(); i++) {
            nomiIngressiCentrale.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
        }
        kkey=NomiUscite.keySet().toArray();
        for(int i=0; i<NomiUscite.size(); i++) {
            nomiUsciteCentrale.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
        }
        //inizializza sistema di visualizzazione stato ingressi
        labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
        locLabels=new LinkedHashMap<String,coordinateIngresso>();

        Font font=new Font("Cambria", Font.BOLD, 16*(PercRiduzioneLarghezza)); //inizializza il font di default per le labels

        //impostazioni nord mappa
        panleNordMappa.setPreferredSize(new Dimension(0, (30*PercRiduzioneAltezza)/100));
        panleNordMappa.setOpaque(true);
        panleNordMappa.setBackground(new Color(220,220,220));

        // This replaces the instance created by the field initializer, so the one added below is
        // the only one in use.
        panCenterOfNordMappa=new JPanel(new BorderLayout());
        panCenterOfNordMappa.setPreferredSize(new Dimension(0, (30*PercRiduzioneAltezza)/100));
        panCenterOfNordMappa.setOpaque(true);
        panCenterOfNordMappa.setBackground(new Color(0,153,204));
        panleNordMappa.add(panCenterOfNordMappa,BorderLayout.CENTER);

        JPanel panOvest=new JPanel();
        // In WEST and EAST only the preferred width counts, e.g. 20*150/100 = 30 px; the height is
        // stretched by the layout.
        panOvest.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        panOvest.setOpaque(true);
        panOvest.setBackground(new Color(220,220,220));
        panleNordMappa.add(panOvest,BorderLayout.WEST);
        JPanel panEst=new JPanel();
        panEst.setPreferredSize(new Dimension((20*PercRiduzioneLarghezza)/100, 0));
        panEst.setOpaque(true);
        panEst.setBackground(new Color(220,220,220));
        panleNordMappa.add(panEst,BorderLayout.EAST);

        arancio=new Color(255, 102, 0);

        Font font1=labelTesta.getFont();
        int x=labelTesta.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        // Existing fonts keep their name and style and only the size is scaled, e.g. 14 at 150
        // becomes 21.
        labelTesta.setFont(new Font(font1.getFontName(), font1.getStyle(), x));

        font1=buttonBack.getFont();
        x=buttonBack.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        buttonBack.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/arrow-back_26.png"));
        // Both icon sides use the width factor to keep the aspect ratio: 26 px at 150 becomes 39
        // px.
        ImageIcon NewImage=resizeImage(image,(image.getIconWidth()*PercRiduzioneLarghezza)/100,(image.getIconHeight()*PercRiduzioneLarghezza)/100);
        buttonBack.setIcon(NewImage);

        font1=salvaButton.getFont();
        x=salvaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        salvaButton.setFont(new Font(font1.getFontName(), font1.getStyle(), x));
        image=new ImageIcon(getClass().getResource("/zendeTro/resources/save_26.png"));
        NewImage=resizeImage(image,(image.getIconWidth()*PercRiduzioneLarghezza)/100,(image.getIconHeight()*PercRiduzioneLarghezza)/100);
        salvaButton.setIcon(NewImage);

        font1=menuButton.getFont();
        x=menuButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        menuButton.setFont(new Font(font1.getFontName(), font1.getStyle(), x));

    }

    public void aggiornaPanel() {
        panelNord.setVisible(false);
        jPanel6.repaint();
        jPanel6.revalidate();
    }

    /**
     * Re-enabling also calls nowSelected, which can open the warning dialog right away.
     */
    public void setCheckMappeAbilitato(boolean stato) {
        if(stato) {
            wait=false;
        } else {
            wait=true;
        }

        // If the first call throws, the other two are skipped, nowSelected included.
        try {
        panelSceltaMappe.setCheckAbilitato(stato);
        panelSceltaMappe.abilita(stato);
        if(stato) {
            nowSelected(true);
        }
        } catch(Exception x) {
            //se non è abilitato questo oggetto è nullo
        }

        // Enabling reaches three levels: direct children, their children, and grandchildren. A
        // child is descended into only when it is a JPanel; other types throw ClassCastException,
        // which is caught, and the walk moves on.
        Component[] com6=jPanel6.getComponents();
        for(int i=0; i<com6.length; i++) {
            com6[i].setEnabled(stato);
            try {
                Component[] com6_1=((JPanel)com6[i]).getComponents();
                for(int j=0; j<com6_1.length; j++) {
                    com6_1[j].setEnabled(stato);
                    try {
                        Component[] com6_2=((JPanel)com6_1[j]).getComponents();
                        for(int jj=0; jj<com6_2.length; jj++) {
                            com6_2[jj].setEnabled(stato);
                        }
                    } catch(Exception ee) {}
                }
            } catch(Exception ee) {}
        }

        Component[] comN=panCenterOfNordMappa.getComponents();
        for(int i=0; i<comN.length; i++) {
            comN[i].setEnabled(stato);
            try {
                Component[] com6_1=((JPanel)comN[i]).getComponents();
                for(int j=0; j<com6_1.length; j++) {
                    com6_1[j].setEnabled(stato);
                    try {
                        Component[] com6_2=((JPanel)com6_1[j]).getComponents();
                        for(int jj=0; jj<com6_2.length; jj++) {
                            com6_2[jj].setEnabled(stato);
                        }
                    } catch(Exception ee) {}
                }
            } catch(Exception ee) {}
        }

        try {
            // The catch also covers contentPane being null.
            Component[] modalLy = contentPane.getComponentsInLayer(JLayeredPane.MODAL_LAYER);
            for(int i=0; i<modalLy.length; i++)
                modalLy[i].setEnabled(stato);
        } catch(Exception e) {
            //non c'è nessun modal layer
        }

        Component[] com=jPanel2.getComponents();
        for(int i=0; i<com.length; i++)
            com[i].setEnabled(stato);

        panelNord.repaint();
        panelNord.revalidate();
    }
    
    private void caricaSettings() {
        jPanel6.removeAll();
        panelNord.setVisible(false);
        jPanel6.add(panelSceltaMappe);
        panelSceltaMappe.visualizzaMappa(1);
        panelSceltaMappe.aggiornaDimensioni();
        repaint();
        revalidate();
    }

    /**
     * The warning appears only when both flags are set and checks are not waiting. It is shown
     * once per flagging because the flag is cleared afterwards.
     */
    public void nowSelected(boolean stato) {
        if(!wait) {
            if(mostrareMessaggioAttenzione & mostrato) {
                //riavvia Real Time Off
                ImageIcon image=new ImageIcon(getClass().getResource("/zendeTro/resources/alert_32.png"));
                String attenzione;
                            Font fonte=new Font("Cambria", Font.BOLD, 14);
                            UIManager dy=new UIManager();
                            attenzione="Attenzione, dall'ultimo utilizzo del software, gli ingressi della centrale sono stati riprogrammati. \n"
                                    + "Rivedere la disposizione degli ingressi sulle mappe prima di continuare! ";
                            // The current look-and-feel values are saved so they can be restored
                            // after the modal dialog returns; other dialogs keep their usual look.
                            Color a=(Color)UIManager.get("OptionPane.background");
                            Color b=(Color)UIManager.get("Panel.background");
                            Color c=(Color)UIManager.get("OptionPane.messageForeground");
                            Font d=(Font)UIManager.get("OptionPane.messageFont");
                            Font e=(Font)UIManager.get("OptionPane.buttonFont");
                            Color f=(Color)UIManager.get("Button.background");
                            Color g=(Color)UIManager.get("Button.foreground");
                            UIManager.put("OptionPane.background", new Color(0,153,204));
                            UIManager.put("Panel.background", new Color(0,153,204));
                            UIManager.put("OptionPane.messageForeground", Color.WHITE);
                            UIManager.put("OptionPane.messageFont", fonte);
                            UIManager.put("OptionPane.buttonFont", fonte);
                            UIManager.put("Button.background", new Color(0,153,204));
                            UIManager.put("Button.foreground", new Color(0,153,204));

                            Object [] options={"  OK  "};
                            // The single custom option replaces the OK/Cancel buttons.
                            int input=JOptionPane.showOptionDialog(null, attenzione, "ATTENZIONE ", JOptionPane.OK_CANCEL_OPTION,
                                    JOptionPane.ERROR_MESSAGE,image,options,options[0]);
                            // 0 means the OK button was pressed. Closing the window returns
                            // CLOSED_OPTION (-1), and then RealTimeOff is not fired.
                            if(input==0) {
                                fireActionEvent(new ActionEvent(this,0,"RealTimeOff"));
                            }
                            UIManager.put("OptionPane.background", a);
                            UIManager.put("Panel.background", b);
                            UIManager.put("OptionPane.messageForeground", c);
                            UIManager.put("OptionPane.messageFont", d);
                            UIManager.put("OptionPane.buttonFont", e);
                            UIManager.put("Button.background", f);
                            UIManager.put("Button.foreground", g);
                            mostrareMessaggioAttenzione=false;
                            menuButton.setVisible(false);

            }
        }
    }

    /**
     * Copying the names again overwrites entries with the same keys but never removes names that
     * have since disappeared.
     */
    public void aggiornaDimensioni() {
        //prima di far apparire panel copia dentro lista nomin Ingressi e Nomi uscite
        Object[] kkey=NomiIngressi.keySet().toArray();
        for(int i=0; i<NomiIngressi.size(); i++) {
            nomiIngressiCentrale.put(Integer.toString((Integer)kkey[i]), NomiIngressi.get((Integer)kkey[i]));
        }
        kkey=NomiUscite.keySet().toArray();
        for(int i=0; i<NomiUscite.size(); i++) {
            nomiUsciteCentrale.put(Integer.toString((Integer)kkey[i]), NomiUscite.get((Integer)kkey[i]));
        }


        Dimension dim=this.getSize();
        jPanel1.setPreferredSize(dim);
        // The map area is the panel height minus the north strip, e.g. 1080 - 31 = 1049 px.
        jPanel6.setPreferredSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza)/100));
        jPanel6.setSize(new Dimension(dim.width,dim.height-(30*PercRiduzioneAltezza)/100));
        jPanel1.add(jPanel6, BorderLayout.CENTER);
        boolean a,b,ok,errore;
        String nomeFile;
        // A map counts as present only when both its image and its coordinate file exist, e.g. for
        // map 2: <serial>_Mappe2.png and <serial>coordinate2.cord, with no underscore before
        // "coordinate".
        nomeFile=serialNumber+"_Mappe"+progressivoMappa+".png";
        a=CercaFile(nomeFile);

        nomeFile=serialNumber+"coordinate"+progressivoMappa+".cord";
        b=CercaFile(nomeFile);

        if(a && b) { //esiste almeno una mappa
            //apri panel nord
            panelNord.setVisible(true);
            labelTesta.setText("Trascina l'icona nella posizione desiderata");
            // Edit mode shows back and save and places the markers on map 1; otherwise the stored
            // maps are loaded and checked.
            if(dragging) {
                buttonBack.setVisible(true);
                salvaButton.setVisible(true);

                // The label and coordinate maps are recreated on every call, so markers from an
                // earlier call are not reused.
                labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
                locLabels=new LinkedHashMap<String,coordinateIngresso>();

                //devo disegnare le label da mettere sulla mappa per il posizionamento
                labelUscite=new LinkedHashMap<String,MyCustomUsciteLabel>();
                locLabelsUscite=new LinkedHashMap<String,coordinateIngresso>();
                SistemaIngressiSullaMappa(1);
                jPanel3.repaint();
                jPanel3.revalidate();
                //seleziona la mappa
                CreaTastiSceltaMappa(true);
            } else {
                menuButton.setVisible(true);
                labelIngressi=new LinkedHashMap<String,MyCustomIngressiLabel>();
                locLabels=new LinkedHashMap<String,coordinateIngresso>();

                //devo disegnare le label da mettere sulla mappa per il posizionamento
                labelUscite=new LinkedHashMap<String,MyCustomUsciteLabel>();
                locLabelsUscite=new LinkedHashMap<String,coordinateIngresso>();
                ok=inizializzaMappa(progressivoMappa,true); //SE SONO ARRIVATO QUI DOVREI ESSERE SICURO DI AVERE QUELLA DI MAPPA 1
                errore=false;
                if(ok) {
                    //verifica che esistano anche le altre mappe disegnate in precedenza
                    int i=2;
                    boolean continua=true;
                    boolean continua1=true;
                    while(continua &  continua1) {
                        nomeFile=serialNumber+"_Mappe"+i+".png";
                        continua=CercaFile(nomeFile);
                        nomeFile=serialNumber+"coordinate"+i+".cord";
                        continua1=CercaFile(nomeFile);
                        if(continua &  continua1) {
                            //cerca una le altre mappe  fino a quando non finiscono
                            continua=inizializzaMappa(i,false);
                            if(!continua) {
                                errore=true;
                            }
                            i++;
                        }
                    }
                    // The saved lists of unassigned inputs and outputs must match the panel's
                    // current names exactly: same size, and every current key present as a String.
                    // Any mismatch sends the user back to editing the maps.
                    if(!errore) {
                        //ora devo ricontrollare che gli ingressi e le uscite della centrale e quelli disegnati siano gli stessi
                        LinkedHashMap ingressiNonAssociatiMappe=new LinkedHashMap<String,String>();
                        LinkedHashMap usciteNonAssociateMappe=new LinkedHashMap<String,String>();
                        try {
                            // A missing or unreadable file leaves the list empty. The size check
                            // then fails unless the panel also has no names; with zero active
                            // inputs, 0 == 0 and the input check passes.
                            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/"
                                    + serialNumber + "ingr_non_associati_aMappe.cord"));
                            ingressiNonAssociatiMappe = (LinkedHashMap)ois.readObject();
                            ois.close();
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);
                            
                        } catch (IOException io) {
                            //file assente o illeggibile: resta la lista vuota
                        }

                        try {
                            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirObrenia + "\\Local Data/"
                                    + serialNumber + "usc_non_associate_aMappe.cord"));
                            usciteNonAssociateMappe = (LinkedHashMap)ois.readObject();
                            ois.close();
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(MonitorMappa.class.getName()).log(Level.SEVERE, null, ex);

                        } catch (IOException io) {
                            //file assente o illeggibile: resta la lista vuota
                        }

//ingressi e uscite vengono controllati separatamente
                        Object[] chiavi=nomiIngressiCentrale.keySet().toArray();
                        //confronto
                        if(chiavi.length==ingressiNonAssociatiMappe.size()) {
                            //se due liste hanno stessa dimensione passa ad fare un contro incrociato
                            for(int j=0; j<chiavi.length; j++) {
                                // The saved file is deleted only when a key is missing; a size
                                // mismatch alone leaves the file on disk.
                                if(!ingressiNonAssociatiMappe.containsKey((String)chiavi[j])) {
                                    errore=true;
                                    try {
                                        File f=new File(DirObrenia+"\\Local Data/"+serialNumber+"ingr_non_associati_aMappe.cord");
                                        f.delete();
                                    } catch(Exception ex) {
                                    }
                                    break;
                                }
                            }
                        } else {
                            errore=true;
                        }
                        // Outputs are compared only when the inputs already matched.
                        if(!errore) {
                        //confronto
                        chiavi=nomiUsciteCentrale.keySet().toArray();
                        if(chiavi.length==usciteNonAssociateMappe.size()) {
                            //se due liste hanno stessa dimensione passa ad fare un contro incrociato
                            for(int j=0; j<chiavi.length; j++) {
                                if(!usciteNonAssociateMappe.containsKey((String)chiavi[j])) {
                                    errore=true;
                                    try {
                                        File f=new File(DirObrenia+"\\Local Data/"+serialNumber+"usc_non_associate_aMappe.cord");
                                        f.delete();
                                    } catch(Exception ex) {
                                    }
                                    break;
                                }
                            }
                        } else {
                            errore=true;
                        }
                        }
                        if(!errore) {
                            CreaTastiSceltaMappa(true);
                        } else {
                            //si modificano le mappe
                            modificaMappe();
                            panelSceltaMappe.abilita(false);
                            mostrareMessaggioAttenzione=true;
                            if(mostrato) {
                                dragging=true;
                            }
                        }

                    } else {
                        //si modificano le mappe
                        modificaMappe();
                        panelSceltaMappe.abilita(false);
                        mostrareMessaggioAttenzione=true;
                        if(mostrato) {
                            dragging=true;
                        }
                    }
                } else {
                    //si modificano le mappe
                    modificaMappe();
                    panelSceltaMappe.abilita(false);
                    mostrareMessaggioAttenzione=true;
                    if(mostrato) {
                            dragging=true;
                        }
                }
            }
        } else {
            // With no map 1 on disk, a fresh chooser is shown with map choice disabled, and this
            // panel listens for its events.
            panelSceltaMappe=new PanelSceltaMappe(confCentrale);
            panelSceltaMappe.addActionListener(this);
            jPanel6.add(panelSceltaMappe);
            panelSceltaMappe.aggiornaElencoMappe(1);
            panelSceltaMappe.abilita(false);
            panelSceltaMappe.aggiornaDimensioni();
        }
    }


    /**
     * Refresh only once at least one map has been loaded.
     */
    public void aggiornaDimensioniDopoVariazioneAbilitazioneLOG() {
        if(raccoltaMappe.size()!=0) {
            aggiornaMappa(progressivoMappa);
        }
    }


}
