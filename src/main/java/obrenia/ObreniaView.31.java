package obrenia;

import comunicazione.Comandi;
import comunicazione.ComandoException;
import comunicazione.ConnectionManager;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import org.jdesktop.application.FrameView;
import realTime.InfoStatoAree;
import realTime.MonitorLOG;

/**
 * The application's main frame.
 */
public class ObreniaView extends FrameView implements ActionListener {
    private statoAree statoAreePanel; //permette l'accesso ai pannelli e al menù
    private MonitorLOG monitorLOG;
    private InfoStatoAree INFOStatoAree;
    private Comandi cmd;
    private Utili utility;
    /**
     * Set once the insert menu item has been hovered.
     */
    private boolean evidenziato=false;
    private ConnectionManager connectionMngr;
    private JCheckBoxMenuItem CancMemAllameMenuItem;
    private JToggleButton CancMemAllarmiButton;
    private JToggleButton CancMemGuastiButton;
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
    private JRadioButtonMenuItem LogEventiRadioButton;
    private JCheckBoxMenuItem ResetAllarmeMenuItem;
    private JButton StatoButton;
    private JCheckBoxMenuItem aperuraMenuItem;
    private JToggleButton attivaUscitaButton;
    private JCheckBoxMenuItem chiusuraMenuItem;
    private JToggleButton disattivaUscitaButton;
    private JCheckBoxMenuItem finePausaRicicloAllarmiMenuItem;
    private JCheckBoxMenuItem pausaRicicloAllarmiMenuItem;
    private JToggleButton resetAllarmiButton;
    private JMenu sceltaVisualizzazioni;
    private JMenu visualizzaMenu;
    
    /**
     * Entering the commands panel clears any warning left in the status message area.
     */
    private void ComandiPanelMouseEntered(MouseEvent evt) {
        String messaggio="";
        statoAreePanel.setMessaggioPanel(messaggio);
    }
    
