/*
 * Keeps three sets of excluded inputs (contact sensor, tamper, masking) and renders them into the
 * shared ingressiEsclusiPanel. Each SetIngressiEsclusi_* method fills its set from a
 * '!&&!'-separated string, either replacing the whole set or only one group's part. It then
 * rebuilds the panel in the sort mode chosen from a right-click popup (by input name or by area)
 * and hands the set to the MonitorRealTime. Both rebuild methods read names from
 * ConfigurazioneCentrale and show one label per excluded input, with a hover popup listing which
 * categories exclude it. They then give the finished panel to the monitor. Fonts and icons are
 * scaled by a screen size measured once in the constructor.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import obrenia.ConfigurazioneCentrale;

/**
 * Every setter and rebuild dereferences both the configuration and the monitor, so both must be
 * non-null when those methods run.
 */
public class IngressiEsclusi {
    /**
     * The two check items of the sort popup. The mouse handlers keep exactly one of them selected,
     * and only menuItemAree's state decides which rebuild the setters call.
     */
    private JCheckBoxMenuItem menuItemAree;
    private JCheckBoxMenuItem menuItemNomi;
    /**
     * Screen height as a percentage of 1024 pixels, computed once in the constructor; it drives
     * font size and icon height. Example: a 768-pixel-tall screen gives 75.
     */
    int PercRiduzioneAltezza;
    /**
     * Screen width as a percentage of 1280 pixels, used for icon width. Example: 1366 wide gives
     * 136600/1280 = 106 after integer truncation.
     */
    int PercRiduzioneLarghezza;
    /**
     * Sort popup, shown where the user right-clicks on the panel.
     */
    private JPopupMenu Pmenu;
    /**
     * Inputs excluded as contact sensor. Each entry maps an input name to itself, in insertion
     * order, and the field itself is passed to the monitor after each change.
     */
    private LinkedHashMap ingressiEsclusi_sensore;
    /**
     * Tamper exclusions, with the same name-to-name layout; they appear as 'Sensore tamper' in an
     * input's hover popup.
     */
    private LinkedHashMap ingressiEsclusi_tamper;
    /**
     * Masking exclusions, with the same layout; they appear as 'Sensore mascheramento' in the
     * hover popup.
     */
    private LinkedHashMap ingressiEsclusi_mask;
    /**
     * A single panel instance that both rebuild methods empty and refill. The same object goes to
     * the monitor each time, so listeners attached to the panel itself persist across rebuilds.
     */
    public JPanel ingressiEsclusiPanel;
    private ConfigurazioneCentrale ConfigurazioneCentrale; 
    private MonitorRealTime monitor;
    private LinkedHashMap IndiciAreeSelezionate;
    /**
     * False until the first rebuild attaches the right-click listener. It stops handlers from
     * stacking on the reused panel.
     */
    private boolean menuListenerAggiunto;

