/*
 * Builds a Swing panel that asks which services of one device to exclude or include, then reports
 * the choice to its listeners. The constructor parses a class/ID string and picks which checkboxes
 * to show according to the device class. For some classes it also reads one character of an input
 * or output mask to decide whether the battery, network and fuse boxes appear, and for some it
 * preselects a box. When OK is pressed, each selected checkbox raises a matching boolean flag,
 * then an ActionEvent whose command depends on the exclude/include mode goes to every registered
 * listener. Callers register a listener, wait for that event, then read the flags through the
 * getters.
 */
package obrenia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * 
 * @class SceltaServizioPeriferica
 * 
 * @remark Questo pannello viene visualizzato quando seleziono 
 * una periferica da escludere/includere.
 * Permette di scegliere quale parte della periferica si vuole escludere/includere
 */
public class SceltaServizioPeriferica extends javax.swing.JPanel 
{
    /**
     * Holds the ActionListeners notified by fireActionEvent. It is created in the constructor only
     * after initComponents, so listeners can be added only once construction has finished.
     */
    EventListenerList listeners;
    /**
     * Result flags, all false after construction. OkButtonActionPerformed sets each one to true
     * when its checkbox is selected, and the getters expose them to whoever handles the OK event.
     */
    private boolean escludiTamperSW;
    private boolean escludiTamper;
    private boolean escludiBatteria;
    private boolean escludiRete;
    private boolean escludiFusibile;
    /**
     * escludiFusibile2 to escludiFusibile4 are fed by fusibileBox1 to fusibileBox3, so the flag
     * numbering runs one ahead of the checkbox names.
     */
    private boolean escludiFusibile2;
    private boolean escludiFusibile3;
    private boolean escludiFusibile4;
    /**
     * Changed only through setApplicaTuttePeriferiche; no control in this panel writes it.
     */
    private boolean tuttePeriferiche;
    private String NomePeriferica;
    /**
     * Mode string compared case-insensitively with "esclusione" to choose label texts and event
     * commands. Any other value is treated as inclusion.
     */
    private String EscOinc;
 
    
    
