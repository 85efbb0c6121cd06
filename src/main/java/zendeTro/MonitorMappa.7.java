package zendeTro;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import util.GlossyButton;
import util.GradientButton;

/**
 * Map panel whose hover popups let the user exclude or include inputs and activate or deactivate
 * manual outputs. Those requests leave through fireActionEvent, using the command strings set in
 * the button listeners.
 */
public class MonitorMappa extends JPanel implements ActionListener{

	/**
	 * Scale percentages for icons and fonts. A value of 100 keeps the base font size.
	 */
	int PercRiduzioneAltezza;
	int PercRiduzioneLarghezza;
	/**
	 * True while a hover popup or name tag is on screen. While it is true, mouseEntered builds no
	 * new popup.
	 */
	private boolean visualizzato=false;

	/**
	 * When set, hovering shows only a name tag next to the label.
	 */
	private boolean dragging =false;
	
	/**
	 * While set, every input name tag uses one fixed theme.
	 */
	private boolean disposizioneInCorso=false;
	
	/**
	 * Key into raccoltaMappe for the map currently shown.
	 */
	private int progressivoMappa;
	/**
	 * Hover handler for the input and output labels on the map. Only mouseEntered is overridden
	 * here; it builds PmenuTipo with the label's state rows and buttons, or a name tag while
	 * dragging.
	 */
	public class MouseDragger extends MouseAdapter{
        private Component draggedComponent;
        /**
         * These hold the direction the popup opened. They are fields so the exit handlers created
         * later read the values set in the same mouseEntered call.
         */
        boolean left =true;
        boolean bottom= false;

