/*
 * Decodes a control unit's event log and shows it as a Swing table. decodificaStorico turns each
 * text line of ten hex bytes into a seven-cell row, using number-to-name maps from the
 * ConfigurazioneCentrale to name users, devices, inputs, outputs and areas, and keeps the row only
 * if the event day is not before a limit date. The inserisciStorico overloads split a multi-line
 * text into lines and pass them to decodificaStorico from last to first with falling numbers; the
 * rows are appended or prepended to the shared righe/data array. Rows reach the screen only when
 * aggiornaTabella rebuilds the JTable from that array, so resetStorico, or setRighe plus
 * setColonne, must run before the first aggiornaTabella and before the filter field is used.
 * Sizes, fonts and column widths are scaled by the screen size compared with a 1280x1024 layout.
 */
package eventi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.DefaultRowSorter;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;
import obrenia.Utili;

public class Storico  extends javax.swing.JPanel
{	
	 /**
	  * Screen height and width as integer percentages of the 1280x1024 layout the fixed sizes were
	  * made for; a 1920x1080 screen gives 150 for width and 105 for height. resizeFinestra sets
	  * them, and aggiornaTabella reuses them for the table font and column widths.
	  */
	 private int PercRiduzioneAltezza=0, PercRiduzioneLarghezza=0;
	 /**
	  * While true, which is the constructor's default, decodificaStorico never labels an input
	  * expansion ID as a radio concentrator.
	  */
	 private boolean versionePre30;
	 /**
	  * Number-to-name maps taken from the configuration. decodificaStorico reads them with int
	  * keys and shows a numbered fallback text when a key has no entry.
	  */
	 private LinkedHashMap nomiAree,nomiIngressi,nomiUscite,nomiTastiere,nomiLettoriChiave,nomiTimer,nomiTelecomandi,
	                        nomiUtentiTastiera,nomiUtentiChiave,nomiUtentiTelefonici,nomiEspansioniIngressi, nomiEspansioniUscite;
	 private Utili utility;
	 private ConfigurazioneCentrale ConfigurazioneCentrale;
	 private JTable jTable1;
	 /**
	  * righe and data normally point to the same array. Every mutator assigns both,
	  * aggiornaTabella builds the model from data and then writes righe into it, and getRighe
	  * returns data.
	  */
	 private String [][] data, righe;
	 private String [] colonne;
	 private boolean caricato;
	 /**
	  * Total event count, shown after the slash in totaleLabel; resetStorico sets it to 0.
	  */
	 private int NumeroEventi;
     private JLabel jLabel1;
     private JLabel jLabel2;
     private JPanel jPanel1;
     private JPanel jPanel2;
     private JPanel jPanel3;
     private JScrollPane jScrollPane1;
     private JTextField jTextField1;
    private JLabel totaleLabel;

    /**
	     * Costruttore
	     */
	    public Storico(ConfigurazioneCentrale Configurazione)
	    {
	    	// The components must exist before resizeFinestra reads and rescales their preferred
	    	// sizes and fonts.
	    	this.initComponents();
	    	resizeFinestra();
	    	
	    	ConfigurazioneCentrale = Configurazione;
	    	utility = new Utili();
	    	
	    	nomiAree = new LinkedHashMap();
	    	nomiAree = ConfigurazioneCentrale.getNomiAree();
	    	
	    	nomiEspansioniIngressi = new LinkedHashMap();
	    	nomiEspansioniIngressi = ConfigurazioneCentrale.getNomiEspansioniIngresso();
	    	
	    	nomiIngressi = new LinkedHashMap();
	    	nomiIngressi = ConfigurazioneCentrale.getNomiIngressi();
	    	
	    	nomiTastiere = new LinkedHashMap();
	    	nomiTastiere = ConfigurazioneCentrale.getNomiTastiere();
	    	
	    	nomiUtentiTastiera = new LinkedHashMap();
	    	nomiUtentiTastiera = ConfigurazioneCentrale.getNomiUtentiTastiera();
	    	
	    	nomiLettoriChiave = new LinkedHashMap();
	    	nomiLettoriChiave = ConfigurazioneCentrale.getNomiLettoriChiave();
	    	
	    	nomiUtentiChiave = new LinkedHashMap();
	    	nomiUtentiChiave = ConfigurazioneCentrale.getNomiUtentiChiave();
	    	
	    	nomiEspansioniUscite = new LinkedHashMap();
	    	nomiEspansioniUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();   
	    	
	    	nomiUscite = new LinkedHashMap();
	    	nomiUscite = ConfigurazioneCentrale.getNomiUscite();
	    	
	    	nomiTimer = new LinkedHashMap();
	    	nomiTimer = ConfigurazioneCentrale.getNomiTimer();
	    	
	    	nomiUtentiTelefonici = new LinkedHashMap();
	    	nomiUtentiTelefonici = ConfigurazioneCentrale.getNomiUtentiTelefonici();
	    	
	    	nomiTelecomandi = new LinkedHashMap();
	    	nomiTelecomandi = ConfigurazioneCentrale.getNomiTelecomandi();
	    	
	    	// The serial number is read once here; setSerialNumberCentrale can replace it later.
	    	SerialNumber = ConfigurazioneCentrale.getSerialNumber();
	    	
	    	versionePre30 = true;
	    }
	    
	    /**
	     * Multiplies the preferred size of the form and of its main panels, field and scroll pane
	     * by the two percentages. The three label fonts are scaled by the width percentage only.
	     * Integer division truncates: with 150 for width and 105 for height, the 970x665 form
	     * becomes 1455x698, and a 12-point label font becomes 18.
	     */
	    private void resizeFinestra()
	    {	
	    	int W=1280; //dimensione larghezza finestra di partenza
	    	int H=1024; //dimensione altezza finestra di partenza
	    	int x,y;
	    	Dimension dim;
	    	
	    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    	int height = screenSize.height;
	    	int width = screenSize.width;
	    	// Both percentages are truncated; a 1366x768 screen gives 106 for width and 75 for
	    	// height.
	    	PercRiduzioneAltezza = height*100/H;
	    	PercRiduzioneLarghezza = width*100/W;
	    	
	    	
	    	dim = this.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	Dimension dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	this.setPreferredSize(dim1);
	    	
	    	
	    	
	    	
	    	dim = jPanel2.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	jPanel2.setPreferredSize(dim1);
	    	
	    	Font font1 = jLabel1.getFont();
	    	x = jLabel1.getFont().getSize();
	    	x = x*PercRiduzioneLarghezza/100;
	    	jLabel1.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
	    	
	    	dim = jPanel3.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	jPanel3.setPreferredSize(dim1);
	    	
	    	dim = jPanel1.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	jPanel1.setPreferredSize(dim1);
	    	
	    	font1 = jLabel2.getFont();
	    	x = jLabel2.getFont().getSize();
	    	x = x*PercRiduzioneLarghezza/100;
	    	jLabel2.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
	    	
	    	font1 = totaleLabel.getFont();
	    	x = totaleLabel.getFont().getSize();
	    	x = x*PercRiduzioneLarghezza/100;
	    	totaleLabel.setFont(new Font(font1.getFontName(),font1.getStyle(),x));
	    	
	    	dim = jTextField1.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	jTextField1.setPreferredSize(dim1);
	    	
	    	dim = jScrollPane1.getPreferredSize();
	    	x=dim.width;
	    	y=dim.height;
	    	dim1 = new Dimension(x*PercRiduzioneLarghezza/100,y*PercRiduzioneAltezza/100);
	    	jScrollPane1.setPreferredSize(dim1);
	    	
	    	
	    }
	    
	    /**
	     * Metodo che crea la tabella
	     */
	    
