/*
 * Groups Swing input helpers and string conversions used for device messages. Key filters limit
 * text fields to a length and to printable or digit characters. Hex helpers pair up:
 * convertiStringa and convertiPaddaSms encode each char as hex digits, and decifraStringa and
 * decifraStringaSMS decode two-digit pairs back and pass the result through filtraStringa.
 * controllaCKS builds a one-byte additive checksum over hex text. The constructor fills the lookup
 * arrays sedici and sessantaquattro; alfabeto maps area indexes to letters.
 */
package obrenia;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.io.Serializable;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class Utili implements Serializable{
    
    /**
     * Field initializers run before this body, so the arrays declared at the end of the class
     * already exist here; sessantaquattro gets "0" through "64" (65 entries) and sedici gets "1"
     * through "16".
     */
    public Utili(){
    
        for (int i=0; i<65;i++){
            sessantaquattro[i] = Integer.toString(i);
            
        }
        
        for (int i=0; i<16;i++){
            sedici[i] = Integer.toString(i+1);
            
        }
    
    }
    
    /**
     * Index 0 gives "A" and 25 gives "Z"; an index outside 0..25 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String convertiIndexAreaToString (int indice){
        
        
        String area = Character.toString(alfabeto[indice]).toUpperCase();
        
        return area;
    
    }
    
    /**
     * Compares against lowercase letters only: 'c' gives 2, while 'C' or any non-letter is not
     * found and returns 0, the same result as 'a'.
     */
    public int convertiStringAreaToIndex (char area){
    
        int index = 0;
    
        for (int i=0; i<alfabeto.length; i++){
        
            if(alfabeto[i] == area){
            
                index = i;
                break;
            }
        }
        
 
        
        return index;
    
    
    }
    
    /**
     * Char code 8 is backspace and always passes. Once the text has reached limite, a typed key is
     * consumed unless text is selected; a selection exactly limite long clears the field so the
     * key starts new text, and a shorter selection lets the key replace it. For example, with
     * limite 5 and "abcde" and no selection, typing 'f' is dropped.
     */
    public void setLunghezzaField(KeyEvent evt, int limite, JTextField target) {
        if ( target.getText().length() >= limite && evt.getKeyChar()!= 8) {
                
            if(target.getSelectedText()!= null){
                if(target.getSelectedText().length() == limite){
                
                    target.setText("");
                }
            }  
                
            else evt.consume();  
                
        }
        
        // Independently of length, a char below 32 or above 127 (other than backspace) is dropped.
        if ( (evt.getKeyChar()<32 || evt.getKeyChar()>127) && evt.getKeyChar()!= 8){
            System.out.println("IGNORO CARATTERE");
            evt.consume();
        
        }
    }
    
    /**
     * Makes the spinner's text read-only so its value changes only through the spinner's own
     * controls; the white background keeps it from looking disabled. The cast throws
     * ClassCastException if the editor is not a JSpinner.DefaultEditor.
     */
    public void disabilitaEditorSpinner(JSpinner spin){
        
        JFormattedTextField tf = ((JSpinner.DefaultEditor)spin.getEditor()).getTextField();
        
        tf.setEditable(false);
        tf.setBackground(Color.white);
    
    
    }
    
    public String filtraStringa (String stringaDaFiltrare){
    
        String out = "";
    
        for (int i=0; i<stringaDaFiltrare.length(); i++){
        
            char carattereCorrente = stringaDaFiltrare.charAt(i);
            
            if(  carattereCorrente>=32 && carattereCorrente<=127 ) out = out + carattereCorrente ;
            else { 
                out = out + ' ';
                System.out.println("SOSTITUITO CARATTERE");
            }
        
        }
        
        return out;
    }
    
        
    
    /**
     * Applies the same length rule as setLunghezzaField, but only the digits '0'..'9' and
     * backspace get through.
     */
    public void controllaPasswordField(KeyEvent evt, int limite, JTextField target) {
        if ( target.getText().length() >= limite && evt.getKeyChar()!= 8) {
                
            if(target.getSelectedText()!= null){
                if(target.getSelectedText().length() == limite){
                
                    target.setText("");
                }
            }  
                
            else evt.consume();  
                
        }
        if (evt.getKeyChar()!= '0' && 
            evt.getKeyChar()!= '1' &&
            evt.getKeyChar()!= '2' &&
            evt.getKeyChar()!= '3' &&
            evt.getKeyChar()!= '4' &&
            evt.getKeyChar()!= '5' &&
            evt.getKeyChar()!= '6' &&
            evt.getKeyChar()!= '7' &&
            evt.getKeyChar()!= '8' &&
            evt.getKeyChar()!= '9' &&
            evt.getKeyChar()!=8 ){
            evt.consume();
        }
    }
    
        /**
         * Same rule for a JPasswordField, with the length counted from getPassword().
         */
        public void controllaPasswordField(KeyEvent evt, int limite, JPasswordField target) {
        if ( target.getPassword().length >= limite && evt.getKeyChar()!= 8) {
                
            if(target.getSelectedText()!= null){
                if(target.getSelectedText().length() == limite){
                
                    target.setText("");
                }
            }  
                
            else evt.consume();  
                
        }
        if (evt.getKeyChar()!= '0' && 
            evt.getKeyChar()!= '1' &&
            evt.getKeyChar()!= '2' &&
            evt.getKeyChar()!= '3' &&
            evt.getKeyChar()!= '4' &&
            evt.getKeyChar()!= '5' &&
            evt.getKeyChar()!= '6' &&
            evt.getKeyChar()!= '7' &&
            evt.getKeyChar()!= '8' &&
            evt.getKeyChar()!= '9' &&
            evt.getKeyChar()!=8 ){
            evt.consume();
        }
    }
    
    
    /**
     * Reverses by UTF-16 char, from last to first: "abc" gives "cba".
     */
    public String invertiStringa (String s) {
        
        int len = s.length();
        StringBuffer dest = new StringBuffer(len);
        
        for (int i = (len - 1); i >= 0; i--){
            
            dest.append(s.charAt(i));
            
        }
        
         return dest.toString();
        
    }
    
    /**
     * Prepends filler until width is reached and cuts longer input to its first width chars: ("7",
     * 3, '0') gives "007", and ("12345", 3, '0') gives "123".
     */
    public String padSinistra (String stringaDaTrattare, int width, char filler){
        
        while (stringaDaTrattare.length() < width) {

            stringaDaTrattare = filler + stringaDaTrattare;
        
        }
        
        if (stringaDaTrattare.length() > width){ 
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            
            System.out.println("PAD LUNGO SX "+ stringaDaTrattare);
        
        }
        
        return stringaDaTrattare;
        
        
    }
    
    /**
     * Appends filler up to width and keeps only the first width chars: ("AB", 4, '-') gives
     * "AB--".
     */
    public String padDestra (String stringaDaTrattare, int width, char filler){
        
        while (stringaDaTrattare.length() < width) {

            stringaDaTrattare =  stringaDaTrattare + filler;
        
        }
        
        if (stringaDaTrattare.length() > width){ 
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            
            System.out.println("PAD LUNGO DX  "+ stringaDaTrattare);
        
        }
        
        return stringaDaTrattare;
        
        
    }
    
    /**
     * Same as padDestra with a space as filler.
     */
    public String padStringa (String stringaDaTrattare, int width){
        
        while (stringaDaTrattare.length() < width) {

            stringaDaTrattare =  stringaDaTrattare + " ";
        
        }
        
        if (stringaDaTrattare.length() > width){ 
            stringaDaTrattare = stringaDaTrattare.substring(0, width);
            
            System.out.println("PAD LUNGO stringa "+ stringaDaTrattare);
        
        }
        
        return stringaDaTrattare;
        
        
    }
    
    public String filtraNumeroTelefonico(String stringaDaTrattare){
        
        // The star needs the regex escape because a bare * is a quantifier; "*31#" becomes "A31B".
        stringaDaTrattare = stringaDaTrattare.replaceAll("\\*", "A"); 
        stringaDaTrattare = stringaDaTrattare.replaceAll("#", "B");
        
        return stringaDaTrattare;
    }
    
    
       /**
        * Each char becomes its hex value without zero padding, so a char below 0x10 gives one
        * digit; "FF" is then appended until the text has at least 2*width digits. ("Hi", 4) gives
        * "4869" then "4869FFFF".
        */
       public String convertiPaddaSms (String inputString, int width) {

        String hex = "";
        char inputChar;

        int valoreAsciiDaChar;


        for (int i = 0;  i<inputString.length();  i++) {

            inputChar = inputString.charAt(i);

            valoreAsciiDaChar = inputChar;


            hex = hex + Integer.toHexString(valoreAsciiDaChar);

        }
        
        while (hex.length() < 2*width) {

            
            hex = hex + "FF";
        
        }
        


        return hex;
    }
    
    /**
     * Reads the binary text in groups of four bits, each giving one lowercase hex digit; estremo =
     * length/4, so fewer than four trailing bits are ignored. "10101111" gives "af", and "101011"
     * gives "a".
     */
    public String convertiMask (String mask) {

        String hex = ""; 
        String subMask = "";
               
        int estremo = 0;

        estremo = mask.length() / 4;
        int j=0;
               
        for (int i=0; i<estremo; i++){
                   
            if(j+4<=mask.length()){
                subMask = mask.substring(j, j+4);
            }
            else {
            
                subMask = mask.substring(j, mask.length());
            }
                   
            int decimale =  Integer.parseInt(subMask, 2);
                   
                   hex =  hex + Integer.toHexString(decimale);
            j = j + 4;
        }


        return hex;
    }
       
    
    /**
     * Hex-encodes each char with no padding or separator: "Hi" gives "4869".
     */
    public String convertiStringa(String inputString) {

        String hex = "";
        char inputChar;

        int valoreAsciiDaChar;


        for (int i = 0;  i<inputString.length();  i++) {

            inputChar = inputString.charAt(i);

            valoreAsciiDaChar = inputChar;


            hex = hex + Integer.toHexString(valoreAsciiDaChar);

        }



        return hex;
    }
    
    
    /**
     * Text made only of '0' chars returns "". Otherwise each pair of hex digits becomes one char;
     * an odd length or a non-hex pair throws inside the try, and the chars decoded up to then are
     * kept. "48690A" decodes to "Hi\n", which the filter turns into "Hi ".
     */
    public String decifraStringa (String inputString) {

        String result = "";
        boolean valoreNullo = true;

        for (int i = 0;  i<inputString.length();  i++) {
            if (inputString.charAt(i) != '0'){
                valoreNullo = false;
            }
        }

        if (valoreNullo){
            return "";
        }
        else{

                try{
                    for (int i = 0;  i<inputString.length();  i=i+2) {

                                int valoreAsciiDaChar  = Integer.parseInt(inputString.substring(i, i+2), 16);

                                result = result + new Character((char) valoreAsciiDaChar).toString();

                    }

                }catch(Exception ez){
                    System.out.println("Input String dispari: ");
                }

        }

            result = filtraStringa(result);

        return result;
    }


   /**
    * Like decifraStringa, but it first strips every "FF" (the padding convertiPaddaSms adds) and
    * has no try, so a leftover odd length or a non-hex pair throws to the caller. "4869FFFF" gives
    * "Hi".
    */
   public String decifraStringaSMS (String inputString) {
       
        String result = "";
        
        boolean valoreNullo = true;
        

        for (int i = 0;  i<inputString.length();  i++) {
            if (inputString.charAt(i) != '0'){
                valoreNullo = false;
            } 
        }
       
        if (valoreNullo){
            return "";
        }
        else{

            
            inputString = inputString.replaceAll("FF", "");

            for (int i = 0;  i<inputString.length();  i=i+2) {

                    int valoreAsciiDaChar  = Integer.parseInt(inputString.substring(i, i+2), 16);

                    result = result + new Character((char) valoreAsciiDaChar).toString();

            }
        }
         
        result = filtraStringa(result); 
        
        return result;
   
    }
      
   
    
    /**
     * Accepts only 8 chars of hex text that are not all zeros or all F (in any case) and whose
     * first byte is not 0xFF; every rejection shows a message dialog and returns false. "12ab34cd"
     * is accepted, while "FF123456" and "ffffffff" are rejected.
     */
    public boolean codiceOK (String codiceDaControllare) {
        
        boolean result;
        result = true;
        
        
        if (codiceDaControllare.length() != 8){
            JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
        
            result = false;
            return result; 
        
        }
        
        else{

            try{
                if (codiceDaControllare.equalsIgnoreCase("00000000") || codiceDaControllare.equalsIgnoreCase("FFFFFFFF")){

                    JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
        
                    result = false;
                    return result; 
                }
                else if(Integer.parseInt(codiceDaControllare.substring(0,2), 16) == 255){
                    JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
        
                    result = false;
                    return result; 

                }
                
                else if(Integer.parseInt(codiceDaControllare.substring(0,2), 16) > 255){
                    JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
        
                    result = false;
                    return result; 

                }
                else{
                    for (int i = 2; i<8; i=i+2){
                        if (Integer.parseInt(codiceDaControllare.substring(i,i+2), 16) > 255){
                            JOptionPane.showMessageDialog(null, "Codice spinotto non valido");
        
                            result = false;
                            return result;
                        }
                    }
                }
            }
            catch(java.lang.NumberFormatException numberFormatException){

                JOptionPane.showMessageDialog(null, "Problemi nella lettura del codice spinotto");
                numberFormatException.printStackTrace();
                result = false;
                return result;
            }

            catch(java.awt.HeadlessException headlessException){

                JOptionPane.showMessageDialog(null, "Problemi nella lettura del codice spinotto");
                headlessException.printStackTrace();
                result = false;
                return result;
            }

        }
        
        return result;
    
    }
    
    public  String controllaCKS(String messaggio, String indirizzo){

        String hex = "";
        int intValue;
        int risultato = 0;
        String checksum = "";
        // Adding the int 0 to a String inserts the single char '0' between message and address,
        // e.g. "12" and "3" give "1203".
        String messaggioCompleto = messaggio + 0 + indirizzo;


        // Sums the text as two-digit hex bytes; an odd total length throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for(int i = 0; i < messaggioCompleto.length(); i=i+2){

            hex = Character.toString(messaggioCompleto.charAt(i)) + Character.toString(messaggioCompleto.charAt(i + 1));

            intValue = Integer.parseInt(hex, 16);
            
            risultato = risultato + intValue;
            
        }
        
        checksum = Integer.toHexString(risultato);
        
        // Keeping the last two hex digits takes the sum modulo 256: 0x12+0x03 = 0x15 gives "15",
        // and 0x80+0x90 = 0x110 gives "10"; a one-digit sum such as 0x5 is padded to "05".
        if (checksum.length() > 2) {

                checksum = Character.toString(checksum.charAt(checksum.length() - 2)) + Character.toString(checksum.charAt(checksum.length() - 1));

        }
        else if (checksum.length() < 2) {

                checksum = padSinistra(checksum, 2, '0');

        }

        return checksum.toUpperCase();
    }
    
    /**
     * Same checksum over the message alone, with no '0' or address added.
     */
    public  String controllaCKS(String messaggio){

        String hex = "";
        int intValue;
        int risultato = 0;
        String checksum = "";


        for(int i = 0; i < messaggio.length(); i=i+2){

            hex = Character.toString(messaggio.charAt(i)) + Character.toString(messaggio.charAt(i + 1));

            intValue = Integer.parseInt(hex, 16);
            
            risultato = risultato + intValue;
            
        }
        
        checksum = Integer.toHexString(risultato);
        
        if (checksum.length() > 2) {

                checksum = Character.toString(checksum.charAt(checksum.length() - 2)) + Character.toString(checksum.charAt(checksum.length() - 1));

        }
        else if (checksum.length() < 2) {

                checksum = padSinistra(checksum, 2, '0');

        }

        return checksum.toUpperCase();
    }
    
        /**
         * Writes each byte as a signed decimal with no separator, so {1, -2, 10} gives "1-210",
         * which cannot be split back into the original bytes.
         */
        public String byteToString (byte[] daConvertire){
        
        String result = "";
        
        for(int i=0; i<daConvertire.length;i++){
        
            result = result + Integer.toString(daConvertire[i]);
            
        }    
        return result;  
    }

    /**
     * Marks as selected every label under contenitore whose name is a value of the given
     * selection map, after a rebuild of the status tabs' lists.
     */
    public static void ripristinaSelezione(java.awt.Container contenitore, java.util.Map selezione, Color selezionato){
        
        // Walks the component tree depth-first; a JLabel whose name does not match is still a
        // Container, so it is searched too.
        for(java.awt.Component componente:contenitore.getComponents()){
            // Matching uses the map's values, not its keys.
            if(componente instanceof javax.swing.JLabel && componente.getName()!=null && selezione.containsValue(componente.getName())){
                ((javax.swing.JLabel)componente).setOpaque(true);
                componente.setBackground(selezionato);
            }
            else if(componente instanceof java.awt.Container)
                ripristinaSelezione((java.awt.Container)componente,selezione,selezionato);
        }
    }
   
        
    /**
     * final fixes only the array references; callers can still change the entries.
     */
    final public String[] sedici = new String[16];
    final public String[] sessantaquattro = new String[65];
    /**
     * Position in this array is the area index used by convertiIndexAreaToString and
     * convertiStringAreaToIndex.
     */
    final public char[] alfabeto ={'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};







}