        public void mouseEntered(MouseEvent e) {

            // The & operator evaluates every operand, so Pmenu must already be set when the first
            // hover arrives.
            if(!dragging & !visualizzato & !Pmenu.isShowing()) {
            
		// Drops any popup left over from a previous hover. When none exists, getIndexOf returns
		// -1, remove throws, and the exception is ignored.
		try {contentPane.remove(contentPane.getIndexOf(PmenuTipo));contentPane.repaint();contentPane.revalidate();}
            
            catch (Exception f5) {}
            
             draggedComponent = e.getComponent();
             	
             // Disabled labels get no popup.
             if ( draggedComponent.isEnabled()){
            	
	    try {
	    	// The cast is what tells inputs from outputs. An output label fails it, so control
	    	// jumps to the catch below, which builds the output menu instead. Any other exception
	    	// thrown in this block also lands there.
	    	MyCustomIngressiLabel ingresso1=(MyCustomIngressiLabel) draggedComponent;	
  			
  		LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
  		
  		String Id =  ((MyCustomIngressiLabel) draggedComponent).getName() ;
  		Object[] keys = NomiIngressi.keySet().toArray();
  		int i=0;
  		// Ids are matched against the name map keys without regard to case. When nothing matches,
  		// i stops at keys.length and keys[i] on the next statement throws.
  		while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {
  			i++;
  		}
  		String nome = (String) NomiIngressi.get(keys[i]);
  		
  		// Positions are stored as Dimension objects: width holds the label's x on the map and
  		// height holds its y.
  		Dimension loc=(Dimension) locLabelsMappa.get(Id);
  		int contenWidth= contentPane.getSize().width;
  		int contenHeight= contentPane.getSize().height;
  		// This is a first guess at the opening direction, made before the popup's size is known.
  		// The popup opens to the right when more than 50 px remain, and downward when more than
  		// 100 px remain. Example: a pane height of 600 and a label y of 550 leave 50, so bottom is
  		// true and the rows are laid out for an upward popup.
  		if(contenWidth-loc.width>50) {left=true;}
  		else {left=false;}
  		if (contenHeight-loc.height>100) {bottom=false;}
  		else {bottom=true;}
  		
  		int IndiceRiga=0;
  		PmenuTipo = new JPanel();
  		PmenuTipo.setOpaque(false);
  		PmenuTipo.setLayout(new GridBagLayout());

			int theme=0;
			int theme2=0;
			Color colorbk =Color.WHITE;
			Color color=Color.WHITE;
			// The first matching state wins. It sets the button theme and the background of every
			// state row. Exclusion outranks the alarm states, which outrank the memory states,
			// then open, then armed. The last branch covers everything else. Each theme also
			// differs by whether the popup opens downward or upward.
			if(ingresso1.getEscluso()) {
				if(!bottom)theme=128;else theme=138;theme2=29;colorbk = new Color(153,0,153);}
			else if(ingresso1.getAllarme()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeTamper()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeMask()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getAllarmeMancataRisposta()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getGuastoBatteria()) {
				if(!bottom)theme=109;else theme=139;theme2=10;colorbk = new Color(255,197,63);}
			else if(ingresso1.getMemGuastoBatteria()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarme()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarmeTamper()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getMemAllarmeMask()) {
				if(!bottom)theme=126;else theme=140;theme2=28;colorbk = new Color(6,113,196);}
			else if(ingresso1.getAperto()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getApertoTamper()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getApertoMask()) {
				if(!bottom)theme=111;else theme=141;theme2=12;colorbk = new Color(218,218,0);}
			else if(ingresso1.getInserito()) {
				if(!bottom)theme=107;else theme=137;theme2=9;colorbk = new Color(204,0,0);}
			else {
				if(!bottom)theme=101;else theme=136;theme2=4;colorbk = new Color(0,180,0);}
			
			// The name's text colour follows only the armed flag: red when armed, green otherwise.
			// It does not depend on the theme chosen above.
			if(ingresso1.getInserito()) {color=Color.RED;}
			else {if(!ingresso1.getInserito()) {color= new Color(0,180,0);}}
			
ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/dot_net_16.png"));
image =resizeIcona(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);

ImageIcon image_inc = new ImageIcon(getClass().getResource("/zendeTro/resources/includi.png"));
image_inc = resizeIcona(image_inc,PercRiduzioneLarghezza,PercRiduzioneAltezza);
ImageIcon image1 = new ImageIcon(getClass().getResource("/zendeTro/resources/escludi.png"));
image1 = resizeIcona(image1,PercRiduzioneLarghezza,PercRiduzioneAltezza);


GlossyButton button =  new GlossyButton("ESCLUDI",theme2);
button.setIcon(image1);

GlossyButton buttonIncludi =  new GlossyButton("INCLUDI",theme2);
buttonIncludi.setIcon(image_inc);
GridBagConstraints gridBagConstraints = new GridBagConstraints();

GlossyButton labelNome = new GlossyButton(" "+nome.toUpperCase()+"  ",theme2,theme2,theme2,color,0);
// The font size is scaled with integer arithmetic by the height percentage. 13*80/100 gives 10,
// 13*100/100 keeps 13, and any percentage below 8 gives size 0.
Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
labelNome.setHorizontalTextPosition(AbstractButton.CENTER);
labelNome.setFont(fonte);
labelNome.setForeground(color);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
// The name occupies row 0 across both columns. Each state row after it takes the next IndiceRiga
// value.
PmenuTipo.add(labelNome, gridBagConstraints);
labelNome.setForeground(color);
IndiceRiga++;


// Excluded and open are merged into one row. The same pattern repeats below for tamper and
// antimask.
if (ingresso1.getEscluso()){			
		JLabel label;
		if(ingresso1.getAperto()){
			label = new JLabel(" Escluso e aperto");}
		else{
			label = new JLabel(" Escluso");}
		fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
		label.setFont(fonte);
		label.setForeground(Color.WHITE);
		label.setOpaque(true);
		label.setBackground(colorbk);
		label.setIcon(image);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipady=10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = IndiceRiga;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.fill = gridBagConstraints.BOTH;
		gridBagConstraints.insets= new Insets(0,1,0,1);
		PmenuTipo.add(label, gridBagConstraints);
		IndiceRiga++;
		}
else {if(ingresso1.getAperto()){
	JLabel label = new JLabel(" Aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
}}

if(ingresso1.getEsclusoTamper()) {
	JLabel label;
	if(ingresso1.getApertoTamper()){
		label = new JLabel(" Tamper escluso e aperto");}
	else{
		label = new JLabel(" Tamper escluso");}
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}
else {if(ingresso1.getApertoTamper()){
	JLabel label = new JLabel(" Tamper aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}}

if(ingresso1.getEsclusoMask()) {
	JLabel label;
	if(ingresso1.getApertoMask()){
		label = new JLabel(" Antimascheramento escluso e aperto");}
	else{
		label = new JLabel(" Antimascheramento escluso");}
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}
else {if(ingresso1.getApertoMask()){
	JLabel label = new JLabel(" Antimascheramento aperto");
	fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
	label.setFont(fonte);
	label.setFont(fonte);
	label.setForeground(Color.WHITE);
	label.setOpaque(true);
	label.setBackground(colorbk);
	label.setIcon(image);
	gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.ipady=10;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = IndiceRiga;
	gridBagConstraints.gridwidth=2;
	gridBagConstraints.fill = gridBagConstraints.BOTH;
	gridBagConstraints.insets= new Insets(0,1,0,1);
	PmenuTipo.add(label, gridBagConstraints);
	IndiceRiga++;
	}}

if(ingresso1.getGuastoBatteria()) {
		JLabel label = new JLabel(" Guasto batteria scarica");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
// A memory row appears only while the matching live condition is absent, so the live row and its
// memory never show together.
if(ingresso1.getMemGuastoBatteria()&& !ingresso1.getGuastoBatteria()) {
	JLabel label = new JLabel(" Memoria guasto batteria scarica");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarme()) {
	JLabel label = new JLabel(" In Allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getMemAllarme()&& !ingresso1.getAllarme() ) {
	JLabel label = new JLabel(" In memoria allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Tamper in allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
// Tamper memory is hidden while either a general alarm or a tamper alarm is live.
if(ingresso1.getMemAllarmeTamper()&& !ingresso1.getAllarme() && !ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Tamper in memoria allarme");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(ingresso1.getAllarmeMask()) {
	JLabel label = new JLabel(" Antimascheramento in Allarme ");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
else {
	if(ingresso1.getMemAllarmeMask()&& !ingresso1.getAllarmeMask() && !ingresso1.getAllarmeTamper()) {
	JLabel label = new JLabel(" Antimascheramento in memoria allarme ");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
}
if(ingresso1.getAllarmeMancataRisposta()) {
	JLabel label = new JLabel(" Allarme ness. risposta");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
else {
	// No-response memory is also hidden while the general alarm is live.
	if(ingresso1.getMemAllarmeMancataRisposta()&& !ingresso1.getAllarme() && !ingresso1.getAllarmeMancataRisposta()) {
	JLabel label = new JLabel(" Memoria allarme ness. risposta");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
}
// Exactly one of Inserito or Disinserito is always added, so the panel has at least the name row
// and this row.
if(ingresso1.getInserito()) {
	JLabel label = new JLabel(" Inserito");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}
if(!ingresso1.getInserito()) {
	JLabel label = new JLabel(" Disinserito");
			fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
			label.setFont(fonte);
			label.setFont(fonte);
			label.setForeground(Color.WHITE);
			label.setOpaque(true);
			label.setBackground(colorbk);
			label.setIcon(image);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady=10;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,1,0,1);
			PmenuTipo.add(label, gridBagConstraints);
			IndiceRiga++;
}

fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);

// Includi is created for every input. It is only placed and given listeners when one of the three
// exclusion flags is set, and mostratoEscludi records that.
boolean mostratoEscludi=false;
buttonIncludi.setVisible(false);

if (ingresso1.getEscluso()){
mostratoEscludi=true;

	button.setFont(fonte);

buttonIncludi.setFont(fonte);
buttonIncludi.setVisible(true);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
// When opening upward the row order flips. The name is removed from row 0, the buttons take row 0,
// and the name is re-added as the last row, so it ends up next to the hovered label.
if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
else gridBagConstraints.gridy = IndiceRiga;
// Escludi and Includi share one row, one column each. Without an exclusion, Escludi spans both
// columns on its own.
gridBagConstraints.gridwidth=1;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(button, gridBagConstraints);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 1;
if (bottom) gridBagConstraints.gridy = 0;
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=1;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(buttonIncludi, gridBagConstraints);
if (bottom){
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(labelNome, gridBagConstraints);
}
IndiceRiga++;

// While centraleInBlocco is set, the buttons are shown but disabled.
if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

}
else {if(ingresso1.getEsclusoTamper()) {
mostratoEscludi=true;
button.setFont(fonte);

buttonIncludi.setFont(fonte);
buttonIncludi.setVisible(true);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(button, gridBagConstraints);

gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 1;
if (bottom) gridBagConstraints.gridy = 0;
else gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.ipady=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(buttonIncludi, gridBagConstraints);
if(bottom){
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = IndiceRiga;
gridBagConstraints.gridwidth=2;
gridBagConstraints.fill = gridBagConstraints.BOTH;
gridBagConstraints.insets= new Insets(0,0,0,0);
PmenuTipo.add(labelNome, gridBagConstraints);
}
if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

IndiceRiga++;
}
else{if(ingresso1.getEsclusoMask()) {
	mostratoEscludi=true;
	button.setFont(fonte);

	buttonIncludi.setFont(fonte);
	buttonIncludi.setVisible(true);
	
	gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			if (bottom) {			PmenuTipo.remove(labelNome);		gridBagConstraints.gridy = 0; }
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(button, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			if (bottom) gridBagConstraints.gridy = 0;
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(buttonIncludi, gridBagConstraints);
if(bottom){
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(labelNome, gridBagConstraints);
}
			if(centraleInBlocco) {buttonIncludi.setEnabled(false); button.setEnabled(false);}
			else {buttonIncludi.setEnabled(true); button.setEnabled(true);}

			IndiceRiga++;
							}}}
			
if(!mostratoEscludi) {
	button.setFont(fonte);
            
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			if (bottom) {	gridBagConstraints.gridy = 0;PmenuTipo.remove(labelNome);	}
			else gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.ipady=2;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(button, gridBagConstraints);

if(bottom){
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = IndiceRiga;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.fill = gridBagConstraints.BOTH;
			gridBagConstraints.insets= new Insets(0,0,0,0);
			PmenuTipo.add(labelNome, gridBagConstraints);}            
			    IndiceRiga++;
if(centraleInBlocco) {button.setEnabled(false); }
	else {button.setEnabled(true);}
}

// The popup is positioned with absolute coordinates on the layered pane, which does not size it by
// default. So it gets its preferred size here, before being added. The placement below reads this
// size.
PmenuTipo.setSize(PmenuTipo.getPreferredSize());
JPanel p=PmenuTipo;
contentPane.add(p, JLayeredPane.POPUP_LAYER);
contentPane.repaint();
contentPane.revalidate();

// Final direction, this time using the real popup size. Only the placement below uses these
// values. The row order and themes above were fixed by the 50/100 estimate.
if(contenWidth-loc.width>PmenuTipo.getPreferredSize().width) {left=true;}
else {left=false;}
if (contenHeight-loc.height>PmenuTipo.getPreferredSize().height) {bottom=false;}
else {bottom=true;}

// The hovered label moves to DRAG_LAYER, which paints above POPUP_LAYER, so the label stays
// visible over its own popup. The exit handlers put it back on MODAL_LAYER.
if(left) {if (!bottom) {
   // The popup starts at the label's horizontal centre. A label at x=300 with width 32 gives a
   // popup x of 316.
   int x = (int) this.draggedComponent.getSize().width/2;
   contentPane.remove(contentPane.getIndexOf(draggedComponent));
   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
   PmenuTipo.setLocation(loc.width+x,loc.height);
}
else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
	  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
	  int x = (int) this.draggedComponent.getSize().width/2;
	   // When opening upward, the popup's bottom lines up with the icon's bottom. Label y=500,
	   // popup height 120 and icon height 32 give a popup y of 412.
	   PmenuTipo.setLocation(loc.width+x,loc.height-PmenuTipo.getSize().height+ingresso1.getIcon().getIconHeight());
}}
else {if (!bottom) {
	  int x = (int) this.draggedComponent.getSize().width/2;
	   contentPane.remove(contentPane.getIndexOf(draggedComponent));
	   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
	   // When opening leftward, the popup's right edge sits at the label's centre. Label x=700,
	   // width 32 and popup width 150 give a popup x of 566.
	   PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height);
      }
      else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
 		  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
 		 int x = (int) this.draggedComponent.getSize().width/2;
 		 PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height-PmenuTipo.getSize().height+ingresso1.getIcon().getIconHeight());
      }
}

// The exit handlers close the popup only when the pointer leaves through an outer edge. Leaving
// into a neighbouring child of the popup falls inside the tested bounds, so the popup stays open.
// Point coordinates are relative to the component that fired the event.
PmenuTipo.addMouseListener(new MouseAdapter() {
	public void mouseExited(MouseEvent e) {
		      
			try {
				Point p=e.getPoint();
				if(p.x<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				// visualizzato returns to false only after the popup is removed, which lets
				// mouseEntered build a new one.
				visualizzato=false;} 
				
				else
					if( p.x>=PmenuTipo.getPreferredSize().width) 
					{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato=false;}
			
			}
			catch (Exception f1) {}}});

labelNome.addMouseListener(new MouseAdapter() {
	
	public void mouseExited(MouseEvent e) {
		try {
			Point p=e.getPoint();
		
	
			// The edges tested here depend on left and bottom. The name row sits at the top or
			// bottom of the popup, and on the side facing the label.
			if (left) {if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
                       contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
                       contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			              contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint();
			              contentPane.revalidate();visualizzato=false;}
			}
			else {if(p.y>0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
			                   contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width) 
			                 {  contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                    contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
			}}
			else {   if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
			                    contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
					  else if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					  contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
			}
			else {if(p.y>=labelNome.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                    contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                    contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
				else  if( p.x<0) 
				{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			}
			}
		
		}
		catch (Exception f2) {}			}
	                              });

	button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt){
			
			// The popup is removed before the event is fired. If it is already gone, the failed
			// removal is ignored.
			try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate(); visualizzato=false;}catch (Exception f3) {}
			
			// The input number travels as the event id and the action as the command string. The
			// event source is this anonymous listener, not the panel. Id must parse as a decimal
			// int; otherwise the NumberFormatException is thrown out of the handler uncaught.
			fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"EscludiIngressoDaMappa"));

			} });
	button.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>button.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>button.getPreferredSize().width&& !buttonIncludi.isVisible()) 
				{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				}
				else{
					if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					else if( p.x>button.getPreferredSize().width&& !buttonIncludi.isVisible()) 
					{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
					
				}	}
			catch (Exception f4) {}			}
	                              });
	// Includi's listeners are attached only when the button was actually placed.
	if(mostratoEscludi) {
	buttonIncludi.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt){
			
			try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint();
				contentPane.revalidate();
				visualizzato=false;}
			catch (Exception f5) {}
			
			fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"IncludiIngressoDaMappa"));
				
			} });
	buttonIncludi.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.y>button.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonIncludi.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
			else {if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			else if( p.x>buttonIncludi.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
			}		}
			catch (Exception f6) {}			}
	                             
  							});
	}