	    public void aggiornaTabella()
	    {	    
	    	int numRighe = righe.length;
	    	
	    	// Each call builds a new JTable and installs it in the scroll pane at the end, so a
	    	// filter typed in the search field and any sort the user chose are lost. colonne needs
	    	// at least seven entries because column 6 is sized below. righe must not have more
	    	// rows than data.
	    	this.jTable1 = new JTable(data,colonne);	    	
	    	
	    	// The automatic row sorter is what the sort keys below and the header click handler
	    	// act on.
	    	jTable1.setAutoCreateRowSorter(true);
	    	jTable1.setDragEnabled(false);
	    	jTable1.setColumnSelectionAllowed(false);
	    	jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    	// A disabled table takes no selection or edits, so the cells are read-only.
	    	jTable1.setEnabled(false);
	    	
	    	Font font;
	    	// Below 81 percent one point is added to keep small screens readable: at 75 percent
	    	// the size is 1+825/100 = 9 instead of 8, and at 105 percent it is 1155/100 = 11.
	    	if(PercRiduzioneAltezza>80)
	    		font = new Font("Tahoma", Font.PLAIN, 11*PercRiduzioneAltezza/100);
	    	else
	    		font = new Font("Tahoma", Font.PLAIN, 1+11*PercRiduzioneAltezza/100);
	    	    	
	    	TableColumnModel cmodel =jTable1.getColumnModel();
	    	
	    	
	    	
	    	// Columns 0, 1 and 6 get fixed widths scaled by the width percentage. At 150 percent,
	    	// column 0 is 75 pixels, column 1 is 180 and column 6 is 375. The other columns share
	    	// the remaining width.
	    	TableColumn col = cmodel.getColumn(0);
	    	col.setMinWidth(50*PercRiduzioneLarghezza/100);
	    	col.setMaxWidth(50*PercRiduzioneLarghezza/100);
	    	col.setPreferredWidth(50*PercRiduzioneLarghezza/100);
	    	
	    	col = cmodel.getColumn(1);
	    	col.setMinWidth(120*PercRiduzioneLarghezza/100);
	    	col.setMaxWidth(120*PercRiduzioneLarghezza/100);
	    	col.setPreferredWidth(120*PercRiduzioneLarghezza/100);
	    	
	    	col = cmodel.getColumn(6);
	    	col.setMinWidth(250*PercRiduzioneLarghezza/100);
	    	col.setMaxWidth(250*PercRiduzioneLarghezza/100);
	    	col.setPreferredWidth(250*PercRiduzioneLarghezza/100);
	    	
	    	
	    	JCheckBox ck = new JCheckBox();
	    	PanelEditor panelEditor = new PanelEditor(ck);
	    	PanelRenderer panRendere = new PanelRenderer();
	        TextAreaRenderer textAreaRenderer = new TextAreaRenderer(JLabel.LEFT,JLabel.CENTER);
	        TextAreaEditor textAreaEditor = new TextAreaEditor(JLabel.LEFT,JLabel.CENTER);
	    	
	    	// The model already holds data, and this loop writes righe over it cell by cell, which
	    	// changes nothing when both fields hold the same array. View and model rows still
	    	// match here because no sort key is set yet.
	    	for(int i=0; i<righe.length;i++)
	    		for(int j=0;j<colonne.length;j++)
	    		{
	                	jTable1.setValueAt(righe[i][j],i, j);
	              
	               jTable1.setFont(font);
	    		}
	    	
	    	// Only the last column, the areas, gets PanelRenderer; the others keep the default
	    	// renderer.
	    	cmodel.getColumn(colonne.length-1).setCellRenderer(panRendere);
	    	
	    	// Column 0 is sorted as text. The numbers are zero-padded to four digits, so string
	    	// order matches number order, for example "0100" after "0099". Column 1 is made
	    	// unsortable so that a click on its header is handled only by jTable1MousePressed.
	    	DefaultRowSorter sorter = ((DefaultRowSorter)jTable1.getRowSorter());
	    	ArrayList list = new ArrayList();
	    	list.add( new RowSorter.SortKey(0, SortOrder.DESCENDING) );
	    	sorter.setSortKeys(list);
	    	sorter.setSortable(1, false);
	    	sorter.sort();
	    	
	    	jTable1.getTableHeader().setFont(font);
	    	jTable1.getTableHeader().setForeground(new Color(0,0,255));
	    	
	    	// The listener is attached to the header of the table just built; the old table and
	    	// its header are dropped when the viewport changes.
	    	jTable1.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent evt) {
                   jTable1MousePressed(evt);
                }
            });
	    	
	    	// The count shown is the view row count, which equals the number of rows in data
	    	// because no filter is set yet.
	    	aggiornaNumeroEventi(Integer.toString(this.jTable1.getRowCount()));
	    	this.revalidate();
	    	this.repaint();
	    	// Installing the table in the viewport is what makes the rebuilt table visible.
	    	jScrollPane1.setViewportView(jTable1);
	    }
	    
	    /**
	     * Metodo che aggiunge una riga
	     */
	    public void aggiungiRiga(String [] rigaDaAggiungere)
	    {
	    	//RIGHE SONO I DATI!!
	    	System.out.println("RIGHE.LENGTH " + righe.length);
	    	// Builds an array one row longer, copies the row references rather than their
	    	// contents, and puts the new row last. Each call copies the whole outer array. The
	    	// visible table does not change until aggiornaTabella runs again.
	    	String [][] nuoviDati = new String[righe.length+1][7];//crea una nuova matrice con una riga in più
	    	for(int i=0; i<righe.length; i++) //copia le righe dalla vecchia matrice
	    	{
	    		nuoviDati[i] = righe[i];
	    		
	    	}
	    	
	    	// The row is stored as given, so later changes to the caller's array show up in the
	    	// stored rows.
	    	nuoviDati[righe.length] = rigaDaAggiungere; //aggiunge la nuova riga
	    	// Both fields get the new array, so getRighe, getNumeroRighe and aggiornaTabella see
	    	// the same rows.
	    	righe = nuoviDati; //riassegna alla variabile globale il nuovo valore
	    	data = nuoviDati;
	    }
	    
	    /**
	     * Metodo che aggiunge una riga in testa
	     */
	    public void aggiungiRigaInTesta(String [] rigaDaAggiungere)
	    {
	    	//RIGHE SONO I DATI!!
	    	System.out.println("RIGHE.LENGTH " + righe.length);
	    	// Works like aggiungiRiga, but the new row goes to index 0 and every old row moves
	    	// down by one; decodificaStorico uses this when aggiungiInCoda is false.
	    	String [][] nuoviDati = new String[righe.length+1][7];//crea una nuova matrice con una riga in più
	    	nuoviDati[0] = rigaDaAggiungere; //aggiunge la nuova riga in testa
	    	for(int i=0; i<righe.length; i++) //copia le righe dalla vecchia matrice
	    	{
	    		nuoviDati[i+1] = righe[i];
	    	}
	    	
	    	righe = nuoviDati; //riassegna alla variabile globale il nuovo valore
	    	data = nuoviDati;
	    }   
	    
	    /**
	     * Metodo che aggiunge delle righe in testa
	     */
	    public void aggiungiRigheInTesta(String [][] righeDaAggiungere)
	    {
	    	//RIGHE SONO I DATI!!
	    	System.out.println("RIGHE.LENGTH " + righe.length);
	    	// Prepends a block of rows and renumbers only the new ones, starting from 0001; the
	    	// old rows keep their numbers. With three new rows, column 0 reads 0001, 0002 and
	    	// 0003, and the old rows follow unchanged.
	    	String [][] nuoviDati = new String[righe.length+righeDaAggiungere.length][7];//crea una nuova matrice con righe in più
	    	for(int i=0; i<righeDaAggiungere.length; i++) //aggiunge le nuove righe in testa
	    	{
	    		nuoviDati[i] = righeDaAggiungere[i];
	    		// This writes into the caller's row arrays, because nuoviDati[i] is the same array
	    		// object as righeDaAggiungere[i].
	    		nuoviDati[i][0] = utility.padSinistra(Integer.toString(i+1), 4, '0');
	    	}
	    	for(int i=0; i<righe.length; i++) //copia le righe dalla vecchia matrice
	    	{
	    		nuoviDati[i+righeDaAggiungere.length] = righe[i];
	    	}
	    	
	    	righe = nuoviDati; //riassegna alla variabile globale il nuovo valore
	    	data = nuoviDati;
	    }   
	    
	    /**
	     * Metodo che riscrive la label relativa al totale degli eventi letti
	     */
	    public void aggiornaNumeroEventi(String nuovoNumero)
	    {
	    	// With 40 rows shown and NumeroEventi at 250, the label reads "Totale eventi letti
	    	// 40/250".
	    	totaleLabel.setText("Totale eventi letti " + nuovoNumero + "/"+NumeroEventi);
	    }
	    
	   	    
	    /**
	     * Metodo che resetta lo storico
	     */
	    public void resetStorico()
	    {
	    	// Empties the rows, sets the seven headers that decodificaStorico's rows match, and
	    	// rebuilds the table; the first call is what creates jTable1.
	    	NumeroEventi=0;
	    	this.righe = new String[][] {};
	    	this.colonne = new String [] {"N","Data e Ora","Tipo Evento", "Dettagli Evento","Ingresso/Periferica/Uscita","Utente","Aree/Gruppi"};
	    	this.data = new String[][] {};
	    	aggiornaTabella();
	    }
	    
	    
	    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {

         JTableHeader th = this.jTable1.getTableHeader();
         RowSorter rs = this.jTable1.getRowSorter();
         
         // A click on the date column sorts by column 0 instead, because the date text starts with
         // the day and would not sort in time order. The other columns are sorted by the table
         // itself, and column 1 is not sortable in the sorter.
         if(th.columnAtPoint(evt.getPoint()) == 1)
			   rs.toggleSortOrder(0);
         
     }


    
  /**
     * Metodo principale per l'aggiunta di eventi
     */
    public boolean inserisciStorico(String valori, String progressivo, boolean aggiungiInCoda) 
    {
    	// Moves the calendar to the first day of the month, then to January, then back by as many
    	// years as the current year. The result is a date far before any decoded event. Used as
    	// the limit in decodificaStorico, it lets every line through, so this overload adds a row
    	// for every line.
    	Calendar Today = Calendar.getInstance();
    	
    	int dayOfMonth = Today.get(Calendar.DAY_OF_MONTH); dayOfMonth--;
        int MonthOfYear = Today.get(Calendar.MONTH);
        int Year = Today.get(Calendar.YEAR);
        Year = Today.get(Calendar.YEAR);
        Today.add(Calendar.DAY_OF_MONTH, -dayOfMonth);
        Today.add(Calendar.MONTH, -MonthOfYear);
        Today.add(Calendar.YEAR, -Year);
     	
    	// Hash characters become spaces, the same character decodificaStorico splits bytes on.
    	valori=valori.replace('#',' ');
    	
     	 
     	valori = valori.trim();
     	
     	String [] temp;
     	// Each line is one event. Each line is then cut at its first carriage return, which drops
     	// the \r of CRLF line endings.
     	temp = valori.split("\n");
     	
     	for (int i=0; i<temp.length;i++)
     	{
     		if (temp[i].contains("\r"))
     		{
     			int indice = temp[i].indexOf("\r");
     			temp[i]=temp[i].substring(0,indice);
     		}
     	}
     	
     	// Lines are decoded from last to first, with numbers counting down from progressivo. For
     	// "0010" and three lines, the last line gets 0010, the middle one 0009 and the first 0008.
     	// When appending, the last line is therefore stored first; when prepending, the first line
     	// ends up on top. progressivo must parse as an int.
     	for(int i=0; i<temp.length;i++)
     	{
     		decodificaStorico(temp[temp.length-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-(i)),4, '0'),aggiungiInCoda,Today);
     	}
     	
    	// Always true; whether each row was added is not reported by this overload.
    	return true;
    }
    
    /**
     * Metodo principale per l'aggiunta di eventi, con data limite
     */
    public boolean inserisciStorico(String valori, String progressivo, boolean aggiungiInCoda, Calendar dataLimite) 
    {
     	// Splits and trims lines like the first overload, but uses the caller's limit date. It
     	// returns false at the first line decodificaStorico rejects; rows added before that stay
     	// in righe/data, and the earlier lines of the text are not decoded.
     	valori=valori.replace('#',' ');     	     	     	 
     	valori = valori.trim();
     	
     	String [] temp;
     	temp = valori.split("\n");
     	
     	for (int i=0; i<temp.length;i++)
     	{
     		if (temp[i].contains("\r"))
     		{
     			int indice = temp[i].indexOf("\r");
     			temp[i]=temp[i].substring(0,indice);
     		}
     	}
     	// The loop always runs at least once, because split returns one element even for an empty
     	// string, so this initial value is never returned.
     	boolean aggiuntaRiga=false;
     		
     	for(int i=0; i<temp.length;i++)
     	{
     		aggiuntaRiga = decodificaStorico(temp[temp.length-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-(i)),4, '0'),aggiungiInCoda,dataLimite);
     		if(!aggiuntaRiga)
     			return false;
     	}
     	
    	return true;
    }
    
    /**
     * Metodo principale per l'aggiunta di eventi, con limitazione del numero
     */
    public boolean inserisciStorico(String valori, int eventiDaConsiderare, String progressivo, boolean aggiungiInCoda) 
    {
    	// Works like the first overload, but decodes only the first eventiDaConsiderare lines,
    	// still from the last of them to the first. eventiDaConsiderare must not exceed the number
    	// of lines, or the array index throws. Zero decodes nothing and still returns true.
    	Calendar Today = Calendar.getInstance();
    	
    	int dayOfMonth = Today.get(Calendar.DAY_OF_MONTH); dayOfMonth--;
        int MonthOfYear = Today.get(Calendar.MONTH);
        int Year = Today.get(Calendar.YEAR);
        Year = Today.get(Calendar.YEAR);
        Today.add(Calendar.DAY_OF_MONTH, -dayOfMonth);
        Today.add(Calendar.MONTH, -MonthOfYear);
        Today.add(Calendar.YEAR, -Year);
    	
    	valori=valori.replace('#',' ');
     	 
     	valori = valori.trim();
     	
     	String [] temp;
     	temp = valori.split("\n");
     	
     	for (int i=0; i<temp.length;i++)
     	{
     		if (temp[i].contains("\r"))
     		{
     			int indice = temp[i].indexOf("\r");
     			temp[i]=temp[i].substring(0,indice);
     		}
     	}
     	
     	for(int i=0; i<eventiDaConsiderare;i++)
     	{
     		// For eventiDaConsiderare 2 and progressivo "0005", line index 1 gets 0005 and line
     		// index 0 gets 0004; any later lines in the text are ignored.
     		decodificaStorico(temp[eventiDaConsiderare-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-(i)),4, '0'),aggiungiInCoda,Today);
     	}
     	
    	return true;
    }
    
    /**
     * Metodo principale per l'aggiunta di eventi, con data limite e limitazione tot eventi
     */
    public boolean inserisciStorico(String valori, int eventiDaConsiderare, String progressivo, boolean aggiungiInCoda, Calendar dataLimite) 
    {
     	// Combines the line count of the third overload with the second overload's rule of
     	// stopping and returning false at the first rejected line.
     	valori=valori.replace('#',' ');
     	 
     	valori = valori.trim();
     	
     	String [] temp;
     	temp = valori.split("\n");
     	

     	for (int i=0; i<temp.length;i++)
     	{
     		if (temp[i].contains("\r"))
     		{
     			int indice = temp[i].indexOf("\r");
     			temp[i]=temp[i].substring(0,indice);
     		}
     	}
     	
     	boolean aggiuntaRiga=true;
     	
     	for(int i=0; i<eventiDaConsiderare;i++)
     	{
     		aggiuntaRiga = decodificaStorico(temp[eventiDaConsiderare-1-i],utility.padSinistra(Integer.toString(Integer.parseInt(progressivo)-(i)),4, '0'),aggiungiInCoda,dataLimite);
     		if(!aggiuntaRiga)
     			return false;
     	}
     	
    	return true;
    }
    
    
    /**
     * Lowers the number in column 0 of every row by shift and zero-pads it to four digits, so
     * "0012" with shift 5 becomes "0007". The row arrays are changed in place, so the new outer
     * array holds the same row objects. Column 0 of every row must be a decimal number, or
     * parseInt throws NumberFormatException.
     */
    public void shiftaTabellaVersoIlBasso(int shift)
    {
    	String[][] nuoviDati = new String [righe.length][7];
		for(int i=0; i<righe.length;i++)
		{
			nuoviDati[i]=righe[i];
			nuoviDati[i][0]=utility.padSinistra(Integer.toString(Integer.parseInt(righe[i][0])-shift), 4, '0');
		}
		
    	righe=nuoviDati;
		data=nuoviDati;
    }
    
    
    public String[][] CancellaUltimiElementiTabella(int numDaCancellare)
    {
		// Removes the last numDaCancellare rows and returns them in their original order.
		// numDaCancellare must be between 0 and the row count, or the array size is negative and
		// the allocation throws. With 10 rows and 3 to remove, rows 0 to 6 stay and rows 7, 8 and
		// 9 are returned as elements 0, 1 and 2.
		String[][] datiEleminati = new String[numDaCancellare][7];
    	String[][] nuoviDati = new String [righe.length-numDaCancellare][7];
		int j=0;
		for(int i=0; i<righe.length;i++)
		{
			if(i<(righe.length-numDaCancellare))
			{
				nuoviDati[i]=righe[i];
			}
			else
			{
				datiEleminati[j]=righe[i];
				j++;
			}
		}
		
    	righe=nuoviDati;
		data=nuoviDati;
		
		return datiEleminati;
    }
        
    /**
     * Decodes one line of ten space-separated hex bytes into a seven-cell row and returns whether
     * the row was added. The row is added through aggiungiRiga or aggiungiRigaInTesta only if the
     * event date is after dataLimite or equal to it. Byte 0 holds the origin, the type and an end
     * bit; byte 1 holds a reset bit and seven parameter bits; byte 2 a device or input number;
     * bytes 3 and 4 the area bits; byte 5 the user; bytes 6 to 9 the time stamp. The blocks must
     * run in order, because later blocks overwrite fields set by earlier ones.
     */
    public boolean decodificaStorico(String eventoInCodice, String progressivoEvento, boolean aggiungiInCoda, Calendar dataLimite) throws NullPointerException
	{
				
		// Starts as now. Only the year, month and day are replaced later, so the current time of
		// day stays and takes part in the comparison with dataLimite. A line that fails to decode
		// keeps this date.
		Calendar dataEvento = Calendar.getInstance();
		
		System.out.println("*******************INIZIO DECODIFICA STORICO***********************");
		System.out.println("**EVENTO DA DECODIFICARE: " + eventoInCodice + " *****");
		// Splitting on single spaces means two spaces in a row give an empty token and a count
		// other than 10, which turns the whole line into an error row.
		String [] singoliByte= eventoInCodice.split(" ");
		
		String EvDoveUte,EvTipo,EvOnOff,EvParametri,EvReset,tipoPerifericaStringa = "";
		int progressivo,tipoPeriferica,tipoEventoDecimale = 0;
		String [] result;
		
		
//PRIMO BLOCCO: capisco che tipo di evento è		
		tipoPeriferica = 0;
		// Set when any token is not hex. The line is still decoded, but at the end its row is
		// replaced by an error row.
		boolean crash = false;
        if( singoliByte.length==10)
		{
            for(int i=0; i<10; i++)
            {
                try
                {
                    // Each hex token becomes an 8-character binary string. For example "4B" is 75,
                    // which becomes "1001011" and is padded to "01001011". A token that is not hex
                    // sets crash and is decoded as 00, and the row is then shown as
                    // "ERRORE LETTURA" with an event date of now.
                    singoliByte[i]=Integer.toBinaryString(Integer.parseInt(singoliByte[i],16));
                }catch(java.lang.NumberFormatException numberFormatException){
                    crash=true;
                    
                    System.out.println("Errore in lettura"+singoliByte[i]);
                    singoliByte[i]="0";
                }
                singoliByte[i] = utility.padSinistra(singoliByte[i], 8, '0');
            }
			
			// Byte 0 is split into 2 origin bits, 5 type bits and 1 end bit. For example, "65" is
			// 01100101: origin 01 gives "(da PC)", type 10010 is 18 ("COMUNICATORE"), and the last
			// bit 1 gives "Fine ".
			EvDoveUte = singoliByte[0].substring(0, 2);
			EvTipo = singoliByte[0].substring(2,7);
			EvOnOff = singoliByte[0].substring(7, 8);
			//prendo tutti i 7 parametri del byte2 (dal char 1 al 7)
			EvParametri = singoliByte[1].substring(1, 8);
			
			
			// The type number drives the switch and the later special cases, while EvTipo is
			// replaced by its label. charAt(k) of EvParametri is bit 6-k of byte 1, so charAt(6)
			// is the lowest bit.
			tipoEventoDecimale = Integer.parseInt(EvTipo,2); //faccio il parsing del tipo di evento in base 2
			
			if (EvDoveUte.equalsIgnoreCase("00"))
				EvDoveUte = "(da Impianto)";
			else if (EvDoveUte.equalsIgnoreCase("01"))
				EvDoveUte = "(da PC)";
			else if (EvDoveUte.equalsIgnoreCase("10"))
				EvDoveUte = "(in Telegestione)";
			else if (EvDoveUte.equalsIgnoreCase("11"))
				EvDoveUte = "RISERVATO";
			else 
				EvDoveUte = "Errore lettura utente: " + EvDoveUte;
			
			
				
			// Types 11001 and 00010 both get the label GUASTO, but the switch still tells them
			// apart by number.
			if (EvTipo.equalsIgnoreCase("00000"))
				EvTipo = "EVENTO NULLO";
			else if (EvTipo.equalsIgnoreCase("00001"))
				EvTipo = "ALLARME";
			else if (EvTipo.equalsIgnoreCase("00010"))
				EvTipo = "GUASTO";
			else if (EvTipo.equalsIgnoreCase("00011"))
				EvTipo = "GUASTO ESCLUSI";
			else if (EvTipo.equalsIgnoreCase("00100"))
				EvTipo = "GUASTO HW";
			else if (EvTipo.equalsIgnoreCase("00101"))
				EvTipo = "GUASTO COMUNICATORE";
			else if (EvTipo.equalsIgnoreCase("00110"))
				EvTipo = "APERTURA";
			else if (EvTipo.equalsIgnoreCase("00111"))
				EvTipo = "APERTURA ESCLUSI";
			else if (EvTipo.equalsIgnoreCase("01000"))
				EvTipo = "ANOMALIA";
			else if (EvTipo.equalsIgnoreCase("01001"))
				EvTipo = "ANOMALIA ESCLUSI";
			else if (EvTipo.equalsIgnoreCase("01010"))
				EvTipo = "ESCLUSIONE";
			else if (EvTipo.equalsIgnoreCase("01011"))
				EvTipo = "ESCLUSIONE SERVIZI";
			else if (EvTipo.equalsIgnoreCase("01100"))
				EvTipo = "INSERIMENTO";
			else if (EvTipo.equalsIgnoreCase("01101"))
				EvTipo = "TEMPO ENTRATA";
			else if (EvTipo.equalsIgnoreCase("01110"))
				EvTipo = "TEMPO USCITA";
			else if (EvTipo.equalsIgnoreCase("01111"))
				EvTipo = "Evento di SERVIZIO";
			else if (EvTipo.equalsIgnoreCase("10000"))
				EvTipo = "TIMER";
			else if (EvTipo.equalsIgnoreCase("10001"))
				EvTipo = "RAPINA";
			else if (EvTipo.equalsIgnoreCase("10010"))
				EvTipo = "COMUNICATORE";
			else if (EvTipo.equalsIgnoreCase("10011"))
				EvTipo = "LOGIN";
			else if (EvTipo.equalsIgnoreCase("10100"))
				EvTipo = "ERRORE LOGIN";
			else if (EvTipo.equalsIgnoreCase("10101"))
				EvTipo = "SOCCORSO";
			else if (EvTipo.equalsIgnoreCase("10110"))
				EvTipo = "MEMORIA ALLARME";
			else if (EvTipo.equalsIgnoreCase("10111"))
				EvTipo = "MEMORIA GUASTO";
			else if (EvTipo.equalsIgnoreCase("11000"))
				EvTipo = "COMANDO USCITA";
			else if (EvTipo.equalsIgnoreCase("11001"))
				EvTipo = "GUASTO";
			else if (EvTipo.equalsIgnoreCase("11010"))
			{
				// When more than one of bits 3 to 6 is set, the highest index wins, because each
				// later test overwrites EvTipo. For example, bits 3 and 5 give "CLOUD connesso".
				// With none of them set, the label stays the raw "11010".
				if (EvParametri.charAt(3)=='1')
					EvTipo = "Errore CLOUD ";
				if (EvParametri.charAt(4)=='1')
					EvTipo = "Blocco CLOUD ";
				if (EvParametri.charAt(5)=='1')
					EvTipo = "CLOUD connesso";
				if (EvParametri.charAt(6)=='1')
					EvTipo = "EVENTO TECNICO";
			}
			else if (EvTipo.equalsIgnoreCase("11011"))
				EvTipo = "MEMORIA GUASTO COMUNICATORE";
			else if (EvTipo.equalsIgnoreCase("11100"))
				EvTipo = "ANOMALIA COMUNICATORE";
			else if (!EvTipo.equalsIgnoreCase("11101")) //i codici 11101 e 11111 restano invariati
			{
				if (EvTipo.equalsIgnoreCase("11110"))
					EvTipo = "POPUP SU TASTIERA";
				else if (!EvTipo.equalsIgnoreCase("11111"))
					EvTipo = "Errore lettura evento: " + EvTipo;
			}
			
			
			// The end bit becomes "Fine " for every type except ALLARME, and "Cancellazione " for
			// the three memory types.
			if (EvOnOff.equalsIgnoreCase("0"))
				EvOnOff = "";
			else if (EvOnOff.equalsIgnoreCase("1"))
			{
				if(!EvTipo.equalsIgnoreCase("ALLARME"))
					EvOnOff = "Fine ";
				else
					EvOnOff = "";
			
					if(EvTipo.equalsIgnoreCase("MEMORIA ALLARME") || EvTipo.equalsIgnoreCase("MEMORIA GUASTO") || EvTipo.equalsIgnoreCase("MEMORIA GUASTO COMUNICATORE"))
						EvOnOff = "Cancellazione ";
			}
			else
				EvOnOff = "";
			
            
            //bit di reset
			EvReset = singoliByte[1].substring(0, 1);
			// The top bit of byte 1 marks a reset. A reset also clears the end or cancel prefix,
			// so the type cell reads, for example, "RESET ALLARME".
			if (EvReset.equalsIgnoreCase("0"))
				EvReset = "";
			else if (EvReset.equalsIgnoreCase("1"))
				EvReset = "RESET ";
			else
				EvReset = "";
			
			
			if (EvReset.equalsIgnoreCase("RESET "))
				EvOnOff = "";
			
			//switching in base all'evento
			String parametri = "";
			// Each case appends text for each set parameter bit and sets tipoPeriferica, which
			// picks how byte 2 is read in the third block: 0 as an input number, 1 as a device
			// class and ID, 2 as an output number, 3 for communicator handling, and -1 for
			// nothing. When bits set different kinds, the last set bit decides; in case 1, bits 0
			// and 6 together give 0, an input.
			switch (tipoEventoDecimale)
			{
				case 0: //evento nullo
				{
					
				} break;
				
				case 1: //tamper
				{
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri+ "Tamper Periferica";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(1)=='1')
					{
						// Class nibbles 0001 and 0010 of byte 2 are the classes the third block
						// labels as input expansion channels 1 and 2; code sabotage from them is
						// shown as radio jamming.
						if(singoliByte[2].substring(0, 4).equals("0001") || singoliByte[2].substring(0, 4).equals("0010"))
						{
							parametri = parametri + "Jamming radio ";
							tipoPeriferica = 1;
						}
						else
						{
							parametri = parametri + "Sabotaggio codice ";
							tipoPeriferica = 1;
						}
					}
					if (EvParametri.charAt(2)=='1')
					{
						parametri = parametri + "Mancata risposta RS485 ";
						tipoPeriferica = 1;
					}
						if (EvParametri.charAt(3)=='1')
						{
							parametri = parametri + "Mancata risposta Zona Radio ";
							tipoPeriferica = 0;
						}
					
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Mask Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Tamper Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Contatto Sensore ";
						tipoPeriferica = 0;
					}																										
				} break;
				
				
				
				case 2: //batt/fus
				{
					// Power and fuse faults always name a device, kind 1.
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Batteria zona radio ";
					}
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Fusibile 4 ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				} break;
				
				case 3: //restore batt/fus
				{
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Fusibile 4 ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				} break;
				
				
				case 4: //guasto CPU
				{
					tipoPeriferica = 1;
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "RS485 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "USB ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "RTC ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "EE ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "PIC ";
				} break;
				
				// Communicator faults use kind 3. Bit 6 reads the line state from the top two bits
				// of byte 2: 00 adds "No linea ", 01 adds "No campo", and other values add
				// nothing.
				case 5: //guasto comunicatore
				{
					tipoPeriferica = 3;
										
					if (EvParametri.charAt(0)=='1')
						parametri = parametri + "SIM scaduta ";
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Credito basso ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Guasto SIM ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Guasto HW ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Jamming ";
					if (EvParametri.charAt(6)=='1')
					{
						if(singoliByte[2].substring(0, 2).equalsIgnoreCase("00"))
							parametri = parametri + "No linea ";
						else if(singoliByte[2].substring(0, 2).equalsIgnoreCase("01"))
							parametri = parametri + "No campo";
					}
					
				}break;
				
				case 6: //chiusura
				{
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Tamper periferica ";
						tipoPeriferica = 1;
					}
					
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Mask Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Tamper Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Contatto Sensore ";
						tipoPeriferica = 0;
					}
				} break;
				
				case 7://chiusura esclusi
				{
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Tamper periferica ";
						tipoPeriferica = 1;
					}
					
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Mask Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Tamper Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Contatto Sensore ";
						tipoPeriferica = 0;
					}
				} break;
				
				case 8://restore batt/fus
				{
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Fusibile 4 ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				} break;
				
				case 9://restore batt/fus
				{
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Fusibile 4 ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				} break;
				
				case 10: //tamper evento autoesclusione
				{
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri +"Tamper periferica ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(3)=='1')
					{
						parametri = parametri + "Autoesclusione Contatto Sensore ";
						tipoPeriferica = 0;
					}
					
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Mask Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Tamper Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Contatto Sensore ";
						tipoPeriferica = 0;
					}																										
				} break;
				
				case 11: //guasto centrale
				{
					tipoPeriferica = 1;
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Tamper periferica ";
					}
					// Bit 1 reads as fuse 4 only when byte 2's class nibble is 1110, which the
					// third block shows as "Centrale "; any other class gives "Tamper software ".
					if (EvParametri.charAt(1)=='1')
						if(singoliByte[2].substring(0, 4).equalsIgnoreCase("1110"))
							parametri = parametri + "Fusibile 4  ";
						else
							parametri = parametri + "Tamper software ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				}; break;
				
				case 12: //disinserimento
				{
					if (EvParametri.charAt(0)=='1')
					{
						// A byte 5 whose top two bits are 11 is the remote-control user type of
						// the user block; any other user counts as a code.
						if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
						{
							parametri = parametri + "Da Telecomando ";
							tipoPeriferica = 1;
						}						
						else
						{
							parametri = parametri + "Da Codice ";
							tipoPeriferica = 1;
						}
					}
					
					if (EvParametri.charAt(1)=='1')
					{
						parametri = parametri + "Da Ronda ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(2)=='1')
					{
						parametri = parametri + "Ins. Rapido ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Da Timer ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Da Ingresso ";
						tipoPeriferica = 0;
					}
					
				} break;
				
				case 13: //aree a riposo
				{
					
				} break;
				
				case 14: //aree abilitate
				{
					
				} break;
				case 15: //codice user reset
				{
					tipoPeriferica = 1;
					if(EvParametri.charAt(0)=='1')
						parametri = parametri + "Cancellazione storico eventi ";
					if(EvParametri.charAt(1)=='1')
						parametri = parametri + "Riavvio Centrale ";
					if(EvParametri.charAt(2)=='1')
						parametri = parametri + "Test attivo ";
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "Centrale in blocco ";
					if(EvParametri.charAt(4)=='1')
						parametri = parametri + "Centrale in programmazione ";
					if(EvParametri.charAt(5)=='1')
						parametri = parametri + "Autorizzazione Codice Installatore ";
					if(EvParametri.charAt(6)=='1')
						parametri = parametri + "Centrale senza configurazione valida ";
				} break;
				case 16: //eccezioni inserimento
				{
					// Kind -1 leaves the device column empty.
					tipoPeriferica =-1;
					if(EvParametri.charAt(0)=='1')
						parametri = parametri + "Disinserimento fuori fascia ";
					if(EvParametri.charAt(1)=='1')
						parametri = parametri + "Inserimento fuori fascia ";
					if(EvParametri.charAt(2)=='1')
						parametri = parametri + "Aborto preavviso ";
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "Preavviso inserimento ";
				} break;
				
				case 17: //preallarme
				{
					if (EvParametri.charAt(0)=='1')
					{
						if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
						{
							parametri = parametri + "Da telecomando (immediata) ";
							tipoPeriferica = 1;
						}						
						else
						{
							parametri = parametri + "Da codice (immediata) ";
							tipoPeriferica = 1;
						}
					}
					
					if (EvParametri.charAt(2)=='1')
					{
						parametri = parametri + "Preallarme in corso(dopo DIS.) ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Preallarme in corso(da ING.) ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Rapina da fine preallarme(ING. o DIS.) ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Rapina da ingresso(immediata) ";
						tipoPeriferica = 0;
					}
				} break;
				
				case 18: //esito chiamata
				{
					
					tipoPeriferica = 3;
					if(EvParametri.charAt(0)=='1')
						parametri = parametri + "Blocco Chiamate ";
					if(EvParametri.charAt(1)=='1')
						parametri = parametri + "Reset Chiamate ";
					if(EvParametri.charAt(2)=='1')
						parametri = parametri + "Ricarica Credito ";
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "SMS uscente ";
					if(EvParametri.charAt(4)=='1')
						parametri = parametri + "Chiamata uscente ";
					if(EvParametri.charAt(5)=='1')
						parametri = parametri + "Ascolto Ambientale ";
					if(EvParametri.charAt(6)=='1')
						parametri = parametri + "Chiamata entrante ";
					
					
				} break;
				
				case 19: //password da remoto
				{
					tipoPeriferica = 1;
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "Codice da comunicatore (TG) ";
					if(EvParametri.charAt(4)=='1')
						parametri = parametri + "Codice da PC ";
					if(EvParametri.charAt(5)=='1')
						parametri = parametri + "Codice spinotto ";
					if(EvParametri.charAt(6)=='1')
						parametri = parametri + "Codice tastiera ";
				} break;
				
				case 20: //errore utente
				{
					tipoPeriferica = 1;
					if(EvParametri.charAt(2)=='1')
						parametri = parametri + "Operazione non consentita ";
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "Codice utente non autorizzato ";
					if(EvParametri.charAt(4)=='1')
						parametri = parametri + "Codice utente sospeso ";
					if(EvParametri.charAt(5)=='1')
						parametri = parametri + "Codice utente scaduto ";
					if(EvParametri.charAt(6)=='1')
						parametri = parametri + "Codice utente errato ";
				} break;
				
				case 21: //avvio tempo ingresso
				{
					if (EvParametri.charAt(0)=='1')
					{
						if(singoliByte[5].substring(0,2).equalsIgnoreCase("11"))
						{
							parametri = parametri + "Da telecomando ";
							tipoPeriferica = 1;
						}						
						else
						{
							parametri = parametri + "Da tastiera ";
							tipoPeriferica = 1;
						}
					}
					
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Da ingresso ";
						tipoPeriferica = 0;
					}
					
				} break;
				
				case 22: //tamper
				{
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Tamper periferica ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(1)=='1')
					{
						parametri = parametri + "Sabotaggio codice ";
						tipoPeriferica = 1;
						
					}
					if (EvParametri.charAt(2)=='1')
					{
						parametri = parametri + "Mancata risposta RS485 ";
						tipoPeriferica = 1;
					}
					if (EvParametri.charAt(3)=='1')
					{
						parametri = parametri + "Mancata risposta Zona radio ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(4)=='1')
					{
						parametri = parametri + "Mask Sensore ";
						tipoPeriferica = 0;
						
					}
					if (EvParametri.charAt(5)=='1')
					{
						parametri = parametri + "Tamper Sensore ";
						tipoPeriferica = 0;
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Contatto Sensore ";
						tipoPeriferica = 0;
						
					}
					
				} break;
				
				case 23://jammingresexp
				{
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(0)=='1')
					{
						parametri = parametri + "Batteria zona radio ";
					}
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Fusibile 4 ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Fusibile 3 ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Fusibile 2 ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Fusibile 1 ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "Rete ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "Batteria ";
				} break;
				
				case 24: //comandi uscita
				{
					tipoPeriferica = 2;
										
					if(EvParametri.charAt(3)=='1')
						parametri = parametri + "Disattivazione ";
					if(EvParametri.charAt(4)=='1')
						parametri = parametri + "Attivazione ";
					if(EvParametri.charAt(5)=='1')
						parametri = parametri + "Comando forzato ";
					if(EvParametri.charAt(6)=='1')
						parametri = parametri + "Comando manuale ";
				} break;
				
				case 25://guasto connessione
				{
					tipoPeriferica = 1;
					
					if (EvParametri.charAt(3)=='1')
					{
						parametri = parametri + "Guasto mancanza internet ";
					}
					if (EvParametri.charAt(6)=='1')
					{
						parametri = parametri + "Guasto mancanza segnale WIFI ";
					}
					
				} break;
				
				// Bit 6 shows a watchdog restart with a device. Without it the kind is -1, but the
				// third block raises it to 1 when bit 4 is set.
				case 26: //eventi cloud / tecnici
				{
					if (EvParametri.charAt(6)=='1') 
					{
						parametri = parametri + "Riavvio per WDT ";
						tipoPeriferica = 1;
					}
					else
						tipoPeriferica = -1;				
				} break;      
				
				case 27://restore comunicatore
				{
					tipoPeriferica = 3;										
					if (EvParametri.charAt(0)=='1')
						parametri = parametri + "SIM scaduta ";
					if (EvParametri.charAt(1)=='1')
						parametri = parametri + "Credito basso ";
					if (EvParametri.charAt(2)=='1')
						parametri = parametri + "Guasto SIM ";
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "Guasto HW ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "Jamming ";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "No linea/No campo ";
				
				
				} break;      
				case 28://memoria guasto comunicatore
				{
					tipoPeriferica = 3;											
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "No linea/No campo ";		
				} break;
				
				case 29://LOG
				{
					
					if (EvParametri.charAt(3)=='1')
						parametri = parametri + "REAL-TIME ";
					if (EvParametri.charAt(4)=='1')
						parametri = parametri + "RECHECK USCITE ";
					if (EvParametri.charAt(5)=='1')
						parametri = parametri + "FINE USCITA COUNT";
					if (EvParametri.charAt(6)=='1')
						parametri = parametri + "SIRENA NOTTE";		
				} break;
				
				
				
				case 30: //evento inutile
				{
					
				} break;
				
				// Type 31 (11111) has no case of its own, so its parameter cell shows the raw
				// seven bits.
				default: 
				{
					parametri = EvParametri;
				}
				
			} 
			
			