    /**
     * Creates empty sets and the sort popup; nothing is drawn until a setter or rebuild method
     * runs.
     */
    public IngressiEsclusi(ConfigurazioneCentrale Configurazione, MonitorRealTime Monitor){
        ConfigurazioneCentrale = Configurazione;
        monitor = Monitor;
        ingressiEsclusi_sensore = new LinkedHashMap();
        ingressiEsclusi_tamper = new LinkedHashMap();
        ingressiEsclusi_mask = new LinkedHashMap();
        ingressiEsclusiPanel = new JPanel();
        IndiciAreeSelezionate = new LinkedHashMap();
        //Crea il pop-up menu
        Pmenu = new JPopupMenu();
        Pmenu.setOpaque(true);
        Pmenu.setBackground(new Color(230,230,230));

        menuItemAree = new JCheckBoxMenuItem("Ordina per Aree");
        Pmenu.add(menuItemAree);

	menuItemNomi = new JCheckBoxMenuItem("Ordina per Nome");
        Pmenu.add(menuItemNomi);
        // Name order is the default, so the setters rebuild with aggiornaPanelIngressiEsclusi
        // until area order is picked.
        menuItemNomi.setSelected(true);

        // Makes the pair act like radio items: the released item becomes the only selected one,
        // and the panel is rebuilt in that order at once, without waiting for new data.
        menuItemAree.addMouseListener(new java.awt.event.MouseAdapter() {
        @Override
        public void mouseReleased(MouseEvent mouseEvent) {
            menuItemAree.setSelected(true);
            menuItemNomi.setSelected(false);
            Pmenu.revalidate();
            Pmenu.repaint();
            aggiornaPanelIngressiEsclusi_perAree();
        }
        });
        // Mirror of the area handler: name order becomes the only selection, and the name view is
        // rebuilt immediately.
        menuItemNomi.addMouseListener(new java.awt.event.MouseAdapter() {
        @Override
        public void mouseReleased(MouseEvent mouseEvent) {
            menuItemAree.setSelected(false);
            menuItemNomi.setSelected(true);
            Pmenu.revalidate();
            Pmenu.repaint();
            aggiornaPanelIngressiEsclusi();
        }
        });
        
        //calcola la percentuale di riduzione delle dimensioni (in altezza e in larghezza) delle immagini e dei font
        int W = 1280, H = 1024;
        // Measured once, so a later resolution change does not rescale fonts or icons.
        Dimension screenSize =
        Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Multiplying before dividing keeps the integer percentage exact to the unit; for example,
        // 900 pixels tall gives 90000/1024 = 87.
        PercRiduzioneAltezza = height*100/H;
        PercRiduzioneLarghezza = width*100/W; 
    }


    
    /**
     * Scales an icon by separate width and height percentages with smooth scaling. Example: a
     * 20x20 image at 106% width and 75% height becomes 2120/100 = 21 by 1500/100 = 15. The panel
     * serves only as the image observer for the size queries.
     */
    private ImageIcon resizeImage(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza)
    {
    Image img  = icon.getImage();
    int NEW_WIDTH = (img.getWidth(ingressiEsclusiPanel))*PercentualeRiduzioneLarghezza/100;
    int NEW_HEIGHT = img.getHeight(ingressiEsclusiPanel) *PercentualeRiduzioneAltezza/100;
    Image newimg  = img.getScaledInstance( NEW_WIDTH, NEW_HEIGHT,  java.awt.Image.SCALE_SMOOTH ) ;   
    ImageIcon iconNew = new ImageIcon( newimg );
    return iconNew;
    }

    /**
     * Replaces the whole contact-sensor set with the names in the string. Example:
     * 'Porta!&&!Finestra' yields two entries. An empty string splits into one empty token, which
     * the blank check drops, leaving the set empty.
     */
    public void SetIngressiEsclusi_Sensore(String IngressiEsclusi1) {
        // Removing every value through the values view deletes the matching entries, so the map is
        // empty before it is refilled.
        Collection coll=ingressiEsclusi_sensore.values();
	ingressiEsclusi_sensore.values().removeAll(coll);
        // String.split takes a regex, but '!&&!' has no metacharacters outside a character class,
        // so it splits on that literal separator; trailing empty tokens are dropped.
        String[] NuovuIngressiEsclusi = IngressiEsclusi1.split("!&&!");
        for (int i=0; i<NuovuIngressiEsclusi.length;i++)
        {
            // A name repeated in the string is stored once, and blank tokens between separators
            // are skipped.
            if (!(ingressiEsclusi_sensore.containsKey(NuovuIngressiEsclusi[i])) && (!NuovuIngressiEsclusi[i].equalsIgnoreCase("")))
            ingressiEsclusi_sensore.put(NuovuIngressiEsclusi[i], NuovuIngressiEsclusi[i]);
        }
        // Rebuilds in whichever order the popup currently shows, then publishes the map to the
        // monitor.
        if (menuItemAree.isSelected())
        aggiornaPanelIngressiEsclusi_perAree();
        else
        aggiornaPanelIngressiEsclusi();
        monitor.setIngressiEsclusi_sensore(ingressiEsclusi_sensore);
    }

