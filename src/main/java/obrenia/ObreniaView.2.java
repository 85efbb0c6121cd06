package obrenia;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import org.jdesktop.application.FrameView;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {
    
    /**
     * Font size given to jLabel2 by resizeFinestra. It stays 0 until that method has run.
     */
    int dimensioneLabel2 = 0;
    /**
     * Screen height as a percentage of 1024, truncated. It is 0 before resizeFinestra runs and
     * above 100 on screens taller than 1024.
     */
    private int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of 1280, truncated. It is the only factor applied to font
     * sizes.
     */
    private int PercRiduzioneLarghezza;
    private JMenuItem About;
    private JCheckBoxMenuItem CancMemAllameMenuItem;
    private JToggleButton CancMemAllarmiButton;
    private JToggleButton CancMemGuastiButton;
    private JPanel ComandiPanel;
    private JCheckBoxMenuItem DisMenuItem;
    private JToggleButton DisinserisciButton;
    private JToggleButton EscludiButton;
    private JCheckBoxMenuItem FineAllarmeMenuItem;
    private JCheckBoxMenuItem FineAnomalieMenuItem;
    private JToggleButton IncludiButton;
    private JCheckBoxMenuItem InizioAllarmeMenuItem;
    private JCheckBoxMenuItem InizioAnomalieMenuItem;
    private JCheckBoxMenuItem InizioMemAllarmeMenuItem;
    private JCheckBoxMenuItem InsMenuItem;
    private JToggleButton InserisciButton;
    private JRadioButtonMenuItem LogEventiCompattoRadioButton;
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JToggleButton LogOutButton;
    private JMenuItem LogOutMenuItem;
    private JPanel MenuPanel;
    private JCheckBoxMenuItem ResetAllarmeMenuItem;
    private JRadioButtonMenuItem TipoRadioButton;
    private JPanel TitoloPanel;
    private JToggleButton allarmeButton;
    private JToggleButton anomalieButton;
    private JToggleButton aperturaButton;
    private JCheckBoxMenuItem aperuraMenuItem;
    private JToggleButton attivaUscitaButton;
    private JMenuItem cancellaLogItem;
    private JCheckBoxMenuItem chiusuraMenuItem;
    private JToggleButton comunicatoreButton;
    private JToggleButton disattivaUscitaButton;
    private JToggleButton esclusioneButton;
    private JCheckBoxMenuItem finePausaRicicloAllarmiMenuItem;
    private JToggleButton guastiButton;
    private JToggleButton homeButton;
    private JToggleButton inserimentoButton;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenu jMenu3;
    private JMenu jMenu4;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem10;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JMenuItem jMenuItem5;
    private JMenuItem jMenuItem6;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItem8;
    private JMenuItem jMenuItem9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JLabel labelVisualizzazione;
    private JPanel mainPanel;
    private JToggleButton memoriaAllarmeButton;
    private JToggleButton memoriaGustiButton;
    private JPanel monitorPanel;
    private JLabel nomeUtenteLoggatoLabel;
    private JPanel panel;
    private JCheckBoxMenuItem pausaRicicloAllarmiMenuItem;
    private JToggleButton resetAllarmiButton;
    private JPanel scegliVisualizzazionePanel;
    private JMenu sceltaVisualizzazioni;
    private JCheckBoxMenuItem showLogEventiItem;
    private JMenu strumentiMenu;
    private JLabel tempoTrascorsoLAbel;
    private JPanel topPanel;
    private JToggleButton usciteButton;
    private JMenu visualizzaMenu;
    private JPanel visualizzaPanel;
    private JPanel westTitoloPanel;

    
    /**
     * Rescales the menu bar, menus, labels, buttons, panels and icons from a 1280x1024 reference
     * to the current screen. Every component field used here must already exist. Each call scales
     * the current fonts and preferred sizes again, not the first ones, so calls compound: a
     * 12-point font at 75% becomes 10 on the first call and 8 on the second.
     */
    private void resizeFinestra(){
        int H,W;
        // Reference rectangle. At exactly 1280x1024 both percentages are 100, so sizes and fonts
        // keep their values; a 12-point font stays 12 because 100 is above 80.
        H = 1024; //altezza di riferimento in pixel
        W = 1280; //Larghezza di riferimento in pixel
        mainPanel.setSize(W,H);//Dimensiono il pannello con le dimensioni del rettangolo di riferimento
        int height;
        int width;
        // Leggo le dimensioni dello schermo
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Calcolo le percentuali di riduzione rispetto al rettangolo di riferimento
        height = screenSize.height;
        width = screenSize.width;
        // The panel gets the full screen size reported by the toolkit, taskbar area included. This
        // replaces the reference size set above.
        mainPanel.setSize(width,height);
        // Integer percentages, truncated toward zero. A 1366x768 screen gives height 76800/1024 =
        // 75 and width 136600/1280 = 106. The width factor can therefore exceed 100 and enlarge
        // components despite the "Riduzione" in the name.
        PercRiduzioneAltezza = (height*100)/H;
        PercRiduzioneLarghezza  = (width*100)/W;
        //Riscaliamo la Menubar principale
        Dimension dim = jMenuBar1.getPreferredSize();
        int x=dim.width;
        int y=dim.height;
        // Width and height use separate factors, so proportions can change: a 400x30 preferred
        // size at 106 and 75 becomes 424x22.
        Dimension dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        // From here on the menu bar keeps this fixed preferred size. It no longer follows the menu
        // fonts that are shrunk below.
        jMenuBar1.setPreferredSize(dim1);
        //Riscaliamo il contenuto del menù utenti e strumenti
        dim = strumentiMenu.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        // The preferred size is fixed before the font changes, so the smaller font set next does
        // not alter it.
        strumentiMenu.setPreferredSize(dim1);
        Font font1 = strumentiMenu.getFont();
        x=strumentiMenu.getFont().getSize();
        // Fonts follow only the width percentage, never the height one. At or below 80 one point
        // is added after truncation, so a 12-point font at 80% gives 1+9 = 10 instead of 9. Above
        // 80 it is plain truncation: at 106% a 12-point font gives 1272/100 = 12, unchanged.
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        // Only the size changes; the font name and style are carried over from font1.
        strumentiMenu.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item LOGOUT
        dim = LogOutMenuItem.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        LogOutMenuItem.setPreferredSize(dim1);
        // font1 has to be re-read for each component before building the new Font. Otherwise the
        // previous component's name and style are carried over.
        font1 = LogOutMenuItem.getFont();
        x=LogOutMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        LogOutMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item LOGIN
        font1 = jMenuItem2.getFont();
        x=jMenuItem2.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem2.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Configurazione
        font1 = jMenuItem3.getFont();
        x=jMenuItem3.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem3.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Modifica profilo
        x=jMenu4.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        // The name and style come from jMenuItem3's font, still held in font1; only the size comes
        // from jMenu4.
        jMenu4.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        font1 = jMenuItem8.getFont();
        x=jMenuItem8.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem8.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        font1 = jMenuItem9.getFont();
        x=jMenuItem9.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem9.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        font1 = jMenuItem10.getFont();
        x=jMenuItem10.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem10.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Manutenzione
        font1 = strumentiMenu.getFont();
        x=jMenu1.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenu1.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        dim = jMenuItem4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jMenuItem4.setPreferredSize(dim1);
        font1 = jMenuItem4.getFont();
        x=jMenuItem4.getFont().getSize();
        // This item has no +1 branch, unlike its neighbours. A 12-point font at 80% becomes 9, and
        // any width percentage under 9 gives size 0.
        x=(x*PercRiduzioneLarghezza)/100;
        jMenuItem4.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Pulisci Popup
        font1 = jMenuItem5.getFont();
        x=jMenuItem5.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem5.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Programmatore
        font1 = jMenuItem6.getFont();
        x=jMenuItem6.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem6.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Item Log Eccezioni
        font1 = jMenuItem7.getFont();
        x=jMenuItem7.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem7.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font del menù programmatore
        font1 = strumentiMenu.getFont();
        x=jMenu3.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenu3.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font del menù jMenu2
        font1 = strumentiMenu.getFont();
        x=jMenu2.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenu2.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il menù Visualizza
        font1 = visualizzaMenu.getFont();
        x=visualizzaMenu.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        visualizzaMenu.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il radio button Tipo
        dim = TipoRadioButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        TipoRadioButton.setPreferredSize(dim1);
        font1 = TipoRadioButton.getFont();
        x=TipoRadioButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        TipoRadioButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il radio button Log Eventi
        dim = LogEventiRadioButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        LogEventiRadioButton.setPreferredSize(dim1);
        font1 = LogEventiRadioButton.getFont();
        x=LogEventiRadioButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        LogEventiRadioButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il radio button Log Eventi Compatto
        dim = LogEventiCompattoRadioButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        LogEventiCompattoRadioButton.setPreferredSize(dim1);
        font1 = LogEventiCompattoRadioButton.getFont();
        x=LogEventiCompattoRadioButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        LogEventiCompattoRadioButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il checkbox Visualizza Log Eventi
        dim = showLogEventiItem.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        showLogEventiItem.setPreferredSize(dim1);
        font1 = showLogEventiItem.getFont();
        x=showLogEventiItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        showLogEventiItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo la voce cancellaLog
        dim = cancellaLogItem.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        cancellaLogItem.setPreferredSize(dim1);
        font1 = cancellaLogItem.getFont();
        x=cancellaLogItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        cancellaLogItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font del menù Scelta Visualizzazioni
        font1 = sceltaVisualizzazioni.getFont();
        x=sceltaVisualizzazioni.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        sceltaVisualizzazioni.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di InsMenuItem
        font1 = InsMenuItem.getFont();
        x=InsMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        InsMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di DisMenuItem
        font1 = DisMenuItem.getFont();
        x=DisMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        DisMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di InizioAllarmeMenuItem
        font1 = InizioAllarmeMenuItem.getFont();
        x=InizioAllarmeMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        InizioAllarmeMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di FineAllarmeMenuItem
        font1 = FineAllarmeMenuItem.getFont();
        x=FineAllarmeMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        FineAllarmeMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di ResetAllarmeMenuItem
        font1 = ResetAllarmeMenuItem.getFont();
        x=ResetAllarmeMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        ResetAllarmeMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di aperuraMenuItem
        font1 = aperuraMenuItem.getFont();
        x=aperuraMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        aperuraMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di chiusuraMenuItem
        font1 = chiusuraMenuItem.getFont();
        x=chiusuraMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        chiusuraMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di InizioMemAllarmeMenuItem
        font1 = InizioMemAllarmeMenuItem.getFont();
        x=InizioMemAllarmeMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        InizioMemAllarmeMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di CancMemAllameMenuItem
        font1 = CancMemAllameMenuItem.getFont();
        x=CancMemAllameMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        CancMemAllameMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di InizioAnomalieMenuItem
        font1 = InizioAnomalieMenuItem.getFont();
        x=InizioAnomalieMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        InizioAnomalieMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di FineAnomalieMenuItem
        font1 = FineAnomalieMenuItem.getFont();
        x=FineAnomalieMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        FineAnomalieMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di pausaRicicloAllarmiMenuItem
        font1 = pausaRicicloAllarmiMenuItem.getFont();
        x=pausaRicicloAllarmiMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        pausaRicicloAllarmiMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di finePausaRicicloAllarmiMenuItem
        font1 = finePausaRicicloAllarmiMenuItem.getFont();
        x=finePausaRicicloAllarmiMenuItem.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        finePausaRicicloAllarmiMenuItem.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di jMenuItem1
        font1 = jMenuItem1.getFont();
        x=jMenuItem1.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        jMenuItem1.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo la voce About e il suo font
        dim = About.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        About.setPreferredSize(dim1);
        font1 = About.getFont();
        x=About.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        About.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Dimensiono il pannello del titolo
        dim = TitoloPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        // Panels here only get a new preferred size. Whether it takes effect depends on the layout
        // manager of the container holding them.
        TitoloPanel.setPreferredSize(dim1);
        //riscalo il pannelo di nord ovest
        dim = westTitoloPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        westTitoloPanel.setPreferredSize(dim1);
        //riscalo l'immagine del logo in jLabel1 (icona 80 X 52).
        ImageIcon image = new ImageIcon(getClass().getResource("/obrenia/resources/LogoSudel (80 x 52).png"));
        // The width percentage is passed first, then the height percentage.
        ImageIcon NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        jLabel1.setIcon(NewImage);
        // The size is read after the resized icon is on jLabel1, so it is the label's size with
        // the new icon.
        dim = jLabel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel1.setPreferredSize(dim1);
        //riscaliamo la label 2
        font1 = jLabel2.getFont();
        x=jLabel2.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        // Keeps the truncated size given to jLabel2, with no +1 applied. For example, 20 points at
        // 75% is 15.
        this.dimensioneLabel2 = x;
        jLabel2.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        // The size is read after the new font is applied, so the size scaled here is what jLabel2
        // reports with the smaller font already in place.
        dim = jLabel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jLabel2.setPreferredSize(dim1);
        //riscaliamo il pannello di scelta visualizzazione
        dim = scegliVisualizzazionePanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        scegliVisualizzazionePanel.setPreferredSize(dim1);
        //Riscaliamo jPanel9
        dim = jPanel9.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel9.setPreferredSize(dim1);
        //Riscaliamo jPanel10
        dim = jPanel10.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel10.setPreferredSize(dim1);
        //Riscaliamo jPanel11
        dim = jPanel11.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel11.setPreferredSize(dim1);
        //Riscaliamo il nome dell'utente loggato
        font1 = nomeUtenteLoggatoLabel.getFont();
        x=nomeUtenteLoggatoLabel.getFont().getSize();
        // The labels in this part scale with plain truncation and no +1. A 12-point font at 75%
        // becomes 9, while a menu item at the same percentage gets 10.
        x=(x*PercRiduzioneLarghezza)/100;
        nomeUtenteLoggatoLabel.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il tempo trascorso
        font1 = tempoTrascorsoLAbel.getFont();
        x=tempoTrascorsoLAbel.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        tempoTrascorsoLAbel.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscaliamo il pulsante log out
        font1 = LogOutButton.getFont();
        x=LogOutButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        // The command buttons use the same rule as the menu items: +1 at or below 80%, plain
        // truncation above.
        LogOutButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante log out(icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/logoff-icone-9802-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        // Only the icon and font of LogOutButton are rescaled; its preferred size is left as it
        // is.
        LogOutButton.setIcon(NewImage);
        //riscalo il panel principale dei comandi
        dim = panel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        panel.setPreferredSize(dim1);
        //Riscalo il pannelo dei comandi
        dim = ComandiPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        ComandiPanel.setPreferredSize(dim1);
        //Riscalo il jPanel1 dei comandi
        dim = jPanel1.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel1.setPreferredSize(dim1);
        //Riscalo il jPanel3 dei comandi
        dim = jPanel3.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel3.setPreferredSize(dim1);
        //Riscalo il font di jLabel3
        font1 = jLabel3.getFont();
        x=jLabel3.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        jLabel3.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di InserisciButton
        font1 = InserisciButton.getFont();
        x=InserisciButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        InserisciButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante InserisciButton(icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/key-go-icone-3791-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        InserisciButton.setIcon(NewImage);
        //Riscalo il pulsante InserisciButton
        dim = InserisciButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        InserisciButton.setPreferredSize(dim1);
        //Riscalo il font di DisinserisciButton
        font1 = DisinserisciButton.getFont();
        x=DisinserisciButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        DisinserisciButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante DisinserisciButton(icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/delete-key-icone-8601-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        DisinserisciButton.setIcon(NewImage);
        //Riscalo DisinserisciButton
        dim = DisinserisciButton.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        DisinserisciButton.setPreferredSize(dim1);
        //Riscalo il font di EscludiButton
        font1 = EscludiButton.getFont();
        x=EscludiButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        EscludiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante EscludiButton(icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/delete-table-icone-6692-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        // EscludiButton and the buttons after it get a new font and icon but no new preferred
        // size. Unlike InserisciButton and DisinserisciButton, their size is not scaled here.
        EscludiButton.setIcon(NewImage);
        //Riscalo il font di IncludiButton
        font1 = IncludiButton.getFont();
        x=IncludiButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        IncludiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante IncludiButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/add-table-icone-9248-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        IncludiButton.setIcon(NewImage);
        //Riscalo il font di resetAllarmiButton
        font1 = resetAllarmiButton.getFont();
        x=resetAllarmiButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        resetAllarmiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante resetAllarmiButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/bell-delete-icone-6667-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        resetAllarmiButton.setIcon(NewImage);
        //Riscalo il font di CancMemAllarmiButton
        font1 = CancMemAllarmiButton.getFont();
        x=CancMemAllarmiButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        CancMemAllarmiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante CancMemAllarmiButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/error-bell-icone-7136-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        CancMemAllarmiButton.setIcon(NewImage);
        //Riscalo il font di CancMemGuastiButton
        font1 = CancMemGuastiButton.getFont();
        x=CancMemGuastiButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        CancMemGuastiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante CancMemGuastiButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/delete-error-icone-8369-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        CancMemGuastiButton.setIcon(NewImage);
        //Riscalo il font di attivaUscitaButton
        font1 = attivaUscitaButton.getFont();
        x=attivaUscitaButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        attivaUscitaButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante attivaUscitaButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/hand1-icone-7066-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        attivaUscitaButton.setIcon(NewImage);
        //Riscalo il font di disattivaUscitaButton
        font1 = disattivaUscitaButton.getFont();
        x=disattivaUscitaButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        disattivaUscitaButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante disattivaUscitaButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/hand-icone-7066-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        disattivaUscitaButton.setIcon(NewImage);
        //Riscalo jPanel4 dei comandi
        dim = jPanel4.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel4.setPreferredSize(dim1);
        //Riscalo jPanel5 dei comandi
        dim = jPanel5.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel5.setPreferredSize(dim1);
        //Riscalo il font di homeButton
        font1 = homeButton.getFont();
        x=homeButton.getFont().getSize();
        if (PercRiduzioneLarghezza >80)
            x=(x*PercRiduzioneLarghezza)/100;
        else
            x=1+(x*PercRiduzioneLarghezza)/100;
        homeButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo la immagine del pulsante homeButton (icona 32 X 32).
        image = new ImageIcon(getClass().getResource("/obrenia/resources/home-home-icone-5148-32.png"));
        NewImage = resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
        homeButton.setIcon(NewImage);
        //riscalo topPanel
        dim = topPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        topPanel.setPreferredSize(dim1);
        //riscalo jPanel6
        dim = jPanel6.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel6.setPreferredSize(dim1);
        //Riscalo il font di jLabel4
        font1 = jLabel4.getFont();
        x=jLabel4.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        jLabel4.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //riscalo MenuPanel
        dim = MenuPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        MenuPanel.setPreferredSize(dim1);
        //riscalo jPanel7
        dim = jPanel7.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel7.setPreferredSize(dim1);
        //riscalo jPanel8
        dim = jPanel8.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel8.setPreferredSize(dim1);
        //Riscalo il font di inserimentoButton
        font1 = inserimentoButton.getFont();
        // The toggle buttons in this block also use plain truncation without the +1, so at 80% or
        // less they end one point smaller than the menu items and command buttons above.
        x=inserimentoButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        inserimentoButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di inserimentoButton
        font1 = inserimentoButton.getFont();
        x=inserimentoButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        inserimentoButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di allarmeButton
        font1 = allarmeButton.getFont();
        x=allarmeButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        allarmeButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di aperturaButton
        font1 = aperturaButton.getFont();
        x=aperturaButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        aperturaButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di memoriaAllarmeButton
        font1 = memoriaAllarmeButton.getFont();
        x=memoriaAllarmeButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        memoriaAllarmeButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di esclusioneButton
        font1 = esclusioneButton.getFont();
        x=esclusioneButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        esclusioneButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di anomalieButton
        font1 = anomalieButton.getFont();
        x=anomalieButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        anomalieButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di guastiButton
        font1 = guastiButton.getFont();
        x=guastiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        guastiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di memoriaGustiButton
        font1 = memoriaGustiButton.getFont();
        x=memoriaGustiButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        memoriaGustiButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di usciteButton
        font1 = usciteButton.getFont();
        x=usciteButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        usciteButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il font di comunicatoreButton
        font1 = comunicatoreButton.getFont();
        x=comunicatoreButton.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        comunicatoreButton.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo il pannello di visualizza
        dim = visualizzaPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        visualizzaPanel.setPreferredSize(dim1);
        //Riscalo il pannello jPanel2
        dim = jPanel2.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        jPanel2.setPreferredSize(dim1);
        //Riscalo il font di  labelVisualizzazione
        font1 = labelVisualizzazione.getFont();
        x=labelVisualizzazione.getFont().getSize();
        x=(x*PercRiduzioneLarghezza)/100;
        labelVisualizzazione.setFont(new Font( font1.getFontName(), font1.getStyle(), x ));
        //Riscalo la label labelVisualizzazione
        dim = labelVisualizzazione.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        labelVisualizzazione.setPreferredSize(dim1);
        //Riscaliamo il pannello dei monitors
        dim = monitorPanel.getPreferredSize();
        x=dim.width;
        y=dim.height;
        dim1 = new Dimension((x*PercRiduzioneLarghezza)/100,(y*PercRiduzioneAltezza)/100);
        // The monitor panel is scaled last, with the same width and height factors as the other
        // panels.
        monitorPanel.setPreferredSize(dim1);
    }
    
}