//SECONDO BLOCCO: capisco chi ha fatto l'evento
			String tipoUtente = singoliByte[5].substring(0, 2);
			// Byte 5 is 2 bits of user type and 6 bits of user number. The three all-ones
			// whole-byte values are checked first, and they also blank the origin text.
			String numeroUtente = singoliByte[5].substring(2,8);
			String nomeUtente = "";
			if (singoliByte[5].equalsIgnoreCase("11111101"))
			{
				 tipoUtente = ""; //da non riportare se è utente =11111101
				 nomeUtente = "";
				 EvDoveUte = "";	
			}
			else if (singoliByte[5].equalsIgnoreCase("11111110"))
			{
				tipoUtente = "CENTRALE";
				nomeUtente = "";
				EvDoveUte = "";
			}
			else if (singoliByte[5].equalsIgnoreCase("11111111"))
			{
				tipoUtente = "Tutti gli utenti";
				nomeUtente = "";
				EvDoveUte = "";
			}
			else if (tipoUtente.equalsIgnoreCase("00"))
			{
				tipoUtente = "Ut.Chiave:\n";
				try
				{
					// Keys are the raw 6-bit number. A missing key makes get return null and
					// toString throw, and the catch shows the slot counted from 1, so number 4
					// gives "Posizione 5".
					nomeUtente = nomiUtentiChiave.get(Integer.parseInt(numeroUtente,2)).toString() ;
				}
				catch (Exception ex)
				{
					nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente,2)+1);
				}
			}
				
			else if (tipoUtente.equalsIgnoreCase("01"))
			{
				tipoUtente = "Ut.Tastiera:\n";
				try
				{
					nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente,2)).toString() ;
				}
				catch (Exception ex)
				{
					nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente,2)+1);
				}
				System.out.println("Nome Utente: "+ nomeUtente);
			}
				
			else if (tipoUtente.equalsIgnoreCase("10"))
			{
				tipoUtente = "Timer:\n";
				// Timers use the low seven bits, and their fallback shows the number counted from
				// 0.
				numeroUtente = singoliByte[5].substring(1,8);
				
				try
				{
					nomeUtente = nomiTimer.get(Integer.parseInt(numeroUtente,2)).toString();
				}
				catch (Exception ex)
				{
					nomeUtente = "" + Integer.parseInt(numeroUtente,2);
				}
			}
			else
			{
				tipoUtente = "Telecomando:\n";
				numeroUtente = singoliByte[5].substring(2,8);
				String classe= singoliByte[2].substring(0, 4);
				int classe1 = Integer.parseInt(classe, 2);
				String id= singoliByte[2].substring(4, 8);
				int i = Integer.parseInt(id, 2);
				
				// Only the user number is used for the name, and it is looked up at number+1,
				// unlike key and keypad users. 11000011, number 3, uses key 4 and falls back to
				// "n° 4".
				i = Integer.parseInt(numeroUtente,2) + 1;
				try
				{
					nomeUtente = nomiTelecomandi.get(i).toString();
				}
				catch (Exception ex)
				{
					nomeUtente = "n° " + i;
				}
				EvDoveUte = "";
			}
			
			
