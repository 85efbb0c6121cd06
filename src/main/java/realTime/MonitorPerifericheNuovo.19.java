package realTime;

import java.awt.Color;
import java.util.LinkedHashMap;

import obrenia.ConfigurazioneCentrale;
import obrenia.ObreniaApp;

/**
 * Handles the selection of peripherals by mouse, their colours
 * and the building of the panel layout.
 */
public class MonitorPerifericheNuovo extends javax.swing.JPanel {
    private ConfigurazioneCentrale ConfigurazioneCentrale;
    private MonitorPerifericheNuovo_a monitorPerifericheNuovo;

    private LinkedHashMap IndiciPerifericheSelezionate;
    private javax.swing.JPanel ListaPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel perifericheAbilitatiPanel;
    private javax.swing.JPanel statoPeriferiche;

    /**
     * All the aggiorna... methods only forward to monitorPerifericheNuovo with the same panel
     * argument.
     */
    public void aggiornaPanelPerifericheAperte(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAperte(aree);
    }

    public void aggiornaPanelPerifericheEscluse(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheEscluse(aree);
    }

    public void aggiornaPanelPerifericheAllarme(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAllarme(aree);
    }

    public void aggiornaPanelPerifericheMemAllarme(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheMemAllarme(aree);
    }

    public void aggiornaPanelPerifericheGuaste(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheGuaste(aree);
    }

    public void aggiornaPanelPerifericheMemGuasti(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheMemGuasti(aree);
    }

    public void aggiornaPanelPerifericheAnomalia(javax.swing.JPanel aree) {
        monitorPerifericheNuovo.aggiornaPanelPerifericheAnomalia(aree);
    }


    public void labelMouseClicked(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
         Color selezionato = new Color(255, 255, 153);
        Color deselezionato = new Color(230, 230, 230);
        String nomePerifericaSelezionato;

        LinkedHashMap NomiEspIngressi = ConfigurazioneCentrale.getNomiEspansioniIngresso();
        LinkedHashMap NomiTastiere = ConfigurazioneCentrale.getNomiTastiere();
        LinkedHashMap NomiLettori = ConfigurazioneCentrale.getNomiLettoriChiave();
        LinkedHashMap NomiEspUscite = ConfigurazioneCentrale.getNomiEspansioniUscite();



        Color c = label.getBackground();
        nomePerifericaSelezionato = label.getText();
        // The label's background colour is the only record of whether it is selected. This colour
        // must equal the "selezionato" colour used in labelMouseEntered and labelMouseExited, or
        // hovering would overwrite the selection.
        if (c.equals(selezionato)) {
            label.setBackground(deselezionato); //se è già selezionata, deseleziono la label

            //rimuovo la periferica deselezionata
            String KeyPeriferica = "";

            if (NomiEspIngressi.containsValue(nomePerifericaSelezionato)) {
                //se è un'espansione
                Object keyPerifericaSelezionata = "";

                //cerco il nome della periferica ed estraggo l'indice relativo
                Object[] IDespansioni = NomiEspIngressi.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    // containsValue above found an exact match, so this case-insensitive loop
                    // always finds a key and the "" default is never parsed. It can still stop
                    // earlier, at a name that differs only in case.
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspIngressi.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }


                // IDs below 15 keep their number under class 1, and higher IDs are moved down by
                // 16 under class 2. For example, key 3 gives "CL=1_ID=3" and key 20 gives
                // "CL=2_ID=4". The same split is used for the other classes, so these strings must
                // stay identical to the ones built on selection, or remove() will miss the entry.
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=1_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=2_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (NomiEspUscite.containsValue(nomePerifericaSelezionato)) {
                //se è un'espansione uscite
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiEspUscite.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiEspUscite.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }

                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=3_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=4_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }

                IndiciPerifericheSelezionate.remove(KeyPeriferica);

                return;

            } else if (NomiTastiere.containsValue(nomePerifericaSelezionato)) {
                //se è una tastiera
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiTastiere.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiTastiere.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }



                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=5_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=6_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (NomiLettori.containsValue(nomePerifericaSelezionato)) {
                //se è un lettore chiave e tessere
                Object keyPerifericaSelezionata = "";


                Object[] IDespansioni = NomiLettori.keySet().toArray();
                for (int i = 0; i < IDespansioni.length; i++) {
                    Object key = IDespansioni[i];
                    if (nomePerifericaSelezionato.equalsIgnoreCase((String) NomiLettori.get(key))) {
                        keyPerifericaSelezionata = key;
                        break;
                    }

                }
                if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                    KeyPeriferica = "CL=7_ID=";
                    KeyPeriferica += keyPerifericaSelezionata;
                } else {
                    KeyPeriferica = "CL=8_ID=";
                    KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
                }