    /** Creates new form SceltaServizioPeriferica */
    public SceltaServizioPeriferica(String classeIDperifDaEscludere,String nomePeriferica,
                                    String ESCoINC,String maskEspIngresso ,String maskEspUscite,boolean versionePre30) 
    {
        // initComponents must run first: every checkbox, panel and label touched below is created
        // there, and using them earlier would throw NullPointerException.
        initComponents();
        listeners = new EventListenerList();
        escludiTamper  = false;
        escludiTamperSW= false; 
        escludiBatteria = false;
        escludiRete= false;
        escludiFusibile=false;
        escludiFusibile2=false;
        escludiFusibile3=false;
        escludiFusibile4=false;
        tuttePeriferiche=false;
        EscOinc=ESCoINC; 
        NomePeriferica=nomePeriferica;
        // The three extra fuse boxes start hidden; only the CENTRALE branch turns them on again.
        fusibileBox1.setVisible(false); 
        fusibileBox2.setVisible(false); 
        fusibileBox3.setVisible(false); 
        
        // The first argument must hold at least two "_"-separated parts, and only the text after
        // the first "=" of each part is kept. For example "c=3_i=5" gives class "3" and ID 5. With
        // no "_", perif[1] throws ArrayIndexOutOfBoundsException; with no "=", indexOf returns -1
        // and the whole part is kept.
        String perif[]=classeIDperifDaEscludere.split("_");
        int ind= perif[0].indexOf("=");
        String classePeriferica=perif[0].substring(ind+1); // Mi salvo la Classe Periferica da escludere
        ind= perif[1].indexOf("=");
        String IdPeriferica=perif[1].substring(ind+1); // Mi salvo l'ID della Periferica da escludere
        // Parsed for every class, including the CENTRALE and fallback branches, so a non-numeric
        // ID throws NumberFormatException even where no mask is read.
        int indIdPeriferica=Integer.parseInt(IdPeriferica);
        
        // Branches are tested in order and the first match wins. Class codes are compared as exact
        // strings, so "07" matches no numeric branch and falls through to the CENTRALE name test
        // or the fallback.
        if((classePeriferica.equals("7") ||(classePeriferica.equals("8"))))
        {
            // All checkboxes live inside jPanel4, so hiding it already hides them; the user sees
            // only the question and the two buttons.
            jPanel4.setVisible(false); // Nascondo tutto
            tamperBox.setVisible(false);
            tamperSWBox.setVisible(false);   
            batteriaBox.setVisible(false);
            reteBox.setVisible(false);
            fusibileBox.setVisible(false);
            // Seleziono il checkbox cosi da dare solo l'Ok
            tamperBox.setSelected(false);
            // The hidden tamperSWBox is preselected because OkButtonActionPerformed reads
            // isSelected without checking visibility, so pressing OK sets only escludiTamperSW.
            tamperSWBox.setSelected(true); 
            batteriaBox.setSelected(false);
            reteBox.setSelected(false);
            fusibileBox.setSelected(false);
            // The prompt is worded as a yes/no question because nothing is left for the user to
            // choose.
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Escludere il Tamper Software per il lettore "+nomePeriferica+" ?");
            else
                jLabel1.setText("Includere il Tamper Software per il lettore "+nomePeriferica+" ?");
            
        }
        
        else if(classePeriferica.equals("5") ||(classePeriferica.equals("6")))
        {
            // Classes "5" and "6" offer only the two tamper options, and no mask is consulted.
            jPanel4.setVisible(true);
            tamperBox.setVisible(true);
            tamperSWBox.setVisible(true);
            batteriaBox.setVisible(false);
            reteBox.setVisible(false);
            fusibileBox.setVisible(false);
            
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
            else
                jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
            
        }
        
        else if(classePeriferica.equals("3") ||(classePeriferica.equals("4")))
        {
            // Per la classe 4 i servizi vanno letti da 16 in poi
            if(classePeriferica.equals("4"))
                indIdPeriferica+=16;
            
            // For class "4" the index has been shifted by 16, so ID 2 reads output-mask position
            // 18. The mask must have at least index+1 characters, or charAt throws
            // StringIndexOutOfBoundsException.
            jPanel4.setVisible(true);
            tamperBox.setVisible(true);
            tamperSWBox.setVisible(false);
            
            // A '0' at the device's position shows the battery, network and fuse boxes; any other
            // character hides them.
            if(maskEspUscite.charAt(indIdPeriferica)=='0')
            {
                batteriaBox.setVisible(true);
                reteBox.setVisible(true);
                fusibileBox.setVisible(true);
            }
            else
            {
                batteriaBox.setVisible(false);
                reteBox.setVisible(false);
                fusibileBox.setVisible(false);
            }
            
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
            else
                jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
        }
                
        else if(classePeriferica.equals("1"))
        {
            // Class "1" reads the input mask at the ID itself, with no offset: ID 3 checks
            // maskEspIngresso position 3.
            jPanel4.setVisible(true);
            tamperBox.setVisible(true);
            tamperSWBox.setVisible(false);
            
            if(maskEspIngresso.charAt(indIdPeriferica)=='0')
            {
                batteriaBox.setVisible(true);
                reteBox.setVisible(true);
                fusibileBox.setVisible(true);
            }
            else
            {
                batteriaBox.setVisible(false);
                reteBox.setVisible(false);
                fusibileBox.setVisible(false);
            }
            
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
            else
                jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
            
        }   
        else if(classePeriferica.equals("2"))
        {
            // The ID is compared as text, so only exactly "0" takes the confirmation branch below.
            if(!IdPeriferica.equals("0"))
            {
                jPanel4.setVisible(true);
                tamperBox.setVisible(true);
                tamperSWBox.setVisible(false);
                // Per la classe 2 i servizi vanno letti da 16 in poi
                indIdPeriferica+=16;
                
                // After the +16 shift, ID 4 reads input-mask position 20, in the same mask that
                // class "1" reads from position 0.
                if(maskEspIngresso.charAt(indIdPeriferica)=='0')
                {
                    batteriaBox.setVisible(true);
                    reteBox.setVisible(true);
                    fusibileBox.setVisible(true);
                }
                else
                {
                    batteriaBox.setVisible(false);
                    reteBox.setVisible(false);
                    fusibileBox.setVisible(false);
                }
                
                // Every selection is cleared, so no box starts checked for a nonzero class-"2" ID.
                tamperBox.setSelected(false);
                tamperSWBox.setSelected(false);
                batteriaBox.setSelected(false);
                reteBox.setSelected(false);
                fusibileBox.setSelected(false);
                
                if(EscOinc.equalsIgnoreCase("esclusione"))
                    jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
                else
                    jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
            }
            else
            {
                // ID "0" of class "2" becomes a yes/no confirmation for the tamper only: the box
                // panel is hidden and tamperBox is preselected below.
                jPanel4.setVisible(false); // Nascondo tutto
                tamperBox.setVisible(false);
                tamperSWBox.setVisible(false);
                
                // The mask is still read, at position 0 without the 16 offset, so it must be
                // non-empty. The visibility set here shows nothing while jPanel4 is hidden.
                if(maskEspIngresso.charAt(indIdPeriferica)=='0')
                {
                    batteriaBox.setVisible(true);
                    reteBox.setVisible(true);
                    fusibileBox.setVisible(true);
                }
                else
                {
                    batteriaBox.setVisible(false);
                    reteBox.setVisible(false);
                    fusibileBox.setVisible(false);
                }
                
                // Seleziono solo il Tamper cosi da dare solo l'Ok
                tamperBox.setSelected(true);
                // With only tamperBox selected, OK sets escludiTamper alone.
                tamperSWBox.setSelected(false);
                batteriaBox.setSelected(false);
                reteBox.setSelected(false);
                fusibileBox.setSelected(false);
                
                if(EscOinc.equalsIgnoreCase("esclusione"))
                    jLabel1.setText("Escludere il Tamper per la periferica "+nomePeriferica+" ?");
                else
                    jLabel1.setText("Includere il Tamper per la periferica "+nomePeriferica+" ?");
            }
        }
        else if (nomePeriferica.equalsIgnoreCase("CENTRALE")) // Centrale 
        {
            
            // Reached only when the class matched none of "1" to "8" and the device name equals
            // CENTRALE, ignoring case. It is the only branch that shows the extra fuse boxes.
            // Because the name is tested before class "B", a class-"B" device named CENTRALE lands
            // here.
            jPanel4.setVisible(true);
            tamperBox.setVisible(true);
            tamperSWBox.setVisible(false);
            batteriaBox.setVisible(true);
            reteBox.setVisible(true);
            fusibileBox.setVisible(true);
            // Abilito tutti i fusibili
            fusibileBox1.setVisible(true); 
            fusibileBox2.setVisible(true);
            fusibileBox3.setVisible(true);
                        
            
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
            else
                jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
            
        }
        else if(classePeriferica.equals("B") )
        {
                // Class "B" offers tamper, battery and network but no fuse. No mask is read.
                jPanel4.setVisible(true);
                tamperBox.setVisible(true); // E' disponibile 
                batteriaBox.setVisible(true); // Disponibili
                reteBox.setVisible(true); // Disponibili
                tamperSWBox.setVisible(false);
                fusibileBox.setVisible(false);
                
                if(EscOinc.equalsIgnoreCase("esclusione"))
                    jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
                else
                    jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
        }
        
        else 
        {
        
            // Any other class shows the five main boxes, including the software tamper, but keeps
            // the three extra fuse boxes hidden.
            jPanel4.setVisible(true);
            tamperBox.setVisible(true);
            tamperSWBox.setVisible(true);
            batteriaBox.setVisible(true);
            reteBox.setVisible(true);
            fusibileBox.setVisible(true);
            if(EscOinc.equalsIgnoreCase("esclusione"))
                jLabel1.setText("Selezionare il servizio da escludere per la periferica "+nomePeriferica);
            else
                jLabel1.setText("Selezionare il servizio da includere per la periferica "+nomePeriferica);
            
        }// Fine Else TUtti
        
      
        // Requests a repaint after all the visibility and text changes above.
        repaint();
    }
    