    /**
     * Menu actions are forwarded to the shared actionPerformed, which handles them by their action
     * command.
     */
    private void LogOutMenuItemActionPerformed(ActionEvent evt) {
        actionPerformed(evt);
    }
    private void AboutActionPerformed(ActionEvent evt) {
        actionPerformed(evt);
    }    
    /**
     * Each filter check box sets one visibility flag on the event log to match its own selected
     * state.
     */
    private void InsMenuItemItemStateChanged(ItemEvent evt) {
        if(InsMenuItem.isSelected()){
            monitorLOG.setVisualizzaInserimenti(true);
        }else{
            monitorLOG.setVisualizzaInserimenti(false);
        }
        // After toggling a filter, the View menu and its submenu are reopened so that several
        // filters can be changed in a row.
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true); 
    }
    private void DisMenuItemItemStateChanged(ItemEvent evt) {
        if(DisMenuItem.isSelected()){
            monitorLOG.setVisualizzaDisinserimenti(true);
        }else{
            monitorLOG.setVisualizzaDisinserimenti(false);
        }
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);
    }
     
    private void InsMenuItemMouseEntered(MouseEvent evt) {
        // Hover highlight for menu items: blue on enter, white on exit. Only this handler sets
        // evidenziato, and nothing here resets it.
        InsMenuItem.setBackground(new Color(0,102,204));
        evidenziato=true;
    }
    private void InsMenuItemMouseExited(MouseEvent evt) {
        InsMenuItem.setBackground(new Color(255,255,255));
    }
    private void DisMenuItemMouseEntered(MouseEvent evt) {
        DisMenuItem.setBackground(new Color(0,102,204));
    }
    private void DisMenuItemMouseExited(MouseEvent evt) {
        DisMenuItem.setBackground(new Color(255,255,255));
    }
    private void InizioAllarmeMenuItemMouseEntered(MouseEvent evt) {
        InizioAllarmeMenuItem.setBackground(new Color(0,102,204));
    }
    private void InizioAllarmeMenuItemMouseExited(MouseEvent evt) {
        InizioAllarmeMenuItem.setBackground(new Color(255,255,255));
    }
    private void FineAllarmeMenuItemMouseEntered(MouseEvent evt) {
        FineAllarmeMenuItem.setBackground(new Color(0,102,204));
    }
    private void FineAllarmeMenuItemMouseExited(MouseEvent evt) {
        FineAllarmeMenuItem.setBackground(new Color(255,255,255));
    }
    private void ResetAllarmeMenuItemMouseEntered(MouseEvent evt) {
        ResetAllarmeMenuItem.setBackground(new Color(0,102,204));
    }
    private void ResetAllarmeMenuItemMouseExited(MouseEvent evt) {
        ResetAllarmeMenuItem.setBackground(new Color(255,255,255));
    }

    private void InizioAllarmeMenuItemItemStateChanged(ItemEvent evt) {
        if(InizioAllarmeMenuItem.isSelected()){
            monitorLOG.setVisualizzaInizioAllarme(true);
        }else{
            monitorLOG.setVisualizzaInizioAllarme(false);
        }
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true); 
    }
    private void FineAllarmeMenuItemItemStateChanged(ItemEvent evt) {
        if(FineAllarmeMenuItem.isSelected()){
            monitorLOG.setVisualizzaFineAllarme(true);
        }else{
            monitorLOG.setVisualizzaFineAllarme(false);
        }
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true); 
    }
    private void ResetAllarmeMenuItemItemStateChanged(ItemEvent evt) {
        if(ResetAllarmeMenuItem.isSelected()){
            monitorLOG.setVisualizzaResetAllarme(true);
        }else{
            monitorLOG.setVisualizzaResetAllarme(false);
        }
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true); 
    }
    private void aperuraMenuItemMouseEntered(MouseEvent evt) {
        aperuraMenuItem.setBackground(new Color(0,102,204));
    }
    private void aperuraMenuItemMouseExited(MouseEvent evt) {
        aperuraMenuItem.setBackground(new Color(255,255,255));
    }
    private void aperuraMenuItemItemStateChanged(ItemEvent evt) {
        if(aperuraMenuItem.isSelected()){
            monitorLOG.setVisualizzaAperture(true);
        }else{
            monitorLOG.setVisualizzaAperture(false);
        }
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true); 
    }
    private void chiusuraMenuItemMouseEntered(MouseEvent evt) {
        chiusuraMenuItem.setBackground(new Color(0,102,204));
    }
    private void chiusuraMenuItemMouseExited(MouseEvent evt) {
        chiusuraMenuItem.setBackground(new Color(255,255,255));
    }      
    private void chiusuraMenuItemItemStateChanged(ItemEvent evt) {
        if(chiusuraMenuItem.isSelected()){
            monitorLOG.setVisualizzaChiusure(true);
        }else{
            monitorLOG.setVisualizzaChiusure(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    }     
    
    private void InizioMemAllarmeMenuItemMouseEntered(MouseEvent evt) {
        InizioMemAllarmeMenuItem.setBackground(new Color(0,102,204));
    }
    private void InizioMemAllarmeMenuItemMouseExited(MouseEvent evt) {
        InizioMemAllarmeMenuItem.setBackground(new Color(255,255,255));
    }      
    private void InizioMemAllarmeMenuItemItemStateChanged(ItemEvent evt) {
        if(InizioMemAllarmeMenuItem.isSelected()){
            monitorLOG.setVisualizzaInizioMemAllarme(true);
        }else{
            monitorLOG.setVisualizzaInizioMemAllarme(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    }  
    
    private void CancMemAllameMenuItemMouseEntered(MouseEvent evt) {
        CancMemAllameMenuItem.setBackground(new Color(0,102,204));
    }
    private void CancMemAllameMenuItemMouseExited(MouseEvent evt) {
        CancMemAllameMenuItem.setBackground(new Color(255,255,255));
    }      
    private void CancMemAllameMenuItemItemStateChanged(ItemEvent evt) {
        if(CancMemAllameMenuItem.isSelected()){
            monitorLOG.setVisualizzaCancMemAllarme(true);
        }else{
            monitorLOG.setVisualizzaCancMemAllarme(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    } 
    
    private void InizioAnomalieMenuItemMouseEntered(MouseEvent evt) {
        InizioAnomalieMenuItem.setBackground(new Color(0,102,204));
    }
    private void InizioAnomalieMenuItemMouseExited(MouseEvent evt) {
        InizioAnomalieMenuItem.setBackground(new Color(255,255,255));
    }      
    private void InizioAnomalieMenuItemItemStateChanged(ItemEvent evt) {
        if(InizioAnomalieMenuItem.isSelected()){
            monitorLOG.setVisualizzaInizioAnomalie(true);
        }else{
            monitorLOG.setVisualizzaInizioAnomalie(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    } 
    
    private void FineAnomalieMenuItemMouseEntered(MouseEvent evt) {
        FineAnomalieMenuItem.setBackground(new Color(0,102,204));
    }
    private void FineAnomalieMenuItemMouseExited(MouseEvent evt) {
        FineAnomalieMenuItem.setBackground(new Color(255,255,255));
    }      
    private void FineAnomalieMenuItemItemStateChanged(ItemEvent evt) {
        if(FineAnomalieMenuItem.isSelected()){
            monitorLOG.setVisualizzaFineAnomalie(true);
        }else{
            monitorLOG.setVisualizzaFineAnomalie(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    }
    private void jMenuItem1ItemStateChanged(java.awt.event.ItemEvent evt) {
        
    }   
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        // This item closes both menus, ending the filter selection that the item handlers keep
        // open.
        visualizzaMenu.setPopupMenuVisible(false);
        sceltaVisualizzazioni.setPopupMenuVisible(false);
        visualizzaMenu.setSelected(false);
        sceltaVisualizzazioni.setSelected(false);
    }
    private void pausaRicicloAllarmiMenuItemMouseEntered(MouseEvent evt) {
        pausaRicicloAllarmiMenuItem.setBackground(new Color(0,102,204));
    }
    private void pausaRicicloAllarmiMenuItemMouseExited(MouseEvent evt) {
        pausaRicicloAllarmiMenuItem.setBackground(new Color(255,255,255));
    }      
    /**
     * This item controls the alarm-cycle pause flag on the log monitor rather than a display
     * filter, but it keeps the menus open in the same way.
     */
    private void pausaRicicloAllarmiMenuItemItemStateChanged(ItemEvent evt) {
        if(pausaRicicloAllarmiMenuItem.isSelected()){
            monitorLOG.setPausaRicicloAllarmi(true);
        }else{
            monitorLOG.setPausaRicicloAllarmi(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    }   
    private void finePausaRicicloAllarmiMenuItemMouseEntered(MouseEvent evt) {
        finePausaRicicloAllarmiMenuItem.setBackground(new Color(0,102,204));
    }
    private void finePausaRicicloAllarmiMenuItemMouseExited(MouseEvent evt) {
        finePausaRicicloAllarmiMenuItem.setBackground(new Color(255,255,255));
    }      
    private void finePausaRicicloAllarmiMenuItemItemStateChanged(ItemEvent evt) {
        if(finePausaRicicloAllarmiMenuItem.isSelected()){
            monitorLOG.setFinePausaRicicloAllarmi(true);
        }else{
            monitorLOG.setFinePausaRicicloAllarmi(false);      
        }   
        visualizzaMenu.setPopupMenuVisible(true);
        sceltaVisualizzazioni.setPopupMenuVisible(true);
        visualizzaMenu.setSelected(true);
        sceltaVisualizzazioni.setSelected(true);       
    }      

    /**
     * Hover colouring applies only to an enabled button that is not selected, so it never
     * overwrites the red pressed state.
     */
    private void InserisciButtonMouseEntered(MouseEvent evt) {
        if (InserisciButton.isEnabled()==true) {
            if(InserisciButton.isSelected()!=true){
            InserisciButton.setBackground(new  Color(255,255,0));
            InserisciButton.setForeground(new  Color(0,0,0));
            }
        }
    }
    /**
     * This handler undoes the hover colours under the same conditions, and it is also called
     * directly to reset the button after a command.
     */
    private void InserisciButtonMouseExited(MouseEvent evt) {
        if (InserisciButton.isEnabled()==true) {
            if(InserisciButton.isSelected()!=true){
                InserisciButton.setBackground(new  Color(0,51,204));
                InserisciButton.setForeground(new  Color(255,255,255));
            }
        }
    }
    private void InserisciButtonActionPerformed(ActionEvent evt) {
        // While the command runs, the pressed button is red and all other command buttons are
        // reset to blue, so only one looks active.
        if (InserisciButton.isEnabled()==true){
            if(InserisciButton.isSelected()==true){
                InserisciButton.setBackground(new  Color(255,0,0));
                InserisciButton.setForeground(new  Color(255,255,255));
                DisinserisciButton.setBackground(new  Color(0,51,204));
                EscludiButton.setBackground(new  Color(0,51,204));   
                IncludiButton.setBackground(new  Color(0,51,204));
                CancMemAllarmiButton.setBackground(new  Color(0,51,204));
                resetAllarmiButton.setBackground(new  Color(0,51,204));
                CancMemGuastiButton.setBackground(new  Color(0,51,204));
                attivaUscitaButton.setBackground(new  Color(0,51,204));
                disattivaUscitaButton.setBackground(new  Color(0,51,204));
            }
        }
        // Outside real-time mode the request goes through the status panel and actionPerformed. In
        // real-time mode it is sent directly through cmd.
        if(!connectionMngr.getCurrent().getRealTimeOn()){ 
            // SONO DA OBRENIA NON REALTIME
            LinkedHashMap temp2=statoAreePanel.getAreaDaInserire();
            Object [] obj=temp2.values().toArray();
            // Insertion is allowed only from panel 0, the disarmed-areas panel. Any other panel
            // just shows a warning.
            if(statoAreePanel.getCurrentPanel()==0){
                // PANEL AREE DISINSERITE
                if(statoAreePanel.getNumeroAreeDisinserite()==0){
                    String messaggio="ATTENZIONE! Non vi sono aree da inserire";
                    statoAreePanel.setMessaggioPanel(messaggio);
                    InserisciButton.setSelected(false);
                    // After deselecting, calling the exit handler restores the normal blue and
                    // white colours. It ignores its event argument, so null is accepted.
                    InserisciButtonMouseExited(null);
                }else{
                    if(obj.length==0){
                        String messaggio="ATTENZIONE! Selezionare l'area da Inserire";
                        statoAreePanel.setMessaggioPanel(messaggio);
                        InserisciButton.setSelected(false);
                        InserisciButtonMouseExited(null);
                    }else{
                        // The shared actionPerformed handler receives the original event and
                        // performs the actual insertion.
                        actionPerformed(evt);
                        InserisciButton.setSelected(false);
                        InserisciButtonMouseExited(null);               
                    }
                }
            }else{
                String messaggio="ATTENZIONE! Non è possibile inserire alcun area, in questa sezione";
                statoAreePanel.setMessaggioPanel(messaggio);
                InserisciButton.setSelected(false);
                InserisciButtonMouseExited(null);                            
            }  
        }else{
            // SONO DA REALTIME
            LinkedHashMap temp2;
            // The selection comes from a different source in each view: the event-log view uses
            // the general area selection, and the other view uses the selection in the
            // inserted-areas panel.
            if(LogEventiRadioButton.isSelected()){
                temp2=INFOStatoAree.getAreeSelezionate();
            }else{
                temp2=INFOStatoAree.getAreeSelezionateInPanelAreeInserite();
            }
        
        
            Object [] obj=temp2.values().toArray();
            if(obj.length==0){
                String messaggio="ATTENZIONE! Selezionare l'area da Inserire";
                InserisciButton.setSelected(false);
                InserisciButtonMouseExited(null);
                ImageIcon image1=new ImageIcon(this.getClass().getResource("/zendeTro/resources/alert_32.png"));
                Font fonte = new Font("Cambria", Font.BOLD, 15);
                new  UIManager();
                
                // Save the current look-and-feel defaults so the custom dialog colours and fonts
                // below do not stay in effect for every later JOptionPane.
                Color oldOptionPaneBackground = (Color) UIManager.get("OptionPane.background");
                Color oldPanelBackground = (Color) UIManager.get("Panel.background");
                Color oldMessageForeground = (Color) UIManager.get("OptionPane.messageForeground");
                Font oldMessageFont = (Font) UIManager.get("OptionPane.messageFont");
                Font oldButtonFont = (Font) UIManager.get("OptionPane.buttonFont");
                Color oldButtonBackground = (Color) UIManager.get("Button.background");
                Color oldButtonForeground = (Color) UIManager.get("Button.foreground");
            
                String attenzione="Nessun area selzionata. Selezionare le aree da inserire dal pannello 'Stato aree'";
                UIManager.put("OptionPane.background", new Color(0,153,204));
                UIManager.put("Panel.background", new Color(0,153,204));
                UIManager.put("OptionPane.messageForeground", Color.WHITE);
                UIManager.put("OptionPane.messageFont", fonte);
                UIManager.put("OptionPane.buttonFont", fonte);
                UIManager.put("Button.background", new Color(0,153,204));
                UIManager.put("Button.foreground", new Color(0,153,204));
                javax.swing.JOptionPane.showMessageDialog(null,attenzione,"Attenzione",JOptionPane.WARNING_MESSAGE,image1);
                
                // showMessageDialog is modal, so the saved defaults are restored only after the
                // user closes the dialog.
                UIManager.put("OptionPane.background", oldOptionPaneBackground);
                UIManager.put("Panel.background", oldPanelBackground);
                UIManager.put("OptionPane.messageForeground", oldMessageForeground);
                UIManager.put("OptionPane.messageFont", oldMessageFont);
                UIManager.put("OptionPane.buttonFont", oldButtonFont);
                UIManager.put("Button.background", oldButtonBackground);
                UIManager.put("Button.foreground", oldButtonForeground);  
                            
            }else{
                String Aree="";
                // keySet() and values() of a LinkedHashMap iterate in the same insertion order, so
                // key[i] is the key of obj[i] and both arrays have the same length.
                Object [] key=temp2.keySet().toArray();
                for(int i=0;i<obj.length;i++){
                    // Each key must be a decimal area index. A non-numeric key throws
                    // NumberFormatException, which the catch below does not handle, so no command
                    // is sent.
                    int indexArea=Integer.parseInt(key[i].toString());
                    String temp=utility.convertiIndexAreaToString(indexArea);
                    // The area codes are concatenated in selection order with no separator. With
                    // keys "2" and "5", Aree is the text for index 2 followed directly by the text
                    // for index 5.
                    Aree+=temp;
                }
                // Clear the flag before sending so that getErroreGrave() below reports only the
                // outcome of this command.
                cmd.setErroreGrave(false);
                try {
                    cmd.inserisci(Aree);
                } catch (ComandoException e) {
                    e.printStackTrace();
                    try {
                        // On a failed command, wait 2000 ms on the calling thread before
                        // re-initialising the connection.
                        Thread.sleep(2000);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    String evento="INIZIALIZZA_CONNESSIONE+LOG_INSTALLATORE_DOPO_RIAVVIO";
                    // Build a synthetic event with id 0 whose action command tells
                    // StatoButtonActionPerformed to redo the initial connection and installer log
                    // load.
                    java.awt.event.ActionEvent caricaSceltaIniziale=new java.awt.event.ActionEvent(StatoButton,0,evento);
                    StatoButtonActionPerformed(caricaSceltaIniziale);    
                } 
                
                // Refresh the inserted-areas panel only when the command had no serious error and
                // that panel, not the event log, is the selected view.
                if(!cmd.getErroreGrave() && LogEventiRadioButton.isSelected()==false){
                    INFOStatoAree.areeInsDis.aggiornaPanelAreeInserite();
                }
            }     
        }
        // Every path ends with the button deselected and recoloured, so it behaves like a push
        // button even though it is a toggle.
        InserisciButton.setSelected(false);
        InserisciButtonMouseExited(null);
    }

    /**
     * The hover logic matches the insert button: enabled and not selected only.
     */
    private void DisinserisciButtonMouseEntered(MouseEvent evt) {
        if (DisinserisciButton.isEnabled()==true) {
            if(DisinserisciButton.isSelected()!=true){
                DisinserisciButton.setBackground(new  Color(255,255,0));
                DisinserisciButton.setForeground(new  Color(0,0,0));
            }
        }    
    }
    private void DisinserisciButtonMouseExited(MouseEvent evt) {
        if (DisinserisciButton.isEnabled()==true) {
            if(DisinserisciButton.isSelected()!=true){
                DisinserisciButton.setBackground(new  Color(0,51,204));
                DisinserisciButton.setForeground(new  Color(255,255,255));
            }
        }
    }
   
}