                IndiciPerifericheSelezionate.remove(KeyPeriferica);
                return;

            } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
                //se è la centrale
                String keyPerifericaSelezionata = "CL=E_ID=0";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);

            } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
                 //se è il comunicatore
                String keyPerifericaSelezionata = "CL=9_ID=0_";
                IndiciPerifericheSelezionate.remove(keyPerifericaSelezionata);


            }



            return;
        }
        // The colour is set before the lookup, so a name found in no map and containing neither
        // keyword still shows as selected, while IndiciPerifericheSelezionate stays unchanged.
        label.setBackground(selezionato); //se non è già selezionata, la seleziono

        //get la configurazione dell'array relativo a tutte le espansioni di ingresso
        LinkedHashMap EspIngressi = ConfigurazioneCentrale.getHashMap()[1];
        //get la configurazione dell'array relativo a tutte le tastiere
        LinkedHashMap Tastiere = ConfigurazioneCentrale.getHashMap()[3];
        //get la configurazione dell'array relativo a tutti i lettori chiave e tessere
        LinkedHashMap Lettori = ConfigurazioneCentrale.getHashMap()[5];
        //get la configurazione dell'array relativo a tutte le espansioni di uscita
        LinkedHashMap EspUscite = ConfigurazioneCentrale.getHashMap()[7];

        //salvo la periferica selezionata

        String KeyPeriferica = "";

        if (EspIngressi.containsValue(nomePerifericaSelezionato)) {
            //se è un'espansione
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = EspIngressi.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspIngressi.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }

            // This must build exactly the same key as the deselection branch for inputs, so that a
            // later click can remove it. A non-numeric map key would make parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=1_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=2_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            // Re-selecting a key that is already present replaces its value, but LinkedHashMap
            // keeps its original position.
            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (Tastiere.containsValue(nomePerifericaSelezionato)) {
            //se è una tastiera
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = Tastiere.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) Tastiere.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }

            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=5_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=6_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (Lettori.containsValue(nomePerifericaSelezionato)) {
            //se è un lettore chiave e tessere
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = Lettori.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) Lettori.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=7_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=8_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }
            


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (EspUscite.containsValue(nomePerifericaSelezionato)) {
            //se è un'espansione uscite, mi salvo l'indice
            Object keyPerifericaSelezionata = "";


            Object[] IDespansioni = EspUscite.keySet().toArray();
            for (int i = 0; i < IDespansioni.length; i++) {
                Object key = IDespansioni[i];
                if (nomePerifericaSelezionato.equalsIgnoreCase((String) EspUscite.get(key))) {
                    keyPerifericaSelezionata = key;
                    break;
                }

            }
            
            if (Integer.parseInt(keyPerifericaSelezionata.toString()) < 15) {
                KeyPeriferica = "CL=3_ID=";
                KeyPeriferica += keyPerifericaSelezionata;
            } else {
                KeyPeriferica = "CL=4_ID=";
                KeyPeriferica += Integer.toString(Integer.parseInt(keyPerifericaSelezionata.toString()) - 16);
            }


            IndiciPerifericheSelezionate.put(KeyPeriferica, nomePerifericaSelezionato);
            return;

        } else if (nomePerifericaSelezionato.toUpperCase().contains("CENTRALE")) {
            //se è la centrale
            String keyPerifericaSelezionata = "CL=E_ID=0";
            // The central unit has a single fixed key with ID 0, so all labels whose text contains
            // "CENTRALE" share one entry.
            IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);

        } else if (nomePerifericaSelezionato.toUpperCase().contains("COMUNICATORE")) {
            //se è il comunicatore
            String keyPerifericaSelezionata = "CL=9_ID=0";
            IndiciPerifericheSelezionate.put(keyPerifericaSelezionata, nomePerifericaSelezionato);
        }
    }


    /**
     * Returns the live map, not a copy. Keys have the form "CL=<class>_ID=<n>" and values hold the
     * label text, kept in the order the peripherals were first selected.
     */
    public LinkedHashMap getPerifericheSelezionateInPanelPerifericheAbilitate() {
        return IndiciPerifericheSelezionate;
    }

    /**
     * Replaces the map itself, so every later click adds to or removes from the map passed in
     * here.
     */
    public void setPerifericheSelezionateInPanelPerifericheAbilitate(LinkedHashMap indici) {
        IndiciPerifericheSelezionate = indici;
    }

    public void labelMouseEntered(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(230, 230, 230);
        Color selezionato = new Color(255, 255, 153);


        Color c = label.getBackground();
        // A selected label keeps its yellow background while the pointer is over it, and a label
        // already showing the hover colour is left unchanged.
        if (c.equals(entered) || c.equals(selezionato)) {
            return;
        }
        label.setBackground(entered);

    }

    public void labelMouseExited(java.awt.event.MouseEvent evt, javax.swing.JLabel label) {
        Color entered = new Color(204, 204, 255);
        Color exited = new Color(230, 230, 230);
        Color selezionato = new Color(255, 255, 153);


        Color c = label.getBackground();
        // A selected label stays yellow when the pointer leaves. Only the hover colour is reset to
        // the neutral grey that deselection also uses.
        if (c.equals(exited) || c.equals(selezionato)) {
            return;
        }
        label.setBackground(exited);

    }


    private void initComponents() {
        statoPeriferiche = new javax.swing.JPanel();
        ListaPanel = new javax.swing.JPanel();
        perifericheAbilitatiPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();

        // Resources are looked up by this class and read from the ObreniaApp instance, so the
        // application must already exist. Each key is prefixed with the name given to the
        // component through setName.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ObreniaApp.class).getContext().getResourceMap(MonitorPerifericheNuovo.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("Form.border.lineColor"), 2)); // NOI18N
        setName("Form"); // NOI18N
        // The 2-pixel border leaves 991 x 139 inside. This matches the 991 width of jPanel1 and
        // the 139 height of jPanel3.
        setPreferredSize(new java.awt.Dimension(995, 143));
        setLayout(new java.awt.BorderLayout());

        statoPeriferiche.setBackground(resourceMap.getColor("statoPeriferiche.background")); // NOI18N
        statoPeriferiche.setName("statoPeriferiche"); // NOI18N
        statoPeriferiche.setPreferredSize(new java.awt.Dimension(775, 145));
        statoPeriferiche.setLayout(new java.awt.BorderLayout());
        // In BorderLayout, EAST keeps its preferred 775 width, and CENTER takes what is left: 991
        // - 10 (WEST) - 775 = 206.
        add(statoPeriferiche, java.awt.BorderLayout.EAST);

        ListaPanel.setBackground(resourceMap.getColor("ListaPanel.background")); // NOI18N
        ListaPanel.setName("ListaPanel"); // NOI18N
        ListaPanel.setPreferredSize(new java.awt.Dimension(220, 145));
        ListaPanel.setLayout(new java.awt.BorderLayout());

        perifericheAbilitatiPanel.setBackground(resourceMap.getColor("perifericheAbilitatiPanel.background")); // NOI18N
        perifericheAbilitatiPanel.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("perifericheAbilitatiPanel.border.lineColor"))); // NOI18N
        perifericheAbilitatiPanel.setName("perifericheAbilitatiPanel"); // NOI18N

        javax.swing.GroupLayout perifericheAbilitatiPanelLayout = new javax.swing.GroupLayout(perifericheAbilitatiPanel);
        perifericheAbilitatiPanel.setLayout(perifericheAbilitatiPanelLayout);
        // A 204 gap plus the 1-pixel line border on each side is 206, the width left to the CENTER
        // area.
        perifericheAbilitatiPanelLayout.setHorizontalGroup(
            perifericheAbilitatiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 204, Short.MAX_VALUE)
        );
        perifericheAbilitatiPanelLayout.setVerticalGroup(
            perifericheAbilitatiPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 119, Short.MAX_VALUE)
        );

        ListaPanel.add(perifericheAbilitatiPanel, java.awt.BorderLayout.CENTER);

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(131, 18));
        jLabel1.setMinimumSize(new java.awt.Dimension(131, 18));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(50, 18));
        // The 131 minimum and maximum widths have no effect under BorderLayout, which stretches
        // PAGE_START across the whole width.
        ListaPanel.add(jLabel1, java.awt.BorderLayout.PAGE_START);

        add(ListaPanel, java.awt.BorderLayout.CENTER);

        jPanel3.setBackground(resourceMap.getColor("jPanel3.background")); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        // This is a 10-pixel spacer that keeps the list away from the left border.
        jPanel3.setPreferredSize(new java.awt.Dimension(10, 145));

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 139, Short.MAX_VALUE)
        );

        add(jPanel3, java.awt.BorderLayout.WEST);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        // The title runs across the top of the whole panel, above the list, the status area and
        // both spacers.
        add(jLabel2, java.awt.BorderLayout.PAGE_START);

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // This is a 10-pixel strip along the bottom, below all the other areas.
        jPanel1.setPreferredSize(new java.awt.Dimension(991, 10));

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 991, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel1, java.awt.BorderLayout.SOUTH);

    }
}