//TERZO BLOCCO: capisco da chi è stato fatto l'evento
			if(tipoEventoDecimale == 1 && EvReset.equalsIgnoreCase("RESET "))
			{
				// These overrides run after the switch and replace its choice of kind. A tamper
				// reset by the control unit itself shows no device, and any other tamper reset
				// shows one.
				if (singoliByte[5].equalsIgnoreCase("11111110"))
					tipoPeriferica=-1;
				else
					tipoPeriferica=1;
			}
				
			if(EvTipo.equalsIgnoreCase("SOCCORSO") && EvReset.equalsIgnoreCase("RESET ")) 
			{
				if (singoliByte[5].equalsIgnoreCase("11111110"))
					tipoPeriferica=0;
				else
					tipoPeriferica=1;
				
			}
			
			if(EvTipo.equalsIgnoreCase("RAPINA") && EvReset.equalsIgnoreCase("RESET ")) tipoPeriferica=1;
			
			if(EvTipo.equalsIgnoreCase("MEMORIA ALLARME") && EvOnOff.equalsIgnoreCase("Cancellazione ")) tipoPeriferica=1;
			// For GUASTO and MEMORIA GUASTO, bit 0 switches to reading byte 2 as an input number,
			// whatever the switch chose.
			if(EvTipo.equalsIgnoreCase("GUASTO") & EvParametri.charAt(0)=='1') tipoPeriferica=0;
			if(EvTipo.equalsIgnoreCase("MEMORIA GUASTO") & EvParametri.charAt(0)=='1') tipoPeriferica=0;
			if(tipoEventoDecimale==26 & EvParametri.charAt(4)=='1')  tipoPeriferica=1;
			progressivo = 0;
			// Kind 0 reads all eight bits of byte 2 as the input number, from 0 to 255, and uses
			// it directly as the map key.
			if (tipoPeriferica==0) //è un ingresso
			{
				tipoPerifericaStringa = "Ingresso:\n";
				progressivo = Integer.parseInt(singoliByte[2], 2); 
				System.out.println("Progressivo ingresso: "+progressivo);
				try
				{
					tipoPerifericaStringa = tipoPerifericaStringa + nomiIngressi.get(progressivo).toString() + " ";
				}
				catch (Exception ex) {
					// The fallback replaces the whole text, including the "Ingresso:" heading.
					tipoPerifericaStringa = "Ingresso con ID " + progressivo;
								}
			}
			else if(tipoPeriferica ==1)
			{
				// For devices, byte 2 is a 4-bit class and a 4-bit ID. Channel 2 classes add 15 to
				// the ID before the lookup, so both channels share one map: class 0010 with ID
				// 0011 looks up key 18 and falls back to "... con ID 3".
				String classe= singoliByte[2].substring(0, 4);
				String id= singoliByte[2].substring(4, 8);
				
				// Classes 0000, 1010 and 1101 show "PC" only for types 15 and 19, and "RISERVATO "
				// for every other type.
				if (classe.equalsIgnoreCase("0000"))
				{
					if(tipoEventoDecimale==19 || tipoEventoDecimale==15)
					{
						tipoPerifericaStringa = "PC";
						EvDoveUte = "";
					}
					else
						tipoPerifericaStringa = "RISERVATO ";
				}
				else if (classe.equalsIgnoreCase("0001"))
				{
					progressivo = Integer.parseInt(id, 2);
					
					boolean radio=false;
					// A radio label needs versionePre30 false and an ID of 12 or more. The input
					// expansion map is used either way; only the label text changes.
					if(progressivo>11 && !versionePre30)
						radio=true;
										
					if(!radio)
					{	
						try
						{
							tipoPerifericaStringa = "Esp.Ingressi canale1:\n"+nomiEspansioniIngressi.get(progressivo).toString() + " ";
						}
						catch (Exception ex) {
							tipoPerifericaStringa = "Esp.Ingressi canale1 con ID " + progressivo;
							}
					}
					else
					{	
						try
						{
							tipoPerifericaStringa = "Conc.Radio canale1:\n"+nomiEspansioniIngressi.get(progressivo).toString() + " ";
						}
						catch (Exception ex) {
							tipoPerifericaStringa = "Conc.Radio canale1 con ID " + progressivo;
							}
					}
				}
				else if (classe.equalsIgnoreCase("0010"))
				{
					
					
					progressivo = Integer.parseInt(id, 2);
					
					boolean radio=false;
					if(progressivo>11 && !versionePre30)
						radio=true;
					
										
					if(radio)
					{
						progressivo = progressivo+15;
						try
						{
							tipoPerifericaStringa = "Conc.Radio canale2:\n"+nomiEspansioniIngressi.get(progressivo).toString() + " ";
						}
						catch (Exception ex) {
							tipoPerifericaStringa = "Conc.Radio canale2 con ID " + (progressivo-15);
							}
					}
					else
					{
						progressivo = Integer.parseInt(id, 2);
						progressivo = progressivo+15;
						try
						{
							tipoPerifericaStringa = "Esp.Ingressi canale2:\n"+nomiEspansioniIngressi.get(progressivo).toString() + " ";
						}
						catch (Exception ex) {
							tipoPerifericaStringa = "Esp.Ingressi canale2 con ID " + (progressivo-15);
							}
					}
					
				}
				else if (classe.equalsIgnoreCase("0011"))
				{
					// Output expansions have their own map, and channel 2 again adds 15 to the
					// key.
					progressivo = Integer.parseInt(id, 2);
					try
					{
						tipoPerifericaStringa = "Esp.Uscite canale1:\n"+nomiEspansioniUscite.get(progressivo).toString() + " ";
					}
					catch (Exception ex) {
						tipoPerifericaStringa = "Esp.Uscite canale1 con ID " + progressivo;
						}
				}
				else if (classe.equalsIgnoreCase("0100"))
				{
					progressivo = Integer.parseInt(id, 2)+15;
					try
					{
						tipoPerifericaStringa = "Esp.Uscite canale2:\n"+nomiEspansioniUscite.get(progressivo).toString() + " ";
					}
					catch (Exception ex){
						tipoPerifericaStringa = "Esp.Uscite canale2 con ID " + (progressivo-15) ;
					}
				}
				else if (classe.equalsIgnoreCase("0101"))
				{
					// Keypads use the same class and ID scheme, with channel 2 shifted by 15 in
					// the keypad map.
					progressivo = Integer.parseInt(id, 2);
					try
					{
						tipoPerifericaStringa = "Tastiera Canale1:\n"+nomiTastiere.get(progressivo).toString() + " ";
					}
					catch (Exception ex)
					{
						tipoPerifericaStringa = "Tastiera Canale1 con ID " + progressivo;
					}
				}
				else if (classe.equalsIgnoreCase("0110"))
				{
					progressivo = Integer.parseInt(id, 2)+15;
					try
					{
						tipoPerifericaStringa = "Tastiera Canale2:\n"+nomiTastiere.get(progressivo).toString() + " ";
					}
					catch (Exception ex)
					{
						System.out.println("ID tastiera "+ progressivo);
						tipoPerifericaStringa = "Tastiera Canale2 con ID " + (progressivo-15);
					}
				}
				else if (classe.equalsIgnoreCase("0111"))
				{
					progressivo = Integer.parseInt(id, 2);
					try
					{
						tipoPerifericaStringa = "Inseritore canale1:\n"+nomiLettoriChiave.get(progressivo).toString() + " ";
					}
					catch (Exception ex) {
						tipoPerifericaStringa = "Inseritore Canale1 con ID " + progressivo;
						}
				}
				else if (classe.equalsIgnoreCase("1000"))
				{
					progressivo = Integer.parseInt(id, 2)+15;
					try
					{
						tipoPerifericaStringa = "Inseritore canale2:\n"+nomiLettoriChiave.get(progressivo).toString() + " ";
					}
					catch (Exception ex) {
						tipoPerifericaStringa = "Inseritore canale2 con ID " + (progressivo-15);
						}
				}
				else if (classe.equalsIgnoreCase("1001"))
				{
					tipoPerifericaStringa = "Comunicatore ";
				}
				else if (classe.equalsIgnoreCase("1010"))
				{
					if(tipoEventoDecimale==19 || tipoEventoDecimale==15)
					{
						tipoPerifericaStringa = "PC";
						EvDoveUte = "";
					}
					else
						tipoPerifericaStringa = "RISERVATO ";
				}
				else if (classe.equalsIgnoreCase("1011"))
				{
					tipoPerifericaStringa = "Kappa WIFI ";
				}
				else if (classe.equalsIgnoreCase("1100"))
				{
					tipoPerifericaStringa = "PC ";
					EvDoveUte = "";
				}
				else if (classe.equalsIgnoreCase("1101"))
				{
					if(tipoEventoDecimale==19 || tipoEventoDecimale==15)
					{
						tipoPerifericaStringa = "PC";
						EvDoveUte = "";
					}
					else
						tipoPerifericaStringa = "RISERVATO ";
				}
				else if (classe.equalsIgnoreCase("1110"))
				{
					tipoPerifericaStringa = "Centrale ";
				}
				else if (classe.equalsIgnoreCase("1111"))
				{
					tipoPerifericaStringa = "Tutte le periferiche ";
				}
				
			}
			else if(tipoPeriferica ==2) //è un'uscita
			{
				tipoPerifericaStringa = "Uscita:\n";
				progressivo = Integer.parseInt(singoliByte[2], 2); 
				try 
				{
					// The name is concatenated without toString, so a missing key gives the text
					// "null" instead of an exception; the check below turns any text containing
					// "null" into the ID fallback.
					tipoPerifericaStringa = tipoPerifericaStringa + nomiUscite.get(progressivo) + " ";
				}
				catch (Exception ex) {
					tipoPerifericaStringa = "Uscita con ID" + progressivo;
				}
				
				if (tipoPerifericaStringa.contains("null"))
					tipoPerifericaStringa = "Uscita con ID"+progressivo;
			}
			else if(tipoPeriferica == 3 && EvTipo.equalsIgnoreCase("COMUNICATORE"))
			{
				// This branch is reached only for type 18. Bits 0, 1 and 5 name a keypad user from
				// byte 5. Bits 4 and 6 look up the whole byte in the phone-book map. Otherwise the
				// user cells are blanked. The device text is emptied in the first three branches.
				if(EvParametri.charAt(0)=='1' || EvParametri.charAt(1)=='1' || EvParametri.charAt(5)=='1')
				{
					tipoPerifericaStringa = "";
					tipoUtente = "Utente:\n";
					numeroUtente = singoliByte[5];
					// The whole byte is kept here, and only top bits 01 trigger a keypad lookup.
					// Other values keep the "Utente:" heading with the name the user block already
					// found.
					if(numeroUtente.equalsIgnoreCase("11111110"))
					{
						tipoUtente = "Centrale";
					}
					else if(numeroUtente.substring(0, 2).equalsIgnoreCase("01"))
					{
						tipoUtente = "Utente:\n";
						try
						{
							nomeUtente = nomiUtentiTastiera.get(Integer.parseInt(numeroUtente.substring(2,8),2)).toString() ;
						}
						catch (Exception ex)
						{
							nomeUtente = "Posizione " + (Integer.parseInt(numeroUtente.substring(2,8),2)+1);
						}
					}
				}
				else if (EvParametri.charAt(4)=='1')
				{
					if(singoliByte[5].equalsIgnoreCase("11111101"))
					{
						tipoPerifericaStringa = "";
						tipoUtente = "";
						nomeUtente = "non disponibile";
						EvDoveUte = "";
					}
					else
					{
						tipoPerifericaStringa = "";
						tipoUtente = "Ut.in rubrica:\n";
						numeroUtente = singoliByte[5];
						try
						{
							// Phone-book entries are keyed by the full 8-bit byte, unlike the
							// 6-bit key and keypad user numbers; a missing entry shows "non
							// disponibile".
							nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente,2)).toString() ;
						}
						catch (Exception ex)
						{
							nomeUtente = "non disponibile";
						}
					}
				}
				else if (EvParametri.charAt(6)=='1')
				{
					if(singoliByte[5].equalsIgnoreCase("11111101"))
					{
						tipoPerifericaStringa = "";
						tipoUtente = "";
						// 11111101 here shows "Numero sconosciuto" with no heading and no origin.
						nomeUtente = "Numero sconosciuto";
						EvDoveUte = "";
					}
					else
					{
						tipoPerifericaStringa = "";
						tipoUtente = "Ut.in rubrica:\n";
						numeroUtente = singoliByte[5];
						try
						{
							nomeUtente = nomiUtentiTelefonici.get(Integer.parseInt(numeroUtente,2)).toString() ;
						}
						catch (Exception ex)
						{
							nomeUtente = "non disponibile";
						}
					}
				}
				else
				{
					tipoUtente = "";
					nomeUtente = "";
					EvDoveUte = "";
				}
			}
			// For type 26, bit 3, and bit 5 together with an end flag, add a reason read from byte
			// 2 starting at the lowest bit. charAt(7) is bit 0, so a byte 2 of 00000110 shows
			// "Timeout". Both cases also clear the user cells.
			if(tipoEventoDecimale ==26)
			{
				if (EvParametri.charAt(3)=='1') //errore cloud
				{
					System.out.println("*********** EVENTO CLOUD: errore cloud **********************");
					System.out.println("EV_dati_1: "+singoliByte[2] );
					if(singoliByte[2].charAt(7)=='1')//NC
						parametri = parametri + "Mancanza collegamento";
					else if(singoliByte[2].charAt(6)=='1')//TO
						parametri = parametri + "Timeout";
					else if(singoliByte[2].charAt(5)=='1')//NK
						parametri = parametri + "Errore NK";
					else if(singoliByte[2].charAt(4)=='1')//NA
						parametri = parametri + "Errore NA";
					else if(singoliByte[2].charAt(3)=='1')//N2
						parametri = parametri + "Errore N2";
					else if(singoliByte[2].charAt(2)=='1')//USB
						parametri = parametri + "Passaggio connessione USB";
					
					tipoUtente = "";
					nomeUtente ="";
					EvDoveUte = "";
				}
				if (EvParametri.charAt(4)=='1') //blocco CLOUD
				{
					parametri = parametri + "Blocco Cloud ";
				}
				if (EvParametri.charAt(5)=='1') //cloud connesso
				{
					// Only the end of a cloud connection carries a reason; its start adds nothing
					// to the parameters.
					if(EvOnOff.equalsIgnoreCase("Fine "))
					{
						System.out.println("*********** EVENTO CLOUD: fine connessione           **********************");
						System.out.println("EV_dati_1: "+singoliByte[2] );
						if(singoliByte[2].charAt(7)=='1')//NC
							parametri = parametri + "Mancanza collegamento";
						else if(singoliByte[2].charAt(6)=='1')//TO
							parametri = parametri + "Timeout";
						else if(singoliByte[2].charAt(5)=='1')//NK
							parametri = parametri + "Errore NK";
						else if(singoliByte[2].charAt(4)=='1')//NA
							parametri = parametri + "Errore NA";
						else if(singoliByte[2].charAt(3)=='1')//N2
							parametri = parametri + "Errore N2";
						else if(singoliByte[2].charAt(2)=='1')//USB
							parametri = parametri + "Passaggio connessione USB";
					}
					tipoUtente = "";
					nomeUtente ="";
					EvDoveUte = "";
				}
			}