    /**
     * Updates exclusions for one group only. Every name listed in that group's map (the numGruppo
     * entry of the configuration array) is removed first, then the names in the string are added,
     * so other groups' exclusions survive. Example: the group holds A and B, the set holds A and
     * C, and the string is 'B'; the result is C then B.
     */
    public void SetIngressiEsclusi_Sensore_AssegnatoIlGruppo(int numGruppo,String IngressiEsclusi1) {
        LinkedHashMap IngressiDelGruppo =  ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        // A null group map skips only the removal step; in this variant the new names are still
        // added, the panel rebuilt and the map published.
        if (IngressiDelGruppo != null) 
        {
            Object[] valueSet = IngressiDelGruppo.values().toArray();
            for (int ii=0; ii<IngressiDelGruppo.size();ii++)
            { 
                ingressiEsclusi_sensore.remove(valueSet[ii]);
            }    
        }
        String[] NuoveAreeMemAllarme = IngressiEsclusi1.split("!&&!");
        for (int i=0; i<NuoveAreeMemAllarme.length;i++)
        {
            if (!(ingressiEsclusi_sensore.containsKey(NuoveAreeMemAllarme[i])) && (!NuoveAreeMemAllarme[i].equalsIgnoreCase("")))
            ingressiEsclusi_sensore.put(NuoveAreeMemAllarme[i], NuoveAreeMemAllarme[i]);
        }
        if (menuItemAree.isSelected())
        aggiornaPanelIngressiEsclusi_perAree();
        else
        aggiornaPanelIngressiEsclusi();
        monitor.setIngressiEsclusi_sensore(ingressiEsclusi_sensore);
    }  