    /**
     * Overwrites the question text chosen by the constructor.
     */
    public void setLabelTitle(String nuova)
    {
        jLabel1.setText(nuova);
    }
    public void setIconaTuttiVisibile(boolean nuovo)
    {
    }
    
    
    /**
     * Listeners receive the commands built in the OK and Cancel handlers.
     */
    public void addActionListener(ActionListener listener)
    {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener)
    {
        // The constructor creates the list unconditionally, so this check only matters if it is
        // called during initComponents.
        if(listeners!=null)
            listeners.remove(ActionListener.class, listener);
    }

	/**
	 * Calls each registered ActionListener synchronously on the caller's thread. getListeners
	 * returns them in registration order as a new array, so the backward loop notifies the most
	 * recently added listener first. Adding or removing listeners during dispatch does not change
	 * the current round.
	 */
	private void fireActionEvent(ActionEvent evt)
    {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        // process the listeners last to first
        for (int i = listenerList.length-1; i>=0; i--)
        {
            listenerList[i].actionPerformed(evt);
            
        }
    }

    /**
     * Meaningful after the OK event. The flag reflects tamperBox being selected at OK time, or a
     * value stored earlier through setEscludiTamper.
     */
    public boolean getEscludiTamper() 
    {
        return escludiTamper;
    }