//QUARTO BLOCCO: capisco a quale/i area/e è associato
			String ByteAree = "";
			String areeMask ="";
			
			// Bytes 4 and 3 are each passed through invertiStringa and joined into 16 positions,
			// where position i stands for area i+1. Types 13 and 14 list the numbers, so positions
			// 0 and 2 give "1-3".
			if(tipoEventoDecimale==13 || tipoEventoDecimale==14)
			{
				ByteAree = utility.invertiStringa(singoliByte[4])+utility.invertiStringa(singoliByte[3]);
								
				for(int i=0; i<ByteAree.length();i++)
				{
					if (ByteAree.charAt(i)=='1')
					{
						if (areeMask.length()>0)
							areeMask = areeMask+"-"+Integer.toString(i+1);
						else
							areeMask = areeMask+Integer.toString(i+1);
						
					}
				}
				areeMask=areeMask.toUpperCase();	
			}
			else if(!(tipoEventoDecimale==26 & EvParametri.charAt(6)=='1'))
			{
				// Other types, apart from type 26 with bit 6, join the configured area names with
				// no separator; for type 26 with bit 6, bytes 3 and 4 are shown as hex in the
				// device cell instead.
				ByteAree = utility.invertiStringa(singoliByte[4])+utility.invertiStringa(singoliByte[3]);
								
				for(int i=0; i<ByteAree.length();i++)
				{
					if (ByteAree.charAt(i)=='1')
					{
						try
						{
							// Area map keys start at 0, and an area with no configured name is
							// left out.
							String nome = nomiAree.get(i).toString() ;
							areeMask = areeMask + (nome);
						}
						catch (Exception ex) {}
					}			
				}		
				areeMask=areeMask.toUpperCase();
				System.out.println("Aree mask: " +areeMask);		
			}
			String esitoChiamata="";
			// For types 5, 18, 27 and 28, the top two bits of byte 2 add the channel: 00 gives
			// "PSTN ", 01 gives " GSM ", 10 gives "Comunicatore ", and 11 only a space. The device
			// cell is then emptied.
			if(tipoEventoDecimale==5 || tipoEventoDecimale==18|| tipoEventoDecimale==27|| tipoEventoDecimale==28)
			{
				String temp=" ";
				if(singoliByte[2].substring(0, 2).equalsIgnoreCase("00"))
					temp = "PSTN ";
					
				else if(singoliByte[2].substring(0, 2).equalsIgnoreCase("01"))
					temp = temp+"GSM ";
					
				else if(singoliByte[2].substring(0, 2).equalsIgnoreCase("10"))
						temp = "Comunicatore ";
					
				parametri = parametri + temp;
				tipoPerifericaStringa="";
				
				// For type 18, bit 4 alone on channel 10 builds "Chiamata uscente Comunicatore ",
				// which upper-cases to the tested text and is shown as "Avvio chiamate" with no
				// user. Bit 6 on channel 10 gives "Fine chiamate" in the same way.
				if(parametri.toUpperCase().contains("CHIAMATA USCENTE COMUNICATORE"))
				{
					parametri = "Avvio chiamate";
					tipoUtente="";
					nomeUtente="";
				}
				else if(parametri.toUpperCase().contains("CHIAMATA ENTRANTE COMUNICATORE"))
				{
					parametri = "Fine chiamate";
					tipoUtente="";
					nomeUtente="";
				}
			}
			if(tipoEventoDecimale==18)
			{
				// The low six bits of byte 2 carry a single outcome bit; any other pattern leaves
				// the outcome empty.
				String esito=singoliByte[2].substring(2);
				if(esito.equalsIgnoreCase("000001"))
					esitoChiamata = "Esito chiamata:\n OK";
				else if(esito.equalsIgnoreCase("000010"))
					esitoChiamata = "Esito chiamata:\n numero occupato";
				else if(esito.equalsIgnoreCase("000100"))
					esitoChiamata = "Esito chiamata:\n numero non raggiungibile";
				else if(esito.equalsIgnoreCase("001000"))
					esitoChiamata = "Esito chiamata:\n nessuna risposta";				
			}
			