    /**
     * Same full replacement as the contact-sensor setter, applied to the tamper set.
     */
    public void SetIngressiEsclusi_Tamper(String IngressiEsclusi1) {
        Collection coll=ingressiEsclusi_tamper.values();
	ingressiEsclusi_tamper.values().removeAll(coll);
        String[] NuoviIngressiEsclusi = IngressiEsclusi1.split("!&&!");
        for (int i=0; i<NuoviIngressiEsclusi.length;i++)
        {
            if (!(ingressiEsclusi_tamper.containsKey(NuoviIngressiEsclusi[i])) && (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")))
            ingressiEsclusi_tamper.put(NuoviIngressiEsclusi[i], NuoviIngressiEsclusi[i]);
        }
        if (menuItemAree.isSelected())
        aggiornaPanelIngressiEsclusi_perAree();
        else
        aggiornaPanelIngressiEsclusi();
        monitor.setIngressiEsclusi_tamper(ingressiEsclusi_tamper);
    }

    /**
     * Group-scoped tamper update like the contact-sensor variant. Here, though, everything sits
     * inside the null check, so a null group map means nothing is added, rebuilt or published.
     */
    public void SetIngressiEsclusi_Tamper_AssegnatoIlGruppo(int numGruppo,String IngressiEsclusi1) {
        LinkedHashMap IngressiDelGruppo =  ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        if (IngressiDelGruppo != null) 
        {    
            Object[] valueSet = IngressiDelGruppo.values().toArray();
            for (int ii=0; ii<IngressiDelGruppo.size();ii++)
            { 
                ingressiEsclusi_tamper.remove(valueSet[ii]);
            }
            String[] NuoviIngressiEsclusi = IngressiEsclusi1.split("!&&!");
            for (int i=0; i<NuoviIngressiEsclusi.length;i++)
            {
                if (!(ingressiEsclusi_tamper.containsKey(NuoviIngressiEsclusi[i])) && (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")))
                ingressiEsclusi_tamper.put(NuoviIngressiEsclusi[i], NuoviIngressiEsclusi[i]);
            }
            if (menuItemAree.isSelected())
            aggiornaPanelIngressiEsclusi_perAree();
            else
            aggiornaPanelIngressiEsclusi();
            monitor.setIngressiEsclusi_tamper(ingressiEsclusi_tamper);
        }
    }

    /**
     * Same full replacement as the contact-sensor setter, applied to the masking set.
     */
    public void SetIngressiEsclusi_Mask(String IngressiEsclusi1) {
        Collection coll=ingressiEsclusi_mask.values();
	ingressiEsclusi_mask.values().removeAll(coll);
        String[] NuoviIngressiEsclusi = IngressiEsclusi1.split("!&&!");
        for (int i=0; i<NuoviIngressiEsclusi.length;i++)
        {
            if (!(ingressiEsclusi_mask.containsKey(NuoviIngressiEsclusi[i])) && (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")))
            ingressiEsclusi_mask.put(NuoviIngressiEsclusi[i], NuoviIngressiEsclusi[i]);
        }
        if (menuItemAree.isSelected())
        aggiornaPanelIngressiEsclusi_perAree();
        else
        aggiornaPanelIngressiEsclusi();
        monitor.setIngressiEsclusi_mask(ingressiEsclusi_mask);
    }

    /**
     * Group-scoped masking update. As with tamper, a null group map skips adding, rebuilding and
     * publishing entirely.
     */
    public void SetIngressiEsclusi_Mask_AssegnatoIlGruppo(int numGruppo,String IngressiEsclusi1) {
        LinkedHashMap IngressiDelGruppo =  ConfigurazioneCentrale.getHashMapNomiIngressiInGruppi()[numGruppo];
        if (IngressiDelGruppo != null) 
        {    
            Object[] valueSet = IngressiDelGruppo.values().toArray();
            for (int ii=0; ii<IngressiDelGruppo.size();ii++)
            { 
                ingressiEsclusi_mask.remove(valueSet[ii]);
            }
            String[] NuoviIngressiEsclusi = IngressiEsclusi1.split("!&&!");
            for (int i=0; i<NuoviIngressiEsclusi.length;i++)
            {
                if (!(ingressiEsclusi_mask.containsKey(NuoviIngressiEsclusi[i])) && (!NuoviIngressiEsclusi[i].equalsIgnoreCase("")))
                ingressiEsclusi_mask.put(NuoviIngressiEsclusi[i], NuoviIngressiEsclusi[i]);
            }
            if (menuItemAree.isSelected())
            aggiornaPanelIngressiEsclusi_perAree();
            else
            aggiornaPanelIngressiEsclusi();
            monitor.setIngressiEsclusi_mask(ingressiEsclusi_mask);
        }
    }

    /**
     * Rebuilds the panel as one GridBag column in the order of
     * ConfigurazioneCentrale.getNomiIngressi() values. Names in the exclusion sets that are not
     * among those values are never shown. Each input excluded in at least one category gets a
     * single label, and its hover popup gets one item per category in the fixed order contact,
     * tamper, masking.
     */
    public void aggiornaPanelIngressiEsclusi()
    {
        Collection coll=IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
            
        // Clearing the children lets this run repeatedly on the same panel. The layout is reset
        // too, because the area view switches the panel to BoxLayout.
        this.ingressiEsclusiPanel.removeAll();
        int IndiceRiga=0;
        ingressiEsclusiPanel.setLayout(new GridBagLayout());
        ingressiEsclusiPanel.setBackground(new Color(255,255,255));  
        Font font;
        // Style 0 is plain. Above 80% screen height the size is 13 scaled, e.g. 100 gives 13. At
        // or below 80, two points are added, e.g. 75 gives 975/100 = 9, plus 2 = 11.
        if (PercRiduzioneAltezza >80)
        font = new Font("Cambria", 0, 13*PercRiduzioneAltezza/100);
        else
        font = new Font("Cambria", 0, 2+13*PercRiduzioneAltezza/100);
        
        Object[] val = ConfigurazioneCentrale.getNomiIngressi().values().toArray();
        for (int i=0; i<ConfigurazioneCentrale.getNomiIngressi().size();i++)
        {
            final JLabel label = new javax.swing.JLabel();
            label.setOpaque(true);
            label.setBackground(new Color(255,255,255));

            // One hover popup per input, filled below with one menu item for each category that
            // excludes it.
            final JPopupMenu PmenuTipo = new JPopupMenu();
            PmenuTipo.setOpaque(true);
            PmenuTipo.setBackground(new Color(255,255,255));
            Border border =  BorderFactory.createLineBorder(new Color(0,153,255));
            PmenuTipo.setBorder(border); 
            
            // Records whether this input's label is already placed, so a later category only adds
            // its popup item instead of a second row. Example: an input excluded for tamper and
            // masking gets one row, whose popup shows 'Sensore tamper' then 'Sensore
            // mascheramento'.
            boolean ingressoInLista = false;
            if (ingressiEsclusi_sensore.containsKey(val[i].toString()))
            {  
                ingressoInLista = true;
                // The arrow icon is loaded from the classpath and scaled by both screen
                // percentages for every label.
                ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                label.setIcon(NewImage);
                // Places the text to the left of the arrow icon.
                label.setHorizontalTextPosition(SwingConstants.LEFT);

                label.setFont(font);
                label.setText((String)ingressiEsclusi_sensore.get(val[i].toString()));
                label.setForeground(new Color(0,153,255));
                label.setBackground(new Color(255,255,255));
                label.setOpaque(true);
                
                // Copied into a final local so the anonymous listener can capture it.
                final int progressivo = i;
                label.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        labelMouseEntered(evt,progressivo,label,PmenuTipo);
                    }
                    @Override
                    public void mouseExited(MouseEvent evt) {
                        labelMouseExited(evt,progressivo,label, PmenuTipo);
                    }
                });

                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.insets = new java.awt.Insets(1, 0, 1,0);
                // Each placed label takes the next row. IndiceRiga counts only rows actually
                // added, so it doubles as the emptiness test after the loop.
                ingressiEsclusiPanel.add(label, gridBagConstraints);
                IndiceRiga++;
                
                final JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(0,153,255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);
            }
        
            // Configures and places the label only if the contact block did not; otherwise it
            // reuses that row and just appends its popup item.
            if (ingressiEsclusi_tamper.containsKey(val[i].toString()))
            {
                if (!ingressoInLista)
                {
                    label.setFont(font);
                    label.setText((String)ingressiEsclusi_tamper.get(val[i].toString()));
                    label.setForeground(new Color(0,153,255));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    final ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);

                    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
                    ingressiEsclusiPanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                   
                    final int progressivo = i;
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,progressivo,label,PmenuTipo);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,progressivo,label,PmenuTipo);
                        }
                    });
                    ingressoInLista = true;
                }
                final JMenuItem menuItem = new JMenuItem("Sensore tamper");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(0,153,255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);
            }
        
        
            // Same rule as tamper: a row is created only if neither earlier category placed one.
            if (ingressiEsclusi_mask.containsKey(val[i].toString()))
            {
                if (!ingressoInLista)
                {
                    label.setFont(font);
                    label.setText((String)ingressiEsclusi_mask.get(val[i].toString()));
                    label.setForeground(new Color(0,153,255));
                    label.setBackground(new Color(255,255,255));
                    label.setOpaque(true);
                    
                    label.setHorizontalTextPosition(SwingConstants.LEFT);
                    final ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                    ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                    label.setIcon(NewImage);

                    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = IndiceRiga;
                    gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
                    ingressiEsclusiPanel.add(label, gridBagConstraints);
                    IndiceRiga++;
                   
                    final int progressivo = i;
                    label.addMouseListener(new MouseAdapter() {
                        @Override
                        public void mouseEntered(MouseEvent evt) {
                            labelMouseEntered(evt,progressivo,label,PmenuTipo);
                        }
                        @Override
                        public void mouseExited(MouseEvent evt) {
                            labelMouseExited(evt,progressivo,label,PmenuTipo);
                        }
                    });
                    ingressoInLista = true;
                }
                final JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
                menuItem.setFont(font);
                menuItem.setForeground(new Color(0,153,255));
                menuItem.setOpaque(false);
                menuItem.setBorder(null);
                PmenuTipo.add(menuItem);
            }
        }
        // If no input was placed, a single 'Nessuno' label fills row 0.
        if (IndiceRiga==0) 
        {
            final JLabel label = new javax.swing.JLabel();
            label.setFont(font);
            label.setText("Nessuno");
            label.setForeground(new Color(0,153,255));

            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = IndiceRiga;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.CENTER;
            gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
            ingressiEsclusiPanel.add(label, gridBagConstraints);	
        }
        // The monitor receives the same rebuilt panel object after every rebuild, in either sort
        // order.
        monitor.aggiornaPanelIngressiEsclusi(ingressiEsclusiPanel);    
        // Right button opens the sort menu; this listener is attached only on the first rebuild
        // of the panel.
        boolean aggiungiMenu = !menuListenerAggiunto;
        // removeAll drops child components but not listeners on the panel itself, so attaching on
        // every rebuild would stack handlers. Because the flag is shared with the area view, the
        // first run of either method attaches the only one.
        menuListenerAggiunto = true;
        if (aggiungiMenu)
        ingressiEsclusiPanel.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent mouseEvent) {
        int modifiers = mouseEvent.getModifiers();
        // Only the right button (BUTTON3) opens the sort popup, placed at the click point in the
        // clicked component's coordinates.
        if ((modifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK )
        {   
            Pmenu.setVisible(true);
            Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(),  mouseEvent.getY());
        } 
        }
        });
    }
    
    
    
    /**
     * Rebuilds the panel as a vertical stack of area sections. Each active area gets a header (its
     * upper-cased name over a separator) above a GridBag column of its excluded inputs. Inputs
     * come from the configuration's area-to-inputs map, looked up by area name, so an input linked
     * to several areas appears in each of those sections.
     */
    public void aggiornaPanelIngressiEsclusi_perAree()
    {
        Collection coll=IndiciAreeSelezionate.values();
        IndiciAreeSelezionate.values().removeAll(coll);
            
        this.ingressiEsclusiPanel.removeAll();
        int IndiceRiga=0;
        // Y_AXIS stacks the section panels top to bottom; the name view switches the panel back to
        // GridBagLayout.
        ingressiEsclusiPanel.setLayout(new BoxLayout(ingressiEsclusiPanel, BoxLayout.Y_AXIS));
        ingressiEsclusiPanel.setBackground(new Color(255,255,255));  
        Font font;
        if (PercRiduzioneAltezza >80)
        font = new Font("Cambria", 0, 13*PercRiduzioneAltezza/100);
        else
        font = new Font("Cambria", 0, 2+13*PercRiduzioneAltezza/100);
        // Only the first getNumeroAreeAttive() keys of getNomiAree, in its iteration order, become
        // sections. That map must hold at least that many keys, or key[i] throws.
        int numeroAree = ConfigurazioneCentrale.getNumeroAreeAttive();
        Object[] key = ConfigurazioneCentrale.getNomiAree().keySet().toArray();
        
        for (int i=0; i<numeroAree;i++)
        {
            String nomeArea = ConfigurazioneCentrale.getNomiAree().get(key[i]).toString();
            JPanel Intestazione = new JPanel();
            Intestazione.setLayout(new BorderLayout());
            Intestazione.setBackground(new Color(255,255,255)); 
            Intestazione.setOpaque(true);
            
            final JLabel labelArea = new javax.swing.JLabel();
            labelArea.setHorizontalAlignment(SwingConstants.LEFT);
            labelArea.setFont(font);
            labelArea.setText(ConfigurazioneCentrale.getNomiAree().get(key[i]).toString().toUpperCase());
            labelArea.setForeground(new Color(153,153,153));
            labelArea.setBackground(new Color(255,255,255));
            labelArea.setOpaque(true);
            Intestazione.add(labelArea, BorderLayout.NORTH);
            
            JSeparator separatore = new JSeparator();
            separatore.setPreferredSize(new Dimension(30,5));
            separatore.setBackground(new Color(255,255,255));
            separatore.setOpaque(true);
            Intestazione.add(separatore, BorderLayout.CENTER);  
            
            JPanel ingressiArea_iesimaPanel = new JPanel();
            ingressiArea_iesimaPanel.setLayout(new GridBagLayout());
            ingressiArea_iesimaPanel.setBackground(new Color(255,255,255));
            ingressiArea_iesimaPanel.setOpaque(true); 
            // Per-area flag, true once any input of this area gets a row; it decides between a
            // trailing spacer and 'Nessuno' below.
            boolean ingressoInLista = false;

            // Any NullPointerException in this block, such as from an area name with no entry in
            // the association map (the lookup yields null and values() throws), silently ends this
            // area's rows. Rows already added stay, and the spacer or 'Nessuno' step below still
            // runs.
            try
            {
                LinkedHashMap IngressiAssociatiArea_iesima =  (LinkedHashMap) ConfigurazioneCentrale.getHashMapIngressiAssociatiAdAree().get(nomeArea);
                Object[] valIng = IngressiAssociatiArea_iesima.values().toArray();
                // Row numbering restarts for each area's own GridBag panel.
                IndiceRiga = 0;
                for (int j=0; j<IngressiAssociatiArea_iesima.size();j++)
                {
                    final JLabel label = new javax.swing.JLabel();
                    label.setOpaque(true);
                    label.setBackground(new Color(255,255,255));

                    final JPopupMenu PmenuTipo = new JPopupMenu();
                    PmenuTipo.setOpaque(true);
                    PmenuTipo.setBackground(new Color(255,255,255));
                    Border border =  BorderFactory.createLineBorder(new Color(0,153,255));
                    PmenuTipo.setBorder(border); 

                    // indica se la label di questo ingresso e' gia' stata aggiunta al pannello
                    boolean labelInLista = false;
           
                    if (ingressiEsclusi_sensore.containsKey(valIng[j].toString()))
                    {  
                        ingressoInLista = true;
                        labelInLista = true;
                        ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                        ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                        label.setIcon(NewImage);
                        label.setHorizontalTextPosition(SwingConstants.LEFT);

                        label.setFont(font);
                        label.setText((String)ingressiEsclusi_sensore.get(valIng[j].toString()));
                        label.setForeground(new Color(0,153,255));
                        label.setBackground(new Color(255,255,255));
                        label.setOpaque(true);
                
                        final int progressivo = i;
                        label.addMouseListener(new MouseAdapter() {
                            @Override
                            public void mouseEntered(MouseEvent evt) {
                                labelMouseEntered(evt,progressivo,label,PmenuTipo);
                            }
                            @Override
                            public void mouseExited(MouseEvent evt) {
                                labelMouseExited(evt,progressivo,label, PmenuTipo);
                            }
                        });

                        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                        gridBagConstraints.gridx = 0;
                        gridBagConstraints.gridy = IndiceRiga;
                        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1,0);
                        ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                        IndiceRiga++;
                
                        final JMenuItem menuItem = new JMenuItem("Sensore Contatto");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0,153,255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);
                    }

                    if (ingressiEsclusi_tamper.containsKey(valIng[j].toString()))
                    {
                        // labelInLista, not the per-area ingressoInLista, decides whether this
                        // input already has a row. Testing the area flag would skip the label of
                        // every input after the first one shown in the area.
                        if (!labelInLista)
                        {
                            label.setFont(font);
                            label.setText((String)ingressiEsclusi_tamper.get(valIng[j].toString()));
                            label.setForeground(new Color(0,153,255));
                            label.setBackground(new Color(255,255,255));
                            label.setOpaque(true);
                    
                            label.setHorizontalTextPosition(SwingConstants.LEFT);
                            final ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                            ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                            label.setIcon(NewImage);

                            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                            gridBagConstraints.gridx = 0;
                            gridBagConstraints.gridy = IndiceRiga;
                            gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
                            ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                            IndiceRiga++;
                   
                            final int progressivo = i;
                            label.addMouseListener(new MouseAdapter() {
                                @Override
                                public void mouseEntered(MouseEvent evt) {
                                    labelMouseEntered(evt,progressivo,label,PmenuTipo);
                                }
                                @Override
                                public void mouseExited(MouseEvent evt) {
                                    labelMouseExited(evt,progressivo,label,PmenuTipo);
                                }
                            });
                           ingressoInLista = true;
                           labelInLista = true;
                        }
                        final JMenuItem menuItem = new JMenuItem("Sensore tamper");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0,153,255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);
                    }
        
        
                    if (ingressiEsclusi_mask.containsKey(valIng[j].toString()))
                    {
                        // Same per-input test as the tamper block, so a masking-only input still
                        // gets its own row.
                        if (!labelInLista)
                        {
                            label.setFont(font);
                            label.setText((String)ingressiEsclusi_mask.get(valIng[j].toString()));
                            label.setForeground(new Color(0,153,255));
                            label.setBackground(new Color(255,255,255));
                            label.setOpaque(true);
                    
                            label.setHorizontalTextPosition(SwingConstants.LEFT);
                            final ImageIcon image = new ImageIcon(getClass().getResource("/realTime/resources/freccia_sub.png"));
                            ImageIcon NewImage =resizeImage(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
                            label.setIcon(NewImage);

                            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                            gridBagConstraints.gridx = 0;
                            gridBagConstraints.gridy = IndiceRiga;
                            gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
                            ingressiArea_iesimaPanel.add(label, gridBagConstraints);
                            IndiceRiga++;
                   
                            final int progressivo = i;
                            label.addMouseListener(new MouseAdapter() {
                                @Override
                                public void mouseEntered(MouseEvent evt) {
                                    labelMouseEntered(evt,progressivo,label,PmenuTipo);
                                }
                                @Override
                                public void mouseExited(MouseEvent evt) {
                                    labelMouseExited(evt,progressivo,label,PmenuTipo);
                                }
                            });
                            ingressoInLista = true;
                            labelInLista = true;
                        }
                        final JMenuItem menuItem = new JMenuItem("Sensore mascheramento");
                        menuItem.setFont(font);
                        menuItem.setForeground(new Color(0,153,255));
                        menuItem.setOpaque(false);
                        menuItem.setBorder(null);
                        PmenuTipo.add(menuItem);
                    }
                }
            }
            catch(NullPointerException e){}

            // A non-empty section is closed by a blank label with an 8-pixel bottom inset as
            // spacing; an empty section shows 'Nessuno' with the same inset. IndiceRiga is the
            // next free row in the area panel.
            if (ingressoInLista)
            {
                final JLabel label = new javax.swing.JLabel();
                label.setFont(font);
                label.setText("");
                label.setForeground(new Color(0,153,255));

                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0,5, 8,5);
                ingressiArea_iesimaPanel.add(label, gridBagConstraints);	
            }
            else 
            {
                final JLabel label = new javax.swing.JLabel();
                label.setFont(font);
                label.setText("Nessuno");
                label.setForeground(new Color(0,153,255));

                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = IndiceRiga;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.insets = new java.awt.Insets(0, 5, 8, 5);
                ingressiArea_iesimaPanel.add(label, gridBagConstraints);	
            }

            // The header goes north and the rows go in the center of a wrapper, which becomes one
            // stacked entry of the main panel.
            JPanel PanelTemp =new JPanel(new BorderLayout());
            PanelTemp.setBackground(new Color(255,255,255));
            PanelTemp.setOpaque(true);
            PanelTemp.add(Intestazione, BorderLayout.NORTH);
            PanelTemp.add(ingressiArea_iesimaPanel, BorderLayout.CENTER);
        

            ingressiEsclusiPanel.add(PanelTemp);
        }
 
        // Same publication and one-time right-click hookup as the name view, guarded by the same
        // shared flag.
        monitor.aggiornaPanelIngressiEsclusi(ingressiEsclusiPanel);    
        boolean aggiungiMenu = !menuListenerAggiunto;
        menuListenerAggiunto = true;
        if (aggiungiMenu)
        ingressiEsclusiPanel.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent mouseEvent) {
        int modifiers = mouseEvent.getModifiers();
        if ((modifiers & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK )
        {   
            Pmenu.setVisible(true);
            Pmenu.show(mouseEvent.getComponent(), mouseEvent.getX(),  mouseEvent.getY());
        } 
        }
        });
    }    

    /**
     * Turns the label light grey unless it is already that grey or the darker 'selected' grey. It
     * then shows the input's category popup at x = label width + 1, y = 0 relative to the label
     * that fired the event, i.e. just right of its top edge. The Pmenu parameter is the per-input
     * popup and shadows the sort-menu field.
     */
    public void labelMouseEntered(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
        Color entered = new Color(230,230,230); 
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        Color c = label.getBackground(); 
        if ((!c.equals(entered)) && (!c.equals(selezionato))) 
        label.setBackground(entered);

        Pmenu.setVisible(true);
        int X = label.getWidth()+1;
        int Y = 0;
        Pmenu.show(evt.getComponent(), X, Y);
        
    }
    
    /**
     * Restores white unless the label is already white or carries the 'selected' grey, then hides
     * the category popup, so the list shows only while the pointer stays over the label.
     */
    public void labelMouseExited(java.awt.event.MouseEvent evt, int progressivo, JLabel label, JPopupMenu Pmenu){
        Color entered = new Color(230,230,230); 
        Color exited = new Color(255,255,255);
        Color selezionato = new Color(213,213,213);
        Color c = label.getBackground(); 
        if ((!c.equals(exited)) && (!c.equals(selezionato)))
        label.setBackground(exited);
        Pmenu.setVisible(false);
    }
    
    
}