    /**
     * Changes only the flag, not the checkbox. A later OK press with tamperBox selected still sets
     * it to true.
     */
    public void setEscludiTamper(boolean nuovo) 
    {
        escludiTamper=nuovo;
    }
    
    /**
     * Set from tamperSWBox, which the class "7"/"8" branch preselects while it is hidden.
     */
    public boolean getEscludiTamperSW() 
    {
        return escludiTamperSW;
    }
    
    public void setEscludiTamperSW(boolean nuovo) 
    {
        escludiTamperSW=nuovo;
    }
    
    /**
     * Reflects batteriaBox at OK time.
     */
    public boolean getEscludiBatteria() 
    {
        return escludiBatteria;
    }

    public void setEscludiBatteria(boolean nuovo) 
    {
        escludiBatteria=nuovo;
    }

    public boolean getEscludiRete() 
    {
        return escludiRete;
    }

    public void setEscludiRete(boolean nuovo) 
    {
        this.escludiRete=nuovo;
    }
    
    /**
     * Flag for fusibileBox, the single main fuse box; the extra three map to escludiFusibile2 to
     * escludiFusibile4.
     */
    public boolean getEscludiFusibile() 
    {
        return escludiFusibile;
    }

    public void setEscludiFusibile(boolean nuovo) 
    {
        this.escludiFusibile=nuovo;
    }
    
    /**
     * Set from fusibileBox1, not fusibileBox2.
     */
    public boolean getEscludiFusibile2() 
    {
        return escludiFusibile2;
    }

    public void setEscludiFusibile2(boolean nuovo) 
    {
        this.escludiFusibile2=nuovo;
    }
    
    /**
     * Set from fusibileBox2.
     */
    public boolean getEscludiFusibile3() 
    {
        return escludiFusibile3;
    }

    public void setEscludiFusibile3(boolean nuovo) 
    {
        this.escludiFusibile3=nuovo;
    }
    
    /**
     * Set from fusibileBox3.
     */
    public boolean getEscludiFusibile4() 
    {
        return escludiFusibile4;
    }