//QUINTO BLOCCO: attacco i vari campi
			String utente ="";
			// The user cell is filled only for these types and the three cases below. For every
			// other event the origin text is blanked too, so that cell holds only two spaces.
			if(tipoEventoDecimale==10 || tipoEventoDecimale==11|| tipoEventoDecimale==12|| tipoEventoDecimale==15|| tipoEventoDecimale==16|| tipoEventoDecimale==17|| tipoEventoDecimale==19|| tipoEventoDecimale==20|| tipoEventoDecimale==21|| tipoEventoDecimale==23|| tipoEventoDecimale==24|| tipoEventoDecimale==19|| tipoEventoDecimale==18)
			{
				utente = tipoUtente + nomeUtente;
			}
			else if(tipoEventoDecimale ==1 && EvReset.equalsIgnoreCase("RESET "))
			{
				// Byte 2 and byte 5 both equal to 11111110 mark a reset from the hardware block.
				if(singoliByte[2].equalsIgnoreCase("11111110") & singoliByte[5].equalsIgnoreCase("11111110") )
				{
					utente = "reset da blocco HW";
					EvDoveUte="";
				}
				else
					utente = tipoUtente + nomeUtente;
			}
			else if(tipoEventoDecimale ==22 && EvOnOff.equalsIgnoreCase("Cancellazione "))
			{
				utente = tipoUtente + nomeUtente;
				
			}
			else if(tipoEventoDecimale ==26 & EvParametri.charAt(4)=='1')
			{
				utente = tipoUtente + nomeUtente;
			}
			else EvDoveUte="";
			
			// An end flag on types 12, 6 and 7 is shown as a different label instead of a "Fine "
			// prefix; the end of INSERIMENTO, for example, reads DISINSERIMENTO.
			if(tipoEventoDecimale==12 && EvOnOff.equalsIgnoreCase("Fine "))
			{
				EvOnOff="";
				EvTipo="DISINSERIMENTO";
			}
			else if(tipoEventoDecimale==6 && EvOnOff.equalsIgnoreCase("Fine "))
			{
				EvOnOff="";
				EvTipo="CHIUSURA";
			}
			else if(tipoEventoDecimale==7 && EvOnOff.equalsIgnoreCase("Fine "))
			{
				EvOnOff="";
				EvTipo="CHIUSURA ESCLUSI";
			}
			// Type 26 with bit 6 shows bytes 2 to 4 as two-digit lower-case hex, such as "0a 1f
			// 00", in place of any device text.
			if(tipoEventoDecimale==26 & EvParametri.charAt(6)=='1')
			tipoPerifericaStringa = utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[2], 2)),2, '0')+" "
									+utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[3], 2)),2, '0')+" "
									+utility.padSinistra(Integer.toHexString(Integer.parseInt(singoliByte[4], 2)),2, '0');
			
					