// Marks the popup as open, so later mouseEntered events are ignored until an exit handler or a
// button clears the flag.
visualizzato=true;
  		  }
  		  catch (Exception f7) {
  			  // Reached for any component that is not an input label. If this cast also fails, the
  			  // exception is not caught and propagates out of mouseEntered.
  			  MyCustomUsciteLabel uscita1 = (MyCustomUsciteLabel) draggedComponent;
  	              
  	              LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
  	              String Id =  ((MyCustomUsciteLabel) draggedComponent).getName() ;
  	              Object[] keys = NomiUscite.keySet().toArray();
  	              int i=0;
  	              while(i< keys.length){
  	              if( !keys[i].toString().equalsIgnoreCase(Id)){i++;}
  	              else {if(UsciteManuali.containsKey(Integer.parseInt(Id.toString()))) {uscita1.setUscitaManuale(true);} break;}
  		  }
  		  // When no key matched, i equals keys.length and this line throws.
  		  String nome = (String) NomiUscite.get(keys[i]);
  		
  		  Dimension loc=(Dimension) locLabelsMappa.get(Id);
  		  int contenWidth= contentPane.getSize().width;
  		  int contenHeight= contentPane.getSize().height;
  		  if(contenWidth-loc.width>50) {left=true;}
  		  else {left=false;}
  		  if (contenHeight-loc.height>100) {bottom=false;}
  		  else {bottom=true;}
  		
  		  PmenuTipo = new JPanel();
  		  PmenuTipo.setOpaque(false);
  		  PmenuTipo.setLayout(new GridBagLayout());

			Color colorbk;
			int theme=0;
			Color color=Color.WHITE;
			// The output's theme and background depend only on its active flag.
			if(uscita1.getAttiva()) { theme=12;
    		 colorbk = new Color(218,218,0); }
    		else{ theme=20;
    		             colorbk = Color.GRAY;
    		   			}
  		                    
  		                    ImageIcon image = new ImageIcon(getClass().getResource("/zendeTro/resources/attiva_disattiva.png"));
  						    image = resizeIcona(image,PercRiduzioneLarghezza,PercRiduzioneAltezza);
  						    int IndiceRiga=0;
  						    GlossyButton buttonAttiva =  new GlossyButton("ATTIVA",theme);
  						    GlossyButton buttonDisattiva =  new GlossyButton("DISATTIVA",theme);
  						    buttonAttiva.setVisible(false);
  						    buttonDisattiva.setVisible(false);
  						    buttonDisattiva.setIcon(image);
  						    buttonAttiva.setIcon(image);
  						    
  						 GlossyButton labelNome = new GlossyButton(" "+nome.toUpperCase()+"  ",theme,theme,theme,color,0);
  						GridBagConstraints gridBagConstraints = new GridBagConstraints();
  						Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						labelNome.setHorizontalTextPosition(AbstractButton.CENTER);
  						labelNome.setFont(fonte);
  						labelNome.setForeground(color);
  				        gridBagConstraints = new GridBagConstraints();
  				        gridBagConstraints.gridx = 0;
  				        gridBagConstraints.gridy = IndiceRiga;
  				        gridBagConstraints.gridwidth=1;
  				        gridBagConstraints.fill = gridBagConstraints.BOTH;
  				        gridBagConstraints.insets= new Insets(0,0,0,0);
  				        PmenuTipo.add(labelNome, gridBagConstraints);
  				        labelNome.setForeground(color);
  				        IndiceRiga++;
  	                    JLabel label;
  					
  					if(uscita1.getAttiva()) {
  						label = new JLabel("  Uscita attiva  ");
  						fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						label.setFont(fonte);
  						label.setOpaque(true);
  						label.setForeground(Color.WHITE);
  						label.setBackground(colorbk);
  						
  						gridBagConstraints = new GridBagConstraints();
  						gridBagConstraints.gridx = 0;
  						gridBagConstraints.gridy = IndiceRiga;
  						gridBagConstraints.fill = gridBagConstraints.BOTH;
  						gridBagConstraints.ipady=10;
  	      				gridBagConstraints.insets = new Insets(0,4,0,4);
  	      				PmenuTipo.add(label, gridBagConstraints);
  	      		        IndiceRiga++;
  					}
  					else {
  						label = new JLabel("  Uscita disattiva  ");
  						fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  						label.setFont(fonte);
  						label.setOpaque(true);
  						label.setForeground(Color.WHITE);
  						label.setBackground(colorbk);
  						
  						gridBagConstraints = new GridBagConstraints();
  						gridBagConstraints.gridx = 0;
  						gridBagConstraints.gridy = IndiceRiga;
  						gridBagConstraints.ipady=10;
  						gridBagConstraints.fill = gridBagConstraints.BOTH;
  	      				gridBagConstraints.insets = new Insets(0,4,0,4);
  	      				PmenuTipo.add(label, gridBagConstraints);
  	      				IndiceRiga++;}
  					
  					fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
  					// Attiva or Disattiva is offered only for manual outputs. Automatic outputs
  					// get just the name row and the state row.
  					if(uscita1.getAttiva()&uscita1.isUscitaManuale()) {
  					buttonDisattiva.setFont(fonte);
  					buttonAttiva.setFont(fonte);
     		            gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = IndiceRiga;
						gridBagConstraints.fill = gridBagConstraints.BOTH;
					    gridBagConstraints.insets= new Insets(0,0,0,0);
						PmenuTipo.add(buttonDisattiva, gridBagConstraints);
  					    if(centraleInBlocco) {buttonDisattiva.setEnabled(false);}
  					    else {buttonDisattiva.setEnabled(true);}
					    buttonDisattiva.addActionListener(new ActionListener() {
  					 	   public void actionPerformed(ActionEvent evt) {
  					 		  try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
  					 		      contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
  					 		  catch (Exception f8) {}
  					 		  
  					 		  fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"DisattivaUscitaDaMappa"));
  					 	  
   								} });
					    buttonDisattiva.setVisible(true);
  					} else if(!uscita1.getAttiva()&uscita1.isUscitaManuale()) {	
  					buttonAttiva.setFont(fonte);          gridBagConstraints = new GridBagConstraints();
						gridBagConstraints.gridx = 0;
						gridBagConstraints.gridy = IndiceRiga;
						gridBagConstraints.fill = gridBagConstraints.BOTH;
					    gridBagConstraints.insets= new Insets(0,0,0,0);
						PmenuTipo.add(buttonAttiva, gridBagConstraints);
						if(centraleInBlocco) {buttonAttiva.setEnabled(false);}
  					    else {buttonAttiva.setEnabled(true);}
						buttonAttiva.addActionListener(new ActionListener() {
   					 	   public void actionPerformed(ActionEvent evt) {
   					 		  try{contentPane.remove(contentPane.getIndexOf(PmenuTipo));
   					 		      contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
   					 		  
   					 		  catch (Exception f9) {}
   					  
   					 		  fireActionEvent(new ActionEvent(this,Integer.parseInt(Id),"AttivaUscitaDaMappa"));
   					  } });
						buttonAttiva.setVisible(true);
  					}
					PmenuTipo.setSize(PmenuTipo.getPreferredSize());
					JPanel p=PmenuTipo;
					contentPane.add(p, JLayeredPane.POPUP_LAYER);
					contentPane.repaint();
					contentPane.revalidate();
    
			if(contenWidth-loc.width>PmenuTipo.getPreferredSize().width) {left=true;}
            else {left=false;}
            if (contenHeight-loc.height>PmenuTipo.getPreferredSize().height) {bottom=false;}
            else {bottom=true;}
            
            // For an upward popup, the rows are rearranged after sizing. With no button, the state
            // label goes to row 0 and the name to row 1. With a button, the button takes row 0,
            // the state label stays on row 1, and the name moves to row 2.
            if(bottom) {
                if((!buttonAttiva.isVisible()& !buttonDisattiva.isVisible()))
            		{   PmenuTipo.removeAll();
                    PmenuTipo.remove(labelNome);
            		gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx = 0;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.ipady=10;
					gridBagConstraints.fill = gridBagConstraints.BOTH;
      				gridBagConstraints.insets = new Insets(0,4,0,4);
					PmenuTipo.add(label, gridBagConstraints);
            		gridBagConstraints = new GridBagConstraints();
            		gridBagConstraints.gridx = 0;
            		gridBagConstraints.gridy = 1;
            		gridBagConstraints.fill = gridBagConstraints.BOTH;
            		gridBagConstraints.insets= new Insets(0,0,0,0);
            		PmenuTipo.add(labelNome, gridBagConstraints);}
            	
                else if(buttonAttiva.isVisible())
				{   PmenuTipo.remove(labelNome);PmenuTipo.remove(buttonAttiva);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 2;
                    gridBagConstraints.fill = gridBagConstraints.BOTH;
                    gridBagConstraints.insets= new Insets(0,0,0,0);
                    PmenuTipo.add(labelNome, gridBagConstraints);
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = gridBagConstraints.BOTH;
                    gridBagConstraints.insets= new Insets(0,0,0,0);
                    PmenuTipo.add(buttonAttiva, gridBagConstraints);
                    if(centraleInBlocco) {buttonAttiva.setEnabled(false);}
            		else {buttonAttiva.setEnabled(true);}
                    }
                else {PmenuTipo.remove(labelNome);PmenuTipo.remove(buttonDisattiva);
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.fill = gridBagConstraints.BOTH;
                gridBagConstraints.insets= new Insets(0,0,0,0);
                PmenuTipo.add(labelNome, gridBagConstraints);
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = gridBagConstraints.BOTH;
                gridBagConstraints.insets= new Insets(0,0,0,0);
                PmenuTipo.add(buttonDisattiva, gridBagConstraints);
                if(centraleInBlocco) {buttonDisattiva.setEnabled(false);}
                else {buttonDisattiva.setEnabled(true);}
                }
            }
			
	if (left) {
		if (!bottom){
		   int x = (int) this.draggedComponent.getSize().width/2;
		   contentPane.remove(contentPane.getIndexOf(draggedComponent));
		   contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
		   PmenuTipo.setLocation(loc.width+x,loc.height);
		}
		else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
			int x = (int) this.draggedComponent.getSize().width/2;
			PmenuTipo.setLocation(loc.width+x,loc.height-PmenuTipo.getSize().height+uscita1.getIcon().getIconHeight());
		}
			}
	else {
		if (!bottom) {int x = (int) this.draggedComponent.getSize().width/2;
		contentPane.remove(contentPane.getIndexOf(draggedComponent));
		contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
		PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height);
		}
		else {contentPane.remove(contentPane.getIndexOf(draggedComponent));
			contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
			int x = (int) this.draggedComponent.getSize().width/2;
			PmenuTipo.setLocation(loc.width+x-PmenuTipo.getSize().width,loc.height-PmenuTipo.getSize().height+uscita1.getIcon().getIconHeight());
		}
			}
	PmenuTipo.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			      
				try {
					Point p=e.getPoint();
					if(p.x<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
					contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint();
					contentPane.revalidate();
					visualizzato=false;} 
					
					else
						if( p.x>=PmenuTipo.getPreferredSize().width) 
						{  contentPane.remove(contentPane.getIndexOf(draggedComponent));
						contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
						contentPane.remove(contentPane.getIndexOf(PmenuTipo));
						contentPane.repaint();
						contentPane.revalidate();
						visualizzato=false;}
					 // With no button row, a vertical exit also closes the popup. The threshold
					 // here is the output label's preferred height, not the popup's.
					 if((!buttonAttiva.isVisible() & !buttonDisattiva.isVisible())) {
						 if (!bottom){
					        if(p.y>=uscita1.getPreferredSize().height) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                  contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					              contentPane.repaint();
					              contentPane.revalidate();
					              visualizzato=false;}
						 }
						 else if (p.y<=0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                  contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				                  contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
						 }

				} catch (Exception f10) {}
			
		}
		
	});

	labelNome.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
			     if (left) {
			    	 if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			                        contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			                        contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
			            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
			            contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
			            contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
				}
				else {if(p.y>0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                    contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();
				                    visualizzato=false;} 
				            else if( p.x>=labelNome.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				              contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				              contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
				}}
				else {   if (!bottom){if(p.y<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);
				                       contentPane.remove(contentPane.getIndexOf(PmenuTipo)); contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 
					  else if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					  contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					  contentPane.repaint(); contentPane.revalidate();visualizzato=false;}
				}
				else {if(p.y>=labelNome.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				                   contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				                   contentPane.repaint(); contentPane.revalidate();visualizzato=false;} 	
					else  if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				}
				}
			
			}
			catch (Exception f11) {}   }
		                              });
	