    public void setEscludiFusibile4(boolean nuovo) 
    {
        this.escludiFusibile4=nuovo;
    }
    
    
    /**
     * Returns whatever setApplicaTuttePeriferiche last stored, or false by default; the panel
     * itself never changes it.
     */
    public boolean getApplicaTuttePeriferiche() 
    {
        return tuttePeriferiche;
    }
    public void setApplicaTuttePeriferiche(boolean nuovo) 
    {
        this.tuttePeriferiche=nuovo;
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // The ButtonGroup links the two toggle buttons, so selecting one deselects the other;
        // otherwise a pressed JToggleButton would simply stay down.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel4 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        tamperBox = new javax.swing.JCheckBox();
        tamperSWBox = new javax.swing.JCheckBox();
        batteriaBox = new javax.swing.JCheckBox();
        reteBox = new javax.swing.JCheckBox();
        fusibileBox = new javax.swing.JCheckBox();
        fusibileBox1 = new javax.swing.JCheckBox();
        fusibileBox2 = new javax.swing.JCheckBox();
        fusibileBox3 = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        OkButton = new javax.swing.JToggleButton();
        AnnullaButton = new javax.swing.JToggleButton();

        // Colors, fonts, texts and icons are looked up by string key in this class's ResourceMap
        // from the Swing Application Framework, reached through the ObreniaApp application
        // instance.
        ResourceMap resourceMap = Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(SceltaServizioPeriferica.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2));
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(580, 262));
        setRequestFocusEnabled(false);
        // The Y_AXIS BoxLayout stacks children in the order they are added: spacer jPanel1,
        // separator, question label, separator, checkbox panel jPanel4, then button row jPanel2.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        jPanel1.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(400, 20));

        // jPanel1 has no children; its GroupLayout only reserves a stretchable gap 576 wide and 13
        // high as top spacing.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 576, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 13, Short.MAX_VALUE)
        );

        add(jPanel1);

        jSeparator1.setForeground(resourceMap.getColor("jSeparator1.foreground")); // NOI18N
        jSeparator1.setName("jSeparator1"); // NOI18N
        add(jSeparator1);

        jLabel1.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(639, 19));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new java.awt.Dimension(400, 22));
        add(jLabel1);

        jSeparator2.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        jSeparator2.setForeground(resourceMap.getColor("jSeparator1.foreground")); // NOI18N
        jSeparator2.setName("jSeparator2"); // NOI18N
        add(jSeparator2);

        jPanel4.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setPreferredSize(new java.awt.Dimension(593, 320));
        // jPanel4 stacks the spacer jPanel3, then the checkboxes in order: tamper, software
        // tamper, battery, network, fuse, and the three extra fuses.
        jPanel4.setLayout(new javax.swing.BoxLayout(jPanel4, javax.swing.BoxLayout.Y_AXIS));

        jPanel3.setMaximumSize(new java.awt.Dimension(32767, 30));
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(586, 20));

        // Like jPanel1, jPanel3 is an empty stretchable spacer, 576 by 17, capped at 30 high by
        // its maximum size.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 576, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 17, Short.MAX_VALUE)
        );

        jPanel4.add(jPanel3);

        tamperBox.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        tamperBox.setFont(resourceMap.getFont("tamperBox.font")); // NOI18N
        tamperBox.setForeground(resourceMap.getColor("tamperBox.foreground")); // NOI18N
        tamperBox.setText(resourceMap.getString("tamperBox.text")); // NOI18N
        tamperBox.setIcon(resourceMap.getIcon("tamperBox.icon")); // NOI18N
        // The left margin of 30 indents the box. The icons set below replace the standard check
        // mark for the normal, pressed, rollover and selected states.
        tamperBox.setMargin(new java.awt.Insets(2, 30, 2, 2));
        tamperBox.setMaximumSize(new java.awt.Dimension(300, 23));
        tamperBox.setMinimumSize(new java.awt.Dimension(0, 0));
        tamperBox.setName("tamperBox"); // NOI18N
        tamperBox.setPreferredSize(new java.awt.Dimension(100, 23));
        tamperBox.setPressedIcon(resourceMap.getIcon("tamperBox.pressedIcon")); // NOI18N
        tamperBox.setRolloverIcon(resourceMap.getIcon("tamperBox.rolloverIcon")); // NOI18N
        tamperBox.setSelectedIcon(resourceMap.getIcon("tamperBox.selectedIcon")); // NOI18N
        jPanel4.add(tamperBox);

        // Each checkbox reuses the tamperBox.background color key but has its own keys for font,
        // foreground, text and icons.
        tamperSWBox.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        tamperSWBox.setFont(resourceMap.getFont("tamperSWBox.font")); // NOI18N
        tamperSWBox.setForeground(resourceMap.getColor("tamperSWBox.foreground")); // NOI18N
        tamperSWBox.setText(resourceMap.getString("tamperSWBox.text")); // NOI18N
        tamperSWBox.setIcon(resourceMap.getIcon("tamperSWBox.icon")); // NOI18N
        tamperSWBox.setMargin(new java.awt.Insets(10, 30, 5, 2));
        tamperSWBox.setMaximumSize(new java.awt.Dimension(300, 30));
        tamperSWBox.setMinimumSize(new java.awt.Dimension(0, 0));
        tamperSWBox.setName("tamperSWBox"); // NOI18N
        tamperSWBox.setPreferredSize(new java.awt.Dimension(300, 30));
        tamperSWBox.setPressedIcon(resourceMap.getIcon("tamperSWBox.pressedIcon")); // NOI18N
        tamperSWBox.setRolloverIcon(resourceMap.getIcon("tamperSWBox.rolloverIcon")); // NOI18N
        tamperSWBox.setSelectedIcon(resourceMap.getIcon("tamperSWBox.selectedIcon")); // NOI18N
        jPanel4.add(tamperSWBox);

        batteriaBox.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        batteriaBox.setFont(resourceMap.getFont("batteriaBox.font")); // NOI18N
        batteriaBox.setForeground(resourceMap.getColor("batteriaBox.foreground")); // NOI18N
        batteriaBox.setText(resourceMap.getString("batteriaBox.text")); // NOI18N
        batteriaBox.setIcon(resourceMap.getIcon("batteriaBox.icon")); // NOI18N
        batteriaBox.setMargin(new java.awt.Insets(10, 30, 2, 10));
        batteriaBox.setMaximumSize(new java.awt.Dimension(300, 30));
        batteriaBox.setMinimumSize(new java.awt.Dimension(0, 0));
        batteriaBox.setName("batteriaBox"); // NOI18N
        batteriaBox.setPreferredSize(new java.awt.Dimension(300, 30));
        batteriaBox.setPressedIcon(resourceMap.getIcon("batteriaBox.pressedIcon")); // NOI18N
        batteriaBox.setRolloverIcon(resourceMap.getIcon("batteriaBox.rolloverIcon")); // NOI18N
        batteriaBox.setSelectedIcon(resourceMap.getIcon("batteriaBox.selectedIcon")); // NOI18N
        jPanel4.add(batteriaBox);

        reteBox.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        reteBox.setFont(resourceMap.getFont("reteBox.font")); // NOI18N
        reteBox.setForeground(resourceMap.getColor("reteBox.foreground")); // NOI18N
        reteBox.setText(resourceMap.getString("reteBox.text")); // NOI18N
        reteBox.setIcon(resourceMap.getIcon("reteBox.icon")); // NOI18N
        reteBox.setMargin(new java.awt.Insets(10, 30, 5, 2));
        reteBox.setMaximumSize(new java.awt.Dimension(300, 30));
        reteBox.setMinimumSize(new java.awt.Dimension(0, 0));
        reteBox.setName("reteBox"); // NOI18N
        reteBox.setPreferredSize(new java.awt.Dimension(300, 30));
        reteBox.setPressedIcon(resourceMap.getIcon("reteBox.pressedIcon")); // NOI18N
        reteBox.setRolloverIcon(resourceMap.getIcon("reteBox.rolloverIcon")); // NOI18N
        reteBox.setSelectedIcon(resourceMap.getIcon("reteBox.selectedIcon")); // NOI18N
        jPanel4.add(reteBox);

        fusibileBox.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        fusibileBox.setFont(resourceMap.getFont("fusibileBox.font")); // NOI18N
        fusibileBox.setForeground(resourceMap.getColor("fusibileBox.foreground")); // NOI18N
        fusibileBox.setText(resourceMap.getString("fusibileBox.text")); // NOI18N
        fusibileBox.setIcon(resourceMap.getIcon("fusibileBox.icon")); // NOI18N
        fusibileBox.setMargin(new java.awt.Insets(10, 30, 2, 10));
        fusibileBox.setMaximumSize(new java.awt.Dimension(300, 30));
        fusibileBox.setMinimumSize(new java.awt.Dimension(0, 0));
        fusibileBox.setName("fusibileBox"); // NOI18N
        fusibileBox.setPreferredSize(new java.awt.Dimension(300, 30));
        fusibileBox.setPressedIcon(resourceMap.getIcon("fusibileBox.pressedIcon")); // NOI18N
        fusibileBox.setRolloverIcon(resourceMap.getIcon("fusibileBox.rolloverIcon")); // NOI18N
        fusibileBox.setSelectedIcon(resourceMap.getIcon("fusibileBox.selectedIcon")); // NOI18N
        jPanel4.add(fusibileBox);

        fusibileBox1.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        fusibileBox1.setFont(resourceMap.getFont("fusibileBox1.font")); // NOI18N
        fusibileBox1.setForeground(resourceMap.getColor("fusibileBox1.foreground")); // NOI18N
        fusibileBox1.setText(resourceMap.getString("fusibileBox1.text")); // NOI18N
        fusibileBox1.setIcon(resourceMap.getIcon("fusibileBox1.icon")); // NOI18N
        fusibileBox1.setMargin(new java.awt.Insets(10, 30, 2, 10));
        fusibileBox1.setMaximumSize(new java.awt.Dimension(300, 30));
        fusibileBox1.setMinimumSize(new java.awt.Dimension(0, 0));
        fusibileBox1.setName("fusibileBox1"); // NOI18N
        fusibileBox1.setPreferredSize(new java.awt.Dimension(300, 30));
        // The extra fuse boxes set no pressed icon, unlike the five main boxes.
        fusibileBox1.setRolloverIcon(resourceMap.getIcon("fusibileBox1.rolloverIcon")); // NOI18N
        fusibileBox1.setSelectedIcon(resourceMap.getIcon("fusibileBox1.selectedIcon")); // NOI18N
        jPanel4.add(fusibileBox1);

        fusibileBox2.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        fusibileBox2.setFont(resourceMap.getFont("fusibileBox2.font")); // NOI18N
        fusibileBox2.setForeground(resourceMap.getColor("fusibileBox2.foreground")); // NOI18N
        fusibileBox2.setText(resourceMap.getString("fusibileBox2.text")); // NOI18N
        fusibileBox2.setIcon(resourceMap.getIcon("fusibileBox2.icon")); // NOI18N
        fusibileBox2.setMargin(new java.awt.Insets(10, 30, 2, 10));
        fusibileBox2.setMaximumSize(new java.awt.Dimension(300, 30));
        fusibileBox2.setMinimumSize(new java.awt.Dimension(0, 0));
        fusibileBox2.setName("fusibileBox2"); // NOI18N
        fusibileBox2.setPreferredSize(new java.awt.Dimension(300, 30));
        fusibileBox2.setRolloverIcon(resourceMap.getIcon("fusibileBox2.rolloverIcon")); // NOI18N
        fusibileBox2.setSelectedIcon(resourceMap.getIcon("fusibileBox2.selectedIcon")); // NOI18N
        jPanel4.add(fusibileBox2);

        fusibileBox3.setBackground(resourceMap.getColor("tamperBox.background")); // NOI18N
        fusibileBox3.setFont(resourceMap.getFont("fusibileBox3.font")); // NOI18N
        fusibileBox3.setForeground(resourceMap.getColor("fusibileBox3.foreground")); // NOI18N
        fusibileBox3.setText(resourceMap.getString("fusibileBox3.text")); // NOI18N
        fusibileBox3.setIcon(resourceMap.getIcon("fusibileBox3.icon")); // NOI18N
        fusibileBox3.setMargin(new java.awt.Insets(10, 30, 2, 10));
        fusibileBox3.setMaximumSize(new java.awt.Dimension(300, 30));
        fusibileBox3.setMinimumSize(new java.awt.Dimension(0, 0));
        fusibileBox3.setName("fusibileBox3"); // NOI18N
        fusibileBox3.setPreferredSize(new java.awt.Dimension(300, 30));
        fusibileBox3.setRolloverIcon(resourceMap.getIcon("fusibileBox3.rolloverIcon")); // NOI18N
        fusibileBox3.setSelectedIcon(resourceMap.getIcon("fusibileBox3.selectedIcon")); // NOI18N
        jPanel4.add(fusibileBox3);

        add(jPanel4);

        jPanel2.setBackground(resourceMap.getColor("Form.background")); // NOI18N
        jPanel2.setMinimumSize(new java.awt.Dimension(0, 25));
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setPreferredSize(new java.awt.Dimension(220, 28));
        // With default GridBagConstraints, the two buttons sit side by side in one centered row.
        jPanel2.setLayout(new java.awt.GridBagLayout());

        buttonGroup1.add(OkButton);
        OkButton.setFont(resourceMap.getFont("OkButton.font")); // NOI18N
        OkButton.setForeground(resourceMap.getColor("OkButton.foreground")); // NOI18N
        OkButton.setText(resourceMap.getString("OkButton.text")); // NOI18N
        OkButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        OkButton.setContentAreaFilled(false);
        OkButton.setMaximumSize(new java.awt.Dimension(200, 25));
        OkButton.setMinimumSize(new java.awt.Dimension(110, 25));
        OkButton.setName("OkButton"); // NOI18N
        OkButton.setPreferredSize(new java.awt.Dimension(110, 28));
        // Forwards to OkButtonActionPerformed, which records the selections and notifies this
        // panel's own listeners.
        OkButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OkButtonActionPerformed(evt);
            }
        });
        jPanel2.add(OkButton, new java.awt.GridBagConstraints());

        buttonGroup1.add(AnnullaButton);
        AnnullaButton.setFont(resourceMap.getFont("AnnullaButton.font")); // NOI18N
        AnnullaButton.setForeground(resourceMap.getColor("AnnullaButton.foreground")); // NOI18N
        AnnullaButton.setText(resourceMap.getString("AnnullaButton.text")); // NOI18N
        AnnullaButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        AnnullaButton.setContentAreaFilled(false);
        AnnullaButton.setMaximumSize(new java.awt.Dimension(200, 25));
        AnnullaButton.setMinimumSize(new java.awt.Dimension(110, 25));
        AnnullaButton.setName("AnnullaButton"); // NOI18N
        AnnullaButton.setPreferredSize(new java.awt.Dimension(110, 28));
        AnnullaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AnnullaButtonActionPerformed(evt);
            }
        });
        jPanel2.add(AnnullaButton, new java.awt.GridBagConstraints());

        add(jPanel2);
    }// </editor-fold>//GEN-END:initComponents

    private void OkButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OkButtonActionPerformed
        // Each selected box raises its flag. An unselected box leaves its flag as it was rather
        // than clearing it. Visibility is not checked, so a hidden but selected box still counts.
        if (tamperBox.isSelected()) 
            escludiTamper=true;
        
        if (tamperSWBox.isSelected()) 
            escludiTamperSW=true;
        
        if (batteriaBox.isSelected()) 
            this.escludiBatteria=true; 
        
        if (reteBox.isSelected()) 
            this.escludiRete=true;
        
        if (fusibileBox.isSelected()) 
            this.escludiFusibile=true;
        
        // Box-to-flag numbering shifts here: fusibileBox1 feeds escludiFusibile2, up to
        // fusibileBox3 feeding escludiFusibile4.
        if (fusibileBox1.isSelected()) 
            this.escludiFusibile2=true;
        
        if (fusibileBox2.isSelected()) 
            this.escludiFusibile3=true;
        
        if (fusibileBox3.isSelected()) 
            this.escludiFusibile4=true;
        
        // All flags are set before the event fires, so a listener can read them through the
        // getters inside actionPerformed. The command is "Escludi_periferica" in exclusion mode
        // and "Includi_periferica" otherwise, with this panel as source and id 0.
        if(EscOinc.equalsIgnoreCase("esclusione"))
            fireActionEvent(new ActionEvent(this,0,"Escludi_periferica"));
        else
            fireActionEvent(new ActionEvent(this,0,"Includi_periferica"));
}//GEN-LAST:event_OkButtonActionPerformed

    private void AnnullaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_AnnullaButtonActionPerformed
           
        // Cancel leaves every flag untouched and sends only a closing command, "Chiudi_Escludi" or
        // "Chiudi_Includi" by mode. Listeners tell OK and Cancel apart by the command string
        // alone.
        if(EscOinc.equalsIgnoreCase("esclusione"))
            fireActionEvent(new ActionEvent(this,0,"Chiudi_Escludi"));
        else
            fireActionEvent(new ActionEvent(this,0,"Chiudi_Includi"));
}//GEN-LAST:event_AnnullaButtonActionPerformed

   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton AnnullaButton;
    /**
     * Both buttons are toggles in buttonGroup1, so after a click one of them stays selected.
     */
    private javax.swing.JToggleButton OkButton;
    private javax.swing.JCheckBox batteriaBox;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox fusibileBox;
    /**
     * fusibileBox1 to fusibileBox3 are the extra fuse boxes, shown only for CENTRALE.
     */
    private javax.swing.JCheckBox fusibileBox1;
    private javax.swing.JCheckBox fusibileBox2;
    private javax.swing.JCheckBox fusibileBox3;
    /**
     * Question label; its resource default text from initComponents is replaced in every
     * constructor branch.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    /**
     * Container of every checkbox. Hiding it hides them all at once, as the class "7"/"8" branch
     * and the class-"2" ID "0" branch do.
     */
    private javax.swing.JPanel jPanel4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JCheckBox reteBox;
    private javax.swing.JCheckBox tamperBox;
    private javax.swing.JCheckBox tamperSWBox;
    // End of variables declaration//GEN-END:variables
    
}