//SESTO BLOCCO: capisco la data
			
						
			String timestamp = singoliByte[6] + singoliByte[7] + singoliByte[8] + singoliByte[9];
			System.out.println("TIMESTAMP: " + timestamp);
			String dataGG,dataMESE,dataAA,dataHH,dataMM,dataSS;
			
			// The 32 time bits are split into 5 day, 4 month, 6 year, 5 hour, 6 minute and 6
			// second bits. A first time byte of 79, which is 01111001, gives day bits 01111 = 15
			// and the first three month bits 001.
			dataGG = timestamp.substring(0, 5);
			dataMESE = timestamp.substring(5, 9);
			dataAA = timestamp.substring(9, 15);
			dataHH = timestamp.substring(15, 20);
			dataMM = timestamp.substring(20, 26);
			dataSS = timestamp.substring(26, 32);
			
			dataGG = utility.padSinistra(Integer.toString(Integer.parseInt(dataGG,2)),2, '0');
			dataMESE = utility.padSinistra(Integer.toString(Integer.parseInt(dataMESE,2)),2, '0');
			// The year field is an offset added to 2000. No field is range-checked, so a month of
			// 0 still reaches the text and dataEvento, where the lenient Calendar rolls it into
			// the previous year.
			dataAA = utility.padSinistra(Integer.toString(Integer.parseInt(dataAA,2)+2000),4, '0');
			dataHH = utility.padSinistra(Integer.toString(Integer.parseInt(dataHH,2)),2, '0');
			dataMM = utility.padSinistra(Integer.toString(Integer.parseInt(dataMM,2)),2, '0');
			dataSS = utility.padSinistra(Integer.toString(Integer.parseInt(dataSS,2)),2, '0');
			
