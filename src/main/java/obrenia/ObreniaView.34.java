package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;
import realTime.InfoStatoUscite;
import realTime.MonitorRealTime;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener
{
    private statoAree statoAreePanel;
    private ConfigurazioneCentrale ConfCentrale;
    private  MonitorRealTime monitorRealTimePanel;
    private Comandi cmd;
    private Utili utility;
    private ConnectionManager connectionMngr;
    private InfoStatoAree INFOStatoAree;
    private InfoStatoUscite INFOStatoUscite;


    private javax.swing.JToggleButton CancMemAllarmiButton;
    private javax.swing.JToggleButton CancMemGuastiButton;
    private javax.swing.JToggleButton DisinserisciButton;
    private javax.swing.JToggleButton EscludiButton;
    private javax.swing.JToggleButton IncludiButton;
    private javax.swing.JToggleButton InserisciButton;
    private javax.swing.JRadioButtonMenuItem  LogEventiRadioButton;
    
    private javax.swing.JButton StatoButton;
    private javax.swing.JToggleButton allarmeButton;
    private javax.swing.JToggleButton anomalieButton;
    private javax.swing.JToggleButton aperturaButton;
    private javax.swing.JToggleButton attivaUscitaButton;
    private javax.swing.JToggleButton comunicatoreButton;
    private javax.swing.JToggleButton disattivaUscitaButton;
    private javax.swing.JToggleButton esclusioneButton;
    private javax.swing.JToggleButton guastiButton;
    private javax.swing.JToggleButton inserimentoButton;
    private javax.swing.JLabel labelVisualizzazione;
    private javax.swing.JToggleButton memoriaAllarmeButton;
    private javax.swing.JToggleButton memoriaGustiButton;
    private javax.swing.JToggleButton resetAllarmiButton;
    private javax.swing.JToggleButton usciteButton;

    /**
     * Handles the button that clears fault memories. With real time off it validates the selection
     * on the area status panel and forwards to actionPerformed. With real time on it sends the
     * clear command directly, for every area or only for the selected ones.
     */
    private void CancMemGuastiButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Marks this button as the active command in red and resets every other command button to
        // the default blue. Only the background of the other buttons is reset, so their text
        // colour stays as it was.
        if ( CancMemGuastiButton.isEnabled() && CancMemGuastiButton.isSelected() )
        {
            CancMemGuastiButton.setBackground(new java.awt.Color(255, 0, 0));
            CancMemGuastiButton.setForeground(new java.awt.Color(255, 255, 255));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            IncludiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            attivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
            disattivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
        }
        // The real time flag of the current connection picks the source of the selection. When it
        // is false, selections come from statoAreePanel; when it is true, they come from
        // monitorRealTimePanel.
        if ( connectionMngr.getCurrent().getRealTimeOn() == false) //PANNELLO STATO AREE CONTATTO
        {
            LinkedHashMap mappa = statoAreePanel.getAreaDaDisinserire();
            Object[] obj = mappa.values().toArray();

            // Panel 7 is the fault memory panel. There the count of areas in memory is checked
            // before the selection, so an empty panel gets its own message.
            if (statoAreePanel.getCurrentPanel() == 7) //Memoria Guasto
            {
                if (statoAreePanel.getNumeroAreeInMemoriaGuasto()== 0)
                {
                    String messaggio = "ATTENZIONE! Non vi sono aree in Memoria Guasto";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    CancMemGuastiButton.setSelected(false);
                    // Every exit path deselects the button first and only then calls the exit
                    // handler. That handler repaints only when the button is not selected, so the
                    // reverse order would leave it red.
                    CancMemGuastiButtonMouseExited(null);
                }
                else if (obj.length == 0)
                {
                    String messaggio = "ATTENZIONE! Selezionare l'area";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    CancMemGuastiButton.setSelected(false);
                    CancMemGuastiButtonMouseExited(null);
                }
                else
                {
                    actionPerformed(evt);
                    CancMemGuastiButton.setSelected(false);
                    CancMemGuastiButtonMouseExited(null);
                }                
            }
            else if(statoAreePanel.getCurrentPanel() == 4) //Stato complessivo
            {                
                String messaggio = "ATTENZIONE! Non è possibile cancellare le memorie Guasti, in questa sezione";
                statoAreePanel.setMessaggioPanel(messaggio);
                CancMemGuastiButton.setSelected(false);
                CancMemGuastiButtonMouseExited(null);
            }
            else if (obj.length == 0) //Qualsiasi altro pannello
            {
                String messaggio = "ATTENZIONE! Selezionare l'area";
                statoAreePanel.setMessaggioPanel(messaggio);
                CancMemGuastiButton.setSelected(false);
                CancMemGuastiButtonMouseExited(null);
            }
            else //Qualsiasi altro pannello, diverso da Memoria Guasto
            {
                actionPerformed(evt);
                CancMemGuastiButton.setSelected(false);
                CancMemGuastiButtonMouseExited(null);
            }
        }
        else //PANNELLO REAL TIME
        {
            LinkedHashMap mappa = monitorRealTimePanel.getAreeSelezionateInPanelMemGuasti();
            Object[] obj = mappa.values().toArray();

            // With real time on, an empty selection does not raise a warning. It sends the form of
            // the command that takes no area list.
            if (obj.length == 0)
            {
                // The serious error flag is cleared before the command. A flag left over from an
                // earlier command would otherwise trigger a STOP.
                cmd.setErroreGrave(false);                
                try
                {
                    cmd.cancellaMemoriaGuasti();                    
                    if(cmd.getErroreGrave())
                    {
                        // After a serious error the handler sends a "STOP" action with StatoButton
                        // as its source, in place of refreshing the fault memory panel.
                        ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                        StatoButtonActionPerformed(caricaSceltaIniziale);
                    }
                    else
                        INFOStatoAree.areeMemGuasti.aggiornaPanelAreeMemGuasti();

                    CancMemGuastiButton.setSelected(false);
                    CancMemGuastiButtonMouseExited(null);
                }
                catch(ComandoException e)
                {                  
                   // When the command throws, the handler waits 2000 ms and then asks for the
                   // connection to be set up again. If the wait is interrupted, only the stack
                   // trace is printed and the reconnection request still goes out.
                   try
                   {
                        Thread.sleep(2000);
                   }
                    catch (InterruptedException ex)
                    {
                        ex.printStackTrace();
                    }

                    // A single action command carries two requests joined by "+". The result is
                    // "INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO".
                    String evento = "INIZIALIZZA_CONNESSIONE"+"+"+"LOG_INSTALLATORE_DOPO_RIAVVIO";
                    ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, evento);
                    StatoButtonActionPerformed(caricaSceltaIniziale);              
                }
            }
            else
            {
                String Aree = "";
                //INVIO COMANDO DI CANCELLAZIONE DELLE MEMORIE GUASTI DELLE AREE SELEZIONATE
                Object[] key = mappa.keySet().toArray();
                // Keys and values come from the same map, so both arrays have the same length and
                // the same order.
                for (int i= 0;i<obj.length;i++)
                {
                    // Map keys must be decimal area indexes. A key that is not a number throws
                    // NumberFormatException before any command is sent.
                    int indexArea = Integer.parseInt(key[i].toString());
                    String nomeArea = utility.convertiIndexAreaToString(indexArea);
                    // Area names are joined with no separator, and one command carries them all.
                    // For keys "1" and "3" the argument is the name of area 1 followed directly by
                    // the name of area 3.
                    Aree = Aree + nomeArea;
                }
                cmd.setErroreGrave(false);
                cmd.cancellaMemoriaGuasti(Aree);                    
                if(cmd.getErroreGrave())
                {
                    ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, "STOP");
                    StatoButtonActionPerformed(caricaSceltaIniziale);
                }
                else
                    INFOStatoAree.areeMemGuasti.aggiornaPanelAreeMemGuasti();
                CancMemGuastiButton.setSelected(false);
                CancMemGuastiButtonMouseExited(null);
            }
        }
    }


    /**
     * Hover highlight, yellow with black text. It applies only while the button is enabled and not
     * selected, so a selected button keeps its red look.
     */
    private void attivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt)
    {
        if ( attivaUscitaButton.isEnabled() && attivaUscitaButton.isSelected() == false )
        {
            attivaUscitaButton.setBackground(new java.awt.Color(255, 255, 0));
            attivaUscitaButton.setForeground(new java.awt.Color(0, 0, 0));
        }
       
    }

    /**
     * Restores the default blue with white text, again only for an enabled button that is not
     * selected.
     */
    private void attivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt)
    {
        if ( attivaUscitaButton.isEnabled() && attivaUscitaButton.isSelected() == false )
        {
            attivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
            attivaUscitaButton.setForeground(new java.awt.Color(255, 255, 255));
        }
        
    }

    /**
     * Handles the button that switches outputs on. With real time off it validates against the
     * outputs panel and forwards to actionPerformed. With real time on it sends one command per
     * selected output.
     */
    private void attivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        if (attivaUscitaButton.isEnabled() && attivaUscitaButton.isSelected())
        {
            attivaUscitaButton.setBackground(new java.awt.Color(255, 0, 0));
            attivaUscitaButton.setForeground(new java.awt.Color(255, 255, 255));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            IncludiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setBackground( new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            disattivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
        }

        // Same split as for the fault memories: the real time flag of the current connection
        // decides where the selection is read from.
        if ( connectionMngr.getCurrent().getRealTimeOn() == false)
        {
            LinkedHashMap mappa = statoAreePanel.getUsciteDaAttivare();
            Object[] obj = mappa.values().toArray();

            // Panel 8 is the outputs panel, the only place where this command is accepted with
            // real time off.
            if (statoAreePanel.getCurrentPanel() == 8) //Pannello Uscite
            {
                // Only a logged-in installer may switch outputs. Any other user gets a message and
                // no command is sent.
                if (ConfCentrale.IsUtenteLoggatoInstallatore ) //UTENTE INSTALLATORE
                {
                    // The count of inactive outputs is checked before the selection, so a panel
                    // with nothing to switch on gets its own message.
                    if (statoAreePanel.getNumeroUsciteDisattive() == 0)
                    {
                        String messaggio = "ATTENZIONE! Non vi sono uscite da attivare";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        attivaUscitaButton.setSelected(false);
                        attivaUscitaButtonMouseExited(null);
                    }
                    else if (obj.length == 0)
                    {
                        String messaggio = "ATTENZIONE! Selezionare l'uscita da attivare";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        attivaUscitaButton.setSelected(false);
                        attivaUscitaButtonMouseExited(null);
                    }
                    else
                    {
                        actionPerformed(evt);
                        attivaUscitaButton.setSelected(false);
                        attivaUscitaButtonMouseExited(null);
                    }
                }
                else //UTENTE UTENTE
                {
                    String messaggio = "ATTENZIONE! Non possiede i diritti per attivare l'uscita";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    attivaUscitaButton.setSelected(false);
                    attivaUscitaButtonMouseExited(null);
                }
            }
            else //Tutti gli altri Pannelli
            {
               String messaggio = "ATTENZIONE! Non è possibile attivare alcun uscita, in questa sezione";
               statoAreePanel.setMessaggioPanel(messaggio);
               attivaUscitaButton.setSelected(false);
               attivaUscitaButtonMouseExited(null);
            }
        }
        else
        {
            LinkedHashMap mappa = new LinkedHashMap<String, String>();

            // With real time on, the selection comes from INFOStatoUscite when the event log item
            // is selected. Otherwise it comes from the enabled outputs panel of the real time
            // monitor.
            if (LogEventiRadioButton.isSelected() )
            {
                mappa = INFOStatoUscite.getUsciteSelezionate();
            }
            else
            {
                mappa = monitorRealTimePanel.getUsciteSelezionateInPanelUsciteAbilitate();
            }     
            Object[] obj = mappa.values().toArray();

            if (obj.length == 0)
            {
                // The button is deselected and repainted before the dialog opens, so it is not
                // left red while the modal dialog waits.
                attivaUscitaButton.setSelected(false);
                attivaUscitaButtonMouseExited(null);

                ImageIcon alertIcon = new ImageIcon(this.getClass().getResource("/zendeTro/resources/alert_32.png"));
                Font fonte = new Font("Cambria", Font.BOLD, 15);

                //SALVATAGGIO DEI COLORI DI DEFAULT DELLE JOPTIONPANE
                javax.swing.UIManager uIManager = new javax.swing.UIManager();
                // UIManager.put changes global defaults that every later JOptionPane would pick
                // up. The current values are saved here so they can be put back once this warning
                // is closed.
                Color savedOptionBackground= (Color) javax.swing.UIManager.get("OptionPane.background");
                Color savedPanelBackground = (Color) javax.swing.UIManager.get("Panel.background");
                Color savedMessageForeground = (Color) javax.swing.UIManager.get("OptionPane.messageForeground");
                Font savedMessageFont = (Font) javax.swing.UIManager.get("OptionPane.messageFont");
                Font savedButtonFont = (Font) javax.swing.UIManager.get("OptionPane.buttonFont");
                Color savedButtonBackground= (Color) javax.swing.UIManager.get("Button.background");
                Color savedButtonForeground= (Color) javax.swing.UIManager.get("Button.foreground");


                String attenzione = "Nessuna uscita selzionata. Selezionare l'uscita da attivare dal pannello 'Stato uscite'";
                javax.swing.UIManager.put("OptionPane.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("Panel.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("OptionPane.messageForeground", Color.WHITE);
                javax.swing.UIManager.put("OptionPane.messageFont", fonte);
                javax.swing.UIManager.put("OptionPane.buttonFont", fonte);
                javax.swing.UIManager.put("Button.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("Button.foreground", new java.awt.Color(0, 153, 204));
                // showMessageDialog blocks until the user closes the dialog, so the restore below
                // runs only after the styled dialog is gone.
                JOptionPane.showMessageDialog(null, attenzione,"Attenzione",JOptionPane.WARNING_MESSAGE,alertIcon);  

                javax.swing.UIManager.put("OptionPane.background",savedOptionBackground);
                javax.swing.UIManager.put("Panel.background", savedPanelBackground);
                javax.swing.UIManager.put("OptionPane.messageForeground", savedMessageForeground);
                javax.swing.UIManager.put("OptionPane.messageFont", savedMessageFont);
                javax.swing.UIManager.put("OptionPane.buttonFont", savedButtonFont);
                javax.swing.UIManager.put("Button.background",savedButtonBackground);
                javax.swing.UIManager.put("Button.foreground",savedButtonForeground);
            }
            else
            {
                String Uscite = "";
                //INVIO COMANDO DI ATTIVAZIONE DELLE USCITE SELEZIONATE
                Object[] key = mappa.keySet().toArray();
                // One uscitaOn command is sent per selected output, using the map key as the
                // output identifier.
                for (int i= 0;i<obj.length;i++)
                {
                    Uscite = key[i].toString();
                    // The serious error flag is cleared before each output, so every command
                    // starts from a clear flag.
                    cmd.setErroreGrave(false);
                    try
                    {
                        cmd.uscitaOn(Uscite);                    
                    }
                    catch(ComandoException e)
                    {
                       // On a ComandoException the handler waits 2000 ms and then asks for the
                       // connection to be set up again. The loop then goes on with the remaining
                       // outputs.
                       try
                       {
                            Thread.sleep(2000);
                       }
                        catch (InterruptedException ex)
                        {
                            ex.printStackTrace();
                        }

                        String evento = "INIZIALIZZA_CONNESSIONE"+"+"+"LOG_INSTALLATORE_DOPO_RIAVVIO";
                        ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, evento);
                        StatoButtonActionPerformed(caricaSceltaIniziale);                      
                    }
                }
                // coll is the values view of the same map, so removing it from that view empties
                // the map.
                Collection coll = mappa.values();
                mappa.values().removeAll(coll);

                // The emptied map is handed back to the panel it came from, so that panel's
                // selection is cleared after the commands are sent.
                if (LogEventiRadioButton.isSelected() )
                {
                    INFOStatoUscite.setUsciteSelezionate(mappa);
                }
                else
                {
                    monitorRealTimePanel.setUsciteSelezionateInPanelUsciteAbilitate(mappa);
                }
                attivaUscitaButton.setSelected(false);
                attivaUscitaButtonMouseExited(null);
            }
        }        

    }

    private void disattivaUscitaButtonMouseEntered(java.awt.event.MouseEvent evt)
    {
        if ( disattivaUscitaButton.isEnabled() && disattivaUscitaButton.isSelected() == false )
        {
            disattivaUscitaButton.setBackground(new java.awt.Color(255, 255, 0));
            disattivaUscitaButton.setForeground(new java.awt.Color(0, 0, 0));
        }
        
    }

    private void disattivaUscitaButtonMouseExited(java.awt.event.MouseEvent evt)
    {
        if ( disattivaUscitaButton.isEnabled() && disattivaUscitaButton.isSelected() == false )
        {
            disattivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
            disattivaUscitaButton.setForeground(new java.awt.Color(255, 255, 255));
        }
        
    }

    /**
     * Handles the button that switches outputs off. It mirrors the activation handler, but uses
     * the list of outputs to deactivate, the count of active outputs and the uscitaOFF command.
     */
    private void disattivaUscitaButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        if (disattivaUscitaButton.isEnabled() && disattivaUscitaButton.isSelected())
        {
            disattivaUscitaButton.setBackground(new java.awt.Color(255, 0, 0));
            disattivaUscitaButton.setForeground(new java.awt.Color(255, 255, 255));
            DisinserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            EscludiButton.setBackground(new java.awt.Color(0, 51, 204));
            IncludiButton.setBackground(new java.awt.Color(0, 51, 204));
            CancMemAllarmiButton.setBackground(new java.awt.Color(0, 51, 204));
            resetAllarmiButton.setBackground( new java.awt.Color(0, 51, 204));
            CancMemGuastiButton.setBackground(new java.awt.Color(0, 51, 204));
            InserisciButton.setBackground(new java.awt.Color(0, 51, 204));
            attivaUscitaButton.setBackground(new java.awt.Color(0, 51, 204));
        }

        // With real time off it validates against the outputs panel. With real time on it sends
        // one command per selected output.
        if ( connectionMngr.getCurrent().getRealTimeOn() == false)
        {
            LinkedHashMap mappa = statoAreePanel.getUsciteDaDisattivare();
            Object[] obj = mappa.values().toArray();

            if (statoAreePanel.getCurrentPanel() == 8) //Pannello Uscite
            {
                // Only a logged-in installer may switch outputs off. Any other user gets a message
                // and no command is sent.
                if (ConfCentrale.IsUtenteLoggatoInstallatore ) //UTENTE INSTALLATORE
                {
                    if (statoAreePanel.getNumeroUsciteAttive() == 0)
                    {
                        String messaggio = "ATTENZIONE! Non vi sono uscite da disattivare";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        disattivaUscitaButton.setSelected(false);
                        disattivaUscitaButtonMouseExited(null);
                    }
                    else if (obj.length == 0)
                    {
                        String messaggio = "ATTENZIONE! Selezionare l'uscita da disattivare";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        disattivaUscitaButton.setSelected(false);
                        disattivaUscitaButtonMouseExited(null);
                    }
                    else
                    {
                        actionPerformed(evt);
                        disattivaUscitaButton.setSelected(false);
                        disattivaUscitaButtonMouseExited(null);
                    }
                }
                else //UTENTE UTENTE
                {
                    String messaggio = "ATTENZIONE! Non possiede i diritti per attivare l'uscita";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    disattivaUscitaButton.setSelected(false);
                    disattivaUscitaButtonMouseExited(null);
                }
            }
            else //Tutti gli altri Pannelli
            {
               String messaggio = "ATTENZIONE! Non è possibile disattivare alcun uscita, in questa sezione";
               statoAreePanel.setMessaggioPanel(messaggio);
               disattivaUscitaButton.setSelected(false);
               disattivaUscitaButtonMouseExited(null);
            }
        }
       else
        {
            LinkedHashMap mappa = new LinkedHashMap<String, String>();

            // The selection source is chosen by the event log item, just as in the activation
            // handler.
            if (LogEventiRadioButton.isSelected() )
            {
                mappa = INFOStatoUscite.getUsciteSelezionate();
            }
            else
            {
                mappa = monitorRealTimePanel.getUsciteSelezionateInPanelUsciteAbilitate();
            }     
            Object[] obj = mappa.values().toArray();

            if (obj.length == 0)
            {
                disattivaUscitaButton.setSelected(false);
                disattivaUscitaButtonMouseExited(null);

                ImageIcon alertIcon = new ImageIcon(this.getClass().getResource("/zendeTro/resources/alert_32.png"));
                Font fonte = new Font("Cambria", Font.BOLD, 15);

                //SALVATAGGIO DEI COLORI DI DEFAULT DELLE JOPTIONPANE
                javax.swing.UIManager uIManager = new javax.swing.UIManager();
                // The global option pane defaults are saved here and restored once the modal
                // warning is closed.
                Color savedOptionBackground= (Color) javax.swing.UIManager.get("OptionPane.background");
                Color savedPanelBackground = (Color) javax.swing.UIManager.get("Panel.background");
                Color savedMessageForeground = (Color) javax.swing.UIManager.get("OptionPane.messageForeground");
                Font savedMessageFont = (Font) javax.swing.UIManager.get("OptionPane.messageFont");
                Font savedButtonFont = (Font) javax.swing.UIManager.get("OptionPane.buttonFont");
                Color savedButtonBackground= (Color) javax.swing.UIManager.get("Button.background");
                Color savedButtonForeground= (Color) javax.swing.UIManager.get("Button.foreground");


                String attenzione = "Nessuna uscita selzionata. Selezionare l'uscita da disattivare dal pannello 'Stato uscite'";
                javax.swing.UIManager.put("OptionPane.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("Panel.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("OptionPane.messageForeground", Color.WHITE);
                javax.swing.UIManager.put("OptionPane.messageFont", fonte);
                javax.swing.UIManager.put("OptionPane.buttonFont", fonte);
                javax.swing.UIManager.put("Button.background", new java.awt.Color(0, 153, 204));
                javax.swing.UIManager.put("Button.foreground", new java.awt.Color(0, 153, 204));
                JOptionPane.showMessageDialog(null, attenzione,"Attenzione",JOptionPane.WARNING_MESSAGE,alertIcon);  

                javax.swing.UIManager.put("OptionPane.background",savedOptionBackground);
                javax.swing.UIManager.put("Panel.background", savedPanelBackground);
                javax.swing.UIManager.put("OptionPane.messageForeground", savedMessageForeground);
                javax.swing.UIManager.put("OptionPane.messageFont", savedMessageFont);
                javax.swing.UIManager.put("OptionPane.buttonFont", savedButtonFont);
                javax.swing.UIManager.put("Button.background",savedButtonBackground);
                javax.swing.UIManager.put("Button.foreground",savedButtonForeground);
            }
            else
            {
                String Uscite = "";
                //INVIO COMANDO DI DISATTIVAZIONE DELLE USCITE SELEZIONATE
                Object[] key = mappa.keySet().toArray();
                // One uscitaOFF command is sent per selected output. A ComandoException waits 2000
                // ms, asks for the connection to be set up again, and the loop carries on.
                for (int i= 0;i<obj.length;i++)
                {
                    Uscite = key[i].toString();
                    cmd.setErroreGrave(false);                  
                    try{
                        cmd.uscitaOFF(Uscite);
                    }
                    catch(ComandoException e)
                    {
                       try
                       {
                            Thread.sleep(2000);
                       }
                        catch (InterruptedException ex)
                        {
                            ex.printStackTrace();
                        }

                        String evento = "INIZIALIZZA_CONNESSIONE"+"+"+"LOG_INSTALLATORE_DOPO_RIAVVIO";
                        ActionEvent caricaSceltaIniziale = new ActionEvent(StatoButton, 0, evento);
                        StatoButtonActionPerformed(caricaSceltaIniziale);     
                    }
                    
                }
                // Emptying the values view clears the map, and the empty map is then handed back
                // so the selection is cleared.
                Collection coll = mappa.values();
                mappa.values().removeAll(coll);
                
                if (LogEventiRadioButton.isSelected() )
                {
                    INFOStatoUscite.setUsciteSelezionate(mappa);
                }
                else
                {
                    monitorRealTimePanel.setUsciteSelezionateInPanelUsciteAbilitate(mappa);
                }
                disattivaUscitaButton.setSelected(false);
                disattivaUscitaButtonMouseExited(null);
            }
        }
        
    }

  

    /**
     * Forwards to actionPerformed. Handlers in this class build events with StatoButton as their
     * source, with the request held in the action command string, such as "STOP" or the
     * reconnection pair.
     */
    private void StatoButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        actionPerformed(evt);
    }

    /**
     * Marks the communicator view as current with red text, turns the text of the other status
     * buttons white, updates the label and forwards the event.
     */
    private void comunicatoreButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        comunicatoreButton.setForeground( new java.awt.Color(255, 0, 0));
        inserimentoButton.setForeground( new java.awt.Color(255, 255, 255));
        aperturaButton.setForeground( new java.awt.Color(255, 255, 255));
        allarmeButton.setForeground( new java.awt.Color(255, 255, 255));
        memoriaAllarmeButton.setForeground( new java.awt.Color(255, 255, 255));
        anomalieButton.setForeground( new java.awt.Color(255, 255, 255));
        guastiButton.setForeground( new java.awt.Color(255, 255, 255));
        memoriaGustiButton.setForeground( new java.awt.Color(255, 255, 255));
        usciteButton.setForeground( new java.awt.Color(255, 255, 255));
        esclusioneButton.setForeground( new java.awt.Color(255, 255, 255));      
        
        comunicatoreButton.setBackground(new java.awt.Color(0, 51, 204));

        labelVisualizzazione.setText("STATO: Comunicatore");

        actionPerformed(evt);
    }

    /**
     * Restores the default blue with white text, but only for an enabled button that is not
     * selected.
     */
    private void comunicatoreButtonMouseExited(java.awt.event.MouseEvent evt)
    {
        if ( comunicatoreButton.isEnabled() && comunicatoreButton.isSelected() == false )
        {
           comunicatoreButton.setBackground(new java.awt.Color(0, 51, 204));
           comunicatoreButton.setForeground(new java.awt.Color(255, 255, 255));
        }
        
    }

    /**
     * Hover highlight, yellow with black text, shown only while the button is enabled and not
     * selected.
     */
    private void comunicatoreButtonMouseEntered(java.awt.event.MouseEvent evt)
    {
        if ( comunicatoreButton.isEnabled() && comunicatoreButton.isSelected() == false )
        {
            comunicatoreButton.setBackground(new java.awt.Color(255, 255, 0));
            comunicatoreButton.setForeground(new java.awt.Color(0, 0, 0));
        }
        
    }

    /**
     * Marks the outputs view as current with red text, turns the text of the other status buttons
     * white, updates the label and forwards the event.
     */
    private void usciteButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        usciteButton.setForeground( new java.awt.Color(255, 0, 0));
        inserimentoButton.setForeground( new java.awt.Color(255, 255, 255));
        aperturaButton.setForeground( new java.awt.Color(255, 255, 255));
        allarmeButton.setForeground( new java.awt.Color(255, 255, 255));
        memoriaAllarmeButton.setForeground( new java.awt.Color(255, 255, 255));
        anomalieButton.setForeground( new java.awt.Color(255, 255, 255));
        guastiButton.setForeground( new java.awt.Color(255, 255, 255));
        memoriaGustiButton.setForeground( new java.awt.Color(255, 255, 255));
        esclusioneButton.setForeground( new java.awt.Color(255, 255, 255));
        comunicatoreButton.setForeground( new java.awt.Color(255, 255, 255));
        
        usciteButton.setBackground(new java.awt.Color(0, 51, 204));

        labelVisualizzazione.setText("STATO: Uscite");

        actionPerformed(evt);
    }

    /**
     * Restores the default blue with white text, but only for an enabled button that is not
     * selected.
     */
    private void usciteButtonMouseExited(java.awt.event.MouseEvent evt)
    {
        if ( usciteButton.isEnabled() && usciteButton.isSelected() == false )
        {
           usciteButton.setBackground(new java.awt.Color(0, 51, 204));
           usciteButton.setForeground(new java.awt.Color(255, 255, 255));
        }
        
    }

    /**
     * Hover highlight, yellow with black text, shown only while the button is enabled and not
     * selected.
     */
    private void usciteButtonMouseEntered(java.awt.event.MouseEvent evt)
    {
        if ( usciteButton.isEnabled() && usciteButton.isSelected() == false )
        {
            usciteButton.setBackground(new java.awt.Color(255, 255, 0));
            usciteButton.setForeground(new java.awt.Color(0, 0, 0));
        }

    }
   
}