buttonAttiva.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>buttonAttiva.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
				else {if( p.x<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}		}
			catch (Exception f12) {}			}
	                              });	
buttonDisattiva.addMouseListener(new MouseAdapter() {
		public void mouseExited(MouseEvent e) {
			try {
				Point p=e.getPoint();
				if (!bottom){
				if( p.x<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y>buttonAttiva.getPreferredSize().height)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
				else {if( p.x<0) { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.y<0)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
				contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
				contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}
				else if( p.x>buttonAttiva.getPreferredSize().width)  { contentPane.remove(contentPane.getIndexOf(draggedComponent));
					contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER); contentPane.remove(contentPane.getIndexOf(PmenuTipo));
					contentPane.repaint(); contentPane.revalidate(); visualizzato=false;}}
										
								}
			catch (Exception f13) {}			}
	                              });	

  visualizzato=true;
  		  }
             }
            }
            else if (dragging) {
            	  // while dragging only a name tag is shown next to the component
            	  Component draggedComponent = e.getComponent();
            	  // Removes the previous name tag. When none is present the remove throws, and the
            	  // label stays on its current layer.
            	  try{contentPane.remove(contentPane.getIndexOf(popUpNamel));visualizzato=false;
            	  contentPane.remove(contentPane.getIndexOf(draggedComponent));
      	          contentPane.add(draggedComponent, JLayeredPane.MODAL_LAYER);} 
      		    
            	  catch (Exception f14) {} 
                  try {
                	  MyCustomIngressiLabel ingresso = (MyCustomIngressiLabel) draggedComponent;
                	  String Id =  ((MyCustomIngressiLabel) draggedComponent).getName() ;
                	  Object[] keys = NomiIngressi.keySet().toArray();
                	  int i=0;
                	  while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {i++;}
                	  String nome = (String) NomiIngressi.get(keys[i]);
                	  popUpNamel=new JPanel(new BorderLayout());
                	  popUpNamel.setOpaque(false);
                	  popUpNamel.setBackground(Color.WHITE);
                	  // Input tags use a base font size of 12, while output tags use 13.
                	  Font fonte = new Font("Cambria", Font.BOLD,12*PercRiduzioneAltezza/100);
                	  int theme=0;
                	  Color color;
                	  
                	  // While disposizioneInCorso is set, every input tag uses one theme
                	  // regardless of state. Otherwise the precedence is exclusion, alarm, alarm
                	  // memory, open, then armed.
                	  if (disposizioneInCorso) { theme=119; color =Color.WHITE;}
                	  else {
                	  if(ingresso.getEscluso()){ theme=128; color=Color.WHITE; }
                	  else {if(ingresso.getAllarme())  {theme=109;  color = Color.WHITE;  }
                			else { if(ingresso.getMemAllarme()) { theme=126; color =  Color.WHITE; }
                			       else {if(ingresso.getAperto()) { theme=111; if(ingresso.getInserito()) color=Color.RED; else {color=Color.GREEN; }}
                			              else { if(ingresso.getInserito())  {theme=107; color=Color.WHITE;}
                						             else {  theme=101; color=Color.WHITE;} 
                						     }
                			}
                }	
                	  }}  GradientButton nomeLabel = new GradientButton(nome,theme,color);
                	  nomeLabel.setFont(fonte);

                	  nomeLabel.setForeground(color);
                	  nomeLabel.setOpaque(false);

                	  popUpNamel.add(nomeLabel,BorderLayout.CENTER);
                	  Dimension dim=popUpNamel.getPreferredSize();
                	  // The tag starts at the label's centre and the label is painted above it.
                	  // Widening it by half the label width keeps the name clear of the label.
                	  popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
                      popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);

                      LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocIngressiMappa();
              		  Dimension loc=(Dimension) locLabelsMappa.get(Id);
                  	  int contenWidth= contentPane.getSize().width;
                      // The tag flips to the label's left when the room to the right of the stored
                      // position is not larger than the tag's preferred width.
                      if(contenWidth-loc.width>dim.width)  
                    	   popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);
                      else popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2-popUpNamel.getSize().width,draggedComponent.getLocation().y);
                           
                      // The label goes above the tag's layer, the same as for the hover popup.
                      contentPane.remove(contentPane.getIndexOf(draggedComponent));
                	  contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
                	  contentPane.add(popUpNamel, JLayeredPane.POPUP_LAYER);
                	  contentPane.repaint();
                	  contentPane.revalidate(); 
                	  visualizzato=true;
                  }catch (Exception f15) { 
                	  // This is the output version of the tag. Any exception here is swallowed and
                	  // no tag is shown.
                	  try {
              		        MyCustomUsciteLabel uscita = (MyCustomUsciteLabel) draggedComponent;
              		        String Id =  ((MyCustomUsciteLabel) draggedComponent).getName() ;
              		        Object[] keys = NomiUscite.keySet().toArray();
              		        int i=0;
              		        while(i< keys.length && !keys[i].toString().equalsIgnoreCase(Id)) {i++;}
              		        String nome = (String) NomiUscite.get(keys[i]);
              		        popUpNamel=new JPanel(new BorderLayout());
              		        popUpNamel.setOpaque(false);
              		        Font fonte = new Font("Cambria", Font.BOLD,13*PercRiduzioneAltezza/100);
              		        int theme=0;
              		      Color color;
              		        
              		        if(uscita.getAttiva()) { theme=111; color = Color.WHITE;  }
              		        else{ theme=119; color=Color.WHITE; }
              		        GradientButton nomeLabel = new GradientButton(nome,theme,color);
              			    nomeLabel.setFont(fonte);
              		        nomeLabel.setForeground(color);
              		        nomeLabel.setOpaque(false);

              		        popUpNamel.add(nomeLabel,BorderLayout.CENTER);
              		        Dimension dim=popUpNamel.getPreferredSize();
              		        popUpNamel.setSize(dim.width+draggedComponent.getWidth()/2, dim.height);
              		        LinkedHashMap locLabelsMappa = raccoltaMappe.get(progressivoMappa).getLocUsciteMappa();
              		        Dimension loc=(Dimension) locLabelsMappa.get(Id);
              	        	int contenWidth= contentPane.getSize().width;
              	            if(contenWidth-loc.width>dim.width)  
              	        	    popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2,draggedComponent.getLocation().y);
              	        	else popUpNamel.setLocation(draggedComponent.getLocation().x+draggedComponent.getWidth()/2-popUpNamel.getSize().width,draggedComponent.getLocation().y);
              	               
              	        	contentPane.remove(contentPane.getIndexOf(draggedComponent));
              		        contentPane.add(draggedComponent, JLayeredPane.DRAG_LAYER);
              		        contentPane.add(popUpNamel, JLayeredPane.POPUP_LAYER);
              		        contentPane.repaint();
              		        contentPane.revalidate(); 
              		        visualizzato=true;
              	
                 }catch (Exception f16) 
                  {}}                  
            }
        }
    }

	/**
	 * Manual outputs, keyed by Integer output number. Only containsKey is used.
	 */
	private LinkedHashMap UsciteManuali;

	/**
	 * Maps keyed by their progressive number. When progressivoMappa has no entry, get returns null
	 * and the hover handlers fail.
	 */
	LinkedHashMap<Integer, Mappa > raccoltaMappe = new LinkedHashMap<Integer,Mappa>();
	/**
	 * This is static, like the name maps and PmenuTipo, so it is shared by every MonitorMappa.
	 * Only one hover popup exists across all instances, and each new hover first removes the
	 * previous one.
	 */
	private static JLayeredPane contentPane;

	JPopupMenu Pmenu;
	
	private static LinkedHashMap NomiIngressi;
	private static LinkedHashMap NomiUscite;
	
	/**
	 * The current hover popup. It is rebuilt on every hover and read by the exit and button
	 * handlers to remove it.
	 */
	private static JPanel PmenuTipo;
	/**
	 * The name tag shown while dragging. It is replaced on each drag hover.
	 */
	JPanel  popUpNamel;
	
	/**
	 * When true, the exclude, include, activate and deactivate buttons are shown disabled.
	 */
	private boolean centraleInBlocco=false;

}
