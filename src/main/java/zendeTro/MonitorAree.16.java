package zendeTro;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Side panel that lists area states. Each state is kept in maps keyed by area name. Most come in
 * threes: one for the AH source, one for the IP source, and an unsuffixed merged map. The setters
 * update the merged map alongside the per-source map before refreshing that area's row.
 */
public class MonitorAree extends javax.swing.JPanel
{

    /**
     * Replaces the AH list of areas with entry time running. The argument holds area names
     * separated by "!&&!". Every old AH area is first dropped from the merged map and its row
     * refreshed, then each new area is added and refreshed. An area in both the old and the new
     * list is refreshed twice and ends up active.
     */
    public void SetAreeTempoEntrataAttivoAH(String AreeTempoEntr) {
        // The keys are copied to an array first, so removals from the merged map cannot disturb
        // the iteration. The AH map is not touched until the loop ends, so its size still equals
        // the array length.
        Object[] key =areeTempoEntrataAH.keySet().toArray();
        // Only areas still in the merged map are removed and refreshed. A name already missing
        // from it is skipped.
        for (int i=0; i< areeTempoEntrataAH.size(); i++)
            if (areeTempoEntrata.containsKey(key[i].toString()))
            {
                // The removal comes before the refresh so the row is redrawn without the
                // entry-time state.
                areeTempoEntrata.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        // Clearing happens before the argument is read. A null argument throws on the split below,
        // with the old areas already removed and no new ones added.
        Collection<String> coll = areeTempoEntrataAH.values();
        // Removing the map's own values through its live values view empties it. The key and value
        // are the same name here, so no entry is left behind.
        areeTempoEntrataAH.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        // split takes a regular expression, but "!&&!" holds no special characters, so it splits
        // on the literal text. Trailing empty fields are dropped. An empty argument yields one
        // empty name, which is added like any other.
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            // A name repeated in the argument is added and refreshed only once, because the AH map
            // was emptied above and fills as the loop runs.
            if (!areeTempoEntrataAH.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoEntrataAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                // The merged map is written before the refresh so the row sees the area as active.
                areeTempoEntrata.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }
    /**
     * Same steps as the AH version, for the IP source. Both versions write to the same merged
     * entry-time map.
     */
    public void SetAreeTempoEntrataAttivoIP(String AreeTempoEntr) {
        Object[] key =areeTempoEntrataIP.keySet().toArray();
        for (int i=0; i< areeTempoEntrataIP.size(); i++)
            if (areeTempoEntrata.containsKey(key[i].toString()))
            {
                areeTempoEntrata.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoEntrataIP.values();
        areeTempoEntrataIP.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoEntrataIP.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoEntrataIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoEntrata.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }

    /**
     * Same steps as the entry-time setter, applied to exit time for the AH source. The merged
     * exit-time map is shared with the IP version below.
     */
    public void SetAreeTempoUscitaAttivoAH(String AreeTempoEntr) {
        Object[] key =areeTempoUscitaAH.keySet().toArray();
        for (int i=0; i< areeTempoUscitaAH.size(); i++)
            if (areeTempoUscita.containsKey(key[i].toString()))
            {
                areeTempoUscita.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoUscitaAH.values();
        areeTempoUscitaAH.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoUscitaAH.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoUscitaAH.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoUscita.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }

    /**
     * IP counterpart of the exit-time setter, writing to the same merged exit-time map.
     */
    public void SetAreeTempoUscitaAttivoIP(String AreeTempoEntr) {
        Object[] key =areeTempoUscitaIP.keySet().toArray();
        for (int i=0; i< areeTempoUscitaIP.size(); i++)
            if (areeTempoUscita.containsKey(key[i].toString()))
            {
                areeTempoUscita.remove(key[i].toString());
                aggiorna_customRowAree(key[i].toString());
            }
        Collection<String> coll = areeTempoUscitaIP.values();
        areeTempoUscitaIP.values().removeAll(coll);

        // Divido i campi utilizzando il carattere !&&!
        String[] NuoveAreeRonda= AreeTempoEntr.split("!&&!");
        for (int i=0; i<NuoveAreeRonda.length; i++)
        {
            if (!areeTempoUscitaIP.containsKey(NuoveAreeRonda[i]))
            {
                areeTempoUscitaIP.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                areeTempoUscita.put(NuoveAreeRonda[i],NuoveAreeRonda[i]);
                aggiorna_customRowAree(NuoveAreeRonda[i]);
            }
        }
    }


    /**
     * LinkedHashMap keeps insertion order, so iterating any of these maps visits areas in the
     * order they were stored.
     */
    private LinkedHashMap<String,String> areeInseriteAH=new LinkedHashMap();private LinkedHashMap<String,String> areeInseriteIP=new LinkedHashMap();private LinkedHashMap<String,String> areeInserite=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperteAH=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteAH_contatto=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteAH_tamper=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperteAH_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteAH_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperteIP=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteIP_contatto=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteIP_tamper=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperteIP_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAperteIP_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperte=new LinkedHashMap();private LinkedHashMap<String,String> areeAperte_contatto=new LinkedHashMap();private LinkedHashMap<String,String> areeAperte_tamper=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAperte_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAperte_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeAH=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeAH_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeAH_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_p_com_ZoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeAH_jammer_ZoneRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeIP=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeIP_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarmeIP_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_p_com_ZoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarmeIP_jammer_ZoneRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarme=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeAllarme_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_p_zoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeAllarme_jammerRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeAH=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeAH_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeAH_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeAH_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeAH_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeAH_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeAH_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeHA_com_zoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeHA_jammer_zoneRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeEscluseAH_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeIP=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeIP_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarmeIP_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_com_zoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarmeIP_jammer_zoneRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeEscluseIP_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarme=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_contatto=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_mask=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_tamperServ=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemAllarme_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_p_com=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_p_zoneRadio=new LinkedHashMap();private LinkedHashMap<String,String> areeMemAllarme_jammerRadio=new LinkedHashMap();
    private LinkedHashMap<String,String> areeEscluse_contatto=new LinkedHashMap();
    
    private LinkedHashMap<String,String> areeRapinaAH=new LinkedHashMap();private LinkedHashMap<String,String> areeRapinaIP=new LinkedHashMap();private LinkedHashMap<String,String> areeRapina=new LinkedHashMap();
    private LinkedHashMap<String,String> areeSoccorsoAH=new LinkedHashMap();private LinkedHashMap<String,String> areeSoccorsoIP=new LinkedHashMap();private LinkedHashMap<String,String> areeSoccorso=new LinkedHashMap();
    private LinkedHashMap<String,String> areePreRapinaAH=new LinkedHashMap();private LinkedHashMap<String,String> areePreRapinaIP=new LinkedHashMap();private LinkedHashMap<String,String> areePreRapina=new LinkedHashMap();
    private LinkedHashMap<String,String> areeRicicloAllAH=new LinkedHashMap();private LinkedHashMap<String,String> areeRicicloAllIP=new LinkedHashMap();private LinkedHashMap<String,String> areeRicicloAll=new LinkedHashMap();
    private LinkedHashMap<String,String> areeMemGuastiHW_AH=new LinkedHashMap();private LinkedHashMap<String,String> areeMemGuastiHW_IP=new LinkedHashMap();private LinkedHashMap<String,String> areeMemGuastiHW=new LinkedHashMap();
    private LinkedHashMap<String,String> areeRondaAH=new LinkedHashMap();private LinkedHashMap<String,String> areeRondaIP=new LinkedHashMap();private LinkedHashMap<String,String> areeRonda=new LinkedHashMap();
    
    private LinkedHashMap<String,String> areePreavvisoIns_AH=new LinkedHashMap();private LinkedHashMap<String,String> areePreavvisoIns_IP=new LinkedHashMap();private LinkedHashMap<String,String> areePreavvisoIns=new LinkedHashMap();
    private LinkedHashMap<String,String> tempiPreavvisoIns=new LinkedHashMap();
    
    /**
     * Entry-time areas: the per-source AH and IP maps plus the merged map written by both setters.
     * The setters store the area name as both key and value.
     */
    private LinkedHashMap<String,String> areeTempoEntrataAH=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoEntrataIP=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoEntrata=new LinkedHashMap();
    /**
     * Exit-time areas, kept the same way as the entry-time maps above.
     */
    private LinkedHashMap<String,String> areeTempoUscitaAH=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoUscitaIP=new LinkedHashMap();private LinkedHashMap<String,String> areeTempoUscita=new LinkedHashMap();
    
    //Elenco ingressi
    private LinkedHashMap<String,String> ingressiAperti_sensore=new LinkedHashMap();private LinkedHashMap<String,String> ingressiAperti_tamper=new LinkedHashMap();private LinkedHashMap<String,String> ingressiAperti_mask=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiAllarme_sensore=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> ingressiAllarme_mask=new LinkedHashMap();private LinkedHashMap<String,String> ingressiAllarme_mancataRisposta=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiMemAllarme_mancataRisposta=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiGuasto_Batteria=new LinkedHashMap();private LinkedHashMap<String,String> ingressiMemGuasto_Batteria=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiMemAllarme_sensore=new LinkedHashMap();private LinkedHashMap<String,String> ingressiMemAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> ingressiMemAllarme_mask=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiEsclusi_sensore=new LinkedHashMap();
    private LinkedHashMap<String,String> ingressiAutoEsclusi_sensore=new LinkedHashMap();
    
    private LinkedHashMap<String,String> perifericheAperte_tamper=new LinkedHashMap();private LinkedHashMap<String,String> perifericheAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> perifericheAllarme_tamperSW=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheAllarme_comunicazione=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheAllarme_jammer=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemAllarme_jammer=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheMemAllarme_tamper=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemAllarme_tamperSW=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemAllarme_comunicazione=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheGuaste_batteria=new LinkedHashMap();private LinkedHashMap<String,String> perifericheGuaste_rete=new LinkedHashMap();private LinkedHashMap<String,String> perifericheGuaste_fusibile=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheGuaste_fusibile2=new LinkedHashMap();private LinkedHashMap<String,String> perifericheGuaste_fusibile3=new LinkedHashMap();private LinkedHashMap<String,String> perifericheGuaste_fusibile4=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheMemGuaste_batteria=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemGuaste_rete=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemGuaste_fusibile=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheMemGuaste_fusibile2=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemGuaste_fusibile3=new LinkedHashMap();private LinkedHashMap<String,String> perifericheMemGuaste_fusibile4=new LinkedHashMap();
    
    private LinkedHashMap<String,String> perifericheAnomalia_batteria=new LinkedHashMap();private LinkedHashMap<String,String> perifericheAnomalia_rete=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheAnomalia_fusibile=new LinkedHashMap();
    private LinkedHashMap<String,String> perifericheAnomalia_fusibile2=new LinkedHashMap();private LinkedHashMap<String,String> perifericheAnomalia_fusibile3=new LinkedHashMap();private LinkedHashMap<String,String> perifericheAnomalia_fusibile4=new LinkedHashMap();
    
    private obrenia.ConfigurazioneCentrale ConfigurazioneCentrale;

    private String guastiWifi ="";private String memGuastiWifi ="";private String anomalieWifi ="";

private javax.swing.JScrollPane areePanel;

private javax.swing.JLabel jLabel1;
private javax.swing.JPanel jPanel1;
private javax.swing.JPanel jPanel2;
private javax.swing.JSplitPane jSplitPane1;






	/**
	 * Builds the panel. A title label sits at the top and a scroll pane fills the rest. The
	 * scrolled view is jPanel2, with jPanel1 at its top.
	 */
	private void initComponents()
	{
          jSplitPane1 = new javax.swing.JSplitPane();
        jLabel1 = new javax.swing.JLabel();
        areePanel = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();

        jSplitPane1.setName("jSplitPane1"); // NOI18N

        // Resources come through the Swing Application Framework for this class. Each key is a
        // component name followed by a property, as in "jLabel1.background".
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorAree.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        // Three pixels thick with rounded corners, in the color read from the resources.
        setBorder(new javax.swing.border.LineBorder(resourceMap.getColor("Form.border.lineColor"), 3, true));
        // The component names match the key prefixes used in this method.
        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(270, 439));
        setRequestFocusEnabled(false);
        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        // JLabel is transparent by default. Without this call the background color set above would
        // not be painted.
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(300, 18));
        add(jLabel1, java.awt.BorderLayout.NORTH);

        areePanel.setName("areePanel"); // NOI18N

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // Placed at NORTH so jPanel1 keeps its preferred height at the top of the view instead of
        // stretching to fill it.
        jPanel2.add(jPanel1, java.awt.BorderLayout.NORTH);

        // jPanel2 is the scrolled view, so scroll bars appear once jPanel1 grows taller than the
        // viewport.
        areePanel.setViewportView(jPanel2);

        add(areePanel, java.awt.BorderLayout.CENTER);

    }

}