//SETTIMO BLOCCO: per la rapina decido se riportare la periferica
			
			
			if(EvTipo.equalsIgnoreCase("RAPINA")) //se è fine rapina do da parte di ingresso
			{
				
				// The device is hidden when bit 5 is set, or when an ended robbery has bit 2 or
				// bit 4 set.
				boolean cancella=false;
				if (EvParametri.charAt(5)=='1') //rapina fine/prealarme
				{
					cancella= true; 
					
				}
				else if (EvOnOff.equalsIgnoreCase("Fine "))
				{
					if (EvParametri.charAt(2)=='1') //su disinserimento
						cancella =true;					
					
					if (EvParametri.charAt(4)=='1') //da ingresso
						cancella =true;
				}
				if(cancella)
					tipoPerifericaStringa="";			
			}
			
//OTTAVO BLOCCO: preparo le unità dell'evento	
			if(!crash)
			{
				// Cells in column order: number, date and time, end or reset prefix with the type,
				// parameters, device plus call outcome, user plus origin, and areas.
				result=new String[]{progressivoEvento, dataGG +"/"+ dataMESE+"/"+ dataAA +
						" " + dataHH +":"+ dataMM +":"+ dataSS, EvOnOff +EvReset + EvTipo,
						parametri,tipoPerifericaStringa+esitoChiamata,utente + " " + EvDoveUte + " ", areeMask}; 
			}
			else {
				// A non-hex token keeps the row number but replaces every decoded cell with the
				// error text or blanks.
				result=new String[]{progressivoEvento, "ERRORE LETTURA", "","","","",""};
			}
			
//USO LA DATA PER LE VERIFICHE SUI GIORNI
			if(!crash)
				dataEvento.set(Integer.parseInt(dataAA), Integer.parseInt(dataMESE)-1, Integer.parseInt(dataGG));
			
			
			
        }
        else
        {
        	// A line without exactly ten tokens fills every cell, the number included, with the
        	// error text. tipoEventoDecimale stays 0 and dataEvento stays now, so the date check
        	// usually passes.
        	result=new String[]{"ERRORE LETTURA",
			        			"ERRORE LETTURA",
			        			"ERRORE LETTURA",
			        			"ERRORE LETTURA",
			        			"ERRORE LETTURA",
			        			"ERRORE LETTURA",
			        			"ERRORE LETTURA"}; 
        }
		boolean aggiunta = false;
	    		
    		
    	     // Both branches use one rule: the row is added only when dataLimite is before
    	     // dataEvento or equal to it, and equality needs the same instant and the same
    	     // calendar settings.
    	     if ((tipoEventoDecimale!=0)&&(tipoEventoDecimale!=16)&&(tipoEventoDecimale!=18))
    	     {
		if (!dataLimite.before(dataEvento) && !dataLimite.equals(dataEvento))
		{
			aggiunta = false;
		}
		else
		{
			aggiunta = true;
    		
    		// aggiungiInCoda picks appending or prepending; neither refreshes the visible table.
    		if (aggiungiInCoda)
    		{
    			aggiungiRiga(result);
    		}
    		else
    		{	
    			aggiungiRigaInTesta(result);
    		}
			
		}
	
    	     }
    	     else
		{

	    	if ((!dataLimite.before(dataEvento) && !dataLimite.equals(dataEvento)))
	    	{
	    		aggiunta = false;
	    	}
	    	else
	    	{
	    		aggiunta = true;
	    		
	    		if (aggiungiInCoda)
	    		{
	    			aggiungiRiga(result);
	    		}
	    		else
	    		{	
	    			aggiungiRigaInTesta(result);
	    		}
	    	}
		
	    }
        	  
			
			System.out.println("RIGA AGGIUNTA: "+ aggiunta);
			System.out.println("DATA LIMITE: "+ dataLimite.getTime().toString());
			System.out.println("DATA EVENTO: "+ dataEvento.getTime().toString());
	  		// True only when a row was stored in righe/data.
	  		return aggiunta;
		}
		
		/**
	     * Metodo che restituisce le righe della tabella
	     */
	    public String[][] getRighe()
	    {
	    	// Returns the stored array itself, not a copy, so changes by the caller reach the
	    	// stored rows.
	    	return data;
	    }
	    
	    /**
	     * Metodo che restituisce le colonne della tabella
	     */
	    public String[] getColonne()
	    {
	    	return colonne;
	    }
	    
	    /**
	     * Metodo che imposta le righe della tabella
	     */
	    public void setRighe(String [][] nuoveRighe)
	    {
	    	// Both fields take the caller's array itself; aggiornaTabella must run to show it.
	    	this.data = nuoveRighe;
	    	this.righe = nuoveRighe;  	
	    }
	    
	    /**
	     * Metodo che imposta le colonne della tabella
	     */
	    public void setColonne(String [] nuoveColonne)
	    {
	    	colonne = nuoveColonne;
	    }
	    
	    /**
	     * Metodo che restituisce il numero di righe della tabella
	     */
	    public int getNumeroRighe()
	    {
	    	// Counts the stored rows, which can differ from the rows shown when the filter is
	    	// active.
	    	return this.righe.length;
	    }	
                
    public int getNumeroEventi()
    {
    	return this.NumeroEventi;
    }
    public void setNumeroEventi(int NuovoNumero)
    {
    	 NumeroEventi = NuovoNumero;
    }
    
    public boolean getCaricato()
    {
    	return caricato;
    }
    
    public void setCaricato(boolean stato)
    {
        caricato=stato;
    }
    
    private String SerialNumber;
    public void setSerialNumberCentrale(String NuovoNumero)
    {
    	SerialNumber = NuovoNumero;
    }
    
    public String getSerialNumberCentrale()
    {
    	return SerialNumber;
    }
    
    
   
    /**
     * Affects only lines decoded afterwards; rows already built keep their labels.
     */
    public void setVersioneFWpre30(boolean Nuovo)
    {
    	versionePre30 = Nuovo;
    }
    
    public boolean getVersioneFWpre30()
    {
    	return versionePre30;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        totaleLabel = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        // Colours, fonts and texts come from the resource map of this class in the running
        // ObreniaApp application.
        ResourceMap resourceMap = Application.getInstance(ObreniaApp.class).getContext().getResourceMap(Storico.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // These preferred sizes are the 100 percent values that resizeFinestra scales.
        setPreferredSize(new java.awt.Dimension(970, 665));
        setLayout(new java.awt.BorderLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("jPanel2.border.lineColor"))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        jScrollPane1.setBackground(resourceMap.getColor("jScrollPane1.background")); // NOI18N
        jScrollPane1.setName("jScrollPane1"); // NOI18N
        jPanel2.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(970, 60));

        totaleLabel.setFont(resourceMap.getFont("totaleLabel.font")); // NOI18N
        totaleLabel.setForeground(resourceMap.getColor("totaleLabel.foreground")); // NOI18N
        totaleLabel.setText(resourceMap.getString("totaleLabel.text")); // NOI18N
        totaleLabel.setName("totaleLabel"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jTextField1.setFont(resourceMap.getFont("jTextField1.font")); // NOI18N
        jTextField1.setText(resourceMap.getString("jTextField1.text")); // NOI18N
        jTextField1.setName("jTextField1"); // NOI18N
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });

        // Puts the total label above a row holding the filter label and text field; the trailing
        // gap absorbs any extra width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(totaleLabel)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addGap(18, 18, 18)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(628, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(totaleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel2.add(jPanel1, java.awt.BorderLayout.PAGE_START);

        // jPanel2 fills the centre with the filter bar on top and the table below it, and jPanel3
        // with the centred title label sits above.
        add(jPanel2, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setPreferredSize(new java.awt.Dimension(970, 40));
        jPanel3.setLayout(new java.awt.BorderLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel3.add(jLabel1, java.awt.BorderLayout.CENTER);

        add(jPanel3, java.awt.BorderLayout.PAGE_START);
    }

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {
      
         // Each keystroke with a pattern that parses installs a new sorter, which drops the
         // column 0 sort set in aggiornaTabella. The filter keeps rows where any cell matches the
         // text as typed or in upper case.
         TableRowSorter<TableModel> sorter = new TableRowSorter<>(this.jTable1.getModel());
         // Column 1 stays unsortable as in aggiornaTabella, so the header handler still sends
         // clicks on it to column 0.
         sorter.setSortable(1, false);

         RowFilter<Object,Object> rf;

          //If current expression doesn't parse, don't update.
         try
         {
             List<RowFilter<Object,Object>> filters = new ArrayList<>(2);
             // regexFilter with no column indices tests every column and matches any part of a
             // cell. Typing "allarme" therefore matches "ALLARME" through the upper-case copy, and
             // empty text matches every row.
             filters.add(RowFilter.regexFilter(jTextField1.getText()));
             filters.add(RowFilter.regexFilter(jTextField1.getText().toUpperCase()));
             rf = RowFilter.orFilter(filters);   
         }
         catch (java.util.regex.PatternSyntaxException e)
         {
           // An unparsable pattern keeps the current sorter and filter.
           return;
         }

         // jTable1 exists only after aggiornaTabella has run, so the field must not be used before
         // resetStorico or aggiornaTabella.
         this.jTable1.setRowSorter(sorter);
         sorter.setRowFilter(rf);
    }
        
}
